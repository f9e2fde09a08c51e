/*
 * Shows forecast scenarios in a sortable Swing table and turns them into command syntax. Each row
 * is a RowData that wraps one ScenarioDefinitionInfo, held in the inner model's mRowDatas list.
 * The model is wrapped in MyTableSorter, which is the table's actual model, so row indexes from
 * the view are mapped with mTableSorter.modelIndex before the list is read. The inner model also
 * uses the outer sorter, dialog and gating info directly. Callers add, copy, edit and delete
 * scenarios here, call doValidateTable, and then read getScenarioSyntax and getComputeSyntax to
 * build the commands.
 */
package com.qualara.java_client.ui.dialogs.TCM.controls_models;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.TableSorter;
import com.qualara.java_client.ui.dialogs.TCM.Scenarios.TCMScenarioDefinitionDialog;
import com.qualara.java_client.ui.dialogs.TCM.Scenarios.TCMScenarioPeriodDlg;
import com.qualara.java_client.ui.dialogs.TCM.TCMForecastGatingInfo;
import com.qualara.java_client.ui.dialogs.TCM.res.TCMResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.uitools.controls.row_management_table.AbstractListTableModel;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventObject;
import java.util.ResourceBundle;

import javax.swing.ComboBoxEditor;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

public class TCMDefineScenariosTable extends JTable {

	/**
	 * Model column indexes for the scenario ID, root field name and values/expression text; the
	 * model reports exactly these three columns.
	 */
	public static final int ID_COL = 0;
	public static final int ROOT_FIELD_COL = 1;
	public static final int VALUE_COL = 2;

	/**
	 * Folder prefix that getResImageURL puts before each image name it looks up.
	 */
	private String mImageFilePath = TCMResBundle.getImageFolder();
	
	private TCMDefineScenariosTableModel mTableModel;
	TCMForecastGatingInfo mTCMForecastGatingInfo;
	private BaseTabbedDialog mParentDialog;
	private ResourceBundle mResourceBundle;
	private MyTableSorter mTableSorter;

	public TCMDefineScenariosTable(BaseTabbedDialog parentDlg,  
			TCMForecastGatingInfo tcmForecastGatingInfo, ResourceBundle resourceBundle){
		// The sorter wraps the model and replaces it as the table model, so every row index this
		// JTable reports is a sorted view index.
		mTableModel = new TCMDefineScenariosTableModel(resourceBundle);
		mTableSorter = new MyTableSorter(mTableModel, getTableHeader());
		setModel(mTableSorter);
		mParentDialog = parentDlg;
		mResourceBundle = resourceBundle;
		this.mTCMForecastGatingInfo = tcmForecastGatingInfo;
		//set a cell renderer to the expression edit text column
		this.getColumnModel().getColumn(mTableModel.getExpressionValueColumn()).setCellRenderer(
				new MYValueExpressionCellRenderer()
				);
	}
	
	public void setModel(TableSorter tableSorter){
		super.setModel(tableSorter);
	}
	
	public void reset(){
		mTableModel.reset();
	}
	
