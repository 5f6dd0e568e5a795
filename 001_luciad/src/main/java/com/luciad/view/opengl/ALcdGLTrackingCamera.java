package com.luciad.view.opengl;

import com.luciad.model.ILcdModel;
import com.luciad.model.ILcdModelListener;
import com.luciad.model.ILcdModelReference;
import com.luciad.model.TLcdModelChangedEvent;
import com.luciad.reference.ILcdGeoReference;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.shape.ILcdBounded;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.ILcdPointList;
import com.luciad.shape.ILcdShape;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.TLcdGeoReference2GeoReference;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.ILcdXYZWorldReference;

import java.lang.ref.WeakReference;

/**
 * <p>Abstract GL camera that is able to track one or more objects of the scene.<br>
 * The <code>ALcdGLTrackingCamera</code> keeps track of the objects passed to
 * {@link #setTrackedObjects(Object[], ILcdModel[])}, and updates itself whenever one of the
 * corresponding models changes. Subclasses decide how the camera is updated in {@link #updateCamera()}.</p>
 */
public abstract class ALcdGLTrackingCamera extends TLcdGLCamera {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(ALcdGLTrackingCamera.class.getName());

  //converter from the object reference to the world reference
  private final TLcdGeoReference2GeoReference geoConverter = new TLcdGeoReference2GeoReference();
  //world reference for the tracking camera
  private final ILcdXYZWorldReference worldReference;

  //models and tracked objects
  private ILcdModel[] models;
  private Object[] trackedObjects;
  //model listeners
  private ILcdModelListener modelListener;
  //the reference in which the bounds of the tracked objects are computed
  private ILcdModelReference objectReference = new TLcdGeodeticReference();

  /**
   * Constructor.
   * @param aWorldReference aWorldReference
   */
  public ALcdGLTrackingCamera(ILcdXYZWorldReference aWorldReference) {
    // The world reference must be an ILcdGeoReference; anything else fails here with a
    // ClassCastException.
    worldReference = aWorldReference;
    geoConverter.setDestinationReference((ILcdGeoReference) worldReference);
    // The listener refers to this camera only weakly, so registering it on models does not keep an
    // otherwise unused camera alive.
    modelListener = new CameraModelListener(this);
  }

  /**
   * Returns the world reference.
   * @return the world reference
   */
  public ILcdXYZWorldReference getWorldReference() {
    return worldReference;
  }

  /**
   * Activates tracking of the objects specified in the <code>aTrackedObjects</code> array.
   * The tracking camera takes all the objects that you have specified into account
   * (not only the first one). The entries
   * in the <code>aTrackedObjects</code> array are treated as 1-to-1 pairs with the
   * <code>aModels</code> array, which specifies in which model each object can
   * be found.
   * @param aTrackedObjects the objects that will be tracked
   * @param aModels the corresponding models
   */
  public void setTrackedObjects(Object[] aTrackedObjects, ILcdModel[] aModels) {
    // Identity check, not equals: passing the same array instances again is a no-op, so arrays
    // edited in place do not re-register listeners or trigger an update.
    if (trackedObjects == aTrackedObjects && models == aModels) return;
    // remove model listeners
    if (models != null) for (ILcdModel fModel : models) {
      fModel.removeModelListener(modelListener);
    }
    this.trackedObjects = aTrackedObjects;
    this.models = aModels;
    // add model listeners
    if (aModels != null) for (ILcdModel aModel : aModels) {
      aModel.addModelListener(modelListener);
    }
    //update the camera
    if (aTrackedObjects != null && aModels != null) {
      updateCamera();
    }
  }

  /**
   * Returns the objects that are currently being tracked.
   * @return the objects that are currently being tracked
   */
  public Object[] getTrackedObjects() {
    return trackedObjects;
  }

  /**
   * Returns the models that contain the objects currently being tracked.
   * @return the models that contain the objects currently being tracked
   */
  public ILcdModel[] getModels() {
    return models;
  }

  /**
   * Returns a <code>ILcdPoint</code> representing the point that the camera needs to look at, expressed
   * in the <code>ILcdXYZWorldReference</code> of this camera.
   * The default implementation takes the center of the combined bounds of all tracked objects.
   * @return a reference point at which this camera will be aimed when it is updated, or <code>null</code>
   * if it cannot be determined
   */
  protected ILcdPoint chooseTargetPoint() {

    // add bounds to determine center point
    ILcdBounds bounds = computeWorldBounds(trackedObjects, models);
    // Null when there are no objects, or when none of them is a shape, bounded or point list, or
    // when every conversion failed.
    if (bounds == null) return null;
    //compute the center point in object coordinates
    // take origin coordinates
    ILcdPoint bOri = bounds.getLocation();
    //plus half of the width, height and depth
    TLcdXYZPoint objectPoint = new TLcdXYZPoint(bOri.getX() + bounds.getWidth() / 2,
                                                bOri.getY() + bounds.getHeight() / 2,
                                                getAltitudeExaggerationFactor() * (bOri.getZ() + bounds.getDepth() / 2));

    TLcdXYZPoint worldPoint = new TLcdXYZPoint();
    // The source reference is set on every call because the converter is shared; the destination
    // was fixed once in the constructor.
    geoConverter.setSourceReference(objectReference);
    try {
      geoConverter.sourcePoint2destinationSFCT(objectPoint, worldPoint);
      return worldPoint;
    }
    catch (TLcdOutOfBoundsException e) {
      //ignore
    }

    // Reached only when the center cannot be expressed in the world reference; callers must handle
    // a null target.
    return null;
  }

