package com.luciad.view.opengl.paintablefactory;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintable.ILcdGLPaintable;

/**
 * <p>Creates <code>ILcdGLPaintable</code> instances from objects.</p>
 *
 * <p>If an <code>ILcdGLLayer</code> contains custom model objects, it needs to know how to
 * determine a paintable for those custom objects. This determination is made through <code>ILcdGLPaintableFactory</code>
 * instances. An <code>ILcdGLPaintableFactory</code> inspects model objects to see
 * if it knows how to turn that model object into an <code>ILcdGLPaintable</code>. If so, it
 * creates such a paintable. If not, it returns <code>null</code>.
 * </p>
 *
 * <p>Sample implementations are {@link com.luciad.view.opengl.paintablefactory.TLcdGLPointPaintableFactory}, and {@link
 * com.luciad.view.opengl.paintablefactory.ALcdGLLineBasedPaintableFactory}.
 * See for example {@link TLcdGLPointPaintableFactory} for an implementation that inspects
 * an object and returns a paintable instance if that object is an <code>ILcdPoint</code>.
 * </p>
 *
 * <p>Normally, if an object is not an instance of a specific class, clients must implement
 * their own factory, and register that factory with one or more <code>ILcdGLLayer</code>
 * instances.
 * For instance, if a model contains objects of a class created by a third party,
 * but your application must display them, you have to create a paintable factory for those objects.
 * </p>
 * @see ILcdGLPaintable
 * */
public interface ILcdGLPaintableFactory {
  /**
   * Create paintable for the model object using the mode.
   * @param aGLDrawable The GLDrawable for which the paintable should be created.
   * @param aObject     the model object for which the factory may create a paintable. If the
   *                    factory does not know how to create a paintable for the specified object,
   *                    it simply returns <code>null</code>
   * @param aMode       The paintable mode
   * @param aContext The context that must be used to transform the object to world coordinates.
   * @return the <code>ILcdGLPaintable</code> under construction. If the factory does not know how to create
   * a paintable for the specified object, it should return <code>null</code>.
   */
  public ILcdGLPaintable createPaintable(ILcdGLDrawable aGLDrawable, Object aObject,
                                         TLcdGLPaintableFactoryMode aMode,
                                         ILcdGLContext aContext);

  /**
   * Indicates whether a paintable mode is supported.
   * @param aMode the paintable mode
   * @return <code>true</code> if the paintable mode is supported, <code>false</code> otherwise.
   * @see com.luciad.view.opengl.paintablefactory.TLcdGLPaintableFactoryMode
   */
  public boolean isModeSupported(TLcdGLPaintableFactoryMode aMode);
}
