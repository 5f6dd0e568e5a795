package com.luciad.view.opengl.painter;

import com.luciad.format.object3d.ILcd3DMesh;
import com.luciad.format.object3d.ILcd3DMeshStyle;
import com.luciad.format.object3d.ILcd3DPrimitive;
import com.luciad.format.object3d.ILcd3DPrimitiveElement;
import com.luciad.format.object3d.ILcdStyled3DMesh;
import com.luciad.shape.shape2D.TLcdXYPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintable.TLcdGLPrimitiveType;
import com.luciad.view.opengl.style.ILcdGL3DMeshStyleProvider;
import com.luciad.view.opengl.style.ILcdGLStyle;
import com.luciad.view.opengl.style.TLcdGL3DMeshStyle;

import java.util.Hashtable;
import java.util.Vector;

/**
 * <p>This is a GL painter class to paint 3D meshes.</p>
 */
public class ALcdGL3DMeshPainter {

  /**
   * Scratch objects are reused for every vertex to avoid allocation, so one painter must never be
   * used from two threads at once.
   */
  private TLcdXYZPoint scratchPoint3D = new TLcdXYZPoint();
  private TLcdXYPoint scratchPoint2D = new TLcdXYPoint();
  private float[] scratchColor = new float[4];
  /**
   * Shared by all instances and used whenever the style provider is absent or returns null for a
   * mesh style.
   */
  private static TLcdGL3DMeshStyle defaultStyle = new TLcdGL3DMeshStyle();

  /**
   * Last style set up while compiling a mesh; cleared when the mesh is done.
   */
  private ILcdGLStyle currentStyle = null;

  private ILcdGL3DMeshStyleProvider styleProvider = null;
  /**
   * Maps each mesh to a one-element array that holds its display list id; lookups use the mesh's
   * equals and hashCode.
   */
  private Hashtable displayLists = new Hashtable();
  /**
   * Ids queued by invalidate calls, which may run without a current GL context, so deletion waits
   * for the next paint.
   */
  private Vector deletedDisplayLists = new Vector();

  protected void setStyleProvider(ILcdGL3DMeshStyleProvider aStyleProvider) {
    styleProvider = aStyleProvider;
  }

  protected ILcdGL3DMeshStyleProvider getStyleProvider() {
    return styleProvider;
  }

  /*
 * Paints the given mesh. The mesh is compiled into a display list the first time it is
 * painted; later calls only call that display list.
 *
 * @param aGLDrawable The <code>ILcdGLDrawable</code> instance on which to draw
 * @param aObject The object to be painted
 * @param aMode The paint mode to use while painting
   * @param aContext the context in which this paint call was requested
 * @param aMesh the 3D object to be painted.
 */
  protected void paint3DMesh(final ILcdGLDrawable aGLDrawable,
                             final Object aObject,
                             final ILcdGLPaintMode aMode,
                             final ILcdGLContext aContext,
                             final ILcd3DMesh aMesh) {

    ILcdGL gl = aGLDrawable.getGL();
    // Queued lists are deleted before the lookup, so an invalidated mesh is recompiled in this
    // same call.
    if (deletedDisplayLists.size() > 0) {
      for (int i = 0; i < deletedDisplayLists.size(); i++) {
        int[] del = (int[]) deletedDisplayLists.get(i);
        gl.glDeleteLists(del[0], 1);
      }
      deletedDisplayLists.clear();
    }

    int[] dl = (int[]) displayLists.get(aMesh);
    if (dl == null) {
      //very important: make sure that all textures are already loaded before compiling
      //the display list
      if (aMesh instanceof ILcdStyled3DMesh) {
        // Setting up and cleaning up each style once loads its textures outside the display list,
        // so texture creation is not recorded into the compiled list.
        for (int i = 0; i < aMesh.getPrimitiveCount(); i++) {
          ILcd3DMeshStyle style = ((ILcdStyled3DMesh) aMesh).getStyleForPrimitive(i);
          if (styleProvider != null) {
            ILcdGLStyle glstyle = styleProvider.getGLStyle(style);
            if (glstyle != null) {
              glstyle.setUp(aGLDrawable, aObject, aMode, null, aContext);
              glstyle.cleanUp(aGLDrawable, aObject, aMode, null, aContext);
            }
          }
        }
      }
      //create the display list
      dl = new int[1];
      // Compiled with GL_COMPILE, so nothing is drawn during compilation; the glCallList below
      // does the first drawing.
      dl[0] = gl.glGenLists(1);
      gl.glNewList(dl[0], ILcdGL.GL_COMPILE);
      handle3DMesh(aGLDrawable, aObject, aMode, aContext, aMesh);
      gl.glEndList();
      displayLists.put(aMesh, dl);
    }
    // Runs on every paint, whether the list is new or cached.
    gl.glCallList(dl[0]);
  }

