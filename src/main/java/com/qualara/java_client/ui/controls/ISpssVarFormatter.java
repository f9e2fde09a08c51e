package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;

/**
 * 
 * Provides callbacks in order to determine if text with an icon
 * appears in the variable list or not.
 * 
 */
public interface ISpssVarFormatter
{
   /**
    * Gives the list being formatted, whether icons are shown, and the text shown for each
    * variable.
    */
   public TargetVariableList getVarList();
   public boolean getShowIcons();
   public String getDisplayText(ISpssVariable var);
}
