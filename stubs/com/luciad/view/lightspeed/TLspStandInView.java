// Stand-in for the other view engine (com.luciad.view.lightspeed, not rebuilt here): a minimal
// off-screen view over a drawable of the GL binding. Each paint clears the drawable and runs one
// frame: preRender, then per paint phase prePaintPhase, every visible paint representation of every
// layer in the REGULAR state, postPaintPhase, and finally postRender. It has no terrain, no
// selection and no altitude exaggeration, and paints only when asked to.
package com.luciad.view.lightspeed;

import com.luciad.view.ILcdXYZWorldReference;
import com.luciad.view.lightspeed.camera.ALspViewXYZWorldTransformation;
import com.luciad.view.lightspeed.layer.ILspPaintableLayer;
import com.luciad.view.lightspeed.layer.TLspPaintRepresentation;
import com.luciad.view.lightspeed.layer.TLspPaintRepresentationState;
import com.luciad.view.lightspeed.layer.TLspPaintState;
import com.luciad.view.opengl.binding.ALcdGLBinding;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLEventListener;
import com.luciad.view.opengl.binding.ILcdGLOffScreenDrawable;

import java.awt.Image;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs frames only when paint() is called directly or invalidate is called with aRepaint true.
 * ALspLayer.invalidate passes isAutoUpdate(), which is always false here, so a layer change never
 * repaints by itself. Layers, their representations and view listeners are copied before each
 * loop, so any of them can be added or removed during a frame without a
 * ConcurrentModificationException. The changes take effect in the next loop that copies the list.
 * The terrain lookup in the services returns null for every request, and the altitude factor is
 * fixed at 1.0.
 */
public class TLspStandInView implements ILspView {

  /**
   * Draped content goes first, as if onto the ground, then opaque and then transparent content.
   */
  private static final TLspPaintPhase[] PHASES = {
      new TLspPaintPhase( TLspPaintPhase.PaintOpacity.TRANSPARENT, TLspPaintPhase.PaintDraping.DRAPING ),
      new TLspPaintPhase( TLspPaintPhase.PaintOpacity.OPAQUE, TLspPaintPhase.PaintDraping.NON_DRAPING ),
      new TLspPaintPhase( TLspPaintPhase.PaintOpacity.TRANSPARENT, TLspPaintPhase.PaintDraping.NON_DRAPING ),
  };

  private final ILcdGLOffScreenDrawable fDrawable;
  private final ILcdXYZWorldReference fXYZWorldReference;
  private final TLspViewServices fServices = new TLspViewServices( ( aReference, aFixedLevel ) -> null );
  private final List<ILspViewListener> fViewListeners = new ArrayList<ILspViewListener>();
  private final List<ILspPaintableLayer> fLayers = new ArrayList<ILspPaintableLayer>();
  private ALspViewXYZWorldTransformation fViewXYZWorldTransformation;

  public TLspStandInView( int aWidth, int aHeight, ILcdXYZWorldReference aXYZWorldReference ) {
    fXYZWorldReference = aXYZWorldReference;
    fDrawable = ALcdGLBinding.getInstance().getGLDrawableFactory().createGLOffScreenDrawable( aWidth, aHeight );
    fDrawable.addGLEventListener( new ILcdGLEventListener() {
      public void init( ILcdGLDrawable aDrawable ) {
        for ( ILspViewListener listener : new ArrayList<ILspViewListener>( fViewListeners ) ) {
          listener.postInit( TLspStandInView.this, aDrawable );
        }
      }

      public void display( ILcdGLDrawable aDrawable ) {
        paintFrame( aDrawable );
      }

      public void reshape( ILcdGLDrawable aDrawable, int aX, int aY, int aWidth, int aHeight ) {
      }

      public void displayChanged( ILcdGLDrawable aDrawable, boolean aModeChanged, boolean aDeviceChanged ) {
      }

      public void dispose( ILcdGLDrawable aDrawable ) {
        for ( ILspViewListener listener : new ArrayList<ILspViewListener>( fViewListeners ) ) {
          listener.preDispose( TLspStandInView.this, aDrawable );
        }
      }
    } );
  }

  public void addLayer( ILspPaintableLayer aLayer ) {
    fLayers.add( aLayer );
    aLayer.registerView( this );
  }

  public void removeLayer( ILspPaintableLayer aLayer ) {
    if ( fLayers.remove( aLayer ) ) {
      aLayer.unregisterView( this );
    }
  }

  public void setViewXYZWorldTransformation( ALspViewXYZWorldTransformation aViewXYZWorldTransformation ) {
    fViewXYZWorldTransformation = aViewXYZWorldTransformation;
  }

  /**
   * Paints one frame into the drawable, synchronously.
   */
  public void paint() {
    fDrawable.display();
  }

  /**
   * Returns the image of the last frame painted.
   */
  public Image getImage() {
    return fDrawable.getImage();
  }

  public void dispose() {
    for ( ILspPaintableLayer layer : new ArrayList<ILspPaintableLayer>( fLayers ) ) {
      removeLayer( layer );
    }
    fDrawable.dispose();
  }

  private void paintFrame( ILcdGLDrawable aDrawable ) {
    ILcdGL gl = aDrawable.getGL();
    gl.glViewport( 0, 0, getWidth(), getHeight() );
    gl.glClearColor( 0f, 0f, 0f, 1f );
    gl.glClear( ILcdGL.GL_COLOR_BUFFER_BIT | ILcdGL.GL_DEPTH_BUFFER_BIT );

    List<ILspViewListener> listeners = new ArrayList<ILspViewListener>( fViewListeners );
    for ( ILspViewListener listener : listeners ) {
      listener.preRender( this, aDrawable );
    }
    for ( TLspPaintPhase phase : PHASES ) {
      for ( ILspViewListener listener : listeners ) {
        listener.prePaintPhase( this, aDrawable, phase );
      }
      for ( ILspPaintableLayer layer : new ArrayList<ILspPaintableLayer>( fLayers ) ) {
        for ( TLspPaintRepresentation representation : new ArrayList<TLspPaintRepresentation>( layer.getPaintRepresentations() ) ) {
          if ( layer.isVisible( representation ) ) {
            layer.paint( aDrawable, phase, new TLspPaintRepresentationState( representation, TLspPaintState.REGULAR ), this );
          }
        }
      }
      for ( ILspViewListener listener : listeners ) {
        listener.postPaintPhase( this, aDrawable, phase );
      }
    }
    for ( ILspViewListener listener : listeners ) {
      listener.postRender( this, aDrawable );
    }
  }

  public int getWidth() {
    return fDrawable.getSize().width;
  }

  public int getHeight() {
    return fDrawable.getSize().height;
  }

  public ILcdXYZWorldReference getXYZWorldReference() {
    return fXYZWorldReference;
  }

  public ALspViewXYZWorldTransformation getViewXYZWorldTransformation() {
    return fViewXYZWorldTransformation;
  }

  public double getAltitudeExaggerationFactor() {
    return 1.0;
  }

  public TLspViewServices getServices() {
    return fServices;
  }

  public void addViewListener( ILspViewListener aListener ) {
    fViewListeners.add( aListener );
  }

  public void removeViewListener( ILspViewListener aListener ) {
    fViewListeners.remove( aListener );
  }

  public boolean isAutoUpdate() {
    return false;
  }

  public void invalidate( boolean aRepaint, Object aCaller, String aMessage ) {
    if ( aRepaint ) {
      paint();
    }
  }
}
