package com.luciad.gui;

import java.util.EventObject;

/**
 * Tells that a change that can be undone has happened.
 */
public class TLcdUndoableEvent extends EventObject {

  private final ILcdUndoable fUndoable;

  public TLcdUndoableEvent(Object aSource, ILcdUndoable aUndoable) {
    super(aSource);
    // TLcdUndoManager adds this undoable to its history as the newest change.
    fUndoable = aUndoable;
  }

  public ILcdUndoable getUndoable() {
    return fUndoable;
  }
}
