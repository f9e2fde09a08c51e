/*
 * Builds one page of an options dialog: how variables and values are labeled in outline and pivot
 * output, whether descriptives tables are suppressed or charted, whether models show in a model
 * viewer or as tables and charts, and screen-reader verbosity. initVars creates every control and
 * the tab order. initPanel arranges the controls into titled group panels, showing only the
 * accessibility group for either Modeler application type. readPrefs loads the stored choices into
 * the controls and then attaches listeners, and savePrefs writes each control back under the same
 * preference keys. The combo boxes and the output display group map to string arrays in
 * IOptionConstants by position, so item order in each combo must match its array.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CommonState;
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
 * Inherits mOptionDialog, mOptionsPrefs, mComponentOrder and getResString from its superclass
 * chain, and passes itself as the listener for its controls, so the inherited actionPerformed and
 * itemStateChanged receive their events.
 */
public class OutputLabelsOptionPanel extends OptionPanel {

    // These are the controls for this page
    private JLabel mOutlineVarItemLbl;
    private JComboBox mOutlineVarItemCombo;
    private JLabel mOutlineVarValItemLbl;
    private JComboBox mOutlineVarValItemCombo;
    private JLabel mPivotVarItemLbl;
    private JComboBox mPivotVarItemCombo;
    private JLabel mPivotVarValItemLbl;
    private JComboBox mPivotVarValItemCombo;
    private JCheckBox mSuppressTablesCheck;
    private JLabel mMaxCatsLbl;
    private IntTextField mMaxCatsEdit;
    private JCheckBox mIncludeChartCheck;
    private JRadioButton mVerbosityOnRadio;
    private JRadioButton mVerbosityOffRadio;
    private SpssButtonGroup mVerbosityRadioButtonGroup;

    /**
     * Output display choice; savePrefs checks only mModelViewerRadio, so whenever it is unselected
     * the table/charts value is saved.
     */
    private JRadioButton mModelViewerRadio;
    private JRadioButton mTableChartsRadio;

    private SpssButtonGroup mOutputDisplayButtonGroup;
    // An informational icon and text
    private FocusableTextArea mInfoArea;
      
    
    /**
     * Builds no controls itself; every control field stays null until initVars runs, and
     * initPanel, readPrefs and savePrefs all dereference them.
     */
    public OutputLabelsOptionPanel(OptionsDlg owner, Preferences prefs, String helpPath) {
        super(owner, prefs, helpPath);
    }

    @Override
    public String getDialogHelpID() {
        return "idh_pref_labels"; // NON-NLS
    }

