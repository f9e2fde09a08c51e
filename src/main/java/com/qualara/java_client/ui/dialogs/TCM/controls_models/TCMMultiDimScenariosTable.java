/*
 * Shows scenario definitions for multi-dimensional forecasting, one row per scenario, through a
 * sortable table model, and turns those rows into command syntax. The outer table holds one
 * TCMMultiDimScenariosTableModel whose mRowDatas list backs every row, wrapped in MyTableSorter,
 * so view rows are passed through modelIndex before the list is read. mIsGroup selects the column
 * layout, the ID error messages and the syntax forms (/SCENARIOGROUP with IDPREFIX versus
 * /SCENARIO with ID). Syntax IDs are set only by generateUniqueSyntaxExpressionIDs, so it must run
 * before getScenarioSyntax and getComputeSyntax for expression rows to carry those IDs.
 */
package com.qualara.java_client.ui.dialogs.TCM.controls_models;

import com.qualara.java_client.ui.controls.TableSorter;
import com.qualara.java_client.ui.dialogs.TCM.Scenarios.TCMMultiDimScenarioDefinitionDialog;
import com.qualara.java_client.ui.dialogs.TCM.Scenarios.TCMScenarioPeriodDlg;
import com.qualara.java_client.ui.dialogs.TCM.TCMForecastGatingInfo;
import com.qualara.java_client.ui.dialogs.TCM.res.TCMResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.uitools.controls.row_management_table.AbstractListTableModel;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventObject;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.ComboBoxEditor;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

@SuppressWarnings("serial")
public class TCMMultiDimScenariosTable extends JTable {
	TCMForecastGatingInfo mTCMForecastGatingInfo;
	private BaseTabbedDialog mParentDialog;
	private ResourceBundle mResourceBundle;
	/**
	 * Image folder is read once at construction and prefixed to every file name resolved by
	 * getResImageURL.
	 */
	private String mImageFilePath = TCMResBundle.getImageFolder();
	private TCMMultiDimScenariosTableModel mTableModel ;
	private MyTableSorter mTableSorter;
	/**
	 * Replaced by the constructor argument; true means group scenarios with an ID prefix, a series
	 * count column and an expression column.
	 */
	private boolean mIsGroup = true;// scenario = false;
	// Table column indexes
	public static final int ID_COL =  0;
	public static final int ROOT_FIELD_COL =  1;
	public static final int VALUE_COL =  2;

	public TCMMultiDimScenariosTable(BaseTabbedDialog parent, TCMForecastGatingInfo tcmForcastGatingInfo,  ResourceBundle resourceBundle, boolean isGroup) {
		mIsGroup = isGroup;
		// The column list is fixed here from the gating info's dimension field names; adding
		// dimensions later does not rebuild the columns.
		mTableModel = new TCMMultiDimScenariosTableModel(tcmForcastGatingInfo.getMultiDimensionInfo().getDimFields(),resourceBundle, mIsGroup);
		// The table shows the sorter rather than the model, so any row index coming from the view
		// must go through mTableSorter.modelIndex before it reaches mRowDatas.
		mTableSorter = new MyTableSorter(mTableModel,getTableHeader());
		setModel(mTableSorter);
		mParentDialog = parent;
		mResourceBundle = resourceBundle;
		mTCMForecastGatingInfo = tcmForcastGatingInfo;
		//setDimensionColHeaderImage
		ArrayList list  = mTableModel.getDimensionColumns();
		TCMUtilities.setDimensionColHeaderImage(this,mTableSorter ,list, new ImageIcon(this.getResImageURL("IDS_TCM_DIMENSION_COLHEADER_IMAGE")) );
        // The expression or values column gets a renderer that replaces the text with a
        // missing-values message for rows whose values are incomplete.
        this.getColumnModel().getColumn(mTableModel.getExpressionValueColumn()).setCellRenderer(new MYValueExpressionCellRenderer());

	}

	/**
	 * Overload that takes the sorter type and hands it to JTable unchanged.
	 */
	public void setModel(TableSorter model) {
		super.setModel(model);
	}

	public void reset() {
		mTableModel.reset();
	}

	/**
	 * row is the model row being edited, or -1 when no row is being edited. The name lookup
	 * compares trimmed IDs case-sensitively and returns a sorter row, so the match is mapped back
	 * with modelIndex before comparing. Example: IDs "A" and "B", with model row 1 re-entered as
	 * "B": the match maps to 1, equals row, and the ID counts as unique.
	 */
	public boolean isScenarioIDUnique(String scenarioID, int row) {
		boolean isUnique = true;
		int rowDup =  -1;

		// check if the scenarioID is valid
		rowDup = mTableModel.findRowByScenarioIDName(scenarioID);
		if(rowDup >= 0) { // if returned a valid duplicate row
			isUnique = false;
			// if doing edit the dup is same row then allow it
			if ((row != -1) && (mTableSorter.modelIndex(rowDup) == row)) {
				isUnique = true;
			}			
		}
		return isUnique;
	}

	public int findRowByScenarioIDName(String scenarioID) {
		return mTableModel.findRowByScenarioIDName(scenarioID);
	}
	/**
	 * JTable already implements ListSelectionListener, so the table registers itself and
	 * valueChanged runs on each selection change.
	 */
	protected void initSelectionListener() {
		if (getSelectionModel() != null) {
			getSelectionModel().addListSelectionListener(this);
		}
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		processControlStates();
		this.repaint();
	}

	// handles changes to the selected rows
	public void processControlStates() {
		int[] selectedRows = getSelectedRows();
		boolean selected = selectedRows.length > 0;
	}

