/*
 * Builds and caches triangle index lists that stitch the border of a terrain tile's square vertex
 * grid to the grids of its neighbouring tiles. A detail value lod gives a grid of
 * (2^lod+1)×(2^lod+1) vertices, indexed row*size+column. Each build method emits triangles along
 * one border strip: row 0, the last row, the last column or column 0. It either fans the fine
 * vertices onto the coarser neighbour's vertices or, when the neighbour is missing or not coarser,
 * emits a plain two-row strip. The append methods compute both detail values, fetch or build the
 * list through glueCache, and copy it into the element array at a running offset, which
 * fillIndices chains across the four borders.
 */
package com.luciad.format.raster.terrain.opengl.paintable;

import com.luciad.format.raster.terrain.opengl.vertexarray.ILcdGLElementArray;

/**
 *
 * Fills a vertex array with indices for the glue. 
 *
 */
class GlueIndexBuilder {

  /**
   * Index list with a fixed backing array of 8*1024 ints. One glue list must fit in that many
   * slots, or setElement throws ArrayIndexOutOfBoundsException.
   */
  private static class IndexBuffer {
    int data[] = new int[8*1024];
    int count = 0;
    /**
     * Writes x at slot i1 and moves count past the highest slot written so far, so count is the
     * list length when indices are written from 0 upward.
     */
    public void setElement(int i1, int x) {
      if (i1 >= count) {
        count = i1 + 1;
      }
      data[i1] = x;
    }
    /**
     * Trims data to exactly count entries, so the array holds no unused tail. Call it once, after
     * the last setElement.
     */
    public void done() {
      int foo[] = new int[count];
      System.arraycopy(data, 0, foo, 0, count);
      data = foo;
    }
  }

  private final static int TOP = 0;
  private final static int BOTTOM = 1;
  private final static int LEFT = 2;
  private final static int RIGHT = 3;
  /**
   * Largest detail value the cache can index. It also serves as the neighbour value meaning "no
   * neighbour", which selects the plain-strip branch of every build method.
   */
  private final static int MAX_LEVEL = 31;

  /**
   * Built lists, indexed by border slot, the tile's detail value and the neighbour's detail value;
   * both values must lie in 0..MAX_LEVEL. Each entry is built on first use and reused for every
   * later tile with the same pair.
   */
  private IndexBuffer[][][] glueCache = new IndexBuffer[4][MAX_LEVEL+1][MAX_LEVEL+1];

  public GlueIndexBuilder() {
    for (int e = 0; e < 4; e++) {
      for (int f = 0; f <= MAX_LEVEL; f++) {
        for (int t = 0; t <= MAX_LEVEL; t++) {
          glueCache[e][f][t] = null;
        }
      }
    }
  }

