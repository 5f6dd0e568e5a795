/*
 * Shows an 80-pixel grid view in a frame, with a red filled square drawn below and to the left of
 * the center. It clicks through the selection controller and, after each click, waits for the next
 * rendered frame before checking the layer's selection. The first click, inside the square,
 * selects it. The second click, on empty ground, clears the selection.
 */
package com.luciad.view.opengl.controller;

import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.shape3D.TLcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcdXYZPolygon;
import com.luciad.view.opengl.ALcdGLViewAdapter;
import com.luciad.view.opengl.TLcdGLLayer;
import com.luciad.view.opengl.TLcdGLViewCanvas;
import com.luciad.view.opengl.TLcdGLViewEvent;
import com.luciad.view.opengl.painter.TLcdGLPaintablePainter2;
import com.luciad.view.opengl.paintablefactory.TLcdGLPolygonPaintableFactory;
import com.luciad.view.opengl.style.TLcdGLFillStyle;
import org.junit.Test;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import javax.swing.JFrame;

import static org.junit.Assert.*;

/**
 * Clicks on a view showing a square in its lower left quarter (run under an X server).
 */
public class TLcdGLSelectionControllerTest {

  @Test
  public void clickSelectsTheObjectUnderTheMouseAndClickOnNothingClearsIt() throws Exception {
    TLcdGLViewCanvas view = new TLcdGLViewCanvas( 80, 80 );
    TLcdGridReference reference = new TLcdGridReference();
    view.setXYZWorldReference( reference );
    TLcdVectorModel model = new TLcdVectorModel( reference, new TLcdModelDescriptor() );
    TLcd3DEditablePointList points = new TLcd3DEditablePointList();
    // The corners run from (-300, -300) to (-20, -20), so the square lies where both x and y are
    // negative.
    points.insert3DPoint( 0, -300, -300, 0 );
    points.insert3DPoint( 1, -20, -300, 0 );
    points.insert3DPoint( 2, -20, -20, 0 );
    points.insert3DPoint( 3, -300, -20, 0 );
    TLcdXYZPolygon square = new TLcdXYZPolygon( points );
    model.addElement( square, ILcdModel.NO_EVENT );
    TLcdGLLayer layer = new TLcdGLLayer( model );
    // Draws the square filled in red.
    TLcdGLPaintablePainter2 painter = new TLcdGLPaintablePainter2( new TLcdGLPolygonPaintableFactory(), false );
    painter.setFillStyleProvider( new TLcdGLFillStyle( Color.red ) );
    layer.setPainter( painter );
    view.addLayer( layer );
    // The camera looks down the z axis with +y up, so negative x shows on the left and negative y
    // at the bottom.
    view.getCamera().setEyePoint( 0, 0, 1000 );
    view.getCamera().setReferencePoint( 0, 0, 0 );
    view.getCamera().setUpVector( 0, 1, 0 );
    view.setController( new TLcdGLSelectionController() );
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

      // AWT y grows downward, so (20, 60) is left of the center and below it, inside the square.
      click( view, 20, 60, rendered );
      assertTrue( layer.isSelected( square ) );
      assertEquals( 1, layer.getSelectionCount() );

      // (60, 20) lies above and to the right of the center, where nothing is drawn.
      click( view, 60, 20, rendered );
      assertFalse( layer.isSelected( square ) );
      assertEquals( 0, layer.getSelectionCount() );
    } finally {
      EventQueue.invokeAndWait( frame::dispose );
    }
  }

  /** Presses and releases the left button on the view's drawing component, then waits for the next (picking) frame. */
  private static void click( TLcdGLViewCanvas aView, int aX, int aY, Semaphore aRendered ) throws Exception {
    EventQueue.invokeAndWait( () -> {
      Component drawing = aView.getComponent( 0 );
      long when = System.currentTimeMillis();
      drawing.dispatchEvent( new MouseEvent( drawing, MouseEvent.MOUSE_PRESSED, when, InputEvent.BUTTON1_DOWN_MASK, aX, aY, 1, false, MouseEvent.BUTTON1 ) );
      drawing.dispatchEvent( new MouseEvent( drawing, MouseEvent.MOUSE_RELEASED, when, 0, aX, aY, 1, false, MouseEvent.BUTTON1 ) );
      // Permits from earlier renders are dropped on the event thread after the click, so the
      // acquire that follows waits for a frame drawn after it.
      aRendered.drainPermits();
    } );
    assertTrue( aRendered.tryAcquire( 10, TimeUnit.SECONDS ) );
  }
}
