/*
 * Builds a regular terrain grid of rows by columns vertices and draws it with OpenGL as one
 * triangle strip per pair of neighbouring rows, with per-vertex normals and texture coordinates
 * running from 0 to 1. addPoint fills the float vertex buffer, a double copy of the coordinates
 * and the texture buffer in row-major order, and grows the bounds. paint computes normals the
 * first time it runs, then binds the arrays and draws every strip. exaggerateAltitudeValues
 * rescales each point from the double copy, rewrites the float vertices and bounds, and recomputes
 * normals. With a local origin, the first point added becomes the origin and the float vertices
 * hold offsets from it.
 */
package com.luciad.view.opengl.paintable;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.view.opengl.ILcdGLAltitudeExaggerator;
import com.luciad.view.opengl.binding.ALcdGLBinding;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDoubleBuffer;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLFloatBuffer;

import org.hiranabe.vecmath.Vector3f;

public class TLcdGLRaster implements ILcdGLLocalOriginPaintable {

  private TLcdNoBoundsException noBoundsException;
  private boolean interleaveColors;
  /**
   * Floats per vertex: 3 for x,y,z, or 6 when r,g,b come first; every offset into vertexBuffer is
   * scaled by it.
   */
  private int vertexSize;
  private float texU;
  private float texV;
  private float texStepU;
  private float texStepV;
  private ILcdGLFloatBuffer vertexBuffer;
  private ILcdGLDoubleBuffer originalCoordBuffer;
  /**
   * Next float slot in vertexBuffer; the colour writes and the coordinate writes both advance it,
   * so it counts floats, not vertices.
   */
  private int vertexWriteIndex = 0;
  private int pointCount = 0;
  private ILcdGLFloatBuffer normalBuffer;
  private int normalWriteIndex;
  /**
   * One index array per strip, holding vertex numbers rather than float offsets, built once in the
   * constructor.
   */
  private int[][] stripIndices;
  private ILcdGLFloatBuffer texCoordBuffer;
  private ILcd3DEditableBounds bounds;
  private int columns;
  private int rows;
  private Vector3f neighborDirA = new Vector3f();
  private Vector3f neighborDirB = new Vector3f();
  private Vector3f accumulatedNormal = new Vector3f();
  private Vector3f currentVertex = new Vector3f();
  private int indicesPerRow;
  private int stripCount;
  /**
   * Set by computeNormals; paint only computes normals while this is false.
   */
  private boolean normalsValid = false;
  /**
   * Factor the stored coordinates currently reflect; exaggerateAltitudeValues passes it to the
   * exaggerator as the old factor.
   */
  private double fAltitudeExaggerationFactor = 1.0;

  private TLcdXYZPoint localOrigin = new TLcdXYZPoint( 0, 0, 0 );
  private boolean useLocalOrigin = false;

  public TLcdGLRaster( boolean aUseLocalOrigin ) {
    // Default grid is 100 by 100 with interleaved colours, so callers of these constructors must
    // use the colour overloads of addPoint.
    this( 100, 100, true );
    useLocalOrigin = aUseLocalOrigin;
  }

  public TLcdGLRaster() {
    this( 100, 100, true );
  }

