package com.luciad.view.opengl;

import com.luciad.view.opengl.binding.ALcdGLBinding;
import com.luciad.view.opengl.binding.ILcdGLByteBuffer;
import com.luciad.view.opengl.binding.ILcdGLDoubleBuffer;
import com.luciad.view.opengl.binding.ILcdGLFloatBuffer;

/**
 * <p>Utility class for the allocation of OpenGL buffers through the buffer factory
 * of the current {@link ALcdGLBinding}.</p>
 */
public class TLcdGLBufferUtil {

  /**
   * Private so the class is used only through its static methods and never instantiated.
   */
  private TLcdGLBufferUtil() {
  }

  /**
   * Allocate a new buffer with the indicated number of floats.
   *
   * @param aSize number of floats to allocate
   * @return the new FloatBuffer
   */
  public static ILcdGLFloatBuffer allocateFloatBuffer(int aSize) {
    return ALcdGLBinding.getInstance().getBufferFactory().allocateFloatBuffer(aSize);
  }


  /**
   * Allocate a new buffer with the indicated number of floats, and the contents from another buffer.
   *
   * @param aBuffer   The old buffer from which data will be copied
   * @param aNewSize  The new number of floats to allocate
   * @return the new FloatBuffer
   */
  public static ILcdGLFloatBuffer expandFloatBuffer(ILcdGLFloatBuffer aBuffer, int aNewSize) {
    // Equal sizes are accepted, giving a same-size copy; only a smaller target is rejected,
    // because the old contents would not fit.
    if (aBuffer.capacity() > aNewSize) {
      throw new IllegalArgumentException("New size is smaller than the current buffer size");
    }
    // The new buffer comes from the factory of whichever binding is current at call time, not the
    // one that created aBuffer.
    ILcdGLFloatBuffer newBuffer = ALcdGLBinding.getInstance().getBufferFactory().allocateFloatBuffer(aNewSize);
    // The copy goes through the buffer's own put, so what is copied and where the positions end up
    // follows that buffer type; the result is returned without rewinding.
    newBuffer.put(aBuffer);
    return newBuffer;
  }

  /**
   * Allocate a new buffer with the indicated number of doubles.
   *
   * @param aSize The new number of doubles to allocate
   * @return the new DoubleBuffer
   */
  public static ILcdGLDoubleBuffer allocateDoubleBuffer(int aSize) {
    return ALcdGLBinding.getInstance().getBufferFactory().allocateDoubleBuffer(aSize);
  }

  /**
   * Allocate a new buffer with the indicated number of doubles, and the contents from another buffer.
   *
   * @param aBuffer   The old buffer from which data will be copied
   * @param aNewSize  The new number of doubles to allocate

   * @return the new DoubleBuffer
   */
  public static ILcdGLDoubleBuffer expandDoubleBuffer(ILcdGLDoubleBuffer aBuffer, int aNewSize) {
    // Same rule as for floats: a new size equal to the capacity is allowed, a smaller one throws.
    if (aBuffer.capacity() > aNewSize) {
      throw new IllegalArgumentException("New size is smaller than the current buffer size");
    }
    ILcdGLDoubleBuffer newBuffer = ALcdGLBinding.getInstance().getBufferFactory().allocateDoubleBuffer(aNewSize);
    newBuffer.put(aBuffer);
    return newBuffer;
  }

  /**
   * Allocate a new buffer with the indicated number of bytes.
   * @param aSize The new number of bytes to allocate
   * @return the new ByteBuffer
   */
  public static ILcdGLByteBuffer allocateByteBuffer(int aSize) {
    return ALcdGLBinding.getInstance().getBufferFactory().allocateByteBuffer(aSize);
  }

  /**
   * Allocate a new buffer with the indicated number of bytes, and the contents from another buffer.
   *
   * @param aBuffer   The old buffer from which data will be copied
   * @param aNewSize  The new number of bytes to allocate
   * @return the new ByteBuffer
   */
  public static ILcdGLByteBuffer expandByteBuffer(ILcdGLByteBuffer aBuffer, int aNewSize) {
    // Same rule as for floats: a new size equal to the capacity is allowed, a smaller one throws.
    if (aBuffer.capacity() > aNewSize) {
      throw new IllegalArgumentException("New size is smaller than the current buffer size");
    }
    ILcdGLByteBuffer newBuffer = ALcdGLBinding.getInstance().getBufferFactory().allocateByteBuffer(aNewSize);
    newBuffer.put(aBuffer);
    return newBuffer;
  }
}
