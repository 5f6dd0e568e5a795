package com.luciad.internal.view.g3d;

import com.luciad.shape.shape2D.ILcd2DEditableBounds;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.util.TLcdNoBoundsException;

import java.util.Arrays;

/**
 * Array based {@link ILin3DGeneralPath}. The points are stored as x, y, z triplets; each ended
 * sub-path records where it ends and how (line break, polygon break, polygon closure). Points added
 * after the last end form an open sub-path.
 * <p/>
 * A break or closure while the current sub-path is still empty applies to the last ended sub-path,
 * so consecutive calls such as breakLine(); breakPolygon(); end one sub-path with both flags.
 */
public class TLin3DPath implements ILin3DGeneralPath {

  /**
   * Bit flags; one sub-path can carry several.
   */
  private static final int BREAK_LINE = 1;
  private static final int BREAK_POLYGON = 2;
  private static final int CLOSE_POLYGON = 4;

  private final float fCapacityIncrementFraction;

  private double[] fCoordinates;
  private int fPointCount;

  // End (exclusive point index) and flags of each ended sub-path.
  private int[] fSubPathEnds = new int[8];
  /**
   * Parallel to fSubPathEnds; both start at 8 entries and double when full.
   */
  private int[] fSubPathFlags = new int[8];
  private int fEndedSubPathCount;

  public TLin3DPath() {
    this(64);
  }

  /**
   * @param aInitialCapacity the number of points the path can hold before growing.
   */
  public TLin3DPath(int aInitialCapacity) {
    this(aInitialCapacity, 0.5f);
  }

  /**
   * @param aInitialCapacity          the number of points the path can hold before growing.
   * @param aCapacityIncrementFraction the fraction of the current capacity added when it grows.
   */
  public TLin3DPath(int aInitialCapacity, float aCapacityIncrementFraction) {
    // Room for at least one point, so growing never starts from a zero capacity.
    fCoordinates = new double[3 * Math.max(aInitialCapacity, 1)];
    fCapacityIncrementFraction = aCapacityIncrementFraction;
  }

  /**
   * Makes sure the path can hold the given number of points without growing.
   */
  public void ensureCapacity(int aMinimumCapacity) {
    if (3 * aMinimumCapacity > fCoordinates.length) {
      // Example: 64 points with fraction 0.5 grow to 97. The +1 makes even a fraction of 0 grow,
      // and a larger request is taken as is.
      int grown = (int) (fCoordinates.length / 3 * (1 + fCapacityIncrementFraction)) + 1;
      fCoordinates = Arrays.copyOf(fCoordinates, 3 * Math.max(grown, aMinimumCapacity));
    }
  }

  /**
   * Shrinks the storage to the current number of points and sub-paths.
   */
  public void trimToSize() {
    // At least one entry is kept, so the doubling in endSubPath and the growth above never start
    // from an empty array.
    fCoordinates = Arrays.copyOf(fCoordinates, 3 * Math.max(fPointCount, 1));
    fSubPathEnds = Arrays.copyOf(fSubPathEnds, Math.max(fEndedSubPathCount, 1));
    fSubPathFlags = Arrays.copyOf(fSubPathFlags, Math.max(fEndedSubPathCount, 1));
  }

  @Override
  public void reset() {
    // The storage is kept and not cleared; only the counts drop.
    fPointCount = 0;
    fEndedSubPathCount = 0;
  }

  @Override
  public void moveTo(double aX, double aY) {
    moveTo(aX, aY, 0);
  }

  @Override
  public void moveTo(double aX, double aY, double aZ) {
    // An open sub-path with points is ended as a line break. On an empty one nothing is ended, and
    // the point starts it.
    if (currentSubPathStart() < fPointCount) {
      endSubPath(BREAK_LINE);
    }
    lineTo(aX, aY, aZ);
  }

  @Override
  public void lineTo(double aX, double aY) {
    lineTo(aX, aY, 0);
  }

