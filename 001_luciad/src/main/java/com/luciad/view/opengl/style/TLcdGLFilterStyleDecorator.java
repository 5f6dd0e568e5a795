package com.luciad.view.opengl.style;

import com.luciad.util.ILcdFilter;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;

/**
 * <p>Filter-based decorator of an <code>ILcdGLStyle</code>.</p>
 *
 */
public class TLcdGLFilterStyleDecorator implements ILcdGLStyle {

  /**
   * The object filter which determines which objects will be subjected to the decorated OpenGL style.
   */
  private ILcdFilter filter;

  /**
   * The decorated OpenGL style.
   */
  private ILcdGLStyle decoratedStyle;

  /**
   * Creates a OpenGL filter style with an always accepting filter and <code>null</code> style to decorate.
   */
  public TLcdGLFilterStyleDecorator() {
    // A null decorated style makes setUp and cleanUp do nothing at all.
    this(null, null);
  }

  /**
   * Creates a OpenGL filter style with an always accepting filter and the given style to decorate.
   *
   * @param aDecoratedStyle  The OpenGL style to decorate
   */
  public TLcdGLFilterStyleDecorator(ILcdGLStyle aDecoratedStyle) {
    // A null filter accepts every object.
    this(aDecoratedStyle, null);
  }

  /**
   * Creates a OpenGL filter style with the given filter and style to decorate.
   *
   * @param aDecoratedStyle   The OpenGL style to decorate.
   * @param aFilter              The object filter.
   */
  public TLcdGLFilterStyleDecorator(ILcdGLStyle aDecoratedStyle, ILcdFilter aFilter) {
    this.filter = aFilter;
    this.decoratedStyle = aDecoratedStyle;
  }

  /**
   * Returns the object filter.
   */
  public ILcdFilter getFilter() {
    return filter;
  }

  /**
   * Sets the object filter.
   *
   * @param aFilter The new object filter.
   */
  public void setFilter(ILcdFilter aFilter) {
    this.filter = aFilter;
  }

  public ILcdGLStyle getDecoratedStyle() {
    return decoratedStyle;
  }

  /**
   * Replacing the style between setUp and cleanUp makes cleanUp run on a style that was never set
   * up.
   */
  public void setDecoratedStyle(ILcdGLStyle aDecoratedStyle) {
    this.decoratedStyle = aDecoratedStyle;
  }

  @Override
  public void setUp(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    if (decoratedStyle != null) {
      // The filter is asked again in cleanUp, so it must give the same answer for the same object,
      // or setUp and cleanUp will not pair up.
      if (filter != null && !filter.accept(aObject)) {
        return;
      }
      decoratedStyle.setUp(aGLDrawable, aObject, aMode, aStyleMode, aGLContext);
    }
  }

  @Override
  public void cleanUp(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    if (decoratedStyle != null) {
      // Same test as setUp, so that only objects that were set up get cleaned up.
      if (filter != null && !filter.accept(aObject)) {
        return;
      }
      decoratedStyle.cleanUp(aGLDrawable, aObject, aMode, aStyleMode, aGLContext);
    }
  }
}
