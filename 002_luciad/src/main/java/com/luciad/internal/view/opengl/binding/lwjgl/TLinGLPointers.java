/*
 * Each in method returns a native address for one argument, or 0 for null. Each out method is its
 * release: called after the GL call with that address, it optionally copies the native contents
 * back into the Java argument and then frees what in allocated. Callers pair them one-to-one and
 * by type. Direct buffers are skipped on both sides, and isCopy tells which case applies.
 * ILcdGLBuffer arguments are unwrapped to their nio buffer first.
 */
package com.luciad.internal.view.opengl.binding.lwjgl;

import com.luciad.view.opengl.binding.GLBufferHolder;
import com.luciad.view.opengl.binding.ILcdGLBuffer;
import org.lwjgl.system.MemoryUtil;
import org.lwjgl.system.Pointer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Turns the pointer arguments of ILcdGL (java.nio buffers, ILcdGL buffers, arrays and strings)
 * into native addresses for LWJGL's raw entry points.
 * <p/>
 * A direct buffer is passed by address (its position included) and needs no copy. Heap buffers,
 * arrays and strings never reach native GL: <code>in</code> copies them into native memory, and the
 * matching <code>out</code> copies the native memory back when the call writes into it, then frees
 * it.
 */
final class TLinGLPointers {

  private TLinGLPointers() {
  }

  static long in(Buffer aBuffer) {
    if (aBuffer == null) {
      return 0L;
    }
    // Direct memory is passed in place at the buffer's position, so GL reads or writes the
    // caller's buffer directly.
    if (aBuffer.isDirect()) {
      return MemoryUtil.memAddress(aBuffer);
    }
    // Only the remaining elements are copied; an IntBuffer at position 2 with limit 5 gives count
    // 3 and a 12-byte block.
    int count = aBuffer.remaining();
    long address = alloc((long) count * elementSize(aBuffer));
    if (aBuffer instanceof ByteBuffer) {
      // Copying from a duplicate leaves the caller's position unchanged.
      MemoryUtil.memByteBuffer(address, count).put(((ByteBuffer) aBuffer).duplicate());
    } else if (aBuffer instanceof ShortBuffer) {
      MemoryUtil.memShortBuffer(address, count).put(((ShortBuffer) aBuffer).duplicate());
    } else if (aBuffer instanceof CharBuffer) {
      MemoryUtil.memCharBuffer(address, count).put(((CharBuffer) aBuffer).duplicate());
    } else if (aBuffer instanceof IntBuffer) {
      MemoryUtil.memIntBuffer(address, count).put(((IntBuffer) aBuffer).duplicate());
    } else if (aBuffer instanceof LongBuffer) {
      MemoryUtil.memLongBuffer(address, count).put(((LongBuffer) aBuffer).duplicate());
    } else if (aBuffer instanceof FloatBuffer) {
      MemoryUtil.memFloatBuffer(address, count).put(((FloatBuffer) aBuffer).duplicate());
    } else if (aBuffer instanceof DoubleBuffer) {
      MemoryUtil.memDoubleBuffer(address, count).put(((DoubleBuffer) aBuffer).duplicate());
    } else {
      // The block was allocated before the type check, so it is freed before throwing.
      MemoryUtil.nmemFree(address);
      throw new IllegalArgumentException("Unsupported buffer type: " + aBuffer.getClass().getName());
    }
    return address;
  }

  static void out(Buffer aBuffer, long aAddress, boolean aCopyBack) {
    // Direct buffers got no copy from in, so there is nothing to copy back or free.
    if (aBuffer == null || aBuffer.isDirect()) {
      return;
    }
    try {
      // Read-only buffers are never written back, but their copy is still freed below.
      if (aCopyBack && !aBuffer.isReadOnly()) {
        // Uses the same remaining count that in used, so the buffer's position and limit must not
        // change between the two calls.
        int count = aBuffer.remaining();
        int position = aBuffer.position();
        if (aBuffer instanceof ByteBuffer) {
          ((ByteBuffer) aBuffer).put(MemoryUtil.memByteBuffer(aAddress, count));
        } else if (aBuffer instanceof ShortBuffer) {
          ((ShortBuffer) aBuffer).put(MemoryUtil.memShortBuffer(aAddress, count));
        } else if (aBuffer instanceof CharBuffer) {
          ((CharBuffer) aBuffer).put(MemoryUtil.memCharBuffer(aAddress, count));
        } else if (aBuffer instanceof IntBuffer) {
          ((IntBuffer) aBuffer).put(MemoryUtil.memIntBuffer(aAddress, count));
        } else if (aBuffer instanceof LongBuffer) {
          ((LongBuffer) aBuffer).put(MemoryUtil.memLongBuffer(aAddress, count));
        } else if (aBuffer instanceof FloatBuffer) {
          ((FloatBuffer) aBuffer).put(MemoryUtil.memFloatBuffer(aAddress, count));
        } else if (aBuffer instanceof DoubleBuffer) {
          ((DoubleBuffer) aBuffer).put(MemoryUtil.memDoubleBuffer(aAddress, count));
        }
        // put advanced the position by count; restoring it leaves the caller's position and limit
        // as they were before the call.
        aBuffer.position(position);
      }
    } finally {
      MemoryUtil.nmemFree(aAddress);
    }
  }

