/*
 * Decides whether to warn that a document was written by a different version than the running
 * client, and shows the warning. checkVersion reads the creator-version attribute from the raw
 * bytes and compares it with the client's output file version. A mismatch goes to
 * doDocVersionAlertDlg, which moves the work onto the event dispatch thread, where a Swing timer
 * waits for an output frame to own the dialog.
 */
package com.qualara.java_client.ui.doc_types;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.output.IVersionCheckListener;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.DocVersionAlertDlg;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class DocumentVersionCheckAdaptor implements IVersionCheckListener{
	/**
	 * Boolean preference read from the "dialog_settings" node; when true, every check is skipped.
	 */
	public static String VERSION_CHECK_REG_KEY = "dont_show_version_check";

	@Override
    public void checkVersion(byte buf[])
    {
        String version ="";
        // The preference and automated or production runs are checked first, so no parsing or
        // dialog happens in those modes.
        if(dontShowDialog()) {
        	return;
        }
        
        String docVersion= new String(buf);
        String searchStr = "creator-version=";
        int pos = docVersion.indexOf(searchStr);
        
        String thisVersion = VersionInfo.getOutputFileVersionNumber();
        // A match at index 0 counts as absent and shows the old-document alert with no version.
        if (pos > 0) {
        	int end = docVersion.indexOf("\"", pos+searchStr.length()+1) ;
        	// The +1 skips the opening quote, so the value runs up to the closing quote.
        	version = docVersion.substring(pos+searchStr.length()+1,end);
            if (version.length() < 3 || thisVersion.length() < 3)
                return;
            // Only a "180…" document opened by a "200…" client skips the comparison.
            if (!version.startsWith("180") ||
            		!thisVersion.startsWith("200")) {
            	// Only the first two characters are compared, as strings: "21" vs "20" is newer
            	// (false), "17" vs "20" is older (true), and equal prefixes show nothing.
            	if (version.substring(0,2).compareTo(thisVersion.substring(0,2)) > 0) {
            		doDocVersionAlertDlg(false, version);
            	} else if (version.substring(0,2).compareTo(thisVersion.substring(0,2)) < 0) {
            		doDocVersionAlertDlg(true, version);
            	}
            }
        } else {
            doDocVersionAlertDlg(true,null);
        }
    }
	
	/**
	 * Callers may be on any thread; the dialog work always runs on the event dispatch thread.
	 */
	private void doDocVersionAlertDlg(final boolean earlyCheck,final String creatorVersion )
    {
    	if ( SwingUtilities.isEventDispatchThread() ) {
    		doDocVersionAlertDlgImpl(earlyCheck,creatorVersion);
    	} else {
			Runnable doDocVersionAlert = new Runnable() {
				public void run()
				{
					doDocVersionAlertDlgImpl(earlyCheck,creatorVersion);
				}
			};
			SwingUtilities.invokeLater(doDocVersionAlert);
    	}
    }
    
	/**
	 * Runs on the event dispatch thread and polls with a Swing timer, up to about 2 seconds in
	 * 200 ms steps, for an activated output frame.
	 */
	private void doDocVersionAlertDlgImpl(final boolean earlyCheck, final String creatorVersion)
	{
	    final long start = System.currentTimeMillis(); // this is life time of polling in milliseconds that we will wait for activated frame
	    Timer timer = new Timer(200, new ActionListener() { //this timer should fire at most 10 times at 200 milliseconds
	        public void actionPerformed(ActionEvent e)
	        {
	            SpssFrame spssFr = SpssFrameMgr.getSpssFrameMgr().getActivatedFrame(DocType.OUTPUT_DOC);
	            if ( spssFr != null || (System.currentTimeMillis() - start) >= 2000 ) {
	                ((Timer) e.getSource()).stop();
	                // If no frame turned up, the dialog is built with a null owner.
	                new DocVersionAlertDlg(spssFr, earlyCheck,creatorVersion);
	            }
	        }
	    });
	    timer.start();
	}

    /**
     * The preference defaults to false when it is unset.
     */
    private boolean dontShowDialog()
    {
        return PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings").getBoolean(VERSION_CHECK_REG_KEY,false)  || CommandLine.isAutomated() || CommandLine.isProduction();
    }
}