  public TLcdGLRaster( int aRowPrecision, int aColPrecision, boolean aInterleaveColors ) {
    interleaveColors = aInterleaveColors;
    columns = aColPrecision;
    rows = aRowPrecision;

    // Allocate the space for the vertex buffer.
    // Each vertex takes up n floats in the buffer, where n is 3 (x, y, z) or 6 (r, g, b, x, y, z).
    vertexSize = 3 + ( interleaveColors ? 3 : 0 );
    // Capacity is rows * columns * vertexSize, e.g. 100 * 100 * 6 = 60000 floats for the default
    // grid.
    vertexBuffer = ALcdGLBinding.getInstance().getBufferFactory().allocateFloatBuffer( aRowPrecision * aColPrecision * vertexSize );
    // Full-precision copy of every point, used as the source when rescaling altitudes and when
    // storing offsets from the local origin.
    originalCoordBuffer = ALcdGLBinding.getInstance().getBufferFactory().allocateDoubleBuffer( aRowPrecision * aColPrecision * 3 );

    indicesPerRow = aColPrecision * 2;
    stripCount = aRowPrecision - 1;
    stripIndices = new int[ stripCount ][ indicesPerRow ];

    normalBuffer = ALcdGLBinding.getInstance().getBufferFactory().allocateFloatBuffer( vertexBuffer.capacity() );

    texCoordBuffer = ALcdGLBinding.getInstance().getBufferFactory().allocateFloatBuffer( aRowPrecision * aColPrecision * 2 );
    texU = 0f;
    texV = 0f;
    // For 100 columns the step is 1/99, so u reaches exactly 1.0 on the last column.
    texStepU = 1f / ( aColPrecision - 1 );
    texStepV = 1f / ( aRowPrecision - 1 );

    // Each strip pairs a vertex with the one directly below it; for 3 columns, row 0 gives
    // 0,3,1,4,2,5 and row 1 gives 3,6,4,7,5,8.
    for ( int row = 0; row < aRowPrecision - 1; row++ ) {

      int[] indices = stripIndices[ row ];
      int index = 0;
      int col = 0;
      int base = row * aColPrecision;

      while ( col < aColPrecision ) {
        indices[ index++ ] = base;
        indices[ index++ ] = base + aColPrecision;
        col++;
        base++;
      }
    }
  }


  /**
   * Create the TLcdGLRaster
   *
   * @param aRowPrecision prefered row count
   * @param aColPrecision prefered column count
   * @param aInterleaveColors flag indicating that color data will be inserted along the vertex data.
   * @param aUseLocalOrigin flag indicating whether or not to use a local origin
   */
  public TLcdGLRaster( int aRowPrecision, int aColPrecision, boolean aInterleaveColors, boolean aUseLocalOrigin ) {
    this( aRowPrecision, aColPrecision, aInterleaveColors );
    useLocalOrigin = aUseLocalOrigin;
  }

  @Override
  public void paint( ILcdGLDrawable aGLDrawable ) {
    ILcdGL gl = aGLDrawable.getGL();

    if ( !normalsValid ) {
      computeNormals();
    }

    // Rewinding makes the GL pointers start at element 0.
    vertexBuffer.rewind();
    normalBuffer.rewind();
    texCoordBuffer.rewind();

    // Saves client array state so the arrays enabled below are switched off again by
    // glPopClientAttrib.
    gl.glPushClientAttrib( ILcdGL.GL_CLIENT_VERTEX_ARRAY_BIT );

    if ( interleaveColors ) {
      // GL_C3F_V3F reads r,g,b then x,y,z per vertex, the layout written by the colour overload of
      // addPoint.
      gl.glInterleavedArrays( ILcdGL.GL_C3F_V3F, 0, vertexBuffer );
    } else {
      gl.glEnableClientState( ILcdGL.GL_VERTEX_ARRAY );
      gl.glVertexPointer( 3, ILcdGL.GL_FLOAT, 0, vertexBuffer );
    }

    gl.glEnableClientState( ILcdGL.GL_NORMAL_ARRAY );
    gl.glEnableClientState( ILcdGL.GL_TEXTURE_COORD_ARRAY );

    // Stride 0 means three packed floats per vertex, in the same row-major order computeNormals
    // writes them.
    gl.glNormalPointer( ILcdGL.GL_FLOAT, 0, normalBuffer );
    gl.glTexCoordPointer( 2, ILcdGL.GL_FLOAT, 0, texCoordBuffer );

    for ( int i = 0; i < stripIndices.length; i++ ) {
      int[] indices = stripIndices[ i ];
      gl.glDrawElements( ILcdGL.GL_TRIANGLE_STRIP, indices.length, ILcdGL.GL_UNSIGNED_INT, indices );
    }

    gl.glPopClientAttrib();
  }

  public void addPoint( float aX, float aY, float aZ ) {
    addPoint( (double) aX, (double) aY, (double) aZ );
  }

