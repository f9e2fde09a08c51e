/*
 * Shows a Swing table with one row per metric variable and one column per dimension field, where
 * each dimension cell holds the dimension values chosen for that metric. The inner table model
 * keeps a list of RowData objects, and each RowData maps a dimension name to a
 * TCMSelectDimensionValuesInfo. When a dimension cell's button is pressed, a single-select or
 * multi-select dialog opens, its result is written back into the RowData, the row's series count
 * is recalculated and the row is repainted. When a sorter is used, the table wraps the model in
 * it, and view row indices are converted to model indices before RowData is read. Ctrl or Meta
 * plus C duplicates the selected rows and the Delete key removes them.
 */
package com.qualara.java_client.ui.dialogs.TCM.controls_models;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ButtonEditCtrl;
import com.qualara.java_client.ui.controls.IButtonEditListener;
import com.qualara.java_client.ui.controls.TableSorter;
import com.qualara.java_client.ui.dialogs.TCM.TCMForecastGatingInfo;
import com.qualara.java_client.ui.dialogs.TCM.TCMSelectDimensionValuesDlg;
import com.qualara.java_client.ui.dialogs.TCM.TCMSimpleSelectDimensionValuesDlg;
import com.qualara.java_client.ui.dialogs.TCM.res.TCMResBundle;
import com.qualara.uitools.controls.row_management_table.AbstractListTableModel;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ComboBoxEditor;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class TCMSelectDimensionValuesTable extends JTable {

	
/**
 * Supplies the dimension field names, which fix the column layout, and the full or target value
 * lists offered for each dimension.
 */
TCMForecastGatingInfo mTCMForecastGatingInfo;
private BaseDialog mParentDialog = null;
private ResourceBundle mResourceBundle;
private String mImageFilePath = TCMResBundle.getImageFolder();
private ArrayList<String> mDimNames;
private MyTableSorter mTableSorter;
private TCMSelectDimensionValuesTableModel mTableModel;
/**
 * One renderer instance is shared by every dimension column and sets text, accessibility text and
 * selection colours for each cell.
 */
public final DimValueColCellRenderer mDimValueColCellRenderer = new DimValueColCellRenderer();  
/**
 * Chooses between single-value editing, which uses the simple dialog and writes through
 * setValueAt, and multi-value editing, which uses the full selection dialog; it also changes how
 * cells and tooltips show the values.
 */
boolean mOnlySingleDimValuesAllowed;
/**
 * When true, value lists come from the target values of each dimension, otherwise from the full
 * value lists; series counts and default selections follow the same choice.
 */
boolean mTargetMetricsOnly;

public TCMSelectDimensionValuesTable (
		BaseDialog parent, 
		TCMForecastGatingInfo tcmForecastGatingInfo, 
		ResourceBundle resourceBundle,
		boolean useTableSorter,
		boolean bShowSeriesCount,
		boolean bOnlySingleDimValuesAllowed,
		boolean bTargetMetricsOnly) {
// Delegates with no initial rows and no metric column title, so the model starts with an empty row
// list and takes the metric header from the resource bundle.
this(parent, tcmForecastGatingInfo, resourceBundle, null, null, useTableSorter,bShowSeriesCount,bOnlySingleDimValuesAllowed,bTargetMetricsOnly); 
}
public TCMSelectDimensionValuesTable (
		BaseDialog parent, 
		TCMForecastGatingInfo tcmForecastGatingInfo, 
		ResourceBundle resourceBundle,
		String metricDisplayColName,
		boolean useTableSorter,
		boolean bShowSeriesCount,
		boolean bOnlySingleDimValuesAllowed,
		boolean bTargetMetricsOnly) {
	// Delegates with no initial rows, so the model creates its own empty list.
	this(parent, tcmForecastGatingInfo, resourceBundle, null, metricDisplayColName, useTableSorter,bShowSeriesCount,bOnlySingleDimValuesAllowed,bTargetMetricsOnly); 
	}

public TCMSelectDimensionValuesTable (
		BaseDialog parent, 
		TCMForecastGatingInfo tcmForecastGatingInfo, 
		ResourceBundle resourceBundle,
		ArrayList<RowData> rowData,
		String metricDisplayColName,
		boolean useTableSorter,
		boolean bShowSeriesCount,
		boolean bOnlySingleDimValuesAllowed,
		boolean bTargetMetricsOnly) 
{
	// The model is built first so the sorter can wrap it; the column layout is the metric column,
	// then one column per dimension field in order, then an optional series-count column.
	mTableModel = new TCMSelectDimensionValuesTableModel(tcmForecastGatingInfo.getMultiDimensionInfo().getDimFields(),metricDisplayColName,resourceBundle, rowData, bShowSeriesCount);
	if (useTableSorter){
		mTableSorter = new MyTableSorter(mTableModel,  getTableHeader());
	}
	// The sorter, when present, becomes the table's model, so view rows must be mapped through
	// mTableSorter.modelIndex before RowData is looked up in mTableModel.
	this.setModel(mTableSorter != null ? mTableSorter : mTableModel);
	
	mParentDialog = parent;
	mResourceBundle = resourceBundle;
	mDimNames = tcmForecastGatingInfo.getMultiDimensionInfo().getDimFields();
	mTCMForecastGatingInfo = tcmForecastGatingInfo;
	mOnlySingleDimValuesAllowed = bOnlySingleDimValuesAllowed;
	mTargetMetricsOnly = bTargetMetricsOnly;
	
    // Columns cannot be dragged, so a view column index always equals the model column index;
    // tooltips and the button editors depend on this when they pass view columns to
    // getDimNameForColumn.
    getTableHeader().setReorderingAllowed(false);
    // Renderers and editors are installed on the column model, so this must run after setModel has
    // created the columns.
    initTableRenderers();
    setImageHeader();
    updateListeners();
}
/**
 * The event goes to the superclass first so normal table key handling still happens, and then the
 * copy or delete shortcut runs on the current selection.
 */
protected void processKeyEvent(KeyEvent e) {
	super.processKeyEvent(e);
	if (e.getID() == KeyEvent.KEY_PRESSED){
		// Meta is accepted along with Control so the shortcut also works with the Command key; Alt
		// is excluded so Ctrl+Alt combinations are left alone.
		if (
				(e.isControlDown() || e.isMetaDown()) && ! e.isAltDown()
			){
			// if ctrl+c
			if (
					e.getKeyCode() == KeyEvent.VK_C  
				){
				doCopyTargetSeriesSelectedRows();
			}
		} else {
			//delete key
			if (e.getKeyCode() == KeyEvent.VK_DELETE ){
				deleteSelectedRows();
			}
		}
	}
}
@Override 
    public String getToolTipText(MouseEvent e) {
    	java.awt.Point p = e.getPoint();
    	int rowIndex = rowAtPoint(p);
    	int colIndex = columnAtPoint(p);
    	String tip = "";
    	if (mTableSorter != null){
    		// rowAtPoint gives a view row, which the sorter maps to a model index; without a
    		// sorter the two are the same.
    		rowIndex = mTableSorter.modelIndex(rowIndex);
    	}
    	// getRowDataAt returns null for out-of-range rows, such as -1 when the pointer is below
    	// the last row, and then the tip stays empty.
    	RowData rd = mTableModel.getRowDataAt(rowIndex);
    	
    	if ( rd != null ){
    		String dimName = getDimNameForColumn(colIndex);
    		boolean bSeriesCountColumn = mTableModel.isSeriesCountColumn(colIndex);
    		// Column 0 shows the variable name, a dimension column shows its values, and the
    		// series-count column shows the product computed by RowData.
    		if ( colIndex == 0 ){
    			tip = rd.getVarName();
    		} else if ( dimName != null ){
    			if ( mOnlySingleDimValuesAllowed ){
    				// In single mode the whole selection is joined with spaces, so a selection of
    				// East and West shows "East West".
    				String tipStr = rd.getDimValuesAsStringForDimName(dimName);
					tip = tipStr != null ? tipStr : ""; 
    			} else {
	    			TCMSelectDimensionValuesInfo selectDimensionValuesInfo = rd.getSelectDimensionValuesInfoForDimName(dimName);
	    			ArrayList<String> selList = selectDimensionValuesInfo != null ? selectDimensionValuesInfo.getSelectedListDimValues() : null;
	    			// A missing info, a null or empty selection list, or the select-all flag are
	    			// all shown with the same "all values" resource text.
	    			if ((selectDimensionValuesInfo == null)
	    					|| (selList == null)
	    					|| (selectDimensionValuesInfo.isSelectAllValues())
	    					|| (selList.size() == 0)
	    					){
	    		    	tip = this.mParentDialog.getResString("IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_TARGET_ALL_VALUES");
	    			} else {
	    				// Unlike the cell, which shows only the first value followed by "...", the
	    				// tooltip lists every selected value.
	    				String tipStr = rd.getDimValuesAsStringForDimName(dimName);
						tip = tipStr != null ? tipStr : ""; 
	    			}
    			}
    		} else if ( bSeriesCountColumn ){
    			tip = rd.getSeriesCount() + "";
    		}
    	} 
    	return tip;
    }

/**
 * Registers a listener on whatever model is current at the time of the call; setModel calls this
 * again each time the model is replaced.
 */
private void updateListeners() {
	getModel().addTableModelListener(new TableModelListener(){
		public void tableChanged(TableModelEvent e) {
			if (e.getType() == TableModelEvent.INSERT){
				 int changedRow = e.getFirstRow();
				 
				 if (changedRow >= 0 && changedRow < getModel().getRowCount()) { 
				 }
			}
	
		}
		
	});
}
/**
 * Dimension columns start at index 1 because column 0 holds the metric name; each gets its own
 * button editor bound to its column index plus the shared renderer.
 */
private void initTableRenderers() {
	for (int i = 0; i < mDimNames.size(); i++){ //cycle through categorical dimn vars
		final int colIndx = i+1; //plus one since first col is metric varName
		
		// The second argument is true in multi-value mode and false in single-value mode.
		MyButtonEditCtrl myButton = new MyButtonEditCtrl(colIndx,!mOnlySingleDimValuesAllowed);
		this.getColumnModel().getColumn(colIndx).setCellEditor(myButton);
		this.getColumnModel().getColumn(colIndx).setCellRenderer(this.mDimValueColCellRenderer);
		// Each editor reports button presses to a DimValueButtonListener, which opens the value
		// dialog for that row and column.
		myButton.addButtonListener(new DimValueButtonListener());
	}
}

/**
 * Replacing the model also re-attaches the model listener to the new model.
 */
@Override
public void setModel(TableModel dataModel) {
	super.setModel(dataModel);
	updateListeners();
}
/**
 * Clears every row through the model, which installs a new empty list and fires a data-changed
 * event.
 */
public void reset() {
	this.mTableModel.reset();
	
}
/**
 * The table itself is the selection listener, so each selection change reaches valueChanged below.
 */
protected void initSelectionListener() {
	if (getSelectionModel() != null){
		getSelectionModel().addListSelectionListener(this);
	}
}
public void valueChanged(ListSelectionEvent e) {
	processControlStates();
	this.repaint();
}

public void processControlStates(){
	int selectedRowCount = getSelectedRows().length;
	boolean bIsOneOrMoreSelectedRows = selectedRowCount > 0;
	
}
/**
 * After a successful start of editing, focus moves to the editor component so typing goes straight
 * into it.
 */
public boolean editCellAt(int row, int column, EventObject e){
	boolean result = super.editCellAt(row, column, e);
	if (!result) {
		return false;
	}
	final Component editor = getEditorComponent();
	editor.requestFocusInWindow();
	// Only an exact JComboBox is handled, not subclasses; its text is selected later through
	// invokeLater, after pending events have been processed, so the editor is already showing when
	// the text is selected.
	if(editor.getClass()==JComboBox.class)
	{
		final ComboBoxEditor cbe = ((JComboBox) editor).getEditor();
		SwingUtilities.invokeLater(new Runnable() {

			public void run() {
				((JTextField) cbe.getEditorComponent()).selectAll();
			}
		});
	}
	return true;
}
/**
 * Selected cells use the selection foreground of a JTable or JList; any other component, or an
 * unselected cell, uses the component's own foreground.
 */
public Color getForegroundColor(Component table, boolean inIsSelected) {
	Color rtnCol = table.getForeground();

	if (inIsSelected) {
		if (table instanceof JTable)
			rtnCol = ((JTable) table).getSelectionForeground();
		else if (table instanceof JList)
			rtnCol = ((JList) table).getSelectionForeground();
	} else {
		rtnCol = table.getForeground();

	}
	return rtnCol;
}


/**
 * Follows the same rules as getForegroundColor, but for the background colour.
 */
public Color getBackgroundColor(Component table, int row, boolean inIsSelected) {

	Color rtnCol = table.getBackground();
	if (inIsSelected){
		if ( table instanceof JTable )
			rtnCol = ((JTable) table).getSelectionBackground();
		else if (table instanceof JList)
			rtnCol = ((JList) table).getSelectionBackground();
	}
	else {
		rtnCol = table.getBackground(); 
	}	    
	return rtnCol;
}
/**
 * Sorter subclass that allows sorting on every column, including the series-count column.
 */
class MyTableSorter extends TableSorter{



MyTableSorter(TableModel model, JTableHeader tableHeader){
    super(model,tableHeader);
}
public boolean canSortColumn(int columnIndex){
	return true;
}
}
/**
 * The resource key is resolved to a file name in the bundle, and that name is appended to the
 * image folder path to build the resource URL.
 */
public URL getResImageURL(String nameID){
	String imageFileName = UIToolResUtil.getString(mResourceBundle, nameID);
	URL url = UIToolResUtil.getImageResourceFullPath(mImageFilePath + imageFileName);
	return url;
}

/**
 * Gives every column except the metric column a centred header with the column title placed before
 * a dimension icon.
 */
private void setImageHeader(){
	DefaultTableCellRenderer headerRender = new DefaultTableCellRenderer() {
		private static final long serialVersionUID = 1L;
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

			if (null == table)
				return this;

			JTableHeader header = table.getTableHeader();

			Color foreGround = header.getForeground();
			Color backGround = header.getBackground();

			setBorder(UIManager.getBorder("TableHeader.cellBorder"));
			setForeground(foreGround);
			setBackground(backGround);
			// LEADING puts the text on the leading side of the icon, which is to its left in
			// left-to-right layouts.
			setHorizontalTextPosition(SwingConstants.LEADING);
			String labelText = (String) (value != null ? value.toString() : value);
			setText( labelText );
			
			// The icon is loaded again each time a header cell is painted.
			ImageIcon colTitleImage = new ImageIcon(getResImageURL("IDS_TCM_DIMENSION_COLHEADER_IMAGE" ));
			setIcon(colTitleImage);
			setHorizontalAlignment(SwingConstants.CENTER);

			return this;
		}
	};
	int i;
	// The loop starts at 1, so column 0 keeps the default header renderer.
	for ( i = 1; i < this.getColumnModel().getColumnCount(); i++ ){
		TableColumn column = this.getTableHeader().getColumnModel().getColumn(i);
		column.setHeaderRenderer(headerRender);
	}

}
/**
 * Does a linear, case-insensitive comparison on variable names, so "Sales" matches "SALES"; the
 * result is false when the table has no rows.
 */
