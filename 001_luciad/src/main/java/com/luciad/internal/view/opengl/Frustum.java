package com.luciad.internal.view.opengl;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.opengl.ILcdGLCamera;

import java.util.ArrayList;
import java.util.List;

import org.hiranabe.vecmath.Vector3d;

/**
 * <p>The Frustum encapsulates the six planes that form the viewing frustum.</p>
 */
public class Frustum {

  /**
   * Six planes of four coefficients [a, b, c, d], read as a*x + b*y + c*z + d; every visibility
   * test treats a negative value as outside that plane. The no-argument constructor leaves every
   * coefficient at zero until computeFromModelViewProjectionMatrix fills them.
   */
  private double[][] planes = new double[6][4];
  /**
   * Scratch row reused by every call to computeFromModelViewProjectionMatrix, which is why that
   * method is synchronized.
   */
  private double[] tempPlane = new double[4];

  /**
   * Constructs a Frustum object from the frustum planes of the provided camera.
   *
   * @param aCamera              a camera object.
   */
  public Frustum(ILcdGLCamera aCamera) {
    // Only the first six rows and first four columns are copied, so the camera's array is not
    // shared and later changes to it do not reach this frustum.
    double[][] frustum = aCamera.getFrustum();
    for(int i = 0; i < 6; i++) {
      for(int j = 0; j < 4; j++) {
        planes[i][j] = frustum[i][j];
      }
    }
  }

  /**
   * Default constructor.
   */
  public Frustum() {
  }

  /**
   * Outputs the coefficients of this frustum's planes.
   */
  public String toString() {
    String result = "";
    for (int i = 0; i != 6; i++) {
      result += i + " : ";
      for (int j = 0; j != 4; j++) {
        result += planes[i][j] + " ";
      }
      if (i!=5) {
        result += "\n";
      }
    }
    return result;
  }

  /**
   * <p>Computes the planes of this frustum from the given modelview projection matrix.</p> *
   * @param aMVPMatrix The concatenated Modelview,Projection matrix.
   *
   * @throws java.lang.IllegalArgumentException if aMVPMatrix is null.
   */
  public synchronized void computeFromModelViewProjectionMatrix(double[][] aMVPMatrix){
    if (aMVPMatrix == null){
      throw new IllegalArgumentException("Cannot compute frustum from given MVP matrix [null]!");
    }

    // Extract the planes of the frustum from the given matrix
    for (int i = 0; i != 6; i++) {
      // Planes come in pairs: i = 0 and 1 use matrix row 0, i = 2 and 3 use row 1, i = 4 and 5 use
      // row 2.
      int planePair = i / 2;
      for (int j = 0; j != 4; j++) {
        double element = aMVPMatrix[planePair][j];
        // Even i negates the row and odd i keeps it, and then row 3 is subtracted. For example, i
        // = 1 gives row0 - row3, and i = 0 gives -row0 - row3.
        tempPlane[j] = (i & 1) != 0 ? element : -element;
        tempPlane[j] -= aMVPMatrix[3][j];
      }

      // Divide the plane coefficients by the length of the first 3 of them -> normalizes them.
      double norm = Math.sqrt(tempPlane[0] * tempPlane[0] + tempPlane[1] * tempPlane[1] +
                              tempPlane[2] * tempPlane[2]);
      for (int j = 0; j != 4; j++) {
        // After this division, the first three coefficients form a unit normal, so a plane value
        // is a signed distance. The 0.0001 tolerance in isPointVisible and the t values in
        // isEdgeVisible depend on that. A degenerate row whose normal has length zero yields
        // infinite or NaN coefficients.
        planes[i][j] = tempPlane[j] / norm;
      }
    }
  }


