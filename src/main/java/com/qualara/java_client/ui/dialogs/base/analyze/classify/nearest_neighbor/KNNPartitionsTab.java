/*
 * Builds the Partitions tab of the nearest neighbor dialog and turns its state into command
 * syntax. The tab holds a source variable list bound to the variables tab's model, a
 * training/holdout split box, a V-fold cross-validation box and an optional random seed. The
 * constructor calls initializePanel, which creates the controls in initVars, lays them out with
 * GridBagLayout, applies defaults and fixes the tab order. Item and caret listeners keep dependent
 * controls enabled and keep the holdout label in step with the training percent. aboutToShowTab
 * works out which cross-validation controls are usable from settings in the parent dialog's data
 * model. validateTab checks the chosen options before the tab closes, and getSeedCommand and
 * getPartitionSyntax combine DialogDataModel flags with live control values to emit PRESERVE/SET
 * RNG lines and the /PARTITION and /CROSSVALIDATION subcommands.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.classify.nearest_neighbor;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Registers itself as the item listener of all four radios and the seed check box, and as the
 * caret listener of the training field, so every enable/disable rule for those controls lives in
 * itemStateChanged and caretUpdate.
 */
public class KNNPartitionsTab extends BaseProcedureTab implements CaretListener, ItemListener, DocumentListener {

	// Controls
	private SrcVariableList mSrcVarList;
	/**
	 * Single-item target for the train/holdout partition variable; it is filled through
	 * mPartitioningArrow from mSrcVarList and read as element 0 when syntax is built.
	 */
	private TargetVariableList mPartitioningVariable;
	/**
	 * Exclusive pair in one SpssButtonGroup: random split by percentage versus split by a
	 * variable.
	 */
	private JRadioButton mUseRandomlyRadio;
	private JRadioButton mUseVariableRadio;
	private JScrollPane mSrcScrollPane;
	private JPanel mPartitionDatasetPanel;
	private ArrowButton mPartitioningArrow;
	/**
	 * Single-item target for the fold variable; it is fed from the same mSrcVarList as
	 * mPartitioningVariable, but through its own arrow.
	 */
	private TargetVariableList mVFoldPartitioningVariable;
	private JLabel mPartitioningVarLabel;
	/**
	 * Exclusive pair for cross-validation; both stay disabled unless aboutToShowTab finds
	 * automatic neighbor-count selection on and feature selection off.
	 */
	private JRadioButton mVFoldUseRandomlyRadio;
	private JRadioButton mVFoldUsePartioningVarRadio;
	private JPanel mVFoldPartitionPanel;

	private ArrowButton mVFoldPartitioningArrow;
	private JLabel mNumPartitionLabel;
	/**
	 * Fold count, defaulting to 10; doValidation rejects an empty value or 0.
	 */
	private IntTextField mNumPartitionField;
	/**
	 * Training percentage as typed, possibly with locale formatting; UIToolResUtil.removeLocale is
	 * applied before every parse of its text.
	 */
	private FloatTextField mTrainingNumber;
	/**
	 * Read-only display of 100 minus the training percent, rewritten by caretUpdate.
	 */
	private JLabel mHoldoutNumber;
	private JLabel mOneHundredField;
	/**
	 * When checked, getSeedCommand emits PRESERVE and SET RNG lines using mSeedField; its item
	 * events enable and disable the seed label and field.
	 */
	private JCheckBox mSetSeedcheck;
	private JLabel mSeedLabel;
	private IntTextField mSeedField;

	/**
	 * Display formatter for the holdout label, using the locale from UIToolResUtil.getSPSSLocale
	 * and at most five fraction digits, so the shown decimal separator can differ from the
	 * Locale.ROOT format used in syntax.
	 */
	private NumberFormat mRecordFormat;

	/**
	 * Resource keys used to build the radios; the first two are also the flag keys
	 * getPartitionSyntax reads back from the DialogDataModel.
	 */
	public static final String RANDOMLY_ASSIGN_KEY = "IDS_NEAREST_NEIGHBOR_RANDOMLY_CASES_LABEL";
	public static final String USE_PARTITIONING_KEY = "IDS_NEAREST_NEIGHBOR_USE_PARTITIONING_LABEL";
	public static final String V_FOLD_USE_PARTITIONING_KEY = "IDS_NEAREST_NEIGHBOR_V_FILD_USE_PARTITIONING_LABEL";

	/**
	 * Identifiers given to the variable lists, plus keys passed to TextFieldAction for the text
	 * fields.
	 */
	private static final String TARGET_PARTIONING_VARIBLE_KEY = "IDS_NEAREST_NEIGHBOR_PARTITION_VARIABLES";
	private static final String V_FOLD_TARGET_PARTIONING_VARIBLE_KEY = "IDS_NEAREST_NEIGHBOR__VFOLD_PARTION_VAR";
	private static final String SOURCE_LIST_KEY = "IDS_NEAREST_NEIGHBOR_PARTITION_SOURCE_LIST_KEY";
	private static final String TRAINING_PERCENT = "IDS_NEAREST_NEIGHBOR_TRINING_PERCENT";
	private static final String SEED_FIELD = "IDS_NEAREST_NEIGHBOR_PARTITION_SEED";

	//Radio buttons for V-Fold cross validation
	public static final String V_FOLD_RANDOM_RADIO = "IDS_NEAREST_NEIGHBOR_CROSS_VALIDATION_RANDOMLY_CASES_LABEL";

	private static final String V_FOLD_NUM_OF_PARTITIONS = "IDS_NEAREST_NEIGHBOR_NUM_PARTITIONS";

	/**
	 * Builds the whole tab at once, so the parent dialog must already expose its variables tab:
	 * initVars reads its split filter and setDefaults reads its source model.
	 */
	public KNNPartitionsTab(BaseTabbedDialog dialog) {
		super(dialog, true);
		initializePanel();
	}

