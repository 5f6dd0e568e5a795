/*
 * Puts a GlCallLogger over a dynamic proxy ILcdGL that records each method name. The proxy answers
 * glGetError from a queue of pending codes, or 0 when the queue is empty, so the test decides
 * which call appears to fail. The recorded names show when the logger asks glGetError after
 * forwarding a call, and that it does not ask between glBegin and glEnd. The exception message
 * must name the error and the call with its arguments.
 */
package com.luciad.view.gl.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.TLcdGLException;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.junit.Test;

public class GlCallLoggerTest {

  /**
   * Method names the delegate received, in order.
   */
  private final List<String> fCalls = new ArrayList<>();
  /**
   * Error codes handed out one per glGetError call, first queued first.
   */
  private final Deque<Integer> fPendingErrors = new ArrayDeque<>();

  private final ILcdGL fDelegate = (ILcdGL) Proxy.newProxyInstance(ILcdGL.class.getClassLoader(), new Class<?>[]{ILcdGL.class},
      (proxy, method, args) -> {
        fCalls.add(method.getName());
        if (method.getName().equals("glGetError")) {
          // 0 is GL_NO_ERROR, so an empty queue means no error.
          return fPendingErrors.isEmpty() ? 0 : fPendingErrors.poll();
        }
        return null;
      });

  @Test
  public void throwsNamingTheErrorTheDelegateReportsExceptBetweenBeginAndEnd() {
    GlCallLogger logger = new GlCallLogger(fDelegate);
    // 1280 is GL_INVALID_ENUM. The message is expected to name it and to show the call with
    // GL_BLEND as its decimal value, 3042.
    fPendingErrors.add(1280);
    try {
      logger.glEnable(ILcdGL.GL_BLEND);
      fail("Expected a TLcdGLException");
    } catch (TLcdGLException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("GL_INVALID_ENUM"));
      assertTrue(e.getMessage(), e.getMessage().contains("glEnable(3042)"));
    }
    // One pending error produces two glGetError calls: the first gets 1280 and the second gets 0.
    assertEquals(List.of("glEnable", "glGetError", "glGetError"), fCalls);

    // no check between glBegin and glEnd, where glGetError is not allowed; an error made there is reported at glEnd
    fCalls.clear();
    logger.glBegin(ILcdGL.GL_LINES);
    logger.glVertex3d(1.0, 2.0, 3.0);
    logger.glVertex3d(4.0, 5.0, 6.0);
    // The error is queued after the vertices, so only the check that follows glEnd can see it;
    // 1282 is GL_INVALID_OPERATION.
    fPendingErrors.add(1282);
    try {
      logger.glEnd();
      fail("Expected a TLcdGLException");
    } catch (TLcdGLException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("GL_INVALID_OPERATION") && e.getMessage().contains("glEnd()"));
    }
    assertEquals(List.of("glBegin", "glVertex3d", "glVertex3d", "glEnd", "glGetError", "glGetError"), fCalls);
  }
}
