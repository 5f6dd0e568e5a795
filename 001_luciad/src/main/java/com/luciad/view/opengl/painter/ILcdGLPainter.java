package com.luciad.view.opengl.painter;

import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.beans.PropertyChangeListener;

/**
 * Painter interface designed for painting the domain objects of an OpenGL layer.
 * Besides painting, it calculates the anchor point of an object's label and the bounds of an object.
 */
public interface ILcdGLPainter {

  /**
   * Adds the specified property change listener to receive property change
   * events that are fired by the painter.
   *
   * @param aPropertyChangeListener the property change listener that is about to be added.
   * @see #removePropertyChangeListener(java.beans.PropertyChangeListener)
   */
  public void addPropertyChangeListener( PropertyChangeListener aPropertyChangeListener );

  /**
   * Removes the specified property change listener from receiving property
   * change events from the painter.
   *
   * @param aPropertyChangeListener the property change listener that is about to be removed.
   * @see #addPropertyChangeListener(java.beans.PropertyChangeListener)
   */
  public void removePropertyChangeListener( PropertyChangeListener aPropertyChangeListener );

  ///// PAINTING METHODS /////

  /**
   * Paints the given domain object.
   *
   * @param aGLDrawable  The GLDrawable object in which the painter must perform paint operations.
   * @param aObject      The domain object to paint.
   * @param aPaintMode   The paint mode, specifying what and how to paint.
   * @param aGLContext   The GLContext, specifies the context of the model element paint job.
   */
  public void paint( ILcdGLDrawable aGLDrawable,
                     Object aObject,
                     ILcdGLPaintMode aPaintMode,
                     ILcdGLContext aGLContext );


  ///// SPATIAL METHODS /////

  /**
   * Calculates the "side effect" 3D coordinates of the anchor point for the label of the given object.
   * The "anchor point" is a point where the label "joins" the domain object.
   *
   * @param aGLDrawable         The GLDrawable in which you can paint.
   * @param aObject             The domain object for which the label's anchor point is calculated.
   * @param aPaintMode          The paint mode.
   * @param aGLContext          The GLContext in which this method is invoked.
   * @param aAnchorPointSFCT    The 3D point used to store calculated sfct anchor coordinates
   * @throws com.luciad.util.TLcdNoBoundsException  if SFCT bounds calculation for given
   *                                                parameters is not possible
   */
  public void anchorPointSFCT( ILcdGLDrawable aGLDrawable,
                               Object aObject,
                               ILcdGLPaintMode aPaintMode,
                               ILcdGLContext aGLContext,
                               ILcd3DEditablePoint aAnchorPointSFCT ) throws TLcdNoBoundsException;

  /**
   * Calculates the "side effect" bounds for the given object.
   *
   * @param aGLDrawable  The GLDrawable in which you can paint.
   * @param aObject      The domain object for which the bounds are calculated.
   * @param aPaintMode   The paint mode.
   * @param aGLContext   The GLContext in which this method is invoked.
   * @param aBoundsSFCT  The object used to store bounds of domain object in SFCT coordinates.
   * @throws com.luciad.util.TLcdNoBoundsException  - if SFCT bounds calculation for given
   *                                               parameters is not possible
   */
  public void boundsSFCT( ILcdGLDrawable aGLDrawable,
                          Object aObject,
                          ILcdGLPaintMode aPaintMode,
                          ILcdGLContext aGLContext,
                          ILcd3DEditableBounds aBoundsSFCT ) throws TLcdNoBoundsException;

}
