// Stand-in for the outside library glu.tesselator (a Java port of the GLU tessellator, not served
// by any registry): hands the work on to jogl's pure-Java GLU tessellator (com.jogamp.opengl.glu,
// org.jogamp.jogl:jogl-all), which needs no GL context. Property and callback codes are the GLU ones.
package glu.tesselator;

import com.jogamp.opengl.glu.GLU;
import com.jogamp.opengl.glu.GLUtessellator;

public class GLUTesselator {

  private final GLUtessellator fTessellator = GLU.gluNewTess();

  public void gluTessProperty(int aWhich, double aValue) {
    GLU.gluTessProperty(fTessellator, aWhich, aValue);
  }

  public void gluTessCallback(int aWhich, GLUTesselatorCallBackAdapter aCallback) {
    GLU.gluTessCallback(fTessellator, aWhich, aCallback);
  }

  public void gluTessBeginPolygon(Object aPolygonData) {
    GLU.gluTessBeginPolygon(fTessellator, aPolygonData);
  }

  public void gluTessBeginContour() {
    GLU.gluTessBeginContour(fTessellator);
  }

  /**
   * aData is handed back in the vertex and combine callbacks.
   */
  public void gluTessVertex(double[] aCoords, Object aData) {
    GLU.gluTessVertex(fTessellator, aCoords, 0, aData);
  }

  public void gluTessEndContour() {
    GLU.gluTessEndContour(fTessellator);
  }

  public void gluTessEndPolygon() {
    GLU.gluTessEndPolygon(fTessellator);
  }
}
