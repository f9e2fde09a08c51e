/*
 * Builds and runs the data restructure wizard: init creates the ten pages, registers them with the
 * base wizard and packs the dialog, so every page field stays null until init has run.
 * generateSyntax reads the welcome page's choice and appends either a CASESTOVARS command,
 * optionally preceded by SORT CASES, or a VARSTOCASES command assembled from the select-variable,
 * index, multiple-index and options pages. doFinish and validateOnFinish use the same welcome-page
 * choice: transpose opens a separate dialog without confirmation, and the other choices warn
 * before finishing and then paste or run the generated syntax.
 */
package com.qualara.java_client.ui.dialogs.base.data.restructure;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JFrame;
import javax.swing.table.TableModel;

public class RestructureDataWizDlg extends BaseWizardDialog {

	public static final int HEADER_LABEL_SIZE = 18;
    
    // the wizard pages
    private AbstractWizardPage mWelcomePage;
    private AbstractWizardPage mCases2VarSelVar;
    private AbstractWizardPage mCases2VarSortData;
    private AbstractWizardPage mCases2VarOptions;
    private AbstractWizardPage mFinishPage;
    private AbstractWizardPage mVar2CasesVarGrp;
    private AbstractWizardPage mVar2CasesIndexVar;
    private AbstractWizardPage mVar2CasesOption;
    private AbstractWizardPage mVar2CasesSelVar;
    private AbstractWizardPage mVar2CasesMultiIdxVar;
    
    //parent Frame
    private JFrame mParent;

    /**
     * Passes the data resource bundle and image folder to the base dialog and keeps the parent
     * frame for getParentFrame; the pages are built later, in init, not here.
     */
    public RestructureDataWizDlg(JFrame parent) {
        super(parent, true, DataResBundle.getDefaultResourceBundleName(), DataResBundle.getImageFolder());
        mParent = parent;
        setLocationRelativeTo(parent);
    }
    
    public String getResBundleName() {
        return DataResBundle.getDefaultResourceBundleName();
    }

    public String getImageFolderName() {
        return DataResBundle.getImageFolder();
    }
    
    /**
     * Replaces the handler that init assigns from the variables-to-cases select-variable page, for
     * callers in this package.
     */
    void setVarMoveHandler(IVarMoveHandler varMoveHandler) {
    	mVarMoveHandler = varMoveHandler;
    }
    
    @Override
    public void init() {
        // Base initialization runs before any page is built, and each page receives this dialog so
        // it can reach the other pages through the getters below.
        super.init();
        mWelcomePage = new WelcomePage(this);
        mCases2VarSelVar = new C2VSelectVarPage(this);
        mCases2VarSortData = new C2VSortingDataPage(this);
        mCases2VarOptions = new C2VOptionsPage (this);
        mFinishPage = new FinishPage(this);
        mVar2CasesVarGrp = new V2CVarGroupsPage(this);
        mVar2CasesIndexVar = new V2CIndexVarPage(this);
        mVar2CasesOption = new V2COptionsPage(this);
        mVar2CasesSelVar = new V2CSelectVarPage(this);
        mVar2CasesMultiIdxVar = new V2CMultipleIdxVarPage(this);
        // wire the pages together
        try{
           // registerPage throws PageAlreadyRegistered on a repeated page; that exception is only
           // printed, so init still reaches pack().
           registerPage(mWelcomePage);
           registerPage(mCases2VarSelVar);
           registerPage(mCases2VarSortData);
           registerPage(mCases2VarOptions);
           registerPage(mFinishPage);
           registerPage(mVar2CasesVarGrp);
           registerPage(mVar2CasesIndexVar);
           registerPage(mVar2CasesOption);
           registerPage(mVar2CasesSelVar);
           registerPage(mVar2CasesMultiIdxVar);
        }catch (PageAlreadyRegistered x){
        	x.printStackTrace();
        }
        // set the variable move handler
        mVarMoveHandler = (IVarMoveHandler)mVar2CasesSelVar;
        // call pack() to resize the dialog to fit the contents
        pack();
    }
    
    public AbstractWizardPage getWelcomePage() {
    	return mWelcomePage;
    }
    
    public AbstractWizardPage getCases2VarSelVarPage() {
    	return mCases2VarSelVar;
    }
    
    public AbstractWizardPage getCases2VarSortDataPage() {
    	return mCases2VarSortData;
    }

    public AbstractWizardPage getCases2VarOptionsPage() {
    	return mCases2VarOptions;
    }
        
    public AbstractWizardPage getFinishPage() {
    	return mFinishPage;
    }
    
    public AbstractWizardPage getVar2CasesVarGrpPage() {
    	return mVar2CasesVarGrp;
    }
    
