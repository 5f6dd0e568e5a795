package com.luciad.view.opengl;

import com.luciad.geometry.cartesian.TLcdCartesian;
import com.luciad.internal.view.g3d.TLinGeoc2LLHModelXYZWorldTransformation;
import com.luciad.model.ILcdModelReference;
import com.luciad.shape.ILcdArc;
import com.luciad.shape.ILcdArcBand;
import com.luciad.shape.ILcdCircle;
import com.luciad.shape.ILcdComplexPolygon;
import com.luciad.shape.ILcdCompositeCurve;
import com.luciad.shape.ILcdCurve;
import com.luciad.shape.ILcdEllipse;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.ILcdPointList;
import com.luciad.shape.ILcdPolygon;
import com.luciad.shape.ILcdPolyline;
import com.luciad.shape.ILcdPolypoint;
import com.luciad.shape.ILcdShape;
import com.luciad.shape.ILcdShapeList;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.util.TLcdOutOfBoundsException;

/**
 * <p>
 * Base class for {@link ILcdGLPathFactory} implementations. It contains the general logic to turn an {@link ILcdShape}
 * into a sequence of operations on an {@link ILcdGLGeneralPath}, expressed in the world space of the given
 * model-to-world transformation.
 * </p>
 * <p>
 * Each segment of a shape is recursively subdivided until the turning angle between consecutive sub-segments is small
 * enough, or until the maximum recursion depth is reached. A minimum recursion depth can be set to force a certain
 * degree of subdivision.
 * </p>
 * <p>
 * Parts of a shape that cannot be transformed to world coordinates are left out; line and polygon breaks are added
 * where necessary.
 * </p>
 */
public abstract class ALcdGLPathFactory implements ILcdGLPathFactory {

  /**
   * Each depth level halves the parameter interval, so at depth 7 the finest interval is 1/128 of
   * the path. setMinRecursionDepth clamps to this value, and appendPath rejects path sources whose
   * minimum is larger.
   */
  private static final int maxRecursionDepth = 7;

  //Constant variables for path segmentation.
  private static final double sixDegrees = 6.0;
  /**
   * 0.10471975511965978 radians is six degrees (pi / 30). Its tangent is about 0.1051, and the
   * square is about 0.01105.
   */
  private static final double tanSixDegrees = Math.abs( Math.tan( 0.10471975511965978 ) );
  private static final double tanSixDegreesSquared = tanSixDegrees * tanSixDegrees;
  private static final double unitValue = 1.0;
  private static final double tanOneDegree = Math.abs( Math.tan( Math.PI / 180.0 ) );
  private static final double tanOneDegreeSquared = tanOneDegree * tanOneDegree;
  //This group determines whether or not you have to add
  //a breakpoint.
  private static final double ninetyDegrees = 90.0;
  /**
   * The angle here is pi / 2. In double its tangent is large but finite, so the square is roughly
   * 1e32. The break test therefore fires when the dot product is zero or negative with a non-zero
   * cross product, or positive but tiny. That means turning angles of about 90 degrees or more.
   */
  private static final double tanNinetyDegrees = Math.abs( Math.tan( 1.5707963267948966 ) );
  private static final double tanNinetyDegreesSquared = tanNinetyDegrees * tanNinetyDegrees;

  private transient boolean useFixedModelZ = false;
  private double fixedModelZ = 0;
  private int polygonWinding = 1;
  private boolean correctPolygonWinding = false;
  private transient CurvePath curvePath = new CurvePath();
  private double maxGeocentricSegmentLength = 5.0;

  @Override
  public double getFixedModelZ() {
    return fixedModelZ;
  }

  @Override
  public void setFixedModelZ( double aFixedModelHeight ) {
    this.fixedModelZ = aFixedModelHeight;
  }

  @Override
  public boolean isUseFixedModelZ() {
    return useFixedModelZ;
  }

  @Override
  public void setUseFixedModelZ( boolean aUseFixedModelHeight ) {
    this.useFixedModelZ = aUseFixedModelHeight;
  }

  @Override
  public int getPolygonWinding() {
    return polygonWinding;
  }

  @Override
  public void setPolygonWinding( int aPolygonWinding ) {
    this.polygonWinding = aPolygonWinding;
  }

  @Override
  public boolean isCorrectPolygonWinding() {
    return correctPolygonWinding;
  }