	/**
	 * Called when tab has to be reset.
	 */
	@Override
	public void reset() {
		// Keeps the current source model so the moved variable lands back in it before setDefaults
		// gives the list a model from the variables tab.
		VarListModel srcVarListModel = mSrcVarList.getModel();

		// put the one variable that was added into the target list back in the source list.
		if (mPartitioningVariable.getModel().getSize() > 0) {
			// Only element 0 is returned because the target is a single_item list.
			srcVarListModel.addElement(mPartitioningVariable.getModel().getElementAt(0));
		}
		// setDefaults restores both radio groups, the training and holdout texts, the fold count
		// and the seed, and then removeAll is called on the target list.
		setDefaults();
		// remove any variables added to the target
		mPartitioningVariable.removeAll();
	}

	/**
	 * gets the default focus component
	 * 
	 * @return JComponent to gain default focus
	 */
	@Override
	public JComponent getDefaultFocusComponent() {
		return mSrcVarList;
	}

	/**
	 * returns the context sensitive help id for this tab/dialog
	 * 
	 * @return String unique id to access context sensitive help info
	 */
	@Override
	public String getDialogHelpID() {
		return "IDH_IDD_KNN_PARTITIONS";
	}

	/**
	 * Returns the field itself, so callers see and act on the live list.
	 */
	public TargetVariableList getPartioningVariable() {
		return mPartitioningVariable;
	}

	/**
	 * @return whether random assignment of cases to folds is selected and enabled
	 */
	public boolean isRandomlyAssignCasesToFoldSelected() {
		// Both conditions are needed because setDefaults leaves this radio selected while
		// disabled; in that state no fold assignment applies.
		return (mVFoldUseRandomlyRadio.isSelected() && mVFoldUseRandomlyRadio.isEnabled());
	}

	public boolean isRandomlyAssignCasesToPartionsSelected() {
		// Checks selection only, not enabled state, unlike the fold check above.
		return mUseRandomlyRadio.isSelected();
	}

	/**
	 * Enables or disables the V-fold cross validation radio button
	 */
	void setCrossVFoldRadioButtonEnabled(boolean flag) {
		// Field enablement follows both the flag and the current selection: with flag true but the
		// fold-variable radio chosen, the count field stays off. mNumPartitionLabel is not changed
		// here.
		mVFoldUseRandomlyRadio.setEnabled(flag);
		if (flag && mVFoldUseRandomlyRadio.isSelected()) {
			mNumPartitionField.setEnabled(true);
		} else
			mNumPartitionField.setEnabled(false);
		mVFoldUsePartioningVarRadio.setEnabled(flag);
	}

	/***********************
	 * implementation of ItemListener interface
	 * 
	 ***********************/

	public void itemStateChanged(final ItemEvent ie) {
		// The three groups are separate ifs keyed on the event source, so an event updates only
		// the controls tied to its own button. The radio branches do not test getStateChange, so a
		// deselect event runs the same branch as a select, and the final state comes from
		// whichever event of the pair arrives last.
		Object source = ie.getSource();
		if (source == mUseRandomlyRadio) {
			// Random split makes the training percent editable and locks the variable picker.
			mTrainingNumber.setEnabled(true);
			mPartitioningArrow.setEnabled(false);
			mPartitioningVariable.setEnabled(false);
		} else if (source == mUseVariableRadio) {
			mTrainingNumber.setEnabled(false);
			mPartitioningArrow.setEnabled(true);
			mPartitioningVariable.setEnabled(true);
			// With a variable already placed, it is selected and the arrow points left so a click
			// moves it back to the source; an empty target gets a right arrow for adding.
			if (mPartitioningVariable.getModel().getSize() == 1) {
				mPartitioningVariable.setSelectedIndex(0);
				mPartitioningArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
			} else {
				mPartitioningArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
			}
		}

		// cross validation radio buttons
		if (source == mVFoldUseRandomlyRadio) {
			mNumPartitionField.setEnabled(true);
			mNumPartitionLabel.setEnabled(true);

			mVFoldPartitioningArrow.setEnabled(false);
			mVFoldPartitioningVariable.setEnabled(false);
			mPartitioningVarLabel.setEnabled(false);
		} else if (source == mVFoldUsePartioningVarRadio) {
			mNumPartitionField.setEnabled(false);
			mNumPartitionLabel.setEnabled(false);

			mVFoldPartitioningArrow.setEnabled(true);
			mVFoldPartitioningVariable.setEnabled(true);
			mPartitioningVarLabel.setEnabled(true);

			if (mVFoldPartitioningVariable.getModel().getSize() == 1) {
				mVFoldPartitioningVariable.setSelectedIndex(0);
				mVFoldPartitioningArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
			} else {
				mVFoldPartitioningArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
			}
		}

		if (source == mSetSeedcheck) {
			// Unlike the radio branches, the check box branch reads getStateChange, so unchecking
			// disables the seed controls.
			if (ie.getStateChange() == ItemEvent.SELECTED) {
				mSeedField.setEnabled(true);
				mSeedLabel.setEnabled(true);
			} else {
				mSeedField.setEnabled(false);
				mSeedLabel.setEnabled(false);
			}
		}

	}

	/***********************
	 * implementation of CaretListener interface
	 * 
	 ***********************/
	public void caretUpdate(final CaretEvent e) {
		// Recomputes the holdout label on every caret move in the training field. For example,
		// 65.5 gives 34.5, and 120 gives -20, which is clamped to 0; an empty field counts as 0
		// and shows 100. Text that parseDouble rejects raises NumberFormatException, which the
		// catch absorbs, so the label keeps its previous value.
		try {
			if (e.getSource() == mTrainingNumber) {
				String enterValue = mTrainingNumber.getText();
				double enterNumber = 0;
				if (!enterValue.equals("")) {
					enterNumber = Double.parseDouble(UIToolResUtil.removeLocale(enterValue));
				}
				double holdoutNumber = 100.0 - enterNumber;
				if (holdoutNumber < 0) {
					holdoutNumber = 0;
				}
				// Formatted with the SPSS locale rather than Locale.ROOT, since this is display
				// text.
				mHoldoutNumber.setText(mRecordFormat.format(holdoutNumber));
				// Writes the total as plain 100, replacing the padded text set in initVars.
				mOneHundredField.setText("100");
			}
		} catch (NumberFormatException ex) {

		}
	}

