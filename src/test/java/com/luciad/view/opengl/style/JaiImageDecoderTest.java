/*
 * Encodes a 4 by 2 ARGB image with one coloured pixel as PNG, decodes it with JaiImageDecoder, and
 * checks the bytes that upload passes to glTexImage2D. The GL and the drawable are dynamic
 * proxies. The drawable returns that GL from getGL and null otherwise. The GL records the
 * glTexImage2D arguments and answers every glGetIntegerv call by writing 1 into its output array.
 */
package com.luciad.view.opengl.style;

import static org.junit.Assert.assertEquals;

import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import javax.imageio.ImageIO;

import org.junit.Test;

public class JaiImageDecoderTest {

  @Test
  public void decodesPngThroughJaiStandIn() throws Exception {
    BufferedImage image = new BufferedImage(4, 2, BufferedImage.TYPE_INT_ARGB);
    image.setRGB(2, 1, 0xFF336699);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    ImageIO.write(image, "png", png);

    TextureData data = new JaiImageDecoder().load("test.png", new ByteArrayInputStream(png.toByteArray()), false);

    // The decoded pixels reach GL through upload; capture what glTexImage2D receives.
    Object[][] texImage = new Object[1][];
    ILcdGL gl = (ILcdGL) Proxy.newProxyInstance(ILcdGL.class.getClassLoader(), new Class<?>[]{ILcdGL.class}, (p, m, a) -> {
      if (m.getName().equals("glGetIntegerv")) {
        ((int[]) a[1])[0] = 1;
      } else if (m.getName().equals("glTexImage2D")) {
        texImage[0] = a;
      }
      return null;
    });
    ILcdGLDrawable drawable = (ILcdGLDrawable) Proxy.newProxyInstance(ILcdGLDrawable.class.getClassLoader(), new Class<?>[]{ILcdGLDrawable.class},
                                                                       (p, m, a) -> m.getName().equals("getGL") ? gl : null);
    data.upload(drawable, false);

    Object[] args = texImage[0];
    // glTexImage2D arguments 3 and 4 are the width and height, which must be 4 and 2.
    assertEquals(4, args[3]);
    assertEquals(2, args[4]);
    // A format argument equal to 6408 means four bytes per pixel; anything else is taken as three.
    int bytesPerPixel = ((Integer) args[6]) == 6408 ? 4 : 3;
    byte[] pixels = (byte[]) args[8];
    // Rows follow one another, 4 pixels wide, so pixel (2, 1) is pixel 6. It starts at byte 24
    // with 4 bytes per pixel, or byte 18 with 3. Its first three bytes must be 0x33, 0x66 and
    // 0x99, as set above.
    int offset = (1 * 4 + 2) * bytesPerPixel;
    assertEquals(0x33, pixels[offset] & 0xFF);
    assertEquals(0x66, pixels[offset + 1] & 0xFF);
    assertEquals(0x99, pixels[offset + 2] & 0xFF);
  }
}
