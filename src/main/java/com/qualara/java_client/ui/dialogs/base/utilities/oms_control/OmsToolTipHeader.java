package com.qualara.java_client.ui.dialogs.base.utilities.oms_control;

import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

class OmsToolTipHeader extends JTableHeader {
    
	String[] mToolTipList;

    public OmsToolTipHeader(TableColumnModel model) {       
    		super(model);
    }

    public String getToolTipText(MouseEvent event) {
    
    		int index = columnAtPoint(event.getPoint());
    		// Tooltips are stored by model index, so reordering columns in the view keeps each
    		// tooltip with its column.
    		int realIndex = this.getTable().convertColumnIndexToModel(index);
    		String tooltip = "";
    		
    		// An unset tooltip list or a list shorter than the column count leaves the tooltip
    		// empty instead of failing.
    		try {
    			tooltip = mToolTipList[realIndex];
    		} catch (NullPointerException e) {
    			// no tooltip list set; fall back to the default tooltip
    		} catch (ArrayIndexOutOfBoundsException e) {
    			// no tooltip for this column; fall back to the default tooltip
    		}
    		
    		// An empty tooltip string, whether from the list or from the fall back, defers to the
    		// header's default tooltip.
    		if (tooltip.length()<1) {
    			tooltip = super.getToolTipText(event);
    		}
    		return tooltip;
    }

    public void setToolTipStrings(String[] toolTipList) {      
    		mToolTipList = toolTipList;
    }
}