  @Override
  public void setCorrectPolygonWinding( boolean aCorrectPolygonWinding ) {
    this.correctPolygonWinding = aCorrectPolygonWinding;
  }

  public void setMaxGeocentricSegmentLength( double aMaxValue ) {
    maxGeocentricSegmentLength = aMaxValue;
  }

  public double getMaxGeocentricSegmentLength() {
    return maxGeocentricSegmentLength;
  }

  public void setMinRecursionDepth( int aMinRecursionDepth ) {
    if ( aMinRecursionDepth > maxRecursionDepth ) {
      aMinRecursionDepth = maxRecursionDepth;
    }
    // Values above 7 are clamped to 7 and negative values become 0. Only the shared CurvePath uses
    // this minimum; line and arc path sources report their own.
    curvePath.setMinRecursionDepth2( aMinRecursionDepth > 0 ? aMinRecursionDepth : 0 );

  }

  public int getMinRecursionDepth() {
    return curvePath.getMinRecursionDepth2();
  }

  protected abstract PathSource createLinePath( ILcdPoint aStartPoint,
                                      ILcdPoint aEndPoint,
                                      ILcdModelReference aModelReference );

  protected abstract PathSource createArcPath( ILcdPoint aCenter,
                                     double aA,
                                     double aB,
                                     double aRotAngle,
                                     double aStartAngle,
                                     double aArcAngle,
                                     ILcdModelReference aModelReference );

  @Override
  public void append( ILcdCurve aCurve, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aPath ) {
    if ( aCurve instanceof ILcdCompositeCurve ) {
      ILcdCompositeCurve compositeCurve = (ILcdCompositeCurve) aCurve;
      for ( ILcdCurve curve : compositeCurve.getCurves() ) {
        append( curve, aTransfo, aPath );
      }
    }
    else if ( aCurve instanceof ILcdPolygon ) {
      append( (ILcdPolygon) aCurve, aTransfo, aPath );
    }
    else if ( aCurve instanceof ILcdPolyline ) {
      append( (ILcdPolyline) aCurve, aTransfo, aPath );
    }
    else {
      // The one CurvePath instance is reused for every generic curve. Clearing it afterwards makes
      // any later use without a curve throw IllegalStateException.
      curvePath.setCurve( aCurve );
      appendPath( curvePath, aTransfo, true, aPath );
      curvePath.setCurve( null );
    }
  }

  @Override
  public void append( ILcdArc aArc, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath ) {
    double semiA = aArc.getA();
    double semiB = aArc.getB();
    double arcAngle = aArc.getArcAngle();
    ILcdPoint center = aArc.getCenter();
    double rotAngle = aArc.getRotAngle();
    double startAngle = aArc.getStartAngle();
    appendArcPath( center, semiA, semiB, rotAngle, startAngle, arcAngle, aTransfo, aOpenGLPath );
  }

  @Override
  public void append( ILcdCircle aCircle, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath ) {
    double semiA = aCircle.getRadius();
    double semiB = semiA;
    // -360 gives a full turn from start angle 0. The ellipse uses the same value, so both closed
    // shapes are traced in the same direction.
    double arcAngle = -360;
    ILcdPoint center = aCircle.getCenter();
    double rotAngle = 0;
    double startAngle = 0;
    appendArcPath( center, semiA, semiB, rotAngle, startAngle, arcAngle, aTransfo, aOpenGLPath );
  }

  @Override
  public void append( ILcdEllipse aEllipse, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath ) {
    double semiA = aEllipse.getA();
    double semiB = aEllipse.getB();
    double arcAngle = -360;
    ILcdPoint center = aEllipse.getCenter();
    double rotAngle = aEllipse.getRotAngle();
    double startAngle = 0;
    appendArcPath( center, semiA, semiB, rotAngle, startAngle, arcAngle, aTransfo, aOpenGLPath );
  }

  private void appendArcPath( ILcdPoint aCenter,
                              double aA,
                              double aB,
                              double aRotAngle,
                              double aStartAngle,
                              double aArcAngle,
                              ILcdModelXYZWorldTransformation aTransfo,
                              ILcdGLGeneralPath aOpenGLPath ) {
    PathSource arcPath = createArcPath( aCenter, aA, aB, aRotAngle, aStartAngle, aArcAngle, aTransfo.getModelReference() );
    appendPath( arcPath, aTransfo, true, aOpenGLPath );
  }

