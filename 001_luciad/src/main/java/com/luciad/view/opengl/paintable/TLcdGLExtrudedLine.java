package com.luciad.view.opengl.paintable;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.view.opengl.ILcdGLAltitudeExaggerator;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import org.hiranabe.vecmath.Vector3d;

/**
 * 3D Line modelled with the help of a mesh object.
 * This line will be extruded to either side of the primary line.
 */
public class TLcdGLExtrudedLine implements ILcdGLLocalOriginPaintable {

  /**
   * Each line segment becomes a quad of four mesh points. Every mesh point has six doubles: a
   * normal, then a position.
   */
  private TLcdGLMesh mesh;
  /**
   * Starts false, so points added before the first startNewLine are joined to an all-zero previous
   * edge. They are not treated as a line start.
   */
  private boolean lineStart = false;

  /**
   * A reused scratch array. This only works if mesh.addPoint reads the values during the call,
   * because the array is overwritten between calls.
   */
  private double[] pointData = new double[6];
  private double[] previousMin = new double[3];
  private double[] previousMax = new double[3];

  private Vector3d edge1, edge2, normal;

  /**
   * Create a new line object with no points.
   */
  public TLcdGLExtrudedLine() {
    // 17 is passed to the mesh constructor as is.
    mesh = new TLcdGLMesh(17, true);
    edge1 = new Vector3d();
    edge2 = new Vector3d();
    normal = new Vector3d();
  }

  /**
   * Create a new line object with no points, whether or not to use the local origin.
   *
   * @param aUseLocalOrigin set this to true to use a local origin for the geometry.
   * This will make computations more accurate, but may result in some loss of information
   * due to casting values to floats.
   * In order to know the local origin, be sure to invoke the ILcdGLLocalOriginPaintable
   * methods.
   */
  public TLcdGLExtrudedLine(boolean aUseLocalOrigin) {
    this();
    // Replaces the mesh that this() created, keeping the edge vectors from the default
    // constructor.
    mesh = new TLcdGLMesh(17, aUseLocalOrigin);
  }

  /**
   * Exaggerate altitude values in the vertex buffer.
   *
   * @param aAltitudeExaggerator        instance to use for exaggeration
   * @param aAltitudeExaggerationFactor the factor by which the altitude should be multiplied
   */
  @Override
  public void exaggerateAltitudeValues(ILcdGLAltitudeExaggerator aAltitudeExaggerator, double aAltitudeExaggerationFactor) {
    mesh.exaggerateAltitudeValues(aAltitudeExaggerator, aAltitudeExaggerationFactor);
  }

  /**
   * Paint a single vertex image within the given GLDrawable object.
   *
   * @param aGLDrawable the ILcdGLDrawable within which to draw the object.
   */
  @Override
  public void paint(ILcdGLDrawable aGLDrawable) {
    mesh.paint(aGLDrawable);
  }

  /**
   * Add a point to the mesh.
   * @param aMinX The minimum X coordinate.
   * @param aMinY The minimum Y coordinate.
   * @param aMinZ The minimum Z coordinate.
   * @param aMaxX The maximum X coordinate.
   * @param aMaxY The maximum Y coordinate.
   * @param aMaxZ The maximum Z coordinate.
   */
  public void addPoint(float aMinX, float aMinY, float aMinZ, float aMaxX, float aMaxY, float aMaxZ) {
    addPoint((double) aMinX, (double) aMinY, (double) aMinZ, (double) aMaxX, (double) aMaxY, (double) aMaxZ);
  }

