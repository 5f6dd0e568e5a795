package com.luciad.internal.view.opengl;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.geodesy.TLcdEllipsoid;
import com.luciad.reference.ILcdGeoReference;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdLonLatHeightPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLCamera;
import com.luciad.view.opengl.TLcdGLCartesianFixedReferenceCameraAdapter;
import com.luciad.view.opengl.TLcdGLGeocentricFixedReferenceCameraAdapter;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

/**
 * Internally used class that resizes the virtual camera to fit in the current frame buffer.
 */
public class FrameBufferCameraFitter {

  private static final double EPSILON = 1e-10;

  /**
   * Upper limit on the pitch that adjustPitch applies.
   */
  private static final double MAX_PITCH = -1;

  // ------------------------------------------------------------------------------
  // CONSTRUCTION
  // ------------------------------------------------------------------------------

  /**
   * Creates a frame buffer camera fitter instance
   *
   * @param aFrameBufferObject frame buffer that will be used to fit the camera
   */
  public FrameBufferCameraFitter(ILinGLFrameBufferObject aFrameBufferObject) {
    frameBuffer = aFrameBufferObject;
  }

  public void setSize(int aWidth, int aHeight) {
    size.setSize(aWidth, aHeight);
  }

  public void setSize(double aWidth, double aHeight) {
    size.setSize(aWidth, aHeight);
  }

  public ILinGLFrameBufferObject getFrameBuffer() {
    return frameBuffer;
  }

  public ILcdGLCamera getCamera() {
    return camera;
  }

  public void readDepthBuffer() {
    if (view == null) {
      return;
    }

    int width = view.getWidth();
    int height = view.getHeight();
    // Only the bottom row of the view is read (readDepthPixels counts rows from the top);
    // collectDepthSamples uses this row and expects exactly one value per column.
    int y = height - 1;
    depthBuffer = readDepthPixels(view.getGLDrawable(), 0, y, width, 1);
  }

  public void attachView(ILcdGLView aView) {
    view = aView;
    setSize(view.getWidth(), view.getHeight());

    ILcdGeoReference worldRef = (ILcdGeoReference) aView.getXYZWorldReference();
    if (worldRef.getGeodeticDatum() != null) {
      fEllipsoid = worldRef.getGeodeticDatum().getEllipsoid();
    } else {
      fEllipsoid = new TLcdEllipsoid();
    }

    // Copy the camera.
    ILcdGLCamera camera = aView.getCamera();
    // The camera is cloned only on the first attach; later attaches reuse the same instance and
    // overwrite its state. Width and height come from size, which the previous fit may have
    // enlarged.
    if (this.camera == null) {
      try {
        this.camera = (TLcdGLCamera) camera.clone();
      } catch (CloneNotSupportedException ignored) {
      }
    }

    this.camera.setEyePoint(camera.getEyePoint());
    this.camera.setReferencePoint(camera.getReferencePoint());
    this.camera.setUpVector(camera.getUpVector());
    this.camera.setNear(camera.getNear());
    this.camera.setFar(camera.getFar());
    this.camera.setFov(camera.getFov());
    this.camera.setWidth((int) size.getWidth());
    this.camera.setHeight((int) size.getHeight());

    fitCameraToFrameBuffer();
  }

  // ------------------------------------------------------------------------------
  // IMPLEMENTATION
  // ------------------------------------------------------------------------------

  private void adjustPitch(ILcdGLView aGLView) {
    if (isGeocentric()) {
      ILcdGeocentricReference ref = (ILcdGeocentricReference) aGLView.getXYZWorldReference();
      TLcdGLGeocentricFixedReferenceCameraAdapter adapter =
          new TLcdGLGeocentricFixedReferenceCameraAdapter(ref, camera);
      double pitch = adapter.getPitch();

      // Print the pitch when it is above -15 degrees.
      if (pitch > -15) {
        System.out.println(pitch);
      }

      // The pitch is capped at MAX_PITCH, then the adapter is detached from the camera.
      pitch = Math.min(pitch, MAX_PITCH);
      adapter.setPitch(pitch);
      adapter.setCamera(null);
    } else {
      TLcdGLCartesianFixedReferenceCameraAdapter adapter = new TLcdGLCartesianFixedReferenceCameraAdapter(camera);

      double pitch = adapter.getPitch();
      pitch = Math.min(pitch, MAX_PITCH);
      adapter.setPitch(pitch);
      adapter.setCamera(null);
    }
  }

