/*
 * Checks that a clipping plane cuts a scene and that disposing the plane restores the scene. A
 * white square from -50 to 50 is painted in a 100 by 100 off-screen view looking down from z 200.
 * The test reads the pixels left and right of the centre with the plane enabled, then after
 * dispose. After dispose the manager must report no active plane.
 */
package com.luciad.view.opengl;

import static org.junit.Assert.assertEquals;

import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.shape3D.TLcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcdXYZPolygon;
import com.luciad.view.opengl.paintablefactory.TLcdGLPolygonPaintableFactory;
import com.luciad.view.opengl.painter.TLcdGLPaintablePainter;
import com.luciad.view.opengl.style.TLcdGLColorStyle;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * A clipping plane x = 0 keeping x &gt; 0 cuts a white square centred on the origin in half.
 */
public class TLcdGLClippingPlaneManagerTest {

  @Test
  public void planeCutsTheSceneUntilDisposed() {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(100, 100, false);
    TLcdGridReference grid = new TLcdGridReference();
    view.setXYZWorldReference(grid, false);
    TLcd3DEditablePointList points = new TLcd3DEditablePointList();
    points.insert3DPoint(0, -50, -50, 0);
    points.insert3DPoint(1, 50, -50, 0);
    points.insert3DPoint(2, 50, 50, 0);
    points.insert3DPoint(3, -50, 50, 0);
    TLcdVectorModel model = new TLcdVectorModel(grid, new TLcdModelDescriptor("", "", "square"));
    model.addElement(new TLcdXYZPolygon(points), ILcdModel.NO_EVENT);
    TLcdGLPaintablePainter painter = new TLcdGLPaintablePainter(new TLcdGLPolygonPaintableFactory());
    painter.setFillStyle(new TLcdGLColorStyle(Color.white));
    TLcdGLLayer layer = new TLcdGLLayer(model);
    layer.setPainter(painter);
    view.addLayer(layer);
    ILcdGLCamera camera = view.getCamera();
    camera.setEyePoint(0, 0, 200);
    camera.setReferencePoint(0, 0, 0);
    camera.setUpVector(0, 1, 0);

    TLcdGLClippingPlane plane = view.getClippingPlaneManager().createClippingPlane();
    // The coefficients (a, b, c, d) are (1, 0, 0, 0), so a point is kept when 1·x ≥ 0. At x = -10
    // the value is -10, so that side is cut.
    plane.setPlaneEquation(1, 0, 0, 0);
    plane.setEnabled(true);
    view.repaint();
    BufferedImage image = (BufferedImage) view.getImage();
    // Pixel 40 lies left of the centre, on the cut side, where the background shows.
    assertEquals(Color.black.getRGB(), image.getRGB(40, 50));
    assertEquals(Color.white.getRGB(), image.getRGB(60, 50));

    plane.dispose();
    // Dispose alone removes the plane from the manager's active count.
    assertEquals(0, view.getClippingPlaneManager().getActiveClippingPlaneCount());
    view.repaint();
    image = (BufferedImage) view.getImage();
    assertEquals(Color.white.getRGB(), image.getRGB(40, 50));
    assertEquals(Color.white.getRGB(), image.getRGB(60, 50));
  }
}
