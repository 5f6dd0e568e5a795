package com.luciad.internal.view.opengl;

import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.util.Properties;

/**
 * Utility class for extension checking.
 */
public class TLinGLExtensionUtil {
  /**
   * True if at least the requested GL version is available
   */
  public static boolean isGLVersionAvailable(ILcdGLDrawable aGLDrawable, int aMajorVersion, int aMinorVersion) {
    // A higher major number is enough on its own; the minor number only matters when the major
    // numbers are equal, so a request for 2.1 is met by 2.1 or 3.0 but not by 2.0.
    return isVersionAtLeast(aGLDrawable, "gl.version.major", aMajorVersion) &&
           (isVersionAtLeast(aGLDrawable, "gl.version.minor", aMinorVersion) ||
            isVersionAtLeast(aGLDrawable, "gl.version.major", aMajorVersion + 1));
  }

  /**
   * Reads one version component from the drawable's GL information properties.
   */
  private static boolean isVersionAtLeast(ILcdGLDrawable aGLDrawable, String aVersionProperty, int aVersion) {
    String version = aGLDrawable.getGLInformation().getProperty(aVersionProperty);
    // Throws NumberFormatException when the property is absent or not a plain integer, rather than
    // returning false.
    return Integer.parseInt(version) >= aVersion;
  }

  /**
   * Tests whether the given extension is available on the Graphics device.
   *
   * @param aGLDrawable The drawable for which to check
   * @param aExtensionName The GL extension name, for example "GL_NV_vertex_program"
   *
   * @return
   * <CODE>true</CODE> if the extension is available in the driver;
   * <CODE>false</CODE> if the extension is not available.
   */
  public static boolean isExtensionAvailable(ILcdGLDrawable aGLDrawable, String aExtensionName) {
    // Each extension can be switched off with the system property
    // "com.luciad.view.opengl.extensions." followed by its name; any value other than "true"
    // (case-insensitive) disables it, and an unset property leaves it enabled.
    boolean enabled = Boolean.valueOf(System.getProperty("com.luciad.view.opengl.extensions." + aExtensionName, "true"));
    if (enabled) {
      // The driver is queried only when the extension is enabled, so a disabled extension never
      // touches the GL context.
      return aGLDrawable.getGL().isExtensionAvailable(aExtensionName);
    } else {
      return false;
    }
  }

  /**
   * Returns <code>true</code> if OpenGL vertex buffer objects are available on the graphics card.
   *
   * @param aGLDrawable The drawable for which to check the vertex buffer object support.
   * @return <code>true</code> if OpenGL vertex buffer objects are available on the graphics card; <code>false</code>
   * otherwise.
   */
  public static boolean isVertexBufferObjectSupported(ILcdGLDrawable aGLDrawable) {
    return isExtensionAvailable(aGLDrawable, "GL_ARB_vertex_buffer_object");
  }

  /**
   * Returns <code>true</code> if the OpenGL frame buffer objects are supported and enabled.
   *
   * @param aGLDrawable            The drawable for which to check the frame buffer object support.
   * @param aColorAttachmentCount  The required number of color attachments.
   * @return <code>true</code> if the OpenGL frame buffer object are supported and enabled, i.e. the GL extension
   *         "GL_ARB_framebuffer_object" is available, and the graphics card supports
   *         at least <code>aColorAttachmentCount</code> color attachments; <code>false</code> otherwise.
   */
  public static boolean isFrameBufferObjectSupported(ILcdGLDrawable aGLDrawable, int aColorAttachmentCount) {
    // The attachment limit is only queried after the extension passes, since querying it on a
    // driver without frame buffer support is not meaningful.
    if (isExtensionAvailable(aGLDrawable, "GL_ARB_framebuffer_object")) {
      ILcdGL gl = aGLDrawable.getGL();
      int[] max_color_attachments = new int[1];
      gl.glGetIntegerv(36063, max_color_attachments);
      // Passing 0 or a negative count succeeds whenever the extension is present.
      return aColorAttachmentCount <= max_color_attachments[0];
    } else {
      return false;
    }
  }

  /**
   * Returns <code>true</code> if the OpenGL fragment shaders are supported by the graphics card.
   *
   * @param aGLDrawable The drawable for which to check the fragment shader support.
   * @return <code>true</code> if OpenGL fragment shaders are supported by the graphics card;
   * <code>false</code> otherwise.
   */
  public static boolean isFragmentShaderSupported(ILcdGLDrawable aGLDrawable) {
    return isExtensionAvailable(aGLDrawable, "GL_ARB_fragment_shader");
  }

