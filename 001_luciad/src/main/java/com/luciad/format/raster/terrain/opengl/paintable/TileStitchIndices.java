package com.luciad.format.raster.terrain.opengl.paintable;

import com.luciad.format.raster.terrain.opengl.vertexarray.ILcdGLElementArray;

class TileStitchIndices {
  /**
   * Fills a buffer with indices describing the geometry to close any gaps between terrain tiles with different LOD.
   * The index numbering is local to the tile, so you need to map indices to global vertex locations after calling
   * this method.
   */
  public int fillStitchIndices(ILcdGLTerrainTile aTile, int aTileLOD, int aTileSize, ILcdGLElementArray aGlue) {
    // Indices are written from offset 0 in the order bottom, top, right, left; each step starts
    // where the last one ended, so the return value is the total count written.
    int i=0;
    i = appendBottomSeamIndices(aTile, aTileLOD, aTileSize, aGlue, i);
    i = appendTopSeamIndices(aTile, aTileLOD, aTileSize, aGlue, i);
    i = appendRightSeamIndices(aTile, aTileLOD, aTileSize, aGlue, i);
    i = appendLeftSeamIndices(aTile, aTileLOD, aTileSize, aGlue, i);
    return i;
  }

  /**
   * Edge at row 0, neighbour slot 2. Returns the next free index. Vertex index is row * aTileSize
   * + column, with a step of 1 << aTileLOD between used vertices.
   */
  private int appendBottomSeamIndices(ILcdGLTerrainTile aTile, int aTileLOD, int aTileSize, ILcdGLElementArray aGlue, int aOffset) {
    int i = aOffset;
    ILcdGLTerrainTile neighbour;
    int x;
    neighbour = aTile.getNeighbour(2);
    // No stitch is needed when there is no neighbour or the neighbour is at the same or a lower
    // level, so only the zigzag drape is emitted.
    if (neighbour == null || aTileLOD >= neighbour.getLevel()) {
      // sharp corner or LOD match?
      // no stitch seam, just drape the bottom edge using a zigzag
      int vskip = 1 << aTileLOD;                      // distance between vertices
      // Column of the last vertex in a row; for a tile size of 17 this is 16.
      int xymax = aTileSize - 1;
      // The two corner triangles come first and take the first and last vskip cell; the loop then
      // fills in the cells between them.
      aGlue.setElement(i++, 0 * aTileSize       + 0);     // left corner
      aGlue.setElement(i++, 0 * aTileSize       + vskip); // first middle
      aGlue.setElement(i++, vskip * aTileSize   + vskip); // vskipped first middle
      aGlue.setElement(i++, 0 * aTileSize       + xymax); // right corner
      aGlue.setElement(i++, vskip * aTileSize   + xymax  - vskip);  // vskipped last middle
      aGlue.setElement(i++, 0 * aTileSize       + xymax - vskip);   // last middle
      // Example: aTileSize 17, vskip 4 gives x = 4 and 8, two cells of two triangles each (12
      // indices), plus 6 corner indices.
      for (x = vskip; x < aTileSize - vskip - 1; x += vskip) {
        // fill-in middle
        aGlue.setElement(i++, 0 * aTileSize       + x);     // top left
        aGlue.setElement(i++, vskip * aTileSize   + x + vskip);
        aGlue.setElement(i++, vskip * aTileSize   + x);     // bottom left
        aGlue.setElement(i++, vskip * aTileSize   + x + vskip);
        aGlue.setElement(i++, 0 * aTileSize       + x);
        aGlue.setElement(i++, 0 * aTileSize       + x + vskip);
      }
    } else { // we have a neighbour and we have a LOD mismatch
      // Both steps are powers of two, so his_vskip is a multiple of my_vskip whenever this branch
      // runs, because the neighbour's level is then higher.
      int my_vskip = 1 << aTileLOD;
      int his_vskip = 1 << neighbour.getLevel();

      // Starts at 2 * my_vskip because each step joins x - my_vskip with x; the first inner cell
      // lies next to the corner cell handled below.
      for (x = 2 * my_vskip; x < aTileSize - 1; x += my_vskip) {
        // Where x is on the neighbour's coarser grid, two triangles close the gap back to x -
        // his_vskip; in between, one triangle fans to the nearest coarse vertex at or below x.
        if (x % his_vskip == 0) {
          //         3--2
          //         | /
          //         0/ << (x+vskip, 0)
          //         |  \
          // x, vskip4--5 (=0)
          //       |  |
          // x, 0  1--0
          aGlue.setElement(i++, my_vskip * aTileSize + x);
          aGlue.setElement(i++, my_vskip * aTileSize + x - my_vskip);
          aGlue.setElement(i++, 0 * aTileSize + x - his_vskip);

          aGlue.setElement(i++, my_vskip * aTileSize + x);
          aGlue.setElement(i++, 0 * aTileSize + x - his_vskip);
          aGlue.setElement(i++, 0 * aTileSize + x);
        } else {
          //
          // 0    1 << (x, vskip)
          // |  /
          // 2 << (x,  0)
          int edge_x = x - (x % his_vskip);
          aGlue.setElement(i++, my_vskip * aTileSize + x);
          aGlue.setElement(i++, my_vskip * aTileSize + x - my_vskip);
          aGlue.setElement(i++, 0 * aTileSize + edge_x);
        }
      }

      //      1--2
      //      | /
      // x,y4-0
      //   |     \
      // x,y5--3
      x = aTileSize - my_vskip - 1;
      int edge_x = x - x % his_vskip;
      aGlue.setElement(i++, my_vskip * aTileSize + x);
      aGlue.setElement(i++, 0 * aTileSize + edge_x);
      aGlue.setElement(i++, 0 * aTileSize + edge_x + his_vskip);
    }
    return i;
  }

