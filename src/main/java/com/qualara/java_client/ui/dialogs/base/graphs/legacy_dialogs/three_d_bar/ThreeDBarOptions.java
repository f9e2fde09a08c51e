/*
 * Builds the Options sub dialog of the 3D bar chart procedure: a titled missing-values group with
 * two radio buttons, a separator and a check box, then a case-label check box that is always
 * created disabled. init creates the controls and defaults in initVars, lays out the group with
 * setupMissingValuesPanel, and places that panel and the label check box in the view panel before
 * setting the tab order and packing. Every layout step writes into one shared GridBagConstraints,
 * so each step resets the weights and fill it needs.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.three_d_bar;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * Implements the OPTIONS (Chart Creation) dialog for the 3D Bar Chart procedure.
 */
public class ThreeDBarOptions extends BaseSubDialog 
{
	//--- Constants ---
	static final String  DISPLAY_GROUP_MISSING_VALUE	    = "IDS_3D_BAR_GROUPS_DEFINED_BY_MISSING_VALUES";
	static final String  EXCLUDE_CASES_LISTWISE    			= "IDS_3D_BAR_EXCLUDE_CASES_LISTWISE";
	static final String  EXCLUDE_CASES_VARIABLEWISE	    	= "IDS_3D_BAR_EXCLUDE_CASES_VARIABLE_BY_VARIABLE";
	static final String  DISPLAY_CHART_LABEL        	    = "IDS_3D_BAR_DISPLAY_CHART_WITH_CASE_LABELS";
	
	//--- Variables ---
	private JCheckBox		 mMissingValuesCheckBox;
	/**
	 * Shared by init and setupMissingValuesPanel. Values left by one addUsingGBL call carry into
	 * the next unless overwritten, so the order of the assignments matters.
	 */
	private GridBagConstraints				mConstraints;
	private JRadioButton                    mExcludeListWiseRadioButton;
	private JRadioButton	                mExcludeCaseVariableRadioButton;
	private SpssButtonGroup					mRadioButtonGroup;
	
	//--- Methods ---

	/**
	 * Ctor
	 * 
	 * @param bpd BaseProcedureDialog
	 */
	public ThreeDBarOptions(BaseProcedureDialog bpd) {
		
		super(bpd, bpd.getResString("IDS_3D_BAR_OPT_SUBDLG_OPTIONS_CAPTION"), true);
	}
	

	/**
	 * Sets up this dialog
	 * 
	 * @param bpd BaseProcedureDialog
	 * @param enableRadioButtons boolean
	 * @param enableMissingValueCheckBox boolean
	 */
	public ThreeDBarOptions(BaseProcedureDialog bpd, boolean enableRadioButtons, boolean enableMissingValueCheckBox) 
	{
		// The setEnabled calls below need the controls that initVars creates, so init must have
		// run by the time this(bpd) returns; otherwise these fields are still null.
		this(bpd);
		
		mExcludeCaseVariableRadioButton.setEnabled(enableRadioButtons);
		mExcludeListWiseRadioButton.setEnabled(enableRadioButtons);
		mMissingValuesCheckBox.setEnabled(enableMissingValueCheckBox);
	}
	

