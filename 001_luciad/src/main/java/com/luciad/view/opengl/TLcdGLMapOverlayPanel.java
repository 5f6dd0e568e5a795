package com.luciad.view.opengl;

import com.luciad.input.touch.TLcdTouchEvent;
import com.luciad.internal.gui.swing.TLinTransparentJPanel;
import com.luciad.internal.input.ALinAWTEventRetargetUtil;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.LayoutManager2;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * The <code>TLcdGLMapOverlayPanel</code> displays the Swing components that are added to its content pane
 * on top of a GL view. Events that are not handled by these components are forwarded to the view.
 * <p>
 * Only views of type <code>TLcdGLViewCanvas</code> or <code>TLcdGLViewJPanel</code> are supported.
 * </p>
 */
public class TLcdGLMapOverlayPanel extends JPanel {

  /**
   * Default and minimum delay, in milliseconds, between a change in the overlay and the repaint of
   * the view it triggers.
   */
  private static final int repaintDelay = 40;

  // The view the JPanel is attached to
  private ILcdGLView view;

  // The container that contains the view. It is drawn below the overlay container.
  private Container viewContainer = new JPanel();

  // The container that hosts the content panel on top of the view. Events it receives are forwarded to the view.
  private OverlayContainer overlayContainer = new OverlayContainer();

  // Stacks the glass pane and the content pane
  private ContentPanel contentPanel;

  // Used to repaint Swing components
  private OverlayRepainter repaintHelper;

  // Keeps track of the current hovered component. This is needed to properly set its cursor | the cursor of its children.
  private Component hoveredComponent = null;

  // A listener that clears a hovered component when being set invisible
  private ComponentListener hoverListener = new ComponentAdapter() {

    @Override
    public void componentHidden( ComponentEvent e ) {
      clearHover();
    }
  };

  // Used to restore the view's state when the current hovered component is cleared.
  private Cursor savedCursor;

  // Will be handled on the next update of the view
  private List<Rectangle> dirtyRegions = new ArrayList<Rectangle>();

  /**
   * One-shot timer; markDirty starts it only when no repaint is scheduled, so bursts of changes
   * collapse into a single view repaint.
   */
  private Timer repaintTimer;

  // Used to make sure only a single repaint will be scheduled
  private boolean repaintScheduled;

  // Set when the view starts rendering. The timer only repaints the view when no rendering started
  // since the repaint was scheduled.
  private boolean rendering;

  /**
   * Stays false while the constructor runs, so that setup can still install the layout through
   * setLayout; afterwards setLayout throws.
   */
  private boolean initialized;

  /**
   * Creates a new <code>TLcdGLMapOverlayPanel</code>, and makes it display the content of the specified pane.
   * <p/>
   * The content pane is made transparent, so that the Swing components are drawn on top of the view.
   *
   * @param aGLView        the view where this <code>TLcdGLMapOverlayPanel</code> is attached to
   * @param aViewContainer the container that contains the view. The effect is that it will be drawn
   *                       under the overlay panel.
   * @param aContentPane   the pane whose components are displayed on top of the view
   * @throws IllegalArgumentException when the provided view is not a <code>TLcdGLViewCanvas</code> or a
   *                                  <code>TLcdGLViewJPanel</code>
   */
  public TLcdGLMapOverlayPanel( ILcdGLView aGLView, Container aViewContainer, JComponent aContentPane ) throws IllegalArgumentException {
    // Validated before any state is set, so an unsupported view fails before listeners are
    // installed on it.
    checkViewType( aGLView );
    view = aGLView;
    viewContainer = aViewContainer;
    // Construct the layers making up the panel
    contentPanel = new ContentPanel( aContentPane );
    repaintHelper = new OverlayRepainter( view );
    // Builds the child hierarchy; contentPanel must already exist because setup adds it to the
    // overlay container.
    setup();
    // Enable overlay panel mouse handling and installing it for the provided view
    MouseHandler myMouseListener = new MouseHandler();
    addMouseListeners( myMouseListener );
    // The view listener calls processDirtyRegions and setDelay, so repaintHelper and contentPanel
    // must be assigned before a frame can be rendered.
    installViewListener();

    // Must precede attachOverlay: once the overlay is attached, painting can reach markDirty,
    // which starts the timer.
    createRepaintTimer();
    attachOverlay();
    // Set last, so that any setLayout call from here on throws.
    initialized = true;
  }