    @Override
    public void initVars() {
        // The first combo box
        mOutlineVarItemLbl = DialogUtil.createLabel(mOptionDialog, "IDS_OUTLINE_VARITEM"); // NON-NLS

        // Item order here must match IOptionConstants.OUTLINE_LABELING_VARIABLES_VALUES, because
        // readPrefs and savePrefs convert between stored strings and combo positions by index; the
        // other three combos follow the same rule with their own arrays.
        String[] items = {getResString("IDS_VAR_LABELS"), getResString("IDS_VAR_NAMES"), getResString("IDS_VAR_NAMESLABELS")};
        mOutlineVarItemCombo = new JComboBox<String>(items);
        mOutlineVarItemLbl.setLabelFor(mOutlineVarItemCombo);
        // Index 0 is only a starting selection; readPrefs replaces it with the stored choice.
        mOutlineVarItemCombo.setSelectedIndex(0);
        
        // The second combo box
        mOutlineVarValItemLbl = DialogUtil.createLabel(mOptionDialog, "IDS_OUTLINE_VARVALITEM"); // NON-NLS

        String[] vitems = {getResString("IDS_VARVAL_LABELS"), getResString("IDS_VARVAL_NAMES"), getResString("IDS_VARVAL_NAMESLABELS")};
        mOutlineVarValItemCombo = new JComboBox<String>(vitems);
        mOutlineVarValItemLbl.setLabelFor(mOutlineVarValItemCombo);
        mOutlineVarValItemCombo.setSelectedIndex(0);
        
        // The third combo box
        mPivotVarItemLbl = DialogUtil.createLabel(mOptionDialog, "IDS_PIVOT_VARITEM"); // NON-NLS

        String[] pitems = {getResString("IDS_PVAR_LABELS"), getResString("IDS_PVAR_NAMES"), getResString("IDS_PVAR_NAMESLABELS")};
        mPivotVarItemCombo = new JComboBox<String>(pitems);
        mPivotVarItemLbl.setLabelFor(mPivotVarItemCombo);
        mPivotVarItemCombo.setSelectedIndex(0);
        
        // The fourth combo box
        mPivotVarValItemLbl = DialogUtil.createLabel(mOptionDialog, "IDS_PIVOT_VARVALITEM"); // NON-NLS

        String[] pvitems = {getResString("IDS_PVARVAL_LABELS"), getResString("IDS_PVARVAL_NAMES"), getResString("IDS_PVARVAL_NAMESLABELS")};
        mPivotVarValItemCombo = new JComboBox<String>(pvitems);
        mPivotVarValItemLbl.setLabelFor(mPivotVarValItemCombo);
        mPivotVarValItemCombo.setSelectedIndex(0);
        
        // The suppress tables check box
        mSuppressTablesCheck = DialogUtil.createCheckBox(mOptionDialog, "IDS_DESC_SUPRESS_TABLES", this); // NON-NLS

        // The max number of categories edit
        mMaxCatsLbl = DialogUtil.createLabel(mOptionDialog, "IDS_DESC_MAX_CATS"); // NON-NLS
        // The starting text of 24 is the same default readPrefs uses when descriptives_max_cats
        // has never been stored.
        mMaxCatsEdit = new IntTextField(1, 999, true); // NON-NLS
        mMaxCatsEdit.setText("24"); // Defaults to 24  // NON-NLS
        mMaxCatsLbl.setLabelFor(mMaxCatsEdit);
        
        // The include chart check box
        mIncludeChartCheck = DialogUtil.createCheckBox(mOptionDialog, "IDS_DESC_INCLUDE_CHART", this); // NON-NLS
        
        // The output display radio group:
        mModelViewerRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_VIEWER_MODELVIEWER_RADIO", this);
        mTableChartsRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_VIEWER_STAT_RADIO", this);
        mOutputDisplayButtonGroup = new SpssButtonGroup();
        mOutputDisplayButtonGroup.add(mModelViewerRadio);
        mOutputDisplayButtonGroup.add(mTableChartsRadio);
        
        // accessibility radio group
        mVerbosityOnRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_VIEWER_ACCESSIBILITY_VERBOSITY_ON_RADIO", this);
        mVerbosityOffRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_VIEWER_ACCESSIBILITY_VERBOSITY_OFF_RADIO", this);
        mVerbosityRadioButtonGroup = new SpssButtonGroup();
        mVerbosityRadioButtonGroup.add(mVerbosityOnRadio);
        mVerbosityRadioButtonGroup.add(mVerbosityOffRadio);
        
        // The info text with its info icon
        ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        // The icon file name is read from the common dialog bundle for the current locale and
        // resolved under the common image folder.
        URL infoUrl = ResUtil.getImageResourceFullPath((CommonDlgResBundle.getImageFolder() + ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE"))); // NON-NLS
        mInfoArea = new FocusableTextArea(mOptionDialog.getResString("IDS_VIEWER_INFO_KEY"), new ImageIcon(infoUrl)); // NON-NLS

        // Create the components'order vector for tab processing
        mComponentOrder.add(mOutlineVarItemCombo);
        mComponentOrder.add(mOutlineVarValItemCombo);
        mComponentOrder.add(mPivotVarItemCombo);
        mComponentOrder.add(mPivotVarValItemCombo);
        mComponentOrder.add(mSuppressTablesCheck);
        mComponentOrder.add(mMaxCatsEdit);
        mComponentOrder.add(mIncludeChartCheck);
        // Each radio group is added as a single entry, not as its two buttons.
        mComponentOrder.add(mOutputDisplayButtonGroup);
        // mInfoArea is placed before the verbosity group, matching its place inside the output
        // display panel, which initPanel adds before the accessibility panel.
        mComponentOrder.add(mInfoArea);
        mComponentOrder.add(mVerbosityRadioButtonGroup);
        
        // Add the dialog's buttons to the component's order - last
        for (Component comp : mOptionDialog.getCmdButtonPanel().getComponents()) {
            mComponentOrder.add(comp);
        }
    }

    @Override
    public void initPanel() {
        super.initPanel();

        // Lay out the options' panels
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.2;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        Insets inset = new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 0);

        // If Modeler app, only the accessibility panel is displayed
        if (CommonState.getApplicationType() != CommonState.AppType.MODELER  
            && CommonState.getApplicationType() != CommonState.AppType.MODELERCLOUD) {
            // gbc and inset are shared objects whose fill, weights and insets carry over from one
            // add to the next, so each change below affects every later panel until it is changed
            // again.
            OptionsUtil.addUsingGBL(this, setupOutlinePanel(), gbc, 0, 0, 1, 2, anchor, inset);
            OptionsUtil.addUsingGBL(this, setupDescriptivePanel(), gbc, 1, 0, 1, 1, anchor, inset);
            // Only the pivot panel is added with weighty 1.0: the outline and descriptives panels
            // before it use the default 0, and the two panels after it are reset to 0, so extra
            // page height goes to the pivot panel.
            gbc.weighty = 1.0;
            OptionsUtil.addUsingGBL(this, setupPivotPanel(), gbc, 0, 2, 1, 2, anchor, inset);
            
            inset.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 0);
            // The output display and accessibility panels stretch only horizontally, so they keep
            // their preferred height.
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weighty = 0;
            
            OptionsUtil.addUsingGBL(this, setupOutputDisplayPanel(), gbc, 1, 1, 1, 1, anchor, inset);
            OptionsUtil.addUsingGBL(this, setupAccessibilityPanel(), gbc, 1, 2, 1, 1, anchor, inset);
        }
        else {
            // For either Modeler type the single panel gets all extra space in both directions,
            // but fill NONE keeps it at its preferred size, held at the top-left by the anchor.
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.fill = GridBagConstraints.NONE;
            OptionsUtil.addUsingGBL(this, setupAccessibilityPanel(), gbc, 0, 0, 1, 1, anchor, inset);            
        }
    }

