/*
 * Builds an indexed OpenGL mesh whose points carry optional texture coordinates, colors and
 * normals. These are stored in one interleaved float array in that order, with the vertex last,
 * and drawn with glDrawRangeElements. Callers choose a primitive type with startPrimitive and then
 * add points. Each added point is matched against the stored ones and its index is appended to
 * that primitive's index list, so the point, line and triangle lists share one vertex array. With
 * a local origin, the first point becomes the origin and vertices are stored as float offsets from
 * it; setLocalOrigin and exaggerateAltitudeValues rewrite them in place. paint saves the client
 * array state, binds the data, draws each primitive type allowed by the paint mask and restores
 * the state.
 */
package com.luciad.view.opengl.paintable;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.ILcdGLAltitudeExaggerator;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.util.ALcdGLDisposable;

import java.nio.FloatBuffer;

class IndexedMesh extends ALcdGLDisposable implements ILcdGLLocalOriginPaintable {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLcdGLMesh.class.getName());

  /** Defining this value as false will cause the IndexedMesh to be ignored. */
  private static final boolean ENABLED_FLAG = true;

  // OpenGL enumerants used by this mesh.
  private static final int GL_V3F = 0x2A21;
  private static final int GL_C3F_V3F = 0x2A24;
  private static final int GL_N3F_V3F = 0x2A25;
  private static final int GL_C4F_N3F_V3F = 0x2A26;
  private static final int GL_T2F_V3F = 0x2A27;
  private static final int GL_T2F_C3F_V3F = 0x2A2A;
  private static final int GL_T2F_N3F_V3F = 0x2A2B;
  private static final int GL_T2F_C4F_N3F_V3F = 0x2A2C;
  private static final int GL_UNSIGNED_INT = 0x1405;
  private static final int GL_VERTEX_ARRAY = 0x8074;
  private static final int GL_NORMAL_ARRAY = 0x8075;
  private static final int GL_COLOR_ARRAY = 0x8076;
  private static final int GL_INDEX_ARRAY = 0x8077;
  private static final int GL_TEXTURE_COORD_ARRAY = 0x8078;
  private static final int GL_EDGE_FLAG_ARRAY = 0x8079;
  private static final int GL_FOG_COORD_ARRAY = 0x8457;
  private static final int GL_SECONDARY_COLOR_ARRAY = 0x845E;

  /**
   * Content bits passed to the constructor; VERTICES3 is required, and COLORS4 wins over COLORS3
   * when both are set.
   */
  public static final int VERTICES3 = 0x01;
  public static final int COLORS3 = 0x02;
  public static final int COLORS4 = 0x04;
  public static final int TEXTURE_COORDINATES2 = 0x08;
  public static final int NORMALS3 = 0x10;

  /**
   * Paint bits, kept apart from the content bits so they can be OR'd into the primitive paint
   * mask; each one matches the primitive type registered with it below.
   */
  public static final int POINTS_MASK = 0x020;
  public static final int LINES_MASK = 0x040;
  public static final int TRIANGLES_MASK = 0x080;

  /**
   * Used as a number of points for the point array (times pointSize floats) and as a number of
   * entries for each index array.
   */
  private static final int INITIAL_CAPACITY = 20;

  /**
   * Fixed at construction; it decides the point layout and is also read by hasNormals and the
   * exaggeration code.
   */
  private final int contentMask;
  private final int interleavedFormat;
  /**
   * Exaggeration factor already baked into the stored vertices; exaggerateAltitudeValues compares
   * against it to skip repeated calls.
   */
  private double fAltitudeExaggerationFactor = 1;
  /**
   * Can only be true when the mesh has room for normals, as setAutoCalculateNormals enforces.
   */
  private boolean autoCalculateNormals;

  private static final int PRIMITIVE_TYPE_COUNT = 3;
  /**
   * One growable index array per registered primitive type (0 points, 1 lines, 2 triangles), null
   * until that type gets its first index.
   */
  private int[][] indices = new int[PRIMITIVE_TYPE_COUNT][];
  /**
   * Slot that receives new indices; it defaults to 0, so indices go to POINTS until startPrimitive
   * is called.
   */
  private byte primitiveIndex;
  private int[] indexCounts = new int[PRIMITIVE_TYPE_COUNT];
  /**
   * Smallest and largest point index per primitive type, with -1 meaning no index yet; paint
   * passes them as the glDrawRangeElements range.
   */
  private int[] minIndices = new int[PRIMITIVE_TYPE_COUNT];
  private int[] maxIndices = new int[PRIMITIVE_TYPE_COUNT];

  static {
    // Runs once when the class is initialized; the indices given here must stay below
    // PRIMITIVE_TYPE_COUNT and the registry's array size of 3.
    PrimitiveTypes.register( TLcdGLPrimitiveType.POINTS, (byte) 0, POINTS_MASK );
    PrimitiveTypes.register( TLcdGLPrimitiveType.LINES, (byte) 1, LINES_MASK );
    PrimitiveTypes.register( TLcdGLPrimitiveType.TRIANGLES, (byte) 2, TRIANGLES_MASK );
  }

  /**
   * All three primitive types are painted until setPrimitivePaintMask narrows it.
   */
  private int paintMask = POINTS_MASK | LINES_MASK | TRIANGLES_MASK;

  // Interleaved point data, pointSize floats per point.
  private float[] pointData = null;
  /**
   * Number of points in use; pointData may hold spare capacity beyond pointCount * pointSize
   * floats.
   */
  private int pointCount = 0;

  /**
   * Scratch buffer reused by addPoint(float[]) to widen its input to doubles.
   */
  private double[] tempPoint;

  // The local origin; it is only updated, never set to null.
  private TLcdXYZPoint localOrigin = new TLcdXYZPoint( 0, 0, 0 );

  /**
   * Floats per point; also the number of values addPoint reads from its argument.
   */
  private final int pointSize;
  /**
   * Absolute (not local) bounds of the vertices, null until the first point is appended.
   */
  private ILcd3DEditableBounds bounds;
  /**
   * Only set in the two-argument constructor; when false, vertices are stored as given and
   * setLocalOrigin does nothing.
   */
  private boolean useLocalOrigin = false;

  /**
   * Same as the one-argument constructor, then turns local-origin storage on or off before any
   * point can be added.
   */
  public IndexedMesh( int aContentMask, boolean aUseLocalOrigin ) {
    this( aContentMask );
    useLocalOrigin = aUseLocalOrigin;
  }

  public IndexedMesh( int aContentMask ) {
    // Converts the content bits to float counts per component, e.g. VERTICES3|COLORS4|NORMALS3
    // gives 3, 4 and 3.
    int vertexSize = (aContentMask & VERTICES3) != 0 ? 3 : 0;
    int colorSize = (aContentMask & COLORS3) != 0 ? 3 : 0;
    colorSize = (aContentMask & COLORS4) != 0 ? 4 : colorSize;
    int normalSize = (aContentMask & NORMALS3) != 0 ? 3 : 0;
    int texCoordSize = (aContentMask & TEXTURE_COORDINATES2) != 0 ? 2 : 0;

    if (vertexSize == 0) {
      throw new IllegalArgumentException("Invalid content mask: vertices are required");
    }

    this.contentMask = aContentMask;

    // Find the appropriate interleaved format
    if (colorSize == 0 && normalSize == 0 && texCoordSize == 0) {
      interleavedFormat = GL_V3F;
    } else if (colorSize == 3 && normalSize == 0 && texCoordSize == 0) {
      interleavedFormat = GL_C3F_V3F;
    } else if (colorSize == 0 && normalSize == 3 && texCoordSize == 0) {
      interleavedFormat = GL_N3F_V3F;
    } else if (colorSize == 4 && normalSize == 3 && texCoordSize == 0) {
      interleavedFormat = GL_C4F_N3F_V3F;
    } else if (colorSize == 3 && normalSize == 3 && texCoordSize == 0) {
      // Colors and normals without texture coordinates are stored as GL_C3F_V3F; paint detects
      // this case through hasNormals and binds normals and colors separately.
      interleavedFormat = GL_C3F_V3F;
    } else if (colorSize == 0 && normalSize == 0 && texCoordSize == 2) {
      interleavedFormat = GL_T2F_V3F;
    } else if (colorSize == 3 && normalSize == 0 && texCoordSize == 2) {
      interleavedFormat = GL_T2F_C3F_V3F;
    } else if (colorSize == 0 && normalSize == 3 && texCoordSize == 2) {
      interleavedFormat = GL_T2F_N3F_V3F;
    } else if (colorSize == 4 && normalSize == 3 && texCoordSize == 2) {
      interleavedFormat = GL_T2F_C4F_N3F_V3F;
    } else {
      // The message lists the requested layout, e.g. COLORS4 without NORMALS3 gives "GL_C4FV3F".
      throw new IllegalArgumentException("Invalid content mask: GL_" + (texCoordSize != 0 ? "T" + texCoordSize + "F" : "") + (colorSize != 0 ? "C" + colorSize + "F" : "") + (normalSize != 0 ? "N" + normalSize + "F" : "") + (vertexSize != 0 ? "V" + vertexSize + "F" : "") + " is not supported or does not exist");
    }

    // E.g. TEXTURE_COORDINATES2|COLORS3|NORMALS3|VERTICES3 gives 2+3+3+3 = 11 floats per point.
    pointSize = vertexSize + colorSize + normalSize + texCoordSize;
    tempPoint = new double[pointSize];
    // Meshes with a normal slot start with automatic normal calculation on; without one the call
    // passes false and cannot throw.
    setAutoCalculateNormals((aContentMask & NORMALS3) != 0);

    // Initialize the previous exaggeration factor to 1
    reset();
  }

  /**
   * Decided from the interleaved format; the color-plus-normal layout maps to GL_C3F_V3F, so it
   * counts as having colors.
   */
  boolean hasColors() {
    switch (interleavedFormat) {
    case GL_C3F_V3F:
    case GL_C4F_N3F_V3F:
    case GL_T2F_C4F_N3F_V3F:
    case GL_T2F_C3F_V3F:
      return true;
    default:
      return false;
    }
  }

  boolean hasTexCoords() {
    switch (interleavedFormat) {
    case GL_T2F_V3F:
    case GL_T2F_C4F_N3F_V3F:
    case GL_T2F_C3F_V3F:
    case GL_T2F_N3F_V3F:
      return true;
    default:
      return false;
    }
  }

  /**
   * Checks the content bits first, because the color-plus-normal layout uses GL_C3F_V3F, which the
   * switch alone would report as having no normals.
   */
  boolean hasNormals() {
    if ((contentMask & NORMALS3) != 0) {
      return true;
    }
    switch (interleavedFormat) {
    case GL_N3F_V3F:
    case GL_C4F_N3F_V3F:
    case GL_T2F_N3F_V3F:
    case GL_T2F_C4F_N3F_V3F:
      return true;
    default:
      return false;
    }
  }

  public int getContentMask() {
    return contentMask;
  }

  /**
   * Starts a new primitive of the specified type.
   *
   * @param aPrimitiveType  The type of this primitive.
   * @throws IllegalArgumentException when aPrimitiveType is not supported
   */
  public void startPrimitive(TLcdGLPrimitiveType aPrimitiveType) {

    // The index is the slot registered in the static block; an unknown type gives -1 and leaves
    // the current primitive unchanged.
    byte index = PrimitiveTypes.indexOf(aPrimitiveType);

    if (index < 0) {
      throw new IllegalArgumentException("Indexed Mesh currently only supports POINTS, LINES and TRIANGLES");
    } else {
      primitiveIndex = index;
    }
  }

  /**
   * Called from the constructor; it clears the index arrays but not indexCounts.
   */
  private void reset() {
    fAltitudeExaggerationFactor = 1;
    pointData = null;
    for (int i = 0; i < indices.length; i++) {
      indices[i] = null;
    }

    for (int i = 0; i < indices.length; i++) {
      indices[i] = null;
    }

    // -1 is the "no index yet" marker that addIndex checks before comparing.
    for (int i = 0; i < minIndices.length; i++) {
      minIndices[i] = -1;
    }

    for (int i = 0; i < maxIndices.length; i++) {
      maxIndices[i] = -1;
    }

    pointCount = 0;
    bounds = null;
  }

  @Override
  public void exaggerateAltitudeValues(ILcdGLAltitudeExaggerator aAltitudeExaggerator, double aAltitudeExaggerationFactor) {
    // With an unchanged factor the vertices are not touched; after construction the factor is 1,
    // so a first call with 1 does nothing.
    if (fAltitudeExaggerationFactor == aAltitudeExaggerationFactor) {
      return;
    }
    double minx = Float.MAX_VALUE;
    double maxx = -Float.MAX_VALUE;
    double miny = Float.MAX_VALUE;
    double maxy = -Float.MAX_VALUE;
    double minz = Float.MAX_VALUE;
    double maxz = -Float.MAX_VALUE;

    TLcdXYZPoint nonScaledPoint = new TLcdXYZPoint();
    TLcdXYZPoint scaledPoint = new TLcdXYZPoint();

    int tex = (contentMask & TEXTURE_COORDINATES2) != 0 ? 2 : 0;
    int color = (contentMask & COLORS3) != 0 ? 3 : 0;
    color = (contentMask & COLORS4) != 0 ? 4 : color;
    int normal = (contentMask & NORMALS3) != 0 ? 3 : 0;
    // Offset of x within a point, since the vertex comes after texture coordinates, colors and
    // normals; e.g. 2+4+3 gives 9.
    int X = tex + color + normal;

    TLcdXYZPoint origin = new TLcdXYZPoint( 0, 0, 0 );

    if ( useLocalOrigin ) {
      origin.move3D( localOrigin );
    }

    if (pointData != null) {
      // i walks the x component of each used point, stepping pointSize floats; spare capacity
      // after pointCount is not visited.
      for (int i = X, point = 0; point < pointCount; i += pointSize, point++) {
        // Rebuilds the absolute position by adding the origin, which is zero when no local origin
        // is used.
        nonScaledPoint.move3D(
                origin.getX() + pointData[i],
                origin.getY() + pointData[i + 1],
                origin.getZ() + pointData[i + 2]
        );

        // The exaggerator receives both the factor already applied and the new one, and writes its
        // result into scaledPoint.
        aAltitudeExaggerator.exaggerateAltitude(
                nonScaledPoint, scaledPoint,
                fAltitudeExaggerationFactor, aAltitudeExaggerationFactor
        );
        double x = scaledPoint.getX();
        double y = scaledPoint.getY();
        double z = scaledPoint.getZ();

        if (x < minx) {
          minx = x;
        }
        if (x > maxx) {
          maxx = x;
        }
        if (y < miny) {
          miny = y;
        }
        if (y > maxy) {
          maxy = y;
        }
        if (z < minz) {
          minz = z;
        }
        if (z > maxz) {
          maxz = z;
        }

        // The result is stored relative to the same origin again, so the local-origin scheme
        // survives the rescale.
        pointData[i] = (float) (x - origin.getX());
        pointData[i + 1] = (float) (y - origin.getY());
        pointData[i + 2] = (float) (z - origin.getZ());
      }
      // The bounds are replaced by the min/max of the rescaled absolute vertices rather than
      // grown.
      if (bounds != null) {
        bounds.move3D(minx, miny, minz);
        bounds.setWidth(maxx - minx);
        bounds.setHeight(maxy - miny);
        bounds.setDepth(maxz - minz);
      }
    }

    // Remember the altitude exaggeration factor.
    fAltitudeExaggerationFactor = aAltitudeExaggerationFactor;
  }

  public boolean isAutoCalculateNormals() {
    return autoCalculateNormals;
  }

  public void setAutoCalculateNormals(boolean aAutoCalculateNormals) {
    // Refuses to turn calculation on for a mesh without normal slots, but turning it off is always
    // allowed.
    if (aAutoCalculateNormals && (contentMask & NORMALS3) == 0) {
      throw new IllegalStateException("Normal calculation was requested, but this mesh does not have room for normals");
    }

    autoCalculateNormals = aAutoCalculateNormals;
  }

  public void flipWinding() {
    //todo: implement
  }

  /**
   * Reverses, in place and whole point by whole point, aNumber consecutive points starting at
   * point aIndex. E.g. aIndex 2, aNumber 5, pointSize 3: startIndex 6, endIndex 18, stopIndex 12,
   * so points 2 and 6, then 3 and 5, swap and point 4 stays.
   */
  private static void reversePoints( float[] aPointData, int aPointSize, int aIndex, int aNumber ) {
    if ( aPointData == null || aNumber <= 0 ) {
      return;
    }
    float[] leftData = new float[aPointSize];
    float[] rightData = new float[aPointSize];
    final int startIndex = aIndex * aPointSize;
    final int endIndex = startIndex + (aNumber - 1) * aPointSize;
    final int stopIndex = (aIndex + aNumber / 2) * aPointSize;
    int i0 = startIndex;
    int i1 = endIndex;

    while ( i0 < stopIndex ) {
      for ( int k = 0; k < leftData.length; k++ ) {
        leftData[k] = aPointData[i0 + k];
      }

      for ( int k = 0; k < rightData.length; k++ ) {
        rightData[k] = aPointData[i1 + k];
      }

      for ( int k = 0; k < rightData.length; k++ ) {
        aPointData[i0 + k] = rightData[k];
      }

      for ( int k = 0; k < leftData.length; k++ ) {
        aPointData[i1 + k] = leftData[k];
      }

      i0 += aPointSize;
      i1 -= aPointSize;
    }
  }

  /**
   * Reads only the first pointSize values, widens them into the shared tempPoint and delegates to
   * the double version.
   */
  public void addPoint(float[] aPointData) {
    for (int i = 0; i < pointSize; i++) {
      tempPoint[i] = aPointData[i];
    }
    addPoint(tempPoint);
  }

  /**
   * Points whose local float values equal a stored point reuse its index. Either way, one index is
   * appended to the current primitive.
   */
  public void addPoint(double[] aPointData) {

    // The conversion happens before the lookup, so matching is done on stored float values, not on
    // the given doubles.
    float[] floatValue = toLocalPoint( aPointData );

    int index = findPoint(floatValue);
    if (index < 0) {
      index = pointCount;
      appendPoint(aPointData, floatValue);
    }
    addIndex(index);
  }

  /**
   * aPointData holds points packed pointSize doubles each; integer division drops a trailing
   * partial point, e.g. 10 doubles with pointSize 3 give 3 points. aIndexList refers to those
   * input points, not to mesh indices.
   */
  void addPoints(double[] aPointData, int[] aIndexList) {
    int size = aPointData.length / getPointSize();
    // Maps each input point to its mesh index after matching, so repeated input points share one
    // stored point.
    int[] indexMap = new int[size];
    double[] tempPoint = new double[getPointSize()];
    for (int i = 0; i < size; i++) {
      for (int j = 0; j < tempPoint.length; j++) {
        tempPoint[j] = aPointData[i * tempPoint.length + j];
      }
      float[] localPoint = toLocalPoint(tempPoint);
      int pointIndex = findPoint(localPoint);
      if (pointIndex < 0) {
        int index = pointCount;
        appendPoint(tempPoint, localPoint);
        indexMap[i] = index;
      } else {
        indexMap[i] = pointIndex;
      }
    }
    // Indices are appended to the current primitive in the order given; a value outside the input
    // point range throws ArrayIndexOutOfBoundsException.
    for (int anAIndexList : aIndexList) {
      addIndex(indexMap[anAIndexList]);
    }
  }

  /**
   * Appends one point index to the current primitive's list and keeps that list's min and max up
   * to date.
   */
  private void addIndex(int aPointIndex) {
    if ( ENABLED_FLAG ) {
      ensureIndexCapacity( indexCounts[ primitiveIndex ] + 1 );

      indices[ primitiveIndex ][ indexCounts[ primitiveIndex ] ] = aPointIndex;
      if ( minIndices[ primitiveIndex ] == -1 || aPointIndex < minIndices[ primitiveIndex ] ) {
        minIndices[ primitiveIndex ] = aPointIndex;
      }
      if ( maxIndices[ primitiveIndex ] == -1 || aPointIndex > maxIndices[ primitiveIndex ] ) {
        maxIndices[ primitiveIndex ] = aPointIndex;
      }
      indexCounts[ primitiveIndex ]++;
    }
  }

  /**
   * aAbsolutePoint gives the untranslated vertex for the origin and bounds, and aLocalPoint gives
   * the values actually stored.
   */
  private void appendPoint(double[] aAbsolutePoint, float[] aLocalPoint) {
    ensurePointCapacity(pointCount + 1);

    // The vertex always takes the last three components of a point.
    double x = aAbsolutePoint[pointSize - 3];
    double y = aAbsolutePoint[pointSize - 2];
    double z = aAbsolutePoint[pointSize - 1];

    // The first appended point becomes the local origin, so with a local origin it is stored as
    // (0, 0, 0), matching what toLocalPoint produced for it.
    if (useLocalOrigin && pointCount == 0) {
      localOrigin.move3D( x, y, z );
    }

    // Set point data
    int position = pointCount * pointSize;
    for (int i = 0; i < pointSize; i++) {
      pointData[position + i] = aLocalPoint[i];
    }

    // Bounds are kept in absolute coordinates, independent of the local origin.
    updateBounds(x, y, z);

    // Advance index
    pointCount++;
  }

  /**
   * Translates the given point to localOrigin
   *
   * @param aPointData point to be translated
   * @return new translated point
   */
  private float[] toLocalPoint(double[] aPointData) {

    float[] returnFloatArray = new float[pointSize];
    double[] orig;
    // While the mesh is empty, the point itself is the origin, because appendPoint is about to
    // make it the local origin.
    if (pointCount == 0 || !useLocalOrigin) {
      orig = new double[]{aPointData[pointSize - 3], aPointData[pointSize - 2], aPointData[pointSize - 1]};
    } else {
      orig = new double[]{localOrigin.getX(), localOrigin.getY(), localOrigin.getZ()};
    }
    for (int i = 0; i < pointSize; i++) {
      // Only the vertex is translated, and only with a local origin. E.g. origin (100, 200, 0) and
      // vertex (101, 199, 5) give (1, -1, 5); other components are just narrowed to float.
      if (i >= pointSize - 3 && useLocalOrigin) {
        returnFloatArray[i] = (float) (aPointData[i] - orig[i - (pointSize - 3)]);
      } else {
        returnFloatArray[i] = (float) aPointData[i];
      }
    }
    return returnFloatArray;
  }

  /**
   * Each lookup scans every stored point and returns the first one whose pointSize floats all
   * match, or -1.
   */
  private int findPoint(float[] aPointData) {
    for (int i = 0; i < pointCount; i++) {

      // Compare with point i.
      boolean found = true;
      for (int j = pointSize - 1; j >= 0; j--) {
        // Zeros of either sign match each other; NaN equals nothing, so a point containing NaN is
        // always appended as new.
        if ((aPointData[j] == 0.f && pointData[i * pointSize + j] == -0.f) ||
            (aPointData[j] == -0.f && pointData[i * pointSize + j] == 0.f) ||
            aPointData[j] == pointData[i * pointSize + j]) {
          continue;
        } else {
          found = false;
          break;
        }
      }
      if (found) {
        return i;
      }
    }

    return -1;
  }


  /**
   * The first point gives zero-size bounds at that point; later points grow them.
   */
  private void updateBounds(double aX, double aY, double aZ) {
    if (bounds == null) {
      bounds = new TLcdXYZBounds();
      bounds.move3D(aX, aY, aZ);
    } else {
      bounds.setToIncludePoint3D(aX, aY, aZ);
    }
  }

  private void ensurePointCapacity(int aPointCount) {

    if (pointData == null) {
      // First allocation holds at least INITIAL_CAPACITY points, e.g. 120 floats for pointSize 6.
      int new_array_length = Math.max(aPointCount * pointSize, INITIAL_CAPACITY * pointSize);
      pointData = new float[new_array_length];
    } else {
      int old_array_length = pointData.length;

      if (aPointCount * pointSize > old_array_length) {
        // Grows to 1.5 times the old length or to exactly what is needed, whichever is larger;
        // e.g. 120 floats become 180.
        int new_array_length = Math.max(aPointCount * pointSize, (int) (old_array_length * 1.5));

        // Allocate an array with the new capacity and
        // copy all contents from the old point array to the new.
        float[] tmp = new float[pointData.length];
        System.arraycopy(pointData, 0, tmp, 0, tmp.length);
        pointData = new float[new_array_length];
        System.arraycopy(tmp, 0, pointData, 0, tmp.length);
      }
      // otherwise, we already have room for the extra points
    }
  }

  private void ensureIndexCapacity(int aIndexCount) {

    // Works on the current primitive's array only: it starts at 20 entries and grows 20, 30, 45
    // and so on.
    if (indices[primitiveIndex] == null) {
      int new_array_length = Math.max(aIndexCount, INITIAL_CAPACITY);
      indices[primitiveIndex] = new int[new_array_length];
    } else {
      int old_array_length = indices[primitiveIndex].length;

      if (aIndexCount > old_array_length) {
        int new_array_length = Math.max(aIndexCount, (int) (old_array_length * 1.5));

        // Allocate an array with the new capacity and
        // copy all contents from the old index array to the new.
        int[] tmp = new int[indices[primitiveIndex].length];
        System.arraycopy(indices[primitiveIndex], 0, tmp, 0, tmp.length);
        indices[primitiveIndex] = new int[new_array_length];
        System.arraycopy(tmp, 0, indices[primitiveIndex], 0, tmp.length);
      }
      // otherwise, we already have room for the extra indices
    }
  }

  /**
   * Moves the given point from the old local coordinate system to the new local coordinate system
   *
   * @param oldOrigin Current origin that is used
   * @param newOrigin New origin to move points to
   * @param aIndex    point to be translated
   */
  private void translatePoint(int aIndex, ILcdPoint oldOrigin, ILcdPoint newOrigin) {
    // Start of the vertex in point aIndex, e.g. point 2 with pointSize 6 starts at 2*6+3 = 15.
    int pdata_coords_index = aIndex * pointSize + (pointSize - 3);
    // The absolute value is rebuilt in double and then stored relative to the new origin. E.g. old
    // x origin 1000 with stored 5 gives 1005, and new origin 1004 stores 1.
    double x = oldOrigin.getX() + pointData[pdata_coords_index];
    double y = oldOrigin.getY() + pointData[pdata_coords_index + 1];
    double z = oldOrigin.getZ() + pointData[pdata_coords_index + 2];
    pointData[pdata_coords_index] = (float) (x - newOrigin.getX());
    pointData[pdata_coords_index + 1] = (float) (y - newOrigin.getY());
    pointData[pdata_coords_index + 2] = (float) (z - newOrigin.getZ());
  }

  /**
   * Sets the paint mask that specifies the type of primitives to be painted.
   * The parameter value is a bitwise OR of zero or more of the paint masks, defined by this class.
   */
  public void setPrimitivePaintMask( int aPrimitivePaintMask ) {
    // paint only tests the POINTS_MASK, LINES_MASK and TRIANGLES_MASK bits; other bits have no
    // effect.
    this.paintMask = aPrimitivePaintMask;
  }


  /**
   * Gets the paint mask that is currently used to specify the type of primitives to be painted.
   */
  public int getPrimitivePaintMask() {
    return paintMask;
  }

  // Inherit Javadoc.
  @Override
  public void paint( ILcdGLDrawable aGLDrawable ) {
    setGLDrawable(aGLDrawable);
    // Nothing is drawn until a point has been appended, because pointData is allocated by the
    // first appendPoint.
    if (pointData != null) {
      ILcdGL gl = aGLDrawable.getGL();

      VertexArrayState vaState = new VertexArrayState();

      //save vertex array state
      saveState( aGLDrawable, vaState );

      //set the pointers to the data and enable OpenGL states
      if ( interleavedFormat == GL_C3F_V3F && hasNormals() ) {
        // GL has no C3F_N3F_V3F format: normals and vertices use N3F_V3F with the real stride, and
        // the colors get their own pointer.
        gl.glInterleavedArrays( GL_N3F_V3F, pointSize * 4, FloatBuffer.wrap( pointData, 3, pointData.length - 3 ) );
        gl.glEnableClientState( GL_COLOR_ARRAY );
        gl.glColorPointer( 3, ILcdGL.GL_FLOAT, pointSize * 4, FloatBuffer.wrap( pointData ) );
      } else {
        // A stride of 0 tells OpenGL the data is packed exactly as the format describes.
        gl.glInterleavedArrays( interleavedFormat, 0, pointData );
      }

      //render the primitives
      for (byte primitiveTypeIndex = 0; primitiveTypeIndex < PRIMITIVE_TYPE_COUNT; primitiveTypeIndex++) {
        // Primitive types that never got an index are skipped. The min/max range passed to GL
        // covers every index in that list.
        if (indices[primitiveTypeIndex] != null) {
          if ((paintMask & PrimitiveTypes.getPaintMask(primitiveTypeIndex)) != 0) {
            gl.glDrawRangeElements(
                    PrimitiveTypes.getPrimitiveType(primitiveTypeIndex).getGLEnumerant(),
                    minIndices[primitiveTypeIndex],
                    maxIndices[primitiveTypeIndex],
                    indexCounts[primitiveTypeIndex],
                    GL_UNSIGNED_INT,
                    indices[primitiveTypeIndex]
            );
          }
        }
      }

      restoreState( aGLDrawable, vaState );
    }
  }

  /**
   * Records all eight client array flags before paint changes any of them.
   */
  private void saveState( ILcdGLDrawable aGLDrawable, VertexArrayState aStateSFCT ) {
    ILcdGL gl = aGLDrawable.getGL();
    aStateSFCT.vertexArrayEnabled = gl.glIsEnabled( GL_VERTEX_ARRAY );
    aStateSFCT.normalArrayEnabled = gl.glIsEnabled( GL_NORMAL_ARRAY );
    aStateSFCT.texCoordArrayEnabled = gl.glIsEnabled( GL_TEXTURE_COORD_ARRAY );
    aStateSFCT.colorArrayEnabled = gl.glIsEnabled( GL_COLOR_ARRAY );
    aStateSFCT.edgeFlagArrayEnabled = gl.glIsEnabled( GL_EDGE_FLAG_ARRAY );
    aStateSFCT.indexArrayEnabled = gl.glIsEnabled( GL_INDEX_ARRAY );
    aStateSFCT.auxArrayEnabled = gl.glIsEnabled( GL_SECONDARY_COLOR_ARRAY );
    aStateSFCT.extraArrayEnabled = gl.glIsEnabled( GL_FOG_COORD_ARRAY );
  }

  /**
   * Relies on hasNormals, hasColors and hasTexCoords matching the arrays paint turned on, so only
   * arrays this mesh used are turned back off.
   */
  private void restoreState( ILcdGLDrawable aGLDrawable, VertexArrayState aState ) {
    ILcdGL gl = aGLDrawable.getGL();
    if ( !aState.vertexArrayEnabled ) {
      gl.glDisableClientState( GL_VERTEX_ARRAY );
    }
    if ( hasNormals() && !aState.normalArrayEnabled ) {
      gl.glDisableClientState( GL_NORMAL_ARRAY );
    }
    if ( hasColors() && !aState.colorArrayEnabled ) {
      gl.glDisableClientState( GL_COLOR_ARRAY );
    }
    if ( hasTexCoords() && !aState.texCoordArrayEnabled ) {
      gl.glDisableClientState( GL_TEXTURE_COORD_ARRAY );
    }
    // For these four arrays the previous enabled state is reapplied with glEnable.
    if ( aState.edgeFlagArrayEnabled ) {
      gl.glEnable( GL_EDGE_FLAG_ARRAY );
    }
    if ( aState.indexArrayEnabled ) {
      gl.glEnable( GL_INDEX_ARRAY );
    }
    if ( aState.auxArrayEnabled ) {
      gl.glEnable( GL_SECONDARY_COLOR_ARRAY );
    }
    if ( aState.extraArrayEnabled ) {
      gl.glEnable( GL_FOG_COORD_ARRAY );
    }
  }

  private void prepareDraw(ILcdGLDrawable aGLDrawable) {
  }

  @Override
  public ILcdBounds getBounds() throws TLcdNoBoundsException {
    // The internal bounds object itself is returned; it is null, and the call throws, until the
    // first point is appended.
    if (bounds != null) {
      return bounds;
    }
    throw new TLcdNoBoundsException();
  }

  @Override
  public boolean isUseLocalOrigin() {
    return useLocalOrigin;
  }

  @Override
  public ILcdPoint getLocalOrigin() {
    // Returns the live origin object, which appendPoint and setLocalOrigin update in place.
    return localOrigin;
  }


  /**
   * Sets a new local origin and recalculates all the points relative to it.
   * Does nothing when no local origin is used.
   *
   * @param aNewOrigin The new local origin to use.
   */
  @Override
  public void setLocalOrigin(ILcdPoint aNewOrigin) {
    if (!useLocalOrigin) {
      return;
    }

    // All stored vertices are translated while localOrigin still holds the old origin; moving it
    // first would make the translation a no-op.
    for (int i = 0; i < pointCount; i++) {
      translatePoint(i, localOrigin, aNewOrigin);
    }

    // The new point is now the base for any points that will be added
    localOrigin.move3D( aNewOrigin );
  }

  /**
   * Creates a vertex layout for this mesh.
   *
   * @return The newly created vertex layout.
   */
  private VertexLayout createVertexLayout() {
    // Builds offsets in the same order the point data is stored: texture coordinates, colors,
    // normals, vertex.
    int tex = (contentMask & TEXTURE_COORDINATES2) != 0 ? 2 : 0;
    int color = (contentMask & COLORS3) != 0 ? 3 : 0;
    color = (contentMask & COLORS4) != 0 ? 4 : color;
    int normal = (contentMask & NORMALS3) != 0 ? 3 : 0;
    int vertex = (contentMask & VERTICES3) != 0 ? 3 : 0;

    // Determine offsets for all vertex attributes. Unavailable components have offset -1.
    int texCoordOffset = 0;
    int S, T;
    if (tex != 0) {
      S = texCoordOffset;
      T = S + 1;
    } else {
      S = T = -1;
    }

    // E.g. with texture coordinates, 3 colors, normals and vertex: S=0, T=1, R..B=2..4, normals
    // 5..7, X..Z=8..10, size 11. With COLORS4 the fourth color float has no field and shifts the
    // later offsets by one more.
    int colorOffset = texCoordOffset + tex;
    int R, G, B;
    if (color != 0) {
      R = colorOffset;
      G = R + 1;
      B = G + 1;
    } else {
      R = G = B = -1;
    }

    int normalOffset = colorOffset + color;
    int NX, NY, NZ;
    if (normal != 0) {
      NX = normalOffset;
      NY = NX + 1;
      NZ = NY + 1;
    } else {
      NX = NY = NZ = -1;
    }

    int vertexOffset = normalOffset + normal;
    int X, Y, Z;
    if (vertex != 0) {
      X = vertexOffset;
      Y = X + 1;
      Z = Y + 1;
    } else {
      X = Y = Z = -1;
    }
    // Equals pointSize, since the same component sizes are summed.
    int size = tex + color + normal + vertex;
    return new VertexLayout(X, Y, Z, NX, NY, NZ, R, G, B, S, T, size);
  }


  /** The number of points in this mesh. */
  int getPointCount() {
    return pointCount;
  }

  /** Gets a single coordinate of one of the points of the mesh. The coordinate index is scaled by point size. */
  float getCoordinate(int aIndex) {
    // aIndex is a flat float index, point i component j at i * pointSize + j; e.g. the y of point
    // 2 with normals and vertex (size 6) is at 16.
    return pointData[aIndex];
  }

  /** Sets a single coordinate of one of the points of the mesh. The coordinate index is scaled by point size. */
  void setCoordinate(int aIndex, float aValue) {
    pointData[aIndex] = aValue;
  }

  // Inherit Javadoc.
  @Override
  protected void doDispose(ILcdGLDrawable aGLDrawable) {
    // No GL resources are released here.
  }

  int getPointSize() {
    return pointSize;
  }

  /**
   * An object holding the previous vertex array configuration.
   */
  private static class VertexArrayState {
    /**
     * Filled by saveState at the start of paint and read by restoreState at its end; each paint
     * call uses its own instance.
     */
    boolean vertexArrayEnabled;
    boolean texCoordArrayEnabled;
    boolean normalArrayEnabled;
    boolean colorArrayEnabled;
    boolean edgeFlagArrayEnabled;
    boolean indexArrayEnabled;
    boolean auxArrayEnabled;
    boolean extraArrayEnabled;
  }

  /**
   * Static registry mapping the primitive slot 0..2 to its GL primitive type and paint bit; the
   * outer class's static block fills it.
   */
  private static class PrimitiveTypes {
    private static PrimitiveEntry[] entries = new PrimitiveEntry[3];

    static void register(TLcdGLPrimitiveType aPrimitiveType, byte aPrimitiveIndex, int aPrimitiveMask) {
      entries[aPrimitiveIndex] = new PrimitiveEntry(aPrimitiveType, aPrimitiveMask);
    }

    static TLcdGLPrimitiveType getPrimitiveType(byte aIndex) {
      return entries[aIndex].primitiveType;
    }

    /**
     * Linear search over the registered entries; returns -1 for a type that was not registered.
     */
    static byte indexOf(TLcdGLPrimitiveType aPrimitiveType) {
      for (byte i = 0; i < entries.length; i++) {
        if (entries[i].primitiveType.equals(aPrimitiveType)) {
          return i;
        }
      }
      return -1;
    }

    static int getPaintMask(byte aIndex) {
      return entries[aIndex].primitiveMask;
    }

    /**
     * Pairs one primitive type with its paint bit.
     */
    private static class PrimitiveEntry {
      private TLcdGLPrimitiveType primitiveType;
      private int primitiveMask;

      private PrimitiveEntry(TLcdGLPrimitiveType aPrimitiveType, int aPrimitiveMask) {
        primitiveType = aPrimitiveType;
        primitiveMask = aPrimitiveMask;
      }
    }
  }
}