  /**
   * Returns the pane whose contents are displayed in this <code>TLcdGLMapOverlayPanel</code>.
   */
  public JComponent getContentPane() {
    return contentPanel.contentPane;
  }

  /**
   * Checks whether the passed view is a <code>TLcdGLViewCanvas</code> or a <code>TLcdGLViewJPanel</code>
   *
   * @param aGLView the view to be checked
   * @throws IllegalArgumentException when the provided view is of neither type
   */
  private void checkViewType( ILcdGLView aGLView ) throws IllegalArgumentException {
    if ( !( aGLView instanceof TLcdGLViewCanvas || aGLView instanceof TLcdGLViewJPanel ) ) {
      throw new IllegalArgumentException( "The view should be an instance of TLcdGLViewCanvas or TLcdGLViewJPanel!" );
    }
  }

  /**
   * Adds the passed mouse listeners to the required objects
   *
   * @param aMyMouseListener the mouse listener
   */
  private void addMouseListeners( MouseHandler aMyMouseListener ) {
    if ( view instanceof TLcdGLViewCanvas ) {
      ( (TLcdGLViewCanvas) view ).addCanvasMouseListener( (MouseListener) aMyMouseListener );
      ( (TLcdGLViewCanvas) view ).addCanvasMouseMotionListener( aMyMouseListener );
    }
    else if ( view instanceof TLcdGLViewJPanel ) {
      ( (TLcdGLViewJPanel) view ).addCanvasMouseListener( (MouseListener) aMyMouseListener );
      ( (TLcdGLViewJPanel) view ).addCanvasMotionListener( aMyMouseListener );
    }
    else {
      throw new IllegalArgumentException( "The view should be an instance of TLcdGLViewCanvas or TLcdGLViewJPanel!" );
    }
  }

  /**
   * Attaches this object to the used view
   */
  private void attachOverlay() {
    if ( view instanceof TLcdGLViewCanvas ) {
      ( (TLcdGLViewCanvas) view ).replaceAWTForwarder( overlayContainer );
    }
    else if ( view instanceof TLcdGLViewJPanel ) {
      ( (TLcdGLViewJPanel) view ).attachToComponent( overlayContainer );
    }
    else {
      throw new IllegalArgumentException( "The view should be an instance of TLcdGLViewCanvas or TLcdGLViewJPanel!" );
    }
  }

  /**
   * Forwards the provided AWT event to the view
   *
   * @param e the AWT event
   */
  private void dispatchToView( AWTEvent e ) {
    if ( view instanceof TLcdGLViewCanvas ) {
      ( (TLcdGLViewCanvas) view ).forwardEvent( e );
    }
    else if ( view instanceof TLcdGLViewJPanel ) {
      ( (TLcdGLViewJPanel) view ).dispatchAWTEvent( e );
    }
    else {
      throw new IllegalArgumentException( "The view should be an instance of TLcdGLViewCanvas or TLcdGLViewJPanel!" );
    }
  }

  /**
   * Creates the one-shot timer that is used to schedule repaints of the view
   */
  private void createRepaintTimer() {
    // Runs on the Swing event thread; the view is repainted at most once per scheduled repaint.
    repaintTimer = new Timer( repaintDelay, new ActionListener() {
      @Override
      public void actionPerformed( ActionEvent e ) {
        // Only repaint when the view has not started rendering since the repaint was scheduled
        if ( !rendering ) {
          view.repaint();
        }
      }
    } );
    repaintTimer.setRepeats( false );
  }

  private void setup() {
    // The view container and the overlay container are added directly to this TLcdGLMapOverlayPanel,
    // both covering its full size.
    super.setLayout( new OverlayLayout() );
    // Effectively, makes a JPanel fully transparent. Only its sub components will visible.
    setBackground( new Color( 0x00, 0x00, 0x00, 0x00 ) );

    overlayContainer.setLayout( new BoxLayout( overlayContainer, BoxLayout.Y_AXIS ) );
    overlayContainer.add( contentPanel );

    // Calls the superclass addImpl directly because this class's addImpl always throws. The order
    // matters: the view container comes first and the overlay second.
    super.addImpl( viewContainer, null, -1 );
    super.addImpl( overlayContainer, null, -1 );

    // Empty listeners so that the overlay container receives mouse, wheel and key events,
    // which processEvent forwards to the view.
    overlayContainer.addMouseListener( new MouseAdapter() {
    } );
    overlayContainer.addMouseMotionListener( new MouseMotionAdapter() {
    } );
    overlayContainer.addMouseWheelListener( new MouseWheelListener() {
      @Override
      public void mouseWheelMoved( MouseWheelEvent e ) {
      }
    } );
    overlayContainer.addKeyListener( new KeyAdapter() {
    } );
  }

