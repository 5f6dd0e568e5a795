package com.luciad.view.opengl.binding;

/**
 * Thrown by a capabilities chooser that cannot select any of the available capabilities.
 */
public class CapabilitiesException extends TLcdGLException {

  /**
   * Takes a message only; no cause can be attached.
   */
  public CapabilitiesException(String aMessage) {
    super(aMessage);
  }
}