  /**
   * Same layout as the bottom seam, mirrored to row xymax, neighbour slot 0; the winding order of
   * the triangles is changed to match the mirrored side.
   */
  private int appendTopSeamIndices(ILcdGLTerrainTile aTile, int aTileLOD, int aTileSize, ILcdGLElementArray aGlue, int aOffset) {
    int i = aOffset;
    ILcdGLTerrainTile neighbour;
    int x;
    neighbour = aTile.getNeighbour(0);
    if (neighbour == null || aTileLOD >= neighbour.getLevel()) {
      // sharp corner or LOD match?
      // no stitch seam, just drape the top edge using a zigzag
      int vskip = 1 << aTileLOD;                         // distance between vertices
      int xymax = aTileSize - 1;
      aGlue.setElement(i++, xymax * aTileSize      + 0);           // left corner
      aGlue.setElement(i++, (xymax - vskip)   * aTileSize + vskip);       // first middle
      aGlue.setElement(i++, xymax * aTileSize      + vskip);           // vskipped first middle
      aGlue.setElement(i++, xymax * aTileSize      + xymax);       // right corner
      aGlue.setElement(i++, xymax * aTileSize      + xymax - vskip);   // vskipped last middle
      aGlue.setElement(i++, (xymax - vskip) * aTileSize + xymax - vskip);
      for (x = vskip; x < aTileSize - vskip - 1; x += vskip) {
        // fill-in middle
        aGlue.setElement(i++, (xymax - vskip) * aTileSize + x);   // top left
        aGlue.setElement(i++, xymax * aTileSize        + x + vskip);
        aGlue.setElement(i++, xymax * aTileSize        + x);     // bottom left
        aGlue.setElement(i++, xymax * aTileSize        + x + vskip);
        aGlue.setElement(i++, (xymax - vskip) * aTileSize + x);
        aGlue.setElement(i++, (xymax - vskip) * aTileSize + x + vskip);
      }
    } else { // we have a neighbour and there is a LOD mismatch
      int my_vskip = 1 << aTileLOD;
      int his_vskip = 1 << neighbour.getLevel();
      int xymax = aTileSize - 1;

      // Same stepping as the bottom seam; only the row and the order of each triangle's vertices
      // differ.
      for (x = 2 * my_vskip; x < aTileSize - 1; x += my_vskip) {
        if (x % his_vskip == 0) {
          //      1
          //    /   \
          // 3 -- 0 -- 2
          //      |    |
          //      4 -- 5
          aGlue.setElement(i++, (xymax - my_vskip) * aTileSize           + x);
          aGlue.setElement(i++, xymax * aTileSize                        + x - his_vskip);
          aGlue.setElement(i++, (xymax - my_vskip) * aTileSize           + x - my_vskip);

          aGlue.setElement(i++, (xymax - my_vskip) * aTileSize           + x);
          aGlue.setElement(i++, xymax * aTileSize                        + x);
          aGlue.setElement(i++, xymax * aTileSize                        + x - his_vskip);
        } else {
          //  0     1
          //     / <<(x, xymax-vskip)
          //  2 <<(x, xymax)
          int edge_x = x - (x % his_vskip);
          aGlue.setElement(i++, (xymax - my_vskip) * aTileSize + x);
          aGlue.setElement(i++, xymax * aTileSize + edge_x);
          aGlue.setElement(i++, (xymax - my_vskip) * aTileSize + x - my_vskip);
        }
      }
      // Closing triangle on the top edge, with its vertices in the reverse order of the bottom
      // one.
      x = aTileSize - my_vskip - 1;
      int edge_x = x - x % his_vskip;
      aGlue.setElement(i++, (xymax - my_vskip) * aTileSize + x);
      aGlue.setElement(i++, xymax * aTileSize               + edge_x + his_vskip);
      aGlue.setElement(i++, xymax * aTileSize               + edge_x);
    }
    return i;
  }