  /**
   * Tracks the rendering of the view: after each frame the overlay components are repainted
   * and the repaint delay is adapted to the render time.
   */
  private void installViewListener() {
    // preRender and postRender store their results in the fields of this panel; frameTime briefly
    // holds a start timestamp and afterwards the elapsed time.
    view.addViewListener( new ALcdGLViewAdapter() {
      public long frameTime;

      @Override
      public void preRender( TLcdGLViewEvent aViewEvent ) {
        // The view has started rendering
        frameTime = System.nanoTime();
        rendering = true;
      }

      @Override
      public void postRender( TLcdGLViewEvent aViewEvent ) {
        // Rendering has ended, so a new repaint may be scheduled
        repaintScheduled = false;

        // Overlay components are drawn after every rendered frame, whether or not any of them is
        // dirty.
        processDirtyRegions();
        // Elapsed time in nanoseconds; for example, 30 ms of rendering gives 30,000,000.
        frameTime = ( System.nanoTime() - frameTime );
        setDelay( frameTime );
      }
    } );
  }

  /**
   * Adjusts the delay between repaints in function of the render time of the view
   *
   * @param aTime the time it takes for the view to render a frame
   */
  private void setDelay( long aTime ) {
    // Nanoseconds to whole milliseconds, truncated: 30,500,000 ns gives 30 ms.
    int renderTime = (int) ( aTime / 1000000 );
    int currentDelay = repaintTimer.getInitialDelay();
    // When a frame takes longer to render than the current delay, use the render time plus a small margin as delay
    if ( renderTime + 5 > currentDelay ) {
      // For example, with a 40 ms delay and a 60 ms frame, the delay grows to 65 ms, so repaints
      // are never requested faster than the view can render.
      repaintTimer.setInitialDelay( renderTime + 5 );
      repaintTimer.setDelay( renderTime + 5 );
    }
    // Otherwise, use the render time plus a small margin, but never less than the default delay
    else {
      // For example, a 10 ms frame gives max(15, 40) = 40 ms, so the delay shrinks back but never
      // drops below repaintDelay.
      int newDelay = Math.max( renderTime + 5, repaintDelay );
      repaintTimer.setInitialDelay( newDelay );
      repaintTimer.setDelay( newDelay );
    }
  }

  private void processDirtyRegions() {
    // Iterates from last to first. A component that intersects a dirty region is refreshed before
    // it is drawn; all visible components are drawn each frame.
    for ( int i = contentPanel.contentPane.getComponents().length - 1; i >= 0; i-- ) {
      Component c = contentPanel.contentPane.getComponents()[ i ];
      if ( c.isVisible() ) {
        if ( intersectsDirtyRegion( c ) ) {
          repaintHelper.renderComponent( c );
        }
        repaintHelper.drawComponentTexture( c );
      }
    }
    // Dirty regions are cleared only after every component has been checked against them.
    dirtyRegions.clear();
  }

  /**
   * Tests whether this component's bounds intersect one of the currently marked dirty regions
   *
   * @param aComponent the component to be tested
   * @return true when the component intersects one of the dirty regions
   */
  private boolean intersectsDirtyRegion( Component aComponent ) {
    // Compared against getBounds, which is expressed in the content pane's coordinates, the same
    // space in which dirty regions are marked.
    for ( Rectangle rect : dirtyRegions )
      if ( aComponent.getBounds().intersects( rect ) ) {
        return true;
      }
    return false;
  }

  @Override
  public Cursor getCursor() {
    return super.getCursor();
  }

  // Inhibit the addition and removal of children. This object only has 2 children, the viewContainer and
  // the overlayContainer, and users should not change them.
  @Override
  protected void addImpl( Component comp, Object constraints, int index ) {
    // Always throws; setup bypasses this method by calling the superclass addImpl.
    throw new UnsupportedOperationException( "No children should be added to this Container." );
  }

