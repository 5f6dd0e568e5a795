/*
 * Loads any image for which the platform ImageIO has a reader, chosen by file suffix, and scales
 * it to power-of-two sizes because TextureData.fromImages rejects any other width or height.
 */
package com.luciad.view.opengl.style;

import com.luciad.view.opengl.TLcdGLAWTTextureTool;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

class ImageIoImageDecoder implements TextureDataLoader {

  @Override
  public boolean canLoad(String aSourceName) {
    File sourceFile = new File(aSourceName);
    // Only names of existing plain files qualify.
    if(sourceFile.isDirectory() || !sourceFile.exists()) {
      return false;
    }
    int index = aSourceName.lastIndexOf('.');
    if (index == -1 || index == aSourceName.length() - 1) {
      return false;
    }
    // For "icons/map.PNG" the suffix is "PNG", and the answer is whether ImageIO lists a reader
    // for it.
    return ImageIO.getImageReadersBySuffix(aSourceName.substring(index + 1)).hasNext();
  }

  @Override
  public TextureData load(String aSourceName, InputStream aSource, boolean aProduceMipMaps) throws IOException {
    BufferedImage image = ImageIO.read(aSource);
    return TextureData.fromImage(TLcdGLAWTTextureTool.scaleToPowerOf2(image), aProduceMipMaps, false);
  }

}
