/*
 * Fills in per-vertex normals for a mesh whose vertices are stored interleaved in one flat value
 * array. generateNormals checks the mesh's content mask, then lets the mesh walk its primitives
 * and call back into one reusable NormalCalculator per primitive. For each primitive, the
 * calculator reads positions through the VertexLayout offsets, computes face normals with cross
 * products and writes them back into the same vertex records. Point and line primitives get a
 * constant +Z normal, triangle and quad types get computed normals, and polygons are left
 * unchanged.
 */
package com.luciad.view.opengl.paintable;

import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;

import org.hiranabe.vecmath.Vector3f;

/**
 * Normal generator for a TLcdGLMesh.  If your mesh lacks normals, you can
 * generate them with a NormalGenerator.
 */
public class TLcdGLNormalGenerator {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger( TLcdGLNormalGenerator.class.getName() );

  /**
   * One calculator is reused for every call, so its scratch vectors are shared; two threads
   * calling generateNormals on the same generator would overwrite each other's intermediate
   * values.
   */
  private NormalCalculator accumulator = new NormalCalculator();

  /**
   * Generates normals for the given mesh.
   *
   * @param aMesh The mesh for which normals will be generated.
   */
  public void generateNormals( TLcdGLMesh aMesh ) {
    // Both mask checks run before any value is touched, so a rejected mesh is left unmodified.
    int contentMask = aMesh.getContentMask();
    if ( ( contentMask & 1 ) == 0 ) {
      throw new IllegalArgumentException( "Mesh does not contain vertices" );
    }
    if ( ( contentMask & 0x10 ) == 0 ) {
      throw new IllegalArgumentException( "Mesh does not have room for normals" );
    }
    // The mesh drives the iteration; each primitive arrives with a start offset and a length
    // counted in array values, not in vertices.
    aMesh.visitPrimitives( accumulator );
  }

  /** Helper class that computes normals of meshes. */
  private static class NormalCalculator implements PrimitiveVisitor {

    /**
     * Scratch vectors are reused across every primitive to avoid allocating per triangle; they
     * hold no state between visitPrimitive calls beyond being overwritten.
     */
    private Vector3f vertex0     = new Vector3f();
    private Vector3f vertex1     = new Vector3f();
    private Vector3f vertex2     = new Vector3f();
    private Vector3f vertex3     = new Vector3f();
    private Vector3f edge1       = new Vector3f();
    private Vector3f edge2       = new Vector3f();
    private Vector3f normal      = new Vector3f();

    /**
     * Dispatches on primitive type; POINTS, LINES, LINE_STRIP and LINE_LOOP all receive the
     * constant normal (0, 0, 1), and POLYGON keeps whatever normal values the mesh already holds.
     */
    @Override
    public void visitPrimitive(
        TLcdGLMesh aMesh,
        VertexLayout aMeshDescriptor,
        TLcdGLPrimitiveType aPrimitiveType,
        int aPrimitiveStart,
        int aPrimitiveLength
    ) {
      if ( aPrimitiveType == TLcdGLPrimitiveType.POINTS ) {
        setConstantNormals(
            0, 0, 1,
            aMesh,
            aMeshDescriptor,
            aPrimitiveStart,
            aPrimitiveLength
        );
      } else if ( aPrimitiveType == TLcdGLPrimitiveType.LINES ) {
        setConstantNormals(
            0, 0, 1,
            aMesh,
            aMeshDescriptor,
            aPrimitiveStart,
            aPrimitiveLength
        );
      } else if ( aPrimitiveType == TLcdGLPrimitiveType.LINE_STRIP ) {
        setConstantNormals(
            0, 0, 1,
            aMesh,
            aMeshDescriptor,
            aPrimitiveStart,
            aPrimitiveLength
        );
      } else if ( aPrimitiveType == TLcdGLPrimitiveType.LINE_LOOP ) {
        setConstantNormals(
            0, 0, 1,
            aMesh,
            aMeshDescriptor,
            aPrimitiveStart,
            aPrimitiveLength
        );
      } else if ( aPrimitiveType == TLcdGLPrimitiveType.TRIANGLES ) {
        processTriangles( aMesh, aMeshDescriptor, aPrimitiveStart, aPrimitiveLength );
      } else if ( aPrimitiveType == TLcdGLPrimitiveType.TRIANGLE_STRIP ) {
        processTriangleStrip( aMesh, aMeshDescriptor, aPrimitiveStart, aPrimitiveLength );
      } else if ( aPrimitiveType == TLcdGLPrimitiveType.TRIANGLE_FAN ) {
        processTriangleFan( aMesh, aMeshDescriptor, aPrimitiveStart, aPrimitiveLength );
      } else if ( aPrimitiveType == TLcdGLPrimitiveType.QUADS ) {
        processQuads( aMesh, aMeshDescriptor, aPrimitiveStart, aPrimitiveLength );
      } else if ( aPrimitiveType == TLcdGLPrimitiveType.QUAD_STRIP ) {
        processQuadStrip( aMesh, aMeshDescriptor, aPrimitiveStart, aPrimitiveLength );
      } else if ( aPrimitiveType == TLcdGLPrimitiveType.POLYGON ) {
        // polygons get no normals
      }
    }

