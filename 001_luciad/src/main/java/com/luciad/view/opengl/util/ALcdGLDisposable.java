package com.luciad.view.opengl.util;

import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLEventListener;

import java.lang.ref.WeakReference;

/**
 * Abstract base class for objects that can be disposed of.
 * <p/>
 * This implementation registers a finalize method that ensures that the object is disposed of
 * properly during garbage collection, even if the user did not explicitly dispose of the object.
 * <p/>
 * In order for this to work, the method {@link #setGLDrawable(com.luciad.view.opengl.binding.ILcdGLDrawable)}
 * must be called with the relevant {@link com.luciad.view.opengl.binding.ILcdGLDrawable ILcdGLDrawable}.
 * This method should be called soon after this objects was created.
 */
public abstract class ALcdGLDisposable implements ILcdGLDisposable {

  static {
    // Forces the nested listener class to load and initialise with this class, before any
    // finalizer has to create a listener.
    DisposeListener.markReady();
  }

  private boolean disposed = false;
  /**
   * Weak so that this object never keeps the drawable alive; if the drawable is collected first,
   * finalize has nothing to dispose with.
   */
  private WeakReference drawableRef;

  public boolean isDisposed() {
    return disposed;
  }

  /**
   * Disposes of this object using the given {@link com.luciad.view.opengl.binding.ILcdGLDrawable ILcdGLDrawable}.
   * This implementation does not have to worry about whether or not the object has already been disposed of; this
   * is guaranteed by this implementation. Thus, this method is called at most once by this subclass and can
   * therefore be left empty if there is nothing to dispose of.
   *
   * @param aGLDrawable the {@link com.luciad.view.opengl.binding.ILcdGLDrawable ILcdGLDrawable} to dispose this object with.
   */
  protected abstract void doDispose(ILcdGLDrawable aGLDrawable);

  /**
   * Idempotent: the flag is set only after doDispose returns, so an exception from doDispose
   * leaves the object undisposed and a later call retries.
   */
  public final void dispose(ILcdGLDrawable aGLDrawable) {
    if (isDisposed()) {
      return;
    }
    doDispose(aGLDrawable);
    disposed = true;
  }

  /**
   * Sets the {@link com.luciad.view.opengl.binding.ILcdGLDrawable ILcdGLDrawable} that this object should
   * be disposed with, in case that this object was not explicitly disposed of before being garbage collected.
   *
   * @param aGLDrawable the {@link com.luciad.view.opengl.binding.ILcdGLDrawable ILcdGLDrawable} to dispose this object with if disposal has been skipped.
   * @see #dispose(com.luciad.view.opengl.binding.ILcdGLDrawable)
   */
  protected final void setGLDrawable(ILcdGLDrawable aGLDrawable) {
    // Same drawable already held: nothing to replace.
    if (drawableRef != null && drawableRef.get() == aGLDrawable) {
      return;
    }

    if (drawableRef != null) {
      drawableRef.clear();
    }

    // Passing null stores a reference whose get() returns null, so finalize then skips deferred
    // disposal.
    drawableRef = new WeakReference(aGLDrawable);
  }

  /**
   * An {@link com.luciad.view.opengl.binding.ILcdGLEventListener ILcdGLEventListener} that is added to the given {@link com.luciad.view.opengl.binding.ILcdGLDrawable ILcdGLDrawable}
   * in case the owning {@link com.luciad.view.opengl.util.ALcdGLDisposable ALcdGLDisposable} was not disposed of properly.
   */
  private static class DisposeListener implements ILcdGLEventListener {

    /** The object to dispose of; cleared once it has been disposed of */
    private ALcdGLDisposable owner;

    private static boolean ready = false;

    public DisposeListener(ALcdGLDisposable aOwner) {
      owner = aOwner;
    }

    public void init(ILcdGLDrawable aGLDrawable) {
    }

    public void dispose(ILcdGLDrawable aGLDrawable) {
    }

    /**
     * Runs on the next display of the drawable, where doDispose can use it; owner is cleared so a
     * repeated display does no second disposal.
     */
    public void display(ILcdGLDrawable aGLDrawable) {
      if (owner != null) {
        owner.doDispose(aGLDrawable);
        owner.disposed = true;
        owner.setGLDrawable(null);
        owner = null;
      }

      // One-shot listener: removes itself whether or not it disposed anything.
      aGLDrawable.removeGLEventListener(this);
    }

    public void reshape(ILcdGLDrawable aGLDrawable, int aX, int aY, int aWidth, int aHeight) {
    }

    public void displayChanged(ILcdGLDrawable aGLDrawable, boolean aModeChanged, boolean aDeviceChanged) {
    }

    static void markReady() {
      ready = true;
    }
  }

  /**
   * Finalizers may run on a thread other than the drawing one, so disposal is deferred to the
   * drawable's next display by adding a listener that holds this object.
   */
  protected void finalize() throws Throwable {
    if (drawableRef != null && !disposed) {
      ILcdGLDrawable drawable = (ILcdGLDrawable) drawableRef.get();
      if (drawable != null) {
        drawable.addGLEventListener(new DisposeListener(this));
      }
    }
    super.finalize();
  }
}
