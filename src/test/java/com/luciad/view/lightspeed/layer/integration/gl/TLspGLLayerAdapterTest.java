/*
 * Checks that a layer of the GL engine is painted in a view of the other engine once it is wrapped
 * by TLspGLLayerAdapter. The first test builds a red polygon layer, adds the adapter to a 64 by 64
 * view looking down on the origin, and reads the centre and corner pixels. It repeats this after
 * removing the adapter and adding it back. The second test checks that the adapter's constructor
 * rejects a wrapped layer whose filter is not an ILcdDynamicFilter.
 */
package com.luciad.view.lightspeed.layer.integration.gl;

import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.shape3D.TLcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.shape.shape3D.TLcdXYZPolygon;
import com.luciad.util.ILcdDynamicFilter;
import com.luciad.view.lightspeed.TLspStandInView;
import com.luciad.view.lightspeed.camera.TLspViewXYZWorldTransformation3D;
import com.luciad.view.opengl.TLcdGLLayer;
import com.luciad.view.opengl.painter.TLcdGLPaintablePainter2;
import com.luciad.view.opengl.paintablefactory.TLcdGLPolygonPaintableFactory;
import com.luciad.view.opengl.style.TLcdGLFillStyle;
import org.junit.Test;

import java.awt.Color;
import java.awt.image.BufferedImage;

import static org.junit.Assert.*;

/**
 * Shows a GL layer in the stand-in view of the other engine through the adapter (run under an X
 * server, e.g. xvfb-run).
 */
public class TLspGLLayerAdapterTest {

  @Test
  public void paintsTheWrappedLayersShapesIntoTheViewsDrawable() {
    // One grid reference serves both the model and the view.
    TLcdGridReference reference = new TLcdGridReference();
    TLcdVectorModel model = new TLcdVectorModel( reference, new TLcdModelDescriptor() );
    TLcd3DEditablePointList points = new TLcd3DEditablePointList();
    // The four points form a square from -100 to 100 in x and y at height 0, centred on the
    // origin.
    points.insert3DPoint( 0, -100, -100, 0 );
    points.insert3DPoint( 1, 100, -100, 0 );
    points.insert3DPoint( 2, 100, 100, 0 );
    points.insert3DPoint( 3, -100, 100, 0 );
    // NO_EVENT is enough here because no layer listens to the model yet.
    model.addElement( new TLcdXYZPolygon( points ), ILcdModel.NO_EVENT );

    TLcdGLLayer glLayer = new TLcdGLLayer( model );
    TLcdGLPaintablePainter2 painter = new TLcdGLPaintablePainter2( new TLcdGLPolygonPaintableFactory(), false );
    // With no outline only the red fill is drawn, so the centre pixel is pure red.
    painter.setPaintOutline( false );
    painter.setFillStyleProvider( new TLcdGLFillStyle( Color.red ) );
    glLayer.setPainter( painter );

    TLspStandInView view = new TLspStandInView( 64, 64, reference );
    try {
      // Eye 1000 above the origin, looking at it with +y up. The remaining arguments are 10, 10000
      // and 45. The 200-unit square fills only the middle of the image, so the centre is red and
      // the corner keeps the black background.
      view.setViewXYZWorldTransformation( new TLspViewXYZWorldTransformation3D(
          new TLcdXYZPoint( 0, 0, 1000 ), new TLcdXYZPoint( 0, 0, 0 ), new TLcdXYZPoint( 0, 1, 0 ), 10, 10000, 45 ) );
      TLspGLLayerAdapter adapter = new TLspGLLayerAdapter( glLayer );
      view.addLayer( adapter );
      view.paint();

      BufferedImage image = (BufferedImage) view.getImage();
      // The mask drops the alpha byte so only the RGB channels are compared.
      assertEquals( 0xFF0000, image.getRGB( 32, 32 ) & 0xFFFFFF );
      assertEquals( 0x000000, image.getRGB( 1, 1 ) & 0xFFFFFF );

      // A layer removed from the view and added again is painted again.
      view.removeLayer( adapter );
      view.addLayer( adapter );
      view.paint();
      assertEquals( 0xFF0000, ( (BufferedImage) view.getImage() ).getRGB( 32, 32 ) & 0xFFFFFF );
    } finally {
      // Runs even when an assertion fails, so the view is released in every case.
      view.dispose();
    }
  }

  @Test
  public void refusesAWrappedLayerWhoseFilterIsNotDynamic() {
    TLcdGLLayer glLayer = new TLcdGLLayer( new TLcdVectorModel( new TLcdGridReference(), new TLcdModelDescriptor() ) );
    // A plain lambda filter, which is not an ILcdDynamicFilter.
    glLayer.setFilter( aObject -> true );
    try {
      new TLspGLLayerAdapter( glLayer );
      fail( "a filter that is not an ILcdDynamicFilter must be refused" );
    } catch ( IllegalArgumentException expected ) {
      // The message must name ILcdDynamicFilter; it is also passed as the assertion text, so a
      // failure shows the actual message.
      assertTrue( expected.getMessage(), expected.getMessage().contains( "ILcdDynamicFilter" ) );
    }

    // The cast makes the same lambda implement ILcdDynamicFilter. The constructor must then return
    // normally, because an exception would fail the test.
    glLayer.setFilter( (ILcdDynamicFilter) aObject -> true );
    new TLspGLLayerAdapter( glLayer );
  }
}
