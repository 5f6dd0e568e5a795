// Stand-in for the outside library org.hiranabe.vecmath (not served by any registry):
// hands the work on to its twin in javax.vecmath (javax.vecmath:vecmath:1.5.2).
package org.hiranabe.vecmath;

public class Point4d extends javax.vecmath.Point4d {

  public Point4d() {
  }
}