    public AbstractWizardPage getVar2CasesIndexVarPage() {
    	return mVar2CasesIndexVar;
    }

    public AbstractWizardPage getVar2CasesOptionPage() {
    	return mVar2CasesOption;
    }

    public AbstractWizardPage getVar2CasesSelVarPage() {
    	return mVar2CasesSelVar;
    }
    
	public String getDialogHelpID() {
		return "idh_freq";
	}
    /*
     * Syntax Related Stuff.
     */

    @Override
	public String generateSyntax() {
    	// Exactly one restructure branch appends its command; with transpose selected neither
    	// does, and the result holds only the start and terminator text.
    	StringBuffer syntax = SyntaxUtil.startSyntax();
    	
    	if (((WelcomePage)mWelcomePage).isRestSelC2VRadioSeleted()) {
    		String identifierVariables = ((C2VSelectVarPage)mCases2VarSelVar).getIdentifierVarListValues();
    		String indexVariables = ((C2VSelectVarPage)mCases2VarSelVar).getIndexVarListValues();
    		
    		// SORT CASES gets its own terminator so it forms a separate command ahead of
    		// CASESTOVARS; identifiers "id" and index "time" give SORT CASES BY id time.
    		if (((C2VSortingDataPage)mCases2VarSortData).isSortDataYesSelected()) {
    			
    			syntax.append(SyntaxUtil.getMainCommand("SORT CASES"));
    			syntax.append(SyntaxUtil.getMainCommandParamters("BY "));
    			syntax.append(identifierVariables).append(" ");
    			syntax.append(indexVariables);
    			syntax.append(SyntaxUtil.terminateSyntax());
    		}
    		
    		syntax.append(SyntaxUtil.getMainCommand("CASESTOVARS")).append("\n");
    		
        	// An empty identifier or index string drops that subcommand entirely rather than
        	// writing an empty list.
        	if (identifierVariables.length() > 0) {
        		syntax.append(SyntaxUtil.getSubCommand("/ID=")).append(identifierVariables).append("\n");
        	}
        	
        	if (indexVariables.length() > 0) {
        		syntax.append(SyntaxUtil.getSubCommand("/INDEX=")).append(indexVariables).append("\n");
        	}
        	
        	C2VOptionsPage c2vOptionsPage = (C2VOptionsPage)mCases2VarOptions;
        	
        	// Grouping by original variable writes GROUPBY=VARIABLE; any other option on the page
        	// writes GROUPBY=INDEX.
        	if (c2vOptionsPage.isOriginalVarRadioSelected()) {
        		syntax.append(SyntaxUtil.getSubCommand("/GROUPBY=VARIABLE"));
        	}else {
        		syntax.append(SyntaxUtil.getSubCommand("/GROUPBY=INDEX"));
        	}
        	
        	// In this branch the count label is always written in quotes, even when empty, unlike
        	// the VARSTOCASES count further down.
        	if (c2vOptionsPage.isCountCheckSelected()) {
        		syntax.append("\n").append(SyntaxUtil.getSubCommand("/COUNT="));
        		syntax.append(c2vOptionsPage.getNameEditValue()).append(" \"");
        		syntax.append(c2vOptionsPage.getLabelEditValue()).append("\"");
        	}
        	
        	if (c2vOptionsPage.isCreateIndicatorCheckSelected()) {
        		syntax.append("\n").append(SyntaxUtil.getSubCommand("/VIND ROOT="));
        		syntax.append(c2vOptionsPage.getRootNameEditValue());
        	}
    	} else if (((WelcomePage)mWelcomePage).isRestSelV2CRadioSelected()) {
    		syntax.append(SyntaxUtil.getMainCommand("VARSTOCASES")).append("\n");
    		V2CSelectVarPage v2cSelVarPage = (V2CSelectVarPage)mVar2CasesSelVar;
    		
    		// Combo position 0 takes the ID name and optional label typed on the page; position 1
    		// instead lists the case-group variables under KEEP further down.
    		if (v2cSelVarPage.getCaseGrpIdCombo().getSelectedIndex() == 0) {
	    		syntax.append(SyntaxUtil.getSubCommand("/ID=")).append(v2cSelVarPage.getCaseGrpIdEditValue());
	    		// quote the label only if it is not empty
	    		if(v2cSelVarPage.getCaseGrpVarLabelValue().length() > 0){
	    			syntax.append(" \"").append(v2cSelVarPage.getCaseGrpVarLabelValue()).append("\"");
	    		}
	    		syntax.append("\n");
    		}
    		
	    	// The target map is keyed by combo position, so each combo entry needs a map entry;
	    	// target "score" holding s1, s2 and s3 yields /MAKE score FROM s1 s2 s3.
	    	ComboBoxModel targetVarCombo = v2cSelVarPage.getTargetVarCombo().getModel();
	    	Map targetVarMap = v2cSelVarPage.getTargetVarMap();
	    	VarListModel srcVars, targetVars;
	    	
	    	for (int comboIndex = 0; comboIndex < targetVarCombo.getSize(); comboIndex++) {
	    		targetVars = (VarListModel)targetVarMap.get(comboIndex);
		    	syntax.append(SyntaxUtil.getSubCommand("/MAKE ").toString()).append(targetVarCombo.getElementAt(comboIndex)).append(" FROM");
		    	 
		    	for (int j = 0; j < targetVars.getSize(); j++) {
		    		syntax.append(" ").append(targetVars.getElementAt(j).getName());
		    	}
		    	
		    	syntax.append("\n");
	    	}
	    	
	    	V2CIndexVarPage v2cIndexVarsPage = (V2CIndexVarPage)mVar2CasesIndexVar;
	    	V2CMultipleIdxVarPage v2cMultiIdxVarsPage = (V2CMultipleIdxVarPage)mVar2CasesMultiIdxVar;
	    	V2COptionsPage v2cOptionsPage = (V2COptionsPage)mVar2CasesOption;
	    	// Index table columns are read by position: 1 is the index name, 2 an optional label,
	    	// 3 the value placed in parentheses.
	    	TableModel idxModel = v2cMultiIdxVarsPage.getIndexVarTableModel();
	    	 
	    	 // Multiple mode writes every table row, each followed by a space; row idx1, label
	    	 // "Time", value 3 gives idx1 "Time"(3). With neither radio selected, no INDEX
	    	 // subcommand is written.
	    	 if (v2cIndexVarsPage.isMultipleRadioSelected()){
	    		 syntax.append(SyntaxUtil.getSubCommand("/INDEX="));
	    		 
	    		 for (int i = 0; i < idxModel.getRowCount(); i++) {
	    			 syntax.append(idxModel.getValueAt(i,1).toString());
	    		
	    			 if ((idxModel.getValueAt(i,2).toString()).length() > 0){
	    				 syntax.append(" \"").append(idxModel.getValueAt(i,2).toString()).append("\"");
	    			 }
	    			 
	    			 syntax.append("(").append(idxModel.getValueAt(i,3).toString()).append(") ");	    			 
	    		 }
	    		 syntax.append("\n");
	    	 }else if (v2cIndexVarsPage.isOneRadioSelected()) {
	    		 syntax.append(SyntaxUtil.getSubCommand("/INDEX="));
	    		 syntax.append(idxModel.getValueAt(0,1).toString());
	    		 
	    		 if ((idxModel.getValueAt(0,2).toString()).length() > 0){
	    			 syntax.append(" \"").append(idxModel.getValueAt(0,2).toString()).append("\"");
	    		 }
	    		 
	    		 if (v2cMultiIdxVarsPage.isSeqRadioSelected()) {
	    			 syntax.append("(").append(idxModel.getValueAt(0,3).toString()).append(") ");
	    		 }else {
	    			 // The variable-names combo's selected position is used to index the
	    			 // target-variable combo, so both combos must list names in the same order.
	    			 int idx = (v2cMultiIdxVarsPage.getVarNamesCombo().getSelectedIndex());
	    			 syntax.append("(").append(targetVarCombo.getElementAt(idx).toString()).append(") ");
	    		 }
            	 syntax.append("\n");
	    	 }
	    	
	    	 // KEEP is always written, and stays empty when nothing qualifies.
	    	 syntax.append(SyntaxUtil.getSubCommand("/KEEP="));
	    	 
	    	 // Keeping all other variables lists each source-list variable that appears in no MAKE
	    	 // group; with sources a, s1 and s2 and a group of s1 and s2, only a is kept.
	    	 if (v2cOptionsPage.isKeepVarRadioSelected()) {
	    		ArrayList<String> targetVars1 = getTargetVarList(v2cSelVarPage);
	    		srcVars = v2cSelVarPage.getSrcVarList().getModel();
	    		
	    		for (int i = 0; i < srcVars.getSize(); i++) {
	    			String varName = srcVars.getElementAt(i).getName();
	    			
	    			if(!targetVars1.contains(varName)){
	    				syntax.append(varName).append(" ");
	    			}
	    		}
	    	 }else {
                // Otherwise the kept variables are the case-group variables, used only when combo
                // position 1 is selected, followed by the fixed-variable list.
                if (v2cSelVarPage.getCaseGrpIdCombo().getSelectedIndex() == 1) {
	    		   syntax.append(v2cSelVarPage.getCaseGrpVarList().getVariablesStringList()).append(" ");
                }
	    		 
	    		String fixVar = v2cSelVarPage.getFixedVarList().getVariablesStringList();
	    		
	    		if (v2cSelVarPage.getFixedVarList().getModel().getSize() > 0) {
	    		   syntax.append(fixVar);
	    		}
	    		 
	    	 }
	    	 
	    	 syntax.append("\n");
	    	 
	    	 // The create-case option writes NULL=KEEP; any other choice writes NULL=DROP.
	    	 if (v2cOptionsPage.isCreateCaseRadioSeleted()) {
	    		 syntax.append(SyntaxUtil.getSubCommand("/NULL=KEEP"));
	    	 }else {
	    		 syntax.append(SyntaxUtil.getSubCommand("/NULL=DROP"));
	    	 }
	    	 
	    	 if (v2cOptionsPage.isCountCheckSelected()) {
	    		 syntax.append("\n").append(SyntaxUtil.getSubCommand("/COUNT=")).append(v2cOptionsPage.getNameEditValue());
	    		 //quote the value only if it is not empty.
	    		 if(v2cOptionsPage.getLabelEditValue().length() > 0){
	    			 syntax.append(" \"").append(v2cOptionsPage.getLabelEditValue()).append("\"");
	    		 }
	    	 }
	    	 
	    	 
    	}
    	
    	syntax.append(SyntaxUtil.terminateSyntax());
    	return syntax.toString();
    }
    