  @Override
  public void remove( Component component ) {
    throw new UnsupportedOperationException( "No children should be removed from this Container." );
  }

  @Override
  public void remove( int aIndex ) {
    throw new UnsupportedOperationException( "No children should be removed from this Container." );
  }

  @Override
  public void removeAll() {
    throw new UnsupportedOperationException( "No children should be removed from this Container." );
  }

  @Override
  public void setLayout( LayoutManager mgr ) {
    if ( !initialized ) {
      super.setLayout( mgr );
    }
    else {
      throw new UnsupportedOperationException( "The layout manager shouldn't be changed!" );
    }
  }

  //The OverlayContainer is added as a child to the TLcdGLMapOverlayPanel,
  // and it contains the content panel. It is lightweight, so it stays below the view's heavyweight
  // drawing component: a heavyweight container would be stacked over it and hide the view.
  private class OverlayContainer extends Container {
    // To be able to retarget AWT events to Swing components in a proper manner,
    // we use this helper object.
    private ALinAWTEventRetargetUtil retargetUtil = new ALinAWTEventRetargetUtil() {
      // Touch events are retargeted to the deepest Swing component at the event location inside
      // the content pane.
      protected Component calculateTargetComponent( Point aAwtLocation, AWTEvent aEvent ) {
        return getTargetComponent( aAwtLocation );
      }
    };

    @Override
    protected void processEvent( AWTEvent e ) {
      // A touch event that reaches a content component is not passed on to the view.
      if ( e instanceof TLcdTouchEvent ){
        // try to dispatch the TLcdTouchEvent to a Swing component
        boolean handled = dispatchTouchEvent( (TLcdTouchEvent) e );
        // if the event was handled , return
        if( handled ){
          return;
        }
      }

      if ( e instanceof MouseEvent && dispatchMouseEvent( (MouseEvent) e ) ) {
        return;
      }

      // If a view is attached
      if ( view != null ) {
        // Consume the mouse wheel events before forwarding them
        if ( e instanceof MouseWheelEvent ) {
          ( (MouseWheelEvent) e ).consume();
        }
        // Forward the event to the view
        dispatchToView( e );
      }
    }

    // try to convert and dispatch the touch event to a Swing component.
    // returns false if the converted event targets the content pane itself.
    private boolean dispatchTouchEvent( TLcdTouchEvent aTouchEvent ) {
      retargetUtil.handleAWTEvent( aTouchEvent );
      // Assumes the converted event is again a TLcdTouchEvent; any other type throws a
      // ClassCastException.
      TLcdTouchEvent convertedEvent = (TLcdTouchEvent) retargetUtil.convertAWTEvent( aTouchEvent );
      // If there is no target (outside the content pane) or the content pane itself is the target,
      // no Swing component handles this event
      if ( convertedEvent == aTouchEvent || convertedEvent.getSource() == contentPanel.contentPane ) {
        return false;
      }
      // Otherwise, return true, indicating we have redirected the event to a Swing component.
      convertedEvent.getSource().dispatchEvent( convertedEvent );
      return true;
    }

    // The content component a mouse button went down on; it gets the mouse events until the release.
    private Component mouseTarget;

    // Hands the mouse event to the content component under it that listens to such events (while a
    // button is down, to the one it went down on). Returns false when there is none.
    private boolean dispatchMouseEvent( MouseEvent aEvent ) {
      Component target = mouseTarget != null ? mouseTarget : getTargetComponent( aEvent.getPoint() );
      while ( target != null && target != contentPanel.contentPane && !listensTo( target, aEvent ) ) {
        target = target.getParent();
      }
      if ( target == null || target == contentPanel.contentPane ) {
        return false;
      }
      mouseTarget = aEvent.getID() == MouseEvent.MOUSE_PRESSED ? target : aEvent.getID() == MouseEvent.MOUSE_RELEASED ? null : mouseTarget;
      target.dispatchEvent( SwingUtilities.convertMouseEvent( aEvent.getComponent(), aEvent, target ) );
      return true;
    }

