package com.luciad.view.gl.trace;

import java.awt.Dimension;
import java.util.Properties;

public interface GLDrawable {
  void addListener(GLEventListener listener);

  void removeListener(GLEventListener listener);

  Dimension getSize();

  Dimension getPreferredSize();

  GLFunctions getGL();

  void setGL(GLFunctions functions);

  GLContext getContext();

  void setContext(GLContext context);

  void repaint();

  Properties getProperties();

  boolean isInitialized();

  void destroy();

  GLCapabilities getCapabilities();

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
