/*
 * Options sub-dialog for a categorical principal components procedure, covering supplementary
 * objects, plot labels, plot dimensions, normalization, configuration file, convergence criteria
 * and rotation. initVars builds every control, and setDefaults then gives them their starting
 * values and enabled states. This object registers itself as the document, item and focus listener
 * on most controls, so edits and selection changes reach its own listener methods. updateContinue
 * keeps Continue disabled while a required field is empty, and continuePressed runs the range
 * checks, showing a warning and focusing the offending field on the first failure.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.catpca;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.BaseOptionsSubDlg;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.CommonOneSetMainDlg;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntDocument;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.ListSelectionModel;

/**
 * The Options sub-dialog for CATPCA. This panel contains all the options that are used in the CATPCA procedure that do not
 * have to be put directly on the main screen. Includes criteria options, labels to use in plots, and convergence options.
 */
public class Options extends BaseOptionsSubDlg {

	/**
	 * Package-visible resource keys: some are shared with other classes in this package, and many
	 * also serve as action keys for the controls built in initVars.
	 */
	static final String VARIABLE_LABELS = "IDS_CATPCA_OPTS_LBL_PLOT_VAR_LBL_OR_VAL_LBL"; //$NON-NLS-1$
	static final String VARIABLE_NAMES = "IDS_CATPCA_OPTS_LBL_PLOT_VAR_NAME_OR_VAL"; //$NON-NLS-1$
	static final String CONVERGENCE_TEXT_FIELD_KEY = "CONVERGENCE_TEXT_FIELD_KEY"; //$NON-NLS-1$
	static final String ITER_TEXT_FIELD_KEY = "ITER_TEXT_FIELD_KEY"; //$NON-NLS-1$
	static final String LIMIT_TEXT_FIELD_KEY = "LIMIT_TEXT_FIELD_KEY"; //$NON-NLS-1$
	static final String BASIC_ACR_WIDGET_KEY = "BASIC_ACR_WIDGET_KEY"; //$NON-NLS-1$
	static final String CONFIG_FILE = "IDS_CATPCA_OPTS_CONFIG_FILE_3DOT"; //$NON-NLS-1$
	static final String CONFIG_OPTIONS = "IDS_CATPCA_OPTS_CONFIG_OPTIONS"; //$NON-NLS-1$
	static final String PLOT_DIM_HIGHEST_DIM  = "IDS_CATPCA_OPTS_PLOT_DIM_HIGHEST_DIM"; //$NON-NLS-1$
	static final String PLOT_DIM_LOWEST_DIM  = "IDS_CATPCA_OPTS_PLOT_DIM_LOWEST_DIM"; //$NON-NLS-1$
	static final String PLOT_DIM_RESTRICT_NUM_OF_DIM = "IDS_CATPCA_OPTS_PLOT_DIM_RESTRICT_NUM_OF_DIM"; //$NON-NLS-1$
	static final String PLOT_DIM_DISP_ALL_DIMS_IN_THE_SOL = "IDS_CATPCA_OPTS_PLOT_DIM_DISP_ALL_DIMS_IN_THE_SOL"; //$NON-NLS-1$
	static final String NORMALIZATION_CUSTOM_VALUE = "IDS_CATPCA_OPTS_NORM_CUSTOM_VAL"; //$NON-NLS-1$
	static final String NORMALIZATION_METHOD = "IDS_CATPCA_OPTS_NORM_METHOD_OPTIONS"; //$NON-NLS-1$
	/**
	 * Starting texts that setDefaults writes into the criteria fields; each lies inside its
	 * field's range, e.g. 20 is the upper bound of the 1 to 20 label-length field.
	 */
	static final String DEFAULT_CONVERGENCE_VALUE = ".00001";
	static final String DEFAULT_MAX_ITER_VALUE = "100";
	static final String DEFAULT_LIMIT_VALUE = "20";
	
