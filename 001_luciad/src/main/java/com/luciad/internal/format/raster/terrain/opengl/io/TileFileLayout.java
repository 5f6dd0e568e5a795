package com.luciad.internal.format.raster.terrain.opengl.io;

/**
 * A {@link TerrainDataSource} that stores every tile as one record holding all its levels of
 * detail, and that can also lay out each level in a file of its own.
 */
public interface TileFileLayout extends TerrainDataSource {
}
