/*
 * Immutable pair of fill and outline flags describing how a GL shape is styled. The constructor is
 * private and getStyleMode returns one of four shared instances, so each flag combination maps to
 * a single object.
 */
package com.luciad.internal.view.opengl.painter;

import com.luciad.view.opengl.style.ILcdGLStyleMode;

/**
 * Style modes combining fill and outline settings.
 */
public final class TLinGLStyleMode implements ILcdGLStyleMode {

  private static final TLinGLStyleMode FILL_OUTLINE = new TLinGLStyleMode( true, true );
  private static final TLinGLStyleMode OUTLINE_ONLY = new TLinGLStyleMode( false, true );
  private static final TLinGLStyleMode FILL_ONLY = new TLinGLStyleMode( true, false );
  private static final TLinGLStyleMode NO_STYLE = new TLinGLStyleMode( false, false );

  private final boolean filled;
  private final boolean outline;

  /**
   * Picks the shared instance for the flag pair; for example, true and false give the fill-only
   * mode.
   */
  public static TLinGLStyleMode getStyleMode( boolean aFill, boolean aOutline ) {
    if ( aFill && aOutline ) {
      return FILL_OUTLINE;
    } else if ( aFill ) {
      return FILL_ONLY;
    } else if ( aOutline ) {
      return OUTLINE_ONLY;
    } else {
      return NO_STYLE;
    }
  }

  private TLinGLStyleMode( boolean aFilled, boolean aOutline ) {
    filled = aFilled;
    outline = aOutline;
  }

  public boolean isFill() {
    return filled;
  }

  public boolean isOutline() {
    return outline;
  }

}
