/*
 * Collects 3D polylines in two independent sets, a "non-zero" set and a "zero" set, and draws each
 * set as OpenGL line strips. Each vertex is stored twice: as doubles that keep the given
 * coordinates, and as floats that paint hands to glVertexPointer, which hold offsets from a local
 * origin when that mode is on. Callers open a strip with startLine or startZeroLine and then add
 * points to it; the start call must come first, because the current strip index stays -1 until
 * then. Both sets share one bounding box and one local origin, and the first point added to either
 * set fixes that origin.
 */
package com.luciad.view.opengl.paintable;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.view.opengl.ILcdGLAltitudeExaggerator;
import com.luciad.view.opengl.TLcdGLBufferUtil;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDoubleBuffer;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLFloatBuffer;

public class TLcdGLGrid implements ILcdGLLocalOriginPaintable {

  /**
   * Created once and rethrown by every getBounds call on a grid that has no points.
   */
  private TLcdNoBoundsException fNoBoundsException;

  /**
   * Float copy read by paint; when useLocalOrigin is on it holds offsets from localOrigin rather
   * than the given coordinates.
   */
  private ILcdGLFloatBuffer nonZeroVertices;
  /**
   * Keeps the given double coordinates so the float copy can be rebuilt for any new origin.
   */
  private ILcdGLDoubleBuffer nonZeroVerticesDouble;
  /**
   * Counts floats written, three per vertex, so it is also the next write position.
   */
  private int nonZeroSize;
  /**
   * Index of the last opened strip in each set; -1 until the first start call.
   */
  private int nonZeroLineIndex, zeroLineIndex;
  private int[] zeroStarts;
  private int[] zeroLengths;
  private int[] nonZeroStarts;
  private int[] nonZeroLengths;
  /**
   * Null until the first point of either set, then enlarged by every point of both sets.
   */
  private ILcd3DEditableBounds bounds;

  private ILcdGLFloatBuffer zeroVertices;
  private ILcdGLDoubleBuffer zeroVerticesDouble;
  private int zeroSize;

  private TLcdXYZPoint localOrigin = new TLcdXYZPoint(0, 0, 0);
  private boolean useLocalOrigin = false;
  private boolean originSet = false;

  /**
   * The mode must be chosen here, before any point is added, because the add methods relocate only
   * when it is on.
   */
  public TLcdGLGrid(boolean aUseLocalOrigin) {
    this();
    useLocalOrigin = aUseLocalOrigin;
  }

  public TLcdGLGrid() {
    nonZeroLineIndex = -1;
    zeroLineIndex = -1;
    bounds = null;
    // Initial room is 60 vertices (180 floats) and 60 strips for the non-zero set, and 20 vertices
    // (60 floats) and 3 strips for the zero set.
    int numverts = 60;
    nonZeroVertices = TLcdGLBufferUtil.allocateFloatBuffer(3 * numverts);
    nonZeroVerticesDouble = TLcdGLBufferUtil.allocateDoubleBuffer(3 * numverts);
    nonZeroSize = 0;
    zeroVertices = TLcdGLBufferUtil.allocateFloatBuffer(3 * 20);
    zeroVerticesDouble = TLcdGLBufferUtil.allocateDoubleBuffer(3 * 20);
    zeroSize = 0;
    nonZeroStarts = new int[60];
    nonZeroLengths = new int[60];
    zeroStarts = new int[3];
    zeroLengths = new int[3];
  }


  //
  // ILcdGLPaintable methods
  //

  /**
   * Does nothing: this grid does not support altitude exaggeration.
   *
   * @param aAltitudeExaggerator        instance to use for exaggeration
   * @param aAltitudeExaggerationFactor the factor by which the altitude should be multiplied
   */
  @Override
  public void exaggerateAltitudeValues(ILcdGLAltitudeExaggerator aAltitudeExaggerator, double aAltitudeExaggerationFactor) {
  }

