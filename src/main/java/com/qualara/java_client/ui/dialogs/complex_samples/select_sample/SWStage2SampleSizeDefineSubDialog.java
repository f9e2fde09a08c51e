/*
 * Edits, in a modal dialog, a table of stage 2 strata value combinations whose last column holds a
 * count or proportion; strata columns can be reordered, moved to and from an exclude list, and
 * shown as labels or values. The constructor queues populateTableContents and addTableEditor on
 * the event thread. The table is built from saved edit data, from data kept by an earlier
 * Continue, or by expanding fresh strata values into every combination. mFlag picks label or value
 * editing, and addTableEditor reinstalls cell editors after each structural change. Continue
 * checks incomplete and duplicate rows, compacts rows with a units value and writes the results
 * back to the stage 2 sample size page.
 */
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
import com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation;
import com.qualara.java_client.ui.controls.SrcVariableList;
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
import java.awt.event.InputEvent;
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
import java.util.Set;
import java.util.Stack;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.CellEditor;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * SWStage2SampleSizeDefineSubDialog is the dailog created when clicked on the "Define..." button from the Complex samples, Select Sample wizard,
 * Stage2 Sample size page. This displays/modifies the row values for the stage 2 strata vars.
 * It consists of following controls,
 * 		-> SPSS Table to display/modify the row values
 * 		-> Labels/Values buttons to show the labels or the values of the row data
 * 		-> Arrow button to move columns to and from the exclude list
 * 		-> Exclude list
 * 		-> Move right/left/Refresh strata buttons
 * 		-> Continue, cancel and help buttons
 */
