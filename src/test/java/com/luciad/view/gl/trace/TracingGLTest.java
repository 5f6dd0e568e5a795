package com.luciad.view.gl.trace;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.luciad.view.opengl.binding.ILcdGL;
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
    ILcdGL delegate = (ILcdGL) Proxy.newProxyInstance(ILcdGL.class.getClassLoader(), new Class<?>[]{ILcdGL.class},
        (proxy, method, args) -> {
          calls.add(method.getName());
          arguments.add(args);
          return null;
        });
    ByteArrayOutputStream out = new ByteArrayOutputStream();

    new TracingGL(delegate, new PrintStream(out, true)).glVertex3d(1.0, 2.0, 3.0);

    assertEquals("glVertex3d(1.0,2.0,3.0)", out.toString().trim());
    assertEquals(List.of("glVertex3d"), calls);
    assertArrayEquals(new Object[]{1.0, 2.0, 3.0}, arguments.get(0));
  }
}
