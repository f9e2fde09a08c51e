/*
 * Opens the extensions management dialog after first testing whether the extension index can be
 * downloaded. actionPerformed shows a progress dialog while a ConnectToSpssCommunity worker thread
 * downloads and extracts the index; the worker records success, marks the dialog done and then
 * disposes it on the event thread. The outcome sets ExtensionMgr's internet status, and a failure
 * also shows a warning. After that the modal ExtensionsManageDialog is shown, with application
 * info registered in ExtensionManageUtil.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.CommandAction;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.dialogs.base.utilities.manage_extensions.StatsAppInfo;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.utilities.StatsCDBAppInfo;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.custom_gui.ui_builder.Util.BuilderUtil;
import com.qualara.shared.extensionmanager.res.EmResBundle;
import com.qualara.shared.extensionmanager.res.EmResUtil;
import com.qualara.shared.extensionmanager.ui.ExtensionsManageDialog;
import com.qualara.shared.extensionmanager.utilities.ExtensionManageUtil;
import com.qualara.shared.extensionmanager.utilities.ExtensionMgr;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

public class ManageExtensionBundleAction extends CommandAction { 

	/**
	 * Resource key of the message shown in the progress dialog while the index is downloaded.
	 */
	private static final String CONNECT_SPSS_COMMUNITY = "IDS_PROGRESS_CONTENT"; 
	
	public ManageExtensionBundleAction() {
		this("utilities_manage_extension_bundle");
	}
	
	public ManageExtensionBundleAction(String key) {
		super(key);

		configureAction(true);
	}
	
	public void actionPerformed(ActionEvent event) {
		// before opening the dialog, try to download the extension index; the result sets the internet status
		ResourceBundle bundle = ResUtil.getBundle( UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale() );
		SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		SpssProgressDlg progressBar = new SpssProgressDlg(frame, VersionInfo.getAppVersionString());
		progressBar.setSize( new Dimension( 600, 200 ));
		progressBar.setMessage(bundle.getString(CONNECT_SPSS_COMMUNITY));
		progressBar.setLocationRelativeTo(frame);
		
		ConnectToSpssCommunity connectToSpssCommunity = new ConnectToSpssCommunity(progressBar);
		Thread theThread = new Thread(connectToSpssCommunity);
    	theThread.start();
		progressBar.setVisible(true);
		
		// If the progress dialog came back without the worker marking it done, the worker is
		// interrupted and neither the error nor the manage dialog is shown.
		if(!progressBar.isWorkDone()){
			theThread.interrupt();
			return;
		}
		
		if(!connectToSpssCommunity.isConnectSuccess()){
			showCanNotConnectError(frame,
						ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()).getString("IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY"));
            ExtensionMgr.getExtensionMgr().setInternetStatus(false);
		}
		else {
			ExtensionMgr.getExtensionMgr().setInternetStatus(true);
		}
		
		// On Mac the dialog gets a null owner; elsewhere the owner is found from the parent of the
		// event source, so the source must be a Container there.
		SpssFrame me = null;
		if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
			me = getFrame(((java.awt.Container) event.getSource()).getParent());
		}

		// A fresh StatsAppInfo is registered here as well as in the worker, so the dialog and
		// ExtensionManageUtil use the same instance.
		StatsAppInfo appInfo = new StatsAppInfo();
		ExtensionManageUtil.getInstance().setApplicationInfo(appInfo);
		
		ResourceBundle ems_bundle = EmResUtil.getBundle(EmResBundle.getDefaultResourceBundleName(), Locale.getDefault());
		EmResUtil.setLocale(Locale.getDefault());

		final ExtensionsManageDialog dlg = new ExtensionsManageDialog(me, appInfo, ems_bundle, EmResBundle.getImageFolder());
		dlg.setLocationRelativeTo(me);
		dlg.setModal(true);
		dlg.setVisible(true);
		// On Mac, nudge the dialog's location once it is on the screen.
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try{
					Thread.sleep(500);
					Point location = dlg.getLocationOnScreen();
					location.x ++;
					location.y ++;
					dlg.setLocation(location);
					location.x --;
					location.y --;
					dlg.setLocation(location);
				}
				catch (InterruptedException e) {
				}
			}
		});
		if (OSInfo.getOSType() == OSInfo.OSType.MAC)
			thread.start();
	}
	
	private static void showCanNotConnectError(final SpssFrame parent, final String errorMessage){
        // A single OK button that is also the default option; the value the dialog returns is not
        // used.
        Object[] options = {ResUtil.getCommonDlgString("IDS_OK")};
        SpssAlertOptionPane.showOptionDialog(parent,
        							errorMessage,				
        							VersionInfo.getAppVersionString(),
        							SpssAlertOptionPane.IconType.eWarning,
        							options,
        							options[0]);
	}
	
	/**
	 * Runs on its own thread; actionPerformed reads its success flag only after the progress
	 * dialog's setVisible call returns.
	 */
	class ConnectToSpssCommunity implements Runnable{
		
		private boolean mConnectSuccess;
		private SpssProgressDlg mSpssProgressDlg;
		
		public ConnectToSpssCommunity(SpssProgressDlg spssProgressDlg){
			mConnectSuccess = false;
			mSpssProgressDlg = spssProgressDlg;
		}
		
		public void run() {
			try {
				StatsAppInfo appInfo = new StatsAppInfo();
				ExtensionManageUtil.getInstance().setApplicationInfo(appInfo);
				StatsCDBAppInfo builderAppInfo = new StatsCDBAppInfo(false);
				BuilderUtil.getInstance().setAppInfo(builderAppInfo);
				boolean isSuccess = ExtensionMgr.downloadIndexZipToTempFolderAndExtract();
				// Success is recorded only when the download-and-extract call returns true; a
				// false result leaves the flag false but still marks the work done.
				if(isSuccess){
					mConnectSuccess = true;
				}
				
				// When interrupted, run returns before marking the work done and before scheduling
				// the dispose.
				if(Thread.currentThread().isInterrupted()){
					return;
				}
				mSpssProgressDlg.setWorkDone(true);
				
			} catch (Exception e){
				// Any exception counts as a failed connection, yet the work is still marked done
				// so the manage dialog opens with internet status false.
				mConnectSuccess = false;
				mSpssProgressDlg.setWorkDone(true);
			}
			// Dispose on the event thread, so it runs after the modal dialog is shown.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					mSpssProgressDlg.dispose();
				}
			});
		}

		public boolean isConnectSuccess() {
			return mConnectSuccess;
		}

	}
}
