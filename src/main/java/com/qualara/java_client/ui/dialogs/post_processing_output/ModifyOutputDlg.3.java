/*
 * Builds a dialog for changing viewer output items: a selection table of chosen items, a column of
 * command buttons beside it, a report checkbox, and a properties table below. init first calls
 * initVars, which creates both tables, their scroll panes and the checkbox, and only then places
 * them in a grid bag layout, so that order must be kept. Selected viewer items from mViewerFrame
 * become SelectionRowData rows holding SelectionItem or TableSelectionItem wrappers, whose border
 * index is looked up in mViewerItemToIndexMap through the item's highest ancestor below tree level
 * 0. saveState stores the selection model's row data in the DialogDataModel next to the base
 * dialog state.
 */
package com.qualara.java_client.ui.dialogs.post_processing_output;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.interactive.JsonInteractiveItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.post_processing_output.ModifyOutputEnumManager.UserViewerSelectionType;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.uitools.controls.row_management_table.TableRowManagementHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

import sun.swing.table.DefaultTableCellHeaderRenderer;

/**
 * ModifyOutputDlg contains the definitions and presentation logic for
 * the entire dialog.
 */
public class ModifyOutputDlg extends BaseProcedureDialog {

    /**
     * Both scroll panes are created in initVars and placed by init; the layout code adds these
     * panes, not the bare tables.
     */
    private JScrollPane mSelectionTableScrollPane;
    private JScrollPane mPropertiesTableScrollPane;

    private ViewerFrame mViewerFrame;
    private SelectionTable mSelectionTable;
    private SelectionsTableModel mSelectionTableModel = null;

    private PropertiesTable mPropertiesTable;

    /**
     * SelectedOnly is the fallback used by getSelectionRowDataListFromTree when no choice is
     * passed in.
     */
    public enum SelectionChoice {
        SelectedOnly, AllOfThisType, AllOfThisSubType, AllSameName
    }

    ModifyOutputSelectDlgHandler modifyOutputSelectDlgHandler =
        new ModifyOutputSelectDlgHandler();

    private TableRowManagementHelper mTableRowManagementHelper;

    JButton mAddButton;
    JButton mCopyButton;
    JButton mUpButton;
    JButton mDownButton;
    JButton mDeleteButton;

    JCheckBox mCreateReportCheckBox;

    /**
     * Maps a viewer item to the index that createRowItem uses as a border index; the key looked up
     * is the item's base parent, not the item itself.
     */
    HashMap<ViewerItem, Integer> mViewerItemToIndexMap;

    /**
     * Draws properties table header cells in bold with the header's border and colours, but uses
     * the table's selection background for the cell whose row equals the table's selected row.
     */
    private class PropertiesTableHeaderCellRenderer extends DefaultTableCellHeaderRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // With no table there are no header colours or font to copy, so the renderer returns
            // itself unchanged.
            if (null == table)
                return this;