  /**
   * Tests whether the given {@link ILcdBounds} is visible partially or completely within this frustum.
   *
   * @param aBounds The bounds to test for visibility.
   *
   * @return <code>true</code> if a part of (or the complete) <code>aBounds</code> is inside this Frustum,
   *         <code>false</code> otherwise.
   */
  public boolean isBoundsVisible(ILcdBounds aBounds) {
    if (aBounds == null) {
      throw new IllegalArgumentException("Cannot determine visibility of given bounds [null] !");
    }
    ILcdPoint location = aBounds.getLocation();
    double x1 = location.getX();
    double y1 = location.getY();
    double z1 = location.getZ();
    double x2 = x1 + aBounds.getWidth();
    double y2 = y1 + aBounds.getHeight();
    double z2 = z1 + aBounds.getDepth();
    double[][] frustum = planes;
    // Conservative test: a plane rejects the box only when none of its eight corners gives a
    // negative value. A box that crosses the frustum's corner region, but lies on the kept side of
    // each plane separately, is still reported as visible.
    for (int plane_index = 0; plane_index < 6; plane_index++) {
      if (frustum[plane_index][0] * x1 + frustum[plane_index][1] * y1 + frustum[plane_index][2] * z1 + frustum[plane_index][3] < 0.0)
        continue;
      if (frustum[plane_index][0] * x2 + frustum[plane_index][1] * y1 + frustum[plane_index][2] * z1 + frustum[plane_index][3] < 0.0)
        continue;
      if (frustum[plane_index][0] * x1 + frustum[plane_index][1] * y2 + frustum[plane_index][2] * z1 + frustum[plane_index][3] < 0.0)
        continue;
      if (frustum[plane_index][0] * x2 + frustum[plane_index][1] * y2 + frustum[plane_index][2] * z1 + frustum[plane_index][3] < 0.0)
        continue;

      if (frustum[plane_index][0] * x1 + frustum[plane_index][1] * y1 + frustum[plane_index][2] * z2 + frustum[plane_index][3] < 0.0)
        continue;
      if (frustum[plane_index][0] * x2 + frustum[plane_index][1] * y1 + frustum[plane_index][2] * z2 + frustum[plane_index][3] < 0.0)
        continue;
      if (frustum[plane_index][0] * x1 + frustum[plane_index][1] * y2 + frustum[plane_index][2] * z2 + frustum[plane_index][3] < 0.0)
        continue;
      if (frustum[plane_index][0] * x2 + frustum[plane_index][1] * y2 + frustum[plane_index][2] * z2 + frustum[plane_index][3] < 0.0)
        continue;
      // Every corner is on the non-negative side of this plane, so the box is culled.
      return false;
    }
    return true;
  }

  /**
   * Tests whether the given {@link ILcdBounds} is completely visible within this frustum, ie not clipped by it.
   * <p/>
   * <p> The method uses {@link #clipBounds(com.luciad.shape.ILcdBounds)}.
   *
   * @param aBounds The bounds to test for visibility.
   *
   * @return <code>true</code> if <code>aBounds</code> is completely inside this Frustum,
   *         <code>false</code> otherwise.
   */
  public boolean isUnchangedByClipping(ILcdBounds aBounds) {
    if (aBounds == null) {
      throw new IllegalArgumentException("Cannot determine visibility of given bounds [null] !");
    }

    // Relies on equals of the returned TLcdXYZBounds against the caller's bounds type. Any
    // coordinate that changes during clipping, even by rounding, makes this false.
    return clipBounds(aBounds).equals(aBounds);
  }


