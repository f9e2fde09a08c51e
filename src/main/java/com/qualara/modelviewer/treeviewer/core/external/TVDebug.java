/*
 * Holds global debug switches, all off by default; they are public, static and not final, so any
 * code can change them at run time.
 */
package com.qualara.modelviewer.treeviewer.core.external;

import com.qualara.modelviewer.copyright.Copyright;

/**
 * Shared tree viewer debugging flags. 
 */
@Copyright
public class TVDebug {
  public static boolean DEBUG           = false;
  
  public static boolean DEBUG_LAYOUT    = false;
  public static boolean DEBUG_TREEMODEL = false;
  public static boolean DEBUG_RENDERER  = false;
  public static boolean DEBUG_CHART     = false;
}