	/***********************
	 * implementation of DocumentListener interface
	 * 
	 ***********************/
	public void insertUpdate(final DocumentEvent e) {
	}

	public void removeUpdate(final DocumentEvent e) {
	}

	public void changedUpdate(final DocumentEvent e) {
	}

	/**
	 * Emits nothing unless the data model holds TRUE under the seed check box's resource key; a
	 * missing key (null) is treated like unchecked. When on, a seed of 12345 produces "PRESERVE.",
	 * "SET RNG=MT MTINDEX=12345." and "SHOW RNG." on three lines. The seed text is inserted as
	 * typed, which relies on doValidation having rejected an empty or zero seed.
	 */
	public String getSeedCommand(final DialogDataModel mDataModel) {
		StringBuffer command = new StringBuffer("");
		Boolean isSelectedSeed = mDataModel.getBoolean("IDS_NEAREST_NEIGHBOR_PARTITION_FOLD_SEED_LABEL");
		if (isSelectedSeed != null) {
			if (isSelectedSeed) {
				command.append("PRESERVE.");
				command.append("\nSET RNG=MT MTINDEX=").append(mSeedField.getText()).append(".");
				command.append("\nSHOW RNG.\n");
			}
		}
		return command.toString();

	}

	/**
	 * generates PARTITION subcommand, followed by CROSSVALIDATION subcommand if present
	 */
	public String getPartitionSyntax(final DialogDataModel mDataModel) {
		// Starts from a newline and /PARTITION, then appends TRAINING/HOLDOUT or VARIABLE
		// according to which flag is TRUE; a null flag emits nothing for that option. For example,
		// random assignment at 70 with 10 folds by count yields "/PARTITION  TRAINING=70
		// HOLDOUT=30" followed by a new line "/CROSSVALIDATION FOLDS=10".
		StringBuffer command = new StringBuffer("\n  /PARTITION");
		boolean isRandomlyAssigned;
		Boolean isAssigned = mDataModel.getBoolean("IDS_NEAREST_NEIGHBOR_RANDOMLY_CASES_LABEL");
		if (isAssigned != null) {
			isRandomlyAssigned = isAssigned;
			if (isRandomlyAssigned) {
				command.append("  TRAINING=");
				// TRAINING is the field text after removeLocale, while HOLDOUT is recomputed from
				// getTestRecords instead of being taken from the display label.
				command.append(UIToolResUtil.removeLocale(mTrainingNumber.getText()));
				command.append("  HOLDOUT=");
				// HOLDOUT is 100 minus training, clamped at 0, written with a period as the decimal
				// separator. For example, a training value of 65.5 emits "TRAINING=65.5  HOLDOUT=34.5".
				NumberFormat syntaxFormat = NumberFormat.getNumberInstance(Locale.ROOT);
				syntaxFormat.setMaximumFractionDigits(5);
				syntaxFormat.setGroupingUsed(false);
				command.append(syntaxFormat.format(Math.max(0.0, 100.0 - getTestRecords())));
			}
		}
		boolean usePartitioning;
		isAssigned = mDataModel.getBoolean("IDS_NEAREST_NEIGHBOR_USE_PARTITIONING_LABEL");
		if (isAssigned != null) {
			usePartitioning = isAssigned;
			if (usePartitioning) {
				command.append("  VARIABLE=");
				VarListModel targetVariableList = mPartitioningVariable.getModel();
				// Assumes the single-item target holds a variable; doValidation rejects an empty
				// list when this radio is enabled and selected.
				command.append(targetVariableList.getElementAt(0).getName());
			}
		}
		// Process the cross-validation string, it can be added to the partition if present
		StringBuffer cmd = new StringBuffer("");
		boolean randomlyAssigned;

		isAssigned = mDataModel.getBoolean("IDS_NEAREST_NEIGHBOR_CROSS_VALIDATION_RANDOMLY_CASES_LABEL");
		if (isAssigned != null) {
			randomlyAssigned = isAssigned;
			// Requiring the field to be enabled ties FOLDS to the cross-validation radios being
			// usable, since aboutToShowTab disables the field whenever they are off.
			if (randomlyAssigned && mNumPartitionField.isEnabled()) {
				cmd.append("FOLDS=").append(mNumPartitionField.getText());
			}
		}

		boolean useCrossValidationVariable;
		isAssigned = mDataModel.getBoolean("IDS_NEAREST_NEIGHBOR_V_FOLD_USE_PARTITIONING_LABEL");
		if (isAssigned != null) {
			useCrossValidationVariable = isAssigned;
			// The fold list must be enabled and non-empty before element 0 is read.
			if (useCrossValidationVariable && mVFoldPartitioningVariable.isEnabled()
					&& mVFoldPartitioningVariable.getModel().getSize() > 0) {
				cmd.append("VARIABLE=");
				VarListModel targetVariableList = mVFoldPartitioningVariable.getModel();
				cmd.append(targetVariableList.getElementAt(0).getName());
			}
		}
		if (cmd.length() > 0) {
			command.append("\n  /CROSSVALIDATION ").append(cmd);
		}
		return command.toString();
	}

	/**
	 * allows accessing source variable list by Variables panel
	 */
	VarListModel getSrcVariableList() {
		// Returns the live model of the source list, which setDefaults binds to the variables
		// tab's model.
		return mSrcVarList.getModel();
	}

