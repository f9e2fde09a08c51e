/*
 * Shows a dialog that echoes the command line of a started job process, streams the process output
 * into a text area, and lets the user stop the job or close the dialog. init lays out an
 * indeterminate progress bar above a read-only scroll area, then starts two threads. consume reads
 * output lines and appends each one on the Swing event thread. finish waits for exit, then posts
 * the termination text, stops the bar and swaps which buttons are enabled. cancel sets mCancel and
 * destroys the process; the Close button and window closing both go through it, and the flag
 * suppresses the completion message box.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.production;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

/**
 * Show progress of running a production job via feedback from job process
 */
public class ProductionRunOutput extends BaseDialog {
	
	private Process 	mProcess = null;
	private String 		mName = null;
	private JProgressBar mProgressBar = null;
	/**
	 * Set only by cancel; finish checks it to skip the completion message box, and abort returns
	 * it.
	 */
	private boolean 	 mCancel = false;
	private JTextArea 	mText = null;
    /**
     * Both buttons are created in setupCmdButtonPanel; finish changes their enabled state after
     * the process exits.
     */
    private JButton      mCloseButton   = null;
    private JButton      mCancelButton  = null;
    
	public ProductionRunOutput (JDialog parent, String name, Process process, Vector <String> args, String jobName) {
		super (parent, 
			   name, 
			   false, 
			   ResUtil.getBundle (UtilitiesResBundle.getDefaultResourceBundleName (), ResUtil.getLocale ()), 
			   UtilitiesResBundle.getImageFolder ());

		// Closing the window is handled by the listener added in init, so it also stops the
		// process through close.
		setDefaultCloseOperation (WindowConstants.DO_NOTHING_ON_CLOSE);
		
		mProcess = process;
		mName = jobName;
		init (args);
	}

	private void init (Vector <String> args) {
		// The base init runs first; the listener and content are added after it.
		super.init ();
		
    	addWindowListener (new WindowAdapter (){
            public void windowClosing(WindowEvent e){
            	close ();
            }
     	});

		setPreferredSize (new Dimension (400, 300));
		mProgressBar = new JProgressBar ();
		mProgressBar.setIndeterminate (true);
		
		mText = new JTextArea (5, 30);
	    mText.setEditable (false);

	    JScrollPane scrollPane = new JScrollPane (mText);

	    // Each argument is followed by a space, then a blank line separates the command from the
	    // output, so args [a, b] show "a b " and then two newlines.
	    for (String arg : args)
	    	mText.append (arg + ' ');
	    mText.append ("\n\n");

		add (mProgressBar, BorderLayout.NORTH);
		add (scrollPane, BorderLayout.CENTER);
	    // Both threads start before pack and setVisible; each thread touches the components only
	    // through invokeLater.
	    consume ();
	    finish ();

		pack ();
		setLocationByPlatform(true);
		setVisible (true);
	}

