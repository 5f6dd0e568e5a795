package com.luciad.util.concurrent;

import com.luciad.model.ILcdModel;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Read locks on models: many threads may read a model at the same time. Every readLock must be
 * matched by a readUnlock on the same thread, best in a finally block.
 */
public class TLcdLockUtil {

  /**
   * Weak keys drop a lock once its model is no longer reachable elsewhere. Models are matched with
   * equals and hashCode, so equal models share one lock.
   */
  private static final Map<ILcdModel, ReentrantReadWriteLock> sLocks = new WeakHashMap<ILcdModel, ReentrantReadWriteLock>();

  private TLcdLockUtil() {
  }

  private static ReentrantReadWriteLock getLock(ILcdModel aModel) {
    synchronized (sLocks) {
      ReentrantReadWriteLock lock = sLocks.get(aModel);
      if (lock == null) {
        lock = new ReentrantReadWriteLock();
        sLocks.put(aModel, lock);
      }
      return lock;
    }
  }

  public static void readLock(ILcdModel aModel) {
    getLock(aModel).readLock().lock();
  }

  public static void readUnlock(ILcdModel aModel) {
    // Unlocking without a matching readLock on this thread throws IllegalMonitorStateException.
    getLock(aModel).readLock().unlock();
  }
}
