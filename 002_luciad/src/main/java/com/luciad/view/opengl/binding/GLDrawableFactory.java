package com.luciad.view.opengl.binding;

import java.awt.GraphicsDevice;

/**
 * All createGLDrawable and createSharedGLDrawable overloads end in the four-argument abstract forms and
 * pass null for anything omitted. Those forms must therefore accept null capabilities, chooser,
 * device and share context.
 */
public interface GLDrawableFactory {
  /**
   * Returns the default capabilities used for the creation of an OpenGL drawable.
   *
   * @return the default capabilities.
   */
  ILcdGLCapabilities createGLCapabilities();

  /**
   * Creates a GLContext using the default capabilities.
   *
   * @return the component and context
   */
  default TLcdGLDrawableHolder createGLDrawable() {
    return createGLDrawable(null, null, null);
  }

  /**
   * Creates a GLContext using the specified capabilities.
   *
   * @param aCapabilities the capabilities to use
   * @return the component and context
   */
  default TLcdGLDrawableHolder createGLDrawable(ILcdGLCapabilities aCapabilities) {
    return createGLDrawable(aCapabilities, null, null);
  }

  default TLcdGLDrawableHolder createGLDrawable(GraphicsDevice aDevice) {
    return createGLDrawable(null, null, aDevice);
  }

  default TLcdGLDrawableHolder createGLDrawable(ILcdGLCapabilities aCapabilities, GraphicsDevice aDevice) {
    return createGLDrawable(aCapabilities, null, aDevice);
  }

  default TLcdGLDrawableHolder createGLDrawable(ILcdGLCapabilities aCapabilities, ILcdGLCapabilitiesChooser aCapabilitiesChooser) {
    return createGLDrawable(aCapabilities, aCapabilitiesChooser, null);
  }

  /**
   * Creates a GLContext using the specified capabilities and capabilities chooser.
   *
   * @param aCapabilities        the capabilities to use
   * @param aCapabilitiesChooser the capabilities chooser to use
   * @return the component and context
   */
  default TLcdGLDrawableHolder createGLDrawable(ILcdGLCapabilities aCapabilities, ILcdGLCapabilitiesChooser aCapabilitiesChooser, GraphicsDevice aDevice) {
    return createGLDrawable(aCapabilities, aCapabilitiesChooser, aDevice, null);
  }

  /**
   * Omitted capabilities arrive here as null, not as createGLCapabilities().
   */
  TLcdGLDrawableHolder createGLDrawable(ILcdGLCapabilities aCapabilities, ILcdGLCapabilitiesChooser aCapabilitiesChooser, GraphicsDevice aDevice, ILcdGLDrawable aShareContext);

  /**
   * Creates a shared context using the default capabilities.
   *
   * @return the component and context
   */
  default TLcdGLDrawableHolder createSharedGLDrawable() {
    return createSharedGLDrawable(null, null, null);
  }

  /**
   * Creates a shared context using the specified capabilities.
   *
   * @param aCapabilities the capabilities to use
   * @return the component and context
   */
  default TLcdGLDrawableHolder createSharedGLDrawable(ILcdGLCapabilities aCapabilities) {
    return createSharedGLDrawable(aCapabilities, null, null);
  }

  default TLcdGLDrawableHolder createSharedGLDrawable(ILcdGLCapabilities aCapabilities, ILcdGLCapabilitiesChooser aCapabilitiesChooser) {
    return createSharedGLDrawable(aCapabilities, aCapabilitiesChooser, null);
  }

  default TLcdGLDrawableHolder createSharedGLDrawable(GraphicsDevice aDevice) {
    return createSharedGLDrawable(null, null, aDevice);
  }

  default TLcdGLDrawableHolder createSharedGLDrawable(ILcdGLCapabilities aCapabilities, GraphicsDevice aDevice) {
    return createSharedGLDrawable(aCapabilities, null, aDevice);
  }

  default TLcdGLDrawableHolder createSharedGLDrawable(ILcdGLCapabilities aCapabilities, ILcdGLCapabilitiesChooser aCapabilitiesChooser, GraphicsDevice aDevice) {
    return createSharedGLDrawable(aCapabilities, aCapabilitiesChooser, aDevice, null);
  }

  TLcdGLDrawableHolder createSharedGLDrawable(ILcdGLCapabilities aCapabilities, ILcdGLCapabilitiesChooser aCapabilitiesChooser, GraphicsDevice aDevice, ILcdGLDrawable aShareContext);

  /**
   * Unlike createGLDrawable, which passes null capabilities, the image path fills in
   * createGLCapabilities() and a new TLcdGLCapabilitiesChooser.
   */
  default ILcdGLOffScreenDrawable createGLOffScreenDrawable(int aWidth, int aHeight) {
    ILcdGLCapabilities capabilities = createGLCapabilities();

    return createGLOffScreenDrawable(aWidth, aHeight, capabilities);
  }

  default ILcdGLOffScreenDrawable createGLOffScreenDrawable(int aWidth, int aHeight, ILcdGLCapabilities aCapabilities) {
    return createGLOffScreenDrawable(aWidth, aHeight, aCapabilities, new TLcdGLCapabilitiesChooser());
  }

  default ILcdGLOffScreenDrawable createGLOffScreenDrawable(int aWidth, int aHeight, ILcdGLCapabilities aCapabilities, ILcdGLCapabilitiesChooser aCapabilitiesChooser) {
    // Image drawables created through these overloads never share a context.
    return createGLOffScreenDrawable(aWidth, aHeight, aCapabilities, aCapabilitiesChooser, null);
  }

  /**
   * Creates a ILcdGLOffScreenDrawable using the specified capabilities and capabilities chooser.
   *
   * @param width               the width of the drawable to create
   * @param height              the height of the drawable to create
   * @param capabilities        the capabilities to use
   * @param capabilitiesChooser the capabilities chooser
   * @param shareContext        a ILcdGLDrawable with which to share a context
   */
  ILcdGLOffScreenDrawable createGLOffScreenDrawable(int width, int height, ILcdGLCapabilities capabilities, ILcdGLCapabilitiesChooser capabilitiesChooser, ILcdGLDrawable shareContext);

  GLWindowDrawable createWindowDrawable();

  /**
   * Creates a drawable which allows GL operations on a JavaFX thread to be synchronized with JavaFX graphics operations.
   * By default, this is not supported.
   *
   * @return a new JavaFX-compliant drawable
   * @throws UnsupportedOperationException if this binding does not support JavaFX drawables
   */
  default ILcdGLDrawable createJavaFXDrawable() {
    throw new UnsupportedOperationException("JavaFX drawables are not supported by this OpenGL binding.");
  }

  /**
   * @see #createJavaFXDrawable()
   */
  default ILcdGLDrawable createJavaFXDrawable(int sharedTextureWidth, int sharedTextureHeight) {
    // Same default as the no-argument form; the texture size is ignored.
    throw new UnsupportedOperationException("JavaFX drawables are not supported by this OpenGL binding.");
  }

  /**
   * Return <code>true</code> if the factory is supported, <code>false</code> otherwise.
   *
   * @return <code>true</code> if the factory is supported, <code>false</code> otherwise.
   */
  default boolean isSupported() {
    // Defaults to true; a factory that can be unsupported must override this.
    return true;
  }

}
