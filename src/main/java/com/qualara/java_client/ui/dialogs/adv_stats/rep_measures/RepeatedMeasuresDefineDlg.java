/*
 * Collects a repeated-measures design through two add/change/remove list widgets, one for factors
 * and one for measures, each fed by text fields above it. Every edit of the text fields and every
 * widget event ends in updateButtons, which keeps Add, Change, Remove and Define enabled only when
 * they can act. Add and Change build an item from the fields, checking the name with
 * VarNameValidator, rejecting a name already used in either list and requiring at least two
 * levels. Define stores both lists in the dialog data model, saves that model as this dialog's
 * persistent state, opens the main repeated-measures dialog and then hides this one.
 * loadDialogState refills the lists from the saved state, so the design entered last time
 * reappears.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.rep_measures;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controls.BasicACREvent;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.IBasicACRListener;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * First dialog of GLM Repeated Measures (menu action "analyze_gen_linear_rep_measures"): the
 * within-subject factors, each a name with its number of levels, listed as "name(levels)", and the
 * optional measure names. Define stores both lists in this dialog's persistent state
 * (BASIC_ACRWIDGET_ACTION_KEY1 and BASIC_ACRWIDGET_ACTION_KEY2), where RepeatedMeasureDlg reads them
 * to build its within-subjects list and the /WSFACTOR and /MEASURE subcommands, and opens that dialog
 * ("analyze_gen_linear_rep_measures_define").
 */
public class RepeatedMeasuresDefineDlg extends BaseProcedureDialog implements IBasicACRListener, DocumentListener {

    private static final long serialVersionUID = 1L;

    /** Persistent-state key of the within-subject factors, each "name(levels)". */
    public static final String BASIC_ACRWIDGET_ACTION_KEY1 = "IDS_REPEATED_MEASURE_DEFINE_FACTOR_LIST"; //$NON-NLS-1$
    /** Persistent-state key of the measure names. */
    public static final String BASIC_ACRWIDGET_ACTION_KEY2 = "IDS_REPEATED_MEASURE_DEFINE_MEASURE_LIST"; //$NON-NLS-1$

    /**
     * Returned by getIActionKey, so it is also the key under which okPastePressed saves the
     * persistent state.
     */
    private static final String ACTION_KEY = "analyze_gen_linear_rep_measures"; //$NON-NLS-1$
    /**
     * Looked up in the ActionCatalog when Define is pressed to open the next dialog.
     */
    private static final String MAIN_DIALOG_ACTION_KEY = "analyze_gen_linear_rep_measures_define"; //$NON-NLS-1$
    /**
     * Combined with a counter by nextDefaultFactorName, giving "factor1", "factor2" and so on.
     */
    private static final String DEFAULT_FACTOR_PREFIX = "factor"; //$NON-NLS-1$

    /**
     * Name and levels fields are read together by buildFactorItem, and selecting a factor row
     * splits that row back into both of them.
     */
    private JTextField mFactorNameText;
    private JTextField mLevelsText;
    private BasicACRWidget mFactorWidget;
    private JTextField mMeasureNameText;
    private BasicACRWidget mMeasureWidget;

