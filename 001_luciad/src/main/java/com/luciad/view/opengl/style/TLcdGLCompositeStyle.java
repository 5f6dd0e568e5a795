package com.luciad.view.opengl.style;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>OpenGL style that models a sequence of <code>ILcdGLStyles</code>, which can contain
 * <code>TLcdGLCompositeStyles</code> themselves.</p>
 *
 * <p>Styles are set up in the order in which they were added and cleaned up in reverse order.</p>
 *
 */
public class TLcdGLCompositeStyle implements ILcdGLStyle {

  /**
   * Holds the child styles in insertion order; setUp walks it forward and cleanUp walks it
   * backward, so each child restores the GL state it saw.
   */
  private List<ILcdGLStyle> styles = new ArrayList<ILcdGLStyle>();

  /**
   * Creates an empty composite OpenGL style.
   */
  public TLcdGLCompositeStyle() {
  }

  public TLcdGLCompositeStyle( ILcdGLStyle[] aStyles ) {
    this();
    // A null array throws here; null elements are kept and fail later when the style is set up.
    Collections.addAll(styles, aStyles);
  }

  public void addStyle(ILcdGLStyle aStyle) {
    this.styles.add(aStyle);
  }

  /**
   * Removes only the first occurrence when the same style was added more than once.
   */
  public boolean removeStyle(ILcdGLStyle aStyle) {
    boolean result = this.styles.remove(aStyle);
    return result;
  }

  @Override
  public void setUp(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    for (ILcdGLStyle style : styles) {
      style.setUp(aGLDrawable, aObject, aMode, aStyleMode, aGLContext);
    }
  }

  @Override
  public void cleanUp(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    // Reverse order so that each child cleans up against the state its own setUp saved, undoing
    // later changes first.
    for (int i = styles.size() - 1; i >= 0; i--) {
      ILcdGLStyle style = styles.get(i);
      style.cleanUp(aGLDrawable, aObject, aMode, aStyleMode, aGLContext);
    }
  }

  public List<ILcdGLStyle> getStyles() {
    // Read-only view over the live list, so later adds and removes show through it.
    return Collections.unmodifiableList(styles);
  }
}
