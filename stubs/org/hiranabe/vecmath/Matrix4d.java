// Stand-in for the outside library org.hiranabe.vecmath (not served by any registry), written as
// plain classes because the served javax.vecmath differs where the callers rely on it (final
// getters, clone, singular inversion).
package org.hiranabe.vecmath;

/**
 * A 4x4 matrix; mRC is the element at row R, column C. Vectors are columns: v' = M v, and the
 * translation is column 3.
 */
public class Matrix4d {

  public double m00, m01, m02, m03;
  public double m10, m11, m12, m13;
  public double m20, m21, m22, m23;
  public double m30, m31, m32, m33;

  /**
   * All elements zero.
   */
  public Matrix4d() {
  }

  public Matrix4d(Matrix4d aMatrix) {
    set(aMatrix);
  }

  public void set(Matrix4d aMatrix) {
    fromArray(aMatrix.toArray());
  }

  /**
   * The upper 3x3 becomes aMatrix; no translation, and the bottom row is (0, 0, 0, 1).
   */
  public void set(Matrix3d aMatrix) {
    m00 = aMatrix.m00; m01 = aMatrix.m01; m02 = aMatrix.m02; m03 = 0.0;
    m10 = aMatrix.m10; m11 = aMatrix.m11; m12 = aMatrix.m12; m13 = 0.0;
    m20 = aMatrix.m20; m21 = aMatrix.m21; m22 = aMatrix.m22; m23 = 0.0;
    m30 = 0.0;         m31 = 0.0;         m32 = 0.0;         m33 = 1.0;
  }

  /**
   * The rotation of aAxisAngle, with no translation and no scale.
   */
  public void set(AxisAngle4d aAxisAngle) {
    Matrix3d rotation = new Matrix3d();
    rotation.set(aAxisAngle);
    set(rotation);
  }

