/*
 * Turns a lon-lat-height buffer into a closed solid of quads. resampleBuffer first sends the axis
 * polyline through the context path factory into world space, converts each emitted point back to
 * model space, and rebuilds the buffer from those points. createPaintable then treats the rebuilt
 * contour as slices that pair point i with its mirror point count-1-i. It emits a start cap, four
 * wall quads between each pair of consecutive slices, and an end cap. Normals are then generated
 * and the mesh is wrapped in a local-origin translating paintable.
 */
package com.luciad.view.opengl.paintablefactory;

import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcdLonLatHeightBuffer;
import com.luciad.shape.shape3D.TLcdLonLatHeightPolyline;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.view.opengl.ALcdGLGeneralPathTraverser;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLPathFactory;
import com.luciad.view.opengl.TLcdGLPath;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintable.ILcdGLPaintable;
import com.luciad.view.opengl.paintable.TLcdGLLocalOriginTranslatingPaintable;
import com.luciad.view.opengl.paintable.TLcdGLMesh;
import com.luciad.view.opengl.paintable.TLcdGLNormalGenerator;
import com.luciad.view.opengl.paintable.TLcdGLPrimitiveType;

/**
 * GL paintable factory for <code>TLcdLonLatHeightBuffer</code> objects.
 *
 * It will create a solid made of quads to represent the buffer.
 */
public class TLcdGLLonLatHeightBufferPaintableFactory implements ILcdGLPaintableFactory {

  /**
   * This flag is passed to the TLcdGLMesh constructor; the no-argument constructor sets it to
   * true.
   */
  private boolean useLocalOrigin = true;

  public TLcdGLLonLatHeightBufferPaintableFactory() {
    this( true );
  }

  public TLcdGLLonLatHeightBufferPaintableFactory( boolean aUseLocalOrigin ) {
    useLocalOrigin = aUseLocalOrigin;
  }

