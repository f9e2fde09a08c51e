/*
 * Splits the columns of the filtered database tables into break variables, which are grouped on,
 * and summary variables, which are aggregated with a chosen function, with an optional case-count
 * column. Entries sit in a source list and a break list, each backed by a TreeMap of column info
 * that the list-data callbacks keep in step. Summary rows live in mAggregateVarRows, which the
 * inner table model reads and writes directly. Showing the page rebuilds lists and table from
 * UIData and hiding it stores them back. validate turns the choices into AggregateData entries in
 * DBData and SELECT, GROUP BY and FROM strings in DBWizardSyntaxUtil.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.aggregate_data;

import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.TablesInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDropListener;
import com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage;
import com.qualara.java_client.ui.dialogs.base.file.openquery.AggregateData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.DBData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.DefineVarData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.NewQueryDlg;
import com.qualara.java_client.ui.dialogs.base.file.openquery.UIData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBListCellRenderer;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBListEntry;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardSyntaxUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardUtil;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IPlainListVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;

/**
 * @class AggregateDataPage
 * 
 * Page to display aggregate variables for Data From Database Source Wizard
 */

public class AggregateDataPage extends AbstractDBWizardCommonPage implements TableModelListener, ListDataListener, ItemListener, FocusListener, IPlainListVarMoveHandler {

    /**
     * Resource key passed to the check box's ToggleButtonAction, which supplies the box's text.
     */
    private static final String IDS_DB_AD_NUMBER_CASES_CHECK = "IDS_DB_AD_NUMBER_CASES_CHECK";
    /**
     * Built by setTabTraversalOrder and installed on the dialog in aboutToShowPanel, so the focus
     * order covers this page's components while it is the one displayed.
     */
    private DialogFocusTraversalPolicy mPolicy;
    private PlainList mSourceVariableList;
    private PlainList mBreakVariableList;
    private JCheckBox mNumberCasesCheck;
    private BreakVariableArrowButton mBreakVarArrow;
    private SummariesVariableArrowButton mAggreagatedVarArrow;
    private SummariesVariablesTable mSummariesVarsTable;
    private JScrollPane mTableScroll;
    private DefaultCellEditor mStringEditor;
    private DefaultCellEditor mNumericEditor;
    /**
     * Column info for the entries in the source list, keyed by column name. intervalAdded moves
     * entries between this map and the break map as items move between lists, and
     * SummariesVarsTableModel.addRow looks a column up here when it becomes a summary row.
     */
    private TreeMap<String, ColumnsInfo.InternalColumnInfo> mSourceListObjectsMap;
    /**
     * Column info for the break list. When buildLists runs, a column whose qualified name is
     * already a key here goes into the break list instead of the source list, which is how break
     * choices survive leaving and returning to the page.
     */
    private TreeMap<String, ColumnsInfo.InternalColumnInfo> mBreakVarListObjectsMap;
    private DefaultListModel mSourceListModel;
    private DefaultListModel mBreakVariableListModel;
    /**
     * Summary rows shared by the page and SummariesVarsTableModel. The model keeps no list of its
     * own, so when buildTable assigns the list stored in UIData to this field, the table shows
     * that list from then on.
     */
    private ArrayList<AggregatedVariables> mAggregateVarRows;
    /**
     * True while the rows need no reconciling. validate sets it false, so the next buildTable, run
     * when the page is shown again after a later page, copies result names back from DBData's
     * define-variable list and then sets it true again.
     */
    private boolean mFromLRCPage;
    /**
     * Names already handed out by getUniqueColumnName. It is cleared each time the page is shown,
     * so each generateSyntax pass starts numbering afresh.
     */
    private HashSet<String> mTableColumnSet;
    /**
     * Column names in the order of the earlier select-data step. arrangeSourceList uses it to put
     * an entry returned to the source list back among its neighbours.
     */
    private LinkedList<String> mSelectDataListOrder;

    /**
     * The dialog's glass pane, which carries drags between the lists and the table. The four drop
     * listeners below are added to it in aboutToShowPanel and removed in aboutToHidePanel.
     */
    private DragPane mGlassPane;
    private PlainListDropListener mBreakVarListDropListener;
    private PlainListDropListener mSrcVarListDropListener;
    private ADPSrcListDropListener mSrcListTableDropListener;
    private ADPTableDropListener mTableDropListenr;
    private ADPTableDragAdapter mTableAdapter;
    /**
     * constructor 
     * 
     */
    public AggregateDataPage(BaseWizardDialog assocDialog) {
        super("AggregateDataPage", assocDialog, true); //$NON-NLS-1$
        mWizardDialog = assocDialog;
    }

    /**
     * For wizard becomes happy
     * 
     * @return String page id
     */
    public String getNextPage() {
        // Fixed successor. This page always leads to the page with this id, and validate has
        // already stored the data that page reads.
        return "DefineVariablesPage"; //$NON-NLS-1$
    }

    /**
     * For wizard becomes happy
     * 
     * @return boolean, whether current page is last page
     */
    public boolean isLastPage() {
        return false;
    }

    /**
     * For wizard becomes happy
     * 
     * @return boolean, whether current page has next page
     */
    public boolean hasNextPage() {
        return true;
    }

    /**
     * For wizard becomes happy
     * 
     * @return string, help id of current page
     */
    public String getDialogHelpID() {
        return "idh_idd_aggregate_data"; //$NON-NLS-1$
    }

    //////////////////////////////////////////////////////////////////////////
    //
    // implementation of TableModelListener, ListDataListener, ItemListener
    // FocusListener , IPlainListVarMoveHandler
    //
    /////////////////////////////////////////////////////////////////////////

    /**
     * table changed event
     * 
     * @return void
     */
    public void tableChanged(TableModelEvent e) {
        // Any change to the summary table, such as an added or deleted row or a new function, can
        // change whether Next is allowed.
        enableNext();
    }

    /**
     * list data change event
     * 
     * @return void
     */
    public void intervalAdded(ListDataEvent e) {

        // The model that fired tells the direction. An add to the break list model means the
        // source list's selected entries were moved over, so their column info follows them from
        // the source map to the break map. An entry whose text is not a key in the source map is
        // left where it is.
        if (e.getSource().equals(mBreakVariableList.getModel())) // Source List to Break Variables
        {
            // Reads the selection of the list the items came from. This relies on that selection
            // still holding the moved items when the target model fires its add event.
            Object[] obj = mSourceVariableList.getSelectedValues();
            for (int i = 0; i < obj.length; i++) {
                String columnName = ((DBListEntry) obj[i]).getText();
                ColumnsInfo.InternalColumnInfo internalColumnInfo = mSourceListObjectsMap.get(columnName);
                if (null != internalColumnInfo) {
                    mBreakVarListObjectsMap.put(columnName, internalColumnInfo);
                    mSourceListObjectsMap.remove(columnName);
                }
            }
        } else if (e.getSource().equals(mSourceVariableList.getModel())) // Break Variables to Source List
        {
            // Reverse direction. An add to the source model carries the break list's selected
            // entries' column info back from the break map into the source map.
            Object[] obj = mBreakVariableList.getSelectedValues();
            for (int i = 0; i < obj.length; i++) {
                String columnName = ((DBListEntry) obj[i]).getText();
                ColumnsInfo.InternalColumnInfo internalColumnInfo = mBreakVarListObjectsMap.get(columnName);
                if (null != internalColumnInfo) {
                    mSourceListObjectsMap.put(columnName, internalColumnInfo);
                    mBreakVarListObjectsMap.remove(columnName);
                }
            }
        }
        // Runs after adds to either list. It repositions the source list's last element into
        // select-data order, so a column moved back from the break list lands among its original
        // neighbours rather than at the end.
        arrangeSourceList();
        enableNext();
    }

    /**
     * list data change event
     * 
     * @return void
     */
    public void intervalRemoved(ListDataEvent e) {
        // Removals can empty a list, which changes the enableNext result.
        enableNext();
    }

    /**
     * list data change event
     * 
     * @return void
     */
    public void contentsChanged(ListDataEvent e) {
        enableNext();
    }

    /**
     * item listener
     * 
     * @return void
     */
    public void itemStateChanged(ItemEvent event) {

        // Only selections act. The DESELECTED event for the previous item is ignored, so one combo
        // change updates the row once.
        if (event.getStateChange() == ItemEvent.SELECTED) {
            // The row is read before updateRow because fireTableDataChanged makes the JTable clear
            // its selection, and it is restored afterwards when still in range. While setupTable
            // fills the combos no row is selected, so the resulting -1 passes through, updateRow
            // ignores it and nothing is restored.
            int selectedRow = mSummariesVarsTable.getSelectedRow();
            ((SummariesVarsTableModel) mSummariesVarsTable.getModel()).updateRow(event.getItem().toString());
            if (selectedRow > -1 && selectedRow < mSummariesVarsTable.getModel().getRowCount()) {
                mSummariesVarsTable.setRowSelectionInterval(selectedRow, selectedRow);
            }
        }
    }

    /**
     * 
     * Focus lost event
     */
    public void focusLost(FocusEvent event) {

        // Undoes the focus-coloured border set in focusGained, so the highlight is shown only
        // while the table owns focus.
        if (event.getSource().equals(mSummariesVarsTable)) {
            mTableScroll.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
        }
    }

