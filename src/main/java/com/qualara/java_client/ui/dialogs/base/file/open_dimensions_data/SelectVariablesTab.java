package com.qualara.java_client.ui.dialogs.base.file.open_dimensions_data;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.winutils.DimensionsDataModelInterface;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.Collections;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

public class SelectVariablesTab extends BaseProcedureTab
{
    private Object[][] mVarData;

    // Variables table + sort members
    private JTable mVariablesTable;
    private javax.swing.JScrollPane mVariablesTableScrollPane;

    // Selections
    private boolean[] mSelectedVars;

    // Used to hold indexes into the full list of variables for the variables
    // selected for import.
    private Vector<Integer> mSelectedVarIndexes;

    // Table model representing list of available variables
    private SelectVariablesTableModel mTableModel;

    // UI controls
    private JButton mSelectAllButton;
    private JButton mDeselectAllButton;
    private JCheckBox mSystemVarsCheck;
    private JCheckBox mCodesCheck;
    private JCheckBox mSourceFileCheck;

    private static SelectVariablesColumn[] fSelectVariablesColumns = null;


    public SelectVariablesTab( BaseDialog dlg, boolean bLoadState )
    {
        super(dlg, bLoadState);

        // The array is static and shared, so building a new tab replaces the sort state seen by
        // every tab instance and by the header renderer.
        fSelectVariablesColumns = new SelectVariablesColumn[] {            new SelectVariablesColumn(SelectVariablesColumn.VAR_COLUMN_IMPORT, true),
            new SelectVariablesColumn(SelectVariablesColumn.VAR_COLUMN_NAME, true),
            new SelectVariablesColumn(SelectVariablesColumn.VAR_COLUMN_TYPE, true)
        } ;

        // reset() reaches setDefaults(), which calls setSelected on the filter checkboxes; these
        // must already have been built by initPanel() through super(), or this throws.
        reset();

    }

    @Override
    public String getDialogHelpID()
    {
        return "idh_dimensions_data_select_variables";
    }

    @Override
    public void reset()
    {
        super.reset();
        setDefaults();

    }


    @Override
    protected void saveTabState(DialogDataModel dDM)
    {
        // Nothing to do at the moment.
        super.saveTabState(dDM);
    }

    @Override
    protected void loadTabState(DialogDataModel dDM, BaseProcedureDialog.NameLabelOption nlo)
    {
        // Nothing to do at the moment.
        super.loadTabState(dDM, nlo);
    }


    @Override
    protected void initPanel()
    {
        super.initPanel();

        setupPanel();

        setFocusTraversalPolicy();
    }


    /**
     * Append select all syntax code to buffer
     */
    public void generateSelectAllSyntax( StringBuffer sb )
    {
        sb.append("SELECT * FROM VDATA ");
    }





    /*
     * Build the syntax for the current selections in this tab.
     */
    protected void generateSyntax( StringBuffer sb )
    {

        int i,actualRows = 0;;
        sb.append("SELECT ");
        // Column 0 holds the import flag and column 1 the variable name; only rows now shown in
        // the table can contribute, so variables hidden by the filter checkboxes are left out of
        // the list.
        for( i = 0; i < mTableModel.getRowCount(); i++ )
            if( ((Boolean)mTableModel.getValueAt(i, 0)).booleanValue() == true )
            {
                // A comma goes before every name but the first, e.g. "SELECT a, b, c".
                if( actualRows > 0 )
                    sb.append(", ");
                sb.append( (String)mTableModel.getValueAt(i, 1) );
                ++actualRows;

                // Just check sb length of we will overwrite the buffer
                if ( sb.length() > 32767 )
                {
                    // Once the buffer passes 32767 characters the loop stops; " FROM VDATA " is
                    // still appended below.
                    break;
                }
            }

        // always do this
        sb.append(" FROM VDATA ");
    }


    /**
     * set default values
     */
    private void setDefaults()
    {
        mSystemVarsCheck.setSelected(false);
        mCodesCheck.setSelected(false);
        mSourceFileCheck.setSelected(false);
    }