    /**
     * {@inheritDoc}
     */
    protected JPanel setupCmdButtonPanel () {
    	
        mCloseButton   = new JButton (new CloseAction ());
        // Close starts disabled and Cancel enabled; finish swaps the two once the process exits.
        mCloseButton.setEnabled (false);
        mCancelButton  = new JButton (new CancelAction ());

        JPanel cmdPanel = new JPanel (true);
        Insets buttonInsets = DialogUtil.getStandardButtonInsets ();

        // Below-content layout: on macOS, Cancel goes in grid column 0 at the start and Close in
        // column 3 at the end, with a left inset; elsewhere both are centered in a flow whose gap
        // is the left plus right button insets, so insets of 5 and 5 give a gap of 10.
        if (UIToolDialogUtil.areCommandButtonsBelow ())  {  // 'Close' and 'Cancel' side by side below the content
          cmdPanel.setBorder (new EmptyBorder (DialogUtil.getMainButtonGap (), 0, 0, 0));
          int cmdPnlHorizSpc = buttonInsets.left + buttonInsets.right;

          if (OSCheck.getOSType () == OSInfo.OSType.MAC) {
              // Lay out the command buttons on the Mac with a GridBagLayout.
              cmdPanel.setLayout (new GridBagLayout ());
              // The 'Close' button is set off to the left by 'cmdPnlHorizSpc':
              GridBagConstraints gbConstraints = new GridBagConstraints ();
              Insets cmdButtonLabelInsets = new Insets (0, cmdPnlHorizSpc, 0, 0);
              gbConstraints.weightx = 0;
              gbConstraints.weighty = 1;
              gbConstraints.fill = GridBagConstraints.HORIZONTAL;

          	  DialogUtil.addUsingGBL(cmdPanel, mCancelButton, gbConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
            	            	  
              DialogUtil.addUsingGBL(cmdPanel, mCloseButton, gbConstraints, 3, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, cmdButtonLabelInsets);
          }
          else { // non-Mac -- Just center-align the separate 'Close' button and a 'Cancel'
              cmdPanel.setLayout (new FlowLayout (FlowLayout.CENTER, cmdPnlHorizSpc, 0));
          	  cmdPanel.add (mCloseButton);
          	  cmdPanel.add (mCancelButton);
          }
        }
        else {  // 'Close' and 'Cancel' stacked one above the other
        	
          cmdPanel.setBorder (new EmptyBorder (0, DialogUtil.getMainButtonGap (), 0, 0));
          // Stacked layout: the vertical gap is the top plus bottom button insets, doubled above
          // Close.
          int cmdPnlVertSpc = buttonInsets.top + buttonInsets.bottom;
          cmdPanel.setLayout (new BoxLayout (cmdPanel, BoxLayout.Y_AXIS));

          cmdPanel.add (Box.createVerticalStrut (cmdPnlVertSpc * 2)); // initial space
          cmdPanel.add (mCloseButton);
          cmdPanel.add (Box.createVerticalStrut (cmdPnlVertSpc));   // space 'tween
          cmdPanel.add (mCancelButton);
          cmdPanel.add (Box.createVerticalStrut (cmdPnlVertSpc)); // low-end extra space
        }
        
        // Close is Default Button:
        getRootPane().setDefaultButton(mCloseButton);
        // The button panel is returned to the base dialog, which places it.
        DialogUtil.createCmdButtonGroup(cmdPanel);

        return cmdPanel;
    }

    private void consume () {

		Runnable task = new Runnable () {
            public void run() {
            	try {
            		InputStream input;

            		// The merged stdout/stderr is read line by line in the platform default
            		// charset; the loop ends at end-of-stream, which comes when the process exits
            		// or is destroyed.
            		input = mProcess.getInputStream ();
            		InputStreamReader isr = new InputStreamReader (input);
            		BufferedReader br = new BufferedReader (isr);
            		String line = br.readLine ();

            		while (line != null) {
            			// Each line is copied to a final local so the posted runnable can capture
            			// it; mText is changed only on the event thread.
            			final String feedback = line;
	            		SwingUtilities.invokeLater (new Runnable () {
		        			public void run() {
		        				mText.append (feedback + '\n');
		        			}
	        			});
            			
            			line = br.readLine ();
            		}
            	}
                catch ( java.io.IOException e ) {
                	// A read failure ends the echo of output, but the finish thread still reports
                	// the exit.
                	e.printStackTrace ();
                }
            }
        };
        
        Thread t = new Thread (task);
        t.start ();
    }

	private void finish () {
		
		Runnable task = new Runnable () {
            public void run() {

            	try {
               		mProcess.waitFor ();
            	}
                catch ( InterruptedException e ) {
                	e.printStackTrace ();
                }

        		SwingUtilities.invokeLater (new Runnable () {
	            	public void run() {
	    				// The termination text is formatted with the job name and the exit code;
	    				// for example, a normal run shows code 0.
	    				String info = String.format (ResUtil.getLocale (), 
							 ResUtil.getString (mResBundle, "IDS_PRODUCTION_RUN_JOB_TERMINATED"),
							 mName,
							 mProcess.exitValue ());
	    				
	    				mText.append (info);
	            		mProgressBar.setIndeterminate (false);

	            		mCancelButton.setEnabled (false);
	            		mCloseButton.setEnabled (true);

	            		// After Stop or Close, mCancel is true, so only the termination line
	            		// appears and no message box.
	            		if (!mCancel)
	    				    JOptionPane.showMessageDialog (ProductionRunOutput.this, 
							 String.format (ResUtil.getLocale (), ResUtil.getString (mResBundle, "IDS_PRODUCTION_RUN_JOB_FINISH"), mName));
	            	}
        		});
            }
        };
        
        Thread t = new Thread (task);
        t.start ();
    }
    
	@Override
    public void doHelp () {}
	
	// Stop the job:
	private void cancel () {
		mCancel = true;
		// Destroying the process ends its output stream, which stops consume, and lets waitFor
		// return, so finish still posts its update.
		mProcess.destroy ();
	}
    
	// Close this dialog:
	private void close () {
		cancel ();
		// Close always calls cancel first, even after the job has finished, so mCancel is true
		// from then on.
		dispose ();
	}

    /**
     * {@inheritDoc}
     */
    public synchronized boolean abort () {
        // true once the job has been stopped
    	return mCancel;
    }
	
    /**
     * Close Action button press. Close this dialog.
     */
    class CloseAction extends AbstractAction {
        CloseAction () {
            // The label comes from the common dialog strings; the action simply closes the dialog.
            putValue (Action.NAME, ResUtil.getCommonDlgString ("IDS_CLOSE"));
        }

        public void actionPerformed (ActionEvent ae) {
            close ();
        }
    }

	/**
     * Stop Action button press. Stop the running job.
     */
    class CancelAction extends AbstractAction {

        //~ Constructors -------------------------------------------------------
        CancelAction () { 
            // The label and mnemonic come from this dialog's resource bundle.
            putValue (Action.NAME, getResString ("IDS_PRODUCTION_STOP"));
			
            // A mnemonic is set only off macOS.
            if (OSCheck.getOSType () != OSInfo.OSType.MAC)
                putValue (Action.MNEMONIC_KEY,
                    getDlgAccessKey ("IDK_PRODUCTION_STOP_KEY"));
        }

        //~ Methods ------------------------------------------------------------
        public void actionPerformed (ActionEvent ae) {
            // Stopping leaves the dialog open; the finish thread then enables Close and disables
            // Cancel.
            cancel ();
        }
    }
}
