/*
 * Answers height queries for model points, with a per-point cache in front of the
 * pixel-density-based lookup inherited from TLinGLVisibleItemsHeightProvider. Each query computes
 * the pixel density at the point and maps it to a height provider index. A cached elevation is
 * reused only if it was stored under that same index; otherwise a fresh height is retrieved and
 * cached. The cache is a least-recently-used list sized to the model's element count, and a model
 * listener drops entries or resizes the cache as the model changes. Queries and the listener's
 * edits to the cache synchronize on this instance.
 */
package com.luciad.internal.util.height.opengl;

import com.luciad.model.ILcdIntegerIndexedModel;
import com.luciad.model.ILcdModel;
import com.luciad.model.ILcdModelListener;
import com.luciad.model.TLcdModelChangedEvent;
import com.luciad.reference.ILcdGeoReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.util.height.ILcdModelHeightProviderFactory;
import com.luciad.view.opengl.ALcdGLViewAdapter;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLViewEvent;

import java.util.Enumeration;
import java.util.TreeMap;

/**
 * <p>
 *   Height provider for the points of a model that caches the retrieved heights per point. A cached height is
 *   reused as long as the pixel density at the point maps to the same height provider index.
 * </p>
 */
public class TLinGLCachedModelHeightProvider extends TLinGLVisibleItemsHeightProvider {

  /**
   * Keys hold only X and Y, so points that differ only in Z share one cache entry.
   */
  private LruCache<PointKey, CacheEntry> entryCache;
  private ILcdModel model;

  /**
   * Creates a new height provider for a model based on the given pixel density factors.
   * @param aGLView the view for which the height is requested
   * @param aModel the model
   * @param aModelHeightProviderFactory a factory to produce the height providers that are used by this class.
   * @param aPixelDensities an array of values representing the range of pixel density factors
   */
  public TLinGLCachedModelHeightProvider(ILcdGLView aGLView, ILcdModel aModel, ILcdModelHeightProviderFactory aModelHeightProviderFactory, double[] aPixelDensities) {
    super(aGLView, (ILcdGeoReference) aModel.getModelReference(), aModelHeightProviderFactory, aPixelDensities);
    model = aModel;
    model.addModelListener(new ModelChangeListener());
    // The initial capacity equals the number of model elements at construction time.
    entryCache = new LruCache<PointKey, CacheEntry>(countElements(model));
  }

  public synchronized double retrieveHeightAt(ILcdPoint aILcdPoint) {
    PointKey point = new PointKey(aILcdPoint.getX(), aILcdPoint.getY());
    // A NaN pixel density returns NaN at once and neither reads nor changes the cache.
    double pixel_density = getPixelDensity(aILcdPoint);

    if (Double.isNaN(pixel_density)) {
      return Double.NaN;
    }

    int new_index = getHeightProviderIndex(pixel_density);

    // A hit also moves the entry to the most recently used end of the list.
    CacheEntry old_entry = entryCache.get(point);
    // Example: an entry cached under index 2 is reused while the density keeps mapping to 2; if
    // the density now maps to 3, the height is fetched again and stored under 3.
    if ((old_entry != null) && ((old_entry.heightProviderIndex == new_index) || Double.isNaN(pixel_density))) {
      return old_entry.elevation;
    }

    // This calls the inherited overload, which takes the already computed density.
    double new_elevation = retrieveHeightAt(aILcdPoint, pixel_density);
    CacheEntry new_entry = new CacheEntry(new_elevation, new_index);
    entryCache.put(point, new_entry);
    return new_elevation;
  }

  private int countElements(ILcdModel aModel) {
    // An integer-indexed model reports its size directly; any other model is enumerated in full,
    // which costs one pass over all its elements.
    if (aModel instanceof ILcdIntegerIndexedModel) {
      return ((ILcdIntegerIndexedModel) aModel).size();
    } else {
      int count = 0;
      Enumeration elements = aModel.elements();
      while (elements.hasMoreElements()) {
        ++count;
        elements.nextElement();
      }
      return count;
    }
  }

  private class ModelChangeListener implements ILcdModelListener {

    @Override
    public void modelChanged(TLcdModelChangedEvent aTLcdModelChangedEvent) {
      // An event code with any bit of 0x18 set drops every cached height. Otherwise, a code with
      // any bit of 7 set removes only the changed points' entries.
      if ((aTLcdModelChangedEvent.getCode() & 0x18) != 0) {
        synchronized (TLinGLCachedModelHeightProvider.this) {
          entryCache.clear();
        }
      }
      else if ((aTLcdModelChangedEvent.getCode() & 7) != 0) {
        Enumeration points = aTLcdModelChangedEvent.elements();

        synchronized (TLinGLCachedModelHeightProvider.this) {
          while (points.hasMoreElements()) {
            Object o = points.nextElement();
            // The loop stops at the first element that is not a point, so the elements after it
            // keep their cache entries.
            if (!(o instanceof ILcdPoint)) {
              break;
            }
            ILcdPoint point = (ILcdPoint) o;
            PointKey key = new PointKey(point.getX(), point.getY());
            entryCache.remove(key);
          }
          // After the removals, the capacity is reset to the model's current element count.
          entryCache.setCapacity(countElements(model));
        }
      }
      else if ((aTLcdModelChangedEvent.getCode() & 2) != 0) {
        entryCache.setCapacity(countElements(model));
      }
    }
  }

