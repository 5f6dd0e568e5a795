/*
 * Checks that the view measure provider passes a point under the view to the measure provider that
 * the factory builds for the layer's model, and that it returns that provider's values. The
 * factory lambda records each sample density it receives in the densities list. The test can then
 * read what the view derived for the default setting and, after a switch to MOST_DETAILED, that
 * the next query carries positive infinity.
 */
package com.luciad.view.opengl.measure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.luciad.model.ILcdModelReference;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.iso19103.TLcdISO19103Measure;
import com.luciad.util.measure.ALcdMeasureProvider;
import com.luciad.util.measure.ILcdModelMeasureProviderFactory;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.TLcdGLLayer;
import com.luciad.view.opengl.TLcdGLViewOffScreen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The view measure provider hands the point under a pixel of the view, with the view's sample density, to the measure
 * provider of the layer's model and returns its value.
 */
public class TLcdGLViewMeasureProviderTest {

  /**
   * Densities seen by the model's provider, in call order: index 0 comes from the default-density
   * query and index 1 from the MOST_DETAILED query.
   */
  private final List<Double> densities = new ArrayList<>();

  @Test
  public void measuresAtPixelComeFromModelProvider() {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(100, 100, false);
    TLcdGridReference grid = new TLcdGridReference();
    view.setXYZWorldReference(grid);
    ILcdGLCamera camera = view.getCamera();
    // The camera looks straight down from 1000 units above (300, 200), so the centre pixel sees
    // that grid point.
    camera.setEyePoint(new TLcdXYZPoint(300, 200, 1000));
    camera.setReferencePoint(new TLcdXYZPoint(300, 200, 0));
    camera.setUpVector(new TLcdXYZPoint(0, 1, 0));
    TLcdVectorModel model = new TLcdVectorModel(grid, new TLcdModelDescriptor(null, "test", "heights"));
    view.addLayer(new TLcdGLLayer(model));
    // The factory answers null for any other model, so only the layer's own model yields a
    // provider.
    ILcdModelMeasureProviderFactory factory = aModel -> aModel != model ? null : new ALcdMeasureProvider() {
      @Override
      public TLcdISO19103Measure[] retrieveMeasuresAt(ILcdPoint aPoint, ILcdModelReference aPointReference, Parameters aParameters) {
        densities.add(aParameters.getSampleDensity());
        // Packs both coordinates into one value: at (300, 200) it gives 300 + 200 / 1000 = 300.2,
        // which the first assertion reads back as "300.2 m".
        return new TLcdISO19103Measure[]{new TLcdISO19103Measure(aPoint.getX() + aPoint.getY() / 1000, "m")};
      }
    };
    Iterable<ILcdModelMeasureProviderFactory> factories = Collections.singletonList(factory);
    TLcdGLViewMeasureProvider provider = new TLcdGLViewMeasureProvider(view, factories);

    // The point under the centre pixel is the reference point of the camera.
    ILcdPoint underCentre = camera.getReferencePoint();
    // The caller passes no parameters, so the density checked below can only come from the view
    // provider.
    TLcdISO19103Measure[] measures = provider.retrieveMeasuresAt(underCentre, grid, null);
    assertArrayEquals(new String[]{"300.2 m"}, toStrings(measures));
    // The view shows 100 pixels over 2 * 1000 * tan(fov / 2) units: the view sample density is its square.
    double pixelsPerUnit = 100 / (2000 * Math.tan(Math.toRadians(camera.getFov() / 2)));
    // The tolerance is relative: one millionth of the measured density.
    assertEquals(pixelsPerUnit * pixelsPerUnit, densities.get(0), 1e-6 * densities.get(0));

    provider.setDefaultSampleDensity(TLcdGLViewMeasureProvider.DefaultSampleDensity.MOST_DETAILED);
    provider.retrieveMeasuresAt(underCentre, grid, null);
    // A delta of 0 demands exactly infinity.
    assertEquals(Double.POSITIVE_INFINITY, densities.get(1), 0);
  }

  /**
   * Relies on the measure's toString giving "value unit", as the expected "300.2 m" shows.
   */
  private static String[] toStrings(TLcdISO19103Measure[] aMeasures) {
    String[] result = new String[aMeasures.length];
    for (int i = 0; i < aMeasures.length; i++) {
      result[i] = aMeasures[i].toString();
    }
    return result;
  }
}
