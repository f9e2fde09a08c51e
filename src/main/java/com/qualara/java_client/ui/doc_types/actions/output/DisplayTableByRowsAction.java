/*
 * A context-menu toggle that switches row-by-row display filtering on or off for a pivot table in
 * the output viewer. Enable and check state both depend on the inherited mViewerItem being a
 * TableViewerItem, and the check mark mirrors the table's DataFilterInfo display-filtering flag.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.output.TableViewerItem;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.vizimager.DataFilterInfo;

import javax.swing.JOptionPane;

public class DisplayTableByRowsAction extends OutputContextMenuAction {
	
	
	public DisplayTableByRowsAction(){
		this ("context_output_filter_table");
		
	}
	
	public DisplayTableByRowsAction(String actionName){
		super(actionName);
	
	}

	/**
	 * Because instanceof is false for null, a null mViewerItem also disables the item.
	 */
	public boolean getMenuItemEnableStatus(ITopWindow frame)  {
		return (mViewerItem instanceof TableViewerItem);
	}
	
	@Override
	public boolean getMenuItemCheckStatus(SpssFrame frame) {
		// Stays unchecked when the item is not a table or the table has no filter info.
		boolean checked = false;
		if (mViewerItem instanceof TableViewerItem) {
			TableItem tableItem = (TableItem) ((TableViewerItem) mViewerItem).getCoreItem();
			DataFilterInfo filterInfo = tableItem.getDataFilterInfo();	
			if (filterInfo != null) {
				checked = filterInfo.isDisplayFiltering();
			}	
		}
	 	
		return checked;
	}
	 	
	public void actionPerformed(java.awt.event.ActionEvent e) {
		if (mViewerItem instanceof TableViewerItem) {
			TableViewerItem tableViewerItem = (TableViewerItem) mViewerItem;
			TableItem tableItem = (TableItem) tableViewerItem.getCoreItem();
			DataFilterInfo filterInfo = tableItem.getDataFilterInfo();		
			// Flip the flag first, then redraw, so the view reflects the new state.
			filterInfo.setDisplayFiltering(!filterInfo.isDisplayFiltering());
			tableViewerItem.tableRedraw(); 
			
		    /* Show a warning when the rows do not exceed the row break threshold
			 */
			if (filterInfo.isDisplayFiltering() && filterInfo.getTotalRows() <= filterInfo.getRowBreakNumber()) {
				// Display warning message.
				JOptionPane.showMessageDialog(null, 
						PTResUtil.getString("fewer_rows_warning"), //$NON-NLS-1$
						PTResUtil.getString("WarningMessageTitle"), //$NON-NLS-1$
						JOptionPane.WARNING_MESSAGE);
			}
		}
	}
}
