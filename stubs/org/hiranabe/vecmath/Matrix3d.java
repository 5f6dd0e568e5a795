// Stand-in for the outside library org.hiranabe.vecmath (not served by any registry), written as
// plain classes because the served javax.vecmath differs where the callers rely on it (final
// getters, clone, singular inversion).
package org.hiranabe.vecmath;

/**
 * A 3x3 matrix; mRC is the element at row R, column C. Vectors are columns: v' = M v.
 */
public class Matrix3d {

  public double m00, m01, m02;
  public double m10, m11, m12;
  public double m20, m21, m22;

  /**
   * All elements zero.
   */
  public Matrix3d() {
  }

  public void setIdentity() {
    m00 = 1.0; m01 = 0.0; m02 = 0.0;
    m10 = 0.0; m11 = 1.0; m12 = 0.0;
    m20 = 0.0; m21 = 0.0; m22 = 1.0;
  }

  /**
   * Rotation of aAngle radians about the X axis (counter-clockwise looking down the axis).
   */
  public void rotX(double aAngle) {
    double c = Math.cos(aAngle);
    double s = Math.sin(aAngle);
    m00 = 1.0; m01 = 0.0; m02 = 0.0;
    m10 = 0.0; m11 = c;   m12 = -s;
    m20 = 0.0; m21 = s;   m22 = c;
  }

  public void rotY(double aAngle) {
    double c = Math.cos(aAngle);
    double s = Math.sin(aAngle);
    m00 = c;   m01 = 0.0; m02 = s;
    m10 = 0.0; m11 = 1.0; m12 = 0.0;
    m20 = -s;  m21 = 0.0; m22 = c;
  }

  public void rotZ(double aAngle) {
    double c = Math.cos(aAngle);
    double s = Math.sin(aAngle);
    m00 = c;   m01 = -s;  m02 = 0.0;
    m10 = s;   m11 = c;   m12 = 0.0;
    m20 = 0.0; m21 = 0.0; m22 = 1.0;
  }

  /**
   * The rotation of aAxisAngle; its axis is normalized first, and a zero axis gives the identity.
   */
  public void set(AxisAngle4d aAxisAngle) {
    double length = Math.sqrt(aAxisAngle.x * aAxisAngle.x + aAxisAngle.y * aAxisAngle.y + aAxisAngle.z * aAxisAngle.z);
    if (length < 1.0e-12) {
      setIdentity();
      return;
    }
    double ax = aAxisAngle.x / length;
    double ay = aAxisAngle.y / length;
    double az = aAxisAngle.z / length;
    double c = Math.cos(aAxisAngle.angle);
    double s = Math.sin(aAxisAngle.angle);
    double t = 1.0 - c;
    m00 = t * ax * ax + c;      m01 = t * ax * ay - s * az; m02 = t * ax * az + s * ay;
    m10 = t * ax * ay + s * az; m11 = t * ay * ay + c;      m12 = t * ay * az - s * ax;
    m20 = t * ax * az - s * ay; m21 = t * ay * az + s * ax; m22 = t * az * az + c;
  }

  public void setColumn(int aColumn, Vector3d aVector) {
    switch (aColumn) {
    case 0:
      m00 = aVector.x; m10 = aVector.y; m20 = aVector.z;
      break;
    case 1:
      m01 = aVector.x; m11 = aVector.y; m21 = aVector.z;
      break;
    case 2:
      m02 = aVector.x; m12 = aVector.y; m22 = aVector.z;
      break;
    default:
      throw new ArrayIndexOutOfBoundsException(aColumn);
    }
  }

  /**
   * aVector = this * aVector.
   */
  public void transform(Vector3d aVector) {
    double x = m00 * aVector.x + m01 * aVector.y + m02 * aVector.z;
    double y = m10 * aVector.x + m11 * aVector.y + m12 * aVector.z;
    double z = m20 * aVector.x + m21 * aVector.y + m22 * aVector.z;
    aVector.set(x, y, z);
  }
}
