// Stand-in for the outside library org.hiranabe.vecmath (not served by any registry):
// hands the work on to its twin in javax.vecmath (javax.vecmath:vecmath:1.5.2).
package org.hiranabe.vecmath;

public class AxisAngle4d extends javax.vecmath.AxisAngle4d {

  public AxisAngle4d() {
  }

  public AxisAngle4d(double aX, double aY, double aZ, double aAngle) {
    super(aX, aY, aZ, aAngle);
  }

  public AxisAngle4d(Vector3d aAxis, double aAngle) {
    super(aAxis, aAngle);
  }
}