	/**
	 * Private resource keys for labels, panel titles and the two warning messages used by the
	 * validation paths.
	 */
	private static final String RANGE_OF_CASES = "IDS_CATPCA_OPTS_SUPPLE_OBJ_RANGE_OF_CASES"; //$NON-NLS-1$
	private static final String SINGLE_CASE = "IDS_CATPCA_OPTS_SUPPLE_OBJ_SINGLE_CASE"; //$NON-NLS-1$
	private static final String FIRST_LABEL = "IDS_CATPCA_OPTS_SUPPLE_OBJ_RANGE_FIRST"; //$NON-NLS-1$
	private static final String LAST_LABEL = "IDS_CATPCA_OPTS_SUPPLE_OBJ_RANGE_LAST"; //$NON-NLS-1$
	private static final String LAST_LABEL_KEY = "IDK_CATPCA_OPTS_SUPPLE_OBJ_RANGE_LAST_KEY"; //$NON-NLS-1$
	private static final String CONVERGENCE_LABEL = "IDS_CATPCA_OPTS_CRIT_CONVERGENCE"; //$NON-NLS-1$
	private static final String MAX_ITERATIONS_LABEL = "IDS_CATPCA_OPTS_CRIT_MAX_ITERS"; //$NON-NLS-1$
	private static final String LIMIT_FOR_LENGTH_LABEL = "IDS_CATPCA_OPTS_LBL_PLOT_LIMI_LABLE_LENGTH"; //$NON-NLS-1$
	private static final String SUPPLEMENTARY_OBJECTS_PANEL_TITLE = "IDS_CATPCA_OPTS_SUPPLEMENTARY_OBJECTS"; //$NON-NLS-1$
	private static final String CRITERIA_PANEL_TITLE = "IDS_CATPCA_OPTS_CRITERIA"; //$NON-NLS-1$
	private static final String LABEL_PLOTS_BY_PANEL_TITLE = "IDS_CATPCA_OPTS_LBL_PLOT_BY"; //$NON-NLS-1$
	private static final String VALUE_OUT_OF_RANGE = "ERR_CATPCA_OPTS_VAL_OUT_OF_RANGE"; //$NON-NLS-1$
	private static final String WARNING_INVALID_RANGE = "ERR_CATPCA_OPTS_VAL_INVALID_RANGE"; //$NON-NLS-1$
	
	/** 
	 * Constructor. 
	 * 
	 * @param dialog the parent dialog
	 * @param title the dialog's title
	 * @param isModal true if dialog should be modal, false otherwise
	 */
	public Options(BaseProcedureDialog dialog, String title, boolean isModal) {
		super(dialog, title, isModal);
	}
	
	/**
	 * @return the help topic ID
	 */
	public String getDialogHelpID(){
		// Help topic identifier returned to the dialog framework for this sub-dialog.
		return "idh_cpca_options";//$NON-NLS-1$ 
	}

