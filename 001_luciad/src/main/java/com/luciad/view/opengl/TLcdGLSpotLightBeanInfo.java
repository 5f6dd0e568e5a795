/*
 * Describes TLcdGLSpotLight to the JavaBeans Introspector through a bean descriptor and three
 * properties. It chains the positional light's bean info, which itself chains ALcdGLLight, so
 * position and base light properties also appear.
 */
package com.luciad.view.opengl;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * BeanInfo object for {@link TLcdGLSpotLight}.
 */
public class TLcdGLSpotLightBeanInfo extends SimpleBeanInfo {

  public BeanDescriptor getBeanDescriptor() {
    return new BeanDescriptor( TLcdGLSpotLight.class );
  }

  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      // "Direction" derives getDirection and setDirection from its name. The two spot names
      // contain a space, so their accessors cannot be derived and are named explicitly.
      PropertyDescriptor[] pda = new PropertyDescriptor[]{
          new PropertyDescriptor( "Direction", TLcdGLSpotLight.class ),
          new PropertyDescriptor( "Spot cutoff", TLcdGLSpotLight.class, "getSpotCutoff", "setSpotCutoff" ),
          new PropertyDescriptor( "Spot exponent", TLcdGLSpotLight.class, "getSpotExponent", "setSpotExponent" )
      };
      return pda;
    } catch ( IntrospectionException e ) {
      return null;
    }
  }

  public BeanInfo[] getAdditionalBeanInfo() {
    try {
      BeanInfo[] bia = new BeanInfo[]{
          Introspector.getBeanInfo( TLcdGLPositionalLight.class )
      };
      return bia;
    } catch ( IntrospectionException e ) {
      // As with property descriptors, null lets the Introspector analyse the superclass by
      // reflection instead.
      return null;
    }
  }

}