  /**
   * Emits triangles between vertex rows 0 and 1. Example, tile lod 3 and neighbour lod 1: size is
   * 9 and his_vskip is 4, so x runs 2..7. At x=4 two triangles reach row-0 vertices 0 and 4; x=2,3
   * fan to vertex 0; x=5,6,7 fan to vertex 4. A closing triangle joins row-1 vertex 7 with row-0
   * vertices 4 and 8.
   */
  private IndexBuffer buildLeftGlue(int aTileLOD, int aNeighbourLOD) {
    IndexBuffer glue = new IndexBuffer();
    int i1 = 0;
    int lod = aTileLOD;
    int size = (1 << lod) + 1;
    // left edge
    if (aNeighbourLOD != MAX_LEVEL && aTileLOD > aNeighbourLOD) {
      // Tesselate edge
      int his_lod = aNeighbourLOD;
      int his_size = (1 << his_lod) + 1;

      int my_vskip = 1;
      // This tile's grid steps per step of the neighbour's grid. It is a power of two of at least
      // 2 because the neighbour has the smaller detail value, e.g. (9-1)/(3-1) = 4 for lods 3 and
      // 1.
      int his_vskip = (size - 1) / (his_size - 1);

      // Horizontal 'fan'
      for (int x = 2*my_vskip; x < size-1; x += my_vskip) {
        // Where x coincides with a neighbour vertex, one triangle closes the previous cell onto
        // the last shared vertex and a second spans the neighbour's coarse step up to x. Otherwise
        // the cell fans onto the shared vertex at or below x.
        if (x % his_vskip == 0) {
          // even
          glue.setElement(i1++, my_vskip*size + x);
          glue.setElement(i1++, my_vskip*size + x - my_vskip);
          glue.setElement(i1++, 0*size + (x - his_vskip));

          glue.setElement(i1++, (my_vskip)*size + x);
          glue.setElement(i1++, 0*size + (x - his_vskip));
          glue.setElement(i1++, 0*size + x);
        }
        else {
          // Rounds x down to the nearest neighbour vertex, e.g. x=6 with his_vskip 4 gives 4.
          int edge_x = x - (x % his_vskip);
          glue.setElement(i1++, my_vskip*size + x);
          glue.setElement(i1++, my_vskip*size + x - my_vskip);
          glue.setElement(i1++, 0*size + edge_x);
        }
      }
      // last
      {
        // Closes the strip by connecting the last inner column to the shared vertex below it and
        // the next one up, which for size 9 are 4 and 8.
        int x = (size - my_vskip - 1);
        int edge_x = x - (x % his_vskip);
        glue.setElement(i1++, my_vskip*size + x);
        glue.setElement(i1++, 0*size + edge_x);
        glue.setElement(i1++, 0*size + (edge_x + his_vskip));
      }

    }
    else {
      // Used when the neighbour is absent or not coarser: a full-resolution strip of two triangles
      // per cell, plus one corner triangle at each end. For size 9 this is 2 corner triangles and
      // 6 loop cells, 42 indices.
      int vskip = 1; // down sample
      int xymax = size-1;
      glue.setElement(i1++, 0*size + 0);
      glue.setElement(i1++, 0*size + (vskip));
      glue.setElement(i1++, vskip*size + vskip);

      glue.setElement(i1++, 0*size + xymax);
      glue.setElement(i1++, vskip*size + xymax - vskip);
      glue.setElement(i1++, 0*size + xymax - vskip);

      // Covers cells x=1..size-3, because the first and last cells are handled by the corner
      // triangles above.
      for (int x = vskip; x < size - vskip - 1; x += vskip) {
        glue.setElement(i1++, 0*size + x);
        glue.setElement(i1++, vskip*size + x + vskip);
        glue.setElement(i1++, vskip*size + x);

        glue.setElement(i1++, vskip*size + x + vskip);
        glue.setElement(i1++, 0*size + x);
        glue.setElement(i1++, 0*size + (x + vskip));
      }
    }
    // Must run before the buffer is cached, since the append methods pass data with count.
    glue.done();
    return glue;
  }

  /**
   * Returns the offset just past the copied indices, so the next border's list can be appended
   * after this one.
   */
  private int appendLeftGlue(ILcdGLTerrainTile aTile, ILcdGLElementArray aGlue, int aOffset) {
    ILcdGLTerrainTile lNeighbour = aTile.getNeighbour(LEFT);
    // Turns the tile's level into a grid detail value; with levelCount 4, level 0 gives 3 (size 9)
    // and level 3 gives 0 (size 2).
    int lodFrom = aTile.getLevelCount() - aTile.getLevel() - 1;
    // A missing neighbour maps to MAX_LEVEL, which the build method treats as needing no fan
    // toward a coarser grid.
    int lodTo = lNeighbour != null ? lNeighbour.getLevelCount() - lNeighbour.getLevel() - 1 : MAX_LEVEL;
    IndexBuffer glue = glueCache[BOTTOM][lodFrom][lodTo];
    // Builds the list for this pair of detail values only on a cache miss, then stores it for
    // later tiles.
    if (glue == null) {
      glue = buildLeftGlue(lodFrom, lodTo);
      glueCache[BOTTOM][lodFrom][lodTo] = glue;
    }
    aGlue.setElements(glue.data, aOffset, glue.count);
    return aOffset + glue.count;
  }

