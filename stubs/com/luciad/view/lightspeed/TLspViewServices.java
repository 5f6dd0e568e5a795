// Stand-in for the other view engine (com.luciad.view.lightspeed, not rebuilt here): the services
// a view offers its layers: a shared multi-key cache and the view's terrain.
package com.luciad.view.lightspeed;

public class TLspViewServices {

  private final TLspMultiKeyCache fMultiKeyCache = new TLspMultiKeyCache();
  private final ILspTerrainSupport fTerrainSupport;

  public TLspViewServices( ILspTerrainSupport aTerrainSupport ) {
    fTerrainSupport = aTerrainSupport;
  }

  public TLspMultiKeyCache getMultiKeyCache() {
    return fMultiKeyCache;
  }

  public ILspTerrainSupport getTerrainSupport() {
    return fTerrainSupport;
  }
}
