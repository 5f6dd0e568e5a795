package com.luciad.format.raster.terrain.opengl.paintable;

import com.luciad.format.raster.terrain.opengl.io.TLcdGLPrefetchDataBufferFloat;
import com.luciad.format.raster.terrain.opengl.vertexarray.ILcdGLElementArray;
import com.luciad.format.raster.terrain.opengl.vertexarray.ILcdGLVertexArray;
import com.luciad.format.raster.terrain.opengl.vertexarray.ILcdGLVertexArrayFactory;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.binding.ALcdGLBinding;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLFloatBuffer;
import com.luciad.view.opengl.util.ALcdGLDisposable;
import com.luciad.view.opengl.util.ILcdGLDisposable;

/**
 * <p>
 * An OpenGL terrain tile.
 * </p>
 * <p>
 * The element arrays used to render the tile are obtained through
 * {@link #createElementArraySetup(com.luciad.view.opengl.binding.ILcdGLDrawable, com.luciad.format.raster.terrain.opengl.vertexarray.ILcdGLVertexArrayFactory, int, int)}.
 * Vertex data is uploaded through {@link #uploadVertices(float[])}.
 * </p>
 */
abstract class AbstractGLTerrainTile extends ALcdGLDisposable implements ILcdGLTerrainTile {

  /**
   * Marks a tile without a level. render() then draws nothing and getDisplayElevationAt returns 0.
   */
  private static final int NO_LEVEL = -1;

  private ILcdGLDrawable glDrawable;

  private int tileX;
  private int tileY;
  private ILcd3DEditableBounds bounds;
  private ILcd3DEditablePoint center;
  private int tilesSizeExponent;
  private int tileSize;
  private int level = NO_LEVEL;
  private ILcdGLVertexArray vertexArray;
  private double[] errors;
  /**
   * One slot per side. A null slot means there is no neighbour, and render() treats it as matching
   * this tile's level.
   */
  private ILcdGLTerrainTile[] neighbours = new ILcdGLTerrainTile[]{null, null, null, null};
  private ILcdGLElementArray[] seamElementArrays;
  private ILcdGLElementArray[] plainElementArrays;
  private ILcdGLElementArray glueElementArray;
  private long lastRenderTime = System.currentTimeMillis();
  /**
   * Each buffer holds two vertices of 3 floats each. getDisplayElevationAt reuses both buffers on
   * every call.
   */
  private ILcdGLFloatBuffer edgeBufferA = ALcdGLBinding.getInstance().getBufferFactory().allocateFloatBuffer(6);
  private ILcdGLFloatBuffer edgeBufferB = ALcdGLBinding.getInstance().getBufferFactory().allocateFloatBuffer(6);

  /**
   * Creates a new tile.
   *
   * @param aX                  X coordinate of the tile
   * @param aY                  Y coordinate of the tile
   * @param aTileBounds         bounds of the tile
   * @param aTileSize           number of elevation points along one side of the tile
   * @param aTilesSizeExponent  exponent of the tile size
   * @param aErrorBuffer        the first 2 values are the minimum elevation and the depth of the tile,
   *                            the remaining values are the LOD-error values.
   * @param aInitialVertexArraySize initial size of the vertex array
   * @param aVertexDataIsStatic whether the vertex data is static
   */
  public AbstractGLTerrainTile(ILcdGLView aGLView, ILcdGLVertexArrayFactory aVertexArrayFactory, int aX, int aY, ILcdBounds aTileBounds, int aTileSize, int aTilesSizeExponent, double[] aErrorBuffer, int aInitialVertexArraySize, boolean aVertexDataIsStatic) {
    glDrawable = aGLView.getGLDrawable();
    setGLDrawable(glDrawable);

    tileX = aX;
    tileY = aY;
    float bw = (float) aTileBounds.getWidth();
    float bh = (float) aTileBounds.getHeight();
    float bd = (float) aTileBounds.getDepth();
    float x0 = (float) aTileBounds.getLocation().getX();
    float y0 = (float) aTileBounds.getLocation().getY();
    float z0 = (float) aTileBounds.getLocation().getZ();
    bounds = new TLcdXYZBounds(x0, y0, z0, bw, bh, bd);
    // The z location and depth come from the first two error values, not from aTileBounds.
    bounds.move3D(bounds.getLocation().getX(), bounds.getLocation().getY(), aErrorBuffer[0]);
    bounds.setDepth(aErrorBuffer[1]);
    center = bounds.getLocation().cloneAs3DEditablePoint();
    center.translate3D(bounds.getWidth() / 2.0, bounds.getHeight() / 2.0, bounds.getDepth() / 2.0);
    // Only the values after the first two are LOD errors. A buffer of length 2 gives zero levels,
    // and a shorter buffer throws NegativeArraySizeException.
    errors = new double[aErrorBuffer.length - 2];
    System.arraycopy(aErrorBuffer, 2, errors, 0, errors.length);

    tilesSizeExponent = aTilesSizeExponent;
    tileSize = aTileSize;

    // Must come after tilesSizeExponent and tileSize are set, because the setup is built from
    // them.
    ensureElementArrays(aVertexArrayFactory);

    vertexArray = aVertexArrayFactory.createVertexArray(glDrawable, aInitialVertexArraySize, aVertexDataIsStatic);

  }

