package com.luciad.format.raster.opengl;

/**
 * BooleanGrid2D represents a 2D matrix of boolean values.
 */
class BooleanGrid2D {

  /**
   * Cells are stored row by row in one array; cell (col, row) sits at row * width + col.
   */
  private boolean[] cells;
  private int fWidth;
  private int fHeight;

  /**
   * Instantiate a BooleanGrid2D
   *
   * @param aWidth  is the width of the BooleanGrid2D.
   * @param aHeight is the height of the BooleanGrid2D.
   */
  public BooleanGrid2D(int aWidth, int aHeight) {
    fWidth = aWidth;
    fHeight = aHeight;

    // All cells start false; a negative size throws NegativeArraySizeException.
    cells = new boolean[fWidth * fHeight];
  }

  /**
   * Returns the boolean value of the cell for the supplied index
   *
   * @param aCol is the column index.
   * @param aRow is the row index.
   * @return the boolean value for the cell with the supplied index.
   */
  public boolean get(int aCol, int aRow) {
    return cells[toIndex(aCol, aRow)];
  }

  /**
   * Sets the boolean value of the cell for the supplied index
   *
   * @param aCol   is the column index.
   * @param aRow   is the row index.
   * @param aValue is the new boolean value for the cell with the
   *               supplied index.
   */
  public void set(int aCol, int aRow, boolean aValue) {
    cells[toIndex(aCol, aRow)] = aValue;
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
    // as (1, 1). Only indices outside the whole array throw.
    return aRow * fWidth + aCol;
  }

  /**
   * Returns the BooleanGrid's width.
   *
   * @return the BooleanGrid's width.
   */
  public int getWidth() {
    return fWidth;
  }

  /**
   * Returns the BooleanGrid's height.
   *
   * @return the BooleanGrid's height.
   */
  public int getHeight() {
    return fHeight;
  }

}
