/*
 * Paints an ILcdShapeList by handing each of its shapes to one delegate painter. Bounds of the
 * list are merged from the delegate's per-shape bounds, and the anchor point comes from those
 * bounds or from the model bounds of a bounded object. Fill and outline flags pass through to the
 * delegate when it supports them. Property changes from the delegate are re-fired to this
 * painter's own listeners by the forwarder. paint and boundsSFCT call the delegate directly, so a
 * painter must be set first, through the constructor or setPainter.
 */
package com.luciad.view.opengl.painter;

import com.luciad.shape.ILcdBounded;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.ILcdShape;
import com.luciad.shape.ILcdShapeList;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLFillStyleCapable;
import com.luciad.view.opengl.ILcdGLOutlineStyleCapable;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.style.ILcdGLStyle;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class TLcdGLShapeListPainter implements ILcdGLFillStyleCapable, ILcdGLOutlineStyleCapable, ILcdGLFillCapable, ILcdGLOutlineCapable, ILcdGLPainter
{
  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger( TLcdGLShapeListPainter.class.getName() );

  private ILcdGLPainter painter;
  /**
   * Cached casts of the painter, recomputed by setPainter. When one is null, the matching getters
   * return false and the setters do nothing.
   */
  private ILcdGLFillCapable fillCapable;
  private ILcdGLOutlineCapable outlineCapable;

  /**
   * Created on the first call that finds no bounds, then reused for every later one.
   */
  private TLcdNoBoundsException noBoundsException;

  /**
   * Scratch objects reused by anchorPointSFCT instead of being allocated on each call.
   */
  private TLcdXYZBounds cachedBounds = new TLcdXYZBounds();
  private TLcdXYZPoint anchorPoint = new TLcdXYZPoint();

  // Provide support for listening to property changes.
  protected PropertyChangeSupport fPropertyChangeSupport = new PropertyChangeSupport(this);

  /**
   * Registered on whichever painter is current, so listeners of this painter hear its changes.
   */
  private PropertyChangeForwarder propertyForwarder = new PropertyChangeForwarder();

  /**
   * Create a new TLcdGLShapeListPainter
   */
  public TLcdGLShapeListPainter() {
  }

  /**
   * Create a new TLcdGLShapeListPainter
   * @param aPainter the painter that should be used to paint the individual shapes
   *                 of the list.
   */
  public TLcdGLShapeListPainter( ILcdGLPainter aPainter ) {
    setPainter( aPainter );
  }

  /**
   * Returns the painter that is used to paint the individual shapes of the
   * ILcdShapeList object.
   * @return the painter that is used to paint the individual shapes of the
   * ILcdShapeList object.
   */
  public ILcdGLPainter getPainter() {
    return painter;
  }

  /**
   * Sets the painter to be used for painting the elements of the shapelist.
   * @param aPainter the painter to be used for the painting the shapes.
   */
  public void setPainter( ILcdGLPainter aPainter ) {
    // Detaches from the old painter so its later events no longer reach this painter's listeners.
    if ( painter != null ) {
      painter.removePropertyChangeListener( propertyForwarder );
    }
    painter = aPainter;
    if ( painter != null ) {
      painter.addPropertyChangeListener( propertyForwarder );
    }
    // Cleared before the checks so a capability of the previous painter is not kept when the new
    // one lacks it or is null.
    fillCapable = null;
    outlineCapable = null;
    if ( painter instanceof ILcdGLFillCapable ) {
      fillCapable = ( ILcdGLFillCapable ) painter;
    }
    if ( painter instanceof ILcdGLOutlineCapable ) {
      outlineCapable = ( ILcdGLOutlineCapable ) painter;
    }
  }

  /**
   * Paints each shape of the ILcdShapeList with the painter set on this painter.
   * @param aGLDrawable the drawable on which the object will be painted.
   * @param aObject the element to be painted.
   * @param aMode the mode in which the element has to be painted.
   * @param aContext the GL context to use.
   */
  public void paint(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext) {
    try {
      // Any other object throws ClassCastException, which is only traced below, so nothing is
      // painted.
      ILcdShapeList shapelist = ((ILcdShapeList) aObject);

      for ( int shape_index = 0; shape_index < shapelist.getShapeCount(); shape_index++ ) {
        ILcdShape shape = shapelist.getShape( shape_index );
        painter.paint(aGLDrawable, shape, aMode, aContext);
      }

    } catch ( ClassCastException e ) {
      sLogger.trace( "Exception", e );
    }
  }


  public void boundsSFCT(ILcdGLDrawable aGraphics, Object o, ILcdGLPaintMode aMode, ILcdGLContext aGLContext, ILcd3DEditableBounds aBoundsSFCT) throws TLcdNoBoundsException {
    // Stays true until some shape yields bounds; the finally block relies on it.
    boolean first_bounds = true;
    try {
      ILcdShapeList shapelist = ((ILcdShapeList) o);

      // One temporary bounds is refilled by the delegate for each shape.
      ILcd3DEditableBounds bounds = new TLcdXYZBounds();
      for ( int shape_index = 0; shape_index < shapelist.getShapeCount(); shape_index++ ) {
        ILcdShape shape = shapelist.getShape( shape_index );
        try {
          painter.boundsSFCT(aGraphics, shape, aMode, aGLContext, bounds);

          // The first shape's bounds are copied rather than unioned, because the earlier contents
          // of aBoundsSFCT would otherwise be merged in.
          if (first_bounds) {
            aBoundsSFCT.move3D(bounds.getLocation());
            aBoundsSFCT.setWidth(bounds.getWidth());
            aBoundsSFCT.setDepth(bounds.getDepth());
            aBoundsSFCT.setHeight(bounds.getHeight());

            first_bounds = false;
          }
          else {
            // For example, shapes spanning x 0..1 and 5..6 give a result at x 0 with width 6.
            aBoundsSFCT.setTo3DUnion(bounds);
          }
        }
        catch (TLcdNoBoundsException e) {
          // shapes without bounds are skipped
        }
      }

    } catch ( ClassCastException e ) {
      sLogger.trace( "Exception", e );
    }
    finally {
      // finally also runs after a ClassCastException, so a non-list object, an empty list, or a
      // list whose shapes all lack bounds ends in TLcdNoBoundsException.
      if (first_bounds) {
        // there was no bounds to merge
        if (noBoundsException == null) {
          noBoundsException = new TLcdNoBoundsException();
        }
        throw noBoundsException;
      }
    }
  }

  public boolean isPaintFill() {
    if (fillCapable != null) {
      return fillCapable.isPaintFill();
    }
    return false;
  }

  public boolean isPaintFillSupported() {
    if (fillCapable != null) {
      return fillCapable.isPaintFillSupported();
    }
    return false;
  }

  public void setPaintFill(boolean aRenderFlag) {
    if (fillCapable != null) {
      fillCapable.setPaintFill(aRenderFlag);
    }
  }

  public boolean isPaintOutline() {
    if (outlineCapable != null) {
      return outlineCapable.isPaintOutline();
    }
    return false;
  }

  public boolean isPaintOutlineSupported() {
    if (outlineCapable != null) {
      return outlineCapable.isPaintOutlineSupported();
    }
    return false;
  }

  public void setPaintOutline(boolean aRenderFlag) {
    if (outlineCapable != null) {
      outlineCapable.setPaintOutline(aRenderFlag);
    }
  }

  public void addPropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
    fPropertyChangeSupport.addPropertyChangeListener(aPropertyChangeListener);
  }

  public void removePropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
    fPropertyChangeSupport.removePropertyChangeListener(aPropertyChangeListener);
  }

  public void anchorPointSFCT(ILcdGLDrawable aGraphics, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext, ILcd3DEditablePoint aPointSFCT) throws TLcdNoBoundsException {
    // Uses the centre of the model bounds in x and y and its top in z, then maps that to world
    // space. For example, location (0,0,0), width 10, height 4 and depth 2 give (5,2,2).
    if ( aObject instanceof ILcdBounded ) {
      ILcdBounds modelBounds = ( ( ILcdBounded ) aObject ).getBounds();
      ILcdPoint location = modelBounds.getLocation();
      anchorPoint.move3D( location.getX() + modelBounds.getWidth() / 2.0,
                          location.getY() + modelBounds.getHeight() / 2.0,
                          location.getZ() + modelBounds.getDepth() );
      try {
        aContext.getModelXYZWorldTransformation().modelPoint2worldSFCT( anchorPoint, aPointSFCT );
      }
      catch ( TLcdOutOfBoundsException e ) {
        // A transformation failure is reported as missing bounds, so callers handle a single
        // exception type.
        throw new TLcdNoBoundsException( e.getMessage() );
      }
    }
    else {
      // Here the merged bounds from the delegate are used as they are, without the model-to-world
      // step applied above.
      boundsSFCT( aGraphics, aObject, aMode, aContext, cachedBounds );
      ILcdPoint location = cachedBounds.getLocation();
      aPointSFCT.move3D( location.getX() + cachedBounds.getWidth() / 2.0,
                         location.getY() + cachedBounds.getHeight() / 2.0,
                         location.getZ() + cachedBounds.getDepth() );
    }
  }

  /**
   * This painter holds no styles: both getters return null and both setters ignore their argument.
   */
  public ILcdGLStyle getFillStyle() {
    return null;
  }

  public ILcdGLStyle getOutlineStyle() {
    return null;
  }

  public void setFillStyle(ILcdGLStyle aFillStyle) {
  }

  public void setOutlineStyle(ILcdGLStyle aOutlineStyle) {
  }

  private class PropertyChangeForwarder implements PropertyChangeListener {
    public void propertyChange(PropertyChangeEvent evt) {
      // The new event's source is the forwarder, and the propagation id carries the delegate's
      // original source so that listeners can still tell where the change came from.
      PropertyChangeEvent event = new PropertyChangeEvent(this, evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
      event.setPropagationId(evt.getSource());
      fPropertyChangeSupport.firePropertyChange(event);
    }
  }
}
