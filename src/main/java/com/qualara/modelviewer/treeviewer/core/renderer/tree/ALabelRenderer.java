package com.qualara.modelviewer.treeviewer.core.renderer.tree;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.exceptions.TVInvalidInputException;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.tree.treemodel.ITreeNode;

/** Base class for node label renderers.
 */
@Copyright
public abstract class ALabelRenderer {

    /** Constructor 
     * @param model tree model
     * @param node tree node containing information on label for renderer
     * */
    public ALabelRenderer(final ITreeModel model, final ITreeNode node) {
        // Both arguments are only checked, not stored, so subclasses must keep their own
        // references if they need them.
        if (model == null || node == null) {
            throw new TVInvalidInputException("ALabelRenderer()", null);
        }
    }  

    
}