  /**
   * Returns <code>true</code> if the OpenGL vertex shaders are supported by the graphics card.
   *
   * @param aGLDrawable The drawable for which to check the vertex shader support.
   * @return <code>true</code> if OpenGL vertex shaders are supported by the graphics card;
   * <code>false</code> otherwise.
   */
  public static boolean isVertexShaderSupported(ILcdGLDrawable aGLDrawable) {
    return isExtensionAvailable(aGLDrawable, "GL_ARB_vertex_shader");
  }

  /**
   * Returns <code>true</code> if the OpenGL multi textures are supported and enabled.
   *
   * @param aGLDrawable       The drawable for which to check the multi texture support.
   * @param aMinTextureCount  The required number of textures.
   * @return <code>true</code> if the OpenGL multi textures are supported and enabled, i.e. the GL extension
   *         "GL_ARB_multitexture" is available, and the graphics card supports
   *         at least <code>aMinTextureCount</code> textures; <code>false</code> otherwise.
   */
  public static boolean isMultiTextureSupported(ILcdGLDrawable aGLDrawable, int aMinTextureCount) {
    // The texture unit limit is only queried once the multitexture extension is known to be
    // present and enabled.
    if (isExtensionAvailable(aGLDrawable, "GL_ARB_multitexture")) {
      ILcdGL gl = aGLDrawable.getGL();
      int[] max_tex_units = new int[1];
      gl.glGetIntegerv(ILcdGL.GL_MAX_TEXTURE_UNITS_ARB, max_tex_units);
      // The requested count is a minimum; equal to the driver limit still counts as supported.
      return max_tex_units[0] >= aMinTextureCount;
    } else {
      return false;
    }
  }

  /**
   * Returns <code>true</code> if the OpenGL draw buffers are supported and enabled.
   *
   * @param aGLDrawable      The drawable for which to check the draw buffers support.
   * @param aMinBufferCount  The required number of draw buffers.
   * @return <code>true</code> if the OpenGL draw buffers are supported and enabled, i.e. the GL extension
   *         "GL_ARB_draw_buffers" is available, and the graphics card supports
   *         at least <code>aMinBufferCount</code> draw buffers; <code>false</code> otherwise.
   */
  public static boolean isDrawBuffersSupported(ILcdGLDrawable aGLDrawable, int aMinBufferCount) {
    // The draw buffer limit is only queried once the draw buffers extension is known to be present
    // and enabled.
    if (isExtensionAvailable(aGLDrawable, "GL_ARB_draw_buffers")) {
      ILcdGL gl = aGLDrawable.getGL();
      int[] max_draw_buffers = new int[1];
      gl.glGetIntegerv(34852, max_draw_buffers);
      return max_draw_buffers[0] >= aMinBufferCount;
    } else {
      return false;
    }
  }

  /**
   * Returns <code>true</code> if the OpenGL floating textures are supported and enabled.
   *
   * @param aGLDrawable  The drawable for which to check the floating texture support.
   * @return <code>true</code> if the OpenGL floating textures are supported and enabled, i.e. the GL extension
   *         "GL_ARB_texture_float" is available; <code>false</code> otherwise.
   */
  public static boolean isTextureFloatSupported(ILcdGLDrawable aGLDrawable) {
    return isExtensionAvailable(aGLDrawable, "GL_ARB_texture_float");
  }

  /**
   * Returns <code>true</code> if the OpenGL rectangular textures are supported and enabled.
   *
   * @return <code>true</code> if the OpenGL rectangular textures are supported and enabled, i.e. the GL extension
   *         "GL_ARB_texture_rectangle" is available; <code>false</code> otherwise.
   */
  public static boolean isTextureRectangleSupported(ILcdGLDrawable aGLDrawable) {
    return isExtensionAvailable(aGLDrawable, "GL_ARB_texture_rectangle");
  }

  /**
   * Returns <code>true</code> if OpenGL supports non-power-of-two textures.
   *
   * @param aGLDrawable The drawable for which to check the non-power-of-two texture support.
   * @return <code>true</code> if OpenGL supports non-power-of-two textures; <code>false</code> otherwise.
   */
  public static boolean isTextureNonPowerOfTwoSupported(ILcdGLDrawable aGLDrawable) {
    return isExtensionAvailable(aGLDrawable, "GL_ARB_texture_non_power_of_two");
  }

