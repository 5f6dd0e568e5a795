/*
 * Draws a triangle fan from the world origin, the ellipsoid center, out to the horizon circle that
 * the camera eye sees on the ellipsoid, recomputed from the current camera on every render call.
 * forView keeps one renderer per view. render first has computeGeometry find one horizon point and
 * a rotation about the eye direction, then updateVertices sweeps that point around the circle, and
 * drawCone issues the indexed fan. The geometry is worked out with the ellipsoid scaled to a unit
 * sphere (x and y divided by A, z by B) and scaled back when vertices are written.
 */
package com.luciad.view.opengl.controller;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.binding.ALcdGLBinding;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLFloatBuffer;
import com.luciad.view.opengl.binding.ILcdGLIntBuffer;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import org.hiranabe.vecmath.AxisAngle4d;
import org.hiranabe.vecmath.Matrix3d;
import org.hiranabe.vecmath.Vector3d;

/**
 * This class computes and renders the view cone for the current view. This view cone is used to
 * allow picking objects in the sky.
 */
class ViewConeRenderer {

  private static final int SEGMENT_COUNT = 180;
  
  // buffers
  private ILcdGLFloatBuffer vertexBuffer;

  // tmp data
  private Vector3d scaledEye;
  private Vector3d scaledRef;
  private Vector3d coneAxis;
  private Vector3d coneCenter;
  private Vector3d orthoVector;
  private AxisAngle4d rotation;
  private Matrix3d rotationMatrix;
  private double ellipsoidA;
  private double ellipsoidB;
  private Vector3d currentPoint;

  private ILcdGLIntBuffer indexBuffer;

  /**
   * The view is held weakly because the map's value would otherwise strongly reach its own weak
   * key and keep the view alive.
   */
  private WeakReference<ILcdGLView> viewRef;

  private static final WeakHashMap<ILcdGLView, ViewConeRenderer> instances = new WeakHashMap<ILcdGLView, ViewConeRenderer>();

  /**
   * Synchronized so that concurrent callers for the same view share a single renderer.
   */
  public static ViewConeRenderer forView(ILcdGLView aView) {
    synchronized (instances) {
      ViewConeRenderer result = instances.get(aView);
      if (result == null) {
        result = new ViewConeRenderer(aView);
        instances.put(aView, result);
      }
      return result;
    }
  }

  private ViewConeRenderer(ILcdGLView aView) {
    viewRef = new WeakReference<ILcdGLView>(aView);

    // the first vertex (the apex at the origin) followed by SEGMENT_COUNT rim vertices
    vertexBuffer = ALcdGLBinding.getInstance().getBufferFactory().allocateFloatBuffer((SEGMENT_COUNT + 1) * 3);
    // Only the apex is written here; the rim slots are filled by absolute puts in updateVertices
    // on each render.
    vertexBuffer.put(0.0f);
    vertexBuffer.put(0.0f);
    vertexBuffer.put(0.0f);
    vertexBuffer.rewind();

    // fan indices: apex, all rim vertices, then the first rim vertex again to close the fan
    indexBuffer = ALcdGLBinding.getInstance().getBufferFactory().allocateIntBuffer(SEGMENT_COUNT + 2);
    // 180 segments give 182 indices: 0 through 180, then 1 again, so the last triangle closes the
    // fan.
    for (int i = 0; i < SEGMENT_COUNT + 1; i++) {
      indexBuffer.put(i);
    }
    indexBuffer.put(1);
    indexBuffer.rewind();

    scaledEye = new Vector3d();
    scaledRef = new Vector3d();
    coneAxis = new Vector3d();
    coneCenter = new Vector3d();
    orthoVector = new Vector3d();
    rotation = new AxisAngle4d();
    rotationMatrix = new Matrix3d();
    currentPoint = new Vector3d();
  }

  public void render() {
    ILcdGLView view = viewRef.get();
    // Renders nothing once the view has been garbage collected.
    if (view == null) {
      return;
    }

    ILcdGLDrawable drawable = view.getGLDrawable();
    ILcdGL gl = drawable.getGL();
    ILcdGLCamera camera = view.getCamera();

    updateVertices(view, camera);
    drawCone(gl);
  }

