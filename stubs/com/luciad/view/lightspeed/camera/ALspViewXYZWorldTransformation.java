// Stand-in for the other view engine (com.luciad.view.lightspeed, not rebuilt here): base of the
// view's world transformations. A clip (in view pixels) is only set while the view is printed.
package com.luciad.view.lightspeed.camera;

import java.awt.Rectangle;

public abstract class ALspViewXYZWorldTransformation {

  private Rectangle fClip;

  public Rectangle getClip() {
    return fClip;
  }

  public void setClip( Rectangle aClip ) {
    fClip = aClip;
  }
}
