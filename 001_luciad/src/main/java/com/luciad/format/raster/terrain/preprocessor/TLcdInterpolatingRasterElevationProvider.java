package com.luciad.format.raster.terrain.preprocessor;

import com.luciad.format.raster.ILcdMultilevelRaster;
import com.luciad.format.raster.ILcdRaster;
import com.luciad.format.raster.ILcdTile;
import com.luciad.model.ILcdModel;
import com.luciad.model.ILcdModelReference;
import com.luciad.shape.ILcdBounds;

import java.util.Enumeration;

/**
 * An elevation provider that uses a raster as elevation source, and interpolation to compute the elevation.
 *
 */
public class TLcdInterpolatingRasterElevationProvider extends ALcdElevationProvider {

  private ILcdRaster fRaster;
  private ILcdModelReference modelReference;
  
  private static final double EPSILON = 0.00001d;
  

  /**
   * Finds the first raster in aModel. If, in the iteration, an ILcdMultilevelRaster is encountered, its last
   * level is returned immediately.
   * @param aModel the model in which to search for a raster.
   * @return the first raster in aModel.
   */
  private ILcdRaster findRaster(ILcdModel aModel) {
    Enumeration elements = aModel.elements();
    while (elements.hasMoreElements()) {
      Object el = elements.nextElement();
      if (el instanceof ILcdMultilevelRaster) {
        ILcdMultilevelRaster mlr = (ILcdMultilevelRaster) el;
        return mlr.getRaster(mlr.getRasterCount()-1);
      } else if (el instanceof ILcdRaster) {
        return (ILcdRaster) el;
      }
    }
    return null;
  }
  
  /**
   * Creates a new interpolating raster elevation provider for the given raster model.
   * The first ILcdRaster found in the model is used. If the model contains an ILcdMultilevelRaster,
   * its last level is used for elevation sampling.
   *
   * @param aModel the model containing the raster to use.
   * @throws IllegalArgumentException if no ILcdRaster could be extracted from the model.
   */
  public TLcdInterpolatingRasterElevationProvider(ILcdModel aModel) {
    fRaster = findRaster(aModel);
    if (fRaster == null) {
      throw new IllegalArgumentException("Supplied model must contain at least one ILcdRaster");
    }
    modelReference = aModel.getModelReference();
  }

  /**
   * Creates a new interpolating raster elevation provider for the given raster.
   *
   * @param aRaster         the raster to use.
   * @param aModelReference the model reference to use.
   */
  public TLcdInterpolatingRasterElevationProvider(ILcdRaster aRaster, ILcdModelReference aModelReference) {
    this.fRaster = aRaster;
    this.modelReference = aModelReference;
  }

  /**
   * Takes offsets from the raster's lower-left corner and returns the sign-extended sample, with
   * values outside [-20000, 20000] mapped to 0. The position is not clamped here, so callers must
   * keep it inside the bounds.
   */
  private double sampleAtRelative(double aX, double aY) {
    ILcdBounds b = fRaster.getBounds();
    double x = aX+b.getLocation().getX();
    double y = aY+b.getLocation().getY();
    int result = fRaster.retrieveValue(x, y);
    // Sign-extend 16-bit (type 1) and 8-bit (type 0) raster values
    if (fRaster.getType() == 1) {
      result = (short) result;
    } else if (fRaster.getType() == 0) {
      result = (byte) result;
    }

    // values outside [-20000, 20000] are treated as 0
    if (result > 20000 || result < -20000) {
      return 0;
    }
    return result;
  }

