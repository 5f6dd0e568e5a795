/*
 * Plain holder for a version string split into numbers and trailing text.
 */
package com.luciad.view.gl.trace;

class GLVersion {
  public int major;
  public int minor;

  public int release;
  public String number;
  public String custom;
}
