package com.luciad.view.opengl.swing.navigationcontrols;

import com.luciad.gui.swing.navigationcontrols.ALcdCompassNavigationControl;
import com.luciad.util.height.ILcdModelHeightProviderFactory;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLCartesianFixedReferenceCameraAdapter;
import com.luciad.view.opengl.controller.composite.ALcdGLControllerAction;
import com.luciad.view.opengl.controller.composite.ILcdGLCameraValidator;
import com.luciad.view.opengl.controller.composite.TLcdGLRotationControllerAction;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * {@link ALcdCompassNavigationControl} implementation which manipulates the {@link ILcdGLView} 3D camera
 * of a view with a non-geocentric world reference.
 */
public class TLcdGLGridCompassNavigationControl extends ALcdCompassNavigationControl {

  /**
   * Scale applied to the elapsed milliseconds before the drag offset is multiplied.
   */
  private static final double DEFAULT_SCALE = 0.50;
  private ILcdGLView glView;
  private GridYawChangeListener yawListener;
  private GridDragAdapter dragAdapter;
  private TLcdGLCartesianFixedReferenceCameraAdapter cameraAdapter;

  /**
   * Creates a compass control from a set of icons located in the given directory.
   *
   * @param aImagePath         Path of compass icon images used in navigation control.
   * @param aGLView            {@link com.luciad.view.opengl.ILcdGLView} instance used to create the control.
   * @param aHeightProviderFactory The given {@link ILcdModelHeightProviderFactory} factory used by this control.
   *                              If null, no elevation provider is used by the camera validator.
   *
   * @throws IOException Thrown if any of the icon images can not be located under the given directory.
   */
  public TLcdGLGridCompassNavigationControl(String aImagePath, ILcdGLView aGLView, ILcdModelHeightProviderFactory aHeightProviderFactory) throws IOException {
    // The validator gets a null elevation provider when the factory or the view is null.
    this(aImagePath, aGLView, NavigationControlSupport.createCameraValidator(aGLView, aHeightProviderFactory));
  }

  /**
   * Creates a compass control from a set of icons located in the given directory.
   *
   * @param aImagePath         Path of compass icon images used in navigation control.
   * @param aGLView            {@link com.luciad.view.opengl.ILcdGLView} instance used to create the control.
   * @param aCameraValidator   The camera validator to use when navigation happens using this control.
   *
   * @throws IOException Thrown if any of the icon images can not be located under the given directory.
   */
  public TLcdGLGridCompassNavigationControl(String aImagePath, ILcdGLView aGLView, ILcdGLCameraValidator aCameraValidator) throws IOException {
    super(aImagePath);
    yawListener = new GridYawChangeListener();
    glView = aGLView;
    // Rebuilds the camera adapter whenever the view's "Camera" property changes.
    glView.addPropertyChangeListener(new GridCameraChangeListener());
    ALcdGLControllerAction rotateAction = new TLcdGLRotationControllerAction();
    rotateAction.setCursor(null);
    rotateAction.setCameraValidator(aCameraValidator);
    rotateAction.startInteraction(aGLView);
    dragAdapter = new GridDragAdapter(rotateAction, DEFAULT_SCALE);
    // Must come after yawListener and glView are assigned, because it registers the listener and
    // reads the view's camera.
    recreateCameraAdapter();
  }

  protected void angleChanged() {
    updateYawFromAngle();
  }

  protected void interactionStarted() {
    dragAdapter.init();
    // Removing first means a second start does not register the drag adapter twice.
    glView.removeViewListener(dragAdapter);
    glView.addViewListener(dragAdapter);
    // The repaint triggers postRender, which keeps stepping the rotation until
    // interactionTerminated removes the listener.
    glView.repaint();
  }

  protected void interactionTerminated() {
    glView.removeViewListener(dragAdapter);
  }

  private void recreateCameraAdapter() {
    // On the first call, from the constructor, there is no adapter yet to detach from.
    if (cameraAdapter != null) {
      cameraAdapter.removeChangeListener(yawListener);
    }
    // Unlike the geocentric control, no reference point is moved onto an ellipsoid before the
    // adapter is built.
    cameraAdapter = new TLcdGLCartesianFixedReferenceCameraAdapter(glView.getCamera());
    cameraAdapter.addChangeListener(yawListener);
    setAngle(getAngleFromYaw());
  }

  //From the Yaw of the view to the angle of the Compass.
  private double getAngleFromYaw() {
    double yaw = cameraAdapter.getYaw();
    // Unlike the geocentric control, angle and yaw have the same sign: a yaw of 90 degrees gives
    // π/2 radians.
    return Math.toRadians(yaw);
  }

  //Updates the view's Yaw according to the angle of the compass.
  private void updateYawFromAngle() {
    // Collecting changes makes the yaw change land as a single update. Example: a compass angle of
    // π/2 sets the yaw to 90 degrees.
    cameraAdapter.setCollectChanges(true);
    cameraAdapter.setYaw(Math.toDegrees(getAngle()));
    cameraAdapter.setCollectChanges(false);
    cameraAdapter.applyCollectedChanges();
  }

  /**
   * Keeps the compass needle in step when the camera yaw is changed by anything else.
   */
  private class GridYawChangeListener implements ChangeListener {
    public void stateChanged(ChangeEvent e) {
      setAngle(getAngleFromYaw());
    }
  }

  private class GridCameraChangeListener implements PropertyChangeListener {

    public void propertyChange(PropertyChangeEvent evt) {
      if ("Camera".equals(evt.getPropertyName())) {
        recreateCameraAdapter();
      }
    }
  }

  private class GridDragAdapter extends NavigationViewAdapter {

    GridDragAdapter(ALcdGLControllerAction aControllerAction, double aScale) {
      super(aControllerAction, aScale);
    }

    double getDeltaX() {
      return getPoint().getX();
    }

    double getDeltaY() {
      return getPoint().getY();
    }
  }
}
