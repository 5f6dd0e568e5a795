// Stand-in for the outside library org.hiranabe.vecmath (not served by any registry), written as
// plain classes because the served javax.vecmath differs where the callers rely on it (final
// getters, clone, singular inversion).
package org.hiranabe.vecmath;

public class Point3d {

  public double x;
  public double y;
  public double z;

  public Point3d(double aX, double aY, double aZ) {
    x = aX;
    y = aY;
    z = aZ;
  }
}