  @Override
  public void append( ILcdArcBand aArcBand, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath ) {
    double semiA;
    double semiB;
    double arcAngle;
    ILcdPoint center;
    double rotAngle;
    double startAngle;
    PathSource arcPath;

    semiA = aArcBand.getMinRadius();
    semiB = semiA;
    arcAngle = aArcBand.getArcAngle();
    center = aArcBand.getCenter();
    rotAngle = 0;
    startAngle = aArcBand.getStartAngle();

    ILcdModelReference modelReference = aTransfo.getModelReference();
    arcPath = createArcPath( center, semiA, semiB, rotAngle, startAngle, arcAngle, modelReference );
    appendPath( arcPath, aTransfo, true, aOpenGLPath );

    // The outer arc is traced backwards from the angle where the inner arc ends, so the two arcs
    // form one band outline. Example: start 30 with arc 90 gives an inner arc from 30 to 120 and
    // an outer arc from 120 back to 30.
    semiA = semiB = aArcBand.getMaxRadius();
    startAngle += arcAngle;
    arcAngle = -arcAngle;
    arcPath = createArcPath( center, semiA, semiB, rotAngle, startAngle, arcAngle, modelReference );
    // Passing true adds a line to the outer arc's start, joining it to the end of the inner arc.
    appendPath( arcPath, aTransfo, true, aOpenGLPath );
  }

  @Override
  public void append( ILcdComplexPolygon aComplexPolygon, ILcdModelXYZWorldTransformation aTransfo,  ILcdGLGeneralPath aOpenGLPath ) {
    for ( int i = 0; i < aComplexPolygon.getPolygonCount(); i++ ) {
      append( aComplexPolygon.getPolygon( i ), aTransfo, aOpenGLPath );
      aOpenGLPath.closePolygon();
    }
  }

  @Override
  public void append( ILcdPolygon aPolygon, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath ) {
    boolean reverse = false;
    //check whether the polygon conforms to the expected polygon winding, and correct this if necessary
    if ( isCorrectPolygonWinding() ) {
      int orientation = TLcdCartesian.orientation2D( aPolygon );

      // Winding is only corrected when enabled. If the 2D orientation differs from the configured
      // winding, the vertices are traversed backwards.
      reverse = ( orientation != getPolygonWinding() );
    }

    if ( !reverse ) {
      appendPointList( aPolygon, aTransfo, aOpenGLPath, true );
    }
    else {
      appendPointListReversed( aPolygon, aTransfo, aOpenGLPath, true );
    }
    aOpenGLPath.closePolygon();
  }

  @Override
  public void append( ILcdPolyline aPolyline, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath ) {
    appendPointList( aPolyline, aTransfo, aOpenGLPath, false );
  }

  @Override
  public void append( ILcdPointList aPointList, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath ) {
    appendPointList( aPointList, aTransfo, aOpenGLPath, false );
  }

  @Override
  public void append( ILcdPolypoint aPolypoint, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath ) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void append( ILcdShapeList aShapeList, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath ) {
    for ( int shapeIndex = 0; shapeIndex < aShapeList.getShapeCount(); shapeIndex++ ) {
      ILcdShape shape = aShapeList.getShape( shapeIndex );
      if ( shape instanceof ILcdArc ) {
        append( (ILcdArc) shape, aTransfo, aOpenGLPath );
      }
      else if ( shape instanceof ILcdArcBand ) {
        append( (ILcdArcBand) shape, aTransfo, aOpenGLPath );
      }
      else if ( shape instanceof ILcdCircle ) {
        append( (ILcdCircle) shape, aTransfo, aOpenGLPath );
      }
      else if ( shape instanceof ILcdEllipse ) {
        append( (ILcdEllipse) shape, aTransfo, aOpenGLPath );
      }
      else if ( shape instanceof ILcdComplexPolygon ) {
        append( (ILcdComplexPolygon) shape, aTransfo, aOpenGLPath );
      }
      else if ( shape instanceof ILcdPolygon ) {
        append( (ILcdPolygon) shape, aTransfo, aOpenGLPath );
      }
      else if ( shape instanceof ILcdPolyline ) {
        append( (ILcdPolyline) shape, aTransfo, aOpenGLPath );
      }
      else if ( shape instanceof ILcdPolypoint ) {
        append( (ILcdPolypoint) shape, aTransfo, aOpenGLPath );
      }
      else if ( shape instanceof ILcdPointList ) {
        append( (ILcdPointList) shape, aTransfo, aOpenGLPath );
      }
      else if ( shape instanceof ILcdShapeList ) {
        append( (ILcdShapeList) shape, aTransfo, aOpenGLPath );
      }
      else {
        throw new UnsupportedOperationException( "Unsupported shape in shapelist" );
      }
    }
  }

