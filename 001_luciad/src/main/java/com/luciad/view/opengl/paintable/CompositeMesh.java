/*
 * Merges many OpenGL paintables into one TLcdGLMesh that holds only point, line and triangle
 * primitives. A paintable given to addPaintable is first unwrapped recursively into its underlying
 * meshes. Each primitive of each mesh is then rewritten: strips, fans, loops and quads are
 * expanded into plain segments or triangles, the vertex layout is converted to this mesh's content
 * mask, and the source's local origin is added to the coordinates. groupPrimitivesByType then
 * reorders the vertex array so that all points, then all lines, then all triangles lie together,
 * leaving at most three primitives. The nested provider is registered when the class loads and
 * drives this order: append everything, then group. Painting, bounds, altitude exaggeration and
 * local-origin calls are forwarded to the wrapped mesh.
 */
package com.luciad.view.opengl.paintable;

import com.luciad.internal.view.opengl.paintable.ILinCompositeMeshProvider;
import com.luciad.internal.view.opengl.paintable.NormalPaintable;
import com.luciad.internal.view.opengl.paintable.TLinCompositeMeshInterfaceProvider;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.ILcdGLAltitudeExaggerator;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintablefactory.TLcdGLPaintableFactoryMode;
import com.luciad.view.opengl.util.ALcdGLDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Composite mesh used to combine several meshes in one.
 * Uses {@link com.luciad.view.opengl.paintable.TLcdGLMesh} as underlying object.
 */
class CompositeMesh extends ALcdGLDisposable implements ILcdGLLocalOriginPaintable {
  /**
   * Single provider instance handed to TLinCompositeMeshInterfaceProvider by the static block
   * below; its methods at the end of this class create and extend composite meshes.
   */
  private static CompositeMeshProvider internalProvider = new CompositeMeshProvider();

  static {
    // Runs once when the class is initialized, so the provider is registered only after something
    // loads CompositeMesh.
    TLinCompositeMeshInterfaceProvider.registerInternalInterfaceProvider(internalProvider);
  }

  /**
   * The combined mesh that every append writes into and every painting, bounds and origin call
   * delegates to; it is assigned only in the constructor.
   */
  private TLcdGLMesh mesh;

  private static final ILcdLogger sLogger =
      TLcdLoggerFactory.getLogger(CompositeMesh.class.getName());

  /**
   * Scratch array holding one vertex in this mesh's layout, refilled for each vertex that
   * appendMesh passes to addPoint.
   */
  private double[] pointBuffer;

  /**
   * Decides whether QUADS and QUAD_STRIP primitives become outlines (OUTLINE mode) or are
   * triangulated (any other mode) in appendMesh.
   */
  private TLcdGLPaintableFactoryMode factoryMode;

  /**
   * Creates an empty new composite mesh.
   * The location of the added primitives should be relative to the local origin if the value of
   * <code>aUseLocalOrigin</code> is <code>true</code>.
   *
   * @param aContentMask the contents of the mesh.
   * @param aUseLocalOrigin if <code>true</code> the mesh will use a local origin.
   */
  public CompositeMesh(int aContentMask, boolean aUseLocalOrigin, TLcdGLPaintableFactoryMode aPaintableFactoryMode) {
    mesh = new TLcdGLMesh(aContentMask, aUseLocalOrigin);
    factoryMode = aPaintableFactoryMode;
    // The buffer length follows the same content mask the mesh is built with; for example, mask 1
    // | 2 (position plus RGB) gives 6 values.
    initPointBuffer(aContentMask);
  }

  private void initPointBuffer(int aContentMask) {
    pointBuffer = new double[getValuesPerCoordinate(aContentMask)];
  }

  /**
   * Appends the given geometry to this mesh.
   *
   * @param aPaintable the geometry to be appended.
   */
  public void addPaintable(ILcdGLPaintable aPaintable) {

    ArrayList<TLcdGLMesh> meshList = new ArrayList<TLcdGLMesh>();
    // All meshes are collected before any is appended, so an unsupported nested paintable makes
    // collectMeshes throw while this mesh is still unchanged.
    collectMeshes(aPaintable, meshList);
    for (TLcdGLMesh mesh : meshList) {
      appendMesh(mesh);
    }
  }

