package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.output.TableViewerItem;
import com.qualara.pivottable.dialogs.DisplayTableByRowDialog;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.vizimager.DataFilterInfo;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * This class is set for Display Table By Row action on Pivot Table item.  This will update the table item's
 * datafilter info.  This action shows a dialog allowing the user to modify the displayed rows and orphan tolerance.
 */
public class SetRowsDisplayAction extends OutputContextMenuAction {

  public SetRowsDisplayAction() {
    this ( "context_set_rows_display" );
  }

  public SetRowsDisplayAction(String action_id) {
        super(action_id);
    }

  public boolean getMenuItemEnableStatus(ITopWindow action_source) {

    // mViewerItem comes from the context menu base class; only pivot table items qualify.
    return mViewerItem instanceof TableViewerItem;
  }

  /**
   * Update Display Rows and Orphan Tolerance for the datafilter info of the current table item.
   * Triggers a re-draw of the table when display filtering is on.
   *
   * @param e the event
   */
  public void actionPerformed( ActionEvent e ) {
    SpssFrame current_frame = getFrame( ( (Container) e.getSource() ).getParent() );

    if ( mViewerItem instanceof TableViewerItem ) {
      TableViewerItem table_item = (TableViewerItem) mViewerItem;
      DataFilterInfo df_info = ( (TableItem) table_item.getCoreItem() ).getDataFilterInfo();
      // The dialog starts with the table's current row break count and orphan tolerance.
      DisplayTableByRowDialog dlg = new DisplayTableByRowDialog( current_frame,  PTResUtil.getDefaultResourceBundle(), null );
      dlg.setRowsDisplay( df_info.getRowBreakNumber() );
      dlg.setOrphanTolerance( df_info.getOrphanTolerance() );
      // Values are only written back when the dialog is confirmed.
      if ( dlg.showDialog() ) {
        df_info.setRowBreakNumber( dlg.getRowsDisplay() );
        df_info.setOrphanTolerance(dlg.getOrphanTolerance() );
        // A redraw is needed only while display filtering is active.
        if ( df_info.isDisplayFiltering() ) {
          table_item.tableRedraw();
        }
      }
    }
  }
}
