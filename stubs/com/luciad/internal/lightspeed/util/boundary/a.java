// Stand-in for the other view engine (com.luciad.view.lightspeed, not rebuilt here): an opaque key
// for the view's multi-key cache. Keys compare by identity; the name only shows in toString.
package com.luciad.internal.lightspeed.util.boundary;

public final class a {

  private final String fName;

  public a( String aName ) {
    fName = aName;
  }

  @Override
  public String toString() {
    return fName;
  }
}
