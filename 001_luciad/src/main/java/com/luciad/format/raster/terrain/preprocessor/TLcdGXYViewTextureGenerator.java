package com.luciad.format.raster.terrain.preprocessor;

import com.luciad.internal.format.raster.terrain.opengl.io.GLTextureWriter;
import com.luciad.internal.format.raster.terrain.opengl.io.TextureFileFormat;
import com.luciad.view.ILcdXYWorldReference;
import com.luciad.view.ILcdXYZWorldReference;
import com.luciad.view.gxy.ILcdGXYLayer;

import java.awt.Color;
import java.io.IOException;
import java.util.Properties;

/**
 * A texture generator that can render arbitrary ILcdGXYLayer instances into the textures
 * it generates.
 *
 */
public class TLcdGXYViewTextureGenerator extends ALcdTextureGenerator {

  private GLTextureWriter textureWriter;

  public TLcdGXYViewTextureGenerator() {
    // Borders are switched on at construction. generateAdditionalTextureMetaData records this flag
    // for every texture.
    textureWriter = new GLTextureWriter( false );
    textureWriter.setBorder( true );
  }

  /**
   * Returns the super sample factor.
   * @return the super sample factor.
   */
  public int getSuperSampleFactor() {
    return textureWriter.getSuperSampleFactor();
  }

  /**
   * Sets the super sample factor.
   * @param aSuperSampleFactor the super sample factor.
   */
  public void setSuperSampleFactor( int aSuperSampleFactor ) {
    textureWriter.setSuperSampleFactor( aSuperSampleFactor );
  }

  /**
   * Returns whether the textures are compressed or not.
   * @return whether the textures are compressed or not.
   */
  public boolean isCompressTextures() {
    return textureWriter.isCompressTextures();
  }

  /**
   * Sets whether the textures are compressed or not.
   * @param aCompressTextures true to enable texture compression, false to disable.
   */
  public void setCompressTextures( boolean aCompressTextures ) {
    textureWriter.setCompressTextures( aCompressTextures );
  }

  @Override
  public void setXYZWorldReference( ILcdXYZWorldReference aWorldReference ) {
    super.setXYZWorldReference( aWorldReference );
    // The cast requires the XYZ world reference to also implement ILcdXYWorldReference. Otherwise
    // this throws ClassCastException after the superclass has already stored the reference.
    textureWriter.setXYWorldReference( (ILcdXYWorldReference) aWorldReference );
  }

  /**
   * Adds a layer to the view.
   * @param aLayer the layer to add to the view.
   */
  public void addGXYLayer( ILcdGXYLayer aLayer ) {
    textureWriter.addGXYLayer( aLayer );
  }

  /**
   * Removes a layer from the view.
   * @param aLayer the layer to remove from the view.
   */
  public void removeGXYLayer( ILcdGXYLayer aLayer ) {
    textureWriter.removeLayer( aLayer );
  }

  /**
   * Sets the background of the view.
   * @param aBackground the background of the view.
   */
  public void setBackground( Color aBackground ) {
    textureWriter.setBackground( aBackground );
  }

  @Override
  protected void generateAdditionalTextureMetaData( String aKeyPrefix, int aIndex, Properties aMetaDataSFCT ) {
    if ( textureWriter.isBorder() ) {
      // This key is built without a leading dot, unlike ".samples", ".compression_format" and
      // ".type". Readers have to look it up with exactly this form.
      aMetaDataSFCT.put( aKeyPrefix + "border" , "1" );
    }
    else {
      aMetaDataSFCT.put( aKeyPrefix + "border" , "0" );
    }
    aMetaDataSFCT.put( aKeyPrefix + ".samples" , Integer.toString(textureWriter.getSampleCount()) );
    if ( textureWriter.isCompressTextures() ) {
      // The compression format is only written when compression is on, so readers should treat a
      // missing key as uncompressed data.
      aMetaDataSFCT.put( aKeyPrefix + ".compression_format" , Integer.toString(textureWriter.getFormat()) );
    }
    aMetaDataSFCT.put( aKeyPrefix + ".type" , "color_map" );
  }

  @Override
  protected int getTileDataSize( int aLevel ) {
    // The tile byte size depends on the writer's settings, such as compression and super sampling.
    // It should therefore be queried after those settings are final.
    return textureWriter.getTileSizeInBytes( getTileSizeExponent(), aLevel );
  }

  @Override
  void beginGeneration( Properties aMetaData ) throws IOException {
    // The superclass runs first, then the file format is checked against the compression setting.
    // The writer is only started when that check passes, so an unsupported combination fails
    // before any tile is written.
    super.beginGeneration( aMetaData );

    TextureFileFormat fileFormat = TextureFileFormat.fromProperties( aMetaData );
    if ( isCompressTextures() && !fileFormat.isTextureCompressionSupported() ) {
      throw new IOException( "The file format " + fileFormat + " does not support texture compression" );
    }

    textureWriter.createCompressor();
  }

  @Override
  void endGeneration( Properties aMetaData ) throws IOException {
    super.endGeneration( aMetaData );
    // The superclass finishes before the writer does, which is the reverse of the order used in
    // beginGeneration.
    textureWriter.disposeCompressor();
  }

  @Override
  protected void generateTile( int aTileX, int aTileY,
                               int aTileSize,
                               double aTileBoundsX, double aTileBoundsY,
                               double aTileBoundsWidth, double aTileBoundsHeight,
                               byte[][] aDataBuffer ) throws IOException {


    textureWriter.generateTile( aTileX, aTileY, aTileSize, aTileBoundsX, aTileBoundsY, aTileBoundsWidth, aTileBoundsHeight, aDataBuffer );
  }
}
