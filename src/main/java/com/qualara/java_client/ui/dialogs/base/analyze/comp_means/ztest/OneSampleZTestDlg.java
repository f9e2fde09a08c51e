/*
 * Builds the one-sample Z test dialog and turns its settings into PROPORTIONS /ONESAMPLE command
 * syntax. The user moves variables from the source list to the test list with the arrow button and
 * defines success with radio buttons, a values field and a cutpoint field, all held by a
 * DefineSuccessPanel. The list and document listener callbacks re-check after each edit that the
 * test list is non-empty and the success panel reports valid text, and enable OK/Paste only then.
 * The Confidence Intervals, Tests and Missing Values sub dialogs store their choices in the shared
 * dialog data model, and generateSyntax reads them back through static helpers on those classes.
 * The constructor writes a static dialog type into each of those classes, so whichever Z test
 * dialog was constructed last decides the help IDs they report.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.comp_means.ztest;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatDocument;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class OneSampleZTestDlg extends BaseProcedureDialog implements ListDataListener, DocumentListener {

	/**
	 * Source variable list.
	 */
	private SrcVariableList mSrcVarList;
	/**
	 * List with target Variables.
	 */
	private TargetVariableList mTargetTestVarList;
	/**
	 * Scroll Pane that Src Variables are contained within.
	 */
	private JScrollPane mSrcLstScrollPane;
	/**
	 * Scroll Pane that Target Variables are contained within.
	 */
	private JScrollPane mTargetLstScrollPane;
	/**
	 * Right facing arrow button.
	 */
	private ArrowButton mArrowButton;
	/**
	 * Button group holding the define success radio buttons.
	 */
	private SpssButtonGroup mRadioGroup;
	/** Values defined for Z test comparisons. */
	private StringTextField mValuesField;
	/** Cutpoint value defined for Z test comparisons. */
	private FloatTextField mCutPointField;
	/** Panel holding define success controls. */
	private DefineSuccessPanel mDSPanel;
	/** Whether bootstrapping is available for this dialog. */
	private boolean mIsBootstrapOK;

	public OneSampleZTestDlg(JFrame parent) {
		super(parent, false, AnalyzeResBundle.getDefaultResourceBundleName(),
				AnalyzeResBundle.getImageFolder());
		setTitle(getResString("IDS_ONE_SAMPLE_Z_TEST"));  //$NON-NLS-1$
		// The dialog type is a static field on each options class, shared by all instances; the
		// sub dialogs opened later read it, for example in MissingValuesOptions.getDialogHelpID,
		// to pick the one-sample help tag.
		ConfidenceIntervalsOptions.setDialogType(CommonUtil.ONESAMPLE_DIALOG_TYPE);
		TestsOptions.setDialogType(CommonUtil.ONESAMPLE_DIALOG_TYPE);
		MissingValuesOptions.setDialogType(CommonUtil.ONESAMPLE_DIALOG_TYPE);
	}

	@Override
	public String getDialogHelpID(){
		return "idh_prop_onesample"; //$NON-NLS-1$
	}

	@Override
	public void reset() {
		super.reset();
		// Reloads the source variables and empties the test list, then restores the widget
		// defaults.
		mSrcVarList.loadFromActiveDataset();
		mTargetTestVarList.removeAll();
		setDefaults();
		mSrcVarList.requestFocus();
		// The test list was just emptied, so OK/Paste is switched off directly rather than waiting
		// for a list event.
		enableOkPaste(false);
	}

	/**
	 * This is the iAction key that is used when Recording Commands.
	 */
	@Override
	public String getIActionKey() {
		return "analyze_comp_means_one_ztest"; //$NON-NLS-1$
	}
	// -------------------------------------------------------------------------

	@Override
	public boolean okPastePressed() {
		// Returning false keeps the dialog open; the values field is checked against the test
		// variables before anything else.
		if (!CommonUtil.validateValuesField(this, mValuesField,	mTargetTestVarList)) {
			return false;
		}
		// If the bootstrap has been set and strata variables is empty, reopen
		// the bootstrap dialog and don't allow the dialog to close.
		if (mIsBootstrapOK && BootstrapDlg.isStrataVariableListEmpty(this)) {
			// Bootstrapping is on but no strata variables were chosen, so the bootstrap dialog is
			// shown again and the main dialog stays open.
			runBootstrapSubDialog();
			return false;
		}
		return super.okPastePressed();
	}

	/**
	 * Build the command syntax to correspond with the settings of the dialog
	 * controls.
	 */
	@Override
	public String generateSyntax() {
		// The output runs in a fixed order: optional bootstrap block, PROPORTIONS with /ONESAMPLE
		// and the test variables, test value, test types and CI types, /SUCCESS, CI criteria,
		// /MISSING, the terminator, then the bootstrap restore block.
		StringBuffer buf = SyntaxUtil.startSyntax();
		// get target variable list syntax
		String varsList = mTargetTestVarList.getVariablesStringList();
		// Bootstrap
		DialogDataModel bsModel = (DialogDataModel) getDialogDataModel()
				.getObject(BootstrapDlg.DIALOG_KEY);
		// bsModel is null when nothing is stored under the bootstrap key, and then no bootstrap
		// syntax is written.
		if (mIsBootstrapOK && (bsModel != null)) {
			// The bootstrap block receives the same variable list that /ONESAMPLE uses.
			buf.append(BootstrapDlg.getBootstrapSyntax("", varsList, bsModel)); //$NON-NLS-1$
		}
		
		DialogDataModel dataModel = getDialogDataModel();
		
		buf.append(SyntaxUtil.getMainCommand("PROPORTIONS")); //$NON-NLS-1$
		buf.append("\n"); //$NON-NLS-1$
		buf.append(SyntaxUtil.getSubCommand("/ONESAMPLE ")); //$NON-NLS-1$
		buf.append(varsList);
		
		buf.append(TestsOptions.generateTestValueSyntax(dataModel));
		buf.append(TestsOptions.generateTestTypesSyntax(dataModel));
		
		buf.append(ConfidenceIntervalsOptions.generateCITypesSyntax(dataModel));
		
		buf.append("\n"); //$NON-NLS-1$
		buf.append(SyntaxUtil.getSubCommand("/SUCCESS VALUE=")); //$NON-NLS-1$
		// The success value text depends on whether any test variable is a string variable.
		buf.append(mDSPanel.getSuccessSyntaxValue(CommonUtil
				.hasStringVarInTargetList(mTargetTestVarList)));
		buf.append(ConfidenceIntervalsOptions.generateCICriteriaSyntax(dataModel));
		
		// If the Missing Values dialog never stored its keys, generateMissingSyntax falls back to
		// SCOPE=ANALYSIS USERMISSING=EXCLUDE.
		buf.append(MissingValuesOptions.generateMissingSyntax(dataModel));
		
		buf.append(SyntaxUtil.terminateSyntax());
		
		// Restore bootstrap settings.
		if (mIsBootstrapOK && (bsModel != null)) {
			// The restore syntax comes after the terminated PROPORTIONS command, so it follows the
			// procedure in the output.
			DialogDataModel mdm = (DialogDataModel) getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY);
			buf.append(BootstrapDlg.getRestoreSyntax(mdm));
		}
		return buf.toString();
	}

	@Override
	public void contentsChanged(ListDataEvent e) {
		// Any change to the test list can add or remove a string variable, so the success panel's
		// enabled controls are updated before OK/Paste is re-checked.
		mDSPanel.updateEnableStateAndMore(CommonUtil.hasStringVarInTargetList(mTargetTestVarList));
		doEnableOkPaste();
	}
	@Override
	public void intervalAdded(ListDataEvent e) {
		mDSPanel.updateEnableStateAndMore(CommonUtil.hasStringVarInTargetList(mTargetTestVarList));
		doEnableOkPaste();
	}
	@Override
	public void intervalRemoved(ListDataEvent e) {
		mDSPanel.updateEnableStateAndMore(CommonUtil.hasStringVarInTargetList(mTargetTestVarList));
		doEnableOkPaste();
	}
	@Override
	public void removeUpdate(DocumentEvent e) {
		// Fires for edits in both the values field and the cutpoint field, because this dialog
		// listens to both documents.
		doEnableOkPaste();
	}
	@Override
	public void changedUpdate(DocumentEvent e) {
		doEnableOkPaste();
	}
	@Override
	public void insertUpdate(DocumentEvent e) {
		doEnableOkPaste();
	}
	// -------------------------------------------------------------------------

	@Override
	protected void loadDialogState() {
		super.loadDialogState();
		// select the first item in the source list.
		mSrcVarList.setSelectedIndex(0);
		// The first source variable is selected and the source list gets focus after the saved
		// state is loaded.
		mSrcVarList.requestFocus();
		// Enable/Disable DefineSuccessControls according to the selected radio button
		onDSRadio();
	}

	// -------------------------------------------------------------------------

	@Override
	protected JPanel setupOptionsButtonPanel() {
		JPanel optsPanel = super.setupOptionsButtonPanel();
		// Confidence Intervals... button
		ToggleButtonAction confIntervalAction =
			new ToggleButtonAction(this, "IDS_ONE_SAMPLE_Z_TEST_CONFINTERVAL") { //$NON-NLS-1$
			// Each click creates a fresh ConfidenceIntervalsOptions, which keeps its values in the
			// shared data model and not in the instance.
			public void actionPerformed(ActionEvent e) {
					OneSampleZTestDlg.this.runSubDialog(new ConfidenceIntervalsOptions(OneSampleZTestDlg.this, OneSampleZTestDlg.this.getResString("IDS_ZTEST_CI_TITLE"))); //$NON-NLS-1$
				}
			};
			
			JButton button = new JButton(confIntervalAction);
			addOptionsPanelButton(optsPanel, button);
			
			// Tests..button
			ToggleButtonAction actn =
				new ToggleButtonAction(this, "IDS_ONE_SAMPLE_Z_TEST_TESTS") { //$NON-NLS-1$
			public void actionPerformed(ActionEvent e) {
					OneSampleZTestDlg.this.runSubDialog(new TestsOptions(OneSampleZTestDlg.this, OneSampleZTestDlg.this.getResString("IDS_ZTEST_TESTS_TITLE"))); //$NON-NLS-1$
				}
			};
			
			button = new JButton(actn);
			addOptionsPanelButton(optsPanel, button);
			
			// Missing Values button
			actn = new ToggleButtonAction(this, "IDS_ONE_SAMPLE_Z_TEST_MISSING") { //$NON-NLS-1$
			public void actionPerformed(ActionEvent e) {
					OneSampleZTestDlg.this.runSubDialog(new MissingValuesOptions(OneSampleZTestDlg.this, OneSampleZTestDlg.this.getResString("IDS_ZTEST_MISSING_TITLE"))); //$NON-NLS-1$
				}
			};
			
			button = new JButton(actn);
			addOptionsPanelButton(optsPanel, button);
			// Bootstrap Button: disabled in MI mode.
			mIsBootstrapOK = false;
			if (VersionInfo.allowBootstrapping()) {
				mIsBootstrapOK = true;
				ToggleButtonAction bootstrapAction =
					new ToggleButtonAction("IDS_COMMON_BOOTSTRAPPING_BUTTON"){ //$NON-NLS-1$
					public void actionPerformed(ActionEvent e)	{
						OneSampleZTestDlg.this.runBootstrapSubDialog();
					}
				};
				button = new JButton(bootstrapAction);
				addOptionsPanelButton(optsPanel, button);
				// Is procedure in MIMode?
				if (BootstrapDlg.isCurrentDatasetInMIMode()) {
					// The button is still added so the layout keeps the same slots; it is only
					// disabled.
					button.setEnabled(false);
					mIsBootstrapOK = false;
				}
			}
			return optsPanel;
	}
	
	// -------------------------------------------------------------------------

	/** {@inheritDoc} */
	@Override
	protected void init() {
		// initVars must come before setDefaults, which uses mSrcVarList and mDSPanel;
		// setTabTraversal reads the option and command button panels, so it runs after
		// super.init().
		super.init();
		initVars();
		setDefaults();
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		addComponents(getViewPanel());

		pack();
	}

	// -------------------------------------------------------------------------

	private void doEnableOkPaste() {
		// Check if Ok has been (de)selected
		enableOkPaste((mTargetTestVarList.getModel().getSize() > 0) &&
				mDSPanel.isValidTextEntered());
	}
	// -------------------------------------------------------------------------

	private void initVars() {
		// Src Variable List
		mSrcVarList = new SrcVariableList();
		mSrcVarList.setIdentifier("OneSampleZTestSrcVarList"); //$NON-NLS-1$
		mSrcLstScrollPane = new JScrollPane(mSrcVarList);
		Dimension size = mSrcVarList.getMinimumSize();
		size.width += 100;
		// The source scroll pane is given the list's minimum size widened by 100 pixels.
		mSrcLstScrollPane.setPreferredSize(size);
		// Target Variable List
		mTargetTestVarList = new TargetVariableList();
		mTargetTestVarList.setIdentifier("OneSampleZTestTargetVarList"); //$NON-NLS-1$
		// Registering this dialog on the test list model drives the intervalAdded, intervalRemoved
		// and contentsChanged callbacks.
		mTargetTestVarList.getModel().addListDataListener(this);
		// note: add 100 to the min width for some breathing room
		mTargetTestVarList.setMinimumSize(new Dimension(
				DialogUtil.getVarListWidth() + 100,
				mTargetTestVarList.getFixedCellHeight() * 10	+ 2));
		mTargetLstScrollPane = new JScrollPane(mTargetTestVarList);
		// The preferred size equals the minimum set above: var list width plus 100, and ten rows
		// plus 2 pixels tall, for example 182 pixels with an 18-pixel row height.
		mTargetLstScrollPane.setPreferredSize(mTargetTestVarList.getMinimumSize());
		mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		// Registering both lists with opposite orientations lets one arrow button move variables
		// either way.
		mArrowButton.registerVariableList(mTargetTestVarList, SpssArrowButton.ButtonOrientation.left);

		// One radio button is made for each DSuccess constant, and its resource key has the loop
		// index appended (…RADIO0, …RADIO1, …), so the enum order must match those keys.
		int nu =  DefineSuccessPanel.DSuccess.values().length;
		JRadioButton[] radios = new JRadioButton[nu];
		mRadioGroup = new SpssButtonGroup();
		for (int i = 0; i < radios.length; ++i) {
			radios[i] = new JRadioButton(new ToggleButtonAction(this, "IDS_ONE_SAMPLE_Z_TEST_RADIO" + i)); //$NON-NLS-1$  //$NON-NLS-2$
			radios[i].addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Only the SELECTED event is handled, so the deselect event of the other
					// button in the group does not run onDSRadio a second time.
					if (e.getStateChange() == ItemEvent.SELECTED) {
						onDSRadio();
					}
				}
			});
			mRadioGroup.add(radios[i]);
		}
		mValuesField = new StringTextField(10);
		mValuesField.setAction(new TextFieldAction(this, "ONE_SAMPLE_ZTEST_VALUES_FIELD")); //$NON-NLS-1$
		mValuesField.getDocument().addDocumentListener(this);
		// The cutpoint field accepts values from -9999999.0 to 99999999.0 and is 15 columns wide.
		mCutPointField = new FloatTextField(-9999999.0, 99999999.0, 15, false);

		mCutPointField.setAction(new TextFieldAction(this, "ONE_SAMPLE_ZTEST_CUTPOINT_FIELD")); //$NON-NLS-1$
		// setDocument replaces the field's document, so the listener below has to be added after
		// this call; added earlier, it would sit on the discarded document.
		mCutPointField.setDocument(new FloatDocument());
		mCutPointField.getDocument().addDocumentListener(this);
		// The panel owns the radios and both fields, and decides which are enabled and whether
		// their text is valid.
		mDSPanel = new DefineSuccessPanel(this, radios, mValuesField, mCutPointField);
	}
	// -------------------------------------------------------------------------

	/**
	 * Enable/Disable DefineSuccessControls according to the selected radio button.
	 */
	private void onDSRadio() {
		// Uses the same OK/Paste rule as doEnableOkPaste: at least one test variable and valid
		// success text.
		mDSPanel.onDSRadio();
		// Check if Ok has been (de)selected
		enableOkPaste((mTargetTestVarList.getModel().getSize() > 0)	&&
				mDSPanel.isValidTextEntered());
	}
	// -------------------------------------------------------------------------

	/**
	 * Sets the default values in the contained widgets.
	 */
	private void setDefaults() {
		// The first source variable is selected after loading, and the success panel resets its
		// own controls.
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mDSPanel.setDefaults();
	}
	// -------------------------------------------------------------------------

	@SuppressWarnings("unchecked")
	private Vector<Object> setTabTraversal() {
		// Focus order runs source list, arrow, test list, success radios, values, cutpoint, then
		// option buttons and command buttons.
		Vector<Object> tabOrder = new Vector<Object>();
		tabOrder.add(mSrcVarList);
		tabOrder.add(mArrowButton);
		tabOrder.add(mTargetTestVarList);
		tabOrder.add(mRadioGroup);
		tabOrder.add(mValuesField);
		tabOrder.add(mCutPointField);
		// add options buttons
		for (int button = 0; button < mOptionButtonPanel.getComponentCount(); button++) {
			// Only JButton children of the option panel are added, so other components in that
			// panel are left out of the tab order.
			if (mOptionButtonPanel.getComponent(button) instanceof JButton) {
				tabOrder.add(mOptionButtonPanel.getComponent(button));
			}
		}
		// add commands buttons
		for (int button = 0; button < mCmdButtonPanel.getComponentCount(); button++) {
			tabOrder.add(mCmdButtonPanel.getComponent(button));
		}
		return tabOrder;
	}
	// -------------------------------------------------------------------------

	/**
	 * Adds the components to the View Panel.
	 */
	private void addComponents(JPanel aViewPanel) {
		// set top and column index for current section of UI.
		int topComponentIndex = 0;
		// The grid holds three columns: column 0 has the label in row 0 and the source list
		// spanning rows 1–2, column 1 has the arrow in row 1, and column 2 has the label in row 0,
		// the test list in row 1 and the success panel in row 2.
		GridBagConstraints gbc = new GridBagConstraints();
		JLabel label = null;
		// add varsLabel at 0, topComponentIndex
		label = DialogUtil.createLabel(this, "IDS_VARIABLES");  //$NON-NLS-1$
		label.setLabelFor(mSrcVarList);
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(aViewPanel, label, gbc, 0, topComponentIndex++,
				1, 1, anchor, null);

		// add src var list at 0, topComponentIndex
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(aViewPanel, mSrcLstScrollPane, gbc, 0,
				topComponentIndex, 1, 2, anchor, null);

		// add arrowButton at 1, topComponentIndex (++ after)
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.NONE;
		Insets insets = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(aViewPanel, mArrowButton, gbc, 1, topComponentIndex++,
				1, 1, anchor, insets);

		// add  label at 2, topColIndex
		topComponentIndex = 0;

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The right inset puts a group gap after the test variables label.
		insets = new Insets(0, 0, 0, DialogUtil.getComponentGroupGap());
		label = DialogUtil.createLabel(this, "IDS_TEST_VARIABLES_COLON");  //$NON-NLS-1$
		label.setLabelFor(mTargetTestVarList);
		DialogUtil.addUsingGBL(aViewPanel, label, gbc, 2, topComponentIndex++,
				1, 1, anchor, insets);

		// add "Target" var list at 2, topColIndex (++ after)
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(aViewPanel, mTargetLstScrollPane, gbc, 2, topComponentIndex++,
				1, 1, anchor, null);

		// assign DefineSuccess panel
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		anchor = GridBagConstraints.LINE_START;
		gbc.fill = GridBagConstraints.BOTH;
		// The top inset puts a group gap between the test list and the success panel.
		insets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(aViewPanel, mDSPanel, gbc, 2, topComponentIndex++,
				1, 1, anchor, insets);
	}
	// -------------------------------------------------------------------------

	/**
	 * Runs the Bootstrap sub dialog.
	 */
	private void runBootstrapSubDialog() {
		// Used both by the Bootstrap button and by okPastePressed when strata variables are
		// missing.
		runSubDialog(new BootstrapDlg(this));
	}
	// -------------------------------------------------------------------------
}