  /**
   * Rewrites the mesh so that all point vertices come first, then all line vertices, then all
   * triangle vertices, with each group drawn as one primitive. For example, primitives POINTS(2),
   * TRIANGLES(3), LINES(4), TRIANGLES(6) become types POINTS, LINES, TRIANGLES with lengths 2, 4,
   * 9 and starts 0, 2, 6.
   */
  public void groupPrimitivesByType() {
    // A null mesh, null data, a negative primitive index or a type array shorter than two leaves
    // the mesh untouched.
    if (mesh == null || mesh.getPrimitiveIndex() < 0 || mesh.getPointData() == null || mesh.getPrimitiveTypes() == null || mesh.getPrimitiveTypes().length < 2)
      return;

    int pointSize = mesh.getPointSize();
    // Only this many entries of the primitive arrays are read, counted from the index of the last
    // primitive.
    int primitiveCount = mesh.getPrimitiveIndex() + 1;

    int pointVertexCount = 0;
    int lineVertexCount = 0;
    int triangleVertexCount = 0;

    // Loop over primitives
    int[] primitiveTypes = mesh.getPrimitiveTypes();

    // Any type other than points, lines and triangles throws here, before any field of the mesh
    // has been modified.
    for (int i = 0; i < primitiveCount; i++) {
      int primitiveType = primitiveTypes[i];

      // The composite mesh only supports point, line and triangle types.
      if (TLcdGLPrimitiveType.fromGLConstant(primitiveType).equals(TLcdGLPrimitiveType.POINTS)) {
        pointVertexCount += mesh.getPrimitiveLengths()[i];

      } else if (TLcdGLPrimitiveType.fromGLConstant(primitiveType).equals(TLcdGLPrimitiveType.LINES)) {
        lineVertexCount += mesh.getPrimitiveLengths()[i];

      } else if (TLcdGLPrimitiveType.fromGLConstant(primitiveType).equals(TLcdGLPrimitiveType.TRIANGLES)) {
        triangleVertexCount += mesh.getPrimitiveLengths()[i];

      } else {
        // No other primitive types should occur here. Alert the developer if we see some!
        throw new IllegalStateException("Composite mesh contains unsupported primitive type: " + primitiveType + ". " +
                                        "Resulting mesh could become corrupt.");
      }
    }

    int newPrimitiveTypeCount = 0;

    // Each nonempty group gets one output primitive, so the count is between 0 and 3.
    newPrimitiveTypeCount += pointVertexCount > 0 ? 1 : 0;
    newPrimitiveTypeCount += lineVertexCount > 0 ? 1 : 0;
    newPrimitiveTypeCount += triangleVertexCount > 0 ? 1 : 0;

    int[] newPrimitiveTypes = new int[newPrimitiveTypeCount];
    int[] newPrimitiveSizes = new int[newPrimitiveTypeCount];
    int[] newPrimitiveStarts = new int[newPrimitiveTypeCount];

    for (int i = 0; i < newPrimitiveTypeCount; i++) {

      // Slot 0 takes the first nonempty group in the order points, lines, triangles, and it always
      // starts at vertex 0.
      if (i == 0) {

        // Set triangle type by default...
        newPrimitiveTypes[i] = TLcdGLPrimitiveType.TRIANGLES.getGLEnumerant();

        // ...and point and line types when needed.
        if (pointVertexCount > 0) newPrimitiveTypes[i] = TLcdGLPrimitiveType.POINTS.getGLEnumerant();
        else if (lineVertexCount > 0) newPrimitiveTypes[i] = TLcdGLPrimitiveType.LINES.getGLEnumerant();

        newPrimitiveSizes[i] = (pointVertexCount > 0) ? pointVertexCount :
                               (lineVertexCount > 0) ? lineVertexCount :
                               triangleVertexCount;

        newPrimitiveStarts[i] = 0; // always at the start of the vertex array

      } else if (i == 1) {

        // Set triangle type by default...
        newPrimitiveTypes[i] = TLcdGLPrimitiveType.TRIANGLES.getGLEnumerant();

        // ...and line type when needed. (Point type has been set as the first primitive.)
        // Slot 1 never holds points. It is lines if both points and lines exist, otherwise
        // triangles, which start after all point and line vertices.
        boolean lines = pointVertexCount > 0 && lineVertexCount > 0;
        if (lines) newPrimitiveTypes[i] = TLcdGLPrimitiveType.LINES.getGLEnumerant();

        newPrimitiveSizes[i] = lines ? lineVertexCount
          : triangleVertexCount;

        newPrimitiveStarts[i] =
          lines ? pointVertexCount : pointVertexCount + lineVertexCount;

      } else {

        // Set triangle type as the last primitive.
        newPrimitiveTypes[i] = TLcdGLPrimitiveType.TRIANGLES.getGLEnumerant();

        // This is the last primitive so vertex array must be filled up to the end.
        newPrimitiveSizes[i] = triangleVertexCount;

        // Slot 2 exists only when all three groups are nonempty, so the triangles begin after both
        // other groups.
        newPrimitiveStarts[i] = pointVertexCount + lineVertexCount;
      }
    }

    int newPrimitiveIndex = newPrimitiveTypes.length - 1; // always the last index

    // Build new (sorted) vertex array.
    float[] newPointData = new float[mesh.getPointData().length];
    // Three write cursors, counted in vertices, start at the beginning of each group's region;
    // with 2 points and 4 line vertices, lines are written from vertex 2 and triangles from vertex
    // 6.
    int pointIndex = 0;
    int lineIndex = pointVertexCount;
    int triangleIndex = pointVertexCount + lineVertexCount;

    // Primitives are visited in their original order, so vertices keep their relative order within
    // each group; other types were already rejected by the first loop.
    for (int i = 0; i < primitiveCount; i += 1) {

      int primitiveType = primitiveTypes[i];
      if (TLcdGLPrimitiveType.fromGLConstant(primitiveType).equals(TLcdGLPrimitiveType.POINTS)) {

        // Starts and lengths count vertices, so each is multiplied by pointSize to get positions
        // in the float array.
        System.arraycopy(mesh.getPointData(), mesh.getPrimitiveStarts()[i] * pointSize,
                         newPointData, pointIndex * pointSize,
                         mesh.getPrimitiveLengths()[i] * pointSize);

        pointIndex += mesh.getPrimitiveLengths()[i];
      } else if (TLcdGLPrimitiveType.fromGLConstant(primitiveType).equals(TLcdGLPrimitiveType.LINES)) {

        System.arraycopy(mesh.getPointData(), mesh.getPrimitiveStarts()[i] * pointSize,
                         newPointData, lineIndex * pointSize,
                         mesh.getPrimitiveLengths()[i] * pointSize);

        lineIndex += mesh.getPrimitiveLengths()[i];
      } else if (TLcdGLPrimitiveType.fromGLConstant(primitiveType).equals(TLcdGLPrimitiveType.TRIANGLES)) {

        System.arraycopy(mesh.getPointData(), mesh.getPrimitiveStarts()[i] * pointSize,
                         newPointData, triangleIndex * pointSize,
                         mesh.getPrimitiveLengths()[i] * pointSize);

        triangleIndex += mesh.getPrimitiveLengths()[i];
      }
    }

    // The new arrays are stored only after the copy finishes; the new point array has the old
    // length, because grouping only moves vertices.
    mesh.setPrimitiveIndex(newPrimitiveIndex);
    mesh.setPrimitiveTypes(newPrimitiveTypes);
    mesh.setPrimitiveLengths(newPrimitiveSizes);
    mesh.setPointData(newPointData);
    mesh.setPrimitiveStarts(newPrimitiveStarts);
  }

