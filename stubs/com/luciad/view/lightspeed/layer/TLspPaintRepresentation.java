// Stand-in for the other view engine (com.luciad.view.lightspeed, not rebuilt here): the ways a
// layer shows its objects: their bodies and their labels.
package com.luciad.view.lightspeed.layer;

public enum TLspPaintRepresentation {
  BODY, LABEL
}
