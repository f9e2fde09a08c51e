/*
 * Opens the dialog listing installed extension bundles. It is parented to the frame around the
 * event source, except on Mac, where it gets no parent frame.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.dialogs.base.utilities.bundle_viewer.ViewInstalledExtensionBundlesDialog;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class ViewInstalledExtensionBundlesAction extends SpssAction {

    public ViewInstalledExtensionBundlesAction() {
        this("utilities_view_extension_bundles_dialog1");
    }

    public ViewInstalledExtensionBundlesAction(String actionId) {
        super(actionId);
        configureAction(true);
    }

    public void actionPerformed(ActionEvent evt) {
        SpssFrame frame;
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            frame = null;
        } else {
            // The event source must be a Container; the frame is looked up from its parent.
            frame = getFrame(((Container)evt.getSource()).getParent());
        }
        ViewInstalledExtensionBundlesDialog dialog =
            new ViewInstalledExtensionBundlesDialog(frame);
        dialog.setVisible(true);
    }

}