  /**
   * Package-level access to the combined mesh object itself, as held in the field.
   */
  TLcdGLMesh getMesh() {
    return mesh;
  }

  /**
   * Appends given TLcdGLMesh.
   */
  private void appendMesh(TLcdGLMesh aMesh) {

    // Each source primitive is converted and started as a new POINTS, LINES or TRIANGLES primitive
    // of this mesh; the loop bound is the length of the source's type array.
    int[] primitiveTypes = aMesh.getPrimitiveTypes();
    int primitiveCount = primitiveTypes.length;
    float[] meshPointData = aMesh.getPointData();

    // The source's local origin must be a TLcdXYZPoint, or this cast throws; copyWithOrigin adds
    // it to every copied position.
    TLcdXYZPoint localOrigin = (TLcdXYZPoint) aMesh.getLocalOrigin();

    for (int i = 0; i < primitiveCount; i++) {
      TLcdGLPrimitiveType primitiveType = TLcdGLPrimitiveType.fromGLConstant(primitiveTypes[i]);
      int primitiveStart = aMesh.getPrimitiveStarts()[i];
      int primitiveLength = aMesh.getPrimitiveLengths()[i];

      double[] newShape = null;

      // Line-like types, and quads when the factory mode is OUTLINE, become plain LINES; POINTS
      // stay points; every other type goes to triangulatePrimitive.
      if (primitiveType.equals(TLcdGLPrimitiveType.LINES) ||
          primitiveType.equals(TLcdGLPrimitiveType.LINE_STRIP) ||
          primitiveType.equals(TLcdGLPrimitiveType.LINE_LOOP) ||
          (primitiveType.equals(TLcdGLPrimitiveType.QUADS) && factoryMode == TLcdGLPaintableFactoryMode.OUTLINE) ||
          (primitiveType.equals(TLcdGLPrimitiveType.QUAD_STRIP) && factoryMode == TLcdGLPaintableFactoryMode.OUTLINE)) {
        newShape = expandLines(primitiveType, meshPointData, localOrigin, primitiveStart, primitiveLength,
                               aMesh.getContentMask());

        // startPrimitive is called after the conversion, so the points added below belong to this
        // new primitive.
        mesh.startPrimitive(TLcdGLPrimitiveType.LINES);

      } else if (primitiveType.equals(TLcdGLPrimitiveType.POINTS)) {
        newShape = expandPoints(primitiveType, meshPointData, localOrigin, primitiveStart, primitiveLength,
                                aMesh.getContentMask());
        mesh.startPrimitive(TLcdGLPrimitiveType.POINTS);
      } else {
        newShape = triangulatePrimitive(primitiveType, meshPointData, localOrigin, primitiveStart, primitiveLength,
                                        aMesh.getContentMask());
        mesh.startPrimitive(TLcdGLPrimitiveType.TRIANGLES);
      }

      if (newShape != null) {
        // The shape holds whole vertices back to back, so dividing by the point size gives the
        // vertex count; 18 values at 6 per vertex give 3 addPoint calls.
        for (int j = 0; j < newShape.length / mesh.getPointSize(); j++) {
          System.arraycopy(newShape, j * mesh.getPointSize(), pointBuffer, 0, mesh.getPointSize());
          mesh.addPoint(pointBuffer);
        }
      }
    }
  }

