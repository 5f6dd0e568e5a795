package com.luciad.util.collections;

import java.util.List;

/**
 * A list of elements.
 */
public interface ILcdList<T> extends List<T> {
}
