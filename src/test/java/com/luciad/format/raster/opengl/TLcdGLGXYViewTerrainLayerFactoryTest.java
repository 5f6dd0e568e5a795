/*
 * Puts a synthetic DEM raster in a GXY view with an equidistant cylindrical grid reference and
 * fits the view to the raster area. For each of two terrain layer factories it then builds a GL
 * terrain layer from that view and paints it off screen. assertHillSeenFromTheSouth places the
 * camera and scans image columns for the first non-background pixel, comparing heights and
 * sampling colours. HillRaster supplies both the tile image that becomes the texture and the
 * values used as heights, so shape and colour come from one source.
 */
package com.luciad.format.raster.opengl;

import com.luciad.format.raster.ILcdRaster;
import com.luciad.format.raster.ILcdTile;
import com.luciad.format.raster.TLcdRasterModelDescriptor;
import com.luciad.format.raster.TLcdRasterPainter;
import com.luciad.geodesy.TLcdGeodeticDatum;
import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdVectorModel;
import com.luciad.projection.TLcdEquidistantCylindrical;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape2D.TLcdXYBounds;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.transformation.TLcdGeoReference2GeoReference;
import com.luciad.view.gxy.TLcdGXYFitGXYViewFromXYWorldBounds;
import com.luciad.view.gxy.TLcdGXYLayer;
import com.luciad.view.gxy.TLcdGXYViewBufferedImage;
import com.luciad.view.opengl.TLcdGLViewOffScreen;
import org.junit.Test;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;

import static org.junit.Assert.assertTrue;

public class TLcdGLGXYViewTerrainLayerFactoryTest {

  /**
   * A GXY view holding a green DEM raster with a 3 km hill: the terrain layer built from it, also
   * with multi-level textures, seen from the south at a low angle, rises above the far edge of the
   * flat land in the middle and carries the view's green imagery, red at the (northern) far edge.
   */
  @Test
  public void showsGXYViewRastersAsElevatedTexturedTerrain() throws Exception {
    TLcdGeodeticReference modelReference = new TLcdGeodeticReference();
    TLcdGridReference worldReference = new TLcdGridReference(new TLcdGeodeticDatum(), new TLcdEquidistantCylindrical());
    // The area is 0.2 by 0.2 degrees with its lower-left corner at lon 4, lat 50.
    ILcdBounds area = new TLcdXYBounds(4, 50, 0.2, 0.2);
    TLcdVectorModel model = new TLcdVectorModel(modelReference, new TLcdRasterModelDescriptor("", "DEM", "Hill"));
    model.addElement(new HillRaster(area), ILcdModel.NO_EVENT);
    TLcdGXYLayer layer = new TLcdGXYLayer();
    layer.setModel(model);
    layer.setGXYPainterProvider(new TLcdRasterPainter());

    TLcdGXYViewBufferedImage gxyView = new TLcdGXYViewBufferedImage(BufferedImage.TYPE_INT_ARGB);
    gxyView.setXYWorldReference(worldReference);
    gxyView.setWidth(128);
    gxyView.setHeight(128);
    gxyView.addGXYLayer(layer);
    TLcdXYZBounds worldBounds = new TLcdXYZBounds();
    // The lon/lat area is converted to grid world bounds so that the fit and the camera centre use
    // world coordinates.
    new TLcdGeoReference2GeoReference(modelReference, worldReference).sourceBounds2destinationSFCT(area, worldBounds);
    TLcdGXYFitGXYViewFromXYWorldBounds fit = new TLcdGXYFitGXYViewFromXYWorldBounds();
    fit.setGXYView(gxyView);
    fit.setXYWorldBounds(worldBounds);
    // The factories take their imagery from this GXY view, so it must show exactly the raster area
    // before the layers are created.
    fit.execute();

    for (TLcdGLGXYViewTerrainLayerFactory factory : new TLcdGLGXYViewTerrainLayerFactory[]{
        new TLcdGLGXYViewTerrainLayerFactory(gxyView), new TLcdGLGXYViewMultiLevelTextureTerrainLayerFactory(gxyView)}) {
      TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(256, 256, false);
      // topOfTerrain treats pure blue as sky, so the terrain must never render that exact colour.
      view.setBackground(Color.blue);
      view.setXYZWorldReference(worldReference, false);
      view.addLayer(factory.createLayer(view));
      // The centre of the world bounds is where HillRaster peaks, because its heights are centred
      // on its bounds.
      assertHillSeenFromTheSouth(view, worldBounds.getLocation().getX() + worldBounds.getWidth() / 2,
                                 worldBounds.getLocation().getY() + worldBounds.getHeight() / 2);
    }
  }

