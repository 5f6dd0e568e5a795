// Stand-in for the other view engine (com.luciad.view.lightspeed, not rebuilt here): an opaque key
// for the view's multi-key cache. Keys compare by identity; the name is not kept.
package com.luciad.internal.lightspeed.util.boundary;

public final class a {

  public a( String aName ) {
  }
}
