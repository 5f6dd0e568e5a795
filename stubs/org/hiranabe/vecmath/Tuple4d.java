// Stand-in for the outside library org.hiranabe.vecmath (not served by any registry), written as
// plain classes because the served javax.vecmath differs where the callers rely on it (final
// getters, clone, singular inversion).
package org.hiranabe.vecmath;

public class Tuple4d {

  public double x;
  public double y;
  public double z;
  public double w;

  public void set(double aX, double aY, double aZ, double aW) {
    x = aX;
    y = aY;
    z = aZ;
    w = aW;
  }

  public void scale(double aFactor) {
    x *= aFactor;
    y *= aFactor;
    z *= aFactor;
    w *= aFactor;
  }
}
