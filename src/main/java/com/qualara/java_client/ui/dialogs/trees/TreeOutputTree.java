/*
 * A tab of the tree output sub-dialog. Its tree check box switches a bordered display panel on and
 * off. That panel holds orientation, node-contents and scale radio groups, a percent field and two
 * statistics check boxes, and a separate table-format check box sits below it. initPanel creates
 * the controls through initVars, lays them out and then enables the panel. itemStateChanged keeps
 * the enabled state of the panel and the percent field in step with the tree check box and the
 * custom scale radio. validateTab checks the percent field only while it is enabled, and each time
 * the tab is shown the focus order is rebuilt to include the parent's command buttons.
 */
package com.qualara.java_client.ui.dialogs.trees;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * Listens to its own tree check box and custom scale radio; no other control registers this
 * listener.
 */
public class TreeOutputTree extends BaseProcedureTab implements ItemListener {
	/**
	 * Resource keys handed to ToggleButtonAction or TextFieldAction together with mParent when the
	 * controls are built in initVars.
	 */
	static final String TREE_CHECKBOX = "IDS_TREE_OUTPUT_TREE";
	static final String TOP_DOWN_RADIO = "IDS_TREE_OUTPUT_TOP_DOWN";
	static final String LEFT_TO_RIGHT_RADIO = "IDS_TREE_OUTPUT_LEFT_TO_RIGHT";
	static final String RIGHT_TO_LEFT_RADIO = "IDS_TREE_OUTPUT_RIGHT_TO_LEFT";
    
	static final String TABLE_N_CHART_RADIO = "IDS_TREE_OUTPUT_TABLE_AND_CHART";
	static final String CHART_RADIO = "IDS_TREE_OUTPUT_CHART";
	static final String TABLE_RADIO = "IDS_TREE_OUTPUT_TABLE";
	
	static final String AUTOMATIC_RADIO = "IDS_TREE_OUTPUT_AUTOMATIC_REDUCES_SCALE_FOR_LARGE_TREES";
	static final String CUSTOM_RADIO = "IDS_TREE_OUTPUT_CUSTOM";
	
	static final String INDEPENDENT_VAR_STATS_CHECK = "IDS_TREE_OUTPUT_INDEPENDENT_VARIABLE_STATISTICS";
	static final String NODE_DEF_CHECK = "IDS_TREE_OUTPUT_NODE_DEFINITIONS";
	static final String TREE_IN_TABLE_FORMAT_CHECK = "IDS_TREE_OUTPUT_TREE_IN_TABLE_FORMAT";
	
	static final String PERCENT_EDIT = "IDS_TREEOUTPUTTREE_SCALE_PERCENT";

	// controls
	private JCheckBox mTreeCheck;
	private JLabel mOrientationLbl;
	private JRadioButton mTopDownRadio;
	private JRadioButton mL2RRadio;
	private JRadioButton mR2LRadio;
	private JLabel mNodeContentsLbl;
	private JRadioButton mTableRadio;
	private JRadioButton mChartRadio;
	private JRadioButton mTableAndChartRadio;

	private JLabel mScaleLbl;
	private JRadioButton mAutomaticRadio;
	private JRadioButton mCustomRadio;
	private JLabel mPercentLbl;
	private IntTextField mPercentEdit;
	private JCheckBox mIndVarStatsCheck;
	private JCheckBox mNodeDefCheck;
    /**
     * Kept as a field so enableDisplayPanel can grey out or restore the title of the panel's
     * border.
     */
    private TitledBorder mDisplayPanelBorder;
	private JCheckBox mTreeInTableFormatCheck;
	/**
	 * The three radio groups are kept as fields because setFocusTraversalPolicy adds each whole
	 * group to the focus order as one entry.
	 */
	private SpssButtonGroup mOrientationRadioGrp;
	private SpssButtonGroup mNodeContentsRadioGrp;
	private SpssButtonGroup mScaleRadioGrp;
	
	public TreeOutputTree(BaseTabbedSubDialog parent) {
		super(parent, true);
	}
	

	/**
	 * Delegates to isValidate, which may show an alert and move focus as a side effect.
	 */
	public boolean validateTab() {
		return isValidate();
	}
	
