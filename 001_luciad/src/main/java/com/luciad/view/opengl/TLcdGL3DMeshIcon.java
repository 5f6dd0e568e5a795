package com.luciad.view.opengl;

import com.luciad.format.object3d.ILcd3DMesh;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ALcdGL3DMeshPainter;
import com.luciad.view.opengl.style.ILcdGL3DMeshStyleProvider;

/**
 * An <code>ILcdGL3DIcon</code> that paints an <code>ILcd3DMesh</code>, scaled by a
 * configurable factor.
 */
public class TLcdGL3DMeshIcon extends ALcdGL3DMeshPainter implements ILcdGL3DIcon {

  private ILcd3DMesh mesh;
  private double scale;
  private ILcd3DEditableBounds bounds;

  /**
   * Creates a <code>TLcdGL3DMeshIcon</code> backed by the given
   * <code>ILcd3DMesh</code>.
   *
   * @param aMesh A <code>ILcd3DMesh</code> object, which defines the 3D object geometry.
   */
  public TLcdGL3DMeshIcon( ILcd3DMesh aMesh ) {
    mesh = aMesh;
    // Goes through setScale so that bounds is set from the start.
    setScale( 1.0 );
  }

  @Override
  public void setStyleProvider( ILcdGL3DMeshStyleProvider aStyleProvider ) {
    super.setStyleProvider( aStyleProvider );
  }

  @Override
  public ILcdGL3DMeshStyleProvider getStyleProvider() {
    return super.getStyleProvider();
  }

  @Override
  public void paint( ILcdGLDrawable aGLDrawable ) {
    aGLDrawable.getGL().glScaled( scale, scale, scale );
    paint3DMesh( aGLDrawable, mesh, null, null, mesh );
    // The inverse scale restores the matrix the caller passed in, so drawing after this icon is
    // not scaled.
    aGLDrawable.getGL().glScaled( 1.0 / scale, 1.0 / scale, 1.0 / scale );
  }

  @Override
  public ILcdBounds getBounds() {
    return bounds;
  }

  /**
   * Returns the scale of the icon.
   * @return the scale of the icon
   */
  public double getScale() {
    return scale;
  }

  /**
   * Sets a scale to the icon. The mesh object's original size will be multiplied by this factor.
   * @param aScale the scale factor
   */
  public void setScale( double aScale ) {
    scale = aScale;
    // Starts from the mesh bounds every time, so scales never compound: a mesh width of 4 becomes
    // 8 after setScale(2) and 12 after a later setScale(3), not 24.
    bounds = mesh.getBounds().cloneAs3DEditableBounds();
    ILcdPoint location = bounds.getLocation();
    // glScaled scales about the origin, so the location is multiplied along with the size to keep
    // these bounds matching the painted mesh.
    bounds.move3D( location.getX() * scale, location.getY() * scale, location.getZ() * scale );
    bounds.setWidth( bounds.getWidth() * scale );
    bounds.setHeight( bounds.getHeight() * scale );
    bounds.setDepth( bounds.getDepth() * scale );
  }
}
