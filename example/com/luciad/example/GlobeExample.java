/*
 * Builds a Swing window holding a 3D view on a geocentric world reference, with two layers: a
 * globe of 10-by-10-degree polygon cells, and a layer with one polygon, one polyline and one
 * buffer that are filled, outlined and labelled with their class names. main hands start to the
 * event dispatch thread. start creates the models through model(), and the shapes through
 * polygon(), polyline() and buffer(). It then adds a viewpoint light, places the camera and fits
 * it to the shape layer, and installs a drag controller. ShapePaintableFactory lets one painter
 * draw all three shape kinds by trying several factories in turn.
 */
package com.luciad.example;

import com.luciad.geodesy.TLcdEllipsoid;
import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.TLcdGeocentricReference;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.shape.shape2D.TLcdLonLatBuffer;
import com.luciad.shape.shape3D.TLcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcdLonLatHeightPoint;
import com.luciad.shape.shape3D.TLcdLonLatHeightPolyline;
import com.luciad.shape.shape3D.TLcdXYZPolygon;
import com.luciad.view.opengl.ALcdGLLight;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.TLcdGLDirectionalLight;
import com.luciad.view.opengl.TLcdGLGeocentricFixedReferenceCameraAdapter;
import com.luciad.view.opengl.TLcdGLGeodeticPathFactory;
import com.luciad.view.opengl.TLcdGLLayer;
import com.luciad.view.opengl.TLcdGLViewJPanel;
import com.luciad.view.opengl.action.TLcdGLViewFitAction;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.controller.TLcdGLDragCameraController;
import com.luciad.view.opengl.paintable.ILcdGLPaintable;
import com.luciad.view.opengl.paintablefactory.ILcdGLPaintableFactory;
import com.luciad.view.opengl.paintablefactory.TLcdGLLonLatBufferPaintableFactory;
import com.luciad.view.opengl.paintablefactory.TLcdGLPaintableFactoryMode;
import com.luciad.view.opengl.paintablefactory.TLcdGLPolygonPaintableFactory;
import com.luciad.view.opengl.paintablefactory.TLcdGLPolylinePaintableFactory;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;
import com.luciad.view.opengl.painter.TLcdGLPaintablePainter2;
import com.luciad.view.opengl.painter.TLcdGLTextureFontLabelPainter;
import com.luciad.view.opengl.style.TLcdGLFillStyle;
import com.luciad.view.opengl.style.TLcdGLOutlineStyle;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;

import javax.swing.JFrame;

/**
 * Shows a polygon, a polyline and a buffer, lit and labelled, on a globe in a Swing 3D view.
 * Drag with the mouse or hold the arrow keys to move the camera.
 */
public class GlobeExample {

  public static void main(String[] aArgs) {
    // Swing components are meant to be created on the event dispatch thread, so the whole setup
    // runs there rather than on the main thread.
    EventQueue.invokeLater(GlobeExample::start);
  }

  private static void start() {
    TLcdGLViewJPanel view = new TLcdGLViewJPanel(800, 600);
    TLcdGeocentricReference world = new TLcdGeocentricReference();
    // The same reference object is handed to the camera adapter further down, so camera positions
    // are expressed in this world.
    view.setXYZWorldReference(world);
    view.setBackground(Color.BLACK);

    // The globe: cells of 10 by 10 degrees, a little below the surface so they do not hide the shapes.
    TLcdVectorModel cells = model("Globe");
    // Longitudes run from -180 to 170 and latitudes from -90 to 80, giving 36 by 18 = 648 cells;
    // the last column and row end at 180 and 90.
    for (int lon = -180; lon < 180; lon += 10) {
      for (int lat = -90; lat < 90; lat += 10) {
        TLcd3DEditablePointList points = new TLcd3DEditablePointList();
        // Each ring has ten points. Five go west to east along the south edge and five go back
        // along the north edge, splitting each 10-degree edge into 2.5-degree steps. For example,
        // lon 0 and lat 40 give (0,40), (2.5,40) … (10,40), then (10,50) … (0,50).
        for (int i = 0; i <= 4; i++) {
          points.insert3DPoint(points.getPointCount(), lon + i * 2.5, lat, -20000);
        }
        for (int i = 4; i >= 0; i--) {
          points.insert3DPoint(points.getPointCount(), lon + i * 2.5, lat + 10, -20000);
        }
        // Cells are added without firing model change events; the model is not yet in any layer.
        cells.addElement(new TLcdXYZPolygon(points), ILcdModel.NO_EVENT);
      }
    }
    TLcdGLLayer globe = new TLcdGLLayer(cells);
    globe.setPathFactory(new TLcdGLGeodeticPathFactory());
    TLcdGLPaintablePainter2 globePainter = new TLcdGLPaintablePainter2(new TLcdGLPolygonPaintableFactory(), false);
    globePainter.setFillStyleProvider(new TLcdGLFillStyle(new Color(30, 70, 140)));
    globePainter.setPaintOutline(true);
    globePainter.setOutlineStyleProvider(new TLcdGLOutlineStyle(new Color(110, 150, 210)));
    globe.setPainter(globePainter);
    view.addLayer(globe);

    // The polyline runs from (-10, 36) to (30, 62); the three shapes are stored in this order in
    // one lon/lat model.
    TLcdGLLayer shapes = new TLcdGLLayer(model("Shapes", polygon(), polyline(-10, 36, 30, 62), buffer()));
    shapes.setPathFactory(new TLcdGLGeodeticPathFactory());
    // The composite factory tries the polygon, polyline and buffer factories in that order, so
    // each shape gets the first paintable that a factory returns.
    TLcdGLPaintablePainter2 painter = new TLcdGLPaintablePainter2(new ShapePaintableFactory(
        new TLcdGLPolygonPaintableFactory(), new TLcdGLPolylinePaintableFactory(), new TLcdGLLonLatBufferPaintableFactory()), false);
    painter.setFillStyleProvider(new TLcdGLFillStyle(Color.ORANGE));
    painter.setPaintOutline(true);
    painter.setOutlineStyleProvider(new TLcdGLOutlineStyle(Color.RED));
    shapes.setPainter(painter);
    // The label is the shape's simple class name, for example "TLcdXYZPolygon" for the polygon.
    TLcdGLTextureFontLabelPainter labelPainter = new TLcdGLTextureFontLabelPainter(new Font("Dialog", Font.BOLD, 14), Color.WHITE, Color.BLACK) {
      @Override
      protected String[] retrieveLabels(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext) {
        return new String[]{aObject.getClass().getSimpleName()};
      }
    };
    // Labels are drawn over the globe instead of being cut by its surface.
    labelPainter.setOverlay(true);
    shapes.setLabelPainter(labelPainter);
    shapes.setLabeledSupported(true);
    shapes.setLabeled(true);
    view.addLayer(shapes);

    view.setLightingEnabled(true);
    TLcdGLDirectionalLight light = new TLcdGLDirectionalLight(ALcdGLLight.LightType.VIEWPOINT);
    light.setEnabled(true);
    view.getLights().add(light);

    // Look down at the shapes at a slant, then let the fit action choose the distance.
    TLcdGLGeocentricFixedReferenceCameraAdapter camera = new TLcdGLGeocentricFixedReferenceCameraAdapter(world, view.getCamera());
    // With collection on, the location, distance and pitch below are applied together by
    // applyCollectedChanges rather than one at a time.
    camera.setCollectChanges(true);
    camera.setLocation(new TLcdLonLatHeightPoint(10, 48, 0));
    camera.setDistance(5e6);
    camera.setPitch(-60);
    camera.applyCollectedChanges();
    TLcdGLViewFitAction fit = new TLcdGLViewFitAction(view);
    fit.setLayer(shapes);
    fit.fit();
    view.setController(new TLcdGLDragCameraController());

    JFrame frame = new JFrame("Globe example");
    // Closing the window ends the whole application.
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.getContentPane().add(view);
    frame.pack();
    frame.setVisible(true);
  }