	/**
	 * gets the training records given in percent
	 * 
	 */
	public double getTestRecords() {
		// Parses the training field: 0 for empty text, otherwise the value after removeLocale. No
		// clamping is applied, so getPartitionSyntax clamps HOLDOUT itself. Non-numeric text
		// propagates NumberFormatException to the caller.
		double trainingRecord = 0;
		if (!mTrainingNumber.getText().equals(""))
			trainingRecord = Double.parseDouble(UIToolResUtil.removeLocale(mTrainingNumber.getText()));
		return trainingRecord;
	}

	public boolean usePartitioningVariable() {
		return mUseVariableRadio.isSelected();
	}

	/**
	 * initializes the panel - called by the constructor
	 */
	protected void initializePanel() {
		// initVars must run first, because every setup method below places fields that it creates.
		initVars();
		GridBagConstraints constraints = new GridBagConstraints();
		Insets insets;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// source panel
		JPanel sourcePanel;
		// Outer grid: the source list sits in column 0 spanning four rows, the partition and
		// cross-validation boxes take rows 0 and 1 across columns 1 and 2, and the seed check box,
		// label and field use rows 2 and 3.
		constraints.weightx = 1.5;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.BOTH;
		final int bdrInset = DialogUtil.getGroupBoxInnerMargin();
		// The left and right gaps are the group-box margin less 4 pixels.
		insets = new Insets(bdrInset, bdrInset - 4, bdrInset, bdrInset - 4);
		sourcePanel = setupSourcePanel();
		DialogUtil.addUsingGBL(this, sourcePanel, constraints, 0, 0, 1, 4, anchor, insets);

		// set up partition panel
		constraints.weighty = 0.0;
		constraints.weightx = 0.4;
		constraints.fill = GridBagConstraints.BOTH;
		setupPartitionDatasetPanel();
		insets.set(bdrInset, bdrInset - 4, bdrInset, bdrInset);
		DialogUtil.addUsingGBL(this, mPartitionDatasetPanel, constraints, 1, 0, 2, 1, anchor, insets);

		//V-Fold panel
		constraints.weighty = 0.0;
		constraints.weightx = 1;

		setupVFoldCrossValiationPanel();
		insets.set(bdrInset, bdrInset - 4, bdrInset, bdrInset);
		DialogUtil.addUsingGBL(this, mVFoldPartitionPanel, constraints, 1, 1, 2, 1, anchor, insets);

		//check box for set seed
		constraints.weighty = 0.0;
		constraints.weightx = 1;
		constraints.fill = GridBagConstraints.NONE;

		insets.set(bdrInset, bdrInset, bdrInset, bdrInset);
		DialogUtil.addUsingGBL(this, mSetSeedcheck, constraints, 1, 2, 2, 1, anchor, insets);

		constraints.weighty = 0.0;
		constraints.weightx = 0.0;
		constraints.fill = GridBagConstraints.NONE;

		insets.set(bdrInset, bdrInset * 6, bdrInset, bdrInset);
		DialogUtil.addUsingGBL(this, mSeedLabel, constraints, 1, 3, 1, 1, anchor, insets);

		// Only this last cell gets weighty 1.0, so spare vertical space goes below the seed row
		// instead of stretching the boxes above.
		constraints.weighty = 1.0;
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.NONE;

		insets.set(bdrInset, bdrInset, bdrInset, bdrInset);
		DialogUtil.addUsingGBL(this, mSeedField, constraints, 2, 3, 1, 1, anchor, insets);

		// Defaults are applied after layout, and the tab order is set last because it reads the
		// parent's command button panel.
		setDefaults();
		setFocusTraversalPolicy();
	}

	@Override
	protected void aboutToShowTab() {
		// Re-evaluated each time the tab is shown, because the options that govern
		// cross-validation are read from the dialog data model.
		super.aboutToShowTab();

		if (mSrcVarList.getModel().getSize() > 0) {
			mSrcVarList.setSelectedIndex(0);
		}
		// Cross-validation is offered only when automatic neighbor-count selection is TRUE and
		// feature selection is FALSE or absent; any other combination, including an absent
		// neighbor flag, disables both radios.
		Boolean autoNum = ((NearestNeighborAnalysisDlg) (mParent)).getDialogDataModel().getBoolean(
				"IDS_NEAREST_NEIGHBOR_MODEL_NUM_NN_AUTO_SELECT_LABEL");
		Boolean autoFeature = ((NearestNeighborAnalysisDlg) (mParent)).getDialogDataModel().getBoolean(
				"IDS_NEAREST_NEIGHBOR_FEATURES_PERFORM_SELECTION_LABEL");
		if (autoNum != null && autoNum && (autoFeature == null || !autoFeature)) {
			mVFoldUseRandomlyRadio.setEnabled(true);
			mVFoldUsePartioningVarRadio.setEnabled(true);
		} else {
			mVFoldUseRandomlyRadio.setEnabled(false);
			mVFoldUsePartioningVarRadio.setEnabled(false);
		}
		// The two blocks below align the count controls and the fold-variable controls with
		// whichever radio is both enabled and selected; when the radios are disabled, both sets
		// end up off.
		if (mVFoldUseRandomlyRadio.isEnabled() && mVFoldUseRandomlyRadio.isSelected()) {
			mNumPartitionLabel.setEnabled(true);
			mNumPartitionField.setEnabled(true);

			mVFoldPartitioningArrow.setEnabled(false);
			mVFoldPartitioningVariable.setEnabled(false);
			mPartitioningVarLabel.setEnabled(false);
		} else {
			mNumPartitionLabel.setEnabled(false);
			mNumPartitionField.setEnabled(false);
		}

		if (mVFoldUsePartioningVarRadio.isEnabled() && mVFoldUsePartioningVarRadio.isSelected()) {
			mNumPartitionLabel.setEnabled(false);
			mNumPartitionField.setEnabled(false);

			mVFoldPartitioningArrow.setEnabled(true);
			mVFoldPartitioningVariable.setEnabled(true);
			mPartitioningVarLabel.setEnabled(true);
		} else {
			mVFoldPartitioningArrow.setEnabled(false);
			mPartitioningVarLabel.setEnabled(false);
			mVFoldPartitioningVariable.setEnabled(false);
		}

	}

