/*
 * Runs GLConfigurator.applyConfiguration on an off-screen view with a gl.config written in the
 * test. The first rule names a renderer that matches nothing and disables multitexture; the second
 * is built from the view's own renderer string and disables vertex buffer objects. ConfigLoader
 * defines GLConfigurator afresh and serves that text as the config, so these rules are the ones
 * read. A view listener records what TLinGLExtensionUtil reports during a repaint. The previous
 * system properties and context class loader are put back in finally, so later tests see them
 * unchanged.
 */
package com.luciad.internal.view.opengl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.luciad.view.opengl.ALcdGLViewAdapter;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLViewEvent;
import com.luciad.view.opengl.TLcdGLViewOffScreen;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * The first gl.config rule matching the view's renderer switches its extensions, through system
 * properties that TLinGLExtensionUtil honours; a rule for another renderer does nothing.
 */
public class GLConfiguratorTest {

  /**
   * System property keys of the two extension switches; their previous values are restored in
   * finally.
   */
  private static final String VBO = "com.luciad.view.opengl.extensions.GL_ARB_vertex_buffer_object";
  private static final String MULTITEXTURE = "com.luciad.view.opengl.extensions.GL_ARB_multitexture";

  @Test
  public void appliesTheRuleOfTheMatchingRenderer() throws Exception {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(16, 16, false);
    String renderer = view.getGLDrawable().getGLInformation().getProperty("gl.renderer");
    String config = "# test rules\n.* .*NoSuchRenderer.* .*\nGL_ARB_multitexture=false\n\n"
                    + ".* " + renderer.replaceAll("[^A-Za-z0-9]", ".") + " .*\nGL_ARB_vertex_buffer_object=false\n";
    // Index 0 holds the vertex buffer object answer and index 1 the multitexture answer, both
    // filled by the listener during rendering.
    boolean[] supported = new boolean[2];
    view.addViewListener(new ALcdGLViewAdapter() {
      public void postRender(TLcdGLViewEvent aEvent) {
        supported[0] = TLinGLExtensionUtil.isVertexBufferObjectSupported(view.getGLDrawable());
        supported[1] = TLinGLExtensionUtil.isMultiTextureSupported(view.getGLDrawable(), 1);
      }
    });
    String vbo = System.getProperty(VBO);
    String multitexture = System.getProperty(MULTITEXTURE);
    Thread thread = Thread.currentThread();
    ClassLoader contextLoader = thread.getContextClassLoader();
    try {
      // gl.config is read once per class loader: a fresh loader of GLConfigurator reads this one.
      ClassLoader loader = new ConfigLoader(config);
      // Calling GLConfigurator directly would use the class from the test's own loader. Reflection
      // on the copy that ConfigLoader defines makes the string config the one applied, and the
      // method is static, hence the null target.
      loader.loadClass(GLConfigurator.class.getName()).getMethod("applyConfiguration", ILcdGLView.class).invoke(null, view);
      thread.setContextClassLoader(loader);
      // The checks below read supported right away, so they rely on this repaint having rendered,
      // and run postRender, before it returns.
      view.repaint();
      assertEquals("false", System.getProperty(VBO));
      // The NoSuchRenderer rule did not match the renderer, so it set nothing.
      assertNull(System.getProperty(MULTITEXTURE));
      assertEquals(false, supported[0]);
      assertEquals(true, supported[1]);
    } finally {
      thread.setContextClassLoader(contextLoader);
      restore(VBO, vbo);
      restore(MULTITEXTURE, multitexture);
    }
  }

  private static void restore(String aKey, String aValue) {
    // System.setProperty rejects a null value, so a property that was absent is cleared instead.
    if (aValue == null) {
      System.clearProperty(aKey);
    } else {
      System.setProperty(aKey, aValue);
    }
  }

  /**
   * Defines GLConfigurator and its nested classes anew and serves config/gl.config from a string.
   */
  private static class ConfigLoader extends ClassLoader {
    private final String fConfig;

    ConfigLoader(String aConfig) {
      // Every class outside GLConfigurator is delegated to this parent.
      super(GLConfigurator.class.getClassLoader());
      fConfig = aConfig;
    }

    @Override
    protected Class<?> loadClass(String aName, boolean aResolve) throws ClassNotFoundException {
      // The prefix catches GLConfigurator and its nested classes, whose names continue with '$'.
      if (!aName.startsWith(GLConfigurator.class.getName())) {
        return super.loadClass(aName, aResolve);
      }
      synchronized (getClassLoadingLock(aName)) {
        // A class already defined here is returned as it is, because defining the same name twice
        // in one loader fails.
        Class<?> loaded = findLoadedClass(aName);
        if (loaded == null) {
          // Reading the bytecode from the parent and defining it here makes this loader the
          // class's own, with static state kept apart from the copy the parent loaded.
          try (InputStream in = getParent().getResourceAsStream(aName.replace('.', '/') + ".class")) {
            byte[] bytes = in.readAllBytes();
            loaded = defineClass(aName, bytes, 0, bytes.length);
          } catch (IOException e) {
            throw new ClassNotFoundException(aName, e);
          }
        }
        return loaded;
      }
    }

    @Override
    public InputStream getResourceAsStream(String aName) {
      // Only the exact name config/gl.config is answered from fConfig; every other name goes
      // through the normal lookup.
      return "config/gl.config".equals(aName) ? new ByteArrayInputStream(fConfig.getBytes(StandardCharsets.UTF_8))
                                               : super.getResourceAsStream(aName);
    }
  }
}
