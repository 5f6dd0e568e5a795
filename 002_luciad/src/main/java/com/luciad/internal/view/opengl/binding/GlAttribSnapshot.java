/*
 * Captures part of the GL state in its constructor and writes it back in restore, for the
 * attribute groups selected by a mask, so that GlStateTracker can emulate glPushAttrib and
 * glPopAttrib. Every query and command goes through the owning tracker. The constructor reads the
 * current color and the texture, blend, alpha, depth, stencil and culling values. restore then
 * applies only the groups whose mask bits are set.
 */
package com.luciad.internal.view.opengl.binding;

import com.luciad.view.opengl.binding.ILcdGL;

/**
 * A set of saved GL attributes corresponding to a matching attribute mask.
 */
class GlAttribSnapshot {
  /**
   * Bitmask of attribute groups given to glPushAttrib, tested by isSaved.
   */
  private final int savedMask;
  /**
   * Single-element scratch arrays that each query reuses instead of allocating.
   */
  private final int[] intTemp = new int[1];
  private final float[] floatTemp = new float[1];
  private final byte[] byteTemp = new byte[1];
  /**
   * Number of texture units captured, capped at 8 to fit the fixed-size per-unit arrays below.
   */
  private int maxTextureUnits = 0;
  private final float[] savedColor;
  private final int savedActiveTexture;
  /**
   * Per-unit enable flags and bindings; at most one target per unit is recorded as enabled.
   */
  private final boolean[] enabled1d = new boolean[8];
  private final boolean[] enabled2d = new boolean[8];
  private final boolean[] enabled3d = new boolean[8];
  private final int[] binding1d = new int[8];
  private final int[] binding2d = new int[8];
  private final int[] binding3d = new int[8];
  /**
   * Set to -1 when the texture bit is not in the mask; restore reads them only under that same
   * bit.
   */
  private final int readFramebuffer;
  private final int drawFramebuffer;
  private final int blendSrcRgb;
  private final int blendSrcAlpha;
  private final int blendDstRgb;
  private final int blendDstAlpha;
  private final boolean blendEnabled;
  private final boolean lightingEnabled;
  private final int alphaFunc;
  private final float alphaRef;
  private final boolean alphaTestEnabled;
  private final int depthFunc;
  private final boolean depthTestEnabled;
  private final boolean depthMask;
  private final double clearDepth;
  private final int stencilFunc;
  private final int stencilRef;
  private final int stencilMask;
  private final boolean stencilTestEnabled;
  private final int cullFaceMode;
  private final int frontFace;
  private final boolean cullFaceEnabled;
  private final GlStateTracker owner;

  public GlAttribSnapshot(GlStateTracker owner, int savedMask) {
    this.owner = owner;
    this.savedMask = savedMask;
    // At most 8 texture units are saved
    this.maxTextureUnits = Math.min(8, getSavedInt(34929));
    savedColor = new float[4];
    // The current color is read whatever the mask, but restore applies it only when bit 1 is set.
    owner.glGetFloatv(ILcdGL.GL_CURRENT_COLOR, savedColor);

    if (isSaved(262144)) { // GL_TEXTURE_BIT
      readFramebuffer = getSavedInt(36010);
      drawFramebuffer = getSavedInt(36006);
      savedActiveTexture = getSavedInt(34016);
      // Each unit is checked for the 2D target first, then 3D, then 1D, and only the first enabled
      // one is recorded with its binding; a unit with both 2D and 3D enabled gets only its 2D
      // state restored.
      for (int i = 0; i < maxTextureUnits; i++) {
        enabled1d[i] = enabled2d[i] = enabled3d[i] = false;
        binding1d[i] = binding2d[i] = binding3d[i] = 0;
        // Switching the active unit makes the enable and binding queries apply to unit i.
        owner.glActiveTexture(ILcdGL.GL_TEXTURE0 + i);
        enabled2d[i] = isEnabledState(3553);
        if (enabled2d[i]) {
          binding2d[i] = getSavedInt(32873);
        } else {
          enabled3d[i] = isEnabledState(32879);
          if (enabled3d[i]) {
            binding3d[i] = getSavedInt(32874);
          } else {
            enabled1d[i] = isEnabledState(3552);
            if (enabled1d[i]) {
              binding1d[i] = getSavedInt(32872);
            }
          }
        }
      }
      // Puts back the active unit that the loop changed, so taking a snapshot leaves the GL state
      // as it found it.
      owner.glActiveTexture(savedActiveTexture);
    } else {
      readFramebuffer = drawFramebuffer = savedActiveTexture = -1;
    }
    // These values are queried for every mask; restore decides per group whether to apply them.
    blendSrcRgb = getSavedInt(32969);
    blendSrcAlpha = getSavedInt(32971);
    blendDstRgb = getSavedInt(32968);
    blendDstAlpha = getSavedInt(32970);
    blendEnabled = isEnabledState(3042);
    lightingEnabled = isEnabledState(2896);
    alphaFunc = getSavedInt(3009);
    alphaRef = getSavedFloat(3010);
    alphaTestEnabled = isEnabledState(3008);
    depthFunc = getSavedInt(2932);
    depthTestEnabled = isEnabledState(2929);
    depthMask = getSavedBoolean(2930);
    clearDepth = getSavedFloat(2931);
    stencilFunc = getSavedInt(2962);
    stencilRef = getSavedInt(2967);
    stencilMask = getSavedInt(2963);
    stencilTestEnabled = isEnabledState(2960);
    cullFaceMode = getSavedInt(2885);
    frontFace = getSavedInt(2886);
    cullFaceEnabled = isEnabledState(2884);
  }

