// Stand-in for the outside library org.hiranabe.vecmath (not served by any registry), written as
// plain classes because the served javax.vecmath differs where the callers rely on it (final
// getters, clone, singular inversion).
package org.hiranabe.vecmath;

public class Vector3f {

  public float x;
  public float y;
  public float z;

  public Vector3f() {
  }

  public Vector3f(float aX, float aY, float aZ) {
    x = aX;
    y = aY;
    z = aZ;
  }

  public void set(float aX, float aY, float aZ) {
    x = aX;
    y = aY;
    z = aZ;
  }

  public void set(Vector3f aVector) {
    x = aVector.x;
    y = aVector.y;
    z = aVector.z;
  }

  public void add(Vector3f aVector) {
    x += aVector.x;
    y += aVector.y;
    z += aVector.z;
  }

  public void sub(Vector3f aVector) {
    x -= aVector.x;
    y -= aVector.y;
    z -= aVector.z;
  }

  public void scale(float aFactor) {
    x *= aFactor;
    y *= aFactor;
    z *= aFactor;
  }

  /**
   * this = aVector1 x aVector2; either argument may be this vector.
   */
  public void cross(Vector3f aVector1, Vector3f aVector2) {
    float cx = aVector1.y * aVector2.z - aVector1.z * aVector2.y;
    float cy = aVector1.z * aVector2.x - aVector1.x * aVector2.z;
    float cz = aVector1.x * aVector2.y - aVector1.y * aVector2.x;
    x = cx;
    y = cy;
    z = cz;
  }

  public float dot(Vector3f aVector) {
    return x * aVector.x + y * aVector.y + z * aVector.z;
  }

  public void normalize() {
    float inverse = (float) (1.0 / Math.sqrt(x * x + y * y + z * z));
    x *= inverse;
    y *= inverse;
    z *= inverse;
  }
}
