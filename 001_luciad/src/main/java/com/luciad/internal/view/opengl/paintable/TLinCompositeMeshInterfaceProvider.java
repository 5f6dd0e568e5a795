/*
 * Keeps a single static provider; getInternalInterface returns null before registration, and each
 * registerInternalInterfaceProvider call overwrites it.
 */
package com.luciad.internal.view.opengl.paintable;

public class TLinCompositeMeshInterfaceProvider {

  private static ILinCompositeMeshProvider provider = null;

  public static ILinCompositeMeshProvider getInternalInterface() {
    return provider;
  }

  public static void registerInternalInterfaceProvider(ILinCompositeMeshProvider aInterfaceProvider) {
    provider = aInterfaceProvider;
  }
}
