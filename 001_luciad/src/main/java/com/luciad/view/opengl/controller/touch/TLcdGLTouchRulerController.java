package com.luciad.view.opengl.controller.touch;

import com.luciad.gui.TLcdGUIIcon;
import com.luciad.input.touch.TLcdTouchPoint;
import com.luciad.internal.view.opengl.controller.GLMeasurer;
import com.luciad.util.ILcdChangeListener;
import com.luciad.util.TLcdChangeEvent;
import com.luciad.util.TLcdChangeSupport;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLViewLocation;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.controller.ALcdGLChainableController;
import com.luciad.view.opengl.controller.ILcdGLChainableController;
import com.luciad.view.opengl.painter.TLcdGLTextureFont;

import java.awt.AWTEvent;
import java.awt.Color;
import java.text.Format;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>A <code>TLcdGLTouchRulerController</code> allows you to measure distances on the GLView
 * by tapping the GLView with your finger.</p>
 *
 * <p>Whenever the measurement changes, a <code>TLcdChangeEvent</code> is triggered, notifying change listeners.</p>
 */
public class TLcdGLTouchRulerController extends ALcdGLChainableController {

  public static enum MeasureMode {
    GEODETIC, CARTESIAN
  }

  private final RulerDelegate rulerDelegate = new RulerDelegate();
  private final TLcdChangeSupport changeSupport = new TLcdChangeSupport();

  private class RulerDelegate extends ALcdGLConfinedTouchChainableController {

    private GLMeasurer measurer = new GLMeasurer();

    public RulerDelegate() {
      super(1);

      setName("Touch Ruler");
      setIcon(new TLcdGUIIcon((short) 141));
      setShortDescription("Tap with your finger to create a measurement.");
    }

    @Override
    protected List<TLcdTouchPoint> touchPointWithdrawn(List<TLcdTouchPoint> aTouchPoints, TLcdTouchPoint aTouchUp) {
      // The released location is handed to the measurer before the repaint, so the redraw already
      // shows the new point.
      measurer.processTouchUp(aTouchUp.getLocation());
      // The view is null outside an interaction; touch input may still arrive then, so the repaint
      // is skipped but the measurer is still updated.
      if (getGLView() != null) {
        getGLView().repaint();
      }
      // Runs only after the repaint has been requested, so the measurer finishes its handling of
      // the event last.
      measurer.afterTouchEvent();
      // Returns only the released point, not the tracked points passed in.
      List<TLcdTouchPoint> list = new ArrayList<TLcdTouchPoint>(1);
      list.add(aTouchUp);
      return list;
    }

    @Override
    protected List<TLcdTouchPoint> touchPointMoved(List<TLcdTouchPoint> aTrackedTouchPoints, TLcdTouchPoint aTouchMoved) {
      // Same order as on touch up: update the measurer, request a repaint, then finish the event.
      measurer.processTouchMove(aTouchMoved.getLocation());
      if (getGLView() != null) {
        getGLView().repaint();
      }
      measurer.afterTouchEvent();
      // The tracked points are returned unchanged; this controller does not alter which points are
      // tracked.
      return aTrackedTouchPoints;
    }

    @Override
    protected void startInteractionImpl(ILcdGLView aGLView) {
      // Routes the hook out to the outer controller so that a subclass overriding
      // TLcdGLTouchRulerController.startInteractionImpl sees every start; the outer one then comes
      // back through beginInteraction.
      TLcdGLTouchRulerController.this.startInteractionImpl(aGLView);
    }

    void beginInteraction(ILcdGLView aGLView) {
      // Must call super here and not startInteractionImpl, or the delegate and the outer
      // controller would call each other without end.
      super.startInteractionImpl(aGLView);
      measurer.startInteraction(aGLView);
    }

    @Override
    protected void terminateInteractionImpl(ILcdGLView aGLView) {
      // Same round trip as startInteractionImpl: out to the outer hook, back in through
      // endInteraction.
      TLcdGLTouchRulerController.this.terminateInteractionImpl(aGLView);
    }

    void endInteraction(ILcdGLView aGLView) {
      // Calls super directly; calling terminateInteractionImpl here would recurse through the
      // outer controller.
      super.terminateInteractionImpl(aGLView);
      measurer.terminateInteraction(aGLView);
    }

    public boolean canCommit() {
      // Asks the outer controller, so a subclass override of canCommit also gates
      // commitMeasurement below.
      return TLcdGLTouchRulerController.this.canCommit();
    }

    boolean isCommitAllowed() {
      // With no view attached, commit is never allowed, whatever the measurer reports.
      return getGLView() != null && measurer.canCommit();
    }

    public void doCommit() {
      TLcdGLTouchRulerController.this.doCommit();
    }

