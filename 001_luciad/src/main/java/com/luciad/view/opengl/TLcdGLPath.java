package com.luciad.view.opengl;

import com.luciad.internal.view.g3d.TLin3DPath;
import com.luciad.shape.shape2D.ILcd2DEditableBounds;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.util.TLcdNoBoundsException;

/**
 * An implementation of the interface {@link com.luciad.view.opengl.ILcdGLGeneralPath ILcdGLGeneralPath}.
 * This is a mutable object represented by three dimensional points
 * that supports lines, non-adjacent lines and polygons.
 */
public class TLcdGLPath implements ILcdGLGeneralPath {

  /**
   * The 3D path to which all calls are delegated.
   */
  private TLin3DPath path;

  public TLcdGLPath() {
    // Every call is delegated to this path, and no state is held in this class.
    path = new TLin3DPath();
  }

  /**
   * Constructs an empty path with the specified capacity.
   *
   * @param aInitialCapacity the number of elements the path should hold.
   */
  public TLcdGLPath( int aInitialCapacity ) {
    path = new TLin3DPath( aInitialCapacity );
  }

  /**
   * Constructs an empty path with the specified capacity.
   *
   * @param aInitialCapacity       the number of elements the path should hold.
   * @param aCapacityIncrementFraction When the capacity has to be increased, this factor
   *                               specifies by how much it should be increased.
   */
  public TLcdGLPath( int aInitialCapacity, float aCapacityIncrementFraction ) {
    path = new TLin3DPath( aInitialCapacity, aCapacityIncrementFraction );
  }

  /**
   * Erases all points from this path and resets it to its original state.
   */
  @Override
  public void reset() {
    path.reset();
  }

  /**
   * Makes the given point the new start point of a sub-path of this path.
   *
   * @param aX the triple that defines the new start point of this path.
   * @param aY the triple that defines the new start point of this path.
   * @param aZ the triple that defines the new start point of this path.
   */
  @Override
  public void moveTo( double aX, double aY, double aZ ) {
    path.moveTo( aX, aY, aZ );
  }

  /**
   * Adds a connection with the given point to this path from the previous
   * point.
   *
   * @param aX the coordinate to which a line is to be added.
   * @param aY the coordinate to which a line is to be added.
   * @param aZ the coordinate to which a line is to be added.
   */
  @Override
  public void lineTo( double aX, double aY, double aZ ) {
    path.lineTo( aX, aY, aZ );
  }

  /**
   * Signals that the subsequent points do not represent a polyline.
   */
  @Override
  public void breakLine() {
    path.breakLine();
  }

  /**
   * Signals that the subsequent points do not represent a polygon nor a polyline.
   */
  @Override
  public void breakPolygon() {
    path.breakPolygon();
  }

  /**
   * Closes the polygon formed by the previous sequence of connected points.
   */
  @Override
  public void closePolygon() {
    path.closePolygon();
  }

  /**
   * Enlarges the number of elements that can be stored in the path,
   * if necessary.
   *
   * @param aMinimumCapacity the number of elements the path should hold.
   */
  public void ensureCapacity( int aMinimumCapacity ) {
    path.ensureCapacity( aMinimumCapacity );
  }

  /**
   * Trims the capacity of this <tt>TLcdGLPath</tt> instance to be the current number of
   * elements in the path. An application can use this operation to minimize the
   * storage of a path instance.
   */
  public void trimToSize() {
    path.trimToSize();
  }

  /**
   * Returns the number of sub-paths in this path.
   *
   * @return the number of sub-paths in this general path.
   */
  @Override
  public int subPathCount() {
    return path.subPathCount();
  }

  /**
   * Returns the length of the given sub-path.
   *
   * @param aSubpathIndex the index of the sub-path (from 0 to the number of sub-paths minus one).
   * @return the length of the specified sub-path.
   * @see #subPathCount()
   */
  @Override
  public int subPathLength( int aSubpathIndex ) {
    return path.subPathLength( aSubpathIndex );
  }

  /**
   * Query whether a sub-path breaks a polyline.
   *
   * @param aSubpathIndex the index of the sub-path (from 0 to the number of sub-paths minus one).
   * @return <code>true</code> when the sub-path breaks a polyline, and <code>false</code> otherwise.
   */
  @Override
  public boolean subPathBreaksLine( int aSubpathIndex ) {
    return path.subPathBreaksLine( aSubpathIndex );
  }