    private boolean listensTo( Component aComponent, MouseEvent aEvent ) {
      if ( aEvent instanceof MouseWheelEvent ) {
        return aComponent.getMouseWheelListeners().length > 0;
      }
      if ( aEvent.getID() == MouseEvent.MOUSE_MOVED || aEvent.getID() == MouseEvent.MOUSE_DRAGGED ) {
        return aComponent.getMouseMotionListeners().length > 0;
      }
      return aComponent.getMouseListeners().length > 0;
    }

    // determine deepest Component at the given location.
    // If it is an instance of TLinTransparentJPanel, its underlying Component is returned.
    private Component getTargetComponent( Point aLocation ) {
      // Location is interpreted in the content pane's coordinates; the result can be null when the
      // point lies outside it.
      Component deepest = SwingUtilities.getDeepestComponentAt( contentPanel.contentPane, aLocation.x, aLocation.y );
      if ( deepest instanceof TLinTransparentJPanel ) {
        // A transparent panel passes the hit on to whatever lies beneath it, so clicks go through
        // transparent areas.
        return ( (TLinTransparentJPanel) deepest ).fetchUnderlyingComponent( aLocation );
      }
      else {
        return deepest;
      }
    }
  }

  // Tracks the content pane component under the mouse, so that the view can show its cursor.
  private class MouseHandler implements MouseListener, MouseMotionListener {
    @Override
    public void mouseClicked( MouseEvent e ) {
    }

    @Override
    public void mousePressed( MouseEvent e ) {
    }

    @Override
    public void mouseReleased( MouseEvent e ) {
      if ( hoveredComponent != null ) {
        // If the mouse is no longer above the hovered component, clear it.
        if ( !hoveredComponent.contains( getMousePositionInComponent( e, hoveredComponent ) ) ) {
          clearHover();
        }
      }
      // check hovered once more
      mouseMoved( e );
    }

    @Override
    public void mouseEntered( MouseEvent e ) {
    }

    @Override
    public void mouseExited( MouseEvent e ) {
    }

    @Override
    public void mouseDragged( MouseEvent e ) {
    }

    @Override
    public void mouseMoved( MouseEvent e ) {
      // First, try to find the content pane component under the mouse
      updateHoveredComponent( e );
      // If it was found, deal appropriately and update and show the user's custom cursor if required.
      if ( hoveredComponent != null ) {
        // If the mouse is outside the hovered component, clear it.
        if ( !hoveredComponent.contains( getMousePositionInComponent( e, hoveredComponent ) ) ) {
          clearHover();
        }
        else {
          // Converts the position to hoveredComponent coordinates by subtracting its origin. This
          // assumes the event coordinates share the space of the component's parent.
          updateCursor( e.getX() - hoveredComponent.getX(), e.getY() - hoveredComponent.getY() );
        }
      }
    }
  }

  // Calculates the position of the passed mouse event in the passed component's coordinate system
  private Point getMousePositionInComponent( MouseEvent e, Component c ) {
    return SwingUtilities.convertPoint( e.getComponent(), e.getPoint(), c );
  }

  /**
   * Updates the current hovered component to the first visible and enabled content pane component under the mouse
   *
   * @param e a Mouse event, from which the current mouse location is extracted
   */
  private void updateHoveredComponent( MouseEvent e ) {
    // The first matching child in component order wins. If no child is under the mouse,
    // hoveredComponent is left unchanged, and the caller's contains check clears it.
    for ( Component c : contentPanel.contentPane.getComponents() ) {
      if ( !viewContainer.equals( c ) ) {
        if ( c.isVisible() && c.isEnabled() ) {
          if ( c.contains( getMousePositionInComponent( e, c ) ) ) {
            if ( c != hoveredComponent ) {
              setHoveredComponent( c );
            }
            break;
          }
        }
      }
    }
  }

  /**
   * Updates the view's cursor, using the cursor of the deepest child at the given location
   *
   * @param aX the horizontal position of the mouse relative to the <code>hoveredComponent</code> bounds
   * @param aY the vertical position of the mouse relative to the <code>hoveredComponent</code> bounds
   */
  private void updateCursor( int aX, int aY ) {
    if ( hoveredComponent != null ) {
      Component component = SwingUtilities.getDeepestComponentAt( hoveredComponent, aX, aY );
      if ( component != null ) {
        // Show the cursor of the deepest component at the mouse location.
        view.setCursor( component.getCursor() );
      }
      else {
        view.setCursor( hoveredComponent.getCursor() );
      }
    }
  }

