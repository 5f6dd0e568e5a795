package com.luciad.internal.view.opengl;

import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.TLcdGLPassThroughGL;

import java.util.Stack;

/**
 * This class handles all OpenGL calls that are not supported in alpha weighted rendering, and forwards
 * the relevant state to the uniforms of the given shader program.
 */
public class TLinGLAlphaWeightedGL extends TLcdGLPassThroughGL {

  private final int shaderProgramObject;
  /**
   * Never read or written by the methods of this class.
   */
  private Stack<Integer> attribStack = new Stack<Integer>();

  public TLinGLAlphaWeightedGL(ILcdGL aGL, int aShaderProgramObject) {
    super(aGL);
    shaderProgramObject = aShaderProgramObject;
  }

  @Override
  public void glPopAttrib() {
    // Popping attributes can change enabled states behind the wrapper, so the shader uniforms are
    // resynced from the restored GL state.
    super.glPopAttrib();
    setTextureBindingEnabled(glIsEnabled(GL_TEXTURE_2D));
    setFogEnabled(glIsEnabled(GL_FOG));
    setLightingEnabled(glIsEnabled(GL_LIGHTING));
    setColorMaterialEnabled(glIsEnabled(GL_COLOR_MATERIAL));
  }

  /**
   * Colour blending is dropped here because the result is alpha blended in a separate pass.
   */
  @Override
  public void glBlendFunc(int aSrcFactor, int aDstFactor) {
    //Disable all color blending if using the weighted shader as the end result will be alpha blended in a separate pass.
    return;
  }

  @Override
  public void glDisable(int aCap) {
    // Blend enable is left untouched; both glEnable and glDisable swallow GL_BLEND.
    if (aCap == GL_BLEND) {
      //The blending state is not changed by the painters.
      return;
    }

    super.glDisable(aCap);

    if (aCap == GL_LIGHTING) {
      setLightingEnabled(false);
    }
    if(aCap == GL_COLOR_MATERIAL){
      setColorMaterialEnabled(false);
    }
    if (aCap == GL_TEXTURE_2D) {
      setTextureBindingEnabled(false);
    }
    if (aCap == GL_FOG) {
      setFogEnabled(false);
    }
  }

  @Override
  public void glEnable(int aCap) {
    if (aCap == GL_BLEND) {
      //The blending state is not changed by the painters.
      return;
    }

    super.glEnable(aCap);

    if (aCap == GL_LIGHTING) {
      setLightingEnabled(true);
    }
    if(aCap == GL_COLOR_MATERIAL){
      setColorMaterialEnabled(true);
    }
    if (aCap == GL_TEXTURE_2D) {
      setTextureBindingEnabled(true);
    }
    if (aCap == GL_FOG) {
      setFogEnabled(true);
    }
  }

  private void setTextureBindingEnabled(boolean aEnabled) {
    // A location below zero means the shader has no such active uniform, so the update is skipped.
    int textureBindingHandle = glGetUniformLocationARB(shaderProgramObject, "textureBinding");
    if (textureBindingHandle >= 0) {
      if (aEnabled) {
        int[] textureId = new int[1];
        // The uniform receives the currently bound texture id, or 0 when 2D texturing is disabled.
        glGetIntegerv(GL_TEXTURE_BINDING_2D, textureId);
        glUniform1i(textureBindingHandle, textureId[0]);
      } else {
        glUniform1i(textureBindingHandle, 0);
      }
    }
  }

  private void setLightingEnabled(boolean aEnabled) {
    int lightingHandle = glGetUniformLocationARB(shaderProgramObject, "lighting");
    if (lightingHandle >= 0) {
      glUniform1i(lightingHandle, aEnabled ? 1 : 0);
    }
  }

  private void setFogEnabled(boolean aEnabled) {
    int fogHandle = glGetUniformLocationARB(shaderProgramObject, "fog");
    if (fogHandle >= 0) {
      glUniform1i(fogHandle, aEnabled ? 1 : 0);
    }
  }

  private void setColorMaterialEnabled(boolean aEnabled) {
    int colorMaterialHandle = glGetUniformLocationARB(shaderProgramObject, "colorMaterial");
    if (colorMaterialHandle >= 0) {
      glUniform1i(colorMaterialHandle, aEnabled ? 1 : 0);
    }
  }

  @Override
  public void glBindTexture(int aTarget, int textureId) {
    super.glBindTexture(aTarget, textureId);
    // Rebinding while texturing is enabled must refresh the id stored in the uniform.
    setTextureBindingEnabled(glIsEnabled(GL_TEXTURE_2D));
  }

  @Override
  public void glFogi(int aPname, int aParam) {
    // Only GL_FOG_MODE is forwarded, and only to the shader uniform; other fog parameters and the
    // call itself do not reach the wrapped GL.
    if (aPname == GL_FOG_MODE) {
      int fogModeHandle = glGetUniformLocationARB(shaderProgramObject, "fogMode");
      if (fogModeHandle >= 0) {
        // Unknown modes fall back to 0, the same code as GL_LINEAR.
        int mode = 0;

        switch (aParam) {
          case GL_LINEAR:
            mode = 0;
            break;
          case GL_EXP:
            mode = 1;
            break;
          case GL_EXP2:
            mode = 2;
            break;
          default:
            break;
        }
        glUniform1i(fogModeHandle, mode);
      }
    }
  }

  @Override
  public void glDepthMask(boolean aFlag) {
    //Changing the depth mask would change the entire order free transparent rendering.
    //Dont disable depth mask writing
    return;
  }

  @Override
  public void glBlendEquation(int aMode) {
    //Changing the way blending is performed is not supported by the alpha weighted blending.
    return;
  }
}
