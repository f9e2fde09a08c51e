/*
 * Builds the Cox regression dialog for time-dependent covariates and turns its inputs into a TIME
 * PROGRAM block of COMPUTE statements followed by a COXREG command. generateSyntax reads the time,
 * status and strata lists, the layered covariate lists with their per-layer methods, and the
 * shared dialog data model that the categorical, save and options subdialogs fill in. The
 * covariate list mTimeCovariateVariables is used throughout: SrcListModel.sort puts it first in
 * the source list, valueChanged disables arrows while one of them is selected, okPastePressed asks
 * for confirmation when none is used, and loadDialogState drops unmatched pseudo variables. Both
 * constructors finish setup before calling setVisible.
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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListSelectionEvent;

/**
 * This class is used for setting COXREG DIALOG specific behavior .
 */

public class CoxRegressionDlgTimeDep extends AbstractCoxDialog {

	/**
	 * Shows the dialog without registering it with ProcedureDlgMgr and without copying any
	 * time-dependent covariates.
	 */
	public CoxRegressionDlgTimeDep(JFrame parent) {
		super(parent);
		
		setTitle(getResString("IDS_COX_REGRESSION"));
		setLocationRelativeTo(getParent());
		setVisible(true);
	}

	/**
	 * Constructor
	 */
	public CoxRegressionDlgTimeDep(JFrame frame, ArrayList<CoxRegTimeDepCovariatesDlg.PseudoComputedCov> timeCovariateVariables) {
		super(frame);
		
		setTitle(getResString("IDS_COX_REGRESSION"));
		setLocationRelativeTo(getParent());
		ProcedureDlgMgr.getMgr().addProcedureDialog("analyze_survival_cox_reg_time_cov", this);
		// The superclass constructor has already run, so the field may be null or already filled;
		// either way it ends up holding exactly the passed covariates rather than having them
		// appended.
		if (mTimeCovariateVariables == null)
			mTimeCovariateVariables = new ArrayList<>();
		else
			mTimeCovariateVariables.clear();
		// ArrayList.addAll throws NullPointerException for a null argument, so callers must pass a
		// list, even if it is empty.
		mTimeCovariateVariables.addAll(timeCovariateVariables);
		setVisible(true);
	}

