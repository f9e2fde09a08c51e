/*
 * Lets the user set, for one or more columns of a text-file preview, the variable name, data
 * format, string length and date/time format, and writes each choice into the VariableDescriptor
 * objects held in mVarDesc. Table column 0 shows row numbers, so table column i always maps to
 * mVarDesc.get(i - 1). aboutToShowPanel rebuilds the table from the dialog's TextDacData with
 * listeners detached, then on a later event-thread pass loads column 1 into the controls and
 * reattaches the listeners. After that, a column selection (mouse press or column selection
 * listener) fills the controls with the values the selected descriptors share. Edits in the combo,
 * date list, length spinner and name field flow back to every selected descriptor. validate hands
 * the descriptors and the type-detection percentage back to TextDacData.
 */
package com.qualara.java_client.ui.dialogs.base.file.read_text_data;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.core.documents.data.data_access.text.CaseDescriptor;
import com.qualara.java_client.core.documents.data.data_access.text.TextDac;
import com.qualara.java_client.core.documents.data.data_access.text.VariableDescriptor;
import com.qualara.java_client.core.documents.data.data_access.text.VariableDescriptor.VarType;
import com.qualara.java_client.ui.controls.ComboBoxItemWithDisable;
import com.qualara.java_client.ui.controls.ComboBoxRendererWithDisable;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.controls.SyncableComboBox;
import com.qualara.uitools.util.TableUtilities;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * The page is its own listener for four kinds of event: item changes of the data format combo,
 * focus on the name field and the spinner editor, selection in the date/time list, and document
 * edits in the name field.
 */
public class TextImportStep5Of6Page extends AbstractWizardPage implements ItemListener, FocusListener, ListSelectionListener, DocumentListener {

    /**
     * Indexes of the String and Date/Time items in the combo when no blank item is present;
     * setFocusTraversalOrder subtracts one from the selected index when the blank item sits at
     * index 0.
     */
    private static final int STRING_INDEX = 3;
    private static final int DATE_INDEX = 4;

    public static final int DEFAULT_TABLE_WIDTH = 400;
    /**
     * Bounds and start value of the string length spinner model: lengths run from 1 to 32767 in
     * steps of 1, starting at 1.
     */
    final static Integer MINLIMIT = 1;
    final static Integer MAXLIMIT = 32767;
    final static Integer INITVAL = 1;

    /**
     * Resource keys passed to getResString or DialogUtil.createLabel to get the localized titles
     * and labels.
     */
    final static String TEXT_FILE_PANEL_BORDER = "IDS_RTD_DATA_PREVIEW";
    final static String STEP_FIVE_TITLE = "IDS_RTD_STEP_FIVE";
    final static String SPECIFICATION_PANEL_TITLE = "IDS_RTD_SPEC_FOR_SELECTED_VARS";
    final static String ORIGINAL_NAME_LABEL = "IDS_RTD_ORIGINAL_NAME";
    final static String VARIABLE_LABEL = "IDS_RTD_VAR_NAME";
    final static String DATA_FORMAT_LABEL = "IDS_RTD_DATA_FORMAT";
    final static String CHARACTERS_LABEL = "IDS_RTD_CHARACTERS";

    /**
     * Identifier this page is registered under in the wizard model, the same way the step-4 pages
     * are looked up by their own IDs.
     */
    final static String STEP_5_OF_6_PAGE_ID = "STEP_5_OF_6_PAGE_ID";

    private JLabel mOriginalLabel;
    private JLabel mOriginalNameLabel;
    private SyncableComboBox mDataFormatCombo;
    private ArrayList<ComboBoxItemWithDisable> mTypeItems;
    private JList mDateNTimeList;
    private VarNameTextField mVariableNameTextField;
    private JPanel mCardLayoutPanel;
    private TextDacNumberSpinner mStringSpinner;
    private IntTextField mCharSpinnerText;
    private JTable mDataPreviewTable;
    private JScrollPane mTableScroll;
    /**
     * One descriptor per data column, replaced on each updateTable call; index i here belongs to
     * table column i + 1.
     */
    Vector<VariableDescriptor> mVarDesc;
    /**
     * Maps the localized display text of each date/time format to its integer code; getDateType
     * reads it forward and getDateKey scans it in reverse.
     */
    private HashMap<String, Integer> mDateTypes;
    private TableHeaderMouseListener mMouseListener;

    /**
     * Set once the page has been shown; mFirstVisit instead decides how the first updateTable call
     * treats existing edits and is cleared after it.
     */
    private boolean mStepFiveVisited = false;
    private boolean mFirstVisit = true;

    /**
     * Tab orders for the three card layouts, rebuilt by initFocusTraversalOptions and chosen in
     * setFocusTraversalOrder by the combo selection.
     */
    private Vector<Object> normalComponentOrder;
    private Vector<Object> stringComponentOrder;
    private Vector<Object> dateComponentOrder;

    /**
     * Combo entries; the code compares them by identity with ==, so these exact instances must be
     * the ones placed in the combo model.
     */
    ComboBoxItemWithDisable mAutoComboItem;
    ComboBoxItemWithDisable mDoNotImportComboItem;
    ComboBoxItemWithDisable mNumericComboItem;
    ComboBoxItemWithDisable mStringComboItem;
    ComboBoxItemWithDisable mDateTimeComboItem;
    ComboBoxItemWithDisable mDollarComboItem;
    ComboBoxItemWithDisable mCommaComboItem;
    ComboBoxItemWithDisable mDotComboItem;
    ComboBoxItemWithDisable mBlankComboItem;

    /**
     * Raised while the page itself sets the spinner so that TextDacNumberSpinner.insertUpdate does
     * not copy that length into the selected descriptors.
     */
    boolean mIgnoreLengthUpdate = false;

    /**
     * Blank first entry of the date/time list, shown and selected when the selected columns do not
     * share one date type; also used as the lookup value for that case.
     */
    public static final String DATE_TIME_EMTPY_CELL = "              ";
    /**
     * Column of the last plain or control click; a shift click selects the range between it and
     * the clicked column.
     */
    public int mAnchorIndex = 1;
    /**
     * Columns the name field currently applies to, captured whenever the page changes the
     * selection; focusLost and mousePressed write the typed name into these columns.
     */
    private int[] mLastSelectedCols;
    /**
     * True when the combo model starts with the blank item, which happens when the selected
     * columns have no single common type.
     */
    Boolean mBlankComboItemAdded;

    ListSelectionListener mColSelListener;
    ListSelectionListener mRowSelListener;

    JLabel mPercentOfValuesThatDetermineDataTypeLabel;
    protected FloatTextField mPercentOfValuesDetermineDataTypeTextField;

    /**
     * Column count after the previous updateTable; starts at -1 so the first table build always
     * triggers setDefaultTableColWidths.
     */
    int mOldColCount = -1;
    /**
     * Resource keys of the date/time formats in the order the list shows them.
     */
    private String[] mDateTimeResourceIDList;

    /**
     * Registers the page under STEP_5_OF_6_PAGE_ID with its localized title; the controls are
     * created later in init.
     */
    TextImportStep5Of6Page(BaseWizardDialog wizardDialog) {
        super(STEP_5_OF_6_PAGE_ID, wizardDialog.getResString(STEP_FIVE_TITLE), wizardDialog, true);
    }

    /**
     * Selects the whole text of the spinner editor or the name field when it gains focus, so
     * typing replaces the old value.
     */
    public void focusGained(FocusEvent e) {
        if (e.getSource().equals(mStringSpinner.getEditor())) {
            JTextField tc = (JTextField)mStringSpinner.getEditor();
            tc.selectAll();
            mStringSpinner.getEditor().requestFocus();
        } else if (e.getSource().equals(mVariableNameTextField)) {
            mVariableNameTextField.selectAll();
            mVariableNameTextField.requestFocus();
        }
    }

    /**
     * hdr is a table column index; column 0 holds row numbers and has no descriptor, so it is
     * skipped and other columns read descriptor hdr - 1.
     */
    private void updateTableHeader(int hdr) {
        if (hdr != 0) {
            mDataPreviewTable.getColumnModel().getColumn(hdr).setHeaderValue(mVarDesc.get(hdr - 1).getModifiedVarName());
            mDataPreviewTable.getTableHeader().resizeAndRepaint();
        }
    }

    // save the var name when the field loses focus
    public void focusLost(FocusEvent e) {
        // Name edits are not written per keystroke; leaving the field is what commits them.
        saveVarNameToSelectedVarDescriptors();
    }

    /**
     * Writes the field text to every column in mLastSelectedCols only when isVariableNameValid
     * returns true, and refreshes each of those headers from the descriptor either way;
     * isVariableNameValid also updates the Back, Next and Finish buttons as a side effect.
     */
    private void saveVarNameToSelectedVarDescriptors() {
        if (mLastSelectedCols != null) {
            for (int anIdx : mLastSelectedCols) {
                VariableDescriptor vd;
                vd = mVarDesc.get(anIdx - 1);
                if (isVariableNameValid()) {
                    vd.setModifiedVarName(mVariableNameTextField.getText());
                }
                updateTableHeader(anIdx);
            }
        }
    }

    /**
     * The return value is ignored; the call matters for its effect on the navigation buttons on
     * every typed character.
     */
    public void insertUpdate(DocumentEvent evt) {
        // allow next if var name is valid
        isVariableNameValid();
    }

