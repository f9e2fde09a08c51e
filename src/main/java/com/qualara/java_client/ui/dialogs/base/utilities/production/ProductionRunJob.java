/*
 * Launches an external command-line process for a job file on its own thread, then shows either a
 * live output dialog or a background progress dialog, depending on the interactive flag. The
 * constructor stores its arguments and calls start, so run begins at once. run builds the
 * executable path and the argument vector, starts the process with stderr merged into stdout, and
 * passes both to notifyStart. In the non-interactive case, the inner dialog drains the output on
 * another thread, waits for exit, and reports success or failure on the Swing event thread, using
 * the host string that run built.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.production;

import com.qualara.java_client.core.common.ClusterMgr;
import com.qualara.java_client.core.server.ClusterObject;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.FlowLayout;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Run production job
 */
public class ProductionRunJob extends java.lang.Thread {

	private ResourceBundle mResBundle = null;	// localized resource strings
	private String mName;
	private File mJob;
	/**
	 * Set by run only for non-interactive launches (for example "inet:" plus server name and port)
	 * and read later by the failure message.
	 */
	private String mStrClientHost;
	private Boolean mInteractive;
	private Boolean mUseUnicode;
	private Boolean mUseCodepageSyntaxFiles;
	private ServerObject mServer;
	private JDialog mParent = null;
	/**
	 * Assigned by the inner dialog's constructor and read by its waiting thread.
	 */
	private Process mProcess;
	
	public ProductionRunJob(JDialog parent, String name, File job, Boolean interactive, Boolean useUnicode, Boolean useCodepageSyntaxFiles, ServerObject server) {
		super(name);
		
		mName = name;
		mJob = job;
		mParent = parent;
		mInteractive = interactive;
		mUseUnicode = useUnicode;
		mUseCodepageSyntaxFiles = useCodepageSyntaxFiles;
		mServer = server;
		mResBundle = ResUtil.getBundle (UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale ());
		// The thread starts from inside the constructor, so every field must be assigned before
		// this line; callers get a running thread back and must not call start again.
		start ();
	}

	public void run () {
		try {
			// The path starts from the application.home system property; if that property is
			// unset, the StringBuffer constructor throws NullPointerException, which the Throwable
			// catch below prints. On macOS the path steps up one directory into MacOS, and on
			// Windows the name gains a .com suffix, so home H on Windows gives H\stats.com.
			StringBuffer path = new StringBuffer(System.getProperty("application.home"));
			if (OSInfo.getOSType () == OSInfo.OSType.MAC)
				path.append (File.separator).append ("..").append (File.separator).append ("MacOS");
					
			path.append (File.separator).append("stats");
			if (OSInfo.getOSType () == OSInfo.OSType.WIN) {
		        path.append(".com");
		    }

			Vector <String> args = new Vector <String>();
			args.add (path.toString());
			
			// Non-interactive launches use non-interactive clients that
			// do not support interactivity (e.g. graphs, etc.) unless
			// specified. Production jobs are non-interactive by default.
			args.add ("-production");
			//
			// Console-mode default is Unicode on
			args.add ("-unicode");
			// The on/off value keeps its leading space and is passed as a separate argument after
			// the flag.
			args.add (mUseUnicode ? " on" : " off");
			// The codepage flag pair is added only when the option is true, so inside this block
			// its value is " on".
			if (mUseCodepageSyntaxFiles) {
				args.add ("-codepageSyntaxFiles");
				args.add (mUseCodepageSyntaxFiles ? " on" : " off");
			}
			//
			if (!mInteractive) {
				args.add ("-background");
				//
				// Non-interactive launches do not reuse existing,
				// interactive sessions. Launch a new session always.
				//
				args.add ("-server");
				
				// Only non-interactive launches pass an explicit server address and credentials.
				mStrClientHost = "";
				// A cluster is resolved to a concrete server through the cluster manager, and
				// mServer is replaced, so the dialog text and the failure message later use the
				// resolved server.
				if (mServer instanceof ClusterObject) {
					ClusterObject cluster = (ClusterObject)mServer;
					mServer = ClusterMgr.getClusterMgr().getServerObjectForCluster(cluster);
				}
					
				// The scheme prefix follows the SSL setting; server "srv" on port 9000 without SSL
				// gives "inet:srv:9000".
				if (mServer.getSslProtocolType() == ServerObject.SslProtocolType.SslNotUsed)
					mStrClientHost = "inet:";
				else
					mStrClientHost = "ssl:";
				mStrClientHost += mServer.getName() + ":" + Integer.toString(mServer.getPort());
			
				args.add (mStrClientHost);

				//
				// Suppress logon credentials dialog, if possible
				// (Windows authentication)
				//
				// Also support Kerberos constrained delegation, where
				// domain-specific user credentials must be specified ...
				//
				String user = mServer.getUserID();
				
				String domain = mServer.getDomain();
				if (domain != null  &&  domain.length() > 0)
					user = domain + "\\" + mServer.getUserID();
				
				args.add ("-user");
				args.add (user);
				
				String password = mServer.getPassword();
				args.add ("-password");
				args.add (password);
			}

			// The job file's canonical path is always the last argument; getCanonicalPath can
			// throw IOException, which is caught below.
			args.add (mJob.getCanonicalPath());
		
			ProcessBuilder builder = new ProcessBuilder (args);
			// Merging stderr into stdout means each dialog needs to read only one stream to see
			// all output and to keep the process from stalling on a full pipe.
			builder.redirectErrorStream(true);
			Process process = builder.start ();
			// If anything above throws, no dialog is shown and the error goes only to standard
			// error.
			notifyStart (process, args);
		}
		catch (java.io.IOException e) {
			e.printStackTrace ();
		}
		catch (Throwable e) {
			e.printStackTrace ();
		}
	}
	
