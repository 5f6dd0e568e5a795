package com.luciad.internal.view.opengl.binding.lwjgl;

import com.luciad.view.gl.trace.GLInfo;
import com.luciad.view.opengl.binding.GLContext;
import com.luciad.view.opengl.binding.GLPaintListener;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLCapabilities;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLEventListener;
import com.luciad.view.opengl.binding.ILcdGLU;
import com.luciad.view.opengl.binding.TLcdGLException;
import org.lwjgl.opengl.GL;

import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import static org.lwjgl.opengl.GLX.glXDestroyContext;
import static org.lwjgl.opengl.GLX.glXGetCurrentContext;
import static org.lwjgl.opengl.GLX.glXGetCurrentDrawable;
import static org.lwjgl.opengl.GLX13.glXGetCurrentReadDrawable;
import static org.lwjgl.opengl.GLX13.glXMakeContextCurrent;

/**
 * A GLX context of the binding's display, with the event listeners it renders for. Subclasses
 * give the GLX drawable (window or pbuffer) the context renders into.
 */
abstract class ALinLWJGLDrawable implements ILcdGLDrawable {

  private final TLinGLXDisplay fDisplay;
  private final ILcdGLCapabilities fCapabilities;
  private long fContext;
  private ILcdGL fGL = new TLinLWJGLGL();
  private final ILcdGLU fGLU = new TLinLWJGLGLU(this);
  private GLContext fGLContext = new Context();
  private final List<ILcdGLEventListener> fListeners = new CopyOnWriteArrayList<>();
  private final List<GLPaintListener> fPaintListeners = new CopyOnWriteArrayList<>();
  private boolean fInitialized;
  private int fViewportWidth = -1;
  private int fViewportHeight = -1;
  private Properties fGLInformation;
  // A GLX context is current in one thread at a time: other threads wait in makeContextCurrent.
  private final ReentrantLock fCurrentLock = new ReentrantLock();

  ALinLWJGLDrawable(TLinGLXDisplay aDisplay, long aConfig, ILcdGLCapabilities aCapabilities, ILcdGLDrawable aShareWith) {
    fDisplay = aDisplay;
    fCapabilities = aCapabilities;
    fContext = aDisplay.createContext(aConfig, shareContext(aShareWith));
  }

  /**
   * 0 means no sharing. Otherwise the other drawable must be of this binding and not destroyed,
   * since its GLX context handle is passed to createContext.
   */
  private static long shareContext(ILcdGLDrawable aShareWith) {
    if (aShareWith == null) {
      return 0L;
    }
    if (!(aShareWith instanceof ALinLWJGLDrawable)) {
      throw new IllegalArgumentException("Can only share with a drawable of the same OpenGL binding: " + aShareWith);
    }
    long context = ((ALinLWJGLDrawable) aShareWith).fContext;
    if (context == 0L) {
      throw new IllegalArgumentException("Cannot share with a destroyed drawable");
    }
    return context;
  }

  /**
   * Returns the GLX drawable to render into, locking it if needed, or 0 when there is none now.
   */
  abstract long lockGLXDrawable();

  abstract void unlockGLXDrawable();

  TLinGLXDisplay getDisplay() {
    return fDisplay;
  }

  @Override
  public void addGLEventListener(ILcdGLEventListener aListener) {
    fListeners.add(aListener);
  }

  @Override
  public void removeGLEventListener(ILcdGLEventListener aListener) {
    fListeners.remove(aListener);
  }

  @Override
  public void addPaintListener(GLPaintListener aListener) {
    fPaintListeners.add(aListener);
  }

  @Override
  public void removePaintListener(GLPaintListener aListener) {
    fPaintListeners.remove(aListener);
  }

  @Override
  public ILcdGL getGL() {
    return fGL;
  }

  @Override
  public void setGL(ILcdGL aGL) {
    fGL = aGL;
  }

  @Override
  public ILcdGLU getGLU() {
    return fGLU;
  }

  @Override
  public GLContext getContext() {
    return fGLContext;
  }

  @Override
  public void setContext(GLContext aContext) {
    fGLContext = aContext;
  }

  @Override
  public boolean canMakeCurrent() {
    return fContext != 0L && getContext() != null;
  }

  @Override
  public boolean isInitialized() {
    return fInitialized;
  }

  @Override
  public ILcdGLCapabilities getCapabilities() {
    return fCapabilities;
  }

  /**
   * Gathered from the live context at init, or on a call before that, with the context made
   * current for the query when it is not current yet; the information of a context does not change.
   */
  @Override
  public Properties getGLInformation() {
    if (fGLInformation == null) {
      if (!isContextCurrent() && !canMakeCurrent()) {
        throw new TLcdGLException("The OpenGL context cannot be made current to query its information");
      }
      runCurrent(this::gatherGLInformation);
    }
    // Returns a copy, so callers cannot change the cached information.
    return (Properties) fGLInformation.clone();
  }

  private void gatherGLInformation() {
    Properties information = GLInfo.describe(this);
    // The GLU calls are computed by TLinLWJGLGLU, which follows GLU 1.3.
    information.setProperty("glu.version", "1.3");
    information.setProperty("glu.version.major", "1");
    information.setProperty("glu.version.minor", "3");
    fGLInformation = information;
  }

