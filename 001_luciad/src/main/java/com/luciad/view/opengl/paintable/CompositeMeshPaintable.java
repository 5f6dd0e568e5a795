/*
 * Merges the meshes of several paintables into one indexed mesh, so that they can be painted
 * through a single paintable. Each added paintable is unwrapped into its meshes. Each primitive is
 * rewritten as plain points, line segments or triangles, with index arrays local to that
 * primitive. Its point values are converted to the builder's layout, and each position gets the
 * mesh's local origin added. A static provider registered with the internal interface provider
 * creates these paintables, extends them and sets their primitive paint mask.
 */
package com.luciad.view.opengl.paintable;

import com.luciad.internal.view.opengl.paintable.ILinCompositeMeshProvider;
import com.luciad.internal.view.opengl.paintable.NormalPaintable;
import com.luciad.internal.view.opengl.paintable.TLinCompositeIndexedMeshInterfaceProvider;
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
 * A paintable that combines the meshes of several paintables into a single composite mesh.
 */
class CompositeMeshPaintable extends ALcdGLDisposable implements ILcdGLLocalOriginPaintable {

  /**
   * One provider instance is shared by the whole class; the static block below registers it.
   */
  private static CompositeMeshProvider compositeMeshProvider = new CompositeMeshProvider();

  static {
    // Registration runs once, when this class is first initialized.
    TLinCompositeIndexedMeshInterfaceProvider.registerInternalInterfaceProvider(compositeMeshProvider);
  }

  /**
   * Accumulates every primitive added so far. Its content mask fixes the per-point layout that all
   * incoming meshes are converted to.
   */
  private IndexedMesh meshBuilder;
  private static final ILcdLogger sLogger = TLcdLoggerFactory.getLogger(CompositeMeshPaintable.class.getName());


  private double[] coordinateBuffer;
  /**
   * Read separately for each primitive in addMesh. Changing it only affects meshes added
   * afterwards, not primitives already in the builder.
   */
  private TLcdGLPaintableFactoryMode paintableFactoryMode;

  /**
   * The content mask and local-origin flag go to the indexed mesh and stay fixed. The mode can be
   * replaced later through setPaintableFactoryMode.
   */
  public CompositeMeshPaintable(int aContentMask, boolean aUseLocalOrigin, TLcdGLPaintableFactoryMode aPaintableFactoryMode) {
    meshBuilder =  new IndexedMesh(aContentMask, aUseLocalOrigin);
    paintableFactoryMode = aPaintableFactoryMode;

    allocateCoordinateBuffer(aContentMask);
  }

  public void setPaintableFactoryMode(TLcdGLPaintableFactoryMode aPaintableFactoryMode){
    paintableFactoryMode = aPaintableFactoryMode;
  }

  public TLcdGLPaintableFactoryMode getPaintableFactoryMode(){
    return paintableFactoryMode;
  }

  private void allocateCoordinateBuffer(int aContentMask) {
    coordinateBuffer = new double[computeValueCount(aContentMask)];
  }

  /**
   * Adds the meshes of the given paintable to the internal composite mesh.
   * Unsupported paintables cause an {@link IllegalArgumentException}.
   *
   * @param aPaintable The paintable to add.
   */
  public void addPaintable( ILcdGLPaintable aPaintable ) {
    // All meshes are collected before any is added. If an unsupported paintable is nested anywhere
    // inside, collectMeshes throws before the builder is modified.
    ArrayList<TLcdGLMesh> meshList = new ArrayList<TLcdGLMesh>();
    collectMeshes( aPaintable, meshList );
    for ( TLcdGLMesh mesh : meshList ) {
      addMesh( mesh );
    }
  }

  IndexedMesh getMeshBuilder() {
    return meshBuilder;
  }

