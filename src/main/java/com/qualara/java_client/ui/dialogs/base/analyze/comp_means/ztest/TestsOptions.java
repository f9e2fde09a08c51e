/*
 * A modal sub-dialog lets the user choose which proportion z-test types to run (all, none, or a
 * chosen set of checkboxes) and a test value, and static helpers turn the saved choices into
 * command syntax. The static sDialogType picks one of three layouts, 1, 2 or 3. Each per-type
 * table, the checkbox count, the default ticks, the help ID and the syntax all key off it, so
 * setDialogType must run before the dialog is built or syntax is generated. Radio, checkbox and
 * text listeners all funnel into canEnableContinue, which gates the Continue button.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.comp_means.ztest;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class TestsOptions extends BaseSubDialog implements DocumentListener, ItemListener {
	
	/**
	 * Static, so one value is shared by every instance and by the static syntax methods; any value
	 * other than 1 to 3 gives zero checkboxes and the "none" help ID.
	 */
	private static int sDialogType;  // 1 = 1 sample, 2 = paired samples, 3 = two independent samples
	
	private SpssButtonGroup mButtonGroup;
	private JRadioButton mAllRadio;
	private JRadioButton mNoneRadio;
	private JRadioButton mSelectTestsRadio;
	private FloatTextField mTestValueText;
	private JCheckBox[] mTypeChecks;
	private String mTitle;

	/**
	 * constructor
	 * 
	 * @param parent
	 * @param title
	 */
	public TestsOptions(BaseProcedureDialog parent, String title) {
	
		super(parent, title, true);
		mTitle = title;
	}
	
	/**
	 * Each edit to the test value re-evaluates Continue, so clearing the field disables it at
	 * once.
	 */
	public void changedUpdate(DocumentEvent arg0) {
	    enableContinue(canEnableContinue());
	}
	
	public void removeUpdate(DocumentEvent arg0) {
	    enableContinue(canEnableContinue());
	}
	
	public void insertUpdate(DocumentEvent arg0) {
	    enableContinue(canEnableContinue());
	}
	
	public String getDialogHelpID() {
		// A dialog type outside 1 to 3 falls through the switch and leaves "none".
		String helpID = "none";
		
		switch (sDialogType) {
			case 1:
				helpID = "idh_prop_onesample_tests";
				break;
			case 2:
				helpID = "idh_prop_paired_tests";
				break;
			case 3:
				helpID = "idh_prop_independent_tests";
				break;
		}
		
		return helpID;
	}
	
	/**
	 * This method defines the syntax component for the test types.
	 * @param model The dialog data model.
	 * @return The syntax for test types.
	 */
	static String generateTestTypesSyntax(DialogDataModel model) {
		StringBuilder sb = new StringBuilder();
		
		boolean bAllChosen = false;
		boolean bNoneChosen = false;
		// All is true only when the model holds this key; if it is absent the method reaches "ALL"
		// only when the select flag is also false.
		if (model.containsBooleanKey("IDS_ZTEST_CI_ALL_RADIO1")) {
			bAllChosen = model.getBoolean("IDS_ZTEST_CI_ALL_RADIO1").booleanValue();
		}
		
		// When the select radio was never stored, the method acts as if it were chosen and emits
		// the per-check list.
		boolean bSelectedChosen = true;
		if (model.containsBooleanKey("IDS_ZTEST_TESTS_SELECT")) {
			bSelectedChosen = model.getBoolean("IDS_ZTEST_TESTS_SELECT").booleanValue();
		}
		
		// Both arrays follow the current static dialog type, so their indices line up with
		// getSelectedTypeSyntax for the same type.
		String[] keyStrings = getKeyStringArray(sDialogType);
		
		int[] checkDefaults = getDefaultCheckedIndices();
		
		sb.append(" TESTTYPES=");
		if (bSelectedChosen)
		{
			boolean bdefault;
			for (int i = 0; i < keyStrings.length; i++) {
				bdefault = false;
				for (int idx : checkDefaults) {
					if (i == idx) {
						bdefault = true;
						break;
					}
				}
				
				// A check with no stored value falls back to its default tick. For example, type 1
				// with nothing stored ticks indices 1 and 2, which gives " TESTTYPES=MIDP SCORE ".
				bNoneChosen = model.containsBooleanKey(keyStrings[i]) ? model.getBoolean(keyStrings[i]).booleanValue() : bdefault;
				
				if(bNoneChosen) {
					sb.append(getSelectedTypeSyntax(i, sDialogType));
					sb.append(" ");
				}
			}
		}
		else if(bAllChosen)
		{
			sb.append("ALL");
		}
		else
		{
			sb.append("NONE");
		}
		
		// trimToSize changes only the builder's capacity, so the space after the last type stays
		// in the result.
		sb.trimToSize();
		return sb.toString();
	}
	
	/**
	 * This method defines the test value syntax component.
	 * @param model The dialog data model.
	 * @return The syntax for test value.
	 */
	static String generateTestValueSyntax(DialogDataModel model) {
		StringBuilder sb = new StringBuilder();
		String strValue = null;
		// A missing test value becomes "0.5", the same text setDefaults puts in the field.
		if (model.getString("IDS_ZTEST_TESTS_TESTVALUE") != null) {
			strValue = model.getString("IDS_ZTEST_TESTS_TESTVALUE");
		} else {
			strValue = "0.5";
		}
		
		sb.append(" TESTVAL=");
		sb.append(strValue);
		
		return sb.toString();
	}
	
	
	/**
	 *  we must know which dialog we are making syntax for when we add the test types
	 */
	static String getSelectedTypeSyntax(int typeNumber, int dialogType) {
		// Index order must match getKeyStringArray for the same dialog type. An index with no
		// case, or an unknown dialog type, returns the empty string.
		String strReturn = "";
		
		if (dialogType == 1) {
			switch (typeNumber) {
				case 0:  //"IDS_ZTEST_TESTS_TYPE_EB_CHECK":
					strReturn = "EXACT";
					break;
				case 1:  //"IDS_ZTEST_TESTS_TYPE_MAB_CHECK":
					strReturn = "MIDP";
					break;
				case 2:  //"IDS_ZTEST_TESTS_TYPE_SCORE_CHECK":
					strReturn = "SCORE";
					break;
				case 3:  //"IDS_ZTEST_TESTS_TYPE_SCOREC_CHECK":
					strReturn = "SCORECC";
					break;
				case 4:  //"IDS_ZTEST_TESTS_TYPE_WALD_CHECK":
					strReturn = "WALD";
					break;
				case 5:  //"IDS_ZTEST_TESTS_TYPE_WALDC_CHECK":
					strReturn = "WALDCC";
					break;
			}
		}
		else if (dialogType == 2) {
			switch (typeNumber) {
				case 0:  //"IDS_ZTEST_TESTS_TYPE_EB_CHECK":
					strReturn = "EXACT";
					break;
				case 1:  //"IDS_ZTEST_TESTS_TYPE_MAB_CHECK":
					strReturn = "MIDP";
					break;
				case 2:  //"IDS_ZTEST_TESTS_TYPE_MC_CHECK":
					strReturn = "MCNEMAR";
					break;
				case 3:  //"IDS_ZTEST_TESTS_TYPE_MCC_CHECK":
					strReturn = "MCNEMARCC";
					break;
				case 4:  //"IDS_ZTEST_TESTS_TYPE_WALD_CHECK":
					strReturn = "WALD";
					break;
				case 5:  //"IDS_ZTEST_TESTS_TYPE_WALDC_CHECK":
					strReturn = "WALDCC";
					break;
			}
		}
		else if (dialogType == 3) {
			switch (typeNumber) {
				case 0:  //"IDS_ZTEST_TESTS_TYPE_HA_CHECK":
					strReturn = "HAUCK_ANDERSON";
					break;
				case 1:  //"IDS_ZTEST_TESTS_TYPE_WALD_CHECK":
					strReturn = "WALD";
					break;
				case 2:  //"IDS_ZTEST_TESTS_TYPE_WALDC_CHECK":
					strReturn = "WALDCC";
					break;
				case 3:  //"IDS_ZTEST_TESTS_TYPE_WHO_CHECK":
					strReturn = "WALDH0";
					break;
				case 4:  //"IDS_ZTEST_TESTS_TYPE_WHOC_CHECK":
					strReturn = "WALDH0CC";
					break;
			}
		}
		return strReturn;
	}
	
	protected void init() {
		
		super.init();
		
		// The order matters: initVars creates the controls, setDefaults and setupUI then use them,
		// and the focus policy lists the finished controls and command buttons.
		initVars();
		
		setDefaults();
		
		setupUI(getViewPanel());
		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
	
		pack();
	}
	
	protected void loadState(DialogDataModel state) {
		super.loadState(state);
		
		// Loaded radio state may not fire a SELECTED item event, so the checkbox enablement and
		// Continue are brought in line with it here.
		onRadio();
	}
 
	private void initVars(){
		
		// The array length comes from sDialogType, so the type has to be set before init runs.
		mTypeChecks = new JCheckBox[getTotalCheckCount()];
		
		mAllRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_ZTEST_CI_ALL_RADIO", 1));
		mAllRadio.addItemListener(this);
		
		mNoneRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_ZTEST_CI_NONE_RADIO", 1));
		mNoneRadio.addItemListener(this);
		
		mSelectTestsRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_ZTEST_TESTS_SELECT"));
		mSelectTestsRadio.addItemListener(this);
		
		mButtonGroup = new SpssButtonGroup();
		mButtonGroup.add(mAllRadio);
		mButtonGroup.add(mNoneRadio);
		mButtonGroup.add(mSelectTestsRadio);
		
		String[] keyStrings = getKeyStringArray(sDialogType);
		
		for (int i = 0; i < mTypeChecks.length; i++) {
		
			// Each checkbox action is bound to the language key at the same index, and that key is
			// also the name the model stores the tick under.
			mTypeChecks[i] = new JCheckBox(new ToggleButtonAction(mParentDlg, keyStrings[i]));
			mTypeChecks[i].addItemListener(this);
		}
			
		TextFieldAction action = new TextFieldAction(mParentDlg, "IDS_ZTEST_TESTS_TESTVALUE");
		
		mTestValueText = new FloatTextField(0.0, 1.0, 2, true);
		mTestValueText.setAllowMinMax(false, false);
		mTestValueText.setAction(action); 
		// Listening on the document rather than the action makes Continue track every keystroke.
		mTestValueText.getDocument().addDocumentListener(this);
	
    }
	
	/**
	 * Returns the checkbox language keys for the given dialog type.
	 * 
	 * @param dialogType
	 * @return String array of checkbox language keys
	 */
	static String[] getKeyStringArray(int dialogType) {
		
		// Types 1 and 2 share the EB, MAB and Wald entries at the same positions, but indices 2
		// and 3 differ. Type 3 has five entries, which matches getTotalCheckCount.
		String[] strReturn = null;
		
		if (dialogType == 1) {
			
			strReturn = new String[] {
					"IDS_ZTEST_TESTS_TYPE_EB_CHECK", 
					"IDS_ZTEST_TESTS_TYPE_MAB_CHECK", 
					"IDS_ZTEST_TESTS_TYPE_SCORE_CHECK", 
					"IDS_ZTEST_TESTS_TYPE_SCOREC_CHECK", 
					"IDS_ZTEST_TESTS_TYPE_WALD_CHECK", 
					"IDS_ZTEST_TESTS_TYPE_WALDC_CHECK" };
		}
		else if (dialogType == 2) {
			
			strReturn = new String[] {
					"IDS_ZTEST_TESTS_TYPE_EB_CHECK", 
					"IDS_ZTEST_TESTS_TYPE_MAB_CHECK", 
					"IDS_ZTEST_TESTS_TYPE_MC_CHECK", 
					"IDS_ZTEST_TESTS_TYPE_MCC_CHECK",	
					"IDS_ZTEST_TESTS_TYPE_WALD_CHECK", 
					"IDS_ZTEST_TESTS_TYPE_WALDC_CHECK" };
		}
		else if (dialogType == 3) {
			
			strReturn = new String[] {
					"IDS_ZTEST_TESTS_TYPE_HA_CHECK",
					"IDS_ZTEST_TESTS_TYPE_WALD_CHECK",
					"IDS_ZTEST_TESTS_TYPE_WALDC_CHECK",
					"IDS_ZTEST_TESTS_TYPE_WHO_CHECK",
					"IDS_ZTEST_TESTS_TYPE_WHOC_CHECK" };
		}
		
		return strReturn;
	}
	
	
	
	private void setDefaults(){
		
		// Select Tests starts chosen, so the default-ticked checks are live and Continue can be
		// enabled.
		mSelectTestsRadio.setSelected(true);
		mTestValueText.setText("0.5");
		// Selecting the whole "0.5" lets the user replace it by typing straight over it.
		mTestValueText.setSelectionStart(0);
		mTestValueText.setSelectionEnd(mTestValueText.getText().length());
		
		setChecksDefaults();
		
		// Focus goes to the test value field even though that field is laid out only for dialog
		// type 1.
		mTestValueText.requestFocus();
	}
	
	
	/**
	 * Sets the test type checks to their defaults.
	 */
	private void setChecksDefaults() {
		
		boolean bdefault;
		// The same default indices feed generateTestTypesSyntax, so a fresh dialog and an empty
		// model produce the same test list.
		int[] checkDefaults = getDefaultCheckedIndices();
		
		for (int i=0; i<getTotalCheckCount(); i++)
		{	
			bdefault = false;
			
			for (int idx : checkDefaults) {
				if (i == idx) {
					bdefault = true;
					break;
				}
			}
			
			mTypeChecks[i].setSelected(bdefault);
		}
	}
	
	/**
	 * get the indexes to check by default for test types
	 */
	private static int[] getDefaultCheckedIndices() {
		
		int[] retVal = null;
		
		// Type 1 or 2 ticks indices 1 and 2 (MIDP with SCORE or MCNEMAR); type 3 ticks index 3
		// (WALDH0).
		if (sDialogType == 1 || sDialogType == 2) { // one sample or paired samples
			
			retVal = new int[] {1, 2};
		
		} else if (sDialogType == 3) { // independent samples
			
			retVal = new int[] {3};
		}
		
		return retVal;
	}

	
	private Vector<Object> setTabTraversal() {
		Vector<Object> focusOrder = new Vector<Object>();
		
		// The button group goes in as one entry ahead of the checkboxes, so the three radios are
		// reached as a unit.
		focusOrder.add(mButtonGroup);
		
		for (JCheckBox mTypeCheck : mTypeChecks) {
			focusOrder.add(mTypeCheck);
		}
		
		focusOrder.add(mTestValueText);
		
		// mCmdButtonPanel comes from the base class, and its buttons close the tab cycle in panel
		// order.
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			focusOrder.add(mCmdButtonPanel.getComponent(i));
		}
		
		return focusOrder;
	}
	
	/**
	 * creates the panel that will hold the test types UI
	 * 
	 */
	private JPanel setupIntervalTypesPanel() {
		
		JPanel panel = new JPanel(true);
		panel.setBorder(new TitledBorder(getResString("IDS_ZTEST_TESTS_TYPES_TITLE")));
		
		panel.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		Insets radioInsets = DialogUtil.getStandardControlInsets();
		// The insets are cloned so that indenting the checks does not change the shared standard
		// insets the radios use.
		Insets checkInsets = (Insets) radioInsets.clone();
		checkInsets.left += 20;
		
		DialogUtil.addUsingGBL(panel, mAllRadio, constraints, 0, 0, 1, 1, anchor, radioInsets);
		DialogUtil.addUsingGBL(panel, mNoneRadio, constraints, 0, 1, 1, 1, anchor, radioInsets);
		DialogUtil.addUsingGBL(panel, mSelectTestsRadio, constraints, 0, 2, 1, 1, anchor, radioInsets);
		
		// Rows 0 to 2 hold the radios, so the checks start at row 3 and sit 20 pixels further
		// right, beneath Select Tests.
		int row = 3;
		for (JCheckBox mTypeCheck : mTypeChecks) {
			DialogUtil.addUsingGBL(panel, mTypeCheck, constraints, 0, row, 1, 1, anchor, checkInsets);
			row++;
		}
		
		return panel;
	}
	
	
	private void setupUI(JPanel viewPanel) {
		
		JLabel valuePrompt = DialogUtil.createLabel(this, "IDS_ZTEST_TESTS_VALUE");
		valuePrompt.setLabelFor(mTestValueText);
		
		JPanel testValuePanel = new JPanel(new GridBagLayout());
		
		GridBagConstraints constraints = new GridBagConstraints();
		
		int anchor = GridBagConstraints.LINE_START;
		
		// The insets object is cloned because it is changed in place below and reused for later
		// rows.
		Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
		insets.left += 2;
		
		DialogUtil.addUsingGBL(testValuePanel, valuePrompt, constraints, 0, 0, 1, 1, anchor, insets);
		
		constraints.weightx = 0.5;
		anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(testValuePanel, mTestValueText, constraints, 1, 0, 1, 1, anchor, insets);
		
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		// After this set call, the types panel and the test value row get only a top gap of the
		// group spacing.
		insets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		constraints.fill = GridBagConstraints.BOTH;
		
		anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(viewPanel, setupIntervalTypesPanel(), constraints, 0, 0, 1, 1, anchor, insets);
		
		// Only the one-sample layout shows the test value, but the field exists for every type and
		// still counts toward Continue.
		if (sDialogType == 1) { // one sample z test
			DialogUtil.addUsingGBL(viewPanel, testValuePanel, constraints, 0, 1, 1, 1, anchor, insets);
		}
	}
	
	
	public void itemStateChanged(ItemEvent arg0){
		// Checks are handled on both ticking and unticking. Radios are handled only on SELECTED
		// events.
		Object obj = arg0.getItem();
		// Checkbox changes only recheck Continue; their enablement is driven by the radios.
		if(obj instanceof JCheckBox){
			enableContinue(canEnableContinue());
		} else if (arg0.getStateChange() == ItemEvent.SELECTED && obj instanceof JRadioButton) {
			onRadio();
		}
	}
	
	private void onRadio() {
		// The checkboxes are usable only under Select Tests; under All or None they are greyed but
		// keep their ticks.
		boolean enabled = mSelectTestsRadio.isSelected();
		
		for (JCheckBox mTypeCheck : mTypeChecks) {
			mTypeCheck.setEnabled(enabled);
		}
		
		enableContinue(canEnableContinue());
	}
	private boolean canEnableContinue(){
		
		boolean checksSelected = false;
		// An empty test value blocks Continue whichever radio is chosen.
		boolean textPopulated = (mTestValueText.getText().length() > 0);
		
		if (!textPopulated) {
			return false;
		}
		
		for (JCheckBox mTypeCheck : mTypeChecks) {
			if (mTypeCheck.isSelected()) {
				checksSelected = true;
				break;
			}
		}
		
		// All or None is enough on its own, but Select Tests needs at least one tick. For example,
		// Select Tests with every box cleared returns false.
		return (mAllRadio.isSelected()
				|| mNoneRadio.isSelected()
				|| (mSelectTestsRadio.isSelected() && checksSelected));
	}
	
	private int getTotalCheckCount(){
		// The counts match the lengths from getKeyStringArray: 6, 6 and 5 for types 1 to 3, and 0
		// for any other type.
		int total = 0;
		
		switch (sDialogType) {
    	case 1:
    		total = 6;
    		break;
    	case 2:
    		total = 6;
    		break;
    	case 3:
    		total = 5;
    		break;
		}
		
		return total;
	}
	
	
	public static void setDialogType(int dt) {
		// It sets the layout for every later instance and every static syntax call until it is
		// called again.
		sDialogType = dt;
	}
}
