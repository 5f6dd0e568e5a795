package com.luciad.view.opengl;

import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.shape3D.TLcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcdXYZPolygon;
import com.luciad.view.opengl.painter.TLcdGLPaintablePainter2;
import com.luciad.view.opengl.paintablefactory.TLcdGLPolygonPaintableFactory;
import com.luciad.view.opengl.style.TLcdGLFillStyle;
import org.junit.Test;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;

import static org.junit.Assert.*;

/**
 * Lights and fog of an off-screen view act on white squares seen from 1000 units above (run under
 * an X server, e.g. xvfb-run).
 */
public class TLcdGLLightManagerTest {

  @Test
  public void litSurfaceIsBrighterFacingTheLight() {
    TLcdGLViewOffScreen view = createView( 0 );
    view.setLightingEnabled( true );
    TLcdGLDirectionalLight light = view.getLightManager().createStationaryDirectionalLight();
    light.setEnabled( true );
    light.setDiffuseColor( Color.green );
    light.setDirection( new float[]{0, 0, 1} );
    assertEquals( 0x333333, centre( view ) ); // only the ambient light of the light model is left
    light.setDirection( new float[]{0, 0, -1} );
    assertEquals( 0x33FF33, centre( view ) );

    // A viewpoint light shines from the eye along the view direction, onto the face. Added after a
    // painted frame, it takes the first GL light and the stationary light moves on, settings and all.
    TLcdGLDirectionalLight headLight = view.getLightManager().createViewpointDirectionalLight();
    headLight.setEnabled( true );
    headLight.setDiffuseColor( Color.blue );
    assertEquals( 0x33FFFF, centre( view ) );
    headLight.dispose();
    assertEquals( 1, view.getLights().size() );
    assertEquals( 0x33FF33, centre( view ) );
  }

  @Test
  public void fogTintsFarObjectsTowardTheFogColour() {
    TLcdGLViewOffScreen view = createView( 900 );
    TLcdGLFog fog = new TLcdGLFog();
    fog.setFogMode( TLcdGLFogMode.LINEAR );
    fog.setFogColor( Color.red );
    fog.setFogStart( 500 );
    fog.setFogEnd( 1500 );
    fog.setEnabled( true );
    view.setFog( fog );
    BufferedImage image = render( view );
    assertEquals( 0xFFFFFF, image.getRGB( 16, 32 ) & 0xFFFFFF ); // near square, before the fog starts
    assertColour( 0xFF8080, image.getRGB( 48, 32 ) ); // far square, halfway into the fog
    fog.setFogEnd( 1000 );
    assertEquals( 0xFF0000, render( view ).getRGB( 48, 32 ) & 0xFFFFFF );
  }

  @Test
  public void fogEditorsTellTheirListenersOfAPickedTag() {
    TLcdGLFog fog = new TLcdGLFog();
    PropertyEditor mode = PropertyEditorManager.findEditor( TLcdGLFogMode.class );
    PropertyEditor hint = PropertyEditorManager.findEditor( TLcdGLFogHint.class );
    mode.addPropertyChangeListener( e -> fog.setFogMode( (TLcdGLFogMode) mode.getValue() ) );
    hint.addPropertyChangeListener( e -> fog.setFogHint( (TLcdGLFogHint) hint.getValue() ) );
    mode.setAsText( "Linear" );
    hint.setAsText( "Nicest" );
    assertSame( TLcdGLFogMode.LINEAR, fog.getFogMode() );
    assertSame( TLcdGLFogHint.NICEST, fog.getFogHint() );
    mode.setValue( TLcdGLFogMode.EXP2 );
    assertSame( TLcdGLFogMode.EXP2, fog.getFogMode() );
  }

  /**
   * A view with a white square around the origin at height 0 and, when aNearZ is not 0, a small
   * square left of the centre at height aNearZ, looked at from (0, 0, 1000).
   */
  private static TLcdGLViewOffScreen createView( double aNearZ ) {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen( 64, 64, false );
    view.setAutoUpdate( false ); // repaints from other threads would share the GL context
    TLcdGridReference reference = new TLcdGridReference();
    view.setXYZWorldReference( reference );
    TLcdVectorModel model = new TLcdVectorModel( reference, new TLcdModelDescriptor() );
    model.addElement( square( 0, 0, 1000 ), ILcdModel.NO_EVENT );
    if ( aNearZ != 0 ) {
      model.addElement( square( -25, aNearZ, 5 ), ILcdModel.NO_EVENT );
    }
    TLcdGLLayer layer = new TLcdGLLayer( model );
    TLcdGLPaintablePainter2 painter = new TLcdGLPaintablePainter2( new TLcdGLPolygonPaintableFactory(), false );
    painter.setPaintOutline( false );
    painter.setFillStyleProvider( new TLcdGLFillStyle( Color.white ) );
    layer.setPainter( painter );
    view.addLayer( layer );
    TLcdGLCamera camera = (TLcdGLCamera) view.getCamera();
    camera.setEyePoint( 0, 0, 1000 );
    camera.setReferencePoint( 0, 0, 0 );
    camera.setUpVector( 0, 1, 0 );
    return view;
  }

  private static TLcdXYZPolygon square( double aX, double aZ, double aHalfSize ) {
    TLcd3DEditablePointList points = new TLcd3DEditablePointList();
    points.insert3DPoint( 0, aX - aHalfSize, -aHalfSize, aZ );
    points.insert3DPoint( 1, aX + aHalfSize, -aHalfSize, aZ );
    points.insert3DPoint( 2, aX + aHalfSize, aHalfSize, aZ );
    points.insert3DPoint( 3, aX - aHalfSize, aHalfSize, aZ );
    return new TLcdXYZPolygon( points );
  }

  private static BufferedImage render( TLcdGLViewOffScreen aView ) {
    aView.repaint();
    return (BufferedImage) aView.getImage();
  }

  private static int centre( TLcdGLViewOffScreen aView ) {
    return render( aView ).getRGB( 32, 32 ) & 0xFFFFFF;
  }

  private static void assertColour( int aExpected, int aActual ) {
    for ( int shift = 0; shift < 24; shift += 8 ) {
      assertEquals( Integer.toHexString( aActual ), aExpected >> shift & 0xFF, aActual >> shift & 0xFF, 2 );
    }
  }
}