	/**
	 * Return the Help ID for this dialog
	 * 
	 * @see com.qualara.uitools.dialogs.BaseDialog
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog
	 */
	public String getDialogHelpID() 
	{
		return "IDH_GROP";
	}

	
	/**
	 * Initializes this Options subdialog
	 * 
	 * Setup the layout including all GUI components
	 */
	protected void init() 
	{
		// Call base class
		super.init();
		
		JPanel viewPanel = getViewPanel();
		// Must come before setupMissingValuesPanel, which adds these buttons and the check box and
		// writes into mConstraints; all of them are created here.
		initVars(); 
		JPanel missingValuesPanel = setupMissingValuesPanel();

		// setupMissingValuesPanel left weighty at 1.0 and fill at HORIZONTAL. The group panel at
		// row 0 is instead made to grow both ways and take all spare space.
		mConstraints.weightx = 1.0;
		mConstraints.weighty = 1.0;
		mConstraints.fill = GridBagConstraints.BOTH;
		
		int iOptionGroupGap = DialogUtil.getComponentGroupGap();
		final int iAnchor = GridBagConstraints.FIRST_LINE_START;
	    final Insets stdCtlInsets  = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL (viewPanel, missingValuesPanel, mConstraints, 0, 0, 1, 1,
			iAnchor, null);
	
		mConstraints.fill = GridBagConstraints.NONE;
		mConstraints.weighty = 0.0;

		// Display case labels check box
		Insets iCheckBoxInsets = new Insets(iOptionGroupGap, stdCtlInsets.left, 0, 0);
				
		// Not kept in a field, so it never joins the tab order. Its action is bound to the parent
		// procedure dialog, unlike the missing-values check box.
		JCheckBox displayChartCheckBox =
			new JCheckBox(new ToggleButtonAction(mParentDlg, DISPLAY_CHART_LABEL));
		
		// Disable this check box.
		displayChartCheckBox.setEnabled(false);
		
		DialogUtil.addUsingGBL (viewPanel, displayChartCheckBox, mConstraints,
			        0, 1, 1, 1, iAnchor, iCheckBoxInsets);
	
		// Set the tab traversal order.
		setupFocusTraversalPolicy();
		
		// pack container
		pack();
	}
	
	
	/**
	 * Sets up the tab order for this dialog
	 */
	private void setupFocusTraversalPolicy() 
	{
		Vector<Object> vTraversalControls = new Vector<Object>();
		// The whole radio group goes in as one entry, ahead of the missing-values check box.
		vTraversalControls.add (mRadioButtonGroup);
		vTraversalControls.add(mMissingValuesCheckBox);
		// Assumes the command panel holds OK, Cancel and Help as its first three children, in that
		// order; with fewer children getComponent throws ArrayIndexOutOfBoundsException.
		Component okButton = mCmdButtonPanel.getComponent(0);
		Component cancelButton = mCmdButtonPanel.getComponent(1);
		Component helpButton = mCmdButtonPanel.getComponent(2);
		vTraversalControls.add(okButton);
		vTraversalControls.add(cancelButton);
		vTraversalControls.add(helpButton);
		setFocusTraversalPolicy (new DialogFocusTraversalPolicy(vTraversalControls,
			false));
				
	}
	
	
	/**
	 * Sets up the missing values panel
	 * 
	 * @return JPanel containing all components for missing values group
	 */
	private JPanel setupMissingValuesPanel() 
	{
		JPanel missingValuesPanel =
			new JPanel (new GridBagLayout());				// Layout via GridBagLayout
		TitledBorder titledBorder =
			new TitledBorder(getResString("IDS_3D_BAR_MISSING_VALUES"));
		int iOptionGroupGap = DialogUtil.getComponentGroupGap();
		missingValuesPanel.setBorder (titledBorder);
		
		// weightx ends at 1.0 after the assignment below and is not changed again here, so every
		// row of the group stretches horizontally with fill HORIZONTAL.
		mConstraints.weightx = 0.0;
		mConstraints.weighty = 0.0;
		mConstraints.fill = GridBagConstraints.HORIZONTAL;
		mConstraints.weightx = 1.0;
		
		int spinnerInnerGap =  DialogUtil.getGroupBoxInnerMargin();
		final int iAnchor = GridBagConstraints.FIRST_LINE_START;
		// One Insets object is reused and mutated for every row. The first radio button gets the
		// inner margin on top, left and right and nothing below.
		Insets iRadioButtonInsets = new Insets(spinnerInnerGap, spinnerInnerGap,
				0, spinnerInnerGap); 
		DialogUtil.addUsingGBL(missingValuesPanel, mExcludeListWiseRadioButton, mConstraints, 0,
			0, 1, 1, iAnchor, iRadioButtonInsets);
		
		// From here the variable-wise button, and later the check box, take vertical weight 1.0,
		// while the separator takes 0.0.
		mConstraints.weighty = 1.0;
		int borderGap = DialogUtil.getStandardControlInsets().top;
		iRadioButtonInsets.set(borderGap, spinnerInnerGap, spinnerInnerGap, spinnerInnerGap); 
		DialogUtil.addUsingGBL(missingValuesPanel, mExcludeCaseVariableRadioButton, mConstraints,
			0, 1, 1, 1, iAnchor, iRadioButtonInsets);
		
		JSeparator horToolBarSeparator = new JSeparator(SwingConstants.HORIZONTAL);
		// GridBagLayout assigns the separator its final bounds when the panel is laid out,
		// stretching it across the cell because fill is HORIZONTAL.
		horToolBarSeparator.setBounds(0, 0, 9*iOptionGroupGap, 9*iOptionGroupGap);
		horToolBarSeparator.setEnabled(true);
		horToolBarSeparator.setSize(22 * iOptionGroupGap, 1);
		// The separator and the check box both use these insets. With a group gap of 12 and an
		// inner margin of 6 they become top 12, left 0, bottom 6, right 6.
		iRadioButtonInsets.left = 0 ; 
		iRadioButtonInsets.top  = iOptionGroupGap;
		mConstraints.weighty = 0.0;
		DialogUtil.addUsingGBL (missingValuesPanel, horToolBarSeparator, mConstraints,
			0, 2, 1, 1, iAnchor, iRadioButtonInsets);
		
		mConstraints.weighty = 1.0;
		DialogUtil.addUsingGBL(missingValuesPanel, mMissingValuesCheckBox, mConstraints, 0,
			3, 1, 1, iAnchor, iRadioButtonInsets);
		
		return missingValuesPanel;
	}
	

	/**
	 * Prepares and initializes variable resources for this dialog
	 */
	private void initVars() 
	{
		mRadioButtonGroup = new SpssButtonGroup();
		mExcludeListWiseRadioButton =
			new JRadioButton(new ToggleButtonAction(mParentDlg, EXCLUDE_CASES_LISTWISE));
		
		mExcludeCaseVariableRadioButton =
			new JRadioButton(new ToggleButtonAction(mParentDlg, EXCLUDE_CASES_VARIABLEWISE));
		
		// Both radio buttons join one group, which the tab order treats as a single stop.
		mRadioButtonGroup.add(mExcludeListWiseRadioButton);
		mRadioButtonGroup.add(mExcludeCaseVariableRadioButton);
		
		mMissingValuesCheckBox =
			new JCheckBox(new ToggleButtonAction(this, DISPLAY_GROUP_MISSING_VALUE)); 
		
		mConstraints = new GridBagConstraints();
		
		setDefaults();
	}
	

	/**
	 * Sets up the default values of this dialog
	 */
	private void setDefaults() 
	{
		mExcludeListWiseRadioButton.setSelected (true);
		mMissingValuesCheckBox.setEnabled (true);
	}
}
