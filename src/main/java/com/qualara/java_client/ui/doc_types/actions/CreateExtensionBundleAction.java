/*
 * Opens the extension property dialog to build a new extension bundle from scratch. It first puts
 * application info and standalone mode on the shared BuilderUtil singleton. It then seeds a fresh
 * ExtensionPropertyContainer with a default version and a minimum stats version before handing it
 * to the dialog.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.command.CommandAction;
import com.qualara.java_client.ui.dialogs.base.custom_gui.DialogExecutor;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.utilities.StatsCDBAppInfo;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.custom_gui.ui_builder.Util.BuilderUtil;
import com.qualara.shared.custom_gui.ui_builder.extension.ExtensionPropertyContainer;
import com.qualara.shared.custom_gui.ui_builder.extension.ExtensionPropertyDlg;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class CreateExtensionBundleAction extends CommandAction
{

	/**
	 * Seed values copied into each new container before the dialog opens.
	 */
	private static String EXTENSION_VERSION = "1.0.0";
	private static String EXTENSION_MIN_STATS_VERSION = "24";

	public CreateExtensionBundleAction()
	{
		this("utilities_create_extension_bundle");
	}

	public CreateExtensionBundleAction(String key)
	{
		super(key);

		configureAction(true);
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		SpssFrame mainFrame = null;

		// On Mac the frame stays null and the dialog opens without an owner; elsewhere the frame
		// is looked up from the parent of the source.
		if(OSInfo.getOSType() != OSInfo.OSType.MAC)
			 mainFrame = getFrame(((Container)e.getSource()).getParent());

		StatsCDBAppInfo appInfo = new StatsCDBAppInfo(false);
		// BuilderUtil is a process-wide singleton, so these settings must be in place before the
		// dialog is built; this action does not reset them afterwards.
		BuilderUtil.getInstance().setAppInfo(appInfo);
		BuilderUtil.getInstance().setStandalone(true);

		ExtensionPropertyContainer epc = new ExtensionPropertyContainer();
		epc.setVersion(EXTENSION_VERSION);
		epc.setStatsVersion(EXTENSION_MIN_STATS_VERSION);

		ExtensionPropertyDlg dlg = new ExtensionPropertyDlg(mainFrame,epc,new DialogExecutor());
		// The title is read from the utilities resource bundle for the current locale.
		dlg.setTitle(ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()).getString("IDS_EXTENSION_BUNDLE_TITLE"));
		dlg.setVisible(true);

	}

}
