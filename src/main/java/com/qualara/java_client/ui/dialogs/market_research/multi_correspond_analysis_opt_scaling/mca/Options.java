/*
 * Options sub-dialog for multiple correspondence analysis. initVars builds its controls and
 * registers the dialog as their listener; these cover supplementary cases, iteration criteria,
 * plot labels and dimensions, normalization and the configuration file. setDefaults then gives the
 * controls their starting values and enabled states. Continue stays enabled only while every
 * required enabled field has text, re-checked when one of four text fields changes its "enabled"
 * property. On Continue the inputs are checked in a fixed order, each failure warning and focusing
 * the offending field. The configuration file path is picked through a file chooser and cached in
 * mConfigFileText, which paint writes back into the read-only path field.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.mca;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.ContentValidatorFileChooser;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.BaseOptionsSubDlg;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.CommonOneSetMainDlg;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * Implements PropertyChangeListener so the enabled state of the watched text fields can drive the
 * Continue button.
 */
public class Options extends BaseOptionsSubDlg implements PropertyChangeListener{
	
	
	//translated string key
	static final String  VARIABLE_LABELS ="IDS_MCA_OPTS_LBL_PLOT_VAR_LBL_OR_VAL_LBL";
	static final String  VARIABLE_NAMES ="IDS_MCA_OPTS_LBL_PLOT_VAR_NAME_OR_VAL";
	/**
	 * Keys handed to TextFieldAction for the convergence, iteration and label-length fields; they
	 * are not passed to getResString here.
	 */
	static final String  CONVERGENCE_TEXT_FIELD_KEY ="CONVERGENCE_TEXT_FIELD_KEY";
	static final String  ITER_TEXT_FIELD_KEY ="ITER_TEXT_FIELD_KEY";
	static final String  LIMIT_TEXT_FIELD_KEY ="LIMIT_TEXT_FIELD_KEY";
	static final String  BASIC_ACR_WIDGET_KEY ="BASIC_ACR_WIDGET_KEY";
	static final String  CONFIG_FILE ="IDS_MCA_OPTS_CONFIG_FILE_3DOT";
	static final String  CONFIG_OPTIONS ="IDS_MCA_OPTS_CONFIG_OPTIONS";
	static final String  PLOT_DIM_HIGHEST_DIM ="IDS_MCA_OPTS_PLOT_DIM_HIGHEST_DIM";
	static final String  PLOT_DIM_LOWEST_DIM ="IDS_MCA_OPTS_PLOT_DIM_LOWEST_DIM";
	static final String  PLOT_DIM_RESTRICT_NUM_OF_DIM ="IDS_MCA_OPTS_PLOT_DIM_RESTRICT_NUM_OF_DIM";
	static final String  PLOT_DIM_DISP_ALL_DIMS_IN_THE_SOL ="IDS_MCA_OPTS_PLOT_DIM_DISP_ALL_DIMS_IN_THE_SOL";
	static final String  NORMALIZATION_CUSTOM_VALUE ="IDS_MCA_OPTS_NORM_CUSTOM_VAL";
	
	static final String  NORMALIZATION_METHOD ="IDS_MCA_OPTS_NORM_METHOD_OPTIONS";
	
	/**
	 * Starting texts applied by setDefaults. The convergence default lies above the 1E-15 lower
	 * bound of its FloatTextField, and the label-length default equals the upper bound of its
	 * IntTextField (1..20).
	 */
	static final String DEFAULT_CONVERGENCE_VALUE = ".00001";
	static final String DEFAULT_MAX_ITER_VALUE    = "100";
	static final String DEFAULT_LIMIT_VALUE       = "20";

