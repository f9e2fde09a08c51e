package com.qualara.modelviewer.copyright;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicates the standard copyright statement for the class.
 */
@Retention(RetentionPolicy.CLASS)
@java.lang.annotation.Target(ElementType.TYPE)
@Copyright
public @interface Copyright
{
  /**
   * Default text stored with each annotated type; the retention is CLASS, so it stays in the class
   * file but cannot be read by reflection at run time.
   */
  String value() default "Licensed Materials - Property of Sample Vendor\n\n" +
      "Sample Vendor Products: Analytic Components\n\n" +
      "\u00A9 Copyright Sample Vendor 2007, 2011" + "\n\n" +
      "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
}