  private void fitCameraToFrameBuffer() {
    // World locations.
    ArrayList<TLcdXYZPoint> worldPoints = new ArrayList<>();
    // Location in the view.
    ArrayList<ILcdPoint> viewPoints = new ArrayList<>();

    double width = view.getWidth();
    double height = view.getHeight();

    // Collect the world points.
    if (isGeocentric()) {
      // Geocentric worlds contribute sampled outline points on the ellipsoid; other worlds
      // contribute the grid bounds clipped to the frustum.
      collectHorizonPoints(worldPoints);
    } else {
      collectFrustumPoints(worldPoints);
    }

    // Depth samples from the bottom row of the view are added so visible terrain near the lower edge
    // is also kept inside the fitted view.
    collectDepthSamples(worldPoints);

    // Project back into view space.
    projectToView(worldPoints, viewPoints);

    double fov = camera.getFov();
    double tanFov = Math.tan(Math.toRadians(fov / 2));
    double newTanFovY = tanFov;
    // Ratios start at 1 so the field of view and size only ever grow, never shrink.
    double maxRatioY = 1;
    double newTanFovX = tanFov;
    double maxRatioX = 1;

    double minX = Double.MAX_VALUE;
    double maxX = -Double.MAX_VALUE;

    // Find the recommended fields of view.
    for (ILcdPoint vp : viewPoints) {
      double x = vp.getX();
      double y = vp.getY();

      minX = Math.min(x, minX);
      maxX = Math.max(x, maxX);

      // If the point lies above or below the view, adjust the field of view
      if (y < 0 || y > height) {
        // The ratio compares the point's distance from the view centre with the half-height. For
        // example, with height 600 and y = -150: half-height 450 / 300 = 1.5, so tan(fov/2) is
        // scaled by 1.5.
        double newHalfHeight = Math.abs(height / 2 - y);
        double ratio = newHalfHeight / (height / 2);

        if (ratio > maxRatioY) {
          maxRatioY = ratio;
          newTanFovY = ratio * tanFov;
        }
      }

      if (x < 0 || x > width) {
        double newHalfWidth = Math.abs(width / 2 - x);
        double ratio = newHalfWidth / (width / 2);

        if (ratio > maxRatioX) {
          maxRatioX = ratio;
          newTanFovX = ratio * tanFov;
        }
      }
    }

    // Scale the size with the ratios, clamped to the frame buffer.
    double newWidth = size.getWidth() * maxRatioX;
    double newHeight = size.getHeight() * maxRatioY;
    // The aspect is fixed before clamping so both clamps below keep width and height in
    // proportion.
    double aspect = newWidth / newHeight;

    // Height is clamped first and width second; if the width clamp applies, it can shrink the
    // height again, so the result fits in both frame buffer dimensions.
    if (newHeight > frameBuffer.getHeight()) {
      newHeight = frameBuffer.getHeight();
      newWidth = newHeight * aspect;
    }

    if (newWidth > frameBuffer.getWidth()) {
      newWidth = frameBuffer.getWidth();
      newHeight = newWidth / aspect;
    }

    setSize(newWidth, newHeight);

    camera.setWidth((int) newWidth);
    camera.setHeight((int) newHeight);

    // Convert back to degrees.
    double newFovY = Math.toDegrees(2 * Math.atan(newTanFovY));
    double newFovX = Math.toDegrees(2 * Math.atan(newTanFovX));
    // One field of view is set for both axes, so the wider of the two required angles is used.
    double newFov = Math.max(newFovX, newFovY);

    camera.setFov(newFov);
  }

  private boolean isGeocentric() {
    return view.getXYZWorldReference() instanceof ILcdGeocentricReference;
  }