    /**
     * Setup panel components
     */
    private void setupPanel()
    {
        // setup variable table
        //
        this.mVariablesTable = new JTable()
        {
            /**
             * Override setValueAt to set corresponding selection vector value
             * when a User clicks on checkbox in 'import' column
             */
            @Override
            public void setValueAt(Object value, int row, int col)
            {
                // Edits to any column other than import are dropped: nothing reaches the model for
                // them.
                if( col == SelectVariablesColumn.VAR_COLUMN_IMPORT )
                {
                    // Note: VarTableItem import index used when multi-selecting the column_IMPORT
                    // checkboxes so all variables corresponding to the selected rows
                    // are set to the same value (selected or deselected)
                    VarTableItem vti = (VarTableItem)mTableModel.getValue(row);
                    // mSelectedVars is indexed by the variable's position in the full list, not by
                    // table row, so a selection survives filtering and re-sorting of the rows.
                    mSelectedVars[vti.getImportIndex()] = ((Boolean)value).booleanValue();

                    // Force updating of the value so that the table displays correctly
                    mTableModel.setValueAt(value, row, col);

                }
            }
        };

        this.mVariablesTable.addFocusListener( new FocusListener()
            {
                public void focusLost(FocusEvent e)
                {
                    // Losing focus clears the cell selection and gaining it selects every cell, so
                    // a keyboard toggle after tabbing in reaches all rows.
                    mVariablesTable.clearSelection();
                }
                public void focusGained(FocusEvent e)
                {
                    mVariablesTable.selectAll();
                }
            }); // FocusListener


        // setup fixed column headings
        SelectVariablesTableModel.COLUMN_NAMES[SelectVariablesColumn.VAR_COLUMN_IMPORT] =
            getResString("IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TABLE_HEADING_COL0");
        SelectVariablesTableModel.COLUMN_NAMES[SelectVariablesColumn.VAR_COLUMN_NAME] =
            getResString("IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TABLE_HEADING_COL1");
        SelectVariablesTableModel.COLUMN_NAMES[SelectVariablesColumn.VAR_COLUMN_TYPE] =
            getResString("IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TABLE_HEADING_COL2");

        this.mVariablesTable.setRowSelectionAllowed(false);
        this.mVariablesTable.setCellSelectionEnabled(true);
        this.mVariablesTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        // Prevent column re-ordering
        JTableHeader tableHeader = this.mVariablesTable.getTableHeader();
        tableHeader.setDefaultRenderer(new SelectVariablesTableHeaderRenderer());
        tableHeader.setReorderingAllowed(false);
        tableHeader.addMouseListener(new java.awt.event.MouseAdapter()
            {
                @Override
                public void mouseClicked(final MouseEvent e)
                {
                    // Only single clicks sort; a double click would otherwise step the cycle
                    // twice.
                    if ( e.getClickCount() > 1 )
                    {
                        return;
                    }

                    int col = mVariablesTable.getTableHeader().columnAtPoint(e.getPoint());
                    if( col != -1 )
                    {
                        // col is a view index used directly on fSelectVariablesColumns; this holds
                        // because column reordering is turned off above.
                        if ( fSelectVariablesColumns[col].isSortable() )
                        {
                            sortColumn(col, (SelectVariablesTableModel) mVariablesTable.getModel());
                        }
                    }
                }


                void sortColumn( int colNumber, SelectVariablesTableModel tableModel )
                {
                    java.util.Vector data = tableModel.getData();
                    // Each click moves the clicked column on to the next sort
                    // sequence:
                    // - A->Z/1->9 (ascending)
                    // - Z->A/9->1 (descending)
                    // - Original file import order (no sorting)

                    switch( fSelectVariablesColumns[colNumber].getSortSequence() )
                    {
                        case ASCENDING:
                            Collections.sort( data, new VarNameTableSorter(colNumber, SelectVariablesColumn.SORT_ORDER.DESCENDING) );
                            fSelectVariablesColumns[colNumber].setSortSequence(SelectVariablesColumn.SORT_ORDER.DESCENDING);
                            break;
                        case DESCENDING:
                            // Sorting by import index gives back the order the variables had in
                            // the file.
                            Collections.sort( data, new VarOrigOrderTableSorter() );
                            fSelectVariablesColumns[colNumber].setSortSequence(SelectVariablesColumn.SORT_ORDER.FILE_ORDER);
                            break;
                        default:
                            Collections.sort( data, new VarNameTableSorter(colNumber, SelectVariablesColumn.SORT_ORDER.ASCENDING) );
                            fSelectVariablesColumns[colNumber].setSortSequence(SelectVariablesColumn.SORT_ORDER.ASCENDING);
                            break;
                    }

                    ((SelectVariablesTableHeaderRenderer)mVariablesTable.getTableHeader().getDefaultRenderer()).setSortedColumn(colNumber);

                    tableModel.fireTableDataChanged();
                    mVariablesTable.getTableHeader().repaint();
                }
            });


        // Scrolling Variables Table
        //
        this.mVariablesTableScrollPane = new javax.swing.JScrollPane( mVariablesTable,
                                                                      ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                                                                      ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );

        this.mVariablesTableScrollPane.setBorder( BorderFactory.createLineBorder( Color.gray ) );

        Dimension tableSize = this.mVariablesTableScrollPane.getSize();
        tableSize.height = 300;
        tableSize.width = 450;
        this.mVariablesTableScrollPane.setPreferredSize( tableSize );



        // Create and layout UI controls
        //
        ToggleButtonAction selectAction =
            new ToggleButtonAction(mParent, "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SELECT_ALL_BUTTON")
        {
            @Override
            public void actionPerformed(final ActionEvent e)
            {
                // Set all selection vectors on
                for(int varindex = 0; varindex < mSelectedVars.length; varindex++)
                {
                    mSelectedVars[varindex] = true;
                }

                // Update table with correct selections
                updateTable();
            }
        };

        this.mSelectAllButton = new JButton( selectAction );

        // deselect all code
        final ToggleButtonAction deselectAction =
                new ToggleButtonAction( mParent, "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_DESELECT_ALL_BUTTON" )
                {
                    public void actionPerformed( final ActionEvent e )
                    {
                        for( int varindex = 0 ; varindex < mSelectedVars.length ; varindex++ )
                        {
                            mSelectedVars[varindex] = false;
                        }

                        updateTable();
                    }
                };

        this.mDeselectAllButton = new JButton( deselectAction );


        // system variables
        this.mSystemVarsCheck = new JCheckBox( createToggleButtonAction("IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SYSTEM_VARS_CHECK") );
        this.mSystemVarsCheck.setMnemonic( getDlgAccessKey("IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SYSTEM_VARS_CHECK_KEY").
                                           intValue() );

        this.mCodesCheck = new JCheckBox( createToggleButtonAction("IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_CASE_VARS_CHECK") );
        this.mCodesCheck.setMnemonic( getDlgAccessKey("IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_CASE_VARS_CHECK_KEY").
                                      intValue() );

        this.mSourceFileCheck = new JCheckBox( createToggleButtonAction("IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SOURCEFILE_VARS_CHECK") );
        this.mSourceFileCheck.setMnemonic( getDlgAccessKey("IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SOURCEFILE_VARS_CHECK_KEY").
                                           intValue() );


        // Set layout manager
        //
        this.setLayout( new GridBagLayout() );
        int anchor;

        // Used for grouping between controls in the panel
        Insets stdInsets = (Insets)DialogUtil.getStandardControlInsets().clone();
        // The controls' insets are cloned before the left inset is changed, so the shared standard
        // insets stay as they are.
        stdInsets.left = 10;

        // Used for dlg tab page border
        Insets stdPageInsets = DialogUtil.getStandardDialogInsets();
        // This is cloned before top and bottom are changed, for the same reason.
        stdPageInsets = (Insets)stdPageInsets.clone();
        stdPageInsets.top = DialogUtil.getComponentGroupGap();
        stdPageInsets.bottom = 0;


        // Select/Deselect and variable filter controls panel
        final GridBagConstraints upperGbc = new GridBagConstraints();
        JPanel varControlsPanel = new JPanel( new GridBagLayout(), true );
        anchor = GridBagConstraints.FIRST_LINE_END;
        upperGbc.weightx = 0;
        upperGbc.weighty = 0;
        upperGbc.fill = GridBagConstraints.HORIZONTAL;

        // Select button
        DialogUtil.addUsingGBL( varControlsPanel, this.mSelectAllButton, upperGbc, 0, 0,
                1, 1, anchor, new Insets( stdInsets.top, stdInsets.left + 40, stdInsets.bottom, stdInsets.right ) );


        // Deselect button
        upperGbc.weighty = 1;
        DialogUtil.addUsingGBL( varControlsPanel, this.mDeselectAllButton, upperGbc, 0, 1,
                1, 1, anchor, new Insets( stdInsets.top, stdInsets.left + 40, stdInsets.bottom, stdInsets.right ) );

        // Case Variables control panel checkboxes.
        upperGbc.weightx = 1;
        upperGbc.weighty = 0;
        upperGbc.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL( varControlsPanel, this.mSystemVarsCheck, upperGbc, 1, 0,
                1, 1, anchor, new Insets( stdInsets.top, stdInsets.left + 10, stdInsets.bottom, stdInsets.right ) );

        DialogUtil.addUsingGBL( varControlsPanel, this.mCodesCheck, upperGbc, 1, 1,
                1, 1, anchor, new Insets( stdInsets.top, stdInsets.left + 10, stdInsets.bottom, stdInsets.right ) );

        upperGbc.weighty = 1;
        DialogUtil.addUsingGBL( varControlsPanel, this.mSourceFileCheck, upperGbc, 1, 2,
                1, 1, anchor, new Insets( stdInsets.top, stdInsets.left + 10, stdInsets.bottom, stdInsets.right ) );


        GridBagConstraints gbc;

        // Variables Table
        //
        gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        anchor = GridBagConstraints.FIRST_LINE_END;
        gbc.weightx = 1;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL( this, this.mVariablesTableScrollPane, gbc, 0, 0,
                1, 1, anchor, stdInsets );


        // Control PANEL
        //
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL( this, varControlsPanel, gbc, 0, 1,
                1, 1, anchor, stdPageInsets );



    }


