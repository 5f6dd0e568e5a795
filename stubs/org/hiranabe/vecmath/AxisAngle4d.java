// Stand-in for the outside library org.hiranabe.vecmath (not served by any registry), written as
// plain classes because the served javax.vecmath differs where the callers rely on it (final
// getters, clone, singular inversion).
package org.hiranabe.vecmath;

/**
 * A rotation of angle radians about the axis (x, y, z), which need not be of unit length.
 */
public class AxisAngle4d {

  public double x;
  public double y;
  public double z;
  public double angle;

  /**
   * A zero rotation about the Z axis.
   */
  public AxisAngle4d() {
    z = 1.0;
  }

  public AxisAngle4d(double aX, double aY, double aZ, double aAngle) {
    x = aX;
    y = aY;
    z = aZ;
    angle = aAngle;
  }

  public AxisAngle4d(Vector3d aAxis, double aAngle) {
    set(aAxis, aAngle);
  }

  public void set(Vector3d aAxis, double aAngle) {
    x = aAxis.x;
    y = aAxis.y;
    z = aAxis.z;
    angle = aAngle;
  }
}