public class SWStage2SampleSizeDefineSubDialog extends BaseDialog implements
		ActionListener, FocusListener, ListDataListener, KeyListener,
		ListSelectionListener {

	/**
	 * Resource keys, not display text: each is turned into a string through getResString of the
	 * wizard dialog, for the title, the units column names and the two confirmation messages shown
	 * by continuePressed.
	 */
	private static final String DEFINE_DIALOG_TITLE = "IDS_SW_DEFINE_DIALOG_TITLE";
	private static final String PROPORTION = "IDS_SW_PROPORTION";
	private static final String COUNT = "IDS_SW_COUNT";
	private static final String INCOMPLETE_ROW_MSG = "ERR_SW_INCOMPLETE_ROW_MSG";
	private static final String DUPLICATE_ROWS_MSG = "ERR_SW_DUPLICATE_ROWS_MSG";

	/**
	 * Help topic id returned by getDialogHelpID and passed to StatsHelp when the Help button is
	 * pressed.
	 */
	private static final String SW_STAGE1_SAMPLE_SIZE_HELP_ID = "idh_idd_define_unequal_sizes";
	private static final String SIZE_SPECS_LABEL = "IDS_SW_SIZE_SPECS_LABEL";
	private static final String LABELS_BUTTON_LABEL = "IDS_SW_LABELS_BUTTON";
	private static final String VALUES_BUTTON_LABEL = "IDS_SW_VALUES_BUTTON";
	private static final String MOVE_LEFT_BUTTON_LABEL = "IDS_SW_MOVE_LEFT_BUTTON";
	private static final String MOVE_RIGHT_BUTTON_LABEL = "IDS_SW_MOVE_RIGHT_BUTTON";
	private static final String REFRESH_STRATA_BUTTON_LABEL = "IDS_SW_REFRESH_STRATA_BUTTON";
	private static final String EXCLUDE_LABEL = "IDS_SW_EXCLUDE_COLON";
	/**
	 * Identifier given to the exclude list in initVars.
	 */
	private static final String PLAIN_LIST_KEY = "IDS_PLIAN_EXCLUDE_LIST_KEY";

	// Counters used while expanding the combinations of strata values
	private static int sActualCount = 0;
	/**
	 * These counters are static, so every instance of the dialog shares them;
	 * populateTableContents resets sActualCount and sTempCount before expanding each pair of
	 * columns, and continuePressed resets sRowscount for each column it rebuilds.
	 */
	private static int sTempCount = 0;
	private static int sRowscount = 0;
	// Current selected column index
	private int sCurrentColIndex = 0;
	// Largest number of values among the strata columns of the table
	private int mMaxsize;
	/**
	 * Maps a strata column name to the values offered in that column's combo box. It is filled in
	 * populateTableContents, taken from the page's cell value map if still empty when an editor
	 * opens, and stored back on the page by continuePressed.
	 */
	private Map<String, Vector<Object>> mCellMap;
	/**
	 * Replaced on every call to setHeaderListener; the old instance is removed from the table and
	 * its header first, so only one stays registered.
	 */
	protected TableHeaderMouseListener mHeaderListener = null;
	/**
	 * Set to the column index each time DefineTableCellEditor hands out an editor.
	 */
	private int mColumn;
	/**
	 * Mirrors which toggle is selected; the Labels and Values handlers read it to restore the
	 * buttons when the units cell being edited holds an invalid value.
	 */
	private boolean isLabelsSelected;
	private JLabel mSizeSpecsLabel;
	private JToggleButton mLabelsButton;
	private JToggleButton mValuesButton;
	private JButton mMoveLeftButton;
	private JButton mMoveRightButton;
	private JButton mRefreshStrataButton;
	private SrcVariableList mSrcVariableList;
	private ComponentsArrowButton mTargetExcludeArrowButton;
	private JLabel mExcludeLabel;
	private TargetVariableList mTargetExcludeList;
	private JScrollPane mTargetExcludeScrollPane;
	private VarListModel mExcludeListModel;
	/**
	 * The strata table; its model is mModel, and its last column is always the units (count or
	 * proportion) column.
	 */
	private PlainTable mDefineTable;
	private BaseWizardDialog mBaseDlg;
	private ContinueAction mContinueAction;
	private JScrollPane mScrollPane;
	/**
	 * Created in populateTableContents from one of three sources and rebuilt by CancelAction; null
	 * until the queued populateTableContents has run.
	 */
	private DefineTableModel mModel;
	/**
	 * Snapshot, per column name, of the table contents as first built. Refresh Strata copies it
	 * back into the table, and continuePressed uses it to build the map saved after Continue.
	 */
	private Map<String, Vector<Object>> mDefaultCellValueMap;
	/**
	 * The most recent combo editor made by addTableEditor; when Labels is chosen it also becomes
	 * the table's default editor for Object cells.
	 */
	private DefineTableCellEditor mDefineEditior;
	/**
	 * True while labels are shown. It is passed to the model through setFlag, makes addTableEditor
	 * choose combo or value editors, and decides which toggle button enters the focus cycle.
	 */
	private Boolean mFlag;
	/**
	 * Row numbers shown in the row header, written as the number padded with two spaces on each
	 * side; refilled whenever the row count is rebuilt.
	 */
	private DefaultListModel mRowHeaderListModel;
	private JList mRowHeaderList;
	/**
	 * Names of columns that must get a text-field CustomTableCellEditor: strata columns with no
	 * values at all, plus the units column.
	 */
	private Vector<String> mTableCellEditorVector;
	/**
	 * When true, Cancel asks before discarding; set by refreshStrataData, by the combo editor when
	 * it gets a null value, and through setDefineTableModifiedFlag.
	 */
	private boolean mDefineTableModified;
	/**
	 * This dialog, assigned in init and handed to models, editors and the context menu.
	 */
	private BaseDialog mDialog;
	/**
	 * Created on the first popup request and reused afterwards.
	 */
	private DefineTableContextMenu mDefineContextMenu = null;
	/**
	 * The Vector holds information about the column names which has no value defined for it
	 */
	private Vector<String> mColNamesContainsNoMissingVal;
	/**
	 * Column of the last header click or keyboard move; the exclude arrow uses it when no table
	 * column is selected.
	 */
	private int mSelctedHeaderPos;
	private SWStage2SampleSizeDefineSubDialog.ButtonGroupKeylistener mArrowKeyListener;
	/**
	 * The last combo box created by addTableEditor; keyTyped writes typed characters into its
	 * editor.
	 */
	private JComboBox mTableCellCombo;

	/**
	 * Constructor for this class. The table contents are filled later on the event dispatch thread.
	 * @param dlg
	 */
	SWStage2SampleSizeDefineSubDialog(BaseWizardDialog dlg) {
		// The title from the wizard's resource key is replaced below by the key for this dialog.
		super(dlg, dlg.getResString("IDS_PFA_DEFINE_DIALOG_TITLE"),true, ResUtil.getBundle(ComplexSamplesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), ComplexSamplesResBundle.getImageFolder());
		
		mBaseDlg = dlg;
		
		// Drops any drag adapters registered for the exclude list before this dialog installs its
		// own, so drags are not handled twice.
		DialogUtil.removeDragAdapters((DragPane) getGlassPane(), mTargetExcludeList);
		
		// addDragAdapters walks the whole component tree of the dialog and hooks variable lists
		// and the strata table into the glass pane.
		if (getGlassPane() instanceof DragPane) {
			addDragAdapters((DragPane) getGlassPane(), this, mBaseDlg.getVarMoveHandler());
		}
		
		setTitle(dlg.getResString(DEFINE_DIALOG_TITLE));
		setLocationRelativeTo(getParent());
		// Because invokeLater runs the table setup after the current event finishes, the calls
		// that follow run while the table still has no DefineTableModel.
		SwingUtilities.invokeLater(new Runnable() {  
			
            public void run() { 
            	populateTableContents(); 
            	addTableEditor();
           }  
		});
		
		// Continue starts enabled only if Continue was already pressed on this dialog before, as
		// recorded on the stage 2 sample size page.
		setEnabledContinue();
		setFocusTraversalPolicy();
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		
	}
	
	/**
	 * Returns the DialogId of the help
	 * @return the String value of the DialogId held by the help
	 */
	public String getDialogHelpID() {
		return SW_STAGE1_SAMPLE_SIZE_HELP_ID;

	}
	/**
	 *Returns the DefineTableModel of the table
	 *@return the object of the DefineTableModel
	 */
	public DefineTableModel getDefineTableModel(){
		return mModel;
	}
	/**
	 * Returns the Maximum size of the table contents based on the strata variables
	 * @return the maxsize
	 */
	public int getMaxsize() {
		return mMaxsize;
	}
	
	/**
	 * Actionperforms for the move left, move right, refresh strata, values, label and exclude arrow buttons.
	 */
	public void actionPerformed(ActionEvent event) {
		
		// When the labels button is being selected
		if (event.getSource().equals(mLabelsButton)) {
			
			// Switching to labels: only editing in a column after the first is checked; when the
			// units (last) column is being edited, its CustomTableCellEditor decides whether the
			// pending text may be left.
			int editingColumn;
			TableColumn tableColumn;
			boolean buttonRevertedForSpaceValue=false;
			CustomTableCellEditor tableCelleditor;
			editingColumn = mDefineTable.getEditingColumn(); 
				// Editing in any other strata column is simply cancelled, because the switch
				// rebuilds the editors anyway.
				if(editingColumn>0){
					tableColumn=mDefineTable.getColumnModel().getColumn(editingColumn);
					if(editingColumn==(mDefineTable.getColumnCount()-1)){
						editingColumn = mDefineTable.getEditingColumn();
						tableCelleditor = (CustomTableCellEditor) tableColumn
									.getCellEditor();
						//The selection is reverted if the cell textfield is in edit mode and its value is not valid
							if(!tableCelleditor.isValid(editingColumn)){
								// With both listeners detached, the toggle states are set from
								// isLabelsSelected and the Labels state, Values is set to the
								// opposite of Labels, and the units edit is stopped;
								// buttonRevertedForSpaceValue then skips the switch.
								mLabelsButton.removeActionListener(this);
								mValuesButton.removeActionListener(this);
								mLabelsButton.setSelected(isLabelsSelected == !mLabelsButton.isSelected());
								mValuesButton.setSelected(!mLabelsButton.isSelected());
								// To stop the editing while selecting the value where focus is in Cell.
								tableColumn.getCellEditor().stopCellEditing();
								buttonRevertedForSpaceValue = true;
								mLabelsButton.addActionListener(this);
								mValuesButton.addActionListener(this);
							}else{
								cancelCellEditing();
								mDefineTable.clearSelection();
							}
					}else{
						cancelCellEditing();
						mDefineTable.clearSelection();
					}
				}
				// The switch to labels: mFlag goes to the model so cells show labels,
				// addTableEditor installs combo editors on the strata columns, and the focus cycle
				// is rebuilt so it holds the Labels button.
				if(!buttonRevertedForSpaceValue){
					// The last combo editor also serves as the default editor for Object cells
					// while labels are shown.
					mDefineTable.setDefaultEditor(Object.class, mDefineEditior);
					mFlag = true; 
					mModel.setFlag(mFlag);
					mDefineTable.repaint();
					mDefineTable.invalidate();
					addTableEditor(); // Mapped Combo Box Setup
					mLabelsButton.setSelected(true);
					isLabelsSelected = true;
					mValuesButton.setSelected(false);
					setFocusTraversalPolicy();
				}
		}

		// Refresh Strata runs only if the units edit (if any) could be stopped; otherwise the text
		// in the units cell is selected so the user can correct it.
		if (event.getSource().equals(mRefreshStrataButton)) {
			if ( stopCellEditingAndMayShowPopUp() == false ) {
				refreshStrataData();
				if (mDefineTable.isEditing()) {
					cancelCellEditing();
				}
				mDefineTable.clearSelection();
				mDefineTable.grabFocus();
				// The first cell is selected and its header highlighted; this needs at least one
				// row and one column, since JTable throws IllegalArgumentException for an
				// out-of-range selection interval.
				mDefineTable.setRowSelectionInterval(0, 0);
				mDefineTable.setColumnSelectionInterval(0,0);
				HighlightColumnHeader(0);
			} else {
				int editingColumn;
				editingColumn = mDefineTable.getEditingColumn(); 
				mDefineTable.getColumnModel().getColumn(editingColumn);
				// The units column's editor component is treated as a text field here; selectAll
				// highlights the rejected value.
				JTextField textField = (JTextField) mDefineTable.getEditorComponent();
				textField.selectAll();
			}
		}
			
		// When the values button is being activated
		boolean valuesSelectionFailed=false;
		// Switching to values follows the same check as the Labels branch: an invalid pending
		// units value restores the toggle states and blocks the switch.
		if (event.getSource().equals(mValuesButton)) {
			int editingColumn;
			TableColumn tableColumn;
			CustomTableCellEditor valuesTableCellEditor;
			editingColumn = mDefineTable.getEditingColumn(); 
			
			if(editingColumn>0){
				tableColumn=mDefineTable.getColumnModel().getColumn(editingColumn);
				if(editingColumn==(mDefineTable.getColumnCount()-1)) {
					editingColumn = mDefineTable.getEditingColumn();
					valuesTableCellEditor = (CustomTableCellEditor) tableColumn
							.getCellEditor();
					//The selection is reverted if the cell textfield is in edit mode and its value is not valid
					if(valuesTableCellEditor.isValid(editingColumn)){
						cancelCellEditing();
						mDefineTable.clearSelection();
					}else{
						mLabelsButton.removeActionListener(this);
						mValuesButton.removeActionListener(this);
						// The Values state is set from isLabelsSelected and the current Values
						// state, and Labels is set to the opposite of it.
						boolean labels = mValuesButton.isSelected()==!isLabelsSelected;
						mValuesButton.setSelected(labels);
						mLabelsButton.setSelected(!mValuesButton.isSelected());
						// To stop the editing while selecting the value where focus is in Cell.
						tableColumn.getCellEditor().stopCellEditing();
						valuesSelectionFailed = true;
						mLabelsButton.addActionListener(this);
						mValuesButton.addActionListener(this);
					}
				}else{
					cancelCellEditing();
					mDefineTable.clearSelection();
				}
			}
			// The switch to values: mFlag false makes the model show raw values and addTableEditor
			// put DefineTableCellEditorForValues on every strata column.
			if(valuesSelectionFailed==false){
				mFlag = false;
				mModel.setFlag(mFlag);
				mDefineTable.repaint();
				mDefineTable.invalidate();
				addTableEditor();
				mValuesButton.setSelected(true);
				mLabelsButton.setSelected(false);
				isLabelsSelected = false;
				mValuesButton.setOpaque(true);
				setFocusTraversalPolicy();
			}
		}

		/*
		 * Move right swaps the values of the selected column with those of the next column.
		 */

		if (event.getSource().equals(mMoveRightButton)) {
				int columnCount;
				//To get the column count in the table
				columnCount = mDefineTable.getModel().getColumnCount();
				// Move Right swaps data rather than moving the TableColumn. Example with three
				// strata columns and the units column (4 columns) and index 1: columns 1 and 2
				// swap, the index becomes 2, Move Left stays enabled (2 > 0 and 2 < 3) and Move
				// Right is disabled (2 < 2 fails), so the units column is never swapped in.
				if (sCurrentColIndex < (columnCount - 1)	&& sCurrentColIndex >= 0) {
					int tempColIndex = sCurrentColIndex;
					//To swap column values
					mModel.swapColumnValue(tempColIndex, (tempColIndex + 1));
					//For updating the table...
					Vector rowValu = mModel.getDataVector();
					// Setting the same data vector and identifiers again makes the model rebuild
					// the table's columns, which is why addTableEditor runs again below.
					Vector tempvector = mModel.getColumnIdentifiers();
					mModel.setDataVector(rowValu, tempvector);
					tempColIndex += 1;
					sCurrentColIndex = tempColIndex;
					mModel.fireTableDataChanged();
					if(tempColIndex > 0 && tempColIndex < (columnCount-1)){
						mMoveLeftButton.setEnabled(true);
					}else{
						mMoveLeftButton.setEnabled(false);
					}
					if(tempColIndex < (columnCount-2)){
						mMoveRightButton.setEnabled(true);
					}else{
						mMoveRightButton.setEnabled(false);
					}
					addTableEditor(); // Mapped Combo Box Setup
					mDefineTable.setRowSelectionInterval(0,0);
					mDefineTable.setColumnSelectionInterval(tempColIndex,tempColIndex);
					mDefineTable.requestFocusInWindow();
					// Selection moves with the moved data, so the same values stay selected in
					// their new column.
					HighlightColumnHeader(tempColIndex);
				}
		}
		/*
		 * Move left swaps the values of the selected column with those of the previous column.
		 */
		if (event.getSource().equals(mMoveLeftButton)) {
				int columnCount;
				//To get the column count in the table
				columnCount = mDefineTable.getModel().getColumnCount();
				// Move Left is disabled at index 0 by the enable rules, so the swap always has a
				// column on its left. Example: index 2 of 4 columns swaps with 1; the new index 1
				// leaves both move buttons enabled (1 > 0, 1 < 3 and 1 < 2).
				if (sCurrentColIndex >= 0) {
					int tempColIndex = sCurrentColIndex;
					//To swap column values
					mModel.swapColumnValue(tempColIndex, (tempColIndex -1));
					//For updating the table...
					Vector columnOrder = mModel.getDataVector();
					Vector columnNames = mModel.getColumnIdentifiers();
					mModel.setDataVector(columnOrder, columnNames);
					mModel.fireTableDataChanged();
					tempColIndex -= 1;
					sCurrentColIndex = tempColIndex;
					if(tempColIndex > 0 && tempColIndex < (columnCount-1)){
						mMoveLeftButton.setEnabled(true);
					}else{
						mMoveLeftButton.setEnabled(false);
					}
					if(tempColIndex < (columnCount-2)){
						mMoveRightButton.setEnabled(true);
					}else{
						mMoveRightButton.setEnabled(false);
					}
					addTableEditor(); // Mapped Combo Box Setup
					mDefineTable.setRowSelectionInterval(0,0);
					mDefineTable.setColumnSelectionInterval(tempColIndex,tempColIndex);
					mDefineTable.requestFocusInWindow();
					HighlightColumnHeader(tempColIndex);
				}
		} 
		
		// Moves columns between the table and the exclude list, unless the cell being edited cannot stop editing
		if(event.getSource().equals(mTargetExcludeArrowButton)){
			// Nothing moves while the units cell holds a value its editor will not accept.
			if ( stopCellEditingAndMayShowPopUp() == true )
				return;
			
			ButtonOrientation orientation = mTargetExcludeArrowButton.getArrowOrientation();
			int slectedIndex = mDefineTable.getSelectedColumn();
			if(slectedIndex== -1){
				slectedIndex = sCurrentColIndex;
			}

			// getSelectedColumns returns indices in ascending order, which the index shift in the
			// removal loop relies on.
			int selectedColumns[] = mDefineTable.getSelectedColumns(); // Get Selected column index
			int columnCount = mDefineTable.getModel().getColumnCount();
			// With no column selected, the last header clicked is used, but only when it is a
			// strata column and not the units column.
			if(selectedColumns.length==0 && mSelctedHeaderPos>=0 && mSelctedHeaderPos<(columnCount-1)){
				selectedColumns = new int[1];
				selectedColumns[0]=mSelctedHeaderPos;
			}
			// A cell selection reaching the units column excludes only the columns before it.
			if(selectedColumns.length>0 && selectedColumns[selectedColumns.length-1]==(columnCount-1)){
				// Drops the units column from the selection so it can never be excluded.
				selectedColumns = Arrays.copyOf(selectedColumns, selectedColumns.length-1);
			}
			if (orientation.equals(ButtonOrientation.right) && selectedColumns.length>0) {
				int intStartSize = mExcludeListModel.getSize();
				int intSize = mExcludeListModel.getSize();
				int modelIndex;
				// Getting the value images list
				Map valueImageList = ((SWStage1DesignVarPage) mBaseDlg
						.getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID")).getValueImageMap();

				// Adding the selected values to the exclude list
				for(int count = 0; count < selectedColumns.length; count++) {
					// Each earlier removal shifts the later columns left by one, so the original
					// index is reduced by the number already removed. Example: selected {1, 3}
					// removes column 1, then 3 - 1 = 2, which is where the old column 3 now sits.
					selectedColumns[count] = selectedColumns[count] - count;
					int intColIndex = selectedColumns[count];
					String strHeaderName = mDefineTable.getModel().getColumnName(intColIndex);
					mExcludeListModel.addElement((SpssVariable) valueImageList
							.get(strHeaderName));
					mTargetExcludeList.setSelectedValue(valueImageList.get(strHeaderName), true); 
					DefineTableModel dtm = (DefineTableModel) mDefineTable.getModel();
					intSize++;
					TableColumn tc = mDefineTable.getColumnModel().getColumn(
								intColIndex);
					modelIndex = intColIndex;
					Vector v = dtm.getColumnIdentifiers();
					// The column is removed from the view, the identifiers, the row data and the
					// model; the remaining TableColumns at or after its model index are then
					// renumbered down by one so each still points at its own data.
					mDefineTable.removeColumn(tc);
					// Keeps the local count in step for the move button rules applied after the
					// loop.
					columnCount -= 1; 
					mColNamesContainsNoMissingVal.remove(strHeaderName);
					v.removeElementAt(modelIndex);
					mModel.getRowData().remove(strHeaderName);
					mModel.deleteColumn(strHeaderName);
					Enumeration en = mDefineTable.getColumnModel().getColumns();
					while (en.hasMoreElements()) {
						TableColumn tmp = (TableColumn)en.nextElement();
						if (tmp.getModelIndex() >= modelIndex)
						tmp.setModelIndex(tmp.getModelIndex() - 1);
					}
					dtm.fireTableStructureChanged();
					// Selects every variable added so far in this pass, from the first new list
					// position to the last.
					mTargetExcludeList.setSelectionInterval(intStartSize, intSize - 1);
				}
				// The structure change discards column editors, so they are installed again for
				// the remaining columns.
				addTableEditor();
				mTargetExcludeList.requestFocus();
				mDefineTable.setRowSelectionInterval(0,0);
				mDefineTable.setColumnSelectionInterval(0,0);
				mMoveLeftButton.setEnabled(sCurrentColIndex > 0 && sCurrentColIndex < (columnCount-1));
				mMoveRightButton.setEnabled(sCurrentColIndex < (columnCount-2));
				mTargetExcludeArrowButton.setArrowOrientation(ButtonOrientation.left);
			}
			// When moving the excluded values from the exclude list back to the table
			if (orientation.equals(ButtonOrientation.left)) {
				Vector columnNames = mModel.getColumnIdentifiers();
				ISpssVariable[] objSelectedValues;
				int intSelectedValue = 0;
				objSelectedValues = mTargetExcludeList.getSelectedValues(); 
				intSelectedValue = objSelectedValues.length;

				// If the table would have more than five strata columns, show a message and move none.
					int newSize = columnNames.size();
					int intTestSize = ((newSize - 1) + intSelectedValue);
					if(intTestSize > 5){
						
						SpssAlertOptionPane.showInformationMessageDialog(
								mBaseDlg,
								mBaseDlg.getResString("ERR_PFA_DEFINE_DIALOG_SIZE_WARN_MSG"),
								VersionInfo.getAppVersionString());
						
						intSelectedValue = 0;
					}
				
				int newColLength = 0;
				int firstColLength = 0;
				boolean firstColSet = false;
				// Moving excluded values from exclude list to table
				if (intSelectedValue != 0) {

					for (int count = 0; count < intSelectedValue; count++) {
						SpssVariable spssVarFromExcludeList = (SpssVariable) objSelectedValues[count];
						mExcludeListModel
								.removeElement(spssVarFromExcludeList);

						// Adding the array column to table
						DefineTableModel dtm = (DefineTableModel) mDefineTable.getModel();
						int columnCnt = dtm.getColumnCount();
						// firstColLength keeps columnCnt - 1 from the first added variable and
						// newColLength from the latest; the range between them is selected after
						// each addition. Example: with 3 columns, adding two variables selects
						// column 2, then columns 2 to 3.
						TableColumn tc1 = new TableColumn(columnCnt - 1);
						if(!firstColSet){
							firstColLength = (columnCnt - 1);
							firstColSet = true;
						}
						newColLength = (columnCnt - 1);
						// Number of rows of the added column
						int rowsCnt = mMaxsize + 4;
						Vector vCellValues = new Vector();
						for (int count1 = 0; count1 < rowsCnt; count1++) {
							vCellValues.add("");
						}

						if (spssVarFromExcludeList != null) {
							tc1.setHeaderValue(spssVarFromExcludeList
									.getName());
							dtm.addColumn(spssVarFromExcludeList.getName(),
									vCellValues);
						}
						// Increases the column count for each added column.
						columnCount = columnCount + 1;
						dtm.fireTableStructureChanged();
						addTableEditor(); // Mapped Combo Box Setup
						mDefineTable.repaint();
						mDefineTable.addColumnSelectionInterval(firstColLength, newColLength);
					}
					mTargetExcludeArrowButton.setArrowOrientation(ButtonOrientation.right);	
					mMoveLeftButton.setEnabled(sCurrentColIndex > 0 && sCurrentColIndex < ((columnCount ) -1));
					mMoveRightButton.setEnabled(sCurrentColIndex < ((columnCount ) - 2));

				}
				else{
					// Nothing was moved (empty selection or more than five columns), so focus
					// stays on the exclude list.
					mTargetExcludeList.requestFocus();
				}
			}
		
		}
	}
	
	/**
	 * To Update the combo box while typing the values in to the cell.
	 */
	public void keyTyped(KeyEvent e) {
		// Registered on every combo made by addTableEditor: the combo becomes editable, its
		// current text is selected and the typed character replaces it.
		if(e.getKeyCode() != KeyEvent.VK_DELETE && mTableCellCombo != null){
			mTableCellCombo.setEditable(true);
			mTableCellCombo.getEditor().selectAll();
			mTableCellCombo.getEditor().setItem(e.getKeyChar());
		}
	}
	
	public void keyPressed(KeyEvent e) {

	}
	/**
	 * Shows the context menu on CTRL+SHIFT+F10 and updates the move and exclude buttons while the user navigates the table with the keyboard.
	 * @param e
	 */
    public void keyReleased(KeyEvent e) {
        
        // When no cell is selected but a cell is being edited, the editing cell is used as the
        // position for the shortcut and the button updates.
        int intKeyCode = e.getKeyCode();
        int intRowIndex = mDefineTable.getSelectedRow();
        int intColIndex = mDefineTable.getSelectedColumn(); 
        
        if(intRowIndex== -1 && intColIndex ==-1 && mDefineTable.isEditing()){
        	intRowIndex = mDefineTable.getEditingRow();
        	intColIndex = mDefineTable.getEditingColumn();
        }
        
        // Ctrl+Shift+F10 ends editing, presses the current cell through Switchboard and selects
        // that cell again.
        if (intKeyCode == KeyEvent.VK_F10 && e.isShiftDown() && e.isControlDown()) {        	
                  
			try {
				if (intRowIndex >= 0 && intColIndex >= 0) {
					
					cancelCellEditing();
					e.consume();
					Switchboard.pressCell(mDefineTable, intColIndex, intRowIndex,
							4, true);
					mDefineTable.setRowSelectionInterval(intRowIndex, intRowIndex);
					mDefineTable.setColumnSelectionInterval(intColIndex, intColIndex);
				}
            } catch (Exception exp) {
                exp.printStackTrace(); 
            }

        } else if (!mDefineTable.isEditing()) {
            // Keyboard moves make the reached column the current one. Example with 4 columns:
            // reaching column 3 (units) disables Move Left (3 < 3 fails), Move Right (3 < 2 fails)
            // and the exclude arrow.
            if (intKeyCode == KeyEvent.VK_ENTER || intKeyCode == KeyEvent.VK_LEFT || intKeyCode == KeyEvent.VK_RIGHT || intKeyCode == KeyEvent.VK_UP || intKeyCode == KeyEvent.VK_DOWN) {

            	if (intRowIndex >= 0 && intColIndex >= 0) {
            		mSelctedHeaderPos = intColIndex;
            		sCurrentColIndex = intColIndex; 
                    // Set the proper button enabled based on the selected column.
            		int columnCount = mDefineTable.getModel().getColumnCount();
					mMoveLeftButton.setEnabled(sCurrentColIndex > 0 && sCurrentColIndex < ((columnCount ) -1));
					mMoveRightButton.setEnabled(sCurrentColIndex < ((columnCount ) - 2));
					mTargetExcludeArrowButton.setEnabled(intColIndex < (mModel.getColumnCount()-1));
				}
            }
        }
        
    }
    
    /**
     * Highlights the header of the given column.
     * @param columnIndex
     */
    protected void HighlightColumnHeader(int columnIndex)
    {
        ((TableHeaderRenderer) mDefineTable.getColumnModel().getColumn(columnIndex).getHeaderRenderer()).setPressedColumn(columnIndex);
        // Paints the header at once with its own Graphics so the pressed column shows immediately;
        // the cast above needs the TableHeaderRenderer that setHeaderListener installs on each
        // column.
        mDefineTable.getTableHeader().paintAll(mDefineTable.getTableHeader().getGraphics());
    }


	/**
	 * Sets a blue border on the Labels/Values button that gains the focus and
	 * points the arrow button towards the table or the exclude list.
	 *@param event
	 */
	public void focusGained(FocusEvent event) {
		
		// The arrow points towards the side the focused component would send to: right (exclude)
		// for the table, left (back to the table) for the exclude list.
		if(event.getSource().equals(mDefineTable)){
			mTargetExcludeArrowButton.setArrowOrientation(ButtonOrientation.right);
		}

		if (event.getSource().equals(mTargetExcludeList)) {
			mTargetExcludeArrowButton.setArrowOrientation(ButtonOrientation.left);
			Vector tempvector = mModel.getColumnIdentifiers();
			// Moving back is only possible while the exclude list holds at least one variable.
			mTargetExcludeArrowButton.setEnabled((mExcludeListModel.getSize() > 0) ? true : false);
		}

		if (event.getSource().equals(mLabelsButton)) {
			// Focus is marked with a blue line border; focusLost restores the pressed border set
			// in initVars.
			mLabelsButton.setBorder(new LineBorder(Color.blue));
		}

		if (event.getSource().equals(mValuesButton)) {
			mValuesButton.setBorder(new LineBorder(Color.blue));
		}
	}

	/**
	 * Restores the pressed border of the Labels/Values button that loses the focus.
	 * @param event
	 */
	public void focusLost(FocusEvent event) {
		
		if (event.getSource().equals(mLabelsButton)) {
			mLabelsButton.setBorder(UIManager.getBorder("Button.borderPressed"));
		}

		if (event.getSource().equals(mValuesButton)) {
			mValuesButton.setBorder(UIManager.getBorder("Button.borderPressed"));
		}
    
	}

	/**
	 * When a value is added to the Exclude List the Refresh Strata button
	 * is enabled only if the table has more than two columns.
	 *@param e
	 */
	public void intervalAdded(ListDataEvent e) {
		// The exclude list can change before mModel exists, for example when populateTableContents
		// fills it on first open, hence the null check. Example: with one strata column and the
		// units column (2 columns), Refresh Strata becomes disabled.
		if(mModel != null) {
			mRefreshStrataButton.setEnabled((mModel.getColumnCount() > 2) ? true : false);
		}
	}

	/**
	 * When a value is removed from the Exclude List the header listener is reset
	 * and the Refresh Strata button is enabled if the table has any column.
	 *@param e
	 */
	public void intervalRemoved(ListDataEvent e) {
		// Moving variables back adds columns, so the header renderers and header mouse listener
		// are rebuilt over the current columns.
		setHeaderListener();
		if(mModel != null) {
			// Any column, including only the units column, keeps Refresh Strata enabled after a
			// removal.
			mRefreshStrataButton.setEnabled((mModel.getColumnCount() >= 1) ? true : false);
		}
	}

	/**
	 * Performs the actions of the list content changed
	 */
	public void contentsChanged(ListDataEvent e) {
		
	}
	/**
	 * Continue is enabled once Continue was pressed on this define dialog before (the stage 2
	 * sample size page keeps that state), as in the stage 3 dialog.
	 */
	private void setEnabledContinue() {
		// Reads the stage 2 sample size page, where continuePressed stores whether Continue was
		// pressed on this dialog.
		final WizardModel model = mBaseDlg.getWizardModel();
		final SWStage2SampleSizePage samplePage = (SWStage2SampleSizePage) model.getPage("SW_STAGE2_SAMPLE_SIZE_ID");
		enableContinue(samplePage.isContinuePressedOnDefine());
	}

	/**
	 * To enable Continue Button
	 * @param enable The boolean variable to enable or disable the Continue.
	 */
	public void enableContinue(boolean enable) {
		// mContinueAction exists only after setupCmdButtonPanel has run; before that the call does
		// nothing.
		if (mContinueAction != null) {
			mContinueAction.setEnabled(enable);
		}
	}
	/**
	 * Returns the column names which has no missing values
	 * @return the columnNames
	 */
	public Vector<String> getColNamesWithoutVals() {
		return mColNamesContainsNoMissingVal;
	}
	/**
	 * Returns the key of the selected value
	 * @param value
	 * @param columnIndex
	 * @return key
	 */
	public Object getKey(Object value, int columnIndex) {
		// Reverse lookup in the column's value-label map: returns the first key whose label equals
		// the given value, or the value itself when the column has no map or no label matches.
		// Example: with {1 -> North, 2 -> South}, South gives 2 and West gives West.
		Map valueLabelMap = ((SWStage1DesignVarPage) mBaseDlg.getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID")).getValueLabelMap();
		if (columnIndex != -1) {
			String colName = ((DefineTableModel)mDefineTable.getModel()).getColumnName(columnIndex);
			if (valueLabelMap.containsKey(colName)) {
				Map innerMap = (Map) valueLabelMap.get(colName);
				int size = innerMap.size();
				/*
				 * Iterating the innerMap to get the key of the selected value from the
				 * combo box
				 */
				Iterator iterator = innerMap.entrySet().iterator();
				for (int i = 0; i < size; i++) {
					Map.Entry entry = (Map.Entry) iterator.next();
					Object key = entry.getKey();
					if (entry.getValue().equals(value)){
						return key;
					} 
				}
			}
		}
		return value;
	}
	
	/**
	 * Returns the value referred by key in the valuelabel map
	 * @param key
	 * @param columnIndex
	 * @return value
	 */
	public Object getValue(Object key, int columnIndex) {
		// Returns the label stored for the key in the column's value-label map (null if the key is
		// absent there), or an empty string for column -1 or a column without a map.
		Map valueLabelMap = ((SWStage1DesignVarPage) mBaseDlg.getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID")).getValueLabelMap();
		if (columnIndex != -1) {
			String colName = ((DefineTableModel)mDefineTable.getModel()).getColumnName(columnIndex);
			if (valueLabelMap.containsKey(colName)) {
				Map innerMap = (Map) valueLabelMap.get(colName);
				return innerMap.get(key);
			}
		}
		return "";
	}
	/**
	 * When Clicked on the continue button this validates the table and stores its contents in the Stage 2 sample size page.
	 * @return true if the dialog may be closed
	 */
	public boolean continuePressed(){
		// Stays 0 unless a confirmation dialog is shown; the save step further down treats 0 the
		// same as Yes.
		int intButtonVal=0;
		// A units value its editor rejects stops Continue and keeps the dialog open.
		if ( stopCellEditingAndMayShowPopUp() == true )
			return false;
		
		WizardModel model = mBaseDlg.getWizardModel();
		SWStage2SampleSizePage page = (SWStage2SampleSizePage) model.getPage("SW_STAGE2_SAMPLE_SIZE_ID");
		DefineTableModel defTableModel = (DefineTableModel) mDefineTable
				.getModel();
		// Maps column name to its vector of cell values, one entry per row.
		Map rowDataMap= defTableModel.getRowData();

		// Column count taken before the checks, used when each column is rebuilt below.
		int intColumnSize = rowDataMap.size();
		boolean incompleteRowConfirmed = false;
		
		Vector rowVec = new Vector();
		Vector rowKeys = new Vector();
		Map columnModelData = mModel.getRowData();
		// The units column is always the last identifier; its name is the count or proportion
		// label.
		String unitsVal = mModel.getColumnName(mModel.getColumnCount() - 1);

		Vector vUnits = (Vector)columnModelData.get(unitsVal);
		Map rowOccurences = new HashMap();
		Vector rows = new Vector();
		Vector rowVector = null;
		
	    //Validate for incomplete rows
		for(int k=0; k<vUnits.size(); k++) {
			boolean rowDeleted = false;
			if(vUnits.get(k).toString().trim().length() == 0) continue;
			rowVector = mModel.getRowData(k);
			for(int i=0; i<rowVector.size(); i++) {				
				String strCol = mModel.getColumnName(i);
				if(rowVector.get(i).toString().trim().length() == 0 && !mColNamesContainsNoMissingVal.contains(strCol)) {
					// After the first Yes, later incomplete rows are deleted without asking again.
					if(incompleteRowConfirmed == false) {
						intButtonVal = SpssAlertOptionPane.showConfirmDialog(mBaseDlg, mBaseDlg.getResString(INCOMPLETE_ROW_MSG), VersionInfo.getAppVersionString(),
							SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.YES_NO_OPTION);
					}
					// Clearing the page flag keeps Continue disabled the next time the dialog
					// opens.
					if(intButtonVal==SpssAlertOptionPane.NO_OPTION)	{
						page.setContinuePressedOnDefine(false);
						page.continueIsPressedOnDefine(); 
						return false;	
					}
					incompleteRowConfirmed = true;
					rowDeleted = true;
				}
			}
			
			if(rowDeleted == true) {
				// Deleting shifts later rows up, so the index is reset to scan the table again.
				mModel.deleteRow(k);
				// After deleting a row the check starts over
				k=0;
			}
		}
		
		// For a proportion column each nonblank value is parsed with the dataset format of the
		// variable named like the proportion column. A value below 1 written with a leading point
		// or comma gets a leading zero (.25 becomes 0.25); an unparsable value becomes blank.
		if((unitsVal).equalsIgnoreCase(mBaseDlg.getResString(PROPORTION)))    {   
			Vector tempVects = (Vector)rowDataMap.get(unitsVal);
			    if(tempVects != null)    {
			        int intChildCount = tempVects.size();    
			        for(int i=0; i<intChildCount; i++) {
			        	String strVal = tempVects.get(i).toString().trim();
			        	if(strVal.length() == 0) {
			        		continue;
			        	}
			        	strVal = tempVects.get(i).toString().trim();
			        	Double doubleSpssVal = 0.0;
			        	OBS obsSpss = new OBS();
						if (CellValueFormatter.stringToObs(strVal, getFormatOfColumn(mBaseDlg.getResString(PROPORTION)), obsSpss)) 	{
							doubleSpssVal = (obsSpss.getNum());
							if ((doubleSpssVal < 1.0)
									&& ((strVal.indexOf('.') == 0) || (strVal
											.indexOf(',') == 0))) {
								strVal = "0" + strVal;
							}
						}
						else {
							strVal = "";
						}
			        	tempVects.set(i, strVal);
			        }
			    }
			    
		}
		
		// Collecting the rows that have a units value
		vUnits = (Vector)columnModelData.get(unitsVal);
		for(int k=0; k<vUnits.size(); k++) {
			if(vUnits.get(k).toString().trim().length() == 0) continue;
			rowVector = mModel.getRowData(k);
			if(rowVector.size() > 0 && !rowOccurences.containsValue(k)) {
				rows.add(rowVector);
				rowOccurences.put(rowVector, k);
			} 									
		}    
		
		// For Duplicate rows
		int b = 1;
		Vector oe = new Vector();
		for(int j = 0; j < mModel.getColumnCount(); j++)
		oe.add("");
		for(int k=0; k<rows.size(); k++) {
			rowVector = (Vector)rows.get(k);
			for(int i=0; i<rows.size() && i != k; i++) {
				Vector rowVector2 = (Vector)rows.get(i);
				if(rowVector.equals(rowVector2) && b == 1 && !rowVector.equals(oe) && !rowVector2.equals(oe)) {
					intButtonVal = SpssAlertOptionPane.showConfirmDialog(mBaseDlg, mBaseDlg.getResString(DUPLICATE_ROWS_MSG), VersionInfo.getAppVersionString(),
							SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.YES_NO_OPTION);
					if(intButtonVal==SpssAlertOptionPane.NO_OPTION)	{
						page.setContinuePressedOnDefine(false);
						page.continueIsPressedOnDefine(); 
						return false;	
					}
					// On Yes, the row removed is the index stored for that content, which is the
					// last occurrence of the duplicated row.
					int intSelRow = (Integer) rowOccurences.get(rowVector2);
					mModel.removeRow(intSelRow);
					b = 0;
				}
			}			
		}
		
		// Row indices which have a units value
		Vector indicesWithData = new Vector();
		Vector emptyUnitIndices = new Vector();
		String lastColumnName = mDefineTable.getModel().getColumnName(mDefineTable.getModel().getColumnCount() - 1);
		Vector vUnitValues;
		if(lastColumnName.equalsIgnoreCase(mBaseDlg.getResString(PROPORTION))) {
			vUnitValues = (Vector)rowDataMap.get(mBaseDlg.getResString(PROPORTION));
		} else {
			vUnitValues = (Vector)rowDataMap.get(mBaseDlg.getResString(COUNT));
		}
		for(int k=0; k<vUnitValues.size(); k++) {
			if(vUnitValues.get(k).toString().trim().length() != 0) {
				indicesWithData.add(Integer.valueOf(k));
			}
		}
		
		// Keeping only those rows in every column, followed by three empty cells
		Iterator it1 = rowDataMap.entrySet().iterator();
		for(int k=0; k<intColumnSize; k++){ 
			Vector vColumnValues = new Vector();
			Map.Entry entry1 = (Map.Entry) it1.next(); 
	        Object objKey = entry1.getKey();   
	        Vector vecColumnName = (Vector)entry1.getValue();
	        int intLastRowsStart = vecColumnName.size() - 4;
	        // emptyUnitIndices is cleared for each column, so after the loop it holds only the
	        // positions found in the last column iterated.
	        emptyUnitIndices.clear();
	        for(int m=0; m<indicesWithData.size(); m++) {
	        	vColumnValues.add(vecColumnName.get(((Integer)indicesWithData.get(m)).intValue()));
	        	if(vecColumnName.get(m).toString().trim().length() == 0 && ((Integer)indicesWithData.get(m)).intValue() >= intLastRowsStart) {
	        		emptyUnitIndices.add(Integer.valueOf(m));
	        	}
	        }
	        vColumnValues.add("");
	        vColumnValues.add("");
	        vColumnValues.add("");
	        rowVec.add(vColumnValues);
	        rowKeys.add(objKey.toString());
		}
		int intUnitsPos = -1;
		// Finds the units column among the rebuilt columns and writes every rebuilt column back
		// into the row data map.
		for(int k=0; k<rowVec.size(); k++) {
			if(((String)rowKeys.get(k)).equals(unitsVal)) {
				intUnitsPos = k;
			}
			rowDataMap.put(rowKeys.get(k), rowVec.get(k));
		}
		if(intUnitsPos != -1) {
			Vector vUnitsColumn = (Vector)rowVec.get(intUnitsPos);
			for(int k=0; k<emptyUnitIndices.size(); k++) {
				if(((Integer)emptyUnitIndices.get(k)).intValue() - 3 >= 0) {
					// Removes the cell three places before each recorded position from the units
					// column, skipping negative indices.
					vUnitsColumn.remove(((Integer)emptyUnitIndices.get(k)).intValue() - 3);
				}
			}
		}
		defTableModel.fireTableDataChanged();
		String strUnitsKey = ((String)rowKeys.get(intUnitsPos)).toString();
		// Reached with Yes or with no question asked; the proportion values of the compacted units
		// column are normalised again, this time with the format of the last column's name.
		if(intButtonVal == SpssAlertOptionPane.YES_OPTION || intButtonVal == 0) {
			if(strUnitsKey.equalsIgnoreCase(mBaseDlg.getResString(PROPORTION))) {
				Vector vUnitsColumn = (Vector)rowVec.get(intUnitsPos);
				for(int i=0; i<vUnitsColumn.size(); i++) {
					if(vUnitsColumn.get(i).toString().trim().length() != 0) {
						String strVal = vUnitsColumn.get(i).toString().trim();
						Double doubleSpssVal = 0.0;
						OBS obsSpss = new OBS();
						if (CellValueFormatter.stringToObs(strVal, getFormatOfColumn(lastColumnName), obsSpss)) {
							doubleSpssVal = (obsSpss.getNum());
							if ((doubleSpssVal < 1.0)
									&& ((strVal.indexOf('.') == 0) || (strVal
											.indexOf(',') == 0))) {
								strVal = "0" + strVal;
							}
						}
						else {
							strVal = "";
						}
						vUnitsColumn.set(i, strVal);
					}
				}
			}
			for(int k=0; k<rowVec.size(); k++) {
				rowDataMap.put(rowKeys.get(k), rowVec.get(k));
			}
			defTableModel.fireTableDataChanged();
			mDefineTable.repaint();
			
			// The page receives the table data, column order and combo values so the next opening
			// can restore them.
			page.setTableRowData(mModel.getRowData());
			page.setTableColumnData(mModel.getColumnIdentifiers());
			page.setCellValueMap(mCellMap);
			
			Vector excludedColumnNames = new Vector();
			
			// The branch of populateTableContents that restores data kept by an earlier Continue
			// does not fill mDefaultCellValueMap, so it and mMaxsize are taken from the page.
			if(mDefaultCellValueMap == null) {
				mDefaultCellValueMap = page.getDefaultCellValueMap();
				
				//getting the maxsize
				mMaxsize = page.getMaxSize();
				
			}
			Map defaultCellValueMap = new HashMap();
			
			for (int ex = 0; ex < mExcludeListModel.getSize(); ex++) {
				excludedColumnNames.add(((SpssVariable) mExcludeListModel
						.getElementAt(ex)).getName());
			}
			page.setExcludeListData(excludedColumnNames);
			
			
			// Builds the map saved after Continue: for each default column, its nonblank defaults
			// are packed to the front. Units columns and columns with fewer than mMaxsize values
			// then get mMaxsize blanks, and the rebuilt current values of the same column are
			// appended. Example: defaults A, B, blank, blank with mMaxsize 2 give A, B, then the
			// current cells.
			Iterator iter = mDefaultCellValueMap.entrySet().iterator();
			for (int j = 0; j < mDefaultCellValueMap.size(); j++) {
				sRowscount = 0;
				Map.Entry entry = (Map.Entry) iter.next();
				Object key = entry.getKey();
				Vector val = (Vector)entry.getValue();
				Vector lHs = new Vector();
				
				for(int i = 0; i<val.size(); i++){
					
					if(val.get(i).toString().trim().length() == 0){continue;}
					else{
						// sRowscount always equals the vector's size, so each add goes at the end.
						lHs.add(sRowscount, val.get(i));
					sRowscount +=1;
					}
					
				}
				if(key.toString().equalsIgnoreCase(mBaseDlg.getResString(PROPORTION)) || key.toString().equalsIgnoreCase(mBaseDlg.getResString(COUNT)) || lHs.size() < mMaxsize){
				for(int k1 = 0; k1 < mMaxsize; k1++){

					lHs.add(sRowscount,"");
					sRowscount +=1;
					
				}
				}
				for(int x = 0; x<rowKeys.size(); x++)
				{
					if(key.equals(rowKeys.get(x)))
					{
						Vector strValues = (Vector)rowVec.get(x);
						for(int k2 = 0; k2 < strValues.size(); k2++)
						{
							
							lHs.add(sRowscount,strValues.get(k2));
							sRowscount +=1;
						} 
						
					}
				}
				defaultCellValueMap.put(key.toString(), lHs);
			}
				// Storing the data and resetting the stage 2 plan file flag lets
				// populateTableContents take its restore branch on the next opening.
				SWStage2DesignVarPage designVarPage = (SWStage2DesignVarPage) model.getPage("SW_STAGE2_DESIGN_VAR_PAGE_ID"); 
				page.setTableRowData(mModel.getRowData());
				page.setRowSize(mModel.getRowCount());
				page.setTableColumnData(mModel.getColumnIdentifiers());
				page.setDefaultCellValueMapAfterContinue(defaultCellValueMap);
				page.setDefaultCellValueMap(mDefaultCellValueMap);
				page.setMaxSize(mMaxsize);	
				designVarPage.setEditPlanFileStage2Updated(false);
		}
		// These page updates run on every successful Continue, and the edit column data stored
		// here feeds the edit-sample branch of populateTableContents.
		page.setContinuePressedOnDefine(true);
		page.continueIsPressedOnDefine(); 
		page.setUnitValue(false);
		page.setEditColumnDataMap(mModel.getRowData());
		page.setEditColumnVector(mModel.getColumnIdentifiers());
		
	return true;
}

	/**
	 * Shows the help for this dialog.
	 */
	public void doHelp() {

		// Opens the BASE help book at this dialog's topic.
		StatsHelp statsHelp = StatsHelp.getStatsHelp();
		statsHelp.showHelp(StatsHelp.Book.BASE, getDialogHelpID());

	}
	/**
	 * Set the DefineTableModified flag to true or false.
	 * @param modifiedFlag Boolean value if true specifies the define table is modified
	 */
	public void setDefineTableModifiedFlag(boolean modifiedFlag){
		// Only Cancel reads this flag, to decide whether to ask before discarding.
		mDefineTableModified = modifiedFlag;
		}
	/**
	 * Packs the dialog based on the preffered size of each component added in to the dialog
	 */
	public void pack() {
		// Delegates to the base dialog's pack.
		super.pack();
	}


/**
 * Initializes the data members and adds the components to the Stage 2 sample size define dialog.
 */
@Override
  protected void init() {

	// Order matters: initVars creates every control that the layout code then places, and the
	// dialog is packed only after all are added.
	super.init();
    initVars();
    addComponentsToWelcomePanel(getViewPanel());
    mDialog = this;    

    pack();
  }

  /**
   * Creates and returns the panel with the Continue, Cancel and Help buttons of this dialog.
   *
   * @return The panel with the buttons for this dialog.
   */
  protected JPanel setupCmdButtonPanel() {

	// Builds one of three layouts: below the content on a Mac (Help at the left, Cancel and
	// Continue at the right), below elsewhere (centred flow) or in a vertical column at the side.
	JPanel cmdButtonPanel = new JPanel(true);
	JLabel cmdHelpTextLabel = null;
	Insets sBtnInsets = DialogUtil.getStandardButtonInsets();

	boolean bBelow = DialogUtil.areCommandButtonsBelow();

	// Kept in a field so enableContinue can switch Continue on or off later.
	mContinueAction = new ContinueAction();
	JButton continueButton = new JButton(mContinueAction);
	JButton cancelButton = new JButton(new CancelAction());
	JButton helpButton = new JButton(new HelpAction());

	DialogUtil.setupMacHelpButton(helpButton);

	if (bBelow) {

		cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(),
				0, 0, 0));
		
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {

			cmdButtonPanel.setLayout(new GridBagLayout());
			GridBagConstraints constraints = new GridBagConstraints();
			Insets insets = new Insets(0, 0, 0, 0);
			// For proper alignment of buttons
			insets.set(0, sBtnInsets.left + sBtnInsets.right, 0, 0);
			int anchor = GridBagConstraints.FIRST_LINE_START;
			constraints.weightx = 0.0;
			constraints.weighty = 1;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(cmdButtonPanel, helpButton, constraints, 0,
					0, 1, 1, anchor, null);

			anchor = GridBagConstraints.FIRST_LINE_END;
			constraints.weightx = 1;
			constraints.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(cmdButtonPanel, cancelButton, constraints, 1,
					0, 1, 1, anchor, insets);

			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.weightx = 0.0;
			DialogUtil.addUsingGBL(cmdButtonPanel, continueButton, constraints,
					2, 0, 1, 1, anchor, insets);

			
		} else {
			cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, sBtnInsets.left + sBtnInsets.right, 0));
			cmdButtonPanel.add(continueButton);
			cmdButtonPanel.add(cancelButton);
			cmdButtonPanel.add(helpButton);
			

		}
		
	} else {

		// Buttons at the side
		cmdButtonPanel.setBorder(new EmptyBorder(0, DialogUtil
				.getMainButtonGap(), 0, 0));
		// Vertical gap between side buttons; the top strut is twice as tall.
		int iSpace = sBtnInsets.top + sBtnInsets.bottom;
		cmdButtonPanel.setLayout(new BoxLayout(cmdButtonPanel,
				BoxLayout.Y_AXIS));

		cmdButtonPanel.add(Box.createVerticalStrut(iSpace * 2));
		cmdButtonPanel.add(continueButton);
		cmdButtonPanel.add(Box.createVerticalStrut(iSpace));
		cmdButtonPanel.add(cancelButton);
		cmdButtonPanel.add(Box.createVerticalStrut(iSpace));
		cmdButtonPanel.add(helpButton);
		cmdButtonPanel.add(Box.createVerticalStrut(iSpace));
		
	}

	// No default button is set, so Enter is not taken by the root pane to press Continue.
	getRootPane().setDefaultButton(null);
	DialogUtil.createCmdButtonGroup(cmdButtonPanel);

	return cmdButtonPanel;
  }

  /**
   * Resets the header listener when the row selection of the table changes.
   * @param event
   */
  public void valueChanged(ListSelectionEvent event) {
	  // A change in the table's row selection rebuilds the header renderers and listener.
	  setHeaderListener();
  }
  
  /**
   * To enable HeaderListener
   */
  private void setHeaderListener() {
	  // One shared TableHeaderRenderer goes on every column. The pressed column of the previous
	  // renderer is carried over only while it is still a valid index; example: pressed column 4
	  // with only 3 columns left gives no pressed column.
	  TableHeaderRenderer tmpRenderer = new TableHeaderRenderer();
	  TableColumnModel tmpTableColumnModel = mDefineTable.getColumnModel();
	  if (mHeaderListener != null) {
		  int pushedColumn = mHeaderListener.getRenderer().getPushedColumn();
		  if (pushedColumn < tmpTableColumnModel.getColumnCount())
			  tmpRenderer.setPressedColumn(pushedColumn);
	  }
	  for (int i = 0; i < tmpTableColumnModel.getColumnCount(); i++) {
		  tmpTableColumnModel.getColumn(i).setHeaderRenderer(tmpRenderer);
	  }
	  // Removing a null listener does nothing in AWT, so the first call is harmless; afterwards
	  // the old listener is removed from both the table and its header before the new one is
	  // added.
	  mDefineTable.removeMouseListener(mHeaderListener);
	  mDefineTable.getTableHeader().removeMouseListener(mHeaderListener);
	  mHeaderListener = new TableHeaderMouseListener(mDefineTable, tmpRenderer);
	  mDefineTable.addMouseListener(mHeaderListener);
	  mDefineTable.getTableHeader().addMouseListener(mHeaderListener);
  }
  
  /**
   * Adds the components of this dialog to the given panel. 
   *
   * @param panel the panel to which the components are added
   */
  private void addComponentsToWelcomePanel(JPanel panel) {

	// Grid layout: row 0 holds the size label, the Labels/Values panel and the Exclude label; row
	// 1 the table spanning two cells, the arrow and the exclude list; row 2 the move buttons panel
	// under the table.
	GridBagConstraints constraints = new GridBagConstraints();
	int anchor = GridBagConstraints.LAST_LINE_START;
	Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(),
			DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil
					.getGroupBoxInnerMargin(), 0);
	// Adding the SizeSpeclabel to the dialog
	DialogUtil.addUsingGBL(panel, mSizeSpecsLabel, constraints, 0, 0, 1, 1,
			anchor, insets);
	
	// Buttons Panel to the dialog
	JPanel tmpButtonsPanel = setupButtonsPanel();
	// The toggle panel takes the spare width and sits at the top right of its cell.
	constraints.weightx = 1;
	constraints.weighty = 0;
	anchor = GridBagConstraints.FIRST_LINE_END;
	constraints.fill = GridBagConstraints.NONE;
	//Adding the both Labels and Values button to the dialog
	insets.set(0, DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil
			.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin());
	DialogUtil.addUsingGBL(panel, tmpButtonsPanel, constraints, 1, 0, 1, 1,
			anchor, insets);
	
	constraints.weightx = 1;
	constraints.weighty = 1;
	anchor = GridBagConstraints.FIRST_LINE_START;
	constraints.fill = GridBagConstraints.BOTH;
	insets.set(0, DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);
	// Adding the table to the dialog
	DialogUtil.addUsingGBL(panel, mScrollPane, constraints, 0, 1, 2, 1, anchor,insets);
	
	// Gets the Arrow button default insets
	constraints.weightx = 0;
	constraints.weighty = 0;
	constraints.fill = GridBagConstraints.NONE;
	Insets arrowInsets = DialogUtil.getArrowButtonInsets();
	// The arrow neither stretches nor grows and stays centred between table and exclude list.
	DialogUtil.addUsingGBL(panel, mTargetExcludeArrowButton, constraints, 2, 1, 1,	1, GridBagConstraints.CENTER, arrowInsets);
	
	
	insets.set(DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin(), 0);
	//Adding Exclude Label to the dialog
	DialogUtil.addUsingGBL(panel, mExcludeLabel, constraints, 3, 0, 1, 1, GridBagConstraints.LAST_LINE_START, insets);
	
	// Adding target Exclude list to the dialog
	constraints.weightx = 1;
	constraints.weighty = 1;
	anchor = GridBagConstraints.FIRST_LINE_START;
	constraints.fill = GridBagConstraints.BOTH;
	insets.set(0, 0, 0, DialogUtil.getGroupBoxInnerMargin() * 2);
	DialogUtil.addUsingGBL(panel, mTargetExcludeScrollPane, constraints, 3, 1,1, 1, anchor, insets);
	
	//Adding Move Left and Move Right buttons along with Refresh Strata buttons to the dialog
	JPanel tmpMovePanel = setupMoveButtonsPanel();
	constraints.weightx = 0;
	constraints.weighty = 1;
	anchor = GridBagConstraints.FIRST_LINE_START;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	insets.set(0, DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);
	DialogUtil.addUsingGBL(panel,tmpMovePanel,constraints,0,2,2,1,anchor,insets);
  }

  /**
   * Creates a button panel with Labels and Values buttons and returns that panel.
   * return JPanel a panel with both labels and values buttons.
   */
  private JPanel setupButtonsPanel() {
	// Labels at the left and Values at the right of a small grid panel.
	JPanel tmpPanel = new JPanel(new GridBagLayout());
	GridBagConstraints constraints = new GridBagConstraints();
	int anchor = GridBagConstraints.FIRST_LINE_START;
	
	Insets insets = new Insets(0, 0, 0, 0);
	//Adding the Labels button to the panel
	DialogUtil.addUsingGBL(tmpPanel, mLabelsButton, constraints, 0, 0, 1, 1,
			anchor, insets);
	
	constraints.weightx = 1;
	constraints.weighty = 1;
	anchor = GridBagConstraints.FIRST_LINE_END;
	constraints.fill = GridBagConstraints.NONE;
	Insets btnInsets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
	//Adds the value button to the panel
	DialogUtil.addUsingGBL(tmpPanel, mValuesButton, constraints, 1, 0, 1, 1,
			anchor, btnInsets);
	// returns the panel
	return tmpPanel;
	}
   
  /**
   * Creates the panel with the Move Left, Move Right and Refresh Strata buttons.
   */
  private JPanel setupMoveButtonsPanel() {
    // Move Left, Move Right and Refresh Strata in one row; Refresh Strata is anchored at the far
    // right.
    JPanel tmpPanel = new JPanel(new GridBagLayout());
    GridBagConstraints constraints = new GridBagConstraints();
    int anchor = GridBagConstraints.FIRST_LINE_START;
    Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
    DialogUtil.addUsingGBL(tmpPanel, mMoveLeftButton, constraints, 0, 0, 1, 1, anchor, insets);
    constraints.weightx = 1;
    constraints.weighty = 0;
    anchor = GridBagConstraints.FIRST_LINE_START;
    Insets btnInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(),DialogUtil.getGroupBoxInnerMargin(), 0, 0); 
    DialogUtil.addUsingGBL(tmpPanel, mMoveRightButton, constraints, 1, 0, 1, 1,anchor, btnInsets);
    constraints.weightx = 1;
    constraints.weighty = 1;
    anchor = GridBagConstraints.FIRST_LINE_END;
    btnInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(),DialogUtil.getGroupBoxInnerMargin(), 0, 0);
    DialogUtil.addUsingGBL(tmpPanel, mRefreshStrataButton, constraints, 2, 0, 1, 1,anchor, btnInsets);
    return tmpPanel;
  }
 
  /**
   * The source is the map saved after Continue when it is non-empty, which also marks the table
   * modified so Cancel asks first; otherwise it is the snapshot taken when the table was first
   * built.
   */
  private void refreshStrataData() {
	  SWStage2SampleSizePage page2 = (SWStage2SampleSizePage) mBaseDlg.getWizardModel().getPage("SW_STAGE2_SAMPLE_SIZE_ID");
	  Map defaultCellValueMapAfterContinueCmd = page2.getDefaultCellValueMapAfterContinue();
	  Map defaultStrataCellValueMap;
	  if(defaultCellValueMapAfterContinueCmd == null || defaultCellValueMapAfterContinueCmd.size() == 0){
	      defaultStrataCellValueMap = mDefaultCellValueMap;
	  }else{
		  defaultStrataCellValueMap = defaultCellValueMapAfterContinueCmd;
		  mDefineTableModified = true;
	  }
	  Map rowData = mModel.getRowData();
	  Iterator iterator2;
	  int intSampleRowCount = mDefineTable.getModel().getRowCount();
	  iterator2 = defaultStrataCellValueMap.entrySet().iterator();
	  int intDefaultStrataCountSize = defaultStrataCellValueMap.size();
	  for(int intColCount = 0; intColCount< intDefaultStrataCountSize; intColCount++){
		  Map.Entry entry = (Map.Entry) iterator2.next();  
		  String strColumName = (String) entry.getKey();
		  Vector vDefaultStrataColumnCellData = (Vector) entry.getValue();
		  // Each default column is copied before it goes into the row data, so later edits do not
		  // change the stored defaults.
		  Vector vRowDataColumn = new Vector(vDefaultStrataColumnCellData);
		  rowData.put(strColumName, vRowDataColumn);
	  }
	  
	 // After the data change the row numbers are rebuilt from the new row count, and the editors
	 // are installed again.
	 mModel.fireTableDataChanged();
	 intSampleRowCount = mDefineTable.getModel().getRowCount();
	 mRowHeaderListModel.clear();
	 for(int i=0;i<intSampleRowCount;i++)
	 mRowHeaderListModel.addElement("  "+(i+1)+"  ");
	 mDefineTable.repaint();
	 mDefineTable.invalidate();
	 addTableEditor();
  }
  

  /**
   * Populates the table from the data saved in the Stage 2 Sample Size page or from the strata variables.
   * Four empty rows are added below the strata values.
   */
  
  private void populateTableContents() {
	    
	  	// Reads the wizard pages that hold the saved table, the strata variables and the
	  	// edit-sample state; which branch runs depends on them.
	  	WizardModel model = mBaseDlg.getWizardModel();
		SWStage2SampleSizePage page = (SWStage2SampleSizePage) model.getPage("SW_STAGE2_SAMPLE_SIZE_ID");
		SWStage1DesignVarPage page2 = (SWStage1DesignVarPage) model.getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");
		SWStage2DesignVarPage page3 = (SWStage2DesignVarPage) model.getPage("SW_STAGE2_DESIGN_VAR_PAGE_ID");
		SWWelcomePage page4 = (SWWelcomePage) model.getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID");
		Map rowDataMap = page.getTableRowData();
		Vector columnNames = page.getTableColumnData();
		Vector excludeData = page.getExcludeListData();
		int rowSize = page.getRowSize();
		Vector oldStageColumnNames = page.getEditColumnVector();
		Map oldstageRowDatamap = page.getEditColumnDataMap();
		Vector oldExcludeListData = page.getEditExcludeListValues();
		
		Map valueImageMap = page2.getValueImageMap();
		// Edit-sample branch: used when an existing sample is edited, its saved column order and
		// data are non-empty, and the units have not changed.
		if(page4.isEditSampleSelected() && oldStageColumnNames!= null && oldStageColumnNames.size()>0 && oldstageRowDatamap != null && oldstageRowDatamap.size()>0 && page.isUnitValueChanged() == false){
		Map modifiedStageTblMap = new HashMap();
		Vector rowVector = new Vector(oldStageColumnNames);
		Iterator iter = oldstageRowDatamap.entrySet().iterator(); 
		int intListSize = oldstageRowDatamap.size();
		for (int j = 0; j < intListSize; j++) {
			Map.Entry entry = (Map.Entry) iter.next();
			Object key = entry.getKey();
			Vector val = (Vector)entry.getValue();
			// Count values are cut to whole numbers in the saved vector itself, so 12.0 becomes 12
			// and 7.9 becomes 7; blanks are skipped and text that is not a number makes
			// parseDouble throw NumberFormatException.
			if(key.toString().equalsIgnoreCase(mBaseDlg.getResString("IDS_PFA_COUNT"))){
				for(int i = 0; i<val.size(); i++){
					String strRowValue = val.get(i).toString();
					if(strRowValue.equals("")) continue;
					int intRowValue = (int) Double.parseDouble(strRowValue);
					String strUpdatedValue = String.valueOf(intRowValue);
					val.set(i, strUpdatedValue);
				}

			}
			Vector vNewValue = new Vector(val);
			modifiedStageTblMap.put(key.toString(), vNewValue);
		
		} 
		mModel = new DefineTableModel(mDialog, mDefineTable, model, rowVector, modifiedStageTblMap, mFlag, rowSize);
		int rowSize2 = 0;
		
		mDefineTable.setModel(mModel);
		for(int i=0;i<rowSize;i++)    
		    mRowHeaderListModel.addElement("  "+(i+1)+"  ");
		// The defaults come from the saved data; a column whose every cell is blank gets a
		// text-field editor and is not required when rows are checked on Continue.
		mDefaultCellValueMap = new HashMap();
		int intRealVals = 0;
		Iterator iter2 = oldstageRowDatamap.entrySet().iterator();
		int intNoRows = oldstageRowDatamap.size();
		for(int j = 0; j < intNoRows; j++) {
			Map.Entry entry = (Map.Entry) iter2.next();
			Object key = entry.getKey(); 
			boolean check2 = false;
			Vector val = (Vector)entry.getValue();
			for(int k=0; k<val.size(); k++) {
				if(val.get(k).toString().trim().length() != 0) {
					check2 = true;
				}
			}
			
			if(check2 == false) {
				mTableCellEditorVector.add((String)key);
				mColNamesContainsNoMissingVal.add((String)key);
			}
			Vector vDefaultVal = new Vector(val);
			mDefaultCellValueMap.put(key.toString(), vDefaultVal);
			
		}
		// The exclude list is rebuilt from the saved variable names through the value image map.
		mExcludeListModel.removeAll();
		if(oldExcludeListData != null) {
			int intExlistSize = oldExcludeListData.size();
			for (int excludeCount = 0; excludeCount < intExlistSize; excludeCount++) {
				SpssVariable spssSource = ((SpssVariable) valueImageMap.get(oldExcludeListData.get(excludeCount)));
				mExcludeListModel.addElement(spssSource);
			}
		}
		// Combo values for each column come from the stage 1 design page.
		Map cellMap11 = page2.getStrataVariablesWithMissingVals();
		iter2 = cellMap11.entrySet().iterator();
		intNoRows = cellMap11.size();
		for(int j = 0; j < intNoRows; j++) {
			Map.Entry entry = (Map.Entry) iter2.next();
			Object key = entry.getKey(); 
			Vector val = (Vector)entry.getValue(); 
			Vector vOrginalVal = new Vector(val);
			mCellMap.put(key.toString(), vOrginalVal);
		}
		addTableEditor();
		addTableListener();
	} else if(rowDataMap != null && rowDataMap.size() != 0 && columnNames != null && columnNames.size() != 0 && page3.getEditPlanFileStage2Updated() == false && page.isUnitValueChanged() == false ) {
		Map modifiedStageTblMap = new HashMap();
		Vector vEmptycolumns = new Vector(columnNames);
		Vector vExcludedValues = new Vector();
		Iterator iter = rowDataMap.entrySet().iterator(); 
		int intListSize = rowDataMap.size();
		for (int j = 0; j < intListSize; j++) {
			Map.Entry entry = (Map.Entry) iter.next();
			Object key = entry.getKey();
			Vector val = (Vector)entry.getValue();
			Vector vNewValue = new Vector(val);
			modifiedStageTblMap.put(key.toString(), vNewValue);
		
		} 
		mModel = new DefineTableModel(mDialog, mDefineTable, model, vEmptycolumns, modifiedStageTblMap, mFlag, rowSize);
		mDefineTable.setModel(mModel);
		// The exclude arrow needs at least one strata column besides the units column.
		mTargetExcludeArrowButton.setEnabled(columnNames.size() > 1 ? true : false);
		for(int i=0;i<rowSize;i++)    
		    mRowHeaderListModel.addElement("  "+(i+1)+"  ");
		for(int k=0; k<excludeData.size(); k++) {
			SpssVariable spssSource = (SpssVariable) (valueImageMap.get(excludeData.get(k)));
			mExcludeListModel.addElement(spssSource);
			vExcludedValues.add(excludeData.get(k).toString());
		}
		// Every strata and cluster variable of both stages that is neither a table column nor
		// already excluded is also put in the exclude list.
		Vector vAllStrataVars = page2.getStrataVarList();
		vAllStrataVars.addAll(page2.getClusterVarList());
		vAllStrataVars.addAll(page3.getStrataVarList());
		vAllStrataVars.removeAll(columnNames);
		vAllStrataVars.removeAll(vExcludedValues);
		for(int k=0; k < vAllStrataVars.size(); k++) {
			SpssVariable spssSource = (SpssVariable) (valueImageMap.get(vAllStrataVars.get(k)));
			mExcludeListModel.addElement(spssSource);
		}
		mMaxsize = page.getMaxSize();
		Map cellMap11 = page2.getStrataVariablesWithMissingVals();
		Iterator iter2 = cellMap11.entrySet().iterator();
		int intNoRows = cellMap11.size();
		for(int j = 0; j < intNoRows; j++) {
			Map.Entry entry = (Map.Entry) iter2.next();
			Object key = entry.getKey();
			Vector val = (Vector)entry.getValue();
			Vector vOrginalVal = new Vector(val);
			mCellMap.put(key.toString(), vOrginalVal);
		}
		addTableEditor();
		addTableListener(); // For Selection with Button Orientation(if focus in column header)
	} else {
	  Map cellMap11 = page3.getStrataVariablesWithMissingVals();    
	  // Only the first five strata variables become columns;
	  // the others are added to the Exclude list 	
	  int editFileSize = cellMap11.size();
	  Vector columns = new Vector();
	  Map rowDataMap2 = new LinkedHashMap();
	  Vector columnData = null;
	  int intMaxRowCount = 0;
	  Vector rowVector = null;
	  int intNoColumnsCount = 0;
	  boolean textDataAvailable = false;

	  Iterator iter = cellMap11.entrySet().iterator();

	  for(int j=0; j<editFileSize; j++) {
	  	Map.Entry entry = (Map.Entry) iter.next();  
	  	String key = (String) entry.getKey();
	  	Vector val = (Vector)entry.getValue();
	  	Vector vOrginalVal = new Vector(val);
	  	// Refresh Strata is enabled only if at least one variable has values.
	  	if(val.size() > 0) {
	  		textDataAvailable = true;
	  	}	
	   // The first five variables become columns; the rest go to the exclude list, though their
	   // combo values are still kept.
	   if(j > 4) {
		mCellMap.put(key, vOrginalVal);
		SpssVariable spssSource = (SpssVariable) (valueImageMap.get(key));
		mExcludeListModel.addElement(spssSource);
	   }
	   else {
	   	if(intMaxRowCount < val.size()) intMaxRowCount = val.size();
	   columns.add(j, key);
	   mCellMap.put(key, vOrginalVal);
	   intNoColumnsCount += 1; 
	   rowDataMap2.put(key, new Vector(val));
	   }
	  }

	  mRefreshStrataButton.setEnabled( textDataAvailable );
	  iter = rowDataMap2.entrySet().iterator();
	  int k = 0;
	  Vector vNext = null;
	  boolean goToLabel = false;
	  Vector vTempVal = new Vector();
	  Vector vTempKey = new Vector();
		// LinkedHashMap keeps insertion order, so vTempVal and vTempKey list the columns left to
		// right.
		for(int counting=0; counting<rowDataMap2.size(); counting++) {
			Map.Entry entry = (Map.Entry) iter.next();  
		  	Object key = entry.getKey();
		  	vTempVal.add(counting, (Vector)entry.getValue());
		  	vTempKey.add(counting, key);
		}
		int strataSize = vTempVal.size();
		// Expand the columns so that every combination of strata values gets its own row
		for(int i=vTempVal.size() - 1; i>0; i--) {
			Vector vValues1 = (Vector)vTempVal.get(i);
			Vector vValues2 = (Vector)vTempVal.get(i-1);
			sActualCount = 0;
			sTempCount = 0;
			goToLabel = false;
			// vNext is the column right of the pair when it has several values; the second case
			// uses it when the right column of the pair has a single value.
			if(((i+1) < strataSize) && ((i+1) >= 0)) {
				if(((Vector)vTempVal.get(i+1)).size() > 1) {
					vNext = (Vector)vTempVal.get(i+1);
				}
			}
			if(vValues1.size() > 1 && vValues2.size() > 1 && goToLabel == false) {
				Vector vValues2_ = new Vector();
				Vector vTempKey_ = new Vector();
				vValues2_.clear();
				vTempKey_.clear();
				Vector vTempValues_ = new Vector();
				for(int m=0; m< vValues2.size(); m++) {
					String strValues3 = vValues2.get(m).toString();
				 vTempValues_.clear();
				  for(int p=0; p < vValues1.size(); p++) {
				   vTempKey_.add(sActualCount, strValues3);
				   vTempValues_.add(p, vValues1.get(p));
				   sActualCount += 1;
				  }
				  for(int q=0; q < vTempValues_.size(); q++) {
				   vValues2_.add(sTempCount, vTempValues_.get(q));
				   sTempCount += 1;
				  }
				  goToLabel = true;
			       rowDataMap2.put(vTempKey.get((i)).toString(), vValues2_);
				   rowDataMap2.put(vTempKey.get((i-1)).toString(), vTempKey_);
				   vTempVal.set(i,vValues2_);
				   vTempVal.set(i-1,vTempKey_);
				}
			 
		  } else if(vValues2 != null && vValues2.size() > 1 && vNext != null && vNext.size() > 1 && goToLabel == false) {
		   Vector vValues2_ = new Vector();
		   Vector vTempKey_ = new Vector();
		   vValues2_.clear();
		   vTempKey_.clear();
		   Vector vTempValues_ = new Vector();
		   for(int m=0; m< vValues2.size(); m++) {
		    String strValues3 = vValues2.get(m).toString();
		    vTempValues_.clear();
		    for(int p=0; p < vNext.size(); p++) {
		     vTempKey_.add(sActualCount, strValues3);
		     vTempValues_.add(p, vNext.get(p));
		     sActualCount += 1;
		    }
		    for(int q=0; q < vTempValues_.size(); q++) {
		     vValues2_.add(sTempCount, vTempValues_.get(q));
		     sTempCount += 1;
		    }
		    rowDataMap2.put(vTempKey.get((i-1)).toString(), vTempKey_);
		    vTempVal.set(i-1,vTempKey_);
		   }
		   goToLabel = true;
		  } 
		}
		
		// mMaxsize becomes the length of the longest column after expansion, the number of value
		// combinations.
		mMaxsize = 0;
		Iterator iter1 = rowDataMap2.entrySet().iterator();
		for(k = 0; k < rowDataMap2.size(); k++) {
		 Map.Entry entry = (Map.Entry) iter1.next();
		 Vector vVal = (Vector)entry.getValue(); 
		 if(mMaxsize < vVal.size()) {
		  mMaxsize = vVal.size();
		 }
		}
		iter1 = rowDataMap2.entrySet().iterator();
		for(k = 0; k < rowDataMap2.size(); k++) {
		 Map.Entry entry = (Map.Entry) iter1.next();
		 Object key = entry.getKey();
		 Vector val = (Vector)entry.getValue();
		 Vector newVal = new Vector();
		 String key1 = "";
		 newVal.clear();
		 // newVal lists the column's distinct values in first-seen order.
		 if(val.size() != 0) {
		  key1 = val.get(0).toString();
		  newVal.add(key1);  
		  for(int r=0; r<val.size(); r++) {
		   if(key1.equals(val.get(r).toString()) || newVal.contains(val.get(r))) continue;
		   else {
		    newVal.add(val.get(r));
		    }
		  }
		 }
		 int  countNum = val.size();   
		 // A shorter column is filled by cycling its distinct values until it reaches mMaxsize.
		 // Example: x, y with mMaxsize 5 gives x y x y x.
		 if(val.size() < mMaxsize) {
		  for(int d=0; d<mMaxsize; d++) {
		   for(int q=0; q<newVal.size(); q++) {
		    if(countNum >= mMaxsize) continue;
		    val.add(newVal.get(q));
		    countNum += 1;
		   }
		  }
		 }
		 // A column with no values gets mMaxsize blanks, a text-field editor and is treated as
		 // optional on Continue.
		 if(val.size() == 0) {
		  for(int g=0; g<mMaxsize; g++) val.add("");
		  mTableCellEditorVector.add((String)key);
		  mColNamesContainsNoMissingVal.add((String)key);
		 }
		 // Every column ends with blanks up to mMaxsize + 4, the four spare rows.
		 if(val.size() < (mMaxsize + 4)) {
		  int f = val.size(); 
		  for(; f < (mMaxsize + 4); f++) val.add("");
		 }
		}
		for(k=0; k<(mMaxsize + 4); k++){
			mRowHeaderListModel.addElement("  "+(k+1)+"  ");
		}	  
		// Units
		Vector vCounting = new Vector();
		// The units column is blank, named by the page, appended last and given a text-field
		// editor through mTableCellEditorVector.
		for(int count1 = 0; count1 < (mMaxsize + 4); count1++) vCounting.add("");
		String strUnitsVal = page.getUnitsValue();
		mTableCellEditorVector.add(strUnitsVal);
		rowDataMap2.put(strUnitsVal, vCounting);
		columns.add(strUnitsVal);
		// The defaults snapshot is taken before the model is built, so Refresh Strata can restore
		// this starting state.
		mDefaultCellValueMap = new HashMap();
		Iterator iter3 = rowDataMap2.entrySet().iterator();
		for(int d=0; d<rowDataMap2.size(); d++) {
			Map.Entry entry = (Map.Entry) iter3.next();
			Object key = entry.getKey();
			Vector val = (Vector)entry.getValue();
			Vector vOrginalVal = new Vector(val);
			mDefaultCellValueMap.put(key.toString(), vOrginalVal);		
		}
		
		mModel = new DefineTableModel(mDialog, mDefineTable, model, columns, rowDataMap2, mFlag, mMaxsize);    
		mDefineTable.setModel(mModel);
		mTargetExcludeArrowButton.setEnabled(columns.size() > 1 ? true : false);
	 }
	     
	 // Links the model to the row header list model.
	 CSTableModelListener.setModelListener(mModel, mRowHeaderListModel);    
	 //Format the table column header names 
	 JTableHeader header = mDefineTable.getTableHeader();  
	 Font f = header.getFont(); 
	 // Header text is bold and, when ComponentState reports bidirectional handling, prepared for
	 // bidi rendering before the default renderer draws it.
	 final Font newFont = f.deriveFont(Font.BOLD);
	 
	 final TableCellRenderer headerRenderer = header.getDefaultRenderer();
	 header.setDefaultRenderer(new TableCellRenderer() {
	         @Override
	        public Component getTableCellRendererComponent(JTable table, 
	                                                      Object value,
	                                                      boolean isSelected,
	                                                      boolean hasFocus,
	                                                      int row, int column) 
	         {
	        	Component c = null;
	        	boolean complete = ComponentState.isBtdRtlOrLtr();
	        	if(complete && value != null && value instanceof String && ((String) value).length() > 0) {
	        		String value_ = ComponentState.prepareStringForBidiRendering((String) value);
	        		c = headerRenderer.getTableCellRendererComponent(table, value_,isSelected, hasFocus, row, column);
	        	} else {
	        		c = headerRenderer.getTableCellRendererComponent(table,value, isSelected, hasFocus, row, column);
	        	}
	        	if (null != c) {
	        		c.setFont(newFont);
	        	}
	           return c;
	        }
	     });
	 // Columns that get a TableHeaderRenderer here use it instead of the header's default renderer
	 // set above.
	 setHeaderListener();
  }
 

 /**
  * Provides proper focus traversal for the dialog for the definetable, target exclude list etc. 
  */

  private void setFocusTraversalPolicy() {
    // Tab order: table, arrow, exclude list, the three move buttons, the command buttons, then
    // only the selected toggle button, which is why this is rebuilt after every label/value
    // switch.
    Vector focusVector = new Vector();
    int i;
    focusVector.add(mDefineTable);
    focusVector.add(mTargetExcludeArrowButton);
    focusVector.add(mTargetExcludeList);
    focusVector.add(mMoveLeftButton);
    focusVector.add(mMoveRightButton);
    focusVector.add(mRefreshStrataButton);
    int intComponentCount = mCmdButtonPanel.getComponentCount();

    for (i = 0; i < intComponentCount; ++i) {
    	focusVector.add(mCmdButtonPanel.getComponent(i));
    }

    if (mFlag) {
    	focusVector.add(mLabelsButton);
    } else {
    	focusVector.add(mValuesButton);
    }

    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusVector, false));
  }