    /** Creates a base procedural dialog action for the given action
     *  resource key and sub-classes this action so that toggling one of
     *  the variable filter checkboxes refreshes the variables table.
     */
    private ToggleButtonAction createToggleButtonAction( final String actionKey )
    {
        return ( new ToggleButtonAction( mParent, actionKey )
        {
            public void actionPerformed( final ActionEvent e )
            {
                Object src = e.getSource();
                      if ( src instanceof JCheckBox )
                      {
                              JCheckBox cb = (JCheckBox)src;
                              // Only the three filter checkboxes rebuild the table; the rebuild
                              // re-applies their filters and brings back file order.
                              if ( ( cb == mSystemVarsCheck ) || ( cb == mCodesCheck ) || ( cb == mSourceFileCheck ) )
                                      updateTable();
                      }
            }
        } );
    }


    /*
     * Define the focus sequence of the individual components of this tab.
     */
    private void setFocusTraversalPolicy()
    {
        this.mComponentOrder.add( this.mVariablesTable );
        this.mComponentOrder.add( this.mSelectAllButton );
        this.mComponentOrder.add( this.mDeselectAllButton );

        this.mComponentOrder.add( this.mSystemVarsCheck );
        this.mComponentOrder.add( this.mCodesCheck );
        this.mComponentOrder.add( this.mSourceFileCheck );
    }



