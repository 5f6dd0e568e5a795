package com.luciad.view.opengl.controller;

import com.luciad.gui.TLcdGUIIcon;
import com.luciad.internal.view.opengl.controller.GLRulerDelegate;
import com.luciad.util.ILcdChangeListener;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLViewLocation;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.TLcdGLTextureFont;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.Format;

import javax.swing.event.MouseInputAdapter;

/**
 * This ruler controller lets the user measure distances on a 3D view with the mouse. To use this
 * controller, click to define the start point of the measurement, click again to add a segment to
 * the measurement with the indicated length. Each segment is painted along with the measured
 * distance, and the total length. A double click or a right click ends the measurement.
 * To remove the last segment from the measurement, press backspace. To cancel the measurement
 * and remove all the measurement segments, press escape anywhere during the measurement.
 */
public class TLcdGLRulerController extends ALcdGLController {

  /**
   * Mode constant, defining that the associated ruler measures geodetic distances.
   */
  public static int MEASURE_GEODETIC = 1;

  /**
   * Mode constant, defining that the associated ruler measures cartesian distances.
   */
  public static int MEASURE_CARTESIAN = 2;

  /**
   * Non-null only between startInteraction and terminateInteraction; repaints are skipped outside
   * that window.
   */
  private ILcdGLView view;

  private GLRulerDelegate measureDelegate;
  private MouseInputAdapter mouseHandler;
  private RulerKeyHandler keyHandler;
  private Point mouseLocation;

  /**
   * Creates the new ruler controller.
   */
  public TLcdGLRulerController() {
    measureDelegate = new GLRulerDelegate();
    mouseHandler = new RulerMouseHandler();
    keyHandler = new RulerKeyHandler();
    mouseLocation = new Point();

    // Default name, tooltip, icon and crosshair cursor shown by tool bars using this controller.
    setName("Measurement");
    setShortDescription("Ruler: click to measure distances, double click to stop");
    setIcon(new TLcdGUIIcon((short) 140));
    setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
  }

  /**
   * @return the font used to show the length of every segment of the measurement
   */
  public TLcdGLTextureFont getSegmentLabelFont() {
    return measureDelegate.getSegmentLabelFont();
  }

  /**
   * @param aSegmentLabelFont the font used to show the length of every segment of the measurement
   */
  public void setSegmentLabelFont(TLcdGLTextureFont aSegmentLabelFont) {
    measureDelegate.setSegmentLabelFont(aSegmentLabelFont);
  }

  /**
   * @return the font used to show the total length of the measurement
   */
  public TLcdGLTextureFont getTotalDistanceLabelFont() {
    return measureDelegate.getTotalDistanceLabelFont();
  }

  /**
   * @param aTotalDistanceLabelFont the font used to show the total length of the measurement
   */
  public void setTotalDistanceLabelFont(TLcdGLTextureFont aTotalDistanceLabelFont) {
    measureDelegate.setTotalDistanceLabelFont(aTotalDistanceLabelFont);
  }

  /**
   * Returns the format used to display the actual length of a measurement segment.
   *
   * @return the format used to display the actual length of a measurement segment
   */
  public Format getDistanceFormat() {
    return measureDelegate.getDistanceFormat();
  }

  /**
   * Sets the format used to display the actual length of a measurement segment.
   *
   * @param aDistanceFormat the format used to display the actual length of a measurement segment
   */
  public void setDistanceFormat(Format aDistanceFormat) {
    measureDelegate.setDistanceFormat(aDistanceFormat);
  }

  /**
   * @return the color used to paint the measurement line
   */
  public Color getLineColor() {
    return measureDelegate.getLineColor();
  }

  /**
   * @param aLineColor the color used to paint the measurement line
   */
  public void setLineColor(Color aLineColor) {
    measureDelegate.setLineColor(aLineColor);
  }

  /**
   * @return the color used to paint a halo outside the measurement line
   */
  public Color getLineHaloColor() {
    return measureDelegate.getLineHaloColor();
  }

  /**
   * @param aLineHaloColor the color used to paint a halo outside the measurement line.
   */
  public void setLineHaloColor(Color aLineHaloColor) {
    measureDelegate.setLineHaloColor(aLineHaloColor);
  }

  /**
   * @return the way the associated ruler will measure distances.
   */
  public int getMeasureMode() {
    return measureDelegate.getMeasureMode();
  }

  /**
   * Set the way the associated ruler will measure distances.
   *
   * @param aMeasureMode the way the associated ruler will measure distances. Should be one of
   *                     {@link #MEASURE_GEODETIC},
   *                     {@link #MEASURE_CARTESIAN}
   */
  public void setMeasureMode(int aMeasureMode) {
    measureDelegate.setMeasureMode(aMeasureMode);
  }

  /**
   * Returns the current view location mode. See {@link #setViewLocationMode(TLcdGLViewLocation.LocationMode)}
   * for more information regarding this mode.
   *
   * @return the current view location mode
   */
  public TLcdGLViewLocation.LocationMode getViewLocationMode() {
    return measureDelegate.getViewLocationMode();
  }

