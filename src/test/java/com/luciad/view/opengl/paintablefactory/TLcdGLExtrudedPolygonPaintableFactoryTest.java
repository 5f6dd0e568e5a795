/*
 * Paints extruded shapes in red as seen from the side. For each column it counts the strongly red
 * pixels, and it checks that the largest count falls in a range derived from the extrusion height
 * and the camera distance. One test extrudes a 50 by 50 grid polygon up to 40 units in a grid
 * world. The other extrudes a two-point lon-lat polyline to 50 km in a geocentric world through
 * the geodetic path factory. layer() wraps one shape in a fill-only red layer, extruded() builds
 * the ILcdExtrudedShape, and render() repaints and returns the image.
 */
package com.luciad.view.opengl.paintablefactory;

import static org.junit.Assert.assertTrue;

import com.luciad.geodesy.TLcdEllipsoid;
import com.luciad.model.ILcdModel;
import com.luciad.model.ILcdModelReference;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.TLcdGeocentricReference;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.ILcdShape;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.ILcdExtrudedShape;
import com.luciad.shape.shape3D.TLcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcdLonLatHeightPolyline;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.shape.shape3D.TLcdXYZPolygon;
import com.luciad.view.opengl.TLcdGLGeodeticPathFactory;
import com.luciad.view.opengl.TLcdGLLayer;
import com.luciad.view.opengl.TLcdGLViewOffScreen;
import com.luciad.view.opengl.painter.TLcdGLPaintablePainter2;
import com.luciad.view.opengl.style.TLcdGLFillStyle;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * Extruded shapes seen from the side show walls as high as their extrusion.
 */
public class TLcdGLExtrudedPolygonPaintableFactoryTest {

  @Test
  public void extrudedPolygonInGridViewShowsItsWalls() {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(200, 200, false);
    TLcdGridReference ref = new TLcdGridReference();
    view.setXYZWorldReference(ref);
    // The square base spans x and y from 0 to 50 at z = 0.
    TLcdXYZPolygon base = new TLcdXYZPolygon(new TLcd3DEditablePointList(new ILcd3DEditablePoint[]{
        new TLcdXYZPoint(0, 0, 0), new TLcdXYZPoint(50, 0, 0), new TLcdXYZPoint(50, 50, 0), new TLcdXYZPoint(0, 50, 0)}, false));
    TLcdGLLayer layer = layer(ref, new TLcdGLExtrudedPolygonPaintableFactory(), extruded(base, 0, 40));
    view.addLayer(layer);
    // The eye is 150 units south of the front wall, at x = 25 and at z = 20, half the wall's
    // height, so the wall is centred in the view.
    view.getCamera().setEyePoint(25, -150, 20);
    view.getCamera().setReferencePoint(25, 25, 20);
    // With z up, the extrusion height runs vertically in the image.
    view.getCamera().setUpVector(0, 0, 1);
    // 40 units high at 150 to 200 units away, with a 45 degree field of view over 200 pixels: about 55 pixels.
    assertWall(render(view), 45, 70);
  }

  @Test
  public void extrudedPolylineInGeocentricViewShowsAWall() {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(200, 200, false);
    view.setXYZWorldReference(new TLcdGeocentricReference());
    TLcdLonLatHeightPolyline base = new TLcdLonLatHeightPolyline();
    // The polyline runs along the equator from longitude 9 to 11, so it is centred on longitude
    // 10.
    base.insert3DPoint(0, 9, 0, 0);
    base.insert3DPoint(1, 11, 0, 0);
    // The wall rises from 0 to 50000, to be compared with the 50 km expected in the view.
    TLcdGLLayer layer = layer(new TLcdGeodeticReference(), new TLcdGLExtrudedPolylinePaintableFactory(), extruded(base, 0, 50000));
    layer.setPathFactory(new TLcdGLGeodeticPathFactory());
    view.addLayer(layer);
    // At longitude 10 on the equator, 25 km up, looking north from 600 km south.
    double r = new TLcdEllipsoid().getA() + 25000, cos = Math.cos(Math.toRadians(10)), sin = Math.sin(Math.toRadians(10));
    view.getCamera().setReferencePoint(r * cos, r * sin, 0);
    // The eye is 600 km along -z from the reference point, that is, towards the south pole side.
    view.getCamera().setEyePoint(r * cos, r * sin, -600000);
    // The up vector is the outward radial direction at longitude 10, so the wall stands vertically
    // in the image.
    view.getCamera().setUpVector(cos, sin, 0);
    // 50 km at 600 km with a 45 degree field of view over 200 pixels: about 20 pixels.
    assertWall(render(view), 15, 25);
  }

  /**
   * One shape per model and layer, filled in red without outline, so any red pixel belongs to the
   * shape.
   */
  private static TLcdGLLayer layer(ILcdModelReference aReference, ILcdGLPaintableFactory aFactory, Object aShape) {
    TLcdVectorModel model = new TLcdVectorModel(aReference, new TLcdModelDescriptor(null, "extruded", "extruded"));
    model.addElement(aShape, ILcdModel.NO_EVENT);
    TLcdGLLayer layer = new TLcdGLLayer(model);
    TLcdGLPaintablePainter2 painter = new TLcdGLPaintablePainter2(aFactory, false);
    painter.setPaintFill(true);
    painter.setPaintOutline(false);
    painter.setFillStyleProvider(new TLcdGLFillStyle(Color.red));
    layer.setPainter(painter);
    return layer;
  }

  /**
   * Returns a fixed z range and delegates the shape and focus point to the base.
   */
  private static ILcdExtrudedShape extruded(ILcdShape aBase, double aMinZ, double aMaxZ) {
    return new ILcdExtrudedShape() {
      public ILcdShape getBaseShape() { return aBase; }
      public double getMinimumZ() { return aMinZ; }
      public double getMaximumZ() { return aMaxZ; }
      public ILcdPoint getFocusPoint() { return aBase.getFocusPoint(); }
      public ILcdBounds getBounds() {
        ILcdBounds b = aBase.getBounds();
        // Keeps the base's x and y footprint and replaces its z extent with aMinZ to aMaxZ.
        return new TLcdXYZBounds(b.getLocation().getX(), b.getLocation().getY(), aMinZ, b.getWidth(), b.getHeight(), aMaxZ - aMinZ);
      }
    };
  }

  private static BufferedImage render(TLcdGLViewOffScreen aView) {
    aView.repaint();
    return (BufferedImage) aView.getImage();
  }

  /**
   * The tallest column of red pixels is between the given heights.
   */
  private static void assertWall(BufferedImage aImage, int aMin, int aMax) {
    int tallest = 0;
    for (int x = 0; x < aImage.getWidth(); x++) {
      int count = 0;
      for (int y = 0; y < aImage.getHeight(); y++) {
        // Counts a pixel when its red byte exceeds 0x80, so shaded walls still count while the
        // dark background does not.
        count += (aImage.getRGB(x, y) & 0xff0000) > 0x800000 ? 1 : 0;
      }
      tallest = Math.max(tallest, count);
    }
    // The count is taken over the whole column, not over one unbroken run.
    assertTrue("wall height " + tallest, tallest >= aMin && tallest <= aMax);
  }
}