    /*
     * Function used to validate VARIABLES tab.
     */
    @Override
    protected boolean validateTab()
    {
        boolean ret_val = super.validateTab();

        // Make sure at least one variable has been selected for inport
        boolean selections = false;
        // Column 0 is the import flag. Only rows shown now count, so a variable ticked but hidden
        // by a filter does not pass this check.
        for(int r = 0; r < mTableModel.getRowCount(); r++)
        {
            if( ((Boolean)this.mTableModel.getValueAt(r, 0)).booleanValue() )
            {
                selections = true;
                break;
            }
        }

        if( !selections )
        {
            ret_val = false;
            SpssAlertOptionPane.showWarningMessageDialog(this,
                getResString("ERR_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_NO_VARS_SELECTED_MESSAGE"),
                VersionInfo.getAppVersionString());
        }

        return ret_val;
    }

    /**
     * Get available variables table model
     */
    private SelectVariablesTableModel getTableModel()
    {
        // Returns null before initTable() has loaded any data.
        if( mVarData == null )
            return null;

        Vector<VarTableItem> tableData= new Vector<VarTableItem>();

        if( mSelectedVarIndexes == null )
            mSelectedVarIndexes = new Vector<Integer>();
        else
            // Empty vector
            mSelectedVarIndexes.clear();

        // mVarData is column-major: row 0 holds names, 1 data types, 2 usage types and 3
        // system-variable flags, with one entry per variable, so mVarData[0].length is the
        // variable count.
        for( int i = 0 ; i < mVarData[0].length ; i++ )
        {
            // If current variable is a system variable and not to be shown,
            // skip to next variable.
            Boolean sysvar = (Boolean)mVarData[3][i];
            // System variables are skipped unless the system-variables box is ticked.
            if( !mSystemVarsCheck.isSelected() && sysvar.booleanValue() )
                continue;

            DimensionsDataModelInterface.UsageTypeConstants voutype = (DimensionsDataModelInterface.UsageTypeConstants)mVarData[2][i];

            // Also skipped: any variable with no usage type; coding variables when the codes box
            // is clear; other-specify variables always; and source-file variables when the
            // source-file box is clear. A system variable that reached this point, with its box
            // ticked, is never skipped here.
            if( voutype == null ||
                // IF system variables are to be shown AND the current variable is
                // a system variable then we show the current variable.
                (!(mSystemVarsCheck.isSelected() && sysvar.booleanValue()) &&
                 // IF the current variable is an outvar-type other than coding,
                 // other-specify or source file, then we show the current variable.
                 ((voutype == DimensionsDataModelInterface.UsageTypeConstants.vtCoding &&
                   !mCodesCheck.isSelected()
                  ) ||
                  (voutype == DimensionsDataModelInterface.UsageTypeConstants.vtOtherSpecify
                  ) ||
                  (voutype == DimensionsDataModelInterface.UsageTypeConstants.vtSourceFile &&
                   !mSourceFileCheck.isSelected()
                  )
                 )
                )
              )
                continue;

            // Create variable item and add to vector
            VarTableItem vti = new VarTableItem(mSelectedVars[i], (String)mVarData[0][i],
                                                (DimensionsDataModelInterface.DataTypeConstants)mVarData[1][i],
                                                i);
            tableData.addElement(vti);
        }

        // Sort the table data in file import order
        Collections.sort( tableData, new VarOrigOrderTableSorter() );

        SelectVariablesTableModel model = new SelectVariablesTableModel(tableData, mVariablesTable);
        return model;
    }