  /**
   * Create a new bounds that defines the minimal axis-aligned box containing the given bounds, clipped by this Frustum.
   * <p/>
   * <p> The method uses {@link #clipPolygon(java.util.List)}.
   *
   * @param aBounds The bounds to clip by this Frustum.
   *
   * @return A bounds "clipped" by this Frustum, ie a bounds whose corners are moved to the surface of this Frustum if they happened to
   *         be outside the Frustum.
   */
  public ILcdBounds clipBounds(ILcdBounds aBounds) {

    if (aBounds == null) {
      throw new IllegalArgumentException("Cannot reduce bounds [null]!");
    }

    // Get the corner points of the given bounds.
    ILcdPoint location = aBounds.getLocation();
    double x = location.getX();
    double y = location.getY();
    double z = location.getZ();

    // corners[i][j][k] is offset by i*width in x, j*height in y and k*depth in z, so each index
    // picks the min or max side on one axis.
    TLcdXYZPoint[][][] corners = new TLcdXYZPoint[2][2][2];

    for (int i = 0; i < 2; i++) {
      for (int j = 0; j < 2; j++) {
        for (int k = 0; k < 2; k++) {
          corners[i][j][k] = new TLcdXYZPoint(x + i * aBounds.getWidth(), y + j * aBounds.getHeight(), z + k * aBounds.getDepth());
        }
      }
    }

    // Calculate the clipped points of the sides of the bounds.
    ArrayList<ILcdPoint> polygon = new ArrayList<ILcdPoint>();
    ArrayList<ILcdPoint> points = new ArrayList<ILcdPoint>();

    // Each of the three loops builds the two faces at fixed x, fixed y and fixed z, listing each
    // face's four corners in order around its rim so that clipPolygon sees proper edges.
    for (int i = 0; i < 2; i++) {
      polygon.clear();
      polygon.add(corners[i][0][0]);
      polygon.add(corners[i][1][0]);
      polygon.add(corners[i][1][1]);
      polygon.add(corners[i][0][1]);

      List<ILcdPoint> result = clipPolygon( polygon );
      points.addAll( result );
    }

    for (int i = 0; i < 2; i++) {
      polygon.clear();
      polygon.add(corners[0][i][0]);
      polygon.add(corners[1][i][0]);
      polygon.add(corners[1][i][1]);
      polygon.add(corners[0][i][1]);

      List<ILcdPoint> result = clipPolygon( polygon );
      points.addAll( result );
    }

    for (int i = 0; i < 2; i++) {
      polygon.clear();
      polygon.add(corners[0][0][i]);
      polygon.add(corners[1][0][i]);
      polygon.add(corners[1][1][i]);
      polygon.add(corners[0][1][i]);

      List<ILcdPoint> result = clipPolygon( polygon );
      points.addAll( result );
    }

    // Frustum corners that lie inside the bounds also belong to the clipped volume.
    for (TLcdXYZPoint corner : getCorners()) {
      if (corner.getX() >= x && corner.getX() <= x + aBounds.getWidth() &&
          corner.getY() >= y && corner.getY() <= y + aBounds.getHeight() &&
          corner.getZ() >= z && corner.getZ() <= z + aBounds.getDepth()) {
        points.add(corner);
      }
    }

    // Determine the smallest possible box that is large enough to
    // include all clipped points of the sides of the bounds and the enclosed frustum corners.
    TLcdXYZBounds result = new TLcdXYZBounds();

    // The first point seeds the box with zero size and the others grow it. If no point remains,
    // the result stays the default TLcdXYZBounds.
    for (int i = 0; i < points.size(); i++) {
      if (i == 0) {
        result.move3D( points.get( i ) );
      }
      else {
        result.setToIncludePoint3D( points.get( i ) );
      }
    }

    return result;
  }

  /**
   * Tests whether a given point is inside the Frustum.
   *
   * @param aPoint the point to test for visibility.
   *
   * @return <code>true</code> if the point is inside the Frustum, <code>false</code> otherwise.
   */
  public boolean isPointVisible(ILcdPoint aPoint) {

    if (aPoint == null) {
      throw new IllegalArgumentException("Cannot determine visibility of given point [null]!");
    }

    double x1 = aPoint.getX();
    double y1 = aPoint.getY();
    double z1 = aPoint.getZ();

    double[][] frustum = planes;
    for (int plane_index = 0; plane_index < 6; plane_index++) {
      // A small tolerance is allowed on each plane.
      if (!(frustum[plane_index][0] * x1 + frustum[plane_index][1] * y1 + frustum[plane_index][2] * z1 + frustum[plane_index][3] <= 0.0001))
        return false;
    }
    return true;
  }

