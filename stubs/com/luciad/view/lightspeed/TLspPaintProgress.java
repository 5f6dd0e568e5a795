// Stand-in for the other view engine (com.luciad.view.lightspeed, not rebuilt here): what a layer
// reports after painting; layers that paint everything at once report COMPLETE.
package com.luciad.view.lightspeed;

public enum TLspPaintProgress {
  COMPLETE
}
