// Stand-in for the outside library org.hiranabe.vecmath (not served by any registry):
// hands the work on to its twin in javax.vecmath (javax.vecmath:vecmath:1.5.2).
package org.hiranabe.vecmath;

public class Matrix4d extends javax.vecmath.Matrix4d {

  public Matrix4d() {
  }

  public Matrix4d(Matrix4d aMatrix) {
    super(aMatrix);
  }
}
