/*
 * Checks that the buffered-image view paints a raster model where the raster lies on the map. A
 * lon/lat model holding one in-memory raster is painted by a raster painter in a layer of a 100 by
 * 100 view. The view's world reference is a grid with an equidistant cylindrical projection. The
 * raster's bounds are transformed into world bounds, and the fit action sizes the view to them.
 * The test then reads one pixel in each quarter of the image. ColourRaster supplies the tiles,
 * each a uniform 4 by 4 image in the colour given for its row and column.
 */
package com.luciad.view.gxy;

import com.luciad.format.raster.ILcdRaster;
import com.luciad.format.raster.ILcdTile;
import com.luciad.format.raster.TLcdRasterModelDescriptor;
import com.luciad.format.raster.TLcdRasterPainter;
import com.luciad.geodesy.TLcdGeodeticDatum;
import com.luciad.model.TLcdVectorModel;
import com.luciad.projection.TLcdEquidistantCylindrical;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape2D.TLcdXYBounds;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.transformation.TLcdGeoReference2GeoReference;
import org.junit.Test;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;

import static org.junit.Assert.assertEquals;

public class TLcdGXYViewBufferedImageTest {

  /**
   * A lon/lat raster of 2 by 2 one-colour tiles, painted into a grid-reference view fitted on it,
   * shows each tile's colour in its own quarter: row 0 on top.
   */
  @Test
  public void paintsRasterTilesWhereTheyLie() throws Exception {
    TLcdGeodeticReference modelReference = new TLcdGeodeticReference();
    TLcdGridReference worldReference = new TLcdGridReference(new TLcdGeodeticDatum(), new TLcdEquidistantCylindrical());
    // Indexed [row][column]; the assertions below expect row 0 at the top of the image.
    Color[][] colours = {{Color.red, Color.green}, {Color.blue, Color.yellow}};
    TLcdVectorModel model = new TLcdVectorModel(modelReference, new TLcdRasterModelDescriptor("", "Test", "Test"));
    // Bounds start at x 4, y 50 and are 2 wide and 2 high, so the raster covers lon 4 to 6 and lat
    // 50 to 52, and each of the 2 by 2 tiles covers one degree square.
    model.addElement(new ColourRaster(new TLcdXYBounds(4, 50, 2, 2), colours), 2);

    TLcdGXYLayer layer = new TLcdGXYLayer();
    layer.setModel(model);
    layer.setGXYPainterProvider(new TLcdRasterPainter());

    TLcdGXYViewBufferedImage view = new TLcdGXYViewBufferedImage(BufferedImage.TYPE_INT_ARGB);
    view.setXYWorldReference(worldReference);
    // Black differs from all four tile colours, so a pixel the raster misses would fail its
    // assertion.
    view.setBackground(Color.black);
    view.setWidth(100);
    view.setHeight(100);
    view.addGXYLayer(layer);
    TLcdXYZBounds worldBounds = new TLcdXYZBounds();
    // Uses the same model bounds as the raster, so the fit below frames exactly the raster in
    // world coordinates.
    new TLcdGeoReference2GeoReference(modelReference, worldReference).sourceBounds2destinationSFCT(new TLcdXYBounds(4, 50, 2, 2), worldBounds);
    TLcdGXYFitGXYViewFromXYWorldBounds fit = new TLcdGXYFitGXYViewFromXYWorldBounds();
    fit.setGXYView(view);
    fit.setXYWorldBounds(worldBounds);
    fit.execute();

    // The view has type TYPE_INT_ARGB, so getRGB includes alpha, and Color.red.getRGB() carries
    // alpha 0xFF; the pixels must be fully opaque to match.
    BufferedImage image = (BufferedImage) view.getImage();
    // With the view fitted on the raster, (25, 25) is the centre of the top-left 50 by 50 quarter,
    // which should show row 0, column 0.
    assertEquals(Color.red.getRGB(), image.getRGB(25, 25));
    assertEquals(Color.green.getRGB(), image.getRGB(75, 25));
    assertEquals(Color.blue.getRGB(), image.getRGB(25, 75));
    assertEquals(Color.yellow.getRGB(), image.getRGB(75, 75));
  }

  /**
   * Raster whose tile grid is taken from the colour array: the row count is the array length and
   * the column count is the first row's length.
   */
  private static class ColourRaster implements ILcdRaster {
    private final ILcdBounds fBounds;
    private final Color[][] fColours;

    ColourRaster(ILcdBounds aBounds, Color[][] aColours) {
      fBounds = aBounds;
      fColours = aColours;
    }

    public ILcdBounds getBounds() {
      return fBounds;
    }

    public int getTileRowCount() {
      return fColours.length;
    }

    public int getTileColumnCount() {
      // An empty colour array makes this throw. The other rows are assumed to be as long as the
      // first.
      return fColours[0].length;
    }

    public double getTileWidth() {
      // With width 2 and 2 columns this gives 1 degree per tile.
      return fBounds.getWidth() / getTileColumnCount();
    }

    public double getTileHeight() {
      return fBounds.getHeight() / getTileRowCount();
    }

    public ILcdTile retrieveTile(int aRow, int aColumn) {
      // Read once when the tile is requested; the anonymous tile captures this colour.
      Color colour = fColours[aRow][aColumn];
      return new ILcdTile() {
        public int getWidth() {
          // Matches the 4 by 4 image that createImage builds.
          return 4;
        }

        public int getHeight() {
          return 4;
        }

        public Image createImage() {
          // TYPE_INT_RGB has no alpha channel, so every tile pixel is opaque.
          BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
          for (int y = 0; y < 4; y++) {
            for (int x = 0; x < 4; x++) {
              image.setRGB(x, y, colour.getRGB());
            }
          }
          return image;
        }

        public Image createImage(ColorModel aColorModel) {
          // The colour model argument is ignored, and the same RGB image is returned.
          return createImage();
        }
      };
    }

    public int retrieveValue(double aX, double aY) {
      // Returns 0 for any location; the test checks only painted pixels.
      return 0;
    }

    public int getType() {
      return 2;
    }
  }
}
