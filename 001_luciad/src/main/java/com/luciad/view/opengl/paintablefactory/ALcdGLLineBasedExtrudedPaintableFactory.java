package com.luciad.view.opengl.paintablefactory;

import com.luciad.shape.shape3D.ILcdExtrudedShape;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintable.ILcdGLPaintable;
import com.luciad.view.opengl.paintable.TLcdGLExtrudedLine;
import com.luciad.view.opengl.paintable.TLcdGLLocalOriginTranslatingPaintable;

/**
 * Partial <code>ILcdGLPaintableFactory</code> implementation for objects that can generate
 * an {@link ILcdGLGeneralPath} describing the shape of the object.
 */
public abstract class ALcdGLLineBasedExtrudedPaintableFactory implements ILcdGLPaintableFactory {

  private double defaultMaximumZ = 0.0;
  private double defaultMinimumZ = 0.0;
  private boolean useLocalOrigin = true;
  private boolean extrudeToLine = false;

  /**
   * Constructs a new paintable factory with the default minimum and maximum height (0.0) and
   * with a local origin.
   */
  public ALcdGLLineBasedExtrudedPaintableFactory() {
    this( 0.0,  0.0, true);
  }

  /**
   * Constructs a new paintable factory with the default minimum and maximum height (0.0).
   *
   * @param aUseLocalOrigin whether this paintable factory will
   * use a local origin to generate coordinates in OpenGL.
   */
  public ALcdGLLineBasedExtrudedPaintableFactory(boolean aUseLocalOrigin) {
    this(0.0, 0.0, aUseLocalOrigin);
  }

  /**
   * Constructs a new paintable factory with local origins enabled.
   *
   * @param aDefaultMinimumZ the default minimum z for this factory
   * @param aDefaultMaximumZ the default maximum z for this factory
   */
  public ALcdGLLineBasedExtrudedPaintableFactory(double aDefaultMinimumZ, double aDefaultMaximumZ){
    this(aDefaultMinimumZ, aDefaultMaximumZ, true);
  }

  /**
   * Constructs a new paintable factory.
   *
   * @param aDefaultMinimumZ the default minimum z for this factory
   * @param aDefaultMaximumZ the default maximum z for this factory
   * @param aUseLocalOrigin whether this paintable will use a local origin to generate OpenGL coordinates.
   */
  public ALcdGLLineBasedExtrudedPaintableFactory(double aDefaultMinimumZ, double aDefaultMaximumZ, boolean aUseLocalOrigin) {
    // The defaults go through the setters, so a subclass that overrides them sees these calls
    // while the object is still being constructed.
    useLocalOrigin = aUseLocalOrigin;
    setDefaultMinimumZ(aDefaultMinimumZ);
    setDefaultMaximumZ(aDefaultMaximumZ);
  }

  /**
   * Sets whether to extrude to a line or to a plane.
   */
  public void setExtrudeToLine(boolean aExtrudeToLine) {
    extrudeToLine = aExtrudeToLine;
  }

  /**
   * Returns whether the factory supports the given
   * {@link TLcdGLPaintableFactoryMode}.
   *
   *
   * @return <code>true</code> if the given mode is supported,
   * <code>false</code> otherwise.
   */
  @Override
  public boolean isModeSupported(TLcdGLPaintableFactoryMode aMode) {
    return true;
  }

