package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.Switchboard;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.ListDragAdapter;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.WizardModel;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.CSTableModelListener;
import com.qualara.java_client.ui.dialogs.complex_samples.CellInformation;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSampleDragAdapter;
import com.qualara.java_client.ui.dialogs.complex_samples.DefineTableContextMenu;
import com.qualara.java_client.ui.dialogs.complex_samples.DefineTableModel;
import com.qualara.java_client.ui.dialogs.complex_samples.RowHeaderRenderer;
import com.qualara.java_client.ui.dialogs.complex_samples.TableHeaderMouseListener;
import com.qualara.java_client.ui.dialogs.complex_samples.TableHeaderRenderer;
import com.qualara.java_client.ui.dialogs.complex_samples.res.ComplexSamplesResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FloatComboBox;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The dialog is its own listener for most of its controls: a single actionPerformed tells its six
 * buttons apart by event source, the focus callbacks serve the table, exclude list and toggle
 * buttons, the list data callbacks watch the exclude list model, the key callbacks serve the combo
 * editors, and the selection callback watches the table's row selection.
 */
public class SWStage3SampleSizeDefineSubDialog extends BaseDialog implements ActionListener, FocusListener, ListDataListener, KeyListener, ListSelectionListener
{
    /**
     * Resource key for the title applied by setTitle in the constructor, which replaces the title
     * string handed to the superclass.
     */
    private static final String DEFINE_DIALOG_TITLE = "IDS_SW_DEFINE_DIALOG_TITLE";

    /**
     * The resolved strings of this key and COUNT are compared, ignoring case, with the last
     * column's name to tell which kind of size the user is entering.
     */
    private static final String PROPORTION = "IDS_SW_PROPORTION";
    private static final String COUNT = "IDS_SW_COUNT";
    /**
     * Message keys for the two yes/no prompts in continuePressed; answering no to either leaves
     * the dialog open.
     */
    private static final String INCOMPLETE_ROW_MSG = "ERR_SW_INCOMPLETE_ROW_MSG";
    private static final String DUPLICATE_ROWS_MSG = "ERR_SW_DUPLICATE_ROWS_MSG";
    /**
     * Returned by getDialogHelpID and passed to the help system by doHelp.
     */
    private static final String SW_STAGE1_SAMPLE_SIZE_HELP_ID = "idh_idd_define_unequal_sizes";

    /**
     * View index of the column the move buttons act on. Header presses, arrow-key navigation and
     * the column selection listener update it, and the move buttons shift it along with the column
     * they move.
     */
    private int      sCurrentColIndex = 0;
	private static final String SIZE_SPECS_LABEL = "IDS_SW_SIZE_SPECS_LABEL";
	private static final String LABELS_BUTTON_LABEL = "IDS_SW_LABELS_BUTTON";
	private static final String VALUES_BUTTON_LABEL = "IDS_SW_VALUES_BUTTON";
	private static final String MOVE_LEFT_BUTTON_LABEL = "IDS_SW_MOVE_LEFT_BUTTON";
	private static final String MOVE_RIGHT_BUTTON_LABEL = "IDS_SW_MOVE_RIGHT_BUTTON";
	private static final String REFRESH_STRATA_BUTTON_LABEL = "IDS_SW_REFRESH_STRATA_BUTTON";
	private static final String EXCLUDE_LABEL = "IDS_SW_EXCLUDE_COLON";
	private static final String PLAIN_LIST_KEY = "IDS_PLIAN_EXCLUDE_LIST_KEY";

    /**
     * Number of value-combination rows. In the new-plan path every column vector is padded to
     * mMaxsize + 4 entries, and columns added back from the exclude list get the same length.
     */
    private int mMaxsize;

    /**
     * For each column name, the values offered by the combo editor in labels mode. The editor
     * falls back to the sample page's map if this one is still empty when an edit starts.
     */
    private Map<String, Vector<Object>> mCellMap;
	/**
	 * Which toggle was last accepted as selected. The toggle handlers read it when a size-column
	 * edit fails validation.
	 */
	private boolean isLabelsSelected;
	private JLabel                 mSizeSpecsLabel;
	private JToggleButton          mLabelsButton;
	private JToggleButton          mValuesButton;
	private JButton                mMoveLeftButton;
	private JButton                mMoveRightButton;
	private JButton                mRefreshStrataButton; // strata refresh button
	/**
	 * One arrow button serves both directions: pointing right it moves table columns into the
	 * exclude list, pointing left it moves list variables back into the table.
	 */
	private ComponentsArrowButton  mTargetExcludeArrowButton; // >> button

    private JLabel                 mExcludeLabel;
	private TargetVariableList     mTargetExcludeList;
	private JScrollPane            mTargetExcludeScrollPane;
	/**
	 * Entries are SpssVariable objects found by name in the stage 1 page's value image map; this
	 * dialog is registered as a listener on this model.
	 */
	private VarListModel           mExcludeListModel;
    private PlainTable             mDefineTable;
    private BaseWizardDialog       mBaseDlg;

    private ContinueAction           mContinueAction;

    private JScrollPane              mScrollPane;
    private DefineTableModel       mModel;
    /**
     * Column vectors as first built for the table. refreshStrataData reloads rows from here unless
     * the sample page holds data saved after a Continue.
     */
    private Map<String, Vector<Object>> mDefaultCellValueMap;

    /**
     * The combo editor most recently built by addTableEditor; switching to labels mode makes it
     * the table's default editor.
     */
    private DefineTableCellEditor mDefineEditior;

    /**
     * True while the table shows labels, false while it shows values. The table model receives it,
     * addTableEditor picks editors from it, and the focus order includes only the toggle that
     * matches it.
     */
    private Boolean                   mFlag;
    /**
     * Row numbers shown beside the table as strings of the form "  n  ", counting from 1; rebuilt
     * whenever the row set is reloaded.
     */
    private DefaultListModel         mRowHeaderListModel;
	private JList                 mRowHeaderList;
	/**
	 * Names of columns that get the free-entry CustomTableCellEditor, namely columns whose value
	 * lists were all blank and the units column.
	 */
	private Vector<String>           mTableCellEditorVector;
	/**
	 * When true, Cancel asks for confirmation before closing; refreshStrataData sets it when it
	 * loads data saved by a Continue.
	 */
	private boolean                  mDefineTableModified;
    /**
     * Set to this in init and handed to the table model, editors and context menu as their owning
     * dialog.
     */
    private BaseDialog               mDialog;
    private DefineTableContextMenu mDefineContextMenu = null;
    /**
     * Columns whose value lists held no values. continuePressed does not count a blank cell in
     * these columns as making a row incomplete.
     */
    private Vector<String>           mColNamesContainsNoMissingVal;
    /**
     * Column last pressed in the header or reached with the arrow keys; the exclude arrow falls
     * back to it when no table cell is selected.
     */
    private int                      mSelctedHeaderPos;
    /**
     * Combo of the editor created last; keyTyped makes it editable so typing starts free entry.
     */
    private JComboBox                mTableCellCombo;
    /**
     * Replaced on each call to setHeaderListener, which removes the previous instance from the
     * table and header before adding the new one.
     */
    protected TableHeaderMouseListener mHeaderListener = null;

    /**
	 * SW Stage 3 Sample Size Define Sub dialog
	 *
	 * @param  baseDlg	the wizard dialog calling this dialog.
	 *
	 */