  /**
   * Same scheme as buildLeftGlue, applied to the last two rows, ymax-1 and ymax, with the shared
   * neighbour vertices on row ymax.
   */
  private IndexBuffer buildTopGlue(int aTileLOD, int aNeighbourLOD) {
    IndexBuffer glue = new IndexBuffer();
    int i1 = 0;
    int lod = aTileLOD;
    int size = (1 << lod) + 1;
    // top edge
    if (aNeighbourLOD != MAX_LEVEL && aTileLOD > aNeighbourLOD) {
      // Tesselate edge
      int his_lod = aNeighbourLOD;
      int his_size = (1 << his_lod) + 1;

      int my_vskip = 1;
      int his_vskip = (size - 1) / (his_size - 1);

      // Horizontal 'fan'
      int ymax = size - 1;
      // Fans the inner columns 2..size-2 of row ymax-1 onto the neighbour vertices of row ymax,
      // e.g. shared columns 0, 4 and 8 when his_vskip is 4.
      for (int x = 2*my_vskip; x < size-1; x += my_vskip) {
        if (x % his_vskip == 0) {
          // even
          glue.setElement(i1++, ((ymax - my_vskip)*size + x));
          glue.setElement(i1++, (ymax*size + x - his_vskip));
          glue.setElement(i1++, ((ymax - my_vskip)*size + x - my_vskip));

          glue.setElement(i1++, (ymax - my_vskip)*size + x);
          glue.setElement(i1++, ymax*size + x);
          glue.setElement(i1++, ymax*size + (x - his_vskip));
        }
        else {
          int edge_x = x - (x % his_vskip);
          glue.setElement(i1++, ((ymax - my_vskip)*size + x));
          glue.setElement(i1++, (ymax*size + edge_x));
          glue.setElement(i1++, ((ymax - my_vskip)*size + x - my_vskip));
        }
      }
      // last
      {
        // Closing triangle from the last inner column of row ymax-1 to shared columns edge_x and
        // edge_x+his_vskip on row ymax.
        int x = (size - my_vskip - 1);
        int edge_x = x - (x % his_vskip);
        glue.setElement(i1++, (ymax - my_vskip)*size + x);
        glue.setElement(i1++, (ymax*size + (edge_x + his_vskip)));
        glue.setElement(i1++, ymax*size + edge_x);
      }

    }
    else {
      int vskip = 1; // down sample
      int xymax = size-1;
      // Plain strip between rows ymax-1 and ymax, used when there is no coarser neighbour.
      glue.setElement(i1++, xymax*size + 0);
      glue.setElement(i1++, (xymax - vskip)*size + vskip);
      glue.setElement(i1++, xymax*size + vskip);

      glue.setElement(i1++, xymax*size + xymax);
      glue.setElement(i1++, xymax*size + xymax - vskip);
      glue.setElement(i1++, (xymax - vskip)*size + xymax - vskip);

      for (int x = vskip; x < size - vskip - 1; x += vskip) {
        glue.setElement(i1++, (xymax - vskip)*size + x);
        glue.setElement(i1++, xymax*size + x + vskip);
        glue.setElement(i1++, xymax*size + x);

        glue.setElement(i1++, xymax*size + x + vskip);
        glue.setElement(i1++, (xymax - vskip)*size + x);
        glue.setElement(i1++, (xymax - vskip)*size + x + vskip);
      }
    }
    glue.done();
    return glue;
  }

  /**
   * Same lookup-or-build and copy as appendLeftGlue, for the row-ymax strip.
   */
  private int appendTopGlue(ILcdGLTerrainTile aTile, ILcdGLElementArray aGlue, int aOffset) {
    ILcdGLTerrainTile lNeighbour = aTile.getNeighbour(TOP);
    int lodFrom = aTile.getLevelCount() - aTile.getLevel() - 1;
    int lodTo = lNeighbour != null ? lNeighbour.getLevelCount() - lNeighbour.getLevel() - 1 : MAX_LEVEL;
    IndexBuffer glue = glueCache[TOP][lodFrom][lodTo];
    if (glue == null) {
      glue = buildTopGlue(lodFrom, lodTo);
      glueCache[TOP][lodFrom][lodTo] = glue;
    }
    aGlue.setElements(glue.data, aOffset, glue.count);
    return aOffset + glue.count;
  }

