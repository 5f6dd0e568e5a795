package com.luciad.view.opengl;

import com.luciad.view.ILcdTreeLayeredSupport;
import com.luciad.view.opengl.binding.ILcdGLCapabilities;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.awt.GraphicsDevice;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A stereo-supporting version of {@link TLcdGLViewJPanel}.
 */
public class TLcdGLViewJPanelStereo extends TLcdGLViewJPanel {

  /**
   * Creates a new TLcdGLViewJPanelStereo.
   *
   * @throws UnsatisfiedLinkError when the platform-dependent libraries can not be found for the current configuration.
   */
  public TLcdGLViewJPanelStereo() throws UnsatisfiedLinkError {
    super();
  }

  /**
   * Creates a new TLcdGLViewJPanelStereo with the given size.
   *
   * @param aWidth  the size in pixels.
   * @param aHeight the size in pixels.
   * @throws UnsatisfiedLinkError when the platform-dependent libraries can not be found for the current configuration.
   */
  public TLcdGLViewJPanelStereo(int aWidth, int aHeight) throws UnsatisfiedLinkError {
    super(aWidth, aHeight);
  }

  /**
   * Creates a new TLcdGLViewJPanelStereo with the given capabilities.
   *
   * @param aCapabilities the capabilities of the OpenGL implementation
   * @throws UnsatisfiedLinkError when the platform-dependent libraries can not be found for the current configuration.
   */
  public TLcdGLViewJPanelStereo(ILcdGLCapabilities aCapabilities) throws UnsatisfiedLinkError {
    super(aCapabilities);
  }

  /**
   * Creates a new TLcdGLViewJPanelStereo with the given size and capabilities.
   *
   * @param aWidth        the size in pixels.
   * @param aHeight       the size in pixels.
   * @param aCapabilities the capabilities of the OpenGL implementation.
   * @throws UnsatisfiedLinkError when the platform-dependent libraries can not be found for the current configuration.
   */
  public TLcdGLViewJPanelStereo(int aWidth, int aHeight, ILcdGLCapabilities aCapabilities) throws UnsatisfiedLinkError {
    super(aWidth, aHeight, aCapabilities);
  }

  /**
   * Creates a new TLcdGLViewJPanelStereo with the given size, capabilities, and graphics device.
   *
   * @param aWidth          the size in pixels.
   * @param aHeight         the size in pixels.
   * @param aCapabilities   the capabilities of the OpenGL implementation.
   * @param aGraphicsDevice the graphics display device to render onto.
   * @throws UnsatisfiedLinkError when the platform-dependent libraries can not be found for the current configuration.
   */
  public TLcdGLViewJPanelStereo(int aWidth, int aHeight, ILcdGLCapabilities aCapabilities, GraphicsDevice aGraphicsDevice) throws UnsatisfiedLinkError {
    super(aWidth, aHeight, aCapabilities, aGraphicsDevice);
  }

  /**
   * Creates a new TLcdGLViewJPanelStereo with the given size, capabilities, and graphics device.
   *
   * @param aWidth          the size in pixels.
   * @param aHeight         the size in pixels.
   * @param aCapabilities   the capabilities of the OpenGL implementation.
   * @param aGraphicsDevice the graphics display device to render onto.
   * @param aShareWith      An instance of ILcdGLDrawable with which to share resources
   * @throws UnsatisfiedLinkError when the platform-dependent libraries can not be found for the current configuration.
   */
  public TLcdGLViewJPanelStereo(int aWidth, int aHeight, ILcdGLCapabilities aCapabilities, GraphicsDevice aGraphicsDevice, ILcdGLDrawable aShareWith) throws UnsatisfiedLinkError {
    super(aWidth, aHeight, aCapabilities, aGraphicsDevice, aShareWith);
  }

  /**
   * Creates a new TLcdGLViewJPanelStereo with the given size, capabilities, tree layered
   * support, and graphics device.
   *
   * @param aWidth            the size in pixels.
   * @param aHeight           the size in pixels.
   * @param aCapabilities     the capabilities of the OpenGL implementation.
   * @param aGraphicsDevice   the graphics display device to render onto.
   * @param aShareWith        An instance of ILcdGLDrawable with which to share resources
   * @param aTreeLayeredModel the tree layered model
   * @throws UnsatisfiedLinkError when the platform-dependent libraries can not be found for the current configuration.
   */
  public TLcdGLViewJPanelStereo(int aWidth, int aHeight, ILcdGLCapabilities aCapabilities, GraphicsDevice aGraphicsDevice, ILcdGLDrawable aShareWith,
                                ILcdTreeLayeredSupport aTreeLayeredModel) throws UnsatisfiedLinkError {
    super(aWidth, aHeight, aCapabilities, aGraphicsDevice, aShareWith, aTreeLayeredModel);
  }

