package com.luciad.view.opengl.controller;

import com.luciad.view.opengl.ILcdGLView;

import java.awt.event.MouseEvent;

import javax.swing.event.MouseInputAdapter;

/**
 * Base class for controllers that turn the camera around a fixed point while the mouse is
 * dragged. Subclasses connect their camera adapter to the view in {@link #setup} and
 * {@link #cleanup}, and change the camera for each drag event in {@link #updateCamera}, using
 * {@link #lastX} and {@link #lastY} as the previous mouse location.
 */
public abstract class ALcdGLFixedPointCameraController extends ALcdGLController {

  /**
   * The x coordinate of the previous mouse event of the drag.
   */
  protected int lastX;
  /**
   * The y coordinate of the previous mouse event of the drag.
   */
  protected int lastY;

  private final MouseInputAdapter fMouseHandler = new MouseHandler();

  @Override
  public void startInteraction(ILcdGLView aGLView) {
    // Checked before the base class so a null view changes no state.
    if (aGLView == null) {
      throw new IllegalArgumentException("View may not be null");
    }
    super.startInteraction(aGLView);
    // Setup runs before the listeners are added, so no drag reaches updateCamera before the camera
    // adapter is connected.
    setup(aGLView);
    aGLView.addMouseListener(fMouseHandler);
    aGLView.addMouseMotionListener(fMouseHandler);
  }

  @Override
  public void terminateInteraction(ILcdGLView aGLView) {
    if (aGLView == null) {
      throw new IllegalArgumentException("View may not be null");
    }
    // Listeners are removed before cleanup, the reverse of starting, so no drag arrives after
    // cleanup.
    aGLView.removeMouseListener(fMouseHandler);
    aGLView.removeMouseMotionListener(fMouseHandler);
    cleanup(aGLView);
    super.terminateInteraction(aGLView);
  }

  /**
   * Prepares this controller to change the camera of the given view.
   */
  protected abstract void setup(ILcdGLView aGLView);

  /**
   * Releases what {@link #setup} prepared for the given view.
   */
  protected abstract void cleanup(ILcdGLView aGLView);

  /**
   * Changes the camera for the given drag event, and stores its location in lastX and lastY.
   */
  protected abstract void updateCamera(MouseEvent e);

  private class MouseHandler extends MouseInputAdapter {
    @Override
    public void mousePressed(MouseEvent e) {
      // The camera is marked adjusting for the whole drag; release clears it. The press location
      // seeds lastX and lastY for the first drag. getGLView() is non-null here because this
      // handler is registered only during an interaction.
      getGLView().getCamera().setAdjusting(true);
      lastX = e.getX();
      lastY = e.getY();
    }

    @Override
    public void mouseReleased(MouseEvent e) {
      getGLView().getCamera().setAdjusting(false);
    }

    @Override
    public void mouseDragged(MouseEvent e) {
      updateCamera(e);
    }
  }
}