  /**
   * Comparable because the cache index is a TreeMap, which finds keys through compareTo, ordering
   * by x and then by y.
   */
  private class PointKey implements Comparable {
    private double x, y;

    private PointKey(double aX, double aY) {
      x = aX;
      y = aY;
    }

    @Override
    public boolean equals(Object o) {
      if (o == null) {
        return false;
      }
      if (o instanceof PointKey) {
        PointKey point = (PointKey) o;
        return (x == point.x) && (y == point.y);
      }
      return false;
    }

    @Override
    public int compareTo(Object o) {
      if (!(o instanceof PointKey)) {
        return -1;
      }

      PointKey point = (PointKey) o;
      // Example: (1,5) sorts before (2,0) because x decides first, and (1,5) sorts before (1,6)
      // because the x values are equal and y decides.
      if (x < point.x) {
        return -1;
      } else if (x == point.x) {
        if (y < point.y) {
          return -1;
        } else if (y == point.y) {
          return 0;
        } else {
          return 1;
        }
      } else {
        return 1;
      }
    }
  }

  private class CacheEntry {
    private double elevation;
    private int heightProviderIndex;

    private CacheEntry(double aElevation, int aHeightProviderIndex) {
      elevation = aElevation;
      heightProviderIndex = aHeightProviderIndex;
    }
  }

  // Least recently used cache: the links run from the least recently used (head) to the most recently used (tail).
  private class LruCache<K, V> {

    /**
     * The capacity can fall below the size until the deferred trim in setCapacity runs.
     */
    private int capacity;
    private int size = 0;
    private Link head;
    private Link tail;
    /**
     * Maps each key to its link for lookup, while the links themselves keep the recency order.
     */
    private TreeMap<K, Link> index;

    private LruCache(int aCapacity) {
      index = new TreeMap<K, Link>();
      capacity = aCapacity;
    }

    private void setCapacity(int aCapacity) {
      // Shrinking is deferred until the GL view finishes its next render, and the listener removes
      // itself after trimming once. Meanwhile, each put evicts one entry before adding one, so the
      // size does not grow.
      if (aCapacity < size) {
        // Shrink the cache after the next render pass
        getGLView().addViewListener(new ALcdGLViewAdapter() {
          @Override
          public void postRender(TLcdGLViewEvent aViewEvent) {
            synchronized (TLinGLCachedModelHeightProvider.this) {
              // The trim uses the capacity in effect when the render ends. Example: a size of 10
              // with a capacity of 6 evicts the four least recently used entries.
              while (size > capacity) {
                remove();
              }
            }
            getGLView().removeViewListener(this);
          }
        });
      }

      capacity = aCapacity;
    }

    private void put(K aKey, V aValue) {
      // Example: a capacity of 3 holding 3 entries evicts the head before the new link is
      // appended.
      if (size >= capacity) {
        remove();
      }

      Link new_link = new Link(aKey, aValue);
      appendLink(new_link);
      index.put(aKey, new_link);
      ++size;
    }

    private V get(K aKey) {
      Link link = index.get(aKey);
      if (link == null) {
        return null;
      }

      // The tail is already the most recently used link, so it is not moved.
      if (link != tail) {
        unlink(link);
        appendLink(link);
      }

      return link.value;
    }

    private void clear() {
      index.clear();
      head = null;
      tail = null;
      size = 0;
    }

    /**
     * Removes the entry for a given key from both the index and the list; a key that is not cached
     * is ignored.
     */
    private void remove(K aKey) {
      Link link = index.remove(aKey);
      if (link == null) {
        return;
      }
      unlink(link);
      --size;
    }

    private void appendLink(Link aLink) {
      if (aLink != null) {
        // On an empty list, the new link becomes both head and tail.
        if (tail == null) {
          head = aLink;
          tail = aLink;
        }
        else {
          tail.next = aLink;
          aLink.previous = tail;
          aLink.next = null;
          tail = aLink;
        }
      }
    }

    private void unlink(Link aLink) {
      if (aLink != null) {
        // Four cases are handled: the link is the only one, the tail, the head, or in the middle,
        // where its neighbours are joined.
        if (aLink == tail) {
          if (aLink == head) {
            head = null;
            tail = null;
          }
          else {
            tail = aLink.previous;
            tail.next = null;
          }
        }
        else if (aLink == head) {
          head = aLink.next;
          head.previous = null;
        }
        else {
          Link prev = aLink.previous;
          Link next = aLink.next;
          prev.next = next;
          next.previous = prev;
        }
      }
    }

    // Removes the least recently used entry
    private void remove() {
      // Evicting from an empty cache does nothing.
      if (head == null) {
        return;
      }
      // The head's key is removed from the index before the head advances, because the key is read
      // from the old head.
      index.remove(head.key);

      if (head.next != null) {
        head = head.next;
        head.previous = null;
      } else {
        head = null;
        tail = null;
      }

      --size;
    }

    private class Link {
      private Link previous;
      private Link next;
      private K key;
      private V value;

      private Link(K aKey, V aValue) {
        key = aKey;
        value = aValue;
      }
    }
  }
}