	/**
	 * Generates COXREG syntax from user inputs.
	 * 
	 * @see AbstractSpssDialog#generateSyntax()
	 */
	@Override
	public String generateSyntax() {

		StringBuffer sb = SyntaxUtil.startSyntax();
		sb.append("TIME PROGRAM.\n");
		// Each covariate becomes one line, for example a covariate T_COV_ with expression "T_*age"
		// gives "COMPUTE T_COV_ = T_*age."; newlines are removed so the expression stays on one
		// syntax line.
		for (ISpssVariable var: mTimeCovariateVariables) {
			sb.append("COMPUTE ").append(var.getName()).append(" = ");
			if (var instanceof CoxRegTimeDepCovariatesDlg.PseudoComputedCov)
				sb.append(((CoxRegTimeDepCovariatesDlg.PseudoComputedCov)var).getExpression().replaceAll("\n", "")).append(".\n");
		}
		
		DialogDataModel dataModel = getDialogDataModel();
		sb.append("COXREG ").append(" "); // start command
		sb.append(SyntaxUtil.getMainCommandParamters(mTimeList.getVariablesStringList()));
		
		sb.append("\n" + SyntaxUtil.getSubCommand("/STATUS=")); // sub-command		
		String eventKey = dataModel.getString("EVENT_KEY");
		// Only the first status variable is used and at least one must be present; with event key
		// 1 and status variable "died" this appends "died(1)".
		ISpssVariable statusVar = mStatusList.getModel().getElementAt(0);
		sb.append(statusVar.getName()+"("+eventKey+")"); // keyword of sub-command

		if (mStrataList.getModel().getSize() > 0) {
			sb.append("\n" + SyntaxUtil.getSubCommand("/STRATA=")); // sub-command
			sb.append(mStrataList.getVariablesStringList());
		}
		StringBuffer contrastBuffer = new StringBuffer();
		contrastBuffer.setLength(0);
		// When the categorical subdialog has stored entries, each one produces a /CONTRAST
		// subcommand; otherwise the fallback below is used.
		Object[] replacedContrastObj= dataModel.getArray("IDS_CATEGORIAL_VALUES_ARRAY");
		String []replacedContrast=null;
		if(replacedContrastObj!=null)
		{
			replacedContrast=new String[replacedContrastObj.length];
        	for(int i=0;i<replacedContrastObj.length;i++)
        		replacedContrast[i]=(String) replacedContrastObj[i];
        	for(int i=0;i<replacedContrast.length;i++)
        	{
        		boolean isContrast=true;
        		if(replacedContrast[i].contains(")="))
        		{
        			// For an entry such as "(age)=…", splitting on ")" gives "(age" and
        			// substring(1) gives "age"; if that variable no longer counts in the layered
        			// panel, its contrast is left out so no unused variable reaches the syntax.
        			String strValue[]=replacedContrast[i].split("\\)");
        			String contrastvariableName=strValue[0].substring(1,strValue[0].length());
    				int iSize=getVarCountInLayeredPanel(contrastvariableName);
    				if(iSize==0 )
    					isContrast=false;
        		}
        		if(isContrast==true)
        		{
        			sb.append("\n").append(SyntaxUtil.getSubCommand(("/CONTRAST "))).append(getReplacedContrastMethodString(replacedContrast[i]));
		        }
        			
        	}
		}
		else
		{
			// With no stored categorical entries, every set covariate whose getType() is above
			// zero gets an Indicator contrast by default.
			for(ISpssVariable var: mSetCovariateVariables) {
				String contrastString = "";
				if(var.getType()>0)
				{
					contrastString = "(" + var.getName() + ")" + "=" + "Indicator";
					sb.append("\n").append(SyntaxUtil.getSubCommand(("/CONTRAST"))).append(contrastString);
				}
				
				
			}
			
		}
		

		String methodStr = "";
		int iLayeredPanelCount = 0;
		// One /METHOD subcommand is written per layer, using the method string stored at the same
		// index in mMethodStr, so mMethodStr must hold at least as many entries as there are
		// layers.
		Iterator<VarListModel> covariatesModel = mLayeredListWidget.getVarListModels().iterator();
		String catCodingValueText = getResString("IDS_COX_CAT_CAT_VALUE");
		while(covariatesModel.hasNext()){
			methodStr = mMethodStr.get(iLayeredPanelCount)+" ";
			iLayeredPanelCount++;
			VarListModel model=covariatesModel.next();
			int i=0;
			for(i=0;i< model.getSize();i++){
				
				String catCodingValue = model.getElementAt(i).getName();
				// The localized categorical marker is stripped from the displayed name, so
				// "sex(marker)" is written as "sex"; a layer "ENTER" holding age and sex yields
				// "/METHOD=ENTER age sex ".
				if(catCodingValue.contains("("+catCodingValueText+")"))
					catCodingValue = catCodingValue.replaceAll("\\("+catCodingValueText+"\\)", "");
				methodStr +=catCodingValue+" ";
			}
			// A layer with no variables leaves i at zero and produces no /METHOD line.
			if(i>0)
				{
					sb.append("\n").append(SyntaxUtil.getSubCommand(("/METHOD="))).append(methodStr);
				}
		}
		
		


		// The same buffer is reused for the /SAVE keywords; each keyword carries a trailing space
		// that is removed before it is appended.
		contrastBuffer.setLength(0);
		Boolean isvar = dataModel.getBoolean("IDS_COX_REG_SAVE_FUNCTION");
		if (isvar != null && isvar) {
			contrastBuffer.append("SURVIVAL ");
		}
		isvar = dataModel.getBoolean("IDS_COX_REG_SAVE_STD_ERROR");
		if (isvar != null && isvar) {
			contrastBuffer.append("SE ");
		}
		isvar = dataModel.getBoolean("IDS_COX_REG_SAVE_LOG_MIN_LOG");
		if (isvar != null && isvar) {
			contrastBuffer.append("LML ");
		}
		isvar = dataModel.getBoolean("IDS_COX_REG_SAVE_HAZARD_FUNCTION");
		if (isvar != null && isvar) {
			contrastBuffer.append("HAZARD ");
		}
		isvar = dataModel.getBoolean("IDS_COX_REG_SAVE_PARTIAL_RESID");
		if (isvar != null && isvar) {
			contrastBuffer.append("PRESID ");
	
		}
		isvar = dataModel.getBoolean("IDS_COX_REG_SAVE_DFBETA");
		if (isvar != null && isvar) {
			contrastBuffer.append("DFBETA ");
		}
		isvar = dataModel.getBoolean("IDS_COX_REG_SAVE_X_BETA");
		if (isvar != null && isvar) {
			contrastBuffer.append("XBETA ");
		}
	
		
		// /SAVE is written only when at least one save option is checked; a null or false Boolean
		// counts as unchecked.
		if(contrastBuffer.length()>0)
		{
			contrastBuffer .deleteCharAt(contrastBuffer.length() - 1);
			sb.append("\n  /SAVE=");
			sb.append(contrastBuffer.toString());
		}

		contrastBuffer.setLength(0);
		// The confidence level string is inserted as given, so a stored "95" produces "CI(95)".
		isvar = dataModel.getBoolean("IDS_COX_REG_OPT_CL_FOR_EXP");
		if (isvar != null && isvar) {
			contrastBuffer.append("CI(").append(dataModel.getString("IDS_COX_REG_OPT_PROB_PERCENTAGE")).append(") ");
		}

		isvar = dataModel.getBoolean("IDS_COX_REG_OPT_CORRELATION_OF_EST");
		if (isvar != null && isvar) {
			contrastBuffer.append("CORR ");
		}

		isvar = dataModel.getBoolean("IDS_COX_REG_OPT_AT_LAST_STEP");
		if (isvar != null && isvar) {
			contrastBuffer.append("SUMMARY ");
		}

		isvar = dataModel.getBoolean("IDS_COX_REG_OPT_DISP_BASELINE_FUNC");
		if (isvar != null && isvar) {
			contrastBuffer.append("BASELINE ");
		}

		
		if(contrastBuffer.length()>0){
			contrastBuffer .deleteCharAt(contrastBuffer.length() - 1);
			sb.append("\n  /PRINT=");
			sb.append(contrastBuffer.toString());
		}

		// /CRITERIA is always written; a missing or empty entry falls back to PIN(.05), POUT(.10)
		// and ITERATE(20).
		sb.append("\n  /CRITERIA=PIN(");

		String iOptionvalue = dataModel.getString("IDS_COX_REG_OPT_ENTRY_COLON");
		if (iOptionvalue != null && !(iOptionvalue.length() <= 0)) {
			sb.append(iOptionvalue).append(") POUT(");
		} else {
			sb.append(".05) POUT(");
		}

		iOptionvalue = dataModel.getString("IDS_COX_REG_OPT_REMOVAL_COLON");
		if (iOptionvalue != null && !(iOptionvalue.length() <= 0)) {
			sb.append(iOptionvalue).append(") ITERATE(");
		} else {
			sb.append(".10) ITERATE(");
		}

		iOptionvalue = dataModel.getString("IDS_COX_REG_OPT_MAX_ITERATIONS_COLON");
		if (iOptionvalue != null && !(iOptionvalue.length() <= 0)) {
			sb.append(iOptionvalue).append(")");
		} else {
			sb.append("20)");
		}
		String fileName = dataModel.getString("EXPORT_XML_FILE_PATH");		
		contrastBuffer.setLength(0);
	
	 	// /OUTFILE is written only when a nonempty export path has been set, with the path wrapped
	 	// in single quotes.
	 	if(fileName!=null && fileName.length()>0){
	 		sb.append("\n").append(SyntaxUtil.getSubCommand("/OUTFILE="));
			contrastBuffer.append("PARAMETER('").append(fileName).append("')");
        	sb.append(contrastBuffer.toString());
	 	}

    		sb.append(SyntaxUtil.terminateSyntax().toString());
		    return sb.toString();
	}


