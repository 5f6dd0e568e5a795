/*
 * Renders off-screen views with a geocentric world of red lon/lat squares outlined in green and
 * reads pixels from getImage. The three tests cover a polygon layer beside a polyline layer, a
 * see-through background, and a model element changed on the event thread. layer() builds a
 * geodetic vector model with a geodetic path factory and a painter. lookDownAt aims the camera
 * straight down from a given distance. Each image is read right after a camera or model change,
 * with no repaint call, and reflects that change.
 */
package com.luciad.view.opengl;

import static org.junit.Assert.assertEquals;

import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.TLcdGeocentricReference;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcdLonLatHeightPoint;
import com.luciad.shape.shape3D.TLcdLonLatHeightPolyline;
import com.luciad.shape.shape3D.TLcdXYZPolygon;
import com.luciad.view.opengl.paintablefactory.ILcdGLPaintableFactory;
import com.luciad.view.opengl.paintablefactory.TLcdGLPolygonPaintableFactory;
import com.luciad.view.opengl.paintablefactory.TLcdGLPolylinePaintableFactory;
import com.luciad.view.opengl.painter.TLcdGLPaintablePainter2;
import com.luciad.view.opengl.style.TLcdGLFillStyle;
import com.luciad.view.opengl.style.TLcdGLOutlineStyle;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * The off-screen view renders its layers of shapes on repaint and hands the picture out.
 */
public class TLcdGLViewOffScreenTest {

  @Test
  public void rendersLayersOfShapesIntoItsImage() {
    // This view is opaque, whereas the transparency test passes true as the third argument.
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(128, 128, false);
    TLcdGeocentricReference world = new TLcdGeocentricReference();
    view.setXYZWorldReference(world);
    view.setBackground(Color.BLUE);
    // A square of 10 by 10 degrees and, in a second layer, a line along its diagonal plus an empty line.
    TLcd3DEditablePointList square = new TLcd3DEditablePointList();
    square.insert3DPoint(0, 0, 0, 0);
    square.insert3DPoint(1, 10, 0, 0);
    square.insert3DPoint(2, 10, 10, 0);
    square.insert3DPoint(3, 0, 10, 0);
    TLcdLonLatHeightPolyline line = new TLcdLonLatHeightPolyline();
    line.insert3DPoint(0, 0, 30, 0);
    line.insert3DPoint(1, 10, 30, 0);
    view.addLayer(layer(new TLcdGLPolygonPaintableFactory(), new TLcdXYZPolygon(square)));
    // The second layer holds an empty polyline in addition to the real line, so painting must cope
    // with a shape that has no points.
    view.addLayer(layer(new TLcdGLPolylinePaintableFactory(), new TLcdLonLatHeightPolyline(), line));
    lookDownAt(view, 5, 5, 4e6);

    BufferedImage image = (BufferedImage) view.getImage();
    // getRGB returns ARGB. 0xffff0000 is opaque red, the square's fill at the centre the camera
    // looks at.
    assertEquals(0xffff0000, image.getRGB(64, 64));
    assertEquals(0xff0000ff, image.getRGB(2, 2));

    // The camera moves away from the square: the next picture has background where the square was.
    lookDownAt(view, 60, 60, 4e6);
    assertEquals(0xff0000ff, ((BufferedImage) view.getImage()).getRGB(64, 64));
  }

  @Test
  public void transparentViewKeepsTheBackgroundSeeThrough() {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(64, 64, true);
    view.setXYZWorldReference(new TLcdGeocentricReference());
    // This background colour has alpha 0.
    view.setBackground(new Color(0, 0, 0, 0));
    view.addLayer(layer(new TLcdGLPolygonPaintableFactory(), square()));
    lookDownAt(view, 5, 5, 4e6);
    BufferedImage image = (BufferedImage) view.getImage();
    // The unsigned shift isolates the alpha byte as 0 to 255. Alpha 0 means the corner stays fully
    // see-through.
    assertEquals(0, image.getRGB(1, 1) >>> 24);
    // The square itself is painted opaque.
    assertEquals(0xffff0000, image.getRGB(32, 32));
  }

  @Test
  public void pictureFollowsAChangedModelElement() throws Exception {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(64, 64, false);
    view.setXYZWorldReference(new TLcdGeocentricReference());
    view.setBackground(Color.BLUE);
    TLcdXYZPolygon square = square();
    TLcdGLLayer layer = layer(new TLcdGLPolygonPaintableFactory(), square);
    view.addLayer(layer);
    lookDownAt(view, 5, 5, 4e6);
    // The square moves 20 degrees east; on the event thread the view repaints right away.
    EventQueue.invokeAndWait(() -> {
      // Each corner moves 20 degrees east, so the square spans longitudes 20 to 30, away from the
      // (5, 5) the camera looks at.
      for (int i = 0; i < square.getPointCount(); i++) {
        ((ILcd3DEditablePoint) square.getPoint(i)).translate3D(20, 0, 0);
      }
      ((TLcdVectorModel) layer.getModel()).elementChanged(square, ILcdModel.FIRE_NOW);
    });
    // The centre has turned blue without an explicit repaint.
    assertEquals(0xff0000ff, ((BufferedImage) view.getImage()).getRGB(32, 32));
  }

  /**
   * The square spans 10 by 10 degrees, from (0, 0) to (10, 10), at height 0.
   */
  private static TLcdXYZPolygon square() {
    TLcd3DEditablePointList points = new TLcd3DEditablePointList();
    points.insert3DPoint(0, 0, 0, 0);
    points.insert3DPoint(1, 10, 0, 0);
    points.insert3DPoint(2, 10, 10, 0);
    points.insert3DPoint(3, 0, 10, 0);
    return new TLcdXYZPolygon(points);
  }

  /**
   * Every shape is added without an event. Polygons get a red fill and shapes get a green outline.
   */
  private static TLcdGLLayer layer(ILcdGLPaintableFactory aFactory, Object... aShapes) {
    TLcdVectorModel model = new TLcdVectorModel(new TLcdGeodeticReference(), new TLcdModelDescriptor(null, "test", "shapes"));
    for (Object shape : aShapes) {
      model.addElement(shape, ILcdModel.NO_EVENT);
    }
    TLcdGLLayer layer = new TLcdGLLayer(model);
    layer.setPathFactory(new TLcdGLGeodeticPathFactory());
    TLcdGLPaintablePainter2 painter = new TLcdGLPaintablePainter2(aFactory, false);
    painter.setFillStyleProvider(new TLcdGLFillStyle(Color.RED));
    painter.setPaintOutline(true);
    painter.setOutlineStyleProvider(new TLcdGLOutlineStyle(Color.GREEN));
    layer.setPainter(painter);
    return layer;
  }

  private static void lookDownAt(ILcdGLView aView, double aLon, double aLat, double aDistance) {
    TLcdGLGeocentricFixedReferenceCameraAdapter adapter =
        new TLcdGLGeocentricFixedReferenceCameraAdapter((TLcdGeocentricReference) aView.getXYZWorldReference(), aView.getCamera());
    adapter.setCollectChanges(true);
    adapter.setLocation(new TLcdLonLatHeightPoint(aLon, aLat, 0));
    adapter.setDistance(aDistance);
    adapter.setPitch(-90);
    adapter.setYaw(0);
    // Collecting is switched off before the collected location, distance, pitch and yaw are
    // applied in one step.
    adapter.setCollectChanges(false);
    adapter.applyCollectedChanges();
  }
}
