/*
 * Paints flat shapes from several paintable factories, each in its own layer and colour, and
 * checks that the colours appear from left to right in a set order. add() builds one layer per
 * factory and path factory, filling when the factory supports FILL and otherwise outlining 3
 * pixels wide. assertLeftToRight() requires each colour to cover more than 50 pixels and its mean
 * column to lie more than 20 pixels right of the previous colour's. The geocentric test uses
 * lon-lat shapes with the geodetic path factory, and the grid test uses XYZ shapes with the
 * Cartesian one.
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
import com.luciad.shape.ILcdCircle;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape2D.TLcdLonLatBuffer;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcdLonLatHeightPoint;
import com.luciad.shape.shape3D.TLcdLonLatHeightPolyline;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.shape.shape3D.TLcdXYZPolygon;
import com.luciad.view.opengl.ILcdGLPathFactory;
import com.luciad.view.opengl.TLcdGLCartesianPathFactory;
import com.luciad.view.opengl.TLcdGLGeodeticPathFactory;
import com.luciad.view.opengl.TLcdGLLayer;
import com.luciad.view.opengl.TLcdGLViewOffScreen;
import com.luciad.view.opengl.painter.TLcdGLPaintablePainter2;
import com.luciad.view.opengl.style.TLcdGLFillStyle;
import com.luciad.view.opengl.style.TLcdGLOutlineStyle;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * Flat shapes made by several paintable factories, through both path factories, show in their colours at their places.
 */
public class TLcdGLPolygonPaintableFactoryTest {

  @Test
  public void geodeticShapesInGeocentricView() {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(200, 200, false);
    view.setXYZWorldReference(new TLcdGeocentricReference());
    TLcdGeodeticReference ref = new TLcdGeodeticReference();
    TLcdLonLatHeightPolyline line = new TLcdLonLatHeightPolyline();
    // A north-south line at longitude 10, latitude -3 to 3.
    line.insert3DPoint(0, 10, -3, 0);
    line.insert3DPoint(1, 10, 3, 0);
    TLcdLonLatHeightPolyline axis = new TLcdLonLatHeightPolyline();
    // The buffer's axis runs along the equator from longitude 14 to 19; its width is set by the
    // 150000 given below.
    axis.insert3DPoint(0, 14, 0, 0);
    axis.insert3DPoint(1, 19, 0, 0);
    // An empty polyline has no bounds and no paintable; it must not stop the others.
    add(view, ref, new TLcdGLGeodeticPathFactory(), new TLcdGLPolylinePaintableFactory(), Color.green, line, new TLcdLonLatHeightPolyline());
    // Longitude 1 to 6 is the leftmost shape, so red comes first in the order checked below.
    add(view, ref, new TLcdGLGeodeticPathFactory(), new TLcdGLPolygonPaintableFactory(), Color.red, polygon(
        new TLcdLonLatHeightPoint(1, -3, 0), new TLcdLonLatHeightPoint(6, -3, 0), new TLcdLonLatHeightPoint(6, 3, 0), new TLcdLonLatHeightPoint(1, 3, 0)));
    add(view, ref, new TLcdGLGeodeticPathFactory(), new TLcdGLLonLatBufferPaintableFactory(), Color.blue,
        new TLcdLonLatBuffer(axis, 150000, new TLcdEllipsoid()));
    // Centred at longitude 23, the rightmost of the four, so yellow comes last.
    add(view, ref, new TLcdGLGeodeticPathFactory(), new TLcdGLCirclePaintableFactory(), Color.yellow, circle(23, 0, 150000));
    // Looking straight down at longitude 12 on the equator, north up.
    double a = new TLcdEllipsoid().getA(), cos = Math.cos(Math.toRadians(12)), sin = Math.sin(Math.toRadians(12));
    view.getCamera().setReferencePoint(a * cos, a * sin, 0);
    // 4500 km above the surface; for example, 2 × 4.5e6 × tan 22.5° ≈ 3730 km over 200 pixels,
    // about 18.6 km per pixel, so longitudes 1 to 23 (±11° from the centre, about ±1220 km) fall
    // within roughly columns 34 to 166.
    view.getCamera().setEyePoint((a + 4.5e6) * cos, (a + 4.5e6) * sin, 0);
    // The z axis points north here, which puts east on the right of the image.
    view.getCamera().setUpVector(0, 0, 1);
    assertLeftToRight(render(view), 0xff0000, 0x00ff00, 0x0000ff, 0xffff00);
  }

