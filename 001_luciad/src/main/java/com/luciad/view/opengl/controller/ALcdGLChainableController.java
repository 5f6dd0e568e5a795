package com.luciad.view.opengl.controller;

import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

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

  /**
   * Walks the chain recursively to its last controller. The chain must not contain a cycle, or
   * this never ends.
   */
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
    // The base class runs first, so getGLView() is set before this hook and before the rest of the
    // chain starts.
    super.startInteraction(aGLView);
    startInteractionImpl(aGLView);
    ILcdGLChainableController next = getNextController();
    if (next != null) {
      next.startInteraction(aGLView);
    }
  }

  @Override
  public void terminateInteraction(ILcdGLView aGLView) {
    // The order is the reverse of starting. The base class runs last, so getGLView() still returns
    // the view in every hook and the cursor is restored at the very end.
    terminateInteractionImpl(aGLView);
    ILcdGLChainableController next = getNextController();
    if (next != null) {
      next.terminateInteraction(aGLView);
    }
    super.terminateInteraction(aGLView);
  }

  @Override
  public void paint(ILcdGLDrawable aGLDrawable) {
    // This controller paints before the next ones in the chain.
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
}