	/**
	 * Confirm if Percent edit contains a suitable value from
	 * the user. Value should always be between 10 and 200
	 * @return boolean - True if percent is a suitable value, false otherwise
	 */
    public boolean isValidate() {
    // Stays true unless the percent check or its parsing fails.
    boolean valid = true;
		try {
			// The range check runs only when the field is enabled, which needs both the tree check
			// box and the custom radio. Both bounds are inclusive, so 10 and 200 pass while 9 or
			// 201 fail. Text that is not a number, including empty text, makes Integer.valueOf
			// throw instead.
			if( mPercentEdit.isEnabled() && (Integer.valueOf(mPercentEdit.getText()).intValue() < 10 || Integer.valueOf(mPercentEdit.getText()).intValue() > 200)) {
				SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_OPUT_TREE_WRNING_MSG"), VersionInfo.getAppVersionString());
				// Focusing the field and selecting all its text lets the user type over the
				// rejected value at once.
				mPercentEdit.grabFocus();
				mPercentEdit.setSelectionStart(0);
				mPercentEdit.setSelectionEnd(mPercentEdit.getText().length());
				valid = false;
			}
		} catch (Exception e) {
			SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_OPUT_TREE_WRNING_MSG"), VersionInfo.getAppVersionString());
			mPercentEdit.grabFocus();
			mPercentEdit.setSelectionStart(0);
			mPercentEdit.setSelectionEnd(mPercentEdit.getText().length());
			valid = false;
		}
	    return valid;
    }
    	
	/**
	 * Enables or disables every control inside the display panel. The table-format check box lies
	 * outside the panel and is not touched here.
	 */
	public void enableDisplayPanel(boolean enable) {
		
		// Both branches repaint so the border title is redrawn in its new enabled state right
		// away.
		if (enable) {
			DialogUtil.enableTitledBorder(mDisplayPanelBorder,true);
			repaint();
		} else {
			DialogUtil.enableTitledBorder(mDisplayPanelBorder, false);
			repaint();
		}
		
		mOrientationLbl.setEnabled(enable);
		mTopDownRadio.setEnabled(enable);
		mL2RRadio.setEnabled(enable);
		mR2LRadio.setEnabled(enable);
		mNodeContentsLbl.setEnabled(enable);
		mTableRadio.setEnabled(enable);
		mChartRadio.setEnabled(enable);
		mTableAndChartRadio.setEnabled(enable);
		mScaleLbl.setEnabled(enable);
		mAutomaticRadio.setEnabled(enable);
		mCustomRadio.setEnabled(enable);
		// The percent label and field also need the custom radio, so with enable true and
		// automatic scale selected they stay disabled. The non-short-circuit & gives the same
		// result as && for these booleans.
		mPercentLbl.setEnabled(mCustomRadio.isSelected() & enable);
		mPercentEdit.setEnabled(mCustomRadio.isSelected() & enable);
		// Opacity follows the enabled state, so a disabled field is drawn without its own
		// background.
		mPercentEdit.setOpaque(mCustomRadio.isSelected() & enable);
		mIndVarStatsCheck.setEnabled(enable);
		mNodeDefCheck.setEnabled(enable);		
		
		
		
	}
//	 ItemListener implementation
	public void itemStateChanged(ItemEvent evt) {
		// A change of the tree check box enables or disables the whole display panel to match.
		if (evt.getSource() == mTreeCheck) {
			enableDisplayPanel(mTreeCheck.isSelected());
		}
		// The custom radio fires on both selection and deselection, so choosing automatic
		// deselects custom and disables the percent controls here.
		if (evt.getSource() == mCustomRadio) {
			mPercentLbl.setEnabled(mTreeCheck.isSelected() && mCustomRadio.isSelected());
			mPercentEdit.setEnabled(mTreeCheck.isSelected() && mCustomRadio.isSelected());
			mPercentEdit.setOpaque(mCustomRadio.isSelected());
		}				
	}
	
	@Override public String getDialogHelpID() {
		return "idh_idd_output_tree";
	}
	
	@Override public JComponent getDefaultFocusComponent() {
		return mTreeCheck;
	}
	
