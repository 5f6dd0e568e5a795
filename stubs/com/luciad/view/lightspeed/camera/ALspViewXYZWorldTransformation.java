// Stand-in for the other view engine (com.luciad.view.lightspeed, not rebuilt here): base of the
// view's world transformations. A clip (in view pixels) is only set while the view is printed, and
// the stand-in view is never printed, so there is no clip.
package com.luciad.view.lightspeed.camera;

import java.awt.Rectangle;

public abstract class ALspViewXYZWorldTransformation {

  public Rectangle getClip() {
    return null;
  }
}
