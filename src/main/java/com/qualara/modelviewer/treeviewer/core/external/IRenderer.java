package com.qualara.modelviewer.treeviewer.core.external;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.vis.processors.GraphicsProcessor;

/**
 * The common renderer interface.
 * 
 */

@Copyright
public interface IRenderer {
    

    /**
     * Retrieve the tree model (to be used cautiously)
     * @return 
     *     tree model
     */
    public ITreeModel getTreeModel();

    /**
     * Set a new tree model
     * @param pTreeModel
     *     The new model
     */
    public void setTreeModel(ITreeModel pTreeModel);

    /**
     * Redraw using the supplied GraphicsProcessor
     * @param pGP The GraphicsProcessor to use
     */
    public void redraw(GraphicsProcessor pGP);
}
