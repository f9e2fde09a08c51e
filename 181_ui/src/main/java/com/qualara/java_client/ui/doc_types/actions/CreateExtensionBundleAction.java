/*
 * Opens the dialog for defining a new extension bundle, filled in with a default bundle version
 * and a minimum host version. It first sets application info and standalone mode on the shared
 * BuilderUtil instance. It then creates a property container and the dialog, sets the dialog's
 * title from a resource bundle, and shows it.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.command.CommandAction;
import com.qualara.java_client.ui.dialogs.base.custom_gui.DialogExecutor;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.utilities.StatsCDBAppInfo;
import com.qualara.shared.custom_gui.ui_builder.Util.BuilderUtil;
import com.qualara.shared.custom_gui.ui_builder.extension.ExtensionPropertyContainer;
import com.qualara.shared.custom_gui.ui_builder.extension.ExtensionPropertyDlg;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
  * This action is a menu action to display the New Extension Bundle dialog box.
  */

public class CreateExtensionBundleAction extends CommandAction {

    /**
     * These defaults are copied into each new property container. Because the fields are static
     * and not final, all instances of this action share them.
     */
    private static String sExtensionVersion = "1.0.0";
    private static String sMinStatsVersion = "24";

    /*---------------------------------------------------------------------------------------*
     * class constructor
     *---------------------------------------------------------------------------------------*/
    public CreateExtensionBundleAction() {
        // The no-argument form uses a fixed action id.
        this("utilities_create_extension_bundle");
	}

	public CreateExtensionBundleAction(String actionID) {
        super(actionID);
		configureAction(true);
	}

    /*---------------------------------------------------------------------------------------*
     * actionPerformed
     *---------------------------------------------------------------------------------------*/
    public void actionPerformed(ActionEvent ae) {

        setDialogMilestone();

		SpssFrame frame = getFrame(((Container)ae.getSource()).getParent());
        StatsCDBAppInfo si = new StatsCDBAppInfo(false);
        BuilderUtil.getInstance().setAppInfo(si);
        BuilderUtil.getInstance().setStandalone(true);

        ExtensionPropertyContainer epc = new ExtensionPropertyContainer();

        epc.setVersion(sExtensionVersion);
        epc.setStatsVersion(sMinStatsVersion);
        ExtensionPropertyDlg dlg = new ExtensionPropertyDlg(frame, epc, new DialogExecutor());
        // The frame can be null or have no icon, and in either case no icon is set on the dialog.
        if (frame != null && frame.getIconImage() != null) {
            dlg.setIconImage(frame.getIconImage());
        }
        // The title is looked up by key in the utilities resource bundle for the current locale.
        dlg.setTitle(ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()).getString("IDS_EXTENSION_BUNDLE_TITLE"));
        dlg.setVisible(true);
    }

}