    /**
     * Same button check as insertUpdate, run on every deletion.
     */
    public void removeUpdate(DocumentEvent evt) {
        // allow next if var name is valid
        isVariableNameValid();
    }

    // the new var name is saved when focus changes
    public void changedUpdate(DocumentEvent evt) {
    }

    // new date values were selected
    public void valueChanged(ListSelectionEvent evt) {
        // The blank placeholder and any text not in mDateTypes give -1 and are skipped, so
        // choosing the placeholder leaves each selected column's date type as it was.
        String dateStr;
        int dateType;

        ArrayList<VariableDescriptor> selectedVars = getSelectedVariableDescriptors();

        dateStr = (String)mDateNTimeList.getSelectedValue();

        for (VariableDescriptor var : selectedVars) {
            dateType = getDateType(dateStr);
            if (dateType != -1) {
                var.setDateVarType(dateType);
            }
        }
    }

    /**
     * Combo selections made by the page itself are ignored because the combo reports them as a
     * select-item action; only user changes write types back.
     */
    public void itemStateChanged(ItemEvent evt) {

        if (!mDataFormatCombo.isInSelectItemAction()) {
            // Card and tab order go first because both read the current combo selection; the
            // fields refreshed at the end read the types written by the loop.
            setLayoutBasedOnSelection();

            setFocusTraversalOrder();

            ArrayList<VariableDescriptor> selectedVars = getSelectedVariableDescriptors();

            // The blank item matches no branch, so selecting it leaves the selected columns' types
            // unchanged.
            ComboBoxItemWithDisable selected = (ComboBoxItemWithDisable)mDataFormatCombo.getSelectedItem();
            for (VariableDescriptor var : selectedVars) {
                if (selected == mDoNotImportComboItem) {
                    var.setVarType(VarType.eNone);
                } else if (selected == mAutoComboItem) {
                    var.setVarType(VarType.eAuto);
                } else if (selected == mNumericComboItem) {
                    var.setVarType(VarType.eNumeric);
                } else if (selected == mStringComboItem) {
                    var.setVarType(VarType.eString);
                } else if (selected == mDateTimeComboItem) {
                    var.setVarType(VarType.eDateTime);
                } else if (selected == mDollarComboItem) {
                    var.setVarType(VarType.eDollar);
                } else if (selected == mCommaComboItem) {
                    var.setVarType(VarType.eComma);
                } else if (selected == mDotComboItem) {
                    var.setVarType(VarType.eDot);
                }
            }

            // Refreshes the length spinner or date list from the types just stored, then repaints
            // the preview.
            updateDataFormatFieldsBasedOnSelection();
            mDataPreviewTable.repaint();
        }
    }

    // show the card that matches the Combobox selection
    private void setLayoutBasedOnSelection() {
        // Chooses among the three cards added in createDateTimePanel, named "", "Date/Time" and
        // "String"; the String card with the length spinner appears only for files that are not
        // fixed width.
        CardLayout cl = (CardLayout)mCardLayoutPanel.getLayout();
        CaseDescriptor caseDesc = getTextDacData().getCaseDescriptor();

        if (mDataFormatCombo.getSelectedItem() == mDateTimeComboItem) {
            cl.show(mCardLayoutPanel, "Date/Time");
        } else if (mDataFormatCombo.getSelectedItem() == mStringComboItem) {
            if (!caseDesc.isFixedWidth()) {
                showStringLayout(cl);
            } else {
                cl.show(mCardLayoutPanel, "");
            }
        } else {
            cl.show(mCardLayoutPanel, "");
        }
    }

    private void showStringLayout(CardLayout cl) {
        cl.show(mCardLayoutPanel, "String");
    }

    /**
     * Update spinner control and table but do not allow the table field update to recursively call
     * updateSpinner.
     * 
     * @param theVal
     *            the string length, or -1 to clear the spinner text
     */
    private void updateSpinnerNoTableUpdate(int theVal) {
        // The flag is raised only for the duration of the update so the spinner's document
        // listener can tell these edits from the user's.
        mIgnoreLengthUpdate = true;
        // -1 means the selected columns have different lengths; the editor is cleared instead, and
        // the resulting removeUpdate sees empty text and disables Back and Next.
        if (theVal == -1) {
            ((IntTextField)mStringSpinner.getEditor()).setText("");
        } else {
            mStringSpinner.setValue(theVal);
        }
        mIgnoreLengthUpdate = false;
    }

    /**
     * Maps selected table columns to descriptors, skipping the row-number column; for example,
     * selected columns {0, 2, 3} give descriptors 1 and 2.
     */
    private ArrayList<VariableDescriptor> getSelectedVariableDescriptors() {
        ArrayList<VariableDescriptor> selectedVars = new ArrayList<VariableDescriptor>();
        int[] selectedColumns = mDataPreviewTable.getSelectedColumns();
        VariableDescriptor var;
        for (int anIdx : selectedColumns) {
            if (anIdx < 1) {
                continue;
            }
            var = mVarDesc.get(anIdx - 1);
            if (var != null) {
                selectedVars.add(var);
            }
        }
        return (selectedVars);
    }

    @Override
    public String getDialogHelpID() {
        // Help topic key the dialog uses for this step.
        return "idh_text_wizard_step5";
    }

    /**
     * Descriptors are stored even when the percentage is rejected; the page only passes when the
     * percentage field holds a value above 50 and at most 100.
     */
    @Override
    public boolean validate() {
        // cache the column data info
        getTextDacData().setVariableDescriptors(mVarDesc);
        Double percentOfValuesDetermineTypeDoubleValue = getPercentOfValuesDetermineTypeDoubleValue();
        if (null != percentOfValuesDetermineTypeDoubleValue) {
            getTextDacData().getCaseDescriptor().setPercentageOfValuesToDetermineType(percentOfValuesDetermineTypeDoubleValue.doubleValue());
        }
        return (percentOfValuesDetermineTypeDoubleValue != null);
    }

    /**
     * Order matters: initVars creates the controls that addListeners attaches to and
     * addComponentsToPage lays out.
     */
    @Override
    public void init() {
        initVars();

        addListeners();

        addComponentsToPage();

        mVariableNameTextField.requestFocusInWindow();
    }

    private void createDateTimeMap() {
        // The list order is the display order of the date/time list; mDateTypes below pairs the
        // same localized strings with their codes.
        mDateTimeResourceIDList = new String[] {"IDS_DATE11", "IDS_DATE9", "IDS_ADATE10", "IDS_ADATE8", "IDS_EDATE10", "IDS_EDATE8",
                "IDS_JDATE5", "IDS_JDATE7", "IDS_SDATE8", "IDS_SDATE10", "IDS_QYR6", "IDS_QYR8", "IDS_MOYR6", "IDS_MOYR8", "IDS_WKYR8",
                "IDS_WKYR10", "IDS_DAY_OF_WEEK", "IDS_MONTH_OF_YEAR", "IDS_MTIME5", "IDS_MTIME8_2", "IDS_TIME5", "IDS_TIME8",
                "IDS_TIME11_2", "IDS_DTIME9", "IDS_DTIME12", "IDS_DATETIME17", "IDS_DATETIME20", "IDS_DATETIME23_2", "IDS_YMDHMS16",
                "IDS_YMDHMS19", "IDS_YMDHMS22_2",};

        // Keys are the localized texts, matching what updateDateNTimeList puts in the list; if two
        // formats had identical text, the later put would keep only its code.
        mDateTypes = new HashMap<String, Integer>();
        mDateTypes.put(mWizardDialog.getResString("IDS_DATE11"), Integer.valueOf(1000));
        mDateTypes.put(mWizardDialog.getResString("IDS_DATE9"), Integer.valueOf(1001));
        mDateTypes.put(mWizardDialog.getResString("IDS_ADATE10"), Integer.valueOf(1002));
        mDateTypes.put(mWizardDialog.getResString("IDS_ADATE8"), Integer.valueOf(1003));
        mDateTypes.put(mWizardDialog.getResString("IDS_EDATE10"), Integer.valueOf(1004));
        mDateTypes.put(mWizardDialog.getResString("IDS_EDATE8"), Integer.valueOf(1005));
        mDateTypes.put(mWizardDialog.getResString("IDS_JDATE5"), Integer.valueOf(1006));
        mDateTypes.put(mWizardDialog.getResString("IDS_JDATE7"), Integer.valueOf(1007));
        mDateTypes.put(mWizardDialog.getResString("IDS_SDATE8"), Integer.valueOf(1008));
        mDateTypes.put(mWizardDialog.getResString("IDS_SDATE10"), Integer.valueOf(1009));
        mDateTypes.put(mWizardDialog.getResString("IDS_QYR6"), Integer.valueOf(1010));
        mDateTypes.put(mWizardDialog.getResString("IDS_QYR8"), Integer.valueOf(1011));
        mDateTypes.put(mWizardDialog.getResString("IDS_MOYR6"), Integer.valueOf(1012));
        mDateTypes.put(mWizardDialog.getResString("IDS_MOYR8"), Integer.valueOf(1013));
        mDateTypes.put(mWizardDialog.getResString("IDS_WKYR8"), Integer.valueOf(1014));
        mDateTypes.put(mWizardDialog.getResString("IDS_WKYR10"), Integer.valueOf(1015));
        mDateTypes.put(mWizardDialog.getResString("IDS_DAY_OF_WEEK"), Integer.valueOf(1016));
        mDateTypes.put(mWizardDialog.getResString("IDS_MONTH_OF_YEAR"), Integer.valueOf(1017));
        mDateTypes.put(mWizardDialog.getResString("IDS_TIME5"), Integer.valueOf(1018));
        mDateTypes.put(mWizardDialog.getResString("IDS_MTIME5"), Integer.valueOf(1116));
        mDateTypes.put(mWizardDialog.getResString("IDS_MTIME8_2"), Integer.valueOf(1031));
        mDateTypes.put(mWizardDialog.getResString("IDS_TIME8"), Integer.valueOf(1019));
        mDateTypes.put(mWizardDialog.getResString("IDS_TIME11_2"), Integer.valueOf(1020));
        mDateTypes.put(mWizardDialog.getResString("IDS_DTIME9"), Integer.valueOf(1021));
        mDateTypes.put(mWizardDialog.getResString("IDS_DTIME12"), Integer.valueOf(1101));
        mDateTypes.put(mWizardDialog.getResString("IDS_DATETIME17"), Integer.valueOf(1023));
        mDateTypes.put(mWizardDialog.getResString("IDS_DATETIME20"), Integer.valueOf(1100));
        mDateTypes.put(mWizardDialog.getResString("IDS_DATETIME23_2"), Integer.valueOf(1024));
        mDateTypes.put(mWizardDialog.getResString("IDS_YMDHMS16"), Integer.valueOf(1113));
        mDateTypes.put(mWizardDialog.getResString("IDS_YMDHMS19"), Integer.valueOf(1028));
        mDateTypes.put(mWizardDialog.getResString("IDS_YMDHMS22_2"), Integer.valueOf(1029));
    }