	/**
	 * Runs only when the base class actually started editing. The editor is focused, and for an
	 * editor whose class is exactly JComboBox (subclasses do not match) the text is selected on a
	 * later event-queue turn, after the current event has finished.
	 */
	@Override
	public boolean editCellAt(int row, int column, EventObject e) {		
		if (!super.editCellAt(row, column, e)) {
			return false;
		}
		Component editor = getEditorComponent();
		editor.requestFocusInWindow();
		if (editor.getClass() == JComboBox.class) {
			final ComboBoxEditor comboBoxEditor = ((JComboBox) editor).getEditor();
			SwingUtilities.invokeLater(new Runnable() {
				public void run() { ((JTextField) comboBoxEditor.getEditorComponent()).selectAll(); }
			});
		}
		return true;
	}

	/**
	 * Returns the selection foreground of a JTable or JList when isSelected is true, and the
	 * component's own foreground in all other cases.
	 */
	public Color getForegroundColor(Component component, boolean isSelected) {
		Color foreground = component.getForeground();
		if (isSelected) {
			if (component instanceof JTable) {
				foreground = ((JTable) component).getSelectionForeground();
			} else if (component instanceof JList) {
				foreground = ((JList) component).getSelectionForeground();
			}
		}
		return foreground;
	}

	/**
	 * Same choice as getForegroundColor for the background; row is accepted but does not affect
	 * the result.
	 */
	public Color getBackgroundColor(Component component, int row, boolean isSelected) {
		Color background = component.getBackground();
		if (isSelected) {
			if (component instanceof JTable) {
				background = ((JTable) component).getSelectionBackground();
			} else if (component instanceof JList) {
				background = ((JList) component).getSelectionBackground();
			}
		}
		return background;
	}

	/**
	 * The resource key gives an image file name, which is appended to the image folder and
	 * resolved to a full resource path.
	 */
	public URL getResImageURL(String keyName) {
		String imageFileName = UIToolResUtil.getString(mResourceBundle, keyName);
		return UIToolResUtil.getImageResourceFullPath(mImageFilePath + imageFileName);	
	}

	public String copyRow(int row) {
		return mTableModel.copyRow(row);
	}

	public void addScenario(TCMMultiDimScenarioDefinitionDialog.MultiDimScenarioDefinitionInfo scenarioDefinitionInfo) {
		mTableModel.addScenario(scenarioDefinitionInfo);
	}

	public boolean setNewScenarioPeriod(TCMScenarioPeriodDlg.ScenarioPeriodInfo scenarioPeriodInfo) {
		return mTableModel.setNewScenarioPeriod(scenarioPeriodInfo);
	}

	/**
	 * Column layout depends on mIsGroup and on the number of dimension names. Example with two
	 * dimensions: group is 0 ID prefix, 1 series count, 2 root metric, 3 to 4 dimensions, 5
	 * expression; individual is 0 ID, 1 root metric, 2 to 3 dimensions, 4 values.
	 */
	public  class TCMMultiDimScenariosTableModel extends AbstractListTableModel   {

		public static final int SCENARIO_ID_COL = 0;
		/**
		 * The same list object is handed to the base class through setList, and rows are added to
		 * it directly by addScenario and copyRow.
		 */
		private ArrayList<RowData> mRowDatas = new ArrayList<RowData>();
	 	ArrayList<String> mTableColNames = new ArrayList<String>();
		private ResourceBundle mResourceBundle;
		private boolean mIsGroup = false;
		ArrayList<String> mDimNames;
		

		public TCMMultiDimScenariosTableModel(ArrayList<String> dimNames, ResourceBundle resourceBundle, boolean isGroup) {			
			super();
			setList(mRowDatas);
			mIsGroup = isGroup;
			mResourceBundle = resourceBundle;
			mDimNames = dimNames;
			initTableColumnNames();
		}

		/**
		 * sets up the tables column header names 
		 */
		private void initTableColumnNames()
		{
			// Columns are appended in the order that getRootMetricColumn, isDimValueColumn and
			// getExpressionValueColumn assume, so changing this order means changing those index
			// methods too.
			mTableColNames = new ArrayList<String>();
			mTableColNames.add(mIsGroup? mResourceBundle.getString("IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_TABLE_SCENARIO_ID_PREFIXCOL"):mResourceBundle.getString("IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_TABLE_SCENARIO_ID_COL"));
			if(mIsGroup)
				mTableColNames.add(mResourceBundle.getString("IDS_TCM_FORCASTING_METRIC_TABLE_SERIES_COUNT"));
			 // add root metric column
			mTableColNames.add(mResourceBundle.getString("IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_TABLE_ROOT_METRIC_COL"));
			// add dim columns
			for(String name:mDimNames)
				mTableColNames.add(name);
			// add expression or values column
			mTableColNames.add(mIsGroup? mResourceBundle.getString("IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_TABLE_EXPRESSION_COL"):
				mResourceBundle.getString("IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_TABLE_SCENARIO_VALUES_COL"));
		    
		}
		
		/**
		 * Returns the dimension name shown as the column header, or null for non-dimension
		 * columns.
		 */
		public String getDimNameForColumn(int modelCol)
		{
			return isDimValueColumn(modelCol)?getColumnName(modelCol):null;
		}
		
		/**
		 * Example for a group with two dimensions: startDim is 3 and endDim is 4. With no
		 * dimensions endDim is below startDim, so no column matches.
		 */
		public boolean isDimValueColumn(int col) {
			// is the col between Root metric column and Dimval column
			int startDim = getRootMetricColumn() + 1;
			int endDim = startDim + mDimNames.size() - 1;
			return (col >= startDim && col <= endDim );
		}
		
		
		public boolean isScenarioIDColumn(int col)
		{
			return SCENARIO_ID_COL == col;
		}
	 	
		public int getRootMetricColumn()
		{
			// In group mode the series count column sits at index 1, which moves the root metric
			// column to index 2.
			int rootCol = mIsGroup?2:1;
			return rootCol;
		}
		
		public boolean isRootMetricColumn(int col)
		{
			return col==getRootMetricColumn();
		}
		
		public boolean isSeriesCountColumn(int col)
		{
			return mIsGroup?col==1:false;
		}
		
		public boolean isValueOrExpressionColumn(int col)
		{
			return col ==getExpressionValueColumn();
		}
		
