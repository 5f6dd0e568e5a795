/*
 * Converts coordinates between two geo references by routing each point through longitude,
 * latitude and height. When the ellipsoids differ or either side is geocentric, it also goes
 * through geocentric x, y, z. convertPoint picks the route, while toLonLatHeight and
 * fromLonLatHeight unpack and pack each non-geocentric kind: geodetic, geoid, grid and
 * topocentric. topocentricFrame supplies the east-north-up axes that both topocentric helpers use.
 * convertBounds samples the source bounds, converts each sample with convertPoint and keeps the
 * box enclosing those that convert. No state is shared: each call builds its own temporary points.
 */
package com.luciad.transformation;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.reference.ILcdGeoReference;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.reference.ILcdGeodeticReference;
import com.luciad.reference.ILcdGeoidReference;
import com.luciad.reference.ILcdGridReference;
import com.luciad.reference.ILcdTopocentricReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.TLcdOutOfBoundsException;

/**
 * Converts points and bounds between two geo references, through longitude, latitude and height
 * on the source ellipsoid and, when the ellipsoids differ or either side is geocentric, through
 * geocentric coordinates computed with the ellipsoid of each side (the datums are taken to share
 * their centre and axes).
 * <p/>
 * Geoid heights are taken as heights above the ellipsoid: no geoid model is available.
 */
final class GeoReferenceConversion {

  /**
   * The number of samples along x and y when converting bounds.
   */
  private static final int BOUNDS_SAMPLES = 9;

  /**
   * There are no instances; every member is a static helper.
   */
  private GeoReferenceConversion() {
  }

  static void convertPoint(ILcdGeoReference aSource, ILcdGeoReference aDestination, ILcdPoint aPoint,
                           ILcd3DEditablePoint aResultSFCT) throws TLcdOutOfBoundsException {
    // Either reference can still be null when a caller's no-argument constructor was used, and it
    // fails here with IllegalStateException instead of deeper in.
    if (aSource == null || aDestination == null) {
      throw new IllegalStateException("Source and destination references must be set");
    }
    // Equal references copy x, y and z unchanged, without the latitude check that the other paths
    // apply.
    if (aSource.equals(aDestination)) {
      aResultSFCT.move3D(aPoint.getX(), aPoint.getY(), aPoint.getZ());
      return;
    }
    ILcdEllipsoid sourceEllipsoid = aSource.getGeodeticDatum().getEllipsoid();
    ILcdEllipsoid destinationEllipsoid = aDestination.getGeodeticDatum().getEllipsoid();
    // equal both ways: an ellipsoid wrapping another (rotated, offset) is not equal to it
    boolean sameEllipsoid = sourceEllipsoid.equals(destinationEllipsoid) && destinationEllipsoid.equals(sourceEllipsoid);
    boolean sourceGeocentric = aSource instanceof ILcdGeocentricReference;
    boolean destinationGeocentric = aDestination instanceof ILcdGeocentricReference;
    TLcdXYZPoint llh = new TLcdXYZPoint();
    TLcdXYZPoint geocentric = null;
    // A geocentric source point is already geocentric x, y, z and is copied as is; llh is only
    // filled later by the destination ellipsoid.
    if (sourceGeocentric) {
      geocentric = new TLcdXYZPoint(aPoint);
    } else {
      toLonLatHeight(aSource, aPoint, llh);
      // Geocentric coordinates are needed only to change ellipsoid or to reach a geocentric
      // destination. With the same ellipsoid and a non-geocentric destination, llh goes straight
      // to fromLonLatHeight.
      if (destinationGeocentric || !sameEllipsoid) {
        geocentric = new TLcdXYZPoint();
        sourceEllipsoid.llh2geocSFCT(llh, geocentric);
      }
    }
    // geocentric is non-null here in every case: either the source was geocentric or the branch
    // above computed it.
    if (destinationGeocentric) {
      aResultSFCT.move3D(geocentric.getX(), geocentric.getY(), geocentric.getZ());
      return;
    }
    // geocentric is null only when the source is not geocentric and both ellipsoids are equal;
    // otherwise llh is recomputed on the destination ellipsoid.
    if (geocentric != null) {
      destinationEllipsoid.geoc2llhSFCT(geocentric, llh);
    }
    fromLonLatHeight(aDestination, llh, aResultSFCT);
  }