	@Override
	public void intervalAdded(ListDataEvent e) {
		super.intervalAdded(e);

		// The Save button follows the Categorical button's enabled state whenever the layered
		// target list gains variables.
		if (e.getSource().equals(mLayeredListWidget.getTargetVariableList().getModel())) {

			mSaveButton.setEnabled(mCategoricalButton.isEnabled());
        	
        }
		// This check runs last so that when saving is not allowed in this mode the button stays
		// off whatever the previous line set.
		if (!RemoteFileChooser.enableSaveInModeler()) {
			mSaveButton.setEnabled(false);
			}
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		super.intervalRemoved(e);

		// Mirrors intervalAdded for removals, keeping the Save button in step with the Categorical
		// button.
		if (e.getSource().equals(mLayeredListWidget.getTargetVariableList().getModel())) {
        
			mSaveButton.setEnabled(mCategoricalButton.isEnabled());
        }
		if (!RemoteFileChooser.enableSaveInModeler()) {
			mSaveButton.setEnabled(false);
			}
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		super.valueChanged(e);
		// If any selected source variable matches a time-dependent covariate by name, the time,
		// status and strata arrows are disabled, so those covariates can only go to the covariate
		// lists; this runs after super.valueChanged so it has the last word for this event.
		if (e.getSource().equals(mSrcList)) {
			ISpssVariable[] selecedVars = mSrcList.getSelectedValues();
			for (int i = selecedVars.length - 1; i >= 0; i--) {
				ISpssVariable var = selecedVars[i];
				if (mTimeCovariateVariables != null && mTimeCovariateVariables.stream()
							.anyMatch(v -> v.getName().equals(var.getName()))) {
					mArrowButtonForStatusList.setEnabled(false);
					mArrowButtonForStrataList.setEnabled(false);
					mArrowButtonForTimeList.setEnabled(false);
				}
			}
		}
	}
	
	
	