  private void appendPointList( ILcdPointList aPointList, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath,
                                boolean aCloseIfNecessary ) {
    // don't draw anything, there aren't any point
    int points = aPointList.getPointCount();
    if ( points == 0 ) {
      return;
    }
    boolean appendStartPoint = true;
    ILcdPoint point_a = aPointList.getPoint( 0 );
    for ( int point_index = 1; point_index < points; point_index++ ) {
      ILcdPoint point_b = aPointList.getPoint( point_index );
      PathSource linePath = createLinePath( point_a, point_b, aTransfo.getModelReference() );
      // When the previous segment emitted its end point, the next segment skips its identical
      // start point. When the end could not be transformed, the next segment must draw its own
      // start.
      appendStartPoint = !appendPath( linePath, aTransfo, appendStartPoint, aOpenGLPath );
      point_a = point_b;
    }
    if ( aCloseIfNecessary ) {
      // close the line if necessary.
      point_a = aPointList.getPoint( aPointList.getPointCount() - 1 );
      ILcdPoint point_b = aPointList.getPoint( 0 );
      // The closing edge is only added when the first and last points differ, so an explicitly
      // closed ring is not closed twice. A single-point list draws nothing, because the loop never
      // runs and the point equals itself.
      if ( !point_a.equals( point_b ) ) {
        PathSource linePath = createLinePath( point_a, point_b, aTransfo.getModelReference() );
        appendPath( linePath, aTransfo, appendStartPoint, aOpenGLPath );
      }
    }
  }

  private void appendPointListReversed( ILcdPointList aPointList, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath,
                                        boolean aCloseIfNecessary ) {
    // don't draw anything, there aren't any point
    int points = aPointList.getPointCount();
    if ( points == 0 ) {
      return;
    }
    boolean appendStartPoint = true;
    // The walk runs from the last point back to the first. The closing edge then runs from point 0
    // to the last point, continuing where the walk ended.
    ILcdPoint point_a = aPointList.getPoint( points - 1 );
    for ( int point_index = points - 2; point_index >= 0; point_index-- ) {
      ILcdPoint point_b = aPointList.getPoint( point_index );
      PathSource linePath = createLinePath( point_a, point_b, aTransfo.getModelReference() );
      appendStartPoint = !appendPath( linePath, aTransfo, appendStartPoint, aOpenGLPath );
      point_a = point_b;
    }
    if ( aCloseIfNecessary ) {
      // close the line if necessary.
      point_a = aPointList.getPoint( 0 );
      ILcdPoint point_b = aPointList.getPoint( aPointList.getPointCount() - 1 );
      if ( !point_a.equals( point_b ) ) {
        PathSource linePath = createLinePath( point_a, point_b, aTransfo.getModelReference() );
        appendPath( linePath, aTransfo, appendStartPoint, aOpenGLPath );
      }
    }
  }

  /**
   * Appends the given path to the given OpenGL path.
   *
   * @param aPath                    The path to add.
   * @param aTransformation          A model-to-world transformation.
   * @param aAppendStartPoint        <code>true</code> if the method should add a line to the start point of this path. When this
   *                                 method is called multiple times consecutively, the  endpoint of a method call is the same as
   *                                 the start point of the next.
   * @param aGeneralPath             The general path to which the path is to be added.
   * @return <code>true</code> if the end point of the path was appended.
   */
  final boolean appendPath( PathSource aPath,
                      ILcdModelXYZWorldTransformation aTransformation,
                      boolean aAppendStartPoint,
                      ILcdGLGeneralPath aGeneralPath ) {

    // Samples at fractions 0 and 1 bound the whole path, and subdivideSegment only asks for
    // midpoints between them. A PathSource therefore only sees parameters in [0, 1].
    SamplePoint startPoint = new SamplePoint( aPath, 0.0, aTransformation, useFixedModelZ, fixedModelZ );
    SamplePoint endPoint = new SamplePoint( aPath, 1.0, aTransformation, useFixedModelZ, fixedModelZ );
    int minimumRecursionDepth = aPath.getMinRecursionDepth2();
    if ( minimumRecursionDepth > maxRecursionDepth ) {
      throw new IllegalArgumentException( "Minimum recursion depth is greater than maximum recursion depth: " + minimumRecursionDepth + " > " + maxRecursionDepth );
    }
    return subdivideSegment( aPath, aTransformation, startPoint, endPoint, minimumRecursionDepth, 0, aAppendStartPoint, aGeneralPath );
  }