		public int getExpressionValueColumn()
		{
			// Always the last column: root metric index plus dimension count plus one, for example
			// 2 + 2 + 1 = 5 for a group with two dimensions.
			return getRootMetricColumn()+ mDimNames.size()+1;
		}

		/**
		 * Visits as many positions as the list holds, reading each row through the sorter's
		 * modelIndex, and applies the new period with the outer gating info. The result is true if
		 * at least one row reported a change, and an update event is fired for each changed
		 * position.
		 */
		public boolean setNewScenarioPeriod(TCMScenarioPeriodDlg.ScenarioPeriodInfo scenarioPeriodInfo) {
		       boolean isAnyChanged = false;
       			for (int i =0; i < getRowDatas().size(); i++) {
					RowData rowData = getRowDataAt(mTableSorter.modelIndex(i));
					boolean isChanged = rowData.setNewScenarioPeriod(mTCMForecastGatingInfo,scenarioPeriodInfo);
					if (isChanged) {
						isAnyChanged = isChanged;
						this.fireTableRowsUpdated(i, i);
					}
				}
			return isAnyChanged;
		}

		/**
		 * Replaces the row list with a new empty list and tells listeners that all data changed.
		 */
		public void reset() {
			mRowDatas = new ArrayList<RowData>();
			fireTableDataChanged();
		}

		/**
		 * Default names the base class uses: one empty header. getColumnName and getColumnCount
		 * override these with mTableColNames.
		 */
		protected String[] createDefaultColumnNames() {
			return new String[] {
					""
			};
		}

		/**
		 * The default entry has no definition info, so its getScenarioID returns "".
		 */
		protected Object createDefaultEntry() {
			return new RowData(null);
		}

		@Override
		public int getColumnCount() {
			return mTableColNames != null ? mTableColNames.size() : 0;
		}

		@Override
		public int getRowCount() {
			return mRowDatas != null ? mRowDatas.size() : 0;
		}

		public String getColumnName(int column)
		{
			return mTableColNames.get(column);
		}
		public ArrayList<RowData> getRowDatas() {
			return mRowDatas;
		}

		/**
		 * Only the ID cell can be edited in place; the other columns come from the scenario
		 * definition.
		 */
		public boolean isCellEditable(int rowIndex, int col) {
			// ID column is editable
			return col == SCENARIO_ID_COL;  
		}

		/**
		 * row is a model row. A duplicate ID opens an error dialog formatted with the rejected
		 * value and leaves the stored ID unchanged. The row update fires in both cases, so the
		 * view shows either the new or the kept ID.
		 */
		public void setValueAt(final Object value, final int row, final int col) {
			RowData rowData = getRowDataAt(row);
			if (rowData != null) {
				if (isScenarioIDColumn(col)) {
					if (TCMMultiDimScenariosTable.this.isScenarioIDUnique((String) value, row)) {
						rowData.setScenarioID((String) value);
					} else {
						String errorMsgKey = mIsGroup? "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SCENARIO_ID_ALREADY_IN_USE_ERROR_MESSAGE": 
							"IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_ALREADY_IN_USE_ERROR_MESSAGE";
						TCMUtilities.throwErrorDialog(TCMMultiDimScenariosTable.this.mParentDialog, MessageFormat.format(
								TCMMultiDimScenariosTable.this.mParentDialog.getResString(errorMsgKey),
								(String) value));
					}
				}
				this.fireTableRowsUpdated(row, row);
			}
		}
		

		public Object getValueAt(int row, int modelCol)
		{
			return getMyValueAt(row,modelCol, false);
		}
		/**
		 * Shared by getValueAt and the tooltip; isTooltip changes only group dimension cells.
		 * Example: a group dimension with selected values East and West shows "East..." in the
		 * cell and the full string from getDimValuesAsStringForDimName as a tooltip. An
		 * out-of-range row or an unmatched column gives "".
		 */
		private String getMyValueAt(int row, int modelCol, boolean isTooltip) {
			String cellValue = "";
			RowData rowData = getRowDataAt(row);
			if (rowData != null) {
				// The root field row supplies the root metric name, the series count and the
				// dimension values; each of those columns shows "" when it is null.
				TCMSelectDimensionValuesTable.RowData rootTableRowData = rowData.getScenarioDefinitionInfo().getRootTableRowData();
				if(isScenarioIDColumn(modelCol))
				{
					cellValue = ""+rowData.getScenarioID();
				}
				else if(isRootMetricColumn(modelCol))
				{
					cellValue = rootTableRowData != null?rootTableRowData.getVarName():"";					
				}
				else if(isSeriesCountColumn(modelCol))
				{
					cellValue = rootTableRowData != null?""+ rootTableRowData.getSeriesCount():"";					
				}
				else if(isDimValueColumn(modelCol))
				{
					if( rootTableRowData != null ) {
						String dimName  = getDimNameForColumn(modelCol);
						String valueStr = rootTableRowData.getDimValuesAsStringForDimName(dimName);
						if(!TCMMultiDimScenariosTable.this.mIsGroup) {
							cellValue = valueStr != null?valueStr:"";
						} else { // is a group scenario
							TCMSelectDimensionValuesInfo selectDimValuesInfo = rootTableRowData.getSelectDimensionValuesInfoForDimName(dimName);
							StringBuffer sb = new StringBuffer();
							// No selection info, or the all-values flag, shows the resource text
							// for all values instead of a list.
							if(selectDimValuesInfo == null || selectDimValuesInfo.isSelectAllValues())
							{
								sb.append(TCMMultiDimScenariosTable.this.mParentDialog.getResString("IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_TARGET_ALL_VALUES"));
							} else {
								// if is a tooltip show all values else show the the first value
								if(isTooltip) {
									sb.append(valueStr);
								} else {
									ArrayList dimValues = selectDimValuesInfo.getSelectedListDimValues();
									if(dimValues != null && dimValues.size() > 0) { 
										sb.append(dimValues.get(0));
										if(dimValues.size() > 1)
										{
											sb.append("...");
										}
									}
								}
							}
							cellValue = sb.toString();
						}
					} 
				}
				else if(isValueOrExpressionColumn(modelCol))
				{
					// Text comes from RowData.getScenarioValuesOrExpressionText, which prefers the
					// values text over the expression.
					cellValue = rowData.getScenarioValuesOrExpressionText() != null? rowData.getScenarioValuesOrExpressionText():"";
				}
			}
			return cellValue;
		}

