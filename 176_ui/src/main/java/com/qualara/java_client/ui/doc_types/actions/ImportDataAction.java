/*
 * File menu action for importing data: it builds a DataAccessContainer from the action id, marking
 * text imports and, when the id is known, presetting the data source type. It then hands the
 * container to the DacMgr singleton with a UI callback tied to the parent frame, and a successful
 * acquire records an opened-data milestone.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.core.documents.data.data_access.DacType;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.ui.DAC.DacMgrUICallback;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.segment.MilestoneMgr;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * The implementation of File > Import Data actions.
 *
 */
public class ImportDataAction extends SpssAction {	
	public ImportDataAction(String key) {
		super(key);
		configureAction(true);
	}

	/**
	 * Handle the event that is fired when an "Import Data" menu item is selected.
	 * 
	 * @param e
	 */
	public void actionPerformed( ActionEvent e ) {
		// obtain the "parentFrame" for DacMgr
        SpssFrame parentFrame = getFrame(((Container) e.getSource()).getParent()); 
        DacMgrUICallback openDataCallback = new DacMgrUICallback (parentFrame);
        DataAccessContainer openDataInstrMap = new DataAccessContainer();
        // Both text import ids flag that the text wizard is about to open.
        if(mActionId.equals("file_import_data_csv_text") || mActionId.equals("file_import_data_text"))
        	openDataInstrMap.setIsTextWizardAboutToOpen(true);           
        DacType linkDac = getInitialDacType();		
        // Null means an unrecognised id, so no source type is preset.
        if ( linkDac != null)
        	openDataInstrMap.setUserSpecifiedDacType (linkDac );
        // The milestone is added only when acquireData returns true.
        if(DacMgr.getDacMgr().acquireData(
			openDataInstrMap, openDataCallback))
        	MilestoneMgr.addMilestoneForAllUser( MilestoneMgr.MilestoneName.OPENED_DATA_FILE, mActionId, "UIMilestone" );     
	}
	
	/**
	 * Maps the action id to its data source type, or to null when none matches; for example,
	 * file_import_data_dbase yields DAC_OLEDB.
	 */
	private DacType getInitialDacType() 
    {
    	DacType ret = null ;
    	if(mActionId.equals("file_import_data_excel"))
    		ret = DacType.DAC_XLS ;
    	else if(mActionId.equals("file_import_data_csv_text"))
    		ret = DacType.DAC_TXT_CSV ;
    	else if(mActionId.equals("file_import_data_text"))
    		ret = DacType.DAC_TXT ;
    	else if(mActionId.equals("file_import_data_lotus"))
    		ret = DacType.DAC_LOTUS ;
    	else if(mActionId.equals("file_import_data_stata"))
    		ret = DacType.DAC_STATA ;
    	else if(mActionId.equals("file_import_data_sylk"))
    		ret = DacType.DAC_SYLK ;
    	else if(mActionId.equals("file_import_data_dbase"))
    		ret = DacType.DAC_OLEDB ;
    	else if(mActionId.equals("file_import_data_sas"))
    		ret = DacType.DAC_SAS ;
       	return ret ;
    }   
}