  /**
   * Returns the coefficients <code>[a, b, c, d]</code> of the i-th plane <code>a*x + b*y + c*z + d = 0</code> that describe
   * this Frustum.
   *
   * @param aIndex      the index of the plane to get, should be between 0 and 5, inclusive.
   * @param aCoefficientsSFCT  a pointer to the caller's buffer to store the coefficients of the i-th plane, should be of
   *                    at least 4 elements if provided. If null, an array of size 4 will be created.
   *
   * @return the coefficients <code>[a, b, c, d]</code> of the i-th plane, either stored in the given array, or in
   *         a newly created array if the parameter was null.
   *
   * @throws IllegalArgumentException if aIndex is not within [0, 5] range, or if aCoefficientsSFCT is not null
   *                                  and its length is less than 4.
   */
  public double[] getPlaneSFCT(int aIndex, double[] aCoefficientsSFCT) {
    if (aIndex < 0 || aIndex > 5) {
      throw new IllegalArgumentException("Plane index must be between 0 and 5 inclusive");
    }

    if (aCoefficientsSFCT != null && aCoefficientsSFCT.length < 4) {
      throw new IllegalArgumentException("Output parameter must be an array of at least 4 elements");
    }

    double[] coeff = aCoefficientsSFCT;
    if (coeff == null) {
      coeff = new double[4];
    }

    // Copies the coefficients, so changing the returned array never changes this frustum.
    System.arraycopy(planes[aIndex], 0, coeff, 0, 4);
    return coeff;
  }


  /**
   * Tests whether a given polygon, described by a list of points, is visible partially or completely within this Frustum.
   *
   * @param aPointList The polygon points to test for visibility.
   *
   * @return <code>true</code> if a part of (or the complete) <code>aPointList</code> is inside the Frustum, <code>false</code> otherwise.
   */
  public boolean isPolygonVisible(List<ILcdPoint> aPointList) {
    if (aPointList == null) {
      throw new IllegalArgumentException("Cannot determine visibility of given polygon [null]!");
    }

    if (aPointList.isEmpty()) {
      throw new IllegalArgumentException("Cannot determine visibility of given polygon [empty list]!");
    }

    //First case: if one of the polygon's points is inside the frustum, we have visibility.
    boolean allPointsOnWrongSide;
    for (ILcdPoint point : aPointList) {
      if (isPointVisible(point)) {
        return true;
      }
    }

    /*
    Second case: if all points are on the wrong side of the same plane, we have no visibility.
    So: loop over all planes; if not all the points are on the wrong side of a plane, no early exit, but
    if all points are on the wrong side of a plane, we have no visibility, and return false.
     */

    for (int i = 0; i < 6; i++) {
      allPointsOnWrongSide = true;
      for (ILcdPoint point : aPointList) {
        // Uses isOutsidePlane (value < 0) as "not on the wrong side", so the culling sign here
        // follows the same convention as isPointVisible.
        if (isOutsidePlane(point, i)) {
          allPointsOnWrongSide = false;
          break;
        }
      }
      if (allPointsOnWrongSide) {
        return false;
      }
    }

    //Third case: if no points or planes could be culled, we fall back to using the clipPolygon method.
    return !clipPolygon(aPointList).isEmpty();
  }

  /**
   * Tests whether a given polyline, described by a list of points, is visible partially or completely within this Frustum.
   *
   * @param aPointList The polyline points to test for visibility.
   *
   * @return <code>true</code> if a part of (or the complete) <code>aPointList</code> is inside the Frustum, <code>false</code> otherwise.
   */
  public boolean isPolylineVisible(List<ILcdPoint> aPointList) {

    if (aPointList == null) {
      throw new IllegalArgumentException("Cannot determine visibility of given polyline [null]!");
    }
    if (aPointList.isEmpty()) {
      throw new IllegalArgumentException("Cannot determine visibility of given polyline [empty list]!");
    }

    // A list with one point has no edges, so it is never visible.
    for (int i = 0; i < aPointList.size() - 1; i++) {
      if (isEdgeVisible(aPointList.get(i), aPointList.get(i + 1))) {
        return true;
      }
    }

    return false;

  }


