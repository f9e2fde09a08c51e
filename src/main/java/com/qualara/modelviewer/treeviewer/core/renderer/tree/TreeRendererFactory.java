package com.qualara.modelviewer.treeviewer.core.renderer.tree;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.external.ATreeRendererFactory;
import com.qualara.modelviewer.treeviewer.core.external.ITreeRenderer;

import java.util.Locale;

/**
* Factory class for creating the tree renderer.
**/
@Copyright
public class TreeRendererFactory extends ATreeRendererFactory
{
    /**
     * Returns an object which implements a tree renderer.
     */
    public static ITreeRenderer createTreeRenderer (String pLabel, Locale pLocale)
    {
        // Each call builds a new renderer; nothing is cached or shared.
        return new TreeRenderer (pLabel, pLocale);
    }

    /**
     * Returns an object which implements a tree renderer, with an alternate locale.
     */
    public static ITreeRenderer createTreeRenderer (String pLabel, Locale pLocale, Locale pAlternateLoc)
    {
        // Same as above, with a second locale passed through to the renderer.
        return new TreeRenderer (pLabel, pLocale, pAlternateLoc);
    }
}
