/*
 * Builds a modal options sub-dialog for factor analysis. It has a missing-values radio group and a
 * coefficient-display group, which holds two check boxes and a numeric field limited to 0.0–1.0
 * with 4 digits of precision. init() must run first: initVars creates the controls and wires the
 * listeners, setDefaults sets their starting state, and then two titled panels and a tab order are
 * installed. The suppress check box turns the field on and off, and edits to the field's document
 * enable or disable Continue depending on whether the field holds any text.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.data_reduction.factor;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Formatter;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class FactorOptions extends BaseSubDialog implements ActionListener, DocumentListener, FocusListener
{

	private JRadioButton mExcludeListWiseRadio;
	private JRadioButton mExcludePairWiseRadio;
	private JRadioButton mReplaceMeanRadio;
	private SpssButtonGroup mMissingValuesButtonGrp;
	private JCheckBox mSortSizeCheckbox;
	private JCheckBox mSuppressValuesCheckbox;
	private FloatTextField mSuppressValuesTxt;
	/**
	 * One constraints object is shared by every layout call; each builder overwrites the weights
	 * and fill it needs, and any other settings carry over from the previous call.
	 */
	private GridBagConstraints mGridConstraints;
	/**
	 * This string contains no format specifiers, so passing it through Formatter in setDefaults
	 * leaves it unchanged.
	 */
	private static final String DEF_SUPPRESS_VAL = ".10";
	private static final double MIN_SUPPRESS = 0.0;
	private static final double MAX_SUPPRESS = 1.0;
	private static final int PRECISION_SUPPRESS = 4;
	
	
	public FactorOptions(FactorDlg parent)
	{
		// the dialog title comes from the parent's resources
		super(parent, parent.getResString("IDS_FA_OPTIONS_TITLE"), true);
	}
	
	
	public String getDialogHelpID()
	{
		return "idh_fact_opt";
	}
	
	
	/**
	 * Only the suppress check box registers this listener, so both branches test that source.
	 * Checking the box with an empty field blocks Continue, because the field now needs a value.
	 * Unchecking it re-enables Continue whatever the field holds.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		Object src = ae.getSource();
		// coefficient display check boxes
		if(src == mSuppressValuesCheckbox && mSuppressValuesCheckbox.isSelected()){
			mSuppressValuesTxt.setEnabled(true);
			mSuppressValuesTxt.setOpaque(true);
			if(mSuppressValuesTxt.getText().length()==0){
				enableContinue(false);
			}
		} else if (src == mSuppressValuesCheckbox && mSuppressValuesCheckbox.isSelected() == false ){
			mSuppressValuesTxt.setEnabled(false);
			mSuppressValuesTxt.setOpaque(false);
			enableContinue(true);
		}
	}
	
	
	
	public void insertUpdate(DocumentEvent e)
	{
		// there's text, so enable the Continue button
		if(mSuppressValuesTxt.getText().length()>0){
			enableContinue(true);
		}
	}
	public void removeUpdate(DocumentEvent e)
	{
		// if the text field is empty, disable the Continue command
		if(mSuppressValuesTxt.getText().length()==0){
			enableContinue(false);
		}
	}
	public void changedUpdate(DocumentEvent e)
	{
	}

	public void focusGained(FocusEvent e)
	{
		Object src = e.getSource();
		// Selecting all on focus lets typed input replace the whole current value.
		if(src.equals(mSuppressValuesTxt)){
			mSuppressValuesTxt.selectAll();
		}
	}
	public void focusLost(FocusEvent e)
	{
	}	
	
	
	
	/**
	 * init() builds the view panel and sets the focus order.
	 */
	protected void init()
	{
		// The order matters: initVars creates the controls that setDefaults touches, and both must
		// finish before the panel builders add those controls to layouts.
		super.init();
		initVars();
		setDefaults();
		
		JPanel vp = getViewPanel();
		JPanel missingValuesPanel = setupMissingValuesPanel();
		JPanel coefficientDisplayPanel = setupCoefficientPanel();
		// add the panels to the view panel
		int groupSpacer = DialogUtil.getComponentGroupGap();
		int gbc = GridBagConstraints.FIRST_LINE_START;
		// This resets the shared constraints after the panel builders have changed them, so that
		// both panels stretch in both directions with equal weight.
		mGridConstraints.fill = GridBagConstraints.BOTH;
		mGridConstraints.weightx = 1.0;
		mGridConstraints.weighty = 1.0;		
		DialogUtil.addUsingGBL(vp, missingValuesPanel, mGridConstraints, 0, 0, 1, 1, gbc, null);
		// Only the second panel gets a top inset, which puts one group gap between the two panels.
		Insets top = new Insets(groupSpacer, 0, 0, 0);
		DialogUtil.addUsingGBL(vp, coefficientDisplayPanel, mGridConstraints, 0, 1, 1, 1, gbc, top);
		
		// set custom focus traversal policy
		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(setTabTraversal(), false);
		setFocusTraversalPolicy(policy);
		// finish building the dialog
		pack();
	}
	
	
	
	protected void loadState(DialogDataModel dataModel)
	{
		// A missing key gives null, which counts as not suppressed; in that case the field keeps
		// the disabled state from setDefaults.
		Boolean suppress = dataModel.getBoolean("IDS_FA_SUPPRESS_VALUES");
		if(suppress != null && suppress){
			mSuppressValuesTxt.setEnabled(true);
			mSuppressValuesTxt.setOpaque(true);
		}
		// The field is enabled before the base class restores the saved values.
		super.loadState(dataModel);
	}

	
	
	
	/**
	 * initVars
	 * performs initial steps for setting up GUI elements
	 */
	private void initVars()
	{
		// Missing Values Radio buttons
		ToggleButtonAction act_exclude_list_wise = new ToggleButtonAction(mParentDlg, "IDS_FA_EXCLUDE_CASES_LISTWISE");
		mExcludeListWiseRadio = new JRadioButton(act_exclude_list_wise);
		ToggleButtonAction act_exclude_pair_wise = new ToggleButtonAction(mParentDlg, "IDS_FA_EXCLUDE_CASES_PAIRWISE");
		mExcludePairWiseRadio = new JRadioButton(act_exclude_pair_wise);
		ToggleButtonAction act_replace_mean = new ToggleButtonAction(mParentDlg, "IDS_FA_REPLACE_MEAN");
		mReplaceMeanRadio = new JRadioButton(act_replace_mean);
		
		// Putting the three radios in one group makes them mutually exclusive; setDefaults selects
		// listwise.
		mMissingValuesButtonGrp = new SpssButtonGroup();
		mMissingValuesButtonGrp.add(mExcludeListWiseRadio);
		mMissingValuesButtonGrp.add(mExcludePairWiseRadio);
		mMissingValuesButtonGrp.add(mReplaceMeanRadio);
		
		
		// checkboxes for coefficient display
		ToggleButtonAction act_sort_size = new ToggleButtonAction(mParentDlg, "IDS_FA_SORTED_SIZE");
		mSortSizeCheckbox = new JCheckBox(act_sort_size);
		ToggleButtonAction act_suppress_values = new ToggleButtonAction(mParentDlg, "IDS_FA_SUPPRESS_VALUES");
		mSuppressValuesCheckbox = new JCheckBox(act_suppress_values);
		// Only this check box gets the listener, because it alone controls whether the text field
		// is enabled.
		mSuppressValuesCheckbox.addActionListener(this);
		SpssButtonGroup sortSuppressGroup = new SpssButtonGroup();
		sortSuppressGroup.add(mSortSizeCheckbox);
		sortSuppressGroup.add(mSuppressValuesCheckbox);
		
		// field for entering suppress value
		mSuppressValuesTxt = new FloatTextField(MIN_SUPPRESS, MAX_SUPPRESS, PRECISION_SUPPRESS);
		TextFieldAction act_suppress_val_txt = new TextFieldAction(mParentDlg, "IDS_SUPPRESS_VALUES_TXT");
		mSuppressValuesTxt.setAction(act_suppress_val_txt);
		// The document listener reacts to every edit and keeps Continue in step with whether the
		// field is empty.
		mSuppressValuesTxt.getDocument().addDocumentListener(this);
		mSuppressValuesTxt.addFocusListener(this);
		
		//gbl for controlling layout
		mGridConstraints = new GridBagConstraints();
	}
	
	
	
	/**
	 * setDefaults
	 * sets default values for view panel's UI elements
	 */
	private void setDefaults()
	{
		// Missing Values Radio buttons
		mExcludeListWiseRadio.setSelected(true);
		
		// checkboxes for coefficient display
		mSortSizeCheckbox.setSelected(false);
		mSuppressValuesCheckbox.setSelected(false);
		Formatter valFormatter = new Formatter().format(ResUtil.getLocale(), DEF_SUPPRESS_VAL);
		mSuppressValuesTxt.setText(valFormatter.toString());
		// The field starts disabled and transparent to match the unchecked suppress box.
		mSuppressValuesTxt.setEnabled(false);
		mSuppressValuesTxt.setOpaque(false);
	}
	
	
	
	/**
	 * setupMissingValuesPanel
	 * creates/assembles UI elements for the Missing Values panel
	 * 
	 * @return JPanel - populated panel
	 */
	private JPanel setupMissingValuesPanel()
	{
		JPanel rv = new JPanel(new GridBagLayout());
		// create a titled border
		TitledBorder title = BorderFactory.createTitledBorder(getResString("IDS_FA_MISSING_VALUES_PANEL"));
		rv.setBorder(title);
		
		int gbc = GridBagConstraints.FIRST_LINE_START;
		int grpMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets ctrlInsets = DialogUtil.getStandardControlInsets();
		// assemble radio buttons
		mGridConstraints.weightx = 1.0;
		// The first two rows get no vertical weight, so they stay packed at the top.
		mGridConstraints.weighty = 0.0;
		mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
		Insets first = new Insets(ctrlInsets.top,	grpMargin, 0,	grpMargin);
		DialogUtil.addUsingGBL(rv, mExcludeListWiseRadio,	mGridConstraints, 0, 0, 1, 1, gbc, first);
		Insets next = new Insets(ctrlInsets.top,	grpMargin, 0,	grpMargin);
		DialogUtil.addUsingGBL(rv, mExcludePairWiseRadio,		mGridConstraints, 0, 1, 1, 1, gbc, next);
		// The last radio absorbs all extra vertical space, which keeps the group top-aligned when
		// the dialog grows.
		mGridConstraints.weighty = 1.0;
		// Only the last row adds a bottom inset, which closes off the group box margin.
		Insets last = new Insets(ctrlInsets.top,	grpMargin, grpMargin, grpMargin);
		DialogUtil.addUsingGBL(rv, mReplaceMeanRadio, 	mGridConstraints, 0, 2, 1, 1, gbc, last);
		
		return rv;
	}



	/**
	 * setupCoefficientPanel
	 * creates/assembles UI elements for the Coefficient Display panel
	 * 
	 * @return JPanel - panel containing UI elements
	 */
	private JPanel setupCoefficientPanel()
	{
		JPanel rv = new JPanel(new GridBagLayout());
		// create a titled border
		TitledBorder title = BorderFactory.createTitledBorder(getResString("IDS_FA_COEFFICIENT_DISPLAY_PANEL"));
		rv.setBorder(title);
		
		int gbc = GridBagConstraints.FIRST_LINE_START;
		int grpMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets ctrlInsets = DialogUtil.getStandardControlInsets();
		int spacer = DialogUtil.getComponentGroupGap();
		
		// assemble checkboxes
		mGridConstraints.weightx = 1.0;
		mGridConstraints.weighty = 0.0;
		mGridConstraints.fill = GridBagConstraints.NONE;
		Insets top = new Insets(ctrlInsets.top,	grpMargin,	0,	grpMargin);
		// Sort-by-size spans two columns, so it lines up over both the label column and the field
		// column below it.
		DialogUtil.addUsingGBL(rv, mSortSizeCheckbox,	mGridConstraints, 0, 0, 2, 1, gbc, top);
		mGridConstraints.weightx = 0.0;
		mGridConstraints.weighty = 1.0;
		// The left control inset is used as the top gap here.
		Insets mid = new Insets(ctrlInsets.left,	grpMargin,	0, 0);
		DialogUtil.addUsingGBL(rv, mSuppressValuesCheckbox, 	mGridConstraints, 0, 1, 1, 1, gbc, mid);
		
		// add the label for the absolute value
		JLabel absValLabel = DialogUtil.createLabel(this, "IDS_FA_ABSOLUTE_VALUE_LABEL");
		absValLabel.setLabelFor(mSuppressValuesTxt);
		mGridConstraints.weighty = 0.0;
		// The label sits in column 0 and is anchored LINE_END, so it ends right beside the field
		// in column 1.
		gbc = GridBagConstraints.LINE_END;
		Insets bottom = new Insets(ctrlInsets.left,	grpMargin,	grpMargin, 0);
		DialogUtil.addUsingGBL(rv, absValLabel, mGridConstraints, 0, 2, 1, 1, gbc, bottom);
		
		mGridConstraints.weightx = 1.0;
		mGridConstraints.weighty = 1.0;
		gbc = GridBagConstraints.LINE_START;
		Insets text = new Insets(grpMargin,	spacer, grpMargin,	grpMargin);
		// The field takes all extra width (weightx 1), and its left inset of one group gap
		// separates it from the label.
		DialogUtil.addUsingGBL(rv, mSuppressValuesTxt,	mGridConstraints, 1, 2, 1, 1, gbc, text);
				
		return rv;
	}
	
	
	
	/**
	 * setTabTraversal
	 * assembles a vector holding components in the order they should be traversed when tab key is pressed
	 * 
	 * @return Vector<Object> - vector of objects in desired tab sequence
	 */
	private Vector<Object> setTabTraversal()
	{
		Vector<Object> tv = new Vector<Object>();
		
		// The button group goes in as a single entry rather than its three radios.
		tv.add(mMissingValuesButtonGrp);
		tv.add(mSortSizeCheckbox);
		tv.add(mSuppressValuesCheckbox);
		tv.add(mSuppressValuesTxt);
		
		// command buttons
		for(int i=0; i<mCmdButtonPanel.getComponentCount(); i++){
			if(mCmdButtonPanel.getComponent(i) instanceof JButton){
				tv.add(mCmdButtonPanel.getComponent(i));
			}
		}
		return tv;
	}

	

}
