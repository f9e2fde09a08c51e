/*
 * Abstract Swing panel contract for the accessible tree map. Implementations load data through
 * updateTree, repaint through redraw, expose their tree-map display settings, return accessible
 * text for a node id, and attach a key listener to the nodes.
 */
package com.qualara.modelviewer.treeviewer.panel.external;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.external.ICoordinateMap;
import com.qualara.modelviewer.treeviewer.core.external.ITreeDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.external.ITreeMapDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.external.ITreeStateInfo;
import com.qualara.tree.treemodel.ITreeModel;

import java.awt.event.KeyAdapter;

import javax.swing.JPanel;

@Copyright
public abstract class AAccessibleTreeMapPanel extends JPanel
{

    public abstract void redraw();
    
    /**
     * AAccessibleTreeMapPanelFactory calls this right after constructing the panel.
     */
    public abstract void updateTree(ICoordinateMap coordinateMap, ITreeModel treeModel, ITreeStateInfo treeStateInfo, ITreeDisplaySettings treeDisplaySettings);
    
    public abstract ITreeMapDisplaySettings getTreeMapDisplaySettings();

    public abstract String getAccessibleText(int id);
    
    public abstract void addKeyListenerToAllNodes(KeyAdapter ka);
}
