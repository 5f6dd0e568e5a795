/*
 * Renders a set of GXY layers into OpenGL texture data for one world-space tile and writes it,
 * level by level, into a prefetch data buffer. Layers, background and world reference are gathered
 * under a lock and copied into an offscreen buffered-image view at the start of each render.
 * renderTile then sizes that view to the tile bounds and may supersample and shrink the result. It
 * fills each buffer chunk with raw RGB(A) bytes or compressed data, halving the image between
 * chunks. When compression is on, createCompressor must run before rendering, and after dispose no
 * further rendering is allowed.
 */
package com.luciad.internal.format.raster.terrain.opengl.io;

import com.luciad.format.raster.terrain.opengl.io.TLcdGLPrefetchDataBufferByte;
import com.luciad.model.ILcdModel;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape2D.ILcd2DEditableBounds;
import com.luciad.shape.shape2D.TLcdXYBounds;
import com.luciad.shape.shape2D.TLcdXYPoint;
import com.luciad.util.ILcdDisposable;
import com.luciad.util.TLcdCopyright;
import com.luciad.view.ILcdLayer;
import com.luciad.view.ILcdLayerTreeNode;
import com.luciad.view.ILcdLayeredListener;
import com.luciad.view.ILcdTreeLayered;
import com.luciad.view.ILcdXYWorldReference;
import com.luciad.view.TLcdTreeLayeredSupport;
import com.luciad.view.gxy.ILcdGXYLayer;
import com.luciad.view.gxy.TLcdGXYLayerTreeNode;
import com.luciad.view.gxy.TLcdGXYViewBufferedImage;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * <p>Class for generating OpenGL texture data for a given world bounding box.</p>
 * Optional features are:
 *
 * <ul>
 * <li>On-the-fly texture compression</li>
 * <li>Super sampling and interpolation for near mipmap levels</li>
 * <li>Transparency (on/off)</li>
 * </ul>
 */
public class GLTextureWriter implements ILcdDisposable, ILcdTreeLayered {
  /**
   * Holds the layer tree whose layers are re-added to the offscreen view on every render; the
   * ILcdTreeLayered methods delegate to it.
   */
  private final TLcdTreeLayeredSupport layeredSupport;

  /**
   * Guards the layer list and the pending background and world reference, which setters may change
   * while a render is running.
   */
  private final Object lock = new Object();
  private boolean compressTextures;

  /**
   * Each texel is rendered as this many pixels per side before being scaled down; always at least
   * 1.
   */
  private int superSampleFactor;
  private boolean border;
  private boolean transparent;
  /**
   * Pending world reference: applyLayersToView hands it to the view once and then sets it back to
   * null, so it only takes effect at the next render after being set.
   */
  private ILcdXYWorldReference worldReference;
  /**
   * Pending background with the same one-shot handling as worldReference; after a render,
   * getBackground returns null until a colour is set again.
   */
  private Color background;
  /**
   * Offscreen view reused for every tile; its pixel type has an alpha channel only when
   * transparent, which decides whether the alpha bytes written later carry meaning.
   */
  private TLcdGXYViewBufferedImage gxyView;
  /**
   * Null until createCompressor runs with compression on; renderTile calls it whenever compression
   * is on.
   */
  private TerrainTextureCompressor compressor;
  /**
   * Set by dispose; once true, renderTile throws IllegalStateException.
   */
  private boolean disposed;


  /**
   * Transparency is fixed here because it picks the view's image type; the setters then give the
   * defaults of a black background, no supersampling, no compression and no border.
   */
  public GLTextureWriter( boolean aTransparent ) {
    transparent = aTransparent;
    gxyView = new TLcdGXYViewBufferedImage( transparent ? BufferedImage.TYPE_4BYTE_ABGR : BufferedImage.TYPE_3BYTE_BGR );
    TLcdGXYLayerTreeNode layerNode = new TLcdGXYLayerTreeNode( "Layers" );
    layeredSupport = new TLcdTreeLayeredSupport( this, layerNode );
    setBackground( Color.black );
    setSuperSampleFactor( 1 );
    setCompressTextures( false );
    setBorder( false );
  }

  @Override
  public void dispose() {
    if ( compressor != null ) {
      compressor.dispose();
      compressor = null;
    }
    disposed = true;
  }

  public int getSuperSampleFactor() {
    return superSampleFactor;
  }

  public void setSuperSampleFactor( int aSuperSampleFactor ) {
    // Zero or negative factors are rejected because renderImage multiplies the tile size by this
    // factor to get the render size.
    if ( aSuperSampleFactor < 1 ) {
      throw new IllegalArgumentException( "Supersample factor must be greater or equal to 1" ); //$NON-NLS-1$
    } else {
      superSampleFactor = aSuperSampleFactor;
    }
  }

