/*
 * Wraps another model-to-world transformation and adds terrain elevation. Forward calls raise the
 * model z by the elevation from the added rasters before delegating; inverse calls delegate first
 * and then lower the z of the result. Both references are passed to the delegate, and the model
 * reference also to the elevations so they can convert points into each raster's reference. The
 * elevation is 0 where no raster covers a point.
 */
package com.luciad.format.raster;

import com.luciad.model.ILcdModelReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.view.ILcdXYZWorldReference;

/**
 * Model-to-world transformation that raises model points by the elevation of the added rasters
 * (0 outside them) before handing them to another transformation.
 */
public class TLcdRasterOffsetModelXYZWorldTransformation implements ILcdModelXYZWorldTransformation {

  // Corners and centre of the bounds, where the elevation range of bounds is sampled.
  private static final double[][] SAMPLES = {{0, 0}, {1, 0}, {0, 1}, {1, 1}, {0.5, 0.5}};

  private final ILcdModelXYZWorldTransformation fDelegate;
  private final RasterElevations fElevations = new RasterElevations();

  public TLcdRasterOffsetModelXYZWorldTransformation(ILcdModelXYZWorldTransformation aDelegate) {
    fDelegate = aDelegate;
  }

  /**
   * Adds an elevation raster with the reference of its model.
   */
  public void addRaster(ILcdRaster aRaster, ILcdModelReference aRasterReference) {
    fElevations.addRaster(aRaster, aRasterReference);
  }

  public void removeRaster(ILcdRaster aRaster) {
    fElevations.removeRaster(aRaster);
  }

  public ILcdModelReference getModelReference() {
    return fDelegate.getModelReference();
  }

  public void setModelReference(ILcdModelReference aModelReference) {
    fDelegate.setModelReference(aModelReference);
    // The elevations must see the same model reference as the delegate, or they would convert
    // points from the wrong reference.
    fElevations.setModelReference(aModelReference);
  }

  public ILcdXYZWorldReference getXYZWorldReference() {
    return fDelegate.getXYZWorldReference();
  }

  public void setXYZWorldReference(ILcdXYZWorldReference aXYZWorldReference) {
    fDelegate.setXYZWorldReference(aXYZWorldReference);
  }

  public void modelPoint2worldSFCT(ILcdPoint aModelPoint, ILcd3DEditablePoint aWorldPointSFCT) throws TLcdOutOfBoundsException {
    // A new point leaves the caller's point unchanged; model z 10 over elevation 250 reaches the
    // delegate as z 260.
    TLcdXYZPoint raised = new TLcdXYZPoint(aModelPoint.getX(), aModelPoint.getY(),
                                           aModelPoint.getZ() + fElevations.retrieveElevation(aModelPoint));
    fDelegate.modelPoint2worldSFCT(raised, aWorldPointSFCT);
  }

  public void worldPoint2modelSFCT(ILcdPoint aWorldPoint, ILcd3DEditablePoint aModelPointSFCT) throws TLcdOutOfBoundsException {
    fDelegate.worldPoint2modelSFCT(aWorldPoint, aModelPointSFCT);
    // The elevation is looked up at the x and y the delegate returned; a result at z 260 over
    // elevation 250 becomes model z 10.
    aModelPointSFCT.move3D(aModelPointSFCT.getX(), aModelPointSFCT.getY(),
                           aModelPointSFCT.getZ() - fElevations.retrieveElevation(aModelPointSFCT));
  }

  /**
   * The model bounds are stretched in z by the elevations sampled at their corners and centre.
   */
  public void modelBounds2worldSFCT(ILcdBounds aModelBounds, ILcd3DEditableBounds aWorldBoundsSFCT) throws TLcdNoBoundsException {
    ILcdPoint location = aModelBounds.getLocation();
    // The infinities are replaced by the first sample, so with five samples both end finite.
    double min = Double.POSITIVE_INFINITY;
    double max = Double.NEGATIVE_INFINITY;
    TLcdXYZPoint sample = new TLcdXYZPoint();
    for (double[] f : SAMPLES) {
      // Each sample keeps the z of the bounds' location; only x and y move to a corner or the
      // centre.
      sample.move3D(location.getX() + f[0] * aModelBounds.getWidth(), location.getY() + f[1] * aModelBounds.getHeight(), location.getZ());
      double elevation = fElevations.retrieveElevation(sample);
      min = Math.min(min, elevation);
      max = Math.max(max, elevation);
    }
    // Example: location z 5, depth 20 and samples 100, 300, 0, 50, 200 give min 0 and max 300, so
    // z stays 5 and depth becomes 320, covering 5 to 325.
    TLcdXYZBounds raised = new TLcdXYZBounds(location.getX(), location.getY(), location.getZ() + min,
                                             aModelBounds.getWidth(), aModelBounds.getHeight(), aModelBounds.getDepth() + max - min);
    fDelegate.modelBounds2worldSFCT(raised, aWorldBoundsSFCT);
  }

  /**
   * The z of the model bounds is lowered by the elevation at their centre.
   */
  public void worldBounds2modelSFCT(ILcdBounds aWorldBounds, ILcd3DEditableBounds aModelBoundsSFCT) throws TLcdOutOfBoundsException {
    fDelegate.worldBounds2modelSFCT(aWorldBounds, aModelBoundsSFCT);
    // The location is read after the delegate filled the result; only its z moves, width, height
    // and depth stay.
    ILcdPoint location = aModelBoundsSFCT.getLocation();
    TLcdXYZPoint centre = new TLcdXYZPoint(location.getX() + aModelBoundsSFCT.getWidth() / 2,
                                           location.getY() + aModelBoundsSFCT.getHeight() / 2, location.getZ());
    aModelBoundsSFCT.move3D(location.getX(), location.getY(), location.getZ() - fElevations.retrieveElevation(centre));
  }
}