  /**
   * Tests whether a given edge, described by a start and an end point, is visible partially or completely within this Frustum.
   *
   * @param start The start point to test for visibility.
   * @param end   The end point to test for visibility.
   *
   * @return <code>true</code> if a part of (or the complete) <code>[start, end]</code> edge is inside the Frustum, <code>false</code> otherwise.
   */
  public boolean isEdgeVisible(ILcdPoint start, ILcdPoint end) {

    if (start == null || end == null) {
      throw new IllegalArgumentException("Cannot determine visibility of the given edge [start == null || end == null]!");
    }

    // FIRST CASE = end and/or start points are inside the frustum.
    boolean inside = true;
    for (int i = 0; i < 6; i++) {
      // The flag stays true only if the start is outside (value < 0) on all six planes. That sign
      // convention is what counts as "inside" for this test.
      if (!isOutsidePlane(start, i)) inside = false;
    }
    if (inside) return true;

    inside = true;
    for (int i = 0; i < 6; i++) {
      if (!isOutsidePlane(end, i)) inside = false;
    }
    if (inside) return true;

    // SECOND CASE = start and end points are outside, but edge intersects the frustum.

    // Get the line through the given points
    Vector3d org1 = new Vector3d( start.getX(), start.getY(), start.getZ() );
    Vector3d dir = new Vector3d( end.getX() - start.getX(), end.getY() - start.getY(), end.getZ() - start.getZ() );

    double tnear = 0.0, vd, vn, t;
    // Edge parameters are measured in distance along the normalized direction, from 0 at start to
    // tmax at end.
    double tmax = dir.length(); // line goes from aStart to aEnd
    double tfar = tmax;

    // Start and end coincide within 1e-10, so no direction can be normalized.
    if (tmax < 1e-10) return false; // this shape is a point.

    for (int i = 0; i < 6; i++) {

      // Compute the plane-line intersection
      Vector3d pln = new Vector3d(planes[i][0], planes[i][1], planes[i][2]);
      dir.normalize();

      vd = dir.dot(pln);
      vn = org1.dot(pln) + planes[i][3];

      // The edge is parallel to this plane, so the start point's side decides the result for the
      // whole line.
      if (vd == 0) {
        if (vn > 0) {
          return false;
        }
        // else, the line is inside plane
      }
      else {
        t = -vn / vd;
        // The intersection parameter narrows the interval [tnear, tfar]. An empty interval means
        // the line misses the region bounded by the planes.
        if (vd < 0) {
          if (t > tfar) {
            return false;
          }
          if (t > tnear) {
            tnear = t;
          }
        }
        else {
          if (t < tnear) {
            return false;
          }
          if (t < tfar) {
            tfar = t;
          }
        }
      }
    }
    // tnear starts at 0 and only grows, so the first condition always holds once the loop
    // completes.
    if (tnear >= 0 || tfar < tmax) {
      return true;
    }
    return false;
  }

  /**
   * Clip the given polygon by this Frustum.
   * <p/>
   * <p> Uses the Sutherland-Hodgman algorithm.
   *
   * @param aPointList The points of the polygon
   *
   * @return the points of the given polygon after it has been "clipped" by this Frustum.
   */
  public List<ILcdPoint> clipPolygon(List<ILcdPoint> aPointList) {
    List<ILcdPoint> output = null;
    List<ILcdPoint> input = aPointList;

    for (int planeIndex = 0; planeIndex < 6; planeIndex++) {
      //intersect the polygon with one plane at a time
      //and add the points of the intersection to the resulting polygon
      output = new ArrayList<ILcdPoint>();

      for (int i = 0; i < input.size(); i++) {
        ILcdPoint start = input.get(i);
        // Wraps around, so the polygon is treated as closed; the last point connects back to the
        // first.
        ILcdPoint end = input.get(i == input.size() - 1 ? 0 : i + 1);

        if (isOutsidePlane( start, planeIndex ) || isOutsidePlane( end, planeIndex )) {

          // A vertex is kept when it has a negative plane value, and the crossing point is added
          // where the edge changes side. Edges with both ends non-negative add nothing.
          if (isOutsidePlane( start, planeIndex ) && isOutsidePlane( end, planeIndex )) {
            output.add(end);
          }

          if (isOutsidePlane( start, planeIndex ) && !isOutsidePlane( end, planeIndex )) {
            output.add( intersectPlane( start, end, planeIndex ) );
          }

          if (!isOutsidePlane( start, planeIndex ) && isOutsidePlane( end, planeIndex )) {
            output.add( intersectPlane( start, end, planeIndex ));
            output.add(end);
          }
        }
      }
      // Each plane clips the output of the previous plane. An empty input stays empty, and a null
      // list throws.
      input = output;
    }

    return output;
  }