  /**
   * Returns a lon/lat model holding aObjects in the given order; with no objects, as for the
   * globe, it starts empty and is filled by the caller.
   */
  private static TLcdVectorModel model(String aName, Object... aObjects) {
    TLcdVectorModel model = new TLcdVectorModel(new TLcdGeodeticReference(), new TLcdModelDescriptor(null, aName, aName));
    for (Object object : aObjects) {
      model.addElement(object, ILcdModel.NO_EVENT);
    }
    return model;
  }

  private static TLcdXYZPolygon polygon() {
    TLcd3DEditablePointList points = new TLcd3DEditablePointList();
    // The array holds lon/lat pairs, giving five vertices (0,42), (12,40), (18,47), (8,54) and
    // (-2,50); i/2 turns the array position into the vertex index 0 to 4.
    double[] lonLat = {0, 42, 12, 40, 18, 47, 8, 54, -2, 50};
    for (int i = 0; i < lonLat.length; i += 2) {
      points.insert3DPoint(i / 2, lonLat[i], lonLat[i + 1], 0);
    }
    return new TLcdXYZPolygon(points);
  }

  /**
   * A two-point polyline lifted to height 5000 at both ends; it is also used as the axis of the
   * buffer.
   */
  private static TLcdLonLatHeightPolyline polyline(double aLon1, double aLat1, double aLon2, double aLat2) {
    TLcdLonLatHeightPolyline polyline = new TLcdLonLatHeightPolyline();
    polyline.insert3DPoint(0, aLon1, aLat1, 5000);
    polyline.insert3DPoint(1, aLon2, aLat2, 5000);
    return polyline;
  }

  private static TLcdLonLatBuffer buffer() {
    // The buffer surrounds the polyline from (22,38) to (30,50) with width 200000, measured on the
    // default ellipsoid.
    return new TLcdLonLatBuffer(polyline(22, 38, 30, 50), 200000, TLcdEllipsoid.DEFAULT);
  }

  /**
   * Makes each shape's paintable with the first of the given factories that accepts it.
   */
  private static class ShapePaintableFactory implements ILcdGLPaintableFactory {

    private final ILcdGLPaintableFactory[] fFactories;

    ShapePaintableFactory(ILcdGLPaintableFactory... aFactories) {
      fFactories = aFactories;
    }

    /**
     * A factory is asked only if it supports aMode; null from every factory, or from none
     * supporting the mode, yields null.
     */
    public ILcdGLPaintable createPaintable(ILcdGLDrawable aGLDrawable, Object aObject, TLcdGLPaintableFactoryMode aMode, ILcdGLContext aContext) {
      for (ILcdGLPaintableFactory factory : fFactories) {
        ILcdGLPaintable paintable = factory.isModeSupported(aMode) ? factory.createPaintable(aGLDrawable, aObject, aMode, aContext) : null;
        if (paintable != null) {
          return paintable;
        }
      }
      return null;
    }

    /**
     * Only FILL and OUTLINE are accepted, whatever the wrapped factories would support.
     */
    public boolean isModeSupported(TLcdGLPaintableFactoryMode aMode) {
      return aMode == TLcdGLPaintableFactoryMode.FILL || aMode == TLcdGLPaintableFactoryMode.OUTLINE;
    }
  }
}
