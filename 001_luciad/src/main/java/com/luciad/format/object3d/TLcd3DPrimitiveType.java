package com.luciad.format.object3d;

/**
 * The ways in which the elements of an {@link ILcd3DPrimitive} are assembled into points, lines or
 * polygons. Each type has the meaning of the OpenGL primitive mode of the same name.
 */
public class TLcd3DPrimitiveType {
  /**
   * Instances are compared by identity. The private constructor means these ten are the only ones.
   */
  public static final TLcd3DPrimitiveType POINTS         = new TLcd3DPrimitiveType();
  public static final TLcd3DPrimitiveType LINES          = new TLcd3DPrimitiveType();
  public static final TLcd3DPrimitiveType LINE_STRIP     = new TLcd3DPrimitiveType();
  public static final TLcd3DPrimitiveType LINE_LOOP      = new TLcd3DPrimitiveType();
  /**
   * For example, 7 elements make 2 triangles, and the last element is unused. A strip of n
   * elements makes n - 2 triangles.
   */
  public static final TLcd3DPrimitiveType TRIANGLES      = new TLcd3DPrimitiveType();
  public static final TLcd3DPrimitiveType TRIANGLE_STRIP = new TLcd3DPrimitiveType();
  public static final TLcd3DPrimitiveType TRIANGLE_FAN   = new TLcd3DPrimitiveType();
  public static final TLcd3DPrimitiveType QUADS          = new TLcd3DPrimitiveType();
  public static final TLcd3DPrimitiveType QUAD_STRIP     = new TLcd3DPrimitiveType();
  public static final TLcd3DPrimitiveType POLYGON        = new TLcd3DPrimitiveType();

  private TLcd3DPrimitiveType() {
  }
}