		public void remove(int[] selectedRows) {
			// Indices are sorted and removed from the highest down, so each removal leaves the
			// lower indices pending removal unchanged. The loop returns at the first index the
			// base class refuses, and a successful pass fires one data-changed event.
			int size = valueList.size(); // remove in sorted order, otherwise the selection breaks
			Arrays.sort(selectedRows);
			for (int i = selectedRows.length - 1; i >= 0; i--) {
				if (!remove(selectedRows[i])) { return; }
			}
			fireTableDataChanged();
		}

		private void readDisplayPrefs(){
			
		}
		
		/**
		 * creates a copy of the specified row and inserts it at the end of the list
		 * 
		 */
		public String copyRow(int row) {
			RowData copy = null;
			String newScenarioName = null;
			try {
				int sortedRow = mTableSorter.modelIndex(row);
				RowData source = mTableModel.getRowDataAt(sortedRow);

				copy = (RowData) source.clone();
				newScenarioName = createUniqueScenarioIDName(copy.getScenarioID());
				copy.setScenarioID(newScenarioName);

				mRowDatas.add(copy);
				int count = mRowDatas.size();
				fireTableRowsInserted(count - 1, count - 1);
			} catch (CloneNotSupportedException ne) {
				ne.printStackTrace();
			}
			return newScenarioName;
		}

		
		/**
		 * return the index of  the existing matching ID value
		 * @param newScenarioName ID to check
		 * @return index of matching ID , -1 if none found
		 */
		protected int findRowByScenarioIDName(String newScenarioName) {
			int row = -1;
			// go thru all the scenario rows and compare with the newScenarioName passed
		    for (int count=0; count < mTableModel.getRowDatas().size(); count++) {
		    	String existingName = (String) mTableSorter.getValueAt(count,0);//ID_COL
		        if(existingName.trim().equals(newScenarioName.trim())){
		        	row = count;
		        	break;
		        }
		    }
			return row;
		} 


		/**
		 * Candidate is the base name for indexCount 0, otherwise base + "_" + indexCount. It is
		 * compared case-insensitively with every scenario ID in the list.
		 */
		private boolean isUniqueScenarioIDName(String newScenarioBaseName, int indexCount) {
			boolean isUnique = true;
			String newScenarioName = (indexCount == 0) ? newScenarioBaseName : newScenarioBaseName + "_" + indexCount;
			for (int i =0; i < mRowDatas.size(); i++) {
				RowData rowData = mRowDatas.get(i);
				if (rowData.getScenarioID().equalsIgnoreCase(newScenarioName)) {
					isUnique = false;
					break;
				}
			}
			return isUnique;
		}

		/**
		 * Tries suffixes 0, 1, 2 … until one is free. Example: IDs "Q" and "q_1": "Q" is taken,
		 * "Q_1" matches "q_1" ignoring case, so the result is "Q_2".
		 */
		private String createUniqueScenarioIDName(String newScenarioBaseName) {
			String baseName = newScenarioBaseName;
			int indexCount = 0;
			while (!isUniqueScenarioIDName(baseName, indexCount)) {
				indexCount++;
			}
			return indexCount == 0 ? newScenarioBaseName : newScenarioBaseName + "_" + indexCount;
		}

		/**
		 * IDs are listed in model order, not in sorted view order.
		 */
		public ArrayList<String> getScenarioIDList() {
			ArrayList scenarioIDList = new ArrayList<String>();
			for (int i =0; i < mRowDatas.size(); i++) {
				RowData rowData = mRowDatas.get(i);
				scenarioIDList.add(mRowDatas.get(i).getScenarioID());
			}
			return scenarioIDList;
		}

		/**
		 * An ID that appears in variableNameList gets a numbered suffix and is used without the
		 * space replacement. Any other ID goes through TCMUtilities.replaceSpacesWithUndeline. A
		 * null variableNameList skips the clash check for every row.
		 */
		public void generateUniqueSyntaxExpressionIDs(ArrayList<String> variableNameList) {
			for (int i =0; i < mRowDatas.size(); i++) {
				RowData rowData = mRowDatas.get(i);
				String scenarioID = rowData.getScenarioID();
				// check if there are conflicts with any variable names
				if (variableNameList != null && TCMUtilities.findString(variableNameList, scenarioID, false) != -1) {
					rowData.setSyntaxScenarioID(createUniqueSyntaxExpressionID(variableNameList, scenarioID));
				} else {
					rowData.setSyntaxScenarioID(TCMUtilities.replaceSpacesWithUndeline(scenarioID));
				}
			}
		}

		/**
		 * Example: ID "Sales" with a variable named "Sales": "Sales" is rejected, "Sales_1" is in
		 * neither list nor row IDs, and it is returned.
		 */
		private String createUniqueSyntaxExpressionID(ArrayList<String> variableNameList, String newScenarioBaseName) {			
			String baseName = newScenarioBaseName;
			int indexCount = 0;
			while (!isUniqueExpressionIDName(variableNameList, baseName, indexCount)) {
				indexCount++;
			}
			return indexCount == 0 ? newScenarioBaseName : newScenarioBaseName + "_" + indexCount;
		}

