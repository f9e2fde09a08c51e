/*
 * Builds the Labels page of the options dialog: four dropdowns for how outline and pivot items and
 * values are labelled, a descriptives group with a category limit, and a choice of output display.
 * initVars creates the controls and must run before initPanel and readPrefs, which both use them.
 * initPanel places four titled sub-panels on this panel with a grid bag layout. readPrefs copies
 * stored preference strings into the controls and only then attaches listeners, and savePrefs
 * writes them back. Each combo's selected index doubles as an index into the matching
 * IOptionConstants value array, so item order and array order must agree.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * This represents the Labels tab in the EDIT->OPTIONS dialog.  
 * It sets the properties for the settings in the Labels tab.
 */
public class OutputLabelsOptionPanel extends OptionPanel 
{
	private JLabel mOutlineVarItemLbl;
	/**
	 * Item order is fixed in initVars; savePrefs stores the entry of
	 * OUTLINE_LABELING_VARIABLES_VALUES at this combo's selected index, and the same pairing holds
	 * for the other three combos.
	 */
	private JComboBox mOutlineVarItemCombo;

	private JLabel mOutlineVarValItemLbl;
	private JComboBox mOutlineVarValItemCombo;

	private JLabel mPivotVarItemLbl;
	private JComboBox mPivotVarItemCombo;

	private JLabel mPivotVarValItemLbl;
	private JComboBox mPivotVarValItemCombo;

	private JCheckBox mSuppressTablesCheck;
	private JLabel mMaxCatsLbl;
	/**
	 * Enabled only while mSuppressTablesCheck is selected; readPrefs and itemStateChanged both
	 * keep that link.
	 */
	private IntTextField mMaxCatsEdit;
	private JCheckBox mIncludeChartCheck;

	private JRadioButton mModelViewerRadio;
	private JRadioButton mTableChartsRadio;
	/**
	 * Holds the two display radios; readPrefs selects one by position, 0 for the model viewer and
	 * 1 for statistics and charts.
	 */
	private SpssButtonGroup mOutputDisplayButtonGroup;

	// used to explain behavior of new output viewer
	private FocusableTextArea mInfoArea;  

	/**
	 * Only passes the dialog, preference node and action to OptionPanel; no controls exist until
	 * initVars runs.
	 */
	public OutputLabelsOptionPanel(OptionsDlg dialog, Preferences p, String action) 
	{
		super(dialog, p, action);
	}

	protected int getId()
	{
		return 128;
	}

	public String getDialogHelpID() 
	{
		return "idh_pref_labels";
	}

