package com.qualara.modelviewer.treeviewer.core.external;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.renderer.tree.LegendTableRenderer;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeDisplaySettings;
import com.qualara.tree.treemodel.ITreeModel;

/**
 *  Abstract factory to return a ITreeRender that will
 *  render legend tables.
 *  
 *  Not for general use, internal interface only.
 * 
 */

@Copyright
public class ALegendRendererFactory {

    /**
     * 
     * @param pTreeModel
     *   tree model to be rendered
     * @param pTreeDisplaySettings
     *   tree display settings to customize appearance
     * @return
     *   a valid ITreeRenderer object.
     */
    public static ITreeRenderer createLegendRenderer(ITreeModel pTreeModel, ITreeDisplaySettings pTreeDisplaySettings){
        
        LegendTableRenderer retVal;
      
        // The cast throws ClassCastException unless the settings object is a TreeDisplaySettings.
        // A null value casts without error.
        retVal = new LegendTableRenderer(pTreeModel, (TreeDisplaySettings)pTreeDisplaySettings);

        return retVal;
    }
}