  private void drawCone(ILcdGL aGL) {
    vertexBuffer.rewind();
    indexBuffer.rewind();

    aGL.glEnableClientState(ILcdGL.GL_VERTEX_ARRAY);
    aGL.glVertexPointer(3, ILcdGL.GL_FLOAT, 0, vertexBuffer);
    aGL.glDrawElements(6, SEGMENT_COUNT + 2, ILcdGL.GL_UNSIGNED_INT, indexBuffer); // GL_TRIANGLE_FAN
    aGL.glDisableClientState(ILcdGL.GL_VERTEX_ARRAY);
  }

  private void updateVertices(ILcdGLView aView, ILcdGLCamera aCamera) {
    computeGeometry(aView, aCamera);

    // Vertex 1 is the unrotated horizon point; each point is rotated only after it is written, so
    // 180 steps of 2 degrees cover the full circle without repeating it.
    this.currentPoint.set(this.coneAxis);
    for (int i = 1; i <= SEGMENT_COUNT; i++) {
      this.vertexBuffer.put(i * 3, (float) (this.currentPoint.x * this.ellipsoidA));
      this.vertexBuffer.put((i * 3) + 1, (float) (this.currentPoint.y * this.ellipsoidA));
      this.vertexBuffer.put((i * 3) + 2, (float) (this.currentPoint.z * this.ellipsoidB));
      this.rotationMatrix.transform(this.currentPoint);
    }
  }

  private void computeGeometry(ILcdGLView aView, ILcdGLCamera aCamera) {
    ILcdEllipsoid ell = ((ILcdGeocentricReference) aView.getXYZWorldReference()).getGeodeticDatum().getEllipsoid();

    ILcdPoint eye = aCamera.getEyePoint();
    ILcdPoint ref = aCamera.getReferencePoint();

    double radius = 0.9999999;

    this.ellipsoidA = ell.getA();
    this.ellipsoidB = ell.getB();

    this.scaledEye.set(eye.getX() / this.ellipsoidA, eye.getY() / this.ellipsoidA, eye.getZ() / this.ellipsoidB);
    this.scaledRef.set(ref.getX() / this.ellipsoidA, ref.getY() / this.ellipsoidA, ref.getZ() / this.ellipsoidB);
    this.scaledRef.sub(this.scaledEye);

    // This vector starts as the line from the eye to the center, with length h.
    this.coneAxis.set(this.scaledEye); // coneAxis points from the eye towards the ellipsoid center
    this.coneAxis.negate();

    // tangent construction from the eye to the scaled (unit) sphere
    double r = radius;
    double h = this.coneAxis.length();
    // a is the tangent length from the eye to the sphere, and r_ is sized so the tilted vector
    // points along the tangent line. Example: h = 2 and r ≈ 1 give a = √3 ≈ 1.732 and r_ ≈ 1.155,
    // a tilt of atan(1.155 / 2) = 30°, which matches sin 30° = r / h.
    double a = Math.sqrt((h * h) - (r * r));
    double r_ = r * Math.sqrt(1 + ((r * r) / (a * a)));

    computeOrthogonal(this.coneAxis, this.orthoVector);
    this.orthoVector.normalize();
    this.orthoVector.scale(r_);
    this.coneAxis.add(this.orthoVector);
    this.coneAxis.normalize();
    // Scaling to length a and adding the eye gives the tangent point; rescaling to radius pulls it
    // just inside the surface.
    this.coneAxis.scale(a);
    this.coneAxis.add(this.scaledEye);
    this.coneAxis.normalize();
    this.coneAxis.scale(radius);

    this.coneCenter.set(this.scaledEye);

    // The fan rim rotates about the eye direction, 360 / 180 = 2 degrees per segment.
    this.rotation.set(this.coneCenter, Math.toRadians(360.0 / SEGMENT_COUNT));
    this.rotationMatrix.set(this.rotation);
  }

  private void computeOrthogonal(Vector3d aVector, Vector3d result) {
    double x = Math.abs(aVector.x);
    double y = Math.abs(aVector.y);
    double z = Math.abs(aVector.z);
    // Zeroes the smallest-magnitude component and swaps the other two with one sign flipped, so
    // the dot product is zero. Example: (3, 1, 2) gives (-2, 0, 3).
    if (x <= y && x <= z) {
      result.set(0, -aVector.z, aVector.y);
    }
    else if (y <= x && y <= z) {
      result.set(-aVector.z, 0, aVector.x);
    }
    else {
      result.set(-aVector.y, aVector.x, 0);
    }
  }

}
