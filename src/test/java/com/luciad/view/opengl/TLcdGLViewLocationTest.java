/*
 * Paints an off-screen 64x64 grid view of a red 200x200 square at height 200, seen straight down
 * from (100, 100, 1000). TLcdGLViewLocation then maps pixels to world points. SEA_LEVEL gives
 * points at height 0, while CLOSEST_SURFACE lands on the drawn square and fails where nothing was
 * drawn.
 */
package com.luciad.view.opengl;

import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.shape3D.TLcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.shape.shape3D.TLcdXYZPolygon;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.view.opengl.painter.TLcdGLPaintablePainter2;
import com.luciad.view.opengl.paintablefactory.TLcdGLPolygonPaintableFactory;
import com.luciad.view.opengl.style.TLcdGLFillStyle;
import org.junit.Test;

import java.awt.Color;
import java.awt.Point;

import static com.luciad.view.opengl.TLcdGLViewLocation.LocationMode.*;
import static org.junit.Assert.*;

/**
 * Pixels of an off-screen grid view, looking down on a square 200 above the ground, are located
 * on the ground and on the drawn surface (run under an X server, e.g. xvfb-run).
 */
public class TLcdGLViewLocationTest {

  @Test
  public void locatesPixelsOnTheGroundAndOnTheDrawnSurface() throws TLcdOutOfBoundsException {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen( 64, 64, false );
    // With auto update off, nothing repaints on its own. The explicit repaint below produces the
    // picture before any pixel is located on the drawn surface.
    view.setAutoUpdate( false );
    TLcdGridReference reference = new TLcdGridReference();
    view.setXYZWorldReference( reference );
    TLcdVectorModel model = new TLcdVectorModel( reference, new TLcdModelDescriptor() );
    TLcd3DEditablePointList points = new TLcd3DEditablePointList();
    points.insert3DPoint( 0, 0, 0, 200 );
    points.insert3DPoint( 1, 200, 0, 200 );
    points.insert3DPoint( 2, 200, 200, 200 );
    points.insert3DPoint( 3, 0, 200, 200 );
    model.addElement( new TLcdXYZPolygon( points ), ILcdModel.NO_EVENT );
    TLcdGLLayer layer = new TLcdGLLayer( model );
    TLcdGLPaintablePainter2 painter = new TLcdGLPaintablePainter2( new TLcdGLPolygonPaintableFactory(), false );
    painter.setFillStyleProvider( new TLcdGLFillStyle( Color.red ) );
    layer.setPainter( painter );
    view.addLayer( layer );
    ILcdGLCamera camera = view.getCamera();
    camera.setEyePoint( 100, 100, 1000 );
    camera.setReferencePoint( 100, 100, 0 );
    camera.setUpVector( 0, 1, 0 );
    view.repaint();

    TLcdGLViewLocation location = new TLcdGLViewLocation();
    TLcdXYZPoint point = new TLcdXYZPoint();
    // Pixel (32, 32) lies on the camera axis, so it maps to (100, 100) on the ground, within 15
    // units.
    location.viewAWTPoint2worldSFCT( view, new Point( 32, 32 ), SEA_LEVEL, point );
    assertPoint( 100, 100, 0, 15, point );
    location.viewAWTPoint2worldSFCT( view, new Point( 32, 32 ), CLOSEST_SURFACE, point );
    // The same pixel on the drawn surface lands on the square, at height 200.
    assertPoint( 100, 100, 200, 15, point );
    assertEquals( 200, point.getZ(), 0.5 );
    location.viewAWTPoint2worldSFCT( view, new Point( 0, 0 ), SEA_LEVEL, point );
    // Row 0 is the top of the image and the up vector is +y. The corner therefore maps far beyond
    // the square, toward negative x and large y.
    assertTrue( point.getX() < -200 && point.getY() > 400 );
    try {
      // The corner pixel's ray passes beside the square, so there is no drawn surface to hit and
      // the call throws.
      location.viewAWTPoint2worldSFCT( view, new Point( 0, 0 ), CLOSEST_SURFACE, point );
      fail( "nothing is drawn in the corner" );
    } catch ( TLcdOutOfBoundsException expected ) {
    }
  }

  /**
   * Checks each coordinate against the same tolerance aDelta.
   */
  private static void assertPoint( double aX, double aY, double aZ, double aDelta, TLcdXYZPoint aPoint ) {
    assertEquals( aX, aPoint.getX(), aDelta );
    assertEquals( aY, aPoint.getY(), aDelta );
    assertEquals( aZ, aPoint.getZ(), aDelta );
  }
}
