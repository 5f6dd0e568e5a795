package com.luciad.format.object3d.openflight.opengl;

import com.luciad.format.object3d.ILcd3DMesh;
import com.luciad.format.object3d.ILcd3DPrimitiveElement;
import com.luciad.format.object3d.openflight.model.ILcdOpenFlightNode;
import com.luciad.format.object3d.openflight.model.TLcdOpenFlightHeaderNode;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape2D.TLcdXYPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ALcdGL3DMeshPainter;
import com.luciad.view.opengl.painter.ILcdGLFillCapable;
import com.luciad.view.opengl.painter.ILcdGLOutlineCapable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;
import com.luciad.view.opengl.style.ILcdGL3DMeshStyleProvider;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Abstract painter base class for model data in the OpenFlight format. It can paint the filled meshes
 * of the model, their outlines, or both.
 * <p/>
 * Note that the painter does not know about any geo-referenced or view-related information. The {@link #transformVertex}
 * method should be implemented by subclasses to convert the model coordinate information from the vertices stored in
 * the meshes to the coordinates that are passed to OpenGL.
 */
public abstract class ALcdGLOpenFlightPainter extends ALcdGL3DMeshPainter implements ILcdGLFillCapable, ILcdGLOutlineCapable {

  /**
   * Both passes are on by default only for fill; the outline pass runs only after
   * setPaintOutline(true).
   */
  private boolean paintFill = true;
  private boolean fPaintOutline = false;
  /**
   * Created in the constructor and reused for every pass, so traversal state lives here rather
   * than per call.
   */
  private SceneRenderer sceneRenderer;

  private PropertyChangeSupport fPropertyChangeSupport = new PropertyChangeSupport( this );

  /**
   * These buffers are reused for every vertex to avoid allocation per vertex; as a result
   * handleVertex is not reentrant and one instance must not paint from two threads at once.
   */
  private TLcdXYZPoint transformedPoint = new TLcdXYZPoint();    // buffer for the transformed vertex
  private TLcdXYZPoint vertexPoint = new TLcdXYZPoint();         // buffer for the normal or vertex in model coords
  private TLcdXYPoint texCoordPoint = new TLcdXYPoint();          // buffer for the texture coordinates

  private float colorBuffer[] = new float[ 4 ];
  /**
   * Read by paint3DMesh to choose the fill or outline route; it is set before each traversal in
   * paintOpenFlightScene and stays at its last value afterwards.
   */
  private boolean outlinePass;

  /**
   * The scene renderer receives this painter, so it must be built after the field initializers
   * above have run.
   */
  public ALcdGLOpenFlightPainter() {
    sceneRenderer = new SceneRenderer( this );
  }

  /**
   * Sets the {@link ILcdGL3DMeshStyleProvider} used to style the meshes.
   *
   * @param aStyleProvider An {@code ILcdGL3DMeshStyleProvider}.
   *
   * @see TLcdGLOpenFlightMeshStyleProvider
   */
  @Override
  public void setStyleProvider( ILcdGL3DMeshStyleProvider aStyleProvider ) {
    super.setStyleProvider( aStyleProvider );
  }

  /**
   * Returns the current {@link ILcdGL3DMeshStyleProvider}.
   *
   * @return the current {@code ILcdGL3DMeshStyleProvider}.
   *
   * @see TLcdGLOpenFlightMeshStyleProvider
   */
  @Override
  public ILcdGL3DMeshStyleProvider getStyleProvider() {
    return super.getStyleProvider();
  }

  @Override
  public void setPaintFill( boolean aRenderFlag ) {
    paintFill = aRenderFlag;
    // Old and new values are both null, so listeners are always notified regardless of whether the
    // flag actually changed.
    fPropertyChangeSupport.firePropertyChange(
        "paintFill",
        null, null
    );
  }

  @Override
  public boolean isPaintFill() {
    return paintFill;
  }

  @Override
  public boolean isPaintFillSupported() {
    return true;
  }

  @Override
  public void setPaintOutline( boolean aRenderFlag ) {
    fPaintOutline = aRenderFlag;
    // Old and new values are both null, so listeners are always notified even when the flag is
    // unchanged.
    fPropertyChangeSupport.firePropertyChange(
        "paintOutline",
        null, null
    );
  }

  @Override
  public boolean isPaintOutline() {
    return fPaintOutline;
  }

  @Override
  public boolean isPaintOutlineSupported() {
    return true;
  }

  /**
   * Adds a <code>PropertyChangeListener</code> to the listener list.
   * The listener is registered for all properties.
   *
   * @param aPropertyChangeListener The {@link PropertyChangeListener} to be added
   */
  public void addPropertyChangeListener( PropertyChangeListener aPropertyChangeListener ) {
    fPropertyChangeSupport.addPropertyChangeListener( aPropertyChangeListener );
  }

  /**
   * Removes a <code>PropertyChangeListener</code> from the listener list.
   * Only removes listeners registered for all properties.
   *
   * @param aPropertyChangeListener The {@link PropertyChangeListener} to be removed
   */
  public void removePropertyChangeListener( PropertyChangeListener aPropertyChangeListener ) {
    fPropertyChangeSupport.removePropertyChangeListener( aPropertyChangeListener );
  }

  /**
   * Method that creates the OpenGL commands for rendering an {@link ILcdOpenFlightNode} in the direct context of a
   * {@link com.luciad.view.opengl.binding.ILcdGLDrawable}. This method is called from the paint
   * methods of the {@link ALcdGLOpenFlightPainter} sub-classes.
   *
   * @param aGLDrawable     The drawable for which this painter should contribute painting
   * @param aOpenFlightNode An {@link ILcdOpenFlightNode} instance
   * @param aMode           An {@link ILcdGLPaintMode} to indicate the current content of the graphics pipeline.
   * @param aContext        An {@link ILcdGLContext} object indicating the context in which to paint.
   *
   * @see com.luciad.view.opengl.binding.ILcdGLDrawable
   */
  protected void paintOpenFlightScene( ILcdGLDrawable aGLDrawable, ILcdOpenFlightNode aOpenFlightNode, ILcdGLPaintMode aMode, ILcdGLContext aContext ) {
    // Paint 3D shape to the OpenGL context
    ILcdGL gl = aGLDrawable.getGL();

    gl.glMatrixMode( ILcdGL.GL_MODELVIEW );

    // Preserve the current OpenGL attributes (GL_ALL_ATTRIB_BITS)
    gl.glPushAttrib( 1048575 );

    // Enable two-sided lighting (GL_LIGHT_MODEL_TWO_SIDE, GL_TRUE)
    gl.glLightModeli( 2898, 1 );

    // Fill is drawn before outline so the lines are laid over the filled surfaces when both are
    // enabled.
    if ( isPaintFill() ) {
      // Must be set before traversal, because paint3DMesh reads it for every mesh visited.
      outlinePass = false;
      gl.glEnable( ILcdGL.GL_TEXTURE_2D );

      sceneRenderer.beginPass( aGLDrawable, aMode, aContext, false );
      sceneRenderer.traverseSceneGraph( aOpenFlightNode );
      sceneRenderer.endPass( aGLDrawable, aMode, aContext, false );
    }

    if ( isPaintOutline() ) {
      // Switches paint3DMesh to call handle3DMesh directly for each mesh during this traversal.
      outlinePass = true;
      gl.glDisable( ILcdGL.GL_TEXTURE_2D );
      // Lines are drawn without texture or lighting so that they take the plain current color.
      gl.glDisable( ILcdGL.GL_LIGHTING );
      gl.glPolygonMode( ILcdGL.GL_FRONT_AND_BACK, ILcdGL.GL_LINE );

      // Like the fill pass, the outline pass is bracketed by beginPass and endPass.
      sceneRenderer.beginPass( aGLDrawable, aMode, aContext, true );
      sceneRenderer.traverseSceneGraph( aOpenFlightNode );
      sceneRenderer.endPass( aGLDrawable, aMode, aContext, true );

      gl.glPolygonMode( ILcdGL.GL_FRONT_AND_BACK, ILcdGL.GL_FILL );
      gl.glDisable( ILcdGL.GL_POLYGON_OFFSET_FILL );
      // Polygon mode and offset are reset here as well as by the attribute pop below, so any code
      // running before the pop sees fill mode.
      gl.glDisable( ILcdGL.GL_POLYGON_OFFSET_LINE );
    }

    // Restore the OpenGL attributes
    gl.glPopAttrib();
  }

  /**
   * Allows subclasses to transform the scene with the given root node.
   *
   * @param aGLDrawable The {@link ILcdGLDrawable} of the context being painted on
   * @param aContext    The {@link ILcdGLContext} of the view being painted on
   * @param aRoot       The root object of the model that will be rendered
   */
  protected abstract void transformScene( ILcdGLDrawable aGLDrawable, ILcdGLContext aContext, TLcdOpenFlightHeaderNode aRoot );

  /**
   * Paints a 3D mesh. During the fill pass the default mesh painting is used; during the outline pass
   * the mesh is passed to {@link #handle3DMesh} directly.
   *
   * @param aGLDrawable A {@link ILcdGLDrawable} for the drawable being painted on
   * @param aObject     The object being rendered
   * @param aMode       An {@link ILcdGLPaintMode} indicating the current state of the graphics pipeline
   * @param aContext    An {@link ILcdGLContext} indicating the context on which the rendering is taking place
   * @param aMesh       The {@link ILcd3DMesh} being rendered
   */
  @Override
  protected void paint3DMesh( ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext, ILcd3DMesh aMesh ) {
    // In the fill pass the base class applies mesh styles; the outline pass skips that so style
    // setup cannot re-enable texture, lighting or fill.
    if(!outlinePass) {
      super.paint3DMesh( aGLDrawable, aObject, aMode, aContext, aMesh );
    }
    else {
      handle3DMesh( aGLDrawable, aObject, aMode, aContext, aMesh );
    }
  }

  /**
   * A negative index means the mesh has no entry of that kind for this vertex, and the current GL
   * state is left as it is. Color, normal and texture coordinate must be issued before glVertex3d
   * because GL attaches the current values to the vertex as it is emitted.
   */
  @Override
  protected void handleVertex( ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext, ILcd3DMesh aMesh, ILcd3DPrimitiveElement aVertex ) {
    ILcdGL gl = aGLDrawable.getGL();
    int ic = aVertex.getColorIndex();   // get color index
    int in = aVertex.getNormalIndex();  // get normal index
    int it = aVertex.getTexCoordIndex(); // get texture index
    int iv = aVertex.getVertexIndex();  // get vertex index
    if ( ic >= 0 ) {
      // obtain vertex color from mesh
      aMesh.getColorSFCT( ic, colorBuffer );
      gl.glColor4fv( colorBuffer );
    }
    if ( in >= 0 ) {
      // obtain normal for vertex
      aMesh.getNormalSFCT( in, vertexPoint );
      gl.glNormal3d( vertexPoint.getX(), vertexPoint.getY(), vertexPoint.getZ() );
    }
    if ( it >= 0 ) {
      // obtain texture coordinates for vertex
      aMesh.getTexCoordSFCT( it, texCoordPoint );
      gl.glTexCoord2d( texCoordPoint.getX(), texCoordPoint.getY() );
    }
    // vertexPoint is reused for the normal above, which is safe only because the normal has
    // already been sent to GL before it is overwritten.
    if ( iv >= 0 ) {
      // obtain vertex point
      aMesh.getVertexSFCT( iv, vertexPoint );
      // transform the point
      transformVertex( aGLDrawable, aObject, aMode, aContext, vertexPoint, transformedPoint );
      // create a vertex
      gl.glVertex3d( transformedPoint.getX(), transformedPoint.getY(), transformedPoint.getZ() );
    }
  }


  /**
   * Converts the given model coordinate point to the coordinates that are passed to OpenGL.
   *
   * @param aGLDrawable     The drawable for which this painter should contribute painting
   * @param aObject         The object being rendered
   * @param aMode           The paint mode for the current render pass
   * @param aContext        The OpenGL context on which to paint
   * @param aModelPoint     The open flight model point to transform
   * @param aOutputPointSFCT The output point affected to SFCT
   */
  protected abstract void transformVertex( ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext, ILcdPoint aModelPoint, ILcd3DEditablePoint aOutputPointSFCT );


}