  @Override
  public void lineTo(double aX, double aY, double aZ) {
    // Points go into the open sub-path, three slots each.
    ensureCapacity(fPointCount + 1);
    int i = 3 * fPointCount;
    fCoordinates[i] = aX;
    fCoordinates[i + 1] = aY;
    fCoordinates[i + 2] = aZ;
    fPointCount++;
  }

  @Override
  public void breakLine() {
    endSubPath(BREAK_LINE);
  }

  @Override
  public void breakPolygon() {
    endSubPath(BREAK_POLYGON);
  }

  @Override
  public void closePolygon() {
    endSubPath(CLOSE_POLYGON);
  }

  private int currentSubPathStart() {
    return fEndedSubPathCount == 0 ? 0 : fSubPathEnds[fEndedSubPathCount - 1];
  }

  private void endSubPath(int aFlag) {
    // Empty sub-paths are never recorded, so every ended sub-path has at least one point.
    if (currentSubPathStart() < fPointCount) {
      if (fEndedSubPathCount == fSubPathEnds.length) {
        // fEndedSubPathCount is at least 1 here, since the arrays always have an entry, so
        // doubling grows them.
        fSubPathEnds = Arrays.copyOf(fSubPathEnds, 2 * fEndedSubPathCount);
        fSubPathFlags = Arrays.copyOf(fSubPathFlags, 2 * fEndedSubPathCount);
      }
      fSubPathEnds[fEndedSubPathCount] = fPointCount;
      fSubPathFlags[fEndedSubPathCount] = aFlag;
      fEndedSubPathCount++;
    } else if (fEndedSubPathCount > 0 && (fSubPathFlags[fEndedSubPathCount - 1] & CLOSE_POLYGON) == 0) {
      // Nothing was added since the last end: that sub-path gets the flag as well. A sub-path that
      // already closes a polygon belongs to a finished polygon and is left alone.
      fSubPathFlags[fEndedSubPathCount - 1] |= aFlag;
    }
  }

  @Override
  public int subPathCount() {
    // The open sub-path counts only once it holds a point.
    return currentSubPathStart() < fPointCount ? fEndedSubPathCount + 1 : fEndedSubPathCount;
  }

  private int subPathStart(int aSubPathIndex) {
    return aSubPathIndex == 0 ? 0 : fSubPathEnds[aSubPathIndex - 1];
  }

  private int subPathEnd(int aSubPathIndex) {
    return aSubPathIndex < fEndedSubPathCount ? fSubPathEnds[aSubPathIndex] : fPointCount;
  }

  private int subPathFlags(int aSubPathIndex) {
    // The open sub-path, if any, is the last index and has no flags.
    if (aSubPathIndex < 0 || aSubPathIndex >= subPathCount()) {
      throw new IndexOutOfBoundsException("Sub-path " + aSubPathIndex + " of " + subPathCount());
    }
    return aSubPathIndex < fEndedSubPathCount ? fSubPathFlags[aSubPathIndex] : 0;
  }

  @Override
  public int subPathLength(int aSubPathIndex) {
    // Called for its index check only.
    subPathFlags(aSubPathIndex);
    return subPathEnd(aSubPathIndex) - subPathStart(aSubPathIndex);
  }

  /**
   * Returns the number of points of the longest sub-path.
   */
  public int maxSubpathLength() {
    int max = 0;
    for (int i = 0; i < subPathCount(); i++) {
      max = Math.max(max, subPathLength(i));
    }
    return max;
  }

  @Override
  public boolean subPathBreaksLine(int aSubPathIndex) {
    return (subPathFlags(aSubPathIndex) & BREAK_LINE) != 0;
  }

  @Override
  public boolean subPathBreaksPolygon(int aSubPathIndex) {
    return (subPathFlags(aSubPathIndex) & BREAK_POLYGON) != 0;
  }

  @Override
  public boolean subPathClosesPolygon(int aSubPathIndex) {
    return (subPathFlags(aSubPathIndex) & CLOSE_POLYGON) != 0;
  }

