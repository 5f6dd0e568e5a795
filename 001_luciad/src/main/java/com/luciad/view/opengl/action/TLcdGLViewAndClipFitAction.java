package com.luciad.view.opengl.action;

import com.luciad.shape.ILcdBounds;
import com.luciad.view.opengl.ILcdGLLayer;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLI18N;

/**
 * <p>This action both uses {@link TLcdGLViewFitAction} and {@link TLcdGLClippingPlanesFitAction}
 * to fit some layers in a GL view.</p>
 */
public final class TLcdGLViewAndClipFitAction extends ALcdGLFitAction {

  /**
   * The margin accessors read and write only this clipping fit action, so the view fit is never
   * affected by the margin.
   */
  private TLcdGLClippingPlanesFitAction clippingPlanesFitAction = new TLcdGLClippingPlanesFitAction();
  private TLcdGLViewFitAction viewFitAction = new TLcdGLViewFitAction();

  /**
   * Create a new <code>TLcdGLViewAndClipFitAction</code>.
   */
  public TLcdGLViewAndClipFitAction() {
    this(null);
  }

  /**
   * Create a new <code>TLcdGLViewAndClipFitAction</code> for the given view.
   *
   * @param aGLView view that this action will try to fit on the previously defined bounds
   */
  public TLcdGLViewAndClipFitAction(ILcdGLView aGLView) {
    super(TLcdGLI18N.getString("view_clip_fit_action_message"));
    setName(TLcdGLI18N.getString("view_clip_fit_action_name"));
    setDisplayName(TLcdGLI18N.getString("view_clip_fit_action_display_name"));
    setShortDescription(TLcdGLI18N.getString("view_clip_fit_action_short_description"));
    setLongDescription(TLcdGLI18N.getString("view_clip_fit_action_long_description"));

    setView(aGLView);

    // This listener fires only for fits run through the inner view fit action; fit(aBounds, aView,
    // aLayers) below calls the clipping fit directly.
    addViewFitActionListener(new ILcdGLFitActionListener() {
      @Override
      public void preFit(TLcdGLFitEvent aEvent) {}

      @Override
      public void postFit(TLcdGLFitEvent aEvent) {
        // After a view fit, also fit the clipping planes on the fitted layer and view.
        clippingPlanesFitAction.setLayer(aEvent.getLayer());
        clippingPlanesFitAction.setView(aEvent.getView());
        clippingPlanesFitAction.fit();
      }
    });
  }

  /**
   * Fit the GL view of this action with the view fit action and the clipping planes fit action.
   *
   * @param aBounds the bounds to fit the view upon
   * @param aView   the GL view to change
   * @param aLayers the layers the bounds point to
   */
  @Override
  protected void fit(ILcdBounds aBounds, ILcdGLView aView, ILcdGLLayer[] aLayers) {
    // The view is fitted before the clipping planes, so the planes are computed for the camera
    // position that results from the view fit.
    viewFitAction.fit(aBounds, aView, aLayers);
    clippingPlanesFitAction.fit(aBounds, aView, aLayers);
  }

  /**
   * Returns the margin used for the fit action.
   *
   * @return Returns the margin used for the fit action.
   */
  public double getMargin() {
    return clippingPlanesFitAction.getMargin();
  }

  /**
   * Sets the margin used for the fit action.
   *
   * @param aMargin the new value for the margin.
   */
  public void setMargin(double aMargin) {
    clippingPlanesFitAction.setMargin(aMargin);
  }

}