  /**
   * A mesh without primitive types contributes nothing.
   */
  private void addMesh( TLcdGLMesh aMesh ) {
    int[] primitiveTypes = aMesh.getPrimitiveTypes();
    if(primitiveTypes == null){
      return;
    }
    int primitiveCount = primitiveTypes.length;
    float[] meshPointData = aMesh.getPointData();
    // The cast requires the mesh's local origin to be a TLcdXYZPoint; any other point type throws
    // ClassCastException here.
    TLcdXYZPoint localOrigin = (TLcdXYZPoint) aMesh.getLocalOrigin();
    for( int i = 0; i < primitiveCount; i++ ) {
      TLcdGLPrimitiveType primitiveType = TLcdGLPrimitiveType.fromGLConstant( primitiveTypes[i] );
      int primitiveStart = aMesh.getPrimitiveStarts()[i];
      int primitiveLength = aMesh.getPrimitiveLengths()[i];

      // Sized in the builder's layout, not the source mesh's layout, because copyTranslatedPoints
      // converts the values while copying.
      double[] pointData = new double[primitiveLength * meshBuilder.getPointSize()];
      copyTranslatedPoints( meshPointData, localOrigin, primitiveStart, primitiveLength, aMesh.getContentMask(), meshBuilder.getContentMask(), pointData );

      // create point index array
      int[] indices=null;

      // create a line mesh instead of a polygon mesh
      if ( !primitiveType.equals( TLcdGLPrimitiveType.LINES ) && !primitiveType.equals( TLcdGLPrimitiveType.LINE_STRIP ) && !primitiveType.equals( TLcdGLPrimitiveType.LINE_LOOP ) &&
           !(primitiveType.equals( TLcdGLPrimitiveType.QUADS ) && paintableFactoryMode == TLcdGLPaintableFactoryMode.OUTLINE) &&
           !(primitiveType.equals( TLcdGLPrimitiveType.QUAD_STRIP ) && paintableFactoryMode == TLcdGLPaintableFactoryMode.OUTLINE) ) {
        // Only points, triangle types and, outside OUTLINE mode, quads and quad strips reach this
        // branch. Points stay points, and every other type is triangulated; a type
        // createTriangleIndices does not handle yields an empty index array.
        if ( primitiveType.equals( TLcdGLPrimitiveType.POINTS )) {
          indices = createPointIndices(primitiveType, primitiveLength);
          meshBuilder.startPrimitive( TLcdGLPrimitiveType.POINTS );
        } else {
          indices = createTriangleIndices( primitiveType, primitiveLength );
          meshBuilder.startPrimitive( TLcdGLPrimitiveType.TRIANGLES );
        }
      }

      else {
        // Line types always become separate segments. In OUTLINE mode, quads and quad strips also
        // become their edge segments instead of filled triangles.
        indices = createLineIndices( primitiveType, primitiveLength );
        meshBuilder.startPrimitive( TLcdGLPrimitiveType.LINES );
      }
      if(indices != null){
        meshBuilder.addPoints( pointData, indices );
      }
    }
  }

