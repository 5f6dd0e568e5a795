// Stand-in for the other view engine (com.luciad.view.lightspeed, not rebuilt here): one pass of a
// frame, given by its opacity (opaque or transparent content) and whether it paints draped content.
package com.luciad.view.lightspeed;

public final class TLspPaintPhase {

  public enum PaintOpacity {
    OPAQUE, TRANSPARENT
  }

  public enum PaintDraping {
    DRAPING, NON_DRAPING
  }

  private final PaintOpacity fPaintOpacity;
  private final PaintDraping fPaintDraping;

  public TLspPaintPhase( PaintOpacity aPaintOpacity, PaintDraping aPaintDraping ) {
    fPaintOpacity = aPaintOpacity;
    fPaintDraping = aPaintDraping;
  }

  public PaintOpacity getPaintOpacity() {
    return fPaintOpacity;
  }

  public PaintDraping getPaintDraping() {
    return fPaintDraping;
  }
}
