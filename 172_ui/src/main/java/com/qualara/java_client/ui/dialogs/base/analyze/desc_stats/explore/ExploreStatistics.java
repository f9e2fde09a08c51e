/*
 * Builds the Explore Statistics subdialog, where the user picks descriptives (with a mean
 * percentage field), M-estimators, outliers and percentiles (default, quartiles or a custom value
 * list, plus a method combo). init creates every control in initVars, applies setDefaults, lays
 * the controls out, then sets the tab order and packs, so the controls must exist before layout or
 * focus setup. The class listens to its own controls. Item changes cascade enable states from the
 * percentiles check to its radios, then to the custom edit and list. Item, mean-field document and
 * list changes all rerun updateContinueButton, which gates Continue on the current selections.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.explore;

import com.qualara.java_client.ui.controls.ACREvent;
import com.qualara.java_client.ui.controls.ACRWidget;
import com.qualara.java_client.ui.controls.IACRListener;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.border.ComponentTitledPane;

import java.awt.FlowLayout;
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
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The Explore Statistics subdialog.
 *
 */
public class ExploreStatistics
extends BaseSubDialog
implements ItemListener, DocumentListener, IACRListener
{
	/**
	 * The method combo shows these strings in this order, so the index that setDefaults selects
	 * refers into this array.
	 */
	final static String[] METHOD_KEYWORDS = { "AEMPIRICAL", "EMPIRICAL", "HAVERAGE", "WAVERAGE", "ROUND" };
	
	final static String DESCRIPTIVES_KEY = "IDS_EXPLORE_DESCRIPTIVES";
	final static String MESTIMATES_KEY = "IDS_EXPLORE_MESTIMATES";
	final static String OUTLIERS_KEY = "IDS_EXPLORE_OUTLIERS";
	final static String PERCENTILES_KEY = "IDS_EXPLORE_PERCENTILES";
	final static String PERCENTILES_DEFAULT_KEY = "IDS_EXPLORE_DEFAULT";
	final static String PERCENTILES_QUARTILES_KEY = "IDS_EXPLORE_QUARTILES";
	final static String PERCENTILES_CUSTOM_KEY = "IDS_EXPLORE_CUSTOM";
	final static String PERCENTILES_METHOD_KEY = "IDS_EXPLORE_METHOD_COMBO";
	final static String MEAN_EDIT_KEY = "IDS_MEAN_EDIT";
	final static String EXPL_STATS_MEAN_KEY = "IDS_EXPLORE_STATS_MEAN";
	/**
	 * Not a resource key: setDefaults writes this literal text into the mean field as its starting
	 * value.
	 */
	final static String MEAN_TEXT95_KEY = "95";
	
	private JCheckBox mDescCheck;
	private JCheckBox mEstCheck;
	private JCheckBox mOutliersCheck;
	private JCheckBox mPercentCheck;
	private SpssButtonGroup mPercentButtonGroup;
	private JRadioButton mPercentDefaultRadio;
	private JRadioButton mPercentQuantilesRadio;
	private JRadioButton mPercentCustomRadio;
	private FloatTextField mPercentCustomEdit;
	private ACRWidget mACRWidget;
	private JLabel mMethodLabel;
	private JComboBox mMethodCombo;
	private FloatTextField mMeanFtf;
	private JLabel mLabelMean;
	private JLabel mLabelPerc;
	/**
	 * Scratch insets shared by init and setupMeanPanel; each caller sets all four sides before
	 * passing it on.
	 */
	Insets mInsets;

	/**
	 * Explore Statistics subdialog constructor
	 *
	 * @param pd   Explore parent dialog
	 */
    ExploreStatistics(BaseProcedureDialog pd) {
        // The title is looked up through the parent dialog's resources.
        super(pd, pd.getResString("IDS_EXPLORE_STATS_TITLE"), true);
	}

    /**
     * This event is fired when the state of an object changes.
     *
     * @param e  State change received
     */
    public void itemStateChanged(ItemEvent e)
	{
    	Object source = e.getSource();
        // Exclusive radios also report DESELECTED, so leaving the custom radio for another one
        // reaches onCustom with false and disables the custom edit and list.
        boolean isChecked = (e.getStateChange() == ItemEvent.SELECTED);
        
    	// The mean label, its trailing label and the mean field follow the descriptives check,
    	// including the field's opacity.
    	if (source == mDescCheck) {
    		mLabelMean.setEnabled(isChecked);
    		mLabelPerc.setEnabled(isChecked);
    		mMeanFtf.setEnabled(isChecked);
    		mMeanFtf.setOpaque(isChecked);
    	}
        else if (source == mPercentCheck) {
            onPercentilesChange(isChecked);
        }
        else if (source == mPercentCustomRadio) {
            onCustom(isChecked);
        }
        
        // Runs for every source, so even an unhandled source such as the default radio
        // re-evaluates Continue.
        updateContinueButton();
	}

	/**
	 * Only the mean field's document is registered, so typing in or clearing that field
	 * re-evaluates Continue.
	 */
	public void insertUpdate(DocumentEvent e) { updateContinueButton(); }	// DocumentListener implementation
	public void removeUpdate(DocumentEvent e) { updateContinueButton(); }
	public void changedUpdate(DocumentEvent e) { updateContinueButton(); }

	/**
	 * Adding to or removing from the custom percentile list can make it empty or nonempty, which
	 * updateContinueButton checks.
	 */
	public void listChanged(ACREvent event)	// IACRListener implementation
	{
	    updateContinueButton();
	}

	@Override
	public String getDialogHelpID() { return "idh_exam_sta"; }

	//======================================================================

	@Override
	protected void init()
	{
		// The controls must be created before setDefaults touches them, and both must happen
		// before the layout methods place them.
		super.init();

		initVars();
		setDefaults();

		JPanel innerPanel = getViewPanel();
		JPanel chkBoxPanel = setupCheckboxPanel();
		
		GridBagConstraints gbc = new GridBagConstraints();
		int margin = DialogUtil.getComponentGroupGap();
		// setupCheckboxPanel has just overwritten mInsets inside setupMeanPanel, so it is reset
		// here to leave only a bottom gap.
		mInsets.set(0, 0, margin, 0);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(innerPanel, chkBoxPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, mInsets);
		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		pack();
	}

	//======================================================================

	private void initVars()
	{
		// Created first because setupMeanPanel later writes into this object rather than
		// allocating its own.
		mInsets = new Insets(0, 0, 0, 0);
	
	    ToggleButtonAction act = new ToggleButtonAction(mParentDlg, DESCRIPTIVES_KEY);
	    mDescCheck = new JCheckBox(act);
	    // Each check reports to itemStateChanged, which dispatches by comparing the event source
	    // against these fields.
	    mDescCheck.addItemListener(this);
	    
	    act = new ToggleButtonAction(mParentDlg, MESTIMATES_KEY);
	    mEstCheck = new JCheckBox(act);
	    mEstCheck.addItemListener(this);
	    
	    act = new ToggleButtonAction(mParentDlg, OUTLIERS_KEY);
	    mOutliersCheck = new JCheckBox(act);
	    mOutliersCheck.addItemListener(this);
	    
	    act = new ToggleButtonAction(mParentDlg, PERCENTILES_KEY);
	    mPercentCheck = new JCheckBox(act);
	    mPercentCheck.addItemListener(this);

	    // The group keeps the default, quartiles and custom radios mutually exclusive.
	    mPercentButtonGroup = new SpssButtonGroup();
	    
	    act = new ToggleButtonAction(mParentDlg, PERCENTILES_DEFAULT_KEY);
	    mPercentDefaultRadio = new JRadioButton(act);
	    mPercentButtonGroup.add(mPercentDefaultRadio);
	    mPercentDefaultRadio.addItemListener(this);
	    
	    act = new ToggleButtonAction(mParentDlg, PERCENTILES_QUARTILES_KEY);
	    // The quartiles radio has no listener of its own, but selecting it deselects the default
	    // or custom radio, and both of those listen.
	    mPercentQuantilesRadio = new JRadioButton(act);
	    mPercentButtonGroup.add(mPercentQuantilesRadio);
	    
	    act = new ToggleButtonAction(mParentDlg, PERCENTILES_CUSTOM_KEY);
	    mPercentCustomRadio = new JRadioButton(act);
	    mPercentButtonGroup.add(mPercentCustomRadio);
	    mPercentCustomRadio.addItemListener(this);
	    
	    mPercentCustomEdit = new FloatTextField(0.0, 100.0, 4, true);
	    mPercentCustomEdit.setAction(new TextFieldAction(mParentDlg, "IDS_EXPLORE_PERCENTILES_EDIT"));
	    mPercentCustomEdit.setColumns(8);

	    // add to list widget
	    mACRWidget = new ACRWidget(mPercentCustomEdit);
	    // Lets listChanged re-evaluate Continue when values are added or removed.
	    mACRWidget.addACRListener(this);
	    
	    ComboboxAction ca = new ComboboxAction(mParentDlg, PERCENTILES_METHOD_KEY);
	    mMethodCombo = new JComboBox(METHOD_KEYWORDS);
	    mMethodCombo.setAction(ca);
	    
	    mMethodLabel = DialogUtil.createLabel(mParentDlg, "IDS_EXPLORE_METHOD_LABEL");
	    mMethodLabel.setLabelFor(mMethodCombo);
	    
	    mLabelMean = DialogUtil.createLabel(this, EXPL_STATS_MEAN_KEY);

		mMeanFtf = new FloatTextField(50.0, 100.0, 3, true);
		mMeanFtf.setIncludeMaxRange(false);
	    mMeanFtf.setAction(new TextFieldAction(mParentDlg, EXPL_STATS_MEAN_KEY));
	    // Together with the check in updateContinueButton, an empty mean field keeps Continue
	    // disabled while descriptives is checked.
	    mMeanFtf.getDocument().addDocumentListener(this);
	    mLabelMean.setLabelFor(mMeanFtf);
	    
	    mLabelPerc = new JLabel(getResString("IDS_EXPLORE_STATS_PERC"), SwingConstants.LEADING);
	}

	private void setDefaults()
	{
	    // Selecting the check fires itemStateChanged, which enables the mean controls and finds
	    // the field still empty (Continue off). Setting the text below then fires insertUpdate and
	    // turns Continue on.
	    mDescCheck.setSelected(true);
		mLabelMean.setEnabled(true);
		mMeanFtf.setFocusable(true);
		mMeanFtf.setEnabled(true);
		mMeanFtf.setOpaque(true);
		mMeanFtf.setText(MEAN_TEXT95_KEY);
	    
	    onPercentilesChange(false);			// also disables method combo
	    
	    // Selecting the default radio fires itemStateChanged, so Continue is re-evaluated once the
	    // radios are set.
	    mPercentDefaultRadio.setSelected(true);
	    mMethodCombo.setSelectedIndex(2);	// default is 'Weighted Average'
	    mACRWidget.setEnabled(false);
	}

	@SuppressWarnings("unchecked")
	private Vector<Object> setTabTraversal()
	{
		// The order on this vector defines tab traversal order
		Vector<Object> ctrls = new Vector<Object>();

		ctrls.add(mDescCheck);
		ctrls.add(mMeanFtf);
		ctrls.add(mEstCheck);
		ctrls.add(mOutliersCheck);
		ctrls.add(mPercentCheck);
		// The button group goes in as a single entry rather than as its three radios.
		ctrls.add(mPercentButtonGroup);
		ctrls.add(mPercentCustomEdit);
        ctrls.add(mACRWidget.getComponent(0));	// ADD
        ctrls.add(mACRWidget.getComponent(1));	// CHANGE
        ctrls.add(mACRWidget.getComponent(2));	// REMOVE
        ctrls.add(mACRWidget.getList());
        ctrls.add(mMethodCombo);

		// Add the command buttons on the bottom
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			ctrls.add(mCmdButtonPanel.getComponent(i));
		}

		return ctrls;
	}

	/**
	 * Stacks five rows in one column: descriptives, the mean row, M-estimators, outliers, and the
	 * percentiles pane. Only the last row gets weighty 1, so it takes any extra height.
	 */
	private JPanel setupCheckboxPanel()
	{
	    JPanel checkBoxPanel = new JPanel(true);
		checkBoxPanel.setLayout(new GridBagLayout());

		int indent = 10;
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		// Cloned so that adding the indent does not alter the shared standard insets.
		Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
		insets.left += indent;
		DialogUtil.addUsingGBL(checkBoxPanel, mDescCheck, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		// the container for mean section from within descriptives
		JPanel mean = setupMeanPanel(indent);
		gbc.weighty = 0.0;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The mean row is passed null insets because setupMeanPanel builds its own indentation.
		DialogUtil.addUsingGBL(checkBoxPanel, mean, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		
		DialogUtil.addUsingGBL(checkBoxPanel, mEstCheck, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		DialogUtil.addUsingGBL(checkBoxPanel, mOutliersCheck, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(checkBoxPanel, createPercentCheckPanel(), gbc, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		
		DialogUtil.createButtonGroup(checkBoxPanel);
	
		return checkBoxPanel;
	}

	/**
	 * Places the three radios, the custom value list and the method row in rows 0 to 4, indented
	 * from the standard left inset. The percentiles check sits in the border title.
	 */
	private JPanel createPercentCheckPanel()
	{
		JPanel percentPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;

		int indent = 16;
		Insets savedInsets = DialogUtil.getStandardControlInsets();
		Insets insets = (Insets) savedInsets.clone();
		insets.left += indent;
		
		DialogUtil.addUsingGBL(percentPanel, mPercentDefaultRadio, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		DialogUtil.addUsingGBL(percentPanel, mPercentQuantilesRadio, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		gbc.weightx = 0.0;
		JPanel customPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
		customPanel.add(mPercentCustomRadio);
		customPanel.add(mPercentCustomEdit);
		// Offsets FlowLayout's default 5-pixel leading gap so the custom radio lines up with the
		// radios above; the row ends up 11 pixels past the standard inset.
		insets.left -= 5;
		DialogUtil.addUsingGBL(percentPanel, customPanel, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		gbc.weighty = 1.0;
		Insets onmInsets = (Insets) savedInsets.clone();
		onmInsets.left += indent * 2;
		// The value list gets twice the indent, 32 pixels past the standard left inset, placing it
		// under the custom row.
		DialogUtil.addUsingGBL(percentPanel, mACRWidget, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, onmInsets);
		
		gbc.weightx = 1.0;
		JPanel methodPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
		methodPanel.add(mMethodLabel);
		methodPanel.add(mMethodCombo);
		// Added to the earlier 11, the method row sits 18 pixels past the standard left inset.
		insets.left += 7;
		DialogUtil.addUsingGBL(percentPanel, methodPanel, gbc, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		// Uses the percentiles checkbox itself as the group's title.
		return new ComponentTitledPane(mPercentCheck, percentPanel, DialogUtil.getGroupBoxInnerMargin());
	}
	
	private JPanel setupMeanPanel(int indent)
	{
		JPanel meanPanel = new JPanel(true);
		meanPanel.setLayout(new GridBagLayout());
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		Insets savedInsets = DialogUtil.getStandardControlInsets();
		
		int cur_margin = DialogUtil.getGroupBoxInnerMargin();
		// The label's left inset is the indent plus five group margins; with indent 10 and a
		// margin of 6 it would be 40.
		mInsets.set(0, (indent + (5 * cur_margin)), 0, 0);
		DialogUtil.addUsingGBL(meanPanel, mLabelMean, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, mInsets);
		DialogUtil.addUsingGBL(meanPanel, mMeanFtf, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, savedInsets);
		
		gbc.weighty = 1.0;
		gbc.weightx = 1.0;
		// The trailing label takes all extra width and height, keeping the label and field packed
		// at the left.
		DialogUtil.addUsingGBL(meanPanel, mLabelPerc, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, savedInsets);

		return meanPanel;
	}

	private void onPercentilesChange(boolean isChecked)
	{
	    mPercentDefaultRadio.setEnabled(isChecked);
	    mPercentQuantilesRadio.setEnabled(isChecked);
	    mPercentCustomRadio.setEnabled(isChecked);
		mMethodLabel.setEnabled(isChecked);

		mMethodCombo.setEnabled(isChecked);
		// Re-derives the custom edit and list state from both the new percentiles state and the
		// custom radio's selection.
		onCustom(mPercentCustomRadio.isSelected());
	}
	
	private void onCustom(boolean isChecked)
	{
		// The custom edit and list are usable only when percentiles is checked (which enables the
		// radio) and custom is selected. If percentiles is unchecked while custom stays selected,
		// this yields false.
		isChecked = mPercentCustomRadio.isEnabled() && isChecked;
	    mPercentCustomEdit.setEnabled(isChecked);
		mACRWidget.setEnabled(isChecked);
	}
	
	/**
	 * See if the continue button should be enabled
	 */
	private void updateContinueButton()
	{
		boolean enable = true;
		
		// With none of the four statistics checked there is nothing to run, so Continue is off.
		if (! (mDescCheck.isSelected() || mEstCheck.isSelected() ||
			   mOutliersCheck.isSelected() || mPercentCheck.isSelected()) ) {
			enable = false;
		}
		else if ((mDescCheck.isSelected() && (mMeanFtf.getDocument().getLength() == 0)) ||
				 (mPercentCustomRadio.isEnabled() && mPercentCustomRadio.isSelected() && (mACRWidget.getListItemCount() == 0)) ) {
			// Descriptives with an empty mean field, or an active custom selection with no listed
			// values, also blocks Continue. With only percentiles and custom chosen, adding the
			// first value fires listChanged and enables Continue.
			enable = false;
		}
		
		enableContinue(enable);
	}
}
