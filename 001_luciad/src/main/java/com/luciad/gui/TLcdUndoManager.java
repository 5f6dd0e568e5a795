package com.luciad.gui;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a history of changes that can be undone, and undoes and redoes them in order. A new change
 * drops the changes that were undone; beyond the limit the oldest change is dropped.
 */
public class TLcdUndoManager {

  private final int fLimit;
  private final List<ILcdUndoable> fHistory = new ArrayList<ILcdUndoable>();
  // fHistory.get(fNext - 1) is the change to undo, fHistory.get(fNext) the one to redo.
  private int fNext = 0;

  /**
   * @param aLimit the number of changes kept.
   */
  public TLcdUndoManager(int aLimit) {
    // A limit below 1 would leave no room even for the newest change.
    if (aLimit < 1) {
      throw new IllegalArgumentException("The limit must be at least 1, not " + aLimit);
    }
    fLimit = aLimit;
  }

  public void undoableHappened(TLcdUndoableEvent aEvent) {
    // Drops the undone changes after fNext: e.g. [a,b,c] with fNext 1 and new change d gives
    // [a,d].
    fHistory.subList(fNext, fHistory.size()).clear();
    fHistory.add(aEvent.getUndoable());
    // E.g. limit 3, [a,b,c] plus d gives [b,c,d]; at most one change is ever over the limit.
    if (fHistory.size() > fLimit) {
      fHistory.remove(0);
    }
    // Set after the removal, so fNext stays within the list and everything in it can be undone.
    fNext = fHistory.size();
  }

  /**
   * Returns the change {@link #undo} undoes, or null if there is none.
   */
  public ILcdUndoable getCurrentUndo() {
    return fNext > 0 ? fHistory.get(fNext - 1) : null;
  }

  /**
   * Returns the change {@link #redo} redoes, or null if there is none.
   */
  public ILcdUndoable getCurrentRedo() {
    return fNext < fHistory.size() ? fHistory.get(fNext) : null;
  }

  /**
   * Undoes the current change. When it cannot be undone the history is discarded, since it no
   * longer matches the state.
   *
   * @throws IllegalStateException if there is nothing to undo, or the change cannot be undone.
   */
  public void undo() {
    ILcdUndoable undoable = getCurrentUndo();
    if (undoable == null) {
      throw new IllegalStateException("Nothing to undo");
    }
    try {
      undoable.undo();
      // fNext moves only after a successful undo.
      fNext--;
    } catch (TLcdCannotUndoRedoException e) {
      // The history is cleared before the exception leaves, so getCurrentUndo and getCurrentRedo
      // return null afterwards.
      discardAll();
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  /**
   * Redoes the current change. When it cannot be redone the history is discarded, since it no
   * longer matches the state.
   *
   * @throws IllegalStateException if there is nothing to redo, or the change cannot be redone.
   */
  public void redo() {
    ILcdUndoable undoable = getCurrentRedo();
    if (undoable == null) {
      throw new IllegalStateException("Nothing to redo");
    }
    try {
      undoable.redo();
      // fNext moves only after a successful redo.
      fNext++;
    } catch (TLcdCannotUndoRedoException e) {
      discardAll();
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  /**
   * Forgets all changes.
   */
  public void discardAll() {
    fHistory.clear();
    fNext = 0;
  }
}
