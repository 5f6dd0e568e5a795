// Stand-in for the outside library glu.tesselator (a Java port of the GLU tessellator, not served
// by any registry): the callback adapter is the one of jogl's pure-Java GLU tessellator
// (com.jogamp.opengl.glu, org.jogamp.jogl:jogl-all), whose do-nothing methods begin(int),
// vertex(Object), end(), error(int) and combine(double[], Object[], float[], Object[]) users override.
package glu.tesselator;

public class GLUTesselatorCallBackAdapter extends com.jogamp.opengl.glu.GLUtessellatorCallbackAdapter {
}
