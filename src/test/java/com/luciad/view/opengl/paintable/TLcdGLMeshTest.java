/*
 * Paints meshes in an off-screen view and checks where their colours land. paint() builds a
 * one-point grid model whose factory returns the given paintable for every object, so exactly that
 * paintable is drawn. square() builds coloured triangle meshes, and meanColumn() averages the x of
 * all pixels of one exact colour. The tests then compare horizontal positions: one checks the
 * offset of a translated member of a composite, the other checks that a composite mesh of lines
 * and triangles still draws its triangles.
 */
package com.luciad.view.opengl.paintable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.TLcdGLLayer;
import com.luciad.view.opengl.TLcdGLViewOffScreen;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintablefactory.ILcdGLPaintableFactory;
import com.luciad.view.opengl.paintablefactory.TLcdGLPaintableFactoryMode;
import com.luciad.view.opengl.painter.TLcdGLPaintablePainter2;

import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * A custom paintable factory builds coloured meshes, a composite and a translating paintable; the view draws them.
 */
public class TLcdGLMeshTest {

  @Test
  public void compositeOfMeshAndTranslatedMeshIsDrawn() {
    TLcdGLCompositePaintable composite = new TLcdGLCompositePaintable();
    composite.addPaintable(square(1, 0));
    // Only the green square is shifted 60 units to the right; the red one stays at the origin.
    composite.addPaintable(new TLcdGLTranslatingPaintable(60, 0, 0, square(0, 1)));
    // With the camera above x = 30, the red square at the origin appears left of the centre
    // column.
    BufferedImage image = paint(composite, 30);

    // 150 units away with a 45 degree field of view over 200 pixels: 60 units are about 97 pixels.
    double red = meanColumn(image, 0xff0000), green = meanColumn(image, 0x00ff00);
    // The view shows 200 / (2 × 150 × tan 22.5°) ≈ 1.609 pixels per unit, so the origin lands
    // about 30 × 1.609 ≈ 48 pixels left of column 100, near 52.
    assertEquals(100 - 30 * 1.609, red, 3);
    // 60 units × 1.609 ≈ 97 pixels between the two squares' mean columns.
    assertEquals(97, green - red, 3);
  }

  @Test
  public void compositeMeshOfLinesAndTrianglesKeepsTheTriangles() {
    // Each point holds three colour values, then x, y, z, the same layout that square() uses.
    TLcdGLMesh lines = new TLcdGLMesh(TLcdGLMesh.COLORS3 | TLcdGLMesh.VERTICES3);
    lines.startPrimitive(TLcdGLPrimitiveType.LINES);
    // A green line at y = 30 from x = -40 to 40, above the square in the view.
    lines.addPoint(new double[]{0, 1, 0, -40, 30, 0});
    lines.addPoint(new double[]{0, 1, 0, 40, 30, 0});
    CompositeMesh composite = new CompositeMesh(TLcdGLMesh.COLORS3 | TLcdGLMesh.VERTICES3, false, TLcdGLPaintableFactoryMode.FILL);
    composite.addPaintable(lines);
    composite.addPaintable(square(1, 0));
    // Grouping runs after both parts are added and before painting.
    composite.groupPrimitivesByType();

    // The red square is centred in the view, below the green line.
    assertEquals(100, meanColumn(paint(composite, 0), 0xff0000), 3);
  }

  /**
   * Paints the given paintable for one point of a grid layer, in a 200 by 200 view looking down
   * from 150 units above (aX, 0).
   */
  private static BufferedImage paint(ILcdGLPaintable aPaintable, double aX) {
    // 200 by 200 pixels, the size that the 1.609 pixels-per-unit figures rely on.
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(200, 200, false);
    TLcdGridReference ref = new TLcdGridReference();
    view.setXYZWorldReference(ref);
    TLcdVectorModel model = new TLcdVectorModel(ref, new TLcdModelDescriptor(null, "mesh", "mesh"));
    // A single element, so the painter asks the factory once and draws the paintable at the
    // origin.
    model.addElement(new TLcdXYZPoint(0, 0, 0), ILcdModel.NO_EVENT);
    TLcdGLLayer layer = new TLcdGLLayer(model);
    // Ignores the drawable, object, mode and context and hands back the same paintable.
    TLcdGLPaintablePainter2 painter = new TLcdGLPaintablePainter2(new ILcdGLPaintableFactory() {
      public ILcdGLPaintable createPaintable(ILcdGLDrawable aGLDrawable, Object aObject, TLcdGLPaintableFactoryMode aMode, ILcdGLContext aContext) {
        return aPaintable;
      }

      public boolean isModeSupported(TLcdGLPaintableFactoryMode aMode) {
        // Only FILL is supported, matching the fill-only painter set up below.
        return aMode == TLcdGLPaintableFactoryMode.FILL;
      }
    }, false);
    painter.setPaintFill(true);
    painter.setPaintOutline(false);
    layer.setPainter(painter);
    view.addLayer(layer);
    // Eye 150 units above (aX, 0) with the y axis up, so world x maps to image columns.
    view.getCamera().setEyePoint(aX, 0, 150);
    view.getCamera().setReferencePoint(aX, 0, 0);
    view.getCamera().setUpVector(0, 1, 0);
    view.repaint();
    return (BufferedImage) view.getImage();
  }

  /**
   * A 20 by 20 square around the origin, as two triangles with one vertex colour.
   */
  private static TLcdGLMesh square(double aRed, double aGreen) {
    TLcdGLMesh mesh = new TLcdGLMesh(TLcdGLMesh.COLORS3 | TLcdGLMesh.VERTICES3);
    mesh.startPrimitive(TLcdGLPrimitiveType.TRIANGLES);
    // Two triangles that share the diagonal from (-10, -10) to (10, 10).
    double[][] corners = {{-10, -10}, {10, -10}, {10, 10}, {-10, -10}, {10, 10}, {-10, 10}};
    for (double[] c : corners) {
      // Colour (aRed, aGreen, 0) followed by the vertex at z = 0.
      mesh.addPoint(new double[]{aRed, aGreen, 0, c[0], c[1], 0});
    }
    return mesh;
  }

  private static double meanColumn(BufferedImage aImage, int aColor) {
    long sum = 0, count = 0;
    for (int y = 0; y < aImage.getHeight(); y++) {
      for (int x = 0; x < aImage.getWidth(); x++) {
        // Alpha is masked off and the colour must match exactly, so blended edge pixels are not
        // counted.
        if ((aImage.getRGB(x, y) & 0xffffff) == aColor) {
          sum += x;
          count++;
        }
      }
    }
    // A 20 by 20 square at about 1.609 pixels per unit covers roughly 32 × 32 ≈ 1000 pixels, so
    // fewer than 500 means it is missing or mostly hidden.
    assertTrue(Integer.toHexString(aColor) + " covers " + count + " pixels", count > 500);
    // The mean column, as a fraction.
    return sum / (double) count;
  }
}
