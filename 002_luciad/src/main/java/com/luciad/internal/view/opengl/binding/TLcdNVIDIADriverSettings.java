/*
 * Exposes one native method, and the static block loads its native library when the class first
 * initializes.
 */
package com.luciad.internal.view.opengl.binding;

import com.luciad.internal.natives.NativeLibraryLoader;

public class TLcdNVIDIADriverSettings {

  static {
    NativeLibraryLoader.loadLibrary("LcdNVIDIADriverSettings");
  }

  public native int disableThreadedOptimizations();

}
