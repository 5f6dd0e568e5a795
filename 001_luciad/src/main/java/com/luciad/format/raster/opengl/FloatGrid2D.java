package com.luciad.format.raster.opengl;

/**
 * FloatGrid2D represents a 2D matrix of float values.
 */
class FloatGrid2D {
  /**
   * Values are stored row by row in one array; cell (col, row) sits at row * width + col.
   */
  private float[] values;
  private int fWidth;
  private int fHeight;

  /**
   * Instantiate a FloatGrid2D
   *
   * @param aWidth is the width of the FloatGrid2D.
   * @param aHeight is the height of the FloatGrid2D.
   */
  public FloatGrid2D(int aWidth, int aHeight) {
    fWidth = aWidth;
    fHeight = aHeight;

    // All cells start at 0; a negative size throws NegativeArraySizeException.
    values = new float[fWidth*fHeight];
  }

  /**
   * Returns the float value of the cell for the supplied indices
   *
   * @param aCol is the column index.
   * @param aRow is the row index.
   * @return the float value for the cell with the supplied indices.
   */
  public float getValue(int aCol, int aRow) {
    return values[toIndex(aCol, aRow)];
  }

  /**
   * Sets the float value of the cell for the supplied indices
   *
   * @param aCol is the column index.
   * @param aRow is the row index.
   * @param aValue is the new float value for the cell with the supplied indices.
   */
  public void setValue(int aCol, int aRow, float aValue) {
    values[toIndex(aCol, aRow)] = aValue;
  }

  /**
   * Calculates the sequential index using the supplied column and row indices.
   *
   * @param aCol is the column index.
   * @param aRow is the row index.
   * @return the sequential index for the provided column and row indices.
   */
  private int toIndex(int aCol, int aRow) {
    // Columns are not checked against the width: with width 4, (5, 0) gives index 5, the same cell
    // as (1, 1).
    return aRow * fWidth + aCol;
  }

  /**
   * Returns the FloatGrid2D's width.
   *
   * @return the FloatGrid2D's width.
   */
  public int getWidth() {
    return fWidth;
  }

  /**
   * Returns the FloatGrid2D's height.
   *
   * @return the FloatGrid2D's height.
   */
  public int getHeight() {
    return fHeight;
  }

}