	/**
	 * The focus order is rebuilt on every showing, so it picks up whatever command buttons the
	 * parent panel holds at that time.
	 */
	@Override protected void aboutToShowTab() {
		super.aboutToShowTab();
		setFocusTraversalPolicy();
		
		// The focus request is queued with invokeLater so it runs after the current event finishes
		// and the tab is displayed.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				getDefaultFocusComponent().requestFocus();
			}
		});
	}
	
	/**
	 * initVars must run before any layout call because every layout step uses the control fields
	 * it creates.
	 */
	@Override protected void initPanel() {
		super.initPanel();
		
		initVars();

		final int anchor = GridBagConstraints.FIRST_LINE_START;
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		final int vertComponentGap = DialogUtil.getComponentGroupGap();
		Insets compInset = DialogUtil.getStandardDialogInsets();
		// A zero bottom inset keeps the display panel directly under the tree check box.
		Insets topInset = new Insets(compInset.top, compInset.left, 0, compInset.right);
		
		DialogUtil.addUsingGBLOnSpssTab(this, mTreeCheck, gbc, 0, 0, 1, 1, anchor, topInset);
			
		// The display panel gets weighty 1, so it takes all spare vertical space in the tab.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		
		// Reuses topInset to indent the display panel by twice the group gap; a gap of 6 would
		// give compInset.left plus 12.
		topInset.set(0, compInset.left + 2*vertComponentGap, vertComponentGap, compInset.right);
		DialogUtil.addUsingGBLOnSpssTab(this, setupDisplayPanel(), gbc, 0, 1, 1, 1, anchor, topInset);
		
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		
		topInset.set(0, compInset.left, compInset.bottom, compInset.right);
		
		// Placed in row 3 with nothing in row 2; GridBagLayout gives an empty row no height, so no
		// gap appears.
		DialogUtil.addUsingGBLOnSpssTab(this, mTreeInTableFormatCheck, gbc, 0, 3, 1, 1, anchor, topInset);
							 
		// Display the tree by default
		mTreeCheck.setSelected(true);
		// Called explicitly because setSelected fires itemStateChanged only when the state
		// actually changes, and this call guarantees the panel ends up enabled either way.
		enableDisplayPanel(true);
	}

	
	


	/** 
	 * Creates the controls of the tab
	 *
	 */
	protected void initVars() {
		// Creates every control and sets its defaults: top-down orientation, table contents,
		// automatic scale, percent 100, and both statistics boxes checked.
		ToggleButtonAction treeCheckAction = new ToggleButtonAction(mParent, TREE_CHECKBOX);
		mTreeCheck = new JCheckBox(treeCheckAction);
		// Needed so that toggling the tree check box enables or disables the display panel through
		// itemStateChanged.
		mTreeCheck.addItemListener(this);
		
		mOrientationLbl = new JLabel(getResString("IDS_TREE_OUTPUT_ORIENTATION")); //$NON-NLS-1$

		ToggleButtonAction topDownRadioAction = new ToggleButtonAction(mParent, TOP_DOWN_RADIO);
		mTopDownRadio = new JRadioButton(topDownRadioAction);

		ToggleButtonAction l2rRadioAction = new ToggleButtonAction(mParent, LEFT_TO_RIGHT_RADIO);
		mL2RRadio = new JRadioButton(l2rRadioAction);
		
		ToggleButtonAction r2lRadioAction = new ToggleButtonAction(mParent, RIGHT_TO_LEFT_RADIO);
		mR2LRadio = new JRadioButton(r2lRadioAction);

		mOrientationRadioGrp = new SpssButtonGroup();
		mOrientationRadioGrp.add(mTopDownRadio);
		mOrientationRadioGrp.add(mL2RRadio);
		mOrientationRadioGrp.add(mR2LRadio);
		mTopDownRadio.setSelected(true);
		
		mNodeContentsLbl = new JLabel(getResString("IDS_TREE_OUTPUT_NODE_CONTENTS")); //$NON-NLS-1$

		ToggleButtonAction tableRadioAction = new ToggleButtonAction(mParent, TABLE_RADIO);
		mTableRadio = new JRadioButton(tableRadioAction);
		
		ToggleButtonAction chartRadioAction = new ToggleButtonAction(mParent, CHART_RADIO);
		mChartRadio = new JRadioButton(chartRadioAction);

		ToggleButtonAction tableAndChartRadioAction = new ToggleButtonAction(mParent, TABLE_N_CHART_RADIO);
		mTableAndChartRadio = new JRadioButton(tableAndChartRadioAction);
		
		mNodeContentsRadioGrp = new SpssButtonGroup();
		mNodeContentsRadioGrp.add(mTableRadio);
		mNodeContentsRadioGrp.add(mChartRadio);
		mNodeContentsRadioGrp.add(mTableAndChartRadio);
		mTableRadio.setSelected(true);
		
		mScaleLbl = new JLabel(getResString("IDS_TREE_OUTPUT_SCALE")); //$NON-NLS-1$
	
		ToggleButtonAction automaticRadioAction = new ToggleButtonAction(mParent, AUTOMATIC_RADIO);
		mAutomaticRadio = new JRadioButton(automaticRadioAction);

		ToggleButtonAction customRadioAction = new ToggleButtonAction(mParent, CUSTOM_RADIO);
		mCustomRadio = new JRadioButton(customRadioAction);
		// Only the custom radio gets the listener, because its selection state alone decides
		// whether the percent controls are enabled.
		mCustomRadio.addItemListener(this);

		
		mScaleRadioGrp = new SpssButtonGroup();
		mScaleRadioGrp.add(mAutomaticRadio);
		mScaleRadioGrp.add(mCustomRadio);
		// Automatic is the default scale, so the percent field starts disabled once
		// enableDisplayPanel runs.
		mAutomaticRadio.setSelected(true);
		
		mPercentLbl = DialogUtil.createLabel(mParent, "IDS_TREE_OUTPUT_PERCENT"); //$NON-NLS-1$
		mPercentEdit = new IntTextField(true);
		mPercentEdit.setAction(new TextFieldAction(mParent, PERCENT_EDIT));
		mPercentLbl.setLabelFor(mPercentEdit);
		// The default of 100 lies inside the 10 to 200 range that isValidate accepts.
		mPercentEdit.setText("100"); //$NON-NLS-1$
		// Starts transparent to match the disabled look the field has while automatic scale is
		// selected.
		mPercentEdit.setOpaque(false);
		
		ToggleButtonAction indVarStatsCheckAction = new ToggleButtonAction(mParent, INDEPENDENT_VAR_STATS_CHECK);
		mIndVarStatsCheck = new JCheckBox(indVarStatsCheckAction);
		mIndVarStatsCheck.setSelected(true);

		ToggleButtonAction nodeDefCheckAction = new ToggleButtonAction(mParent, NODE_DEF_CHECK);
		mNodeDefCheck = new JCheckBox(nodeDefCheckAction);
		mNodeDefCheck.setSelected(true);

		ToggleButtonAction treeInTableFormatCheckAction = new ToggleButtonAction(mParent, TREE_IN_TABLE_FORMAT_CHECK);
		mTreeInTableFormatCheck = new JCheckBox(treeInTableFormatCheckAction);

		mDisplayPanelBorder = new TitledBorder( getResString("IDS_TREE_OUTPUT_DISPLAY")); //$NON-NLS-1$
		
		SpssButtonGroup displayGroup = new SpssButtonGroup();
		displayGroup.add(mIndVarStatsCheck);
		displayGroup.add(mNodeDefCheck);
	}

	/**
	 * Lists the focus stops in order: tree check box, the three radio groups, the percent field,
	 * the three check boxes, then the parent's buttons.
	 */
	private void setFocusTraversalPolicy() { 
		Vector order = new Vector();
		order.add(mTreeCheck);
		order.add(mOrientationRadioGrp);
		order.add(mNodeContentsRadioGrp);
		order.add(mScaleRadioGrp);
		order.add(mPercentEdit);
		order.add(mIndVarStatsCheck);
		order.add(mNodeDefCheck);
		order.add(mTreeInTableFormatCheck);
		
		// CmdButtonPanel is a JPanel
		JPanel cmdButtonPanel = ((TreeOutput)mParent).getCmdButtonPanel(); 
		for (int i=0; i < cmdButtonPanel.getComponentCount(); i++) {
			Component c = cmdButtonPanel.getComponent(i);
			// Only JButton children of the command panel are added, in their component order; any
			// other child is skipped.
			if (c instanceof JButton) {
				order.add(c);
			}
		}
		
		setComponentOrder(order);
	}
	
	/**
	 * Builds the Display area - orientation, node contents and scale
	 * radio buttons, the percent field and the statistics check boxes
	 * @return the display panel
	 */
	private JPanel setupDisplayPanel() {
		// Lays the panel out as a two-column grid, with labels and check boxes in column 0 and
		// radios and the percent panel in column 1, over rows 0 to 10.
		JPanel displayPanel = new JPanel();
		displayPanel.setLayout( new GridBagLayout() );
		displayPanel.setBorder( mDisplayPanelBorder );
				
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets standardControlInsets = DialogUtil.getStandardControlInsets();
		
		DialogUtil.addUsingGBLOnSpssTab(displayPanel, mOrientationLbl, gbc, 0, 0, 1, 1, anchor, standardControlInsets);
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBLOnSpssTab(displayPanel, mTopDownRadio, gbc, 1, 0, 1, 1, anchor, standardControlInsets);
		DialogUtil.addUsingGBLOnSpssTab(displayPanel, mL2RRadio, gbc, 1, 1, 1, 1, anchor, standardControlInsets);
		DialogUtil.addUsingGBLOnSpssTab(displayPanel, mR2LRadio, gbc, 1, 2, 1, 1, anchor, standardControlInsets);
		
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBLOnSpssTab(displayPanel, mNodeContentsLbl, gbc, 0, 3, 1, 1, anchor, standardControlInsets);
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBLOnSpssTab(displayPanel, mTableRadio, gbc, 1, 3, 1, 1, anchor, standardControlInsets);
		DialogUtil.addUsingGBLOnSpssTab(displayPanel, mChartRadio, gbc, 1, 4, 1, 1, anchor, standardControlInsets);
		DialogUtil.addUsingGBLOnSpssTab(displayPanel, mTableAndChartRadio, gbc, 1, 5, 1, 1, anchor, standardControlInsets);
		
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBLOnSpssTab(displayPanel, mScaleLbl, gbc, 0, 6, 1, 1, anchor, standardControlInsets);
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBLOnSpssTab(displayPanel, mAutomaticRadio, gbc, 1, 6, 1, 1, anchor, standardControlInsets);
		DialogUtil.addUsingGBLOnSpssTab(displayPanel, mCustomRadio, gbc, 1, 7, 1, 1, anchor, standardControlInsets);		
		
		final int indent = DialogUtil.getComponentGroupGap();
		// The extra 20 on top of the group gap indents the percent panel so it sits under the
		// custom radio it depends on.
		Insets percentPanelInsets = new Insets(standardControlInsets.top, indent + 20, standardControlInsets.bottom, standardControlInsets.right);
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBLOnSpssTab(displayPanel, setupPercentPanel(), gbc, 1, 8, 1, 1,anchor, percentPanelInsets);
		
		gbc.fill = GridBagConstraints.NONE;		
		gbc.weightx = 0;
		DialogUtil.addUsingGBLOnSpssTab(displayPanel, mIndVarStatsCheck, gbc, 0, 9, 1, 1, anchor, standardControlInsets);
		// Giving the last row weighty 1 pushes the panel's spare height below the node definitions
		// check box, keeping the controls packed at the top.
		gbc.weighty = 1;
		DialogUtil.addUsingGBLOnSpssTab(displayPanel, mNodeDefCheck, gbc, 0, 10, 1, 1, anchor, standardControlInsets);
		
		return displayPanel;
	}

	/**
	 * Places the percent label and field side by side with null insets, so the outer
	 * percentPanelInsets alone set the spacing.
	 */
	private JPanel setupPercentPanel() {
		JPanel percentPanel = new JPanel();
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBLOnSpssTab(percentPanel, mPercentLbl, gbc, 0, 0, 1, 1, anchor, null);
		DialogUtil.addUsingGBLOnSpssTab(percentPanel, mPercentEdit, gbc, 1, 0, 1, 1, anchor, null);
		
		return percentPanel;
	}

}
