/*
 * Decides whether a layer or an object is drawn transparent, and whether a drawable supports
 * alpha-weighted transparency.
 */
package com.luciad.internal.view.opengl;

import com.luciad.util.ILcdFilter;
import com.luciad.view.ILcdLayer;
import com.luciad.view.opengl.ILcdGLTransparencyCapable;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

/**
 * Utility class needed for different transparency methods.
 */
public class TLinGLTransparencyUtil {

  /* ALPHA-WEIGHTED TRANSPARENCY */

  public static final String ALPHA_WEIGHTED_TRANSPARENCY = "com.luciad.view.opengl.AlphaWeightedTransparency";

  /**
   * An object is transparent only when its layer has transparency enabled and the layer either has
   * no filter or its filter rejects the object. An object that the filter accepts is therefore
   * drawn opaque.
   */
  public static boolean isTransparent(Object aObject, ILcdLayer aLayer) {
    if (isTransparent(aLayer)) {
      ILcdFilter transparencyFilter = ((ILcdGLTransparencyCapable) aLayer).getTransparentObjectFilter();
      if (transparencyFilter == null) {
        return true;
      } else if (transparencyFilter != null && !transparencyFilter.accept(aObject)) {
        return true;
      }
    }
    return false;
  }

  /**
   * A null layer, or a layer that does not implement ILcdGLTransparencyCapable, is never
   * transparent.
   */
  public static boolean isTransparent(ILcdLayer aLayer) {
    if (aLayer != null && aLayer instanceof ILcdGLTransparencyCapable) {
      return ((ILcdGLTransparencyCapable) aLayer).isTransparencyEnabled();
    } else {
      return false;
    }
  }

  public static boolean isAlphaWeightedSupported(ILcdGLDrawable aGLDrawable) {
    // The system property defaults to "true"; Boolean.valueOf treats any other value, ignoring
    // case, as false, which turns the feature off. Otherwise every listed capability must be
    // present, and the chain stops at the first one that is missing.
    if (Boolean.valueOf(System.getProperty(ALPHA_WEIGHTED_TRANSPARENCY, "true"))) {
      return TLinGLExtensionUtil.isVertexShaderSupported(aGLDrawable) &&
             TLinGLExtensionUtil.isFragmentShaderSupported(aGLDrawable) &&
             TLinGLExtensionUtil.isFrameBufferObjectSupported(aGLDrawable, 2) &&
             TLinGLExtensionUtil.isDrawBuffersSupported(aGLDrawable, 2) &&
             TLinGLExtensionUtil.isMultiTextureSupported(aGLDrawable, 2) &&
             TLinGLExtensionUtil.isTextureRectangleSupported(aGLDrawable) &&
             TLinGLExtensionUtil.isTextureNonPowerOfTwoSupported(aGLDrawable) &&
             TLinGLExtensionUtil.isTextureFloatSupported(aGLDrawable) &&
             TLinGLExtensionUtil.isColorBufferFloatSupported(aGLDrawable) &&
             TLinGLExtensionUtil.isRenderBufferSizeSupported(aGLDrawable, 8192);
    } else {
      return false;
    }
  }
}
