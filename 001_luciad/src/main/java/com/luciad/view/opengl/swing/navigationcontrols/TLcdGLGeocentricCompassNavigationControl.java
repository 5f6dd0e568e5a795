package com.luciad.view.opengl.swing.navigationcontrols;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.gui.swing.navigationcontrols.ALcdCompassNavigationControl;
import com.luciad.internal.view.TLinIntersectionUtil;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.height.ILcdModelHeightProviderFactory;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLGeocentricFixedReferenceCameraAdapter;
import com.luciad.view.opengl.controller.composite.ALcdGLControllerAction;
import com.luciad.view.opengl.controller.composite.ILcdGLCameraValidator;
import com.luciad.view.opengl.controller.composite.TLcdGLGeocentricRotationControllerAction;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * {@link ALcdCompassNavigationControl} implementation which manipulates the {@link ILcdGLView} 3D camera
 * of a view with a geocentric world reference.
 */
public class TLcdGLGeocentricCompassNavigationControl extends ALcdCompassNavigationControl {

  /**
   * Scale applied to the elapsed milliseconds in NavigationViewAdapter before the drag offset is
   * multiplied, so a larger value rotates faster per frame.
   */
  private static final double DEFAULT_SCALE = 0.50;
  private ILcdGLView glView;
  private GeocentricYawChangeListener yawListener;
  private GeocentricDragAdapter dragAdapter;
  private TLcdGLGeocentricFixedReferenceCameraAdapter cameraAdapter;

  /**
   * Creates a compass control from a set of icons located in the given directory.
   *
   * @param aImagePath         Path of compass icon images used in navigation control.
   * @param aGLView             {@link com.luciad.view.opengl.ILcdGLView} instance used to create the control.
   * @param aHeightProviderFactory The given {@link ILcdModelHeightProviderFactory} factory used by this control.
   *                              If null, no elevation provider is used by the camera validator.
   *
   * @throws IOException Thrown if any of the icon images can not be located under the given directory.
   */
  public TLcdGLGeocentricCompassNavigationControl(String aImagePath, ILcdGLView aGLView, ILcdModelHeightProviderFactory aHeightProviderFactory) throws IOException {
    // The validator gets a null elevation provider when the factory or the view is null.
    this(aImagePath, aGLView, NavigationControlSupport.createCameraValidator(aGLView, aHeightProviderFactory));
  }

  /**
   * Creates a compass control from a set of icons located in the given directory.
   *
   * @param aImagePath         Path of compass icon images used in navigation control.
   * @param aGLView             {@link com.luciad.view.opengl.ILcdGLView} instance used to create the control.
   * @param aCameraValidator   The camera validator to use when navigation happens using this control.
   *
   * @throws IOException Thrown if any of the icon images can not be located under the given directory.
   */
  public TLcdGLGeocentricCompassNavigationControl(String aImagePath, ILcdGLView aGLView, ILcdGLCameraValidator aCameraValidator) throws IOException {
    super(aImagePath);
    yawListener = new GeocentricYawChangeListener();
    glView = aGLView;
    // Rebuilds the camera adapter whenever the view's "Camera" property changes, so the compass
    // never keeps following a camera the view has replaced.
    glView.addPropertyChangeListener(new GeocentricCameraChangeListener());
    // The rotation action is started once here; after that the drag adapter drives it on every
    // render while interaction is active.
    ALcdGLControllerAction rotateAction = new TLcdGLGeocentricRotationControllerAction(false);
    rotateAction.setCursor(null);
    rotateAction.setCameraValidator(aCameraValidator);
    rotateAction.startInteraction(aGLView);
    dragAdapter = new GeocentricDragAdapter(rotateAction, DEFAULT_SCALE);
    // Must come after yawListener and glView are assigned, because it registers the listener and
    // reads the view's camera.
    recreateCameraAdapter();
  }

  /**
   * Called by the base class when the compass angle changes; pushes the new angle into the camera
   * yaw.
   */
  protected void angleChanged() {
    updateYawFromAngle();
  }

  protected void interactionStarted() {
    dragAdapter.init();
    // Removing first means a second start does not register the drag adapter twice.
    glView.removeViewListener(dragAdapter);
    glView.addViewListener(dragAdapter);
    // The repaint triggers postRender, which rotates a step and repaints again, so rotation
    // continues until interactionTerminated removes the listener.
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
    recenterReferencePoint(); //Places the reference point on the ellipsoid
    // The cast assumes a geocentric world reference; the factory only picks this class in that
    // case.
    cameraAdapter =
        new TLcdGLGeocentricFixedReferenceCameraAdapter(
            (ILcdGeocentricReference) glView.getXYZWorldReference(),
            glView.getCamera()
        );
    cameraAdapter.addChangeListener(yawListener);
    setAngle(getAngleFromYaw());
  }

  //Sets the reference point to the intersection of the ray shot from the eyeposition in direction of ref point with the ellipsoid.
  private void recenterReferencePoint() {
    ILcdPoint eye = glView.getCamera().getEyePoint();
    ILcdPoint reference = glView.getCamera().getReferencePoint();
    ILcdEllipsoid ellipsoid = ((ILcdGeocentricReference) glView.getXYZWorldReference()).getGeodeticDatum().getEllipsoid();
    TLcdXYZPoint newRef = new TLcdXYZPoint();
    TLinIntersectionUtil.rayEllipsoidIntersection(eye, reference, ellipsoid, newRef);
    glView.getCamera().setReferencePoint(newRef);
  }

  //From the Yaw of the view to the angle of the Compass.
  private double getAngleFromYaw() {
    // Example: a yaw of 90 degrees gives a compass angle of -π/2 radians.
    double yaw = cameraAdapter.getYaw();
    return -Math.toRadians(yaw); //the compass angle runs opposite to the view's yaw
  }

  //Updates the view's Yaw according to the angle of the compass.
  private void updateYawFromAngle() {
    // Collecting changes makes the yaw change land as a single update through
    // applyCollectedChanges. Example: a compass angle of π/2 sets the yaw to -90 degrees.
    cameraAdapter.setCollectChanges(true);
    cameraAdapter.setYaw(-Math.toDegrees(getAngle()));
    cameraAdapter.setCollectChanges(false);
    cameraAdapter.applyCollectedChanges();
  }



  /**
   * Keeps the compass needle in step when the camera yaw is changed by anything else.
   */
  private class GeocentricYawChangeListener implements ChangeListener {
    public void stateChanged(ChangeEvent e) {
      setAngle(getAngleFromYaw());
    }
  }

  private class GeocentricCameraChangeListener implements PropertyChangeListener {

    public void propertyChange(PropertyChangeEvent evt) {
      if ("Camera".equals(evt.getPropertyName())){
        recreateCameraAdapter();
      }
    }
  }

  /**
   * Rotation speed follows the drag point's offset as returned by getPoint, with no sign change.
   */
  private class GeocentricDragAdapter extends NavigationViewAdapter {

    GeocentricDragAdapter(ALcdGLControllerAction aControllerAction, double aScale) {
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