    @Override
    public void readPrefs() {
        Preferences prefs = mOptionsPrefs;
        
        // Absent keys fall back to PrefDefaults for the combos and the output display, and to
        // literal defaults for the rest: true for suppress tables and verbosity, "24" for max
        // categories and false for include chart.
        String value = prefs.get("outline_labeling_variables", PrefDefaults.DEF_OUTLINE_VARS);
        int index = DialogUtil.getIndexOfItem(IOptionConstants.OUTLINE_LABELING_VARIABLES_VALUES, value);
        mOutlineVarItemCombo.setSelectedIndex(index);

        value = prefs.get("outline_labeling_variable_values", PrefDefaults.DEF_OUTLINE_VALUES);
        index = DialogUtil.getIndexOfItem(IOptionConstants.OUTLINE_LABELING_VARIABLE_VALUES_VALUES, value);
        mOutlineVarValItemCombo.setSelectedIndex(index);
        
        value = prefs.get("pivot_labeling_variables", PrefDefaults.DEF_TABLE_VARS);
        index = DialogUtil.getIndexOfItem(IOptionConstants.PIVOT_LABELING_VARIABLES_VALUES, value);
        mPivotVarItemCombo.setSelectedIndex(index);
        
        value = prefs.get("pivot_labeling_variable_values", PrefDefaults.DEF_TABLE_VALUES);
        index = DialogUtil.getIndexOfItem(IOptionConstants.PIVOT_LABELING_VARIABLE_VALUES_VALUES, value);
        mPivotVarValItemCombo.setSelectedIndex(index);
       
        // Set the checkbox for the Descriptives panel - defaults to true
        mSuppressTablesCheck.setSelected(prefs.getBoolean("descriptives_suppress_tables", true));

        // Set the Max categories text to default of 24
        mMaxCatsEdit.setText(prefs.get("descriptives_max_cats", "24")); // NON-NLS        
        // The enabled state follows the checkbox right away rather than waiting for an item event;
        // unlike itemStateChanged, opacity is not touched here.
        mMaxCatsLbl.setEnabled(mSuppressTablesCheck.isSelected());
        mMaxCatsEdit.setEnabled(mSuppressTablesCheck.isSelected());

        // Include chart also defaults to false
        mIncludeChartCheck.setSelected(prefs.getBoolean("descriptives_include_chart", false));

        // Set the accessibility radio group
        mVerbosityOnRadio.setSelected(prefs.getBoolean("accessibility_verbosity", true));
        // Off is set to the inverse of On, so exactly one radio of the pair is selected after
        // loading.
        mVerbosityOffRadio.setSelected(!mVerbosityOnRadio.isSelected());
        
        // Set the Output Display radio group
        value = prefs.get("display_modelviewer", PrefDefaults.DEF_VIEWER_DISPLAY_MODELVIEWER);
        // A stored value equal to VALUES[0], ignoring case, gives index 0; null or any other
        // string gives 1. mModelViewerRadio was added to the group first, which matches savePrefs
        // writing VALUES[0] only when that radio is selected.
        index = value != null && value.equalsIgnoreCase(IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_VALUES[0]) ? 0 : 1; 
        DialogUtil.setSelectedButton(mOutputDisplayButtonGroup, index);

        // Add the listeners
        addListeners();
    }

