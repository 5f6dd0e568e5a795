/*
 * Paints 3D mesh objects with OpenGL. Each vertex is moved from model to world coordinates and
 * sent relative to a per-mesh local origin. paint sets that origin to the world position of the
 * mesh bounds location and applies the camera relative to it. It then draws the mesh through
 * paint3DMesh in a fill pass, an outline pass, or both. handleVertex sends one primitive element's
 * color, normal, texture coordinate and vertex, and subtracts the origin that paint last stored.
 * Changes to the style provider and to the fill and outline flags are reported to registered
 * property change listeners.
 */
package com.luciad.view.opengl.painter;

import com.luciad.format.object3d.ILcd3DMesh;
import com.luciad.format.object3d.ILcd3DPrimitiveElement;
import com.luciad.internal.view.opengl.TLinGLCameraUtil;
import com.luciad.shape.shape2D.TLcdXYPoint;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.style.ILcdGL3DMeshStyleProvider;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * <p>Painter for {@link ILcd3DMesh} domain objects.</p>
 *
 */
public class TLcdGL3DMeshPainter extends ALcdGL3DMeshPainter implements ILcdGLFillCapable, ILcdGLOutlineCapable, ILcdGLPainter {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLcdGL3DMeshPainter.class.getName());

  /*
   * Origin of local frame in world coordinates
   */
  private TLcdXYZPoint origin = new TLcdXYZPoint(0,0,0);

  private PropertyChangeSupport fPropertyChangeSupport = new PropertyChangeSupport(this);

  /**
   * Reused for normals and vertices so that no point is allocated per vertex; the vertex
   * transformation writes into it in place.
   */
  private TLcdXYZPoint scratchPoint = new TLcdXYZPoint();
  private TLcdXYPoint scratchTexCoord = new TLcdXYPoint();
  /**
   * Holds the RGBA color of a vertex as the four floats that glColor4fv reads.
   */
  private float colorBuffer[] = new float[4];
  
  private boolean paintFill = true;
  private boolean fPaintOutline = false;

  @Override
  public void setStyleProvider(ILcdGL3DMeshStyleProvider aStyleProvider) {
    ILcdGL3DMeshStyleProvider old = getStyleProvider();
    super.setStyleProvider(aStyleProvider);
    // Passes the old and new provider, so PropertyChangeSupport skips the event when both are
    // equal and non-null.
    fPropertyChangeSupport.firePropertyChange("styleProvider", old, aStyleProvider);
  }  
  
  @Override
  public ILcdGL3DMeshStyleProvider getStyleProvider() {
    return super.getStyleProvider();
  }

  public void addPropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
    fPropertyChangeSupport.addPropertyChangeListener(aPropertyChangeListener);
  }

  public void removePropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
    fPropertyChangeSupport.removePropertyChangeListener(aPropertyChangeListener);
  }
  
  public void anchorPointSFCT(ILcdGLDrawable aGLDrawable, Object aObject,
                              ILcdGLPaintMode aPaintMode, ILcdGLContext aContext,
                              ILcd3DEditablePoint aPointSFCT) throws TLcdNoBoundsException {
    // A non-mesh object is only logged; the output point stays untouched and no exception is
    // thrown.
    if (!(aObject instanceof ILcd3DMesh)) {
      sLogger.error("Can only paint instances of ILcd3DMesh");
      return;
    }
    ILcd3DMesh mesh = (ILcd3DMesh) aObject;

    try {
      ILcdModelXYZWorldTransformation m2w = aContext.getModelXYZWorldTransformation();
      // The anchor is the focus point of the model bounds in world coordinates; any failure is
      // rethrown as TLcdNoBoundsException.
      m2w.modelPoint2worldSFCT(mesh.getBounds().getFocusPoint(), aPointSFCT);
    } catch (Exception e) {
      throw new TLcdNoBoundsException(e.getMessage());
    }
  }

  public void boundsSFCT(ILcdGLDrawable aGLDrawable, Object aObject,
                         ILcdGLPaintMode aPaintMode, ILcdGLContext aContext,
                         ILcd3DEditableBounds aBoundsSFCT) throws TLcdNoBoundsException {
    if (!(aObject instanceof ILcd3DMesh)) {
      sLogger.error("Can only paint instances of ILcd3DMesh");
      return;
    }
    ILcd3DMesh mesh = (ILcd3DMesh) aObject;

    ILcdModelXYZWorldTransformation m2w = aContext.getModelXYZWorldTransformation();

    try {
      m2w.modelBounds2worldSFCT(mesh.getBounds(), aBoundsSFCT);
    } catch (Exception e) {
      throw new TLcdNoBoundsException(e.getMessage());
    }
  }

  protected void handleVertex(ILcdGLDrawable aGLDrawable, Object aObject,
                              ILcdGLPaintMode aMode, ILcdGLContext aContext,
                              ILcd3DMesh mesh, ILcd3DPrimitiveElement aVertex) {
    ILcdGL gl = aGLDrawable.getGL();
    int ic = aVertex.getColorIndex();
    int in = aVertex.getNormalIndex();
    int it = aVertex.getTexCoordIndex();
    int iv = aVertex.getVertexIndex();
    // A negative index means the element has no such attribute, so that GL call is skipped.
    if (ic >= 0) {
      mesh.getColorSFCT(ic, colorBuffer);
      gl.glColor4fv(colorBuffer);
    }
    if (in >= 0) {
      mesh.getNormalSFCT(in, scratchPoint);
      gl.glNormal3d(scratchPoint.getX(),
                    scratchPoint.getY(),
                    scratchPoint.getZ());
    }
    if (it >= 0) {
      mesh.getTexCoordSFCT(it, scratchTexCoord);
      gl.glTexCoord2d(scratchTexCoord.getX(),
                      scratchTexCoord.getY());
    }
    if (iv >= 0) {
      mesh.getVertexSFCT(iv, scratchPoint);
      try {
        aContext.getModelXYZWorldTransformation().modelPoint2worldSFCT(scratchPoint, scratchPoint);
        // World (1000005, 2000003, 10) with origin (1000000, 2000000, 0) is sent as (5, 3, 10),
        // which matches the camera applied relative to the origin in paint.
        scratchPoint.translate3D(-origin.getX(), -origin.getY(), -origin.getZ());
        gl.glVertex3d(scratchPoint.getX(),
                      scratchPoint.getY(),
                      scratchPoint.getZ());
      } catch (TLcdOutOfBoundsException e) {
        // A vertex that cannot be transformed is logged and no glVertex is sent for it.
        sLogger.error(e.getMessage());
      }
    }
  }

  public void paint(ILcdGLDrawable aGLDrawable, Object aObject,
                    ILcdGLPaintMode aPaintMode, ILcdGLContext aContext) {
    if (!(aObject instanceof ILcd3DMesh)) {
      sLogger.error("Can only paint instances of ILcd3DMesh");
      return;
    }
    ILcd3DMesh mesh = (ILcd3DMesh) aObject;

    // If the world transformation fails, the origin keeps the model-space bounds location and only
    // a warning is logged.
    origin.move3D(mesh.getBounds().getLocation());
    try {
      aContext.getModelXYZWorldTransformation().modelPoint2worldSFCT(origin, origin);
    } catch (TLcdOutOfBoundsException e) {
      sLogger.warn("Cannot compute origin in world ref");
    }

    ILcdGL gl = aContext.getView().getGLDrawable().getGL();
    // The matrix is pushed before the camera is applied relative to the origin, so the pop at the
    // end restores the caller's matrix.
    gl.glPushMatrix();
    TLinGLCameraUtil.applyCameraRelativeToOrigin(aContext.getView(), origin);
    // Saves all attributes so that the texture, lighting and material changes below are undone by
    // glPopAttrib.
    gl.glPushAttrib(ILcdGL.GL_ALL_ATTRIB_BITS);
    gl.glDisable(ILcdGL.GL_COLOR_MATERIAL);
    gl.glPushMatrix();
    if (isPaintFill()) {
      gl.glEnable(ILcdGL.GL_TEXTURE_2D);
      paint3DMesh(aGLDrawable, aObject, aPaintMode, aContext, mesh);
    }
    if (isPaintOutline()) {
      gl.glDisable(ILcdGL.GL_TEXTURE_2D);
      gl.glDisable(ILcdGL.GL_LIGHTING);
      // The outline pass draws the same mesh again as lines, without texture or lighting. The
      // negative polygon offset pulls the lines toward the viewer so they are not hidden by the
      // filled faces.
      gl.glPolygonMode(ILcdGL.GL_FRONT_AND_BACK, ILcdGL.GL_LINE);
      gl.glEnable(ILcdGL.GL_POLYGON_OFFSET_FILL);
      gl.glEnable(ILcdGL.GL_POLYGON_OFFSET_LINE);
      gl.glPolygonOffset(-1f, -3f);
      paint3DMesh(aGLDrawable, aObject, aPaintMode, aContext, mesh);
      // Restores fill mode and turns the offsets off again right after the outline pass.
      gl.glPolygonMode(ILcdGL.GL_FRONT_AND_BACK, ILcdGL.GL_FILL);
      gl.glDisable(ILcdGL.GL_POLYGON_OFFSET_FILL);
      gl.glDisable(ILcdGL.GL_POLYGON_OFFSET_LINE);
    }
    // The pops run in the reverse order of the pushes: inner matrix, attributes, then the camera
    // matrix.
    gl.glPopMatrix();
    gl.glPopAttrib();
    gl.glPopMatrix();
  }

  public void setPaintFill(boolean aRenderFlag) {
    paintFill = aRenderFlag;
    // Null old and new values make PropertyChangeSupport always deliver the event, even when the
    // flag did not change.
    fPropertyChangeSupport.firePropertyChange("paintFill", null, null);
  }

  public boolean isPaintFill() {
    return paintFill;
  }

  public boolean isPaintFillSupported() {
    return true;
  }

  public void setPaintOutline(boolean aRenderFlag) {
    fPaintOutline = aRenderFlag;
    fPropertyChangeSupport.firePropertyChange("paintOutline", null, null);
  }

  public boolean isPaintOutline() {
    return fPaintOutline;
  }

  public boolean isPaintOutlineSupported() {
    return true;
  }
}
