// Stand-in for the other view engine (com.luciad.view.lightspeed, not rebuilt here): the view's
// terrain, asked for the heights it shows in a given reference.
package com.luciad.view.lightspeed;

import com.luciad.reference.ILcdGeoReference;
import com.luciad.util.height.ILcdHeightProvider;

public interface ILspTerrainSupport {

  /**
   * Returns the heights of the terrain the view currently shows, in the given reference, or null
   * if the view shows no terrain.
   */
  ILcdHeightProvider getViewDependentHeightProvider( ILcdGeoReference aReference, boolean aFixedLevel );
}
