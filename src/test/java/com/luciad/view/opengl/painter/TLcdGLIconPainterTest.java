/*
 * Checks that two icon painters, each given the same green and yellow icon providers and view
 * scaling, draw the provider's icon around a point that the camera looks straight down on in a 64
 * by 64 off-screen view. They must switch to the selection icon once the point is selected. The
 * loop builds a fresh view, model and layer for each painter, paints, and hands the image to
 * assertIcon. assertIcon samples pixels inside the icon, on its blue top band and just outside it.
 */
package com.luciad.view.opengl.painter;

import com.luciad.gui.ILcdIcon;
import com.luciad.gui.ILcdObjectIconProvider;
import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.opengl.TLcdGLLayer;
import com.luciad.view.opengl.TLcdGLViewOffScreen;
import org.junit.Test;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import static org.junit.Assert.*;

/**
 * Both icon painters draw a 16 pixel green square icon, its top 3 rows blue, at a point in the
 * middle of the view, and a yellow one for the point once it is selected (run under an X server).
 */
public class TLcdGLIconPainterTest {

  @Test
  public void paintsTheProvidersIconsAtThePointsInViewPixels() throws Exception {
    ILcdObjectIconProvider green = iconProvider( Color.green );
    ILcdObjectIconProvider yellow = iconProvider( Color.yellow );
    TLcdGLIconPainter painter = new TLcdGLIconPainter();
    // VIEW scaling is what lets assertIcon expect the icon's 16 pixel extent at fixed pixel
    // positions despite the camera being 1000 units away.
    painter.setIconScalingMode( TLcdGLIconPainter.IconScalingMode.VIEW );
    painter.setIconProvider( green );
    painter.setSelectionIconProvider( yellow );
    TLcdGLIconPainter2 painter2 = new TLcdGLIconPainter2();
    painter2.setIconScalingMode( TLcdGLIconPainter2.IconScalingMode.VIEW );
    painter2.setIconProvider( green );
    painter2.setSelectionIconProvider( yellow );

    // Both painters share the same two provider instances, but each pass gets its own view, model
    // and layer.
    for ( ILcdGLPainter iconPainter : new ILcdGLPainter[]{painter, painter2} ) {
      TLcdGLViewOffScreen view = new TLcdGLViewOffScreen( 64, 64, false );
      TLcdGridReference reference = new TLcdGridReference();
      view.setXYZWorldReference( reference );
      TLcdVectorModel model = new TLcdVectorModel( reference, new TLcdModelDescriptor() );
      // The point sits at the world origin, which is also the camera's reference point, so it
      // lands at the centre of the 64 pixel image, around pixel (32, 32).
      TLcdXYZPoint point = new TLcdXYZPoint( 0, 0, 0 );
      model.addElement( point, ILcdModel.NO_EVENT );
      TLcdGLLayer layer = new TLcdGLLayer( model );
      layer.setPainter( iconPainter );
      view.addLayer( layer );
      // The camera looks straight down from 1000 units with +y as up, so the icon is drawn upright
      // and its blue band lands above the centre.
      view.getCamera().setEyePoint( 0, 0, 1000 );
      view.getCamera().setReferencePoint( 0, 0, 0 );
      view.getCamera().setUpVector( 0, 1, 0 );
      EventQueue.invokeAndWait( () -> { } ); // lets the repaints the view queued on the event thread pass
      view.repaint();
      assertIcon( 0x00FF00, (BufferedImage) view.getImage() );

      // Selecting fires the change at once, so the event queue is flushed again before the
      // repaint, as for the first image.
      layer.selectObject( point, true, ILcdModel.FIRE_NOW );
      EventQueue.invokeAndWait( () -> { } );
      view.repaint();
      assertIcon( 0xFFFF00, (BufferedImage) view.getImage() );
    }
  }

  /**
   * Only the RGB part is compared, with alpha masked off. A 16 pixel icon around (32, 32) covers
   * about 24 to 39 on each axis. So (27, 27), (32, 32) and (37, 37) must hold the body colour,
   * (32, 25) falls in the 3 blue rows, and pixels at 22 and 41 on either axis lie outside and must
   * be black (0).
   */
  private static void assertIcon( int aRGB, BufferedImage aImage ) {
    for ( int[] xy : new int[][]{{32, 32}, {27, 27}, {37, 37}} ) {
      assertEquals( aRGB, aImage.getRGB( xy[0], xy[1] ) & 0xFFFFFF );
    }
    assertEquals( 0x0000FF, aImage.getRGB( 32, 25 ) & 0xFFFFFF ); // upright
    for ( int[] xy : new int[][]{{32, 22}, {32, 41}, {22, 32}, {41, 32}} ) {
      assertEquals( 0, aImage.getRGB( xy[0], xy[1] ) & 0xFFFFFF );
    }
  }

  /**
   * Every object gets the same icon: a 16 by 16 square of aColor whose top 3 rows are then painted
   * blue. The blue is filled second so that it covers the body colour.
   */
  private static ILcdObjectIconProvider iconProvider( Color aColor ) {
    ILcdIcon icon = new ILcdIcon() {
      public void paintIcon( Component aComponent, Graphics aGraphics, int aX, int aY ) {
        aGraphics.setColor( aColor );
        aGraphics.fillRect( aX, aY, 16, 16 );
        aGraphics.setColor( Color.blue );
        aGraphics.fillRect( aX, aY, 16, 3 );
      }

      public int getIconWidth() {
        return 16;
      }

      public int getIconHeight() {
        return 16;
      }
    };
    return new ILcdObjectIconProvider() {
      public boolean canGetIcon( Object aObject ) {
        return true;
      }

      public ILcdIcon getIcon( Object aObject ) {
        return icon;
      }
    };
  }
}
