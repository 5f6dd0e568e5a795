/*
 * Sends touch events straight to a navigate controller on an off-screen geocentric view. The
 * helper wraps the given points in a TLcdTouchEvent, with the last point as the one that changed.
 * The pinch test compares the eye's distance to the reference point before and after. The drag and
 * twist tests take a sea-level world point under a finger and check that it projects to the
 * finger's new pixel. The shared view() setup is also used by the touch selection test.
 */
package com.luciad.view.opengl.controller.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.luciad.input.touch.TLcdTouchEvent;
import com.luciad.input.touch.TLcdTouchPoint;
import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.TLcdGeocentricReference;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcdLonLatHeightPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.shape.shape3D.TLcdXYZPolygon;
import com.luciad.view.opengl.TLcdGLGeocentricFixedReferenceCameraAdapter;
import com.luciad.view.opengl.TLcdGLGeodeticPathFactory;
import com.luciad.view.opengl.TLcdGLLayer;
import com.luciad.view.opengl.TLcdGLViewLocation;
import com.luciad.view.opengl.TLcdGLViewOffScreen;
import com.luciad.view.opengl.controller.TLcdGLNavigationControllerModel;
import com.luciad.view.opengl.paintablefactory.TLcdGLPolygonPaintableFactory;
import com.luciad.view.opengl.painter.TLcdGLPaintablePainter2;

import java.awt.Canvas;
import java.awt.Point;
import java.util.Arrays;

import org.junit.Test;

/**
 * Touch events on a geocentric view: a two-finger pinch zooms, a drag moves the
 * ground with the finger, a twist turns it.
 */
public class TLcdGLTouchNavigateControllerTest {

  @Test
  public void pinchZoomsIn() {
    TLcdGLViewOffScreen view = view();
    TLcdGLTouchNavigateController controller = new TLcdGLTouchNavigateController();
    view.setController(controller);
    // The eye-to-reference distance before the pinch serves as the baseline.
    double distance = distance(view.getCamera().getEyePoint(), view.getCamera().getReferencePoint());

    // Finger 1 goes down alone. Later events list it as STATIONARY, while finger 2 is the point
    // that changes.
    touch(controller, new TLcdTouchPoint(1, TLcdTouchPoint.State.DOWN, new Point(40, 50)));
    TLcdTouchPoint first = new TLcdTouchPoint(1, TLcdTouchPoint.State.STATIONARY, new Point(40, 50));
    touch(controller, first, new TLcdTouchPoint(2, TLcdTouchPoint.State.DOWN, new Point(60, 50)));
    // Finger 2 moves from 60 to 80, so the gap between the fingers goes from 20 to 40 pixels.
    touch(controller, first, new TLcdTouchPoint(2, TLcdTouchPoint.State.MOVED, new Point(80, 50)));

    // The fingers went from 20 to 40 pixels apart: the eye came closer to the point looked at.
    double zoomed = distance(view.getCamera().getEyePoint(), view.getCamera().getReferencePoint());
    // The eye must come at least 1% closer.
    assertTrue("distance " + distance + " -> " + zoomed, zoomed < 0.99 * distance);
  }

  @Test
  public void dragAndTwistKeepTheGroundUnderTheFingers() throws Exception {
    TLcdGLViewOffScreen view = view();
    TLcdGLTouchNavigateController controller = new TLcdGLTouchNavigateController();
    view.setController(controller);
    // One frame is rendered before the touches start.
    view.repaint();

    // One finger dragged 20 pixels to the right: the ground point it touched follows it.
    TLcdXYZPoint ground = sealevel(view, 50, 50);
    touch(controller, new TLcdTouchPoint(1, TLcdTouchPoint.State.DOWN, new Point(50, 50)));
    view.repaint(); // reads the touched point of the surface
    touch(controller, new TLcdTouchPoint(1, TLcdTouchPoint.State.MOVED, new Point(70, 50)));
    // After the move, that world point must project within 2 pixels of (70, 50).
    assertPixel(view, ground, 70, 50);
    touch(controller, new TLcdTouchPoint(1, TLcdTouchPoint.State.UP, new Point(70, 50)));

    // Two fingers 40 pixels apart, their line turned 30 degrees clockwise: the globe turns as much
    // around the middle of the view.
    controller = new TLcdGLTouchNavigateController(null, new TLcdGLNavigationControllerModel(), true, false, false);
    view.setController(controller);
    // Taken after the drag moved the camera, at finger 2's starting pixel.
    ground = sealevel(view, 70, 50);
    TLcdTouchPoint first = new TLcdTouchPoint(1, TLcdTouchPoint.State.STATIONARY, new Point(30, 50));
    touch(controller, new TLcdTouchPoint(1, TLcdTouchPoint.State.DOWN, new Point(30, 50)));
    touch(controller, first, new TLcdTouchPoint(2, TLcdTouchPoint.State.DOWN, new Point(70, 50)));
    view.repaint();
    // Seen from finger 1, the offset (40, 0) becomes (35, 20): a length of about 40.3 and an angle
    // of about 29.7°, which is clockwise on screen because AWT y points down.
    touch(controller, first, new TLcdTouchPoint(2, TLcdTouchPoint.State.MOVED, new Point(65, 70)));
    // Turning (70, 50) by 30° clockwise around the middle (50, 50) maps the offset (20, 0) to
    // (17.3, 10), which gives about (67, 60).
    assertPixel(view, ground, 67, 60);
  }

