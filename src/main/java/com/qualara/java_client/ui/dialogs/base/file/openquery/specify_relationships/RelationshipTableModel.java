/*
 * Read-only Swing table model over a list of RelationShipData rows, showing each row's column name
 * and displayed type. getDataAt gives the ODBCColumn behind a row, and the drag and drop code uses
 * it to build connectors.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships;

import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn;

import java.util.ArrayList;

import javax.swing.table.DefaultTableModel;

public class RelationshipTableModel extends DefaultTableModel 
{
  
 
  private  ArrayList<RelationShipData>		mData			= new ArrayList<RelationShipData>();
 
  public RelationshipTableModel(ArrayList<RelationShipData> data)
  {
	  // Keeps the caller's list itself, so later changes to it show in the table; a null list
	  // gives zero rows.
	  mData = data;
  }
  public int getRowCount() 
  { 
    if ( mData == null )
      return 0; 
    
    return mData.size(); 
  }
  public int getColumnCount() 
  { 
    return 2; 
  }
  
  public Class<?> getColumnClass(int col)
  {
    // Every column reports the class DefaultTableModel gives for column 0.
    return super.getColumnClass(0);
  }
  
  public boolean isCellEditable(int row, int col)
  {
    return false;
  }
  
  public ODBCColumn getDataAt(int row)
  {
	   return mData.get(row).getColumn();  
  }
  
  public Object getValueAt(int row, int col)
  {
    switch(col)
      {
	      case 0:
	        return mData.get(row).getColumnName();
	      case 1:
	        return mData.get(row).getDisplayedColumnType();
	      case 2:
	    	return mData.get(row).getOriginalColumnType();  
	      default:
	        return null;
      }
  }
  
  public void setValueAt(Object aValue, int row, int col)
  {
    assert false;
  }
  
  public RelationShipData getValueAtRow(int row)
  {
    return mData.get(row);
  }
  
  public int getIndexOfCol(String column)
  {
	  // Starts at 1 and adds 1 for each row checked up to and including the match. A match at
	  // index 0 returns 2, a match at index 2 returns 4, and no match returns size + 1.
	  int position = 1;
	  for (int i =0; i < mData.size(); i++)
	  {
		  position++;
		 RelationShipData data = mData.get(i);
		 if (data.getColumnName().equals(column))
		 {
			 break;
		  }
	  }
	return position;
  }
 }
