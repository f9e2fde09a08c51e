package com.qualara.java_client.ui.dialogs.base.analyze.comp_means.one_way_annova;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The Post Hoc Multiple Comparisons sub-dialog.
 */

public class OneWayAnovaPostHoc extends BaseSubDialog implements ItemListener, DocumentListener
{
	/**
	 * The id strings of the subdialog controls.
	 */
	static final String LSD_KEY = "IDS_LSD_CHECK";
	static final String BONFERRONI_KEY = "IDS_BONFERRONI_CHECK";
	static final String SIDAK_KEY = "IDS_SIDAK_CHECK";
	static final String SCHEFFE_KEY = "IDS_SCHEFFE_CHECK";
	static final String REGWF_KEY = "IDS_REGWF_CHECK";
	static final String REGWQ_KEY = "IDS_REGWQ_CHECK";
	static final String SNK_KEY = "IDS_SNK_CHECK";
	static final String TUKEY_KEY = "IDS_TUKEY_CHECK";
	static final String TUKEYSB_KEY = "IDS_TUKEYSB_CHECK";
	static final String DUNCAN_KEY = "IDS_DUNCAN_CHECK";
	static final String HOCHBERGS_KEY = "IDS_HOCHBERGS_CHECK";
	static final String GABRIEL_KEY = "IDS_GABRIEL_CHECK";
	static final String WALLER_KEY = "IDS_WALLER_CHECK";
	static final String DUNNETT_KEY = "IDS_DUNNETT_CHECK";
	static final String TWO_SIDED_KEY = "IDS_2_SIDED_RADIO";
	static final String LT_CONTROL_KEY = "IDS_LT_CONTROL_RADIO";
	static final String GT_CONTROL_KEY = "IDS_GT_CONTROL_RADIO";
	static final String TAMHANES_KEY = "IDS_TAMHANES_CHECK";
	static final String DUNNETTS_T3_KEY = "IDS_DUNNETTS_T3_CHECK";
	static final String GAMES_KEY = "IDS_GAMES_CHECK";
	static final String DUNNETTS_C_KEY = "IDS_DUNNETTS_C_CHECK";
	static final String TYPE_1_KEY = "IDS_TYPE_1_EDIT";
	static final String CONTROL_CAT_KEY = "IDS_CONTROL_CAT_COMBO";
	static final String SIG_LEVEL_KEY = "IDS_SIG_LEVEL_EDIT";
	
	private JCheckBox mLSDCheckBox;
	private JCheckBox mBonferroniCheckBox;
	private JCheckBox mSidakCheckBox;
	private JCheckBox mScheffeCheckBox;
	private JCheckBox mRegwfCheckBox;
	private JCheckBox mRegwqCheckBox;
	private JCheckBox mSnkCheckBox;
	private JCheckBox mTukeyCheckBox;
	private JCheckBox mTukeysbCheckBox;
	private JCheckBox mDuncanCheckBox;
	private JCheckBox mHochbergCheckBox;
	private JCheckBox mGabrielCheckBox;
	private JCheckBox mWallerCheck;
	private JCheckBox mDunnettsCheck;
	private FloatTextField mSigLevelEdit;
	private JLabel mType1Label;
	private IntTextField mWallerEdit;
	private JLabel mDunnettsLabel;
	private JComboBox mDunnettsCombo;
	private JPanel mTestPanel;
	private JRadioButton m2SidedRadio;
	private JRadioButton mLTControlRadio;
	private JRadioButton mGTControlRadio;
	private SpssButtonGroup mGroup;
	private JCheckBox mTamhanesCheckBox;
	private JCheckBox mDunnettsT3CheckBox;
	private JCheckBox mGamesCheckBox;
	private JCheckBox mDunnettsCCheckBox;
	
	public OneWayAnovaPostHoc(BaseProcedureDialog parentDlg)
	{
		super(parentDlg, parentDlg.getResString("IDS_ANOVA_POST_HOC_TITLE"), true);
	}

	/**
	 * Return the read-write digest help ID of the subdlg.  
	 * 
	 * @return String	The digest ID
	 */
	public String getDialogHelpID()
	{
		return "idh_onew_post";		
	}

