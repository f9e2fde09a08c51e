/*
 * Builds and runs an options sub-dialog for the multidimensional unfolding dialog, made of an
 * initial-configuration panel of six radio buttons with their dependent inputs, an
 * iteration-criteria panel, a penalty-term panel and a custom-configuration panel. init must call
 * initVars before setDefaults, layout and focus order, because all of those read the fields it
 * creates. The class listens to its own controls: radio item events switch which dependent inputs
 * are enabled, and text-field document events and custom target list changes all recompute
 * ifAllTextHaveValue to enable or disable Continue. continuePressed then checks the centroid
 * choice against the parent dialog's proximity target list count before letting the dialog close.
 */
package com.qualara.java_client.ui.dialogs.market_research.prefscal;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDropListener;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.MultiDimensionalCommonPanel;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * The dialog is registered as the item listener of every radio button, the document and focus
 * listener of every text field, and the list data listener of the custom target list, so all of
 * its state changes meet in the handlers below.
 */
public class MultidimensionalUnfoldOption extends BaseSubDialog implements
		ItemListener, DocumentListener, ListDataListener,
		FocusListener {

	// Label Keys
	static final String CHOICE_TEXT = "IDS_CHOICE_TEXT";
	static final String NUMBER_START_TEXT = "IDS_NUMBER_START_TEXT";
	static final String STRESS_TEXT = "IDS_STRESS_TEXT";
	static final String MIN_STRESS_TEXT = "IDS_MIN_STRESS_TEXT";
	static final String MAX_ITERATE = "IDS_MAX_ITERATE";
	static final String STRENGTH_TEXT = "IDS_STRENGTH_TEXT";
	static final String RANGE_TEXT = "IDS_RANGE_TEXT";
	static final String OPT_FILE_TEXT = "IDS_OPT_FILE_TEXT";
	static final String TARGET_LIST_OPT = "IDS_TARGET_LIST_OPT";
	static final String IMPUTE_BY_COMBO = "IDS_IMPUTE_BY_COMBO";

	/**
	 * Radio resource keys, each passed as the name of the ToggleButtonAction that builds its
	 * button in initVars.
	 */
	static final String CLASS_RADIO = "IDS_MULTI_UNFOLD_OPT_CLASS";
	static final String CLIFF_RADIO = "IDS_MULTI_UNFOLD_OPT_CLIFF";
	static final String CORRESPOND_RADIO = "IDS_MULTI_UNFOLD_OPT_CORRESPOND";
	static final String CENTROID_RADIO = "IDS_MULTI_UNFOLD_OPT_CENTROID";
	static final String RANDOM_RADIO = "IDS_MULTI_UNFOLD_OPT_RANDOM";
	static final String CUSTOM_RADIO = "IDS_MULTI_UNFOLD_OPT_CUSTOM";

	/**
	 * Default texts written into the fields by setDefaults; each sits inside the range its field
	 * is built with, for example the 0.5 strength within 0.000001 to 1.0.
	 */
	static final String CHOICE_VAL = "1";
	static final String NUMBER_START_VAL = "1";
	static final String CONVERGENCE_VAL = ".000001";
	static final String MIN_STRESS_VAL = ".0001";
	static final String MAX_ITERATE_VAL = "5000";
	static final String STRENGTH_VAL = "0.5";
	static final String RANGE_VAL = "1.0";

	/**
	 * The three left and right panels are built once in initVars and placed by
	 * addComponentToViewPanel.
	 */
	private javax.swing.JPanel mConfigurationPanel;
	private javax.swing.JPanel mIterationPanel;
	private javax.swing.JPanel mPenaltyPanel;
	/**
	 * Enabled only while the custom radio is selected; its target list is kept in
	 * mTargetCustomList so its size can gate Continue.
	 */
	private com.qualara.java_client.ui.dialogs.market_research.MultiDimensionalCommonPanel mCustomConfigPanel;
	private SpssButtonGroup mRadioButtonGroup;
	private PlainList mTargetCustomList;

	// Radio Buttons
	private javax.swing.JRadioButton mClassicalRadio;
	/**
	 * Cliff and correspondence have no branch of their own in itemStateChanged and fall to its
	 * final branch, which disables every dependent input.
	 */
	private javax.swing.JRadioButton mCliffRadio;
	private javax.swing.JRadioButton mCorrespondRadio;
	private javax.swing.JRadioButton mCentroidRadio;
	private javax.swing.JRadioButton mMultipleRandomRadio;
	private javax.swing.JRadioButton mCustomRadio;

	// Labels
	private javax.swing.JLabel mImputelabel;
	/**
	 * These labels are enabled and disabled together with the field each one labels.
	 */
	private javax.swing.JLabel mChoicelabel;
	private javax.swing.JLabel mNumberStartlabel;

	// TextFields
	private IntTextField mChoiceText;
	/**
	 * Accepts 1 to 99999999; the choice field before it has no fixed bounds and is checked in
	 * continuePressed instead.
	 */
	private IntTextField mNumberStartText;
	private FloatTextField mConvergenceText;
	private FloatTextField mMinStressText;
	private IntTextField mMaxIterateText;
	private FloatTextField mStrengthText;
	private FloatTextField mRangeText;

	// ComboBox
	private JComboBox mImputeCombo;

	/**
	 * The title comes from the parent's resource strings; the rest of the setup runs later, in
	 * init.
	 */
	public MultidimensionalUnfoldOption(MultidimensionalUnfoldDlg mainDlg) {
		super(mainDlg, mainDlg
				.getResString("IDS_MULTI_DIMENSION_UNFOLD_OPTIONS_TITLE"), true);
	}

	public String getDialogHelpID() {

		return "idh_prfa_options";
	}

	// implementation of DocumentListener
	public void changedUpdate(DocumentEvent e) {
		// Every edit of a watched field re-evaluates Continue, so clearing any required field
		// disables it at once.
		enableContinue(ifAllTextHaveValue());
	}

	public void removeUpdate(DocumentEvent e) {
		enableContinue(ifAllTextHaveValue());
	}

	public void insertUpdate(DocumentEvent e) {
		enableContinue(ifAllTextHaveValue());
	}

	// implementation of ListDataListener
	public void intervalAdded(ListDataEvent e) {
		// Fired by the custom target list model, so moving variables into or out of that list
		// re-evaluates Continue.
		enableContinue(ifAllTextHaveValue());
	}

	public void intervalRemoved(ListDataEvent e) {
		enableContinue(ifAllTextHaveValue());
	}

	public void contentsChanged(ListDataEvent e) {
		enableContinue(ifAllTextHaveValue());
	}

	// implementation of ItemLister
	public void itemStateChanged(ItemEvent e) {
		// Each branch sets the enabled state of the impute combo, the choice row, the number-start
		// row and the custom panel, then re-evaluates Continue, because the set of required fields
		// depends on the selected radio.
		Object source = e.getSource();

		// Update the other components based on selected radio button
		if (source == mClassicalRadio) {
			// Enable Chosen Impute Method combo-box
			mImputeCombo.setEnabled(true);
			mImputelabel.setEnabled(true);
			// Disable the last three rows
			mChoicelabel.setEnabled(false);
			mChoiceText.setEnabled(false);
			mChoiceText.setEditable(false);
			mNumberStartlabel.setEnabled(false);
			mNumberStartText.setEnabled(false);
			mNumberStartText.setEditable(false);
			mCustomConfigPanel.enableComponents(false);
			enableContinue(ifAllTextHaveValue());
		} else if (source == mCentroidRadio) {
			mImputeCombo.setEnabled(false);
			mImputelabel.setEnabled(false);
			// Enable Choice text
			mChoicelabel.setEnabled(true);
			mChoiceText.setEnabled(true);
			mChoiceText.setEditable(true);
			// Disable Numberstart Text
			mNumberStartlabel.setEnabled(false);
			mNumberStartText.setEnabled(false);
			mNumberStartText.setEditable(false);
			mCustomConfigPanel.enableComponents(false);
			enableContinue(ifAllTextHaveValue());
		} else if (source == mMultipleRandomRadio) {
			mImputeCombo.setEnabled(false);
			mImputelabel.setEnabled(false);
			mChoicelabel.setEnabled(false);
			mChoiceText.setEditable(false);
			mChoiceText.setEnabled(false);
			mNumberStartlabel.setEnabled(true);
			mNumberStartText.setEnabled(true);
			mNumberStartText.setEditable(true);
			mCustomConfigPanel.enableComponents(false);
			enableContinue(ifAllTextHaveValue());
		} else if (source == mCustomRadio) {
			mImputeCombo.setEnabled(false);
			mImputelabel.setEnabled(false);
			mChoicelabel.setEnabled(false);
			mChoiceText.setEditable(false);
			mChoiceText.setEnabled(false);
			mNumberStartlabel.setEnabled(false);
			mNumberStartText.setEnabled(false);
			mNumberStartText.setEditable(false);
			mCustomConfigPanel.enableComponents(true);
			enableContinue(ifAllTextHaveValue());
		} else {

			// Reached for the cliff and correspondence radios and any other source; no dependent
			// input is used.
			mImputeCombo.setEnabled(false);
			mImputelabel.setEnabled(false);
			mChoicelabel.setEnabled(false);
			mChoiceText.setEnabled(false);
			mChoiceText.setEditable(false);
			mNumberStartlabel.setEnabled(false);
			mNumberStartText.setEnabled(false);
			mNumberStartText.setEditable(false);
			mCustomConfigPanel.enableComponents(false);
			enableContinue(ifAllTextHaveValue());
		}
	}

	/**
	 * Selecting the whole text on focus lets a typed value replace the old one; at most one of the
	 * checks below matches the event source.
	 */
	public void focusGained(FocusEvent e) {
		Object source = e.getSource();

		if (source.equals(mStrengthText)) {
			mStrengthText.selectAll();
		}
		if (source.equals(mMinStressText)) {
			mMinStressText.selectAll();
		}
		if (source.equals(mMaxIterateText)) {
			mMaxIterateText.selectAll();
		}
		if (source.equals(mRangeText)) {
			mRangeText.selectAll();
		}
		if (source.equals(mConvergenceText)) {
			mConvergenceText.selectAll();
		}
		if (source.equals(mChoiceText)) {
			mChoiceText.selectAll();
		}
		if (source.equals(mNumberStartText)) {
			mNumberStartText.selectAll();
		}

	}

	public void focusLost(FocusEvent e) {
	}

	/**
	 * init calls pack, so drag and drop is set up on the source and target lists only when the
	 * glass pane is a DragPane.
	 */
	public void pack() {
		super.pack();

		if (getGlassPane() instanceof DragPane) {
			addDragAdapters();
		}
	}

	/**
	 * Returning false keeps the dialog open. All of the checks sit inside the centroid branch, so
	 * with any other radio selected it returns true without calling checkRange.
	 */
	public boolean continuePressed() {

		if (mCentroidRadio.isSelected()) {

			int value = 0;
			MultidimensionalUnfoldDlg dlg = (MultidimensionalUnfoldDlg) this
					.getParent();
			// The value must fall within 1 and the parent's proximity target list count; with
			// three target variables, 4 fails and 3 passes.
			value = Integer.parseInt(mChoiceText.getText().trim());
			int maxListNum = dlg.getProxTargetListCount();
			if (value < 1 || value > maxListNum) {

				SpssAlertOptionPane.showWarningMessageDialog(
						this,
						getResString("ERR_MULTI_DIMENSION_UNFOLD_OPTION_MSG"),
						VersionInfo.getAppVersionString());
				// Select the whole text in the textbox
				mChoiceText.setSelectionStart(0);
				// The whole entry is selected and focused so the user can type a new value
				// straight after the warning.
				mChoiceText.setSelectionEnd(mChoiceText.getText().length());
				mChoiceText.requestFocus();
				return false;
			}

			// Check if the inputs of the text fields are out of
			// range.

			if (!mStrengthText.checkRange()) {
				// The fields are checked in this order and the first one out of range ends the
				// check.
				return false;
			}

			if (!mRangeText.checkRange()) {
				return false;
			}

			if (!mConvergenceText.checkRange()) {
				return false;
			}

			if (!mMinStressText.checkRange()) {
				return false;
			}

			if (!mMaxIterateText.checkRange()) {
				return false;
			}
		}

		return true;

	}

	/**
	 * The order matters: the fields must exist before defaults are written into them, and the
	 * layout must be complete before the focus order is built and pack runs.
	 */
	protected void init() {
		super.init();

		initVars();
		setDefaults();
		addComponentToViewPanel(getViewPanel());
		// setTabTraversal reads mCmdButtonPanel, so it relies on super.init having set that up.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(
				setTabTraversal(), false));
		pack();

	}

	// ////////////////
	// PRIVATES
	// ////////////////

	private void initVars() {
		// Each radio button is built from a ToggleButtonAction named by its resource key and
		// reports to this dialog's itemStateChanged.
		ToggleButtonAction classicalRadioAction = new ToggleButtonAction(this,
				CLASS_RADIO);
		mClassicalRadio = new JRadioButton(classicalRadioAction);
		mClassicalRadio.addItemListener(this);

		ToggleButtonAction cliffRadioAction = new ToggleButtonAction(this,
				CLIFF_RADIO);
		mCliffRadio = new JRadioButton(cliffRadioAction);
		mCliffRadio.addItemListener(this);

		ToggleButtonAction correspondRadioAction = new ToggleButtonAction(this,
				CORRESPOND_RADIO);
		mCorrespondRadio = new JRadioButton(correspondRadioAction);
		mCorrespondRadio.addItemListener(this);

		ToggleButtonAction centroidRadioAction = new ToggleButtonAction(this,
				CENTROID_RADIO);
		mCentroidRadio = new JRadioButton(centroidRadioAction);
		mCentroidRadio.addItemListener(this);

		ToggleButtonAction randomRadioAction = new ToggleButtonAction(this,
				RANDOM_RADIO);
		mMultipleRandomRadio = new JRadioButton(randomRadioAction);
		mMultipleRandomRadio.addItemListener(this);

		ToggleButtonAction customRadioAction = new ToggleButtonAction(this,
				CUSTOM_RADIO);
		mCustomRadio = new JRadioButton(customRadioAction);
		mCustomRadio.addItemListener(this);

		// The text-field and combo actions are built with mParentDlg rather than this dialog.
		TextFieldAction choiceTextAction = new TextFieldAction(mParentDlg,
				CHOICE_TEXT);
		// Error messages are off because continuePressed shows its own warning for an out-of-range
		// choice.
		mChoiceText = new IntTextField(true);
		mChoiceText.setAllowMinMax(true, true);
		mChoiceText.setShowErrorMsgs(false);
		mChoiceText.setAction(choiceTextAction);

		mChoiceText.getDocument().addDocumentListener(this);
		mChoiceText.addFocusListener(this);

		TextFieldAction numberstartTextAction = new TextFieldAction(mParentDlg,
				NUMBER_START_TEXT);
		mNumberStartText = new IntTextField(1, 99999999, true);
		mNumberStartText.setAction(numberstartTextAction);

		mNumberStartText.getDocument().addDocumentListener(this);
		mNumberStartText.addFocusListener(this);

		TextFieldAction convergenceTextAction = new TextFieldAction(mParentDlg,
				STRESS_TEXT);
		// The convergence, minimum stress and range fields all use 0.0 to 99999999.0; the strength
		// field below starts at 0.000001.
		mConvergenceText = new FloatTextField(0.0, 99999999.0, -1, true);
		mConvergenceText.setAction(convergenceTextAction);

		mConvergenceText.getDocument().addDocumentListener(this);
		mConvergenceText.addFocusListener(this);
		mConvergenceText.setColumns(5);

		TextFieldAction minStressTextAction = new TextFieldAction(mParentDlg,
				MIN_STRESS_TEXT);
		mMinStressText = new FloatTextField(0.0, 99999999.0, -1, true);
		mMinStressText.setAction(minStressTextAction);

		mMinStressText.getDocument().addDocumentListener(this);
		mMinStressText.addFocusListener(this);
		mConvergenceText.setColumns(5);

		TextFieldAction maxIterateTextAction = new TextFieldAction(mParentDlg,
				MAX_ITERATE);
		mMaxIterateText = new IntTextField(1, 99999999, true);
		mMaxIterateText.setAction(maxIterateTextAction);

		mMaxIterateText.getDocument().addDocumentListener(this);
		mMaxIterateText.addFocusListener(this);
		mConvergenceText.setColumns(5);

		TextFieldAction strengthTextAction = new TextFieldAction(mParentDlg,
				STRENGTH_TEXT);
		// Strength must be above zero and at most 1.0.
		mStrengthText = new FloatTextField(0.000001, 1.0, -1, true);
		mStrengthText.setAction(strengthTextAction);

		mStrengthText.getDocument().addDocumentListener(this);
		mStrengthText.addFocusListener(this);

		TextFieldAction rangeTextAction = new TextFieldAction(mParentDlg,
				RANGE_TEXT);
		mRangeText = new FloatTextField(0.0, 99999999.0, -1, true);
		mRangeText.setAction(rangeTextAction);

		mRangeText.getDocument().addDocumentListener(this);
		mRangeText.addFocusListener(this);

		ComboboxAction imputeComboAction = new ComboboxAction(mParentDlg,
				IMPUTE_BY_COMBO);
		// The impute combo's items come from a resource string array.
		mImputeCombo = new JComboBox(getResStringArray("IDS_MULTI_UNFOLD_OPT_COMBO_VALUES"));
		mImputeCombo.setAction(imputeComboAction);

		mChoicelabel = DialogUtil.createLabel(this, "IDS_MULTI_UNFOLD_OPT_CHOICE");
		mChoicelabel.setLabelFor(mChoiceText);
		mNumberStartlabel = DialogUtil.createLabel(this, "IDS_MULTI_UNFOLD_OPT_NUMBER_START");
		mNumberStartlabel.setLabelFor(mNumberStartText);
		mImputelabel = DialogUtil.createLabel(this, "IDS_MULTI_UNFOLD_OPT_IMPUTE");
		mImputelabel.setLabelFor(mImputeCombo);

		mConfigurationPanel = setupConfigurationPanel();
		mIterationPanel = setupIterationPanel();
		mPenaltyPanel = setupPenaltyPanel();
		
		// The maximum for the custom panel is read from the parent dialog's data model and falls
		// back to "2" when that key has no value.
		String Max = ((MultidimensionalUnfoldDlg)getParent())
			.getDialogDataModel().getString(
					"IDS_MAX_TEXT");

		if (Max == null)
			Max = "2";
		
		mCustomConfigPanel = new MultiDimensionalCommonPanel(
				this,
				getResString("IDS_MULTI_UNFOLD_CUSTOM_CFG_PAN"),// Border Title
				OPT_FILE_TEXT,// File text
				"IDS_SRC_LIST_OPT",// SRC list text
				TARGET_LIST_OPT,// Target source list text
				Max,//Max
				getResString("IDS_MULTI_UNFOLD_INFO_TEXT_MSG"),// Message for the
				// fileChooser
				true
		);
		mCustomConfigPanel.replaceDefaultFileChooserTitleKey("IDS_MULTI_UNFOLD_READ_FILE_CHOOSER_TITLE");
		// The target list model is watched so that adding or removing a variable re-evaluates
		// Continue while the custom radio is selected.
		mTargetCustomList = mCustomConfigPanel
				.getTargetList();
		// Listen for changes to the target list
		
		mTargetCustomList.getModel().addListDataListener(this);

	}

	/**
	 * Selecting the classical radio fires itemStateChanged, which enables the impute row; the
	 * texts are still empty at that point, so Continue starts disabled. Each setText below then
	 * fires a document event, and after the range field is filled all five shared fields have
	 * values and Continue becomes enabled.
	 */
	private void setDefaults() {

		mCustomConfigPanel.enableComponents(false);
		// Set the default values
		// Set Radio button to classical
		mClassicalRadio.setSelected(true);
		mChoiceText.setText(CHOICE_VAL);
		mNumberStartText.setText(NUMBER_START_VAL);
		mConvergenceText.setText(CONVERGENCE_VAL);
		// The caret is moved to 0 so the start of the value shows in the narrow field.
		mConvergenceText.setCaretPosition(0);

		mMinStressText.setText(MIN_STRESS_VAL);
		mMaxIterateText.setText(MAX_ITERATE_VAL);
		mStrengthText.setText(STRENGTH_VAL);
		mRangeText.setText(RANGE_VAL);

		// When CommandLine.isClementineCaller() is true, the custom option cannot be chosen.
		if (CommandLine.isClementineCaller()) {
			mCustomRadio.setEnabled(false);
		}

	}

	/**
	 * Radios go in column 0 on rows 0, 2, 3, 4, 6 and 8, and each dependent label sits on the row
	 * just under its radio: impute on row 1 under classical, choice on row 5 under centroid,
	 * number start on row 7 under random. The matching inputs share those rows in column 1.
	 */
	private JPanel setupConfigurationPanel() {
		JPanel configPanel = new JPanel(new GridBagLayout(), true);
		configPanel.setBorder(new TitledBorder(
				getResString("IDS_MULTI_UNFOLD_INITIAL_CFG_PAN")));
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0.0;
		c.weighty = 0.0;
		int compGap = DialogUtil.getComponentGroupGap();
		Insets defaultInset = DialogUtil.getStandardControlInsets();
		c.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		DialogUtil.addUsingGBL(configPanel, mClassicalRadio, c, 0, 0, 1, 1,
				anchor, defaultInset);
		DialogUtil.addUsingGBL(configPanel, mCliffRadio, c, 0, 2, 1, 1,
				anchor, defaultInset);
		DialogUtil.addUsingGBL(configPanel, mCorrespondRadio, c, 0, 3, 1,
				1, anchor, defaultInset);
		DialogUtil.addUsingGBL(configPanel, mCentroidRadio, c, 0, 4, 1, 1,
				anchor, defaultInset);
		DialogUtil.addUsingGBL(configPanel, mMultipleRandomRadio, c, 0, 6, 1,
				1, anchor, defaultInset);
		DialogUtil.addUsingGBL(configPanel, mCustomRadio, c, 0, 8, 1, 1,
				anchor, defaultInset);

		// Each label gets its own left indent multiple so it sits under the text of the radio
		// above it.
		Insets labelInser = new Insets(0, 6 * compGap, 0, 0);
		DialogUtil.addUsingGBL(configPanel, mImputelabel, c, 0, 1, 1, 1,
				anchor, labelInser);
		labelInser = new Insets(0, 9 * compGap, 0, 0);
		DialogUtil.addUsingGBL(configPanel, mChoicelabel, c, 0, 5, 1, 1,
				anchor, labelInser);
		labelInser = new Insets(0, 5 * compGap, 0, 0);
		DialogUtil.addUsingGBL(configPanel, mNumberStartlabel, c, 0, 7, 1, 1,
				anchor, labelInser);

		defaultInset = new Insets(0, compGap / 2, 0, compGap / 2);
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(configPanel, mImputeCombo, c, 1, 1, 1, 1,
				anchor, defaultInset);
		DialogUtil.addUsingGBL(configPanel, mChoiceText, c, 1, 5, 1, 1,
				anchor, defaultInset);
		c.weightx = 0.5;
		DialogUtil.addUsingGBL(configPanel, mNumberStartText, c, 1, 7, 1, 1,
				anchor, defaultInset);

		// The group built from this panel is the first entry of the tab order in setTabTraversal.
		mRadioButtonGroup = DialogUtil.createButtonGroup(configPanel);

		return configPanel;

	}

	/**
	 * Labels go in column 0 and fields in column 1 on rows 0 to 2; the last row takes weighty 1.0,
	 * so any spare height goes below the maximum-iterations row.
	 */
	private JPanel setupIterationPanel() {
		JPanel iterationPanel = new JPanel(new GridBagLayout(), true);
		iterationPanel.setBorder(new TitledBorder(
				getResString("IDS_MULTI_UNFOLD_ITERATE_CRITERIA_PAN")));
		JLabel convergenceLabel = DialogUtil.createLabel(this,
				"IDS_MULTI_UNFOLD_OPT_CONVERGE");
		convergenceLabel.setLabelFor(mConvergenceText);
		JLabel minStressLabel = DialogUtil.createLabel(this, "IDS_MULTI_UNFOLD_OPT_MIN_STRESS");
		minStressLabel.setLabelFor(mMinStressText);
		JLabel maxIterateLabel = DialogUtil.createLabel(this,
				"IDS_MULTI_UNFOLD_OPT_MAX_ITERATE");
		maxIterateLabel.setLabelFor(mMaxIterateText);
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0.0;
		c.weighty = 0.0;
		int compGap = DialogUtil.getComponentGroupGap();
		c.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		Insets defaultInsets = new Insets(compGap, compGap, 0, 0);
		DialogUtil.addUsingGBL(iterationPanel, convergenceLabel, c, 0, 0, 1,
				1, anchor, defaultInsets);
		defaultInsets = new Insets(compGap, compGap, 0, 0);
		DialogUtil.addUsingGBL(iterationPanel, minStressLabel, c, 0, 1, 1,
				1, anchor, defaultInsets);
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		defaultInsets = new Insets(compGap, compGap / 2, 0, compGap / 2);
		DialogUtil.addUsingGBL(iterationPanel, mConvergenceText, c, 1, 0, 1,
				1, anchor, defaultInsets);
		DialogUtil.addUsingGBL(iterationPanel, mMinStressText, c, 1, 1, 1, 1,
				anchor, defaultInsets);

		c.weightx = 0.0;
		c.fill = GridBagConstraints.NONE;
		defaultInsets = new Insets(compGap, compGap, compGap, compGap);
		DialogUtil.addUsingGBL(iterationPanel, maxIterateLabel, c, 0, 2, 1,
				1, anchor, defaultInsets);
		c.weighty = 1.0;
		c.weightx = 1.0;
		mMaxIterateText.setColumns(4);
		c.fill = GridBagConstraints.HORIZONTAL;

		defaultInsets = new Insets(compGap, compGap / 2, compGap, compGap / 2);
		DialogUtil.addUsingGBL(iterationPanel, mMaxIterateText, c, 1, 2, 1,
				1, anchor, defaultInsets);

		return iterationPanel;

	}

	/**
	 * Two rows of label and field; the wide left inset of 7 gaps on the fields pushes them to the
	 * right of the label column.
	 */
	private JPanel setupPenaltyPanel() {

		JPanel penaltyPanel = new JPanel(new GridBagLayout(), true);
		penaltyPanel.setBorder(new TitledBorder(
				getResString("IDS_MULTI_UNFOLD_PENALTY_TERM_PAN")));
		JLabel strengthLabel = DialogUtil.createLabel(this,
				"IDS_MULTI_UNFOLD_OPT_STRENGTH");
		strengthLabel.setLabelFor(mStrengthText);
		JLabel rangeLabel = DialogUtil.createLabel(this, "IDS_MULTI_UNFOLD_OPT_RANGE");
		rangeLabel.setLabelFor(mRangeText);
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0.0;
		c.weighty = 0.0;
		int compGap = DialogUtil.getComponentGroupGap();
		c.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		Insets defaultInsets = new Insets(compGap, compGap, 0, 0);
		DialogUtil.addUsingGBL(penaltyPanel, strengthLabel, c, 0, 0, 1, 1,
				anchor, defaultInsets);
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		defaultInsets = new Insets(compGap, 7 * compGap, 0, compGap / 2);
		DialogUtil.addUsingGBL(penaltyPanel, mStrengthText, c, 1, 0, 1, 1,
				anchor, defaultInsets);

		c.weightx = 0.0;
		c.fill = GridBagConstraints.NONE;
		defaultInsets = new Insets(compGap, compGap, compGap, 0);
		DialogUtil.addUsingGBL(penaltyPanel, rangeLabel, c, 0, 1, 1, 1,
				anchor, defaultInsets);
		c.weighty = 1.0;
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		defaultInsets = new Insets(compGap, 7 * compGap, 0, compGap / 2);
		DialogUtil.addUsingGBL(penaltyPanel, mRangeText, c, 1, 1, 1, 1,
				anchor, defaultInsets);
		return penaltyPanel;

	}

	/**
	 * The configuration panel spans rows 0 and 1 on the left, the iteration and penalty panels
	 * stack on the right, and the custom panel takes row 2 across both columns, filling both ways
	 * and taking the vertical weight.
	 */
	private void addComponentToViewPanel(JPanel viewPanel) {
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0.5;
		c.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		int compGap = DialogUtil.getComponentGroupGap();
		Insets defaultInsets = new Insets(compGap, 0, 0, 0);
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(viewPanel, mConfigurationPanel, c, 0, 0, 1, 2,
				anchor, defaultInsets);

		c.weightx = 0.5;
		defaultInsets = new Insets(compGap, 3 * compGap / 4, 0, 0);
		DialogUtil.addUsingGBL(viewPanel, mIterationPanel, c, 1, 0, 1, 1,
				anchor, defaultInsets);
		// The penalty panel is anchored to the bottom of its cell so it lines up with the bottom
		// of the configuration panel.
		anchor = GridBagConstraints.LAST_LINE_START;
		defaultInsets = new Insets(0, 3 * compGap / 4, 0, 0);
		DialogUtil.addUsingGBL(viewPanel, mPenaltyPanel, c, 1, 1, 1, 1,
				anchor, defaultInsets);

		anchor = GridBagConstraints.FIRST_LINE_START;
		c.weightx = 1.0;
		c.weighty = 0.5;
		c.fill = GridBagConstraints.BOTH;
		defaultInsets = new Insets(compGap, 0, 0, 0);
		DialogUtil.addUsingGBL(viewPanel, mCustomConfigPanel, c, 0, 2, 2, 1,
				anchor, defaultInsets);

	}

	/**
	 * Each of the five shared fields must be non-blank after trimming; then the selected radio
	 * adds one more need: centroid needs a choice, random needs a number of starts, and custom
	 * needs at least one item in the target list. Classical, cliff and correspondence need nothing
	 * more, so with custom selected and an empty target list the result is false.
	 */
	private boolean ifAllTextHaveValue() {
		boolean isTrue = false;

		if (mStrengthText.getText().trim().length() > 0
				&& mRangeText.getText().trim().length() > 0
				&& mMaxIterateText.getText().trim().length() > 0
				&& mMinStressText.getText().trim().length() > 0
				&& mConvergenceText.getText().trim().length() > 0) {

			if (mCentroidRadio.isSelected()) {

				isTrue = mChoiceText.getText().trim().length() > 0;

			} else if (mMultipleRandomRadio.isSelected()) {

				isTrue = mNumberStartText.getText().trim().length() > 0;

			} else if (mCustomRadio.isSelected()) {

				isTrue = (mTargetCustomList.getModel().getSize() > 0
						&& (mTargetCustomList.getModel().getSize() > 0));

			} else {

				isTrue = true;
			}
		}

		return isTrue;
	}

	/**
	 * The focus order is the radio group, the impute combo, the seven text fields, then the custom
	 * panel's own elements and finally each command button.
	 */
	private Vector setTabTraversal() {
		Vector components = new Vector();

		components.add(mRadioButtonGroup);
		components.add(mImputeCombo);
		components.add(mChoiceText);
		components.add(mNumberStartText);
		components.add(mConvergenceText);
		components.add(mMinStressText);
		components.add(mMaxIterateText);
		components.add(mStrengthText);
		components.add(mRangeText);

		// The custom panel appends its own focusable components to the same vector.
		mCustomConfigPanel.getElementsForFocusVector(components);
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
			components.add(mCmdButtonPanel.getComponent(i));

		return components;

	}

	/**
	 * Add drag and drop handling for the source and target list
	 */
	private void addDragAdapters() {

		// Both lists get a drag adapter and a drop listener using the same
		// mPlainListVarMoveHandler, so items can be dragged either way between the source and
		// target lists.
		DragPane dragPane = (DragPane) getGlassPane();

		// Configure `sourceList' for drag and drop operations
		PlainList l = mCustomConfigPanel.getSourceList();
		DialogUtil.modifyMouseInputListeners(l, new PlainListDragAdapter(l,
				dragPane, "PlainList"));
		dragPane.addDropListener(new PlainListDropListener(l,
				mPlainListVarMoveHandler));

		// Configure `targetList' for drag and drop operations
		l = mCustomConfigPanel.getTargetList();
		DialogUtil.modifyMouseInputListeners(l, new PlainListDragAdapter(l,
				dragPane, "PlainList"));
		dragPane.addDropListener(new PlainListDropListener(l,
				mPlainListVarMoveHandler));

	}

}
