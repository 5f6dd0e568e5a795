package com.luciad.format.raster.opengl;

import com.luciad.reference.ILcdGeoReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;
import com.luciad.view.opengl.style.ILcdGLStyle;
import com.luciad.view.opengl.style.ILcdGLStyleMode;
import com.luciad.view.opengl.style.TLcdGLTexCoordGenStyle;

/**
 * Wrapper class for {@link com.luciad.view.opengl.style.TLcdGLTexCoordGenStyle},
 * implementing the {@link ILcdGLStyle} interface.
 */
class TexCoordGenStyleWrapper implements ILcdGLStyle {

  private TLcdGLTexCoordGenStyle texCoordGenStyle;

  public TexCoordGenStyleWrapper() {
    this(new TLcdGLTexCoordGenStyle());
  }

  public TexCoordGenStyleWrapper(TLcdGLTexCoordGenStyle aTexCoordGenStyle) {
    texCoordGenStyle = aTexCoordGenStyle;

    // We need to generate 2D texture coordinates from object coordinates.
    texCoordGenStyle.setTexCoordGenFormat(TLcdGLTexCoordGenStyle.TexCoordGenFormat.TEX_COORD_GEN_2);
    // Set texture generation mode for the s direction to OBJECT_LINEAR.
    texCoordGenStyle.setTexCoordGenModeS(TLcdGLTexCoordGenStyle.TexCoordGenMode.OBJECT_LINEAR);
    // Set texture generation mode for the t direction to OBJECT_LINEAR.
    texCoordGenStyle.setTexCoordGenModeT(TLcdGLTexCoordGenStyle.TexCoordGenMode.OBJECT_LINEAR);
  }

  /**
   * Defines the texture planes of this Style. In other words the texture coordinates
   * used to texture the terrain.
   * It is important  to realize the connection between texture coordinate space
   * and geometry coordinate space. They are 2 completely independent spaces. The planes
   * map the given area of the geometry coordinate space onto the unit texture square.
   *
   * @param aOriginX the x coordinate of the origin
   * @param aOriginY the y coordinate of the origin
   * @param aWidth   the width of the terrain
   * @param aHeight  the height of the terrain
   */
  public void setTexturePlanes(double aOriginX, double aOriginY, double aWidth, double aHeight) {
    // S plane maps x to s = (x - originX) / width, so the area's left edge gets s = 0 and its
    // right edge s = 1. Example: origin 100, width 50, x = 125 gives s = 0.5. A zero width or
    // height makes the planes infinite.
    texCoordGenStyle.setPlaneS(1.0F / (float) aWidth, 0, 0, (float) (-aOriginX / aWidth));
    texCoordGenStyle.setPlaneT(0, 1.0F / (float) aHeight, 0, (float) (-aOriginY / aHeight));
  }

  @Override
  public void setUp(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    // Not all objects are suitable for this style.
    if (aObject instanceof TerrainModel.TerrainViewport) {
      TerrainModel.TerrainViewport raster = (TerrainModel.TerrainViewport) aObject;
      // The view's XYZ world reference must be an ILcdGeoReference, otherwise this cast throws.
      // The planes follow the viewport's bounds in that reference on every setUp.
      ILcdBounds bounds = raster.getBoundsIn((ILcdGeoReference) aGLContext.getView().getXYZWorldReference());
      // Now adapt the texture planes
      setTexturePlanes(bounds.getLocation().getX(), bounds.getLocation().getY(), bounds.getWidth(), bounds.getHeight());
      // And set the texcoordgen style up
      texCoordGenStyle.setUp(aGLDrawable, aObject, aMode, aStyleMode, aGLContext);
    }
  }

  @Override
  public void cleanUp(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    if (aObject instanceof TerrainModel.TerrainViewport) {
      // Same type check as setUp, so the wrapped style is only cleaned up for objects it was set
      // up for.
      texCoordGenStyle.cleanUp(aGLDrawable, aObject, aMode, aStyleMode, aGLContext);
    }
  }
}
