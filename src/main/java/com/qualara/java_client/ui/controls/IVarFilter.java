package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;

/**
 * 
 * IVarFilter 
 * 
 * Provides call back to implementing class so that variables
 * appear in specific elements in the given dialog depending on 
 * certain criteria.
 * 
 */
public interface IVarFilter
{
   /**
    * Returns true if the variable should appear in the list being filled.
    */
   public boolean canIncludeVariable(ISpssVariable var);
}
