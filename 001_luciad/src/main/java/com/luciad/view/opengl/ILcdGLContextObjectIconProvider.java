package com.luciad.view.opengl;

/**
 * <p>An interface which can indicate how to generate a 3D icon for a given object, given
 * the GL context in which it is invoked.</p>
 * If you don't need this GL context, implement {@link ILcdGLObjectIconProvider} instead.
 */
public interface ILcdGLContextObjectIconProvider extends ILcdGLObjectIconProvider {

  /**
   * Returns a 3D icon for the given object, that can be painted to a drawable. If the given object
   * should be rendered using a different painter, null can be returned.
   * @param aObject an object to render.
   * @param aContext the GL context in which this GL object icon provider is invoked.
   * @return a 3D icon for the given object, that can be painted to a drawable,
   * or null if the given object should be rendered using a different painter.
   */
  public ILcdGL3DIcon get3DIcon(Object aObject, ILcdGLContext aContext);

}