  private int pointIndex(int aSubPathIndex, int aPointIndex) {
    if (aPointIndex < 0 || aPointIndex >= subPathLength(aSubPathIndex)) {
      throw new IndexOutOfBoundsException("Point " + aPointIndex + " of sub-path " + aSubPathIndex);
    }
    return 3 * (subPathStart(aSubPathIndex) + aPointIndex);
  }

  @Override
  public double getX(int aSubPathIndex, int aPointIndex) {
    return fCoordinates[pointIndex(aSubPathIndex, aPointIndex)];
  }

  @Override
  public double getY(int aSubPathIndex, int aPointIndex) {
    return fCoordinates[pointIndex(aSubPathIndex, aPointIndex) + 1];
  }

  @Override
  public double getZ(int aSubPathIndex, int aPointIndex) {
    return fCoordinates[pointIndex(aSubPathIndex, aPointIndex) + 2];
  }

  /**
   * Returns {min x, min y, min z, max x, max y, max z} of all points.
   */
  private double[] calculateExtent() throws TLcdNoBoundsException {
    if (fPointCount == 0) {
      throw new TLcdNoBoundsException("Empty path");
    }
    // Start values that any point replaces.
    double[] extent = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE,
                       -Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
    for (int i = 0; i < 3 * fPointCount; i += 3) {
      for (int c = 0; c < 3; c++) {
        extent[c] = Math.min(extent[c], fCoordinates[i + c]);
        extent[c + 3] = Math.max(extent[c + 3], fCoordinates[i + c]);
      }
    }
    return extent;
  }

  @Override
  public void calculateWorldBoundsSFCT(ILcd2DEditableBounds aBoundsSFCT) throws TLcdNoBoundsException {
    double[] extent = calculateExtent();
    // z is ignored for 2D bounds.
    aBoundsSFCT.move2D(extent[0], extent[1]);
    aBoundsSFCT.setWidth(extent[3] - extent[0]);
    aBoundsSFCT.setHeight(extent[4] - extent[1]);
  }

  @Override
  public void calculateWorldBoundsSFCT(ILcd3DEditableBounds aBoundsSFCT) throws TLcdNoBoundsException {
    double[] extent = calculateExtent();
    aBoundsSFCT.move3D(extent[0], extent[1], extent[2]);
    aBoundsSFCT.setWidth(extent[3] - extent[0]);
    aBoundsSFCT.setHeight(extent[4] - extent[1]);
    aBoundsSFCT.setDepth(extent[5] - extent[2]);
  }

  /**
   * Each run of sub-paths up to and including one that closes a polygon forms a ring; the point is
   * inside if it crosses an odd number of ring edges to its right. Sub-paths not followed by a
   * closure are lines and do not count.
   */
  @Override
  public boolean polygonContains(double aX, double aY) {
    boolean inside = false;
    int ringStart = 0;
    for (int s = 0; s < fEndedSubPathCount; s++) {
      if ((fSubPathFlags[s] & CLOSE_POLYGON) == 0) {
        continue;
      }
      int ringEnd = fSubPathEnds[s];
      // previous starts at the last point of the ring, so the ring closes from its last point to
      // its first. Sub-paths inside a ring are joined end to start.
      int previous = ringEnd - 1;
      for (int i = ringStart; i < ringEnd; i++) {
        double xi = fCoordinates[3 * i];
        double yi = fCoordinates[3 * i + 1];
        double xp = fCoordinates[3 * previous];
        double yp = fCoordinates[3 * previous + 1];
        // Same crossing rule as TLinIntersectionUtil.pointInPolygon, on x and y only; the first
        // test keeps yp - yi from being zero.
        if ((yi > aY) != (yp > aY) && aX < xi + (aY - yi) * (xp - xi) / (yp - yi)) {
          inside = !inside;
        }
        previous = i;
      }
      // inside keeps toggling across rings, so a ring inside another one makes a hole.
      ringStart = ringEnd;
    }
    return inside;
  }
}
