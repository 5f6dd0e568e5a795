/*
 * Keeps one drape info per GL view in a static map shared by all callers; register replaces any
 * earlier entry for that view, and getDrapeInfo returns null for views never registered or already
 * unregistered.
 */
package com.luciad.internal.view.opengl;

import com.luciad.view.opengl.ILcdGLView;

import java.util.WeakHashMap;

/**
 * Class for managing all {@link TLinGLDrapeInfo} instances per GL view.
 */
public class TLinGLDrapeInfoManager {
  /**
   * Weak keys let an entry disappear once its view is no longer strongly referenced elsewhere,
   * even without an unregister call.
   */
  private static final WeakHashMap<ILcdGLView, TLinGLDrapeInfo> drapeInfos = new WeakHashMap<ILcdGLView, TLinGLDrapeInfo>();

  public static void register(ILcdGLView aView, TLinGLDrapeInfo aDrapeInfo) {
    drapeInfos.put(aView, aDrapeInfo);
  }

  public static void unregister(ILcdGLView aView) {
    drapeInfos.remove(aView);
  }

  public static TLinGLDrapeInfo getDrapeInfo(ILcdGLView aView) {
    return drapeInfos.get(aView);
  }
}
