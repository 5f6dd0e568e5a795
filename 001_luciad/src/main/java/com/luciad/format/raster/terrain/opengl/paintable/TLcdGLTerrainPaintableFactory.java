/*
 * Builds terrain paintables for ILcdMultiLevelTiledTerrain objects and caches one per terrain and
 * GL drawable, keyed by identity. A new paintable is created only after the terrain's
 * format.version passes the check. A texture decoder and a geometry decoder, both replaceable
 * through setters, then produce the texture and the geometry, and the texture is attached to the
 * geometry. Decoding failures are logged and yield null, and objects of other types also yield
 * null.
 */
package com.luciad.format.raster.terrain.opengl.paintable;

import com.luciad.format.raster.terrain.ILcdMultiLevelTiledTerrain;
import com.luciad.format.raster.terrain.opengl.texture.ILcdGLTerrainTexture;
import com.luciad.format.raster.terrain.opengl.texture.ILcdGLTerrainTextureDecoder;
import com.luciad.format.raster.terrain.opengl.texture.TLcdGLTerrainTextureDecoder;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintable.ILcdGLPaintable;
import com.luciad.view.opengl.paintablefactory.ILcdGLPaintableFactory;
import com.luciad.view.opengl.paintablefactory.TLcdGLPaintableFactoryMode;

import java.io.IOException;
import java.util.Hashtable;

/**
 * Creates an ILcdGLTerrainPaintable for ILcdMultiLevelTiledTerrain objects
 * and caches it per terrain and drawable.
 */
public class TLcdGLTerrainPaintableFactory implements ILcdGLPaintableFactory {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger( TLcdGLTerrainPaintableFactory.class.getName() );

  private static final String[] supportedVersions = new String[]{"1.0", "2.0"};
  /**
   * Maps CacheKey to paintable; an entry stays for the factory's lifetime.
   */
  private Hashtable paintableCache = new Hashtable();
  /**
   * Reusable lookup key, overwritten on each createPaintable call to avoid allocating a key per
   * lookup.
   */
  private CacheKey cacheKey = new CacheKey( null, null );
  private ILcdGLTerrainGeometryDecoder geometryDecoder = new TLcdGLTerrainGeometryDecoder();
  private ILcdGLTerrainTextureDecoder textureDecoder = new TLcdGLTerrainTextureDecoder();

  public void setGeometryDecoder( ILcdGLTerrainGeometryDecoder aDecoder ) {
    geometryDecoder = aDecoder;
  }

  public void setTextureDecoder( ILcdGLTerrainTextureDecoder aDecoder ) {
    textureDecoder = aDecoder;
  }

  private ILcdGLTerrainPaintable createTerrainPaintable( ILcdMultiLevelTiledTerrain aTerrain, ILcdGLContext aContext ) throws IOException {
    // The version is matched case-insensitively against the supported list; on a mismatch the
    // message lists all supported versions joined by ", ".
    String version = aTerrain.getProperty( "format.version" );
    boolean isCompatibleVersion = false;
    for ( int i = 0; i < supportedVersions.length; ++i ) {
      String fileVersion = supportedVersions[i];
      if ( version.equalsIgnoreCase( fileVersion ) ) {
        isCompatibleVersion = true;
        break;
      }
    }
    if ( !isCompatibleVersion ) {
      StringBuffer supportedVersionList = new StringBuffer();
      for ( int i = 0; i < supportedVersions.length; ++i ) {
        String fileVersion = supportedVersions[i];
        if ( i != 0 ) {
          supportedVersionList.append( ", " );
        }
        supportedVersionList.append( fileVersion );
      }
      throw new IOException( "Unsupported file format version: " + version + " (supported versions are " + supportedVersionList + ")" );
    }

    // The model's source name is passed to both decoders. The texture is decoded first and then
    // set on the decoded geometry, which takes ownership of it and disposes it.
    String source = aContext.getLayer().getModel().getModelDescriptor().getSourceName();
    ILcdGLTerrainTexture texture = textureDecoder.decodeTexture( aTerrain, source, aContext.getView() );
    ILcdGLTerrainPaintable terrain = geometryDecoder.decodeTerrain( aTerrain, source, aContext.getView() );
    terrain.setTexture( texture );
    return terrain;
  }

  public ILcdGLPaintable createPaintable( ILcdGLDrawable aGLDrawable, Object aObject, TLcdGLPaintableFactoryMode aMode, ILcdGLContext aContext ) {
    if ( aObject instanceof ILcdMultiLevelTiledTerrain ) {
      // We look for a cached paintable
      ILcdMultiLevelTiledTerrain terrain = (ILcdMultiLevelTiledTerrain)aObject;
      // The shared key is filled with the current terrain and drawable only for the lookup.
      cacheKey.glDrawable = aGLDrawable;
      cacheKey.object = terrain;
      Object paintable = paintableCache.get( cacheKey );
      if ( paintable != null ) {
        return (ILcdGLTerrainPaintable)paintable;
      }
      else {
        // we have to create a new paintable
        ILcdGLTerrainPaintable p;
        try {
          p = createTerrainPaintable( terrain, aContext );
        }
        catch ( IOException e ) {
          sLogger.error( "Can't decode terrain data: " + e.getMessage() );
          return null;
        }
        // A fresh key is stored, because the shared lookup key is changed on the next call and
        // would otherwise corrupt the stored entry.
        paintableCache.put( new CacheKey( terrain, aGLDrawable ), p );
        return p;
      }
    }
    else {
      return null;
    }
  }

  public boolean isModeSupported( TLcdGLPaintableFactoryMode aMode ) {
    // All modes are accepted; the mode argument does not affect creation.
    return true;
  }

  private static class CacheKey {
    Object object;
    ILcdGLDrawable glDrawable;

    public CacheKey( Object aObject, ILcdGLDrawable aGLDrawable ) {
      super();
      object = aObject;
      glDrawable = aGLDrawable;
    }

    /**
     * Two keys are equal only when both the terrain and the drawable are the same instances,
     * matching the reference-based hash.
     */
    public boolean equals( Object obj ) {
      CacheKey o = (CacheKey)obj;
      return ( o.object == object ) && ( o.glDrawable == glDrawable );
    }

    public int hashCode() {
      return glDrawable.hashCode() + object.hashCode();
    }
  }


}