    /**
     * Writes the same normal into every vertex record of the primitive, stepping one vertex size
     * at a time from the normal's offset in the first record.
     */
    private void setConstantNormals(
        float aX, float aY, float aZ,
        TLcdGLMesh aMesh,
        VertexLayout aMeshDescriptor,
        int aPrimitiveStart,
        int aPrimitiveLength
    ) {
      // Example: with a vertex size of 6, normalX at 3, start 12 and length 18, the loop writes at
      // 15, 21 and 27, and stops at 33 since that is not below 30.
      for ( int i = aPrimitiveStart + aMeshDescriptor.normalX; i < aPrimitiveStart + aPrimitiveLength; i += aMeshDescriptor.size ) {
        aMesh.setValue( i, aX );
        aMesh.setValue( i + 1, aY );
        aMesh.setValue( i + 2, aZ );
      }
    }

    /**
     * Every group of three consecutive vertices forms one triangle, and all three get that
     * triangle's normal, computed as (v1 - v0) x (v0 → v2) and normalized.
     */
    private void processTriangles(
        TLcdGLMesh aMesh,
        VertexLayout aMeshDescriptor,
        int aPrimitiveStart,
        int aPrimitiveLength
    ) {
      for ( int i = aPrimitiveStart; i < aPrimitiveStart + aPrimitiveLength; i += aMeshDescriptor.size ) {
        readVertex( i, aMesh, aMeshDescriptor, vertex0 );
        int index1 = i;
        i += aMeshDescriptor.size;
        // A trailing vertex that does not complete a triangle causes an InternalError rather than
        // being skipped.
        if ( i >= aPrimitiveStart + aPrimitiveLength ) throw new InternalError();
        readVertex( i, aMesh, aMeshDescriptor, vertex1 );
        int index2 = i;
        i += aMeshDescriptor.size;
        if ( i >= aPrimitiveStart + aPrimitiveLength ) throw new InternalError();
        readVertex( i, aMesh, aMeshDescriptor, vertex2 );
        int index3 = i;
        // Operand order sets the normal's direction: counter-clockwise v0, v1, v2 seen from above
        // gives a normal pointing toward the viewer.
        edge1.set( vertex1 );
        edge1.sub( vertex0 );
        edge2.set( vertex2 );
        edge2.sub( vertex0 );
        normal.cross( edge1, edge2 );
        normal.normalize();
        writeNormal( index1, aMesh, aMeshDescriptor, normal );
        writeNormal( index2, aMesh, aMeshDescriptor, normal );
        writeNormal( index3, aMesh, aMeshDescriptor, normal );
      }
    }

    /**
     * The first triangle's normal goes to its three vertices; each later vertex only receives the
     * normal of the triangle it closes with the two before it, so earlier vertices keep the first
     * normal they were given.
     */
    private void processTriangleStrip(
        TLcdGLMesh aMesh,
        VertexLayout aMeshDescriptor,
        int aPrimitiveStart,
        int aPrimitiveLength
    ) {
      int i = aPrimitiveStart;
      readVertex( i, aMesh, aMeshDescriptor, vertex0 );
      int index1 = i;
      i += aMeshDescriptor.size;
      if ( i >= aPrimitiveStart + aPrimitiveLength ) throw new InternalError();
      readVertex( i, aMesh, aMeshDescriptor, vertex1 );
      int index2 = i;
      i += aMeshDescriptor.size;
      if ( i >= aPrimitiveStart + aPrimitiveLength ) throw new InternalError();
      readVertex( i, aMesh, aMeshDescriptor, vertex2 );
      int index3 = i;
      edge1.set( vertex1 );
      edge1.sub( vertex0 );
      edge2.set( vertex2 );
      edge2.sub( vertex0 );
      normal.cross( edge1, edge2 );
      normal.normalize();
      writeNormal( index1, aMesh, aMeshDescriptor, normal );
      writeNormal( index2, aMesh, aMeshDescriptor, normal );
      writeNormal( index3, aMesh, aMeshDescriptor, normal );
      // Moves past the third vertex so the loop starts at the fourth one.
      i += aMeshDescriptor.size;

      // Successive strip triangles alternate winding, so the normal is negated on the first added
      // triangle, the third, and so on; without this, every second triangle would face the
      // opposite way.
      boolean flip = true;
      for ( ; i < aPrimitiveStart + aPrimitiveLength; i += aMeshDescriptor.size ) {
        vertex0.set( vertex1 );
        vertex1.set( vertex2 );
        readVertex( i, aMesh, aMeshDescriptor, vertex2 );
        index3 = i;
        edge1.set( vertex1 );
        edge1.sub( vertex0 );
        edge2.set( vertex2 );
        edge2.sub( vertex0 );
        normal.cross( edge1, edge2 );
        normal.normalize();
        if ( flip ) {
          normal.scale( -1 );
        }
        writeNormal( index3, aMesh, aMeshDescriptor, normal );

        flip = !flip;
      }
    }

