/*
 * Runs the data frame's spell check dialog, and enables the menu item only when the active table
 * of the data view reports that spell checking is possible. Windows other than data frames never
 * enable the item, and the action does nothing for them.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.dialogs.base.utilities.spell_check.SpellCheck;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JTable;

/**
 * This action handles the Utilities -> Spelling Check...
 */
public class SpellingAction extends SpssAction {
    /**
     * Creates a new action.
     */
    public SpellingAction() {
        this ("utilities_spellcheck");       
    }
    
    /**
     * Creates a new action with the specified <code>IAction</code>.
     */
    public SpellingAction(String iActionKey) {
        super (iActionKey);
        configureAction(true);
    }
    
    /**
     * Handle action event.
     * 
     * @param event
     *            Action event.
     */
    public void actionPerformed(ActionEvent event) {
        // Looked up from the event source itself, not from its parent.
        SpssFrame activeFrame = getFrame ((Container)event.getSource());
        if (activeFrame instanceof DataFrame) {
            DataFrame thisFrame = (DataFrame)activeFrame;
            SpellCheck spellChecker = thisFrame.getSpellCheckDlg();
            // A frame without a spell check dialog does nothing and records no milestone.
            if (spellChecker != null){
            	setDialogMilestone();
                spellChecker.doSpellCheck();
            }
        }
    }
    
    /**
     * Read through reflection by setDialogMilestone as the milestone sub id.
     */
    public String getIActionKey(){
    	return "utilities_spellcheck";
    }

    public boolean getMenuItemEnableStatus(ITopWindow window)
    {  
        boolean enabled = false;
        
    	if (window instanceof DataFrame) {
    		final DataView dataView = ((DataFrame)window).getDataView();
    		
    		if (dataView != null) {
    			// The table depends on the active view; only a variable view table or a data view
    			// table can enable the item, each through its own canSpellCheck.
    			final JTable table = dataView.getDataTable(dataView.getActiveView());
    			if (table instanceof VarViewTable) 
                    enabled = ((VarViewTable)table).canSpellCheck();
                    
    				else if(table instanceof DataViewTable)
                            enabled = ((DataViewTable)table).canSpellCheck();
                             
   					}
    	}    	
    	
    	return enabled;
    }
}
