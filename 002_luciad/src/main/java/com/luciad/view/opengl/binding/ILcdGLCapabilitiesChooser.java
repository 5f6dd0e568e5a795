package com.luciad.view.opengl.binding;

/**
 * Chooses, among the capabilities a device offers, the one to use for a drawable.
 */
public interface ILcdGLCapabilitiesChooser {

  /**
   * Returns the index in <code>aAvailableCapabilities</code> of the chosen capabilities.
   *
   * @param aRequestedCapabilities      the capabilities asked for
   * @param aAvailableCapabilities      the capabilities the device offers; entries may be null
   * @param aWindowSystemRecommendation the index the window system recommends, or -1
   */
  int choose(ILcdGLCapabilities aRequestedCapabilities, ILcdGLCapabilities[] aAvailableCapabilities, int aWindowSystemRecommendation);
}
