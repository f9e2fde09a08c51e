/*
 * Context-menu action that, when the viewer window is open, asks the ViewerFrame owning the event
 * source to open its modify-output dialog.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class ModifyOutputAction extends OutputContextMenuAction
{

    public ModifyOutputAction()
    {
        // The no-argument form uses the fixed action id context_output_modify.
        this( "context_output_modify" );
    }

    public ModifyOutputAction( String id )
    {
        super( id );
    }


    public boolean getMenuItemEnableStatus(ITopWindow emtd)
    {
		 //if OutputViewer is not opened
	   if( !(emtd instanceof ViewerFrame) )
		   return false;
	    return true;
    }


    public void actionPerformed( ActionEvent e )
    {
       // The frame is looked up from the parent of the event source, which is cast to Container,
       // and the result is cast to ViewerFrame; a null lookup makes the action do nothing.
       ViewerFrame frame = 
		  (ViewerFrame) getFrame( ( ( Container ) e.getSource() ).getParent() );
	   if ( frame != null )
	   {
		   frame.launchModifyOutputDialog();
	   }
    }

}
