/*
 * Builds the height sources that navigation controls use to keep the 3D camera valid.
 * createElevationProvider wraps a model-based height provider, and createLayerElevationProvider
 * wraps a layer-based one; both wrap it in a TLcdGLHeightProviderAdapter. createCameraValidator
 * puts the model-based provider into a new TLcdGLCameraValidator. The two factory methods return
 * null when either argument is null, so the validator may end up without an elevation provider.
 */
package com.luciad.view.opengl.swing.navigationcontrols;

import com.luciad.format.raster.terrain.preprocessor.ILcdElevationProvider;
import com.luciad.format.raster.terrain.preprocessor.TLcdGLHeightProviderAdapter;
import com.luciad.internal.util.height.opengl.TLinGLCameraValidatorModelHeightProvider;
import com.luciad.model.ILcdModelReference;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.util.height.ILcdLayerHeightProviderFactory;
import com.luciad.util.height.ILcdModelHeightProviderFactory;
import com.luciad.util.height.TLcdViewHeightProvider;
import com.luciad.view.ILcdXYZWorldReference;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.controller.composite.ILcdGLCameraValidator;
import com.luciad.view.opengl.controller.composite.TLcdGLCameraValidator;

import java.util.HashMap;
import java.util.Map;

class NavigationControlSupport {

  static ILcdElevationProvider createElevationProvider(ILcdGLView aGLView, ILcdModelHeightProviderFactory aHeightProviderFactory) {
    if (aHeightProviderFactory != null && aGLView != null) {
      TLinGLCameraValidatorModelHeightProvider heightProvider =
          new TLinGLCameraValidatorModelHeightProvider(aGLView, aHeightProviderFactory);
      // The adapter uses the height provider's own reference, so heights and the points queried
      // are in the same reference.
      return new TLcdGLHeightProviderAdapter(heightProvider, heightProvider.getReference());
    } else {
      return null;
    }
  }

  static ILcdElevationProvider createLayerElevationProvider(ILcdGLView aGLView, ILcdLayerHeightProviderFactory aHeightProviderFactory) {
    if (aHeightProviderFactory != null && aGLView != null) {
      // A geocentric world reference becomes a geodetic reference on the same datum. Any other
      // world reference is cast as-is, so it must already implement ILcdModelReference.
      ILcdModelReference reference = toModelReference(aGLView.getXYZWorldReference());
      Map<String, Object> required_properties = new HashMap<>();
      // The same reference is given to the adapter below, keeping the provider's geo reference and
      // the adapter's reference identical.
      required_properties.put("geoReference", reference);
      Map<String, Object> optional_properties = new HashMap<>();
      TLcdViewHeightProvider<ILcdGLView> heightProvider = new TLcdViewHeightProvider<>(aGLView, aHeightProviderFactory, required_properties, optional_properties);
      return new TLcdGLHeightProviderAdapter(heightProvider, reference);
    } else {
      return null;
    }
  }

  private static ILcdModelReference toModelReference(ILcdXYZWorldReference aWorldReference) {
    if (aWorldReference instanceof ILcdGeocentricReference) {
      return new TLcdGeodeticReference(((ILcdGeocentricReference)aWorldReference).getGeodeticDatum());
    }
    return (ILcdModelReference)aWorldReference;
  }

  static ILcdGLCameraValidator createCameraValidator(ILcdGLView aGLView, ILcdModelHeightProviderFactory aHeightProviderFactory) {
    TLcdGLCameraValidator validator = new TLcdGLCameraValidator();
    // A null view or factory gives a null elevation provider here, and the validator is still
    // returned.
    validator.setElevationProvider(NavigationControlSupport.createElevationProvider(aGLView, aHeightProviderFactory));
    return validator;
  }
}