  /**
   * Expands one primitive into independent triangles. The returned indices refer to positions
   * 0..length-1 of that primitive's own point data.
   */
  private int[] createTriangleIndices( TLcdGLPrimitiveType aPrimitiveType, int aPrimitiveLength ) {
    if ( aPrimitiveType.equals( TLcdGLPrimitiveType.TRIANGLES )) {
      int returnArray[] = new int[aPrimitiveLength];
      for (int i = 0; i < aPrimitiveLength; i++) {
        returnArray[i] = i;
      }
      return returnArray;
    }
    else if ( aPrimitiveType.equals( TLcdGLPrimitiveType.TRIANGLE_FAN ) ) {
      // A fan of n points gives n-2 triangles sharing point 0; for 5 points:
      // (0,1,2),(0,2,3),(0,3,4). With fewer than two points the size is negative and array
      // creation throws NegativeArraySizeException.
      int returnArray[] = new int[( aPrimitiveLength - 2 ) * 3];
      for ( int i = 0; i < aPrimitiveLength - 2; i++ ) {
        returnArray[i * 3] = 0;
        returnArray[i * 3 + 1] = i + 1;
        returnArray[i * 3 + 2] = i + 2;
      }
      return returnArray;
    }
    else if ( aPrimitiveType.equals( TLcdGLPrimitiveType.TRIANGLE_STRIP ) ) {
      int returnArray[] = new int[( aPrimitiveLength - 2 ) * 3];
      // Each pass emits two triangles, the even one as is and the odd one with its first two
      // indices swapped, so all triangles keep one winding. For 5 points this gives
      // (0,1,2),(2,1,3),(2,3,4).
      for ( int i = 0; i < aPrimitiveLength - 2; i += 2 ) {
        returnArray[i * 3] = i;
        returnArray[i * 3 + 1] = i + 1;
        returnArray[i * 3 + 2] = i + 2;
        // Skips the odd triangle when the strip has an odd triangle count, which keeps the write
        // inside the array.
        if ( i + 1 < aPrimitiveLength - 2 ) {
          returnArray[( i+1 ) * 3] = i + 1 + 1;
          returnArray[( i+1 ) * 3 + 1] = i + 1;
          returnArray[( i+1 ) * 3 + 2] = i + 1 + 2;
        }
      }
      return returnArray;
    }
    else if ( aPrimitiveType.equals( TLcdGLPrimitiveType.QUADS ) ) {
      // Every 4 points form one quad split into two triangles (i,i+1,i+2) and (i,i+2,i+3). So 8
      // points give 12 indices, which is 3*8/2.
      int returnArray[] = new int[( 3 * aPrimitiveLength ) / 2];
      for ( int i = 0; i < aPrimitiveLength; i += 4 ) {
        returnArray[( i * 3 ) / 2]     = i;
        returnArray[( i * 3 ) / 2 + 1] = i + 1;
        returnArray[( i * 3 ) / 2 + 2] = i + 2;
        returnArray[( i * 3 ) / 2 + 3] = i;
        returnArray[( i * 3 ) / 2 + 4] = i + 2;
        returnArray[( i * 3 ) / 2 + 5] = i + 3;
      }
      return returnArray;
    }
    else if ( aPrimitiveType.equals( TLcdGLPrimitiveType.QUAD_STRIP ) ) {
      // Each successive pair of points closes a quad (i,i+1,i+3,i+2), split into (i,i+1,i+3) and
      // (i+3,i+2,i). There are n/2-1 quads of 6 indices, so 3n-6; 6 points give 12.
      int returnArray[] = new int[3 * aPrimitiveLength - 6];
      for ( int i = 0; i < aPrimitiveLength - 2; i += 2 ) {
        returnArray[i * 3] = i;
        returnArray[i * 3 + 1] = i + 1;
        returnArray[i * 3 + 2] = i + 3;
        returnArray[i * 3 + 3] = i + 3;
        returnArray[i * 3 + 4] = i + 2;
        returnArray[i * 3 + 5] = i;
      }
      return returnArray;
    }
    else {
      // The type is only logged, and the caller still receives an empty, non-null index array.
      sLogger.warn( "Primitive not supported by composite mesh: [" + aPrimitiveType + "]." );
      return new int[0];
    }
  }

  /**
   * The parameter type is not consulted; each point is its own index.
   */
  private int[] createPointIndices( TLcdGLPrimitiveType aPrimitiveType, int aPrimitiveLength ) {
    int[] returnArray = new int[aPrimitiveLength];
     for (int i = 0; i < aPrimitiveLength; i++) {
        returnArray[i] = i;
      }
      return returnArray;
  }

  private void copyTranslatedPoints( float[] aMeshPointData, TLcdXYZPoint aMeshLocalOrigin, int aPrimitiveStart,
                                     int aPrimitiveLength, int aInputContentMask, int aOutputContentMask, double[] aPointDataSFCT ) {

    // The count depends only on the builder's mask. It serves as the stride for both input and
    // output, which is valid only on the equal-mask path.
    int outputCoordinatesSize = computeValueCount( aOutputContentMask );
    // With equal masks no layout conversion is needed, so values are copied one to one and only
    // the trailing position values are shifted.
    if(aInputContentMask == aOutputContentMask){
      for (int i = 0; i < aPrimitiveLength; i++) { // for every point
        for (int j = 0; j < outputCoordinatesSize; j++) { // for every value of a point
          if(j == outputCoordinatesSize - 3) { // the position is stored in the last three values of a point
            // The input index counts primitiveStart in whole points. With a position-only mask
            // (stride 3), primitiveStart 2 and i=1, j=0 reads input value 9 and adds the origin's
            // X.
            aPointDataSFCT[i * outputCoordinatesSize + j] = aMeshPointData[aPrimitiveStart * outputCoordinatesSize  + i * outputCoordinatesSize + j] + aMeshLocalOrigin.getX();
          } else if (j == outputCoordinatesSize - 2) {
            aPointDataSFCT[i * outputCoordinatesSize + j] = aMeshPointData[aPrimitiveStart * outputCoordinatesSize  + i * outputCoordinatesSize + j] + aMeshLocalOrigin.getY();
          } else if (j == outputCoordinatesSize - 1) {
            aPointDataSFCT[i * outputCoordinatesSize + j] = aMeshPointData[aPrimitiveStart * outputCoordinatesSize  + i * outputCoordinatesSize + j] + aMeshLocalOrigin.getZ();
          } else {
            aPointDataSFCT[i * outputCoordinatesSize + j] = aMeshPointData[aPrimitiveStart * outputCoordinatesSize  + i * outputCoordinatesSize + j];
          }
        }
      }
    } else {
      // Masks differ, so each point is rebuilt field by field in the output layout.
      for( int i = 0; i < aPrimitiveLength; i++ ) {
        copyPrimitiveCoordinates( aMeshPointData, aMeshLocalOrigin, aPrimitiveStart + i, i, aInputContentMask, aOutputContentMask, aPointDataSFCT );
      }
    }
  }