	public void initVars() 
	{
		// Variable Labeling group
		//
		mOutlineVarItemLbl = DialogUtil.createLabel(mOptionDialog, "IDS_OUTLINE_VARITEM");
		// The three entries must stay in the same order as OUTLINE_LABELING_VARIABLES_VALUES,
		// because readPrefs and savePrefs move between stored strings and combo positions by index
		// alone.
		String[] varItems = 
		{
				getResString("IDS_VAR_LABELS"),  // variable labels as item labels
				getResString("IDS_VAR_NAMES"),   // variable names as item labels
				getResString("IDS_VAR_NAMESLABELS") // variable names and labels as item labels
		};
		mOutlineVarItemCombo = new JComboBox(varItems);
		mOutlineVarItemLbl.setLabelFor(mOutlineVarItemCombo);
		// Index 0 is only a placeholder selection until readPrefs replaces it with the stored
		// value.
		mOutlineVarItemCombo.setSelectedIndex(0);

		mOutlineVarValItemLbl = DialogUtil.createLabel(mOptionDialog, "IDS_OUTLINE_VARVALITEM");
		String[] varValItems = 
		{
				getResString("IDS_VARVAL_LABELS"),		// labels as value labels
				getResString("IDS_VARVAL_NAMES"),		// values as value labels
				getResString("IDS_VARVAL_NAMESLABELS")		// labels + values as value labels  
		};
		mOutlineVarValItemCombo = new JComboBox(varValItems);
		mOutlineVarValItemLbl.setLabelFor(mOutlineVarValItemCombo);
		mOutlineVarValItemCombo.setSelectedIndex(0);

		mPivotVarItemLbl = DialogUtil.createLabel(mOptionDialog, "IDS_PIVOT_VARITEM");
		String[] pvarItems = 
		{
				getResString("IDS_PVAR_LABELS"),  // variable labels as item labels
				getResString("IDS_PVAR_NAMES"),   // variable names as item labels
				getResString("IDS_PVAR_NAMESLABELS") // variable names and labels as item labels
		};
		mPivotVarItemCombo =  new JComboBox(pvarItems);
		mPivotVarItemLbl.setLabelFor(mPivotVarItemCombo);
		mPivotVarItemCombo.setSelectedIndex(0);

		mPivotVarValItemLbl = DialogUtil.createLabel(mOptionDialog, "IDS_PIVOT_VARVALITEM");
		String[] pvarValItems = 
		{
				getResString("IDS_PVARVAL_LABELS"),		// labels as value labels
				getResString("IDS_PVARVAL_NAMES"),		// values as value labels
				getResString("IDS_PVARVAL_NAMESLABELS")		// labels + values as value labels  
		};
		mPivotVarValItemCombo =new JComboBox(pvarValItems);
		mPivotVarValItemLbl.setLabelFor(mPivotVarValItemCombo);
		mPivotVarValItemCombo.setSelectedIndex(0);

		mSuppressTablesCheck = DialogUtil.createCheckBox(mOptionDialog, "IDS_DESC_SUPRESS_TABLES", this);

		mMaxCatsLbl  = DialogUtil.createLabel(mOptionDialog, "IDS_DESC_MAX_CATS");
		// Created with 1 and 999; the starting text "50" is the same fallback readPrefs uses for
		// descriptives_max_cats.
		mMaxCatsEdit = new IntTextField(1, 999, true);
		mMaxCatsEdit.setText("50");
		mMaxCatsLbl.setLabelFor(mMaxCatsEdit);

		mIncludeChartCheck = DialogUtil.createCheckBox(mOptionDialog, "IDS_DESC_INCLUDE_CHART", this);

		// setup new output viewer section

		mModelViewerRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_VIEWER_MODELVIEWER_RADIO", this);
		mTableChartsRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_VIEWER_STAT_RADIO", this);
		// Grouping the radios makes them exclusive, so savePrefs only needs to check whether the
		// model viewer radio is selected.
		mOutputDisplayButtonGroup = new SpssButtonGroup();
		mOutputDisplayButtonGroup.add(mModelViewerRadio);
		mOutputDisplayButtonGroup.add(mTableChartsRadio);

		// The info icon's file name comes from the common dialog bundle rather than this panel's
		// own strings, and it is joined to that bundle's image folder before being resolved to a
		// URL.
		ResourceBundle resBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		URL dotURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(resBundle, "IDS_INFO_DOT_IMAGE"));
		mInfoArea = new FocusableTextArea(mOptionDialog.getResString("IDS_VIEWER_INFO_KEY"), new ImageIcon(dotURL));

		// controls on the panel
		mComponentOrder.add(mOutlineVarItemCombo);
		// Controls go in column by column as initPanel places them: outline and pivot combos (left
		// column), then the descriptives controls and the output display group (right column).
		mComponentOrder.add(mOutlineVarValItemCombo);
		mComponentOrder.add(mPivotVarItemCombo);
		mComponentOrder.add(mPivotVarValItemCombo);
		mComponentOrder.add(mSuppressTablesCheck);
		mComponentOrder.add(mMaxCatsEdit);
		mComponentOrder.add(mIncludeChartCheck);
		mComponentOrder.add(mOutputDisplayButtonGroup);
		mComponentOrder.add(mInfoArea);

