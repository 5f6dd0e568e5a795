// Stand-in for the other view engine (com.luciad.view.lightspeed, not rebuilt here): a paint
// representation combined with a paint state, the unit a view asks a layer to paint.
package com.luciad.view.lightspeed.layer;

public final class TLspPaintRepresentationState {

  private final TLspPaintRepresentation fPaintRepresentation;
  private final TLspPaintState fPaintState;

  public TLspPaintRepresentationState( TLspPaintRepresentation aPaintRepresentation, TLspPaintState aPaintState ) {
    fPaintRepresentation = aPaintRepresentation;
    fPaintState = aPaintState;
  }

  public TLspPaintRepresentation getPaintRepresentation() {
    return fPaintRepresentation;
  }

  public TLspPaintState getPaintState() {
    return fPaintState;
  }
}
