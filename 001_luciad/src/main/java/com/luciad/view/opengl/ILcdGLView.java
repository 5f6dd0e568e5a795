package com.luciad.view.opengl;

import com.luciad.model.ILcdModelListener;
import com.luciad.util.ILcdSelectionListener;
import com.luciad.util.collections.ILcdList;
import com.luciad.view.ILcdPaintExceptionHandler;
import com.luciad.view.ILcdTreeLayered;
import com.luciad.view.ILcdView;
import com.luciad.view.ILcdXYZWorldReference;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.controller.ILcdGLController;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ComponentListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Properties;

/**
 * <p>This interface represents a view on one or more ILcdGLLayer
 * that render a world. It extends the ILcdView and the ILcdTreeLayered interfaces.
 * </p>
 *
 * @see ILcdTreeLayered
 * @see ILcdView
 */
public interface ILcdGLView extends ILcdTreeLayered, ILcdView {

  /**
   * Returns the current camera of this view.
   * To set a modified camera on the view, call {@link #setCamera(ILcdGLCamera)}.
   * @return The current camera of this view.
   */
  ILcdGLCamera getCamera();

  /**
   * Sets the camera of this view.
   * @param aCamera aCamera
   */
  void setCamera(ILcdGLCamera aCamera);

  /**
   * Retrieves the altitude exaggerator of this view.
   *
   * @return The ILcdGLAltitudeExaggerator set on this view.
   */
  ILcdGLAltitudeExaggerator getAltitudeExaggerator();

  /**
   * The add and remove listener pairs below take the same listener instance to undo a
   * registration.
   */
  public void addComponentListener(ComponentListener aListener);

  public void addFocusListener(FocusListener aListener);

  public void addKeyListener(KeyListener aListener);

  public void addMouseListener(MouseListener aListener);

  public void addMouseMotionListener(MouseMotionListener aListener);

  public void addLayerSelectionListener(ILcdSelectionListener sl);

  public void addModelListener(ILcdModelListener l);

  public void removeComponentListener(ComponentListener aListener);

  public void removeFocusListener(FocusListener aListener);

  public void removeKeyListener(KeyListener aListener);

  public void removeMouseListener(MouseListener aListener);

  public void removeMouseMotionListener(MouseMotionListener aListener);

  public void removeLayerSelectionListener(ILcdSelectionListener sl);

  public void removeModelListener(ILcdModelListener l);

  /**
   * Adds the given <code>ILcdGLLayer</code> to this GL view.
   *
   * @param aLayer the layer to add
   * @return whether or not the <code>ILcdGLLayer</code> was successfully added
   */
  boolean addLayer(ILcdGLLayer aLayer);

  /**
   * Returns the current background color of the view.
   *
   * @return the current background color of the view.
   */
  public Color getBackground();

  /**
   * Changes the background color used by the view.
   *
   * @param aBackground the background color used by the view.
   */
  public void setBackground(Color aBackground);

  /**
   * Returns the controller of this view, if any.
   *
   * @return the controller of this view, if any.
   */
  public ILcdGLController getController();

  /**
   * Sets the controller of this view.
   *
   * @param aController sets the controller of this view.
   */
  public void setController(ILcdGLController aController);

  /**
   * Returns the fog of the view, if any.
   *
   * @return the fog of the view, if any.
   */
  public ILcdGLFog getFog();

  /**
   * Sets the fog to use for this view. Set to null for no fog.
   *
   * @param aFog the fog to use for this view. Set to null for no fog.
   */
  public void setFog(ILcdGLFog aFog);

  /**
   * Returns the width of this view
   *
   * @return the width of this view
   */
  public int getWidth();

  /**
   * Returns the height of this view
   *
   * @return the height of this view
   */
  public int getHeight();

  /**
   * Returns the XYZWorld reference of this view.
   *
   * @return the ILcdXYZWorldReference used by the view
   * @see #setXYZWorldReference(ILcdXYZWorldReference)
   */
  ILcdXYZWorldReference getXYZWorldReference();

  /**
   * <p>Sets ILcdXYZWorldReference for this view, this is the reference of the world coordinate system.
   * </p>
   * @param aWorldReference the reference of the world coordinate system
   * @see #getXYZWorldReference()
   * @see ILcdGLCamera#getAltitudeExaggerationFactor()
   * @see ILcdGLCamera#setAltitudeExaggerationFactor(double)
   * @see #setXYZWorldReference(ILcdXYZWorldReference aWorldReference, boolean aResetView)
   */
  public void setXYZWorldReference(ILcdXYZWorldReference aWorldReference);

  /**
   * <p>Sets ILcdXYZWorldReference for this view, this is the reference of the world coordinate system.
   * </p>
   * @param aWorldReference the reference of the world coordinate system
   * @param aResetView whether or not the view needs to be reset for the new reference.
   * @see #getXYZWorldReference()
   * @see ILcdGLCamera#getAltitudeExaggerationFactor()
   * @see ILcdGLCamera#setAltitudeExaggerationFactor(double)
   * @see #setXYZWorldReference(ILcdXYZWorldReference aWorldReference)
   */
  public void setXYZWorldReference(ILcdXYZWorldReference aWorldReference, boolean aResetView);

  /**
   * Indicates that this view needs to be repainted.
   */
  public void repaint();

  /**
   * Returns the cursor currently used by this component.
   *
   * @return the cursor currently used by this component.
   */
  public Cursor getCursor();

  /**
   * Sets the cursor that should be used by this component.
   *
   * @param aCursor a cursor to use for this component.
   */
  public void setCursor(Cursor aCursor);

  /**
   * Returns a GL drawable object that is used to perform
   * OpenGL drawing calls. A safer way to perform OpenGL operations is to register an <code>ILcdGLViewListener</code>
   * on the view.
   *
   * @return a GL drawable object that is used to perform OpenGL drawing calls.
   */
  public ILcdGLDrawable getGLDrawable();

  /**
   * Sets the lighting state of this view: true turns on lighting.
   *
   * @param aLightingEnabled the lighting state to use
   */
  void setLightingEnabled(boolean aLightingEnabled);

  /**
   * Returns the lighting state of this view: true turns on lighting.
   *
   * @return The lighting state of this view: true turns on lighting.
   */
  boolean isLightingEnabled();

  /**
   * Add a ILcdGLViewListener to this view.
   *
   * @param aListener the listener.
   */
  public void addViewListener(ILcdGLViewListener aListener);

  /**
   * Remove a ILcdGLViewListener from this view.
   *
   * @param aListener the listener.
   */
  public void removeViewListener(ILcdGLViewListener aListener);

  /**
   * Returns the lights manager for this view.
   *
   * @return the lights manager for this view.
   */
  public TLcdGLLightManager getLightManager();

  /**
   * Returns the clipping plane manager for this view.
   *
   * @return the clipping plane manager for this view.
   */
  public TLcdGLClippingPlaneManager getClippingPlaneManager();

  /**
   * Returns specific information about the GL implementation.
   *
   * @return specific information about the GL implementation.
   */
  public Properties getGLInformation();

  /**
   * Returns a list of the lights added to this view.
   * @return a list of the lights added to this view.
   */
  public ILcdList<ALcdGLLight> getLights();

  /**
   * Returns the object responsible for handling potential exceptions raised during the painting of a layer.
   *
   * @return The object responsible for handling potential exceptions raised during the painting of a layer.
   */
  public ILcdPaintExceptionHandler getPaintExceptionHandler();
}