    /**
     * If the table columns do not fill the width of the table, size each column to fit its header.
     */
    private void setDefaultTableColWidths() {
        // Adds up the widths of the data columns, leaving out the row-number column.
        TableColumn tmpCol;
        int colVal = 0;
        for (int i = 1; i < mDataPreviewTable.getColumnCount(); i++) {
            tmpCol = mDataPreviewTable.getColumnModel().getColumn(i);
            colVal += tmpCol.getWidth();
        }

        // Before the table is laid out its width is 0, so DEFAULT_TABLE_WIDTH serves as the
        // comparison; example: three columns of 75 pixels total 225, below 400, so the columns are
        // resized to their headers.
        if (colVal < (mDataPreviewTable.getWidth() != 0 ? mDataPreviewTable.getWidth() : DEFAULT_TABLE_WIDTH)) {
            // Deferred to a later event-thread pass, after the new model's columns and header are
            // in place to be measured.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    int[] minColWidths = calculateMinColumnHeaderSizes(mDataPreviewTable);
                    for (int i = 1; i < minColWidths.length; i++) {
                        TableColumn col = mDataPreviewTable.getColumnModel().getColumn(i);
                        col.setPreferredWidth(minColWidths[i]);
                        col.setWidth(minColWidths[i]);
                    }
                    mDataPreviewTable.getTableHeader().resizeAndRepaint();
                }
            });
        }
    }

    @Override
    public String getNextPage() {
        // The next page is always step 6; this page is never last.
        return "STEP_6_OF_6_PAGE_ID";
    }

    @Override
    public boolean isLastPage() {
        return false;
    }

    @Override
    public boolean hasNextPage() {
        return true;
    }

    /**
     * Returns true if the user has visited this page during the course of the data retrieval process.
     * 
     * @return true if the user has visited this page.
     */
    boolean isStepFiveVisited() {
        // Set in aboutToShowPanel on every showing and never cleared there.
        return mStepFiveVisited;
    }

    /**
     * Simple set accessor method for field mStepFiveVisited.
     */
    void setStepFiveVisited(final boolean mStepFiveVisited) {
        this.mStepFiveVisited = mStepFiveVisited;
    }

    @Override
    protected void aboutToShowPanel() {
        // Listeners are detached while the table is rebuilt and reselected so those changes do not
        // write into descriptors; they come back in the deferred block below.
        removeListeners();

        CaseDescriptor caseDesc = getCaseDescriptor();
        // Both step-4 pages are fetched whichever path the user took, since the flag checks below
        // read both of them.
        TextImportDelimitedStep4Of6Page delimStep4Page = (TextImportDelimitedStep4Of6Page)mWizardDialog.getWizardModel().getPage(
                "DELIMITED_STEP_4_OF_6_PAGE_ID");

        TextImportFixedWidthStep4Of6Page fixedStep4Page = (TextImportFixedWidthStep4Of6Page)mWizardDialog.getWizardModel().getPage(
                "STEP_FIXED_4_OF_6_PAGE_ID");

        // For a file read from a TPF, keepEdits follows hasStateChanged on the first visit and on
        // every later one.
        if (caseDesc.isReadFromTPF()) {
            mWizardDialog.enableFinish(((ReadTextDataWizardDlg)mWizardDialog).hasStateChangedForFinishButton());

            if (mFirstVisit) {
                updateTable(((ReadTextDataWizardDlg)mWizardDialog).hasStateChanged());
                mFirstVisit = false;
            } else {
                if (((ReadTextDataWizardDlg)mWizardDialog).hasStateChanged()) {
                    updateTable(true);
                } else {
                    updateTable(false);
                }
            }
            CaseDescriptor caseDescriptor = getTextDacData().getCaseDescriptor();
            // The stored percentage is shown in the field only on the TPF path; otherwise the
            // field keeps its current text.
            mPercentOfValuesDetermineDataTypeTextField.setText("" + caseDescriptor.getPercentageOfValuesToDetermineType());
        } else {
            mWizardDialog.enableFinish(((ReadTextDataWizardDlg)mWizardDialog).hasStateChangedForFinishButton());

            if (mFirstVisit) {
                // On the first non-TPF visit edits are kept only when neither step-4 page changed
                // variable names; later visits always rebuild without keeping them.
                updateTable(!delimStep4Page.isVarNamesChanged() && !fixedStep4Page.isVarNamesChanged() && mFirstVisit);
                mFirstVisit = false;
            } else {
                updateTable(false);
            }
        }

        // Work around to ensure that focus is set in the edit box.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Column 1 is loaded and made anchor and lead at row 0 so keyboard navigation in
                // the table starts from the first data column.
                loadPageFromTextDac();
                setAnchorCell(1, 0);
                setLeadCell(1, 0);

                addListeners();
                // The invalid-names warning is shown once, and both step-4 flags are reset so it
                // does not appear again until a step-4 page sets one again.
                if (delimStep4Page.isVarNamesChanged() || fixedStep4Page.isVarNamesChanged()) {
                    showVarChangeMessage();
                    delimStep4Page.setVarNamesChanged(false);
                    fixedStep4Page.setVarNamesChanged(false);
                }
            }
        });

        setFocusTraversalPolicy();

        mStepFiveVisited = true;

        // clear the previous page changed
        ((ReadTextDataWizardDlg)mWizardDialog).setStateChanged(false);
    }

    /**
     * Sets the anchor on both selection models: the column model for the column and the table's
     * own model for the row.
     */
    private void setAnchorCell(int col, int row) {

        ListSelectionModel cSelmod = mDataPreviewTable.getColumnModel().getSelectionModel();
        cSelmod.setAnchorSelectionIndex(col);
        ListSelectionModel rSelmod = mDataPreviewTable.getSelectionModel();
        rSelmod.setAnchorSelectionIndex(row);
    }

    /**
     * Same as setAnchorCell but for the lead index, which marks the cell keyboard navigation moves
     * from.
     */
    private void setLeadCell(int col, int row) {

        ListSelectionModel cSelmod = mDataPreviewTable.getColumnModel().getSelectionModel();
        cSelmod.setLeadSelectionIndex(col);
        ListSelectionModel rSelmod = mDataPreviewTable.getSelectionModel();
        rSelmod.setLeadSelectionIndex(row);
    }

    private void showVarChangeMessage() {
        // Tells the user that variable names were changed on the step-4 page because some were
        // invalid.
        SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, mWizardDialog.getResString("ERR_RTD_INVALID_VAR_NAMES_WARNING"),
                mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
    }

    private CaseDescriptor getCaseDescriptor() {
        return getTextDacData().getCaseDescriptor();
    }

    /**
     * Every access to the import settings goes through the owning ReadTextDataWizardDlg.
     */
    private TextDac.TextDacData getTextDacData() {
        return ((ReadTextDataWizardDlg)mWizardDialog).getTextDacData();
    }

    @SuppressWarnings("unused")
    private DataAccessContainer getDataAccessContainer() {
        return ((ReadTextDataWizardDlg)mWizardDialog).getDataAccessContainer();
    }

    /**
     * Whenever Step 5 of 6 is visited, data from the dac must be applied to the page.
     */
    private void loadPageFromTextDac() {
        // Uses the first descriptor, which belongs to table column 1; mVarDesc must hold at least
        // one descriptor or get(0) throws.
        validateVarType(mVarDesc.get(0));
        // validateVarType may first turn a number type into eString for a column that does not
        // allow numbers, so the combo shows the corrected type.
        setDataFormatIntoCombo(mVarDesc.get(0).getVarType());

        if (mDataFormatCombo.getSelectedItem() == mStringComboItem) {
            CardLayout cl = (CardLayout)mCardLayoutPanel.getLayout();

            if (!getCaseDescriptor().isFixedWidth()) {
                showStringLayout(cl);
                // The length depends on the case descriptor, so it is read through getVarLength
                // rather than a stored field.
                mStringSpinner.setValue((int)mVarDesc.get(0).getVarLength(getCaseDescriptor()));
            } else {
                cl.show(mCardLayoutPanel, "");
            }
        }

        // The original-name row is shown only when the file supplied variable names at its top.
        if (getCaseDescriptor().hasVarsAtTopOfFile()) {
            mOriginalLabel.setVisible(true);
            mOriginalNameLabel.setVisible(true);
            mOriginalNameLabel.setText(mVarDesc.get(0).getOrigVarName());
        } else {
            mOriginalLabel.setVisible(false);
            mOriginalNameLabel.setVisible(false);
        }

        // Column-only, multi-interval selection: a click selects whole columns and several columns
        // can be edited together.
        mDataPreviewTable.setColumnSelectionAllowed(true);
        mDataPreviewTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        mDataPreviewTable.setColumnSelectionAllowed(true);
        mDataPreviewTable.setRowSelectionAllowed(false);
        mVariableNameTextField.setText(mVarDesc.get(0).getModifiedVarName());
        mVariableNameTextField.setCaretPosition(0);
        // Focus goes to the name field with the text selected, ready for a new name.
        mVariableNameTextField.requestFocus();
        mVariableNameTextField.selectAll();

        // Column 1 is selected only when the table has rows; addColumnSelectionInterval also
        // records it in mLastSelectedCols for the name field.
        if (mDataPreviewTable.getModel().getRowCount() != 0) {
            this.addColumnSelectionInterval(1, 1);
        }
    }

    private void setFocusTraversalPolicy() {
        setFocusTraversalOrder();
    }

    /**
     * The orders are rebuilt on every call so that the string order includes the length editor
     * only while the file is not fixed width.
     */
    private void initFocusTraversalOptions() {
        normalComponentOrder = new Vector<Object>();
        normalComponentOrder.add(mVariableNameTextField);
        normalComponentOrder.add(mDataFormatCombo);
        normalComponentOrder.add(mPercentOfValuesDetermineDataTypeTextField);
        normalComponentOrder.add(mDataPreviewTable);
        stringComponentOrder = new Vector<Object>();
        stringComponentOrder.add(mVariableNameTextField);
        stringComponentOrder.add(mDataFormatCombo);
        // the string length control is only used for files that are not fixed width
        if (!getCaseDescriptor().isFixedWidth()) {
            stringComponentOrder.add(mStringSpinner.getEditor());
        }
        stringComponentOrder.add(mPercentOfValuesDetermineDataTypeTextField);
        stringComponentOrder.add(mDataPreviewTable);
        dateComponentOrder = new Vector<Object>();
        dateComponentOrder.add(mVariableNameTextField);
        dateComponentOrder.add(mDataFormatCombo);
        dateComponentOrder.add(mDateNTimeList);
        dateComponentOrder.add(mPercentOfValuesDetermineDataTypeTextField);
        dateComponentOrder.add(mDataPreviewTable);
    }

    /**
     * Picks the tab order for the card now shown, based on the combo index.
     */
    private void setFocusTraversalOrder() {
        Vector ftvec;

        initFocusTraversalOptions();

        int selectedIndex = mDataFormatCombo.getSelectedIndex();
        // Example: with the blank item at index 0, String sits at 4 and becomes 3 (STRING_INDEX);
        // without it, Date/Time sits at 4 (DATE_INDEX); a selected blank gives -1 and the normal
        // order.
        if (mBlankComboItemAdded) {
            selectedIndex = selectedIndex - 1;
        }
        switch (selectedIndex) {
            case STRING_INDEX:
                ftvec = stringComponentOrder;
                break;

            case DATE_INDEX:
                ftvec = dateComponentOrder;
                break;

            default:
                ftvec = normalComponentOrder;
        }

        // The chosen order is passed through the dialog's getTabTraversal before it becomes the
        // dialog's focus policy.
        Vector tabVec = ((ReadTextDataWizardDlg)mWizardDialog).getTabTraversal(ftvec);
        mWizardDialog.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(tabVec, false));
    }

    /**
     * Update table displayed in wizard. System resets column widths when new model is set. Preserve the column widths.
     * 
     * @param keepEdits
     */
    private void updateTable(boolean keepEdits) {
        // Rebuilds the preview without the keepWidths option; the second argument is not read in
        // the two-argument method.
        updateTable(keepEdits, false);
    }

    /**
     * Creating a new model resets column widths, so when edits are not kept the widths and
     * selected column are saved first and restored afterwards.
     */
    private void updateTable(boolean keepEdits, boolean keepWidths) {
        int[] colSizes;
        int selectedColumn;

        if (!keepEdits) {
            colSizes = TableUtilities.saveColSizes(mDataPreviewTable);
        } else {
            colSizes = null;
        }
        selectedColumn = mDataPreviewTable.getSelectedColumn();

        // The descriptors are fetched anew, with keepEdits passed to TextDacData; they replace
        // mVarDesc, so older references to descriptors are no longer used by the page.
        mVarDesc = getTextDacData().getVariableDescriptors(keepEdits);

        // Read-only model: all edits go through the controls above the table, not the cells.
        DefaultTableModel tableModel = new DefaultTableModel() {
            // We don't allow editing in the cells
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        // Row count is the longest column's value count capped at the dialog's display line count,
        // e.g. columns of 120 and 80 values with a cap of 200 give 120 rows; colLen.last() throws
        // on an empty set, so at least one descriptor is needed.
        TreeSet<Integer> colLen = new TreeSet<Integer>();
        Vector<String> dataVec;
        for (VariableDescriptor vd : mVarDesc) {
            dataVec = vd.getVarData();
            colLen.add(dataVec.size());
        }

        tableModel.setRowCount(Math.min(ReadTextDataWizardDlg.getNumDisplayLines(), colLen.last()));

        // Build up the table column by column
        // Add row id table column
        Integer rowVal;
        // Runs once to add column 0 with 1-based row numbers.
        for (int colIdx = 0; colIdx < 1; colIdx++) {
            rowVal = 0;
            tableModel.addColumn("     ");
            for (int rowIdx = 0; rowIdx < tableModel.getRowCount(); rowIdx++) {
                rowVal++;
                tableModel.setValueAt(rowVal, rowIdx, colIdx);
            }
        }

        // Data column i of the model holds descriptor i - 1; a column shorter than the row count
        // leaves its remaining cells empty.
        for (int colIdx = 0; colIdx < mVarDesc.size(); colIdx++) {
            VariableDescriptor vd = mVarDesc.get(colIdx);
            tableModel.addColumn(vd.getModifiedVarName());
            dataVec = vd.getVarData();
            for (int rowIdx = 0; rowIdx < Math.min(ReadTextDataWizardDlg.getNumDisplayLines(), dataVec.size()); rowIdx++) {
                tableModel.setValueAt(dataVec.get(rowIdx), rowIdx, colIdx + 1);
            }
        }

        mDataPreviewTable.setModel(tableModel);
        // Column 0 may range from 0 to 1000 pixels and starts with a preferred width of 0;
        // setDefaultTableColWidths never resizes it.
        mDataPreviewTable.getColumnModel().getColumn(0).setMinWidth(0);
        mDataPreviewTable.getColumnModel().getColumn(0).setMaxWidth(1000);
        mDataPreviewTable.getColumnModel().getColumn(0).setPreferredWidth(0);
        mDataPreviewTable.getTableHeader().resizeAndRepaint();
        mVariableNameTextField.setText(tableModel.getColumnName(mDataPreviewTable.getSelectedColumn()));

        // Renders the row-number column with the header's background and border so it reads as a
        // row header rather than data.
        mDataPreviewTable.getColumnModel().getColumn(0).setCellRenderer(new DefaultTableCellRenderer() {

            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                    int row, int column) {
                Component retComp = this;
                JLabel retLbl = null;
                if (null != table) {
                    retLbl = (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                    retLbl.setBackground(table.getTableHeader().getBackground());
                    setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                    retComp = retLbl;
                }
                return (retComp);
            }
        });

        // The latest listener is removed before a new one is created, keeping a single
        // column-selection listener on the table.
        removeTableColSelectionListener();
        addTableColSelectionListener();

        // Only when edits are not kept were sizes saved, so restoring and reselecting happens only
        // then.
        if (!keepEdits) {
            // restore column widths
            TableUtilities.restoreColSizes(mDataPreviewTable, colSizes);

            if (selectedColumn != -1) {
                mDataPreviewTable.getColumnModel().getSelectionModel().setSelectionInterval(selectedColumn, selectedColumn);
            }
        }

        // change column widths to the size of the table only when the column count changes
        if (mDataPreviewTable.getColumnCount() != mOldColCount) {
            setDefaultTableColWidths();
        }
        mOldColCount = mDataPreviewTable.getColumnCount();
    }

    /**
     * Attached to both header and body so clicks in either select columns through
     * TableHeaderMouseListener.
     */
    private void addTableHeaderMouseListener() {
        mDataPreviewTable.getTableHeader().addMouseListener(mMouseListener);
        mDataPreviewTable.addMouseListener(mMouseListener);
    }

    /**
     * Sets the Data Format field to the specified value
     * 
     * @param type
     *            Type of data in the column (Auto, Numeric, String, Date/Time, Dollar, Comma, or Dot)
     */
    private void setDataFormatIntoCombo(VarType type) {
        // Selects without firing an action event; null and eAuto both show Auto, and a type with
        // no branch here, such as eNone, leaves the current selection as it is.
        if (type == null) {
            mDataFormatCombo.setSelectedItemNoActionEvent(mAutoComboItem);
        } else if (type.equals(VarType.eAuto)) {
            mDataFormatCombo.setSelectedItemNoActionEvent(mAutoComboItem);
        } else if (type.equals(VarType.eNumeric)) {
            mDataFormatCombo.setSelectedItemNoActionEvent(mNumericComboItem);
        } else if (type.equals(VarType.eString)) {
            mDataFormatCombo.setSelectedItemNoActionEvent(mStringComboItem);
        } else if (type.equals(VarType.eDateTime)) {
            mDataFormatCombo.setSelectedItemNoActionEvent(mDateTimeComboItem);
        } else if (type.equals(VarType.eDollar)) {
            mDataFormatCombo.setSelectedItemNoActionEvent(mDollarComboItem);
        } else if (type.equals(VarType.eComma)) {
            mDataFormatCombo.setSelectedItemNoActionEvent(mCommaComboItem);
        } else if (type.equals(VarType.eDot)) {
            mDataFormatCombo.setSelectedItemNoActionEvent(mDotComboItem);
        }
    }

    /**
     * Maps a type to its combo entry and re-enables that entry, so a type shown for the current
     * selection is never drawn disabled; a type with no branch returns null.
     */
    private ComboBoxItemWithDisable getComboboxItemForVarType(VarType type) {
        ComboBoxItemWithDisable retItem = null;
        if (type.equals(VarType.eNone)) {
            retItem = mDoNotImportComboItem;
        } else if (type.equals(VarType.eAuto)) {
            retItem = mAutoComboItem;
        } else if (type.equals(VarType.eNumeric)) {
            retItem = mNumericComboItem;
        } else if (type.equals(VarType.eString)) {
            retItem = mStringComboItem;
        } else if (type.equals(VarType.eDateTime)) {
            retItem = mDateTimeComboItem;
        } else if (type.equals(VarType.eDollar)) {
            retItem = mDollarComboItem;
        } else if (type.equals(VarType.eComma)) {
            retItem = mCommaComboItem;
        } else if (type.equals(VarType.eDot)) {
            retItem = mDotComboItem;
        }
        if (retItem != null) {
            retItem.setEnabled(true);
        }
        return (retItem);
    }

    /**
     * Mirrors removeListeners; also registers a fresh column-selection listener.
     */
    private void addListeners() {
        mDateNTimeList.addListSelectionListener(this);
        addTableHeaderMouseListener();
        mVariableNameTextField.addFocusListener(this);
        mStringSpinner.getEditor().addFocusListener(this);
        mVariableNameTextField.getDocument().addDocumentListener(this);
        addTableColSelectionListener();
    }

    /**
     * Detaches the listeners that would write into descriptors while the page rebuilds itself.
     */
    private void removeListeners() {
        mDateNTimeList.removeListSelectionListener(this);
        mDataPreviewTable.getTableHeader().removeMouseListener(mMouseListener);
        mVariableNameTextField.removeFocusListener(this);
        mVariableNameTextField.getDocument().removeDocumentListener(this);
        mDataPreviewTable.removeMouseListener(mMouseListener);
        removeTableColSelectionListener();
    }

    private void initVars() {

        // Must run before updateDateNTimeList below, which reads mDateTimeResourceIDList.
        createDateTimeMap();
        mDoNotImportComboItem = new ComboBoxItemWithDisable(mWizardDialog.getResourceBundle(), "IDS_RTD_DATA_FORMAT_COMBO_DO_NOT_IMPORT");
        mAutoComboItem = new ComboBoxItemWithDisable(mWizardDialog.getResourceBundle(), "IDS_RTD_DATA_FORMAT_COMBO_AUTO");
        mNumericComboItem = new ComboBoxItemWithDisable(mWizardDialog.getResourceBundle(), "IDS_RTD_DATA_FORMAT_COMBO_NUMERIC");
        mStringComboItem = new ComboBoxItemWithDisable(mWizardDialog.getResourceBundle(), "IDS_RTD_DATA_FORMAT_COMBO_STRING");
        mDateTimeComboItem = new ComboBoxItemWithDisable(mWizardDialog.getResourceBundle(), "IDS_RTD_DATA_FORMAT_COMBO_DATE");
        mDollarComboItem = new ComboBoxItemWithDisable(mWizardDialog.getResourceBundle(), "IDS_RTD_DATA_FORMAT_COMBO_DOLLAR");
        mCommaComboItem = new ComboBoxItemWithDisable(mWizardDialog.getResourceBundle(), "IDS_RTD_DATA_FORMAT_COMBO_COMA");
        mDotComboItem = new ComboBoxItemWithDisable(mWizardDialog.getResourceBundle(), "IDS_RTD_DATA_FORMAT_COMBO_DOT");
        mBlankComboItem = new ComboBoxItemWithDisable(mWizardDialog.getResourceBundle(), "IDS_RTD_DATA_FORMAT_COMBO_BLANK");
        mTypeItems = new ArrayList<ComboBoxItemWithDisable>();

        mOriginalLabel = new JLabel("");
        mOriginalNameLabel = new JLabel("");
        // SyncableComboBox supplies the select-without-event calls and the isInSelectItemAction
        // check that itemStateChanged relies on.
        mDataFormatCombo = new SyncableComboBox();
        mDataFormatCombo.setRenderer(new ComboBoxRendererWithDisable(mDataFormatCombo));
        ComboboxAction comboAction = new ComboboxAction(mWizardDialog, "IDS_RTD_DATA_FORMAT_COMBO_ACTION");
        mDataFormatCombo.setAction(comboAction);
        mDataFormatCombo.addItemListener(this);

        // Shows four entries at a time in the open popup.
        mDataFormatCombo.setMaximumRowCount(4);

        mPercentOfValuesThatDetermineDataTypeLabel = DialogUtil.createLabel(mWizardDialog,
                "IDS_TEXT_IMPORT_WIZARD_AUTO_FORMAT_TYPES_PERCENT_VALUES_DETERMINE_DATA_TYPE_SPINNER_LABEL");
        // Accepts values from 50 to 100 with the lower bound excluded, starting at 95, matching
        // the range check in getPercentOfValuesDetermineTypeDoubleValue.
        mPercentOfValuesDetermineDataTypeTextField = new FloatTextField(50.0d, 100.0d, 6);
        mPercentOfValuesDetermineDataTypeTextField.setText("95");
        mPercentOfValuesDetermineDataTypeTextField.setIncludeMinRange(false);
        mPercentOfValuesThatDetermineDataTypeLabel.setLabelFor(mPercentOfValuesDetermineDataTypeTextField);
        // Every change to the percentage text re-evaluates the navigation buttons.
        mPercentOfValuesDetermineDataTypeTextField.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(final DocumentEvent e) {
                processPercentOfValuesDetermineDataTypeTextFieldUpdate();

            }

            @Override
            public void removeUpdate(final DocumentEvent e) {
                processPercentOfValuesDetermineDataTypeTextFieldUpdate();
            }

            @Override
            public void changedUpdate(final DocumentEvent e) {
                processPercentOfValuesDetermineDataTypeTextFieldUpdate();

            }
        });

        mDateNTimeList = new JList();
        // -1 builds the list with the blank placeholder first and selected.
        updateDateNTimeList(-1);
        mVariableNameTextField = new VarNameTextField(12);

        mCardLayoutPanel = new JPanel(new CardLayout());
        // The spinner and its IntTextField editor share the 1 to 32767 range.
        SpinnerNumberModel sm = new SpinnerNumberModel(INITVAL, MINLIMIT, MAXLIMIT, Integer.valueOf(1));
        mCharSpinnerText = new IntTextField(MINLIMIT, MAXLIMIT, true);
        mStringSpinner = new TextDacNumberSpinner(mCharSpinnerText, sm);
        mStringSpinner.setPreferredSize(new Dimension(80, 20));

        mDataPreviewTable = new JTable();
        mDataPreviewTable.setMinimumSize(new Dimension(DEFAULT_TABLE_WIDTH, 130));
        mDataPreviewTable.setColumnSelectionAllowed(true);
        // Auto-resize is off so columns keep their set widths and the table scrolls sideways when
        // they are wider than the view.
        mDataPreviewTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        mDataPreviewTable.getTableHeader().setReorderingAllowed(false);
        // For the Mac, darken the table grid.
        if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
            mDataPreviewTable.setGridColor(mDataPreviewTable.getGridColor().darker());
        }

        // The scroll pane's preferred size matches the table's 400 by 130 minimum.
        mTableScroll = new JScrollPane(mDataPreviewTable);
        mTableScroll.setPreferredSize(mDataPreviewTable.getMinimumSize());
        mVarDesc = new Vector<VariableDescriptor>();
        mMouseListener = new TableHeaderMouseListener();

        // The table has no model columns yet, so the column-1 selection below is skipped on the
        // first build.
        initFocusTraversalOptions();
        updateDataFormatCombobox(null);
        if (mDataPreviewTable.getModel().getColumnCount() >= 2) {
            this.addColumnSelectionInterval(1, 1);
        }

    }

    /**
     * Buttons are enabled only while the percentage text parses to a value in range.
     */
    private void processPercentOfValuesDetermineDataTypeTextFieldUpdate() {
        Double percentOfValuesDetermineTypeDoubleValue = getPercentOfValuesDetermineTypeDoubleValue();
        setNextFinishButtonDisable((null != percentOfValuesDetermineTypeDoubleValue));
    }

    /**
     * Returns the parsed value when it is above 50 and at most 100, else null; for example, "95"
     * gives 95.0, while "50" and empty text give null.
     */
    private Double getPercentOfValuesDetermineTypeDoubleValue() {
        Double ret = null;
        String txt = mPercentOfValuesDetermineDataTypeTextField.getText();
        if (null != txt && 0 < txt.length()) {
            Double val = Double.parseDouble(mPercentOfValuesDetermineDataTypeTextField.getText());
            if (50d < val && 100 >= val) {
                ret = val;
            }
        }
        return (ret);
    }

    /**
     * Adjusting events are skipped, so a drag across columns refreshes the fields once, when the
     * selection settles.
     */
    protected void addTableColSelectionListener() {
        ListSelectionModel lsm = mDataPreviewTable.getColumnModel().getSelectionModel();
        mColSelListener = new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                if (!e.getValueIsAdjusting()) {
                    updateAllFieldsBasedOnColumnSelection();
                }
            }
        };
        lsm.addListSelectionListener(mColSelListener);
    }

    /**
     * Registers a row-selection listener and keeps it in mRowSelListener so
     * removeTableRowSelectionListener can detach it.
     */
    protected void addTableRowSelectionListener() {
        ListSelectionModel lsm = mDataPreviewTable.getSelectionModel();
        mRowSelListener = new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                if (mDataPreviewTable.getSelectedRow() > 0) {
                }
            }
        };
        lsm.addListSelectionListener(mRowSelListener);
    }

    protected void removeTableColSelectionListener() {
        ListSelectionModel lsm = mDataPreviewTable.getColumnModel().getSelectionModel();
        lsm.removeListSelectionListener(mColSelListener);
    }

    protected void removeTableRowSelectionListener() {
        mDataPreviewTable.getSelectionModel().removeListSelectionListener(mRowSelListener);
    }

    /**
     * Rebuilds the list model each time; the placeholder appears only for -1, and a code with no
     * matching text selects index 0, the first entry.
     */
    private void updateDateNTimeList(int dateType) {
        DefaultListModel tmplm = new DefaultListModel();

        if (dateType == -1) {
            tmplm.addElement(DATE_TIME_EMTPY_CELL);
        }

        for (String dateKey : mDateTimeResourceIDList) {
            tmplm.addElement(mWizardDialog.getResString(dateKey));
        }
        mDateNTimeList.setModel(tmplm);
        String dateKey = (dateType == -1) ? DATE_TIME_EMTPY_CELL : getDateKey(dateType);
        if (dateKey != null) {
            mDateNTimeList.setSelectedValue(dateKey, true);
        } else {
            mDateNTimeList.setSelectedIndex(0);
        }
    }

    /**
     * Rebuilds the combo model for the current selection; a null type means mixed or no types, so
     * the blank item is placed first and selected, moving every other item down one index.
     */
    private void updateDataFormatCombobox(VarType allVarTypeNow) {

        mTypeItems.clear();
        if (allVarTypeNow == null) {
            mTypeItems.add(mBlankComboItem);
            mBlankComboItemAdded = true;
        } else {
            mBlankComboItemAdded = false;
        }
        mTypeItems.add(mAutoComboItem);
        mTypeItems.add(mDoNotImportComboItem);
        mTypeItems.add(mNumericComboItem);
        mTypeItems.add(mStringComboItem);
        mTypeItems.add(mDateTimeComboItem);
        mTypeItems.add(mDollarComboItem);
        mTypeItems.add(mCommaComboItem);
        mTypeItems.add(mDotComboItem);

        mDataFormatCombo.setModel(new DefaultComboBoxModel<ComboBoxItemWithDisable>(mTypeItems
                .toArray(new ComboBoxItemWithDisable[mTypeItems.size()])));

        if (allVarTypeNow == null) {
            mDataFormatCombo.setSelectedItemNoActionEvent(mBlankComboItem);
            ((CardLayout)mCardLayoutPanel.getLayout()).show(mCardLayoutPanel, "");
        } else {
            // With a common type the matching item is selected without an action event, and the
            // card for it is shown.
            mDataFormatCombo.setSelectedItemNoActionEvent(getComboboxItemForVarType(allVarTypeNow));
            setLayoutBasedOnSelection();
        }

    }

    /**
     * Lays out three rows: specifications at 0, the percentage field at 1, and the data preview at
     * 2, which alone has weight and takes any extra space.
     */
    private void addComponentsToPage() {
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);

        // add controls on panel controlling table change
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        JPanel specV = setupSpecificationsPanel();
        DialogUtil.addUsingGBL(mWizardPage, specV, gbc, 0, 0, 2, 1, anchor, null);

        JPanel separatorV = new JPanel(new FlowLayout(FlowLayout.LEFT));
        separatorV.add(mPercentOfValuesThatDetermineDataTypeLabel);
        separatorV.add(mPercentOfValuesDetermineDataTypeTextField);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0.0d;
        gbc.weighty = 0.0d;
        DialogUtil.addUsingGBL(mWizardPage, separatorV, gbc, 0, 1, 2, 1, anchor, insets);

        // now add data preview panel
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        JPanel tableV = setupDataPreviewPanel();
        DialogUtil.addUsingGBL(mWizardPage, tableV, gbc, 0, 2, 2, 1, anchor, insets);
    }

    // //////////////////////////////////////////////////////////////////////////////////////////
    // Private Method
    // --------------
    // Setups the specifications panel for the selected variables.
    // //////////////////////////////////////////////////////////////////////////////////////////
    private JPanel setupSpecificationsPanel() {
        Component colonLabel;

        JPanel dataFormatPanel = new JPanel(new GridBagLayout());
        TitledBorder tBorder = new TitledBorder(mWizardDialog.getResString(SPECIFICATION_PANEL_TITLE));
        dataFormatPanel.setBorder(tBorder);

        Insets insets = DialogUtil.getStandardControlInsets();
        GridBagConstraints gbl = new GridBagConstraints();
        gbl.weightx = 1.0;
        gbl.weighty = 0.0;
        gbl.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        JPanel varNamePanel = createVarNamePanel();
        DialogUtil.addUsingGBL(dataFormatPanel, varNamePanel, gbl, 0, 0, 2, 1, anchor, insets);

        // Add data format panel
        JLabel numFormat = DialogUtil.createLabel(mWizardDialog, DATA_FORMAT_LABEL);
        colonLabel = numFormat;
        numFormat.setLabelFor(mDataFormatCombo);
        DialogUtil.addUsingGBL(dataFormatPanel, colonLabel, gbl, 0, 1, 1, 1, anchor, insets);

        JPanel dateTimePanel = createDateTimePanel();
        gbl.weightx = 0.0;
        gbl.weighty = 0.0;
        DialogUtil.addUsingGBL(dataFormatPanel, dateTimePanel, gbl, 0, 2, 1, 1, anchor, insets);

        return dataFormatPanel;
    }

    // //////////////////////////////////////////////////////////////////////////////////////////
    // Private Method: createDateTimePanel
    // -----------------------------------
    // Format combo box and length of date/time auxillary data panel.
    // --------------------------------------------------------------
    // /////////////////////////////////////////////////////////////////////////////////////////
    private JPanel createDateTimePanel() {
        JLabel charLabel;

        Insets insets = DialogUtil.getStandardControlInsets();
        GridBagConstraints gblc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        charLabel = DialogUtil.createLabel(mWizardDialog, CHARACTERS_LABEL);
        charLabel.setLabelFor(mStringSpinner.getEditor());

        JScrollPane jscrollpane = new JScrollPane(mDateNTimeList);
        jscrollpane.setPreferredSize(new Dimension(20, 100));

        JPanel stringPanel = new JPanel(new GridBagLayout());
        stringPanel.setSize(100, 100);
        gblc.fill = GridBagConstraints.NONE;
        gblc.weightx = 0.0;
        gblc.weighty = 1.0;
        DialogUtil.addUsingGBL(stringPanel, charLabel, gblc, 0, 0, 1, 1, anchor, insets);
        gblc.weightx = 1.0;
        DialogUtil.addUsingGBL(stringPanel, mStringSpinner, gblc, 1, 0, 1, 1, anchor, insets);

        mCardLayoutPanel.add(new JPanel(), "");
        mCardLayoutPanel.add(jscrollpane, "Date/Time");
        mCardLayoutPanel.add(stringPanel, "String");

        gblc.fill = GridBagConstraints.NONE;

        // add data format combo and beside it the string auxillary data panel or date
        // scrollpane
        JPanel rowPanel = new JPanel(new GridBagLayout());
        gblc.weightx = 0.0;
        gblc.weighty = 1.0;
        DialogUtil.addUsingGBL(rowPanel, mDataFormatCombo, gblc, 0, 3, 1, 1, anchor, insets);
        gblc.weighty = 0.0;
        gblc.weightx = 1.0;
        DialogUtil.addUsingGBL(rowPanel, mCardLayoutPanel, gblc, 1, 3, 1, 1, anchor, insets);

        return rowPanel;
    }

    /**
     * Name label and field in column 0, original-name label and value in column 1, each label
     * above its value.
     */
    private JPanel createVarNamePanel() {
        // Add Original Name Label and Name
        Insets insets = DialogUtil.getStandardControlInsets();
        GridBagConstraints gblc = new GridBagConstraints();
        gblc.weightx = 0.0;
        gblc.weighty = 0.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gblc.fill = GridBagConstraints.NONE;

        JPanel namePanel = new JPanel(new GridBagLayout());
        namePanel.setPreferredSize(new Dimension(450, 50));

        JLabel varName = DialogUtil.createLabel(mWizardDialog, VARIABLE_LABEL);
        varName.setLabelFor(mVariableNameTextField);
        mOriginalLabel = DialogUtil.createLabel(mWizardDialog, ORIGINAL_NAME_LABEL);
        mOriginalLabel.setLabelFor(mOriginalNameLabel);

        mVariableNameTextField.setMinimumSize(new Dimension(100, 22));

        // Add Variable Name
        gblc.weightx = 1.0;
        DialogUtil.addUsingGBL(namePanel, varName, gblc, 0, 1, 1, 1, anchor, insets);

        DialogUtil.addUsingGBL(namePanel, mVariableNameTextField, gblc, 0, 2, 1, 1, anchor, insets);

        gblc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(namePanel, mOriginalLabel, gblc, 1, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(namePanel, mOriginalNameLabel, gblc, 1, 2, 1, 1, anchor, insets);

        return namePanel;
    }

    // //////////////////////////////////////////////////////////////////////////////////////////
    // Private Method
    // --------------
    // Setups the panel where the data gets updated as the default setting.
    // //////////////////////////////////////////////////////////////////////////////////////////
    private JPanel setupDataPreviewPanel() {
        JPanel tableScrollPanel = new JPanel(new GridBagLayout());
        TitledBorder tBorder = new TitledBorder(mWizardDialog.getResString(TEXT_FILE_PANEL_BORDER));
        tableScrollPanel.setBorder(tBorder);

        tableScrollPanel.setPreferredSize(new Dimension(500, 133));
        tableScrollPanel.setMinimumSize(tableScrollPanel.getPreferredSize());

        GridBagConstraints gbc = new GridBagConstraints();

        int iMargin = DialogUtil.getGroupBoxInnerMargin();
        Insets tableInsets = new Insets(iMargin, iMargin, iMargin, iMargin);

        int anchor = GridBagConstraints.FIRST_LINE_START;

        // Add the "Table Data Preview" panel to the wizard panel starting at
        // 0,1 in the grid layout.
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(tableScrollPanel, mTableScroll, gbc, 0, 1, 1, 1, anchor, tableInsets);

        return tableScrollPanel;
    }

    /**
     * Returns the code for a list entry, or -1 for null or text that is not a format, such as the
     * blank placeholder.
     */
    public int getDateType(String dateName) {
        Integer dateType = (dateName != null) ? mDateTypes.get(dateName) : null;
        return ((dateType != null) ? dateType : -1);
    }

    /**
     * Scans the map for the first entry whose code equals dateType; returns null when none
     * matches.
     */
    public String getDateKey(int dateType) {
        for (String currKey : mDateTypes.keySet()) {
            if (mDateTypes.get(currKey) == dateType) {
                return currKey;
            }
        }
        return null;
    }

    /**
     * true enables Back and Next and false disables them; Finish is always enabled for TPF files
     * and otherwise follows the dialog's changed-state check.
     */
    private void setNextFinishButtonDisable(boolean isValid) {
        mWizardDialog.enableBack(isValid);
        mWizardDialog.enableNext(isValid);

        // A file read from a TPF is complete. There is nothing to check, set FINISH button to enabled.
        if (getCaseDescriptor().isReadFromTPF()) {
            mWizardDialog.enableFinish(true);
        } else {
            mWizardDialog.enableFinish(((ReadTextDataWizardDlg)mWizardDialog).hasStateChangedForFinishButton());
        }
    }

    // validate the current var name regardless of which vars are currently
    // selected
    private boolean isVariableNameValid() {
        Vector<String> tmpVec = new Vector<String>();
        boolean isInvalidVarName = false;

        if (mVariableNameTextField.getText().length() > 0) {
            tmpVec.add(mVariableNameTextField.getText());
            isInvalidVarName = !VarNameValidator.generateSPSSNameForDac(tmpVec, false);
            if (isInvalidVarName) {
                // The same result drives the buttons: true is passed to setNextFinishButtonDisable
                // when the check above returns false.
                setNextFinishButtonDisable(true);
            } else {
                setNextFinishButtonDisable(false);
            }
        }

        return (isInvalidVarName);
    }

    /**
     * Enables or disables the Numeric, Dollar and Comma items together; Dot and the other items
     * are left alone.
     */
    private void allowNumberTypes(boolean allowNumbers) {

        mNumericComboItem.setEnabled(allowNumbers);
        mDollarComboItem.setEnabled(allowNumbers);
        mCommaComboItem.setEnabled(allowNumbers);

    }

    /**
     * Wraps a single descriptor in a list to reuse the list form.
     */
    private void validateVarType(VariableDescriptor vd) {

        ArrayList<VariableDescriptor> allVars = new ArrayList<VariableDescriptor>();

        allVars.add(vd);
        validateVarType(allVars);
    }

    /**
     * A descriptor holding a number type while its isAllowNumberTypes returns false is set to
     * eString; numbersAllowed stays true, so the number items are enabled on return.
     */
    private void validateVarType(ArrayList<VariableDescriptor> allVars) {
        boolean numbersAllowed = true;

        for (VariableDescriptor aVar : allVars) {
            if (VariableDescriptor.isNumberType(aVar.getVarType()) && !aVar.isAllowNumberTypes()) {
                aVar.setVarType(VarType.eString);
            }
        }

        allowNumberTypes(numbersAllowed);
    }

    /**
     * Selects the columns and records the full resulting selection as the columns the name field
     * applies to.
     */
    public void addColumnSelectionInterval(int col1, int col2) {
        mDataPreviewTable.addColumnSelectionInterval(col1, col2);
        mLastSelectedCols = mDataPreviewTable.getSelectedColumns();
    }

    /**
     * Refreshes every control from the selected columns; with exactly one column the name field
     * shows and edits its name, with several it is cleared and disabled.
     */
    private void updateAllFieldsBasedOnColumnSelection() {
        ArrayList<VariableDescriptor> selectedVars = getSelectedVariableDescriptors();
        String varName = (selectedVars.size() == 1) ? selectedVars.get(0).getModifiedVarName() : "";
        boolean fieldsEnabled = selectedVars.size() == 1;

        mVariableNameTextField.setText(varName);
        mVariableNameTextField.setEnabled(fieldsEnabled);

        if (getCaseDescriptor().hasVarsAtTopOfFile()) {
            String origName = (selectedVars.size() == 1) ? selectedVars.get(0).getOrigVarName() : "";
            mOriginalNameLabel.setText(origName);
        }

        VarType varType = getCommonVarType(selectedVars);
        // The combo is rebuilt before validateVarType runs, so it shows the common type as stored
        // before any change to eString.
        updateDataFormatCombobox(varType);
        validateVarType(selectedVars);
        updateDataFormatFieldsBasedOnSelection();
    }

    /**
     * Updates only the control for the current card; nothing happens for mixed types, and the
     * length spinner is skipped for fixed-width files.
     */
    private void updateDataFormatFieldsBasedOnSelection() {
        int varLen;
        int dateType;
        ArrayList<VariableDescriptor> selectedVars;

        selectedVars = getSelectedVariableDescriptors();
        VarType varType = getCommonVarType(selectedVars);
        if (varType != null) {
            if (mDataFormatCombo.getSelectedItem() == mStringComboItem) {
                if (!getCaseDescriptor().isFixedWidth()) {
                    varLen = getCommonVarLength(selectedVars);
                    updateSpinnerNoTableUpdate(varLen);
                }
            } else if (mDataFormatCombo.getSelectedItem() == mDateTimeComboItem) {
                dateType = getCommonDateVarType(selectedVars);
                updateDateNTimeList(dateType);
            }
        }
    }

    /**
     * Returns the type all descriptors share, or null when they differ or the list is empty; for
     * example, [eString, eString] gives eString and [eString, eNumeric] gives null.
     */
    private VarType getCommonVarType(ArrayList<VariableDescriptor> allVars) {
        VarType retInt = null;
        VarType nextInt;
        VariableDescriptor vd;

        for (int i = 0; i < allVars.size(); i++) {
            vd = allVars.get(i);
            nextInt = vd.getVarType();
            if (retInt == null || retInt == nextInt) {
                retInt = nextInt;
            } else {
                retInt = null;
                break;
            }
        }
        return (retInt);
    }

    /**
     * Uses -1 both as the start value and for mixed date types; for example, codes [1002, 1002]
     * give 1002, while [1002, 1004] give -1, which selects the placeholder.
     */
    private int getCommonDateVarType(ArrayList<VariableDescriptor> allVars) {
        int dateInt;
        int retInt = -1;

        for (VariableDescriptor vd : allVars) {
            dateInt = vd.getDateVarType();
            if (retInt == -1 || retInt == dateInt) {
                retInt = dateInt;
            } else {
                retInt = -1;
                break;
            }
        }
        return (retInt);
    }

    /**
     * Returns the shared length as an int, or -1 for mixed lengths or an empty list; for example,
     * lengths 8 and 8 give 8, while 8 and 10 give -1 and clear the spinner.
     */
    private int getCommonVarLength(ArrayList<VariableDescriptor> allVars) {
        double strLen;
        int retInt = -1;

        for (VariableDescriptor vd : allVars) {
            strLen = vd.getVarLength(getCaseDescriptor());
            if (retInt == -1 || retInt == strLen) {
                retInt = (int)strLen;
            } else {
                retInt = -1;
                break;
            }
        }
        return (retInt);
    }

    /**
     * Returns an array representing the suggested column widths required to prevent column headers from being displayed as ellipses.
     * 
     * @param table
     *            The <code>JTable</code> that contains the column headers.
     * @return The minimum sizes required to prevent column headers from being rendered as "...".
     */
    protected int[] calculateMinColumnHeaderSizes(JTable table) {
        int[] minColWidths = new int[table.getColumnCount()];

        if (table != null) {
            for (int i = 1; i < table.getColumnCount(); i++) {
                // Force the column header to be rendered so its text can be measured.
                Component defRenderer = (Component)table.getTableHeader().getDefaultRenderer();
                if (defRenderer instanceof DefaultTableCellRenderer) {
                    ((DefaultTableCellRenderer)defRenderer).getTableCellRendererComponent(table,
                            table.getColumnName(i), false, false, 0, i);

                    // The icon comes from the dialog's shared sVarIcons array at the eScaleIdx
                    // position.
                    Icon sourceIcon = ReadTextDataWizardDlg.sVarIcons[ReadTextDataWizardDlg.VarImage.eScaleIdx.ordinal()];
                    if (sourceIcon != null) {
                        minColWidths[i] = sourceIcon.getIconWidth();
                    }
                    String headerText = ((JLabel)defRenderer).getText();
                    if (headerText != null) {
                        FontMetrics headerFontMetrics = defRenderer.getFontMetrics(defRenderer.getFont());
                        if (headerFontMetrics != null) {
                            // Add a few more pixels to the width for a little room and to account for
                            // inaccuracies in the font metrics.
                            minColWidths[i] += headerFontMetrics.stringWidth(headerText) + 15;
                        }
                    }
                }
                // Fallback when the renderer is not a DefaultTableCellRenderer or gave no width:
                // the column name's text width plus 15 pixels.
                if (minColWidths[i] == 0) {
                    FontMetrics metrics = defRenderer.getFontMetrics(defRenderer.getFont());
                    if (metrics != null) {
                        minColWidths[i] = metrics.stringWidth(table.getColumnName(i)) + 15;
                    }
                }

            }
        }

        return minColWidths;
    }

    /**
     * Name field that checks the typed name against the other headers and naming rules when its
     * contents are validated.
     */
    class VarNameTextField extends StringTextField {

        VarNameTextField(int size) {
            super(size);
        }

        public boolean validateContents() {
            // the name is checked against the column headers and only applied when
            // exactly one column is selected
            boolean validateText = super.validateContents();
            if (validateText) {
                DefaultTableColumnModel colModel = (DefaultTableColumnModel)mDataPreviewTable.getColumnModel();
                int colIdx[] = mDataPreviewTable.getSelectedColumns();
                TableColumn sltedCol = null;
                // Duplicate checks and header renaming apply only to a single selected data column,
                // not to the row-number column 0.
                if (colIdx.length == 1 && colIdx[0] >= 1) {
                    sltedCol = colModel.getColumn(colIdx[0]);
                }
                if (sltedCol != null) {
                    // Comparison trims and ignores case, so " age " duplicates a column named
                    // "AGE"; on a duplicate the text returns to the column's current header and
                    // focus stays in the field.
                    for (int i = 1; i < colModel.getColumnCount(); i++) {
                        if (!colModel.getColumn(i).equals(sltedCol)
                                && colModel.getColumn(i).getHeaderValue().toString().trim().toUpperCase()
                                        .equals(mVariableNameTextField.getText().trim().toUpperCase())) {
                            SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
                                    mWizardDialog.getResString("ERR_RTD_DUPLICAATE_VAR_NAME_WARNING"),
                                    mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
                            setText(sltedCol.getHeaderValue().toString());
                            requestFocus();
                            return false;
                        }

                    }

                    // A name that is not SPSSNAME_STANDARD is rejected and the text is reset to
                    // the descriptor's stored name.
                    if (VarNameValidator.ValidNameCode.SPSSNAME_STANDARD != VarNameValidator.validateSPSSName(mVariableNameTextField.getText(), true)) {
                        SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
                                mWizardDialog.getResString("ERR_RTD_INVALID_VAR_NAME_WARNING"),
                                mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
                        mVariableNameTextField.setText((mVarDesc.get(colIdx[0] - 1)).getModifiedVarName());
                        requestFocus();
                        return false;
                    } else {
                        // An accepted name goes into the header and the descriptor at once,
                        // without waiting for focusLost.
                        sltedCol.setHeaderValue(mVariableNameTextField.getText());
                        mDataPreviewTable.getTableHeader().resizeAndRepaint();
                        (mVarDesc.get(colIdx[0] - 1)).setModifiedVarName(mVariableNameTextField.getText());
                    }
                }
            }
            // Also returns true when zero or several columns are selected, in which case nothing
            // is checked or stored.
            return true;
        }
    }

    /**
     * Length spinner whose document events toggle the navigation buttons and copy typed lengths
     * into the selected descriptors.
     */
    class TextDacNumberSpinner extends NumberSpinner {

        public TextDacNumberSpinner(IntTextField field, SpinnerNumberModel model) {
            super(field, model);
        }

        @Override
        public void insertUpdate(DocumentEvent evt) {
            super.insertUpdate(evt);

            IntTextField tc = (IntTextField)mStringSpinner.getEditor();
            // Parses the editor text; a value of 0 or less disables Back and Next.
            int aVal = Integer.parseInt(tc.getText());
            if (aVal <= 0) {
                setNextFinishButtonDisable(false);
            } else {
                setNextFinishButtonDisable(true);
                ArrayList<VariableDescriptor> selectedVars = getSelectedVariableDescriptors();
                // The length is read from the spinner model, not the text, and written to each
                // selected column unless the page is setting the spinner itself.
                if (!mIgnoreLengthUpdate) {
                    for (int i = 0; i < selectedVars.size(); i++) {
                        selectedVars.get(i).setVarLength((Integer)mStringSpinner.getValue());
                    }
                }

            }
        }

        @Override
        public void removeUpdate(DocumentEvent evt) {
            int cnt = ((IntTextField)mStringSpinner.getEditor()).getText().length();
            if (cnt <= 0) {
                setNextFinishButtonDisable(false);
            } else {
                setNextFinishButtonDisable(true);
            }
        }

        public void changedUpdate(DocumentEvent evt) {
        }

        /**
         * After the base handling, registers this spinner as a listener on its editor's document.
         */
        public void stateChanged(ChangeEvent e) {
            super.stateChanged(e);
            mCharSpinnerText.getDocument().addDocumentListener(this);
        }
    }

    /**
     * Handles presses on the header and table body, replacing the table's own column selection
     * logic.
     */
    class TableHeaderMouseListener extends MouseAdapter {

        // select the clicked column and update the fields for the new selection
        public void mousePressed(MouseEvent e) {

            // The typed name is saved to the previously selected columns before mLastSelectedCols
            // is cleared and the selection changes.
            saveVarNameToSelectedVarDescriptors();
            mLastSelectedCols = null;

            // Presses on the row-number column, or outside any column (-1), do nothing.
            int clickedColumn = mDataPreviewTable.columnAtPoint(new Point(e.getPoint().x, e.getPoint().y));
            if (clickedColumn >= 1) {
                addColumnSelectionBasedOnMouseClick(e, clickedColumn);

                updateAllFieldsBasedOnColumnSelection();
            }
        }

        /**
         * A plain click selects one column, control toggles the clicked column, and shift selects
         * the range to the anchor; e.g. anchor 2 and a shift click on 5 select 2 to 5, while a
         * click on 1 with anchor 4 selects 1 to 4.
         */
        private void addColumnSelectionBasedOnMouseClick(MouseEvent e, int clickedColumn) {
            int start, end;

            if (!(e.isControlDown() || e.isShiftDown())) {
                mAnchorIndex = clickedColumn;
                mDataPreviewTable.clearSelection();
                mDataPreviewTable.addColumnSelectionInterval(clickedColumn, clickedColumn);
            } else if (e.isControlDown()) {
                mAnchorIndex = clickedColumn;
                if (mDataPreviewTable.isColumnSelected(clickedColumn)) {
                    mDataPreviewTable.removeColumnSelectionInterval(clickedColumn, clickedColumn);
                } else {
                    mDataPreviewTable.addColumnSelectionInterval(clickedColumn, clickedColumn);
                }
            } else if (e.isShiftDown() && mAnchorIndex > 0) {
                mDataPreviewTable.clearSelection();
                if (clickedColumn > mAnchorIndex) {
                    start = mAnchorIndex;
                    end = clickedColumn;
                } else {
                    start = clickedColumn;
                    end = mAnchorIndex;
                }
                mDataPreviewTable.addColumnSelectionInterval(start, end);
            }
            mLastSelectedCols = mDataPreviewTable.getSelectedColumns();
        }
    }
}
