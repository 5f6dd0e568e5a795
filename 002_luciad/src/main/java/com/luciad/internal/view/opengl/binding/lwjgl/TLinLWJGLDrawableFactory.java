package com.luciad.internal.view.opengl.binding.lwjgl;

import com.luciad.view.opengl.binding.GLDrawableFactory;
import com.luciad.view.opengl.binding.GLWindowDrawable;
import com.luciad.view.opengl.binding.ILcdGLCapabilities;
import com.luciad.view.opengl.binding.ILcdGLCapabilitiesChooser;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLOffScreenDrawable;
import com.luciad.view.opengl.binding.TLcdGLDrawableHolder;

import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;

/**
 * Creates GLX drawables on the binding's display: AWT canvases for on-screen use and pbuffers for
 * off-screen use. The chooser picks among the configurations the display offers for each.
 */
class TLinLWJGLDrawableFactory implements GLDrawableFactory {

  @Override
  public ILcdGLCapabilities createGLCapabilities() {
    return new TLinLWJGLCapabilities();
  }

  @Override
  public TLcdGLDrawableHolder createGLDrawable(ILcdGLCapabilities aCapabilities, ILcdGLCapabilitiesChooser aCapabilitiesChooser,
                                               GraphicsDevice aDevice, ILcdGLDrawable aShareWith) {
    GraphicsDevice device = aDevice != null ? aDevice : GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
    GraphicsConfiguration configuration = device.getDefaultConfiguration();
    TLinGLXDisplay display = TLinGLXDisplay.getInstance();
    ILcdGLCapabilities[] chosen = new ILcdGLCapabilities[1];
    long config = display.chooseConfig(aCapabilities, aCapabilitiesChooser, configuration.getColorModel().getPixelSize(), chosen);
    TLinLWJGLCanvasDrawable drawable = new TLinLWJGLCanvasDrawable(display, config, chosen[0], aShareWith, configuration);
    return new TLcdGLDrawableHolder(drawable.getCanvas(), drawable);
  }

  /**
   * The same as createGLDrawable: every drawable shares with the given one.
   */
  @Override
  public TLcdGLDrawableHolder createSharedGLDrawable(ILcdGLCapabilities aCapabilities, ILcdGLCapabilitiesChooser aCapabilitiesChooser,
                                                     GraphicsDevice aDevice, ILcdGLDrawable aShareWith) {
    return createGLDrawable(aCapabilities, aCapabilitiesChooser, aDevice, aShareWith);
  }

  @Override
  public ILcdGLOffScreenDrawable createGLOffScreenDrawable(int aWidth, int aHeight, ILcdGLCapabilities aCapabilities,
                                                           ILcdGLCapabilitiesChooser aCapabilitiesChooser, ILcdGLDrawable aShareWith) {
    TLinGLXDisplay display = TLinGLXDisplay.getInstance();
    ILcdGLCapabilities[] chosen = new ILcdGLCapabilities[1];
    // An off-screen image can be made transparent at any time, so its buffer always has alpha.
    ILcdGLCapabilities requested = (ILcdGLCapabilities) (aCapabilities != null ? aCapabilities : createGLCapabilities()).clone();
    requested.setAlphaBits(Math.max(requested.getAlphaBits(), 8));
    long config = display.chooseConfig(requested, aCapabilitiesChooser, 0, chosen);
    return new TLinLWJGLOffScreenDrawable(display, config, chosen[0], aShareWith, aWidth, aHeight);
  }

  @Override
  public GLWindowDrawable createWindowDrawable() {
    throw new UnsupportedOperationException("The LWJGL binding draws on-screen through createGLDrawable");
  }
}
