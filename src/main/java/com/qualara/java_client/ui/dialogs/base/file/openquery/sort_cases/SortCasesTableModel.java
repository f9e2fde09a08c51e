/*
 * Provides the table model for the sort list, where each row pairs a column object with a sort
 * direction. Column 0 shows the column's user name, and column 1 shows a localized ascending or
 * descending label. An edit to column 1 maps the label back to a direction constant. Rows are kept
 * in mData rather than in the parent's storage, so the row count, value and column-name methods
 * are overridden to read from it.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.sort_cases;

import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.SPSSColumn;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.table.DefaultTableModel;

@SuppressWarnings("serial")
public class SortCasesTableModel extends DefaultTableModel {

    /**
     * getRows returns this very list, and setRows replaces it with the caller's list without
     * copying it.
     */
    private ArrayList<SortDataClass> mData = new ArrayList<SortDataClass>();
    /**
     * Starts as two empty headings until setColumnName swaps in another array; getColumnCount
     * follows that array's length.
     */
    protected String[] mColumnNames = new String[2];

    public int getRowCount() {
        // Guards the case where this overridden method runs before the field initializer, such as
        // a call made from the superclass constructor.
        if(mData == null) {
            return 0;
        }
        return mData.size();
    }
    
    public void setColumnName(String[] columnnames) {
    	mColumnNames = columnnames;
    }
	
    public String getColumnName(int index) {
    	return mColumnNames[index];
    }
    
    public int getColumnCount() {
        return mColumnNames.length;
    }
    
    public SPSSColumn getDataAt(int index){
    	return mData.get(index).getColumn();
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
    	
    	// The bundle is fetched on every call, so the labels follow the current locale.
    	ResourceBundle bundle = ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
    	
        // Rows past the end, and any column other than 0 or 1, yield null.
        if (rowIndex < getRowCount()) {
            switch (columnIndex) {
                case 0:
                    return mData.get(rowIndex).getColumn().getUserName();
                case 1:
                	// Any sort type other than SORT_ASCENDING is shown with the descending label.
                	if(mData.get(rowIndex).getSortType() == SortDataClass.SORT_ASCENDING) {
                		return ResUtil.getString(bundle, "IDS_SORT_CASES_COMBO_VALUE1");
                	} else {
                		return ResUtil.getString(bundle, "IDS_SORT_CASES_COMBO_VALUE2");
                	}
            }
        }
        
        return null;
    }
    
    public SortDataClass getValueAtRow(int row){
    	return mData.get(row);
    }

    public void setValueAt(Object value, int row, int column){
    
    	ResourceBundle bundle = ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
    	
		switch(column){
			case 1:
				// Any text that does not equal the ascending label sets descending. Other columns
				// are ignored, and isCellEditable allows edits to column 1 only.
				String sort = value.toString();

			    if(sort.equals(ResUtil.getString(bundle, "IDS_SORT_CASES_COMBO_VALUE1"))){
			   	    mData.get(row).setSortType(SortDataClass.SORT_ASCENDING);
			    }
				else{
			   	    mData.get(row).setSortType(SortDataClass.SORT_DESCENDING);
			    }

			    break;
			default:
				break;
		}
    	
    }
  
    public void setValueAtRow(int row, SortDataClass sdc){
    	mData.set(row, sdc);
    }
    
    public Class<?> getColumnClass(int column) {
    	return super.getColumnClass(column);
    }

    public void addElement(SPSSColumn column, int order) {
    	
    	SortDataClass sortClass = new SortDataClass(column, order);
    	mData.add(sortClass);
            	
		// indexOf compares with SortDataClass.equals. When no equal row comes earlier, this is the
		// new last index, so adding to three rows reports index 3.
		int index = mData.indexOf(sortClass);
		fireTableRowsInserted(index,index);
    }

    public void removeElement(SortDataClass column) {
       	
    	int index = 0;

    	while(index < mData.size()){
    		// A match is found by identity of the column object, not by equals, and the sort type
    		// is ignored; the first such row is removed.
    		if(mData.get(index).getColumn() == column.getColumn()){
    			break;
    		}
    		index++;
    	}

    	mData.remove(index);
            	
		fireTableRowsDeleted(index,index);
    }
    
    public void removeElement(String column){
    	assert(false);
    }
    
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return columnIndex == 1;
    }
    
    public ArrayList<SortDataClass> getRows(){
    	return mData;
    }
    
	public void setRows(ArrayList<SortDataClass> v){
    	mData = v;
    	// Signals that the whole table changed, so views reload every row.
    	fireTableDataChanged();
    }
    
    public void clear(){
    	// Empties the live list in place, so a list obtained from getRows is emptied too; no table
    	// event is fired here.
    	mData.clear();
    }
}
