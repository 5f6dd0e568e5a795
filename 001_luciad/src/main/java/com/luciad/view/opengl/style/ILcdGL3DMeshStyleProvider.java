package com.luciad.view.opengl.style;

import com.luciad.format.object3d.ILcd3DMeshStyle;

/**
 * Given an ILcd3DMeshStyle this will provide a matching ILcdGLStyle.
 *
 */
public interface ILcdGL3DMeshStyleProvider {
  /**
   * Returns the GL style that matches the given mesh style.
   *
   * @param aMeshStyle the <code>ILcd3DMeshStyle</code> to emulate.
   *
   * @return the GL style that matches the given mesh style.
   */
  public ILcdGLStyle getGLStyle(ILcd3DMeshStyle aMeshStyle);
}
