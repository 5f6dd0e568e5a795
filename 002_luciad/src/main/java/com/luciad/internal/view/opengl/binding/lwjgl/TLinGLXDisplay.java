package com.luciad.internal.view.opengl.binding.lwjgl;

import com.luciad.view.opengl.binding.ILcdGLCapabilities;
import com.luciad.view.opengl.binding.ILcdGLCapabilitiesChooser;
import com.luciad.view.opengl.binding.TLcdGLCapabilitiesChooser;
import com.luciad.view.opengl.binding.TLcdGLException;
import org.lwjgl.PointerBuffer;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GLCapabilities;
import org.lwjgl.opengl.GLXCapabilities;
import org.lwjgl.system.linux.X11;
import org.lwjgl.system.linux.XVisualInfo;

import java.util.ArrayList;
import java.util.List;

import static org.lwjgl.opengl.GLX.*;
import static org.lwjgl.opengl.GLX13.*;

/**
 * The one X display connection all drawables of the binding use, so that every GLX context can
 * share lists and textures with every other. It lists the frame buffer configurations the display
 * offers and creates contexts from them. On-screen drawables render into the X window of their AWT
 * canvas through this connection; off-screen drawables render into pbuffers.
 */
final class TLinGLXDisplay {

  /**
   * Attribute token for the multisample count, read per configuration in capabilities() and
   * reported as getSampleCount().
   */
  private static final int GLX_SAMPLES = 100001;

  /**
   * Created once under the class lock in getInstance() and kept for the life of the process; the X
   * connection is never closed here.
   */
  private static TLinGLXDisplay sInstance;

  private final long fDisplay;
  private final int fScreen;
  private final GLXCapabilities fGLXCapabilities;
  /**
   * Set lazily, and only under this object's lock, in getGLCapabilities().
   */
  private GLCapabilities fGLCapabilities;

  private TLinGLXDisplay(long aDisplay) {
    fDisplay = aDisplay;
    fScreen = X11.XDefaultScreen(aDisplay);
    fGLXCapabilities = GL.createCapabilitiesGLX(aDisplay, fScreen);
  }

  /**
   * Opens the display named by the DISPLAY environment variable on first use.
   *
   * @throws TLcdGLException if there is no X display to connect to
   */
  static synchronized TLinGLXDisplay getInstance() {
    if (sInstance == null) {
      // A null name makes Xlib use the DISPLAY environment variable; 0 comes back when that is
      // unset or cannot be reached.
      long display = X11.XOpenDisplay((CharSequence) null);
      if (display == 0L) {
        // The message shows "null" when DISPLAY is unset.
        throw new TLcdGLException("Cannot open the X display \"" + System.getenv("DISPLAY") + "\"");
      }
      sInstance = new TLinGLXDisplay(display);
    }
    return sInstance;
  }

  long getDisplay() {
    return fDisplay;
  }

  GLXCapabilities getGLXCapabilities() {
    return fGLXCapabilities;
  }

  /**
   * The LWJGL function table. Every context of this display uses the same driver, so one table,
   * made the first time a context is current, serves them all.
   */
  synchronized GLCapabilities getGLCapabilities() {
    if (fGLCapabilities == null) {
      // LWJGL builds this table from the context current on the calling thread, so the first call
      // must happen while one of this display's contexts is current.
      fGLCapabilities = GL.createCapabilities();
    }
    return fGLCapabilities;
  }

  /**
   * Picks the frame buffer configuration for a drawable: the chooser gets the capabilities of
   * every RGBA true-color configuration that can draw into a window of the given depth (on-screen)
   * or into a pbuffer of 8-bit channels (off-screen), and GLX's own first pick as recommendation.
   *
   * @param aWindowDepth the depth of the AWT windows to draw into, or 0 for an off-screen drawable
   * @return the configuration, and its capabilities in <code>aChosenSFCT[0]</code>
   */
  long chooseConfig(ILcdGLCapabilities aRequested, ILcdGLCapabilitiesChooser aChooser, int aWindowDepth,
                    ILcdGLCapabilities[] aChosenSFCT) {
    boolean onScreen = aWindowDepth > 0;
    // A null request means the defaults of TLinLWJGLCapabilities: 8-bit RGB, 24-bit depth,
    // double-buffered, mono.
    ILcdGLCapabilities requested = aRequested != null ? aRequested : new TLinLWJGLCapabilities();
    ILcdGLCapabilitiesChooser chooser = aChooser != null ? aChooser : new TLcdGLCapabilitiesChooser();
    int drawableType = onScreen ? GLX_WINDOW_BIT : GLX_PBUFFER_BIT;
    int[] attributes = {
        GLX_DRAWABLE_TYPE, drawableType,
        GLX_RENDER_TYPE, GLX_RGBA_BIT,
        GLX_X_VISUAL_TYPE, GLX_TRUE_COLOR,
        GLX_STEREO, requested.isStereo() ? 1 : 0,
        0};
    PointerBuffer all = glXChooseFBConfig(fDisplay, fScreen, attributes);
    // glXChooseFBConfig gives null when nothing matches, so only a stereo request gets a second
    // try.
    if (all == null && requested.isStereo()) {
      // No stereo configuration on this display: a mono one
      attributes[7] = 0;
      all = glXChooseFBConfig(fDisplay, fScreen, attributes);
    }
    if (all == null) {
      throw new TLcdGLException("The X display offers no RGBA OpenGL configuration");
    }
    List<Long> configs = new ArrayList<>();
    List<ILcdGLCapabilities> available = new ArrayList<>();
    for (int i = 0; i < all.remaining(); i++) {
      long config = all.get(i);
      // visualDepth() returns -1 for a configuration without an X visual, so such a configuration
      // is always skipped on-screen.
      if (onScreen && visualDepth(config) != aWindowDepth) {
        continue;
      }
      // Off-screen pixels are read back as 8 bits a channel; deeper formats only tie with those.
      if (!onScreen && attribute(config, GLX_RED_SIZE) > 8) {
        continue;
      }
      configs.add(config);
      available.add(capabilities(config, onScreen));
    }
    // Freed only after every handle has been copied into configs; configs and available keep the
    // same order, so one index serves both.
    X11.nXFree(all.address());
    if (configs.isEmpty()) {
      throw new TLcdGLException("The X display offers no OpenGL configuration for " + (onScreen ? "windows of depth " + aWindowDepth : "pbuffers"));
    }
    // The recommendation is -1 when GLX finds no match for the request, or when all its matches
    // were filtered out above.
    int index = chooser.choose(requested, available.toArray(new ILcdGLCapabilities[0]), recommendation(requested, drawableType, configs));
    if (index < 0 || index >= configs.size()) {
      throw new TLcdGLException("The capabilities chooser returned an invalid index: " + index);
    }
    // Out-parameter: the caller receives the capabilities that belong to the returned
    // configuration.
    aChosenSFCT[0] = available.get(index);
    return configs.get(index);
  }

