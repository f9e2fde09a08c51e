/*
 * Creates tree-map panel renderers for a given panel size, always as TreeMapPanelRenderer.
 */
package com.qualara.modelviewer.treeviewer.panel.external;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.panel.renderer.tree.TreeMapPanelRenderer;

import java.awt.Dimension;
import java.util.Locale;

@Copyright
public abstract class  ATreeMapPanelRendererFactory
{
    public static ATreeMapPanelRenderer createTreePanelRenderer(Dimension treePanelDims)
    {
        // Passes null for the bundle name and the locale directly to the TreeMapPanelRenderer
        // constructor.
        return new TreeMapPanelRenderer(treePanelDims, null, null);
    }
    
    public static ATreeMapPanelRenderer createTreePanelRenderer(Dimension treePanelDims, String bundleName, Locale locale)
    {
        return new TreeMapPanelRenderer(treePanelDims, bundleName, locale);
    }
   
    
}
