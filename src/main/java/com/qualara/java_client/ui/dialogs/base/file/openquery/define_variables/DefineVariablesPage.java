/*
 * Builds the wizard page where the user renames the result variables, ticks which string variables
 * to auto-recode and sets an assumed string width, then stores those choices in the shared
 * DefineVariablesPageInfo. initVars creates the controls. Each time the page is shown,
 * aboutToShowPanel calls loadData and then setupDefineVarTable. loadData builds the rows from the
 * aggregate, selection and computed-field page info and moves computed fields into a separate
 * read-only list. On Next, validate commits the edit in progress, rejects duplicate names and
 * calls saveDefineData; if anything changed, the sort page is cleared. A document listener on the
 * width field enables or disables Next and Finish as the user types.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.define_variables;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssStaticText;
import com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage;
import com.qualara.java_client.ui.dialogs.base.file.openquery.DefineVarData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.NewQueryDlg;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBC;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.AggregateColumn;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.AggregatePageInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.ComputeNewFieldsPageInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.ComputedColumn;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.DefineVariablesPageInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.SPSSColumn;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.SPSSUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.Selected;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.GBC;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.UIResource;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * <code>DefineVariablesPage</code> Wizard page for naming the result variables, choosing which of them to
 * auto-recode and setting the assumed string width.
 */

public class DefineVariablesPage extends AbstractDBWizardCommonPage implements DocumentListener {
    /**
     * Inclusive upper bound for the assumed string width in enableButtons: 32767 keeps Next and
     * Finish enabled, 32768 disables them.
     */
    private static final int MAX_LIMIT = 32767;

    /**
     * Built by setTabTraversalOrder and installed on the shared wizard dialog in aboutToShowPanel
     * each time this page appears.
     */
    private DialogFocusTraversalPolicy mPolicy;

    /**
     * Its document is replaced in initVars, and this page listens to that document. saveDefineData
     * and enableButtons both parse its text as an int.
     */
    private ContextEnabledTextField mVariableWidthTextField;
    private javax.swing.JCheckBox mMinimizeStringWidthsCheckbox;

    /**
     * Four columns: 0 is a row label that cannot be selected, 1 is the editable result name, 2
     * holds the text compared against the string-type resource, and 3 is the Boolean recode flag.
     */
    private PlainTable mDefineVarTable;
    /**
     * Rows behind the table model, rebuilt by loadData on each show. Recode flags from the
     * previous list are copied onto the new rows by qualified name.
     */
    private List<DefineVarData> mDefineData = null;
    /**
     * Parallel to mDefineData by index and filled by getValidResultVarNames. checkDuplicateNames
     * reads it when a row's name is empty, so it must be at least as long as mDefineData.
     */
    private ArrayList<String> mResultVarNames = new ArrayList<String>();

    /**
     * Used only as a set of names already seen during the duplicate check; the Integer values are
     * always 0. It is cleared at the start of each check and when the page hides.
     */
    private HashMap<String, Integer> mInvalidFieldsMap;

    // User names of the computed fields, listed apart from the table
    private JList mComputedFieldlist;

    /**
     * Set by saveDefineData when any name, recode choice, width or minimize flag differs from the
     * saved state; validate then clears the sort page.
     */
    private boolean mIsModified = false;

