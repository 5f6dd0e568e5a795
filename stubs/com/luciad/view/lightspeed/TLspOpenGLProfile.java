// Stand-in for the other view engine (com.luciad.view.lightspeed, not rebuilt here): the OpenGL
// profile a layer needs; only the minimum profile is used.
package com.luciad.view.lightspeed;

public final class TLspOpenGLProfile {

  public static final TLspOpenGLProfile LIGHTSPEED_MINIMUM = new TLspOpenGLProfile();

  private TLspOpenGLProfile() {
  }
}
