/*
 * Samples a terrain viewport's area as a square grid of (2^e + 1) by (2^e + 1) world points, with
 * e the subdivision exponent, and stores each point's X, Y and Z in a FloatGrid3D. Each sample is
 * moved onto the model surface at height 0. The exponent is checked every time it is set.
 * Registered status listeners are told when sampling starts, get a progress event before each row,
 * and are told when it ends.
 */
package com.luciad.format.raster.opengl;

import com.luciad.reference.ILcdGeoReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.util.ILcdStatusListener;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.util.TLcdStatusEvent;
import com.luciad.view.opengl.ILcdGLContext;

import java.util.List;
import java.util.Vector;

class SubdivisionTerrainSampler implements TerrainSampler {

  /**
   * Always positive once set. The default of 7 gives 128 cells and 129 samples per side.
   */
  private int subdivisionExponent;
  /**
   * Scratch points reused for every sample to avoid allocations; they are instance state shared by
   * all calls of sampleTerrain.
   */
  private TLcdXYZPoint modelPoint = new TLcdXYZPoint();
  private TLcdXYZPoint worldPoint = new TLcdXYZPoint();

  private static final int DEFAULT_SUBDIVISION_EXPONENT = 7;

  public SubdivisionTerrainSampler() {
    this(DEFAULT_SUBDIVISION_EXPONENT);
  }

  public SubdivisionTerrainSampler(int aSubdivisionExponent) {
    setSubdivisionExponent(aSubdivisionExponent);
  }

  private List statusListeners = new Vector();

  public void addStatusListener(ILcdStatusListener aStatusListener) {
    statusListeners.add(aStatusListener);
  }

  public void removeStatusListener(ILcdStatusListener aStatusListener) {
    statusListeners.remove(aStatusListener);
  }

  private boolean hasStatusListeners() {
    return !statusListeners.isEmpty();
  }

  private void fireStatusEvent(TLcdStatusEvent aEvent) {
    for (int i = 0; i < statusListeners.size(); i++) {
      ILcdStatusListener listener = (ILcdStatusListener) statusListeners.get(i);
      listener.statusChanged(aEvent);
    }
  }

  public void setSubdivisionExponent(int aSubdivisionExponent) {
    if (aSubdivisionExponent <= 0) {
      throw new IllegalArgumentException("Quality value must be greater than 0 (" + aSubdivisionExponent + ")");
    }
    this.subdivisionExponent = aSubdivisionExponent;
  }

  public int getSubdivisionExponent() {
    return subdivisionExponent;
  }

  @Override
  public FloatGrid3D sampleTerrain(Object aObject, ILcdGLContext aContext) {
    if (aObject == null || !(aObject instanceof TerrainModel.TerrainViewport)) {
      throw new IllegalArgumentException();
    }
    TerrainModel.TerrainViewport viewport = (TerrainModel.TerrainViewport) aObject;

    // status 1: task started
    if (hasStatusListeners()) {
      fireStatusEvent(new TLcdStatusEvent(this, 1, "", 0));
    }

    // The viewport's bounds in the GL view's world reference, the space in which the grid is laid
    // out.
    ILcdBounds bounds = viewport.getBoundsIn((ILcdGeoReference) aContext.getView().getXYZWorldReference());

    int size = 1 << subdivisionExponent;
    FloatGrid3D float_array = new FloatGrid3D(size + 1, size + 1, SAMPLE_SIZE);

    double start_x = bounds.getLocation().getX();
    // Rows start at the top edge and delta_y is negative, so row 0 is the top and row size is the
    // bottom.
    double start_y = bounds.getLocation().getY() + bounds.getHeight();

    // With width 1000 and size 128, delta_x is 7.8125 and index 128 lands on the right edge, so
    // both edges are sampled.
    double delta_x = bounds.getWidth() / size;
    double delta_y = -bounds.getHeight() / size;

    ILcdModelXYZWorldTransformation mwt = aContext.getModelXYZWorldTransformation();

    double progress = 0, increment = 1.0 / (size * size);

    for (int index_y = 0; index_y <= size; index_y++) {
      // status 3: progress update
      if (hasStatusListeners()) {
        fireStatusEvent(new TLcdStatusEvent(this, 3, "Generating terrain", progress)); //NON-NLS
      }

      double y = start_y + index_y * delta_y;

      for (int index_x = 0; index_x <= size; index_x++) {
        double x = start_x + index_x * delta_x;

        // project the world point onto the model surface (height 0)
        try {
          // Going from world to model and back, with the model height forced to 0, places the
          // point on the model's surface in world coordinates.
          worldPoint.move3D(x, y, 0);
          mwt.worldPoint2modelSFCT(worldPoint, modelPoint);
          modelPoint.move3D(modelPoint.getX(), modelPoint.getY(), 0);
          mwt.modelPoint2worldSFCT(modelPoint, worldPoint);
        } catch (TLcdOutOfBoundsException e) {
          // ignore points out of world bounds
        }

        // Each grid point stores its three coordinates at depth indices X, Y and Z. When a
        // transformation fails, worldPoint keeps its last value, which is the unprojected (x, y,
        // 0) if the first step fails.
        float_array.setValue(index_x, index_y, X, (float) worldPoint.getX());
        float_array.setValue(index_x, index_y, Y, (float) worldPoint.getY());
        float_array.setValue(index_x, index_y, Z, (float) worldPoint.getZ());

        progress += increment;
      }
    }

    // A last progress event with value 1 is sent before the finish event.
    if (hasStatusListeners()) {
      fireStatusEvent(new TLcdStatusEvent(this, 3, "Generating terrain", 1)); //NON-NLS
    }

    // status 2: task finished
    if (hasStatusListeners()) {
      fireStatusEvent(new TLcdStatusEvent(this, 2, "", 0));
    }

    return float_array;
  }
}
