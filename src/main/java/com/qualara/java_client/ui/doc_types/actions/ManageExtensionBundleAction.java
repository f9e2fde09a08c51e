package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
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
import com.qualara.uitools.help.StatsHelp;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

/**
 * Manage extension bundles action.
 * Checks the connection to the extension hub and opens the extension manager dialog.
 * 
 */
public class ManageExtensionBundleAction extends CommandAction {
    
    private static final String CONNECT_SPSS_COMMUNITY = "IDS_PROGRESS_CONTENT";
    private String mFilteredExtensionName = null;
    private boolean mInstalled = false;
    private ICompletionListener mListener = null;
    
	/**
	 * default constructor
	 */
	public ManageExtensionBundleAction () {
	    super ("utilities_manage_extension_bundle");
	    // Every filtered constructor chains here, so configuration always runs first.
	    configureAction(true);
	}

	/**
	 * filtered constructor
	 * @param extensionName
	 */
	public ManageExtensionBundleAction (String extensionName) {
	    this ();
	    mFilteredExtensionName = extensionName;
	}
	
	/**
	 * filtered constructor
	 * @param extensionName
	 * @param installed
	 */
	public ManageExtensionBundleAction (String extensionName, boolean installed) {
        this ();
        mFilteredExtensionName = extensionName;
        mInstalled = installed;
    }

	/**
	 * filtered constructor
	 * @param extensionName
	 * @param listener
	 */
	public ManageExtensionBundleAction (String extensionName, ICompletionListener listener) {
	    this(extensionName);
	    mListener = listener;
	}
	
	/**
	 * filtered constructor
	 * @param extensionName
	 * @param installed
	 * @param listener
	 */
	public ManageExtensionBundleAction (String extensionName, boolean installed, ICompletionListener listener) {
        this(extensionName, installed);
        mListener = listener;
    }

	/**
	 * perform the action 
	 * @param e action event
	 */
	public void actionPerformed (ActionEvent e) {
		setDialogMilestone ();
		
		StatsAppInfo appInfo = new StatsAppInfo();
		// collect the info needed
		ExtensionManageUtil.getInstance().setApplicationInfo (appInfo);
		
		// The bundle is fetched in the UI locale, while the manage dialog later uses
		// Locale.getDefault().
		ResourceBundle bundle = ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(),  
		        ResUtil.getLocale() );

		SpssFrame parentFrame = SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame();

		// put up dialog and drive the thread to download the index file
		SpssProgressDlg progressDialog = new SpssProgressDlg(parentFrame, VersionInfo.getAppVersionString());
		progressDialog.setSize (new Dimension(600,200));
		progressDialog.setMessage( bundle.getString(CONNECT_SPSS_COMMUNITY));
		progressDialog.setLocationRelativeTo(parentFrame);

		ConnectToSpssCommunity getIndexZipRunnable  = new ConnectToSpssCommunity(progressDialog);
		Thread getIndexZipTask = new Thread(getIndexZipRunnable);			
		// The index download runs off the UI thread. The progress dialog, if modal, blocks here
		// until the worker disposes it.
		getIndexZipTask.start();	// start the thread           
		progressDialog.setVisible(true);  // show the progress dialog