public boolean containsVariable(String varName) {
	boolean result = false;
	ArrayList<RowData> rowDataList = mTableModel.getRowDatas();
	Iterator<RowData> rowDataiter = rowDataList.iterator();
	while (rowDataiter.hasNext()){
		RowData rowData = rowDataiter.next();
		if (rowData.getVarName().equalsIgnoreCase(varName)){
			result = true;
			break;
		}
	}
	return result;
}

public void deleteSelectedRows() {
	// Editing is stopped first so an open editor does not write its value into a row whose index
	// shifts after removal.
	TCMUtilities.stopTableEditing(this);

	int[] selectedRows = getSelectedRows();
	
	ArrayList<RowData> rowDatas  = mTableModel.getRowDatas();
	
	// An empty table returns at once, leaving the selection untouched.
	if ((rowDatas==null)||(rowDatas.size()<=0)){
		return;
	}
	int rowCount = rowDatas.size();
	
	// Selected rows are sorted and removed from the highest index down, so each removal leaves the
	// lower indices still to be removed unchanged; for example, selecting rows 1 and 3 removes 3
	// first and then 1.
	Arrays.sort(selectedRows);
	RowData deletedItem;
	for (int i = selectedRows.length -1 ; i >= 0 ; i--){
	int rowNum = mTableSorter != null? mTableSorter.modelIndex(selectedRows[i]):selectedRows[i];
		deletedItem = rowDatas.remove(rowNum);
		if (deletedItem != null){
			mTableModel.fireTableDataChanged();
			// After each removal the selection moves to the last remaining row, so focus stays
			// inside the table.
			getSelectionModel().setSelectionInterval(this.getRowCount()-1, this.getRowCount()-1);
		}
	}


}
	