    /**
     * Vertex0 stays fixed as the fan's center throughout, while vertex1 slides forward to the
     * previous outer vertex, so each new vertex gets the normal of the triangle (center, previous,
     * new).
     */
    private void processTriangleFan(
        TLcdGLMesh aMesh,
        VertexLayout aMeshDescriptor,
        int aPrimitiveStart,
        int aPrimitiveLength
    ) {
      int i = aPrimitiveStart;
      readVertex( i, aMesh, aMeshDescriptor, vertex0 );
      int index1 = i;
      i += aMeshDescriptor.size;
      if ( i >= aPrimitiveStart + aPrimitiveLength ) throw new InternalError();
      readVertex( i, aMesh, aMeshDescriptor, vertex1 );
      int index2 = i;
      i += aMeshDescriptor.size;
      if ( i >= aPrimitiveStart + aPrimitiveLength ) throw new InternalError();
      readVertex( i, aMesh, aMeshDescriptor, vertex2 );
      int index3 = i;
      edge1.set( vertex1 );
      edge1.sub( vertex0 );
      edge2.set( vertex2 );
      edge2.sub( vertex0 );
      normal.cross( edge1, edge2 );
      normal.normalize();
      writeNormal( index1, aMesh, aMeshDescriptor, normal );
      writeNormal( index2, aMesh, aMeshDescriptor, normal );
      writeNormal( index3, aMesh, aMeshDescriptor, normal );
      i += aMeshDescriptor.size;

      // No sign flip is needed here, because all fan triangles share the same winding around the
      // center.
      for ( ; i < aPrimitiveStart + aPrimitiveLength; i += aMeshDescriptor.size ) {
        vertex1.set( vertex2 );
        readVertex( i, aMesh, aMeshDescriptor, vertex2 );
        index3 = i;
        edge1.set( vertex1 );
        edge1.sub( vertex0 );
        edge2.set( vertex2 );
        edge2.sub( vertex0 );
        normal.cross( edge1, edge2 );
        normal.normalize();
        writeNormal( index3, aMesh, aMeshDescriptor, normal );
      }
    }

    /**
     * Each group of four vertices is one quad whose normal, (v2 - v1) x (v0 - v1), is taken at
     * corner v1 and written to all four vertices; an incomplete last group throws InternalError.
     */
    private void processQuads(
        TLcdGLMesh aMesh,
        VertexLayout aMeshDescriptor,
        int aPrimitiveStart,
        int aPrimitiveLength
    ) {
      for ( int i = aPrimitiveStart; i < aPrimitiveStart + aPrimitiveLength; i += aMeshDescriptor.size ) {
        readVertex( i, aMesh, aMeshDescriptor, vertex0 );
        int index1 = i;
        i += aMeshDescriptor.size;
        if ( i >= aPrimitiveStart + aPrimitiveLength ) throw new InternalError();
        readVertex( i, aMesh, aMeshDescriptor, vertex1 );
        int index2 = i;
        i += aMeshDescriptor.size;
        if ( i >= aPrimitiveStart + aPrimitiveLength ) throw new InternalError();
        readVertex( i, aMesh, aMeshDescriptor, vertex2 );
        int index3 = i;
        i += aMeshDescriptor.size;
        if ( i >= aPrimitiveStart + aPrimitiveLength ) throw new InternalError();
        readVertex( i, aMesh, aMeshDescriptor, vertex3 );
        int index4 = i;

        edge1.set( vertex2 );
        edge1.sub( vertex1 );
        edge2.set( vertex0 );
        edge2.sub( vertex1 );
        normal.cross( edge1, edge2 );
        normal.normalize();
        writeNormal( index1, aMesh, aMeshDescriptor, normal );
        writeNormal( index2, aMesh, aMeshDescriptor, normal );
        writeNormal( index3, aMesh, aMeshDescriptor, normal );
        writeNormal( index4, aMesh, aMeshDescriptor, normal );
      }
    }