  /**
   * Converts one primitive into independent segments, two indices per segment, local to that
   * primitive's points.
   */
  private int[] createLineIndices( TLcdGLPrimitiveType aPrimitiveType, int aPrimitiveLength ) {
    // convert the mesh to a line mesh
    if ( aPrimitiveType.equals( TLcdGLPrimitiveType.LINES ) ) {
      int returnArray[] = new int[aPrimitiveLength];
      for ( int i = 0; i < aPrimitiveLength; i++ ) {
        returnArray[i] = i;
      }
      return returnArray;
    }
    else if ( aPrimitiveType.equals( TLcdGLPrimitiveType.LINE_STRIP ) ) {
      // A strip of n points has n-1 segments; for 3 points: 0,1,1,2.
      int returnArray[] = new int[(aPrimitiveLength * 2) - 2];
      for ( int i = 0; i < aPrimitiveLength - 1; i++ ) {
        returnArray[2 * i] = i;
        returnArray[2 * i + 1] = i + 1;
      }
      return returnArray;
    }
    else if ( aPrimitiveType.equals( TLcdGLPrimitiveType.LINE_LOOP ) ) {
      int returnArray[] = new int[aPrimitiveLength * 2];
      for ( int i = 0; i < aPrimitiveLength - 1; i++ ) {
        returnArray[2 * i] = i;
        returnArray[2 * i + 1] = i + 1;
      }
      // The closing segment from the last point back to point 0 fills the final two slots; for 3
      // points: 0,1,1,2,2,0.
      returnArray[returnArray.length - 2] = aPrimitiveLength - 1;
      returnArray[returnArray.length - 1] = 0;
      return returnArray;
    }
    else if ( aPrimitiveType.equals( TLcdGLPrimitiveType.QUADS ) ) {
      // Each quad of 4 points yields its 4 edges as 8 indices, so the array is twice the point
      // count.
      int returnArray[] = new int[aPrimitiveLength * 2];
      for ( int i = 0; i < aPrimitiveLength; i += 4 ) {
        returnArray[i * 2] = i;
        returnArray[i * 2 + 1] = i + 1;
        returnArray[i * 2 + 2] = i + 1;
        returnArray[i * 2 + 3] = i + 2;
        returnArray[i * 2 + 4] = i + 2;
        returnArray[i * 2 + 5] = i + 3;
        returnArray[i * 2 + 6] = i + 3;
        returnArray[i * 2 + 7] = i;
      }
      return returnArray;
    }
    else if ( aPrimitiveType.equals( TLcdGLPrimitiveType.QUAD_STRIP ) ) {
      // The first quad (0,1,3,2) is outlined with all four edges. Each later quad shares its first
      // edge with the previous quad, so it adds three edges, six indices: 8+6*(n/2-2) = 3n-4.
      int returnArray[] = new int[3 * aPrimitiveLength - 4];
      returnArray[0] = 0;
      returnArray[1] = 1;
      returnArray[2] = 1;
      returnArray[3] = 3;
      returnArray[4] = 2;
      returnArray[5] = 3;
      returnArray[6] = 2;
      returnArray[7] = 0;
      // every following quad adds three line segments (six indices) after the first eight
      for ( int i = 2; i < aPrimitiveLength - 2; i += 2 ) {
        // For i=2 this fills slots 8..13 with edges 3-5, 2-4 and 4-5.
        returnArray[i * 3 + 2] = i + 1;
        returnArray[i * 3 + 3] = i + 3;
        returnArray[i * 3 + 4] = i;
        returnArray[i * 3 + 5] = i + 2;
        returnArray[i * 3 + 6] = i + 2;
        returnArray[i * 3 + 7] = i + 3;
      }
      return returnArray;
    }
    else {
      sLogger.warn( "Primitive not supported by composite mesh: [" + aPrimitiveType + "]." );
      return new int[0];
    }
  }

