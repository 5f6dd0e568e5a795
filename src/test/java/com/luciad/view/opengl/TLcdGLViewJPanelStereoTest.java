/*
 * Shows a stereo JPanel view in a frame. The view holds a white 60x60 square centred on the grid
 * origin, seen from (0, 0, 200) with a large eye separation. A screen capture then measures the
 * run of white pixels through the middle row. If the scene were drawn from one offset eye, the
 * square would shift sideways; the test asserts that it extends equally far on both sides of the
 * middle, within one pixel.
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
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

import org.junit.Test;

/**
 * Without quad-buffered stereo (as on Mesa) the stereo panel paints the scene once from the
 * camera itself, however far apart the eyes are set.
 */
public class TLcdGLViewJPanelStereoTest {

  @Test
  public void paintsTheCameraViewWhenTheContextHasNoStereo() throws Exception {
    TLcdGLViewJPanelStereo[] view = new TLcdGLViewJPanelStereo[1];
    JFrame frame = new JFrame();
    EventQueue.invokeAndWait(() -> {
      view[0] = new TLcdGLViewJPanelStereo(100, 100);
      TLcdGridReference grid = new TLcdGridReference();
      view[0].setXYZWorldReference(grid);
      view[0].setBackground(Color.blue);
      TLcd3DEditablePointList square = new TLcd3DEditablePointList();
      square.insert3DPoint(0, -30, -30, 0);
      square.insert3DPoint(1, 30, -30, 0);
      square.insert3DPoint(2, 30, 30, 0);
      square.insert3DPoint(3, -30, 30, 0);
      TLcdVectorModel model = new TLcdVectorModel(grid, new TLcdModelDescriptor("", "", "square"));
      model.addElement(new TLcdXYZPolygon(square), ILcdModel.NO_EVENT);
      TLcdGLPaintablePainter painter = new TLcdGLPaintablePainter(new TLcdGLPolygonPaintableFactory());
      painter.setFillStyle(new TLcdGLColorStyle(Color.white));
      TLcdGLLayer layer = new TLcdGLLayer(model);
      layer.setPainter(painter);
      view[0].addLayer(layer);
      // The separation is large compared with the 200-unit viewing distance, so any one-eye offset
      // would visibly move the square.
      view[0].setEyeSeparation(80);
      view[0].setFocalLength(100);
      ILcdGLCamera camera = view[0].getCamera();
      camera.setEyePoint(0, 0, 200);
      camera.setReferencePoint(0, 0, 0);
      camera.setUpVector(0, 1, 0);
      frame.add(view[0]);
      frame.pack();
      frame.setVisible(true);
    });
    try {
      // Polling waits until the centre pixel is white, so the scene has been painted before any
      // measurement.
      BufferedImage image = waitForWhiteCentre(view[0]);
      // The square is centred: as wide on the left as on the right of the middle column.
      assertEquals(Color.white.getRGB(), image.getRGB(50, 50));
      int left = 50;
      int right = 50;
      // Both scans start at column 50 and grow while the neighbouring pixel is white. left ends on
      // the first white column and right on the last. The bounds 0 and 99 keep the scans inside
      // the 100-pixel image.
      while (left > 0 && image.getRGB(left - 1, 50) == Color.white.getRGB()) {
        left--;
      }
      while (right < 99 && image.getRGB(right + 1, 50) == Color.white.getRGB()) {
        right++;
      }
      // These reads need left >= 1 and right <= 98, which means the square must not touch either
      // edge of the panel.
      assertEquals(Color.blue.getRGB(), image.getRGB(left - 1, 50));
      assertEquals(Color.blue.getRGB(), image.getRGB(right + 1, 50));
      // The white width left of the middle is 50 - left, and the width right of it is right - 50 +
      // 1. For example, white columns 30 to 69 give 20 on each side.
      assertEquals(50 - left, right - 50 + 1, 1);
    } finally {
      EventQueue.invokeAndWait(frame::dispose);
    }
  }

  /**
   * Polls at most 50 captures of the 100x100 panel, 100 ms apart, until the centre is white. It
   * returns the last capture either way.
   */
  private static BufferedImage waitForWhiteCentre(TLcdGLViewJPanelStereo aView) throws Exception {
    Robot robot = new Robot();
    BufferedImage image = null;
    for (int i = 0; i < 50 && (image == null || image.getRGB(50, 50) != Color.white.getRGB()); i++) {
      Thread.sleep(100);
      Point location = aView.getLocationOnScreen();
      image = robot.createScreenCapture(new Rectangle(location.x, location.y, 100, 100));
    }
    return image;
  }
}
