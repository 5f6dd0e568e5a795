package com.luciad.view.opengl.painter;

import com.luciad.format.raster.ILcdMultilevelRaster;
import com.luciad.format.raster.ILcdRaster;
import com.luciad.format.raster.ILcdTile;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.util.TLcdAssocList;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLTransparencyCapable;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintable.ILcdGLPaintable;
import com.luciad.view.opengl.paintable.TLcdGLRaster;
import com.luciad.view.opengl.paintablefactory.ILcdGLPaintableFactory;
import com.luciad.view.opengl.paintablefactory.TLcdGLPaintableFactoryMode;
import com.luciad.view.opengl.style.ILcdGLStyleMode;
import com.luciad.view.opengl.style.ILcdGLTextureFactory;
import com.luciad.view.opengl.style.TLcdGL2DTextureStyle;
import com.luciad.view.opengl.style.TLcdGLTextureObject;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;

import javax.swing.ProgressMonitor;

/**
 * Paints an ILcdRaster or ILcdMultilevelRaster as a grid of numRows by numCols world points,
 * textured with one image built from the raster's tiles.
 */
public class TLcdGLRasterPainter
    extends TLcdGLPaintablePainter
{
  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger( TLcdGLRasterPainter.class.getName() );

  private static final int DEFAULT_ROWS = 100;
  private static final int DEFAULT_COLUMNS = 100;
  private static final int DEFAULT_TEXTURE_SIZE = 512;

  private TLcdGL2DTextureStyle textureStyle = new TLcdGL2DTextureStyle();
  private RasterTextureCache textureCache = new RasterTextureCache();
  private int numRows;
  private int numCols;
  private boolean progressMonitorsEnabled;
  private ILcdGLRasterHeightValueDelegate heightValueDelegate;
  private int textureWidth;
  private int textureHeight;
  private ColorModel fColorModel;

  /**
   * Create a new TLcdGLRasterPainter, using a default size for the model.
   */
  public TLcdGLRasterPainter() {
    this( DEFAULT_ROWS, DEFAULT_COLUMNS, DEFAULT_TEXTURE_SIZE, DEFAULT_TEXTURE_SIZE );
  }

  /**
   * Create a new TLcdGLRasterPainter, using a custom size for the model.
   *
   * Higher values make the surface appear smoother, but at the cost of memory.
   *
   * @param aNumRows The number of rows in the model
   * @param aNumCols The number of columns in the model
   */
  public TLcdGLRasterPainter(int aNumRows, int aNumCols) {
    this ( aNumRows, aNumCols,  DEFAULT_TEXTURE_SIZE, DEFAULT_TEXTURE_SIZE);
  }

  /**
   * Create a new TLcdGLRasterPainter, using a custom model and texture size.
   * @param aNumRows The number of rows in the model
   * @param aNumCols The number of columns in the model
   * @param aTextureWidth The width (in pixels) of the texture to generate
   * @param aTextureHeight  The height (in pixels) of the texture to generate
   */
  public TLcdGLRasterPainter(int aNumRows, int aNumCols,
                             int aTextureWidth,
                             int aTextureHeight) {
    this ( aNumRows, aNumCols,  aTextureWidth, aTextureHeight, false );
  }


  /**
   * Create a new TLcdGLRasterPainter, using a custom model size and progress monitoring.
   * @param aNumRows The number of rows in the model
   * @param aNumCols The number of columns in the model
   * @param aUseProgressMonitors true to enable progress monitors, false otherwise
   */
  public TLcdGLRasterPainter(int aNumRows, int aNumCols, boolean aUseProgressMonitors) {
    this(aNumRows, aNumCols, DEFAULT_TEXTURE_SIZE, DEFAULT_TEXTURE_SIZE, aUseProgressMonitors);
  }

  /***
   * Create a new TLcdGLRasterPainter, using a custom model size and texture size.
   * @param aNumRows The number of rows in the model
   * @param aNumCols The number of columns in the model
   * @param aTextureWidth The width (in pixels) of the texture to generate
   * @param aTextureHeight  The height (in pixels) of the texture to generate
   * @param aUseProgressMonitors true to enable progress monitors, false otherwise
   */
  public TLcdGLRasterPainter(int aNumRows, int aNumCols,
                             int aTextureWidth,
                             int aTextureHeight, boolean aUseProgressMonitors) {
    numRows = aNumRows;
    numCols = aNumCols;
    textureWidth = aTextureWidth;
    textureHeight = aTextureHeight;
    progressMonitorsEnabled = aUseProgressMonitors;
    setPaintableFactory(new RasterPaintableFactory());
    // Textures are looked up per object in the cache. Objects with no built texture get its shared
    // default texture.
    textureStyle.setTextureFactory(textureCache);
  }

  /**
   * setUp and cleanUp bracket the paint, so the texture only applies to this paintable.
   */
  @Override
  protected void paintFilled(ILcdGLDrawable g, Object o, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aContext, ILcdGLPaintable aPaintable) {
    textureStyle.setUp(g, o, aMode, aStyleMode, aContext);
    super.paintFilled(g, o, aMode, aStyleMode, aContext, aPaintable);
    textureStyle.cleanUp(g, o, aMode, aStyleMode, aContext);
  }
  /**
   * Builds the geometry and texture for one raster object. On cancellation or a ClassCastException
   * it removes the layer, and getGeometry returns null.
   */
  private class RasterPaintableBuilder implements Runnable
  {

    private static final String LAYER_NOTE = "Creating raster layer";
    private static final String GEOMETRY_NOTE = "Creating raster geometry";
    private static final String POINTS_NOTE = "Calculating points";
    private static final String TEXTURE_NOTE = "Generating texture";

    public RasterPaintableBuilder(Object aObject, ILcdGLContext aContext) {
      object = aObject;
      context = aContext;
    }

    public void run() {
      ProgressMonitor monitor = null;
      if (progressMonitorsEnabled) {
        monitor = new ProgressMonitor((Component) context.getView(), LAYER_NOTE,
                "", 0, 100);
      }

      TLcdGLRaster gl_cache = null;

      try {
        ILcdRaster raster;
        {
          if (object instanceof ILcdRaster) {
            raster = (ILcdRaster) object;
          } else if (object instanceof ILcdMultilevelRaster) {
            ILcdMultilevelRaster multi_raster = (ILcdMultilevelRaster) object;
            // Uses level 1 when there are at least two levels, otherwise level 0. For example,
            // getRasterCount() of 1 gives level 0.
            int maxLevel = multi_raster.getRasterCount() - 1;
            raster =
                ( ( ILcdMultilevelRaster ) object ).getRaster(Math.min( 1, maxLevel ));
          } else {
            // Other objects produce no geometry, so getGeometry stays null.
            return;
          }
        }

        if (reportProgress(monitor, GEOMETRY_NOTE, 0)) return;

        gl_cache = new TLcdGLRaster(numRows, numCols, false);

        ILcdBounds bounds = raster.getBounds();
        ILcdPoint location = bounds.getLocation();

        ILcdModelXYZWorldTransformation transfo =
            context.getModelXYZWorldTransformation();

        TLcdXYZPoint model_point = new TLcdXYZPoint();
        TLcdXYZPoint world_point = new TLcdXYZPoint();

        // The step divides by count minus one, so the first and last points land on the bounds'
        // edges. A width of 10 over 100 columns gives a step of 10/99. At least two rows and two
        // columns are needed.
        double stepx = bounds.getWidth() / (numCols - 1);
        double stepy = bounds.getHeight() / (numRows - 1);

        // Rows start at the top edge (largest y) and step downwards.
        double y = location.getY() + bounds.getHeight();

        if (reportProgress(monitor, POINTS_NOTE, 10)) return;

        int nbPoints = numRows * numCols;

        for (int row = 0; row < numRows; row++) {
          double x = location.getX();
          for (int col = 0; col < numCols; col++) {
            if(heightValueDelegate == null) {
              model_point.move3D(x, y, 0);
            }
            else {
              model_point.move3D(x, y, heightValueDelegate.retrieveHeightValue(x,y,raster,context));
            }

            // A point that cannot be transformed is still added with world_point's previous
            // coordinates. This keeps the count at numRows * numCols.
            try {
              transfo.modelPoint2worldSFCT(model_point, world_point);
            } catch (TLcdOutOfBoundsException e) {
              e.printStackTrace();
            }
            gl_cache.addPoint(world_point.getX(),
                    world_point.getY(),
                    world_point.getZ());
            x += stepx;
          }

          // Grid building reports progress in the range 10 to 60. Row 50 of 100 reports
          // 50*100/10000*50+10 = 35.
          if (reportProgress(monitor, null, (int) (((float) row * numCols) /
                                                  nbPoints * 50.f + 10.f))) return;

          y -= stepy;
        }

        // calculate exaggerated altitude values
        gl_cache.exaggerateAltitudeValues(context.getAltitudeExaggerator(), 1.0);

        int num_rows = raster.getTileRowCount();
        int num_cols = raster.getTileColumnCount();

        // Tiles share the texture evenly. For example, 512 pixels over 3 tile columns gives a base
        // of 170 with 2 leftover pixels, about 0.667 per tile.
        int base_tile_width = textureWidth / num_cols;
        int base_tile_height = textureHeight / num_rows;

        int extra_pixels_x = textureWidth % num_cols;
        int extra_pixels_y = textureHeight % num_rows;

        float extra_ppt_x = (float) extra_pixels_x / num_cols;
        float extra_ppt_y = (float) extra_pixels_y / num_rows;

        if (reportProgress(monitor, TEXTURE_NOTE, 60)) return;

        // Alpha is kept only when the layer supports transparency and has it enabled. Otherwise
        // TYPE_INT_RGB drops it.
        int type = BufferedImage.TYPE_INT_RGB;
        if (context.getLayer() instanceof ILcdGLTransparencyCapable) {
          ILcdGLTransparencyCapable tc = (ILcdGLTransparencyCapable)context.getLayer();
          if (tc.isTransparencyEnabled()) {
            type = BufferedImage.TYPE_INT_ARGB;
          }
        }

        BufferedImage image = new BufferedImage(textureWidth, textureHeight, type);

        Graphics graphics = image.getGraphics();

        int nbtiles = num_rows * num_cols;

        int total_added_y = 0;

        for (int row = 0; row < num_rows; row++) {

          // Leftover pixels are spread by flooring the running share. The last row or column takes
          // whatever remains, so sizes always add up to the texture size. In the 512/3 example the
          // widths are 170, 170 and 172.
          int extra_y = row < num_rows - 1 ?
              (int)Math.floor(row * extra_ppt_y - total_added_y) :
              extra_pixels_y - total_added_y;
          int total_added_x = 0;

          for (int col = 0; col < num_cols; col++) {

            int extra_x = col < num_cols - 1 ?
                (int)Math.floor(col * extra_ppt_x - total_added_x) :
                extra_pixels_x - total_added_x;
            ILcdTile tile = raster.retrieveTile(row, col);
            Image tile_image;
            if(fColorModel != null) {
              tile_image = tile.createImage(fColorModel);
            }
            else {
              tile_image = tile.createImage();
            }

            graphics.drawImage(tile_image,
                    col * base_tile_width + total_added_x,
                    row * base_tile_height + total_added_y,
                    base_tile_width + extra_x,
                    base_tile_height + extra_y,
                    null);

            total_added_x += extra_x;

            // The index is 1-based, so the last tile reports exactly 100.
            int tileindex = row * num_cols + col + 1;
            if (reportProgress(monitor, null, (int) ((float) tileindex / nbtiles *
                                                    40.f + 60.f))) return;
          }

          total_added_y += extra_y;
        }

        graphics.dispose();

        // Flips the image vertically: y maps to textureHeight - y, so the first pixel row ends up
        // last.
        AffineTransform tx = AffineTransform.getScaleInstance(1, -1);
        tx.translate(0, -textureHeight);
        AffineTransformOp op = new AffineTransformOp(tx,
                AffineTransformOp.TYPE_NEAREST_NEIGHBOR);
        image = op.filter(image, null);
        TLcdGLTextureObject texture = new TLcdGLTextureObject();
        texture.setTexture(image);
        // The texture is registered under the raster object that createTexture is later asked for.
        textureCache.put(object, texture);

        // Geometry is published only once everything has completed. Any early return leaves it
        // null.
        geometry = gl_cache;

      } catch (ClassCastException e) {
        sLogger.trace( "Exception", e );
        abort();
      }
    }

    /**
     * Returns true, after aborting, when the user cancelled. Without a monitor it always returns
     * false.
     */
    private final boolean reportProgress(ProgressMonitor aMonitor,
                                         String aNote,
                                         int aProgress) {
      if (aMonitor != null) {
        if (aNote != null) {
          aMonitor.setNote(aNote);
        }
        aMonitor.setProgress(aProgress);
        if (aMonitor.isCanceled()) {
          abort();
          return true;
        } else {
          return false;
        }
      } else {
        return false;
      }
    }

    /**
     * Removes the whole layer from the view and discards any texture already stored for this
     * object.
     */
    private void abort() {
      context.getView().removeLayer(context.getLayer());
      geometry = null;
      textureCache.remove(object);
    }

    public TLcdGLRaster getGeometry() {
      return geometry;
    }

    private Object object;
    private ILcdGLContext context;
    private TLcdGLRaster geometry;
  }

  /**
   * Maps raster objects to their generated textures, falling back to one shared default texture
   * object.
   */
  private class RasterTextureCache
      extends TLcdAssocList
      implements ILcdGLTextureFactory {
    public RasterTextureCache() {

    }

    public TLcdGLTextureObject createTexture(Object aObject, ILcdGLContext aContext) {
      TLcdGLTextureObject textureObject = (TLcdGLTextureObject) getValue(aObject);
      if (textureObject == null)
        textureObject = defaultTexture;
      return textureObject;
    }

    private TLcdGLTextureObject defaultTexture = new TLcdGLTextureObject();
  }

  private class RasterPaintableFactory
      implements ILcdGLPaintableFactory {
    public boolean isModeSupported(TLcdGLPaintableFactoryMode aMode) {
      return true;
    }

    public ILcdGLPaintable createPaintable(ILcdGLDrawable aGLDrawable,
                                           Object aObject,
                                           TLcdGLPaintableFactoryMode aMode,
                                           ILcdGLContext aContext) {
      // Only raster objects get a paintable. All others yield null.
      if (!(aObject instanceof ILcdRaster) &&
          !(aObject instanceof ILcdMultilevelRaster)) {
        return null;
      }

      RasterPaintableBuilder builder = new RasterPaintableBuilder(aObject,
              aContext);
      // run() executes on the calling thread, so the geometry is complete, or null, when it
      // returns.
      builder.run();

      return builder.getGeometry();
    }

  }

  /**
   * Supplies the model z for each grid point. Without a delegate every point gets z = 0.
   */
  public interface ILcdGLRasterHeightValueDelegate {
    public double retrieveHeightValue(double x, double y, ILcdRaster raster, ILcdGLContext context);
  }

  public ILcdGLRasterHeightValueDelegate getHeightValueDelegate() {
    return heightValueDelegate;
  }

  public void setHeightValueDelegate(ILcdGLRasterHeightValueDelegate aHeightValueDelegate) {
    heightValueDelegate = aHeightValueDelegate;
  }

  /**
   * Returns the color model to use for creating a BufferedImage from the tiles of a raster.
   *
   * @return the color model that will be used
   */
  public ColorModel getColorModel() {
    return fColorModel;
  }

  /**
   * Sets the color model to use for creating a BufferedImage from the tiles of a raster.
   *
   * @param aColorModel the color model to use
   */
  public void setColorModel(ColorModel aColorModel) {
    fColorModel = aColorModel;
  }
}