    public DefineVariablesPage(BaseWizardDialog wizard) {
        super("DefineVariablesPage", wizard, true);

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage#getNextPage()
     * 
     * @return SortCasesPage for a remote connection, otherwise ResultsPage
     */
    @Override
    public String getNextPage() {
        // A remote connection continues to the sort page; a local one goes straight to the results
        // page.
        return DataServerProxy.getDataProxy().isRemoteConnection() ? "SortCasesPage" : "ResultsPage";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage#isLastPage()
     * 
     * @return false
     */
    @Override
    public boolean isLastPage() {
        return false;
    }

    /*
     * 
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage#hasNextPage()
     * 
     * @return true
     */
    @Override
    public boolean hasNextPage() {
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage#getDialogHelpID()
     * 
     * @return Help Id idh_idd_definevariables
     */
    public String getDialogHelpID() {
        return "idh_idd_definevariables";
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
     */
    public void insertUpdate(final DocumentEvent e) {
        // Every insertion into the width field rechecks the width and enables or disables Next and
        // Finish.
        enableButtons();
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
     */
    public void removeUpdate(final DocumentEvent e) {
        // Deleting digits can empty the field or move the width out of range, so removals recheck
        // too.
        enableButtons();
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
     */
    public void changedUpdate(final DocumentEvent e) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage#validate()
     */
    public boolean validate() {
        // Stays true only if the pending edit commits, no name repeats and the data is saved.
        boolean retValue = true;
        // The result-name column's editor. Stopping it commits any name still being typed and runs
        // DefineVarCellEditor's checks, so an invalid name keeps the user on this page.
        TableCellEditor t = mDefineVarTable.getColumnModel().getColumn(1).getCellEditor();
        if (t.stopCellEditing()) {
            // The duplicate check runs only after the commit, so the last typed name takes part in
            // it.
            String dupVars = this.checkDuplicateNames();
            // An empty string means no duplicate; otherwise the first repeated name is shown in
            // the ERR_SAME_VARNAME message.
            if (!(dupVars.equals(""))) {
                SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, MessageFormat.format(mWizardDialog
                        .getResString("ERR_SAME_VARNAME"), dupVars), mWizardDialog
                        .getResString("IDS_DBWIZARD_WARNING_TITLE"));
                retValue = false;
            } else {
                // Nothing is saved while names repeat, so the shared page info never holds a
                // duplicate set produced by this check.
                saveDefineData();
                // If we have modified data from the previous one clear any the
                // data from the sort page
                // So that it will get updated when we reach that page

                if (mIsModified) {
                    SPSSUtil.clearSortPage();
                }
            }
        } else {
            // The editor refused the name and has already shown its own warning.
            retValue = false;
        }
        return retValue;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage#validateOnBack()
     */
    public boolean validateOnBack() {
        // Going back saves without the duplicate or name checks, so edits survive a return visit
        // even when they are not yet valid.
        saveDefineData();
        return super.validateOnBack();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage#aboutToHidePanel()
     */
    protected void aboutToHidePanel() {
        // Records this page as the previous one, then empties the duplicate scratch map.
        DBWizardUtil.setDBWizardPreviousPage(DBWizardUtil.DBWizardPreviousPage.eDefineVariables);
        mInvalidFieldsMap.clear();
    }

    /*
     * Saves the personalized attributes like Variable name and recoding type of all the selected variables and also
     * user set length for the string type variables
     */
    protected void saveDefineData() {
        // Shared page info from the static accessor; loadData reads the recode list, width and
        // minimize flag back from it on the next show.
        DefineVariablesPageInfo defVarPageInfo = DefineVariablesPageInfo.getDefineVariablesPageInfo();

        // Reset first so the flag reflects only differences found in this save.
        mIsModified = false;

        DefineVarTableModel defVarTableModel = (DefineVarTableModel) mDefineVarTable.getModel();
        int totalRows = defVarTableModel.getRowCount();
        List<SPSSColumn> colList = new ArrayList<SPSSColumn>();
        // The recode list from the last save. contains() on it decides whether a tick was added or
        // removed.
        List<SPSSColumn> oldList = defVarPageInfo.getRecodeColumns();

        for (int itr = 0; itr < totalRows; itr++) {
            String name = (String) defVarTableModel.getValueAt(itr, 1);
            // Column 3 of every row is unboxed as a Boolean, including rows whose cell is rendered
            // blank.
            boolean type = (Boolean) defVarTableModel.getValueAt(itr, 3); // Recode
            SPSSColumn column = defVarTableModel.getSPSSColumn(itr);

            // An empty cell leaves the column's existing user name in place, so clearing a name
            // never blanks it.
            if (name.length() > 0) {
                if (!name.equals(column.getUserName())) {
                    mIsModified = true;
                }
                column.setUserName(name);
            }
            // Example: a row ticked now but missing from the old list, or unticked now but present
            // in it, sets mIsModified. A row ticked both times does not.
            if (type) {
                colList.add(column);
                if (!oldList.contains(column)) {
                    mIsModified = true;
                }
            } else {
                if (oldList.contains(column)) {
                    mIsModified = true;
                }
            }
        }

        // Save the columns to recode
        defVarPageInfo.setRecodeColumns(colList);

        // TODO: Should verify the length is a number
        String widthText = mVariableWidthTextField.getText();
        // An empty field keeps the previously saved width.
        int stringLength = widthText.length() > 0 ? Integer.parseInt(widthText) : defVarPageInfo
                .getAssumedStringWidth();
        // Example: if the saved width is 255, typing 8 marks the page modified, while an empty
        // field keeps 255 and changes nothing.
        if (stringLength != defVarPageInfo.getAssumedStringWidth()) {
            mIsModified = true;
        }
        defVarPageInfo.setAssumedStringWidth(stringLength);
        // The minimize-strings choice is compared with the saved value in the same way and then
        // stored.
        boolean minStrings = mMinimizeStringWidthsCheckbox.isSelected();
        if (minStrings != defVarPageInfo.isMinimizeStrings()) {
            mIsModified = true;
        }
        defVarPageInfo.setMinimizeStrings(minStrings);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage#aboutToShowPanel()
     */
    protected void aboutToShowPanel() {
        // loadData must run first: setupDefineVarTable wraps whatever mDefineData holds at that
        // moment in a new model.
        loadData();
        setupDefineVarTable();
        // The dialog is shared by all pages, so this page's focus order is reinstalled on every
        // show.
        mWizardDialog.setFocusTraversalPolicy(mPolicy);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage#setupPageHeader()
     * 
     * @return returns the page header
     */
    protected JPanel setupPageHeader() {
        // Header labels go in rows 0, 2, 4, 6 and, for remote connections, 8, all anchored at the
        // first line start.
        JPanel retPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbcHead = new GridBagConstraints();

        int startAnchor = GridBagConstraints.FIRST_LINE_START;
        gbcHead.weightx = 1;
        gbcHead.weighty = 0;
        gbcHead.fill = GridBagConstraints.NONE;
        Insets insetlabel = new Insets(4, 4, 0, 4);

        JLabel headeLevel1Label = new JLabel(mWizardDialog.getResString("IDS_DEFINE_VARIABLE_LABEL"));
        Font currentFont = headeLevel1Label.getFont();
        // The title uses an 18-point bold font derived from the label's own font.
        Font bigHead = currentFont.deriveFont(Font.BOLD | Font.ROMAN_BASELINE, 18.0f);
        headeLevel1Label.setFont(bigHead);
        DialogUtil.addUsingGBL(retPanel, headeLevel1Label, gbcHead, 0, 0, 1, 1, startAnchor, insetlabel);

        JLabel headerLevel2Label = new JLabel(mWizardDialog.getResString("IDS_DEFINE_VARIABLE_NOTE1"));

        DialogUtil.addUsingGBL(retPanel, headerLevel2Label, gbcHead, 0, 2, 1, 1, startAnchor, insetlabel);

        JLabel headerLevel3Label = new JLabel(mWizardDialog.getResString("IDS_DEFINE_VARIABLE_NOTE2"));

        DialogUtil.addUsingGBL(retPanel, headerLevel3Label, gbcHead, 0, 4, 1, 1, startAnchor, insetlabel);

        SpssStaticText headerLevel4Label = new SpssStaticText(mWizardDialog.getResString("IDS_DEFINE_VARIABLE_NOTE3"));
        // The third note is an SpssStaticText that fills horizontally, using the GBC builder
        // seeded from gbcHead.
        retPanel.add(headerLevel4Label, new GBC(0, 6).template(gbcHead).fill(GridBagConstraints.HORIZONTAL));

        // The remote-only note is a text area made borderless, transparent and unfocusable, so it
        // wraps its words but reads like a label.
        if (ODBC.getODBC().isRemoteConnection()) {
            JTextArea headerLevel5Label = new JTextArea(mWizardDialog.getResString("IDS_DEFINE_VARIABLE_NOTE4"));

            headerLevel5Label.setLineWrap(true);
            headerLevel5Label.setWrapStyleWord(true);
            headerLevel5Label.setBorder(null);
            headerLevel5Label.setOpaque(false);
            headerLevel5Label.setFocusable(false);

            // Fill BOTH is set here only, after all other header rows have been added.
            gbcHead.fill = GridBagConstraints.BOTH;
            DialogUtil.addUsingGBL(retPanel, headerLevel5Label, gbcHead, 0, 8, 1, 1, startAnchor, insetlabel);
        }
        return retPanel;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage#setupPageBody()
     * 
     * @return returns the page body
     */
    protected JPanel setupPageBody() {
        // The table row has weighty 1 and absorbs extra height; the rows after it have weighty 0.
        JPanel retPanel = new JPanel(new GridBagLayout());
        // Set up grid bag constraints to use
        GridBagConstraints gbcBody = new GridBagConstraints();
        int startAnchor = GridBagConstraints.FIRST_LINE_START;
        gbcBody.weightx = 1;
        gbcBody.weighty = 1;
        gbcBody.fill = GridBagConstraints.BOTH;

        // yPos advances after each row, so the remote-only rows push the width panel down.
        int yPos = 0;
        JScrollPane defInfoScrollPane = new JScrollPane(mDefineVarTable);
        defInfoScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        defInfoScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        // The scroll pane takes the table's preferred size at the moment the body is built.
        defInfoScrollPane.setPreferredSize(mDefineVarTable.getPreferredSize());

        DialogUtil.addUsingGBL(retPanel, defInfoScrollPane, gbcBody, 0, yPos++, 2, 1, startAnchor, null);

        // The computed-field list is laid out only for remote connections, yet loadData fills it
        // and checkDuplicateNames reads it either way.
        if (ODBC.getODBC().isRemoteConnection()) {
            gbcBody.weightx = 1;
            gbcBody.weighty = 0;
            int spaceAfter = DialogUtil.getComponentGroupGap();
            Insets insetLabel = new Insets(spaceAfter, 0, 0, 0);
            JLabel definedVariable = DialogUtil.createLabel(mWizardDialog, "IDS_DEFINE_VARIABLE_COMPUTED_FIELD_LABEL");
            definedVariable.setLabelFor(mComputedFieldlist);
            DialogUtil.addUsingGBL(retPanel, definedVariable, gbcBody, 0, yPos++, 2, 1, startAnchor, insetLabel);

            JScrollPane comutedFieldScrollPane = new JScrollPane(mComputedFieldlist);
            comutedFieldScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            comutedFieldScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            // Fixed preferred size of 600 by 60 pixels for the computed-field list.
            comutedFieldScrollPane.setPreferredSize(new Dimension(600, 60));
            // Display only: the scroll pane is disabled and left out of keyboard focus.
            comutedFieldScrollPane.setEnabled(false);
            comutedFieldScrollPane.setFocusable(false);

            DialogUtil.addUsingGBL(retPanel, comutedFieldScrollPane, gbcBody, 0, yPos++, 2, 1, startAnchor, null);
        }
        gbcBody.weightx = 1;
        gbcBody.weighty = 0;
        gbcBody.fill = GridBagConstraints.HORIZONTAL;
        // The width panel spans one grid column, while the table and list span two.
        DialogUtil.addUsingGBL(retPanel, setupVarWidthPanel(), gbcBody, 0, yPos++, 1, 1, startAnchor, null);

        return retPanel;
    }

    /**
     * Only the table, the width field and the checkbox are handed over in tab order. The cast
     * requires the wizard to be a NewQueryDlg, which builds the full traversal vector.
     */
    protected void setTabTraversalOrder() {
        Vector<Component> components = new Vector<Component>();

        components.add(mDefineVarTable);
        components.add(mVariableWidthTextField);
        components.add(mMinimizeStringWidthsCheckbox);

        Vector<Component> tabTraversal = ((NewQueryDlg) mWizardDialog).getTabTraversal(components);
        mPolicy = new DialogFocusTraversalPolicy(tabTraversal, false);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage#initVars()
     */
    protected void initVars() {
        // Variable length of string columns
        mMinimizeStringWidthsCheckbox = new JCheckBox(mWizardDialog.getResString("IDS_MIN_STRING_WIDTHS"));

        // The mnemonic comes from the IDK_MIN_STRING_WIDTHS_KEY access-key resource.
        mMinimizeStringWidthsCheckbox.setMnemonic(mWizardDialog.getDlgAccessKey("IDK_MIN_STRING_WIDTHS_KEY")
                .intValue());
        mVariableWidthTextField = new ContextEnabledTextField();
        // The document is replaced before the listener is attached; a listener added to the old
        // document would be lost with it.
        mVariableWidthTextField.setDocument(new FixedLengthNumericDocument(9, true, false));
        mVariableWidthTextField.getDocument().addDocumentListener(this);

        // aboutToHidePanel clears this map, so initVars must run before the page is ever hidden.
        mInvalidFieldsMap = new HashMap<String, Integer>();

        // Define Variables table
        mDefineVarTable = new PlainTable() {
            public TableCellRenderer getCellRenderer(int row, int column) {
                // Column 3 shows a checkbox only when column 2 of the same row equals the
                // string-type resource text. Any other row gets a renderer whose setText always
                // writes an empty string, so no true or false text appears. A new renderer is
                // created on each call.
                if (column == 3) {
                    return (getValueAt(row, column - 1).equals(mWizardDialog
                            .getResString("IDS_DB_COMMON_STRING"))) ? new DefVarBooleanRenderer()
                            : new DefaultTableCellRenderer() {
                                public void setText(String s) {
                                    super.setText("");
                                }
                            };
                }

                return super.getCellRenderer(row, column);
            }

            // A selection request that targets column 0 is dropped, so the selection stays where
            // it was.
            public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend) {
                // the first column can't be selected
                if (columnIndex == 0)
                    return;

                super.changeSelection(rowIndex, columnIndex, toggle, extend);
            }

        };

        // Default renderer for Object cells; it handles bidi text and the table colors in columns
        // 1 to 3.
        mDefineVarTable.setDefaultRenderer(Object.class, new CellRenderer());

        // When focus enters the table, the first row's result-name cell is selected, so keyboard
        // users start on the editable column.
        mDefineVarTable.addFocusListener(new FocusAdapter() {
            public void focusGained(final FocusEvent e) {
                mDefineVarTable.changeSelection(0, 1, false, false);
            }
        });
        // Builds an initial model before loadData has run; aboutToShowPanel rebuilds it on every
        // show.
        setupDefineVarTable();
        setDefaults();
        // computed fields list
        mComputedFieldlist = new PlainList("COMPUTED_FIELD_LIST");
        DefaultListModel retListModel = new DefaultListModel();
        mComputedFieldlist.setModel(retListModel);
        mComputedFieldlist.setEnabled(false);
    }

    /*
     * Checks to see if there any duplicate variable name (Duplicate check on existing variables and newly computed
     * variables)
     */
    private String checkDuplicateNames() {
        // Returns the first repeated name, or an empty string. Computed-field names are seeded
        // first, so a row that reuses one counts as a duplicate. Example: computed fields {total}
        // with rows id and total returns total; rows a, b and a return a. Keys are compared
        // exactly, so Age and AGE do not clash.
        String dupVar = "";
        this.mInvalidFieldsMap.clear();

        // Step 1: From compute fields
        if (mComputedFieldlist.getModel().getSize() > 0)
            for (int i = 0; i < mComputedFieldlist.getModel().getSize(); i++) {
                String item = (String) mComputedFieldlist.getModel().getElementAt(i);
                this.mInvalidFieldsMap.put(item, new Integer(0));
            }

        // Step 2: From table data
        for (int itr = 0; itr < mDefineData.size(); itr++) {
            // A row with an empty name is checked under its name from mResultVarNames at the same
            // index.
            String userName = mDefineData.get(itr).getResultNameInfo();
            if (userName.length() < 1)
                userName = mResultVarNames.get(itr);

            if (this.mInvalidFieldsMap.size() > 0) {
                if (this.mInvalidFieldsMap.containsKey(userName)) {
                    dupVar = userName;
                    break;
                } else
                    this.mInvalidFieldsMap.put(userName, new Integer(0));
            } else
                this.mInvalidFieldsMap.put(userName, new Integer(0));
        }

        return dupVar;
    }

    private void setDefaults() {
        // A preferred width of 4 columns keeps the width field narrow.
        mVariableWidthTextField.setColumns(4);
    }

    /**
     * The label sits at grid x 0 anchored to the line end, and the field at x 1 fills
     * horizontally.
     */
    private JPanel setupVarWidthPanel() {
        JPanel widthPanel = new JPanel(new GridBagLayout());

        JLabel label = DialogUtil.createLabel(mWizardDialog, "IDS_DEFINE_VARIABLE_TEXTFIELD_LABEL");
        label.setLabelFor(mVariableWidthTextField);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.NONE;
        int startAnchor = GridBagConstraints.FIRST_LINE_END;
        Insets insets = UIToolDialogUtil.getStandardDialogInsets();
        DialogUtil.addUsingGBL(widthPanel, label, gbc, 0, 0, 1, 1, startAnchor, insets);

        gbc.weightx = 0.2;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(widthPanel, mVariableWidthTextField, gbc, 1, 0, 1, 1, startAnchor, insets);
        gbc.weightx = .7;
        startAnchor = GridBagConstraints.EAST;

        // The checkbox at x 2, anchored east, gets weight 0.8 against 0.2 for the field, so it
        // takes most of the spare width.
        gbc.weightx = 0.8;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(widthPanel, mMinimizeStringWidthsCheckbox, gbc, 2, 0, 1, 1, startAnchor, insets);
        return widthPanel;
    }

    private void setupDefineVarTable() {
        // A new model is created on each call, so the table always shows the current mDefineData
        // list.
        DefineVarTableModel model = new DefineVarTableModel(mDefineData);
        mDefineVarTable.setModel(model);

        // Column 0 has a blank header. Column 3's header text is wrapped in HTML so it can break
        // lines within the 40-pixel header.
        String tableColumnNames[] = { "", mWizardDialog.getResString("IDS_DEFINE_VAR_TABLE_COLUMN1"),
                mWizardDialog.getResString("IDS_DEFINE_VAR_TABLE_COLUMN2"),
                "<HTML>" + mWizardDialog.getResString("IDS_DEFINE_VAR_TABLE_COLUMN3") + "</HTML>" };

        // setModel creates the table columns before these names are set, so each column's header
        // value is also set directly.
        model.setColumnName(tableColumnNames);
        (mDefineVarTable.getColumnModel().getColumn(0)).setHeaderValue(tableColumnNames[0]);
        (mDefineVarTable.getColumnModel().getColumn(1)).setHeaderValue(tableColumnNames[1]);
        (mDefineVarTable.getColumnModel().getColumn(2)).setHeaderValue(tableColumnNames[2]);
        (mDefineVarTable.getColumnModel().getColumn(3)).setHeaderValue(tableColumnNames[3]);

        JTableHeader tableHeader = mDefineVarTable.getTableHeader();
        Font defTableHeaderFont = tableHeader.getFont();
        defTableHeaderFont = defTableHeaderFont.deriveFont(Font.BOLD, 12.0f);
        tableHeader.setFont(defTableHeaderFont);
        mDefineVarTable.getTableHeader().setReorderingAllowed(false);
        // The header is 40 pixels tall, and its preferred width is ten times the table's preferred
        // width.
        mDefineVarTable.getTableHeader().setPreferredSize(
                new Dimension(mDefineVarTable.getPreferredSize().width * 10, 40));
        // Preferred widths are 240, 170, 100 and 100 for columns 0 to 3.
        mDefineVarTable.getColumnModel().getColumn(0).setPreferredWidth(240);
        mDefineVarTable.getColumnModel().getColumn(1).setPreferredWidth(170);
        mDefineVarTable.getColumnModel().getColumn(2).setPreferredWidth(100);
        mDefineVarTable.getColumnModel().getColumn(3).setPreferredWidth(100);

        // Column selection is turned on so that a single name cell can be selected rather than a
        // whole row.
        mDefineVarTable.setColumnSelectionAllowed(true);
        // Rows are 4 pixels taller than the table's default row height.
        mDefineVarTable.setRowHeight(mDefineVarTable.getRowHeight() + 4);
        // Column 0 gets the label renderer, and column 1 gets a new validating editor on each
        // rebuild.
        for (int i = 0; i < 4; i++) {
            TableColumn tc = mDefineVarTable.getColumnModel().getColumn(i);

            if (i == 0) {
                tc.setCellRenderer(new DefineVarLabelCellRenderer());
            } else if (i == 1) {
                JTextField resultName = new JTextField();
                tc.setCellEditor(new DefineVarCellEditor(resultName, mWizardDialog));
                // The fresh editor's field is empty, so its name checks are skipped and it simply
                // stops.
                mDefineVarTable.getColumnModel().getColumn(1).getCellEditor().stopCellEditing();
            }
        }
    }

    /*
     * Loads various data to be displayed on Define Variables page
     */
    private void loadData() {
        // With any aggregate or break columns, rows come from the break columns and then the
        // aggregate columns, and computed ones go to the list instead. Otherwise rows come from
        // the selected columns, and every new computed field goes to the list.
        DefineVariablesPageInfo defVarPageInfo = DefineVariablesPageInfo.getDefineVariablesPageInfo();
        List<SPSSColumn> recodedVars = defVarPageInfo.getRecodeColumns();
        List<DefineVarData> tableData = new ArrayList<DefineVarData>();
        boolean isDistinct = false;
        AggregatePageInfo aggInfo = AggregatePageInfo.getAggregatePageInfo();

        // Get the newly selected TableData
        List<AggregateColumn> aggCol = aggInfo.getAggregateColumns();
        List<SPSSColumn> breakCol = aggInfo.getBreakColumns();
        List<ComputedColumn> compCol;
        // Aggregation is assumed as soon as either list is non-empty.
        if (aggCol.size() > 0 || breakCol.size() > 0)
            isDistinct = true;
        else
            isDistinct = false;

        // if aggregation ...
        if (isDistinct) {
            ComputeNewFieldsPageInfo newFieldInfo = ComputeNewFieldsPageInfo.getNewFieldsInfo();

            // Get list of newly computed fields
            compCol = newFieldInfo.getNewColumns();
        } else {
            // Get the selected fields from breakCol
            Selected selectedList = Selected.getSelected();
            // breakCol is reused here to hold the selected columns when there is no aggregation.
            breakCol = selectedList.getSelectedColumns();

            // Get the newly computed fields from ComputeNewFieldsPageInfo
            ComputeNewFieldsPageInfo newFieldInfo = ComputeNewFieldsPageInfo.getNewFieldsInfo();
            compCol = newFieldInfo.getNewColumns();
        }

        DefaultListModel model1 = (DefaultListModel) mComputedFieldlist.getModel();
        // The list is cleared on each show so that revisiting the page does not repeat entries.
        model1.clear();

        if (isDistinct) {
            Iterator itr = breakCol.iterator();

            while (itr.hasNext()) {
                SPSSColumn s = (SPSSColumn) itr.next();
                if (s instanceof ComputedColumn) {
                    model1.addElement(s.getUserName());
                } else {
                    DefineVarData defaultInfo = new DefineVarData();

                    defaultInfo.setSpssColumn(s);
                    defaultInfo.setResultNameInfo(s.getUserName());

                    // Ticks are restored from the saved recode list only when the page info
                    // reports isExisting; otherwise every row starts unticked.
                    if (defVarPageInfo.isExisting()) {
                        if (recodedVars.contains(s)) {
                            defaultInfo.setAutoRecodeInfo(true);
                        } else {
                            defaultInfo.setAutoRecodeInfo(false);
                        }
                    } else {
                        defaultInfo.setAutoRecodeInfo(false);
                    }
                    tableData.add(defaultInfo);
                }
            }
            itr = aggCol.iterator();
            while (itr.hasNext()) {
                AggregateColumn aggSCol = (AggregateColumn) itr.next();
                // Aggregate columns report being computed through isComputedColumn instead of
                // through their class.
                if (aggSCol.isComputedColumn()) {
                    model1.addElement(aggSCol.getUserName());
                } else {
                    DefineVarData defaultAggInfo = new DefineVarData();

                    defaultAggInfo.setSpssColumn(aggSCol);
                    defaultAggInfo.setResultNameInfo(aggSCol.getUserName());

                    if (defVarPageInfo.isExisting()) {
                        if (recodedVars.contains(aggSCol)) {
                            defaultAggInfo.setAutoRecodeInfo(true);
                        } else {
                            defaultAggInfo.setAutoRecodeInfo(false);
                        }
                    } else {
                        defaultAggInfo.setAutoRecodeInfo(false);
                    }
                    tableData.add(defaultAggInfo);
                }
            }
        } else {
            Iterator itr = breakCol.iterator();

            while (itr.hasNext()) {
                SPSSColumn s = (SPSSColumn) itr.next();
                DefineVarData defaultInfo = new DefineVarData();
                defaultInfo.setSpssColumn(s);
                defaultInfo.setResultNameInfo(s.getUserName());

                if (defVarPageInfo.isExisting()) {
                    if (recodedVars.contains(s)) {
                        defaultInfo.setAutoRecodeInfo(true);
                    } else {
                        defaultInfo.setAutoRecodeInfo(false);
                    }
                } else {
                    defaultInfo.setAutoRecodeInfo(false);
                }
                tableData.add(defaultInfo);
            }
            Iterator cItr = compCol.iterator();

            while (cItr.hasNext()) {
                ComputedColumn compSCol = (ComputedColumn) cItr.next();
                model1.addElement(compSCol.getUserName());
            }
        }
        // On the first load, or when the previous list is empty, the fresh rows are used as they
        // are. Otherwise loadCheckBoxState1 copies earlier recode ticks onto them.
        if (null == this.mDefineData || this.mDefineData.size() <= 0)
            this.mDefineData = tableData;
        else {
            // Load previous states, if already selected
            List<DefineVarData> tempData = this.loadCheckBoxState1(tableData);

            this.mDefineData = tempData;
        }

        // Get list of valid result var names, that is of same lenght as that of
        // the line item variables
        // So that validate method can always return a value
        getValidResultVarNames();

        // setText fires the document listener, so Next and Finish are rechecked against the
        // restored width.
        mVariableWidthTextField.setText(defVarPageInfo.getAssumedStringWidth() + "");
        mMinimizeStringWidthsCheckbox.setSelected(defVarPageInfo.isMinimizeStrings());

    }

    /*
     * loadCheckBoxState1- Load the previously selected or unselected check boxes
     */
    private List<DefineVarData> loadCheckBoxState1(List<DefineVarData> inData) {
        // For each fresh row, finds the first old row with an equal qualified name and copies its
        // recode flag. Example: with old rows A ticked and B unticked, fresh rows B, A and C end
        // with A ticked, B unticked and C as loadData set it. Returns the same list it was given.
        Iterator inDataIter = inData.iterator();
        while (inDataIter.hasNext()) {
            DefineVarData inner = (DefineVarData) inDataIter.next();

            boolean foundInterSection1 = false;
            int itr = -1;
            Iterator outerIter = mDefineData.iterator();

            while (outerIter.hasNext()) {
                DefineVarData outer = (DefineVarData) outerIter.next();

                if (outer.getQualifiedNameInfo().equals(inner.getQualifiedNameInfo())) {
                    foundInterSection1 = true;
                }
                // The index is advanced before the break, so it points at the matching old row.
                itr++;
                if (foundInterSection1)
                    break;
            }
            // A row with no match keeps the flag loadData gave it.
            if (foundInterSection1) {
                inner.setAutoRecodeInfo((mDefineData.get(itr)).getAutoRecodeInfo());
            }

        }
        return inData;
    }

    /*
     * loadCheckBoxState2- Load the previously unselected check boxes
     */
    private void loadCheckBoxState2() {
        // Clears the recode flag of every row whose result name is empty.
        Iterator outerIter = this.mDefineData.iterator();
        int itr = -1;
        while (outerIter.hasNext()) {
            DefineVarData outer = (DefineVarData) outerIter.next();
            boolean foundInterSection = false;
            if (outer.getResultNameInfo().equals(""))
                foundInterSection = true;

            itr++;
            if (foundInterSection) {
                this.mDefineData.get(itr).setAutoRecodeInfo(false);
            }
        }
    }

    /*
     * Ensure valid set of result variable names
     */
    private void getValidResultVarNames() {
        // Copies each row name into tempNames and mResultVarNames at the same index.
        Vector tempNames = new Vector();

        mResultVarNames.clear();
        // Reserves room for one more name than there are rows.
        mResultVarNames.ensureCapacity(mDefineData.size() + 1);
        for (int itr = 0; itr < mDefineData.size(); itr++) {
            String userName = (mDefineData.get(itr)).getResultNameInfo();

            tempNames.add(itr, userName);
            mResultVarNames.add(itr, userName);
        }

        // When generateSPSSNameForDac returns true, the entries now in tempNames replace both the
        // row names and mResultVarNames, index by index; on false the copied names stay.
        if (VarNameValidator.generateSPSSNameForDac(tempNames, false)) {
            // Cleared first so that the list ends up exactly the length of tempNames.
            mResultVarNames.clear();
            for (int i = 0; i < tempNames.size(); i++) {
                mDefineData.get(i).setResultNameInfo((String) tempNames.get(i));

                mResultVarNames.add(i, (String) tempNames.get(i));
            }
        }
    }

    /*
     * Enables finish/next buttons
     */
    private void enableButtons() {
        // Examples: an empty field, 0 or 40000 disable Next and Finish, while 255 enables both.
        int w;
        String textWidth = mVariableWidthTextField.getText();

        if (textWidth.equals("")) {
            mWizardDialog.enableFinish(false);
            mWizardDialog.enableNext(false);
        } else {
            w = Integer.parseInt(textWidth);
            if ((w < 1) || (w > MAX_LIMIT)) {
                mWizardDialog.enableFinish(false);
                mWizardDialog.enableNext(false);
            } else {
                mWizardDialog.enableFinish(true);
                mWizardDialog.enableNext(true);
            }
        }
    }

    // Inner classes
    class CellRenderer extends DefaultTableCellRenderer {
        /**
         * Columns other than 0 take the table's font, foreground and background on every call.
         * This replaces the selection colors set by the superclass call, so those cells show no
         * selection highlight.
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            // Without a table, the renderer is returned unconfigured.
            if (null == table)
                return this;

            Component c = null;
            Object value2 = null;

            // In bidi mode, a non-empty string is prepared for bidi rendering before display; the
            // model value stays unchanged.
            if (ComponentState.isBtdRtlOrLtr() && (value != null) && (value instanceof String) && (((String) value).length() > 0)) {
                value2 = ComponentState.prepareStringForBidiRendering((String) value);
                c = super.getTableCellRendererComponent(table, value2, isSelected, hasFocus, row, column);
            } else {
                c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            }

            if (column > 0) {
                c.setFont(table.getFont());
                c.setForeground(table.getForeground());
                c.setBackground(table.getBackground());
            }
            return c;
        };
    }

    /**************************************************************************
     * Checkbox renderer for the recode column.
     */
    public class DefVarBooleanRenderer extends JCheckBox implements TableCellRenderer, UIResource {
        /**
         * A 1-pixel empty border used when the cell lacks focus, in place of the look-and-feel
         * focus border.
         */
        private Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);// 1H 1W

        public DefVarBooleanRenderer() {
            super();
            // Centered, with its border painted so that the focus and non-focus borders set below
            // are drawn.
            setHorizontalAlignment(JLabel.CENTER);
            setBorderPainted(true);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            if (null == table)
                return this;

            if (isSelected) {
                setForeground(table.getSelectionForeground());
                super.setBackground(table.getSelectionBackground());
            } else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }
            // A null value shows as unchecked; any other value must be a Boolean.
            setSelected((value != null && ((Boolean) value).booleanValue()));

            if (hasFocus) {
                setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
            } else {
                setBorder(noFocusBorder);
            }

            return this;
        }

    } // ****************end of DefVarBooleanRenderer

    /**********************************************************************************
     * @class: DefineVarCellEditor
     * @description: Cell editor that checks result variable names against the SPSS naming rules
     **********************************************************************************/
    public class DefineVarCellEditor extends DefaultCellEditor {
        /**
         * Dialog that owns the warning boxes and supplies their resource strings.
         */
        private BaseDialog mParentDlg;

        public DefineVarCellEditor(JTextField textField, BaseDialog parentDlg) {
            super(textField);
            mParentDlg = parentDlg;
        }

        /**
         * Returns false and keeps the cell in edit mode after showing a warning, which also makes
         * validate keep the user on the page. Empty text skips every check and is accepted.
         */
        public boolean stopCellEditing() {
            boolean stopEdits = false;
            String currentLineItemVal = getCellEditorValue().toString();

            if (currentLineItemVal.length() > 0) {
                // A true result means the name cannot be mapped to the current character set, and
                // the unmappable-string warning is shown.
                if (VarNameValidator.validateAgainstCurCharSet(currentLineItemVal)) {
                    SpssAlertOptionPane.showWarningMessageDialog(mParentDlg, UIToolResUtil
                            .getString("ERR_STRING_UNMAPPABLE_MSG"), mParentDlg
                            .getResString("IDS_DBWIZARD_WARNING_TITLE"));
                    return stopEdits;
                }

                // Validate the cell editor value for the result column
                // for SPSS var name rules
                int error = VarNameValidator.validateSPSSName(currentLineItemVal.toUpperCase(), true).asInt();

                // The name is validated in upper case. Codes 4, 6 and 7 show the invalid-character
                // message, codes 1, 2 and 5 the not-valid message, and code 3 the long-name
                // message; any other code lets the edit through.
                if (error == 4 || (error > 5 && error < 8)) {
                    SpssAlertOptionPane.showWarningMessageDialog(mParentDlg, MessageFormat.format(mParentDlg
                            .getResString("ERR_VAR_NAME_INVALID_CHARACTER"), currentLineItemVal), mParentDlg
                            .getResString("IDS_DBWIZARD_WARNING_TITLE"));
                    return stopEdits;
                }
                if (error == 1 || error == 2 || error == 5) {
                    SpssAlertOptionPane.showWarningMessageDialog(mParentDlg, MessageFormat.format(mParentDlg
                            .getResString("ERR_VAR_NAME_NOT_VALID"), currentLineItemVal), mParentDlg
                            .getResString("IDS_DBWIZARD_WARNING_TITLE"));
                    return stopEdits;
                }
                if (error == 3) {
                    String error_long_varname = mParentDlg.getResString("ERR_LONG_VARNAME");
                    SpssAlertOptionPane.showWarningMessageDialog(mParentDlg, MessageFormat.format(error_long_varname,
                            currentLineItemVal), mParentDlg.getResString("IDS_DBWIZARD_WARNING_TITLE"));
                    return stopEdits;
                }
            }
            // Only a name that passed every check reaches the default stop, which commits the
            // value.
            stopEdits = super.stopCellEditing();

            return stopEdits;
        }
    }// ***************END CLASS DefineVarCellEditor ***************/

} // ***********END CLASS DefineVariablesPage ***************/
