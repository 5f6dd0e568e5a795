package com.luciad.format.raster.terrain.opengl.texture;

import com.luciad.format.raster.terrain.opengl.ALcdGLLODChooser;
import com.luciad.format.raster.terrain.opengl.ILcdGLMultiLevelTile;
import com.luciad.format.raster.terrain.opengl.ILcdGLMultiLevelTileGrid;
import com.luciad.geometry.cartesian.TLcdCartesian;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLView;

/**
 * Chooses for each texture tile the coarsest mipmap level whose texels, projected at the tile's
 * distance from the eye, are no larger than a pixel tolerance. Quality 1 allows one pixel per
 * texel, quality 0 allows four.
 */
public class TLcdGLTextureLODChooser extends ALcdGLLODChooser {

  public TLcdGLTextureLODChooser() {
    setQuality( 0.5 );
  }

  @Override
  public double getMinQuality() {
    return 0;
  }

  @Override
  public double getMaxQuality() {
    return 1;
  }

  @Override
  protected void handleTile( ILcdGLView aGLView, ILcdGLMultiLevelTileGrid aGrid, ILcdGLMultiLevelTile aTile ) {
    ILcdGLCamera camera = aGLView.getCamera();
    ILcdPoint eye = camera.getEyePoint();
    ILcdPoint center = aTile.getCenter();
    double x = center.getX();
    double y = center.getY();
    // The exaggeration is applied to z so the distance is measured to the tile as it is drawn, not
    // to its true height.
    double z = center.getZ() * camera.getAltitudeExaggerationFactor();
    if ( aGLView.getXYZWorldReference() instanceof ILcdGeocentricReference ) {
      // Texture coordinates are taken as equidistant cylindrical metres, the preprocessor's default
      // terrain reference, on a sphere with the datum's major axis.
      double r = ( (ILcdGeocentricReference) aGLView.getXYZWorldReference() ).getGeodeticDatum().getEllipsoid().getA();
      // x and y are arc lengths on a sphere of radius r, so dividing by r gives radians. For
      // example, x = r * PI / 2 is longitude 90 degrees.
      double lon = x / r;
      double lat = y / r;
      x = ( r + z ) * Math.cos( lat ) * Math.cos( lon );
      y = ( r + z ) * Math.cos( lat ) * Math.sin( lon );
      z = ( r + z ) * Math.sin( lat );
    }
    // Clamped to 1 mm so an eye placed exactly at the tile centre does not divide by zero below.
    double distance = Math.max( 1e-3, TLcdCartesian.distance3D( eye.getX(), eye.getY(), eye.getZ(), x, y, z ) );
    // Screen pixels per world unit at that distance for the vertical field of view. For example, a
    // 1000 pixel high view with fov 90 and distance 500 gives 1000 / (2 * 500 * tan 45) = 1 pixel
    // per unit.
    double pixelsPerUnit = Math.max( 1, aGLView.getHeight() ) / ( 2 * distance * Math.tan( Math.toRadians( camera.getFov() ) / 2 ) );
    // Quality 1 gives 1 pixel, 0.5 gives 2.5 pixels and 0 gives 4 pixels.
    double tolerance = 1 + ( 1 - getQuality() ) * 3;

    double tileSize = Math.max( aTile.getBounds().getWidth(), aTile.getBounds().getHeight() );
    int level = 0;
    // Level 0 is never tested, so it is kept even when its texels exceed the tolerance. The loop
    // stops at the first level that is too coarse.
    for ( int l = 1; l < aTile.getLevelCount(); l++ ) {
      double texelSize = tileSize / aTile.getWidthForLevel( l );
      if ( texelSize * pixelsPerUnit > tolerance ) {
        break;
      }
      level = l;
    }
    aTile.setLevel( level );
  }
}
