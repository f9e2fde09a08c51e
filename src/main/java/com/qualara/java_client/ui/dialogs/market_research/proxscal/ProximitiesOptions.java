/*
 * Builds and runs the options sub-dialog for the proximity-scaling procedure: five
 * initial-configuration radio buttons with a number-of-starts field, three iteration-criteria
 * fields with a relative-updates check box, and a custom configuration panel with source and
 * target lists. init creates the controls, fills defaults, sets the tab order, lays out the panels
 * and packs, and pack attaches drag-and-drop adapters when the glass pane supports it. Item,
 * document and list-data events re-run one Continue-button test over the fields and selections.
 * loadState validates and loads the model, then adjusts enabling from the parent dialog's model.
 */
package com.qualara.java_client.ui.dialogs.market_research.proxscal;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDropListener;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.MultiDimensionalCommonPanel;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * This class implements the Proximities Options dialog A subdialog which shows
 * the Initial Configurations and Iteration Criteria and the custom
 * configuration panel
 */
public class ProximitiesOptions extends BaseSubDialog implements ItemListener,
		DocumentListener, ListDataListener {
	/**
	 * Data-model keys handed to the custom configuration panel in initVars for its file path and
	 * its available and selected lists.
	 */
	public static final String FILEPATH = "IDS_FILE_TEXT";
	public static final String AVAILABLE_FILE_IDENTIFIER = "AVAILABLE_FILE";
	public static final String SELECTED_FILE_IDENTIFIER = "SELECTED_FILE";

	// initial configuration parameters
	final static String DEFAULT_NO_OF_STARTS = "2";
	/**
	 * Used for both the stress-convergence and minimum-stress fields in setDefaults.
	 */
	final static String DEFAULT_STRESS = ".0001";
	final static String DEFAULT_MAX_ITER = "100";

	/**
	 * Resource and action keys; each radio button, check box and text field is bound to one of
	 * these through a ToggleButtonAction or TextFieldAction created with the parent dialog.
	 */
	final static String SIMPLEX = "IDS_PROXSCAL_SIMPLEX";
	final static String TORGERSON = "IDS_PROXSCAL_TORGERSON";
	final static String SINGLE_RAND_START = "IDS_PROXSCAL_SINGLE_RAND_START";
	final static String MULT_RAND_STARTS = "IDS_PROXSCAL_MULT_RAND_START";
	final static String NO_OF_STARTS_EDIT = "IDS_NO_OF_STARTS_EDIT";
	final static String CUSTOM = "IDS_PROXSCAL_CUSTOM";

	// iteration criteria

	final static String STRESS_CONV_EDIT = "IDS_STRESS_CONV_EDIT";
	final static String MIN_STRESS_EDIT = "IDS_MIN_STRESS_EDIT";
	final static String MAX_ITER_EDIT = "IDS_MAX_ITER_EDIT";
	final static String USE_REL_UPDATES = "IDS_PROXSCAL_USE_REL_UPD";

	// initial Configuration Parameters

	private JRadioButton mSimplex;
	private JRadioButton mTorgerson;
	private JRadioButton mSingleRandStart;
	private JRadioButton mMultRandStarts;
	private JLabel mNoOfStarts;
	private IntTextField mNoOfStartsText;
	private JRadioButton mCustom;
	/**
	 * Holds the five initial-configuration radio buttons and appears as a single entry in the tab
	 * traversal vector built by setTabTraversal.
	 */
	private SpssButtonGroup mInitConfigButtonGroup;

	// iteration criteria parameters
	private JLabel mStressConv = null;
	/**
	 * Every Continue test requires these three fields to be non-empty, whatever else is selected.
	 */
	private FloatTextField mStressConvText = null;
	private JLabel mMinStress = null;
	private FloatTextField mMinStressText = null;
	private JLabel mMaxIter = null;
	private IntTextField mMaxIterText = null;
	private JCheckBox mUseRelUpdates = null;

	// Custom configuration panel
	PlainList mSelectedList;
	/**
	 * mSelectedList is this panel's target list; its model has this dialog as a ListDataListener,
	 * so adding or removing entries re-runs the Continue test.
	 */
	MultiDimensionalCommonPanel mCustConfigPanel;

	/**
	 * The title comes from the parent dialog's resource strings; the controls themselves are built
	 * later in init.
	 */
	public ProximitiesOptions(BaseProcedureDialog parentDlg) {
		super(parentDlg, parentDlg.getResString("IDS_PROXSCAL_OPTIONS_TITLE"),
				true);
	}

	/**
	 * Handle ItemStateChanged event.
	 */
	public void itemStateChanged(ItemEvent e) {
		// checked is the new state of whichever radio button fired, and ok starts from the three
		// criteria fields.
		boolean checked = (e.getStateChange() == ItemEvent.SELECTED);
		boolean ok = ((mStressConvText.getText().length() > 0))
				&& (mMinStressText.getText().length() > 0)
				&& (mMaxIterText.getText().length() > 0);

		// Only mMultRandStarts and mCustom register this listener, so the source is always one of
		// them. Selecting multiple random starts enables the starts label and field and also
		// requires the field to be non-empty; for example an empty starts field with all criteria
		// filled gives ok false and Continue stays disabled.
		if (e.getSource() == mMultRandStarts) {
			mNoOfStarts.setEnabled(checked);
			mNoOfStartsText.setEnabled(checked);
			mNoOfStartsText.setOpaque(checked);
			if (checked)
				ok = ok && (mNoOfStartsText.getText().length() > 0);
		} else if (e.getSource() == mCustom) {
			// insure proper var panel settings
			mCustConfigPanel.enableComponents(checked);
			// Selecting custom enables the panel and requires at least one selected entry;
			// deselecting disables the panel and drops the list-size requirement.
			if (checked)
				ok = ok && (mSelectedList.getModel().getSize() > 0);
		}
		// insure proper OK button enabling

		enableContinue(ok);
	}

	/**
	 * Handle Interval Added event.
	 */
	public void intervalAdded(ListDataEvent e) {
		// All three list events apply the same test, and the selected list must be non-empty only
		// when custom is selected.
		boolean ok = (mStressConvText.getText().length() > 0)
				&& (mMinStressText.getText().length() > 0)
				&& (mMaxIterText.getText().length() > 0);
		// Unlike itemStateChanged, this reads the current selection of both buttons, so both
		// conditional requirements apply together.
		if (mMultRandStarts.isSelected())
			ok = ok && (mNoOfStartsText.getText().length() > 0);
		if (mCustom.isSelected())
			ok = ok && (mSelectedList.getModel().getSize() > 0);
		// Example: custom selected, criteria filled, selected list grows from 0 to 1 entry, so ok
		// becomes true and Continue is enabled.
		enableContinue(ok);
	}

	/**
	 * Handle Interval Removed event.
	 */
	public void intervalRemoved(ListDataEvent e) {
		// Same test as intervalAdded; removing the last selected entry while custom is selected
		// disables Continue.
		boolean ok = (mStressConvText.getText().length() > 0)
				&& (mMinStressText.getText().length() > 0)
				&& (mMaxIterText.getText().length() > 0);
		if (mMultRandStarts.isSelected())
			ok = ok && (mNoOfStartsText.getText().length() > 0);
		if (mCustom.isSelected())
			ok = ok && (mSelectedList.getModel().getSize() > 0);
		enableContinue(ok);
	}

	/**
	 * Handle ContentsChanged event.
	 */
	public void contentsChanged(ListDataEvent e) {
		// Same test again, run when entries in the selected list change in place.
		boolean ok = (mStressConvText.getText().length() > 0)
				&& (mMinStressText.getText().length() > 0)
				&& (mMaxIterText.getText().length() > 0);
		if (mMultRandStarts.isSelected())
			ok = ok && (mNoOfStartsText.getText().length() > 0);
		if (mCustom.isSelected())
			ok = ok && (mSelectedList.getModel().getSize() > 0);
		enableContinue(ok);
	}

	/**
	 * Handle DocumentUpdate event; enable OK button.
	 */
	public void insertUpdate(DocumentEvent e) {
		// The three document events share one test, the same one the list events apply.
		boolean ok = ((mStressConvText.getText().length() > 0))
				&& (mMinStressText.getText().length() > 0)
				&& (mMaxIterText.getText().length() > 0);

		// Typing in any criteria or number-of-starts field re-runs the full test, since all four
		// fields register this listener.
		if (mMultRandStarts.isSelected())
			ok = ok && (mNoOfStartsText.getText().length() > 0);
		if (mCustom.isSelected())
			ok = ok && (mSelectedList.getModel().getSize() > 0);

		enableContinue(ok);
	}

	/**
	 * Drag adapters are attached after the base pack lays out the dialog, and only when the glass
	 * pane is a DragPane; init reaches this through its call to pack.
	 */
	public void pack() {
		super.pack();
		if (getGlassPane() instanceof DragPane) {
			addDragAdapters();
		}
	}

	/**
	 * Handle DocumentUpdate event; enable OK button.
	 */
	public void removeUpdate(DocumentEvent e) {
		// Deleting text can empty a required field, which turns ok false and disables Continue.
		boolean ok = ((mStressConvText.getText().length() > 0))
				&& (mMinStressText.getText().length() > 0)
				&& (mMaxIterText.getText().length() > 0);

		if (mMultRandStarts.isSelected())
			ok = ok && (mNoOfStartsText.getText().length() > 0);
		if (mCustom.isSelected())
			ok = ok && (mSelectedList.getModel().getSize() > 0);

		enableContinue(ok);
	}

	/**
	 * Handle DocumentUpdate event; enable OK button.
	 */
	public void changedUpdate(DocumentEvent e) {
		// Same test for attribute changes on the field documents.
		boolean ok = ((mStressConvText.getText().length() > 0))
				&& (mMinStressText.getText().length() > 0)
				&& (mMaxIterText.getText().length() > 0);

		if (mMultRandStarts.isSelected())
			ok = ok && (mNoOfStartsText.getText().length() > 0);
		if (mCustom.isSelected())
			ok = ok && (mSelectedList.getModel().getSize() > 0);

		enableContinue(ok);
	}

	/**
	 * Gives callers the custom configuration panel built in initVars.
	 */
	public MultiDimensionalCommonPanel getCustomConfigPanel() {
		return mCustConfigPanel;
	}

	/**
	 * Returns the dialog-specific help topic id.
	 */
	public String getDialogHelpID() {
		// Help topic identifier returned for this sub-dialog.
		return "idh_prxa_options";
	}

	/**
	 * Load the specified state into appropriate UI components.
	 * 
	 * @param dialogState
	 *            data object containing values for all UI components defined in
	 *            this dialog.
	 */
	protected void loadState(DialogDataModel dialogState) {
		// validate the options model before loading it
		ProximitiesUtils.validateOptionsSubDialogModel(dialogState);
		// The model has already been passed through
		// ProximitiesUtils.validateOptionsSubDialogModel, so the controls are filled from
		// validated values; the steps below then adjust enabling from the parent dialog's model.
		super.loadState(dialogState);
		// check if MIN<MAX then disable multiple random start
		if ((mParentDlg.getDialogDataModel().getString("MIN_TEXT") != null)
				&& (Integer.parseInt(mParentDlg.getDialogDataModel().getString(
						"MIN_TEXT")) < Integer.parseInt(mParentDlg
						.getDialogDataModel().getString("MAX_TEXT")))) {
			// MIN_TEXT and MAX_TEXT are parsed with Integer.parseInt, so a non-numeric value or a
			// null MAX_TEXT with a non-null MIN_TEXT throws NumberFormatException. Example:
			// MIN_TEXT "1" and MAX_TEXT "3" gives 1 < 3, so a selected multiple-random-starts
			// button is replaced by single random start and the button is disabled.
			if (mMultRandStarts.isSelected())
				mSingleRandStart.setSelected(true);

			mMultRandStarts.setEnabled(false);
		}

		// The starts label and field are set from the final selection directly rather than left to
		// item events, so they match whatever state was loaded or changed above.
		if (mMultRandStarts.isSelected()) {
			mNoOfStarts.setEnabled(true);
			mNoOfStartsText.setEnabled(true);
			mNoOfStartsText.setOpaque(true);
		} else {
			mNoOfStarts.setEnabled(false);
			mNoOfStartsText.setEnabled(false);
			mNoOfStartsText.setOpaque(false);
		}

		// Relative updates are enabled only when isUseUpdatesEnabled allows it for the parent
		// dialog's model.
		boolean fUseUpdates = isUseUpdatesEnabled(mParentDlg
				.getDialogDataModel());
		mUseRelUpdates.setEnabled(fUseUpdates);
	}

	/**
	 * Starts from true and turns false when the identity key holds Boolean false or the
	 * no-restriction key holds Boolean false; a missing key (null) leaves the result unchanged.
	 * Example: identity true, no-restriction false gives false.
	 */
	public static boolean isUseUpdatesEnabled(DialogDataModel dataModel) {
		boolean fUseUpdates = true;

		Boolean IsIdentityChecked = dataModel.getBoolean("IDS_PROXSCAL_IDENTITY");
		if ((IsIdentityChecked != null) && (!IsIdentityChecked.booleanValue())) {
			// identity is not checked
			fUseUpdates = false;
		}
		Boolean IsFullModel = dataModel
				.getBoolean("IDS_PROXSCAL_RESTRICTION_NO_RESTRICTION_RADIOBUTTON");
		// a restriction other than none is selected
		if ((IsFullModel != null) && !IsFullModel.booleanValue())
			fUseUpdates = false;

		return fUseUpdates;
	}

	//------------------------------------------------------------------
	// protected methods
	//------------------------------------------------------------------
	protected void init() {
		// Order matters: initVars creates every control, setDefaults writes into them, the focus
		// policy needs all controls including the custom panel and command buttons, layout
		// follows, and pack runs last so the drag adapters see a laid-out dialog.
		super.init();
		initVars();
		setDefaults(); // should be called after vars are initiated
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(
				setTabTraversal(), false));
		setupViewPanel(getViewPanel());
		pack();
	}

	/**
	 * Initialize instance vars
	 */
	private void initVars() {
		// initial configuration variables
		ToggleButtonAction Simplex;
		ToggleButtonAction Torgerson;
		ToggleButtonAction SingleRandStart;
		ToggleButtonAction MultRandStarts;
		ToggleButtonAction Custom;

		// initial configuration controls
		Simplex = new ToggleButtonAction(mParentDlg, SIMPLEX);
		// Each radio button is driven by an action keyed by its constant, so the parent dialog's
		// data model is tied to the button through that key.
		mSimplex = new JRadioButton(Simplex);

		Torgerson = new ToggleButtonAction(mParentDlg, TORGERSON);
		mTorgerson = new JRadioButton(Torgerson);

		SingleRandStart = new ToggleButtonAction(mParentDlg, SINGLE_RAND_START);
		mSingleRandStart = new JRadioButton(SingleRandStart);

		MultRandStarts = new ToggleButtonAction(mParentDlg, MULT_RAND_STARTS);
		mMultRandStarts = new JRadioButton(MultRandStarts);
		// This and mCustom are the only buttons whose selection changes the Continue test, so only
		// they get the item listener.
		mMultRandStarts.addItemListener(this);

		mNoOfStarts = DialogUtil.createLabel(this, "IDS_PROXSCAL_NO_OF_STARTS");
		mNoOfStartsText = new IntTextField(2, 99999999, true);
		mNoOfStartsText.setColumns(4);
		mNoOfStartsText
				.setAction(new TextFieldAction(mParentDlg, NO_OF_STARTS_EDIT));
		// Edits to the starts field re-run the Continue test through the DocumentListener methods.
		mNoOfStartsText.getDocument().addDocumentListener(this);
		mNoOfStarts.setLabelFor(mNoOfStartsText);

		Custom = new ToggleButtonAction(mParentDlg, CUSTOM);
		mCustom = new JRadioButton(Custom);
		mCustom.addItemListener(this);

		// create grouping
		mInitConfigButtonGroup = new SpssButtonGroup();

		// add components to group
		mInitConfigButtonGroup.add(mSimplex);
		// The five buttons are grouped together; setDefaults selects mSimplex as the starting
		// choice.
		mInitConfigButtonGroup.add(mTorgerson);
		mInitConfigButtonGroup.add(mSingleRandStart);
		mInitConfigButtonGroup.add(mMultRandStarts);
		mInitConfigButtonGroup.add(mCustom);

		// iteration criteria controls
		mStressConv = DialogUtil.createLabel(this, "IDS_PROXSCAL_STRESS_CONV");
		mStressConvText = new FloatTextField(0.0, 1.0, 7,
				true);
		mStressConvText.setColumns(4);
		mStressConvText.setAction(new TextFieldAction(mParentDlg,
				STRESS_CONV_EDIT));
		// The criteria fields register the same document listener, keeping Continue in step with
		// every edit.
		mStressConvText.getDocument().addDocumentListener(this);
		mStressConv.setLabelFor(mStressConvText);

		mMinStress = DialogUtil.createLabel(this, "IDS_PROXSCAL_MIN_STRESS");
		mMinStressText = new FloatTextField(0.0, 1.0, 7, true);
		mMinStressText.setColumns(4);
		mMinStressText
				.setAction(new TextFieldAction(mParentDlg, MIN_STRESS_EDIT));
		mMinStressText.getDocument().addDocumentListener(this);
		mMinStress.setLabelFor(mMinStressText);

		mMaxIter = DialogUtil.createLabel(this, "IDS_PROXSCAL_MAX_ITER");
		mMaxIterText = new IntTextField(1, 99999999, true);
		mMaxIterText.setColumns(4);
		mMaxIterText.setAction(new TextFieldAction(mParentDlg, MAX_ITER_EDIT));
		mMaxIterText.getDocument().addDocumentListener(this);
		mMaxIter.setLabelFor(mMaxIterText);

		ToggleButtonAction UseRelUpdates = new ToggleButtonAction(mParentDlg,
				USE_REL_UPDATES);
		// The check box has no listener here; its enabling is set only in loadState from
		// isUseUpdatesEnabled.
		mUseRelUpdates = new JCheckBox(UseRelUpdates);

		// Custom configuration panel
		String maxCount = "2"; // max count passed to the panel
		// maxCount stays "2" unless the parent dialog's model holds a MAX_TEXT value, which is
		// then passed to the panel as is.
		if (mParentDlg.getDialogDataModel().getString("MAX_TEXT") != null)
			maxCount = mParentDlg.getDialogDataModel().getString("MAX_TEXT");
		// The panel reads and writes the dialog model under FILEPATH and the two list identifiers
		// defined at the top of this class.
		mCustConfigPanel = new MultiDimensionalCommonPanel(this, // parent dlg of
																// panel
				getResString("IDS_PROXSCAL_CUSTOM_CONFIG_PANEL"), // title for
																	// panel
				FILEPATH, // filepath data model key
				AVAILABLE_FILE_IDENTIFIER,
				SELECTED_FILE_IDENTIFIER, // data model keys
				maxCount,
				null,
				true);

		// disabled by default
		mCustConfigPanel.enableComponents(false);

		// Swaps the panel's default file-chooser title key and, below, its button and list-title
		// mnemonic keys for this dialog's keys.
		mCustConfigPanel
				.replaceDefaultFileChooserTitleKey("IDS_PROXSCAL_READ_FILE");
		mCustConfigPanel
				.replaceDefaultMnemonic("IDK_PROXSCAL_RESTRICTION_FILE_BUTTON_KEY",// button
																					// mnemonic
						"IDK_MULTI_UNFOLD_CMN_AVAILABLE_KEY",// available list
																// title
																// mnemonic
						"IDK_MULTI_UNFOLD_CMN_OPTION_SELECTED_KEY");// "selected"
																		// status
																		// list
																		// title
																		// mnemonic

		mSelectedList = mCustConfigPanel.getTargetList();
		// changes to the selected list update the dialog's Continue button
		mSelectedList.getModel().addListDataListener(this);
	}

	/**
	 * Set initial state of controls
	 */
	private void setDefaults() {
		// Simplex is the starting selection, so neither the starts field nor the custom panel
		// requirement applies until the user changes it.
		mSimplex.setSelected(true);
		mNoOfStartsText.setText(DEFAULT_NO_OF_STARTS);
		mStressConvText.setText(DEFAULT_STRESS);
		mMinStressText.setText(DEFAULT_STRESS);
		mMaxIterText.setText(DEFAULT_MAX_ITER);
		// When CommandLine.isClementineCaller() is true the custom button is disabled, so custom
		// configuration cannot be chosen.
		if (CommandLine.isClementineCaller())
			mCustom.setEnabled(false);
	}

	/**
	 * Define tab traversal order for controls in this dialog
	 */
	private Vector setTabTraversal() {
		// Tab order: button group, starts field, criteria fields, check box, custom panel
		// elements, then the command buttons.
		Vector v = new Vector();

		// initial configuration criteria first
		v.add(mInitConfigButtonGroup);
		v.add(mNoOfStartsText);

		// iteration criteria next in tab order
		v.add(mStressConvText);
		v.add(mMinStressText);
		v.add(mMaxIterText);
		v.add(mUseRelUpdates);

		Vector panelElements = new Vector();
		// The custom panel appends its own focusable elements in its own order, and they are
		// copied in after the iteration criteria.
		mCustConfigPanel.getElementsForFocusVector(panelElements);
		for (int i = 0; i < panelElements.size(); i++) {
			v.add(panelElements.get(i));
		}

		// button command panel next
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
			v.add(mCmdButtonPanel.getComponent(i));

		return v;

	}

	/**
	 * Create components necessary to complete the viewing interface of the
	 * dialog
	 */

	private void setupViewPanel(JPanel viewPanel) {

		// group the individual sections
		JPanel initConfigPanel = setupInitConfigPanel();
		// Grid layout: initial configuration at column 0 row 0, iteration criteria at column 1 row
		// 0, custom panel across both columns in row 1.
		JPanel iterCritPanel = setupIterCritPanel();
		JPanel customConfigPanel = mCustConfigPanel;
		GridBagConstraints gbcLeftTop = new GridBagConstraints();

		int LEFTTOPANCHOR = GridBagConstraints.FIRST_LINE_START;
		// initial configuration and iteration criteria sub-panels are aligned at
		// same vertical baseline
		gbcLeftTop.weightx = 1;
		gbcLeftTop.weighty = 1;
		gbcLeftTop.fill = GridBagConstraints.BOTH;
		// Right inset separates the two top panels; the same Insets object is reset below to a top
		// gap for the custom panel.
		Insets insets = new Insets(0, 0, 0, DialogUtil.getComponentGroupGap());

		DialogUtil.addUsingGBL(viewPanel, initConfigPanel, gbcLeftTop, 0, 0, 1,
				1, LEFTTOPANCHOR, insets);

		DialogUtil.addUsingGBL(viewPanel, iterCritPanel, gbcLeftTop, 1, 0, 1,
				1, LEFTTOPANCHOR, null);

		insets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(viewPanel, customConfigPanel, gbcLeftTop, 0, 1,
				2, 1, LEFTTOPANCHOR, insets);

	}

	private JPanel setupInitConfigPanel() {
		JPanel initConfigPanel = PanelFactory
				.getEmptyPanel(getResString("IDS_PROXSCAL_INIT_CONFIG_PANEL"));
		GridBagConstraints gbcInitConfig = new GridBagConstraints();
		int LEFTANCHOR = GridBagConstraints.FIRST_LINE_START;
		// create initial config controls layout and add to pane
		gbcInitConfig.weightx = 1;
		gbcInitConfig.weighty = 0;
		gbcInitConfig.fill = GridBagConstraints.HORIZONTAL;

		Insets controlInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(initConfigPanel, mSimplex, gbcInitConfig, 0, 0,
				2, 1, LEFTANCHOR, controlInsets);

		DialogUtil.addUsingGBL(initConfigPanel, mTorgerson, gbcInitConfig, 0,
				1, 2, 1, LEFTANCHOR, controlInsets);

		DialogUtil.addUsingGBL(initConfigPanel, mSingleRandStart,
				gbcInitConfig, 0, 2, 2, 1, LEFTANCHOR, controlInsets);

		DialogUtil.addUsingGBL(initConfigPanel, mMultRandStarts,
				gbcInitConfig, 0, 3, 2, 1, LEFTANCHOR, controlInsets);

		// The starts label is indented 20 pixels more than the radio buttons so it reads as
		// belonging to multiple random starts.
		Insets insetsNoOfStarts = new Insets(controlInsets.top,
				controlInsets.left + 20, controlInsets.bottom,
				controlInsets.right);
		gbcInitConfig.weightx = 0;
		gbcInitConfig.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(initConfigPanel, mNoOfStarts, gbcInitConfig, 0,
				4, 1, 1, LEFTANCHOR, insetsNoOfStarts);

		// The same Insets object is reused for the starts field, now with only a right margin.
		insetsNoOfStarts.set(0, 0, 0, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(initConfigPanel, mNoOfStartsText, gbcInitConfig,
				1, 4, 1, 1, LEFTANCHOR, insetsNoOfStarts);

		// Giving the last row vertical weight pushes spare height below the custom button, keeping
		// the rows packed at the top.
		gbcInitConfig.weighty = 1;
		DialogUtil.addUsingGBL(initConfigPanel, mCustom, gbcInitConfig, 0, 5,
				2, 1, LEFTANCHOR, controlInsets);

		return initConfigPanel;

	}

	private JPanel setupIterCritPanel() {
		JPanel iterCritPanel = PanelFactory
				.getEmptyPanel(getResString("IDS_PROXSCAL_ITER_CRITERIA_PANEL"));
		GridBagConstraints gbcIterCrit = new GridBagConstraints();
		int LEFTANCHOR = GridBagConstraints.FIRST_LINE_START;

		// create iteration criteria controls layout and add to panel
		gbcIterCrit.weightx = 0;
		gbcIterCrit.weighty = 0;
		gbcIterCrit.fill = GridBagConstraints.NONE;

		Insets controlInsets = DialogUtil.getStandardControlInsets();
		// Labels get the standard left inset; text boxes get twice the inner margin below them,
		// spacing the rows.
		Insets labelInsets = new Insets(0, controlInsets.left, DialogUtil
				.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin());

		Insets textboxInsets = new Insets(0,
				DialogUtil.getGroupBoxInnerMargin(),
				2 * DialogUtil.getGroupBoxInnerMargin(), DialogUtil
						.getGroupBoxInnerMargin());
		//
		// Stress convergence:
		DialogUtil.addUsingGBL(iterCritPanel, mStressConv, gbcIterCrit, 0, 0,
				1, 1, LEFTANCHOR, labelInsets);

		// Each text field gets horizontal weight while its label does not, so extra width goes to
		// the fields.
		gbcIterCrit.weightx = 1;
		DialogUtil.addUsingGBL(iterCritPanel, mStressConvText, gbcIterCrit, 1,
				0, 1, 1, LEFTANCHOR, textboxInsets); // filled into this space

		// Minimum Stress
		gbcIterCrit.weightx = 0;
		DialogUtil.addUsingGBL(iterCritPanel, mMinStress, gbcIterCrit, 0, 1, 1,
				1, LEFTANCHOR, labelInsets);

		gbcIterCrit.weightx = 1;
		DialogUtil.addUsingGBL(iterCritPanel, mMinStressText, gbcIterCrit, 1,
				1, 1, 1, LEFTANCHOR, textboxInsets); // filled into this space;

		// Maximum iterations
		gbcIterCrit.weightx = 0;
		DialogUtil.addUsingGBL(iterCritPanel, mMaxIter, gbcIterCrit, 0, 2, 1,
				1, LEFTANCHOR, labelInsets);

		gbcIterCrit.weightx = 1;
		DialogUtil.addUsingGBL(iterCritPanel, mMaxIterText, gbcIterCrit, 1, 2,
				1, 1, LEFTANCHOR, textboxInsets); // filled into this space;

		// Vertical weight on the last row keeps the criteria rows at the top of the panel.
		gbcIterCrit.weighty = 1;
		DialogUtil.addUsingGBL(iterCritPanel, mUseRelUpdates, gbcIterCrit, 0,
				3, 1, 1, LEFTANCHOR, controlInsets);
		return iterCritPanel;
	}

	private void addDragAdapters() {

		// pack only calls this when the glass pane is a DragPane, so the cast matches that check.
		DragPane dp = (DragPane) getGlassPane();

		/* source list is a plainlist */
		PlainList list = mCustConfigPanel.getSourceList();

		// Source and target lists each get a drag adapter and a drop listener using the inherited
		// mPlainListVarMoveHandler, so entries can be dragged in either direction.
		DialogUtil.modifyMouseInputListeners(list, new PlainListDragAdapter(
				list, dp, "PlainList"));
		dp.addDropListener(new PlainListDropListener(list,
				mPlainListVarMoveHandler));

		/* target list is a plainlist */
		list = mCustConfigPanel.getTargetList();

		DialogUtil.modifyMouseInputListeners(list, new PlainListDragAdapter(
				list, dp, "PlainList"));
		dp.addDropListener(new PlainListDropListener(list,
				mPlainListVarMoveHandler));
	}
}