  @Override
  public void paint(ILcdGLDrawable aGLDrawable) {
    ILcdGL gl = aGLDrawable.getGL();
    // Polygon state is pushed and popped around both passes so the fill mode set here does not
    // outlast this call.
    gl.glPushAttrib(ILcdGL.GL_POLYGON_BIT);
    gl.glPolygonMode(ILcdGL.GL_FRONT_AND_BACK, ILcdGL.GL_FILL);

    // The zero set is drawn after the non-zero set.
    paintNonZero(aGLDrawable);
    paintZero(aGLDrawable);

    gl.glPopAttrib();
  }

  public void paintNonZero(ILcdGLDrawable aGLDrawable) {
    ILcdGL gl = aGLDrawable.getGL();
    // Client vertex-array state is pushed so the enabled vertex array and pointer do not outlast
    // this call.
    gl.glPushClientAttrib(ILcdGL.GL_CLIENT_VERTEX_ARRAY_BIT);
    gl.glEnableClientState(ILcdGL.GL_VERTEX_ARRAY);
    gl.glVertexPointer(3, ILcdGL.GL_FLOAT, 0, nonZeroVertices);
    // Every vertex gets the same upward normal.
    gl.glNormal3d(0, 0, 1);
    // The bound is inclusive because nonZeroLineIndex is the index of the last strip; at -1
    // nothing is drawn.
    for (int i = 0; i <= nonZeroLineIndex; i++) {
      gl.glDrawArrays(ILcdGL.GL_LINE_STRIP, nonZeroStarts[i], nonZeroLengths[i]);
    }
    gl.glPopClientAttrib();
  }

  public void paintZero(ILcdGLDrawable aGLDrawable) {
    ILcdGL gl = aGLDrawable.getGL();
    gl.glPushClientAttrib(ILcdGL.GL_CLIENT_VERTEX_ARRAY_BIT);
    gl.glEnableClientState(ILcdGL.GL_VERTEX_ARRAY);
    gl.glVertexPointer(3, ILcdGL.GL_FLOAT, 0, zeroVertices);
    gl.glNormal3d(0, 0, 1);
    for (int i = 0; i <= zeroLineIndex; i++) {
      gl.glDrawArrays(ILcdGL.GL_LINE_STRIP, zeroStarts[i], zeroLengths[i]);
    }
    gl.glPopClientAttrib();
  }

  public void addPoint(float aX, float aY, float aZ) {
    addPoint((double) aX, (double) aY, (double) aZ);
  }

  public void addPoint(double aX, double aY, double aZ) {
    // Whichever set receives the first point sets the shared origin.
    if (useLocalOrigin && !originSet) {
      localOrigin.move3D(aX, aY, aZ);
      originSet = true;
    }
    // Capacity is counted in floats, three per vertex.
    ensureCapacity(nonZeroSize + 3);
    nonZeroVerticesDouble.put(nonZeroSize, aX);
    nonZeroVerticesDouble.put(nonZeroSize + 1, aY);
    nonZeroVerticesDouble.put(nonZeroSize + 2, aZ);
    // The float is first written unshifted and is overwritten with an offset below when the local
    // origin is on.
    nonZeroVertices.put(nonZeroSize++, (float) aX);
    nonZeroVertices.put(nonZeroSize++, (float) aY);
    nonZeroVertices.put(nonZeroSize++, (float) aZ);
    // The vertex counts toward the strip opened by the last startLine.
    nonZeroLengths[nonZeroLineIndex] += 1;
    if (bounds == null) {
      bounds = new TLcdXYZBounds();
      bounds.move3D(aX, aY, aZ);
    } else {
      bounds.setToIncludePoint3D(aX, aY, aZ);
    }
    if (useLocalOrigin) {
      // nonZeroSize / 3 - 1 is the index of the vertex just written: after the third point the
      // size is 9, giving index 2.
      relocateNonZeroPoint(nonZeroSize / 3 - 1, localOrigin);
    }
  }

  public void startLine() {
    // A new strip opens only when there is none yet or the current one has vertices, so repeated
    // calls with no points between them reuse one empty strip.
    if ((nonZeroLineIndex < 0) || (nonZeroLengths[nonZeroLineIndex] > 0)) {
      nonZeroLineIndex++;
      // Also grows the start and length arrays once the new index reaches their length.
      ensureCapacity(nonZeroSize + 3);
      if (nonZeroLineIndex == 0) {
        nonZeroStarts[nonZeroLineIndex] = 0;
      } else {
        // Strips are contiguous and starts count vertices, as glDrawArrays expects: a first strip
        // of 4 vertices at 0 puts the second at 4.
        nonZeroStarts[nonZeroLineIndex] = nonZeroStarts[nonZeroLineIndex - 1] + nonZeroLengths[nonZeroLineIndex - 1];
      }
    }
  }