  /**
   * Builds the element arrays only once. After that, the setup's arrays are kept by reference.
   */
  private void ensureElementArrays(ILcdGLVertexArrayFactory aVertexArrayFactory) {
    if (seamElementArrays == null) {
      ElementArraySetups.ElementArraySetup setup =
          createElementArraySetup(glDrawable, aVertexArrayFactory, tilesSizeExponent, tileSize);
      seamElementArrays = setup.getSeamElementArrays();
      plainElementArrays = setup.getPlainElementArrays();
      glueElementArray = setup.getGlueElementArray();
    }
  }

  /**
   * Returns the element arrays to use for the given tile size exponent and tile size.
   *
   * @param aTileSizeExponent the exponent of the tile size
   * @param aTileSize         size of the elevation grid.
   * @return the element array setup suitable for the given tile size.
   */
  protected abstract ElementArraySetups.ElementArraySetup createElementArraySetup(ILcdGLDrawable aGLDrawable, ILcdGLVertexArrayFactory aVertexArrayFactory, int aTileSizeExponent, int aTileSize);

  /**
   * Uploads the first chunk of the given prefetched vertex data.
   */
  protected final void uploadPrefetchedVertices(TLcdGLPrefetchDataBufferFloat aVertexData) {
    uploadVertices(aVertexData.getChunk(0));
  }

  /**
   * Uploads the given vertices (3 values per vertex) and commits the vertex array.
   */
  protected final void uploadVertices(float[] aVerts) {
    // The vertex count is the float count divided by 3. Trailing values that do not fill a whole
    // vertex are ignored.
    vertexArray.setVertices(aVerts, aVerts.length / 3);
    vertexArray.commit(glDrawable);
  }

  @Override
  public double getErrorForLOD(int lod) {
    // lod indexes the error array directly, so it must lie in 0 .. getLevelCount() - 1.
    return errors[lod];
  }

  @Override
  public int getLevelCount() {
    return errors.length;
  }

  @Override
  public ILcdPoint getCenter() {
    return center;
  }

  @Override
  public void setLevel(int aLevel) {
    level = aLevel;
  }

  @Override
  public int getLevel() {
    return level;
  }

  /**
   * Returns the number of vertices along one side of the tile at the given level.
   */
  @Override
  public int getWidthForLevel(int aLevel) {
    // Level 0 is the finest. With exponent 5, level 0 gives 33 vertices and level 5 gives 2.
    int lod = tilesSizeExponent - aLevel;
    return (1 << lod) + 1;
  }

  public int getTileX() {return tileX;}

  public int getTileY() {return tileY;}

  /**
   * Draws the tile using OpenGL.
   *
   * @return The number of elements (vertex triplets) being drawn.
   */
  @Override
  public int render(ILcdGLView aGLView) {
    ILcdGL gl = aGLView.getGLDrawable().getGL();
    // Refreshed on every render, so that getDisplayElevationAt reads with the drawable of the
    // latest view.
    glDrawable = aGLView.getGLDrawable();
    if (level < 0) return 0;

    //determine lod for each overlap of this tile
    int lod = level;
    vertexArray.bind(glDrawable);
    int count = 0;
    boolean allequal = true;
    // Any non-null neighbour at a different level switches this tile to seam arrays plus glue.
    for (int i = 0; i < 4; i++) {
      ILcdGLTerrainTile t = getNeighbour(i);
      if (t != null) {
        if (t.getLevel() != lod) {
          allequal = false;
          break;
        }
      }
    }

    ILcdGLElementArray ea;
    if (allequal) {
      // Indexed by level, so level must not exceed tilesSizeExponent; the setup arrays have
      // exponent + 1 entries.
      ea = plainElementArrays[lod];
    } else {
      ea = seamElementArrays[lod];
    }

    gl.glColor3f(1, 1, 1);

    // The seam array is null where the level's width is 3, because no interior is left. Only the
    // glue draws then.
    if (ea != null) {
      count = ea.getSize();
      ea.bind(glDrawable);
      ea.render(glDrawable, count);
      ea.unbind(glDrawable);
    }

    //draw gluing stripes next
    if (!allequal && lod < tilesSizeExponent) {
      // The glue array is refilled and committed on each render that needs it.
      int i = fillGlueElements(level, tileSize, glueElementArray);
      if (i > 0) {
        glueElementArray.commit(glDrawable);
        glueElementArray.bind(glDrawable);
        glueElementArray.render(glDrawable, i);
        glueElementArray.unbind(glDrawable);
        count += i;
      }
    }

    vertexArray.unbind(glDrawable);
    lastRenderTime = System.currentTimeMillis();

    // count holds element indices, three per triangle, so the value returned is a triangle count.
    return count / 3;
  }

