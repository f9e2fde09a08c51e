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

/**
 * Opens the extension property dialog used to create an extension bundle.
 */
public class CreateExtensionBundleAction extends CommandAction {
	
	/**
	 * The default value for the bundle's version. The default is 1.0.0.
	 */
	private static String sExtensionVersion = "1.0.0";
	
	/**
	 * The minimum version of SPSS Statistics for the extension bundle.
	 */
	private static String sMinStatsVersion = "24";
	
	public CreateExtensionBundleAction() {
		this("utilities_create_extension_bundle");
	}
	
	public CreateExtensionBundleAction(String fullKey) {
		super(fullKey);	
		configureAction(true);
	}
	
	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		//
		// Get the framework to run the dialog
		Object eventSource = actionEvent.getSource();
		SpssFrame frame = null;
		if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
			// On Mac the dialog is created without a parent frame.
			frame = getFrame(((Container)eventSource).getParent());
		}
		
		//
		// Setup to execute the dialog
		StatsCDBAppInfo runtimeAppInfo = new StatsCDBAppInfo(false); // false = not quiet
		// BuilderUtil is a shared instance, so the app info and standalone flag must be set before
		// the dialog is built. These settings remain in effect afterwards.
		BuilderUtil.getInstance().setAppInfo(runtimeAppInfo);			
		BuilderUtil.getInstance().setStandalone(true);

		//
		// Initialize the data structure used as the data model.
		ExtensionPropertyContainer pc = new ExtensionPropertyContainer();
		// Each invocation starts from a new container with default bundle version 1.0.0 and a
		// minimum Statistics version of 24.
		pc.setVersion(sExtensionVersion);
		pc.setStatsVersion(sMinStatsVersion);
		
		//
		// Create and show the dialog.
		ExtensionPropertyDlg hostRWDlg = new ExtensionPropertyDlg(frame, pc, new DialogExecutor());
		// The icon is copied only when a parent frame exists, so on Mac the dialog keeps its
		// default icon.
		if (frame != null && frame.getIconImage() != null) {
			hostRWDlg.setIconImage(frame.getIconImage());
		}
		
		// Set the title
		hostRWDlg.setTitle(ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale())
				.getString("IDS_EXTENSION_BUNDLE_TITLE"));
		// Whether this call blocks depends on the dialog's modality, which is set by
		// ExtensionPropertyDlg.
		hostRWDlg.setVisible(true);
	}
}
