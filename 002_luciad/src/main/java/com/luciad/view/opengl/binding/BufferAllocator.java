/*
 * Allocates NIO buffers of the seven primitive element types for the OpenGL binding. Every typed
 * allocate* method goes through allocateBytes, and every typed create* and copy* method goes
 * through createBytes, which by default just calls allocateBytes. The typed methods are final, so
 * a subclass changes where buffer memory comes from only by overriding those two byte hooks. Typed
 * sizes are element counts, multiplied by the element width before the byte request. Pointer
 * buffers are not available from this class.
 */
package com.luciad.view.opengl.binding;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.util.function.Consumer;

public class BufferAllocator {
  /**
   * Protected, so instances come from subclasses or from code in this package.
   */
  protected BufferAllocator() {
  }

  /**
   * By default this is a heap buffer in big-endian order with position 0 and limit equal to size,
   * so the typed views made from it also read big-endian.
   */
  public ByteBuffer allocateBytes(int size) {
    return ByteBuffer.allocate(size);
  }

  public final CharBuffer allocateChars(int size) {
    // The element count is scaled to bytes first: 10 chars become 20 bytes, and the char view
    // again has capacity 10. If the product overflows int, the byte count is negative and the
    // default allocateBytes throws IllegalArgumentException.
    return allocateBytes(size * Character.BYTES).asCharBuffer();
  }

  public final ShortBuffer allocateShorts(int size) {
    return allocateBytes(size * Short.BYTES).asShortBuffer();
  }

  public final IntBuffer allocateInts(int size) {
    return allocateBytes(size * Integer.BYTES).asIntBuffer();
  }

  public final LongBuffer allocateLongs(int size) {
    return allocateBytes(size * Long.BYTES).asLongBuffer();
  }

  public final FloatBuffer allocateFloats(int size) {
    return allocateBytes(size * Float.BYTES).asFloatBuffer();
  }

  public final DoubleBuffer allocateDoubles(int size) {
    return allocateBytes(size * Double.BYTES).asDoubleBuffer();
  }

  /**
   * Always throws in this class.
   */
  public VoidPointer createPointers(int capacity) {
    throw new UnsupportedOperationException("Cannot create pointer buffer.");
  }

  /**
   * This is a separate hook behind every create* and copy* method. By default it gives the same
   * buffer as allocateBytes.
   */
  public ByteBuffer createBytes(int size) {
    return allocateBytes(size);
  }

  public final CharBuffer createChars(int size) {
    return createBytes(size * Character.BYTES).asCharBuffer();
  }

  public final ShortBuffer createShorts(int size) {
    return createBytes(size * Short.BYTES).asShortBuffer();
  }

  public final IntBuffer createInts(int size) {
    return createBytes(size * Integer.BYTES).asIntBuffer();
  }

  public final LongBuffer createLongs(int size) {
    return createBytes(size * Long.BYTES).asLongBuffer();
  }

  public final FloatBuffer createFloats(int size) {
    return createBytes(size * Float.BYTES).asFloatBuffer();
  }

  public final DoubleBuffer createDoubles(int size) {
    return createBytes(size * Double.BYTES).asDoubleBuffer();
  }

  /**
   * The put advances the position to array.length, and rewind sets it back to 0 so the whole copy
   * can be read. An empty array gives an empty buffer.
   */
  public ByteBuffer copyBytes(byte[] array) {
    ByteBuffer buffer = createBytes(array.length);
    buffer.put(array);
    buffer.rewind();
    return buffer;
  }

  /**
   * This uses the same fill-then-rewind steps through createShorts, so the capacity equals
   * array.length elements, not bytes.
   */
  public ShortBuffer copyShorts(short[] array) {
    ShortBuffer buffer = createShorts(array.length);
    buffer.put(array);
    buffer.rewind();
    return buffer;
  }

  public IntBuffer copyInts(int[] array) {
    IntBuffer buffer = createInts(array.length);
    buffer.put(array);
    buffer.rewind();
    return buffer;
  }

  public FloatBuffer copyFloats(float[] array) {
    FloatBuffer buffer = createFloats(array.length);
    buffer.put(array);
    buffer.rewind();
    return buffer;
  }

  public DoubleBuffer copyDoubles(double[] array) {
    DoubleBuffer buffer = createDoubles(array.length);
    buffer.put(array);
    buffer.rewind();
    return buffer;
  }

  /**
   * Only the element type is matched, by instanceof; whether the buffer is direct and its byte
   * order are ignored. size counts elements, so a FloatBuffer reference with size 4 asks
   * allocateBytes for 16 bytes. A null reference fails every test, and getClass then throws
   * NullPointerException.
   */
  public final Buffer allocateLike(Buffer referenceBuffer, int size) {
    if (referenceBuffer instanceof ByteBuffer) {
      return allocateBytes(size);
    } else if (referenceBuffer instanceof CharBuffer) {
      return allocateChars(size);
    } else if (referenceBuffer instanceof ShortBuffer) {
      return allocateShorts(size);
    } else if (referenceBuffer instanceof IntBuffer) {
      return allocateInts(size);
    } else if (referenceBuffer instanceof LongBuffer) {
      return allocateLongs(size);
    } else if (referenceBuffer instanceof FloatBuffer) {
      return allocateFloats(size);
    } else if (referenceBuffer instanceof DoubleBuffer) {
      return allocateDoubles(size);
    } else {
      throw new IllegalArgumentException("Unrecognized buffer type: " + referenceBuffer.getClass().getName());
    }
  }

  /**
   * Returns the same object it was given; this class does not copy it.
   */
  public Buffer passThrough(Buffer src) {
    return src;
  }

  /**
   * The buffer comes from allocateBytes, and this method keeps no reference to it after action
   * returns.
   */
  public void useBytes(int size, Consumer<ByteBuffer> action) {
    action.accept(allocateBytes(size));
  }

  /**
   * Always throws, like createPointers, so action is never run.
   */
  public void usePointers(Buffer[] buffers, Consumer<VoidPointer> action) {
    throw new UnsupportedOperationException("Cannot create pointer buffer");
  }
}