  public boolean isCompressTextures() {
    return compressTextures;
  }

  public void setCompressTextures( boolean aCompressTextures ) {
    compressTextures = aCompressTextures;
  }

  public boolean isBorder() {
    return border;
  }

  public void setBorder( boolean aBorder ) {
    border = aBorder;
  }

  /**
   * Returns the number of samples in each texel of the generated textures.
   *
   * @return the number of samples in each texel of the generated textures.
   */
  public int getSampleCount() {
    // Uncompressed data has 3 bytes per texel, or 4 with alpha, matching the byte packing in
    // renderTile.
    if ( isCompressTextures() ) {
      return TerrainTextureCompressor.getComponentCount();
    } else {
      return transparent ? 4 : 3;
    }
  }

  public int getFormat() {
    if ( isCompressTextures() ) {
      return TerrainTextureCompressor.getCompressionFormat();
    }
    // GL_RGBA : GL_RGB
    return transparent ? 6408 : 6407;
  }

  public int getInternalFormat() {
    if ( isCompressTextures() ) {
      return TerrainTextureCompressor.getCompressionFormat();
    }
    // GL_RGBA8
    return 32856;
  }

  /**
   * A border adds one texel on each side; renderTile applies it by widening the rendered world
   * bounds, not the image size.
   */
  public int getBorderWidth() {
    return isBorder() ? 1 : 0;
  }

  /**
   * Centres the view on the bounds and sets separate x and y scales in pixels per world unit so
   * the bounds exactly fill the image; 512 pixels over a 10-unit width gives an x scale of 51.2.
   */
  private void configureView( int aWidth, int aHeight, double aMinX, double aMaxX, double aMinY, double aMaxY,
                              TLcdGXYViewBufferedImage aGXYViewSFCT ) {
    aGXYViewSFCT.setWidth( aWidth );
    aGXYViewSFCT.setHeight( aHeight );
    aGXYViewSFCT.setViewOrigin( new Point( aWidth / 2, aHeight / 2 ), false, true );
    aGXYViewSFCT.setWorldOrigin( new TLcdXYPoint( ( aMinX + aMaxX ) / 2, ( aMinY + aMaxY ) / 2 ), false, true );
    double scale_x = aWidth / ( aMaxX - aMinX );
    double scale_y = aHeight / ( aMaxY - aMinY );
    aGXYViewSFCT.setScale( scale_x, scale_y, aGXYViewSFCT.isAutoUpdate(), false );
  }

  /**
   * Grows the bounds by one texel's worth of world distance on each side, keeping the centre: a
   * 256-unit-wide bounds with aSize 256 gives an increment of 1, so x moves back by 1 and the
   * width becomes 258.
   */
  private void expandBounds( ILcd2DEditableBounds aBounds, int aSize ) {
    double w = aBounds.getWidth();
    double h = aBounds.getHeight();
    double w_incr = w / aSize;
    double h_incr = h / aSize;
    aBounds.translate2D( -w_incr, -h_incr );
    aBounds.setWidth( w + 2 * w_incr );
    aBounds.setHeight( h + 2 * h_incr );
  }

  /**
   * Copies pending settings and the current layer list into the view under the lock; the view's
   * layers are rebuilt from scratch so additions and removals since the last render take effect.
   */
  private void applyLayersToView() {
    synchronized ( lock ) {
      if ( background != null ) {
        gxyView.setBackground( background );
        background = null;
      }
      if ( worldReference != null ) {
        gxyView.setXYWorldReference( worldReference );
        worldReference = null;
      }
      gxyView.removeAllLayers();
      for ( int i = 0; i < layeredSupport.layerCount(); i++ ) {
        // Every layer in the tree must be an ILcdGXYLayer, or this cast throws ClassCastException.
        gxyView.addGXYLayer( (ILcdGXYLayer) layeredSupport.getLayer( i ) );
      }
    }
  }

  /**
   * Returns an aSize by aSize image of the bounds; with supersampling the view renders at aSize
   * times the factor and is scaled down bilinearly, so factor 2 and size 256 render 512 pixels and
   * scale by 0.5.
   */
  private BufferedImage renderImage( ILcdBounds aBounds, int aSize ) {
    applyLayersToView();
    int tilesize = aSize * getSuperSampleFactor();
    configureView( tilesize, tilesize, aBounds.getLocation().getX(), aBounds.getLocation().getX() + aBounds.getWidth(),
                   aBounds.getLocation().getY(), aBounds.getLocation().getY() + aBounds.getHeight(), gxyView );
    BufferedImage image;
    if ( tilesize != aSize ) {
      double scaleFactor = (double) aSize / (double) tilesize;
      BufferedImage largerImage = (BufferedImage) gxyView.getImage();
      // The downsized image keeps the rendered image type, so the alpha channel survives when
      // transparent.
      image = new BufferedImage( aSize, aSize, largerImage.getType() );
      Graphics2D graphics = image.createGraphics();
      AffineTransformOp scaleOp = new AffineTransformOp( AffineTransform.getScaleInstance( scaleFactor, scaleFactor ),
                                                         AffineTransformOp.TYPE_BILINEAR );
      graphics.drawImage( largerImage, scaleOp, 0, 0 );
      graphics.dispose();
    } else {
      image = (BufferedImage) gxyView.getImage();
    }
    return image;
  }

