/*
 * Paints two 3D icons of the same yellow bar, one as a mesh icon and one as an OpenFlight scene,
 * at two lon-lat points with headings 0 and 45, in a grid world seen from above. The model, layer,
 * painter and view are built and repainted inside EventQueue.invokeAndWait, and the image and
 * camera come out through one-element arrays. pixel() maps a point plus a world offset through the
 * model-to-world and camera transforms to an image pixel. The test checks that, of three samples
 * around each point, only the one along its heading is yellow.
 */
package com.luciad.view.opengl.painter;

import static org.junit.Assert.assertEquals;

import com.luciad.format.object3d.QuadMesh;
import com.luciad.format.object3d.openflight.model.TLcdOpenFlightHeaderNode;
import com.luciad.format.object3d.openflight.opengl.TLcdGLOpenFlight3DIcon;
import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.shape3D.TLcdLonLatHeightPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.TLcdDefaultModelXYZWorldTransformation;
import com.luciad.util.ILcdOriented;
import com.luciad.view.opengl.ILcdGL3DIcon;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLObjectIconProvider;
import com.luciad.view.opengl.TLcdGL3DMeshIcon;
import com.luciad.view.opengl.TLcdGLLayer;
import com.luciad.view.opengl.TLcdGLViewOffScreen;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * Draws 3D icons (a mesh and an OpenFlight scene of the same bar) at two points, turned by their
 * headings.
 */
public class TLcdGL3DIconPainterTest {

  /**
   * A lon-lat point at height 0 that reports a fixed heading through ILcdOriented, which is how
   * each element gets its turn.
   */
  private static class Oriented extends TLcdLonLatHeightPoint implements ILcdOriented {
    private final double fHeading;

    Oriented(double aLon, double aLat, double aHeading) {
      super(aLon, aLat, 0);
      fHeading = aHeading;
    }

    public double getOrientation() {
      return fHeading;
    }
  }

  @Test
  public void drawsIconsTurnedByHeading() throws Exception {
    // a bar 10 m wide and 40 m long, pointing north before it is turned
    QuadMesh bar = new QuadMesh(0, 0, 10, 40, 0, null).color(1, 1, 0, 1);
    // The OpenFlight scene holds the very same bar as the mesh icon, so both icon kinds draw the
    // same shape.
    TLcdOpenFlightHeaderNode scene = new TLcdOpenFlightHeaderNode();
    scene.addChild(bar);
    ILcdGL3DIcon meshIcon = new TLcdGL3DMeshIcon(bar), openFlightIcon = new TLcdGLOpenFlight3DIcon(scene);
    // 0.0005° west and east of longitude 4.5 at latitude 51, which is about 0.001 × 111 km × cos
    // 51° ≈ 70 m apart, about 35 m on each side of the view's centre.
    Oriented north = new Oriented(4.4995, 51, 0);
    Oriented northEast = new Oriented(4.5005, 51, 45);
    TLcdGeodeticReference lonLat = new TLcdGeodeticReference();
    TLcdGridReference grid = new TLcdGridReference();

    // One-element arrays let the lambda hand results out, because it may only capture effectively
    // final variables.
    BufferedImage[] image = new BufferedImage[1];
    ILcdGLCamera[] camera = new ILcdGLCamera[1];
    TLcdXYZPoint center = new TLcdXYZPoint();
    // The lon-lat centre is converted to grid world coordinates so the camera can be placed above
    // it.
    new TLcdDefaultModelXYZWorldTransformation(lonLat, grid).modelPoint2worldSFCT(new TLcdXYZPoint(4.5, 51, 0), center);
    EventQueue.invokeAndWait(() -> {
      TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(128, 64, false);
      // Unlike the other tests, this one passes a second argument, false, to setXYZWorldReference.
      view.setXYZWorldReference(grid, false);
      TLcdVectorModel model = new TLcdVectorModel(lonLat, new TLcdModelDescriptor("", "", "icons"));
      model.addElement(north, ILcdModel.NO_EVENT);
      model.addElement(northEast, ILcdModel.NO_EVENT);
      TLcdGLLayer layer = new TLcdGLLayer(model);
      TLcdGL3DIconPainter painter = new TLcdGL3DIconPainter();
      painter.setIconProvider(new ILcdGLObjectIconProvider() {
        public boolean canGet3DIcon(Object aObject) { return true; }
        // The point with heading 0 gets the mesh icon and the other gets the OpenFlight icon, so
        // each icon kind is checked once.
        public ILcdGL3DIcon get3DIcon(Object aObject) { return aObject == north ? meshIcon : openFlightIcon; }
      });
      layer.setPainter(painter);
      view.addLayer(layer);
      camera[0] = view.getCamera();
      // 150 units straight above the centre point, with y up, so north is at the top of the image.
      camera[0].setEyePoint(center.getX(), center.getY(), 150);
      camera[0].setReferencePoint(center.getX(), center.getY(), 0);
      camera[0].setUpVector(0, 1, 0);
      view.repaint();
      image[0] = (BufferedImage) view.getImage();
    });

    // samples 15 m north, north-east and north-west of each point: only the heading's one is hit
    int yellow = Color.yellow.getRGB(), black = Color.black.getRGB();
    // Index i of each array is the expected colour of sample i: north, north-east, north-west.
    int[] expectedNorth = {yellow, black, black}, expectedNorthEast = {black, yellow, black};
    // 10.6 ≈ 15 / √2, so all three samples lie 15 units from the point: straight north, and on
    // each diagonal.
    double[][] offsets = {{0, 15}, {10.6, 10.6}, {-10.6, 10.6}};
    for (int i = 0; i < 3; i++) {
      assertEquals("heading 0, sample " + i, expectedNorth[i], pixel(image[0], camera[0], north, offsets[i], lonLat, grid));
      assertEquals("heading 45, sample " + i, expectedNorthEast[i], pixel(image[0], camera[0], northEast, offsets[i], lonLat, grid));
    }
  }

  /**
   * Returns the colour of the pixel where a model point, shifted by a world-space offset, projects
   * in the image.
   */
  private static int pixel(BufferedImage aImage, ILcdGLCamera aCamera, TLcdLonLatHeightPoint aPoint, double[] aOffset,
                           TLcdGeodeticReference aLonLat, TLcdGridReference aGrid) throws Exception {
    TLcdXYZPoint world = new TLcdXYZPoint();
    new TLcdDefaultModelXYZWorldTransformation(aLonLat, aGrid).modelPoint2worldSFCT(aPoint, world);
    // The offset is added in grid world units, after the lon-lat point has been converted.
    world.translate3D(aOffset[0], aOffset[1], 0);
    TLcdXYZPoint view = new TLcdXYZPoint();
    aCamera.getViewXYZWorldTransformation().worldPoint2ViewSFCT(world, view);
    // View y counts up from the bottom while image rows count down from the top, so the row is
    // flipped: view y 0 is the last row.
    return aImage.getRGB((int) view.getX(), aImage.getHeight() - 1 - (int) view.getY());
  }
}