	 /**
     * This method is called whenever the Waller-Duncan or Dunnett's
     * checkbox is checked or unchecked.
     * 
     * @param e		Item change event
     */
    public void itemStateChanged(ItemEvent e)
    {
    	//Gray and ungray the Waller-Duncan Type 1/Type 2 Ratio controls based on
    	//whether the Waller-Duncan checkbox has been chekced or not. Do the same
    	//for the Dunnett's test controls.
    	Object source = e.getSource();
    	
    	// Every dependent control is enabled exactly when its checkbox becomes SELECTED and
    	// disabled on DESELECTED, so the initial states set in the setup methods must stay
    	// disabled to match the unchecked boxes.
    	if(mWallerCheck == source)
    	{
    		mType1Label.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
        	mWallerEdit.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
          	mWallerEdit.setOpaque(e.getStateChange() == ItemEvent.SELECTED);
    		// Checking or unchecking Waller-Duncan changes whether the ratio field counts in
    		// updateContinue, so the Continue state has to be worked out again. The Dunnett's
    		// branch does not affect that check and does not call it.
    		updateContinue();
    	}
    	else if(mDunnettsCheck == source)
    	{
        	mDunnettsLabel.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
        	mDunnettsCombo.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
        	// Disabling the titled panel does not disable its children, so each radio button is
        	// switched on its own as well.
        	mTestPanel.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
        	m2SidedRadio.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
        	mLTControlRadio.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
        	mGTControlRadio.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
    	}
    }
    
    /**
     * Update the enable state of the Continue button whenever characters
     * are input to the significance level or Waller-Duncan ratio edit fields.
     * 
     * @param de	The DocumentEvent
     */
    public void insertUpdate(DocumentEvent de)
    {
    	updateContinue();
    }

    /**
     * Update the enable state of the Continue button whenever characters
     * are deleted from the significance level or Waller-Duncan ratio edit fields.
     * 
     * @param de	The DocumentEvent
     */
    public void removeUpdate(DocumentEvent de)
    {
    	updateContinue();
    }

    /**
     * Update the enable state of the Continue button whenever an
     * attribute of the edit field documents changes.
     * 
     */
    public void changedUpdate(DocumentEvent arg0)
    {
    	updateContinue();
    }
    
	/**
	 * The panels take grid rows 0 and 1 of the view panel, and the significance level row is row
	 * 2, so this order of setup matches the layout.
	 */
	protected void init()
	{
		super.init();
		
		JPanel viewPanel = getViewPanel();
		
		//Create the Equal Variances panel
		setupEqualVariancesPanel(viewPanel);
		
		//Create the Not Equal Variances panel
		setupNotEqualVariancesPanel(viewPanel);
			
		//Create a GridBagConstraints object for adding controls to the grid-bag layout
		GridBagConstraints gbc = new GridBagConstraints();

		//Set initial grid-bag constraints for the significance level controls
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		Insets spacing = DialogUtil.getStandardControlInsets();
		int lAnchorLeft = GridBagConstraints.FIRST_LINE_START;
		
		JLabel sigLevelLabel = DialogUtil.createLabel(this, "IDS_SIG_LEVEL_LABEL");
		DialogUtil.addUsingGBL(viewPanel, sigLevelLabel, gbc, 0, 2, 1, 1, lAnchorLeft, spacing);
				
		// The field accepts values from 1e-06 to 0.999999; the third argument of 6 matches the six
		// decimal places at both ends of that range.
		mSigLevelEdit = new FloatTextField(1e-06, 0.999999, 6, true);
		mSigLevelEdit.setColumns(8);
		// Setting the widest allowed value first lets the preferred size be measured for the
		// longest possible text, so the field keeps that width once it holds the shorter default.
		mSigLevelEdit.setText(".999999");
		// Freezing the preferred size here keeps the layout from changing width as the user types
		// into the field.
		mSigLevelEdit.setPreferredSize(mSigLevelEdit.getPreferredSize());
		// The default significance level is 0.05, shown as ".05" or "0,05" since String.format
		// uses the default locale's decimal separator.
		mSigLevelEdit.setText(String.format("%.2f", .05));	
		mSigLevelEdit.setAction(new TextFieldAction(mParentDlg, SIG_LEVEL_KEY));
		sigLevelLabel.setLabelFor(mSigLevelEdit);
		gbc.weightx = 0.1;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;		
		DialogUtil.addUsingGBL(viewPanel, mSigLevelEdit, gbc, 1, 2, 1, 1, lAnchorLeft, spacing);
		// The document listener is added last for the same reason: setText above would otherwise
		// call updateContinue while fields it reads may still be unset.
		mSigLevelEdit.getDocument().addDocumentListener(this);
				
		JPanel temp = new JPanel(true);
		gbc.weightx = 0.9;
		// The empty panel in column 2 takes most of the extra width (weight 0.9 against 0.1), so
		// the significance field stays narrow.
		DialogUtil.addUsingGBL(viewPanel, temp, gbc, 2, 2, 1, 1, lAnchorLeft, spacing);
		
		// The focus policy is set after all controls and the command button panel exist, because
		// setTabTraversal reads every one of them.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

		pack();	
	}
	
