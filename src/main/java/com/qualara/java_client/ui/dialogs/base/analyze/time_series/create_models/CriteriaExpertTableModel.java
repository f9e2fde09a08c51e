/*
 * Presents a vector of CriteriaExpertModelTabWrapper objects as table rows, holding the check
 * state in column 0, the icon in column 1 and the wrapper itself in column 2. Rows are copied once
 * at construction, and afterwards only edits to column 0 flow back, by updating the wrapper's
 * checked flag.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series.create_models;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.table.AbstractTableModel;

/**
 * Custom Table Model used to show Expert modeler criteria page
 */

public class CriteriaExpertTableModel extends AbstractTableModel{
	
	/**
	 * One row per wrapper with three cells each; it stays null, and the table stays empty, when
	 * the wrapper vector is null.
	 */
	private Object[][] mData;
	private String[] mTitles;	
	/**
	 * Column classes by index, so the table renders column 0 as a check box and column 1 as an
	 * icon.
	 */
	private Class[] mTypes = new Class []
		                         {Boolean.class,ImageIcon.class,String.class,String.class};
	
	private Vector<CriteriaExpertModelTabWrapper> mWrapperVector;
	/**
	 * @param f_wrapperVector
	 * @param f_titles
	 */
	public CriteriaExpertTableModel(Vector<CriteriaExpertModelTabWrapper> f_wrapperVector,String[] f_titles){
		super();
		mWrapperVector = f_wrapperVector;
		mTitles = f_titles;
		fillTableData();
	}

	// only the check box column is editable
	public boolean isCellEditable(int row, int col) { 
	      if (col == 0) { return true;} else { return false;} 
	    }
	
	public int getRowCount(){
		if(mData!=null){
			return mData.length;
		}
		return 0;
	}

	public int getColumnCount() {
		return mTitles.length;
	}

	public String getColumnName(int column) {return mTitles[column]; }

	public Class getColumnClass(int columnIndex){return mTypes[columnIndex];}

	public void setValueAt(Object val,int row,int col){
		// The cell is stored first; only the editable column 0 receives a Boolean, so col+2 lands
		// on the wrapper and its flag is set to match the box.
		mData[row][col] = val;
		// keep the wrapper in column 2 in sync with the check box
		if(val instanceof Boolean){
			((CriteriaExpertModelTabWrapper)this.getValueAt(row, col+2)).setIsChecked(((Boolean)val).booleanValue());
		}
		
		fireTableCellUpdated(row,col);
	}

	public Object getValueAt(int row, int col) {return mData[row][col];};
	
	private void fillTableData(){
		if (mWrapperVector!=null){
			int lineSize = mWrapperVector.size();
			mData=new Object [lineSize][3]; // create Arrays
			CriteriaExpertModelTabWrapper m_wrapper;
			for(int i=0;i<lineSize;i++){
				m_wrapper = mWrapperVector.get(i);
				// Row i mirrors wrapper i, and column 2 keeps the wrapper itself so setValueAt can
				// reach it later.
				mData[i][0]=m_wrapper.isChecked();
				mData[i][1]=m_wrapper.getIcon();
				mData[i][2]=m_wrapper;
			}
			
			fireTableDataChanged();
		}
	}


}