  /**
   * Add a point to the mesh.
   *
   * @param aMinX The minimum X coordinate.
   * @param aMinY The minimum Y coordinate.
   * @param aMinZ The minimum Z coordinate.
   * @param aMaxX The maximum X coordinate.
   * @param aMaxY The maximum Y coordinate.
   * @param aMaxZ The maximum Z coordinate.
   */
  public void addPoint(double aMinX, double aMinY, double aMinZ, double aMaxX, double aMaxY, double aMaxZ) {

    // The first point of a line only records the min/max edge. A quad can be emitted only once a
    // second edge exists.
    if (lineStart) {
      previousMin[0] = aMinX;
      previousMin[1] = aMinY;
      previousMin[2] = aMinZ;
      previousMax[0] = aMaxX;
      previousMax[1] = aMaxY;
      previousMax[2] = aMaxZ;
      lineStart = false;
    } else {
      // edge1 runs across the previous edge, from max to min. edge2 runs along the line, from the
      // previous max to the new max.
      edge1.x = previousMin[0] - previousMax[0];
      edge1.y = previousMin[1] - previousMax[1];
      edge1.z = previousMin[2] - previousMax[2];

      edge2.x = aMaxX - previousMax[0];
      edge2.y = aMaxY - previousMax[1];
      edge2.z = aMaxZ - previousMax[2];

      // cross(edge2, edge1) fixes which side the normal faces. Swapping the operands flips the
      // lighting.
      normal.cross(edge2, edge1);
      normal.normalize();

      // normalize() gives NaN for a zero-length cross product, for example coincident points. A
      // zero normal is stored instead.
      pointData[0] = Double.isNaN(normal.x) ? 0 : normal.x;
      pointData[1] = Double.isNaN(normal.y) ? 0 : normal.y;
      pointData[2] = Double.isNaN(normal.z) ? 0 : normal.z;

      // Quad corner order is new min, previous min, previous max, new max. Changing this order
      // changes the winding.
      pointData[3] = aMinX;
      pointData[4] = aMinY;
      pointData[5] = aMinZ;
      mesh.addPoint(pointData);

      pointData[3] = previousMin[0];
      pointData[4] = previousMin[1];
      pointData[5] = previousMin[2];
      mesh.addPoint(pointData);

      pointData[3] = previousMax[0];
      pointData[4] = previousMax[1];
      pointData[5] = previousMax[2];
      mesh.addPoint(pointData);

      pointData[3] = aMaxX;
      pointData[4] = aMaxY;
      pointData[5] = aMaxZ;
      mesh.addPoint(pointData);

      // The new edge becomes the previous edge, so consecutive quads share a side.
      previousMin[0] = aMinX;
      previousMin[1] = aMinY;
      previousMin[2] = aMinZ;
      previousMax[0] = aMaxX;
      previousMax[1] = aMaxY;
      previousMax[2] = aMaxZ;
    }

  }

  /**
   * Signal that the next points must be added to beginning a new line.
   */
  public void startNewLine() {
    // Repeated calls without points in between do not open empty primitives.
    if (!lineStart) {
      lineStart = true;
      mesh.startPrimitive(TLcdGLPrimitiveType.QUADS);
    }
  }

  /**
   * Return the extent of this paintable, as a bounding box around this object.
   *
   * @return the extent of this paintable.
   */
  @Override
  public ILcdBounds getBounds() throws TLcdNoBoundsException {
    return mesh.getBounds();
  }

  /**
   * Returns whether this paintable relocates its geometry with relation to a local origin.
   * If it does, calculations will be more accurate, but it is possible that some information
   * is lost as each point's vertices are converted to floats.
   *
   * @return true if relocation is used, false if the vertices are used as they are.
   */
  @Override
  public boolean isUseLocalOrigin() {
    return mesh.isUseLocalOrigin();
  }

  /**
   * Returns the local origin for this paintable, as used for relocating its geometry.
   * If this instance is using relocation, all of its vertices are relative to this point.
   *
   * @return the local origin for this paintable.
   */
  @Override
  public ILcdPoint getLocalOrigin() {
    return mesh.getLocalOrigin();
  }

  /**
   * Set the local origin for this paintable. Geometry will be relocated with relation
   * to this origin.
   * Not all paintables will support re-orientated vertices easily. When the local origin
   * is set, this will take the original base points for each vertex and relocate them
   * relative to the new origin. This may be slightly more inaccurate than working from
   * the original data.
   *
   * @param aNewOrigin the new local origin.
   */
  @Override
  public void setLocalOrigin(ILcdPoint aNewOrigin) {
    mesh.setLocalOrigin(aNewOrigin);
  }

  TLcdGLMesh getMesh() {
    return mesh;
  }
}