  /**
   * Converts one source primitive into separate triangles, three output vertices per triangle, in
   * this mesh's layout. The offsets passed to copyPattern and copyVertex count vertices, not
   * values.
   */
  private double[] triangulatePrimitive(TLcdGLPrimitiveType aPrimitiveType,
                                        float[] aMeshPointData,
                                        TLcdXYZPoint localOrigin,
                                        int aPrimitiveStart,
                                        int aPrimitiveLength,
                                        int aMeshContentMask) {

    // The output array is sized by this mesh's layout, not by the source's.
    int floatsPerCoordinate = getValuesPerCoordinate(mesh.getContentMask());

    if (aPrimitiveType.equals(TLcdGLPrimitiveType.TRIANGLES)) {
      double[] returnArray = new double[aPrimitiveLength * floatsPerCoordinate];
      // Triangles that are already separate are copied in groups of three, keeping their order.
      for (int i = 0; i < aPrimitiveLength; i += 3) {
        copyPattern(aMeshPointData, localOrigin, i + aPrimitiveStart, i,
                    new int[]{1, 2, 3},
                    new int[]{1, 2, 3},
                    aMeshContentMask, mesh.getContentMask(),
                    returnArray);
      }
      return returnArray;

    } else if (aPrimitiveType.equals(TLcdGLPrimitiveType.TRIANGLE_FAN)) {
      // A fan of n vertices yields n - 2 triangles that all share the first vertex; n = 5 gives
      // (0,1,2), (0,2,3), (0,3,4), which is 9 vertices. With fewer than two vertices the array
      // size is negative and Java throws NegativeArraySizeException.
      double[] returnArray = new double[(aPrimitiveLength - 2) * 3 * floatsPerCoordinate];
      for (int i = 0; i < aPrimitiveLength - 2; i++) {
        copyVertex(aMeshPointData, localOrigin, aPrimitiveStart, i * 3, aMeshContentMask,
                   mesh.getContentMask(), returnArray);
        copyVertex(aMeshPointData, localOrigin, aPrimitiveStart + i + 1, i * 3 + 1, aMeshContentMask,
                   mesh.getContentMask(), returnArray);
        copyVertex(aMeshPointData, localOrigin, aPrimitiveStart + i + 2, i * 3 + 2, aMeshContentMask,
                   mesh.getContentMask(), returnArray);
      }
      return returnArray;

    } else if (aPrimitiveType.equals(TLcdGLPrimitiveType.TRIANGLE_STRIP)) {
      double[] returnArray = new double[(aPrimitiveLength - 2) * 3 * floatsPerCoordinate];
      // Each pass emits up to two triangles; the second swaps its first two vertices, following
      // the alternating vertex order of a strip. For example, n = 5 gives (0,1,2), (2,1,3),
      // (2,3,4).
      for (int i = 0; i < aPrimitiveLength - 2; i += 2) {
        // 1,2,3
        copyPattern(aMeshPointData, localOrigin, aPrimitiveStart + i, i * 3,
                    new int[]{1, 2, 3},
                    new int[]{1, 2, 3},
                    aMeshContentMask, mesh.getContentMask(), returnArray);
        // This guard drops the second triangle of the last pass when the strip has an odd number
        // of triangles.
        if (i + 1 < aPrimitiveLength - 2) {
          // 2,1,3
          copyPattern(aMeshPointData, localOrigin, aPrimitiveStart + i + 1, (i + 1) * 3,
                      new int[]{1, 2, 3},
                      new int[]{2, 1, 3},
                      aMeshContentMask, mesh.getContentMask(), returnArray);
        }
      }
      return returnArray;

    } else if (aPrimitiveType.equals(TLcdGLPrimitiveType.QUADS)) {
      // Each quad of 4 vertices becomes 2 triangles of 6 vertices, so the output has 3n/2 vertices
      // and the quad at i writes from i * 3 / 2; the second quad (i = 4) writes from vertex 6.
      double[] returnArray = new double[(3 * aPrimitiveLength / 2) * floatsPerCoordinate];
      for (int i = 0; i < aPrimitiveLength; i += 4) {
        // 1,2,3,
        // 1,3,4
        copyPattern(aMeshPointData, localOrigin, i + aPrimitiveStart, i * 3 / 2,
                    new int[]{1, 2, 3, 4},
                    new int[]{1, 2, 3, 1, 3, 4},
                    aMeshContentMask, mesh.getContentMask(), returnArray);
      }
      return returnArray;

    } else if (aPrimitiveType.equals(TLcdGLPrimitiveType.QUAD_STRIP)) {
      // n vertices form (n - 2) / 2 quads of 6 triangle vertices each, 3n - 6 in total; the quad
      // at vertex i writes from i * 3, so n = 6 fills vertices 0-5 and 6-11.
      double[] returnArray = new double[(3 * aPrimitiveLength - 6) * floatsPerCoordinate];
      for (int i = 0; i < aPrimitiveLength - 2; i += 2) {
        // 1,2,4,
        // 4,3,1
        copyPattern(aMeshPointData, localOrigin, i + aPrimitiveStart, i * 3,
                    new int[]{1, 2, 3, 4},
                    new int[]{1, 2, 4, 4, 3, 1},
                    aMeshContentMask, mesh.getContentMask(), returnArray);
      }
      return returnArray;

    }

    // An unknown type logs a warning and contributes no vertices, though appendMesh still starts a
    // triangle primitive for it.
    sLogger.warn("Primitive not supported by composite mesh: [" + aPrimitiveType + "].");
    return new double[0];
  }

