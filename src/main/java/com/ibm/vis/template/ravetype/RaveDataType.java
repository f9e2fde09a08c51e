package com.ibm.vis.template.ravetype;

/** The typed values a template parameter can take beyond plain JSON values. */
public enum RaveDataType {
    RaveColor, RaveGradientFill, RaveColorOffset, RaveLength
}
