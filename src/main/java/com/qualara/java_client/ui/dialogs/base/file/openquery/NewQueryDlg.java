package com.qualara.java_client.ui.dialogs.base.file.openquery;

import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.error_handler.ICoreErrorHandler;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.base.file.openquery.aggregate_data.AggregateDataPage;
import com.qualara.java_client.ui.dialogs.base.file.openquery.compute_new_fields.ComputeNewFieldsPage;
import com.qualara.java_client.ui.dialogs.base.file.openquery.define_variables.DefineVariablesPage;
import com.qualara.java_client.ui.dialogs.base.file.openquery.limit_retrieved_cases.LimitRetrievedCasesPage;
import com.qualara.java_client.ui.dialogs.base.file.openquery.results.ResultsPage;
import com.qualara.java_client.ui.dialogs.base.file.openquery.select_data.SelectDataPage;
import com.qualara.java_client.ui.dialogs.base.file.openquery.sort_cases.SortCasesPage;
import com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.SpecifyRelationshipsPage;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardSyntaxUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBC;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.GenerateSyntax;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.ResultsPageInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.welcome.WelcomePage;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.IPlainListVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.WizardModel;

import java.util.HashMap;
import java.util.Stack;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class NewQueryDlg extends BaseWizardDialog  implements ICoreErrorHandler {
    /*
     * 
     * This class defines the functionality for the "New Query" dialog.
     *  
     */

	private AbstractWizardPage		mOpenDataSourcePage; 	//new
	private AbstractWizardPage	    mSelectDataPage;	 	//select data  		
	private AbstractWizardPage	    mSpecifyRelationPage;  //specify relation
	private AbstractWizardPage		mComputeNewFieldsPage;
	private AbstractWizardPage		mLimitRetrievedCasesPage;
	private AbstractWizardPage		mAggregateDataPage;
	private AbstractWizardPage		mSortCasesPage;
	private AbstractWizardPage		mDefineVariablesPage;
	private AbstractWizardPage	    mResultsPage;	  	//results page


	/**
	 * Constructor.
	 */
	public NewQueryDlg(JFrame parent) { 
		//call super-constructor, providing resources for this wizard and flag setting
		super(parent , true, FileResBundle.getDefaultResourceBundleName(), FileResBundle.getImageFolder()); 

		//register this dialog as an error listener - see method handleError
		ErrorDispatcher.getErrorDispatcher().addListener(this);
 		
		// In edit mode the traversal stack is rebuilt to match the pages a saved query used, so
		// Back walks only through pages that were part of it, in wizard order.
		if (DBWizardDlgType.getDBWizardDlgTypeInstance() == DBWizardDlgType.DBWizardDialogTypeEnum.eEditQueryDlg  || 
			DBWizardDlgType.getDBWizardDlgTypeInstance() == DBWizardDlgType.DBWizardDialogTypeEnum.eEditQueryFromMFCDlg) {

			//set stack for traversal		
			WizardModel wizSummary = getWizardModel();
			// A Stack is used because resetStackForTreeTraversal takes the pages in push order;
			// the last one added, the results page, ends up on top.
			Vector<AbstractWizardPage> pageStack = new Stack<AbstractWizardPage>();	
			pageStack.add(mOpenDataSourcePage);
			pageStack.add(mSelectDataPage);
			// The relationships page is only included when more than one table has filtered
			// columns; with a single table there is nothing to join.
			if (DBData.getDBData().getFilteredColumnsInfo().keySet().size() >1  )
				pageStack.add(mSpecifyRelationPage);
			//these pages are included only if the data source is a database on a remote server. 
			boolean isRemoteConnection = DataServerProxy.getDataProxy().isRemoteConnection();
			// The compute, aggregate and sort pages are only created in init() on a remote
			// connection, so they must only be pushed when isRemoteConnection is true or null
			// pages would enter the stack.
			if (isRemoteConnection) 
				pageStack.add(mComputeNewFieldsPage);
			pageStack.add(mLimitRetrievedCasesPage);
			
			if (isRemoteConnection) {
				// "sampling" and "aggregating" are mutually exclusive
				//If "random sampling" is true, "aggregating" dialog page is not displayed.
				Boolean isRandomSampling = (Boolean)UIData.getUIData().getObject("LRCP_USE_RANDOM_SAMPLING_CHECK");
				// A missing checkbox value (null) leaves the aggregate page out, the same as
				// random sampling being on.
				if (isRandomSampling != null && !isRandomSampling) 
					pageStack.add(mAggregateDataPage);
			}
			pageStack.add(mDefineVariablesPage);
			if (isRemoteConnection)
				pageStack.add(mSortCasesPage);
			pageStack.add(mResultsPage);
			// Must run before showWizardPage so that Back from the results page steps down this
			// stack.
			wizSummary.resetStackForTreeTraversal(pageStack);
			
			//show results page first
			showWizardPage(null,mResultsPage);
			
			//initialize temp table names
			try {
				//get the temp table name
				HashMap tempTableNameMap = (HashMap) 
						DBWizardSerializedData.getInstance().getObject("DBW_TEMP_TABLE_MAP");
				
				//initialize the DBWizardSyntaxUtil temp table name attributes
				DBWizardSyntaxUtil.setTempTableNameMap(tempTableNameMap);
			} catch (KeyDoesNotExistsException e) {
				//report key not found error
				e.printStackTrace();
			}
			
 			// setVisible(true) on a modal dialog blocks here until the wizard closes, so the edit
 			// dialog is shown from inside the constructor.
 			setLocationRelativeTo(parent);
			setVisible(true);		
 			
		}
		// In new-query mode the dialog is only positioned here; showing it is left to the caller.
		setLocationRelativeTo(parent);
	}

	public String getResBundleName() {
		return FileResBundle.getDefaultResourceBundleName();
	}
	
	public String getImageFolderName() {
		return FileResBundle.getImageFolder();
	}
	
	@Override
	public void init(){
		
		super.init();
		// This flag must agree with the one read in the constructor, since the remote-only pages
		// stay null when it is false.
		boolean isRemoteConnection = ODBC.getODBC().isRemoteConnection();

		//give the pages access to the "cmd button" panel
		DBWizardUtil.setPanel(mCmdButtonPanel);
		
		//create each page
		mOpenDataSourcePage = (AbstractWizardPage) new WelcomePage(this); 
		mSelectDataPage = (AbstractWizardPage) new SelectDataPage(this);
		mSpecifyRelationPage = (AbstractWizardPage) new SpecifyRelationshipsPage(this);
		if (isRemoteConnection)
			mComputeNewFieldsPage = (AbstractWizardPage) new ComputeNewFieldsPage(this);
		mLimitRetrievedCasesPage = (AbstractWizardPage) new LimitRetrievedCasesPage(this);
		if (isRemoteConnection)
			mAggregateDataPage = (AbstractWizardPage) new AggregateDataPage(this);
		mDefineVariablesPage = (AbstractWizardPage) new DefineVariablesPage(this);
		if (isRemoteConnection)
			mSortCasesPage = (AbstractWizardPage) new SortCasesPage(this);
		mResultsPage = (AbstractWizardPage) new ResultsPage(this);

		//initialize
		if (DBWizardDlgType.getDBWizardDlgTypeInstance()==DBWizardDlgType.DBWizardDialogTypeEnum.eNewQueryDlg) {
			//read the default values
			DBWizardDataReader.readDefaultData();
		
		}
		
        // Register each wizard page
        registerPages(isRemoteConnection);
		
		// When the connection is not remote, mAggregateDataPage is null, so the move handler is
		// null as well.
		mPlainListVarMoveHandler = (IPlainListVarMoveHandler)mAggregateDataPage;
		pack();
	}
	
	public AbstractWizardPage getWelcomePage() {
		return mOpenDataSourcePage;
	}

	/**
	 * Overriding this to provide help facility for this page.
	 */
	public String getDialogHelpID() {
		// Help topic key; it must match an entry in the help system.
		return "idh_idd_tablewizard";
	}
	
	/**
	 * Override this and let the manager do its thing if a new dataset should/can
	 * be created.
	 * 
	 */
	@Override
	protected boolean proceedWithNewDataset() {
		// just delegate to the SpssMgr
		return SpssMgr.getSpssMgr().proceedWithNewDataset();
	}
	
	/**
	 * Query dialog cannot be recalled.
	 */
	@Override
	protected boolean canBeRecalled() {
		return false;
	}
	
	/**
	 * The purpose of this method is to generate SPSS syntax from this dialog.
	 * @return String - the syntax string
	 */
	@Override
	public String generateSyntax() {
		
		//generate the syntax string
		GenerateSyntax genSyntax = GenerateSyntax.getGenerateSyntax();
		// Prompts are resolved on the generated syntax before it is wrapped for pasting.
		String sampleSyntax = genSyntax.generateSPSSSyntax();
		sampleSyntax = genSyntax.handlePrompts(sampleSyntax);
				
		final SyntaxMgr mgr = SyntaxMgr.getSyntaxMgr();
		
		//wrap syntax string for paste
			sampleSyntax = mgr.wrapSyntaxForPaste(sampleSyntax);
		
		//return syntax string
		return sampleSyntax;
	}

	//////////////////////////////////////////////////////////////////
	/// Objects in this Component which can be tabbed to
	/////////////////////////////////////////////////////////////////
	public Vector getTabTraversal(Vector toBuild){

		Vector<Object> toRet = new Vector<Object>();
		
		for (int i = 0; i < toBuild.size(); i++){
			toRet.add(toBuild.elementAt(i));
		}
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++){
			toRet.add(mCmdButtonPanel.getComponent(i));
		}
				
		return toRet;
	}
		
	@Override
	public String getIActionKey(){ 
		return "file_new_query"; 
	}
	
	//return base class "cmd button Panel" for access by pages
	public JPanel getCmdPanel() {
		return mCmdButtonPanel;
	}
	
	//in edit mode, start at the results page with Finish and Back enabled
	@Override
	public void showWizardPage(AbstractWizardPage prev, AbstractWizardPage next){
		// In edit mode, any call with no previous page is redirected to the results page, and Next
		// stays disabled because the results page is the last step.
		if (DBWizardDlgType.getDBWizardDlgTypeInstance()==DBWizardDlgType.DBWizardDialogTypeEnum.eEditQueryDlg || 
			DBWizardDlgType.getDBWizardDlgTypeInstance() == DBWizardDlgType.DBWizardDialogTypeEnum.eEditQueryFromMFCDlg) {
			if (prev == null)
				next = mResultsPage;
			enableFinish(true);
			enableBack(true);
			enableNext(false);
		}
			super.showWizardPage(prev,next);
	}

	public void handleError(ErrorEventMsg ev) {
		// Error codes -14 and -12 are marked handled and notified so the dispatcher shows no
		// further message for them.
		if (ev.getErrorCode() == -14 || 
				ev.getErrorCode() == -12)
			{
			ev.setErrorHandled(true);
			ev.setUserNotified(true);
			}
	}

		/**
	 * This method overrides {@link BaseWizardDialog#doFinish()}. 
	 * This implementation checks if a file name for serialization exists. If so sets the appropriate data objects 
	 * in the DBWizardSerializedData singleton instance to be serialized. 
	 */

	@Override
	protected DoFinishAction doFinish() {
		
		// if a file was provided for serialization, Serialize it
		String fileName = ((ResultsPage)mResultsPage).getFileName();
		// Serialization only happens when a file name was entered; an empty name skips the whole
		// block.
		if (fileName != null && fileName.length() > 0) 
		{
	        //Get singleton instance of DBWizardSerializedData
	        DBWizardSerializedData dbWServData = DBWizardSerializedData.getInstance();
	      //delete any data remaining from prior serialization call
	        dbWServData.clearMap();
	        //Put DBData and UIData objects into map for serialization
	        try{
	        	//fill DBData, then fillUIData
	        	DBWizardExportOldGeneration.fillDBData();
	        	// fillDBData must run before fillUIData, as listed.
	        	DBWizardExportOldGeneration.fillUIData();
	  
	        	// The remote flag is saved so that reopening the query can rebuild the same set of
	        	// pages.
	        	dbWServData.putObject("DBW_IS_REMOTE_CONNECTION", ODBC.getODBC().isRemoteConnection());
	        	dbWServData.putObject("DBW_DBDATA", DBData.getDBData() );
		        dbWServData.putObject("DBW_UIDATA", UIData.getUIData() );
		        
		        String finalSyntax = "";
		        ResultsPageInfo rp = ResultsPageInfo.getResultsPageInfo();
		        // The final SQL is stored only when the results page info exists; otherwise an
		        // empty string is stored.
		        if (rp.isExisting())
		        	finalSyntax = rp.getSql();
		        dbWServData.putObject("DBW_FINAL_SYNTAX", finalSyntax);

				// An empty temp table map is stored; the constructor reads this same key back in
				// edit mode.
				dbWServData.putObject("DBW_TEMP_TABLE_MAP", DBWizardExportOldGeneration.getEmptyTempTableNameMap());
			} catch (KeyAlreadyExistsException kaeEx) {
				//report  error 
				kaeEx.printStackTrace();
			}
			// The file is only written when the override option equals 1.
			if (((ResultsPage)mResultsPage).getFileOverrideOption() == SpssAlertOptionPane.YES_OPTION) //1=override
				dbWServData.writeObject(fileName);
		}
		  
		DoFinishAction eRet = DoFinishAction.eOK;
		
		if (((ResultsPage)mResultsPage).isPasteRadioButtonSelected())
			eRet = DoFinishAction.ePaste;
		// The data source is disconnected on every finish, whether or not the query was
		// serialized.
		disconnectDataSource();
		return eRet;
	}
	
	/**
	 * Disconnect from data source
	 *
	 */
	protected void disconnectDataSource() {
        //initiate disconnect from connected ODBC data source
        ODBC.getODBC().disconnect();
	}

	@Override
	protected boolean doCancel() {
		
		// disconnect from the ODBC
		
		disconnectDataSource();

		return true;
	}

	/**
	 * Register each dialog page.
	 * @param isRemoteConnection
	 */
	private void registerPages(boolean isRemoteConnection) {
		try {
			// Registration order matches the traversal order, and the remote-only pages are
			// skipped exactly as they are in init().
			registerPage(mOpenDataSourcePage);
			registerPage(mSelectDataPage);
			registerPage(mSpecifyRelationPage);
			if (isRemoteConnection)
				registerPage(mComputeNewFieldsPage);
			registerPage(mLimitRetrievedCasesPage);
			if (isRemoteConnection)
				registerPage(mAggregateDataPage);
			registerPage(mDefineVariablesPage);
			if (isRemoteConnection)
				registerPage(mSortCasesPage);
			registerPage(mResultsPage);

		} catch (PageAlreadyRegistered e) {
			// A duplicate registration is only printed; pages registered before the failure stay
			// registered and any pages after it are skipped.
			e.printStackTrace();
		}
	}


}