    void commitMeasurement() {
      // This canCommit goes through the outer controller, so an overridden check there can block
      // the commit.
      if (canCommit()) {
        measurer.commit();
      }
    }

    public boolean canCancel() {
      return TLcdGLTouchRulerController.this.canCancel();
    }

    boolean isCancelAllowed() {
      return getGLView() != null && measurer.canCancel();
    }

    public void doCancel() {
      TLcdGLTouchRulerController.this.doCancel();
    }

    void cancelMeasurement() {
      // Checked through the outer canCancel, so an override there can veto cancelling.
      if (canCancel()) {
        measurer.cancel();
      }
    }

    public boolean canUndo() {
      return TLcdGLTouchRulerController.this.canUndo();
    }

    boolean isUndoAllowed() {
      return getGLView() != null && measurer.canUndo();
    }

    public void doUndo() {
      TLcdGLTouchRulerController.this.doUndo();
    }

    void undoMeasurement() {
      // Checked through the outer canUndo, so an override there can veto undoing.
      if (canUndo()) {
        measurer.undo();
      }
    }

    public boolean canRedo() {
      return TLcdGLTouchRulerController.this.canRedo();
    }

    boolean isRedoAllowed() {
      return getGLView() != null && measurer.canRedo();
    }

    public void doRedo() {
      TLcdGLTouchRulerController.this.doRedo();
    }

    void redoMeasurement() {
      // Checked through the outer canRedo, so an override there can veto redoing.
      if (canRedo()) {
        measurer.redo();
      }
    }

    public TLcdGLTextureFont getSegmentLabelFont() {
      return measurer.getSegmentLabelFont();
    }

    public void setSegmentLabelFont(TLcdGLTextureFont aSegmentLabelFont) {
      measurer.setSegmentLabelFont(aSegmentLabelFont);
    }

    public TLcdGLTextureFont getTotalDistanceLabelFont() {
      return measurer.getTotalDistanceLabelFont();
    }

    public void setTotalDistanceLabelFont(TLcdGLTextureFont aTotalDistanceLabelFont) {
      measurer.setTotalDistanceLabelFont(aTotalDistanceLabelFont);
    }

    public Format getDistanceFormat() {
      return measurer.getDistanceFormat();
    }

    public void setDistanceFormat(Format aDistanceFormat) {
      measurer.setDistanceFormat(aDistanceFormat);
    }

    public Color getLineColor() {
      return measurer.getLineColor();
    }

    public void setLineColor(Color aLineColor) {
      measurer.setLineColor(aLineColor);
    }

    public Color getLineHaloColor() {
      return measurer.getLineHaloColor();
    }

    public void setLineHaloColor(Color aLineHaloColor) {
      measurer.setLineHaloColor(aLineHaloColor);
    }

    public MeasureMode getMeasureMode() {
      // The measurer stores the mode as an int; it is turned back into the enum here, and an
      // unknown value throws.
      return intToMeasureMode(measurer.getMeasureMode());
    }

    public void setMeasureMode(MeasureMode aMeasureMode) {
      measurer.setMeasureMode(measureModeToInt(aMeasureMode));
    }

    public TLcdGLViewLocation.LocationMode getViewLocationMode() {
      return measurer.getViewLocationMode();
    }

    public void setViewLocationMode(TLcdGLViewLocation.LocationMode aViewLocationMode) {
      measurer.setViewLocationMode(aViewLocationMode);
    }

    @Override
    protected void paintImpl(ILcdGLDrawable aGLDrawable) {
      // Goes out to the outer paintImpl so subclasses can wrap painting; paintMeasurement comes
      // back in.
      TLcdGLTouchRulerController.this.paintImpl(aGLDrawable);
    }

    void paintMeasurement(ILcdGLDrawable aGLDrawable) {
      // Calls super directly to avoid recursion, then draws the measurement over what the base
      // class painted.
      super.paintImpl(aGLDrawable);
      measurer.paint(aGLDrawable);
    }

    public int getMeasurementSegmentCount() {
      return measurer.getMeasurementSegmentCount();
    }

    public double getMeasurementSegmentDistance(int aIndex) {
      return measurer.getMeasurementSegmentDistance(aIndex);
    }

    public void addChangeListener(ILcdChangeListener aListener) {
      measurer.addChangeListener(aListener);
    }

    public void removeChangeListener(ILcdChangeListener aListener) {
      measurer.removeChangeListener(aListener);
    }
  }

  public TLcdGLTouchRulerController() {
    // The delegate's measurer fires the events; they are re-fired with this controller as source,
    // so listeners never see the delegate.
    rulerDelegate.addChangeListener(new ILcdChangeListener() {
      @Override
      public void stateChanged(TLcdChangeEvent aChangeEvent) {
        changeSupport.fireChangeEvent(new TLcdChangeEvent(TLcdGLTouchRulerController.this));
      }
    });

    // copy properties to this controller
    setName(rulerDelegate.getName());
    // Name, icon and description are set in the delegate's constructor and copied here, so both
    // report the same values.
    setIcon(rulerDelegate.getIcon());
    setShortDescription(rulerDelegate.getShortDescription());
  }

