/*
 * Starts a data import for the frame that owns the menu. It builds a DataAccessContainer, flags it
 * when a text import is chosen and presets the data access type from the action id. It then hands
 * the container to DacMgr together with a UI callback bound to that frame. One class serves
 * several import menu entries, told apart only by mActionId.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.core.documents.data.data_access.DacType;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.ui.DAC.DacMgrUICallback;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class ImportDataAction extends SpssAction {

	public ImportDataAction(String actionKey) {
		super(actionKey);
		configureAction(true);
	}
	
	@Override
	public void actionPerformed(ActionEvent evt) {
		// Finds the frame from the parent of the event source, so the source must be an AWT
		// Container or the cast fails.
		SpssFrame sf = getFrame(((Container)evt.getSource()).getParent());
		DacMgrUICallback dacUICallback = new DacMgrUICallback(sf);
		// the text wizard flag is set as a property on the container
		DataAccessContainer dc = new DataAccessContainer();
		
		// Only the two text entries set the wizard flag; every other entry leaves it unset.
		if (mActionId.equals("file_import_data_csv_text") || mActionId.equals("file_import_data_text")) {
			dc.setIsTextWizardAboutToOpen(true);
		}
		DacType type = getInitialDacType();
		// When the id is not one of the known import ids, no type is set on the container.
		if (type != null) {
			dc.setUserSpecifiedDacType(type);
		}
		DacMgr.getDacMgr().acquireData(dc, dacUICallback);
	}
	
	/**
	 * Maps each import id to a DacType by exact, case-sensitive match; for example,
	 * "file_import_data_dbase" gives DAC_OLEDB and an unknown id gives null.
	 */
	private DacType getInitialDacType() {
	       
        DacType retcode = null;
        if (mActionId.equals("file_import_data_excel")) {
            retcode = DacType.DAC_XLS;        
        } else if (mActionId.equals("file_import_data_csv_text")) {
            retcode = DacType.DAC_TXT_CSV;       
        } else if (mActionId.equals("file_import_data_text")) {
            retcode = DacType.DAC_TXT;        
        } else if (mActionId.equals("file_import_data_lotus")) {
            retcode = DacType.DAC_LOTUS;       
        } else if (mActionId.equals("file_import_data_stata")) {
            retcode = DacType.DAC_STATA;
        } else if (mActionId.equals("file_import_data_sylk")) {
            retcode = DacType.DAC_SYLK;
        } else if (mActionId.equals("file_import_data_dbase")) {
            retcode = DacType.DAC_OLEDB;
        } else if (mActionId.equals("file_import_data_sas")) {
           retcode = DacType.DAC_SAS;
        }
    return retcode;
	}
}