  static long in(ILcdGLBuffer aBuffer) {
    // Null maps to 0 without unwrapping, so a null ILcdGLBuffer never reaches the exception in
    // nioBuffer.
    return aBuffer == null ? 0L : in(nioBuffer(aBuffer));
  }

  static void out(ILcdGLBuffer aBuffer, long aAddress, boolean aCopyBack) {
    if (aBuffer != null) {
      out(nioBuffer(aBuffer), aAddress, aCopyBack);
    }
  }

  static Buffer nioBuffer(ILcdGLBuffer aBuffer) {
    // Only buffers that expose their nio buffer, such as ALinLWJGLBuffer, can be passed; any other
    // ILcdGLBuffer implementation is rejected.
    if (aBuffer instanceof GLBufferHolder) {
      return ((GLBufferHolder) aBuffer).getBuffer();
    }
    throw new IllegalArgumentException("Buffer not created by the OpenGL binding's buffer factory: " + aBuffer);
  }

  static long in(byte[] aArray) {
    if (aArray == null) {
      return 0L;
    }
    long address = alloc(aArray.length);
    MemoryUtil.memCopy(aArray, address);
    return address;
  }

  static long in(boolean[] aArray) {
    if (aArray == null) {
      return 0L;
    }
    // Packs one byte per element: 1 for true and 0 for false.
    long address = alloc(aArray.length);
    for (int i = 0; i < aArray.length; i++) {
      MemoryUtil.memPutByte(address + i, (byte) (aArray[i] ? 1 : 0));
    }
    return address;
  }

  static long in(short[] aArray) {
    if (aArray == null) {
      return 0L;
    }
    // The size is the element count times the element's bytes, computed in long so a large array
    // cannot overflow int.
    long address = alloc(2L * aArray.length);
    MemoryUtil.memCopy(aArray, address);
    return address;
  }

  static long in(int[] aArray) {
    if (aArray == null) {
      return 0L;
    }
    long address = alloc(4L * aArray.length);
    MemoryUtil.memCopy(aArray, address);
    return address;
  }

  static long in(long[] aArray) {
    if (aArray == null) {
      return 0L;
    }
    long address = alloc(8L * aArray.length);
    MemoryUtil.memCopy(aArray, address);
    return address;
  }

  static long in(float[] aArray) {
    if (aArray == null) {
      return 0L;
    }
    long address = alloc(4L * aArray.length);
    MemoryUtil.memCopy(aArray, address);
    return address;
  }

  static long in(double[] aArray) {
    if (aArray == null) {
      return 0L;
    }
    long address = alloc(8L * aArray.length);
    MemoryUtil.memCopy(aArray, address);
    return address;
  }

  /**
   * A null-terminated UTF-8 copy of the string.
   */
  static long in(String aString) {
    if (aString == null) {
      return 0L;
    }
    // "abc" gives 3 bytes plus the terminator, a 4-byte block; a non-ASCII character takes more
    // than one byte.
    byte[] bytes = aString.getBytes(StandardCharsets.UTF_8);
    long address = alloc(bytes.length + 1);
    MemoryUtil.memCopy(bytes, address);
    MemoryUtil.memPutByte(address + bytes.length, (byte) 0);
    return address;
  }

  static void out(String aString, long aAddress, boolean aCopyBack) {
    // A string is only read by GL, so aCopyBack is ignored and the copy is just freed.
    if (aString != null) {
      MemoryUtil.nmemFree(aAddress);
    }
  }

  static void out(byte[] aArray, long aAddress, boolean aCopyBack) {
    if (aArray != null) {
      // Copies back into the whole array, which matches the block that in sized from the same
      // array's length.
      if (aCopyBack) {
        MemoryUtil.memCopy(aAddress, aArray);
      }
      MemoryUtil.nmemFree(aAddress);
    }
  }

