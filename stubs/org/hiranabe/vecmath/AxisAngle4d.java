// Stand-in for the outside library org.hiranabe.vecmath (not served by any registry):
// hands the work on to its twin in javax.vecmath (java3d:vecmath:1.3.1, whose Tuple3d has no final getX/getY/getZ that TLcdGLCamera.CameraPoint would clash with).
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
