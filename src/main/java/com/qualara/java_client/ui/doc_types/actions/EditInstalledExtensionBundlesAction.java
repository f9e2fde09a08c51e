/*
 * Lets the user pick an installed extension bundle file and opens it for editing in the extension
 * property dialog. actionPerformed finds the owner frame, which is null on Mac, and asks
 * getExtensionBundleFile for a file. getExtensionBundleFile relies on showFileDialog to run an
 * open chooser filtered to .spe files. Only when a file comes back does the action configure the
 * BuilderUtil singleton and load the file into an ExtensionPropertyContainer.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.dialogs.base.custom_gui.DialogExecutor;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.utilities.StatsCDBAppInfo;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.custom_gui.ui_builder.Util.BuilderUtil;
import com.qualara.shared.custom_gui.ui_builder.extension.ExtensionPropertyContainer;
import com.qualara.shared.custom_gui.ui_builder.extension.ExtensionPropertyDlg;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;

public class EditInstalledExtensionBundlesAction extends SpssAction {

	/**
	 * The first two constants are resource keys resolved through CoreResUtil; the third is the
	 * extension given to the file filter.
	 */
	static final String EXTENSION_BUNDLE_DLG_TITLE = "IDS_EDIT_INSTALLED_EXTENSION_BUNDLES_DIALOG_TITLE";
	static final String EXTENSION_BUNDLE_DLG_FILE_FILTER_TEXT = "IDS_FILE_CHOOSER_EXTENSION_BUNDLE_FILE_FILTER_TEXT";
	static final String EXTENSION_BUNDLE_DLG_FILE_EXT_TEXT = ".spe";

	public EditInstalledExtensionBundlesAction() {
		this("utilities_edit_extension_bundles_dialog");
	}

	public EditInstalledExtensionBundlesAction(String key) {
		super(key);
		configureAction(true);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		SpssFrame mainFrame = null;

		if (OSInfo.getOSType() != OSInfo.OSType.MAC)
			mainFrame = getFrame(((Container) e.getSource()).getParent());

		File eb = getExtensionBundleFile(mainFrame);

		// A cancelled chooser yields null, and the action then ends without touching BuilderUtil.
		if(eb != null) {
			try {
				StatsCDBAppInfo appInfo = new StatsCDBAppInfo(false);

				BuilderUtil.getInstance().setAppInfo(appInfo);
				BuilderUtil.getInstance().setStandalone(true);

				// Loading the bundle from its absolute path can throw IOException. The catch below
				// prints it to the error stream, and the dialog is then never opened.
				ExtensionPropertyContainer epc = new ExtensionPropertyContainer(eb.getAbsolutePath());

				ExtensionPropertyDlg dlg =
						new ExtensionPropertyDlg(mainFrame, epc, new DialogExecutor());

				dlg.setTitle(ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(),
						ResUtil.getLocale()).getString("IDS_EXTENSION_BUNDLE_EDIT_TITLE"));

				// Modality is set before setVisible because it takes effect when the dialog is
				// shown.
				dlg.setModal(true);
				dlg.setVisible(true);
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
	}

	private File getExtensionBundleFile(SpssFrame mainFrame) {
		File eb = null;

		RemoteFileChooser fileChooser =
				showFileDialog(EXTENSION_BUNDLE_DLG_FILE_EXT_TEXT,
						CoreResUtil.getString(EXTENSION_BUNDLE_DLG_FILE_FILTER_TEXT),
						CoreResUtil.getString(EXTENSION_BUNDLE_DLG_TITLE), mainFrame);

		// A null chooser means the user did not approve, so null is returned.
		if (fileChooser != null) {
			eb = fileChooser.getSelectedFile();
		}

		return eb;
	}

	private RemoteFileChooser showFileDialog(String sExtension, String text, String title, SpssFrame mainFrame) {
		// Opens a chooser for a single existing file, starting in the other-files directory.
		RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Generic,
				FileLocationsUtil.getOtherFilesDirectoryPath(), false, false, false, true, false);

		fileChooser.setDialogTitle(title);
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

		RefFileFilter fileFilter = new RefFileFilter(text, sExtension);
		fileChooser.addChoosableFileFilter(fileFilter);
		// The all-files filter is offered only on Mac; elsewhere the .spe filter is the only
		// choice, and setFileFilter makes it the selected one.
		fileChooser.setAcceptAllFileFilterUsed(OSInfo.getOSType() == OSInfo.OSType.MAC);
		fileChooser.setFileFilter(fileFilter);

		int result = fileChooser.showOpenDialog(mainFrame);

		// Cancel, close and error all return null, so the caller gets the chooser back only after
		// approval.
		if (result != JFileChooser.APPROVE_OPTION) {
			return null;
		}

		return fileChooser;
	}
}