    /**
     * 
     * Focus gained event
     */
    public void focusGained(FocusEvent event) {

        // Focus on the table means entries will move back out of it. The summaries arrow turns
        // left toward the source list and the break arrow is disabled because it has nothing to do
        // with the table.
        if (event.getSource().equals(mSummariesVarsTable)) {
            mAggreagatedVarArrow.setEnabled(true);
            mAggreagatedVarArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
            mBreakVarArrow.setEnabled(false);
            mTableScroll.setBorder(BorderFactory.createLineBorder(DialogUtil.getFocusBorderColor()));
        } else {
            // Commit the editing on the cell when another component gains focus
            if (null != mSummariesVarsTable.getCellEditor()) {
                // Ending the edit here commits the combo's choice through setValueAt before focus
                // moves to a list or arrow, so a pending function change is not dropped.
                mSummariesVarsTable.getCellEditor().stopCellEditing();
            }

            // From the source list both arrows point right, sending the selected columns either to
            // the break list or into the summary table.
            if (event.getSource().equals(mSourceVariableList)) {
                mBreakVarArrow.setEnabled(true);
                mAggreagatedVarArrow.setEnabled(true);
                mBreakVarArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
                mAggreagatedVarArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
            } else if (event.getSource().equals(mBreakVariableList)) {
                // From the break list only the break arrow turns left. The summaries arrow stays
                // enabled and keeps whatever orientation it last had.
                mBreakVarArrow.setEnabled(true);
                mBreakVarArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
                mAggreagatedVarArrow.setEnabled(true);
            }
        }
    }

    /**
     * For IPlainListVarMoveHandler
     * 
     * @return boolean, drag allow or not
     */
    public boolean isDragAllowed(JList list, JList thisList, Object[] varList) {
        // Accepts every drag without looking at the lists or the values.
        return true;
    }

    /**
     * For IPlainListVarMoveHandler
     * 
     * @return boolean, allow pre move or not
     */
    public boolean preMoveVariables(Object[] selectedValues, PlainList targetList) {
        // Lets every move go ahead without checking the selected values or the target.
        return true;
    }

    /**
     * For IPlainListVarMoveHandler
     * 
     * @return Object[], null
     */
    public Object[] getModifiedData(Object[] varList, JList sourceList, PlainList targetList) {
        return null;
    }

    /**
     * page validate
     * 
     * @return boolean, true is always
     */
    public boolean validate() {

        // Order matters. saveAggregatedDataInfo fills DBData first, generateSyntax then writes the
        // SQL strings from the same selections, and clearing mFromLRCPage makes the next
        // buildTable reconcile row names with the define-variable list built from that data.
        // Nothing is checked here, because enableNext already keeps Next disabled for combinations
        // it rejects.
        saveAggregatedDataInfo();
        generateSyntax();
        mFromLRCPage = false;
        return true; // proceed to the next page
    }

