/*
 * Tests for the tracking cameras. Each test puts one point in a model, passes the point and its
 * model to setTrackedObjects, then moves the point with move3D and fires elementChanged with
 * FIRE_NOW so the camera reacts before the assertions run. The look-at camera moves eye and
 * reference together and keeps the offset between them, while the look-from camera puts its eye on
 * the object. One test checks the result through a painted off-screen view, and another uses a
 * geocentric reference, where a move along the equator becomes a turn about the Earth's axis.
 */
package com.luciad.view.opengl;

import static org.junit.Assert.assertEquals;

import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.TLcdGeocentricReference;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcdLonLatHeightPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.shape.shape3D.TLcdXYZPolygon;
import com.luciad.view.opengl.paintablefactory.TLcdGLPolygonPaintableFactory;
import com.luciad.view.opengl.painter.TLcdGLPaintablePainter2;
import com.luciad.view.opengl.style.TLcdGLFillStyle;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * The tracking cameras follow a point of a grid model when the model reports it moved.
 */
public class ALcdGLTrackingCameraTest {

  /**
   * Instance fields, so JUnit gives each test method a fresh point and model, and a move in one
   * test does not reach another.
   */
  private final TLcdGridReference fGrid = new TLcdGridReference();
  private final TLcdXYZPoint fTracked = new TLcdXYZPoint(1000, 2000, 50);
  private final TLcdVectorModel fModel = new TLcdVectorModel(fGrid, new TLcdModelDescriptor("", "", "tracks"));

  @Test
  public void lookAtCameraKeepsLookingAtTheMovedObject() {
    fModel.addElement(fTracked, ILcdModel.NO_EVENT);
    TLcdGLLookAtTrackingCamera camera = new TLcdGLLookAtTrackingCamera(fGrid);
    camera.setEyePoint(0, -1000, 1000);
    camera.setReferencePoint(0, 0, 0);
    // Tracking starts at this call, before any model event: the offset eye minus reference, (0,
    // -1000, 1000), is kept, so the reference goes to (1000, 2000, 50) and the eye to (1000, 1000,
    // 1050).
    camera.setTrackedObjects(new Object[]{fTracked}, new ILcdModel[]{fModel});
    assertPoint(1000, 2000, 50, camera.getReferencePoint());
    assertPoint(1000, 1000, 1050, camera.getEyePoint());

    fTracked.move3D(3000, 2500, 50);
    // FIRE_NOW delivers the change to the camera right away, so the asserts below see the new
    // position.
    fModel.elementChanged(fTracked, ILcdModel.FIRE_NOW);
    assertPoint(3000, 2500, 50, camera.getReferencePoint());
    // Same offset as before the move: 2500 - 1000 = 1500 and 50 + 1000 = 1050.
    assertPoint(3000, 1500, 1050, camera.getEyePoint());
  }

  @Test
  public void lookAtCameraHandedToAViewPaintsTheTrackedObjectInTheMiddle() {
    // the tracked point and a white square around it, painted by a view that gets the camera with setCamera
    fModel.addElement(fTracked, ILcdModel.NO_EVENT);
    TLcd3DEditablePointList points = new TLcd3DEditablePointList();
    points.insert3DPoint(0, 950, 1950, 50);
    points.insert3DPoint(1, 1050, 1950, 50);
    points.insert3DPoint(2, 1050, 2050, 50);
    points.insert3DPoint(3, 950, 2050, 50);
    TLcdVectorModel squares = new TLcdVectorModel(fGrid, new TLcdModelDescriptor("", "", "squares"));
    squares.addElement(new TLcdXYZPolygon(points), ILcdModel.NO_EVENT);
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(64, 64, false);
    // Painting happens only through the explicit repaint below.
    view.setAutoUpdate(false);
    view.setXYZWorldReference(fGrid);
    TLcdGLLayer layer = new TLcdGLLayer(squares);
    TLcdGLPaintablePainter2 painter = new TLcdGLPaintablePainter2(new TLcdGLPolygonPaintableFactory(), false);
    painter.setFillStyleProvider(new TLcdGLFillStyle(Color.white));
    layer.setPainter(painter);
    view.addLayer(layer);
    TLcdGLLookAtTrackingCamera camera = new TLcdGLLookAtTrackingCamera(fGrid);
    camera.setEyePoint(0, -500, 500);
    camera.setReferencePoint(0, 0, 0);
    view.setCamera(camera);
    // Tracking moves the reference to (1000, 2000, 50), the centre of the 100-unit square, so the
    // middle pixel is white and the corner pixel shows the black background.
    camera.setTrackedObjects(new Object[]{fTracked}, new ILcdModel[]{fModel});
    view.repaint();
    BufferedImage image = (BufferedImage) view.getImage();
    assertEquals(0xFFFFFF, image.getRGB(32, 32) & 0xFFFFFF);
    assertEquals(0, image.getRGB(2, 2) & 0xFFFFFF);
  }

