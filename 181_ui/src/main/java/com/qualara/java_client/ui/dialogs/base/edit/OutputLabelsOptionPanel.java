/*
 * Builds and drives an options-dialog tab covering how variables and values are labelled in
 * outline and pivot-table output, simple descriptives settings, accessibility verbosity, curated
 * pivot help and named output themes. initVars must run before initPanel, readPrefs and savePrefs,
 * because those use the controls and folder paths it creates. readPrefs copies stored preference
 * strings into the controls, and savePrefs writes them back, mapping each combo index through an
 * IOptionConstants value array. Themes are JSON files in a folder derived from the user
 * preferences node: adding or changing a theme snapshots the charts, tables and viewer preference
 * nodes into a file, removing one deletes its file, and selecting one parses its file and passes
 * it to updateTabPreferences. The theme name field and the add/change/remove list widget share
 * state through document and widget listeners, which enable and disable the widget's buttons.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.controls.BasicACREvent;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.IBasicACRListener;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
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
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.net.URL;
import java.util.Arrays;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class OutputLabelsOptionPanel extends OptionPanel implements IBasicACRListener, DocumentListener {
    /**
     * Outline variable item specs.
     */
    private JLabel mOutlineVarItemLbl;
    /**
     * The selected index is what gets stored, through
     * IOptionConstants.OUTLINE_LABELING_VARIABLES_VALUES, so the three entries built in initVars
     * must stay in that array's order.
     */
    private JComboBox mOutlineVarItemCombo;

    /**
     * Outline variable value item specs.
     */
    private JLabel mOutlineVarValItemLbl;
    /**
     * Index-to-string mapping goes through
     * IOptionConstants.OUTLINE_LABELING_VARIABLE_VALUES_VALUES in readPrefs and savePrefs.
     */
    private JComboBox mOutlineVarValItemCombo;

    /**
     * Pivot Table variable item specs.
     */
    private JLabel  mPivotVarItemLbl;
    /**
     * Index-to-string mapping goes through IOptionConstants.PIVOT_LABELING_VARIABLES_VALUES in
     * readPrefs and savePrefs.
     */
    private JComboBox mPivotVarItemCombo;

    /**
     * Pivot Table variable value item specs.
     */
    private JLabel  mPivotVarValItemLbl;
    /**
     * Index-to-string mapping goes through IOptionConstants.PIVOT_LABELING_VARIABLE_VALUES_VALUES
     * in readPrefs and savePrefs.
     */
    private JComboBox mPivotVarValItemCombo;

    /**
     * Simple descriptives specs.
     */
    private JCheckBox mSuppressTablesCheck;
    private JLabel  mMaxCatsLbl;
    /**
     * Enabled only while mSuppressTablesCheck is selected, and kept in step by readPrefs and
     * itemStateChanged; its text is saved as the raw string typed.
     */
    private IntTextField  mMaxCatsEdit;
    private JCheckBox mIncludeChartCheck;
    private JRadioButton mVerbosityOnRadio;
    private JRadioButton mVerbosityOffRadio;
    /**
     * Groups the on and off radios so that selecting one clears the other; only the on radio's
     * state is saved.
     */
    private SpssButtonGroup mVerbosityRadioButtonGroup;
    /**
     * The text here is the name used by the add and change buttons; this panel listens to its
     * document to enable or disable those buttons.
     */
    private StringTextField mThemeName;
    /**
     * Lists theme names, which are file names without the .json suffix. Its add, change, remove
     * and selection events all arrive in acrEventOccured.
     */
    private BasicACRWidget mACRWidget;
    /**
     * Folder holding one <name>.json file per theme; computed in initVars from prefsFolderPath by
     * getPrefsFolderPath.
     */
    private String themeFolderPath;
    /**
     * Absolute path of the UI user preferences node named options; addJSONFile reads the charts,
     * tables and viewer nodes beneath it.
     */
    private String prefsFolderPath;
    /**
     * Theme most recently parsed by the list-selection handler; it is kept across events, so after
     * an IOException it still holds the previous theme.
     */
    private JSONObject jsonObject;
    // Viewer output display information
    private FocusableTextArea mInfoArea;

    /**
     * Pivot Table curated help option.
     */
    private JCheckBox mShowCuratedHelp;

    /**
     * Public constructor.
     */
    public OutputLabelsOptionPanel(OptionsDlg optionDialog, Preferences prefs,
                                   String name) {
        // No controls exist after construction; initVars creates them before any layout or
        // preference call.
        super(optionDialog, prefs, name);
    }

    /**
     * Fetch Help ID .
     *
     * @return Help Id.
     */
    @Override
    public String getDialogHelpID() {
        return "idh_pref_labels";
    }   // End getDialogHelpID().

    /**
     * Initialize variables.
     */
    @Override
    public void initVars () {
        // Each combo gets a freshly allocated three-element array, so refilling this variable for
        // the next combo never touches items already given to an earlier one.
        String[] displayItems;

        /**
         * Outline Variable Item.
         */
        mOutlineVarItemLbl = DialogUtil.createLabel(mOptionDialog,
            "IDS_OUTLINE_VARITEM");

        // Entry order 0, 1, 2 must match the stored-value array used for this combo, because
        // readPrefs and savePrefs convert index to string only through position.
        displayItems = new String [3];
        displayItems [0] =
        getResString("IDS_VAR_LABELS");

        displayItems [1] =
        getResString("IDS_VAR_NAMES");

        displayItems [2] =
        getResString("IDS_VAR_NAMESLABELS");

        mOutlineVarItemCombo = new JComboBox (displayItems);
        mOutlineVarItemLbl.setLabelFor(mOutlineVarItemCombo);

        // Index 0 is a placeholder until readPrefs selects the stored value.
        mOutlineVarItemCombo.setSelectedIndex(0);

        /**
         * Outline Variable Values Item.
         */
        mOutlineVarValItemLbl = DialogUtil.createLabel(mOptionDialog,
            "IDS_OUTLINE_VARVALITEM");

        // Same three-slot layout as above, indexed against the outline variable-values constant
        // array.
        displayItems = new String [3];
        displayItems [0] =
        getResString("IDS_VARVAL_LABELS");

        displayItems [1] =
        getResString("IDS_VARVAL_NAMES");

        displayItems [2] =
        getResString("IDS_VARVAL_NAMESLABELS");

        mOutlineVarValItemCombo = new JComboBox (displayItems);
        mOutlineVarValItemLbl.setLabelFor(mOutlineVarValItemCombo);

        mOutlineVarValItemCombo.setSelectedIndex(0);

        /**
         * Pivot Table Item.
         */
        mPivotVarItemLbl = DialogUtil.createLabel(mOptionDialog,
            "IDS_PIVOT_VARITEM");

        // Same three-slot layout, indexed against the pivot variable constant array.
        displayItems = new String [3];
        displayItems [0] =
            getResString("IDS_PVAR_LABELS");

        displayItems [1] =
            getResString("IDS_PVAR_NAMES");

        displayItems [2] =
            getResString("IDS_PVAR_NAMESLABELS");

        mPivotVarItemCombo = new JComboBox (displayItems);
        mPivotVarItemLbl.setLabelFor(mPivotVarItemCombo);

        mPivotVarItemCombo.setSelectedIndex(0);

        /**
         * Pivot Table value Item.
         */
        mPivotVarValItemLbl = DialogUtil.createLabel(mOptionDialog,
            "IDS_PIVOT_VARVALITEM");

        // Same three-slot layout, indexed against the pivot variable-values constant array.
        displayItems = new String [3];
        displayItems [0] =
            getResString("IDS_PVARVAL_LABELS");

        displayItems [1] =
            getResString("IDS_PVARVAL_NAMES");

        displayItems [2] =
            getResString("IDS_PVARVAL_NAMESLABELS");

        mPivotVarValItemCombo = new JComboBox (displayItems);
        mPivotVarValItemLbl.setLabelFor(mPivotVarValItemCombo);

        mPivotVarValItemCombo.setSelectedIndex(0);

        /**
         * Simple descriptives
         */
        mSuppressTablesCheck = DialogUtil.createCheckBox(mOptionDialog,
            "IDS_DESC_SUPRESS_TABLES", this);

        mMaxCatsLbl = DialogUtil.createLabel(mOptionDialog,
            "IDS_DESC_MAX_CATS");

        // Starts at 24, the same default that readPrefs falls back to when descriptives_max_cats
        // is absent.
        mMaxCatsEdit = new IntTextField(1,999, true);
        mMaxCatsEdit.setText("24");
        mMaxCatsLbl.setLabelFor(mMaxCatsEdit);

        mIncludeChartCheck = DialogUtil.createCheckBox(mOptionDialog,
            "IDS_DESC_INCLUDE_CHART", this);

        mThemeName = new StringTextField();
        mThemeName.setAction(new TextFieldAction(mOptionDialog,"IDS_OUTPUT_THEME_LABEL"));
        // Every edit of the theme name fires insertUpdate, removeUpdate or changedUpdate, and all
        // of them run stringFieldTextChanged.
        mThemeName.getDocument().addDocumentListener(this);
        mThemeName.setColumns(6);
        mACRWidget = new BasicACRWidget("IDS_BASIC_ACRWIDGET");
        mACRWidget.addBasicACRListener(this);
        // acrEventOccured also checks the list model with contains before adding or renaming, so a
        // name already listed is never inserted twice.
        mACRWidget.setAllowDuplicates(false);

        mVerbosityOnRadio = DialogUtil.createRadioButton(mOptionDialog,
            "IDS_VIEWER_ACCESSIBILITY_VERBOSITY_ON_RADIO", this);

        mVerbosityOffRadio = DialogUtil.createRadioButton(mOptionDialog,
            "IDS_VIEWER_ACCESSIBILITY_VERBOSITY_OFF_RADIO", this);

        // Both radios join the same group, so exactly one can be selected; readPrefs sets them as
        // complements.
        mVerbosityRadioButtonGroup = new SpssButtonGroup();
        mVerbosityRadioButtonGroup.add(mVerbosityOnRadio);
        mVerbosityRadioButtonGroup.add(mVerbosityOffRadio);

        // Initialize Viewer Output Display Information
        ResourceBundle res = ResUtil.getBundle(
            com.qualara.java_client.ui.dialogs.common.res.
                CommonDlgResBundle.getDefaultResourceBundleName(),
            ResUtil.getLocale());
        // Resolves the info icon by joining the common dialog image folder with the file name read
        // from the common resource bundle under the current locale.
        URL fullImgFilePath = ResUtil.getImageResourceFullPath(
            CommonDlgResBundle.getImageFolder() +
            ResUtil.getString(res, "IDS_INFO_DOT_IMAGE"));
        mInfoArea = new FocusableTextArea(mOptionDialog.getResString(
            "IDS_VIEWER_INFO_KEY"), new ImageIcon(fullImgFilePath));

        // Curated help option.
        mShowCuratedHelp = DialogUtil.createCheckBox(mOptionDialog,
            "IDS_PIVOT_SHOW_CURATED_HELP", this);

        /**
         * Add all components to traversal order
         */
        mComponentOrder.add(mOutlineVarItemCombo);
        // Traversal follows this add order: the four label combos, the descriptives controls, the
        // verbosity group, the theme name, the theme widget and then curated help.
        mComponentOrder.add(mOutlineVarValItemCombo);
        mComponentOrder.add(mPivotVarItemCombo);
        mComponentOrder.add(mPivotVarValItemCombo);
        mComponentOrder.add(mSuppressTablesCheck);
        mComponentOrder.add(mMaxCatsEdit);
        mComponentOrder.add(mIncludeChartCheck);
        mComponentOrder.add(mVerbosityRadioButtonGroup);
        mComponentOrder.add(mThemeName);
        mComponentOrder.add(mACRWidget);
        // Adding the pivot help checkbox into traversal order
        mComponentOrder.add(mShowCuratedHelp);
        // Add the button panel to traversal order
        Component buttonArray[] = mOptionDialog.getCmdButtonPanel().getComponents();

        // The dialog's command buttons come after all panel controls, so tabbing moves from the
        // last option into them.
        for (Component button : buttonArray) {
            mComponentOrder.add(button);
        }

        // Both paths must be set before setupOutputThemePanel, addJSONFile or the selection
        // handler run, since each of them builds File or Preferences paths from these fields.
        prefsFolderPath = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").absolutePath();
        themeFolderPath = getPrefsFolderPath(prefsFolderPath);
    }

    /**
     * Initialize this panel.
     */
    @Override
    public void initPanel() {

        // Base initialisation runs before any child panel is added to this container.
        super.initPanel();

        // Left-column row cursor: the outline panel occupies rows 0 to 1, the pivot panel row 2
        // and curated help row 3.
        int             outlineRow = 0;
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx     = (double)0.2;

        gbc.fill        = GridBagConstraints.BOTH;
        // One Insets instance is passed to every addUsingGBL call below; the later set call
        // restores the same top and left gaps before the remaining panels are added.
        Insets insets   = new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(),
                                              0, 0);

        CommonState.AppType appType = CommonState.getApplicationType();
        // For the application types tested here only the accessibility panel is shown, anchored
        // top-left with fill NONE so it keeps its preferred size inside a fully weighted cell.
        if (appType == CommonState.AppType.MODELER || appType == CommonState.AppType.MODELERCLOUD) {
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.fill = GridBagConstraints.NONE;
            OptionsUtil.addUsingGBL(this, setupAccessibilityPanel(), gbc, 0, 0, 1, 1,
                    GridBagConstraints.FIRST_LINE_START, insets);
        } else {
            // Outline gridbag
            OptionsUtil.addUsingGBL(this, setupOutlinePanel(), gbc, 0, outlineRow, 1, 2,
                    GridBagConstraints.FIRST_LINE_START, insets);

            // Simple Descriptive gridbag panel
            OptionsUtil.addUsingGBL(this, setupDescriptivePanel(), gbc, 1, outlineRow, 1, 1,
                    GridBagConstraints.FIRST_LINE_START, insets);

            // From here each cell gets vertical weight; the outlineRow += 2 below places the pivot
            // panel at row 2, directly under the two-row outline panel.
            gbc.weighty = 1.0d;

            // Pivot panel, below the outline panel which spans two rows
            OptionsUtil.addUsingGBL(this, setupPivotPanel(), gbc, 0, outlineRow += 2, 1, 1,
                    GridBagConstraints.FIRST_LINE_START, insets);

            // CuratedHelp panel
            insets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 0);
            // Curated help goes to row 3 under the pivot panel, stretching horizontally only.
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weighty = (double)1.0;
            OptionsUtil.addUsingGBL(this, setupCuratedHelpPanel(), gbc, 0, ++outlineRow, 1, 1,
                    GridBagConstraints.FIRST_LINE_START, insets);

            // Zero vertical weight keeps the accessibility panel at column 1, row 1, directly
            // under the descriptives panel, at its natural height.
            gbc.weighty = (double)0.0;
            //AccessibilityPanel
            OptionsUtil.addUsingGBL(this, setupAccessibilityPanel(), gbc, 1, 1, 1, 1,
                    GridBagConstraints.FIRST_LINE_START, insets);
            // The output theme panel fills column 1 from row 2 across two rows, beside the pivot
            // and curated help panels, and takes half weight vertically.
            gbc.weighty = 0.5d;
            gbc.fill = GridBagConstraints.BOTH;

            // OutputTheme panel
            OptionsUtil.addUsingGBL(this, setupOutputThemePanel(), gbc, 1, 2, 1, 2,
                    GridBagConstraints.FIRST_LINE_START, insets);
        }
    }   // End initPanel ().

    /**
     * Read preferences from PREF file and update panel.
     */
    @Override
    public void readPrefs() {
        // All keys below are read from the options node that the base class holds.
        Preferences prefs = mOptionsPrefs;

        String stringVal = prefs.get ("outline_labeling_variables",
            PrefDefaults.DEF_OUTLINE_VARS);
        // The stored string is looked up in the constant array, and its position becomes the combo
        // index; for example, the second constant selects index 1.
        int selIndex = DialogUtil.getIndexOfItem(IOptionConstants.OUTLINE_LABELING_VARIABLES_VALUES,
                                                 stringVal);
        mOutlineVarItemCombo.setSelectedIndex(selIndex);

        stringVal = prefs.get ("outline_labeling_variable_values",
            PrefDefaults.DEF_OUTLINE_VALUES);
         selIndex = DialogUtil.getIndexOfItem(IOptionConstants.OUTLINE_LABELING_VARIABLE_VALUES_VALUES,
                                              stringVal);
        mOutlineVarValItemCombo.setSelectedIndex(selIndex);

        stringVal = prefs.get ("pivot_labeling_variables",
            PrefDefaults.DEF_TABLE_VARS);
        selIndex = DialogUtil.getIndexOfItem(IOptionConstants.PIVOT_LABELING_VARIABLES_VALUES,
                                             stringVal);
        mPivotVarItemCombo.setSelectedIndex(selIndex);

        stringVal = prefs.get ("pivot_labeling_variable_values",
            PrefDefaults.DEF_TABLE_VALUES);
        selIndex = DialogUtil.getIndexOfItem(IOptionConstants.PIVOT_LABELING_VARIABLE_VALUES_VALUES,
                                             stringVal);
        mPivotVarValItemCombo.setSelectedIndex(selIndex);

        // Simple Descriptives
        Boolean booleanVal = prefs.getBoolean ("descriptives_suppress_tables", true);
        // The suppress-tables box defaults to checked when the key is missing.
        mSuppressTablesCheck.setSelected(booleanVal);

        // Pivot Tables curated help.
        stringVal = prefs.get("show_curated_help_pivot_table", "Yes");
        // The value is stored as text, not a boolean: any case of yes checks the box, and any
        // other value clears it. A missing key means Yes.
        mShowCuratedHelp.setSelected("Yes".equalsIgnoreCase(stringVal));

        // A missing key gives 24, the same value initVars puts in the field.
        stringVal = prefs.get ("descriptives_max_cats", "24");
        mMaxCatsEdit.setText(stringVal);
        // Label and field are enabled here to match the value just loaded; itemStateChanged keeps
        // them matched on later toggles.
        mMaxCatsLbl.setEnabled(mSuppressTablesCheck.isSelected());
        mMaxCatsEdit.setEnabled(mSuppressTablesCheck.isSelected());

        booleanVal = prefs.getBoolean ("descriptives_include_chart", false);
        mIncludeChartCheck.setSelected(booleanVal);
        // Verbosity defaults to on; the off radio is then set to the opposite, so the pair always
        // shows one choice.
        booleanVal = prefs.getBoolean ("accessibility_verbosity", true);
        mVerbosityOnRadio.setSelected(booleanVal);
        mVerbosityOffRadio.setSelected(!mVerbosityOnRadio.isSelected());

        // Listeners are attached only after every control holds its stored value, so these
        // registrations do not fire while values are loaded.
        addListeners ();
    }   // End readPrefs ().

    /**
     * Save options to prefs file
     */
    @Override
    public void savePrefs() {
        Preferences prefs = mOptionsPrefs;
        String stringVal;

        // outline options
        stringVal = IOptionConstants.
            OUTLINE_LABELING_VARIABLES_VALUES [mOutlineVarItemCombo.getSelectedIndex()];
        // The combo index picks the string to store from the same constant array that readPrefs
        // searches, making save the inverse of read.
        prefs.put("outline_labeling_variables", stringVal);

        stringVal = IOptionConstants.
            OUTLINE_LABELING_VARIABLE_VALUES_VALUES [mOutlineVarValItemCombo.getSelectedIndex()];
        prefs.put("outline_labeling_variable_values", stringVal);

        stringVal = IOptionConstants.
            PIVOT_LABELING_VARIABLES_VALUES [mPivotVarItemCombo.getSelectedIndex()];

        prefs.put("pivot_labeling_variables", stringVal);

        stringVal = IOptionConstants.
            PIVOT_LABELING_VARIABLE_VALUES_VALUES [mPivotVarValItemCombo.getSelectedIndex()];
        prefs.put("pivot_labeling_variable_values", stringVal);

        // Save Descriptives options.
        Boolean booleanVal = mSuppressTablesCheck.isSelected();
        // Stored as a real boolean, unlike the curated-help setting, which is stored as Yes or No
        // text.
        prefs.putBoolean ("descriptives_suppress_tables", booleanVal);

        // Save curated help option.
        prefs.put("show_curated_help_pivot_table", mShowCuratedHelp.isSelected() ? "Yes" : "No");

        // Saved exactly as typed, so the value readPrefs later puts back into the field is this
        // same string.
        stringVal = mMaxCatsEdit.getText();
        prefs.put("descriptives_max_cats", stringVal);

        booleanVal = mIncludeChartCheck.isSelected();
        prefs.putBoolean ("descriptives_include_chart", booleanVal);

        // Only the on radio is stored; readPrefs derives the off radio from it.
        booleanVal = mVerbosityOnRadio.isSelected();
        prefs.putBoolean ("accessibility_verbosity", booleanVal);
        // The theme is saved by its position in the sorted list, not by name;
        // setupOutputThemePanel restores the selection from this index.
        prefs.putInt("output_theme_selected_index", mACRWidget.getListSelectedIndex());
    }   // End savePrefs ().

    /**
     * Return the ID associated with this option panel for use in
     * determining if this panel's options were updated.
     * @return  Panel id
     **/
    @Override
    protected int getId() {
        return 128;
    }

    /**
     * Add some listeners, not already added by base class.
     */
    private void addListeners () {
        // Combo changes go to the actionPerformed inherited from OptionPanel, which this panel
        // does not override.
        mOutlineVarItemCombo.addActionListener(this);
        mOutlineVarValItemCombo.addActionListener(this);
        mPivotVarItemCombo.addActionListener(this);
        mPivotVarValItemCombo.addActionListener(this);

        // Checkbox toggles reach itemStateChanged below, which re-syncs the max-categories
        // controls.
        mSuppressTablesCheck.addItemListener(this);
        mIncludeChartCheck.addItemListener(this);

        // Each key press in the max-categories field is turned into a synthetic ActionEvent with
        // the field as its source, so typing goes through the same handler as the combos.
        mMaxCatsEdit.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                actionPerformed (new ActionEvent (mMaxCatsEdit, (int)0, ""));
            }
        });
    }   // End addListeners ().

    /**
     * Set up the GBL for outline options.
     *
     * @return              Panel containing outline options.
     */
    private JPanel setupOutlinePanel() {
        JPanel outlinePanel = new JPanel();
        Insets insets;
        GridBagConstraints lOutlineGbc;

        String border = getResString("IDS_OUTLINE_PANEL");
        outlinePanel.setBorder(BorderFactory.createTitledBorder (border));

        outlinePanel.setLayout (new GridBagLayout());
        lOutlineGbc = new GridBagConstraints();
        // Group-box side margins apply to the labels; the combos use OptionsUtil.DROPDOWN_INSETS
        // instead.
        insets = new Insets (0, DialogUtil.getGroupBoxInnerMargin(), 0,
            DialogUtil.getGroupBoxInnerMargin());

        // Set gridbag parameters for start
        // Labeling of variable item.
        lOutlineGbc.weightx = (double)1.0;
        lOutlineGbc.fill = GridBagConstraints.BOTH;
        OptionsUtil.addUsingGBL(
            outlinePanel, mOutlineVarItemLbl, lOutlineGbc,
            0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        // ipadx 100 widens the combo by 100 pixels past its preferred width, and fill NONE keeps
        // it from stretching to the column.
        lOutlineGbc.ipadx = 100;
        lOutlineGbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(outlinePanel, mOutlineVarItemCombo,
                               lOutlineGbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
                               OptionsUtil.DROPDOWN_INSETS);

        // Labeling of variable value item.
        insets.set(25, DialogUtil.getGroupBoxInnerMargin(), 0,
            DialogUtil.getGroupBoxInnerMargin());
        // The top inset of 25 set just above separates the two label and combo pairs; ipadx goes
        // back to 0 so only combos get the extra width.
        lOutlineGbc.ipadx = 0;
        lOutlineGbc.fill = GridBagConstraints.BOTH;
        OptionsUtil.addUsingGBL(
            outlinePanel,
            mOutlineVarValItemLbl, lOutlineGbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        lOutlineGbc.ipadx = 100;
        // Vertical weight on the last row takes up spare height below it, so the rows stay packed
        // at the top.
        lOutlineGbc.weighty = (double)1.0;
        lOutlineGbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(outlinePanel, mOutlineVarValItemCombo,
                               lOutlineGbc, 0, 3,
                               1, 1, GridBagConstraints.FIRST_LINE_START,
                               OptionsUtil.DROPDOWN_INSETS);

        // The caller places this panel across two grid rows in the left column.
        return outlinePanel;
    }   // End setupOutlinePanel().

    /**
     * Set up the curated help options panel.
     *
     * @return              Panel containing curated help options.
     */
    private JPanel setupCuratedHelpPanel() {
        JPanel curatedHelpPanel = new JPanel();
        GridBagConstraints lCuratedHelpGbc;

        String border = getResString("IDS_CURATED_HELP_PIVOT_PANEL");
        curatedHelpPanel.setBorder(BorderFactory.createTitledBorder (border));

        curatedHelpPanel.setLayout(new GridBagLayout());

        lCuratedHelpGbc = new GridBagConstraints();

        Insets insets = new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getGroupBoxInnerMargin(),
            0, DialogUtil.getGroupBoxInnerMargin());

        // Vertical weight keeps the checkbox at the top of the bordered area when the cell grows;
        // it spans two columns.
        lCuratedHelpGbc.weighty = 1.0;
        OptionsUtil.addUsingGBL(curatedHelpPanel, mShowCuratedHelp, lCuratedHelpGbc, 0, 0, 2, 1,
            GridBagConstraints.FIRST_LINE_START, insets);

        return curatedHelpPanel;
    }   // End setupCuratedHelpPanel().

    /**
     * Set up the pivot table panel.
     *
     * @return              Panel containing pivot Table options.
     */
    private JPanel setupPivotPanel() {
        JPanel pivotPanel = new JPanel();

        String border = getResString("IDS_PIVOT_PANEL");
        pivotPanel.setBorder(BorderFactory.createTitledBorder (border));

        pivotPanel.setLayout (new GridBagLayout());
        GridBagConstraints lPivotGbc = new GridBagConstraints();
        Insets insets = new Insets (0, DialogUtil.getGroupBoxInnerMargin(), 0,
            DialogUtil.getGroupBoxInnerMargin());

        // Set gridbag parameters for start
        // Pivot Table Label
        lPivotGbc.weightx = 1.0;
        lPivotGbc.fill = GridBagConstraints.BOTH;
        OptionsUtil.addUsingGBL(
            pivotPanel,
            mPivotVarItemLbl, lPivotGbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        // Same widening rule as the outline panel: combos get 100 pixels of internal padding and
        // no fill.
        lPivotGbc.ipadx = 100;
        lPivotGbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(pivotPanel, mPivotVarItemCombo, lPivotGbc, 0, 1,
            1, 1, GridBagConstraints.FIRST_LINE_START, OptionsUtil.DROPDOWN_INSETS);

        // Pivot Table value label
        insets.set(25, DialogUtil.getGroupBoxInnerMargin(), 0,
            DialogUtil.getGroupBoxInnerMargin());
        // The label for pivot values takes the top inset of 25 set above; padding is reset so the
        // label keeps its natural width.
        lPivotGbc.ipadx = 0;
        lPivotGbc.fill = GridBagConstraints.BOTH;
        OptionsUtil.addUsingGBL(
            pivotPanel,
            mPivotVarValItemLbl, lPivotGbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        lPivotGbc.ipadx = 100;
        // The weighted last row absorbs extra height, so the pivot controls stay at the top.
        lPivotGbc.weighty = 1.0;
        lPivotGbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(pivotPanel, mPivotVarValItemCombo,
                               lPivotGbc, 0, 3,
                               1, 1, GridBagConstraints.FIRST_LINE_START,
                               OptionsUtil.DROPDOWN_INSETS);
        return pivotPanel;
    }   // end setupPivotPanel ().

    /**
     * Set up the descriptives panel.
     *
     * @return              Panel containing descriptive options.
     */
    private JPanel setupDescriptivePanel() {
        JPanel descPanel = new JPanel();

        String border = getResString("IDS_DESCRIPTIVES");
        descPanel.setBorder(BorderFactory.createTitledBorder(border));

        descPanel.setLayout(new GridBagLayout());
        GridBagConstraints lDescGbc = new GridBagConstraints();

        // Row 0 holds the suppress checkbox across both columns; row 1 holds the max-categories
        // label and field side by side.
        Insets insets = new Insets (DialogUtil.getComponentGroupGap(), DialogUtil.getGroupBoxInnerMargin(),
                                    0, DialogUtil.getGroupBoxInnerMargin());
        OptionsUtil.addUsingGBL(
            descPanel, mSuppressTablesCheck, lDescGbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);

        Insets stdInsets = DialogUtil.getStandardControlInsets();
        // set copies values into insets, so stdInsets stays as returned. The label is indented by
        // fifteen times the standard left inset, which places it under the checkbox it depends on.
        insets.set(stdInsets.top, stdInsets.left * 15, stdInsets.bottom, stdInsets.right);
        DialogUtil.addUsingGBL(descPanel, mMaxCatsLbl, lDescGbc, 0, 1, 1, 1,
            GridBagConstraints.FIRST_LINE_START, insets);
        // The field uses the standard insets unchanged, with no extra indent.
        DialogUtil.addUsingGBL(descPanel, mMaxCatsEdit, lDescGbc, 1, 1, 1, 1,
            GridBagConstraints.FIRST_LINE_START, stdInsets);
        // Vertical and horizontal weight apply only to the chart checkbox row, so spare space
        // collects around that last row.
        lDescGbc.weighty = 1.0;

        lDescGbc.weightx = 1.0;
        // The chart checkbox returns to the group-box left margin and adds a bottom gap above the
        // border.
        insets.left = DialogUtil.getGroupBoxInnerMargin();
        insets.bottom = DialogUtil.getComponentGroupGap();
        OptionsUtil.addUsingGBL(descPanel,
            mIncludeChartCheck, lDescGbc, 0, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);

        return descPanel;
    }   // End setupDescriptivePanel ().

    /**
     * Set up the Output Display option panel.
     *
     * @return              Panel containing Output Displays options.
     */
    private JPanel setupOutputDisplayPanel() {
        JPanel outputDisplayPanel = new JPanel(new GridBagLayout());

        String border = mOptionDialog.getResString("IDS_VIEWER_OUTPUT_DISPLAY_PANEL_TITLE");
        outputDisplayPanel.setBorder(BorderFactory.createTitledBorder (border));
        GridBagConstraints lGbc = new GridBagConstraints();
        lGbc.weightx = 1.0d;
        Insets insets = new Insets (DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        OptionsUtil.addUsingGBL(
            outputDisplayPanel, DialogUtil.createLabel(mOptionDialog, "IDS_VIEWER_METHOD_LABEL"), lGbc, 0, 0, 2, 1,
            GridBagConstraints.FIRST_LINE_START, insets);
        insets.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin());
        insets.top += DialogUtil.getGroupBoxInnerMargin();
        insets.bottom += DialogUtil.getGroupBoxInnerMargin();
        lGbc.fill = GridBagConstraints.HORIZONTAL;
        lGbc.weighty = 1.0d;
        OptionsUtil.addUsingGBL(outputDisplayPanel, mInfoArea, lGbc, 0, 3, 1, 1,
            GridBagConstraints.FIRST_LINE_START, insets);
        return outputDisplayPanel;
    }

    /**
     * Set up the Accessibility panel.
     *
     * @return              Panel containing accessibility options.
     */
    private JPanel setupAccessibilityPanel() {
        JPanel accessibilityPanel = new JPanel(new GridBagLayout());

        String border = getResString("IDS_VIEWER_ACCESSIBILITY_PANEL_TITLE");
        accessibilityPanel.setBorder(BorderFactory.createTitledBorder (border));
        GridBagConstraints lGbc = new GridBagConstraints();
        lGbc.weightx = 1.0d;
        Insets insets = new Insets (DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(),
            0, DialogUtil.getGroupBoxInnerMargin());
        OptionsUtil.addUsingGBL(
            accessibilityPanel, mVerbosityOnRadio, lGbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
            insets);
        // The second radio drops the top margin so it sits directly under the first, and gains the
        // bottom margin before the border.
        insets.top = 0;
        insets.bottom = DialogUtil.getGroupBoxInnerMargin();
        OptionsUtil.addUsingGBL(
            accessibilityPanel, mVerbosityOffRadio, lGbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
            insets);
        return accessibilityPanel;
    }
    /**
     * Lays out the theme name field, the theme list widget and an explanatory text in three rows.
     * Filling the list here reads the theme folder, which may create the folder and Default.json.
     */
    private JPanel setupOutputThemePanel() {
        JPanel outputThemePanel = new JPanel(new GridBagLayout());
        outputThemePanel.setBorder(BorderFactory.createTitledBorder (getResString("IDS_OUTPUT_THEME_PANEL_TITLE")));

        GridBagConstraints gbcOutputTheme = new GridBagConstraints();
        JLabel lblThemeName = DialogUtil.createLabel(mOptionDialog, "IDS_OUTPUT_THEME_LABEL");
        gbcOutputTheme.gridx = 0;
        gbcOutputTheme.gridy = 0;
        // Label cell: zero horizontal weight keeps it at its preferred width, and the text field
        // in the next column takes the spare width.
        gbcOutputTheme.insets = new Insets(10, 10, 10, 10);  // padding
        gbcOutputTheme.weightx = 0;
        gbcOutputTheme.fill = GridBagConstraints.NONE;
        gbcOutputTheme.anchor = GridBagConstraints.FIRST_LINE_START;
        lblThemeName.setLabelFor(mThemeName);
        outputThemePanel.add(lblThemeName, gbcOutputTheme);

        // StringTextField for the actual output theme name
        gbcOutputTheme.gridx = 1;
        gbcOutputTheme.weightx = 1;
        gbcOutputTheme.fill = GridBagConstraints.HORIZONTAL;
        // The right inset of 100 keeps the name field short of the panel edge.
        gbcOutputTheme.insets = new Insets(10, 10, 10, 100);
        outputThemePanel.add(mThemeName, gbcOutputTheme);

        // Get list items from the theme folder
        Object[] items = getListItems();
        if (items != null) {
            mACRWidget.setListItems(items);
            // With the adjusting flag set, the selection handler in acrEventOccured returns early
            // for this restored selection, so opening the panel does not parse a theme file or
            // enable Apply.
            mACRWidget.getList().setValueIsAdjusting(true);
            // The default index 0 selects Default, which getListItems sorts first.
            mACRWidget.setListSelectedIndex(mOptionsPrefs.getInt("output_theme_selected_index", 0));
        }

        gbcOutputTheme.gridx = 0;
        gbcOutputTheme.gridy = 1;
        gbcOutputTheme.fill = GridBagConstraints.BOTH;
        gbcOutputTheme.insets = new Insets(10, 10, 10, 100);
        // The widget spans both columns of row 1 and fills its cell in both directions.
        gbcOutputTheme.gridwidth = 2; // Span across two columns

        outputThemePanel.add(mACRWidget, gbcOutputTheme);

        FocusableTextArea area = new FocusableTextArea(getResString("IDS_OUTPUT_THEME_TEXT"), null);
        //The third row expands vertically (rowWeight = 1.0) to fill all available space
        gbcOutputTheme.gridy = gbcOutputTheme.gridy +1;
        gbcOutputTheme.weighty = 1.0;
        gbcOutputTheme.insets = new Insets(50, 10, 10, 10);
        outputThemePanel.add(area, gbcOutputTheme);

        return outputThemePanel;
    }

    /**
     * Handles the widget's add, remove and change button presses and its list selection changes;
     * each button case also updates the theme files on disk.
     */
    @Override
    public void acrEventOccured(BasicACREvent evt) {
        BasicACREvent.EventType eventType = evt.getEventType();

        // Add: the add button is enabled only while the name field is non-empty. A new name is
        // inserted in sorted position and a snapshot of the current preferences is written as
        // <name>.json. An existing name only gets selected again.
        if (eventType.equals(BasicACREvent.EventType.addButtonPress)) {
            String str = mThemeName.getText();
            DefaultListModel model = (DefaultListModel)mACRWidget.getList().getModel();
            if (!model.contains(str)) {
                mACRWidget.addItemSorted(str);
                addJSONFile(str);
            }
            mACRWidget.getList().setSelectedValue(str, true);
        }

        else if (eventType.equals(BasicACREvent.EventType.removeButtonPress)) {
            int index = mACRWidget.getListSelectedIndex();
            String deleteItem = mACRWidget.getListItemAt(index).toString();
            // The theme's file is deleted first, matched by case-insensitive name, and then the
            // list entry is removed.
            removeJsonFromPref(deleteItem);

            if (index > -1) {
                // Clearing the field fires stringFieldTextChanged, which disables add and change
                // because the text is now empty.
                mThemeName.setText("");
                mACRWidget.removeListItemAt(index);
                // Remove focus from button; remain focused in list.
                mACRWidget.requestFocusInWindow();
                // Select the first item in the list
                mACRWidget.setListSelectedIndex(0);
            }
        }

        else if (eventType.equals(BasicACREvent.EventType.changeButtonPress)) {
            // Change renames the selected theme: the new name takes the same list position, the
            // old file is deleted and a fresh snapshot of the current preferences is written under
            // the new name. Nothing changes if the new name is already listed.
            int index = mACRWidget.getListSelectedIndex();
            String deleteItem = mACRWidget.getListItemAt(index).toString();
            String str = mThemeName.getText();
            if (index > -1) {
                DefaultListModel model = (DefaultListModel)mACRWidget.getList().getModel();
                // Ensure no duplicates before changing the item
                if (!model.contains(str)) {
                    mACRWidget.removeListItemAt(index);
                    removeJsonFromPref(deleteItem);
                    mACRWidget.addListItemAt(index, str);
                    addJSONFile(str);
                    mACRWidget.requestFocusInWindow();
                }
            }
        }
        else if (eventType.equals(BasicACREvent.EventType.listSelectionValueChange)) {
            // Intermediate selection events, and the restore in setupOutputThemePanel, are ignored
            // until the list settles.
            boolean isAdjusting = mACRWidget.getList().getValueIsAdjusting();
            if (isAdjusting) {
                // Skip processing if the event is still adjusting
                return;
            }

            int index = mACRWidget.getListSelectedIndex();
            // After any settled selection, add and change are off. Remove is on only when
            // something is selected and that item is not Default, compared ignoring case.
            mACRWidget.setAddEnabled(false);
            mACRWidget.setChangeEnabled(false);
            mACRWidget.setRemoveEnabled(index > -1);

            if (index > -1) {
                String selectedItem = mACRWidget.getListItemAt(index).toString();

                // Disable the remove button for the default theme
                if (selectedItem.equalsIgnoreCase("Default")) {
                    mACRWidget.setRemoveEnabled(false);
                } else {
                    mACRWidget.setRemoveEnabled(true);
                }

                // Update the text field
                mThemeName.getDocument().removeDocumentListener(this);
                // The document listener is detached around this programmatic setText, so
                // stringFieldTextChanged does not run for it and the button states set above stay
                // as they are.
                mThemeName.setText(selectedItem);
                mThemeName.getDocument().addDocumentListener(this);
                // Read JSON from file
                File fileName = new File(themeFolderPath, selectedItem + ".json");
                // A listed theme whose file is missing raises a RuntimeException that includes the
                // expected path.
                if (!fileName.exists()) {
                    throw new RuntimeException(selectedItem + ".json not found at: " + fileName.getAbsolutePath());
                }
                // Parse errors surface as IOException and are only printed, so jsonObject keeps
                // whatever theme it held before.
                try (FileReader reader = new FileReader(fileName)) {
                    jsonObject = JSONObject.parse(reader);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The parsed theme goes to updateTabPreferences, and Apply is then enabled so the
                // selection can be committed.
                updateTabPreferences(jsonObject);
                enableApply();
            }
        }
    }

    /**
     * Sets the inherited apply flag, turns on the dialog's Apply action and marks this panel's
     * options as changed, all from the same true value.
     */
    public void enableApply() {
        sEnableApplyButton = true;
        mOptionDialog.enableApplyAction(sEnableApplyButton);
        setOptionsChanged(sEnableApplyButton);
    }
    /**
     * Writes the current chart, table and viewer preferences to a theme json file
     * @param name theme name
     */
    private void addJSONFile(String name) {
        // FileWriter truncates any existing file of this name, so writing again under a name
        // replaces the earlier snapshot.
        File fileName = new File(themeFolderPath,name + ".json");
        // Preferences.node creates any missing node, so reading a theme never fails because a
        // child node is absent; an absent node simply contributes an empty object.
        Preferences chartPreferences = Preferences.userRoot().node(prefsFolderPath + "/" + "charts");
        Preferences tablesPreferences = Preferences.userRoot().node(prefsFolderPath + "/" + "tables");
        Preferences viewerPreferences = Preferences.userRoot().node(prefsFolderPath + "/" + "viewer");
        Preferences chartColorsPref = Preferences.userRoot().node(prefsFolderPath + "/" + "charts" + "/" +"chart_colors");
        Preferences chartColorSwatchesPref = Preferences.userRoot().node(prefsFolderPath + "/" + "charts" + "/" +"color_swatches");
        Preferences chartLinesPref = Preferences.userRoot().node(prefsFolderPath + "/" + "charts" + "/" +"chart_lines");
        Preferences chartMarkersPref = Preferences.userRoot().node(prefsFolderPath + "/" + "charts" + "/" +"chart_markers");
        Preferences chartPatternsPref = Preferences.userRoot().node(prefsFolderPath + "/" + "charts" + "/" +"chart_patterns");

        // The result has this shape: charts holds its own keys plus nested chart_colors,
        // color_swatches, chart_lines, chart_markers and chart_patterns objects, and tables and
        // viewer sit beside it. Every value is stored as a string.
        JSONObject rootJSONgets = new JSONObject();
        JSONObject chartsJSONgets = new JSONObject();
        JSONObject chartColorJSONgets = new JSONObject();
        JSONObject chartColorSwatchesPrefJSONgets = new JSONObject();
        JSONObject chartLinesPrefJSONgets = new JSONObject();
        JSONObject chartMarkersPrefJSONgets = new JSONObject();
        JSONObject chartPatternsPrefJSONgets = new JSONObject();
        JSONObject tablesJSONgets = new JSONObject();
        JSONObject viewerJSONgets = new JSONObject();
        try {
            // keys() returns only the node's own keys, not its children, so each chart sub-node is
            // copied in its own loop and nested under its node name.
            for(String key : chartPreferences.keys()) {
                chartsJSONgets.put(key, chartPreferences.get(key, ""));
            }
            for (String key : chartColorsPref.keys()) {
                chartColorJSONgets.put(key, chartColorsPref.get(key, ""));
            }
            chartsJSONgets.put("chart_colors", chartColorJSONgets);
            for (String key : chartColorSwatchesPref.keys()) {
                chartColorSwatchesPrefJSONgets.put(key, chartColorSwatchesPref.get(key, ""));
            }
            chartsJSONgets.put("color_swatches", chartColorSwatchesPrefJSONgets);
            for (String key : chartLinesPref.keys()) {
                chartLinesPrefJSONgets.put(key, chartLinesPref.get(key, ""));
            }
            chartsJSONgets.put("chart_lines", chartLinesPrefJSONgets);
            for (String key : chartMarkersPref.keys()) {
                chartMarkersPrefJSONgets.put(key, chartMarkersPref.get(key, ""));
            }
            chartsJSONgets.put("chart_markers", chartMarkersPrefJSONgets);
            for (String key : chartPatternsPref.keys()) {
                chartPatternsPrefJSONgets.put(key, chartPatternsPref.get(key, ""));
            }
            chartsJSONgets.put("chart_patterns", chartPatternsPrefJSONgets);
            // Tables and viewer have no child nodes here, so one flat loop each is enough.
            for(String key : tablesPreferences.keys()) {
                tablesJSONgets.put(key, tablesPreferences.get(key, ""));
            }
            for(String key : viewerPreferences.keys()) {
                viewerJSONgets.put(key, viewerPreferences.get(key, ""));
            }
            rootJSONgets.put("charts", chartsJSONgets);
            rootJSONgets.put("tables", tablesJSONgets);
            rootJSONgets.put("viewer", viewerJSONgets);
        } catch (BackingStoreException e) {
            // A preferences store failure becomes an unchecked exception before the file is
            // opened, so no partial file is written.
            throw new RuntimeException(e);
        }
        try (FileWriter writer = new FileWriter(fileName)) {
            writer.write(rootJSONgets.toString());
        } catch (IOException e) {
            // Write errors are printed and not rethrown; the list entry added by the caller stays
            // in place.
            e.printStackTrace();
        }
    }
    /**
     * Creates default json file
     */
    private void createDefaultJson() {
        // The built-in theme, with the same charts, tables and viewer layout that addJSONFile
        // produces.
        String jsonString = "{\"viewer\":{\"page_title_font_size\":\"12\",\"page_title_font_italic\":\"false\",\"title_font_color\":\"0\",\"page_title_font_underline\":\"false\",\"page_setup_left_margin\":\"1.0\",\"page_setup_bottom_margin\":\"1.0\",\"page_title_font_bold\":\"false\",\"title_font_size\":\"14\",\"output_font_bold\":\"false\",\"page_setup_top_margin\":\"1.0\",\"title_font_name\":\"SansSerif\",\"page_title_font_color\":\"0\",\"title_font_underline\":\"false\",\"title_font_italic\":\"false\",\"output_font_size\":\"12\",\"title_font_bold\":\"true\",\"output_font_italic\":\"false\",\"page_setup_orientation\":\"1\",\"page_setup_right_margin\":\"1.0\",\"page_title_font_name\":\"SansSerif\",\"output_font_underline\":\"false\",\"output_font_name\":\"Monospaced\",\"output_font_color\":\"0\",\"printback\":\"Off\"},\"charts\":{\"aspect_ratio\":\"1.7\",\"orig_custom_template_path\":\"\",\"color_swatches\":{\"22\":\"63, 90, 168\",\"23\":\"171, 73, 243\",\"24\":\"90, 100, 94\",\"25\":\"155, 0, 0\",\"26\":\"243, 103, 42\",\"27\":\"92, 113, 72\",\"28\":\"9, 38, 114\",\"29\":\"119, 55, 143\",\"30\":\"69, 70, 71\",\"10\":\"28, 205, 205\",\"11\":\"207, 172, 227\",\"12\":\"208, 202, 140\",\"13\":\"237, 75, 75\",\"14\":\"225, 139, 14\",\"15\":\"95, 195, 56\",\"16\":\"85, 150, 230\",\"17\":\"204, 127, 228\",\"18\":\"150, 145, 145\",\"19\":\"215, 0, 51\",\"1\":\"255, 196, 226\",\"2\":\"225, 188, 29\",\"3\":\"92, 202, 136\",\"4\":\"0, 180, 160\",\"5\":\"227, 215, 16\",\"6\":\"236, 230, 208\",\"7\":\"254, 130, 180\",\"8\":\"204, 134, 63\",\"9\":\"63, 235, 124\",\"20\":\"208, 83, 52\",\"21\":\"41, 134, 38\"},\"cycle_option\":\"0\",\"custom_template_path\":\"\",\"chart_colors\":{\"Cat_11\":\"209,39,101\",\"Cat_10\":\"169,112,255\",\"Cat_13\":\"110,50,201\",\"Cat_12\":\"108,202,255\",\"Cat_15\":\"118,11,57\",\"Cat_14\":\"1,186,182\",\"Cat_9\":\"0,60,115\",\"Cat_17\":\"0,125,121\",\"Cat_16\":\"17,147,232\",\"Cat_6\":\"208,176,255\",\"Cat_19\":\"137,63,252\",\"Cat_5\":\"0,114,195\",\"Cat_18\":\"255,160,194\",\"Cat_8\":\"250,117,166\",\"Cat_7\":\"0,97,97\",\"Cat_2\":\"33,213,210\",\"Cat_1\":\"161,24,80\",\"Cat_4\":\"0,158,154\",\"Cat_3\":\"79,33,150\",\"Cat_0\":\"49,175,255\",\"simple_color\":\"49,175,255\"},\"grid_y_axis\":\"true\",\"chart_markers\":{\"Cat_20\":\"12\",\"Cat_11\":\"7\",\"Cat_22\":\"13\",\"Cat_10\":\"11\",\"Cat_21\":\"18\",\"Cat_13\":\"23\",\"Cat_12\":\"24\",\"simple_marker\":\"5\",\"Cat_15\":\"21\",\"Cat_14\":\"4\",\"Cat_9\":\"3\",\"Cat_17\":\"17\",\"Cat_16\":\"19\",\"Cat_6\":\"1\",\"Cat_19\":\"16\",\"Cat_5\":\"6\",\"Cat_18\":\"2\",\"Cat_8\":\"14\",\"Cat_7\":\"22\",\"Cat_2\":\"20\",\"Cat_1\":\"0\",\"Cat_4\":\"15\",\"Cat_3\":\"10\",\"Cat_0\":\"5\"},\"installed_template_index\":\"0\",\"chart_lines\":{\"Cat_11\":\"8\",\"Cat_10\":\"3\",\"Cat_13\":\"9\",\"simple_line\":\"0\",\"Cat_12\":\"1\",\"Cat_15\":\"5\",\"Cat_14\":\"6\",\"Cat_9\":\"10\",\"Cat_6\":\"7\",\"Cat_5\":\"15\",\"Cat_8\":\"13\",\"Cat_7\":\"12\",\"Cat_2\":\"4\",\"Cat_1\":\"14\",\"Cat_4\":\"2\",\"Cat_3\":\"11\",\"Cat_0\":\"0\"},\"chart_patterns\":{\"Cat_20\":\"25\",\"Cat_22\":\"5\",\"Cat_21\":\"28\",\"Cat_24\":\"2\",\"Cat_23\":\"15\",\"Cat_26\":\"11\",\"Cat_25\":\"24\",\"Cat_28\":\"8\",\"Cat_27\":\"16\",\"simple_fill\":\"6\",\"Cat_11\":\"9\",\"Cat_10\":\"22\",\"Cat_13\":\"10\",\"Cat_12\":\"20\",\"Cat_15\":\"27\",\"Cat_14\":\"21\",\"Cat_9\":\"17\",\"Cat_17\":\"23\",\"Cat_16\":\"19\",\"Cat_6\":\"14\",\"Cat_19\":\"4\",\"Cat_5\":\"6\",\"Cat_18\":\"13\",\"Cat_8\":\"18\",\"Cat_7\":\"7\",\"Cat_2\":\"12\",\"Cat_1\":\"1\",\"Cat_4\":\"29\",\"Cat_3\":\"3\",\"Cat_0\":\"26\"},\"show_outer_frame\":\"false\",\"grid_z_axis\":\"false\",\"show_inner_frame\":\"false\",\"font_family\":\"SansSerif\",\"grid_x_axis\":\"false\"},\"tables\":{\"show_footnotes\":\"True\",\"table_look_directory\":\"\\/Applications\\/IBM SPSS Statistics\\/IBM SPSS Statistics.app\\/Contents\\/bin\\/Looks\\/\",\"table_look_path\":\"None\",\"comment_text\":\"''\",\"wide_tables\":\"as_is\",\"display_sig_lessthan\":\"YES\",\"adj_col_widths\":\"Both\",\"include_comment\":\"false\"}}";
        // The folder is created if needed, and a failed mkdirs stops with a RuntimeException
        // before any write.
        File fileDirectory = new File(themeFolderPath);
        // Create the directory if it doesn't exist
        if (!fileDirectory.exists()) {
            if (!fileDirectory.mkdirs()) {
                throw new RuntimeException("Failed to create Preferences directory: " + fileDirectory.getAbsolutePath());
            }
        }
        // The fixed name Default matches the entry that getListItems sorts first and that the
        // widget logic keeps from being removed or renamed.
        File fileName = new File(themeFolderPath,"Default.json");
        JSONObject jsonObject = null;
        try {
            // The literal is parsed first, so the file holds the serialised JSONObject; a parse
            // failure is rethrown unchecked.
            jsonObject = JSONObject.parse(new StringReader(jsonString));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        try (FileWriter writer = new FileWriter(fileName)) {
            writer.write(jsonObject.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the json file
     * @param filename
     */
    private void removeJsonFromPref(String filename) {
        // Deletes each .json file whose name equals filename plus .json, ignoring case; for
        // example, filename Blue deletes blue.JSON. A missing folder throws a RuntimeException,
        // and an empty folder returns without doing anything.
        File folder = new File(themeFolderPath);
        if (folder.exists() && folder.isDirectory()) {
            File[] jsonFiles = folder.listFiles((dir,name) -> name.toLowerCase().endsWith(".json"));
            if (jsonFiles == null || jsonFiles.length <= 0){
                return;
            }
            for (File file : jsonFiles) {
                if(file.getName().equalsIgnoreCase(filename+".json"))
                    file.delete();
            }
        } else {
            throw new RuntimeException("Folder not found!");
        }
    }

    /**
     * Method to handle item state changes from checkboxes and comboboxes.
     *
     * @param   ie  Event causing this method.
     */
    @Override
    public void itemStateChanged (ItemEvent ie) {
        // Base handling runs first. Then, whichever control fired, the max-categories field and
        // label are re-synced with the suppress checkbox.
        super.itemStateChanged(ie);

        // Suppress tables is now check | uncheck.  Process it
        boolean lbEnable = mSuppressTablesCheck.isSelected();
        mMaxCatsEdit.setEnabled (lbEnable);
        // Opacity follows the enabled state too, so the disabled field is drawn without its own
        // background.
        mMaxCatsEdit.setOpaque (lbEnable);
        mMaxCatsLbl.setEnabled (lbEnable);
    }   // End itemStateChanged ().
    /**
     * Builds the theme folder path
     * @param prefsPath Prefs Folder Path
     * @return Theme Folder Path
     */
    private static String getPrefsFolderPath(String prefsPath) {
        // Appends the preferences path plus /themes to a base folder in the user's home. For
        // example, on a system whose os.name lacks "win", with home /Users/u and prefsPath
        // /a/options, the result is /Users/u/Library/Preferences/a/options/themes.
        String userHome = System.getProperty("user.home");
        String prefsFolderPath = prefsPath.replace('/', File.separatorChar) + "/" + "themes";
        String os = System.getProperty("os.name").toLowerCase();
        // The match is a substring test on the lower-cased os.name, so any name containing "win"
        // takes the AppData branch.
        if (os.contains("win")) {
            return userHome + "\\AppData\\Roaming\\JavaPreferences" + prefsFolderPath;
        } else {
            return userHome + "/Library/Preferences" + prefsFolderPath;
        }
    }

    /**
     * Returns the theme names found in the theme folder
     * @return The sorted theme names
     */
    private Object[] getListItems() {
        File folder = new File(themeFolderPath);
        // Create the directory if it doesn't exist
        if (!folder.exists()) {
            // The result of mkdirs is not checked here; when the folder still cannot be listed,
            // listFiles returns null.
            folder.mkdirs();
        }
        File[] jsonFiles = folder.listFiles((dir,name) -> name.toLowerCase().endsWith(".json"));
        // An empty or unlistable folder triggers writing Default.json, and the folder is then
        // listed again so the new file is included.
        if (jsonFiles == null || jsonFiles.length <= 0) {
            createDefaultJson(); // create Default.json if empty
        }
        jsonFiles = folder.listFiles((dir,name) -> name.toLowerCase().endsWith(".json"));
        String[] json = new String[jsonFiles.length];
        for (int i = 0; i < jsonFiles.length; i++) {
            // Strips one trailing .json, matched case-sensitively; for example, Blue.json becomes
            // Blue, but Blue.JSON keeps its suffix.
            json[i] = jsonFiles[i].getName().replaceFirst("\\.json$", "");
        }
        // Sort the items, ensuring "Default" is at the top
        Arrays.sort(json,
                Comparator.comparing((String s) -> !s.equalsIgnoreCase("Default"))  // Put "Default" at the top
                        .thenComparing(s -> s, String.CASE_INSENSITIVE_ORDER) // Sort alphabetically (case-insensitive)
        );
        return json;
    }

    @Override
    public void insertUpdate(DocumentEvent documentEvent) {
        // All three document callbacks lead to stringFieldTextChanged, so any edit of the name
        // field re-evaluates the widget buttons.
        stringFieldTextChanged();
    }

    @Override
    public void removeUpdate(DocumentEvent documentEvent) {
        stringFieldTextChanged();
    }

    @Override
    public void changedUpdate(DocumentEvent documentEvent) {
        stringFieldTextChanged();
    }

    private void stringFieldTextChanged() {
        // Add requires a non-empty name; whether the name is already listed is checked only when
        // the button is pressed.
        boolean enabled = !mThemeName.getText().isEmpty();
        mACRWidget.setAddEnabled(enabled);
        int index = mACRWidget.getListSelectedIndex();
        String item = "";
        if (index > -1) {
            item = mACRWidget.getListItemAt(index).toString();
        }
        // Change needs text, a selection, and a selected item other than Default. For example,
        // with Default selected and text Blue, change stays off.
        mACRWidget.setChangeEnabled(enabled && index > -1 && !item.equalsIgnoreCase("Default"));
        // Remove is turned off while the name is being edited; the list-selection handler turns it
        // back on for a non-Default selection.
        mACRWidget.setRemoveEnabled(false);
    }
    // End class OutputLabelsOptionPanel.
}