		/**
		 * A candidate is rejected if TCMUtilities.findString finds it in the variable names, or if
		 * any scenario ID equals it ignoring case.
		 */
		private boolean isUniqueExpressionIDName(ArrayList<String> variableNameList, String newScenarioBaseName, int indexCount) {
			boolean isUnique = true;
			String newScenarioName = (indexCount == 0) ? newScenarioBaseName : newScenarioBaseName + "_" + indexCount;
			if (TCMUtilities.findString(variableNameList, newScenarioName, false) == -1) {
				for (int i =0; i < mRowDatas.size(); i++) {
					RowData rowData = mRowDatas.get(i);
					if (rowData.getScenarioID().equalsIgnoreCase(newScenarioName)) {
						isUnique = false;
						break;
					}
				}
			} else {
				isUnique = false;
			}
			return isUnique;
		}

		/**
		 * Expects a model row index; returns null for a null list or an index outside 0 to size-1
		 * instead of throwing.
		 */
		private RowData getRowDataAt(int row) {
			RowData rowData = null;
			if (mRowDatas != null && row >= 0 && row < mRowDatas.size()) {
				rowData = mRowDatas.get(row);
			}
			return rowData;
		}

		/**
		 * New scenarios always go at the end of the model list; the insert event names that last
		 * index.
		 */
		public void addScenario(TCMMultiDimScenarioDefinitionDialog.MultiDimScenarioDefinitionInfo scenarioDefinitionInfo) {
			RowData rowData = new RowData(scenarioDefinitionInfo);
			mRowDatas.add(rowData);
			fireTableRowsInserted(mRowDatas.size()-1, mRowDatas.size()-1);
		}

		/**
		 * Looks only at rows that hasValues does not treat as value rows, so in group mode every
		 * row's expression is checked. Returns at the first non-empty expression.
		 */
		public boolean hasScenariosBasedOnExpressions() {
			boolean hasExpressions = false;
			for (int i =0; i < mRowDatas.size(); i++) {
				RowData rowData = mRowDatas.get(i);
				if (!TCMMultiDimScenariosTable.this.hasValues(rowData)) {
					String expressionStr = rowData.getScenarioDefinitionInfo().getExpression();
					if (expressionStr != null && expressionStr.length() > 0) {
						hasExpressions = true;
						break;
					}
				}			 
			}
			return hasExpressions;
		}
		
		/**
		 * Lists the model indexes of the dimension columns; the constructor passes them on to set
		 * the header icons.
		 */
		public ArrayList<Integer> getDimensionColumns()
		{
			ArrayList arrayList = new ArrayList();
			for (int col = 0; col < getColumnCount(); col++) {
				if(isDimValueColumn(col))
					arrayList.add(Integer.valueOf(col));
			}		
			return arrayList;
		}

	}
	
	/**
	 * Maps the view row to a model row and returns null when that row does not exist.
	 */
	public TCMMultiDimScenarioDefinitionDialog.MultiDimScenarioDefinitionInfo getScenarioDefinitionInfoForRow(int viewRow) {
		int modelRow = mTableSorter.modelIndex(viewRow);
		return mTableModel.getRowDataAt(modelRow) != null? mTableModel.getRowDataAt(modelRow).getScenarioDefinitionInfo(): null;
	}

	/**
	 * The definition is replaced in place, so the row keeps its syntax and expression IDs.
	 */
	public void editScenario(int viewRow, TCMMultiDimScenarioDefinitionDialog.MultiDimScenarioDefinitionInfo scenarioDefinitionInfo) {
		int modelRow = mTableSorter.modelIndex(viewRow);
		RowData rowData = mTableModel.getRowDataAt(modelRow);
		if (rowData != null) {
			rowData.setScenarioDefinitionInfoForRow(scenarioDefinitionInfo);
		}
		mTableModel.fireTableRowsUpdated(viewRow,viewRow);
		this.repaint();
	}

	/**
	 * Copies run from the last selected row to the first, and each copy is appended after the
	 * existing rows. The copies are then selected by their new IDs.
	 */
	public void doCopySelectedRows() {
			int[] selectedRows = getSelectedRows();
			ArrayList<String> scenarioNameList = new ArrayList<String>();
			for (int i = selectedRows.length -1; i >= 0; i--) {
				String newScenarioName = copyRow(selectedRows[i]);
				if (newScenarioName != null) {
					scenarioNameList.add(newScenarioName);
				}
			}
			// select the copyied scenarios
			selectRowsByScenarioIDNames(scenarioNameList);
		}

	/**
	 * Clears the current selection, then adds each row found for a name; the lookup gives view
	 * rows, which is what the selection model uses.
	 */
	public void selectRowsByScenarioIDNames(ArrayList<String> scenarioNameList ) {
		// select the rows for the item names with matching ID
		getSelectionModel().clearSelection();
		for (int i = 0; i < scenarioNameList.size(); i++) {
			String newName = scenarioNameList.get(i);
			int row = mTableModel.findRowByScenarioIDName(newName) ;
			if (i != -1) {
				getSelectionModel().addSelectionInterval(row, row);
			}
		}
	}

	/**
		 *  the row data object for tables model
		 *
		 */
	public class RowData implements Cloneable{
		TCMMultiDimScenarioDefinitionDialog.MultiDimScenarioDefinitionInfo mScenarioDefinitionInfo ;
		String mSyntaxScenarioID = null;
		String mExpressionID = null;
		
		private RowData(TCMMultiDimScenarioDefinitionDialog.MultiDimScenarioDefinitionInfo scenarioDefinitionInfo){
				mScenarioDefinitionInfo =scenarioDefinitionInfo;
		}
		public String getScenarioID() {
				// Gives "" for a row without a definition, for example one made by
				// createDefaultEntry.
				return mScenarioDefinitionInfo != null ? mScenarioDefinitionInfo.getScenarioID() : "";
			}

			public String getExpressionID() {
				// Generated through TCMUtilities on first call and kept for the life of the row.
				if (mExpressionID == null) {
					mExpressionID = TCMUtilities.getExpressionID();
				}
				return mExpressionID;
			}

			public String getSyntaxScenarioID() {
				return mSyntaxScenarioID;
			}

			public void setSyntaxScenarioID(String newSyntaxScenarioID) {
				mSyntaxScenarioID = newSyntaxScenarioID;
			}

