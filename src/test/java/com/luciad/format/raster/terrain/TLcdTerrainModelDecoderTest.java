package com.luciad.format.raster.terrain;

import com.luciad.format.raster.TLcdRasterModelDescriptor;
import com.luciad.format.raster.TLcdRasterPainter;
import com.luciad.format.raster.opengl.TLcdGLGXYViewTerrainLayerFactoryTest.HillRaster;
import com.luciad.format.raster.terrain.opengl.TLcdGLAboveGroundPointlistPainter;
import com.luciad.format.raster.terrain.opengl.TLcdGLTerrainPainter;
import com.luciad.format.raster.terrain.opengl.paintable.ILcdGLTerrainPaintable;
import com.luciad.format.raster.terrain.opengl.paintable.TLcdGLTerrainGeometryDecoder;
import com.luciad.format.raster.terrain.opengl.paintable.TLcdGLTerrainPaintable;
import com.luciad.format.raster.terrain.opengl.paintable.TLcdGLTerrainPaintableFactory;
import com.luciad.format.raster.terrain.preprocessor.ALcdElevationProvider;
import com.luciad.format.raster.terrain.preprocessor.ILcdTextureGenerator;
import com.luciad.format.raster.terrain.preprocessor.TLcdGXYViewTextureGenerator;
import com.luciad.format.raster.terrain.preprocessor.TLcdLightMapTextureGenerator;
import com.luciad.format.raster.terrain.preprocessor.TLcdNormalMapTextureGenerator;
import com.luciad.format.raster.terrain.preprocessor.TLcdTerrainPreprocessor;
import com.luciad.model.ILcdModel;
import com.luciad.model.ILcdModelReference;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.TLcdGeocentricReference;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape2D.TLcdLonLatBounds;
import com.luciad.shape.shape2D.TLcdXYBounds;
import com.luciad.shape.shape3D.TLcdLonLatHeightPoint;
import com.luciad.shape.shape3D.TLcdLonLatHeightPolyline;
import com.luciad.view.ILcdXYZWorldReference;
import com.luciad.view.gxy.TLcdGXYLayer;
import com.luciad.view.opengl.TLcdGLFog;
import com.luciad.view.opengl.TLcdGLFogMode;
import com.luciad.view.opengl.TLcdGLGeocentricFixedReferenceCameraAdapter;
import com.luciad.view.opengl.TLcdGLLayer;
import com.luciad.view.opengl.TLcdGLViewOffScreen;
import com.luciad.view.opengl.style.TLcdGLColorStyle;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import static org.junit.Assert.*;

public class TLcdTerrainModelDecoderTest {

  @Rule
  public TemporaryFolder fFolder = new TemporaryFolder();

  /**
   * A 3 km Gaussian hill in the middle of 0.2 by 0.2 degrees, preprocessed into 4x4 geometry tiles
   * with a 2x2 light map, decoded and painted from above: the lit flank (light from +x, -y) is
   * brighter than the flat land, the far flank darker.
   */
  @Test
  public void paintsPreprocessedHillWithItsLightMap() throws Exception {
    BufferedImage image = paint(decodeHill(null, false), null, null);
    int flat = red(image, 60, 196);
    int lit = 0, dark = 255, litX = 0, darkX = 0;
    for (int x = 60; x < 196; x++) {
      int v = red(image, x, x); // diagonal from upper left to lower right, towards the light
      if (v > lit) { lit = v; litX = x; }
      if (v < dark) { dark = v; darkX = x; }
    }
    assertTrue("flat " + flat + " lit " + lit + " dark " + dark, lit > flat + 20 && dark < flat - 40);
    assertTrue("lit flank lower right of the dark one", litX > darkX);
  }

  /**
   * On the globe the hill goes through the geocentric vertex shader: it keeps its shading along
   * the diagonal through its centre, and the view's green fog (40 to 50 km) tints it.
   */
  @Test
  public void paintsHillOnTheGlobeThroughFog() throws Exception {
    BufferedImage image = paint(decodeHill(null, false), null, new TLcdGeocentricReference());
    int lit = 0, dark = 255, litX = 0, darkX = 0;
    for (int x = 90; x < 166; x++) {
      int v = red(image, x, x);
      if (v > lit) { lit = v; litX = x; }
      if (v < dark) { dark = v; darkX = x; }
    }
    Color centre = new Color(image.getRGB(128, 128));
    assertTrue("lit " + lit + " at " + litX + ", dark " + dark + " at " + darkX, lit > dark + 40 && litX > darkX);
    assertTrue("not fogged: " + centre, centre.getGreen() > centre.getRed() + 30 && centre.getBlue() < 180);
  }

