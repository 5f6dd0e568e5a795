/*
 * Generic buffer view that exposes its width, its height and an underlying value of type T.
 */
package com.luciad.internal.view.g.a;

public interface ClBuffer<T> {

  T get();

  int getWidth();

  int getHeight();

}
