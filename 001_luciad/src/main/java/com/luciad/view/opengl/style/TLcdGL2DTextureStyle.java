package com.luciad.view.opengl.style;

import com.luciad.util.ILcdCache;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;

import java.awt.Color;

/**
 * A GLStyle implementation which enables texturing during painting. The textures are created
 * by the texture factory of this style.
 * This style also supports a caching mechanism which will ensure that no new texture will be created for an object
 * that was previously already painted with the same GL context.
 *
 * @see TLcdGLTextureObject for more details on the texture parameters.
 */
public class TLcdGL2DTextureStyle implements ILcdGLStyle {

  private ILcdGLTextureFactory textureFactory;
  /**
   * Holds one saved binding per instance. Each setUp must be followed by its cleanUp before the
   * same instance is set up again, or the earlier binding is lost.
   */
  private int savedTextureId = 0;

  /**
   * Returns the texture factory used to create a texture object for an object.
   *
   * @return the texture factory used to create a texture object for an object.
   */
  public ILcdGLTextureFactory getTextureFactory() {
    return textureFactory;
  }

  /**
   * Sets the texture factory to be used to create a texture object for an object.
   *
   * @param aTextureFactory the texture factory to be used to create a texture object for an object.
   */
  public void setTextureFactory(ILcdGLTextureFactory aTextureFactory) {
    textureFactory = aTextureFactory;
  }

  /**
   * Prepares the OpenGL Context before the shape is painted.
   *
   * @param aGLDrawable  the drawable to paint in
   * @param aShape       the shape to paint
   * @param aGLPaintMode the mode to paint in
   * @param aStyleMode   the mode to paint with
   * @param aGLContext   the OpenGL Context to get cached data from
   */
  @Override
  public final void setUp(ILcdGLDrawable aGLDrawable, Object aShape, ILcdGLPaintMode aGLPaintMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    TLcdGLTextureObject texture = null;

    // The cache belongs to this style instance within the given context. A texture is therefore
    // created only once per shape and context, with the shape as the key.
    ILcdCache cache = aGLContext.getCache(this);
    texture = (TLcdGLTextureObject) cache.getCachedObject(aShape);

    if (texture == null) {
      // The factory must return a non-null texture, because createTextureObject dereferences it
      // right away. The factory is also required to be set before the first paint.
      texture = createTextureObject(aShape, aGLContext, getTextureFactory());
      cache.insertIntoCache(aShape, texture);
    }

    ILcdGL gl = aGLDrawable.getGL();

    // Runs before the new texture is bound, so the binding it records is the caller's.
    storeGLAttribs(gl);

    // enable texture environment
    gl.glEnable(ILcdGL.GL_TEXTURE_2D);

    //do texture binding
    texture.bind(aGLContext.getView().getGLDrawable());
  }

  /**
   * Cleans up the OpenGL Context after the shape has been painted.
   *
   * @param aGLDrawable  the drawable to paint in
   * @param aShape       the shape to paint
   * @param aGLPaintMode the mode to paint in
   * @param aStyleMode   the mode to paint with
   * @param aGLContext   the OpenGL Context to get cached data from
   */
  @Override
  public final void cleanUp(ILcdGLDrawable aGLDrawable, Object aShape, ILcdGLPaintMode aGLPaintMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    // Undoes storeGLAttribs in reverse order: the pop comes first, then the saved texture is
    // re-bound.
    cleanGLAttribs(aGLDrawable.getGL());
  }

  // Helper methods

  /**
   * Stores the current OpenGL attributes relevant for
   * texture mapping (e.g. {@link TLcdGLTextureObject}).
   * The implementation calls {@code glPushAttrib()} to protect the
   * current attributes. If this is not the desired behaviour, the
   * {@code glPushAttrib()} method should not be called, but
   * individual attributes should be queried via {@code glGet()}.
   * These attributes will then have to be restored manually
   * inside the {@link #cleanGLAttribs(com.luciad.view.opengl.binding.ILcdGL)} method.
   * <p/>
   * Clients overriding this method must call it "super.storeGLAttribs()" as
   * the first line in their implementation.
   *
   * @param gl the {@code ILcdGL} reference
   */
  protected void storeGLAttribs(ILcdGL gl) {
    // mask which stores the GL_TEXTURE_BIT
    final int bitsToStore =
        ILcdGL.GL_TEXTURE_BIT ;
    // get the currently bound texture
    int[] textureId = new int[1];
    // The current binding is read before glPushAttrib, and cleanGLAttribs re-binds it after
    // glPopAttrib.
    gl.glGetIntegerv(ILcdGL.GL_TEXTURE_BINDING_2D, textureId);
    savedTextureId = textureId[0];

    // store attributes which have no explicit get/set
    gl.glPushAttrib(bitsToStore);
  }

  /**
   * Restores the OpenGL attributes stored via the
   * {@link #storeGLAttribs(com.luciad.view.opengl.binding.ILcdGL)} method.
   * <p/>
   * Clients overriding this method must call it "super.cleanGLAttribs()" as
   * the last line in their implementation.
   *
   * @param gl the {@code ILcdGL} reference
   */
  protected void cleanGLAttribs(ILcdGL gl) {
    // restore attributes which have no explicit get/set
    gl.glPopAttrib();
    // restore previously bound texture
    gl.glBindTexture(ILcdGL.GL_TEXTURE_2D, savedTextureId);
  }

  private static TLcdGLTextureObject createTextureObject(Object aShape, ILcdGLContext aContext, ILcdGLTextureFactory aTextureFactory) {
    TLcdGLTextureObject texture = aTextureFactory.createTexture(aShape, aContext);
    // Every texture made here gets a white base colour, whatever the factory set.
    texture.setBaseColor(Color.white);
    return texture;
  }
}