  /**
   * Points must arrive row by row, columns per row, because strip indices, texture coordinates and
   * normals all assume that order.
   */
  public void addPoint( double aX, double aY, double aZ ) {
    if ( useLocalOrigin && pointCount == 0 ) {
      // Make sure we set the local origin to the first point.
      localOrigin.move3D( aX, aY, aZ );
    }

    // Keep a copy of the original coordinates.
    originalCoordBuffer.put( 3 * pointCount, aX );
    originalCoordBuffer.put( 3 * pointCount + 1, aY );
    originalCoordBuffer.put( 3 * pointCount + 2, aZ );

    // These are absolute coordinates; with a local origin they are overwritten at the end by
    // storeRelativeVertex.
    vertexBuffer.put( vertexWriteIndex++, (float) aX );
    vertexBuffer.put( vertexWriteIndex++, (float) aY );
    vertexBuffer.put( vertexWriteIndex++, (float) aZ );

    // Until the first point arrives bounds stays null and getBounds throws.
    if ( bounds == null ) {
      bounds = new TLcdXYZBounds();
      bounds.move3D( aX, aY, aZ );
    } else {
      bounds.setToIncludePoint3D( aX, aY, aZ );
    }

    // These relative puts advance the texture buffer's position, unlike the indexed puts used for
    // vertices.
    texCoordBuffer.put( texU );
    texCoordBuffer.put( texV );

    // Start a new texture row after each full row of vertices.
    if ( ( ( ( vertexWriteIndex / vertexSize ) % columns ) == 0 ) && ( vertexWriteIndex > 0 ) ) {
      texU = 0f;
      texV += texStepV;
    } else {
      texU += texStepU;
    }

    pointCount++;
    if ( useLocalOrigin ) {
      // pointCount - 1 is the index of the point just added; for the first point this writes
      // 0,0,0.
      storeRelativeVertex( pointCount - 1, localOrigin );
    }
  }

  public void addPoint( float aX, float aY, float aZ, float r, float g, float b ) {
    addPoint( (double) aX, (double) aY, (double) aZ, r, g, b );
  }

  public void addPoint( double aX, double aY, double aZ, float r, float g, float b ) {
    // Colour goes first so the coordinates written by addPoint land at offset 3 within the vertex.
    if ( interleaveColors ) {
      vertexBuffer.put( vertexWriteIndex++, r );
      vertexBuffer.put( vertexWriteIndex++, g );
      vertexBuffer.put( vertexWriteIndex++, b );
    }
    addPoint( aX, aY, aZ );
  }

