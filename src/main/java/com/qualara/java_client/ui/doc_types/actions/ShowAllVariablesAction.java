/*
 * Makes every variable visible again by adding the two built-in variable sets, "all variables" and
 * "new variables", to the active data source's selected sets. Enabling is based on the designated
 * data frame's view, while the action itself changes the data source of the active data document.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.data.DataFrame;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Vector;

/**
 * The menu "Show -> Show All Variables" action
 */
@SuppressWarnings("serial")
public class ShowAllVariablesAction extends SpssAction
{
	public ShowAllVariablesAction()
	{
		this("utilities_show_all_variable");
	}
	
	public ShowAllVariablesAction(String id)
	{
		super(id);
		configureAction(true);
	}

	/**
	 * Enabled only when a designated data-editor frame exists and its data view does not already
	 * show all variables.
	 */
	@Override
	public boolean getMenuItemEnableStatus(ITopWindow frame)
	{
		boolean enableStatus = false;
		// The designated data-editor frame is cast straight to DataFrame.
		DataFrame designatedFrame = (DataFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame( DocType.DE_DOC);
		
		if ( designatedFrame != null )
		{
			if ( designatedFrame.getDataView().getAllVariablesVisible() == false )
			{
				enableStatus = true;
			}
		}
		return enableStatus;
	}

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
     * )
     */
    public void actionPerformed(ActionEvent e) 
    {
        // LUDS id is in the core, get it straight away
        LocallyUniqueId ludsId = DataMgr.getDataMgr().getActiveDocumentId();
        // The active document's id is looked up in the core, so the data source does not depend on
        // which frame sent the event.
        ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(ludsId);
        
        // The in-use sets are taken as the starting point, so the user's existing selections are
        // kept and only the built-in sets are added.
        Vector ds_names = dataSrc.getVariableSetsInUse();
        
        final String ALL_VARS = ISpssDataSrc.ALLVARIABLES;
        final String NEW_VARS = ISpssDataSrc.NEWVARIABLES;
        
        boolean foundAllVars = false;
        boolean foundNewVars = false;
        
        // Scans for the two built-in set names using exact string equality.
        for (Iterator iterator = ds_names.iterator(); iterator.hasNext();) {
            String column = (String) iterator.next();
            if (column.equals(ALL_VARS)) {
                foundAllVars = true;
            } else if (column.equals(NEW_VARS)) {
                foundNewVars = true;
            }
        }
        
        // Each built-in set is appended only when missing, so no duplicates are added. For
        // example, [ALLVARIABLES, S] becomes [ALLVARIABLES, S, NEWVARIABLES].
        if(foundAllVars == false){
            ds_names.add(ALL_VARS);
        }
        
        if(foundNewVars == false){
            ds_names.add(NEW_VARS);
        }
        
        // Applies the combined list as the data source's selected variable sets.
        dataSrc.setSelectedVariableSets(ds_names);
    }
}
