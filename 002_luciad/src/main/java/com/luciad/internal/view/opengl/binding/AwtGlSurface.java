package com.luciad.internal.view.opengl.binding;

import java.awt.AWTEvent;
import java.awt.Graphics;
import java.util.function.Consumer;

/**
 * An AWT-facing surface that forwards events, printing and display setup.
 */
public interface AwtGlSurface {

  /**
   * Handles an AWTEvent.
   */
  void handleAWTEvent(AWTEvent paramAWTEvent);

  /**
   * Prints the surface with the Graphics object {@code paramGraphics}.
   */
  void print(Graphics paramGraphics);

  /**
   * Makes the surface displayable.
   */
  void addNotify();

  /**
   * Paints the surface with the given Graphics object. The default implementation does nothing.
   *
   * @param paramGraphics The graphics object to paint with
   * @param paramProcessor The graphics processor
   */
  default void paintWith(Graphics paramGraphics, Consumer<Graphics> paramProcessor) {
  }

  /**
   * Checks whether or not the surface is initialized.
   *
   * @return true if the surface is initialized, otherwise false
   */
  boolean isInitialized();
}
