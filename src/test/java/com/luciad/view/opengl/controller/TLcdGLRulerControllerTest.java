/*
 * Shows a geocentric canvas in a frame and waits for its first frame through a postRender
 * semaphore. It then clicks two equator points, found by projecting world points to pixels, and
 * checks the geodetic segment length. A screen pixel is polled with Robot until the drawn line
 * shows. Finally the test switches to cartesian mode and checks that backspace and escape undo the
 * measurement.
 */
package com.luciad.view.opengl.controller;

import com.luciad.geodesy.TLcdEllipsoid;
import com.luciad.reference.TLcdGeocentricReference;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.opengl.ALcdGLViewAdapter;
import com.luciad.view.opengl.TLcdGLViewCanvas;
import com.luciad.view.opengl.TLcdGLViewEvent;
import org.junit.Test;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import javax.swing.JFrame;

import static org.junit.Assert.*;

/**
 * Measures between the points at longitude -30 and 30 on the equator, seen from twice the earth
 * radius above longitude 0, where they show at the middle row of the view (run under an X server).
 */
public class TLcdGLRulerControllerTest {

  /**
   * Semi-major axis of the default ellipsoid, which is the equator radius used for every world
   * point below.
   */
  private static final double A = TLcdEllipsoid.DEFAULT.getA();

  @Test
  public void measuresGeodeticAndCartesianDistancesAndBackspaceAndEscapeUndo() throws Exception {
    TLcdGLViewCanvas view = new TLcdGLViewCanvas( 200, 200 );
    view.setXYZWorldReference( new TLcdGeocentricReference() );
    view.getCamera().setFov( 60 );
    // The eye sits at twice the radius on the x axis with z up, so the equator lies on the view's
    // middle row.
    view.getCamera().setEyePoint( 2 * A, 0, 0 );
    view.getCamera().setReferencePoint( 0, 0, 0 );
    view.getCamera().setUpVector( 0, 0, 1 );
    TLcdGLRulerController ruler = new TLcdGLRulerController();
    view.setController( ruler );
    // Released after each render; the first acquire makes sure a frame exists before any click is
    // sent.
    Semaphore rendered = new Semaphore( 0 );
    view.addViewListener( new ALcdGLViewAdapter() {
      public void postRender( TLcdGLViewEvent aEvent ) {
        rendered.release();
      }
    } );
    JFrame frame = new JFrame();
    try {
      EventQueue.invokeAndWait( () -> {
        frame.getContentPane().add( view );
        frame.pack();
        frame.setVisible( true );
      } );
      assertTrue( rendered.tryAcquire( 10, TimeUnit.SECONDS ) );
      // Longitude -30 on the equator is (A cos 30°, -A sin 30°, 0), that is (A cos(π/6), -A/2).
      click( view, A * Math.cos( Math.PI / 6 ), -A / 2 );
      click( view, A * Math.cos( Math.PI / 6 ), A / 2 );
      // An empty task on the event thread runs only after the events queued before it.
      EventQueue.invokeAndWait( () -> { } );
      assertEquals( 2, ruler.getMeasurementSegmentCount() ); // the second segment follows the mouse
      // The arc of 60 degrees along the equator is A π/3, about 1.047 A; the tolerance is 2% of A.
      assertEquals( A * Math.PI / 3, ruler.getMeasurementSegmentDistance( 0 ), 0.02 * A );
      Robot robot = new Robot();
      Point onLine = view.getLocationOnScreen();
      onLine.translate( 50, 99 );
      // Polls at most 50 times with 100 ms between checks, until the pixel on the line is no
      // longer black.
      for ( int i = 0; i < 50 && Color.BLACK.equals( robot.getPixelColor( onLine.x, onLine.y ) ); i++ ) {
        Thread.sleep( 100 );
      }
      assertNotEquals( Color.BLACK, robot.getPixelColor( onLine.x, onLine.y ) );

      ruler.setMeasureMode( TLcdGLRulerController.MEASURE_CARTESIAN );
      // The straight chord between the two points is 2 A sin 30° = A.
      assertEquals( A, ruler.getMeasurementSegmentDistance( 0 ), 0.02 * A );

      press( view, KeyEvent.VK_BACK_SPACE );
      assertEquals( 1, ruler.getMeasurementSegmentCount() );
      press( view, KeyEvent.VK_ESCAPE );
      // After escape the count is -1, and the test expects exactly that value.
      assertEquals( -1, ruler.getMeasurementSegmentCount() );
    } finally {
      EventQueue.invokeAndWait( frame::dispose );
    }
  }

  /** Clicks with the left button at the pixel showing the given world point. */
  private static void click( TLcdGLViewCanvas aView, double aX, double aY ) throws Exception {
    // View y counts up from the bottom, so the AWT row is height - 1 - view y; view y 100 in a
    // 200-pixel view gives row 99.
    TLcdXYZPoint viewPoint = new TLcdXYZPoint();
    aView.getCamera().getViewXYZWorldTransformation().worldPoint2ViewSFCT( new TLcdXYZPoint( aX, aY, 0 ), viewPoint );
    int x = (int) Math.round( viewPoint.getX() );
    int y = (int) Math.round( aView.getHeight() - 1 - viewPoint.getY() );
    EventQueue.invokeAndWait( () -> {
      // Events go to the canvas's first child, the component that draws and receives input.
      Component drawing = aView.getComponent( 0 );
      long when = System.currentTimeMillis();
      drawing.dispatchEvent( new MouseEvent( drawing, MouseEvent.MOUSE_PRESSED, when, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1 ) );
      drawing.dispatchEvent( new MouseEvent( drawing, MouseEvent.MOUSE_RELEASED, when, 0, x, y, 1, false, MouseEvent.BUTTON1 ) );
    } );
  }

  /**
   * Sends only KEY_PRESSED; the assertions after it need no release event.
   */
  private static void press( TLcdGLViewCanvas aView, int aKeyCode ) throws Exception {
    EventQueue.invokeAndWait( () -> {
      Component drawing = aView.getComponent( 0 );
      drawing.dispatchEvent( new KeyEvent( drawing, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, aKeyCode, KeyEvent.CHAR_UNDEFINED ) );
    } );
  }
}