    @Override
    public void savePrefs() {
        Preferences prefs = mOptionsPrefs;
        
        // Every key is written whatever the application type, including the Modeler variants where
        // only the accessibility panel is shown, so the hidden controls save the values readPrefs
        // loaded into them.
        prefs.put("outline_labeling_variables", 
                IOptionConstants.OUTLINE_LABELING_VARIABLES_VALUES[mOutlineVarItemCombo.getSelectedIndex()]);

        prefs.put("outline_labeling_variable_values", 
                IOptionConstants.OUTLINE_LABELING_VARIABLE_VALUES_VALUES[mOutlineVarValItemCombo.getSelectedIndex()]);

        prefs.put("pivot_labeling_variables", 
                IOptionConstants.PIVOT_LABELING_VARIABLES_VALUES[mPivotVarItemCombo.getSelectedIndex()]);
        
        prefs.put("pivot_labeling_variable_values", 
                IOptionConstants.PIVOT_LABELING_VARIABLE_VALUES_VALUES[mPivotVarValItemCombo.getSelectedIndex()]);
            
        prefs.putBoolean("descriptives_suppress_tables", mSuppressTablesCheck.isSelected());
        // The field text is stored as a string without parsing; readPrefs puts it back as text
        // with "24" as its default.
        prefs.put("descriptives_max_cats", mMaxCatsEdit.getText());
        
        prefs.putBoolean("descriptives_include_chart", mIncludeChartCheck.isSelected());

        prefs.put("display_modelviewer", (mModelViewerRadio.isSelected() ? 
                IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_VALUES[0] : IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_VALUES[1]));
        
        prefs.putBoolean("accessibility_verbosity", mVerbosityOnRadio.isSelected());
    }

    /**
     * Returns the unique identification number of this Panel within the container dialog. 
     * @return ID int
     */ 
    @Override
    protected int getId() {
        return 128;
    }

