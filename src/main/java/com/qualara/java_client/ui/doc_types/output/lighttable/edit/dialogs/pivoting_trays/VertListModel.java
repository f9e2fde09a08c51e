/*
 * One-column table model for a vertical pivoting tray, one IconText per row, kept in order in a
 * Vector. The drop listener edits it through insertValue, removeValue and move during drag and
 * drop, and reads the tray kind through getPivotingType.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays;

import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays.PivotingVariableType.PivotingType;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class VertListModel  extends AbstractTableModel implements IPivotListModel {
	
	private Vector<IconText> mData;
	private PivotingType mPivotingType; 

static String copyright(){return "\n\n(C) Copyright Example Software Inc. 1989, 2011.\n\n";}

	public VertListModel(PivotingType type){
		
		mPivotingType = type;
		mData = new Vector<IconText>();
	}
	@Override
	public int getRowCount() {
		
		return mData.size();
	}

	@Override
	public int getColumnCount() {
		
			return 1; 
	}
	
	public int getItemCount(){
		int count=0;
		
		for(IconText iconText : mData){
			// Counts only items whose text is non-null and non-empty, which getRowCount does not
			// check.
			if(iconText.getText() != null && iconText.getText().length() > 0){
				count++;
			}
		}
		return count;
		
	}
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		
		// The column index is ignored because the model has a single column.
		return mData.get(rowIndex);
	}
	
	 public Object getValueAt(int row) {
		    return mData.get(row);
	 }
	 
	 // DND Drop
	 public void insertValue(IconText data, int insertIndex){
		 mData.insertElementAt(data, insertIndex);
	 }
	 
	 public void addValue(IconText obj){
		 mData.add(obj);
	 }
	 
	 public void removeValue(IconText obj){
		 mData.remove(obj);
	 }
	 // DND Re-Order
	 public void move(IconText obj, int insertIndex){
		 
		 // Vector.remove drops the first equal item, so the order of steps keeps the right copy.
		 // Example: move A in [A,B,C] to 2 inserts first, giving [A,B,A,C], then removes the first
		 // A, giving [B,A,C].
		 if( insertIndex < mData.indexOf(obj)){
			 this.removeValue(obj);
			 this.insertValue(obj, insertIndex);
		 }else{
			 this.insertValue(obj, insertIndex);
			 this.removeValue(obj);			 
		 }
	 }
	 
	 public int indexOf(IconText obj){
		 return mData.indexOf(obj) ;
	 }
	 
	 public PivotingType getPivotingType(){
		 return mPivotingType;
	 }
	 
}
