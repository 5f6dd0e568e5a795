/*
 * Fits view and clipping planes on a red 200x200 data layer, while a huge blue square 1e4 below it
 * serves as a far background. The action works on a dynamic proxy that returns the test's own
 * camera and forwards every other call to the real view. The fitted camera is then handed to the
 * view and rendered. The test checks that the data stays centred and visible, that the blue square
 * is clipped away, and that near and far bracket the eye's distance.
 */
package com.luciad.view.opengl.action;

import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.shape3D.TLcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcdXYZPolygon;
import com.luciad.view.opengl.ILcdGLLayerCacheContainer;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLCamera;
import com.luciad.view.opengl.TLcdGLLayer;
import com.luciad.view.opengl.TLcdGLViewOffScreen;
import com.luciad.view.opengl.painter.TLcdGLPaintablePainter2;
import com.luciad.view.opengl.paintablefactory.TLcdGLPolygonPaintableFactory;
import com.luciad.view.opengl.style.TLcdGLFillStyle;
import org.junit.Test;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.lang.reflect.Proxy;

import static org.junit.Assert.*;

/**
 * Fitting view and clipping planes on a layer keeps its data in the picture and clips a far
 * background away (run under an X server, e.g. xvfb-run).
 */
public class TLcdGLViewAndClipFitActionTest {

  @Test
  public void fitsTheClippingPlanesAroundTheLayerData() {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen( 64, 64, false );
    view.setAutoUpdate( false );
    TLcdGridReference reference = new TLcdGridReference();
    view.setXYZWorldReference( reference );
    TLcdGLLayer data = layer( reference, Color.red, 100, 0, 0 );
    // The blue square is added first. With a half size of 1e5, it would fill the whole picture if
    // it were not clipped.
    view.addLayer( layer( reference, Color.blue, 1e5, 0, -1e4 ) );
    view.addLayer( data );
    TLcdGLCamera camera = new TLcdGLCamera( 0, -3000, 3000, 0, 0, 0, 0, 1, 1 );
    camera.setWidth( 64 );
    camera.setHeight( 64 );
    // The far plane starts at 1e6, far beyond the background square, so the fit has to pull it in.
    camera.setFar( 1e6 );

    // The view refits its own camera's clip range on every change, so the action gets a camera of
    // its own, shown afterwards.
    ILcdGLView actionView = (ILcdGLView) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[]{ILcdGLView.class, ILcdGLLayerCacheContainer.class},
        ( proxy, method, args ) -> method.getName().equals( "getCamera" ) ? camera : method.invoke( view, args ) );
    // Only getCamera is redirected. Every other call, including those of
    // ILcdGLLayerCacheContainer, reaches the real view by reflection.
    TLcdGLViewAndClipFitAction action = new TLcdGLViewAndClipFitAction( actionView );
    action.setLayer( data );
    action.fit();
    // The reference point is moved onto the data, which is centred on the origin.
    assertEquals( 0, camera.getReferencePoint().getX(), 1e-6 );
    assertEquals( 0, camera.getReferencePoint().getY(), 1e-6 );

    view.setCamera( camera );
    view.repaint();
    BufferedImage image = (BufferedImage) view.getImage();
    assertEquals( 0xFF0000, image.getRGB( 32, 32 ) & 0xFFFFFF );
    // The corner shows neither square, because the blue one beyond the fitted far plane is clipped
    // away.
    assertEquals( 0x000000, image.getRGB( 1, 1 ) & 0xFFFFFF );
    // This is the eye's distance to the data at the origin, measured in the y-z plane.
    double distance = Math.hypot( camera.getEyePoint().getY(), camera.getEyePoint().getZ() );
    // Requiring near above half and far below double that distance shows the range hugs the data
    // rather than the far background.
    assertTrue( camera.getNear() > distance / 2 && camera.getFar() < distance * 2 );
  }

  /**
   * Builds a square of half size aHalfSize around (aX, 0) at height aZ, with an aColor fill and no
   * outline.
   */
  private static TLcdGLLayer layer( TLcdGridReference aReference, Color aColor, double aHalfSize, double aX, double aZ ) {
    TLcdVectorModel model = new TLcdVectorModel( aReference, new TLcdModelDescriptor() );
    TLcd3DEditablePointList points = new TLcd3DEditablePointList();
    points.insert3DPoint( 0, aX - aHalfSize, -aHalfSize, aZ );
    points.insert3DPoint( 1, aX + aHalfSize, -aHalfSize, aZ );
    points.insert3DPoint( 2, aX + aHalfSize, aHalfSize, aZ );
    points.insert3DPoint( 3, aX - aHalfSize, aHalfSize, aZ );
    model.addElement( new TLcdXYZPolygon( points ), ILcdModel.NO_EVENT );
    TLcdGLLayer layer = new TLcdGLLayer( model );
    TLcdGLPaintablePainter2 painter = new TLcdGLPaintablePainter2( new TLcdGLPolygonPaintableFactory(), false );
    painter.setPaintOutline( false );
    painter.setFillStyleProvider( new TLcdGLFillStyle( aColor ) );
    layer.setPainter( painter );
    return layer;
  }
}