/**
 * Returns names in the order of the selected view rows, converting each one to a model index
 * before reading its RowData.
 */
public Vector<String> getSelectedVariableNames() {
	Vector<String> selectedVariableNames = new Vector<String>();
	int[] selectedRows = this.getSelectedRows();
	ArrayList<RowData> rowDatas = mTableModel.getRowDatas();
	
	for (int i = 0; i < selectedRows.length; i++){
		int rowNum = mTableSorter != null? mTableSorter.modelIndex(selectedRows[i]):selectedRows[i];
		RowData rowData = rowDatas.get(rowNum);
		selectedVariableNames.add(rowData.getVarName());
	}
	return selectedVariableNames;
}
public ArrayList<RowData> getRowDatas() {
	return mTableModel.getRowDatas();
}
/**
 * Maps a column index to a dimension name and then returns either the target or the full value
 * list, depending on mTargetMetricsOnly.
 */
private ArrayList<String> getDimensionValuesForDimField(int colIndx){
	return getDimensionValuesForDimField(mTableModel.getDimNameForColumn(colIndx));
}
private ArrayList<String> getDimensionValuesForDimField(String dimName){
	return (mTargetMetricsOnly ? getTargetDimensionValuesForDimField(dimName) : getFullDimensionValuesForDimField(dimName));
}
private ArrayList<String> getFullDimensionValuesForDimField(int colIndx){
	return getFullDimensionValuesForDimField(mTableModel.getDimNameForColumn(colIndx));
}
private ArrayList<String> getFullDimensionValuesForDimField(String dimName){
	return mTCMForecastGatingInfo.getMultiDimensionInfo().getFullDimensionValuesForDimField(dimName);
}
private ArrayList<String> getTargetDimensionValuesForDimField(int colIndx){
	return getTargetDimensionValuesForDimField(mTableModel.getDimNameForColumn(colIndx));
}
private ArrayList<String> getTargetDimensionValuesForDimField(String dimName){
	return mTCMForecastGatingInfo.getMultiDimensionInfo().getTargetDimensionValuesForDimField(dimName);
}
/**
 * Handles button presses from the dimension-column editors and opens the value dialog that fits
 * the current mode.
 */
