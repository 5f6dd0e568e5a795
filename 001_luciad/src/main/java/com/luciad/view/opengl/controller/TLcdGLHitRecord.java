package com.luciad.view.opengl.controller;

import com.luciad.view.opengl.ILcdGLLayer;

/**
 * This class contains information about an object that "hit" (intersected)
 * the pickable volume for a given pixel on screen:
 * <ul>
 * <li>the object that was hit</li>
 * <li>the layer that contained the object that was hit</li>
 * <li>the z-value of the closest point of the selection volume
 * of the object that was hit</li>
 * <li>the z-value of the farthest point of the selection volume
 * of the object that was hit</li>
 * </ul>
 */
public class TLcdGLHitRecord {

  /**
   * Depths are kept as long integers, as given by the caller, with no scaling.
   */
  private long maxZ;
  private long minZ;
  private Object object;
  private ILcdGLLayer layer;

  /**
   * Creates a new hit record, containing the object that was hit, the
   * layer that contained the object that was hit and the min and max
   * z values of the selection volume that was hit.
   *
   * @param aObject The object that was hit.
   * @param aLayer The layer that contained the object that was hit.
   * @param aMinz The z value of the closest point of the objects
   * hit by the system along the z direction.
   * @param aMaxz The z value of the farthest point of the objects
   * hit by the system along the z direction.
   */
  public TLcdGLHitRecord(Object aObject, ILcdGLLayer aLayer, long aMinz, long aMaxz) {
    // Values are stored as given; aMinz is not required to be smaller than aMaxz.
    this.maxZ = aMaxz;
    this.minZ = aMinz;
    this.object = aObject;
    this.layer = aLayer;
  }

  /**
   * The z value of the farthest point of the selection volume.
   */
  public long getMaxz() {
    return maxZ;
  }

  /**
   * The z value of the closest point of the selection volume.
   */
  public long getMinz() {
    return minZ;
  }

  /**
   * The object that was hit by the view.
   */
  public Object getObject() {
    return object;
  }

  /**
   * The layer of the object that was hit by the view.
   */
  public ILcdGLLayer getLayer() {
    return layer;
  }
}
