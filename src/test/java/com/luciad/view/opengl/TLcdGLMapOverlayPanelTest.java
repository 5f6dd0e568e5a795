/*
 * Builds a 200x200 canvas view carrying a corner icon, a freely placed icon and a text overlay,
 * and puts it in a frame inside a TLcdGLMapOverlayPanel together with a Swing content panel that
 * holds a green label. Screen captures taken with a Robot check what is painted where. Mouse and
 * touch events are then dispatched on the event thread to the view's first child component, and
 * the test checks which listeners receive them. The frame is disposed in the finally block, so a
 * failed assertion still closes the window.
 */
package com.luciad.view.opengl;

import com.luciad.gui.ILcdIcon;
import com.luciad.input.touch.TLcdTouchEvent;
import com.luciad.input.touch.TLcdTouchPoint;
import com.luciad.reference.TLcdGridReference;
import com.luciad.view.opengl.util.TLcdGLCornerIcon;
import com.luciad.view.opengl.util.TLcdGLFreePlacementIcon;
import org.junit.Test;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import static org.junit.Assert.*;

/**
 * A black 200x200 view with a green Swing label over it, a red corner icon, a blue freely placed
 * icon and a text overlay on a yellow background; a press on the view still reaches the view's
 * listeners, a press on the label the label, and touches the view (run under an X server).
 */
public class TLcdGLMapOverlayPanelTest {