	private static final String RANGE_OF_CASES="IDS_MCA_OPTS_SUPPLE_OBJ_RANGE_OF_CASES";
	private static final String SINGLE_CASE="IDS_MCA_OPTS_SUPPLE_OBJ_SINGLE_CASE";
	private static final String FIRST_LABEL="IDS_MCA_OPTS_SUPPLE_OBJ_RANGE_FIRST";
	private static final String LAST_LABEL="IDS_MCA_OPTS_SUPPLE_OBJ_RANGE_LAST";
	private static final String CONVERGENCE_LABEL="IDS_MCA_OPTS_CRIT_CONVERGENCE";
	private static final String MAX_ITERATIONS_LABEL="IDS_MCA_OPTS_CRIT_MAX_ITERS";
	private static final String LIMIT_FOR_LENGTH_LABEL = "IDS_MCA_OPTS_LBL_PLOT_LIMI_LABLE_LENGTH";
	private static final String SUPPLEMENTARY_OBJECTS_PANEL_TITLE="IDS_MCA_OPTS_SUPPLEMENTARY_OBJECTS";
	private static final String CRITERIA_PANEL_TITLE = "IDS_MCA_OPTS_CRITERIA";

	private static final String LABEL_PLOTS_BY_PANEL_TITLE = "IDS_MCA_OPTS_LBL_PLOT_BY";
	private static final String VALUE_OUT_OF_RANGE = "ERR_MCA_OPTS_VAL_OUT_OF_RANGE";
	private static final String  WARNING_INVALID_RANGE= "ERR_MCA_OPTS_VAL_INVALID_RANGE";


	/**
	 * Cached configuration file path, starting empty. Because paint copies it into mConfigFile on
	 * every repaint, any other write to mConfigFile is overwritten unless this cache is updated
	 * too, as actionPerformed and loadState do.
	 */
	private String mConfigFileText = "";

	public Options(BaseProcedureDialog  parentDlg, String title, boolean modal) {
		super( parentDlg,  title,  modal);
	}

	public String getDialogHelpID() {
	    return "idh_mcan_options";
	}

	
	/**
	 * Restores the cached path into the field before the normal paint, then validates the
	 * container after painting.
	 */
	public void paint(Graphics g) {
		if(mConfigFileText != null)
			mConfigFile.setText(mConfigFileText);		
		super.paint(g);
		super.validate();
	}
	
	/**
	 * Handles the configuration file button. The chooser opens at the remembered data-files
	 * directory and works in remote mode when the data server connection is remote. The filter
	 * from resources is both added and preselected, while the all-files filter stays available.
	 */
	public void actionPerformed(ActionEvent e) {		
			// get remote or local file depending on the user's connection type
		ContentValidatorFileChooser fileChooser = new ContentValidatorFileChooser(RemoteFileChooser.ChooserType.OpenFile,
								   RemoteFileChooser.ChooserOption.Generic,
								   FileLocationsUtil.getDataFilesDirectoryPath(),
								   DataServerProxy.getDataProxy().isRemoteConnection());
		fileChooser.setDialogTitle(getResString("IDS_MCA_OPTS_FILE_CHOOSER_TITLE"));
		RefFileFilter filter = new RefFileFilter(getResString("IDS_MCA_OPTS_FILE_FILTER_DESC"),getResString("IDS_MCA_OPTS_FILE_EXTENSION"));
		fileChooser.addChoosableFileFilter(filter);
		fileChooser.setAcceptAllFileFilterUsed(true);
		fileChooser.setFileFilter(filter);
		// Any result other than APPROVE_OPTION, such as cancel, leaves both the field and the
		// cache unchanged.
		int returnVal = fileChooser.showOpenDialog(this);
		if(returnVal == JFileChooser.APPROVE_OPTION) {
			// Remembers the chosen directory so the next chooser in the application opens there.
			FileLocationsUtil.setDataFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
			String fn = fileChooser.getSelectedFilePath();
			// With extension text E, a picked path "conf" becomes "confE". The test is contains
			// rather than endsWith, so a path that holds E anywhere, even in a folder name, is
			// left as is.
			if (!fn.contains(getResString("IDS_MCA_OPTS_FILE_EXTENSION"))) {
				fn = fn + getResString("IDS_MCA_OPTS_FILE_EXTENSION");	
			}
			// The field and the cache are set together so the next paint keeps the new path.
			mConfigFile.setText(fn);
			mConfigFileText = fn;
		}
		
	}
	
