package com.luciad.view.opengl.painter;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintable.ILcdGLLODPaintable;
import com.luciad.view.opengl.paintable.ILcdGLPaintable;
import com.luciad.view.opengl.paintablefactory.ILcdGLPaintableFactory;
import com.luciad.view.opengl.paintablefactory.TLcdGLPaintableFactoryMode;

/**
 * <code>ILcdGLPainter</code> implementation which asks each paintable obtained from its
 * {@link com.luciad.view.opengl.paintablefactory.ILcdGLPaintableFactory paintable factory} to update its level of detail.
 * <p/>
 * The resulting paintable should implement the {@link ILcdGLLODPaintable} interface to actually benefit
 * from this painter.
 *
 * @see ILcdGLLODPaintable
 * @see com.luciad.view.opengl.paintablefactory.ILcdGLPaintableFactory
 */
public class TLcdGLLODPaintablePainter
    extends TLcdGLPaintablePainter {

  /**
   * Constructor which does not take a paintable factory for this painter.
   */
  public TLcdGLLODPaintablePainter() {
    // The cast selects the factory constructor, so the superclass is given a null factory.
    this( (ILcdGLPaintableFactory) null );
  }

  /**
   * Constructor which takes a paintable factory to associate with this painter, meaning that this painter will delegate the creation of a
   * paintable to the given paintable factory.
   *
   * @param aPaintableFactory a paintable factory which should be used to build {@link
   *                          com.luciad.view.opengl.paintable.ILcdGLPaintable}s for given objects.
   */
  public TLcdGLLODPaintablePainter( ILcdGLPaintableFactory aPaintableFactory ) {
    super( aPaintableFactory );
  }

  /**
   * {@inheritDoc}.
   * <p/>
   * Additionally, this implementation asks the obtained paintable, if it is an {@link ILcdGLLODPaintable},
   * to update its level of detail for the given context. The given paintable factory is used.
   *
   * @see ILcdGLLODPaintable#updateLevelOfDetail(ILcdGLContext)
   */
  @Override
  protected ILcdGLPaintable getPaintable( ILcdGLDrawable aGLDrawable, Object aObject, TLcdGLPaintableFactoryMode aMode, ILcdGLPaintableFactory aPaintableFactory, ILcdGLContext aContext ) {
    // The factory passed in is used to obtain the paintable.
    ILcdGLPaintable paintable = super.getPaintable( aGLDrawable, aObject, aMode, aPaintableFactory, aContext );

    // Paintables that do not support levels of detail are returned unchanged, and the level of
    // detail is updated every time a paintable is obtained.
    if( paintable != null && paintable instanceof ILcdGLLODPaintable ) {
      ( (ILcdGLLODPaintable) paintable ).updateLevelOfDetail( aContext );
    }

    return paintable;
  }
}
