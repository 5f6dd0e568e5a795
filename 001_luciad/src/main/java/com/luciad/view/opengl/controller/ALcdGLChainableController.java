package com.luciad.view.opengl.controller;

import com.luciad.input.touch.TLcdTouchPoint;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base class for chainable controllers. Starting, terminating and painting first run the
 * <code>*Impl</code> hooks of this controller and are then passed on to the next controller of
 * the chain, so all controllers of a chain work on the same view.
 */
public abstract class ALcdGLChainableController extends ALcdGLController implements ILcdGLChainableController {

  private ILcdGLChainableController fNextController;

  public ILcdGLChainableController getNextController() {
    return fNextController;
  }

  public void setNextController(ILcdGLChainableController aNext) {
    fNextController = aNext;
  }

  public void appendController(ILcdGLChainableController aEnd) {
    ILcdGLChainableController next = getNextController();
    if (next == null) {
      setNextController(aEnd);
    } else {
      next.appendController(aEnd);
    }
  }

  @Override
  public void startInteraction(ILcdGLView aGLView) {
    super.startInteraction(aGLView);
    startInteractionImpl(aGLView);
    ILcdGLChainableController next = getNextController();
    if (next != null) {
      next.startInteraction(aGLView);
    }
  }

  @Override
  public void terminateInteraction(ILcdGLView aGLView) {
    terminateInteractionImpl(aGLView);
    ILcdGLChainableController next = getNextController();
    if (next != null) {
      next.terminateInteraction(aGLView);
    }
    super.terminateInteraction(aGLView);
  }

  @Override
  public void paint(ILcdGLDrawable aGLDrawable) {
    paintImpl(aGLDrawable);
    ILcdGLChainableController next = getNextController();
    if (next != null) {
      next.paint(aGLDrawable);
    }
  }

  /**
   * Called when this controller starts interacting with the view; does nothing by default.
   */
  protected void startInteractionImpl(ILcdGLView aGLView) {
  }

  /**
   * Called when this controller stops interacting with the view; does nothing by default.
   */
  protected void terminateInteractionImpl(ILcdGLView aGLView) {
  }

  /**
   * Paints this controller only (not the rest of the chain); paints nothing by default.
   */
  protected void paintImpl(ILcdGLDrawable aGLDrawable) {
  }

  /**
   * @return the ids of the touch points this controller tracks; a controller that does not
   * handle touch input tracks none.
   */
  public List<Long> getTouchPointIDs() {
    return Collections.emptyList();
  }

  /**
   * Confines the given touch points to the ones this controller already tracks.
   * @return a new, modifiable list with those points, in the order of the given list.
   */
  protected List<TLcdTouchPoint> confineTouchPoints(List<TLcdTouchPoint> aTouchPoints) {
    List<Long> tracked = getTouchPointIDs();
    List<TLcdTouchPoint> result = new ArrayList<TLcdTouchPoint>();
    for (TLcdTouchPoint touchPoint : aTouchPoints) {
      if (tracked.contains(touchPoint.getID())) {
        result.add(touchPoint);
      }
    }
    return result;
  }
}
