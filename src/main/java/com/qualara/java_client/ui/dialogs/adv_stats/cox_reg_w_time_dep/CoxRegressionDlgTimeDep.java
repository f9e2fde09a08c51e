/*
 * Builds and runs a Cox regression dialog with a time-dependent covariate and turns its settings
 * into command syntax. The source list always starts with a pseudo-variable named T_COV_ that
 * stands for the time-dependent covariate. generateSyntax first writes a TIME PROGRAM block that
 * computes that covariate from a stored expression. It then writes COXREG with the time, status,
 * strata, contrast, method, save, print, criteria and outfile subcommands, using values that the
 * categorical, save and options sub-dialogs keep in the dialog data model. The list and selection
 * listeners keep the arrow and Save buttons in step with what is selected and placed.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.cox_reg_w_time_dep;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssPseudoVariable;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.adv_stats.AbstractCoxDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.data.DataFrame;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListSelectionEvent;

public class CoxRegressionDlgTimeDep extends AbstractCoxDialog {

	/**
	 * Unlike the other constructor, this one neither registers the dialog with ProcedureDlgMgr nor
	 * stores a covariate expression; setVisible comes last so the title and location are set
	 * before the dialog shows.
	 */
	public CoxRegressionDlgTimeDep(JFrame parent) {
		super(parent);
		setTitle(getResString("IDS_COX_REGRESSION"));
		setLocationRelativeTo(getParent());
        setVisible(true);
	}
	
	public CoxRegressionDlgTimeDep(JFrame parent, String timeCoventExpresstion) {
		super(parent);
		setTitle(getResString("IDS_COX_REGRESSION"));
		setLocationRelativeTo(getParent());
		// Registers under the same key that getIActionKey returns, then stores the expression
		// given by the caller in the dialog's own data model before the dialog is shown.
		ProcedureDlgMgr.getMgr().addProcedureDialog("analyze_survival_cox_reg_time_cov", CoxRegressionDlgTimeDep.this);
		getDialogDataModel().putString("IDS_TIME_DEPENDENT_COV_EXPRESSION", timeCoventExpresstion);
        setVisible(true);
	}

	@Override
	public String generateSyntax() {

		DialogDataModel mainDataModel =  new DialogDataModel();
		// The covariate expression is read from a fresh model filled from the persisted state
		// under this key, not from getDialogDataModel().
		ProcedureDlgMgr.getMgr().loadPersistentState("analyze_survival_cox_time_cov", mainDataModel);
		StringBuffer sb = SyntaxUtil.startSyntax();		
		
		sb.append("TIME PROGRAM.\n");
		sb.append("COMPUTE "); 
	
		// Index 0 of the source list is the T_COV_ pseudo-variable, because SrcListModel.sort
		// always puts it there.
		sb.append(mSrcList.getModel().getElementAt(0).getName().toString());  //do we have to traverse the list, if there are more than 1 var?
		sb.append(" = "); 
		// Newlines are stripped so that the whole expression sits on the single COMPUTE line,
		// which ends with the period appended next.
		sb.append(mainDataModel.getString("IDS_TIME_DEPENDENT_COV_EXPRESSION").replaceAll("\n", ""));
		sb.append(".\n");
		
		DialogDataModel ddm = getDialogDataModel();
		sb.append("COXREG ");
		sb.append(" "); //blank between subcommands
		sb.append(SyntaxUtil.getMainCommandParamters(mTimeList.getVariablesStringList()));
		
		sb.append("\n" + SyntaxUtil.getSubCommand("/STATUS="));
		String event = ddm.getString("EVENT_KEY"); 
		ISpssVariable statusVar = mStatusList.getModel().getElementAt(0);		
		// The event value is placed in parentheses after the status variable's name, e.g.
		// status(1).
		sb.append(statusVar.getName() + "(" + event + ")"); //To Do characters in the status value must, be enclosed in quotation marks		
		
		if (mStrataList.getModel().getSize() > 0) {
			sb.append("\n" + SyntaxUtil.getSubCommand("/STRATA="));
			sb.append(mStrataList.getVariablesStringList());
		}
		
		
		StringBuffer sbCat = new StringBuffer();
		sbCat.setLength(0);
		
				
		// When the categorical sub-dialog has stored contrast entries, each one is emitted;
		// otherwise every covariate of positive type gets an Indicator contrast.
		Object[] methodObjArray = ddm.getArray("IDS_CATEGORIAL_VALUES_ARRAY");
		if(methodObjArray != null){
			String[] methodStringArray = new String[methodObjArray.length];
			for(int i =0; i<methodObjArray.length; i++){
				methodStringArray[i] = (String)methodObjArray[i];
			}
			
			boolean hasContrast = false;
			
			for (int x=0; x<methodStringArray.length; x++) {
					
					// The flag is reset to true on each pass, so an entry without ")=" is always
					// written.
					hasContrast= true;
					
					if (methodStringArray[x].contains(")=")) {
						// For an entry such as "(age)=Simple", the split gives "(age" and
						// substring(1) gives "age"; the entry is dropped when no layered block
						// holds that variable.
						String varList[] = methodStringArray[x].split("\\)");					
						
						
						if (getVarCountInLayeredPanel(varList[0].substring(1, varList[0].length()))== 0) {
							hasContrast= false; 
						}
					}

					if (hasContrast) {
					sb.append("\n");
					sb.append(SyntaxUtil.getSubCommand("/CONTRAST "));
					sb.append(getReplacedContrastMethodString(methodStringArray[x]));
					}
			}
		
		} else {					
			for (ISpssVariable var: mSetCovariateVariables ) {
				String typeValue= "";
				if (var.getType() > 0) {
					typeValue = "(" + var.getName() + ")=Indicator";
					sb.append(SyntaxUtil.getSubCommand("/CONTRAST"));
					sb.append(typeValue);

				}
			}
		}
		
		// mMethodStr is indexed per layered block, so an empty block still uses up its method
		// entry even though it writes no /METHOD line.
		int methodCounter = 0;
		Iterator i = mLayeredListWidget.getVarListModels().iterator();
		int count=0;		
		String input = getResString("IDS_COX_CAT_CAT_VALUE");
		
		while(i.hasNext()){
			String methodStr = mMethodStr[methodCounter++] + " " ;
			VarListModel list = (VarListModel)i.next();
			for(count=0; count<list.getSize(); count++){
				String varName = list.getElementAt(count).getName();
				if (varName.contains("("+input+")")) {
					// Strips the localized categorical marker, so "age(marker)" is written as
					// plain "age" in the method list.
					varName = varName.replaceAll("\\("+input+"\\)", "");
				}
					methodStr += varName + " ";
			}
			if(count > 0){
				sb.append("\n");
				sb.append(SyntaxUtil.getSubCommand("/METHOD="));
				sb.append(methodStr);				
			}
		}
	
		sbCat.setLength(0);
		
		// A null Boolean, meaning the option was never set, is treated like false for every save
		// and print option.
		Boolean firstOptionToBeSaved = ddm.getBoolean("IDS_COX_REG_SAVE_FUNCTION");
		if(firstOptionToBeSaved != null && firstOptionToBeSaved){
			sbCat.append("SURVIVAL ");		
		}
		
		Boolean secondOptionToBeSaved = ddm.getBoolean("IDS_COX_REG_SAVE_STD_ERROR");
		if(secondOptionToBeSaved != null && secondOptionToBeSaved){
			sbCat.append("SE ");		
		}
		
		Boolean thirdOptionToBeSaved = ddm.getBoolean("IDS_COX_REG_SAVE_LOG_MIN_LOG");
		if(thirdOptionToBeSaved != null && thirdOptionToBeSaved){
			sbCat.append("LML ");		
		}
		
		Boolean fourthOptionToBeSaved = ddm.getBoolean("IDS_COX_REG_SAVE_HAZARD_FUNCTION");
		if(fourthOptionToBeSaved != null && fourthOptionToBeSaved){
			sbCat.append("HAZARD ");		
		}
		
		Boolean fifthOptionToBeSaved = ddm.getBoolean("IDS_COX_REG_SAVE_PARTIAL_RESID");
		if(fifthOptionToBeSaved != null && fifthOptionToBeSaved){
			sbCat.append("PRESID ");		
		}
		
		Boolean sixthOptionToBeSaved = ddm.getBoolean("IDS_COX_REG_SAVE_DFBETA");
		if(sixthOptionToBeSaved != null && sixthOptionToBeSaved){
			sbCat.append("DFBETA ");		
		}
		
		Boolean seventhOptionToBeSaved = ddm.getBoolean("IDS_COX_REG_SAVE_X_BETA");
		if(seventhOptionToBeSaved != null && seventhOptionToBeSaved){
			sbCat.append("XBETA ");		
		}
	
		if(sbCat.length() > 0){
			//Delete the last space
			sbCat.deleteCharAt(sbCat.length()-1);		
			sb.append("\n  /SAVE=");
			sb.append(sbCat.toString());
		}
		
		sbCat.setLength(0);
		
		Boolean firstPrintToBeSaved = ddm.getBoolean("IDS_COX_REG_OPT_CL_FOR_EXP");
		if(firstPrintToBeSaved != null && firstPrintToBeSaved){
			// The confidence level string is placed inside CI(), e.g. CI(95) when the stored
			// percentage is "95".
			sbCat.append("CI("+ddm.getString("IDS_COX_REG_OPT_PROB_PERCENTAGE")+") ");		
		}
		
		
		Boolean secondPrintToBeSaved = ddm.getBoolean("IDS_COX_REG_OPT_CORRELATION_OF_EST");
		if(secondPrintToBeSaved != null && secondPrintToBeSaved){
			sbCat.append("CORR ");		
		}
		
		Boolean thirdPrintToBeSaved = ddm.getBoolean("IDS_COX_REG_OPT_AT_LAST_STEP");
		if(thirdPrintToBeSaved != null && thirdPrintToBeSaved){
			sbCat.append("SUMMARY ");		
		}
		
		Boolean fourthPrintToBeSaved = ddm.getBoolean("IDS_COX_REG_OPT_DISP_BASELINE_FUNC");
		if(fourthPrintToBeSaved != null && fourthPrintToBeSaved){
			sbCat.append("BASELINE ");		
		}
	
		if(sbCat.length() > 0){
			//Delete the last space
			sbCat.deleteCharAt(sbCat.length()-1);		
			sb.append("\n  /PRINT=");
			sb.append(sbCat.toString());
		}
		
		// Each criterion falls back to a default when its field is null or empty; with all three
		// empty the line reads PIN(.05) POUT(.10) ITERATE(20).
		sb.append("\n  /CRITERIA=PIN(");
		String probEntryEdit = ddm.getString("IDS_COX_REG_OPT_ENTRY_COLON");
		if(probEntryEdit != null && probEntryEdit.length() > 0){
			sb.append(probEntryEdit + ") POUT(");
		} else {
			sb.append(".05) POUT(");
		}
		
		String probRemEdit = ddm.getString("IDS_COX_REG_OPT_REMOVAL_COLON");
		if(probRemEdit != null && probRemEdit.length() > 0){
			sb.append(probRemEdit + ") ITERATE(");
		} else {
			sb.append(".10) ITERATE(");
		}
		
		String maxIterEdit = ddm.getString("IDS_COX_REG_OPT_MAX_ITERATIONS_COLON");
		if(maxIterEdit != null && maxIterEdit.length() > 0){
			sb.append(maxIterEdit + ")");
		} else {
			sb.append("20)");
		}
		
		/* OutFile Syntax EXport */
		String xmlFilePath = ddm.getString("EXPORT_XML_FILE_PATH");
		sbCat.setLength(0);
		if(xmlFilePath != null && xmlFilePath.length()>0){
			sb.append("\n").append(SyntaxUtil.getSubCommand("/OUTFILE="));
			// The path is wrapped in single quotes, giving PARAMETER('path').
			sbCat.append("PARAMETER('");
			sbCat.append(xmlFilePath).append("')");
			sb.append(sbCat.toString());
		}
		
		sb.append(SyntaxUtil.terminateSyntax().toString());
		
		return sb.toString();
		
		}
	
	 /**
	  * When the layered target list changes, Save follows the Categorical button; the modeler
	  * check runs afterwards so that it can still force Save off.
	  */
	 public void intervalAdded(ListDataEvent e){
			super.intervalAdded(e);
			if(e.getSource().equals(mLayeredListWidget.getTargetVariableList().getModel())){
				mSaveButton.setEnabled(mCategoricalButton.isEnabled());
			}
			if(!RemoteFileChooser.enableSaveInModeler()){
				mSaveButton.setEnabled(false);
			}
		}
	 
	 /**
	  * Mirrors intervalAdded so that removing variables updates the Save button by the same rule.
	  */
	 public void intervalRemoved(ListDataEvent e){
			super.intervalRemoved(e);
			if(e.getSource().equals(mLayeredListWidget.getTargetVariableList().getModel())){
				mSaveButton.setEnabled(mCategoricalButton.isEnabled());
			}
			if(!RemoteFileChooser.enableSaveInModeler()){
				mSaveButton.setEnabled(false);
			}
		}
	 
	 public void valueChanged(ListSelectionEvent ae){
			super.valueChanged(ae);
			//When various listboxes are selected adjust the enabled state of arrow buttons
			if(ae.getSource().equals(mSrcList)){
				ISpssVariable [] selVariables = mSrcList.getSelectedValues();
				// If any selected item is T_COV_, all three arrow buttons are disabled, so the
				// pseudo-variable cannot be moved into the time, status or strata lists.
				for(int i=selVariables.length-1; i >= 0; i--){
					ISpssVariable var = selVariables[i]; 
					if (var.getName().equals("T_COV_")) {
						 mArrowButtonForStatusList.setEnabled(false);
						 mArrowButtonForStrataList.setEnabled(false);
						 mArrowButtonForTimeList.setEnabled(false);
					}					
				}
			}
		}
	 
	 public void reset(){ 
		super.reset();	
		 // The superclass reset is followed by a refill, and index 0 is selected, which after
		 // sorting is T_COV_.
		 populateSourceList();
		 mSrcList.setSelectedIndex(0);
		 }
	 
	 public String getIActionKey(){
			return "analyze_survival_cox_reg_time_cov";
	}
	 
	public String getDialogHelpID() {
		String helpId = "idh_coxc";
		return helpId;
	}
	
	/**
	 * Scans every layered block until a name containing T_COV_ is found; returning false makes OK
	 * or Paste stop, and both OK in the prompt and a found covariate return true.
	 */
	public boolean okPastePressed() {
		 boolean isTimeDependentExist= false;
		 Iterator i = mLayeredListWidget.getVarListModels().iterator();
		 while(i.hasNext() && (!isTimeDependentExist)){
		 VarListModel list = (VarListModel)i.next();
		 for(int count=0; count<list.getSize() && !isTimeDependentExist; count++){
			 if (list.getElementAt(count).getName().contains("T_COV_")) { 
				 isTimeDependentExist = true; 
				 break; 
				 }
		 }
		 } 		 
		 
		 if (!isTimeDependentExist) {
			 int answer= SpssAlertOptionPane.showConfirmDialog(this,
					 getResString("ERR_TIME_DEPENDENT_COVARIATE_NOT_USED_MSG"),					 
						VersionInfo.getAppVersionString(),
						SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);						
				
				if (answer == SpssAlertOptionPane.CANCEL_OPTION) {
					return false;
				}
		 }
		
		 return true;
	} //If the time dependent variable is not used in any covariate list a confirmation pop-up is displayed
	 
	 protected boolean canBeRecalled() {
			return false;
	 }
	
	protected void initVars(){
		super.initVars();
				
		// The pseudo-variable must exist before populateSourceList, because SrcListModel.sort
		// inserts it into the list.
		mTimeCovariateVariable = new SpssPseudoVariable();
		mTimeCovariateVariable.setName("T_COV_");		
		mTimeCovariateVariable.setLabel("T_COV_");
		mSrcList.setModel(new SrcListModel(mSrcList));
		populateSourceList();
		
		// Save is disabled here as well as in the listeners, so it starts off whenever the modeler
		// check fails.
		if (!RemoteFileChooser.enableSaveInModeler()) {
			mSaveButton.setEnabled(false);
		}	
		
	}
	
	protected JPanel setupOptionsButtonPanel(){
		 
		// The Categorical, Save and Options buttons are added after whatever buttons the
		// superclass panel already holds.
		JPanel optionButtonsPanel = super.setupOptionsButtonPanel(); 
		
		ToggleButtonAction categoricalAction = new ToggleButtonAction(this, "IDS_COX_REG_CATEGORICAL_3DOT") {
			public void actionPerformed(ActionEvent ae) {
				runCategoricalSubDialog();				
			}
		};
		mCategoricalButton = new JButton(categoricalAction);
		addOptionsPanelButton(optionButtonsPanel, mCategoricalButton);
		
		
		ToggleButtonAction saveAction = new ToggleButtonAction("IDS_COMMON_SAVE_BUTTON") {
			public void actionPerformed(ActionEvent ae) {
				runSaveSubDialog();				
			}
		};
		mSaveButton = new JButton(saveAction);		
		addOptionsPanelButton(optionButtonsPanel, mSaveButton); 
		
		
		ToggleButtonAction optionAction = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
			public void actionPerformed(ActionEvent ae) {
				runOptionsSubDialog();				
			}
		};
		mOptionsButton = new JButton(optionAction);		
		addOptionsPanelButton(optionButtonsPanel, mOptionsButton);

        return optionButtonsPanel;
	}
	
	/**
     * Set the FocusTraversalPolicy for the dialog. 
     */
    protected void setTabTraversalPolicy(){
    	// Tab order runs from the source list, arrow buttons and time and status lists, through
    	// the layered widget and strata list, to the sub-dialog buttons and then the command
    	// buttons.
    	Vector v = new Vector();
    	v.add(mSrcList);
    	v.add(mArrowButtonForTimeList);
    	v.add(mArrowButtonForStatusList);
    	v.add(mTimeList);
    	v.add(mStatusList);
    	v.add(mDefineEventButton);
    	
    	Vector vLayered = mLayeredListWidget.getTraversalComponent();
    	Component[] tmpListArray = new Component[vLayered.size()];
        Iterator itLayered = vLayered.iterator();
        int x=0;
        while (itLayered.hasNext()) {
        	tmpListArray[x++] = (Component)itLayered.next();
        }
        
        // Uses layered components 0, 1, 3 and 2 in that order, so the widget must supply at least
        // four traversal components.
        v.add(tmpListArray[0]);
        
        v.add(mMergeButton);
        v.add(tmpListArray[1]);
        v.add(mMethodCombo);
      
        v.add(tmpListArray[3]);
        v.add(tmpListArray[2]);
        
        v.add(mArrowButtonForStrataList);
        v.add(mStrataList);
              
        v.add(mCategoricalButton);
        v.add(mSaveButton);
        v.add(mOptionsButton);
        
        Component[] tmpCmd = mCmdButtonPanel.getComponents();
        for(Component c : tmpCmd) {
        	v.add(c);
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
    }
    
  protected void runSaveSubDialog(){
			
			runSubDialog(new CoxRegressionSaveTimeDep(this));
	}
  
  /**
   * After the superclass restores its state, every variable already in the time, status or strata
   * list is taken out of the source list.
   */
  protected void loadDialogState(){
	  super.loadDialogState();
	  VarListModel mList= mSrcList.getModel();
	  
	  
	  // The loop walks down from the last index, so removing an element never shifts an element
	  // that has not yet been checked.
	  for (int x= mList.getSize()-1; x>=0; x--){
		  ISpssVariable srcListVar= mList.getElementAt(x);
		 if (isVariableExist(mTimeList.getModel(), srcListVar) || 
				 isVariableExist(mStatusList.getModel(), srcListVar)||
				 isVariableExist(mStrataList.getModel(), srcListVar)) {		 
			 mList.removeElementAt(x);
				 }
	  }

	  // Applies the same Save button rule used by the list listeners, so a restored dialog starts
	  // out consistent.
	  mSaveButton.setEnabled(mCategoricalButton.isEnabled());
	  if (!RemoteFileChooser.enableSaveInModeler())
			mSaveButton.setEnabled(false);
  }
  	  
  		private void populateSourceList(){
			
  		// The list is filled only when the designated data window is a DataFrame and the active
  		// dataset id is present and not null.
  		if(SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC) instanceof DataFrame){
			LocallyUniqueId currentLuiId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
			if(currentLuiId == null || currentLuiId.isNull())
				return;
			
			ISpssDataSrc dao = DataMgr.getDataMgr().getDataSource(currentLuiId);
			if(dao != null){
				SrcListModel sourceListModel = (SrcListModel) mSrcList.getModel();
				
				
					int colCount = dao.columnCount();
					for(int col=0; col<colCount; col++){
						ISpssVariable var = dao.getVariable(col);
						ISpssVariable tempVar =  null;
						try {
							// Each variable is cloned before it is added; if cloning throws, the
							// stack trace is printed and tempVar stays null.
							tempVar = var.clone();
						} catch (Exception e) {
							e.printStackTrace();
						}
						sourceListModel.addElement(tempVar, false);
					}

				// Sorting puts T_COV_ first, and reset and generateSyntax both rely on that.
				sourceListModel.sort();
				mSrcList.setModel(sourceListModel);
			}
	}
			
		}
  
  /**
   * Maps a localized contrast name to its syntax keyword by position, e.g. the third resource
   * string becomes "Difference"; the last match wins, and "" is returned when none matches.
   */
  private String getReplacedContrastMethodString(String methodStr) {
		 String methodSyntax = "";
		 String[] contrastStrings = getResStringArray("IDS_COX_CAT_CONTRAST_ARRAY");
		 String[] desiredContrastStrings = {"Indicator", "Simple", "Difference", "Helmert", "Repeated", "Polynomial", "Deviation"};
		 
		 for (int x=0; x<contrastStrings.length; x++){
			 if (methodStr.contains(contrastStrings[x])) {
				 methodSyntax  = methodStr.replaceFirst(contrastStrings[x], desiredContrastStrings[x]);
			 }
		 }
		return methodSyntax; 
	}
  
  /**
   * The time-dependent categorical sub-dialog runs first, then the superclass's own handling.
   */
  protected void runCategoricalSubDialog(){		

		runSubDialog(new CoxRegressionCategoricalTimeDep(this));
		super.runCategoricalSubDialog();

		}
  
  protected void runOptionsSubDialog(){		
		runSubDialog(new CoxRegressionOptionTimeDep(this));
		}
	
	/**
	 * Source list model whose sort keeps T_COV_ at index 0, ahead of the alphabetically sorted
	 * variables.
	 */
	class SrcListModel extends VarListModel {
		 protected SrcListModel(VariableList vl){
			 super(vl);
		 }
		 
				public void sort(){
					
					super.sort();
									
						// The sorted elements are copied out before removeAll, because the list is
						// then rebuilt from that copy.
						ISpssVariable[] data = new ISpssVariable[getSize()];
						for(int i=data.length-1; i>=0; i--){
							data[i] = getElementAt(i);
						}
						removeAll();
					
						// the time covariate always comes first
						addElement(mTimeCovariateVariable, false);
						for(ISpssVariable data_point : data) {
							// Skips any element already named T_COV_, so repeated sorts never add
							// the pseudo-variable twice.
							if (!data_point.getName().equals("T_COV_"))
								addElement(data_point, false);
						}
				}
	}
  
}
