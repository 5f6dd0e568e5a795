package com.luciad.gui;

/**
 * A change that can be undone, and redone after it was undone.
 */
public interface ILcdUndoable {

  /**
   * @throws TLcdCannotUndoRedoException if the change cannot be undone now.
   */
  void undo() throws TLcdCannotUndoRedoException;

  /**
   * @throws TLcdCannotUndoRedoException if the change cannot be redone now.
   */
  void redo() throws TLcdCannotUndoRedoException;

  /**
   * In ALcdUndoable exactly one of canUndo and canRedo is true at any time.
   */
  boolean canUndo();

  boolean canRedo();
}
