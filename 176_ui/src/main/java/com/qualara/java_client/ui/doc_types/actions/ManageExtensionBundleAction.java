/*
 * Shows a progress dialog while a worker thread downloads and extracts the extension index, then
 * opens the modal extension manager dialog. The worker (ConnectToSpssCommunity) holds the connect
 * result and marks the progress dialog done before it is disposed. actionPerformed reads both only
 * after the progress dialog's setVisible call returns. The result is stored as the internet status
 * in ExtensionMgr, and the manager dialog is then built with a StatsAppInfo and the Mac native
 * file dialog preference.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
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
import java.util.prefs.Preferences;

import javax.swing.SwingUtilities;

public class ManageExtensionBundleAction extends CommandAction
{
	/**
	 * constructor.
	 */
	public ManageExtensionBundleAction()
	{
		this("utilities_manage_extension_bundle"); //$NON-NLS-1$
	}

	/**
	 * Constructs an action for the given actionID.
	 *
	 * @param actionID
	 *            resource id for this action
	 */

	public ManageExtensionBundleAction(String actionID)
	{
		super(actionID);
		configureAction(true);
	}

	/**
	 * Resource key, looked up in the utilities bundle, for the message shown in the progress
	 * dialog.
	 */
	private final static String CONNECT_SPSS_COMMUNITY = "IDS_PROGRESS_CONTENT"; //$NON-NLS-1$
	
	public void actionPerformed(ActionEvent e)
	{
		setDialogMilestone();
		
		//Display progress dialog while connecting SPSS community
		ResourceBundle rb = ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(),ResUtil.getLocale());
		SpssFrame sf = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		//Create and show the SpssProgressDlg
		SpssProgressDlg progressDlg = new SpssProgressDlg(sf, VersionInfo.getAppVersionString());
		progressDlg.setSize(new Dimension(600, 200));
		progressDlg.setMessage(rb.getString(CONNECT_SPSS_COMMUNITY));
		progressDlg.setLocationRelativeTo(sf);
		ConnectToSpssCommunity connectToSpssCommunity = new ConnectToSpssCommunity(progressDlg);
		Thread connectThread = new Thread(connectToSpssCommunity);
		connectThread.start();
		progressDlg.setVisible(true);
		
		
		// If the progress dialog is closed before the worker marked the work done, the worker is
		// interrupted and neither the error nor the manager dialog is shown.
		if(!progressDlg.isWorkDone()){
			connectThread.interrupt();
			return;
		}


		// A failed download or extract shows a warning but still goes on to open the manager
		// dialog, with the internet status set to false.
		if(!connectToSpssCommunity.isConnectSuccess()){
			String messages = ResUtil.getBundle(
				UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()).getString("IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY"); //$NON-NLS-1$
			showCanNotConnectError(sf, messages);
			ExtensionMgr.getExtensionMgr().setInternetStatus(false);
		}
		else{
			ExtensionMgr.getExtensionMgr().setInternetStatus(true);
		}
		
		SpssFrame parentFrame = null;
		if(OSInfo.getOSType() != OSInfo.OSType.MAC){
		    // On Mac the parent stays null, so the dialog has no owner and
		    // setLocationRelativeTo(null) centers it on the screen.
		    parentFrame = getFrame(((Container)e.getSource()).getParent());			
		}
		
		//Set product info for extension manage util
		StatsAppInfo appInfo = new StatsAppInfo();
		// The worker also sets application info on this shared ExtensionManageUtil instance, and
		// it is set again here with a new StatsAppInfo that is also handed to the dialog.
		ExtensionManageUtil.getInstance().setApplicationInfo(appInfo);
		ResourceBundle bundle = EmResUtil.getBundle(EmResBundle.getDefaultResourceBundleName(), Locale.getDefault());
        EmResUtil.setLocale(Locale.getDefault());
	    final ExtensionsManageDialog dlg = new ExtensionsManageDialog(parentFrame,appInfo,bundle, EmResBundle.getImageFolder());
	    dlg.setLocationRelativeTo(parentFrame);
		
		// set the "mac_native_file_dialogs"
		PrefsMgr prefsMgr = PrefsMgr.getPrefsMgr();
		Preferences uiPrefs = prefsMgr.getUIUserPrefs();
		// The preference is read from the options/general node under the UI user preferences,
		// falling back to PrefDefaults when the key is absent.
		Preferences optionNode = uiPrefs.node("options");
		Preferences generalOptionNode = optionNode.node("general");
		boolean isMacNativeFileDialogs = generalOptionNode.getBoolean("mac_native_file_dialogs", PrefDefaults.DEF_MAC_NATIVE_FILE_DIALOGS);
		dlg.setShowMacNativeFileDialogs(isMacNativeFileDialogs);
		
		dlg.setModal(true);
		// Because the dialog is modal, setVisible returns only after the dialog is closed, so the
		// lines below run after that.
		dlg.setVisible(true);

		//Set resizable false
		dlg.setResizable(false);
		
		//On Mac, nudge the dialog by one pixel and back shortly after it is shown
		Thread thread = new Thread(new Runnable(){
			public void run(){
					try {
						Thread.sleep(500);
						// The move is skipped if the dialog is no longer shown; the second
						// setLocation puts it back where it was.
						if (dlg.isVisible()) {
							Point point = dlg.getLocationOnScreen();
							point.x = point.x + 1;
							point.y = point.y + 1;
							dlg.setLocation(point);
							point.x = point.x - 1;
							point.y = point.y - 1;
							dlg.setLocation(point);
						}					
					} catch (InterruptedException e) {		
					}
			}		
		});
		
		if(OSInfo.getOSType() == OSInfo.OSType.MAC){
			thread.start();
		}		
	}

	/**
	 * This key differs from the action id passed by the no-argument constructor.
	 */
	public String getIActionKey()
	{
		return ("utilities_extension_bundle"); //$NON-NLS-1$
	}
	
	private static void showCanNotConnectError(SpssFrame sf,
			String messages) {
		// A single OK option is offered, and it is also the initial selection.
		Object[] options = { ResUtil.getCommonDlgString("IDS_OK")  }; //$NON-NLS-1$
		SpssAlertOptionPane.showOptionDialog(sf, 
				messages, 
				VersionInfo.getAppVersionString(), 
				SpssAlertOptionPane.IconType.eWarning,
				options, 
				options[0] );
	}
	
	class ConnectToSpssCommunity implements Runnable{

		private SpssProgressDlg mSpssProgressDlg;
		private boolean mConnectSuccess = false;
		
		public ConnectToSpssCommunity(SpssProgressDlg progressDlg)
		{
			this.mSpssProgressDlg = progressDlg;
		}
		
		@Override
		public void run() {
			//download the index zip file and unzip
			try {
				StatsAppInfo appInfo = new StatsAppInfo();
				ExtensionManageUtil.getInstance().setApplicationInfo(appInfo);
				StatsCDBAppInfo uiBuilderProdInfo = new StatsCDBAppInfo(false);
				BuilderUtil.getInstance().setAppInfo(uiBuilderProdInfo);
				// mConnectSuccess becomes true only when the download and extract report success,
				// and any exception resets it to false.
				if (ExtensionMgr.downloadIndexZipToTempFolderAndExtract()) {
					mConnectSuccess = true;
				}
	 
				// When interrupted after the download, run returns without marking the work done
				// and without scheduling the dispose below.
				if (Thread.currentThread().isInterrupted()) {
					 return;
				}			
				mSpssProgressDlg.setWorkDone(true);
			} catch (Exception e) {
				mConnectSuccess = false;
				mSpssProgressDlg.setWorkDone(true);
			}
			//Task is done so we dispose the SpssProgressDlg, on the event thread so that it
			//runs after the modal dialog is shown
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					mSpssProgressDlg.dispose();
				}
			});
		}

		/**
		 * Meaningful only after run has finished, as actionPerformed reads it once the progress
		 * dialog has closed.
		 */
		public boolean isConnectSuccess() {
			return mConnectSuccess;
		}
	}
}
