/*
 * Opens the dialog for installing extension bundles from the internet, but first checks
 * connectivity on a worker thread while a modal progress dialog is shown. The worker tests whether
 * any download server is reachable and fetches the extension list when one is. It then marks the
 * dialog's work done and disposes the dialog, which returns control to actionPerformed. If the
 * dialog closes before the work is done, the worker is interrupted and nothing more happens. If no
 * server was reachable, a warning is shown; otherwise the install dialog opens.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.dialogs.base.utilities.bundle_from_internet.ExtensionsManager;
import com.qualara.java_client.ui.dialogs.base.utilities.bundle_from_internet.InstallExtensionsFromInternetDlg;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

public class InstallExtensionBundleFromInternetAction extends SpssAction {

    private static final String CONNECT_SPSS_COMMUNITY =
            "IDS_EXTENSION_BUNDLE_CONNECTING_SPSS_COMMUNITY";

    public InstallExtensionBundleFromInternetAction() {
        this("utilities_install_extension_bundle_from_internet");
    }

    public InstallExtensionBundleFromInternetAction( String akey ) {
        super( akey );
        configureAction(true);
    }

    public void actionPerformed( ActionEvent ev ) {

        // for anything beyond invoking the Install Bundle From Internet dialog,
        // we need to establish a network connection.
        
        ResourceBundle rb = ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        
    	// The progress dialog and the connection warning are both placed on the designated DE_DOC
    	// window.
    	SpssFrame designatedwindow = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC); 
    	SpssProgressDlg mProgressDlg = new SpssProgressDlg(designatedwindow, VersionInfo.getAppVersionString());
    	mProgressDlg.setMessage(rb.getString(CONNECT_SPSS_COMMUNITY));
    	mProgressDlg.setLocationRelativeTo(designatedwindow);
    	
        ConnectToSpssCommunity connectToSpssCommunity = new ConnectToSpssCommunity(mProgressDlg);
        // The worker must start before setVisible, because showing the modal dialog blocks this
        // method until the worker disposes it.
        Thread t = new Thread(connectToSpssCommunity);
        t.start();
        mProgressDlg.setVisible(true);

        // Read only after setVisible has returned, by which point the worker has either finished
        // or is about to be interrupted.
        boolean connectSuccess = connectToSpssCommunity.isConnectSuccess();

        // The dialog can close without the work done, for example when the user closes it. The
        // interrupt is then seen only after the reachability test, where it stops the fetch.
        if(!mProgressDlg.isWorkDone()){
        	t.interrupt(); //stop the thread by interrupt
        	return;
        }

        // The message text is looked up again from the same bundle, using the current locale.
        if(!connectSuccess){ //failure to connect
        	ResourceBundle rb1 = ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(),
        							   ResUtil.getLocale());
        	showCanNotConnectError(designatedwindow, rb1.getString("IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY"));
        	return;
        }

        // On Mac the dialog is shown without a parent frame.
        SpssFrame parent = null;
        if (OSInfo.getOSType() != OSInfo.OSType.MAC ) {
            parent = getFrame(((Container)ev.getSource()).getParent());
        }
        
        InstallExtensionsFromInternetDlg installExtBundles = new InstallExtensionsFromInternetDlg(parent);
        installExtBundles.setVisible(true);
    }
    
    /**
     * Shows a warning with a single OK button, titled with the application version string.
     */
    private static void showCanNotConnectError(SpssFrame parent, String errormsg){
    	final String title = VersionInfo.getAppVersionString();
    	final Object[] optionNames = new Object[] {ResUtil.getCommonDlgString("IDS_OK")};
    	SpssAlertOptionPane.showOptionDialog(parent, errormsg, title, SpssAlertOptionPane.IconType.eWarning, optionNames, optionNames[0]);
    }
    
    /**
     * An inner class, so it can see the enclosing action. Its result field is written on the
     * worker thread and read by actionPerformed once the progress dialog has closed.
     */
    class ConnectToSpssCommunity implements Runnable {

        private boolean mConnectSuccess = false;
        private SpssProgressDlg mSpssProgressDlg;

        public ConnectToSpssCommunity(SpssProgressDlg dlg){
        	mSpssProgressDlg = dlg;
        }

        @Override
        public void run() {

            try {
                // Connectivity is tested first. If the thread was interrupted meanwhile, the
                // return skips the fetch, setWorkDone and the dispose below.
                mConnectSuccess = ExtensionsManager.isAnyDownloadServerConnectable();
                if (Thread.currentThread().isInterrupted())
                	return;

                if (mConnectSuccess) {
                    // The extension list is fetched here, while the progress dialog is still up,
                    // only when a server answered.
                    ExtensionsManager.getExtensionsManager().getExtensions();
                }

                mSpssProgressDlg.setWorkDone(true);
            } catch (Exception e) {
                mConnectSuccess = false;
                mSpssProgressDlg.setWorkDone(true);
            }
            // Disposing the dialog is what ends the caller's wait; it runs on both the success and
            // failure paths, on the event thread so that it comes after the modal dialog is shown.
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
