/*
 * Creates TreeMapRenderer instances behind the ITreeMapRenderer interface, passing the drawing
 * area size, bundle name and locale straight through.
 */
package com.qualara.modelviewer.treeviewer.core.renderer.tree;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.external.ITreeMapRenderer;

import java.awt.Dimension;
import java.util.Locale;

/** Makes tree map renderers. */
@Copyright
public class TreeMapRendererFactory
{
    public static ITreeMapRenderer createTreeMapRenderer(Dimension pDim, String pBundle, Locale pLocale)
    {
        return new TreeMapRenderer(pDim, pBundle, pLocale);
    }
}