  /**
   * Query whether a sub-path breaks a polygon.
   *
   * @param aSubpathIndex the index of the sub-path (from 0 to the number of sub-paths minus one).
   * @return <code>true</code> when the sub-path breaks a polygon, and <code>false</code> otherwise.
   */
  @Override
  public boolean subPathBreaksPolygon( int aSubpathIndex ) {
    return path.subPathBreaksPolygon( aSubpathIndex );
  }

  /**
   * Query whether a sub-path closes a polygon.
   *
   * @param aSubpathIndex the index of the sub-path (from 0 to the number of sub-paths minus one).
   * @return <code>true</code> when the sub-path closes a polygon, and <code>false</code> otherwise.
   */
  @Override
  public boolean subPathClosesPolygon( int aSubpathIndex ) {
    return path.subPathClosesPolygon( aSubpathIndex );
  }

  /**
   * Returns the length of the (overall) longest sub-path of this path.
   *
   * @return the length of the overall longest sub-path.
   */
  public int maxSubpathLength() {
    return path.maxSubpathLength();
  }

  /**
   * Returns the x-coordinate of a point in the given sub-path.
   *
   * @param aSubpathIndex the index of the sub-path (from 0 to the number of sub-paths minus one).
   * @param aPointIndex   the index of the point in this sub-path (from 0 to its length minus one).
   * @return the requested point in the indicated sub-path of this general path.
   * @see #getY(int, int)
   */
  @Override
  public double getX( int aSubpathIndex, int aPointIndex ) {
    return path.getX( aSubpathIndex, aPointIndex );
  }

  /**
   * Returns the y-coordinate of a point in the given sub-path.
   *
   * @param aSubpathIndex the index of the sub-path (from 0 to the number of sub-paths minus one).
   * @param aPointIndex   the index of the point in this sub-path (from 0 to its length minus one).
   * @return the requested point in the indicated sub-path of this general path.
   * @see #getX(int, int)
   */
  @Override
  public double getY( int aSubpathIndex, int aPointIndex ) {
    return path.getY( aSubpathIndex, aPointIndex );
  }

  /**
   * Returns the z-coordinate of a point in the given sub-path.
   *
   * @param aSubpathIndex the index of the sub-path (from 0 to the number of sub-paths minus one).
   * @param aPointIndex   the index of the point in this sub-path (from 0 to its length minus one).
   * @return the requested point in the indicated sub-path of this general path.
   * @see #getX(int, int)
   */
  @Override
  public double getZ( int aSubpathIndex, int aPointIndex ) {
    return path.getZ( aSubpathIndex, aPointIndex );
  }

  /**
   * Calculates the bounds of this path in world coordinates and stores them in the given bounds.
   *
   * @param aBoundsSFCT the bounds to be replaced with the calculated values.
   * @throws TLcdNoBoundsException if this general path has no bounds.
   */
  @Override
  public void calculateWorldBoundsSFCT( ILcd3DEditableBounds aBoundsSFCT ) throws TLcdNoBoundsException {
    path.calculateWorldBoundsSFCT( aBoundsSFCT );
  }

  /**
   * Makes the given point the new start point of a sub-path of this path.
   *
   * @param aX the triple that defines the new start point of this path.
   * @param aY the triple that defines the new start point of this path.
   */
  @Override
  public void moveTo( double aX, double aY ) {
    // The 2D variant of moveTo; the Z value is whatever the delegate's 2D moveTo assigns.
    path.moveTo( aX, aY );
  }

  /**
   * Adds a connection with the given point to this path from the previous
   * point.
   *
   * @param aX the coordinate to which a line is to be added.
   * @param aY the coordinate to which a line is to be added.
   */
  @Override
  public void lineTo( double aX, double aY ) {
    path.lineTo( aX, aY );
  }

  @Override
  public void calculateWorldBoundsSFCT( ILcd2DEditableBounds aBounds ) throws TLcdNoBoundsException {
    // Fills 2D bounds from the same path data as the 3D overload.
    path.calculateWorldBoundsSFCT( aBounds );
  }

  @Override
  public boolean polygonContains( double aX, double aY ) {
    // Containment is tested in the XY plane only, since no Z value is passed.
    return path.polygonContains( aX, aY );
  }
}
