package com.luciad.view.opengl.controller;

import com.luciad.gui.TLcdGUIIcon;
import com.luciad.internal.view.opengl.controller.TLinGLSelectionSupport;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLI18N;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

/**
 * <p>A controller that makes it possible to select objects with the mouse.
 * The logic to determine what object should be selected is defined in the
 * selection model, ILcdGLSelectionModel. Mouse presses, drags and releases
 * are passed on to the selection support.
 * </p>
 */
public class TLcdGLSelectionController extends ALcdGLController {

  private MouseHandler mouseHandler = new MouseHandler();
  /**
   * All selection logic goes through the support object. The mouse handler only forwards events to
   * it.
   */
  private TLinGLSelectionSupport selectionSupport = new TLinGLSelectionSupport();


  /**
   * Creates a new <code>TLcdGLSelectionController</code>.
   */
  public TLcdGLSelectionController() {
    setName(TLcdGLI18N.getString("select_controller_name"));
    setShortDescription(TLcdGLI18N.getString("select_controller_short_description"));
    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    setIcon(new TLcdGUIIcon((short) 2));
  }

  /**
   * Sets the selection model that is used by this controller.
   *
   * @param aGXYSelectControllerModel  The selection model to use.
   */
  public void setSelectionModel(ILcdGLSelectionModel aGXYSelectControllerModel) {
    selectionSupport.setSelectionModel(aGXYSelectControllerModel);
  }

  /**
   * <p>This method sets the default pick region width used for the selections.</p>
   *
   * @param aWidth the width of the picking region.
   */
  public void setPickRegionWidth(double aWidth) {
    selectionSupport.setPickRegionWidth(aWidth);
  }

  /**
   * <p>This method sets the default pick region height used for the selections.</p>
   *
   * @param aHeight the height of the picking region.
   */
  public void setPickRegionHeight(double aHeight) {
    selectionSupport.setPickRegionHeight(aHeight);
  }

  /**
   * <p>This method returns the default pick region width used for the selections.</p>
   *
   * @return the width of the picking region.
   */
  public double getPickRegionWidth() {
    return selectionSupport.getPickRegionWidth();
  }

  /**
   * <p>This method returns the default pick region height used for the selections.</p>
   *
   * @return the height of the picking region.
   */
  public double getPickRegionHeight() {
    return selectionSupport.getPickRegionHeight();
  }

  /**
   * Returns the selection model used by this controller.
   *
   * @return  The selection model used by this controller.
   */
  public ILcdGLSelectionModel getSelectionModel() {
    return selectionSupport.getSelectionModel();
  }

  /**
   * Starts interacting with the given GL view.
   *
   * @throws IllegalArgumentException when aGLView is null
   */
  public void startInteraction(ILcdGLView aGLView) {
    // The view is registered with the superclass before the mouse listeners and the support are
    // attached. terminateInteraction undoes the same three steps.
    if (aGLView != null) {
      super.startInteraction(aGLView);
      aGLView.addMouseListener(mouseHandler);
      aGLView.addMouseMotionListener(mouseHandler);
      selectionSupport.startInteraction(aGLView);
    } else {
      // A null view is rejected rather than ignored, so a failed start cannot be mistaken for an
      // active interaction.
      throw new IllegalArgumentException("View may not be null");
    }

  }

  public void terminateInteraction(ILcdGLView aGLView) {
    if (aGLView != null) {
      super.terminateInteraction(aGLView);
      aGLView.removeMouseListener(mouseHandler);
      aGLView.removeMouseMotionListener(mouseHandler);
      selectionSupport.terminateInteraction(aGLView);
    } else {
      // Also rejected on termination, matching startInteraction.
      throw new IllegalArgumentException("View may not be null");
    }
  }

  /**
   * Forwards press, drag and release to the selection support. Plain mouse moves are ignored.
   */
  private class MouseHandler extends MouseAdapter implements MouseMotionListener {
    public void mousePressed(MouseEvent e) {
      selectionSupport.mousePressed(e);
    }

    public void mouseDragged(MouseEvent e) {
      selectionSupport.mouseDragged(e);
    }

    public void mouseReleased(MouseEvent e) {
      selectionSupport.mouseReleased(e);
    }

    public void mouseMoved(MouseEvent e) {
    }
  }
}