  /**
   * Creates a compatibility-profile context on the configuration, sharing lists and textures
   * with <code>aShareWith</code> unless that is 0.
   */
  long createContext(long aConfig, long aShareWith) {
    // The last argument asks for direct rendering; a 0 share context creates an unshared one.
    long context = glXCreateNewContext(fDisplay, aConfig, GLX_RGBA_TYPE, aShareWith, true);
    if (context == 0L) {
      throw new TLcdGLException("Could not create an OpenGL context");
    }
    return context;
  }

  private int recommendation(ILcdGLCapabilities aRequested, int aDrawableType, List<Long> aConfigs) {
    // The requested sizes act as minimums, and GLX sorts its matches best first. A request for 0
    // alpha or 0 stencil bits therefore accepts any size.
    PointerBuffer best = glXChooseFBConfig(fDisplay, fScreen, new int[]{
        GLX_DRAWABLE_TYPE, aDrawableType,
        GLX_RENDER_TYPE, GLX_RGBA_BIT,
        GLX_X_VISUAL_TYPE, GLX_TRUE_COLOR,
        GLX_RED_SIZE, aRequested.getRedBits(),
        GLX_GREEN_SIZE, aRequested.getGreenBits(),
        GLX_BLUE_SIZE, aRequested.getBlueBits(),
        GLX_ALPHA_SIZE, aRequested.getAlphaBits(),
        GLX_DEPTH_SIZE, aRequested.getDepthBits(),
        GLX_STENCIL_SIZE, aRequested.getStencilBits(),
        GLX_DOUBLEBUFFER, aRequested.isDoubleBuffered() ? 1 : 0,
        0});
    if (best == null) {
      return -1;
    }
    int index = -1;
    // Takes the first of GLX's sorted matches that also survived the filters in chooseConfig; the
    // loop stops at the first hit.
    for (int i = 0; i < best.remaining() && index < 0; i++) {
      index = aConfigs.indexOf(best.get(i));
    }
    X11.nXFree(best.address());
    return index;
  }

  private ILcdGLCapabilities capabilities(long aConfig, boolean aOnScreen) {
    TLinLWJGLCapabilities caps = new TLinLWJGLCapabilities();
    caps.setRedBits(attribute(aConfig, GLX_RED_SIZE));
    caps.setGreenBits(attribute(aConfig, GLX_GREEN_SIZE));
    caps.setBlueBits(attribute(aConfig, GLX_BLUE_SIZE));
    caps.setAlphaBits(attribute(aConfig, GLX_ALPHA_SIZE));
    caps.setDepthBits(attribute(aConfig, GLX_DEPTH_SIZE));
    caps.setStencilBits(attribute(aConfig, GLX_STENCIL_SIZE));
    caps.setAccumRedBits(attribute(aConfig, GLX_ACCUM_RED_SIZE));
    caps.setAccumGreenBits(attribute(aConfig, GLX_ACCUM_GREEN_SIZE));
    caps.setAccumBlueBits(attribute(aConfig, GLX_ACCUM_BLUE_SIZE));
    caps.setAccumAlphaBits(attribute(aConfig, GLX_ACCUM_ALPHA_SIZE));
    caps.setDoubleBuffered(attribute(aConfig, GLX_DOUBLEBUFFER) != 0);
    caps.setStereo(attribute(aConfig, GLX_STEREO) != 0);
    caps.setSampleCount(attribute(aConfig, GLX_SAMPLES));
    // Only GLX_SLOW_CONFIG counts as unaccelerated; GLX_NONE and GLX_NON_CONFORMANT_CONFIG both
    // report true.
    caps.setHardwareAccelerated(attribute(aConfig, GLX_CONFIG_CAVEAT) != GLX_SLOW_CONFIG);
    caps.setOnscreen(aOnScreen);
    return caps;
  }

  /**
   * The return code is not checked; if the query fails, the result is the array's initial 0.
   */
  private int attribute(long aConfig, int aAttribute) {
    int[] value = new int[1];
    glXGetFBConfigAttrib(fDisplay, aConfig, aAttribute, value);
    return value[0];
  }

  /**
   * Returns -1 when the configuration has no X visual; any visual that is obtained is freed before
   * returning.
   */
  private int visualDepth(long aConfig) {
    XVisualInfo visual = glXGetVisualFromFBConfig(fDisplay, aConfig);
    if (visual == null) {
      return -1;
    }
    int depth = visual.depth();
    X11.nXFree(visual.address());
    return depth;
  }
}
