package com.luciad.internal.view.opengl;

import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.TLcdGLPassThroughGL;

/**
 * Internal implementation of a ILcdGL wrapper that suppresses the application of rendering properties related to depth buffering, fog, lighting and transparency.
 * Rendering is done without the depth buffer being updated or being tested.
 * Also lighting or fog is suppressed.
 * Blending and line smoothing cannot be disabled.
 * In addition, this wrapper takes into account the dimension difference between the offscreen texture and the actual dimension of the view:
 * line widths are scaled by the ratio between both.
 */
public class TLinGLDrapingGL extends TLcdGLPassThroughGL {
  private final int viewWidth;
  private final int viewHeight;
  private final int fboWidth;
  private final int fboHeight;
  private final float lineWidthScale;

  public TLinGLDrapingGL(ILcdGL aGL, int aViewWidth, int aViewHeight, int aFboWidth, int aFboHeight) {
    super(aGL);

    viewWidth = aViewWidth;
    viewHeight = aViewHeight;
    fboWidth = aFboWidth;
    fboHeight = aFboHeight;

    // Ratios are clamped to at least 1, so lines are only widened. Example: a 2048 wide fbo for a
    // 1024 wide view gives scale 2.
    double widRatio = Math.max(1, (double) fboWidth / viewWidth);
    double hgtRatio = Math.max(1, (double) fboHeight / viewHeight);

    lineWidthScale = (float) Math.max(widRatio, hgtRatio);

    // Re-applies the current width so it is scaled from the start.
    float[] width = new float[1];
    aGL.glGetFloatv(ILcdGL.GL_LINE_WIDTH, width);
    glLineWidth(width[0]);
  }

  public void glLineWidth(float aWidth) {
    super.glLineWidth(lineWidthScale * aWidth);
  }

  public void glGetFloatv(int aPname, float[] aParams) {
    super.glGetFloatv(aPname, aParams);
    if (aPname == ILcdGL.GL_LINE_WIDTH) {
      // Reports the unscaled width, so callers that read and write back the width do not scale it
      // twice.
      aParams[0] = aParams[0] / lineWidthScale;
    }
  }

  public void glPopAttrib() {
    super.glPopAttrib();
    float[] width = new float[1];
    // glGetFloatv and glLineWidth both go through this wrapper, which divides and then multiplies,
    // so the restored width is applied in scaled form.
    glGetFloatv(ILcdGL.GL_LINE_WIDTH, width);
    glLineWidth(width[0]);
  }

  @Override
  public void glBlendFunc(int aSrcFactor, int aDstFactor) {
    //Method is ignored.
  }

  @Override
  public void glBlendFuncSeparate(int aSrcRgb, int aDstRgb, int aSrcAlpha, int aDstAlpha) {
    //Method is ignored.
  }

  @Override
  public void glBlendEquation(int aMode) {
    //Method is ignored.
  }

  @Override
  public void glDisable(int aCap) {
    // Blend and line smooth can only be enabled; disabling them is swallowed.
    if (aCap == ILcdGL.GL_BLEND) { //Suppress to disable blend!
    } else if (aCap == ILcdGL.GL_LINE_SMOOTH) { //Suppress to disable line smooth!
    } else {
      super.glDisable(aCap);
    }
  }

  @Override
  public void glEnable(int aCap) {
    // Depth test, fog and lighting can only be disabled; enabling them is swallowed.
    if (aCap == ILcdGL.GL_DEPTH_TEST) { //Suppress to enable depth test!
    } else if (aCap == ILcdGL.GL_FOG) { //Suppress to enable fog!
    } else if (aCap == ILcdGL.GL_LIGHTING) { //Suppress to enable lighting!
    } else {
      super.glEnable(aCap);
    }
  }

  @Override
  public void glDepthMask(boolean aFlag) {
    //Method is ignored.
  }
}