  /**
   * Returns <code>true</code> if textures of the given size are supported. Note that this only checks the size of the
   * texture sides. The total size of the texture in memory is also subject to implementation specific limitations.
   * @param aGLDrawable The drawable for which to check the texture support.
   * @param aTextureSize The desired texture size in pixels.
   * @return <code>true</code> if the texture size is supported; <code>false</code> otherwise.
   */
  public static boolean isTextureSizeSupported(ILcdGLDrawable aGLDrawable, int aTextureSize) {
    // Only the side length is compared, inclusive of the maximum; the same limit applies to width
    // and height.
    return aTextureSize <= getMaxTextureSize(aGLDrawable);
  }

  /**
   * Returns the maximum texture size supported by the graphics card. Note that this only limits the size of the
   * texture sides. The total size of the texture in memory is also subject to implementation specific limitations.
   * @param aGLDrawable The drawable for which to check the maximum texture size.
   * @return The maximum texture side size, in pixels.
   */
  public static int getMaxTextureSize(ILcdGLDrawable aGLDrawable) {
    // Asks the driver for its largest supported texture side, in pixels.
    ILcdGL gl = aGLDrawable.getGL();
    int[] max_tex_size = new int[1];
    gl.glGetIntegerv(3379, max_tex_size);
    return max_tex_size[0];
  }

  /**
   * Returns <code>true</code> if a render buffer of the given size is supported.
   * @param aGLDrawable The drawable for which to check the render buffer size support.
   * @param aRenderBufferSize The desired render buffer size in pixels.
   * @return <code>true</code> if the render buffer size is supported; <code>false</code> otherwise.
   */
  public static boolean isRenderBufferSizeSupported(ILcdGLDrawable aGLDrawable, int aRenderBufferSize) {
    // Inclusive comparison: a size equal to the driver maximum is accepted.
    return aRenderBufferSize <= getMaxRenderBufferSize(aGLDrawable);
  }

  /**
   * Returns the maximum render buffer size supported by the graphics card.
   * @param aGLDrawable The drawable for which to check the maximum render buffer size.
   * @return The maximum render buffer size, in pixels.
   */
  public static int getMaxRenderBufferSize(ILcdGLDrawable aGLDrawable) {
    // Asks the driver for its largest supported render buffer side, in pixels.
    ILcdGL gl = aGLDrawable.getGL();
    int[] max_size = new int[1];
    gl.glGetIntegerv(34024, max_size);
    return max_size[0];
  }

  /**
   * Returns <code>true</code> if floating point color buffers are supported and enabled.
   *
   * @return <code>true</code> if floating point color buffers are supported and enabled, i.e. the GL extension
   *         "GL_ARB_color_buffer_float" is available, <code>false</code> otherwise.
   */
  public static boolean isColorBufferFloatSupported(ILcdGLDrawable aGLDrawable) {
    return isExtensionAvailable(aGLDrawable, "GL_ARB_color_buffer_float");
  }

  /**
   * Returns <code>true</code> if the OpenGL Mip map generation extension is supported.
   */
  public static boolean isGenerateMipMapSupported(ILcdGLDrawable aGLDrawable) {
    // The system property switch applies even on GL 1.4 and later, so it can turn off mip map
    // generation where the core version would provide it.
    boolean enabled = Boolean.valueOf(System.getProperty("com.luciad.view.opengl.extensions.GL_SGIS_generate_mipmap", "true"));
    if (enabled) {
      Properties properties = aGLDrawable.getGLInformation();
      // Fails fast with a descriptive message instead of a bare exception from the property
      // lookups below.
      if (properties == null) {
        throw new NullPointerException("GL drawable " +
            aGLDrawable + " has no gl information");
      }
      int major = Integer.parseInt(properties.getProperty("gl.version.major"));
      int minor = Integer.parseInt(properties.getProperty("gl.version.minor"));

      // GL 1.4 or newer counts as support on its own; for example 2.0 passes because the major is
      // above 1, and 1.3 needs the extension.
      boolean isGL14 = major > 1 || (major == 1 && minor >= 4);
      return isGL14 || aGLDrawable.getGL().isExtensionAvailable("GL_SGIS_generate_mipmap");
    }
    return false;
  }

}
