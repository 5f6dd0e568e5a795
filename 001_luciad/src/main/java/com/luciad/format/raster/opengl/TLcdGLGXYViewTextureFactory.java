package com.luciad.format.raster.opengl;

import com.luciad.reference.ILcdGeoReference;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.TLcdGLAWTTextureTool;
import com.luciad.view.opengl.style.ILcdGLTextureFactory;
import com.luciad.view.opengl.style.TLcdGLTextureObject;

import java.awt.Image;

/**
 * A texture factory that creates a texture from the content of an <code>ILcdGXYView</code>.
 */
class TLcdGLGXYViewTextureFactory implements ILcdGLTextureFactory {

  /**
   * Used as a shift in createTexture's viewport.renderImage call: the longer edge of the rendered
   * image is 1 << resolutionExponent pixels.
   */
  private int resolutionExponent;

  /**
   * Type-safe set of the java.awt.Image scaling hints; instances can only be the five constants
   * below.
   */
  public static class ScaleAlgorithm {
    public static final ScaleAlgorithm DEFAULT = new ScaleAlgorithm(Image.SCALE_DEFAULT);
    public static final ScaleAlgorithm AREA_AVERAGING = new ScaleAlgorithm(Image.SCALE_AREA_AVERAGING);
    public static final ScaleAlgorithm REPLICATE = new ScaleAlgorithm(Image.SCALE_REPLICATE);
    public static final ScaleAlgorithm FAST = new ScaleAlgorithm(Image.SCALE_FAST);
    public static final ScaleAlgorithm SMOOTH = new ScaleAlgorithm(Image.SCALE_SMOOTH);

    private int value;

    private ScaleAlgorithm(int aValue) {
      value = aValue;
    }

    int getValue() {
      return value;
    }

    @Override
    public boolean equals(Object obj) {
      // Two instances are equal when they wrap the same Image scaling hint.
      return obj instanceof ScaleAlgorithm && ((ScaleAlgorithm) obj).getValue() == getValue();
    }
  }

  private ScaleAlgorithm scaleAlgorithm = ScaleAlgorithm.DEFAULT;

  /**
   * An exponent of 7 allows at most 128 pixels on the longer image edge.
   */
  private static final int DEFAULT_RESOLUTION_EXPONENT = 7;

  /**
   * Creates a new <code>TLcdGLGXYViewTextureFactory</code> with default quality settings.
   */
  public TLcdGLGXYViewTextureFactory() {
    this(DEFAULT_RESOLUTION_EXPONENT);
  }

  /**
   * Creates a new <code>TLcdGLGXYViewTextureFactory</code> with the given quality settings.
   *
   * @param aResolutionExponent power of the highest resolution (by the length of
   *                            the image edge) of the texture. This gives the number
   *                            of powers of 2 of the maximum size for the texture.
   *                            For example, an exponent value of 5 gives a resolution
   *                            with an upper bound of 32x32 pixels. Higher exponent
   *                            values result in higher quality images with larger memory
   *                            consumption and computation time.
   */
  public TLcdGLGXYViewTextureFactory(int aResolutionExponent) {
    setResolutionExponent(aResolutionExponent);
  }

  /**
   * Sets the quality for this <code>TLcdGLGXYViewTextureFactory</code> with the given quality settings.
   *
   * @param aResolutionExponent power of the highest resolution (by the length of
   *                            the image edge) of the texture. This gives the number
   *                            of powers of 2 of the maximum size for the texture.
   *                            For example, an exponent value of 5 gives a resolution
   *                            with an upper bound of 32x32 pixels. Higher exponent
   *                            values result in higher quality images with larger memory
   *                            consumption and computation time.
   */
  public void setResolutionExponent(int aResolutionExponent) {
    // Zero and negative exponents are rejected, because the value is used as a bit shift for the
    // image size.
    if (aResolutionExponent <= 0) {
      throw new IllegalArgumentException("Quality value must be greater than 0 (" + aResolutionExponent + ")"); //NON-NLS
    }
    this.resolutionExponent = aResolutionExponent;
  }

  public int getResolutionExponent() {
    return resolutionExponent;
  }

  public ScaleAlgorithm getScaleAlgorithm() {
    return scaleAlgorithm;
  }

  public void setScaleAlgorithm(ScaleAlgorithm aScaleAlgorithm) {
    scaleAlgorithm = aScaleAlgorithm;
  }

  @Override
  public TLcdGLTextureObject createTexture(Object aObject, ILcdGLContext aContext) {
    // Only TerrainViewport objects can be turned into a texture; null and any other type throw.
    if (aObject == null || !(aObject instanceof TerrainModel.TerrainViewport)) {
      throw new IllegalArgumentException();
    }
    TerrainModel.TerrainViewport viewport = (TerrainModel.TerrainViewport) aObject;

    // The viewport is rendered in the 3D view's world reference, which must be an
    // ILcdGeoReference, or the cast fails.
    Image image = viewport.renderImage(
            resolutionExponent,
            (ILcdGeoReference) aContext.getView().getXYZWorldReference()
    );

    TLcdGLTextureObject texture = new TLcdGLTextureObject();
    // Rendered sizes are usually not powers of two (a 3:2 extent at exponent 7 gives 128x85), so
    // the image is rescaled before it becomes the texture.
    texture.setTexture(TLcdGLAWTTextureTool.scaleToPowerOf2(image));

    return texture;
  }

}