  /**
   * Copies each point with only the layout conversion and the added origin; aPrimitiveType is not
   * read.
   */
  private double[] expandPoints(TLcdGLPrimitiveType aPrimitiveType,
                                float[] aMeshPointData,
                                TLcdXYZPoint aLocalOrigin,
                                int aPrimitiveStarts,
                                int aPrimitiveLength,
                                int aMeshContentMask) {


    //Simply copy the points.
    int floatsPerCoordinate = getValuesPerCoordinate(mesh.getContentMask());
    double[] returnArray = new double[aPrimitiveLength * floatsPerCoordinate];
    for (int i = 0; i < aPrimitiveLength; i++) {
      copyPattern(aMeshPointData, aLocalOrigin, i + aPrimitiveStarts, i,
                  new int[]{1},
                  new int[]{1},
                  aMeshContentMask, mesh.getContentMask(), returnArray);
    }
    return returnArray;
  }

  /**
   * Converts one source primitive into separate two-vertex segments; for QUADS and QUAD_STRIP this
   * yields their edges instead of filled faces.
   */
  private double[] expandLines(TLcdGLPrimitiveType aPrimitiveType,
                               float[] aMeshPointData,
                               TLcdXYZPoint aLocalOrigin,
                               int aPrimitiveStart,
                               int aPrimitiveLength,
                               int aMeshContentMask) {

    int floatsPerCoordinate = getValuesPerCoordinate(mesh.getContentMask());

    if (aPrimitiveType.equals(TLcdGLPrimitiveType.LINES)) {
      double[] returnArray = new double[aPrimitiveLength * floatsPerCoordinate];
      // No need to expand lines further.
      // Simply copy the lines.
      for (int i = 0; i < aPrimitiveLength; i += 2) {
        copyPattern(aMeshPointData, aLocalOrigin, aPrimitiveStart + i, i,
                    new int[]{1, 2},
                    new int[]{1, 2},
                    aMeshContentMask, mesh.getContentMask(), returnArray);
      }
      return returnArray;

    } else if (aPrimitiveType.equals(TLcdGLPrimitiveType.LINE_STRIP)) {
      // A strip of n vertices has n - 1 segments, each written as two vertices, so every inner
      // vertex appears twice.
      double[] returnArray = new double[(aPrimitiveLength * 2 - 2) * floatsPerCoordinate];

      for (int i = 0; i < aPrimitiveLength - 1; i++) {
        // Convert a line strip to a more primitive line representation.
        // 1,2
        // 2,3
        // 3,4
        copyPattern(aMeshPointData, aLocalOrigin, aPrimitiveStart + i, i * 2,
                    new int[]{1, 2},
                    new int[]{1, 2},
                    aMeshContentMask, mesh.getContentMask(), returnArray);
      }
      return returnArray;

    } else if (aPrimitiveType.equals(TLcdGLPrimitiveType.LINE_LOOP)) {
      // A loop of n vertices has n segments: the n - 1 strip segments plus a closing one from the
      // last vertex back to the first, written at outputs 2n - 2 and 2n - 1. For example, n = 4
      // gives 8 vertices.
      double[] returnArray = new double[(aPrimitiveLength * 2) * floatsPerCoordinate];
      for (int i = 0; i < aPrimitiveLength - 1; i++) {

        // Convert a line strip to a more primitive line representation.
        // 1,2
        // 2,3
        // 3,4
        copyPattern(aMeshPointData, aLocalOrigin, aPrimitiveStart + i, i * 2,
                    new int[]{1, 2},
                    new int[]{1, 2},
                    aMeshContentMask, mesh.getContentMask(),returnArray);
      }
      // 4->1 ==> L-1, 0
      copyVertex(aMeshPointData, aLocalOrigin, aPrimitiveStart + aPrimitiveLength - 1,
                 aPrimitiveLength * 2 - 2,
                 aMeshContentMask, mesh.getContentMask(),returnArray);
      copyVertex(aMeshPointData, aLocalOrigin, aPrimitiveStart,
                 aPrimitiveLength * 2 - 1,
                 aMeshContentMask, mesh.getContentMask(),returnArray);
      return returnArray;


    } else if (aPrimitiveType.equals(TLcdGLPrimitiveType.QUADS)) {
      // Each quad contributes its 4 edges, which is 8 vertices, so the output holds 2n vertices
      // and the quad at i writes from i * 2.
      double[] returnArray = new double[(aPrimitiveLength * 2) * floatsPerCoordinate];
      for (int i = 0; i < aPrimitiveLength; i += 4) {
        // 1,2
        // 2,3
        // 3,4
        // 4,1
        copyPattern(aMeshPointData, aLocalOrigin, i + aPrimitiveStart, i * 2,
                    new int[]{1, 2, 3, 4},
                    new int[]{1, 2, 2, 3, 3, 4, 4, 1},
                    aMeshContentMask, mesh.getContentMask(), returnArray);
      }
      return returnArray;

    } else if (aPrimitiveType.equals(TLcdGLPrimitiveType.QUAD_STRIP)) {
      // Neighbouring quads share an edge, so only the first quad writes all 4 edges and each later
      // quad skips the edge it shares with the previous one. The total is 8 + 6 * ((n - 2) / 2 -
      // 1) = 3n - 4; for example, n = 6 gives 14.
      double[] returnArray = new double[(3 * aPrimitiveLength - 4) * floatsPerCoordinate];

      // 1,2
      // 2,4
      // 1,3
      // 3,4
      copyPattern(aMeshPointData, aLocalOrigin, aPrimitiveStart, 0,
                  new int[]{1, 2, 3, 4},
                  new int[]{1, 2, 2, 4, 1, 3, 3, 4},
                  aMeshContentMask, mesh.getContentMask(), returnArray);

      // The quad at i starts at output 8 + 6 * (i / 2 - 1) = 3i + 2; that is 8 for i = 2 and 14
      // for i = 4.
      for (int i = 2; i < aPrimitiveLength - 2; i += 2) {
        // 2,4
        // 1,3
        // 3,4
        // The first quad writes 8 vertices, every following quad 6.
        copyPattern(aMeshPointData, aLocalOrigin, i + aPrimitiveStart, i * 3 + 2,
                    new int[]{1, 2, 3, 4},
                    new int[]{2, 4, 1, 3, 3, 4},
                    aMeshContentMask, mesh.getContentMask(), returnArray);
      }
      return returnArray;
    }

    // Same fallback as in triangulatePrimitive: a warning and an empty shape.
    sLogger.warn("Primitive not supported by composite mesh: [" + aPrimitiveType + "].");
    return new double[0];
  }


