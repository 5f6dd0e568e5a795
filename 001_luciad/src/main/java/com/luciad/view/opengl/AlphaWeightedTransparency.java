package com.luciad.view.opengl;

import com.luciad.internal.view.opengl.TLinGLAlphaWeightedGL;
import com.luciad.internal.view.opengl.TLinGLShaderUtil;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.TLcdGLException;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;

/**
 * Render pass that adds transparent fragments into two float textures: a color sum and a fragment
 * count. endPass then resolves them onto the back buffer in a single full-screen pass.
 */
class AlphaWeightedTransparency
    extends GLRenderPass {
  /**
   * -1 marks a texture or framebuffer name that has not been generated yet.
   */
  private int[] depthTexture = {-1};
  private int[] colorTextures = {-1, -1};
  private int[] framebuffers = {-1};
  private int colorSumTextureLocation = -1;
  private int fragmentCountTextureLocation = -1;
  private int fWidth, fHeight;
  private boolean initialized = false;
  private TLinGLShaderUtil initShader;
  private TLinGLShaderUtil finalShader;
  // Directory containing the transparency shader sources.
  private static final String SHADER_DIR = "shaders/transparency/";
  /**
   * beginPass overwrites this with the current draw buffer, so a value passed to setBackBuffer
   * lasts only until the next pass.
   */
  private int backBuffer = ILcdGL.GL_BACK;
  // The frame buffer bound when the pass began (0 unless a listener renders into its own one).
  private int targetFramebuffer = 0;
  private ILcdGL savedGL = null;

  public AlphaWeightedTransparency() {
  }

  /**
   * Sets the back buffer of the OpenGL context. By default this will be set to <code>GL_BACK</code>.
   *
   * @param aBackBuffer the new back buffer
   */
  public void setBackBuffer(int aBackBuffer) {
    this.backBuffer = aBackBuffer;
  }

  private TLinGLShaderUtil createInitShader() {
    // Create the shader only when it is actually used.
    return new TLinGLShaderUtil(new String[]{
        SHADER_DIR + "transparency_init_vertex.glsl",
        SHADER_DIR + "transparency_init_fragment.glsl",},
                                new int[]{ILcdGL.GL_VERTEX_SHADER_ARB, ILcdGL.GL_FRAGMENT_SHADER_ARB}) {
      @Override
      protected void setVariableUniforms(ILcdGLDrawable aGLDrawable, Object aObject,
                                         ILcdGLPaintMode aMode, ILcdGLContext aContext, int aProgramObject) {
        ILcdGL gl = aGLDrawable.getGL();
        int lightingHandle = gl.glGetUniformLocationARB(aProgramObject, "lighting");
        gl.glUniform1i(lightingHandle, gl.glIsEnabled(ILcdGL.GL_LIGHTING) ? 1 : 0);
      }
    };
  }

  private TLinGLShaderUtil createFinalShader() {
    // Create the shader only when it is actually used.
    TLinGLShaderUtil shader = new TLinGLShaderUtil(new String[]{
        SHADER_DIR + "transparency_final_vertex.glsl",
        SHADER_DIR + "transparency_final_fragment.glsl"},
                                                   new int[]{ILcdGL.GL_VERTEX_SHADER_ARB, ILcdGL.GL_FRAGMENT_SHADER_ARB}) {
      @Override
      protected void setVariableUniforms(ILcdGLDrawable aGLDrawable, Object aObject,
                                         ILcdGLPaintMode aMode, ILcdGLContext aContext, int aProgramObject) {
        ILcdGL gl = aGLDrawable.getGL();
        colorSumTextureLocation = gl.glGetUniformLocationARB(aProgramObject, "ColorSumTexture");
        // Texture unit numbers must match the glActiveTexture bindings made in endPass.
        gl.glUniform1i(colorSumTextureLocation, 0); // texture unit 0
        fragmentCountTextureLocation = aGLDrawable.getGL().glGetUniformLocationARB(aProgramObject, "FragmentCountTexture");
        gl.glUniform1i(fragmentCountTextureLocation, 1); // texture unit 1
      }
    };
    return shader;
  }

  private TLinGLShaderUtil getInitShader() {
    if (initShader == null) {
      initShader = createInitShader();
    }
    return initShader;
  }

  private TLinGLShaderUtil getFinalShader() {
    if (finalShader == null) {
      finalShader = createFinalShader();
    }
    return finalShader;
  }

  /**
   * On failure, anything partly created is deleted and initialized stays false.
   */
  protected boolean initialize(ILcdGLDrawable aGLDrawable, ILcdGLView aView) {
    if (!createResources(aGLDrawable, aView)) {
      deleteResources(aGLDrawable);
      return false;
    }

    fWidth = aView.getWidth();
    fHeight = aView.getHeight();
    initialized = true;

    return true;
  }

  protected void reinitialize(ILcdGLDrawable aGLDrawable, ILcdGLView aView) {
    deleteResources(aGLDrawable);
    if (!createResources(aGLDrawable, aView)) {
      throw new TLcdGLException("An OpenGL error occurred during initialization of AlphaWeightedTransparency");
    }
    fWidth = aView.getWidth();
    fHeight = aView.getHeight();
  }

  private boolean createResources(ILcdGLDrawable aGLDrawable, ILcdGLView aView) {
    return createTextures(aGLDrawable, aView);
  }

  /**
   * All textures match the view size. Rectangle textures are addressed in pixels, and nearest
   * filtering keeps neighbouring pixels from mixing. The zero-filled upload arrays are sized per
   * pixel: an 800x600 view needs 4 * 800 * 600 = 1,920,000 floats for the color sum.
   */
  private boolean createTextures(ILcdGLDrawable aGLDrawable, ILcdGLView aView) {
    ILcdGL gl = aGLDrawable.getGL();

    // 2 color textures: one for the color sum, one for the fragment count.
    gl.glGenTextures(2, colorTextures);

    int g_imageWidth = aView.getWidth();
    int g_imageHeight = aView.getHeight();

    // Create RGBA16F texture for the color sum.
    gl.glBindTexture(ILcdGL.GL_TEXTURE_RECTANGLE, colorTextures[0]);
    gl.glTexParameteri(ILcdGL.GL_TEXTURE_RECTANGLE, ILcdGL.GL_TEXTURE_WRAP_S, ILcdGL.GL_CLAMP);
    gl.glTexParameteri(ILcdGL.GL_TEXTURE_RECTANGLE, ILcdGL.GL_TEXTURE_WRAP_T, ILcdGL.GL_CLAMP);
    gl.glTexParameteri(ILcdGL.GL_TEXTURE_RECTANGLE, ILcdGL.GL_TEXTURE_MIN_FILTER, ILcdGL.GL_NEAREST);
    gl.glTexParameteri(ILcdGL.GL_TEXTURE_RECTANGLE, ILcdGL.GL_TEXTURE_MAG_FILTER, ILcdGL.GL_NEAREST);
    gl.glTexImage2D(ILcdGL.GL_TEXTURE_RECTANGLE,
                    0, ILcdGL.GL_RGBA16F, g_imageWidth, g_imageHeight, 0,
                    ILcdGL.GL_RGBA, ILcdGL.GL_FLOAT, new float[4 * g_imageWidth * g_imageHeight]);
    // Create RGBA32F texture for the fragment count.
    gl.glBindTexture(ILcdGL.GL_TEXTURE_RECTANGLE, colorTextures[1]);
    gl.glTexParameteri(ILcdGL.GL_TEXTURE_RECTANGLE, ILcdGL.GL_TEXTURE_WRAP_S, ILcdGL.GL_CLAMP);
    gl.glTexParameteri(ILcdGL.GL_TEXTURE_RECTANGLE, ILcdGL.GL_TEXTURE_WRAP_T, ILcdGL.GL_CLAMP);
    gl.glTexParameteri(ILcdGL.GL_TEXTURE_RECTANGLE, ILcdGL.GL_TEXTURE_MIN_FILTER, ILcdGL.GL_NEAREST);
    gl.glTexParameteri(ILcdGL.GL_TEXTURE_RECTANGLE, ILcdGL.GL_TEXTURE_MAG_FILTER, ILcdGL.GL_NEAREST);
    gl.glTexImage2D(ILcdGL.GL_TEXTURE_RECTANGLE, 0, ILcdGL.GL_RGBA32F, g_imageWidth, g_imageHeight,
                    0, ILcdGL.GL_RED, ILcdGL.GL_FLOAT, new float[g_imageWidth * g_imageHeight]);

    // Create Texture to store the depth.
    gl.glGenTextures(1, depthTexture);
    gl.glBindTexture(ILcdGL.GL_TEXTURE_RECTANGLE, depthTexture[0]);
    gl.glTexParameteri(ILcdGL.GL_TEXTURE_RECTANGLE, ILcdGL.GL_TEXTURE_WRAP_S, ILcdGL.GL_CLAMP);
    gl.glTexParameteri(ILcdGL.GL_TEXTURE_RECTANGLE, ILcdGL.GL_TEXTURE_WRAP_T, ILcdGL.GL_CLAMP);
    gl.glTexParameteri(ILcdGL.GL_TEXTURE_RECTANGLE, ILcdGL.GL_TEXTURE_MIN_FILTER, ILcdGL.GL_NEAREST);
    gl.glTexParameteri(ILcdGL.GL_TEXTURE_RECTANGLE, ILcdGL.GL_TEXTURE_MAG_FILTER, ILcdGL.GL_NEAREST);
    gl.glTexImage2D(ILcdGL.GL_TEXTURE_RECTANGLE, 0, ILcdGL.GL_DEPTH_COMPONENT32, g_imageWidth, g_imageHeight,
                    0, ILcdGL.GL_DEPTH_COMPONENT, ILcdGL.GL_FLOAT, new float[g_imageWidth * g_imageHeight]);

    int[] bound = new int[1];
    gl.glGetIntegerv(36006, bound); // GL_FRAMEBUFFER_BINDING_EXT
    gl.glGenFramebuffersEXT(1, framebuffers);
    gl.glBindFramebufferEXT(ILcdGL.GL_FRAMEBUFFER_EXT, framebuffers[0]);
    gl.glFramebufferTexture2DEXT(ILcdGL.GL_FRAMEBUFFER_EXT, ILcdGL.GL_COLOR_ATTACHMENT0_EXT,
                                 ILcdGL.GL_TEXTURE_RECTANGLE, colorTextures[0], 0);
    gl.glFramebufferTexture2DEXT(ILcdGL.GL_FRAMEBUFFER_EXT, ILcdGL.GL_COLOR_ATTACHMENT1_EXT,
                                 ILcdGL.GL_TEXTURE_RECTANGLE, colorTextures[1], 0);
    gl.glFramebufferTexture2DEXT(ILcdGL.GL_FRAMEBUFFER_EXT, ILcdGL.GL_DEPTH_ATTACHMENT_EXT,
                                 ILcdGL.GL_TEXTURE_RECTANGLE, depthTexture[0], 0);

    // The texture binding is reset to 0 and the framebuffer bound before is restored, whatever the status.
    int status = gl.glCheckFramebufferStatusEXT(ILcdGL.GL_FRAMEBUFFER_EXT);

    gl.glBindTexture(ILcdGL.GL_TEXTURE_RECTANGLE, 0);
    gl.glBindFramebufferEXT(ILcdGL.GL_FRAMEBUFFER_EXT, bound[0]);

    if (status != ILcdGL.GL_FRAMEBUFFER_COMPLETE_EXT) {
      return false;
    } else {
      return true;
    }
  }

  private void deleteResources(ILcdGLDrawable aGLDrawable) {
    ILcdGL gl = aGLDrawable.getGL();

    gl.glDeleteFramebuffersEXT(1, framebuffers);
    gl.glDeleteTextures(2, colorTextures);
    gl.glDeleteTextures(1, depthTexture);
  }

  /**
   * Does nothing unless initialize has succeeded.
   */
  public void dispose(ILcdGLDrawable aGLDrawable, ILcdGLView aView) {
    if (!initialized) {
      return;
    }

    deleteResources(aGLDrawable);

    initialized = false;
  }

  @Override
  protected void prepareFrame(ILcdGLDrawable aGLDrawable, ILcdGLView aView) {
    // A zero-sized view gets no resources. A size change rebuilds every texture.
    if (aView.getWidth() > 0 && aView.getHeight() > 0) {
      if (!initialized) {
        if (!initialize(aGLDrawable, aView)) {
          throw new TLcdGLException("An OpenGL error occurred during initialization of AlphaWeightedTransparency");
        }
      } else if (fWidth != aView.getWidth() || fHeight != aView.getHeight()) {
        reinitialize(aGLDrawable, aView);
      }
    }
  }

  @Override
  protected void beginPass(ILcdGLDrawable aGLDrawable, ILcdGLView aView) {
    ILcdGL gl = aGLDrawable.getGL();

    // Popped at the end of endPass, so every beginPass must be paired with an endPass.
    gl.glPushAttrib(ILcdGL.GL_ALL_ATTRIB_BITS);

    int[] db = new int[1];
    gl.glGetIntegerv(ILcdGL.GL_DRAW_BUFFER, db);
    backBuffer = db[0];
    gl.glGetIntegerv(36006, db); // GL_FRAMEBUFFER_BINDING_EXT
    targetFramebuffer = db[0];

    // Bind framebuffers and textures.
    gl.glBindFramebufferEXT(ILcdGL.GL_FRAMEBUFFER_EXT, targetFramebuffer); // Must do, or only clear the texture bound, not fbo!

    // The target framebuffer is still bound here, so its depth is copied into the depth texture
    // attached to our framebuffer. Transparent fragments are then tested against the opaque scene.
    gl.glBindTexture(ILcdGL.GL_TEXTURE_RECTANGLE, depthTexture[0]);
    gl.glCopyTexSubImage2D(ILcdGL.GL_TEXTURE_RECTANGLE, 0, 0, 0, 0, 0, aView.getWidth(), aView.getHeight());

    // Enable depth test but not depth write!
    gl.glDepthMask(false);
    // Without depth writes, transparent surfaces never hide each other, so their drawing order
    // does not matter.
    gl.glEnable(ILcdGL.GL_DEPTH_TEST);

    gl.glBindFramebufferEXT(ILcdGL.GL_FRAMEBUFFER_EXT, framebuffers[0]);

    gl.glDrawBuffers(colorTextures.length, getDrawBuffers());

    // Clear the color buffers.
    gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
    // Both textures must start at zero because fragments are summed into them.
    gl.glClear(ILcdGL.GL_COLOR_BUFFER_BIT);
    // Additive blending.
    gl.glBlendEquation(ILcdGL.GL_FUNC_ADD);
    // ONE, ONE adds every fragment's color and count into the textures.
    gl.glBlendFunc(ILcdGL.GL_ONE, ILcdGL.GL_ONE);
    gl.glEnable(ILcdGL.GL_BLEND);

    // Load shader after blend mode
    getInitShader().enable(aGLDrawable, null, null, null);

    // Drawing goes through a wrapper bound to the init shader program until endPass puts savedGL
    // back.
    savedGL = gl;
    aGLDrawable.setGL(new TLinGLAlphaWeightedGL( gl, getInitShader().getProgramObject() ));

    int colorMaterialHandle = gl.glGetUniformLocationARB(getInitShader().getProgramObject(), "colorMaterial");

    // The location is -1 when the shader has no such uniform.
    if (colorMaterialHandle >= 0){
      gl.glUniform1i(colorMaterialHandle, gl.glIsEnabled(ILcdGL.GL_COLOR_MATERIAL) ? 1 : 0);
    }

  }

  @Override
  protected void endPass(ILcdGLDrawable aGLDrawable, ILcdGLView aView) {
    // restore the GL if it was changed
    if (aGLDrawable.getGL() != savedGL && savedGL != null){
      // Flushes pending wrapped calls before switching back to the plain GL.
      aGLDrawable.getGL().glFlush();
      aGLDrawable.setGL( savedGL );
    }

    ILcdGL gl = aGLDrawable.getGL();

    // Disable shader.
    gl.glUseProgram(0);

    // Blends the resolved color over the back buffer with ONE and ONE_MINUS_SRC_ALPHA.
    gl.glBlendFunc(ILcdGL.GL_ONE, ILcdGL.GL_ONE_MINUS_SRC_ALPHA);
    gl.glBindFramebufferEXT(ILcdGL.GL_FRAMEBUFFER_EXT, targetFramebuffer);
    gl.glDrawBuffer(backBuffer);

    // Enable the shader to draw the accumulated transparent fragments.
    getFinalShader().enable(aGLDrawable, null, null, null);

    // Call non-varying uniform setting code - must update these with enable!
    getFinalShader().update(aGLDrawable);

    // Bind the two floating point buffers to texture locations.
    gl.glActiveTexture(ILcdGL.GL_TEXTURE0);
    gl.glBindTexture(ILcdGL.GL_TEXTURE_RECTANGLE, colorTextures[0]);
    gl.glActiveTexture(ILcdGL.GL_TEXTURE1);
    gl.glBindTexture(ILcdGL.GL_TEXTURE_RECTANGLE, colorTextures[1]);

    // Disable depth test.
    gl.glDisable(ILcdGL.GL_DEPTH_TEST);
    // Setup the final blending
    drawFullScreenQuad(aGLDrawable);

    // Disable the shader again.
    gl.glUseProgram(0);
    gl.glActiveTexture(ILcdGL.GL_TEXTURE0);

    // Pop the attributes stack.
    gl.glPopAttrib();
    gl.glFlush();
  }
}
