package com.luciad.view.opengl;

import java.util.EventObject;

/**
 * Event sent to {@link ILcdGLViewListener}s by an {@link ILcdGLView} while it
 * initializes and renders. The source of the event is the view.
 */
public class TLcdGLViewEvent extends EventObject {

  /**
   * Creates a new event for the given view.
   * @param aView the view that sends the event.
   */
  public TLcdGLViewEvent(ILcdGLView aView) {
    super(aView);
  }

  /**
   * @return the view that sent this event.
   */
  public ILcdGLView getView() {
    // The cast holds because the only constructor takes an ILcdGLView as the source.
    return (ILcdGLView) getSource();
  }
}
