// Stand-in for the outside library org.hiranabe.vecmath (not served by any registry):
// hands the work on to its twin in javax.vecmath (java3d:vecmath:1.3.1, whose Tuple3d has no final getX/getY/getZ that TLcdGLCamera.CameraPoint would clash with).
package org.hiranabe.vecmath;

public class Point3d extends javax.vecmath.Point3d {

  public Point3d(double aX, double aY, double aZ) {
    super(aX, aY, aZ);
  }
}