	/**
	 * Perform relevant actions when a button is pressed.
	 * 
	 * @param e the <code>ActionEvent</code>
	 */
	public void actionPerformed(ActionEvent e) {
		// The event source is not inspected, so any event delivered here opens the chooser. It
		// starts in the remembered data files directory and is told whether the data server
		// connection is remote.
		RemoteFileChooser fileChooser=new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, 
				RemoteFileChooser.ChooserOption.Generic, 
				FileLocationsUtil.getDataFilesDirectoryPath(),
				DataServerProxy.getDataProxy().isRemoteConnection());
		fileChooser.setDialogTitle(getResString("IDS_CATPCA_OPTS_FILE_CHOOSER_TITLE"));
		RefFileFilter fileFilter=new RefFileFilter(getResString("IDS_CATPCA_OPTS_FILE_FILTER_DESC"), 
				getResString("IDS_CATPCA_OPTS_FILE_EXTENSION"));       //$NON-NLS-1$
		// The custom filter is added and preselected, but the accept-all filter stays available,
		// so the user may pick a file of any type.
		fileChooser.addChoosableFileFilter(fileFilter);
		fileChooser.setAcceptAllFileFilterUsed(true);
		fileChooser.setFileFilter(fileFilter);
		int result=fileChooser.showOpenDialog(this);
		 if(result==JFileChooser.APPROVE_OPTION) {
			 // Remembers the directory so the next chooser opened through FileLocationsUtil starts
			 // there.
			 FileLocationsUtil.setDataFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
			 String fileName=fileChooser.getSelectedFilePath();
			 // This is a substring test rather than a suffix test, so a path holding the extension
			 // text anywhere is kept unchanged; otherwise the extension is appended.
			 if (!fileName.contains(getResString("IDS_CATPCA_OPTS_FILE_EXTENSION")))
				 fileName+=getResString("IDS_CATPCA_OPTS_FILE_EXTENSION");       //$NON-NLS-1$
			 // The field is not editable (see initVars), so this is how its text gets set; its
			 // document listener then sees the change.
			 mConfigFile.setText(fileName);
		 }
	}

	/**
	 * Perform continue action. Some field-level validation includes check whether the value exists and is 
	 * in the allowed range. 
	 * 
	 * @return true if valid, false otherwise
	 */
	public boolean continuePressed() {
		// Add still being enabled means the supplementary-object entry has not been added to the
		// list yet; Cancel keeps the dialog open, and OK goes on and drops the entry.
		if (mBasicACRWidget.isAddEnabled()){
			int result  = SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_OPTS_PENDING_OPERATION_WARNING"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
			if (result != SpssAlertOptionPane.OK_OPTION)
				return false;
		}
		// The range is checked only when Range of cases is selected and First has text; an empty
		// First skips the range checks entirely.
		if (mRangeOfCasesRadio.isSelected() && mFirstTextField.getText().length()>0) {
			// A First value without a Last is rejected, and focus returns to First so the user can
			// fix or clear it.
			if (mLastTextField.getText().length()==0) {
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString(WARNING_INVALID_RANGE), VersionInfo.getAppVersionString());
				mFirstTextField.selectAll();
				mFirstTextField.requestFocus();
				return false;
			}
			else if (isRangeInvalid()) {
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString(WARNING_INVALID_RANGE), VersionInfo.getAppVersionString());
				mLastTextField.selectAll();
				mLastTextField.requestFocus();
				return false;
			}
		}
		// A single case number of zero is rejected; an empty field is not checked here.
		if (mSingleCaseRadio.isSelected() && mSingleCaseTextField.getText().length()>0) {
			if (isTextZero(mSingleCaseTextField.getText())) {
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString(VALUE_OUT_OF_RANGE), VersionInfo.getAppVersionString());
				mSingleCaseTextField.selectAll();
				mSingleCaseTextField.requestFocus();
				return false;
			}
		}
		// When the dimension range is restricted, both bounds must be filled before they are
		// parsed below.
		if (mPlotDimRestrict.isSelected()) {
			if (mPlotDimLoDimEdit.getText().length() == 0){
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_MCA_OPTS_INVALID_DIM_VAL"), VersionInfo.getAppVersionString());//$NON-NLS-1$
				mPlotDimLoDimEdit.selectAll();
				mPlotDimLoDimEdit.requestFocus();
				return false;
			}
			if (mPlotDimHiDimEdit.getText().length() == 0){
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_MCA_OPTS_INVALID_DIM_VAL"), VersionInfo.getAppVersionString());//$NON-NLS-1$
				mPlotDimHiDimEdit.selectAll();
				mPlotDimHiDimEdit.requestFocus();
				return false;
			}
			int loDim = Integer.parseInt(mPlotDimLoDimEdit.getText());
			int hiDim = Integer.parseInt(mPlotDimHiDimEdit.getText());
			// The parent must be the CATPCA main dialog, or the cast throws ClassCastException;
			// its solution dimension is the upper limit for the plot range.
			int dimension = ((CatPrincipalComponentsDlg)mParentDlg).getDimension(); 
			// Lowest must be at least 1, below Highest and below the solution dimension. With a
			// dimension of 3, Lowest 2 with Highest 2 fails here because loDim >= hiDim.
			if (loDim >= hiDim || loDim <= 0 || loDim >= dimension){
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_CATPCA_OPTS_INVALID_DIM_VAL"), VersionInfo.getAppVersionString());//$NON-NLS-1$
				mPlotDimLoDimEdit.selectAll();
				mPlotDimLoDimEdit.requestFocus();
				return false;
			}
			// Highest must be from 2 up to the dimension. With a dimension of 3, Lowest 1 with
			// Highest 3 passes, but Highest 4 fails here.
			if (hiDim <= 1 || hiDim > dimension ){
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_CATPCA_OPTS_INVALID_DIM_VAL"), VersionInfo.getAppVersionString());//$NON-NLS-1$
				mPlotDimHiDimEdit.selectAll();
				mPlotDimHiDimEdit.requestFocus();
				return false;
			}
		}
		// updateContinue already requires this field to be non-empty, so only zero and too-large
		// values are left to reject here.
		if (isTextZero(mMaximumIterationsTextField.getText()) || isTextTooBig(mMaximumIterationsTextField.getText()))
		{
			SpssAlertOptionPane.showWarningMessageDialog(this, getResString(VALUE_OUT_OF_RANGE), VersionInfo.getAppVersionString());
			mMaximumIterationsTextField.selectAll();
			mMaximumIterationsTextField.requestFocus();
			return false;
		}
		// The fifth normalization entry needs a custom value that is non-empty and passes the
		// field's range check (-1.0 to 1.0). On that branch the result is returned directly, and
		// the base continuePressed runs only on the other branch.
		if(mNormalizationMethodCombo.getSelectedItem().toString().equals(mNormMethodArr[4]))
			return  mNormCustomValueEdit.getText() != null && mNormCustomValueEdit.getText().length() > 0 && mNormCustomValueEdit.checkRange();
		else 
			return super.continuePressed(); 
	}

	/**
	 *  enable\disable Continue Button
	 *  Some field-level validation includes:  check whether the value exists:
	 *  - all text fields values - they must exist in order to enable continue button   
	 */
	protected void updateContinue()
	{
		boolean enebleContinue = true;
		// Any configuration choice other than the first entry needs a file name, which can only
		// come from the file chooser.
		if(!mConfigurationCombo.getSelectedItem().toString().equals(mConfigOptionsArr[0]))
		{
			enebleContinue &= mConfigFile.getText() != null && mConfigFile.getText().length() > 0;
		}
		// Custom normalization, the fifth combo entry, needs a typed value before Continue is
		// enabled.
		if(enebleContinue && mNormalizationMethodCombo.getSelectedItem().toString().equals(mNormMethodArr[4]))
		{
			enebleContinue &= mNormCustomValueEdit.getText() != null && mNormCustomValueEdit.getText().length() > 0;
		}		

		// Convergence, maximum iterations and label length must all be non-empty whatever else is
		// chosen.
		enebleContinue &= mConvergenceTextField.getText().length() > 0 && 
						  mMaximumIterationsTextField.getText().length() > 0 &&
						  mLimitForLengthTextField.getText().length() > 0; 
		// This first call sets the interim state; the block below can override it for the rotation
		// parameters.
		enableContinue(enebleContinue);

		
		// Delta and Kappa count only while enabled, that is when Oblimin or Promax is selected.
		// For example, with Promax selected and Kappa emptied, Continue is disabled even though
		// every other field is filled.
		if (mDeltaFloatEdit.isEnabled() && mDeltaFloatEdit.getText().length() == 0) {
			enableContinue(false);
		} else if (mKappaFloatEdit.isEnabled() && mKappaFloatEdit.getText().length() == 0) {
			enableContinue(false);
		} else {
			// No rotation field is missing, so the state computed above is applied again.
			enableContinue(enebleContinue); 
		}
	}

	/**
	 * Show a warning message dialog of value out of float range.
	 */
	@Override
	protected void showValueOutOfRangeWarning() {
		SpssAlertOptionPane.showWarningMessageDialog(this, getResString(VALUE_OUT_OF_RANGE), VersionInfo.getAppVersionString());
	}

	/**
	 * Show a warning message dialog of invalid range. 
	 */
	@Override
	protected void showInvalideRangeWarning() {
		SpssAlertOptionPane.showWarningMessageDialog(this, getResString(WARNING_INVALID_RANGE), VersionInfo.getAppVersionString());
	}

	/**
	 * Set up the command button panel.
	 * 
	 * @return the command button panel, with the Continue mnemonic set
	 */
	protected	JPanel	setupCmdButtonPanel() {
		JPanel cmdButtonPanel = super.setupCmdButtonPanel();
		// The Continue button of the base command panel gets this dialog's own access key as its
		// mnemonic.
		CommonOneSetMainDlg.setMnemonicOnContinueButton(cmdButtonPanel, getDlgAccessKey("IDK_CATPCA_OPTS_CONTINUE_KEY"));
		return cmdButtonPanel;
	}

	/**
	 * Initialize all variables used in the dialog.
	 */
	@SuppressWarnings("unchecked")
	protected void initVars() {
		// Each group makes its radio buttons mutually exclusive: supplementary objects, plot
		// labels, plot dimensions and rotation.
		mSuppObjectsGroup = new SpssButtonGroup();
		mLabelPlotsGroup = new SpssButtonGroup();
		mPlotDimsGroup = new SpssButtonGroup();
		mRotationGroup = new SpssButtonGroup();
		
		// The combo items come straight from this resource array, so the index-4 comparisons in
		// continuePressed and updateContinue depend on its order.
		mNormMethodArr = getResStringArray(NORMALIZATION_METHOD);
		
		mNormalizationMethodCombo = new JComboBox(mNormMethodArr);
		mNormalizationMethodCombo.setAction(new ComboboxAction(this,NORMALIZATION_METHOD));
		mNormalizationMethodCombo.addItemListener ( this );
		
		mNormCustomValue 			= 	DialogUtil.createLabel(this.mParentDlg, NORMALIZATION_CUSTOM_VALUE);

		// Custom normalization value field with a range of -1.0 to 1.0; it stays disabled until
		// setDefaults or later selection changes enable it.
		mNormCustomValueEdit = new FloatTextField(-1.0, 1.0, 6, false);
		mNormCustomValueEdit.setAction(new TextFieldAction(this, NORMALIZATION_CUSTOM_VALUE));
		mNormCustomValueEdit.setColumns(5);
		mNormCustomValueEdit.getDocument().addDocumentListener(this);

		ToggleButtonAction rangeAction = new ToggleButtonAction(this, RANGE_OF_CASES);
		mRangeOfCasesRadio = new JRadioButton(rangeAction);
		mRangeOfCasesRadio.addItemListener ( this );
		mSuppObjectsGroup.add(mRangeOfCasesRadio);
		
		ToggleButtonAction singleAction = new ToggleButtonAction(this, SINGLE_CASE);
		mSingleCaseRadio = new JRadioButton(singleAction);
		mSingleCaseRadio.addItemListener ( this );
		mSuppObjectsGroup.add(mSingleCaseRadio);
		
		ToggleButtonAction varLabelsAction = new ToggleButtonAction(this, VARIABLE_LABELS);
		mVariableLabelsRadio = new JRadioButton(varLabelsAction);
		mVariableLabelsRadio.addItemListener ( this );
		mLabelPlotsGroup.add(mVariableLabelsRadio);
		
		ToggleButtonAction varNamesAction = new ToggleButtonAction(this, VARIABLE_NAMES);
		mVariableNamesRadio = new JRadioButton(varNamesAction);
		mVariableNamesRadio.addItemListener ( this );
		mLabelPlotsGroup.add(mVariableNamesRadio);
		
		
		mFirstTextField = new ContextEnabledTextField();
		mFirstTextField.setColumns(5);
		// First and Last accept only integer input, and their edits and focus changes reach this
		// dialog through the listeners added here.
		mFirstTextField.setDocument(new IntDocument(true));
		mFirstTextField.getDocument().addDocumentListener(this);
		mFirstTextField.addFocusListener(this);
		mFirstLabel = DialogUtil.createLabel(this, FIRST_LABEL);
		mFirstLabel.setLabelFor(mFirstTextField);
		
		mLastTextField = new ContextEnabledTextField();
		mLastTextField.setDocument(new IntDocument(true));
		mLastTextField.getDocument().addDocumentListener(this);
		mLastTextField.addFocusListener(this);
		
		
		mSingleCaseTextField  = new ContextEnabledTextField();
		//The case number is limited to at most 8 digits.
		mSingleCaseTextField.setDocument(new FixedLengthNumericDocument(8, true, false));
		mSingleCaseTextField.getDocument().addDocumentListener(this);
		mSingleCaseTextField.addFocusListener(this);

		mLastLabel	= 	DialogUtil.createLabel(this.mParentDlg, 	LAST_LABEL	);
		mLastLabel.setLabelFor(mLastTextField);

		// Supplementary-object list editor; several entries can be selected at once for Change or
		// Remove, and its Add state is what continuePressed checks for a pending entry.
		mBasicACRWidget = new BasicACRWidget(BASIC_ACR_WIDGET_KEY);
		mBasicACRWidget.getList().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		mBasicACRWidget.addBasicACRListener(this);
		mBasicACRWidget.setAddMnemonic(getDlgAccessKey("IDK_CATPCA_OPTS_SUPPLE_OBJ_ACR_ADD_KEY"));
		mBasicACRWidget.setChangeMnemonic(getDlgAccessKey("IDK_CATPCA_OPTS_SUPPLE_OBJ_ACR_CHANGE_KEY"));
		mBasicACRWidget.setRemoveMnemonic(getDlgAccessKey("IDK_CATPCA_OPTS_SUPPLE_OBJ_ACR_REMOVE_KEY"));

		// The convergence criterion accepts values from 0.000001 up to 99999999.0.
		mConvergenceTextField = new FloatTextField(0.000001, 99999999.0, 6, true);
		mConvergenceTextField.getDocument().addDocumentListener(this);
		mConvergenceTextField.setAction(new TextFieldAction(this, CONVERGENCE_TEXT_FIELD_KEY));
		mConvergenceTextField.addFocusListener(this);
		mConvergenceLabel = DialogUtil.createLabel(this, CONVERGENCE_LABEL);
		mConvergenceLabel.setLabelFor(mConvergenceTextField);
	
		mMaximumIterationsTextField = new ContextEnabledTextField();
		// Maximum iterations accepts only integer text; its upper limit is checked in
		// continuePressed through isTextTooBig.
		mMaximumIterationsTextField.setDocument(new IntDocument());
        mMaximumIterationsTextField.getDocument().addDocumentListener(this);
        mMaximumIterationsTextField.setAction(new TextFieldAction(this, ITER_TEXT_FIELD_KEY));
        mMaximumIterationsTextField.addFocusListener(this);
        mMaximumIterationsLabel = DialogUtil.createLabel(this, MAX_ITERATIONS_LABEL);
        mMaximumIterationsLabel.setLabelFor(mMaximumIterationsTextField);
			
		// The label length limit is confined to 1 through 20.
		mLimitForLengthTextField = new IntTextField(1, 20, true);
		mLimitForLengthTextField.getDocument().addDocumentListener(this);
        mLimitForLengthTextField.setAction(new TextFieldAction(this, LIMIT_TEXT_FIELD_KEY));
        mLimitForLengthTextField.addFocusListener(this);
  		mLimitForLengthLabel = DialogUtil.createLabel(this, LIMIT_FOR_LENGTH_LABEL);
		mLimitForLengthLabel.setLabelFor(mLimitForLengthTextField);
		
		mPlotDimDisplayAll = new JRadioButton(new ToggleButtonAction(this, PLOT_DIM_DISP_ALL_DIMS_IN_THE_SOL));
		mPlotDimsGroup.add( mPlotDimDisplayAll );
		mPlotDimDisplayAll.addItemListener ( this );
		mPlotDimRestrict  = new JRadioButton(new ToggleButtonAction(this, PLOT_DIM_RESTRICT_NUM_OF_DIM));
		mPlotDimsGroup.add( mPlotDimRestrict );
		mPlotDimRestrict.addItemListener ( this );
		mPlotDimLoDim =	DialogUtil.createLabel(this, PLOT_DIM_LOWEST_DIM );
		// These lower bounds match the checks in continuePressed: Lowest starts at 1 and Highest
		// at 2.
		mPlotDimLoDimEdit = new IntTextField(1, 99999999, true);
		mPlotDimLoDimEdit.setAction(new TextFieldAction(this, PLOT_DIM_LOWEST_DIM));
		mPlotDimLoDim.setLabelFor(mPlotDimLoDimEdit);
		mPlotDimHiDim = DialogUtil.createLabel(this, PLOT_DIM_HIGHEST_DIM );
		mPlotDimHiDimEdit = new IntTextField(2, 99999999, true);
		mPlotDimHiDimEdit.setAction(new TextFieldAction(this, PLOT_DIM_HIGHEST_DIM ));
		mPlotDimHiDim.setLabelFor(mPlotDimHiDimEdit);
		
		// The first configuration entry is the one that needs no file; every other entry makes
		// updateContinue require a file name.
		mConfigOptionsArr = getResStringArray(CONFIG_OPTIONS);
		mConfigurationCombo = new JComboBox(mConfigOptionsArr);
		mConfigurationCombo.setAction(new ComboboxAction(this,CONFIG_OPTIONS));
		mConfigurationCombo.addItemListener ( this );
		
		mConfigFileButton = DialogUtil.createButton(this, "IDS_CATPCA_OPTS_CONFIG_FILE_3DOT", this);
		mConfigFile = new FileTextField();
		mConfigFile.setAction(new TextFieldAction(this, "IDS_CATPCA_OPTS_CONFIG_FILE_3DOT"));
		// The file name field is read-only and borderless, so it shows the chooser result and
		// cannot be typed into.
		mConfigFile.setEditable(false);
		mConfigFile.setBorder(BorderFactory.createEmptyBorder());
		mConfigFile.getDocument().addDocumentListener(this);

		mNormMethodPanel		=	new JPanel(new GridBagLayout());
		mConfigPanel			= 	new JPanel(new GridBagLayout());
		mPlotDimPanel = new JPanel (new GridBagLayout());
		mPlotDimPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CATPCA_OPTS_PLOT_DIM_TITLE")));
		mSuppObjectsPanel = new JPanel(new GridBagLayout());
		mSuppObjectsPanel.setBorder(BorderFactory.createTitledBorder(getResString(SUPPLEMENTARY_OBJECTS_PANEL_TITLE)));
		mCriteriaPanel = new JPanel(new GridBagLayout());
		mCriteriaPanel.setBorder(BorderFactory.createTitledBorder(getResString(CRITERIA_PANEL_TITLE)));
		mLabelPlotsByPanel = new JPanel(new GridBagLayout());
		mLabelPlotsByPanel.setBorder(BorderFactory.createTitledBorder(getResString(LABEL_PLOTS_BY_PANEL_TITLE)));
		
		
		// Item listeners go only to None, Oblimin and Promax, the three buttons whose selection
		// setRotationState reads to enable Delta, Kappa and Kaiser.
		mNoneRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_CATPCA_OPTS_ROTATION_NONE"));
		mRotationGroup.add(mNoneRadio);
		mNoneRadio.addItemListener( this );
		mVarimaxRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_CATPCA_OPTS_ROTATION_VARIMAX"));
		mRotationGroup.add(mVarimaxRadio);
		mObliminRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_CATPCA_OPTS_ROTATION_OBLIMIN"));
		mRotationGroup.add(mObliminRadio);
		mObliminRadio.addItemListener( this );
		mQuartimaxRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_CATPCA_OPTS_ROTATION_QUARTIMAX"));
		mRotationGroup.add(mQuartimaxRadio);
		mEquimaxRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_CATPCA_OPTS_ROTATION_EQUIMAX"));
		mRotationGroup.add(mEquimaxRadio);
		mPromaxRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_CATPCA_OPTS_ROTATION_PROMAX"));
		mRotationGroup.add(mPromaxRadio);
		mPromaxRadio.addItemListener( this );
		mKappaLabel = DialogUtil.createLabel(this, "IDS_CATPCA_OPTS_ROTATION_KAPPA");
		// Kappa accepts values from 1.0 inclusive up to 10000.0 exclusive, as set by the two
		// include flags that follow.
		mKappaFloatEdit = new FloatTextField(1.0, 10000.0, 2, true);
		mKappaFloatEdit.setIncludeMinRange(true);
		mKappaFloatEdit.setIncludeMaxRange(false);
		mKappaFloatEdit.setAction(new TextFieldAction(this, "IDS_CATPCA_OPTS_ROTATION_KAPPA"));
		mKappaFloatEdit.getDocument().addDocumentListener(this);
		mKappaFloatEdit.addFocusListener(this);
		mKappaLabel.setLabelFor(mKappaFloatEdit);
		mDeltaLabel = DialogUtil.createLabel(this, "IDS_CATPCA_OPTS_ROTATION_DELTA");
		// Delta's enabled state, and so whether updateContinue checks it, follows the Oblimin
		// selection.
		mDeltaFloatEdit = new FloatTextField(Double.NaN, 0.8, 1);
		mDeltaFloatEdit.setAction(new TextFieldAction(this, "IDS_CATPCA_OPTS_ROTATION_DELTA"));
		mDeltaFloatEdit.getDocument().addDocumentListener(this);
		mDeltaFloatEdit.addFocusListener(this);
		mDeltaLabel.setLabelFor(mDeltaFloatEdit);
		mKaiserCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_CATPCA_OPTS_ROTATION_KAISER"));

	}

	/**
	 * Set default values for text components.
	 */
	protected void setDefaults() {
		// Sets field widths, then the starting selections; Range of cases starts selected, so the
		// single-case field and the object list start disabled.
		mLastTextField.setColumns(5);
		mSingleCaseTextField.setColumns(5);
		mConvergenceTextField.setColumns(5);		
		mMaximumIterationsTextField.setColumns(5);
		mLimitForLengthTextField.setColumns(5);
		mRangeOfCasesRadio.setSelected( true );
		mSingleCaseTextField.setEnabled( false );
		mSingleCaseTextField.setOpaque(false);
		mBasicACRWidget.setEnabled( false );
		mConvergenceTextField.setText( DEFAULT_CONVERGENCE_VALUE );
		mMaximumIterationsTextField.setText( DEFAULT_MAX_ITER_VALUE );
		mVariableLabelsRadio.setSelected( true );
		mLimitForLengthTextField.setText(DEFAULT_LIMIT_VALUE);
		mPlotDimDisplayAll.setSelected(true);
		// The configuration file button and field start disabled, which matches the first
		// configuration entry needing no file.
		mConfigFileButton.setEnabled( false );
		mConfigFile.setEnabled( false );
		
		// Custom normalization controls start disabled and non-opaque until the custom method is
		// chosen.
		mNormCustomValue.setEnabled(false);
		mNormCustomValueEdit.setEnabled(false);
		mNormCustomValueEdit.setOpaque(false);

		// None must be selected before setRotationState runs, because that method reads the
		// selection. Delta, Kappa and Kaiser therefore start disabled, even though they receive
		// their default texts and check state afterwards.
		mNoneRadio.setSelected(true);
		setRotationState();
		mDeltaFloatEdit.setText("0");//$NON-NLS-1$
		mKappaFloatEdit.setText("4");//$NON-NLS-1$
		mKaiserCheck.setSelected(true);
	}
	
	
	/**
	 * Derives the enabled state of the rotation controls from the bootstrap flag in the parent's
	 * shared dialog data model. A missing model or key counts as no bootstrap; with bootstrap on,
	 * every rotation control is disabled. Otherwise Delta needs Oblimin, Kappa needs Promax, and
	 * Kaiser needs any rotation other than None.
	 */
	private void setRotationState() {
		final DialogDataModel scratchPad = mParentDlg.getDialogDataModel();
		boolean doingBootStrap = false;
		// Both the null check and the key check are needed before getBoolean, since the model may
		// be absent or may never have stored the bootstrap flag.
		if (scratchPad != null && scratchPad.containsBooleanKey("IDS_CATPCA_BOOTSTRAP_PERFORM")) {//$NON-NLS-1$
			doingBootStrap = scratchPad.getBoolean("IDS_CATPCA_BOOTSTRAP_PERFORM").booleanValue();//$NON-NLS-1$
		}

		mNoneRadio.setEnabled(!doingBootStrap);
		mQuartimaxRadio.setEnabled(!doingBootStrap);
		mVarimaxRadio.setEnabled(!doingBootStrap);
		mEquimaxRadio.setEnabled(!doingBootStrap);
		mObliminRadio.setEnabled(!doingBootStrap);
		mPromaxRadio.setEnabled(!doingBootStrap);

		mDeltaLabel.setEnabled(!doingBootStrap && mObliminRadio.isSelected());
		mDeltaFloatEdit.setEnabled(!doingBootStrap && mObliminRadio.isSelected());

		mKappaLabel.setEnabled(!doingBootStrap && mPromaxRadio.isSelected());
		mKappaFloatEdit.setEnabled(!doingBootStrap && mPromaxRadio.isSelected());
		
		mKaiserCheck.setEnabled(!doingBootStrap && !mNoneRadio.isSelected());
		
	}
	

	
	
}
