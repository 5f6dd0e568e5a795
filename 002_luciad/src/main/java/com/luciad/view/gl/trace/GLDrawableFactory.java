package com.luciad.view.gl.trace;

import java.awt.GraphicsDevice;

/**
 * All createContext and createSharedContext overloads end in the four-argument abstract forms and
 * pass null for anything omitted. Those forms must therefore accept null capabilities, chooser,
 * device and share context.
 */
public interface GLDrawableFactory {
  /**
   * Returns the default capabilities used for the creation of an OpenGL drawable.
   *
   * @return the default capabilities.
   */
  GLCapabilities getDefaultCapabilities();

  /**
   * Creates a GLContext using the default capabilities.
   *
   * @return the component and context
   */
  default ComponentContext createContext() {
    return createContext(null, null, null);
  }

  /**
   * Creates a GLContext using the specified capabilities.
   *
   * @param aCapabilities the capabilities to use
   * @return the component and context
   */
  default ComponentContext createContext(GLCapabilities aCapabilities) {
    return createContext(aCapabilities, null, null);
  }

  default ComponentContext createContext(GraphicsDevice aDevice) {
    return createContext(null, null, aDevice);
  }

  default ComponentContext createContext(GLCapabilities aCapabilities, GraphicsDevice aDevice) {
    return createContext(aCapabilities, null, aDevice);
  }

  default ComponentContext createContext(GLCapabilities aCapabilities, CapabilitiesChooser aCapabilitiesChooser) {
    return createContext(aCapabilities, aCapabilitiesChooser, null);
  }

  /**
   * Creates a GLContext using the specified capabilities and capabilities chooser.
   *
   * @param aCapabilities        the capabilities to use
   * @param aCapabilitiesChooser the capabilities chooser to use
   * @return the component and context
   */
  default ComponentContext createContext(GLCapabilities aCapabilities, CapabilitiesChooser aCapabilitiesChooser, GraphicsDevice aDevice) {
    return createContext(aCapabilities, aCapabilitiesChooser, aDevice, null);
  }

  /**
   * Omitted capabilities arrive here as null, not as getDefaultCapabilities().
   */
  ComponentContext createContext(GLCapabilities aCapabilities, CapabilitiesChooser aCapabilitiesChooser, GraphicsDevice aDevice, GLDrawable aShareContext);

  /**
   * Creates a shared context using the default capabilities.
   *
   * @return the component and context
   */
  default ComponentContext createSharedContext() {
    return createSharedContext(null, null, null);
  }

  /**
   * Creates a shared context using the specified capabilities.
   *
   * @param aCapabilities the capabilities to use
   * @return the component and context
   */
  default ComponentContext createSharedContext(GLCapabilities aCapabilities) {
    return createSharedContext(aCapabilities, null, null);
  }

  default ComponentContext createSharedContext(GLCapabilities aCapabilities, CapabilitiesChooser aCapabilitiesChooser) {
    return createSharedContext(aCapabilities, aCapabilitiesChooser, null);
  }

  default ComponentContext createSharedContext(GraphicsDevice aDevice) {
    return createSharedContext(null, null, aDevice);
  }

  default ComponentContext createSharedContext(GLCapabilities aCapabilities, GraphicsDevice aDevice) {
    return createSharedContext(aCapabilities, null, aDevice);
  }

  default ComponentContext createSharedContext(GLCapabilities aCapabilities, CapabilitiesChooser aCapabilitiesChooser, GraphicsDevice aDevice) {
    return createSharedContext(aCapabilities, aCapabilitiesChooser, aDevice, null);
  }

  ComponentContext createSharedContext(GLCapabilities aCapabilities, CapabilitiesChooser aCapabilitiesChooser, GraphicsDevice aDevice, GLDrawable aShareContext);

  /**
   * Unlike createContext, which passes null capabilities, the image path fills in
   * getDefaultCapabilities() and a new DefaultCapabilitiesChooser.
   */
  default GLImageDrawable createImageDrawable(int aWidth, int aHeight) {
    GLCapabilities capabilities = getDefaultCapabilities();

    return createImageDrawable(aWidth, aHeight, capabilities);
  }

  default GLImageDrawable createImageDrawable(int aWidth, int aHeight, GLCapabilities aCapabilities) {
    return createImageDrawable(aWidth, aHeight, aCapabilities, new DefaultCapabilitiesChooser());
  }

  default GLImageDrawable createImageDrawable(int aWidth, int aHeight, GLCapabilities aCapabilities, CapabilitiesChooser aCapabilitiesChooser) {
    // Image drawables created through these overloads never share a context.
    return createImageDrawable(aWidth, aHeight, aCapabilities, aCapabilitiesChooser, null);
  }

  /**
   * Creates a GLImageDrawable using the specified capabilities and capabilities chooser.
   *
   * @param width               the width of the drawable to create
   * @param height              the height of the drawable to create
   * @param capabilities        the capabilities to use
   * @param capabilitiesChooser the capabilities chooser
   * @param shareContext        a GLDrawable with which to share a context
   */
  GLImageDrawable createImageDrawable(int width, int height, GLCapabilities capabilities, CapabilitiesChooser capabilitiesChooser, GLDrawable shareContext);

  GLWindowDrawable createWindowDrawable();

  /**
   * Creates a drawable which allows GL operations on a JavaFX thread to be synchronized with JavaFX graphics operations.
   * By default, this is not supported.
   *
   * @return a new JavaFX-compliant drawable
   * @throws UnsupportedOperationException if this binding does not support JavaFX drawables
   */
  default GLDrawable createJavaFXDrawable() {
    throw new UnsupportedOperationException("JavaFX drawables are not supported by this OpenGL binding.");
  }

  /**
   * @see #createJavaFXDrawable()
   */
  default GLDrawable createJavaFXDrawable(int sharedTextureWidth, int sharedTextureHeight) {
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
