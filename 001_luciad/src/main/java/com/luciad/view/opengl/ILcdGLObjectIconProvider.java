package com.luciad.view.opengl;

/**
 * <p>An interface which can indicate how to generate a 3D icon for a given object.</p>
 * <p>For 3D icon providers that need the GL context in which they are invoked, implement
 * {@link ILcdGLContextObjectIconProvider} instead.</p>
 */
public interface ILcdGLObjectIconProvider {

  /**
   * Indicates whether a 3D icon can be generated for the given object.
   * @param aObject an object to render.
   * @return true if a 3D icon can be generated for the given object, false otherwise.
   */
  public boolean canGet3DIcon(Object aObject);

  /**
   * Returns a 3D icon for the given object, that can be painted to a drawable. If the given object
   * should be rendered using a different painter, null can be returned.
   * @param aObject an object to render.
   * @return a 3D icon for the given object, that can be painted to a drawable,
   * or null if the given object should be rendered using a different painter.
   */
  public ILcdGL3DIcon get3DIcon(Object aObject);

}
