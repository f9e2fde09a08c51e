/*
 * Builds a non-modal dialog that lists the variables of the dataset shown in the designated data
 * window, sorted by the user's variable-list preferences. The dialog shows details for the single
 * selected variable, jumps to that variable in the data window on OK, and pastes the selected
 * names into the designated syntax window. The table rows follow the sorted mVariables vector,
 * while mSheetData keeps one entry per variable in dataset column order, so every lookup between
 * the two goes through the variable id. loadFromActiveDataset must run after mSheetData exists,
 * and the table model must be rebuilt through validateTableData or initVars so both stay in step.
 */
package com.qualara.java_client.ui.dialogs.base.utilities;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableComparator;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableSortType;
import com.qualara.java_client.core.documents.data.format.CellValueFormatter;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.SerializableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.TableFindManager;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * This class implements the Utilities->Variables
 */
public class VariablesDlg extends BaseProcedureDialog implements ListSelectionListener
{
    /**
     * Preferred pixel sizes for the variable table scroll pane and the details list; both scroll
     * panes share TABLE_HEIGHT so the two halves of the split pane start level.
     */
    private static final int TABLE_WIDTH  = 160;
    private static final int TABLE_HEIGHT = 200;
    private static final int LIST_WIDTH    = 200;   

    /**
     * Column sizing for the table: the narrow first column holds only a check box, capped at 50
     * pixels, while the second gets the wider name or label text.
     */
    private static final int FIRST_COL_PREF_WIDTH = 20;
    private static final int FIRST_COL_MAX_WIDTH  = 50;
    private static final int SECOND_COL_WIDTH     = 130;
    private static final int ROW_HIGHT            = 20;

    /**
     * Column indexes used by setDefault and the renderer; column 0 draws the in-current-set check
     * box and column 1 draws the icon and name.
     */
    private static final int VISIBLE_COLUMN  = 0;
    private static final int VARIABLE_COLUMN = 1;

    private static final String VAR_INFO_LABEL = "IDS_UTILITIES_VARIABLES_INFO_LABEL";
    
    private static final String VAR_INFO_LIST = "IDS_VAR_INFO_LIST";
    
    private static final String VAR_INFO_CONTEXT_MENU = "IDS_UTILITIES_VARIABLES_VARINFO_CONTEXT_MSG";

    /**
     * Internal padding added to the details scroll pane in addComponents, which widens and
     * heightens its minimum footprint beyond the list's own preferred size.
     */
    private static final int VAR_INFO_PADX = 150;
    private static final int VAR_INFO_PADY = 50;

    private SerializableList    mVarInfoList;
    private JScrollPane         mSrcScrollPane;
    private JScrollPane         mVarInfoScrollPane;
    /**
     * Backs mVarInfoList; showDetails clears it and refills it one line per detail each time the
     * selection changes.
     */
    private DefaultListModel mVarInfoModel;
    private JTable              mTbl;
    /**
     * Shared with TableModel: the model constructor overwrites this field, so whichever model was
     * built last decides which vector the table reads.
     */
    private Vector<ISpssVariable> mVariables;
    /**
     * One entry per dataset variable in dataset column order, holding its column index and whether
     * it is in the current variable set; rebuilt by loadFromActiveDataset only when a data source
     * is found.
     */
    private ArrayList<SheetData> mSheetData;
    
    /**
     * @param frame JFrame
     */
    public VariablesDlg (JFrame frame)
    {
        // The second argument false makes the dialog non-modal, and the resource bundle and image
        // folder come from the utilities bundle used by getResString.
        super(frame, false, UtilitiesResBundle.getDefaultResourceBundleName(), 
              UtilitiesResBundle.getImageFolder());

        setTitle(getResString("IDS_UTILITIES_VARIABLES_TITLE"));
        setLocationRelativeTo(frame);
    }

    /**
     * @return the action key string
     */
    @Override public String getIActionKey()
    {
        // This key is used when saving the dialog's size and location, so it must stay stable for
        // stored values to be found again.
        return "utilities_variables";
    }
    
    /**
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#getDialogHelpID()
     * 
     *      Returns the help id for the dialog
     */
    @Override public String getDialogHelpID()
    {
        return "idh_varw";
    }
    
    /**
     * @return valid syntax string for this dialog
     */
    public String privateGenerateSyntax()
    {
    	// Builds the paste text: the syntax start from SyntaxUtil followed by a space and the name
    	// of each selected variable.
    	StringBuffer sb = SyntaxUtil.startSyntax ();
    	
        int[] selCols = mTbl.getSelectedRows();       
        ISpssVariable tmpVar0 = null;
        ISpssVariable[] varArray = new ISpssVariable[selCols.length];
        
        // The outer loop walks mSheetData, so names come out in dataset column order rather than
        // table or selection order; for example if rows for dataset columns 3 and 1 are selected,
        // the name of column 1 is appended first.
        Iterator<VariablesDlg.SheetData> it = mSheetData.iterator();
        while (it.hasNext())
        {
        	VariablesDlg.SheetData sheetData = it.next();
	        for (int var = 0; var < selCols.length; var++) 
	        {
	        	tmpVar0 = (ISpssVariable)(mTbl.getModel())
	        				.getValueAt(selCols[var], 0);
	        	// Rows are matched by variable id, since a table row index and a dataset column
	        	// index differ once the list is sorted.
	        	if (sheetData.getVariable().getId().equals(tmpVar0.getId()))
	        	{
	                varArray[var] = sheetData.getVariable();  
	                sb.append (" ");    	        
	    	    	sb.append (varArray[var].getName());
	        	}	        		
	        }
        }
        return sb.toString();
    }
    
