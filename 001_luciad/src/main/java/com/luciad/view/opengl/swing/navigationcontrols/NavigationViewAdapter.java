/*
 * A per-frame view listener that turns a held navigation control into camera motion. Each render
 * it fakes a short drag on the controller action, starting from the projected world origin. The
 * drag offset is elapsed time times scale times the subclass deltas. Call init just before
 * registering the listener.
 */
package com.luciad.view.opengl.swing.navigationcontrols;

import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.opengl.ALcdGLViewAdapter;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLViewEvent;
import com.luciad.view.opengl.controller.composite.ALcdGLControllerAction;

abstract class NavigationViewAdapter extends ALcdGLViewAdapter {
  private ALcdGLControllerAction controllerAction;
  private double scale;

  private long lastRenderTime;

  NavigationViewAdapter(ALcdGLControllerAction aControllerAction,
                        double aScale) {
    controllerAction = aControllerAction;
    scale = aScale;
  }

  /**
   * Resets the frame clock so the first elapsed value does not include the time since the last
   * interaction.
   */
  void init() {
    lastRenderTime = System.nanoTime();
  }

  abstract double getDeltaX();

  abstract double getDeltaY();

  public void postRender(TLcdGLViewEvent aEvent) {
    // elapsed time since the previous render, in milliseconds
    double elapsed = (System.nanoTime() - lastRenderTime) / 1E06;
    lastRenderTime = System.nanoTime();

    ILcdGLView glView = aEvent.getView();
    TLcdXYZPoint aViewPointSFCT = new TLcdXYZPoint();
    // Projects the world origin into view coordinates. This gives the drag start point.
    glView.getCamera().getViewXYZWorldTransformation().worldPoint2ViewSFCT(new TLcdXYZPoint(0, 0, 0), aViewPointSFCT);
    int x = (int) aViewPointSFCT.getX();
    int y = aEvent.getView().getHeight() - (int) aViewPointSFCT.getY();
    // Clamps the start point to the range 0 to width and 0 to height.
    if (x < 0) {
      x = 0;
    }
    if (x > aEvent.getView().getWidth()) {
      x = aEvent.getView().getWidth();
    }

    if (y < 0) {
      y = 0;
    }
    if (y > aEvent.getView().getHeight()) {
      y = aEvent.getView().getHeight();
    }
    // For example, 20 ms elapsed with scale 0.5 and getDeltaX 0.8 gives an x offset of 8 pixels.
    elapsed *= scale;
    double dx = x + elapsed * (getDeltaX());
    double dy = y + elapsed * (getDeltaY());
    controllerAction.mousePressed(glView, x, y);

    controllerAction.interact(glView, dx, dy, elapsed * (getDeltaX()), elapsed * (getDeltaY()));

    // Presses again at the end point (truncated to int) to re-anchor the action.
    controllerAction.mousePressed(glView, (int) dx, (int) dy);
    Thread.yield();

    // Repainting triggers the next postRender, which keeps the motion going while the listener is
    // registered.
    glView.repaint();
  }
}