    /**
     * The first quad uses vertices 0 to 3 and writes one normal to all four; each later pass
     * consumes two new vertices and pairs them with the previous two.
     */
    private void processQuadStrip(
        TLcdGLMesh aMesh,
        VertexLayout aMeshDescriptor,
        int aPrimitiveStart,
        int aPrimitiveLength
    ) {
      int i = aPrimitiveStart;
      readVertex( i, aMesh, aMeshDescriptor, vertex0 );
      int index1 = i;
      i += aMeshDescriptor.size;
      if ( i >= aPrimitiveStart + aPrimitiveLength ) throw new InternalError();
      readVertex( i, aMesh, aMeshDescriptor, vertex1 );
      int index2 = i;
      i += aMeshDescriptor.size;
      if ( i >= aPrimitiveStart + aPrimitiveLength ) throw new InternalError();
      readVertex( i, aMesh, aMeshDescriptor, vertex2 );
      int index3 = i;
      i += aMeshDescriptor.size;
      if ( i >= aPrimitiveStart + aPrimitiveLength ) throw new InternalError();
      readVertex( i, aMesh, aMeshDescriptor, vertex3 );
      int index4 = i;

      // The normal is (v3 - v1) x (v0 - v1), taken at v1 with the edges toward v3 and v0, matching
      // the strip's ordering where even vertices run along one side and odd vertices along the
      // other.
      edge1.set( vertex3 );
      edge1.sub( vertex1 );
      edge2.set( vertex0 );
      edge2.sub( vertex1 );
      normal.cross( edge1, edge2 );
      normal.normalize();
      writeNormal( index1, aMesh, aMeshDescriptor, normal );
      writeNormal( index2, aMesh, aMeshDescriptor, normal );
      writeNormal( index3, aMesh, aMeshDescriptor, normal );
      writeNormal( index4, aMesh, aMeshDescriptor, normal );
      i += aMeshDescriptor.size;

      // The loop step and the inner increment together advance two vertices per quad; with a
      // vertex size of 6 and start 0, the second quad reads offsets 24 and 30, and the next pass
      // starts at 36.
      for ( ; i < aPrimitiveStart + aPrimitiveLength; i += aMeshDescriptor.size ) {
        vertex0.set( vertex2 );
        vertex1.set( vertex3 );
        readVertex( i, aMesh, aMeshDescriptor, vertex2 );
        index3 = i;
        // Unlike the setup block, this second read is not bounds-checked, so the strip length is
        // expected to hold an even number of vertices.
        i += aMeshDescriptor.size;
        readVertex( i, aMesh, aMeshDescriptor, vertex3 );
        index4 = i;

        edge1.set( vertex3 );
        edge1.sub( vertex1 );
        edge2.set( vertex0 );
        edge2.sub( vertex1 );
        normal.cross( edge1, edge2 );
        normal.normalize();
        writeNormal( index3, aMesh, aMeshDescriptor, normal );
        writeNormal( index4, aMesh, aMeshDescriptor, normal );
      }
    }

    /**
     * Reads one position using the layout's X, Y and Z offsets relative to the vertex record that
     * starts at aI.
     */
    private void readVertex( int aI, TLcdGLMesh aMesh, VertexLayout aMeshDescriptor, Vector3f aV1 ) {
      aV1.set(
          aMesh.getValue( aI + aMeshDescriptor.X ),
          aMesh.getValue( aI + aMeshDescriptor.Y ),
          aMesh.getValue( aI + aMeshDescriptor.Z )
      );
    }

    /**
     * Writes the three normal components at the layout's normal offsets within the vertex record
     * that starts at aI, leaving the position and any other values untouched.
     */
    private void writeNormal( int aI, TLcdGLMesh aMesh, VertexLayout aMeshDescriptor, Vector3f aV1 ) {
      aMesh.setValue( aI + aMeshDescriptor.normalX, aV1.x );
      aMesh.setValue( aI + aMeshDescriptor.normalY, aV1.y );
      aMesh.setValue( aI + aMeshDescriptor.normalZ, aV1.z );
    }
  }

}