	/**
	 * check whether we are in reasonably valid state to close this tab
	 */

	@Override
	public boolean validateTab() {
		return doValidation();
	}

	private boolean doValidation() {

		// Checks run in the order partition, folds, seed, and stop at the first failure after
		// showing a warning and moving focus or selection to the offending field. Each radio
		// branch applies only when its radio is both enabled and selected.
		if (mUseRandomlyRadio.isEnabled() && mUseRandomlyRadio.isSelected()) {
			String trainingNumberText = mTrainingNumber.getText();
			double value = 0;
			if (!trainingNumberText.equals(""))
				value = Double.parseDouble(UIToolResUtil.removeLocale(trainingNumberText));
			// Empty text counts as 0, so a blank field and an explicit 0 get the same warning;
			// values above 100 get a second message.
			if (value == 0) {

				String warningMessage = getResString("ERR_NEAREST_NEIGHBOR_TRAINING_NUM_WARNING1");
				SpssAlertOptionPane.showWarningMessageDialog(this, warningMessage, VersionInfo.getAppVersionString());
				NearestNeighborAnalysisDlg.setSelectionText(mTrainingNumber);
				return false;
			} else if (value > 100) {
				String warningMessage = getResString("ERR_NEAREST_NEIGHBOR_TRAINING_NUM_WARNING2");
				SpssAlertOptionPane.showWarningMessageDialog(this, warningMessage, VersionInfo.getAppVersionString());
				NearestNeighborAnalysisDlg.setSelectionText(mTrainingNumber);
				return false;
			}
		} else if (mUseVariableRadio.isEnabled() && mUseVariableRadio.isSelected()) {
			if (mPartitioningVariable.getModel().getSize() == 0) {
				String warningMessage = getResString("ERR_NEAREST_NEIGHBOR_NO_PARTITION_VAR_WARNING");
				SpssAlertOptionPane.showWarningMessageDialog(this, warningMessage, VersionInfo.getAppVersionString());
				mPartitioningVariable.requestFocusInWindow();
				return false;
			}
		}
		if (mVFoldUseRandomlyRadio.isEnabled() && mVFoldUseRandomlyRadio.isSelected()) {
			String numPartitionField = mNumPartitionField.getText();
			// The length test short-circuits before Integer.parseInt, so an empty field never
			// reaches the parser.
			if (numPartitionField.length() == 0 || Integer.parseInt(numPartitionField) == 0) {
				String warningMessage = getResString("ERR_NEAREST_NEIGHBOR_EMPTY_NUM_FOLDS_WARNING");
				SpssAlertOptionPane.showWarningMessageDialog(this, warningMessage, VersionInfo.getAppVersionString());
				NearestNeighborAnalysisDlg.setSelectionText(mNumPartitionField);
				return false;
			}
		} else if (mVFoldUsePartioningVarRadio.isEnabled() && mVFoldUsePartioningVarRadio.isSelected()) {
			if (mVFoldPartitioningVariable.getModel().getSize() == 0) {
				String warningMessage = getResString("ERR_NEAREST_NEIGHBOR_NO_FOLD_VAR_WARNING");
				SpssAlertOptionPane.showWarningMessageDialog(this, warningMessage, VersionInfo.getAppVersionString());
				mVFoldPartitioningVariable.requestFocusInWindow();
				return false;
			}
		}
		// The seed must be non-empty and non-zero only while the check box is enabled and checked,
		// because getSeedCommand inserts its text verbatim.
		if (mSetSeedcheck.isEnabled()) {
			if (mSetSeedcheck.isSelected()) {
				String seedField = mSeedField.getText();
				if (seedField.length() == 0 || Integer.parseInt(seedField) == 0) {
					String warningMessage = getResString("ERR_NEAREST_NEIGHBOR_ZERO_SEED_WARNING");
					SpssAlertOptionPane.showWarningMessageDialog(this, warningMessage, VersionInfo.getAppVersionString());
					NearestNeighborAnalysisDlg.setSelectionText(mSeedField);
					return false;
				}
				
			}
		}
		return true;
	}

	/**
	 * Places the label in row 0 and the scrolling source list in row 1; only the list row takes
	 * weight, so it absorbs resizing.
	 */
	private JPanel setupSourcePanel() {
		JPanel sourcePanel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets standardInsets = DialogUtil.getStandardControlInsets();

		JLabel label = DialogUtil.createLabel(mParent, "IDS_KMEANS_VARIABLES");
		label.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(sourcePanel, label, constraints, 0, 0, 1, 1, anchor, standardInsets);

		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(sourcePanel, mSrcScrollPane, constraints, 0, 1, 1, 1, anchor, standardInsets);
		return sourcePanel;
	}