  /**
   * Longitude, latitude (degrees) and height (metres) on the reference's ellipsoid, for a
   * reference that is not geocentric.
   */
  static void toLonLatHeight(ILcdGeoReference aReference, ILcdPoint aPoint, ILcd3DEditablePoint aLLHSFCT) throws TLcdOutOfBoundsException {
    ILcdEllipsoid ellipsoid = aReference.getGeodeticDatum().getEllipsoid();
    // Geodetic and geoid points are already longitude, latitude and height. The negated comparison
    // also rejects a NaN latitude and a NaN longitude is rejected explicitly, but longitudes
    // beyond ±180 pass.
    if (aReference instanceof ILcdGeodeticReference || aReference instanceof ILcdGeoidReference) {
      if (!(Math.abs(aPoint.getY()) <= 90.0) || Double.isNaN(aPoint.getX())) {
        throw new TLcdOutOfBoundsException("Latitude out of range: " + aPoint.getY());
      }
      aLLHSFCT.move3D(aPoint.getX(), aPoint.getY(), aPoint.getZ());
    } else if (aReference instanceof ILcdGridReference) {
      ILcdGridReference grid = (ILcdGridReference) aReference;
      double unit = grid.getUnitOfMeasure();
      // Grid x, y and the height are multiplied by the unit of measure, so a grid z of 2 with unit
      // 0.3048 becomes 0.6096. The height is set after the projection because only x and y go
      // through it.
      TLcdXYZPoint xy = new TLcdXYZPoint(aPoint.getX() * unit, aPoint.getY() * unit, 0.0);
      grid.getProjection().world2geoSFCT(xy, aLLHSFCT, ellipsoid);
      aLLHSFCT.move3D(aLLHSFCT.getX(), aLLHSFCT.getY(), aPoint.getZ() * unit);
    } else if (aReference instanceof ILcdTopocentricReference) {
      // East, north and up become geocentric x, y, z, then longitude, latitude and height on this
      // reference's ellipsoid.
      double[] geocentric = topocentricToGeocentric((ILcdTopocentricReference) aReference, aPoint.getX(), aPoint.getY(), aPoint.getZ());
      ellipsoid.geoc2llhSFCT(new TLcdXYZPoint(geocentric[0], geocentric[1], geocentric[2]), aLLHSFCT);
    } else {
      throw new IllegalArgumentException("Unsupported reference: " + aReference);
    }
  }

  static void fromLonLatHeight(ILcdGeoReference aReference, ILcdPoint aLLH, ILcd3DEditablePoint aPointSFCT) throws TLcdOutOfBoundsException {
    ILcdEllipsoid ellipsoid = aReference.getGeodeticDatum().getEllipsoid();
    // The latitude is checked again because llh can come from geoc2llhSFCT or straight from a
    // caller; a NaN latitude fails the negated test.
    if (!(Math.abs(aLLH.getY()) <= 90.0) || Double.isNaN(aLLH.getX())) {
      throw new TLcdOutOfBoundsException("Latitude out of range: " + aLLH.getY());
    }
    if (aReference instanceof ILcdGeodeticReference || aReference instanceof ILcdGeoidReference) {
      aPointSFCT.move3D(aLLH.getX(), aLLH.getY(), aLLH.getZ());
    } else if (aReference instanceof ILcdGridReference) {
      ILcdGridReference grid = (ILcdGridReference) aReference;
      double unit = grid.getUnitOfMeasure();
      TLcdXYZPoint xy = new TLcdXYZPoint();
      grid.getProjection().geo2worldSFCT(aLLH, xy, ellipsoid);
      // This is the inverse of the grid branch of toLonLatHeight: the projected x, y and the
      // height are divided by the unit.
      aPointSFCT.move3D(xy.getX() / unit, xy.getY() / unit, aLLH.getZ() / unit);
    } else if (aReference instanceof ILcdTopocentricReference) {
      TLcdXYZPoint geocentric = new TLcdXYZPoint();
      // Topocentric values come from geocentric x, y, z on this reference's ellipsoid, projected
      // onto the local axes.
      ellipsoid.llh2geocSFCT(aLLH, geocentric);
      double[] enu = geocentricToTopocentric((ILcdTopocentricReference) aReference, geocentric.getX(), geocentric.getY(), geocentric.getZ());
      aPointSFCT.move3D(enu[0], enu[1], enu[2]);
    } else {
      throw new IllegalArgumentException("Unsupported reference: " + aReference);
    }
  }

