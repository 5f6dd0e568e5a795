package com.luciad.view.opengl.action;

import com.luciad.view.opengl.ILcdGLLayer;
import com.luciad.view.opengl.ILcdGLView;

import java.util.EventObject;

/**
 * Event sent by an {@link ALcdGLFitAction} when it fits a view on a layer. The source is the action.
 */
public class TLcdGLFitEvent extends EventObject {

  private final ILcdGLView view;
  private final ILcdGLLayer layer;

  /**
   * The listener is told which view is changed and which layer it is fitted on.
   */
  public TLcdGLFitEvent(ALcdGLFitAction aSource, ILcdGLView aView, ILcdGLLayer aLayer) {
    // The source is the action, so listeners reach it through getSource().
    super(aSource);
    view = aView;
    layer = aLayer;
  }

  /**
   * @return the view that is fitted.
   */
  public ILcdGLView getView() {
    return view;
  }

  /**
   * @return the layer the view is fitted on.
   */
  public ILcdGLLayer getLayer() {
    return layer;
  }
}
