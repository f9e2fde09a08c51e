/*
 * Builds the sub-dialog that sets how ratio analysis treats missing values, with two titled groups
 * of radio buttons. init creates the four radios in initVars, then addComponents lays out both
 * group panels and builds one SpssButtonGroup for each. setDefaults then selects the first radio
 * of each group. setTabTraversal reads the two groups that addComponents stored, so the focus
 * policy must be built after layout. pack runs last so the size reflects the finished layout.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.ratios;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

/**
 * The radio and panel fields are shared state, filled by initVars and addComponents and read later
 * by setDefaults and setTabTraversal.
 */
public class CompSamplesRatiosMissingValues extends BaseSubDialog {

	/**
	 * The first two radios belong to the ratios group.
	 */
	private JRadioButton mUseAllRadio;	
	private JRadioButton mEnsureConsistentRadio;	
	/**
	 * The last two radios belong to the categorical design variable group.
	 */
	private JRadioButton mInvalidUserMissingRadiio;	
	private JRadioButton mValidUserMissingRadio;	

	private JPanel mRatiosPanel;	
	private JPanel mCatDesignVarPanel;	
	
	/**
	 * Each group is built from its panel's contents and later used as a single entry in the tab
	 * order.
	 */
	private SpssButtonGroup mRatiosSpssButtonGroup;
	private SpssButtonGroup mCatSpssButtonGroup;

	// Resource keys
	static final String USE_ALL_AVAILABLE_DATA_RADIO	= "IDS_CS_RATIOS_MV_USE_ALL_AVAIL_DATA_RADIO";
	static final String ENSURE_CONSISTENT_CASE_BASE_RADIO = "IDS_CS_RATIOS_MV_ENSURE_CONSISTENT_RADIO";
	static final String INVALID_USER_MISSING_VAL_RADIO = "IDS_CS_RATIOS_MV_USER_MISSING_INVALID_RADIO";
	static final String VALID_USER_MISSING_VAL_RADIO = "IDS_CS_RATIOS_MV_USER_MISSING_VALID_RADIO";

	/**
	 * Constructor
	 */
	public CompSamplesRatiosMissingValues(BaseProcedureDialog ipbasedlg) {	
		
		// The title is looked up through the parent dialog, since this object's own resource
		// lookup cannot be used before super runs.
		super(ipbasedlg,ipbasedlg.getResString("IDS_CS_RATIOS_MV_TITLE"),true);		
	}

	/**
	 * The IIDH of the help file for this dialog, sans the boilerplate.
	 *
	 * @return A String identifying the help topic; this will be an IIDH of
	 *			the form <b>idh_idd_xxxx</b>
	 */
	public String getDialogHelpID() {
		return "idh_idd_csan_ratio_missing_values";
	}	
	
	/**
	 * Initialize the dialog, set visual components
	 */
	protected void init() {
		
		super.init();
		// initVars must run before addComponents, because the panels are built from the radio
		// fields and would otherwise receive nulls.
		initVars();		
		// call after all initVars() routines have run
		addComponents(getViewPanel());		
		// setup always after addComponents
		setDefaults();
		
		// tab traversal
		setFocusTraversalPolicy(
			new DialogFocusTraversalPolicy(setTabTraversal(), false));		
		
		pack();

	}
	
	/**
	 * Initialize all the dialog major JComponents in CompSamplesRatiosMissingValues
	 */
	protected void initVars(){	
		
		// One action variable is reused, and a new ToggleButtonAction is built from a resource key
		// for each radio.
		ToggleButtonAction	actButton;
		
		// radios
		actButton = new ToggleButtonAction(this, USE_ALL_AVAILABLE_DATA_RADIO);		
		mUseAllRadio = new JRadioButton(actButton);		
		actButton = new ToggleButtonAction(this,
			ENSURE_CONSISTENT_CASE_BASE_RADIO);		
		mEnsureConsistentRadio = new JRadioButton(actButton);		
		actButton = new ToggleButtonAction(this,
			INVALID_USER_MISSING_VAL_RADIO);
		mInvalidUserMissingRadiio = new JRadioButton(actButton);		
		actButton = new ToggleButtonAction(this,
			VALID_USER_MISSING_VAL_RADIO);		
		mValidUserMissingRadio = new JRadioButton(actButton);		
	}
	
