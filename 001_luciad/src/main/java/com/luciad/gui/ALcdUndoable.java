package com.luciad.gui;

/**
 * An {@link ILcdUndoable} that keeps track of whether it was undone: it can be undone once it
 * happened, redone once it was undone, and so on. Subclasses do the work in {@link #undoImpl} and
 * {@link #redoImpl}.
 */
public abstract class ALcdUndoable implements ILcdUndoable {

  private final String fDisplayName;
  /**
   * Starts false: the change has already happened when the object is made, so it can be undone
   * first.
   */
  private boolean fUndone = false;

  /**
   * @param aDisplayName a name for the change, used in messages.
   */
  protected ALcdUndoable(String aDisplayName) {
    fDisplayName = aDisplayName;
  }

  public void undo() throws TLcdCannotUndoRedoException {
    if (!canUndo()) {
      throw new TLcdCannotUndoRedoException("Cannot undo " + fDisplayName + ": it is already undone");
    }
    // fUndone changes only after undoImpl returns, so a failing undoImpl leaves the state as it
    // was.
    undoImpl();
    fUndone = true;
  }

  public void redo() throws TLcdCannotUndoRedoException {
    if (!canRedo()) {
      throw new TLcdCannotUndoRedoException("Cannot redo " + fDisplayName + ": it is not undone");
    }
    // As with undo, a failing redoImpl leaves fUndone unchanged.
    redoImpl();
    fUndone = false;
  }

  public boolean canUndo() {
    return !fUndone;
  }

  public boolean canRedo() {
    return fUndone;
  }

  protected abstract void undoImpl() throws TLcdCannotUndoRedoException;

  protected abstract void redoImpl() throws TLcdCannotUndoRedoException;
}