	@Override
	public void reset() {
		super.reset();
		
		// Rebuilds the source list after the superclass reset and selects the first entry, which
		// after sorting is a time-dependent covariate when any exist.
		populateSourceList();
		mSrcList.setSelectedIndex(0);
		
	}

	@Override
	public String getIActionKey() {
		return "analyze_survival_cox_reg_time_cov";
	}
	@Override
	public String getDialogHelpID() {
		return "idh_coxc";
	}

	@Override
	public boolean okPastePressed() {

		boolean valueFound = false;
		VarListModel model;
		Iterator<VarListModel> allVarlistModels = mLayeredListWidget.getVarListModels().iterator();
		// The break leaves the inner loop and the valueFound condition stops the outer loop, so
		// the scan ends at the first covariate whose name matches a time-dependent covariate.
		while(allVarlistModels.hasNext() && !valueFound){
			model = allVarlistModels.next();
			for(int i = 0; i < model.getSize(); i++){
				ISpssVariable pseudoVar = model.getElementAt(i);
				if (mTimeCovariateVariables != null && mTimeCovariateVariables.stream()
						.anyMatch(v -> v.getName().equals(pseudoVar.getName()))) {
					valueFound = true;
					break;
				}
			}
		}

        // When no time-dependent covariate is used, the user must confirm; a dialog result of 3
        // returns false and stops the run, any other result lets it continue.
        if(!valueFound){
       		 if(SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_TIME_DEPENDENT_COVARIATE_NOT_USED_MSG"),
       					VersionInfo.getAppVersionString(),SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == 3){
       			 return false;
                }
        }
        return true;
	}

	@Override
	protected boolean canBeRecalled() {
		// The dialog cannot be recalled from history.
		return false;
	}
	
