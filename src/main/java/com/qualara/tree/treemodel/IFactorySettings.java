package com.qualara.tree.treemodel;

import com.qualara.tree.copyright.Copyright;

import java.util.Locale;

/**
 * Options read by the tree model factory when building a model.
 */
@Copyright
public interface IFactorySettings {
   
    /**
     * Get the name of the model to use
     * @return the name or null
     */
    public String getResourceName();
    
    /**
     * Set the name of the model to use
     * @param aResourceName
     */
    public void setResourceName(String aResourceName);
    
    /**
     * Get the locale to use
     * @return
     */
    public Locale getLocale();
    
    /**
     * Set the locale to use
     * @param aLocale
     */
    public void setLocale(Locale aLocale);
    
    /**
     * Check if dumb nodes should be included in the model
     * @return true if to be included
     */
    public boolean getIncludeDumbNodes();
    
    /**
     * Set whether dumb nodes should be included or not
     * @param aOnOff
     */
    public void setIncludeDumbNodes( boolean aOnOff );
    
}
