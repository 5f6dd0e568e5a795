package com.luciad.view.opengl.paintablefactory;

import com.luciad.shape.ILcdPointList;
import com.luciad.shape.ILcdPointList2;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintable.ILcdGLPaintable;
import com.luciad.view.opengl.paintable.TLcdGLLocalOriginTranslatingPaintable;
import com.luciad.view.opengl.paintable.TLcdGLMesh;
import com.luciad.view.opengl.paintable.TLcdGLPrimitiveType;

/**
 * Renders points using the mode GL_POINTS.
 *
 * <p>
 *   The factory by default has direct support for local origin translation.
 *   This means the model coordinates of the paintable will be translated so that they start from zero.
 *   During rendering, the local origin translation for the paintable will be taken into account, so that
 *   the paintable will display correctly.
 *   In rare situations the raw model coordinates are required.
 *   This can be achieved with the constructor: {@link #TLcdGLPointListPaintableFactory(boolean)}
 * </p>
 *
 */
public class TLcdGLPointListPaintableFactory implements ILcdGLPaintableFactory {

  /**
   * Per-thread scratch points avoid allocating for every point and keep concurrent createPaintable
   * calls from sharing them.
   */
  private ThreadLocal<TLcdXYZPoint> threadLocalPoint1 = new ThreadLocal<TLcdXYZPoint>() {
    protected TLcdXYZPoint createPoint() {
      return new TLcdXYZPoint();
    }

    @Override
    protected TLcdXYZPoint initialValue() {
      return createPoint();
    }
  };

  private ThreadLocal<TLcdXYZPoint> threadLocalPoint2 = new ThreadLocal<TLcdXYZPoint>() {
    protected TLcdXYZPoint createPoint() {
      return new TLcdXYZPoint();
    }

    @Override
    protected TLcdXYZPoint initialValue() {
      return createPoint();
    }
  };

  /**
   * Per-thread array of three slots holding the world X, Y and Z handed to the mesh.
   */
  private ThreadLocal<double[]> threadLocalCoords = new ThreadLocal<double[]>() {
    protected double[] createCoordinateArray() {
      return new double[3];
    }

    @Override
    protected double[] initialValue() {
      return createCoordinateArray();
    }
  };

  private boolean useLocalOrigin;

  /**
   * Constructs a new factory.
   */
  public TLcdGLPointListPaintableFactory() {
    this(true);
  }

  /**
   * Constructs a new factory
   * @param aUseLocalOrigin <code>true</code> if this paintable factory should use direct support for local origin
   * translation, <code>false</code> otherwise.
   */
  public TLcdGLPointListPaintableFactory(boolean aUseLocalOrigin) {
    useLocalOrigin = aUseLocalOrigin;
  }

  /**
   * Non-point-list objects return null. Points that fail the transformation are skipped one by
   * one, so a paintable is always returned, possibly with an empty mesh.
   */
  public ILcdGLPaintable createPaintable(ILcdGLDrawable aGLDrawable, Object aObject, TLcdGLPaintableFactoryMode aMode, ILcdGLContext aContext) {

    if (!(aObject instanceof ILcdPointList)) return null;

    ILcdPointList pointList = (ILcdPointList) aObject;

    TLcdGLMesh mesh = new TLcdGLMesh(1, useLocalOrigin);
    mesh.startPrimitive(TLcdGLPrimitiveType.POINTS);

    TLcdXYZPoint tempPoint1 = threadLocalPoint1.get();
    TLcdXYZPoint tempPoint2 = threadLocalPoint2.get();
    double[] tempCoords = threadLocalCoords.get();

    for (int i = 0; i < pointList.getPointCount(); i++) {
      try {
        // ILcdPointList2 copies the point into the scratch point, avoiding getPoint.
        if (pointList instanceof ILcdPointList2) {
          ((ILcdPointList2) pointList).getPointSFCT(i, tempPoint2);
        } else {
          tempPoint2.move3D(pointList.getPoint(i));
        }
        aContext.getModelXYZWorldTransformation().modelPoint2worldSFCT(tempPoint2, tempPoint1);

        tempCoords[0] = tempPoint1.getX();
        tempCoords[1] = tempPoint1.getY();
        tempCoords[2] = tempPoint1.getZ();

        // The same coordinate array is refilled and passed for every point.
        mesh.addPoint(tempCoords);
      } catch (TLcdOutOfBoundsException e) {
        // ignore
      }
    }
    return new TLcdGLLocalOriginTranslatingPaintable(mesh, aContext.getView());
  }

  public boolean isModeSupported(TLcdGLPaintableFactoryMode aMode) {
    return true;
  }
}
