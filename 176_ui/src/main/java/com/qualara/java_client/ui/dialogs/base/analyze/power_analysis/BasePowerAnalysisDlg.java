/*
 * Keeps one DialogDataModel for each action key in a static map that all power-analysis dialogs
 * share. A dialog opened again under the same key sees the values an earlier instance left. Each
 * constructor passes its arguments to BaseProcedureDialog and then makes sure a model exists for
 * the key. getDialogDataModel looks the model up in the map on every call, and
 * isStaticDialogDataModel reports true for every subclass.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;

import java.awt.HeadlessException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

/**
 * 
 * Base class for power analysis procedures.
 * Dialog data models are kept in a static map keyed by the dialog's action key,
 * so they survive across dialog instances.
 *
 */
public abstract class BasePowerAnalysisDlg  extends BaseProcedureDialog { 
	////////////
	///// STATIC
	///////////
	private static Map<String, DialogDataModel> staticDialogIDToDialogDataModelMap = null;
	/**
	 * Every constructor calls this right after super(...), so once construction ends a model
	 * exists for this dialog's action key.
	 */
	protected void initStaticDialogIDToDialogDataModelMap() { 
		if (null == staticDialogIDToDialogDataModelMap) { 
			staticDialogIDToDialogDataModelMap = new HashMap<String, DialogDataModel>();
		}
		// A key that is already in the map keeps its model, so a later dialog with the same key
		// reuses the stored values rather than starting empty.
		if (null == getDialogDataModel()) { 
			staticDialogIDToDialogDataModelMap.put(getIActionKey(), new DialogDataModel());
		}
	}
	
	
	
	////////////////
	// CONSTRUCTORS
	///////////////
	public BasePowerAnalysisDlg(JFrame owner, String dlgID, String title)	throws HeadlessException {
		super(owner, dlgID, title);
		initStaticDialogIDToDialogDataModelMap();
	}

	public BasePowerAnalysisDlg(JFrame owner, boolean modal, String dlgID,String title) throws HeadlessException {
		super(owner, modal, dlgID, title);
		initStaticDialogIDToDialogDataModelMap();		
	}

	public BasePowerAnalysisDlg(JFrame owner, String dlgID, String title,String strHelpId) throws HeadlessException {
		super(owner, dlgID, title, strHelpId);
		initStaticDialogIDToDialogDataModelMap();
	}

	public BasePowerAnalysisDlg(JFrame owner, String dlgID, boolean modal,String title, String strHelpId) throws HeadlessException {
		super(owner, dlgID, modal, title, strHelpId);
		initStaticDialogIDToDialogDataModelMap();
	}

	
	@Override
	public DialogDataModel getDialogDataModel() { 
		return staticDialogIDToDialogDataModelMap.get(getIActionKey());
	}
	
	
	@Override
	protected boolean isStaticDialogDataModel() { 
		return true;
	}
}