class DimValueButtonListener implements IButtonEditListener {

	public void buttonPressed(long row, int col) { 
		TableCellEditor cellEditor = getCellEditor();
		
		// Editing is stopped before the modal dialog opens so the button editor is not left active
		// while the dialog changes the row.
		cellEditor.stopCellEditing();
		int option = 2;
		if ( mOnlySingleDimValuesAllowed ){
			option = 0;
		} else {
			option = 2;
		}
		ArrayList<String> dimensionValues = getDimensionValuesForDimField(col);
		// Single mode opens the simple dialog; multi mode opens the full selection dialog with
		// include and filter state.
		if ( mOnlySingleDimValuesAllowed ){
			launchSingleSelectDimensionValuesDlg(row, col);
		} else {
			launchMutiSelectDimensionValuesDlg(row, col);
		}
		int rowNum = mTableSorter != null? mTableSorter.modelIndex((int)row):(int)row;
		RowData rd = mTableModel.getRowDataAt(rowNum);
		// The series count is recalculated after the dialog closes, whether OK or cancel was
		// pressed, and the row is then repainted so the series-count column shows the new value.
		rd.calculateSeriesCount();
		mTableModel.fireTableRowsUpdated((int)row, (int)row); //update series count
	}

}
/**
 * Compares by object identity, not by content, so a copy of a row is a different match from its
 * original.
 */
public int findRowByRowData(RowData targetRowData) {
	return mTableModel.findRowByRowData(targetRowData);
}
/**
 * The simple dialog gets every allowed value for the dimension and the row's current selection,
 * which is null when the row has none or is set to all values.
 */
private void launchSingleSelectDimensionValuesDlg(long row, int col) {

	int option = mOnlySingleDimValuesAllowed ? 0 : 2; 
	
	String dimFieldName = mTableModel.getDimNameForColumn(col);
	ArrayList<String> allDimensionValues = getDimensionValuesForDimField(dimFieldName);
	int rowNum = mTableSorter != null? mTableSorter.modelIndex((int)row):(int)row;
	RowData rd = mTableModel.getRowDataAt(rowNum);
	ArrayList<String> allSingleSelectDimensionValues = rd.getDimValuesForDimName(dimFieldName);

	TCMSimpleSelectDimensionValuesDlg selectDimensionValuesDlg = new TCMSimpleSelectDimensionValuesDlg(mParentDialog, dimFieldName, (String) mTableModel.getValueAt((int)row, 0), allDimensionValues, allSingleSelectDimensionValues,option);

	selectDimensionValuesDlg.setVisible(true);
	// On OK the dimension's info is replaced by a new one holding just the user's choices, with
	// select-all off and an empty active filter; on cancel the row is left unchanged.
	if (selectDimensionValuesDlg.wasOkPressed()){
		ArrayList<String> singleValuesselectedByUser = selectDimensionValuesDlg.getSelectedDimensionValues();


		TCMSelectDimensionValuesInfo tempSelectDimensionValuesInfo = new TCMSelectDimensionValuesInfo();
		tempSelectDimensionValuesInfo.setDimFieldName(dimFieldName);
		tempSelectDimensionValuesInfo.setSelectAllValues(false);
		tempSelectDimensionValuesInfo.setActiveFilter("");
		tempSelectDimensionValuesInfo.setDimValuesSelectedList(singleValuesselectedByUser);

		rd.setSelectDimensionValuesInfoForDimName(dimFieldName,tempSelectDimensionValuesInfo);
	}
}
/**
 * The dialog edits the row's current info, or a fresh default one when the row has none; on OK the
 * info returned by the dialog is stored under the dimension name.
 */
private void launchMutiSelectDimensionValuesDlg(long row, int col) {
	String dimFieldName = mTableModel.getDimNameForColumn(col);
	int rowNum = mTableSorter != null? mTableSorter.modelIndex((int)row):(int)row;
	RowData rd = mTableModel.getRowDataAt(rowNum);
	TCMSelectDimensionValuesInfo tempSelectDimensionValuesInfo = getSelectDimensionValuesInfoAt(row, col);

	TCMSelectDimensionValuesDlg selectDimensionValuesDlg = new TCMSelectDimensionValuesDlg(mParentDialog, tempSelectDimensionValuesInfo); 


		selectDimensionValuesDlg.setVisible(true);
		if (selectDimensionValuesDlg.wasOkPressed()){
			tempSelectDimensionValuesInfo = selectDimensionValuesDlg.getTCMSelectDimensionValuesInfo();

			rd.setSelectDimensionValuesInfoForDimName(dimFieldName,tempSelectDimensionValuesInfo);
		}
}
/**
 * A default info made here is handed back without being stored in the row, so the row changes only
 * when the caller stores a result.
 */
