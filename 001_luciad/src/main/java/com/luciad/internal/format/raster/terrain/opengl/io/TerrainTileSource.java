/*
 * Acts as an OpenGL tile source whose tiles are rendered on demand from a layered set of GXY
 * layers. A tile request maps a grid cell to a world rectangle and a level of detail to a pixel
 * size, then hands both to a GLTextureWriter, which writes into the caller's byte buffer. Every
 * layer-management and listener call is forwarded to that same writer, so rendered tiles follow
 * the current layer set. The data descriptor is fixed in the constructor from the writer's
 * per-level byte sizes.
 */
package com.luciad.internal.format.raster.terrain.opengl.io;

import com.luciad.format.raster.terrain.opengl.io.ALcdGLPrefetchDataBuffer;
import com.luciad.format.raster.terrain.opengl.io.ILcdGLTileSource;
import com.luciad.format.raster.terrain.opengl.io.TLcdGLDataDescriptor;
import com.luciad.format.raster.terrain.opengl.io.TLcdGLPrefetchDataBufferByte;
import com.luciad.model.ILcdModel;
import com.luciad.shape.ILcdBounds;
import com.luciad.view.ILcdLayer;
import com.luciad.view.ILcdLayerTreeNode;
import com.luciad.view.ILcdLayeredListener;
import com.luciad.view.ILcdTreeLayered;
import com.luciad.view.ILcdXYWorldReference;
import com.luciad.view.gxy.ILcdGXYLayer;

import java.awt.Color;
import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

public class TerrainTileSource implements ILcdGLTileSource, ILcdTreeLayered {

  private final GLTextureWriter layers;
  private final TLcdGLDataDescriptor descriptor;
  private final int tileSizeExponent;
  private final ILcdBounds bounds;
  private final double tileWidth;
  private final double tileHeight;

  public TerrainTileSource(int aBaseTileSize,
                           int aGridWidth,
                           int aGridHeight,
                           ILcdBounds aBounds) {
    bounds = aBounds;
    // Tile extent in world units; for example, a width of 360 over 8 columns gives tiles 45 wide.
    tileWidth = aBounds.getWidth() / aGridWidth;
    tileHeight = aBounds.getHeight() / aGridHeight;
    // The argument is an exponent, not a pixel count: level l renders 2^(aBaseTileSize - l) pixels
    // per side.
    tileSizeExponent = aBaseTileSize;
    layers = new GLTextureWriter(true);

    int levelCount = aBaseTileSize + 1;
    int[] bufferSizes = new int[levelCount];
    for (int i = 0; i < bufferSizes.length; i++) {
      // The writer reports each level's byte size, so the descriptor matches exactly what
      // renderTile will put in the buffer.
      bufferSizes[i] = layers.getTileSizeInBytes(tileSizeExponent, i);
    }
    // The descriptor declares byte data, which is why getTile accepts only byte prefetch buffers.
    descriptor = new TLcdGLDataDescriptor(Byte.class, bufferSizes, aGridWidth, aGridHeight);
  }

  @Override
  public TLcdGLDataDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void getTile(int aColumnIndex, int aRowIndex, int aLOD, ALcdGLPrefetchDataBuffer aBuffer) throws IOException {

    // Any other buffer type is rejected with an IllegalArgumentException before anything is
    // rendered.
    if (!(aBuffer instanceof TLcdGLPrefetchDataBufferByte)) {
      throw new IllegalArgumentException();
    }
    TLcdGLPrefetchDataBufferByte buffer = (TLcdGLPrefetchDataBufferByte) aBuffer;

    // Tile origin from grid position; row 3 with a tile height of 22.5 starts at y + 67.5.
    double dX = bounds.getLocation().getX() + aColumnIndex * tileWidth;
    double dY = bounds.getLocation().getY() + aRowIndex * tileHeight;
    double dW = tileWidth;
    double dH = tileHeight;
    // The pixel size halves with each level; exponent 8 at LOD 2 gives 64.
    int nTileSize = 1 << (tileSizeExponent - aLOD);

    layers.renderTile(aColumnIndex, aRowIndex, nTileSize, dX, dY, dW, dH, buffer);
  }

  @Override
  public void close() {
    // Releases the writer that every other method forwards to, so this belongs at the end of the
    // source's use.
    layers.dispose();
  }

  public Color getBackground() {
    return layers.getBackground();
  }

  public void setBackground(Color aBackground) {
    layers.setBackground(aBackground);
  }

  public void setXYWorldReference(ILcdXYWorldReference aWorldReference) {
    layers.setXYWorldReference(aWorldReference);
  }

  @Override
  public void addLayeredListener(ILcdLayeredListener aILcdLayeredListener) {
    layers.addLayeredListener(aILcdLayeredListener);
  }

  @Override
  public void removeLayeredListener(ILcdLayeredListener aILcdLayeredListener) {
    layers.removeLayeredListener(aILcdLayeredListener);
  }

  /**
   * Only GXY layers can be added here, while removal accepts any ILcdLayer; the writer's boolean
   * result is passed through unchanged.
   */
  public boolean addLayer(ILcdGXYLayer aLayer) {
    return layers.addGXYLayer(aLayer);
  }

  @Override
  public void removeLayer(ILcdLayer aILcdLayer) {
    layers.removeLayer(aILcdLayer);
  }

  public void removeAllLayers() {
    layers.removeAllLayers();
  }

  @Override
  public void moveLayerAt(int i, ILcdLayer aILcdLayer) {
    layers.moveLayerAt(i, aILcdLayer);
  }

  @Override
  public Enumeration layers() {
    return layers.layers();
  }

  @Override
  public Enumeration layersBackwards() {
    return layers.layersBackwards();
  }

  @Override
  public int layerCount() {
    return layers.layerCount();
  }

  @Override
  public boolean containsLayer(ILcdLayer aILcdLayer) {
    return layers.containsLayer(aILcdLayer);
  }

  @Override
  public ILcdLayer layerOf(ILcdModel aModel) throws NoSuchElementException {
    return layers.layerOf(aModel);
  }

  @Override
  public int indexOf(ILcdLayer aILcdLayer) throws NoSuchElementException {
    return layers.indexOf(aILcdLayer);
  }

  @Override
  public ILcdLayer getLayer(int aLayerIndex) {
    return layers.getLayer(aLayerIndex);
  }

  public int getLevelCount() {
    // This equals the number of per-level buffer sizes placed in the descriptor.
    return tileSizeExponent + 1;
  }

  public boolean isCompressed() {
    // Compression and both format values come from the writer that produced the tile bytes.
    return layers.isCompressTextures();
  }

  public int getFormat() {
    return layers.getFormat();
  }

  public int getInternalFormat() {
    return layers.getInternalFormat();
  }

  @Override
  public ILcdLayerTreeNode getRootNode() {
    return layers.getRootNode();
  }
}
