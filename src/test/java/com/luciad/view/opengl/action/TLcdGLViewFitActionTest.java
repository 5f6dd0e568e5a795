package com.luciad.view.opengl.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.view.opengl.ILcdGLLayer;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLCamera;

import java.lang.reflect.Proxy;

import org.junit.Test;

/**
 * The view fit action moves the camera of a grid view so that the bounds of a layer just fill the view.
 */
public class TLcdGLViewFitActionTest {

  @Test
  public void fitsCameraOnLayerBounds() {
    TLcdGLCamera camera = new TLcdGLCamera(0, -5, 10, 0, 0, 0, 0, 0, 1);
    camera.setWidth(400);
    camera.setHeight(300);
    ILcdGLView view = proxy(ILcdGLView.class, "getCamera", camera);
    ILcdBounds bounds = new TLcdXYZBounds(100, 200, 0, 60, 40, 10);
    ILcdGLLayer layer = proxy(ILcdGLLayer.class, "getBounds", bounds);

    TLcdGLViewFitAction action = new TLcdGLViewFitAction(view);
    action.setLayer(layer);
    action.fit();

    assertPoint(130, 220, 5, camera.getReferencePoint());
    // The view direction is kept, and every corner lies in the view, at least one on its border.
    double[] dir = unit(0, 5, -10);
    double[] eyeToCenter = unit(130 - camera.getEyePoint().getX(), 220 - camera.getEyePoint().getY(), 5 - camera.getEyePoint().getZ());
    for (int i = 0; i < 3; i++) {
      assertEquals(dir[i], eyeToCenter[i], 1e-9);
    }
    double[] up = unit(0, 10, 5);
    double[] right = {1, 0, 0};
    double tanY = Math.tan(Math.toRadians(camera.getFov() / 2));
    double tanX = tanY * camera.getAspectRatio();
    double fill = 0;
    for (int i = 0; i < 8; i++) {
      double[] c = {100 + (i & 1) * 60 - camera.getEyePoint().getX(),
                    200 + ((i >> 1) & 1) * 40 - camera.getEyePoint().getY(),
                    ((i >> 2) & 1) * 10 - camera.getEyePoint().getZ()};
      double depth = dot(c, dir);
      fill = Math.max(fill, Math.max(Math.abs(dot(c, up)) / depth / tanY, Math.abs(dot(c, right)) / depth / tanX));
    }
    assertTrue("corner outside the view: " + fill, fill <= 1 + 1e-6);
    assertTrue("bounds do not fill the view: " + fill, fill > 0.99);
  }

  @SuppressWarnings("unchecked")
  private static <T> T proxy(Class<T> aInterface, String aMethod, Object aResult) {
    return (T) Proxy.newProxyInstance(TLcdGLViewFitActionTest.class.getClassLoader(), new Class<?>[]{aInterface},
                                      (proxy, method, args) -> method.getName().equals(aMethod) ? aResult : null);
  }

  private static double[] unit(double aX, double aY, double aZ) {
    double length = Math.sqrt(aX * aX + aY * aY + aZ * aZ);
    return new double[]{aX / length, aY / length, aZ / length};
  }

  private static double dot(double[] aA, double[] aB) {
    return aA[0] * aB[0] + aA[1] * aB[1] + aA[2] * aB[2];
  }

  private static void assertPoint(double aX, double aY, double aZ, ILcdPoint aPoint) {
    assertEquals(aX, aPoint.getX(), 1e-9);
    assertEquals(aY, aPoint.getY(), 1e-9);
    assertEquals(aZ, aPoint.getZ(), 1e-9);
  }
}
