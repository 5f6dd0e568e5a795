package com.luciad.view.opengl;

import com.luciad.util.ILcdDisposable;
import com.luciad.view.opengl.binding.ILcdGL;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import org.hiranabe.vecmath.Vector3d;

/**
 * <p>
 * Represents a single OpenGL clipping plane. Such a clipping plane allows a model to be sliced
 * at an arbitrary geometric plane.
 * </p><p>
 * To enable or disable a plane, the {@link #setEnabled(boolean) setEnabled} method is used.
 * Setting the plane calculations is done by the {@link #setPlaneEquation(double, double, double, double)} 
 * method. For example, setting the equation to 1, 0, 0, 0 makes the plane an (infinite) YZ-plane located at the origin, effectively
 * discarding all X &lt; 0 from drawing.
 * </p>
 **/
public class TLcdGLClippingPlane implements ILcdDisposable {

  private TLcdGLClippingPlaneManager manager;

  /**
   * Public and mutable: writing to it directly skips the "planeEquation" property change event.
   */
  public double[] fEquation = new double[4];
  /**
   * Holds the OpenGL constant (GL_CLIP_PLANE0 to GL_CLIP_PLANE5), not a 0-based index.
   */
  private int openGLPlane;
  private boolean enabled = false;

  private PropertyChangeSupport fPropertyChangeSupport = new PropertyChangeSupport(this);

  /**
   * Creates a new instance.
   */
  TLcdGLClippingPlane(TLcdGLClippingPlaneManager aPool, int aClippingPlane) {
    manager = aPool;
    openGLPlane = aClippingPlane;
  }

  /**
   * Adds a PropertyChangeListener to the listener list.
   */
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    fPropertyChangeSupport.addPropertyChangeListener(listener);
  }

  /**
   * Removes a PropertyChangeListener from the listener list.
   */
  public void removePropertyChangeListener(PropertyChangeListener listener) {
    fPropertyChangeSupport.removePropertyChangeListener(listener);
  }

  int getOpenGLPlane() {
    return openGLPlane;
  }

  /**
   * Must run with a current GL context; a disabled plane is explicitly turned off so it does not
   * keep clipping from an earlier frame.
   */
  void applyToGL(ILcdGL gl) {
    if (enabled) {
      gl.glEnable(openGLPlane);
      gl.glClipPlane(openGLPlane, fEquation);
    } else {
      gl.glDisable(openGLPlane);
    }
  }

  /**
   * Disposes this clipping plane.
   */
  public synchronized void dispose() {
    // Null check plus clearing the manager makes dispose idempotent, so the plane goes back to the
    // free stack only once even when finalize runs after an explicit dispose.
    if (manager != null) {
      manager.releasePlane(this);
      manager = null;
    }
  }

  @Override
  protected void finalize() throws Throwable {
    super.finalize();
    dispose();
  }

  /**
   * Toggles this clipping plane on or off.
   *
   * @param aEnabled <code>true</code> if the clipping plane should be on; <code>false</code> otherwise.
   */
  public void setEnabled(boolean aEnabled) {
    enabled = aEnabled;
    // The old value is derived as !aEnabled, so an event fires even when the flag did not change.
    fPropertyChangeSupport.firePropertyChange("enabled", !aEnabled, aEnabled);
  }

  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Returns the current plane equation.
   *
   * @return the current plane equation.
   */
  public double[] getPlaneEquation() {
    // return a copy for safety
    double[] result = new double[4];
    System.arraycopy(fEquation, 0, result, 0, fEquation.length);
    return result;
  }

  /**
   * Sets a plane equation by specifying a normal vector and a point on the plane. The normal vector is part of the equation, together with a constant value.
   * The constant follows from the equation: A*x + B*y + C*z + D = 0, such that all the points (x, y, z) satisfying this equation lie in the plane.
   * To calculate the constant D, a single point on the plane is needed.
   *
   * @param aNormalVector the normal vector for the plane.
   * @param aPoint        a single point on the plane.
   */
  public void setPlaneEquation(Vector3d aNormalVector, Vector3d aPoint) {
    double a, b, c, x0, y0, z0;
    a = aNormalVector.x;
    b = aNormalVector.y;
    c = aNormalVector.z;
    x0 = aPoint.x;
    y0 = aPoint.y;
    z0 = aPoint.z;
    setPlaneEquation(a, b, c, x0, y0, z0);
  }

  /**
   * Sets a plane equation by specifying a normal vector and a point on the plane. The normal vector is part of the equation, together with a constant value.
   * The constant follows from the equation: A*x + B*y + C*z + D = 0, such that all the points (x, y, z) satisfying this equation lie in the plane.
   * To calculate the constant D, a single point on the plane is needed.
   *
   * @param aA  the x component of the normal vector
   * @param aB  the y component of the normal vector
   * @param aC  the z component of the normal vector
   * @param aX0 the x component of a single point on the plane
   * @param aY0 the y component of a single point on the plane
   * @param aZ0 the z component of a single point on the plane
   */
  public void setPlaneEquation(double aA, double aB, double aC, double aX0, double aY0, double aZ0) {
    // D follows from the plane passing through the point: normal (1,0,0) and point (5,0,0) give D
    // = -5, so x - 5 = 0.
    double d = -aA * aX0 - aB * aY0 - aC * aZ0;
    setPlaneEquation(aA, aB, aC, d);
  }

  /**
   * Sets a plane equation
   *
   * @param aA the x component of the normal vector.
   * @param aB the y component of the normal vector.
   * @param aC the z component of the normal vector.
   * @param aD the constant in the plane equation. A*x + B*y + C*z + D = 0.
   */
  public void setPlaneEquation(double aA, double aB, double aC, double aD) {
    fEquation[0] = aA;
    fEquation[1] = aB;
    fEquation[2] = aC;
    fEquation[3] = aD;
    // Null old and new values are never equal, so listeners are always notified, even for an
    // unchanged equation.
    fPropertyChangeSupport.firePropertyChange("planeEquation", null, null);

  }
}
