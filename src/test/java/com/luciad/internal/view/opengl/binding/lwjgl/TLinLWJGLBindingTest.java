/*
 * Renders Scene, a blue clear with a red triangle, through the binding that
 * ALcdGLBinding.getInstance returns. The first test draws into an off-screen drawable whose image
 * is read back. It then puts a GlCallLogger over a TracingGL writing to a byte stream in place of
 * the drawable's GL, and checks the trace. Finally it sets Scene.fWrongEnum, so that an invalid
 * glEnable surfaces as a TLcdGLException naming the call. The second test puts a canvas in a
 * JFrame and reads the centre pixel with glReadPixels from inside display, waiting for it on a
 * latch.
 */
package com.luciad.internal.view.opengl.binding.lwjgl;

import com.luciad.view.gl.trace.GlCallLogger;
import com.luciad.view.gl.trace.TracingGL;
import com.luciad.view.opengl.binding.ALcdGLBinding;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLEventListener;
import com.luciad.view.opengl.binding.ILcdGLOffScreenDrawable;
import com.luciad.view.opengl.binding.TLcdGLDrawableHolder;
import com.luciad.view.opengl.binding.TLcdGLException;
import org.junit.Test;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import java.awt.BorderLayout;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

/**
 * Real rendering through the LWJGL binding (run under an X server, e.g. xvfb-run): off-screen into
 * an image, traced and error-checked, and on-screen into a canvas in a frame.
 */
public class TLinLWJGLBindingTest {

  /**
   * RGB values without alpha, compared with pixels masked by 0xFFFFFF.
   */
  private static final int RED = 0xFF0000;
  private static final int BLUE = 0x0000FF;

  @Test
  public void offScreenDrawsBlueBackgroundAndRedTriangleTracedAndChecked() {
    ILcdGLOffScreenDrawable drawable = ALcdGLBinding.getInstance().getGLDrawableFactory().createGLOffScreenDrawable(64, 48);
    // No callback runs after drawing.
    Scene scene = new Scene(null);
    drawable.addGLEventListener(scene);
    drawable.display();
    BufferedImage image = (BufferedImage) drawable.getImage();
    // Column 32 is the horizontal centre, x = 0, and row 30 lies about 0.27 from the middle in y.
    // There the triangle reaches at least 0.26 to each side whichever way the image is flipped, so
    // the pixel is red, while (1, 1) by the corner is outside it and blue.
    assertEquals(RED, image.getRGB(32, 30) & 0xFFFFFF);
    assertEquals(BLUE, image.getRGB(1, 1) & 0xFFFFFF);
    String renderer = drawable.getGLInformation().getProperty("gl.renderer");
    // The renderer string must contain "llvmpipe"; it also serves as the failure message.
    assertTrue(renderer, renderer.contains("llvmpipe"));

    // the same drawable traced and checked: its calls are printed, a wrong enum raises the real GL error
    ByteArrayOutputStream trace = new ByteArrayOutputStream();
    // The logger wraps the tracer, which wraps the drawable's own GL, so each call is printed on
    // its way to that GL and then checked for errors.
    drawable.setGL(new GlCallLogger(new TracingGL(drawable.getGL(), new PrintStream(trace, true))));
    drawable.display();
    assertTrue(trace.toString(), trace.toString().contains("glClearColor(0.0,0.0,1.0,1.0)"));
    // GL_TRIANGLES has the value 4.
    assertTrue(trace.toString().contains("glBegin(4)"));
    // The next display ends with glEnable(0xFFFF), an invalid capability, which the message shows
    // in decimal as 65535.
    scene.fWrongEnum = true;
    try {
      drawable.display();
      fail("glEnable(0xFFFF) should raise GL_INVALID_ENUM");
    } catch (TLcdGLException expected) {
      assertTrue(expected.getMessage(), expected.getMessage().contains("glEnable(65535)"));
    }
    drawable.dispose();
  }

