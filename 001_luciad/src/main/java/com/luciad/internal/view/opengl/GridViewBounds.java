/*
 * Builds, for a view whose world reference is a grid reference with bounds, the outline of those
 * bounds clipped to the camera's view frustum. The constructor checks the reference, copies the
 * view's camera settings and keeps the reference's bounds. getBoundsPolygon then walks the bounds'
 * corners into a closed ring and passes it to Frustum.clipPolygon.
 */
package com.luciad.internal.view.opengl;

import com.luciad.reference.ILcdGridReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape2D.ILcd2DEditablePoint;
import com.luciad.view.ILcdXYWorldReference;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLCamera;

import java.util.ArrayList;
import java.util.List;

/**
 * Internal helper class to intersect the frustum of a camera with bounds of grid reference geometries.
 */
class GridViewBounds {

  private ILcdBounds fBounds;
  private final TLcdGLCamera camera;

  // --------------------------------------------------------------------------------
  // Construction
  // --------------------------------------------------------------------------------

  public GridViewBounds(ILcdGLView aView) {
    // Check if we're dealing with a grid reference.
    if (!(aView.getXYZWorldReference() instanceof ILcdGridReference)) {
      throw new IllegalArgumentException("Can only handle grid reference views.");
    }

    // Get the grid reference.
    ILcdXYWorldReference gridReference = (ILcdXYWorldReference) aView.getXYZWorldReference();

    // Validate bounds.
    if (!gridReference.isBoundsAvailable()) {
      throw new IllegalArgumentException("Can only handle ILcdXYWorldReference with bounds.");
    }

    // Copy the camera.
    ILcdGLCamera camera = aView.getCamera();
    // A separate camera takes the view's camera settings, but its width and height come from the
    // view itself.
    this.camera = new TLcdGLCamera();
    this.camera.setEyePoint(camera.getEyePoint());
    this.camera.setReferencePoint(camera.getReferencePoint());
    this.camera.setUpVector(camera.getUpVector());
    this.camera.setFar(camera.getFar());
    this.camera.setNear(camera.getNear());
    this.camera.setWidth(aView.getWidth());
    this.camera.setHeight(aView.getHeight());
    this.camera.setFov(camera.getFov());

    fBounds = gridReference.get2DEditableBounds();
  }

  // --------------------------------------------------------------------------------
  // Implementation
  // --------------------------------------------------------------------------------

  private TLcdGLCamera getCamera() {
    return camera;
  }

  public List<ILcdPoint> getBoundsPolygon() {
    ArrayList<ILcdPoint> boundsPolygon = new ArrayList<>();
    // p is a clone, so translating it leaves the bounds' own location in place; each corner is
    // cloned again because p keeps moving.
    ILcd2DEditablePoint p = fBounds.getLocation().cloneAs2DEditablePoint();
    boundsPolygon.add(p.cloneAs2DEditablePoint());

    p.translate2D(fBounds.getWidth(), 0);
    boundsPolygon.add(p.cloneAs2DEditablePoint());

    p.translate2D(0, fBounds.getHeight());
    boundsPolygon.add(p.cloneAs2DEditablePoint());

    p.translate2D(-fBounds.getWidth(), 0);
    boundsPolygon.add(p.cloneAs2DEditablePoint());

    // This last step returns to the start corner, so the first point is repeated to close the
    // ring. For example, bounds at (0,0) of width 10 and height 5 give (0,0), (10,0), (10,5),
    // (0,5), (0,0).
    p.translate2D(0, -fBounds.getHeight());
    boundsPolygon.add(p.cloneAs2DEditablePoint());

    // Clipping uses the camera copied in the constructor, so the result reflects the view's state
    // at construction, not at this call.
    Frustum cameraFrustum = new Frustum(getCamera());
    return cameraFrustum.clipPolygon(boundsPolygon);
  }
}