  /**
   * Rebuilds one point in the order texture, color, normal, position. The two running offsets
   * advance by each field's size in their own mask. Fields that the output has but the input lacks
   * are zero-filled, and fields only the input has are skipped.
   */
  private void copyPrimitiveCoordinates( float[] aInputMeshPointData, TLcdXYZPoint aLocalOrigin, int aInputOffset, int aOutputOffset,
                                         int aInputMask, int aOutputMask, double[] aOutputArraySFCT ) {
    int inputValuesPerCoordinate = computeValueCount( aInputMask );
    int outputValuesPerCoordinate = computeValueCount( aOutputMask );

    int inputBitOffset = 0;
    int outputBitOffset = 0;

    if(getTextureSize( aOutputMask ) != 0){
      if( getTextureSize( aInputMask ) != 0 ){
        copyValues( aInputMeshPointData, aInputOffset * inputValuesPerCoordinate, aOutputOffset * outputValuesPerCoordinate, getTextureSize( aOutputMask ), aOutputArraySFCT );
      } else {
        zeroValues( aOutputOffset * outputValuesPerCoordinate, getTextureSize( aOutputMask ), aOutputArraySFCT );
      }
    }

    // Advancing by the field size even when the output lacks the field keeps both offsets aligned
    // with their own layouts.
    inputBitOffset = inputBitOffset + getTextureSize( aInputMask );
    outputBitOffset = outputBitOffset + getTextureSize( aOutputMask );

    if(getColorSize( aOutputMask ) != 0){
      if( getColorSize( aInputMask ) != 0 ){
        // Copying the smaller color size covers RGB to RGBA and RGBA to RGB; for RGBA to RGB the
        // alpha value is dropped.
        copyValues( aInputMeshPointData, aInputOffset * inputValuesPerCoordinate + inputBitOffset, aOutputOffset * outputValuesPerCoordinate + outputBitOffset, Math.min( getColorSize( aInputMask ), getColorSize( aOutputMask ) ), aOutputArraySFCT );
        if ( getColorSize( aOutputMask ) > getColorSize( aInputMask ) ) {
          // An RGB input widened to RGBA gets alpha 1, so converted colors are opaque rather than
          // transparent.
          aOutputArraySFCT[aOutputOffset * outputValuesPerCoordinate + outputBitOffset + 3] = 1;
        }
      } else {
        zeroValues( aOutputOffset * outputValuesPerCoordinate + outputBitOffset, getColorSize( aOutputMask ), aOutputArraySFCT );
      }
    }

    inputBitOffset = inputBitOffset + getColorSize( aInputMask );
    outputBitOffset = outputBitOffset + getColorSize( aOutputMask );

    if(getNormalSize( aOutputMask ) != 0){
      if( getNormalSize( aInputMask ) != 0 ){
        copyValues( aInputMeshPointData, aInputOffset * inputValuesPerCoordinate + inputBitOffset, aOutputOffset * outputValuesPerCoordinate + outputBitOffset, getNormalSize( aOutputMask ), aOutputArraySFCT );
      } else {
        zeroValues( aOutputOffset * outputValuesPerCoordinate + outputBitOffset, getNormalSize( aOutputMask ), aOutputArraySFCT );
      }
    }

    inputBitOffset = inputBitOffset + getNormalSize( aInputMask );
    outputBitOffset = outputBitOffset + getNormalSize( aOutputMask );

    // getPositionSize returns 3 for every mask, so both checks always pass and the position is
    // always copied and translated.
    if(getPositionSize( aOutputMask ) != 0){
      if( getPositionSize( aInputMask ) != 0 ){
        copyAndTranslateValues( aInputMeshPointData, aInputOffset * inputValuesPerCoordinate + inputBitOffset, aOutputOffset * outputValuesPerCoordinate + outputBitOffset, getPositionSize( aOutputMask ), aLocalOrigin, aOutputArraySFCT );
      } else {
        zeroValues( aOutputOffset * outputValuesPerCoordinate + outputBitOffset, getPositionSize( aOutputMask ), aOutputArraySFCT );
      }
    }
  }

