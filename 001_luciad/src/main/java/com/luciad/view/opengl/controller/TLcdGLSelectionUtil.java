package com.luciad.view.opengl.controller;

import com.luciad.view.opengl.ALcdGLViewAdapter;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLViewEvent;

import java.awt.event.MouseEvent;

/**
 * <p>A selection utility class that makes it possible to select objects
 * in a GL view. The logic to determine what object should be selected is
 * defined in the selection model, ILcdGLSelectionModel.
 * </p>
 */
public class TLcdGLSelectionUtil {


  /**
   * <p>This method performs a selection at the mouse point on the given GL view
   * before its next render.</p>
   * @param aGLView the GL view to pick the object from.
   * @param aMouseEvent the MouseEvent for which this selection will be done.
   * @param aSelectionModel the selection model to be used for this selection operation.
   */
  public void doSelection(final ILcdGLView aGLView, final MouseEvent aMouseEvent,
                          final ILcdGLSelectionModel aSelectionModel) {

    // Picks on the next render, in preRender, and then unregisters. The selection model sees the
    // hits only after the repaint below has been rendered. The pick region keeps the default size
    // of the pick function.
    aGLView.addViewListener(new ALcdGLViewAdapter() {
      public void preRender(TLcdGLViewEvent aViewEvent) {
        PickSelectFunction selectFunction = new PickSelectFunction();
        selectFunction.setPoint(aMouseEvent.getPoint());
        selectFunction.applyOn(aGLView);

        TLcdGLHitRecord[] potential_selection = selectFunction.getHitRecords();
        aSelectionModel.chooseAndSelectObject(potential_selection, aMouseEvent, aGLView);
        aViewEvent.getView().removeViewListener(this);
      }
    });
    aGLView.repaint();
  }

  /**
   * <p>This method performs a selection at the given point on the given GL view.</p>
   * @param aGLView the GL view to pick the object from.
   * @param aMouseEvent the MouseEvent for which this selection will be done.
   * @param aSelectionModel the selection model to be used for this selection operation.
   * @param aPickRegionWidth the width of the picking region.
   * @param aPickRegionHeight the height of the picking region.
   */
  public void doSelectionWithTolerance(final ILcdGLView aGLView, final MouseEvent aMouseEvent,
                                       final ILcdGLSelectionModel aSelectionModel, final double aPickRegionWidth, final double aPickRegionHeight) {
    // Same as doSelection, but the pick region is widened to the given width and height, centred
    // on the mouse point.
    aGLView.addViewListener(new ALcdGLViewAdapter() {
      public void preRender(TLcdGLViewEvent aViewEvent) {
        PickSelectFunction selectFunction = new PickSelectFunction();
        selectFunction.setPoint(aMouseEvent.getPoint());
        selectFunction.setPickRegionWidth(aPickRegionWidth);
        selectFunction.setPickRegionHeight(aPickRegionHeight);
        selectFunction.applyOn(aGLView);

        TLcdGLHitRecord[] potential_selection = selectFunction.getHitRecords();
        aSelectionModel.chooseAndSelectObject(potential_selection, aMouseEvent, aGLView);
        aViewEvent.getView().removeViewListener(this);
      }
    });
    aGLView.repaint();
  }
}
