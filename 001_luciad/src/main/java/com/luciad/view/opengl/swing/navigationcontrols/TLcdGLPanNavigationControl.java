package com.luciad.view.opengl.swing.navigationcontrols;

import com.luciad.gui.swing.navigationcontrols.ALcdPanNavigationControl;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.util.height.ILcdModelHeightProviderFactory;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.controller.composite.ALcdGLControllerAction;
import com.luciad.view.opengl.controller.composite.ILcdGLCameraValidator;
import com.luciad.view.opengl.controller.composite.TLcdGLGeocentricPanControllerAction;
import com.luciad.view.opengl.controller.composite.TLcdGLPanControllerAction;

import java.io.IOException;

/**
 * {@link ALcdPanNavigationControl} implementation which moves the {@link com.luciad.view.opengl.ILcdGLView} 3D camera.
 */
public class TLcdGLPanNavigationControl extends ALcdPanNavigationControl {

  /**
   * Scale applied to the elapsed milliseconds before the drag offset is multiplied.
   */
  private static final double DEFAULT_SCALE = 0.50;
  private ILcdGLView glView;
  private PanDragAdapter dragAdapter;

  /**
   * Creates a new pan navigation control from a set of icons located in the given directory.
   * A geocentric pan action is used when the view has a geocentric world reference.
   *
   * @param aImagePath         Path of pan icon images used in navigation control.
   * @param aGLView            {@link com.luciad.view.opengl.ILcdGLView} instance used to create the control.
   * @param aHeightProviderFactory The given {@link ILcdModelHeightProviderFactory} factory used by this control.
   *                              If null, no elevation provider is used by the camera validator.
   *
   * @throws IOException Thrown if any of the icon images can not be located under the given directory.
   */
  public TLcdGLPanNavigationControl(String aImagePath, ILcdGLView aGLView, ILcdModelHeightProviderFactory aHeightProviderFactory) throws IOException {
    // The validator gets a null elevation provider when the factory or the view is null.
    this(aImagePath, aGLView, NavigationControlSupport.createCameraValidator(aGLView, aHeightProviderFactory));
  }

  /**
   * Creates a new pan navigation control from a set of icons located in the given directory.
   * A geocentric pan action is used when the view has a geocentric world reference.
   *
   * @param aImagePath         Path of pan icon images used in navigation control.
   * @param aGLView            {@link com.luciad.view.opengl.ILcdGLView} instance used to create the control.
   * @param aCameraValidator   The camera validator to use when navigation happens using this control.
   *
   * @throws IOException Thrown if any of the icon images can not be located under the given directory.
   */
  public TLcdGLPanNavigationControl(String aImagePath, ILcdGLView aGLView, ILcdGLCameraValidator aCameraValidator) throws IOException {
    super(aImagePath);
    glView = aGLView;

    ALcdGLControllerAction panAction;

    // A geocentric world reference gets the geocentric pan action; any other reference gets the
    // plain pan action.
    if (glView.getXYZWorldReference() instanceof ILcdGeocentricReference){
      panAction = new TLcdGLGeocentricPanControllerAction();
    }else {
      panAction = new TLcdGLPanControllerAction();
    }
    panAction.setCursor(null);
    panAction.setCameraValidator(aCameraValidator);
    // Started once here; the drag adapter then drives the action on every render while interaction
    // is active.
    panAction.startInteraction(glView);
    dragAdapter = new PanDragAdapter(panAction, DEFAULT_SCALE);

  }

  public void interactionStarted() {
    dragAdapter.init();
    // Removing first means a second start does not register the drag adapter twice.
    glView.removeViewListener(dragAdapter);
    glView.addViewListener(dragAdapter);
    // The repaint triggers postRender, which keeps panning until interactionStopped removes the
    // listener.
    glView.repaint();
  }

  public void interactionStopped() {
    glView.removeViewListener(dragAdapter);
  }

  private class PanDragAdapter extends NavigationViewAdapter {

    PanDragAdapter(ALcdGLControllerAction aControllerAction, double aScale) {
      super(aControllerAction, aScale);
    }

    /**
     * Negated, unlike the compass adapters, so the pan action gets the opposite of the drag
     * point's offset.
     */
    double getDeltaX() {
      return -getPoint().getX();
    }

    double getDeltaY() {
      return -getPoint().getY();
    }
  }
}
