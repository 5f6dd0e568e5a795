/*
 * Captures each rendered frame of a GL view into a BufferedImage while still showing that frame on
 * screen. preObjectRender redirects drawing into an offscreen framebuffer sized to the view, with
 * a color texture and a depth renderbuffer, and pushes all GL attributes. postRender then reads
 * the color attachment into the image returned by getImage, restores the default framebuffer and
 * the pushed state, and draws the captured texture as a full-view quad. The two callbacks share
 * the framebuffer names and the grab size, so preObjectRender must run before postRender in every
 * frame.
 */
package com.luciad.internal.view.opengl;

import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.ALcdGLViewAdapter;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLViewEvent;
import com.luciad.view.opengl.binding.ILcdGL;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;

public class TLinGLFrameGrabber
    extends ALcdGLViewAdapter {
  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLinGLFrameGrabber.class.getName());

  private int[] colorTexture = new int[]{-1};
  private int[] depthBuffer = new int[]{-1};
  private int[] frameBuffer = new int[]{-1};
  /**
   * -1 matches no view size, so the first frame always allocates storage; afterwards these values
   * detect resizes between frames.
   */
  private int grabWidth = -1;
  private int grabHeight = -1;
  /**
   * postRender replaces it with a new image every frame; it is null until the first grab.
   */
  private BufferedImage image = null;

  public BufferedImage getImage() {
    return image;
  }

  @Override
  public void preObjectRender(TLcdGLViewEvent aViewEvent) {
    ILcdGLView view = aViewEvent.getView();

    ILcdGL gl = view.getGLDrawable().getGL();
    // When the extension is missing nothing is pushed, and postRender makes the same check, so
    // every push is matched by a pop.
    if (!gl.isExtensionAvailable("GL_EXT_framebuffer_object")) {
      sLogger.error("Unsupported OpenGL extension: GL_EXT_framebuffer_object");
      return;
    }

    // Do we need to re-allocate?
    boolean dirty = false;
    // Only a size change reallocates storage; the GL names that were generated are reused.
    if (grabWidth != view.getWidth() || grabHeight != view.getHeight()) {
      dirty = true;
      grabWidth = view.getWidth();
      grabHeight = view.getHeight();
    }

    // Pushed before any binding changes and popped in postRender after the framebuffer is
    // released.
    gl.glPushAttrib(1048575);
    gl.glPushClientAttrib(1048575);

    // Initialize depth buffer
    if (depthBuffer[0] == -1) {
      gl.glGenRenderbuffersEXT(1, depthBuffer);
    }
    gl.glBindRenderbufferEXT(36161, depthBuffer[0]);
    if (dirty) {
      gl.glRenderbufferStorageEXT(36161, 33190, grabWidth, grabHeight);
    }

    // Initialize color buffer
    if (colorTexture[0] == -1) {
      gl.glGenTextures(1, colorTexture);
    }
    gl.glBindTexture(ILcdGL.GL_TEXTURE_2D, colorTexture[0]);
    if (dirty) {
      // 3 bytes per pixel, zero-filled; a 640x480 view gives 921,600 bytes.
      byte[] empty_color_buffer = new byte[3 * grabHeight * grabWidth];
      gl.glTexParameterf(ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_WRAP_S, 33069.0F);
      gl.glTexParameterf(ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_WRAP_T, 33069.0F);
      gl.glTexParameteri(ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_MAG_FILTER, ILcdGL.GL_NEAREST);
      gl.glTexParameteri(ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_MIN_FILTER, ILcdGL.GL_NEAREST);
      gl.glTexEnvi(ILcdGL.GL_TEXTURE_ENV, ILcdGL.GL_TEXTURE_ENV_MODE, 7681);
      gl.glTexImage2D(ILcdGL.GL_TEXTURE_2D, 0, 32849, grabWidth, grabHeight, 0, 32992, 5121, empty_color_buffer);
    }

    if (frameBuffer[0] == -1) {
      gl.glGenFramebuffersEXT(1, frameBuffer);
    }
    // Bind Fbo
    gl.glBindFramebufferEXT(ILcdGL.GL_FRAMEBUFFER_EXT, frameBuffer[0]);
    gl.glFramebufferTexture2DEXT(ILcdGL.GL_FRAMEBUFFER_EXT, ILcdGL.GL_COLOR_ATTACHMENT0_EXT, ILcdGL.GL_TEXTURE_2D, colorTexture[0], 0);
    gl.glFramebufferRenderbufferEXT(ILcdGL.GL_FRAMEBUFFER_EXT, ILcdGL.GL_DEPTH_ATTACHMENT_EXT, 36161, depthBuffer[0]);
    // Clears the attached buffers so the frame's objects start from an empty target.
    gl.glClear(16640);
  }

  @Override
  public void postRender(TLcdGLViewEvent aViewEvent) {
    ILcdGLView view = aViewEvent.getView();

    ILcdGL gl = view.getGLDrawable().getGL();
    if (!gl.isExtensionAvailable("GL_EXT_framebuffer_object")) {
      sLogger.error("Unsupported OpenGL extension: GL_EXT_framebuffer_object");
      return;
    }

    // Read image
    readImage(view);

    // Release FBO before restoring the state pushed for the default frame buffer (its draw buffer)
    gl.glBindFramebufferEXT(ILcdGL.GL_FRAMEBUFFER_EXT, 0);
    gl.glBindTexture(ILcdGL.GL_TEXTURE_2D, 0);
    // Release the depth buffer
    gl.glBindRenderbufferEXT(36161, 0);

    // Restore openGL state
    gl.glPopClientAttrib();
    gl.glPopAttrib();

    // Runs after the pops, so the quad is drawn into the default framebuffer with the view's own
    // state.
    drawTexturedQuad(gl);
  }

  private void readImage(ILcdGLView aGLView) {
    ILcdGL gl = aGLView.getGLDrawable().getGL();
    // readImage runs while the offscreen framebuffer is still bound, so it reads the grabbed frame
    // rather than the screen.
    gl.glReadBuffer(ILcdGL.GL_COLOR_ATTACHMENT0_EXT);

    // Saves the current value so that it can be restored after the reads.
    int[] prevAlignment = new int[1];
    gl.glGetIntegerv(3333, prevAlignment);
    gl.glPixelStorei(3333, 1);
    // 5 is BufferedImage.TYPE_3BYTE_BGR
    image = new BufferedImage(grabWidth, grabHeight, 5);
    DataBufferByte dbByte = (DataBufferByte) image.getRaster().getDataBuffer();
    byte[] image_buffer = dbByte.getData();

    // Read image from OpenGL, bottom row first since OpenGL's y-axis points up
    byte[] line_buffer = new byte[grabWidth * 3];
    // Rows are flipped: with a grabHeight of 480, image row 0 receives GL row 479, and image row
    // 479 receives GL row 0.
    for (int line = 0; line < grabHeight; line++) {
      gl.glReadPixels(0, grabHeight - line - 1, grabWidth, 1, 32992, 5121, line_buffer);
      // Each row is written at offset line * grabWidth * 3, which fills the image top to bottom.
      System.arraycopy(line_buffer, 0, image_buffer, line * grabWidth * 3, grabWidth * 3);
    }

    // Restores the saved value so the caller's pixel settings are unchanged.
    gl.glPixelStorei(3333, prevAlignment[0]);
  }

  private void drawTexturedQuad(ILcdGL aGL) {
    aGL.glPushAttrib(1048575);
    aGL.glPushClientAttrib(1048575);

    aGL.glDisable(ILcdGL.GL_LIGHTING);
    aGL.glDisable(ILcdGL.GL_FOG);
    aGL.glEnable(ILcdGL.GL_TEXTURE_2D);
    aGL.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

    aGL.glBindTexture(ILcdGL.GL_TEXTURE_2D, colorTexture[0]);
    aGL.glTexParameterf(ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_WRAP_S, 33069.0F);
    aGL.glTexParameterf(ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_WRAP_T, 33069.0F);
    aGL.glTexParameteri(ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_MAG_FILTER, ILcdGL.GL_NEAREST);
    aGL.glTexParameteri(ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_MIN_FILTER, ILcdGL.GL_NEAREST);
    aGL.glTexEnvi(ILcdGL.GL_TEXTURE_ENV, ILcdGL.GL_TEXTURE_ENV_MODE, 7681);

    // switch to preserve the projection matrix
    aGL.glMatrixMode(ILcdGL.GL_PROJECTION);
    aGL.glPushMatrix();
    // set identity projection
    aGL.glLoadIdentity();
    // With an identity modelview, this projection maps the quad's corners from -1 to 1 onto the
    // whole viewport.
    aGL.glOrtho(-1.0, +1.0, -1.0, +1.0, -1.0, +1.0);

    aGL.glMatrixMode(ILcdGL.GL_MODELVIEW);
    aGL.glPushMatrix();
    aGL.glLoadIdentity();

    // Depth testing is off so that existing depth values cannot reject the quad.
    aGL.glDisable(ILcdGL.GL_DEPTH_TEST);
    aGL.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    aGL.glBegin(ILcdGL.GL_QUADS);
    {
      // Texture coordinate (0,0) is at the bottom-left, which matches GL's origin, so no flip is
      // needed here.
      aGL.glTexCoord2f(0.0F, 0.0F); aGL.glVertex3f(-1.0F, -1.0F, 0.0F);
      aGL.glTexCoord2f(1.0F, 0.0F); aGL.glVertex3f(+1.0F, -1.0F, 0.0F);
      aGL.glTexCoord2f(1.0F, 1.0F); aGL.glVertex3f(+1.0F, +1.0F, 0.0F);
      aGL.glTexCoord2f(0.0F, 1.0F); aGL.glVertex3f(-1.0F, +1.0F, 0.0F);
    }
    aGL.glEnd();

    // restore modelview and projection matrices
    aGL.glPopMatrix();

    aGL.glMatrixMode(ILcdGL.GL_PROJECTION);
    aGL.glPopMatrix();
    aGL.glMatrixMode(ILcdGL.GL_MODELVIEW);

    // Unbinds the texture before the pops restore the remaining state that this method changed.
    aGL.glBindTexture(ILcdGL.GL_TEXTURE_2D, 0);

    aGL.glPopClientAttrib();
    aGL.glPopAttrib();
  }
}
