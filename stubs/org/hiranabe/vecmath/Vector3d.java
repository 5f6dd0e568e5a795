// Stand-in for the outside library org.hiranabe.vecmath (not served by any registry):
// hands the work on to its twin in javax.vecmath (javax.vecmath:vecmath:1.5.2).
package org.hiranabe.vecmath;

public class Vector3d extends javax.vecmath.Vector3d {

  public Vector3d() {
  }

  public Vector3d(double aX, double aY, double aZ) {
    super(aX, aY, aZ);
  }

  public Vector3d(Vector3d aVector) {
    super(aVector);
  }
}