    /**
     * Update Variables Table
     */
    protected void initTable()
    {
        // Get all the variables for this table
        mVarData = ((com.qualara.java_client.ui.dialogs.base.file.open_dimensions_data.OpenDimensionsDataDlg)mParent).getFullVarList();
        // With no variables, mSelectedVars stays unset and the table is not rebuilt.
        if( mVarData != null && mVarData[0].length > 0 )
        {
            // Make selections array equal to length of data retrieved
            mSelectedVars = new boolean[mVarData[0].length];
            for(int varindex = 0; varindex < mSelectedVars.length; varindex++)
            {
                // Every variable starts out selected for import.
                mSelectedVars[varindex] = true;
            }

            // Update the table with the new information
            updateTable();
        }
    }


    /**
     * Update Variables Table GUI
     */
    protected void updateTable()
    {
        // A new model is built on each update, so column widths and renderers must be set again
        // afterwards.
        mTableModel = getTableModel();
        mVariablesTable.setModel( mTableModel );
        mVariablesTable.getColumnModel().getColumn(0).setPreferredWidth( 15 );
        mVariablesTable.getColumnModel().getColumn(1).setPreferredWidth( 160 );
        mVariablesTable.getColumnModel().getColumn(2).setPreferredWidth( 45 );
        mVariablesTable.getColumnModel().getColumn(1).setCellRenderer( new TextCellsRenderer() );
        mVariablesTable.getColumnModel().getColumn(2).setCellRenderer( new TextCellsRenderer() );

        mVariablesTable.validate();
        mVariablesTable.repaint();
    }

    protected JCheckBox getSystemVarsCheckBox()
    {
        return(this.mSystemVarsCheck);
    } // getSystemVarsCheckBox()


    protected JCheckBox getCodesCheckBox()
    {
        return(this.mCodesCheck);
    } // getCodesCheckBox()


    protected JCheckBox getSourceFileCheckBox()
    {
        return(this.mSourceFileCheck);
    } // getSourceFileCheckBox()


