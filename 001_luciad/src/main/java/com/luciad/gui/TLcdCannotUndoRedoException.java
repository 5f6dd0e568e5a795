package com.luciad.gui;

/**
 * Thrown when an {@link ILcdUndoable} cannot be undone or redone.
 */
public class TLcdCannotUndoRedoException extends Exception {

  /**
   * A checked exception; TLcdUndoManager turns it into an IllegalStateException after discarding
   * its history.
   */
  public TLcdCannotUndoRedoException(String aMessage) {
    super(aMessage);
  }
}
