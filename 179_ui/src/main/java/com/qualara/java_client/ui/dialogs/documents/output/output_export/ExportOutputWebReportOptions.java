/*
 * Builds the options sub-dialog of the output export dialog where the user picks the web report's
 * title source (the file name or custom text), one of two report formats, and which of four kinds
 * of content to exclude. Saved settings come in as key/value maps through loadStateFromPref, where
 * the values "Yes" and "No" decide the controls. updateDataStructure writes the choices to the
 * parent's TextDocumentExportOptions, to a label-to-value summary map shown on the parent's main
 * panel, and back into the parent's UI map. getPreferenceValues builds a separate snapshot for
 * preference saving. init must create the controls through initVars before layout and focus setup,
 * because both read those controls.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.TextDocumentExportOptions;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Options dialog for exporting output as a web report.
 */
public class ExportOutputWebReportOptions
        extends BaseExportDialog
        implements ItemListener, DocumentListener {

    /**
     * Indexes into mExcludeChecks. The loops run from 0 through WARNINGS, so the array length of 4
     * and the resource keys EXC_CHECK0 to EXC_CHECK3 must stay in step with these values.
     */
    public static final int TEXT = 0;
    public static final int LOGS = 1;
    public static final int NOTES = 2;
    public static final int WARNINGS = 3;

    private JRadioButton mFilenameRadio;
    private JRadioButton mCustomRadio;
    private JLabel mTitleLabel;
    private StringTextField mTitleEdit;
    private JRadioButton mSpssWebReportRadio;
    private JRadioButton mCognoReportRadio;
    /**
     * One check box per excluded content kind, stored at the index given by TEXT, LOGS, NOTES or
     * WARNINGS.
     */
    private JCheckBox[] mExcludeChecks;
    /**
     * Button order matters: the title group holds the file-name radio at 0 and the custom radio at
     * 1, and the format group holds the SPSS radio at 0 and the other format at 1.
     * loadStateFromPref and setDefaults select buttons by these positions.
     */
    private SpssButtonGroup mTitleButtonGroup;
    private SpssButtonGroup mFormatButtonGroup;
    /**
     * Owner of the shared export options, the summary map and the UI map that this dialog reads
     * and updates.
     */
    private ExportOutputDlg mParent;

    /**
     * Creates and shows the web report options dialog.
     */
    public ExportOutputWebReportOptions(ExportOutputDlg parent, final String title, boolean isModal) {
        super(parent, title, isModal, false, CommonDlgResBundle.getDefaultResourceBundleName(), CommonDlgResBundle.getImageFolder());
        // Stored after the super call, so mParent is only usable from code that runs after the
        // base constructor returns.
        mParent = parent;
        setLocationRelativeTo(getParent());

        // Shown last, once the position and the parent reference are set.
        setVisible(true);
    }

    /**
     * get help ID
     * @return idh topic id for help key mapping
     */
    @Override
    public String getDialogHelpID() {
        return "idh_exp_web_export_options";
    }

    /**
     * Gets the name of the preference used by BaseExportDialog to save its state for subsequent instances.
     * that is unique for each derived class.
     *
     * @return pref name
     */
    @Override
    public String getPreferenceName() {
        return "web_report_options";
    }

    /**
     * Enable/disable the Continue button based on "valid" input.
     */
    @Override
    public void itemStateChanged(ItemEvent it) {
        // Only the two title radios matter here. Changing the selection between them fires events
        // for both buttons, so the check below sees either one.
        Object source = it.getItem();

        if (source == mFilenameRadio || source == mCustomRadio) {
            // The title text is editable only in custom mode. Continue is allowed in file-name
            // mode, or in custom mode once the text is non-empty; for example, custom mode with an
            // empty field disables Continue.
            mTitleEdit.setEnabled(mCustomRadio.isSelected());
            enableContinue(!mCustomRadio.isSelected() || (mTitleEdit.getText().length() > 0));
        }
    }

    /**
     * When text is added/removed/changed in the title field, modify the state of
     * the Continue button.
     */
    @Override
    public void insertUpdate(DocumentEvent e) {
        // Applies the same Continue rule as itemStateChanged on every edit, so clearing the last
        // character of a custom title disables Continue at once.
        enableContinue(!mCustomRadio.isSelected() || (mTitleEdit.getText().length() > 0));
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        enableContinue(!mCustomRadio.isSelected() || (mTitleEdit.getText().length() > 0));
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        enableContinue(!mCustomRadio.isSelected() || (mTitleEdit.getText().length() > 0));
    }

    /**
     * Continue is always accepted.
     */
    @Override
    public boolean okContinuePressed() {
        return true;
    }

    /**
     * set the user option settings map for this derived class into the hashmap and return it
     *
     * @return the UI settings map for this derived dialog
     */
    @Override
    public HashMap<Object, Object> getPreferenceValues() {
        HashMap<Object, Object> prefValMap = new HashMap<Object, Object>();

        // The title is stored only while the field is enabled, that is in custom mode; otherwise
        // the marker "No" stands for a title taken from the file name.
        prefValMap.put("web_report_custom_title_key", mTitleEdit.isEnabled() ? mTitleEdit.getText() : "No");
        // These entries are Boolean objects, unlike the "Yes"/"No" strings that
        // loadPrefMapWebReport writes into the parent's UI map.
        prefValMap.put("web_report_spss_format_key", mSpssWebReportRadio.isSelected());
        prefValMap.put("web_report_text_key", mExcludeChecks[TEXT].isSelected());
        prefValMap.put("web_report_logs_key", mExcludeChecks[LOGS].isSelected());
        prefValMap.put("web_report_notes_key", mExcludeChecks[NOTES].isSelected());
        prefValMap.put("web_report_warnings_key", mExcludeChecks[WARNINGS].isSelected());

        return prefValMap;
    }

    /**
     * Returns the parent dialog's web report UI map rather than loading from preference storage.
     * @return the parent dialog's web report UI map
     */
    @Override
    public HashMap<Object, Object> getValuesToLoadSubDlg() {
        // The sub-dialog is filled from the parent's in-memory map, which updateDataStructure
        // keeps current through loadPrefMapWebReport.
        return (mParent.getWebReportUIMap());
    }

    /**
     * Load the state of the web report options dialog,
     * given a map of preference name/value pairs and set the UI
     *
     * @param map the map of preferences to load
     */
    @Override
    public void loadStateFromPref(HashMap map) {
        String prefKey;
        String strVal;
        boolean useTitleMap;
        int titleType;

        String str_Yes = "Yes";

        // Each value must be non-null because toString is called on it. Keys that match none of
        // the names below are ignored.
        Set keys = map.keySet();
        for (Object object : keys) {
            prefKey = object.toString();
            strVal = map.get(prefKey).toString();

            if (prefKey.equals("web_report_custom_title_key")) {
                // Any title value other than "No" selects the custom radio (index 1) and fills the
                // field; "No" selects the file-name radio (index 0) and leaves the field
                // unchanged.
                useTitleMap = !strVal.equals("No");
                titleType = useTitleMap ? 1 : 0;
                DialogUtil.setSelectedButton(mTitleButtonGroup, titleType);
                if (useTitleMap) {
                    mTitleEdit.setText(strVal);
                }
            } else if (prefKey.equals("web_report_spss_format_key")) {
                // "Yes" selects the SPSS format radio at index 0, and any other value selects the
                // second radio.
                DialogUtil.setSelectedButton(mFormatButtonGroup, strVal.equals(str_Yes) ? 0 : 1);
            } else if (prefKey.equals("web_report_text_key")) {
                mExcludeChecks[TEXT].setSelected(strVal.equals(str_Yes));
            } else if (prefKey.equals("web_report_logs_key")) {
                mExcludeChecks[LOGS].setSelected(strVal.equals(str_Yes));
            }
            // Independent ifs here and below behave like the else-if chain, because each key can
            // match only one name.
            if (prefKey.equals("web_report_notes_key")) {
                mExcludeChecks[NOTES].setSelected(strVal.equals(str_Yes));
            }
            if (prefKey.equals("web_report_warnings_key")) {
                mExcludeChecks[WARNINGS].setSelected(strVal.equals(str_Yes));
            }
        }
    }

    /**
     * update the data structures shared by the Export HTML dialog and
     * this dialog.
     *
     */
    @Override
    public void updateDataStructure() {
        // Update the DocumentExportOptions.

        TextDocumentExportOptions options = mParent.getWebReportDocumentExportOptions();
        // The options object is shared with the parent, so these setters change the settings the
        // parent will use for the export.
        options.setDocumentType(IExportOptions.ExportDocumentType.HTML);
        // The same "No" marker as in getPreferenceValues marks a title taken from the file name.
        options.setCustomReportTitle(mCustomRadio.isSelected() ? mTitleEdit.getText() : "No");
        options.setIsSpssFormat(mSpssWebReportRadio.isSelected());
        options.setIsTextExcluded(mExcludeChecks[TEXT].isSelected());
        options.setIsLogsExcluded(mExcludeChecks[LOGS].isSelected());
        options.setIsNotesExcluded(mExcludeChecks[NOTES].isSelected());
        options.setIsWarningsExcluded(mExcludeChecks[WARNINGS].isSelected());


        // Update what is on the main panel of ExportOutputDlg.
        LinkedHashMap<String, String> webReportHashMap = mParent.getWebReportOptionsHashMap();

        // Summary entries are keyed by the localized group titles. The values are the visible
        // labels of the chosen controls, or the typed title in custom mode.
        webReportHashMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_REPORT_TITLE"),
                mFilenameRadio.isSelected() ? mFilenameRadio.getText() : mTitleEdit.getText());
        webReportHashMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_FORMAT_TITLE"),
                mSpssWebReportRadio.isSelected() ? mSpssWebReportRadio.getText() : mCognoReportRadio.getText());

        // Build a comma separated list of the labels of the selected exclude checkboxes.
        StringBuilder excludeString = new StringBuilder();
        // lastExclude only records whether some label is already written, so that ", " goes before
        // every label after the first. With TEXT and NOTES checked, the result is the text label,
        // then ", ", then the notes label.
        int lastExclude = -1;
        for (int i = 0; i <= WARNINGS; i++) {
            if (mExcludeChecks[i].isSelected()) {
                if (lastExclude > -1) {
                    excludeString.append(", ");
                }
                excludeString.append(mExcludeChecks[i].getText());
                if (lastExclude < 0) {
                    lastExclude = i;
                }
            }
        }
        // With no box checked, the summary shows the localized "none" string instead of an empty
        // value.
        webReportHashMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_EXCLUDE_TITLE"),
                excludeString.length() > 0 ? excludeString.toString() : getResString("IDS_ROLE_NONE"));
        // Mirrors the controls into the parent's UI map, so the next time this sub-dialog opens,
        // getValuesToLoadSubDlg returns these choices.
        loadPrefMapWebReport(mParent.getWebReportUIMap());      // keep the parent's UI map up-to-date
    }

    /**
     * Nothing is exported by this options dialog.
     *
     * @return always true
     */
    @Override
    public boolean exportData() {
        // No data is written here; the parent does the export.
        boolean rc = true;

        return rc;
    }

    /**
     * Reset back to original state when dialog opens.
     */
    @Override
    public void reset() {
        setDefaults();
    }

    /**
     * Set dialog control states to their defaults.
     */
    private void setDefaults() {
         // The defaults are the file-name title, an empty custom title, the SPSS format and no
         // exclusions.
         DialogUtil.setSelectedButton(mTitleButtonGroup, 0);
         mTitleEdit.setText("");
         DialogUtil.setSelectedButton(mFormatButtonGroup, 0);
        for (int i = 0; i <= WARNINGS; i++) {
            mExcludeChecks[i].setSelected(false);
        }
    }                         // setDefaults()

    /**
     * Store the current web report settings as "Yes"/"No" strings into the given map.
     * @param javascript_map the parent's web report UI map
     */
    private void loadPrefMapWebReport(HashMap<Object, Object> javascript_map)  {
        // Checks the file-name radio rather than the custom radio; since both are in one button
        // group, the result matches what updateDataStructure stores.
        javascript_map.put("web_report_custom_title_key", mFilenameRadio.isSelected() ? "No" : mTitleEdit.getText());
        javascript_map.put("web_report_spss_format_key", mSpssWebReportRadio.isSelected() ? "Yes" : "No");
        javascript_map.put("web_report_text_key", mExcludeChecks[TEXT].isSelected() ? "Yes" : "No");
        javascript_map.put("web_report_logs_key", mExcludeChecks[LOGS].isSelected() ? "Yes" : "No");
        javascript_map.put("web_report_notes_key", mExcludeChecks[NOTES].isSelected() ? "Yes" : "No");
        javascript_map.put("web_report_warnings_key", mExcludeChecks[WARNINGS].isSelected() ? "Yes" : "No");
    }

    /**
     * Initialize the variables for this dialog.
     */
    private void initVars() {
        // Sized to match the WARNINGS loop bounds; a new exclude kind needs a larger array and a
        // new constant.
        mExcludeChecks = new JCheckBox[4];

        mFilenameRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_WREPORT_FILENAME_RADIO"));
        mCustomRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_WREPORT_CUSTOM_RADIO"));
        mTitleLabel = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_WREPORT_TITLE_LABEL");
        mTitleEdit = new StringTextField(35);
        mTitleLabel.setLabelFor(mTitleEdit);

        mSpssWebReportRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_WREPORT_SPSS_RADIO"));
        mCognoReportRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_WREPORT_COGNO_RADIO"));

        for (int i = 0; i <= WARNINGS; i++) {
            // The resource key suffix is the index, so check i gets its label from EXC_CHECK
            // followed by i.
            mExcludeChecks[i] = new JCheckBox(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK" + i));
        }

        // Each group keeps its radios mutually exclusive, and the add order fixes the button
        // positions used by setSelectedButton.
        mTitleButtonGroup = new SpssButtonGroup();
        mTitleButtonGroup.add(mFilenameRadio);
        mTitleButtonGroup.add(mCustomRadio);

        mFormatButtonGroup = new SpssButtonGroup();
        mFormatButtonGroup.add(mSpssWebReportRadio);
        mFormatButtonGroup.add(mCognoReportRadio);

        // The listeners are attached before setDefaults runs, so any change events from applying
        // the defaults reach the handlers that set the title field and the Continue button.
        mFilenameRadio.addItemListener(this);
        mCustomRadio.addItemListener(this);
        mTitleEdit.getDocument().addDocumentListener(this);

        setDefaults();
    }                         // initVars()

    /**
     * initialize the GUI elements.
     */
    @Override
    protected void init() {
        // The base setup runs first so that the view panel and the command button panel exist
        // before anything is added to them.
        super.init();
        JPanel content = getViewPanel();

        // Must come before the layout code below, which places the controls created here.
        initVars();

        GridBagConstraints gbc = new GridBagConstraints();
        final int gblAnchor = GridBagConstraints.FIRST_LINE_START;
        final int breathingRoomTop = 0;
        final int breathingRoomSides = DialogUtil.getGroupBoxInnerMargin();
        // Insets with no top gap, the group-box inner margin on both sides and 1 pixel at the
        // bottom, shared by all three stacked panels.
        Insets breathingRoom = new Insets(breathingRoomTop, breathingRoomSides, 1, breathingRoomSides);

        JPanel title_panel = createTitlePanel();
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(content, title_panel, gbc, 0, 0, 1, 1, gblAnchor, breathingRoom);

        JPanel format_panel = PanelFactory.getBasicPanel(new JComponent[]{mSpssWebReportRadio, mCognoReportRadio},
                PanelFactory.PanelType.yaxis,
                getResString("IDS_EXPORTOUTPUT_WREPORT_FORMAT_TITLE"));
        DialogUtil.addUsingGBL(content, format_panel, gbc, 0, 1, 1, 1, gblAnchor, breathingRoom);

        JLabel exclude_header = new JLabel(getResString("IDS_EXPORTOUTPUT_WREPORT_EXCLUDE_LABEL"));
        JPanel exclude_panel =
                PanelFactory.getBasicPanel
                (new JComponent[]{exclude_header, mExcludeChecks[TEXT], mExcludeChecks[LOGS], mExcludeChecks[NOTES], mExcludeChecks[WARNINGS]},
                        PanelFactory.PanelType.yaxis,
                        getResString("IDS_EXPORTOUTPUT_WREPORT_EXCLUDE_TITLE"));
        // The weights are set only before the last row, so extra space goes to the exclude panel.
        // gbc is reused, so fill BOTH from the first row still applies here.
        gbc.weighty = 1.0;
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(content, exclude_panel, gbc, 0, 2, 1, 1, gblAnchor, breathingRoom);

        setFocusTraversalPolicy();
        pack();
    }

    /**
     * Format the output title panel.
     *
     * @return A new JPanel containing the title panel.
     */
    private JPanel createTitlePanel() {

        JPanel title_panel = new JPanel(new GridBagLayout());
        title_panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_EXPORTOUTPUT_WREPORT_REPORT_TITLE")));

        GridBagConstraints gbc = new GridBagConstraints();
        final int gblAnchor = GridBagConstraints.FIRST_LINE_START;
        Insets breathingRoom = DialogUtil.getStandardControlInsets();
        // The radios span both columns, while the row below splits into a label column and a field
        // column.
        DialogUtil.addUsingGBL(title_panel, mFilenameRadio, gbc, 0, 0, 2, 1, gblAnchor, breathingRoom);
        DialogUtil.addUsingGBL(title_panel, mCustomRadio, gbc, 0, 1, 2, 1, gblAnchor, breathingRoom);

        // Cloned so that the 20-pixel indent applies only to the label; the later bottom +2 then
        // affects only the text field's insets.
        Insets indent = (Insets) breathingRoom.clone();
        indent.left += 20;
        DialogUtil.addUsingGBL(title_panel, mTitleLabel, gbc, 0, 2, 1, 1, gblAnchor, indent);

        gbc.weightx = 1.0;
        breathingRoom.bottom += 2;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(title_panel, mTitleEdit, gbc, 1, 2, 1, 1, gblAnchor, breathingRoom);

        return title_panel;
    }                         // createTitlePanel()

    /**
     * define the focus traversal policy
     */
    private void setFocusTraversalPolicy() {
        Vector<Object> ftpComponents = new Vector<Object>();
        // Button groups are added as single entries, so Tab moves through each radio group as one
        // stop before reaching the title field.
        ftpComponents.add(mTitleButtonGroup);
        ftpComponents.add(mTitleEdit);
        ftpComponents.add(mFormatButtonGroup);
        for (int i = 0; i <= WARNINGS; i++) {
            ftpComponents.add(mExcludeChecks[i]);
        }
        // The command buttons from the base dialog's panel come last in the Tab order, after all
        // of this dialog's controls.
        int saveJustForFence = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < saveJustForFence; i++) {
            ftpComponents.add(mCmdButtonPanel.getComponent(i));
        }
        // Must run after initVars and the layout, because every control listed here must already
        // exist.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(ftpComponents, false));
    }
}
