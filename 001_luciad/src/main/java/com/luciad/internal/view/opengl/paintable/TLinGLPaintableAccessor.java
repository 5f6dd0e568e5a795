/*
 * Stores one static accessor; getInternalInterface yields null until registered, and each new
 * registration replaces the previous one.
 */
package com.luciad.internal.view.opengl.paintable;

public class TLinGLPaintableAccessor {

  private static ILinGLPaintableAccessor accessor = null;

  public static ILinGLPaintableAccessor getInternalInterface() {
    return accessor;
  }

  public static void registerInternalInterfaceProvider(ILinGLPaintableAccessor aInterfaceProvider) {
    accessor = aInterfaceProvider;
  }
}
