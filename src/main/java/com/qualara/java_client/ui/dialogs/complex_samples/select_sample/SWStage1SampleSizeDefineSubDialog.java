/*
 * Modal dialog where the user enters a sample size or proportion for each combination of stratum
 * values, in a grid whose leading columns hold strata values and whose last column holds the size.
 * The constructor fills the grid from one of three sources (a plan being edited, data stored by an
 * earlier Continue, or fresh strata values expanded into every combination) and then installs
 * per-column editors. Buttons and an exclude list move strata columns out of or back into the
 * table, or reorder them, using the current-column fields that the listeners share. On Continue,
 * continuePressed prunes incomplete and duplicate rows, compacts the data and stores it on the
 * stage's size page.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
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
import java.awt.Rectangle;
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
 * Sub dialog for defining unequal sample sizes per stratum.  It contains:
 *  1. The Define table.
 *  2. The Labels / Values toggle buttons.
 *  3. The variable list for the excluded strata variables and its arrow button.
 *  4. The buttons for moving columns and refreshing the strata data.
 *  5. The standard button set (Continue, Cancel, Help).
 */
@SuppressWarnings("serial")
public class SWStage1SampleSizeDefineSubDialog extends BaseDialog implements ActionListener, FocusListener, ListDataListener, KeyListener,
ListSelectionListener {
	
	// The title of the Define tabe subdialog.
	private static final String DEFINE_DIALOG_TITLE = "IDS_SW_DEFINE_DIALOG_TITLE";
	// The string "Proportion."
	private static final String PROPORTION = "IDS_SW_PROPORTION";
	// The string "Count."
	private static final String COUNT = "IDS_SW_COUNT";
	// Error message about a row in the Define table not being completely filled in.
	private static final String INCOMPLETE_ROW_MSG = "ERR_SW_INCOMPLETE_ROW_MSG";
	// Warning message about there being tow or more identical rows in the Define table.
	private static final String DUPLICATE_ROWS_MSG = "ERR_SW_DUPLICATE_ROWS_MSG";
	// Help ID.
	private static final String SW_SAMPLE_SIZE_HELP_ID = "idh_idd_define_unequal_sizes";

	// Label preceding the Define Table.
	private static final String SIZE_SPECS_LABEL = "IDS_SW_SIZE_SPECS_LABEL";

	// Toggle button for showing Table Value Labels.
	private static final String LABELS_BUTTON_LABEL = "IDS_SW_LABELS_BUTTON";

	// Toggle button for showing Table Values.
	private static final String VALUES_BUTTON_LABEL = "IDS_SW_VALUES_BUTTON";
	// Button used to move columns in the Define Table to the left.
	private static final String MOVE_LEFT_BUTTON_LABEL = "IDS_SW_MOVE_LEFT_BUTTON";
	// Button used to move columns in the Define Table to the right.
	private static final String MOVE_RIGHT_BUTTON_LABEL = "IDS_SW_MOVE_RIGHT_BUTTON";
	// Button used to refresh the strata data of the Define Table.
	private static final String REFRESH_STRATA_BUTTON_LABEL = "IDS_SW_REFRESH_STRATA_BUTTON";
	// Label for the list of excluded variables.
	private static final String EXCLUDE_LABEL = "IDS_SW_EXCLUDE_COLON";
	// Identifier of the exclude list.
	private static final String PLAIN_LIST_KEY = "IDS_PLIAN_EXCLUDE_LIST_KEY";

	// Column where the cursor is located.
	private int sCurrentColIndex = 0;
	// Maximum number of rows in the Define Table.
	private int mMaxsize;
	// Current stage number in case we are dealing with stage 2 or 3 Define Tables.
	private int mStageNo;

	// Holder of the value labels of the Define Table.
	private Map<String, Vector<Object>> mCellMap;
	// true if showing labels, false if showing values.
	private boolean isLabelsSelected;

	// Static text labeling the Define Table.
	private JLabel mSizeSpecsLabel;
	// Toggle button for showing Labels.
	private JToggleButton mLabelsButton;
	// Toggle button for showing Values.
	private JToggleButton mValuesButton;
	// Button for moving the current column in the Define Table to the left.
	private JButton mMoveLeftButton;	
	// Button for moving the current column in the Define Table to the right.
	private JButton mMoveRightButton;
	// Button for re-collecting strata data.
	private JButton mRefreshStrataButton;
	
	// Move button for transferring items to and from the exclude list.
	private ComponentsArrowButton mTargetExcludeArrowButton;
	// Label for the list of excluded variables.
	private JLabel mExcludeLabel;
	// The list of unselected strata variables.
	private TargetVariableList mTargetExcludeList;
	// The scrollpane for the list of unselected strata variables.
	private JScrollPane mTargetExcludeScrollPane;
	// The unselected strata variable list model
	private VarListModel mExcludeListModel;	
	
	// The Define Table.
	private PlainTable mDefineTable;
	// The current main dialog box.
	private BaseWizardDialog mBaseDlg;
	// Action that indicates that continue was pressed.
	private SWStage1SampleSizeDefineSubDialog.ContinueAction mContinueAction;

	// The scrollpane for the Define Table.
	private JScrollPane mScrollPane;

	// The Define Table model.
	private DefineTableModel mModel;
	
	// Table cell values and value labels.
	private Map<String, Vector<Object>> mDefaultCellValueMap;

	// Cell editor for editing the Define Table cells.
	private DefineTableCellEditor mDefineEditior;

	// true if the cell value labels are being shown, or false if the actual cell values are shown.
	private Boolean mShowingLabels;
	// The row header list model.
	private DefaultListModel mRowHeaderListModel;
	// The row header for the table.
	private JList mRowHeaderList;
	
	// Columns whose rows do not have value labels.
	private Vector<String> mColumnsWithoutValueLabels;
	
	// true if any of the cell values were changed.
	private boolean mDefineTableModified;	
	
	// The current dialog.
	private BaseDialog mDialog;
	
	// Context menus.
	private DefineTableContextMenu mDefineContextMenu = null;
	
	// Columns lacking value label definitions in the design variable page.
	private Vector<String> mColNamesContainsNoMissingVal;
	
	// The currently selected column position.  This value persists while the column itself can be shifted within the columns.
	private int mSelectedHeaderPos;

    // The mouse listener used for selecting column headers and moving columns with arrow keys.
    protected TableHeaderMouseListener mHeaderListener = null;

	// Constructor.
	public SWStage1SampleSizeDefineSubDialog(BaseWizardDialog parent, int stageNo) {
		// The title passed to the base constructor is replaced a few lines below, when setTitle
		// applies DEFINE_DIALOG_TITLE.
		super(parent, parent.getResString("IDS_PFA_DEFINE_DIALOG_TITLE"), true,
				ResUtil.getBundle(ComplexSamplesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), ComplexSamplesResBundle.getImageFolder());
		mBaseDlg = parent;
		// mStageNo picks the stage whose design and sample-size pages the lookups below read.
		// Values 2 and 3 select those stages, and any other value falls back to stage 1.
		mStageNo = stageNo;

	    // Drag support is rebuilt here. Adapters tied to the exclude list are removed, then
	    // addDragAdapters walks the whole dialog so the Define table and its header can drag and
	    // drop through the glass pane. These calls use components that initVars creates, so they
	    // assume init has already run.
	    DialogUtil.removeDragAdapters((DragPane)getGlassPane(), mTargetExcludeList);
	    if (getGlassPane() instanceof DragPane)
	    	addDragAdapters((DragPane)getGlassPane(), this, mBaseDlg.getVarMoveHandler());

		setTitle(parent.getResString(DEFINE_DIALOG_TITLE));
		setLocationRelativeTo(getParent());

		// Order matters. The model must exist before addTableEditor attaches editors to its
		// columns, and setFocusTraversalPolicy reads mShowingLabels, which initVars sets to true.
		populateTableContents();
		addTableEditor();
		// Continue starts enabled only when the size page records that Continue was pressed on
		// this dialog before.
		setEnabledContinue();
		setFocusTraversalPolicy();
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
	}
	
	// Returns help identifier for the define subdialog.
    public String getDialogHelpID() {
		return SW_SAMPLE_SIZE_HELP_ID;
	}

	// Returns the define table model.
	public DefineTableModel getDefineTableModel(){
		return mModel;
	}
	
	// Returns the maximum number of table rows.
	public int getMaxsize(){
		return mMaxsize;
	}
	
	// Handles the labels/values, move, refresh and exclude arrow buttons.
	@Override
    public void actionPerformed(ActionEvent ae) {		
		  if (ae.getSource().equals(mLabelsButton)) {
			  boolean abortFlag = false;
			  // Switching to labels must not lose a bad size entry. When the cell being edited is
			  // in the last (size) column and its editor reports the value invalid, the toggles
			  // are put back, editing is stopped and abortFlag blocks the switch. An edit in any
			  // other column after the first is cancelled instead.
			  int currentEditingColumn = mDefineTable.getEditingColumn();
			  if(currentEditingColumn > 0){
			      TableColumn currentColumn = mDefineTable.getColumnModel().getColumn(currentEditingColumn);
			      if(currentEditingColumn == mDefineTable.getColumnCount()-1){
			    	  int row = mDefineTable.getEditingColumn();
			    	  CustomTableCellEditor cellEditor = (CustomTableCellEditor)currentColumn.getCellEditor();
			    	  if (!cellEditor.isValid(row)) {
			    		  this.mLabelsButton.removeActionListener(this);
			    		  this.mValuesButton.removeActionListener(this);
			    		  // Restores the previous toggle, because Labels becomes selected only
			    		  // when isLabelsSelected differs from its current state. Example: Values
			    		  // was active (isLabelsSelected false) and the click selected Labels
			    		  // (true), so false == true gives false, Labels is cleared and Values is
			    		  // reselected on the next line. The action listeners are detached around
			    		  // these calls and reattached after stopCellEditing.
			    		  this.mLabelsButton.setSelected(isLabelsSelected == this.mLabelsButton.isSelected() ? false : true);  
			              this.mValuesButton.setSelected(this.mLabelsButton.isSelected() ? false : true);
			              currentColumn.getCellEditor().stopCellEditing();
			              abortFlag = true;
			              this.mLabelsButton.addActionListener(this);
			    		  this.mValuesButton.addActionListener(this);
			    	  }
			    	  else{
			    		    cancelCellEditing();
					    	mDefineTable.clearSelection();
			    	  }
			      }else{
			    	    cancelCellEditing();
				    	mDefineTable.clearSelection();
			      }
			  }
			  
			  if (abortFlag==false){
						// mDefineEditior holds the last combo editor built by addTableEditor. It
						// becomes the default editor for Object cells, then the model is told to
						// render labels and addTableEditor reinstalls the per-column editors for
						// labels mode.
						mDefineTable.setDefaultEditor(Object.class, mDefineEditior);
						mShowingLabels = true;
						mModel.setFlag(mShowingLabels);
						mDefineTable.repaint();
						mDefineTable.invalidate();
						addTableEditor();
				        
						mLabelsButton.setSelected(true);
				        // isLabelsSelected mirrors the toggle so that a later rejected switch can
				        // restore it, while mShowingLabels is the flag that the model and the
				        // editors read.
				        isLabelsSelected = true;					
				        mValuesButton.setSelected(false);
				        
				        // Rebuilt because the traversal order contains only the active toggle
				        // button.
				        setFocusTraversalPolicy();
			  }
		  }		  
		  
		  if(ae.getSource().equals(mRefreshStrataButton))
		  {
			  // A rejected size value blocks the refresh, and its text is selected so the user can
			  // retype it.
			  if(stopCellEditingAndMayShowPopUp()) {
				  ((JTextField)mDefineTable.getEditorComponent()).selectAll();
				  return;
			  }
				  // After the rows are rebuilt, any edit is cancelled, the first cell and first
				  // column are selected and the first header is highlighted.
				  refreshStrataData();
				  
				  if(mDefineTable.isEditing())
					  cancelCellEditing();
				  
				  mDefineTable.clearSelection();
				  mDefineTable.grabFocus();
				  mDefineTable.setRowSelectionInterval(0, 0);
				  mDefineTable.setColumnSelectionInterval(0, 0);
				  
				  // Highlight first column header.
				  highlightColumnHeader(0);
		  }
		  
		  if (ae.getSource().equals(mValuesButton))
		  {
			  boolean abortFlag=false;
			  int currentEditingColumn = mDefineTable.getEditingColumn();
			  if(currentEditingColumn > 0)
			  {
			      TableColumn currentColumn = mDefineTable.getColumnModel().getColumn(currentEditingColumn);
			      if(currentEditingColumn == mDefineTable.getColumnCount()-1)
			      {
			    	  int row = mDefineTable.getEditingColumn();
			    	  CustomTableCellEditor cellEditor = (CustomTableCellEditor)currentColumn.getCellEditor();
			    	  if (!cellEditor.isValid(row))
			    	  {
			    		  this.mLabelsButton.removeActionListener(this);
			    		  this.mValuesButton.removeActionListener(this);
			    		  // Same restore rule as the Labels branch, seen from the Values side:
			    		  // Values becomes selected when !isLabelsSelected equals its current
			    		  // state. Example: Labels was active (isLabelsSelected true) and the
			    		  // click selected Values, so false == true gives false, Values is cleared
			    		  // and Labels is reselected.
			    		  this.mValuesButton.setSelected(!isLabelsSelected == this.mValuesButton.isSelected() ? true : false);  
			    		  this.mLabelsButton.setSelected(this.mValuesButton.isSelected() ? false : true);
			              currentColumn.getCellEditor().stopCellEditing();
			              abortFlag = true;
			              this.mLabelsButton.addActionListener(this);
			              this.mValuesButton.addActionListener(this);
			    	  }
			    	  else{
			    		    cancelCellEditing();
					    	mDefineTable.clearSelection();
			    	  }
			      }else{
			    	  cancelCellEditing();
				      mDefineTable.clearSelection();
			      }
			  }
			  
			  if (abortFlag==false){
					// Values mode: the model renders raw values and addTableEditor installs value
					// editors formatted per column. Unlike the Labels branch, no default editor is
					// replaced here.
					mShowingLabels = false;
					mModel.setFlag(mShowingLabels);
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
		  		  
		  if (ae.getSource().equals(mMoveRightButton))
		  {
			  int columns = mDefineTable.getModel().getColumnCount();
			  // Swaps the current column's contents with the column to its right, then sets the
			  // data vector and identifiers back into the model so the table redraws the swapped
			  // layout. With 4 columns (3 strata plus size), indexes 0 to 2 pass this guard. The
			  // button rule below turns Move Right off at index 2.
			  if ((sCurrentColIndex<columns-1)&&(sCurrentColIndex>=0))
			  {
				  int currentColIndex=sCurrentColIndex;
				  mModel.swapColumnValue(currentColIndex, currentColIndex+1);
				  Vector valuesData=mModel.getDataVector();
				  Vector<String> columnData=mModel.getColumnIdentifiers();
				  mModel.setDataVector(valuesData,columnData);
				  currentColIndex=currentColIndex+1;
				  sCurrentColIndex=currentColIndex;
				  mModel.fireTableDataChanged();
				  // Button rule used throughout: Move Left is enabled for 0 < index < columns-1
				  // and Move Right for index < columns-2. Neither applies to the size column, and
				  // the column just before it cannot move right. Example with 5 columns: index 3
				  // enables only Left, index 0 enables only Right.
				  mMoveLeftButton.setEnabled(((currentColIndex>0)&&(currentColIndex<columns-1))?true:false);
				  mMoveRightButton.setEnabled((currentColIndex<columns-2)?true:false);
				  // Editors are rebuilt so that each column again gets an editor made from the
				  // name and values now at its position.
				  addTableEditor();
				  mDefineTable.setRowSelectionInterval(0, 0);
				  mDefineTable.setColumnSelectionInterval(currentColIndex, currentColIndex);
				  mDefineTable.requestFocusInWindow();
			  }
		  }
			  
		  if (ae.getSource().equals(mMoveLeftButton))
		  {
			  int columns = mDefineTable.getModel().getColumnCount();
			  if (sCurrentColIndex>=0)
			  {
				  int currentColIndex=sCurrentColIndex;
				  // Swaps with the column on the left, then applies the same refresh, index update
				  // and button rule as Move Right.
				  mModel.swapColumnValue(currentColIndex, currentColIndex-1);
				  Vector valuesData=mModel.getDataVector();
				  Vector<String> columnData=mModel.getColumnIdentifiers();
				  mModel.setDataVector(valuesData,columnData);
				  mModel.fireTableDataChanged();
				  currentColIndex=currentColIndex-1;				  
				  sCurrentColIndex=currentColIndex;
				  mMoveLeftButton.setEnabled((currentColIndex>0)&&(currentColIndex<columns-1)?true:false);
				  mMoveRightButton.setEnabled((currentColIndex<columns-2)?true:false);
				  addTableEditor();
				  mDefineTable.setRowSelectionInterval(0, 0);
				  mDefineTable.setColumnSelectionInterval(currentColIndex, currentColIndex);
				  mDefineTable.requestFocusInWindow();
			  }
		  }

		  // The arrow direction decides the move. Right sends the selected strata columns from the
		  // table to the exclude list, and left brings the selected list variables back as table
		  // columns. Nothing moves while a rejected size edit is pending.
		  if(ae.getSource().equals(mTargetExcludeArrowButton) && !stopCellEditingAndMayShowPopUp())
		  {
			  SpssArrowButton.ButtonOrientation p = mTargetExcludeArrowButton.getArrowOrientation();
			  int selectedColumns[] = mDefineTable.getSelectedColumns();
			  int columns = mDefineTable.getModel().getColumnCount();
    		  // With no cell selection, the column chosen through its header (mSelectedHeaderPos)
    		  // is used, as long as it is a strata column and not the last one.
    		  if(selectedColumns.length == 0 && mSelectedHeaderPos >= 0 && mSelectedHeaderPos < (columns-1)){
				  selectedColumns = new int[1];
				  selectedColumns[0] = mSelectedHeaderPos;
    		  }
    		  // A cell selection reaching the size column excludes only the columns before it.
    		  if(selectedColumns.length > 0 && selectedColumns[selectedColumns.length-1] == (columns-1)){
				  // Example: cells selected in columns 2, 3 and 4 of a 5-column table give
				  // [2,3,4]. Column 4 is the size column, so only [2,3] are excluded.
				  selectedColumns = Arrays.copyOf(selectedColumns, selectedColumns.length-1);
    		  }
    		  
			  if(p.equals(SpssArrowButton.ButtonOrientation.right) && selectedColumns.length>0)
			  {
				  int listSize = mExcludeListModel.getSize();
				  int startIndex = mExcludeListModel.getSize();
	 			  SWStage1DesignVarPage desVarPage1 = (SWStage1DesignVarPage)mBaseDlg.getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");
				  Map<String, ISpssVariable> variableImageMap = desVarPage1.getValueImageMap();
				  for(int curVar = 0; curVar < selectedColumns.length; curVar++)
				  {
					  // Each removal shifts later columns left by one, so the original index is
					  // reduced by the number of columns already removed. Example: a selection of
					  // [1,3] removes column 1 first, then finds the old column 3 at 3 - 1 = 2.
					  int selectedColumn = selectedColumns[curVar]-curVar;
					  String columnName = mDefineTable.getModel().getColumnName(selectedColumn);
					  // The exclude list receives the variable object that the stage 1 design page
					  // keeps under the column name, and that new entry is selected and scrolled
					  // into view.
					  mExcludeListModel.addElement(variableImageMap.get(columnName));
					  mTargetExcludeList.setSelectedValue(variableImageMap.get(columnName), true);

					  DefineTableModel model = (DefineTableModel)mDefineTable.getModel();
					  startIndex = startIndex + 1;
					  TableColumn tableColumn = mDefineTable.getColumnModel().getColumn(selectedColumn);
					  
					  int colindex = selectedColumn;
					  Vector<String> identifierVector = model.getColumnIdentifiers();
					  // A column is removed in places that must stay in step: the view column, the
					  // identifier vector, the row data map and the model itself. The name is also
					  // dropped from the list of columns lacking value labels.
					  mDefineTable.removeColumn(tableColumn);
					  columns = columns-1;
					  
					  mColNamesContainsNoMissingVal.remove(columnName);
					  identifierVector.removeElementAt(colindex);
					  Map<String, Vector<Object>> rowData = mModel.getRowData();
					  rowData.remove(columnName);
					  
					  mModel.deleteColumn(columnName);
					  
					  // Remaining view columns that point at model positions at or after the
					  // removed one are shifted down by one, so they still map to the right data.
					  Enumeration<TableColumn> columnRemaining = mDefineTable.getColumnModel().getColumns();
					  while (columnRemaining.hasMoreElements()){ 
							TableColumn temp =columnRemaining.nextElement();
							if(temp.getModelIndex() >= colindex){
								temp.setModelIndex(temp.getModelIndex()-1);
							}
					  }
					  model.fireTableStructureChanged();
			  
					  // Selects every variable added to the list during this click, from the old
					  // list size up to the last new index.
					  mTargetExcludeList.setSelectionInterval(listSize, startIndex-1);
				  }
				  addTableEditor();
				  mTargetExcludeList.requestFocus();
				  mDefineTable.setRowSelectionInterval(0, 0);
				  mDefineTable.setColumnSelectionInterval(0, 0);
				  mMoveLeftButton.setEnabled(sCurrentColIndex>0&&sCurrentColIndex<columns-1?true:false);
				  mMoveRightButton.setEnabled(sCurrentColIndex<columns-2?true:false);
				  // Focus has moved to the exclude list, so the arrow now points back toward the
				  // table.
				  mTargetExcludeArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
			  }
			  if(p.equals(SpssArrowButton.ButtonOrientation.left))
			  {
				  int startIndex=0;
				  Vector<String> identifierVector = mModel.getColumnIdentifiers();
				  ISpssVariable selectedVars[] = mTargetExcludeList.getSelectedValues();
				  
				  int listedVars = selectedVars.length;
				  // identifierVector includes the size column, hence the minus one. Example: 4
				  // strata columns plus size, with 2 variables selected, give 4 + 2 = 6. That
				  // exceeds 5, so an information message is shown and nothing is moved.
				  int columnScheduledToAdd = (identifierVector.size()-1)+selectedVars.length;

				  if(columnScheduledToAdd > 5){
					  SpssAlertOptionPane.showInformationMessageDialog(mBaseDlg, mBaseDlg.getResString("ERR_PFA_DEFINE_DIALOG_SIZE_WARN_MSG"),
							  												VersionInfo.getAppVersionString());
					  listedVars = 0;
				  }else{
					  listedVars = selectedVars.length;
				  }
				  
				  if(listedVars != 0){
					  DefineTableModel model = (DefineTableModel)mDefineTable.getModel();
					  int colCount = model.getColumnCount();
					  for(int curVar = 0; curVar < listedVars; curVar++)
					  {
						  SpssVariable selectedVar = (SpssVariable)selectedVars[curVar];
						  mExcludeListModel.removeElement(selectedVar);
						  // Each returning variable becomes a column of mMaxsize + 4 empty cells,
						  // the same length as the padded columns built by buildTableStrata. It
						  // also gets an empty value list in mCellMap, so its combo editor offers
						  // no choices.
						  TableColumn tm = new TableColumn(colCount-1);
						  if(startIndex == 0)
							  startIndex = colCount-1; // New column is added just before SIZE column.
						  
						  Vector<Object> dataVector = new Vector<Object>();
						  // Fill all Rows of column with empty String.
						  for(int rowCount = 0; rowCount < mMaxsize+4; rowCount++){
							  dataVector.add("");
						  }
						  //Adding Column and Column Header Value
						  if(selectedVar != null){
							  tm.setHeaderValue(selectedVar.getName());
							  model.addColumn(selectedVar.getName(),dataVector);
							  mCellMap.put(selectedVar.getName(),new Vector<Object>());
						  }
						  columns = columns+1;
						  // The structure change is fired and editors are reinstalled after each
						  // added column, so every new column gets an editor.
						  model.fireTableStructureChanged();
						  addTableEditor();
						  mDefineTable.repaint();
					  }
					  int endIndex = colCount-1;
					  // Header renderers and the header mouse listener are installed again for the
					  // new set of columns. The column at index colCount - 1, the old position of
					  // the size column, is then added to the selection.
					  setHeaderListener();
					  mDefineTable.addColumnSelectionInterval(startIndex, endIndex);
					  mTargetExcludeArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
					  mMoveLeftButton.setEnabled(sCurrentColIndex>0&&sCurrentColIndex<columns-1?true:false);
					  mMoveRightButton.setEnabled(sCurrentColIndex<columns-2?true:false);
				  }else{
					  // Nothing was moved, either because the selection was empty or because of
					  // the five-column limit, so focus stays on the list.
					  mTargetExcludeList.requestFocus();
				  }
			  }
		  }
	}

	@Override
	public void keyTyped(KeyEvent e) {		

	}


	@Override
	public void keyPressed(KeyEvent e) {
			// Ctrl+Shift+F10 opens the cell context menu from the keyboard. It uses the selected
			// cell, or the cell being edited when nothing is selected. A mouse event with its
			// popup-trigger flag set is built at that cell's bottom-left corner, so maybeShowPopup
			// treats it as a right click. The selection is restored afterwards because showing the
			// menu cancels editing.
			if ( (e.getKeyCode() == KeyEvent.VK_F10 && e.isShiftDown() && e.isControlDown())) {
				try {
					int selRow = mDefineTable.getSelectedRow();
					int selCol = mDefineTable.getSelectedColumn();
					if(selRow == -1 && selCol == -1 && mDefineTable.isEditing()){
						selRow = mDefineTable.getEditingRow();
						selCol = mDefineTable.getEditingColumn();
					}
					if (selRow >= 0 && selCol >= 0) {
						cancelCellEditing();
						e.consume();
						Rectangle rect = mDefineTable.getCellRect(selRow, selCol, false);
						int x = rect.x;
						int y = (int) rect.getMaxY();
						MouseEvent muEvent = new MouseEvent(mDefineTable, 1,
								System.currentTimeMillis(), 0, x, y, 1, true);
						maybeShowPopup(muEvent, 0);
						mDefineTable.setRowSelectionInterval(selRow, selRow);
						mDefineTable.setColumnSelectionInterval(selCol, selCol);
					}
				} catch (Exception ecx) {
					// Errors while building or showing the menu are only printed.
					ecx.printStackTrace();
				}
			}
	}

	@Override
	public void keyReleased(KeyEvent e) {
		// While a cell is being edited, key releases leave the column cursor and the button states
		// unchanged.
		if(mDefineTable.isEditing()){
			return;
		}
		
		  int presseKey = e.getKeyCode();
		  int selectedRow = mDefineTable.getSelectedRow();
		  int selectedColumn = mDefineTable.getSelectedColumn();
		  if(selectedRow == -1 && selectedColumn == -1 && mDefineTable.isEditing()){
			  selectedRow = mDefineTable.getEditingRow();
			  selectedColumn = mDefineTable.getEditingColumn();
		  }
		  if ((presseKey == KeyEvent.VK_ENTER || presseKey == KeyEvent.VK_LEFT || presseKey == KeyEvent.VK_RIGHT
				  || presseKey == KeyEvent.VK_UP || presseKey == KeyEvent.VK_DOWN)
				  && (selectedRow >= 0 && selectedColumn >= 0)) {
			  
			  // After Enter or an arrow key moves the cell cursor, the selected column becomes
			  // both the header position used by the exclude arrow and the index used by the move
			  // buttons. The arrow is enabled only for strata columns.
			  mSelectedHeaderPos = selectedColumn;
			  sCurrentColIndex = selectedColumn;
			  int columns = mDefineTable.getModel().getColumnCount();
			  mMoveLeftButton.setEnabled((sCurrentColIndex > 0 && sCurrentColIndex < columns - 1) ? true : false);
			  mMoveRightButton.setEnabled((sCurrentColIndex < columns - 2) ? true : false);
			  mTargetExcludeArrowButton.setEnabled(selectedColumn < (mModel.getColumnCount() - 1) ? true : false);
		  }
	}
	
    // Highlights the column header of the given column.
    protected void highlightColumnHeader(int column)
    {
    	// Has an effect only once setHeaderListener has installed a TableHeaderRenderer on the
    	// column, since otherwise r is null. paintAll redraws the header at once instead of
    	// waiting for a queued repaint.
    	TableHeaderRenderer r = (TableHeaderRenderer)mDefineTable.getColumnModel().getColumn(column).getHeaderRenderer();
    	if(r != null)
    	{
			// Set flag so it gets highlighted and refresh column headers.
			r.setPressedColumn(column);
			mDefineTable.getTableHeader().paintAll(mDefineTable.getTableHeader().getGraphics());
    	}
    }

	@Override
	public void focusGained(FocusEvent fe) {
		
		// The arrow follows focus. The table makes it point right (exclude), and the list makes it
		// point left (include), enabled only while the list holds variables.
		if(fe.getSource().equals(mDefineTable))
			mTargetExcludeArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		if(fe.getSource().equals(mTargetExcludeList))
		{
			mTargetExcludeArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
			mTargetExcludeArrowButton.setEnabled(mExcludeListModel.getSize()>0);
		}
		
		// Outside the native Mac look and feel, the focused toggle gets a blue line border, and
		// focusLost puts back the pressed border set in initVars.
		if ((OSInfo.getOSType() == OSInfo.OSType.MAC) == false || ((OSInfo.getOSType() == OSInfo.OSType.MAC) && (isMacNativeLAF())==false)) {
			if(fe.getSource().equals(mLabelsButton))
				mLabelsButton.setBorder(new LineBorder(Color.blue));
			if(fe.getSource().equals(mValuesButton))
				mValuesButton.setBorder(new LineBorder(Color.blue));
		}		
	}

	@Override
	public void focusLost(FocusEvent fe) {
		if ((OSInfo.getOSType() == OSInfo.OSType.MAC) == false || ((OSInfo.getOSType() == OSInfo.OSType.MAC) && (isMacNativeLAF())==false)) {
			if(fe.getSource().equals(mLabelsButton))
				mLabelsButton.setBorder(UIManager.getBorder("Button.borderPressed"));
			if(fe.getSource().equals(mValuesButton))
				mValuesButton.setBorder(UIManager.getBorder("Button.borderPressed"));
		}
		
	}
	
	public boolean isMacNativeLAF(){
		// Detects the Mac native look and feel by the substring Aqua in its class name.
		return UIManager.getLookAndFeel().getClass().getName().contains("Aqua");
	}

	@Override
	public void intervalAdded(ListDataEvent e) {
		// Runs when variables are added to the exclude list, which happens when strata columns
		// leave the table. Refresh stays enabled only while more than two columns remain, that is
		// at least two strata columns plus the size column.
		if(mModel != null)
	 		mRefreshStrataButton.setEnabled(mModel.getColumnCount() > 2?true:false);
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		// Removing variables from the exclude list means columns are coming back, so header
		// renderers are installed again. Refresh is enabled while the model has any column.
		setHeaderListener();
		if(mModel != null)
	 		mRefreshStrataButton.setEnabled(mModel.getColumnCount() >= 1?true:false);
	}

	@Override
	public void contentsChanged(ListDataEvent e) {		
	}
	
	// Sets whether continue is enabled or not.
	public void enableContinue(boolean b) {
		// Until setupCmdButtonPanel has created the action, this call has no effect.
		if (mContinueAction != null)
			mContinueAction.setEnabled(b);
	}
	
	@Override
    public void doHelp(){
		// Opens the help topic for defining unequal sizes in the BASE help book.
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
	}	
	
	@Override
    public void pack(){
		super.pack();
	}	
	
	public Vector<String> getColNamesWithoutVals(){
		return mColNamesContainsNoMissingVal;
	}

	// Returns the key given the corresponding value.
    public Object getKey(Object Value, int colIndex){
    	// Fetches the column's map from the stage 1 design page and returns the key of the first
    	// entry whose mapped text equals Value. Value itself comes back when colIndex is -1, the
    	// column has no map or no entry matches. Example: with entries {"a" -> "x", "b" -> "y"},
    	// "y" gives "b" and "z" gives "z".
    	if(colIndex != -1){
    		Map<String, Map<String, String>> designValueLabelMap = getDesignVarPageValueLabelMap();
    		String columnName = ((DefineTableModel)mDefineTable.getModel()).getColumnName(colIndex);
    		if(designValueLabelMap.containsKey(columnName)){
		    	Map<String, String> itemMap = designValueLabelMap.get(columnName);
		    	int tempSize = itemMap.size();
		    	Iterator<Map.Entry<String, String>> iterator=itemMap.entrySet().iterator();
		    	for (int i = 0; i < tempSize; i++) {
					Map.Entry<String, String> entry = iterator.next();
					Object key = entry.getKey();
					Object value = entry.getValue();
					if(value.equals(Value))
						return key;
		    	}
    		}
    	}
    	return Value;
    }
    
    // Returns the value given the corresponding key.
    public Object getValue(Object key, int colIndex){
    	// Same search as getKey, but the comparison uses key.toString(), so cells holding
    	// non-string values can match too. It also returns the entry's map key, or the argument
    	// unchanged when nothing matches. The combo editors call it to decide what their text
    	// field shows for a stored cell.
    	Map<String, Map<String, String>> designValueLabelMap = getDesignVarPageValueLabelMap();
    	if(colIndex != -1){
	    	String columnName = ((DefineTableModel)mDefineTable.getModel()).getColumnName(colIndex);
	    	if(designValueLabelMap.containsKey(columnName)){
		    	Map<String, String> itemMap = designValueLabelMap.get(columnName);
		    	Iterator<Map.Entry<String, String>> iterator=itemMap.entrySet().iterator();
		    	while (iterator.hasNext()) {
					Map.Entry<String, String> entry = iterator.next();
					Object tempKey = entry.getKey();
					String tempValue = entry.getValue();
					String keyStr = key.toString();
					if(tempValue.equals(keyStr))
						return tempKey;		
		    	}
	    	}
    	}
    	return key;
    }	
    
	public void setDefineTableModifiedFlag(boolean status){
		// The labels editor sets this flag to true when asked to edit a null cell, and
		// CancelAction asks for confirmation only while it is true.
		mDefineTableModified = status;
	}
	
	/**
	 * Continue was pressed.
	 * @return true if cell editing was stopped and continue processing should continue, otherwise false.
	 */
	public boolean continuePressed() {
		
		// If cell editing is in progress, and stopping it fails, then we are not done editing.
		if(stopCellEditingAndMayShowPopUp())
			return false;
		
		// Validation works on the model's row data, a map from column name to that column's cells.
		// caseCount is the name of the last column, which is compared later with the Proportion
		// and Count strings.
		ISizePage sizePage = getSizePage(mBaseDlg.getWizardModel());
		DefineTableModel defineTableModel = (DefineTableModel) mDefineTable.getModel();
		Map<String, Vector<Object>> rowData = defineTableModel.getRowData();
		boolean incompleteRowWarned = false;
		int userReponse = 0;
		String caseCount = mModel.getColumnName((mModel.getColumnCount())-1);
		Vector<Object> CountColVector = rowData.get(caseCount);
		HashMap<Vector<Object>, Integer> m= new HashMap<Vector<Object>, Integer>();
		Vector<Vector<Object>> uniqueRows = new Vector<Vector<Object>>();
		// Rows are scanned from the bottom, so deleting row i leaves unchanged the indexes of rows
		// not yet visited. A row with some filled cell but a blank cell is incomplete. The warning
		// is asked once: No returns false and keeps the dialog open, while Yes deletes this row.
		// Because userReponse keeps the Yes, every later incomplete row is deleted without asking.
		for(int i=CountColVector.size()-1;i>=0;i--){
			boolean flag1 = false;
			Vector<Object> curRow = mModel.getRowData(i);
			if(rowHasData(curRow)){
				for(Object e1:curRow){
					 if(e1.toString().trim().length() == 0){
						 if(!incompleteRowWarned)
							 userReponse = SpssAlertOptionPane.showConfirmDialog(mBaseDlg, mBaseDlg.getResString(INCOMPLETE_ROW_MSG), VersionInfo.getAppVersionString(),
																		SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.YES_NO_OPTION); 
						 
						 if (userReponse == SpssAlertOptionPane.NO_OPTION){
							 // Before returning false, the size page is told that Continue did not
							 // complete on this dialog.
							 sizePage.setContinuePressedOnDefine(false);
							  sizePage.continueIsPressedOnDefine();
							  return false;
						}
						flag1 = true;
						incompleteRowWarned = true; // Avoids repeating the message.
					 }
				}
				if(flag1){// Incomplete row with atleast one value filled in is deleted.
					mModel.deleteRow(i);
				}
			}
		}	
		
		// Prefix proportions such as ".5" with a leading zero.
		if(caseCount.equalsIgnoreCase(mBaseDlg.getResString(PROPORTION))){
			// Only non-blank proportions are touched. Each is parsed with the dataset format found
			// for the Proportion name. A parsed value below 1 that starts with a period or comma
			// gets a leading zero, so ".25" becomes "0.25" while "1.5" is kept. Text that does not
			// parse is blanked.
			Vector<Object> proportionVector = rowData.get(caseCount);
			if(proportionVector != null){
				for(int i=0; i<proportionVector.size(); i++){
					if(proportionVector.get(i).toString().trim().length() != 0){
						String formattedPrpoportion = proportionVector.get(i).toString().trim();
						OBS temp = new OBS();
						if(CellValueFormatter.stringToObs(formattedPrpoportion, getFormatOfColumn(mBaseDlg.getResString(PROPORTION)), temp)) {
							Double curProportion = Double.valueOf(temp.getNum());
							if(curProportion < 1d && (formattedPrpoportion.indexOf('.')==0 || formattedPrpoportion.indexOf(',')==0))
								formattedPrpoportion = "0" + formattedPrpoportion;
						}
						else{
							formattedPrpoportion = "";
						}
						
						proportionVector.set(i, formattedPrpoportion);
					}
				}
			}
		}
		
		  Vector<Object> CountColumnValues = rowData.get(caseCount);
		  
		  // Every row whose size cell is filled goes into uniqueRows, and m records each row
		  // vector's index so that a duplicate can later be removed from the model.
		  for(int i = 0; i < CountColumnValues.size(); i++){
				if(CountColumnValues.get(i).toString().trim().length() != 0){
					 Vector<Object> curItr = mModel.getRowData(i);
					 if(curItr.size() > 0){
				        	if(!m.containsValue(i)){
					        	uniqueRows.add(curItr);
					        	m.put(curItr, i);
				        	}
				        }
				}
		}
				
        boolean flag3 = true;
        Vector<Object> emptyVector = new Vector<Object>();
        for (int i = 0; i < mModel.getColumnCount(); i++) {
			emptyVector.add("");			
		}
        
		// Each collected row is compared, cell by cell through Vector.equals, with the rows listed
		// before it. The first equal pair that is not all blank brings up a Yes/No warning. No
		// cancels Continue as above, while Yes removes one copy from the model and flag3 turns off
		// further warnings.
		for (int i = 0; i < uniqueRows.size(); i++) {
            Vector<Object> o1 = uniqueRows.get(i);
            int index1 = i;
			for (int j = 0; j < uniqueRows.size() && j != index1; j++) {
                Vector<Object> o2 = uniqueRows.get(j);
                if(o1.equals(o2)){
                	if(flag3 && (!o1.equals(emptyVector) && !o2.equals(emptyVector))){
                		userReponse = SpssAlertOptionPane.showConfirmDialog(mBaseDlg, mBaseDlg.getResString(DUPLICATE_ROWS_MSG), VersionInfo.getAppVersionString(), 
																			SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.YES_NO_OPTION);
                		if(userReponse == SpssAlertOptionPane.NO_OPTION){
							sizePage.setContinuePressedOnDefine(false);
							sizePage.continueIsPressedOnDefine();
							return false;
                		}else{
                			mModel.removeRow(m.get(o2));
                			flag3=false;
                		}
                		
                	}
                }
			}
			
        }
	
        
        Vector<Vector<Object>> finalDataVector = new Vector<Vector<Object>>(); // Vector of rows of values
        Vector<Object> rowVector = new Vector<Object>();
        Vector<String> finalKeyVector= new Vector<String>();
        
        Vector<Integer> textFieldPos = new Vector<Integer>();

        // The positions of filled cells in the size column decide which rows survive. Example: a
        // size column of "10", "", "5" gives textFieldPos [0, 2].
        String lastColName = mDefineTable.getModel().getColumnName((mDefineTable.getModel().getColumnCount())-1);
		Vector<Object> lastColumnData = new Vector<Object>();
        if (lastColName.equalsIgnoreCase(mBaseDlg.getResString(PROPORTION))) {
        	lastColumnData = rowData.get(mBaseDlg.getResString(PROPORTION));
		} else {
			lastColumnData = rowData.get(mBaseDlg.getResString(COUNT));
		}
        for (int k = 0; k < lastColumnData.size(); k++) {
			if((lastColumnData.get(k).toString().trim().length() != 0))
				textFieldPos.add(k); // Pushing the textfield postion into vector.
		}
		
        Vector<Integer> delMissingVector = new Vector<Integer>();
        // Each column is rebuilt from the surviving positions only, then three empty cells are
        // appended; in the example, a column a, b, c becomes a, c, "", "", "". rowIndex marks
        // where the four trailing empty rows begin. delMissingVector records i when the cell at
        // position i is blank and the surviving row index falls in that tail. It is cleared for
        // each column, so after the loop it holds the entries of the last column iterated.
        for(Map.Entry<String, Vector<Object>> entry:rowData.entrySet()){
             rowVector = new Vector<Object>();
             String rowKey = entry.getKey();
             Vector<Object> rowValues = entry.getValue();
             int rowIndex=rowValues.size()-4;
             delMissingVector.clear();
             
             for (int i = 0; i < textFieldPos.size(); i++) {
            	 int index=textFieldPos.get(i);
				 rowVector.add(rowValues.get(index));
				 
				 // Set the position of the default row where we have any missing value.
				 if((rowValues.get(i).toString().trim().length() == 0)&&(index>=rowIndex))
					 delMissingVector.add(new Integer(i));
			}
			rowVector.add("");
			rowVector.add("");
			rowVector.add("");
			finalDataVector.add(rowVector);
			finalKeyVector.add(rowKey.toString());
		}
         
		//Finding the key for delete default row values						            
        int parentRowIndex = -1;
        // parentRowIndex finds the size column among the rebuilt columns, and each compacted
        // column replaces its entry in the row data map.
        for (int m1 = 0; m1 < finalDataVector.size() ; m1++){
        	if(finalKeyVector.get(m1).equals(caseCount))
        		parentRowIndex = m1;
        	rowData.put(finalKeyVector.get(m1), finalDataVector.get(m1));
        }
        // Delete the values from the default row vector which have missing values in the table.
        Vector<Object> parentDefaultVector=null;
        // Positions recorded in delMissingVector, shifted down by three, are removed from the size
        // column's vector whenever the shifted position is not negative.
        if(parentRowIndex != -1){
	 		parentDefaultVector = finalDataVector.get(parentRowIndex);
			for(Integer parentKeyPos: delMissingVector){
        		if((parentKeyPos.intValue()-3) >= 0)
        			parentDefaultVector.remove(parentKeyPos.intValue()-3);
        	}
	 	}
		defineTableModel.fireTableDataChanged();
		String parentKeyName=finalKeyVector.get(parentRowIndex);	
		

		// The results are stored only when the last answer was Yes or no prompt was shown, leaving
		// userReponse at 0.
		if(userReponse == SpssAlertOptionPane.YES_OPTION || userReponse == 0){
			// Proportions are normalized again on the compacted size column, with the same
			// leading-zero and blank-on-failure rules as above. This time the format is found for
			// the last column's own name.
			if(parentKeyName.equalsIgnoreCase(mBaseDlg.getResString(PROPORTION))){				
				Vector<Object> curCol = finalDataVector.get(parentRowIndex);
				for (int i = 0; i < curCol.size(); i++) {
					if(curCol.get(i).toString().trim().length() != 0){
						String formattedPrpoportion = curCol.get(i).toString().trim();
						OBS temp = new OBS();
						if(CellValueFormatter.stringToObs(formattedPrpoportion, getFormatOfColumn(lastColName), temp)) {
							Double curProportion = Double.valueOf(temp.getNum());
							if(curProportion < 1d && (formattedPrpoportion.indexOf('.')==0 || formattedPrpoportion.indexOf(',')==0))
								formattedPrpoportion = "0" + formattedPrpoportion;
						}
						else{
							formattedPrpoportion = "";
						}
						
						curCol.set(i, formattedPrpoportion);
					}
				}
			}
		
			for (int m1 = 0; m1 < finalDataVector.size() ; m1++){
				rowData.put(finalKeyVector.get(m1), finalDataVector.get(m1));
			}
			defineTableModel.fireTableDataChanged();
			mDefineTable.repaint();
			// The compacted table and the column value lists go to the size page.
			// populateTableContents reads the row data and column names back from it the next time
			// this dialog opens.
			sizePage.setTableRowData(mModel.getRowData());		
			sizePage.setTableColumnData(mModel.getColumnIdentifiers());
			sizePage.setCellValueMap(mCellMap);			
			
			// Taking the values after Continue is pressed.
			Vector<String> excludeList = new Vector<String>();
			// When this dialog never built the default cell values, they are taken from the size
			// page, together with mMaxsize.
			if (mDefaultCellValueMap == null) {
				mDefaultCellValueMap = sizePage.getDefaultCellValueMap();
				mMaxsize = sizePage.getMaxSize();
			}
			Map<String,Vector<Object>> tempCellValueMapAfterContinuePressed = new HashMap<String, Vector<Object>>();
			for (int k = 0; k < mExcludeListModel.getSize(); k++) {
				excludeList.add(mExcludeListModel.getElementAt(k).getName());
			}
			sizePage.setExcludeListData(excludeList);
			int curcolumncount=0;
			// For each column of the defaults, a new vector is built from its non-blank default
			// values, then mMaxsize empty cells, then the compacted table values for that column.
			// The empty cells are added when the column is the Proportion or Count column or holds
			// fewer than mMaxsize defaults. Example: mMaxsize 4, defaults x, y and table values x,
			// "", "", "" give x, y, four blanks, then x and three blanks.
			Iterator<Map.Entry<String, Vector<Object>>> iterator1=mDefaultCellValueMap.entrySet().iterator();
			while (curcolumncount < mDefaultCellValueMap.size()) {
				int j1 = 0;	
				Vector<Object> tempValueLabelVector1 = new Vector<Object>();
				Map.Entry<String, Vector<Object>> entry1 = iterator1.next();		
    	        Object cur_col_key=entry1.getKey();
    	        Vector<Object> curValueLabel=entry1.getValue();
    	        for (Object curitem : curValueLabel) {
    	        	if(curitem.toString().trim().length() != 0){
    	        		tempValueLabelVector1.add(j1, curitem); // Adding the valid value lables to row vector
						j1++;
    	        	}
    	        }
    	    	if(cur_col_key.toString().equalsIgnoreCase(mBaseDlg.getResString(PROPORTION))||cur_col_key.toString().equalsIgnoreCase(mBaseDlg.getResString(COUNT))
    	    			|| tempValueLabelVector1.size() < mMaxsize){
					 for(int l1=0;l1<mMaxsize;l1++){
							tempValueLabelVector1.add(j1,"");
							j1++;
					 }
				}
    	        for(int k=0; k<finalKeyVector.size();k++){
    	        	if(cur_col_key.equals(finalKeyVector.get(k))){
    	        		Vector<Object> finalVector = finalDataVector.get(k);
    	        		for(Object curEntry: finalVector){    	        			
    	        			tempValueLabelVector1.add(j1, curEntry);
    	        			j1++;
    	        		}
    	        	}
    	        }
    	        tempCellValueMapAfterContinuePressed.put(cur_col_key.toString(), tempValueLabelVector1);
    	        curcolumncount++;
			}
			
			sizePage.setTableRowData(mModel.getRowData());
			sizePage.setRowSize(mModel.getRowCount());
			sizePage.setTableColumnData(mModel.getColumnIdentifiers());
			sizePage.setDefaultCellValueMapAfterContinue(tempCellValueMapAfterContinuePressed);

			sizePage.setDefaultCellValueMap(mDefaultCellValueMap);
			sizePage.setMaxSize(mMaxsize);
			// Clears the current stage's edit-plan-updated flag, so populateTableContents may
			// reuse the stored table next time instead of rebuilding it.
			setEditPlanFileUpdated();
		}
		// Reached on every successful Continue, even when the storage block above was skipped. The
		// size page is marked as continued, receives the current model data as edit data, and has
		// setUnitValue(false) called on it.
		sizePage.setContinuePressedOnDefine(true);
        sizePage.continueIsPressedOnDefine();
        sizePage.setEditColumnDataMap(mModel.getRowData());
        sizePage.setEditColumnVector(mModel.getColumnIdentifiers());
        sizePage.setUnitValue(false);
		return true;
	}
	
	/**
	 * True if there is data in the row.  False if all columns in row are empty.
	 */
	private boolean rowHasData(Vector<Object> row)
	{
		// Null cells count as empty, but any non-empty string makes the row count as having data,
		// even one made only of spaces.
		for(Object cell : row)
		{
			if(cell != null && cell.toString().length() > 0)
				return true;
		}
		
		return false;
	}
	
    @Override
    protected void init(){
        // Components are created by initVars before they are laid out. mDialog is set before pack,
        // and it is the owner handed later to models, editors and the context menu.
        super.init();
        initVars();
        addComponentsToWelcomePanel(getViewPanel());
        mDialog = this;
        pack();
    }
    
    protected JPanel setupCmdButtonPanel()
    {
        // Builds Continue, Cancel and Help. With buttons below the content, Mac puts Help at the
        // left with Cancel then Continue at the right, while Windows and Linux centre Continue,
        // Cancel and Help in a row. With buttons at the right, they stack vertically with struts
        // between them.
        JPanel bp = new JPanel(true);
        Insets insets = DialogUtil.getStandardButtonInsets();
        boolean cmdButtonsBelow = DialogUtil.areCommandButtonsBelow();
        // Kept in a field so that enableContinue can turn the Continue button on or off.
        mContinueAction = new ContinueAction();
        JButton reviewButton = new JButton(mContinueAction);
        JButton cancelButton = new JButton(new CancelAction());
        JButton helpButton = new JButton(new HelpAction());
        DialogUtil.setupMacHelpButton(helpButton);
        if (cmdButtonsBelow) {
            bp.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
            int buttonDistance = insets.left + insets.right;
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                bp.setLayout(new GridBagLayout());
                GridBagConstraints gbc = new GridBagConstraints();
                Insets mainButtonInsets = new Insets(0, buttonDistance, 0, 0);
                int buttonAnchor = GridBagConstraints.FIRST_LINE_START;
                gbc.weightx = 0;
                gbc.weighty = 1;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                DialogUtil.addUsingGBL(bp, helpButton, gbc, 0, 0, 1, 1, buttonAnchor, null);
                buttonAnchor = GridBagConstraints.FIRST_LINE_END;
                gbc.weightx = 1;
                gbc.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(bp, cancelButton, gbc, 1, 0, 1, 1, buttonAnchor, mainButtonInsets);
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.weightx = 0;
                DialogUtil.addUsingGBL(bp, reviewButton, gbc, 2, 0, 1, 1, buttonAnchor, mainButtonInsets);
            }
            else {
                // Windows and Linux
                bp.setLayout(new FlowLayout(FlowLayout.CENTER, buttonDistance, 0));
                bp.add(reviewButton);
                bp.add(cancelButton);
                bp.add(helpButton);
            }
        } else {
            //  command buttons on right
            bp.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
            int buttonDistance = insets.top + insets.bottom;
            bp.setLayout(new BoxLayout(bp, BoxLayout.Y_AXIS));    
            bp.add(Box.createVerticalStrut(buttonDistance * 2));
            bp.add(reviewButton);
            bp.add(Box.createVerticalStrut(buttonDistance));
            bp.add(cancelButton);
            bp.add(Box.createVerticalStrut(buttonDistance));
            bp.add(helpButton);
            bp.add(Box.createVerticalStrut(buttonDistance));
        }
        // With no default button, the root pane does not turn an Enter key into a Continue press.
        getRootPane().setDefaultButton(null);
        DialogUtil.createCmdButtonGroup(bp);
        return bp;
    }
    
	/**
	 * Refreshes the header listener when the table row selection changes.
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) 
	{
		// Any change in row selection installs header renderers and the header mouse listener
		// again.
		setHeaderListener();
	}
	
	/**
	 * Adds a header listener so that the user of the keyboard can select a column header.
	 */
	private void setHeaderListener()
	{
    	// A fresh renderer is shared by all columns and replaces whatever renderer each column
    	// had.
    	TableHeaderRenderer renderer = new TableHeaderRenderer();
    	TableColumnModel columnModel = mDefineTable.getColumnModel();
        if(mHeaderListener != null){
           // A highlighted column beyond the new column count is dropped, for example after the
           // last strata column has been excluded.
           int column = mHeaderListener.getRenderer().getPushedColumn();
           if(column < columnModel.getColumnCount())
        	   renderer.setPressedColumn(column); 
        }
    	
		// Set the column header renderer; the pushed column flag was copied from the old renderer above.
        for (int i = 0; i < columnModel.getColumnCount(); i++) {
        	columnModel.getColumn(i).setHeaderRenderer(renderer);
		}
    	
    	// Remove and replace the mouse listener.
		mDefineTable.removeMouseListener(mHeaderListener);
		// The old listener is removed from both table and header before the new one is added, so
		// only one stays attached. On the first call mHeaderListener is null, which AWT ignores.
		mDefineTable.getTableHeader().removeMouseListener(mHeaderListener);        
    	mHeaderListener = new TableHeaderMouseListener(mDefineTable, renderer);
		mDefineTable.addMouseListener(mHeaderListener);
		mDefineTable.getTableHeader().addMouseListener(mHeaderListener);
	}

	private void addComponentsToWelcomePanel(JPanel welcomePanel) 
	{
		// Size Specifications Label Constraints
		GridBagConstraints labelCons = new GridBagConstraints();
		int anchor = GridBagConstraints.LAST_LINE_START;
		Insets labelInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 2,
										DialogUtil.getGroupBoxInnerMargin(), 0);
		// Grid layout: row 0 holds the size label, the Labels/Values panel and, in grid column 3,
		// the exclude label. Row 1 holds the table across two grid columns, then the arrow button
		// and the exclude list. Row 2 holds the move and refresh buttons under the table.
		DialogUtil.addUsingGBL(welcomePanel, mSizeSpecsLabel, labelCons, 0, 0, 1, 1, anchor, labelInsets);

		// Setup Label and Values Toggle Button Panel
		JPanel buttonPanel = setupButtonsPanel();
		
		// Label and Values Panel Constraints
		labelCons.weightx = 1;
		labelCons.weighty = 0;
		anchor = GridBagConstraints.FIRST_LINE_END;
		labelCons.fill = GridBagConstraints.NONE;
		labelInsets.set(0, DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(welcomePanel, buttonPanel, labelCons, 1, 0, 1, 1, anchor,
								labelInsets);

		// Define Table Scroll Panel Constraints
		GridBagConstraints scrollCons = new GridBagConstraints();
		scrollCons.weightx = 1;
		scrollCons.weighty = 1;
		anchor = GridBagConstraints.FIRST_LINE_START;
		scrollCons.fill = GridBagConstraints.BOTH;
		Insets scrollInsets = new Insets(0, DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);
		// Weights of 1 in both directions let the table take extra space when the dialog grows,
		// and the exclude list is given the same weights.
		DialogUtil.addUsingGBL(welcomePanel, mScrollPane, scrollCons, 0, 1, 2, 1, anchor, scrollInsets);

		// Arrow Button ConstraintS
		GridBagConstraints arrowButtonCons = new GridBagConstraints();
		arrowButtonCons.weightx = 0;
		arrowButtonCons.weighty = 0;
		arrowButtonCons.fill = GridBagConstraints.NONE;
		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(welcomePanel, mTargetExcludeArrowButton, arrowButtonCons, 2, 1, 1, 1, GridBagConstraints.CENTER, arrowButtonInsets);

		// Exclude label Constraints
		Insets  excludeLabInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin(), 0);
		DialogUtil.addUsingGBL(welcomePanel, mExcludeLabel, arrowButtonCons, 3, 0, 1, 1, GridBagConstraints.LAST_LINE_START, excludeLabInsets);

		// Exclude list Constraints
		GridBagConstraints exListCons = new GridBagConstraints();
		exListCons.weightx = 1;
		exListCons.weighty = 1;
		anchor = GridBagConstraints.FIRST_LINE_START;
		exListCons.fill = GridBagConstraints.BOTH;
		Insets exListInsets = new Insets(0, 0, 0, DialogUtil.getGroupBoxInnerMargin() * 2);
		DialogUtil.addUsingGBL(welcomePanel, mTargetExcludeScrollPane, exListCons, 3, 1, 1, 1, anchor, exListInsets);
 
		JPanel moveButtonPanel = setupMoveButtonsPanel();
		
		// Move button panel Constraints
		GridBagConstraints moveCons = new GridBagConstraints();
		moveCons.weightx = 0;
		moveCons.weighty = 1;
		anchor = GridBagConstraints.FIRST_LINE_START;
		moveCons.fill = GridBagConstraints.HORIZONTAL;
		Insets moveInsets = new Insets(0, DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);
		DialogUtil.addUsingGBL(welcomePanel, moveButtonPanel, moveCons, 0, 2, 2, 1, anchor, moveInsets);
	}

	private JPanel setupButtonsPanel() 
	{
		// Labels sits at the left, while Values takes the remaining width and anchors to the right
		// end.
		JPanel panel = new JPanel(new GridBagLayout());
		
		// Label Button Constraints.
		GridBagConstraints labelBtnCons = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets labelBtnInsets = new Insets(0, 0, 0, 0);
		DialogUtil.addUsingGBL(panel, mLabelsButton, labelBtnCons, 0, 0, 1, 1, anchor, labelBtnInsets);
		
		// Value Button Constraints.
		labelBtnCons.weightx = 1;
		labelBtnCons.weighty = 1;
		anchor = GridBagConstraints.FIRST_LINE_END;
		labelBtnCons.fill = GridBagConstraints.NONE;
		Insets valueBtnInsets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(panel, mValuesButton, labelBtnCons, 1, 0, 1, 1, anchor, valueBtnInsets);
		
		return panel;
	}	

	private JPanel setupMoveButtonsPanel() 
	{
		// Move Left, Move Right and Refresh share one row, and the weights on the last two push
		// Refresh toward the far end.
		JPanel panel = new JPanel(new GridBagLayout());
		
		// Move left button Constraints.
		GridBagConstraints moveLeftCns = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets leftBtnInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
		DialogUtil.addUsingGBL(panel, mMoveLeftButton, moveLeftCns, 0, 0, 1, 1, anchor, leftBtnInsets);
		
		// Move right button Constraints.
		moveLeftCns.weightx = 1;
		moveLeftCns.weighty = 0;
		Insets riteBtnInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(panel, mMoveRightButton, moveLeftCns, 1, 0, 1, 1, anchor, riteBtnInsets);
		
		// Re=Collect data button Constraints.
		moveLeftCns.weightx = 1;
		moveLeftCns.weighty = 1;
		anchor = GridBagConstraints.FIRST_LINE_END;
		Insets refreshStrataDatainsets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 
													DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(panel, mRefreshStrataButton, moveLeftCns, 2, 0, 1, 1, anchor, refreshStrataDatainsets);

		return panel;
	}	

	// Re-collects the strata data for the strata variables currently shown in the Define table.
	private void refreshStrataData()
	{
		// Fresh strata values are fetched from the current stage's design page and reduced to the
		// variables that are currently table columns, so excluded variables stay excluded.
		WizardModel widzMdl = mBaseDlg.getWizardModel();
		Map<String, Vector<Object>> rowData = mModel.getRowData();
	    SWStage1DesignVarPage desVarPage1 = (SWStage1DesignVarPage)widzMdl.getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");
	    Map<String, ISpssVariable> variableImageMap = desVarPage1.getValueImageMap();	    
		Map<String, Vector<String>> cellValueMap = getStrataVariablesWithMissingVals(widzMdl);
		Vector<String> tableColumnData = new Vector<String>();
		Vector<String> removeKey = new Vector<String>();
		for(Map.Entry<String, Vector<String>> entry:cellValueMap.entrySet()){
			String strataVariable = entry.getKey();
			if(!rowData.containsKey(strataVariable))
				removeKey.add(strataVariable);
		}
		for(String data:removeKey){
			cellValueMap.remove(data);
		}
		
		// A LinkedHashMap keeps the columns in strata order, which buildTableStrata relies on when
		// it pairs each column with the one to its left.
		Map<String, Vector<Object>> newRowDataMap = new LinkedHashMap<String, Vector<Object>>();

	 	//Populate all columns - cell values and value labels, exclude list, arrow button behavior, etc.
 		buildTableStrata(variableImageMap, cellValueMap, newRowDataMap, tableColumnData, true);

		//get the keys and data from the new row data and put in row data
		rowData.clear();
		rowData.putAll(newRowDataMap);
		// update the model
		mModel.fireTableStructureChanged();
		addTableEditor();
	}
	
	private void populateTableContents()
	{
		// Three sources are tried in order: the data of a plan being edited, the table stored by
		// an earlier Continue, and fresh strata values. The first two are skipped when the size
		// page reports that the unit value changed. The second is also skipped when the design
		// page says the edit plan was updated.
		WizardModel wizardModel = mBaseDlg.getWizardModel();
		ISizePage sizePage = getSizePage(wizardModel);
	    SWStage1DesignVarPage desVarPage1 = (SWStage1DesignVarPage)wizardModel.getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");
	    
	    boolean editPlanUpdated = isEditPlanFileUpdated();
	    SWWelcomePage welcomePage = (SWWelcomePage)wizardModel.getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID");
	    Map<String, Vector<Object>> tableRowData = sizePage.getTableRowData(); // Row data stored in subpage (size)
	    Vector<String> tableColumnData = sizePage.getTableColumnData(); // column identifiers stored subpage.
	    int rowSize = sizePage.getRowSize();	    
	    Vector<String> editColumnVector = sizePage.getEditColumnVector();
	    Map<String, Vector<Object>> editCoiumnDataMap =sizePage.getEditColumnDataMap();
	    Vector<String> excludedVariables = getExcludeListValues(editColumnVector);
		Map<String, ISpssVariable> variableImageMap = desVarPage1.getValueImageMap();
		if(welcomePage.isEditSampleSelected() && editColumnVector != null && editColumnVector.size() > 0
				&& editCoiumnDataMap != null && editCoiumnDataMap.size() > 0 && !sizePage.isUnitValueChanged())
		{
			Map<String, Vector<Object>> mapEdit = new HashMap<String, Vector<Object>>();
			Vector<String> vectorEdit = new Vector<String>(editColumnVector);
			Iterator<Map.Entry<String, Vector<Object>>> iterator = editCoiumnDataMap.entrySet().iterator();
			int size = editCoiumnDataMap.size();
			for (int i = 0; i < size; i++) {
				Map.Entry<String, Vector<Object>> entry = iterator.next();
				Object key = entry.getKey();
				Vector<Object> valuesVector = entry.getValue();
				// Count values of an edited plan are shown as whole numbers, with fractions
				// truncated: "12.0" becomes "12" and "3.9" becomes "3".
				if(key.toString().equalsIgnoreCase(mBaseDlg.getResString("IDS_PFA_COUNT"))){
		    		for(int i1=0;i1<valuesVector.size();i1++){
		    			String tempVal = valuesVector.get(i1).toString();
		    			if(tempVal.equals("")==false){
		    				double tempDouble = Double.parseDouble(tempVal);
		    				int tempval = (int)tempDouble;
		    				tempVal = String.valueOf(tempval);
		    				valuesVector.set(i1, tempVal);
		    			}
		    		}
		    	}
				Vector<Object> rowData = new Vector<Object>(valuesVector);
				mapEdit.put(key.toString(), rowData);
			}
			// The row count comes from the size page, and one numbered row header label is added
			// per row.
			mModel = new DefineTableModel(mDialog, mDefineTable, wizardModel, vectorEdit, mapEdit, mShowingLabels, rowSize);
			mDefineTable.setModel(mModel);
			//Populate row header
			for (int i = 0; i < rowSize; i++) {
				mRowHeaderListModel.addElement("  "+(i+1)+ "  ");
			}
			
			// Populate cell values and value labels.
			mDefaultCellValueMap = new HashMap<String, Vector<Object>>();
			Iterator<Map.Entry<String, Vector<Object>>> iterator1=editCoiumnDataMap.entrySet().iterator();
			for (int i = 0; i < editCoiumnDataMap.size(); i++) {
				Map.Entry<String, Vector<Object>> entry1 = iterator1.next();
    	        Object key=entry1.getKey();
    	        boolean rowExist = false;
    	        Vector<Object> valuesVector1=entry1.getValue();
    	        // A column whose edit data is entirely blank is treated as having no value labels.
    	        // In labels mode, addTableEditor then gives it a formatted text editor instead of
    	        // a combo box.
    	        for (Object curitem:valuesVector1) {
					if(curitem.toString().trim().length() != 0 )
						rowExist =  true;
				}
    	        if(rowExist == false){
    	        	mColumnsWithoutValueLabels.add((String)key);
    	        	mColNamesContainsNoMissingVal.add((String)key);
    	        }
    	        Vector<Object> rowData =new Vector<Object>(valuesVector1);
    	        mDefaultCellValueMap.put(key.toString(), rowData);
			}		
			
			// Populate exclude list.
			mExcludeListModel.removeAll();
			if(excludedVariables != null){
				for(String var : excludedVariables){
					SpssVariable varImage = (SpssVariable)variableImageMap.get(var);
					mExcludeListModel.addElement(varImage);
				}			
			}			
			
			// mCellMap receives every strata variable's value list, which supplies the choices of
			// the combo editors.
			Map<String, Vector<String>> cellValuesMap = getStrataVariablesWithMissingVals(wizardModel);
			Iterator<Map.Entry<String, Vector<String>>> iterator2=cellValuesMap.entrySet().iterator();
			for (int i = 0; i < cellValuesMap.size(); i++){
				Map.Entry<String, Vector<String>> tempEntry = iterator2.next();
				Object curKey = tempEntry.getKey();
				Vector<String> tempData = tempEntry.getValue();
				// Vector to store the data from Entry object (keeping the tableCellValues intact)
				Vector<Object> dataVector = new Vector<Object>(tempData); 
				mCellMap.put(curKey.toString(), dataVector);
			}	
			
			addTableEditor();
			addTableListener();
		}
		else if(tableRowData != null && tableRowData.size() != 0 && tableColumnData != null && tableColumnData.size() !=0 &&
				!editPlanUpdated && !sizePage.isUnitValueChanged())
		{
			Map<String, Vector<Object>> map = new HashMap<String, Vector<Object>>();
			Vector<String> vector = new Vector<String>(tableColumnData);
			Vector<String> excludeVar = new Vector<String>();
			Iterator<Map.Entry<String, Vector<Object>>> iterator = tableRowData.entrySet().iterator();
			int size = tableRowData.size();
			// Restores the variables that were excluded at the last Continue. It then adds strata
			// variables that are neither table columns nor among those saved as excluded, so
			// variables added to the design since then appear in the list.
			Vector<String> exListVector = sizePage.getExcludeListData();
			for (int i = 0; i < size; i++) {
				Map.Entry<String, Vector<Object>> entry = iterator.next();
				Object key = entry.getKey();
				Vector<Object> valuesVector = entry.getValue();
				Vector<Object> rowData = new Vector<Object>(valuesVector);
				map.put(key.toString(), rowData);
			}
			mModel = new DefineTableModel(mDialog, mDefineTable, wizardModel, vector, map, mShowingLabels, rowSize);
			mDefineTable.setModel(mModel);
			mTargetExcludeArrowButton.setEnabled(tableColumnData.size()>1?true:false);
			//Populate row header
			for (int i = 0; i < rowSize; i++) {
				mRowHeaderListModel.addElement("  "+(i+1)+ "  ");
			}
			
			for(String exSpssVar:exListVector)
			{
				SpssVariable varImage = (SpssVariable)variableImageMap.get(exSpssVar);
				mExcludeListModel.addElement(varImage);
				excludeVar.add(exSpssVar);
			}
			Vector<String> varNames = getStrataVarList();
			varNames.removeAll(vector);
			varNames.removeAll(excludeVar);
			for(String var:varNames)
			{
				SpssVariable varImage = (SpssVariable)variableImageMap.get(var);
				mExcludeListModel.addElement(varImage);
			}
			// mMaxsize is restored from the size page, while the row count comes from getRowSize.
			mMaxsize = sizePage.getMaxSize();
			Map<String, Vector<String>> cellValueMap = getStrataVariablesWithMissingVals(wizardModel);
			Iterator<Map.Entry<String, Vector<String>>> iterator1=cellValueMap.entrySet().iterator();
			for (int i = 0; i < cellValueMap.size(); i++){
				Map.Entry<String, Vector<String>> tempEntry = iterator1.next();
				Object curKey = tempEntry.getKey();
				Vector<String> tempData = tempEntry.getValue();
				// A variable with no values at all is marked as having no value labels.
				if(tempData.size() == 0)
					mColumnsWithoutValueLabels.add(curKey.toString());
				// Vector to store the data from Entry object (keeping the tableCellValues intact)
				Vector<Object> dataVector = new Vector<Object>(tempData); 
				mCellMap.put(curKey.toString(), dataVector);
			}
			addTableEditor();
			addTableListener();
		}
		else{ //new plan
			// A new plan builds every combination of strata values, and variables after the fifth
			// go straight to the exclude list.
			Map<String, Vector<String>> strataData = getStrataVariablesWithMissingVals(wizardModel);
			Map<String, Vector<Object>> rowDataMap = new LinkedHashMap <String, Vector<Object>>();
			Vector<String> tableColData = new Vector<String>();
			
	        //Populate all columns - cell values and value labels, exclude list, arrow button behavior, etc.
	 		buildTableStrata(variableImageMap, strataData, rowDataMap, tableColData, true);
			
			mModel = new DefineTableModel(mDialog, mDefineTable, wizardModel, tableColData, rowDataMap, mShowingLabels, mMaxsize);
			mDefineTable.setModel(mModel);
			mTargetExcludeArrowButton.setEnabled(tableColData.size()>1?true:false);
		}
		
		// Connects the new model to the row header list model.
		CSTableModelListener.setModelListener(mModel, mRowHeaderListModel);
		
	    // Set header name in bold.
		JTableHeader tableHeader = mDefineTable.getTableHeader();
		final Font boldFont = tableHeader.getFont().deriveFont(Font.BOLD);
		final TableCellRenderer headerRenderer = tableHeader.getDefaultRenderer();
		// Wraps the default header renderer. When bidi rendering is active, non-empty header text
		// is prepared for it first, and every rendered header is set in bold.
		tableHeader.setDefaultRenderer(new TableCellRenderer(){
			public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column){
				Component renderer = null;
				Object headerValue = null;
				if(ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String)value).length() > 0)
				{
					String text = (String)value;
					String textFinal = ComponentState.prepareStringForBidiRendering(text);
					renderer = headerRenderer.getTableCellRendererComponent(table, textFinal, isSelected, hasFocus, 
																							  row, column);
				}
				else		
					renderer = headerRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				if ( null != renderer)
					renderer.setFont( boldFont);
				return( renderer);
			}
		});
		// Installed last, so the header renderers cover the columns of the model just set.
		setHeaderListener();
	}
	
	/**
	 * Builds the Define table data from the strata variables: column names, cell values per column,
	 * row header and default cell values.
	 * @param variableImageMap
	 * @param cellValueMap
	 * @param rowDataMap
	 * @param tableColData
	 * @param defaultColNames - if true, strata variables beyond the fifth go to the exclude list instead of the table.
	 */
	private void buildTableStrata(Map<String, ISpssVariable> variableImageMap, Map<String, Vector<String>> cellValueMap,
										Map <String, Vector<Object>> rowDataMap, Vector<String> tableColData, 
										boolean defaultColNames)
	{

		// this determines column order and added columns
		mCellMap.clear();
		// mCellMap and the row header are emptied here, but the exclude list is only appended to.
		mRowHeaderListModel.clear();
		ISizePage sizePage = getSizePage(mBaseDlg.getWizardModel());		
		int size = cellValueMap.size();
		Iterator<Map.Entry<String, Vector<String>>> iterator=cellValueMap.entrySet().iterator();
 		int maxLength = 0;
		boolean anyData = false;
		
		for(int start=0; start<size; start++)
		{
 	        Map.Entry<String, Vector<String>> entry = iterator.next();
 	        String col_key=entry.getKey();
 	        Vector<String> curValueLabel=entry.getValue();

 	        // Actual cell values.
 	        Vector<Object> rowVector=new Vector<Object>(curValueLabel);
	        
 	        // anyData records whether any strata variable has at least one value, and Refresh is
 	        // enabled only in that case.
 	        if(curValueLabel.size()>0)
	        	anyData = true;

 	        // Only the first five strata variables become table columns.
	        if(defaultColNames && start > 4)
	        {
	        	// Add the variable to the non-selected variables list for the user to choose.
	 			mCellMap.put(col_key, rowVector);
	 			// Variables beyond the fifth still get their values in mCellMap, so they have
	 			// combo choices if moved into the table later.
	 			SpssVariable var = (SpssVariable)variableImageMap.get(col_key);
	 			mExcludeListModel.addElement(var);
	        }
	        else
	        {
	        	// track the columns that have the most values
	     		if(maxLength<curValueLabel.size())
	     			maxLength=curValueLabel.size();

	     		// added to headers and data map
	     		tableColData.add(start, col_key);
	 			// A table column's values are stored twice: mCellMap keeps the original list for
	 			// the combo, and rowDataMap gets a copy that the expansion below may overwrite.
	 			mCellMap.put(col_key, rowVector);
	 			rowDataMap.put(col_key, new Vector<Object>(rowVector));
	        }
		}
		
		mRefreshStrataButton.setEnabled(anyData);
			
		// Expand adjacent columns into combinations of their values.
	 	Iterator<Map.Entry<String, Vector<Object>>> iterator1 = rowDataMap.entrySet().iterator();		
 	    Vector<Object> valLabelRow = null;
		Vector<Vector<Object>> columnValuesCollection = new Vector<Vector<Object>>();
		Vector<Object> columnIdentifier = new Vector<Object>();
		
		// transfer the values
 	    for(int col_start = 0; col_start < rowDataMap.size(); col_start++){
			Map.Entry<String, Vector<Object>> entry = iterator1.next();
			Object curKey = entry.getKey();
			Vector<Object> valLabel = entry.getValue();
			columnValuesCollection.add(col_start, valLabel);
			columnIdentifier.add(col_start, curKey);
		}

 	    // swap columns
 	    int colSize = columnValuesCollection.size();
 	    // Columns are paired from right to left. When both the current column and the one to its
 	    // left have more than one value, the left column repeats each value once per value of the
 	    // current column. The current column repeats its whole list once per left value. Example:
 	    // A = a1, a2 and B = b1, b2 become A = a1, a1, a2, a2 and B = b1, b2, b1, b2, giving four
 	    // rows.
 	    for(int col_start = colSize-1; col_start > 0; col_start--)
 		{
 	    	int prevRowSpan = 0;
			int nextRowSpan = 0;
			int colSwap = 0;
 	    	Vector<Object> curcolVect = columnValuesCollection.get(col_start); 	    	
 	    	Vector<Object> nextcolVect = columnValuesCollection.get(col_start-1);
 	    	
 	    	// valLabelRow remembers the column to the right of the current one when that column
 	    	// has more than one value. Otherwise it keeps whatever it held before.
 	    	if(col_start+1 < columnValuesCollection.size() &&  col_start+1 >= 0){
	 	    	Vector<Object> nextColValues = columnValuesCollection.get(col_start+1);
	 	    	if(nextColValues.size() > 1)
	 	    		valLabelRow = nextColValues;
 	    	}
 	    	
 	    	// Example with a third column C = c1, c2: the first pass expands B and C to 4 values
 	    	// each. The next pass pairs A with the 4-value B, giving A = a1 four times then a2
 	    	// four times and an 8-value B. C stays at 4 values until padding repeats it to c1, c2,
 	    	// c1, c2, c1, c2, c1, c2, so all 8 combinations appear.
 	    	if(curcolVect.size() > 1 && nextcolVect.size() > 1 && colSwap == 0)
 	        {
 	        	Vector<Object> tempNextVector = new Vector<Object>();
 	        	Vector<Object> tempVector1 = new Vector<Object>();
 	        	Vector<Object> tempVector = new Vector<Object>();
 	        	tempVector.clear();
 	        	tempVector1.clear();
 	        	for(Object val1: nextcolVect){
 					String value = val1.toString();
 					tempVector.clear();
					for(int cur1 = 0; cur1 < curcolVect.size(); cur1++){
						tempVector1.add(prevRowSpan, value);
						tempVector.add(cur1, curcolVect.get(cur1));
						prevRowSpan++;
					}
					for (Object curItem: tempVector) {
						tempNextVector.add(nextRowSpan, curItem);
						nextRowSpan++;
					}

					String keyLeft=columnIdentifier.get(col_start).toString();
					String keyRight=columnIdentifier.get(col_start-1).toString();					
					rowDataMap.put(keyLeft, tempNextVector);
					rowDataMap.put(keyRight, tempVector1);
					columnValuesCollection.set(col_start, tempNextVector);
					columnValuesCollection.set(col_start-1, tempVector1);
 	        	}
 	        }
 	    	
 	    	// Value labels exist
			else if(nextcolVect != null && nextcolVect.size() > 1 && valLabelRow != null && valLabelRow.size() > 1 && colSwap == 0) 
 	        {
 	        	// Reached when the current column has at most one value but the left column and
 	        	// the column to the right (valLabelRow) both have several. The left column then
 	        	// repeats each value once per value of that right-hand column, and the current
 	        	// column is left as it is.
 	        	Vector<Object> tempNextVector = new Vector<Object>();
 	        	tempNextVector.clear();
 	        	Vector<Object> tempVector = new Vector<Object>();
 	        	for(Object val1: nextcolVect){
 					String value = val1.toString();
 					tempNextVector.clear();
					for(int cur1 = 0; cur1 < valLabelRow.size(); cur1++){
						tempVector.add(prevRowSpan, value);
						tempNextVector.add(cur1, valLabelRow.get(cur1));
						prevRowSpan++;
					}
					nextRowSpan += tempNextVector.size();
					String keyRight=columnIdentifier.get(col_start-1).toString();					
					rowDataMap.put(keyRight, tempVector);
					columnValuesCollection.set(col_start-1, tempVector);
 	        	}
 	        }
 		}
 		
 		// Maximum number of rows in the grid.
 		mMaxsize = 0;
	    // mMaxsize becomes the length of the longest column after expansion.
	    Iterator<Map.Entry<String, Vector<Object>>> dataIterator=rowDataMap.entrySet().iterator();
	    for (int i2 = 0; i2 < rowDataMap.size(); i2++) {
	    	Map.Entry<String, Vector<Object>> entry = dataIterator.next();
	        Vector<Object> tempValueLabels = entry.getValue();
	        int tempMax = tempValueLabels.size();
	        mMaxsize = Math.max(mMaxsize, tempMax);
		}
	    
	    // extend columns out so they are all the same size - this is the same thing as a rectangular table
	    Iterator<Map.Entry<String, Vector<Object>>> dataIterator1=rowDataMap.entrySet().iterator();
	    for (int i3 = 0; i3 < rowDataMap.size(); i3++) {
	 		Map.Entry<String, Vector<Object>> entry = dataIterator1.next();
	 		Object curKey = entry.getKey();
	        Vector<Object> tempValueLabelVector = entry.getValue();

	        // Distinct values of the column, in order of appearance.
	        Vector<Object> distinctValues = new Vector<Object>();
	        // Distinct values keep their order of first appearance. The first value is added up
	        // front, so the loop skips its repeats.
	        if(tempValueLabelVector.size() != 0){
	        	String firstValue = tempValueLabelVector.get(0).toString();
	        	distinctValues.add(firstValue);
	        	for(Object curitem: tempValueLabelVector){
	        		if(!firstValue.equals(curitem.toString()) && !distinctValues.contains(curitem))
	        			distinctValues.add(curitem);
	        	}
	        }
	        int curSize = tempValueLabelVector.size();
			
	        // expanding the size - padding the columns by repeating their values
	        if(tempValueLabelVector.size() < mMaxsize)
	        {
		        // Shorter columns are filled by cycling through their distinct values until they
		        // reach mMaxsize. Example: x with mMaxsize 4 becomes x, x, x, x, and p, q with
		        // mMaxsize 5 becomes p, q, p, q, p. An empty column has no values to cycle, so it
		        // is left for the next step.
		        for(int k=0;k<mMaxsize;k++){
		        	for (Object curitem:distinctValues){
		        		if(curSize >= mMaxsize)
		        			break;
		        		else{
		        			tempValueLabelVector.add(curitem);
		        			curSize++;
		        		}
		        	}
		        }
	        }
	        
	        // Columns without any values get empty cells.
	        if(tempValueLabelVector.size()==0){
	        	// Besides getting mMaxsize blank cells, such a column is recorded once in each of
	        	// the two lists of columns without values.
	        	for(int k=0;k<mMaxsize;k++)
	            	tempValueLabelVector.add("");
	        	if(!mColumnsWithoutValueLabels.contains(curKey.toString()))
					mColumnsWithoutValueLabels.add((String)curKey);
				if(!mColNamesContainsNoMissingVal.contains(curKey.toString()))
				   mColNamesContainsNoMissingVal.add((String)curKey);
	        }

			// expand again for extra (valid) rows used by edit mode
		 	if(tempValueLabelVector.size()<mMaxsize+4){
		         // Every column is then padded with blanks up to mMaxsize + 4. Example: with
		         // mMaxsize 8, each column ends with 4 blank rows, and the table has 12 rows
		         // numbered 1 to 12 in the row header.
		         for(int emptyrow=tempValueLabelVector.size();emptyrow<mMaxsize+4;emptyrow++)
		             tempValueLabelVector.add("");
		 	}
		}
	    
	    // Row header numbers.
		for (int header=0; header<mMaxsize+4; header++)		
			mRowHeaderListModel.addElement("  "+(header+1)+"  ");

		// Empty cells for the units column.
	 	Vector<Object> nullVector = new Vector<Object>();
		for (int nullEntry=0;nullEntry<mMaxsize+4;nullEntry++)
			nullVector.add("");
		
		//Adding count column(vector with empty values) to the row data
		String curKey = sizePage.getUnitsValue();
		if(!mColumnsWithoutValueLabels.contains(curKey))
			mColumnsWithoutValueLabels.add(curKey);
		rowDataMap.put(curKey, nullVector);
		tableColData.add(curKey);
		
		// Populate defaultCellValue Map.
		mDefaultCellValueMap = new HashMap<String, Vector<Object>>();
		Iterator<Map.Entry<String, Vector<Object>>> iterator2=rowDataMap.entrySet().iterator();
		for (int colIndex = 0; colIndex < rowDataMap.size(); colIndex++) {
			Map.Entry<String, Vector<Object>> entry = iterator2.next();
	        Object curKey1=entry.getKey();			
	        Vector<Object> curValueLabel=entry.getValue();
	        Vector<Object> rowVector=new Vector<Object>(curValueLabel);
	        mDefaultCellValueMap.put(curKey1.toString(), rowVector);
		}
	}
	 
	@SuppressWarnings("rawtypes")
	private Vector<String> getStrataVarList()
	{
		WizardModel widzModel = mBaseDlg.getWizardModel();
		Vector<String> strataVariables = new Vector<String>();
		// Case 3 has no break, so stage 3 also runs the stage 2 block, and each addAll(0, ...)
		// puts its list in front. Stage 3 therefore yields stage 1 strata, stage 1 clusters, stage
		// 2 strata, stage 2 clusters, stage 3 strata. Stage 2 yields stage 1 strata, stage 1
		// clusters, stage 2 strata. Stage 1 yields only its own strata.
		switch(mStageNo)
		{
			case 3:
			{
				SWStage3DesignVarPage desVarPage3 =  (SWStage3DesignVarPage)widzModel.getPage("SW_STAGE3_DESIGN_VAR_PAGE_ID");
				strataVariables.addAll(desVarPage3.getStrataVarList());
			}
			case 2:
			{
				SWStage2DesignVarPage desVarPage2 =  (SWStage2DesignVarPage)widzModel.getPage("SW_STAGE2_DESIGN_VAR_PAGE_ID");
				if(mStageNo != 2)
					strataVariables.addAll(0, desVarPage2.getClusterVarList());
				strataVariables.addAll(0, desVarPage2.getStrataVarList());
			}
		}
		
		SWStage1DesignVarPage desVarPage1 = (SWStage1DesignVarPage)widzModel.getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");		
		if(mStageNo != 1)
			strataVariables.addAll(0, desVarPage1.getClusterVarList());
		strataVariables.addAll(0, desVarPage1.getStrataVarList());
		return strataVariables;
	}	
	
	private void setEditPlanFileUpdated(){
		 // Stages 3 and 2 reset the flag on their own page, and any other stage number resets the
		 // stage 1 flag.
		 switch (mStageNo) {
		 case 3:
		     SWStage3DesignVarPage desVarPage3 =  (SWStage3DesignVarPage)mBaseDlg.getWizardModel().getPage("SW_STAGE3_DESIGN_VAR_PAGE_ID");
		     desVarPage3.setEditPlanFileStage3Updated(false);
		     break;

		 case 2:
		     SWStage2DesignVarPage desVarPage2 =  (SWStage2DesignVarPage)mBaseDlg.getWizardModel().getPage("SW_STAGE2_DESIGN_VAR_PAGE_ID");
		     desVarPage2.setEditPlanFileStage2Updated(false);
		     break;
		 default:
			 SWStage1DesignVarPage desVarPage1 = (SWStage1DesignVarPage)mBaseDlg.getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");
		     desVarPage1.setEditPlanFileStage1Updated(false);
		     break;
		 }
	}
	
	private boolean isEditPlanFileUpdated(){
		// Reads, from the current stage's page, the flag that setEditPlanFileUpdated clears.
		boolean editUpdated = false;
		 switch (mStageNo) {
		 case 3:
		     SWStage3DesignVarPage desVarPage3 =  (SWStage3DesignVarPage)mBaseDlg.getWizardModel().getPage("SW_STAGE3_DESIGN_VAR_PAGE_ID");
		     editUpdated = desVarPage3.getEditPlanFileStage3Updated();
		     break;

		 case 2:
		     SWStage2DesignVarPage desVarPage2 =  (SWStage2DesignVarPage)mBaseDlg.getWizardModel().getPage("SW_STAGE2_DESIGN_VAR_PAGE_ID");
		     editUpdated = desVarPage2.getEditPlanFileStage2Updated();
		     break;
		 default:
			 SWStage1DesignVarPage desVarPage1 = (SWStage1DesignVarPage)mBaseDlg.getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");
			 editUpdated = desVarPage1.getEditPlanFileStage1Updated();
		     break;
		 }
		 return editUpdated;
	}
	
	private Map<String, Map<String, String>> getDesignVarPageValueLabelMap(){
		// Value-label maps always come from the stage 1 design page, whatever mStageNo is.
		SWStage1DesignVarPage desVarPage1 =  (SWStage1DesignVarPage)mBaseDlg.getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");
		return desVarPage1.getValueLabelMap();
	}
	
	private Map<String, Vector<String>> getStrataVariablesWithMissingVals(WizardModel widzModel){
		// Maps each strata variable's name to its list of values on the current stage's design
		// page. For a new table, the iteration order of this map decides the column order.
		Map<String, Vector<String>> cellValuesMap = null;
		switch (mStageNo) {
		case 3:
			SWStage3DesignVarPage desVarPage3 =  (SWStage3DesignVarPage)widzModel.getPage("SW_STAGE3_DESIGN_VAR_PAGE_ID");
			cellValuesMap = desVarPage3.getStrataVariablesWithMissingVals();
			break;

		case 2:
			SWStage2DesignVarPage desVarPage2 =  (SWStage2DesignVarPage)widzModel.getPage("SW_STAGE2_DESIGN_VAR_PAGE_ID");
			cellValuesMap = desVarPage2.getStrataVariablesWithMissingVals();
			break;

		default:
			SWStage1DesignVarPage desVarPage1 =  (SWStage1DesignVarPage)widzModel.getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");
			cellValuesMap = desVarPage1.getStrataVariablesWithMissingVals();
			break;
		}
		
		return cellValuesMap;
	}
	
	private VarListModel getStratifyListModel(WizardModel widzModel){
		// Returns the stratify list model of the current stage's design page, with stage 1 as the
		// fallback.
		VarListModel stratifyListModel = null;
		
		switch (mStageNo) {
		case 3:
			SWStage3DesignVarPage desVarPage3 =  (SWStage3DesignVarPage)widzModel.getPage("SW_STAGE3_DESIGN_VAR_PAGE_ID");
			stratifyListModel = desVarPage3.getStratifyListModel();
			break;

		case 2:
			SWStage2DesignVarPage desVarPage2 =  (SWStage2DesignVarPage)widzModel.getPage("SW_STAGE2_DESIGN_VAR_PAGE_ID");
			stratifyListModel = desVarPage2.getStratifyListModel();
			break;

		default:
			SWStage1DesignVarPage desVarPage1 =  (SWStage1DesignVarPage)widzModel.getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");
			stratifyListModel = desVarPage1.getStratifyListModel();
			break;
		}
		return stratifyListModel;
	}
	
	private ISizePage getSizePage(WizardModel widzModel){
		// Stage 3 and stage 2 pages are cast to their own classes, and any other stage number uses
		// the stage 1 sample size page.
		switch (mStageNo) {
		case 3:
			return (SWStage3SampleSizePage)widzModel.getPage("SW_STAGE3_SAMPLE_SIZE_ID");

		case 2:
			return (SWStage2SampleSizePage)widzModel.getPage("SW_STAGE2_SAMPLE_SIZE_ID");

		default:
			return (SWStage1SampleSizePage)widzModel.getPage("SW_STAGE1_SAMPLE_SIZE_ID");
		}
	}
	
	private Vector<String> getExcludeListValues(Vector<String> columnVector){
		// Collects, in list order, the names from the stratify list that are not in columnVector.
		Vector<String>excludeList = new Vector<String>();
		VarListModel stratifyListModel = getStratifyListModel(mBaseDlg.getWizardModel());
		for (int k = 0; k < stratifyListModel.getSize(); k++) {
			ISpssVariable var = stratifyListModel.getElementAt(k);
			if(!(columnVector.contains(var.getName())))
			    excludeList.add(var.getName());
		}		
		return excludeList;
	}
	

	private void setFocusTraversalPolicy()
	{
    	// Tab order is the table, the arrow, the exclude list, the move and refresh buttons, the
    	// command buttons, and then only the active toggle. The arrow-key listener on the toggles
    	// moves between Labels and Values.
    	Vector<Component> aOrder = new Vector<Component>();
    	aOrder.add(mDefineTable);
    	aOrder.add(mTargetExcludeArrowButton);
    	aOrder.add(mTargetExcludeList);
    	aOrder.add(mMoveLeftButton);
    	aOrder.add(mMoveRightButton);
    	aOrder.add(mRefreshStrataButton);
    	int num = mCmdButtonPanel.getComponentCount();
    	for (int i = 0; i < num; i++) 
    		aOrder.add(mCmdButtonPanel.getComponent(i));   		
    	
    	if (mShowingLabels) {
			aOrder.add(mLabelsButton);
		}
		else {
			aOrder.add(mValuesButton);
		}
    	setFocusTraversalPolicy(new DialogFocusTraversalPolicy(aOrder, false));
	}
	
	private void initVars()
	{
    	// Every control is created here, and the constructor's calls to populateTableContents and
    	// addTableEditor need them to exist.
    	mSizeSpecsLabel = DialogUtil.createLabel(this, SIZE_SPECS_LABEL);
		ToggleButtonAction labelsAction = new ToggleButtonAction(this, LABELS_BUTTON_LABEL);
		mLabelsButton =  new JToggleButton(labelsAction);
		ToggleButtonAction valuesAction = new ToggleButtonAction(this, VALUES_BUTTON_LABEL);
		mValuesButton = new JToggleButton(valuesAction);

    	// Define Table
    	mDefineTable = new DefineTableModel.CSSizesTable();
    	mDefineTable.setDragSupported(true);
    	
    	// This dialog's own valueChanged installs header listeners again on every row selection
    	// change.
    	mDefineTable.getSelectionModel().addListSelectionListener(this);
		// Header drag reordering is off, so columns move only through the move buttons, which keep
		// the model data in step.
		mDefineTable.getTableHeader().setReorderingAllowed(false);
		mDefineTable.setMinimumSize(new Dimension(350, 150));
		mDefineTable.setRowHeight(20);
		mSizeSpecsLabel.setLabelFor(mDefineTable);

		// RowHeader
		mRowHeaderListModel = new DefaultListModel();
		mRowHeaderList = new JList(mRowHeaderListModel);
        // The row header shares the table's row selection model, so picking a row number selects
        // that table row. Its cell height matches the table's row height so the numbers line up.
        mRowHeaderList.setSelectionModel(mDefineTable.getSelectionModel());
		mRowHeaderList.setFixedCellHeight(mDefineTable.getRowHeight());
        LookAndFeel.installColorsAndFont(mRowHeaderList, "TableHeader.background", "TableHeader.foreground", "TableHeader.font");
		mRowHeaderList.setCellRenderer(new RowHeaderRenderer());
		
		// Scrollpane
		mScrollPane = new JScrollPane(mDefineTable);
        mScrollPane.setPreferredSize(mDefineTable.getMinimumSize());
		// With auto resize off, a wide table scrolls horizontally instead of squeezing its
		// columns.
		mDefineTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		mScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		mScrollPane.setRowHeaderView(mRowHeaderList);
		ToggleButtonAction moveLeftAction = new ToggleButtonAction(this, MOVE_LEFT_BUTTON_LABEL);
		mMoveLeftButton = new JButton(moveLeftAction);
		ToggleButtonAction moveRightAction = new ToggleButtonAction(this, MOVE_RIGHT_BUTTON_LABEL);
		mMoveRightButton = new JButton(moveRightAction);		
		ToggleButtonAction refreshStrataAction = new ToggleButtonAction(this, REFRESH_STRATA_BUTTON_LABEL);
		mRefreshStrataButton = new JButton(refreshStrataAction);
		
		mTargetExcludeList = new TargetVariableList();
		mTargetExcludeList.setIdentifier(PLAIN_LIST_KEY);
	    mExcludeListModel = mTargetExcludeList.getModel();
	    mTargetExcludeList.setMinimumSize(new Dimension(220, 160));
		mTargetExcludeScrollPane = new JScrollPane(mTargetExcludeList);
		mTargetExcludeScrollPane.setPreferredSize(mTargetExcludeList.getMinimumSize());
		mTargetExcludeScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mTargetExcludeScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		
		// The arrow starts pointing right and is linked to the table for the right direction and
		// to the exclude list for the left.
		mTargetExcludeArrowButton = new ComponentsArrowButton(SpssArrowButton.ButtonOrientation.right);
		mTargetExcludeArrowButton.registerComponents(mDefineTable, SpssArrowButton.ButtonOrientation.right);
		mTargetExcludeArrowButton.registerComponents(mTargetExcludeList, SpssArrowButton.ButtonOrientation.left);
		
		mExcludeLabel = DialogUtil.createLabel(this, EXCLUDE_LABEL);
		mExcludeLabel.setLabelFor(mTargetExcludeList);
		
		ButtonGroupKeylistener keyLis = new ButtonGroupKeylistener();
		mLabelsButton.addKeyListener(keyLis);
		mValuesButton.addKeyListener(keyLis);		
		mLabelsButton.addActionListener(this);
		mValuesButton.addActionListener(this);
		mLabelsButton.addFocusListener(this);
		mValuesButton.addFocusListener(this);
		
        // Both toggle buttons get 6 extra pixels of preferred width.
        Dimension bsize = mValuesButton.getPreferredSize();
        bsize.width += 6;
    	mValuesButton.setPreferredSize(bsize);
    	
        bsize = mLabelsButton.getPreferredSize();
        bsize.width += 6;
    	mLabelsButton.setPreferredSize(bsize);

		// Outside the native Mac look and feel, both toggles start with the pressed border.
		if ((OSInfo.getOSType() == OSInfo.OSType.MAC) == false || ((OSInfo.getOSType() == OSInfo.OSType.MAC) && (isMacNativeLAF())==false)) {
			mValuesButton.setBorder(UIManager.getBorder("Button.borderPressed"));
			mLabelsButton.setBorder(UIManager.getBorder("Button.borderPressed"));
		}
		
		// Labels mode is the start state: the Labels toggle, isLabelsSelected and mShowingLabels
		// all begin true.
		mLabelsButton.setSelected(true);
		isLabelsSelected = true;
		mCellMap = new HashMap<String, Vector<Object>>();
		mColumnsWithoutValueLabels = new Vector<String>();
		mShowingLabels = true;
		
		mMoveRightButton.addActionListener(this);
		mMoveLeftButton.addActionListener(this);
		
		mTargetExcludeList.addFocusListener(this);
		// Clicking the list turns the arrow left, unless a rejected size edit is pending.
		mTargetExcludeList.addMouseListener(new MouseAdapter(){
			@Override
			public void mouseClicked(MouseEvent me)
			{
				if(stopCellEditingAndMayShowPopUp() == false){
					mTargetExcludeArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
					mTargetExcludeArrowButton.setEnabled(mExcludeListModel.getSize()>0);
				}
			}
		});
		mTargetExcludeArrowButton.addActionListener(this);
		
		mDefineTable.addFocusListener(this);
		mDefineTable.setCellSelectionEnabled(true);
		mDefineTable.addKeyListener(this);
		mRefreshStrataButton.addActionListener(this);
		//add Table Listener
		addTableListener();
		addTableHeaderMouseListener();
		mDefineTableModified = false;
   		// The dialog listens to the exclude list model to turn Refresh on or off.
   		mTargetExcludeList.getModel().addListDataListener(this);
		mColNamesContainsNoMissingVal = new Vector<String>();
		
	      // Tab moves the focus out of the table instead of to the next cell.
	      AbstractAction nextAction = new AbstractAction() {
	          public void actionPerformed(ActionEvent e) {
	              KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
	          }
	      };
	      
	      AbstractAction prevAction = new AbstractAction() {
	          public void actionPerformed(ActionEvent e) {
	              KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
	          }
	      };
	      
	      AbstractAction pasteAction =	new DefineTableModel.TablePasteAction(mDefineTable);
	      
	      // Tab and Shift+Tab leave the table instead of moving between cells, and Ctrl+V anywhere
	      // inside the table runs the table paste action.
	      mDefineTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
	      mDefineTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK), "tabIn");
	      mDefineTable.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK), "doPaste");
	      mDefineTable.getActionMap().put("tabIn", prevAction);
	      mDefineTable.getActionMap().put("tabOut", nextAction);
	      mDefineTable.getActionMap().put("doPaste", pasteAction);

	      // Add Context Menus.
	      mDefineTable.addMouseListener(new MouseAdapter(){
	    	  // Both press and release are checked for the popup trigger, since Swing reports it
	    	  // on press on some platforms and on release on others. Flag 0 marks a cell menu.
	    	  public void mousePressed(MouseEvent evt){
				  maybeShowPopup(evt, 0);       
			  }
		
		      public void mouseReleased(MouseEvent evt){
				maybeShowPopup(evt, 0);       
			  }
		  });

		 mRowHeaderList.addMouseListener(new MouseAdapter(){
			public void mousePressed(MouseEvent evt){
				// The row header menu uses flag 2, and a double left click on a row number also
				// selects that table row.
				maybeShowPopup(evt, 2);       
				int selectedRowNumber = mRowHeaderList.getSelectedIndex();
	       		boolean isLeftClicked = (evt.getButton() == MouseEvent.BUTTON1) ? true : false;
	       		if(isLeftClicked && evt.getClickCount() > 1)
	       			mDefineTable.setRowSelectionInterval(selectedRowNumber, selectedRowNumber);
			}
			
			public void mouseReleased(MouseEvent evt){
				maybeShowPopup(evt, 2);       
			}
		 });  
	}

	// Stops editing of the size column; returns true if the edited value was rejected, false otherwise.
	private boolean stopCellEditingAndMayShowPopUp()
	{
		// Only an edit in the last (size) column is validated. Its editor's stopCellEditing
		// decides, and a refusal makes this method return true so callers stop what they were
		// doing. An edit in another column after the first is discarded and the selection cleared.
		// With no edit, or an edit in column 0, the method returns false.
		int selCol = mDefineTable.getEditingColumn();
	    if (selCol > 0) {
	        TableColumn col = mDefineTable.getColumnModel().getColumn(selCol);           
	        if(selCol == mDefineTable.getColumnCount()-1){
	        	return !(col.getCellEditor().stopCellEditing());
	        }else{
	        	cancelCellEditing();
	        	mDefineTable.clearSelection();
	        }
	    }
		return false;
	} 	
	
	private void maybeShowPopup(MouseEvent e, int flag)
	{
        // A menu opens only on the platform's popup trigger and only for a row inside the table.
        // The column's model index is passed on, so the menu follows the data and not the view
        // position.
        if (e.isPopupTrigger() && mDefineTable.isEnabled()) {
        	Point point = new Point(e.getX(), e.getY());
        	int selColumn = mDefineTable.columnAtPoint(point);
			int selRow = mDefineTable.rowAtPoint(point);
			int modelColIndex = mDefineTable.getColumn(mDefineTable.getColumnName(selColumn)).getModelIndex();
			if (selRow < 0 || selRow >= mDefineTable.getRowCount())
				return;
			
			cancelCellEditing();
			
			// Get the correct instantiated context menu.
			if (mDefineContextMenu == null)
				mDefineContextMenu  = new DefineTableContextMenu(mDialog, mDefineTable, mModel, mCellMap);
			mDefineContextMenu.setFlag(flag);
			JPopupMenu curContextMenu = mDefineContextMenu.getContextMenu(selRow, modelColIndex);
			
			// An empty menu is neither shown nor allowed to consume the event.
			if(curContextMenu != null && curContextMenu.getComponentCount() > 0)
			{
				// Consume the event so that scroll pane does not receive it as well.
				e.consume();
		   		curContextMenu.show(mDefineTable, point.x, point.y);
			}
        }
    }
	
	// If we are cell editing, cancel it.
	private void cancelCellEditing()
	{
        // Discards the current edit, if any, without saving the typed value.
        CellEditor cellEditor = mDefineTable.getCellEditor();
        if (cellEditor != null)
            cellEditor.cancelCellEditing();
	}
	
	// Define Table Header Mouse Listener
	private void addTableHeaderMouseListener()
	{
		// Listen for mouse clicks on Table Header Panel for activating the
		// column menu.
		mDefineTable.getTableHeader().addMouseListener(new MouseAdapter() {
			@Override
            public void mousePressed (MouseEvent e) {
				// Pressing a header makes the arrow point right and makes that column current for
				// the move and exclude buttons. A double left click selects the whole column, and
				// a single left click ends any edit by stopping and then cancelling it. Neither
				// happens while a column border is being resized.
				mTargetExcludeArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
				int columns = mModel.getColumnCount();
				JTableHeader header = (JTableHeader)e.getSource();
				Point point = new Point(e.getPoint().x,e.getPoint().y);
				int col = header.getTable().columnAtPoint(point);
				if(col < 0)
				    return;
				
				// Take the focus to the table header
				mDefineTable.getTableHeader().requestFocus();
				
				TableColumn currentColumn = header.getResizingColumn();
				boolean isLeftClicked = ((e.getButton() == MouseEvent.BUTTON1)) ? true : false;
				// If dragging is in progress nothing is selected.
				if(currentColumn == null && isLeftClicked){
					// Select the Entire Column on double Click.
					if (e.getClickCount() > 1) {
						mDefineTable.setColumnSelectionInterval(col, col);
					} else if(e.getClickCount() == 1) {
						int selCol = mDefineTable.getEditingColumn();
						if(selCol >= 0){
							TableColumn activeColumn = mDefineTable.getColumnModel().getColumn(selCol);
							activeColumn.getCellEditor().stopCellEditing();
							activeColumn.getCellEditor().cancelCellEditing();
						}
					}
				}

				mSelectedHeaderPos = col;
				sCurrentColIndex = col;
				mDefineTable.getColumnModel().getSelectionModel().setSelectionInterval(col, col);
				mMoveLeftButton.setEnabled(sCurrentColIndex>0&&sCurrentColIndex<columns-1?true:false);
			    mMoveRightButton.setEnabled(sCurrentColIndex<columns-2?true:false);
			    // The exclude arrow is enabled only for strata columns and never for the last one.
			    mTargetExcludeArrowButton.setEnabled(col<(mModel.getColumnCount()-1)?true:false);

				// Popup the menu.				
		        maybeShowPopup(e, 1);
			}
			
			@Override
            public void mouseReleased(MouseEvent evt){
				// The release is also checked for the popup trigger, with flag 1 for header menus.
				maybeShowPopup(evt, 1);
			}
		});
	}

	
	private void setEnabledContinue()
	{
		// Copies the size page's record of an earlier Continue into the enabled state of the
		// Continue button.
		ISizePage page = getSizePage(mBaseDlg.getWizardModel());
		enableContinue(page.isContinuePressedOnDefine());
	}

	public void addTableEditor(){		
		// Labels mode: each strata column, meaning every column but the last, gets an editable
		// combo box listing that column's values from mCellMap. Numeric variables get a
		// FloatComboBox. The loop walks model columns by name and maps each to its view index.
		if (mShowingLabels){
			for(int i=0;i<mDefineTable.getColumnModel().getColumnCount()-1;i++){				
				JComboBox comboBox;
				int columnIndex = mDefineTable.getColumnModel().getColumnIndex(mModel.getColumnName(i));
				TableColumn col = mDefineTable.getColumnModel().getColumn(columnIndex);
				int type = getTypeOfColumn(mModel.getColumnName(i));
				if (type == 0)
					comboBox = new FloatComboBox();
				else
					comboBox = new JComboBox();
				comboBox.setEditable(true);				
				comboBox.setMaximumRowCount(5);
				comboBox.addKeyListener(this);
				// After the loop, mDefineEditior holds the editor built for the last strata
				// column, and the Labels button installs that editor as the default.
				mDefineEditior = new DefineTableCellEditor(comboBox,columnIndex);
				col.setCellEditor(mDefineEditior);				
			}				
		}
		// Columns without value labels then get a text editor using the variable's dataset format,
		// replacing any combo set above.
		Iterator<String> curIter=mColumnsWithoutValueLabels.iterator();
		while(curIter.hasNext()){
			String ColumnName=curIter.next();
			if(mModel.getColumnIdentifiers().contains(ColumnName)){
				SPSS_Format format = getFormatOfColumn(ColumnName);
				int columnIndex = mDefineTable.getColumnModel().getColumnIndex(ColumnName);
				mDefineTable.getColumnModel().getColumn(columnIndex).setCellEditor(	new CustomTableCellEditor(mDefineTable, mModel, mBaseDlg,
						mDialog, format));
			}
		}

		// Values button selected: use value editors with the format of each strata column.
		if(!mShowingLabels){
			// Values mode replaces every strata column's editor with a value editor that uses that
			// column's dataset format.
			for(int i=0;i<mDefineTable.getColumnModel().getColumnCount()-1;i++){
				TableColumn col = mDefineTable.getColumnModel().getColumn(i);
				SPSS_Format format = getFormatOfColumn(mModel.getColumnName(i));
				col.setCellEditor(new DefineTableCellEditorForValues(mDefineTable,mBaseDlg.getWizardModel(), format));
			}
		}
		
		// Setting cell editor for Size column.
		int sizeColumn = mDefineTable.getColumnModel().getColumnCount()-1;
		TableColumn col = mDefineTable.getColumnModel().getColumn(sizeColumn);
		col.setCellEditor(new CustomTableCellEditor(mDefineTable, mModel, mBaseDlg,
					mDialog, new SPSS_Format(FormatType.F,(short) 8,(byte)0)));
	}
	
	private SPSS_Format getFormatOfColumn(String columnName)
	{
		// Scans the active dataset's variables for a case-insensitive name match and returns that
		// variable's format, or null when no variable matches.
		LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc activeDataset = DataMgr.getDataMgr().getDataSource(activeDatasetId);
		int colCount = activeDataset.columnCount();		
		for(int i = 0; i < colCount; i++){
			ISpssVariable var = activeDataset.getVariable(i);
			if(columnName.equalsIgnoreCase(var.getName())){
				SPSS_Format formatOfColumn = var.getFormat();
				return formatOfColumn;
			}
		}
		return null;
	}
	
	private short getTypeOfColumn(String columnName)
	{
		// Same scan with a case-sensitive match. It returns 0 for a numeric format and 1 for
		// anything else, including no match.
		LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc activeDataset = DataMgr.getDataMgr().getDataSource(activeDatasetId);
		int colCount = activeDataset.columnCount();		
		for(int i = 0; i < colCount; i++){
			ISpssVariable var = activeDataset.getVariable(i);
			if(columnName.equals(var.getName())){
				if (var.getFormat().getFormatType().isNumericFormat())
					return 0;
				else				
					return 1;
			}
		}
		return 1;
	}
	
	protected void addTableListener(){
		// Rows and columns can both be selected, in several ranges.
		mDefineTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		mDefineTable.setRowSelectionAllowed(true);
		mDefineTable.setColumnSelectionAllowed(true);

		mDefineTable.getColumnModel().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// Once a column selection change settles, the selected column, or 0 when none is
				// selected, becomes sCurrentColIndex, and its header is highlighted if it changed.
				// The move and exclude buttons are then re-evaluated with the same rules used
				// elsewhere.
				if (e.getValueIsAdjusting() == false) {
					int firstIndex = e.getFirstIndex();
					int lastIndex = e.getLastIndex();
					int selectedColumn = mDefineTable.getSelectedColumn();
					if (firstIndex > -1 && lastIndex > -1) {
						int prevIndex=sCurrentColIndex;
						
						if(selectedColumn == -1 && firstIndex == -1 && lastIndex > -1)
							selectedColumn = lastIndex;
						
						sCurrentColIndex = (selectedColumn == -1) ? 0 : selectedColumn;
						
						// Highlight column
						if(prevIndex != sCurrentColIndex){
							highlightColumnHeader(sCurrentColIndex);
						}
						
						int columns = mDefineTable.getModel().getColumnCount();
						mMoveLeftButton.setEnabled((sCurrentColIndex>0&&sCurrentColIndex<columns-1)?true:false);
					    mMoveRightButton.setEnabled((sCurrentColIndex<columns-2)?true:false);
					    mTargetExcludeArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
					    mTargetExcludeArrowButton.setEnabled((mDefineTable.getSelectedColumn()<(mModel.getColumnCount()-1))?true:false);
					}
				}
			}
		});
		
		mDefineTable.getSelectionModel().addListSelectionListener(new	ListSelectionListener() {
			public void valueChanged(ListSelectionEvent	e) {
				// A row selection change also checks again that the selected column is a strata
				// column before enabling the arrow.
				mTargetExcludeArrowButton.setEnabled((mDefineTable.getSelectedColumn()<(mDefineTable.getModel().getColumnCount()-1))?true:false);
				mTargetExcludeArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
			}
		});
	}
	
	private void addDragAdapters(DragPane glassPane, Component c, IVarMoveHandler varMoveHandler)
	{
		// Recursive walk through the dialog's components. Variable lists get list drag adapters. A
		// PlainTable leads to one drag adapter shared by the Define table and its header, plus a
		// drop listener on the glass pane. Any other container is searched further.
		if (c instanceof VariableList) {
			VariableList varList = (VariableList) c;
			DialogUtil.modifyMouseInputListeners(varList,new ListDragAdapter(varList, glassPane,"VariableList"));
		} else if (c instanceof PlainTable) {
			ComplexSampleDragAdapter dragAd = new ComplexSampleDragAdapter(mDefineTable, glassPane,"PlainTable");
			DialogUtil.modifyMouseInputListeners(mDefineTable, dragAd);
			DialogUtil.modifyMouseInputListeners(mDefineTable.getTableHeader(), dragAd);
			SWStage1DropListener dropListener = new SWStage1DropListener(mDefineTable, varMoveHandler,
					mTargetExcludeList,mBaseDlg,this);
			glassPane.addDropListener(dropListener);
		} else if (c instanceof Container) {
			Component[] components = ((Container) c).getComponents();
			for (Component component : components) {
				addDragAdapters(glassPane, component, varMoveHandler);
			}
		}	
	}
	
	class ButtonGroupKeylistener extends KeyAdapter {
	    @Override
        public void keyPressed(KeyEvent ae) {
	    	// Any arrow key pressed on a toggle flips the mode: on Values it selects Labels, and
	    	// on Labels it selects Values, moving focus along with the selection. The button is
	    	// told apart by its text, with bidi marks removed first so that it matches the
	    	// resource string.
	    	AbstractButton button = (AbstractButton)ae.getComponent();
	        if(ae.getKeyCode() == KeyEvent.VK_DOWN || ae.getKeyCode() == KeyEvent.VK_RIGHT){
	        	String buttonLabel = button.getText();
				if (ComponentState.isBtdRtlOrLtr() && buttonLabel != null && buttonLabel.length() > 0)
					buttonLabel = ComponentState.removeBidiDirectionMarks(buttonLabel);
	        	if(buttonLabel.equals(getResString(VALUES_BUTTON_LABEL))){		        		
	        		mLabelsButton.requestFocus();
	        		mLabelsButton.setSelected(true);
	        		mValuesButton.setSelected(false);
	        		// mShowingLabels drives both the model's rendering and addTableEditor's choice
	        		// of editors, so it is set before those calls.
	        		mShowingLabels = true;
	        		mModel.setFlag(mShowingLabels);
	        		mDefineTable.repaint();
	        		mDefineTable.invalidate();
	        		addTableEditor();
	        		setFocusTraversalPolicy();
	        	}
	        	else{
	        		mValuesButton.requestFocus();
	        		mValuesButton.setSelected(true);
	        		mLabelsButton.setSelected(false);
	        		mShowingLabels = false;
	        		mModel.setFlag(mShowingLabels);
	        		mDefineTable.repaint();
	        		mDefineTable.invalidate();
	        		addTableEditor();
	        		setFocusTraversalPolicy();
	        	}
	        }	        
	        else if(ae.getKeyCode() == KeyEvent.VK_UP || ae.getKeyCode() == KeyEvent.VK_LEFT){
	        	String buttonLabel = button.getText();
				if (ComponentState.isBtdRtlOrLtr() && buttonLabel != null && buttonLabel.length() > 0)
					buttonLabel = ComponentState.removeBidiDirectionMarks(buttonLabel);
	        	if(buttonLabel.equals(getResString(VALUES_BUTTON_LABEL))){
	        		mLabelsButton.requestFocus();
	        		mLabelsButton.setSelected(true);
	        		mValuesButton.setSelected(false);
	        		mShowingLabels = true;
	        		mModel.setFlag(mShowingLabels);
	        		mDefineTable.repaint();
	        		mDefineTable.invalidate();
	        		addTableEditor();
	        		setFocusTraversalPolicy();
	        	}
	        	else{
	        		mValuesButton.requestFocus();
	        		mValuesButton.setSelected(true);
	        		mLabelsButton.setSelected(false);
	        		mShowingLabels = false;
	        		mModel.setFlag(mShowingLabels);	        		
	        		mDefineTable.repaint();
	        		mDefineTable.invalidate();
	        		addTableEditor();
	        		setFocusTraversalPolicy();
	        	}
	        }        
	    }
	}
	
	@SuppressWarnings("serial")
	private class DefineTableCellEditor extends DefaultCellEditor {

			private JComboBox comboToHold;
			private CustomComboBoxModel mPFAComboBoxModel;
			
			@SuppressWarnings("unchecked")
			public DefineTableCellEditor(JComboBox	comboBox,int columnIndex){
					// Builds the combo model and loads the column's values from mCellMap. When
					// mCellMap is empty, it is first replaced by the cell value map saved on the
					// size page.
					super(comboBox);
					comboToHold = comboBox;
					// combo Box value.
	    			mPFAComboBoxModel = new CustomComboBoxModel(
	    					mDefineTable, comboBox);
	    			
	    			// Set the model for how the combo will present itself to the user.
	    			comboToHold.setModel(mPFAComboBoxModel);
	    			
	    			// Add the entries for the combo box to choose from.
					ISizePage page = getSizePage(mBaseDlg.getWizardModel());
					
					if(mCellMap.size() == 0)
						mCellMap = page.getCellValueMap();
	    			String columnName = ((DefineTableModel) mDefineTable.getModel()).getColumnName(columnIndex);
					Vector<Object> cellValues = mCellMap.get(columnName);
					if(cellValues != null)
						mPFAComboBoxModel.setValues(cellValues.toArray());
			}
			
			@Override
            public Object getCellEditorValue(){
					// Returns the text in the combo's editor, so a typed value is kept even when
					// it is not one of the listed values.
					Object editValue = comboToHold.getEditor().getItem();
					return editValue;
			}
			
			public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column){

				// Only labels mode edits through the combo. In values mode, or for a null cell,
				// null is returned, and a null cell also sets mDefineTableModified.
				if (mShowingLabels){
					if(value != null){
						// The stored cell value is converted through getValue before it is shown
						// in the combo's text field.
						comboToHold.getEditor().setItem(getValue(value,column));
						
						// If paste is pressd, we dont know what the current values are so add the
						// current value of this cell to the possible values to edit.
				    	if(mDefineContextMenu != null)
						{
							if(mDefineContextMenu.isPasteMenuPressed())
							{
					    		// After a paste, each copied cell record is compared with this
					    		// cell's value, value list and position. On a match, the combo
					    		// takes the copied cell's value list and the value is written back
					    		// to this cell through the model.
					    		Stack<CellInformation> copiedStack = mDefineContextMenu.getPastedData();
					    		String columnName = ((DefineTableModel) mDefineTable.getModel()).getColumnName(column);
								Vector<Object> cellValues = mCellMap.get(columnName);
					    		for(CellInformation cur : copiedStack)
					    		{
					    			CellInformation dummyInfo = new CellInformation(value, cellValues, column, row);
					    			if(cur.compare(cur, dummyInfo) == 0)
					    			{
					    				cellValues = cur.getCellEditorValues();
					    				mPFAComboBoxModel.setValues(cellValues.toArray());
					    				((CustomComboBoxModel)comboToHold.getModel()).setSelectedItem(value.toString(), row, column);
					    			}
					    		}
							}
						}
						return comboToHold;
					}else {
						mDefineTableModified = true;
					}
				}
				return null;
			}
	}
	
	// Combo box model for the Define table cells.
	public class CustomComboBoxModel implements  ComboBoxModel
	 {

	    private DefaultTableModel mTableModel;
	    private JComboBox			mBox;
	    private Object[] mValues;
	    private String mSelected;
	    int mColumnToEdit;
	    int mRowToEdit;

	    public CustomComboBoxModel(JTable table, JComboBox	box) {
	    	// The cast requires the table's model to be a DefaultTableModel. setValues must be
	    	// called before the combo asks for its size or elements.
	    	this.mTableModel = (DefaultTableModel)table.getModel();
	    	mBox = box;
	    }
	
	    public void setValues(Object[] values) {
	    	mValues = values;
	    }
	        
	    public void setSelectedItem(Object itemToSelect, int row, int column) {
	    	mColumnToEdit = column;
	    	mRowToEdit = row;

	    	mSelected = itemToSelect.toString();
			// Writes the chosen item straight into the given cell and fires an update for that
			// cell.
			mTableModel.setValueAt(itemToSelect, mRowToEdit, mColumnToEdit);
			mTableModel.fireTableCellUpdated(mRowToEdit, mColumnToEdit);
	    }
	
	//	------------------------------------------------------ Implements ComboBoxModel method
	    public void setSelectedItem(Object itemToSelect) {
	    	// Acts only when the item differs from the last selection. While an edit is running,
	    	// the edited cell receives the raw item and the editor text shows getValue of it.
	    	if((mSelected != null && !mSelected.equals(itemToSelect)) || (mSelected == null && itemToSelect != null))
	    	{
		    	mSelected = itemToSelect.toString();
		    	if(mDefineTable.isEditing())
		    	{
		    		mBox.getEditor().setItem(getValue(itemToSelect, mDefineTable.getEditingColumn()));
		    		mTableModel.setValueAt(itemToSelect, mDefineTable.getEditingRow(), mDefineTable.getEditingColumn());
		    		mTableModel.fireTableCellUpdated(mDefineTable.getEditingRow(), mDefineTable.getEditingColumn());
		    	}
	    	}
	    }

	    public Object getSelectedItem() {
	        return mSelected;
	    }

	    public int getSize() {
	        return mValues.length;
	    }

	    public Object getElementAt(int index) {
	        return mValues[index];
	    }

	    /**
	     * Data listeners are accepted and ignored, so nothing is stored for them.
	     */
	    public void addListDataListener(ListDataListener l) {
	    }

	    public void removeListDataListener(ListDataListener l) {
	    }
	}
	
	class HelpAction extends AbstractAction
	{
	
	   HelpAction() {
		   this.putValue(NAME, ResUtil.getCommonDlgString("IDS_HELP"));
	   }
	   
      public void actionPerformed(ActionEvent ae) {
    	  // A rejected size value blocks help until it is corrected.
    	  if(stopCellEditingAndMayShowPopUp()) 
    		  return;
    	  doHelp();
      }
   } // end HelpAction
	
	class CancelAction extends AbstractAction {
        CancelAction() {
            putValue(NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }
        public void actionPerformed(ActionEvent ae) {
        	// A rejected size value blocks Cancel. Confirmation is asked only when
        	// mDefineTableModified is set, and No keeps the dialog open. On Yes, mModel is rebuilt
        	// from the row data, column names and row count saved on the size page and hooked to
        	// the row header before the dialog is disposed.
        	if(stopCellEditingAndMayShowPopUp()) 
        		return;        	
        	int userOption = -1;
        	if(mDefineTableModified == true){
            	userOption = SpssAlertOptionPane.showConfirmDialog(mBaseDlg, mBaseDlg.getResString("ERR_SW_DEFINE_DIALOG_CANCEL_WARN_MSG"), 
            														VersionInfo.getAppVersionString(),
            														SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.YES_NO_OPTION);
            	if(userOption != SpssAlertOptionPane.YES_OPTION)        		
            		return;
            	else{
        			WizardModel widzMdl = mBaseDlg.getWizardModel();
        			ISizePage sizePage = getSizePage(widzMdl);
        			Map<String, Vector<Object>> tableRowData = sizePage.getTableRowData(); // Row data stored in subpage (size)
        			Map<String, Vector<Object>> modelRowData = new HashMap<String, Vector<Object>>();
        			Vector<String> tableColumnData = sizePage.getTableColumnData(); // column identifiers stored subpage.
        			Vector<String> tableColumnIdentifierData = new Vector<String>(tableColumnData);
        			int rowSize = sizePage.getRowSize(); // Size column value.	
        			
        			// When the size page has no saved rows, the model is left as it is.
        			if (tableRowData != null) {
        				Iterator<Map.Entry<String, Vector<Object>>> iterator = tableRowData.entrySet().iterator();
        				int size = tableRowData.size();
        				for (int i = 0; i < size; i++) {
        					Map.Entry<String, Vector<Object>> entry = iterator
        							.next();
        					Object key = entry.getKey();
        					Vector<Object> valuesVector = entry.getValue();
        					Vector<Object> rowData = new Vector<Object>(
        							valuesVector);
        					modelRowData.put(key.toString(), rowData);
        				}
        				mModel = new DefineTableModel(mDialog, mDefineTable, widzMdl, tableColumnIdentifierData, modelRowData, 
        															mShowingLabels,	rowSize);
        				CSTableModelListener.setModelListener(mModel, mRowHeaderListModel);
        			}            			
            	}
        	}
            dispose();
        }
    } // end CancelAction
	
	 class ContinueAction extends AbstractAction
	    {
	        ContinueAction() {
	            putValue(NAME, ResUtil.getCommonDlgString("IDS_CONTINUE"));
	        }
	        
	        public void actionPerformed(ActionEvent ae) {	        	
	        	// The dialog closes only when continuePressed succeeds, so a rejected edit or a No
	        	// answer leaves it open.
	        	if(continuePressed())
	        		dispose();
	        }
	      
	    } // end ContinueAction
	
}
