package com.luciad.view.opengl.painter;

import static org.junit.Assert.assertEquals;

import com.luciad.format.object3d.QuadMesh;
import com.luciad.format.object3d.openflight.model.TLcdOpenFlight3DMeshStyle;
import com.luciad.internal.format.object3d.dds.TLinDDS;
import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.TLcdGLLayer;
import com.luciad.view.opengl.TLcdGLViewOffScreen;
import com.luciad.view.opengl.style.TLcdGL3DMeshStyleProvider;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Paints textured meshes whose DDS textures the style provider finds on its search path.
 */
public class TLcdGL3DMeshPainterTest {

  @Rule
  public TemporaryFolder fFolder = new TemporaryFolder();

  @Test
  public void paintsDdsTexturesFoundOnSearchPath() throws Exception {
    File dir = fFolder.getRoot();
    // one 4x4 level of a single colour: red (DXT1), green (DXT3), blue (DXT5) in RGB565
    write(new File(dir, "red.dds"), TLinDDS.createDXT1Surface(4, 4, new byte[][]{block(0, 0xF800)}));
    write(new File(dir, "green.dds"), TLinDDS.createDXT3Surface(4, 4, new byte[][]{block(8, 0x07E0)}));
    write(new File(dir, "blue.dds"), TLinDDS.createDXT5Surface(4, 4, new byte[][]{block(8, 0x001F)}));
    // an uncompressed 4x4 SGI image: 512 byte header, then the red, green and blue planes
    ByteBuffer sgi = ByteBuffer.allocate(512 + 48).putShort((short) 474).put((byte) 0).put((byte) 1)
                               .putShort((short) 3).putShort((short) 4).putShort((short) 4).putShort((short) 3);
    // The red plane (bytes 512..527) is full.
    Arrays.fill(sgi.array(), 512, 528, (byte) 0xFF);
    // The blue plane (bytes 544..559) is full. The green plane (528..543) stays zero, which gives
    // magenta.
    Arrays.fill(sgi.array(), 544, 560, (byte) 0xFF);
    Files.write(new File(dir, "magenta.rgb").toPath(), sgi.array());
    TLcdGL3DMeshStyleProvider provider = new TLcdGL3DMeshStyleProvider();
    provider.addTextureSearchPath(dir.getPath());
    // a directory in the name is dropped when the name is not found as given
    BufferedImage image = paint(provider, "red.dds", "models\\green.dds", "blue.dds", "magenta.rgb");
    // x = 50, 150, 250, 350 are the centres of the four squares. Exact equality means the texture
    // must show untinted by the yellow diffuse colour.
    assertEquals(Color.red.getRGB(), pixel(image, 50));
    assertEquals(Color.green.getRGB(), pixel(image, 150));
    assertEquals(Color.blue.getRGB(), pixel(image, 250));
    assertEquals(Color.magenta.getRGB(), pixel(image, 350));
  }

  @Test
  public void missingOrUndecodableTextureLeavesDiffuseColour() throws Exception {
    File dir = fFolder.getRoot();
    // A four byte .dds file that cannot be decoded as a texture.
    Files.write(new File(dir, "bad.dds").toPath(), new byte[]{'D', 'D', 'X', ' '});
    TLcdGL3DMeshStyleProvider provider = new TLcdGL3DMeshStyleProvider();
    provider.addTextureSearchPath(dir.getPath());
    // The null name is a square with no texture at all. Only three squares are painted here, so x
    // = 350 is not checked.
    BufferedImage image = paint(provider, "absent.dds", "bad.dds", null);
    assertEquals(Color.yellow.getRGB(), pixel(image, 50));
    assertEquals(Color.yellow.getRGB(), pixel(image, 150));
    assertEquals(Color.yellow.getRGB(), pixel(image, 250));
  }

  /**
   * Set by each paint. pixel() uses the camera of the latest paint, so read an image before
   * painting the next one.
   */
  private static ILcdGLCamera sCamera;

  /**
   * Paints four 100 m squares side by side, each textured by one of the given names, seen from
   * above; on the event thread, where the view repaints.
   */
  private static BufferedImage paint(TLcdGL3DMeshStyleProvider aProvider, String... aTextures) throws Exception {
    BufferedImage[] image = new BufferedImage[1];
    EventQueue.invokeAndWait(() -> image[0] = paintOnEdt(aProvider, aTextures));
    return image[0];
  }

  private static BufferedImage paintOnEdt(TLcdGL3DMeshStyleProvider aProvider, String... aTextures) {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(200, 50, false);
    TLcdGridReference grid = new TLcdGridReference();
    view.setXYZWorldReference(grid, false);
    TLcdVectorModel model = new TLcdVectorModel(grid, new TLcdModelDescriptor("", "", "meshes"));
    for (int i = 0; i < aTextures.length; i++) {
      TLcdOpenFlight3DMeshStyle style = new TLcdOpenFlight3DMeshStyle();
      style.setDiffuseColor(Color.yellow);
      style.setTextureSourceName(aTextures[i]);
      // Square i covers x 100*i..100*i+100 and y 0..100 at z 0, textured by the i-th name.
      model.addElement(new QuadMesh(100 * i, 0, 100 * i + 100, 100, 0, style), ILcdModel.NO_EVENT);
    }
    TLcdGLLayer layer = new TLcdGLLayer(model);
    TLcdGL3DMeshPainter painter = new TLcdGL3DMeshPainter();
    painter.setStyleProvider(aProvider);
    layer.setPainter(painter);
    view.addLayer(layer);
    sCamera = view.getCamera();
    // Above (200, 50), the middle of the four squares.
    sCamera.setEyePoint(200, 50, 150);
    sCamera.setReferencePoint(200, 50, 0);
    sCamera.setUpVector(0, 1, 0);
    view.repaint();
    return (BufferedImage) view.getImage();
  }

  /**
   * The colour of the image where the world point (aX, 50, 0) projects.
   */
  private static int pixel(BufferedImage aImage, double aX) {
    TLcdXYZPoint view = new TLcdXYZPoint();
    // y = 50 is halfway across the squares.
    sCamera.getViewXYZWorldTransformation().worldPoint2ViewSFCT(new TLcdXYZPoint(aX, 50, 0), view);
    return aImage.getRGB((int) view.getX(), aImage.getHeight() - 1 - (int) view.getY());
  }

  /**
   * A 4x4 block of one colour, after aAlphaBytes bytes of opaque alpha (DXT3: all 15; DXT5: both
   * ends 255, indices 7 = opaque).
   */
  private static byte[] block(int aAlphaBytes, int aRgb565) {
    // 8 bytes for DXT1 and 16 for DXT3 and DXT5.
    byte[] block = new byte[aAlphaBytes + 8];
    Arrays.fill(block, 0, aAlphaBytes, (byte) 0xFF);
    // Both endpoint colours get the same RGB565 value, low byte first. The index bytes stay zero,
    // so every texel takes the first endpoint.
    for (int i = 0; i < 2; i++) {
      block[aAlphaBytes + 2 * i] = (byte) aRgb565;
      block[aAlphaBytes + 2 * i + 1] = (byte) (aRgb565 >> 8);
    }
    return block;
  }

  private static void write(File aFile, TLinDDS aDDS) throws Exception {
    try (OutputStream out = new FileOutputStream(aFile)) {
      aDDS.encode(out);
    }
  }
}