	/**
	 * Description: Validates the entire table.
	 * The validation consists of the following:
	 * 1. All the rows must have valid scenario ids (not empty);
	 *    the first row without one is selected.
	 * 2. For all the rows with values set, all the values must be set.
	 * An error dialog is shown for the first error found.
	 * @return true if the validation succeeds
	 *         false if not,
	 */
	public boolean doValidateTable() {
		String scenarioValuesErrorMessage = null;
		// Editing is stopped first so that an ID still being typed is committed to the row before
		// it is checked.
		TCMUtilities.stopTableEditing(this);
		ArrayList rowDatas = mTableModel.getRowDatas(); 
		for(int i = 0; i < rowDatas.size(); i++){
			RowData rowData = (RowData)rowDatas.get(i);
			// A null or blank ID fails the first check. The search stops at this first bad row and
			// selects its index so the user can see it.
			if(rowData.getScenarioID() == null || rowData.getScenarioID().trim().length() ==0){
				scenarioValuesErrorMessage = mParentDialog.getResString(
						"IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_IS_REQUIRED_ERROR_MESSAGE");
				setRowSelectionInterval(i, i);      
				break;
			}
			// Value-based rows must have every scenario value filled in. Expression-based rows
			// skip this check.
			if(scenarioValuesErrorMessage == null && hasValues(rowData) && 
					!rowData.getScenarioDefinitionInfo().areAllScenarioValuesDefined()){
				scenarioValuesErrorMessage = mParentDialog.getResString(
				"IDS_TCM_SCENARIO_DEFINITION_SCENARIO_VALUES_MUST_BE_SPECIFIED_ERROR_MESSAGE");
				break;
			}
		 } 
		if(scenarioValuesErrorMessage != null){
			// Only one error dialog is shown, for the first failing row. The return value mirrors
			// whether a message was set.
			TCMUtilities.throwErrorDialog(mParentDialog, scenarioValuesErrorMessage);
		}
		return (scenarioValuesErrorMessage == null); 
	}
	
	// True if the row's scenario is given by values for the root field rather than an expression.
	private boolean hasValues(RowData rowData) {
		return rowData.mScenarioDefinitionInfo.isSpecifyScenarioValuesForRootField();
	}

	public int findRowByScenarioIDName(String scenarioIDNameToFind) {
		return mTableModel.findRowByScenarioIDName(scenarioIDNameToFind);
	}

//  Set up the selection listener.
	protected void initSelectionListener() {
		if (this.getSelectionModel() != null) {
			// JTable is itself a ListSelectionListener, so selection changes reach valueChanged
			// below, which repaints the table.
			this.getSelectionModel().addListSelectionListener(this);
		}
	}

	/**
	 * method from listener interface ListSelectionListener
	 */
	public void valueChanged(ListSelectionEvent e) {
		processControlStates();
		repaint();
	}

	public void processControlStates() {
		boolean isRowSelected = getSelectedRows().length > 0;
	}
	
