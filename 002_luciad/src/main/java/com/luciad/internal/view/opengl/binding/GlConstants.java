/*
 * Interface that gathers extra integer GL enum values for pixel formats, 16- and 32-bit float
 * formats, framebuffer completeness codes and S3TC compressed formats, with two abstract hooks,
 * setRenderState and flushFrame, for implementers. ABGR_EXT has the same value as the read format
 * ScreenshotUtil uses for TYPE_4BYTE_ABGR_PRE images.
 */
package com.luciad.internal.view.opengl.binding;

/**
 * Additional GL constants, together with render state and frame hooks.
 */
public interface GlConstants {

  public static final int ABGR_EXT = 32768;
  public static final int INTENSITY32F = 34839;
  public static final int ALPHA32F = 34838;
  public static final int LUMINANCE32F = 34840;
  public static final int LUMINANCE_ALPHA32F = 34841;
  public static final int ALPHA16F = 34844;
  public static final int INTENSITY16F = 34845;
  public static final int LUMINANCE16F = 34846;
  public static final int LUMINANCE_ALPHA16F = 34847;
  public static final int FRAMEBUFFER_INCOMPLETE_DIMENSIONS = 36057;
  public static final int FRAMEBUFFER_INCOMPLETE_FORMATS = 36058;
  public static final int COMPRESSED_RGB_S3TC_DXT1 = 33776;
  public static final int COMPRESSED_RGBA_S3TC_DXT1 = 33777;
  public static final int COMPRESSED_RGBA_S3TC_DXT3 = 33778;
  public static final int COMPRESSED_RGBA_S3TC_DXT5 = 33779;

  void setRenderState(int state, int x, int y, int width, int height, int options);

  void flushFrame();
}