  private void clearHover() {
    // Precondition: hoveredComponent is non-null. componentHidden can call this after mouseMoved
    // has already cleared it.
    hoveredComponent.removeComponentListener( hoverListener );
    hoveredComponent = null;

    // Restore the view's old cursor
    view.setCursor( savedCursor );
  }

  private void setHoveredComponent( Component c ) {
    // Clears first so the previous cursor is restored before a new one is saved; otherwise the
    // hover cursor would become the saved one.
    if ( hoveredComponent != null ) {
      clearHover();
    }
    // Save the current cursor of the view
    savedCursor = view.getCursor();

    hoveredComponent = c;

    // Add a listener that clears the hovered component when it is hidden at a later point
    hoveredComponent.addComponentListener( hoverListener );
  }

  // Will mark the passed dirty region as dirty, but postpone the repaint
  private void markDirty( Rectangle aDirtyRegion ) {
    // If no repaint is scheduled yet, schedule one.
    if ( !repaintScheduled ) {
      // Start the timer for the repaint
      repaintTimer.start();

      // Blocks further timer starts until postRender resets this flag.
      repaintScheduled = true;
      // Reset here so that any preRender after this point cancels the timer's repaint, because
      // that frame already draws the overlay.
      rendering = false;
    }

    addDirtyRegion( aDirtyRegion );
  }

  // Replaces all rectangles intersecting aDirtyRegion with a big rectangle containing all those
  private void addDirtyRegion( Rectangle aDirtyRegion ) {
    // Calculate regions intersecting
    List<Rectangle> list = new ArrayList<Rectangle>();
    for ( Rectangle rect : dirtyRegions ) {
      if ( rect.intersects( aDirtyRegion ) ) {
        // Only regions that intersect the new one are merged; region pairs that this union later
        // makes overlap stay separate.
        list.add( rect );
      }
    }

    if ( list.isEmpty() ) {
      // aDirtyRegion does not intersect others
      dirtyRegions.add( aDirtyRegion );
    }
    else {
      // Replace all rects intersecting by a big rect containing them
      // Remove intersecting
      dirtyRegions.removeAll( list );
      //Add big rect
      for ( Rectangle rect : list ) {
        // For example, (0,0,10,10) joined with (5,5,10,10) gives (0,0,15,15).
        aDirtyRegion = aDirtyRegion.union( rect );
      }
      dirtyRegions.add( aDirtyRegion );
    }
  }

  // Glass and content panes.
  // Uses an OverlayLayout to prevent having to resize the components manually
  private class ContentPanel extends JPanel {

    // Transparent pane without a layout
    private JComponent glassPane;
    // The user-supplied content pane
    private JComponent contentPane;

    public ContentPanel( JComponent aContentPane ) {
      contentPane = aContentPane;
      init();
    }

    private void init() {
      setLayout( new OverlayLayout() );
      // The glass pane shouldn't lay out its child components
      glassPane = new JPanel( null );
      // getName may be null, which produces names such as "null.fGlassPane".
      glassPane.setName( getName() + ".fGlassPane" );
      glassPane.setOpaque( false );
      // Added before the content pane. With optimized drawing disabled, both panes are painted,
      // even where they overlap.
      addImpl( glassPane, null, -1 );

      contentPane.setName( getName() + ".fContentPane" );
      contentPane.setOpaque( false );
      hookContentListeners();
      // Listeners are hooked before the pane is added, so children already present get listeners
      // as well.
      addImpl( contentPane, null, -1 );
    }