  /**
   * The colour map of a GXY raster layer (green, red in the north) under the light map, alone and
   * with a normal map, in the grid view and with the normal map on the (fogged) globe: red north of
   * the hill, green south of it, and the hill's lit flank well above its dark one (on the globe too,
   * where the light map is the third texture).
   */
  @Test
  public void paintsColourMapUnderLightAndNormalMaps() throws Exception {
    TLcdVectorModel model = new TLcdVectorModel(new TLcdGeodeticReference(), new TLcdRasterModelDescriptor("", "DEM", "Hill"));
    model.addElement(new HillRaster(new TLcdXYBounds(4, 50, 0.2, 0.2)), ILcdModel.NO_EVENT);
    TLcdGXYLayer layer = new TLcdGXYLayer();
    layer.setModel(model);
    layer.setGXYPainterProvider(new TLcdRasterPainter());
    TLcdGXYViewTextureGenerator colour = new TLcdGXYViewTextureGenerator();
    colour.addGXYLayer(layer);
    ILcdModel threeMaps = decodeHill(colour, true);
    for (BufferedImage image : new BufferedImage[]{paint(decodeHill(colour, false), null, null), paint(threeMaps, null, null),
                                                   paint(threeMaps, null, new TLcdGeocentricReference())}) {
      Color north = new Color(image.getRGB(128, 60)), south = new Color(image.getRGB(128, 196));
      int lit = 0, dark = 255;
      for (int x = 90; x < 166; x++) {
        lit = Math.max(lit, new Color(image.getRGB(x, x)).getGreen());
        dark = Math.min(dark, new Color(image.getRGB(x, x)).getGreen());
      }
      assertTrue("north " + north + " south " + south + " lit " + lit + " dark " + dark,
                 north.getRed() > south.getRed() + 40 && south.getGreen() > 2 * south.getRed() && lit > dark + 85);
    }
  }

