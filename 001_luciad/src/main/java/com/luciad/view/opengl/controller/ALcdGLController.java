package com.luciad.view.opengl.controller;

import com.luciad.gui.ILcdIcon;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Base class for controllers of an {@link ILcdGLView}. It holds the name, description and icon
 * of the controller, and shows its cursor on the view while it interacts with it: the drag
 * cursor while a mouse button is held down, the normal cursor otherwise.
 */
public abstract class ALcdGLController implements ILcdGLController {

  private String fName;
  private String fShortDescription;
  private ILcdIcon fIcon;
  private Cursor fCursor;
  private Cursor fDragCursor;

  private ILcdGLView fGLView;
  private Cursor fPreviousCursor;
  private final MouseAdapter fCursorHandler = new CursorHandler();

  public String getName() {
    return fName;
  }

  public void setName(String aName) {
    fName = aName;
  }

  public String getShortDescription() {
    return fShortDescription;
  }

  public void setShortDescription(String aShortDescription) {
    fShortDescription = aShortDescription;
  }

  public ILcdIcon getIcon() {
    return fIcon;
  }

  public void setIcon(ILcdIcon aIcon) {
    fIcon = aIcon;
  }

  /**
   * Sets the cursor shown on the view while this controller interacts with it.
   * A <code>null</code> cursor leaves the cursor of the view as it is.
   */
  public void setCursor(Cursor aCursor) {
    fCursor = aCursor;
    // During an interaction a new cursor shows at once. Otherwise it is shown at the next start.
    if (fGLView != null && aCursor != null) {
      fGLView.setCursor(aCursor);
    }
  }

  /**
   * Sets the cursor shown on the view while a mouse button is down.
   * A <code>null</code> cursor leaves the cursor of the view as it is during drags.
   */
  public void setDragCursor(Cursor aDragCursor) {
    fDragCursor = aDragCursor;
  }

  /**
   * @return the view this controller interacts with, or <code>null</code> outside an interaction.
   */
  public ILcdGLView getGLView() {
    return fGLView;
  }

  public void startInteraction(ILcdGLView aGLView) {
    fGLView = aGLView;
    // Remembered so terminating restores the cursor the view had before.
    fPreviousCursor = aGLView.getCursor();
    if (fCursor != null) {
      aGLView.setCursor(fCursor);
    }
    // Swaps to the drag cursor while a button is held down.
    aGLView.addMouseListener(fCursorHandler);
  }

  public void terminateInteraction(ILcdGLView aGLView) {
    aGLView.removeMouseListener(fCursorHandler);
    // The cursor is restored only when this controller could have changed it.
    if (fCursor != null || fDragCursor != null) {
      aGLView.setCursor(fPreviousCursor);
    }
    fPreviousCursor = null;
    // Cleared only for the view this controller started on, so terminating another view keeps the
    // current one.
    if (fGLView == aGLView) {
      fGLView = null;
    }
  }

  /**
   * Paints nothing; controllers that draw on the view override this.
   */
  public void paint(ILcdGLDrawable aGLDrawable) {
  }

  private class CursorHandler extends MouseAdapter {
    @Override
    public void mousePressed(MouseEvent e) {
      // The null check ignores events that arrive after the interaction ended.
      if (fGLView != null && fDragCursor != null) {
        fGLView.setCursor(fDragCursor);
      }
    }

    @Override
    public void mouseReleased(MouseEvent e) {
      if (fGLView != null && fDragCursor != null) {
        // Falls back to the view's earlier cursor when no cursor of its own is set.
        fGLView.setCursor(fCursor != null ? fCursor : fPreviousCursor);
      }
    }
  }
}
