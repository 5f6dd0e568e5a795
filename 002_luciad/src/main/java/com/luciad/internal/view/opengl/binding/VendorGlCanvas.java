package com.luciad.internal.view.opengl.binding;

import com.luciad.view.opengl.binding.ILcdGLDrawable;

/**
 * A drawable that also reports its GPU vendor.
 */
public interface VendorGlCanvas extends ILcdGLDrawable {

  /**
   * Returns the vendor of this device.
   *
   * @return The vendor of this device.
   */
  Vendor getVendor();
}