  /**
   * Byte count of one mip level of a tile: uncompressed, the side is 2 to the power of exponent
   * minus level, so exponent 8 at level 2 gives 64 by 64 texels, which is 16384 bytes with alpha
   * or 12288 without; compressed sizes come from the compressor's table for that exponent.
   */
  public int getTileSizeInBytes( int aTileSizeExponent, int aLevel ) {
    if ( compressTextures ) {
      return TerrainTextureCompressor.getCompressedSizes( aTileSizeExponent )[aLevel];
    } else {
      int tileSize = 1 << ( aTileSizeExponent - aLevel );
      return tileSize * tileSize * ( transparent ? 4 : 3 );
    }
  }

  /**
   * Must run before renderTile whenever compression is on; it does nothing when compression is off
   * or a compressor already exists.
   */
  public void createCompressor() {
    if ( compressTextures && compressor == null ) {
      compressor = new TerrainTextureCompressor();
    }
  }

  /**
   * Unlike dispose, leaves the writer usable, so createCompressor can build a new compressor
   * later.
   */
  public void disposeCompressor() {
    if ( compressor != null ) {
      compressor.dispose();
      compressor = null;
    }
  }

  /**
   * Wraps the caller's byte arrays, one per mip level, as a prefetch buffer so renderTile can fill
   * them.
   */
  @SuppressWarnings("unused")
  public void generateTile( int aTileX, int aTileY, int aTileSize, double aTileBoundsX, double aTileBoundsY,
                            double aTileBoundsWidth, double aTileBoundsHeight, byte[][] aDataBuffer ) {
    TLcdGLPrefetchDataBufferByte buffer = TLcdGLPrefetchDataBufferByte.wrap( aDataBuffer );
    renderTile( aTileX, aTileY, aTileSize, aTileBoundsX, aTileBoundsY, aTileBoundsWidth, aTileBoundsHeight, buffer );
  }

  /**
   * Fills chunk n with mip level n of the tile: level 0 is the rendered aSize image and each later
   * level halves width and height, until a 1-pixel level is written or the chunks run out; size
   * 256 with 9 chunks writes 256, 128, down to 1.
   */
  public void renderTile( int aTileX, int aTileY, int aTileSize, double aTileBoundsX, double aTileBoundsY,
                          double aTileBoundsWidth, double aTileBoundsHeight,
                          TLcdGLPrefetchDataBufferByte aDataBuffer ) {
    if ( disposed ) {
      throw new IllegalStateException( "Disposed" );
    }
    String msg = TLcdCopyright.getMessage();
    String cpy = TLcdCopyright.getCopyright();
    TLcdCopyright.setMessage( "" );
    TLcdCopyright.setCopyright( "" );
    TLcdXYBounds tilebounds = new TLcdXYBounds( aTileBoundsX, aTileBoundsY, aTileBoundsWidth, aTileBoundsHeight );
    // With a border, the world bounds grow by one texel width on each side while the image stays
    // aSize pixels.
    if ( isBorder() ) {
      expandBounds( tilebounds, aTileSize );
    }

    BufferedImage image = renderImage( tilebounds, aTileSize );

    int chunkCount = aDataBuffer.getChunkCount();
    int level = 0;
    while ( image.getWidth() >= 1 && level < chunkCount ) {
      byte[] chunkBuffer = aDataBuffer.getChunk( level );
      if ( isCompressTextures() ) {
        // The compressor gets the whole image of this level; its output is copied to the start of
        // the chunk, which must be at least that long.
        byte[] data = compressor.compress( image );
        System.arraycopy( data, 0, chunkBuffer, 0, data.length );
      } else {
        int bufferIndex = 0;
        // Rows are written starting from the bottom image row, since OpenGL texture data begins at
        // the lower-left corner; each texel becomes r, g, b, and then a only when transparent.
        for ( int y = image.getHeight() - 1; y >= 0; y-- ) {
          for ( int x = 0; x < image.getWidth(); x++ ) {
            int argb = image.getRGB( x, y );
            byte a = (byte) ( ( argb >> 24 ) & 0xff );
            byte r = (byte) ( ( argb >> 16 ) & 0xff );
            byte g = (byte) ( ( argb >> 8 ) & 0xff );
            byte b = (byte) ( ( argb ) & 0xff );
            chunkBuffer[bufferIndex++] = r;
            chunkBuffer[bufferIndex++] = g;
            chunkBuffer[bufferIndex++] = b;
            if ( transparent ) {
              chunkBuffer[bufferIndex++] = a;
            }
          }
        }
      }
      // Stops after the 1-pixel level, because halving it would give a zero-size image.
      if ( image.getWidth() == 1 ) {
        break;
      }
      // No chunk is left for a smaller level, so no further scaling is done.
      if ( level + 1 == chunkCount ) {
        break;
      }

      // Integer halving drops a pixel from odd sizes, so 5 becomes 2; the bilinear hint smooths
      // the shrunken level.
      BufferedImage scaled = new BufferedImage( image.getWidth() / 2, image.getHeight() / 2, image.getType() );
      Graphics2D g = scaled.createGraphics();
      g.setRenderingHint( RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR );
      g.drawImage( image, 0, 0, scaled.getWidth(), scaled.getHeight(), null );
      g.dispose();
      image = scaled;
      level++;
    }
    TLcdCopyright.setMessage( msg );
    TLcdCopyright.setCopyright( cpy );
  }