    /**
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#generateSyntax()
     */
    @Override public String generateSyntax()
    {        
        // Returns null; pasting goes through doPaste and privateGenerateSyntax instead.
        return null;
    }
    
    /**
     * @see javax.swing.event.ListSelectionListener
     * @param e ListSelectionEvent
     */
    public void valueChanged(ListSelectionEvent e) 
    {
        // Fired by the table's row selection model, so keyboard and mouse selection changes both
        // refresh the details and button states.
        showDetails();       
    }    
    
    /**
     * init
     */
    @Override protected void init()
    {
        // The base setup must run first because the later steps use the OK and Paste buttons and
        // the view panel it provides.
        super.init();
        
        // Set up the parts 
        initVars();      
        // setDefault needs the table created in initVars, and addComponents needs the scroll panes
        // made there, so this order is required.
        setDefault();

        // Set up the layout
        addComponents(getViewPanel());
        
        // Determine the TAB traversal order of the components in the dialog
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy (
                setTabTraversal(), false));
        
        // Packing last sizes the dialog to the preferred sizes set on the scroll panes and the
        // padding from addComponents.
        pack();
    }

    /**
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#okPastePressed() 
     * @return true if dialog can be closed
     */
    @Override protected boolean okPastePressed()
    {
        // OK has been relabeled as the go-to button, so this branch moves the data window's
        // selection; any other pressed button is treated as Paste.
        if (getPressedButton() == getOkButton()) // OK
        {
            int index = -1;
            // With no designated data window the method returns false, which keeps the dialog
            // open.
            DataFrame dataFrame = (DataFrame)SpssFrameMgr.getSpssFrameMgr().
                          getDesignatedWindow(DocType.DE_DOC);
            if (dataFrame != null)
            {
            	// Only the lead selected row is used; showDetails enables OK only when exactly one
            	// variable is selected and it is in the current set.
            	ISpssVariable var = (ISpssVariable)
                    (mTbl.getModel()).getValueAt(mTbl.getSelectedRow(), 0);
            	// Translates the table row into the variable's dataset column index by matching
            	// ids in mSheetData.
            	Iterator<VariablesDlg.SheetData> it = mSheetData.iterator();
                while (it.hasNext())
                {
                	VariablesDlg.SheetData sheetData = it.next();
	                if (sheetData.getVariable().getId().equals(var.getId()))
	                {
	                	index= sheetData.getIndex();
	                	break;
	                }
                }

                // A negative index means the selected variable has no mSheetData entry; the dialog
                // then stays open.
                if (index < 0)
                {
                    assert (false);
                    return false;
                }

                // Select the variable
                dataFrame.toFront();
                DataView view = dataFrame.getDataView();
                // The view's table at index 1 gets row index selected, keeping its current column
                // or column 0 when none is selected, since Math.max turns -1 into 0.
                JTable varTable = view.getDataTable(1);
                int selectedCol = varTable.getSelectedColumn();
                varTable.changeSelection (index, Math.max (selectedCol, 0)
                        , false, false);
                // The view's table at index 0 gets column index selected, keeping its current row
                // or row 0 when none is selected.
                JTable dataTable = view.getDataTable(0);
                int selectedRow = dataTable.getSelectedRow();
                dataTable.changeSelection (Math.max (selectedRow,0), index
                        , false, false);
                
                // Size and location are saved only on a successful jump, just before the dialog is
                // allowed to close.
                ProcedureDlgMgr.getMgr().saveDialogSize(getIActionKey(), getSize());
                ProcedureDlgMgr.getMgr().saveDialogLocation(getIActionKey(), getLocation());
                return true;
            }
            else
            {
                return false;
            }

        }
        else
        {
        	//just a paste in this case
            doPaste();
            // Returning false keeps the dialog open after pasting so more variables can be pasted.
            return false;
            
        }
    }
    
    /**
     * @return boolean true (dialog should be closed)
     */
    @Override protected boolean cancelPressed()
    {
                
        // Cancel always closes the dialog, saving its size and location under the same key used by
        // OK.
        ProcedureDlgMgr.getMgr().saveDialogSize(getIActionKey(), getSize());
        ProcedureDlgMgr.getMgr().saveDialogLocation(getIActionKey(), getLocation());
                
        return true;   
    }
    
    /**
     * Return a command button panel suitable for this dialog
     * 
     * @return the command button panel
     */
    @Override protected JPanel setupCmdButtonPanel()
    {
        // The base panel is reused with Reset removed, since the dialog has no settings to reset,
        // and with OK renamed to the go-to label.
        JPanel top = super.setupCmdButtonPanel();
        
        // remove the Reset button
        top.remove(getResetButton());
        
        // modify OK button's text
        getOkButton().setText(getResString("IDS_UTILITIES_VARIABLES_GOTO_BUTTON"));
        
        // create default group
        DialogUtil.createCmdButtonGroup(top);
        
        return top;
    }
    
    /** 
     * Validate table data
     */
    @Override
	protected void validateTableData()
    {            
        // Reloads the variables from the current designated data window, which also rebuilds
        // mSheetData, then re-sorts them.
        Vector<ISpssVariable> data = loadFromActiveDataset();
        sortBasedOnPrefs( data );                        
        // The new model replaces mVariables, and JTable.setModel by default recreates the columns,
        // dropping the widths set earlier.
        mTbl.setModel( new TableModel (data) );
        // Reapplies row height, column widths and the first-row selection after the columns were
        // recreated.
        setDefault();
    }

    /**
     * Sort the variables based on user preferences
     */
    private void sortBasedOnPrefs(Vector<ISpssVariable> vec)
    {
        // Sorting happens in place on the vector the table model will read; mSheetData keeps
        // dataset order and is not sorted.
        SpssVariableSortType sortOrder = getSortOrderUserPref();
        boolean showLabels = getShowLabelsUserPref();
        // The comparator also takes the show-labels preference, so label display can affect the
        // sort.
        Comparator c = new SpssVariableComparator(sortOrder, showLabels);
        Collections.sort(vec, c);    	
	}

    /**
     * @return SpssVariableSortType behavior requested in preferences.
     */
    private SpssVariableSortType getSortOrderUserPref(){
        Preferences myPrefs = getGeneralPreferences();
        SpssVariableSortType type = SpssVariableSortType.alpha;
        // Reads the stored sort choice, falling back to the file-order default from PrefDefaults.
        String sort = myPrefs.get(
                "var_list_sort",
                PrefDefaults.DEF_VAR_LIST_SORT_ORDER_FILE
        );

        // Option value at index 2 maps to measurement order and index 1 to file order; any other
        // stored value, including index 0, gives alphabetical order.
        if( sort.equals( IOptionConstants.VAR_LIST_SORT_VALUES[2] ) ){
            type = SpssVariableSortType.measurement;
        }
        else if( sort.equals( IOptionConstants.VAR_LIST_SORT_VALUES[1] ) ){
            type = SpssVariableSortType.file;
        }
        
        return type;
    }

    /**
     * @return true iff labels should be shown in the list.
     */
    private boolean getShowLabelsUserPref(){
        Preferences myPrefs = getGeneralPreferences();
        String show = myPrefs.get(
                "var_list_display",
                PrefDefaults.DEF_VAR_LIST_DISPLAY_LABELS
        );

        // Labels are shown only when the stored display value equals option value 0; any other
        // value means names only.
        boolean showLabels = show.equals( IOptionConstants.VAR_LIST_DISPLAY_VALUES[0] );
        
        return showLabels;    	
    }
    
    // private methods 
    /**
     * Add components to the parent panel
     * 
     * @param parent the panel to add the components to
     */
    private void addComponents (JPanel parent)
    {
        // One constraints object is reused for every component, so each step sets the weights,
        // fill and padding it needs instead of relying on defaults.
        final GridBagConstraints gbc = new GridBagConstraints();

        // initialize default label
        JLabel label = DialogUtil.createLabel(this, 
        				"IDS_UTILITIES_VARIABLES_SOURCE_LIST_LABEL");

        // JPanel for var list and label        
        JPanel panelLeft = new JPanel(new GridBagLayout(), true);
        // The source label keeps its natural size, while the table scroll pane below takes all
        // extra space in the left panel.
        gbc.weightx = 0;
        gbc.weighty = 0; 
        gbc.fill    = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panelLeft, label, gbc, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);
        
        // Extra width and height go to the scroll pane, so resizing the dialog grows the variable
        // table.
        gbc.weightx = 1; 
        gbc.weighty = 1; 
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL (panelLeft, mSrcScrollPane, gbc, 0, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, DialogUtil.getStandardControlInsets());

        // JPanel for details and target list
        JPanel panelRight = new JPanel(new GridBagLayout(), true);
        // The right panel's left inset is doubled to keep the details away from the split pane
        // divider.
        Insets roundInsets = DialogUtil.getStandardControlInsets();
        // For example, a standard left inset of 5 becomes 10 while top, bottom and right stay at
        // 5.
        Insets insets = new Insets(roundInsets.top, roundInsets.left*2,
                                    roundInsets.bottom, roundInsets.right);
        gbc.weighty = 0; 
        gbc.fill = GridBagConstraints.HORIZONTAL;
        
        JLabel var_det_label = new JLabel(getResString(VAR_INFO_LABEL),
                                                SwingConstants.LEADING);
        DialogUtil.addUsingGBL (panelRight, var_det_label, gbc, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
    
        gbc.weightx = 1;
        gbc.weighty = 1; 
        gbc.fill = GridBagConstraints.BOTH;
        // Internal padding is set only for the details list and cleared again before the split
        // pane is added, since the constraints object is reused.
        gbc.ipadx = VAR_INFO_PADX;
        gbc.ipady = VAR_INFO_PADY;
        DialogUtil.addUsingGBL(panelRight, mVarInfoScrollPane, gbc, 0, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
        
        // add this and source list to split panel        
        final JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, panelLeft, panelRight);
        gbc.ipadx = 0;
        gbc.ipady = 0;
        DialogUtil.addUsingGBL(parent, splitPane, gbc, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, roundInsets);
        // Lays the divider out from the panels' preferred sizes after the split pane is added to
        // the parent.
        splitPane.resetToPreferredSizes();
    }

    /**
     * Initialize variables
     */
    private void initVars ()
    {
        // The details list gets its own model, which showDetails clears and fills.
        mVarInfoList = new SerializableList(VAR_INFO_LIST);
        mVarInfoScrollPane = new JScrollPane(mVarInfoList);
        mVarInfoScrollPane.setPreferredSize(new Dimension(LIST_WIDTH, TABLE_HEIGHT));      
        mVarInfoModel = new DefaultListModel();
        mVarInfoList.setModel(mVarInfoModel);
        
        // Right click pop up menu 
        JPopupMenu contextMenu = new JPopupMenu();
        // The text of the menu item is passed through DialogUtil.applyMultiLines, and the menu
        // opens on the platform popup trigger over the details list.
        contextMenu.add(new JMenuItem(DialogUtil.applyMultiLines(getResString(VAR_INFO_CONTEXT_MENU))));
        mVarInfoList.addMouseListener(new VariablesDlgPopupListener(contextMenu));
        
        // This second menu is for the variable table and is shown by the mouseClick listener on a
        // right click.
        JPopupMenu contextMenu2 = new JPopupMenu();
        contextMenu2.add(new JMenuItem(DialogUtil.applyMultiLines(getResString("IDS_UTILITIES_VARIABLES_SOURCE_CONTEXT_MSG"))));
        
        // Must exist before loadFromActiveDataset, which clears and fills it.
        mSheetData = new ArrayList<SheetData>();
        // Create the table data model and load data
        mVariables = loadFromActiveDataset();       

        // Initialize variable table
        mTbl = new MyTable();
        // Every cell value is an ISpssVariable object, so one renderer registered for Object draws
        // both columns.
        mTbl.setDefaultRenderer(Object.class, new TableRenderer ());

        // Sorting before the model is built keeps table rows in preference order from the first
        // display.
        sortBasedOnPrefs( mVariables );
        mTbl.setModel (new TableModel (mVariables));

        // Initialize source scroll pane to contain table
        mSrcScrollPane = new JScrollPane(mTbl);

        // The viewport gets a white background so the area below the last row matches the rows.
        mSrcScrollPane.setPreferredSize(new Dimension (TABLE_WIDTH, 
                        TABLE_HEIGHT));
        mSrcScrollPane.getViewport().setBackground(Color.WHITE);
        
        // We want a rendered non-smeared table so turn off grid lines
        mTbl.setShowGrid(false);
        // Select the first row
        ListSelectionModel rowSM = mTbl.getSelectionModel();
        // Preselects the first row so details and button states are filled in when the dialog
        // opens.
        rowSM.setSelectionInterval (0, 0);
        
        // Add selection listener
        rowSM.addListSelectionListener(this);
        
        // Disable moving columns around
        mTbl.getTableHeader().setReorderingAllowed(false);
        
        // Add mouse listener to differentiate between a double click 
        //  and a single left click action.
        mTbl.addMouseListener(new mouseClick(contextMenu2));
        
        // Initialize the detailed info. text area
        showDetails();
    }
    
    
    /**
     * Perform appearance setup
     */
    private void setDefault ()
    {
        // Applies the table's look, and runs again after each model swap because JTable then
        // rebuilds its columns.
        DefaultTableColumnModel tmp = (DefaultTableColumnModel)
            mTbl.getColumnModel();
        // The first column is held narrow for the check box; the second gets most of the table
        // width.
        mTbl.setRowHeight(ROW_HIGHT);
        TableColumn col = tmp.getColumn(VISIBLE_COLUMN);
        col.setPreferredWidth(FIRST_COL_PREF_WIDTH);
        col.setMaxWidth(FIRST_COL_MAX_WIDTH);
        col = tmp.getColumn(VARIABLE_COLUMN);        
        col.setPreferredWidth(SECOND_COL_WIDTH);

        // Resets the selection to the first row, which fires valueChanged and refreshes the
        // details.
        ListSelectionModel rowSM = mTbl.getSelectionModel();
        rowSM.setSelectionInterval (0, 0);
        
        // Add selection listener
        rowSM.addListSelectionListener(this);

        // Disable moving columns around
        mTbl.getTableHeader().setReorderingAllowed(false);

        // Focus is requested through the event queue so it happens after the current setup
        // finishes, letting keyboard find start on the table.
        SwingUtilities.invokeLater(new Runnable() 
                {public void run()
                    {mTbl.requestFocusInWindow();}});
    }
    
    /*
     * Display details for the selected row
     */
    @SuppressWarnings("unchecked")
    private void showDetails ()
    {
        // Fills the details list and sets button states from the current row selection.
        int[] selCols = mTbl.getSelectedRows();    
        // A one-element array holds the current-set flag of the matched variable; it decides
        // whether OK is enabled.
        boolean[] select = new boolean[1];
        ISpssVariable tmpVar0 = null;
        int colCount = 0;
        // Sized to the number of selected rows, but only slot 0 is read below, for the
        // single-selection case.
        ISpssVariable[] varArray = new ISpssVariable[selCols.length];
        
        // Counts how many selected rows match mSheetData entries and stops early once a second
        // match is found.
        Iterator<VariablesDlg.SheetData> it = mSheetData.iterator();
        while (it.hasNext())
        {
        	VariablesDlg.SheetData sheetData = it.next();
	        for (int var = 0; var < selCols.length; var++) 
	        {
	        	tmpVar0 = (ISpssVariable)(mTbl.getModel())
	        				.getValueAt(selCols[var], 0);
	        	// Non-matching rows are skipped, so only a matched row adds to colCount.
	        	if (sheetData.getVariable().getId().equals(tmpVar0.getId()))
	        	{
	                varArray[var] = sheetData.getVariable();  
	                select[0] = sheetData.isSelected();
	        	}	        	
	        	else
	        	{
	        		continue;
	        	}
	        	// A second match ends both loops, since the details only matter when exactly one
	        	// variable matches.
	        	if (++colCount > 1)
	            {
	                break;
	            }
	        }
	        if (colCount > 1)
            {
                break;
            }
        }
        // The list is always cleared, so a multiple or empty selection leaves it blank.
        mVarInfoModel.clear();
        // Button states: one match enables Paste and sets OK from the current-set flag, several
        // selected rows disable OK but keep Paste, and no selection disables both.
        if (selCols.length > 0)  
        {
        	// When one match is found it sits in varArray slot 0 only if it is the first selected
        	// row.
        	if (colCount == 1) // we have only one column selected
                {
        		getOkButton().setEnabled(true);
                if (varArray[0] != null)
                {                	
                    //  Append the varibale name to the details list  
                    mVarInfoModel.addElement(varArray[0].getName());                 
                    
                    //  Append the variable label to the details list 
                    mVarInfoModel.addElement(ResUtil.getCommonDlgString("IDS_LABEL_COLON") + "  " +
                            varArray[0].getLabel());
                         
                    //  Append the variable type to the details list  
                    mVarInfoModel.addElement(ResUtil.getCommonDlgString("IDS_TYPE_COLON") + "  " +
                            varArray[0].getFormat().getFormatType() + varArray[0].getFormat().getWidth());
                    
                    // Find and simplify/concatenate missing values into mVarInfoList
                    StringBuffer buff = new StringBuffer();
                    // Builds the missing-values line from up to three values returned by the
                    // variable into pre-created OBS holders.
                    SPSS_Format fmt  = varArray[0].getFormat();
                    FormatType  type = fmt.getFormatType();
                    // The holders are created up front because getMissingValues fills the three
                    // objects passed to it.
                    OBS[] miss = new OBS[3];
                    for (int j = 0; j < miss.length; j++ )
                    {
                        miss[j] = new OBS();
                    }
                    
                    boolean isString = type.isStringFormat();
                    // The returned rule says how many holders are filled and whether they are
                    // discrete values or a range.
                    ISpssVariable.Rule rule = varArray[0].getMissingValues(miss[0], miss[1], miss[2]);                   
                    // Discrete values are joined with commas, and string values are trimmed and
                    // wrapped in single quotes; for example numeric values 9 and 99 give 9, 99 in
                    // the variable's display format.
                    if (rule.equals(ISpssVariable.Rule.one) || rule.equals(ISpssVariable.Rule.two) || rule.equals(ISpssVariable.Rule.three))
                    {
                    	if (miss[0] != null)
                        {
                            buff.append(isString ? "\'" + miss[0].getString().trim() + "\'":CellValueFormatter.obsToString(miss[0],fmt));
                        }
                    	if (rule.equals(ISpssVariable.Rule.two) || rule.equals(ISpssVariable.Rule.three))
                    	{
	                        if (miss[2] != null)
	                        {
	                            buff.append(", " + (isString ? "\'" + miss[1].getString().trim() + "\'":CellValueFormatter.obsToString(miss[1],fmt)));
	                        }
	                    	if (rule.equals(ISpssVariable.Rule.three))
	                    	{
	                            if (miss[2] != null)
	                            {
	                                buff.append(", " + (isString ? "\'" + miss[2].getString().trim() + "\'":CellValueFormatter.obsToString(miss[2],fmt)));
	                            }
	                    	}
                    	}
                    }
                    else if (rule.equals(ISpssVariable.Rule.range) || rule.equals(ISpssVariable.Rule.range_plus))
                    {
                        // A range shows as low - high, for example 1 - 5; the range_plus rule also
                        // appends a comma and one discrete value.
                        if (miss[0] != null)
                        {
                            buff.append(isString ? miss[0].getString().trim():CellValueFormatter.obsToString(miss[0],fmt));
                        }
                        if (miss[1] != null)
                        {
                            buff.append(" - " + (isString ? miss[1].getString().trim():CellValueFormatter.obsToString(miss[1],fmt)));
                        }
                        if (rule.equals(ISpssVariable.Rule.range_plus))
                        {
                            if (miss[2] != null)
                            {
                                buff.append(", " + (isString ? miss[1].getString().trim():CellValueFormatter.obsToString(miss[2],fmt)));
                            }
                        }
                    }
                    
                    // When no rule added text, the localized none string is shown instead of an
                    // empty value.
                    String missing = buff.toString();
                    if (missing.equals(""))
                    {
                        String none = getResString("IDS_UTILITIES_VARIABLES_VARINFO_NONE");
                        buff.append(none);   
                        missing = buff.toString();
                    }
                                       
                    //  Append the variable missing value to the details list  
                    mVarInfoModel.addElement(ResUtil.getCommonDlgString("IDS_MISSING_VALUES_COLON") + 
                            "  " + missing);
                    
                    //  Append the variable measurement level to the details list                    
                    String measurementLevel = null;
                    // Nominal and ordinal map to their own entries in the variable view's
                    // measurement names; any other level uses entry 0.
                    MeasurementLevel ml = varArray[0].getMeasurementLevel();
                    if (ml.equals(MeasurementLevel.nominal))
                        measurementLevel = VarViewTable.sMeasurementValues[2]; //"Nominal";
                    else if (ml.equals(MeasurementLevel.ordinal))
                        measurementLevel = VarViewTable.sMeasurementValues[1]; //"Ordinal";
                    else // scale or continuous
                        measurementLevel = VarViewTable.sMeasurementValues[0]; //"Scale";
                    mVarInfoModel.addElement(ResUtil.getCommonDlgString("IDS_MEASUREMENT_LEVEL_COLON") +
                            "  " + measurementLevel);
                         
                    // Add an empty line
                    mVarInfoModel.addElement(" ");
                       
                    //  Add  value lables to the details list               
                    mVarInfoModel.addElement(ResUtil.getCommonDlgString("IDS_VALUE_LABELS_COLON"));
                    
                    // The raw cast lets the value labels be read as strings; each one becomes its
                    // own line under the value labels heading.
                    ArrayList<String> al = (ArrayList<String>)(ArrayList)varArray[0].getSortedValueLabels();
                    Iterator<String> labelIt = al.iterator();
                    while (labelIt.hasNext())
                    {
                        mVarInfoModel.addElement(labelIt.next());
                    }
                    
                    // OK is enabled only when the selected variable belongs to the current
                    // variable set, so the go-to target can be selected in the data window.
                    getOkButton().setEnabled(select[0]);  
                }
                
                }  
        	else // if more than one column is selected 
            { 
              // Several selected rows still allow Paste, which writes all their names, but not OK,
              // which needs one target.
              getOkButton().setEnabled(false);
            }
        	getPasteButton().setEnabled(true);
        }
        else // If no column have selected 
        {
        	// With no selection there is nothing to paste or go to.
        	getOkButton().setEnabled(false);
        	getPasteButton().setEnabled(false);
        }
    }

    /**
     * Load variables from active dataset
     */
    private Vector<ISpssVariable> loadFromActiveDataset()
    {
        SpssFrame dFrame;
        // Only a DataFrame yields variables; any other window type or none gives an empty vector.
        dFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
        Vector<ISpssVariable> vars = new Vector<ISpssVariable>();

        // Get dataset
        if (dFrame instanceof DataFrame)
        {
            // See if dataset is in memory
            com.qualara.java_client.core.common.LocallyUniqueId id = ((DataFrame)dFrame).getDatasetId();
            // The dataset is looked up by the frame's dataset id; when no data source is found the
            // vector stays empty and mSheetData keeps its previous entries.
            ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(id);
            if (ds != null)
            {
                // Load variables from dataset
                mSheetData.clear();
                // Loads variables in dataset column order, so the loop counter doubles as the
                // index later used to select the column in the data window.
                for (int col = 0; col < ds.columnCount(); col++)
                {
                    ISpssVariable var = ds.getVariable(col);
                    vars.add(var);
                    
                    VariablesDlg.SheetData sheetData = new VariablesDlg.SheetData();
                    sheetData.setIndex(col);
                    // Records whether the variable is in the dataset's current variable set,
                    // overwriting the default of true from SheetData.
                    sheetData.setSelected(ds.isVariableInCurrentSet(ds.getVariable(col)));
                    sheetData.setVariable(var);
                    mSheetData.add(sheetData);
                }
            }
        }
        // The caller sorts this vector; mSheetData stays in the order built here.
        return vars;
    }
    
    /**
     * @return preferences object
     */
    private Preferences getGeneralPreferences()
    {
        // The sort and label display choices are both read from the general options node of the UI
        // user preferences.
        return PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general");
    }   
    
    /**
     * Set up tab offset traversal for this dialog
     */
    private Vector<Object> setTabTraversal () 
    {
        // Tab order runs from the variable table to the details list, then through each command
        // button in panel order.
        Vector<Object> tabVector = new Vector<Object>();
        tabVector.add(mTbl);
        tabVector.add(mVarInfoList);
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
        {
            tabVector.add(mCmdButtonPanel.getComponent(i));
        }
        
        return tabVector;
    }
    
    /**
     * doPaste
     * 
     */
    private void doPaste()
    {
        // The text always comes from the current table selection.
        String syntax = privateGenerateSyntax();
        // Pasting happens only when some text was produced.
        if (syntax != null && syntax.length() > 0)
        {
            // The target is the designated syntax window, and the paste text goes through its
            // pasteSyntax method.
            final SyntaxFrame syntaxFrame = 
                (SyntaxFrame) SpssFrameMgr.getSpssFrameMgr().
                                getDesignatedWindow(DocType.SYNTAX_DOC);
            if (syntaxFrame != null)
            {
                syntaxFrame.pasteSyntax(syntax, true, true);
            }
            else
            {
                // Without a designated syntax window nothing is pasted and only a trace message is
                // written.
                TraceSettings.trace1("No syntax to execute in BaseProcedureDialog!", TraceSettings.TRACE_GENERAL);
            }
        }
    }
    
    /**
     * mouseClick
     *
     * To differentiate between a single and a double stroke
     */
    class mouseClick extends MouseAdapter
    {
        // Right click pop up menu 
        JPopupMenu popup; 
        
        /**
         * 
         * @param contextMenu2 JPopupMenu
         */
        public mouseClick(JPopupMenu contextMenu2)
        {
              popup = contextMenu2;
        }
        
        /**
         * @param e MouseEvent
         */
        public void mouseClicked(MouseEvent e) 
        {
            // Clicks are handled only when they come from the variable table.
            super.mouseClicked(e);
            if (e.getSource().equals(mTbl))
            {
                // A single left click refreshes details and buttons, on top of the refresh the
                // selection listener already does.
                if (e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 1)
                {
                    // On single left mouse click refresh the details 
                    // and the state of the OK and Paste buttons. 
                    showDetails();
                }
                
                // On a double click the single-click event has already refreshed the selection, so
                // the paste uses the clicked row's state.
                if (e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 2)
                {
                    // On double left mouse click paste the selected variables 
                    doPaste ();               
                }
                // Right clicks show the table's menu at the cursor, checked by button number
                // rather than by popup trigger.
                if (e.getButton() == MouseEvent.BUTTON3)
                {
                    popup.show(e.getComponent(), e.getX(), e.getY());
                }
            }      
        }
    }
    
    /**
     * TableRenderer
     */
    class TableRenderer extends JLabel
    implements TableCellRenderer
    {
        /**
         * One shared check box draws every cell in column 0; it is reconfigured on each call, so
         * no per-row state is kept in it.
         */
        JCheckBox check = new JCheckBox();

        /** Construct a new TableRenderer
         *
         */
        public TableRenderer()
        {
            
        }

        /* (non-Javadoc)
         * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
         */
        public Component getTableCellRendererComponent(JTable table,
            Object value, boolean isSelected, boolean cellHasFocus, 
            int row, int column)
        {
            // The model returns the variable object for every column, and this renderer chooses
            // what to draw by column.
            ISpssVariable var = (ISpssVariable)value;
            if (var == null)
            {
                return null;
            }
            //  Set the tool tip text for the cell to be "label [name]"
            String toolTip = var.getLabel() + " [" + var.getName() + "]"; //NON_NLS
            // The tool tip shows label [name] for every cell, whether or not labels are displayed.
            this.setToolTipText(toolTip);
            
            // Column 0 returns the check box, ticked when the variable is in the current variable
            // set.
            if (column == 0)
            {
                check.setHorizontalAlignment(SwingConstants.CENTER);
                check.setBackground(Color.white);
                // mSheetData is filled in dataset column order while the table rows follow the
                // sorted vector, so the entry for this row is found by variable id.
                boolean inSet = false;
                // Linear search by id, so each render of this column costs time proportional to
                // the number of variables.
                for (VariablesDlg.SheetData sheetData : mSheetData)
                {
                    if (sheetData.getVariable().getId().equals(var.getId()))
                    {
                        inSet = sheetData.isSelected();
                        break;
                    }
                }
                check.setSelected(inSet);
                check.setToolTipText (toolTip);
                               
                // This sets the label's background, not the check box's, because the check box is
                // what gets returned for this column.
                this.setBackground(Color.lightGray); 
                return check;
            }
            else
            {
                if (column == VARIABLE_COLUMN)
                {
                    Component retval;
                    Icon icon, tmpIcon;
                    String variableName;
                    String variableLabel;
                    // Column 1 draws the icon and text; the border set here is replaced at the end
                    // of this branch.
                    this.setBorder( new EmptyBorder(1,1,1,1) );
                    //  Custom icons if any should take 
                    //  priority over the standard icons
                    tmpIcon = var.getCustomIcon();
                    // A custom icon set on the variable takes priority over the standard icon
                    // chosen by VariableList.
                    icon = tmpIcon != null ? tmpIcon : 
                            VariableList.getStandardIcon (var);
                    
                    this.setIcon(icon);
                    
                    //  Set the name of the variable
                    variableName = var.getName();
                    variableLabel = var.getLabel();
                    // Labels are shown as label [name] only when label display is on and the label
                    // is not empty; otherwise just the name.
                    if(((MyTable)table).getShowVarLabels() && variableLabel.length() > 0)
                    {
                        this.setText(variableLabel + " [" + variableName + "]");
                    }
                    else
                    {
                        this.setText(variableName);
                        
                    }
                    
                    retval = this;
                            
                    // An enabled table paints an opaque cell, with selection colors depending on
                    // whether the table has focus.
                    if (table.isEnabled())
                    {
                        setOpaque(true);
                        if (isSelected)
                        {
                            if (table.hasFocus())
                            {
                                setBackground(table.getSelectionBackground());
                                setForeground(table.getSelectionForeground());
                
                            }
                            else
                            {
                                // A selected row in an unfocused table uses light gray with black
                                // text instead of the look-and-feel selection colors.
                                setBackground(Color.lightGray);  
                                setForeground(Color.black);
                            }
                        }
                        else
                        {
                            setBackground(table.getBackground());
                            setForeground(table.getForeground());
                        }
                    }
                    else
                    {
                        // A disabled table leaves the cell transparent so the table background
                        // shows through.
                        setOpaque(false);
                    }
                    Border bord = null;
                    // The focused cell gets the look-and-feel list focus border, falling back to
                    // the plain focus border when the selected-focus one is missing.
                    if (cellHasFocus && table.isEnabled())
                    {
                        if (table.hasFocus())
                        {
                            bord = UIManager.getBorder( 
                                "List.focusSelectedCellHighlightBorder" );
                        }
                        if (bord == null)
                        {
                            bord = UIManager.getBorder( 
                                "List.focusCellHighlightBorder" );
                        }
                    }
                    else
                    {
                        // Non-focused cells get a one-pixel empty border so text lines up with
                        // focused cells.
                        bord = new EmptyBorder(1,1,1,1);
                    }
                    setBorder(bord);
        
                    return retval;    
                        
                }
            }
    
            // Columns other than 0 and 1 return the label with only its tool tip changed.
            return this;
        }
    
    }
    
    /**
     * TableModel
     */
    class TableModel extends AbstractTableModel
    {
        /**
         * Column headers come from resources; their count fixes the column count at two.
         */
        private String[] columnNames =
        { 
          VariablesDlg.this.getResString("IDS_UTILITIES_VARIABLES_VISIBLE_COL"),
          VariablesDlg.this.getResString("IDS_UTILITIES_VARIABLES_VARIABLE_COL")
        };

        /**
         * Construct a new TableModel
         * @param data 
         * 
         */
        public TableModel(Vector<ISpssVariable> data)
        {
            // Assigns the dialog's shared mVariables field, so building a model replaces the
            // dialog's variable vector too.
            mVariables=data;
            // Notifies any listeners; a freshly built model has none until it is attached to a
            // table.
            fireTableDataChanged();
        }

        /* (non-Javadoc)
         * @see javax.swing.table.TableModel#getColumnCount()
         */
        public int getColumnCount()
        {
            return columnNames.length;
        }
        
        /* @see javax.swing.table.TableModel#isCellEditable()
         */
        /**
            * @param rowIndex int
            * @param columnIndex int
            * @return boolean
            */
        @Override public boolean isCellEditable(int rowIndex, int columnIndex)
        {
            // Cells are never editable; the check box in column 0 only displays membership.
            return false;
        }

        /* (non-Javadoc)
         * @see javax.swing.table.TableModel#getRowCount()
         */
        public int getRowCount()
        {
            return mVariables.size();
        }

        /* (non-Javadoc)
         * @see javax.swing.table.TableModel#getColumnName(int)
         */
        @Override
		public String getColumnName(int col)
        {
            return columnNames[col];
        }

        /* (non-Javadoc)
         * @see javax.swing.table.TableModel#getValueAt(int, int)
         */
        public Object getValueAt(int row, int col)
        {
            // The same variable is returned for every column of a row, and the renderer decides
            // what each column shows.
            return mVariables.get(row);
        }

        /**
         * @return mVariables 
         */
        public Vector<ISpssVariable> getTableData()
        {
            return mVariables;
        }
        
        }
    
    /**
     * MyTable
     */
    class MyTable extends JTable
    {
        
        /**
         * Provides type-to-find on the table by matching typed characters against the rendered
         * text of column 1.
         */
        TableFindManager findManager = new TableFindManager();
        private CharsetEncoder  mEncoder;
        private boolean mShowLabels;
        
        public MyTable()
        {
            // The encoder comes from the current charset and is used to accept only characters
            // that charset can encode.
            mEncoder = ComponentState.getCurrentCharset().newEncoder();
            mShowLabels=false;
            Preferences myPrefs = getGeneralPreferences();
            String display = myPrefs.get( "var_list_display", PrefDefaults.DEF_VAR_LIST_DISPLAY_LABELS );
            // Label display is read once when the table is built, with the same rule as
            // getShowLabelsUserPref.
            mShowLabels=display.equals(IOptionConstants.VAR_LIST_DISPLAY_VALUES[0]);
        }
        
        /**
         * @param e KeyEvent
         */
        @Override
        protected void processKeyEvent(KeyEvent e) 
        {
            // The table handles the key first, then the find manager sees the same event.
            super.processKeyEvent(e);
            // The callback tells the find manager which characters to accept and gives it each
            // row's rendered column 1 text to search.
            TableFindManager.Callback cb = new TableFindManager.Callback() 
            {
                public boolean isValidChar(char ch)
                {
                    return MyTable.this.testValidChar(ch);
                }
                
                public String getRowText(int row)
                {
                    // Row text comes from the renderer, so searching matches label [name] when
                    // labels are shown and the plain name otherwise.
                    return MyTable.this.findManager.getCellTextFromRenderer(MyTable.this, 1, row);
                }
            };
            // Column 1 is the column searched.
            findManager.processKeyEvent(this, 1, cb, e); 

        }
        
        protected boolean testValidChar(Character ch)
        {        
            // Returns true only when the character encodes fully in the current charset.
            boolean X = false;
            final int size = 256;
             
            try
            {
                // The encoder is reset before each use because it keeps state between calls.
                mEncoder.reset();
                ByteBuffer bb = ByteBuffer.allocate(size);
                CharBuffer b = CharBuffer.wrap(new char[]{ch.charValue()});
                // The end-of-input flag is true, since a single character is the whole input.
                CoderResult cr = mEncoder.encode(b, bb, true);
                // UNDERFLOW means all input was consumed without error; an unmappable or malformed
                // result gives false.
                X = cr.equals(CoderResult.UNDERFLOW);
                mEncoder.flush(bb);
            }
            catch(Exception e)
            {
                // Any failure during encoding is printed and the character is treated as not
                // valid.
                e.printStackTrace();
                X = false;
            }
            return X;
        }
        
        
        /**
         * Setter for the flag the renderer reads when choosing label or name text.
         */
        public  void setShowVarLabels(boolean showYesNo)
        {
            mShowLabels = showYesNo;
        }
        
        
        public boolean getShowVarLabels()
        {
            return mShowLabels;
        }
    }
    
    /**
     * VariablesDlgPopupListener
     *
     * The popup listener checks for popup triggers on both mouse press and mouse release
     */
    class VariablesDlgPopupListener extends MouseAdapter
    {
        JPopupMenu popup;
        
        /**
         * 
         * @param contextMenu JPopupMenu
         */
        VariablesDlgPopupListener (JPopupMenu contextMenu)
        {
            popup = contextMenu;
        }
        
        /**
         * @param e MouseEvent
         */
        public void mousePressed(MouseEvent e) 
        {
            maybeShowPopup(e);
            
        }
 
        /**
         * @param e MouseEvent
         */
        public void mouseReleased(MouseEvent e) 
        {
            maybeShowPopup(e);
        }
 
        /**
         * @param e mousEvent
         */
        private void maybeShowPopup(MouseEvent e) 
        {
            // Popup triggers are checked on both press and release because platforms differ on
            // which event is the trigger.
            if (e.isPopupTrigger()) 
            {
                popup.show(e.getComponent(), e.getX(), e.getY());
            }
        }
    }   

    /** 
     *  SheetData class
     *  contains the internal data to keep track of everything 
     */
    class SheetData
    {
        /**
         * index is the variable's dataset column position, selected is its current-set membership,
         * and var is the variable that rows are matched to by id.
         */
        private int index;
    	private ISpssVariable var;
    	private boolean selected;
    	
    	/**
    	 * SheetData constructor
    	 */
    	public SheetData()
    	{
    		// Defaults to in-set; loadFromActiveDataset overwrites this with the dataset's actual
    		// membership.
    		selected = true;
    	}
    	
    	/**
    	 * index property accessor
    	 * @return integer value of index
    	 */
    	public int getIndex()
    	{
    		return index;
    	}
    	
    	/**
    	 * index property setter
    	 * @param val int
    	 */
    	public void setIndex(int val)
    	{
    		index = val;
    	}    	
    	
    	/**
    	 * selected property accessor
    	 * @return boolean value of selected
    	 */
    	public boolean isSelected()
    	{
    		return selected;
    	}
    	
    	/**
    	 * selected property setter
    	 * @param val boolean
    	 */
    	public void setSelected(boolean val)
    	{
    		selected = val;
    	}

		/**
		 * var property accessor
		 * @return var
		 */
		public ISpssVariable getVariable()
		{
			return var;
		}

		/**
		 * var property setter
		 * @param  av to set
		 */
		public void setVariable(ISpssVariable av)
		{
			var = av;
		}
    	
    }
    
}