    /**
     * Called when editing is initiated on a cell. 
     */
    public boolean editCellAt(int row, int column, java.util.EventObject e) {
		// If the superclass does not start an editor, for example on a cell that isEditCellAt
		// refuses, nothing else is done.
		boolean b = super.editCellAt(row, column, e);
		if (!b) {
			return false;
		}
		Component c = this.getEditorComponent();
		c.requestFocusInWindow();
		// The exact class is compared, so JComboBox subclasses do not get the select-all
		// behaviour.
		if (c.getClass() == JComboBox.class) {
			final ComboBoxEditor comboEditor = ((JComboBox) c).getEditor();
			// The select-all is queued with invokeLater so it runs after the events from starting
			// the edit, which leaves the whole text selected and ready to be replaced.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					JTextField textfield = (JTextField) comboEditor.getEditorComponent();
					textfield.selectAll();
				}
			});
		}
		return true;
	}
    
	/**
	 * Uses the selection colour of a JTable or JList when the cell is selected. Otherwise, and for
	 * any other component, it uses the component's own colour.
	 */
	public Color getForegroundColor(Component obj, boolean isSelected) {
		Color fgColor = obj.getForeground();
		if (isSelected) {
			if (obj instanceof JTable) {
				fgColor = ((JTable) obj).getSelectionForeground();
			} else if (obj instanceof JList) {
				fgColor = ((JList) obj).getSelectionForeground();
			}
		}  
		return fgColor;
	}

	public Color getBackgroundColor(Component obj, int actualRow, boolean isSelected) {    	
		Color bgColor = obj.getBackground();
		if (isSelected) {
			if (obj instanceof JTable) {
				bgColor = ((JTable) obj).getSelectionBackground();
			} else if (obj instanceof JList) {
				bgColor = ((JList) obj).getSelectionBackground();
			}
		}
		return bgColor;
	}

	/**
	 * Reads the image file name stored under resKey in this table's bundle and resolves it under
	 * the image folder.
	 */
	public URL getResImageURL(String resKey) {
		String imageName = UIToolResUtil.getString(mResourceBundle, resKey);
		return UIToolResUtil.getImageResourceFullPath(mImageFilePath + imageName);
	}
	
	/**
	 * Takes a view row index. The model maps it to the underlying row.
	 */
	public String copyRow(int row){
		return mTableModel.copyRow(row);	
	}
	
	public void addScenario(TCMScenarioDefinitionDialog.ScenarioDefinitionInfo scenarioDefinitionInfo) {
		mTableModel.addScenario(scenarioDefinitionInfo);

	}


	/**
	 * Replaces the current selection with the rows whose IDs match the given names. Names that
	 * match no row are skipped.
	 */
	public void selectRowsByScenarioIDNames(ArrayList<String> scenarioIDNames) {
		ListSelectionModel selectionModel = this.getSelectionModel();
		selectionModel.clearSelection();
		for(int i = 0; i < scenarioIDNames.size(); i++){
			String scenarioIDName = scenarioIDNames.get(i);
			int rowToSelect = mTableModel.findRowByScenarioIDName(scenarioIDName);
			if(rowToSelect != -1){
				selectionModel.addSelectionInterval(rowToSelect, rowToSelect);
			}
		}
		
	}

	public TCMScenarioDefinitionDialog.ScenarioDefinitionInfo getScenarioDefinitionInfoForRow(int row) {
		// Converts the view row to a model row. Returns null when the row is out of range.
		int autoRow = mTableSorter.modelIndex(row);
		return mTableModel.getRowDataAt(autoRow) != null ? mTableModel.getRowDataAt(autoRow).getScenarioDefinitionInfo() : null;
	}

	public void editScenario(int selectedRow,
			TCMScenarioDefinitionDialog.ScenarioDefinitionInfo scenarioDefinitionInfo) {
		// The sorted view row is mapped to its list entry before its definition is swapped in.
		int autoRow = mTableSorter.modelIndex(selectedRow);
		RowData rowData = mTableModel.getRowDataAt(autoRow);
		if(rowData != null){
			rowData.setScenarioDefinitionInfoForRow(scenarioDefinitionInfo);
		}
		this.mTableModel.fireTableRowsUpdated(selectedRow, selectedRow);
	}

	public boolean setNewScenarioPeriod(TCMScenarioPeriodDlg.ScenarioPeriodInfo scenarioPeriodInfo) {
		return mTableModel.setNewScenarioPeriod(scenarioPeriodInfo);

	}


	/**
	 * Builds one /SCENARIO subcommand per row in model order. For example, an expression row with
	 * ID "Q3 Up", root field sales and expression ID E1 gives ID set to the quoted,
	 * underline-processed ID, then VALUES=EXPRESSION(E1) ROOTFIELD=sales EFFECTS=AUTOMATIC.
	 */
	public String getScenarioSyntax() {
		StringBuffer scenarioSyntax = SyntaxUtil.startSyntax();
		for(int i =0; i < mTableModel.getRowDatas().size(); i++){
			RowData rowData = mTableModel.getRowDatas().get(i);
			boolean hasValues = rowData.getScenarioDefinitionInfo().isSpecifyScenarioValuesForRootField();
			scenarioSyntax.append("\n");
			scenarioSyntax.append(SyntaxUtil.getSubCommand("/SCENARIO"));
			String id = (String) mTableModel.getValueAt(i, ID_COL);
			// Only expression-based IDs go through replaceSpacesWithUndeline. Value-based IDs are
			// quoted as typed.
			if(!hasValues){
				id = TCMUtilities.replaceSpacesWithUndeline(id);
			}
			scenarioSyntax.append(MessageFormat.format(" ID={0}", id != null ? (SyntaxUtil.wrapTextSingleQuotes(id)) : ""));
			String rootField = rowData.getScenarioDefinitionInfo().getRootFieldVar().getName();
			String value = rowData.getScenarioDefinitionInfo().getExpressionID();
			// Value rows take the text shown in the value column. Expression rows take the
			// expression ID instead.
			value = rowData.getScenarioDefinitionInfo().isSpecifyScenarioValuesForRootField() ?
					(String) mTableModel.getValueAt(i, VALUE_COL) : value;
			scenarioSyntax.append(MessageFormat.format(rowData.getScenarioDefinitionInfo().isSpecifyScenarioValuesForRootField() ?
					" VALUES=ACTUAL({0})" : 
					" VALUES=EXPRESSION({0})", 
					id != null ? value : ""));
			scenarioSyntax.append(MessageFormat.format(" ROOTFIELD={0}", (rootField != null) ? rootField : ""));
			boolean isAffectedTargetsSelected = rowData.getScenarioDefinitionInfo().isAffectedTargetsSelected();
			// With affected targets selected, the row names a target list after its ID and adds a
			// /TARGETLIST subcommand. That subcommand lists the target field names separated by
			// single spaces, for example FIELDS=a b c.
			if(isAffectedTargetsSelected){
				scenarioSyntax.append(MessageFormat.format(" EFFECTS=TARGETLIST({0})", id));
				scenarioSyntax.append("\n");
				scenarioSyntax.append(SyntaxUtil.getSubCommand("/TARGETLIST"));
				scenarioSyntax.append(MessageFormat.format(" LISTID={0}", id));
				// The extra argument is ignored because the pattern has no placeholder, so only "
				// FIELDS=" is appended.
				scenarioSyntax.append(MessageFormat.format(" FIELDS=", id));
				ISpssVariable[] affectedSpssVars = rowData.getScenarioDefinitionInfo().getAffectedTargetsVars();
				for(int j = 0; j < affectedSpssVars.length; j++){
					scenarioSyntax.append(affectedSpssVars[j].getName());
					if(j + 1 < affectedSpssVars.length){
						scenarioSyntax.append(" ");
					}
				}
			}else{
				scenarioSyntax.append(" EFFECTS=AUTOMATIC");
			}
		}
		return scenarioSyntax.toString();
	}
	
	/**
	 * Emits one line of the form "COMPUTE E1=x*2." for each row whose root field name and
	 * expression are both non-empty. The variable being assigned is the expression ID, not the
	 * scenario ID.
	 */
	public String getComputeSyntax() {
		StringBuffer computeSyntax = SyntaxUtil.startSyntax();
		for(int i =0; i < mTableModel.getRowDatas().size(); i++){
			RowData rowData = mTableModel.getRowDatas().get(i);
			String rootField = rowData.getScenarioDefinitionInfo().getRootFieldVar().getName();
			String expression = rowData.getScenarioDefinitionInfo().getExpression();
			String id = rowData.getScenarioID();
			id = TCMUtilities.replaceSpacesWithUndeline(id);
			String expressionID = rowData.getScenarioDefinitionInfo().getExpressionID();
			if(rootField != null && rootField.length() > 0 && expression != null && expression.length() > 0){
				String computeClause = MessageFormat.format("COMPUTE {0}={1}.", expressionID, expression);
				if(computeClause != null){
					computeSyntax.append(computeClause);
					computeSyntax.append("\n");
				}
			}
		}
		return computeSyntax.toString();
	}

	/**
	 * Stop editing if the table is currently editing.
	 */
	public void stopTableEditing() {
		TCMUtilities.stopTableEditing(this);
	}
	
	/**
	 * Stop editing if the table is currently editing, then
	 * loop through any selected rows and remove them, from
	 * the bottom up.
	 */
	public void deleteSelectedRows() {
		stopTableEditing();  
		// If the cell being edited is in a selected row, the cancel here drops that edit, so no
		// edit is left open on a row that is about to be removed.
		cancelEditingInSelectedRows();
		int[] rows = getSelectedRows();
		ArrayList rowDatas = mTableModel.getRowDatas();
		if (rowDatas != null && rowDatas.size() > 0) {
			int size = rowDatas.size();
			// Selected view rows are removed from the highest index down, so removing one does not
			// shift the indexes of those still waiting.
			Arrays.sort(rows);
			for (int index = rows.length-1; index >= 0; index--) {
				int indexInModel = mTableSorter.modelIndex(rows[index]);
				// List.remove by index returns the removed element. After each removal the table
				// is refreshed and the last row is selected.
				if(rowDatas.remove(indexInModel) != null) {
					mTableModel.fireTableDataChanged();
					this.getSelectionModel().setSelectionInterval(getRowCount()-1, getRowCount()-1);
				}
			}
		}
	}
	

	protected boolean canRemove() {
		return canRemove(getSelectedRows());
	}

	protected boolean canRemove(int[] rows) {
		// Removal needs at least one selected row and a non-empty table.
		return rows.length > 0 && getRowCount() > 0;
	}
	
	/**
	 * Cancels editing if the row being edited is selected.
	 */
	private void cancelEditingInSelectedRows() {
		if (isEditing()) {
			if (isRowSelected(getEditingRow())) {
				TableCellEditor editor = getCellEditor(getEditingRow(), getEditingColumn());
				editor.cancelCellEditing();
			}
		}
	}
	

	public boolean hasScenariosBasedOnExpressions() {
		return mTableModel.hasScenariosBasedOnExpressions();
	}

	/**
	 * @param scenarioIDName
	 * @param selectedRow the row being edited, or -1
	 * @return true if no other row uses the scenario id
	 */
	public boolean isScenarioIDUnique(String scenarioIDName, int selectedRow) {
		int existingRow = mTableModel.findRowByScenarioIDName(scenarioIDName);
		// Returns true when the ID is unused, or when the only match is the row being edited. For
		// example, with the ID found at row 2, selectedRow 2 gives true and selectedRow -1 gives
		// false.
		return (existingRow < 0 || (selectedRow != -1 && existingRow == selectedRow)) ? true : false;
	}

	// Returns the view row shown for the given model row, or -1.
	private int toViewRow(int modelRow) {
		// Linear search over the sorter's rows for the view row whose model index matches. This
		// inverts modelIndex.
		for (int i = 0; i < mTableSorter.getRowCount(); i++) {
			if (mTableSorter.modelIndex(i) == modelRow) {
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * Shows the text of the cell under the mouse as the tool tip.
	 */
	public String getToolTipText(MouseEvent e) {
		java.awt.Point p = e.getPoint(); 
		int row = rowAtPoint(p);
		int col = columnAtPoint(p);
		// The point's view row is mapped to a model row before the cell text is read.
		return (String) mTableModel.getValueAt(mTableSorter.modelIndex(row), col);
	}
	
	class MyTableSorter extends TableSorter {
		MyTableSorter(TableModel tableModel, JTableHeader jTableHeader) {
			super(tableModel, jTableHeader);
		}
		public boolean canSortColumn(int column) {
			// The values/expression column can't be sorted. Other columns follow the base sorter.
			if (column == VALUE_COL) {
				return false;
			} else {
				return super.canSortColumn(column);
			}
		}
	}

	class MYValueExpressionCellRenderer extends DefaultTableCellRenderer {
		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
			// Default rendering runs first, and the text is then overridden only for value-based
			// rows whose values are incomplete.
			super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			// The view row index given here is mapped through the sorter to a model index.
			RowData rowData = mTableModel.getRowDataAt(mTableSorter.modelIndex(row));
			if(hasValues(rowData)){
				if(rowData != null && 
						  !rowData.getScenarioDefinitionInfo().areAllScenarioValuesDefined()){
					setText(mParentDialog.getResString("IDS_TCM_SCENARIOS_VALUES_MISSING"));
				}	
			}
			return this;
		}
	}
	
	public class TCMDefineScenariosTableModel extends AbstractListTableModel {

		/**
		 * Owns the rows. setList hands this same list to the base class as its value list.
		 */
		private ArrayList<RowData> mRowDatas = new ArrayList<RowData>();
		ArrayList<String> mTableColNames = new ArrayList<String>();
		private ResourceBundle mResourceBundle;

		public TCMDefineScenariosTableModel(ResourceBundle resourceBundle) {
			super();
			// The list is registered with the base class before the column names are read from the
			// bundle.
			setList(mRowDatas);
			this.mResourceBundle = resourceBundle;
			initTableColumnNames();
		}

		private void initTableColumnNames() {
			mTableColNames = new ArrayList<String>();
			mTableColNames.add(mResourceBundle.getString("IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_SCENARIO_ID_COL"));
			mTableColNames.add(mResourceBundle.getString("IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_ROOT_FIELD_COL"));
			mTableColNames.add(mResourceBundle.getString("IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_SCENARIO_VALUES_COL"));
		}

		public boolean setNewScenarioPeriod(TCMScenarioPeriodDlg.ScenarioPeriodInfo scenarioPeriodInfo) {
			boolean periodHasChanged = false;
			for(int i = 0; i < getRowDatas().size(); i++){
				// Loops over view rows, applies the period to the mapped model row, and fires an
				// update for the view row. The result is true if any row changed.
				int autoRow = mTableSorter.modelIndex(i);
				RowData rowData = getRowDataAt(autoRow);
				boolean hasChanged = rowData.setNewScenarioPeriod(mTCMForecastGatingInfo, scenarioPeriodInfo);
				if(hasChanged) {
					periodHasChanged = hasChanged;
					fireTableRowsUpdated(i, i);
				}
			}
			return periodHasChanged;
		}

		public void reset() {
			// Points the model at a new empty list and redraws the table as empty.
			mRowDatas = new ArrayList<RowData>();
			fireTableDataChanged();
		}

		/**
		 * Return an array of default column names.
		 */
		protected String[] createDefaultColumnNames() {
			return new String [] {""};
		}

		protected Object createDefaultEntry() {
			// Rows created by the base class start with no definition, so their ID and text read
			// as empty strings.
			return new RowData(null);
		}
		
		public int getColumnCount() {
			return mTableColNames != null ? mTableColNames.size() : 0;
		}

		public int getRowCount() {
			return mRowDatas != null ? mRowDatas.size() : 0;
		}
		
		public String getColumnName(int column) {
			return mTableColNames.get(column);
		}
		
		public ArrayList<RowData> getRowDatas(){
			return mRowDatas;
		}

		public boolean isCellEditable(int row, int column) {
			// Only the scenario ID can be typed in place. Root field and values change through the
			// definition dialog.
			return  (column == ID_COL);
		}

		public void setValueAt(Object value, int row, int column) {
			RowData rowData = getRowDataAt(row);
			if (rowData != null) {
				switch (column) {
				case ID_COL :
					// The model row is converted to a view row because findRowByScenarioIDName
					// returns view indexes, so editing a row to its own current ID is accepted.
					if(isScenarioIDUnique((String) value, toViewRow(row))){
					 rowData.setScenarioID((String) value);
					}else{
						// A duplicate ID keeps the old ID and shows an error. The row is still
						// redrawn, which restores the old text.
						String errorMsg = MessageFormat.format(
								mParentDialog.getResString("IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_ALREADY_IN_USE_ERROR_MESSAGE"), 
								(String)value);
						TCMUtilities.throwErrorDialog(mParentDialog, errorMsg);
						
					}
					break;
				}
				fireTableRowsUpdated(row, row);
			}
		}

		public Object getValueAt(int row, int column) {
			// Always returns a String: empty when the row is missing or the column is unknown.
			String colValue = "";
			RowData rowData = getRowDataAt(row);
			if (rowData != null) {
				switch (column) {
				case ID_COL :
					colValue = rowData.getScenarioID();
					break;
				case ROOT_FIELD_COL :
					colValue = rowData.getRootFieldName() != null ? rowData.getRootFieldName() : ""; 
					break;
				case VALUE_COL :
					colValue = rowData.getScenarioValues() != null ? rowData.getScenarioValues() : ""; 
					break;
				}
			}
			return colValue;
		}

		/**
		 * Removes the given rows from the bottom up, stopping at the
		 * first row that can't be removed.
		 * @param rows the row indexes in the table
		 */
		public void remove(int[] rows) {
			// Sorting and working down from the highest index keeps the pending indexes valid. The
			// refresh at the end is skipped if any single removal fails.
			int size = valueList.size();
			Arrays.sort(rows);
			for (int index = rows.length-1; index >= 0; index--) {
				if (!remove(rows[index])) {
					return;
				}
			}
			fireTableDataChanged();
		}
		
		private void readDisplayPrefs(){
		}

		public String copyRow(int row) {
			String scenarioIDName= null;
			try {
				// The copy gets a new unique name and is appended at the end of the model,
				// whatever the sort order. Returns null if cloning fails.
				int autoRow = mTableSorter.modelIndex(row);
				RowData rowData = (RowData)mTableModel.getRowDataAt(autoRow).clone();
				scenarioIDName = createUniqueScenarioIDName(rowData.getScenarioID());
				rowData.setScenarioID(scenarioIDName);
				this.mRowDatas.add(rowData);
				fireTableRowsInserted(mRowDatas.size()-1,mRowDatas.size()-1);
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
			return scenarioIDName;
		}
		
		protected int findRowByScenarioIDName(String scenarioIDNameToFind) {
			int rowToReturn = -1;
			for(int i = 0; i < mTableModel.getRowDatas().size(); i++){
				int autoRow = i;
				// IDs are read through the sorter, so the index found is a view row. The match is
				// exact and case-sensitive.
				String scenarioIDNameToCompare = (String) mTableSorter.getValueAt(autoRow, ID_COL);
				if(scenarioIDNameToCompare.equals(scenarioIDNameToFind)){
					rowToReturn = i;
					break;
				}
			}
			return rowToReturn;
		}
		
		private boolean isUniqueScenarioIDName(String newScenarioIDName, int maxCounter) {
			boolean unique = true;
			for(int i = 0; i < mRowDatas.size(); i++){
				RowData rowData = mRowDatas.get(i);
				// Counter 0 checks the bare name. Any other value N checks the name with "_N"
				// added, compared without regard to case.
				String fullName = maxCounter == 0 ? newScenarioIDName : 
					(newScenarioIDName+"_"+maxCounter);
				if(rowData.getScenarioID().equalsIgnoreCase(fullName)){
					unique = false;
					break;
				}
			}
			return unique;
			
		}

		private String createUniqueScenarioIDName(String scenarioID) {
			String newScenarioIDName = scenarioID;
			int maxCounter = 0;
			// Counts up until the name is free. For example, with "A" and "A_1" already present,
			// copying "A" tries 0 and 1, then returns "A_2".
			while(!isUniqueScenarioIDName(newScenarioIDName, maxCounter)){
				maxCounter++;
			}
			String uniqueScenarioIDName = maxCounter == 0 ? scenarioID : scenarioID + "_" + maxCounter;
			return uniqueScenarioIDName;
		}
		
		// Returns the rowData at the given model row, or null.
		private RowData getRowDataAt(int row) {
			RowData rowData = null;
			// Out-of-range indexes, including -1, give null instead of throwing.
			if (mRowDatas != null && row >= 0 && row < mRowDatas.size()) {
				rowData = mRowDatas.get(row);
			}
			return rowData;
		}

		public void addScenario(TCMScenarioDefinitionDialog.ScenarioDefinitionInfo scenarioDefinitionInfo) {
			// New scenarios are always appended at the end of the model list.
			RowData rowData = new RowData(scenarioDefinitionInfo);
			mRowDatas.add(rowData);
			fireTableRowsInserted(mRowDatas.size()-1,mRowDatas.size()-1);
		}
		
		public boolean hasScenariosBasedOnExpressions() {
			boolean scenarioHasExpressions = false;
			for(int i = 0; i < mRowDatas.size(); i++){
				RowData rowData = mRowDatas.get(i);
				// True as soon as one expression-based row has a non-empty expression. Value-based
				// rows never count.
				boolean hasExpression = !rowData.getScenarioDefinitionInfo().isSpecifyScenarioValuesForRootField();
				if(hasExpression){
					String expression = rowData.getScenarioDefinitionInfo().getExpression();
					if(expression != null && expression.length() > 0){
						scenarioHasExpressions = true;
						break;
					}					
				}				
			}
			return scenarioHasExpressions;
		}

		public int getExpressionValueColumn() {
			return VALUE_COL;
		}
	
}

	public class RowData implements Cloneable{
		/**
		 * The row's whole content. Every getter reads through this definition object.
		 */
		TCMScenarioDefinitionDialog.ScenarioDefinitionInfo mScenarioDefinitionInfo;
		
		private RowData(TCMScenarioDefinitionDialog.ScenarioDefinitionInfo scenarioDefinitionInfo) {
			super();
			this.mScenarioDefinitionInfo = scenarioDefinitionInfo;
		}
		
		public String getScenarioID() {
			// An empty string when the row has no definition, so the uniqueness and ID checks can
			// compare it without a null test.
			return mScenarioDefinitionInfo != null ? mScenarioDefinitionInfo.getScenarioID() : "";
		}
		
		public void setScenarioID(String newScenarioID) {
			mScenarioDefinitionInfo.setScenarioID(newScenarioID);
		}
		
		public String getRootFieldName() {
			return (mScenarioDefinitionInfo != null && mScenarioDefinitionInfo.getRootFieldVar() != null) ? 
					mScenarioDefinitionInfo.getRootFieldVar().getName() : "";
		}

		public String getScenarioValues() {
			String value = "";
			if(mScenarioDefinitionInfo != null){
				// Value-based rows show their values text. If that text is null, or the row is
				// expression-based, the expression is shown, and an empty string if neither is
				// set.
				if(mScenarioDefinitionInfo.isSpecifyScenarioValuesForRootField()
						&& mScenarioDefinitionInfo.getScenarioValuesText() != null){
					value = mScenarioDefinitionInfo.getScenarioValuesText();
				}else if(mScenarioDefinitionInfo.getExpression() != null){
					value = mScenarioDefinitionInfo.getExpression();
				}
				
			}
			return value;
		}

		protected Object clone() throws CloneNotSupportedException{
			// super.clone copies the reference to the definition. It is then replaced with a clone
			// of the definition, so renaming the copy in copyRow does not rename the original row.
			RowData clonedRowData = (RowData)super.clone();
			TCMScenarioDefinitionDialog.ScenarioDefinitionInfo clonedScenarioDefinitionInfo = (TCMScenarioDefinitionDialog.ScenarioDefinitionInfo)mScenarioDefinitionInfo.clone();
			clonedRowData.setScenarioDefinitionInfoForRow(clonedScenarioDefinitionInfo);
			return clonedRowData;
		}

		public TCMScenarioDefinitionDialog.ScenarioDefinitionInfo getScenarioDefinitionInfo() {
			return mScenarioDefinitionInfo;
		}
		
		
		public void setScenarioDefinitionInfoForRow(TCMScenarioDefinitionDialog.ScenarioDefinitionInfo scenarioDefinitionInfo) {
			this.mScenarioDefinitionInfo = scenarioDefinitionInfo;
		}

		public boolean setScenarioPeriod(TCMScenarioPeriodDlg.ScenarioPeriodInfo scenarioPeriodInfo) {
			return mScenarioDefinitionInfo.setScenarioPeriod(scenarioPeriodInfo);
		}

		/**
		 * Set the new scenario period for this row's scenario.*/
		public boolean setNewScenarioPeriod(TCMForecastGatingInfo tcmForecastingGatingInfo, TCMScenarioPeriodDlg.ScenarioPeriodInfo scenarioPeriodInfo) {
			return mScenarioDefinitionInfo.setNewScenarioPeriod(tcmForecastingGatingInfo, scenarioPeriodInfo);
		}
	
	}
	

}