		// now add the controls for the button row
		Component[] cmdComponents = mOptionDialog.getCmdButtonPanel().getComponents();
		// The dialog's command buttons are appended after every control on this panel, so they
		// always come last in mComponentOrder.
		for(int i=0; i < cmdComponents.length; i++)
		{
			mComponentOrder.add(cmdComponents[i]);
		}
	}


	public void initPanel() 
	{
		// The superclass setup runs first; the four sub-panels are then added on top of it.
		super.initPanel();

		// Description of Outline Panel widgets
		// Title: Outline: (Border Title)
		// Item label text: (Label)               [x c]
		// Item Value label text: (Label)         [x c]
		// 
		
		//Description of Pivot Panel widgets
		// Title: Pivot: (Border Title)
		// Item label text: (Label)               [x c]
		// Item value label text: (Label)         [x c]
		 
		
		// Description of Descriptives
		// Title: Descriptives (Border title)
		//   [check] Suppress large category tables
		//    Do not show tables with more than value categories
		//                               [value  c]
		//   Include chart
		//
		// Description of the New Output Viewer
		// Title: Output Viewer Settings
		//      Display output using:
		//       [radiobutton] model viewer
		//       [radiobutton] statistics and charts
		//      Info | text
		//
		
		GridBagConstraints c = new GridBagConstraints();
		// One constraints object is shared by all four adds, so weighty and fill set for one
		// sub-panel carry over until they are changed again.
		c.weightx = 0.2;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		c.fill = GridBagConstraints.BOTH;
		Insets insets = new Insets(DialogUtil.getComponentGroupGap(),DialogUtil.getComponentGroupGap(),0,0);
		OptionsUtil.addUsingGBL(this, setupOutlinePanel(), c, 0, 0, 1, 2, anchor, insets);

		// descriptives box
		OptionsUtil.addUsingGBL(this, setupDescriptivePanel(), c, 1, 0, 1, 1, anchor, insets);

		// Only the pivot sub-panel is added with a vertical weight of 1; the outline and
		// descriptives panels keep the default 0, and the output panel resets it to 0.
		c.weighty = 1.0f;
		OptionsUtil.addUsingGBL(this, setupPivotPanel(), c, 0, 2, 1, 1, anchor, insets);

		// output display box
		insets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 0);
		// HORIZONTAL here, unlike BOTH above, keeps the output display box at its preferred height
		// inside its cell.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weighty = 0f;
		OptionsUtil.addUsingGBL(this, setupOutputDisplayPanel(), c, 1, 1, 1, 1, anchor, insets);
	}

	public void readPrefs() 
	{
		Preferences p = mOptionsPrefs;
		// Each stored string is turned into a combo position by looking it up in the matching
		// IOptionConstants array; the PrefDefaults constant is used when the key is absent.
		String s =  p.get("outline_labeling_variables", PrefDefaults.DEF_OUTLINE_VARS);
		int n = DialogUtil.getIndexOfItem(IOptionConstants.OUTLINE_LABELING_VARIABLES_VALUES, s);
		mOutlineVarItemCombo.setSelectedIndex(n);

		s =  p.get("outline_labeling_variable_values", PrefDefaults.DEF_OUTLINE_VALUES);
		n = DialogUtil.getIndexOfItem(IOptionConstants.OUTLINE_LABELING_VARIABLE_VALUES_VALUES, s);
		mOutlineVarValItemCombo.setSelectedIndex(n);

		s =  p.get("pivot_labeling_variables", PrefDefaults.DEF_TABLE_VARS);
		n = DialogUtil.getIndexOfItem(IOptionConstants.PIVOT_LABELING_VARIABLES_VALUES, s);
		mPivotVarItemCombo.setSelectedIndex(n);

		s =  p.get("pivot_labeling_variable_values", PrefDefaults.DEF_TABLE_VALUES);
		n = DialogUtil.getIndexOfItem(IOptionConstants.PIVOT_LABELING_VARIABLE_VALUES_VALUES, s);
		mPivotVarValItemCombo.setSelectedIndex(n);

		mSuppressTablesCheck.setSelected(p.getBoolean("descriptives_suppress_tables", true));
		mMaxCatsEdit.setText(p.get("descriptives_max_cats", "50"));
		// The enabled state is set directly here because listeners are not attached yet, so
		// itemStateChanged does not run during loading.
		mMaxCatsLbl.setEnabled(mSuppressTablesCheck.isSelected());
		mMaxCatsEdit.setEnabled(mSuppressTablesCheck.isSelected());

		mIncludeChartCheck.setSelected(p.getBoolean("descriptives_include_chart", false));

		String viewerName = p.get("display_modelviewer", PrefDefaults.DEF_VIEWER_DISPLAY_MODELVIEWER);
		// Starts at 1, the statistics and charts radio; only a case-insensitive match with
		// VIEWER_DISPLAY_MODELVIEWER_VALUES[0] switches it to 0. For example, a stored value in
		// different letter case than that entry still selects the model viewer.
		int selectedButtonIndex = 1;
		
		// a missing setting falls back to "statistics and charts"
		if(null != viewerName)
		{
			if(viewerName.equalsIgnoreCase(IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_VALUES[0]))
			{
				selectedButtonIndex = 0;
			}
		}
		DialogUtil.setSelectedButton(mOutputDisplayButtonGroup, selectedButtonIndex);

		// Setting combo indexes and check states above fires Swing events; attaching listeners
		// only after that keeps the load from being handled as a user change.
		addListeners(); // need to wait until the panel reading is complete
	}

	public void savePrefs() 
	{
		Preferences p = mOptionsPrefs;
		// Each combo's selected index picks the string to store, which is the reverse of the
		// lookup in readPrefs.
		p.put("outline_labeling_variables", IOptionConstants.OUTLINE_LABELING_VARIABLES_VALUES[mOutlineVarItemCombo.getSelectedIndex()]);
		p.put("outline_labeling_variable_values", IOptionConstants.OUTLINE_LABELING_VARIABLE_VALUES_VALUES[mOutlineVarValItemCombo.getSelectedIndex()]);
		p.put("pivot_labeling_variables", IOptionConstants.PIVOT_LABELING_VARIABLES_VALUES[mPivotVarItemCombo.getSelectedIndex()]);
		p.put("pivot_labeling_variable_values", IOptionConstants.PIVOT_LABELING_VARIABLE_VALUES_VALUES[mPivotVarValItemCombo.getSelectedIndex()]);
		p.putBoolean("descriptives_suppress_tables", mSuppressTablesCheck.isSelected());
		// The field text is stored as typed; nothing here parses or range-checks it.
		p.put("descriptives_max_cats", mMaxCatsEdit.getText());
		p.putBoolean("descriptives_include_chart", mIncludeChartCheck.isSelected());
		// Any state other than the model viewer radio being selected stores
		// VIEWER_DISPLAY_MODELVIEWER_VALUES[1].
		p.put("display_modelviewer", mModelViewerRadio.isSelected() ? IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_VALUES[0] :IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_VALUES[1]);
	}

	/**
	 * Called from readPrefs. The two radio buttons are not registered here; they get this panel as
	 * listener when DialogUtil creates them in initVars.
	 */
	private void addListeners() 
	{
		// for the label combo
		mOutlineVarItemCombo.addActionListener(this);
		mOutlineVarValItemCombo.addActionListener(this);

		mPivotVarItemCombo.addActionListener(this);
		mPivotVarValItemCombo.addActionListener(this);

		mSuppressTablesCheck.addItemListener(this);

		mIncludeChartCheck.addItemListener(this);

		// text field
		mMaxCatsEdit.addKeyListener(new KeyAdapter()
				{
			public void keyPressed(KeyEvent ke)
			{
				// Every key press is forwarded to the panel's actionPerformed as an ActionEvent
				// whose source is mMaxCatsEdit, with id 0 and an empty command string.
				actionPerformed( new ActionEvent(mMaxCatsEdit, 0, "") );			
			}
				});
	}


	private JPanel setupOutlinePanel()
	{
		// first panel
		JPanel outlinePanel = new JPanel();
		outlinePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_OUTLINE_PANEL")));
		outlinePanel.setLayout(new GridBagLayout());
		// items in outline panel

		int anchor = GridBagConstraints.FIRST_LINE_START;
		GridBagConstraints c = new GridBagConstraints();
		// Labels are indented by the group box inner margin on both sides; the combos use
		// OptionsUtil.DROPDOWN_INSETS instead.
		Insets insets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin());
		c.weightx = 1.0f;
		c.fill = GridBagConstraints.BOTH;
		OptionsUtil.addUsingGBL(outlinePanel, mOutlineVarItemLbl, c, 0,0, 1, 1, anchor, insets);
		// ipadx 100 widens the combo by 100 pixels of internal padding, while fill NONE keeps it
		// from stretching to the column width.
		c.ipadx = 100;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(outlinePanel, mOutlineVarItemCombo,c, 0,1, 1,1, anchor, OptionsUtil.DROPDOWN_INSETS);
		// The 25-pixel top inset separates the value-label pair from the item-label pair above it.
		insets.set(25, DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin());
		// Padding and fill are reset so the second label is laid out like the first rather than
		// inheriting the combo settings.
		c.ipadx = 0;
		c.fill = GridBagConstraints.BOTH;
		OptionsUtil.addUsingGBL(outlinePanel, mOutlineVarValItemLbl,c, 0, 2, 1, 1, anchor, insets );

		c.ipadx = 100;
		// Giving the last combo a vertical weight of 1 lets it absorb spare height, so the rows
		// stay together at the top of the box.
		c.weighty = 1.0f;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(outlinePanel, mOutlineVarValItemCombo, c, 0,3, 1,1, anchor, OptionsUtil.DROPDOWN_INSETS);

		return outlinePanel;

	}
	
	/**
	 * Same row layout as setupOutlinePanel (label, combo, label, combo in rows 0 to 3), applied to
	 * the pivot controls.
	 */
	private JPanel setupPivotPanel()
	{
		JPanel pivotPanel = new JPanel();
		pivotPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PIVOT_PANEL")));
		pivotPanel.setLayout(new GridBagLayout());
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		GridBagConstraints c = new GridBagConstraints();
		Insets insets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin());
		c.weightx = 1.0f;
		c.fill = GridBagConstraints.BOTH;
		OptionsUtil.addUsingGBL(pivotPanel, mPivotVarItemLbl, c, 0,0, 1, 1, anchor, insets);
		c.ipadx = 100;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(pivotPanel, mPivotVarItemCombo,c, 0,1, 1,1, anchor, OptionsUtil.DROPDOWN_INSETS);

		insets.set(25, DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin());
		c.ipadx = 0;
		c.fill = GridBagConstraints.BOTH;
		OptionsUtil.addUsingGBL(pivotPanel, mPivotVarValItemLbl, c, 0,2, 1, 1, anchor, insets);
		c.ipadx = 100;
		// As in the outline box, the final combo takes the spare height so the controls stay at
		// the top.
		c.weighty = 1.0f;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(pivotPanel, mPivotVarValItemCombo, c, 0,3, 1,1, anchor, OptionsUtil.DROPDOWN_INSETS);
		return pivotPanel;
	}

	/**
	 * Setup and populate the descriptives panel.
	 * @return JPanel for Descriptives section
	 */
	private JPanel setupDescriptivePanel()
	{
		// Three rows: the suppress check spanning both columns, the limit label and field side by
		// side, and the include-chart check spanning both columns.
		JPanel descriptivePanel  = new JPanel();
		descriptivePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_DESCRIPTIVES")));
		descriptivePanel.setLayout(new GridBagLayout());

		int anchor = GridBagConstraints.FIRST_LINE_START;
		GridBagConstraints c = new GridBagConstraints();
		Insets insets = new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin());

		// stretch box across panel
		OptionsUtil.addUsingGBL(descriptivePanel, mSuppressTablesCheck, c, 0,0, 2, 1, anchor, insets);

		//  max cat controls: label, then text entry box
		
		Insets cmp_insets = DialogUtil.getStandardControlInsets();
		// The limit label is indented fifteen times the standard left inset so it sits under the
		// suppress check; for example, a standard left inset of 4 gives 60.
		insets.set(cmp_insets.top, cmp_insets.left*15, cmp_insets.bottom, cmp_insets.right);

	
		DialogUtil.addUsingGBL(descriptivePanel, mMaxCatsLbl, c, 0,1, 1,1, anchor, insets);
		// The field uses the standard control insets without the extra indent, so it sits right
		// after the label.
		DialogUtil.addUsingGBL(descriptivePanel, mMaxCatsEdit, c, 1, 1, 1, 1, anchor, cmp_insets);
	
		c.weighty = 1.0f;
		// Weights are set only for the last row, so the include-chart check takes all spare space
		// and the earlier rows stay packed at the top left.
		c.weightx = 1.0f;
		insets.set(cmp_insets.top, DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getComponentGroupGap(), cmp_insets.right);
		OptionsUtil.addUsingGBL(descriptivePanel, mIncludeChartCheck, c, 0,2, 2,1, anchor, insets);

		return descriptivePanel;
	}

	private JPanel setupOutputDisplayPanel()
	{
		JPanel outputDisplayPanel = new JPanel(new GridBagLayout());
		outputDisplayPanel.setBorder(BorderFactory.createTitledBorder(mOptionDialog.getResString("IDS_VIEWER_OUTPUT_DISPLAY_PANEL_TITLE")));

		// label
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0f;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(),DialogUtil.getGroupBoxInnerMargin(),0, 0);
		// The method label and both radios span two grid columns, while the info area below spans
		// one.
		OptionsUtil.addUsingGBL(outputDisplayPanel, DialogUtil.createLabel(mOptionDialog, "IDS_VIEWER_METHOD_LABEL"), c, 0, 0, 2, 1, anchor, insets);

		// radio buttons
		insets.set(0,DialogUtil.getGroupBoxInnerMargin(),0, DialogUtil.getGroupBoxInnerMargin());
		OptionsUtil.addUsingGBL(outputDisplayPanel, mModelViewerRadio, c, 0, 1, 2, 1, anchor, insets);
		OptionsUtil.addUsingGBL(outputDisplayPanel, mTableChartsRadio, c, 0, 2, 2, 1, anchor, insets);
		
		// info message
		insets.top += DialogUtil.getGroupBoxInnerMargin();
		insets.bottom += DialogUtil.getGroupBoxInnerMargin();
		c.fill = GridBagConstraints.HORIZONTAL;
		// The info area stretches across the width and takes any spare height in the box.
		c.weighty = 1.0;
		OptionsUtil.addUsingGBL(outputDisplayPanel, mInfoArea, c, 0, 3, 1, 1, anchor, insets);

		return outputDisplayPanel;
	}
	


	/* (non-Javadoc)
	 * @see OptionPanel#itemStateChanged(ItemEvent)
	 * handles the suppress tables interaction, then calls super
	 */
	public void itemStateChanged(ItemEvent e) 
	{
	    // call the super's
	    super.itemStateChanged(e);	    
	    
	    // enable number field when checkbox is checked and disable when it is not
	    boolean enabled = mSuppressTablesCheck.isSelected();
		// The field's state is recomputed from the suppress check on every item event, including
		// events from mIncludeChartCheck. It follows the super call so the superclass handling
		// runs first.
		mMaxCatsEdit.setEnabled(enabled);
		// Opacity follows the enabled state, so the field paints its own background only while it
		// is enabled.
		mMaxCatsEdit.setOpaque(enabled);
		mMaxCatsLbl.setEnabled(enabled);

	}
}
