/*
 * Maps a terrain's format version string to one of two shared format instances, each reporting
 * what it supports and building data sources through its own layout factory. Version 1.0 builds
 * sources through FileTerrainDataSource and supports neither non-square grids nor texture
 * compression. Version 2.0 builds them through TiledFileStorage and supports both. Instances
 * compare and hash by version id.
 */
package com.luciad.internal.format.raster.terrain.opengl.io;

import com.luciad.format.raster.terrain.ILcdMultiLevelTiledTerrain;
import com.luciad.format.raster.terrain.opengl.io.TLcdGLDataDescriptor;

import java.util.Properties;

/**
 * Versions of the terrain file format, each with its own factory for file layouts.
 */
public class TextureFileFormat {

  /**
   * The two boolean arguments are non-square grid support followed by texture compression support,
   * in constructor order.
   */
  public static final TextureFileFormat FORMAT_1_0 = new TextureFileFormat( "1.0", false, false, new LayoutFactory() {
    @Override
    public TerrainDataSource createTextureLayout(
        String aSourceName, int aTextureIndex, TLcdGLDataDescriptor aDataDescriptor
    ) {
      return FileTerrainDataSource.createFromTextureFiles( aSourceName, aTextureIndex, aDataDescriptor );
    }

    @Override
    public TerrainDataSource createLayout(
        String aSourceName, TLcdGLDataDescriptor aDataDescriptor
    ) {
      return FileTerrainDataSource.createFromGFiles( aSourceName, aDataDescriptor );
    }

    @Override
    public TerrainDataSource createPackedLayout(
        String aSourceName, TLcdGLDataDescriptor aDataDescriptor
    ) {
      return FileTerrainDataSource.createFromErrFile( aSourceName, aDataDescriptor );
    }
  } );
  public static final TextureFileFormat FORMAT_2_0 = new TextureFileFormat( "2.0", true, true, new LayoutFactory() {
    @Override
    public TerrainDataSource createTextureLayout(
        String aSourceName, int aTextureIndex, TLcdGLDataDescriptor aDataDescriptor
    ) {
      return TiledFileStorage.forTexture( aSourceName, aTextureIndex, aDataDescriptor );
    }

    @Override
    public TerrainDataSource createLayout(
        String aSourceName, TLcdGLDataDescriptor aDataDescriptor
    ) {
      return TiledFileStorage.forGeometry( aSourceName, aDataDescriptor );
    }

    @Override
    public TerrainDataSource createPackedLayout(
        String aSourceName, TLcdGLDataDescriptor aDataDescriptor
    ) {
      return TiledFileStorage.forErrors( aSourceName, aDataDescriptor );
    }
  } );

  /**
   * Reads the version from the terrain's format.version property.
   */
  public static TextureFileFormat fromTerrain( ILcdMultiLevelTiledTerrain aTerrain ) {
    return fromVersionNumber( aTerrain.getProperty( "format.version" ) );
  }

  /**
   * Properties without format.version give null, which makes fromVersionNumber throw
   * NullPointerException.
   */
  public static TextureFileFormat fromProperties( Properties aProperties ) {
    return fromVersionNumber( aProperties.getProperty( "format.version" ) );
  }

  /**
   * Only the exact strings 1.0 and 2.0 are accepted; any other string throws
   * IllegalArgumentException without a message, and null throws NullPointerException.
   */
  public static TextureFileFormat fromVersionNumber( String aVersionNumber ) {
    if ( aVersionNumber.equals( "1.0" ) ) {
      return FORMAT_1_0;
    } else if ( aVersionNumber.equals( "2.0" ) ) {
      return FORMAT_2_0;
    } else {
      throw new IllegalArgumentException();
    }
  }

  /**
   * One method per kind of data source, each called by the public create method of the same name.
   */
  private interface LayoutFactory {
    TerrainDataSource createTextureLayout( String aSourceName, int aTextureIndex, TLcdGLDataDescriptor aDataDescriptor );

    TerrainDataSource createLayout( String aSourceName, TLcdGLDataDescriptor aDataDescriptor );

    TerrainDataSource createPackedLayout( String aSourceName, TLcdGLDataDescriptor aDataDescriptor );
  }

  private final String id;
  private final boolean textureCompressionSupported;
  private final boolean nonSquareGridSupported;
  private final LayoutFactory layoutFactory;

  /**
   * Private, so the two constants are the only instances and fromVersionNumber can return shared
   * objects.
   */
  private TextureFileFormat( String aId, boolean aNonSquareGridSupported, boolean aTextureCompressionSupported, LayoutFactory aFileLayoutFactory ) {
    id = aId;
    nonSquareGridSupported = aNonSquareGridSupported;
    textureCompressionSupported = aTextureCompressionSupported;
    layoutFactory = aFileLayoutFactory;
  }

  @Override
  public String toString() {
    return id;
  }

  /**
   * Equality uses the id only, so any two instances with the same id are equal whatever their
   * factories.
   */
  @Override
  public boolean equals( Object o ) {
    if ( this == o ) return true;
    if ( o == null || getClass() != o.getClass() ) return false;

    TextureFileFormat that = (TextureFileFormat) o;

    return id.equals( that.id );

  }

  @Override
  public int hashCode() {
    return id.hashCode();
  }

  public String getId() {
    return id;
  }

  public boolean isNonSquareGridSupported() {
    return nonSquareGridSupported;
  }

  public boolean isTextureCompressionSupported() {
    return textureCompressionSupported;
  }

  /**
   * Delegates to the version's factory, so the same call gives a FileTerrainDataSource-built
   * source for 1.0 and a TiledFileStorage-built one for 2.0.
   */
  public TerrainDataSource createLayout(
      String aSourceName, TLcdGLDataDescriptor aDataDescriptor
  ) {
    return layoutFactory.createLayout( aSourceName, aDataDescriptor );
  }

  public TerrainDataSource createPackedLayout(
      String aSourceName, TLcdGLDataDescriptor aDataDescriptor
  ) {
    return layoutFactory.createPackedLayout( aSourceName, aDataDescriptor );
  }

  public TerrainDataSource createTextureLayout(
      String aSourceName, int aTextureIndex, TLcdGLDataDescriptor aDataDescriptor
  ) {
    return layoutFactory.createTextureLayout( aSourceName, aTextureIndex, aDataDescriptor );
  }
}