    /**
     * The title and position are set here, while the controls are built later in init.
     */
    public RepeatedMeasuresDefineDlg(JFrame owner) {
        super(owner, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
        setTitle(getResString("IDS_REPEATED_MEASURE_DEFINE_TITLE")); //$NON-NLS-1$
        setLocationRelativeTo(getParent());
    }

    @Override
    public String getDialogHelpID() {
        return "idh_glmr_define"; //$NON-NLS-1$
    }

    @Override
    public String getIActionKey() {
        return ACTION_KEY;
    }

    /** This dialog only collects the design; the syntax is written by RepeatedMeasureDlg. */
    @Override
    public String generateSyntax() {
        return null;
    }

    @Override
    protected boolean canBeRecalled() {
        return false;
    }

    /**
     * The widgets and listeners are created before setDefaults runs, because setDefaults searches
     * the factor list and updateButtons returns early while either widget is null; pack comes last
     * so the size includes the default text.
     */
    @Override
    protected void init() {
        super.init();

        mFactorNameText = new JTextField(12);
        mLevelsText = new JTextField(4);
        mMeasureNameText = new JTextField(12);
        mFactorWidget = new BasicACRWidget(BASIC_ACRWIDGET_ACTION_KEY1);
        mMeasureWidget = new BasicACRWidget(BASIC_ACRWIDGET_ACTION_KEY2);
        mFactorWidget.addBasicACRListener(this);
        mMeasureWidget.addBasicACRListener(this);
        mFactorNameText.getDocument().addDocumentListener(this);
        mLevelsText.getDocument().addDocumentListener(this);
        mMeasureNameText.getDocument().addDocumentListener(this);

        JPanel factorPanel = new JPanel(new java.awt.GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = DialogUtil.getStandardControlInsets();
        // The label and field share one gbc object, which addLabeledField changes, so the widget
        // rows below set their weights and fill again.
        addLabeledField(factorPanel, "IDS_REPEATED_MEASURE_DEFINE_FACTORNAME", mFactorNameText, 0, gbc, insets); //$NON-NLS-1$
        addLabeledField(factorPanel, "IDS_REPEATED_MEASURE_DEFINE_LEVELS", mLevelsText, 1, gbc, insets); //$NON-NLS-1$
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // Placed at row 2 under the two labeled rows, spanning both columns and taking all the
        // extra space.
        DialogUtil.addUsingGBL(factorPanel, mFactorWidget, gbc, 0, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);

        JPanel measurePanel = new JPanel(new java.awt.GridBagLayout());
        gbc = new GridBagConstraints();
        addLabeledField(measurePanel, "IDS_REPEATED_MEASURE_DEFINE_MEASURENAME", mMeasureNameText, 0, gbc, insets); //$NON-NLS-1$
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // Row 1 here, because the measure panel has only one labeled field.
        DialogUtil.addUsingGBL(measurePanel, mMeasureWidget, gbc, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);
        measurePanel.setBorder(BorderFactory.createEtchedBorder());
        factorPanel.setBorder(BorderFactory.createEtchedBorder());

        JPanel view = getViewPanel();
        gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(view, factorPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        DialogUtil.addUsingGBL(view, measurePanel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
                new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0));

        setDefaults();
        pack();
    }

    /**
     * The mnemonic key is made from the label key, so "IDS_REPEATED_MEASURE_DEFINE_LEVELS" looks
     * up "IDK_REPEATED_MEASURE_DEFINE_LEVELS_KEY"; when no mnemonic is found the label is shown
     * without one.
     */
    private void addLabeledField(JPanel panel, String labelKey, JTextField field, int row, GridBagConstraints gbc,
            Insets insets) {
        JLabel label = new JLabel(getResString(labelKey));
        Integer mnemonic = getDlgAccessKey(labelKey.replaceFirst("IDS_", "IDK_") + "_KEY"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        if (mnemonic != null) {
            label.setDisplayedMnemonic(mnemonic.intValue());
        }
        label.setLabelFor(field);
        // Labels keep their natural size, and the field beside them takes the horizontal space.
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, label, gbc, 0, row, 1, 1, GridBagConstraints.LINE_START, insets);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, field, gbc, 1, row, 1, 1, GridBagConstraints.LINE_START, insets);
    }

    /** Define replaces OK, and there is nothing to paste. */
    @Override
    protected JPanel setupCmdButtonPanel() {
        // Paste is removed before createCmdButtonGroup runs, so the group is built only from the
        // buttons that remain.
        JPanel panel = super.setupCmdButtonPanel();
        panel.remove(getPasteButton());
        getOkButton().setText(ResUtil.getCommonDlgString("IDS_DEFINE")); //$NON-NLS-1$
        // Making OK the default button lets Enter trigger Define.
        getRootPane().setDefaultButton(getOkButton());
        DialogUtil.createCmdButtonGroup(panel);
        return panel;
    }

    /**
     * Setting the text fires the document listeners, and the explicit updateButtons call covers
     * the case where no text changed.
     */
    private void setDefaults() {
        mFactorNameText.setText(nextDefaultFactorName());
        mLevelsText.setText(""); //$NON-NLS-1$
        mMeasureNameText.setText(""); //$NON-NLS-1$
        updateButtons();
    }

    /** "factor1", "factor2", ...: the first such name not yet in the list. */
    private String nextDefaultFactorName() {
        // The search is case-insensitive and runs until a free name is found, so with "factor1(3)"
        // and "FACTOR2(2)" in the list it returns "factor3".
        int n = 1;
        while (findFactor(DEFAULT_FACTOR_PREFIX + n, -1) >= 0) {
            n++;
        }
        return DEFAULT_FACTOR_PREFIX + n;
    }

    @Override
    public void reset() {
        super.reset();
        // Both lists are emptied before setDefaults, so the default name restarts at "factor1".
        mFactorWidget.clearListModel();
        mMeasureWidget.clearListModel();
        setDefaults();
    }

    @Override
    protected void loadDialogState() {
        super.loadDialogState();
        DialogDataModel model = getDialogDataModel();
        Object[] factors = model.getArray(BASIC_ACRWIDGET_ACTION_KEY1);
        // A key missing from the model leaves that list as it is.
        if (factors != null) {
            mFactorWidget.setListItems(factors);
        }
        Object[] measures = model.getArray(BASIC_ACRWIDGET_ACTION_KEY2);
        if (measures != null) {
            mMeasureWidget.setListItems(measures);
        }
        // The default name is worked out again after loading, so it does not repeat a loaded
        // factor.
        mFactorNameText.setText(nextDefaultFactorName());
        updateButtons();
    }

    @Override
    protected boolean okPastePressed() {
        // A factor or measure typed into the fields but not added is pending: ask before dropping it.
        boolean pending = mLevelsText.getText().trim().length() > 0 || mMeasureNameText.getText().trim().length() > 0;
        // Any answer other than OK returns false, which keeps the dialog open with the typed text
        // unchanged.
        if (pending && SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_REPEATED_MEASURE_DEFINE_ERR_MSG"), //$NON-NLS-1$
                VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) != SpssAlertOptionPane.OK_OPTION) {
            return false;
        }
        DialogDataModel model = getDialogDataModel();
        // Only the list contents are stored, and anything still typed in the fields is dropped.
        model.putArray(BASIC_ACRWIDGET_ACTION_KEY1, mFactorWidget.getListItems());
        model.putArray(BASIC_ACRWIDGET_ACTION_KEY2, mMeasureWidget.getListItems());
        // The state is saved before the next dialog opens, so that dialog can read these lists
        // when it loads.
        ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(), model);
        ProcedureDialogLoader.showDialog(
                (ProcedureAction) ActionCatalog.getActionCatalog().getSpssAction(MAIN_DIALOG_ACTION_KEY), (JFrame) getParent());
        setVisible(false);
        return true;
    }

    // ------------------------------------------------------------------ list buttons

    public void acrEventOccured(BasicACREvent event) {
        // The selected row is read before the action changes the list, so Change and Remove act on
        // the row the user picked.
        BasicACRWidget source = event.getSource();
        BasicACREvent.EventType type = event.getEventType();
        boolean isFactor = source == mFactorWidget;
        int selected = source.getListSelectedIndex();

        if (type == BasicACREvent.EventType.addButtonPress) {
            // Passing -1 skips no row, so the new name must differ from every factor and measure.
            String item = isFactor ? buildFactorItem(-1) : buildMeasureItem(-1);
            if (item != null) {
                // New items are always added at the end of the list.
                source.addListItemAt(source.getListItemCount(), item);
                source.clearItemListSelection();
                clearFields(isFactor);
            }
        } else if (type == BasicACREvent.EventType.changeButtonPress && selected >= 0) {
            String item = isFactor ? buildFactorItem(selected) : buildMeasureItem(selected);
            if (item != null) {
                // Removing and then inserting at the same index keeps the row in place; because
                // the duplicate check skips that row, selecting "factor1(3)" and changing levels
                // to 4 gives "factor1(4)".
                source.removeListItemAt(selected);
                source.addListItemAt(selected, item);
                source.clearItemListSelection();
                clearFields(isFactor);
            }
        } else if (type == BasicACREvent.EventType.removeButtonPress && selected >= 0) {
            source.removeListItemAt(selected);
            source.clearItemListSelection();
            clearFields(isFactor);
        } else if (type == BasicACREvent.EventType.listSelectionValueChange && selected >= 0) {
            // A factor row such as "time(3)" has '(' at index 4, which gives the name "time" and
            // the levels substring(5, 6), "3"; a row without '(' fills the name field and clears
            // the levels field.
            String item = String.valueOf(source.getListItemAt(selected));
            if (isFactor) {
                int open = item.lastIndexOf('(');
                mFactorNameText.setText(open > 0 ? item.substring(0, open) : item);
                mLevelsText.setText(open > 0 ? item.substring(open + 1, item.length() - 1) : ""); //$NON-NLS-1$
            } else {
                mMeasureNameText.setText(item);
            }
        }
        // Runs after every event, including list changes, because Define depends on the factor
        // count.
        updateButtons();
    }

    private void clearFields(boolean isFactor) {
        if (isFactor) {
            mFactorNameText.setText(nextDefaultFactorName());
            mLevelsText.setText(""); //$NON-NLS-1$
            // Focus moves to levels, since the name field already holds a usable default.
            mLevelsText.requestFocus();
        } else {
            mMeasureNameText.setText(""); //$NON-NLS-1$
            mMeasureNameText.requestFocus();
        }
    }

    /** "name(levels)" from the fields, or null (after a warning) when they do not make a new factor. */
    private String buildFactorItem(int replacing) {
        // The checks run in this order: name syntax, then duplicates in either list, then the
        // level count; each failure focuses the field at fault.
        String name = mFactorNameText.getText().trim();
        if (!checkName(name, mFactorNameText)) {
            return null;
        }
        if (findFactor(name, replacing) >= 0 || findMeasure(name, -1) >= 0) {
            warn(getResString("ERR_REPEATED_MEASURE_DUPLICATES"), mFactorNameText); //$NON-NLS-1$
            return null;
        }
        int levels = parseLevels();
        // "1", "abc" and an empty field are all refused here without a message, and the levels
        // text is selected for retyping.
        if (levels < 2) {
            mLevelsText.requestFocus();
            mLevelsText.selectAll();
            return null;
        }
        return name + "(" + levels + ")"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    private String buildMeasureItem(int replacing) {
        String name = mMeasureNameText.getText().trim();
        if (!checkName(name, mMeasureNameText)) {
            return null;
        }
        // Measure names must also differ from factor names, matching the factor-side check.
        if (findMeasure(name, replacing) >= 0 || findFactor(name, -1) >= 0) {
            warn(getResString("ERR_REPEATED_MEASURE_DUPLICATES"), mMeasureNameText); //$NON-NLS-1$
            return null;
        }
        return name;
    }

    private boolean checkName(String name, JTextField field) {
        if (isValidName(name)) {
            return true;
        }
        // The validator runs again only to get the code that picks the warning text.
        DialogUtil.showBadSpssVarNameWarning(VarNameValidator.validateSPSSName(name, true).asInt(), this);
        field.requestFocus();
        field.selectAll();
        return false;
    }

    /** Accepted names: the validator's codes at or below 0, and 100, as elsewhere in the dialogs. */
    private static boolean isValidName(String name) {
        // Null, empty and all-blank names are refused before the validator is called.
        if (name == null || name.trim().length() == 0) {
            return false;
        }
        int code = VarNameValidator.validateSPSSName(name.trim(), true).asInt();
        return code <= 0 || code == 100;
    }

    /** The number of levels typed, or -1 when it is not a whole number. */
    private int parseLevels() {
        try {
            // Integer.parseInt accepts a sign, so "+5" gives 5, while "99999999999" overflows int
            // and throws, which gives -1.
            return Integer.parseInt(mLevelsText.getText().trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void warn(String message, JTextField field) {
        SpssAlertOptionPane.showWarningMessageDialog(this, message, VersionInfo.getAppVersionString());
        field.requestFocus();
        field.selectAll();
    }

    /** Index of the factor with this name (case-insensitive), skipping row "skip"; -1 if none. */
    private int findFactor(String name, int skip) {
        // Returns -1 while the factor widget has not been created yet.
        if (mFactorWidget == null) {
            return -1;
        }
        // Locale.ROOT keeps case folding the same whatever the default locale, so a name compares
        // the same everywhere.
        String wanted = name.toUpperCase(Locale.ROOT);
        for (int i = 0; i < mFactorWidget.getListItemCount(); i++) {
            String item = String.valueOf(mFactorWidget.getListItemAt(i));
            // Only the part before the last '(' is compared, so "Time" matches the row "time(3)"
            // whatever its level count.
            int open = item.lastIndexOf('(');
            String itemName = open > 0 ? item.substring(0, open) : item;
            if (i != skip && itemName.toUpperCase(Locale.ROOT).equals(wanted)) {
                return i;
            }
        }
        return -1;
    }

    private int findMeasure(String name, int skip) {
        String wanted = name.toUpperCase(Locale.ROOT);
        for (int i = 0; i < mMeasureWidget.getListItemCount(); i++) {
            // Measure rows have no level suffix, so the whole item is compared.
            if (i != skip && String.valueOf(mMeasureWidget.getListItemAt(i)).toUpperCase(Locale.ROOT).equals(wanted)) {
                return i;
            }
        }
        return -1;
    }

    /** Add needs a name (and for a factor a level count); Change and Remove a selected row; Define a factor. */
    private void updateButtons() {
        // Returns early until both widgets exist, since document events can arrive while init is
        // still running.
        if (mFactorWidget == null || mMeasureWidget == null) {
            return;
        }
        // Only non-empty text is needed here; whether the name and levels are valid is checked
        // when the button is pressed.
        boolean factorFilled = mFactorNameText.getText().trim().length() > 0 && mLevelsText.getText().trim().length() > 0;
        boolean factorSelected = mFactorWidget.getListSelectedIndex() >= 0;
        mFactorWidget.setAddEnabled(factorFilled);
        mFactorWidget.setChangeEnabled(factorFilled && factorSelected);
        mFactorWidget.setRemoveEnabled(factorSelected);

        boolean measureFilled = mMeasureNameText.getText().trim().length() > 0;
        boolean measureSelected = mMeasureWidget.getListSelectedIndex() >= 0;
        mMeasureWidget.setAddEnabled(measureFilled);
        mMeasureWidget.setChangeEnabled(measureFilled && measureSelected);
        mMeasureWidget.setRemoveEnabled(measureSelected);

        // The OK button may not exist yet when this runs; once it does, Define needs at least one
        // factor, while measures are optional.
        if (getOkButton() != null) {
            getOkButton().setEnabled(mFactorWidget.getListItemCount() > 0);
        }
    }

    /**
     * Each of the three text fields reports here, so every typed or deleted character updates the
     * buttons.
     */
    public void insertUpdate(DocumentEvent e) {
        updateButtons();
    }

    public void removeUpdate(DocumentEvent e) {
        updateButtons();
    }

    public void changedUpdate(DocumentEvent e) {
        updateButtons();
    }
}