  @Test
  public void canvasInFrameDrawsAFrame() throws Exception {
    TLcdGLDrawableHolder holder = ALcdGLBinding.getInstance().getGLDrawableFactory().createGLDrawable(null, null, null, null);
    // Holds the RGBA of the centre pixel, written by the callback and read after the latch.
    int[] centre = new int[4];
    CountDownLatch drawn = new CountDownLatch(1);
    holder.getGLDrawable().addGLEventListener(new Scene(() -> {
      ILcdGLDrawable drawable = holder.getGLDrawable();
      byte[] pixel = new byte[4];
      // Reads one pixel at the drawable's centre, inside the triangle, as four unsigned bytes.
      drawable.getGL().glReadPixels(drawable.getSize().width / 2, drawable.getSize().height / 2, 1, 1, ILcdGL.GL_RGBA, 0x1401 /* GL_UNSIGNED_BYTE */, pixel);
      for (int i = 0; i < 4; i++) {
        // & 0xFF turns the signed byte into 0 to 255; for example, -1 becomes 255.
        centre[i] = pixel[i] & 0xFF;
      }
      // Counting down after filling centre makes those writes visible to the test thread once
      // await returns.
      drawn.countDown();
    }));
    JFrame[] frame = new JFrame[1];
    // The frame is built and shown on the Swing event thread.
    SwingUtilities.invokeAndWait(() -> {
      frame[0] = new JFrame("LWJGL binding");
      frame[0].getContentPane().add(holder.getComponent(), BorderLayout.CENTER);
      frame[0].setSize(200, 150);
      frame[0].setVisible(true);
    });
    try {
      // Waits up to 20 seconds for the first frame.
      assertTrue("no frame drawn", drawn.await(20, TimeUnit.SECONDS));
      // Expects opaque red.
      assertArrayEquals(new int[]{255, 0, 0, 255}, centre);
      assertTrue(holder.getGLDrawable().isInitialized());
    } finally {
      // The drawable is destroyed before its frame is disposed, on the event thread, even if an
      // assertion failed.
      SwingUtilities.invokeAndWait(() -> {
        holder.getGLDrawable().destroy();
        frame[0].dispose();
      });
    }
  }

  /**
   * Clears to blue and draws a red triangle over the middle of the drawable.
   */
  private static class Scene implements ILcdGLEventListener {
    private final Runnable fAfterDrawing;
    /**
     * Not final, so the test can switch the invalid call on between displays.
     */
    boolean fWrongEnum;

    Scene(Runnable aAfterDrawing) {
      fAfterDrawing = aAfterDrawing;
    }

    @Override
    public void init(ILcdGLDrawable aDrawable) {
    }

    @Override
    public void display(ILcdGLDrawable aDrawable) {
      ILcdGL gl = aDrawable.getGL();
      gl.glClearColor(0, 0, 1, 1);
      gl.glClear(ILcdGL.GL_COLOR_BUFFER_BIT);
      gl.glMatrixMode(ILcdGL.GL_PROJECTION);
      gl.glLoadIdentity();
      // On an identity projection this maps -1..1 in x and y onto the whole drawable, so the
      // vertices below are fractions of its half-size.
      aDrawable.getGLU().gluOrtho2D(-1, 1, -1, 1);
      gl.glBegin(ILcdGL.GL_TRIANGLES);
      gl.glColor3f(1, 0, 0);
      gl.glVertex2d(-0.8, -0.8);
      gl.glVertex2d(0.8, -0.8);
      gl.glVertex2d(0, 0.8);
      gl.glEnd();
      if (fWrongEnum) {
        // The call comes after glEnd, where error checks are allowed, so the logger can report the
        // error at this call.
        gl.glEnable(0xFFFF);
      }
      if (fAfterDrawing != null) {
        // Runs inside display, so the callback's GL calls see the frame just drawn.
        fAfterDrawing.run();
      }
    }

    @Override
    public void reshape(ILcdGLDrawable aDrawable, int aX, int aY, int aWidth, int aHeight) {
    }

    @Override
    public void displayChanged(ILcdGLDrawable aDrawable, boolean aModeChanged, boolean aDeviceChanged) {
    }

    @Override
    public void dispose(ILcdGLDrawable aDrawable) {
    }
  }
}