	private void notifyStart (Process process, Vector <String> args) {
		
		if (mInteractive) {
			// notifyStart runs on this job thread, not the event thread; the parent is disabled
			// while the output dialog is built and re-enabled once its constructor returns.
			mParent.setEnabled(false);

			String info = String.format (ResUtil.getLocale (), 
										 ResUtil.getString (mResBundle, "IDS_PRODUCTION_RUN_JOB_START"), 
										 mName);
						
			new ProductionRunOutput (mParent, info, process, args, mName);
			
			mParent.setEnabled(true);
		}
		else {
			mParent.setEnabled(false);
			// The background dialog starts its waiting thread in its own constructor, so the
			// process is already being watched before setVisible is called.
			BaseProgressDialog progressDialog = new BackgroundProgressDialog (process);
			progressDialog.setVisible (true);
			mParent.setEnabled(true);
		}
	}


	/**
	 * A BaseProgressDialog to be shown when a Production job is submitted to run
	 * in the background on a Statistics Server.
	 */
	class BackgroundProgressDialog extends BaseProgressDialog {
		
		/**
		 * Ctor. 
		 * @param process the started job process whose completion is awaited
		 */
		BackgroundProgressDialog (Process process) {
			
			// The title comes from the resource bundle; the outer instance supplies the parent,
			// the bundle and the job name.
			super (mParent,
					ResUtil.getString (mResBundle, "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_TITLE"));
						
			mProcess = process;

			// close button stays disabled until the job process has finished
			mCloseButton.setEnabled (false);

			String progressText = ResUtil.getString (mResBundle, "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUBMITTED");
			String rptName = mName + ResUtil.getString (mResBundle, "IDS_PRODUCTION_JOB_SPJ_FILE_EXTENSION");
			setProgressStatusText (MessageFormat.format (progressText, rptName, mServer.getName()));

			// finish is called after the "submitted" text is set, so the later success or failure
			// text replaces it.
			finish();
		}

		/**
		 * Reading and waiting happen on a new thread so that the constructor, and the dialog, are
		 * not held up until the process ends.
		 */
		private void finish() {

			Runnable task = new Runnable () {
	            public void run() {
	            	try {
	            		final int error;

	            		try {
	            			InputStream out = mProcess.getInputStream();
	            			// The output bytes are read and discarded until end-of-stream, so the
	            			// process cannot block on a full pipe before waitFor below.
	            			while (out.read() != -1) {
	            			}
	            		}
	            		catch (IOException e) {
	            			e.printStackTrace();
	            		}
	            		// A read IOException is only printed, and waiting still goes ahead.
	            		error = mProcess.waitFor();

	            		// UI changes are posted to the event thread: exit code 0 shows the success
	            		// text with the job file name and server name; any other code shows the
	            		// failure text with the host string, e.g. "ssl:srv:9000". Close is enabled
	            		// in both cases.
	            		SwingUtilities.invokeLater(new Runnable () {
							public void run() {
		            			setProgressBarMoving(false);
		            			if (error == 0) {
		            				String progressText = ResUtil.getString (mResBundle, "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUCCESS_CONNECT");
		            				String rptName = mName + ResUtil.getString (mResBundle, "IDS_PRODUCTION_JOB_SPJ_FILE_EXTENSION");
		            				progressText = MessageFormat.format (progressText, 
		            						rptName, 
		            						mServer.getName());

		            				setProgressStatusText(progressText);
		            			}
		            			else {
		            				String text = ResUtil.getString(mResBundle, "ERR_RUN_OPTIONS_BACKGROUND_PROGRESS_FAILED_CONNECT");
		            				text = MessageFormat.format(text, mStrClientHost);
		            				setProgressStatusText(text);
		            			}
		            			
		            			mCloseButton.setEnabled(true);
	            			}
	            		});
	            	}
	                catch ( java.lang.InterruptedException e ) {
	                	e.printStackTrace();
	                }
	            }
	        };
	        
	        Thread t = new Thread(task);
	        t.start();
		}
		
		public String	getCloseButtonText() { 
			return ResUtil.getString (mResBundle, "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_CLOSE");
		}
		
		/**
		 * @return an empty panel for the area above the progress bar. 
		 */
		public JPanel getUserDefinedTopPanel() {
			JPanel innerPanel = new JPanel ();
			return innerPanel;
		}
		
		
		/**
		 * @return an empty panel for the area below the progress bar. 
		 */
		public JPanel getUserDefinedBottomPanel() { 
	    	JPanel innerPanel = new JPanel(new FlowLayout());
	    	return innerPanel;
		}
		
		/**
		 * Take any final cleanup activities prior to closing the dialog
		 */
		public void processCloseAction() { 			
			// Closing only disposes the dialog; the background process is not stopped here.
			dispose();
		}
		
		/**
		 * Clean up any stray resources before dialog is disposed.
		 */
		public void dispose(){                   

			super.dispose();
		}
		
	}	
}
