/*
 * Builds and caches, per drawable and per tile-size exponent, the index arrays that triangulate a
 * square vertex grid at each level of detail. Each cache maps a drawable weakly to a weakly held
 * array of 12 setups indexed by the exponent. Level i of a setup uses every 2^i-th vertex. Its
 * plain array covers the whole grid, and its seam array covers only the interior, leaving a border
 * of one step for glue strips. The glue array is allocated but not filled here; the tile fills,
 * commits and renders it each frame when neighbouring levels differ.
 */
package com.luciad.format.raster.terrain.opengl.paintable;

import com.luciad.format.raster.terrain.opengl.vertexarray.ILcdGLElementArray;
import com.luciad.format.raster.terrain.opengl.vertexarray.ILcdGLVertexArrayFactory;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * <p>
 * Provides {@link ElementArraySetup}s for a given context and a given value dependent of the
 * context (power of two).
 * </p>
 *
 */
class ElementArraySetups {

  /**
   * Setups whose indices address the full-resolution grid with aTileSize vertices per row.
   */
  private static WeakHashMap setupsByDrawableWithSize = new WeakHashMap();
  /**
   * Setups whose levels each address their own compact grid.
   */
  private static WeakHashMap setupsByDrawable = new WeakHashMap();

  /**
   * Returns the setup for the given parameters, creating it, if necessary.
   *
   * @return the cached or newly created setup
   */
  static final ElementArraySetup getSetupWithTileSize(ILcdGLVertexArrayFactory aVertexArrayFactory, ILcdGLDrawable aGLDrawable, int aPowerOfTwo, int aTileSize) {
    WeakReference ref = (WeakReference) setupsByDrawableWithSize.get(aGLDrawable);
    // The array is reachable only through the weak reference, so after a collection a new empty
    // array is created and its setups are rebuilt.
    ElementArraySetup[] setups = ref != null ? (ElementArraySetup[]) ref.get() : null;
    if (setups == null) {
      // Twelve slots, so aPowerOfTwo must lie in 0..11.
      setups = new ElementArraySetup[12];
      setupsByDrawableWithSize.put(aGLDrawable, new WeakReference(setups));
      for (int i = 0; i < setups.length; i++) {
        setups[i] = null;
      }
    }
    // The tile size is not part of the key: a setup cached for this exponent is returned whatever
    // aTileSize is passed.
    if (setups[aPowerOfTwo] != null) {
      return setups[aPowerOfTwo];
    }

    ElementArraySetup setup = new ElementArraySetup(aVertexArrayFactory, aGLDrawable, aPowerOfTwo, aTileSize);
    setups[aPowerOfTwo] = setup;
    return setup;
  }

  /**
   * Returns the setup for the given parameters, creating it, if necessary.
   *
   * @return the cached or newly created setup
   */
  static final ElementArraySetup getSetup(ILcdGLVertexArrayFactory aVertexArrayFactory, ILcdGLDrawable aGLDrawable, int aPowerOfTwo) {
    WeakReference ref = (WeakReference) setupsByDrawable.get(aGLDrawable);
    ElementArraySetup[] setups = ref != null ? (ElementArraySetup[]) ref.get() : null;
    if (setups == null) {
      setups = new ElementArraySetup[12];
      setupsByDrawable.put(aGLDrawable, new WeakReference(setups));
      for (int i = 0; i < setups.length; i++) {
        setups[i] = null;
      }
    }
    if (setups[aPowerOfTwo] != null) {
      return setups[aPowerOfTwo];
    }

    ElementArraySetup setup = new ElementArraySetup(aVertexArrayFactory, aGLDrawable, aPowerOfTwo);
    setups[aPowerOfTwo] = setup;
    return setup;
  }

  static final class ElementArraySetup {

    private ILcdGLElementArray[] seamElementArrays;
    private ILcdGLElementArray[] plainElementArrays;
    private ILcdGLElementArray glueElementArray;

