/*
 * Checks that the center action moves the camera, without turning it, onto the centre of the data.
 * The first test uses a grid view with red squares around (400, 200) and a tilted camera, and
 * checks that the reference point lands on the data and the eye moves by the same offset. The
 * second test uses a geocentric view and centres on a point 150 degrees of longitude away. There,
 * both the reference point and the eye rotate to that longitude rather than being shifted.
 */
package com.luciad.view.opengl.action;

import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.TLcdGeocentricReference;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcdLonLatHeightPoint;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.shape.shape3D.TLcdXYZPolygon;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLLayer;
import com.luciad.view.opengl.TLcdGLLayer;
import com.luciad.view.opengl.TLcdGLViewOffScreen;
import com.luciad.view.opengl.painter.TLcdGLPaintablePainter2;
import com.luciad.view.opengl.paintablefactory.TLcdGLPolygonPaintableFactory;
import com.luciad.view.opengl.style.TLcdGLFillStyle;
import org.junit.Test;

import java.awt.Color;
import java.awt.image.BufferedImage;

import static org.junit.Assert.*;

/**
 * The center action moves the camera of an off-screen grid view, without turning it, so that the
 * data of a layer lie in the middle of the picture (run under an X server, e.g. xvfb-run).
 */
public class TLcdGLViewCenterActionTest {

  @Test
  public void centersTheViewOnTheLayerData() {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen( 64, 64, false );
    view.setAutoUpdate( false );
    TLcdGridReference reference = new TLcdGridReference();
    view.setXYZWorldReference( reference );
    TLcdVectorModel model = new TLcdVectorModel( reference, new TLcdModelDescriptor() );
    model.addElement( square( 400, 200, 50 ), ILcdModel.NO_EVENT );
    model.addElement( square( 400, 200, 10 ), ILcdModel.NO_EVENT );
    // Besides two nested squares centred on (400, 200), the model holds a polygon with no points,
    // so centring must still land on (400, 200).
    model.addElement( new TLcdXYZPolygon( new TLcd3DEditablePointList() ), ILcdModel.NO_EVENT );
    TLcdGLLayer layer = new TLcdGLLayer( model );
    TLcdGLPaintablePainter2 painter = new TLcdGLPaintablePainter2( new TLcdGLPolygonPaintableFactory(), false );
    painter.setPaintOutline( false );
    painter.setFillStyleProvider( new TLcdGLFillStyle( Color.red ) );
    layer.setPainter( painter );
    ILcdGLCamera camera = view.getCamera();
    camera.setEyePoint( 0, -1000, 1000 );
    camera.setReferencePoint( 0, 0, 0 );
    // The up vector (0, 1, 1) is perpendicular to the view direction (0, 1, -1), since 0 + 1 - 1 =
    // 0.
    camera.setUpVector( 0, 1, 1 );
    TLcdGLViewCenterAction action = new TLcdGLViewCenterAction( view );
    action.setLayer( layer );

    // Outside the view the layer has no bounds yet, so the camera stays.
    assertNull( layer.getBounds( view ) );
    // fit leaves the camera where it was when the layer has no bounds.
    action.fit();
    assertEquals( 0, camera.getReferencePoint().getX(), 1e-9 );

    view.addLayer( layer );
    // Before the fit, the camera looks at the origin while the squares span x 350 to 450, so the
    // centre is black.
    assertEquals( 0, centre( view ) );
    action.fit();

    // The fit shifts both points by (400, 200, 0). The reference point goes from (0, 0, 0) to
    // (400, 200, 0) and the eye from (0, -1000, 1000) to (400, -800, 1000), so the view direction
    // stays (0, 1, -1).
    assertEquals( 400, camera.getReferencePoint().getX(), 1e-9 );
    assertEquals( 200, camera.getReferencePoint().getY(), 1e-9 );
    assertEquals( 0, camera.getReferencePoint().getZ(), 1e-9 );
    assertEquals( 400, camera.getEyePoint().getX(), 1e-9 );
    assertEquals( -800, camera.getEyePoint().getY(), 1e-9 );
    assertEquals( 1000, camera.getEyePoint().getZ(), 1e-9 );
    assertEquals( 0xFF0000, centre( view ) );
  }

  @Test
  public void centersGlobeDataMoreThanAQuarterTurnAway() {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen( 64, 64, false );
    view.setAutoUpdate( false );
    TLcdGeocentricReference geocentric = new TLcdGeocentricReference();
    view.setXYZWorldReference( geocentric );
    // a is the ellipsoid's semi-major axis. The eye sits 1e6 above the equator at longitude 0 and
    // looks at the surface point (a, 0, 0).
    double a = geocentric.getGeodeticDatum().getEllipsoid().getA();
    ILcdGLCamera camera = view.getCamera();
    camera.setEyePoint( a + 1e6, 0, 0 );
    camera.setReferencePoint( a, 0, 0 );
    camera.setUpVector( 0, 0, 1 );

    // Data on the equator at longitude 150, 150 degrees away from the point looked at.
    TLcdXYZPoint target = new TLcdXYZPoint();
    // llh2geocSFCT writes the geocentric coordinates of lon 150, lat 0 into target.
    geocentric.getGeodeticDatum().getEllipsoid().llh2geocSFCT( new TLcdLonLatHeightPoint( 150, 0, 0 ), target );
    // This fit takes explicit zero-size bounds at the target, with no layers. At 150 degrees away,
    // the target is more than a quarter turn from the current reference point.
    new TLcdGLViewCenterAction( view ).fit( new TLcdXYZBounds( target, 0, 0, 0 ), view, new ILcdGLLayer[0] );

    ILcdPoint reference = camera.getReferencePoint();
    ILcdPoint eye = camera.getEyePoint();
    // For points in the equatorial plane, atan2(y, x) gives the longitude. Both the reference
    // point and the eye end up at 150, which shows the camera rotated around the axis.
    assertEquals( 150, Math.toDegrees( Math.atan2( reference.getY(), reference.getX() ) ), 1e-6 );
    assertEquals( 150, Math.toDegrees( Math.atan2( eye.getY(), eye.getX() ) ), 1e-6 );
    assertEquals( 0, reference.getZ(), 1e-6 );
  }

  /**
   * Builds a square of half size aHalfSize around (aX, aY) at height 0.
   */
  private static TLcdXYZPolygon square( double aX, double aY, double aHalfSize ) {
    TLcd3DEditablePointList points = new TLcd3DEditablePointList();
    points.insert3DPoint( 0, aX - aHalfSize, aY - aHalfSize, 0 );
    points.insert3DPoint( 1, aX + aHalfSize, aY - aHalfSize, 0 );
    points.insert3DPoint( 2, aX + aHalfSize, aY + aHalfSize, 0 );
    points.insert3DPoint( 3, aX - aHalfSize, aY + aHalfSize, 0 );
    return new TLcdXYZPolygon( points );
  }

  /**
   * Auto update is off, so the view is repainted explicitly before pixel (32, 32) is read. The
   * mask drops the alpha byte.
   */
  private static int centre( TLcdGLViewOffScreen aView ) {
    aView.repaint();
    return ( (BufferedImage) aView.getImage() ).getRGB( 32, 32 ) & 0xFFFFFF;
  }
}
