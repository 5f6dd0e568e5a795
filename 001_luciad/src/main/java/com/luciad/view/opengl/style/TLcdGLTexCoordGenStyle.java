package com.luciad.view.opengl.style;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;

/**
 * OpenGL style part that makes OpenGL generate texture coordinates from the vertex coordinates,
 * using one plane per texture coordinate.
 */
public class TLcdGLTexCoordGenStyle implements ILcdGLStyle {

  /**
   * How many texture coordinates are generated: TEX_COORD_GEN_2 generates s and t.
   */
  public enum TexCoordGenFormat {
    TEX_COORD_GEN_2(2);

    private final int fCoordinateCount;

    TexCoordGenFormat(int aCoordinateCount) {
      fCoordinateCount = aCoordinateCount;
    }
  }

  /**
   * How a texture coordinate is computed from its plane.
   */
  public enum TexCoordGenMode {
    /**
     * The coordinate is the dot product of the plane with the vertex in object coordinates.
     */
    OBJECT_LINEAR(9217, 9473); // GL_OBJECT_LINEAR, GL_OBJECT_PLANE

    private final int fGLConstant;
    private final int fPlaneName;

    TexCoordGenMode(int aGLConstant, int aPlaneName) {
      fGLConstant = aGLConstant;
      fPlaneName = aPlaneName;
    }
  }

  // GL_S, GL_T
  private static final int[] COORDINATES = {8192, 8193};
  // GL_TEXTURE_GEN_S, GL_TEXTURE_GEN_T
  private static final int[] GEN_ENABLES = {3168, 3169};
  // GL_TEXTURE_GEN_MODE
  private static final int GL_TEXTURE_GEN_MODE = 9472;

  private TexCoordGenFormat fFormat = TexCoordGenFormat.TEX_COORD_GEN_2;
  private final TexCoordGenMode[] fModes = {TexCoordGenMode.OBJECT_LINEAR, TexCoordGenMode.OBJECT_LINEAR};
  /**
   * The defaults give s = x and t = y; for example, a vertex at (3, 5, 7) gets s = 3 and t = 5.
   */
  private final float[][] fPlanes = {{1, 0, 0, 0}, {0, 1, 0, 0}};

  public TLcdGLTexCoordGenStyle() {
  }

  public void setTexCoordGenFormat(TexCoordGenFormat aFormat) {
    fFormat = aFormat;
  }

  public void setTexCoordGenModeS(TexCoordGenMode aMode) {
    fModes[0] = aMode;
  }

  public void setTexCoordGenModeT(TexCoordGenMode aMode) {
    fModes[1] = aMode;
  }

  /**
   * Sets the plane for s: s = aA * x + aB * y + aC * z + aD.
   */
  public void setPlaneS(float aA, float aB, float aC, float aD) {
    setPlane(0, aA, aB, aC, aD);
  }

  /**
   * Sets the plane for t: t = aA * x + aB * y + aC * z + aD.
   */
  public void setPlaneT(float aA, float aB, float aC, float aD) {
    setPlane(1, aA, aB, aC, aD);
  }

  private void setPlane(int aCoordinate, float aA, float aB, float aC, float aD) {
    // Changes in place; setUp reads the planes on each call, so a change takes effect at the next
    // setUp.
    float[] plane = fPlanes[aCoordinate];
    plane[0] = aA;
    plane[1] = aB;
    plane[2] = aC;
    plane[3] = aD;
  }

  @Override
  public void setUp(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    ILcdGL gl = aGLDrawable.getGL();
    // The generation modes, planes and enables are restored by the pop in cleanUp.
    gl.glPushAttrib(ILcdGL.GL_TEXTURE_BIT | ILcdGL.GL_ENABLE_BIT);
    // The loop uses the first fCoordinateCount entries of COORDINATES, GEN_ENABLES, fModes and
    // fPlanes, so a format with more coordinates needs an entry in all four arrays.
    for (int i = 0; i < fFormat.fCoordinateCount; i++) {
      gl.glTexGeni(COORDINATES[i], GL_TEXTURE_GEN_MODE, fModes[i].fGLConstant);
      gl.glTexGenfv(COORDINATES[i], fModes[i].fPlaneName, fPlanes[i]);
      gl.glEnable(GEN_ENABLES[i]);
    }
  }

  @Override
  public void cleanUp(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    // Must follow every setUp exactly once: this pop matches the push there, and an unmatched pop
    // or push unbalances the attribute stack.
    aGLDrawable.getGL().glPopAttrib();
  }
}