	@Override
	protected void initVars() {
		super.initVars();
		// The custom model is installed before populating so its sort override puts the
		// time-dependent covariates first.
		mSrcList.setModel(new SrcListModel(mSrcList));

		populateSourceList();

		if (!RemoteFileChooser.enableSaveInModeler()) {
			mSaveButton.setEnabled(false);
			}
	} 
	
	@Override
	protected JPanel setupOptionsButtonPanel() {

		JPanel panel = super.setupOptionsButtonPanel();
	    
		// categorical
		ToggleButtonAction categoricalBtnAction = new ToggleButtonAction(this, "IDS_COX_REG_CATEGORICAL_3DOT") {
			@Override
			public void actionPerformed(ActionEvent ae) {
				runCategoricalSubDialog();
			}
		};
		// The three buttons are kept in fields because enablement logic and setTabTraversalPolicy
		// refer to them.
		mCategoricalButton =new JButton(categoricalBtnAction);
		addOptionsPanelButton(panel, mCategoricalButton);

		// save button
		ToggleButtonAction saveBtnAction = new ToggleButtonAction("IDS_COMMON_SAVE_BUTTON") {
			@Override
			public void actionPerformed(ActionEvent ae) {
				runSaveSubDialog();
			}
		};
		mSaveButton=new JButton(saveBtnAction);
		addOptionsPanelButton(panel, mSaveButton);

		// options button
		ToggleButtonAction optionsBtnAction = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
			@Override
			public void actionPerformed(ActionEvent ae) {
				runOptionsSubDialog();
			}
		};
		mOptionsButton=new JButton(optionsBtnAction);
		addOptionsPanelButton(panel, mOptionsButton);

