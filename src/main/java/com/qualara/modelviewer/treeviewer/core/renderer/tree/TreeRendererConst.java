/*
 * Holds one public integer constant for the tree renderer package.
 */
package com.qualara.modelviewer.treeviewer.core.renderer.tree;

import com.qualara.modelviewer.copyright.Copyright;

@Copyright
public class TreeRendererConst
{
    public static final int TV_DP_PERCENT            = 2;

}