    public ElementArraySetup(ILcdGLVertexArrayFactory aVertexArrayFactory, ILcdGLDrawable aGLDrawable, int aPowerOfTwo, int aTileSize) {
      int[] offsets = new int[aPowerOfTwo + 1];
      int offset = 0;
      for (int i = 0; i <= aPowerOfTwo; i++) {
        offsets[i] = offset;
        int lod = aPowerOfTwo - i;
        int size = (1 << lod) + 1;
        offset += size * size;
      }

      seamElementArrays = new ILcdGLElementArray[aPowerOfTwo + 1];
      plainElementArrays = new ILcdGLElementArray[aPowerOfTwo + 1];
      for (int i = 0; i <= aPowerOfTwo; i++) {
        int lod = aPowerOfTwo - i;
        // Stride in the full-resolution grid: with aPowerOfTwo=4 and aTileSize=17, level i=2 has
        // vskip 4 and lod 2, so size is 5.
        int vskip = 1 << i;
        int size = (1 << lod) + 1;

        //create seam element array for this tile
        int count = 0;
        // The coarsest level (a single quad) is triangulated whole; other levels start one step in
        // and stop one step before the last row. For aTileSize 17 and vskip 4, imin=4 and imax=9,
        // so seam quads start at x and y of 4 and 8.
        int imin = i == aPowerOfTwo ? 0 : vskip;
        int imax = i == aPowerOfTwo ? aTileSize - 1 : aTileSize - 2 * vskip;
        int asize;
        if (size == 2) {
          asize = 1;
        } else if (size == 3) {
          // A 3-wide grid has no interior left once its border is removed, so no seam array is
          // created for it.
          asize = 0;
        } else {
          asize = size - 2;
        }
        if (asize != 0) {
          seamElementArrays[i] = aVertexArrayFactory.createElementArray(aGLDrawable, asize * asize * 6, true);
          for (int y = imin; y < imax; y += vskip) {
            for (int x = imin; x < imax; x += vskip) {
              // Each quad becomes two triangles, (x,y),(x+s,y+s),(x,y+s) and
              // (x+s,y+s),(x,y),(x+s,y), indexed as row*aTileSize+column in the full-resolution
              // vertex layout.
              seamElementArrays[i].setElement(count++, y * aTileSize + x);
              seamElementArrays[i].setElement(count++, (y + vskip) * aTileSize + x + vskip);
              seamElementArrays[i].setElement(count++, (y + vskip) * aTileSize + x);

              seamElementArrays[i].setElement(count++, (y + vskip) * aTileSize + x + vskip);
              seamElementArrays[i].setElement(count++, y * aTileSize + x);
              seamElementArrays[i].setElement(count++, y * aTileSize + x + vskip);
            }
          }
          seamElementArrays[i].commit(aGLDrawable);
          seamElementArrays[i].unbind(aGLDrawable);
        } else {
          seamElementArrays[i] = null;
        }

        //create plain element array
        plainElementArrays[i] = aVertexArrayFactory.createElementArray(aGLDrawable, (size - 1) * (size - 1) * 6, true);
        count = 0;
        // Walks size-1 quads per side when aTileSize is 2^aPowerOfTwo+1: for 17 and vskip 4, y
        // runs 0,4,8,12.
        for (int y = 0; y < aTileSize - 1; y += vskip) {
          for (int x = 0; x < aTileSize - 1; x += vskip) {
            plainElementArrays[i].setElement(count++, y * aTileSize + x);
            plainElementArrays[i].setElement(count++, (y + vskip) * aTileSize + x + vskip);
            plainElementArrays[i].setElement(count++, (y + vskip) * aTileSize + x);

            plainElementArrays[i].setElement(count++, (y + vskip) * aTileSize + x + vskip);
            plainElementArrays[i].setElement(count++, y * aTileSize + x);
            plainElementArrays[i].setElement(count++, y * aTileSize + x + vskip);
          }
        }
        plainElementArrays[i].commit(aGLDrawable);
        plainElementArrays[i].unbind(aGLDrawable);
      }

      //create glue element array
      glueElementArray = aVertexArrayFactory.createElementArray(aGLDrawable, aTileSize * 24, false);

      glueElementArray.commit(aGLDrawable);
      glueElementArray.unbind(aGLDrawable);
    }