  /**
   * Returns the world point where the ray through the pixel meets sea level.
   */
  private static TLcdXYZPoint sealevel(TLcdGLViewOffScreen aView, int aX, int aY) throws Exception {
    TLcdXYZPoint point = new TLcdXYZPoint();
    new TLcdGLViewLocation().viewAWTPoint2worldSFCT(aView, new Point(aX, aY), TLcdGLViewLocation.LocationMode.SEA_LEVEL, point);
    return point;
  }

  private static void assertPixel(TLcdGLViewOffScreen aView, ILcdPoint aWorldPoint, int aX, int aY) {
    TLcdXYZPoint pixel = new TLcdXYZPoint();
    aView.getCamera().getViewXYZWorldTransformation().worldPoint2ViewSFCT(aWorldPoint, pixel);
    assertEquals(aX, pixel.getX(), 2);
    // View y counts from the bottom, so it is flipped to an AWT row before comparing, within 2
    // pixels.
    assertEquals(aY, aView.getHeight() - 1 - pixel.getY(), 2);
  }

  /**
   * Sends a touch event for the last point, with all given points on the surface.
   */
  private static void touch(TLcdGLTouchNavigateController aController, TLcdTouchPoint... aPoints) {
    // The event goes straight to the controller, with a new Canvas as its source; the last point
    // given is the one reported as changed.
    aController.handleAWTEvent(new TLcdTouchEvent(new Canvas(), Arrays.asList(aPoints), aPoints[aPoints.length - 1]));
  }

  /**
   * A 100 by 100 geocentric view looking straight down on a 10 by 10 degrees square that fills its middle.
   */
  static TLcdGLViewOffScreen view() {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(100, 100, false);
    view.setXYZWorldReference(new TLcdGeocentricReference());
    TLcd3DEditablePointList square = new TLcd3DEditablePointList();
    // Corners in longitude and latitude from (0, 0) to (10, 10), in a geodetic model.
    square.insert3DPoint(0, 0, 0, 0);
    square.insert3DPoint(1, 10, 0, 0);
    square.insert3DPoint(2, 10, 10, 0);
    square.insert3DPoint(3, 0, 10, 0);
    TLcdVectorModel model = new TLcdVectorModel(new TLcdGeodeticReference(), new TLcdModelDescriptor(null, "test", "square"));
    model.addElement(new TLcdXYZPolygon(square), ILcdModel.NO_EVENT);
    TLcdGLLayer layer = new TLcdGLLayer(model);
    layer.setPathFactory(new TLcdGLGeodeticPathFactory());
    layer.setPainter(new TLcdGLPaintablePainter2(new TLcdGLPolygonPaintableFactory(), false));
    // Made selectable so that the touch selection test can reuse this view.
    layer.setSelectable(true);
    view.addLayer(layer);
    TLcdGLGeocentricFixedReferenceCameraAdapter adapter =
        new TLcdGLGeocentricFixedReferenceCameraAdapter((TLcdGeocentricReference) view.getXYZWorldReference(), view.getCamera());
    // Changes are collected so that location, distance and pitch apply together: 4e6 above (5, 5),
    // the square's center, looking straight down.
    adapter.setCollectChanges(true);
    adapter.setLocation(new TLcdLonLatHeightPoint(5, 5, 0));
    adapter.setDistance(4e6);
    adapter.setPitch(-90);
    adapter.setCollectChanges(false);
    adapter.applyCollectedChanges();
    return view;
  }

  private static double distance(ILcdPoint aA, ILcdPoint aB) {
    return Math.sqrt(Math.pow(aA.getX() - aB.getX(), 2) + Math.pow(aA.getY() - aB.getY(), 2) + Math.pow(aA.getZ() - aB.getZ(), 2));
  }
}
