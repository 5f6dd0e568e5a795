/*
 * Checks that the fit action moves a camera so that a layer's bounds fill the view. The view and
 * the layer are dynamic proxies that answer only the calls they need, such as getCamera or
 * getBounds. The first test traces the eight box corners through the camera's view direction, up
 * and right axes, and checks that each stays inside the field of view while one reaches its
 * border. The second test starts from a geocentric camera looking down on (10, 50) and checks that
 * the up vector still points north after the fit moves it to longitude 20.
 */
package com.luciad.view.opengl.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.luciad.reference.TLcdGeocentricReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.opengl.ILcdGLLayer;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLCamera;
import com.luciad.view.opengl.TLcdGLGeocentricFixedReferenceCameraAdapter;

import java.lang.reflect.Proxy;

import org.junit.Test;

/**
 * The view fit action moves the camera of a grid view so that the bounds of a layer just fill the view.
 */
public class TLcdGLViewFitActionTest {

  @Test
  public void fitsCameraOnLayerBounds() {
    // Eye (0, -5, 10) looks at the origin with z up, so the view direction is (0, 5, -10).
    TLcdGLCamera camera = new TLcdGLCamera(0, -5, 10, 0, 0, 0, 0, 0, 1);
    camera.setWidth(400);
    camera.setHeight(300);
    ILcdGLView view = proxy(ILcdGLView.class, "getCamera", camera);
    // The box runs from (100, 200, 0) over 60 by 40 by 10, so its center is (130, 220, 5).
    ILcdBounds bounds = new TLcdXYZBounds(100, 200, 0, 60, 40, 10);
    ILcdGLLayer layer = proxy(ILcdGLLayer.class, "getBounds", bounds);

    TLcdGLViewFitAction action = new TLcdGLViewFitAction(view);
    action.setLayer(layer);
    action.fit();

    assertPoint(130, 220, 5, camera.getReferencePoint());
    // The view direction is kept, and every corner lies in the view, at least one on its border.
    double[] dir = unit(0, 5, -10);
    // The unit vector from the moved eye to the box center must equal the original direction,
    // which shows that the eye only slid along that line.
    double[] eyeToCenter = unit(130 - camera.getEyePoint().getX(), 220 - camera.getEyePoint().getY(), 5 - camera.getEyePoint().getZ());
    for (int i = 0; i < 3; i++) {
      assertEquals(dir[i], eyeToCenter[i], 1e-9);
    }
    // The z axis, made orthogonal to the direction (0, 5, -10), gives up (0, 10, 5), since 0*0 +
    // 5*10 + (-10)*5 = 0. The cross product of direction and up is along +x, giving right (1, 0,
    // 0).
    double[] up = unit(0, 10, 5);
    double[] right = {1, 0, 0};
    double tanY = Math.tan(Math.toRadians(camera.getFov() / 2));
    double tanX = tanY * camera.getAspectRatio();
    double fill = 0;
    // Bits 0, 1 and 2 of i pick the low or high x, y and z of the box, so i = 5 gives the corner
    // (160, 200, 10).
    for (int i = 0; i < 8; i++) {
      double[] c = {100 + (i & 1) * 60 - camera.getEyePoint().getX(),
                    200 + ((i >> 1) & 1) * 40 - camera.getEyePoint().getY(),
                    ((i >> 2) & 1) * 10 - camera.getEyePoint().getZ()};
      double depth = dot(c, dir);
      // Each offset along up or right is divided by depth and by the half-angle tangent, so a
      // value of 1 puts that corner exactly on the view border.
      fill = Math.max(fill, Math.max(Math.abs(dot(c, up)) / depth / tanY, Math.abs(dot(c, right)) / depth / tanX));
    }
    assertTrue("corner outside the view: " + fill, fill <= 1 + 1e-6);
    assertTrue("bounds do not fill the view: " + fill, fill > 0.99);
  }

  @Test
  public void geocentricFitKeepsNorthUp() {
    // A fresh camera, turned by the geocentric adapter to look straight down on (10, 50), north up.
    TLcdGeocentricReference world = new TLcdGeocentricReference();
    TLcdGLCamera camera = new TLcdGLCamera();
    TLcdGLGeocentricFixedReferenceCameraAdapter adapter = new TLcdGLGeocentricFixedReferenceCameraAdapter(world, camera);
    // Changes are collected so that location, distance, pitch and yaw take effect together in
    // applyCollectedChanges.
    adapter.setCollectChanges(true);
    adapter.setLocation(new TLcdXYZPoint(10, 50, 0));
    adapter.setDistance(1e6);
    adapter.setPitch(-90);
    adapter.setYaw(0);
    adapter.setCollectChanges(false);
    adapter.applyCollectedChanges();
    ILcdGLView view = proxy(ILcdGLView.class, "getCamera", camera, "getXYZWorldReference", world);
    TLcdXYZPoint center = new TLcdXYZPoint();
    // The box is a 100 km cube centered on the surface point at longitude 20, latitude 52 in
    // geocentric coordinates.
    world.getGeodeticDatum().getEllipsoid().llh2geocSFCT(new TLcdXYZPoint(20, 52, 0), center);
    TLcdGLViewFitAction action = new TLcdGLViewFitAction(view);
    action.setLayer(proxy(ILcdGLLayer.class, "getBounds", new TLcdXYZBounds(center.getX() - 5e4, center.getY() - 5e4, center.getZ() - 5e4, 1e5, 1e5, 1e5)));
    action.fit();

    // The up vector points north at the new reference point: no east component, a positive z.
    double lon = Math.atan2(camera.getReferencePoint().getY(), camera.getReferencePoint().getX());
    ILcdPoint up = camera.getUpVector();
    assertEquals(20, Math.toDegrees(lon), 1e-6);
    // The east unit vector at longitude lon is (-sin lon, cos lon, 0), and its dot product with up
    // must be zero.
    assertEquals(0, -Math.sin(lon) * up.getX() + Math.cos(lon) * up.getY(), 1e-9);
    assertTrue(up.getZ() > 0);
  }

  /**
   * Takes alternating method names and results, and the first name that matches decides the
   * answer. Any method not listed, including void ones, returns null.
   */
  @SuppressWarnings("unchecked")
  private static <T> T proxy(Class<T> aInterface, Object... aMethodsAndResults) {
    return (T) Proxy.newProxyInstance(TLcdGLViewFitActionTest.class.getClassLoader(), new Class<?>[]{aInterface}, (proxy, method, args) -> {
      for (int i = 0; i < aMethodsAndResults.length; i += 2) {
        if (method.getName().equals(aMethodsAndResults[i])) {
          return aMethodsAndResults[i + 1];
        }
      }
      return null;
    });
  }

  /**
   * A zero vector gives 0/0, so every component becomes NaN.
   */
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
