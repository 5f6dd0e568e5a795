package com.luciad.internal.view.g3d;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.model.ILcdModelReference;
import com.luciad.reference.ILcdGeoReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape2D.TLcdLonLatPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.TLcdLineType;
import com.luciad.view.opengl.ALcdGLPathFactory;

/**
 * Builds 3D paths for shapes in a geodetic (lon/lat/height) model reference. Lines between points
 * follow geodesics or rhumb lines on the ellipsoid of the model reference, with the height
 * interpolated linearly; arc radii are distances in meters on that ellipsoid.
 */
public class TLin3DGeodeticPathFactory extends ALcdGLPathFactory {

  /**
   * Lines are geodesics unless set otherwise.
   */
  private TLcdLineType fLineType = TLcdLineType.GEODETIC;

  public TLin3DGeodeticPathFactory() {
  }

  public TLcdLineType getLineType() {
    return fLineType;
  }

  /**
   * Sets whether lines between points are geodesics or rhumb lines.
   */
  public void setLineType(TLcdLineType aLineType) {
    fLineType = aLineType;
  }

  private static ILcdEllipsoid getEllipsoid(ILcdModelReference aModelReference) {
    if (!(aModelReference instanceof ILcdGeoReference)) {
      // Thrown when the path is created, for any reference that is not a geo reference.
      throw new IllegalArgumentException("A geodetic path needs a geo model reference, not " + aModelReference);
    }
    return ((ILcdGeoReference) aModelReference).getGeodeticDatum().getEllipsoid();
  }

  @Override
  protected PathSource createLinePath(ILcdPoint aStartPoint, ILcdPoint aEndPoint, ILcdModelReference aModelReference) {
    // Every line type other than RHUMBLINE gives a geodesic.
    return new LinePath(aStartPoint, aEndPoint, getEllipsoid(aModelReference), fLineType == TLcdLineType.RHUMBLINE);
  }

  @Override
  protected PathSource createArcPath(ILcdPoint aCenter, double aA, double aB, double aRotAngle, double aStartAngle,
                                     double aArcAngle, ILcdModelReference aModelReference) {
    return new ArcPath(aCenter, aA, aB, aRotAngle, aStartAngle, aArcAngle, getEllipsoid(aModelReference));
  }

  private static class LinePath implements PathSource {
    private final TLcdLonLatPoint fStart;
    private final TLcdLonLatPoint fEnd;
    private final double fStartZ, fEndZ;
    private final ILcdEllipsoid fEllipsoid;
    private final boolean fRhumbLine;
    private final double fAzimuth;
    private final double fDistance;
    private final TLcdLonLatPoint fTemp = new TLcdLonLatPoint();

    LinePath(ILcdPoint aStart, ILcdPoint aEnd, ILcdEllipsoid aEllipsoid, boolean aRhumbLine) {
      // Only lon and lat go into the ellipsoid calls; the heights are interpolated separately.
      fStart = new TLcdLonLatPoint(aStart.getX(), aStart.getY());
      fEnd = new TLcdLonLatPoint(aEnd.getX(), aEnd.getY());
      fStartZ = aStart.getZ();
      fEndZ = aEnd.getZ();
      fEllipsoid = aEllipsoid;
      fRhumbLine = aRhumbLine;
      // Azimuth and distance are computed once per line and only for rhumb lines; a geodesic
      // leaves them 0.
      fAzimuth = aRhumbLine ? aEllipsoid.rhumblineAzimuth2D(fStart, fEnd) : 0;
      fDistance = aRhumbLine ? aEllipsoid.rhumblineDistance(fStart, fEnd) : 0;
    }

    @Override
    public void computePoint(double aS, ILcd3DEditablePoint aPointSFCT) {
      // The height is linear in aS for both line types.
      double z = fStartZ + aS * (fEndZ - fStartZ);
      // The end points are returned exactly, so consecutive segments join without gaps.
      if (aS <= 0) {
        aPointSFCT.move3D(fStart.getX(), fStart.getY(), z);
        return;
      }
      if (aS >= 1) {
        aPointSFCT.move3D(fEnd.getX(), fEnd.getY(), z);
        return;
      }
      if (fRhumbLine) {
        // fTemp is overwritten on every call, so one path must not compute points from two threads
        // at once.
        fEllipsoid.rhumblinePointSFCT(fStart, aS * fDistance, fAzimuth, fTemp);
      } else {
        fEllipsoid.geodesicPointSFCT(fStart, fEnd, aS, fTemp);
      }
      aPointSFCT.move3D(fTemp.getX(), fTemp.getY(), z);
    }

    @Override
    public int getMinRecursionDepth2() {
      return 0;
    }
  }

  /**
   * Ellipse arc around a lon/lat center: the offset (a cos(angle), b sin(angle)) in meters,
   * rotated counterclockwise by the rotation angle, is taken with x to the east and y to the north
   * and laid out along the geodesic from the center. Angles in degrees, counterclockwise from east.
   */
  private static class ArcPath extends TLin3DCartesianPathFactory.ArcPath {
    private final TLcdLonLatPoint fCenter;
    private final ILcdEllipsoid fEllipsoid;
    private final TLcdLonLatPoint fTemp = new TLcdLonLatPoint();

    ArcPath(ILcdPoint aCenter, double aA, double aB, double aRotAngle, double aStartAngle, double aArcAngle, ILcdEllipsoid aEllipsoid) {
      // The super arc is centered at (0, 0) with the height of the center. It therefore yields
      // east and north offsets in meters, with that height as z.
      super(new TLcdXYZPoint(0, 0, aCenter.getZ()), aA, aB, aRotAngle, aStartAngle, aArcAngle);
      fCenter = new TLcdLonLatPoint(aCenter.getX(), aCenter.getY());
      fEllipsoid = aEllipsoid;
    }

    @Override
    public void computePoint(double aS, ILcd3DEditablePoint aPointSFCT) {
      super.computePoint(aS, aPointSFCT);
      double east = aPointSFCT.getX();
      double north = aPointSFCT.getY();
      // atan2(east, north) gives the azimuth clockwise from north. An offset of (300, 400) gives
      // about 36.87 degrees at a distance of 500 meters.
      double azimuth = Math.toDegrees(Math.atan2(east, north));
      fEllipsoid.geodesicPointSFCT(fCenter, Math.sqrt(east * east + north * north), azimuth, fTemp);
      // z is the center height, set by the super arc.
      aPointSFCT.move3D(fTemp.getX(), fTemp.getY(), aPointSFCT.getZ());
    }
  }
}