  public void setIdentity() {
    fromArray(new double[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
  }

  /**
   * Replaces the rotation of the upper 3x3 by aAxisAngle; the scale of each column (its length)
   * and the translation are kept.
   */
  public void setRotation(AxisAngle4d aAxisAngle) {
    Matrix3d rotation = new Matrix3d();
    rotation.set(aAxisAngle);
    setRotationScale(rotation);
  }

  /**
   * As setRotation(AxisAngle4d), from a quaternion of unit length.
   */
  public void setRotation(Quat4d aQuat) {
    double x = aQuat.x, y = aQuat.y, z = aQuat.z, w = aQuat.w;
    Matrix3d rotation = new Matrix3d();
    rotation.m00 = 1.0 - 2.0 * (y * y + z * z);
    rotation.m01 = 2.0 * (x * y - w * z);
    rotation.m02 = 2.0 * (x * z + w * y);
    rotation.m10 = 2.0 * (x * y + w * z);
    rotation.m11 = 1.0 - 2.0 * (x * x + z * z);
    rotation.m12 = 2.0 * (y * z - w * x);
    rotation.m20 = 2.0 * (x * z - w * y);
    rotation.m21 = 2.0 * (y * z + w * x);
    rotation.m22 = 1.0 - 2.0 * (x * x + y * y);
    setRotationScale(rotation);
  }

  private void setRotationScale(Matrix3d aRotation) {
    double s0 = Math.sqrt(m00 * m00 + m10 * m10 + m20 * m20);
    double s1 = Math.sqrt(m01 * m01 + m11 * m11 + m21 * m21);
    double s2 = Math.sqrt(m02 * m02 + m12 * m12 + m22 * m22);
    m00 = aRotation.m00 * s0; m01 = aRotation.m01 * s1; m02 = aRotation.m02 * s2;
    m10 = aRotation.m10 * s0; m11 = aRotation.m11 * s1; m12 = aRotation.m12 * s2;
    m20 = aRotation.m20 * s0; m21 = aRotation.m21 * s1; m22 = aRotation.m22 * s2;
  }

  public void setRow(int aRow, double aX, double aY, double aZ, double aW) {
    double[] m = toArray();
    checkIndex(aRow);
    m[aRow * 4] = aX;
    m[aRow * 4 + 1] = aY;
    m[aRow * 4 + 2] = aZ;
    m[aRow * 4 + 3] = aW;
    fromArray(m);
  }

  public void setColumn(int aColumn, double aX, double aY, double aZ, double aW) {
    double[] m = toArray();
    checkIndex(aColumn);
    m[aColumn] = aX;
    m[4 + aColumn] = aY;
    m[8 + aColumn] = aZ;
    m[12 + aColumn] = aW;
    fromArray(m);
  }

  /**
   * Copies the 4 elements of column aColumn into aColumnSFCT.
   */
  public void getColumn(int aColumn, double[] aColumnSFCT) {
    double[] m = toArray();
    checkIndex(aColumn);
    for (int row = 0; row < 4; row++) {
      aColumnSFCT[row] = m[row * 4 + aColumn];
    }
  }

  public void setElement(int aRow, int aColumn, double aValue) {
    double[] m = toArray();
    checkIndex(aRow);
    checkIndex(aColumn);
    m[aRow * 4 + aColumn] = aValue;
    fromArray(m);
  }

  public double getElement(int aRow, int aColumn) {
    checkIndex(aRow);
    checkIndex(aColumn);
    return toArray()[aRow * 4 + aColumn];
  }

  /**
   * this = this * aMatrix.
   */
  public void mul(Matrix4d aMatrix) {
    mul(this, aMatrix);
  }

  /**
   * this = aMatrix1 * aMatrix2; either argument may be this matrix.
   */
  public void mul(Matrix4d aMatrix1, Matrix4d aMatrix2) {
    double[] a = aMatrix1.toArray();
    double[] b = aMatrix2.toArray();
    double[] r = new double[16];
    for (int row = 0; row < 4; row++) {
      for (int column = 0; column < 4; column++) {
        double sum = 0.0;
        for (int k = 0; k < 4; k++) {
          sum += a[row * 4 + k] * b[k * 4 + column];
        }
        r[row * 4 + column] = sum;
      }
    }
    fromArray(r);
  }

  public void invert() {
    invert(this);
  }

  /**
   * this = the inverse of aMatrix. A singular aMatrix (determinant 0) throws nothing: every
   * element of this becomes NaN, which callers test for.
   */
  public void invert(Matrix4d aMatrix) {
    double[] m = aMatrix.toArray();
    double[] inv = new double[16];
    inv[0] = m[5] * m[10] * m[15] - m[5] * m[11] * m[14] - m[9] * m[6] * m[15] + m[9] * m[7] * m[14] + m[13] * m[6] * m[11] - m[13] * m[7] * m[10];
    inv[4] = -m[4] * m[10] * m[15] + m[4] * m[11] * m[14] + m[8] * m[6] * m[15] - m[8] * m[7] * m[14] - m[12] * m[6] * m[11] + m[12] * m[7] * m[10];
    inv[8] = m[4] * m[9] * m[15] - m[4] * m[11] * m[13] - m[8] * m[5] * m[15] + m[8] * m[7] * m[13] + m[12] * m[5] * m[11] - m[12] * m[7] * m[9];
    inv[12] = -m[4] * m[9] * m[14] + m[4] * m[10] * m[13] + m[8] * m[5] * m[14] - m[8] * m[6] * m[13] - m[12] * m[5] * m[10] + m[12] * m[6] * m[9];
    inv[1] = -m[1] * m[10] * m[15] + m[1] * m[11] * m[14] + m[9] * m[2] * m[15] - m[9] * m[3] * m[14] - m[13] * m[2] * m[11] + m[13] * m[3] * m[10];
    inv[5] = m[0] * m[10] * m[15] - m[0] * m[11] * m[14] - m[8] * m[2] * m[15] + m[8] * m[3] * m[14] + m[12] * m[2] * m[11] - m[12] * m[3] * m[10];
    inv[9] = -m[0] * m[9] * m[15] + m[0] * m[11] * m[13] + m[8] * m[1] * m[15] - m[8] * m[3] * m[13] - m[12] * m[1] * m[11] + m[12] * m[3] * m[9];
    inv[13] = m[0] * m[9] * m[14] - m[0] * m[10] * m[13] - m[8] * m[1] * m[14] + m[8] * m[2] * m[13] + m[12] * m[1] * m[10] - m[12] * m[2] * m[9];
    inv[2] = m[1] * m[6] * m[15] - m[1] * m[7] * m[14] - m[5] * m[2] * m[15] + m[5] * m[3] * m[14] + m[13] * m[2] * m[7] - m[13] * m[3] * m[6];
    inv[6] = -m[0] * m[6] * m[15] + m[0] * m[7] * m[14] + m[4] * m[2] * m[15] - m[4] * m[3] * m[14] - m[12] * m[2] * m[7] + m[12] * m[3] * m[6];
    inv[10] = m[0] * m[5] * m[15] - m[0] * m[7] * m[13] - m[4] * m[1] * m[15] + m[4] * m[3] * m[13] + m[12] * m[1] * m[7] - m[12] * m[3] * m[5];
    inv[14] = -m[0] * m[5] * m[14] + m[0] * m[6] * m[13] + m[4] * m[1] * m[14] - m[4] * m[2] * m[13] - m[12] * m[1] * m[6] + m[12] * m[2] * m[5];
    inv[3] = -m[1] * m[6] * m[11] + m[1] * m[7] * m[10] + m[5] * m[2] * m[11] - m[5] * m[3] * m[10] - m[9] * m[2] * m[7] + m[9] * m[3] * m[6];
    inv[7] = m[0] * m[6] * m[11] - m[0] * m[7] * m[10] - m[4] * m[2] * m[11] + m[4] * m[3] * m[10] + m[8] * m[2] * m[7] - m[8] * m[3] * m[6];
    inv[11] = -m[0] * m[5] * m[11] + m[0] * m[7] * m[9] + m[4] * m[1] * m[11] - m[4] * m[3] * m[9] - m[8] * m[1] * m[7] + m[8] * m[3] * m[5];
    inv[15] = m[0] * m[5] * m[10] - m[0] * m[6] * m[9] - m[4] * m[1] * m[10] + m[4] * m[2] * m[9] + m[8] * m[1] * m[6] - m[8] * m[2] * m[5];
    double det = m[0] * inv[0] + m[1] * inv[4] + m[2] * inv[8] + m[3] * inv[12];
    double inverseDet = (det == 0.0) ? Double.NaN : 1.0 / det;
    for (int i = 0; i < 16; i++) {
      inv[i] *= inverseDet;
    }
    fromArray(inv);
  }

  /**
   * aPoint = this * (aPoint, 1), without perspective division: the bottom row is not used.
   */
  public void transform(Point3d aPoint) {
    double x = m00 * aPoint.x + m01 * aPoint.y + m02 * aPoint.z + m03;
    double y = m10 * aPoint.x + m11 * aPoint.y + m12 * aPoint.z + m13;
    double z = m20 * aPoint.x + m21 * aPoint.y + m22 * aPoint.z + m23;
    aPoint.x = x;
    aPoint.y = y;
    aPoint.z = z;
  }

  /**
   * aVector = upper 3x3 of this * aVector: a direction ignores the translation.
   */
  public void transform(Vector3d aVector) {
    double x = m00 * aVector.x + m01 * aVector.y + m02 * aVector.z;
    double y = m10 * aVector.x + m11 * aVector.y + m12 * aVector.z;
    double z = m20 * aVector.x + m21 * aVector.y + m22 * aVector.z;
    aVector.set(x, y, z);
  }

  public void transform(Tuple4d aTuple) {
    double x = m00 * aTuple.x + m01 * aTuple.y + m02 * aTuple.z + m03 * aTuple.w;
    double y = m10 * aTuple.x + m11 * aTuple.y + m12 * aTuple.z + m13 * aTuple.w;
    double z = m20 * aTuple.x + m21 * aTuple.y + m22 * aTuple.z + m23 * aTuple.w;
    double w = m30 * aTuple.x + m31 * aTuple.y + m32 * aTuple.z + m33 * aTuple.w;
    aTuple.set(x, y, z, w);
  }

  /**
   * Equal when all 16 elements are equal.
   */
  public boolean equals(Object aObject) {
    if (!(aObject instanceof Matrix4d)) {
      return false;
    }
    double[] m = toArray();
    double[] other = ((Matrix4d) aObject).toArray();
    for (int i = 0; i < 16; i++) {
      if (m[i] != other[i]) {
        return false;
      }
    }
    return true;
  }

  public int hashCode() {
    double[] m = toArray();
    for (int i = 0; i < 16; i++) {
      m[i] += 0.0; // -0.0 becomes 0.0, as equals holds them equal
    }
    return java.util.Arrays.hashCode(m);
  }

  private static void checkIndex(int aIndex) {
    if (aIndex < 0 || aIndex > 3) {
      throw new ArrayIndexOutOfBoundsException(aIndex);
    }
  }

  private double[] toArray() {
    return new double[]{m00, m01, m02, m03, m10, m11, m12, m13, m20, m21, m22, m23, m30, m31, m32, m33};
  }

  private void fromArray(double[] aM) {
    m00 = aM[0];  m01 = aM[1];  m02 = aM[2];  m03 = aM[3];
    m10 = aM[4];  m11 = aM[5];  m12 = aM[6];  m13 = aM[7];
    m20 = aM[8];  m21 = aM[9];  m22 = aM[10]; m23 = aM[11];
    m30 = aM[12]; m31 = aM[13]; m32 = aM[14]; m33 = aM[15];
  }
}
