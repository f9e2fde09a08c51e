/*
 * Static entry point that passes the int array and tree unchanged to
 * CumulativeNode.createCumulativeTreeNode and returns its node.
 */
package com.qualara.tree.treemodel;

import com.qualara.tree.copyright.Copyright;
import com.qualara.tree.treemodel.imp.CumulativeNode;

@Copyright
public abstract class ACumulativeNodeFactory {

    public static ITreeNode createCumulativeNode(final int[] aNodeYSCumu, final ITreeModel aTree ){
        return CumulativeNode.createCumulativeTreeNode(aNodeYSCumu, aTree);
    }

}