  private void relocateNonZeroPoint(int aIndex, ILcdPoint aOrigin) {
    double x = nonZeroVerticesDouble.get(3 * aIndex);
    double y = nonZeroVerticesDouble.get(3 * aIndex + 1);
    double z = nonZeroVerticesDouble.get(3 * aIndex + 2);
    // Only the float copy is shifted; the double copy keeps the given coordinates.
    nonZeroVertices.put(3 * aIndex, (float) (x - aOrigin.getX()));
    nonZeroVertices.put(3 * aIndex + 1, (float) (y - aOrigin.getY()));
    nonZeroVertices.put(3 * aIndex + 2, (float) (z - aOrigin.getZ()));
  }

  private void relocateZeroPoint(int aIndex, ILcdPoint aOrigin) {
    double x = zeroVerticesDouble.get(3 * aIndex);
    double y = zeroVerticesDouble.get(3 * aIndex + 1);
    double z = zeroVerticesDouble.get(3 * aIndex + 2);
    zeroVertices.put(3 * aIndex, (float) (x - aOrigin.getX()));
    zeroVertices.put(3 * aIndex + 1, (float) (y - aOrigin.getY()));
    zeroVertices.put(3 * aIndex + 2, (float) (z - aOrigin.getZ()));
  }

  private void ensureCapacity(int aCapacity) {
    // vertex capacity grows exponentially
    if (aCapacity >= nonZeroVertices.capacity()) {
      final int new_size = nonZeroVertices.capacity() * 2;
      // The limit marks the filled part before expansion, and the position is reset afterwards so
      // the vertex pointer starts at the first float.
      nonZeroVertices.limit(nonZeroSize);
      nonZeroVertices = TLcdGLBufferUtil.expandFloatBuffer(nonZeroVertices, new_size);
      nonZeroVertices.position(0);
    }
    if (aCapacity >= nonZeroVerticesDouble.capacity()) {
      final int new_size = nonZeroVerticesDouble.capacity() * 2;
      nonZeroVerticesDouble.limit(nonZeroSize);
      nonZeroVerticesDouble = TLcdGLBufferUtil.expandDoubleBuffer(nonZeroVerticesDouble, new_size);
      nonZeroVerticesDouble.position(0);
    }
    // same goes for the start index array
    if (nonZeroLineIndex == nonZeroStarts.length) {
      // grow by a factor of 2
      final int new_size = nonZeroStarts.length * 2;
      // With 60 slots, once startLine raises the index to 60 both arrays double to 120, keeping
      // old entries, before entry 60 is written.
      final int[] new_starts = new int[new_size];
      final int[] new_lengths = new int[new_size];
      System.arraycopy(nonZeroStarts, 0, new_starts, 0, nonZeroStarts.length);
      System.arraycopy(nonZeroLengths, 0, new_lengths, 0, nonZeroLengths.length);
      nonZeroStarts = new_starts;
      nonZeroLengths = new_lengths;
    }
  }

  public void addZeroPoint(float aX, float aY, float aZ) {
    addZeroPoint((double) aX, (double) aY, (double) aZ);
  }

  /**
   * Mirrors addPoint for the zero set, including the shared origin and bounds.
   */
  public void addZeroPoint(double aX, double aY, double aZ) {
    if (useLocalOrigin && !originSet) {
      localOrigin.move3D(aX, aY, aZ);
      originSet = true;
    }
    ensureZeroCapacity(zeroSize + 3);
    zeroVerticesDouble.put(zeroSize, aX);
    zeroVerticesDouble.put(zeroSize + 1, aY);
    zeroVerticesDouble.put(zeroSize + 2, aZ);
    zeroVertices.put(zeroSize++, (float) aX);
    zeroVertices.put(zeroSize++, (float) aY);
    zeroVertices.put(zeroSize++, (float) aZ);
    zeroLengths[zeroLineIndex] += 1;
    if (bounds == null) {
      bounds = new TLcdXYZBounds();
      bounds.move3D(aX, aY, aZ);
    } else {
      bounds.setToIncludePoint3D(aX, aY, aZ);
    }
    if (useLocalOrigin) {
      relocateZeroPoint(zeroSize / 3 - 1, localOrigin);
    }
  }

