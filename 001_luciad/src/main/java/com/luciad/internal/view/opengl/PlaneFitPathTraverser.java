package com.luciad.internal.view.opengl;

import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.view.opengl.ALcdGLGeneralPathTraverser;

import org.hiranabe.vecmath.Vector3d;
import org.hiranabe.vecmath.Vector4d;

/**
 * This path traverser traverses a path and keeps track of the bounds of the
 * result. It also creates the plane equation of one of the planes of the
 * polygon.
 **/
class PlaneFitPathTraverser
    extends ALcdGLGeneralPathTraverser {

  private final ILcd3DEditableBounds bounds;
  private int pointCount;
  private int distinctPointCount;

  private Vector4d planeEquation;

  // we consider two points equal if their distance is smaller than this value
  private final static double EPSILON = 1e-4;

  // this is an array of the two first points that we encounter.
  private Vector3d[] firstPoints = new Vector3d[2];

  public PlaneFitPathTraverser( ILcd3DEditableBounds aPathBoundsSFCT, Vector4d aPlaneEquationSFCT ) {
    this.bounds = aPathBoundsSFCT;
    this.planeEquation = aPlaneEquationSFCT;

    pointCount = 0;
    distinctPointCount = 0;
  }

  protected void beginContour() {
    // do nothing.
  }

  protected void endContour() {
    // do nothing.
  }

  protected void addPoint( double aX, double aY, double aZ ) {
    pointCount++;
    // The first point resets the bounds onto itself, so bounds passed in from earlier use do not
    // leak into the result.
    if ( pointCount == 1 ) {
      bounds.move3D( aX, aY, aZ );
    } else {
      bounds.setToIncludePoint3D( aX, aY, aZ );
    }

	Vector3d p = new Vector3d( aX, aY, aZ);
    if ( distinctPointCount == 0 ) {
      // The first point is always kept as the reference point for the plane.
      firstPoints[distinctPointCount++] = p;
    } else if (distinctPointCount == 1) {
	  // A second point is only accepted when it lies more than EPSILON from the first, so repeated
	  // vertices do not give a zero-length direction.
	  if ( !firstPoints[0].epsilonEquals( p, EPSILON) ) {
        firstPoints[distinctPointCount++] = p;
	  }
    } else if ( distinctPointCount == 2 ) {
      // check if not near to the first point
      if ( !firstPoints[0].epsilonEquals( p, EPSILON) ) {
        // Compute the plane through the first two points and p, unless they are collinear.
        Vector3d a = new Vector3d();
        a.sub( firstPoints[1], firstPoints[0]);
        a.normalize();

        Vector3d b = new Vector3d();
        b.sub( p, firstPoints[0]);
        b.normalize();

        // check if a & b are parallel, if not, then we have found a plane
        double dot = a.dot( b );
        // Directions within about 2.6 degrees of each other, in either sense, count as collinear,
        // and that point is skipped.
        boolean parallel = Math.abs( dot ) >= 0.999;

        if ( !parallel ) {
          Vector3d c = new Vector3d();
          c.cross( a, b );
          c.normalize();

          double A = c.x;
          double B = c.y;
          double C = c.z;
          // D puts the first point on the plane, so A*x + B*y + C*z + D = 0 for every point of the
          // fitted plane.
          double D = -( A* firstPoints[0].x + B * firstPoints[0].y + C * firstPoints[0].z );

          planeEquation.set( A, B, C, D );

          // Raising the count to 3 stops all later plane computations, so the first plane that is
          // not degenerate is the one kept.
          distinctPointCount++;
        }
      }
    }
  }
}