  @Override
  public double retrieveElevationAt(double aX, double aY) {
    // Relative position in the raster
    double rel_x = (aX-fRaster.getBounds().getLocation().getX());
    double rel_y = (aY-fRaster.getBounds().getLocation().getY());
    // Relative position in [0,1] x [0,1]
    double s = rel_x/fRaster.getBounds().getWidth();
    double t = rel_y/fRaster.getBounds().getHeight();

    int rows = fRaster.getTileRowCount();
    int cols = fRaster.getTileColumnCount();

    double tile_w = fRaster.getTileWidth();
    double tile_h = fRaster.getTileHeight();
    int col = (int) Math.floor(rel_x/tile_w);
    // Rows are counted from the top, while rel_y grows upward. With 4 rows and rel_y in the lowest
    // tile, the row is 3.
    int row = rows-1-(int) Math.floor(rel_y/tile_h);
    // Clamp to valid tile range
    col = Math.min(Math.max(col, 0), cols-1);
    row = Math.min(Math.max(row, 0), rows-1);
    ILcdTile tile = fRaster.retrieveTile(row, col);

    int raster_w = tile.getWidth() * cols;
    int raster_h = tile.getHeight() * rows;

    int tile_pixel_w = tile.getWidth();
    int tile_pixel_h = tile.getHeight();
    double pixel_w = tile_w/tile_pixel_w;
    double pixel_h = tile_h/tile_pixel_h;

    /* Since we use relative positions in u and v to interpolate the height values,
      we need to clamp to values that will be valid on all tiles.
      Since we will be sampling between
      pixel centers, we need to clamp to 1/(2*n) <= u,v <= 1-1/(2*n) everywhere in the mosaic,
      thus 1/(2n) <= u < 1 and 1/(2m) <= v < 1.
      Then, to be safe, let's allow for a margin of error by slightly increasing the lower bound.    */

    double min_s = EPSILON + 1.0 / (2.0 * raster_w);
    double min_t = EPSILON + 1.0 / (2.0 * raster_h);
    s = Math.min(Math.max(s, min_s), 1- min_s);
    t = Math.min(Math.max(t, min_t), 1- min_t);

    //Convert to [0,n]x[0,m] where n is the width and m is the height of the raster.
    double u = (s < 1.0) ? s * raster_w : raster_w - 1.0;
    double v = (t < 1.0) ? t * raster_h : raster_h - 1.0;

    /* Bilinear interpolation formula.
       We regard the pixels as sample points at the pixel center. The bilinear interpolation
       formula is:

       T(u,v) = T(i0,j0) * (1-a)(1-b) + T(i0+1,j0) * a(1-b) + T(i0,j0+1) * (1-a)b + T(i0+1,j0+1) * ab

      with i0 = floor(u-0.5), a = (u-0.5) - floor(u-0.5), j0 = floor(v-0.5), b = (v-0.5) - floor(v-0.5)
    */
    int i0 = (int) Math.floor(u - .5);
    int j0 = (int) Math.floor(v - .5);

    int i1 = i0 + 1;
    int j1 = j0 + 1;

    // alpha and beta are the fractional distances from the lower-left pixel center, each in the
    // range [0,1). Example: u = 3.8 gives i0 = 3 and alpha = 0.3.
    double alpha = u - .5 - Math.floor(u - .5);
    double beta = v - .5 - Math.floor(v - .5);

    // sample for each corner. note the (i+.5)*pixel_w, which takes into account the 'pixel center' positioning.
    double Ti0j0 = sampleAtRelative((i0 + .5) * pixel_w, (j0 + .5) * pixel_h);
    double Ti1j0 = sampleAtRelative((i1 + .5) * pixel_w, (j0 + .5) * pixel_h);
    double Ti1j1 = sampleAtRelative((i1 + .5) * pixel_w, (j1 + .5) * pixel_h);
    double Ti0j1 = sampleAtRelative((i0 + .5) * pixel_w, (j1 + .5) * pixel_h);

    // Bi-linearly interpolate
    return (1 - alpha) * (1 - beta) * Ti0j0
      + alpha * (1 - beta) * Ti1j0
      + (1 - alpha) * beta * Ti0j1
      + alpha * beta * Ti1j1;
  }

  @Override
  public ILcdModelReference getModelReference() {
    return modelReference;
  }

  @Override
  public ILcdBounds getBounds() {
    return fRaster.getBounds();
  }

}
