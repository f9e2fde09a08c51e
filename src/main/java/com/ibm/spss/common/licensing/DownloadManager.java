/*
 * Downloads an update installer over HTTPS into a download directory while showing a non-modal
 * progress dialog with a Cancel button. doDownload picks the patch or full build URL from the
 * ProductUpdateInfo and reads the first chunk before the dialog appears. It then reads the rest on
 * the calling thread and feeds progress to the ProductUpdatePanel. A background
 * DownloadMonitorThread, the Cancel button and the read loop share the downloadStarted,
 * downloadCancelled and downloadProcessExit flags, and doDownload does not return until
 * downloadProcessExit is set. getDownloadDestinationFile yields the file only after a completed
 * download.
 */
package com.ibm.spss.common.licensing;

import com.ibm.spss.common.licensing.resources.LicensingResUtil;
import com.ibm.spss.common.licensing.ui.panels.ProductUpdatePanel;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Paths;
import java.util.Date;
import java.util.Iterator;

import javax.net.ssl.HttpsURLConnection;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class DownloadManager 
{

    private Component parentFrameOrDialog;
    private ProductUpdateInfo updateInfo;
    private boolean fullInstallation;
    /**
     * Static, so every instance shares it; each constructor call replaces it, and
     * getDownloadDirectory returns the most recently set value.
     */
    private static File downloadDirectory;

    private LicenseManager licMgr;
    
    /**
     * Starts false for each new instance, so the constructor always switches it on; doDownload
     * only writes it to the trace log.
     */
    boolean usejavabrowser = false;

    /**
     * The connection, streams, buffer and counters are fields because the first chunk is read in
     * the connect step and the rest in the later read loop.
     */
    HttpsURLConnection urlConnection = null;
    BufferedInputStream  downloadInputStream = null;
    FileOutputStream downloadFileOutputStream	= null;
    int downloadByteCount = 0;
    long downloadTotal = 0;
    byte downloadBuffer[] = null;
	/**
	 * Set when the first chunk arrives; the speed estimate divides the byte total by the time
	 * elapsed since then.
	 */
	long downloadStartTime = 0;
    private ProductUpdatePanel updatePanel;
	private boolean downloadCancelled;
	private boolean downloadCompleted;
	private JDialog downloadProgressDialog;
	private File downloadDestinationFile;
	/**
	 * downloadStarted tells the monitor thread that a 200 response came back; downloadProcessExit
	 * releases the wait loop at the end of doDownload.
	 */
	public boolean downloadStarted;
	public boolean downloadProcessExit;
	public boolean isPatchInstaller;
	
	private String productName;
	
    /**
     * Creates manager and hold onto owning parent frame or dialog
     */
    public DownloadManager(Component parentFrameOrDialog, 
    					   LicenseManager licMgr, 
    					   ProductUpdateInfo updateInfo, 
    					   File downloadDirectory,
    					   boolean fullInstallation,
    					   String productName)
    {
        this.parentFrameOrDialog = parentFrameOrDialog;
        this.licMgr = licMgr;
        if (!usejavabrowser) {

            usejavabrowser = true;
            licMgr.getLogger().logTrace("DownloadManager java browser");
        }
        this.downloadDirectory = downloadDirectory;
        this.updateInfo = updateInfo;
        this.fullInstallation = fullInstallation;
        isPatchInstaller = false;
        
        updatePanel = new ProductUpdatePanel(updateInfo, ProductUpdatePanel.PanelType.DOWNLOAD);
        
        this.productName = productName;
        
        downloadProgressDialog = null;
    }

    public static File getDownloadDirectory()
    {
        return downloadDirectory;
    }
    
    /**
     * Does download.  Returns true if download completed successfully, false if user cancelled
     * or the download failed.
     */
    public boolean doDownload() throws DownloadException {
    	
    	downloadCompleted = false;
		downloadCancelled = false;
		downloadStarted = false;
		downloadProcessExit = false;
		
		int count = 0;

		// Counts the update history items; more than one rules out the patch installer below.
		for (Iterator iter = updateInfo.getUpdateHistoryIterator(); iter.hasNext();)
        {
			count++;
			iter.next();
        }
        
		boolean hasMultipleHistory = count > 1;
		// Example: fullInstallation false, one history item and a non-empty patch URL selects the
		// patch URL; two history items, or fullInstallation true, selects the full build URL.
		isPatchInstaller = !fullInstallation &&
				!hasMultipleHistory &&
				(updateInfo.getPatchBuildURL() != null &&
				updateInfo.getPatchBuildURL() != "" &&
				!updateInfo.getPatchBuildURL().isEmpty());
		
    	String url = isPatchInstaller ? 
    			updateInfo.getPatchBuildURL() : updateInfo.getFullBuildURL();
    	
    	licMgr.getLogger().logTrace("DM - doDownload url=" + url + " javaBrowser=" + usejavabrowser );
    	
   	    File downloadDirectory = getDownloadDirectory();
   	    
   		String filename = url.replaceAll("^.*[\\/\\\\]", "");
   	        	
  	    downloadDestinationFile = Paths.get(downloadDirectory.toString(), filename).toFile();

  	    licMgr.getLogger().logTrace("DM - file jxb download to file=" + downloadDestinationFile.toString());

    	//
    	// initial connect is to establish connectivity for downloads and if fails
    	// then post a popup warning message of the problem
    	//
    	
  		try {

    		 URLConnection con;
    		 
    	     urlConnection = null;
     		
    	    // A URL that does not open an HttpsURLConnection fails this cast; like any connect or
    	    // I/O error in this block, it is rethrown as DownloadException.
    	    con = (HttpsURLConnection)new URL(url).openConnection();

    	    HttpsURLConnection httpsConn = (HttpsURLConnection) con;

    	    httpsConn.setRequestMethod("GET");
    	     
    	     urlConnection = httpsConn;
    	     
     	     // getResponseCode sends the GET and waits for the status line.
     	     int responsecode = urlConnection.getResponseCode();
     	     licMgr.getLogger().logTrace("DM - download using URLConnection con.getResponseCode()=" + responsecode);
     	     
     	    // On any other status nothing is started and downloadInputStream stays null, so only
     	    // the monitor thread ends the final wait, about 20 seconds later.
     	    if (responsecode == HttpURLConnection.HTTP_OK) {

     	    	//
     	    	// we're online if here so launch progress bar
     	    	//
     	    	downloadStarted = true;

     	    	licMgr.getLogger().logTrace("DM - download using URLConnection length=" + urlConnection.getContentLengthLong());
     	    	
     	        downloadInputStream = new BufferedInputStream(urlConnection.getInputStream());
     	        downloadFileOutputStream = new FileOutputStream(downloadDestinationFile);
     	        downloadByteCount	= 0;
     	        downloadTotal = 0;
     	        downloadBuffer	= new byte[16384];

     	    	// The first chunk is read before the dialog is built; an empty body closes and
     	    	// nulls both streams, so the read loop below is skipped.
     	    	if ((downloadByteCount = downloadInputStream.read(downloadBuffer, 0, downloadBuffer.length)) != -1) {
     	    	     
     	    		downloadStartTime = System.currentTimeMillis();
     	    		downloadTotal += downloadByteCount;
     	    		licMgr.getLogger().logTrace("DM - downloaded " + downloadByteCount + " bytes for a total of " + downloadTotal);
     	    		downloadFileOutputStream.write(downloadBuffer, 0, downloadByteCount);
     	    	}
     	    	else {
     	    		downloadFileOutputStream.close();
     	    		downloadInputStream.close();
     	    		downloadFileOutputStream	= null;
     	    		downloadInputStream	= null;
     	    	}
     	    	licMgr.getLogger().logTrace("DM - download initiated");
     	    }


   	    } catch (Exception e) { e.printStackTrace(); throw new DownloadException(); }
    	
  		// Monitor thread
  		// if after 20 sec the download hasn't started,
  		// kill the dialog with a message.
  		
  		new DownloadMonitorThread().start();
  		
		// The parent must be a Frame or null for this cast; the dialog is kept in a field so the
		// Cancel button, monitor thread and read loop can all hide it.
		downloadProgressDialog = new JDialog((Frame) parentFrameOrDialog, LicensingResUtil.getString("IDS_UPDATE_DIALOG_TITLE"));
		
		// create option button with cancel button
		JButton cancelButton = new JButton(LicensingResUtil.getString("IDS_CANCEL_DIALOG_OPTION"));
		cancelButton.setMnemonic(LicensingResUtil.getAccessKey("IDK_CANCEL_DIALOG_OPTION_KEY"));
		cancelButton.addActionListener(new ActionListener()
		{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					// The read loop checks this flag before each read, so the chunk in progress
					// still finishes; the partial file stays on disk and downloadCompleted stays
					// false.
					downloadCancelled = true;
					downloadProgressDialog.setVisible(false);
				}
		});
		Object[] options = new Object[] {cancelButton};
		
		// create option pane with update panel and cancel button
		JOptionPane optionPane = new JOptionPane(
				updatePanel, 
				JOptionPane.PLAIN_MESSAGE, 
				JOptionPane.OK_CANCEL_OPTION, 
				null, 
				options);
		
		// set the dialog content to the option pane
		downloadProgressDialog.setComponentOrientation(optionPane.getComponentOrientation());
		downloadProgressDialog.setContentPane(optionPane);	
		downloadProgressDialog.setLocationRelativeTo(parentFrameOrDialog);
		// Non-modal, so setVisible(true) returns at once and the read loop below runs on this
		// thread while the dialog is showing.
		downloadProgressDialog.setModal(false);
		downloadProgressDialog.setResizable(false);
		downloadProgressDialog.pack();
		
		downloadProgressDialog.setVisible(true);
		
		//
		// now download
		//
		
   	    if (downloadInputStream != null) {
   	        try {

   	        	// Throttles trace logging to once per 12,000,000 bytes: the first line appears
   	        	// once the total exceeds 12,000,000, the next once it exceeds 24,000,000.
   	        	long mbcount = 12*1000*1000;
   	        	// The first progress update comes after 600 ms; each later one is scheduled 1000
   	        	// ms after the previous one.
   	        	long time2update = System.currentTimeMillis() + 600; //happens faster than 1 sec

   	        	 while (!downloadCancelled && (downloadByteCount = downloadInputStream.read(downloadBuffer, 0, downloadBuffer.length)) != -1) {
   	                downloadTotal += downloadByteCount;
   	                if (downloadTotal > mbcount) {

   	                	mbcount += 12*1000*1000;
   	                	
   	                	licMgr.getLogger().logTrace("DM - downloaded " + downloadByteCount + " bytes for a total of " + downloadTotal);
   	                }
   	                downloadFileOutputStream.write(downloadBuffer, 0, downloadByteCount);
   	                
   	                //
   	             		// update download progress bar every sec
   	             		// and communicate that to the updatepanel/progress bar
   	             		//
   	             	    long sysmsecs = System.currentTimeMillis();
   	             		if (sysmsecs > time2update) {

   	             			time2update = sysmsecs + 1000;
   	             			
	   	             	 	// Example: content length 120,000,000, 50,000,000 bytes received after
	   	             	 	// 10,000 ms gives speed 5000 bytes per ms, so estremain = 1 +
	   	             	 	// 70,000,000 / 5000 = 14,001 ms.
	   	             	 	long remainms  = urlConnection.getContentLengthLong() - downloadTotal;
	   	             		long elapsedtime = System.currentTimeMillis() - downloadStartTime;
	   	             	 	double speed = downloadTotal  /  elapsedtime; //bytes / msec = speed in kbytes/sec
	   	             	 	// The speed > 0 guard leaves estremain at 0 when fewer bytes than
	   	             	 	// milliseconds have elapsed; a nonzero estimate under 1000 ms is
	   	             	 	// raised to 1000.
	   	             	 	long estremain = speed > 0 ? 1 + (remainms / (long)speed) : 0;

	   	             		// 1 second is minimal display
	   	             		if (estremain > 0 && estremain < 1000) {estremain = 1000;};
	   	             		
	   	             		Date timedate = new Date(estremain);
	   	             		// Example: 30,000,000 of 120,000,000 bytes gives 25.
	   	             		int percent = (int)(100 * (double)downloadTotal  / (double) urlConnection.getContentLengthLong());
	   	             		
	   	             		// Speed is divided by 1024 twice before it reaches the panel, and the
	   	             		// remaining time goes in as a Date built from the millisecond count.
	   	             		updatePanel.setProgress(percent, speed / 1024 / 1024, timedate);

	   	             		licMgr.getLogger().logTrace("DM - downloaded updatepanel %=" + percent + " speed=" + speed / 1024 / 1024 + " time remain=" + timedate);
	   	             		licMgr.getLogger().logTrace("DM - downloaded updatepanel downloaded=" + downloadTotal + " total=" + urlConnection.getContentLengthLong() + " ratio=" + (double)downloadTotal / urlConnection.getContentLengthLong());
	   	             		licMgr.getLogger().logTrace("DM - downloaded updatepanel est remain msec=" + estremain + " elapsedtime=" + elapsedtime);
   	             		}
   	                
   	             }
   	             downloadFileOutputStream.close();
		    		 downloadInputStream.close();
		    		 downloadFileOutputStream	= null;
		    		 downloadInputStream	= null;
		    		 
		    		// Both normal end and cancellation pass here, hiding the dialog and releasing
		    		// the wait loop; only a run without cancellation marks the download completed.
		    		if (downloadProgressDialog != null) {
		    			downloadProgressDialog.setVisible(false);
		    			downloadProcessExit = true;
		    		}

		    		 if (!downloadCancelled) {
		    			 downloadCompleted = true;
		    	     }

   	                	
   	    } catch (Exception e) {
   	    	// A failure mid-download hides the dialog and releases the wait loop;
   	    	// downloadCompleted stays false, so doDownload returns false.
   	    	e.printStackTrace();
   	    	downloadProgressDialog.setVisible(false);
   	    	downloadProcessExit = true;
   	    }
   	    }
   	    else if (downloadStarted) {
   	    	// Reached when the server answered 200 but the body was empty, so there is nothing
   	    	// left to read.
   	    	downloadProgressDialog.setVisible(false);
   	    	downloadProcessExit = true;
   	    }

  		// Polls once per second; an interrupt during the wait makes doDownload return false.
  		while (!downloadProcessExit) {
        	
            try {
				java.lang.Thread.sleep(1000);
			} catch (InterruptedException e) { e.printStackTrace(); return false; }
        }

  		return downloadCompleted;
    }
	public File getDownloadDestinationFile() {
		
		// Null unless the last doDownload finished reading without cancellation.
		if (!downloadCompleted) return null;
		else return downloadDestinationFile;
	}

    private class DownloadMonitorThread extends Thread
    {

        /**
         * Waits a full 20 seconds; an interrupt restarts the whole 20-second sleep rather than
         * ending it early.
         */
        public void run() {
        	
        	boolean fired = false;
        	while (!fired) {
        		try {
					sleep(1000 * 20);
					fired = true;
				} catch (InterruptedException e) {
					fired = false;
				}
        	}
        	

        	// Acts only when no 200 response arrived in time: it hides the dialog, releases the
        	// wait in doDownload and shows a warning naming productName.
        	if (!downloadStarted) {

        		downloadProcessExit = true;
        		downloadProgressDialog.setVisible(false);
        		JOptionPane.showMessageDialog(null, String.format(LicensingResUtil.getString("IDS_ERROR_DOWNLOAD_NO_INTERNET_CONNECTED"), productName) + "\n",
        				LicensingResUtil.getString("IDS_UPDATE_DIALOG_TITLE"),
        				JOptionPane.INFORMATION_MESSAGE,
        				new ImageIcon(LicensingResUtil.getImageResource("warning.png")));
        	}
        }
    	
    }

    /**
     * Thrown by doDownload only from the connect step, before the dialog is created.
     */
    public class DownloadException extends Exception
    {
        
    }
    
}
