package com.luciad.view.opengl.style;

import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.awt.Color;
import java.awt.Image;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A 2D OpenGL texture together with its filter and wrap parameters.
 * <p/>
 * The image data may be set at any time, also without an OpenGL context; it is uploaded to a
 * drawable the next time the texture is bound in it. Each drawable gets its own texture name.
 */
public class TLcdGLTextureObject {

  /**
   * The filter used when a texel is smaller than a pixel.
   */
  public enum MinificationFilter {
    LINEAR(ILcdGL.GL_LINEAR, false),
    LINEAR_MIPMAP_LINEAR(9987, true); // GL_LINEAR_MIPMAP_LINEAR

    private final int fGLConstant;
    private final boolean fMipMapped;

    MinificationFilter(int aGLConstant, boolean aMipMapped) {
      fGLConstant = aGLConstant;
      fMipMapped = aMipMapped;
    }

    int getGLConstant() {
      return fGLConstant;
    }

    boolean isMipMapped() {
      return fMipMapped;
    }
  }

  /**
   * The filter used when a texel is larger than a pixel.
   */
  public enum MagnificationFilter {
    LINEAR(ILcdGL.GL_LINEAR);

    private final int fGLConstant;

    MagnificationFilter(int aGLConstant) {
      fGLConstant = aGLConstant;
    }

    int getGLConstant() {
      return fGLConstant;
    }
  }

  /**
   * What texture coordinates outside [0,1] map to.
   */
  public enum WrapMode {
    CLAMP(ILcdGL.GL_CLAMP),
    REPEAT(10497); // GL_REPEAT

    private final int fGLConstant;

    WrapMode(int aGLConstant) {
      fGLConstant = aGLConstant;
    }

    int getGLConstant() {
      return fGLConstant;
    }
  }

  private TextureData fTextureData;
  private MinificationFilter fMinificationFilter = MinificationFilter.LINEAR;
  private MagnificationFilter fMagnificationFilter = MagnificationFilter.LINEAR;
  private WrapMode fWrapModeS = WrapMode.REPEAT;
  private WrapMode fWrapModeT = WrapMode.REPEAT;
  private Color fBaseColor;

  /**
   * Incremented on every change, so each drawable knows whether its copy is outdated.
   */
  private int fModificationCount = 1;
  /**
   * Weak keys: an entry disappears once its drawable is no longer referenced elsewhere. The value
   * is {texture name, modification count uploaded}.
   */
  private final Map<ILcdGLDrawable, int[]> fTextureNames = new WeakHashMap<ILcdGLDrawable, int[]>();

  public TLcdGLTextureObject() {
  }

  /**
   * Sets the image of this texture, with linear filtering and no mipmaps. The sides of the image
   * must be powers of two.
   */
  public void setTexture(Image aImage) {
    setTexture(aImage, MinificationFilter.LINEAR, MagnificationFilter.LINEAR);
  }

  /**
   * Sets the image of this texture. Mipmaps are generated if the minification filter uses them.
   * The sides of the image must be powers of two.
   */
  public void setTexture(Image aImage, MinificationFilter aMinificationFilter, MagnificationFilter aMagnificationFilter) {
    // A single image is always flipped vertically.
    setTexture(new Image[]{aImage}, aMinificationFilter, aMagnificationFilter, true);
  }

  /**
   * Sets the images of this texture: the first is the base level, the others (if any) the next
   * mipmap levels. Missing mipmap levels are generated if the minification filter uses them.
   *
   * @param aFlipVertically true to flip the images upside down, so that the first row of the
   *                        image ends up at texture coordinate t = 1.
   */
  public void setTexture(Image[] aImages, MinificationFilter aMinificationFilter, MagnificationFilter aMagnificationFilter, boolean aFlipVertically) {
    setTextureData(TextureData.fromImages(aImages, aMinificationFilter.isMipMapped(), aFlipVertically),
                   aMinificationFilter, aMagnificationFilter);
  }

  /**
   * The filters are stored with the data under the same count, so a filter change also re-uploads
   * the data in every drawable.
   */
  synchronized void setTextureData(TextureData aTextureData, MinificationFilter aMinificationFilter, MagnificationFilter aMagnificationFilter) {
    fTextureData = aTextureData;
    fMinificationFilter = aMinificationFilter;
    fMagnificationFilter = aMagnificationFilter;
    fModificationCount++;
  }

  public synchronized void setTextureWrapModeS(WrapMode aWrapMode) {
    fWrapModeS = aWrapMode;
    fModificationCount++;
  }

  public synchronized void setTextureWrapModeT(WrapMode aWrapMode) {
    fWrapModeT = aWrapMode;
    fModificationCount++;
  }

  /**
   * Sets the color the texture is modulated with when it is bound. The alpha of the current color
   * is kept, multiplied by the alpha of the base color. Null leaves the current color untouched.
   */
  public void setBaseColor(Color aColor) {
    // Not counted as a modification, because the color is applied on every bind and nothing has to
    // be uploaded again.
    fBaseColor = aColor;
  }

  /**
   * Binds this texture to GL_TEXTURE_2D of the given drawable, uploading the image data and the
   * parameters first if they changed since the last bind in that drawable.
   */
  public synchronized void bind(ILcdGLDrawable aGLDrawable) {
    ILcdGL gl = aGLDrawable.getGL();
    // {texture name, modification count uploaded}
    int[] state = fTextureNames.get(aGLDrawable);
    if (state == null) {
      int[] name = new int[1];
      gl.glGenTextures(1, name);
      // Count 0 never equals fModificationCount, which starts at 1 and only grows, so the first
      // bind in each drawable always uploads.
      state = new int[]{name[0], 0};
      fTextureNames.put(aGLDrawable, state);
    }
    // Bound before the upload and parameter calls, because those act on whatever texture is bound
    // to GL_TEXTURE_2D.
    gl.glBindTexture(ILcdGL.GL_TEXTURE_2D, state[0]);

    if (state[1] != fModificationCount) {
      int minFilter = fMinificationFilter.getGLConstant();
      // Without image data the parameters are still set and the count marked as uploaded, so the
      // next upload waits for the next change.
      if (fTextureData != null) {
        // Mipmaps are uploaded only when the filter asks for them and the data holds every level.
        boolean mipMaps = fMinificationFilter.isMipMapped() && fTextureData.hasFullMipChain();
        fTextureData.upload(aGLDrawable, mipMaps);
        // A mipmapping filter without all levels leaves the texture incomplete.
        if (!mipMaps) {
          minFilter = ILcdGL.GL_LINEAR;
        }
      }
      gl.glTexParameteri(ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_MIN_FILTER, minFilter);
      gl.glTexParameteri(ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_MAG_FILTER, fMagnificationFilter.getGLConstant());
      gl.glTexParameteri(ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_WRAP_S, fWrapModeS.getGLConstant());
      gl.glTexParameteri(ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_WRAP_T, fWrapModeT.getGLConstant());
      state[1] = fModificationCount;
    }

    // Read once into a local, because setBaseColor is not synchronized and can replace the field
    // while this method runs.
    Color baseColor = fBaseColor;
    if (baseColor != null) {
      float[] current = new float[4];
      gl.glGetFloatv(ILcdGL.GL_CURRENT_COLOR, current);
      float[] base = baseColor.getRGBComponents(null);
      // The RGB comes from the base color and only alpha is combined: a current alpha of 0.5 with
      // a base alpha of 0.8 gives 0.4.
      gl.glColor4f(base[0], base[1], base[2], current[3] * base[3]);
    }
  }
}