  @Test
  public void drawsSwingComponentsTextAndIconsOverTheView() throws Exception {
    TLcdGLViewCanvas view = new TLcdGLViewCanvas( 200, 200 );
    view.setXYZWorldReference( new TLcdGridReference() );
    view.addViewListener( new TLcdGLCornerIcon( squareIcon( Color.red ), TLcdGLCornerIcon.UPPER_RIGHT ) );
    view.addViewListener( new TLcdGLFreePlacementIcon( squareIcon( Color.blue ), new Point( 20, 150 ) ) );
    TLcdGLTextOverlay text = new TLcdGLTextOverlay( new String[]{"overlay"}, new Font( "Dialog", Font.BOLD, 12 ), Color.black, Color.yellow, Color.yellow );
    text.setPosition( 100, 100 );
    view.addViewListener( text );
    JFrame frame = new JFrame();
    // The Robot constructor throws in a headless environment, so this test needs a real or virtual
    // display.
    Robot robot = new Robot();
    try {
      // All Swing components are built and shown on the event dispatch thread; invokeAndWait
      // returns only after the frame is visible.
      EventQueue.invokeAndWait( () -> {
        JPanel viewContainer = new JPanel( new BorderLayout() );
        viewContainer.add( view );
        // The null layout keeps the label at its explicit bounds (20, 20, 40, 30), which covers x
        // 20 to 59 and y 20 to 49. The view pixel (40, 35) therefore falls on the label and (70,
        // 35) does not.
        JPanel content = new JPanel( null );
        JLabel label = new JLabel();
        label.setOpaque( true );
        label.setBackground( Color.green );
        label.setBounds( 20, 20, 40, 30 );
        content.add( label );
        frame.getContentPane().add( new TLcdGLMapOverlayPanel( view, viewContainer, content ) );
        frame.pack();
        frame.setVisible( true );
      } );
      BufferedImage shown = null;
      // Painting happens asynchronously, so this polls at most 50 times, 100 ms apart, until the
      // label pixel is green. The view's screen location is read again on each pass. On timeout,
      // the assertions below fail against the last capture.
      for ( int i = 0; i < 50 && ( shown == null || shown.getRGB( 40, 35 ) != Color.green.getRGB() ); i++ ) {
        Thread.sleep( 100 );
        Point location = view.getLocationOnScreen();
        shown = robot.createScreenCapture( new Rectangle( location.x, location.y, 200, 200 ) );
      }
      assertEquals( Color.green.getRGB(), shown.getRGB( 40, 35 ) ); // the label
      assertEquals( Color.black.getRGB(), shown.getRGB( 70, 35 ) );
      assertEquals( Color.red.getRGB(), shown.getRGB( 187, 13 ) ); // the upper right corner icon
      assertEquals( Color.black.getRGB(), shown.getRGB( 187, 25 ) );
      // The 16x16 icon placed at (20, 150) covers x 20 to 35 and y 150 to 165, so (28, 158) lies
      // inside it.
      assertEquals( Color.blue.getRGB(), shown.getRGB( 28, 158 ) ); // the icon placed at (20, 150)
      assertEquals( Color.yellow.getRGB(), shown.getRGB( 100, 104 ) ); // the text box starts at (100, 100) from below

      List<Point> pressed = new ArrayList<>();
      view.addMouseListener( new MouseAdapter() {
        public void mousePressed( MouseEvent aEvent ) {
          pressed.add( aEvent.getPoint() );
        }
      } );
      EventQueue.invokeAndWait( () -> {
        // Events go straight to the view's first child, so no real pointer movement is needed. The
        // view's mouse listener then receives the event with the same coordinates.
        Component drawing = view.getComponent( 0 );
        drawing.dispatchEvent( new MouseEvent( drawing, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, 100, 150, 1, false, MouseEvent.BUTTON1 ) );
      } );
      assertEquals( Collections.singletonList( new Point( 100, 150 ) ), pressed );

      // A press on the label goes to the label (in its own coordinates), not to the view.
      List<Point> labelPressed = new ArrayList<>();
      // The path runs from the frame's content pane to the overlay panel, then to its Swing
      // content pane, then to the label, which is its first component.
      Component label = ( (TLcdGLMapOverlayPanel) frame.getContentPane().getComponent( 0 ) ).getContentPane().getComponent( 0 );
      label.addMouseListener( new MouseAdapter() {
        public void mousePressed( MouseEvent aEvent ) {
          labelPressed.add( aEvent.getPoint() );
        }
      } );
      // Touches beside the label, also one outside the overlay, reach the view.
      List<AWTEvent> touches = new ArrayList<>();
      view.addAWTEventListener( touches::add );
      EventQueue.invokeAndWait( () -> {
        Component drawing = view.getComponent( 0 );
        // The point (30, 25) lies inside the label's bounds. The label receives it as (10, 5),
        // that is (30 - 20, 25 - 20).
        drawing.dispatchEvent( new MouseEvent( drawing, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, 30, 25, 1, false, MouseEvent.BUTTON1 ) );
        // The second touch point, (-20, 150), lies left of the view's area. Both touches are still
        // expected at the view.
        for ( Point location : new Point[]{new Point( 100, 150 ), new Point( -20, 150 )} ) {
          TLcdTouchPoint point = new TLcdTouchPoint( 1, TLcdTouchPoint.State.DOWN, location );
          drawing.dispatchEvent( new TLcdTouchEvent( drawing, Collections.singletonList( point ), point ) );
        }
      } );
      assertEquals( Collections.singletonList( new Point( 10, 5 ) ), labelPressed );
      // The count stays at 1 from the earlier press, which shows that the press over the label
      // never reached the view.
      assertEquals( 1, pressed.size() );
      assertEquals( 2, touches.stream().filter( e -> e instanceof TLcdTouchEvent ).count() );
    } finally {
      EventQueue.invokeAndWait( frame::dispose );
    }
  }

  /**
   * Each icon fills a 16x16 square in the given colour at the requested position. The reported
   * width and height match that fill.
   */
  private static ILcdIcon squareIcon( Color aColor ) {
    return new ILcdIcon() {
      public void paintIcon( Component aComponent, Graphics aGraphics, int aX, int aY ) {
        aGraphics.setColor( aColor );
        aGraphics.fillRect( aX, aY, 16, 16 );
      }

      public int getIconWidth() {
        return 16;
      }

      public int getIconHeight() {
        return 16;
      }
    };
  }
}
