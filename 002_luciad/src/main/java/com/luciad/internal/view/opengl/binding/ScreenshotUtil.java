package com.luciad.internal.view.opengl.binding;

import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ALcdGLBinding;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.awt.image.WritableRaster;
import java.nio.ByteBuffer;

/**
 * Utility class for creating screenshots.
 */
public class ScreenshotUtil {

  /**
   * Takes a screenshot of the given Canvas, and returns it as an image
   *
   * @param aCanvas The canvas to take a screenshot of
   * @return The result in an image
   */
  public static BufferedImage capture(ILcdGLDrawable aCanvas) {
    BufferedImage result = createImage(aCanvas);
    captureInto(aCanvas, result);
    return result;
  }

  /**
   * Generates a {@link BufferedImage#TYPE_3BYTE_BGR} image for the provided canvas.
   *
   * @param aCanvas The canvas that will be captured in the image
   * @return a BufferedImage
   */
  public static BufferedImage createImage(ILcdGLDrawable aCanvas) {
    return new BufferedImage(aCanvas.getSize().width, aCanvas.getSize().height, BufferedImage.TYPE_3BYTE_BGR);
  }

  /**
   * Takes a screenshot of the supplied canvas and writes it to {@code aImage}.
   * The supplied image <b>must</b> be of type {@link BufferedImage#TYPE_3BYTE_BGR} or
   * {@link BufferedImage#TYPE_4BYTE_ABGR_PRE} and have the same dimensions as the canvas.
   *
   * @param aCanvas The canvas to be captured
   * @param aImage The image into which to capture the canvas
   */
  public static void captureInto(ILcdGLDrawable aCanvas, BufferedImage aImage) {
    readPixels(aCanvas, aImage, true);
  }

  public static void readPixels(ILcdGLDrawable aCanvas, BufferedImage aImage, boolean aFlipVertically) {
    ILcdGL gl = aCanvas.getGL();
    // Waits for pending rendering so the pixels read back are complete.
    gl.glFinish();

    final int[] oldReadBuffer = new int[1];
    final int[] packRowLength = new int[1];
    final int[] packSkipRows = new int[1];
    final int[] packSkipPixels = new int[1];
    final int[] packAlignment = new int[1];
    int[] readFramebuffer = new int[1];
    final int[] packSwapBytes = new int[1];
    gl.glGetIntegerv(3074, oldReadBuffer); // GL_READ_BUFFER

    gl.glGetIntegerv(36010, readFramebuffer); // GL_READ_FRAMEBUFFER_BINDING
    // When a framebuffer object is bound, reads come from its first color attachment.
    if (readFramebuffer[0] != 0) {
      gl.glReadBuffer(ILcdGL.GL_COLOR_ATTACHMENT0_EXT); // GL_COLOR_ATTACHMENT0
    } else {
      byte[] doubleBuffer = new byte[]{0};
      gl.glGetBooleanv(3122, doubleBuffer); // GL_DOUBLEBUFFER
      // With double buffering the back buffer is read; otherwise the front buffer.
      if (doubleBuffer[0] == 1) {
        gl.glReadBuffer(ILcdGL.GL_BACK);
      } else {
        gl.glReadBuffer(ILcdGL.GL_FRONT);
      }
    }

    // Pack settings are saved so they can be put back after the read.
    gl.glGetIntegerv(3330, packRowLength);
    gl.glGetIntegerv(3331, packSkipRows);
    gl.glGetIntegerv(3332, packSkipPixels);
    gl.glGetIntegerv(3333, packAlignment);
    gl.glGetIntegerv(3328, packSwapBytes);

    int width = aImage.getWidth();
    int height = aImage.getHeight();

    // Tightly packed rows with alignment 1 make GL output match the image byte layout exactly.
    gl.glPixelStorei(3330, 0);
    gl.glPixelStorei(3331, 0);
    gl.glPixelStorei(3332, 0);
    gl.glPixelStorei(3333, 1);
    gl.glPixelStorei(3328, 0);

    final int readFormat;
    if (aImage.getType() == BufferedImage.TYPE_3BYTE_BGR) {
      readFormat = 32992; // GL_BGR
    } else if (aImage.getType() == BufferedImage.TYPE_4BYTE_ABGR_PRE) {
      // Matches the byte order of the premultiplied 4-byte image type.
      readFormat = 32768; // GL_ABGR_EXT
    } else {
      throw new IllegalArgumentException("Image type for screenshot must be either TYPE_3BYTE_BGR or TYPE_4BYTE_ABGR_PRE");
    }

    // Only byte-backed rasters work here; the image size must match the canvas or the read
    // overruns or underfills.
    byte[] data = ((DataBufferByte) aImage.getRaster().getDataBuffer()).getData();
    final ByteBuffer pixels = ALcdGLBinding.getInstance().getBufferAllocator().allocateBytes(data.length);

    gl.glReadPixels(0, 0, width, height, readFormat, 5121, pixels); // GL_UNSIGNED_BYTE
    // Reset to the start before copying into the image array.
    pixels.rewind();
    pixels.get(data);

    gl.glPixelStorei(3330, packRowLength[0]);
    gl.glPixelStorei(3331, packSkipRows[0]);
    gl.glPixelStorei(3332, packSkipPixels[0]);
    gl.glPixelStorei(3333, packAlignment[0]);
    gl.glPixelStorei(3328, packSwapBytes[0]);
    gl.glReadBuffer(oldReadBuffer[0]);

    // GL rows start at the bottom, so flipping turns them into image order.
    if (aFlipVertically) {
      flipVertically(aImage);
    }
  }

  public static void flipVertically(BufferedImage aImage) {
    int i = 0;
    Object bottomElement = null, topElement = null;

    WritableRaster rs = aImage.getRaster();
    // Swaps rows pairwise; with an odd height the middle row stays put.
    for (; i < aImage.getHeight() / 2; ++i) {
      // The row buffers are reused between calls to avoid allocating per row.
      topElement = rs.getDataElements(0, i, aImage.getWidth(), 1, topElement);
      bottomElement = rs.getDataElements(0, aImage.getHeight() - i - 1, aImage.getWidth(), 1, bottomElement);
      rs.setDataElements(0, i, aImage.getWidth(), 1, bottomElement);
      rs.setDataElements(0, aImage.getHeight() - i - 1, aImage.getWidth(), 1, topElement);
    }
  }

}
