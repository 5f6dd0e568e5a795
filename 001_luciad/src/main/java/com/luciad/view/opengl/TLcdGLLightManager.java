/*
 * Creates spot, positional and directional lights, each of viewpoint or stationary type, and
 * registers every new light with the GLViewSupport given at construction before returning it. Each
 * light is built with this manager, and removeLight forwards to the same view support. The
 * constructor is package-private, so only code in this package creates managers.
 */
package com.luciad.view.opengl;

/**
 * Creates lights and registers them with the view support.
 */
@Deprecated
public class TLcdGLLightManager {

  private GLViewSupport viewSupport;

  TLcdGLLightManager( GLViewSupport aViewSupport ) {
    viewSupport = aViewSupport;
  }

  public TLcdGLSpotLight createViewpointSpotLight() {
    TLcdGLSpotLight light = new TLcdGLSpotLight( this );
    light.setLightType( ALcdGLLight.LightType.VIEWPOINT );
    // The light type is set before registration, so the view support receives the light with its
    // final type.
    viewSupport.addLight( light );
    return light;
  }

  public TLcdGLSpotLight createStationarySpotLight() {
    TLcdGLSpotLight light = new TLcdGLSpotLight( this );
    light.setLightType( ALcdGLLight.LightType.STATIONARY );
    viewSupport.addLight( light );
    return light;
  }

  public TLcdGLPositionalLight createViewpointPositionalLight() {
    TLcdGLPositionalLight light = new TLcdGLPositionalLight( this );
    light.setLightType( ALcdGLLight.LightType.VIEWPOINT );
    viewSupport.addLight( light );
    return light;
  }

  public TLcdGLPositionalLight createStationaryPositionalLight() {
    TLcdGLPositionalLight light = new TLcdGLPositionalLight( this );
    light.setLightType( ALcdGLLight.LightType.STATIONARY );
    viewSupport.addLight( light );
    return light;
  }

  public TLcdGLDirectionalLight createViewpointDirectionalLight() {
    TLcdGLDirectionalLight light = new TLcdGLDirectionalLight( this );
    light.setLightType( ALcdGLLight.LightType.VIEWPOINT );
    viewSupport.addLight( light );
    return light;
  }

  public TLcdGLDirectionalLight createStationaryDirectionalLight() {
    TLcdGLDirectionalLight light = new TLcdGLDirectionalLight( this );
    light.setLightType( ALcdGLLight.LightType.STATIONARY );
    viewSupport.addLight( light );
    return light;
  }

  void removeLight( ALcdGLLight aLight ) {
    viewSupport.removeLight( aLight );
  }
}
