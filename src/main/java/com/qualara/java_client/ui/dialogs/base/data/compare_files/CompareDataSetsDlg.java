/*
 * Builds the command syntax for a three-tab dialog that compares the active dataset with a second
 * dataset or a data file. The tabs are created in init and stay null until then. generateSyntax
 * writes its commands in this order: a name for an unnamed active dataset, declarations for any
 * match or mismatch copy datasets, an optional open-and-sort of both datasets, and COMPARE
 * DATASETS with subcommands taken from each tab in a fixed order. It ends by closing any file it
 * opened. What is being compared, and any password, are read from static fields of
 * CompareDatasetsGating rather than from this dialog.
 */
package com.qualara.java_client.ui.dialogs.base.data.compare_files;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.uitools.util.CharacterUtil;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class CompareDataSetsDlg  extends BaseTabbedDialog {
	
	/**
	 * Fallback name for an active dataset that has none; generateSyntax assigns it first, so that
	 * the later DATASET ACTIVATE lines have a name to refer to.
	 */
	public final static String DATASETNAME_COMPARE1 = "Compare1"; //$NON-NLS-1$
	
	public static void setSelectionText(final JComponent theFieldComponent){
		setSelectionText(theFieldComponent, 0);
	}
	
	/**
	 * The focus request is deferred with invokeLater and runs after the current event work, but
	 * the selection is set right away. The selection runs from startPositon to the end of the
	 * text; for "abc" with start 1, "bc" is selected. Components that are not text fields only get
	 * the focus request.
	 */
	public static void setSelectionText(final JComponent theFieldComponent, final int startPositon){
		
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				theFieldComponent.requestFocusInWindow();
			}});

		if(theFieldComponent instanceof JTextField){
			((JTextField)theFieldComponent).setSelectionStart(startPositon);
			((JTextField)theFieldComponent).setSelectionEnd(((JTextField)theFieldComponent).getText().length());
			
		}


	}
	
	/**
	 * The three tabs are assigned in init; generateSyntax and okPastePressed dereference them
	 * without null checks, so init must have run first.
	 */
	private  CompareDatasetsCompareTab mCompareTab;
	private  CompareDatasetsAttributesTab mAttributesTab;
	private  CompareDatasetsOutputTab mOutputTab;
	
	public CompareDataSetsDlg(JFrame parent) {
		super(parent, false, DataResBundle.getDefaultResourceBundleName(),DataResBundle.getImageFolder());
		setTitle(getResString("IDS_COMPARE_DATASETS_TITLE")); //$NON-NLS-1$	
		setLocationRelativeTo(parent);
	}
	
	@Override
	public void loadDialogState() {
		super.loadDialogState();
		super.reset();

	}

	@Override
	/**
	 * nothing to do
	 */
	public void saveDialogState() {
	
	}	

	/**
	 * Resolves the active dataset from its id through DataMgr; the result may be null, which
	 * getActiveDatasetName handles.
	 */
	public ISpssDataSrc getActiveDataSrc(){
		final LocallyUniqueId luid = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		final ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(luid);
		return dataSrc;
	}
	
	public String getActiveDatasetName(){
		String theName = null;
		final ISpssDataSrc dataSrc = getActiveDataSrc();
		if(dataSrc != null){
			theName = dataSrc.getDatasetName();
		}
		return theName;
	}
	
	/**
	 * When comparing with a file, a name exists only if cases are sorted, because only then is the
	 * file opened and named; otherwise null is returned and the quoted path is used instead. When
	 * comparing with an open dataset, sFileNameKey holds that dataset's name.
	 */
	public String getCompareDatasetName(){
		
		String theName = null;
		if(isCompareDataFileBased()){
			theName = mCompareTab.isSortCases()? CompareDatasetsGating.sFileBasedDataSetName : null;
		}else{
			theName = CompareDatasetsGating.sFileNameKey;
		}
		
		return theName;
		
	}
	
	/**
	 * Returns null whenever the comparison is not file based, even if sFileNameKey is set.
	 */
	public String getCompareFilePath(){
		if(isCompareDataFileBased()){
			if(CompareDatasetsGating.sFileNameKey != null){
				return CompareDatasetsGating.sFileNameKey;
			}
		}
		return null;
	}
	
	public boolean isCompareDataFileBased(){
		return CompareDatasetsGating.isCompareDataFileBased();
	}
	
    /**
     * With false, generateSyntax supplies every DATASET ACTIVATE line itself.
     */
    @Override
    public boolean canPrependActivateSyntax(){
    	
    	return false;
    	
    }
    
	/* Example syntax
	 * 
	 * 
	COMPARE DATASETS 
		/COMPDATASET='Compare1'    password 
		/ID VARIABLES=ID 
		/RENAMEVARS(sourceVar) '2' WITH (NewVar) 
		/VARMAP WITHCOMPDS (var2 exists) (var1 exists) 
		/VARMAP ACTIVEDS(var1 weight) 
		/VARINCLUDE=ALL 
		/DROPU 
		/INITIALMATCH=VARIABLE numvar1 numvar1 
		/INITIALMATCH TOLERANCE=0 
		FUZZBITS=4 
		/IGNORETYPE
		/IGNORECOLCASE 
		/STRINGTOLERANCE=150  
		/NOSORTCHECK 
		/CASECOUNTS  
		/FILEOUT SCRATCH 
		/FILEOUT 'C:/temp/CompareDatasetsText.sav' 
		/FILETYPE SAV 
		/MATCHSTATUS=MISMATCH 
		/NEWDS=MATCH 
		/EXCLUDE EXCLUDE  
		/OUT=IDVARSOUT MATCH MISMATCH
		/PAONLY `ct`  POUT=`po`
	 * 
	 */
	@Override
    public String generateSyntax(){
		
		final StringBuffer buffer = SyntaxUtil.startSyntax();		
		final String compareDataset = getCompareDatasetName();
		final String compareFilePath = getCompareFilePath();
    
        final DialogDataModel dataModel = getDialogDataModel();
              
        final String activeName = getActiveDatasetName(); 
        
        // An unnamed active dataset is given the fallback name first, because both the activate
        // and the sort steps below refer to it by name.
        if(activeName == null || activeName.length() == 0){ //assign a dataset name
			buffer.append("DATASET NAME "); //$NON-NLS-1$
			buffer.append(DATASETNAME_COMPARE1);
			buffer.append(SyntaxUtil.terminateSyntax());     //we need one
        }
		        
        String theActivateDatasetName = (activeName != null && activeName.length() != 0) ? activeName : DATASETNAME_COMPARE1; //we need one
        
        if(isCopyMisMatchesFieldName()){
        	appendCopyMatchesSyntax(buffer, true);
        }
        
        if(isCopyMatchesFieldName()){
        	appendCopyMatchesSyntax(buffer, false);
        }
        
        
    	//need to activate the datasets to sort them, then add SORT CASES Syntax
        
        String theSortSyntax = mCompareTab.getSortCasesSytnax();
        final String activateSyntax = "\nDATASET ACTIVATE "; //$NON-NLS-1$
        // Sorting is needed only when the compare tab returns SORT CASES syntax; null means no
        // sort.
        boolean needSorts = theSortSyntax != null;
        boolean isFileOpen = false;
        if(needSorts){
        	
        	// A file has to be opened and named before it can be sorted. isFileOpen then makes
        	// COMPDATASET use that name instead of the path, and adds a DATASET CLOSE at the end.
        	if(isCompareDataFileBased()){ //open the file anyhow, so we can sort it
				isFileOpen = true;
				buffer.append("\nGET FILE= ") //$NON-NLS-1$
				.append(CharacterUtil.smartQuote(compareFilePath));
				if(CompareDatasetsGating.sMANGLED_PASSWORD != null){
					buffer.append(SyntaxUtil.getSubCommand("PASSWORD=")).append(CharacterUtil.smartQuote(CompareDatasetsGating.sMANGLED_PASSWORD)); //$NON-NLS-1$
				}
				buffer.append(SyntaxUtil.terminateSyntax());
				buffer.append("\nDATASET NAME " + compareDataset); //$NON-NLS-1$
				buffer.append(SyntaxUtil.terminateSyntax());  //we need now
			}
			
			// activate and sort both datasets
			buffer.append(activateSyntax)
			.append(compareDataset);	
			buffer.append(SyntaxUtil.terminateSyntax());
			buffer.append(theSortSyntax);
			buffer.append(SyntaxUtil.terminateSyntax());				
			buffer.append(activateSyntax)
			.append(theActivateDatasetName).append(" WINDOW=ASIS"); //$NON-NLS-1$
			buffer.append(SyntaxUtil.terminateSyntax());
			buffer.append(theSortSyntax);
			buffer.append(SyntaxUtil.terminateSyntax());
        }else{
			buffer.append(activateSyntax)
			.append(theActivateDatasetName);	
			buffer.append(SyntaxUtil.terminateSyntax());
        }
        
        
        
		buffer.append(SyntaxUtil.getMainCommandParamters("\nCOMPARE DATASETS")); //$NON-NLS-1$
		
		// Example: with a file-based comparison and no sort, compareDataset is null, so the quoted
		// file path is used; with sorting, the name given at GET FILE is used; for a dataset
		// comparison it stays sFileNameKey.
		String compName = compareDataset;
		String subCmd = "\n  /COMPDATASET = "; //$NON-NLS-1$
		if(isCompareDataFileBased()){
			if(!isFileOpen){ //use filename above 
				compName = CharacterUtil.smartQuote(compareFilePath); 
			}
		}
		
		buffer.append(SyntaxUtil.getSubCommand(subCmd)).append(compName);
		// When a password is set it is written here as well as on GET FILE, so an opened file
		// receives it twice.
		if(CompareDatasetsGating.sMANGLED_PASSWORD != null){
			buffer.append(SyntaxUtil.getSubCommand("PASSWORD=")).append(CharacterUtil.smartQuote(CompareDatasetsGating.sMANGLED_PASSWORD)); //$NON-NLS-1$
		}	
		// The order compare, output part 1, attributes, output part 2 fixes the order of
		// subcommands; the compare tab's sort syntax was already written above and is not part of
		// this call.
		buffer.append(mCompareTab.getTabSyntax(dataModel));  //sort is elsewhere see above
		buffer.append(mOutputTab.getTabSyntaxPart1(dataModel));
		buffer.append(mAttributesTab.getTabSyntax(dataModel));	
		buffer.append(mOutputTab.getTabSyntaxPart2(dataModel));		

		buffer.append(SyntaxUtil.terminateSyntax());
		
		//close it if we opened it above
		if(isFileOpen){
			buffer.append("\nDATASET CLOSE ").append(compareDataset); //$NON-NLS-1$
			buffer.append(SyntaxUtil.terminateSyntax());
		}		

		return buffer.toString();
	}
	
	/**
	 * forMisMatches chooses between the mismatch and match copy dataset names; an empty or null
	 * name adds nothing.
	 */
	private void appendCopyMatchesSyntax(StringBuffer buffer, boolean forMisMatches){
		
		String fieldName = forMisMatches ? getCopyMisMatchesFieldName() : getCopyMatchesFieldName();
		
		if(fieldName != null && fieldName.length() > 0){
			buffer.append("\nDATASET DECLARE ");	 //$NON-NLS-1$
			buffer.append(fieldName);
			buffer.append(SyntaxUtil.terminateSyntax());	
		}	
		return;
	}
	
	private String getCopyMatchesFieldName(){
		
		return mOutputTab.getCopyMatchesFieldName();
		
	}
	
	private String getCopyMisMatchesFieldName(){
		
		return mOutputTab.getCopyMisMatchesFieldName();
	}
	
	private boolean isCopyMatchesFieldName(){
		
		return mOutputTab.isCopyMatchDataset();
	}
	
	private boolean isCopyMisMatchesFieldName(){
		return mOutputTab.isCopyMismatchDataset();

	}

	/**
	 * OK and Paste are enabled only when all three tabs exist and each agrees, so calling this
	 * before init leaves them disabled.
	 */
	public void enabledOkPaste(){
			
		super.enableOkPaste(mCompareTab !=null && mCompareTab.canEnableOkPaste() &&
				mAttributesTab !=null && mAttributesTab.canEnableOkPaste() &&
				mOutputTab !=null && mOutputTab.canEnableOkPaste()
				);
		
	}
	
    @Override
	public boolean okPastePressed() {
    		// validate all the tabs
    		if(!mCompareTab.validateTab()){
    			return false;
    		}
    		
    		if(!mAttributesTab.validateTab()){
    			return false;
    		}
    		
    		if(!mOutputTab.validateTab()){
    			return false;
    		}
       
		return super.okPastePressed();		
	}


	@Override
	public String getIActionKey() {
		return "data_compare_dataset"; //$NON-NLS-1$
	}



	/**
	 * @return the mCompareTab
	 */
	public CompareDatasetsCompareTab getCompareTab() {
		return mCompareTab;
	}



	/**
	 * @return the mAttributesTab
	 */
	public CompareDatasetsAttributesTab getAttributesTab() {
		return mAttributesTab;
	}



	/**
	 * @return the mOutputTab
	 */
	public CompareDatasetsOutputTab getOutputTab() {
		return mOutputTab;
	}


	@Override
	protected void enableOkPaste(boolean enabled){
		
		super.enableOkPaste(enabled);
	}

	@Override
	/**
	 * customize the layout for this dialog
	 */
	protected void init() {
		 super.init();
		 mCompareTab = new CompareDatasetsCompareTab(this);
		 addTab(getResString("IDS_COMPARE_TAB_TITLE"), mCompareTab); //$NON-NLS-1$
		 mAttributesTab = new CompareDatasetsAttributesTab(this);
		 addTab(getResString("IDS_ATTRIBUTES_TAB_TITLE"), mAttributesTab); //$NON-NLS-1$		
		 mOutputTab = new CompareDatasetsOutputTab(this);
		 addTab(getResString("IDS_OUTPUT_TAB_TITLE"), mOutputTab); //$NON-NLS-1$
		 pack();	
		   
	}
	
}
