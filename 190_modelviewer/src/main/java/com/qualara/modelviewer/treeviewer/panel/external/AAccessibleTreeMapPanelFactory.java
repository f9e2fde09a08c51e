/*
 * Builds an accessible tree-map panel in one call: it constructs the concrete
 * AccessibleTreeMapPanel at the given size, then hands it the coordinate map, tree model, tree
 * state and display settings through updateTree, and returns it typed as the abstract
 * AAccessibleTreeMapPanel.
 */
package com.qualara.modelviewer.treeviewer.panel.external;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.external.ICoordinateMap;
import com.qualara.modelviewer.treeviewer.core.external.ITreeDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.external.ITreeStateInfo;
import com.qualara.modelviewer.treeviewer.panel.renderer.accessibletreemap.AccessibleTreeMapPanel;
import com.qualara.tree.treemodel.ITreeModel;

import java.awt.Dimension;

@Copyright
public abstract class AAccessibleTreeMapPanelFactory
{
    public static AAccessibleTreeMapPanel create(Dimension panelSize,
                                                 ICoordinateMap coordinateMap, 
                                                 ITreeModel treeModel, 
                                                 ITreeStateInfo treeStateInfo, 
                                                 ITreeDisplaySettings treeDisplaySettings)
    {
        AAccessibleTreeMapPanel panel = new AccessibleTreeMapPanel(panelSize);
        // Runs before the return so callers get a panel already loaded with tree data, not an
        // empty panel of the given size.
        panel.updateTree(coordinateMap, treeModel, treeStateInfo, treeDisplaySettings);
        return panel;
    }
}