  /**
   * Adds a change listener to this controller. It is notified whenever the
   * measurement changes.
   * @param aListener A change listener.
   */
  public void addChangeListener(ILcdChangeListener aListener) {
    changeSupport.addChangeListener(aListener);
  }

  /**
   * Removes a change listener from this controller.
   * @param aListener A change listener.
   */
  public void removeChangeListener(ILcdChangeListener aListener) {
    changeSupport.removeChangeListener(aListener);
  }

  @Override
  protected void startInteractionImpl(ILcdGLView aGLView) {
    // Called by the delegate's startInteractionImpl; overriding this method lets a subclass act on
    // every interaction start.
    rulerDelegate.beginInteraction(aGLView);
  }

  @Override
  protected void terminateInteractionImpl(ILcdGLView aGLView) {
    // Called by the delegate's terminateInteractionImpl; overriding this lets a subclass act on
    // every interaction end.
    rulerDelegate.endInteraction(aGLView);
  }

  /**
   * Returns whether the current state of the measurement allows to commit it.
   * @return <code>true</code> if commit is allowed, <code>false</code> else.
   */
  public boolean canCommit() {
    return rulerDelegate.isCommitAllowed();
  }

  /**
   * Commits the current measurement.
   */
  public void doCommit() {
    rulerDelegate.commitMeasurement();
  }

  /**
   * Returns whether the current state of the measurement allows to cancel it.
   * @return <code>true</code> if cancelling is allowed, <code>false</code> else.
   */
  public boolean canCancel() {
    return rulerDelegate.isCancelAllowed();
  }

  /**
   * Cancels the current measurement.
   */
  public void doCancel() {
    rulerDelegate.cancelMeasurement();
  }

  /**
   * Returns whether the current state of the measurement allows to undo it.
   * @return <code>true</code> if undoing is allowed, <code>false</code> else.
   */
  public boolean canUndo() {
    return rulerDelegate.isUndoAllowed();
  }

  /**
   * Undoes the most recent measurement.
   */
  public void doUndo() {
    rulerDelegate.undoMeasurement();
  }

  /**
   * Returns whether the current state of the measurement allows to redo it.
   * @return <code>true</code> if redoing is allowed, <code>false</code> else.
   */
  public boolean canRedo() {
    return rulerDelegate.isRedoAllowed();
  }

  /**
   * Redoes the most recently undone measurement.
   */
  public void doRedo() {
    rulerDelegate.redoMeasurement();
  }

  /**
   * Returns the font used to represent segment labels in the view.
   * @return the font used.
   */
  public TLcdGLTextureFont getSegmentLabelFont() {
    return rulerDelegate.getSegmentLabelFont();
  }

  /**
   * Sets the font used to represent segment labels in the view.
   * @param aSegmentLabelFont the font to be used.
   */
  public void setSegmentLabelFont(TLcdGLTextureFont aSegmentLabelFont) {
    rulerDelegate.setSegmentLabelFont(aSegmentLabelFont);
  }

  /**
   * Returns the font used to represent the total distance label in the view.
   * @return the font used.
   */
  public TLcdGLTextureFont getTotalDistanceLabelFont() {
    return rulerDelegate.getTotalDistanceLabelFont();
  }

  /**
   * Sets the font used to represent the total distance label in the view.
   * @param aTotalDistanceLabelFont the font to be used.
   */
  public void setTotalDistanceLabelFont(TLcdGLTextureFont aTotalDistanceLabelFont) {
    rulerDelegate.setTotalDistanceLabelFont(aTotalDistanceLabelFont);
  }

  /**
   * Returns the format of distances along segments.
   * @return the format of distances along segments.
   */
  public Format getDistanceFormat() {
    return rulerDelegate.getDistanceFormat();
  }

  /**
   * Sets the format of distances along segments.
   * @param aDistanceFormat the format for the distances.
   */
  public void setDistanceFormat(Format aDistanceFormat) {
    rulerDelegate.setDistanceFormat(aDistanceFormat);
  }

  /**
   * Returns the current color used to represent measurement lines.
   * @return the line color
   */
  public Color getLineColor() {
    return rulerDelegate.getLineColor();
  }

  /**
   * Sets the color used to represent measurement lines.
   * @param aLineColor the line color.
   */
  public void setLineColor(Color aLineColor) {
    rulerDelegate.setLineColor(aLineColor);
  }

  /**
   * Returns the current color used to represent measurement line halos.
   * @return the line halo color.
   */
  public Color getLineHaloColor() {
    return rulerDelegate.getLineHaloColor();
  }

