package com.luciad.view.opengl.swing.navigationcontrols;

import com.luciad.gui.swing.navigationcontrols.ALcdZoomNavigationControl;
import com.luciad.shape.shape2D.ILcd2DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.height.ILcdModelHeightProviderFactory;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.controller.composite.ALcdGLControllerAction;
import com.luciad.view.opengl.controller.composite.ILcdGLCameraValidator;
import com.luciad.view.opengl.controller.composite.TLcdGLZoomControllerAction;

import java.io.IOException;

/**
 * {@link ALcdZoomNavigationControl} implementation which changes the {@link com.luciad.view.opengl.ILcdGLView} 3D camera.
 */
public class TLcdGLZoomNavigationControl extends ALcdZoomNavigationControl {

  /**
   * Slightly lower than the 0.50 used by the pan and compass controls, so zooming steps a little
   * more slowly.
   */
  private static final double DEFAULT_SCALE = 0.45;
  private ILcdGLView glView;
  private ZoomDragAdapter dragAdapter;

  /**
   * Creates a new zoom navigation control from a set of icons located in the given directory.
   *
   * @param aImagePath         Path of zoom icon images used in navigation control.
   * @param aGLView            {@link com.luciad.view.opengl.ILcdGLView} instance used to create the control.
   * @param aHeightProviderFactory The given {@link ILcdModelHeightProviderFactory} factory used by this control.
   *                              If null, no elevation provider is used by the camera validator.
   *
   * @throws IOException Thrown if any of the icon images can not be located under the given directory.
   */
  public TLcdGLZoomNavigationControl(String aImagePath, ILcdGLView aGLView, ILcdModelHeightProviderFactory aHeightProviderFactory) throws IOException {
    // The validator gets a null elevation provider when the factory or the view is null.
    this(aImagePath, aGLView, NavigationControlSupport.createCameraValidator(aGLView, aHeightProviderFactory));
  }

  /**
   * Creates a new zoom navigation control from a set of icons located in the given directory.
   *
   * @param aImagePath         Path of zoom icon images used in navigation control.
   * @param aGLView            {@link com.luciad.view.opengl.ILcdGLView} instance used to create the control.
   * @param aCameraValidator   The camera validator to use when navigation happens using this control.
   *
   * @throws IOException Thrown if any of the icon images can not be located under the given directory.
   */
  public TLcdGLZoomNavigationControl(String aImagePath, ILcdGLView aGLView, ILcdGLCameraValidator aCameraValidator) throws IOException {
    super(aImagePath);
    glView = aGLView;

    ALcdGLControllerAction zoomaction = new TLcdGLZoomControllerAction(false);
    zoomaction.setCursor(null);
    zoomaction.setCameraValidator(aCameraValidator);
    // Started once here; the drag adapter then drives the action on every render while interaction
    // is active.
    zoomaction.startInteraction(aGLView);
    dragAdapter = new ZoomDragAdapter(zoomaction, DEFAULT_SCALE);
  }

  protected void startInteraction() {
    dragAdapter.init();
    // Removing first means a second start does not register the drag adapter twice.
    glView.removeViewListener(dragAdapter);
    glView.addViewListener(dragAdapter);
    // The repaint triggers postRender, which keeps zooming until endInteraction removes the
    // listener.
    glView.repaint();
  }

  protected void endInteraction() {
    glView.removeViewListener(dragAdapter);
  }

  private class ZoomDragAdapter extends NavigationViewAdapter {
    ILcd2DEditablePoint fPoint = new TLcdXYZPoint();

    ZoomDragAdapter(ALcdGLControllerAction aControllerAction, double aScale) {
      super(aControllerAction, aScale);
    }

    /**
     * Zoom is driven only by vertical motion, so there is never a horizontal offset.
     */
    double getDeltaX() {
      return 0;
    }

    double getDeltaY() {
      // The negated zoom value becomes the vertical drag offset, scaled by the elapsed time.
      return -getZoom();
    }
  }

}
