package com.luciad.view.opengl;

import com.luciad.view.ILcdTreeLayeredSupport;
import com.luciad.view.opengl.binding.ILcdGLCapabilities;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.awt.GraphicsDevice;

/**
 * A {@link TLcdGLViewCanvas} that paints each frame twice, once for the left and once for the
 * right eye, into the left and right back buffers of a quad-buffered stereo context. The eyes are
 * apart by the eye separation and look at a point at the focal length. When the drawable has no
 * stereo buffers, the view is painted once, as a normal view.
 */
public class TLcdGLViewCanvasStereo extends TLcdGLViewCanvas {

  private final StereoViewPainter stereoViewPainter;

  /**
   * Creates a stereo view. It requests stereo buffers with the given capabilities or, without
   * them, with the default capabilities of a view.
   */
  public TLcdGLViewCanvasStereo(int aWidth, int aHeight, ILcdGLCapabilities aCapabilities, GraphicsDevice aGraphicsDevice,
                                ILcdGLDrawable aShareWith, ILcdTreeLayeredSupport aTreeLayeredSupport) throws UnsatisfiedLinkError {
    // Stereo is requested through a static helper because nothing can run in this constructor
    // before the super call.
    super(aWidth, aHeight, createStereoCapabilities(aCapabilities), aGraphicsDevice, aShareWith, aTreeLayeredSupport);
    stereoViewPainter = new StereoViewPainter();
    // Replaces the view's paint function. Focal length and eye separation live in this painter.
    setPaintFunction(stereoViewPainter);
  }

  private static ILcdGLCapabilities createStereoCapabilities(ILcdGLCapabilities aCapabilities) {
    // The stereo flag is set on the clone, not on aCapabilities itself. Without capabilities, the
    // view defaults are used.
    ILcdGLCapabilities capabilities = aCapabilities != null ? (ILcdGLCapabilities) aCapabilities.clone() : createDefaultCapabilities();
    capabilities.setStereo(true);
    return capabilities;
  }

  public double getFocalLength() {
    return stereoViewPainter.getFocalLength();
  }

  public void setFocalLength(double aFocalLength) {
    stereoViewPainter.setFocalLength(aFocalLength);
    // Repaints so the new value shows on the next frame.
    repaint();
  }

  public double getEyeSeparation() {
    return stereoViewPainter.getEyeSeparation();
  }

  public void setEyeSeparation(double aEyeSeparation) {
    stereoViewPainter.setEyeSeparation(aEyeSeparation);
    repaint();
  }
}