  /**
   * Column version of the scheme: walks y along the last two columns, xmax-1 and xmax, so the
   * shared vertices are y*size+xmax for every y that is a multiple of his_vskip.
   */
  private IndexBuffer buildRightGlue(int aTileLOD, int aNeighbourLOD) {
    IndexBuffer glue = new IndexBuffer();
    int i1 = 0;
    int lod = aTileLOD;
    int size = (1 << lod) + 1;
    // right edge
    if (aNeighbourLOD != MAX_LEVEL && aTileLOD > aNeighbourLOD) {
      // Tesselate edge
      int his_lod = aNeighbourLOD;
      int his_size = (1 << his_lod) + 1;

      int my_vskip = 1;
      int his_vskip = (size - 1) / (his_size - 1);

      // Vertical 'fan'
      int xmax = size - 1;
      // A shared row y gives two triangles; any other row gives one, fanning to edge_y, the
      // largest shared row not above y.
      for (int y = 2*my_vskip; y < size-1; y += my_vskip) {
        if (y % his_vskip == 0) {
          // even
          glue.setElement(i1++, y*size + xmax - my_vskip);
          glue.setElement(i1++, (y - my_vskip)*size + xmax - my_vskip);
          glue.setElement(i1++, (y - his_vskip)*size + xmax);

          glue.setElement(i1++, y*size + xmax - my_vskip);
          glue.setElement(i1++, (y - his_vskip)*size + xmax);
          glue.setElement(i1++, y*size + xmax);
        }
        else {
          int edge_y = y - (y % his_vskip);
          glue.setElement(i1++, y*size + xmax - my_vskip);
          glue.setElement(i1++, (y - my_vskip)*size + xmax - my_vskip);
          glue.setElement(i1++, edge_y*size + xmax);
        }
      }
      // last
      {
        // Closing triangle to shared rows edge_y and edge_y+his_vskip; for size 9 and his_vskip 4
        // these are rows 4 and 8.
        int y = (size - my_vskip - 1);
        int edge_y = y - (y % his_vskip);
        glue.setElement(i1++, y*size + xmax - my_vskip);
        glue.setElement(i1++, edge_y*size + xmax);
        glue.setElement(i1++, (edge_y + his_vskip)*size + xmax);
      }

    }
    else {
      int vskip = 1; // down sample
      int xymax = size-1;
      // Plain strip between columns xmax-1 and xmax: corner triangles at rows 0 and xymax, then
      // two triangles per cell for rows 1..size-3.
      glue.setElement(i1++, 0*size + xymax);
      glue.setElement(i1++, vskip*size + xymax);
      glue.setElement(i1++, vskip*size + (xymax - vskip));

      glue.setElement(i1++, xymax*size + xymax);
      glue.setElement(i1++, (xymax - vskip)*size + xymax - vskip);
      glue.setElement(i1++, (xymax - vskip)*size + xymax);

      for (int y = vskip; y < size - vskip - 1; y += vskip) {
        glue.setElement(i1++, y*size + (xymax - vskip));
        glue.setElement(i1++, y*size + xymax);
        glue.setElement(i1++, (y + vskip)*size + xymax);

        glue.setElement(i1++, (y + vskip)*size + xymax);
        glue.setElement(i1++, (y + vskip)*size + xymax - vskip);
        glue.setElement(i1++, y*size + xymax - vskip);
      }
    }
    glue.done();
    return glue;
  }

  /**
   * Same lookup-or-build and copy as appendLeftGlue, producing the last-column strip.
   */
  private int appendRightGlue(ILcdGLTerrainTile aTile, ILcdGLElementArray aGlue, int aOffset) {
    ILcdGLTerrainTile lNeighbour = aTile.getNeighbour(BOTTOM);
    int lodFrom = aTile.getLevelCount() - aTile.getLevel() - 1;
    int lodTo = lNeighbour != null ? lNeighbour.getLevelCount() - lNeighbour.getLevel() - 1 : MAX_LEVEL;
    IndexBuffer glue = glueCache[RIGHT][lodFrom][lodTo];
    if (glue == null) {
      glue = buildRightGlue(lodFrom, lodTo);
      glueCache[RIGHT][lodFrom][lodTo] = glue;
    }
    aGlue.setElements(glue.data, aOffset, glue.count);
    return aOffset + glue.count;
  }


