/*
 * Measures a polyline of points picked in an OpenGL 3D view and draws it with per-segment and
 * total distance labels, either along the ellipsoid (geodetic mode) or as straight lines in world
 * coordinates (cartesian mode). startInteraction binds a view and builds the world-to-geodetic
 * transformation, then addPoint and movePreviewPoint turn AWT locations into entries of
 * measurePoints, whose last entry is a preview point that follows the cursor. update converts
 * those points into eye-relative float vertex buffers plus segment distances, midpoints and the
 * end position, and paint draws from those buffers. Every added point records an undoable, while
 * commit, cancel and terminateInteraction discard the undo history.
 */
package com.luciad.internal.view.opengl.controller;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.geodesy.TLcdEllipsoid;
import com.luciad.geodesy.TLcdSphereUtil;
import com.luciad.geometry.cartesian.TLcdCartesian;
import com.luciad.gui.ALcdUndoable;
import com.luciad.gui.ILcdUndoable;
import com.luciad.gui.TLcdCannotUndoRedoException;
import com.luciad.gui.TLcdUndoManager;
import com.luciad.gui.TLcdUndoableEvent;
import com.luciad.internal.view.opengl.TLinGLCameraUtil;
import com.luciad.reference.ILcdGeoReference;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.text.TLcdDistanceFormat;
import com.luciad.transformation.TLcdGeoReference2GeoReference;
import com.luciad.util.ILcdChangeListener;
import com.luciad.util.TLcdChangeEvent;
import com.luciad.util.TLcdDistanceUnit;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLViewLocation;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.TLcdGLTextureFont;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.text.Format;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class DistanceMeasureController {

  /**
   * In this mode measurePoints hold geodetic coordinates, distances follow the ellipsoid surface,
   * and segments are drawn along geodesics.
   */
  public static final int MEASURE_GEODETIC = 1;
  /**
   * In this mode measurePoints hold world XYZ coordinates, and distances and drawn segments are
   * straight 3D lines.
   */
  public static final int MEASURE_CARTESIAN = 2;

  /**
   * Each segment is drawn with SAMPLES_PER_SEGMENT + 1 = 51 vertices (s from 0 to 50 inclusive),
   * so sample 25 lies exactly at interpolant 0.5 and serves as the label midpoint.
   */
  private static final int SAMPLES_PER_SEGMENT = 50;
  /**
   * Shared destination reference of referenceTransformation; geodetic-mode points are expressed in
   * it.
   */
  private static final TLcdGeodeticReference geodeticReference = new TLcdGeodeticReference();
  /**
   * Scratch points reused by update, paint and locateViewPoint; their contents do not survive from
   * one call to the next.
   */
  private TLcdXYZPoint tempWorldPoint = new TLcdXYZPoint();
  private TLcdXYZPoint tempViewPoint = new TLcdXYZPoint();
  private TLcdXYZPoint tempGeoPoint = new TLcdXYZPoint();

  // Used to map origin point AWT coordinates to world coordinates.
  private TLcdGLViewLocation viewLocation = new TLcdGLViewLocation();

  // Origin points of the current measurement, in the measure reference coordinate system.
  private Vector<ILcd3DEditablePoint> measurePoints = new Vector<ILcd3DEditablePoint>();

  /**
   * Besides choosing the distance formula, this mode decides which reference the stored points are
   * in, so changing it goes through setMeasureMode, which converts them.
   */
  private int measureMode = MEASURE_GEODETIC;
  /**
   * Set by startInteraction and cleared by terminateInteraction; paint and update dereference it,
   * so they need a bound view.
   */
  private ILcdGLView glView;
  /**
   * Source is the view's world reference and destination is the geodetic reference, so
   * sourcePoint2destination maps world to geodetic.
   */
  private TLcdGeoReference2GeoReference referenceTransformation;
  /**
   * While true, the next addPoint starts a fresh measurement, and canUndo, canRedo, canCancel and
   * canCommit all report false.
   */
  private boolean awaitingNewMeasure;
  private TLcdGLViewLocation.LocationMode viewLocationMode = TLcdGLViewLocation.LocationMode.CLOSEST_SURFACE;
  /**
   * Eye position at the last rebuild: vertices are stored relative to it, so large world
   * coordinates keep precision after the cast to float, and paint rebuilds when the camera eye has
   * moved away from it.
   */
  private TLcdXYZPoint eyePointAtUpdate = new TLcdXYZPoint();
  /**
   * Holds 3 floats per sample, 51 samples per segment, laid out segment after segment and relative
   * to eyePointAtUpdate.
   */
  private float[] segmentVertices;
  private float[] pointVertices;
  /**
   * Holds absolute world XYZ of each segment's middle sample (3 doubles per segment), projected to
   * view pixels when labels are drawn.
   */
  private double[] segmentMidpoints;
  /**
   * World position of the last sample of the last segment, where the total distance label is
   * anchored.
   */
  private double[] endPointWorld = new double[3];
  private double[] segmentDistances;
  private double totalDistance;

  private TLcdGLTextureFont segmentLabelFont = new TLcdGLTextureFont(new Font("Default", Font.PLAIN, 10), Color.blue, Color.white);
  private TLcdGLTextureFont totalDistanceLabelFont = new TLcdGLTextureFont(new Font("Default", Font.BOLD, 12), Color.blue, Color.white);
  private Format distanceFormat = new TLcdDistanceFormat(TLcdDistanceUnit.METRE_UNIT);

  /**
   * RGBA values passed to glColor3fv; setLineColor refreshes the first three from the Color, and
   * alpha stays 1.
   */
  private float[] lineColorComponents = new float[]{1.0f, 1.0f, 1.0f, 1.0f};
  private float[] lineHaloColorComponents = new float[]{0.0f, 0.0f, 1.0f, 1.0f};

  private Color lineColor = Color.white;
  private Color lineHaloColor = Color.blue;

  private final List<ILcdChangeListener> changeListeners = new ArrayList<ILcdChangeListener>();

  /**
   * Capacity Integer.MAX_VALUE keeps every step of the current measurement undoable until
   * discardAll is called.
   */
  private TLcdUndoManager undoManager = new TLcdUndoManager(Integer.MAX_VALUE);

  public DistanceMeasureController() {
  }

  public TLcdGLTextureFont getSegmentLabelFont() {
    return segmentLabelFont;
  }

  public void setSegmentLabelFont(TLcdGLTextureFont aSegmentLabelFont) {
    segmentLabelFont = aSegmentLabelFont;
    requestRepaint();
  }

  public TLcdGLTextureFont getTotalDistanceLabelFont() {
    return totalDistanceLabelFont;
  }

  public void setTotalDistanceLabelFont(TLcdGLTextureFont aTotalDistanceLabelFont) {
    totalDistanceLabelFont = aTotalDistanceLabelFont;
    requestRepaint();
  }

  public Format getDistanceFormat() {
    return distanceFormat;
  }

  public void setDistanceFormat(Format aDistanceFormat) {
    distanceFormat = aDistanceFormat;
    requestRepaint();
  }

  public Color getLineColor() {
    return lineColor;
  }

  /**
   * The components array is refreshed from the argument, so a null color throws a
   * NullPointerException.
   */
  public void setLineColor(Color aLineColor) {
    lineColor = aLineColor;
    aLineColor.getColorComponents(lineColorComponents);
    requestRepaint();
  }

  public Color getLineHaloColor() {
    return lineHaloColor;
  }

  public void setLineHaloColor(Color aLineHaloColor) {
    lineHaloColor = aLineHaloColor;
    aLineHaloColor.getColorComponents(lineHaloColorComponents);
    requestRepaint();
  }

  public int getMeasureMode() {
    return measureMode;
  }

  /**
   * Converts every stored point in place before switching mode: world to geodetic when entering
   * geodetic mode, geodetic to world otherwise. Existing points need referenceTransformation, so
   * startInteraction must have run, and an out-of-bounds point is rethrown unchecked.
   */
  public void setMeasureMode(int aMeasureMode) {
    if (measureMode == aMeasureMode) return;
    // Convert the old points to the new reference coordinate system.
    if (!measurePoints.isEmpty()) {
      for (ILcd3DEditablePoint p : measurePoints) {
        if (aMeasureMode == MEASURE_GEODETIC) {
          try {
            referenceTransformation.sourcePoint2destinationSFCT(p, p);
          } catch (TLcdOutOfBoundsException e) {
            throw new RuntimeException(e);
          }
        } else {
          try {
            referenceTransformation.destinationPoint2sourceSFCT(p, p);
          } catch (TLcdOutOfBoundsException e) {
            throw new RuntimeException(e);
          }
        }
      }
      requestRepaint();
    }
    measureMode = aMeasureMode;
    requestRepaint();
  }

  public TLcdGLViewLocation.LocationMode getViewLocationMode() {
    return viewLocationMode;
  }

  public void setViewLocationMode(TLcdGLViewLocation.LocationMode aViewLocationMode) {
    viewLocationMode = aViewLocationMode;
    requestRepaint();
  }

  /**
   * Resets to an empty measurement waiting for its first click. The view's world reference is cast
   * to ILcdGeoReference, and a null view is rejected.
   */
  public void startInteraction(ILcdGLView aGLView) {
    glView = aGLView;
    if (aGLView != null) {
      referenceTransformation = new TLcdGeoReference2GeoReference((ILcdGeoReference) aGLView.getXYZWorldReference(), geodeticReference);
      awaitingNewMeasure = true;
      measurePoints.clear();
    } else {
      throw new IllegalArgumentException("View may not be null");
    }
  }

  /**
   * Unbinds the view and drops the points, cached distances and undo history; the argument is only
   * checked for null.
   */
  public void terminateInteraction(ILcdGLView aGLView) {
    if (aGLView != null) {
      glView = null;
      awaitingNewMeasure = true;
      measurePoints.clear();
      segmentVertices = null;
      segmentMidpoints = null;
      segmentDistances = null;
      totalDistance = 0.0;
      undoManager.discardAll();
    } else {
      throw new IllegalArgumentException("View may not be null");
    }
  }

  /**
   * Draws from the buffers built by the last update. These are rebuilt here only when the camera
   * eye has moved, so after changing points callers rely on updateAndNotify for the new geometry
   * to appear.
   */
  public void paint(ILcdGLDrawable aGLDrawable) {
    if (measurePoints.size() == 0) return;

    if (!eyePointAtUpdate.equals(glView.getCamera().getEyePoint())) {
      update();
    }

    ILcdGL gl = aGLDrawable.getGL();
    // Saving every attribute lets the glPopAttrib at the end undo the state changes made below.
    gl.glPushAttrib(1048575); // GL_ALL_ATTRIB_BITS
    gl.glDisable(ILcdGL.GL_LIGHTING);
    gl.glEnable(ILcdGL.GL_BLEND);
    gl.glBlendFunc(ILcdGL.GL_SRC_ALPHA, ILcdGL.GL_ONE_MINUS_SRC_ALPHA);
    gl.glEnable(ILcdGL.GL_ALPHA_TEST);
    gl.glAlphaFunc(ILcdGL.GL_GREATER, 0.01f);
    gl.glDisable(ILcdGL.GL_TEXTURE_2D);
    // With depth testing off, the measurement stays visible in front of terrain and other
    // geometry.
    gl.glDisable(ILcdGL.GL_DEPTH_TEST);
    gl.glEnable(2832); // GL_LINE_SMOOTH

    ILcdPoint origin = glView.getCamera().getEyePoint();

    // Both matrices are pushed because the label stage below replaces them with a pixel
    // projection, and they are popped at the end.
    gl.glMatrixMode(ILcdGL.GL_PROJECTION);
    aGLDrawable.getGL().glPushMatrix();
    gl.glMatrixMode(ILcdGL.GL_MODELVIEW);
    aGLDrawable.getGL().glPushMatrix();

    // The camera is applied relative to the eye point to match the eye-relative vertex buffers.
    TLinGLCameraUtil.applyCameraRelativeToOrigin(glView, origin);

    // Pass 0 draws a wider halo (3 px lines, 9 px points) in the halo color, and pass 1 draws the
    // thinner line (1 px, 7 px) on top of it.
    for (int pass = 0; pass < 2; ++pass) {
      gl.glLineWidth(pass == 0 ? 3 : 1);
      gl.glColor3fv(pass == 0 ? lineHaloColorComponents : lineColorComponents);
      gl.glPointSize(pass == 0 ? 9 : 7);

      gl.glBegin(ILcdGL.GL_LINE_STRIP);
      // segmentVertices.length / 3 vertices form one continuous strip; for example, 3 points give
      // 2 × 51 = 102 vertices.
      for (int s = 0; s < segmentVertices.length / 3; s++) {
        gl.glVertex3f(segmentVertices[s * 3], segmentVertices[s * 3 + 1], segmentVertices[s * 3 + 2]);
      }
      gl.glEnd();

      // Draw the locations the user clicked
      gl.glBegin(0); // GL_POINTS
      for (int h = 0; h < measurePoints.size(); h++) {
        gl.glVertex3f(pointVertices[h * 3], pointVertices[h * 3 + 1], pointVertices[h * 3 + 2]);
      }
      gl.glEnd();
    }

    // Switches to an orthographic projection in view pixels with y growing upward, so labels can
    // be placed at projected view coordinates.
    gl.glMatrixMode(ILcdGL.GL_PROJECTION);
    gl.glLoadIdentity();
    gl.glOrtho(0, glView.getWidth(), 0, glView.getHeight(), -1.0, 1.0);
    gl.glMatrixMode(ILcdGL.GL_MODELVIEW);
    gl.glLoadIdentity();
    gl.glColor3f(1.0f, 1.0f, 1.0f);
    gl.glEnable(ILcdGL.GL_TEXTURE_2D);

    // Draw the segment lengths
    if (measurePoints.size() > 2) {
      for (int i = 1; i < measurePoints.size(); i++) {
        // Zero-length segments are skipped, for example the preview segment right after a click,
        // when the preview sits on the clicked point.
        if (segmentDistances[i - 1] > 1.e-6) {
          tempWorldPoint.move3D(segmentMidpoints[(i - 1) * 3], segmentMidpoints[(i - 1) * 3 + 1], segmentMidpoints[(i - 1) * 3 + 2]);
          glView.getCamera().getViewXYZWorldTransformation().worldPoint2ViewSFCT(tempWorldPoint, tempViewPoint);
          String label = distanceFormat.format(segmentDistances[i - 1]);
          // Centres the label horizontally and vertically on the segment midpoint.
          tempViewPoint.translate2D(-segmentLabelFont.getStringWidth(label) / 2.0, -segmentLabelFont.getNativeSize() / 2.0);
          segmentLabelFont.drawString(aGLDrawable, tempViewPoint, label);
        }
      }
    }

    // Draw the total distance label
    tempWorldPoint.move3D(endPointWorld[0], endPointWorld[1], endPointWorld[2]);
    glView.getCamera().getViewXYZWorldTransformation().worldPoint2ViewSFCT(tempWorldPoint, tempViewPoint);
    String label = distanceFormat.format(totalDistance);
    // The total label is only centred horizontally, so it sits just above the end point.
    tempViewPoint.translate2D(-totalDistanceLabelFont.getStringWidth(label) / 2.0, 0.0);
    totalDistanceLabelFont.drawString(aGLDrawable, tempViewPoint, label);

    gl.glMatrixMode(ILcdGL.GL_PROJECTION);
    gl.glPopMatrix();
    gl.glMatrixMode(ILcdGL.GL_MODELVIEW);
    gl.glPopMatrix();
    gl.glPopAttrib();
  }

  /**
   * The count includes the segment to the preview point, and an empty measurement gives -1.
   */
  public int getMeasurementSegmentCount() {
    return measurePoints.size() - 1;
  }

  /**
   * Recomputes the distance from the stored points instead of reading segmentDistances; valid
   * indexes run from 0 to getMeasurementSegmentCount() - 1.
   */
  public double getMeasurementSegmentDistance(int aIndex) {
    return computeSegmentDistance(measurePoints.get(aIndex), measurePoints.get(aIndex + 1));
  }

  /**
   * Geodetic distance uses a sphere with the default ellipsoid's semi-major axis and treats the
   * path as a spiral whose radius grows linearly from H1 to H2 over the arc angle. Cartesian
   * distance is the straight 3D distance.
   */
  private double computeSegmentDistance(ILcdPoint aP0, ILcdPoint aP1) {
    if (measureMode == MEASURE_GEODETIC) {
      ILcdEllipsoid ellipsoid = TLcdEllipsoid.DEFAULT;
      double radius = ellipsoid.getA();
      double H1 = aP0.getZ() + radius; // Initial height
      double H2 = aP1.getZ() + radius; // Final height
      double EPS = 1.e-7;
      double DH = H2 - H1;

      // Great circle angle between the points, in radians.
      double angle = TLcdSphereUtil.greatCircleDistance(aP0, aP1) * 0.017453292519943295;

      if (angle < EPS) {
        return Math.abs(DH); // Vertically above/below each other
      }

      if (Math.abs(DH) < EPS) {
        return angle * H1; // Same height
      }

      // Same dip/rise as spiral
      double A = DH / angle;

      // First compute parameter value X at initial point
      double x1 = H1 * angle / DH;
      // With radius A·x, x1 = H1/A gives radius H1 and x2 = x1 + angle gives H1 + DH = H2; for
      // example, angle 0.5 and DH 1000 give A = 2000.
      double x2 = x1 + angle;

      double xx1 = Math.sqrt(x1 * x1 + 1.);
      double xx2 = Math.sqrt(x2 * x2 + 1.);

      // s is the spiral arc-length antiderivative, x√(x²+1) + asinh(x); the log form stays valid
      // for negative x when the path descends.
      double s1 = x1 * xx1 + Math.log(x1 + xx1);
      double s2 = x2 * xx2 + Math.log(x2 + xx2);

      // abs is needed because A and x are negative when DH < 0.
      return Math.abs(A / 2. * (s2 - s1));
    } else {
      return TLcdCartesian.distance3D(aP0, aP1);
    }
  }

  /**
   * Interpolant 0 yields aP0 and 1 yields aP1. Geodetic mode follows the ellipsoid geodesic for
   * position and linearly interpolates height, while cartesian mode interpolates all three
   * coordinates linearly.
   */
  private void interpolatePoint(ILcdPoint aP0, ILcdPoint aP1, double aInterpolant, ILcd3DEditablePoint aOutputSFCT) {
    if (measureMode == MEASURE_GEODETIC) {
      TLcdEllipsoid.DEFAULT.geodesicPointSFCT(aP0, aP1, aInterpolant, tempGeoPoint);
      aOutputSFCT.move3D(tempGeoPoint.getX(), tempGeoPoint.getY(), aP0.getZ() + (aP1.getZ() - aP0.getZ()) * aInterpolant);
    } else {
      aOutputSFCT.move3D(aP0.getX() + (aP1.getX() - aP0.getX()) * aInterpolant,
                         aP0.getY() + (aP1.getY() - aP0.getY()) * aInterpolant,
                         aP0.getZ() + (aP1.getZ() - aP0.getZ()) * aInterpolant);
    }
  }

  private void fireChangeEvent() {
    for (ILcdChangeListener fMeasurementChangeListener : changeListeners) {
      // A new event is created for each listener.
      fMeasurementChangeListener.stateChanged(new TLcdChangeEvent(this));
    }
  }

  // Updates the buffered vertices array with the current shape points.
  private void update() {
    if (measurePoints.size() == 0) return;

    eyePointAtUpdate.move3D(glView.getCamera().getEyePoint());

    // Reallocate buffers
    segmentVertices = new float[(measurePoints.size() - 1) * (SAMPLES_PER_SEGMENT + 1) * 3];
    pointVertices = new float[measurePoints.size() * 3];
    segmentMidpoints = new double[(measurePoints.size() - 1) * 3];
    segmentDistances = new double[measurePoints.size() - 1];

    // Point markers
    for (int i = 0; i < measurePoints.size(); i++) {
      tempGeoPoint.move3D(measurePoints.get(i));
      if (measureMode == MEASURE_GEODETIC) {
        try {
          referenceTransformation.destinationPoint2sourceSFCT(tempGeoPoint, tempWorldPoint);
        } catch (TLcdOutOfBoundsException e) {
          //ignore
        }
      } else {
        tempWorldPoint.move3D(tempGeoPoint);
      }

      pointVertices[i * 3] = (float) (tempWorldPoint.getX() - eyePointAtUpdate.getX());
      pointVertices[i * 3 + 1] = (float) (tempWorldPoint.getY() - eyePointAtUpdate.getY());
      pointVertices[i * 3 + 2] = (float) (tempWorldPoint.getZ() - eyePointAtUpdate.getZ());
    }


    // The total includes the preview segment, so the label updates as the cursor moves.
    totalDistance = 0.0;
    int di = 0;

    for (int i = 1; i < measurePoints.size(); i++) {
      // Compute the segment vertices
      ILcdPoint p0 = measurePoints.get(i - 1);
      ILcdPoint p1 = measurePoints.get(i);
      double length = computeSegmentDistance(p0, p1);
      segmentDistances[i - 1] = length;
      totalDistance += length;

      for (int s = 0; s <= SAMPLES_PER_SEGMENT; s++) {
        double lerp = (double) s / SAMPLES_PER_SEGMENT;
        interpolatePoint(p0, p1, lerp, tempGeoPoint);
        // 1 is MEASURE_GEODETIC: samples are geodetic and must be converted to world coordinates
        // before drawing.
        if (measureMode == 1) {
          try {
            referenceTransformation.destinationPoint2sourceSFCT(tempGeoPoint, tempWorldPoint);
          } catch (TLcdOutOfBoundsException e) {
            //ignore
          }
        } else {
          tempWorldPoint.move3D(tempGeoPoint);
        }
        segmentVertices[di * 3] = (float) (tempWorldPoint.getX() - eyePointAtUpdate.getX());
        segmentVertices[di * 3 + 1] = (float) (tempWorldPoint.getY() - eyePointAtUpdate.getY());
        segmentVertices[di * 3 + 2] = (float) (tempWorldPoint.getZ() - eyePointAtUpdate.getZ());
        di++;

        if (s == (SAMPLES_PER_SEGMENT / 2)) {
          segmentMidpoints[(i - 1) * 3] = tempWorldPoint.getX();
          segmentMidpoints[(i - 1) * 3 + 1] = tempWorldPoint.getY();
          segmentMidpoints[(i - 1) * 3 + 2] = tempWorldPoint.getZ();
        }
        // Each segment overwrites this, so after the loop it holds the end of the last segment,
        // the preview point.
        if (s == SAMPLES_PER_SEGMENT) {
          endPointWorld[0] = tempWorldPoint.getX();
          endPointWorld[1] = tempWorldPoint.getY();
          endPointWorld[2] = tempWorldPoint.getZ();
        }
      }
    }
  }

  //////////////////////////////////////////////////////////////////////////////
  // Management of listeners
  //

  public void addChangeListener(ILcdChangeListener aListener) {
    changeListeners.add(aListener);
  }

  public void removeChangeListener(ILcdChangeListener aListener) {
    // Only the first registration is removed, so a listener added twice must be removed twice.
    int index = changeListeners.indexOf(aListener);
    if (index >= 0) changeListeners.remove(index);
  }

  //
  // End management of listeners
  //////////////////////////////////////////////////////////////////////////////

  private ILcd3DEditablePoint locateViewPoint(Point aViewLocation) {
    ILcd3DEditablePoint loc = new TLcdXYZPoint();
    try {
      viewLocation.viewAWTPoint2worldSFCT(glView, aViewLocation, viewLocationMode, tempWorldPoint);
    } catch (TLcdOutOfBoundsException e) {
      if (viewLocationMode != TLcdGLViewLocation.LocationMode.CLOSEST_SURFACE) return null;
      try {
        viewLocation.viewAWTPoint2worldSFCT(glView, aViewLocation, TLcdGLViewLocation.LocationMode.SEA_LEVEL, tempWorldPoint);
      } catch (TLcdOutOfBoundsException e1) {
        return null;
      }
    }
    if (measureMode == 1) {
      try {
        referenceTransformation.sourcePoint2destinationSFCT(tempWorldPoint, loc);
      } catch (TLcdOutOfBoundsException e1) {
        return null;
      }
    } else {
      loc.move3D(tempWorldPoint);
    }
    return loc;
  }

  /**
   * Keeps the preview point last: the first click stores the point and a clone as preview, and
   * later clicks insert before the preview and snap it onto the new point. For example, clicking A
   * then B gives [A, A'] and then [A, B, B'].
   */
  public void addPoint(Point aPoint) {
    ILcd3DEditablePoint loc = locateViewPoint(aPoint);
    if (loc == null) return;

    if (awaitingNewMeasure) {
      measurePoints.clear();
      measurePoints.add(loc);
      measurePoints.add(loc.cloneAs3DEditablePoint());
      awaitingNewMeasure = false;
      recordUndoable(loc, true);
    } else {
      measurePoints.add(measurePoints.size() - 1, loc);
      measurePoints.get(measurePoints.size() - 1).move3D(loc);
      recordUndoable(loc, false);
    }

  }

  /**
   * Existing points stay drawn; only the next addPoint clears them.
   */
  public void markAwaitingNewMeasure() {
    awaitingNewMeasure = true;
  }

  /**
   * Ignored before the first click; if the location can't be resolved, the preview stays where it
   * was.
   */
  public void movePreviewPoint(Point aPoint) {
    if (awaitingNewMeasure || measurePoints.size() <= 1) return;
    ILcd3DEditablePoint loc = locateViewPoint(aPoint);
    if (loc != null) {
      measurePoints.get(measurePoints.size() - 1).move3D(loc);
    }
  }

  /**
   * Call after changing points, so paint draws fresh buffers and listeners can read new distances.
   */
  public void updateAndNotify() {
    update();
    fireChangeEvent();
  }

  public boolean canCommit() {
    // Three entries mean at least two clicked points plus the preview.
    return !awaitingNewMeasure && measurePoints.size() >= 3;
  }

  public boolean canCancel() {
    return !awaitingNewMeasure;
  }

  public boolean canUndo() {
    if (awaitingNewMeasure)
      return false;

    ILcdUndoable undo = undoManager.getCurrentUndo();
    return (undo != null) && (undo.canUndo());
  }

  public boolean canRedo() {
    if (awaitingNewMeasure)
      return false;

    ILcdUndoable redo = undoManager.getCurrentRedo();
    return (redo != null) && (redo.canRedo());
  }

  /**
   * The finished measurement stays displayed, but its history is discarded so it can no longer be
   * undone.
   */
  public void commit() {
    markAwaitingNewMeasure();
    undoManager.discardAll();
  }

  public void cancel() {
    markAwaitingNewMeasure();
    measurePoints.clear();
    undoManager.discardAll();
    requestRepaint();
  }

  public void undo() {
    if (undoManager.getCurrentUndo() != null) {
      undoManager.undo();
      requestRepaint();
    }
  }

  public void redo() {
    if (undoManager.getCurrentRedo() != null) {
      undoManager.redo();
      requestRepaint();
    }

  }

  /**
   * The first point of a measurement records an undoable that clears the whole measurement; later
   * points record one that removes just that point.
   */
  private void recordUndoable(ILcd3DEditablePoint aWorldPoint, boolean aInitialPoint) {
    if (aInitialPoint) {
      undoManager.undoableHappened(new TLcdUndoableEvent(this, new CloseMeasureUndoable(aWorldPoint)));
    } else {
      undoManager.undoableHappened(new TLcdUndoableEvent(this, new AddPointUndoable(aWorldPoint)));
    }
  }

  private void requestRepaint() {
    if (glView != null) {
      glView.repaint();
    }
  }

  /**
   * Undo drops both the first point and its preview and re-arms the next click; redo restores the
   * point with a fresh preview clone.
   */
  private class CloseMeasureUndoable extends ALcdUndoable {

    private ILcd3DEditablePoint worldPoint;

    protected CloseMeasureUndoable(ILcd3DEditablePoint aWorldPoint) {
      super("CloseUndo");
      worldPoint = aWorldPoint;
    }

    protected void undoImpl() throws TLcdCannotUndoRedoException {
      measurePoints.clear();
      awaitingNewMeasure = true;
    }

    protected void redoImpl() throws TLcdCannotUndoRedoException {
      measurePoints.add(worldPoint);
      measurePoints.add(worldPoint.cloneAs3DEditablePoint());
      updateAndNotify();
      awaitingNewMeasure = false;
    }
  }

  /**
   * Undo removes the clicked point and snaps the preview back onto the previous clicked point, so
   * [A, B, B'] becomes [A, A']; redo inserts it again before the preview.
   */
  private class AddPointUndoable extends ALcdUndoable {

    private ILcd3DEditablePoint worldPoint;

    public AddPointUndoable(ILcd3DEditablePoint aWorldPoint) {
      super("PointUndoable");
      worldPoint = aWorldPoint;
    }

    @Override
    protected void undoImpl() throws TLcdCannotUndoRedoException {
      // Vector.remove(Object) removes the first element equal to worldPoint.
      measurePoints.remove(worldPoint);
      measurePoints.get(measurePoints.size() - 1).move3D(measurePoints.get(measurePoints.size() - 2));
      updateAndNotify();
    }

    @Override
    protected void redoImpl() throws TLcdCannotUndoRedoException {
      measurePoints.add(measurePoints.size() - 1, worldPoint);
      measurePoints.get(measurePoints.size() - 1).move3D(worldPoint);
      updateAndNotify();
    }
  }

}
