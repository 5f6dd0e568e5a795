package com.luciad.format.object3d;

import java.awt.Color;

/**
 * The material of (a part of) an {@link ILcd3DMesh}: the colors of the lighting model, the
 * shininess, whether it is transparent, and the name of the texture source, if any.
 */
public interface ILcd3DMeshStyle {

  Color getAmbientColor();

  Color getDiffuseColor();

  Color getSpecularColor();

  Color getEmissiveColor();

  /**
   * Paired with the specular colour; a style without a specular highlight can return 0.
   */
  double getShininess();

  boolean isTransparent();

  /**
   * Returns the name of the texture image, or null when the style has no texture.
   */
  String getTextureSourceName();
}
