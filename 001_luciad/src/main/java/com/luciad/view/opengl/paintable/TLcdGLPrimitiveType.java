package com.luciad.view.opengl.paintable;

import com.luciad.format.object3d.TLcd3DPrimitiveType;
import com.luciad.view.opengl.binding.ILcdGL;

/**
 * Defines the different primitive types that can be used to render a mesh.
 * A primitive governs the assembly of a finite number of vertices into
 * a small number of points, lines or polygons.
 * <P>
 * Please refer to the documentation of OpenGL vertex arrays for detailed documentation
 * of the behavior of the different primitive types.
 */
public class TLcdGLPrimitiveType {
  /**
   * A primitive that interprets each vertex as a single point.
   */
  public static final TLcdGLPrimitiveType POINTS         = new TLcdGLPrimitiveType( 0 );
  /**
   * A primitive that interprets subsequent pairs of vertices n, n+1 as a single line.
   * If the mesh contains an odd number of vertices the last one is ignored.
   */
  public static final TLcdGLPrimitiveType LINES          = new TLcdGLPrimitiveType( 1 );
  /**
   * A primitive that interprets consecutive vertices n, n+1 as the end
   * points of connected lines. Adding a new vertex to the mesh adds a new line to the line strip.
   */
  public static final TLcdGLPrimitiveType LINE_STRIP     = new TLcdGLPrimitiveType( 3 );
  /**
   * A primitive that interprets consecutive vertices n, n+1 as the end
   * points of connected lines. Adding a vertex following the initial
   * one automatically adds a closing line segment between the newly added vertex
   * and the first vertex.
   */
  public static final TLcdGLPrimitiveType LINE_LOOP      = new TLcdGLPrimitiveType( 2 );
  /**
   * A primitive that interprets subsequent triples of vertices n, n+1, n+2 as
   * triangles. If the mesh contains n modulo 3 vertices not belonging to a triangle they are ignored.
   */
  public static final TLcdGLPrimitiveType TRIANGLES      = new TLcdGLPrimitiveType( 4 );
  /**
   * A primitive that interprets consecutive triples of vertices n, n+1, n+2
   * as triangles. Adding a new vertex adds a new triangle to the triangle strip.
   */
  public static final TLcdGLPrimitiveType TRIANGLE_STRIP = new TLcdGLPrimitiveType( 5 );
  /**
   * A primitive that interprets consecutive triples of vertices n, n+1, n+2 as
   * triangles. The first vertex added acts as the center of the triangle fan:
   * the triangle fan as a whole is built around the first vertex. Adding a new
   * vertex adds a new triangle to the triangle fan.
   */
  public static final TLcdGLPrimitiveType TRIANGLE_FAN   = new TLcdGLPrimitiveType( 6 );
  /**
   * A primitive that interprets quadruples of consecutive vertices n, n+1, n+2, n+3 as
   * quadrangles. If the mesh contains a number of vertices which is not a multiple of four,
   * the last vertices are ignored.
   */
  public static final TLcdGLPrimitiveType QUADS          = new TLcdGLPrimitiveType( 7 );
  /**
   * A primitive that interprets quadruples of vertices n, n+1, n+2, n+3 as
   * quadrangles. The even-numbered vertices n, n+2 serve as vertices of the
   * base of the quadrangle. The odd-numbered vertices n+1, n+3 form the
   * upper tips of consecutive quadrangles forming a connected strip.
   */
  public static final TLcdGLPrimitiveType QUAD_STRIP     = new TLcdGLPrimitiveType( 8 );
  /**
   * A primitive that interprets the vertices as a convex polygon.
   */
  public static final TLcdGLPrimitiveType POLYGON        = new TLcdGLPrimitiveType( 9 );

  /**
   * Holds the OpenGL primitive mode number. LINE_LOOP is 2 and LINE_STRIP is 3, which is why their
   * constants appear out of declaration order.
   */
  private int glConstant;

  private TLcdGLPrimitiveType( int aGLConstant ) {
    glConstant = aGLConstant;
  }

  /**
   * Inverse of getGLEnumerant for values 0 to 9. Any other value gives null, so callers must
   * handle null.
   */
  static TLcdGLPrimitiveType fromGLConstant( int aGLConstant ) {
    if ( aGLConstant == 0 )
      return POINTS;
    else if ( aGLConstant == ILcdGL.GL_LINES )
      return LINES;
    else if ( aGLConstant == ILcdGL.GL_LINE_STRIP )
      return LINE_STRIP;
    else if ( aGLConstant == 2 )
      return LINE_LOOP;
    else if ( aGLConstant == ILcdGL.GL_TRIANGLES )
      return TRIANGLES;
    else if ( aGLConstant == ILcdGL.GL_TRIANGLE_STRIP )
      return TRIANGLE_STRIP;
    else if ( aGLConstant == 6 )
      return TRIANGLE_FAN;
    else if ( aGLConstant == ILcdGL.GL_QUADS )
      return QUADS;
    else if ( aGLConstant == 8 )
      return QUAD_STRIP;
    else if ( aGLConstant == 9 )
      return POLYGON;
    else
      return null;
  }

  /**
   * Maps each 3D primitive type onto the constant of the same name. An unknown type or null gives
   * null.
   */
  public static TLcdGLPrimitiveType getPrimitiveType( TLcd3DPrimitiveType aPrimitiveType ) {
    if ( aPrimitiveType == TLcd3DPrimitiveType.POINTS ) {
      return POINTS;
    } else if ( aPrimitiveType == TLcd3DPrimitiveType.LINES ) {
      return LINES;
    } else if ( aPrimitiveType == TLcd3DPrimitiveType.LINE_STRIP ) {
      return LINE_STRIP;
    } else if ( aPrimitiveType == TLcd3DPrimitiveType.LINE_LOOP ) {
      return LINE_LOOP;
    } else if ( aPrimitiveType == TLcd3DPrimitiveType.TRIANGLES ) {
      return TRIANGLES;
    } else if ( aPrimitiveType == TLcd3DPrimitiveType.TRIANGLE_STRIP ) {
      return TRIANGLE_STRIP;
    } else if ( aPrimitiveType == TLcd3DPrimitiveType.TRIANGLE_FAN ) {
      return TRIANGLE_FAN;
    } else if ( aPrimitiveType == TLcd3DPrimitiveType.QUADS ) {
      return QUADS;
    } else if ( aPrimitiveType == TLcd3DPrimitiveType.QUAD_STRIP ) {
      return QUAD_STRIP;
    } else if ( aPrimitiveType == TLcd3DPrimitiveType.POLYGON ) {
      return POLYGON;
    }
    return null;
  }

  public int getGLEnumerant() {
    return glConstant;
  }

}
