/*
 * Builds a view with one grid reference, one red filled square and a camera looking straight down,
 * then grabs its frame with TLinGLFrameGrabber. The grabber is used two ways: inside a printing
 * function on a canvas, and as a view listener on an off-screen view. In both, the grabber listens
 * during a render and getImage is read afterwards. A red pixel in the lower left and a black one
 * in the upper right check both the content and which way up the image is.
 */
package com.luciad.internal.view.opengl;

import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.shape3D.TLcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcdXYZPolygon;
import com.luciad.view.gl.trace.GlCallLogger;
import com.luciad.view.opengl.TLcdGLLayer;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLViewCanvas;
import com.luciad.view.opengl.TLcdGLViewOffScreen;
import com.luciad.view.opengl.painter.TLcdGLPaintablePainter2;
import com.luciad.view.opengl.paintablefactory.TLcdGLPolygonPaintableFactory;
import com.luciad.view.opengl.style.TLcdGLFillStyle;
import org.junit.Test;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.image.BufferedImage;

import static org.junit.Assert.*;

/**
 * Grabs and prints views showing a red square in their lower left quarter (run under an X server).
 */
public class TLinGLFrameGrabberTest {

  @Test
  public void printingFunctionDrawsTheGrabbedFrameOnlyWhileTheViewShows() throws Exception {
    TLcdGLViewCanvas view = new TLcdGLViewCanvas( 64, 48 );
    showRedSquareInLowerLeftQuarter( view );
    BufferedImage[] grabbed = new BufferedImage[1];
    // The grabber is added just around this paint and read after it is removed, so it holds only
    // the frame this print draws.
    view.setPrintingFunction( ( aGraphics, aView ) -> {
      TLinGLFrameGrabber grabber = new TLinGLFrameGrabber();
      aView.addViewListener( grabber );
      aView.getGLDrawable().setGL( new GlCallLogger( aView.getGLDrawable().getGL() ) ); // GL errors throw
      ( (Component) aView ).paint( aGraphics );
      aView.removeViewListener( grabber );
      grabbed[0] = grabber.getImage();
      aGraphics.drawImage( grabbed[0], 0, 0, null );
    } );
    BufferedImage printed = new BufferedImage( 64, 48, BufferedImage.TYPE_INT_RGB );
    view.print( printed.getGraphics() );
    // Printing a canvas that is not yet in a shown frame grabs nothing.
    assertNull( grabbed[0] );

    Frame frame = new Frame();
    try {
      // Adding, packing, showing and printing run on the event thread in this order, so the print
      // happens after the canvas is shown.
      EventQueue.invokeAndWait( () -> {
        frame.add( view );
        frame.pack();
        frame.setVisible( true );
        view.print( printed.getGraphics() );
      } );
      assertEquals( 64, grabbed[0].getWidth() );
      assertEquals( 48, grabbed[0].getHeight() );
      // Masking with 0xFFFFFF drops the alpha byte. Image rows count from the top, so (16, 36) is
      // lower left and (48, 12) upper right, and the pair also catches an upside-down image.
      assertEquals( 0xFF0000, printed.getRGB( 16, 36 ) & 0xFFFFFF );
      assertEquals( 0x000000, printed.getRGB( 48, 12 ) & 0xFFFFFF );
    } finally {
      // The frame is disposed on the event thread even when an assertion fails.
      EventQueue.invokeAndWait( frame::dispose );
    }
  }

  @Test
  public void grabsTheFrameOfAnOffScreenViewAndLeavesItShown() throws Exception {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen( 64, 48, false );
    showRedSquareInLowerLeftQuarter( view );
    EventQueue.invokeAndWait( () -> { } ); // lets the repaints the view queued on the event thread pass
    TLinGLFrameGrabber grabber = new TLinGLFrameGrabber();
    view.addViewListener( grabber );
    // This render runs with the grabber listening, and both the grabbed image and the view's own
    // image must show the same picture.
    view.repaint();
    for ( BufferedImage image : new BufferedImage[]{grabber.getImage(), (BufferedImage) view.getImage()} ) {
      assertEquals( 0xFF0000, image.getRGB( 16, 36 ) & 0xFFFFFF );
      assertEquals( 0x000000, image.getRGB( 48, 12 ) & 0xFFFFFF );
    }
  }

  private static void showRedSquareInLowerLeftQuarter( ILcdGLView aView ) {
    TLcdGridReference reference = new TLcdGridReference();
    // The model and the view share the same grid reference.
    aView.setXYZWorldReference( reference );
    TLcdVectorModel model = new TLcdVectorModel( reference, new TLcdModelDescriptor() );
    TLcd3DEditablePointList points = new TLcd3DEditablePointList();
    // The corners span -300 to -20 on both axes, to the left of and below the origin the camera
    // looks at.
    points.insert3DPoint( 0, -300, -300, 0 );
    points.insert3DPoint( 1, -20, -300, 0 );
    points.insert3DPoint( 2, -20, -20, 0 );
    points.insert3DPoint( 3, -300, -20, 0 );
    // The element is added without a model event, since the layer that would react is created only
    // afterwards.
    model.addElement( new TLcdXYZPolygon( points ), ILcdModel.NO_EVENT );
    TLcdGLLayer layer = new TLcdGLLayer( model );
    TLcdGLPaintablePainter2 painter = new TLcdGLPaintablePainter2( new TLcdGLPolygonPaintableFactory(), false );
    // Only the fill is drawn, in red, so covered pixels are pure red and uncovered ones are
    // expected black.
    painter.setPaintOutline( false );
    painter.setFillStyleProvider( new TLcdGLFillStyle( Color.red ) );
    layer.setPainter( painter );
    aView.addLayer( layer );
    // The eye sits 1000 above the origin looking straight down, with +y up on screen, so negative
    // x and y land in the lower left.
    aView.getCamera().setEyePoint( 0, 0, 1000 );
    aView.getCamera().setReferencePoint( 0, 0, 0 );
    aView.getCamera().setUpVector( 0, 1, 0 );
  }
}