	/**
	 * Set up the checkboxes in the Equal Variances panel, including the 
	 * controls in the Waller-Duncan and Dunnett's panels.
	 * 
	 * @param viewPanel		The main panel of the dialog
	 */
	private void setupEqualVariancesPanel(JPanel viewPanel)
	{
		//Create the Equal Variances panel
		JPanel equalVarPanel = new JPanel(true);
		equalVarPanel.setLayout(new GridBagLayout());
		equalVarPanel.setBorder(new TitledBorder(getResString("IDS_EQUAL_VARIANCES")));
				
		//Set initial grid-bag constraints for the Equal Variance panel items
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		Insets spacing = DialogUtil.getStandardControlInsets();
		int comptGap = DialogUtil.getComponentGroupGap();
		int lAnchorLeft = GridBagConstraints.FIRST_LINE_START;

		mLSDCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, LSD_KEY));
		DialogUtil.addUsingGBL(equalVarPanel, mLSDCheckBox, gbc, 0, 0, 1, 1, lAnchorLeft, spacing);
		
		mBonferroniCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, BONFERRONI_KEY));
		DialogUtil.addUsingGBL(equalVarPanel, mBonferroniCheckBox, gbc, 0, 1, 1, 1, lAnchorLeft, spacing);
		
		mSidakCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, SIDAK_KEY));
		DialogUtil.addUsingGBL(equalVarPanel, mSidakCheckBox, gbc, 0, 2, 1, 1, lAnchorLeft, spacing);
		
		mScheffeCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, SCHEFFE_KEY));
		DialogUtil.addUsingGBL(equalVarPanel, mScheffeCheckBox, gbc, 0, 3, 1, 1, lAnchorLeft, spacing);
		
		mRegwfCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, REGWF_KEY));
		DialogUtil.addUsingGBL(equalVarPanel, mRegwfCheckBox, gbc, 0, 4, 1, 1, lAnchorLeft, spacing);
		
		mRegwqCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, REGWQ_KEY));
		DialogUtil.addUsingGBL(equalVarPanel, mRegwqCheckBox, gbc, 0, 5, 1, 1, lAnchorLeft, spacing);
		
		mSnkCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, SNK_KEY));
		// The second column is pushed right by 15 times the standard left inset, so it lines up
		// clear of the first column's labels.
		Insets indentSpacing = new Insets(spacing.top, spacing.left * 15, spacing.bottom, spacing.right);
		DialogUtil.addUsingGBL(equalVarPanel, mSnkCheckBox, gbc, 1, 0, 1, 1, lAnchorLeft, indentSpacing);
		
		mTukeyCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, TUKEY_KEY));
		DialogUtil.addUsingGBL(equalVarPanel, mTukeyCheckBox, gbc, 1, 1, 1, 1, lAnchorLeft, indentSpacing);
		
		mTukeysbCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, TUKEYSB_KEY));
		DialogUtil.addUsingGBL(equalVarPanel, mTukeysbCheckBox, gbc, 1, 2, 1, 1, lAnchorLeft, indentSpacing);
		
		mDuncanCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, DUNCAN_KEY));
		DialogUtil.addUsingGBL(equalVarPanel, mDuncanCheckBox, gbc, 1, 3, 1, 1, lAnchorLeft, indentSpacing);
		
		mHochbergCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, HOCHBERGS_KEY));
		DialogUtil.addUsingGBL(equalVarPanel, mHochbergCheckBox, gbc, 1, 4, 1, 1, lAnchorLeft, indentSpacing);
		
		mGabrielCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, GABRIEL_KEY));
		DialogUtil.addUsingGBL(equalVarPanel, mGabrielCheckBox, gbc, 1, 5, 1, 1, lAnchorLeft, indentSpacing);
		
		mWallerCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, WALLER_KEY));
		DialogUtil.addUsingGBL(equalVarPanel, mWallerCheck, gbc, 2, 0, 1, 1, lAnchorLeft, spacing);
		mWallerCheck.addItemListener(this);
		
		mType1Label = DialogUtil.createLabel(this, "IDS_TYPE_1_11_LABEL");
		// indentSpacing is reused and changed in place; the SNK through Gabriel checkboxes were
		// added earlier with the wider indent.
		indentSpacing.set(spacing.top, comptGap * 2, spacing.bottom, spacing.right);
		DialogUtil.addUsingGBL(equalVarPanel, mType1Label, gbc, 2, 1, 1, 1, lAnchorLeft, indentSpacing);
		mType1Label.setEnabled(false);
		
		// The Waller-Duncan ratio is an integer from 2 to 999999999, which is nine digits,
		// matching the nine columns set below.
		mWallerEdit = new IntTextField(2, 999999999, true);
		mWallerEdit.setColumns(9);
		// The preferred size is fixed while the field is still empty, so the nine-column width
		// does not depend on the default text.
		mWallerEdit.setPreferredSize(mWallerEdit.getPreferredSize());
		// The default ratio is 100; because the field is disabled until the Waller-Duncan box is
		// checked, updateContinue only looks at this text once that box is selected.
		mWallerEdit.setText("100");
		mWallerEdit.setAction(new TextFieldAction(mParentDlg, TYPE_1_KEY));
		mType1Label.setLabelFor(mWallerEdit);
		DialogUtil.addUsingGBL(equalVarPanel, mWallerEdit, gbc, 3, 1, 1, 1, lAnchorLeft, spacing);
		mWallerEdit.setEnabled(false);
		// Opacity is switched together with the enabled state so the disabled field is drawn
		// without its background; itemStateChanged keeps the two in step.
		mWallerEdit.setOpaque(false);
		// The listener is added after the default text is set, so setting the default does not
		// call updateContinue before every control exists.
		mWallerEdit.getDocument().addDocumentListener(this);
		
		mDunnettsCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, DUNNETT_KEY));
		DialogUtil.addUsingGBL(equalVarPanel, mDunnettsCheck, gbc, 2, 2, 1, 1, lAnchorLeft, spacing);
		mDunnettsCheck.addItemListener(this);
		
		setupDunnettsPanel(equalVarPanel);
		
		setupTestPanel(equalVarPanel);
				
		//Create a button group for the checkboxes in the Equal Variances panel
		DialogUtil.createButtonGroup(equalVarPanel);
		
		//Set the grid-bag constraints for the Equal Variances panel
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, equalVarPanel, gbc, 0, 0, 3, 1, lAnchorLeft, new Insets(0, 0, comptGap, 0));		
	}	

	/**
	 * Set up the Dunnett's test panel.
	 * 
	 * @param equalVarPanel		The main panel into which the Dunnett's
	 * 							panel is added
	 */
	private void setupDunnettsPanel(JPanel equalVarPanel)
	{
		//Create the Dunnett panel
		JPanel dunnettsPanel = new JPanel(true);
		dunnettsPanel.setLayout(new GridBagLayout());
		
		//Set initial grid-bag constraints for the Dunnett's panel items
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		int lAnchorLeft = GridBagConstraints.FIRST_LINE_START;
		int comptGap = DialogUtil.getComponentGroupGap();
		Insets spacing = DialogUtil.getStandardControlInsets();
		
		mDunnettsLabel = DialogUtil.createLabel(this, "IDS_CTRL_CAT_LABEL");	
		Insets indentSpacing = new Insets(spacing.top, comptGap * 2, spacing.bottom, spacing.right);	
		DialogUtil.addUsingGBL(dunnettsPanel, mDunnettsLabel, gbc, 0, 0, 1, 1, lAnchorLeft, indentSpacing);
		mDunnettsLabel.setEnabled(false);
		
		String[] items = {getResString("IDS_FIRST"), getResString("IDS_LAST")};
		mDunnettsCombo = new JComboBox(items);
		// The preferred size is fixed from the item strings so the combo keeps its width when
		// disabled or when the selection changes.
		mDunnettsCombo.setPreferredSize(mDunnettsCombo.getPreferredSize());
		mDunnettsCombo.setAction(new ComboboxAction(mParentDlg, CONTROL_CAT_KEY));
		mDunnettsLabel.setLabelFor(mDunnettsCombo);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(dunnettsPanel, mDunnettsCombo, gbc, 1, 0, 1, 1, lAnchorLeft, spacing);
		// The control category defaults to index 1, the "Last" entry in the two-item list built
		// above.
		mDunnettsCombo.setSelectedIndex(1);
		mDunnettsCombo.setEnabled(false);
		
		gbc.fill = GridBagConstraints.HORIZONTAL;	
    	gbc.weightx = 0.0;
		// The Dunnett's panel spans columns 2 and 3 of the equal variances grid, under the Dunnett
		// checkbox at row 2.
		DialogUtil.addUsingGBL(equalVarPanel, dunnettsPanel, gbc, 2, 3, 2, 1, lAnchorLeft, new Insets(0, 0, 0, spacing.right));
	}
	
	/**
	 * Set up the Test panel.
	 * 
	 * @param equalVarPanel		The panel into which the Test panel is added.
	 */
	private void setupTestPanel(JPanel equalVarPanel)
	{
		//Create the Test panel
		mTestPanel = new JPanel(true);
		mTestPanel.setLayout(new GridBagLayout());
		mTestPanel.setBorder(new TitledBorder(getResString("IDS_TEST")));
		
		//Set initial grid-bag constraints for the Test panel items
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		int lAnchorLeft = GridBagConstraints.FIRST_LINE_START;
		int comptGap = DialogUtil.getComponentGroupGap();
		Insets spacing = DialogUtil.getStandardControlInsets();
		
        mGroup = new SpssButtonGroup();
        
		m2SidedRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, TWO_SIDED_KEY));
		DialogUtil.addUsingGBL(mTestPanel, m2SidedRadio, gbc, 0, 0, 1, 1, lAnchorLeft, spacing);
		mGroup.add(m2SidedRadio);
		// Two-sided is selected by default. The buttons share mGroup, so selecting one radio
		// clears the others.
		m2SidedRadio.setSelected(true);
		m2SidedRadio.setEnabled(false);
		
		mLTControlRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, LT_CONTROL_KEY));
		DialogUtil.addUsingGBL(mTestPanel, mLTControlRadio, gbc, 1, 0, 1, 1, lAnchorLeft, spacing);
		mGroup.add(mLTControlRadio);
		mLTControlRadio.setEnabled(false);
		
		mGTControlRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, GT_CONTROL_KEY));
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(mTestPanel, mGTControlRadio, gbc, 2, 0, 1, 1, lAnchorLeft, spacing);
		mGroup.add(mGTControlRadio);
		mGTControlRadio.setEnabled(false);
		
		//Set the grid-bag constraints for the Test panel
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		Insets indentSpacing = new Insets(spacing.top, comptGap * 2, spacing.bottom, spacing.right);
		// The Test panel spans two columns and two rows (rows 4 and 5), matching the six rows of
		// checkboxes in the first two columns.
		DialogUtil.addUsingGBL(equalVarPanel, mTestPanel, gbc, 2, 4, 2, 2, lAnchorLeft, indentSpacing);
		mTestPanel.setEnabled(false);	
	}
	
	/**
	 * Set up the checkboxes in the Not Equal Variances panel.
	 * 
	 * @param viewPanel		The main panel of the dialog
	 */
	private void setupNotEqualVariancesPanel(JPanel viewPanel)
	{
		//Create the Not Equal Variances panel
		JPanel notEqualVarPanel = new JPanel(true);
		notEqualVarPanel.setLayout(new GridBagLayout());
		notEqualVarPanel.setBorder(new TitledBorder(getResString("IDS_NON_EQUAL_VARIANCES")));
				
		//Set initial grid-bag constraints for the Not Equal Variances panel items
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.NONE;
		Insets spacing = DialogUtil.getStandardControlInsets();
		int comptGap = DialogUtil.getComponentGroupGap();
		int lAnchorLeft = GridBagConstraints.FIRST_LINE_START;

		mTamhanesCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, TAMHANES_KEY));
		DialogUtil.addUsingGBL(notEqualVarPanel, mTamhanesCheckBox, gbc, 0, 0, 1, 1, lAnchorLeft, spacing);
		
		Insets indentSpacing = new Insets(spacing.top, spacing.left * 8, spacing.bottom, spacing.right);
		mDunnettsT3CheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, DUNNETTS_T3_KEY));
		DialogUtil.addUsingGBL(notEqualVarPanel, mDunnettsT3CheckBox, gbc, 1, 0, 1, 1, lAnchorLeft, indentSpacing);
		
		mGamesCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, GAMES_KEY));
		DialogUtil.addUsingGBL(notEqualVarPanel, mGamesCheckBox, gbc, 2, 0, 1, 1, lAnchorLeft, indentSpacing);

		mDunnettsCCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, DUNNETTS_C_KEY));
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(notEqualVarPanel, mDunnettsCCheckBox, gbc, 3, 0, 1, 1, lAnchorLeft, indentSpacing);
		
		//Create a button group for the checkboxes in the Not Equal Variances panel
		DialogUtil.createButtonGroup(notEqualVarPanel);
		
		//Set the grid-bag constraints for the Not Equal Variances panel
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// indentSpacing is reused here as the outer insets of the whole panel, leaving only a
		// bottom gap before the significance row.
		indentSpacing.set(0, 0, comptGap, 0);
		DialogUtil.addUsingGBL(viewPanel, notEqualVarPanel, gbc, 0, 1, 3, 1, lAnchorLeft, indentSpacing);		
	}	
	
	/*
	 * Set up the controls in the tab traversal sequence, followed by
	 * the components of the command button panel.
	 */
	private Vector<Object> setTabTraversal()
	{
		Vector<Object> tabSequence = new Vector<Object>();
		tabSequence.add(mLSDCheckBox);
		tabSequence.add(mBonferroniCheckBox);
		tabSequence.add(mSidakCheckBox);
		tabSequence.add(mScheffeCheckBox);
		tabSequence.add(mRegwfCheckBox);
		tabSequence.add(mRegwqCheckBox);
		tabSequence.add(mSnkCheckBox);
		tabSequence.add(mTukeyCheckBox);
		tabSequence.add(mTukeysbCheckBox);
		tabSequence.add(mDuncanCheckBox);
		tabSequence.add(mHochbergCheckBox);
		tabSequence.add(mGabrielCheckBox);
		tabSequence.add(mWallerCheck);
		tabSequence.add(mWallerEdit);
		tabSequence.add(mDunnettsCheck);
		tabSequence.add(mDunnettsCombo);
		// The whole radio group is added as one tab stop and not its three buttons;
		// DialogFocusTraversalPolicy decides how that group takes focus.
		tabSequence.add(mGroup);
		tabSequence.add(mTamhanesCheckBox);
		tabSequence.add(mDunnettsT3CheckBox);
		tabSequence.add(mGamesCheckBox);
		tabSequence.add(mDunnettsCCheckBox);
		tabSequence.add(mSigLevelEdit);
		
		// The command buttons come after every dialog control, so tabbing goes through the test
		// options before reaching the buttons.
		for (int index = 0; index < mCmdButtonPanel.getComponentCount(); index++)
		{
			tabSequence.add(mCmdButtonPanel.getComponent(index));
		}
		
		return tabSequence;
	}

	/*
	 * Update the enable state of the Continue button.
	 */
	private void updateContinue()
	{
		// Only an empty significance field blocks Continue here. The range is left to
		// FloatTextField, since 1e-06 to 0.999999 is enforced there.
		boolean exprDefined = mSigLevelEdit.getText().length() > 0;
				
		//If the Waller-Duncan is checked, then the WallerDuncan ratio
		//edit field must be non-empty.
		if(mWallerCheck.isSelected())
		{
			exprDefined &= mWallerEdit.getText().length() > 0;
		}
        
		enableContinue(exprDefined);	
	}
}