  /**
   * Subdivides a curved segment into smaller segments until it considers the segments to be small enough or discovers that the
   * segments are not visible, and adds the resulting small segments to the given OpenGL path. It can also add breaks
   * when necessary.
   *
   * @param aPath             The parameterized curve to be subdivided.
   * @param aTransformation   A model-to-world transformation.
   * @param aStartPoint       The starting point of the segment.
   * @param aEndPoint         The ending point of the segment.
   * @param aMinRecursionDepth The minimum recursion depth, enforced to break up the path in smaller chunks.
   * @param aRecursionDepth   The current depth of the method recursion.
   * @param aAppendStartPoint <code>true</code> if the method should add a line to the start point of this path. When this
   *                          method is called multiple times consecutively, the endpoint of a method call is the same as
   *                          the start point of the next.
   * @param aGeneralPath      The path to which the converted segments must be added.
   * @return <code>true</code> if the end point of the segment was appended.
   */
  private boolean subdivideSegment( PathSource aPath,
                                    ILcdModelXYZWorldTransformation aTransformation,
                                    SamplePoint aStartPoint,
                                    SamplePoint aEndPoint,
                                    int aMinRecursionDepth,
                                    int aRecursionDepth,
                                    boolean aAppendStartPoint,
                                    ILcdGLGeneralPath aGeneralPath ) {

    // Example: a segment from 0.25 to 0.5 samples 0.375.
    SamplePoint middlePoint = new SamplePoint( aPath, ( aStartPoint.getFraction() + aEndPoint.getFraction() ) / 2, aTransformation, useFixedModelZ, fixedModelZ );

    // Nothing of this segment can be placed in world space. Returning false makes the caller's
    // next segment draw its own start point.
    if ( !aStartPoint.isValidMove() && !aEndPoint.isValidMove() && !middlePoint.isValidMove() ) {
      //none of the three points could be transformed.
      return false;
    }

    boolean minRecursionDepthReached = aRecursionDepth >= aMinRecursionDepth;
    boolean maxRecursionDepthReached = aRecursionDepth == maxRecursionDepth;
    boolean allWorldPointsValid = aStartPoint.isValidMove() && aEndPoint.isValidMove() && middlePoint.isValidMove();

    if ( maxRecursionDepthReached && !allWorldPointsValid ) {
      //End the recursion if the maximum depth is reached, but one of the points could not be converted
      //to a world point.  Just use a straight line between them and stop here
      if ( !middlePoint.isValidMove() ) {
        //No middle point, discard everything
        return false;
      }
      else if ( aStartPoint.isValidMove() ) {
        if ( aAppendStartPoint ) {
          //start point
          aGeneralPath.lineTo( aStartPoint.getWorldPoint().getX(),
                               aStartPoint.getWorldPoint().getY(),
                               aStartPoint.getWorldPoint().getZ() );
        }
        //middle point
        aGeneralPath.lineTo( middlePoint.getWorldPoint().getX(),
                             middlePoint.getWorldPoint().getY(),
                             middlePoint.getWorldPoint().getZ() );
        // The end point was not drawn, so report false; the next segment must then add its start.
        return false;
      }
      else if ( aEndPoint.isValidMove() ) {
        //middle point
        aGeneralPath.lineTo( middlePoint.getWorldPoint().getX(),
                             middlePoint.getWorldPoint().getY(),
                             middlePoint.getWorldPoint().getZ() );
        //end point
        aGeneralPath.lineTo( aEndPoint.getWorldPoint().getX(),
                             aEndPoint.getWorldPoint().getY(),
                             aEndPoint.getWorldPoint().getZ() );
        return true;
      }
      else {
        return false;
      }
    }

    // The angle tests need all three world points. The minimum depth forces subdivision even when
    // a segment already looks straight.
    boolean refinedEnough = minRecursionDepthReached && allWorldPointsValid;

    if ( refinedEnough ) {
      ILcdPoint middleWorldPoint = middlePoint.getWorldPoint();
      double smX = middleWorldPoint.getX() - aStartPoint.getWorldPoint().getX();
      double smY = middleWorldPoint.getY() - aStartPoint.getWorldPoint().getY();
      double smZ = middleWorldPoint.getZ() - aStartPoint.getWorldPoint().getZ();
      double meX = aEndPoint.getWorldPoint().getX() - middleWorldPoint.getX();
      double meY = aEndPoint.getWorldPoint().getY() - middleWorldPoint.getY();
      double meZ = aEndPoint.getWorldPoint().getZ() - middleWorldPoint.getZ();
      double crossX = smY * meZ - meY * smZ;
      double crossY = meX * smZ - smX * meZ;
      double crossZ = smX * meY - smY * meX;
      // Example: sm = (1, 0, 0) and me = (1, 0.05, 0) give cross = (0, 0, 0.05), squared 0.0025,
      // and dot 1. Since 0.0025 < 1 * 0.01105, a turn of about 2.9 degrees counts as fine enough.
      double squaredCrossProduct = crossX * crossX + crossY * crossY + crossZ * crossZ;
      double dotProduct = meX * smX + meY * smY + meZ * smZ;
      double squaredDotProduct = dotProduct * dotProduct;
      // Negating keeps the sign in the squared value. A turn of more than 90 degrees (negative dot
      // product) can then never pass the 6-degree test, because a squared cross product is never
      // below a negative bound. Such a turn always passes the 1-degree and 90-degree tests.
      if ( dotProduct < 0.0 ) {
        squaredDotProduct = -squaredDotProduct; //Remember the sign.
      }
      // The ratio of the squared cross product to the squared dot product
      // is the squared tangent of the turning angle at the middle point.
      // The value of the tangent determines the maximum allowable angle.
      refinedEnough = squaredCrossProduct < squaredDotProduct * tanSixDegreesSquared;

      if ( aTransformation instanceof TLinGeoc2LLHModelXYZWorldTransformation ) {
        // For geocentric transformations, a small turning angle is not enough:
        // the length of the segment in world coordinates must also stay below
        // the maximum geocentric segment length.
        double segmentLength = TLcdCartesian.distance3D( aStartPoint.getWorldPoint(), aEndPoint.getWorldPoint() );
        // maxGeocentricSegmentLength is measured in the world units of this transformation and
        // defaults to 5.0.
        refinedEnough = refinedEnough && ( segmentLength < maxGeocentricSegmentLength );
      }

      // At the maximum depth the segment is drawn even when it is still too curved or too long.
      // This keeps recursion bounded at depth 7.
      if ( maxRecursionDepthReached || refinedEnough ) {
        // Once the segment is fine enough, draw it, and add breaking points when necessary,
        // i.e. when the turning angle is larger than 90 degrees.
        boolean breakBeforeMiddle;
        boolean breakAfterMiddle;

        // The break is placed on the side of the longer of the two sub-segments.
        if ( squaredCrossProduct > squaredDotProduct * tanNinetyDegreesSquared ) {
          double smLengthSquared = smX * smX + smY * smY + smZ * smZ;
          double meLengthSquared = meX * meX + meY * meY + meZ * meZ;
          breakBeforeMiddle = smLengthSquared > meLengthSquared;
          breakAfterMiddle = !breakBeforeMiddle;
        }
        else {
          breakBeforeMiddle = false;
          breakAfterMiddle = false;
        }

        if ( aAppendStartPoint ) {
          aGeneralPath.lineTo( aStartPoint.getWorldPoint().getX(),
                               aStartPoint.getWorldPoint().getY(),
                               aStartPoint.getWorldPoint().getZ() );
        }

        if ( breakBeforeMiddle ) {
          aGeneralPath.breakLine();
          aGeneralPath.breakPolygon();
        }

        // The middle point is only added when the turning angle exceeds one degree.
        if ( squaredCrossProduct > squaredDotProduct * tanOneDegreeSquared ) {
          // The threshold is tan of one degree squared, about 0.000305. Below it, nearly straight
          // pieces drop their middle vertex and become a single line from start to end.
          aGeneralPath.lineTo( middleWorldPoint.getX(),
                               middleWorldPoint.getY(),
                               middleWorldPoint.getZ() );
        }

        if ( breakAfterMiddle ) {
          aGeneralPath.breakLine();
          aGeneralPath.breakPolygon();
        }

        aGeneralPath.lineTo( aEndPoint.getWorldPoint().getX(),
                             aEndPoint.getWorldPoint().getY(),
                             aEndPoint.getWorldPoint().getZ() );

        return true;
      }
    }

    //In this case, a deeper iteration into the recursive function is necessary.
    //However, when both points of a half are unreachable, a line break must be added.
    boolean midPointAppended;
    // The first half has no transformable point, so it is skipped with a line break.
    // midPointAppended stays false, so the second half draws the middle point itself.
    if ( !aStartPoint.isValidMove() && !middlePoint.isValidMove() ) {
      midPointAppended = false;
      aGeneralPath.breakLine();
    }
    else {
      midPointAppended = subdivideSegment( aPath, aTransformation, aStartPoint, middlePoint, aMinRecursionDepth, aRecursionDepth + 1, aAppendStartPoint, aGeneralPath );
    }
    // Both points of the second half failed, so break the line and report that the end point was
    // not appended.
    if ( !middlePoint.isValidMove() && !aEndPoint.isValidMove() ) {
      aGeneralPath.breakLine();
      return false;
    }
    return subdivideSegment( aPath, aTransformation, middlePoint, aEndPoint, aMinRecursionDepth, aRecursionDepth + 1, !midPointAppended, aGeneralPath );
  }