			public void setScenarioID(String newScenarioID) {
				mScenarioDefinitionInfo.setScenarioID(newScenarioID);
			}

			/**
			 * The values text is used when the definition is in values mode and the text is
			 * present; otherwise the expression; otherwise "".
			 */
			public String getScenarioValuesOrExpressionText() {
				String scenarioValuesOrExpressionStr = "";
				if (mScenarioDefinitionInfo != null) {
					if (mScenarioDefinitionInfo.isSpecifyScenarioValuesForRootField() 
							&& mScenarioDefinitionInfo.getScenarioValuesText() != null) {
						scenarioValuesOrExpressionStr = mScenarioDefinitionInfo.getScenarioValuesText();
					} else if (mScenarioDefinitionInfo.getExpression() != null) {
						scenarioValuesOrExpressionStr = mScenarioDefinitionInfo.getExpression();
					}
				}
				return scenarioValuesOrExpressionStr;
			}

			/**
			 * Object.clone copies the syntax and expression ID fields as they are. The definition
			 * is then replaced by its own clone, so renaming the copy does not rename the source.
			 */
			protected Object clone() throws CloneNotSupportedException {
				RowData newRowData = (RowData) super.clone();
				newRowData.setScenarioDefinitionInfoForRow((TCMMultiDimScenarioDefinitionDialog.MultiDimScenarioDefinitionInfo)mScenarioDefinitionInfo.clone());
				return newRowData;
			}

			public TCMMultiDimScenarioDefinitionDialog.MultiDimScenarioDefinitionInfo getScenarioDefinitionInfo() {
				return mScenarioDefinitionInfo;
			}

			public void setScenarioDefinitionInfoForRow(TCMMultiDimScenarioDefinitionDialog.MultiDimScenarioDefinitionInfo scenarioDefinitionInfo) {
				mScenarioDefinitionInfo = scenarioDefinitionInfo;			
			}

			public boolean setScenarioPeriod(TCMScenarioPeriodDlg.ScenarioPeriodInfo scenarioPeriodInfo) {
				return mScenarioDefinitionInfo.setScenarioPeriod(scenarioPeriodInfo);
			}

			public boolean setNewScenarioPeriod(TCMForecastGatingInfo tcmForcastGatingInfo, TCMScenarioPeriodDlg.ScenarioPeriodInfo scenarioPeriodInfo) {
				return mScenarioDefinitionInfo.setNewScenarioPeriod(tcmForcastGatingInfo, scenarioPeriodInfo);
			}

	}

	// builds a /SCENARIO or /SCENARIOGROUP subcommand per row, followed by /TARGETLIST subcommands when targets are selected
	public String getScenarioSyntax(boolean createGroup) {
		StringBuffer syntax = SyntaxUtil.startSyntax(); 
		for (int i =0; i < mTableModel.getRowDatas().size(); i++) {
			RowData rowData = mTableModel.getRowDatas().get(i);
			// Group syntax never uses values mode, whatever the definition's flag says.
			boolean hasValues = createGroup?false:rowData.getScenarioDefinitionInfo().isSpecifyScenarioValuesForRootField();
			syntax.append("\n");
			// scenarios with values use VALUES=ACTUAL, the others use the expression ID
			syntax.append(SyntaxUtil.getSubCommand(createGroup? "/SCENARIOGROUP" : "/SCENARIO"));
			// Value rows take the ID shown in column 0; other rows take the generated syntax ID,
			// which is null until generateUniqueSyntaxExpressionIDs runs.
			String Id = hasValues? (String) mTableModel.getValueAt(i, 0):rowData.getSyntaxScenarioID();
			String value = rowData.getExpressionID();

			// The ID is wrapped in single quotes through SyntaxUtil; a null ID writes nothing
			// after the equals sign.
			syntax.append(MessageFormat.format(createGroup?" IDPREFIX={0}":" ID={0}", Id != null ? SyntaxUtil.wrapTextSingleQuotes(Id):""));
			TCMSelectDimensionValuesTable.RowData rootTableRowData = rowData.getScenarioDefinitionInfo().getRootTableRowData();
			String rootFieldText = rootTableRowData.getVarName();
			// Value rows take the text shown in the values column; other rows use the expression
			// ID, which getComputeSyntax defines with a COMPUTE line.
			String expressionText = hasValues? (String) mTableModel.getValueAt(i, mTableModel.getExpressionValueColumn()) : value;
			String expressionProcedure = MessageFormat.format(hasValues? " VALUES=ACTUAL({0})" :
				createGroup? " EXPRESSION={0}" : " VALUES=EXPRESSION({0})", Id != null ? expressionText : "");
			syntax.append(expressionProcedure);
			syntax.append(MessageFormat.format(" ROOTFIELD={0}", rootFieldText != null ? rootFieldText : ""));
			// add any optional dim values
			String dimValues = getRootDimValuesSyntax(rootTableRowData);
			if(dimValues != null ) syntax.append(dimValues);
			
			if (rowData.getScenarioDefinitionInfo().isAffectedTargetsSelected()) {
				// The EFFECTS list and each LISTID use the ID without the quoting applied to ID=
				// above.
				syntax.append(MessageFormat.format(" EFFECTS=TARGETLIST({0})", Id));

				ArrayList targetTableRowDatas = rowData.getScenarioDefinitionInfo().getTargetTableRowDatas();

				// One /TARGETLIST subcommand is written per target row, all with the same LISTID;
				// a space follows each field name except the last, before that target's DIMVALUES
				// text.
				for (int j = 0; j < targetTableRowDatas.size(); j++) {
					syntax.append("\n");
					syntax.append(SyntaxUtil.getSubCommand("/TARGETLIST"));
					syntax.append(MessageFormat.format(" LISTID={0}", Id));
					syntax.append(" FIELDS=");
					TCMSelectDimensionValuesTable.RowData tableRowData = (TCMSelectDimensionValuesTable.RowData) targetTableRowDatas.get(j);	
					syntax.append(tableRowData.getVarName());
					if(j+1<targetTableRowDatas.size())
						syntax.append(" ");
					// add dim values if any
					String dimLine = geTargetDimValuesSyntax(tableRowData);
					if(dimLine!=null &&dimLine.length()>0)
						syntax.append(dimLine);
				}
			} else {
				syntax.append(" EFFECTS=AUTOMATIC");
			}
		}
		return syntax.toString();
	}
	
