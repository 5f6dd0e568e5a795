package com.luciad.view.opengl.binding;

import com.luciad.internal.view.opengl.binding.TLcdNVIDIADriverSettings;

/**
 * Abstract OpenGL binding, giving access to drawable and buffer factories.
 * <p/>
 * This class is part of the application's dynamic binding with a specific version of OpenGL.
 * <p/>
 * By default, initializes with the
 * <code>com.luciad.internal.view.opengl.binding.lwjgl.TLinLWJGLBinding</code> binding.
 */
public abstract class ALcdGLBinding implements com.luciad.internal.view.platform.GraphicsPlatform {
  /**
   * Static, so one allocator is shared by every binding instance.
   */
  private static final BufferAllocator bufferAllocator = new BufferAllocator();

  private static final String lwjglBindingName = "com.luciad.internal.view.opengl.binding.lwjgl.TLinLWJGLBinding";

  private static ALcdGLBinding instance;

  static {
    // On Windows, TLcdNVIDIADriverSettings turns threaded optimizations off unless the retain
    // property is set to any value. Any Throwable is swallowed so that class initialization cannot
    // fail.
    try {
      // Runs once, at class initialization, before any binding is loaded.
      if (System.getProperty("os.name").toLowerCase().contains("windows") &&
          System.getProperty("com.luciad.view.opengl.binding.retainNVIDIAThreadedOptimizationsSetting") == null) {
        new TLcdNVIDIADriverSettings().disableThreadedOptimizations();
      }
    } catch (Throwable t) {
      // The code in the static constructor should never make the application fail
    }

    // Left null so getInstance loads the binding on its first call.
    instance = null;
  }

  /**
   * Returns the instance of the binding object that is used to instantiate most objects
   * used in this package. On first use, the
   * <code>com.luciad.internal.view.opengl.binding.lwjgl.TLinLWJGLBinding</code> implementation is loaded.
   *
   * @return the instance of the binding object
   * @throws GLBindingException if no OpenGL binding is available
   */
  public static ALcdGLBinding getInstance() {
    // Loaded reflectively on first call. A binding that loads but reports itself unavailable is
    // dropped, so the next call tries again.
    if (instance == null) {
      try {
        // The class needs an accessible no-argument constructor; otherwise GLBindingException is
        // thrown.
        instance = (ALcdGLBinding) Class.forName(lwjglBindingName).newInstance();
      } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
        // A class that is not an ALcdGLBinding fails the cast with ClassCastException, which this
        // catch does not cover.
        throw new GLBindingException("Could not find an available OpenGL binding.");
      }
      if (!instance.isAvailable()) {
        instance = null;
        throw new GLBindingException("Could not find an available OpenGL binding.");
      }
    }
    return instance;
  }

  /**
   * Protected: subclasses and package code only. The reflective load needs the subclass's own
   * no-argument constructor to be accessible.
   */
  protected ALcdGLBinding() {
    // only locally constructible
  }

  /**
   * Returns a <code>GLDrawableFactory</code> that allows the creation of
   * (low-level) GL contexts.
   *
   * @return a <code>GLDrawableFactory</code>
   */
  public abstract GLDrawableFactory getGLDrawableFactory();

  /**
   * Returns a <code>BufferFactory</code> for allocating and wrapping buffers.
   *
   * @return a <code>BufferFactory</code>
   */
  public abstract BufferFactory getBufferFactory();

  /**
   * Every binding instance returns the same static allocator.
   */
  public BufferAllocator getBufferAllocator() {
    return bufferAllocator;
  }

  /**
   * Returns the name of the graphics platform.
   *
   * @return the name of the graphics platform, e.g. LWJGL, JOGL, etc.
   */
  @Override
  public abstract String getName();

  /**
   * Returns <code>true</code> if the platform is available.
   *
   * @return <code>true</code> if available, <code>false</code> otherwise.
   */
  @Override
  public abstract boolean isAvailable();
}