  /**
   * One sample of a path holds its parameter fraction, model point and world point. validMove is
   * false when the model-to-world transformation threw TLcdOutOfBoundsException.
   */
  private static class SamplePoint {

    private final TLcdXYZPoint modelPoint;
    private final TLcdXYZPoint worldPoint;
    private final boolean validMove;
    private final double fraction;

    public SamplePoint( SamplePoint aPoint ) {
      this( aPoint.modelPoint, aPoint.worldPoint, aPoint.fraction, aPoint.validMove );
    }

    public SamplePoint( ILcdPoint aModelPoint, ILcdPoint aWorldPoint, double aFraction, boolean aValidMove ) {
      this.modelPoint = new TLcdXYZPoint( aModelPoint );
      this.worldPoint = new TLcdXYZPoint( aWorldPoint );
      this.validMove = aValidMove;
      this.fraction = aFraction;
    }

    public SamplePoint( PathSource aPath,
                        double aFraction,
                        ILcdModelXYZWorldTransformation aTransfo,
                        boolean aUseFixedModelHeight,
                        double aFixedModelHeight ) {
      modelPoint = new TLcdXYZPoint();
      worldPoint = new TLcdXYZPoint();
      fraction = aFraction;
      aPath.computePoint( fraction, modelPoint );
      // The fixed height replaces the model Z before transforming, so the path is drawn at one
      // height regardless of the shape's own Z values.
      if ( aUseFixedModelHeight ) {
        modelPoint.move3D( modelPoint.getX(), modelPoint.getY(), aFixedModelHeight );
      }

      boolean isValid;
      try {
        aTransfo.modelPoint2worldSFCT( modelPoint, worldPoint );
        isValid = true;
      } catch ( TLcdOutOfBoundsException oobe ) {
        isValid = false;
      }

      this.validMove = isValid;

    }

