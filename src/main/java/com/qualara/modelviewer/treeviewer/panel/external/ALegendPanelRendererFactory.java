/*
 * Creates the legend panel renderer for a tree model and its display settings.
 */
package com.qualara.modelviewer.treeviewer.panel.external;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.external.ITreeDisplaySettings;
import com.qualara.modelviewer.treeviewer.panel.renderer.tree.LegendTablePanelRenderer;
import com.qualara.tree.treemodel.ITreeModel;

@Copyright
public class  ALegendPanelRendererFactory
{
    public static ALegendPanelRenderer createLegendPanelRenderer(ITreeModel treeModel, ITreeDisplaySettings treeDisplaySettings)
    {
        // The concrete type is LegendTablePanelRenderer, but callers see only
        // ALegendPanelRenderer.
        return new LegendTablePanelRenderer(treeModel, treeDisplaySettings);
    }
}
