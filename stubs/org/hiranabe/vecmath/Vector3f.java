// Stand-in for the outside library org.hiranabe.vecmath (not served by any registry):
// hands the work on to its twin in javax.vecmath (javax.vecmath:vecmath:1.5.2).
package org.hiranabe.vecmath;

public class Vector3f extends javax.vecmath.Vector3f {

  public Vector3f() {
  }

  public Vector3f(float aX, float aY, float aZ) {
    super(aX, aY, aZ);
  }
}
