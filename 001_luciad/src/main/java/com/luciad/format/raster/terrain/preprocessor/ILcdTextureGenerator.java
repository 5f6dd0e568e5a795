package com.luciad.format.raster.terrain.preprocessor;

import com.luciad.io.ILcdOutputStreamFactory;
import com.luciad.shape.ILcdBounds;
import com.luciad.util.ILcdStatusListener;
import com.luciad.view.ILcdXYZWorldReference;

import java.io.IOException;
import java.util.Properties;

/**
 * Generates one texture of a preprocessed terrain: its "textureN." metadata and its tile files.
 */
public interface ILcdTextureGenerator {

  /**
   * Listeners get the start, per-tile and finish events of generateTexture.
   */
  void addStatusListener( ILcdStatusListener aListener );

  void removeStatusListener( ILcdStatusListener aListener );

  /**
   * Sets the tile grid of the texture; each tile is 2^aTileSizeExponent texels wide and high.
   */
  void setTextureResolution( int aTileGridWidth, int aTileGridHeight, int aTileSizeExponent );

  /**
   * The factory opens one stream for each file name of the texture's file layout.
   */
  void setOutputStreamFactory( ILcdOutputStreamFactory aFactory );

  /**
   * Sets the area covered by the texture, in the XYZ world reference.
   */
  void setAreaOfInterest( ILcdBounds aAreaOfInterest );

  /**
   * Kept for subclasses; the texture area is interpreted in this reference.
   */
  void setXYZWorldReference( ILcdXYZWorldReference aWorldReference );

  /**
   * Adds the metadata of texture number aIndex to aMetaDataSFCT.
   */
  void generateTextureMetaData( int aIndex, Properties aMetaDataSFCT );

  /**
   * Writes the tile files of texture number aIndex next to the terrain file aTerrainFileName.
   */
  void generateTexture( String aTerrainFileName, int aIndex, Properties aMetaData ) throws IOException;

  /**
   * Stops a running generation.
   */
  void cancel();
}