  /**
   * The first three copied values get the origin's X, Y and Z added. Values are widened from float
   * to double before the addition, so the absolute position keeps the origin's double precision.
   */
  private void copyAndTranslateValues( float[] aInputMeshPointData, int aInputOffset, int aOutputOffset, int aLength, TLcdXYZPoint aPointToAdd, double[] aOutputArraySFCT ) {
    for (int i = 0; i < aLength; i++) {
      aOutputArraySFCT[aOutputOffset + i] = aInputMeshPointData[aInputOffset + i];
      if(i == 0){
        aOutputArraySFCT[aOutputOffset + i] += aPointToAdd.getX();
      }
      if(i == 1){
        aOutputArraySFCT[aOutputOffset + i] += aPointToAdd.getY();
      }
      if(i == 2){
        aOutputArraySFCT[aOutputOffset + i] += aPointToAdd.getZ();
      }
    }
  }

  private void copyValues( float[] aInputMeshPointData, int aInputOffset, int aOutputOffset, int aLength, double[] aOutputArraySFCT ) {
    for (int i = 0; i < aLength; i++) {
      aOutputArraySFCT[aOutputOffset + i] = aInputMeshPointData[aInputOffset + i];
    }
  }

  private void zeroValues( int aOffSet, int aLength, double[] aOutputArraySFCT ) {
    for (int i = aOffSet; i < aOffSet + aLength ; i++) {
      aOutputArraySFCT[i] = 0;
    }
  }

  private static int getTextureSize( int aMask ) {
    // Bit 8 marks two texture coordinates per point.
    return (aMask & 8) == 0 ? 0 : 2;
  }

  private static int getColorSize( int aMask ) {
    // Bit 4 (four color values) takes precedence over bit 2 (three values), matching
    // computeValueCount.
    return (aMask & 4) != 0 ? 4 : (aMask & 2) != 0 ? 3 : 0;
  }

  private static int getNormalSize( int aMask ) {
    return (aMask & 0x10) == 0 ? 0 : 3;
  }

  private static int getPositionSize( int aMask ) {
    // Returns 3 regardless of the mask bits.
    return 3;
  }

  /**
   * Painting, bounds, exaggeration and local origin all delegate to the accumulated indexed mesh.
   */
  @Override
  public void paint( ILcdGLDrawable aGLDrawable ) {
    meshBuilder.paint( aGLDrawable );
  }

  @Override
  public ILcdBounds getBounds() throws TLcdNoBoundsException {
    return meshBuilder.getBounds();
  }

  @Override
  public void exaggerateAltitudeValues( ILcdGLAltitudeExaggerator aAltitudeExaggerator, double aAltitudeExaggerationFactor ) {
    meshBuilder.exaggerateAltitudeValues(aAltitudeExaggerator, aAltitudeExaggerationFactor);
  }

  @Override
  public void setLocalOrigin( ILcdPoint aNewOrigin ) {
   meshBuilder.setLocalOrigin( aNewOrigin );
  }

  @Override
  public ILcdPoint getLocalOrigin() {
    return meshBuilder.getLocalOrigin();
  }

  @Override
  public boolean isUseLocalOrigin() {
    return meshBuilder.isUseLocalOrigin();
  }

  @Override
  protected void doDispose( ILcdGLDrawable aGLDrawable ) {
    // no resources are disposed during the dispose call
  }

  /**
   * Gives the number of values per point for a mask; for example 1|4|0x10 yields 3+4+3 = 10.
   */
  private int computeValueCount( int aContentMask ) {
    // Check vertices
    int vertex = (aContentMask & 1) != 0 ? 3 : 0;
    // Check texture
    int texture = (aContentMask & 8) != 0 ? 2 : 0;
    // Check colors
    int color = (aContentMask & 2) != 0 ? 3 : 0;
    // The four-value color bit overrides the three-value bit when both are set.
    color = (aContentMask & 4) != 0 ? 4 : color;
    // Check normals
    int normal = (aContentMask & 0x10) != 0 ? 3 : 0;

    return vertex + texture + color + normal;
  }