	/**
	 * This options dialog supplies no rotation panel.
	 */
	protected JPanel setupRotationPanel() {
		return null;
	}
	
	/**
	 * Checks run in a fixed order and stop at the first failure. Each failure shows a warning,
	 * selects and focuses the offending field, and returns false so the dialog stays open.
	 */
	public boolean continuePressed() {

		// When the ACR widget still allows Add, the user is asked to confirm. Only the OK answer,
		// which equals YES_OPTION, lets the checks go on; Cancel or closing the alert returns
		// false.
		if (mBasicACRWidget.isAddEnabled()) {
			int opt = SpssAlertOptionPane.showConfirmDialog(this,
					getResString("ERR_OPTS_PENDING_OPERATION_WARNING"),
					VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);

			if (opt != JOptionPane.YES_OPTION)
				return false;
		}


		// A range is checked only when the first-case field has text; an empty first field skips
		// this block. Text in First but none in Last puts focus on First, while a range rejected
		// by isRangeInvalid puts focus on Last.
		if (mRangeOfCasesRadio.isSelected()&& ( mFirstTextField.getText().length()>0)) {
			if( mLastTextField.getText().length()==0 ){
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString(WARNING_INVALID_RANGE), VersionInfo.getAppVersionString());
				mFirstTextField.selectAll();
				mFirstTextField.requestFocus();
				return false;
			}else if (isRangeInvalid()){
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString(WARNING_INVALID_RANGE), VersionInfo.getAppVersionString());
				mLastTextField.selectAll();
				mLastTextField.requestFocus();
				return false;
			}
		}


		// A single case whose text isTextZero judges as zero is rejected as out of range; an empty
		// field passes this check.
		if (mSingleCaseRadio.isSelected()&& mSingleCaseTextField.getText().length()>0&& isTextZero(mSingleCaseTextField.getText())){
			SpssAlertOptionPane.showWarningMessageDialog(this,
					getResString(VALUE_OUT_OF_RANGE), VersionInfo.getAppVersionString());
			mSingleCaseTextField.selectAll();
			mSingleCaseTextField.requestFocus();
			return false;
		}

		// Restricted plot dimensions need both edits filled before parsing, so parseInt never sees
		// an empty string here.
		if(mPlotDimRestrict.isSelected()){

			if(mPlotDimLoDimEdit.getText().length()==0){
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_MCA_OPTS_INVALID_DIM_VAL"), VersionInfo.getAppVersionString());
				mPlotDimLoDimEdit.selectAll();
				mPlotDimLoDimEdit.requestFocus();
				return false;
			}

			if(mPlotDimHiDimEdit.getText().length()==0){
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_MCA_OPTS_INVALID_DIM_VAL"), VersionInfo.getAppVersionString());
				mPlotDimHiDimEdit.selectAll();
				mPlotDimHiDimEdit.requestFocus();
				return false;
			}
			int lowval = Integer.parseInt(mPlotDimLoDimEdit.getText());
			int hival = Integer.parseInt(mPlotDimHiDimEdit.getText());
			// The cast requires the parent dialog to be a MultiCorresAnalysisDlg; its dimension
			// count bounds both edits.
			int dis = ((MultiCorresAnalysisDlg)mParentDlg).getDimension();

			// The rules are 0 < low < high, low < dis and 1 < high <= dis. With dis = 3, low 1 and
			// high 3 pass. Low 2 and high 2 fail here, with focus on Low. Low 1 and high 4 pass
			// this test but fail the next one, with focus on High.
			if(!(lowval <hival && lowval>0 && lowval<dis)){
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_MCA_OPTS_INVALID_DIM_VAL"), VersionInfo.getAppVersionString());
				mPlotDimLoDimEdit.selectAll();
				mPlotDimLoDimEdit.requestFocus();
				return false;
			}else if( !(hival>1&& hival<=dis) ){
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_MCA_OPTS_INVALID_DIM_VAL"), VersionInfo.getAppVersionString());
				mPlotDimHiDimEdit.selectAll();
				mPlotDimHiDimEdit.requestFocus();
				return false;
			}
		}



		// Zero maximum iterations is rejected; an empty field is already blocked by updateContinue
		// while it is enabled.
		if( isTextZero(mMaximumIterationsTextField.getText()) ){
			SpssAlertOptionPane.showWarningMessageDialog(this,
					getResString(VALUE_OUT_OF_RANGE), VersionInfo.getAppVersionString());
			mMaximumIterationsTextField.selectAll();
			mMaximumIterationsTextField.requestFocus();
			return false;
		}

		// Index 4 of the normalization array is the custom entry. For it the value must be
		// non-empty and pass checkRange, and that result is returned directly, so
		// super.continuePressed is not called on this path.
		if(mNormalizationMethodCombo.getSelectedItem().toString().equals(mNormMethodArr[4])){
			return mNormCustomValueEdit.getText() != null && mNormCustomValueEdit.getText().length() > 0 && mNormCustomValueEdit.checkRange(); //custom normalization needs a non-empty, in-range value
		}else{
			return super.continuePressed();
		}
	}

	/**
	 * After the base class restores saved state, the cache is refreshed from the field so the next
	 * paint shows the restored path, not the stale one.
	 */
	protected void loadState(DialogDataModel dialogDataModel){
		super.loadState(dialogDataModel);
		if(mConfigFileText != null)
			mConfigFileText = mConfigFile.getText();
	}
	
	/**
	 * Continue is disabled in two cases. One is a configuration option other than the first with
	 * no file path. The other is an enabled custom-value, convergence, iteration or label-length
	 * field left empty. Disabled fields are ignored, so the empty custom-value field set by
	 * setDefaults does not block Continue.
	 */
	protected void updateContinue() {
		boolean enableContinue = true;

		if(!mConfigurationCombo.getSelectedItem().toString().equals(mConfigOptionsArr[0]) &&
				(mConfigFile.getText() != null && mConfigFile.getText().length() == 0)) {
			enableContinue = false;
		}
		
		if(isEnabledAndEmpty(mNormCustomValueEdit))
			enableContinue = false;
		
		if(isEnabledAndEmpty(mConvergenceTextField))
			enableContinue = false;

        if(isEnabledAndEmpty(mMaximumIterationsTextField))
            enableContinue = false;

        if(isEnabledAndEmpty(mLimitForLengthTextField))
            enableContinue = false;
		 
		enableContinue(enableContinue);		
	}


    /**
     * Fires for the four fields registered at the end of initVars. Enabling or disabling one
     * changes whether its emptiness counts, so the button state is computed again. Text edits
     * reach this dialog through the document listeners added in initVars.
     */
    public void propertyChange(PropertyChangeEvent e){
		if(e.getPropertyName().equals("enabled"))
			updateContinue();
	}

    /**
     * True only when the field can be edited and holds no characters. Whitespace counts as text.
     */
    private boolean isEnabledAndEmpty(JTextField tf){
        return tf.isEnabled() && (tf.getText().length() == 0);
    }

	/**
	 * Adds the localized access key to the Continue button that the base class creates.
	 */
	protected JPanel setupCmdButtonPanel() {		
		JPanel cmdBtnPanel = super.setupCmdButtonPanel();
		CommonOneSetMainDlg.setMnemonicOnContinueButton( cmdBtnPanel, getDlgAccessKey("IDK_MCA_OPTS_CONTINUE_KEY"));
		return cmdBtnPanel;
	}

	/**
	 * Shared by both the checks here and any caller of this hook to show the out-of-range message,
	 * with the application version string passed as the dialog title argument.
	 */
	protected void showValueOutOfRangeWarning() {
	    SpssAlertOptionPane.showWarningMessageDialog(this, getResString(VALUE_OUT_OF_RANGE), VersionInfo.getAppVersionString());
	}

	/**
	 * Same as above, but with the invalid-range message.
	 */
	protected void showInvalideRangeWarning() {
	    SpssAlertOptionPane.showWarningMessageDialog(this, getResString(WARNING_INVALID_RANGE), VersionInfo.getAppVersionString());
	}

	/**
	 * Creates every control that updateContinue, continuePressed and setDefaults later
	 * dereference, and registers this dialog as their item, document, focus or property listener.
	 */
	protected void initVars(){
		mSuppObjectsGroup = new SpssButtonGroup();
		mLabelPlotsGroup = new SpssButtonGroup();
		mPlotDimsGroup = new SpssButtonGroup();
		mNormMethodArr = getResStringArray(NORMALIZATION_METHOD);
		mNormalizationMethodCombo = new JComboBox<String>(mNormMethodArr);
		mNormalizationMethodCombo.setAction(new ComboboxAction(this, NORMALIZATION_METHOD));
		mNormalizationMethodCombo.addItemListener(this);
		mNormCustomValue =  DialogUtil.createLabel(mParentDlg,  NORMALIZATION_CUSTOM_VALUE);
		// Custom normalization value built with bounds -1.0 and 1.0; continuePressed checks it
		// with checkRange when the custom method is chosen.
		mNormCustomValueEdit = new FloatTextField(-1.0,1.0,6,false);
		mNormCustomValueEdit.setAction(new TextFieldAction(this,NORMALIZATION_CUSTOM_VALUE));
		mNormCustomValueEdit.getDocument().addDocumentListener(this);
		
		ToggleButtonAction RangeOfCasesAction= new ToggleButtonAction(this,RANGE_OF_CASES );		
		mRangeOfCasesRadio = new JRadioButton(RangeOfCasesAction);
		mRangeOfCasesRadio.addItemListener(this);
		mSuppObjectsGroup.add(mRangeOfCasesRadio);


		ToggleButtonAction singleCaseAction= new ToggleButtonAction(this,SINGLE_CASE );
		mSingleCaseRadio = new JRadioButton(singleCaseAction);		 
		mSingleCaseRadio.addItemListener(this);
		mSuppObjectsGroup.add(mSingleCaseRadio);


		ToggleButtonAction VarLabelsAction= new ToggleButtonAction(this,VARIABLE_LABELS );		 
		mVariableLabelsRadio = new JRadioButton(VarLabelsAction);
		mVariableLabelsRadio.addItemListener(this);
		mLabelPlotsGroup.add(mVariableLabelsRadio);
		ToggleButtonAction VarNamesAction= new ToggleButtonAction(this,VARIABLE_NAMES );		 
		mVariableNamesRadio = new JRadioButton(VarNamesAction);
		mVariableNamesRadio.addItemListener(this);
		mLabelPlotsGroup.add(mVariableNamesRadio);

		mFirstTextField = new ContextEnabledTextField();
		// The case fields and the iteration field all use a FixedLengthNumericDocument with length
		// 8.
		mFirstTextField.setDocument(new FixedLengthNumericDocument(8,true,false));
		mFirstTextField.getDocument().addDocumentListener(this);
		mFirstTextField.addFocusListener(this);
		mFirstLabel=DialogUtil.createLabel(this,FIRST_LABEL);
		mFirstLabel.setLabelFor(mFirstTextField);

		mLastTextField = new ContextEnabledTextField();
		mLastTextField.setDocument(new FixedLengthNumericDocument(8,true,false));
		mLastTextField.getDocument().addDocumentListener(this);
		mLastTextField.addFocusListener(this);
		mSingleCaseTextField=new ContextEnabledTextField();
		mSingleCaseTextField.setDocument(new FixedLengthNumericDocument(8,true,false));
		mSingleCaseTextField.getDocument().addDocumentListener(this);
		mSingleCaseTextField.addFocusListener(this);
		mLastLabel=DialogUtil.createLabel(mParentDlg,LAST_LABEL);
		mLastLabel.setLabelFor(mLastTextField);

		mBasicACRWidget = new BasicACRWidget(BASIC_ACR_WIDGET_KEY);
		mBasicACRWidget.getList().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		mBasicACRWidget.addBasicACRListener(this);

		// Add, Change and Remove mnemonics are set on every platform except Mac.
		if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
			mBasicACRWidget.setAddMnemonic(getDlgAccessKey("IDK_MCA_OPTS_SUPPLE_OBJ_ACR_ADD_KEY"));
			mBasicACRWidget.setChangeMnemonic(getDlgAccessKey("IDK_MCA_OPTS_SUPPLE_OBJ_ACR_CHANGE_KEY"));
			mBasicACRWidget.setRemoveMnemonic(getDlgAccessKey("IDK_MCA_OPTS_SUPPLE_OBJ_ACR_REMOVE_KEY"));
		}

		// The upper bound Double.MAX_VALUE is made exclusive, so only the 1E-15 lower bound is
		// inclusive.
		mConvergenceTextField= new FloatTextField(1E-15,Double.MAX_VALUE,-1);
		mConvergenceTextField.setIncludeMaxRange(false);		
		mConvergenceTextField.getDocument().addDocumentListener(this);
		mConvergenceTextField.setAction(new TextFieldAction(this,CONVERGENCE_TEXT_FIELD_KEY));
		mConvergenceTextField.addFocusListener(this);

		mConvergenceLabel=DialogUtil.createLabel(this,CONVERGENCE_LABEL);
		mConvergenceLabel.setLabelFor(mConvergenceTextField);

		mMaximumIterationsTextField=new ContextEnabledTextField();
		mMaximumIterationsTextField.setDocument(new FixedLengthNumericDocument(8,true,false));
		mMaximumIterationsTextField.getDocument().addDocumentListener(this);
		mMaximumIterationsTextField.setAction(new TextFieldAction(this,ITER_TEXT_FIELD_KEY));
		mMaximumIterationsTextField.addFocusListener(this);

		mMaximumIterationsLabel=DialogUtil.createLabel(this,MAX_ITERATIONS_LABEL);
		mMaximumIterationsLabel.setLabelFor(mMaximumIterationsTextField);

		// The label-length limit accepts 1 to 20, so the default of 20 is the largest allowed
		// value.
		mLimitForLengthTextField = new IntTextField(1, 20, true);		
		mLimitForLengthTextField.getDocument().addDocumentListener(this);
		mLimitForLengthTextField.setAction(new TextFieldAction(this,LIMIT_TEXT_FIELD_KEY));
		mLimitForLengthTextField.addFocusListener(this);

		mLimitForLengthLabel=DialogUtil.createLabel(this, LIMIT_FOR_LENGTH_LABEL);
		mLimitForLengthLabel.setLabelFor(mLimitForLengthTextField);
		
		//Output Dims
		mPlotDimDisplayAll =  new JRadioButton(new ToggleButtonAction(this,PLOT_DIM_DISP_ALL_DIMS_IN_THE_SOL));
		mPlotDimsGroup.add(mPlotDimDisplayAll);
		mPlotDimDisplayAll.addItemListener(this);
		
		mPlotDimRestrict =  new JRadioButton(new ToggleButtonAction(this,PLOT_DIM_RESTRICT_NUM_OF_DIM));
		mPlotDimsGroup.add(mPlotDimRestrict);
		mPlotDimRestrict.addItemListener(this);
		
		mPlotDimLoDim=DialogUtil.createLabel(this, PLOT_DIM_LOWEST_DIM);
		// Lower bounds of 1 and 2 match the low > 0 and high > 1 rules that continuePressed
		// enforces.
		mPlotDimLoDimEdit = new IntTextField(1, 99999999, true);
		mPlotDimLoDimEdit.setAction(new TextFieldAction(this,PLOT_DIM_LOWEST_DIM));
		mPlotDimLoDim.setLabelFor(mPlotDimLoDimEdit);
		
		mPlotDimHiDim=DialogUtil.createLabel(this, PLOT_DIM_HIGHEST_DIM);
		mPlotDimHiDimEdit = new IntTextField(2, 99999999, true);
		mPlotDimHiDimEdit.setAction(new TextFieldAction(this,PLOT_DIM_HIGHEST_DIM));
		mPlotDimHiDim.setLabelFor(mPlotDimHiDimEdit);
		
		mConfigOptionsArr = getResStringArray(CONFIG_OPTIONS);
		mConfigurationCombo = new JComboBox<String>(mConfigOptionsArr);
		mConfigurationCombo.setAction(new ComboboxAction(this,CONFIG_OPTIONS));
		mConfigurationCombo.addItemListener(this);
		mConfigFileButton = DialogUtil.createButton(this,CONFIG_FILE,this);
		mConfigFile = new FileTextField();
		mConfigFile.setAction(new TextFieldAction(this,CONFIG_FILE));
		// The path field is not editable, so its text comes from the chooser in actionPerformed or
		// from restored state.
		mConfigFile.setEditable(false);
		mConfigFile.setBorder(BorderFactory.createEmptyBorder());
		mConfigFile.getDocument().addDocumentListener(this);
		

		mNormMethodPanel = new JPanel(new GridBagLayout());


		mConfigPanel = new JPanel(new GridBagLayout());
		mConfigPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_MCA_OPTS_CONFIG_TITLE")));
		
		mPlotDimPanel =  new JPanel(new GridBagLayout());
        mPlotDimPanel.setBorder( BorderFactory.createTitledBorder(getResString("IDS_MCA_OPTS_PLOT_DIM_TITLE")));


		mSuppObjectsPanel = new JPanel(new GridBagLayout());
		mSuppObjectsPanel.setBorder( BorderFactory.createTitledBorder(getResString(SUPPLEMENTARY_OBJECTS_PANEL_TITLE)));
		
		mCriteriaPanel = new JPanel(new GridBagLayout());
		mCriteriaPanel.setBorder( BorderFactory.createTitledBorder(getResString(CRITERIA_PANEL_TITLE)));

		mLabelPlotsByPanel = new JPanel(new GridBagLayout());
		mLabelPlotsByPanel.setBorder( BorderFactory.createTitledBorder(getResString(LABEL_PLOTS_BY_PANEL_TITLE)));
		
		// These are exactly the four fields that updateContinue tests with isEnabledAndEmpty, so
		// changing their enabled state re-evaluates Continue.
		mNormCustomValueEdit.addPropertyChangeListener(this);
		mConvergenceTextField.addPropertyChangeListener(this);
		mMaximumIterationsTextField.addPropertyChangeListener(this);
		mLimitForLengthTextField.addPropertyChangeListener(this);


	}

	/**
	 * Starting state: range of cases, variable labels and all dimensions are selected, and the
	 * criteria fields get their default texts.
	 */
	protected void setDefaults(){


		mNormCustomValueEdit.setColumns(5);
		mFirstTextField.setColumns(5);
		mLastTextField.setColumns(5);
		mSingleCaseTextField.setColumns(5);
		mConvergenceTextField.setColumns(10);
		mMaximumIterationsTextField.setColumns(10);		 

		mLimitForLengthTextField.setColumns(5);

		mRangeOfCasesRadio.setSelected(true);
		// Single-case entry and the ACR widget start disabled because the range-of-cases option is
		// the initial selection.
		mSingleCaseTextField.setEnabled(false);
		mSingleCaseTextField.setOpaque(false);
		mBasicACRWidget.setEnabled(false);
		mConvergenceTextField.setText(DEFAULT_CONVERGENCE_VALUE);
		mMaximumIterationsTextField.setText(DEFAULT_MAX_ITER_VALUE);
		mVariableLabelsRadio.setSelected(true);
		mLimitForLengthTextField.setText(DEFAULT_LIMIT_VALUE);
		mPlotDimDisplayAll.setSelected(true);
		// The configuration file controls and the custom normalization value start disabled, so
		// their empty text does not block Continue.
		mConfigFileButton.setEnabled(false);
		mConfigFile.setEnabled(false);
		mNormCustomValue.setEnabled(false);
		mNormCustomValueEdit.setEnabled(false);
		mNormCustomValueEdit.setOpaque(false);
	}

}
