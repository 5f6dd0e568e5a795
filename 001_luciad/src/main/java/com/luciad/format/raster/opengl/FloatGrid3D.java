package com.luciad.format.raster.opengl;

/**
 * FloatGrid3D represents a 3D matrix of float values.
 */
class FloatGrid3D {

  /**
   * The depth components of one cell are stored next to each other, and cells follow row by row.
   * For width 3 and depth 3, (col 1, row 2, depth 2) is at (2 * 3 + 1) * 3 + 2 = 23.
   */
  private float[] values;
  private int fWidth;
  private int fHeight;
  private int fDepth;

  /**
   * Instantiate a FloatGrid3D
   *
   * @param aWidth is the width of the FloatGrid3D.
   * @param aHeight is the height of the FloatGrid3D.
   * @param aDepth is the depth of the FloatGrid3D.
   */
  public FloatGrid3D(int aWidth, int aHeight, int aDepth) {
    fWidth = aWidth;
    fHeight = aHeight;
    fDepth = aDepth;

    values = new float[fWidth*fHeight*fDepth];
  }

  /**
   * Returns the float value of the cell for the supplied indices
   *
   * @param aCol is the column index.
   * @param aRow is the row index.
   * @param aDepth is the depth index
   * @return the float value for the cell with the supplied indices.
   */
  public float getValue(int aCol, int aRow, int aDepth) {
    return values[toIndex(aCol, aRow, aDepth)];
  }

  /**
   * Sets the float value of the cell for the supplied indices
   *
   * @param aCol is the column index.
   * @param aRow is the row index.
   * @param aDepth is the depth index
   * @param aValue is the new float value for the cell with the supplied indices.
   */
  public void setValue(int aCol, int aRow, int aDepth, float aValue) {
    values[toIndex(aCol, aRow, aDepth)] = aValue;
  }

  /**
   * Returns the FloatGrid3D's width.
   *
   * @return the FloatGrid3D's width.
   */
  public int getWidth() {
    return fWidth;
  }

  /**
   * Returns the FloatGrid3D's height.
   *
   * @return the FloatGrid3D's height.
   */
  public int getHeight() {
    return fHeight;
  }

  /**
   * Returns the FloatGrid3D's depth.
   *
   * @return the FloatGrid3D's depth.
   */
  public int getDepth() {
    return fDepth;
  }

  /**
   * Returns the backing array itself, so writes to it change the grid.
   */
  public float[] getData() {
    return values;
  }

  /**
   * Floats between the starts of two consecutive rows; a 129-wide grid with 3 components gives
   * 387.
   */
  public int getRowStride() {
    return fWidth * fDepth;
  }

  /**
   * The number of floats per cell, which is the depth.
   */
  public int getComponentCount() {
    return fDepth;
  }

  /**
   * Calculates the sequential index using the supplied column, row and depth indices.
   *
   * @param aCol is the column index.
   * @param aRow is the row index.
   * @param aDepth is the depth index.
   * @return the sequential index for the provided column, row and depth indices.
   */
  private int toIndex(int aCol, int aRow, int aDepth) {
    return (aRow * fWidth + aCol) * fDepth + aDepth;
  }
}