  /**
   * Fills the given glue element array for the given level.
   *
   * @param aTileLOD the LOD level for which the glue element array must be filled.
   * @param aTileSize size of the elevation grid
   * @param aGlue     the element array to fill
   * @return the number of elements that were written
   */
  protected abstract int fillGlueElements(final int aTileLOD, final int aTileSize, ILcdGLElementArray aGlue);

  @Override
  public ILcdBounds getBounds() {
    return bounds;
  }

  @Override
  public ILcdGLTerrainTile getNeighbour(int i) {
    return neighbours[i];
  }

  @Override
  public void setNeighbour(int i, ILcdGLTerrainTile aTile) {
    neighbours[i] = aTile;
  }

  @Override
  public double getOffscreenAge() {
    // Measured in seconds since the last render. Before any render, it is measured from
    // construction.
    return (System.currentTimeMillis() - lastRenderTime) / 1000.0f;
  }

  private double clamp(double aValue, double aMinimumValue, double aMaximumValue) {
    return Math.max(Math.min(aValue, aMaximumValue), aMinimumValue);
  }

  private int clamp(int aValue, int aMinimumValue, int aMaximumValue) {
    return Math.max(Math.min(aValue, aMaximumValue), aMinimumValue);
  }

  /**
   * Returns the tile's displayed elevation at given world coordinates.
   * @param aX x world coordinate
   * @param aY y world coordinate
   * @return the height at given world position; or '0' if {@link #getLevel()} returns '-1'.
   */
  @Override
  public double getDisplayElevationAt(double aX, double aY) {
    //need to read 4 vertices from GPU :(
    if (level == NO_LEVEL) return 0;

    ILcdBounds b = bounds;
    // Positions are clamped to [0,1] of the bounds, so a point outside the tile gets the elevation
    // of the nearest edge.
    double rel_x = clamp((aX - b.getLocation().getX()) / b.getWidth(), 0, 1);
    double rel_y = clamp((aY - b.getLocation().getY()) / b.getHeight(), 0, 1);

    int w = getWidthForLevel(level);
    double abs_x = rel_x * (w - 1);
    double abs_y = rel_y * (w - 1);

    // The cell index is capped at w - 2 so that x + 1 stays inside the grid. With w = 33 and rel_x
    // = 1: abs_x = 32, x = 31, lerp_x = 1.
    int x = clamp((int) Math.floor(abs_x), 0, w - 2);
    int y = clamp((int) Math.floor(abs_y), 0, w - 2);

    readEdgeVertices(glDrawable, vertexArray, x, y, w, edgeBufferA, edgeBufferB);

    // Index 2 is the z of the first vertex read and index 5 the z of the second. Buffer A holds
    // row y and buffer B holds row y + 1.
    float x1y1 = edgeBufferA.get((1) * 3 - 1);
    float x1y2 = edgeBufferA.get((2) * 3 - 1);

    float x2y1 = edgeBufferB.get((1) * 3 - 1);
    float x2y2 = edgeBufferB.get((2) * 3 - 1);

    double lerp_x = clamp(abs_x - x, 0, 1);
    double lerp_y = clamp(abs_y - y, 0, 1);

    // Bilinear interpolation: first along x within each of the two rows, then along y between the
    // rows.
    double h0 = (1 - lerp_x) * x1y1 + lerp_x * x1y2;
    double h1 = (1 - lerp_x) * x2y1 + lerp_x * x2y2;
    double h = (1 - lerp_y) * h0 + lerp_y * h1;

    return h;
  }

  /**
   * Reads two vertices starting at the given <i>x</i> and <i>y</i> coordinates into the first
   * buffer, and two vertices of the next row into the second buffer.
   * @param aX           elevation point's X-coordinate to begin from
   * @param aY           elevation point's Y-coordinate to begin from
   * @param aW           tile's width at the current level (in elevation points)
   * @param aVertexBuffer1 the buffer that receives the first row's coordinates
   * @param aVertexBuffer2 the buffer that receives the second row's coordinates
   */
  protected abstract void readEdgeVertices(ILcdGLDrawable aGLDrawable, ILcdGLVertexArray aVertexArray, int aX, int aY, int aW, ILcdGLFloatBuffer aVertexBuffer1, ILcdGLFloatBuffer aVertexBuffer2);

  @Override
  protected void doDispose(ILcdGLDrawable aGLDrawable) {
    // The vertex array is disposed only when it is disposable. The reference is dropped in either
    // case.
    if (this.vertexArray instanceof ILcdGLDisposable) {
      ((ILcdGLDisposable) vertexArray).dispose(aGLDrawable);
    }
    vertexArray = null;
  }

}
