// Stand-in for the other view engine (com.luciad.view.lightspeed, not rebuilt here): which objects
// of a layer a paint call is for: all of them, the selected ones or the ones being edited.
package com.luciad.view.lightspeed.layer;

public enum TLspPaintState {
  REGULAR, SELECTED, EDITED
}