  static void out(boolean[] aArray, long aAddress, boolean aCopyBack) {
    if (aArray != null) {
      if (aCopyBack) {
        for (int i = 0; i < aArray.length; i++) {
          // Any nonzero byte reads back as true.
          aArray[i] = MemoryUtil.memGetByte(aAddress + i) != 0;
        }
      }
      MemoryUtil.nmemFree(aAddress);
    }
  }

  static void out(short[] aArray, long aAddress, boolean aCopyBack) {
    if (aArray != null) {
      if (aCopyBack) {
        MemoryUtil.memCopy(aAddress, aArray);
      }
      MemoryUtil.nmemFree(aAddress);
    }
  }

  static void out(int[] aArray, long aAddress, boolean aCopyBack) {
    if (aArray != null) {
      if (aCopyBack) {
        MemoryUtil.memCopy(aAddress, aArray);
      }
      MemoryUtil.nmemFree(aAddress);
    }
  }

  static void out(long[] aArray, long aAddress, boolean aCopyBack) {
    if (aArray != null) {
      if (aCopyBack) {
        MemoryUtil.memCopy(aAddress, aArray);
      }
      MemoryUtil.nmemFree(aAddress);
    }
  }

  static void out(float[] aArray, long aAddress, boolean aCopyBack) {
    if (aArray != null) {
      if (aCopyBack) {
        MemoryUtil.memCopy(aAddress, aArray);
      }
      MemoryUtil.nmemFree(aAddress);
    }
  }

  static void out(double[] aArray, long aAddress, boolean aCopyBack) {
    if (aArray != null) {
      if (aCopyBack) {
        MemoryUtil.memCopy(aAddress, aArray);
      }
      MemoryUtil.nmemFree(aAddress);
    }
  }

  /**
   * A native array of <code>aCount</code> pointers to null-terminated UTF-8 copies of the strings.
   */
  static long in(String[] aStrings, int aCount) {
    if (aStrings == null) {
      return 0L;
    }
    // There is one pointer slot for each of the aCount strings, so aCount must not exceed the
    // array length; a null element stores address 0.
    long address = alloc((long) Pointer.POINTER_SIZE * aCount);
    for (int i = 0; i < aCount; i++) {
      MemoryUtil.memPutAddress(address(address, i), in(aStrings[i]));
    }
    return address;
  }

  static void out(String[] aStrings, int aCount, long aAddress) {
    if (aStrings != null) {
      for (int i = 0; i < aCount; i++) {
        // Frees each string copy by reading its address back from its slot, then frees the pointer
        // array itself.
        MemoryUtil.nmemFree(MemoryUtil.memGetAddress(address(aAddress, i)));
      }
      MemoryUtil.nmemFree(aAddress);
    }
  }

  private static long address(long aArray, int aIndex) {
    // Gives the slot offset in bytes; with 8-byte pointers, index 3 lies 24 bytes past the start
    // of the array.
    return aArray + (long) aIndex * Pointer.POINTER_SIZE;
  }

  /**
   * True when the address is a copy that <code>out</code> must free; false for direct buffers,
   * whose memory belongs to the caller.
   */
  static boolean isCopy(Object aPointer) {
    if (aPointer == null) {
      return false;
    }
    // Strings and arrays are always copied by in, while an ILcdGLBuffer is judged by its nio
    // buffer.
    if (aPointer instanceof ILcdGLBuffer) {
      return isCopy(nioBuffer((ILcdGLBuffer) aPointer));
    }
    // Everything that is not a direct buffer (arrays, strings and heap buffers) was copied.
    return !(aPointer instanceof Buffer) || !((Buffer) aPointer).isDirect();
  }

  /**
   * Long and double buffers take 8 bytes, as does any other type, which in then rejects.
   */
  private static int elementSize(Buffer aBuffer) {
    if (aBuffer instanceof ByteBuffer) {
      return 1;
    } else if (aBuffer instanceof ShortBuffer || aBuffer instanceof CharBuffer) {
      return 2;
    } else if (aBuffer instanceof IntBuffer || aBuffer instanceof FloatBuffer) {
      return 4;
    }
    return 8;
  }

  private static long alloc(long aSize) {
    // A zero-sized request still gets a valid address, so it is never mistaken for null.
    long address = MemoryUtil.nmemAlloc(Math.max(aSize, 1L));
    // A zero address means the allocation failed; it is raised as an error so it is never passed
    // on as a null pointer.
    if (address == 0L) {
      throw new OutOfMemoryError("Could not allocate " + aSize + " bytes of native memory");
    }
    return address;
  }
}
