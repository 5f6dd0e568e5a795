package com.luciad.view.opengl.controller.touch;

import com.luciad.gui.ILcdAction;
import com.luciad.gui.ILcdAnchoredIcon;
import com.luciad.gui.ILcdIcon;
import com.luciad.gui.TLcdActionAtLocationEvent;
import com.luciad.gui.TLcdImageIcon;
import com.luciad.input.touch.TLcdTouchEvent;
import com.luciad.input.touch.TLcdTouchPoint;
import com.luciad.internal.jogl.TextureRenderer;
import com.luciad.internal.view.opengl.controller.TLinGLSelectionSupport;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.controller.ALcdGLChainableController;
import com.luciad.view.opengl.controller.ILcdGLChainableController;
import com.luciad.view.opengl.controller.TLcdGLHitRecord;
import com.luciad.view.opengl.controller.TLcdGLSelectControllerModel;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

import javax.swing.Timer;

/**
 * <p>
 * Controller to select elements in an OpenGL view by touch.
 * </p>
 *
 * <p>
 * Under the hood it uses a TLcdGLSelectControllerModel to implement the selection.
 * </p>
 *
 * @see TLcdGLSelectControllerModel
 */
public class TLcdGLTouchSelectController
    extends ALcdGLChainableController {

  /**
   * The input mode used for a regular tap.
   */
  private static final TLcdGLSelectControllerModel.InputMode clickInputMode = TLcdGLSelectControllerModel.InputMode.CLICK;

  /**
   * The input mode used for a drag.
   */
  private static final TLcdGLSelectControllerModel.InputMode dragInputMode = TLcdGLSelectControllerModel.InputMode.DRAG;

  /**
   * The default SelectByWhatModes when no drag rectangle is used.
   */
  private static final EnumSet<TLcdGLSelectControllerModel.SelectByWhatMode> clickByWhatModes = EnumSet.of(TLcdGLSelectControllerModel.SelectByWhatMode.BODIES_ON_CLICK);

  /**
   * The default SelectByWhatModes when a drag rectangle is used.
   */
  private static final EnumSet<TLcdGLSelectControllerModel.SelectByWhatMode> dragByWhatModes = EnumSet.of(TLcdGLSelectControllerModel.SelectByWhatMode.BODIES_ON_DRAG_OVERLAPS);

  private final TouchSelectDelegate delegate;

  /**
   * Constructs a new TLcdGLTouchSelectController with a default TLcdGLSelectControllerModel with a sensitivity of 15.
   */
  public TLcdGLTouchSelectController() {
    this(new TLcdGLSelectControllerModel());
    // The sensitivity is set after the delegating constructor, so it applies only to the model
    // created here and not to models passed in.
    getSelectControllerModel().setSensitivity(15);
  }

  /**
   * Constructs a new TLcdGLTouchSelectController with the specified model.
   */
  public TLcdGLTouchSelectController(TLcdGLSelectControllerModel aSelectControllerModel) {
    delegate = new TouchSelectDelegate(aSelectControllerModel);
    // Name, icon and description are copied once. Later changes on the delegate are not reflected
    // here.
    setName(delegate.getName());
    setIcon(delegate.getIcon());
    setShortDescription(delegate.getShortDescription());
    setMoveThreshold(10);
  }

  /**
   * Returns the select controller model which is used for this select controller.
   *
   * @return the select controller model.
   */
  public TLcdGLSelectControllerModel getSelectControllerModel() {
    return delegate.getSelectControllerModel();
  }

  /**
   * Sets the select controller model to use for this select controller.
   *
   * @param aSelectControllerModel the select controller model.
   */
  public void setSelectControllerModel(TLcdGLSelectControllerModel aSelectControllerModel) {
    delegate.setSelectControllerModel(aSelectControllerModel);
  }

  /**
   * Returns the ways of performing a relative selection of objects (i.e. selected vs. unselected).
   * <br>Subclasses of this class can override this method to return other SelectHowMode values.
   * The returned set is passed to the select controller model as the criterion to decide whether to select or deselect objects.
   * <br>The default implementation returns SelectHowMode.FIRST_TOUCHED.
   *
   * @param aSelectionBounds the bounds to perform a selection on in view coordinates.
   * @param aInputMode InputMode.CLICK for a regular select (i.e. no drag), InputMode.DRAG for a rectangular selection.
   * @param aSelectByWhatMode the result of {@link #selectByWhatMode(java.awt.Rectangle, com.luciad.view.opengl.controller.TLcdGLSelectControllerModel.InputMode)}.
   * @return the set of SelectHowMode constants to use to make selections on click/drag.
   */
  protected EnumSet<TLcdGLSelectControllerModel.SelectHowMode> selectHowMode(Rectangle aSelectionBounds, TLcdGLSelectControllerModel.InputMode aInputMode, EnumSet<TLcdGLSelectControllerModel.SelectByWhatMode> aSelectByWhatMode) {
    return delegate.defaultSelectHowMode(aSelectionBounds, aInputMode, aSelectByWhatMode);
  }

  /**
   * Returns the ways of performing a spatial selection of objects.
   * <br>Subclasses of this class can override this method to return other SelectByWhatMode values.
   * The returned set is passed to the select controller model as the criterion to decide which objects to return as the list of candidates for selection.
   * <br>The default implementation returns SelectByWhatMode.BODIES_ON_DRAG_OVERLAPS if the drag rectangle is enabled,
   * and SelectByWhatMode.BODIES_ON_CLICK otherwise.
   *
   * @param aSelectionBounds the bounds of the select operation in view coordinates.
   * @param aInputMode InputMode.CLICK for a regular select (i.e. no drag), InputMode.DRAG for a rectangular selection
   * @return the set of SelectByWhatMode constants to use to select objects on click/drag.
   */
  protected EnumSet<TLcdGLSelectControllerModel.SelectByWhatMode> selectByWhatMode(Rectangle aSelectionBounds, TLcdGLSelectControllerModel.InputMode aInputMode) {
    return delegate.defaultSelectByWhatMode(aSelectionBounds, aInputMode);
  }

  /**
   * Returns <code>true</code> if the select rectangle will be shown on screen. By default, this is <code>false</code>.
   *
   * @return <code>true</code> if the select rectangle will be shown on screen, <code>false</code> otherwise
   */
  public boolean isDragRectangle() {
    return delegate.isDragRectangle();
  }

  /**
   * Sets whether the select rectangle will be drawn. By default, this is <code>false</code>.
   *
   * @param aDrag <code>true</code> if the rectangle should be visible, <code>false</code> otherwise
   */
  public void setDragRectangle(boolean aDrag) {
    delegate.setDragRectangle(aDrag);
  }

  /**
   * Returns the action that gets executed when the user presses down on an object for some time.
   *
   * @return The <code>ILcdAction</code> that will execute when the user presses down on an object for some time.
   */
  public ILcdAction getTouchAndHoldAction() {
    return delegate.getTouchAndHoldAction();
  }

  /**
   * Sets the action that gets executed when the user presses down on an object for some time.
   *
   * @param aTouchAndHoldAction the action that will execute when the user presses down on an object for some time.
   */
  public void setTouchAndHoldAction(ILcdAction aTouchAndHoldAction) {
    delegate.setTouchAndHoldAction(aTouchAndHoldAction);
  }

  /**
   * Returns the icon shown at the touch locations after the user presses down on an object for some time.
   * By default, no icon is set.
   */
  public ILcdIcon getTouchAndHoldIcon() {
    return delegate.getTouchAndHoldIcon();
  }

  /**
   * Sets the icon shown at the touch locations after the user presses down on an object for some time.
   */
  public void setTouchAndHoldIcon(ILcdIcon aTouchAndHoldIcon) {
    delegate.setTouchAndHoldIcon(aTouchAndHoldIcon);
  }

  /**
   * Returns the action that executes when the user lifts a finger that was pressed down on an object for some time.
   * By default, this is <code>null</code>.
   */
  public ILcdAction getPostTouchAndHoldAction() {
    return delegate.getPostTouchAndHoldAction();
  }

  /**
   * Sets the action that executes when the user lifts a finger that was pressed down on an object for some time.
   */
  public void setPostTouchAndHoldAction(ILcdAction aPostTouchAndHoldAction) {
    delegate.setPostTouchAndHoldAction(aPostTouchAndHoldAction);
  }

  /**
   * Returns the time needed for the <code>ILcdAction</code> to execute when the user presses down on an object.
   *
   * @return The delay as an int indicating milliseconds.
   */
  public int getTouchAndHoldDelay() {
    return delegate.getTouchAndHoldDelay();
  }

  /**
   * Sets the time needed for the <code>ILcdAction</code> to execute when the user presses down on an object.
   *
   * @param aTouchAndHoldDelay The delay as an int indicating milliseconds.
   */
  public void setTouchAndHoldDelay(int aTouchAndHoldDelay) {
    delegate.setTouchAndHoldDelay(aTouchAndHoldDelay);
  }

  /**
   * Sets the threshold that determines after how many pixels moved a touch point is considered moved.
   * By default, the value is set to 10.
   */
  public void setMoveThreshold(int aMoveThreshold) {
    delegate.setMoveThreshold(aMoveThreshold);
  }

  /**
   * Returns the threshold that determines after how many pixels moved a touch point is considered moved.
   */
  public int getMoveThreshold() {
    return delegate.getMoveThreshold();
  }

  @Override
  public ILcdGLChainableController getNextController() {
    // The chain link is held by the delegate, so the getter and setter here read and write the
    // same link the delegate uses.
    return delegate.getNextController();
  }

  @Override
  public void setNextController(ILcdGLChainableController aNext) {
    delegate.setNextController(aNext);
  }

  @Override
  public void appendController(ILcdGLChainableController aEnd) {
    delegate.appendController(aEnd);
  }

  @Override
  protected void startInteractionImpl(ILcdGLView aGLView) {
    delegate.startInteractionBase(aGLView);
  }

  @Override
  protected void terminateInteractionImpl(ILcdGLView aGLView) {
    delegate.terminateInteractionBase(aGLView);
  }

  @Override
  protected void paintImpl(ILcdGLDrawable aGLDrawable) {
    delegate.paintBase(aGLDrawable);
  }

  @Override
  public void startInteraction(ILcdGLView aGLView) {
    delegate.startInteraction(aGLView);
  }

  @Override
  public void terminateInteraction(ILcdGLView aGLView) {
    delegate.terminateInteraction(aGLView);
  }

  @Override
  public void paint(ILcdGLDrawable aGLDrawable) {
    delegate.paint(aGLDrawable);
  }

  public void handleAWTEvent(AWTEvent aEvent) {
    delegate.handleAWTEvent(aEvent);
  }

  /**
   * Does the actual touch tracking for the outer controller. Its startInteractionImpl,
   * terminateInteractionImpl, paintImpl, selectHowMode and selectByWhatMode call back into the
   * outer class, so subclass overrides there take effect. The outer defaults then return here
   * through the ...Base and default... methods. Changing either side of this round trip can drop
   * the base behaviour or recurse forever.
   */
  private class TouchSelectDelegate extends ALcdGLConfinedTouchChainableController {

    private TLcdGLSelectControllerModel selectControllerModel;
    private TLinGLSelectionSupport.SelectionRectanglePainter selectionRectanglePainter = new TLinGLSelectionSupport.SelectionRectanglePainter();
    private boolean dragRectangle = false;
    private boolean rectangleListenerAdded = false;

    private ILcdAction touchAndHoldAction;
    private ILcdAction postTouchAndHoldAction;
    private ILcdIcon touchAndHoldIcon;
    private Long touchHoldPointId;
    private int touchAndHoldDelay = 1000;
    private Timer touchHoldTimer;

    private TextureRenderer iconTexture;
    private boolean touchAndHoldActive = false;
    private boolean moved = false;

    public TouchSelectDelegate(TLcdGLSelectControllerModel aSelectControllerModel) {
      super(1);

      setSelectControllerModel(aSelectControllerModel);
      setName("Touch Select Controller");
      setIcon(new TLcdImageIcon("images/gui/touchicons/select_32.png"));
    }

    public TLcdGLSelectControllerModel getSelectControllerModel() {
      return selectControllerModel;
    }

    public void setSelectControllerModel(TLcdGLSelectControllerModel aSelectControllerModel) {
      // A null model is rejected, because selectAtTouch and the candidate callback dereference it
      // unconditionally.
      if (aSelectControllerModel == null) {
        throw new IllegalArgumentException("aSelectControllerModel must not be null");
      }
      selectControllerModel = aSelectControllerModel;
    }

    @Override
    protected List<TLcdTouchPoint> touchPointAvailable(List<TLcdTouchPoint> aTouchPoints, TLcdTouchPoint aTouchDown) {
      List<TLcdTouchPoint> result = filterTrackedPoints(aTouchPoints);
      // The touch down is always tracked, even when confinement returns nothing, so a single
      // finger can still select.
      if (result.isEmpty()) {
        result.add(aTouchDown);
      }
      // A hold timer starts only for the new point. Any other outcome means another finger joined,
      // which cancels the hold or hides its icon.
      if (result.contains(aTouchDown)) {
        startTouchHoldTimer(aTouchDown.getID());
      } else if (result.size() > 0) {
        // stop touch and hold when second finger comes down.
        if (isTimerRunning()) {
          stopTouchAndHold();
        } else {
          touchAndHoldActive = false;
          getGLView().repaint();
        }
      }
      return result;
    }

    @Override
    protected List<TLcdTouchPoint> touchPointMoved(List<TLcdTouchPoint> aTrackedTouchPoints, TLcdTouchPoint aTouchMoved) {
      // Any movement cancels a pending hold, or hides the icon of one that already fired.
      moved = true;
      if (isTimerRunning()) {
        stopTouchAndHold();
      } else {
        touchAndHoldActive = false;
        getGLView().repaint();
      }
      if (isDragRectangle()) {
        // Only the first touch point is used for the rectangle.
        Point downPoint = getOriginalLocations().get(0);
        Point movedPoint = getCurrentLocations().get(0);
        // The rectangle painter is registered once per gesture, and its start is fixed at the down
        // location. touchPointWithdrawn removes it again.
        if (!rectangleListenerAdded) {
          getGLView().addViewListener(selectionRectanglePainter);
          selectionRectanglePainter.setStartPos(downPoint.getX(), downPoint.getY());
          rectangleListenerAdded = true;
        }

        // Signed differences, so width and height are negative when dragging up or left.
        selectionRectanglePainter.setWidth(movedPoint.getX() - downPoint.getX());
        selectionRectanglePainter.setHeight(movedPoint.getY() - downPoint.getY());
        getGLView().repaint();
        return aTrackedTouchPoints;
      } else {
        return new ArrayList<TLcdTouchPoint>();
      }
    }

    @Override
    protected List<TLcdTouchPoint> touchPointWithdrawn(List<TLcdTouchPoint> aTouchPoints, TLcdTouchPoint aTouchUp) {
      // Three cases. If the timer is still running, this was a short tap and a click selection is
      // made. If the timer is gone and no hold fired (touchHoldPointId is null), the hold was
      // cancelled by a move or a second finger. In that case select, as a drag only when the
      // finger moved and the drag rectangle is on. Otherwise the hold already selected, so only
      // the icon is hidden.
      if (isTimerRunning()) {
        stopTouchAndHold();
        selectAtTouch(false, false, false);
      } else if (touchHoldPointId == null) {
        selectAtTouch(false, moved && isDragRectangle(), false);
      } else {
        touchAndHoldActive = false;
        getGLView().repaint();
      }
      List<TLcdTouchPoint> result = new ArrayList<TLcdTouchPoint>();
      // In drag mode the lifted point is returned and the rectangle painter is removed, ending
      // this gesture's overlay.
      if (isDragRectangle()) {
        result.add(aTouchUp);
        rectangleListenerAdded = false;
        getGLView().removeViewListener(selectionRectanglePainter);
      }
      // The move flag is reset for every tracked withdrawal, so the next gesture starts as a tap.
      moved = false;
      return result;
    }

    /**
     * Handle un-tracked (like touch locks) incoming touch points.
     *
     * @param aEvent An original touch event.
     */
    @Override
    public void handleAWTEvent(AWTEvent aEvent) {
      TLcdTouchEvent touchEvent = null;
      boolean shouldResetMoveFlag = false;

      if (aEvent instanceof TLcdTouchEvent) {
        touchEvent = (TLcdTouchEvent) aEvent;
        if (touchEvent.getModifiedTouchPoint().getState() == TLcdTouchPoint.State.UP) {
          if (!getTouchPointIDs().contains(touchEvent.getModifiedTouchPoint().getID())) {
            shouldResetMoveFlag = true;
          }
        }
      }

      super.handleAWTEvent(aEvent);

      if (touchEvent != null
          && touchEvent.getModifiedTouchPoint().getState() == TLcdTouchPoint.State.UP) {

        if (shouldResetMoveFlag) {
          moved = false;
        }

        // The post-hold action fires only on the UP of the point whose hold timer fired, and only
        // for a Component view, which the event requires. touchHoldPointId is not cleared here. It
        // stays until the next timer start or stopTouchAndHold.
        if (touchHoldPointId != null && postTouchAndHoldAction != null && getGLView() instanceof Component
            && touchHoldPointId.longValue() == touchEvent.getModifiedTouchPoint().getID()) {
          // We've touched up on the point associated with the last touch hold timer to have executed.
          moved = false;
          postTouchAndHoldAction.actionPerformed(new TLcdActionAtLocationEvent(this,
                                                                               (Component) getGLView(),
                                                                               ActionEvent.ACTION_PERFORMED,
                                                                               "postTouchAndHoldAction",
                                                                               touchEvent.getModifiedTouchPoint().getLocation()));
        }
      }
    }

    private void selectAtTouch(boolean aOnlyApplyIfCandidatesFound, boolean aIsDragMode, boolean aNotWhenOverSelection) {
      Rectangle selectRectangle;
      TLcdGLSelectControllerModel.InputMode inputMode;
      if (aIsDragMode) {
        selectRectangle = rectangleFromPoints(getOriginalLocations().get(0), getCurrentLocations().get(0));
        inputMode = dragInputMode;
      } else {
        // A tap selects a 1x1 rectangle at the down location. The x and y passed below come from
        // the current location instead.
        selectRectangle = new Rectangle(getOriginalLocations().get(0), new Dimension(1, 1));
        inputMode = clickInputMode;
      }
      // The what-modes are computed first because selectHowMode receives them.
      EnumSet<TLcdGLSelectControllerModel.SelectByWhatMode> select_what = selectByWhatMode(selectRectangle, inputMode);
      EnumSet<TLcdGLSelectControllerModel.SelectHowMode> select_how = selectHowMode(selectRectangle, inputMode, select_what);

      int x = getCurrentLocations().get(0).x;
      int y = getCurrentLocations().get(0).y;

      selectControllerModel.selectionCandidates(getGLView(), selectRectangle, inputMode, select_what, select_how,
                                                new CandidatesHandler(selectRectangle, inputMode, x, y, select_how, select_what, aOnlyApplyIfCandidatesFound, aNotWhenOverSelection));
      getGLView().repaint();
    }

    private class CandidatesHandler implements TLcdGLSelectControllerModel.SelectionCandidatesCallBack {

      private Rectangle selectRectangle;
      private TLcdGLSelectControllerModel.InputMode inputMode;
      private int pointX;
      private int pointY;
      private EnumSet<TLcdGLSelectControllerModel.SelectHowMode> selectHow;
      private EnumSet<TLcdGLSelectControllerModel.SelectByWhatMode> selectWhat;
      private boolean onlyApplyIfCandidatesFound;
      private boolean notWhenOverSelection;

      private CandidatesHandler(Rectangle aSelectRectangle, TLcdGLSelectControllerModel.InputMode aInputMode, int aX, int aY, EnumSet<TLcdGLSelectControllerModel.SelectHowMode> aSelectHow, EnumSet<TLcdGLSelectControllerModel.SelectByWhatMode> aSelectWhat, boolean aOnlyApplyIfCandidatesFound, boolean aNotWhenOverSelection) {
        selectRectangle = aSelectRectangle;
        inputMode = aInputMode;
        pointX = aX;
        pointY = aY;
        selectHow = aSelectHow;
        selectWhat = aSelectWhat;
        onlyApplyIfCandidatesFound = aOnlyApplyIfCandidatesFound;
        notWhenOverSelection = aNotWhenOverSelection;
      }

      @Override
      public void selectionCandidatesAvailable(Collection<TLcdGLHitRecord> aSelectionCandidates) {
        // When candidates are not required, the selection is applied even for an empty candidate
        // list.
        if (!onlyApplyIfCandidatesFound || aSelectionCandidates.size() != 0) {
          if (notWhenOverSelection) {
            //If any of the candidates is a hit object on a selected object, do nothing
            for (TLcdGLHitRecord record : aSelectionCandidates) {
              if (record.getLayer().isSelected(record.getObject())) {
                return;
              }
            }
          }
          selectControllerModel.applySelection(getGLView(),
                                               selectRectangle,
                                               inputMode,
                                               pointX,
                                               pointY,
                                               selectWhat,
                                               selectHow,
                                               aSelectionCandidates
          );
        }
        // References are dropped once the callback has run.
        selectRectangle = null;
        selectHow = null;
      }
    }

    private boolean isTimerRunning() {
      return touchHoldTimer != null && touchHoldTimer.isRunning();
    }

    private void startTouchHoldTimer(long aTouchPointID) {
      touchHoldTimer = new Timer(touchAndHoldDelay, new TouchHoldListener(aTouchPointID));
      touchHoldTimer.setRepeats(false);
      // Clears the ID of an earlier hold, so the post-hold action cannot fire for this new touch.
      // The timer fires once and uses the delay in effect now. Later changes to the delay apply
      // only to timers started afterwards.
      touchHoldPointId = null;
      touchHoldTimer.start();
    }

    private class TouchHoldListener implements ActionListener {

      private final long touchPointID;

      private TouchHoldListener(long aTouchPointID) {
        touchPointID = aTouchPointID;
      }

      @Override
      public void actionPerformed(ActionEvent aActionEvent) {
        // at this point the touch has been down for touchAndHoldDelay milliseconds
        // first notify the timer to have executed
        touchHoldPointId = touchPointID;

        // then select the objects under the touch
        selectAtTouch(false, isDragRectangle(), true);

        // and then perform the touch and hold action if possible
        if (getGLView() instanceof Component &&
            touchAndHoldAction != null) {

          touchAndHoldAction.actionPerformed(new TLcdActionAtLocationEvent(this,
                                                                           (Component) getGLView(),
                                                                           ActionEvent.ACTION_PERFORMED,
                                                                           "touchAndHoldAction",
                                                                           getCurrentLocations().get(0)));
        }
        // reset state members so that further handling of a touch can take place
        touchHoldTimer = null;
        // Shows the hold icon at the next paint.
        touchAndHoldActive = true;
        getGLView().repaint();
      }
    }

    private void stopTouchAndHold() {
      if (touchHoldTimer != null) {
        touchHoldTimer.stop();
      }
      touchHoldTimer = null;
      touchHoldPointId = null;
      // Repaints only when the hold icon was showing.
      if (touchAndHoldActive) {
        touchAndHoldActive = false;
        getGLView().repaint();
      }
    }

    private void createTouchIcon(ILcdGLDrawable aGLDrawable) {
      iconTexture = new TextureRenderer(aGLDrawable, touchAndHoldIcon.getIconWidth(), touchAndHoldIcon.getIconHeight(), true, false);
      Graphics2D graphics = iconTexture.createGraphics();
      graphics.setBackground(new Color(0, 0, 0, 0));
      graphics.clearRect(0, 0, touchAndHoldIcon.getIconWidth(), touchAndHoldIcon.getIconHeight());
      touchAndHoldIcon.paintIcon(null, graphics, 0, 0);
    }

    @Override
    protected void paintImpl(ILcdGLDrawable aGLDrawable) {
      TLcdGLTouchSelectController.this.paintImpl(aGLDrawable);
    }

    void paintBase(ILcdGLDrawable aGLDrawable) {
      super.paintImpl(aGLDrawable);
      // The icon is drawn only while exactly one touch point is current.
      if (touchAndHoldActive &&
          touchAndHoldIcon != null &&
          getCurrentLocations().size() == 1) {

        Point point = getCurrentLocations().get(0);

        if (iconTexture == null) {
          createTouchIcon(aGLDrawable);
        }

        // draw the icon as a quad with our texture
        iconTexture.beginOrthoRendering(aGLDrawable, getGLView().getWidth(), getGLView().getHeight(), true);

        ILcdGL gl = aGLDrawable.getGL();

        float delta;

        int offset_x = 0;
        int offset_y = 0;

        if (touchAndHoldIcon instanceof ILcdAnchoredIcon) {
          Point anchor = new Point();
          ILcdAnchoredIcon icon = (ILcdAnchoredIcon) touchAndHoldIcon;
          icon.anchorPointSFCT(anchor);
          offset_x = touchAndHoldIcon.getIconWidth() / 2 - anchor.x;
          offset_y = touchAndHoldIcon.getIconHeight() / 2 - anchor.y;
        }

        // Flip from view coordinates (origin top left) to GL orthographic coordinates (origin
        // bottom left). Example without an anchor: view height 600, touch at (200,100), icon
        // 32x32. x = 184 and delta = 516, so the quad spans 484..516 vertically, centred on 500 =
        // 600 - 100. With an anchor the offsets cancel the half sizes, so x = touch.x - anchor.x
        // and the anchor lands on the touch point. Odd sizes lose half a pixel to integer
        // division.
        float x = (float) (point.x - touchAndHoldIcon.getIconWidth() / 2 + offset_x);
        delta = (float) (getGLView().getHeight() - point.y + touchAndHoldIcon.getIconHeight() / 2 - offset_y);

        // The texture can be larger than the image, so only the image part is sampled. For
        // example, a 32 pixel image in a 64 pixel texture gives s = 0.5.
        float s = (float) (iconTexture.getWidth()) / (float) (iconTexture.getTexture(aGLDrawable).getWidth());
        float t = (float) (iconTexture.getHeight()) / (float) (iconTexture.getTexture(aGLDrawable).getHeight());

        gl.glBegin(ILcdGL.GL_QUADS);
        // The bottom vertices take t and the top vertices take 0 because the image rows are stored
        // top down.
        gl.glTexCoord2f(0.0f, t);
        gl.glVertex2f(x, (delta - touchAndHoldIcon.getIconHeight()));
        gl.glTexCoord2f(s, t);
        gl.glVertex2f((x + touchAndHoldIcon.getIconWidth()), (delta - touchAndHoldIcon.getIconHeight()));
        gl.glTexCoord2f(s, 0.0f);
        gl.glVertex2f((x + touchAndHoldIcon.getIconWidth()), delta);
        gl.glTexCoord2f(0.0f, 0.0f);
        gl.glVertex2f(x, delta);
        gl.glEnd();

        iconTexture.endOrthoRendering(aGLDrawable);
      }
    }

    @Override
    protected void startInteractionImpl(ILcdGLView aGLView) {
      TLcdGLTouchSelectController.this.startInteractionImpl(aGLView);
    }

    void startInteractionBase(ILcdGLView aGLView) {
      super.startInteractionImpl(aGLView);
      // The cached icon texture is discarded so it is recreated on the next paint.
      iconTexture = null;
    }

    @Override
    protected void terminateInteractionImpl(ILcdGLView aGLView) {
      TLcdGLTouchSelectController.this.terminateInteractionImpl(aGLView);
    }

    void terminateInteractionBase(ILcdGLView aGLView) {
      super.terminateInteractionImpl(aGLView);
      iconTexture = null;
    }

    private Rectangle rectangleFromPoints(Point aPoint1, Point aPoint2) {
      // Normalises two corners into a rectangle with non-negative size. For example, (50,80) and
      // (20,30) give x=20, y=30, w=30, h=50.
      int x = Math.min(aPoint1.x, aPoint2.x);
      int y = Math.min(aPoint1.y, aPoint2.y);
      int width = Math.abs(aPoint1.x - aPoint2.x);
      int height = Math.abs(aPoint1.y - aPoint2.y);

      return new Rectangle(x, y, width, height);
    }

    protected EnumSet<TLcdGLSelectControllerModel.SelectHowMode> selectHowMode(Rectangle aSelectionBounds, TLcdGLSelectControllerModel.InputMode aInputMode, EnumSet<TLcdGLSelectControllerModel.SelectByWhatMode> aSelectByWhatMode) {
      return TLcdGLTouchSelectController.this.selectHowMode(aSelectionBounds, aInputMode, aSelectByWhatMode);
    }

    EnumSet<TLcdGLSelectControllerModel.SelectHowMode> defaultSelectHowMode(Rectangle aSelectionBounds, TLcdGLSelectControllerModel.InputMode aInputMode, EnumSet<TLcdGLSelectControllerModel.SelectByWhatMode> aSelectByWhatMode) {
      // The arguments are ignored; every selection uses FIRST_TOUCHED.
      return EnumSet.of(TLcdGLSelectControllerModel.SelectHowMode.FIRST_TOUCHED);
    }

    protected EnumSet<TLcdGLSelectControllerModel.SelectByWhatMode> selectByWhatMode(Rectangle aSelectionBounds, TLcdGLSelectControllerModel.InputMode aInputMode) {
      return TLcdGLTouchSelectController.this.selectByWhatMode(aSelectionBounds, aInputMode);
    }

    EnumSet<TLcdGLSelectControllerModel.SelectByWhatMode> defaultSelectByWhatMode(Rectangle aSelectionBounds, TLcdGLSelectControllerModel.InputMode aInputMode) {
      // These are shared static sets. A caller that modifies the returned set changes the default
      // for every instance.
      if (isDragRectangle()) {
        return dragByWhatModes;
      } else {
        return clickByWhatModes;
      }
    }

    public boolean isDragRectangle() {
      return dragRectangle;
    }

    public void setDragRectangle(boolean aDrag) {
      dragRectangle = aDrag;
    }

    public ILcdAction getTouchAndHoldAction() {
      return touchAndHoldAction;
    }

    public void setTouchAndHoldAction(ILcdAction aTouchAndHoldAction) {
      touchAndHoldAction = aTouchAndHoldAction;
    }

    public ILcdIcon getTouchAndHoldIcon() {
      return touchAndHoldIcon;
    }

    public void setTouchAndHoldIcon(ILcdIcon aTouchAndHoldIcon) {
      touchAndHoldIcon = aTouchAndHoldIcon;
      // Forces the texture to be rebuilt at the new icon size on the next paint.
      iconTexture = null;
    }

    public ILcdAction getPostTouchAndHoldAction() {
      return postTouchAndHoldAction;
    }

    public void setPostTouchAndHoldAction(ILcdAction aPostTouchAndHoldAction) {
      postTouchAndHoldAction = aPostTouchAndHoldAction;
    }

    public int getTouchAndHoldDelay() {
      return touchAndHoldDelay;
    }

    public void setTouchAndHoldDelay(int aTouchAndHoldDelay) {
      touchAndHoldDelay = aTouchAndHoldDelay;
    }

  }
}