    /**
     * Add listeners to all the possible components
     */
    private void addListeners() {
        // Called at the end of readPrefs, so the stored values are already in the controls before
        // these listeners are attached and loading does not fire through them.
        mOutlineVarItemCombo.addActionListener(this);
        mOutlineVarValItemCombo.addActionListener(this);
        mPivotVarItemCombo.addActionListener(this);
        mPivotVarValItemCombo.addActionListener(this);
        mSuppressTablesCheck.addItemListener(this);
        mIncludeChartCheck.addItemListener(this);
        // The synthetic event only signals that a key went down in the field; it is raised on key
        // press, before any typed character is inserted, and carries an empty command and id 0.
        mMaxCatsEdit.addKeyListener(new KeyAdapter() { 
            @Override 
            public void keyPressed(KeyEvent e) {
                actionPerformed(new ActionEvent(mMaxCatsEdit, 0, "")); //NON-NLS
            }
        });
    }

    /**
     * Initialize the "Outliner Labeling"panel
     * @return a composite component (JPanel) corresponding to the Outline Labeling panel
     */
    private JPanel setupOutlinePanel() {
        JPanel panel = new JPanel();
        
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_OUTLINE_PANEL"))); // NON-NLS

        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        Insets insets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin());
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
       
        // Outline item combo ----------------------------------------------------------
        OptionsUtil.addUsingGBL(panel, mOutlineVarItemLbl, gbc, 0, 0, 1, 1, anchor, insets);
        // An ipadx of 100 adds internal width to the combo, and fill NONE keeps it at that width
        // instead of stretching with the column, while the label above uses fill BOTH.
        gbc.ipadx = 100;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mOutlineVarItemCombo, gbc, 0, 1, 1, 1, anchor, OptionsUtil.DROPDOWN_INSETS);

        // A top inset of 25 separates the second label from the first combo; the same insets
        // object is reused for that label.
        insets.set(25, DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin());

        // Outline value items combo ----------------------------------------------------------
        gbc.ipadx = 0;
        gbc.fill = GridBagConstraints.BOTH;
        OptionsUtil.addUsingGBL(panel, mOutlineVarValItemLbl, gbc, 0, 2, 1, 1, anchor, insets);
        gbc.ipadx = 100;
        // A weighty of 1.0 on the last row alone takes the leftover vertical space, so with the
        // top-left anchor both label and combo pairs stay packed at the top.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mOutlineVarValItemCombo, gbc, 0, 3, 1, 1, anchor, OptionsUtil.DROPDOWN_INSETS);

        return panel;
    }

    /**
     * Initialize the "Pivot Labeling"panel
     * @return a composite component (JPanel) corresponding to the Pivot Labeling panel
     */
    private JPanel setupPivotPanel() {
        JPanel panel = new JPanel();
        
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PIVOT_PANEL"))); // NON-NLS

        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        Insets insets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin());
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
       
        // Pivot item combo ----------------------------------------------------------
        OptionsUtil.addUsingGBL(panel, mPivotVarItemLbl, gbc, 0, 0, 1, 1, anchor, insets);
        // Same widening and fill switch as in setupOutlinePanel, applied to the pivot controls,
        // with the same 25-pixel gap and bottom weighting below.
        gbc.ipadx = 100;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mPivotVarItemCombo, gbc, 0, 1, 1, 1, anchor, OptionsUtil.DROPDOWN_INSETS);

        insets.set(25, DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin());

        // Pivot value items combo ----------------------------------------------------------
        gbc.ipadx = 0;
        gbc.fill = GridBagConstraints.BOTH;
        OptionsUtil.addUsingGBL(panel, mPivotVarValItemLbl, gbc, 0, 2, 1, 1, anchor, insets);
        gbc.ipadx = 100;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mPivotVarValItemCombo, gbc, 0, 3, 1, 1, anchor, OptionsUtil.DROPDOWN_INSETS);

        return panel;
    }

    /**
     * Initialize the "Descriptives" panel
     * @return a composite component (JPanel) corresponding to the Descriptives panel
     */
    private JPanel setupDescriptivePanel() {
        JPanel panel = new JPanel();
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_DESCRIPTIVES"))); // NON-NLS

        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        Insets insets = new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin());
        // The checkbox spans two columns, so it sits above both the label and the field of row 1.
        OptionsUtil.addUsingGBL(panel, mSuppressTablesCheck, gbc, 0, 0, 2, 1, anchor, insets);

        Insets miniInset = DialogUtil.getStandardControlInsets();
        // The label indent is fifteen times the standard left inset; for example, a left inset of
        // 5 gives 75. The field itself keeps the plain standard insets.
        insets.set(miniInset.top, miniInset.left * 15, miniInset.bottom, miniInset.right);
        DialogUtil.addUsingGBL(panel, mMaxCatsLbl, gbc, 0, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(panel, mMaxCatsEdit, gbc, 1, 1, 1, 1, anchor, miniInset);

        // The last row takes both leftover width and height. Its insets return to the group margin
        // on the left and gain a group gap at the bottom, while top and right keep the standard
        // values.
        gbc.weighty = 1.0;
        gbc.weightx = 1.0;
        insets.left = DialogUtil.getGroupBoxInnerMargin();
        insets.bottom = DialogUtil.getComponentGroupGap();
        OptionsUtil.addUsingGBL(panel, mIncludeChartCheck, gbc, 0, 2, 2, 1, anchor, insets);

        return panel;
    }
    
    /** 
     * Initialize the "Output Display" panel with Model or Table/Charts radios
     * @return a component (JPanel) 
     */
    private JPanel setupOutputDisplayPanel()
    {
        JPanel panel = new JPanel( new GridBagLayout());
        
        panel.setBorder(BorderFactory.createTitledBorder(mOptionDialog.getResString("IDS_VIEWER_OUTPUT_DISPLAY_PANEL_TITLE")));
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets( DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        
        // The caption spans both columns. The table/charts radio is then placed above the model
        // viewer radio, the reverse of the order in which they were added to the button group.
        OptionsUtil.addUsingGBL(panel, DialogUtil.createLabel( mOptionDialog, "IDS_VIEWER_METHOD_LABEL"), gbc, 0, 0, 2, 1, anchor, insets);

        insets.set( 0, DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin());
        OptionsUtil.addUsingGBL(panel, mTableChartsRadio, gbc, 0, 1, 2, 1, anchor, insets);
        OptionsUtil.addUsingGBL(panel, mModelViewerRadio, gbc, 0, 2, 2, 1, anchor, insets);

        // Top is 0 at this point, so it becomes one margin, and bottom grows from 0 to one margin,
        // giving the info area equal space above and below.
        insets.top += DialogUtil.getGroupBoxInnerMargin() ;
        insets.bottom += DialogUtil.getGroupBoxInnerMargin();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weighty = 1;
        OptionsUtil.addUsingGBL(panel, mInfoArea, gbc, 0, 3, 1, 1, anchor, insets);
        
        return panel;
    }
    
    /** 
     * Initialize the "Accessibility" panel with corresponding radio buttons
     * @return a component (JPanel) 
     */
    private JPanel setupAccessibilityPanel()
    {
        JPanel panel = new JPanel( new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_VIEWER_ACCESSIBILITY_PANEL_TITLE")));
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets( DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin());

        // The top radio gets the margin above it and the bottom radio the margin below it, with no
        // gap between them.
        OptionsUtil.addUsingGBL(panel, mVerbosityOnRadio, gbc, 0, 0, 1, 1, anchor, insets);

        insets.top = 0;
        insets.bottom = DialogUtil.getGroupBoxInnerMargin();
        OptionsUtil.addUsingGBL(panel, mVerbosityOffRadio, gbc, 0, 1, 1, 1, anchor, insets);
        
        return panel;
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        // The parent's handling runs first. The max-categories field and its label then follow the
        // suppress-tables box on every item event, including those from mIncludeChartCheck, which
        // leave them unchanged when that box was not the one toggled.
        super.itemStateChanged(e);
        boolean enabled = mSuppressTablesCheck.isSelected();        
        mMaxCatsEdit.setEnabled(enabled);
        // Opacity tracks the enabled state, so a disabled field does not paint its own background.
        mMaxCatsEdit.setOpaque(enabled);
        mMaxCatsLbl.setEnabled(enabled);
    }

}
