package com.luciad.view.opengl;

import com.luciad.input.ILcdAWTEventListener;
import com.luciad.input.ILcdAWTEventSource;
import com.luciad.input.TLcdAWTEventDispatchSupport;
import com.luciad.model.ILcdModel;
import com.luciad.model.ILcdModelListener;
import com.luciad.util.ILcdCache;
import com.luciad.util.ILcdSelectionListener;
import com.luciad.util.collections.ILcdList;
import com.luciad.view.ILcdLayer;
import com.luciad.view.ILcdLayerTreeNode;
import com.luciad.view.ILcdLayeredListener;
import com.luciad.view.ILcdPaintExceptionHandler;
import com.luciad.view.ILcdTreeLayered;
import com.luciad.view.ILcdTreeLayeredSupport;
import com.luciad.view.ILcdXYZWorldReference;
import com.luciad.view.opengl.binding.ILcdGLCapabilities;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.controller.ILcdGLController;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GraphicsDevice;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Properties;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <p>
 * A Swing panel containing an OpenGL-based view. This class acts as a decorator for
 * {@link TLcdGLViewCanvas}: it wraps a canvas and forwards the view API to it.
 * </p>
 *
 * @see TLcdGLViewCanvas
 */
public class TLcdGLViewJPanel extends JPanel implements ILcdAWTEventSource, ILcdTreeLayered,
        ILcdGLClipRangeUpdateCapable, ILcdGLLayerCacheContainer, ILcdGLView {

  protected TLcdGLViewCanvas fGLViewCanvas;

  private TLcdAWTEventDispatchSupport awtEventDispatchSupport = new TLcdAWTEventDispatchSupport();
  private AWTEventForwarder awtEventForwarder = new AWTEventForwarder();

  /**
   * Creates a new view with default capabilities
   * and a default size of 320 pixels wide by 240 pixels high.
   */
  public TLcdGLViewJPanel() throws UnsatisfiedLinkError {
    // 320 by 240 pixels is only the preferred size. BorderLayout stretches the canvas to whatever
    // size the panel is actually given.
    this( 320, 240 );
  }

  /**
   * Creates a new view with default capabilities
   * and the indicated width and height.
   */
  public TLcdGLViewJPanel( int aWidth, int aHeight ) throws UnsatisfiedLinkError {
    this( aWidth, aHeight, null );
  }

  @Override
  public void setAutoUpdateClipRange( boolean aEnabled ) {
    fGLViewCanvas.setAutoUpdateClipRange( aEnabled );
  }

  @Override
  public boolean isAutoUpdateClipRange() {
    return fGLViewCanvas.isAutoUpdateClipRange();
  }

  /**
   * Mouse listeners go on the canvas because the canvas, not the panel, receives the mouse input.
   * Listeners added here therefore see events with the canvas as source.
   */
  @Override
  public void addMouseListener( MouseListener l ) {
    fGLViewCanvas.addMouseListener( l );
  }

  @Override
  public void removeMouseListener( MouseListener l ) {
    fGLViewCanvas.removeMouseListener( l );
  }

  @Override
  public void addMouseMotionListener( MouseMotionListener l ) {
    fGLViewCanvas.addMouseMotionListener( l );
  }

  @Override
  public void removeMouseMotionListener( MouseMotionListener l ) {
    fGLViewCanvas.removeMouseMotionListener( l );
  }

  @Override
  public void addMouseWheelListener( MouseWheelListener l ) {
    fGLViewCanvas.addMouseWheelListener( l );
  }

  @Override
  public void removeMouseWheelListener( MouseWheelListener l ) {
    fGLViewCanvas.removeMouseWheelListener( l );
  }

  /**
   * This returns the canvas's listeners, so listeners attached to the panel by other means are not
   * included.
   */
  @Override
  public MouseListener[] getMouseListeners() {
    return fGLViewCanvas.getMouseListeners();
  }

  @Override
  public MouseMotionListener[] getMouseMotionListeners() {
    return fGLViewCanvas.getMouseMotionListeners();
  }

  @Override
  public MouseWheelListener[] getMouseWheelListeners() {
    return fGLViewCanvas.getMouseWheelListeners();
  }

  @Override
  public Cursor getCursor() {
    // The field is still null while the JPanel superclass constructor runs, so this guard lets a
    // cursor query made before the canvas exists fall back to the panel's own cursor. Once the
    // canvas is in place, a cursor set explicitly on the canvas wins over the panel's.
    if( fGLViewCanvas != null && fGLViewCanvas.isCursorSet() ) {
      return fGLViewCanvas.getCursor();
    }
    return super.getCursor();
  }

  @Override
  public void setCursor( Cursor cursor ) {
    // The cursor is set on both components, so it shows over the canvas and is still reported by
    // the panel.
    super.setCursor( cursor );
    fGLViewCanvas.setCursor( cursor );
  }

  /**
   * Creates a new view with the indicated capabilities
   * and a default size of 320 pixels wide by 240 pixels high.
   */
  public TLcdGLViewJPanel( ILcdGLCapabilities aCapabilities ) throws UnsatisfiedLinkError {
    this( 320, 240, aCapabilities );
  }

  /**
   * Creates a new view with the indicated width, height and
   * capabilities.
   */
  public TLcdGLViewJPanel( int aWidth,
                           int aHeight,
                           ILcdGLCapabilities aCapabilities ) throws UnsatisfiedLinkError {
    this( aWidth, aHeight, aCapabilities, null );
  }

  /**
   * Creates a new view with the indicated width, height,
   * capabilities and graphics device.
   */
  public TLcdGLViewJPanel( int aWidth,
                           int aHeight,
                           ILcdGLCapabilities aCapabilities,
                           final GraphicsDevice aGraphicsDevice ) throws UnsatisfiedLinkError {
    this( aWidth, aHeight, aCapabilities, aGraphicsDevice, null );
  }

  /**
   * Creates a new view with the indicated width, height,
   * capabilities, graphics device and a drawable with which
   * the <code>GLContext</code> should be shared.
   */
  public TLcdGLViewJPanel( int aWidth,
                           int aHeight,
                           ILcdGLCapabilities aCapabilities,
                           final GraphicsDevice aGraphicsDevice,
                           final ILcdGLDrawable aShareWith ) throws UnsatisfiedLinkError {
    // Forward to the appropriate view implementation
    setPreferredSize( new Dimension( aWidth, aHeight ) );
    setLayout( new BorderLayout() );

    // The no-argument factory path is used only when capabilities, device and share drawable are
    // all null. With capabilities alone the three-argument path is used. Any device or share
    // drawable selects the full path.
    if( aCapabilities == null && aGraphicsDevice == null && aShareWith == null ) {
      fGLViewCanvas = doCreateWrappedGLView( aWidth, aHeight );
    }
    else if( aGraphicsDevice == null && aShareWith == null) {
      fGLViewCanvas = doCreateWrappedGLView( aWidth, aHeight, aCapabilities );
    }
    else {
      fGLViewCanvas = doCreateWrappedGLView( aWidth, aHeight, aCapabilities, aGraphicsDevice,
                                                      aShareWith );
    }

    fGLViewCanvas.addPropertyChangeListener( new PropertyChangeListener() {
      @Override
      public void propertyChange(PropertyChangeEvent evt) {
        // Canvas property changes are re-fired from the panel, so listeners registered on the
        // panel see them with the panel as source. Because JComponent.firePropertyChange skips
        // events whose old and new values are equal and non-null, such changes do not reach panel
        // listeners.
        TLcdGLViewJPanel.this.firePropertyChange( evt.getPropertyName(), evt.getOldValue(), evt.getNewValue() );
      }
    } );
    add( fGLViewCanvas, BorderLayout.CENTER );
    // Re-applying the panel's current background now that fGLViewCanvas is assigned pushes that
    // colour into the canvas. Without this, the canvas would keep its own default until the next
    // setBackground call.
    setBackground(getBackground());
    // The canvas lies on top of the panel and receives the drag and drop events itself. This
    // forwards them to whatever DropTarget the panel has at the time of each event, so a drop
    // target set on the panel later still takes effect.
    new DropTarget( fGLViewCanvas, new DropTargetForwarder( this ) );
    // AWT events from the canvas are re-sourced and re-dispatched to listeners added through
    // addAWTEventListener on the panel.
    fGLViewCanvas.addAWTEventListener( awtEventForwarder );
  }

  /**
   * Creates a new view with the indicated width, height,
   * capabilities, graphics device and ILcdTreeLayeredSupport.
   *
   * @param aWidth               the width of the view
   * @param aHeight              the height of the view
   * @param aCapabilities        the capabilities of the view
   * @param aGraphicsDevice      the graphics device
   * @param aShareWith           a drawable with which the <code>GLContext</code> should be shared.
   * @param aTreeLayeredSupport  a ILcdTreeLayeredSupport object to support <code>getRootNode()</code>.
   */
  public TLcdGLViewJPanel( int aWidth,
                           int aHeight,
                           ILcdGLCapabilities aCapabilities,
                           final GraphicsDevice aGraphicsDevice,
                           final ILcdGLDrawable aShareWith,
                           ILcdTreeLayeredSupport aTreeLayeredSupport) throws UnsatisfiedLinkError {
    // Forward to the appropriate view implementation
    setPreferredSize( new Dimension( aWidth, aHeight ) );
    setLayout( new BorderLayout() );

    // The tree layered support is passed on in every branch. Default capabilities are used when
    // none are given.
    if( aCapabilities == null && aGraphicsDevice == null && aShareWith == null ) {
      fGLViewCanvas = doCreateWrappedGLView( aWidth, aHeight, TLcdGLViewCanvas.createDefaultCapabilities(),
                                             null, null, aTreeLayeredSupport );
    } 
    else if( aGraphicsDevice == null && aShareWith == null) {
      fGLViewCanvas = doCreateWrappedGLView( aWidth, aHeight, aCapabilities, null, null, aTreeLayeredSupport );
    } 
    else {
      fGLViewCanvas = doCreateWrappedGLView( aWidth, aHeight, aCapabilities, aGraphicsDevice,
                                                      aShareWith, aTreeLayeredSupport );
    }
    
    fGLViewCanvas.addPropertyChangeListener( new PropertyChangeListener() {
      @Override
      public void propertyChange(PropertyChangeEvent evt) {
        TLcdGLViewJPanel.this.firePropertyChange( evt.getPropertyName(), evt.getOldValue(), evt.getNewValue() );
      }
    } );
    add( fGLViewCanvas, BorderLayout.CENTER );
    setBackground(getBackground());
    new DropTarget( fGLViewCanvas, new DropTargetForwarder( this ) );
    fGLViewCanvas.addAWTEventListener( awtEventForwarder );
  }
  
  @Override
  public synchronized void addPropertyChangeListener( PropertyChangeListener aListener ) {
    super.addPropertyChangeListener( aListener );
  }

  @Override
  public synchronized void removePropertyChangeListener( PropertyChangeListener aListener ) {
    super.removePropertyChangeListener( aListener );
  }

  @Override
  public void setBackground( Color bg ) {
    super.setBackground(bg);
    // The guard is needed because setBackground runs before fGLViewCanvas is assigned. This
    // happens during superclass construction and again from doCreateWrappedGLView, whose result is
    // only stored after it returns. In those calls only the panel's colour changes.
    if (fGLViewCanvas != null) {
      fGLViewCanvas.setBackground(bg);
    }
  }

  // -- Helper Methods -----------------------------------------------------------------------------

  /**
   * Creates the wrapped view with default capabilities with the
   * indicated width and height.
   *
   * @return the new wrapped view.
   */
  protected TLcdGLViewCanvas doCreateWrappedGLView( int aWidth, int aHeight ) {
    // Default capabilities are created here, so the canvas never receives null capabilities from
    // the no-argument path.
    return doCreateWrappedGLView( aWidth, aHeight, TLcdGLViewCanvas.createDefaultCapabilities() );
  }

  /**
   * Creates the wrapped view with the indicated width, height and capabilities.
   *
   * @param aCapabilities the capabilities for this view.
   * @return the new wrapped view.
   */
  protected TLcdGLViewCanvas doCreateWrappedGLView( int aWidth, int aHeight, ILcdGLCapabilities aCapabilities ) {
    // Null device and share drawable are passed through to the canvas constructor unchanged.
    return doCreateWrappedGLView( aWidth, aHeight, aCapabilities, null, null );
  }

  /**
   * Creates the wrapped view with the indicated width, height, capabilities
   * and graphics device.
   *
   * @param aCapabilities   the capabilities for this view.
   * @param aGraphicsDevice the graphics device for this view.
   * @return the new wrapped view.
   */
  protected TLcdGLViewCanvas doCreateWrappedGLView( final int aWidth,
                                              final int aHeight,
                                              final ILcdGLCapabilities aCapabilities,
                                              final GraphicsDevice aGraphicsDevice,
                                              final ILcdGLDrawable aShareWith ) {
    // A null tree layered support is handed to GLViewSupport on this path.
    return doCreateWrappedGLView( aWidth, aHeight, aCapabilities, aGraphicsDevice, aShareWith, null );
  }
  
  /**
   * Creates the wrapped view with the indicated width, height, capabilities,
   * graphics device and a ILcdTreeLayeredSupport implementation.
   *
   * @param aCapabilities   the capabilities for this view.
   * @param aGraphicsDevice the graphics device for this view.
   * @param aTreeLayeredSupport the ILcdTreeLayeredSupport implementation that will support
   * the exposed ILcdTreeLayered implementation of TLcdGLViewJPanel.
   * @return the new wrapped view.
   */
  protected TLcdGLViewCanvas doCreateWrappedGLView( final int aWidth,
                                              final int aHeight,
                                              final ILcdGLCapabilities aCapabilities,
                                              final GraphicsDevice aGraphicsDevice,
                                              final ILcdGLDrawable aShareWith,
                                              ILcdTreeLayeredSupport aTreeLayeredSupport ) {
    // The relay must exist before the canvas because GLViewSupport takes it at construction, yet
    // it can only point at the canvas after the canvas constructor returns. Any property change it
    // receives before setViewCanvas is dropped.
    final CanvasPropertyChangeRelay eventDelegate = new CanvasPropertyChangeRelay();

    TLcdGLViewCanvas viewCanvas
        = new TLcdGLViewCanvas( new GLViewSupport( this,
                                                         eventDelegate,
                                                         aTreeLayeredSupport ),
                                      aWidth, aHeight, aCapabilities, aGraphicsDevice, aShareWith );
    // Now that the canvas has been constructed, inject it into the private
    // PropertyChangeNotifier.
    eventDelegate.setViewCanvas( viewCanvas );
    // Camera changes repaint the panel, which in turn paints through the canvas.
    viewCanvas.getCamera().addChangeListener( new CameraChangeRepainter() );
    // At this point fGLViewCanvas is still null, because the caller assigns the return value
    // afterwards. This call therefore only touches the panel, and the constructor repeats it once
    // the field is set.
    setBackground(getBackground());
    return viewCanvas;
  }

  @Override
  public void paint( Graphics g ) {
    // All painting is delegated to the canvas. The panel itself draws nothing, and its Swing
    // children are not painted by this method.
    fGLViewCanvas.paint( g );
  }

  @Override
  public ILcdGLCamera getCamera() {
    return fGLViewCanvas.getCamera();
  }

  @Override
  public void setCamera( ILcdGLCamera aCamera ) {
    fGLViewCanvas.setCamera( aCamera );
  }

  @Override
  public ILcdGLAltitudeExaggerator getAltitudeExaggerator() {
    return fGLViewCanvas.getAltitudeExaggerator();
  }

  public void addModel( ILcdModel aILcdModel ) {
    fGLViewCanvas.addModel( aILcdModel );
  }

  @Override
  public void addLayeredListener( ILcdLayeredListener aILcdLayeredListener ) {
    fGLViewCanvas.addLayeredListener(
        aILcdLayeredListener );
  }

  @Override
  public void addLayerSelectionListener( ILcdSelectionListener aSelectionListener ) {
    fGLViewCanvas.addLayerSelectionListener( aSelectionListener );
  }

  public void removeModel( ILcdModel aILcdModel ) {
    fGLViewCanvas.removeModel( aILcdModel );
  }

  @Override
  public void removeLayeredListener( ILcdLayeredListener aILcdLayeredListener ) {
    fGLViewCanvas.removeLayeredListener(
        aILcdLayeredListener );
  }

  @Override
  public void addModelListener( ILcdModelListener aModelListener ) {
    fGLViewCanvas.addModelListener( aModelListener );
  }

  @Override
  public void invalidate( boolean aRepaintComponent,
                          Object aObject,
                          String aReason ) {
    fGLViewCanvas.invalidate( aRepaintComponent, aObject,
                                       aReason );
  }

  @Override
  public int layerCount() {
    return fGLViewCanvas.layerCount();
  }

  @Override
  public void removeLayerSelectionListener( ILcdSelectionListener aSelectionListener ) {
    fGLViewCanvas.removeLayerSelectionListener( aSelectionListener );
  }

  @Override
  public Enumeration layers() {
    return fGLViewCanvas.layers();
  }

  @Override
  public void removeModelListener( ILcdModelListener aModelListener ) {
    fGLViewCanvas.removeModelListener( aModelListener );
  }

  @Override
  public Enumeration layersBackwards() {
    return fGLViewCanvas.layersBackwards();
  }

  @Override
  public boolean addLayer( ILcdGLLayer aLayer ) {
    return fGLViewCanvas.addLayer( aLayer );
  }

  @Override
  public ILcdLayer getLayer( int i ) throws ArrayIndexOutOfBoundsException {
    return fGLViewCanvas.getLayer( i );
  }

  @Override
  public ILcdLayer layerOf( ILcdModel aILcdModel ) throws NoSuchElementException {
    return fGLViewCanvas.layerOf( aILcdModel );
  }

  @Override
  public int indexOf( ILcdLayer aILcdLayer ) throws NoSuchElementException {
    return fGLViewCanvas.indexOf( aILcdLayer );
  }

  @Override
  public ILcdGLController getController() {
    return fGLViewCanvas.getController();
  }

  @Override
  public void moveLayerAt( int i, ILcdLayer aILcdLayer ) throws NoSuchElementException,
      ArrayIndexOutOfBoundsException {
    fGLViewCanvas.moveLayerAt( i, aILcdLayer );
  }

  @Override
  public void removeLayer( ILcdLayer aILcdLayer ) {
    fGLViewCanvas.removeLayer( aILcdLayer );
  }

  public void removeAllLayers() {
    fGLViewCanvas.removeAllLayers();
  }

  @Override
  public ILcdXYZWorldReference getXYZWorldReference() {
    return fGLViewCanvas.getXYZWorldReference();
  }

  @Override
  public boolean containsLayer( ILcdLayer aILcdLayer ) {
    return fGLViewCanvas.containsLayer( aILcdLayer );
  }

  /**
   * Sets the controller for this view.
   *
   * @param aGLViewController the controller in charge of this view.
   */
  @Override
  public void setController( ILcdGLController aGLViewController ) {
    fGLViewCanvas.setController( aGLViewController );
  }

  /**
   * Sets the world reference for this view
   *
   * @param aXYWorldReference the world reference for this view.
   */
  @Override
  public void setXYZWorldReference( ILcdXYZWorldReference aXYWorldReference ) {
    fGLViewCanvas.setXYZWorldReference( aXYWorldReference );
  }

  @Override
  public void setXYZWorldReference( ILcdXYZWorldReference aXYWorldReference, boolean aRepaint ) {
    fGLViewCanvas.setXYZWorldReference( aXYWorldReference, aRepaint );
  }

  /**
   * Returns the drawable for this view.
   *
   * @return the drawable for this view.
   */
  @Override
  public ILcdGLDrawable getGLDrawable() {
    return fGLViewCanvas.getGLDrawable();
  }

  /**
   * Returns the root node of the layered tree.
   */
  @Override
  public ILcdLayerTreeNode getRootNode() {
    return fGLViewCanvas.getRootNode();
  }

  /**
   * <p>Adds an event listener to the view.</p>
   *
   * @param aAWTListener the event listener
   */
  public void addAWTEventListener( ILcdAWTEventListener aAWTListener ) {
    // Listeners registered here receive the canvas's AWT events with the panel as source, through
    // the AWTEventForwarder.
    awtEventDispatchSupport.addAWTEventListener( aAWTListener );
  }

  /**
   * <p>Removes an event listener from the view.</p>
   *
   * @param aAWTListener the event listener
   */
  public void removeAWTEventListener( ILcdAWTEventListener aAWTListener ) {
    awtEventDispatchSupport.removeAWTEventListener( aAWTListener );
  }

  /**
   * Forces a repaint when the camera has changed.
   */
  private class CameraChangeRepainter implements ChangeListener {
    @Override
    public void stateChanged( ChangeEvent e ) {
      TLcdGLViewJPanel.this.repaint();
    }
  }

  /**
   * Returns whether lighting is enabled.
   */
  @Override
  public boolean isLightingEnabled() {
    return fGLViewCanvas.isLightingEnabled();
  }

  /**
   * Sets whether lighting is enabled.
   */
  @Override
  public void setLightingEnabled( boolean aLightingEnabled ) {
    fGLViewCanvas.setLightingEnabled( aLightingEnabled );
  }

  /**
   * Returns the lighting manager of the OpenGL view.
   */
  @Override
  public TLcdGLLightManager getLightManager() {
    return fGLViewCanvas.getLightManager();
  }
  
  /**
   * Returns the fog object associated with this 3d view.
   */
  @Override
  public ILcdGLFog getFog() {
    return fGLViewCanvas.getFog();
  }

  /**
   * Sets the fog which should be associated with this 3d view.
   */
  @Override
  public void setFog( ILcdGLFog aFog ) {
     fGLViewCanvas.setFog( aFog );
  }

  /**
   * Returns information about the currently running OpenGL version.
   */
  @Override
  public Properties getGLInformation() {
    return fGLViewCanvas.getGLInformation();
  }

  /**
   * Adds a view listener.
   */
  @Override
  public void addViewListener( ILcdGLViewListener aViewDelegate ) {
    fGLViewCanvas.addViewListener( aViewDelegate );
  }

  /**
   * Removes a view listener.
   */
  @Override
  public void removeViewListener( ILcdGLViewListener aViewCanvasDelegate ) {
    fGLViewCanvas.removeViewListener( aViewCanvasDelegate );
  }

  /**
   * <p>Set an <code>ILcdGLLayerFactory</code> that can create a <code>ILcdGLLayer</code> which supports viewing<br>
   * the <code>ILcdModel</code>(s)  this <code>ILcdGLView</code> contains.</p>
   */
  public void setLayerFactory( ILcdGLLayerFactory aGLLayerFactory ) {
    // The factory is wrapped so that the layers it creates are built for this panel rather than
    // for the inner canvas, which is what the canvas would otherwise pass as target view.
    fGLViewCanvas.setLayerFactory(
        new LayerFactoryWrapper( aGLLayerFactory, this )
    );
  }

  /**
   * <p>Returns the <code>ILcdGLLayerFactory</code> that can create a <code>ILcdGLLayer</code> which supports viewing<br>
   * the <code>ILcdModel</code>(s)  this <code>ILcdGLView</code> contains.</p>
   *
   * @return the <code>ILcdGLLayerFactory</code> that can create a <code>ILcdGLLayer</code> which supports viewing
   *         the <code>ILcdModel</code>(s)  this <code>ILcdGLView</code> contains.
   */
  public ILcdGLLayerFactory getLayerFactory() {
    // The cast holds only when the canvas factory was installed through setLayerFactory on this
    // panel. A factory placed on the canvas directly would make this throw ClassCastException.
    return ((LayerFactoryWrapper) fGLViewCanvas.getLayerFactory()).getDelegateLayerFactory();
  }
  
  @Override
  public TLcdGLClippingPlaneManager getClippingPlaneManager() {
    return fGLViewCanvas.getClippingPlaneManager();
  }

  /**
   * <p>Returns whether this <code>ILcdGLView</code> updates automatically.</p>
   *
   * @return whether this <code>ILcdGLView</code> updates automatically.
   */
  @Override
  public boolean isAutoUpdate() {
    return fGLViewCanvas.isAutoUpdate();
  }

  /**
   * <p>Enables (true) or disables (false) automatic updating of this <code>ILcdGLView</code>.
   * Enabling it triggers a repaint.</p>
   *
   * @param aAutoUpdate whether this <code>ILcdGLView</code> should update automatically.
   */
  public void setAutoUpdate( boolean aAutoUpdate ) {
    // The old value must be read before the canvas is changed, or both the repaint test and the
    // property event would compare the new value with itself.
    boolean oldValue = fGLViewCanvas.isAutoUpdate();
    fGLViewCanvas.setAutoUpdate( aAutoUpdate );
    // A repaint is triggered only on a false to true change. Turning auto update off, or setting
    // it to its current value, does not repaint.
    if( !oldValue && aAutoUpdate ) {
      repaint();
    }
    // Because the values are boxed booleans, no event is delivered when old and new are equal.
    firePropertyChange( "autoUpdate", oldValue, aAutoUpdate );
  }

  @Override
  public ILcdCache getCache( ILcdGLLayer aLayer, Object aCacheRequester ) {
    return fGLViewCanvas.getCache( aLayer, aCacheRequester );
  }
  
  public int getRequiredGLMajorVersion() {
    return fGLViewCanvas.getRequiredGLMajorVersion();
  }

  public int getRequiredGLMinorVersion() {
    return fGLViewCanvas.getRequiredGLMinorVersion();
  }

  public int getRequiredGLUMajorVersion() {
    return fGLViewCanvas.getRequiredGLUMajorVersion();
  }

  public int getRequiredGLUMinorVersion() {
    return fGLViewCanvas.getRequiredGLUMinorVersion();
  }

  public boolean isStrictGLUVersionCheck() {
    return fGLViewCanvas.isStrictGLUVersionCheck();
  }

  public boolean isStrictGLVersionCheck() {
    return fGLViewCanvas.isStrictGLVersionCheck();
  }
  
  public void setRequiredGLMajorVersion( int aRequiredGLMajorVersion ) {
    fGLViewCanvas.setRequiredGLMajorVersion( aRequiredGLMajorVersion );
  }

  public void setRequiredGLMinorVersion( int aRequiredGLMinorVersion ) {
    fGLViewCanvas.setRequiredGLMinorVersion( aRequiredGLMinorVersion );
  }

  public void setRequiredGLUMajorVersion( int aRequiredGLUMajorVersion ) {
    fGLViewCanvas.setRequiredGLUMajorVersion( aRequiredGLUMajorVersion );
  }

  public void setRequiredGLUMinorVersion( int aRequiredGLUMinorVersion ) {
    fGLViewCanvas.setRequiredGLUMinorVersion( aRequiredGLUMinorVersion );
  }
  
  public void setStrictGLUVersionCheck( boolean aStrictGLUVersionCheck ) {
    fGLViewCanvas.setStrictGLUVersionCheck( aStrictGLUVersionCheck );
  }

  public void setStrictGLVersionCheck( boolean aStrictGLVersionCheck ) {
    fGLViewCanvas.setStrictGLVersionCheck( aStrictGLVersionCheck );
  }

  @Override
  public ILcdList<ALcdGLLight> getLights() {
    return fGLViewCanvas.getLights();
  }

  @Override
  public ILcdPaintExceptionHandler getPaintExceptionHandler() {
    return fGLViewCanvas.getPaintExceptionHandler();
  }

  public void setPaintExceptionHandler( ILcdPaintExceptionHandler aPaintExceptionHandler ) {
    fGLViewCanvas.setPaintExceptionHandler( aPaintExceptionHandler );
  }

  public void setPrintingFunction( ILcdGLPrintingFunction aPrintingFunction ) {
    fGLViewCanvas.setPrintingFunction( aPrintingFunction );
  }

  @Override
  public void print(Graphics g) {
    // Printing goes through the canvas in the same way, so the panel's own print chain is
    // bypassed.
    fGLViewCanvas.print(g);
  }

  // Passes the given component on to the wrapped canvas.
  void attachToComponent(Component aTarget) {
    // The given component is handed to the canvas as its AWT forwarding target in place of the
    // previous one.
    fGLViewCanvas.replaceAWTForwarder(aTarget);
  }

  void dispatchAWTEvent(AWTEvent e) {
    // The event is handed to the canvas, not dispatched on the panel.
    fGLViewCanvas.forwardEvent(e);
  }

  void addCanvasMouseListener( MouseListener aMouseListener ) {
    fGLViewCanvas.addCanvasMouseListener( aMouseListener );
  }

  void addCanvasMotionListener( MouseMotionListener aMouseListener ) {
    fGLViewCanvas.addCanvasMouseMotionListener( aMouseListener );
  }

  void removeCanvasMouseListener( MouseListener aMouseListener ) {
    fGLViewCanvas.removeCanvasMouseListener( aMouseListener );
  }

  void removeCanvasMotionListener( MouseMotionListener aMouseListener ) {
    fGLViewCanvas.removeCanvasMouseMotionListener( aMouseListener );
  }

  /**
   * Forwards drag and drop events from the canvas to the drop target of the given component.
   */
  private static class DropTargetForwarder implements DropTargetListener {

    private JComponent component;

    private DropTargetForwarder( JComponent aComponent ) {
      component = aComponent;
    }

    /**
     * If the panel has no drop target at the time of the event, the event is ignored.
     */
    @Override
    public void dragEnter( DropTargetDragEvent dtde ) {
      DropTarget dropTarget = component.getDropTarget();
      if ( dropTarget != null ) {
        dropTarget.dragEnter( dtde );
      }
    }

    @Override
    public void dragOver( DropTargetDragEvent dtde ) {
      DropTarget dropTarget = component.getDropTarget();
      if ( dropTarget != null ) {
        dropTarget.dragOver( dtde );
      }
    }

    @Override
    public void dropActionChanged( DropTargetDragEvent dtde ) {
      DropTarget dropTarget = component.getDropTarget();
      if ( dropTarget != null ) {
        dropTarget.dropActionChanged( dtde );
      }
    }

    @Override
    public void dragExit( DropTargetEvent dte ) {
      DropTarget dropTarget = component.getDropTarget();
      if ( dropTarget != null ) {
        dropTarget.dragExit( dte );
      }
    }

    @Override
    public void drop( DropTargetDropEvent dtde ) {
      DropTarget dropTarget = component.getDropTarget();
      if ( dropTarget != null ) {
        dropTarget.drop( dtde );
      }
    }
  }

  /**
   * Wraps the real layer factory so that layers are created for the panel
   * instead of for the wrapped TLcdGLViewCanvas.
   */
  private static class LayerFactoryWrapper implements ILcdGLLayerFactory {
    private ILcdGLLayerFactory delegateLayerFactory;
    private TLcdGLViewJPanel viewPanel;

    public LayerFactoryWrapper( final ILcdGLLayerFactory aADelegateLayerFactory,
                                TLcdGLViewJPanel aAViewJPanel ) {
      delegateLayerFactory = aADelegateLayerFactory;
      viewPanel = aAViewJPanel;
    }

    public ILcdGLLayerFactory getDelegateLayerFactory() {
      return delegateLayerFactory;
    }

    @Override
    public ILcdGLLayer createLayer( final ILcdModel aModel,
                                    ILcdGLView aTargetView ) {
      // The target view passed in by the canvas is ignored, and the panel is always used in its
      // place.
      return delegateLayerFactory.createLayer( aModel, viewPanel );
    }

    @Override
    public boolean isValidModel( final ILcdModel aModel,
                                 ILcdGLView aTargetView ) {
      // The panel is used as target view here too, so validity is judged against the panel rather
      // than the canvas.
      return delegateLayerFactory.isValidModel( aModel, viewPanel );
    }
  }

  /**
   * Events are re-sourced to the panel before dispatch, so panel listeners never see the canvas as
   * source.
   */
  private class AWTEventForwarder implements ILcdAWTEventListener {

    public void handleAWTEvent( AWTEvent aEvent ) {
      // The event object is modified in place, so any listener that sees it after this point also
      // sees the panel as its source, not the canvas.
      aEvent.setSource(TLcdGLViewJPanel.this);
      TLcdGLViewJPanel.this.awtEventDispatchSupport.fireAWTEvent( aEvent );
    }

  }
  
  /**
   * Relays property changes to the view canvas once it has been set.
   */
  private static class CanvasPropertyChangeRelay implements PropertyChangeNotifier {
    
    /**
     * This stays null until doCreateWrappedGLView injects the canvas.
     */
    private TLcdGLViewCanvas viewCanvas = null;
    
    public void setViewCanvas( TLcdGLViewCanvas aViewCanvas ) {
      viewCanvas = aViewCanvas;
    }

    @Override
    public void firePropertyChange( String propertyName, Object oldValue, Object newValue ) {
      // Calls that arrive before setViewCanvas are silently dropped rather than queued.
      if( viewCanvas != null ) {
        viewCanvas.firePropertyChange( propertyName, oldValue, newValue );
      }
    }
    
  }

}
