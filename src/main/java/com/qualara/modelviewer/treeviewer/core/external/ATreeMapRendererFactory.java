package com.qualara.modelviewer.treeviewer.core.external;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.renderer.tree.TreeMapRendererFactory;

import java.awt.Dimension;
import java.util.Locale;

/**
 *
 * The abstract factory create an ITreeMapRenderer object.
 * 
 */

@Copyright
public abstract class ATreeMapRendererFactory {
        
    /**
     * returns a ITreeMapRenderer object. 
     * @param pDim - dimension for the plot area 
     * @return an instance of ITreeMapRenderer object.
     */
	public static ITreeMapRenderer createTreeMapRenderer(Dimension pDim){
        // No bundle and no locale are given, so only the plot dimension is fixed.
        return TreeMapRendererFactory.createTreeMapRenderer(pDim, null, null);
    }
    
    /**
     * returns a ITreeMapRenderer object. 
     * @param pDim - dimension for the plot area 
     * @param pBundle - resource bundle
     * @param pLocale - user locale
     * @return an instance of ITreeMapRenderer object.
     */
	public static ITreeMapRenderer createTreeMapRenderer(Dimension pDim, String pBundle, Locale pLocale){
        // pDim sets the plot area size and is passed through as given.
        return TreeMapRendererFactory.createTreeMapRenderer(pDim, pBundle, pLocale);
    }
}