  /**
   * Recursively unwraps wrapper and composite paintables down to meshes, appending them in
   * traversal order. A null paintable, at the top or nested, is ignored.
   */
  private void collectMeshes( ILcdGLPaintable aPaintable, ArrayList<TLcdGLMesh> aMeshList ) {
    if ( aPaintable == null ) {
      return;
    }
    if ( aPaintable instanceof TLcdGLMesh ) {
      aMeshList.add( (TLcdGLMesh) aPaintable);
    } else if ( aPaintable instanceof TLcdGLLocalOriginTranslatingPaintable ) {
      collectMeshes( ((TLcdGLLocalOriginTranslatingPaintable) aPaintable).getDelegatePaintable(), aMeshList );
    } else if ( aPaintable instanceof TLcdGLLine ) {
      aMeshList.add( ((TLcdGLLine) aPaintable).getMesh() );
    } else if ( aPaintable instanceof TLcdGLExtrudedLine){
      aMeshList.add( ((TLcdGLExtrudedLine) aPaintable).getMesh());
    } else if ( aPaintable instanceof TLcdGLCompositePaintable ) {
      List<ILcdGLPaintable> delegateList = ((TLcdGLCompositePaintable) aPaintable).getPaintables();
      for ( ILcdGLPaintable paintable : delegateList ) {
        collectMeshes( paintable, aMeshList );
      }
    } else if ( aPaintable instanceof TLcdGLTranslatingPaintable ) {
      collectMeshes( ( (TLcdGLTranslatingPaintable) aPaintable ).peekPaintable(), aMeshList );
    } else if ( aPaintable instanceof TLcdGLNonScalingPaintable ) {
      collectMeshes( ( (TLcdGLNonScalingPaintable) aPaintable ).peekPaintable(), aMeshList );
    } else if (aPaintable instanceof NormalPaintable){
      collectMeshes(((NormalPaintable)aPaintable).getDelegate(), aMeshList);
    }
    else {
      // Any other paintable type cannot be converted, so the whole addPaintable call fails.
      throw new IllegalArgumentException( "Given paintable (" + aPaintable.getClass().getName() +") unsupported for triangulation." );
    }
  }

  int getContentMask() {
    return meshBuilder.getContentMask();
  }

  int getValueCount() {
    // The point size, in values per point, as the builder reports it.
    return meshBuilder.getPointSize();
  }

  /**
   * Lets internal code create composite meshes, append to an existing one and restrict which
   * primitive kinds are painted.
   */
  private static class CompositeMeshProvider implements ILinCompositeMeshProvider {

    /**
     * The three paint-mask bits lie above the content-mask bits 1 to 0x10 used in this class.
     */
    public static final int POINTS_MASK    = 0x020;
    public static final int LINES_MASK     = 0x040;
    public static final int TRIANGLES_MASK = 0x080;

    @Override
    public ILcdGLLocalOriginPaintable createCompositeMesh( List<ILcdGLPaintable> aPaintableList, int aContentMask, boolean aUseLocalOrigin, TLcdGLPaintableFactoryMode aMode ) {
      // A null list yields an empty composite mesh.
      CompositeMeshPaintable compositeMesh = new CompositeMeshPaintable( aContentMask, aUseLocalOrigin, aMode );
      if(aPaintableList != null) {
        for (ILcdGLPaintable paintable : aPaintableList) {
          compositeMesh.addPaintable(paintable);
        }
      }
      return compositeMesh;
    }

    @Override
    public void addToCompositeMesh( Object aObject, List<ILcdGLPaintable> aPaintableList,TLcdGLPaintableFactoryMode aMode ) {
      CompositeMeshPaintable compositeMesh = (CompositeMeshPaintable) aObject;
      // The new mode applies only to the paintables appended in this call and later ones. The cast
      // requires aObject to be a CompositeMeshPaintable.
      compositeMesh.setPaintableFactoryMode(aMode);
      if(aPaintableList != null) {
        for (ILcdGLPaintable paintable : aPaintableList) {
          compositeMesh.addPaintable(paintable);
        }
      }
    }


    @Override
    public void setPaintMask(Object aObject, int aPaintMask) {
      // A single local-origin-translating wrapper is unwrapped. Objects that are neither kind are
      // ignored.
      if(aObject instanceof TLcdGLLocalOriginTranslatingPaintable){
        aObject = ((TLcdGLLocalOriginTranslatingPaintable) aObject).getDelegatePaintable();
      }
      if(aObject instanceof CompositeMeshPaintable){
        ((CompositeMeshPaintable) aObject).meshBuilder.setPrimitivePaintMask(aPaintMask);
      }
    }

    @Override
    public int getPointsMask() {
      return POINTS_MASK;
    }

    @Override
    public int getLinesMask() {
      return LINES_MASK;
    }

    @Override
    public int getTrianglesMask() {
      return TRIANGLES_MASK;
    }
  }
}