  @Test
  public void gridShapesInGridView() {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(200, 200, false);
    TLcdGridReference ref = new TLcdGridReference();
    view.setXYZWorldReference(ref);
    // Covers x from 10 to 60; its mean x of 35 lies left of the circle.
    add(view, ref, new TLcdGLCartesianPathFactory(), new TLcdGLPolygonPaintableFactory(), Color.red, polygon(
        new TLcdXYZPoint(10, 0, 0), new TLcdXYZPoint(60, 0, 0), new TLcdXYZPoint(60, 60, 0), new TLcdXYZPoint(10, 60, 0)));
    // Centred at x = 150; for example, at 300 units the view shows about 0.805 pixels per unit,
    // putting red near column 48 and blue near column 140.
    add(view, ref, new TLcdGLCartesianPathFactory(), new TLcdGLCirclePaintableFactory(), Color.blue, circle(150, 30, 30));
    view.getCamera().setEyePoint(100, 30, 300);
    view.getCamera().setReferencePoint(100, 30, 0);
    view.getCamera().setUpVector(0, 1, 0);
    assertLeftToRight(render(view), 0xff0000, 0x0000ff);
  }

  private static void add(TLcdGLViewOffScreen aView, ILcdModelReference aReference, ILcdGLPathFactory aPathFactory,
                          ILcdGLPaintableFactory aFactory, Color aColor, Object... aShapes) {
    TLcdVectorModel model = new TLcdVectorModel(aReference, new TLcdModelDescriptor(null, "shapes", "shapes"));
    for (Object shape : aShapes) {
      model.addElement(shape, ILcdModel.NO_EVENT);
    }
    TLcdGLLayer layer = new TLcdGLLayer(model);
    layer.setPathFactory(aPathFactory);
    TLcdGLPaintablePainter2 painter = new TLcdGLPaintablePainter2(aFactory, false);
    // Fill or outline is chosen from the factory itself, so line factories still show through
    // their outline.
    painter.setPaintFill(aFactory.isModeSupported(TLcdGLPaintableFactoryMode.FILL));
    painter.setPaintOutline(!painter.isPaintFill());
    painter.setFillStyleProvider(new TLcdGLFillStyle(aColor));
    TLcdGLOutlineStyle outline = new TLcdGLOutlineStyle(aColor);
    // A 3-pixel line lets a thin polyline cover more than the 50 pixels that assertLeftToRight()
    // requires.
    outline.getLineStyle().setWidth(3);
    painter.setOutlineStyleProvider(outline);
    layer.setPainter(painter);
    aView.addLayer(layer);
  }

  private static TLcdXYZPolygon polygon(ILcd3DEditablePoint... aPoints) {
    // The points form a closed polygon in the order given.
    return new TLcdXYZPolygon(new TLcd3DEditablePointList(aPoints, false));
  }

  private static ILcdCircle circle(double aX, double aY, double aRadius) {
    return new ILcdCircle() {
      public ILcdPoint getCenter() { return new TLcdXYZPoint(aX, aY, 0); }
      public double getRadius() { return aRadius; }
      public ILcdPoint getFocusPoint() { return getCenter(); }
      // The bounds are the flat square around the centre, with zero depth.
      public ILcdBounds getBounds() { return new TLcdXYZBounds(aX - aRadius, aY - aRadius, 0, 2 * aRadius, 2 * aRadius, 0); }
    };
  }

  private static BufferedImage render(TLcdGLViewOffScreen aView) {
    aView.repaint();
    return (BufferedImage) aView.getImage();
  }

  /**
   * Each colour covers pixels, and their mean columns follow the given order from left to right.
   */
  private static void assertLeftToRight(BufferedImage aImage, int... aColors) {
    // Starting at -1 means the first colour only needs a mean column above 19.
    double previous = -1;
    for (int color : aColors) {
      long sum = 0, count = 0;
      for (int y = 0; y < aImage.getHeight(); y++) {
        for (int x = 0; x < aImage.getWidth(); x++) {
          // Alpha is ignored, but the RGB must match exactly, so blended or shaded pixels do not
          // count.
          if ((aImage.getRGB(x, y) & 0xffffff) == color) {
            sum += x;
            count++;
          }
        }
      }
      assertTrue(Integer.toHexString(color) + " covers " + count + " pixels", count > 50);
      // The gap must exceed 20 pixels, so overlapping or swapped shapes fail.
      assertTrue(Integer.toHexString(color) + " not right of the previous colour", sum / (double) count > previous + 20);
      previous = sum / (double) count;
    }
  }
}
