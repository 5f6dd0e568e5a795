package com.luciad.internal.view.platform;

/**
 * Interface that can be used to describe graphics APIs, such as an available
 * OpenCL implementation.
 */
public interface GraphicsPlatform {

  /**
   * Returns the name of the graphics platform.
   * @return the name of the graphics platform.
   */
  String getName();


  /**
   * Returns whether this graphics API is available in the user's system.
   * @return {@code true} if this graphics API is available in the user's system, {@code false} otherwise.
   */
  boolean isAvailable();

}
