/*
 * Checks camera placement in GL views through the camera adapters. The first test renders two
 * coloured squares, red north and blue east of the origin, and moves the camera with a
 * fixed-reference adapter, then with a fixed-eye adapter. After each move it checks the eye point
 * or the colour at chosen pixels. The second test places a geocentric camera and copies it into a
 * north-always-up camera, which must keep the reference point, pitch and distance but turn the yaw
 * to 0. The third test checks that altitude exaggeration of the eye also moves the modelview
 * matrix.
 */
package com.luciad.view.opengl;

import com.luciad.internal.view.opengl.LinearAltitudeExaggerator;
import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.TLcdGeocentricReference;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.shape.shape3D.TLcdXYZPolygon;
import com.luciad.view.opengl.painter.TLcdGLPaintablePainter2;
import com.luciad.view.opengl.paintablefactory.TLcdGLPolygonPaintableFactory;
import com.luciad.view.opengl.style.TLcdGLFillStyle;
import org.junit.Test;

import java.awt.Color;
import java.awt.image.BufferedImage;

import static org.junit.Assert.*;

/**
 * Cameras of an off-screen view placed through the camera adapters (run under an X server, e.g.
 * xvfb-run).
 */
public class TLcdGLCameraTest {

  @Test
  public void cartesianAdaptersTurnAndMoveThePicture() {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen( 64, 64, false );
    // With auto update off, pictures change only through the explicit repaint in render().
    view.setAutoUpdate( false );
    TLcdGridReference reference = new TLcdGridReference();
    view.setXYZWorldReference( reference );
    TLcdVectorModel model = new TLcdVectorModel( reference, new TLcdModelDescriptor() );
    // A square centred at (0, 300), north of the origin, drawn red.
    model.addElement( square( 0, 300 ), ILcdModel.NO_EVENT );
    TLcdGLLayer north = layer( model, Color.red );
    view.addLayer( north );
    model = new TLcdVectorModel( reference, new TLcdModelDescriptor() );
    // A square centred at (300, 0), east of the origin, drawn blue.
    model.addElement( square( 300, 0 ), ILcdModel.NO_EVENT );
    view.addLayer( layer( model, Color.blue ) );

    // Look straight down on the origin from 1000 above, north up.
    TLcdGLCartesianFixedReferenceCameraAdapter adapter = new TLcdGLCartesianFixedReferenceCameraAdapter( view.getCamera() );
    // Changes are collected and applied in one step, so the camera never holds a partly set
    // position.
    adapter.setCollectChanges( true );
    adapter.setLocation( new TLcdXYZPoint( 0, 0, 0 ) );
    adapter.setDistance( 1000 );
    adapter.setPitch( -90 );
    adapter.setYaw( 0 );
    adapter.setCollectChanges( false );
    adapter.applyCollectedChanges();
    // Distance 1000 at pitch -90 from the origin puts the eye straight above, at (0, 0, 1000).
    assertPoint( 0, 0, 1000, view.getCamera().getEyePoint() );
    BufferedImage image = render( view );
    // Row 10 is above the centre row 32, because the image's top row comes first, so north is up.
    // Column 54 is right of the centre, so east is right.
    assertEquals( 0xFF0000, image.getRGB( 32, 10 ) & 0xFFFFFF );
    assertEquals( 0x0000FF, image.getRGB( 54, 32 ) & 0xFFFFFF );

    // Heading east puts the eastern square on top and the northern one on the left.
    adapter.setYaw( 90 );
    image = render( view );
    assertEquals( 0x0000FF, image.getRGB( 32, 10 ) & 0xFFFFFF );
    assertEquals( 0xFF0000, image.getRGB( 10, 32 ) & 0xFFFFFF );

    // Tilting up from the fixed eye brings the eastern square to the centre.
    TLcdGLCartesianFixedEyeCameraAdapter eyeAdapter = new TLcdGLCartesianFixedEyeCameraAdapter( view.getCamera() );
    // A new adapter reads its yaw from the camera's current state, here the 90 set above.
    assertEquals( 90, eyeAdapter.getYaw(), 1e-9 );
    // atan2(1000, 300) is about 73.3 degrees, the depression from the eye at height 1000 to the
    // blue square's centre 300 units away.
    eyeAdapter.setPitch( -Math.toDegrees( Math.atan2( 1000, 300 ) ) );
    // The fixed-eye adapter turns the view without moving the eye.
    assertPoint( 0, 0, 1000, view.getCamera().getEyePoint() );
    assertEquals( 0x0000FF, render( view ).getRGB( 32, 32 ) & 0xFFFFFF );
  }

