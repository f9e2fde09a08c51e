package com.qualara.java_client.ui.dialogs.ctables;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.ctables.SummaryDisplayBaseTable.DisplayColumnType;
import com.qualara.java_client.ui.dialogs.ctables.SummaryDisplayBaseTable.StatFormatItem;
import com.qualara.java_client.ui.dialogs.ctables.SummaryStatSubDlg.StatHolder;
import com.qualara.uitools.canvas.tables.CatBag;
import com.qualara.uitools.canvas.tables.StatFormat;
import com.qualara.uitools.canvas.tables.StatPack;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

/**
 * The Display Format tab shows a label for the selected variable and a table
 * of the statistics with their format and number of decimals.
 */
public class DisplayFormatTab extends BaseProcedureTab {

    //==========================================================================
    // Class data
    
    private JLabel              mVarLabel;
    private DisplayFormatTable  mFormatTable;
    
    //==========================================================================
    // Class methods
    
    public DisplayFormatTab(BaseDialog parent, boolean useScrollPane) {
        super(parent, useScrollPane);
    }

    public String getDialogHelpID() { return "idh_idd_define_computed_category_formats"; }


    /**
     * Set the variable label into the tab pane.
     * @param varLabel the variable label to display.
     */
    public void setVarLabel(String varLabel) { mVarLabel.setText(varLabel); }

    
    /**
     * Load the current state of the target var and stats list.
     * @param varBag reference to current cat bag (if any).
     * @param curStats stats from currently selected var in var list.
     */
    public void loadCurrentState(CatBag varBag, Vector<StatPack> curStats) {
        // A stat already stored on the cat bag wins over the row's stat of the same name, so its
        // saved format and decimals show. The row list still sets which stats appear and their
        // order; cat bag stats the row lacks are dropped.
        Vector<StatPack> catStats = null;
        
        if (varBag != null) {
            catStats = varBag.getStatPacks();
        }
        
        // Is there any stats for the target variable?
        if (catStats == null || catStats.size() == 0) {
            catStats = curStats;    // no, load the current row
        }
        else  {
            // yes, create a new list by combining the two lists.
            Vector<StatPack> remixStats = new Vector<StatPack>();
            
            for (StatPack stat : curStats) {
                boolean  statFound = false;
                String   statName  = stat.getStatName();
                
                for (StatPack catStat : catStats) {
                    if (statName.equals(catStat.getStatName())) {
                        statFound = true;
                        remixStats.add(catStat);
                        break;
                    }
                }
                if (!statFound) {
                    remixStats.add(stat);
                }
            }
            // reset the catStats list
            catStats.clear();
            catStats.addAll(remixStats);
        }
        DefaultTableModel model = (DefaultTableModel)mFormatTable.getModel();
        // Rows are removed from the last one down, so each index stays valid while the rows after
        // it are gone.
        int               row   = model.getRowCount() - 1;
        
        // Clear the current FormatTable
        while (row >= 0) {
            model.removeRow(row--);
        }
        // Create table rows from the catStats vector
        for (StatPack stat  : catStats) {
            Object[]  data = createTableRowData(stat);
            
            model.addRow(data);
        }
        // Set the selection model. This highlights the first line in the table
        mFormatTable.getSelectionModel().addSelectionInterval(0, 0);
    }

    
    /**
     * Read the stats and their formatting into a statistics {@link Vector} and return the
     * list of StatPacks;
     * @return the list of stats
     */
    public Vector<StatPack> getStatistics() {
        // A cell still being edited has not reached the model yet; stopping the edit first makes
        // its value part of the rows read below.
        if (mFormatTable.isEditing()) {
            mFormatTable.getCellEditor().stopCellEditing();
        }
        DefaultTableModel tableModel = (DefaultTableModel)mFormatTable.getModel();
        Vector<StatPack>  statVector = new Vector<StatPack>();
        
        for (Object data : tableModel.getDataVector()) {
            Vector<?>   tableRow = (Vector<?>)data;  // Row info is a Vector<?> each time
            
            // Stat Name
            StatHolder name      = (StatHolder)tableRow.get(mFormatTable.getColumnIndex(DisplayColumnType.eColumnStatName));
            // Decimals
            Integer    decimals  = Integer.valueOf(tableRow.get(mFormatTable.getColumnIndex(DisplayColumnType.eColumnStatDecimals)).toString());
            // Format Name
            StatFormatItem fmtItem = (StatFormatItem)tableRow.get(mFormatTable.getColumnIndex(DisplayColumnType.eColumnStatFormat));
            // The format comes from the StatFormatItem in the format column. The decimals stored
            // inside that item are not used; the decimals column wins.
            StatFormat     format  = fmtItem.mStatFormat;
            // Add the StatPack to the vector
            statVector.add(new StatPack(name.mStat, tableRow.get(mFormatTable.getColumnIndex(DisplayColumnType.eColumnStatName)).toString(),
                                        format, decimals.intValue()));
        }
        return statVector;
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureTab#initPanel()
     */
    @Override
    protected void initPanel() {
        // Order matters: initVars builds the table that setupPanel lays out and that
        // setComponentOrder puts in the focus list.
        super.initPanel();
        initVars();
        setupPanel();
        setComponentOrder();
    }

    /**
     * Set the focus order for this dialog.
     */
    private void setComponentOrder() {
        Vector<Component>    compList = new Vector<Component>();
        
        compList.add(mFormatTable);
        setComponentOrder(compList);
    }

    /**
     * Initialize member variables.
     */
    private void initVars() {
        String[] tableHeaders = {
            getResString("IDS_STAT_NAME"),
            getResString("IDS_STAT_FORMAT"),
            getResString("IDS_STAT_DECIMALS")
        };
        mVarLabel    = new JLabel(" ");
        mFormatTable = new DisplayFormatTable();
        // The model starts with no rows and three headers. Their order must match the column
        // indexes in DisplayFormatTable and the row layout in createTableRowData.
        mFormatTable.setModel(new DefaultTableModel((Object[][])null, tableHeaders));
        mFormatTable.setupCellRenderer();
    }

    
    /**
     * Setup the FormatTab display pane.
     */
    private void setupPanel() {
        // Init label components
        mVarLabel = new JLabel(" ");
        JLabel  formatLabel = DialogUtil.createLabel(mParent, "IDS_FORMAT_TAB_FORMAT_LABEL");
        formatLabel.setLabelFor(mFormatTable);
        // Create a ScrollPane for the Stats Table
        JScrollPane  tablePane = new JScrollPane(mFormatTable);
        
        tablePane.setPreferredSize(new Dimension(300, 200));
        tablePane.setMinimumSize(new Dimension(300, 200));
        // Add the components for the tab pane
        GridBagConstraints     gbConstraints = new GridBagConstraints();
        int                    insetWidth    = DialogUtil.getGroupBoxInnerMargin();
        int                    anchor        = GridBagConstraints.FIRST_LINE_START;
        Insets                 borderInsets  = new Insets(insetWidth, insetWidth, insetWidth, insetWidth);
        
        DialogUtil.addUsingGBL(this, mVarLabel, gbConstraints, 0, 0, 1, 1, anchor, borderInsets);
        gbConstraints.weightx = 1.0;
        DialogUtil.addUsingGBL(this, formatLabel, gbConstraints, 0, 1, 1, 1, anchor, new Insets(0, insetWidth, 0, insetWidth));
        borderInsets  = new Insets(0, insetWidth, insetWidth, insetWidth);
        gbConstraints.weighty = 1.0;
        DialogUtil.addUsingGBL(this, tablePane, gbConstraints, 0, 2, 1, 1, anchor, borderInsets);
    }

    
    /**
     * Create a table row using the stat name, format and decimals.
     * @param stat the StatPack to create a row for the table from.
     * @return a row for the format table
     */
    private Object[]  createTableRowData(StatPack stat) {
        // Slots 0, 1 and 2 match the name, format and decimals columns that getColumnIndex
        // returns.
        Object[]    rowData = new Object[3];
        
        rowData[0] = new StatHolder(stat.getStatName(), stat.getStatValue(), stat.getOrderIndex());
        rowData[1] = new StatFormatItem(stat.getStatFormat(), stat.getDecimals());
        rowData[2] = stat.getDecimals();
        return rowData;
    }
    
    /**
     * Table with the columns stat name, format and decimals.
     */
    class DisplayFormatTable extends SummaryDisplayBaseTable {

        /* (non-Javadoc)
         * @see com.qualara.java_client.ui.dialogs.ctables.SummaryDisplayBaseTable#getDisplayColumnTypes(int)
         */
        @Override
        public DisplayColumnType getDisplayColumnTypes(int col) {
            // Any column past 2 gives null.
            DisplayColumnType   retType = null;
            
            switch (col) {
                case 0: retType = DisplayColumnType.eColumnStatName; break;
                case 1: retType = DisplayColumnType.eColumnStatFormat; break;
                case 2: retType = DisplayColumnType.eColumnStatDecimals; break;
            }
            return retType;
        }

        /* (non-Javadoc)
         * @see com.qualara.java_client.ui.dialogs.ctables.SummaryDisplayBaseTable#getColumnIndex(com.qualara.java_client.ui.dialogs.ctables.SummaryDisplayBaseTable.DisplayColumnType)
         */
        @Override
        public int getColumnIndex(DisplayColumnType dct) {
            // Any other type gives -1, which is not a valid row index.
            int retIdx = -1;
            
            if (dct == DisplayColumnType.eColumnStatName) {
                retIdx = 0;
            }
            else if (dct == DisplayColumnType.eColumnStatFormat) {
                retIdx = 1;
            }
            else if (dct == DisplayColumnType.eColumnStatDecimals) {
                retIdx = 2;
            }
            return retIdx;
        }
    }
}
