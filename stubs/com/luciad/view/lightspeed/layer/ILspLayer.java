// Stand-in for the other view engine (com.luciad.view.lightspeed, not rebuilt here): a layer of
// that view. It is told which views show it and has paint representations that can be hidden.
package com.luciad.view.lightspeed.layer;

import com.luciad.view.ILcdLayer;
import com.luciad.view.lightspeed.ILspView;

import java.util.Collection;

public interface ILspLayer extends ILcdLayer {

  void registerView( ILspView aView );

  void unregisterView( ILspView aView );

  Collection<TLspPaintRepresentation> getPaintRepresentations();

  boolean isVisible( TLspPaintRepresentation aPaintRepresentation );
}
