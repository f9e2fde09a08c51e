/*
 * Sets a table header's tooltip to the tip stored for the column under the mouse as it moves. Tips
 * are keyed by TableColumn object, so a tip follows its column when columns are reordered.
 */
package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.HashMap;
import java.util.Map;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class TableHeaderToolTipDisplay extends MouseMotionAdapter{
	
	private Map<TableColumn, String> mTipsMap = new HashMap<TableColumn, String>();
	
	public void addToolTip(TableColumn column,String tip){
		mTipsMap.put(column, tip);
	}
	
    @Override
    public void mouseMoved(MouseEvent e) {
        String tip     = null;
        JTableHeader header = (JTableHeader)e.getSource();
        TableColumnModel colModel = header.getTable().getColumnModel();        
        int colIndex   = colModel.getColumnIndexAtX(e.getX());
        if (colIndex >=0) {         	
            TableColumn tableColumn = colModel.getColumn(colIndex);           
            tip = mTipsMap.get(tableColumn);        	
            header.setToolTipText(tip);
        }        
    }
}
