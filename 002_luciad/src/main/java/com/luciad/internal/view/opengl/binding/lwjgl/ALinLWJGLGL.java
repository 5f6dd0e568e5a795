/*
 * Each string-array entry point copies its strings and arrays into native memory with
 * TLinGLPointers.in and calls LWJGL's raw n-prefixed method with the addresses. A finally block
 * then frees them with the matching out, so the copies never outlive the call, even when the call
 * throws. The extension set is queried once and cached on this instance, and the swap interval is
 * set through the shared TLinGLXDisplay. Native copies that must outlive a call are kept per
 * pointer name through retain instead.
 */
package com.luciad.internal.view.opengl.binding.lwjgl;

import com.luciad.view.opengl.binding.ILcdGL;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GL30;
import org.lwjgl.opengl.GL31;
import org.lwjgl.opengl.GL41;
import org.lwjgl.opengl.ARBShaderObjects;
import org.lwjgl.opengl.GLX;
import org.lwjgl.opengl.GLXCapabilities;
import org.lwjgl.opengl.GLXEXTSwapControl;
import org.lwjgl.opengl.GLXSGISwapControl;
import org.lwjgl.system.MemoryUtil;

import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The hand-written part of the LWJGL ILcdGL: the methods that take string arrays, the extension
 * query and the swap interval. TLinLWJGLGL, generated from ILcdGL, forwards all other methods.
 */
abstract class ALinLWJGLGL implements ILcdGL {

  /**
   * Native copies of heap buffers and arrays given to gl*Pointer calls. GL reads them at draw
   * time, so each is kept until the same pointer is set again.
   */
  private final Map<String, Long> fRetained = new HashMap<>();

  /**
   * Null until the first isExtensionAvailable call, then fixed for the life of this instance.
   */
  private Set<String> fExtensions;

  /**
   * Stores a copy under its pointer name and frees the copy it replaces; a zero address only
   * removes and frees. For example, retain("vertex", a) then retain("vertex", b) frees a, and a
   * later retain("vertex", 0) frees b.
   */
  protected void retain(String aPointerName, long aCopy) {
    Long old = aCopy == 0L ? fRetained.remove(aPointerName) : fRetained.put(aPointerName, aCopy);
    if (old != null) {
      MemoryUtil.nmemFree(old);
    }
  }

  @Override
  public boolean isExtensionAvailable(String aExtensionName) {
    if (fExtensions == null) {
      Set<String> extensions = new HashSet<>();
      // Uses the indexed GL 3.0 query, so a context must be current on this thread at the first
      // call.
      int count = GL11.glGetInteger(GL30.GL_NUM_EXTENSIONS);
      for (int i = 0; i < count; i++) {
        extensions.add(GL30.glGetStringi(GL11.GL_EXTENSIONS, i));
      }
      fExtensions = extensions;
    }
    return fExtensions.contains(aExtensionName);
  }

  @Override
  public void setSwapInterval(int aInterval) {
    TLinGLXDisplay display = TLinGLXDisplay.getInstance();
    GLXCapabilities glx = display.getGLXCapabilities();
    // The EXT extension sets the interval for the drawable current on this thread. The SGI one is
    // only a fallback and is used only for positive intervals, so a zero or negative interval does
    // nothing without the EXT extension.
    if (glx.GLX_EXT_swap_control) {
      GLXEXTSwapControl.glXSwapIntervalEXT(display.getDisplay(), GLX.glXGetCurrentDrawable(), aInterval);
    } else if (glx.GLX_SGI_swap_control && aInterval > 0) {
      GLXSGISwapControl.glXSwapIntervalSGI(aInterval);
    }
  }

  @Override
  public void glShaderSource(int aShader, int aCount, String[] aStrings, int[] aLengths) {
    // Null lengths become address 0, which GL reads as all strings being null-terminated; the
    // copies made by in already carry that terminator.
    long strings = TLinGLPointers.in(aStrings, aCount);
    long lengths = TLinGLPointers.in(aLengths);
    try {
      GL20.nglShaderSource(aShader, aCount, strings, lengths);
    } finally {
      // No copy back, as GL only reads the lengths; out still frees a heap copy and leaves a
      // direct buffer alone.
      TLinGLPointers.out(aLengths, lengths, false);
      TLinGLPointers.out(aStrings, aCount, strings);
    }
  }

  @Override
  public void glShaderSource(int aShader, int aCount, String[] aStrings, IntBuffer aLengths) {
    long strings = TLinGLPointers.in(aStrings, aCount);
    long lengths = TLinGLPointers.in(aLengths);
    try {
      GL20.nglShaderSource(aShader, aCount, strings, lengths);
    } finally {
      TLinGLPointers.out(aLengths, lengths, false);
      TLinGLPointers.out(aStrings, aCount, strings);
    }
  }

  @Override
  public void glShaderSourceARB(int aShader, int aCount, String[] aStrings, int[] aLengths) {
    long strings = TLinGLPointers.in(aStrings, aCount);
    long lengths = TLinGLPointers.in(aLengths);
    try {
      ARBShaderObjects.nglShaderSourceARB(aShader, aCount, strings, lengths);
    } finally {
      TLinGLPointers.out(aLengths, lengths, false);
      TLinGLPointers.out(aStrings, aCount, strings);
    }
  }

  @Override
  public void glTransformFeedbackVaryings(int aProgram, int aCount, String[] aVaryings, int aBufferMode) {
    long varyings = TLinGLPointers.in(aVaryings, aCount);
    try {
      GL30.nglTransformFeedbackVaryings(aProgram, aCount, varyings, aBufferMode);
    } finally {
      TLinGLPointers.out(aVaryings, aCount, varyings);
    }
  }

  @Override
  public void glGetUniformIndices(int aProgram, int aCount, String[] aNames, int[] aIndices) {
    long names = TLinGLPointers.in(aNames, aCount);
    long indices = TLinGLPointers.in(aIndices);
    try {
      GL31.nglGetUniformIndices(aProgram, aCount, names, indices);
    } finally {
      // Copy back here, since GL writes one index per name into this array.
      TLinGLPointers.out(aIndices, indices, true);
      TLinGLPointers.out(aNames, aCount, names);
    }
  }

  @Override
  public void glGetUniformIndices(int aProgram, int aCount, String[] aNames, IntBuffer aIndices) {
    long names = TLinGLPointers.in(aNames, aCount);
    long indices = TLinGLPointers.in(aIndices);
    try {
      GL31.nglGetUniformIndices(aProgram, aCount, names, indices);
    } finally {
      TLinGLPointers.out(aIndices, indices, true);
      TLinGLPointers.out(aNames, aCount, names);
    }
  }

  @Override
  public int glCreateShaderProgramv(int aType, int aCount, String[] aStrings) {
    long strings = TLinGLPointers.in(aStrings, aCount);
    try {
      // The result is computed before the finally block frees the strings.
      return GL41.nglCreateShaderProgramv(aType, aCount, strings);
    } finally {
      TLinGLPointers.out(aStrings, aCount, strings);
    }
  }
}
