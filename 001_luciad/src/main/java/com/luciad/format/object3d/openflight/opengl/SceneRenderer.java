package com.luciad.format.object3d.openflight.opengl;

import com.luciad.format.object3d.ILcd3DMesh;
import com.luciad.format.object3d.openflight.model.ALcdOpenFlightSceneTraverser;
import com.luciad.format.object3d.openflight.model.ILcdOpenFlightNode;
import com.luciad.format.object3d.openflight.model.TLcdOpenFlightHeaderNode;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;

import org.hiranabe.vecmath.Matrix4d;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Walks an OpenFlight scene graph for one paint pass of an {@link ALcdGLOpenFlightPainter}: the
 * header node lets the painter transform the scene, and every mesh node is handed to the painter's
 * paint3DMesh. While a subtree is visited, {@link #modelTransform} holds the product of the
 * transformations of the nodes from the root down to it, so that the painter can apply it to the
 * vertices.
 * <p/>
 * A pass is bracketed by beginPass and endPass: beginPass saves the GL model-view matrix (which
 * transformScene may change) and, for an outline pass, offsets the lines towards the eye so they
 * are not hidden by the filled surfaces; endPass undoes both.
 */
class SceneRenderer extends ALcdOpenFlightSceneTraverser {

  /**
   * The transformation of the subtree being visited; the identity outside a traversal.
   */
  static final Matrix4d modelTransform = new Matrix4d();

  static {
    // The identity is the product of no transformations, which is the value before the root is
    // entered.
    modelTransform.setIdentity();
  }

  private final ALcdGLOpenFlightPainter fPainter;
  /**
   * The values of modelTransform of the enclosing subtrees, restored on exiting each subtree.
   */
  private final Deque<Matrix4d> fTransformStack = new ArrayDeque<Matrix4d>();

  private ILcdGLDrawable fGLDrawable;
  private ILcdGLPaintMode fMode;
  private ILcdGLContext fContext;

  public SceneRenderer( ALcdGLOpenFlightPainter aPainter ) {
    fPainter = aPainter;
  }

  /**
   * Must be followed by endPass with the same drawable and outline flag, so that the matrix push
   * and the offset are undone.
   */
  public void beginPass( ILcdGLDrawable aGLDrawable, ILcdGLPaintMode aMode, ILcdGLContext aContext, boolean aOutline ) {
    fGLDrawable = aGLDrawable;
    fMode = aMode;
    fContext = aContext;
    // Drops what an earlier pass may have left, so the traversal starts from the identity.
    fTransformStack.clear();
    modelTransform.setIdentity();

    ILcdGL gl = aGLDrawable.getGL();
    gl.glPushMatrix();
    if ( aOutline ) {
      gl.glEnable( ILcdGL.GL_POLYGON_OFFSET_LINE );
      gl.glPolygonOffset( -1.0f, -1.0f );
    }
  }

  public void endPass( ILcdGLDrawable aGLDrawable, ILcdGLPaintMode aMode, ILcdGLContext aContext, boolean aOutline ) {
    ILcdGL gl = aGLDrawable.getGL();
    if ( aOutline ) {
      gl.glDisable( ILcdGL.GL_POLYGON_OFFSET_LINE );
    }
    gl.glPopMatrix();

    modelTransform.setIdentity();
    fTransformStack.clear();
    fGLDrawable = null;
    fMode = null;
    fContext = null;
  }

  @Override
  public boolean enterSubtree( ILcdOpenFlightNode aOpenFlightNode ) {
    // This is a copy, because mul below changes modelTransform in place. exitSubtree restores this
    // copy.
    fTransformStack.push( new Matrix4d( modelTransform ) );
    Matrix4d transformation = aOpenFlightNode.getTransformation();
    if ( transformation != null ) {
      // The node's own transformation acts first on its vertices, then those of its ancestors.
      modelTransform.mul( transformation );
    }
    // The header is entered before its descendants, so its scene transformation is in GL before
    // any mesh is painted.
    if ( aOpenFlightNode instanceof TLcdOpenFlightHeaderNode ) {
      fPainter.transformScene( fGLDrawable, fContext, (TLcdOpenFlightHeaderNode) aOpenFlightNode );
    }
    if ( aOpenFlightNode instanceof ILcd3DMesh ) {
      fPainter.paint3DMesh( fGLDrawable, aOpenFlightNode, fMode, fContext, (ILcd3DMesh) aOpenFlightNode );
    }
    // Always true, so every entered node is also exited and the stack stays balanced.
    return true;
  }

  @Override
  public void exitSubtree( ILcdOpenFlightNode aOpenFlightNode ) {
    // Restores the parent's transformation, so a sibling does not inherit the transformation of
    // the subtree visited before it.
    modelTransform.set( fTransformStack.pop() );
  }
}
