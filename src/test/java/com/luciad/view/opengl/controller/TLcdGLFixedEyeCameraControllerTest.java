/*
 * Checks that mouse drags turn the camera around its fixed eye. The view is a proxy that returns
 * one camera and stores whatever mouse listeners the controller adds. The helpers then call those
 * listeners directly, with no Swing event queue involved.
 */
package com.luciad.view.opengl.controller;

import static org.junit.Assert.assertEquals;

import com.luciad.shape.ILcdPoint;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLCamera;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.junit.Test;

/**
 * Mouse drags on a view turn the camera of the view through the fixed-eye controller.
 */
public class TLcdGLFixedEyeCameraControllerTest {

  /**
   * Filled by startInteraction through the proxy; press and drag walk these lists.
   */
  private final List<MouseListener> mouseListeners = new ArrayList<>();
  private final List<MouseMotionListener> motionListeners = new ArrayList<>();
  /**
   * Serves only as the event source, since the listeners are called by hand.
   */
  private final JPanel source = new JPanel();

  @Test
  public void dragTurnsCameraAroundEye() {
    // Eye (0,-5,0) looking at the origin: yaw 0, pitch 0, distance 5.
    TLcdGLCamera camera = new TLcdGLCamera();
    ILcdGLView view = (ILcdGLView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ILcdGLView.class}, (proxy, method, args) -> {
      switch (method.getName()) {
        case "getCamera": return camera;
        case "addMouseListener": mouseListeners.add((MouseListener) args[0]); return null;
        case "addMouseMotionListener": motionListeners.add((MouseMotionListener) args[0]); return null;
        default: return null;
      }
    });
    // This call must come first, because it is what fills the listener lists; without it press and
    // drag reach nobody.
    new TLcdGLFixedEyeCameraController().startInteraction(view);

    press(100, 100);
    drag(110, 100); // yaw +10 degrees
    drag(110, 95);  // pitch +5 degrees

    double yaw = Math.toRadians(10), pitch = Math.toRadians(5);
    assertPoint(0, -5, 0, camera.getEyePoint());
    // The reference is the eye plus 5 times (sin yaw cos pitch, cos yaw cos pitch, sin pitch). For
    // 10 and 5 degrees this is about (0.865, -0.095, 0.436).
    assertPoint(5 * Math.sin(yaw) * Math.cos(pitch), -5 + 5 * Math.cos(yaw) * Math.cos(pitch), 5 * Math.sin(pitch),
                camera.getReferencePoint());
  }

  /**
   * Button 1 is pressed with modifiers 0 and a click count of 1; drag builds its event the same
   * way.
   */
  private void press(int aX, int aY) {
    MouseEvent event = new MouseEvent(source, MouseEvent.MOUSE_PRESSED, 0, 0, aX, aY, 1, false, MouseEvent.BUTTON1);
    for (MouseListener listener : mouseListeners) {
      listener.mousePressed(event);
    }
  }

  private void drag(int aX, int aY) {
    MouseEvent event = new MouseEvent(source, MouseEvent.MOUSE_DRAGGED, 0, 0, aX, aY, 1, false, MouseEvent.BUTTON1);
    for (MouseMotionListener listener : motionListeners) {
      listener.mouseDragged(event);
    }
  }

  private static void assertPoint(double aX, double aY, double aZ, ILcdPoint aPoint) {
    assertEquals(aX, aPoint.getX(), 1e-9);
    assertEquals(aY, aPoint.getY(), 1e-9);
    assertEquals(aZ, aPoint.getZ(), 1e-9);
  }
}
