package com.luciad.view.opengl.controller;

import com.luciad.view.opengl.ILcdGLView;

import java.awt.event.MouseEvent;

/**
 * Decides which of the objects picked by a mouse action in an {@link ILcdGLView} become selected.
 */
public interface ILcdGLSelectionModel {

  /**
   * Selects objects among the given hit records.
   * @param aPotentialSelection the hit records of the objects under the mouse.
   * @param aMouseEvent the mouse event that triggered the selection.
   * @param aGLView the view in which the objects were picked.
   */
  void chooseAndSelectObject(TLcdGLHitRecord[] aPotentialSelection, MouseEvent aMouseEvent, ILcdGLView aGLView);
}