  /**
   * Sets aResultSFCT to the bounds of the images of points sampled over the source bounds (a grid
   * of points at the lowest and highest z, plus the equator and the multiples of 90 degrees of
   * longitude inside geodetic bounds, where geocentric extremes lie). Points without image are
   * skipped.
   *
   * @throws TLcdNoBoundsException if no sample has an image.
   */
  static void convertBounds(ILcdGeoReference aSource, ILcdGeoReference aDestination, ILcdBounds aBounds,
                            ILcd3DEditableBounds aResultSFCT) throws TLcdNoBoundsException {
    ILcdPoint location = aBounds.getLocation();
    double x0 = location.getX();
    double y0 = location.getY();
    double z0 = location.getZ();
    // With 9 samples, a width of 10 from x0 = 0 gives x at 0, 1.25, ..., 10; a zero width gives
    // only x0.
    double[] xs = samples(x0, aBounds.getWidth(), BOUNDS_SAMPLES);
    double[] ys = samples(y0, aBounds.getHeight(), BOUNDS_SAMPLES);
    boolean cartesian = aSource instanceof ILcdGeocentricReference || aSource instanceof ILcdTopocentricReference;
    // Only geocentric and topocentric sources mix z into all output axes, so they sample z at 9
    // levels; other sources take just the lowest and highest z.
    double[] zs = samples(z0, aBounds.getDepth(), cartesian ? BOUNDS_SAMPLES : 2);
    // For geodetic and geoid sources, longitudes at multiples of 90 are added, and the equator is
    // added when inside the bounds. For example, longitudes from -100 to 100 gain -90, 0 and 90,
    // and latitudes from -30 to 60 gain 0.
    if (aSource instanceof ILcdGeodeticReference || aSource instanceof ILcdGeoidReference) {
      xs = withCriticalValues(xs, x0, x0 + aBounds.getWidth(), 90.0);
      ys = withCriticalValues(ys, y0, y0 + aBounds.getHeight(), 180.0);
    }
    // Starting at the infinities lets the first converted sample set both the minimum and the
    // maximum.
    double[] min = {Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY};
    double[] max = {Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY};
    TLcdXYZPoint source = new TLcdXYZPoint();
    TLcdXYZPoint destination = new TLcdXYZPoint();
    boolean any = false;
    for (double x : xs) {
      for (double y : ys) {
        for (double z : zs) {
          source.move3D(x, y, z);
          try {
            convertPoint(aSource, aDestination, source, destination);
          } catch (TLcdOutOfBoundsException e) {
            // A sample without an image is skipped, so bounds lying partly outside the destination
            // still convert. Other exceptions, such as IllegalStateException for a missing
            // reference, propagate.
            continue;
          }
          any = true;
          include(min, max, destination);
        }
      }
    }
    // any stays false only when every sample failed, and aResultSFCT is then left unchanged.
    if (!any) {
      throw new TLcdNoBoundsException("No part of " + aBounds + " has an image in " + aDestination);
    }
    setBounds(aResultSFCT, min, max);
  }

  /**
   * Widens aMin and aMax, indexed x, y, z, to include aPoint.
   */
  static void include(double[] aMin, double[] aMax, ILcdPoint aPoint) {
    double[] c = {aPoint.getX(), aPoint.getY(), aPoint.getZ()};
    for (int i = 0; i < 3; i++) {
      aMin[i] = Math.min(aMin[i], c[i]);
      aMax[i] = Math.max(aMax[i], c[i]);
    }
  }