  /**
   * Calls the listeners, with this context current: init the first time, reshape (after setting
   * the viewport) when the size differs from the last call, then display and the paint listeners.
   */
  void render(int aWidth, int aHeight) {
    if (!fInitialized) {
      // Set before the listeners' init runs, so an exception in one init does not make the next
      // render call init on every listener again.
      fInitialized = true;
      // Gathered before init, so listeners can call getGLInformation without another make-current.
      gatherGLInformation();
      for (ILcdGLEventListener listener : fListeners) {
        listener.init(this);
      }
    }
    // The sizes start at -1, so the first render always sets the viewport and calls reshape.
    if (aWidth != fViewportWidth || aHeight != fViewportHeight) {
      fViewportWidth = aWidth;
      fViewportHeight = aHeight;
      getGL().glViewport(0, 0, aWidth, aHeight);
      for (ILcdGLEventListener listener : fListeners) {
        listener.reshape(this, 0, 0, aWidth, aHeight);
      }
    }
    for (ILcdGLEventListener listener : fListeners) {
      listener.display(this);
    }
    for (GLPaintListener listener : fPaintListeners) {
      listener.painted(this);
    }
  }

  boolean isContextCurrent() {
    return fContext != 0L && glXGetCurrentContext() == fContext;
  }

  void makeContextCurrent() {
    if (fContext == 0L) {
      throw new TLcdGLException("The drawable has been destroyed");
    }
    // The context lock is taken before the drawable lock and released after it. Each failure path
    // releases what it took before throwing, so the caller never holds them after an exception.
    fCurrentLock.lock();
    long drawable = lockGLXDrawable();
    if (drawable == 0L) {
      fCurrentLock.unlock();
      throw new TLcdGLException("The drawable has no window or buffer to render into now");
    }
    if (!glXMakeContextCurrent(fDisplay.getDisplay(), drawable, drawable, fContext)) {
      unlockGLXDrawable();
      fCurrentLock.unlock();
      throw new TLcdGLException("Could not make the OpenGL context current");
    }
    // LWJGL dispatches GL calls through capabilities held per thread. They are set only after the
    // context is current and cleared again in releaseContext.
    GL.setCapabilities(fDisplay.getGLCapabilities());
  }

  void releaseContext() {
    // Must run on the thread that made the context current. ReentrantLock.unlock throws
    // IllegalMonitorStateException on a thread that does not hold the lock.
    glXMakeContextCurrent(fDisplay.getDisplay(), 0L, 0L, 0L);
    GL.setCapabilities(null);
    unlockGLXDrawable();
    fCurrentLock.unlock();
  }

  /**
   * The context and drawables current on this thread, so that a nested use of another context
   * (e.g. an off-screen display inside an on-screen one) can put them back afterwards.
   */
  private long[] currentState() {
    return new long[]{glXGetCurrentContext(), glXGetCurrentDrawable(), glXGetCurrentReadDrawable()};
  }

  private void restore(long[] aState) {
    // This context is always released first, then the context that was current before (if any) is
    // made current again with its own drawables.
    releaseContext();
    if (aState[0] != 0L) {
      glXMakeContextCurrent(fDisplay.getDisplay(), aState[1], aState[2], aState[0]);
      GL.setCapabilities(fDisplay.getGLCapabilities());
    }
  }

  /**
   * Runs the action with this context current: as is when it is current already, otherwise made
   * current for the action and the previous state put back afterwards.
   */
  void runCurrent(Runnable aAction) {
    // When the context is already current, nothing is saved or released, so nested calls keep the
    // context current for the outer caller.
    if (isContextCurrent()) {
      aAction.run();
      return;
    }
    long[] previous = currentState();
    makeContextCurrent();
    try {
      aAction.run();
    } finally {
      restore(previous);
    }
  }

  /**
   * Calls dispose on the listeners if the context can be made current, then destroys the context.
   */
  @Override
  public void destroy() {
    if (fContext == 0L) {
      return;
    }
    try {
      // Dispose is only called when init ran.
      if (fInitialized && (isContextCurrent() || canMakeCurrent())) {
        runCurrent(() -> {
          for (ILcdGLEventListener listener : fListeners) {
            listener.dispose(this);
          }
        });
      }
    } finally {
      // Runs even when a dispose throws. The context is released before it is destroyed, and
      // fContext = 0 turns later destroy calls into no-ops and makes canMakeCurrent false.
      if (isContextCurrent()) {
        releaseContext();
      }
      glXDestroyContext(fDisplay.getDisplay(), fContext);
      fContext = 0L;
      fInitialized = false;
    }
  }

  /**
   * The GLContext of this drawable: makeCurrent locks the drawable and binds the context to this
   * thread until release.
   */
  private class Context implements GLContext {
    @Override
    public void makeCurrent() {
      makeContextCurrent();
    }

    @Override
    public void release() {
      // Releases only when this thread holds the context current, so it does nothing otherwise and
      // never unlocks locks it does not hold.
      if (isContextCurrent()) {
        releaseContext();
      }
    }

    @Override
    public boolean isCurrent() {
      return isContextCurrent();
    }
  }
}