    private void hookContentListeners() {
      // An empty MouseWheelListener on each child makes the child receive the mouse wheel events itself.

      // Listeners added used to update the currently hooked contentPane components such that they are properly drawn
      MouseWheelListener dummy = new MouseWheelListener() {
        @Override
        public void mouseWheelMoved( MouseWheelEvent e ) {
        }
      };
      final ComponentListener componentListener = new ComponentAdapter() {
        @Override
        public void componentResized( ComponentEvent e ) {
          // When a component of the content pane is resized, mark the bounds as dirty
          Rectangle dirty = e.getComponent().getBounds();
          // Bounds are in the content pane's coordinates, the same space that
          // intersectsDirtyRegion tests.
          markDirty( dirty );
        }
      };

      // Only direct children get listeners; deeper descendants do not.
      for ( Component comp : contentPane.getComponents() ) {
        // This listener is added in order to make sure mouse wheel actions are consumed
        comp.addMouseWheelListener( dummy );
        // This listener is added to get notified of components that need to be repainted
        comp.addComponentListener( componentListener );
      }
      contentPane.addContainerListener( new ContainerAdapter() {
        @Override
        public void componentRemoved( ContainerEvent e ) {
          // Let the repainter forget the removed component
          repaintHelper.removeComponent( e.getChild() );
          // Make sure the listeners no longer reference the child
          e.getChild().removeMouseWheelListener( dummy );
          e.getChild().removeComponentListener( componentListener );
        }

        @Override
        public void componentAdded( ContainerEvent e ) {
          // Make sure the listeners are added to the child component
          e.getChild().addMouseWheelListener( dummy );
          e.getChild().addComponentListener( componentListener );
        }
      } );
    }

    // Optimized drawing is disabled since the glass pane and the content pane overlap
    @Override
    public boolean isOptimizedDrawingEnabled() {
      // Overlapping children must return false; otherwise Swing may skip painting one of the two
      // panes.
      return false;
    }

    @Override
    public void paint( Graphics g ) {
      // Mark the bounds of the clip as dirty
      Rectangle clipBounds = g.getClipBounds();
      // Never paints directly. It only records the clip, which can be null if no clip is set, and
      // the actual drawing happens after the next view frame through repaintHelper.
      markDirty( clipBounds );
    }
  }

// Makes the panes the size of their owner
  private static class OverlayLayout implements LayoutManager2 {
    @Override
    public void addLayoutComponent( Component comp, Object constraints ) {
    }

    @Override
    public Dimension maximumLayoutSize( Container target ) {
      Dimension max = new Dimension( 0, 0 );
      for ( Component c : target.getComponents() ) {
        Dimension cmax = c.getMaximumSize();
        if ( max.width < cmax.width ) {
          max.width = cmax.width;
        }
        if ( max.height < cmax.height ) {
          max.height = cmax.height;
        }
      }

      max.width += target.getInsets().left + target.getInsets().right;
      max.height += target.getInsets().top + target.getInsets().bottom;

      return max;
    }

    @Override
    public float getLayoutAlignmentX( Container target ) {
      return 0.5f;
    }

    @Override
    public float getLayoutAlignmentY( Container target ) {
      return 0.5f;
    }

    @Override
    public void invalidateLayout( Container target ) {
    }

    @Override
    public void addLayoutComponent( String name, Component comp ) {
    }

    @Override
    public void removeLayoutComponent( Component comp ) {
    }

    @Override
    public Dimension preferredLayoutSize( Container parent ) {
      Dimension pref = new Dimension( 0, 0 );
      for ( Component c : parent.getComponents() ) {
        Dimension cpref = c.getPreferredSize();
        if ( pref.width < cpref.width ) {
          pref.width = cpref.width;
        }
        if ( pref.height < cpref.height ) {
          pref.height = cpref.height;
        }
      }

      pref.width += parent.getInsets().left + parent.getInsets().right;
      pref.height += parent.getInsets().top + parent.getInsets().bottom;

      return pref;
    }

    @Override
    public Dimension minimumLayoutSize( Container parent ) {
      Dimension min = new Dimension( 0, 0 );
      for ( Component c : parent.getComponents() ) {
        Dimension cmin = c.getMinimumSize();
        if ( min.width < cmin.width ) {
          min.width = cmin.width;
        }
        if ( min.height < cmin.height ) {
          min.height = cmin.height;
        }
      }

      min.width += parent.getInsets().left + parent.getInsets().right;
      min.height += parent.getInsets().top + parent.getInsets().bottom;
      return min;
    }

    @Override
    public void layoutContainer( Container parent ) {
      int x = parent.getInsets().left;
      int y = parent.getInsets().top;
      int width = parent.getWidth() - parent.getInsets().left - parent.getInsets().right;
      int height = parent.getHeight() - parent.getInsets().top - parent.getInsets().bottom;

      for ( Component c : parent.getComponents() ) {
        // Every child gets the same bounds, so all of them are stacked over the full inner area.
        c.setBounds( x, y, width, height );
      }
    }
  }

}