/**
 * Initializes all the instance variables of the dialog Stage 2 Sample Size Spec
 */
  private void initVars() {

    // Creates and wires every control; it runs before layout and before the table has a model.
    mSizeSpecsLabel = DialogUtil.createLabel(this, SIZE_SPECS_LABEL);

    ToggleButtonAction labelsBtnAction = new ToggleButtonAction(this, LABELS_BUTTON_LABEL);
    mLabelsButton = new JToggleButton(labelsBtnAction);
    ToggleButtonAction valuesBtnAction = new ToggleButtonAction(this, VALUES_BUTTON_LABEL);
    mValuesButton = new JToggleButton(valuesBtnAction);

	// Table
	mDefineTable = new DefineTableModel.CSSizesTable();
	mDefineTable.setDragSupported(false);
	// Row selection changes rebuild the header renderers through valueChanged.
	mDefineTable.getSelectionModel().addListSelectionListener(this);
	// Column positions change only through Move Left and Move Right, which swap data instead.
	mDefineTable.getTableHeader().setReorderingAllowed(false);
	mDefineTable.setMinimumSize(new Dimension(350, 150));
	mDefineTable.setRowHeight(20);
	mSizeSpecsLabel.setLabelFor(mDefineTable);

	mRowHeaderListModel = new DefaultListModel();
	mRowHeaderList = new JList(mRowHeaderListModel);
	// The row header shares the table's selection model, so selecting a row number selects that
	// table row.
	mRowHeaderList.setSelectionModel(mDefineTable.getSelectionModel());
	mRowHeaderList.setFixedCellHeight(mDefineTable.getRowHeight());
	
	LookAndFeel.installColorsAndFont(//We need to install font of the table header
			mRowHeaderList,
			"TableHeader.background",
			"TableHeader.foreground",
			"TableHeader.font");
	// Row header default setup		
	mRowHeaderList.setCellRenderer(new RowHeaderRenderer());

	mScrollPane = new JScrollPane(mDefineTable);
	mScrollPane.setPreferredSize(mDefineTable.getMinimumSize());
	// With auto-resize off, wide tables scroll horizontally instead of squeezing columns.
	mDefineTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); // For Column Horizontal Bar
	mScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	mScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
	
	// Default row set up
	mScrollPane.setRowHeaderView(mRowHeaderList);

	// Buttons
	ToggleButtonAction moveLeftBtnAction = new ToggleButtonAction(this, MOVE_LEFT_BUTTON_LABEL);
	mMoveLeftButton = new JButton(moveLeftBtnAction);
	ToggleButtonAction moveRightBtnAction = new ToggleButtonAction(this, MOVE_RIGHT_BUTTON_LABEL);
	mMoveRightButton = new JButton(moveRightBtnAction);
	ToggleButtonAction refreshStrataBtnAction = new ToggleButtonAction(this, REFRESH_STRATA_BUTTON_LABEL);
	mRefreshStrataButton = new JButton(refreshStrataBtnAction);
	
	// Target Exclude
	mTargetExcludeList = new TargetVariableList();
	mTargetExcludeList.setIdentifier(PLAIN_LIST_KEY);
	mExcludeListModel = mTargetExcludeList.getModel();
	mTargetExcludeList.setMinimumSize(new Dimension(220,160));
	mTargetExcludeScrollPane = new JScrollPane(mTargetExcludeList);
	mTargetExcludeScrollPane.setPreferredSize(mTargetExcludeList.getMinimumSize());
	mTargetExcludeScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	mTargetExcludeScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

	// Arrow
	mTargetExcludeArrowButton = new ComponentsArrowButton(ButtonOrientation.right);
	// The arrow points right for the table and left for the exclude list.
	mTargetExcludeArrowButton.registerComponents(mDefineTable, ButtonOrientation.right);
	mTargetExcludeArrowButton.registerComponents(mTargetExcludeList, ButtonOrientation.left);

	// Exclude Label
	mExcludeLabel = DialogUtil.createLabel(this, EXCLUDE_LABEL);
	mExcludeLabel.setLabelFor(mTargetExcludeList);

	// Arrow keys switch between the Labels and Values buttons
	mArrowKeyListener = new ButtonGroupKeylistener(); 
	// Arrow keys on either toggle switch between labels and values.
	mLabelsButton.addKeyListener(mArrowKeyListener);
	mValuesButton.addKeyListener(mArrowKeyListener);

	mLabelsButton.addActionListener(this);
	mValuesButton.addActionListener(this);
	mLabelsButton.addFocusListener(this);
	mValuesButton.addFocusListener(this);

	// Both toggles are made 6 pixels wider than their preferred size.
	Dimension valuesBtnPrefSize = mValuesButton.getPreferredSize();
	valuesBtnPrefSize.width += 6;
	mValuesButton.setPreferredSize(valuesBtnPrefSize);

	Dimension labelsBtnPrefSize = mLabelsButton.getPreferredSize();
	labelsBtnPrefSize.width += 6;
	mLabelsButton.setPreferredSize(labelsBtnPrefSize);

	// Both toggles start with the pressed border; focus gain swaps in a blue border.
	mValuesButton.setBorder(UIManager.getBorder("Button.borderPressed"));	//For Pressed value
	mLabelsButton.setBorder(UIManager.getBorder("Button.borderPressed"));
	 
	// Labels are shown first; mFlag below matches this.
	mLabelsButton.setSelected( true );
	isLabelsSelected = true;
	mCellMap = new HashMap();
	mTableCellEditorVector = new Vector();
	
	mFlag = true;
	
	mMoveRightButton.addActionListener(this); //For Move Right
	mMoveLeftButton.addActionListener(this); //For Move Left

	mTargetExcludeList.addFocusListener(this);

    // A click on the exclude list first stops the units edit; if the value is invalid the arrow is
    // left as it was.
    mTargetExcludeList.addMouseListener(new MouseAdapter() {
        public void mouseClicked(MouseEvent e) {
    		if ( stopCellEditingAndMayShowPopUp() == true )
    			return;
        	
        	mTargetExcludeArrowButton.setArrowOrientation(ButtonOrientation.left);
			mTargetExcludeArrowButton.setEnabled((mExcludeListModel.getSize() > 0) ? true : false);
        }
    });
    
	mTargetExcludeArrowButton.addActionListener(this);

	mDefineTable.addFocusListener(this);
	mDefineTable.setCellSelectionEnabled(true);

	mRefreshStrataButton.addActionListener(this);
	addTableListener();
	addTableHeaderMouseListener();
	mDefineTableModified = false;

    mTargetExcludeList.getModel().addListDataListener(this);

	// Columns with no values are added here by populateTableContents and read by continuePressed.
	mColNamesContainsNoMissingVal = new Vector();
	
	// Sets Focus Present Object to Next Focus
	AbstractAction nextFocusAction = new AbstractAction() {  
        public void actionPerformed(ActionEvent e) {  
            KeyboardFocusManager man = KeyboardFocusManager.getCurrentKeyboardFocusManager();
            man.focusNextComponent();
        }  
    };  
    	  
   // Sets Focus Present Object to Previous Focus 	  
    AbstractAction prevFocusAction = new AbstractAction() {  
        public void actionPerformed(ActionEvent e) {          
            KeyboardFocusManager man = KeyboardFocusManager.getCurrentKeyboardFocusManager();
            man.focusPreviousComponent();
        }  
    };
    
    // Pastes data in the define table.
	DefineTableModel.TablePasteAction tablePasteAction = new DefineTableModel.TablePasteAction(mDefineTable);
	// Tab and Shift+Tab (modifier 1) move focus out of the table instead of between cells.
	mDefineTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");  
	mDefineTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 1), "tabIn");  
	// Ctrl+V pastes into the table even while focus is inside a cell editor.
	mDefineTable.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK), "doPaste");
	mDefineTable.getActionMap().put("tabIn", prevFocusAction);
	mDefineTable.getActionMap().put("tabOut", nextFocusAction);
	mDefineTable.getActionMap().put("doPaste", tablePasteAction);
	
	// Popup triggers differ by platform (press or release), so both events are checked; 0 marks a
	// table cell.
	mDefineTable.addMouseListener(new MouseAdapter() {
        public void mousePressed (MouseEvent evt) {
        	maybeShowPopup (evt, 0); 
        }
        public void mouseReleased (MouseEvent evt) {
        	maybeShowPopup (evt, 0); 
        }
      });
    
	// Popups from the row header use flag 2; a left double-click on a row number selects that row.
	mRowHeaderList.addMouseListener(new MouseAdapter() {
        public void mousePressed (MouseEvent evt) {
        	maybeShowPopup (evt, 2); 
        	int intRow = mRowHeaderList.getSelectedIndex();
        	boolean rightone = evt.getButton() == MouseEvent.BUTTON1;
        	if(rightone && evt.getClickCount() > 1) {
        		mDefineTable.setRowSelectionInterval(intRow, intRow);
        	}
        }
        public void mouseReleased (MouseEvent evt) {
        	maybeShowPopup (evt, 2); 
        }
      });
  }

	 /*
     * Stops the editing of the last (units) column and returns true if that failed.
     * Editing in any other column is cancelled.
     */
    private boolean stopCellEditingAndMayShowPopUp() {
		// Returns true only when the units (last) column's editor refuses to stop. Editing in
		// another strata column after the first is cancelled and the selection cleared; no editing
		// (-1) or editing in column 0 returns false untouched.
		int editingColumn = mDefineTable.getEditingColumn();
		if ( editingColumn > 0) {
			TableColumn tableColumn=mDefineTable.getColumnModel().getColumn(editingColumn);
			if(editingColumn == (mDefineTable.getColumnCount()-1)){
				return ! (tableColumn.getCellEditor()).stopCellEditing();
			}
			else {
				cancelCellEditing();
				mDefineTable.clearSelection();
			}
    	}
    	return false;
    }
	 
	 
	 
	 private void maybeShowPopup(MouseEvent event, int flag) {
		   // The menu opens only for a popup trigger inside the table's rows, after cancelling any
		   // edit.
		   if (event.isPopupTrigger() && mDefineTable.isEnabled()) {
		    Point popupClickLocation = new Point(event.getX(),event.getY());

		    int selectedColumn = mDefineTable.columnAtPoint(popupClickLocation);
		    int selectedRow = mDefineTable.rowAtPoint(popupClickLocation);
		    TableColumn tc = mDefineTable.getColumn(mDefineTable.getColumnName(selectedColumn));
		    int modelIndex = tc.getModelIndex();
		    if ((selectedRow < 0) || (selectedRow >= (mDefineTable.getRowCount()))) return;

		    cancelCellEditing();
		    if(mDefineContextMenu == null) {
		    	// Built once with the map held in mCellMap at that moment; later calls only change
		    	// the flag.
		    	mDefineContextMenu = new DefineTableContextMenu(mDialog, mDefineTable, mModel, mCellMap);
		    }
		    mDefineContextMenu.setFlag(flag);
		    JPopupMenu defineContextMenu = mDefineContextMenu.getContextMenu(selectedRow, modelIndex);
		   
		    // An empty menu is not shown and the event is left unconsumed.
		    if(defineContextMenu == null || defineContextMenu.getComponentCount() <= 0) return;
		    event.consume();
		    defineContextMenu.show(mDefineTable,popupClickLocation.x, popupClickLocation.y);
	     }

	 }
	 
 /**
   * Returns the corresponding value for the selected label in the combo box. 
   * example "1"=>"male" rather than male as the value.
   * @param colName {@link String} The column name of the physical table.
   * @param label {@link String} The corresponding label of the column value selected.
   * 
   * @return String The corresponding value of the label. 
   */
  private String getRelatedValueForSelectedLabel(String colName, String label) {
    // Scans the variable's value labels for the given label; the last match wins and no match
    // gives an empty string.
    Map valsImageMap = ((SWStage1DesignVarPage) mBaseDlg.getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID")).getValueImageMap();    
    SpssVariable spssVariable = (SpssVariable) valsImageMap.get(colName);
    
    String strForKey = "";
    Set set = spssVariable.getValueLabels().getValueLabelEntries();
    if (set.size() > 0) {
    	for (Iterator it = set.iterator(); it.hasNext();) {
	    	Map.Entry entry = (Map.Entry) it.next();
			OBS objKey = (OBS) entry.getKey();
			String strForValue = (String) entry.getValue();
			strForValue = strForValue.trim();
			if (label.equals(strForValue)) {
				// A non-missing numeric key gives its integer text (2.0 becomes 2, 2.7 becomes 2);
				// a string key or a missing value gives the label itself.
				if (!spssVariable.isMissing(objKey)) {
					if (objKey.isString()) {
						strForKey = strForValue;
					} else {
						double dValforKey = objKey.getNum();
						strForKey = Integer.toString((int) dValforKey);
					}
				} else {
					strForKey = strForValue;
				}
			}
    	}    	
    }
    return strForKey;
}
  
  /**
	 * Cancels the editing of the current cell, if any.
	 */
	private void cancelCellEditing() {
		// Does nothing when no cell is being edited.
		CellEditor cellEditor = mDefineTable.getCellEditor();
		if (cellEditor != null) {
			cellEditor.cancelCellEditing();
		}
}
    
  /**
   * Handles mouse presses on the table header: selects columns, updates the move and exclude buttons and shows the context menu.
   */
  private void addTableHeaderMouseListener() {
	    // On a header press the arrow points right, a left double-click selects the column, and a
	    // single left-click stops editing in columns after the first; clicks while resizing a
	    // column select nothing.
	    mDefineTable.getTableHeader().addMouseListener(new MouseAdapter() {
	      public void mousePressed(MouseEvent evt) {
	      	mTargetExcludeArrowButton.setArrowOrientation(ButtonOrientation.right);
	      	int intTestValue = mModel.getColumnCount();
	        JTableHeader hdr = (JTableHeader) evt.getSource();
	        Point popupClickLocation=new Point(evt.getPoint().x,evt.getPoint().y);
	        int selectedCol = hdr.getTable().columnAtPoint(popupClickLocation);
            if (selectedCol < 0) return;    
	        mDefineTable.getTableHeader().requestFocus();
	        
	        TableColumn resizingCol = hdr.getResizingColumn();
	        boolean leftBtnActive = evt.getButton() == MouseEvent.BUTTON1;
	        if(resizingCol == null && leftBtnActive){
	        	if (evt.getClickCount() > 1) {
	        		mDefineTable.setColumnSelectionInterval(selectedCol, selectedCol);
	        	} else if (evt.getClickCount() == 1) {
		        	int intEditingColumn;
	        		intEditingColumn= mDefineTable.getEditingColumn(); 
	        		if(intEditingColumn>0 ){
	        			mDefineTable.getColumnModel().getColumn(intEditingColumn).getCellEditor().stopCellEditing();
	        		}
	        	}
	        }
	        
	        // The clicked column becomes current for the move buttons and the exclude arrow, with
	        // the same rules as keyboard moves.
	        mSelctedHeaderPos = selectedCol;
	        sCurrentColIndex = selectedCol;
            int intColumnCount = intTestValue;
			mMoveLeftButton.setEnabled(sCurrentColIndex > 0 && sCurrentColIndex < (intColumnCount -1));
			mMoveRightButton.setEnabled(sCurrentColIndex < (intColumnCount - 2));
			mTargetExcludeArrowButton.setEnabled(selectedCol < (mModel.getColumnCount()-1));
	        
            maybeShowPopup(evt, 1);
	      }

	      public void mouseReleased (MouseEvent evt) {
	    	  maybeShowPopup (evt, 1); 
	      }
	    });
	  }
	  
   /**
	 * Sets the cell editors of the table columns
	 */
	public void addTableEditor() {
		// In label mode every strata column (all but the last) gets an editor chosen by
		// measurement level from the stage 1 strata list.
		if (mFlag) {
			TableColumn tableCol;
			SWStage1DesignVarPage page1 = ((SWStage1DesignVarPage) mBaseDlg
					.getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID"));

			int colCount = mDefineTable.getColumnModel().getColumnCount();

			int originalIndex;
			SpssVariable var;
			
			for (originalIndex = 0; originalIndex < (colCount - 1); originalIndex++) {
					var = null;

					var = getSpssVariableFromColumnName(page1
							.getStrataTargetList(), mModel.getColumnName(originalIndex));

					// Non-scale columns get a combo, a FloatComboBox for numeric columns; scale
					// columns get a value editor with their dataset format.
					MeasurementLevel ml = var == null ? MeasurementLevel.nominal
							: var.getMeasurementLevel();
					// Looks up the view position by name, because removed columns make view and
					// model positions differ; TableColumnModel throws IllegalArgumentException for
					// an unknown name.
					int columnIndex = mDefineTable.getColumnModel().getColumnIndex(
							mModel.getColumnName(originalIndex));

					tableCol = mDefineTable.getColumnModel().getColumn(columnIndex);

					if (ml != MeasurementLevel.scale) {
						if (getTypeOfColumn(mModel.getColumnName(originalIndex)) == 0) {
							mTableCellCombo = new FloatComboBox();
						} else {
							mTableCellCombo = new JComboBox();
						}
						mTableCellCombo.setMaximumRowCount(5);
						mTableCellCombo.addKeyListener(this);

						mDefineEditior = new DefineTableCellEditor(mTableCellCombo);
						tableCol.setCellEditor(mDefineEditior);
					} else {

						SPSS_Format columnsFomat = getFormatOfColumn(mModel.getColumnName(originalIndex));
						tableCol.setCellEditor(new DefineTableCellEditorForValues(mDefineTable, mBaseDlg.getWizardModel(), columnsFomat));
					}
				}
		}
		
		// Columns in mTableCellEditorVector that are still in the table get a text-field editor,
		// replacing any combo set above.
		for(int oldVar = 0; oldVar < mTableCellEditorVector.size(); ++oldVar) {  
			String strCurrentCol=mTableCellEditorVector.get(oldVar);
			//for count text fields
			if (mModel.getColumnIdentifiers().contains(mTableCellEditorVector.get(oldVar))) {
				SPSS_Format columnsFomat = getFormatOfColumn(strCurrentCol);
				int columnModelIndex = mDefineTable.getColumnModel().getColumnIndex(mTableCellEditorVector.get(oldVar));
				mDefineTable.getColumnModel().getColumn(columnModelIndex).setCellEditor(new CustomTableCellEditor(mDefineTable, mModel, mBaseDlg, mDialog, columnsFomat));
			}
		}				
		
		// In value mode every strata column gets a value editor with its own format.
		if (!mFlag) {
			// Values
			for (int originalIndex = 0; originalIndex < (mDefineTable
					.getColumnModel().getColumnCount() - 1); originalIndex++) {
				TableColumn tableCol = mDefineTable.getColumnModel().getColumn(
						originalIndex);

				SPSS_Format columnsFomat = getFormatOfColumn(mModel.getColumnName(originalIndex));
				tableCol.setCellEditor(new DefineTableCellEditorForValues(
						mDefineTable, mBaseDlg.getWizardModel(), columnsFomat));
			}
		
	    }

		int columnLength =   mDefineTable.getColumnModel().getColumnCount() - 1;
		int mRowForCurrentCombo = 0;
		// For Count Columns and Propotions columns
		if(mModel.getColumnName(columnLength).equalsIgnoreCase(mBaseDlg.getResString("IDS_PFA_COUNT"))) {  
			mRowForCurrentCombo = 2;
		} else {
			mRowForCurrentCombo = 0;
		}
		// The last column always gets a text-field editor with format F8.0, whatever mode is
		// active.
		mDefineTable.getColumnModel().getColumn(columnLength).setCellEditor(new CustomTableCellEditor(mDefineTable, mModel, mBaseDlg, mDialog, new SPSS_Format(FormatType.F, (short) 8, (byte) 0)));  
	}
  

	
	/**
	 * Return the Format Object for a particular column.
	 * 
	 * @param columnName
	 *            {@link String}. Column Name whose format object is required.
	 * @return SPSS_Format Format object of the Column.
	 */
	private SPSS_Format getFormatOfColumn(String columnName) {
		// Case-insensitive linear search of the active dataset's variables; null when no variable
		// has this name.
		LocallyUniqueId datasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(datasetId);
		int noOfVars = dataSrc.columnCount();
		for (int i = 0; i < noOfVars; i++) {
			ISpssVariable spssVar = dataSrc.getVariable(i);
			if (columnName.equalsIgnoreCase(spssVar.getName())) {
				return spssVar.getFormat();
			}
		}
		return null;
	}

	/**
	 * Find and return the SpssVariable for a given column name from the variable list.
	 * @param varList {@link VariableList}
	 * @param columnName {@link String} The name of the column. 
	 * @return SpssVariable The returned spss variable. 
	 */
	// Needed to know the Measurement level of selected column
	private SpssVariable getSpssVariableFromColumnName(VariableList varList, String columnName) {
		// When no name matches, the loop ends on the last element and returns it; null comes back
		// only for an empty list or a null final element.
		int noOfVars = varList.getModel().getSize();
		SpssVariable spssVar = null;
		for (int i = 0; i < noOfVars; i++) {
			spssVar = (SpssVariable) varList.getModel().getElementAt(i);
			if (spssVar != null && (spssVar.getName()).equals(columnName))
				break;
		}
		return spssVar;
	}
	
	/**
	 * Gives the TYPE of data contained in a column.
	 * 
	 * @param columnName
	 *            {@link String}. Column Name whose type is required.
	 * @return short. 0 for a numeric column, 1 otherwise.
	 */
	private short getTypeOfColumn(String columnName) {
		// Case-sensitive search; 0 for a numeric format, 1 for any other format or when no
		// variable matches.
		LocallyUniqueId datasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(datasetId);
		int noOfVars = dataSrc.columnCount();
		for (int i = 0; i < noOfVars; i++) {
			ISpssVariable spssVar = dataSrc.getVariable(i);
			if (columnName.equals(spssVar.getName())) {
				if (spssVar.getFormat().getFormatType().isNumericFormat()) {
					return 0; 
				} else {
					return 1;
				}
			}
		}
		return 1; 
	}
	
	
	
	
    /**
     * Adds drag adapters to corresponding components
     * @param pane GlassPane of the dialog
     * @param comp Parent component whose child components adapters to be registered
     * @param dropHandler Handler of the dropped component
     */
    private void addDragAdapters(DragPane pane, Component comp, IVarMoveHandler dropHandler)  {

    	// Walks the component tree recursively: variable lists get a list drag adapter, and a
    	// PlainTable makes the strata table a drag source and registers the stage 2 drop listener.
    	if (comp instanceof VariableList) {
			VariableList varList = (VariableList) comp;
			DialogUtil.modifyMouseInputListeners(varList, new ListDragAdapter(varList, pane, "VariableList"));
		} else if (comp instanceof PlainTable) {
			ComplexSampleDragAdapter complexAdapter = new ComplexSampleDragAdapter(mDefineTable, pane, "PlainTable");
			DialogUtil.modifyMouseInputListeners(mDefineTable, complexAdapter);
			pane.addDropListener(new SWStage2DropListener(mDefineTable, dropHandler,mTargetExcludeList, mBaseDlg,this));
		} else if (comp instanceof Container) { // Traverse children
			Component[] comps = ((Container) comp).getComponents();
				for (int i = 0; i < comps.length; i++) {
				addDragAdapters(pane, comps[i], dropHandler);
			}
		}		
	}

    /**
     * Adds selection listeners to the table columns and rows that keep the move and exclude buttons
     * in step with the selection.
     */
	protected void addTableListener() {
	
	    // Column selection changes update the current column, the header highlight and the
	    // buttons; adjusting events are ignored.
	    mDefineTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);  
		mDefineTable.getColumnModel().getSelectionModel().addListSelectionListener(new ListSelectionListener()	{
				public void valueChanged(javax.swing.event.ListSelectionEvent e) {
					if (e.getValueIsAdjusting()!= true){
						int selectedCol;
						int firstColIndex = e.getFirstIndex();  
						int lastColIndex = e.getLastIndex();
						selectedCol = mDefineTable.getSelectedColumn();
						if(firstColIndex > -1 && lastColIndex > -1) {
							int temp = sCurrentColIndex;
							if((selectedCol == -1) && (firstColIndex == -1) && (lastColIndex > -1)){
								selectedCol = lastColIndex;
							}
							// With no selected column the current index falls back to 0, and the
							// header is repainted only when the index changed.
							sCurrentColIndex = selectedCol == -1 ? 0 :selectedCol;
							if((temp != sCurrentColIndex)){
								HighlightColumnHeader(sCurrentColIndex);
							}
							// Set the proper button enabled based on the selected column. 
							int columnCount = mDefineTable.getModel().getColumnCount();
							mMoveLeftButton.setEnabled(sCurrentColIndex > 0 && sCurrentColIndex < (columnCount -1));
							mMoveRightButton.setEnabled(sCurrentColIndex < (columnCount - 2));
                            mTargetExcludeArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
                            // getEditingColumn is -1 when nothing is edited, so the arrow is
                            // enabled except while the units column is being edited.
                            if(mDefineTable.getEditingColumn() < (mModel.getColumnCount()-1)) {
                            	mTargetExcludeArrowButton.setEnabled(true);
                            } else {
                            	mTargetExcludeArrowButton.setEnabled(false);
                            }
						}
					}
				}
			});
		
		 // Row selection changes apply the same arrow rule and point the arrow at the exclude
		 // list.
		 mDefineTable.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
		  public void valueChanged(javax.swing.event.ListSelectionEvent e) {
              mTargetExcludeArrowButton.setEnabled(mDefineTable.getEditingColumn() < (mDefineTable.getModel().getColumnCount()-1));
              mTargetExcludeArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		  }
		 });
	}
	
	
	// Checking for empty rows before the current row.
	private boolean isEmptyRowsBefore(int index) {
		// True as soon as any row before index has only blank cells.
		Vector vRowData;
		int intEmptyRows = 0;
		for(int i=0; i<index; i++) {
			intEmptyRows = 0;
			vRowData = mModel.getRowData(i);
			for(int k=0; k<vRowData.size(); k++) {
				if(vRowData.get(k).toString().trim().length() == 0) {
					intEmptyRows += 1;
				}
			}
			if(vRowData.size() == intEmptyRows) {
				return true;
			}

		}
		return false;
	}
	

	// Counting the empty rows after the current row.
	private int isEmptyRowsAfter(int index) {
		// Counts the rows after index whose cells are all blank.
		int rowCnt = mModel.getRowCount();
		Vector vRowData;
		int intRowLength = 0;
		int intEmptyRows = 0;
		for(int i= (index + 1); i<rowCnt; i++) {
			intEmptyRows = 0;
			vRowData = mModel.getRowData(i);
			for(int k=0; k<vRowData.size(); k++) {
				if(vRowData.get(k).toString().trim().length() == 0) {
					intEmptyRows += 1;
				}
			}
			if(vRowData.size() == intEmptyRows) intRowLength += 1;
		}
		return intRowLength;
	}
	
	
	
	
	// Combo box model that writes the selected item into the table cell being edited
	
	 public class CustomComboBoxModel implements ComboBoxModel {
		  /**
		   * A fixed list of choices bound to one table cell: choosing an item writes it straight
		   * into that cell. Data listeners are ignored, so the list cannot change after creation.
		   */
		  private DefaultTableModel tableModel;
		  private JTable table;
		  private Object [] values;
		  private String strSelectedVal;
		  int columnToEdit;
		  int rowToEdit;

		  public CustomComboBoxModel(Object [] values, JTable table) {
		    this.values = values;
		    this.table = table;
		    tableModel = (DefaultTableModel)this.table.getModel();
		  }

		  /**
		   * Records the target cell before writing, so the single-argument form below writes into
		   * the same cell.
		   */
		  public void setSelectedItem(Object obj, int tempRowToEdit, int tempColumnToEdit) {
		    // Store the row and column to edit until we have a selected value.
		    columnToEdit = tempColumnToEdit;
		    rowToEdit = tempRowToEdit;
		    strSelectedVal = obj.toString();
		    

		    // Set the value.
		    tableModel.setValueAt(obj, rowToEdit,columnToEdit);

		    // The table model doesn't know that the combo box edited the cell, so we'll raise
		    // the event manually.
		    tableModel.fireTableCellUpdated(rowToEdit, columnToEdit);
		  }
		  public void setSelectedItem (Object anObject) {
			   if (anObject != null) {
				   strSelectedVal = anObject.toString();

				   // Editing is cancelled after the write because stopping would make JTable
				   // commit the editor's own value over it; the cell is then reselected and
				   // focused.
				   tableModel.setValueAt(anObject, rowToEdit, columnToEdit);
				   tableModel.fireTableCellUpdated(rowToEdit, columnToEdit);
				if(mDefineTable.isEditing()) {
					cancelCellEditing();
				}
				mDefineTable.clearSelection();
				mDefineTable.grabFocus();  // To move the cursor to the edited cell.
				mDefineTable.setRowSelectionInterval(rowToEdit,rowToEdit);
				mDefineTable.setColumnSelectionInterval(columnToEdit,columnToEdit);
			}
		  }
		  

		  /**
		   * Returns the text of the chosen item, not the item itself.
		   */
		  public Object getSelectedItem() {
			  return strSelectedVal;
		  }
		  public int getSize() {
			  return values.length;
		  }
		  public Object getElementAt(int x) {
			  return values[x];
		  }
		  public void addListDataListener(ListDataListener l) {}

		public void removeListDataListener(ListDataListener l) {
			
		}
	}

	/**
	 * Any arrow key switches between the two toggles: from Values to Labels, otherwise to Values,
	 * each time updating mFlag, the model, the editors and the focus cycle.
	 */
	class ButtonGroupKeylistener extends KeyAdapter {
	
	  public void keyPressed(KeyEvent keyEvent) {
		
		  AbstractButton ab = (AbstractButton) keyEvent.getComponent();
	
		  if (keyEvent.getKeyCode() == KeyEvent.VK_DOWN || keyEvent.getKeyCode() == KeyEvent.VK_RIGHT)
		  {
			  // Bidi direction marks are removed so the text can be compared with the Values label
			  // from the resource bundle.
			  String strButtonText = ab.getText();
			  boolean fShouldModify = ComponentState.isBtdRtlOrLtr();
			  if(fShouldModify && strButtonText != null && strButtonText.length()>0) {
				  strButtonText = ComponentState.removeBidiDirectionMarks(strButtonText);
			  }
	
			  if (strButtonText.equals(getResString(VALUES_BUTTON_LABEL))) {
			
				  mLabelsButton.requestFocus();
				  mLabelsButton.setSelected(true);
				  mValuesButton.setSelected(false);
				  
				  mFlag = true; 
				  mModel.setFlag(mFlag);   
				  mDefineTable.repaint();
				  mDefineTable.invalidate();
				  addTableEditor();
				  setFocusTraversalPolicy();
			
				}else{
					
					mValuesButton.requestFocus();
					mValuesButton.setSelected(true);
					mLabelsButton.setSelected(false);
	
					mFlag = false;
					mModel.setFlag(mFlag);             
					mDefineTable.repaint();
					mDefineTable.invalidate();
					addTableEditor();
					setFocusTraversalPolicy();
			
				}
		  } else if (keyEvent.getKeyCode() == KeyEvent.VK_UP || keyEvent.getKeyCode() == KeyEvent.VK_LEFT) {
			  String strButtonText = ab.getText();
			  boolean fShouldModify = ComponentState.isBtdRtlOrLtr();
			  if(fShouldModify && strButtonText != null && strButtonText.length()>0) {
				  strButtonText = ComponentState.removeBidiDirectionMarks(strButtonText);
			  }
			  if (strButtonText.equals(getResString(VALUES_BUTTON_LABEL))) {
				
				  mLabelsButton.requestFocus();
				  mLabelsButton.setSelected(true);
				  mValuesButton.setSelected(false);
				  
				  mFlag = true; 
				  mModel.setFlag(mFlag);   
				  mDefineTable.repaint();
				  mDefineTable.invalidate();
				  addTableEditor();
				  setFocusTraversalPolicy();
			
				}else{
					
					mValuesButton.requestFocus();
					mValuesButton.setSelected(true);
					mLabelsButton.setSelected(false);
	
					mFlag = false;
					mModel.setFlag(mFlag);             
					mDefineTable.repaint();
					mDefineTable.invalidate();
					addTableEditor();
					setFocusTraversalPolicy();
			
				}
		  }
	  }
	}

	/**
	 * Combo editor used in label mode; it fills its combo per cell from mCellMap.
	 */
	private class DefineTableCellEditor extends DefaultCellEditor {
		JComboBox jComboBox;
		Object mCellObj;
		public DefineTableCellEditor(JComboBox comboBox) {
			super(comboBox);
			jComboBox = comboBox;
			}
 
		 public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			mCellObj = value;
			mColumn = column;
			 SWStage2SampleSizePage page2 = ((SWStage2SampleSizePage) mBaseDlg.getWizardModel().getPage("SW_STAGE2_SAMPLE_SIZE_ID"));
			 	// mCellMap is refilled from the page when it is empty.
			 	if(mCellMap.size() == 0) {
			 		mCellMap = page2.getCellValueMap();
			 	}
			 	if(mFlag) {
				 	if (value != null) {
					// Fills the combo box with the values of the column.
				 		String strCellColValue = ((DefineTableModel) mDefineTable.getModel()).getColumnName(column);
							// The combo lists the values stored for this column, and the cell's
							// current value is selected, which also writes it back into the cell.
							Vector mapList = (Vector) mCellMap.get(strCellColValue);
							CustomComboBoxModel comboModel = new CustomComboBoxModel(mapList.toArray(), mDefineTable);
							jComboBox.setModel(comboModel); 
							// Get Related Value for Selected Label
							String selValue = getRelatedValueForSelectedLabel(strCellColValue, value.toString()); 
				        		((CustomComboBoxModel) jComboBox.getModel()).setSelectedItem(value.toString(),row,column);
									// After a context-menu paste, a pasted entry whose cell
									// information compares equal to this cell supplies the combo's
									// choices instead.
									if(mDefineContextMenu != null && mDefineContextMenu.isPasteMenuPressed()){
										Stack pastedData = mDefineContextMenu.getPastedData(); 
										for(int count = 0; count < pastedData.size(); count++){
											CellInformation objCellInf = (CellInformation) pastedData.get(count);
											CellInformation newObjCellInformation = new CellInformation(value, mapList, column, row);
											int intState = objCellInf.compare(objCellInf, newObjCellInformation);
											if(0 == intState){
												mapList = objCellInf.getCellEditorValues();
												CustomComboBoxModel comboModel1 = new CustomComboBoxModel(mapList.toArray(), mDefineTable);
												jComboBox.setModel(comboModel1); 
												((CustomComboBoxModel) jComboBox.getModel()).setSelectedItem(value.toString(),row,column);
											}
										}
									}
							// If list size is one and the contents of the combo box is blank set the combo box content as editable
							if (jComboBox.getModel().getSize() == 1 && jComboBox.getModel().getElementAt(0).equals("")) {
								jComboBox.setEditable(true);
							} else {
								jComboBox.setEditable(false);
							}
							return jComboBox;
				 		} else {
				 		mDefineTableModified = true;
				 		}
			 	}
			   // Returning null gives no editor in value mode or for a null cell value.
			   return null;
			 }
	  }
  
	/**
	 * When modifications have been made and the user decides to cancel the Stage 2 Sample Size Spec dailog.
	 */
	class CancelAction extends AbstractAction {
	
	    /**
	     * Initializes the action
	     *
	     */
	    CancelAction() {

	      // The button text comes from the common dialog strings.
	      super();
	      putValue(NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
	    }

	    
	    /**
	     * Discards all modifications and closes the dialog.
	     *
	     * @param e The event that triggered this action.
	     */
	    public void actionPerformed(ActionEvent e) {
	  	  
	  	  // Cancel waits until the units edit is valid; without changes the dialog closes at once,
	  	  // with changes the user is asked first.
	  	  if ( stopCellEditingAndMayShowPopUp() == true ) 
	  		  return;
		  
	  	if(mDefineTableModified) {
	  		
					    
	  		int result=SpssAlertOptionPane.showConfirmDialog(mBaseDlg,(mBaseDlg.getResString("ERR_SW_DEFINE_DIALOG_CANCEL_WARN_MSG")),VersionInfo.getAppVersionString(),SpssAlertOptionPane.IconType.eWarning,
								SpssAlertOptionPane.OptionType.YES_NO_OPTION); 
	    
	     // On Yes a new model is built from copies of the data last stored on the page and the
	     // dialog closes; on No it stays open.
	     if(result==SpssAlertOptionPane.YES_OPTION) 
	       {    
	    	  WizardModel model = mBaseDlg.getWizardModel();
	    	  SWStage2SampleSizePage page2 = (SWStage2SampleSizePage) model.getPage("SW_STAGE2_SAMPLE_SIZE_ID");
	  		  Map rowDataMap = page2.getTableRowData();
	  		  
	  		  Map defaultCellValueMap = new HashMap();  
	  		  Vector columnNames = page2.getTableColumnData();
	  		  Vector clumns = new Vector(columnNames);
	  		  int rowSize = page2.getRowSize();
	  		  if(rowDataMap != null){
	  	      Iterator iter = rowDataMap.entrySet().iterator();
	  	      int intListSize = rowDataMap.size();
	  	      for (int j = 0; j < intListSize; j++) { 
	  	       Map.Entry entry = (Map.Entry) iter.next();
	  	       Object key = entry.getKey(); 
	  	       Vector val = (Vector)entry.getValue();
	  	       Vector vNewValue = new Vector(val);
	  	       defaultCellValueMap.put(key.toString(), vNewValue);
	  	      }
	  	      mModel = new DefineTableModel(mDialog, mDefineTable, model, clumns, defaultCellValueMap, mFlag, rowSize);
	  	      CSTableModelListener.setModelListener(mModel, mRowHeaderListModel);
	  		  }
	       dispose();
	        }
	     }else{
	     dispose();
	   }
	   
	
	    }  
  }
/**
 * When clicked on the help button from the Stage2 Sample Size Spec dialog of the Sampling Wizard procedure.
 * This help feature will be provided.
 */
  
  class HelpAction extends AbstractAction {
	    /**
	     * The button text comes from the common dialog strings.
	     */
	    HelpAction() {
	    	super();
	    	putValue(NAME, ResUtil.getCommonDlgString("IDS_HELP"));
	    }

	    public void actionPerformed(ActionEvent e) {
	    
	   // Help opens only after the units edit can be stopped.
	   if ( stopCellEditingAndMayShowPopUp() == true )
     	  return;
	   
	   doHelp();
	   
	  	}
	  }
  
  /**
   * Continue button action
   */
  	class ContinueAction extends AbstractAction {
  	
  	    /**
   	     * Initializes the action
   	     *
   	     */
  	    ContinueAction() {
  	    	
  		  // The button text comes from the common dialog strings.
  		  super();
  	      putValue(NAME, ResUtil.getCommonDlgString("IDS_CONTINUE"));
  	    }
  	  
  	  
  	    /**
   	     * Stores the table data and closes the dialog if it is valid.
   	     *
   	     * @param e The event that triggered this action.
   	     */
   	    public void actionPerformed(ActionEvent e) {
  		  // The dialog closes only when continuePressed accepts the data; a No to any confirmation
  		  // keeps it open.
  		  if (continuePressed()) {
  			dispose();
  		  }
   	    }
  }
}