  @Override
  protected TLcdGLViewCanvas doCreateWrappedGLView(int aWidth, int aHeight,
                                                   ILcdGLCapabilities aCapabilities,
                                                   GraphicsDevice aGraphicsDevice,
                                                   ILcdGLDrawable aShareWith) {
    // Both creation paths funnel into the six-argument overload, so a panel built without tree
    // layered support still gets a stereo canvas with a null model.
    return doCreateWrappedGLView(aWidth, aHeight, aCapabilities, aGraphicsDevice, aShareWith, null);
  }

  @Override
  protected TLcdGLViewCanvas doCreateWrappedGLView(int aWidth, int aHeight,
                                                   ILcdGLCapabilities aCapabilities,
                                                   GraphicsDevice aGraphicsDevice,
                                                   ILcdGLDrawable aShareWith,
                                                   ILcdTreeLayeredSupport aTreeLayeredModel) {
    // The canvas is always the stereo subclass, which is what lets the focal length and eye
    // separation accessors below reach it through the instanceof checks.
    TLcdGLViewCanvasStereo viewCanvas = new TLcdGLViewCanvasStereo(aWidth,
                                                                   aHeight,
                                                                   aCapabilities,
                                                                   aGraphicsDevice,
                                                                   aShareWith,
                                                                   aTreeLayeredModel);
    // Camera changes happen on the wrapped canvas, so without this listener the panel would not
    // repaint when the camera moves.
    viewCanvas.getCamera().addChangeListener(new RepaintOnChangeListener());
    // Setting the background to its own value pushes the panel's current background onto the newly
    // created canvas.
    setBackground(getBackground());
    return viewCanvas;
  }

  /**
   * Inner class so that repaint is called on the enclosing panel, not on the canvas or the camera.
   */
  private class RepaintOnChangeListener implements ChangeListener {

    @Override
    public void stateChanged(ChangeEvent e) {
      repaint();
    }
  }

  /**
   * Returns the focal length for stereo viewing.
   *
   * @return the focal length for stereo viewing
   *
   * @see TLcdGLViewCanvasStereo#getFocalLength()
   */
  public double getFocalLength() {
    // The canvas field may hold a non-stereo canvas (for instance while the superclass constructor
    // is still running), so 0.0 is returned instead of throwing.
    if (fGLViewCanvas instanceof TLcdGLViewCanvasStereo) {
      return ((TLcdGLViewCanvasStereo) fGLViewCanvas).getFocalLength();
    }
    return 0.0;
  }

  /**
   * Sets the focal length for stereo viewing.
   *
   * @param aFlength the desired focal length
   *
   * @see TLcdGLViewCanvasStereo#setFocalLength(double)
   */
  public void setFocalLength(double aFlength) {
    // When the canvas is not a stereo canvas the value is silently dropped; a later getter call
    // then returns 0.0, not the value that was set.
    if (fGLViewCanvas instanceof TLcdGLViewCanvasStereo) {
      ((TLcdGLViewCanvasStereo) fGLViewCanvas).setFocalLength(aFlength);
    }
  }

  /**
   * Returns the eye separation for stereo viewing.
   *
   * @return the eye separation for stereo viewing
   *
   * @see TLcdGLViewCanvasStereo#getEyeSeparation()
   */
  public double getEyeSeparation() {
    // Same fallback as the focal length getter: 0.0 when there is no stereo canvas.
    if (fGLViewCanvas instanceof TLcdGLViewCanvasStereo) {
      return ((TLcdGLViewCanvasStereo) fGLViewCanvas).getEyeSeparation();
    }
    return 0.0;
  }

  /**
   * Sets the eye separation for stereo viewing.
   *
   * @param aEyeSep the desired eye separation
   *
   * @see TLcdGLViewCanvasStereo#setEyeSeparation(double)
   */
  public void setEyeSeparation(double aEyeSep) {
    // Ignored without a stereo canvas, matching the focal length setter.
    if (fGLViewCanvas instanceof TLcdGLViewCanvasStereo) {
      ((TLcdGLViewCanvasStereo) fGLViewCanvas).setEyeSeparation(aEyeSep);
    }
  }
}
