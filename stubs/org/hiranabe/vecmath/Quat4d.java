// Stand-in for the outside library org.hiranabe.vecmath (not served by any registry), written as
// plain classes because the served javax.vecmath differs where the callers rely on it (final
// getters, clone, singular inversion).
package org.hiranabe.vecmath;

public class Quat4d {

  public double x;
  public double y;
  public double z;
  public double w;

  /**
   * Takes the coordinates as given; callers normalize afterwards.
   */
  public Quat4d(double aX, double aY, double aZ, double aW) {
    x = aX;
    y = aY;
    z = aZ;
    w = aW;
  }

  public void normalize() {
    double norm = x * x + y * y + z * z + w * w;
    if (norm > 0.0) {
      double inverse = 1.0 / Math.sqrt(norm);
      x *= inverse;
      y *= inverse;
      z *= inverse;
      w *= inverse;
    } else {
      x = 0.0;
      y = 0.0;
      z = 0.0;
      w = 0.0;
    }
  }
}
