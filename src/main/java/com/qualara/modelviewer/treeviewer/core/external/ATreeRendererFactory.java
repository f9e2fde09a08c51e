package com.qualara.modelviewer.treeviewer.core.external;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.renderer.tree.TreeRendererFactory;

import java.util.Locale;

/**
 *
 * The abstract factory create a ITreeRenderer object.
 * 
 */

@Copyright
public abstract class ATreeRendererFactory {
        
    /**
     * returns a ITreeRenderer object. 
     * @return an instance of ITreeRenderer object.
     */
	public static ITreeRenderer createTreeRenderer(){
        // Null bundle and locale defer the defaults to TreeRendererFactory.
        return TreeRendererFactory.createTreeRenderer(null, null);
    }
    
    /**
     * returns a ITreeRenderer object. 
     * @param pBundle - resource bundle
     * @param pLocaleUI - user UI locale
     * @return an instance of ITreeRenderer object.
     */
	public static ITreeRenderer createTreeRenderer(String pBundle, Locale pLocaleUI){
        // Only one locale is passed, so the numeric locale is left to TreeRendererFactory.
        return TreeRendererFactory.createTreeRenderer(pBundle, pLocaleUI);
    }
	
    /**
     * returns a ITreeRenderer object. 
     * @param pBundle - resource bundle
     * @param pLocaleUI - user UI locale
     * @param pLocaleNumeric - user numeric locale
     * @return an instance of ITreeRenderer object.
     */
	public static ITreeRenderer createTreeRenderer(String pBundle, Locale pLocaleUI, Locale pLocaleNumeric){
        // Use this form when number formatting must follow a different locale from the UI text.
        return TreeRendererFactory.createTreeRenderer(pBundle, pLocaleUI, pLocaleNumeric);
    }
}