  @Override
  public void exaggerateAltitudeValues( ILcdGLAltitudeExaggerator aAltitudeExaggerator, double aAltitudeExaggerationFactor ) {
    // The factor starts at 1.0, so a first call with 1.0 changes nothing.
    if ( fAltitudeExaggerationFactor == aAltitudeExaggerationFactor ) {
      // Only recompute if the altitude exaggeration factor changed.
      return;
    }

    double minx = Float.MAX_VALUE; // we're still using float buffers...
    double maxx = -Float.MAX_VALUE;
    double miny = Float.MAX_VALUE;
    double maxy = -Float.MAX_VALUE;
    double minz = Float.MAX_VALUE;
    double maxz = -Float.MAX_VALUE;

    // With colours, start at offset 3 so i always points at a vertex's x.
    int start = 0;
    int size = 3;
    if ( interleaveColors ) {
      // take into account the colors when
      // going through the vertices to exaggerate.
      start += 3;
      size += 3;
    }

    TLcdXYZPoint origPoint = new TLcdXYZPoint();
    TLcdXYZPoint scaledPoint = new TLcdXYZPoint();
    for ( int i = start, point = 0; i < vertexBuffer.limit(); i += size, point++ ) {
      // First restore the original coordinates.
      origPoint.move3D( originalCoordBuffer.get( 3 * point ),
                        originalCoordBuffer.get( 3 * point + 1 ),
                        originalCoordBuffer.get( 3 * point + 2 ) );
      // Then exaggerate the original coordinates according to the new factor.
      aAltitudeExaggerator.exaggerateAltitude( origPoint, scaledPoint,
                                               fAltitudeExaggerationFactor,
                                               aAltitudeExaggerationFactor );
      // Collect minimum and maximum to update the bounds.
      double x = scaledPoint.getX();
      double y = scaledPoint.getY();
      double z = scaledPoint.getZ();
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
      // Finally write the new coordinates in the buffers.
      originalCoordBuffer.put( 3 * point, x );
      originalCoordBuffer.put( 3 * point + 1, y );
      originalCoordBuffer.put( 3 * point + 2, z );
      vertexBuffer.put( i, (float) x );
      vertexBuffer.put( i + 1, (float) y );
      vertexBuffer.put( i + 2, (float) z );
      if ( useLocalOrigin ) {
        storeRelativeVertex( point, localOrigin );
      }
    }

    // The bounds are rebuilt entirely from the scanned minimum and maximum instead of being grown.
    if ( bounds != null ) {
      bounds.move3D( minx, miny, minz );
      bounds.setWidth( maxx - minx );
      bounds.setHeight( maxy - miny );
      bounds.setDepth( maxz - minz );
    }
    // Altitudes changed, so the normals derived from them are rebuilt right away.
    computeNormals();

    fAltitudeExaggerationFactor = aAltitudeExaggerationFactor;
  }

  // Writes the stored coordinates of a point, relative to the given origin, into the vertex buffer.
  private void storeRelativeVertex( int aIndex, ILcdPoint aOrigin ) {
    double x = originalCoordBuffer.get( 3 * aIndex );
    double y = originalCoordBuffer.get( 3 * aIndex + 1 );
    double z = originalCoordBuffer.get( 3 * aIndex + 2 );

    // Float offset of the vertex's x; e.g. vertexSize 6 and index 2 give 12 + 3 = 15.
    int point_coords_index = vertexSize * aIndex + ( interleaveColors ? 3 : 0 );

    vertexBuffer.put( point_coords_index, (float) ( x - aOrigin.getX() ) );
    vertexBuffer.put( point_coords_index + 1, (float) ( y - aOrigin.getY() ) );
    vertexBuffer.put( point_coords_index + 2, (float) ( z - aOrigin.getZ() ) );
  }

  private void computeNormals() {
    // Re-compute the normals of the mesh.
    normalsValid = true;
    // Normals are written by explicit index, so resetting normalWriteIndex to 0 is what restarts
    // them at the first vertex.
    normalBuffer.clear();
    normalWriteIndex = 0;
    for ( int r = 0; r < rows; r++ ) {
      for ( int c = 0; c < columns; c++ ) {
        computeVertexNormal( r, c );
      }
    }
    normalWriteIndex = 0;
  }

