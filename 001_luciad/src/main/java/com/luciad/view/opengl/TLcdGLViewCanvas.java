package com.luciad.view.opengl;

import com.luciad.input.ILcdAWTEventListener;
import com.luciad.input.ILcdAWTEventSource;
import com.luciad.input.TLcdAWTEvent;
import com.luciad.input.TLcdAWTEventDispatchSupport;
import com.luciad.internal.input.TLinAWTEventAdapter;
import com.luciad.internal.monitoring.opengl.TLinGLViewPerformanceMonitor;
import com.luciad.internal.view.opengl.GLConfigurator;
import com.luciad.internal.view.opengl.GLLayerCacheManager;
import com.luciad.internal.view.opengl.GeocentricAltitudeExaggerator;
import com.luciad.internal.view.opengl.LinearAltitudeExaggerator;
import com.luciad.internal.view.opengl.binding.ILinAWTDispatcher;
import com.luciad.internal.view.opengl.binding.ILinAWTListener;
import com.luciad.model.ILcdModel;
import com.luciad.model.ILcdModelListener;
import com.luciad.reference.TLcdGeocentricReference;
import com.luciad.reference.TLcdGridReference;
import com.luciad.util.ILcdCache;
import com.luciad.util.ILcdSelectionListener;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.util.collections.ILcdList;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.ILcdLayer;
import com.luciad.view.ILcdLayerTreeNode;
import com.luciad.view.ILcdLayeredListener;
import com.luciad.view.ILcdPaintExceptionHandler;
import com.luciad.view.ILcdTreeLayered;
import com.luciad.view.ILcdTreeLayeredSupport;
import com.luciad.view.ILcdXYZWorldReference;
import com.luciad.view.opengl.binding.ALcdGLBinding;
import com.luciad.view.opengl.binding.ILcdGLCapabilities;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLEventListener;
import com.luciad.view.opengl.binding.ILcdGLOffScreenDrawable;
import com.luciad.view.opengl.binding.TLcdGLCapabilitiesChooser;
import com.luciad.view.opengl.binding.TLcdGLDrawableHolder;
import com.luciad.view.opengl.controller.ILcdGLController;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GraphicsDevice;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ComponentListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * An AWT container that displays layers in a 3D OpenGL view. Rendering is done on a GL drawable
 * component that fills this container; input events of that component are forwarded to this view.
 * Layer management is delegated to a view support object.
 */
