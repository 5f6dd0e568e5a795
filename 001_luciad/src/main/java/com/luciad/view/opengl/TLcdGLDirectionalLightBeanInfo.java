/*
 * Describes TLcdGLDirectionalLight to the JavaBeans Introspector. Its own list holds only the
 * direction property, and the ALcdGLLight properties are merged in through the BeanInfo returned
 * for that superclass.
 */
package com.luciad.view.opengl;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * BeanInfo for <code>TLcdGLDirectionalLight</code> beans.
 *
 */
public class TLcdGLDirectionalLightBeanInfo extends SimpleBeanInfo {

  @Override
  public BeanDescriptor getBeanDescriptor() {
    return new BeanDescriptor(TLcdGLDirectionalLight.class);
  }

  @Override
  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      PropertyDescriptor pda[] = {
          new PropertyDescriptor(TLcdGLDirectionalLight.DIRECTION_PNAME, TLcdGLDirectionalLight.class)
      };
      return pda;
    } catch (IntrospectionException e) {
      // A null result makes the Introspector fall back on reflection for this bean's properties,
      // as the SimpleBeanInfo default does.
      return null;
    }
  }

  @Override
  public BeanInfo[] getAdditionalBeanInfo() {
    try {
      BeanInfo[] bia = {
          Introspector.getBeanInfo(ALcdGLLight.class),
      };
      return bia;
    } catch (IntrospectionException e) {
      return null;
    }
  }
}