  @Test
  public void geocentricLookAtCameraTurnsAroundTheEarthAndClimbsWithTheObject() {
    // A jump of 120 degrees along the equator: the camera turns by the full angle, above 90 too.
    TLcdLonLatHeightPoint tracked = new TLcdLonLatHeightPoint(0, 0, 0);
    TLcdVectorModel model = new TLcdVectorModel(new TLcdGeodeticReference(), new TLcdModelDescriptor("", "", "tracks"));
    model.addElement(tracked, ILcdModel.NO_EVENT);
    TLcdGeocentricReference geocentric = new TLcdGeocentricReference();
    // The semi-major axis is the equatorial radius, so lon 0, lat 0, height 0 lies at (a, 0, 0)
    // and the eye starts 1000 m above it.
    double a = geocentric.getGeodeticDatum().getEllipsoid().getA();
    TLcdGLLookAtTrackingCamera camera = new TLcdGLLookAtTrackingCamera(geocentric);
    camera.setEyePoint(a + 1000, 0, 0);
    camera.setReferencePoint(a, 0, 0);
    camera.setTrackedObjects(new Object[]{tracked}, new ILcdModel[]{model});
    tracked.move3D(120, 0, 0);
    model.elementChanged(tracked, ILcdModel.FIRE_NOW);
    // At 120 degrees both points turn about the z axis: cos = -0.5 and sin ≈ 0.866, so x becomes
    // negative, which checks the turn past 90 degrees.
    double cos = Math.cos(Math.toRadians(120)), sin = Math.sin(Math.toRadians(120));
    assertPoint(a * cos, a * sin, 0, camera.getReferencePoint());
    assertPoint((a + 1000) * cos, (a + 1000) * sin, 0, camera.getEyePoint());

    // Then it only climbs by 500 m: eye and reference climb with it.
    tracked.move3D(120, 0, 500);
    model.elementChanged(tracked, ILcdModel.FIRE_NOW);
    // On the equator, height adds straight to the radius: the reference goes to a + 500 and the
    // eye stays 1000 m above it, at a + 1500.
    assertPoint((a + 500) * cos, (a + 500) * sin, 0, camera.getReferencePoint());
    assertPoint((a + 1500) * cos, (a + 1500) * sin, 0, camera.getEyePoint());
  }

  @Test
  public void lookFromCameraMovesItsEyeWithTheObject() {
    fModel.addElement(fTracked, ILcdModel.NO_EVENT);
    TLcdGLLookFromTrackingCamera camera = new TLcdGLLookFromTrackingCamera(fGrid, false, false);
    camera.setEyePoint(0, -1000, 0);
    camera.setReferencePoint(0, 0, 0);
    // The starting eye is at (0, -1000, 0) and looks at (0, 0, 0), which is 1000 units north. The
    // eye now jumps to the object and keeps that direction and distance, so the reference is at y
    // = 2000 + 1000.
    camera.setTrackedObjects(new Object[]{fTracked}, new ILcdModel[]{fModel});
    // The eye sits on the object and looks ahead (north) at the same distance.
    assertPoint(1000, 2000, 50, camera.getEyePoint());
    assertPoint(1000, 3000, 50, camera.getReferencePoint());

    fTracked.move3D(3000, 2500, 50);
    fModel.elementChanged(fTracked, ILcdModel.FIRE_NOW);
    assertPoint(3000, 2500, 50, camera.getEyePoint());
    assertPoint(3000, 3500, 50, camera.getReferencePoint());
  }

  @Test
  public void lookFromCameraTracksAnObjectAfterANothingToTrackSelection() {
    fModel.addElement(fTracked, ILcdModel.NO_EVENT);
    TLcdGLLookFromTrackingCamera camera = new TLcdGLLookFromTrackingCamera(fGrid, false, false);
    camera.setEyePoint(0, -1000, 0);
    camera.setReferencePoint(0, 0, 0);
    // First nothing to track, then the object: from then on the camera moves along with the object.
    camera.setTrackedObjects(new Object[0], new ILcdModel[0]);
    camera.setTrackedObjects(new Object[]{fTracked}, new ILcdModel[]{fModel});
    // The copies keep the positions from before the move. The test then checks only the
    // displacement (2000, 500, 0), that is, from (1000, 2000, 50) to (3000, 2500, 50).
    ILcdPoint eye = new TLcdXYZPoint(camera.getEyePoint());
    ILcdPoint reference = new TLcdXYZPoint(camera.getReferencePoint());

    fTracked.move3D(3000, 2500, 50);
    fModel.elementChanged(fTracked, ILcdModel.FIRE_NOW);
    assertPoint(eye.getX() + 2000, eye.getY() + 500, eye.getZ(), camera.getEyePoint());
    assertPoint(reference.getX() + 2000, reference.getY() + 500, reference.getZ(), camera.getReferencePoint());
  }

  /**
   * Each coordinate is compared within 1e-3, and the message shows the whole expected and actual
   * point.
   */
  private static void assertPoint(double aX, double aY, double aZ, ILcdPoint aPoint) {
    String message = "expected (" + aX + ", " + aY + ", " + aZ + ") but was " + aPoint;
    assertEquals(message, aX, aPoint.getX(), 1e-3);
    assertEquals(message, aY, aPoint.getY(), 1e-3);
    assertEquals(message, aZ, aPoint.getZ(), 1e-3);
  }
}
