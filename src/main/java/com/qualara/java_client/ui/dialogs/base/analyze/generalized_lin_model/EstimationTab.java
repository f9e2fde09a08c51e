/*
 * Builds the estimation tab shared by the generalized linear model and generalized estimating
 * equations dialogs, and turns its settings into the options of a /CRITERIA subcommand. The
 * constructor calls initialize, which creates the controls in initVars, lays out the
 * parameter-estimation and iteration panels, and then applies setDefaults. While the tab is in
 * use, the item, action and focus listeners keep each dependent field's enabled state in step with
 * its checkbox or combo. The owning dialog reports distribution and model-type changes through
 * updateEstimationTab, updateIteration and enableMethodList. Those calls enable or disable
 * controls and can add or remove the first entry of the scale-method list. validateTab checks the
 * entries that getEstimationTabSyntax writes out, and both read the initial-values choice stored
 * in the dialog's data model.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineCheckBox;
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.generalized_estm_eqn.GeneralizedEstimatingEquationsDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class EstimationTab extends BaseProcedureTab implements ActionListener,ItemListener,FocusListener{

	/**
	 * Index constants: MAX_LIKLIHOOD_ESTIMATE is index 0 of the method combo, and all four are
	 * positions in the full four-item scale-method list that getScaleCommand switches on.
	 */
	final int MAX_LIKLIHOOD_ESTIMATE = 0;
	final int DEVIANCE= 1;
	final int PEARSON_CHI_SQUARE = 2;
	final int FIXED_VALUE = 3;

	//Parameter Estimation components
	private JLabel mMethodLabel;
	/**
	 * Index 0 writes FISHER with the Fisher iteration count, index 1 writes plain FISHER and any
	 * other index writes NEWTON; only index 0 enables the Fisher count field.
	 */
	private JComboBox mMethodCombo;
	/**
	 * Enabled together with mMaxFisherEdit, only while the method combo is enabled and on its
	 * first entry.
	 */
	private JLabel mMaxFisherLabel;
	private JLabel mValueLabel;
	/**
	 * The model and robust radios exist in both variants but are laid out and written as COVB only
	 * when mShowCovarMatrixPanel is true.
	 */
	private JRadioButton mModelEstimatorRadio;
	private JRadioButton mRobustEstimatorRadio;
	/**
	 * Checking it enables the initial-values button and path field; when checked, validation
	 * requires a path and the syntax gains an INITIAL= line.
	 */
	private JCheckBox mInitialValCheck;
	private JButton mInitialValButton;
	/**
	 * Limited to 1..Integer.MAX_VALUE by its IntTextField bounds and checked again as a long in
	 * validateTab.
	 */
	private IntTextField  mMaxFisherEdit;
	/**
	 * Holds the fixed scale value; it is enabled, validated and written only while the last
	 * scale-method entry is selected.
	 */
	private FloatTextField mValueEdit;
	/**
	 * Holds either three or four entries, because enableEstimationTab inserts or removes a
	 * maximum-likelihood entry at index 0; getScaleCommand and validateTab read the item count to
	 * interpret the selected index.
	 */
	private JComboBox mScaleMethodCombo;
	private JLabel mScaleMethodLabel;

	//Iterations components
	private JLabel mMaxIterationLabel;
	private JLabel mMaxStepHalvingLabel;
	/**
	 * Controls CHECKSEP; enableEstimationTab enables it only for distribution indexes 0 and 3 or
	 * the ordinal, binary and interval-survival model types.
	 */
	private JCheckBox mDataPtSeparationCheck;
	private JLabel mStartingIterationLabel;
	/**
	 * Accepts 0 and up; isTextFieldValidate also uses it as the upper bound for the starting
	 * iteration.
	 */
	private IntTextField mMaxIterationEdit;
	/**
	 * Accepts 1 and up, matching the check in validateTab.
	 */
	private IntTextField mMaxStepHalvingEdit;
	/**
	 * The CHECKSEP starting iteration; it must be at least 1 and below the maximum iterations.
	 */
	private IntTextField mStartingIterationEdit;

	//Convergence Criteria components
	private JLabel mConvergenceLabel;
	private JLabel mConvCriterionLabel;
	private JLabel mMinLabel;
	private JLabel mTypeLabel;
	private JLabel mToleranceLabel;
	/**
	 * Its selected item text is written after SINGULAR= as it stands.
	 */
	private JComboBox mToleranceCombo;
	/**
	 * The three criterion checkboxes each gate an edit and a type combo; at least one of them must
	 * be checked for the tab to validate.
	 */
	private JCheckBox mChangeParamCheck;
	private JCheckBox mChangeLogCheck;
	private JCheckBox mHessianCheck;
	/**
	 * The three convergence edits use ExponentialDoc documents, and their text goes through
	 * UIToolResUtil.removeLocale before it reaches the syntax.
	 */
	private ContextEnabledTextField mChangeParamEdit;
	private ContextEnabledTextField mChangeLogEdit;
	private ContextEnabledTextField mHessianEdit;
	/**
	 * The three type combos share one resource item list, and getType maps index 0 and 1 to
	 * ABSOLUTE and RELATIVE.
	 */
	private JComboBox mChangeParamCombo;
	private JComboBox mChangeLogCombo;
	private JComboBox mHessianCombo;

	/**
	 * Groups the two covariance radios; it is added to the focus order only in the variant that
	 * shows the covariance panel.
	 */
	private SpssButtonGroup mCovarianceRadioGrp;
	/**
	 * True selects the generalized linear model variant: the parent is cast to
	 * GeneralizedLinearModelsDlg, the covariance panel and COVB appear, and the GLM help ID and
	 * dialog title are used. False casts the parent to GeneralizedEstimatingEquationsDlg.
	 */
	private boolean mShowCovarMatrixPanel;
	/**
	 * Kept so updateIteration can switch the whole panel on or off and isTextFieldValidate can
	 * read its enabled state.
	 */
	private JPanel mIterationPanel;

	/**
	 * A read-only, borderless display of the dataset name or file path chosen in the
	 * initial-values dialog; its text becomes the INITIAL= value.
	 */
	private FileTextField mInitialValuePath;

	public EstimationTab(BaseTabbedDialog parent,boolean showCovarMatrixPanel) {
		super(parent, true);
		// The flag is stored before initialize runs, because the layout and setDefaults branch on
		// it.
		mShowCovarMatrixPanel = showCovarMatrixPanel;
		initialize();
	}


	/**
	 * Each registered numeric or convergence edit is passed to
	 * GeneralizedLinearModelsDlg.setSelectionText when it gains focus; other sources fall through
	 * every test.
	 */
	public void focusGained(FocusEvent e) {
		if(e.getSource() == mMaxFisherEdit){
			GeneralizedLinearModelsDlg.setSelectionText(mMaxFisherEdit);
		}
		if(e.getSource() == mValueEdit){
			GeneralizedLinearModelsDlg.setSelectionText(mValueEdit);
		}
		if(e.getSource() == mMaxIterationEdit){
			GeneralizedLinearModelsDlg.setSelectionText(mMaxIterationEdit);
		}
		if(e.getSource() == mMaxStepHalvingEdit){
			GeneralizedLinearModelsDlg.setSelectionText(mMaxStepHalvingEdit);
		}
		if(e.getSource() == mStartingIterationEdit){
			GeneralizedLinearModelsDlg.setSelectionText(mStartingIterationEdit);
		}
		if(e.getSource() == mChangeParamEdit){
			GeneralizedLinearModelsDlg.setSelectionText(mChangeParamEdit);
		}
		if(e.getSource() == mChangeLogEdit){
			GeneralizedLinearModelsDlg.setSelectionText(mChangeLogEdit);
		}
		if(e.getSource() == mHessianEdit){
			GeneralizedLinearModelsDlg.setSelectionText(mHessianEdit);
		}
	}


	/**
	 * Required by FocusListener; losing focus triggers nothing here.
	 */
	public void focusLost(FocusEvent e) {
	}


	/**
	   * Handle user's interaction with checkboxes on this tab.
	   * @param e The event.
	   */
	public void itemStateChanged(ItemEvent e) {
		// Each branch ties the fields that belong to one checkbox to its selected state, and the
		// edits' opacity follows the same flag. The path field is enabled along with the button
		// even though it stays non-editable.
		if (e.getSource() == mInitialValCheck){
			boolean aChecked = mInitialValCheck.isSelected();
			mInitialValButton.setEnabled(aChecked);
			mInitialValuePath.setEnabled(aChecked);
		}
		if (e.getSource() == mChangeParamCheck){
			boolean aChecked = mChangeParamCheck.isSelected();
			mChangeParamEdit.setEnabled(aChecked);
			mChangeParamEdit.setOpaque(aChecked);
			mChangeParamCombo.setEnabled(aChecked);
		}
		if (e.getSource() == mChangeLogCheck){
			boolean aChecked = mChangeLogCheck.isSelected();
			mChangeLogEdit.setEnabled(aChecked);
			mChangeLogEdit.setOpaque(aChecked);
			mChangeLogCombo.setEnabled(aChecked);
		}
		if (e.getSource() == mHessianCheck){
			boolean aChecked = mHessianCheck.isSelected();
			mHessianEdit.setEnabled(aChecked);
			mHessianEdit.setOpaque(aChecked);
			mHessianCombo.setEnabled(aChecked);
		}
		// Unchecking the separation check also disables the starting-iteration label, so the whole
		// CHECKSEP row greys out together.
		if (e.getSource() == mDataPtSeparationCheck){
			boolean aChecked = mDataPtSeparationCheck.isSelected();
			mStartingIterationEdit.setEnabled(aChecked);
			mStartingIterationEdit.setOpaque(aChecked);
			mStartingIterationLabel.setEnabled(aChecked);
		}
	}

	public void actionPerformed(ActionEvent e) {
		if(e.getSource() == mInitialValButton){
			// The dialog title depends on the variant flag, and the settings chosen in the dialog
			// are read back from the shared data model once setVisible returns.
			EstimationInitialValues dlg =  new EstimationInitialValues((BaseProcedureDialog)mParent, (mShowCovarMatrixPanel ? getResString ("IDS_GLM_INITIAL_VALUES_TITLE") : getResString ("IDS_GEE_INITIAL_VALUES_TITLE")), true);
			dlg.setVisible(true);

			DialogDataModel dataModel = ((BaseTabbedDialog)mParent).getDialogDataModel();
			// A true value under this key means a dataset was chosen, so the dataset-name entry is
			// shown; a false or missing value shows the file-name entry.
			Boolean currentTab = dataModel.getBoolean("IDS_GLM_INITIAL_VALUES_DATASET_RADIO");

			String source;
			if (currentTab != null && currentTab.booleanValue() ){
				source = dataModel.getString("IDS_GLM_ESTIMATION_INTIAL_VALUES_DATASET_NAME_EDIT");
			}else{
				source = dataModel.getString("IDS_GLM_ESTIMATION_INTIAL_VALUES_FILE_NAME_EDIT");
			}
			// When the data model holds no entry for the chosen source, the path field keeps its
			// previous text.
			if(source != null){
			    mInitialValuePath.setText(source);
			}
		}

		if(e.getSource() == mMethodCombo){
			// Fired by user choice and by setSelectedIndex calls; the Fisher fields are enabled
			// only while the combo itself is enabled and on the first entry.
			boolean enabled = (mMethodCombo.isEnabled() && (mMethodCombo.getSelectedIndex() == MAX_LIKLIHOOD_ESTIMATE));
			mMaxFisherLabel.setEnabled(enabled);
			mMaxFisherEdit.setEnabled(enabled);
			mMaxFisherEdit.setOpaque(enabled);
		}

		if(e.getSource() == mScaleMethodCombo){
			// The fixed-value entry is always last, so comparing with getItemCount() - 1 works for
			// both the three- and four-item lists.
			boolean enabled = (mScaleMethodCombo.getSelectedIndex() == (mScaleMethodCombo.getItemCount() - 1));
			mValueLabel.setEnabled(enabled);
			mValueEdit.setEnabled(enabled);
			mValueEdit.setOpaque(enabled);
		}
	}

	/**
	 * Appends options in a fixed order after the subcommand. With the defaults, an enabled method
	 * combo, a four-item scale list and the covariance panel, the text after /CRITERIA reads "
	 * METHOD=FISHER(1) SCALE=MLE COVB=MODEL MAXITERATIONS=100 MAXSTEPHALVING=5", then PCONVERGE
	 * with the cleaned edit text and (ABSOLUTE), then SINGULAR= with the tolerance item.
	 */
	public String getEstimationTabSyntax(){
		StringBuffer syntax = new StringBuffer();

		syntax.append(SyntaxUtil.getSubCommand("/CRITERIA"));
		// METHOD is left out entirely while the method combo is disabled, for example when
		// updateEstimationTab finds a normal distribution.
		if(mMethodCombo.isEnabled()){
			syntax.append(getMethodCommand());
		}
		syntax.append(getScaleCommand());

		if(mShowCovarMatrixPanel){
			syntax.append(getCovbCommand());
		}

		// MAXITERATIONS, MAXSTEPHALVING and CHECKSEP follow the enabled state set by
		// updateIteration and enableEstimationTab.
		if(mMaxIterationEdit.isEnabled()){
			syntax.append(" MAXITERATIONS=").append(mMaxIterationEdit.getText());
		}
		if(mMaxStepHalvingEdit.isEnabled()){
			syntax.append(" MAXSTEPHALVING=").append(mMaxStepHalvingEdit.getText());
		}
		if(mDataPtSeparationCheck.isEnabled() && mDataPtSeparationCheck.isSelected()){
			syntax.append(" CHECKSEP=").append(mStartingIterationEdit.getText());
		}
		// The convergence options depend only on each checkbox's selected state, and the value is
		// followed by the type in parentheses, e.g. LCONVERGE=0.001(RELATIVE).
		if(mChangeParamCheck.isSelected()){
			syntax.append(" PCONVERGE=").append(UIToolResUtil.removeLocale(mChangeParamEdit.getText())).append("(").append(getType(mChangeParamCombo.getSelectedIndex())).append(")");
		}
		if(mChangeLogCheck.isSelected()){
			syntax.append(" LCONVERGE=").append(UIToolResUtil.removeLocale(mChangeLogEdit.getText())).append("(").append(getType(mChangeLogCombo.getSelectedIndex())).append(")");
		}
		if(mHessianCheck.isSelected()){
			syntax.append(" HCONVERGE=").append(UIToolResUtil.removeLocale(mHessianEdit.getText())).append("(").append(getType(mHessianCombo.getSelectedIndex())).append(")");
		}

		if(mInitialValCheck.isSelected()) {
			syntax.append(getInitialCommand());
		}
		syntax.append(" SINGULAR=").append(mToleranceCombo.getSelectedItem());
		return syntax.toString();
	}
	/**
	 * Maps a criterion type combo index to its keyword: 0 gives ABSOLUTE and 1 gives RELATIVE,
	 * while any other index, including -1 for no selection, gives null.
	 */
	private String getType(int index){
		String type= null;
		switch(index){
			case 0:
				type = "ABSOLUTE";
				break;
			case 1:
				type = "RELATIVE";
				break;
		}
		return type;
	}

	/**
	 * The help topic follows the variant flag: GLM estimation when the covariance panel is shown,
	 * GEE estimation otherwise.
	 */
	public String getDialogHelpID() {
		if(mShowCovarMatrixPanel)
			return "idh_idd_genlin_estimation";
		return "idh_idd_gee_estimation";
	}

	/**
	 * Decides whether the method controls are enabled and hands that flag, with the same index and
	 * model type, to enableEstimationTab. A non-negative index is looked up in the
	 * IDS_GLM_DISTRIBUTION_VALUES_1 array and disables them only for the normal distribution. A
	 * negative index leaves them enabled only for the ordinal, binary and interval-survival model
	 * types, so modelType must be non-null in that case.
	 */
	public void updateEstimationTab(int distributionIndex,String modelType){
		boolean enable = true;
		if (distributionIndex >= 0){
		    // The index must lie within the resource array, otherwise the lookup throws.
		    String distributionValue = getResStringArray ("IDS_GLM_DISTRIBUTION_VALUES_1")[distributionIndex];
		    if(distributionValue != null && distributionValue.equalsIgnoreCase(getResString ("IDS_GLM_DISTRIBUTION_NORMAL")))
				enable = false;
		}
		else if(!modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_ORD_LOGISTIC") &&
					  !modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_ORD_PROBIT") &&
					  !modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_BIN_LOGISTIC") &&
					  !modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_BIN_PROBIT") &&
					  !modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_INTERVAL_SURVIVAL"))
				enable = false;

		enableEstimationTab(distributionIndex,modelType,enable);
	}

	/**
	 * Turns the method combo and its label on or off; the Fisher fields follow only when enabling
	 * with the first method selected. Unlike actionPerformed, this path leaves the Fisher edit's
	 * opacity unchanged.
	 */
	public void enableMethodList(boolean enable){
		mMethodCombo.setEnabled(enable);
		mMethodLabel.setEnabled(enable);
		if(enable && mMethodCombo.getSelectedIndex() == MAX_LIKLIHOOD_ESTIMATE){
			mMaxFisherLabel.setEnabled(true);
			mMaxFisherEdit.setEnabled(true);
		}
		else{
		   mMaxFisherLabel.setEnabled(false);
		   mMaxFisherEdit.setEnabled(false);
		}
	}

	/**
	 * Returns the displayed text of the selected scale method, so the result is a localized label
	 * rather than an index.
	 */
	public String getScaleMethod(){
		return mScaleMethodCombo.getSelectedItem().toString();
	}
	
	public void reset() {
		// The base reset runs first, and setDefaults then restores this tab's own values on top of
		// it.
		super.reset();
		setDefaults();
	}


	/**
	 * Each repaint first passes the path field's current text back through its own setText before
	 * the normal painting runs.
	 */
	public void paint(Graphics g) {
		if( mInitialValuePath.getText() != null ){
			mInitialValuePath.setText(mInitialValuePath.getText());
		}
		super.paint(g);
	}

	/**
	 * Compares the scale combo's text, not the method combo's, with the localized
	 * maximum-likelihood label. It can therefore be true only while the four-item scale list has
	 * its first entry selected.
	 */
	public boolean isMaxLikelihoodSelected(){
		String method = getScaleMethod();
		return method.equalsIgnoreCase(getResString("IDS_GLM_ESTIMATION_MAX_LIKELIHOOD_ESTIMATE"));
	}
	/**
	 * Checks run in a fixed order and the first failure returns false. Most failures show a
	 * warning and pass the field to setSelectionText, while range failures on the numeric edits
	 * return false without a message. A true result means every enabled field passed,
	 * isTextFieldValidate passed and any chosen initial-values dataset exists.
	 */
	protected boolean validateTab(){
		if(mMethodCombo.isEnabled()){
			   if(mMethodCombo.getSelectedIndex() == MAX_LIKLIHOOD_ESTIMATE){
				     if(mMaxFisherEdit.getText().equals("")){
					  SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_GLM_ESTIMATION_MAX_FISHER_EMPTY_MSG"), VersionInfo.getAppVersionString());
					  GeneralizedLinearModelsDlg.setSelectionText(mMaxFisherEdit);
					  return false;
				     }
				     else{
					  try{
						// Parsing as long lets values beyond the int range fail the range test
						// instead of overflowing; for example "3000000000" parses but exceeds
						// Integer.MAX_VALUE, so the tab is rejected.
						long val = Long.parseLong(mMaxFisherEdit.getText());
						if(val<1 || val>Integer.MAX_VALUE )
						return false;
					  }catch(Exception e){
						return false;
					  }
			         }
		       }
		}

		// The fixed value is checked only while the last scale entry is selected; it must parse to
		// a number above zero, so both 0 and -2.5 are refused with a warning.
		if(mScaleMethodCombo.getSelectedIndex() == (mScaleMethodCombo.getItemCount()-1)){
			if(mValueEdit.getText().equals("")){
				SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_GLM_ESTIMATION_VALUE_EMPTY_MSG"), VersionInfo.getAppVersionString());
				GeneralizedLinearModelsDlg.setSelectionText(mValueEdit);
				return false;
			}
			else if(Double.parseDouble(mValueEdit.getText())<=0){
				SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_GLM_ESTIMATION_VALUE_SHOULD_BE_GREATER_THAN_ZERO_MSG"), VersionInfo.getAppVersionString());
				GeneralizedLinearModelsDlg.setSelectionText(mValueEdit);
				return false;
			}
		}
		// Maximum iterations may be 0, while maximum step halving below must be at least 1,
		// matching the lower bounds of their IntTextFields.
		if(mMaxIterationEdit.isEnabled()){
			if(mMaxIterationEdit.getText().equals("")){
				SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_GLM_ESTIMATION_MAX_ITERATIONS_EMPTY_MSG"), VersionInfo.getAppVersionString());
				GeneralizedLinearModelsDlg.setSelectionText(mMaxIterationEdit);
				return false;
			}
			else{
				try{
					if(Integer.parseInt(mMaxIterationEdit.getText())<0)
						return false;
				}
				catch(Exception e){
					return false;
				}
			}
		}
		if(mMaxStepHalvingEdit.isEnabled()){
			if(mMaxStepHalvingEdit.getText().equals("")){
				SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_GLM_ESTIMATION_MAX_STEP_HALVING_EMPTY_MSG"), VersionInfo.getAppVersionString());
				GeneralizedLinearModelsDlg.setSelectionText(mMaxStepHalvingEdit);
				return false;
			}
			else{
				try{
					if(Integer.parseInt(mMaxStepHalvingEdit.getText())<1)
						return false;
				}
				catch(Exception e){
					return false;
				}
			}
		}
		// The separation, convergence and initial-value checks run only after the iteration fields
		// pass, so isTextFieldValidate can parse the maximum iterations it needs.
		if(!isTextFieldValidate())
		{
			return false;
		}

		DialogDataModel dataModel = ((BaseTabbedDialog)mParent).getDialogDataModel();
		Boolean currentTab = dataModel.getBoolean("IDS_GLM_INITIAL_VALUES_DATASET_RADIO");
		// Applies only when initial values are requested and the stored choice is a dataset; file
		// paths are not checked here.
		if (mInitialValCheck.isSelected() && currentTab != null && currentTab.booleanValue() ){
			String datasetName = dataModel.getString("IDS_GLM_ESTIMATION_INTIAL_VALUES_DATASET_NAME_EDIT");
			DataMgr dataMgr = DataMgr.getDataMgr();
			int nodeCount = dataMgr.dataSourceCount();
			boolean datasetNameFound = false;
			// Every open data source is scanned, and a case-insensitive name match on any of them
			// counts as found.
			for(int i=0; i<nodeCount; i++){
				if (dataMgr.getDataSource(i).getDatasetName().equalsIgnoreCase(datasetName)){
					datasetNameFound = true;
				}
			}
			if (!datasetNameFound){
				 // The missing dataset name is formatted into the message with the application's
				 // locale; this warning is parented to the tab itself.
				 SpssAlertOptionPane.showWarningMessageDialog(this,String.format(ComponentState.getSPSSLocale(), getResString("ERR_GLM_INITIAL_VALUES_DATASET_DOES_NOT_EXISTS_MSG"), datasetName), VersionInfo.getAppVersionString());
				 return false;
			}

		}
		return true;
	}
	/**
	 * Looks up the selected distribution through the parent's response tab, cast by variant flag.
	 * For a normal distribution, where updateEstimationTab disables the method combo, focus goes
	 * to the scale combo; otherwise, or when nothing is selected, it goes to the method combo.
	 */
	protected JComponent getDefaultFocusComponent(){
		int selIndex;
		if(mShowCovarMatrixPanel){
			GeneralizedLinearModelsDlg dload = (GeneralizedLinearModelsDlg)mParent;
			selIndex = dload.mResTab.getDistributionSelectedIndex();
		}
		else{
			GeneralizedEstimatingEquationsDlg dload = (GeneralizedEstimatingEquationsDlg)mParent;
			selIndex = dload.getResponseTab().getDistributionSelectedIndex();
		}
		if ( selIndex != -1 ){
			// This lookup uses the IDS_GLM_DISTRIBUTION_VALUES array, indexed by the response
			// tab's selection.
			String value = getResStringArray("IDS_GLM_DISTRIBUTION_VALUES")[selIndex];
			if(value != null && value.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_NORMAL"))){
				return mScaleMethodCombo;
			}
		}
		return mMethodCombo;
	}

	protected void aboutToShowTab(){
		super.aboutToShowTab();
	    // The focus order is rebuilt every time the tab is shown, since it also collects the
	    // parent's current command buttons.
	    setFocusTraversalPolicy();
	}

	/**
	 * Switches the whole iteration panel on or off. When it is turned on, enableEstimationTab
	 * recomputes the dependent edits, the separation row and the scale list from the type-of-model
	 * tab's current distribution and model type.
	 */
	public void updateIteration(boolean iterEnable){
	    DialogUtil.enableAllComponents(mIterationPanel, iterEnable);

		if(iterEnable){
		    String modelType = null;
		    int dist = -1;

			if(mShowCovarMatrixPanel){
				// The distribution index stays -1 when the distribution combo is disabled, which
				// makes the model type the deciding input in enableEstimationTab.
				if(((GeneralizedLinearModelsDlg)mParent).getTypeOfModelTab().mDistributionCombo.isEnabled())
				   dist = ((GeneralizedLinearModelsDlg)mParent).getTypeOfModelTab().mDistributionCombo.getSelectedIndex();
			       modelType = ((GeneralizedLinearModelsDlg)mParent).getTypeOfModelTab().getSelectedModelType();
			}
			else{
				if(((GeneralizedEstimatingEquationsDlg)mParent).getTypeOfModelTab().mDistributionCombo.isEnabled())
					dist = ((GeneralizedEstimatingEquationsDlg)mParent).getTypeOfModelTab().mDistributionCombo.getSelectedIndex();
			       modelType = ((GeneralizedEstimatingEquationsDlg)mParent).getTypeOfModelTab().getSelectedModelType();
			}
			enableEstimationTab(dist,modelType,true);
		}
	}
	
	/**
	 * Checks, in order, the separation starting iteration, the three convergence values, the
	 * presence of a criterion and the initial-values path; the first failure returns false.
	 */
	private boolean isTextFieldValidate(){
		
	if(mDataPtSeparationCheck.isEnabled() && mDataPtSeparationCheck.isSelected()){
		if(mStartingIterationEdit.getText().equals("")){
			SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_GLM_ESTIMATION_STARTING_ITERATION_EMPTY_MSG"), VersionInfo.getAppVersionString());
			GeneralizedLinearModelsDlg.setSelectionText(mStartingIterationEdit);
			return false;
		}
		else{
			try{
				if(Integer.parseInt(mStartingIterationEdit.getText())<1)
					return false;
			}
			catch(Exception e){
				return false;
			}
			// The starting iteration must be strictly below the maximum: with the defaults 20 and
			// 100 it passes, while 100 and 100 shows the warning.
			if(Integer.parseInt(mStartingIterationEdit.getText())>= Integer.parseInt(mMaxIterationEdit.getText())){
				SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_GLM_ESTIAMTION_START_ITERATION_SHOULDBE_LESS_THAN_MAX_ITERATIONS_MSG"), VersionInfo.getAppVersionString());
				GeneralizedLinearModelsDlg.setSelectionText(mStartingIterationEdit);
				return false;
			}
		}
	}
	if(mChangeParamCheck.isEnabled() && mChangeParamCheck.isSelected()){
		String value = mChangeParamEdit.getText();
		if(value.equals("")){
			SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_GLM_ESTIMATION_CHANGE_PARAM_EDIT_EMPTY_MSG"), VersionInfo.getAppVersionString());
			GeneralizedLinearModelsDlg.setSelectionText(mChangeParamEdit);
			return false;
		}
		else{
			// A value is refused when DialogUtil.parseDouble gives null for it; the same pattern
			// repeats for the log-likelihood and Hessian values below.
			Double doubleValue = DialogUtil.parseDouble(value);
			if(doubleValue == null){
				SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_GLM_CHANGE_IN_PARAM_ZERO_WARNING_MSG"), VersionInfo.getAppVersionString());
				GeneralizedLinearModelsDlg.setSelectionText(mChangeParamEdit);
				return false;
			}
		}
	}
	if(mChangeLogCheck.isEnabled() && mChangeLogCheck.isSelected()){
		String value = mChangeLogEdit.getText();
		if(value.equals("")){
			SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_GLM_ESTIMATION_CHANGE_LOG_EMPTY_MSG"), VersionInfo.getAppVersionString());
			GeneralizedLinearModelsDlg.setSelectionText(mChangeLogEdit);
			return false;
		}
		else{
			Double doubleValue = DialogUtil.parseDouble(value);
			if(doubleValue == null){
				SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_GLM_ESTIMATION_CHANGE_LOG_EQUAL_ZERO_MSG"), VersionInfo.getAppVersionString());
				GeneralizedLinearModelsDlg.setSelectionText(mChangeLogEdit);
				return false;
			}
		}
	}
	if(mHessianCheck.isEnabled() && mHessianCheck.isSelected()){
		String value = mHessianEdit.getText();
		if(value.equals("")){
			SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_GLM_ESTIMATION_HESSIAN_EDIT_EMPTY_MSG"), VersionInfo.getAppVersionString());
			GeneralizedLinearModelsDlg.setSelectionText(mHessianEdit);
			return false;
		}
		else{
			Double doubleValue = DialogUtil.parseDouble(value);
			if(doubleValue == null){
				SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_GLM_HESSIAN_CONVERGENCE_ZERO_WARNING_MSG"), VersionInfo.getAppVersionString());
				GeneralizedLinearModelsDlg.setSelectionText(mHessianEdit);
				return false;
			}
		}
	}

	// Passes only while the iteration panel is enabled and at least one of the three convergence
	// checkboxes is selected.
	boolean criteria = mIterationPanel.isEnabled() && (mChangeParamCheck.isSelected() || mChangeLogCheck.isSelected() || mHessianCheck.isSelected());
	if(!criteria){
		 SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_GLM_ESTIAMTION_ATLEAST_ONE_CRITERION_MUST_BE_USED_MSG"), VersionInfo.getAppVersionString());
		 return false;
	}

	// A checked initial-values box needs a non-empty path, which is filled only through the
	// initial-values dialog because the field is not editable.
	if(mInitialValCheck.isSelected()){
		if(mInitialValuePath.getText().equals("")){
			SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_GLM_ESTIAMTION_INITIAL_VALUES_EDIT_EMPTY_MSG"), VersionInfo.getAppVersionString());
			GeneralizedLinearModelsDlg.setSelectionText(mInitialValuePath);
			return false;
		}
	}
	return true;
	}

   /**
    * Lists the tab's controls in visual order: parameter estimation, the covariance group in the
    * GLM variant only, initial values, iterations, the convergence rows as checkbox-edit-type
    * triples and the tolerance. Then it appends every JButton on the parent's command button panel
    * so traversal continues into them.
    */
   private void setFocusTraversalPolicy(){
	   Vector v = new Vector();
	   v.add(mMethodCombo);
	   v.add(mMaxFisherEdit);
	   v.add(mScaleMethodCombo);
	   v.add(mValueEdit);

	   if(mShowCovarMatrixPanel){
		   v.add(mCovarianceRadioGrp);
	   }

	   v.add(mInitialValCheck);
	   v.add(mInitialValButton);

	   v.add(mMaxIterationEdit);
	   v.add(mMaxStepHalvingEdit);
	   v.add(mDataPtSeparationCheck);
	   v.add(mStartingIterationEdit);

	   v.add(mChangeParamCheck);
	   v.add(mChangeParamEdit);
	   v.add(mChangeParamCombo);
	   v.add(mChangeLogCheck);
	   v.add(mChangeLogEdit);
	   v.add(mChangeLogCombo);
	   v.add(mHessianCheck);
	   v.add(mHessianEdit);
	   v.add(mHessianCombo);

	   v.add(mToleranceCombo);

	   JPanel panel = (mParent).getCmdButtonPanel();
	   for(int i=0 ; i<panel.getComponentCount() ; i++){
		   if(panel.getComponent(i) instanceof JButton)
			   v.add(panel.getComponent(i));
	   }
	   setComponentOrder(v);
   }

   /**
    * The first part runs only when mainEnable is true. It sets the convergence edits from their
    * checkboxes and enables the separation check for distribution indexes 0 and 3 or the ordinal,
    * binary and interval-survival model types. The second part always runs and decides whether the
    * scale list carries the maximum-likelihood entry at index 0.
    */
   private void enableEstimationTab(int distributionIndex,String modelType,boolean mainEnable){

	   	// Only the method label follows mainEnable here; the combo itself is switched by
	   	// enableMethodList.
	   	mMethodLabel.setEnabled(mainEnable);
		if(mainEnable){
			boolean enable = (mChangeParamCheck.isEnabled() && mChangeParamCheck.isSelected());
			mChangeParamEdit.setEnabled(enable);
			mChangeParamEdit.setOpaque(enable);
			mChangeParamCombo.setEnabled(enable);

			enable = (mChangeLogCheck.isEnabled() && mChangeLogCheck.isSelected());
			mChangeLogEdit.setEnabled(enable);
			mChangeLogEdit.setOpaque(enable);
			mChangeLogCombo.setEnabled(enable);

			enable = (mHessianCheck.isEnabled() && mHessianCheck.isSelected());
			mHessianEdit.setEnabled(enable);
			mHessianEdit.setOpaque(enable);
			mHessianCombo.setEnabled(enable);

			enable = (distributionIndex == 0 || distributionIndex == 3 ||
					  modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_ORD_LOGISTIC") ||
					  modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_ORD_PROBIT") ||
					  modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_BIN_LOGISTIC") ||
					  modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_BIN_PROBIT") ||
					  modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_INTERVAL_SURVIVAL"));
			mDataPtSeparationCheck.setEnabled(enable);

			// The starting-iteration row needs both an enabled and a checked separation checkbox.
			enable = ( enable && mDataPtSeparationCheck.isSelected());
			mStartingIterationEdit.setEnabled(enable);
			mStartingIterationEdit.setOpaque(enable);
			mStartingIterationLabel.setEnabled(enable);
		}

		// Distribution indexes 0, 3, 4 and 6 and the listed count and categorical model types drop
		// the maximum-likelihood entry; every other case keeps it.
		if(!(distributionIndex == 0 || distributionIndex == 3 || distributionIndex == 4 || distributionIndex == 6 ||
			modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_POISSON_LOGLINEAR") || modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_NEGBIN_LOGLINK") ||
			modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_ORD_LOGISTIC") ||
			modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_ORD_PROBIT") ||
			modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_BIN_LOGISTIC") ||
			modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_BIN_PROBIT") ||
			modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_INTERVAL_SURVIVAL"))){

			// Inserting at index 0 restores the four-item list; if four items are already present,
			// the first entry is selected instead, so this path selects maximum likelihood again
			// on each call.
			if( mScaleMethodCombo.getItemCount() == 3){
				mScaleMethodCombo.insertItemAt(getResString("IDS_GLM_ESTIMATION_MAX_LIKELIHOOD_ESTIMATE"),0);
			}
			else if( mScaleMethodCombo.getItemCount() == 4){
				mScaleMethodCombo.setSelectedIndex(0);
			}
		}
		else{
			if( mScaleMethodCombo.getItemCount() == 4){
				// Records whether maximum likelihood was selected before it is removed, since
				// removing item 0 moves the selection.
				boolean isMaxLikelihoodSelected = (mScaleMethodCombo.getSelectedIndex()==0);
				mScaleMethodCombo.removeItemAt(0);
				if(isMaxLikelihoodSelected){
			        // A removed maximum-likelihood choice falls back to the last entry, fixed
			        // value; this selection change fires the combo's action listeners, which
			        // enable the value field.
			        mScaleMethodCombo.setSelectedIndex(mScaleMethodCombo.getItemCount()-1);
				}
				else{
				   DialogDataModel dataModel = ((BaseTabbedDialog)mParent).getDialogDataModel();
				   // Otherwise the index stored under the scale combo's data model key is restored
				   // when it fits the three-item list; for example a stored 1 selects the second
				   // remaining entry, while a stored 3 is ignored.
				   Integer index = dataModel.getInteger("IDS_GLM_ESTIMATION_SCALE_PARAM_METHOD_COMBO_KEY");
				   if(	index != null && index.intValue() < mScaleMethodCombo.getItemCount()){

					   mScaleMethodCombo.setSelectedIndex(index.intValue());
				   }
				}
			}
		}
   }

	private void initialize(){
		// The controls must exist before the panels that place them are built.
		initVars();
		GridBagConstraints gconst = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gconst.weightx = 1.0;
		gconst.weighty = 0.0;
		gconst.fill = GridBagConstraints.HORIZONTAL;
		int gap = DialogUtil.getComponentGroupGap();
		Insets standardInsets = UIToolDialogUtil.getStandardDialogInsets();
		Insets insets = new Insets(standardInsets.top, standardInsets.left, 0, standardInsets.right);

		// Parameter estimation takes row 0 across two columns and the iteration panel row 1; the
		// tolerance label and combo share row 2, and only the tolerance row gets vertical weight,
		// so extra height collects there.
		DialogUtil.addUsingGBL(this, setupParameterEstimationPanel(), gconst, 0, 0, 2, 1, anchor, insets);
		insets.top = gap;
		insets.right = UIToolDialogUtil.getStandardDialogInsets().right;

		mIterationPanel = setupIterationPanel();
		DialogUtil.addUsingGBL(this, mIterationPanel, gconst,  0, 1, 2, 1, anchor, insets);

		gconst.weightx = 0.0;
		gconst.fill = GridBagConstraints.NONE;
		insets.left = 2*(UIToolDialogUtil.getStandardDialogInsets().left);
		insets.bottom = UIToolDialogUtil.getStandardDialogInsets().bottom;
		insets.right = DialogUtil.getGroupBoxInnerMargin();
		DialogUtil.addUsingGBL(this,mToleranceLabel,  gconst,  0, 2, 1, 1, anchor, insets);

		gconst.weightx = 1.0;
		gconst.weighty = 1.0;
		insets.left = 0;
		insets.right = UIToolDialogUtil.getStandardDialogInsets().right;
		DialogUtil.addUsingGBL(this,mToleranceCombo,  gconst,  1, 2, 1, 1, anchor, insets);

		// Defaults are applied after layout, so the listeners registered in initVars adjust the
		// dependent fields as the values are set.
		setDefaults();

		// Setting the minimum size to its current value fixes it at the size computed now, so
		// later insertions and removals in the list do not change it.
		mScaleMethodCombo.setMinimumSize(mScaleMethodCombo.getMinimumSize());
	}

	/**
	 * Dependent fields are disabled directly here as well, because a checkbox whose state does not
	 * change fires no itemStateChanged event. The change-in-parameters criterion is checked and
	 * set to 1E-006, the tolerance goes to index 5 of its list, and scale index 0 means maximum
	 * likelihood or deviance depending on the current item count.
	 */
	private void setDefaults(){
		mDataPtSeparationCheck.setSelected(false);
		mInitialValCheck.setSelected(false);
		mInitialValCheck.setEnabled(true);
		mInitialValButton.setEnabled(false);
		mInitialValuePath.setText("");

		// The log-likelihood and Hessian edits are cleared and disabled, matching their unchecked
		// boxes set below.
		mChangeLogEdit.setEnabled(false);
		mChangeLogEdit.setOpaque(false);
		mChangeLogEdit.setText("");
		mChangeLogCombo.setEnabled(false);

		mHessianEdit.setEnabled(false);
		mHessianEdit.setOpaque(false);
		mHessianEdit.setText("");
		mHessianCombo.setEnabled(false);

		mStartingIterationLabel.setEnabled(false);
		mStartingIterationEdit.setEnabled(false);
		mStartingIterationEdit.setOpaque(false);
		if(mShowCovarMatrixPanel)
			mModelEstimatorRadio.setSelected(true);
		mChangeParamCheck.setSelected(true);
		mChangeLogCheck.setSelected(false);
		mHessianCheck.setSelected(false);

		// The maximum Fisher count 1 and fixed value 1 stay in place even while their fields are
		// disabled, so they are ready when re-enabled.
		mMaxFisherEdit.setText("1");
		mValueEdit.setText("1");
		mMaxIterationEdit.setText("100");
		mMaxStepHalvingEdit.setText("5");
		mStartingIterationEdit.setText("20");
		mChangeParamEdit.setText("1E-006");
		mToleranceCombo.setSelectedIndex(5);
		mMethodCombo.setSelectedIndex(0);
		mScaleMethodCombo.setSelectedIndex(0);
		mChangeParamCombo.setSelectedIndex(0);
		mChangeLogCombo.setSelectedIndex(0);
		mHessianCombo.setSelectedIndex(0);
	}

	private void initVars(){
		 mMethodLabel = DialogUtil.createLabel(mParent,"IDS_GLM_ESTIMATION_METHOD_LABEL");
		 mMaxFisherLabel = DialogUtil.createLabel(mParent,"IDS_GLM_ESTIMATION_MAX_FISHER_SCORING_LABEL");
		 mValueLabel = DialogUtil.createLabel(mParent,"IDS_GLM_ESTIMATION_VALUE_LABEL");
		 mScaleMethodLabel = DialogUtil.createLabel(mParent,"IDS_GLM_ESTIMATION_SCALE_PARAMETER_METHOD_LABEL");

		 mMaxIterationLabel = DialogUtil.createLabel(mParent,"IDS_GLM_ESTIMATION_MAXIMUM_ITERATIONS_LABEL");
		 mMaxStepHalvingLabel = DialogUtil.createLabel(mParent,"IDS_GLM_ESTIMATION_MAXIMUM_STEP_HALVING_LABEL");
		 mStartingIterationLabel = DialogUtil.createLabel(mParent,"IDS_GLM_ESTIMATION_STARTING_ITERATION_LABEL");

		 mConvergenceLabel = new JLabel(getResString("IDS_GLM_ESTIMATION_CONVERGENCE_CRITERIA_LABEL"));
		 mConvCriterionLabel = new JLabel(getResString("ERR_GLM_ESTIMATION_ONE_CRITERION_WITH_MIN_GREATER_THAN_ZERO_LABEL"));
		 mMinLabel = new JLabel(getResString("IDS_GLM_ESTIMATION_MINIMUM_LABEL"));
		 mTypeLabel = new JLabel(getResString("IDS_GLM_ESTIMATION_TYPE_LABEL"));
		 mToleranceLabel = DialogUtil.createLabel(mParent,"IDS_GLM_ESTIMATION_SINGULARITY_TOLERANCE_LABEL");

		 //Creating components
		 mMethodCombo = new JComboBox(getResStringArray("IDS_GLM_ESTIMATION_METHOD_COMBO_ITEMS"));
		 // Each combo and edit is tied to a data model key through its action; enableEstimationTab
		 // reads the scale key back when it restores a selection.
		 mMethodCombo.setAction(new ComboboxAction(mParent, "IDS_GLM_ESTIMATION_METHOD_COMBO_KEY"));
		 mMethodLabel.setLabelFor(mMethodCombo);

		 mScaleMethodCombo = new JComboBox(getResStringArray("IDS_GLM_ESTIMATION_SCALE_PARAM_METHOD_COMBO_ITEMS"));
		 mScaleMethodCombo.setAction(new ComboboxAction(mParent, "IDS_GLM_ESTIMATION_SCALE_PARAM_METHOD_COMBO_KEY"));
		 mScaleMethodLabel.setLabelFor(mScaleMethodCombo);

		 mToleranceCombo = new JComboBox(getResStringArray("IDS_GLM_ESTIMATION_TOLERANCE_COMBO_ITEMS"));
		 mToleranceCombo.setAction(new ComboboxAction(mParent, "IDS_GLM_ESTIMATION_TOLERANCE_COMBO_KEY"));

		 // The method and scale combos also report to this tab, so actionPerformed can update the
		 // Fisher and value fields.
		 mMethodCombo.addActionListener(this);
		 mToleranceLabel.setLabelFor(mToleranceCombo);
		 mScaleMethodCombo.addActionListener(this);

		 mChangeParamCombo = new JComboBox(getResStringArray("IDS_GLM_ESTIMATION_CONVERGENCE_CRITERION_COMBO_ITEMS"));
		 mChangeParamCombo.setAction(new ComboboxAction(mParent, "IDS_GLM_ESTIMATION_CHANGE_PARAM_COMBO_KEY"));

		 mChangeLogCombo = new JComboBox(getResStringArray("IDS_GLM_ESTIMATION_CONVERGENCE_CRITERION_COMBO_ITEMS"));
		 mChangeLogCombo.setAction(new ComboboxAction(mParent, "IDS_GLM_ESTIMATION_CHANGE_LOG_COMBO_KEY"));

		 mHessianCombo = new JComboBox(getResStringArray("IDS_GLM_ESTIMATION_CONVERGENCE_CRITERION_COMBO_ITEMS"));
		 mHessianCombo.setAction(new ComboboxAction(mParent, "IDS_GLM_ESTIMATION_HESSIAN_COMBO_KEY"));

		 //Model Estimator and Robust Estimator radio buttons
		 ToggleButtonAction modelEstimatorAction = new ToggleButtonAction(mParent, "IDS_GLM_ESTIMATION_MODEL_BASED_ESTIMETER");
		 // The radios are built in both variants but placed on screen only when
		 // mShowCovarMatrixPanel is true.
		 mModelEstimatorRadio = new JRadioButton(modelEstimatorAction);

		 ToggleButtonAction robustEstimatorAction = new ToggleButtonAction(mParent, "IDS_GLM_ESTIMATION_ROBUST_ESTIMATOR");
		 mRobustEstimatorRadio = new JRadioButton(robustEstimatorAction);

		 mCovarianceRadioGrp = new SpssButtonGroup ();
		 mCovarianceRadioGrp.add(mModelEstimatorRadio);
		 mCovarianceRadioGrp.add(mRobustEstimatorRadio);

		 ToggleButtonAction initalValCheckAction = new ToggleButtonAction(mParent, "IDS_GLM_ESTIMATION_GET_INITIAL_VALUE_CHECKBOX");
		 // A multi-line checkbox is used for the initial-values option; like the other checkboxes
		 // it reports to itemStateChanged.
		 mInitialValCheck = new SpssMultiLineCheckBox(initalValCheckAction);
		 mInitialValCheck.addItemListener(this);

		 ToggleButtonAction pointSeparationCheckAction = new ToggleButtonAction(mParent, "IDS_GLM_ESTIMATION_CHECK_FOR_SEPARATION_CHECKBOX");

		 mDataPtSeparationCheck = new JCheckBox(pointSeparationCheckAction);
		 mDataPtSeparationCheck.addItemListener(this);

		 ToggleButtonAction changeParamCheckAction = new ToggleButtonAction(mParent, "IDS_GLM_ESTIMATION_CHANGE_IN_PARAMETER_ITERATIONS_CHECKBOX");
		 mChangeParamCheck = new JCheckBox(changeParamCheckAction);
		 mChangeParamCheck.addItemListener(this);

		 ToggleButtonAction changeLogCheckAction = new ToggleButtonAction(mParent, "IDS_GLM_ESTIMATION_CHANGE_IN_LOG_LIKELIHOOD_CHECKBOX");
		 mChangeLogCheck = new JCheckBox(changeLogCheckAction);
		 mChangeLogCheck.addItemListener(this);

		 ToggleButtonAction hessianCheckAction = new ToggleButtonAction(mParent, "IDS_GLM_ESTIMATION_HESSION_CONVERGENCE_CHECKBOX");
		 mHessianCheck = new JCheckBox(hessianCheckAction);
		 mHessianCheck.addItemListener(this);
		 // The button reports to actionPerformed, which opens the initial-values dialog.
		 mInitialValButton = DialogUtil.createButton (mParent, "IDS_GLM_ESTIMATION_INITIAL_VALUE_BUTTON", this);

		 // IntTextField bounds: the Fisher, step-halving and starting-iteration edits accept 1
		 // upward, while the maximum-iterations edit below accepts 0 upward.
		 mMaxFisherEdit = new IntTextField(1,Integer.MAX_VALUE,true);
		 mMaxFisherEdit.setAction(new TextFieldAction(mParent, "IDS_GLM_ESTIMATION_MAXIMUM_FISHER_ITERATIONS_EDIT_KEY"));
		 mMaxFisherEdit.setColumns(5);
		 mMaxFisherEdit.addFocusListener(this);
		 mMaxFisherLabel.setLabelFor(mMaxFisherEdit);

		 mValueEdit = new FloatTextField(true);
		 mValueEdit.setAction(new TextFieldAction(mParent, "IDS_GLM_ESTIMATION_VALUE_EDIT_KEY"));
		 mValueEdit.setColumns(5);
		 mValueEdit.addFocusListener(this);
		 mValueLabel.setLabelFor(mValueEdit);

		 mMaxIterationEdit = new IntTextField(0,Integer.MAX_VALUE,true);
		 mMaxIterationEdit.setAction(new TextFieldAction(mParent, "IDS_GLM_ESTIMATION_MAXIMUM_ITERATIONS_EDIT_KEY"));
		 mMaxIterationEdit.setColumns(5);
		 mMaxIterationEdit.addFocusListener(this);
		 mMaxIterationLabel.setLabelFor(mMaxIterationEdit);

		 mMaxStepHalvingEdit = new IntTextField(1,Integer.MAX_VALUE,true);
		 mMaxStepHalvingEdit.setAction(new TextFieldAction(mParent, "IDS_GLM_ESTIMATION_MAXIMUM_STEP_HALVING_EDIT_KEY"));
		 mMaxStepHalvingEdit.setColumns(5);
		 mMaxStepHalvingEdit.addFocusListener(this);
		 mMaxStepHalvingLabel.setLabelFor(mMaxStepHalvingEdit);

		 mStartingIterationEdit = new IntTextField(1,Integer.MAX_VALUE,true);
		 mStartingIterationEdit.setAction(new TextFieldAction(mParent, "IDS_GLM_ESTIMATION_STARTING_ITERATION_EDIT_KEY"));
		 mStartingIterationEdit.setColumns(5);
		 mStartingIterationEdit.addFocusListener(this);
		 mStartingIterationLabel.setLabelFor(mStartingIterationEdit);

		 mChangeParamEdit = new ContextEnabledTextField();
		 mChangeParamEdit.setAction(new TextFieldAction(mParent, "IDS_GLM_ESTIMATION_CHANGE_PARAM_EDIT_KEY"));
		 mChangeParamEdit.setColumns(10);
		 // ExponentialDoc is the document for all three convergence edits, so their input runs
		 // through the same document class.
		 mChangeParamEdit.setDocument(new ExponentialDoc());
		 mChangeParamEdit.addFocusListener(this);

		 mChangeLogEdit =  new ContextEnabledTextField();
		 mChangeLogEdit.setAction(new TextFieldAction(mParent, "IDS_GLM_ESTIMATION_CHANGE_LOG_EDIT_KEY"));
		 mChangeLogEdit.setColumns(10);
		 mChangeLogEdit.setDocument(new ExponentialDoc());
		 mChangeLogEdit.addFocusListener(this);

		 mHessianEdit = new ContextEnabledTextField();
		 mHessianEdit.setAction(new TextFieldAction(mParent, "IDS_GLM_ESTIMATION_HESSIAN_EDIT_KEY"));
		 mHessianEdit.setColumns(10);
		 mHessianEdit.setDocument(new ExponentialDoc());
		 mHessianEdit.addFocusListener(this);

		 mInitialValuePath = new FileTextField();
		 mInitialValuePath.setAction (new TextFieldAction (mParent, "IDS_GLM_ESTIMATION_INITIAL_VALUE_EDIT_KEY"));
	     // The path field is read-only, see-through and borderless, so it displays like a label
	     // next to the button.
	     mInitialValuePath.setEditable(false);
	     mInitialValuePath.setOpaque(false);
	     mInitialValuePath.setBorder(BorderFactory.createEmptyBorder());
	}

	/**
	 * Column 0 stacks the method row, the indented Fisher row, the scale row and the indented
	 * value row. Column 1 holds the covariance panel across rows 0 and 1 in the GLM variant, the
	 * initial-values checkbox in row 2, and the button and path in row 3.
	 */
	private JPanel setupParameterEstimationPanel(){
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_GLM_ESTIMATION_PARAMETER_ESTIMATION")));
		GridBagConstraints gconst = new GridBagConstraints();

		gconst.weightx = 0.0;
		gconst.weighty = 0.0;
		gconst.fill = GridBagConstraints.HORIZONTAL;

		int innerGap = DialogUtil.getGroupBoxInnerMargin();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int gap =  DialogUtil.getComponentGroupGap();

		Insets insets = new Insets( innerGap*2, innerGap, 0, innerGap);

		 //Method
		DialogUtil.addUsingGBL(panel, setupMethodPanel(), gconst, 0, 0, 1, 1, anchor, insets);

       //maximum fisher objects
		insets.set(innerGap + 15, innerGap + 50, 0, innerGap);
		DialogUtil.addUsingGBL(panel, setupMaxFisherPanel(),gconst, 0, 1, 1, 1, anchor, insets);

		//Scale parameter method combo
		insets.set(innerGap + 3, innerGap, 0, innerGap);
		DialogUtil.addUsingGBL(panel, setupScaleMethodPanel(), gconst, 0, 2, 1, 1, anchor, insets);

       //value panel
		insets.set(innerGap, innerGap + 50, innerGap, innerGap);
		DialogUtil.addUsingGBL(panel, setupValuePanel(), gconst, 0, 3, 1, 1, anchor, insets);

       //Covariance Matrix panel
		gconst.weightx = 1.0;
		gconst.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, innerGap, innerGap, innerGap);
		if(mShowCovarMatrixPanel){
			DialogUtil.addUsingGBL(panel,setupCovarianceMatrixPanel(), gconst,  1, 0, 1, 2, anchor, insets);
		}

		insets.set(0, innerGap, innerGap, innerGap);
		DialogUtil.addUsingGBL(panel,mInitialValCheck, gconst,  1, 2, 1, 1, anchor, insets);

		gconst.fill = GridBagConstraints.NONE;
		insets.set(0, innerGap+20, innerGap, innerGap);
		DialogUtil.addUsingGBL(panel, mInitialValButton, gconst,  1, 3, 1, 1, anchor,insets);

	    // Button and path share cell (1,3); the path's left inset clears the button's maximum
	    // width plus a gap, so the two appear side by side in one cell.
	    insets.set(3, (innerGap + 20 + (mInitialValButton.getMaximumSize()).width + gap), innerGap, innerGap);
	    gconst.fill = GridBagConstraints.HORIZONTAL;
	    DialogUtil.addUsingGBL(panel,mInitialValuePath,gconst, 1, 3, 1, 1, anchor, insets);
		return panel;
	}


	/**
	 * Three rows: the iteration fields, the convergence heading and rule, and the table of
	 * criteria with their minimum and type columns.
	 */
	private JPanel setupIterationPanel(){
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_GLM_ESTIMATION_ITERATIONS")));
		GridBagConstraints gconst = new GridBagConstraints();

		gconst.weightx = 1.0;
		gconst.weighty = 0.0;
		gconst.fill = GridBagConstraints.NONE;

		int gap = DialogUtil.getGroupBoxInnerMargin();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets( gap, gap, 0, gap);

		//Max iteration label,max iteration edit,max step halving label & max step halving edit
		DialogUtil.addUsingGBL(panel,setupMaxIterationPanel(), gconst, 0, 0, 1, 1, anchor, insets);

		//Convergence label, separator line & Criterion label
		insets.set(gap, gap, gap, gap);
		gconst.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, setupConvergencePanel(), gconst,  0, 1, 1, 1, anchor, insets);

		gconst.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, setupMinTypePanel(), gconst,  0, 2, 1, 1, anchor, insets);
		return panel;
	}

	/**
	 * Holds the two covariance radios stacked in one column.
	 */
	private JPanel setupCovarianceMatrixPanel(){
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_GLM_ESTIMATION_COVARIANCE_MATRIX")));
		GridBagConstraints gconst =  new GridBagConstraints();

		gconst.weightx = 1.0;
		gconst.weighty = 0.0;

		Insets standardInsets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		DialogUtil.addUsingGBL(panel,mModelEstimatorRadio, gconst,  0, 0, 1, 1, anchor, standardInsets);

		gconst.weighty = 0.0;
		DialogUtil.addUsingGBL(panel,mRobustEstimatorRadio, gconst,  0, 1, 1, 1, anchor, standardInsets);

		return panel;
	}


	/**
	 * The Fisher label sits at the leading edge and the edit is anchored to the trailing edge
	 * after a group gap.
	 */
	private JPanel setupMaxFisherPanel(){
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		GridBagConstraints gconst = new GridBagConstraints();

		gconst.weightx = 1.0;
		gconst.weighty = 0.0;

		DialogUtil.addUsingGBL(panel,mMaxFisherLabel, gconst,  0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		int anchor = GridBagConstraints.FIRST_LINE_END;
		Insets insets = new Insets( 0, DialogUtil.getComponentGroupGap(), 0, 0);
		DialogUtil.addUsingGBL(panel,mMaxFisherEdit, gconst,  1, 0, 1, 1, anchor, insets);
		return panel;
	}

	/**
	 * The fixed-value label and edit follow the same leading-label, trailing-edit pattern with no
	 * insets.
	 */
	private JPanel setupValuePanel(){
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		GridBagConstraints gconst = new GridBagConstraints();

		gconst.weightx = 1.0;
		gconst.weighty = 0.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(panel,mValueLabel, gconst,  0, 0, 1, 1, anchor, null);

        anchor = GridBagConstraints.FIRST_LINE_END;
		DialogUtil.addUsingGBL(panel,mValueEdit, gconst,  1, 0, 1, 1, anchor, null);
		return panel;
	}

	private JPanel setupMethodPanel(){
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		GridBagConstraints gconst = new GridBagConstraints();

		gconst.weightx = 1.0;
		gconst.weighty = 0.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(panel,mMethodLabel, gconst,  0, 0, 1, 1, anchor, null);

        gconst.fill = GridBagConstraints.HORIZONTAL;
        anchor=  GridBagConstraints.FIRST_LINE_END;
		DialogUtil.addUsingGBL(panel,mMethodCombo, gconst,  1, 0, 1, 1, anchor, null);
		return panel;

	}

	private JPanel setupScaleMethodPanel(){
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		GridBagConstraints gconst = new GridBagConstraints();

		gconst.weightx = 1.0;
		gconst.weighty = 0.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(panel,mScaleMethodLabel, gconst,  0, 0, 1, 1, anchor, null);

        gconst.fill = GridBagConstraints.HORIZONTAL;
        anchor=  GridBagConstraints.FIRST_LINE_END;
		Insets insets = new Insets( 0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(panel,mScaleMethodCombo, gconst,  1, 0, 1, 1, anchor, insets);
		return panel;
	}

	/**
	 * The left sub-panel holds maximum iterations and step halving, a vertical separator with wide
	 * side insets follows, and the right sub-panel holds the separation checkbox above an indented
	 * starting-iteration row.
	 */
	private JPanel setupMaxIterationPanel(){
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());

		JPanel leftPanel =  new JPanel(true);
		leftPanel.setLayout(new GridBagLayout());

		JPanel rightPanel = new JPanel(true);
		rightPanel.setLayout(new GridBagLayout());

		JSeparator sep = new JSeparator(SwingConstants.VERTICAL);

		JPanel dummyPanel = new JPanel(true);
		Border matte = BorderFactory.createMatteBorder(0, 0, 0, 1, Color.gray);
		dummyPanel.setBorder(matte);

		GridBagConstraints gconst = new GridBagConstraints();

		gconst.weightx = 0.0;
		gconst.weighty = 0.0;
		gconst.fill = GridBagConstraints.HORIZONTAL;

		int gap = DialogUtil.getGroupBoxInnerMargin();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		Insets standardInsets = DialogUtil.getStandardControlInsets();
		Insets insets = new Insets(0, 0, gap, gap);

		//max iteration label and edit
        DialogUtil.addUsingGBL(leftPanel,mMaxIterationLabel, gconst,  0, 0, 1, 1, anchor, insets);
        insets.set(0, gap, gap, 0);
        gconst.weightx = 1.0;
		DialogUtil.addUsingGBL(leftPanel,mMaxIterationEdit, gconst,  1, 0, 1, 1, anchor, insets);

		//max step halving label and edit
		gconst.weightx = 0.0;
		DialogUtil.addUsingGBL(leftPanel,mMaxStepHalvingLabel, gconst,  0, 1, 1, 1, anchor, null);
		insets.set(0, gap, gap, 0);
		gconst.weightx = 1.0;
		DialogUtil.addUsingGBL(leftPanel,mMaxStepHalvingEdit, gconst,  1, 1, 1, 1, anchor, insets);

		DialogUtil.addUsingGBL(panel,leftPanel, gconst,  0, 0, 1, 1, anchor, null);

		gconst.weightx = 0.0;
		gconst.fill = GridBagConstraints.VERTICAL;
		// Side insets of five inner margins keep the separator clear of both sub-panels.
		insets.set(0, gap*5, 0, gap*5);
		DialogUtil.addUsingGBL(panel,sep, gconst,  1, 0, 1, 1, anchor, insets);
		gconst.fill = GridBagConstraints.HORIZONTAL;

		//check for data point separation, starting iteration label and edit
		DialogUtil.addUsingGBL(rightPanel,mDataPtSeparationCheck, gconst,  0, 0, 2, 1, anchor, standardInsets);
		insets.set(gap, gap*5+20, 0, 0);
		DialogUtil.addUsingGBL(rightPanel,mStartingIterationLabel, gconst,  0, 1, 1, 1, anchor, insets);
		insets.set(gap, gap, 0,0);
		DialogUtil.addUsingGBL(rightPanel,mStartingIterationEdit, gconst,  1, 1, 1, 1, anchor,insets);

		gconst.weightx = 1.0;
		DialogUtil.addUsingGBL(panel,rightPanel, gconst,  2, 0, 1, 1, anchor, null);
		return panel;
	}

	/**
	 * Row 0 places the convergence label followed by an empty panel with a top border that
	 * stretches to form a rule line; row 1 places the criterion hint spanning both columns.
	 */
	private JPanel setupConvergencePanel(){
	    JPanel panel = new JPanel(true);
	    panel.setLayout( new GridBagLayout());

	    JPanel DummyPanel = new JPanel();
	    DialogUtil.applyTopBorder(DummyPanel);

	    GridBagConstraints gConst = new GridBagConstraints();

	    gConst.weightx = 0.0;
	    gConst.weighty = 0.0;

	    int gridx = 0;
	    int gridy = 0;
	    int anchor = GridBagConstraints.FIRST_LINE_START;
	    int width = 1;
	    int height = 1;
	    int gap = DialogUtil.getGroupBoxInnerMargin();
	    Insets insets ;
	    gConst.fill = GridBagConstraints.NONE;
	    DialogUtil.addUsingGBL(panel, mConvergenceLabel,gConst,gridx++,gridy, width, height, anchor,null);
	    gConst.weightx = 1.0;
	    gConst.fill = GridBagConstraints.HORIZONTAL;
	    insets = new Insets(gap*2, gap, 0, 0);
	    // The empty panel takes all horizontal weight, so the rule fills the row after the label.
	    DialogUtil.addUsingGBL(panel, DummyPanel,gConst,gridx++,gridy, width, height, anchor, insets);
	    gridx = 0;
	    gridy++;insets  = new Insets(gap, 0, 0, 0);
	    width=2;

	    DialogUtil.addUsingGBL(panel, mConvCriterionLabel,gConst,gridx, gridy, width, height, anchor, insets);
	    return panel;
	}

	/**
	 * Forms a grid: row 0 holds the minimum and type headings over columns 1 and 2, and rows 1 to
	 * 3 each hold a criterion checkbox, its value edit and its type combo.
	 */
	private JPanel setupMinTypePanel(){
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		GridBagConstraints gconst = new GridBagConstraints();

		gconst.weightx = 0.0;
		gconst.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gconst.fill = GridBagConstraints.NONE;

		int gap = DialogUtil.getGroupBoxInnerMargin();
		Insets standardInsets = DialogUtil.getStandardControlInsets();
		Insets insets = new Insets(0, gap, gap, 0);
		DialogUtil.addUsingGBL(panel,mMinLabel, gconst,  1, 0, 1, 1, anchor, insets);

		gconst.weightx = 1.0;
		insets.set(0, 2*gap, gap, 0);
		DialogUtil.addUsingGBL(panel,mTypeLabel, gconst,  2, 0, 1, 1, anchor, insets);

		gconst.weightx = 0.0;
		DialogUtil.addUsingGBL(panel,mChangeParamCheck, gconst,  0, 1, 1, 1, anchor, standardInsets);

		insets.set(2, gap, gap, gap);
		DialogUtil.addUsingGBL(panel,mChangeParamEdit,gconst,  1, 1, 1, 1, anchor, insets);

		gconst.weightx = 1.0;
		insets.set(1, 2*gap, gap, gap);
		DialogUtil.addUsingGBL(panel,mChangeParamCombo,gconst,  2, 1, 1, 1, anchor, insets);

		gconst.weightx = 0.0;
		DialogUtil.addUsingGBL(panel,mChangeLogCheck, gconst,  0, 2, 1, 1, anchor, standardInsets);

		insets.set(2, gap, gap, gap);
		DialogUtil.addUsingGBL(panel,mChangeLogEdit,gconst,  1, 2, 1, 1, anchor, insets);

		gconst.weightx = 1.0;
		insets.set(1, 2*gap, gap, gap);
		DialogUtil.addUsingGBL(panel,mChangeLogCombo,gconst,  2, 2, 1, 1, anchor, insets);

		gconst.weightx = 0.0;
		DialogUtil.addUsingGBL(panel,mHessianCheck, gconst,  0, 3, 1, 1, anchor, standardInsets);

		insets.set(2, gap, gap, gap);
		DialogUtil.addUsingGBL(panel,mHessianEdit,gconst,  1, 3, 1, 1, anchor, insets);

		gconst.weightx = 1.0;
		insets.set(1, 2*gap, gap, gap);
		DialogUtil.addUsingGBL(panel,mHessianCombo,gconst,  2, 3, 1, 1, anchor, insets);

		return panel;
	}

	/**
	 * Writes COVB=MODEL when the model radio is selected and COVB=ROBUST in every other case,
	 * including when neither radio is selected.
	 */
	private StringBuffer getCovbCommand() {
		StringBuffer syntax = new StringBuffer("");
		syntax.append(" COVB="); //$NON-NLS-1$
		if(mModelEstimatorRadio.isSelected())
			syntax.append("MODEL"); //$NON-NLS-1$
		else
			syntax.append("ROBUST"); //$NON-NLS-1$
		return syntax;
	}

	/**
	 * With the defaults this gives " METHOD=FISHER(1)"; the Fisher count is taken from the edit
	 * text as typed.
	 */
	private StringBuffer getMethodCommand(){
		StringBuffer syntax = new StringBuffer("");
		int index;
		syntax.append(" METHOD="); //$NON-NLS-1$
		index = mMethodCombo.getSelectedIndex();
		if (index == 0){
			syntax.append("FISHER(").append(mMaxFisherEdit.getText()).append(")");
		}
		else if (index == 1){
			syntax.append("FISHER");
		}
		else{
			syntax.append("NEWTON");
		}
		return syntax;
	}

	/**
	 * Maps the scale selection to its keyword or the fixed value text.
	 */
	private StringBuffer getScaleCommand(){
		StringBuffer syntax = new StringBuffer("");
		syntax.append(" SCALE="); //$NON-NLS-1$
		int index  = mScaleMethodCombo.getSelectedIndex();
		// A three-item list lacks the maximum-likelihood entry, so the index is shifted by one to
		// line up with the constants; for example index 2 becomes 3, FIXED_VALUE, and with the
		// default value writes " SCALE=1".
		if( mScaleMethodCombo.getItemCount() == 3)
			index = index+1;

		switch(index){
			case MAX_LIKLIHOOD_ESTIMATE:
				syntax.append("MLE");
				break;
			case DEVIANCE:
				syntax.append("DEVIANCE");
				break;
			case PEARSON_CHI_SQUARE:
				syntax.append("PEARSON");
				break;
			case FIXED_VALUE:
				syntax.append(mValueEdit.getText());
				break;
		}
		return syntax;
	}

	/**
	 * Starts INITIAL= on a new indented line; a dataset name is written bare, while a file path
	 * goes through CharacterUtil.smartQuote. The choice between them uses the same data model key
	 * as actionPerformed and validateTab.
	 */
	private StringBuffer getInitialCommand(){
		StringBuffer syntax = new StringBuffer("");
		DialogDataModel dataModel = ((BaseTabbedDialog)mParent).getDialogDataModel();
		Boolean currentTab = dataModel.getBoolean("IDS_GLM_INITIAL_VALUES_DATASET_RADIO");
		if (currentTab != null && currentTab.booleanValue() ){
			syntax.append("\n  INITIAL=").append(mInitialValuePath.getText());
		}
		else{
			syntax.append("\n  INITIAL=").append(CharacterUtil.smartQuote(mInitialValuePath.getText()));
		}

		return syntax;
	}
}