  /**
   * Groups are applied in a fixed order: color, texture units, active unit and framebuffers, blend
   * and alpha functions, depth, stencil, polygon, then the enable flags.
   */
  public void restore() {
    if (isSaved(1)) { // GL_CURRENT_BIT
      owner.glColor4f(savedColor[0], savedColor[1], savedColor[2], savedColor[3]);
    }

    // A unit with a recorded target is re-enabled and rebound; a unit with none has all three
    // targets disabled and bound to 0.
    if (isSaved(262144)) { // GL_TEXTURE_BIT
      for (int i = 0; i < maxTextureUnits; i++) {
        owner.glActiveTexture(ILcdGL.GL_TEXTURE0 + i);
        if (enabled2d[i]) {
          setEnabledState(3553, true);
          owner.glBindTexture(ILcdGL.GL_TEXTURE_2D, binding2d[i]);
        } else if (enabled3d[i]) {
          setEnabledState(32879, true);
          owner.glBindTexture(32879, binding3d[i]);
        } else if (enabled1d[i]) {
          setEnabledState(3552, true);
          owner.glBindTexture(3552, binding1d[i]);
        } else {
          // reset the state to initial
          setEnabledState(3552, false);
          owner.glBindTexture(3552, 0);

          setEnabledState(32879, false);
          owner.glBindTexture(32879, 0);

          setEnabledState(3553, false);
          owner.glBindTexture(ILcdGL.GL_TEXTURE_2D, 0);
        }
      }
      // Done after the loop because the loop leaves the last unit active.
      owner.glActiveTexture(savedActiveTexture);

      owner.glBindFramebuffer(36008, readFramebuffer);
      owner.glBindFramebuffer(36009, drawFramebuffer);
    }

    if (isSaved(16384)) { // GL_COLOR_BUFFER_BIT
      owner.glBlendFuncSeparate(blendSrcRgb, blendDstRgb, blendSrcAlpha, blendDstAlpha);
      owner.glAlphaFunc(alphaFunc, alphaRef);
    }

    if (isSaved(256)) { // GL_DEPTH_BUFFER_BIT
      owner.glDepthFunc(depthFunc);
      owner.glDepthMask(depthMask);
      owner.glClearDepth(clearDepth);
    }

    if (isSaved(1024)) { // GL_STENCIL_BUFFER_BIT
      owner.glStencilFunc(stencilFunc, stencilRef, stencilMask);
    }

    if (isSaved(8)) { // GL_POLYGON_BIT
      owner.glCullFace(cullFaceMode);
      owner.glFrontFace(frontFace);
    }

    // The enable flags use two-bit masks, so either group triggers them; a mask of 16384 alone
    // still restores the blend and alpha-test enables, because 24576 & 16384 is nonzero.
    if (isSaved(24576)) { // GL_COLOR_BUFFER_BIT | GL_ENABLE_BIT
      setEnabledState(3042, blendEnabled);
      setEnabledState(3008, alphaTestEnabled);
    }

    if (isSaved(8256)) { // GL_ENABLE_BIT | GL_LIGHTING_BIT
      setEnabledState(2896, lightingEnabled);
    }

    if (isSaved(8448)) { // GL_ENABLE_BIT | GL_DEPTH_BUFFER_BIT
      setEnabledState(2929, depthTestEnabled);
    }

    if (isSaved(9216)) { // GL_ENABLE_BIT | GL_STENCIL_BUFFER_BIT
      setEnabledState(2960, stencilTestEnabled);
    }

    if (isSaved(8200)) { // GL_ENABLE_BIT | GL_POLYGON_BIT
      setEnabledState(2884, cullFaceEnabled);
    }
  }

  /**
   * True when any bit of mask is also in savedMask, not only when all of them are.
   */
  private boolean isSaved(int mask) {
    return (mask & savedMask) != 0;
  }

  private int getSavedInt(int which) {
    owner.glGetIntegerv(which, intTemp);
    return intTemp[0];
  }

  private float getSavedFloat(int which) {
    owner.glGetFloatv(which, floatTemp);
    return floatTemp[0];
  }

  private boolean isEnabledState(int which) {
    return owner.glIsEnabled(which);
  }

  /**
   * Reads one byte and treats only the value 1 as true.
   */
  private boolean getSavedBoolean(int which) {
    owner.glGetBooleanv(which, byteTemp);
    return byteTemp[0] == 1;
  }

  /**
   * Maps the boolean onto glEnable or glDisable for the given capability.
   */
  private void setEnabledState(int state, boolean enable) {
    if (enable) {
      owner.glEnable(state);
    } else {
      owner.glDisable(state);
    }
  }
}
