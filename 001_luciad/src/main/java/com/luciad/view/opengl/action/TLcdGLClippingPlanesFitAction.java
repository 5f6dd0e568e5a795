package com.luciad.view.opengl.action;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLLayer;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLI18N;

/**
 * <p>This action sets the near and far clipping planes of the camera of a GL view so that the
 * bounds to fit lie entirely between them. The planes are moved outwards by the margin, a
 * fraction of their distance to the eye point.</p>
 */
public class TLcdGLClippingPlanesFitAction extends ALcdGLFitAction {

  // The near plane is kept at least this fraction of the far distance, as it must be positive.
  private static final double MIN_NEAR_FAR_RATIO = 1e-4;

  /**
   * With the default 0.1, far moves 10% further from the eye and near 10% closer.
   */
  private double margin = 0.1;

  /**
   * Create a new <code>TLcdGLClippingPlanesFitAction</code>.
   */
  public TLcdGLClippingPlanesFitAction() {
    super(TLcdGLI18N.getString("clipping_planes_fit_action_message"));
    setName(TLcdGLI18N.getString("clipping_planes_fit_action_name"));
    setDisplayName(TLcdGLI18N.getString("clipping_planes_fit_action_display_name"));
    setShortDescription(TLcdGLI18N.getString("clipping_planes_fit_action_short_description"));
    setLongDescription(TLcdGLI18N.getString("clipping_planes_fit_action_long_description"));
  }

  /**
   * @return the margin, as a fraction of the distances of the clipping planes to the eye point.
   */
  public double getMargin() {
    return margin;
  }

  /**
   * @param aMargin the margin, as a fraction of the distances of the clipping planes to the eye point.
   */
  public void setMargin(double aMargin) {
    margin = aMargin;
  }

  @Override
  protected void fit(ILcdBounds aBounds, ILcdGLView aView, ILcdGLLayer[] aLayers) {
    ILcdGLCamera camera = aView.getCamera();
    ILcdPoint eye = camera.getEyePoint();
    ILcdPoint ref = camera.getReferencePoint();
    double dx = ref.getX() - eye.getX();
    double dy = ref.getY() - eye.getY();
    double dz = ref.getZ() - eye.getZ();
    // Normalised, so the dot product below gives the distance along the view direction. The eye
    // and reference point must differ.
    double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
    dx /= length;
    dy /= length;
    dz /= length;

    // Depths of the corners of the bounds along the view direction.
    ILcdPoint location = aBounds.getLocation();
    double minDepth = Double.POSITIVE_INFINITY;
    double maxDepth = Double.NEGATIVE_INFINITY;
    // The bits of i pick min or max per axis: bit 0 picks x, bit 1 picks y, bit 2 picks z. That
    // covers all 8 corners.
    for (int i = 0; i < 8; i++) {
      double x = location.getX() + ((i & 1) == 0 ? 0 : aBounds.getWidth()) - eye.getX();
      double y = location.getY() + ((i & 2) == 0 ? 0 : aBounds.getHeight()) - eye.getY();
      double z = location.getZ() + ((i & 4) == 0 ? 0 : aBounds.getDepth()) - eye.getZ();
      // Negative depth means the corner lies behind the eye.
      double depth = x * dx + y * dy + z * dz;
      minDepth = Math.min(minDepth, depth);
      maxDepth = Math.max(maxDepth, depth);
    }
    if (maxDepth <= 0) {
      // The bounds lie behind the eye point.
      return;
    }
    // Example: depths 100 to 500 with margin 0.1 give far 550 and near 90. When the nearest corner
    // is at or behind the eye, near falls back to far * 1e-4, for example 0.055.
    double far = maxDepth * (1 + margin);
    double near = Math.max(minDepth * (1 - margin), far * MIN_NEAR_FAR_RATIO);
    camera.setFar(far);
    camera.setNear(near);
  }
}