  /**
   * Same rule as startLine for the zero set, which starts with room for only 3 strips before
   * doubling.
   */
  public void startZeroLine() {
    if ((zeroLineIndex < 0) || (zeroLengths[zeroLineIndex] > 0)) {
      zeroLineIndex++;
      ensureZeroCapacity(zeroSize + 3);
      if (zeroLineIndex == 0) {
        zeroStarts[zeroLineIndex] = 0;
      } else {
        zeroStarts[zeroLineIndex] = zeroStarts[zeroLineIndex - 1] + zeroLengths[zeroLineIndex - 1];
      }
    }
  }

  private void ensureZeroCapacity(int aCapacity) {
    // vertex capacity grows exponentially
    if (aCapacity >= zeroVertices.capacity()) {
      final int new_size = zeroVertices.capacity() * 2;
      zeroVertices.limit(zeroSize);
      zeroVertices = TLcdGLBufferUtil.expandFloatBuffer(zeroVertices, new_size);
      zeroVertices.position(0);
    }
    if (aCapacity >= zeroVerticesDouble.capacity()) {
      final int new_size = zeroVerticesDouble.capacity() * 2;
      zeroVerticesDouble.limit(zeroSize);
      zeroVerticesDouble = TLcdGLBufferUtil.expandDoubleBuffer(zeroVerticesDouble, new_size);
      zeroVerticesDouble.position(0);
    }
    // same goes for the start index array
    if (zeroLineIndex == zeroStarts.length) {
      // grow by a factor of 2
      final int new_size = zeroStarts.length * 2;
      final int[] new_zero_starts = new int[new_size];
      final int[] new_zero_lengths = new int[new_size];
      System.arraycopy(zeroStarts, 0, new_zero_starts, 0, zeroStarts.length);
      System.arraycopy(zeroLengths, 0, new_zero_lengths, 0, zeroLengths.length);
      zeroStarts = new_zero_starts;
      zeroLengths = new_zero_lengths;
    }
  }

  /**
   * Return the extent of this paintable, as a bounding box around this object.
   *
   * @return the extent of this paintable.
   *
   * @throws com.luciad.util.TLcdNoBoundsException
   *          this exception is thrown if, for some reason, the bounds cannot
   *          be calculated (for example, if the object is invalid or empty).
   */
  @Override
  public ILcdBounds getBounds() throws TLcdNoBoundsException {
    // Returns the bounds object itself, which later points keep enlarging.
    if (bounds != null) {
      return bounds;
    }
    if (fNoBoundsException == null) {
      fNoBoundsException = new TLcdNoBoundsException();
    }
    throw fNoBoundsException;
  }

  @Override
  public boolean isUseLocalOrigin() {
    return useLocalOrigin;
  }

  @Override
  public ILcdPoint getLocalOrigin() {
    // Returns the internal point itself, which later origin changes move.
    return localOrigin;
  }

  @Override
  public void setLocalOrigin(ILcdPoint aNewOrigin) {
    // A grid built without local-origin mode ignores new origins.
    if (!useLocalOrigin) {
      return;
    }
    // Every float is rebuilt from the stored doubles, so repeated origin changes do not add
    // rounding error.
    int numverts = nonZeroSize / 3;
    for (int i = 0; i < numverts; i++) {
      relocateNonZeroPoint(i, aNewOrigin);
    }
    int numzeroverts = zeroSize / 3;
    for (int i = 0; i < numzeroverts; i++) {
      relocateZeroPoint(i, aNewOrigin);
    }
    // Copies the coordinates into the own point; originSet is left as it is, so if this is called
    // before any point is added, the first added point replaces this origin.
    localOrigin.move3D(aNewOrigin);
  }
}