  @Test
  public void northAlwaysUpCameraTurnsTheEyeSouthOfTheReference() {
    TLcdGeocentricReference reference = new TLcdGeocentricReference();
    TLcdGLNorthAlwaysUpCamera camera = new TLcdGLNorthAlwaysUpCamera( reference );

    // Place a camera looking north-east from 1000 away, 30 degrees down onto a point of the globe.
    TLcdGLCamera placed = new TLcdGLCamera();
    TLcdGLGeocentricFixedReferenceCameraAdapter adapter = new TLcdGLGeocentricFixedReferenceCameraAdapter( reference, placed );
    adapter.setCollectChanges( true );
    adapter.setLocation( new TLcdXYZPoint( 10, 50, 0 ) );
    adapter.setDistance( 1000 );
    adapter.setPitch( -30 );
    adapter.setYaw( 45 );
    adapter.applyCollectedChanges();

    // The copy into the north-always-up camera is batched like the adapter changes above.
    camera.setCollectChanges( true );
    camera.setReferencePoint( placed.getReferencePoint() );
    camera.setEyePoint( placed.getEyePoint() );
    camera.setUpVector( placed.getUpVector() );
    camera.setCollectChanges( false );
    camera.applyCollectedChanges();

    TLcdXYZPoint llh = new TLcdXYZPoint();
    // Converts the geocentric reference point back to lon, lat and height on the reference's
    // ellipsoid.
    reference.getGeodeticDatum().getEllipsoid().geoc2llhSFCT( camera.getReferencePoint(), llh );
    assertPoint( 10, 50, 0, llh );
    TLcdGLGeocentricFixedReferenceCameraAdapter check = new TLcdGLGeocentricFixedReferenceCameraAdapter( reference, camera );
    // The yaw of 45 became 0, while the pitch of -30 and the distance of 1000 are kept.
    assertEquals( 0, check.getYaw(), 1e-6 );
    assertEquals( -30, check.getPitch(), 1e-6 );
    ILcdPoint eye = camera.getEyePoint();
    ILcdPoint ref = camera.getReferencePoint();
    assertEquals( 1000, Math.sqrt( sq( eye.getX() - ref.getX() ) + sq( eye.getY() - ref.getY() ) + sq( eye.getZ() - ref.getZ() ) ), 1e-6 );
  }

  @Test
  public void exaggeratingTheEyeAltitudeMovesTheModelView() {
    TLcdGLCamera camera = new TLcdGLCamera();
    camera.setEyePoint( 0, 0, 1000 );
    camera.setReferencePoint( 0, 0, 0 );
    camera.setUpVector( 0, 1, 0 );
    // Factor 2 in SCALE_EYE mode with a linear exaggerator.
    camera.setAltitudeExaggerationFactor( 2, ILcdGLCamera.ScaleMode.SCALE_EYE, new LinearAltitudeExaggerator() );

    // The eye doubles its height, and the modelview used for rendering moves with it.
    assertPoint( 0, 0, 2000, camera.getEyePoint() );
    double[][] modelView = new double[4][4];
    camera.getModelViewMatrix( modelView );
    // For an eye at z 2000 looking down -z with +y up, the z row of the view matrix is (0, 0, 1),
    // so its translation is -(0·0 + 0·0 + 1·2000) = -2000.
    assertEquals( -2000, modelView[2][3], 1e-9 );
  }

  private static TLcdGLLayer layer( ILcdModel aModel, Color aColor ) {
    TLcdGLLayer layer = new TLcdGLLayer( aModel );
    TLcdGLPaintablePainter2 painter = new TLcdGLPaintablePainter2( new TLcdGLPolygonPaintableFactory(), false );
    painter.setPaintOutline( false );
    painter.setFillStyleProvider( new TLcdGLFillStyle( aColor ) );
    layer.setPainter( painter );
    return layer;
  }

  /**
   * Square 200 units wide, centred on (aX, aY) at height 0.
   */
  private static TLcdXYZPolygon square( double aX, double aY ) {
    TLcd3DEditablePointList points = new TLcd3DEditablePointList();
    points.insert3DPoint( 0, aX - 100, aY - 100, 0 );
    points.insert3DPoint( 1, aX + 100, aY - 100, 0 );
    points.insert3DPoint( 2, aX + 100, aY + 100, 0 );
    points.insert3DPoint( 3, aX - 100, aY + 100, 0 );
    return new TLcdXYZPolygon( points );
  }

  private static BufferedImage render( TLcdGLViewOffScreen aView ) {
    aView.repaint();
    return (BufferedImage) aView.getImage();
  }

  private static double sq( double aValue ) {
    return aValue * aValue;
  }

  private static void assertPoint( double aX, double aY, double aZ, ILcdPoint aPoint ) {
    assertEquals( aX, aPoint.getX(), 1e-6 );
    assertEquals( aY, aPoint.getY(), 1e-6 );
    assertEquals( aZ, aPoint.getZ(), 1e-6 );
  }
}
