package com.luciad.format.raster.terrain.preprocessor;

import com.luciad.format.raster.ILcdMultilevelRaster;
import com.luciad.format.raster.ILcdRaster;
import com.luciad.model.ILcdModel;
import com.luciad.model.ILcdModelReference;
import com.luciad.shape.ILcdBounds;

import java.util.Enumeration;

/**
 * An elevation provider that uses a raster as elevation source, sampling the raster value
 * at the requested location.
 *
 */
public class TLcdBasicRasterElevationProvider extends ALcdElevationProvider {

  private ILcdRaster fRaster;
  private ILcdModelReference modelReference;
  private static final double EPSILON = 0.000001d;

  /**
   * Scans the model in enumeration order and stops at the first raster-like element. A multilevel
   * raster yields its last level, and later elements are never examined. Returns null when the
   * model holds no raster at all.
   */
  private ILcdRaster findRaster(ILcdModel aModel) {
    Enumeration elements = aModel.elements();
    while (elements.hasMoreElements()) {
      Object el = elements.nextElement();
      if (el instanceof ILcdMultilevelRaster) {
        ILcdMultilevelRaster mlr = (ILcdMultilevelRaster) el;
        return mlr.getRaster(mlr.getRasterCount() - 1);
      } else if (el instanceof ILcdRaster) {
        return (ILcdRaster) el;
      }
    }
    return null;
  }
  
  /**
   * Creates a new basic raster elevation provider for the given raster model.
   * The first ILcdRaster found in the model is used. If the model contains an ILcdMultilevelRaster,
   * its last level is used for elevation sampling.
   *
   * @param aModel the model containing the raster to use.
   * @throws IllegalArgumentException if no ILcdRaster could be extracted from the model.
   */
  public TLcdBasicRasterElevationProvider(ILcdModel aModel) {
    // The null check below turns an empty or raster-free model into an IllegalArgumentException at
    // construction time, so retrieveElevationAt never sees a null raster from this constructor.
    fRaster = findRaster(aModel);
    if (fRaster == null) {
      throw new IllegalArgumentException("Supplied model must contain at least one ILcdRaster");
    }
    modelReference = aModel.getModelReference();
  }

  /**
   * Creates a new basic raster elevation provider for the given raster.
   *
   * @param aRaster         the raster to use.
   * @param aModelReference the model reference to use.
   */
  public TLcdBasicRasterElevationProvider(ILcdRaster aRaster, ILcdModelReference aModelReference) {
    // Neither argument is checked here, so a null raster only fails later, on the first call to
    // retrieveElevationAt or getBounds.
    this.fRaster = aRaster;
    this.modelReference = aModelReference;
  }

  @Override
  public double retrieveElevationAt(double aX, double aY) {

    double x = aX, y = aY;
    // Clamp to the raster bounds
    ILcdBounds b = fRaster.getBounds();
    // Points on or beyond an edge are moved EPSILON inside the bounds, because retrieveValue is
    // only asked for positions strictly inside the raster. For example, x equal to minX becomes
    // minX + 0.000001.
    if (x <= b.getLocation().getX()) {
      x = b.getLocation().getX() + EPSILON;
    } else if (x >= b.getLocation().getX() + b.getWidth()) {
      x = b.getLocation().getX() + b.getWidth() - EPSILON;
    }
    if (y <= b.getLocation().getY()) {
      y = b.getLocation().getY() + EPSILON;
    } else if (y >= b.getLocation().getY() + b.getHeight()) {
      y = b.getLocation().getY() + b.getHeight() - EPSILON;
    }
    int result = fRaster.retrieveValue(x, y);
    // Sign-extend 16-bit (type 1) and 8-bit (type 0) raster values
    if (fRaster.getType() == 1) {
      // The int from retrieveValue carries the raw bits of the sample. Casting to short or byte
      // restores negative elevations, so 0xFFFF becomes -1 rather than 65535.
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
  public ILcdModelReference getModelReference() {
    return modelReference;
  }

  @Override
  public ILcdBounds getBounds() {
    return fRaster.getBounds();
  }
}
