package com.luciad.view.opengl;

import java.io.IOException;

/**
 * Encodes GL layers to files. Instances of this interface implement:
 * <UL>
 *   <LI>{@link #getDisplayName()}</LI>
 *   <LI>{@link #canEncodeGLLayer(ILcdGLLayer,String)}</LI>
 *   <LI>{@link #encodeGLLayer(ILcdGLLayer,String)}</LI>
 * </UL>
 */
public interface ILcdGLLayerEncoder {

  /**
   * Returns the display name used to represent this
   * <code>ILcdGLLayerEncoder</code> in, for example, a
   * file save dialog.
   *
   * @return the display name that represents this <code>ILcdGLLayerEncoder</code>
   */
  public String getDisplayName();

  /**
   * Returns whether or not this <code>ILcdGLLayerEncoder</code> can encode the given
   * <code>aLayer</code> to <code>aFileName</code>.
   *
   * @param aLayer    the layer to encode
   * @param aFileName the file name to which the layer can be encoded
   * @return whether the layer can be encoded to the given file name
   */
  public boolean canEncodeGLLayer(ILcdGLLayer aLayer, String aFileName);

  /**
   * Encodes the layer to a file.
   *
   * @param aLayer    the layer to encode
   * @param aFileName the name of the file into which the <code>aLayer</code> should be encoded
   * @throws java.io.IOException if the given layer could not be encoded to the file indicated.
   */
  public void encodeGLLayer(ILcdGLLayer aLayer, String aFileName) throws IOException;
}
