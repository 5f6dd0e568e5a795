/*
 * Checks that TracingGL prints a call as its name and comma-separated arguments on a line, and
 * passes the same call on to the GL it wraps. The first test runs against a recording proxy. The
 * second installs the tracer as a live off-screen view's GL: the trace must show the clear calls,
 * and the view's image must show the cleared colour.
 */
package com.luciad.view.gl.trace;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.luciad.view.opengl.TLcdGLViewOffScreen;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class TracingGLTest {

  @Test
  public void printsTheCallAndForwardsIt() {
    List<String> calls = new ArrayList<>();
    List<Object[]> arguments = new ArrayList<>();
    // The proxy records each method name and argument array and returns null.
    ILcdGL delegate = (ILcdGL) Proxy.newProxyInstance(ILcdGL.class.getClassLoader(), new Class<?>[]{ILcdGL.class},
        (proxy, method, args) -> {
          calls.add(method.getName());
          arguments.add(args);
          return null;
        });
    ByteArrayOutputStream out = new ByteArrayOutputStream();

    // Autoflush puts each traced line into out as soon as it is printed.
    new TracingGL(delegate, new PrintStream(out, true)).glVertex3d(1.0, 2.0, 3.0);

    // trim drops the line ending after the traced call.
    assertEquals("glVertex3d(1.0,2.0,3.0)", out.toString().trim());
    assertEquals(List.of("glVertex3d"), calls);
    // The doubles reach the delegate unchanged, boxed as Double.
    assertArrayEquals(new Object[]{1.0, 2.0, 3.0}, arguments.get(0));
  }

  @Test
  public void tracesTheCallsOfALiveView() {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(8, 8, false);
    ILcdGLDrawable drawable = view.getGLDrawable();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Installing the tracer as the drawable's GL routes the view's own rendering through it.
    drawable.setGL(new TracingGL(drawable.getGL(), new PrintStream(out, true)));
    view.setBackground(Color.RED);

    view.repaint();

    String trace = out.toString();
    assertTrue(trace, trace.contains("glClearColor(1.0,0.0,0.0,1.0)\n"));
    // 16640 is GL_COLOR_BUFFER_BIT (16384) plus GL_DEPTH_BUFFER_BIT (256), so colour and depth are
    // cleared together.
    assertTrue(trace, trace.contains("glClear(16640)\n"));
    // The traced calls reached the view's context.
    BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB);
    // Drawing into a known ARGB image makes getRGB independent of the type of image the view
    // returns.
    image.getGraphics().drawImage(view.getImage(), 0, 0, null);
    // Expects opaque red at the centre pixel.
    assertEquals(0xffff0000, image.getRGB(4, 4));
  }
}
