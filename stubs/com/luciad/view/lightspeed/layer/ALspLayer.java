// Stand-in for the other view engine (com.luciad.view.lightspeed, not rebuilt here): base layer
// keeping the model and label it was made with, its paint representations and their visibility,
// its property change listeners and the views it is registered with, which it asks to repaint
// when invalidated.
package com.luciad.view.lightspeed.layer;

import com.luciad.model.ILcdModel;
import com.luciad.view.lightspeed.ILspView;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A representation is painted only when it has been added and also marked visible. The visible set
 * starts empty, so a subclass must call setVisible after addPaintRepresentation. Removing a
 * representation keeps its visible flag, so adding it again restores visibility. Every change
 * invalidates all registered views, and the views list is copied so that views can unregister
 * during the loop.
 */
public abstract class ALspLayer implements ILspLayer {

  private final ILcdModel fModel;
  private final String fLabel;
  private final Set<TLspPaintRepresentation> fPaintRepresentations = new LinkedHashSet<TLspPaintRepresentation>();
  private final Set<TLspPaintRepresentation> fVisibleRepresentations = EnumSet.noneOf( TLspPaintRepresentation.class );
  private final PropertyChangeSupport fPropertyChangeSupport = new PropertyChangeSupport( this );
  private final List<ILspView> fViews = new ArrayList<ILspView>();

  protected ALspLayer( ILcdModel aModel, String aLabel ) {
    fModel = aModel;
    fLabel = aLabel;
  }

  public ILcdModel getModel() {
    return fModel;
  }

  public String getLabel() {
    return fLabel;
  }

  public void registerView( ILspView aView ) {
    fViews.add( aView );
  }

  public void unregisterView( ILspView aView ) {
    fViews.remove( aView );
  }

  protected void addPaintRepresentation( TLspPaintRepresentation aPaintRepresentation ) {
    fPaintRepresentations.add( aPaintRepresentation );
    invalidate();
  }

  protected void removePaintRepresentation( TLspPaintRepresentation aPaintRepresentation ) {
    fPaintRepresentations.remove( aPaintRepresentation );
    invalidate();
  }

  public Collection<TLspPaintRepresentation> getPaintRepresentations() {
    return Collections.unmodifiableSet( fPaintRepresentations );
  }

  public void setVisible( TLspPaintRepresentation aPaintRepresentation, boolean aVisible ) {
    if ( aVisible ) {
      fVisibleRepresentations.add( aPaintRepresentation );
    } else {
      fVisibleRepresentations.remove( aPaintRepresentation );
    }
    invalidate();
  }

  public boolean isVisible( TLspPaintRepresentation aPaintRepresentation ) {
    return fPaintRepresentations.contains( aPaintRepresentation ) && fVisibleRepresentations.contains( aPaintRepresentation );
  }

  public void addPropertyChangeListener( PropertyChangeListener aListener ) {
    fPropertyChangeSupport.addPropertyChangeListener( aListener );
  }

  public void removePropertyChangeListener( PropertyChangeListener aListener ) {
    fPropertyChangeSupport.removePropertyChangeListener( aListener );
  }

  protected void firePropertyChange( PropertyChangeEvent aEvent ) {
    fPropertyChangeSupport.firePropertyChange( aEvent );
  }

  /**
   * Asks every view showing this layer to paint it again, following the view's auto-update flag.
   */
  public void invalidate() {
    for ( ILspView view : new ArrayList<ILspView>( fViews ) ) {
      view.invalidate( view.isAutoUpdate(), this, "Layer invalidated: " + getLabel() );
    }
  }
}
