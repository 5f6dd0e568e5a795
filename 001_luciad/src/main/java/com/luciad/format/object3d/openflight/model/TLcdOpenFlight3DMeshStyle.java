/*
 * Holds the material of an OpenFlight mesh in plain fields that the ILcd3DMeshStyle getters
 * return. Only the ambient, diffuse and emissive colors and the texture source name have setters;
 * the specular color, shininess, opacity and the culling, lighting and vertex-color flags keep
 * their initial values. Transparency is not stored but derived from the opacity.
 */
package com.luciad.format.object3d.openflight.model;

import com.luciad.format.object3d.ILcd3DMeshStyle;

import java.awt.Color;

/**
 * The material and texture of an OpenFlight mesh, with the OpenFlight settings for opacity,
 * back face culling, lighting and vertex colors. The style is transparent when its opacity is
 * below 1.
 */
public class TLcdOpenFlight3DMeshStyle implements ILcd3DMeshStyle {

  /**
   * Defaults are black ambient, white diffuse, black specular and emissive, no shininess, fully
   * opaque, back faces culled, lit, no vertex colors and no texture.
   */
  private Color fAmbientColor = Color.black;
  private Color fDiffuseColor = Color.white;
  /**
   * The final fields have no setter, so every instance keeps these values.
   */
  private final Color fSpecularColor = Color.black;
  private Color fEmissiveColor = Color.black;
  private final double fShininess = 0.0;
  private final double fOpacity = 1.0;
  private final boolean fCullBackFaces = true;
  private final boolean fLit = true;
  private final boolean fUseVertexColor = false;
  private String fTextureSourceName = null;

  @Override
  public Color getAmbientColor() {
    return fAmbientColor;
  }

  public void setAmbientColor( Color aAmbientColor ) {
    fAmbientColor = aAmbientColor;
  }

  @Override
  public Color getDiffuseColor() {
    return fDiffuseColor;
  }

  public void setDiffuseColor( Color aDiffuseColor ) {
    fDiffuseColor = aDiffuseColor;
  }

  @Override
  public Color getSpecularColor() {
    return fSpecularColor;
  }

  @Override
  public Color getEmissiveColor() {
    return fEmissiveColor;
  }

  public void setEmissiveColor( Color aEmissiveColor ) {
    fEmissiveColor = aEmissiveColor;
  }

  @Override
  public double getShininess() {
    return fShininess;
  }

  public double getOpacity() {
    return fOpacity;
  }

  @Override
  public boolean isTransparent() {
    // With the opacity fixed at 1.0, this returns false for every instance.
    return fOpacity < 1.0;
  }

  public boolean isCullBackFaces() {
    return fCullBackFaces;
  }

  public boolean isLit() {
    return fLit;
  }

  public boolean isUseVertexColor() {
    return fUseVertexColor;
  }

  @Override
  public String getTextureSourceName() {
    // Null until a name is set, which means the style has no texture.
    return fTextureSourceName;
  }

  public void setTextureSourceName( String aTextureSourceName ) {
    fTextureSourceName = aTextureSourceName;
  }
}
