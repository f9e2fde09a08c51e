/*
 * Opens the options dialog. When a top window is found, the dialog is parented to the designated
 * DE_DOC window, not to the window that raised the command. Once the dialog has been shown, that
 * designated window is raised through a Runnable queued on the event dispatch thread.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.edit.OptionsDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

public class EditOptionsAction extends SpssAction
{
    public EditOptionsAction() {
    	this("edit_options");
    }

    public EditOptionsAction(String actionID) {
        super(actionID);
        configureAction(true);
    }
    
    @Override
    public void actionPerformed(ActionEvent e)
    {
    		ITopWindow wnd = null;
    		// On a Mac wnd stays null, so the dialog gets no parent and no window is brought to
    		// the front.
    		if(OSInfo.getOSType() != OSInfo.OSType.MAC) { // the top window is not looked up on Mac
    			wnd = getTopWindow((Component) e.getSource());
    		}
    		SpssFrame parentWindow;
        
        // wnd only decides whether a parent is used at all, and only a top window that is also a
        // java.awt.Window qualifies.
        if (wnd instanceof Window) {
            SpssFrameMgr aporsFrameMgr = SpssFrameMgr.getSpssFrameMgr();
            parentWindow = aporsFrameMgr.getDesignatedWindow(DocType.DE_DOC);
        }
        else {
             parentWindow = null;
        }

        (new OptionsDlg(parentWindow)).setVisible(true);
        
        // Bring the parent window back to the front after the dialog has been shown.

        final Window appWnd = parentWindow;
        
        // deferred to the event dispatch thread
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
				 // When no parent was chosen, the queued task does nothing.
				 if (appWnd != null) {
                 appWnd.toFront();
            }	
			}
        });
    }
}