  public ILcdGLPaintable createPaintable( ILcdGLDrawable aGLDrawable, Object aObject, TLcdGLPaintableFactoryMode aMode, ILcdGLContext aContext ) {
    TLcdLonLatHeightBuffer b = (TLcdLonLatHeightBuffer) aObject;
    // The contour used below comes from the resampled buffer, so it follows the path factory's
    // subdivision of the axis.
    b = resampleBuffer( aGLDrawable, b, aMode, aContext );
    ILcdModelXYZWorldTransformation mwt = aContext.getModelXYZWorldTransformation();

    double height = b.getHeight();

    ILcd3DEditablePointList contour = b.getContour();

    // With fewer than two contour points no slice can be formed, and the caller receives null
    // instead of a paintable.
    if ( contour.getPointCount() < 2 ) {
      return null;
    }

    TLcdXYZPoint modelLeftLow = new TLcdXYZPoint();
    TLcdXYZPoint modelRightLow = new TLcdXYZPoint();
    TLcdXYZPoint modelLeftHigh = new TLcdXYZPoint();
    TLcdXYZPoint modelRightHigh = new TLcdXYZPoint();

    TLcdXYZPoint worldLeftLow = new TLcdXYZPoint();
    TLcdXYZPoint worldRightLow = new TLcdXYZPoint();
    TLcdXYZPoint prevWorldLeftLow = new TLcdXYZPoint();
    TLcdXYZPoint prevWorldRightLow = new TLcdXYZPoint();

    TLcdXYZPoint worldLeftHigh = new TLcdXYZPoint();
    TLcdXYZPoint worldRightHigh = new TLcdXYZPoint();
    TLcdXYZPoint prevWorldLeftHigh = new TLcdXYZPoint();
    TLcdXYZPoint prevWorldRightHigh = new TLcdXYZPoint();

    // One six-element array is reused for every vertex: toVertexArray overwrites all six entries
    // on each call.
    double[] point = new double[ 6 ];

    TLcdGLMesh mesh = new TLcdGLMesh( 17, useLocalOrigin );
    mesh.setAutoCalculateNormals( true );

    mesh.startPrimitive( TLcdGLPrimitiveType.QUADS );

    try {
      int firstPoint = 0;
      // Only the first half of the contour is walked, because computeCorners reaches the other
      // half through the mirror index. With 10 points, lastPoint is 5, slices use i = 0..4, and
      // slice 0 pairs point 0 with point 9.
      int lastPoint = contour.getPointCount() / 2;

      // The first slice, emitted as one quad, forms the start cap.
      computeCorners( contour, height, firstPoint, mwt, modelLeftLow, modelRightLow, modelLeftHigh, modelRightHigh, worldLeftLow, worldLeftHigh, worldRightLow, worldRightHigh );

      mesh.addPoint( toVertexArray( worldLeftLow, point ) );
      mesh.addPoint( toVertexArray( worldRightLow, point ) );
      mesh.addPoint( toVertexArray( worldRightHigh, point ) );
      mesh.addPoint( toVertexArray( worldLeftHigh, point ) );

      // Each iteration copies the current corners into the prev points before computing slice i,
      // so every quad below joins slice i-1 to slice i. With lastPoint 5 this runs for i = 1..4,
      // giving four segments of walls.
      for ( int i = firstPoint + 1; i < lastPoint; i++ ) {
        prevWorldLeftLow.move3D( worldLeftLow );
        prevWorldLeftHigh.move3D( worldLeftHigh );
        prevWorldRightLow.move3D( worldRightLow );
        prevWorldRightHigh.move3D( worldRightHigh );

        computeCorners( contour, height, i, mwt, modelLeftLow, modelRightLow, modelLeftHigh, modelRightHigh, worldLeftLow, worldLeftHigh, worldRightLow, worldRightHigh );

        // right
        mesh.addPoint( toVertexArray( prevWorldRightLow, point ) );
        mesh.addPoint( toVertexArray( worldRightLow, point ) );
        mesh.addPoint( toVertexArray( worldRightHigh, point ) );
        mesh.addPoint( toVertexArray( prevWorldRightHigh, point ) );

        // top
        mesh.addPoint( toVertexArray( prevWorldRightHigh, point ) );
        mesh.addPoint( toVertexArray( worldRightHigh, point ) );
        mesh.addPoint( toVertexArray( worldLeftHigh, point ) );
        mesh.addPoint( toVertexArray( prevWorldLeftHigh, point ) );

        // left
        mesh.addPoint( toVertexArray( worldLeftHigh, point ) );
        mesh.addPoint( toVertexArray( worldLeftLow, point ) );
        mesh.addPoint( toVertexArray( prevWorldLeftLow, point ) );
        mesh.addPoint( toVertexArray( prevWorldLeftHigh, point ) );

        // bottom
        mesh.addPoint( toVertexArray( prevWorldLeftLow, point ) );
        mesh.addPoint( toVertexArray( worldLeftLow, point ) );
        mesh.addPoint( toVertexArray( worldRightLow, point ) );
        mesh.addPoint( toVertexArray( prevWorldRightLow, point ) );
      }

      // The end cap uses the last slice, with its corners listed in the reverse order of the start
      // cap so it faces the other way.
      computeCorners( contour, height, lastPoint - 1, mwt, modelLeftLow, modelRightLow, modelLeftHigh, modelRightHigh, worldLeftLow, worldLeftHigh, worldRightLow, worldRightHigh );

      mesh.addPoint( toVertexArray( worldLeftLow, point ) );
      mesh.addPoint( toVertexArray( worldLeftHigh, point ) );
      mesh.addPoint( toVertexArray( worldRightHigh, point ) );
      mesh.addPoint( toVertexArray( worldRightLow, point ) );

      (new TLcdGLNormalGenerator()).generateNormals( mesh );
    }
    catch ( TLcdOutOfBoundsException e ) {
      // When any model-to-world transformation fails, the whole mesh is dropped and the wrapper is
      // built around null.
      mesh = null;
    }
    return new TLcdGLLocalOriginTranslatingPaintable( mesh, aContext.getView() );
  }

  /**
   * The first three entries are set to zero and the last three hold the world X, Y and Z. The same
   * array is returned, so each call replaces the previous vertex.
   */
  private double[] toVertexArray( TLcdXYZPoint aWorldLeftLow, double[] aPointBuffer ) {
    aPointBuffer[ 0 ] = 0;
    aPointBuffer[ 1 ] = 0;
    aPointBuffer[ 2 ] = 0;
    aPointBuffer[ 3 ] = aWorldLeftLow.getX();
    aPointBuffer[ 4 ] = aWorldLeftLow.getY();
    aPointBuffer[ 5 ] = aWorldLeftLow.getZ();
    return aPointBuffer;
  }