  /**
   * Copies the vertices according to the given patterns.
   *
   * @param aInputMeshPointData the input vertices.
   * @param aLocalOrigin the local origin that should be added to the vertices.
   * @param aInputOffset the offset to use for the input data.
   * @param aOutputOffset the offset to use for the output data.
   * @param aInputPattern the mapping of input vertices to their originals.
   * @param aOutputPattern the concatenation indices.
   */
  private void copyPattern(float[] aInputMeshPointData,
                           TLcdXYZPoint aLocalOrigin,
                           int aInputOffset,
                           int aOutputOffset,
                           int[] aInputPattern,
                           int[] aOutputPattern,
                           int aInputMask,
                           int aOutputMask, double[] aOutputArraySFCT) {


    // For each output slot, its identifier is looked up in aInputPattern, and the input vertex at
    // that position, counted from aInputOffset, is copied to aOutputOffset plus the slot. Input
    // {1,2,3,4} with output {1,3,4} writes the vertices at offsets +0, +2 and +3. Every caller
    // passes input patterns with distinct identifiers that cover the output pattern, so each slot
    // is written exactly once.
    for (int currentOutputOffset = 0; currentOutputOffset < aOutputPattern.length; currentOutputOffset++) {
      int patternIdentifier = aOutputPattern[currentOutputOffset];

      for (int calculatedInputOffset = 0; calculatedInputOffset < aInputPattern.length; calculatedInputOffset++) {
        //Find the input vertex that corresponds to the desired output index,
        //the input pattern is a mapping of the locations in the input array to the actual indices.
        if (aInputPattern[calculatedInputOffset] == patternIdentifier) {
          int newInputOffSet = aInputOffset + calculatedInputOffset;
          int newOutputOffSet = aOutputOffset + currentOutputOffset;
          copyVertex(aInputMeshPointData, aLocalOrigin, newInputOffSet, newOutputOffSet, aInputMask, aOutputMask, aOutputArraySFCT);
        }
      }
    }
  }

  /**
   * Copies a vertex to the given output array.
   */
  private void copyVertex(float[] aInputMeshPointData,
                          TLcdXYZPoint aLocalOrigin,
                          int aInputOffset,
                          int aOutputOffset,
                          int aInputMask,
                          int aOutputMask, double[] aOutputArraySFCT) {

    // Both offsets count whole vertices and are turned into array positions with the stride of
    // their own mask. For example, with input mask 1 | 2 (stride 6) and output mask 1 | 4 | 0x10
    // (stride 10), output color goes to values 0-3 with alpha 1, normal to 4-6 as zeros, and
    // position to 7-9.
    int inputValuesPerCoordinate = getValuesPerCoordinate(aInputMask);
    int outputValuesPerCoordinate = getValuesPerCoordinate(aOutputMask);

    /*
    * Order of data in output array:
    * - texture
    * - color
    * - normal
    * - vertex
    */

    int inputBitOffset = 0;
    // These offsets track where the next component starts inside a vertex; each advances by that
    // component's size in its own mask, whether or not anything was copied.
    int outputBitOffset = 0;

    // Texture
    if (getTextureValueCount(aOutputMask) != 0) {
      // A component the output has but the input lacks is zero-filled; a component the input has
      // but the output lacks is skipped.
      if (getTextureValueCount(aInputMask) != 0) {
        copyValues(aInputMeshPointData, aInputOffset * inputValuesPerCoordinate, aOutputOffset * outputValuesPerCoordinate, getTextureValueCount(aOutputMask), aOutputArraySFCT);
      } else {
        zeroFill(aOutputOffset * outputValuesPerCoordinate, getTextureValueCount(aOutputMask),aOutputArraySFCT);
      }
    }
    inputBitOffset += getTextureValueCount(aInputMask);
    outputBitOffset += getTextureValueCount(aOutputMask);

    // Color
    if (getColorValueCount(aOutputMask) != 0) {
      if (getColorValueCount(aInputMask) != 0) {
        // Only as many color values as both layouts hold are copied, so RGBA to RGB drops alpha,
        // while RGB to RGBA sets alpha to 1 below.
        copyValues(aInputMeshPointData, aInputOffset * inputValuesPerCoordinate + inputBitOffset, aOutputOffset * outputValuesPerCoordinate + outputBitOffset, Math.min(getColorValueCount(aInputMask), getColorValueCount(aOutputMask)), aOutputArraySFCT);
        if (getColorValueCount(aOutputMask) > getColorValueCount(aInputMask)) {
          aOutputArraySFCT[aOutputOffset * outputValuesPerCoordinate + outputBitOffset + 3] = 1;
        }
      } else {
        zeroFill(aOutputOffset * outputValuesPerCoordinate + outputBitOffset, getColorValueCount(aOutputMask), aOutputArraySFCT);
      }
    }
    inputBitOffset += getColorValueCount(aInputMask);
    outputBitOffset += getColorValueCount(aOutputMask);

    // normal
    if (getNormalValueCount(aOutputMask) != 0) {
      if (getNormalValueCount(aInputMask) != 0) {
        copyValues(aInputMeshPointData, aInputOffset * inputValuesPerCoordinate + inputBitOffset, aOutputOffset * outputValuesPerCoordinate + outputBitOffset, getNormalValueCount(aOutputMask), aOutputArraySFCT);
      } else {
        zeroFill(aOutputOffset * outputValuesPerCoordinate + outputBitOffset, getNormalValueCount(aOutputMask), aOutputArraySFCT);
      }
    }
    inputBitOffset += getNormalValueCount(aInputMask);
    outputBitOffset += getNormalValueCount(aOutputMask);

    // vertex
    if (getVertexValueCount(aOutputMask) != 0) {
      if (getVertexValueCount(aInputMask) != 0) {
        // Position values also receive the source mesh's local origin.
        copyWithOrigin(aInputMeshPointData, aInputOffset * inputValuesPerCoordinate + inputBitOffset, aOutputOffset * outputValuesPerCoordinate + outputBitOffset, getVertexValueCount(aOutputMask), aLocalOrigin, aOutputArraySFCT);
      } else {
        zeroFill(aOutputOffset * outputValuesPerCoordinate + outputBitOffset, getVertexValueCount(aOutputMask), aOutputArraySFCT);
      }
    }
  }

