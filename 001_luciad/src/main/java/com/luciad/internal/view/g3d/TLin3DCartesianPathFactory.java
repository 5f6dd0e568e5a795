package com.luciad.internal.view.g3d;

import com.luciad.model.ILcdModelReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.view.opengl.ALcdGLPathFactory;

/**
 * Builds 3D paths for shapes in a Cartesian model reference: lines are straight in model
 * coordinates, arcs are planar ellipse arcs at the height of their center.
 */
public class TLin3DCartesianPathFactory extends ALcdGLPathFactory {

  public TLin3DCartesianPathFactory() {
  }

  @Override
  protected PathSource createLinePath(ILcdPoint aStartPoint, ILcdPoint aEndPoint, ILcdModelReference aModelReference) {
    // The model reference is not used: lines are straight in model coordinates.
    return new LinePath(aStartPoint, aEndPoint);
  }

  @Override
  protected PathSource createArcPath(ILcdPoint aCenter, double aA, double aB, double aRotAngle, double aStartAngle,
                                     double aArcAngle, ILcdModelReference aModelReference) {
    return new ArcPath(aCenter, aA, aB, aRotAngle, aStartAngle, aArcAngle);
  }

  /**
   * Linear interpolation between two model points.
   */
  private static class LinePath implements PathSource {
    private final double fX1, fY1, fZ1, fX2, fY2, fZ2;

    LinePath(ILcdPoint aStart, ILcdPoint aEnd) {
      fX1 = aStart.getX();
      fY1 = aStart.getY();
      fZ1 = aStart.getZ();
      fX2 = aEnd.getX();
      fY2 = aEnd.getY();
      fZ2 = aEnd.getZ();
    }

    @Override
    public void computePoint(double aS, ILcd3DEditablePoint aPointSFCT) {
      // aS 0 gives the start point, 1 the end point.
      aPointSFCT.move3D(fX1 + aS * (fX2 - fX1), fY1 + aS * (fY2 - fY1), fZ1 + aS * (fZ2 - fZ1));
    }

    @Override
    public int getMinRecursionDepth2() {
      // A straight segment is exact, so no subdivision is forced.
      return 0;
    }
  }

  /**
   * Ellipse arc with semi-axes a (along x before rotation) and b, rotated counterclockwise by the
   * rotation angle; angles in degrees, counterclockwise from the x axis. The geodetic arc lays the
   * offsets of an arc around the origin out on the ellipsoid.
   */
  static class ArcPath implements PathSource {
    /**
     * Not private: the geodetic factory reuses it to compute offsets around the origin.
     */
    private final double fCenterX, fCenterY, fCenterZ;
    private final double fA, fB;
    private final double fCosRot, fSinRot;
    private final double fStartAngle, fArcAngle;

    ArcPath(ILcdPoint aCenter, double aA, double aB, double aRotAngle, double aStartAngle, double aArcAngle) {
      fCenterX = aCenter.getX();
      fCenterY = aCenter.getY();
      fCenterZ = aCenter.getZ();
      fA = aA;
      fB = aB;
      // Cosine and sine of the rotation are computed once, not per point.
      fCosRot = Math.cos(Math.toRadians(aRotAngle));
      fSinRot = Math.sin(Math.toRadians(aRotAngle));
      fStartAngle = aStartAngle;
      fArcAngle = aArcAngle;
    }

    @Override
    public void computePoint(double aS, ILcd3DEditablePoint aPointSFCT) {
      // Example: start 0, arc 90 and aS 0.5 give 45 degrees; with a 2 and b 1 the unrotated offset
      // is (1.414, 0.707).
      double angle = Math.toRadians(fStartAngle + aS * fArcAngle);
      double x = fA * Math.cos(angle);
      double y = fB * Math.sin(angle);
      // z stays at the height of the center for every point.
      aPointSFCT.move3D(fCenterX + x * fCosRot - y * fSinRot, fCenterY + x * fSinRot + y * fCosRot, fCenterZ);
    }

    @Override
    public int getMinRecursionDepth2() {
      // At least four pieces, so a full ellipse never collapses onto its start point.
      return 2;
    }
  }
}
