// Stand-in for the other view engine (com.luciad.view.lightspeed, not rebuilt here): the world
// transformation of a view showing the world flat, from above.
package com.luciad.view.lightspeed.camera;

public class TLspViewXYZWorldTransformation2D extends ALspViewXYZWorldTransformation {
}