    /**
     * Flattens the name lists of every target group into one list, keeping duplicates; map
     * iteration order does not matter because the caller only tests membership.
     */
    private ArrayList<String> getTargetVarList(V2CSelectVarPage v2cSelVarPage) {
    	ArrayList<String> varList = new ArrayList<String>();
    	Map targetVarMap = v2cSelVarPage.getTargetVarMap();
	    VarListModel targetVars;
    	
    	for (Integer comboIndex : (Set<Integer>)targetVarMap.keySet()) {
	    	targetVars = (VarListModel)targetVarMap.get(comboIndex);
	    	int size = targetVars.getSize();
	    	
	    	for (int i = 0; i < size; i++) {
	    		varList.add(targetVars.getElementAt(i).getName());
	    	}
    	}
    	
    	return varList;
    }
    
    /**
     * Transpose opens the data_transpose procedure dialog on the parent, which must be an
     * SpssFrame for the cast, and then still returns eOK; otherwise the finish page chooses ePaste
     * or eOK.
     */
    @Override
	protected DoFinishAction doFinish() {

		if (((WelcomePage) mWelcomePage).isTransDataRadioSelected()) {
			ProcedureDialogLoader.showDialog((ProcedureAction) ActionCatalog
					.getActionCatalog().getSpssAction("data_transpose"),
					(SpssFrame) getParent());
		} else if (((FinishPage) mFinishPage).isPasteRadioSelected()) {
			return DoFinishAction.ePaste;
		} 
		
		return DoFinishAction.eOK;
    }
	