  /**
   * Paints the view seen from the south of (aX, aY) at a low angle: the hill rises above the far
   * edge of the surface, green, with the red north at the far edge.
   */
  public static void assertHillSeenFromTheSouth(TLcdGLViewOffScreen aView, double aX, double aY) {
    aView.getCamera().setReferencePoint(aX, aY, 0);
    // The eye is 40 km south of the reference point and 6 km up, so with z as the up vector the
    // camera looks north at a low angle.
    aView.getCamera().setEyePoint(aX, aY - 40000, 6000);
    aView.getCamera().setUpVector(0, 0, 1);
    // Near and far planes of 100 m and 1000 km hold both the eye-to-terrain distance and the far
    // edge.
    aView.getCamera().setNear(100);
    aView.getCamera().setFar(1e6);
    aView.repaint();
    BufferedImage image = (BufferedImage) aView.getImage();

    // Column 40 lies away from the image centre and meets the flat far edge, while column 128 is
    // the centre, where the hill stands. Image rows grow downwards, so peak < edge - 10 means the
    // hill rises at least 10 pixels above that edge.
    int edge = topOfTerrain(image, 40), peak = topOfTerrain(image, 128);
    assertTrue("far edge " + edge + " peak " + peak, peak < edge - 10);
    // Five rows below the peak's top is on the slope, and one row below the top of column 72 is
    // the far (north) edge, where the red rows of the tile lie.
    Color slope = new Color(image.getRGB(128, peak + 5)), north = new Color(image.getRGB(72, topOfTerrain(image, 72) + 1));
    assertTrue("not green: " + slope, slope.getGreen() > 2 * slope.getRed() && slope.getGreen() > 2 * slope.getBlue());
    assertTrue("far edge not red: " + north, north.getRed() > 2 * north.getGreen());
  }

  /**
   * Returns the first row from the top that is not background; if the whole column is blue it
   * stops at the last row instead of reading past the image.
   */
  private static int topOfTerrain(BufferedImage aImage, int aX) {
    int y = 0;
    while (y < aImage.getHeight() - 1 && aImage.getRGB(aX, y) == Color.blue.getRGB()) {
      y++;
    }
    return y;
  }

  /**
   * One green tile, red in its northern quarter (its first rows); its values are the heights of a
   * Gaussian hill in the middle.
   */
  public static class HillRaster implements ILcdRaster {
    private final ILcdBounds fBounds;

    public HillRaster(ILcdBounds aBounds) {
      fBounds = aBounds;
    }

    public ILcdBounds getBounds() {
      return fBounds;
    }

    public int getTileRowCount() {
      return 1;
    }

    public int getTileColumnCount() {
      return 1;
    }

    public double getTileWidth() {
      return fBounds.getWidth();
    }

    public double getTileHeight() {
      return fBounds.getHeight();
    }

    /**
     * The raster has a single tile, so the same tile is returned for any row and column.
     */
    public ILcdTile retrieveTile(int aRow, int aColumn) {
      return new ILcdTile() {
        public int getWidth() {
          return 8;
        }

        public int getHeight() {
          return 8;
        }

        public Image createImage() {
          BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
          java.awt.Graphics g = image.getGraphics();
          g.setColor(new Color(40, 200, 40));
          g.fillRect(0, 0, 8, 8);
          g.setColor(new Color(200, 40, 40));
          // Image rows 0 and 1 are the top, which is north, so 2 of 8 rows give the red quarter.
          g.fillRect(0, 0, 8, 2);
          return image;
        }

        public Image createImage(ColorModel aColorModel) {
          return createImage();
        }
      };
    }

    public int retrieveValue(double aX, double aY) {
      // The offsets are measured from the bounds centre. At the centre the value is 3000, and 0.05
      // degrees east of it exp(-0.0025 / 0.0015) ≈ 0.189 gives 566.
      double dx = aX - fBounds.getLocation().getX() - fBounds.getWidth() / 2;
      double dy = aY - fBounds.getLocation().getY() - fBounds.getHeight() / 2;
      return (int) (3000 * Math.exp(-(dx * dx + dy * dy) / 0.0015));
    }

    public int getType() {
      return 1;
    }
  }
}
