// Stand-in for the outside library org.hiranabe.vecmath (not served by any registry), written as
// plain classes because the served javax.vecmath differs where the callers rely on it (final
// getters, clone, singular inversion).
package org.hiranabe.vecmath;

public class Vector3d {

  public double x;
  public double y;
  public double z;

  public Vector3d() {
  }

  public Vector3d(double aX, double aY, double aZ) {
    x = aX;
    y = aY;
    z = aZ;
  }

  public Vector3d(Vector3d aVector) {
    x = aVector.x;
    y = aVector.y;
    z = aVector.z;
  }

  public void set(double aX, double aY, double aZ) {
    x = aX;
    y = aY;
    z = aZ;
  }

  public void set(Vector3d aVector) {
    x = aVector.x;
    y = aVector.y;
    z = aVector.z;
  }

  public void add(Vector3d aVector) {
    x += aVector.x;
    y += aVector.y;
    z += aVector.z;
  }

  public void sub(Vector3d aVector) {
    x -= aVector.x;
    y -= aVector.y;
    z -= aVector.z;
  }

  /**
   * this = aVector1 - aVector2.
   */
  public void sub(Vector3d aVector1, Vector3d aVector2) {
    x = aVector1.x - aVector2.x;
    y = aVector1.y - aVector2.y;
    z = aVector1.z - aVector2.z;
  }

  public void negate() {
    x = -x;
    y = -y;
    z = -z;
  }

  public void scale(double aFactor) {
    x *= aFactor;
    y *= aFactor;
    z *= aFactor;
  }

  /**
   * this = aVector1 x aVector2; either argument may be this vector.
   */
  public void cross(Vector3d aVector1, Vector3d aVector2) {
    double cx = aVector1.y * aVector2.z - aVector1.z * aVector2.y;
    double cy = aVector1.z * aVector2.x - aVector1.x * aVector2.z;
    double cz = aVector1.x * aVector2.y - aVector1.y * aVector2.x;
    x = cx;
    y = cy;
    z = cz;
  }

  public double dot(Vector3d aVector) {
    return x * aVector.x + y * aVector.y + z * aVector.z;
  }

  public double length() {
    return Math.sqrt(x * x + y * y + z * z);
  }

  /**
   * A zero vector becomes NaN, as the division by its length gives.
   */
  public void normalize() {
    double inverse = 1.0 / length();
    x *= inverse;
    y *= inverse;
    z *= inverse;
  }

  /**
   * True when no coordinate differs by more than aEpsilon.
   */
  public boolean epsilonEquals(Vector3d aVector, double aEpsilon) {
    return Math.abs(x - aVector.x) <= aEpsilon &&
           Math.abs(y - aVector.y) <= aEpsilon &&
           Math.abs(z - aVector.z) <= aEpsilon;
  }
}
