/*
 * Declares operations on composite meshes: building one paintable from a list of paintables with a
 * mask, adding paintables to an existing mesh, setting a mesh's paint mask, and getters for point,
 * line and triangle masks.
 */
package com.luciad.internal.view.opengl.paintable;

import com.luciad.view.opengl.paintable.ILcdGLLocalOriginPaintable;
import com.luciad.view.opengl.paintable.ILcdGLPaintable;
import com.luciad.view.opengl.paintablefactory.TLcdGLPaintableFactoryMode;

import java.util.List;

public interface ILinCompositeMeshProvider {

  ILcdGLLocalOriginPaintable createCompositeMesh(List<ILcdGLPaintable> aObjects, int aMask, boolean aDirectIndex, TLcdGLPaintableFactoryMode aMode);

  void addToCompositeMesh(Object aMesh, List<ILcdGLPaintable> aObjects, TLcdGLPaintableFactoryMode aMode);

  void setPaintMask(Object aMesh, int aMask);

  int getPointsMask();

  int getLinesMask();

  int getTrianglesMask();
}