  private void projectToView(ArrayList<TLcdXYZPoint> aWorldPoints, ArrayList<ILcdPoint> aViewPointsSFCT) {
    aViewPointsSFCT.clear();

    // Calculate the corresponding view space points.
    for (TLcdXYZPoint wp : aWorldPoints) {
      TLcdXYZPoint vp = new TLcdXYZPoint();
      camera.worldPoint2ViewSFCT(wp, vp);

      aViewPointsSFCT.add(vp);
    }
  }

  private void collectDepthSamples(ArrayList<TLcdXYZPoint> aPoints) {
    int step = 20;
    int width = view.getWidth();
    int x;
    int y = 0;

    // If no buffer was read, or the view width changed since it was read, the samples do not line
    // up with the columns, so none are used.
    if (depthBuffer == null || depthBuffer.length != width) {
      return;
    }

    TLcdXYZPoint sourceViewPoint = new TLcdXYZPoint();
    TLcdLonLatHeightPoint llh = new TLcdLonLatHeightPoint();
    boolean geocentric = isGeocentric();

    // The loop runs one step past the width so the last column is always sampled. For example,
    // width 50 samples columns 0, 20, 40 and 49.
    for (int i = 0; i < width + step; i += step) {
      x = i >= width ? width - 1 : i;
      double z = depthBuffer[x];

      // If it was cleared, the depth was maximum.
      if (z > 1 - EPSILON) {
        continue;
      }

      // Skip depths that are practically zero.
      if (z < EPSILON) {
        continue;
      }

      TLcdXYZPoint sourceWorldPoint = new TLcdXYZPoint();

      sourceViewPoint.move3D(x, y, z);
      camera.viewPoint2WorldSFCT(sourceViewPoint, sourceWorldPoint);

      // If we're looking at the globe...
      if (geocentric) {
        // Flatten the point onto the ellipsoid.
        fEllipsoid.geoc2llhSFCT(sourceWorldPoint, llh);
        llh.move3D(llh.getX(), llh.getY(), 0);
        fEllipsoid.llh2geocSFCT(llh, sourceWorldPoint);
      } else {
        sourceWorldPoint.move3D(sourceWorldPoint.getX(), sourceWorldPoint.getY(), 0);
      }

      aPoints.add(sourceWorldPoint);
    }
  }

  private void collectHorizonPoints(ArrayList<TLcdXYZPoint> aWorldPointsSFCT) {
    ViewFrustumOutline cam = new ViewFrustumOutline(view);
    cam.setNumberOfPoints(40);
    cam.addFrustumGeocentricOutline(fEllipsoid, aWorldPointsSFCT);
  }

  private void collectFrustumPoints(ArrayList<TLcdXYZPoint> aWorldPointsSFCT) {
    GridViewBounds cam = new GridViewBounds(view);

    List<ILcdPoint> worldPoints = cam.getBoundsPolygon();
    for (ILcdPoint wp : worldPoints) {
      aWorldPointsSFCT.add((TLcdXYZPoint) wp);
    }
  }

  private static float[] readDepthPixels(ILcdGLDrawable aGLDrawable, int aX, int aY, int aWidth, int aHeight) {
    // The drawable is assumed to be current already.
    boolean wasCurrent = true;

    // The array holds one float per pixel. If the read throws, the zero-filled array is still
    // returned; samples then fall under EPSILON and are skipped.
    float[] z = new float[aWidth * aHeight];

    try {
      if (!wasCurrent) {
        aGLDrawable.makeCurrent();
      }

      ILcdGL gl = aGLDrawable.getGL();
      gl.glReadBuffer(ILcdGL.GL_BACK);
      gl.glReadPixels(aX, aGLDrawable.getSize().height - 1 - aY, aWidth, aHeight, ILcdGL.GL_DEPTH_COMPONENT, ILcdGL.GL_FLOAT, z);
    } catch (Exception ignored) {
    } finally {
      if (!wasCurrent) {
        aGLDrawable.release();
      }
    }

    return z;
  }

  // ------------------------------------------------------------------------------
  // MEMBERS
  // ------------------------------------------------------------------------------

  private TLcdGLCamera camera = null;
  private ILinGLFrameBufferObject frameBuffer = null;
  private ILcdGLView view = null;
  private Dimension size = new Dimension();
  private float[] depthBuffer;
  private ILcdEllipsoid fEllipsoid;
}
