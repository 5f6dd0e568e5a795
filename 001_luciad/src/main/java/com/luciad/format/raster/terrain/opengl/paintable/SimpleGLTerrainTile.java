package com.luciad.format.raster.terrain.opengl.paintable;

import com.luciad.format.raster.terrain.opengl.vertexarray.ILcdGLElementArray;
import com.luciad.format.raster.terrain.opengl.vertexarray.ILcdGLVertexArray;
import com.luciad.format.raster.terrain.opengl.vertexarray.ILcdGLVertexArrayFactory;
import com.luciad.shape.ILcdBounds;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLFloatBuffer;

/**
 * <p>
 * Terrain tile with simple vertex data binding. Directly uploads the vertex data
 * into the vertex buffer.
 * </p>
 */
class SimpleGLTerrainTile extends AbstractGLTerrainTile {

  /**
   * A single stitch builder shared by every instance of this class.
   */
  private static TileStitchIndices glueBuilder = new TileStitchIndices();

  /**
   * Creates a new tile and uploads the given vertex data.
   * The upload is documented in {@link #uploadVertices(float[])}.
   *
   * @param aTileSize           defines the number of vertices in either coordinate.
   */
  public SimpleGLTerrainTile(ILcdGLView aGLView, ILcdGLVertexArrayFactory aVertexArrayFactory, int aX, int aY, ILcdBounds aTileBounds, int aTileSize, int aTilesSizeExponent, double[] aErrorData, float[] aVertexData) {
    // The vertex array is sized for the full tileSize × tileSize grid and marked static, since the
    // vertices are uploaded once.
    super(aGLView, aVertexArrayFactory, aX, aY, aTileBounds, aTileSize, aTilesSizeExponent, aErrorData, aTileSize * aTileSize, true);
    uploadVertices(aVertexData);
    // Starts one level above the coarsest. With exponent 5 this is level 4, which has width 3.
    setLevel(aTilesSizeExponent - 1);
  }

  @Override
  protected ElementArraySetups.ElementArraySetup createElementArraySetup(ILcdGLDrawable aGLDrawable, ILcdGLVertexArrayFactory aVertexArrayFactory, int aTileSizeExponent, int aTileSize) {
    return ElementArraySetups.getSetupWithTileSize(aVertexArrayFactory, aGLDrawable, aTileSizeExponent, aTileSize);
  }

  @Override
  protected int fillGlueElements(int aTileLOD, int aTileSize, ILcdGLElementArray aGlue) {
    return glueBuilder.fillStitchIndices(this, aTileLOD, aTileSize, aGlue);
  }

  @Override
  protected void readEdgeVertices(ILcdGLDrawable aGLDrawable, ILcdGLVertexArray aVertexArray, int aX, int aY, int aW, ILcdGLFloatBuffer aVertexBuffer1, ILcdGLFloatBuffer aVertexBuffer2) {
    // The vertex data stays at full resolution, and coarser levels step through it by 2^level.
    // Example: exponent 5, level 2, aX = 1, aY = 1 gives w = 33 and vskip = 4, so offsets are 4*33
    // + 4 = 136 and 8*33 + 4 = 268.
    int w = getWidthForLevel(0);

    int vskip = 1 << getLevel();
    aVertexArray.getData(aGLDrawable, (aY) * vskip * w + aX * vskip, 2, aVertexBuffer1);
    aVertexArray.getData(aGLDrawable, (aY + 1) * vskip * w + aX * vskip, 2, aVertexBuffer2);

  }

}
