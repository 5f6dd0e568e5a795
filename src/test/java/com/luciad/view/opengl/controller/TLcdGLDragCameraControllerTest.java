package com.luciad.view.opengl.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.TLcdGLViewJPanel;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;

import org.junit.Test;

/**
 * Mouse and key input on a Swing view reaches the drag controller, which moves the camera over the ground plane.
 */
public class TLcdGLDragCameraControllerTest {

  @Test
  public void mouseDragsAndArrowKeysMoveTheCamera() throws Exception {
    JFrame frame = new JFrame();
    // The array lets the lambda, which runs on the event thread, hand the view back to the test
    // thread.
    TLcdGLViewJPanel[] view = new TLcdGLViewJPanel[1];
    EventQueue.invokeAndWait(() -> {
      view[0] = new TLcdGLViewJPanel(100, 100);
      view[0].setXYZWorldReference(new TLcdGridReference());
      view[0].getCamera().setEyePoint(0, -100, 100);
      view[0].getCamera().setReferencePoint(0, 0, 0);
      view[0].getCamera().setUpVector(0, 1, 1);
      view[0].setController(new TLcdGLDragCameraController());
      frame.getContentPane().add(view[0]);
      frame.pack();
      frame.setVisible(true);
    });
    try {
      ILcdGLCamera camera = view[0].getCamera();
      Component canvas = view[0];
      // Follow the first child down to the innermost component, because events are sent to that
      // component rather than to the panel.
      while (canvas instanceof Container && ((Container) canvas).getComponentCount() > 0) {
        canvas = ((Container) canvas).getComponent(0);
      }
      // Dragging to the right pulls the ground along: the camera moves to -x only.
      send(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, 50, 50, 1, false, MouseEvent.BUTTON1));
      // A 20-pixel drag to the right at a constant row should change eye and reference x only; y
      // and z stay at -100 and 100.
      send(new MouseEvent(canvas, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, 70, 50, 0, false));
      send(new MouseEvent(canvas, MouseEvent.MOUSE_RELEASED, 0, 0, 70, 50, 1, false, MouseEvent.BUTTON1));
      ILcdPoint eye = camera.getEyePoint();
      assertTrue("eye x " + eye.getX(), eye.getX() < -1);
      assertEquals(-100, eye.getY(), 1e-6);
      assertEquals(100, eye.getZ(), 1e-6);
      assertEquals(eye.getX(), camera.getReferencePoint().getX(), 1e-6);

      // Holding the up arrow moves eye and reference forward, one unit per timer tick, until it is released.
      double x = eye.getX();
      send(new KeyEvent(canvas, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED));
      // The key stays down for 300 ms, so the timer must tick more than twice to move y from -100
      // past -98.
      Thread.sleep(300);
      send(new KeyEvent(canvas, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED));
      double y = camera.getEyePoint().getY();
      assertTrue("eye y " + y, y > -98);
      assertEquals(x, camera.getEyePoint().getX(), 1e-6);
      // The reference point moves with the eye, so it stays 100 ahead in y.
      assertEquals(y + 100, camera.getReferencePoint().getY(), 1e-6);
      // After the release, another 100 ms must not move the eye, so the comparison is exact.
      Thread.sleep(100);
      assertEquals(y, camera.getEyePoint().getY(), 0);

      // The up arrow is pressed again, and the view gets another controller before the key is released.
      send(new KeyEvent(canvas, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED));
      Thread.sleep(100);
      // Replacing the controller while the key is still down must stop the movement. The 50 ms
      // wait lets any tick already queued run before y is sampled.
      EventQueue.invokeAndWait(() -> view[0].setController(new TLcdGLDragCameraController()));
      Thread.sleep(50);
      y = camera.getEyePoint().getY();
      Thread.sleep(200);
      assertEquals(y, camera.getEyePoint().getY(), 0);
    } finally {
      EventQueue.invokeAndWait(frame::dispose);
    }
  }

  /**
   * Dispatches on the event thread and waits for it, so the assertions that follow see the effect
   * of the event.
   */
  private static void send(AWTEvent aEvent) throws Exception {
    EventQueue.invokeAndWait(() -> ((Component) aEvent.getSource()).dispatchEvent(aEvent));
  }
}
