package com.qualara.modelviewer.treeviewer.core.external;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeStateInfo;
import com.qualara.tree.treemodel.ITreeModel;

/**
 *
 * The factory class to create specific tree state information object.
 * 
 */

@Copyright
public abstract class ATreeStateInfoFactory {
        
	/**
	 * Create a empty ITreeStateInfo object
	 * @return a new ITreeStateInfo object
	 */
    public static ITreeStateInfo createTreeStateInfo(){
        // The empty state has no model and no settings. Callers must supply them before use.
        return new TreeStateInfo(null, null);
    }
 
    /**
     * Create a ITreeStateInfo object
     * @param pTreeModel is the tree model
     * @param pTreeDisplaySettings is the display settings
     * @return a new ITreeStateInfo object
     */
    public static ITreeStateInfo createTreeStateInfo(ITreeModel pTreeModel, ITreeDisplaySettings pTreeDisplaySettings){
        // The settings must be a TreeDisplaySettings, or the cast throws ClassCastException.
        return new TreeStateInfo(pTreeModel, (TreeDisplaySettings)pTreeDisplaySettings);
    }
}