  /**
   * Returns null for incompatible objects; the mode is never checked, so every mode gets an
   * extruded line.
   */
  @Override
  public ILcdGLPaintable createPaintable(ILcdGLDrawable aGLDrawable, Object aObject, TLcdGLPaintableFactoryMode aMode, ILcdGLContext aContext) {
    if (!isCompatibleObject(aObject, aContext)) {
      return null;
    }

    // A new line is built on every call, so nothing is shared between paintables.
    TLcdGLExtrudedLine cache = new TLcdGLExtrudedLine(useLocalOrigin);
    ILcdGLGeneralPath path = retrievePath(aObject, aContext);
    ILcdModelXYZWorldTransformation transformation = aContext.getModelXYZWorldTransformation();
    double minHeight = retrieveMinimumZ(aObject, aContext);
    double maxHeight = retrieveMaximumZ(aObject, aContext);

    // extrudeToLine selects whether the path is extruded to a line or to a plane between minHeight
    // and maxHeight.
    PathRenderHelper.extrudeLineMode( cache, path, transformation, minHeight, maxHeight, extrudeToLine );
    ILcdGLPaintable paintable = decoratePaintable(aGLDrawable, aObject, cache, aMode, aContext);
    // The possibly decorated paintable is always wrapped so that its local origin is translated
    // against the view.
    return new TLcdGLLocalOriginTranslatingPaintable(paintable, aContext.getView());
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
    return aPaintable;
  }

  /**
   * Returns the {@link ILcdGLGeneralPath}
   * representation of the object.
   *
   * @param aObject the object to retrieve a path for
   * @param aContext a context object that gives you
   * access to the view state.
   *
   * @return the {@link ILcdGLGeneralPath} of
   * the object.
   *
   * @see #isCompatibleObject(Object, ILcdGLContext)
   */
  protected abstract ILcdGLGeneralPath retrievePath(Object aObject, ILcdGLContext aContext);


  /**
   * Indicates whether the given object is supported by this implementation.
   *
   * @param aObject the object to be tested
   * @param aContext a context object that gives you
   * access to the view state.
   *
   * @return <code>true</code> if compatible, <code>false</code>
   * otherwise.
   */
  protected abstract boolean isCompatibleObject(Object aObject, ILcdGLContext aContext);

  /**
   * Returns the minimum z of the object.
   *
   * @param aObject the object to retrieve a minimum z for.
   * @param aContext a context object that gives you
   * access to the view state.
   *
   * @return the minimum z of the object.
   */
  protected double retrieveMinimumZ(Object aObject, ILcdGLContext aContext) {
    // The heights of an ILcdExtrudedShape take precedence, and the factory defaults apply only to
    // other objects.
    if (aObject instanceof ILcdExtrudedShape) {
      return ((ILcdExtrudedShape) aObject).getMinimumZ();
    } else {
      return defaultMinimumZ;
    }
  }

  /**
   * Returns the maximum z of the given object.
   * This method tries to calculate the maximum z using {@link com.luciad.shape.shape3D.ILcdExtrudedShape#getMaximumZ}
   * if the given object is compatible with {@link com.luciad.shape.shape3D.ILcdExtrudedShape}. Otherwise, it
   * will return the {@link ALcdGLLineBasedExtrudedPaintableFactory#getDefaultMaximumZ() default maximum z}.
   * May be overridden to retrieve the maximum height in a different way.
   *
   * @param aObject  the object to retrieve a maximum z for.
   * @param aContext a context object that gives you access to the view state.
   * @return the maximum z of the object.
   */
  protected double retrieveMaximumZ(Object aObject, ILcdGLContext aContext) {
    if (aObject instanceof ILcdExtrudedShape) {
      return ((ILcdExtrudedShape) aObject).getMaximumZ();
    } else {
      return defaultMaximumZ;
    }
  }

  /**
   * The default maximum z is used only for objects that are not ILcdExtrudedShape.
   */
  public double getDefaultMaximumZ() {
    return defaultMaximumZ;
  }

  public void setDefaultMaximumZ(double aDefaultMaximumZ) {
    defaultMaximumZ = aDefaultMaximumZ;
  }

  public double getDefaultMinimumZ() {
    return defaultMinimumZ;
  }

  /**
   * Nothing checks that the minimum stays at or below the maximum; the values go to the extrusion
   * unchanged.
   */
  public void setDefaultMinimumZ(double aDefaultMinimumZ) {
    defaultMinimumZ = aDefaultMinimumZ;
  }
}