  /**
   * Mirror of buildRightGlue, applied to columns 0 and 1, with the shared neighbour vertices on
   * column 0.
   */
  private IndexBuffer buildBottomGlue(int aTileLOD, int aNeighbourLOD) {
    IndexBuffer glue = new IndexBuffer();
    int i1 = 0;
    int lod = aTileLOD;
    int size = (1 << lod) + 1;
    // bottom edge
    if (aNeighbourLOD != MAX_LEVEL && aTileLOD > aNeighbourLOD) {
      // Tesselate edge
      int his_lod = aNeighbourLOD;
      int his_size = (1 << his_lod) + 1;

      int my_vskip = 1;
      int his_vskip = (size - 1) / (his_size - 1);

      // Vertical 'fan'
      for (int y = 2*my_vskip; y < size-1; y += my_vskip) {
        // A shared row gives two triangles; any other row gives one, fanning to edge_y on column
        // 0.
        if (y % his_vskip == 0) {
          // even
          glue.setElement(i1++, y*size + my_vskip);
          glue.setElement(i1++, (y - his_vskip)*size + 0);
          glue.setElement(i1++, (y - my_vskip)*size + my_vskip);

          glue.setElement(i1++, y*size + my_vskip);
          glue.setElement(i1++, y*size + 0);
          glue.setElement(i1++, (y - his_vskip)*size + 0);
        }
        else {
          int edge_y = y - (y % his_vskip);
          glue.setElement(i1++, y*size + my_vskip);
          glue.setElement(i1++, edge_y*size + 0);
          glue.setElement(i1++, (y - my_vskip)*size + my_vskip);
        }
      }
      // last
      {
        // Closing triangle joining the last inner row of column 1 to shared rows edge_y and
        // edge_y+his_vskip on column 0.
        int y = (size - my_vskip - 1);
        int edge_y = y - (y % his_vskip);
        glue.setElement(i1++, y*size + my_vskip);
        glue.setElement(i1++, (edge_y + his_vskip)*size + 0);
        glue.setElement(i1++, edge_y*size + 0);
      }

    }
    else {
      int vskip = 1; // down sample
      int xymax = size-1;
      // Plain strip between columns 0 and 1, with corner triangles at rows 0 and xymax.
      glue.setElement(i1++, 0*size + 0);
      glue.setElement(i1++, vskip*size + vskip);
      glue.setElement(i1++, vskip*size + 0);

      glue.setElement(i1++, xymax*size + 0);
      glue.setElement(i1++, (xymax - vskip)*size + 0);
      glue.setElement(i1++, (xymax - vskip)*size + vskip);

      for (int y = vskip; y < size - vskip - 1; y += vskip) {
        glue.setElement(i1++, y*size + vskip);
        glue.setElement(i1++, (y + vskip)*size + 0);
        glue.setElement(i1++, y*size + 0);

        glue.setElement(i1++, (y + vskip)*size + 0);
        glue.setElement(i1++, y*size + vskip);
        glue.setElement(i1++, (y + vskip)*size + vskip);
      }
    }
    glue.done();
    return glue;
  }

  /**
   * Same lookup-or-build and copy as appendLeftGlue, producing the column-0 strip.
   */
  private int appendBottomGlue(ILcdGLTerrainTile aTile, ILcdGLElementArray aGlue, int aOffset) {
    ILcdGLTerrainTile lNeighbour = aTile.getNeighbour(RIGHT);
    int lodFrom = aTile.getLevelCount() - aTile.getLevel() - 1;
    int lodTo = lNeighbour != null ? lNeighbour.getLevelCount() - lNeighbour.getLevel() - 1 : MAX_LEVEL;
    IndexBuffer glue = glueCache[LEFT][lodFrom][lodTo];
    if (glue == null) {
      glue = buildBottomGlue(lodFrom, lodTo);
      glueCache[LEFT][lodFrom][lodTo] = glue;
    }
    aGlue.setElements(glue.data, aOffset, glue.count);
    return aOffset + glue.count;
  }

  /**
   * Fills in the glue indices for a tile.
   * Tesselates with property even <-> even, odd <-> half of all common parents 
   * @return Number of indices added to glue array
   */
  public int fillIndices(ILcdGLTerrainTile aTile, ILcdGLElementArray aGlue) {
    // Each border's list starts where the previous one ended. The returned value is the total
    // number of indices written, the sum of the four lists' counts.
    int i1 = 0;
    i1 = appendLeftGlue(aTile, aGlue, i1);
    i1 = appendTopGlue(aTile, aGlue, i1);
    i1 = appendRightGlue(aTile, aGlue, i1);
    i1 = appendBottomGlue(aTile, aGlue, i1);
    return i1;
  }

}
