/*
 * Opens the page attributes dialog for the frame that owns the menu item; the action is enabled
 * only in output viewer windows.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.dialogs.documents.output.pageattributes.PageAttributesDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * This action launches the page attributes dialog.
 */
public class PageAttributesAction extends SpssAction
{
   public PageAttributesAction()
   {
      // The no-argument form uses the fixed action id file_page_attributes.
      this( "file_page_attributes" );
   }

   public PageAttributesAction( String id )
   {
      super( id );
      configureAction(true);
   }

   public void actionPerformed( ActionEvent e )
   {
      // The owning frame is found from the parent of the event source and is passed to the
      // dialog's constructor before the dialog is shown.
      SpssFrame   frame = getFrame( ( ( Container ) e.getSource() ).getParent() );
      PageAttributesDlg dlg = new PageAttributesDlg( frame );
      dlg.setVisible(true);
   }


   public boolean getMenuItemEnableStatus(ITopWindow emtd)
   {
	   // Requires a ViewerFrame specifically, so the item shows as disabled in any other window.
	   return (emtd instanceof ViewerFrame);
   }
}