  /**
   * The extents are max minus min, so they are all zero when only one sample converted.
   */
  static void setBounds(ILcd3DEditableBounds aBoundsSFCT, double[] aMin, double[] aMax) {
    aBoundsSFCT.move3D(aMin[0], aMin[1], aMin[2]);
    aBoundsSFCT.setWidth(aMax[0] - aMin[0]);
    aBoundsSFCT.setHeight(aMax[1] - aMin[1]);
    aBoundsSFCT.setDepth(aMax[2] - aMin[2]);
  }

  static double[] samples(double aStart, double aLength, int aCount) {
    // A zero extent yields a single sample. Otherwise aCount must be at least 2, since aCount - 1
    // is the divisor.
    if (aLength == 0.0) {
      return new double[]{aStart};
    }
    double[] result = new double[aCount];
    for (int i = 0; i < aCount; i++) {
      result[i] = aStart + aLength * i / (aCount - 1);
    }
    return result;
  }

  /**
   * Adds the multiples of aStep strictly between aFrom and aTo.
   */
  private static double[] withCriticalValues(double[] aValues, double aFrom, double aTo, double aStep) {
    // first is the smallest multiple of aStep above aFrom: aFrom = -100 with step 90 gives
    // floor(-1.11) * 90 + 90 = -90. One pass counts and a second fills, so the array is sized
    // exactly, and the extra values are appended after the regular samples, not sorted in.
    double first = Math.floor(aFrom / aStep) * aStep + aStep;
    int extra = 0;
    for (double v = first; v < aTo; v += aStep) {
      extra++;
    }
    if (extra == 0) {
      return aValues;
    }
    double[] result = new double[aValues.length + extra];
    System.arraycopy(aValues, 0, result, 0, aValues.length);
    int i = aValues.length;
    for (double v = first; v < aTo; v += aStep) {
      result[i++] = v;
    }
    return result;
  }

  // topocentric: x east, y north, z up at the origin

  private static double[] topocentricToGeocentric(ILcdTopocentricReference aReference, double aE, double aN, double aU) {
    // Adds E, N and U times the unit axis vectors to the geocentric origin; the frame is rebuilt
    // on every call.
    double[][] frame = topocentricFrame(aReference);
    double[] o = frame[0];
    double[] east = frame[1];
    double[] north = frame[2];
    double[] up = frame[3];
    return new double[]{o[0] + aE * east[0] + aN * north[0] + aU * up[0],
                        o[1] + aE * east[1] + aN * north[1] + aU * up[1],
                        o[2] + aE * east[2] + aN * north[2] + aU * up[2]};
  }

  private static double[] geocentricToTopocentric(ILcdTopocentricReference aReference, double aX, double aY, double aZ) {
    double[][] frame = topocentricFrame(aReference);
    // The axes are orthonormal, so projecting the offset from the origin onto them inverts
    // topocentricToGeocentric.
    double[] d = {aX - frame[0][0], aY - frame[0][1], aZ - frame[0][2]};
    return new double[]{dot(d, frame[1]), dot(d, frame[2]), dot(d, frame[3])};
  }

  /**
   * Returns four rows: the origin in geocentric coordinates, then east, north and up. The axes use
   * the origin's geodetic longitude and latitude, so up is the ellipsoid normal there.
   */
  private static double[][] topocentricFrame(ILcdTopocentricReference aReference) {
    ILcdPoint origin = aReference.getOrigin();
    TLcdXYZPoint o = new TLcdXYZPoint();
    aReference.getGeodeticDatum().getEllipsoid().llh2geocSFCT(origin, o);
    double lambda = Math.toRadians(origin.getX());
    double phi = Math.toRadians(origin.getY());
    double sl = Math.sin(lambda), cl = Math.cos(lambda), sp = Math.sin(phi), cp = Math.cos(phi);
    return new double[][]{
        {o.getX(), o.getY(), o.getZ()},
        {-sl, cl, 0.0},
        {-sp * cl, -sp * sl, cp},
        {cp * cl, cp * sl, sp}
    };
  }

  private static double dot(double[] aU, double[] aV) {
    return aU[0] * aV[0] + aU[1] * aV[1] + aU[2] * aV[2];
  }
}