 	SWStage3SampleSizeDefineSubDialog(final BaseWizardDialog baseDlg)
    {
		// The superclass receives the dialog resource bundle and image folder for this complex
		// samples area; its title string is replaced a few lines below.
		super(baseDlg, baseDlg.getResString("IDS_PFA_DEFINE_DIALOG_TITLE"), true, com.qualara.java_client.ui.resources.ResUtil.getBundle(ComplexSamplesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),ComplexSamplesResBundle.getImageFolder());
		mBaseDlg = baseDlg;

        // Clears drag adapters the glass pane holds for the exclude list before the component tree
        // is scanned for new ones.
        DialogUtil.removeDragAdapters((DragPane)this.getGlassPane(),mTargetExcludeList);
  		
        if (getGlassPane() instanceof DragPane) {
			// addDragAdapters walks every component of this dialog, giving lists and the table
			// their drag handling and registering the table's drop listener.
			addDragAdapters((DragPane) getGlassPane(), this, mBaseDlg.getVarMoveHandler());
		}  		
		
		setTitle(baseDlg.getResString(DEFINE_DIALOG_TITLE));
		setLocationRelativeTo(getParent());

		// Filling the table waits for the event queue so it runs after construction completes;
		// addTableEditor must follow populateTableContents because editors are installed per
		// column of the model that call creates.
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
			populateTableContents();
			addTableEditor();
			}
		});

		// Continue starts enabled only if the stage 3 sample size page reports that Continue was
		// already pressed on this dialog.
		setEnabledContinue();
        setFocusTraversalPolicy();
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

    public String getDialogHelpID()
    {
        return SW_STAGE1_SAMPLE_SIZE_HELP_ID;
    }

    public DefineTableModel getDefineTableModel()
    {
        return mModel;
    }

    public int getMaxsize()
    {
        return mMaxsize;
    }

    @Override public void actionPerformed(final ActionEvent e)
    {
    	// Switching to labels mode. If the size column is being edited with a value its editor
    	// rejects, the edit is stopped instead and the mode stays as it was; an edit in any column
    	// from index 1 up to the one before the size column is cancelled.
    	if (e.getSource().equals(mLabelsButton))
		{
    		boolean isStopcellEditing = false;

    		int col = mDefineTable.getEditingColumn();
    		// Column 0 is excluded by this test, so an edit there is left open while the mode
    		// changes.
    		if (col > 0)
			{
    			TableColumn column = mDefineTable.getColumnModel().getColumn(col);
                if(col == mDefineTable.getColumnCount()-1) {        // Last column
    				int currentcol = mDefineTable.getEditingColumn();
    				CustomTableCellEditor cfe =(CustomTableCellEditor) column.getCellEditor();
    				if(!cfe.isValid(currentcol)){
		    			mLabelsButton.removeActionListener(this);
		    			mValuesButton.removeActionListener(this);

                       // With isLabelsSelected true and the click having cleared the Labels
                       // button, the expression gives true == !false, which selects Labels again;
                       // the Values button always takes the opposite state.
                       mLabelsButton.setSelected(isLabelsSelected == !mLabelsButton.isSelected());
                       mValuesButton.setSelected(!mLabelsButton.isSelected());

		    			// Stopping the edit lets the custom editor handle the invalid value;
		    			// isStopcellEditing keeps the mode switch below from running.
		    			column.getCellEditor().stopCellEditing();
		    			isStopcellEditing = true;
		    			mLabelsButton.addActionListener(this);
		        		mValuesButton.addActionListener(this);
    				}
    				else {
    					cancelCellEditing();
    					mDefineTable.clearSelection();
    				}
   				}
				else {
					cancelCellEditing();
					mDefineTable.clearSelection();
				}
			}

    		// Reached when no invalid size edit blocked the switch: the combo editor becomes the
    		// default, the model and editors are rebuilt for labels, and the focus order is
    		// refreshed so it includes the Labels button.
    		if (!isStopcellEditing) {
    			this.mDefineTable.setDefaultEditor(Object.class, mDefineEditior);
				mFlag = true;
				mModel.setFlag(mFlag);
                mDefineTable.repaint();
				mDefineTable.invalidate();
				addTableEditor();
				this.mLabelsButton.setSelected(true);
				this.isLabelsSelected = true;
				this.mValuesButton.setSelected(false);
                setFocusTraversalPolicy();
            }
		}

        if(e.getSource().equals(mRefreshStrataButton))
		{
			// A true result means the size column editor refused to stop, so its text is selected
			// for correction and no rows are reloaded.
			if (stopCellEditingAndMayShowPopUp()) {
				((JTextField)this.mDefineTable.getEditorComponent()).selectAll();
			}
			else {
				// Reloads rows, then cancels any remaining edit and puts the selection and header
				// highlight on the first cell so keyboard focus has a defined starting point.
				refreshStrataData();

				if(this.mDefineTable.isEditing()) {
					cancelCellEditing();
                }

				mDefineTable.clearSelection();
				mDefineTable.grabFocus();
				mDefineTable.setRowSelectionInterval(0,0);
				mDefineTable.setColumnSelectionInterval(0,0);
				HighlightColumnHeader(0);
			}
		}

        if (e.getSource().equals(mValuesButton))
		{
    		// Same guarding as the Labels branch: an invalid size column edit is stopped and
    		// blocks the switch, while other edits past column 0 are cancelled.
    		boolean isStopcellEditing = false;

    		int col = mDefineTable.getEditingColumn();
    		if (col > 0)
			{
    			TableColumn column = mDefineTable.getColumnModel().getColumn(col);
                if(col == mDefineTable.getColumnCount()-1) {        // Last column
    				int currentcol = mDefineTable.getEditingColumn();
    				CustomTableCellEditor cfe =(CustomTableCellEditor) column.getCellEditor();
    				if(!cfe.isValid(currentcol)){
                        mLabelsButton.removeActionListener(this);
		    			mValuesButton.removeActionListener(this);

                        // The toggles are recomputed from isLabelsSelected and the Values button's
                        // state after the click, with the Labels button always opposite.
                        mValuesButton.setSelected(!isLabelsSelected == mValuesButton.isSelected());
                        mLabelsButton.setSelected(!mValuesButton.isSelected());

                        column.getCellEditor().stopCellEditing();

		    			isStopcellEditing = true;
		    			mLabelsButton.addActionListener(this);
		        		mValuesButton.addActionListener(this);
    				}
    				else {
    					cancelCellEditing();
    					mDefineTable.clearSelection();
                    }
                }
				else {
					cancelCellEditing();
					mDefineTable.clearSelection();
				}
		    }

    		// Values mode: the model shows raw values and addTableEditor gives every strata column
    		// a value editor instead of a combo.
    		if (!isStopcellEditing) {
    			mFlag = false;
    			mModel.setFlag(mFlag);
    			mDefineTable.repaint();
    			mDefineTable.invalidate();
    			addTableEditor();
    			mValuesButton.setSelected(true);
    			mLabelsButton.setSelected(false);
                this.isLabelsSelected = false;
	    		mValuesButton.setOpaque(true);
                setFocusTraversalPolicy();
            }
		}

        if (e.getSource().equals(mMoveRightButton))
		{
			int column;
    		int cols = mDefineTable.getModel().getColumnCount();
    		// Runs only for a column that has a column to its right; the last column is the size
    		// column and the enable rules keep the right button off for the column just before it.
    		if(this.sCurrentColIndex < cols-1 && this.sCurrentColIndex >= 0)
			{
    			column = this.sCurrentColIndex;
				// Swaps the two columns' contents in the model, then setDataVector rebuilds the
				// model from its own data and identifiers so the table picks up the new order.
				mModel.swapColumnValue(column, column+1);
                Vector data = mModel.getDataVector();
                Vector colNames = mModel.getColumnIdentifiers();
                mModel.setDataVector(data, colNames);
                ++column;
				this.sCurrentColIndex = column;
				mModel.fireTableDataChanged();
				// Example with 4 columns (three strata plus size) and index 1: after the swap the
				// index is 2, Left stays enabled (2 > 0 and 2 < 3) and Right turns off (2 < 2 is
				// false), so a strata column never swaps with the size column.
				mMoveLeftButton.setEnabled(column > 0 && column < cols-1);
                mMoveRightButton.setEnabled(column < cols-2);
				// Editors are installed per column and are re-applied after the data vector is
				// replaced; the moved column stays selected and highlighted.
				addTableEditor();
				mDefineTable.setRowSelectionInterval(0,0);
				mDefineTable.setColumnSelectionInterval(column,column);
				mDefineTable.requestFocusInWindow();
				HighlightColumnHeader(column);
				}
			}

    	if (e.getSource().equals(mMoveLeftButton))
		{
    		int cols = mDefineTable.getModel().getColumnCount();
			int column;
            // The enable rule below requires an index above 0, which keeps this button off at
            // column 0 so the swap with column - 1 stays in range.
            if (this.sCurrentColIndex >= 0)
			{
				column = this.sCurrentColIndex;
			    mModel.swapColumnValue(column, column-1);
                Vector data = mModel.getDataVector();
                Vector colNames = mModel.getColumnIdentifiers();
                mModel.setDataVector(data, colNames);
                mModel.fireTableDataChanged();
				--column;
				this.sCurrentColIndex = column;
                mMoveLeftButton.setEnabled(column > 0 && column < cols-1);
                mMoveRightButton.setEnabled(column < cols-2);
                addTableEditor();
				mDefineTable.setRowSelectionInterval(0,0);
				mDefineTable.setColumnSelectionInterval(column,column);
				mDefineTable.requestFocusInWindow();
				HighlightColumnHeader(column);
            }
	    }

    	// An unfinished size column edit blocks the move; otherwise the arrow's current
    	// orientation decides the direction.
    	if (e.getSource().equals(mTargetExcludeArrowButton))
		{
            if (!stopCellEditingAndMayShowPopUp()) {
            final SpssArrowButton.ButtonOrientation arrowOrientation = mTargetExcludeArrowButton.getArrowOrientation();
                int[] columns = this.mDefineTable.getSelectedColumns();
				int cols = mDefineTable.getModel().getColumnCount();

                // With no selected cells the column last pressed in the header is used, unless it
                // is the size column.
                if (columns.length == 0 && (this.mSelctedHeaderPos >= 0 && this.mSelctedHeaderPos < cols - 1)) {
					columns = new int[1];
                    columns[0] = this.mSelctedHeaderPos;
                }
                // A cell selection reaching the last (size) column excludes only the columns
                // before it.
                if (columns.length > 0 && columns[columns.length - 1] == cols - 1) {
                    columns = Arrays.copyOf(columns, columns.length - 1);
                }
                // Moving selected strata columns to the exclude list.
                if (arrowOrientation.equals(SpssArrowButton.ButtonOrientation.right) && columns.length > 0)
                {
                    int i, pos1;
                    int currentFirstIndex;
                    int currentLastIndex;

                    currentFirstIndex = mExcludeListModel.getSize();
                    currentLastIndex = mExcludeListModel.getSize();

                    // The stage 1 page maps variable names to SpssVariable objects, which the
                    // exclude list needs.
                    Map valueImageMap = ((SWStage1DesignVarPage) mBaseDlg.getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID")).getValueImageMap();

                    for (i = 0; i < columns.length; i++) {
                        // Each removal shifts later columns one place left, so the i-th selected
                        // index is reduced by i; with columns 1 and 3 selected, the second pass
                        // removes index 3 - 1 = 2, which is the original column 3. This needs the
                        // selected indexes in ascending order.
                        pos1 = columns[i] - i;
                        String currentSelectedName = mDefineTable.getModel().getColumnName(pos1);
                        // The list item is added and selected before the column leaves the table,
                        // so the moved variables end up highlighted in the list.
                        mExcludeListModel.addElement((SpssVariable) valueImageMap.get(currentSelectedName));
                        mTargetExcludeList.setSelectedValue(valueImageMap.get(currentSelectedName), true);
                        DefineTableModel newModel = (DefineTableModel) mDefineTable.getModel();
                        ++currentLastIndex;

                        TableColumn column = mDefineTable.getColumnModel().getColumn(pos1);
                        int modelIndex = pos1;
                        TableColumnModel columnModel = mDefineTable.getColumnModel();

                        Vector modelColNames = newModel.getColumnIdentifiers();
                        // The column leaves the view's column model and the model's identifier
                        // vector, and its name leaves the no-values list so continuePressed no
                        // longer checks it.
                        columnModel.removeColumn(column);
                        --cols;
                        mColNamesContainsNoMissingVal.remove(currentSelectedName);
                        modelColNames.removeElementAt(modelIndex);

                        // The column's cell vector is dropped from the row data map as well as
                        // from the model, so a later Continue does not save it.
                        Map rowData = mModel.getRowData();
                        rowData.remove(currentSelectedName);
                        mModel.deleteColumn(currentSelectedName);

                        //--reset model index
                        Enumeration en = mDefineTable.getColumnModel().getColumns();
                        while (en.hasMoreElements()) {
                            TableColumn col = (TableColumn) en.nextElement();
                            // View columns after the removed one still point at the old model
                            // indexes; each index at or above the removed one drops by one so the
                            // view and model stay aligned.
                            if (col.getModelIndex() >= modelIndex) {
                                int modelPos = col.getModelIndex();
                                --modelPos;
                                col.setModelIndex(modelPos);
                            }
                        }
                        // Structure change makes the table rebuild its columns from the updated
                        // model.
                        newModel.fireTableStructureChanged();
                        // Selects every variable added to the list so far in this click, from the
                        // list size before the loop up to the newest entry.
                        mTargetExcludeList.setSelectionInterval(currentFirstIndex, currentLastIndex - 1);
                    }

                    // Editors are set per column, so they are installed again once all removals
                    // are done.
                    addTableEditor();

                    mTargetExcludeList.requestFocus();
                    mDefineTable.setRowSelectionInterval(0, 0);
                    mDefineTable.setColumnSelectionInterval(0, 0);
                    // Move button rules are recomputed against the reduced column count, and the
                    // arrow flips left so a second click can bring columns back.
                    mMoveLeftButton.setEnabled(this.sCurrentColIndex > 0 && this.sCurrentColIndex < cols - 1);
                    mMoveRightButton.setEnabled(this.sCurrentColIndex < cols - 2);
                    mTargetExcludeArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
                }
                // Moving selected exclude-list variables back into the table as new columns.
                if (arrowOrientation.equals(SpssArrowButton.ButtonOrientation.left))
                {
                    final Vector colNames = mModel.getColumnIdentifiers();
                    ISpssVariable[] sellist = mTargetExcludeList.getSelectedValues();
                    int selectedItemLength;
                    // at most five columns besides the last one
                    if( (colNames.size()- 1 + sellist.length) > 5 ){
                        // Example: 4 columns (three strata plus size) and 3 selected variables
                        // give 4 - 1 + 3 = 6, which is over 5, so a message is shown and nothing
                        // moves.
                        SpssAlertOptionPane.showInformationMessageDialog(mBaseDlg, mBaseDlg.getResString("ERR_PFA_DEFINE_DIALOG_SIZE_WARN_MSG") , VersionInfo.getAppVersionString());
                        selectedItemLength = 0;
                    }
                    else {
                        selectedItemLength = sellist.length;
                    }

                    int pos1 = 0;
                    boolean handleOK = false;
                    if( selectedItemLength != 0 ) {
                        for (int counter = 0; counter < selectedItemLength; counter++)
                        {
                            SpssVariable var = (SpssVariable) sellist[counter];
                            // The variable leaves the list before its column is added, keeping one
                            // variable in only one of the two places.
                            mExcludeListModel.removeElement(var);
                            DefineTableModel newModel = (DefineTableModel) mDefineTable.getModel();
                            int colCount = newModel.getColumnCount();
                            final TableColumn column;
                            column = new TableColumn(colCount - 1);

                            // pos1 keeps the index of the first column added in this click, so the
                            // selection below grows to cover every column added.
                            if( !handleOK ){
                                pos1 = colCount - 1;
                                handleOK = true;
                            }
                            int pos = colCount - 1;
                            Vector data = new Vector();
                            // A new column gets mMaxsize + 4 blank cells, the row count the
                            // new-plan path gives each column.
                            for (int j = 0; j < mMaxsize + 4; ++j)
                                data.add("");

                            // A null list entry adds no column, yet the loop still counts and
                            // selects a column position for it.
                            if(var != null){
                                column.setHeaderValue(var.getName());
                                newModel.addColumn(var.getName(), data);
                            }

                            ++cols;
                            // Rebuilds the table's columns and their editors after each addition,
                            // then widens the column selection from pos1 to the current position.
                            newModel.fireTableStructureChanged();
                            addTableEditor();
                            mDefineTable.repaint();

                            mDefineTable.addColumnSelectionInterval(pos1, pos);
                        }
                        // After a successful move back, the arrow points right again and the move
                        // buttons follow the larger column count.
                        mTargetExcludeArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
					    mMoveLeftButton.setEnabled(this.sCurrentColIndex > 0 && this.sCurrentColIndex < cols-1);
					    mMoveRightButton.setEnabled(this.sCurrentColIndex < cols-2);
                    }
                    else {
                        // Zero means the five-column limit blocked the move, so focus returns to
                        // the list.
                        mTargetExcludeList.requestFocus();
                    }
				}
            }
        }
    }

    /**
     * A typed character other than Delete makes the current combo editable and replaces its text
     * with that character, so typing into a combo cell starts free entry.
     */
    @Override public void keyTyped(final KeyEvent e)
    {
        if (e.getKeyChar() != KeyEvent.VK_DELETE && mTableCellCombo != null) {
            mTableCellCombo.setEditable(true);
            mTableCellCombo.getEditor().selectAll();
            mTableCellCombo.getEditor().setItem(e.getKeyChar());
        }                    
    }

    @Override public void keyPressed(final KeyEvent e)
    {
    }

    @Override public void keyReleased(final KeyEvent e)
	{
		// Key handling for the table: Shift+Ctrl+F10 opens the cell's popup, and navigation keys
		// update the current column and button states.
		final int keyVal = e.getKeyCode();

        int currentRowIndex = mDefineTable.getSelectedRow();
        int currentColumnIndex = mDefineTable.getSelectedColumn();
        
        // When selection is empty during an edit, the editing cell stands in for the selected one.
        if(currentRowIndex == -1 && currentColumnIndex == -1 && mDefineTable.isEditing()) {
            currentRowIndex = mDefineTable.getEditingRow();
            currentColumnIndex = mDefineTable.getEditingColumn();
        }

		//Launch the value labels popup when the user hits shift+ctrl+F10
        if (keyVal == KeyEvent.VK_F10 && e.isShiftDown() && e.isControlDown())
		{
			// Exceptions from reopening the popup are printed and ignored so the key event never
			// breaks the dialog.
			try
			{
                if (currentRowIndex >= 0 && currentColumnIndex >= 0)
				{	
					//first close existing editor
					cancelCellEditing();
					//popup
					e.consume();
                    // The editor is cancelled and the event consumed first; pressing the cell
                    // opens its popup, and the selection is then put back on the same cell.
                    Switchboard.pressCell(mDefineTable, currentColumnIndex, currentRowIndex, 4, true);
					//recover selected
					mDefineTable.setRowSelectionInterval(currentRowIndex,currentRowIndex);
					mDefineTable.setColumnSelectionInterval(currentColumnIndex,currentColumnIndex);
			    }
            }
            catch (final Exception ex)
			{
                ex.printStackTrace();
            }
        }
        else if (!mDefineTable.isEditing() && (keyVal == KeyEvent.VK_ENTER
                                               || keyVal == KeyEvent.VK_LEFT
                                               || keyVal == KeyEvent.VK_RIGHT
                                               || keyVal == KeyEvent.VK_UP
                                               || keyVal == KeyEvent.VK_DOWN) &&
                 currentRowIndex >= 0 && currentColumnIndex >= 0) {
            // Navigation keys only count when no edit is open and a cell is selected; the current
            // column follows the selection.
            this.mSelctedHeaderPos = currentColumnIndex;
            this.sCurrentColIndex = currentColumnIndex;
            //has selected cell
            final int cols = mDefineTable.getModel().getColumnCount();
            mMoveLeftButton.setEnabled(this.sCurrentColIndex > 0 && this.sCurrentColIndex < cols-1);
            mMoveRightButton.setEnabled(this.sCurrentColIndex < cols-2);
            // The arrow is disabled on the last (size) column, which cannot be excluded.
            mTargetExcludeArrowButton.setEnabled(currentColumnIndex < mModel.getColumnCount() -1);
        }
    }

    //--highlight the selected column header
    protected void HighlightColumnHeader(final int col)
	{
        // Each header renderer is cast to TableHeaderRenderer, so setHeaderListener must have
        // installed those renderers; painting the header at once shows the highlight without
        // waiting for a repaint request.
        TableColumnModel colmodel = this.mDefineTable.getColumnModel();
        ( (TableHeaderRenderer) colmodel.getColumn(col).getHeaderRenderer()).setPressedColumn(col);
        //force repaint header
        mDefineTable.getTableHeader().paintAll(mDefineTable.getTableHeader().getGraphics());
    }

	@Override public void focusGained(final FocusEvent e)
	{
        // The arrow points in the direction that makes sense for the focused side: from the table
        // it excludes, from the list it includes, and on the list it is enabled only when the list
        // has entries.
        if (e.getSource().equals(mDefineTable)) {
            mTargetExcludeArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        }

		if (e.getSource().equals(mTargetExcludeList)) {
        	mTargetExcludeArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
            mTargetExcludeArrowButton.setEnabled(mExcludeListModel.getSize() > 0);
        }

        // A blue border marks the focused toggle; focusLost puts back the look and feel's pressed
        // border.
        if(e.getSource().equals(mLabelsButton))
		{
            mLabelsButton.setBorder( new LineBorder(Color.blue) );

        }

        if(e.getSource().equals(mValuesButton))
		{
            mValuesButton.setBorder( new LineBorder(Color.blue) );
     	}

	}

	@Override public void focusLost(final FocusEvent e)
	{
        if(e.getSource().equals(mLabelsButton)) {
            mLabelsButton.setBorder(UIManager.getBorder("Button.borderPressed"));
            }
        if(e.getSource().equals(mValuesButton)){
            mValuesButton.setBorder(UIManager.getBorder("Button.borderPressed"));
     	}
    }

    /**
     * Any row selection change rebuilds the header renderers and their mouse listener.
     */
    public void valueChanged(final ListSelectionEvent evnt)
    {
        setHeaderListener();
	}


    /**
     * One renderer is shared by every column. A pressed column carried over from the old listener
     * is kept only if that column still exists, so the highlight survives column removals.
     */
    private void setHeaderListener() {
        final TableHeaderRenderer r = new TableHeaderRenderer();
		final TableColumnModel colModel = mDefineTable.getColumnModel();

    	if (mHeaderListener != null) {
            final int pressedColumn = mHeaderListener.getRenderer().getPushedColumn();
            if (pressedColumn < colModel.getColumnCount())
                r.setPressedColumn(pressedColumn);
        }
        for (int i = 0; i < colModel.getColumnCount(); i++) {
            colModel.getColumn(i).setHeaderRenderer(r);
        }
        // Removing the old listener from both table and header before adding the new one prevents
        // listeners piling up across calls.
        mDefineTable.removeMouseListener(mHeaderListener);
        mDefineTable.getTableHeader().removeMouseListener(mHeaderListener);
        mHeaderListener = new TableHeaderMouseListener(mDefineTable, r);
        mDefineTable.addMouseListener(mHeaderListener);
        mDefineTable.getTableHeader().addMouseListener(mHeaderListener);
    }

    @Override public void intervalAdded(final ListDataEvent e)
    {
        if (mModel != null) {
            // The exclude list grew, meaning columns left the table; refresh stays on only while
            // more than two columns remain, for example two strata plus size.
            mRefreshStrataButton.setEnabled(mModel.getColumnCount() > 2);
        }
    }

	@Override public void intervalRemoved(final ListDataEvent e)
    {
        // The list shrank, meaning columns came back into the table, so header renderers are
        // installed on the new columns too.
        setHeaderListener();
        if (mModel != null) {
            mRefreshStrataButton.setEnabled(mModel.getColumnCount() >= 1);
        }
	}
	@Override public void contentsChanged(final ListDataEvent e)
	{
	}

    public void enableContinue(final boolean b)
	{
		// The action exists only once setupCmdButtonPanel has run.
		if (mContinueAction != null) {
			mContinueAction.setEnabled(b);
		}
	}

    @Override public void doHelp()
    {
        StatsHelp.getStatsHelp(). showHelp(StatsHelp.Book.BASE,getDialogHelpID());
    }

    @Override public void pack()
	{
		super.pack();
	}

    /**
     * Set by other code to make Cancel ask before discarding changes.
     */
    public void setDefineTableModifiedFlag(final boolean b)
    {
        mDefineTableModified = b;
    }

    public Vector<String> getColNamesWithoutVals()
    {
        return mColNamesContainsNoMissingVal;
    }

    /**
     * Returns false to keep the dialog open. Steps: finish any edit, delete incomplete rows after
     * confirmation, normalize proportions, remove one duplicate row after confirmation, keep only
     * rows with a size value, and write everything back to the sample size page.
     */
    public boolean continuePressed()
    {
        boolean returnVal = true;

        // If the size column editor refuses to stop, nothing is checked and false is returned.
        if( !stopCellEditingAndMayShowPopUp() ) {

            final WizardModel model = mBaseDlg.getWizardModel();
            final SWStage3SampleSizePage samplePage = (SWStage3SampleSizePage)model.getPage("SW_STAGE3_SAMPLE_SIZE_ID");
            final DefineTableModel mMod = (DefineTableModel)mDefineTable.getModel();

            final Map modelRowData = mMod.getRowData();
            final int modelSize = modelRowData.size();
            // Holds the last prompt answer; it stays 0 if no prompt is shown, and the later save
            // test accepts 0.
            int result = 0;
            
            boolean incompleteRowExist = false;
            final Map validRows = new HashMap();
            final Vector validRowsVector = new Vector();
            final Map tableMap = mModel.getRowData();
            // The last column holds the size values; only rows with a non-blank entry there are
            // checked.
            final String totalColName = mModel.getColumnName(mModel.getColumnCount()-1);
            final Vector totalColDataVector = (Vector)tableMap.get(totalColName);

            //incomplete rows
            for (int rowCount = 0; rowCount < totalColDataVector.size(); rowCount++) {
            	boolean incompleteRow = false;
            	// Rows without a size are skipped here and dropped later anyway.
            	if( totalColDataVector.get(rowCount).toString().trim().length() == 0 )
            		continue;
            	
            	final Vector rowValues = mModel.getRowData( rowCount );
            	for( int count = 0; count < rowValues.size(); count++ ){
            		final String colName = mModel.getColumnName( count );

            		//cell is empty, but column may have all map values as ""
            		if( rowValues.get( count ).toString().trim().length() == 0
            				&& !mColNamesContainsNoMissingVal.contains(colName) ) {
                    	// The question is asked only for the first incomplete row found; later
                    	// incomplete rows reuse that answer.
                    	if( !incompleteRowExist ) {
                            result = SpssAlertOptionPane.showConfirmDialog(mBaseDlg,
                                                                           mBaseDlg.getResString(INCOMPLETE_ROW_MSG),
                                                                           VersionInfo.getAppVersionString(),
                                                                           SpssAlertOptionPane.IconType.eWarning,
                                                                           SpssAlertOptionPane.OptionType.YES_NO_OPTION);
                    	}
                		// Answering no resets the page's define-continue state and leaves the
                		// table unchanged.
                		if (result == SpssAlertOptionPane.NO_OPTION) {
                    		//re-set cellvalue for UI
                    		samplePage.setContinuePressedOnDefine( false );
                    		samplePage.continueIsPressedOnDefine();
                    		return false;
                    	}
            		    incompleteRowExist = true;
                    	incompleteRow = true;
                    }
            	}
            	
                if ( incompleteRow ) {
                    // Incomplete rows are deleted. Setting rowCount to 0 lets the loop carry on
                    // from row 1 after the increment, rescanning the rows that shifted up.
                    mModel.deleteRow(rowCount);
                    rowCount = 0;
                }
            }

            // When the size column holds proportions, each entry is parsed with the format of the
            // variable named like the proportion column.
            if(totalColName.equalsIgnoreCase(mBaseDlg.getResString(PROPORTION)))
            {
                final Vector proportionVector = (Vector)modelRowData.get(totalColName);
                if( proportionVector != null ) {
	                for(int i = 0; i < proportionVector.size(); i++){
	                    if( proportionVector.get(i).toString().trim().length() != 0 )
	                        {
	                            String currentValue = proportionVector.get(i).toString().trim();
	                            OBS obs = new OBS();
	                            boolean convertOk = CellValueFormatter.stringToObs(currentValue,
	                                               getFormatOfColumn(mBaseDlg.getResString(PROPORTION)),                                                             
	                                               obs);
	                             if(convertOk){
		                             //add 0 before the decimal separator
		                             if (Double.valueOf(obs.getNum()) < 1.0d
		                                     && (currentValue.indexOf(".") == 0 || currentValue.indexOf(",") == 0)) {
		                                 // Example: ".25" parses as 0.25, which is below 1 and
		                                 // starts with the separator, so it becomes "0.25"; text
		                                 // that does not parse is cleared.
		                                 currentValue = "0" + currentValue;
		                             }
	                             }else{
		                            	currentValue = "";		                            	
		                         }
	                             proportionVector.set(i,currentValue);
	                        }
	                    }
                }
            }     
            
            //step1. parse model to get all valid rows
            final Vector colDataVector = (Vector)tableMap.get(totalColName);
            // Collects rows with a size value. validRows is keyed by the row's content, so equal
            // rows share one key and the later row's index replaces the earlier one.
            for( int rowCount = 0; rowCount < colDataVector.size(); rowCount++ ) {            	
            	if( colDataVector.get(rowCount).toString().trim().length() == 0 )
            		continue;         
            	
            	final Vector rowValues = mModel.getRowData( rowCount );
            	
        		if( rowValues.size() > 0 && !validRows.containsValue( rowCount ) ) {
        			validRowsVector.add( rowValues );
        		    //key is rowValues, value is the row number in the model
                    validRows.put( rowValues, rowCount);
        		}
            }
            
            //step2. duplicate rows
            boolean needCheck = true;
            // A fully blank row is never reported as a duplicate.
            final Vector emptyRowVector = new Vector();
            for ( int count = 0; count < mModel.getColumnCount(); count++ ) {
            	emptyRowVector.add("");
        	}

            for( int recVectorCount = 0; recVectorCount < validRowsVector.size(); recVectorCount++ ) {
            	// Only rows before the current one are compared; with rows A, B, A the third row
            	// matches the first.
            	final Vector currentRowValues = (Vector)validRowsVector.get( recVectorCount );

                //only rows before the current one are compared
                for( int followCount = 0; followCount < validRowsVector.size() && followCount != recVectorCount; followCount++ ) {
                	final Vector followingRowValues = (Vector)validRowsVector.get( followCount );
                	// needCheck limits each Continue to one duplicate prompt and one removal.
                	if( currentRowValues.equals(followingRowValues) && needCheck
                			&& !currentRowValues.equals(emptyRowVector) && !followingRowValues.equals(emptyRowVector)) {
	                	result = SpssAlertOptionPane.showConfirmDialog(mBaseDlg,
	 	                                                           mBaseDlg.getResString(DUPLICATE_ROWS_MSG),
	 	                                                           VersionInfo.getAppVersionString(),
	 	                                                           SpssAlertOptionPane.IconType.eWarning,
	 	                                                           SpssAlertOptionPane.OptionType.YES_NO_OPTION);
	                	if( result == SpssAlertOptionPane.NO_OPTION ) {
	                		//re-set cellvalue for UI
	                		samplePage.setContinuePressedOnDefine( false );
	                		samplePage.continueIsPressedOnDefine();
	                		return false;
	                	}

	                    // The row removed is the index stored for that content, which is the
	                    // latest row with it; for equal rows 0 and 2, row 2 is removed.
	                    mModel.removeRow(((Integer)validRows.get( followingRowValues )).intValue());
	                    needCheck = false;                		
                	}
                }
            }

            // Holds the indexes of rows whose size cell is not blank; these are the rows kept
            // below.
            final Vector mDeleteRows = new Vector();
            final Vector keyNames = new Vector();
            final Vector keyValues = new Vector();
            final String selectedColName = mDefineTable.getModel().getColumnName(mDefineTable.getModel().getColumnCount()-1);

            Vector selData = null;
            // The size vector is looked up by the proportion name when the last column has it,
            // otherwise by the count name.
            if(selectedColName.equalsIgnoreCase(mBaseDlg.getResString(PROPORTION)))
                selData = (Vector)modelRowData.get(mBaseDlg.getResString(PROPORTION));
            else
                selData = (Vector)modelRowData.get(mBaseDlg.getResString(COUNT));

            //rows that have a size value
            for ( int colCount = 0; colCount < selData.size(); colCount++  ) {
            	if( selData.get( colCount ).toString().trim().length() != 0 )
            		mDeleteRows.add( Integer.valueOf( colCount ) );
        	}

            final Vector emptyCells = new Vector();
            final Iterator it = modelRowData.entrySet().iterator();
            // Each column is rebuilt from only the kept rows and then given three blank rows.
            // Example: size values "10", "", "5" keep rows 0 and 2, so every column becomes its
            // values at rows 0 and 2 plus three blanks.
            for( int colCount = 0; colCount < modelSize; colCount++ ) {
                final Vector valVec = new Vector();
                final Map.Entry entry = (Map.Entry)it.next();
                final Object keyValue = entry.getKey();
                final Vector value = (Vector)entry.getValue();
                // Marks the start of the last four entries of a column vector, which take part in
                // the emptyCells test.
                final int deletableComponent = value.size() - 4;
                // Cleared for each column, so after the loop emptyCells holds only what was found
                // for the last column visited.
                emptyCells.clear();

                //populate content
                for( int rCount = 0; rCount < mDeleteRows.size(); rCount++ ) {
                    final int rowIndex = ((Integer)mDeleteRows.get( rCount )).intValue();
                    valVec.add(value.get(rowIndex));
                    if( value.get( rCount ).toString().trim().length() == 0 && rowIndex >= deletableComponent ) {
                        emptyCells.add(Integer.valueOf(rCount));
                    }
                }

                valVec.add("");
                valVec.add("");
                valVec.add("");
                keyValues.add(valVec);
                keyNames.add(keyValue.toString());
            }

            //setData
            int j = -1;
            for( int i = 0; i < keyValues.size(); i++ ) {
            	if( ((String)keyNames.get( i )).equals( totalColName ) )
                    j = i;
                // The rebuilt vectors replace the model's column data under the same names.
                modelRowData.put( keyNames.get( i ), keyValues.get( i ) );
            }

            if( j != -1 ){
            	final Vector wrc = (Vector)keyValues.get( j );
                // Positions recorded in emptyCells are shifted down by three before removal from
                // the size column vector, and only if the result is not negative.
                for( final Object obj : emptyCells ) {
	            	if( ((Integer)obj ).intValue()-3 >= 0 )
	                	wrc.remove( ((Integer)obj ).intValue()-3 );
                }
            }

            mMod.fireTableDataChanged();

            final String currentLabel = (String)keyNames.get(j);

            // Saving happens when no prompt was shown or the last answer was yes.
            if( result == SpssAlertOptionPane.YES_OPTION || result == 0 ) {

                // Proportions are normalized again on the reduced vectors, with the same
                // leading-zero and clear-on-failure rules as before.
                if( currentLabel.equalsIgnoreCase(mBaseDlg.getResString(PROPORTION)) )
                {
                    Vector ca = (Vector)keyValues.get(j);

	                for( int i = 0; i < ca.size(); i++ ) {
	                    if( ca.get(i).toString().trim().length() != 0 ) {
	                        String currentValue = ca.get(i).toString().trim();
	                        OBS obs = new OBS();
	                        boolean convertOk = CellValueFormatter.stringToObs(currentValue,
	                        		getFormatOfColumn(selectedColName),
	                                                                                      obs);
	                        if( convertOk ){
								//add 0 before the decimal separator
						        if( Double.valueOf(obs.getNum()) < 1.0d
						                && ( currentValue.indexOf( "." ) == 0 || currentValue.indexOf( "," ) == 0) ) {
						            currentValue = "0" + currentValue;
						        }                                    
							}else{		                        	
						        currentValue = "";		                            		
						    }
		                    ca.set(i,currentValue);
	                    }
	                }
                }

                for( int i = 0; i < keyValues.size(); i++ ) {
                    modelRowData.put( keyNames.get( i ), keyValues.get( i ) );
                }
                mMod.fireTableDataChanged();

                mDefineTable.repaint();
                			
                // The stage 3 page receives rows, columns and editor values so the dialog can be
                // rebuilt from them when reopened.
                samplePage.setTableRowData(mModel.getRowData());
                samplePage.setTableColumnData(mModel.getColumnIdentifiers());
                samplePage.setCellValueMap(mCellMap);

                Vector excludevect2 = new Vector();

            	 // If the defaults were never built here, they and mMaxsize come from the sample
            	 // page.
            	 if( mDefaultCellValueMap == null  ) {
                    mDefaultCellValueMap = samplePage.getDefaultCellValueMap();
                    mMaxsize             = samplePage.getMaxSize();
            	 }

            	 Map cellVector = new HashMap<String, Vector<String>>();

                // The exclude list is saved by variable name.
                for (int i = 0; i < mExcludeListModel.getSize(); i++)
            	{
                    excludevect2.add( mExcludeListModel.getElementAt(i).getName() );
                }
                samplePage.setExcludeListData(excludevect2);

            	//rebuild the default cell values with the edited rows appended
            	Iterator mdcv = mDefaultCellValueMap.entrySet().iterator();
            	// Builds for each default column a vector of its non-blank defaults, padding, then
            	// the edited rows, which refreshStrataData loads on a later refresh.
            	for( int pointer_3 = 0; pointer_3 < mDefaultCellValueMap.size(); pointer_3++ ) {

            		int pos = 0;
            		Map.Entry pair = (Map.Entry)mdcv.next();

            		Object k = pair.getKey();
            		Vector curValList = (Vector)pair.getValue();
                    Vector vnew_Sort = new Vector();
            		for (java.util.Iterator iter = curValList.iterator(); iter.hasNext();) {
            			Object aobj = iter.next();
            			if ("".equals(aobj.toString().trim())) {
            				continue;
            			}
            			// Blank defaults are dropped, so the vector starts with the column's
            			// non-blank values in order.
            			vnew_Sort.add(pos, aobj);
            			pos++;
                    }

            		String keyStr = k.toString();

            		final String proportionStr = mBaseDlg.getResString(PROPORTION);
            		final String countStr      = mBaseDlg.getResString(COUNT);

			        // Size columns, and columns with fewer than mMaxsize values, get mMaxsize
			        // blanks appended. Example: with mMaxsize 3 and defaults "a", "b", the vector
			        // becomes "a", "b", "", "", "".
			        if( keyStr.equalsIgnoreCase( proportionStr )   ||
                                 keyStr.equalsIgnoreCase( countStr ) || vnew_Sort.size() < mMaxsize
            		 ) {
                        for (int empt2 = 0; empt2 < mMaxsize; empt2++) {
                            vnew_Sort.add(pos, "");
                            pos++;
                        }
            		}

            		// The edited values of the column with the same name are appended after the
            		// padding.
            		for( int pointer_ = 0; pointer_ < keyNames.size(); pointer_++ ) {
                        if( k.equals( keyNames.get( pointer_ ) ) ) {
                            for ( java.util.Iterator iter = ((Vector)keyValues.get(pointer_)).iterator(); iter.hasNext();) {
                                vnew_Sort.add(pos, iter.next());
                                pos++;
                            }
                        }
            		}
            		
		 	        cellVector.put( k.toString(), vnew_Sort ) ;
            	}
                SWStage3DesignVarPage defPage = (SWStage3DesignVarPage) model.getPage("SW_STAGE3_DESIGN_VAR_PAGE_ID");

                samplePage.setTableRowData(mModel.getRowData());
                samplePage.setRowSize(mModel.getRowCount());
                samplePage.setTableColumnData(mModel.getColumnIdentifiers());
                samplePage.setDefaultCellValueMapAfterContinue(cellVector);
                samplePage.setDefaultCellValueMap(mDefaultCellValueMap);
                samplePage.setMaxSize(mMaxsize);
                //reset this flag so that sample size screen is loading data from sw page props
                //while loading the edit plan file.
                defPage.setEditPlanFileStage3Updated(false);
            }

            // Reached whenever the size edit could be stopped and no prompt was answered no; the
            // page is told Continue was pressed and keeps the edited data.
            samplePage.setContinuePressedOnDefine( true );
            samplePage.setUnitValue( false );
            samplePage.continueIsPressedOnDefine();

            samplePage.setEditColumnDataMap(mModel.getRowData());
            samplePage.setEditColumnVector(mModel.getColumnIdentifiers());
 	    }else{
            returnVal = false;
        }

        return returnVal;
    }


    /**
     * Looks up the value whose label equals the given label in the stage 1 value label map for the
     * column. It returns the input unchanged when col is -1, the column has no map, or no label
     * matches; for example, with a map {1 = "North"}, "North" gives 1 and "East" gives "East".
     */
    public Object getKey(final Object value, final int col)
    {
        final SWStage1DesignVarPage samplePage = (SWStage1DesignVarPage) mBaseDlg.getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");
        final Map cellVal = samplePage.getValueLabelMap(); // valueLabelMap
        Object returnObj = null;
        if(col != -1)
        {
            final DefineTableModel tableModel = (DefineTableModel) mDefineTable.getModel();
            final String colName = tableModel.getColumnName(col);
            Object colNameMap;
            if(cellVal.containsKey(colName))
            {
                final Map valueLabelMap = (Map) cellVal.get(colName);
                int mapSize = valueLabelMap.size();
                final Iterator iterator = valueLabelMap.entrySet().iterator();
                for (int i = 0;i < mapSize; i++)
                {
                    Map.Entry pair = (Map.Entry)iterator.next();
                    colNameMap = pair.getKey();
                    if (pair.getValue().equals(value))
                    {
                        return colNameMap;
                    }
                }
            }
        }

        returnObj = value;
        return returnObj;
    }

    /**
     * The reverse of getKey: it returns the label for a value from the column's value label map,
     * or an empty string when col is -1 or the column has no map.
     */
    public Object getValue(final Object key, final int col)
    {
        //look up the label of the value in the column's value label map
        final SWStage1DesignVarPage samplePage = (SWStage1DesignVarPage) mBaseDlg.getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");
        final Map cellVal = samplePage.getValueLabelMap(); // valueLabelMap

        if (col != -1) {
            final DefineTableModel tableModel = (DefineTableModel) mDefineTable.getModel();
            final String colName = tableModel.getColumnName(col);

            if (cellVal.containsKey(colName)) {
                Map valueLabelMap = (Map) cellVal.get(colName);
                return valueLabelMap.get(key);
            }
        }

        return "";
    }

    /**
     * Order matters: components must exist before layout, and pack follows layout so the dialog
     * sizes to its contents.
     */
    protected void init ()
    {
        super.init();
        initVars();
        addComponentsToWelcomePanel(getViewPanel ());
        mDialog = this;
        pack ();
    }

    /**
     * Builds the Continue, Cancel and Help buttons and keeps the Continue action in
     * mContinueAction so enableContinue can reach it.
     */
    protected JPanel setupCmdButtonPanel()
    {
        final Insets buttonInsets = DialogUtil.getStandardButtonInsets();
        final boolean below = DialogUtil.areCommandButtonsBelow();
        final JPanel pane = new JPanel(true);
        final int hsep, vsep;
        vsep = buttonInsets.top + buttonInsets.bottom;

        mContinueAction = new ContinueAction();

        final JButton cont_button = new JButton (mContinueAction);
        final JButton cancel_button = new JButton (new CancelAction());
        final JButton help_button = new JButton(new HelpAction());
        DialogUtil.setupMacHelpButton(help_button);

        // Buttons sit below the content or in a column on the right; below, macOS gets a grid bag
        // with Help at the far left, other systems a centered row.
        if (below)
        {
            pane.setBorder (new EmptyBorder (DialogUtil.getMainButtonGap(), 0, 0, 0));
            hsep = buttonInsets.left + buttonInsets.right;

            if(OSInfo.getOSType() == OSInfo.OSType.MAC)
            {
                // use gridbag on mac to restrict the size of the help button
                pane.setLayout(new GridBagLayout());
                GridBagConstraints c = new GridBagConstraints();
                final Insets insets = new Insets(0, hsep, 0, 0);
                c.weightx = 0.0;
                c.weighty = 1.0;
                c.fill = GridBagConstraints.HORIZONTAL;
                DialogUtil.addUsingGBL(pane, help_button, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
                c.weightx = 1.0;
                c.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(pane, cancel_button, c, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, insets);
                c.fill = GridBagConstraints.HORIZONTAL;
                c.weightx = 0.0;
                DialogUtil.addUsingGBL(pane, cont_button, c, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, insets);
            }
            else
            {
                pane.setLayout (new FlowLayout(FlowLayout.CENTER, hsep, 0));
                pane.add (cont_button);
                pane.add (cancel_button);
                pane.add (help_button);
            }
        }
        else
        {
            pane.setBorder (new EmptyBorder (0, DialogUtil.getMainButtonGap(), 0, 0));
            hsep = buttonInsets.top + buttonInsets.bottom;
            pane.setLayout (new BoxLayout (pane, BoxLayout.Y_AXIS));
            pane.add (Box.createVerticalStrut (vsep * 2));
            pane.add (cont_button);
            pane.add (Box.createVerticalStrut (vsep));
            pane.add (cancel_button);
            pane.add (Box.createVerticalStrut (vsep));
            pane.add (help_button);
            pane.add (Box.createVerticalStrut (vsep));
        }

        // With no default button, pressing Enter in the table does not trigger a command button.
        getRootPane().setDefaultButton(null);
        
        DialogUtil.createCmdButtonGroup(pane);
        return (pane);
    }

    /*
     * Move the components to the content panel
     */
    private void addComponentsToWelcomePanel(final JPanel panel)
    {
        // Grid layout: row 0 has the size label, the toggle buttons and the exclude label; row 1
        // has the table spanning two cells, the arrow and the exclude list; row 2 has the move and
        // refresh buttons.
        final GridBagConstraints gbc = new GridBagConstraints();
		int gridX;
		int gridY;
        int gridwidth;
        int gridheight;
        int il;
        int ir;
        int it;
        int ib;
		int align;

		//Insets(int top, int left, int bottom, int right)
		final int margin = DialogUtil.getGroupBoxInnerMargin();

		{

			gbc.weightx = 0.0;
			gbc.weighty = 0.0;

			gridX = 0;
			gridY = 0;
			gridwidth = 1;
			gridheight = 1;
			align = GridBagConstraints.LAST_LINE_START;
			it      = margin;
			il      = margin * 2;
			ir      = 0;
			ib      = margin;
			final Insets loadDataPaneLabelInsets = new Insets(it,il,ib,ir);
			// The label sits at the bottom left of its cell so it lines up just above the table.
			DialogUtil.addUsingGBL(panel, mSizeSpecsLabel, gbc, gridX, gridY, gridwidth, gridheight, align, loadDataPaneLabelInsets);

			gbc.weightx = 1.0;
			gbc.weighty = 0.0;

			gridX = 1;
			gridY = 0;
			gridwidth = 1;
			gridheight = 1;
			align = GridBagConstraints.FIRST_LINE_END;
			it      = 0;
			il      = margin * 2;
			ir      = margin;
			ib      = margin;
			gbc.fill = GridBagConstraints.NONE;

			final Insets insets = new Insets(it,il,ib,ir);
			final JPanel buttonPanel = setupButtonsPanel();
			// The toggle panel is not stretched and sits at the top right, above the table's right
			// edge.
			DialogUtil.addUsingGBL(panel, buttonPanel, gbc, gridX, gridY, gridwidth, gridheight, align, insets);
		}

		{

			gbc.weightx = 1.0;
			gbc.weighty = 1.0;

			gridX = 0;
			gridY = 1;
			gridwidth = 2;
			gridheight = 1;
			align = GridBagConstraints.FIRST_LINE_START;
			it      = 0;
			il      = margin * 2;
			ir      = 0;
			ib      = 0;
			gbc.fill = GridBagConstraints.BOTH;
			final Insets scrollPaneInsets = new Insets(it,il,ib,ir);
			// The table and the exclude list are the only parts given weight in both directions,
			// so they take any extra space when the dialog grows.
			DialogUtil.addUsingGBL(panel, mScrollPane, gbc, gridX, gridY, gridwidth, gridheight, align, scrollPaneInsets);
		}

		{

			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gbc.fill = GridBagConstraints.NONE;

			gridX = 2;
			gridY = 1;
			gridwidth = 1;
			gridheight = 1;
			align = GridBagConstraints.CENTER;

			final Insets arrowInsets = DialogUtil.getArrowButtonInsets();
			// The arrow sits between the table and the exclude list at column 2.
			DialogUtil.addUsingGBL(panel, mTargetExcludeArrowButton, gbc, gridX, gridY, gridwidth, gridheight, align, arrowInsets);


			gbc.weightx = 0.0;
			gbc.weighty = 0.0;

			gridX = 3;
			gridY = 0;
			gridwidth = 1;
			gridheight = 1;
			align = GridBagConstraints.LAST_LINE_START;
			it      = margin;
			il      = 0;
			ir      = 0;
			ib      = margin;
			final Insets excludeLabelInsets = new Insets(it,il,ib,ir);
			DialogUtil.addUsingGBL(panel, mExcludeLabel, gbc, gridX, gridY, gridwidth, gridheight, align, excludeLabelInsets);

			gbc.weightx = 1.0;
			gbc.weighty = 1.0;

			gridX = 3;
			gridY = 1;
			gridwidth = 1;
			gridheight = 1;
			align = GridBagConstraints.FIRST_LINE_START;
			it      = 0;
			il      = 0;
			ir      = margin * 2;
			ib      = 0;
			gbc.fill = GridBagConstraints.BOTH;
			final Insets scrollPaneInsets2 = new Insets(it,il,ib,ir);
			DialogUtil.addUsingGBL(panel, mTargetExcludeScrollPane, gbc, gridX, gridY, gridwidth, gridheight, align, scrollPaneInsets2);
		}

		{

			// The move and refresh buttons span the table's two columns below it.
			final JPanel moveButtons = setupMoveButtonsPanel();
			gbc.weightx = 0.0;
			gbc.weighty = 1.0;

			gridX = 0;
			gridY = 2;
			gridwidth = 2;
			gridheight = 1;
			align = GridBagConstraints.FIRST_LINE_START;
			it      = 0;
			il      = margin * 2;
			ir      = 0;
			ib      = 0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			final Insets markInsets = new Insets(it,il,ib,ir);
			DialogUtil.addUsingGBL(panel, moveButtons, gbc, gridX, gridY, gridwidth, gridheight, align, markInsets);
		}

	}

	/*
     * Setup button Panel
     */
    private JPanel setupButtonsPanel()
    {
    	// Labels and Values side by side; the weight on the second cell pushes Values to the
    	// right.
    	final JPanel buttonPanel = new JPanel(new GridBagLayout());
		final GridBagConstraints gbc = new GridBagConstraints();
		int gridX;
		int gridY;
        int gridwidth;
        int gridheight;
        int il;
        int ir;
        int it;
        int ib;
        int align;

		{

			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gridX = 0;
			gridY = 0;
			gridwidth = 1;
			gridheight = 1;
			align = GridBagConstraints.FIRST_LINE_START;
			it      = 0;
			il      = 0;
			ir      = 0;
			ib      = 0;
			final Insets labelsButtonInsets = new Insets(it,il,ib,ir);
			DialogUtil.addUsingGBL(buttonPanel, mLabelsButton, gbc, gridX, gridY, gridwidth, gridheight, align, labelsButtonInsets);

			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gridX = 1;
			gridY = 0;
			gridwidth = 1;
			gridheight = 1;
			align = GridBagConstraints.FIRST_LINE_END;
			it      = 0;
			il      = DialogUtil.getGroupBoxInnerMargin();
			ir      = 0;
			ib      = 0;
			final Insets valuesButtonInsets = new Insets(it,il,ib,ir);
			DialogUtil.addUsingGBL(buttonPanel, mValuesButton, gbc, gridX, gridY, gridwidth, gridheight, align, valuesButtonInsets);
		}

		return buttonPanel;
    }

    /*
     * Setup move Button Panel
     */
    private JPanel setupMoveButtonsPanel()
    {
    	// Move left, move right and refresh in one row, each after a top gap of the group box
    	// margin.
    	final JPanel moveButtonsPanel = new JPanel(new GridBagLayout());
		final GridBagConstraints gbc = new GridBagConstraints();
		int gridX;
		int gridY;
        int gridwidth;
        int gridheight;
        int il;
        int ir;
        int it;
        int ib;
        int align;

		{

			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gridX = 0;
			gridY = 0;
			gridwidth = 1;
			gridheight = 1;
			align = GridBagConstraints.FIRST_LINE_START;
			it      = DialogUtil.getGroupBoxInnerMargin();
			il      = 0;
			ir      = 0;
			ib      = 0;
			final Insets moveLeftInsets = new Insets(it,il,ib,ir);
			DialogUtil.addUsingGBL(moveButtonsPanel, mMoveLeftButton, gbc, gridX, gridY, gridwidth, gridheight, align, moveLeftInsets);

			gbc.weightx = 1.0;
			gbc.weighty = 0.0;
			gridX = 1;
			gridY = 0;
			gridwidth = 1;
			gridheight = 1;
			align = GridBagConstraints.FIRST_LINE_START;
			it      = DialogUtil.getGroupBoxInnerMargin();
			il      = DialogUtil.getGroupBoxInnerMargin();
			ir      = 0;
			ib      = 0;
			final Insets moveRightInsets = new Insets(it,il,ib,ir);
			DialogUtil.addUsingGBL(moveButtonsPanel, mMoveRightButton, gbc, gridX, gridY, gridwidth, gridheight, align, moveRightInsets);

			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gridX = 2;
			gridY = 0;
			gridwidth = 1;
			gridheight = 1;
			align = GridBagConstraints.FIRST_LINE_END;
			it      = DialogUtil.getGroupBoxInnerMargin();
			il      = DialogUtil.getGroupBoxInnerMargin();
			ir      = 0;
			ib      = 0;
			final Insets strataInsets = new Insets(it,il,ib,ir);
			DialogUtil.addUsingGBL(moveButtonsPanel, mRefreshStrataButton, gbc, gridX, gridY, gridwidth, gridheight, align, strataInsets);
		}

		return moveButtonsPanel;
    }


    /*
     * Refresh strata button action
     */
    private void refreshStrataData()
    {
			// Reloads every column from data saved after a Continue when the sample page has any,
			// marking the table modified; otherwise from the defaults built when the table was
			// filled.
			final WizardModel model = mBaseDlg.getWizardModel();
			final SWStage3SampleSizePage samplePage = (SWStage3SampleSizePage) model.getPage("SW_STAGE3_SAMPLE_SIZE_ID");
		
			Map cellMap;
			Map defaultCellValueMapAfterContinue = samplePage.getDefaultCellValueMapAfterContinue();
					
			if (defaultCellValueMapAfterContinue != null && defaultCellValueMapAfterContinue.size() != 0)
			{
				cellMap = defaultCellValueMapAfterContinue;
				mDefineTableModified = true;
			}
			else
			{
                cellMap = mDefaultCellValueMap;
            }
			Map modelRowData = mModel.getRowData();
			Iterator iterator = cellMap.entrySet().iterator();

			int len = cellMap.size();
			for (int i = 0; i < len; ++i)
			{
				Map.Entry pair = (Map.Entry) iterator.next();

				String aloneColKey = (String) pair.getKey();
				Vector curRowVal = (Vector) pair.getValue();

				// Each vector is copied so later edits in the table do not change the source map.
				Vector setRow = new Vector(curRowVal);
                modelRowData.put(aloneColKey, setRow);
            }
			mModel.fireTableDataChanged();

            int rowNum = this.mDefineTable.getModel().getRowCount();
            // Row numbers are rebuilt from the new row count, starting at 1.
            mRowHeaderListModel.clear();

            //--list item number start at 1
            for(int i = 0; i < rowNum; i++)
            {
                mRowHeaderListModel.addElement("  "+(i+1)+"  ");
            }

            mDefineTable.repaint();
            mDefineTable.invalidate();
			// Editors are installed again for the reloaded data.
			addTableEditor();
		}

        /**
         * Builds mModel in one of three ways and then sets up the header renderer and listener.
         * Every path leaves mModel set, fills mRowHeaderListModel, and loads the exclude list and
         * mCellMap.
         */
        @SuppressWarnings("unchecked")
        private void populateTableContents()
        {
            WizardModel wizardModel = mBaseDlg.getWizardModel();
            SWStage3SampleSizePage stage3SamplePage = (SWStage3SampleSizePage) wizardModel.getPage("SW_STAGE3_SAMPLE_SIZE_ID");
            SWStage1DesignVarPage stage1DesignPage = (SWStage1DesignVarPage) wizardModel.getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");
            SWStage2DesignVarPage stage2DesignPage = (SWStage2DesignVarPage) wizardModel.getPage("SW_STAGE2_DESIGN_VAR_PAGE_ID");
            SWStage3DesignVarPage stage3DesignPage = (SWStage3DesignVarPage) wizardModel.getPage("SW_STAGE3_DESIGN_VAR_PAGE_ID");
            SWWelcomePage welcomePage = (SWWelcomePage) wizardModel.getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID");
            
            // Data saved by an earlier Continue; the middle branch below uses it.
            Map tableRowDataBeforeContinue = stage3SamplePage.getTableRowData();
            Vector tableColumnDataBeforeContinue = stage3SamplePage.getTableColumnData();
            Vector excludeVectBeforeContinue = stage3SamplePage.getExcludeListData();
        
            int contDefineRSizeBeforeContinue = stage3SamplePage.getRowSize();
            // Data read from a plan file being edited; the first branch below uses it.
            Vector editColumnVector = stage3SamplePage.getEditColumnVector();
            Map editColumnMapDataMap = stage3SamplePage.getEditColumnDataMap();
            Vector vectOfEditExcludeList = stage3SamplePage.getEditExcludeListValues();
            Map valueImageMap = stage1DesignPage.getValueImageMap();
        
        //if the plan file to edit is stage 3, populate table contents from the data obtained from the edit plan file
        if(welcomePage.isEditSampleSelected() && editColumnVector != null && editColumnVector.size()>0 && editColumnMapDataMap != null && editColumnMapDataMap.size()>0 && !stage3SamplePage.isUnitValueChanged())
        {
            //populate contents of the map from editColumnMapDataMap obtained from edit plan file
            Map cellDataMap = new HashMap();
            Vector rowValues = null;
            Vector editColumnVect = new Vector(editColumnVector);
            
            // Edit-plan branch: runs when editing an existing plan whose stored columns and data
            // are present and the unit value has not changed.
            Iterator jiter = editColumnMapDataMap.entrySet().iterator();
            int size = editColumnMapDataMap.size();
            for (int i = 0; i < size; i++)
            {
                Map.Entry pair = (Map.Entry) jiter.next();
                Object key = pair.getKey();
                rowValues = (Vector) pair.getValue();
                //need to handle count
                if(key.toString().equalsIgnoreCase(mBaseDlg.getResString("IDS_PFA_COUNT")))
                {
                    //count values are stored as whole numbers
                    for(int k=0;k<rowValues.size();k++)
                    {
                        String colValue = rowValues.get(k).toString();
                        if(!colValue.equals(""))
                        {
                            // Count values are cut to whole numbers: "12.0" becomes "12" and
                            // "12.7" becomes "12".
                            rowValues.set(k, String.valueOf((int)Double.parseDouble(colValue)));
                        }
                    }//~for
                }//~if
                Vector copyVector = new Vector(rowValues);
                cellDataMap.put(key.toString(), copyVector);
            }// ~for
            
            // The model gets copies of the stored columns and data and uses the stored row size as
            // its row count.
            mModel = new DefineTableModel(this.mDialog, this.mDefineTable, wizardModel, editColumnVect, cellDataMap, mFlag, contDefineRSizeBeforeContinue);
            mDefineTable.setModel(mModel);
            
            //add row headers
            for(int j=0; j<contDefineRSizeBeforeContinue; j++)
            {
                mRowHeaderListModel.addElement("  "+(j+1)+"  ");
            }
            
            //set mDefaultCellValueMap for populating the refresh strata data
            mDefaultCellValueMap = new HashMap<String, Vector<Object>>();
            Iterator iter = editColumnMapDataMap.entrySet().iterator();
            int msize = editColumnMapDataMap.size();
            
             // Defaults for refresh are copies of the stored data; columns whose stored values are
             // all blank get free-entry editors and are exempt from the incomplete-row check.
             for(int j=0; j<msize; j++)
            {
                    Map.Entry pair = (Map.Entry) iter.next();
                    Object key = pair.getKey();
                    boolean allEmptyStrings = true;

                    rowValues = (Vector) pair.getValue();
                    for (java.util.Iterator iter1 = rowValues.iterator(); iter1.hasNext();) {
                        if (iter1.next().toString().trim().length() != 0) {
                            allEmptyStrings = false;
                            break;
                        }
                    }
                    if (  allEmptyStrings ) {
                        mTableCellEditorVector.add( (String)key );
                        mColNamesContainsNoMissingVal.add((String)key );
                    }
                    
                    Vector copyVector = new Vector(rowValues);
                    mDefaultCellValueMap.put(key.toString(), copyVector);                    
             }
            
            // The exclude list is replaced by the variables named in the plan file.
            mExcludeListModel.removeAll();
            // load excludelist data from edit plan file
            if(vectOfEditExcludeList != null)
            {
                for(Object varName:vectOfEditExcludeList)
                {
                    SpssVariable tempVar = (SpssVariable) valueImageMap.get(varName);
                    mExcludeListModel.addElement(tempVar);
                }// ~for
            }// ~if
            // Combo values per column come from the stage 1 page's strata values.
            Map vectOfVariableToShow = ((SWStage1DesignVarPage)wizardModel.getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID")).getStrataVariablesWithMissingVals();
            iter = vectOfVariableToShow.entrySet().iterator();
            msize = vectOfVariableToShow.size();
            for (int i = 0; i < msize; ++i)
            {
                Map.Entry pair = (Map.Entry) iter.next();
                Object key = pair.getKey();
                rowValues = (Vector) pair.getValue();
                Vector copyVector = new Vector(rowValues);
                mCellMap.put(key.toString(), copyVector);
            }// ~for
            addTableEditor();
            addTableListener();
        }// ~if plan file to edit is stage 3
        
        else if (tableRowDataBeforeContinue != null && tableRowDataBeforeContinue.size() != 0 && tableColumnDataBeforeContinue != null && tableColumnDataBeforeContinue.size() != 0 && !stage3DesignPage.getEditPlanFileStage3Updated() && !stage3SamplePage.isUnitValueChanged())
        {
            //restore the data the table had when continue was last pressed
            
            Map cellDataMap = new HashMap();
            Vector rowValues = null;
            // Restore branch: runs when a Continue saved rows and columns, the stage 3 design page
            // has not marked the plan data as updated, and the unit value is unchanged.
            Vector defineColumnVect = new Vector(tableColumnDataBeforeContinue);
            Vector vectOfExcludeList = new Vector();
            
            //populate contents of the map from tableRowDataBeforeContinue
            Iterator iter = tableRowDataBeforeContinue.entrySet().iterator();
            int msize = tableRowDataBeforeContinue.size();
            for( int i = 0; i < msize; i++ ) {
                Map.Entry pair = (Map.Entry) iter.next();
                Object key = pair.getKey();
                rowValues = (Vector) pair.getValue();
                Vector copyVector = new Vector(rowValues);
                cellDataMap.put(key.toString(), copyVector);
            }// ~for
            
            mModel = new DefineTableModel(this.mDialog, this.mDefineTable, wizardModel, defineColumnVect, cellDataMap, mFlag, contDefineRSizeBeforeContinue);
            mDefineTable.setModel(mModel);
            // The arrow needs at least one strata column besides the size column.
            mTargetExcludeArrowButton.setEnabled( tableColumnDataBeforeContinue.size() > 1);			
            
            //populate row headers
            for(int i=0; i<contDefineRSizeBeforeContinue; i++)
            {
                mRowHeaderListModel.addElement("  "+(i+1)+"  ");
            }
            String str = "";
            // Saved excluded names are put back in the list and remembered, so the next step does
            // not add them twice.
            for (java.util.Iterator iter1 = excludeVectBeforeContinue.iterator(); iter1.hasNext();) {
                str = (String) iter1.next();
                SpssVariable tempVar = (SpssVariable) valueImageMap.get(str);
                mExcludeListModel.addElement(tempVar);
                vectOfExcludeList.add(str);
            }// ~for

            //add strata and cluster variables of all stages, except the ones in the table or in the exclude list
            Vector listOfVar = stage1DesignPage.getStrataVarList();
            // Strata and cluster variables from stages 1 and 2 and strata variables from stage 3
            // that are in neither the table nor the saved exclude list are also offered in the
            // list.
            listOfVar.addAll(stage1DesignPage.getClusterVarList());
            listOfVar.addAll(stage2DesignPage.getStrataVarList());
            listOfVar.addAll(stage2DesignPage.getClusterVarList());
            listOfVar.addAll(stage3DesignPage.getStrataVarList());
            listOfVar.removeAll(tableColumnDataBeforeContinue);
            listOfVar.removeAll(vectOfExcludeList);
            for (java.util.Iterator iter1 = listOfVar.iterator(); iter1.hasNext();) {
                String tempStrataVarName = (String) iter1.next();
                SpssVariable tempVar = (SpssVariable) valueImageMap.get(tempStrataVarName);
                mExcludeListModel.addElement(tempVar);
            }// ~for
            
            // Row size is restored from the page as well as the data.
            mMaxsize = stage3SamplePage.getMaxSize();
            Map vectOfVariableToShow = ((SWStage1DesignVarPage)wizardModel.getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID")).getStrataVariablesWithMissingVals();
            iter = vectOfVariableToShow.entrySet().iterator();
            msize = vectOfVariableToShow.size();
            for (int i = 0; i < msize; ++i)
            {
                Map.Entry pair = (Map.Entry) iter.next();
                Object key = pair.getKey();
                rowValues = (Vector) pair.getValue();
                Vector copyVector = new Vector(rowValues);
                mCellMap.put(key.toString(), copyVector);
            }// ~for
            
            addTableEditor();
            addTableListener();
        }
        else
        {
            //populate table data for a new plan or when the stage 3 design page has been updated
            Map vectOfVariableToShow = ((SWStage3DesignVarPage)wizardModel.getPage("SW_STAGE3_DESIGN_VAR_PAGE_ID")).getStrataVariablesWithMissingVals();
           
            // New-plan branch: columns are built from the stage 3 design page's strata values, all
            // combinations are spread over rows, and a blank units column is appended.
            Vector rowValues = null;
            int msize = vectOfVariableToShow.size();
            Vector columnVector = new Vector();
            Map colValuesPairs = new LinkedHashMap();
            String key = "";
            int maxSize = 0;

            // true when at least one strata variable has values
            boolean haveStrataValues = false;
            
            Iterator iter = vectOfVariableToShow.entrySet().iterator();
            for ( int i=0; i<msize; i++ )
            {
                Map.Entry pair = (Map.Entry) iter.next();
                key = (String) pair.getKey();
                rowValues = (Vector) pair.getValue();
                Vector tempVect = new Vector(rowValues);
                // Refresh is enabled below only if some strata variable has at least one value.
                if ( rowValues.size() > 0 ) haveStrataValues = true;
                // Only the first five strata become columns, matching the five-column limit of the
                // arrow button; with seven strata, two start in the exclude list.
                if ( i > 4 ) // only the first five strata become columns
                {
                    mCellMap.put(key, tempVect);
                    // add the remaining strata to the exclude list
                    SpssVariable tempVar = (SpssVariable) valueImageMap.get( key );
                    mExcludeListModel.addElement( tempVar );
                }
                else
                {
                    // maxSize tracks the longest value list among the columns kept.
                    if ( maxSize < rowValues.size() ) maxSize = rowValues.size();
                    columnVector.add( i, key );
                    mCellMap.put(key, tempVect);
                    colValuesPairs.put(key, new Vector(rowValues));
                }
            } //~for
            
            mRefreshStrataButton.setEnabled(haveStrataValues);
            
            //pair the values of neighbouring columns
            Iterator iter2 = colValuesPairs.entrySet().iterator();
            Vector listToCompareWith = null;
            Vector colValuesList = new Vector();
            Vector colKeysList = new Vector();
      
            for (int i = 0; i < colValuesPairs.size(); i++)
            {
                Map.Entry pair = (Map.Entry) iter2.next();
                colValuesList.add(i, (Vector) pair.getValue());
                colKeysList.add(i, pair.getKey());
            }// ~for       
               
            // Walks from the last column back to the first, expanding each neighbouring pair into
            // every combination of their values.
            for (int i = colValuesList.size() - 1; i > 0; i--)
            {
                Vector left = (Vector) colValuesList.get(i);
                Vector right = (Vector) colValuesList.get(i - 1);

                int t = 0;
                int k = 0;
                final boolean skipPairing = false;
                // When the column after this pair has more than one value, it is kept for the case
                // where the current column has too few to pair.
                if (((i + 1) < colValuesList.size()) && (i + 1) >= 0 && ((Vector) colValuesList.get(i + 1)).size() > 1)
                {
                    listToCompareWith = (Vector) colValuesList.get(i + 1);
                }// ~if
                // Both neighbours have several values. Example: A = [a1, a2] and B = [b1, b2, b3]
                // become A = [a1, a1, a1, a2, a2, a2] and B = [b1, b2, b3, b1, b2, b3], one row
                // per combination.
                if (left.size() > 1 && right.size() > 1 && !skipPairing)
                {
                     //repeat every value of the previous column once for each value of this column
                     Vector joinedVect = new Vector();
                     Vector tempMultiVect = new Vector();
                     joinedVect.clear();
                     tempMultiVect.clear();

                     Vector vectorToWorkWith = new Vector();

                     for (Object rightObj : right)
                     {
                         String aRightVal = rightObj.toString();
                         vectorToWorkWith.clear();
                         for (int iPair = 0; iPair < left.size(); iPair++)
                         {
                             // t and k keep counting across every value on the left, so each round
                             // appends after the previous one.
                             tempMultiVect.add(t, aRightVal);
                             vectorToWorkWith.add(iPair, left.get(iPair));
                             t++;
                         }//~for            
               
                         for (Object leftObj : vectorToWorkWith)
                         {
                             joinedVect.add(k, leftObj);
                             k++;
                         }

                         String leftKey = colKeysList.get(i).toString();
                         String rightKey = colKeysList.get(i - 1).toString();
                         // Both the map and the list point at the growing vectors; writing them
                         // each round leaves both holding the full result.
                         colValuesPairs.put(leftKey, joinedVect);
                         colValuesPairs.put(rightKey, tempMultiVect);
                         colValuesList.set(i, joinedVect);
                         colValuesList.set(i - 1, tempMultiVect);
                     }//~for
                 }else if (right != null && right.size() > 1
                           && listToCompareWith != null && listToCompareWith.size() > 1 && !skipPairing)
                 {
                     // The current column has at most one value, so each value of the previous
                     // column is repeated once per value of the remembered later column instead.
                     Vector joinedVect = new Vector();
                     joinedVect.clear();

                     Vector vectorToWorkWith = new Vector();
                     for (Object rightObj : right)
                     {
                         String aRightVal = rightObj.toString();
                         vectorToWorkWith.clear();
                         for (int iPair = 0; iPair < listToCompareWith.size(); iPair++)
                         {
                             joinedVect.add(t, aRightVal);
                             vectorToWorkWith.add(iPair, listToCompareWith.get(iPair));
                             t++;
                         }//~for

                         k += vectorToWorkWith.size();

                         colValuesPairs.put(colKeysList.get(i - 1).toString(), joinedVect);
                         colValuesList.set(i - 1, joinedVect);
                     }//~for
                }//~if
           }//~for

            // Row count is the longest column after pairing.
            mMaxsize = 0;
            iter = colValuesPairs.entrySet().iterator();
            for (int i = 0; i < colValuesPairs.size(); ++i)
            {
                Vector vectOfValues = (Vector) ((Map.Entry) iter.next()).getValue();
                if (mMaxsize < vectOfValues.size())
                {
                    mMaxsize = vectOfValues.size();
                }
            }
           
            iter = colValuesPairs.entrySet().iterator();
            for (int i = 0; i < colValuesPairs.size(); i++)
            {
                Map.Entry pair = (Map.Entry) iter.next();
                Object colKey = pair.getKey();
                rowValues = (Vector) pair.getValue();
                //distinct values of the column, in their original order
                Vector tempVect = new Vector();
                tempVect.clear();
                // Collects the column's distinct values in order of first appearance.
                if ( rowValues.size() != 0 )
                {
                    String valueStr = rowValues.get(0).toString();
                    tempVect.add(valueStr);
                    for ( Object value : rowValues )
                    {
                        if ( !valueStr.equals(value.toString()) && !tempVect.contains(value) )
                        {
                            tempVect.add(value);
                        }
                    } // ~for row values
                } // ~if

                //repeat the distinct values until the column reaches the maximum size
                 int insIndex = rowValues.size();  
                 // Shorter columns are extended by cycling their distinct values until they reach
                 // mMaxsize; with values x, y and mMaxsize 6 the column becomes x, y, x, y, x, y.
                 if (rowValues.size() < mMaxsize)
                 {                  
                     for (int fillCount=0;fillCount<mMaxsize;fillCount++)
                     {
                         for (Object fillValue : tempVect)
                         {
                             if (insIndex >= mMaxsize) 
                             {
                                 break;
                             }
                             rowValues.add(fillValue);
                             insIndex++;
                         }// ~for
                     }// ~for                 
                 }//~if rowValues.size()<mMaxsize

                // A column with no values becomes mMaxsize blanks, gets a free-entry editor and is
                // exempt from the incomplete-row check.
                if (rowValues.size() == 0)
                {
                    for (int j = 0; j < mMaxsize; j++)
                    {
                        rowValues.add("");
                    }// ~for
                     mTableCellEditorVector.add((String)colKey);
                     mColNamesContainsNoMissingVal.add((String) colKey );
                }// ~if  0 == rowValues.size()               
                if ( rowValues.size() < mMaxsize + 4 )
                {
                    // field for <units> and missing
                    for( int k = rowValues.size(); k < mMaxsize + 4; k++ ) {
                        rowValues.add("");
                    }
                }
            } // ~for     
           // One row header per row, including the four extra rows.
           for (int i = 0; i < mMaxsize + 4; ++i)
            {
                mRowHeaderListModel.addElement("  "+(i+1)+"  ");
            }
            
            Vector newLabels = new Vector();
            int l = mMaxsize + 4;
            for( int i=0; i<l; i++ )
            {
                newLabels.add("");
            }
            
            //<units> values
            final String objUnitsVal = stage3SamplePage.getUnitsValue();
            // The units column takes its name from the sample page, starts blank and always gets
            // the free-entry editor; being added last, it is the size column.
            mTableCellEditorVector.add(objUnitsVal);            
            colValuesPairs.put(objUnitsVal, newLabels);
            columnVector.add(objUnitsVal);
            
            // Defaults for refresh are copies taken before the model is built on the same vectors.
            mDefaultCellValueMap = new HashMap<String, Vector<Object>>();
            iter = colValuesPairs.entrySet().iterator();
            for (int i = 0; i < colValuesPairs.size(); i++)
            {
                Map.Entry pair = (Map.Entry) iter.next();
                Object colKey = pair.getKey();
                rowValues = (Vector) pair.getValue();
                Vector copyVector = new Vector(rowValues);
                mDefaultCellValueMap.put(colKey.toString(), copyVector);
            }
            
            mModel = new DefineTableModel(this.mDialog, this.mDefineTable, wizardModel, columnVector, colValuesPairs, mFlag,
            		mMaxsize);
            mDefineTable.setModel(mModel);
            // The arrow needs at least one strata column besides units.
            mTargetExcludeArrowButton.setEnabled( columnVector.size() > 1 );			
         }
        
        // Set a listener for the model
        CSTableModelListener.setModelListener(mModel, mRowHeaderListModel);
        
        // Wraps the header's default renderer so headers are bold and, under bidirectional layout,
        // non-empty titles are prepared for bidi rendering first.
        JTableHeader th = this.mDefineTable.getTableHeader();
        Font fnt = th.getFont();
        final Font boldFont = fnt.deriveFont( Font.BOLD );
        final TableCellRenderer headerRenderer = th.getDefaultRenderer();
        TableCellRenderer renderer = new TableCellRenderer()
        {
            public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column )
            {
                Component c = null;
                if( ComponentState.isBtdRtlOrLtr() ) {
                    if ( value != null && value instanceof String && ((String) value).length() > 0) {
                        value = ComponentState.prepareStringForBidiRendering( (String) value );
                        c = headerRenderer.getTableCellRendererComponent( table, value, isSelected, hasFocus, row, column );
                    }
                    else {
                        c = headerRenderer.getTableCellRendererComponent( table, value, isSelected, hasFocus, row, column );
                    }
                }
				else {
                    c = headerRenderer.getTableCellRendererComponent( table, value, isSelected, hasFocus, row, column );
                }

                if ( null != c)
                {
                    c.setFont( boldFont );
                }

                return c;
            }
        };
        th.setDefaultRenderer(renderer);

        // Installs the shared header renderer and the header mouse listener on the columns just
        // created.
        setHeaderListener();
    }

    /**
     * Walks the component tree: variable lists get a list drag adapter, the table gets a table
     * drag adapter plus the drop listener, and other containers are searched in turn.
     */
    private void addDragAdapters(final DragPane glassPane, final Component component, final IVarMoveHandler mover)
	{

        if (component instanceof VariableList)
		{
            final VariableList list = (VariableList) component;

            final ListDragAdapter ldi = new ListDragAdapter (list, glassPane, "VariableList");
            DialogUtil.modifyMouseInputListeners(list, ldi);
        }
        else if (component instanceof PlainTable) {
			// The drop listener receives the table, exclude list, wizard and this dialog so drops
			// can move variables between them.
			final ComplexSampleDragAdapter mda = new ComplexSampleDragAdapter (mDefineTable, glassPane, "PlainTable");
            DialogUtil.modifyMouseInputListeners(mDefineTable, mda);
            glassPane.addDropListener(new SWStage3DropListener(mDefineTable, mover, mTargetExcludeList, mBaseDlg, this));
        }
        
        else if (component instanceof Container)
		{
			final Component [] comps = ((Container) component).getComponents();
			for (final Component comp : comps)
			{
				addDragAdapters (glassPane, comp, mover);
			}
		}
	}

    private void setFocusTraversalPolicy()
	{

	    // Tab order runs table, arrow, exclude list, move buttons, refresh, then each command
	    // button, and ends with the toggle that matches the current mode.
	    final Vector<Component> compOrder = new Vector<Component>();
		compOrder.add(this.mDefineTable);
		compOrder.add(this.mTargetExcludeArrowButton);
		compOrder.add(this.mTargetExcludeList);
		compOrder.add(this.mMoveLeftButton);
		compOrder.add(this.mMoveRightButton);
		compOrder.add(this.mRefreshStrataButton);

        final int nComps = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < nComps; i++)
			compOrder.add( mCmdButtonPanel.getComponent(i));

        if (mFlag)
			compOrder.add(this.mLabelsButton);
		else
			compOrder.add(this.mValuesButton);

        this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(compOrder, false));
	}

    /*
     * Initialise the variables
     */
    private void initVars()
    {
        // Creates all controls and wires listeners; init calls it before layout, so no layout code
        // may run earlier.
        mSizeSpecsLabel = DialogUtil.createLabel(this, SIZE_SPECS_LABEL);

         {
			final ToggleButtonAction a = new ToggleButtonAction(this, LABELS_BUTTON_LABEL);
			mLabelsButton = new JToggleButton(a);
		 }

		{
			final ToggleButtonAction a = new ToggleButtonAction(this, VALUES_BUTTON_LABEL);
			mValuesButton = new JToggleButton(a);
		}

        // Column reordering by dragging headers is off because column order is changed only
        // through the move buttons, which also move the data.
        mDefineTable = new DefineTableModel.CSSizesTable();
        mDefineTable.setDragSupported(false);
        mDefineTable.getSelectionModel().addListSelectionListener(this);
        mDefineTable.getTableHeader().setReorderingAllowed(false);
        mDefineTable.setMinimumSize(new Dimension(350,150));
        mDefineTable.setRowHeight(20);
        // With auto resize off the table keeps column widths and scrolls sideways as columns are
        // added.
        mDefineTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        mSizeSpecsLabel.setLabelFor(mDefineTable);

        mRowHeaderListModel = new DefaultListModel();
        mRowHeaderList = new JList(mRowHeaderListModel);
        // The row header list shares the table's row selection model, so selecting a row number
        // selects that table row and the other way round.
        mRowHeaderList.setSelectionModel(mDefineTable.getSelectionModel());
        // Matching row heights keep the numbers level with the table rows.
        mRowHeaderList.setFixedCellHeight(mDefineTable.getRowHeight());
        LookAndFeel.installColorsAndFont(mRowHeaderList,"TableHeader.background","TableHeader.foreground","TableHeader.font");
        mRowHeaderList.setCellRenderer(new RowHeaderRenderer());
        mScrollPane = new JScrollPane(mDefineTable);
        mScrollPane.setPreferredSize(mDefineTable.getMinimumSize());
        mScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        mScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mScrollPane.setRowHeaderView(mRowHeaderList);

         {
        	final ToggleButtonAction a = new ToggleButtonAction(this, MOVE_LEFT_BUTTON_LABEL);
			mMoveLeftButton = new JButton(a);
		}

        {
        	final ToggleButtonAction a = new ToggleButtonAction(this, MOVE_RIGHT_BUTTON_LABEL);
        	mMoveRightButton = new JButton(a);
        }

         {
        	final ToggleButtonAction a = new ToggleButtonAction(this, REFRESH_STRATA_BUTTON_LABEL);
        	mRefreshStrataButton = new JButton(a);
        }

        mTargetExcludeList = new TargetVariableList();
        mTargetExcludeList.setIdentifier(PLAIN_LIST_KEY);
        mExcludeListModel = mTargetExcludeList.getModel();

        mTargetExcludeList.setMinimumSize(new Dimension(220, 160));
        mTargetExcludeScrollPane = new JScrollPane(mTargetExcludeList);
        mTargetExcludeScrollPane.setPreferredSize(mTargetExcludeList.getMinimumSize());
        mTargetExcludeScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mTargetExcludeScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

        // Registering both components lets the arrow set its direction from whichever of them is
        // active.
        mTargetExcludeArrowButton = new ComponentsArrowButton(SpssArrowButton.ButtonOrientation.right);
        mTargetExcludeArrowButton.registerComponents(mDefineTable, SpssArrowButton.ButtonOrientation.right);
        mTargetExcludeArrowButton.registerComponents(mTargetExcludeList, SpssArrowButton.ButtonOrientation.left);

        mExcludeLabel = DialogUtil.createLabel(this, EXCLUDE_LABEL);
        mExcludeLabel.setLabelFor(mTargetExcludeList);

        {

        	// One listener lets the arrow keys flip between the two toggle buttons.
        	final ButtonGroupKeylistener kl = new ButtonGroupKeylistener();
        	mLabelsButton.addKeyListener(kl);
        	mValuesButton.addKeyListener(kl);
        }

        mLabelsButton.addActionListener(this);
        mValuesButton.addActionListener(this);
        mLabelsButton.addFocusListener(this);
        mValuesButton.addFocusListener(this);

        // Both toggles are widened by 6 pixels beyond their preferred width.
        java.awt.Dimension preferredSize = mValuesButton.getPreferredSize();
        preferredSize.width += 6 ;
        mValuesButton.setPreferredSize(preferredSize);
        
        preferredSize = mLabelsButton.getPreferredSize();
        preferredSize.width += 6 ;
        mLabelsButton.setPreferredSize(preferredSize);
                
        mValuesButton.setBorder(UIManager.getBorder("Button.borderPressed"));
		mLabelsButton.setBorder(UIManager.getBorder("Button.borderPressed"));
		// The dialog opens in labels mode, matching mFlag set below.
		mLabelsButton.setSelected(true);
		this.isLabelsSelected = true;

		this.mCellMap = new HashMap<String, Vector<Object>>();

        mTableCellEditorVector = new Vector<String>();

        this.mFlag = true;
        mMoveRightButton.addActionListener(this);
        mMoveLeftButton.addActionListener(this);
        mTargetExcludeList.addFocusListener(this);
        mTargetExcludeList.addMouseListener(new MouseAdapter()
        {
            @Override public void mouseClicked(final MouseEvent me)
            {
                // Clicking the list points the arrow left and enables it if the list has entries,
                // unless an unfinished size edit blocks the click.
                if (!stopCellEditingAndMayShowPopUp()) {
                    SWStage3SampleSizeDefineSubDialog.this.mTargetExcludeArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
                    SWStage3SampleSizeDefineSubDialog.this.mTargetExcludeArrowButton.setEnabled(mExcludeListModel.getSize() > 0);
                }
            }
        });
        mTargetExcludeArrowButton.addActionListener(this);
        mDefineTable.addFocusListener(this);

        mDefineTable.setCellSelectionEnabled(true);
        mRefreshStrataButton.addActionListener(this);

        // Selection listeners and the header mouse listener are attached here;
        // populateTableContents calls addTableListener again once the model exists.
        this.addTableListener();
        this.addTableHeaderMouseListener();
        this.mDefineTableModified = false;
        // Lets intervalAdded and intervalRemoved react when columns move into or out of the
        // exclude list.
        mTargetExcludeList.getModel().addListDataListener(this);

        this.mColNamesContainsNoMissingVal = new Vector<String>();

        // Tab and Shift+Tab leave the table for the next or previous component instead of moving
        // between cells.
        final AbstractAction tabOut = new AbstractAction() {
            @Override public void actionPerformed(final ActionEvent e)
            {
               KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
            }
        };

        final AbstractAction tabIn = new AbstractAction() {
            @Override public void actionPerformed(final ActionEvent e)
            {
               KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
            }
        };

        // Ctrl+V pastes into the table whenever focus is on it or one of its editors.
        final DefineTableModel.TablePasteAction doPaste = new DefineTableModel.TablePasteAction( mDefineTable ) ;

        //Specifically replace the default tab handling on the table
        mDefineTable.getInputMap( javax.swing.JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
        mDefineTable.getInputMap( javax.swing.JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_DOWN_MASK), "tabIn");
        mDefineTable.getInputMap( javax.swing.JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_V, KeyEvent.CTRL_DOWN_MASK), "doPaste");
        //Assign the actions for the key bindings on the table
        mDefineTable.getActionMap().put("tabIn", tabIn );
        mDefineTable.getActionMap().put("tabOut", tabOut );
        mDefineTable.getActionMap().put("doPaste", doPaste );

        // 0: table cells, 1: column header, 2: row header
        mDefineTable.addMouseListener( new MouseAdapter (){
            // Right-click popups on the table cells use source code 0.
            @Override public void mousePressed(final MouseEvent e) {
                maybeShowPopup(e, 0);
            }

            @Override public void mouseReleased(final MouseEvent e) {
                maybeShowPopup(e, 0);
            }});

        mRowHeaderList.addMouseListener(new MouseAdapter () {
            // Row header popups use source code 2; a double left click also selects the clicked
            // row in the table.
            @Override public void mousePressed(final MouseEvent e) {
                maybeShowPopup(e, 2);
                final int selctedRow = mRowHeaderList.getSelectedIndex();

                final boolean isLeft = e.getButton() ==  MouseEvent.BUTTON1 ? true : false;
                if (isLeft && e.getClickCount() > 1)
                {
                    mDefineTable.setRowSelectionInterval(selctedRow,selctedRow);
                }
            }

            public void mouseReleased(final MouseEvent e) {
                maybeShowPopup(e, 2);
            }
        });
    }

    /**
     * Returns true only when the size (last) column is being edited and its editor refuses to
     * stop. An edit in a strata column from index 1 on is cancelled and the selection cleared;
     * with no edit, or an edit in column 0, it returns false.
     */
    private boolean stopCellEditingAndMayShowPopUp()
    {
        int col = mDefineTable.getEditingColumn();
        boolean    cellEditingStopped = false;

        if (col > 0) {
            final TableColumn column = mDefineTable.getColumnModel().getColumn(col);
            if(col == mDefineTable.getColumnCount() - 1) {   // Last column
                final TableCellEditor cellEditor = column.getCellEditor();
                cellEditingStopped = !cellEditor.stopCellEditing();
            }
            else {
                cancelCellEditing();
                mDefineTable.clearSelection();
            }
        }

        return cellEditingStopped;
    }

    /**
     * Shows the context menu for the cell under the pointer when the event is the platform's popup
     * trigger; from tells the menu whether the click came from cells, the column header or the row
     * header.
     */
    private void maybeShowPopup(final MouseEvent e, final int from) {
        if (e.isPopupTrigger() && mDefineTable.isEnabled()) {
            final Point pt = new Point(e.getX(), e.getY());
            final int col = mDefineTable.columnAtPoint(pt);
            final int row = mDefineTable.rowAtPoint(pt);
            // The column name is turned back into a model index because the menu works in model
            // coordinates.
            final int iCol = mDefineTable.getColumn(mDefineTable.getColumnName(col)).getModelIndex();

            // Clicks below the last row show nothing.
            if(row < 0 || row >= mDefineTable.getRowCount())
                return;
            
            //first close the editor if exists 
            cancelCellEditing();
            
            // The menu is created once, on first use, with the model and cell map current at that
            // time.
            if (mDefineContextMenu == null) {
                mDefineContextMenu = new DefineTableContextMenu(mDialog, mDefineTable, mModel, mCellMap);
            }

            mDefineContextMenu.setFlag(from);
            final JPopupMenu jpm = mDefineContextMenu.getContextMenu(row, iCol);
            // An empty menu is not shown and the event is left unconsumed.
            if (jpm != null && jpm.getComponentCount() > 0) {
                e.consume();
                jpm.show(mDefineTable, pt.x, pt.y);                                              
            }
        }
    }

    /**
     * Discards the current edit without saving it; does nothing when no edit is open.
     */
    private void cancelCellEditing() {
        final TableCellEditor editor = mDefineTable.getCellEditor();
        if (editor != null)
            editor.cancelCellEditing();
    }

    /**
     * A header press points the arrow right, makes the pressed column the current one and updates
     * the move and arrow buttons. Example with 4 columns: pressing column 2 enables Left and the
     * arrow but not Right; pressing column 3 (size) disables all three.
     */
    private void addTableHeaderMouseListener() {
        mDefineTable.getTableHeader().addMouseListener(new MouseAdapter () {
            @Override public void mousePressed( final MouseEvent e )
            {
                mTargetExcludeArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
                final int iCols = mModel.getColumnCount();
                final JTableHeader hdr = (JTableHeader)e.getSource();
                int colnum;
                // Presses outside any column are ignored.
                if( ( colnum = hdr.getTable().columnAtPoint( new Point(e.getPoint().x, e.getPoint().y) ) ) < 0) return;
                mDefineTable.getTableHeader().requestFocus();

                final TableColumn resizeColumn = hdr.getResizingColumn();
                final boolean isLeft = (e.getButton() == MouseEvent.BUTTON1);

                // Presses that resize a column, or use other buttons, skip selection but still
                // update the current column.
                if (resizeColumn == null && isLeft )
                {
                	// A double click selects the whole column; a single click stops and then
                	// cancels any open edit.
                	if(e.getClickCount()> 1){
		                	mDefineTable.setColumnSelectionInterval(colnum,colnum);
                	}else if(e.getClickCount()== 1)
		                {
                		final int editingCol = mDefineTable.getEditingColumn();
                		if (editingCol >= 0)
                		{
                    		final TableColumn column = mDefineTable.getColumnModel().getColumn(editingCol);
                    		column.getCellEditor().stopCellEditing();
                    		column.getCellEditor().cancelCellEditing();
                		}
                    }
                }
                
                mSelctedHeaderPos = colnum;
                sCurrentColIndex = colnum;
                
                mMoveLeftButton.setEnabled(sCurrentColIndex > 0 && sCurrentColIndex < iCols-1);
                mMoveRightButton.setEnabled(sCurrentColIndex < iCols-2);
                mTargetExcludeArrowButton.setEnabled(colnum < mModel.getColumnCount() - 1);
                // Popups from the header use source code 1.
                maybeShowPopup(e, 1);
            }

            public void mouseReleased(final MouseEvent e) {
                maybeShowPopup(e, 1);
            }
        });
    }

    private void setEnabledContinue()
    {
        final WizardModel model = mBaseDlg.getWizardModel();
        final SWStage3SampleSizePage samplePage = (SWStage3SampleSizePage)model.getPage("SW_STAGE3_SAMPLE_SIZE_ID");
        enableContinue( samplePage.isContinuePressedOnDefine() );
    }

    /**
     * Installs an editor on every column from the current model and mode. Labels mode gives
     * non-scale strata columns a combo and scale ones a value editor, values mode gives every
     * strata column a value editor, columns in mTableCellEditorVector get free entry, and the last
     * column always gets free entry with an F8.0 format.
     */
    public void addTableEditor()
    {
        if( mFlag )
        {
            final SWStage1DesignVarPage page = (SWStage1DesignVarPage)mBaseDlg.getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");

            for( int i = 0; i < mDefineTable.getColumnModel().getColumnCount()-1; i++ ) {
                // The measurement level comes from the stage 1 strata list; a column with no
                // variable found there is treated as nominal.
                final SpssVariable VarObjFromStrataList = getSpssVariableFromColumnName(page.getStrataTargetList(),mModel.getColumnName(i));
                final MeasurementLevel strataListVarType = VarObjFromStrataList==null?MeasurementLevel.nominal:VarObjFromStrataList.getMeasurementLevel();
                // Columns are found by name, so editors follow their column.
                final int position =  mDefineTable.getColumnModel().getColumnIndex(mModel.getColumnName(i));
                final TableColumn tab_col_nom = mDefineTable.getColumnModel().getColumn(position);
                if(strataListVarType != MeasurementLevel.scale)
                {
                    // A numeric variable gets a FloatComboBox, anything else a plain combo.
                    if(getTypeOfColumn(mModel.getColumnName(i))== 0 )
                    {
                        mTableCellCombo = new FloatComboBox();
                    }
                    else
                    {
                        mTableCellCombo = new JComboBox();
                    }
                    mTableCellCombo.setMaximumRowCount(5);
                    mTableCellCombo.addKeyListener(this);
                    // Each column gets its own combo and editor; the last ones built stay in
                    // mTableCellCombo and mDefineEditior.
                    mDefineEditior = new DefineTableCellEditor(mTableCellCombo);
                    tab_col_nom.setCellEditor(mDefineEditior);
                }
                else
                {
                    final String columnName = mModel.getColumnName(i);
                    final SPSS_Format format = getFormatOfColumn(columnName);
                    tab_col_nom.setCellEditor( new DefineTableCellEditorForValues(mDefineTable,mBaseDlg.getWizardModel(),format));
                }
            }
        }
        // Runs after the mode editors, so free-entry columns replace whatever editor was set
        // above.
        for( String colname : mTableCellEditorVector ) {
            if(mModel.getColumnIdentifiers().contains(colname))
            {
                final SPSS_Format format = getFormatOfColumn(colname);
                final int tableIndex = mDefineTable.getColumnModel().getColumnIndex(colname);
                mDefineTable.getColumnModel().getColumn(tableIndex).setCellEditor(new CustomTableCellEditor(mDefineTable,mModel,mBaseDlg, mDialog,format));
             }
        }
        if(!mFlag) {
            for( int i = 0; i < mDefineTable.getColumnModel().getColumnCount()-1; i++ ) {
                final TableColumn tab_col_con = mDefineTable.getColumnModel().getColumn(i);
                final String head = mModel.getColumnName(i);
                final SPSS_Format format = getFormatOfColumn(head);
                tab_col_con.setCellEditor( new DefineTableCellEditorForValues(mDefineTable,mBaseDlg.getWizardModel(),format));
            }
        }
        
        //<units> column
        final TableColumn unitsTableCol = mDefineTable.getColumnModel().getColumn(mDefineTable.getColumnModel().getColumnCount() - 1);
        // F8.0: numeric, width 8, no decimals.
        final SPSS_Format format = new SPSS_Format(FormatType.F, (short)8, (byte)0); //<units> column has 8 width
        unitsTableCol.setCellEditor(new CustomTableCellEditor(mDefineTable, mModel, mBaseDlg, mDialog, format));
    }

    /*
     * Method to get the format of the variable
     */

    private SPSS_Format getFormatOfColumn(final String columnName) {
        // Scans the active dataset's variables for a name equal to the column name, ignoring case;
        // returns null if none matches.
        final LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        final ISpssDataSrc[] dataSource = new ISpssDataSrc[1];
        dataSource[0] = DataMgr.getDataMgr().getDataSource(id );
        final int ncol = dataSource[0].columnCount();
        for (int i=0; i < ncol; i++)
        {
            final ISpssVariable var = dataSource[0].getVariable(i);
            if(columnName.equalsIgnoreCase(var.getName()))
            {
                return var.getFormat();
            }
        }
        return null;
    }

    /**
     * Scans the list model for a variable with exactly this name and stops at the first match;
     * returns null for an empty list.
     */
    private SpssVariable getSpssVariableFromColumnName(final VariableList rightList,final String strColumnObjectName) {
        SpssVariable tempSpssVar = null;
        final int size = rightList.getModel().getSize();
        String varName;

        for (int j=0; j<size; j++)
        {
            tempSpssVar = (SpssVariable)rightList.getModel().getElementAt(j);
            if(tempSpssVar!=null)
            {
                varName = tempSpssVar.getName();
                if(varName.equals(strColumnObjectName))
                {
                    break;
                }
            }
        }
        return tempSpssVar;
    }

    /*
     * Method to get the type of the variable
    */
    private short getTypeOfColumn(final String columnName)
    {
        // Same dataset scan as getFormatOfColumn but with a case-sensitive name test; returns 0
        // for a numeric format and 1 for a string format or a name not found.
        final LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        final ISpssDataSrc[] dataSource = new ISpssDataSrc[1];
        dataSource[0] = DataMgr.getDataMgr().getDataSource(id );
        final int ncol = dataSource[0].columnCount();
        for (int i=0; i < ncol; i++)
        {
            final ISpssVariable var = dataSource[0].getVariable(i);
            if(columnName.equals(var.getName()))
            {
                if (var.getFormat().getFormatType().isNumericFormat())
                {
                    return 0;
                }
                else
                {
                    return 1;
                }
            }
        }
        return 1;
    }

    protected void addTableListener()
    {
        // Multiple-interval selection lets several columns be chosen for the exclude arrow at
        // once.
        mDefineTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        mDefineTable.getColumnModel().getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            public void valueChanged( final ListSelectionEvent e ) {
                // Only the final event of a selection drag is handled.
                if( e.getValueIsAdjusting() ) return;

                final int minIndex = e.getFirstIndex();
                final int maxIndex = e.getLastIndex();
                int tcol = mDefineTable.getSelectedColumn();

                if ( minIndex > -1 && maxIndex > -1) {
                    final int oldCurrentColindex = sCurrentColIndex;

                    if (tcol == -1 && minIndex == -1 && maxIndex > -1) tcol = maxIndex;

                    // The current column follows the selected column, or 0 when none is selected;
                    // the header highlight is redrawn only when it changes.
                    sCurrentColIndex = tcol == -1 ? 0 : tcol;
                    if( oldCurrentColindex != sCurrentColIndex ) HighlightColumnHeader(sCurrentColIndex);
                    final int iCols = mDefineTable.getModel().getColumnCount();
                    mMoveLeftButton.setEnabled(sCurrentColIndex > 0 && sCurrentColIndex < iCols-1);
                    mMoveRightButton.setEnabled(sCurrentColIndex < iCols-2);

                    mTargetExcludeArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
                    // getEditingColumn is -1 with no edit open, so the arrow is disabled only
                    // while the size column is being edited.
                    mTargetExcludeArrowButton.setEnabled(mDefineTable.getEditingColumn() < mModel.getColumnCount() - 1);
                }
            }});

        // Row selection changes also point the arrow right and apply the same rule.
        mDefineTable.getSelectionModel().addListSelectionListener(new ListSelectionListener () {
            public void valueChanged(final ListSelectionEvent e) {
                mTargetExcludeArrowButton.setEnabled(mDefineTable.getEditingColumn() < mDefineTable.getModel().getColumnCount()-1);
                mTargetExcludeArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
            }
        });
    }

    /**
     * Combo model whose selection writes straight into the table cell it edits; it keeps no list
     * listeners, so the values array must not change after construction.
     */
    public class CustomComboBoxModel implements ComboBoxModel
    {
        private DefaultTableModel mTableModel;
        private Object[] mValues;
        private String sel;
        int newRow;
        int mColNum;

        public  CustomComboBoxModel(final Object[] values,final JTable table)
        {
            mValues = values;
            mTableModel = (DefaultTableModel)table.getModel();
        }

        /**
         * Records the target cell and writes the value; the editor calls this before the combo
         * opens.
         */
        public void setSelectedItem(final Object item, final int row, final int col)
        {
            mColNum = col;
            newRow = row;
            sel = item.toString();
            mTableModel.setValueAt(item,row,col);
            mTableModel.fireTableCellUpdated(row, col);
        }

       /**
        * Called by the combo when the user picks an item: the choice goes to the recorded cell,
        * the edit is cancelled because the value is already stored, and the cell is selected
        * again. A null item is ignored.
        */
       public void setSelectedItem(final Object item)
        {
            if (item != null) {
                sel = item.toString();
                mTableModel.setValueAt(item,newRow,mColNum);
                mTableModel.fireTableCellUpdated(newRow, mColNum);
                if(mDefineTable.isEditing()) {
                    cancelCellEditing();
                }

                mDefineTable.clearSelection();
                mDefineTable.grabFocus();
                mDefineTable.setRowSelectionInterval(newRow,newRow);
                mDefineTable.setColumnSelectionInterval(mColNum,mColNum);
            }
        }

        public void addListDataListener(final ListDataListener l){}

        public Object getSelectedItem()
        {
            return sel;
        }

        public int getSize()
        {
            return mValues.length;
        }

        public Object getElementAt(final int index)
        {
            return mValues[index];
        }

        public void removeListDataListener(final ListDataListener l){  }
    }

    /**
     * Combo editor for strata cells in labels mode, offering the column's values from mCellMap.
     */
    private class DefineTableCellEditor extends DefaultCellEditor
    {
        JComboBox comboToHold;
        Object mCellValue;

        public DefineTableCellEditor(final JComboBox comboToHold)
        {
            super(comboToHold);
            this.comboToHold = comboToHold;
        }

        /**
         * Returns the combo only in labels mode with a non-null value; otherwise null, after
         * marking the table modified when in labels mode.
         */
        public Component getTableCellEditorComponent(final JTable table, final Object value, final boolean isSelected, final int row,
                                                     final int col)
        {
            Vector setMo;
            mCellValue = value;
            final SWStage3SampleSizePage samplePage = (SWStage3SampleSizePage)mBaseDlg.getWizardModel().getPage("SW_STAGE3_SAMPLE_SIZE_ID");
            // An empty map means none was built yet, so the sample page's saved map is used.
            if( mCellMap.size() == 0 )
                mCellMap = samplePage.getCellValueMap();

            if (mFlag)
            {
                if( value != null )
                {
                    final String colName = ((DefineTableModel)mDefineTable.getModel()).getColumnName(col);
                    setMo = mCellMap.get(colName);
                    // A new combo model per edit fills the combo with the column's values and
                    // selects the current one, which also writes it back to the cell.
                    final CustomComboBoxModel comboModel = new CustomComboBoxModel(setMo.toArray(), mDefineTable);
                    comboToHold.setModel(comboModel);

                    ((CustomComboBoxModel)comboToHold.getModel()).setSelectedItem(value.toString(), row, col);
                    //use the editor values of pasted cells
                    if( mDefineContextMenu != null && mDefineContextMenu.isPasteMenuPressed() ) {
                        // After a paste through the context menu, a cell whose data matches a
                        // pasted entry uses the value list that came with that entry.
                        final java.util.List lst = mDefineContextMenu.getPastedData();
                        final Iterator it = lst.iterator();
                        while( it.hasNext() ) {
                            final CellInformation ci = (CellInformation)it.next();
                            if( ci.compare( ci, new CellInformation(value, setMo, col, row ) ) == 0 ) {
                                setMo = ci.getCellEditorValues();
                                //reset with new combobox model
                                final CustomComboBoxModel nc = new CustomComboBoxModel(setMo.toArray(), mDefineTable);
                                comboToHold.setModel(nc);
                                ((CustomComboBoxModel)comboToHold.getModel()).setSelectedItem(value.toString(), row, col);
                            }
                        }
                    }

                    //if combo model is empty make the cell editable
                    if( comboToHold.getModel().getSize() == 1 && comboToHold.getModel().getElementAt(0).equals("") ) {
                        // A list holding only one empty value means the column has nothing to
                        // choose from, so the combo turns editable for free entry.
                        comboToHold.setEditable(true);
                    }
                    else {
                        comboToHold.setEditable(false);
                    }
                    return comboToHold;
                }
                mDefineTableModified = true;
            }

            return null;
        }
    }

    class HelpAction extends AbstractAction
    {
        HelpAction()
        {
            putValue(NAME, ResUtil.getCommonDlgString("IDS_HELP"));
        }

        public void actionPerformed(final ActionEvent e)
        {
            // Help is shown only if no unfinished size edit blocks it.
            if (!stopCellEditingAndMayShowPopUp()) {
                doHelp();
            }
        }
    }

    class CancelAction extends AbstractAction
    {
        CancelAction()
        {
            putValue(NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }

        public void actionPerformed(final ActionEvent e)
        {
            // Closing without changes needs no prompt; with changes the user confirms, and
            // answering no keeps the dialog open.
            if (!stopCellEditingAndMayShowPopUp()) {
                if(mDefineTableModified)
                {
                    final int result = SpssAlertOptionPane.showConfirmDialog(mBaseDlg,
                        mBaseDlg.getResString("ERR_SW_DEFINE_DIALOG_CANCEL_WARN_MSG"),
                        VersionInfo.getAppVersionString(),SpssAlertOptionPane.IconType.eWarning,
                        SpssAlertOptionPane.OptionType.YES_NO_OPTION);

                    if(result==SpssAlertOptionPane.YES_OPTION)
                    {
                      WizardModel model = mBaseDlg.getWizardModel();
                      SWStage3SampleSizePage stage3Page = (SWStage3SampleSizePage)model.getPage("SW_STAGE3_SAMPLE_SIZE_ID");
                      // On yes, a model is rebuilt from copies of the data the page saved at the
                      // last Continue and its row header listener set up, before the dialog
                      // closes.
                      Map tableRowVal = stage3Page.getTableRowData();
                      Map tableCurrVal = new HashMap();
                      Vector tableColumnVal = stage3Page.getTableColumnData();
                      Vector tabColVect = new Vector(tableColumnVal);
                      int defineTabSize = stage3Page.getRowSize();
                      if(tableRowVal!=null){
                          Iterator iter = tableRowVal.entrySet().iterator();
                          int msize = tableRowVal.size();
                          for( int i = 0; i < msize; i++ ) {
                              Map.Entry pair = (Map.Entry) iter.next();
                              Object key = pair.getKey();
                              Vector value = (Vector) pair.getValue();
                              Vector copyVector = new Vector(value);
                              tableCurrVal.put(key.toString(), copyVector);
                          }// ~for
                          mModel = new DefineTableModel(mDialog, mDefineTable, model, tabColVect, tableCurrVal, mFlag, defineTabSize);
                          CSTableModelListener.setModelListener(mModel, mRowHeaderListModel);
                      }
                      dispose();
                    }
                }else{
			        dispose();
                }
            }
        }
    }

    class ContinueAction extends AbstractAction
    {
        ContinueAction()
        {
            putValue(NAME, ResUtil.getCommonDlgString("IDS_CONTINUE"));
        }

        public void actionPerformed(final ActionEvent e)
        {
            // The dialog closes only if continuePressed accepted the data.
            if (continuePressed()) {
                dispose();
            }
        }
    }

    //---------------------------------------------------------------------------------------------
	class ButtonGroupKeylistener extends KeyAdapter
	{
		/**
		 * Any arrow key switches to the other toggle: down or right and up or left do the same
		 * thing, going to labels mode from Values and to values mode from Labels.
		 */
		public void keyPressed(final KeyEvent ke)
		{
			final AbstractButton b = (AbstractButton) ke.getComponent();
			String bText;
			//arrow keys to traverse between the 2 buttons
            if (ke.getKeyCode() == KeyEvent.VK_DOWN || ke.getKeyCode() == KeyEvent.VK_RIGHT)
			{
				// Bidi direction marks are removed so the button text compares equal to the plain
				// resource string.
				bText = b.getText();
				if (ComponentState.isBtdRtlOrLtr() && bText != null && bText.length() > 0)
				{
					bText = ComponentState.removeBidiDirectionMarks(bText);
				}

				// Matching the Values text means focus is on Values, so labels mode is applied
				// with the same steps as the Labels button handler.
				if (bText.equals(getResString("IDS_PFA_VALUES_BUTTON")))
				{
					SWStage3SampleSizeDefineSubDialog.this.mLabelsButton.requestFocus();
					mLabelsButton.setSelected(true);
					mValuesButton.setSelected(false);
                    SWStage3SampleSizeDefineSubDialog.this.mDefineTable.setDefaultEditor(Object.class, mDefineEditior);
					SWStage3SampleSizeDefineSubDialog.this.mFlag = true;
					mModel.setFlag(mFlag);
                    SWStage3SampleSizeDefineSubDialog.this.mDefineTable.repaint();
					SWStage3SampleSizeDefineSubDialog.this.mDefineTable.invalidate();
					addTableEditor();
                    setFocusTraversalPolicy();
                }
				else
				{
					// Otherwise focus is on Labels and values mode is applied.
					SWStage3SampleSizeDefineSubDialog.this.mValuesButton.requestFocus();
					mValuesButton.setSelected(true);
					mLabelsButton.setSelected(false);
					SWStage3SampleSizeDefineSubDialog.this.mFlag = false;
					mModel.setFlag(mFlag);
                    SWStage3SampleSizeDefineSubDialog.this.mDefineTable.repaint();
					SWStage3SampleSizeDefineSubDialog.this.mDefineTable.invalidate();
					addTableEditor();
                    setFocusTraversalPolicy();
                }
            }
			else if (ke.getKeyCode() == KeyEvent.VK_UP || ke.getKeyCode() == KeyEvent.VK_LEFT)
			{
				bText = b.getText();
				if (ComponentState.isBtdRtlOrLtr() && bText != null && bText.length() > 0)
				{
					bText = ComponentState.removeBidiDirectionMarks(bText);
				}
				if (bText.equals(getResString("IDS_PFA_VALUES_BUTTON")))
				{
					SWStage3SampleSizeDefineSubDialog.this.mLabelsButton.requestFocus();
					mLabelsButton.setSelected(true);
					mValuesButton.setSelected(false);
                    SWStage3SampleSizeDefineSubDialog.this.mDefineTable.setDefaultEditor(Object.class, mDefineEditior);
					SWStage3SampleSizeDefineSubDialog.this.mFlag = true;
					mModel.setFlag(mFlag);
                    SWStage3SampleSizeDefineSubDialog.this.mDefineTable.repaint();
					SWStage3SampleSizeDefineSubDialog.this.mDefineTable.invalidate();
					addTableEditor();
                    setFocusTraversalPolicy();
                }
				else
				{
					SWStage3SampleSizeDefineSubDialog.this.mValuesButton.requestFocus();
					mValuesButton.setSelected(true);
					mLabelsButton.setSelected(false);
					SWStage3SampleSizeDefineSubDialog.this.mFlag = false;
					mModel.setFlag(mFlag);
                    SWStage3SampleSizeDefineSubDialog.this.mDefineTable.repaint();
					SWStage3SampleSizeDefineSubDialog.this.mDefineTable.invalidate();
					addTableEditor();
                    setFocusTraversalPolicy();
                }
            }
        }
	}

}