  /**
   * Copies a vertex, adding the given point to the XYZ coordinates.
   */
  private void copyWithOrigin(float[] aInputMeshPointData,
                              int aInputOffset,
                              int aOutputOffset,
                              int aLength, TLcdXYZPoint aPointToAdd, double[] aOutputArraySFCT) {
    // Floats are widened to doubles before the origin is added, so the sum is done in double
    // precision; only the first three values get x, y and z.
    for (int i = 0; i < aLength; i++) {
      aOutputArraySFCT[aOutputOffset + i] = aInputMeshPointData[aInputOffset + i];
      if (i == 0) {
        aOutputArraySFCT[aOutputOffset + i] += aPointToAdd.getX();
      }
      if (i == 1) {
        aOutputArraySFCT[aOutputOffset + i] += aPointToAdd.getY();
      }
      if (i == 2) {
        aOutputArraySFCT[aOutputOffset + i] += aPointToAdd.getZ();
      }
    }
  }

  /**
   * Copies all values from the given pointer.
   */
  private void copyValues(float[] aInputMeshPointData,
                          int aInputOffset,
                          int aOutputOffset,
                          int aLength, double[] aOutputArraySFCT) {
    for (int i = 0; i < aLength; i++) {
      aOutputArraySFCT[aOutputOffset + i] = aInputMeshPointData[aInputOffset + i];
    }
  }

  /**
   * Set a series of values to zero in a double array.
   * @param aOffSet the position in the array to start from.
   * @param aLength the number of elements to fill with zeroes.
   * @param aOutputArraySFCT the array to fill the zeroes in.
   */
  private void zeroFill(int aOffSet, int aLength, double[] aOutputArraySFCT) {
    for(int i = aOffSet; i < aOffSet + aLength; i++) {
      aOutputArraySFCT[i] = 0.0;
    }
  }

  private static int getTextureValueCount(int aMask) {
    // Bit 8 means two texture coordinates per vertex.
    return 0 == (aMask & 8) ? 0 : 2;
  }

  private static int getColorValueCount(int aMask) {
    // Bit 4 means four color values and takes precedence over bit 2, which means three.
    return 0 != (aMask & 4) ? 4 : (0 != (aMask & 2) ? 3 : 0);
  }

  private static int getNormalValueCount(int aMask) {
    // Bit 0x10 means three normal values per vertex.
    return 0 == (aMask & 0x10) ? 0 : 3;
  }

  private static int getVertexValueCount(int aMask) {
    // Returns 3 for every mask; bit 1 is not checked here.
    return 3;
  }

  /**
   * Paints this mesh.
   *
   * @param aGLDrawable the GLDrawable to be painted on.
   * @see com.luciad.view.opengl.paintable.TLcdGLMesh#paint(ILcdGLDrawable)
   */
  @Override
  public void paint(ILcdGLDrawable aGLDrawable) {
    // Painting, bounds, exaggeration and local-origin calls all act on the combined mesh.
    mesh.paint(aGLDrawable);
  }

  @Override
  public ILcdBounds getBounds() throws TLcdNoBoundsException {
    return mesh.getBounds();
  }

  @Override
  public void exaggerateAltitudeValues(ILcdGLAltitudeExaggerator aAltitudeExaggerator, double aAltitudeExaggerationFactor) {
    mesh.exaggerateAltitudeValues(aAltitudeExaggerator, aAltitudeExaggerationFactor);
  }

