/*
 * Wraps another TerrainSampler and runs a number of smoothing passes over the grid it returns,
 * each pass producing a new grid of the same size. In a pass, the border rows and columns are
 * copied unchanged. Every inner cell, for each component, is moved toward the samples in the
 * columns to its left and right. With the default of zero iterations, the grid of the delegate is
 * returned as is.
 */
package com.luciad.format.raster.opengl;

import com.luciad.view.opengl.ILcdGLContext;

import java.util.Arrays;

/**
 * Wrapping TerrainSampler, which smoothes out any
 * high frequency details in the generated terrain
 * mesh.
 */
class SmoothingElevationMapFactory implements TerrainSampler {
  private TerrainSampler delegate;
  /**
   * Zero or negative values leave the sampled grid unsmoothed.
   */
  private int numberOfIterations = 0 ;

  public SmoothingElevationMapFactory(TerrainSampler delegate) {
    if (delegate == null) {
      throw new IllegalArgumentException("Delegate factory may not be null");
    }
    this.delegate = delegate;
  }

  public int getNumberOfIterations() {
    return numberOfIterations;
  }

  public void setNumberOfIterations(int numberOfIterations) {
    this.numberOfIterations = numberOfIterations;
  }

  @Override
  public FloatGrid3D sampleTerrain(Object object, ILcdGLContext glContext) {
    FloatGrid3D map = delegate.sampleTerrain(object, glContext);

    // Each pass reads only the result of the previous pass.
    for (int i = 0; i < numberOfIterations; i++) {
      map = smooth(map);
    }

    return map;
  }

  private FloatGrid3D smooth(FloatGrid3D input) {
    int i, j, k;

    int width = input.getWidth();
    int height = input.getHeight();
    int depth = input.getDepth();

    float[] source = input.getData();
    int sindex = 0;
    int sdr = input.getRowStride();
    int sdc = input.getComponentCount();

    // Writing into a fresh grid means every neighbour read in this pass still holds its unsmoothed
    // value.
    FloatGrid3D map = new FloatGrid3D(width, height, depth);
    float[] target = map.getData();
    int tindex = 0;
    int tdr = map.getRowStride();
    int tdc = map.getComponentCount();

    float[] accumulatedSample = new float[depth];
    float[] pi = new float[depth];

    // First copy the top and bottom rows unchanged
    for (j = 0; j < height; j += Math.max(1, height - 1)) {
      // The outer step of height - 1 visits only rows 0 and height - 1. Math.max keeps the step at
      // 1 for a single-row grid so that the loop still ends.
      for (k = 0; k < width; k++) {
        sindex = j * sdr + k * sdc;
        tindex = j * tdr + k * tdc;
        System.arraycopy(source, sindex, target, tindex, depth);
      }
    }

    tindex = 0;
    sindex = 0;

    // Then copy the left and right columns unchanged
    for (k = 0; k < width; k += Math.max(1, width - 1)) {
      // Rows 0 and height - 1 were already copied, so only inner rows are handled here. The column
      // step works like the row step above.
      for (j = 1; j < height - 1; j++) {
        sindex = j * sdr + k * sdc;
        tindex = j * tdr + k * tdc;
        System.arraycopy(source, sindex, target, tindex, depth);
      }
    }

    // Now average the neighbouring samples for the inside of the terrain mesh
    for (k = 1; k < width - 1; k++) {
      for (j = 1; j < height - 1; j++) {
        sindex = j * sdr + k * sdc;
        tindex = j * tdr + k * tdc;

        Arrays.fill(accumulatedSample, 0);
        // The centre sample is saved first because each difference below subtracts it.
        System.arraycopy(source, sindex, pi, 0, depth);

        int dx, dy, sbase;

        dx = -1;
        // dx takes only -1 and 1, so columns k - 1 and k + 1 contribute three rows each, six
        // samples in all. Their summed differences are divided by 8. For example, if all six lie 8
        // above the centre, the centre rises by 6.
        for (; dx <= 1; dx += 2) {
          for (dy = -1; dy <= 1; dy++) {
            sbase = sindex + (dx * sdc + dy * sdr);
            for (i = 0; i < depth; i++) {
              accumulatedSample[i] += source[sbase + i] - pi[i];
            }
          }
        }
        for (i = 0; i < depth; i++) {
          target[tindex + i] = pi[i] + accumulatedSample[i] / 8;
        }
      }
    }
    return map;
  }

}