	/**
	 * Set the Ratios panel.
	 */
	private JPanel setupRatiosPanel() {
		// The two ratio radios are stacked vertically in a panel titled from resources.
		JPanel	panel = PanelFactory.getBasicPanel(new JComponent[] {
			mUseAllRadio,
			mEnsureConsistentRadio},
			PanelFactory.PanelType.yaxis,
			getResString("IDS_CS_RATIOS_MV_RATIOS_PANEL"));	
		return panel;	
	}
	
	/**
	 * Set the Categorical Design Variable panel.
	 */
	private JPanel setupCatPanel() {
			
		// The grid has one column: the invalid radio in row 0, the valid radio in row 1 and the
		// explanatory text in row 2.
		JPanel panel = new JPanel(new GridBagLayout(), true);		
		GridBagConstraints constraints = new GridBagConstraints();		
		panel.setBorder(new TitledBorder(getResString("IDS_CS_RATIOS_MV_CAT_DESIGN_VAR_PANEL")));
		
		constraints.weightx = 1.0;
		constraints.weighty = 0;		
		Insets std = DialogUtil.getStandardControlInsets();
		int gbcAnchor = GridBagConstraints.FIRST_LINE_START;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		
		// radios
		DialogUtil.addUsingGBL(panel,mInvalidUserMissingRadiio,
			constraints,0,0,1,1,gbcAnchor,std); 
		DialogUtil.addUsingGBL(panel,mValidUserMissingRadio,
			constraints,0,1,1,1,gbcAnchor,std);
		// The text area serves as a wrapping caption; with no border, no opacity and no focus it
		// reads as static text.
		JTextArea textArea = new JTextArea(
			getResString("IDS_CS_RATIOS_MV_CASES_WITH_INVALID_LABEL")); 
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		textArea.setBorder(null);
		textArea.setOpaque(false);
		textArea.setFocusable(false);
		// The fixed 285x30 size gives word wrap a width to break at, so the text wraps instead of
		// widening the panel.
		textArea.setMinimumSize(new Dimension(285,30));
		textArea.setPreferredSize(new Dimension(285,30));
		constraints.weightx = 1.0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		// The left inset is three times the standard inset, so the text is indented under the
		// radios; the bottom and right insets use the group box inner margin.
		DialogUtil.addUsingGBL(panel,textArea,constraints,0,2,1,1,
			gbcAnchor,new Insets(std.top,(3*std.left),
				DialogUtil.getGroupBoxInnerMargin(),
					DialogUtil.getGroupBoxInnerMargin()));		
		return(panel);
	}
	
	/**
	 * Adds the component(s) to the view panel.
	 * @param ipPanel JPanel
	 */
	private void addComponents(JPanel ipPanel) {
		
		// Both group panels share weight 1.0 with BOTH fill, so any extra dialog space is split
		// between them.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		// ratios panel
		mRatiosPanel = setupRatiosPanel();	
		DialogUtil.addUsingGBL(ipPanel, mRatiosPanel, constraints, 0, 0, 1, 1,
			anchor, null);
		// for tabbing
		mRatiosSpssButtonGroup = DialogUtil.createButtonGroup(mRatiosPanel);
		
		// cat panel
		mCatDesignVarPanel = setupCatPanel();
		// Only a top gap is used, which separates the categorical panel from the ratios panel
		// above it.
		Insets ratiosCatGap = new Insets(DialogUtil.getComponentGroupGap(),0,0,0);				
		DialogUtil.addUsingGBL(ipPanel, mCatDesignVarPanel, constraints,
			0, 1, 1, 1, anchor, ratiosCatGap);
		// for tabbing
		mCatSpssButtonGroup = DialogUtil.createButtonGroup(mCatDesignVarPanel);
		
	}	
	
	
	/**
	 * Set all default options for the dialog
	 */
	private void setDefaults() {
		
		// Each group gets one selected radio, so both groups start with a choice made.
		mUseAllRadio.setSelected(true);
		mInvalidUserMissingRadiio.setSelected(true);
		
	}
	
	/**
	 * Sets the tab traversal order for the dialog
	 */
	private Vector<Object> setTabTraversal() {
		
		// Tab order is the ratios group, then the categorical group, then every command button in
		// panel order.
		Vector<Object> v = new Vector<Object>();
		
		v.add(mRatiosSpssButtonGroup);
		v.add(mCatSpssButtonGroup);
		for ( int i = 0; i < mCmdButtonPanel.getComponentCount(); i++ )
			v.add(mCmdButtonPanel.getComponent(i));
		
		return v;
	}
}
