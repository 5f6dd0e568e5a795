package com.luciad.view.opengl.paintable;

import com.luciad.internal.view.opengl.TLinGLCameraUtil;
import com.luciad.internal.view.opengl.paintable.ILinGLPaintableAccessor;
import com.luciad.internal.view.opengl.paintable.TLinGLPaintableAccessor;
import com.luciad.shape.ILcdBounds;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.view.opengl.ILcdGLAltitudeExaggerator;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.lang.ref.WeakReference;

/**
 * <p>An {@link ILcdGLPaintable ILcdGLPaintable} wrapper which ensures
 * the specified origin reference is applied, prior to delegating the
 * <code>paint</code> calls to the delegate paintable.
 *
 * <p>
 *   It is assumed that the delegate paintable already takes local coordinates, relative to the origin, as inputs.
 *   Whether the TLcdGLLocalOriginTranslatingPaintable should be applied is determined by the delegates {@link ILcdGLLocalOriginPaintable#isUseLocalOrigin()} method:
 *   <ul>
 *     <li>If <code>true</code> the delegate paintable is wrapped in between <code>glPushMatrix</code> and
 *     <code>glPopMatrix</code> calls, and a call to {@link TLinGLCameraUtil#applyCameraRelativeToOrigin(com.luciad.view.opengl.ILcdGLView, com.luciad.shape.ILcdPoint)} is inserted before the delegate paintable's
 *     paint method.</li>
 *     <li>If <code>false</code>, the paint request is passed directly to the paint method of the delegate.</li>
 *   </ul>
 * </p>
 */
public class TLcdGLLocalOriginTranslatingPaintable implements ILcdGLPaintable {
  private ILcdGLPaintable delegate;
  /**
   * Held weakly so this paintable does not keep the view alive; if the view has been collected,
   * get() yields null when painting with a local origin.
   */
  private WeakReference view;

  /**
   * Registered once when the class loads, so internal code can unwrap any instance to its delegate
   * through TLinGLPaintableAccessor.
   */
  private static final ILinGLPaintableAccessor accessor = new DelegateAccessor();

  static {
    TLinGLPaintableAccessor.registerInternalInterfaceProvider( accessor );
  }

  /**
   * Constructor for the local-origin translated paintable.
   * @param aPaintable Paintable to delegate all requests to (except for the {@link #paint} method).
   * @param aView View, used to set the camera relative to the origin before rendering.
   */
  public TLcdGLLocalOriginTranslatingPaintable( ILcdGLPaintable aPaintable, ILcdGLView aView ) {
    view = new WeakReference( aView );
    delegate = aPaintable;
  }

  /**
   * Renders with the delegates <code>paint</code> method. If the delegate uses a local origin,
   * this happens under a push and pop matrix, with the camera translated relative to that origin.
   *
   * @param aGLDrawable <code>GLDrawable</code> to render with.
   */
  @Override
  public void paint( ILcdGLDrawable aGLDrawable ) {
    ILcdGLLocalOriginPaintable lop = null;
    // This local shadows the field of the same name.
    ILcdGLPaintable delegate = getDelegatePaintable();
    if ( delegate instanceof ILcdGLLocalOriginPaintable) {
      lop = (ILcdGLLocalOriginPaintable) delegate;
      // isUseLocalOrigin() is queried again after painting; if the delegate changes it during
      // paint, the push and the pop no longer match.
      if ( lop != null && lop.isUseLocalOrigin() ) {
        // The push keeps the camera translation below confined to the delegate's paint, and the
        // pop after painting restores the matrix.
        aGLDrawable.getGL().glPushMatrix();
        TLinGLCameraUtil.applyCameraRelativeToOrigin( (ILcdGLView) view.get(), lop.getLocalOrigin() );
      }
    }

    // Delegates that do not use a local origin, or are not local-origin paintables at all, are
    // painted with the current matrix unchanged.
    delegate.paint( aGLDrawable );

    if ( lop != null && lop.isUseLocalOrigin() ) {
      aGLDrawable.getGL().glPopMatrix();
    }

  }

  /**
   * Calls <code>getBounds()</code> on the delegate paintable and returns the result.
   *
   * @return The bounds of the delegate, without relevant <em>correction</em> for the local-origin set.
   * @throws TLcdNoBoundsException the same exception that was thrown by the delegate.
   */
  @Override
  public ILcdBounds getBounds() throws TLcdNoBoundsException {
    return getDelegatePaintable().getBounds();
  }
  /**
   * Exaggerates the altitude values of the delegate paintable
   * @param aAltitudeExaggerator the altitude exaggerator to use
   * @param aExaggerationFactor the altitude exaggeration factor to use
   */
  @Override
  public void exaggerateAltitudeValues( ILcdGLAltitudeExaggerator aAltitudeExaggerator, double aExaggerationFactor ) {
    getDelegatePaintable().exaggerateAltitudeValues( aAltitudeExaggerator, aExaggerationFactor );
  }

  public ILcdGLPaintable getDelegatePaintable() {
    return delegate;
  }

  private static class DelegateAccessor implements ILinGLPaintableAccessor {
    @Override
    public ILcdGLPaintable getDelegate( ILcdGLPaintable aPaintable ) {
      // The cast fails for any paintable that is not a TLcdGLLocalOriginTranslatingPaintable, so
      // callers must only pass instances of this class.
      return ((TLcdGLLocalOriginTranslatingPaintable) aPaintable).getDelegatePaintable();
    }
  }
}
