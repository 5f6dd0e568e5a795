package com.luciad.internal.view.opengl;

import com.luciad.geodesy.TLcdGeodeticDatum;
import com.luciad.reference.TLcdGeocentricReference;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.transformation.TLcdGeodetic2Geocentric;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.ILcdGLAltitudeExaggerator;

/**
 * Exaggerates the altitude of points given in a geocentric frame.
 * The altitude is scaled in a fixed geodetic reference with the default datum,
 * not in the current reference of the model.
 */
public class GeocentricAltitudeExaggerator implements ILcdGLAltitudeExaggerator {

  /**
   * Reused scratch points below are why both exaggerateAltitude methods are synchronized.
   */
  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(GeocentricAltitudeExaggerator.class.getName());

  //Variables for the model transformation
  private ILcdModelXYZWorldTransformation modelTransformation;
  private TLcdXYZPoint worldPoint = new TLcdXYZPoint();
  private TLcdXYZPoint modelPoint = new TLcdXYZPoint();

  public GeocentricAltitudeExaggerator(TLcdGeocentricReference aGeocentricReference) {
    // Altitude is scaled in a geodetic reference with the default datum, whatever the model's own
    // reference is.
    TLcdGeodeticReference ref = new TLcdGeodeticReference(new TLcdGeodeticDatum());
    modelTransformation = new TLcdGeodetic2Geocentric(ref, aGeocentricReference);
  }

  /**
   * Exaggerate the altitude of the <code> aPoint</code> by the given <code>aOldScale</code> and <code>aNewScale</code> and store the result in
   * <code>aPointSFCT</code>.
   *
   * @param aPoint    the point in the world reference defined by {@link ILcdGLView#getWorldReference()}.
   * @param aOldScale the old scale to apply to the altitude of the <code>aPoint</code>
   * @param aNewScale the new scale to apply to the altitude of the <code>aPoint</code>
   * @param aPointSFCT the point that will be modified to hold the result of the copy.
   */
  @Override
  public synchronized void exaggerateAltitude(ILcdPoint aPoint, ILcd3DEditablePoint aPointSFCT, double aOldScale, double aNewScale) {
    // Scales that differ by at most 1e-7 copy the point unchanged and skip two transformations.
    if (isApproximatelyEqual(aOldScale, aNewScale, 1.e-7)) {
      aPointSFCT.move3D(aPoint);
    } else {
      try {
        worldPoint.move3D(aPoint);         //world
        modelTransformation.worldPoint2modelSFCT(worldPoint, modelPoint);  //model
        // Removes the old exaggeration and applies the new one. For example, height 300 at old
        // scale 3 and new scale 2 becomes 300/3*2 = 200. An aOldScale of 0 gives an infinite or
        // NaN height.
        modelPoint.move3D(modelPoint.getX(), modelPoint.getY(), modelPoint.getZ()/aOldScale*aNewScale);
        modelTransformation.modelPoint2worldSFCT(modelPoint, worldPoint); //world
        aPointSFCT.move3D(worldPoint);     //world
      } catch (TLcdOutOfBoundsException ex) {
        // On failure the error is logged and aPointSFCT is left unchanged, so the caller gets no
        // sign that exaggeration did not happen.
        sLogger.error(ex.getMessage(), ex);
      }
    }
  }

  /**
   * Exaggerate the altitude of the <code> aPoint</code> by the given <code>aScale</code> and store the result in
   * <code>aPointSFCT</code>.
   *
   * @param aPoint    the point in the world reference defined by {@link ILcdGLView#getWorldReference()}.
   * @param aScale    the scale to apply to the altitude of the <code>aPoint</code>
   * @param aPointSFCT the point that will be modified to hold the result of the copy.
   */
  @Override
  public synchronized void exaggerateAltitude(ILcdPoint aPoint, ILcd3DEditablePoint aPointSFCT, double aScale) {
    if (isApproximatelyEqual(aScale, 1.0d, 1.e-7)) {
      aPointSFCT.move3D(aPoint);
    } else {
      try {
        worldPoint.move3D(aPoint);         //world
        modelTransformation.worldPoint2modelSFCT(worldPoint, modelPoint);  //model
        // The geodetic height is multiplied directly. For example, 100 at scale 5 gives 500.
        modelPoint.move3D(modelPoint.getX(), modelPoint.getY(), modelPoint.getZ()*aScale);
        modelTransformation.modelPoint2worldSFCT(modelPoint, worldPoint); //world
        aPointSFCT.move3D(worldPoint);     //world
      } catch (TLcdOutOfBoundsException ex) {
        sLogger.error(ex.getMessage(), ex);
      }
    }
  }

  private static boolean isApproximatelyEqual (double aValue, double aRefValue, double aTolerance) {
    return Math.abs(aValue - aRefValue) <= aTolerance;
  }

}