  protected void handle3DMesh(final ILcdGLDrawable aGLDrawable,
                              final Object aObject,
                              final ILcdGLPaintMode aMode,
                              final ILcdGLContext aContext,
                              ILcd3DMesh aMesh) {
    // Primitives are emitted in index order; style switches happen only between primitives, never
    // inside a glBegin/glEnd pair.
    for (int iface = 0; iface < aMesh.getPrimitiveCount(); iface++) {
      ILcd3DPrimitive face = aMesh.getPrimitive(iface);
      handlePrimitive(aGLDrawable, aObject, aMode, aContext, aMesh, face, iface);
    }

     // Clean up the last style
     if (currentStyle != null) {
       // Forgotten after cleanup, so the next mesh (its own display list) sets up its first style
       // and does not clean this one up again.
       currentStyle.cleanUp(aGLDrawable, aObject, aMode, null, aContext);
       currentStyle = null;
     }
   }

  private ILcdGLStyle resolveGLStyle(ILcd3DMeshStyle aMeshStyle) {
    if (styleProvider != null) {
      ILcdGLStyle style = styleProvider.getGLStyle(aMeshStyle);
      // A null from the provider falls back to the shared default style, so the caller never gets
      // null.
      return style != null ? style : defaultStyle;
    } else {
      return defaultStyle;
    }
  }

   protected void handlePrimitive(final ILcdGLDrawable aGLDrawable,
                                  final Object aObject,
                                  final ILcdGLPaintMode aMode,
                                  final ILcdGLContext aContext,
                                  final ILcd3DMesh aMesh,
                                  ILcd3DPrimitive aPrimitive,
                                  int aPrimitiveIndex) {

     if (aMesh instanceof ILcdStyled3DMesh) {
       ILcdGLStyle style = resolveGLStyle(((ILcdStyled3DMesh) aMesh).getStyleForPrimitive(aPrimitiveIndex));
       // Style changes are detected with equals, so consecutive primitives with equal styles share
       // one setUp/cleanUp pair.
       if (!style.equals(currentStyle)) {
         if (currentStyle != null) {
           currentStyle.cleanUp(aGLDrawable, aObject, aMode, null, aContext);
         }
         currentStyle = style;
         style.setUp(aGLDrawable, aObject, aMode, null, aContext);
       }
     }

     // Maps the mesh primitive type to its GL enumerant for glBegin.
     int primitiveType = TLcdGLPrimitiveType.getPrimitiveType(aPrimitive.getPrimitiveType()).
         getGLEnumerant();
     ILcdGL gl = aGLDrawable.getGL();
     gl.glBegin(primitiveType);

     for (int ivert = 0; ivert < aPrimitive.getElementCount(); ivert++) {
       ILcd3DPrimitiveElement vert = aPrimitive.getElement(ivert);
       handleVertex(aGLDrawable, aObject, aMode, aContext, aMesh, vert);
     }

     gl.glEnd();
   }

   protected void handleVertex (ILcdGLDrawable aGLDrawable,
                                Object aObject,
                                ILcdGLPaintMode aMode,
                                ILcdGLContext aContext,
                                ILcd3DMesh aMesh,
                                ILcd3DPrimitiveElement aVertex) {
     ILcdGL gl = aGLDrawable.getGL();
     int ic = aVertex.getColorIndex();
     int in = aVertex.getNormalIndex();
     int it = aVertex.getTexCoordIndex();
     int iv = aVertex.getVertexIndex();

     // A negative index means the attribute is absent; the GL keeps the last color, normal or
     // texture coordinate set.
     if (ic >= 0) {
       aMesh.getColorSFCT(ic, scratchColor);
       gl.glColor4fv(scratchColor);
     }
     if (in >= 0) {
       aMesh.getNormalSFCT(in, scratchPoint3D);
       gl.glNormal3d(scratchPoint3D.getX(), scratchPoint3D.getY(), scratchPoint3D.getZ());
     }
     if (it >= 0) {
       aMesh.getTexCoordSFCT(it, scratchPoint2D);
       gl.glTexCoord2d(scratchPoint2D.getX(), scratchPoint2D.getY());
     }
     // The vertex call comes last because glVertex takes the attributes set before it.
     if (iv >= 0) {
       aMesh.getVertexSFCT(iv, scratchPoint3D);
       gl.glVertex3d(scratchPoint3D.getX(), scratchPoint3D.getY(), scratchPoint3D.getZ());
     }
   }

   /**
    * Invalidates the cached display list for a given mesh so that it is fully repainted
    * during the next repaint call.
    * @param aMesh the mesh to invalidate
    */
   public void invalidate(ILcd3DMesh aMesh) {
     // Only queues the id; the GL list is freed on the next paint3DMesh call, which must run with
     // a current context.
     if (displayLists.containsKey(aMesh)) {
       deletedDisplayLists.add(displayLists.get(aMesh));
       displayLists.remove(aMesh);
     }
   }

  /**
    * Invalidates all cached display lists so that all meshes are fully repainted
    * during the next repaint call.
   */
  public void invalidateAll() {
    // Every cached list is queued for deletion, and each mesh is recompiled on its next paint.
    deletedDisplayLists.addAll(displayLists.values());
    displayLists.clear();
  }
}