  /**
   * Checks on which side of the plane with the given index the given point lies.
   *
   * @param aPoint      a point.
   * @param aPlaneIndex the plane index, should be between 0 and 5, inclusive.
   *
   * @return <code>true</code> if the plane equation gives a negative value for the given point, <code>false</code> otherwise.
   */
  private boolean isOutsidePlane(ILcdPoint aPoint, int aPlaneIndex) {

    if (planes[aPlaneIndex][0] * aPoint.getX() + planes[aPlaneIndex][1] * aPoint.getY() + planes[aPlaneIndex][2] * aPoint.getZ() + planes[aPlaneIndex][3] < 0.0) {
      return true;
    }
    return false;
  }

  /**
   * Compute the intersection of the given line and the plane with given index.
   * @param aStart the line start point.
   * @param aEnd the line end point.
   * @param aPlaneIndex the plane index.
   */
  private TLcdXYZPoint intersectPlane(ILcdPoint aStart, ILcdPoint aEnd, int aPlaneIndex) {
    // Get the plane SFCT.
    double[] plane = getPlaneSFCT( aPlaneIndex, null );

    // Intersect the line through the given points with the plane.
    Vector3d dir = new Vector3d( aEnd.getX() - aStart.getX(), aEnd.getY() - aStart.getY(), aEnd.getZ() - aStart.getZ() );

    // The line is parametric from aStart (t = 0) to aEnd (t = 1). Callers pass only edges whose
    // ends are on opposite sides, so the denominator is not zero there.
    double t = -(plane[0] * aStart.getX() + plane[1] * aStart.getY() + plane[2] * aStart.getZ() + plane[3]) /
      (plane[0] * dir.x + plane[1] * dir.y + plane[2] * dir.z);

    return new TLcdXYZPoint( aStart.getX() + t * dir.x, aStart.getY() + t * dir.y, aStart.getZ() + t * dir.z );
  }

  /**
   * Retrieve the corner points of this Frustum.
   * @return A list of the 8 corner points of this Frustum.
   */
  public ArrayList<TLcdXYZPoint> getCorners() {
    ArrayList<TLcdXYZPoint> result = new ArrayList<TLcdXYZPoint>(8);

    // Each corner is the intersection of three frustum planes.
    result.add(intersectThreePlanes(3,4,0));
    result.add(intersectThreePlanes(2,4,0));
    result.add(intersectThreePlanes(4,1,2));
    result.add(intersectThreePlanes(4,1,3));
    result.add(intersectThreePlanes(3,5,0));
    result.add(intersectThreePlanes(2,5,0));
    result.add(intersectThreePlanes(5,1,2));
    result.add(intersectThreePlanes(5,1,3));

    return result;

  }

  /**
   * Intersects three planes as indexed in this Frustum and returns the resulting point.
   *
   * @param aIndex0 the index of the first plane.
   * @param aIndex1 the index of the second plane.
   * @param aIndex2 the index of the third plane.
   */
  private TLcdXYZPoint intersectThreePlanes(int aIndex0, int aIndex1, int aIndex2) {
    Vector3d n1 = new Vector3d(planes[aIndex0][0], planes[aIndex0][1], planes[aIndex0][2]);
    Vector3d n2 = new Vector3d(planes[aIndex1][0], planes[aIndex1][1], planes[aIndex1][2]);
    Vector3d n3 = new Vector3d(planes[aIndex2][0], planes[aIndex2][1], planes[aIndex2][2]);

    double d1 = planes[aIndex0][3];
    double d2 = planes[aIndex1][3];
    double d3 = planes[aIndex2][3];

    Vector3d c1 = new Vector3d();
    c1.cross(n2,n3);

    Vector3d c2 = new Vector3d();
    c2.cross(n3,n1);

    Vector3d c3 = new Vector3d();
    c3.cross(n1,n2);

    // The triple product n1 · (n2 × n3) is zero when the planes share a direction, and then the
    // point coordinates become infinite or NaN.
    double denom = n1.dot(c1);

    c1.scale(-d1);
    c2.scale(-d2);
    c3.scale(-d3);

    c1.add(c2);
    c1.add(c3);

    // Solves p = -(d1(n2×n3) + d2(n3×n1) + d3(n1×n2)) / (n1·(n2×n3)) for the common point of the
    // three planes.
    c1.scale(1/denom);
    return new TLcdXYZPoint(c1.x, c1.y, c1.z);
  }
}
