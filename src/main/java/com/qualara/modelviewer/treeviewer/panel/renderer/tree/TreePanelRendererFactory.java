/*
 * Builds the Swing tree panel; each call returns a new TreePanelRenderer with its own renderer.
 */
package com.qualara.modelviewer.treeviewer.panel.renderer.tree;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.panel.external.ATreePanelRenderer;

import java.util.Locale;

/** Makes the Swing panels that show trees. */
@Copyright
public class TreePanelRendererFactory
{
    public static ATreePanelRenderer createTreePanelRenderer(String bundleName, Locale currentLocale, Locale fallbackLocale)
    {
        // The two locales become the renderer's locale and numeric locale.
        return new TreePanelRenderer(bundleName, currentLocale, fallbackLocale);
    }
}
