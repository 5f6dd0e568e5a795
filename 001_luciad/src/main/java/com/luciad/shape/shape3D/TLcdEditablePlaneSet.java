/*
 * Three-dimensional bounds that also carry a set of z planes, given by a minimum z, a maximum z
 * and a step between planes, plus a lazily created cache keyed by arbitrary objects. Each setter
 * of the plane values and the copy constructor discard the cache, so objects cached against
 * earlier plane values are not returned afterwards.
 */
package com.luciad.shape.shape3D;

import com.luciad.shape.ILcdBounds;
import com.luciad.util.ILcdCache;
import com.luciad.util.TLcdCache;

/**
 * Default implementation of <code>ILcdEditablePlaneSet</code>.
 *
 */
public class TLcdEditablePlaneSet extends TLcdXYZBounds implements ILcdEditablePlaneSet, ILcdCache {

  // the version of this class for serializing
  static final long serialVersionUID = -3178338837662330934L;

  private TLcdCache cache;
  private double fMinimumZ;
  private double fMaximumZ;
  /**
   * Spacing between planes used until setDeltaZ is called.
   */
  private double deltaZ = 2000.0;

  /**
   * The default constructor
   */
  public TLcdEditablePlaneSet() {
  }

  /**
   * Constructor that copies the elements from another instance.
   *
   * @param aILcdBounds an <code>ILcdBounds</code> instance.
   */
  public TLcdEditablePlaneSet(ILcdBounds aILcdBounds) {
    // Only the bounds are copied; the minimum and maximum z stay 0 and the step stays 2000.
    super(aILcdBounds);
    move3D(aILcdBounds.getLocation());
    setWidth(aILcdBounds.getWidth());
    setHeight(aILcdBounds.getHeight());
    setDepth(aILcdBounds.getDepth());
    clearCache();
  }

  public double getMinimumZ() {
    return fMinimumZ;
  }

  public double getMaximumZ() {
    return fMaximumZ;
  }

  public void setMinimumZ(double aMinZ) {
    fMinimumZ = aMinZ;
    clearCache();
  }

  public void setMaximumZ(double aMaxZ) {
    fMaximumZ = aMaxZ;
    clearCache();
  }

  public double getDeltaZ() {
    return deltaZ;
  }

  public void setDeltaZ(double aDeltaZ) {
    deltaZ = aDeltaZ;
    clearCache();
  }
  
  // Implementations of ILcdCache's methods.

  public void insertIntoCache(Object aKey, Object aObject) {
    // The cache is created on the first insert, so an instance that never caches holds no table.
    if (cache == null) {
      cache = new TLcdCache();
    }

    cache.insertIntoCache(aKey, aObject);
  }

  public Object getCachedObject(Object aKey) {
    return cache == null ? null : cache.getCachedObject(aKey);
  }

  public Object removeCachedObject(Object aKey) {
    Object value = null;
    if (cache != null) {
      value = cache.removeCachedObject(aKey);
      // Dropping an emptied cache returns the instance to the same state it has after clearCache.
      if (cache.size() == 0) {
        cache = null;
      }
    }
    return value;
  }

  public void clearCache() {
    cache = null;
  }

}