	/**
	 * Fills the partition box: random radio on row 0, training, holdout and total headings on row
	 * 1, their values on row 2, the variable radio on row 3 and the label-arrow-list strip on row
	 * 4. Each heading is linked by setLabelFor to the value under it.
	 */
	private void setupPartitionDatasetPanel() {
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;

		int anchor = GridBagConstraints.FIRST_LINE_START;
		final int bdrInset = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(2, bdrInset, bdrInset - 6, bdrInset);
		DialogUtil.addUsingGBL(mPartitionDatasetPanel, mUseRandomlyRadio, constraints, 0, 0, 3, 1, anchor, insets);

		constraints.weighty = 0.0;
		final int bdrInset_6 = bdrInset - 6;

		JLabel trainingLabel = DialogUtil.createLabel(mParent, "IDS_NEAREST_NEIGHBOR_TRAINING_LABEL");
		trainingLabel.setLabelFor(mTrainingNumber);
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		insets.set(bdrInset_6, bdrInset * 5, 0, bdrInset);
		DialogUtil.addUsingGBL(mPartitionDatasetPanel, trainingLabel, constraints, 0, 1, 1, 1, anchor, insets);

		JLabel holdoutRow = DialogUtil.createLabel(mParent, "IDS_NEAREST_NEIGHBOR_HOLDOUT_ROW");
		holdoutRow.setLabelFor(mHoldoutNumber);
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		insets.set(bdrInset_6, bdrInset * 5, 0, bdrInset);
		DialogUtil.addUsingGBL(mPartitionDatasetPanel, holdoutRow, constraints, 1, 1, 1, 1, anchor, insets);

		JLabel totalRow = DialogUtil.createLabel(mParent, "IDS_NEAREST_NEIGHBOR_TOTAL_ROW");
		totalRow.setLabelFor(mOneHundredField);
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		insets.set(bdrInset_6, bdrInset * 5, 0, bdrInset);
		DialogUtil.addUsingGBL(mPartitionDatasetPanel, totalRow, constraints, 2, 1, 1, 1, anchor, insets);

		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		insets.set(bdrInset_6, bdrInset * 5, 0, bdrInset);
		DialogUtil.addUsingGBL(mPartitionDatasetPanel, mTrainingNumber, constraints, 0, 2, 1, 1, anchor, insets);

		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		insets.set(bdrInset_6, 0, 0, bdrInset + 4);
		DialogUtil.addUsingGBL(mPartitionDatasetPanel, mHoldoutNumber, constraints, 1, 2, 1, 1, anchor, insets);

		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		insets.set(bdrInset_6, bdrInset * 7, 0, bdrInset);
		DialogUtil.addUsingGBL(mPartitionDatasetPanel, mOneHundredField, constraints, 2, 2, 1, 1, anchor, insets);

		insets.set(bdrInset, bdrInset, bdrInset, bdrInset);
		DialogUtil.addUsingGBL(mPartitionDatasetPanel, mUseVariableRadio, constraints, 0, 3, 3, 1, anchor, insets);

		JLabel partioningVariablesLabel = DialogUtil.createLabel(mParent, "IDS_NEAREST_NEIGHBOR_PARTITION_VARIABLES_LABEL");
		partioningVariablesLabel.setLabelFor(mPartitioningVariable);
		// Array order matters: setUpListPanel expects the label, arrow and list at indexes 0, 1
		// and 2.
		JComponent[] mFoldcomponents = { partioningVariablesLabel, mPartitioningArrow, mPartitioningVariable };
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, bdrInset * 5, bdrInset, bdrInset);
		DialogUtil.addUsingGBL(mPartitionDatasetPanel, setUpListPanel(mFoldcomponents), constraints, 0, 4, 3, 1, anchor, insets);
	}

	/**
	 * Same structure as the partition box: a wrapped explanatory text area, the count radio with
	 * its label and field, then the fold-variable radio and its label-arrow-list strip.
	 */
	private void setupVFoldCrossValiationPanel() {
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		Insets insets;

		int anchor = GridBagConstraints.FIRST_LINE_START;
		final int bdrInset = DialogUtil.getGroupBoxInnerMargin();
		insets = new Insets(2, bdrInset, bdrInset - 6, bdrInset);

		// The text area is styled to look like a label: it is transparent, uses the radio font,
		// wraps by word and is left out of focus traversal.
		JTextArea crossValidationTextArea = new JTextArea(getResString("IDS_NEAREST_NEIGHBOR_CROSS_VALIDATIONL_MESG"));
		crossValidationTextArea.setOpaque(false);
		crossValidationTextArea.setFont(mVFoldUseRandomlyRadio.getFont());
		crossValidationTextArea.setLineWrap(true);
		crossValidationTextArea.setRows(3);
		crossValidationTextArea.setWrapStyleWord(true);
		crossValidationTextArea.setFocusable(false);
		crossValidationTextArea.setMinimumSize(new Dimension(60, 30));
		crossValidationTextArea.setPreferredSize(new Dimension(60, 30));
		constraints.weighty = 0.0;
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mVFoldPartitionPanel, crossValidationTextArea, constraints, 0, 0, 2, 1, anchor, insets);

		insets.set(bdrInset - 6, bdrInset, 2, bdrInset);
		DialogUtil.addUsingGBL(mVFoldPartitionPanel, mVFoldUseRandomlyRadio, constraints, 0, 1, 2, 1, anchor, insets);

		constraints.weighty = 0.0;
		constraints.weightx = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		insets.set(2, bdrInset * 7, 4, 4);
		DialogUtil.addUsingGBL(mVFoldPartitionPanel, mNumPartitionLabel, constraints, 0, 2, 1, 1, anchor, insets);

		constraints.weighty = 0.0;
		constraints.weightx = 1;
		insets.set(2, 4, 4, bdrInset);
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mVFoldPartitionPanel, mNumPartitionField, constraints, 1, 2, 1, 1, anchor, insets);

		insets.set(bdrInset, bdrInset, bdrInset, bdrInset);
		DialogUtil.addUsingGBL(mVFoldPartitionPanel, mVFoldUsePartioningVarRadio, constraints, 0, 3, 2, 1, anchor, insets);
		JComponent[] mVFoldcomponents = { mPartitioningVarLabel, mVFoldPartitioningArrow, mVFoldPartitioningVariable };
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, bdrInset * 5, bdrInset, bdrInset);
		DialogUtil.addUsingGBL(mVFoldPartitionPanel, setUpListPanel(mVFoldcomponents), constraints, 0, 4, 2, 1, anchor, insets);
	}

	/**
	 * Builds a two-column strip in which the arrow in column 0 spans both rows and the label sits
	 * above the target list in column 1. components needs at least three entries in the order
	 * label, arrow, list; index 2 is wrapped in a scroll pane sized to the list's minimum size
	 * with both scroll bars turned off.
	 */
	public JPanel setUpListPanel(final JComponent[] components) {
		JPanel scrollPanel = new JPanel(new GridBagLayout());
		JScrollPane scrollPane = new JScrollPane(components[2]);
		scrollPane.setPreferredSize(components[2].getMinimumSize());
		scrollPane.setMinimumSize(components[2].getMinimumSize());
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

		Insets insets;
		GridBagConstraints gbConstraints = new GridBagConstraints();
		// label for tagret list
		gbConstraints.weightx = 1.0;
		gbConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(scrollPanel, components[0], gbConstraints, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		// arrow button
		gbConstraints.weightx = 0.0;
		gbConstraints.fill = GridBagConstraints.NONE;

		final int topInset = DialogUtil.getComponentGroupGap();
		// The arrow is pushed down by the component group gap less 5 pixels and set apart from the
		// list by the standard arrow right inset.
		insets = new Insets(topInset - 5, 0, 0, DialogUtil.getArrowButtonInsets().right);
		DialogUtil.addUsingGBL(scrollPanel, components[1], gbConstraints, 0, 0, 1, 2, GridBagConstraints.FIRST_LINE_START, insets);

		// target list
		gbConstraints.weightx = 1.0;
		gbConstraints.weighty = 0.0;
		gbConstraints.fill = GridBagConstraints.HORIZONTAL;

		insets.set(0, 0, 0, topInset * 2);
		DialogUtil.addUsingGBL(scrollPanel, scrollPane, gbConstraints, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		return scrollPanel;
	}

	/**
	 * The focus order follows the visual layout from the source list through both boxes to the
	 * seed field. Labels and the holdout and total displays are left out, and every JButton in the
	 * parent's command panel is appended at the end.
	 */
	private void setFocusTraversalPolicy() {

		// addd controls in desired tab order
		Vector< Component> compVector = new Vector< Component>();
		compVector.add(mSrcVarList);
		compVector.add(mUseRandomlyRadio);
		compVector.add(mTrainingNumber);
		compVector.add(mUseVariableRadio);
		compVector.add(mPartitioningArrow);
		compVector.add(mPartitioningVariable);
		compVector.add(mVFoldUseRandomlyRadio);
		compVector.add(mNumPartitionField);
		compVector.add(mVFoldUsePartioningVarRadio);
		compVector.add(mVFoldPartitioningArrow);
		compVector.add(mVFoldPartitioningVariable);
		compVector.add(mSetSeedcheck);
		compVector.add(mSeedField);

		// need to pick up help, reset, ok, cancel buttons
		JPanel bPanel = mParent.getCmdButtonPanel();
		for (int i = 0; i < bPanel.getComponentCount(); i++) {
			Component comp = bPanel.getComponent(i);
			if (comp instanceof JButton) {
				compVector.add(comp);
			}
		}

		setComponentOrder(compVector);
	}

	/**
	 * sets default values for the panel
	 */

	private void setDefaults() {
		// Binds the source list to the model returned by the variables tab and selects its first
		// entry when one exists.
		mSrcVarList.setModel(((NearestNeighborAnalysisDlg) (mParent)).getVariablesTab().getSrcListModel());
		if (mSrcVarList.getModel().getSize() > 0) {
			mSrcVarList.setSelectedIndex(0);
		}

		// Random split is the default; its training and holdout texts are set together so the pair
		// starts consistent at 70 and 30.
		mUseRandomlyRadio.setSelected(true);
		mPartitioningArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mPartitioningArrow.setEnabled(false);
		mPartitioningVariable.setEnabled(false);
		mTrainingNumber.setText("70");
		mHoldoutNumber.setText("30");

		// Cross-validation starts disabled with the count radio selected and 10 folds;
		// aboutToShowTab enables the radios when the neighbor options allow it.
		mVFoldUseRandomlyRadio.setEnabled(false);
		mVFoldUseRandomlyRadio.setSelected(true);
		mNumPartitionLabel.setEnabled(false);
		mNumPartitionField.setEnabled(false);
		mNumPartitionField.setText("10");

		mVFoldUsePartioningVarRadio.setEnabled(false);
		mVFoldPartitioningArrow.setEnabled(false);
		mPartitioningVarLabel.setEnabled(false);
		// Unchecking fires an item event only if the box was checked, so the seed label and field
		// are disabled explicitly to be off either way.
		mSetSeedcheck.setSelected(false);
		mSeedLabel.setEnabled(false);
		mSeedField.setText("");
		mSeedField.setEnabled(false);
		
	}

	private void initVars() {

		// Each radio pair gets its own SpssButtonGroup, so the partition choice and the
		// cross-validation choice do not affect each other.
		mUseRandomlyRadio = DialogUtil.createRadioButton(mParent, RANDOMLY_ASSIGN_KEY, null);
		mUseRandomlyRadio.addItemListener(this);
		mUseVariableRadio = DialogUtil.createRadioButton(mParent, USE_PARTITIONING_KEY, null);
		mUseVariableRadio.addItemListener(this);
		SpssButtonGroup radioGroup = new SpssButtonGroup();
		radioGroup.add(mUseRandomlyRadio);
		radioGroup.add(mUseVariableRadio);

		mPartitionDatasetPanel = PanelFactory.getEmptyPanel(getResString("IDS_NEAREST_NEIGHBOR_PARTITION_PANEL_TITLE"));
		mPartitionDatasetPanel.setEnabled(true);

		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		// The source list takes the variables tab's split-variable filter, and single selection
		// matches the single-item targets it feeds.
		mSrcVarList.addVarFilter(((NearestNeighborAnalysisDlg) (mParent)).getVariablesTab().getSplitVarFilter());
		mSrcVarList.setIdentifier(SOURCE_LIST_KEY);
		mSrcVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		mSrcScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mSrcScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

		// Each single_item target holds one variable; this one is sized to the list width and one
		// fixed cell height plus 2 pixels.
		mPartitioningVariable = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mPartitioningVariable.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// measurement level filters
		mPartitioningVariable.addVarFilter(new SpssVarFilter(8, false));
		mPartitioningVariable.addVarFilter(new SpssVarFilter(32, false));
		mPartitioningVariable.addVarFilter(new SpssVarFilter(64, false));
		mPartitioningVariable.setIdentifier(TARGET_PARTIONING_VARIBLE_KEY);
		mPartitioningVariable.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mPartitioningVariable
				.getFixedCellHeight() + 2));
		mPartitioningVariable.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), mPartitioningVariable
				.getFixedCellHeight() + 2));

		// Each arrow is registered with the source list for its right orientation and with its own
		// target for left, matching the orientation that itemStateChanged sets.
		mPartitioningArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mPartitioningArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mPartitioningArrow.registerVariableList(mPartitioningVariable, SpssArrowButton.ButtonOrientation.left);

		// The caret listener on the training field lets caretUpdate refresh the holdout label
		// while the user types.
		mTrainingNumber = new FloatTextField(0.0, 100.0, 5, true);
		mTrainingNumber.setAction(new TextFieldAction(mParent, TRAINING_PERCENT));
		mTrainingNumber.setColumns(5);
		mTrainingNumber.setHorizontalAlignment(SwingConstants.RIGHT);
		mTrainingNumber.getDocument().addDocumentListener(this);
		mTrainingNumber.addCaretListener(this);

		// The initial texts match the 70/30 defaults; the total label is padded until caretUpdate
		// replaces it with a bare 100.
		mHoldoutNumber = new JLabel("30");
		mHoldoutNumber.setHorizontalAlignment(SwingConstants.RIGHT);
		mHoldoutNumber.setHorizontalTextPosition(SwingConstants.RIGHT);

		mOneHundredField = new JLabel("   100");
		mOneHundredField.setHorizontalAlignment(SwingConstants.RIGHT);

		// V-Fold cross validation panel
		mVFoldUseRandomlyRadio = DialogUtil.createRadioButton(mParent, V_FOLD_RANDOM_RADIO, null);
		mVFoldUseRandomlyRadio.addItemListener(this);
		mVFoldUsePartioningVarRadio = DialogUtil.createRadioButton(mParent, "IDS_NEAREST_NEIGHBOR_V_FOLD_USE_PARTITIONING_LABEL", null);
		mVFoldUsePartioningVarRadio.addItemListener(this);

		SpssButtonGroup mCentersRadioGroup = new SpssButtonGroup();
		mCentersRadioGroup.add(mVFoldUseRandomlyRadio);
		mCentersRadioGroup.add(mVFoldUsePartioningVarRadio);

		mVFoldPartitionPanel = PanelFactory.getEmptyPanel(getResString("IDS_NEAREST_NEIGHBOR_CROSS_VALIDATION_PANEL_TITLE"));
		mVFoldPartitionPanel.setEnabled(true);

		mVFoldPartitioningVariable = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mVFoldPartitioningVariable.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mVFoldPartitioningVariable.addVarFilter(new SpssVarFilter(8, false));
		mVFoldPartitioningVariable.addVarFilter(new SpssVarFilter(32, false));
		mVFoldPartitioningVariable.addVarFilter(new SpssVarFilter(64, false));
		mVFoldPartitioningVariable.setIdentifier(V_FOLD_TARGET_PARTIONING_VARIBLE_KEY);

		mPartitioningVarLabel = DialogUtil.createLabel(mParent, "IDS_NEAREST_NEIGHBOR_CROSS_VALIDATION_FOLD_VARIABLE_LABEL");
		mPartitioningVarLabel.setLabelFor(mVFoldPartitioningVariable);

		mVFoldPartitioningArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mVFoldPartitioningArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mVFoldPartitioningArrow.registerVariableList(mVFoldPartitioningVariable, SpssArrowButton.ButtonOrientation.left);

		mNumPartitionLabel = DialogUtil.createLabel(mParent, "IDS_NEAREST_NEIGHBOR_CROSS_VALIDATION_NUM_PARTITIONS_LABEL");
		mNumPartitionField = new IntTextField(0, Integer.MAX_VALUE, true);
		mNumPartitionField.setAction(new TextFieldAction(mParent, V_FOLD_NUM_OF_PARTITIONS));
		mNumPartitionField.setColumns(5);
		mNumPartitionField.getDocument().addDocumentListener(this);
		// The fold count and seed fields get a minimum width of 80 pixels and a height of the
		// partition list's cell height plus 4.
		mNumPartitionField.setMinimumSize(new Dimension(80, (mPartitioningVariable.getFixedCellHeight() + 4)));
		mNumPartitionLabel.setLabelFor(mNumPartitionField);

		// Created with the same resource key that getSeedCommand reads from the data model.
		mSetSeedcheck = DialogUtil.createCheckBox(mParent, "IDS_NEAREST_NEIGHBOR_PARTITION_FOLD_SEED_LABEL", null);
		mSetSeedcheck.addItemListener(this);
	
		mSeedLabel = DialogUtil.createLabel(mParent, "IDS_NEAREST_NEIGHBOR_PARTITION_SEED_LABEL");
		mSeedField = new IntTextField(0, Integer.MAX_VALUE, true);
		mSeedField.setAction(new TextFieldAction(mParent, SEED_FIELD));
		mSeedField.setColumns(5);
		mSeedField.getDocument().addDocumentListener(this);
		mSeedField.setMinimumSize(new Dimension(80, (mPartitioningVariable.getFixedCellHeight() + 4)));
		mSeedLabel.setLabelFor(mSeedField);
		// Used only for the holdout display; getPartitionSyntax builds its own Locale.ROOT format
		// for syntax.
		mRecordFormat = NumberFormat.getNumberInstance(UIToolResUtil.getSPSSLocale());
		mRecordFormat.setMaximumFractionDigits(5);

	}

}
