/*
 * Static front for building tree models. Each createTreeModel overload passes its arguments
 * unchanged to the matching TreeModelFactory method and returns its model. The model can come from
 * a resource name, an input stream, or DOM nodes for the tree and data header, optionally with a
 * statistics node. Three overloads take the prior category names and locale directly, while the
 * two DOM overloads ending in IFactorySettings take their settings from that object. The class
 * holds no state, so its calls can be made in any order.
 */
package com.qualara.tree.treemodel;

import com.qualara.tree.copyright.Copyright;
import com.qualara.tree.treemodel.imp.FactorySettings;
import com.qualara.tree.treemodel.imp.TreeModelFactory;

import java.io.InputStream;
import java.util.Locale;

@Copyright
public abstract class ATreeModelFactory {

    public static ITreeModel createTreeModel(final String aResourceName, 
                                               final int aType, 
                                               final String aPriorCatNames,
                                               final Locale aLocale ){
      
        return TreeModelFactory.createTreeModel(  aResourceName, aType, aPriorCatNames, aLocale);
        
    }
    
    public static ITreeModel createTreeModel( final InputStream aResourceAsStream, 
                                               final int aType, 
                                               final String aPriorCatNames,
                                               final Locale aLocale ){
        return TreeModelFactory.createTreeModel( aResourceAsStream, aType, aPriorCatNames, aLocale);
    }
    
    
    public static ITreeModel createTreeModel( final org.w3c.dom.Node aTree, 
                                 final org.w3c.dom.Node aDataHeader, 
                                 final String aPriorCatNames,
                                 final Locale aLocale ){
        
        return TreeModelFactory.createTreeModel(aTree, aDataHeader, aPriorCatNames, aLocale);
        
    }
    
    public static ITreeModel createTreeModel( final org.w3c.dom.Node aTree, 
                                 final org.w3c.dom.Node aDataHeader, 
                                 IFactorySettings aFactorySettings ){
       
        return TreeModelFactory.createTreeModel(aTree, aDataHeader, aFactorySettings);
    }
   
    
    public static ITreeModel createTreeModel( final org.w3c.dom.Node aTree, 
            final org.w3c.dom.Node aDataHeader, 
            final org.w3c.dom.Node aStatistics,
            IFactorySettings aFactorySettings ){

		return TreeModelFactory.createTreeModel(aTree, aDataHeader,
				aStatistics, aFactorySettings);
    }
    
    
    /**
     * Returns a new FactorySettings on each call, ready to be filled in and passed to the
     * createTreeModel overloads that take IFactorySettings.
     */
    public static IFactorySettings createFactorySettings( ){
        IFactorySettings aFactorySettings = new FactorySettings();
        return aFactorySettings;
    }


}