  /**
   * Edge at column xymax, neighbour slot 1; the loops walk rows where the bottom and top seams
   * walk columns.
   */
  private int appendRightSeamIndices(ILcdGLTerrainTile aTile, int aTileLOD, int aTileSize, ILcdGLElementArray aGlue, int aOffset) {
    int i = aOffset;
    ILcdGLTerrainTile neighbour;
    int y;
    neighbour = aTile.getNeighbour(1);
    if (neighbour == null || aTileLOD >= neighbour.getLevel()) {
      // sharp corner or LOD match?
      // no stitch seam, just drape the right edge using a zigzag
      int vskip = 1 << aTileLOD;                 // distance between vertices
      int xymax = aTileSize - 1;
      aGlue.setElement(i++, 0 * aTileSize        + xymax);           // top corner
      aGlue.setElement(i++, vskip * aTileSize    + xymax);           // first middle
      aGlue.setElement(i++, vskip * aTileSize    + (xymax - vskip));
      aGlue.setElement(i++, xymax * aTileSize    + xymax);       // bottom corner
      aGlue.setElement(i++, (xymax - vskip) * aTileSize + xymax - vskip); // vskipped last middle
      aGlue.setElement(i++, (xymax - vskip) * aTileSize + xymax);
      for (y = vskip; y < aTileSize - vskip - 1; y += vskip) {
        // fill-in middle
        aGlue.setElement(i++, y * aTileSize + (xymax - vskip));   // top left
        aGlue.setElement(i++, y * aTileSize + xymax);
        aGlue.setElement(i++, (y + vskip) * aTileSize + xymax);     // bottom left
        aGlue.setElement(i++, (y + vskip) * aTileSize + xymax);
        aGlue.setElement(i++, (y + vskip) * aTileSize + xymax - vskip);
        aGlue.setElement(i++, y * aTileSize + xymax - vskip);
      }
    } else { // we have a neighbour and we have to stitch
      int my_vskip = 1 << aTileLOD;
      int his_vskip = 1 << neighbour.getLevel();
      int xmax = aTileSize - 1;

      // Walks rows of the inner column xmax - my_vskip and fans to edge vertices on the
      // neighbour's coarser row grid.
      for (y = 2 * my_vskip; y < aTileSize - 1; y += my_vskip) {
        if (y % his_vskip == 0) {
          //      x -- x+1
          //      | \  |
          // x-1, y 0--1 (=0,y+vskip)
          //        |  |
          // x-1, y 3--2
          aGlue.setElement(i++, y * aTileSize           + xmax - my_vskip);
          aGlue.setElement(i++, (y - my_vskip) * aTileSize + xmax - my_vskip);
          aGlue.setElement(i++, (y - his_vskip) * aTileSize + xmax);

          aGlue.setElement(i++, y * aTileSize           + xmax - my_vskip);
          aGlue.setElement(i++, (y - his_vskip) * aTileSize + xmax);
          aGlue.setElement(i++, y * aTileSize           + xmax);
        } else {
          //      0      x
          //      | \    |
          // x-1, y 1 -- 2 (=(0, y-y%hskip+vskip)
          int edge_y = y - (y % his_vskip);
          aGlue.setElement(i++, y * aTileSize + xmax - my_vskip);
          aGlue.setElement(i++, (y - my_vskip) * aTileSize + xmax - my_vskip);
          aGlue.setElement(i++, edge_y * aTileSize + xmax);
        }
      }

      // Closing triangle that links the last inner row to the coarse edge segment around it.
      y = aTileSize - my_vskip - 1;
      int edge_y = y - y % his_vskip;

      //
      //      0--1
      //      | / |
      // x-1, y 2 -- x (=(0,0))
      aGlue.setElement(i++, y * aTileSize            + xmax - my_vskip);
      aGlue.setElement(i++, edge_y * aTileSize       + xmax);
      aGlue.setElement(i++, (edge_y + his_vskip) * aTileSize + xmax);
    }
    return i;
  }

