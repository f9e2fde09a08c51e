/*
 * Static entry points that get tree panel renderers from TreePanelRendererFactory. Each passes a
 * bundle name plus a current locale and a fallback locale.
 */
package com.qualara.modelviewer.treeviewer.panel.external;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.panel.renderer.tree.TreePanelRendererFactory;

import java.util.Locale;

@Copyright
public abstract class  ATreePanelRendererFactory
{
    public static ATreePanelRenderer createTreePanelRenderer()
    {
        // All three arguments are null here.
        return TreePanelRendererFactory.createTreePanelRenderer(null, null, null);
    }
    
    public static ATreePanelRenderer createTreePanelRenderer(String bundleName, Locale locale)
    {
        // The one locale serves as both the current and the fallback locale.
        return TreePanelRendererFactory.createTreePanelRenderer(bundleName, locale, locale);
    }

    
    public static ATreePanelRenderer createTreePanelRenderer(String bundleName, Locale currentLocale, Locale fallbackLocale)
    {
        return TreePanelRendererFactory.createTreePanelRenderer(bundleName, currentLocale, fallbackLocale);
    }
   
    
}
