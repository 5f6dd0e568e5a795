/*
 * Shows a 100x100 canvas view in an AWT frame, looking straight down on a red square over a blue
 * background. A Robot samples the centre pixel on screen while the layer is hidden and shown again
 * under a fresh camera. Every change to the view happens on the event thread. waitForCenterColor
 * polls the screen because the picture arrives asynchronously.
 */
package com.luciad.view.opengl;

import static org.junit.Assert.assertEquals;

import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.TLcdGeocentricReference;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.shape.shape3D.TLcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcdLonLatHeightPoint;
import com.luciad.shape.shape3D.TLcdXYZPolygon;
import com.luciad.view.opengl.paintablefactory.TLcdGLPolygonPaintableFactory;
import com.luciad.view.opengl.painter.TLcdGLPaintablePainter2;
import com.luciad.view.opengl.style.TLcdGLFillStyle;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;

import org.junit.Test;

/**
 * The on-screen AWT view, shown in a frame, paints its layers on the screen on each repaint.
 */
public class TLcdGLViewCanvasTest {

  @Test
  public void paintsItsLayersOnScreen() throws Exception {
    // A one-element array lets the event-thread lambda hand the view back, since locals captured
    // by a lambda must be effectively final.
    TLcdGLViewCanvas[] view = new TLcdGLViewCanvas[1];
    Frame frame = new Frame();
    // The layer is built outside the lambda so that later steps can toggle its visibility. Its
    // model is geodetic, so the square's coordinates are longitudes and latitudes.
    TLcdGLLayer layer = new TLcdGLLayer(new TLcdVectorModel(new TLcdGeodeticReference(), new TLcdModelDescriptor(null, "test", "square")));
    EventQueue.invokeAndWait(() -> {
      view[0] = new TLcdGLViewCanvas(100, 100);
      TLcdGeocentricReference world = new TLcdGeocentricReference();
      view[0].setXYZWorldReference(world);
      view[0].setBackground(Color.BLUE);
      // The corners run from (0, 0) to (10, 10) degrees. The camera looks at (5, 5), the square's
      // middle, so the centre pixel falls on it.
      TLcd3DEditablePointList square = new TLcd3DEditablePointList();
      square.insert3DPoint(0, 0, 0, 0);
      square.insert3DPoint(1, 10, 0, 0);
      square.insert3DPoint(2, 10, 10, 0);
      square.insert3DPoint(3, 0, 10, 0);
      ((TLcdVectorModel) layer.getModel()).addElement(new TLcdXYZPolygon(square), ILcdModel.NO_EVENT);
      // The model is geodetic while the view's world reference is geocentric, and the layer gets a
      // geodetic path factory.
      layer.setPathFactory(new TLcdGLGeodeticPathFactory());
      TLcdGLPaintablePainter2 painter = new TLcdGLPaintablePainter2(new TLcdGLPolygonPaintableFactory());
      painter.setFillStyleProvider(new TLcdGLFillStyle(Color.RED));
      layer.setPainter(painter);
      view[0].addLayer(layer);
      lookDownAtTheSquare(view[0].getCamera());
      frame.add(view[0]);
      frame.pack();
      frame.setVisible(true);
    });
    try {
      // The painter makes the square in the background and repaints the view when it is ready.
      assertEquals(Color.RED, waitForCenterColor(view[0], Color.RED));
      // With the only layer hidden, nothing but the blue background remains at the centre.
      EventQueue.invokeAndWait(() -> layer.setVisible(false));
      assertEquals(Color.BLUE, waitForCenterColor(view[0], Color.BLUE));
      // a camera handed to the shown view takes the view's size
      EventQueue.invokeAndWait(() -> {
        TLcdGLCamera camera = new TLcdGLCamera();
        lookDownAtTheSquare(camera);
        view[0].setCamera(camera);
        layer.setVisible(true);
      });
      assertEquals(Color.RED, waitForCenterColor(view[0], Color.RED));
    } finally {
      EventQueue.invokeAndWait(frame::dispose);
    }
  }

  /**
   * Changes are collected and then applied together to the given camera. The camera sits 4e6 from
   * (5, 5, 0) with pitch -90, which looks straight down.
   */
  private static void lookDownAtTheSquare(ILcdGLCamera aCamera) {
    TLcdGLGeocentricFixedReferenceCameraAdapter adapter = new TLcdGLGeocentricFixedReferenceCameraAdapter(new TLcdGeocentricReference(), aCamera);
    adapter.setCollectChanges(true);
    adapter.setLocation(new TLcdLonLatHeightPoint(5, 5, 0));
    adapter.setDistance(4e6);
    adapter.setPitch(-90);
    adapter.applyCollectedChanges();
  }

  /**
   * Samples the centre at most 50 times, 100 ms apart. It returns the last colour seen, which on
   * timeout differs from aExpected, so the caller's assertEquals reports the actual colour.
   */
  private static Color waitForCenterColor(TLcdGLViewCanvas aView, Color aExpected) throws Exception {
    Robot robot = new Robot();
    Color color = null;
    for (int i = 0; i < 50 && !aExpected.equals(color); i++) {
      Thread.sleep(100);
      Point location = aView.getLocationOnScreen();
      color = robot.getPixelColor(location.x + aView.getWidth() / 2, location.y + aView.getHeight() / 2);
    }
    return color;
  }
}