  @Override
  public void setLocalOrigin(ILcdPoint aNewOrigin) {
    mesh.setLocalOrigin(aNewOrigin);
  }

  @Override
  public ILcdPoint getLocalOrigin() {
    return mesh.getLocalOrigin();
  }

  @Override
  public boolean isUseLocalOrigin() {
    return mesh.isUseLocalOrigin();
  }

  @Override
  protected void doDispose(ILcdGLDrawable aGLDrawable) {
  }

  /**
   * Sums the component sizes of a mask into one vertex stride; mask 1 | 4 | 8 = 13 gives 3 + 4 + 2
   * = 9 values.
   */
  private int getValuesPerCoordinate(int aContentMask) {
    int vertex = (aContentMask & 1) != 0 ? 3 : 0;
    int texture = (aContentMask & 8) != 0 ? 2 : 0;

    int color = (aContentMask & 2) != 0 ? 3 : 0;
    // Bit 4 overrides bit 2, as in getColorValueCount.
    color = (aContentMask & 4) != 0 ? 4 : color;

    int normal = (aContentMask & 0x10) != 0 ? 3 : 0;

    return vertex + texture + color + normal;
  }

  /**
   * Walks wrappers and composites depth first, adding meshes in paintable order; only the wrapped
   * paintable or mesh is read from each wrapper. A null paintable is skipped, and any other type
   * throws IllegalArgumentException.
   */
  private void collectMeshes(ILcdGLPaintable aPaintable, ArrayList<TLcdGLMesh> aMeshList) {
    if (aPaintable == null) {
      return;
    }

    if (aPaintable instanceof TLcdGLMesh) {

      aMeshList.add((TLcdGLMesh) aPaintable);

    } else if (aPaintable instanceof TLcdGLLocalOriginTranslatingPaintable) {

      collectMeshes(((TLcdGLLocalOriginTranslatingPaintable) aPaintable).getDelegatePaintable(), aMeshList);

    } else if (aPaintable instanceof TLcdGLLine) {

      aMeshList.add(((TLcdGLLine) aPaintable).getMesh());

    } else if (aPaintable instanceof TLcdGLExtrudedLine) {

      aMeshList.add(((TLcdGLExtrudedLine) aPaintable).getMesh());

    } else if (aPaintable instanceof TLcdGLCompositePaintable) {

      List<ILcdGLPaintable> delegateList = ((TLcdGLCompositePaintable) aPaintable).getPaintables();
      for (ILcdGLPaintable paintable : delegateList) {
        collectMeshes(paintable, aMeshList);
      }

    } else if (aPaintable instanceof TLcdGLTranslatingPaintable) {

      collectMeshes(((TLcdGLTranslatingPaintable) aPaintable).peekPaintable(), aMeshList);

    } else if (aPaintable instanceof TLcdGLNonScalingPaintable) {

      collectMeshes(((TLcdGLNonScalingPaintable) aPaintable).peekPaintable(), aMeshList);

    } else if (aPaintable instanceof NormalPaintable) {

      collectMeshes(((NormalPaintable) aPaintable).getDelegate(), aMeshList);

    } else {

      throw new IllegalArgumentException("Given paintable (" + aPaintable.getClass().getName() + ") unsupported for triangulation.");
    }
  }

  int getContentMask() {
    return mesh.getContentMask();
  }

  int getPointSize() {
    return mesh.getPointSize();
  }

  /**
   * Bridges the internal provider interface to this class; both building methods append the given
   * paintables in list order and then group by type.
   */
  private static class CompositeMeshProvider implements ILinCompositeMeshProvider {

    @Override
    public ILcdGLLocalOriginPaintable createCompositeMesh(List<ILcdGLPaintable> aPaintableList, int aContentMask, boolean aUseLocalOrigin, TLcdGLPaintableFactoryMode aMode) {
      CompositeMesh compositeMesh = new CompositeMesh(aContentMask, aUseLocalOrigin, aMode);
      // A null list yields a mesh with no added paintables, which is still passed to grouping.
      if (aPaintableList != null) {
        for (ILcdGLPaintable paintable : aPaintableList) {
          compositeMesh.addPaintable(paintable);
        }
      }
      compositeMesh.groupPrimitivesByType();
      return compositeMesh;
    }

    @Override
    public void addToCompositeMesh(Object aObject, List<ILcdGLPaintable> aPaintableList, TLcdGLPaintableFactoryMode aMode) {
      // aObject must be a CompositeMesh, otherwise this cast throws.
      CompositeMesh compositeMesh = (CompositeMesh) aObject;
      if (aPaintableList != null) {
        for (ILcdGLPaintable paintable : aPaintableList) {
          compositeMesh.addPaintable(paintable);
        }
      }
      // New primitives are appended after the already grouped ones, so grouping runs again to
      // merge them into the existing point, line and triangle runs.
      compositeMesh.groupPrimitivesByType();
    }

    /**
     * Paint masks are ignored, and all three mask getters below return 0.
     */
    @Override
    public void setPaintMask(Object aObject, int aPaintMask) {
    }

    @Override
    public int getPointsMask() {
      return 0;
    }

    @Override
    public int getLinesMask() {
      return 0;
    }

    @Override
    public int getTrianglesMask() {
      return 0;
    }
  }

}