    private class SelectVariablesTableHeaderRenderer implements TableCellRenderer {
        private JPanel mRenderer = new JPanel(new java.awt.BorderLayout(0, 0));
        private JLabel mTextRenderer = new JLabel();
        private int fSortedColumnNumber = -1;


        /*
         * Initializes the renderer.
         */
        public SelectVariablesTableHeaderRenderer() {
            this.mRenderer.setBorder( UIManager.getBorder("TableHeader.cellBorder") );
            this.mTextRenderer.setHorizontalTextPosition(SwingConstants.LEADING);
            this.mTextRenderer.setHorizontalAlignment(SwingConstants.CENTER);
            this.mRenderer.add(this.mTextRenderer, java.awt.BorderLayout.CENTER);
        } // SelectVariablesTableHeaderRenderer()



        public void setSortedColumn(int colNumber) {
            fSortedColumnNumber = colNumber;
        } // setSortedColumn()


        /*
         * Renders the cell for the header of the associated column.
         */
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean isFocused, int rowIndex, int colIndex) {

            // The sort icon is only changed when there is a table; the header text is always set
            // from value.
            if (table != null) {
                if (fSortedColumnNumber == colIndex) {
                    // An arrow is drawn only for ascending or descending order; file order shows
                    // no icon even on the sorted column.
                    if( SelectVariablesTab.fSelectVariablesColumns[colIndex].getSortSequence() == SelectVariablesColumn.SORT_ORDER.ASCENDING) {
                        mTextRenderer.setIcon(new ImageIcon(ResUtil.getImageResource("sortasc.gif")));
                    } else if(SelectVariablesTab.fSelectVariablesColumns[colIndex].getSortSequence() == SelectVariablesColumn.SORT_ORDER.DESCENDING) {
                        mTextRenderer.setIcon(new ImageIcon(ResUtil.getImageResource("sortdesc.gif")));
                    } else {
                        mTextRenderer.setIcon(null);                        
                    }
                } else {
                    mTextRenderer.setIcon(null);
                }
            }
            mTextRenderer.setText(value.toString());
            return(this.mRenderer);

        } // getTableCellRendererComponent()

    } // class SelectVariablesTableHeaderRenderer



    /*****************/
    /* Inner classes */
    /*****************/
    public class VarNameTableSorter implements java.util.Comparator {
        SelectVariablesColumn.SORT_ORDER fSortOrder;
        int colNumber = -1;


        /*
         * Constructs a new VarNameTableSorter object.
         */
        VarNameTableSorter( int thisColnumber, SelectVariablesColumn.SORT_ORDER sortOrder ) {
            fSortOrder = sortOrder;
            colNumber = thisColnumber;
        } // VarNameTableSorter()


        /*
         * Comparator function used to determine order of two VarTableItem objects.
         * A -ve number indicates that o1 would appear before o2 in a sorted list.
         * A +ve number indicates that o1 would appear after o2 in a sorted list.
         * 0 is returned if o1 == 02.
         */
        public int compare( Object o1, Object o2 ) {
            String str1, str2;
            VarTableItem varItem1 = (VarTableItem)o1;
            VarTableItem varItem2 = (VarTableItem)o2;

            // The import column compares "true" and "false" as text, so in ascending order
            // unticked rows come before ticked ones.
            if( colNumber == SelectVariablesColumn.VAR_COLUMN_IMPORT )
            {
                str1 = Boolean.toString(varItem1.getImport());
                str2 = Boolean.toString(varItem2.getImport());
            }
            else if( colNumber == SelectVariablesColumn.VAR_COLUMN_NAME )
            {
                str1 = varItem1.getName();
                str2 = varItem2.getName();
            }
            else if( colNumber == SelectVariablesColumn.VAR_COLUMN_TYPE )
            {
                str1 = varItem1.getType().getName();
                str2 = varItem2.getType().getName();
            }
            else
            {
                // An unknown column number falls back to comparing names.
                str1 = varItem1.getName();
                str2 = varItem2.getName();
            }
                

            if( (str1 instanceof String && str1.length() == 0) )
                str1 = null;

            if( (str2 instanceof String && str2.length() == 0) )
                str2 = null;

            // If both null consider equal
            if( str1 == null && str2 == null )
                return (0);

            // If str1 null but str2 not (at this point), str1 goes after
            if( str1 == null )
                return (1);

            // If str1 not null at this point but str2 is, then str1 goes before
            if( str2 == null )
                return (-1);
            
            // Both not null at this point.
            if( fSortOrder == SelectVariablesColumn.SORT_ORDER.ASCENDING )
                return(str1.toString().compareToIgnoreCase(str2.toString()));
            else
                return(str2.toString().compareToIgnoreCase(str1.toString()));
        } // compare()


    } // class VarNameTableSorter


    /**
     * Sorter that sorts items by their original import order.
     */
    public class VarOrigOrderTableSorter implements java.util.Comparator {
        VarOrigOrderTableSorter() {
        }

        /*
         * Comparator function used to determine order of two VarTableItem objects.
         * A -ve number indicates that o1 would appear before o2 in a sorted list.
         * A +ve number indicates that o1 would appear after o2 in a sorted list.
         * 0 is returned if o1 == o2.
         */
        public int compare(java.lang.Object o1, java.lang.Object o2) {
            int ret_val;
            VarTableItem item1 = (VarTableItem)o1;
            VarTableItem item2 = (VarTableItem)o2;
            int item1ImportIndex = item1.getImportIndex();
            int item2ImportIndex = item2.getImportIndex();

            // o1 < o2
            if( item1ImportIndex < item2ImportIndex )
                ret_val = -1;
            else
                // o1 == o2
                if( item1ImportIndex == item2ImportIndex )
                    ret_val = 0;
                else
                    // o1 > o2
                    ret_val = 1;

            return(ret_val);
        }

    } // class VarOrigOrderTableSorter



    /*
     * Renderer used to display values in some columns of the Select Variables table.
     */
    class TextCellsRenderer extends JLabel implements TableCellRenderer {

        public Component getTableCellRendererComponent( JTable table,
                                                        Object value,
                                                        boolean isSelected,
                                                        boolean hasFocus,
                                                        int row,
                                                        int col )
        {
            if( col == SelectVariablesColumn.VAR_COLUMN_NAME )
            {
                DimensionsDataModelInterface.DataTypeConstants vdtype =
                    (DimensionsDataModelInterface.DataTypeConstants)mTableModel.getValueAt(row, SelectVariablesColumn.VAR_COLUMN_TYPE);
                URL imageURL;

                // An icon is only set when the type's icon resource is found; otherwise the label
                // keeps whatever icon it had before.
                imageURL = SelectVariablesTab.class.getResource(vdtype.getIcon());

                if (imageURL != null)
                {
                    setIcon(new ImageIcon(imageURL));
                    setIconTextGap(6);
                }

                // This is one shared label, so any column it renders other than name and type
                // keeps the text from the previous cell.
                setText( (String)value );                
            }
            else
                if( col == SelectVariablesColumn.VAR_COLUMN_TYPE )
                {
                    DimensionsDataModelInterface.DataTypeConstants vdtype = (DimensionsDataModelInterface.DataTypeConstants)mTableModel.getValueAt(row, col);
                    setText(vdtype.getName());
                }

            return(this);
        } // getTableCellRendererComponent()

    } // class TextCellsRenderer



    /*
     * Class implementing a variable item for display in the table. This consists
     * of a boolean 'import' flag, a variable name and type. In addition, each
     * VarTableItem object also contains an import index which corresponds to
     * the original index of the variable in the overall list of variables.
     */
    public class VarTableItem {
        boolean mImport;
        String mName = "";
        DimensionsDataModelInterface.DataTypeConstants mType;
        int mImportIndex;

        public VarTableItem(boolean iImport, String iName, DimensionsDataModelInterface.DataTypeConstants iType, int iImportIndex) {
            mImport = iImport;
            mName = iName;
            mType = iType;
            mImportIndex = iImportIndex;
        }

        public boolean getImport() { return(this.mImport); }
        public void setImport(boolean iImport) { this.mImport = iImport; }

        public String getName() { return(this.mName); }
        public void setName(String iName) { this.mName = iName; }

        public DimensionsDataModelInterface.DataTypeConstants getType() { return(this.mType); }
        public void setType(DimensionsDataModelInterface.DataTypeConstants iType) { this.mType = iType; }

        public int getImportIndex() { return(this.mImportIndex); }
        public void setImportIndex(int iImportIndex) { this.mImportIndex = iImportIndex; }
    }

}
