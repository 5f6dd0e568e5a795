/*
 * Builds an OpenFlight scene in memory: a header whose one child node translates a square mesh to
 * a lon/lat point. The scene is painted with lighting and outlines into a 64 by 64 off-screen GL
 * view that looks straight down on that point, and the test checks two of its pixels. Probe points
 * go from model to world through the same geodetic-to-grid pair the view and model use, and the
 * camera's view transformation then takes them to pixels. Building and painting the view run on
 * the AWT event thread, and the image and camera come back through one-element arrays.
 */
package com.luciad.format.object3d.openflight.opengl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.luciad.format.object3d.QuadMesh;
import com.luciad.format.object3d.openflight.model.ILcdOpenFlightNode;
import com.luciad.format.object3d.openflight.model.TLcdOpenFlight3DMeshStyle;
import com.luciad.format.object3d.openflight.model.TLcdOpenFlightHeaderNode;
import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.TLcdDefaultModelXYZWorldTransformation;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.TLcdGLLayer;
import com.luciad.view.opengl.TLcdGLViewOffScreen;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.image.BufferedImage;

import org.hiranabe.vecmath.Matrix4d;
import org.junit.Test;

/**
 * Paints an OpenFlight scene graph placed at a longitude/latitude point, filled and outlined.
 */
public class TLcdGLOpenFlightPainterTest {

  /**
   * HALF sizes the mesh corners and the probe offsets alike, so the probes keep their place
   * relative to the square if it changes.
   */
  private static final double LON = 4.5, LAT = 51, HALF = 0.001;

  @Test
  public void paintsSceneFilledAndOutlinedAtItsPoint() throws Exception {
    // header -> group translated to the point -> square mesh around its local origin
    TLcdOpenFlight3DMeshStyle style = new TLcdOpenFlight3DMeshStyle();
    // With black ambient and diffuse colours, lighting adds nothing of its own, so the fill the
    // test expects is the emissive blue wherever the light falls.
    style.setAmbientColor(Color.black);
    style.setDiffuseColor(Color.black);
    style.setEmissiveColor(Color.blue);
    // The red RGBA vertex colour is the one the outline check looks for at the east edge.
    QuadMesh mesh = new QuadMesh(-HALF, -HALF, HALF, HALF, 0, style).color(1, 0, 0, 1);
    Matrix4d translation = new Matrix4d();
    translation.setIdentity();
    // Column 3 of the identity matrix carries the translation, so the mesh's local origin lands on
    // (LON, LAT, 0).
    translation.setColumn(3, LON, LAT, 0, 1);
    TLcdOpenFlightHeaderNode header = new TLcdOpenFlightHeaderNode();
    // The group node reports one child and returns the mesh for any index.
    header.addChild(new ILcdOpenFlightNode() {
      public int getChildCount() { return 1; }
      public ILcdOpenFlightNode getChild(int aIndex) { return mesh; }
      public Matrix4d getTransformation() { return translation; }
    });

    TLcdGeodeticReference lonLat = new TLcdGeodeticReference();
    TLcdGridReference grid = new TLcdGridReference();
    // The same lon/lat model reference and grid world reference are given to the model and the
    // view, so the probe points land on what is rendered.
    TLcdDefaultModelXYZWorldTransformation m2w = new TLcdDefaultModelXYZWorldTransformation(lonLat, grid);
    TLcdXYZPoint center = new TLcdXYZPoint();
    m2w.modelPoint2worldSFCT(new TLcdXYZPoint(LON, LAT, 0), center);
    TLcdXYZPoint inside = new TLcdXYZPoint(); // off the diagonal between the two triangles
    // For example, LON - 0.0005 and LAT + 0.0005 put this probe in the upper-left quarter of the
    // square.
    m2w.modelPoint2worldSFCT(new TLcdXYZPoint(LON - HALF / 2, LAT + HALF / 2, 0), inside);
    TLcdXYZPoint edge = new TLcdXYZPoint();
    m2w.modelPoint2worldSFCT(new TLcdXYZPoint(LON + HALF, LAT, 0), edge);

    BufferedImage[] image = new BufferedImage[1];
    ILcdGLCamera[] camera = new ILcdGLCamera[1];
    EventQueue.invokeAndWait(() -> {
      TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(64, 64, false);
      view.setXYZWorldReference(grid, false);
      view.setLightingEnabled(true);
      TLcdVectorModel model = new TLcdVectorModel(lonLat, new TLcdModelDescriptor("", "", "flight"));
      model.addElement(header, ILcdModel.NO_EVENT);
      TLcdGLLayer layer = new TLcdGLLayer(model);
      TLcdGLOpenFlightPainter painter = new TLcdGLOpenFlightPainter();
      painter.setStyleProvider(new TLcdGLOpenFlightMeshStyleProvider());
      painter.setPaintOutline(true);
      layer.setPainter(painter);
      view.addLayer(layer);
      camera[0] = view.getCamera();
      // The eye is 600 units above the centre and looks straight down with y up, so north points
      // up in the image.
      camera[0].setEyePoint(center.getX(), center.getY(), 600);
      camera[0].setReferencePoint(center.getX(), center.getY(), 0);
      camera[0].setUpVector(0, 1, 0);
      view.repaint();
      image[0] = (BufferedImage) view.getImage();
    });

    // filled in the emissive colour around the point, outlined in the vertex colour
    assertEquals(Color.blue.getRGB(), pixel(image[0], camera[0], inside, 0));
    // A thin outline can fall one column off the probe after truncation, so columns dx = -1, 0 and
    // 1 are tried and one red hit is enough.
    int outline = 0;
    for (int dx = -1; dx <= 1; dx++) {
      outline += pixel(image[0], camera[0], edge, dx) == Color.red.getRGB() ? 1 : 0;
    }
    assertTrue("no outline at the east edge", outline > 0);
  }

  /**
   * Turns a world point into view coordinates, truncates them and flips y, because view y counts
   * from the bottom and image rows from the top: view y 0 maps to row 63 in a 64-high image.
   */
  private static int pixel(BufferedImage aImage, ILcdGLCamera aCamera, TLcdXYZPoint aWorld, int aDx) {
    TLcdXYZPoint view = new TLcdXYZPoint();
    aCamera.getViewXYZWorldTransformation().worldPoint2ViewSFCT(aWorld, view);
    return aImage.getRGB((int) view.getX() + aDx, aImage.getHeight() - 1 - (int) view.getY());
  }
}
