/*
 * Renders an icon into a square, power-of-two sized ARGB image and hands that image to an OpenGL
 * texture object with trilinear mipmap minification and linear magnification. createTexture builds
 * a new MyTextureObject that records both the icon size and the padded texture size, while
 * updateTexture repaints into a texture object the caller already has. Both paths size the image
 * through roundUpToPowerOfTwo and paint the icon at the top-left corner, so the icon fills the
 * crop-sized region and the rest is transparent padding.
 */
package com.luciad.internal.view.opengl.painter;

import com.luciad.gui.ILcdIcon;
import com.luciad.view.opengl.style.TLcdGLTextureObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

/**
 * This is a support class for painters that want to paint using an icon.
 */
public final class TLinGLIconPainterSupport {

  private static final Color transparentColor = new Color( 0, 0, 0, 0 );

  /**
   * Texture that remembers how much of its square image the icon covers: the crop size is the icon
   * size and the full size is the padded texture side. Its hash code is the icon's hash code.
   */
  public static class MyTextureObject extends TLcdGLTextureObject {

    private int textureWidth;
    private int textureHeight;
    private final int cropWidth;
    private final int cropHeight;

    private final int iconHashCode;

    public MyTextureObject(ILcdIcon aIcon, int aW, int aH) {
      cropWidth = aIcon.getIconWidth();
      cropHeight = aIcon.getIconHeight();
      iconHashCode = aIcon.hashCode();
      textureWidth = aW;
      textureHeight = aH;
    }

    public int getCropW() {
      return cropWidth;
    }

    public int getCropH() {
      return cropHeight;
    }

    public int getW() {
      return textureWidth;
    }

    public int getH() {
      return textureHeight;
    }

    @Override
    public int hashCode() {
      return iconHashCode;
    }
  }

   

  public static void updateTexture(ILcdIcon aIcon, TLcdGLTextureObject aTextureObject){

    int iw = roundUpToPowerOfTwo(aIcon.getIconWidth());
    int ih = roundUpToPowerOfTwo(aIcon.getIconHeight());

    // use a square texture
    int w = Math.max(iw, ih);
    int h = w;

    BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
    Graphics2D graphics = (Graphics2D)image.getGraphics();
    graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

    graphics.setColor(transparentColor);
    graphics.fillRect(0, 0, w, h);

    // The icon is drawn at the origin, so for a 20 by 10 icon the image is 32 by 32 and only its
    // top-left 20 by 10 pixels hold the icon.
    aIcon.paintIcon(null, graphics, 0, 0);
    aTextureObject.setTexture(image, TLcdGLTextureObject.MinificationFilter.LINEAR_MIPMAP_LINEAR,
                              TLcdGLTextureObject.MagnificationFilter.LINEAR);

  }

  public static MyTextureObject createTexture(ILcdIcon aIcon){
    // Flips the texture vertically by default.
    return createTexture(aIcon,true);
  }

  public static MyTextureObject createTexture(ILcdIcon aIcon, boolean aFlipTextureVertically){
    //create a new TextureObject
    int iw = roundUpToPowerOfTwo(aIcon.getIconWidth());
    int ih = roundUpToPowerOfTwo(aIcon.getIconHeight());
    
    // use a square texture
    int w = Math.max(iw, ih);
    int h = w;


    BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
    Graphics2D graphics = (Graphics2D)image.getGraphics();
    graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

    graphics.setColor(transparentColor);
    graphics.fillRect(0, 0, w, h);

    aIcon.paintIcon(null, graphics, 0, 0);

    MyTextureObject texture = new MyTextureObject(aIcon, w, h);
    texture.setTexture(new Image[]{image}, TLcdGLTextureObject.MinificationFilter.LINEAR_MIPMAP_LINEAR,
                       TLcdGLTextureObject.MagnificationFilter.LINEAR, aFlipTextureVertically);

    return texture;
  }

  /**
   * Copies the highest set bit of aV minus one into every lower bit, then adds one: 20 becomes 19,
   * then 31, then 32, while an exact power such as 16 stays 16.
   */
  private static int roundUpToPowerOfTwo(int aV) {
    aV--;
    aV |= aV >> 1;
    aV |= aV >> 2;
    aV |= aV >> 4;
    aV |= aV >> 8;
    aV |= aV >> 16;
    aV++;
    return aV;
  }
}
