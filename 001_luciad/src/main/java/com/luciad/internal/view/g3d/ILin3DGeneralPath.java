package com.luciad.internal.view.g3d;

import com.luciad.view.opengl.ILcdGLGeneralPath;

/**
 * A path of 3D points, divided into sub-paths, that the 3D path factories write to. Each sub-path
 * ends with a line break, a polygon break and/or a polygon closure; the last sub-path may still be open.
 */
public interface ILin3DGeneralPath extends ILcdGLGeneralPath {
}