		// If the dialog closes before the work is done, the user cancelled. The worker is
		// interrupted and no manage dialog opens.
		if (!progressDialog.isWorkDone()) {
			getIndexZipTask.interrupt();
			return;
		}else if( getIndexZipRunnable.isConnectSuccess()) {
            
          // now let the ExtensionMgr know it's updatable	
		  ExtensionMgr.getExtensionMgr().setInternetStatus(true);	 
		}else{
			
			String msg = ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale ()).
            getString("IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY");
			 ExtensionMgr.getExtensionMgr().setInternetStatus(false);	 
			 // The generic error is shown only when no extension is filtered. Otherwise a filtered
			 // variant is shown below instead.
			 if (mFilteredExtensionName == null){
			 	showCanNotConnectError(parentFrame, msg);
			 }
			 // with a filtered extension the error is shown below.
		}
		
		ResourceBundle resb = EmResUtil.getBundle (EmResBundle.getDefaultResourceBundleName(), Locale.getDefault() );
		EmResUtil.setLocale(Locale.getDefault() );
		StatsCDBAppInfo cdbAppInfo = new StatsCDBAppInfo(false) ;
		BuilderUtil.getInstance().setAppInfo(cdbAppInfo);
		
		ExtensionsManageDialog dlg;
		
		if (null != mFilteredExtensionName) {
  		    // if they specify a filter and no internet connection show the message
		    if (!ExtensionMgr.getExtensionMgr().getInternetStatus() ){
		    	String msg = bundle.getString("IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY_WITH_FILTERED_EXTENSION");
		    	String title = bundle.getString("IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY_WITH_FILTERED_EXTENSION_TITLE");
		       String okString = bundle.getString("IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY_OK");
			   String helpString = bundle.getString("IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY_HELP");
				String[] buttons = {helpString, okString};
			    int operation = SpssAlertOptionPane.showOptionDialog(parentFrame,
                         msg, title,  SpssAlertOptionPane.IconType.eInformation,
     					 buttons, buttons[1]);
			    // Index 0 is Help; OK (index 1), closing, or any other result does nothing more.
			    switch (operation) {
				   case 0:
					StatsHelp.getStatsHelp().showHelp (StatsHelp.Book.BASE, "extension_hub");
					break;
				 case 1: // fall through
				 default:
					  break;
				   }
     		
			return; 
		    }
		    dlg = new ExtensionsManageDialog(parentFrame, appInfo, resb, EmResBundle.getImageFolder(), mFilteredExtensionName, mInstalled);
		} else {
		    dlg = new ExtensionsManageDialog (parentFrame, appInfo, resb, EmResBundle.getImageFolder());
		}
		dlg.setLocationRelativeTo(parentFrame);
		dlg.setShowMacNativeFileDialogs( PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general").getBoolean(
			"mac_native_file_dialogs", false));

		dlg.setModal (true);
		dlg.setResizable (false); 
		
		dlg.setVisible(true);
		// Menus are rebuilt after OK because installed extensions change which items, such as
		// ghost actions, are shown.
		if (dlg.wasOkSelected ()) {
			SpssFrameMgr.getSpssFrameMgr().rebuildFrameMenus();  
		}
		
		// Force the location by moving the dialog if its a mac
		
		Thread t = new Thread (() ->  {
		        try {
		            // wait a short time before nudging the dialog
		            Thread.sleep(500); 
		            
		            if (dlg.isVisible() ) {
		                Point l = dlg.getLocationOnScreen ();
		                l.x++;
		                l.y++;
		                dlg.setLocation (l);
		                l.x--;
		                l.y--;
		                dlg.setLocation (l);
		                }
		            }
		        catch (InterruptedException interrupted) {
		        }
		    });
		    
		    // run thread if on mac
		    if (OSInfo.getOSType() == OSInfo.OSType.MAC)
		        t.start();

	}
	
	/**
	 * Get the action key
	 * @return String
	 */
	public String getIActionKey() {
		return "utilities_extension_bundle";
	}
	
	/**
	 * show a message alert if the connection cannot be made
	 * @param frame
	 * @param msg
	 */
	private static void showCanNotConnectError(SpssFrame frame, String msg){
		
		
		 String okString = ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()).getString("IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY_OK");
		 String helpString = ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()).getString("IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY_HELP");
		 String[] buttons = {helpString, okString};
		 int operation = SpssAlertOptionPane.showOptionDialog(frame,
                         msg, VersionInfo.getAppVersionString(),  SpssAlertOptionPane.IconType.eWarning,
     					 buttons, buttons[1]);
	        switch (operation) {
			   case 0:
				StatsHelp.getStatsHelp().showHelp (StatsHelp.Book.BASE, "extension_hub");
				break;
			 case 1: // fall through
			 default:
				  break;
			   }
     }
	
	class ConnectToSpssCommunity implements Runnable {
	
	      private SpssProgressDlg mSpssProgressDlg;
		  private boolean connectSuccess = false;  

	      /**
	       * default constructor.
	       * @param spssProgressDlg progress dialog to close when done
	       */
	      public ConnectToSpssCommunity(SpssProgressDlg spssProgressDlg) {
	    	  
	           this.mSpssProgressDlg = spssProgressDlg;
	      }
	
	      /**
	       * download and extract the extension index
	       */
	      public void run() {
	    	  
	          
	    	  try {
	               if( ExtensionMgr.downloadIndexZipToTempFolderAndExtract()){
	            	   connectSuccess = true;
	               }
	               
	               // If interrupted, return without marking the work done; the dialog is still
	               // disposed below.
	               if (Thread.currentThread().isInterrupted()) {
	                    return;
	               }
	               mSpssProgressDlg.setWorkDone(true);
	          } catch (Exception e) {
	        	  // Any failure counts as no connection but still marks the work done, so the
	        	  // caller takes the error path rather than the cancel path.
	        	  connectSuccess = false;
	        	  mSpssProgressDlg.setWorkDone(true);
	          }
	          // Disposing the dialog releases the caller blocked in setVisible. It runs on the
	          // event thread, so it comes after the modal dialog is shown.
	          SwingUtilities.invokeLater(new Runnable() {
	              public void run() {
	                  mSpssProgressDlg.dispose();// all done
	              }
	          });
	      }
	      
	      /**
	       * 
	       * @return boolean true if access to the community was successful
	       */
	      public boolean isConnectSuccess(){
	    	  return connectSuccess;
	      }
	  }

}
