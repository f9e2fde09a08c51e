/*
 * Opens the options dialog with the top frame as its owner, then brings that frame to the front.
 * Outside Mac the owner is the top window found from the event source, used only when it is a
 * Window; on Mac the owner is null.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.dialogs.base.edit.OptionsDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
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

    public EditOptionsAction(String key)
    {
        super(key);

        configureAction(true);
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Stays null on Mac, so there the dialog is created without an owner and the later toFront
        // step is skipped.
        ITopWindow topWindow = null;
        if(OSInfo.getOSType() != OSInfo.OSType.MAC)
            topWindow = getTopWindow((Component)e.getSource());

        // Figure out the top frame, so the dialog can use it as its owner
        final Window window = (topWindow == null || !(topWindow instanceof Window)) ? null : (Window)topWindow;

        OptionsDlg opDlg = new OptionsDlg(window);
        opDlg.setVisible(true);

        // Put the top frame in front afterwards
        SwingUtilities.invokeLater(new Runnable() {
             public void run()
             {
                 if (window != null) window.toFront();
             }
        });
    }
}
