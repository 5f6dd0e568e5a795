package com.luciad.view.opengl.paintable;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.view.opengl.ILcdGLAltitudeExaggerator;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

/**
 * A modifiable line paintable consisting of line strips of consecutive points.
 */
public class TLcdGLLine implements ILcdGLLocalOriginPaintable {

  /**
   * All geometry, bounds and local-origin state is delegated to this mesh; the first constructor
   * argument of 1 is passed as given in both constructors.
   */
  private TLcdGLMesh mesh;

  /**
   * Creates a new, empty TLcdGLLine. Points added to this object will internally be stored
   * taking into account the given value for usingLocalOrigin.
   * More information on local-origin floating point support can be found in the documentation of the interface.
   * @param aUseLocalOrigin whether the points of the paintable are stored relative to a local origin.
   */
  public TLcdGLLine( boolean aUseLocalOrigin ) {
    this();
    // Replaces the mesh built by this(), so the local-origin flag passed here is the one that
    // takes effect.
    mesh = new TLcdGLMesh( 1, aUseLocalOrigin );
  }

  public TLcdGLLine() {
    mesh = new TLcdGLMesh( 1, true );
  }

  @Override
  public void exaggerateAltitudeValues( ILcdGLAltitudeExaggerator aAltitudeExaggerator, double aAltitudeExaggerationFactor ) {
    mesh.exaggerateAltitudeValues( aAltitudeExaggerator, aAltitudeExaggerationFactor );
  }

  @Override
  public void paint( ILcdGLDrawable aGLDrawable ) {
    ILcdGL gl = aGLDrawable.getGL();
    // Every vertex painted by this call shares one normal pointing along +Z.
    gl.glNormal3d( 0, 0, 1 );
    mesh.paint( aGLDrawable );
  }

  /**
   * Scratch buffer reused by both addPoint methods, so concurrent calls on one line would
   * overwrite each other's coordinates.
   */
  private double[] point = new double[3];

  /**
   * Adds a new point to the end of the line.
   */
  public void addPoint( float aX, float aY, float aZ ) {
    point[0] = aX;
    point[1] = aY;
    point[2] = aZ;
    mesh.addPoint( point );
  }

  /**
   * Adds a new point to the end of the line.
   */
  public void addPoint( double aX, double aY, double aZ ) {
    point[0] = aX;
    point[1] = aY;
    point[2] = aZ;
    mesh.addPoint( point );
  }

  /**
   * Starts a new line, in such a way that the next point added will begin a new line strip.
   */
  public void startNewLine() {
    // Takes effect for the next added point; points added before it stay in the previous strip.
    mesh.startPrimitive( TLcdGLPrimitiveType.LINE_STRIP );
  }

  @Override
  public ILcdBounds getBounds() throws TLcdNoBoundsException {
    return mesh.getBounds();
  }

  @Override
  public boolean isUseLocalOrigin() {
    return mesh.isUseLocalOrigin();
  }

  @Override
  public ILcdPoint getLocalOrigin() {
    return mesh.getLocalOrigin();
  }

  @Override
  public void setLocalOrigin( ILcdPoint aNewOrigin ) {
    mesh.setLocalOrigin( aNewOrigin );
  }

  TLcdGLMesh getMesh() {
    return mesh;
  }

}