private TCMSelectDimensionValuesInfo getSelectDimensionValuesInfoAt(long row, int col) {
	TCMSelectDimensionValuesInfo rtnSelectDimensionValuesInfo = null;
	String dimFieldName = mTableModel.getDimNameForColumn(col);
	int rowNum = mTableSorter != null? mTableSorter.modelIndex((int)row):(int)row;
	RowData rd = mTableModel.getRowDataAt(rowNum);
	rtnSelectDimensionValuesInfo = rd.getSelectDimensionValuesInfoForDimName(dimFieldName);

	String varName = rd.getVarName();
	if ( rtnSelectDimensionValuesInfo == null ){
		rtnSelectDimensionValuesInfo = createDefaultSelectDimensionValuesInfo(dimFieldName, varName, null);
	}
	return rtnSelectDimensionValuesInfo;
}
/**
 * When no value list is given, the dimension's target or full list is used; that list becomes the
 * unselected list and exclusion is turned off.
 */
private TCMSelectDimensionValuesInfo createDefaultSelectDimensionValuesInfo(
		String dimFieldName, String varName, ArrayList<String> inDimensionValues) {
	ArrayList<String> dimensionValues = inDimensionValues != null ? inDimensionValues : getDimensionValuesForDimField(dimFieldName);
	
	TCMSelectDimensionValuesInfo rtnSelectDimensionValuesInfo = new TCMSelectDimensionValuesInfo();
	rtnSelectDimensionValuesInfo.setDimValuesUnSelectedList(dimensionValues);
	rtnSelectDimensionValuesInfo.setDimFieldName(dimFieldName);
	rtnSelectDimensionValuesInfo.setMetricName(varName);
	rtnSelectDimensionValuesInfo.setSelectAllValues(true);
	rtnSelectDimensionValuesInfo.setCanExclude(false);
	
	// Select-all ends up true only when every value is blank or the list is empty; for example, a
	// list holding "" and "North" gives false, while a list holding only "" gives true.
	boolean bAtLeastOneNonEmptyDimValue = false;
	Iterator<String> dimensionValueIter = dimensionValues.iterator();
	while (dimensionValueIter.hasNext()){
		String dimValue = dimensionValueIter.next();
		if (dimValue.trim().length() > 0){
			bAtLeastOneNonEmptyDimValue = true;
			break;
		}
	}
	rtnSelectDimensionValuesInfo.setSelectAllValues(! bAtLeastOneNonEmptyDimValue );
	
	return rtnSelectDimensionValuesInfo;
}
/**
 * Button editor for dimension cells, with a tooltip taken from the dialog resources and editable
 * text.
 */
private class MyButtonEditCtrl extends ButtonEditCtrl{
	
	private MyButtonEditCtrl(int col, boolean bMultiDialogSelect) {
		super(col,bMultiDialogSelect);
		
		mButton.setToolTipText(mParentDialog.getResString("IDS_TCM_SCENARIO_SELECT_DIM_VALUE_TOOTLIP"));

		// Turning read-only off lets the cell text be typed as well as picked from the dialog.
		setReadOnlyEdit(false);
	}

	protected String getTextForValue(Object inValue) {

		String rtnTxt = super.getTextForValue(inValue);

		// A null value keeps the superclass text; column 0 gets fixed text, and other columns show
		// the value cast to String.
		if (inValue != null) {
			if (this.getColumn() == 0){
				rtnTxt = "Metric Text";
			} else {
				rtnTxt = (String)inValue;
			}
		}

		return rtnTxt;
	}
}
/**
 * Works as both a table and a list renderer, so the same text and colour rules apply wherever it
 * is installed.
 */
class DimValueColCellRenderer extends DefaultTableCellRenderer implements ListCellRenderer, TableCellRenderer {

	private void prepTableCellRenderer(Component comp, String text, int row, boolean isSelected) {
		String displayText = text;
		// A null value leaves the text alone, so for tables it keeps what the superclass call just
		// set.
		if (displayText != null) {
			setText(displayText);
			getAccessibleContext().setAccessibleDescription(displayText);
			getAccessibleContext().setAccessibleName(displayText);
		}
		// Made opaque so the background colour chosen for selected and unselected cells is
		// actually painted.
		setOpaque(true);
		Color foreGround = TCMSelectDimensionValuesTable.this.getForegroundColor(comp, isSelected);
		Color backGround = TCMSelectDimensionValuesTable.this.getBackgroundColor(comp, row, isSelected);
		setForeground(foreGround);
		setBackground(backGround);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		if (null == table)
			return this;
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		prepTableCellRenderer(table, (String) value, row, isSelected);
		return this;
	}

	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		// Lists have no table row, so -1 is passed for the row.
		prepTableCellRenderer(list, (String) value, -1, isSelected);
		return this;
	}
}
/**
 * Each variable is added by name as its own row, and one insert event is fired per variable.
 */
public void addNewVariables (ISpssVariable [] variablesToAdd){
	mTableModel.addNewVariables(variablesToAdd);
}
/**
 * The index is passed to the model as it is and is not mapped through the sorter.
 */
public void renameVariable (int selectedRow, ISpssVariable newVar){
	mTableModel.setVariableName(selectedRow, newVar.getName());
	
}
public void addNewVariable (String varName){
	mTableModel.addNewVariable(varName);
}
public RowData copyRow(int i) {
	return mTableModel.copyRow(i);
}

/**
 * Selected rows are copied in reverse order, and each copy is added at the end of the model as a
 * deep clone with its own dimension selections.
 */
public void doCopyTargetSeriesSelectedRows() {
	int [] selectedRows = this.getSelectedRows();
	ArrayList<RowData> copiedRowData = new ArrayList<RowData>();
	//copy backwards
	ArrayList<RowData> tempRowDataList = new ArrayList<RowData>();
	if ((selectedRows != null) && (selectedRows.length)>0)
			for (int i = selectedRows.length - 1 ; i >= 0 ; i--){
				RowData cpyRd = this.copyRow(selectedRows[i]);
				if (cpyRd!=null){
					tempRowDataList.add(cpyRd);
				}
			}
	// The selection then moves to the new copies, which are found by identity; copies that could
	// not be made are skipped.
	selectRowsByRowData(tempRowDataList);
}
/**
 * Clears the current selection first, then adds the row of each given RowData; a RowData that is
 * not in the table is ignored.
 */