  /**
   * The left corner comes from contour point aI and the right corner from point count-1-aI. Low Z
   * is the contour Z minus half the height, and high adds the full height, so the slice is centred
   * on the contour. For example, Z 100 with height 40 gives 80 and 120. All four model corners are
   * then transformed into the world points passed in.
   */
  private static void computeCorners( ILcd3DEditablePointList aContour, double aHeight, int aI, ILcdModelXYZWorldTransformation aMwt, TLcdXYZPoint aModelLeftLow, TLcdXYZPoint aModelRightLow, TLcdXYZPoint aModelLeftHigh, TLcdXYZPoint aModelRightHigh, TLcdXYZPoint aWorldLeftLow, TLcdXYZPoint aWorldLeftHigh, TLcdXYZPoint aWorldRightLow, TLcdXYZPoint aWorldRightHigh ) throws TLcdOutOfBoundsException {
    ILcdPoint tmp_point = aContour.getPoint( aI );
    double halve_height = aHeight / 2.;
    aModelLeftLow.move3D( tmp_point.getX(), tmp_point.getY(), tmp_point.getZ() - halve_height );
    tmp_point = aContour.getPoint( aContour.getPointCount() - 1 - aI );
    aModelRightLow.move3D( tmp_point.getX(), tmp_point.getY(), tmp_point.getZ() - halve_height );
    aModelLeftHigh.move3D( aModelLeftLow.getX(), aModelLeftLow.getY(), aModelLeftLow.getZ() + aHeight );
    aModelRightHigh.move3D( aModelRightLow.getX(), aModelRightLow.getY(), aModelRightLow.getZ() + aHeight );
    aMwt.modelPoint2worldSFCT( aModelLeftLow, aWorldLeftLow );
    aMwt.modelPoint2worldSFCT( aModelLeftHigh, aWorldLeftHigh );
    aMwt.modelPoint2worldSFCT( aModelRightLow, aWorldRightLow );
    aMwt.modelPoint2worldSFCT( aModelRightHigh, aWorldRightHigh );
  }

  /**
   * The rebuilt buffer keeps the original width, height and ellipsoid but uses the resampled axis.
   * Any point whose world-to-model conversion throws is left out of that axis.
   */
  private TLcdLonLatHeightBuffer resampleBuffer( ILcdGLDrawable aGLDrawable, TLcdLonLatHeightBuffer aObject, TLcdGLPaintableFactoryMode aMode, final ILcdGLContext aContext ) {
    TLcdGLPath fPath = new TLcdGLPath();
    ILcdGLPathFactory factory = aContext.getPathFactory();
    factory.append( aObject.getAxisPolyline(), aContext.getModelXYZWorldTransformation(), fPath );

    // This ends the open axis line in the path before the path is traversed.
    fPath.breakLine();

    final TLcdLonLatHeightPolyline p = new TLcdLonLatHeightPolyline();

    ALcdGLGeneralPathTraverser t = new ALcdGLGeneralPathTraverser() {
      private TLcdXYZPoint inputPoint = new TLcdXYZPoint();
      private TLcdXYZPoint outputPoint = new TLcdXYZPoint();

      protected void beginContour() {
      }

      protected void endContour() {
      }

      // Points are appended in the order the traverser emits them, by inserting at the current
      // point count.
      protected void addPoint( double aX, double aY, double aZ ) {
        inputPoint.move3D( aX, aY, aZ );

        try {
          aContext.getModelXYZWorldTransformation().worldPoint2modelSFCT( inputPoint, outputPoint );
          p.insert3DPoint( p.getPointCount(), outputPoint.getX(), outputPoint.getY(), outputPoint.getZ() );
        }
        catch ( TLcdOutOfBoundsException e ) {
        }
      }
    };

    t.traverse( fPath, false );

    TLcdLonLatHeightBuffer b = new TLcdLonLatHeightBuffer( p, aObject.getWidth(), aObject.getHeight(),
                                                           aObject.getEllipsoid() );
    return b;
  }

  /**
   * Every mode is accepted.
   */
  public boolean isModeSupported( TLcdGLPaintableFactoryMode aMode ) {
    return true;
  }

}
