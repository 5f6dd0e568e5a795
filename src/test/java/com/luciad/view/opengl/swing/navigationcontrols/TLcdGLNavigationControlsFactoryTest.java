/*
 * Builds navigation controls for a 100 by 100 off-screen view from the
 * "images/gui/navigationcontrols/" resources and drives them with synthetic mouse events. press
 * sends a left-button press to a widget, repaints the view three times 20 ms apart while the
 * button is held, then releases it. The assertions compare the camera before and after, using
 * distance for the eye-to-reference length. An unknown image folder makes the factory return null.
 * The second test checks that creating the controls, or giving the view a new camera afterwards,
 * leaves the set eye points unchanged.
 */
package com.luciad.view.opengl.swing.navigationcontrols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.height.ILcdModelHeightProviderFactory;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.TLcdGLCamera;
import com.luciad.view.opengl.TLcdGLViewOffScreen;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;

import org.junit.Test;

/**
 * The navigation controls the factory makes for an off-screen view turn presses on their widgets into camera moves.
 */
public class TLcdGLNavigationControlsFactoryTest {

  @Test
  public void zoomAndPanControlsMoveTheCamera() throws Exception {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(100, 100, false);
    view.setXYZWorldReference(new TLcdGridReference());
    ILcdGLCamera camera = view.getCamera();
    camera.setEyePoint(new TLcdXYZPoint(0, -1000, 1000));
    camera.setReferencePoint(new TLcdXYZPoint(0, 0, 0));
    // The cast fixes the parameter type of the null height-provider factory.
    Container panel = (Container) TLcdGLNavigationControlsFactory.createNavigationControls(
        view, "images/gui/navigationcontrols/", true, (ILcdModelHeightProviderFactory) null);
    assertNotNull(panel);
    // The panel has no parent to lay it out, so it is sized and laid out here. Without this the
    // widgets keep zero size, and the press positions taken from their width and height would all
    // collapse to the corner.
    panel.setSize(panel.getPreferredSize());
    panel.doLayout();

    // Held at the top of the slider (zoom in) over a few renders: the eye comes closer to the reference point.
    Component zoom = find(panel, TLcdGLZoomNavigationControl.class);
    double distance = distance(camera);
    // y = 1 is the top of the zoom slider. After the held press the eye must be at least 5%
    // closer.
    press(view, zoom, zoom.getWidth() / 2, 1);
    assertTrue(distance(camera) < 0.95 * distance);

    // Held at the right edge of the pan control: the camera moves to the right (+x), keeping its distance.
    Component pan = find(panel, TLcdGLPanNavigationControl.class);
    ILcdPoint reference = new TLcdXYZPoint(camera.getReferencePoint());
    distance = distance(camera);
    // pan.getWidth() - 1 is the control's rightmost column. The reference point must move more
    // than 10 units in +x, while its y and the eye distance stay within tiny tolerances.
    press(view, pan, pan.getWidth() - 1, pan.getHeight() / 2);
    assertTrue(camera.getReferencePoint().getX() > reference.getX() + 10);
    assertEquals(reference.getY(), camera.getReferencePoint().getY(), 1e-6);
    assertEquals(distance, distance(camera), 1e-6 * distance);

    // Released: further renders leave the camera alone.
    reference = new TLcdXYZPoint(camera.getReferencePoint());
    // This repaint comes after the release, so it must not move the reference point at all; the
    // tolerance is 0.
    view.repaint();
    assertEquals(reference.getX(), camera.getReferencePoint().getX(), 0);

    // A folder with no images yields null instead of a panel.
    assertNull(TLcdGLNavigationControlsFactory.createNavigationControls(view, "no/such/folder/", true, (ILcdModelHeightProviderFactory) null));
  }

  @Test
  public void creatingTheControlsLeavesTheCameraAsSet() throws Exception {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(100, 100, false);
    view.setXYZWorldReference(new TLcdGridReference());
    ILcdGLCamera camera = view.getCamera();
    camera.setEyePoint(new TLcdXYZPoint(0, -1000, 1000));
    camera.setReferencePoint(new TLcdXYZPoint(0, 0, 0));
    assertNotNull(TLcdGLNavigationControlsFactory.createNavigationControls(
        view, "images/gui/navigationcontrols/", true, (ILcdModelHeightProviderFactory) null));
    // The eye was set to (0, -1000, 1000) and must still have that y and z after the controls are
    // created.
    assertEquals(-1000, camera.getEyePoint().getY(), 1e-6);
    assertEquals(1000, camera.getEyePoint().getZ(), 1e-6);

    // A camera handed to the view later is not tilted by the compass either.
    TLcdGLCamera other = new TLcdGLCamera();
    other.setEyePoint(new TLcdXYZPoint(0, -500, 500));
    other.setReferencePoint(new TLcdXYZPoint(0, 0, 0));
    // Installing a new camera after the controls exist must also leave its eye at (0, -500, 500).
    view.setCamera(other);
    assertEquals(-500, view.getCamera().getEyePoint().getY(), 1e-6);
    assertEquals(500, view.getCamera().getEyePoint().getZ(), 1e-6);
  }

  /**
   * Searches only the panel's direct children and returns the first instance of aClass. If none is
   * found, the test fails.
   */
  private static Component find(Container aPanel, Class<?> aClass) {
    for (Component component : aPanel.getComponents()) {
      if (aClass.isInstance(component)) {
        return component;
      }
    }
    throw new AssertionError("no " + aClass.getSimpleName());
  }

  /**
   * The sleeps and repaints give the held control several frames in which to move the camera. The
   * later assertions expect motion only while the button is down.
   */
  private static void press(TLcdGLViewOffScreen aView, Component aControl, int aX, int aY) throws InterruptedException {
    mouse(aControl, MouseEvent.MOUSE_PRESSED, aX, aY);
    for (int i = 0; i < 3; i++) {
      Thread.sleep(20);
      aView.repaint();
    }
    mouse(aControl, MouseEvent.MOUSE_RELEASED, aX, aY);
  }

  private static void mouse(Component aTarget, int aId, int aX, int aY) {
    // Each event carries button 1 with its down mask, a click count of 1 and the current time. It
    // is dispatched straight to the widget, which handles it synchronously rather than through the
    // event queue.
    aTarget.dispatchEvent(new MouseEvent(aTarget, aId, System.currentTimeMillis(), MouseEvent.BUTTON1_DOWN_MASK, aX, aY, 1, false, MouseEvent.BUTTON1));
  }

  private static double distance(ILcdGLCamera aCamera) {
    ILcdPoint eye = aCamera.getEyePoint();
    ILcdPoint reference = aCamera.getReferencePoint();
    // The straight-line Euclidean distance between the eye and the reference point.
    return Math.sqrt(Math.pow(eye.getX() - reference.getX(), 2) + Math.pow(eye.getY() - reference.getY(), 2) + Math.pow(eye.getZ() - reference.getZ(), 2));
  }
}