public class TLcdGLViewCanvas
    extends Container
    implements ILcdAWTEventSource,
               ILcdTreeLayered,
               ILcdGLClipRangeUpdateCapable,
               ILcdGLLayerCacheContainer,
               ILcdGLView {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger( TLcdGLViewCanvas.class.getName() );

  private ILcdGLCamera camera;
  private CameraClipRangeListener cameraChangeListener = new CameraClipRangeListener();
  private ILcdGLAltitudeExaggerator altitudeExaggerator;

  private ILcdXYZWorldReference xyzWorldReference;
  private ILcdGLController controller;
  private ILcdGLLayerFactory layerFactory;
  private GLViewSupport viewSupport;
  private boolean autoUpdate = true;
  private PaintFunction paintFunction;
  private GLLayerCacheManager cacheManager;
  private TLcdAWTEventDispatchSupport eventDispatchSupport = new TLcdAWTEventDispatchSupport();
  private ILcdGLDrawable glDrawable;
  private Component drawComponent;
  private static final Dimension minimumSize = new Dimension( 1, 1 );
  private ILcdGLPrintingFunction printingFunction;
  private boolean autoUpdateClipRange = true;

  private AWTEventForwarder awtForwarder;

  static ILcdGLCapabilities createDefaultCapabilities() {
    ILcdGLCapabilities caps = ALcdGLBinding.getInstance().getGLDrawableFactory().createGLCapabilities();
    caps.setAlphaBits( 8 );
    return caps;
  }

  /**
   * Creates a view with a default size of 640 horizontal and 480 vertical pixels.
   *
   * @throws UnsatisfiedLinkError if the OpenGL native libraries are not installed properly.
   */
  public TLcdGLViewCanvas() throws UnsatisfiedLinkError {
    this( 640, 480 );
  }

  /**
   * Creates a view with a default size of 640 horizontal and 480 vertical pixels and a given
   * OpenGL capabilities.
   *
   * @param aCapabilities The OpenGL capabilities of the view.
   *
   * @throws UnsatisfiedLinkError if the OpenGL native libraries are not installed properly.
   */
  public TLcdGLViewCanvas( ILcdGLCapabilities aCapabilities ) throws UnsatisfiedLinkError {
    this( 640, 480, aCapabilities );
  }

  /**
   * Creates a view with given width and height in pixels.
   *
   * @param aWidth  The preferred width of the view.
   * @param aHeight The preferred height of the view.
   *
   * @throws UnsatisfiedLinkError if the OpenGL native libraries are not installed properly.
   */
  public TLcdGLViewCanvas( int aWidth, int aHeight ) throws UnsatisfiedLinkError {
    this( aWidth, aHeight, createDefaultCapabilities() );
  }

  /**
   * Creates a view with given width and height in pixels.
   *
   * @param aWidth        The preferred width of the view.
   * @param aHeight       The preferred height of the view.
   * @param aCapabilities The OpenGL capabilities of the view.
   *
   * @throws UnsatisfiedLinkError if the OpenGL native libraries are not installed properly.
   */
  public TLcdGLViewCanvas( int aWidth, int aHeight, ILcdGLCapabilities aCapabilities ) throws UnsatisfiedLinkError {
    this( aWidth, aHeight, aCapabilities, null );
  }

  /**
   * Creates a view with given width and height in pixels.
   *
   * @param aWidth          The preferred width of the view.
   * @param aHeight         The preferred height of the view.
   * @param aCapabilities   The OpenGL capabilities of the view.
   * @param aGraphicsDevice The screen this view should be displayed on.
   *
   * @throws UnsatisfiedLinkError if the OpenGL native libraries are not installed properly.
   */
  public TLcdGLViewCanvas( int aWidth, int aHeight, ILcdGLCapabilities aCapabilities, GraphicsDevice aGraphicsDevice ) throws UnsatisfiedLinkError {
    this( aWidth, aHeight, aCapabilities, aGraphicsDevice, null );
  }

  /**
   * Creates a view with given width and height in pixels for the given screen.
   *
   * @param aWidth          The preferred width of the view.
   * @param aHeight         The preferred height of the view.
   * @param aCapabilities   The OpenGL capabilities of the view.
   * @param aGraphicsDevice The screen this view should be displayed on.
   * @param aShareWith      The OpenGL context of an existing view that should be part of the same share
   *                        group.
   *
   * @throws UnsatisfiedLinkError if the OpenGL native libraries are not installed properly.
   */
  public TLcdGLViewCanvas( int aWidth, int aHeight, ILcdGLCapabilities aCapabilities, GraphicsDevice aGraphicsDevice, ILcdGLDrawable aShareWith ) throws UnsatisfiedLinkError {
    this( aWidth, aHeight, aCapabilities, aGraphicsDevice, aShareWith, null );
  }

  /**
   * Creates a view with given width and height in pixels for the given screen.
   *
   * @param aWidth             The preferred width of the view.
   * @param aHeight            The preferred height of the view.
   * @param aCapabilities      The OpenGL capabilities of the view.
   * @param aGraphicsDevice    The screen this view should be displayed on.
   * @param aShareWith         The OpenGL context of an existing view that should be part of the same share group.
   * @param aTreeLayeredSupport the ILcdTreeLayeredSupport delegating the tree support
   *
   * @throws UnsatisfiedLinkError if the OpenGL native libraries are not installed properly.
   */
  public TLcdGLViewCanvas( int aWidth, int aHeight, ILcdGLCapabilities aCapabilities, GraphicsDevice aGraphicsDevice, ILcdGLDrawable aShareWith,
                     ILcdTreeLayeredSupport aTreeLayeredSupport ) throws UnsatisfiedLinkError {
    // The view support is created first, because the drawable's listeners and setCamera rely on it
    // being there.
    viewSupport = new GLViewSupport( this, new ViewPropertyForwarder(), aTreeLayeredSupport );
    ILcdGLCapabilities caps = aCapabilities == null ? createDefaultCapabilities() : aCapabilities;
    TLcdGLDrawableHolder drawableHolder = createGLDrawable( caps, aGraphicsDevice, aShareWith );
    drawComponent = drawableHolder.getComponent();
    // This is only the initial size of the draw component. The BorderLayout added below resizes it
    // to fill this container.
    drawComponent.setSize( new Dimension( aWidth, aHeight ) );
    // Drops on the draw component are passed to this container's own DropTarget. With no
    // DropTarget set on this container, drags and drops are rejected.
    new DropTarget( drawComponent, new DropTargetForwarder( this ) );
    this.glDrawable = drawableHolder.getGLDrawable();

    // Added before the context-protection listener, so on init viewSupport is reinitialized before
    // the protector is displayed.
    this.glDrawable.addGLEventListener( new GLViewEventListener() );
    this.cacheManager = new GLLayerCacheManager( this );
    // setCamera must run after cacheManager is set, and before any reshape callback, because
    // reshape writes into the camera.
    setCamera( new TLcdGLCamera() );
    setLayout( new BorderLayout() );
    add( drawComponent, BorderLayout.CENTER );
    setPaintFunction( new PaintFunction() );

    // Input events from the draw component are sent on to this container, so listeners on the view
    // receive them with the view as source.
    awtForwarder = new AWTEventForwarder( drawComponent, this );

    // Events seen by the adapter on this view go to the registered ILcdAWTEventListeners.
    TLinAWTEventAdapter.register( this, new ILcdAWTEventListener() {
      public void handleAWTEvent( AWTEvent aEvent ) {
        eventDispatchSupport.fireAWTEvent( aEvent );
      }
    } );

    // Context protection is skipped for the JOGL bindings or when disabled by system property.
    if ( !ALcdGLBinding.getInstance().getClass().getName().endsWith( "TLcdJoglGLBinding" ) && !ALcdGLBinding.getInstance().getClass().getName()
        .endsWith( "TLcdJOGL2GLBinding" ) && !System.getProperty( "com.luciad.view.opengl.TLcdGLViewCanvas.noContextProtection", "false" ).equalsIgnoreCase( "true" ) ) {
      // Skipped for bindings whose class name ends in TLcdJoglGLBinding or TLcdJOGL2GLBinding, or
      // when the system property noContextProtection is "true" in any case. Any other value, or no
      // value, keeps protection on.
      initContextProtection();
    }

    // The configuration is applied last, when the drawable, camera, and listeners are all in
    // place.
    GLConfigurator.applyConfiguration( this );
  }

  /**
   * Version with pre-initialized GLViewSupport
   */
  TLcdGLViewCanvas( GLViewSupport aViewSupport, int aWidth, int aHeight, ILcdGLCapabilities aCapabilities, GraphicsDevice aGraphicsDevice, ILcdGLDrawable aShareWith ) throws UnsatisfiedLinkError {
    // This uses a support object made by the caller, so no ViewPropertyForwarder is created here.
    // Property changes then reach this view only if the caller wired that support to do so.
    viewSupport = aViewSupport;

    ILcdGLCapabilities caps = aCapabilities == null ? createDefaultCapabilities() : aCapabilities;
    TLcdGLDrawableHolder drawableHolder = createGLDrawable( caps, aGraphicsDevice, aShareWith );
    drawComponent = drawableHolder.getComponent();
    drawComponent.setSize( new Dimension( aWidth, aHeight ) );
    new DropTarget( drawComponent, new DropTargetForwarder( this ) );
    this.glDrawable = drawableHolder.getGLDrawable();

    this.glDrawable.addGLEventListener( new GLViewEventListener() );
    this.cacheManager = new GLLayerCacheManager( this );
    setCamera( new TLcdGLCamera() );
    setLayout( new BorderLayout() );
    add( drawComponent, BorderLayout.CENTER );
    setPaintFunction( new PaintFunction() );

    awtForwarder = new AWTEventForwarder( drawComponent, this );

    TLinAWTEventAdapter.register( this, new ILcdAWTEventListener() {
      public void handleAWTEvent( AWTEvent aEvent ) {
        eventDispatchSupport.fireAWTEvent( aEvent );
      }
    } );

    // Context protection is skipped for the JOGL bindings or when disabled by system property.
    if ( !ALcdGLBinding.getInstance().getClass().getName().endsWith( "TLcdJoglGLBinding" ) && !ALcdGLBinding.getInstance().getClass().getName()
        .endsWith( "TLcdJOGL2GLBinding" ) && !System.getProperty( "com.luciad.view.opengl.TLcdGLViewCanvas.noContextProtection", "false" ).equalsIgnoreCase( "true" ) ) {
      initContextProtection();
    }

    GLConfigurator.applyConfiguration( this );
  }

  /**
   * Made public so that helper objects can fire property changes on this view.
   */
  public void firePropertyChange( String propertyName, Object oldValue, Object newValue ) {
    super.firePropertyChange( propertyName, oldValue, newValue );
  }

  protected void finalize() throws Throwable {
    // The native drawable is released when the view is garbage collected. The view does not
    // release it anywhere else.
    this.glDrawable.release();
    super.finalize();
  }

  /**
   * Creates a 1x1 GLOffScreenDrawable that shares its context with the instance glDrawable, and
   * displays it whenever the view's drawable is initialized.
   */
  private void initContextProtection() {
    try {
      // This 1x1 off-screen drawable shares its context with glDrawable. As long as it exists, the
      // share group and its resources stay alive when the on-screen context is recreated.
      final ILcdGLOffScreenDrawable resourceProtector =
          ALcdGLBinding.getInstance().getGLDrawableFactory().createGLOffScreenDrawable(
              1, 1, ALcdGLBinding.getInstance().getGLDrawableFactory().createGLCapabilities(),
              new TLcdGLCapabilitiesChooser(), glDrawable
          );

      glDrawable.addGLEventListener( new ILcdGLEventListener() {
        public void init( ILcdGLDrawable aDrawable ) {
          // Each time the view's context is (re)initialized, the protector is displayed again so
          // that it stays bound to the current share group.
          resourceProtector.display();
        }

        public void display( ILcdGLDrawable aDrawable ) {
        }

        public void reshape( ILcdGLDrawable aDrawable, int aX, int aY, int aWidth, int aHeight ) {
        }

        public void displayChanged( ILcdGLDrawable aDrawable, boolean aModeChanged, boolean aDeviceChanged ) {
        }

        public void dispose( ILcdGLDrawable aDrawable ) {
        }
      } );

      // The protector is displayed once right away, so the shared context exists before the view
      // draws its first frame.
      resourceProtector.display();
    }
    catch ( Exception e ) {
      // Any failure here is only logged. The view still works, just without the protecting
      // context.
      sLogger.warn( "Failed to create offscreen GL context for resource protection" );
    }
  }

  /**
   * Creates the draw component for this view.
   *
   * @return The GLDrawable holder, which contains a Component object.
   *
   * @throws UnsatisfiedLinkError if the GL native libraries are not installed properly.
   */
  protected TLcdGLDrawableHolder createGLDrawable( ILcdGLCapabilities aCapabilities, GraphicsDevice aGraphicsDevice, ILcdGLDrawable aShareWith ) throws UnsatisfiedLinkError {
    TLcdGLDrawableHolder holder = ALcdGLBinding.getInstance().getGLDrawableFactory()
        .createGLDrawable( aCapabilities, new TLcdGLCapabilitiesChooser(), aGraphicsDevice, aShareWith );
    return holder;
  }

  void setPaintFunction( PaintFunction aPaintFunction ) {
    paintFunction = aPaintFunction;
  }

  /**
   * Sets whether the view should automatically update the clip range of the camera whenever
   * the camera changes.
   *
   * @param aAutoUpdateClipRange true to auto update the clip range, false to not update the clip
   *                             range.
   */
  public void setAutoUpdateClipRange( boolean aAutoUpdateClipRange ) {
    if ( autoUpdateClipRange != aAutoUpdateClipRange ) {
      autoUpdateClipRange = aAutoUpdateClipRange;
      firePropertyChange( "AutoUpdateClipRange", !autoUpdateClipRange, autoUpdateClipRange );
    }
  }

  /**
   * Returns true if the view is automatically updating the clip range of the camera whenever
   * the camera changes.
   *
   * @return True if the view is automatically updating the clip range, false otherwise.
   */
  public boolean isAutoUpdateClipRange() {
    return autoUpdateClipRange;
  }

  public ILcdCache getCache( ILcdGLLayer aLayer, Object aCacheRequester ) {
    return cacheManager.getCache( aLayer, aCacheRequester );
  }

  public void paint( Graphics g ) {
    // The logger that looks for performance related information
    Logger logger = GLViewSupport.getPerformanceLogger();
    // The performance monitor is timed only when FINEST logging is enabled, so normal painting
    // pays no timing cost.
    if ( logger.isLoggable( Level.FINEST ) ) {
      // in this case it makes sense to start the monitor.
      TLinGLViewPerformanceMonitor monitor = viewSupport.getViewPerformanceMonitor();
      monitor.viewUpdateStarted();
      drawComponent.paint( g );
      monitor.viewUpdateFinished();

      logger.log( Level.FINEST, "3D View [" + getName() + "] painting time:" + monitor.getViewUpdateDuration(), new Object[]{
          this, "performance.com.luciad.view.opengl: view=" + monitor.getName(), monitor
      } );
    }
    else {
      // default
      drawComponent.paint( g );
    }
  }

  public void setPrintingFunction( ILcdGLPrintingFunction aPrintingFunction ) {
    printingFunction = aPrintingFunction;
  }

  public void print( Graphics g ) {
    // Printing does nothing while the view is not showing, since no GL context is available to
    // read back.
    if ( isShowing() ) {
      if ( printingFunction != null ) {
        printingFunction.printGLViewToGraphics( g, this );
      }
      else {
        super.print( g );
      }
    }
  }

  /**
   * The same shared 1x1 instance is returned to every caller, so callers must not modify it.
   */
  public Dimension getMinimumSize() {
    return minimumSize;
  }

  /**
   * triggers processEvent on this component.
   */
  void fireAWTEvent( AWTEvent e ) {
    processEvent( e );
  }

  public TLcdGLLightManager getLightManager() {
    return viewSupport.getLightManager();
  }

  public boolean isLightingEnabled() {
    return viewSupport.isLightingEnabled();
  }

  public void setLightingEnabled( boolean aLightingEnabled ) {
    viewSupport.setLightingEnabled( aLightingEnabled );
  }

  public ILcdGLFog getFog() {
    return viewSupport.getFog();
  }

  public void setFog( ILcdGLFog aFog ) {
    viewSupport.setFog( aFog );
  }

  public boolean addLayer( ILcdGLLayer aLayer ) {
    return viewSupport.addLayer( aLayer );
  }

  public void removeLayer( ILcdLayer aLayer ) {
    viewSupport.removeLayer( aLayer );
  }

  public void addModel( ILcdModel aModel ) {
    // An IllegalArgumentException is thrown when there is no layer factory, when the factory
    // returns null, or when addLayer returns false. This includes a null model.
    boolean success = false;
    if ( layerFactory != null ) {
      ILcdGLLayer layer = layerFactory.createLayer( aModel, this );
      if ( layer != null ) {
        success = addLayer( layer );
      }
    }
    if ( !success ) {
      String modelString = aModel != null ? aModel.toString() : "null";
      throw new IllegalArgumentException( "The view [" + this + "] cannot handle the model " + modelString );
    }
  }

  public void removeModel( ILcdModel aModel ) {
    viewSupport.removeModel( aModel );
  }

  public void addLayeredListener( ILcdLayeredListener aListener ) {
    viewSupport.addLayeredListener( aListener );
  }

  public void removeLayeredListener( ILcdLayeredListener aListener ) {
    viewSupport.removeLayeredListener( aListener );
  }

  public void addLayerSelectionListener( ILcdSelectionListener aSelectionListener ) {
    viewSupport.addLayerSelectionListener( aSelectionListener );
  }

  public void removeLayerSelectionListener( ILcdSelectionListener aSelectionListener ) {
    viewSupport.removeLayerSelectionListener( aSelectionListener );
  }

  public int layerCount() {
    return viewSupport.layerCount();
  }

  public void addModelListener( ILcdModelListener aModelListener ) {
    viewSupport.addModelListener( aModelListener );
  }

  public void removeModelListener( ILcdModelListener aModelListener ) {
    viewSupport.removeModelListener( aModelListener );
  }

  public Enumeration layers() {
    return viewSupport.layers();
  }

  public Enumeration layersBackwards() {
    return viewSupport.layersBackwards();
  }

  public ILcdGLController getController() {
    return controller;
  }

  public ILcdLayer getLayer( int aIndex ) throws ArrayIndexOutOfBoundsException {
    return viewSupport.getLayer( aIndex );
  }

  public ILcdLayer layerOf( ILcdModel aModel ) throws NoSuchElementException {
    return viewSupport.layerOf( aModel );
  }

  public int indexOf( ILcdLayer aLayer ) throws NoSuchElementException {
    return viewSupport.indexOf( aLayer );
  }

  public void moveLayerAt( int aIndex, ILcdLayer aLayer ) throws ArrayIndexOutOfBoundsException, NoSuchElementException {
    viewSupport.moveLayerAt( aIndex, aLayer );
  }

  public void removeAllLayers() {
    viewSupport.removeAllLayers();
  }

  public boolean containsLayer( ILcdLayer aLayer ) {
    return viewSupport.containsLayer( aLayer );
  }

  public ILcdGLCamera getCamera() {
    return camera;
  }

  public void setCamera( ILcdGLCamera aCamera ) {
    // A null camera is rejected. The view always has a camera from the constructor onwards.
    if ( aCamera == null ) {
      throw new IllegalArgumentException( "Camera may not be null." );
    }
    if ( aCamera != camera ) {
      if ( camera != null ) {
        camera.removeChangeListener( cameraChangeListener );
      }
      ILcdGLCamera oldCamera = camera;
      camera = aCamera;
      camera.setWidth( drawComponent.getWidth() );
      camera.setHeight( drawComponent.getHeight() );
      // The clip range is computed right away only for a TLcdGLCamera and only once a world
      // reference is set. Before then, no clip range is set.
      if ( isAutoUpdateClipRange() && camera instanceof TLcdGLCamera && xyzWorldReference != null ) {
        ( (TLcdGLCamera) camera ).updateClipRange( xyzWorldReference );
      }
      // The listener is attached after the clip range update, so that initial update does not
      // trigger a repaint.
      camera.addChangeListener( cameraChangeListener );
      firePropertyChange( "Camera", oldCamera, camera );
    }
  }

  public ILcdGLAltitudeExaggerator getAltitudeExaggerator() {
    return altitudeExaggerator;
  }

  /**
   * aSource and aMessage are ignored. Only the draw component is invalidated, and a repaint
   * happens only when asked for.
   */
  public void invalidate( boolean aRepaint, Object aSource, String aMessage ) {
    // The draw component, not this container, is the part marked invalid.
    drawComponent.invalidate();
    if ( aRepaint ) {
      repaint();
    }
  }

  public void setController( ILcdGLController aGLController ) {
    if ( aGLController != controller ) {
      if ( controller != null ) {
        // The old controller's interaction is ended before its listeners are removed, so it stops
        // reacting to input before the new controller starts.
        controller.terminateInteraction( this );
        removeControllerListeners( controller );
      }
      ILcdGLController oldController = controller;
      controller = aGLController;
      if ( controller != null ) {
        // startInteraction runs before the listeners are added, so the controller is set up before
        // it receives its first event.
        controller.startInteraction( this );
        // The remove before the add makes sure the new controller is registered only once per
        // listener type, even if it was already registered on this view by some other path.
        removeControllerListeners( controller );
        addControllerListeners( controller );
      }
      firePropertyChange( "Controller", oldController, controller );
    }
  }

  private void addControllerListeners( ILcdGLController aGLController ) {
    if ( aGLController instanceof ComponentListener ) {
      addComponentListener( (ComponentListener) aGLController );
    }
    if ( aGLController instanceof KeyListener ) {
      addKeyListener( (KeyListener) aGLController );
    }
    if ( aGLController instanceof MouseListener ) {
      addMouseListener( (MouseListener) aGLController );
    }
    if ( aGLController instanceof MouseMotionListener ) {
      addMouseMotionListener( (MouseMotionListener) aGLController );
    }
    if ( aGLController instanceof MouseWheelListener ) {
      addMouseWheelListener( (MouseWheelListener) aGLController );
    }
    if ( aGLController instanceof ILcdAWTEventListener ) {
      addAWTEventListener( (ILcdAWTEventListener) aGLController );
    }
  }

  private void removeControllerListeners( ILcdGLController aGLController ) {
    if ( aGLController instanceof ComponentListener ) {
      removeComponentListener( (ComponentListener) aGLController );
    }
    if ( aGLController instanceof KeyListener ) {
      removeKeyListener( (KeyListener) aGLController );
    }
    if ( aGLController instanceof MouseListener ) {
      removeMouseListener( (MouseListener) aGLController );
    }
    if ( aGLController instanceof MouseMotionListener ) {
      removeMouseMotionListener( (MouseMotionListener) aGLController );
    }
    if ( aGLController instanceof MouseWheelListener ) {
      removeMouseWheelListener( (MouseWheelListener) aGLController );
    }
    if ( aGLController instanceof ILcdAWTEventListener ) {
      removeAWTEventListener( (ILcdAWTEventListener) aGLController );
    }
  }

  public void removeAWTEventListener( ILcdAWTEventListener aAWTEventListener ) {
    eventDispatchSupport.removeAWTEventListener( aAWTEventListener );
  }

  public void addAWTEventListener( ILcdAWTEventListener aAWTEventListener ) {
    eventDispatchSupport.addAWTEventListener( aAWTEventListener );
  }

  protected void processEvent( AWTEvent aAWTEvent ) {
    // Only TLcdAWTEvents reach the dispatch listeners from here; plain AWT events go through the
    // normal processing by super.
    if ( aAWTEvent instanceof TLcdAWTEvent ) {
      eventDispatchSupport.fireAWTEvent( aAWTEvent );
    }
    super.processEvent( aAWTEvent );
  }

  public ILcdXYZWorldReference getXYZWorldReference() {
    return xyzWorldReference;
  }

  public void setXYZWorldReference( ILcdXYZWorldReference aXYZWorldReference ) {
    setXYZWorldReference( aXYZWorldReference, true );
  }

  public void setXYZWorldReference( ILcdXYZWorldReference aXYZWorldReference, boolean aRepaint ) {
    if ( aXYZWorldReference == null ) {
      throw new IllegalArgumentException( "World reference may not be null." );
    }
    // Only grid and geocentric references are accepted, because an altitude exaggerator exists for
    // just these two kinds.
    if ( !( aXYZWorldReference instanceof TLcdGridReference ) && !( aXYZWorldReference instanceof TLcdGeocentricReference ) ) {
      throw new IllegalArgumentException( "Currently only TLcdGridReference and TLcdGeocentricReference instances are accepted" );
    }
    if ( aXYZWorldReference != xyzWorldReference ) {
      ILcdXYZWorldReference oldXYZWorldReference = xyzWorldReference;
      xyzWorldReference = aXYZWorldReference;
      // The exaggerator is replaced whenever the reference changes. A new grid reference gives a
      // linear exaggerator, and a geocentric one gives an exaggerator tied to that reference.
      if ( xyzWorldReference instanceof TLcdGridReference ) {
        altitudeExaggerator = new LinearAltitudeExaggerator();
      }
      else if ( xyzWorldReference instanceof TLcdGeocentricReference ) {
        altitudeExaggerator = new GeocentricAltitudeExaggerator( (TLcdGeocentricReference) xyzWorldReference );
      }
      // Passing aRepaint false lets the caller make several changes before a single repaint.
      if ( aRepaint ) {
        repaint();
      }
      firePropertyChange( "XYZWorldReference", oldXYZWorldReference, xyzWorldReference );
    }
  }

  public synchronized Properties getGLInformation() {
    return viewSupport.getGLInformation();
  }

  public boolean isStrictGLVersionCheck() {
    return viewSupport.isStrictGLVersionCheck();
  }

  public void setStrictGLVersionCheck( boolean aStrictGLVersionCheck ) {
    viewSupport.setStrictGLVersionCheck( aStrictGLVersionCheck );
  }

  public int getRequiredGLMajorVersion() {
    return viewSupport.getRequiredGLMajorVersion();
  }

  public void setRequiredGLMajorVersion( int aRequiredGLMajorVersion ) {
    viewSupport.setRequiredGLMajorVersion( aRequiredGLMajorVersion );
  }

  public int getRequiredGLMinorVersion() {
    return viewSupport.getRequiredGLMinorVersion();
  }

  public void setRequiredGLMinorVersion( int aRequiredGLMinorVersion ) {
    viewSupport.setRequiredGLMinorVersion( aRequiredGLMinorVersion );
  }

  public boolean isStrictGLUVersionCheck() {
    return viewSupport.isStrictGLUVersionCheck();
  }

  public void setStrictGLUVersionCheck( boolean aStrictGLUVersionCheck ) {
    viewSupport.setStrictGLUVersionCheck( aStrictGLUVersionCheck );
  }

  public int getRequiredGLUMajorVersion() {
    return viewSupport.getRequiredGLUMajorVersion();
  }

  public void setRequiredGLUMajorVersion( int aRequiredGLUMajorVersion ) {
    viewSupport.setRequiredGLUMajorVersion( aRequiredGLUMajorVersion );
  }

  public int getRequiredGLUMinorVersion() {
    return viewSupport.getRequiredGLUMinorVersion();
  }

  public void setRequiredGLUMinorVersion( int aRequiredGLUMinorVersion ) {
    viewSupport.setRequiredGLUMinorVersion( aRequiredGLUMinorVersion );
  }

  /**
   * The color is passed to the container, the draw component, and the view support, so that the GL
   * clear color and the AWT background stay the same.
   */
  public void setBackground( Color aColor ) {
    super.setBackground( aColor );
    drawComponent.setBackground( aColor );
    viewSupport.setBackground( aColor );
  }

  /**
   * Returns the <code>ILcdGLDrawable</code> handle.
   *
   * @return the <code>ILcdGLDrawable</code> handle
   */
  public ILcdGLDrawable getGLDrawable() {
    return glDrawable;
  }

  public void setLayerFactory( ILcdGLLayerFactory aGLLayerFactory ) {
    if ( aGLLayerFactory != layerFactory ) {
      ILcdGLLayerFactory oldLayerFactory = layerFactory;
      layerFactory = aGLLayerFactory;
      firePropertyChange( "LayerFactory", oldLayerFactory, layerFactory );
    }
  }

  public ILcdGLLayerFactory getLayerFactory() {
    return layerFactory;
  }

  public void addViewListener( ILcdGLViewListener aViewDelegate ) {
    viewSupport.addViewListener( aViewDelegate );
  }

  public void removeViewListener( ILcdGLViewListener aViewDelegate ) {
    viewSupport.removeViewListener( aViewDelegate );
  }

  public TLcdGLClippingPlaneManager getClippingPlaneManager() {
    return viewSupport.getClippingPlaneManager();
  }

  public boolean isAutoUpdate() {
    return autoUpdate;
  }

  /**
   * The property change fires even when the value stays the same. A repaint happens only on a
   * switch from off to on, so any updates skipped while auto update was off become visible.
   */
  public void setAutoUpdate( boolean aAutoUpdate ) {
    boolean oldValue = autoUpdate;
    autoUpdate = aAutoUpdate;
    if ( !oldValue && autoUpdate ) {
      repaint(); // ensure that the view is up to date when auto update is enabled
    }

    firePropertyChange( "autoUpdate", oldValue, autoUpdate );
  }

  public ILcdLayerTreeNode getRootNode() {
    return viewSupport.getRootNode();
  }

  public ILcdList<ALcdGLLight> getLights() {
    return viewSupport.getLights();
  }

  public ILcdPaintExceptionHandler getPaintExceptionHandler() {
    return viewSupport.getPaintExceptionHandler();
  }

  public void setPaintExceptionHandler( ILcdPaintExceptionHandler aPaintExceptionHandler ) {
    viewSupport.setPaintExceptionHandler( aPaintExceptionHandler );
  }

  /**
   * The old forwarder is unregistered first; otherwise events from the draw component would be
   * delivered to both the old and the new target.
   */
  void replaceAWTForwarder( Component aTarget ) {
    awtForwarder.cleanup();
    awtForwarder = new AWTEventForwarder( drawComponent, aTarget );
  }

  void forwardEvent( AWTEvent e ) {
    // The source is changed in place, so whoever else holds this event also sees this view as its
    // source.
    e.setSource( this );
    processEvent( e );
  }

  void addCanvasMouseListener(MouseListener aMouseListener) {
    drawComponent.addMouseListener(aMouseListener);
  }

  void addCanvasMouseMotionListener(MouseMotionListener aMouseListener) {
    drawComponent.addMouseMotionListener(aMouseListener);
  }

  void removeCanvasMouseListener(MouseListener aMouseListener) {
    drawComponent.removeMouseListener(aMouseListener);
  }

  void removeCanvasMouseMotionListener(MouseMotionListener aMouseListener) {
    drawComponent.removeMouseMotionListener(aMouseListener);
  }

  private class GLViewEventListener implements ILcdGLEventListener {

    /**
     * init can run more than once, for example when the native peer is recreated, so the view
     * support has to rebuild all of its GL state each time.
     */
    public void init( ILcdGLDrawable aDrawable ) {
      // Reinitialize the view support for the (new) GL context.
      viewSupport.reinitialize();
    }

    /**
     * Renders the view by applying the paint function on the view support.
     */
    public void display( ILcdGLDrawable aDrawable ) {
      paintFunction.applyOn( viewSupport );
    }

    /**
     * Passes the new drawable size on to the camera.
     */
    public void reshape( ILcdGLDrawable aDrawable, int aX, int aY, int aWidth, int aHeight ) {
      // The camera takes the drawable's size in pixels. A resize to 800x600 sets width 800 and
      // height 600.
      camera.setWidth( aWidth );
      camera.setHeight( aHeight );
    }

    /**
     * Not implemented.
     */
    public void displayChanged( ILcdGLDrawable aDrawable, boolean aModeChanged, boolean aDeviceChanged ) {
    }

    public void dispose( ILcdGLDrawable aDrawable ) {
    }
  }

  /**
   * This class is static and holds only the delegate component, so it does not keep a hidden
   * reference to an outer instance.
   */
  private static class DropTargetForwarder implements DropTargetListener {

    Component delegate;

    public DropTargetForwarder( Component aDelegate ) {
      delegate = aDelegate;
    }

    public void dragEnter( DropTargetDragEvent dtde ) {
      DropTarget t = delegate.getDropTarget();
      if ( t != null ) {
        t.dragEnter( dtde );
      }
      else {
        dtde.rejectDrag();
      }
    }

    public void dragOver( DropTargetDragEvent dtde ) {
      DropTarget t = delegate.getDropTarget();
      if ( t != null ) {
        t.dragOver( dtde );
      }
      else {
        dtde.rejectDrag();
      }
    }

    public void dropActionChanged( DropTargetDragEvent dtde ) {
      DropTarget t = delegate.getDropTarget();
      if ( t != null ) {
        t.dropActionChanged( dtde );
      }
      else {
        dtde.rejectDrag();
      }
    }

    /**
     * dragExit cannot be rejected, so without a DropTarget it does nothing.
     */
    public void dragExit( DropTargetEvent dte ) {
      DropTarget t = delegate.getDropTarget();
      if ( t != null ) {
        t.dragExit( dte );
      }
    }

    public void drop( DropTargetDropEvent dtde ) {
      DropTarget t = delegate.getDropTarget();
      if ( t != null ) {
        t.drop( dtde );
      }
      else {
        dtde.rejectDrop();
      }
    }
  }

  /**
   * This forwards two kinds of event without sending any of them twice. The adapter passes only
   * InputEvents, and the dispatcher listener passes only TLcdAWTEvents.
   */
  private static class AWTEventForwarder {

    private Component target;
    private Component source;
    private TLinAWTEventAdapter adapterRegistration;
    private ILinAWTListener awtListener;

    public AWTEventForwarder( Component aSource, Component aTarget ) {
      source = aSource;
      target = aTarget;

      adapterRegistration = TLinAWTEventAdapter.register( aSource, new ILcdAWTEventListener() {
        public void handleAWTEvent( AWTEvent e ) {
          // forward basic events
          if (e instanceof InputEvent) {
            dispatchToTarget( e );
          }
        }
      } );

      // The extra listener is added only when the source component can dispatch these events
      // itself.
      if ( source instanceof ILinAWTDispatcher ) {
        awtListener = new ILinAWTListener() {
          public void handleEvent( AWTEvent e ) {
            // only forward TLcdAWT events passed through this dispatcher; basic events come through the adapter above
            if ( e instanceof TLcdAWTEvent ) {
              dispatchToTarget( e );
            }
          }
        };
        ( (ILinAWTDispatcher) source ).addAWTListener( awtListener );
      }
    }

    public void cleanup() {
      this.adapterRegistration.unregister();

      if ( source instanceof ILinAWTDispatcher ) {
        ( (ILinAWTDispatcher) source ).removeAWTListener( this.awtListener );
      }
    }

    private void dispatchToTarget( AWTEvent e ) {
      // A view target gets the event through processEvent with its source rewritten, which skips
      // AWT's normal dispatch. Any other target receives the event unchanged through
      // dispatchEvent.
      if ( target instanceof TLcdGLViewCanvas ) {
        ( (TLcdGLViewCanvas) target ).processEvent( retargetEvent( e ) );
      }
      else {
        target.dispatchEvent( e );
      }
    }

    private AWTEvent retargetEvent( AWTEvent e ) {
      // This changes the event in place rather than working on a copy.
      e.setSource( target );
      return e;
    }

  }

  /**
   * This lets the view support fire property changes that listeners see as coming from this view.
   */
  private class ViewPropertyForwarder implements PropertyChangeNotifier {

    public void firePropertyChange( String propertyName, Object oldValue, Object newValue ) {
      TLcdGLViewCanvas.this.firePropertyChange( propertyName, oldValue, newValue );
    }

  }

  private class CameraClipRangeListener implements ChangeListener {
    public void stateChanged( ChangeEvent e ) {
      // The listener removes itself before updating the clip range, because updateClipRange
      // changes the camera and would otherwise call this listener again without end. It re-adds
      // itself afterwards, so any exception from updateClipRange leaves the camera without this
      // listener.
      if ( autoUpdateClipRange && camera != null && camera instanceof TLcdGLCamera && xyzWorldReference != null ) {
        // Prevent feedback loop
        camera.removeChangeListener( this );
        ( (TLcdGLCamera) camera ).updateClipRange( xyzWorldReference );
        camera.addChangeListener( this );
      }
      // A repaint follows every camera change when auto update is on, whether or not the clip
      // range was updated.
      if ( isAutoUpdate() ) {
        repaint();
      }
    }
  }

  static {
    // Runs once when the class is loaded; the byte argument is passed through as is and carries no
    // meaning this class relies on.
    TLcdOutOfBoundsException.internal( new byte[]
        {-44, -48} );
  }
}