		return panel;
	}
 
	@Override
	protected void setTabTraversalPolicy() {	
		Vector<Component> order = new Vector<>();			
		order.add(mSrcList);
		order.add(mArrowButtonForTimeList);
		order.add(mArrowButtonForStatusList);
		
		order.add(mTimeList);
		order.add(mStatusList);
		order.add(mDefineEventButton);
		Vector<Component> componentOrder=mLayeredListWidget.getTraversalComponent();
		// The layered widget's components are copied into an array so they can be picked by index;
		// at least four are required, and they are visited in the order 0, merge button, 1, method
		// combo, 3, 2.
		Component componentHolder[]=new Component[componentOrder.size()  ];
		Iterator<Component> i=componentOrder.iterator();
		int k=0;
		while(i.hasNext())
		{
			componentHolder[k]=i.next();
			k++;
		}
		order.add(componentHolder[0]);
		order.add(mMergeButton);
		order.add(componentHolder[1]);
		order.add(mMethodCombo);
		order.add(componentHolder[3]);
		order.add(componentHolder[2]);
			
		order.add(mArrowButtonForStrataList);
		order.add(mStrataList);
		order.add(mCategoricalButton);
		order.add(mSaveButton);
		order.add(mOptionsButton);
		Component[] buttons = mCmdButtonPanel.getComponents();
		// The command buttons of the dialog come last in tab order.
		for(Component c:buttons){
			order.add(c);
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order,false));

		
	}
	
	protected void runSaveSubDialog() {
		final CoxRegressionSaveTimeDep dialog = new CoxRegressionSaveTimeDep(this);
		runSubDialog(dialog);
	}
	
	@Override
	protected void loadDialogState() {
		
		super.loadDialogState();
		
		VarListModel srcModel = mSrcList.getModel();
		// Walking backwards keeps the remaining indexes valid while elements are removed; any
		// variable already in the time, status or strata list is taken out of the source list.
		for (int i = srcModel.getSize()-1; i >= 0; i--) {
			ISpssVariable var = srcModel.getElementAt(i);
			if (isVariableExist(mTimeList.getModel(), var) || isVariableExist(mStatusList.getModel(), var) || isVariableExist(mStrataList.getModel(), var)) {
				srcModel.removeElementAt(i);
				continue;
			}
		}
		
		mSaveButton.setEnabled(mCategoricalButton.isEnabled());
		if (!RemoteFileChooser.enableSaveInModeler()) {
			mSaveButton.setEnabled(false);
		}
		
		// Pseudo variables in the set covariates are dropped unless their name matches a current
		// time-dependent covariate, so covariates from an earlier definition do not reappear.
		mSetCovariateVariables.removeIf(
				sc -> sc instanceof SpssPseudoVariable && 
				mTimeCovariateVariables.stream()
					.noneMatch(tc -> tc.getName().equals(sc.getName()))
		);
	}
	@Override
	protected void runCategoricalSubDialog() {
		// The time-dependent categorical subdialog gets the covariate list, and the superclass
		// version is called after it returns.
		final CoxRegressionCategoricalTimeDep dialog = new CoxRegressionCategoricalTimeDep(this, mTimeCovariateVariables);
		runSubDialog(dialog);
		super.runCategoricalSubDialog();
	}
	
	@Override
	protected void runOptionsSubDialog() {
		final CoxRegressionOptionTimeDep dialog = new CoxRegressionOptionTimeDep(this);
		runSubDialog(dialog);
	}

	private void populateSourceList() {
		// Nothing is added unless the designated data window is a DataFrame and an active dataset
		// with a data source exists.
		if(!(SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC) instanceof DataFrame)) {
			return;
		}
		LocallyUniqueId lid = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		if(lid != null && !lid.isNull()) {
			ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(lid);
			if(ds != null) {
				SrcListModel listModel = (SrcListModel)mSrcList.getModel();
				int count = ds.columnCount();
				for(int i = 0; i < count; i++) {
					ISpssVariable var = ds.getVariable(i);
					ISpssVariable v = null;
					try {
						// Each variable is cloned, so the source list holds copies instead of the
						// data source's own variable objects.
						v = var.clone();
					} catch (Exception e) {
						e.printStackTrace();
					}
					listModel.addElement(v, false);
				}

				// Elements are added without sorting and sorted once at the end, which also runs
				// the covariate-first ordering of SrcListModel.
				listModel.sort();
				mSrcList.setModel(listModel);
			}
		}
	}

	private String getReplacedContrastMethodString(String sFullString){
    	
    	String sContrastMethod="";
   		// Maps localized contrast names to syntax keywords by position, so the resource array must
   		// list the names in the same order as the keyword array and have no more than seven
   		// entries.
   		String replacedContrast[]=getResStringArray("IDS_COX_CAT_CONTRAST_ARRAY");
    	String contrast[]={"Indicator","Simple","Difference","Helmert","Repeated","Polynomial","Deviation"};
    	for(int i=0;i<replacedContrast.length;i++)
    	{
    		// A later match overwrites an earlier one, and an entry with no match returns an empty
    		// string; for example "(age)=" plus the localized name for Simple becomes
    		// "(age)=Simple".
    		if(sFullString.contains(replacedContrast[i]))
    			sContrastMethod=sFullString.replaceFirst(replacedContrast[i], contrast[i]);
    	}
    	return sContrastMethod;
    }

	class SrcListModel extends VarListModel {
		protected SrcListModel(VariableList varList) {
			super(varList);
		}

		@Override
		public void sort() {
			super.sort();

			// The sorted elements are copied out before removeAll so they can be added back after
			// the time-dependent covariates.
			ISpssVariable vars[] = new ISpssVariable[getSize()];
			for(int i = vars.length-1; i>=0; i--) {
				vars[i] = getElementAt(i);
			}
			removeAll();
			if (mTimeCovariateVariables != null) {
				for (Iterator<? extends ISpssVariable> it = mTimeCovariateVariables.iterator(); it.hasNext();) {
					ISpssVariable var = it.next();
					addElement(var, false);
				}
			}
			// Sorted variables whose names match a covariate are skipped to avoid duplicates;
			// sorted [age, T_COV_, weight] with covariate T_COV_ becomes [T_COV_, age, weight].
			for (ISpssVariable var: vars) {
				if (mTimeCovariateVariables == null || 
						mTimeCovariateVariables.stream()
							.noneMatch(t -> t.getName().equals(var.getName()))) {
					addElement(var, false);
				}
			}
		}
	}
}