            JLabel lbl = (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            lbl.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            lbl.setBackground((table.getSelectedRow() == row) ?  table.getSelectionBackground() : table.getTableHeader().getBackground());
            lbl.setForeground(table.getTableHeader().getForeground());
            lbl.setFont(table.getTableHeader().getFont().deriveFont(Font.BOLD));

            return lbl;
          }
    } // end class PropertiesTableHeaderCellRenderer

    /**
     * Builds one row per selected viewer item, each row wrapping a single item; for example, three
     * selected items give a list of three single-item rows, all sharing the same selection choice
     * object.
     */
    private ArrayList<SelectionRowData> getSelectionRowDataListFromTree(ModifyOutputSelectionChoice userSelectionChoice) {
        ArrayList<SelectionRowData> resultList = new ArrayList<SelectionRowData>();

        ViewerItem[] viewerItems = ModifyOutputDlg.getSelectedViewerItems(mViewerFrame);
        // A null choice is replaced with a SelectedOnly choice, so every row is built with a
        // non-null choice.
        if (null == userSelectionChoice) {
            userSelectionChoice = new ModifyOutputSelectionChoice(SelectionChoice.SelectedOnly);
        }
        for (int i = 0; i < viewerItems.length; ++i) {
            SelectionRowData selectionRowData =
                createSelectionRowDataFromViewerItem(
                    userSelectionChoice, viewerItems[i],
                    mViewerItemToIndexMap);
            if (null != selectionRowData)
                resultList.add(selectionRowData);
        }
        return resultList;
    }

    /**
     * Wraps the single item in a one-element array so that the shared multi-item builder handles
     * table counting and setup.
     */
    private SelectionRowData createSelectionRowDataFromViewerItem(
        ModifyOutputSelectionChoice modifyOutputSelectionChoice,
        ViewerItem viewerItem, HashMap<ViewerItem, Integer> viewerItemToIndexMap) {

        ViewerItem[] viewerItems = new ViewerItem[] { viewerItem };
        return createSelectionRowDataFromViewerItems(
            modifyOutputSelectionChoice,
            viewerItems, viewerItemToIndexMap);
    }

    /**
     * Builds one row from several items; the primary table is the first TableSelectionItem whose
     * core type counts as a table type, and the primary layered table is the first
     * TableSelectionItem that reports itself as layered, whatever its type.
     */
    private SelectionRowData createSelectionRowDataFromViewerItems(
        ModifyOutputSelectionChoice modifyOutputSelectionChoice,
        ViewerItem[] viewerItems, HashMap<ViewerItem, Integer> viewerItemToIndexMap) {
        SelectionRowData resultSelectionRowData = new SelectionRowData(modifyOutputSelectionChoice);
        // A null or empty array yields a row made with the no-argument constructor, dropping the
        // selection choice; doSetup still runs on it below.
        if (null == viewerItems || 0 == viewerItems.length) {
            resultSelectionRowData = new SelectionRowData();
        }
        else {
            int numTables = 0;
            // Stays at -1 when no table-type item is found. For two light pivots with 4 and 7
            // default columns, numTables ends at 2 and maxColumnCount at 7.
            int maxColumnCount = -1;
            for (int index = 0; index < viewerItems.length; ++index) {
                SelectionItem selectionItem = createRowItem(viewerItems[index], viewerItemToIndexMap);
                boolean isTableType = isSelectionItemTableType(selectionItem);
                if (selectionItem instanceof TableSelectionItem && isTableType) {
                    if (null == resultSelectionRowData.getPrimaryTableSelectionItem()) {
                        resultSelectionRowData.setPrimaryTableSelectionItem(((TableSelectionItem)selectionItem));
                    }
                    ++numTables;
                    int columnCount = ((TableSelectionItem)selectionItem).getDefaultTableColumnCount();
                    maxColumnCount = Math.max(maxColumnCount, columnCount);
                }
                // The first layered table becomes the primary layered table
                if (selectionItem instanceof TableSelectionItem) {
                    if (((TableSelectionItem)selectionItem).isLayered()) {
                        if (null == resultSelectionRowData.getPrimaryLayeredTableSelectionItem()) {
                            resultSelectionRowData.setPrimaryLayeredTableSelectionItem((TableSelectionItem)selectionItem);
                        }
                    }
                }
                resultSelectionRowData.addSelectionItem(selectionItem);
                // The count and maximum are written after every item, so the row's values are
                // final once the loop ends.
                resultSelectionRowData.setNumTables(numTables);
                resultSelectionRowData.setMaxTableColumCount(maxColumnCount);
            }
        }
        // doSetup runs last, once every item and the table counts are in place, in both the empty
        // and the non-empty branch.
        resultSelectionRowData.doSetup();
        return resultSelectionRowData;
    }

    /**
     * Notes and warnings count as tables along with pivots, in both their plain and LIGHT forms,
     * for six types in all.
     */
    private boolean isSelectionItemTableType(SelectionItem selectionItem) {
        return (selectionItem.getViewerItem().getCoreItem().getType() == OutputItemType.NOTE)
            || (selectionItem.getViewerItem().getCoreItem().getType() == OutputItemType.PIVOT)
            || (selectionItem.getViewerItem().getCoreItem().getType() == OutputItemType.WARNING)
            || (selectionItem.getViewerItem().getCoreItem().getType() == OutputItemType.LIGHTPIVOT)
            || (selectionItem.getViewerItem().getCoreItem().getType() == OutputItemType.LIGHTWARNING)
            || (selectionItem.getViewerItem().getCoreItem().getType() == OutputItemType.LIGHTNOTE);
    }

    /**
     * The wrapper class depends on the core item's class rather than its type: only LightTableItem
     * cores get a TableSelectionItem.
     */
    private SelectionItem createRowItem(ViewerItem viewerItem, HashMap<ViewerItem, Integer> viewerItemToIndexMap)
    {
        ViewerDocument viewerDocument = mViewerFrame.getDocument();

        boolean isLightTable = viewerItem.getCoreItem() instanceof LightTableItem;

        IOutputItem baseParentIOutputItem = getBaseParentItem(viewerItem);
        ViewerItem baseParentViewerItem = viewerDocument.locateItem(baseParentIOutputItem);
        Object oborderIndex = viewerItemToIndexMap.get(baseParentViewerItem);
        // Falls back to -1 when the base parent cannot be located in the document or has no entry
        // in the map.
        int borderIndex = (null != baseParentViewerItem && null != oborderIndex) ? ((Integer) oborderIndex).intValue() : -1;

        return isLightTable ? new TableSelectionItem(viewerItem, borderIndex) : new SelectionItem(viewerItem, borderIndex);
    }

    /**
     * Maps an item's core type to the user-facing category. PIVOT depends on useTables (Tables or
     * LegacyTable), while LIGHTPIVOT is always Tables, and MODEL splits on whether the core item
     * is a JsonInteractiveItem.
     */
    private UserViewerSelectionType convertOutputItemTypeToUserSelectionType(ViewerItem viewerItem, boolean useTables) {
        OutputItemType originalOutputItemType = viewerItem.getCoreItem().getType();
        UserViewerSelectionType resultUserViewerSelectionType = UserViewerSelectionType.Unknown;
        switch (originalOutputItemType) {
        case PIVOT :
            resultUserViewerSelectionType = useTables
                ? UserViewerSelectionType.Tables : UserViewerSelectionType.LegacyTable;
            break;
        case TEXT :
            resultUserViewerSelectionType = UserViewerSelectionType.Texts;
            break;
        case NOTE :
        case LIGHTNOTE:
            resultUserViewerSelectionType = UserViewerSelectionType.Notes;
            break;
        case WARNING :
        case LIGHTWARNING:
            resultUserViewerSelectionType = UserViewerSelectionType.Warnings;
            break;
        case TITLE : // Headings
            resultUserViewerSelectionType = UserViewerSelectionType.Headings;
            break;
        case PAGETITLE :
            resultUserViewerSelectionType = UserViewerSelectionType.PageTitle;
            break;
        case IGRAPH :
        case CHART :
            resultUserViewerSelectionType = UserViewerSelectionType.Charts;
            break;
        case JSONCHART :
            resultUserViewerSelectionType = UserViewerSelectionType.JCharts;
            break;
        case ROOT :
        case HEAD : // OutlineHeaders
            resultUserViewerSelectionType = UserViewerSelectionType.OutlineHeaders;
            break;
        case UNKNOWN :
        case INVALID :
            resultUserViewerSelectionType = UserViewerSelectionType.Unknown;
            break;
        case LOG :
            resultUserViewerSelectionType = UserViewerSelectionType.Logs;
            break;
        case LIGHTPIVOT :
            resultUserViewerSelectionType = UserViewerSelectionType.Tables;
            break;
        case IMAGE :
        case GENERIC :
            resultUserViewerSelectionType = UserViewerSelectionType.Other;
            break;
        case GRAPHBOARD :
            resultUserViewerSelectionType = UserViewerSelectionType.Graphs;
            break;
        case TREEMODEL :
            resultUserViewerSelectionType = UserViewerSelectionType.Trees;
            break;
        case MODEL :
            if(viewerItem.getCoreItem() instanceof JsonInteractiveItem)
            	resultUserViewerSelectionType = UserViewerSelectionType.Models_IJson;
            else
            	resultUserViewerSelectionType = UserViewerSelectionType.Models;
            break;
        default : // Unknown is kept when no match is found
            break;
        } // End switch
        return resultUserViewerSelectionType;
    }

    private IOutputItem getBaseParentItem(ViewerItem viewerItem) {
        return getBaseParentItem(viewerItem.getCoreItem());
    }

    /**
     * Climbs parents while the parent sits at tree level 1 or deeper. For a chain item, P at level
     * 2, Q at level 1, R at level 0, it steps to P, then to Q, and stops because R is at level 0,
     * returning Q; an item with no parent returns itself.
     */
    private IOutputItem getBaseParentItem(IOutputItem outputItem) {
        IOutputItem result = outputItem;
        while (null != result.getParentItem() && result.getParentItem().getTreeLevel() >= 1) {
            result = result.getParentItem();
        }
        return result;
    }

    /**
     * Returns one past the last position whose procedure name equals procName. For names A, B, A,
     * C and procName A, the last match is at 2, so 3 is returned; with no match, -1 plus 1 gives
     * 0.
     */
    protected int getNextCommandIndex(Vector<ViewerItem> outlineItems, String procName) {
        int nextCommandIndex = -1;
        for (int i = 0; i < outlineItems.size(); i++) {
            ViewerItem item = outlineItems.get(i);
            if (item.getCoreItem().getProcedureName().equals(procName)) {
                nextCommandIndex = Math.max(nextCommandIndex, i);
            }
        }
        return nextCommandIndex + 1;
    }

    /**
     * setupPropertyTableModel: Shows the given property infos in the
     * properties table and sets up its renderers.
     *
     * @param propertyInfos the properties to show
     */
    private void setupPropertyTableModel(ArrayList<PropertyInfo> propertyInfos) {
        // The properties table's renderers are applied again after the new property infos are set.
        mPropertiesTable.setPropertyInfos(propertyInfos);
        initPropertiesTableRenderers();
    }

    protected boolean saveState(DialogDataModel dialogDataModel) {
        BaseProcedureDialog.saveState(dialogDataModel, this);
        // Row data is stored under a fixed key in the same model that the base class state was
        // saved to.
        dialogDataModel.putObject("ModifyOutput_1239265", mSelectionTableModel.getRowDatas());
        return true;
    }

    @Override
    public void init() {
        // The base dialog is set up first, then initVars builds the tables and checkbox, because
        // the layout below adds those components.
        super.init();
        initVars();
        JPanel panel = getViewPanel();

        // A single constraints object is reused for every cell, so weightx, weighty and fill keep
        // their values between calls and are reset before each cell whose values must differ.
        GridBagConstraints c = new GridBagConstraints();
        Insets insets = null;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int y = 0;
        c.weightx = 1.0D;
        c.weighty = 0.0D;
        c.fill = GridBagConstraints.BOTH;
        int gap = DialogUtil.getComponentGroupGap();
        insets = new Insets(0, gap, gap, gap);

        JPanel instructionPanel = setupInfoTextPanel();
        DialogUtil.normalizeLabelWidths(instructionPanel);

        c.weightx = 1.0D;
        c.fill = GridBagConstraints.BOTH;
        // Row 0 of column 0 holds the instruction text. Its bottom inset is 0 so that the next row
        // sits directly under it.
        DialogUtil.addUsingGBL(panel, instructionPanel, c, 0, y, 1, 1,
            anchor, new Insets(insets.top, insets.left, 0, insets.right));

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        // The save-copy button hands the viewer frame to DocUtil for saving, with a callback that
        // pastes any syntax string it reports.
        JButton saveCopyButton = DialogUtil.createButton(this, "IDS_SAVE_COPY_BUTTON");
        saveCopyButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                DocUtil.saveAsCoreDocument(mViewerFrame, new DocUtil.ISaveCallBack() {
                    @Override
                    public void pasteSyntaxCallback(String s) {
                        DocUtil.pasteSyntax(s);
                    }
                });
            }
        });
        buttonPanel.add(saveCopyButton);

        // The button row spans two columns, so it also reaches over the command button column.
        DialogUtil.addUsingGBL(panel, buttonPanel, c, 0, ++y, 2, 1, anchor,
                new Insets(0, insets.left, 0, insets.right));

        JLabel lbl = new JLabel(getResString("IDS_SELECTION_PROPERTIES_TABLE_TITLE"));
        lbl.setLabelFor(mSelectionTable);
        DialogUtil.addUsingGBL(panel, lbl, c, 0, ++y, 1, 1, anchor,
                new Insets(insets.top, insets.left, 0, insets.right));

        // The selection table gets weighty 1, like the properties table further down, so extra
        // vertical space is split between the two tables.
        c.weightx = 1.0D;
        c.weighty = 1.0D;
        DialogUtil.addUsingGBL(panel, mSelectionTableScrollPane, c, 0, ++y, 1,
                1, anchor, insets);

        c.weightx = 0.0D;
        c.weighty = 0.0D;
        // An empty panel fills column 1 of row 0 beside the instruction text.
        DialogUtil.addUsingGBL(panel, new JPanel(), c, 1, 0, 1, 1, anchor, insets);
        JPanel addUpDownRemovePanel = setupAddUpDownRemoveCmdButtonPanel();
        DialogUtil.normalizeLabelWidths(addUpDownRemovePanel);
        c.weightx = 1.0D;
        c.weighty = 0.0D;
        c.fill = GridBagConstraints.BOTH;
        // The command buttons go in column 1 at the same y as the selection table, so they stand
        // beside it.
        DialogUtil.addUsingGBL(panel, addUpDownRemovePanel,
            c, 1, y, 1, 1, anchor, insets);

        c.weightx = 0.0D;
        c.weighty = 0.0D;
        DialogUtil.addUsingGBL(panel,
            mCreateReportCheckBox,
            c, 0, ++y, 1, 1, anchor, insets);
        c.weightx = 1.0D;
        c.weighty = 1.0D;

        DialogUtil.addUsingGBL(panel, mPropertiesTableScrollPane,
            c, 0, ++y, 1, 1, anchor, insets);

        // Focus order is set only after every component has been added.
        setTabTraversalOrder();
    }

    /**
     * setupAddUpDownRemoveCmdButtonPanel:  The panel returned can be inserted in the
     * dialog as needed to provide the CommandButtons (Add, Copy, Up, Down, and Remove).
     *
     * @return The panel of buttons to be placed in the dialog
     */
    private JPanel setupAddUpDownRemoveCmdButtonPanel() {
        // BorderLayout puts the add, copy and move buttons at the top and the delete button at the
        // bottom, apart from the others.
        JPanel thePanel = new JPanel(new BorderLayout());
        JPanel cmdButtonPanel = new JPanel(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();
        Insets insets = null;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int y = 0;
        c.weightx = 0.0D;
        c.weighty = 0.0D;
        // Horizontal fill with zero weights makes the stacked buttons share one width without
        // stretching the column.
        c.fill = GridBagConstraints.HORIZONTAL;
        int gap = DialogUtil.getComponentGroupGap();
        insets = new Insets(0, gap, gap, gap);

        mAddButton = DialogUtil.createButton(this, "IDS_CONDITIONAL_DLG_ADD",
            new ToggleButtonAction(this, "IDS_CONDITIONAL_DLG_ADD") {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Opens the selection dialog through the shared handler, passing -1 as its
                    // index argument.
                    modifyOutputSelectDlgHandler.launchModifyOutputSelectDialog(-1);
                }
            });
        DialogUtil.addUsingGBL(cmdButtonPanel, mAddButton,
            c, 0, y, 1, 1, anchor, insets);

        mCopyButton = DialogUtil.createButton(this, "IDS_CONDITIONAL_DLG_DUPLICATE",
            new ToggleButtonAction(this, "IDS_CONDITIONAL_DLG_DUPLICATE") {
                @Override
                public void actionPerformed(ActionEvent e) {
                    doCopySelectedRow();
                }
            });
        DialogUtil.addUsingGBL(cmdButtonPanel, mCopyButton,
            c, 0, ++y, 1, 1, anchor, insets);

        mUpButton = DialogUtil.createButton(this, "IDS_CONDITIONAL_DLG_MOVE_UP");
        DialogUtil.addUsingGBL(cmdButtonPanel, mUpButton,
            c, 0, ++y, 1, 1, anchor, insets);

        mDownButton = DialogUtil.createButton(this, "IDS_CONDITIONAL_DLG_MOVE_DOWN");
        DialogUtil.addUsingGBL(cmdButtonPanel, mDownButton,
            c, 0, ++y, 1, 1, anchor, insets);

        mDeleteButton = DialogUtil.createButton(this, "IDS_CONDITIONAL_DLG_DELETE",
            new ToggleButtonAction(this, "IDS_CONDITIONAL_DLG_DELETE") {
                @Override
                public void actionPerformed(ActionEvent e) {
                    mTableRowManagementHelper.doRemove();
                }
            });

        DialogUtil.addUsingGBL(cmdButtonPanel, mCopyButton,
            c, 0, 1, 1, 1, anchor, insets);

        thePanel.add(cmdButtonPanel, BorderLayout.NORTH);
        thePanel.add(mDeleteButton, BorderLayout.SOUTH);

        return thePanel;
    }

    /**
     * Copies the currently selected row of the selection table.
     */
    private void doCopySelectedRow() {
        // getSelectedRow gives -1 when no row is selected, and that value is passed on to copyRow
        // unchanged.
        int highlightIndex = mSelectionTable.getSelectedRow();
        mSelectionTable.copyRow(highlightIndex);
    }

    /**
     * Creates the selection table, the properties table and the report checkbox; init depends on
     * all of them existing before layout.
     */
    private void initVars() {
        initSelectionTable();
        initPropertiesTable();

        // The checkbox's action listener does nothing, so toggling it has no effect on the dialog.
        mCreateReportCheckBox = DialogUtil.createCheckBox(this,
            "IDS_CREATE_REPORT_CHECKBOX", new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent ae) {
                    // Nothing to do
                }
            });
    }

    /**
     * Creates the selection table, wraps it in a scroll pane, styles its header and rebinds Tab so
     * that focus leaves the table.
     */
    private void initSelectionTable() {
        mSelectionTable = createSelectionTable();

        mSelectionTableScrollPane = new JScrollPane(mSelectionTable);
        mSelectionTableScrollPane
            .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        mSelectionTableScrollPane
            .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // Both minimum and preferred sizes are set, since a grid bag layout falls back to minimum
        // sizes when space is short; the pane never shrinks below 800 by 200.
        mSelectionTableScrollPane.setMinimumSize(new Dimension(800, 200));
        mSelectionTableScrollPane.setPreferredSize(new Dimension(800, 200));
        JTableHeader header = mSelectionTable.getTableHeader();
        // Column reordering is off, so column positions stay fixed.
        header.setReorderingAllowed(false);
        header.setResizingAllowed(true);
        header.setDefaultRenderer(new DefaultTableCellRenderer() {

            @Override
            public Component getTableCellRendererComponent(JTable table,
                    Object value, boolean isSelected, boolean hasFocus, int row,
                    int column) {
                // With no table there are no header colours or font to copy, so the renderer
                // returns itself.
                if (null == table)
                    return this;

                JLabel lbl = (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

                lbl.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                lbl.setBackground(table.getTableHeader().getBackground());
                lbl.setForeground(table.getTableHeader().getForeground());
                lbl.setFont(table.getTableHeader().getFont().deriveFont(Font.BOLD));

                return lbl;
            }
            });

        // Ends any cell edit when the table loses focus, so a value being typed is not left open
        // in the editor.
        mSelectionTable.putClientProperty("terminateEditOnFocusLost",
                Boolean.TRUE);

        AbstractAction forwardTab = new AbstractAction() {

            @Override
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager kfm = KeyboardFocusManager
                        .getCurrentKeyboardFocusManager();
                kfm.focusNextComponent();
            }
        };

        AbstractAction backwardTab = new AbstractAction() {

            @Override
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager kfm = KeyboardFocusManager
                        .getCurrentKeyboardFocusManager();
                kfm.focusPreviousComponent();
            }
        };

        // By default Tab and Shift+Tab move between cells inside a JTable; mapping them to these
        // actions moves keyboard focus to the next or previous component instead.
        mSelectionTable.getInputMap(JTable.WHEN_FOCUSED).put(
                KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
        mSelectionTable.getInputMap(JTable.WHEN_FOCUSED).put(
                KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK),
                "tabIn");
        mSelectionTable.getActionMap().put("tabIn", backwardTab);
        mSelectionTable.getActionMap().put("tabOut", forwardTab);
    }

    /**
     * Builds the properties table the same way as the selection table, except that its header uses
     * PropertiesTableHeaderCellRenderer, which highlights the header cell matching the selected
     * row.
     */
    private void initPropertiesTable() {
        mPropertiesTable = createPropertiesTable();

        mPropertiesTableScrollPane = new JScrollPane(mPropertiesTable);
        mPropertiesTableScrollPane
            .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        mPropertiesTableScrollPane
            .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // The same fixed 800 by 200 minimum and preferred size keeps the properties table as tall
        // as the selection table when the dialog is first laid out.
        mPropertiesTableScrollPane.setMinimumSize(new Dimension(800, 200));
        mPropertiesTableScrollPane.setPreferredSize(new Dimension(800, 200));
        JTableHeader header = mPropertiesTable.getTableHeader();
        header.setReorderingAllowed(false);
        header.setResizingAllowed(true);
        header.setDefaultRenderer(new PropertiesTableHeaderCellRenderer());

        // Ends an open property edit when focus leaves the table, as the selection table does.
        mPropertiesTable.putClientProperty("terminateEditOnFocusLost",
                Boolean.TRUE);

        AbstractAction forwardTab = new AbstractAction() {

            @Override
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager kfm = KeyboardFocusManager
                        .getCurrentKeyboardFocusManager();
                kfm.focusNextComponent();
            }
        };

        AbstractAction backwardTab = new AbstractAction() {

            @Override
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager kfm = KeyboardFocusManager
                        .getCurrentKeyboardFocusManager();
                kfm.focusPreviousComponent();
            }
        };

        // Tab and Shift+Tab move focus out of the properties table rather than across its cells.
        mPropertiesTable.getInputMap(JTable.WHEN_FOCUSED).put(
                KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
        mPropertiesTable.getInputMap(JTable.WHEN_FOCUSED).put(
                KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK),
                "tabIn");
        mPropertiesTable.getActionMap().put("tabIn", backwardTab);
        mPropertiesTable.getActionMap().put("tabOut", forwardTab);
    }
}