  /**
   * Kept as pending and applied to the view at the next render.
   */
  public void setXYWorldReference( ILcdXYWorldReference aWorldReference ) {
    synchronized ( lock ) {
      worldReference = aWorldReference;
    }
  }

  @Override
  public void addLayeredListener( ILcdLayeredListener aILcdLayeredListener ) {
    synchronized ( lock ) {
      layeredSupport.addLayeredListener( aILcdLayeredListener );
    }
  }

  @Override
  public void removeLayeredListener( ILcdLayeredListener aILcdLayeredListener ) {
    synchronized ( lock ) {
      layeredSupport.removeLayeredListener( aILcdLayeredListener );
    }
  }

  @Override
  public Enumeration layers() {
    synchronized ( lock ) {
      return layeredSupport.layers();
    }
  }

  @Override
  public Enumeration layersBackwards() {
    synchronized ( lock ) {
      return layeredSupport.layersBackwards();
    }
  }

  @Override
  public int layerCount() {
    synchronized ( lock ) {
      return layeredSupport.layerCount();
    }
  }

  @Override
  public ILcdLayer layerOf( ILcdModel aModel ) throws NoSuchElementException {
    synchronized ( lock ) {
      return layeredSupport.layerOf( aModel );
    }
  }

  @Override
  public ILcdLayer getLayer( int aTileGridWidth ) throws ArrayIndexOutOfBoundsException {
    synchronized ( lock ) {
      return layeredSupport.getLayer( aTileGridWidth );
    }
  }

  @Override
  public boolean containsLayer( ILcdLayer aILcdLayer ) {
    synchronized ( lock ) {
      return layeredSupport.containsLayer( aILcdLayer );
    }
  }

  @Override
  public int indexOf( ILcdLayer aILcdLayer ) throws NoSuchElementException {
    synchronized ( lock ) {
      return layeredSupport.indexOf( aILcdLayer );
    }
  }

  /**
   * Adds to the root node of the tree; the layer is drawn from the next render on.
   */
  public boolean addGXYLayer( ILcdGXYLayer aILcdLayer ) {
    synchronized ( lock ) {
      return layeredSupport.getRootNode().addLayer( aILcdLayer );
    }
  }

  @Override
  public void moveLayerAt( int aIndex, ILcdLayer aILcdLayer ) throws NoSuchElementException, ArrayIndexOutOfBoundsException {
    synchronized ( lock ) {
      layeredSupport.moveLayerAt( aIndex, aILcdLayer );
    }
  }

  @Override
  public void removeLayer( ILcdLayer aILcdLayer ) {
    synchronized ( lock ) {
      layeredSupport.removeLayer( aILcdLayer );
    }
  }

  public void removeAllLayers() {
    synchronized ( lock ) {
      layeredSupport.removeAllLayers();
    }
  }

  public Color getBackground() {
    synchronized ( lock ) {
      return background;
    }
  }

  /**
   * Kept as pending; a null value leaves the view's current background unchanged at the next
   * render.
   */
  public void setBackground( Color aBackground ) {
    synchronized ( lock ) {
      background = aBackground;
    }
  }

  @Override
  public ILcdLayerTreeNode getRootNode() {
    // Not taken under the lock, unlike the other delegating methods.
    return layeredSupport.getRootNode();
  }
}