    /**
     * 
     * Initialize all needed objects ahead of time
     */
    protected void initVars() {
        // Starting maps only. buildLists replaces both with the maps stored in UIData each time
        // the page is shown.
        mSourceListObjectsMap = new TreeMap<String, ColumnsInfo.InternalColumnInfo>();
        mBreakVarListObjectsMap = new TreeMap<String, ColumnsInfo.InternalColumnInfo>();

        // Summaries Variable Table in aggregate table panel
        SummariesVarsTableModel model = new SummariesVarsTableModel();
        // The model's constructor assigns a fresh empty mAggregateVarRows, so the table starts
        // with no rows. setupTable must follow this line because it configures this table's
        // columns and editors.
        mSummariesVarsTable = new SummariesVariablesTable(model);
        // addition of Table control and their associations
        setupTable();
        // The page listens to its own table model, so every row change re-runs enableNext through
        // tableChanged.
        mSummariesVarsTable.getModel().addTableModelListener(this);

        // Aggregated Variables Source List
        mSourceListModel = new DefaultListModel();
        // Plain list models, so the add, remove and change events of every entry move reach this
        // page directly.
        mBreakVariableListModel = new DefaultListModel();

        mSourceVariableList = new PlainList("ADP_SOURCE_LIST"); //$NON-NLS-1$
        mSourceVariableList.setDragEnabled(true);
        mSourceVariableList.setModel(mSourceListModel);
        mSourceVariableList.showDropFeedback(null);

        // Aggregated Variables Break Variable List
        mBreakVariableList = new PlainList("ADP_BREAK_VAR_LIST"); //$NON-NLS-1$
        mBreakVariableList.setModel(mBreakVariableListModel);
        mBreakVariableList.setDragEnabled(true);
        mBreakVariableList.setCellRenderer(new DBListCellRenderer());
        mBreakVariableList.showDropFeedback(null);

        // add listeners for update to the UI
        mSourceListModel.addListDataListener(this);
        mSourceVariableList.setCellRenderer(new DBListCellRenderer());

        // Both list models report to intervalAdded, which is how moving an entry between lists
        // carries its column info from one map to the other.
        mBreakVariableListModel.addListDataListener(this);

        // initialize the multiple selection to row selection only
        // per standard Windows listbox
        mSummariesVarsTable.setRowSelectionAllowed(true);
        // Overrides the column selection that setupTable turned on, so the table selects whole
        // rows only.
        mSummariesVarsTable.setColumnSelectionAllowed(false);

        // Generate Number of Cases Break check box
        ToggleButtonAction action = new ToggleButtonAction(mWizardDialog, IDS_DB_AD_NUMBER_CASES_CHECK) {
            // Toggling the count box changes the enableNext rules, since a count alone with break
            // variables is a valid aggregation.
            public void actionPerformed(ActionEvent e) {
                AggregateDataPage.this.enableNext();
            }
        };
        mNumberCasesCheck = new JCheckBox(action);

        // arrows to move variables between lists
        mBreakVarArrow = new BreakVariableArrowButton(SpssArrowButton.ButtonOrientation.right, mSourceVariableList, mBreakVariableList);

        // One arrow serves both directions between the source list and the table, and focusGained
        // flips its orientation depending on which component has focus.
        mAggreagatedVarArrow = new SummariesVariableArrowButton(SpssArrowButton.ButtonOrientation.right, mSourceVariableList, mSummariesVarsTable);

        // Starts true so the first showing skips the define-variable reconciliation in buildTable.
        // Only validate clears it.
        mFromLRCPage = true;
        mTableColumnSet = new HashSet<String>();
        mSelectDataListOrder = new LinkedList<String>();

        // Double-clicking a break entry clicks the break arrow, whose orientation was set to left
        // by focusGained when the break list took focus.
        mBreakVariableList.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                if (evt.getButton() == MouseEvent.BUTTON1) {
                    if (evt.getClickCount() == 2) {
                        mBreakVarArrow.doClick();
                    }
                }
            }
        });
        // All three components report focus changes, so arrow directions, arrow enabling and the
        // table border track the active component.
        mSourceVariableList.addFocusListener(this);
        mBreakVariableList.addFocusListener(this);
        mSummariesVarsTable.addFocusListener(this);

        // The dialog's glass pane has to be a DragPane, since the cast fails with a
        // ClassCastException otherwise.
        mGlassPane = (DragPane) mWizardDialog.getGlassPane();
        // Runs after the lists, the table and the summaries arrow exist, because the adapters and
        // listeners are built around them.
        createDragDropListeners();
    }

    /**
     * Update isthis pages content everytime it is displayed
     * 
     */
    protected void aboutToShowPanel() {
        super.aboutToShowPanel();

        // Installs this page's focus order, which setTabTraversalOrder built.
        mWizardDialog.setFocusTraversalPolicy(mPolicy);
        // The select-data order is fetched only while the held list is empty. Later showings keep
        // the order already held.
        if (mSelectDataListOrder.size() == 0) {
            mSelectDataListOrder = DBWizardUtil.getSelectDataLinkedList();
        }
        // Lists are rebuilt before the table and both before enableNext, so the button state
        // reflects the restored content.
        buildLists();
        buildTable();
        // getUniqueColumnName starts from an empty set on each showing, so names reserved in an
        // earlier pass do not force numeric endings such as x1.
        mTableColumnSet.clear();
        // Absent until aboutToHidePanel has stored it once. Until then the check box keeps its
        // current state.
        if (null != UIData.getUIData().getObject("ADP_NUMBER_CASES_CHECK")) { //$NON-NLS-1$
            mNumberCasesCheck.setSelected(((Boolean) UIData.getUIData().getObject("ADP_NUMBER_CASES_CHECK")).booleanValue()); //$NON-NLS-1$
        }
        enableNext(); // establish the buttons correctly.
        // Drop listeners go onto the shared glass pane only now and come off again in
        // aboutToHidePanel.
        addDropListeners();
        mSourceVariableList.requestFocus();
        // Selects the first source entry so the arrows have something to act on. On an empty list
        // JList ignores an index that is out of range.
        mSourceVariableList.setSelectedIndex(0);

    }

    /**
     * Store this page's state every time it is hidden
     * 
     */
    protected void aboutToHidePanel() {
        super.aboutToHidePanel();
        // Records this page as the one just left.
        DBWizardUtil.setDBWizardPreviousPage(DBWizardUtil.DBWizardPreviousPage.eAggregateData);
        UIData data = UIData.getUIData();
        // The maps, the row list and the check state are stored by reference under the keys that
        // buildLists, buildTable and aboutToShowPanel read back. The break map's key must be
        // spelled exactly as buildLists spells it.
        data.putObject("ADP_SOURCE_LIST", mSourceListObjectsMap); //$NON-NLS-1$
        data.putObject("ADP_BREAK_VARAIBLE_LIST", mBreakVarListObjectsMap); //$NON-NLS-1$
        data.putObject("ADP_SUMMARIES_VARIABLE_TABLE", mAggregateVarRows); //$NON-NLS-1$
        data.putObject("ADP_NUMBER_CASES_CHECK", Boolean.valueOf(mNumberCasesCheck.isSelected())); //$NON-NLS-1$
        // Without this, drops aimed at other pages' components could still reach this page's
        // listeners on the shared glass pane.
        removeDropListeners();
    }


    /**
     * 
     * Set tab traversal order over UI components
     */
    protected void setTabTraversalOrder() {
        // This page's components in tab order. NewQueryDlg.getTabTraversal receives them and
        // returns the order handed to the policy, so the dialog must be a NewQueryDlg.
        Vector<Component> compVec = new Vector<Component>();

        compVec.add(mSourceVariableList);
        compVec.add(mBreakVarArrow);
        compVec.add(mAggreagatedVarArrow);
        compVec.add(mBreakVariableList);
        compVec.add(mSummariesVarsTable);
        compVec.add(mNumberCasesCheck);

        Vector<Component> vct = ((NewQueryDlg) mWizardDialog).getTabTraversal(compVec);
        mPolicy = new DialogFocusTraversalPolicy(vct, false);
    }

    /**
     * Setup page header panel
     * 
     * @return JPanel, panel containing the header control
     */
    protected JPanel setupPageHeader() {

        JPanel infoPanel = new JPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        // Both header rows anchor to the top-left corner.
        int nAnchor = GridBagConstraints.FIRST_LINE_START;

        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.NONE;

        int nLabelTextGap = DialogUtil.getComponentGroupGap();
        Insets insLabel = DialogUtil.getStandardControlInsets();
        // Adds the group gap only under the bold heading, between it and the explanatory text.
        Insets insTextArea = new Insets(0, insLabel.left, nLabelTextGap, insLabel.right);

        JLabel label = new JLabel(mWizardDialog.getResString("IDS_DB_AD_AGGREGATE_DATA_HEADING1")); //$NON-NLS-1$
        Font font = label.getFont();
        // The heading is derived from the label's own font, bold at 18 points.
        font = font.deriveFont(Font.BOLD, 18);
        label.setFont(font);
        DialogUtil.addUsingGBL(infoPanel, label, constraints, 0, 0, 1, 1, nAnchor, insTextArea);

        JTextArea textArea = new JTextArea(mWizardDialog.getResString("IDS_DB_AD_AGGREGATE_DATA_HEADING2")); //$NON-NLS-1$
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        textArea.setBorder(null);
        textArea.setOpaque(false);
        // Borderless, transparent and unfocusable, so the wrapping text area reads like a label
        // and tabbing skips it.
        textArea.setFocusable(false);

        // BOTH fill lets the text area take the panel's width so its word wrapping follows the
        // dialog size.
        constraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(infoPanel, textArea, constraints, 0, 1, 1, 1, nAnchor, insLabel);

        return infoPanel;
    }

    /**
     * Setup page body to display the aggregated variables
     * 
     * @return JPanel, panel containing aggregated variables
     */
    protected JPanel setupPageBody() {

        // Page components are listed top to bottom
        JPanel bodyPanel = new JPanel(new GridBagLayout());
        // Two columns. The source list is on the left, with the break panel above the summaries
        // panel on the right and a note label along the bottom.
        GridBagConstraints constraints = new GridBagConstraints();
        int nAnchor = GridBagConstraints.FIRST_LINE_START;

        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;

        int nLabelTextGap = DialogUtil.getComponentGroupGap();
        Insets insSelectDataList = DialogUtil.getStandardControlInsets();
        // Copy of the standard insets whose bottom holds the group gap. The bottom is reset after
        // the source list is added, so the panels and the label use the standard bottom inset.
        Insets insSourceList = new Insets(insSelectDataList.top, insSelectDataList.left, nLabelTextGap, insSelectDataList.right);

        JScrollPane scrollPane = new JScrollPane(mSourceVariableList);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        // The scroll pane's sizes follow the list's preferred size, and setupBreakVariablePanel
        // sizes the break list the same way.
        scrollPane.setMinimumSize(mSourceVariableList.getPreferredSize());
        scrollPane.setPreferredSize(mSourceVariableList.getPreferredSize());
        scrollPane.setMaximumSize(mSourceVariableList.getPreferredSize());
        // The source list spans two rows, so it sits beside both the break panel in row 0 and the
        // summaries panel in row 1.
        DialogUtil.addUsingGBL(bodyPanel, scrollPane, constraints, 0, 0, 1, 2, nAnchor, insSourceList);

        insSourceList.bottom = insSelectDataList.bottom;

        DialogUtil.addUsingGBL(bodyPanel, setupBreakVariablePanel(), constraints, 1, 0, 1, 1, nAnchor, insSourceList);
        DialogUtil.addUsingGBL(bodyPanel, setupAggregatedVariablePanel(), constraints, 1, 1, 1, 1, nAnchor, insSourceList);

        // The note label row takes no extra height, so spare vertical space goes to the lists and
        // the table.
        constraints.weighty = 0.0;

        JLabel label = new JLabel(mWizardDialog.getResString("IDS_DB_AD_AGGREGATION_AVAILABLE_LABEL")); //$NON-NLS-1$

        constraints.fill = GridBagConstraints.HORIZONTAL;
        // The note label spans both columns along the bottom.
        DialogUtil.addUsingGBL(bodyPanel, label, constraints, 0, 2, 2, 1, nAnchor, insSourceList);

        return bodyPanel;
    }

    /**
     * To add drop listeners
     * 
     * @return void
     */
    private void addDropListeners() {
        // Registers all four listeners on the glass pane. removeDropListeners takes off the same
        // set.
        mGlassPane.addDropListener(mBreakVarListDropListener);
        mGlassPane.addDropListener(mSrcVarListDropListener);
        mGlassPane.addDropListener(mSrcListTableDropListener);
        mGlassPane.addDropListener(mTableDropListenr);
    }

    /**
     * To remove drop listeners
     * 
     * @return void
     */
    private void removeDropListeners() {
        mGlassPane.removeDropListener(mBreakVarListDropListener);
        mGlassPane.removeDropListener(mSrcVarListDropListener);
        mGlassPane.removeDropListener(mSrcListTableDropListener);
        mGlassPane.removeDropListener(mTableDropListenr);
    }

    /**
     * This method is for adding selected list item order
     * 
     * @return void
     */
    private void arrangeSourceList() {
        // Moves the source list's last element, normally the entry just added, in front of the
        // first earlier entry that comes after it in mSelectDataListOrder. For order A,B,C,D and
        // list A,C,D,B, B has order index 1. A has index 0 and is skipped, C has 2, so B moves to
        // index 1, giving A,B,C,D.
        int nSize = mSourceListModel.getSize();
        if (nSize > 0) {
            String strLastColumnName = ((DBListEntry) mSourceListModel.get(nSize - 1)).getText();
            // A last element missing from the order gets -1 and moves in front of the first entry
            // that is in the order. Entries missing from the order also give -1 and never count as
            // coming after it.
            int nSelectDataIndex = mSelectDataListOrder.indexOf(strLastColumnName);
            for (int i = 0; i < nSize - 1; i++) {
                String strDBColumnName = ((DBListEntry) mSourceListModel.get(i)).getText();
                int nIndex = nSelectDataIndex < mSelectDataListOrder.indexOf(strDBColumnName) ? i : -1;
                if (nIndex != -1 && i != nSize - 1) {
                    // Removing and re-adding fire list events on this page. The add re-enters
                    // intervalAdded, which runs this method again on the new last element.
                    Object objTemp = mSourceListModel.remove(nSize - 1);
                    mSourceListModel.add(i, objTemp);
                    // At most one move per call.
                    break;
                }
            }
        }
    }

    /**
     * To create Drag and Drop Listeners
     * 
     * @return void
     */
    @SuppressWarnings("deprecation")
    private void createDragDropListeners() {

        // Drag support for the two lists and the table is installed by
        // DialogUtil.modifyMouseInputListeners using these adapters.
        PlainListDragAdapter adaptor = new PlainListDragAdapter(mSourceVariableList, mGlassPane, "ADP_SOURCE_LIST");
        DialogUtil.modifyMouseInputListeners(mSourceVariableList, adaptor);

        // Drop listeners are only built here. They take effect once aboutToShowPanel adds them to
        // the glass pane.
        mSrcVarListDropListener = new PlainListDropListener(mSourceVariableList, this);

        adaptor = new PlainListDragAdapter(mBreakVariableList, mGlassPane, "ADP_BREAK_VAR_LIST");
        DialogUtil.modifyMouseInputListeners(mBreakVariableList, adaptor);
        mBreakVarListDropListener = new PlainListDropListener(mBreakVariableList, this);

        // The table's drop listener is given the source list and the summaries arrow.
        mTableDropListenr = new ADPTableDropListener(mSummariesVarsTable, mSourceVariableList, mAggreagatedVarArrow);

        mTableAdapter = new ADPTableDragAdapter(mSummariesVarsTable, mGlassPane, "ADPPlainTable");

        // The source list gets a second drop listener, which is given the summaries arrow, besides
        // its plain list one.
        mSrcListTableDropListener = new ADPSrcListDropListener(mSourceVariableList, this, mAggreagatedVarArrow);
        DialogUtil.modifyMouseInputListeners(mSummariesVarsTable, mTableAdapter);

    }

    /**
     * This method is to save selected values to DBData Set
     * 
     * @return void
     */
    private void saveAggregatedDataInfo() {
        // Rebuilds DBData's aggregate list from scratch in a fixed order. Break variables come
        // first in break-list order, then one entry per summary row, then the case count if
        // checked. buildTable relies on this order when it pairs rows with define-variable entries
        // from the end.
        DBData dbData = DBData.getDBData();
        LinkedList<AggregateData> aggregateDataList = dbData.getAggregateDataList();
        aggregateDataList.clear();
        ListModel listModel = mBreakVariableList.getModel();
        int listSize = listModel.getSize();
        // Walks the list model so entries keep their on-screen order. The map only supplies each
        // entry's column info, and an entry whose text is not a key there is skipped.
        for (int i = 0; i < listSize; i++) {
            String strKey = ((DBListEntry) listModel.getElementAt(i)).getText();
            ColumnsInfo.InternalColumnInfo internalColInfo = mBreakVarListObjectsMap.get(strKey);
            if (null != internalColInfo) {
                AggregateData aggregateData = new AggregateData();
                String strColumnName = internalColInfo.getStrColumnName();
                String strOwner = internalColInfo.getStrOwner();
                String strQualifiedTableName;
                // An empty owner leaves the table name unqualified and no owner is set on the
                // entry.
                if (strOwner.length() > 0) {
                    strQualifiedTableName = strOwner + DBWizardUtil.getOwnerNameSeperator() + internalColInfo.getStrTableName();
                    aggregateData.setOwnerName(strOwner);
                } else {
                    strQualifiedTableName = internalColInfo.getStrTableName();
                }

                // The qualifier is the qualified table name, the table/column separator and the
                // raw column name.
                aggregateData.setQualifierName(strQualifiedTableName + DBWizardUtil.getTableColNameSeperator() + strColumnName);

                // The variable name is built from the table and column names by
                // generateValidSpssName, while the raw column and table names are kept in their
                // own fields.
                strColumnName = DBWizardUtil.generateValidSpssName(internalColInfo.getStrTableName(), strColumnName);
                aggregateData.setName(strColumnName);
                aggregateData.setOriginalColumnName(internalColInfo.getStrColumnName());
                aggregateData.setUnqualifiedTableName(internalColInfo.getStrTableName());
                // The type text comes from the classified type code, the same classification
                // addRow uses to tell string columns from numeric ones.
                String strDBType = DBWizardUtil.getStrDataType(DBWizardUtil.getClassifiedDataType(internalColInfo.getIDataType()));
                aggregateData.setType(strDBType);
                aggregateData.setTableName(strQualifiedTableName);
                // The break flag is what separates grouped columns from aggregates among these
                // entries.
                aggregateData.setBreakVariable(true);
                aggregateDataList.add(aggregateData);
            }
        }

        ArrayList<AggregatedVariables> aggregateVarRows = ((SummariesVarsTableModel) mSummariesVarsTable.getModel()).getAggregateVarRows();
        Iterator<AggregatedVariables> iterator = aggregateVarRows.iterator();
        while (iterator.hasNext()) {
            AggregatedVariables aggregatedVar = iterator.next();
            AggregateData aggregateData = new AggregateData();
            String strFunction = DBWizardSyntaxUtil.getSQLFunctionName(aggregatedVar.getFunction());
            String strTableName = aggregatedVar.getTableName();
            // With an empty SQL function name no qualifier or owner is set and the table name
            // stays unqualified. Otherwise, for function F, owner o, table T and column c, the
            // qualifier reads F(o<sep>T: c) and the table name o<sep>T.
            if (strFunction.length() > 0) {
                String strOwnerName = aggregatedVar.getOwnerName();
                if (strOwnerName.length() > 0) {
                    aggregateData.setQualifierName(strFunction + "(" + strOwnerName + DBWizardUtil.getOwnerNameSeperator() + //$NON-NLS-1$
                            aggregatedVar.getTableName() + ": " + aggregatedVar.getColumnOriginalName() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
                    aggregateData.setOwnerName(strOwnerName);
                    strTableName = strOwnerName + DBWizardUtil.getOwnerNameSeperator() + aggregatedVar.getTableName();
                } else {
                    aggregateData.setQualifierName(strFunction + "(" + aggregatedVar.getTableName() + ": " + //$NON-NLS-1$ //$NON-NLS-2$
                            aggregatedVar.getColumnOriginalName() + ")"); //$NON-NLS-1$
                    strTableName = aggregatedVar.getTableName();
                }
            }

            aggregateData.setOriginalColumnName(aggregatedVar.getColumnOriginalName());
            aggregateData.setUnqualifiedTableName(aggregatedVar.getTableName());
            String strName;
            String strRowSuffix = aggregatedVar.getFunctionSuffix();
            // Same name the table's name column shows. That is the displayed name, an underscore
            // and the suffix, or the displayed name alone when the suffix is empty, as after a
            // name copied back from the define-variable page.
            if (strRowSuffix.length() > 0) {
                strName = aggregatedVar.getColumnDisplayedName() + "_" + strRowSuffix; //$NON-NLS-1$
            } else {
                strName = aggregatedVar.getColumnDisplayedName();
            }
            aggregateData.setName(strName);

            String strDBType = DBWizardUtil.getStrDataType(DBWizardUtil.getClassifiedDataType(aggregatedVar.getColumnType()));
            aggregateData.setType(strDBType);
            aggregateData.setTableName(strTableName);
            aggregateData.setBreakVariable(false);
            aggregateDataList.add(aggregateData);
        }

        // The case count is a count(*) entry with no table, a localized name and a localized
        // numeric type.
        if (mNumberCasesCheck.isSelected()) {
            AggregateData aggregateData = new AggregateData();
            aggregateData.setQualifierName("count(*)"); //$NON-NLS-1$
            aggregateData.setName(mWizardDialog.getResString("IDS_DB_AD_N_BREAK")); //$NON-NLS-1$
            aggregateData.setType(mWizardDialog.getResString("IDS_DB_COMMON_NUMERIC")); //$NON-NLS-1$
            aggregateData.setTableName(""); //$NON-NLS-1$
            aggregateData.setBreakVariable(false);
            aggregateDataList.add(aggregateData);
        }

        // Hands the rebuilt list back to DBData.
        dbData.setAggregateList(aggregateDataList);
    }

    /**
     * buildTable
     * 
     * build the table from previous value
     */
    private void buildTable() {

        SummariesVarsTableModel model = (SummariesVarsTableModel) mSummariesVarsTable.getModel();
        ArrayList<AggregatedVariables> aggregateVarRows = model.getAggregateVarRows();
        // The row list stored by aboutToHidePanel replaces the field, and with it the list the
        // table model reads and writes.
        mAggregateVarRows = (ArrayList<AggregatedVariables>) UIData.getUIData().getObject("ADP_SUMMARIES_VARIABLE_TABLE"); //$NON-NLS-1$

        // In datatbase summaries page, get DefineVarDataList info from DBData
        if (!mFromLRCPage) {
            LinkedList<DefineVarData> defineVarDataList = DBData.getDBData().getDefineVarDataList();
            int definVarSize = defineVarDataList.size();
            int varSize = 0;
            if (null != mAggregateVarRows) {
                varSize = mAggregateVarRows.size();
            }
            // One trailing define-variable entry belongs to the case count when the box is
            // checked.
            int expectedDefVarSize = 0;
            if (mNumberCasesCheck.isSelected()) {
                expectedDefVarSize = 1;
            }
            // The define list holds break variables, then summary rows, then the optional count,
            // so rows are matched from the end. With 2 break variables, 2 rows and the count there
            // are 5 entries: i=1 pairs row 1 with entry 5-1-1=3, and i=2 pairs row 0 with entry 2.
            // The guard needs more entries than rows plus count.
            if (definVarSize > varSize + expectedDefVarSize) {
                for (int i = 1; i <= varSize; i++) {
                    AggregatedVariables aggregatedData = mAggregateVarRows.get(varSize - i);
                    DefineVarData defVarData = defineVarDataList.get(definVarSize - i - expectedDefVarSize);
                    String strFunctionSuffix = aggregatedData.getFunctionSuffix();
                    String strResultNameInfo = defVarData.getResultNameInfo();
                    String strGeneratedName;
                    if (strFunctionSuffix.length() > 0) {
                        strGeneratedName = aggregatedData.getColumnDisplayedName() + "_" + strFunctionSuffix; //$NON-NLS-1$
                    } else {
                        strGeneratedName = aggregatedData.getColumnDisplayedName();
                    }
                    // A different result name means the row was renamed on the later page. The
                    // name is taken whole and the suffix cleared, so the table shows it exactly as
                    // entered there.
                    if (!strGeneratedName.equals(strResultNameInfo)) {
                        aggregatedData.setColumnDisplayedName(strResultNameInfo);
                        aggregatedData.setFunctionSuffix(""); //$NON-NLS-1$
                    }
                }
                ((SummariesVarsTableModel) mSummariesVarsTable.getModel()).fireTableDataChanged();
            }
            // Reconciliation happens once per return. The next showing skips it unless validate
            // runs again.
            mFromLRCPage = true;
        }
    }

    /**
     * Enable or disable the Next and Finish buttons based on the current selections
     * 
     * @return void
     */
    private void enableNext() {
        // Decides Next and Finish from the two lists and the check box, and runs after every list,
        // table or check change.
        boolean enabled = true;
        boolean isTableBlank = mSummariesVarsTable.getModel().getRowCount() == 0;
        boolean isBreakListBlank = mBreakVariableList.getModel().getSize() == 0;

        // With the count checked, at least one break variable is needed. Unchecked, the break list
        // and the table must be both empty (no aggregation) or both filled. One break variable
        // with no summary rows and the box unchecked therefore disables Next.
        if (mNumberCasesCheck.isSelected()) {
            enabled = !isBreakListBlank;
        } else {
            if (isTableBlank) {
                enabled = isBreakListBlank;
            } else {
                enabled = !isBreakListBlank;
            }
        }

        // Next and Finish always share the same state.
        mWizardDialog.enableNext(enabled);
        mWizardDialog.enableFinish(enabled);
    }

    /**
     * Setup aggregated variable panel
     * 
     * @return JPanel, panel contail summaries variables
     */
    private JPanel setupAggregatedVariablePanel() {
        // The arrow sits in column 0 spanning the label and table rows, the label and table sit in
        // column 1, and the count box runs across both columns below.
        JPanel aggregateDataPanel = new JPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();

        int nAnchor = GridBagConstraints.FIRST_LINE_START;
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.NONE;

        int nLabelVarsGap = DialogUtil.getComponentGroupGap();
        Insets insLabel = DialogUtil.getStandardControlInsets();

        // Set up the summaries variable label
        JLabel label = DialogUtil.createLabel(mWizardDialog, "IDS_DB_AD_SUMMARIES_VARS_LABEL"); //$NON-NLS-1$
        label.setLabelFor(mSummariesVarsTable);
        DialogUtil.addUsingGBL(aggregateDataPanel, label, constraints, 1, 0, 1, 1, nAnchor, insLabel);

        constraints.fill = GridBagConstraints.BOTH;
        constraints.weighty = 1.0;

        mTableScroll = new JScrollPane(mSummariesVarsTable);
        // The scroll pane's preferred size comes from the table's minimum size.
        mTableScroll.setPreferredSize(mSummariesVarsTable.getMinimumSize());
        mTableScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mTableScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        DialogUtil.addUsingGBL(aggregateDataPanel, mTableScroll, constraints, 1, 1, 1, 1, nAnchor, insLabel);

        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 0.0;

        nAnchor = GridBagConstraints.PAGE_START;

        Insets insArrow = DialogUtil.getArrowButtonInsets();

        // The arrow spans the label and table rows, anchored at the top centre.
        DialogUtil.addUsingGBL(aggregateDataPanel, mAggreagatedVarArrow, constraints, 0, 0, 1, 2, nAnchor, insArrow);

        nAnchor = GridBagConstraints.FIRST_LINE_START;

        // The count box is indented by the arrow's left inset plus the group gap.
        insLabel = new Insets(insLabel.top, insArrow.left + nLabelVarsGap, insLabel.bottom, insLabel.right);

        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        DialogUtil.addUsingGBL(aggregateDataPanel, mNumberCasesCheck, constraints, 0, 2, 2, 1, nAnchor, insLabel);

        label = new JLabel(mWizardDialog.getResString("IDS_DB_AD_AGGREGATED_VARS")); //$NON-NLS-1$
        // The aggregated-variables label is passed with the panel to
        // PanelFactory.setupMnemonickey, and the panel it returns is the one placed in the body.
        return PanelFactory.setupMnemonickey(aggregateDataPanel, label);
    }

    /**
     * Setup break variable panel
     * 
     * @return JPanel, panel containing all break variable
     */
    private JPanel setupBreakVariablePanel() {
        // This panel contains all break variable related controls
        JPanel breakVariablePanel = new JPanel(new GridBagLayout());
        // The label and the break list sit in a nested subpanel in column 1, and the break arrow
        // sits in column 0.
        GridBagConstraints constraints = new GridBagConstraints();
        int nAnchor = GridBagConstraints.FIRST_LINE_START;
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.NONE;

        Insets insLabel = DialogUtil.getStandardControlInsets();

        // add nested subpanel for group of items
        JPanel subPanel = new JPanel(new GridBagLayout());

        JLabel label = DialogUtil.createLabel(mWizardDialog, "IDS_DB_AD_BREAK_VARS_LABEL"); //$NON-NLS-1$
        label.setLabelFor(mBreakVariableList);
        DialogUtil.addUsingGBL(subPanel, label, constraints, 0, 0, 1, 1, nAnchor, null);

        constraints.fill = GridBagConstraints.BOTH;
        constraints.weighty = 1.0;

        JScrollPane scrollPane = new JScrollPane(mBreakVariableList);
        // Sized from the source list's preferred size so the two lists match.
        scrollPane.setPreferredSize(mSourceVariableList.getPreferredSize());
        scrollPane.setMinimumSize(mSourceVariableList.getPreferredSize());
        scrollPane.setMaximumSize(mSourceVariableList.getPreferredSize());
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        DialogUtil.addUsingGBL(subPanel, scrollPane, constraints, 0, 1, 1, 1, nAnchor, null);
        DialogUtil.addUsingGBL(breakVariablePanel, subPanel, constraints, 1, 0, 1, 1, nAnchor, insLabel);

        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;

        nAnchor = GridBagConstraints.PAGE_START;

        Insets insArrow = DialogUtil.getArrowButtonInsets();
        int nLeftComponentGap = DialogUtil.getComponentGroupGap();
        // Extra group gap to the left of the arrow.
        insArrow = new Insets(insArrow.top, insArrow.left + nLeftComponentGap, insArrow.bottom, insArrow.right);
        DialogUtil.addUsingGBL(breakVariablePanel, mBreakVarArrow, constraints, 0, 0, 1, 1, nAnchor, insArrow);

        return breakVariablePanel;
    }

    /**
     * Fill the source and break variable lists from the filtered columns of the filtered tables.
     * 
     * Columns already stored as break variables go into the break variable list, all others into the source list.
     * 
     * @return void
     */
    private void buildLists() {
        // Each showing clears both list models and refills them from DBData's filtered tables and
        // columns, going table by table in TablesInfo order.
        TablesInfo tableInfo = DBData.getDBData().getFilteredTablesInfo();
        HashMap columnInfo = DBData.getDBData().getFilteredColumnsInfo();

        mSourceListModel.clear();
        mBreakVariableListModel.clear();

        UIData uiData = UIData.getUIData();
        // The fields take the maps stored by aboutToHidePanel, so entries put below go into those
        // same map objects that UIData holds.
        mSourceListObjectsMap = (TreeMap<String, ColumnsInfo.InternalColumnInfo>) uiData.getObject("ADP_SOURCE_LIST"); //$NON-NLS-1$
        mBreakVarListObjectsMap = (TreeMap<String, ColumnsInfo.InternalColumnInfo>) uiData.getObject("ADP_BREAK_VARAIBLE_LIST"); //$NON-NLS-1$
        Vector<TablesInfo.InternalTableInfo> vct = (Vector<TablesInfo.InternalTableInfo>) (Vector) tableInfo.getTableCols();
        Iterator<TablesInfo.InternalTableInfo> iter = vct.iterator();
        String strKey;
        while (iter.hasNext()) {
            TablesInfo.InternalTableInfo tableElem = iter.next();
            // The owner-qualified name, or the bare name when the owner is empty, is the key into
            // the filtered columns map.
            if (tableElem.getOwner().length() > 0) {
                strKey = tableElem.getOwner() + DBWizardUtil.getOwnerNameSeperator() + tableElem.getName();
            } else {
                strKey = tableElem.getName();
            }

            // The cast requires every value in the filtered columns map to be a ColumnsInfo.
            ColumnsInfo columnsInfo = (ColumnsInfo) columnInfo.get(strKey);
            Vector<ColumnsInfo.InternalColumnInfo> colInfo = (Vector<ColumnsInfo.InternalColumnInfo>) (Vector) columnsInfo.getColInfos();
            Iterator<ColumnsInfo.InternalColumnInfo> colIter = colInfo.iterator();
            while (colIter.hasNext()) {
                ColumnsInfo.InternalColumnInfo colElem = colIter.next();
                String strQualifiedColName = colElem.getQualifiedColumnName();
                DBListEntry listElem = new DBListEntry(colElem, mWizardDialog.getResImageURL("IDS_DB_SELECT_DATA_COLUMNS_IMG")); //$NON-NLS-1$
                // Membership in the break map decides the list. The qualified column name is the
                // key, and the fresh column info replaces whatever the map held for it.
                boolean isMapContainKey = mBreakVarListObjectsMap.containsKey(strQualifiedColName);
                if (!isMapContainKey) {
                    mSourceListModel.addElement(listElem);
                    mSourceListObjectsMap.put(strQualifiedColName, colElem);
                } else {
                    mBreakVariableListModel.addElement(listElem);
                    mBreakVarListObjectsMap.put(strQualifiedColName, colElem);
                }
            }
        }
    }

    /**
     * generateSyntax
     * 
     * Generate Syntax from Aggregation Data page. Break variable columns will be put into SELECT and GROUP BY. Aggregated Variable info will be put
     * into SELECT.
     * 
     * After everything has been generated, table names are replaced with their alias names.
     */
    private void generateSyntax() {
        StringBuffer selectSyntax = new StringBuffer();
        StringBuffer groupBySyntax = new StringBuffer();
        // Nothing is generated when the break list is empty, and no syntax string is set in that
        // case.
        int nColumnCount = mBreakVariableListModel.getSize();
        boolean isODBC = DBData.getDBData().isODBC();
        boolean moreThanOneItem = false;
        if (nColumnCount > 0) {
            TablesInfo filteredTable = DBData.getDBData().getFilteredTablesInfo();
            int numOfTables = filteredTable.getTableCols().size();
            selectSyntax.append("SELECT"); //$NON-NLS-1$
            groupBySyntax.append(" GROUP BY"); //$NON-NLS-1$
            for (int nColumnIndex = 0; nColumnIndex < nColumnCount; nColumnIndex++) {
                DBListEntry listEntry = (DBListEntry) mBreakVariableListModel.getElementAt(nColumnIndex);
                // A comma goes before every item after the first. The same flag continues through
                // the summary rows and the count.
                if (moreThanOneItem) {
                    selectSyntax.append(","); //$NON-NLS-1$
                    groupBySyntax.append(","); //$NON-NLS-1$
                } else {
                    moreThanOneItem = true;
                }

                String strColumnName = listEntry.getIColumnInfo().getStrColumnName();
                String strName = strColumnName;
                // When validateSPSSName returns a code from 2 to 7, the column gets a generated
                // name made unique within this pass. Otherwise the column's own name is used.
                int nCheckValidSpssName = VarNameValidator.validateSPSSName(strColumnName, true).asInt();
                if (nCheckValidSpssName > 1 && nCheckValidSpssName < 8) {
                    strName = getUniqueColumnName(DBWizardUtil.generateValidSpssName(listEntry.getIColumnInfo().getStrTableName(), strColumnName));
                }

                // The quoted raw column name goes into both clauses, and on ODBC a changed name is
                // added as the SELECT alias.
                String strQuotedColumnName = DBWizardUtil.quoteMe(listEntry.getIColumnInfo().getStrColumnName());
                selectSyntax.append(" " + strQuotedColumnName); //$NON-NLS-1$
                groupBySyntax.append(" " + strQuotedColumnName); //$NON-NLS-1$
                if (!strColumnName.equals(strName) && isODBC) {
                    selectSyntax.append(" AS " + strName); //$NON-NLS-1$
                }
            }
            // Summary rows go into SELECT only, never into GROUP BY.
            Iterator<AggregatedVariables> iter = mAggregateVarRows.iterator();
            while (iter.hasNext()) {
                AggregatedVariables aggregatedVar = iter.next();
                if (moreThanOneItem) {
                    selectSyntax.append(","); //$NON-NLS-1$
                } else {
                    moreThanOneItem = true;
                }
                String strTableName;
                if (aggregatedVar.getOwnerName().length() > 0) {
                    strTableName = aggregatedVar.getOwnerName() + DBWizardUtil.getOwnerNameSeperator() + aggregatedVar.getTableName();
                } else {
                    strTableName = aggregatedVar.getTableName();
                }

                String strFunction = DBWizardSyntaxUtil.getSQLFunctionName(aggregatedVar.getFunction());
                String strFunctionCall = " " + strFunction; //$NON-NLS-1$

                // Each summary reads F(table<sep>column) AS name, with the table owner-qualified
                // when an owner is set. The table part is rewritten further down.
                strFunctionCall = strFunctionCall + "(" + strTableName + DBWizardUtil.getTableColNameSeperator(); //$NON-NLS-1$
                selectSyntax.append(strFunctionCall + DBWizardUtil.checkForApostopes(aggregatedVar.getColumnOriginalName(), true) + ") AS "); //$NON-NLS-1$

                String strGeneratedName = aggregatedVar.getColumnDisplayedName();
                String strRowSuffix = aggregatedVar.getFunctionSuffix();
                // The alias is the same displayed name plus underscore and suffix that the table
                // and saveAggregatedDataInfo use.
                if (strRowSuffix.length() > 0) {
                    strGeneratedName = strGeneratedName + "_" + strRowSuffix; //$NON-NLS-1$
                }
                selectSyntax.append(DBWizardUtil.checkForApostopes(strGeneratedName, true));
            }
            if (mNumberCasesCheck.isSelected()) {
                if (moreThanOneItem) {
                    selectSyntax.append(","); //$NON-NLS-1$
                }
                // Only ODBC gets a named alias for the count.
                if (isODBC) {
                    selectSyntax.append(" count(*) AS ").append(mWizardDialog.getResString("IDS_DB_AD_N_BREAK")); //$NON-NLS-1$ //$NON-NLS-2$
                } else {
                    selectSyntax.append(" count(*) "); //$NON-NLS-1$
                }
            }
            String strGroupBySyntax = groupBySyntax.toString();
            String strSelectSyntax = selectSyntax.toString();
            LinkedHashMap<String, String> tempTableNameMap = DBWizardSyntaxUtil.getTempTableNameMap();

            Iterator<String> iterKey = tempTableNameMap.keySet().iterator();
            while (iterKey.hasNext()) {
                String strKey = iterKey.next();
                // With several filtered tables each key followed by the separator becomes its
                // alias plus a dot. With one table the prefix is dropped, so for key T,
                // F(T<sep>amount) becomes F(amount).
                if (DBData.getDBData().getFilteredTablesInfo().getTableCols().size() > 1) {
                    strSelectSyntax = strSelectSyntax.replace(strKey + DBWizardUtil.getTableColNameSeperator(), tempTableNameMap.get(strKey) + "."); //$NON-NLS-1$
                    strGroupBySyntax = strGroupBySyntax.replace(strKey + DBWizardUtil.getTableColNameSeperator(), tempTableNameMap.get(strKey) + "."); //$NON-NLS-1$
                } else {
                    strSelectSyntax = strSelectSyntax.replace(strKey + DBWizardUtil.getTableColNameSeperator(), ""); //$NON-NLS-1$
                    strGroupBySyntax = strGroupBySyntax.replace(strKey + DBWizardUtil.getTableColNameSeperator(), ""); //$NON-NLS-1$
                }
            }
            // The select string is stored trimmed, the group-by string as built, with its leading
            // space.
            DBWizardSyntaxUtil.setSelectSyntaxStr(strSelectSyntax.trim());
            DBWizardSyntaxUtil.setGroupBySyntaxStr(strGroupBySyntax);

            StringBuffer fromSyntax = new StringBuffer();
            fromSyntax.append(" FROM"); //$NON-NLS-1$
            // A single table is written without an alias. Several tables become a comma list, each
            // followed by its alias from the same map, looked up by owner-qualified or bare name.
            if (numOfTables == 1) {
                TablesInfo.InternalTableInfo oneTable = (TablesInfo.InternalTableInfo) (filteredTable.getTableCols()).get(0);
                if (oneTable.getOwner().length() > 0) {
                    fromSyntax.append(" " + oneTable.getOwner() + DBWizardUtil.getOwnerNameSeperator() + //$NON-NLS-1$
                            DBWizardUtil.checkForApostopes(oneTable.getName(), true));
                } else {
                    fromSyntax.append(" " + DBWizardUtil.checkForApostopes(oneTable.getName(), true)); //$NON-NLS-1$
                }
            } else {
                boolean bStarted = false;
                Vector<TablesInfo.InternalTableInfo> vct = (Vector<TablesInfo.InternalTableInfo>) (Vector) filteredTable.getTableCols();
                Iterator<TablesInfo.InternalTableInfo> iter1 = vct.iterator();
                while (iter1.hasNext()) {
                    if (bStarted) {
                        fromSyntax.append(","); //$NON-NLS-1$
                    } else {
                        bStarted = true;
                    }
                    TablesInfo.InternalTableInfo tableElem = iter1.next();
                    String strTableName = tableElem.getName();
                    if (tableElem.getOwner().length() > 0) {
                        fromSyntax.append(" " + tableElem.getOwner() + DBWizardUtil.getOwnerNameSeperator() + DBWizardUtil.checkForApostopes(strTableName)
                                + " " + tempTableNameMap.get(tableElem.getOwner() + DBWizardUtil.getOwnerNameSeperator() + strTableName)); //$NON-NLS-1$
                    } else {
                        fromSyntax.append(" " + DBWizardUtil.checkForApostopes(strTableName) + " " + tempTableNameMap.get(strTableName)); //$NON-NLS-1$
                    }
                }
            }
            DBWizardSyntaxUtil.setFromSyntaxStr(fromSyntax.toString());
        }
    }

    /**
     * return unique table column name based on their original name
     * 
     * @return String
     */
    private String getUniqueColumnName(String anotherColumnName) {

        // Appends 1, 2 and so on to the base until the name is unused, then records it. Three
        // requests for x in one showing give x, x1 and x2.
        String columnName = anotherColumnName;
        int nAppendNUm = 1;

        while (mTableColumnSet.contains(columnName)) {
            columnName = anotherColumnName + nAppendNUm;
            nAppendNUm++;
        }
        mTableColumnSet.add(columnName);

        return columnName;
    }

    /**
     * Get Function Suffix
     * 
     * @return String, function suffix
     */
    private String getFunctionSuffix(String strFunctionName) {

        // Maps a localized function name from the combos to its localized suffix, and any other
        // text to an empty suffix.
        if (strFunctionName.equals(mWizardDialog.getResString("IDS_DB_AD_FUNCTION_COUNT"))) { //$NON-NLS-1$
            return mWizardDialog.getResString("IDS_DB_AD_FUNCTION_COUNT_SUFFIX"); //$NON-NLS-1$
        } else if (strFunctionName.equals(mWizardDialog.getResString("IDS_DB_AD_FUNCTION_SUM"))) { //$NON-NLS-1$
            return mWizardDialog.getResString("IDS_DB_AD_FUNCTION_SUM_SUFFIX"); //$NON-NLS-1$
        } else if (strFunctionName.equals(mWizardDialog.getResString("IDS_DB_AD_FUNCTION_MEAN"))) { //$NON-NLS-1$
            return mWizardDialog.getResString("IDS_DB_AD_FUNCTION_MEAN_SUFFIX"); //$NON-NLS-1$
        } else if (strFunctionName.equals(mWizardDialog.getResString("IDS_DB_AD_FUNCTION_MAX"))) { //$NON-NLS-1$
            return mWizardDialog.getResString("IDS_DB_AD_FUNCTION_MAX_SUFFIX"); //$NON-NLS-1$
        } else if (strFunctionName.equals(mWizardDialog.getResString("IDS_DB_AD_FUNCTION_MIN"))) { //$NON-NLS-1$
            return mWizardDialog.getResString("IDS_DB_AD_FUNCTION_MIN_SUFFIX"); //$NON-NLS-1$
        } else {
            return ""; //$NON-NLS-1$
        }
    }

    /**
     * Setup aggregated variable table feature and comboboxes
     *  
     * @return void
     */
    private void setupTable() {

        // This is used to add SummariesVaribleNameColumn
        mSummariesVarsTable.getColumnModel().getColumn(0).setCellRenderer(new SummariesVaribleNameColumnRenderer());

        // List of Fuctions for the numeric variables
        JComboBox numericCombo = new JComboBox();
        // Both combos report to itemStateChanged. Adding the first item selects it and fires an
        // event while no table row is selected, which updateRow ignores.
        numericCombo.addItemListener(this);
        // Numeric columns offer five functions.
        numericCombo.addItem(mWizardDialog.getResString("IDS_DB_AD_FUNCTION_COUNT")); //$NON-NLS-1$
        numericCombo.addItem(mWizardDialog.getResString("IDS_DB_AD_FUNCTION_MAX")); //$NON-NLS-1$
        numericCombo.addItem(mWizardDialog.getResString("IDS_DB_AD_FUNCTION_MEAN")); //$NON-NLS-1$
        numericCombo.addItem(mWizardDialog.getResString("IDS_DB_AD_FUNCTION_MIN")); //$NON-NLS-1$
        numericCombo.addItem(mWizardDialog.getResString("IDS_DB_AD_FUNCTION_SUM")); //$NON-NLS-1$

        // The editor for each row is chosen by SummariesVariablesTable.getCellEditor from the
        // row's string flag.
        mNumericEditor = new DefaultCellEditor(numericCombo);
        // The function column is painted by ComboBoxRenderer so it looks like a drop-down when not
        // being edited.
        mSummariesVarsTable.getColumnModel().getColumn(1).setCellRenderer(new ComboBoxRenderer());

        numericCombo.setBackground(Color.WHITE);
        // Three extra pixels of row height make room for the combo editors.
        mSummariesVarsTable.setRowHeight(mSummariesVarsTable.getRowHeight() + 3);

        // List of Functions for the String Variables
        JComboBox stringCombo = new JComboBox();
        // String columns offer only count, max and min.
        stringCombo.addItemListener(this);
        stringCombo.addItem(mWizardDialog.getResString("IDS_DB_AD_FUNCTION_COUNT")); //$NON-NLS-1$
        stringCombo.addItem(mWizardDialog.getResString("IDS_DB_AD_FUNCTION_MAX")); //$NON-NLS-1$
        stringCombo.addItem(mWizardDialog.getResString("IDS_DB_AD_FUNCTION_MIN")); //$NON-NLS-1$
        mStringEditor = new DefaultCellEditor(stringCombo);

        // initVars turns column selection off again after this method returns.
        mSummariesVarsTable.setColumnSelectionAllowed(true);

        mSummariesVarsTable.setRowSelectionAllowed(true);
        mSummariesVarsTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        JTableHeader header = mSummariesVarsTable.getTableHeader();
        // Fixed column order, so column 0 is always the name and column 1 the function, as the
        // renderers and setValueAt assume.
        header.setReorderingAllowed(false);

        mSummariesVarsTable.getColumnModel().getColumn(0).setPreferredWidth(180);
        mSummariesVarsTable.getColumnModel().getColumn(1).setPreferredWidth(180);
        // Only the last column absorbs width changes.
        mSummariesVarsTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
    }

    /**
     * Create Table Model for Summaries Variables Table
     *
     */
    class SummariesVarsTableModel extends AbstractTableModel {
        /**
         * Two columns, a read-only name and an editable function.
         */
        private String[] mColNames = {
            mWizardDialog.getResString("IDS_DB_AD_NAME"), mWizardDialog.getResString("IDS_DB_AD_FUNCTION") //$NON-NLS-1$ //$NON-NLS-2$
        };

        public SummariesVarsTableModel() {
            // Replaces the page's row list at construction. The model stores no list of its own
            // and reads the page field every time.
            mAggregateVarRows = new ArrayList<AggregatedVariables>();
        }

        public ArrayList<AggregatedVariables> getAggregateVarRows() {
            return mAggregateVarRows;
        }

        /**
         * Adds a summary row for a source-map column. The key is expected in
         * mSourceListObjectsMap, since its info is used without a check.
         */
        public void addRow(String strKey) {
            ColumnsInfo.InternalColumnInfo internalColInfo = mSourceListObjectsMap.get(strKey);
            String strColumnName = internalColInfo.getStrColumnName();
            String strTableName = internalColInfo.getStrTableName();

            int nType = DBWizardUtil.getClassifiedDataType(internalColInfo.getIDataType());
            // Classified type -1 cannot be aggregated, so the user is warned and no row is added.
            if (nType == -1) // this type of variable cannot be summarized
            {
                SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, MessageFormat.format(mWizardDialog.getResString("ERR_DB_AD_VARIABLE_SUMMARIZED"), new Object[] { //$NON-NLS-1$
                            strKey }), mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE")); //$NON-NLS-1$
                return;
            }
            boolean isStringType = false;
            // Type code 1 marks a string column, which defaults to MAX and gets the three-function
            // editor. Other types default to SUM.
            if (nType == 1) {
                isStringType = true;
            }
            String fianllBuilderString = generateDisplayedColName(strTableName, strColumnName);
            String strFuctionName;
            if (isStringType) {
                strFuctionName = mWizardDialog.getResString("IDS_DB_AD_FUNCTION_MAX"); //$NON-NLS-1$
            } else {
                strFuctionName = mWizardDialog.getResString("IDS_DB_AD_FUNCTION_SUM"); //$NON-NLS-1$
            }
            String strSuffix = getFunctionSuffix(strFuctionName);
            // Searches for a free suffix. If a row with displayed name amount and suffix s exists,
            // amount_s clashes, so s_1, then s_2 are tried, until name, underscore and suffix are
            // unused.
            int appendValue = 0;
            while (true) {
                boolean isUnique = isFullyQualifiedColumnNameUnique(fianllBuilderString + "_" + strSuffix); //$NON-NLS-1$
                if (!isUnique) {
                    strSuffix = getFunctionSuffix(strFuctionName) + "_" + (++appendValue); //$NON-NLS-1$
                } else {
                    break;
                }
            }
            AggregatedVariables aggregateVar = new AggregatedVariables(strTableName, strColumnName, fianllBuilderString, nType, strSuffix, strFuctionName, isStringType,
                    internalColInfo.getStrOwner());
            // The full data-changed event makes the JTable drop its selection.
            mAggregateVarRows.add(aggregateVar);
            // report the addition of the row
            fireTableDataChanged();
        }

        /**
         * Generate Column Name for a table
         * 
         * @return String, generated string name
         */

        private String generateDisplayedColName(String strTableName, String strColumnName) {
            // Only rows from other tables count as clashes. A second summary of T.amount reuses
            // amount, since the suffix keeps them apart, while U.amount becomes amount1, then
            // amount2.
            int columnIndex = 0;
            String fianllBuilderString = DBWizardUtil.generateValidSpssName(strTableName, strColumnName);
            while (true) {
                boolean isUnique = isColumnNameUnique(strTableName, fianllBuilderString);
                if (!isUnique) {
                    fianllBuilderString = DBWizardUtil.generateValidSpssName(strTableName, strColumnName) + (++columnIndex);
                } else {
                    break;
                }
            }
            return fianllBuilderString;
        }

        /**
         * Update a row based on function
         * 
         * @return void
         */
        public void updateRow(String strFunctionName) {
            // Applies a combo choice to the selected row. The displayed name is rebuilt from the
            // table and column names and a free suffix is picked for the new function, so a name
            // copied back from the define-variable page is replaced.
            int nSelectedRow = mSummariesVarsTable.getSelectedRow();
            if (nSelectedRow >= 0 && nSelectedRow < mAggregateVarRows.size()) {
                AggregatedVariables aggregatedVar = (AggregatedVariables) mAggregateVarRows.get(nSelectedRow);
                String strFinalSuffix = getFunctionSuffix(strFunctionName);
                int appendValue = 0;
                String fullyQualifiedColName = generateDisplayedColName(aggregatedVar.getTableName(), aggregatedVar.getColumnOriginalName());

                while (true) {
                    boolean isUnique = isFullyQualifiedColumnNameUnique(fullyQualifiedColName + "_" + strFinalSuffix); //$NON-NLS-1$
                    if (!isUnique) {
                        strFinalSuffix = getFunctionSuffix(strFunctionName) + "_" + (++appendValue); //$NON-NLS-1$
                    } else {
                        break;
                    }
                }

                aggregatedVar.setFunctionSuffix(strFinalSuffix);
                aggregatedVar.setFunction(strFunctionName);
                aggregatedVar.setColumnDisplayedName(fullyQualifiedColName);
                fireTableDataChanged();
            }
        }

        /**
         * Ignores an index out of range in the list, but the deletion event is fired either way.
         */
        public void deleteRow(int rowIndex) {
            if (rowIndex >= 0 && rowIndex < mAggregateVarRows.size()) {
                mAggregateVarRows.remove(rowIndex);
            }

            // report the deletion of the row
            fireTableRowsDeleted(rowIndex, rowIndex);
        }

        // standard must have methods follow...
        public int getRowCount() {
            return mAggregateVarRows.size();
        }

        public int getColumnCount() {
            return mColNames.length;
        }

        @Override public String getColumnName(int columnIndex) {
            return mColNames[columnIndex];
        }

        public boolean isCellEditable(int rowIndex, int colIndex) {
            // Only the function column is editable, so the name changes solely through addRow,
            // updateRow and buildTable.
            return (colIndex != 0);
        }

        /**
         * Rows out of range count as numeric and get the five-function editor.
         */
        public boolean isRowTypeString(int row) {
            if (row < mAggregateVarRows.size()) {
                AggregatedVariables selectedRow = (AggregatedVariables) mAggregateVarRows.get(row);
                return selectedRow.isStringType();
            }
            return false;
        }

        /**
         * Edits reach this method only for column 1, carrying the combo's chosen text as the row's
         * function.
         */
        public void setValueAt(Object element, int row, int column) {
            AggregatedVariables aggregatedVar = (AggregatedVariables) mAggregateVarRows.get(row);
            switch (column) {
                case 0:
                    aggregatedVar.setColumnDisplayedName(element.toString());
                case 1:
                    aggregatedVar.setFunction(element.toString());
                    break;
            }
        }

        /**
         * Column 0 shows the displayed name joined to the suffix with an underscore, or the bare
         * name when the suffix is empty.
         */
        public Object getValueAt(int nRowIndex, int nColumnIndex) {
            AggregatedVariables aggregatedVar = (AggregatedVariables) mAggregateVarRows.get(nRowIndex);
            Object value = ""; //$NON-NLS-1$

            switch (nColumnIndex) {
                case 0:
                    String strDispColName = aggregatedVar.getColumnDisplayedName();
                    String strFunctionSuffix = aggregatedVar.getFunctionSuffix();
                    if (strFunctionSuffix.length() > 0) {
                        strDispColName = strDispColName + "_" + strFunctionSuffix; //$NON-NLS-1$
                    }
                    value = strDispColName;
                    break;
                case 1:
                    value = aggregatedVar.getFunction();
                    break;
            }
            return value;
        }

        /**
         * Check whether the displayed column name is unique, i.e. not used by a column of another table.
         * 
         * @return boolean
         */
        private boolean isColumnNameUnique(String strTableName, String strNewColName) {
            // Two rows may share a displayed name only when they come from the same table.
            Iterator<AggregatedVariables> iter = mAggregateVarRows.iterator();
            while (iter.hasNext()) {
                AggregatedVariables aggregatedVar = iter.next();
                String strColumnDisplayedName = aggregatedVar.getColumnDisplayedName();
                if (strNewColName.equals(strColumnDisplayedName)) {
                    if (!strTableName.equals(aggregatedVar.getTableName())) {
                        return false;
                    }
                }
            }
            return true;
        }

        /**
         * Compares each row's name, underscore and suffix. A row with an empty suffix compares as
         * its name followed by an underscore.
         */
        private boolean isFullyQualifiedColumnNameUnique(String fullyQualifiedColName) {
            Iterator<AggregatedVariables> iter = mAggregateVarRows.iterator();
            while (iter.hasNext()) {
                AggregatedVariables aggregatedVar = (AggregatedVariables) iter.next();
                String strFullyQualifiedColName = aggregatedVar.getColumnDisplayedName() + "_" + aggregatedVar.getFunctionSuffix(); //$NON-NLS-1$
                if (fullyQualifiedColName.equals(strFullyQualifiedColName)) {
                    return false;
                }
            }
            return true;
        }

    }

    /**
     * Extends {@link DefaultTableCellRenderer}
     * <p>
     * To render a summaries variable's column name cell
     */

    class SummariesVaribleNameColumnRenderer extends DefaultTableCellRenderer {
        /**
         * The name column is painted with the header's background, and the border switches between
         * the focus highlight and the header cell border on selection.
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean bIsSelected, boolean bHasFocus, int nRow, int nColumn) {
            Component comp = super.getTableCellRendererComponent(table, value, bIsSelected, bHasFocus, nRow, nColumn);
            if (nColumn == 0) {
                comp.setBackground(table.getTableHeader().getBackground());
            }
            if (bIsSelected) {
                setBorder(UIManager.getBorder("Table.focusCellHighlightBorder")); //$NON-NLS-1$ //$NON-NLS-1$
            } else {
                setBorder(UIManager.getBorder("TableHeader.cellBorder")); //$NON-NLS-1$ //$NON-NLS-1$
            }

            return comp;
        }
    }

    /**
     * 
     * <p>
     * To render a combo box for summaries table's aggregate variable's function column
     */
    private class ComboBoxRenderer extends DefaultTableCellRenderer {
        /* (non-Javadoc)
         * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean bIsSelected, boolean bHasFocus, int nRow, int nColumn) {
            // Builds a new one-item editable combo on each paint so the function cell looks like a
            // drop-down. The real choices come from the cell editors.
            String[] data = new String[1];
            data[0] = value.toString();
            JComboBox comboBox = new JComboBox(data);
            comboBox.setEditable(true);
            if (bIsSelected) {
                comboBox.setBorder(UIManager.getBorder("Table.focusCellHighlightBorder")); //$NON-NLS-1$ //$NON-NLS-1$
            } else {
                comboBox.setBorder(new LineBorder(Color.GRAY));
            }
            return comboBox;
        }
    }

    /**
     * 
     * PlainTable with new functionalities
     *
     */
    class SummariesVariablesTable extends PlainTable {
        AbstractTableModel mModel;

        /**
         * The model is also kept in mModel for getSelectedValues.
         */
        public SummariesVariablesTable(SummariesVarsTableModel model) {
            super();
            setModel(model);
            mModel = model;
        }

        /**
         * Method to determine cell editor based on row/column
         * 
         * @return TableCellEditor, based on row item(numeric/string type)
         */
        @Override public TableCellEditor getCellEditor(int row, int column) {

            // String rows get the three-function editor and all other rows the five-function one.
            if (((SummariesVarsTableModel) this.getModel()).isRowTypeString(row)) {
                return mStringEditor;
            } else {
                return mNumericEditor;
            }
        }

        /**
         * 
         * Get selected values
         *
         * @return Vector<Object[]>, vector of Object of array containing the data for the rows that are selected.
         */
        @Override public Vector<Object[]> getSelectedValues() {
            // Each selected row becomes an array of its displayed cell values, so column 0 carries
            // the name with its suffix, not the bare column name.
            Vector<Object[]> result = new Vector<Object[]>();
            // data array for the selected rows
            Object[] tempData;
            // get reference to the model
            AbstractTableModel model = this.mModel;

            if (null != model) {
                // get an array of the selected rows. Whether it is row of column selection
                // rows are always returned
                int[] nSelectedRows = getSelectedRows();
                for (int nRowItr = 0; nRowItr < nSelectedRows.length; nRowItr++) {
                    // Create the temporary storage for the row
                    tempData = new Object[this.getColumnCount()];
                    int nColItr;
                    for (nColItr = 0; nColItr < getColumnCount(); nColItr++) {
                        // add the data to the result array by row
                        tempData[nColItr] = model.getValueAt(nSelectedRows[nRowItr], nColItr);
                    }
                    result.add(tempData);
                }
            }
            return result;
        }
    }
}
