/*
 * Builds the linear regression Options sub-dialog: a stepping criterion (probability or F value,
 * each with entry and removal thresholds), an include-constant check box and missing-value
 * handling. init calls initVars, lays out the panels, sets the focus order and applies defaults,
 * in that order because each step uses fields or groups made by an earlier one. The stepping
 * radios enable their own label and field pair in itemStateChanged, and each radio change or text
 * edit recomputes whether Continue is enabled. On Continue, isValidate checks the active
 * thresholds against each other, and saveState/loadState carry the four threshold texts through
 * the DialogDataModel.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.linear_reg;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class LinearRegressionOptions extends BaseSubDialog implements DocumentListener, ItemListener {
	/**
	 * Each pair of ranges is offset so a valid ordering exists at both ends: removal probability
	 * 0.002–1.000 sits just above entry 0.001–0.999, and entry F 0.0002–99999 sits just above
	 * removal F 0.0001–99998, matching the checks in isValidate.
	 */
	final static double MIN_ENTRY_USE_PROB = 0.001;
	final static double MAX_ENTRY_USE_PROB = 0.999;
	final static double MAX_REMOVAL_USE_PROB = 1.000;
	final static double MIN_REMOVAL_USE_PROB = 0.002;
	final static double MAX_ENTRY_USE_F = 99999.0;
	final static double MIN_ENTRY_USE_F = 0.0002;
	final static double MIN_REMOVAL_USE_F = 0.0001;
	final static double MAX_REMOVAL_USE_F = 99998.0;
	/**
	 * Entry probability .05 is below removal .10 and entry F 3.84 is above removal F 2.71, so the
	 * defaults pass isValidate in either mode.
	 */
	final static String DEFAULT_ENTRY_USE_PROB = ".05";
	final static String DEFAULT_REMOVAL_USE_PROB = ".10";
	final static String DEFAULT_ENTRY_USE_F = "3.84";
	final static String DEFAULT_REMOVAL_USE_F = "2.71";
	
	public static String USE_PROBABILITY_KEY = "IDS_LINEAR_REG_OPTIONS_USE_PROBAB_RADIO";
    public static String USE_F_VALUE_KEY = "IDS_LINEAR_REG_OPTIONS_USE_F_VALUE_RADIO";
    
    /**
     * DialogDataModel keys under which saveState stores and loadState restores the four threshold
     * texts.
     */
    public static String USE_F_VALUE_ENTRY_KEY = "USE_F_VALUE_ENTRY_TEXT";				
    public static String USE_PROBABILITY_ENTRY_KEY = "USE_PROBAB_ENTRY_TEXT";
    public static String USE_PROBABILITY_REMOVAL_KEY = "USE_PROBAB_REMOVAL_TEXT";
    public static String USE_F_VALUE_REMOVAL_KEY = "USE_F_VALUE_REMOVAL_TEXT";
    
    public static String INCLUDE_CONSTANT_KEY = "IDS_LINEAR_REG_OPTIONS_INCLUDE_CONSTANT_CHECK";
    
    public static String EXCLUDE_LISTWISE_KEY = "IDS_LINEAR_REG_OPTIONS_LISTWISE_RADIO";
    public static String EXCLUDE_PAIRWISE_KEY = "IDS_LINEAR_REG_OPTIONS_PAIRWISE_RADIO";
    public static String REPLACE_MEAN_KEY = "IDS_LINEAR_REG_OPTIONS_REPLACE_MEAN_RADIO";
	
	// Stepping Method Panel  	
    private JRadioButton mUseProbabilityRadio;							// USE_PROBABILITY_KEY
	private JRadioButton mUseFValueRadio;								// USE_F_VALUE_KEY
	private JLabel mEntryUseProbLabel;
	private JLabel mEntryUseFValueLabel;
	private JLabel mRemovalUseProbLabel;
	private JLabel mRemovalUseFValueLabel;
	private FloatTextField mEntryUseProbText;							// USE_PROBABILITY_ENTRY_KEY	
	private FloatTextField mRemovalUseProbText;							// USE_PROBABILITY_REMOVAL_KEY
	private FloatTextField mEntryUseFValueText;							// USE_F_VALUE_ENTRY_KEY
	private FloatTextField mRemovalUseFValueText;						// USE_F_VALUE_REMOVAL_KEY
	private JCheckBox mIncludeConstantCheck;							// INCLUDE_CONSTANT_KEY
	//Options
	private JRadioButton mExcludeCasesListwiseRadio;					// EXCLUDE_LISTWISE_KEY
	private JRadioButton mExcludeCasesPairwiseRadio;					// EXCLUDE_PAIRWISE_KEY
	private JRadioButton mReplaceRadio;									// REPLACE_MEAN_KEY
	
	// Button Groups
	private SpssButtonGroup mSteppingGroup;
	/**
	 * Set only when setupMissingVluesPanel runs during init; it stays null until then.
	 */
	private SpssButtonGroup mMissingValueGroup;
	
	
	public LinearRegressionOptions(BaseProcedureDialog parent) {
		super(parent, parent.getResString("IDS_REG_LINEAR_OPTIONS_TITLE"), true );
		
	}
	
	@Override
	public void itemStateChanged(ItemEvent event) {
		// Switching modes fires two events, one for the radio that lost selection and one for the
		// one that gained it, so the old pair is disabled and the new pair enabled. Field opacity
		// follows the enabled state.
		if (event.getSource().equals(mUseProbabilityRadio)) {
			mEntryUseProbLabel.setEnabled(mUseProbabilityRadio.isSelected());
	    	mEntryUseProbText.setEnabled(mUseProbabilityRadio.isSelected());
	    	mEntryUseProbText.setOpaque(mUseProbabilityRadio.isSelected());
	    	mRemovalUseProbLabel.setEnabled(mUseProbabilityRadio.isSelected());
	    	mRemovalUseProbText.setEnabled(mUseProbabilityRadio.isSelected());
	    	mRemovalUseProbText.setOpaque(mUseProbabilityRadio.isSelected());
		}
		if (event.getSource().equals(mUseFValueRadio)) {
			mEntryUseFValueLabel.setEnabled(mUseFValueRadio.isSelected());
			mEntryUseFValueText.setEnabled(mUseFValueRadio.isSelected());
			mEntryUseFValueText.setOpaque(mUseFValueRadio.isSelected());
			mRemovalUseFValueLabel.setEnabled(mUseFValueRadio.isSelected());
			mRemovalUseFValueText.setEnabled(mUseFValueRadio.isSelected());
			mRemovalUseFValueText.setOpaque(mUseFValueRadio.isSelected());
		}
    	setEnableContinue();
	}
	
	@Override
	public String getDialogHelpID() {
		return ("idh_regr_opt");
	}
	
	@Override
	public void insertUpdate(DocumentEvent e) {
		setEnableContinue();
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		setEnableContinue();
	}
	
	/**
	 * Attribute-only changes leave the text unchanged, so Continue needs no update.
	 */
	@Override
	public void changedUpdate(DocumentEvent e) {
	}

	@Override
	public boolean continuePressed() {
		
		// On false, isValidate has already shown the warning and selected the offending field.
		return isValidate() ? true : false;
	}
	
	@Override
	protected boolean saveState(DialogDataModel model) {
		// All four texts are stored whichever stepping mode is active; the base implementation
		// then runs and supplies the result.
		model.putString(USE_PROBABILITY_ENTRY_KEY, mEntryUseProbText.getText());
		model.putString(USE_PROBABILITY_REMOVAL_KEY, mRemovalUseProbText.getText());
		model.putString(USE_F_VALUE_ENTRY_KEY, mEntryUseFValueText.getText());
		model.putString(USE_F_VALUE_REMOVAL_KEY, mRemovalUseFValueText.getText());
		return (super.saveState(model));
	}
	
	@Override
	protected void loadState(DialogDataModel model) {
		// A null entry leaves the field's current text in place; only stored strings overwrite it.
		if (model.getString(USE_PROBABILITY_ENTRY_KEY) != null)
			mEntryUseProbText.setText(model.getString(USE_PROBABILITY_ENTRY_KEY));
		if (model.getString(USE_PROBABILITY_REMOVAL_KEY) != null)
			mRemovalUseProbText.setText(model.getString(USE_PROBABILITY_REMOVAL_KEY));
		if (model.getString(USE_F_VALUE_ENTRY_KEY) != null)
			mEntryUseFValueText.setText(model.getString(USE_F_VALUE_ENTRY_KEY));
		if (model.getString(USE_F_VALUE_REMOVAL_KEY) != null)
			mRemovalUseFValueText.setText(model.getString(USE_F_VALUE_REMOVAL_KEY));
		super.loadState(model);
	}
	
	@Override
	protected void init() {
    	super.init();
    	initVars();
        JPanel mainPanel = this.getViewPanel();
        mainPanel.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1;
		gbc.weighty  = 1;
		gbc.fill = GridBagConstraints.BOTH;
		// Rows 0 and 2 get weighty 1 and the check box row 0, so spare height is shared by the two
		// panels while the check box keeps its natural height.
		DialogUtil.addUsingGBL(mainPanel, setupSteppingMethodPanel(), gbc, 0, 0, 1, 1, anchor, null);
		gbc.weightx = 1;
		gbc.weighty  = 0;
		DialogUtil.addUsingGBL(mainPanel, mIncludeConstantCheck, gbc, 0, 1, 1, 1, anchor, null);
		gbc.weightx = 1;
		gbc.weighty  = 1;
		DialogUtil.addUsingGBL(mainPanel, setupMissingVluesPanel(), gbc, 0, 2, 1, 1, anchor, null);
		
		// Must follow layout because the focus order includes mMissingValueGroup, which
		// setupMissingVluesPanel creates.
		setFocusTraversalPolicy();
		setDefaults();
		pack();
	}
	
	/**
	 * The F-value block takes the spare height (weighty 1) and an 11-pixel bottom inset, keeping
	 * both blocks at the top of the titled border.
	 */
	private JPanel setupSteppingMethodPanel() {
		JPanel steppingMethodPanel = new JPanel(new GridBagLayout());
		steppingMethodPanel.setBorder(new TitledBorder(getResString("IDS_LINEAR_REG_OPTIONS_STEPPING_METHOD_TITLE")));
		GridBagConstraints gbcStepping = new GridBagConstraints();
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbcStepping.weightx = 1;
		gbcStepping.weighty  = 0;
		gbcStepping.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(steppingMethodPanel, setupPanel(new JComponent[] {mUseProbabilityRadio, mEntryUseProbLabel, mEntryUseProbText, mRemovalUseProbLabel, mRemovalUseProbText}), 
				gbcStepping, 0, 0, 1, 1, anchor, null);
		
		gbcStepping.weighty  = 1;
		DialogUtil.addUsingGBL(steppingMethodPanel, setupPanel(new JComponent [] {mUseFValueRadio, mEntryUseFValueLabel, mEntryUseFValueText, mRemovalUseFValueLabel, mRemovalUseFValueText}),
				gbcStepping, 0, 1, 1, 1, anchor, new Insets(0, 0, 11, 0));
		return steppingMethodPanel ;
	}
	
	/**
	 * Expects five components: radio, entry label, entry field, removal label, removal field;
	 * extra elements are ignored and fewer throw ArrayIndexOutOfBoundsException. The radio spans
	 * all four columns of row 0; in row 1 the first label is indented by two component gaps, the
	 * rest by one, and only the last column takes extra width.
	 */
	private JPanel setupPanel(JComponent[] comp){
		JPanel tmpPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbcTmp = new GridBagConstraints();
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int componentGap = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(0, componentGap, 0, 0);
		gbcTmp.weightx = 1;
		gbcTmp.weighty = 0;
		DialogUtil.addUsingGBL(tmpPanel, comp[0], gbcTmp, 0, 0, 4, 1, anchor, null);
		gbcTmp.weightx = 0;
		insets.set(0, componentGap*2, 0, 0);
		DialogUtil.addUsingGBL(tmpPanel, comp[1], gbcTmp, 0, 1, 1, 1, anchor, insets);
		insets.set(0, componentGap, 0, 0);
		DialogUtil.addUsingGBL(tmpPanel, comp[2], gbcTmp, 1, 1, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(tmpPanel, comp[3], gbcTmp, 2, 1, 1, 1, anchor, insets);
		gbcTmp.weightx = 1;
		DialogUtil.addUsingGBL(tmpPanel, comp[4], gbcTmp, 3, 1, 1, 1, anchor, insets);
		return tmpPanel;
	}
	
	private JPanel setupMissingVluesPanel() {
		JPanel missingvaluePanel = PanelFactory.getBasicPanel(new JComponent[] {
				mExcludeCasesListwiseRadio,
				mExcludeCasesPairwiseRadio,
				mReplaceRadio,
		} , PanelFactory.PanelType.yaxis, getResString("IDS_LINEAR_REG_OPTIONS_MISSING_VALUE_TITLE"));
		mMissingValueGroup = DialogUtil.createButtonGroup(missingvaluePanel);
		return missingvaluePanel;
	}
	
	private void initVars() {
		// Only the two stepping radios report to itemStateChanged; the check box and missing-value
		// radios trigger no enable logic here.
		mUseProbabilityRadio = new JRadioButton(new ToggleButtonAction(this, USE_PROBABILITY_KEY));
		mUseProbabilityRadio.addItemListener(this);
		mUseFValueRadio = new JRadioButton(new ToggleButtonAction(this, USE_F_VALUE_KEY));
		mUseFValueRadio.addItemListener(this);
		mIncludeConstantCheck = new JCheckBox(new ToggleButtonAction(this, INCLUDE_CONSTANT_KEY));
		
		mExcludeCasesListwiseRadio = new JRadioButton(new ToggleButtonAction(this, EXCLUDE_LISTWISE_KEY));
		mExcludeCasesPairwiseRadio = new JRadioButton(new ToggleButtonAction(this, EXCLUDE_PAIRWISE_KEY));
		mReplaceRadio = new JRadioButton(new ToggleButtonAction(this, REPLACE_MEAN_KEY));
		// mEntryUseProbText gets its listener before any text and its default later in
		// setDefaults, while the other three fields receive defaults before their listeners are
		// attached, so only that default fires setEnableContinue.
		mEntryUseProbText = new FloatTextField(MIN_ENTRY_USE_PROB, MAX_ENTRY_USE_PROB, 3, true);
		mEntryUseProbText.getDocument().addDocumentListener(this);
		mRemovalUseProbText = new FloatTextField(MIN_REMOVAL_USE_PROB, MAX_REMOVAL_USE_PROB, 3, true);
		mRemovalUseProbText.setText(DEFAULT_REMOVAL_USE_PROB);
		mRemovalUseProbText.getDocument().addDocumentListener(this);
		mEntryUseFValueText = new FloatTextField(MIN_ENTRY_USE_F, MAX_ENTRY_USE_F, 4, true);
		mEntryUseFValueText.setText(DEFAULT_ENTRY_USE_F);
		mEntryUseFValueText.getDocument().addDocumentListener(this);
		mRemovalUseFValueText = new FloatTextField(MIN_REMOVAL_USE_F, MAX_REMOVAL_USE_F, 4, true);
		mRemovalUseFValueText.setText(DEFAULT_REMOVAL_USE_F);
		mRemovalUseFValueText.getDocument().addDocumentListener(this);
		
		// Label
		mEntryUseProbLabel = DialogUtil.createLabel(this, "IDS_LINEAR_REG_OPTIONS_USE_PROBAB_ENTRY_LBL");
		mEntryUseProbLabel.setLabelFor(mEntryUseProbText);
		mRemovalUseProbLabel = DialogUtil.createLabel(this, "IDS_LINEAR_REG_OPTIONS_USE_PROBAB_REMOVAL_LBL");
		mRemovalUseProbLabel.setLabelFor(mRemovalUseProbText);
		mEntryUseFValueLabel = DialogUtil.createLabel(this, "IDS_LINEAR_REG_OPTIONS_USE_F_VAL_ENTRY_LBL");
		mEntryUseFValueLabel.setLabelFor(mEntryUseFValueText);
		mRemovalUseFValueLabel = DialogUtil.createLabel(this, "IDS_LINEAR_REG_OPTIONS_USE_F_VAL_REMOVAL_LBL");
		mRemovalUseFValueLabel.setLabelFor(mRemovalUseFValueText);
		
		mSteppingGroup = new SpssButtonGroup();
		mSteppingGroup.add(mUseProbabilityRadio);
		mSteppingGroup.add(mUseFValueRadio);
	}
	
	private void setFocusTraversalPolicy() {
		// Order: stepping group, the four threshold fields, constant check box, missing-value
		// group, then each component of the inherited command button panel.
		Vector vector = new Vector();
		vector.add(mSteppingGroup);
		vector.add(mEntryUseProbText);
		vector.add(mRemovalUseProbText);
		vector.add(mEntryUseFValueText);
		vector.add(mRemovalUseFValueText);
		vector.add(mIncludeConstantCheck);
		vector.add(mMissingValueGroup);
		Component comp[] = mCmdButtonPanel.getComponents();
		for (Component c : comp) {
			vector.add(c);
		}
		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(vector, false);
		setFocusTraversalPolicy(policy);
	}
	
	private void setDefaults() {
		mIncludeConstantCheck.setSelected(true);
		mExcludeCasesListwiseRadio.setSelected(true);
		// default to probability stepping
		mEntryUseFValueLabel.setEnabled(false);
		mEntryUseFValueText.setEnabled(false);
		mEntryUseFValueText.setOpaque(false);
		mRemovalUseFValueLabel.setEnabled(false);
		mRemovalUseFValueText.setEnabled(false);
		mRemovalUseFValueText.setOpaque(false);
		// The insertUpdate fired here finds no stepping radio selected, so Continue is untouched;
		// selecting the probability radio next fires itemStateChanged, which enables its controls
		// and sets Continue.
		mEntryUseProbText.setText(DEFAULT_ENTRY_USE_PROB);
		mUseProbabilityRadio.setSelected(true);
	}
	
	private void setEnableContinue() {
		// Only the selected mode's two fields count; if neither radio is selected, Continue keeps
		// its state. Example: probability mode with entry ".05" and removal "" disables Continue.
		if (mUseProbabilityRadio.isSelected()) {
			if (mEntryUseProbText.getText().length() < 1 || mRemovalUseProbText.getText().length() < 1) {
				enableContinue(false);
			} else {
				enableContinue(true);
			}
		}
		if (mUseFValueRadio.isSelected()) {
			if (mEntryUseFValueText.getText().length() < 1 || mRemovalUseFValueText.getText().length() < 1) {
				enableContinue(false);
			} else {
				enableContinue(true);
			}
		}
	}
	
	private boolean isValidate() {
		// Probability mode needs entry strictly below removal, F mode entry strictly above
		// removal; equal values fail. Example: entry .10, removal .05 warns and selects the entry
		// text; in F mode entry 2.71, removal 3.84 selects the removal text instead.
		if (mUseProbabilityRadio.isSelected()) {
			if (Double.valueOf(mEntryUseProbText.getText()) >= Double.valueOf(mRemovalUseProbText.getText())) {
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_LINEAR_REG_OPTIONS_ERR_MSG"), VersionInfo.getAppVersionString());
				mEntryUseProbText.setSelectionStart(0);
				mEntryUseProbText.setSelectionEnd(mEntryUseProbText.getText().length());
				mEntryUseProbText.requestFocus();
				return false;
			}
		}

		if (mUseFValueRadio.isSelected()) {
			if (Double.valueOf(mEntryUseFValueText.getText()) <= Double.valueOf(mRemovalUseFValueText.getText())) {
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_LINEAR_REG_OPTIONS_ERR_MSG"), VersionInfo.getAppVersionString());
				mRemovalUseFValueText.setSelectionStart(0);
				mRemovalUseFValueText.setSelectionEnd(mRemovalUseFValueText.getText().length());
				mRemovalUseFValueText.requestFocus();
				return false;
			}
		}
		// The inactive mode's pair is never checked.
		return true;
	}

}
