package com.luciad.view.opengl.style;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;

/**
 * This GL style implements an alpha test.
 * <p/>
 * The supported alpha test function values are:
 * <ul>
 * <li>{@link AlphaTest#LESS}</li>
 * <li>{@link AlphaTest#EQUAL}</li>
 * <li>{@link AlphaTest#LEQUAL}</li>
 * <li>{@link AlphaTest#GREATER}</li>
 * <li>{@link AlphaTest#NOTEQUAL}</li>
 * <li>{@link AlphaTest#GEQUAL}</li>
 * <li>{@link AlphaTest#ALWAYS} (default)</li>
 * <li>{@link AlphaTest#NEVER}</li>
 * </ul>
 * The reference value is compared to the alpha value of points of the surface using the alpha test function.
 * By default, every alpha value is accepted.
 */
public class TLcdGLAlphaTestStyle implements ILcdGLStyle {

  /**
   * ALWAYS lets every fragment through whatever referenceAlpha is, so the default style has no
   * visible effect.
   */
  private AlphaTest alphaTest = AlphaTest.ALWAYS;
  private float referenceAlpha = 0.f;

  /**
   * Maximum reference value smaller than 1.
   */
  public static final float MAXIMUM_ALPHA_LESS_THAN_1 = 0.95f;

  /**
   * Minimum reference value greater than 0.
   */
  public static final float MINIMUM_ALPHA_GREATER_THAN_0 = 0.05f;

  /**
   * The class represents an alpha test predicate.
   */
  public static class AlphaTest {
    /**
     * A typesafe enumeration. The constructor is private, so these eight instances are the only
     * values, and each carries the matching GL comparison constant.
     */
    public static final AlphaTest NEVER = new AlphaTest(ILcdGL.GL_NEVER);
    public static final AlphaTest LESS = new AlphaTest(ILcdGL.GL_LESS);
    public static final AlphaTest EQUAL = new AlphaTest(ILcdGL.GL_EQUAL);
    public static final AlphaTest LEQUAL = new AlphaTest(ILcdGL.GL_LEQUAL);
    public static final AlphaTest GREATER = new AlphaTest(ILcdGL.GL_GREATER);
    public static final AlphaTest NOTEQUAL = new AlphaTest(ILcdGL.GL_NOTEQUAL);
    public static final AlphaTest GEQUAL = new AlphaTest(ILcdGL.GL_GEQUAL);
    public static final AlphaTest ALWAYS = new AlphaTest(ILcdGL.GL_ALWAYS);

    private int glEnumValue;

    private AlphaTest(int aGLEnum) {
      glEnumValue = aGLEnum;
    }

    /**
     * Returns the integer value for the predicate.
     *
     * @return The integer value for the predicate.
     */
    private int getGLEnum() {
      return glEnumValue;
    }

  }

  /**
   * Creates a default GL alpha test style with predicate {@code ALWAYS} accepting every alpha value.
   */
  public TLcdGLAlphaTestStyle() {
    this(AlphaTest.ALWAYS, 0.f);
  }

  /**
   * Creates a GL alpha test style with the given predicate {@code aAlphaTest} and reference value {@code aReferenceAlpha}.
   *
   * @param aAlphaTest       The alpha test predicate.
   * @param aReferenceAlpha  The alpha reference value with range {@code [0.0..1.0]}.
   */
  public TLcdGLAlphaTestStyle(AlphaTest aAlphaTest, float aReferenceAlpha) {
    // Unlike the setters, this constructor checks neither argument. A null test is stored and only
    // fails in setUp, and an out-of-range alpha is stored as given.
    alphaTest = aAlphaTest;
    referenceAlpha = aReferenceAlpha;
  }

  /**
   * Returns the alpha test predicate.
   *
   * @return The alpha test predicate.
   */
  public AlphaTest getAlphaTest() {
    return alphaTest;
  }

  /**
   * Sets the alpha test predicate.
   *
   * @param aAlphaTest The alpha test predicate.
   */
  public void setAlphaTest(AlphaTest aAlphaTest) {
    if (aAlphaTest == null) {
      throw new IllegalArgumentException("Alpha test may not be null");
    }
    alphaTest = aAlphaTest;
  }

  /**
   * Returns the alpha test reference value.
   *
   * @return The alpha test reference value.
   */
  public float getReferenceAlpha() {
    return referenceAlpha;
  }

  /**
   * Sets the alpha test reference value.
   * <p/>
   * Hint: first clamp the alpha alpha if necessary using {@link #MAXIMUM_ALPHA_LESS_THAN_1} or {@link #MINIMUM_ALPHA_GREATER_THAN_0}.
   *
   * @param aReferenceAlpha  The alpha test reference value with range {@code [0.0..1.0]}
   * @throws IllegalArgumentException if the reference alpha value lies outside of the range.
   */
  public void setReferenceAlpha(float aReferenceAlpha) {
    // The bounds are inclusive, so both 0 and 1 are accepted.
    if (aReferenceAlpha < 0.f || aReferenceAlpha > 1.f) {
      throw new IllegalArgumentException("Alpha value lies outside of the range [0,1]: " + aReferenceAlpha);
    }
    referenceAlpha = aReferenceAlpha;
  }

  /**
   * Called when the geometry is painted for an object.
   *
   * @param aGLDrawable  the drawable which contains the geometry
   * @param aShape       the shape for which the geometry is painted
   * @param aGLPaintMode the paint mode for which the geometry is painted
   * @param aStyleMode   the style mode for which the geometry is painted
   * @param aGLContext   the context in which the geometry is painted
   */
  @Override
  public void setUp(ILcdGLDrawable aGLDrawable, Object aShape, ILcdGLPaintMode aGLPaintMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    ILcdGL gl = aGLDrawable.getGL();
    // GL_COLOR_BUFFER_BIT covers the alpha test enable flag, the test function and the reference
    // value. The pop in cleanUp restores all three.
    gl.glPushAttrib(ILcdGL.GL_COLOR_BUFFER_BIT);
    gl.glEnable(ILcdGL.GL_ALPHA_TEST);
    // Each fragment's alpha is compared with referenceAlpha. For example, GREATER with 0.05
    // discards fragments whose alpha is 0.05 or less.
    gl.glAlphaFunc(alphaTest.getGLEnum(), referenceAlpha);
  }

  /**
   * Called after the geometry has been painted for an object.
   *
   * @param aGLDrawable  the drawable which contains the geometry
   * @param aShape       the shape for which the geometry is painted
   * @param aGLPaintMode the paint mode for which the geometry is painted
   * @param aStyleMode   the style mode for which the geometry is painted
   * @param aGLContext   the context in which the geometry is painted
   */
  @Override
  public void cleanUp(ILcdGLDrawable aGLDrawable, Object aShape, ILcdGLPaintMode aGLPaintMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    ILcdGL gl = aGLDrawable.getGL();
    // Must be paired with the push in setUp. An unmatched call would pop attributes pushed by
    // someone else.
    gl.glPopAttrib();
  }

}