public void selectRowsByRowData(ArrayList<RowData> rowDatasToSelect) {
	int rowIndx = -1;
	clearSelection();
	for (RowData rowData : rowDatasToSelect){
		rowIndx = this.findRowByRowData(rowData);
		if (rowIndx != -1){
			getSelectionModel().addSelectionInterval(rowIndx, rowIndx);
		}
	}
	
}
public String getDimNameForColumn(int indx) {
	return mTableModel.getDimNameForColumn(indx);
}
public ArrayList <String> getDimensionNames(){
	return mTableModel.getDimensionNames();
}
/**
 * Table model backed by a list of RowData, with column names built from the metric title, the
 * dimension names and an optional series-count title.
 */
public class TCMSelectDimensionValuesTableModel extends AbstractListTableModel {
	private ArrayList<RowData> mRowData = new ArrayList<RowData>();
	ArrayList<String> mTableColNames = new ArrayList<String>();
	private ArrayList<String> mDimNames;
	private ResourceBundle mResourceBundle;
	boolean mWithSeriesCountCol = false;
	public TCMSelectDimensionValuesTableModel(ArrayList<String> dimFields, String metricDisplayColName, ResourceBundle resourceBundle,boolean bWithSeriesCountCol){
		this(dimFields,metricDisplayColName,resourceBundle,new ArrayList<RowData>(),bWithSeriesCountCol);
	}
	public TCMSelectDimensionValuesTableModel(ArrayList<String> dimFields, String metricDisplayColName, ResourceBundle resourceBundle,ArrayList<RowData> rowData,boolean bWithSeriesCountCol){
		super();
		
		init(dimFields,metricDisplayColName,resourceBundle,rowData,bWithSeriesCountCol);
	}
	private void init(ArrayList<String> dimFields, String metricDisplayColName,ResourceBundle resourceBundle,ArrayList<RowData> rowData,boolean bWithSeriesCountCol) {
		// The list passed in becomes the model's backing list, so the caller and the table share
		// the same RowData objects; null is replaced by a new empty list.
		mRowData = rowData != null ? rowData : new ArrayList<RowData>(); 
		this.setList(mRowData);
		mWithSeriesCountCol = bWithSeriesCountCol;
		mResourceBundle = resourceBundle;
		mDimNames = dimFields;
		initTableColumnNames(metricDisplayColName);
		
	}
	
	
	/**
	 * A null title falls back to the bundle's metric column text; the series-count title is added
	 * only when that column is enabled, so it is always last.
	 */
	private void initTableColumnNames(String visibleName) {
		mTableColNames = new ArrayList<String>();
		mTableColNames.add(visibleName != null ? visibleName : mResourceBundle.getString("IDS_TCM_FORCASTING_METRIC_TABLE_METRIC"));
		Iterator<String> dimFieldIter = mDimNames.iterator();
		while (dimFieldIter.hasNext()){
			mTableColNames.add(dimFieldIter.next());
		}
		if (mWithSeriesCountCol){
			mTableColNames.add(mResourceBundle.getString("IDS_TCM_FORCASTING_METRIC_TABLE_SERIES_COUNT"));
		}
	}
	/**
	 * Returns the column's header text as the dimension name, or null for the metric and
	 * series-count columns.
	 */
	public String getDimNameForColumn(int inColNum){
		return isDimValueColumn(inColNum) ? this.getColumnName(inColNum) : null;
	}
	 /**
	  * Both this model and its superclass are pointed at the same new empty list so their row
	  * counts stay in step.
	  */
	 public void reset() { 
		 mRowData = new ArrayList<RowData>(); 
		 super.setList(mRowData); 
		 fireTableDataChanged(); 
	 } 

	protected String[] createDefaultColumnNames() {
		String[] theDefaultNames = { "" };
		return theDefaultNames;
	}

	/**
	 * New default entries are rows with an empty variable name and no dimension selections.
	 */
	protected Object createDefaultEntry() {
		return new RowData("",mDimNames.size());
	}
	public int getColumnCount() {
		return mTableColNames != null ? mTableColNames.size() : 0;
	}

	public int getRowCount() {
		return mRowData != null ? mRowData.size() : 0;
	}

	public String getColumnName(int inIndex) {
		return mTableColNames.get(inIndex);
	}

	public ArrayList<RowData> getRowDatas() {
		return mRowData;
	}
	 
	 /**
	  * Only dimension columns can be edited; the metric name and series count are read-only.
	  */
	 public boolean isCellEditable(int rowIndex, int columnIndex) {
		 return isDimValueColumn(columnIndex);
	 }
	 /**
	  * With two dimensions and a series count the columns are 0 to 3: column 0 is the metric, 1
	  * and 2 are dimensions, and 3 is excluded because it is not below 4 - 1.
	  */
	 public boolean isDimValueColumn(int columnIndex) {
		boolean rtnBool = columnIndex != 0;
		if ( rtnBool ){
			 rtnBool = mWithSeriesCountCol 
			 ? columnIndex < mTableColNames.size() -1 
			 : columnIndex < mTableColNames.size();
		}
		return rtnBool;
	 }
	public boolean isSeriesCountColumn(int columnIndex){
		return mWithSeriesCountCol ? columnIndex == mTableColNames.size() - 1 : false;
	}

