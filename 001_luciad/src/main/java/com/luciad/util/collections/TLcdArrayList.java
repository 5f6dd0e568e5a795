package com.luciad.util.collections;

import java.util.ArrayList;

/**
 * An {@link ILcdList} backed by an array.
 */
public class TLcdArrayList<T> extends ArrayList<T> implements ILcdList<T> {
}