    /**
     * Runs the base validation, and when it passes shows a warning before returning true; when it
     * fails, it returns false without any warning.
     */
    protected boolean validateOnFinish() {
    	
    	//for transpose of the data, we are invoking the transpose data dialog.
    	//this should happen without any confirmation.
    	if (((WelcomePage) mWelcomePage).isTransDataRadioSelected()) {
    		return true;
    	}
    	if (super.validateOnFinish()) {
    		SpssAlertOptionPane.showWarningMessageDialog(
    				this,
    				getResString("ERR_REST_FINISH_WARNING"),
    				VersionInfo.getAppVersionString());
    		return true;
    	}else {
    		return false;
    	}
    }
    
	/**
	 * Builds a new vector holding the given controls followed by every component of the
	 * command-button panel, so tabbing reaches the buttons last; the input vector is not changed.
	 */
	public Vector<Object> getTabTraversal(Vector<Object> tabControls) {		
		Vector<Object> tabTraversal = new Vector<Object>();
		for (int i = 0; i < tabControls.size(); i++) {
			tabTraversal.add(tabControls.elementAt(i));
		}

		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			tabTraversal.add(mCmdButtonPanel.getComponent(i));
		}

		return tabTraversal;
	}
	
	@Override
	public String getIActionKey() {
		return "data_restructure";
	}
    
	@Override
	public String getTitle() {
		return getResString("IDS_REST_WEL_TITLE");
	}
	
	public AbstractWizardPage getMVar2CasesMultiIdxVar() {
		return mVar2CasesMultiIdxVar;
	}
	
	public JFrame getParentFrame() {
		return mParent;
	}
}
