/*
 * Builds and checks an options sub-dialog that stacks four rows in one grid-bag view panel. Row 0
 * is a titled group of five statistics check boxes, row 1 a standalone means-plot check box, row 2
 * a titled pair of missing-value radio buttons, and row 3 a confidence-level field. Each check box
 * and radio button gets a ToggleButtonAction built from the parent dialog and a resource key. init
 * has to create every control before it builds the tab order, because that order reads the control
 * fields directly. Continue is refused while the level field is empty.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.comp_means.one_way_annova;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class OneWayAnovaOptions extends BaseSubDialog {

	private JCheckBox mDescriptiveCheckBox;
	private JCheckBox mFixedRandomCheckBox;
	private JCheckBox mHomogeneityCheckBox;
	private JCheckBox mBrownCheckBox;
	private JCheckBox mWelchCheckBox;
	private JCheckBox mMeansPlotCheckBox;
	private SpssButtonGroup mGroup;
	private FloatTextField mLevelField;

	/**
	 * Resource keys passed, together with the parent dialog, to each check box's action.
	 */
	static final String DESCRIPTIVE_KEY = "IDS_DESCRIPTIVE_CHECK";
    static final String FIXED_RANDOM_KEY = "IDS_FIXED_RANDOM_CHECK";
    static final String HOMOGENEITY_KEY = "IDS_HOMOGENEITY_CHECK";
    static final String BROWN_KEY = "IDS_BROWN_CHECK";
    static final String WELCH_KEY = "IDS_WELCH_CHECK";
    static final String MEANS_PLOT_KEY = "IDS_MEANS_PLOT_CHECK";

    /**
     * Keys for the two missing-value radio buttons.
     */
    static final String BY_ANALYSIS_KEY = "IDS_BY_ANALYSIS_RADIO";
    static final String LISTWISE_KEY = "IDS_LISTWISE_RADIO";
	
	public OneWayAnovaOptions(BaseProcedureDialog parentDlg) 
	{
		// The title comes from the parent dialog's resource strings, so parentDlg must not be
		// null.
		super(parentDlg, parentDlg.getResString("IDS_ANOVA_OPTIONS_TITLE"), true);
	}

	@Override
	public String getDialogHelpID() {
		return "idh_onew_opt";
	}

	@Override
	protected void init() {
		super.init();
		JPanel pan = getViewPanel();
		// Grid rows are fixed by the y value in each add call (statistics 0, means plot 1, missing
		// values 2, confidence 3), not by the order of these calls.
		setupStatisticsPanel(pan);
       	GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.WEST;
        //the means plot checkbox gets a larger left inset
        int leftInset = DialogUtil.getComponentGroupGap();
        Insets insets = DialogUtil.getStandardControlInsets();
        // Keeps the standard top, bottom and right insets but swaps the left one for the group
        // gap, so this box sits further in than a standard control.
        insets = new Insets(insets.top, leftInset, insets.bottom, insets.right);
        
        mMeansPlotCheckBox = new JCheckBox(new ToggleButtonAction(this.mParentDlg, MEANS_PLOT_KEY));
        DialogUtil.addUsingGBL(pan, mMeansPlotCheckBox, gbc, 0, 1, 1, 1, anchor, insets);
       	
        setupMissingValuesPanel(pan);
        setupConfidenceIntervalPanel(pan);
        
        // This runs only after all setup calls because setTabTraversal reads the control fields;
        // if it ran earlier, those entries would be null.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(),false));
        
        // Sizes the dialog to the preferred size of the finished layout, so it has to follow every
        // add.
        pack();
	}

	@Override
	public boolean continuePressed() {
		boolean should_close = true;

		if (mLevelField.getText().length() == 0) 
		{
			SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_CONF_LEVEL"), VersionInfo.getAppVersionString());
			mLevelField.requestFocusInWindow();
			should_close = false;
		}
		
		if (should_close) 
		{
			should_close = super.continuePressed();
        }
        return should_close;
	}

	private void setupStatisticsPanel(JPanel parent) 
	{
		JPanel statPan = new JPanel(true);
        statPan.setLayout(new GridBagLayout());
        statPan.setBorder(new TitledBorder(getResString("IDS_STATISTICS")));
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        Insets insets = DialogUtil.getStandardControlInsets();
        // Each add below uses row++, so the five boxes land in rows 0 to 4 of statPan.
        int row = 0;
        int anchor = GridBagConstraints.WEST;

        mDescriptiveCheckBox = new JCheckBox(new ToggleButtonAction(this.mParentDlg, DESCRIPTIVE_KEY));
        DialogUtil.addUsingGBL(statPan, mDescriptiveCheckBox, gbc, 0, row++, 1, 1, anchor,
                insets);
        
        mFixedRandomCheckBox = new JCheckBox(new ToggleButtonAction(this.mParentDlg, FIXED_RANDOM_KEY));
        DialogUtil.addUsingGBL(statPan, mFixedRandomCheckBox, gbc, 0, row++, 1, 1, anchor,
                insets);
        
        mHomogeneityCheckBox = new JCheckBox(new ToggleButtonAction(this.mParentDlg, HOMOGENEITY_KEY));
        DialogUtil.addUsingGBL(statPan, mHomogeneityCheckBox, gbc, 0, row++, 1, 1, anchor,
                insets);
        
        mBrownCheckBox = new JCheckBox(new ToggleButtonAction(this.mParentDlg, BROWN_KEY));
        DialogUtil.addUsingGBL(statPan, mBrownCheckBox, gbc, 0, row++, 1, 1, anchor,
                insets);

        // Only the last row gets vertical weight, so it takes up any extra height and the boxes
        // above stay packed at the top; the missing-values panel does the same.
        gbc.weighty = 1.0;
        mWelchCheckBox = new JCheckBox(new ToggleButtonAction(this.mParentDlg, WELCH_KEY));
        DialogUtil.addUsingGBL(statPan, mWelchCheckBox, gbc, 0, row++, 1, 1, anchor,
                insets);
        
        DialogUtil.createButtonGroup(statPan);
        
        gbc.weightx = 1;
        // BOTH makes the titled panel stretch over its whole cell, and the bottom inset leaves a
        // group gap above the means-plot row.
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(parent, statPan, gbc, 0, 0, 1, 1, anchor, new Insets(
                0, 0, DialogUtil.getComponentGroupGap(), 0));
		
	}

	private void setupMissingValuesPanel(JPanel parent) 
	{
        JPanel missingPan = new JPanel(true);
        missingPan.setLayout(new GridBagLayout());
        missingPan.setBorder(new TitledBorder(getResString("IDS_MISSING_VALUES")));
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        Insets insets = DialogUtil.getStandardControlInsets();
        int row = 0;
        int anchor = GridBagConstraints.WEST;

        // add the radio buttons to the panels
        mGroup = new SpssButtonGroup();
        JRadioButton button;
        
        button = new JRadioButton(new ToggleButtonAction(this.mParentDlg, BY_ANALYSIS_KEY));
        DialogUtil.addUsingGBL(missingPan, button, gbc, 0, row++, 1, 1, anchor, insets);
        // The by-analysis option is selected by default.
        button.setSelected(true);
        mGroup.add(button);

        gbc.weighty = 1.0;
        button = new JRadioButton(new ToggleButtonAction(this.mParentDlg,  LISTWISE_KEY));
        DialogUtil.addUsingGBL(missingPan, button, gbc, 0, row++, 1, 1, anchor, insets);
        mGroup.add(button);

        //now add the panel below the means plot checkbox, with a gap above it
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(parent, missingPan, gbc, 0, 2, 1, 1, anchor, new Insets(
        		DialogUtil.getComponentGroupGap(), 0, 0, 0));
	}

	private void setupConfidenceIntervalPanel(JPanel parent) 
	{
		JLabel label = DialogUtil.createLabel(this, "IDS_CONF_LEVEL_LABEL");
		// Built before the panel so the label can be bound to it and its default text set.
		mLevelField = new FloatTextField(0.0, 100.0, 2, true);
        mLevelField.setAction(new TextFieldAction(this, "IDS_CONF_LEVEL_FIELD"));
        mLevelField.setColumns(8);
        mLevelField.setHorizontalAlignment(SwingConstants.RIGHT);
        mLevelField.setIncludeMaxRange(false);
        mLevelField.setIncludeMinRange(false);
        label.setLabelFor(mLevelField);
        // Default text shown until the user edits it.
        mLevelField.setText("0.95");
        
        JPanel confPan = PanelFactory.getEmptyPanel(getResString("IDS_CONF_PANEL_TITLE")); 

		GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.WEST;
        gbc.weightx = 0;
        // Vertical weight 1 is also used when confPan is added below, so this bottom row takes up
        // the dialog's extra height.
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        int innerMargin = DialogUtil.getGroupBoxInnerMargin();
        // The top and bottom insets are trimmed by 3; for example, a margin of 6 gives 3 pixels
        // above and below while left and right keep 6.
        Insets labelInsets = new Insets(innerMargin - 3, innerMargin, innerMargin - 3, innerMargin);
        DialogUtil.addUsingGBL(confPan, label, gbc, 0, 0, 1, 1, anchor, labelInsets);
        
        //now add the field right of the label, with a wide right inset
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The right inset is fifteen times the margin, so a margin of 6 leaves 90 empty pixels to
        // the right of the field.
        Insets fieldInsets = new Insets(innerMargin - 3, innerMargin, innerMargin - 3, innerMargin * 15);
        DialogUtil.addUsingGBL(confPan, mLevelField, gbc, 1, 0, 1, 1, anchor, fieldInsets);
        
        //add the confidence panel following the other panels, with some space above the panel
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.BOTH;
        // The bottom inset is zero here, while the top inset adds a group gap below the
        // missing-values panel.
        DialogUtil.addUsingGBL(parent, confPan, gbc, 0, 3, 1, 1, anchor, new Insets(
                DialogUtil.getComponentGroupGap(), 0, 0, 0));
		
	}


    /**
     * Builds the focus order: the five statistics boxes, then the means plot, the radio group as
     * one entry, the level field, and finally each component of mCmdButtonPanel in index order.
     */
    private Vector<Object> setTabTraversal()
    {
    	Vector<Object> vec_components = new Vector<Object>();
        vec_components.add(mDescriptiveCheckBox);
        vec_components.add(mFixedRandomCheckBox);
        vec_components.add(mHomogeneityCheckBox);
        vec_components.add(mBrownCheckBox);
        vec_components.add(mWelchCheckBox);
        vec_components.add(mMeansPlotCheckBox);
        vec_components.add(mGroup);
        vec_components.add(mLevelField);
        for(int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
        	vec_components.add(mCmdButtonPanel.getComponent(i));
        
        return vec_components;
	}

}