  /**
   * Sets the view location mode. The view location specifies where the resulting points of the
   * ruler controller are located.
   *
   * @param aViewLocationMode the view location mode
   */
  public void setViewLocationMode(TLcdGLViewLocation.LocationMode aViewLocationMode) {
    measureDelegate.setViewLocationMode(aViewLocationMode);
  }

  /**
   * Unlike the camera controller, a null view is not checked here; it fails when the listeners are
   * added.
   */
  public void startInteraction(ILcdGLView aGLView) {
    super.startInteraction(aGLView);
    view = aGLView;
    // The delegate is started before the listeners are added, so it is ready before the first
    // mouse event arrives.
    measureDelegate.startInteraction(aGLView);

    aGLView.addMouseListener(mouseHandler);
    aGLView.addMouseMotionListener(mouseHandler);
    aGLView.addKeyListener(keyHandler);
  }

  public void terminateInteraction(ILcdGLView aGLView) {
    // Listeners are removed after the delegate terminates, and view is cleared last so later
    // events skip the repaint.
    super.terminateInteraction(aGLView);
    measureDelegate.terminateInteraction(aGLView);

    aGLView.removeMouseListener(mouseHandler);
    aGLView.removeMouseMotionListener(mouseHandler);
    aGLView.removeKeyListener(keyHandler);
    view = null;
  }

  /**
   * Paints the current measurement.
   *
   * @param aGLDrawable the GL drawable to paint on
   */
  public void paint(ILcdGLDrawable aGLDrawable) {
    measureDelegate.paint(aGLDrawable);
  }

  /**
   * Returns the current number of measurement segments.
   */
  public int getMeasurementSegmentCount() {
    return measureDelegate.getMeasurementSegmentCount();
  }

  /**
   * Returns the distance of the segment with the given index (starting with zero).
   *
   * @param aIndex the index of the segment you want to retrieve, must be < measurementSegmentCount.
   * @return the distance of the segment
   */
  public double getMeasurementSegmentDistance(int aIndex) {
    return measureDelegate.getMeasurementSegmentDistance(aIndex);
  }

  /**
   * Adds a change listener. The listener will be notified when the measurement changes.
   *
   * @param aListener the listener to add
   */
  public void addChangeListener(ILcdChangeListener aListener) {
    measureDelegate.addChangeListener(aListener);
  }

  /**
   * Removes the given listener.
   *
   * @param aListener the listener to remove
   */
  public void removeChangeListener(ILcdChangeListener aListener) {
    measureDelegate.removeChangeListener(aListener);
  }

  /**
   * Moves the rubber-band end point to the cursor, repaints, then notifies listeners. Called on
   * every mouse move, so listeners fire at mouse-event rate.
   */
  private void updateMeasurement(Point aLocation) {
    measureDelegate.updateCurrentPoint(aLocation);
    if (view != null) {
      view.repaint();
    }

    measureDelegate.fireMeasurementChanged();
  }

  private class RulerMouseHandler extends MouseInputAdapter {
    public void mouseReleased(MouseEvent aMouseEvent) {
      // Release is used instead of click so a press that was dragged still counts. A double click
      // first adds a point on its first release, with click count 1, and then finishes on the
      // second, with click count 2.
      if (aMouseEvent.getButton() == MouseEvent.BUTTON1 && aMouseEvent.getClickCount() == 1) {
        measureDelegate.addPoint(aMouseEvent.getPoint());
      } else if (aMouseEvent.getButton() == MouseEvent.BUTTON3 ||
                 (aMouseEvent.getButton() == MouseEvent.BUTTON1 && aMouseEvent.getClickCount() == 2)) {
        measureDelegate.finishMeasurement();
      }
      // Repaint and notification happen on every release, including releases of buttons that
      // changed nothing.
      if (view != null) {
        view.repaint();
      }

      measureDelegate.fireMeasurementChanged();
    }

    public void mouseMoved(MouseEvent aMouseEvent) {
      // Remembered so backspace can redraw the rubber band at the last cursor position without a
      // mouse event.
      mouseLocation.move(aMouseEvent.getX(), aMouseEvent.getY());
      updateMeasurement(aMouseEvent.getPoint());
    }

    public void mouseDragged(MouseEvent aMouseEvent) {
      updateMeasurement(aMouseEvent.getPoint());
    }

  }

  private class RulerKeyHandler extends KeyAdapter {
    public void keyPressed(KeyEvent aKeyEvent) {
      if (aKeyEvent.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
        if (measureDelegate.canUndo()) {
          measureDelegate.undo();
          // Redraws from the stored cursor location so the dangling segment is updated to the new
          // last point.
          updateMeasurement(mouseLocation);
        }
      } else if (aKeyEvent.getKeyCode() == KeyEvent.VK_ESCAPE) {
        // cancel ongoing measurement
        if (measureDelegate.canCancel()) {
          // Unlike undo, no repaint or change event follows here; the display updates on the next
          // mouse event.
          measureDelegate.cancel();
        }
      }
    }
  }
}
