// Stand-in for the outside library org.hiranabe.vecmath (not served by any registry), written as
// plain classes because the served javax.vecmath differs where the callers rely on it (final
// getters, clone, singular inversion).
package org.hiranabe.vecmath;

public class Vector4d extends Tuple4d {

  public Vector4d() {
  }

  public Vector4d(double aX, double aY, double aZ, double aW) {
    set(aX, aY, aZ, aW);
  }
}
