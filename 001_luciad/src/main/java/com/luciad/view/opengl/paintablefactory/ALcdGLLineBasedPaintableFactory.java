package com.luciad.view.opengl.paintablefactory;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintable.ILcdGLPaintable;
import com.luciad.view.opengl.paintable.TLcdGLLine;
import com.luciad.view.opengl.paintable.TLcdGLLocalOriginTranslatingPaintable;

/**
 * Partial <code>ILcdGLPaintableFactory</code> implementation for objects that can generate
 * an {@link ILcdGLGeneralPath} describing the shape of the object.
 */
public abstract class ALcdGLLineBasedPaintableFactory implements ILcdGLPaintableFactory {

  private boolean useLocalOrigin = true;

  /**
   * Constructs a new paintable factory with a local origin.
   */
  public ALcdGLLineBasedPaintableFactory() {
    this( true );
  }

  /**
   * Constructs a new paintable factory.
   *
   * @param aUseLocalOrigin whether this paintable factory will
   * use a local origin to generate coordinates in OpenGL.
   */
  public ALcdGLLineBasedPaintableFactory(boolean aUseLocalOrigin) {
    useLocalOrigin = aUseLocalOrigin;
  }

  /**
   * Method that checks if a mode is supported. This implementation supports the {@link TLcdGLPaintableFactoryMode#OUTLINE}.
   * @param aMode a mode for the rendering of a paintable object.
   * @return <code>true</code> for the {@link TLcdGLPaintableFactoryMode#OUTLINE}, <code>false</code> otherwise.
   */
  @Override
  public boolean isModeSupported(TLcdGLPaintableFactoryMode aMode) {
    // Only OUTLINE is supported; createPaintable returns null for every other mode.
    return aMode == TLcdGLPaintableFactoryMode.OUTLINE;
  }

  /**
   * A paintable is built only when the mode is OUTLINE and the object is compatible; otherwise the
   * result is null.
   */
  @Override
  public ILcdGLPaintable createPaintable(ILcdGLDrawable aGLDrawable, Object aObject, TLcdGLPaintableFactoryMode aMode, ILcdGLContext aContext) {
    if (isModeSupported(aMode) && isCompatibleObject(aObject, aContext)) {
      ILcdGLGeneralPath path = retrievePath(aObject, aContext);
      // The line is built from the path only, with no height extrusion.
      TLcdGLLine cache = new TLcdGLLine(useLocalOrigin);
      PathRenderHelper.addLinePoints(cache, path);
      ILcdGLPaintable paintable = decoratePaintable(aGLDrawable, aObject, cache, aMode, aContext);
      // The possibly decorated paintable is wrapped so that the local origin is translated against
      // the view.
      return new TLcdGLLocalOriginTranslatingPaintable(paintable, aContext.getView());
    } else {
      return null;
    }
  }

  /**
   * Method that allows you to easily decorate a created paintable.
   * For example, the rendering of the created paintable can be enhanced by wrapping it into
   * a {@link com.luciad.view.opengl.paintable.TLcdGLCompositePaintable TLcdGLCompositePaintable}.
   * With this {@link com.luciad.view.opengl.paintable.TLcdGLCompositePaintable TLcdGLCompositePaintable} you can
   * combine multiple paintable objects and render them at the same location.
   *
   * @param aGLDrawable A drawable that can be used to create other paintables for.
   * @param aObject The object that is painted by the given {@link com.luciad.view.opengl.paintable.ILcdGLPaintable}.
   * @param aPaintable The paintable that will be used to render the object.
   * @param aMode A paint mode.
   * @param aContext A context object that gives you access to the view state.
   * @return The original given paintable or a decorated version of it.
   */
  protected ILcdGLPaintable decoratePaintable(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintable aPaintable, TLcdGLPaintableFactoryMode aMode, ILcdGLContext aContext) {
    // By default the paintable is returned undecorated; subclasses may wrap it.
    return aPaintable;
  }

  /**
   * Returns the {@link ILcdGLGeneralPath} representation of the object.
   * @param aObject the object to retrieve a path for
   * @param aContext a context object that gives you access to the view state.
   * @return the {@link ILcdGLGeneralPath} of the object.
   * @see #isCompatibleObject(Object, ILcdGLContext)
   */
  protected abstract ILcdGLGeneralPath retrievePath(Object aObject, ILcdGLContext aContext);

  /**
   * Indicates whether the given object is supported by this implementation.
   *
   * @param aObject the object to be tested
   * @param aContext a context object that gives you access to the view state.
   * @return <code>true</code> if compatible, <code>false</code> otherwise.
   */
  protected abstract boolean isCompatibleObject(Object aObject, ILcdGLContext aContext);

}
