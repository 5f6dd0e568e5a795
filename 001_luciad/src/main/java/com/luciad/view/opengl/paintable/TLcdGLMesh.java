package com.luciad.view.opengl.paintable;

import com.luciad.internal.jogl.BufferUtil;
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
import com.luciad.view.opengl.paintablefactory.TLcdGLPaintableFactoryMode;
import com.luciad.view.opengl.util.ALcdGLDisposable;

import java.nio.FloatBuffer;

/**
 * Abstraction of a collection of OpenGL primitives created from interleaved
 * vertex data according to the contents of its vertex components, as given
 * by the content mask.
 *
 * To fill a mesh with vertices, start a primitive with #startPrimitive and
 * add its points with #addPoint.
 */
public class TLcdGLMesh
    extends ALcdGLDisposable
    implements ILcdGLLocalOriginPaintable {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLcdGLMesh.class.getName());

  private static final boolean sDebugChecks = true;

  /**
   * The data for this mesh contains 3D vertices.
   */
  public static final int VERTICES3 = 0x1 << 0;
  /**
   * The data for this mesh contains RGB colors.
   */
  public static final int COLORS3 = 0x1 << 1;
  /**
   * The data for this mesh contains RGB colors with alpha.
   */
  public static final int COLORS4 = 0x1 << 2;
  /**
   * The data for this mesh contains 2D texture coordinates.
   */
  public static final int TEXTURE_COORDINATES2 = 0x1 << 3;
  /**
   * The data for this mesh contains 3D normals.
   */
  public static final int NORMALS3 = 0x1 << 4;

  /**
   * Initial capacity, measured in number of points.
   */
  private static final int INITIAL_CAPACITY = 20;

  /**
   * This mesh's content mask. This mask describes elements of a vertex
   * that are actually present in the vertex data of this mesh.
   */
  private final int contentMask;
  /**
   * GL interleaved-array format enumerant chosen from contentMask. Components are ordered texture,
   * color, normal, vertex within each point.
   */
  private final int vertexFormat;

  /**
   * Contains the type of each primitive. Each of these types should be a
   * valid GL primitive type enumerant as passed to glBegin.
   */
  private int[] primitiveTypes;

  /**
   * Contains the index of the last component (in #primitiveTypes,
   * #primitiveStarts, and #primitiveLengths) that is in use.
   */
  private int lastPrimitiveIndex;

  /**
   * Contains the indices of the first vertices, in #pointBuffer, of each
   * primitive in this mesh.
   */
  private int[] primitiveStarts;

  /**
   * Contains the sizes (specified in # vertices) of each primitive in this
   * mesh.
   */
  private int[] primitiveLengths;

  private double fAltitudeExaggerationFactor = 1.0;
  private boolean autoCalculateNormals;
  /**
   * Contains all the vertex data for this mesh. This data is structured as
   * follows: &lt;first_point> &lt;second_point> ... &lt;final_point> where
   * each point itself is composed of the texture coordinates, color, normal
   * and vertex coordinates that are enabled in this mesh's content mask.
   */
  private FloatBuffer pointBuffer = null;
  private int pointCount = 0;
  /**
   * Copy of the most recently added point in absolute coordinates, used to repeat it at the end of
   * triangle strips.
   */
  private double[] lastPoint;
  private double[] scratchPoint;
  /**
   * Stays at 0,0,0 unless local-origin mode is on. In that mode the first added point moves it to
   * that point's coordinates.
   */
  private TLcdXYZPoint localOrigin = new TLcdXYZPoint(0, 0, 0);
  private final int pointStride;
  private ILcd3DEditableBounds bounds;
  private boolean useLocalOrigin = false;
  private static final TLcdNoBoundsException noBoundsException;

  // Instantiates and exercises the composite mesh classes once when this class is loaded.
  static {
    CompositeMesh compositeMesh = new CompositeMesh(1, true, TLcdGLPaintableFactoryMode.FILL);
    compositeMesh.groupPrimitivesByType();
    new CompositeMeshPaintable(1, true, TLcdGLPaintableFactoryMode.FILL);
    compositeMesh.addPaintable(null);
    // A single exception instance is created when the class loads and thrown by every getBounds
    // call on an empty mesh.
    noBoundsException = new TLcdNoBoundsException();
  }

  /**
   * Constructs a new mesh with the given content mask.
   *
   * @param aContentMask the content mask.
   * @param aUseLocalOrigin if true, this mesh will use a local
   *                        origin to paint.
   */
  public TLcdGLMesh( int aContentMask,
                     boolean aUseLocalOrigin ) {
    this( aContentMask );
    useLocalOrigin = aUseLocalOrigin;
  }

  /**
   * Constructs a new mesh with the given content mask.
   * @param aContentMask the content mask.
   */
  public TLcdGLMesh( int aContentMask ) {

    // determine the actual sizes of the components that are provided for each vertex
    int vertices = ( aContentMask & VERTICES3 ) != 0 ? 3 : 0;
    int colors = ( aContentMask & COLORS3 ) != 0 ? 3 : 0;
    // When both color bits are set, COLORS4 takes precedence and each color has 4 components.
    colors = ( aContentMask & COLORS4 ) != 0 ? 4 : colors;
    int normals = ( aContentMask & NORMALS3 ) != 0 ? 3 : 0;
    int texture_coordinates = ( aContentMask & TEXTURE_COORDINATES2 ) != 0 ? 2 : 0;

    if ( vertices == 0 ) {
      throw new IllegalArgumentException( "Invalid content mask: vertices are required" );
    }

    // the content mask seems to be good, at least the actual vertex components for this mesh can be determined
    contentMask = aContentMask;

    // determine the format of the vertex data for this mesh
    if ( colors == 0 && normals == 0 && texture_coordinates == 0 ) {
      vertexFormat = 10785; // GL_V3F
    }
    else if ( colors == 3 && normals == 0 && texture_coordinates == 0 ) {
      vertexFormat = ILcdGL.GL_C3F_V3F;
    }
    else if ( colors == 0 && normals == 3 && texture_coordinates == 0 ) {
      vertexFormat = 10789; // GL_N3F_V3F
    }
    else if ( colors == 4 && normals == 3 && texture_coordinates == 0 ) {
      vertexFormat = 10790; // GL_C4F_N3F_V3F
    }
    else if ( colors == 3 && normals == 3 && texture_coordinates == 0 ) {
      vertexFormat = ILcdGL.GL_C3F_V3F;
    }
    else if ( colors == 0 && normals == 0 && texture_coordinates == 2 ) {
      vertexFormat = 10791; // GL_T2F_V3F
    }
    else if ( colors == 3 && normals == 0 && texture_coordinates == 2 ) {
      vertexFormat = 10794; // GL_T2F_C3F_V3F
    }
    else if ( colors == 0 && normals == 3 && texture_coordinates == 2 ) {
      vertexFormat = 10795; // GL_T2F_N3F_V3F
    }
    else if ( colors == 4 && normals == 3 && texture_coordinates == 2 ) {
      vertexFormat = 10796; // GL_T2F_C4F_N3F_V3F
    }
    else {
      throw new IllegalArgumentException( "Invalid content mask: GL_" +
                                          ( ( texture_coordinates != 0 ) ? ( "T" + texture_coordinates + "F" ) : "" ) +
                                          ( ( colors != 0 ) ? ( "C" + colors + "F" ) : "" ) +
                                          ( ( normals != 0 ) ? ( "N" + normals + "F" ) : "" ) +
                                          ( ( vertices != 0 ) ? ( "V" + vertices + "F" ) : "" ) + " is not supported or does not exist" );
    }

    // Floats per point. For example, T2F_C4F_N3F_V3F gives 2 + 4 + 3 + 3 = 12.
    pointStride = ( vertices ) + ( colors ) + ( normals ) + ( texture_coordinates );

    // allocate auxiliary arrays to store temporary point data
    lastPoint = new double[pointStride];
    scratchPoint = new double[pointStride];

    // This must come after contentMask is assigned, because setAutoCalculateNormals checks it.
    // Meshes with normals calculate them automatically by default.
    setAutoCalculateNormals( ( aContentMask & NORMALS3 ) != 0 );

    // lastPrimitiveIndex becomes -1, so startPrimitive must be called before the first addPoint,
    // which increments primitiveLengths[lastPrimitiveIndex].
    reset();
  }

  /**
   * Derived from vertexFormat. restoreClientState uses these checks to decide which arrays to
   * disable.
   */
  boolean hasColors() {
    switch ( vertexFormat ) {
    case ILcdGL.GL_C3F_V3F:
    case 10790: // GL_C4F_N3F_V3F
    case 10794: // GL_T2F_C3F_V3F
    case 10796: // GL_T2F_C4F_N3F_V3F
      return true;
    }
    return false;
  }

  boolean hasTexCoords() {
    switch ( vertexFormat ) {
    case 10791: // GL_T2F_V3F
    case 10794: // GL_T2F_C3F_V3F
    case 10795: // GL_T2F_N3F_V3F
    case 10796: // GL_T2F_C4F_N3F_V3F
      return true;
    }
    return false;
  }

  boolean hasNormals() {
    if ( ( contentMask & NORMALS3 ) != 0 ) {
      return true;
    }
    switch ( vertexFormat ) {
    case 10789: // GL_N3F_V3F
    case 10790: // GL_C4F_N3F_V3F
    case 10795: // GL_T2F_N3F_V3F
    case 10796: // GL_T2F_C4F_N3F_V3F
      return true;
    }
    return false;
  }

  /**
   * Returns this mesh's content mask.
   */
  public int getContentMask() {
    return contentMask;
  }

  /**
   * Returns the primitive types array. Avoid modifying the contents of the
   * array returned by this method.
   * @return the primitive types array.
   */
  int[] getPrimitiveTypes() {
    return primitiveTypes;
  }

  /**
   * The array is stored as given, not copied.
   */
  void setPrimitiveTypes( int[] aPrimitiveTypes ) {
    primitiveTypes = aPrimitiveTypes;
    dirty = true;
  }

  void setPrimitiveStarts( int[] aPrimitiveStarts ) {
    primitiveStarts = aPrimitiveStarts;
    dirty = true;
  }

  void setPrimitiveLengths( int[] aPrimitiveLengths ) {
    primitiveLengths = aPrimitiveLengths;
    dirty = true;
  }


  /**
   * The buffer is sized to the array exactly. The primitive arrays and lastPrimitiveIndex are set
   * through their own setters.
   */
  void setPointData( float[] aPointData ) {
    pointBuffer = BufferUtil.newFloatBuffer( aPointData.length );
    pointBuffer.put( aPointData ).rewind();
    dirty = true;
  }


  int getPrimitiveIndex() {
    return lastPrimitiveIndex;
  }

  /**
   * -1 means that the mesh has no primitives.
   */
  void setPrimitiveIndex( int aPrimitiveIndex ) {
    lastPrimitiveIndex = aPrimitiveIndex;
    dirty = true;
  }

  int[] getPrimitiveStarts() {
    return primitiveStarts;
  }

  int[] getPrimitiveLengths() {
    return primitiveLengths;
  }

  /**
   * Returns a copy of the point data.
   * @return the point data array.
   */
  float[] getPointData() {
    // The copy has the buffer's capacity, so it can include unused slots after the last point.
    float[] data = new float[pointBuffer.capacity()];
    pointBuffer.rewind();
    pointBuffer.get( data, 0, data.length );
    return data;
  }

  /**
   * Returns the number of components per point for this mesh.
   * @return  the number of components per point for this mesh.
   */
  int getPointSize() {
    return pointStride;
  }

  public void startPrimitive(TLcdGLPrimitiveType aPrimitiveType) {
    dirty = true;
    // Repeat the last point of a triangle strip that has an even number of points.
    if ( lastPrimitiveIndex >= 0 && primitiveTypes[lastPrimitiveIndex] == ILcdGL.GL_TRIANGLE_STRIP && primitiveLengths[lastPrimitiveIndex] % 2 == 0 ) {
      // This appends to the previous strip, because lastPrimitiveIndex has not been incremented
      // yet. lastPoint holds the absolute coordinates, so addPoint subtracts the local origin from
      // them once more, as it should. For example, a strip of 4 points becomes 5 points, and the
      // next primitive then starts at index 5.
      addPoint( lastPoint );
    }
    lastPrimitiveIndex++;
    ensurePrimitiveCapacity( lastPrimitiveIndex + 1 );
    if ( lastPrimitiveIndex == 0 ) {
      primitiveStarts[lastPrimitiveIndex] = 0;
    }
    else {
      // Primitives are stored back to back in pointBuffer, so each one starts where the previous
      // one ends. paintImmediate relies on this when it walks the buffer sequentially.
      primitiveStarts[lastPrimitiveIndex] = primitiveStarts[lastPrimitiveIndex - 1] + primitiveLengths[lastPrimitiveIndex - 1];
    }
    primitiveLengths[lastPrimitiveIndex] = 0;
    primitiveTypes[lastPrimitiveIndex] = aPrimitiveType.getGLEnumerant();
  }

  /**
   * Resets this mesh for reuse.
   */
  private void reset() {
    dirty = true;
    fAltitudeExaggerationFactor = 1.0;

    // unset all primitive indices
    lastPrimitiveIndex = -1;

    if ( pointBuffer != null ) {
    }

    // reset point state
    pointCount = 0;

    // reset bounds
    bounds = null;
  }

  @Override
  public void exaggerateAltitudeValues( ILcdGLAltitudeExaggerator aAltitudeExaggerator, double aAltitudeExaggerationFactor ) {
    // check if things need to be done
    if ( fAltitudeExaggerationFactor == aAltitudeExaggerationFactor ) {
      return;
    }

    dirty = true;

    // temporary variables to accumulate new bounds ...
    double minx = Float.MAX_VALUE;
    double maxx = -Float.MAX_VALUE;
    double miny = Float.MAX_VALUE;
    double maxy = -Float.MAX_VALUE;
    double minz = Float.MAX_VALUE;
    double maxz = -Float.MAX_VALUE;

    // initialize two points, for the input and output of the altitude exaggeration process
    TLcdXYZPoint nonScaledPoint = new TLcdXYZPoint();
    TLcdXYZPoint scaledPoint = new TLcdXYZPoint();

    // determine the actual sizes of the components that were provided for each vertex
    int draped_texture_coordinates = ( contentMask & TEXTURE_COORDINATES2 ) != 0 ? 2 : 0;
    int draped_colors = ( contentMask & COLORS3 ) != 0 ? 3 : 0;
    draped_colors = ( contentMask & COLORS4 ) != 0 ? 4 : draped_colors;
    int draped_normals = ( contentMask & NORMALS3 ) != 0 ? 3 : 0;

    // offset up to the vertices
    int X = ( draped_texture_coordinates ) + ( draped_colors ) + ( draped_normals );

    // multiply the original point by the altitude exaggeration, and store the result into the current vertex. also
    // remember the minima and maxima
    TLcdXYZPoint origin = new TLcdXYZPoint( 0, 0, 0 );
    if ( useLocalOrigin ) {
      origin.move3D( localOrigin );
    }
    if ( pointBuffer != null ) {
      int i = X;
      for ( int point = 0; point < pointCount; point++ ) {

        // Move the point to it's altitude exaggerated position.
        nonScaledPoint.move3D( origin.getX() + pointBuffer.get( i ), origin.getY() + pointBuffer.get( i + 1 ), origin.getZ() + pointBuffer.get( i + 2 ) );
        aAltitudeExaggerator.exaggerateAltitude( nonScaledPoint, scaledPoint, fAltitudeExaggerationFactor, aAltitudeExaggerationFactor );
        double x = scaledPoint.getX();
        double y = scaledPoint.getY();
        double z = scaledPoint.getZ();

        // Record the new bounds.
        if ( x < minx ) {
          minx = x;
        }
        if ( x > maxx ) {
          maxx = x;
        }
        if ( y < miny ) {
          miny = y;
        }
        if ( y > maxy ) {
          maxy = y;
        }
        if ( z < minz ) {
          minz = z;
        }
        if ( z > maxz ) {
          maxz = z;
        }

        // Update the point in the buffer.

        pointBuffer.put( i, (float) ( x - origin.getX() ) );
        pointBuffer.put( i + 1, (float) ( y - origin.getY() ) );
        pointBuffer.put( i + 2, (float) ( z - origin.getZ() ) );
        i += pointStride;
      }
      // Normals are regenerated from the moved vertices only when auto calculation is on.
      if ( autoCalculateNormals && ( getContentMask() & NORMALS3 ) != 0 ) {
        new TLcdGLNormalGenerator().generateNormals( this );
      }
      // adjust bounds
      if ( bounds != null ) {
        bounds.move3D( minx, miny, minz );
        bounds.setWidth( maxx - minx );
        bounds.setHeight( maxy - miny );
        bounds.setDepth( maxz - minz );
      }
    }

    // remember which altitude exaggeration factor was used last
    fAltitudeExaggerationFactor = aAltitudeExaggerationFactor;
  }

  /**
   * Sets whether the normals are calculated automatically when the altitudes are exaggerated.
   * @param value true if normals have to be calculated automatically, false otherwise.
   * @throws IllegalStateException if normals are requested but this mesh has no normals.
   */
  public void setAutoCalculateNormals( boolean value ) {
    if ( value && ( contentMask & NORMALS3 ) == 0 ) {
      throw new IllegalStateException( "Normal calculation was requested, but this mesh does not have room for normals" );
    }

    dirty = true;
    autoCalculateNormals = value;
  }

  public boolean isAutoCalculateNormals() {
    return autoCalculateNormals;
  }

  public void flipWinding() {
    for ( int groupIndex = 0; groupIndex <= lastPrimitiveIndex; groupIndex++ ) {
      final int type = primitiveTypes[groupIndex];
      final int start = primitiveStarts[groupIndex];
      final int length = primitiveLengths[groupIndex];
      switch ( type ) {
      // A fan whose length is 0 passes -1 here, and reversePoints then returns without doing
      // anything.
      case 6: // GL_TRIANGLE_FAN: keep the center point in place
        reversePoints( pointBuffer, pointStride, start + 1, length - 1 );
        break;
      default:
        reversePoints( pointBuffer, pointStride, start, length );
      }
    }
    dirty = true;
  }

  private static void reversePoints( FloatBuffer aPointData, int aPointSize, int start, int length ) {
    if ( aPointData == null || length <= 0 ) {
      return;
    }

    float[] leftData = new float[aPointSize];
    float[] rightData = new float[aPointSize];

    final int firstIndex = start * aPointSize;
    final int lastIndex = firstIndex + ( length - 1 ) * aPointSize;
    // Only the first half of the range is walked, and with an odd length the middle point stays in
    // place. For example, start 2, length 5, stride 6 gives first 12, last 36, stop 24: points 2
    // and 6 are swapped, then 3 and 5, and 4 stays. Whole points, with all their components, are
    // swapped.
    final int stopIndex = ( start + length / 2 ) * aPointSize;

    int leftPoint = firstIndex;
    int rightPoint = lastIndex;

    while ( leftPoint < stopIndex ) {
      // Load the left point.
      for ( int k = 0; k < leftData.length; k++ ) {
        leftData[k] = aPointData.get( leftPoint + k );
      }

      // Load the right point.
      for ( int k = 0; k < rightData.length; k++ ) {
        rightData[k] = aPointData.get( rightPoint + k );
      }

      // Swap to the left point.
      for ( int k = 0; k < rightData.length; k++ ) {
        aPointData.put( leftPoint + k, rightData[k] );
      }

      // Swap to the right point.
      for ( int k = 0; k < leftData.length; k++ ) {
        aPointData.put( rightPoint + k, leftData[k] );
      }

      // Move to the next pair.
      leftPoint += aPointSize;
      rightPoint -= aPointSize;
    }
  }

  /**
   * Adds a point to the mesh.
   * @param aPointData  the point data
   */
  public void addPoint(float[] aPointData) {
    // aPointData must hold at least pointStride values. scratchPoint can be reused because the
    // double overload copies what it keeps into lastPoint.
    for ( int i = 0; i < pointStride; i++ ) {
        scratchPoint[i] = aPointData[i];
    }
    addPoint(scratchPoint);
  }

  public void addPoint( double[] aPointData ) {

    // make sure there's room for one more point
    ensurePointCapacity( pointCount + 1 );

    // the vertex coordinates are the last three values of the point
    double x = aPointData[pointStride - 3];
    double y = aPointData[pointStride - 2];
    double z = aPointData[pointStride - 1];
    // Only the very first point of the mesh sets the local origin, not the first point of each
    // primitive. Every later point is stored relative to it.
    if ( useLocalOrigin && pointCount == 0 ) {
      localOrigin.move3D( x, y, z );
    }

    // calculate current offset
    int position = pointCount * pointStride;

    // add the submitted point data to the point data array
    double[] orig = new double[]{localOrigin.getX(), localOrigin.getY(), localOrigin.getZ()};
    for ( int i = 0; i < pointStride; i++ ) {
      if ( i >= pointStride - 3 && useLocalOrigin ) {
        pointBuffer.put( position + i, (float) ( aPointData[i] - orig[i-(pointStride-3)] ) );
      }
      else {
        pointBuffer.put( position + i, (float) ( aPointData[i] ) );
      }
    }

    // extend the bounds to include this point
    extendBounds( x, y, z );

    // increase the point counter
    pointCount++;
    // also increase the size of the current primitive
    primitiveLengths[lastPrimitiveIndex]++;

    // remember a copy of the last point
    System.arraycopy( aPointData, 0, lastPoint, 0, pointStride );

    dirty = true;
  }

  @Override
  public boolean isUseLocalOrigin() {
    return useLocalOrigin;
  }

  private void extendBounds( double aX, double aY, double aZ ) {
    if ( bounds == null ) {
      bounds = new TLcdXYZBounds();
      bounds.move3D( aX, aY, aZ );
    }
    else {
      bounds.setToIncludePoint3D( aX, aY, aZ );
    }
  }

  private void ensurePointCapacity( int aPointCount ) {
    if ( pointBuffer == null ) {
      // The first allocation holds at least INITIAL_CAPACITY points, e.g. 20 * 6 = 120 floats for
      // a stride of 6.
      int new_array_length = Math.max( aPointCount * pointStride, INITIAL_CAPACITY * pointStride );
      pointBuffer = BufferUtil.newFloatBuffer( new_array_length );
      Math.max( aPointCount * 3, INITIAL_CAPACITY * 3 );
    }
    else {
      int old_array_length = pointBuffer.capacity();
      if ( ( aPointCount * pointStride ) > old_array_length ) {
        // Grows by at least half, e.g. 120 floats become 180. The old contents are copied through
        // a heap array because the buffer is replaced.
        int new_array_length = Math.max( aPointCount * pointStride, (int) ( old_array_length * 1.5 ) );
        float[] tmp = new float[pointBuffer.capacity()];
        pointBuffer.rewind();
        pointBuffer.get( tmp );
        pointBuffer = BufferUtil.newFloatBuffer( new_array_length );
        pointBuffer.put( tmp );
        pointBuffer.rewind();
      }
    }
  }

  private void ensurePrimitiveCapacity( int aCapacity ) {
    // if no data of this type, allocate some data of the requested size
    if ( primitiveTypes == null ) {
      primitiveTypes = new int[aCapacity];
    }
    else {
      int old_array_length = primitiveTypes.length;
      if ( aCapacity > old_array_length ) {
        // The three primitive arrays grow together and always have the same length, doubling when
        // full.
        int new_array_length = Math.max( aCapacity, old_array_length * 2 );
        int[] new_data = new int[new_array_length];
        System.arraycopy( primitiveTypes, 0, new_data, 0, old_array_length );
        primitiveTypes = new_data;
      }
    }
    if ( primitiveStarts == null ) {
      primitiveStarts = new int[aCapacity];
      primitiveLengths = new int[aCapacity];
    }
    else {
      int old_array_length = primitiveStarts.length;
      if ( aCapacity > old_array_length ) {
        int new_array_length = Math.max( aCapacity, old_array_length * 2 );
        int[] new_starts = new int[new_array_length];
        int[] new_lengths = new int[new_array_length];
        System.arraycopy( primitiveStarts, 0, new_starts, 0, old_array_length );
        System.arraycopy( primitiveLengths, 0, new_lengths, 0, old_array_length );
        primitiveStarts = new_starts;
        primitiveLengths = new_lengths;
      }
    }
  }

  @Override
  public ILcdPoint getLocalOrigin() {
    return localOrigin;
  }

  @Override
  public void setLocalOrigin( ILcdPoint aNewOrigin ) {
    // Without local-origin mode the stored coordinates are absolute, so the call is ignored.
    if (!useLocalOrigin) {
      return;
    }

    // Go one by one and rebase the point according to the new local origin.
    for ( int i = 0; i < pointCount; i++ ) {
      // This must run before localOrigin is moved, because rebasePoint reads the old origin from
      // the same object that is changed below.
      rebasePoint( i, localOrigin, aNewOrigin );
    }

    localOrigin.move3D( aNewOrigin );

    dirty = true;
  }

  private void rebasePoint( int aIndex, ILcdPoint aOldOrigin, ILcdPoint aNewOrigin ) {
    // Index of the point's x coordinate, e.g. point 2 with a stride of 6 gives 12 + 3 = 15.
    int pdata_coords_index = aIndex * pointStride + ( pointStride - 3 );

    // u = local coordinate + o' - o
    double x = aOldOrigin.getX() + pointBuffer.get( pdata_coords_index );
    double y = aOldOrigin.getY() + pointBuffer.get( pdata_coords_index + 1 );
    double z = aOldOrigin.getZ() + pointBuffer.get( pdata_coords_index + 2 );

    // The rebased values are rounded to float again.
    pointBuffer.put( pdata_coords_index, (float) ( x - aNewOrigin.getX() ) );
    pointBuffer.put( pdata_coords_index + 1, (float) ( y - aNewOrigin.getY() ) );
    pointBuffer.put( pdata_coords_index + 2, (float) ( z - aNewOrigin.getZ() ) );
  }

  @Override
  public void paint( ILcdGLDrawable aGLDrawable ) {
    setGLDrawable( aGLDrawable );

    // are there primitives to be rendered?
    if ( pointBuffer != null && lastPrimitiveIndex >= 0 ) {

      ILcdGL gl = aGLDrawable.getGL();
      // Display lists are used only when the system property "<class name>.displayLists" is
      // "true", which is read once at class load. The list is recompiled whenever a mutator has
      // set dirty since the last compile.
      if ( useDisplayLists ) {
        if ( displayList == -1 || dirty ) {
          if ( displayList != -1 ) {
            gl.glDeleteLists( displayList, 1 );
          }
          displayList = gl.glGenLists( 1 );
          gl.glNewList( displayList, ILcdGL.GL_COMPILE );
          paintImmediate( aGLDrawable );
          gl.glEndList();
          dirty = false;
        }

        gl.glCallList( displayList );
      }
      else {
        SavedState savedState = new SavedState();
        saveClientState( aGLDrawable, savedState );
        // Each attribute pointer uses a slice that starts at that attribute's offset within the
        // first point. The stride is in bytes: pointStride * 4, e.g. 48 for T2F_C4F_N3F_V3F. The
        // texture pointer uses offset 0, which is why the buffer is rewound first.
        pointBuffer.rewind();

        // determine the actual sizes of the components that were provided for each vertex
        int vertices = ( contentMask & VERTICES3 ) != 0 ? 3 : 0;
        int colors = ( contentMask & COLORS3 ) != 0 ? 3 : 0;
        colors = ( contentMask & COLORS4 ) != 0 ? 4 : colors;
        int normals = ( contentMask & NORMALS3 ) != 0 ? 3 : 0;
        int texture_coordinates = ( contentMask & TEXTURE_COORDINATES2 ) != 0 ? 2 : 0;

        if ( texture_coordinates > 0 ) {
          gl.glEnableClientState( ILcdGL.GL_TEXTURE_COORD_ARRAY );
          gl.glTexCoordPointer( 2, ILcdGL.GL_FLOAT, pointStride * 4, pointBuffer );
        }

        if ( colors > 0 ) {
          gl.glEnableClientState( 32886 /* GL_COLOR_ARRAY */ );
          pointBuffer.position( texture_coordinates );
          gl.glColorPointer( colors, ILcdGL.GL_FLOAT, pointStride * 4, pointBuffer.slice() );
        }

        if ( normals > 0 ) {
          gl.glEnableClientState( ILcdGL.GL_NORMAL_ARRAY );
          pointBuffer.position( texture_coordinates + colors );
          gl.glNormalPointer( ILcdGL.GL_FLOAT, pointStride * 4, pointBuffer.slice() );
        }

        if ( vertices > 0 ) {
          gl.glEnableClientState( ILcdGL.GL_VERTEX_ARRAY );
          pointBuffer.position( texture_coordinates + colors + normals );
          gl.glVertexPointer( vertices, ILcdGL.GL_FLOAT, pointStride * 4, pointBuffer.slice() );
        }

        for ( int groupIndex = 0; groupIndex <= lastPrimitiveIndex; groupIndex++ ) {
          gl.glDrawArrays( primitiveTypes[groupIndex], primitiveStarts[groupIndex], primitiveLengths[groupIndex] );
        }

        restoreClientState( aGLDrawable, savedState );
      }
    }
  }

  private void paintImmediate( ILcdGLDrawable aGLDrawable ) {
    // determine whether the points contain texture coordinates
    boolean t2f = ( getContentMask() & TEXTURE_COORDINATES2 ) != 0;

    // determine whether the points contain RGBA colors
    boolean c4f = ( getContentMask() & COLORS4 ) != 0;

    // determine whether the points contain RGB colors
    boolean c3f = !c4f && ( getContentMask() & COLORS3 ) != 0;

    // determine whether the points contain normals
    boolean n3f = ( getContentMask() & NORMALS3 ) != 0;

    // the mesh obviously has vertices
    boolean v3f = true;

    FloatBuffer buf = pointBuffer;

    // This is the index of the last primitive, not the count, hence the <= in the loop below.
    int primitiveCount = lastPrimitiveIndex;

    // make references to the primitiveTypes and primitiveLengths arrays
    int[] primitiveTypes = this.primitiveTypes;
    int[] primitiveSizes = primitiveLengths;

    // paint each of the primitives
    if ( buf != null && primitiveCount >= 0 ) {

      ILcdGL gl = aGLDrawable.getGL();

      // pos runs through the buffer continuously across all primitives, relying on primitives
      // being contiguous from point 0.
      int pos = 0;
      for ( int i = 0; i <= primitiveCount; i++ ) {

        // start the primitive
        gl.glBegin( primitiveTypes[i] );

        // draw the vertices
        for ( int c = 0; c < primitiveSizes[i]; c++ ) {

          // add separate components if necessary, using the appropriate data
          // type
          float x, y, z, r, g, b, a;
          if ( t2f ) {
            x = buf.get( pos );
            y = buf.get( pos + 1 );
            gl.glTexCoord2f( x, y );
            pos += 2;
          }

          if ( c4f ) {
            r = buf.get( pos );
            g = buf.get( pos + 1 );
            b = buf.get( pos + 2 );
            a = buf.get( pos + 3 );
            gl.glColor4f( r, g, b, a );
            pos += 4;
          }

          if ( c3f ) {
            r = buf.get( pos );
            g = buf.get( pos + 1 );
            b = buf.get( pos + 2 );
            gl.glColor3f( r, g, b );
            pos += 3;
          }

          if ( n3f ) {
            x = buf.get( pos );
            y = buf.get( pos + 1 );
            z = buf.get( pos + 2 );
            gl.glNormal3f( x, y, z );
            pos += 3;
          }

          // last but not least: the vertex
          if ( v3f ) {
            x = buf.get( pos );
            y = buf.get( pos + 1 );
            z = buf.get( pos + 2 );
            gl.glVertex3f( x, y, z );
            pos += 3;
          }
        }

        // finish this primitive
        gl.glEnd();
      }
    }
  }

  private static class SavedState {
    boolean vertexArrayEnabled;
    boolean texCoordArrayEnabled;
    boolean normalArrayEnabled;
    boolean colorArrayEnabled;
    boolean edgeFlagArrayEnabled;
    boolean indexArrayEnabled;
    boolean secondaryColorArrayEnabled;
    boolean fogCoordArrayEnabled;
  }

  private void saveClientState( ILcdGLDrawable aGLDrawable, SavedState aStateSFCT ){

    ILcdGL gl = aGLDrawable.getGL();

    // save the current client state
    aStateSFCT.vertexArrayEnabled = gl.glIsEnabled( ILcdGL.GL_VERTEX_ARRAY );
    aStateSFCT.normalArrayEnabled = gl.glIsEnabled( ILcdGL.GL_NORMAL_ARRAY );
    aStateSFCT.texCoordArrayEnabled = gl.glIsEnabled( ILcdGL.GL_TEXTURE_COORD_ARRAY );
    aStateSFCT.colorArrayEnabled = gl.glIsEnabled( 32886 /* GL_COLOR_ARRAY */ );
    aStateSFCT.edgeFlagArrayEnabled = gl.glIsEnabled( 32889 /* GL_EDGE_FLAG_ARRAY */ );
    aStateSFCT.indexArrayEnabled = gl.glIsEnabled( 32887 /* GL_INDEX_ARRAY */ );
    aStateSFCT.secondaryColorArrayEnabled = gl.glIsEnabled( 33886 /* GL_SECONDARY_COLOR_ARRAY */ );
    aStateSFCT.fogCoordArrayEnabled = gl.glIsEnabled( 33879 /* GL_FOG_COORD_ARRAY */ );
  }

  /**
   * Only the arrays that this mesh enabled and that were off before painting are disabled again.
   */
  private void restoreClientState( ILcdGLDrawable aGLDrawable, SavedState aState ){

    ILcdGL gl = aGLDrawable.getGL();

    // and restore enables
    if ( !aState.vertexArrayEnabled ) {
      gl.glDisableClientState( ILcdGL.GL_VERTEX_ARRAY );
    }

    if ( hasNormals() && !aState.normalArrayEnabled ) {
      gl.glDisableClientState( ILcdGL.GL_NORMAL_ARRAY );
    }

    if ( hasColors() && !aState.colorArrayEnabled ) {
      gl.glDisableClientState( 32886 /* GL_COLOR_ARRAY */ );
    }

    if ( hasTexCoords() && !aState.texCoordArrayEnabled ) {
      gl.glDisableClientState( ILcdGL.GL_TEXTURE_COORD_ARRAY );
    }

    if ( aState.edgeFlagArrayEnabled ) {
      gl.glEnable( 32889 /* GL_EDGE_FLAG_ARRAY */ );
    }

    if ( aState.indexArrayEnabled ) {
      gl.glEnable( 32887 /* GL_INDEX_ARRAY */ );
    }

    if ( aState.secondaryColorArrayEnabled ) {
      gl.glEnable( 33886 /* GL_SECONDARY_COLOR_ARRAY */ );
    }

    if ( aState.fogCoordArrayEnabled ) {
      gl.glEnable( 33879 /* GL_FOG_COORD_ARRAY */ );
    }
  }

  private void drawNormals( ILcdGLDrawable aGLDrawable ) {
    if ( ( contentMask & NORMALS3 ) == 0 ) {
      return;
    }

    // an arbitrary normal scale
    float normalScale = 50f;

    // determine the actual sizes of the components that were provided for each vertex
    int draped_texture_coordinates = ( contentMask & TEXTURE_COORDINATES2 ) != 0 ? 2 : 0;
    int draped_colors = ( contentMask & COLORS3 ) != 0 ? 3 : 0;
    draped_colors = ( contentMask & COLORS4 ) != 0 ? 4 : draped_colors;
    int normal_offset = ( draped_texture_coordinates ) + ( draped_colors );

    int vertex_offset = normal_offset + 3;

    ILcdGL gl = aGLDrawable.getGL();

    // cache and change the values of various OpenGL state variables
    gl.glPushAttrib( ILcdGL.GL_ENABLE_BIT );
    gl.glDisable( ILcdGL.GL_LIGHTING );
    gl.glColor3f( 1, 1, 1 );

    // and now iterate over the vertices of the mesh, and create GL_LINES
    // primitives for the normals
    gl.glBegin( ILcdGL.GL_LINES );
    for ( int groupIndex = 0; groupIndex <= lastPrimitiveIndex; groupIndex++ ) {
      int start = primitiveStarts[groupIndex] * pointStride;
      int end = start + primitiveLengths[groupIndex] * pointStride;
      for ( int i = start; i < end; i += pointStride ) {
        int vertexBase = i + vertex_offset;
        int normalBase = i + normal_offset;
        gl.glVertex3f( pointBuffer.get( vertexBase + 0 ), pointBuffer.get( vertexBase + 1 ), pointBuffer.get( vertexBase + 2 ) );
        // Each normal is drawn as a line scaled by normalScale from its vertex, e.g. a unit normal
        // gives a line 50 units long.
        gl.glVertex3f( pointBuffer.get( vertexBase + 0 ) + normalScale * ( pointBuffer.get( normalBase + 0 ) ), pointBuffer.get( vertexBase + 1 ) +
                                                                                                                normalScale * ( pointBuffer.get( normalBase + 1 ) ), pointBuffer.get( vertexBase + 2 ) +
                                                                                                                                                                                     normalScale * ( pointBuffer.get( normalBase + 2 ) ) );
      }
    }
    gl.glEnd();

    // cleanup OpenGL state
    gl.glPopAttrib();
  }

  @Override
  public ILcdBounds getBounds() throws TLcdNoBoundsException {
    if ( bounds != null ) {
      return bounds;
    }
    // Thrown while no point has been added yet.
    throw noBoundsException;
  }

  private static boolean useDisplayLists = "true".equalsIgnoreCase( System.getProperty( TLcdGLMesh.class.getName() + ".displayLists", "false" ) );
  private int displayList = -1;
  private boolean dirty = true;

  @Override
  protected void doDispose( ILcdGLDrawable aGLDrawable ) {
    // Release the display list compiled for the drawable, if any.
    if ( displayList != -1 ) {
      aGLDrawable.getGL().glDeleteLists( displayList, 1 );
      displayList = -1;
    }
  }

  void visitPrimitives( PrimitiveVisitor aVisitor ) {
    VertexLayout descriptor = getLayout();
    for ( int groupIndex = 0; groupIndex <= lastPrimitiveIndex; groupIndex++ ) {
      // Start and length are passed in floats, not points. For example, a primitive starting at
      // point 3 with 4 points and a stride of 6 is passed as 18 and 24.
      aVisitor.visitPrimitive( this, descriptor, TLcdGLPrimitiveType.fromGLConstant( primitiveTypes[groupIndex] ), primitiveStarts[groupIndex] * pointStride, primitiveLengths[groupIndex] * pointStride );
    }
    // A visitor may change values through setValue, which does not mark the mesh dirty
    // itself, so the mesh is marked dirty here.
    dirty = true;
  }


  private VertexLayout getLayout() {
    int draped_texture_coordinates = ( contentMask & TEXTURE_COORDINATES2 ) != 0 ? 2 : 0;
    int draped_colors = ( contentMask & COLORS3 ) != 0 ? 3 : 0;
    draped_colors = ( contentMask & COLORS4 ) != 0 ? 4 : draped_colors;
    int draped_normals = ( contentMask & NORMALS3 ) != 0 ? 3 : 0;
    int draped_vertices = ( contentMask & VERTICES3 ) != 0 ? 3 : 0;

    // Each component gets its index within a point, and a component that is absent gets -1.
    int index = 0;
    int S, T, R, G, B, NX, NY, NZ, X, Y, Z;
    if ( draped_texture_coordinates != 0 ) {
      S = index++;
      T = index++;
    }
    else {
      S = T = -1;
    }

    if ( draped_colors != 0 ) {
      R = index++;
      G = index++;
      B = index++;
      if ( draped_colors == 4 ) {
        index++;
      }
    }
    else {
      R = G = B = -1;
    }


    if ( draped_normals != 0 ) {
      NX = index++;
      NY = index++;
      NZ = index++;
    }
    else {
      NX = NY = NZ = -1;
    }

    if ( draped_vertices != 0 ) {
      X = index++;
      Y = index++;
      Z = index++;
    }
    else {
      X = Y = Z = -1;
    }

    return new VertexLayout( X, Y, Z, NX, NY, NZ, R, G, B, S, T, pointStride );
  }

  /**
   * aIndex is a float index into pointBuffer, not a point index.
   */
  float getValue( int aIndex ) {
    return pointBuffer.get( aIndex );
  }

  void setValue( int aIndex, float aValue ) {
    pointBuffer.put( aIndex, aValue );
  }
}
