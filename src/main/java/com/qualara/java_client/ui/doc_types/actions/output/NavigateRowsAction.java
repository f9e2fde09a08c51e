/*
 * Context-menu entry for moving through sections of table rows; its enabled state reflects whether
 * the frame can move to any table section.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.output.TableViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;

import java.awt.event.ActionEvent;

public class NavigateRowsAction extends OutputContextMenuAction
{
    public NavigateRowsAction()
    {
        // The no-argument form uses the fixed action id context_output_section.
        this( "context_output_section" );
    }

    public NavigateRowsAction( String id )
    {
        super( id );
    }


    public boolean getMenuItemEnableStatus(ITopWindow emtd)
    {
	   //if OutputViewer is not opened
	   if( !(emtd instanceof ViewerFrame) )
		   return false;
	   
	   if (emtd instanceof SpssFrame)
	   {
		   SpssFrame frame = ((SpssFrame) emtd);
		   // Enabled when at least one of the four moves (first, previous, next or last rows) is
		   // possible in the frame. Example: a table already showing its first rows but able to go
		   // forward still enables the entry through NEXT_ROWS.
		   return (frame.isNavigateEnabled(TableViewerItem.TableSection.FIRST_ROWS)
				   || frame.isNavigateEnabled(TableViewerItem.TableSection.PREVIOUS_ROWS)
				   || frame.isNavigateEnabled(TableViewerItem.TableSection.NEXT_ROWS)
				   || frame.isNavigateEnabled(TableViewerItem.TableSection.LAST_ROWS));
	   }
	   
	   // Reached only by a ViewerFrame that is not an SpssFrame.
	   return false;
    }


    public void actionPerformed( ActionEvent e )
    {
        // Navigation is not implemented here.
    }
}