	/**
	 * builds the DIMVALUES specification for the root field of a scenario
	 * @param rowData root field row data
	 * @return the DIMVALUES text
	 */
	public String getRootDimValuesSyntax(TCMSelectDimensionValuesTable.RowData rowData){
		// The " DIMVALUES=" prefix is written whenever the root field has dimension names, even if
		// none of them has values. Group rows write "name(VALUES=list)" and individual rows
		// "name(VALUE=list) " with a trailing space; the choice follows the table's mIsGroup.
		StringBuffer sb = new StringBuffer();
		boolean isGroup = mIsGroup;// syntax is different for group
		// for each of the  dimension
		ArrayList dimNames = rowData.getDimNames();
	    //DIMVALUES=dimvalues
		if(dimNames.size()>0) 
			sb.append(" DIMVALUES=");
	   // for each of the dim names get the dim values
		for(Iterator i = dimNames.iterator(); i.hasNext();)
		{
			String dimName = (String) i.next();
			ArrayList values = rowData.getDimValuesForDimName(dimName);
			String sub_command = isGroup?" {0}(VALUES={1})":" {0}(VALUE={1}) ";
			String valueList = SyntaxUtil.getDelimitedStringFromStringList(values, ",",Character.valueOf('\''));
			// Values are joined with commas and quoted with a single quote by SyntaxUtil; a
			// dimension with a null or empty list is left out.
			String line = values != null && values.size()>0?MessageFormat.format(sub_command, dimName,valueList):null;
			if(line!=null) {
				sb.append(line);
			}
		}
		return sb.toString();
	}
	
	// builds the DIMVALUES specification for a target field, skipping dimensions with all values selected
	public String geTargetDimValuesSyntax(TCMSelectDimensionValuesTable.RowData rowData) {
		// Like getRootDimValuesSyntax, but a dimension is written only if its selection info
		// exists and is not set to all values, and always in the VALUES= form.
		StringBuffer sb = new StringBuffer();
		// for each of the  dimension
		ArrayList dimNames = rowData.getDimNames();
	    //DIMVALUES=dimvalues
		if(dimNames.size()>0) 
			sb.append(" DIMVALUES=");
	   // for each of the dim names get the dim values that are selected
		for(Iterator i = dimNames.iterator(); i.hasNext();)
		{
			String dimName = (String) i.next();
			TCMSelectDimensionValuesInfo selectDimValuesInfo = rowData.getSelectDimensionValuesInfoForDimName(dimName);
			if(selectDimValuesInfo != null && !selectDimValuesInfo.isSelectAllValues())
			{
				ArrayList values = rowData.getDimValuesForDimName(dimName);
				String valueList = SyntaxUtil.getDelimitedStringFromStringList(values, ",",Character.valueOf('\''));
				String line = values != null && values.size()>0?MessageFormat.format("{0}(VALUES={1}) ", dimName,valueList):null;
				if(line!=null) {
					sb.append(line);
				}
			}
		}
		return sb.toString();	
	}

	// writes a COMPUTE statement for each scenario that has an expression
	public String getComputeSyntax() {
		StringBuffer syntax = SyntaxUtil.startSyntax();
		for (int i =0; i < mTableModel.getRowDatas().size(); i++) {
			RowData rowData = mTableModel.getRowDatas().get(i);

			// The COMPUTE target is the expression ID once a syntax ID exists, otherwise the plain
			// scenario ID. The same expression ID is what getScenarioSyntax puts in EXPRESSION.
			String scenarioID = rowData.getSyntaxScenarioID() != null ? rowData.getExpressionID() :  rowData.getScenarioID();
			String expressionStr = rowData.getScenarioDefinitionInfo().getExpression();
			// Rows with an empty target or an empty expression are skipped. Example: expression ID
			// X and expression "Sales*1.1" give "COMPUTE X=Sales*1.1." followed by a newline.
			if (scenarioID != null && scenarioID.length() > 0 && expressionStr != null && expressionStr.length() > 0) {
				String computeLine = MessageFormat.format("COMPUTE {0}={1}.", scenarioID, expressionStr);
				if (computeLine != null) {
					syntax.append(computeLine);
					syntax.append("\n");
				}
			}
		}
		return syntax.toString();
	}

	public ArrayList<String> getScenarioIDList() {
		return mTableModel.getScenarioIDList();
	}

	public void generateUniqueSyntaxExpressionIDs(ArrayList<String> variableNameList) {
		mTableModel.generateUniqueSyntaxExpressionIDs(variableNameList);
	}

	public boolean doValidateTable() {
		String errorMsg = null;
		// Any cell edit is ended first through TCMUtilities, so the checks see the latest typed
		// ID.
		TCMUtilities.stopTableEditing(this);
		ArrayList rowDatas = mTableModel.getRowDatas();
		for (int i =0; i < rowDatas.size(); i++) {
			RowData rowData = (RowData) rowDatas.get(i);
			// A blank or whitespace-only ID shows the required-ID error, selects that row by its
			// model index, and ends the scan.
			if (rowData.getScenarioID() == null || rowData.getScenarioID().trim().length() == 0) {
				errorMsg = this.mParentDialog.getResString("IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_IS_REQUIRED_ERROR_MESSAGE" );
				TCMUtilities.throwErrorDialog(mParentDialog, errorMsg);
				setRowSelectionInterval(i,i);
				break;
			} else if (errorMsg == null && hasValues(rowData) && !rowData.getScenarioDefinitionInfo().areAllScenarioValuesDefined()) {
				errorMsg = this.mParentDialog.getResString("IDS_TCM_SCENARIO_DEFINITION_SCENARIO_VALUES_MUST_BE_SPECIFIED_ERROR_MESSAGE");
				TCMUtilities.throwErrorDialog(mParentDialog, errorMsg);
				break;
			}
			if (errorMsg != null) {	
				TCMUtilities.throwErrorDialog(mParentDialog, errorMsg);
			}
		}
		return errorMsg == null;
	}

