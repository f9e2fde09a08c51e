/*
 * Holds one global debug flag, off by default and settable by any code.
 */
package com.qualara.tree.treemodel;

import com.qualara.tree.copyright.Copyright;

@Copyright
public class TMDebug {
    public static boolean DEBUG = false;
}
