package com.luciad.format.raster.terrain;

import com.luciad.internal.monitoring.TLinDecoderPerformanceLogger;
import com.luciad.io.ILcdInputStreamFactory;
import com.luciad.io.ILcdInputStreamFactoryCapable;
import com.luciad.io.TLcdInputStreamFactory;
import com.luciad.model.ILcdModel;
import com.luciad.model.ILcdModelDecoder;
import com.luciad.model.TLcd2DBoundsIndexedModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Decoder class for the LuciadMap terrain format.
 * Such files have the *.trn extension.
 */
public class TLcdTerrainModelDecoder implements ILcdInputStreamFactoryCapable, ILcdModelDecoder {

  /**
   * Versions accepted by decode, compared ignoring case; the order only affects the list printed
   * in the error message, "1.0, 2.0".
   */
  private static final String[] SUPPORTED_VERSIONS = new String[] {
      ILcdTerrainPropertyNames.FORMAT_VERSION_1_0,
      ILcdTerrainPropertyNames.FORMAT_VERSION_2_0,
  };

  /**
   * The ILcdInputStreamFactory that is used to find the terrain file/stream.
   */
  private ILcdInputStreamFactory inputStreamFactory = new TLcdInputStreamFactory();

  /**
   * Stateless apart from the input stream factory, which defaults to a TLcdInputStreamFactory.
   */
  public TLcdTerrainModelDecoder() {
  }

  /**
   * {@inheritDoc}
   */
  public String getDisplayName() {
    return "LuciadMap 3D Terrain Model decoder";
  }

  /**
   * This implementation returns true if the given source name ends with ".trn", false otherwise.
   *
   * @return true if <code>aSourceName</code> ends with ".trn", false otherwise.
   *
   * @throws NullPointerException if <code>aSourceName</code> is <code>null</code>.
   */
  public boolean canDecodeSource( String aSourceName ) {
    // Matches any case, so "A.TRN" is accepted; a null name throws NullPointerException.
    return aSourceName.toLowerCase().endsWith( ".trn" );
  }

  /**
   * Decodes a properties-format .trn file into a one-element model whose single element is the
   * terrain descriptor itself.
   */
  public ILcdModel decode( String aSourceName ) throws IOException {
    // Helps measuring decode performance.
    TLinDecoderPerformanceLogger performance_logger = new TLinDecoderPerformanceLogger( this );

    // Read the meta-data (i.e. properties) first.
    InputStream in = inputStreamFactory.createInputStream( aSourceName );
    // The whole file is parsed as java.util.Properties; only the metadata is read here, no tile
    // data.
    Properties meta = new Properties();
    meta.load( in );
    // The stream is not closed if load throws, since there is no finally block.
    in.close();

    // Check the format version.
    String version = meta.getProperty( ILcdTerrainPropertyNames.FORMAT_VERSION, "" );
    // A missing format.version yields "" and therefore fails the check below.
    boolean isCompatibleVersion = false;

    for ( int i = 0; i < SUPPORTED_VERSIONS.length; i++ ) {
      String fileVersion = SUPPORTED_VERSIONS[i];
      if ( version.equalsIgnoreCase( fileVersion ) ) {
        isCompatibleVersion = true;
        break;
      }
    }

    // Builds a message such as "Unsupported file format version: 3.0 (supported versions are 1.0,
    // 2.0)".
    if ( !isCompatibleVersion ) {
      StringBuffer supportedVersions = new StringBuffer();
      for ( int i = 0; i < SUPPORTED_VERSIONS.length; i++ ) {
        String fileVersion = SUPPORTED_VERSIONS[i];
        if ( i != 0 ) {
          supportedVersions.append( ", " );
        }
        supportedVersions.append( fileVersion );
      }

      throw new IOException( "Unsupported file format version: " + version +
                             " (supported versions are " + supportedVersions + ")" );
    }

    // Throws NumberFormatException or NullPointerException from initialize if a bounds key is
    // missing or malformed.
    TerrainModelData terrain = new TerrainModelData();
    terrain.initialize( meta );

    // Create a (1-element) 2D model for the terrain.
    TLcd2DBoundsIndexedModel model = new TLcd2DBoundsIndexedModel( terrain.getBounds() );
    // NO_EVENT because the model is still private to this method; no listeners can exist yet.
    model.addElement( terrain, ILcdModel.NO_EVENT );
    // May be null when the model reference property failed to parse.
    model.setModelReference( terrain.getModelReference() );
    model.setModelDescriptor( new TLcdTerrainModelDescriptor( aSourceName ) );

    // Records timing and returns the same model.
    return performance_logger.finish( model );
  }

  public void setInputStreamFactory( ILcdInputStreamFactory aInputStreamFactory ) {
    inputStreamFactory = aInputStreamFactory;
  }

  public ILcdInputStreamFactory getInputStreamFactory() {
    return inputStreamFactory;
  }

}
