package com.luciad.format.raster.terrain.opengl.paintable;

import com.luciad.format.raster.terrain.ILcdMultiLevelTiledTerrain;
import com.luciad.format.raster.terrain.opengl.io.TLcdGLAsynchronousTileProvider;
import com.luciad.format.raster.terrain.opengl.io.TLcdGLDataDescriptor;
import com.luciad.format.raster.terrain.opengl.io.TLcdGLFileTileSource;
import com.luciad.format.raster.terrain.opengl.io.TLcdGLPrefetchDataBufferByte;
import com.luciad.format.raster.terrain.opengl.vertexarray.ILcdGLVertexArrayFactory;
import com.luciad.format.raster.terrain.opengl.vertexarray.TLcdGLVertexArrayFactory;
import com.luciad.internal.format.raster.terrain.opengl.io.TerrainDataSource;
import com.luciad.internal.format.raster.terrain.opengl.io.TerrainGridDescriptor;
import com.luciad.internal.format.raster.terrain.opengl.io.TextureFileFormat;
import com.luciad.internal.format.raster.terrain.opengl.io.TilePrefetchReader;
import com.luciad.io.TLcdInputStreamFactory;
import com.luciad.view.opengl.ILcdGLView;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes the geometry of a preprocessed terrain into a {@link TLcdGLTerrainPaintable}. The error
 * data of all tiles is read up front; the vertices of each tile are loaded in the background, at
 * the level its LOD chooser asks for.
 */
public class TLcdGLTerrainGeometryDecoder implements ILcdGLTerrainGeometryDecoder {

  @Override
  public ILcdGLTerrainPaintable decodeTerrain( ILcdMultiLevelTiledTerrain aTerrain, String aSourceName, ILcdGLView aGLView ) throws IOException {
    TerrainGridDescriptor grid = new TerrainGridDescriptor( aTerrain );
    // Errors are read before the provider starts, so a failed read leaves no background thread
    // behind.
    double[][] errors = readErrors( aTerrain, aSourceName, grid );
    TLcdGLAsynchronousTileProvider provider =
        new TLcdGLAsynchronousTileProvider( TLcdGLFileTileSource.createGeometryTileSource( aTerrain, aSourceName ) );
    // The provider's thread runs until the factory is finalized and terminates it.
    provider.start();
    return new TLcdGLTerrainPaintable( aGLView, aTerrain, new PrefetchingTileFactory( grid, errors, provider ) );
  }

  /**
   * Per tile, row by row: minimum elevation, elevation range, then the error of each level.
   */
  private static double[][] readErrors( ILcdMultiLevelTiledTerrain aTerrain, String aSourceName, TerrainGridDescriptor aGrid ) throws IOException {
    // Each value is an 8-byte double; e.g. 5 levels give 7 values, 56 bytes per tile.
    int valueCount = 2 + aGrid.getLevelCount();
    TLcdGLDataDescriptor descriptor = new TLcdGLDataDescriptor(
        Byte.class, new int[]{valueCount * 8}, aGrid.getTileGridWidth(), aGrid.getTileGridHeight() );
    TerrainDataSource layout = TextureFileFormat.fromTerrain( aTerrain ).createPackedLayout( aSourceName, descriptor );
    double[][] errors = new double[aGrid.getTileGridWidth() * aGrid.getTileGridHeight()][];
    // One chunk is reused for every tile; its values are copied into a fresh array before the next
    // read.
    TLcdGLPrefetchDataBufferByte buffer = new TLcdGLPrefetchDataBufferByte( new int[]{valueCount * 8} );
    TilePrefetchReader reader = layout.createTileIterator( new TLcdInputStreamFactory() );
    try {
      while ( reader.hasNext() ) {
        reader.next();
        reader.readTiles( 0, buffer );
        // DataInputStream reads big-endian doubles.
        DataInputStream in = new DataInputStream( new ByteArrayInputStream( buffer.getChunk( 0 ) ) );
        double[] values = new double[valueCount];
        for ( int i = 0; i < valueCount; i++ ) {
          values[i] = in.readDouble();
        }
        // Row-major: y * grid width + x; e.g. tile (2, 1) of a 4-wide grid is entry 6. Tiles the
        // iterator never visits keep a null entry.
        errors[reader.getTileY() * aGrid.getTileGridWidth() + reader.getTileX()] = values;
      }
    } finally {
      // Closed also when a read fails.
      reader.close();
    }
    return errors;
  }

  private static class PrefetchingTileFactory implements ILcdGLTerrainTileFactory {

    private final TerrainGridDescriptor grid;
    private final double[][] errors;
    /**
     * The tiles only keep a weak reference to the provider; this factory, held by the paintable,
     * keeps it alive.
     */
    private final TLcdGLAsynchronousTileProvider provider;
    private final ILcdGLVertexArrayFactory vertexArrayFactory = new TLcdGLVertexArrayFactory();

    private PrefetchingTileFactory( TerrainGridDescriptor aGrid, double[][] aErrors, TLcdGLAsynchronousTileProvider aProvider ) {
      grid = aGrid;
      errors = aErrors;
      provider = aProvider;
    }

    @Override
    public ILcdGLTerrainTile createTerrainTile( ILcdGLView aGLView, TLcdGLTerrainPaintable aTerrain, int aX, int aY ) {
      PrefetchingTerrainTile tile = new PrefetchingTerrainTile(
          aGLView, aTerrain, vertexArrayFactory, aX, aY, grid.getTileBounds( aX, aY ),
          grid.getSize( 0 ), grid.getTileSizeExponent(), errors[aY * grid.getTileGridWidth() + aX] );
      // All tiles share this one provider and its single worker thread.
      tile.setTileProvider( provider );
      return tile;
    }

    @Override
    protected void finalize() throws Throwable {
      // The paintable dropped this factory, so no tile will request data any more.
      provider.terminate();
      super.finalize();
    }
  }
}
