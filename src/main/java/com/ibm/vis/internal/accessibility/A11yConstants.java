/*
 * String keys that AccessibilityBuilder looks up through Internationalization.getString to get the
 * localized words it joins into accessibility labels.
 */
package com.ibm.vis.internal.accessibility;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;

/**
 * Constants used for accessibility.
 *
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public class A11yConstants {
  // ----- Common ----
  public static final String COMMA = "comma";
  /**
   * getLabelFromValue uses this key in place of a formatted value when the value is null.
   */
  public static final String NO_VALUE = "noValue";
  public static final String STACK_GROUP = "stackGroup";
  public static final String CLUSTER_GROUP = "clusterGroup";
  public static final String GROUP = "group";
  /**
   * makeChordLabel puts this word between the id value and the group value of a chord's first row.
   */
  public static final String TO = "to";
  /**
   * makeChordLabel adds this word before the formatted size only when a size field is given.
   */
  public static final String SIZE = "size";
  public static final String CHORD_SELF_LINK = "*";
  // ----- End common ----
  
  public static final String LEGEND = "legend";
}