  @Test
  public void refusesUnknownFormatVersion() throws Exception {
    File trn = fFolder.newFile("future.trn");
    try (FileWriter w = new FileWriter(trn)) {
      w.write("format.version=3.0\n");
    }
    try {
      new TLcdTerrainModelDecoder().decode(trn.getPath());
      fail("version 3.0 was accepted");
    } catch (IOException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("3.0"));
    }
  }

  /**
   * A red line painted with TLcdGLAboveGroundPointlistPainter over the hill follows its surface:
   * seen from the south at a low angle, its red on the hill top lies above its flat ends.
   */
  @Test
  public void drapesLineOnTheHill() throws Exception {
    TLcdVectorModel lines = new TLcdVectorModel(new TLcdGeodeticReference(), new TLcdModelDescriptor("", "Lines", "Lines"));
    TLcdLonLatHeightPolyline line = new TLcdLonLatHeightPolyline();
    line.insert3DPoint(0, 4.02, 50.1, 0);
    line.insert3DPoint(1, 4.18, 50.1, 0);
    lines.addElement(line, ILcdModel.NO_EVENT);
    TLcdGLLayer lineLayer = new TLcdGLLayer(lines);
    TLcdGLAboveGroundPointlistPainter painter = new TLcdGLAboveGroundPointlistPainter();
    painter.setOutlineStyle(new TLcdGLColorStyle(Color.red));
    lineLayer.setPainter(painter);
    BufferedImage image = paint(decodeHill(null, false), lineLayer, null);
    int top = 256, footing = -1;
    for (int y = 0; y < 256; y++) {
      for (int x = 0; x < 256; x++) {
        Color c = new Color(image.getRGB(x, y));
        if (c.getRed() > 200 && c.getGreen() < 80 && c.getBlue() < 80) {
          footing = Math.max(footing, y);
          top = x == 128 ? Math.min(top, y) : top;
        }
      }
    }
    assertTrue("line top " + top + " footing " + footing, top < footing - 10);
  }

  private ILcdModel decodeHill(ILcdTextureGenerator aColour, boolean aNormalMap) throws Exception {
    File dir = fFolder.newFolder();
    Hill hill = new Hill();
    TLcdTerrainPreprocessor preprocessor = new TLcdTerrainPreprocessor();
    preprocessor.setElevationProvider(hill);
    preprocessor.setGeometryResolution(4, 4, 4);
    if (aColour != null) {
      preprocessor.addTexture(2, 6, "colour", aColour);
    }
    TLcdLightMapTextureGenerator light = new TLcdLightMapTextureGenerator();
    light.setElevationProvider(hill);
    preprocessor.addTexture(2, 6, "light", light);
    if (aNormalMap) {
      TLcdNormalMapTextureGenerator normal = new TLcdNormalMapTextureGenerator();
      normal.setElevationProvider(hill);
      preprocessor.addTexture(2, 6, "normal", normal);
    }
    preprocessor.setDestination(dir.getPath());
    preprocessor.preprocessTerrain();
    return new TLcdTerrainModelDecoder().decode(new File(dir, "terrain.trn").getPath());
  }

  /**
   * Paints the terrain (and the extra layer) in a 256x256 view of the terrain's grid reference;
   * from straight above when there is no extra layer, from the south at a low angle otherwise.
   * With a globe, the view has that geocentric reference and green fog, and looks straight down.
   */
  private static BufferedImage paint(ILcdModel aTerrain, TLcdGLLayer aExtraLayer, TLcdGeocentricReference aGlobe) throws Exception {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(256, 256, false);
    view.setBackground(Color.blue);
    view.setXYZWorldReference(aGlobe != null ? aGlobe : (ILcdXYZWorldReference) aTerrain.getModelReference(), false);
    TLcdGLLayer layer = new TLcdGLLayer(aTerrain);
    TLcdGLTerrainPaintableFactory factory = new TLcdGLTerrainPaintableFactory();
    if (aExtraLayer != null) {
      TLcdGLAboveGroundPointlistPainter painter = (TLcdGLAboveGroundPointlistPainter) aExtraLayer.getPainter();
      factory.setGeometryDecoder((terrain, source, glView) -> {
        ILcdGLTerrainPaintable paintable = new TLcdGLTerrainGeometryDecoder().decodeTerrain(terrain, source, glView);
        painter.setTerrainPaintable((TLcdGLTerrainPaintable) paintable);
        return paintable;
      });
    }
    layer.setPainter(new TLcdGLTerrainPainter(factory));
    view.addLayer(layer);
    if (aExtraLayer != null) {
      view.addLayer(aExtraLayer);
    }
    ILcdBounds b = ((ILcdMultiLevelTiledTerrain) aTerrain.elements().nextElement()).getBounds();
    double cx = b.getLocation().getX() + b.getWidth() / 2, cy = b.getLocation().getY() + b.getHeight() / 2;
    view.getCamera().setReferencePoint(cx, cy, 0);
    if (aExtraLayer == null) {
      view.getCamera().setEyePoint(cx, cy - 1, 45000);
    } else {
      view.getCamera().setEyePoint(cx, cy - 40000, 8000);
    }
    view.getCamera().setUpVector(0, 0, 1);
    if (aGlobe != null) {
      TLcdGLGeocentricFixedReferenceCameraAdapter adapter = new TLcdGLGeocentricFixedReferenceCameraAdapter(aGlobe, view.getCamera());
      adapter.setLocation(new TLcdLonLatHeightPoint(4.1, 50.1, 0)); // the hill top
      adapter.setDistance(45000);
      adapter.setPitch(-90);
      adapter.setYaw(0);
      TLcdGLFog fog = new TLcdGLFog();
      fog.setFogMode(TLcdGLFogMode.LINEAR);
      fog.setFogStart(40000);
      fog.setFogEnd(50000);
      fog.setFogColor(Color.green);
      fog.setEnabled(true);
      view.setFog(fog);
    }
    view.getCamera().setNear(100);
    view.getCamera().setFar(1e6);
    for (int i = 0; i < 15; i++) { // tiles and textures arrive from background threads
      view.repaint();
      Thread.sleep(100);
    }
    BufferedImage image = (BufferedImage) view.getImage();
    return image;
  }

  private static int red(BufferedImage aImage, int aX, int aY) {
    return (aImage.getRGB(aX, aY) >> 16) & 0xff;
  }

  private static class Hill extends ALcdElevationProvider {
    private final TLcdGeodeticReference fReference = new TLcdGeodeticReference();
    private final ILcdBounds fBounds = new TLcdLonLatBounds(4.0, 50.0, 0.2, 0.2);

    public double retrieveElevationAt(double aLon, double aLat) {
      double dx = aLon - 4.1, dy = aLat - 50.1;
      return 3000 * Math.exp(-(dx * dx + dy * dy) / 0.0015);
    }

    public ILcdModelReference getModelReference() {
      return fReference;
    }

    public ILcdBounds getBounds() {
      return fBounds;
    }
  }
}