  // Computes the normal of a vertex from the directions to its neighbours and appends it to the normal buffer.
  private void computeVertexNormal( int row, int col ) {
    // E.g. row 1, column 2, with 100 columns and vertexSize 6, gives (100 + 2) * 6 = 612.
    int base = ( row * columns + col ) * vertexSize;

    // Interleaved color data, if any, is at the start of a vertex entry,
    // so the position starts at offset 3 in that case and at 0 otherwise.
    int x_offset = interleaveColors ? 3 : 0;
    int y_offset = interleaveColors ? 4 : 1;
    int z_offset = interleaveColors ? 5 : 2;

    currentVertex.set( vertexBuffer.get( base + x_offset ),
                       vertexBuffer.get( base + y_offset ),
                       vertexBuffer.get( base + z_offset ) );

    accumulatedNormal.set( 0, 0, 0 );

    // Each existing pair of vertical and horizontal neighbours adds the cross product of their
    // unit directions, with the operand order chosen per quadrant so all products point to the
    // same side; interior vertices get four contributions and corners one.
    if ( row > 0 ) {
      int above_base = base - ( columns * vertexSize );

      neighborDirA.set( vertexBuffer.get( above_base + x_offset ),
                        vertexBuffer.get( above_base + y_offset ),
                        vertexBuffer.get( above_base + z_offset ) );
      neighborDirA.sub( currentVertex );
      neighborDirA.normalize();

      if ( col > 0 ) { // 1st quadrant (above,left)
        int left_base = base - vertexSize;

        neighborDirB.set( vertexBuffer.get( left_base + x_offset ),
                          vertexBuffer.get( left_base + y_offset ),
                          vertexBuffer.get( left_base + z_offset ) );
        neighborDirB.sub( currentVertex );
        neighborDirB.normalize();
        // cross(a, b) stores a x b in neighborDirB, replacing the left direction it held.
        neighborDirB.cross( neighborDirA, neighborDirB );
        accumulatedNormal.add( neighborDirB );
      }

      if ( col < ( columns - 1 ) ) { // 2nd quadrant (above,right)
        int right_base = base + vertexSize;

        neighborDirB.set( vertexBuffer.get( right_base + x_offset ),
                          vertexBuffer.get( right_base + y_offset ),
                          vertexBuffer.get( right_base + z_offset ) );
        neighborDirB.sub( currentVertex );
        neighborDirB.normalize();
        neighborDirB.cross( neighborDirB, neighborDirA );
        accumulatedNormal.add( neighborDirB );
      }
    }

    if ( row < ( rows - 1 ) ) {
      int below_base = base + ( columns * vertexSize );

      neighborDirA.set( vertexBuffer.get( below_base + x_offset ),
                        vertexBuffer.get( below_base + y_offset ),
                        vertexBuffer.get( below_base + z_offset ) );
      neighborDirA.sub( currentVertex );
      neighborDirA.normalize();

      if ( col > 0 ) { // 3rd quadrant (below,left)
        int left_base = base - vertexSize;

        neighborDirB.set( vertexBuffer.get( left_base + x_offset ),
                          vertexBuffer.get( left_base + y_offset ),
                          vertexBuffer.get( left_base + z_offset ) );
        neighborDirB.sub( currentVertex );
        neighborDirB.normalize();
        neighborDirB.cross( neighborDirB, neighborDirA );
        accumulatedNormal.add( neighborDirB );
      }

      if ( col < ( columns - 1 ) ) { // 4th quadrant (below,right)
        int right_base = base + vertexSize;

        neighborDirB.set( vertexBuffer.get( right_base + x_offset ),
                          vertexBuffer.get( right_base + y_offset ),
                          vertexBuffer.get( right_base + z_offset ) );
        neighborDirB.sub( currentVertex );
        neighborDirB.normalize();
        neighborDirB.cross( neighborDirA, neighborDirB );
        accumulatedNormal.add( neighborDirB );
      }
    }

    // Normalising the sum averages the quadrant normals with equal weight.
    accumulatedNormal.normalize();
    // Three floats per vertex in row-major order, matching the packed layout paint declares.
    normalBuffer.put( normalWriteIndex++, accumulatedNormal.x );
    normalBuffer.put( normalWriteIndex++, accumulatedNormal.y );
    normalBuffer.put( normalWriteIndex++, accumulatedNormal.z );
  }

  @Override
  public ILcdBounds getBounds() throws TLcdNoBoundsException {
    // The live bounds object is returned, so later addPoint or exaggeration calls change what
    // callers hold.
    if ( bounds != null ) {
      return bounds;
    }
    // A single exception instance is created on first need and thrown again on later calls.
    if ( noBoundsException == null ) {
      noBoundsException = new TLcdNoBoundsException();
    }
    throw noBoundsException;
  }

  @Override
  public boolean isUseLocalOrigin() {
    return useLocalOrigin;
  }

  @Override
  public ILcdPoint getLocalOrigin() {
    // The returned point is the instance addPoint moves to the first point's coordinates.
    return localOrigin;
  }

  @Override
  public void setLocalOrigin( ILcdPoint aNewOrigin ) {
    // The local origin is always the first added point; changing it is not supported.
  }
}
