// Stand-in for the outside library org.hiranabe.vecmath (not served by any registry):
// hands the work on to its twin in javax.vecmath (javax.vecmath:vecmath:1.5.2).
package org.hiranabe.vecmath;

public class Matrix3d extends javax.vecmath.Matrix3d {

  public Matrix3d() {
  }
}
