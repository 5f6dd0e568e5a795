package com.luciad.internal.util.opengl;

import com.luciad.geometry.cartesian.TLcdCartesian;
import com.luciad.model.ILcdModelReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.TLcdDefaultModelXYZWorldTransformation;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.ILcdGLViewXYZWorldTransformation;

/**
 * Helper class for pixel density calculation.
 */
public class TLinGLPixelDensityUtil {

  /**
   * Half-width of the probe in view units: each probe spans 2 units in view, so modelDx is the
   * model length of 2 view units.
   */
  private static final double UNIT_OFFSET = 1.0;

  /**
   * Returns the pixel density in the neighborhood of the given point in model coordinates.
   * <p/>
   * This method calculates the ratio between an area in the view and the corresponding area in the model.
   *
   * @param aGLView         the view for which the pixel density must be calculated.
   * @param aPoint          the point for which the pixel density must be calculated.
   * @param aPointReference the model reference of the given point.
   * @return the pixel density.
   */
  public static double getPixelDensity(ILcdGLView aGLView, ILcdPoint aPoint, ILcdModelReference aPointReference) {
    try {
      ILcdGLCamera camera = aGLView.getCamera();
      ILcdGLViewXYZWorldTransformation v2w = camera.getViewXYZWorldTransformation();

      TLcdDefaultModelXYZWorldTransformation m2w = new TLcdDefaultModelXYZWorldTransformation();
      m2w.setModelReference(aPointReference);
      m2w.setXYZWorldReference(aGLView.getXYZWorldReference());

      // Work points are created per call, so concurrent calls share no state.
      ILcd3DEditablePoint tempWorldPoint = new TLcdXYZPoint();
      ILcd3DEditablePoint tempViewPoint = new TLcdXYZPoint(); // world point projected into view, also reused for model points
      ILcd3DEditablePoint tempViewPoint2 = new TLcdXYZPoint(); // view point derived from tempViewPoint and modified, unprojected to world, then to model

      m2w.modelPoint2worldSFCT(aPoint, tempWorldPoint);
      v2w.worldPoint2ViewSFCT(tempWorldPoint, tempViewPoint);

      // target model dx
      double viewCenterX = tempViewPoint.getX();
      double viewCenterY = tempViewPoint.getY();
      double viewCenterZ = tempViewPoint.getZ();

      // test view plane, 1 unit -dx = left in view
      tempViewPoint2.move3D(viewCenterX, viewCenterY, viewCenterZ);
      tempViewPoint2.translate2D(-UNIT_OFFSET, 0.);
      v2w.viewPoint2WorldSFCT(tempViewPoint2, tempWorldPoint);
      // tempViewPoint is reused here to hold model coordinates.
      m2w.worldPoint2modelSFCT(tempWorldPoint, tempViewPoint);
      double mDxX0 = tempViewPoint.getX();
      double mDxY0 = tempViewPoint.getY();

      // test view plane, 1 unit +dx = right in view
      tempViewPoint2.move3D(viewCenterX, viewCenterY, viewCenterZ);
      tempViewPoint2.translate2D(UNIT_OFFSET, 0.);
      v2w.viewPoint2WorldSFCT(tempViewPoint2, tempWorldPoint);
      m2w.worldPoint2modelSFCT(tempWorldPoint, tempViewPoint);
      double mDxX1 = tempViewPoint.getX();
      double mDxY1 = tempViewPoint.getY();

      // test view plane, 1 unit -dy
      tempViewPoint2.move3D(viewCenterX, viewCenterY, viewCenterZ);
      tempViewPoint2.translate2D(0., -UNIT_OFFSET);
      v2w.viewPoint2WorldSFCT(tempViewPoint2, tempWorldPoint);
      m2w.worldPoint2modelSFCT(tempWorldPoint, tempViewPoint);
      double mDyX0 = tempViewPoint.getX();
      double mDyY0 = tempViewPoint.getY();

      // test view plane, 1 unit +dy
      tempViewPoint2.move3D(viewCenterX, viewCenterY, viewCenterZ);
      tempViewPoint2.translate2D(0., UNIT_OFFSET);
      v2w.viewPoint2WorldSFCT(tempViewPoint2, tempWorldPoint);
      m2w.worldPoint2modelSFCT(tempWorldPoint, tempViewPoint);
      double mDyX1 = tempViewPoint.getX();
      double mDyY1 = tempViewPoint.getY();

      // calculate modeldx and modeldy, screen to model
      double modelDx = TLcdCartesian.distance2D(mDxX0, mDxY0, mDxX1, mDxY1);
      double modelDy = TLcdCartesian.distance2D(mDyX0, mDyY0, mDyX1, mDyY1);

      // target view dx
      tempViewPoint2.move3D(aPoint);
      tempViewPoint2.translate2D(-modelDx / 2., 0.);
      m2w.modelPoint2worldSFCT(tempViewPoint2, tempWorldPoint);
      v2w.worldPoint2ViewSFCT(tempWorldPoint, tempViewPoint);
      double vDxX0 = tempViewPoint.getX();
      double vDxY0 = tempViewPoint.getY();

      tempViewPoint2.move3D(aPoint);
      tempViewPoint2.translate2D(modelDx / 2., 0.);
      m2w.modelPoint2worldSFCT(tempViewPoint2, tempWorldPoint);
      v2w.worldPoint2ViewSFCT(tempWorldPoint, tempViewPoint);
      double vDxX1 = tempViewPoint.getX();
      double vDxY1 = tempViewPoint.getY();

      // target view dy
      tempViewPoint2.move3D(aPoint);
      tempViewPoint2.translate2D(0., -modelDy / 2.);
      m2w.modelPoint2worldSFCT(tempViewPoint2, tempWorldPoint);
      v2w.worldPoint2ViewSFCT(tempWorldPoint, tempViewPoint);
      double vDyX0 = tempViewPoint.getX();
      double vDyY0 = tempViewPoint.getY();

      tempViewPoint2.move3D(aPoint);
      tempViewPoint2.translate2D(0., modelDy / 2.);
      m2w.modelPoint2worldSFCT(tempViewPoint2, tempWorldPoint);
      v2w.worldPoint2ViewSFCT(tempWorldPoint, tempViewPoint);
      double vDyX1 = tempViewPoint.getX();
      double vDyY1 = tempViewPoint.getY();

      // calculate viewdx and viewdy, model to screen
      double viewDx = TLcdCartesian.distance2D(vDxX0, vDxY0, vDxX1, vDxY1);
      double viewDy = TLcdCartesian.distance2D(vDyX0, vDyY0, vDyX1, vDyY1);

      // screen area divided by model area
      return (viewDx * viewDy) / (modelDx * modelDy);
    } catch (TLcdOutOfBoundsException io) {
      // some transformation threw an exception
      // silently catch the error, and return NaN
      return Double.NaN;
    }
  }
}
