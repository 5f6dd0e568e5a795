/*
 * Describes TLcdGLPositionalLight to the JavaBeans Introspector. It gives a bean descriptor for
 * the class and one "Position" property, whose accessors getPosition and setPosition are derived
 * from the name. It chains the ALcdGLLight bean info so that the inherited light properties are
 * exposed too.
 */
package com.luciad.view.opengl;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * BeanInfo object for {@link TLcdGLPositionalLight}.
 */
public class TLcdGLPositionalLightBeanInfo extends SimpleBeanInfo {

  public BeanDescriptor getBeanDescriptor() {
    return new BeanDescriptor( TLcdGLPositionalLight.class );
  }

  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      PropertyDescriptor[] pda = new PropertyDescriptor[]{
          new PropertyDescriptor( "Position", TLcdGLPositionalLight.class ),
      };
      return pda;
    } catch ( IntrospectionException e ) {
      // A null result makes the Introspector fall back to reflection-based analysis instead of
      // failing.
      return null;
    }
  }

  public BeanInfo[] getAdditionalBeanInfo() {
    try {
      BeanInfo[] bia = new BeanInfo[]{
          Introspector.getBeanInfo( ALcdGLLight.class ),
      };
      return bia;
    } catch ( IntrospectionException e ) {
      return null;
    }
  }

}
