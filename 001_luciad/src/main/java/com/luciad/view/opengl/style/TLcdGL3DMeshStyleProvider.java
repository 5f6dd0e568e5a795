package com.luciad.view.opengl.style;

import com.luciad.format.object3d.ILcd3DMeshStyle;
import com.luciad.io.ILcdInputStreamFactory;
import com.luciad.io.ILcdInputStreamFactoryCapable;
import com.luciad.io.TLcdInputStreamFactory;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Given an ILcd3DMeshStyle this will provide a matching ILcdGLStyle.
 *
 */
public class TLcdGL3DMeshStyleProvider implements ILcdInputStreamFactoryCapable,
                                                  ILcdGL3DMeshStyleProvider {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLcdGL3DMeshStyleProvider.class.getName());

  //caching hash tables
  private Hashtable styleCache = new Hashtable();
  /**
   * Search prefixes in the order they were added. Each one ends with '/' so a name can be appended
   * directly.
   */
  private Vector texturePaths = new Vector();
  /**
   * Maps a source name to its texture, or to null after a failed decode. containsKey is what tells
   * a cached failure apart from a name never tried.
   */
  private HashMap textureCache = new HashMap();
  private CompositeImageDecoder decoderChain;
  private ILcdInputStreamFactory inputStreamFactory = new TLcdInputStreamFactory();

  public TLcdGL3DMeshStyleProvider() {
    // set up the decoder chain
    decoderChain = new CompositeImageDecoder();
    decoderChain.addDecoder(new DdsImageDecoder());
    decoderChain.addDecoder(new ImageIoImageDecoder());
    decoderChain.addDecoder(new SgiImageDecoder());
    decoderChain.addDecoder(new JaiImageDecoder());
  }

  /**
   * Returns the input stream factory used to transform a texture-source name into
   * an actual {@code InputStream}.
   *
   * @return the input stream factory used to transform a texture-source name into
   * an actual {@code InputStream}.
   *
   * @see #addTextureSearchPath(String)
   */
  public ILcdInputStreamFactory getInputStreamFactory() {
    return inputStreamFactory;
  }

  /**
   * Sets the input stream factory to be used when resolving a texture source name into
   * an actual {@code InputStream}.
   * <p/>
   * A default {@code inputStreamfactory} is set upon construction. This method allows to set a
   * specialised factory, overriding the default.
   *
   * @param aInputStreamFactory the input stream factory to be used when resolving a
   *                            texture source name into an actual {@code InputStream}.
   *
   * @see #addTextureSearchPath(String)
   */
  public void setInputStreamFactory(ILcdInputStreamFactory aInputStreamFactory) {
    inputStreamFactory = aInputStreamFactory;
  }

  /**
   * Returns the GL style that matches the given mesh style.
   *
   * @param aMeshStyle the <code>ILcd3DMeshStyle</code> to emulate.
   *
   * @return the GL style that matches the given mesh style.
   */
  @Override
  public ILcdGLStyle getGLStyle(ILcd3DMeshStyle aMeshStyle) {
    // Hashtable rejects null keys, so a null mesh style throws here. The style built on the first
    // call is shared, and it is not rebuilt if the mesh style changes afterwards.
    if (styleCache.containsKey(aMeshStyle)) {
      return (ILcdGLStyle) styleCache.get(aMeshStyle);
    }

    TLcdGL3DMeshStyle style = new TLcdGL3DMeshStyle();

    // copy all the properties
    style.setAmbientColor(aMeshStyle.getAmbientColor());
    style.setDiffuseColor(aMeshStyle.getDiffuseColor());
    style.setSpecularColor(aMeshStyle.getSpecularColor());
    style.setEmissiveColor(aMeshStyle.getEmissiveColor());
    style.setShininess(aMeshStyle.getShininess());
    style.setTransparent(aMeshStyle.isTransparent());

    // copy the texture
    style.setTextureObject(getTextureForStyle(aMeshStyle));

    // add mesh style to our style cache
    styleCache.put(aMeshStyle, style);
    return style;
  }

  /**
   * Add the given {@code aPath} to the list of the paths that get searched when finding a texture-stream,
   * using the input stream factory of this provider.
   *
   * @param aPath an additional path to search.
   *
   * @see #setInputStreamFactory(com.luciad.io.ILcdInputStreamFactory)
   */
  public void addTextureSearchPath(String aPath) {
    // Normalises the path so concatenation works. For example, "C:\tex" becomes "C:/tex/", and
    // looking up "wood.png" then tries "C:/tex/wood.png".
    String path = aPath.replace('\\', '/');
    if (!path.endsWith("/")) {
      path += "/";
    }
    texturePaths.add(path);
  }

  /**
   * This method find the stream of the texture. It traces the stream on the texture
   * source name. If the stream can not be found on the texture source location, this
   * function searches on the different texture paths. Finally it searches the texture
   * paths for the file name without its directories.
   *
   * @param aSpecifiedName The texture source specifier on which the stream will be searched.
   *
   * @return The input stream of the texture.
   */
  private InputStream findTextureStream(String aSpecifiedName) {
    InputStream result;

    //try and load as a stream as specified
    result = createInputStream(aSpecifiedName);
    // The lookup order is the name as given, then each search path plus the full name, then each
    // search path plus the bare file name. The first stream that opens wins.
    if (result != null) {
      return result;
    }

    //try if specified name is relative
    String path;
    for (int i = 0; i < texturePaths.size(); i++) {
      path = (String) texturePaths.get(i);
      path += aSpecifiedName;
      result = createInputStream(path);
      if (result != null) {
        return result;
      }
    }
    // replace backslashes with forward slashes and keep only the file name
    String name = aSpecifiedName.replace('\\', '/');
    // Keeps only the part after the last slash. For example, "models\wood\bark.png" becomes
    // "bark.png". A name with no slash gives lastIndexOf -1 and is kept whole.
    name = name.substring(name.lastIndexOf('/') + 1);
    // try again with adjusted texture paths
    for (int i = 0; i < texturePaths.size(); i++) {
      path = (String) texturePaths.get(i);
      path += name;
      result = createInputStream(path);
      if (result != null) {
        return result;
      }
    }

    return null;
  }

  /**
   * An IOException is treated as "not found". A factory that returns null has the same effect.
   * Other exceptions propagate.
   */
  private InputStream createInputStream(String aSpecifiedName) {
    try {
      return inputStreamFactory.createInputStream(aSpecifiedName);
    } catch (IOException e) {
      // cannot create input stream : source does not exist
      return null;
    }
  }

  /**
   * Returns null when the style has no source name, the stream cannot be found, or decoding fails.
   * Only decode failures are cached as null, so a missing source is searched again on every call.
   */
  protected TLcdGLTextureObject getTextureForStyle(ILcd3DMeshStyle aStyle) {
    TextureData textureData = null;

    // do we have a texture?
    if (aStyle.getTextureSourceName() == null) {
      return null;
    }

    //have we loaded the texture previously ?
    if (textureCache.containsKey(aStyle.getTextureSourceName())) {
      return (TLcdGLTextureObject) textureCache.get(aStyle.getTextureSourceName());
    }

    // try and load a stream from the texture source
    InputStream source = findTextureStream(aStyle.getTextureSourceName());
    if (source == null) {
      sLogger.warn("Cannot find [" + aStyle.getTextureSourceName() + "]");
      return null;
    }

    // decode the image
    sLogger.trace("Decoding texture image [" + aStyle.getTextureSourceName() + "]");
    if (decoderChain.canLoad(aStyle.getTextureSourceName())) {
      try {
        textureData = decoderChain.load(aStyle.getTextureSourceName(), source, true);
      } catch (IOException e) {
        sLogger.error("Image decoder failed to decode [" + aStyle.getTextureSourceName() + "]: " + e.getMessage());
      }
    } else {
      sLogger.warn("Image decoder cannot decode [" + aStyle.getTextureSourceName() + "]");
    }

    if (textureData != null) {
      // create texture
      TLcdGLTextureObject texture = new TLcdGLTextureObject();
      // Uses mipmapped minification and REPEAT wrapping on both axes, so texture coordinates
      // outside [0,1] tile the image.
      texture.setTextureData(
          textureData,
          TLcdGLTextureObject.MinificationFilter.LINEAR_MIPMAP_LINEAR,
          TLcdGLTextureObject.MagnificationFilter.LINEAR);
      texture.setTextureWrapModeS(TLcdGLTextureObject.WrapMode.REPEAT);
      texture.setTextureWrapModeT(TLcdGLTextureObject.WrapMode.REPEAT);

      textureCache.put(aStyle.getTextureSourceName(), texture);

      return texture;

    } else {
      //store the null value to prevent trying to load the texture source many times
      textureCache.put(aStyle.getTextureSourceName(), null);
    }
    return null;
  }
}