	 /**
	  * Typed values are stored only in single-value mode; a null or blank string becomes null,
	  * which clears the selection list for that dimension and recalculates the series count.
	  */
	 public void setValueAt(Object aValue, int rowIndex, int columnIndex){
		 if (columnIndex != 0 && mOnlySingleDimValuesAllowed){
			 RowData rowData = getRowDataAt(rowIndex);
			 if (rowData != null){
				 String dimName = this.getDimNameForColumn(columnIndex);
				 if (dimName != null && dimName.trim().length() > 0 ){
					 String singleDimValue = aValue != null && ((String)aValue).trim().length() > 0 ? (String)aValue : null;

					 rowData.setDimValueForDimName(dimName,singleDimValue);
					 fireTableRowsUpdated(rowIndex, rowIndex);
				 }
			 }
			 
		 }
		 
	 }
	/**
	 * Out-of-range rows and columns that are neither the metric, a dimension nor the series count
	 * all show an empty string.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		Object rtnObj = "";
		RowData rowData = getRowDataAt(rowIndex);
		if (rowData != null){
			String dimName = this.getDimNameForColumn(columnIndex);
			boolean bSeriesCountColumn = isSeriesCountColumn(columnIndex);
			
			if ( columnIndex == 0 ){
				rtnObj = rowData.getVarName();
			} else if ( dimName != null ){
				if ( mOnlySingleDimValuesAllowed ){
					String tipStr = rowData.getDimValuesAsStringForDimName(dimName);
						rtnObj = tipStr != null ? tipStr : ""; 
				} else {
					TCMSelectDimensionValuesInfo selectDimensionValuesInfo = rowData.getSelectDimensionValuesInfoForDimName(dimName);
					ArrayList<String> selList = selectDimensionValuesInfo != null ? selectDimensionValuesInfo.getSelectedListDimValues() : null;
					StringBuffer sb = new StringBuffer();
					if ((selectDimensionValuesInfo == null)
							|| (selList == null)
							|| (selectDimensionValuesInfo.isSelectAllValues())
							|| (selList.size() == 0)
							){
						// The "all values" text covers a missing info, a missing or empty
						// selection list and the select-all flag.
						sb.append(TCMSelectDimensionValuesTable.this.mParentDialog.getResString("IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_TARGET_ALL_VALUES"));
					} else if (selList != null && selList.size() > 0){
							// Multi mode shows only the first selected value, adding "..." when
							// there are more, so East and West display as "East...".
							sb.append(selList.get(0));
							if (selList.size() > 1){
								sb.append("...");
							}
    			}
					rtnObj = sb.toString();
				}
			} else if ( bSeriesCountColumn ){
				rtnObj = rowData.getSeriesCount();
			}
		}
		
		
		return rtnObj;
	}

	private void readDisplayPrefs() {

	}
	/**
	 * Checks bounds before reading, so negative or too-large indices give null instead of an
	 * exception; the index is used as a model index in both branches.
	 */
	private RowData getRowDataAt (int rowIndex){
		RowData rtnRowData = null;
		if (mRowData != null
				&& rowIndex >= 0 
				&& rowIndex < mRowData.size()
				){
			if ( mTableSorter == null ){
				rtnRowData = mRowData.get(rowIndex);
			} else {
				rtnRowData = mRowData.get(rowIndex);
			}
		}
		return rtnRowData;
	}

	public void addNewVariables(ISpssVariable[] variablesToAdd) {

		for (int i = 0; i < variablesToAdd.length;i++){
			addNewVariable(variablesToAdd[i].getName());
		}
	}

	/**
	 * A missing row is skipped, but the cell update event for column 0 is still fired.
	 */
	public void setVariableName(int row, String name){
		RowData rowData = getRowDataAt(row);
		if (rowData != null){
			rowData.setVariableName(name);
		}
		fireTableCellUpdated(row, 0);
	}
	
	/**
	 * The new row is appended and an insert event is fired for its index, the last one in the
	 * list.
	 */
	public void addNewVariable(String varName) {
		RowData rowData = new RowData(varName,mDimNames.size());
		mRowData.add(rowData);

		fireTableRowsInserted( mRowData.size()-1, mRowData.size()-1);
	}
	/**
	 * The index is mapped to a model row, which is deep-cloned and appended at the end; the method
	 * returns null if cloning fails, and the failure is printed.
	 */
	public RowData copyRow(int i) {
		RowData rtnNewRowdata = null;
		
		try {
			
			int rowNum = mTableSorter != null? mTableSorter.modelIndex(i):i;
		RowData rowData = this.mRowData.get(rowNum);
		RowData newRowData;
		newRowData = (RowData)rowData.clone();
		mRowData.add(newRowData);
		rtnNewRowdata = newRowData;
		fireTableRowsInserted( mRowData.size()-1, mRowData.size()-1);
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return rtnNewRowdata;
		
	}
	public ArrayList<String> getDimensionNames() {
		return this.mDimNames;
	}
	/**
	 * Walks view positions, maps each one through the sorter, and returns the first view index
	 * whose RowData is the same object as the target, or -1 when none is.
	 */
	public int findRowByRowData(RowData targetRowData) {
		int result = -1;
		int i = 0;
		
		while ((result == -1) && (i < getRowDatas().size())){
			RowData curRowData = getRowDataAt( mTableSorter != null? mTableSorter.modelIndex(i):i);
			if (targetRowData == curRowData){ 
				result = i;
				
				break;
			}
			i++;
		}
		return result;
	}
}
/**
 * Holds one metric's variable name, a cached series count and the dimension selections, keyed by
 * dimension name.
 */
public class RowData implements Cloneable{
	private String mVarName;
	private Integer mSeriesCount = null;