    public ILcdPoint getModelPoint() {
      return modelPoint;
    }

    public ILcdPoint getWorldPoint() {
      return worldPoint;
    }

    public double getFraction() {
      return fraction;
    }

    public boolean isValidMove() {
      return validMove;
    }

  }

  /**
   * computePoint fills aPointSFCT with the model point at fraction aS in [0, 1].
   * getMinRecursionDepth2 must not exceed 7, or appendPath throws.
   */
  protected static interface PathSource {

    void computePoint( double aS, ILcd3DEditablePoint aPointSFCT );

    int getMinRecursionDepth2();
  }

  private static class CurvePath implements PathSource {

    private ILcdCurve curve;
    private int minRecursionDepth = 0;

    public CurvePath() {
    }

    @Override
    public void computePoint( double aS, ILcd3DEditablePoint aPointSFCT ) {
      if( curve != null ) {
        curve.computePointSFCT( aS, aPointSFCT );
      } else {
        throw new IllegalStateException("ILcdCurve is null!");
      }
    }

    @Override
    public int getMinRecursionDepth2() {
      return minRecursionDepth;
    }

    public ILcdCurve getCurve() {
      return curve;
    }

    public void setCurve( ILcdCurve aCurve ) {
      this.curve = aCurve;
    }

    public void setMinRecursionDepth2( int aMinRecursionDepth ) {
      this.minRecursionDepth = aMinRecursionDepth;
    }
  }

}
