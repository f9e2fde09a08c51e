package com.qualara.modelviewer.treeviewer.core.external;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.renderer.tree.NodeRenderer;

import java.util.Locale;

/**
 *
 * The abstract factory class to create a INodeRenderer.
 * 
 */

@Copyright
public abstract class ANodeRendererFactory {
        
    /**
     * returns a INodeRenderer object. 
     * @return an instance of INodeRenderer object.
     */
	public static INodeRenderer createNodeRenderer(){
        // A null bundle and null locale let NodeRenderer pick its own defaults.
        return new NodeRenderer(null, null);
    }
    
    /**
     * returns a INodeRenderer object. 
     * @param pBundle - resource bundle
     * @param pLocale - user locale
     * @return an instance of INodeRenderer object.
     */
	public static INodeRenderer createNodeRenderer(String pBundle, Locale pLocale){
        // Arguments are passed through unchanged, and null is allowed as in the no-argument form.
        return new NodeRenderer(pBundle, pLocale);
    }
	
}
