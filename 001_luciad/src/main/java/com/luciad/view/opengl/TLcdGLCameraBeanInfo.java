/*
 * Describes TLcdGLCamera to the JavaBeans Introspector: the bean descriptor names the camera
 * class, and six camera properties are exposed under names that can differ from their accessors,
 * such as NearClip for getNear and setNear.
 */
package com.luciad.view.opengl;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * <code>BeanInfo</code> class for {@link TLcdGLCamera}.
 */
public class TLcdGLCameraBeanInfo extends SimpleBeanInfo {

  @Override
  public BeanDescriptor getBeanDescriptor() {
    return new BeanDescriptor(TLcdGLCamera.class);
  }

  @Override
  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      // Each descriptor looks up its getter and setter on TLcdGLCamera by reflection when it is
      // built, so a renamed or missing accessor raises IntrospectionException here.
      PropertyDescriptor[] pda = new PropertyDescriptor[] {
          new PropertyDescriptor("NearClip", TLcdGLCamera.class, "getNear", "setNear"), //NOI18N
          new PropertyDescriptor("FarClip", TLcdGLCamera.class, "getFar", "setFar"), //NOI18N
          new PropertyDescriptor("UpVector", TLcdGLCamera.class, "getUpVector", "setUpVector"), //NOI18N
          new PropertyDescriptor("EyePoint", TLcdGLCamera.class, "getEyePoint", "setEyePoint"), //NOI18N
          new PropertyDescriptor("ReferencePoint", TLcdGLCamera.class, "getReferencePoint", "setReferencePoint"), //NOI18N
          new PropertyDescriptor("Fov", TLcdGLCamera.class, "getFov", "setFov") //NOI18N
      };
      return pda;
    } catch (IntrospectionException e) {
      e.printStackTrace();
      // A null result tells the Introspector to fall back to its own reflection-based property
      // discovery.
      return null;
    }
  }

}
