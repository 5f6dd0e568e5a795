package com.luciad.internal.natives;

/**
 * Loads the native libraries the Java classes of this library bind to.
 */
public final class NativeLibraryLoader {

  private NativeLibraryLoader() {
  }

  /**
   * Loads the native library with the given name from <code>java.library.path</code>, as
   * <code>System.loadLibrary</code> does (for example "Foo" loads libFoo.so or Foo.dll).
   *
   * @throws UnsatisfiedLinkError if the library cannot be found or loaded
   */
  public static void loadLibrary(String aLibraryName) {
    // Loading a library that is already loaded by the same class loader has no further effect.
    System.loadLibrary(aLibraryName);
  }
}
