package com.luciad.view.opengl.binding;

import java.awt.Dimension;
import java.util.Properties;

public interface ILcdGLDrawable {
  void addGLEventListener(ILcdGLEventListener listener);

  void removeGLEventListener(ILcdGLEventListener listener);

  Dimension getSize();

  Dimension getPreferredSize();

  ILcdGL getGL();

  void setGL(ILcdGL functions);

  ILcdGLU getGLU();

  GLContext getContext();

  void setContext(GLContext context);

  /**
   * Makes the GL context of this drawable current on the calling thread.
   */
  default void makeCurrent() {
    // With no context set this throws NullPointerException; check canMakeCurrent first.
    getContext().makeCurrent();
  }

  /**
   * Releases the GL context of this drawable from the calling thread.
   */
  default void release() {
    // Same rule as makeCurrent: with no context set this throws NullPointerException.
    getContext().release();
  }

  default boolean isCurrent() {
    // Reads getContext once, so the null check and isCurrent see the same context; false when
    // there is none.
    GLContext context = getContext();
    return context != null && context.isCurrent();
  }

  /**
   * A drawable whose context does not exist yet (or any more) cannot be made current.
   */
  default boolean canMakeCurrent() {
    return getContext() != null;
  }

  void repaint();

  /**
   * Returns the properties GLInfo.describe gathers for this drawable's GL ("gl.renderer",
   * "gl.vendor", "gl.version", "gl.version.major", "gl.extensions", ...).
   */
  Properties getGLInformation();

  boolean isInitialized();

  void destroy();

  ILcdGLCapabilities getCapabilities();

  void addPaintListener(GLPaintListener listener);

  void removePaintListener(GLPaintListener listener);

  /**
   * Defaults are swapping on and a pixel scale of 1.0; implementations override these only when
   * they differ.
   */
  default boolean isSwapEnabled() {
    return true;
  }

  default double getPixelScale() {
    return 1.0;
  }
}
