/*
 * Hosts the modal wizard that exports data to a database over ODBC. init creates the finish page,
 * sets the dialog size and registers ten pages, from the welcome page through the storage choices
 * to the finish page, and then packs the dialog. Finish and cancel both disconnect the shared
 * ODBCDacProxy, and finish returns paste or OK according to the finish page's radio button. On
 * Linux the dialog also listens on the global ErrorDispatcher and flags two error codes as
 * handled. generateSyntax delegates to ExportToDBSyntaxUtil.getAllSyntax.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db;

import com.qualara.java_client.core.documents.data.data_access.ODBC.ODBCDacProxy;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.error_handler.IErrorHandler;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.finish.FinishPage;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.how_to_export_data.HowToExportDataPage;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.match_cases_to_records.MatchCasesToRecordsPage;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.select_cases_to_export.SelectCasesToExportPage;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.select_table_view.SelectTableOrViewPage;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_existing_field.StoreVarsInExistingFieldPage;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_new_fields.StoreVarsInNewFieldPage;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_new_records.StoreVarsInNewRecordsPage;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_new_table.StoreVarsInNewTablePage;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBSyntaxUtil;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.welcome.WelcomePage;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class ExportToDBDlg extends BaseWizardDialog implements IErrorHandler {
	
	/**
	 * Kept as a field so doFinish can read the paste choice; created in init before registerPages,
	 * which registers this same instance last.
	 */
	private AbstractWizardPage mFinishPage;
	
	
	public ExportToDBDlg(JFrame parFrame) {
		super(parFrame, true, FileResBundle.getDefaultResourceBundleName(), FileResBundle
				.getImageFolder());
		
		this.setLocationRelativeTo(parFrame);
		
		// The listener is added only on Linux, and handleError repeats the same OS check.
		if(OSInfo.getOSType().equals(OSInfo.OSType.LINUX))
			ErrorDispatcher.getErrorDispatcher().addListener(this);
		
	}
	
	@Override
	public String generateSyntax() {
		return ExportToDBSyntaxUtil.getAllSyntax();
	}
	
	public JPanel getCmdPanel() {
		return mCmdButtonPanel;
	}
	
	@Override
	public String getIActionKey() {
		return "file_export_to_database";
	}
	
	public String getImageFolderName() {
		return FileResBundle.getImageFolder();
	}
	
	public String getResBundleName() {
		return FileResBundle.getDefaultResourceBundleName();
	}
	
	/**
	 * Returns the given components in their order, followed by every component of the command
	 * button panel; e.g. two fields and three buttons give a five-element vector. The input vector
	 * is left unchanged.
	 */
	public Vector getTabTraversal(Vector components) {
		Vector<Object> v = new Vector<Object>();
		for (int i = 0; i < components.size(); i++)
			v.add(components.elementAt(i));
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
			v.add(mCmdButtonPanel.getComponent(i));
		return v;
	}
	
	@Override
	public void init() {
		super.init();
		ExportToDBUtil.setPanel(mCmdButtonPanel);
		// Must be created before registerPages runs, or registerPage would receive null for the
		// finish page.
		mFinishPage = new FinishPage(this);
		this.setPreferredSize(new Dimension(840, 586));
		registerPages();
		// Packing after the preferred size is set and the pages are registered lets the dialog
		// size itself to 840 by 586.
		this.pack();
	}
	
	@Override
	public void showWizardPage(AbstractWizardPage newPage, AbstractWizardPage oldPage) {
		
		super.showWizardPage(newPage, oldPage);
	}
	
	public void handleError(ErrorEventMsg msg){
		
		if(OSInfo.getOSType().equals(OSInfo.OSType.LINUX))
		{
			// Only error codes -14 and -12 are flagged as handled and as already shown to the
			// user; all other messages are left untouched.
			if(msg.getErrorCode() == -14 || msg.getErrorCode() == -12)
			{
				msg.setErrorHandled(true);
				msg.setUserNotified(true);
			}
		}
	}
	
	@Override
	protected boolean canBeRecalled() {
		return false;
	}
	
	@Override
	protected DoFinishAction doFinish() {
		// The disconnect runs before the result is chosen, so the ODBC connection is closed
		// whether the user picks paste or OK.
		ODBCDacProxy.getODBCDacProxy().disconnect();
		if (((FinishPage) mFinishPage).isPasteRadioButtonSelected()) return DoFinishAction.ePaste;
		else
			return DoFinishAction.eOK;
	}
	
	@Override
	protected boolean doCancel() {
		// Cancel also disconnects, and always returns true.
		ODBCDacProxy.getODBCDacProxy().disconnect();
		return true;
	}
	
	private void registerPages() {
		try {
			registerPage(new WelcomePage(this));
			registerPage(new HowToExportDataPage(this));
			registerPage(new SelectTableOrViewPage(this));
			registerPage(new SelectCasesToExportPage(this));
			registerPage(new MatchCasesToRecordsPage(this));
			registerPage(new StoreVarsInExistingFieldPage(this));
			registerPage(new StoreVarsInNewFieldPage(this));
			registerPage(new StoreVarsInNewRecordsPage(this));
			registerPage(new StoreVarsInNewTablePage(this));
			registerPage(mFinishPage);
		} catch (PageAlreadyRegistered e) {
			TraceSettings.trace1(e.getMessage(), 0xf);
		}
	}
}
