package com.luciad.shape.shape3D;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.internal.shape.TLinPointListUtil;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.ILcdShape;

/**
 * A geodetic corridor whose width and vertical extent vary along its axis: at axis point i it reaches
 * getWidth(i) meters to both sides of the axis, getHeightBelow(i) below and getHeightAbove(i) above the
 * height of the axis point. Between axis points these values change linearly.
 */
public class TLcdLonLatHeightVariableGeoBuffer implements ILcdShape {

  private final TLcd3DEditablePointList fAxis;
  private final double[] fWidths;
  private final double[] fHeightsBelow;
  private final double[] fHeightsAbove;
  private final ILcdEllipsoid fEllipsoid;

  /**
   * @param aAxis         the axis, in longitude and latitude (degrees) and height.
   * @param aWidths       per axis point, the distance from the axis to each side, in meters.
   * @param aHeightsBelow per axis point, how far the buffer reaches below the axis.
   * @param aHeightsAbove per axis point, how far the buffer reaches above the axis.
   * @param aEllipsoid    the ellipsoid on which the distances are measured.
   */
  public TLcdLonLatHeightVariableGeoBuffer(TLcd3DEditablePointList aAxis, double[] aWidths, double[] aHeightsBelow,
                                           double[] aHeightsAbove, ILcdEllipsoid aEllipsoid) {
    int count = aAxis.getPointCount();
    // Each per-point array must match the axis point count at construction; an empty axis is
    // accepted with empty arrays.
    if (aWidths.length != count || aHeightsBelow.length != count || aHeightsAbove.length != count) {
      throw new IllegalArgumentException("Need one width and height below and above for each of the " + count + " axis points");
    }
    fAxis = aAxis;
    // The arrays are copied, so later changes by the caller have no effect, but the axis is kept
    // by reference. getBounds indexes the arrays by axis point, so the axis point count must stay
    // equal to the array lengths.
    fWidths = aWidths.clone();
    fHeightsBelow = aHeightsBelow.clone();
    fHeightsAbove = aHeightsAbove.clone();
    fEllipsoid = aEllipsoid;
  }

  public ILcd3DEditablePointList getBaseShape() {
    return fAxis;
  }

  public double getWidth(int aIndex) {
    return fWidths[aIndex];
  }

  public double getHeightBelow(int aIndex) {
    return fHeightsBelow[aIndex];
  }

  public double getHeightAbove(int aIndex) {
    return fHeightsAbove[aIndex];
  }

  public ILcdEllipsoid getEllipsoid() {
    return fEllipsoid;
  }

  public ILcdPoint getFocusPoint() {
    return fAxis.getFocusPoint();
  }

  /**
   * Returns the bounds of the sides of the buffer at its axis points, from the heights below to the heights above.
   */
  public ILcdBounds getBounds() {
    ILcdBounds axisBounds = fAxis.getBounds();
    if (axisBounds == null) {
      return null;
    }
    // Starting from the axis bounds keeps the axis points themselves inside the result.
    ILcd3DEditableBounds bounds = axisBounds.cloneAs3DEditableBounds();
    TLcdLonLatHeightPoint left = new TLcdLonLatHeightPoint();
    TLcdLonLatHeightPoint right = new TLcdLonLatHeightPoint();
    for (int i = 0; i < fAxis.getPointCount(); i++) {
      TLinPointListUtil.lonLatSidePointsSFCT(fAxis, i, fWidths[i], fEllipsoid, left, right);
      for (ILcdPoint side : new ILcdPoint[]{left, right}) {
        // Each side point is included at its own height minus the reach below and plus the reach
        // above. With side z 100, below 20 and above 30, z 80 and z 130 are included.
        bounds.setToIncludePoint3D(side.getX(), side.getY(), side.getZ() - fHeightsBelow[i]);
        bounds.setToIncludePoint3D(side.getX(), side.getY(), side.getZ() + fHeightsAbove[i]);
      }
    }
    return bounds;
  }
}