	HashMap<String,TCMSelectDimensionValuesInfo> mDimNameToSelectDimensionValuesInfoMap = new HashMap<String, TCMSelectDimensionValuesInfo>();

		
	private RowData(String varName, int numDimensionValues){
		mVarName = null;
		this.mVarName = varName;
		// The count is computed at construction, so getSeriesCount has a value before any
		// selection is made.
		calculateSeriesCount();
	}
	public String getVarName(){
		return mVarName;
	}
	/**
	 * Joins the selected values with single spaces and returns an empty string, not null, when
	 * nothing is selected or select-all is set.
	 */
	public String getDimValuesAsStringForDimName(String dimName) {
		String rtnDimValuesAsString = null;
		StringBuffer sb = new StringBuffer();
		ArrayList<String> dimValues = this.getDimValuesForDimName(dimName);
		if (dimValues != null){
			for (int i = 0; i < dimValues.size(); i++){
				String str = dimValues.get(i);	
				if (i > 0) {
					sb.append(" ");
				}
				sb.append(str.toString());
			}
		}
			
				rtnDimValuesAsString = sb.toString();
		return rtnDimValuesAsString;
	}
	public ArrayList<String> getDimValuesForDimName(String dimName) {
		TCMSelectDimensionValuesInfo selectDimensionValuesInfo = this.mDimNameToSelectDimensionValuesInfoMap.get(dimName);
		// Returns null both when the dimension has no info and when it is set to all values, so
		// callers treat both cases the same way.
		return selectDimensionValuesInfo != null && ! selectDimensionValuesInfo.isSelectAllValues() ? selectDimensionValuesInfo.getSelectedListDimValues() : null;
	}
	public int getNumSelectedDimValues(String dimName){
		ArrayList<String> dimValues = this.getDimValuesForDimName(dimName);
		int num = dimValues != null ? dimValues.size() : 0;
		return num; 
		
	}
	private void setVariableName(String name) {
		mVarName = name;
	}
	public void setDimNameToSelectDimensionValuesInfoMap(HashMap<String,TCMSelectDimensionValuesInfo> dimNameToSelectDimensionValuesInfoMap){
		this.mDimNameToSelectDimensionValuesInfoMap = dimNameToSelectDimensionValuesInfoMap;
	}
	public void setSelectDimensionValuesInfoForDimName(String dimName, TCMSelectDimensionValuesInfo tempSelectDimensionValuesInfo) {
		mDimNameToSelectDimensionValuesInfoMap.put(dimName, tempSelectDimensionValuesInfo);
		
	}
	public TCMSelectDimensionValuesInfo getSelectDimensionValuesInfoForDimName( String dimName) {
		return mDimNameToSelectDimensionValuesInfoMap.get(dimName);
		
	}
	/**
	 * Moves the dimension's selection to the new key only when one exists under the old key;
	 * otherwise the map is not changed.
	 */
	public void modifyDimName(String oldDimName, String newDimName) {
		TCMSelectDimensionValuesInfo selectDimansionValuesInfo = mDimNameToSelectDimensionValuesInfoMap.get(oldDimName);
		if (selectDimansionValuesInfo != null){
			mDimNameToSelectDimensionValuesInfoMap.remove(oldDimName);
			mDimNameToSelectDimensionValuesInfoMap.put(newDimName, selectDimansionValuesInfo);
		}
		
	}
	/**
	 * A null value gives a null selection list; with no existing info, a default is built from the
	 * single value (or from the dimension's full list when the value is null) and stored.
	 */
	public void setDimValueForDimName(String dimName, String dimValue) {
		TCMSelectDimensionValuesInfo tempTCMSelectDimensionValuesInfo = mDimNameToSelectDimensionValuesInfoMap.get(dimName);
		ArrayList<String> selectedDimValues = dimValue != null ? new ArrayList<String>() : null;
		if ( selectedDimValues != null ){
			selectedDimValues.add(dimValue);
		}
		if ( tempTCMSelectDimensionValuesInfo == null ){
			tempTCMSelectDimensionValuesInfo = TCMSelectDimensionValuesTable.this.createDefaultSelectDimensionValuesInfo(
																					dimName, this.mVarName, selectedDimValues);
			tempTCMSelectDimensionValuesInfo.setDimValuesSelectedList(selectedDimValues);
			mDimNameToSelectDimensionValuesInfoMap.put(dimName, tempTCMSelectDimensionValuesInfo);
		} else {
			tempTCMSelectDimensionValuesInfo.setDimValuesSelectedList(selectedDimValues);
		}
		calculateSeriesCount();
		
	}
	/**
	 * Multiplies, across all dimension columns, the number of selected values, or the size of the
	 * available list when none are selected; with A having 2 selected and B none selected but 3
	 * available, the result is 1*2*3 = 6.
	 */
	private void calculateSeriesCount() {
		Integer seriesCount = 1;
		for (int col = 0; col < getColumnCount(); col++ ){
			String dimName = TCMSelectDimensionValuesTable.this.getDimNameForColumn(col);
			if (dimName != null){
				int numSelectedDimValues = this.getNumSelectedDimValues(dimName);
				if ( numSelectedDimValues > 0 ){
					seriesCount *= numSelectedDimValues;
				} else {
					ArrayList<String> allDimValues = TCMSelectDimensionValuesTable.this.getDimensionValuesForDimField(dimName);
					// A null value list leaves the product unchanged, but an empty list makes it
					// 0.
					if (allDimValues != null){
						seriesCount *= allDimValues.size();
					}
					
				}
			}
		}
		mSeriesCount = seriesCount;
	}
	public Integer getSeriesCount() {
		return mSeriesCount;
	}
	/**
	 * Lists the dimensions that have an entry in the map, in the map's iteration order, which
	 * HashMap does not define.
	 */
	public ArrayList<String> getDimNames() {
		ArrayList<String> dimNames = new ArrayList<String>();
		String dimName;
		Iterator<String> dimNameiter = this.mDimNameToSelectDimensionValuesInfoMap.keySet().iterator();
		while ( dimNameiter.hasNext()){
			dimName = dimNameiter.next();
			dimNames.add(dimName);
		}
		return dimNames;
	}
	/**
	 * Object.clone copies fields shallowly, so the map is rebuilt with a cloned copy of each info,
	 * and editing the copy's selections does not change the original row.
	 */
	public Object clone() throws CloneNotSupportedException{
		
		RowData rowData = (RowData)super.clone();
		
		HashMap<String,TCMSelectDimensionValuesInfo> tempDimNameToSelectDimensionValuesInfoMap = new HashMap<String, TCMSelectDimensionValuesInfo>();
		
		Iterator<String> dimNameIter = this.mDimNameToSelectDimensionValuesInfoMap.keySet().iterator();
		while ( dimNameIter.hasNext()) {
			String dimName = dimNameIter.next();
			TCMSelectDimensionValuesInfo dimInfo = mDimNameToSelectDimensionValuesInfoMap.get(dimName);
			// Null entries are left out of the copy's map.
			if (dimInfo != null){
				tempDimNameToSelectDimensionValuesInfoMap.put(dimName, (TCMSelectDimensionValuesInfo) dimInfo.clone());
			}
		}
		rowData.setDimNameToSelectDimensionValuesInfoMap(tempDimNameToSelectDimensionValuesInfoMap);
		
		return rowData;
	}

}


}