  /**
   * Updates the camera. Every time something changes that warrants an update of the camera,
   * this method will be called.
   */
  protected abstract void updateCamera();

  /**
   * Computes the bounds of the given objects, expressed in the object reference.
   */
  private ILcdBounds computeWorldBounds(Object[] aObjects, ILcdModel[] aModels) {
    // collect locations of the tracked objects
    // and determine bounds
    TLcdXYZBounds bounds = null;
    //converter from model reference to object reference
    TLcdGeoReference2GeoReference o2o = new TLcdGeoReference2GeoReference();
    o2o.setDestinationReference(objectReference);

    // The object and model arrays are walked with one index, so the model array must be at least
    // as long as the object array or this throws ArrayIndexOutOfBoundsException.
    for (int i = 0; i < aObjects.length; i++) {
      try {
        // Each object is converted from its own model's reference, so objects from models in
        // different references can share one bounds.
        o2o.setSourceReference(aModels[i].getModelReference());
        Object obj = aObjects[i];
        //check if the tracking object is a shape
        if (obj instanceof ILcdShape) {
          ILcdPoint focusPoint = ((ILcdShape) obj).getFocusPoint();
          //object point
          TLcdXYZPoint worldFocusPoint = new TLcdXYZPoint();
          //convert it to the object reference
          o2o.sourcePoint2destinationSFCT(focusPoint, worldFocusPoint);
          //extend the bounds
          if (bounds == null) {
            // The first point starts zero-size bounds that later points grow; starting from an
            // empty bounds would wrongly include the origin.
            bounds = new TLcdXYZBounds(worldFocusPoint, 0, 0, 0);
          }
          else {
            bounds.setToIncludePoint3D(worldFocusPoint);
          }

        }
        else if (obj instanceof ILcdBounded) {
          ILcdBounds elemBounds = ((ILcdBounded) obj).getBounds();
          TLcdXYZBounds worldBounds = new TLcdXYZBounds();
          o2o.sourceBounds2destinationSFCT(elemBounds, worldBounds);
          if (bounds == null) {
            bounds = new TLcdXYZBounds(worldBounds);
          }
          else {
            bounds.setTo3DUnion(worldBounds);
          }
        }
        else if (obj instanceof ILcdPointList){
          ILcdPointList plist = (ILcdPointList) obj;
          for (int j = 0; j < plist.getPointCount(); j++) {
            TLcdXYZPoint worldPoint = new TLcdXYZPoint();
            //convert it to the object reference
            o2o.sourcePoint2destinationSFCT(plist.getPoint(j), worldPoint);
            //extend the bounds
            if (bounds == null) {
              bounds = new TLcdXYZBounds(worldPoint, 0, 0, 0);
            }
            else {
              bounds.setToIncludePoint3D(worldPoint);
            }

          }
        }
      }
      catch (TLcdOutOfBoundsException e) {
        // A failed conversion only logs and skips this object, so the remaining objects still
        // contribute to the bounds.
        sLogger.error("Cannot convert model target point to world coordinates: " + e.getMessage());
      } catch (TLcdNoBoundsException e) {
        sLogger.error("Cannot convert model target bounds to world coordinates: " + e.getMessage());
      }
    }
    return bounds;
  }

  /**
   * Static so it holds no strong reference to the enclosing camera.
   */
  private static class CameraModelListener implements ILcdModelListener {

    WeakReference<ALcdGLTrackingCamera> camera;

    CameraModelListener(ALcdGLTrackingCamera aCamera) {
      camera = new WeakReference<ALcdGLTrackingCamera>(aCamera);
    }

    // Implementation for the ILcdModelListener interface.
    @Override
    public void modelChanged(TLcdModelChangedEvent aModelChangedEvent) {
      // Once the camera has been collected, the listener removes itself lazily from the first
      // model that reports a change; other models keep it until they change too.
      if (camera.get() == null) {
        aModelChangedEvent.getModel().removeModelListener(this);
      }
      else {
        // Every model change, whatever object it concerns, triggers a full camera update.
        camera.get().updateCamera();
      }
    }

  }

}
