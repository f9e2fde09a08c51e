package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.pes.help.Helper;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.vis.map.wizard.MapConversionWizard;

import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.prefs.Preferences;

import javax.swing.WindowConstants;

/**
 * Execute the file importing wizard for map conversion
 * 
 */
public class MapFileWizardAction extends SpssAction {

	static String copyright() {
		return "\n\n(C) Copyright Sample Vendor 1989, 2013.\n\n"; //$NON-NLS-1$
	}

	/**
	 * Constructs an action to open a dialog to import map file as an external
	 * file format.
	 */
	public MapFileWizardAction() {
		this("utilities_map_wizard"); //$NON-NLS-1$
	}

	/**
	 * Constructs an action to open a dialog to import map file as an external
	 * file format.
	 * 
	 * @param actionID
	 *            resource id for this action
	 */
	public MapFileWizardAction(String actionID) {
		super(actionID);
		configureAction(true);
	}

	public String getIActionKey() {
		return "utilities_map_wizard";
	}

	public void actionPerformed(ActionEvent e) {
		setDialogMilestone();
		Helper helper = new Helper() {
			public void setHelpFile(String helpFile, String topicID) {

			}

			@Override
			public void handleHelp(String topicID) {
				StatsHelp.getStatsHelp().showHelp(
						com.qualara.uitools.help.StatsHelp.Book.BASE, topicID);
			}

		};

		final MapConversionWizard wizard = new MapConversionWizard(helper);

		// Only with a remote connection does the wizard get a server-side chooser, limited to sav,
		// csv and txt files plus folders.
		if (DataServerProxy.getDataProxy().isRemoteConnection()) {

			RemoteFileChooser ourFileChooser = new RemoteFileChooser(
					RemoteFileChooser.ChooserType.SaveFile,
					RemoteFileChooser.ChooserOption.Generic,
					FileLocationsUtil.getDataFilesDirectoryPath(), true);

			ourFileChooser.convertMnemonicKeyValues(false);

			ourFileChooser.setAcceptAllFileFilterUsed(false);
			ourFileChooser.setFileFilter(new RefFileFilter("", "") { //$NON-NLS-1$ //$NON-NLS-2$

						@Override
						public boolean accept(File f) {
							String fname = f.getName().toLowerCase();
							return f.isDirectory()
									|| fname.endsWith(".sav") //$NON-NLS-1$
									|| fname.endsWith(".csv") //$NON-NLS-1$
									|| fname.endsWith(".txt"); //$NON-NLS-1$
						}

						@Override
						public String getDescription() {
							return "sav, csv, txt"; //$NON-NLS-1$
						}

					});

			wizard.setExternalFileChooser(ourFileChooser);
			// On close, the wizard's temp data file is copied to the chosen server path only if
			// both paths are set, and the local temp file is removed on exit.
			wizard.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {

					String extFileName = wizard.getExternalDataFilePath();
					String tmpFileName = wizard.getTmpDataFilePath();
					if ((extFileName != null) && (tmpFileName != null)) {

						File tmpFile = new File(tmpFileName);

						// Copy it to the server.
						UtilityProxy.getUtilProxy().copyClientFileToServer(
								tmpFileName, extFileName);
						tmpFile.deleteOnExit();

					}

				}
			});
		}
		// If the preferences say we should, then show this dialog in
		// its native form.
		PrefsMgr prefsMgr = PrefsMgr.getPrefsMgr();
		Preferences uiPrefs = prefsMgr.getUIUserPrefs();
		Preferences options = uiPrefs.node("options"); //$NON-NLS-1$
		Preferences generalOptions = options.node("general"); //$NON-NLS-1$
		boolean isMacNativeDlg = generalOptions.getBoolean(
				"mac_native_file_dialogs", //$NON-NLS-1$
				PrefDefaults.DEF_MAC_NATIVE_FILE_DIALOGS);

		wizard.setShowMacNativeFileDialogs(isMacNativeDlg);
		// Disposing on close makes sure windowClosing runs and the wizard's resources are
		// released.
		wizard.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		wizard.setVisible(true);
	}
}