  /**
   * Sets the color used to represent the halo around measurement lines.
   * @param aLineHaloColor the line halo color.
   */
  public void setLineHaloColor(Color aLineHaloColor) {
    rulerDelegate.setLineHaloColor(aLineHaloColor);
  }

  /**
   * Returns the mode used to measure the distances.
   * @return the measurement mode.
   */
  public MeasureMode getMeasureMode() {
    return rulerDelegate.getMeasureMode();
  }

  /**
   * Sets the mode to be used to measure the distances.
   * @param aMeasureMode the measurement mode.
   */
  public void setMeasureMode(MeasureMode aMeasureMode) {
    rulerDelegate.setMeasureMode(aMeasureMode);
  }

  /**
   * Returns the view location mode.
   * @return the view location mode.
   */
  public TLcdGLViewLocation.LocationMode getViewLocationMode() {
    return rulerDelegate.getViewLocationMode();
  }

  /**
   * Sets the view location mode.
   * @param aViewLocationMode the view location mode.
   */
  public void setViewLocationMode(TLcdGLViewLocation.LocationMode aViewLocationMode) {
    rulerDelegate.setViewLocationMode(aViewLocationMode);
  }

  @Override
  protected void paintImpl(ILcdGLDrawable aGLDrawable) {
    // Called from the delegate's paintImpl; this controller draws nothing of its own.
    rulerDelegate.paintMeasurement(aGLDrawable);
  }

  /**
   * Returns the number of segments in this measurement.
   * @return the number of segments in this measurement.
   */
  public int getMeasurementSegmentCount() {
    return rulerDelegate.getMeasurementSegmentCount();
  }

  // Implementations for ALcdGLChainableController.

  @Override
  public ILcdGLChainableController getNextController() {
    // The controller chain is kept on the delegate, so getting, setting and appending all go
    // there.
    return rulerDelegate.getNextController();
  }

  @Override
  public void setNextController(ILcdGLChainableController aNext) {
    rulerDelegate.setNextController(aNext);
  }

  @Override
  public void appendController(ILcdGLChainableController aEnd) {
    rulerDelegate.appendController(aEnd);
  }

  @Override
  public void startInteraction(ILcdGLView aGLView) {
    // The delegate's base class runs the start, which ends up in startInteractionImpl of this
    // class through the round trip.
    rulerDelegate.startInteraction(aGLView);
  }

  @Override
  public void terminateInteraction(ILcdGLView aGLView) {
    rulerDelegate.terminateInteraction(aGLView);
  }

  @Override
  public void paint(ILcdGLDrawable g) {
    // Painting starts on the delegate, which calls back into paintImpl of this class.
    rulerDelegate.paint(g);
  }

  public void handleAWTEvent(AWTEvent aEvent) {
    // Input events are handled by the delegate, which turns touch events into the touchPoint
    // callbacks.
    rulerDelegate.handleAWTEvent(aEvent);
  }

  /**
   * Sets the movement threshold in pixels.
   * @param aMoveThreshold The movement threshold in pixels.
   */
  public void setMoveThreshold(int aMoveThreshold) {
    rulerDelegate.setMoveThreshold(aMoveThreshold);
  }

  /**
   * Returns the movement threshold in pixels, see {@link TLcdGLTouchRulerController#setMoveThreshold(int)}
   * for details.
   * @return The movement threshold in pixels.
   */
  public int getMoveThreshold() {
    return rulerDelegate.getMoveThreshold();
  }
  

  /**
   * Returns the distance for the segment with the given index, starting with 0 for the first segment.
   * @return the distance for the segment with the given index.
   */
  public double getMeasurementSegmentDistance(int aIndex) {
    return rulerDelegate.getMeasurementSegmentDistance(aIndex);
  }

  private static int measureModeToInt(MeasureMode aMeasureMode) {
    // A null mode makes this switch throw NullPointerException before any case is reached.
    switch (aMeasureMode) {
    case GEODETIC:
      // The ints 1 and 2 must match intToMeasureMode, so that setMeasureMode followed by
      // getMeasureMode returns the same mode.
      return 1;
    case CARTESIAN:
      return 2;
    default:
      // Only reached if a constant is added to MeasureMode without a mapping here.
      throw new IllegalArgumentException("The measure mode is not recognized!");
    }
  }

  private static MeasureMode intToMeasureMode(int aMeasureMode) {
    switch (aMeasureMode) {
    case 1:
      return MeasureMode.GEODETIC;
    case 2:
      return MeasureMode.CARTESIAN;
    default:
      // Any int from the measurer other than 1 or 2 has no enum value and makes getMeasureMode
      // throw.
      throw new IllegalArgumentException("The measure mode is not recognized!");
    }
  }
}