    /**
     * Here each level's indices address a compact size-by-size grid, so vertex (x,y) is y*size+x,
     * for example 2*5+3=13 when size is 5.
     */
    public ElementArraySetup(ILcdGLVertexArrayFactory aVertexArrayFactory, ILcdGLDrawable aGLDrawable, int aPowerOfTwo) {
      seamElementArrays = new ILcdGLElementArray[aPowerOfTwo + 1];
      plainElementArrays = new ILcdGLElementArray[aPowerOfTwo + 1];
      for (int i = 0; i <= aPowerOfTwo; i++) {
        int lod = aPowerOfTwo - i;
        int size = (1 << lod) + 1;

        //create seam element array for this tile
        int count = 0;
        // The same border rule as in the other constructor, in level-local steps of one vertex.
        int imin = i == aPowerOfTwo ? 0 : 1;
        int imax = i == aPowerOfTwo ? size - 1 : size - 2;
        int asize;
        if (size == 2) {
          asize = 1;
        } else if (size == 3) {
          asize = 0;
        } else {
          asize = size - 2;
        }

        if (asize != 0) {
          seamElementArrays[i] = aVertexArrayFactory.createElementArray(aGLDrawable, asize * asize * 6, true);
          for (int y = imin; y < imax; y++) {
            for (int x = imin; x < imax; x++) {
              seamElementArrays[i].setElement(count++, y * size + x);
              seamElementArrays[i].setElement(count++, (y + 1) * size + x + 1);
              seamElementArrays[i].setElement(count++, (y + 1) * size + x);

              seamElementArrays[i].setElement(count++, (y + 1) * size + x + 1);
              seamElementArrays[i].setElement(count++, y * size + x);
              seamElementArrays[i].setElement(count++, y * size + x + 1);
            }
          }
          seamElementArrays[i].commit(aGLDrawable);
          seamElementArrays[i].unbind(aGLDrawable);
        } else {
          seamElementArrays[i] = null;
        }

        //create plain element array
        plainElementArrays[i] = aVertexArrayFactory.createElementArray(aGLDrawable, (size - 1) * (size - 1) * 6, true);
        count = 0;
        for (int y = 0; y < size - 1; y++) {
          for (int x = 0; x < size - 1; x++) {
            plainElementArrays[i].setElement(count++, y * size + x);
            plainElementArrays[i].setElement(count++, (y + 1) * size + x + 1);
            plainElementArrays[i].setElement(count++, (y + 1) * size + x);

            plainElementArrays[i].setElement(count++, (y + 1) * size + x + 1);
            plainElementArrays[i].setElement(count++, y * size + x);
            plainElementArrays[i].setElement(count++, y * size + x + 1);
          }
        }
        plainElementArrays[i].commit(aGLDrawable);
        plainElementArrays[i].unbind(aGLDrawable);
      }

      //create glue element array
      int size = (1 << aPowerOfTwo) + 1;
      glueElementArray = aVertexArrayFactory.createElementArray(aGLDrawable, size * 24, false);

      glueElementArray.commit(aGLDrawable);
      glueElementArray.unbind(aGLDrawable);
    }

    /**
     * The arrays are indexed by level i, where i=0 is the full-detail grid and i=aPowerOfTwo the
     * single quad.
     */
    ILcdGLElementArray[] getSeamElementArrays() {
      return seamElementArrays;
    }

    ILcdGLElementArray[] getPlainElementArrays() {
      return plainElementArrays;
    }

    ILcdGLElementArray getGlueElementArray() {
      return glueElementArray;
    }
  }
}