	// handle keyboard input
	@Override
	protected void processKeyEvent(KeyEvent e) {
		// JTable's own key handling runs first, then Ctrl or Meta with C, without Alt, copies the
		// selected rows, and Delete removes them.
		super.processKeyEvent(e);
		if (e.getID() == KeyEvent.KEY_PRESSED && (e.isControlDown() || e.isMetaDown()) && !e.isAltDown()) {
			if (e.getKeyCode() == KeyEvent.VK_C) {
				doCopySelectedRows();
			}
		}
		else if (e.getID() == KeyEvent.KEY_PRESSED && e.getKeyCode() == KeyEvent.VK_DELETE) {
			deleteSelectedRows();
		}
	}	

	/**
	 * Each selected view row is mapped to a model row and removed from the list. After each
	 * removal a data-changed event fires and the last row is selected.
	 */
	public void deleteSelectedRows() {
		TCMUtilities.stopTableEditing(this);
		int[] selectedRows = getSelectedRows();
			ArrayList rowDatas = mTableModel.getRowDatas();
			// remove in reverse order, otherwise the selection breaks
			if (rowDatas != null && rowDatas.size() > 0) {
				int oldRowCount = rowDatas.size();
				Arrays.sort(selectedRows);
				for (int i = selectedRows.length - 1; i >= 0; i--) {
					if (rowDatas.remove(mTableSorter.modelIndex(selectedRows[i])) != null) {
						mTableModel.fireTableDataChanged();
						getSelectionModel().setSelectionInterval(getRowCount() - 1, getRowCount() - 1);
					}
				}
			}
	}

	public void stopTableEditing() {
		TCMUtilities.stopTableEditing(this);
	}

	/**
	 * Selected rows are removed from last to first through the model's base remove, then the last
	 * row is selected. When nothing is selected or the table is empty, the toolkit beeps instead.
	 */
	protected void doRemove() {
			int[] localSelectedRows = this.getSelectedRows();
			if (canRemove(localSelectedRows)) {
				for (int i = localSelectedRows.length - 1; i >= 0; i--) {
					int selectedRowIndex = localSelectedRows[i];

					// remove it from the table model
					if (localSelectedRows != null && localSelectedRows.length > 0) {
						int row = mTableSorter.modelIndex(selectedRowIndex);
						mTableModel.remove(row);
					}
				}
				getSelectionModel().setSelectionInterval(getRowCount() - 1, getRowCount() - 1);
				processControlStates();

			} else {
				Toolkit.getDefaultToolkit().beep();
			}
		}

		protected boolean canRemove() {
			return canRemove(getSelectedRows());
		}

		// rows can be removed when some are selected and the table is not empty
		protected boolean canRemove(int[] selectedIndices) {
			return selectedIndices.length > 0 && getRowCount() > 0;
		}

		/**
		 * Cancels, rather than commits, a cell edit that is in progress on a selected row.
		 */
		private void cancelEditingInSelectedRows() {
			if (isEditing() && isRowSelected(getEditingRow())) {
				getCellEditor(getEditingRow(), getEditingColumn()).cancelCellEditing();
			}
		}

		public boolean hasScenariosBasedOnExpressions() {
			return mTableModel.hasScenariosBasedOnExpressions();
		}
		
		/**
		 * Keeps the model text unless the row is in values mode and not all values are defined;
		 * then it shows the missing-values resource text.
		 */
		class MYValueExpressionCellRenderer extends DefaultTableCellRenderer {

			public MYValueExpressionCellRenderer() {
				super();
			}

			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
				super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				// The renderer's row is a view row, so it is mapped to the model before the row is
				// read.
				RowData rowData = mTableModel.getRowDataAt(mTableSorter.modelIndex(row));
				if (hasValues(rowData)) {
					if (rowData != null && !rowData.getScenarioDefinitionInfo().areAllScenarioValuesDefined()) {
						setText(mParentDialog.getResString("IDS_TCM_SCENARIOS_VALUES_MISSING"));
					} 
				} 
				return this;
			}
		}

		@Override
		public String getToolTipText(MouseEvent event) {		
			int rowIndex = this.rowAtPoint(event.getPoint());
			int columnIndex = this.columnAtPoint(event.getPoint());
			String value = mTableModel.getMyValueAt(mTableSorter.modelIndex(rowIndex),columnIndex, true);
			return value;
		}

		/**
		 * Group rows never count as value rows. For individual rows the definition's values flag
		 * decides, and the row's definition must not be null.
		 */
		private boolean hasValues(RowData rowData) {
			boolean hasValues = false;
			if(!mIsGroup) // group will never have values
				if (rowData.mScenarioDefinitionInfo.isSpecifyScenarioValuesForRootField())
					hasValues = true;
			return hasValues;
		}
		
		/**
		 * table sorter that does not sort the value or expression column
		 *
		 */
		class  MyTableSorter extends TableSorter {
			/**
			 * Holds the same model instance that the outer table creates, so canSortColumn can ask
			 * it about the column layout.
			 */
			TCMMultiDimScenariosTableModel mTableModel = null;
			MyTableSorter(TCMMultiDimScenariosTableModel model, JTableHeader ts)
			{
			   super(model, ts);
			   mTableModel = model;
			}
			
			/**
			 * Only the value or expression column is excluded from sorting; every other column
			 * index can be sorted.
			 */
			public boolean canSortColumn(int col)
			{
				// the value or expression column cannot be sorted
				if(mTableModel.isValueOrExpressionColumn(col))
					return false;
				else
				    return true;
			}
		}

}