  /**
   * Edge at column 0, neighbour slot 3; same rules as the right seam, with triangle order
   * mirrored.
   */
  private int appendLeftSeamIndices(ILcdGLTerrainTile aTile, int aTileLOD, int aTileSize, ILcdGLElementArray aGlue, int aOffset) {
    int i = aOffset;
    ILcdGLTerrainTile neighbour;
    int y;
    neighbour = aTile.getNeighbour(3);
    if (neighbour == null || aTileLOD >= neighbour.getLevel()) {
      // sharp corner or LOD match?
      // no stitch seam, just drape the left edge using a zigzag
      int vskip = 1 << aTileLOD;               // distance between vertices
      int xymax = aTileSize - 1;
      aGlue.setElement(i++, 0 * aTileSize       + 0);             // top corner
      aGlue.setElement(i++, vskip * aTileSize   + vskip);         // first middle
      aGlue.setElement(i++, vskip * aTileSize   + 0);
      aGlue.setElement(i++, xymax * aTileSize   + 0);         // bottom corner
      aGlue.setElement(i++, (xymax - vskip) * aTileSize + 0);     // last middle
      aGlue.setElement(i++, (xymax - vskip) * aTileSize + vskip);
      for (y = vskip; y < aTileSize - vskip - 1; y += vskip) {
        // fill-in middle
        aGlue.setElement(i++, y * aTileSize + vskip);   // top right
        aGlue.setElement(i++, (y + vskip) * aTileSize + 0); // bottom left
        aGlue.setElement(i++, y * aTileSize + 0);
        aGlue.setElement(i++, (y + vskip) * aTileSize + 0);
        aGlue.setElement(i++, y * aTileSize + vskip);
        aGlue.setElement(i++, (y + vskip) * aTileSize + vskip);
      }
    } else { // we have a neighbour and we have to stitch
      int my_vskip = 1 << aTileLOD;
      int his_vskip = 1 << neighbour.getLevel();

      // Same rounding to the neighbour's grid as the right seam, applied to column 0.
      for (y = 2 * my_vskip; y < aTileSize - 1; y += my_vskip) {
        if (y % his_vskip == 0) {
          //      x+1 - x
          //        | /  |
          // x+1, y 0 -- 1 (=0, y+vskip)
          //      |  \   |
          // x+1, y 3 -- 2
          aGlue.setElement(i++, y * aTileSize              + my_vskip);
          aGlue.setElement(i++, (y - his_vskip) * aTileSize + 0);
          aGlue.setElement(i++, (y - my_vskip) * aTileSize  + my_vskip);

          aGlue.setElement(i++, y * aTileSize              + my_vskip);
          aGlue.setElement(i++, y * aTileSize              + 0);
          aGlue.setElement(i++, (y - his_vskip) * aTileSize + 0);
        } else {
          //      x        0
          //      |      / |
          // x+1, y 2  -- 1 (= 0, y-y%hskip+vskip)
          int edge_y = y - (y % his_vskip);
          aGlue.setElement(i++, y * aTileSize + my_vskip);
          aGlue.setElement(i++, edge_y * aTileSize + 0);
          aGlue.setElement(i++, (y - my_vskip) * aTileSize + my_vskip);
        }
      }

      // x+1, y-0
      //      | \
      // x+1, y-1 -- x (= (0,0))
      y = aTileSize - my_vskip - 1;
      int edge_y = y - y % his_vskip;

      aGlue.setElement(i++, y * aTileSize + my_vskip);
      aGlue.setElement(i++, (edge_y + his_vskip) * aTileSize + 0);
      aGlue.setElement(i++, edge_y * aTileSize + 0);
    }
    return i;
  }
}
