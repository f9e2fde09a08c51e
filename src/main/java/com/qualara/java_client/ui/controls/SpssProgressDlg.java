package com.qualara.java_client.ui.controls;

import com.qualara.uitools.dialogs.IProgressUIAgent;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Creates a modal dialog that hosts a progress bar and a cancel button. Provides interfaces
 * to use the progress bar as a determinate progress bar.
 * 
 */
public class SpssProgressDlg extends JDialog implements WindowListener, ActionListener, IProgressUIAgent
{
	private JProgressBar mProgressBar;
	protected JLabel     mMessage;
	protected JPanel     mMessagePanel;
	private boolean      mIsCancel = false;
	private Thread       mInterruptThread;
	private boolean      mWorkDoneFlag;


	/**
	 * 
	 * @param parent
	 * @param title
	 */
	public SpssProgressDlg(Window parent, String title)
	{
		// Cancel is allowed by default.
		this(parent, title, true);
	}
	
	
	/**
	 * 
	 * @param parent
	 * @param title
	 * @param allowCancel
	 */
	public SpssProgressDlg(Window parent, String title, boolean allowCancel)
	{
		super(parent, title);
		
		// The dialog is modal, so setVisible(true) blocks the calling thread; the work must run on
		// another thread.
		this.setModal(true);
		
		mInterruptThread = null;
		
		Container pane = this.getContentPane();
		
		JPanel panel = new JPanel();
		panel.setBorder(BorderFactory.createEmptyBorder(10, 5, 10, 5));
		panel.setLayout(new GridBagLayout());
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		mMessage = new JLabel("           ");
		mMessagePanel = new JPanel();
		mMessagePanel.setLayout(new BoxLayout(mMessagePanel, BoxLayout.Y_AXIS));
		mMessagePanel.add(mMessage);
		mProgressBar = new JProgressBar();
		mProgressBar.setPreferredSize(new Dimension(400,20));
		mProgressBar.setMinimumSize(new Dimension(400,20));
		// Progress starts indeterminate until setDeterminateMode() is called.
		mProgressBar.setIndeterminate(true);
		
		JButton cancelButton = new JButton(UIToolResUtil.getString("IDS_CANCEL"));
		cancelButton.addActionListener(this);
		
		addUsingGBL(panel, mMessagePanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(5, 5, 5, 5));
		addUsingGBL(panel, mProgressBar, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 5, 5));
		
		// Weight is only set after the first two rows are added, so it only affects the cancel
		// row.
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.NONE;
		
		if (allowCancel)
		{
			addUsingGBL(panel, cancelButton, gbc, 0, 2, 1, 1, GridBagConstraints.CENTER, new Insets(5, 5, 5, 5));
		}
		
		pane.add(panel);
		this.addWindowListener(this);
		
		
		// Centered before pack(), so the dialog size is not known yet when it is placed.
		this.setLocationRelativeTo(null);
		this.pack();
	}
	
	
	/**
	 * Set the dialog into determine progress mode. This basically means that the progress bar
	 * moves from left to right in steps of percentage value. The method setValue() expects an 
	 * integer value from 0 - 100. The percent string is painted on the progress bar.
	 */
	public void setDeterminateMode() 
	{
		mProgressBar.setIndeterminate(false);
		mProgressBar.setStringPainted(true);
		mProgressBar.setMinimum(0); 
		mProgressBar.setMaximum(100);  
		mProgressBar.setValue(0);		
	}
	
	
	/**
	 * Shows the given message above the progress bar.
	 */
	@Override
	public void setMessage(final String msg)
	{		
		// The label is updated on the event thread, so worker threads can call this method.
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				mMessage.setText(msg);
			}
		});
	}
	
	
	/**
	 * Move the progress bar to the next step. The input value is between 0-100 representing 
	 * a percentage value. When this equals 100, the progress bar is filled with solid color.
	 * @param pos The percentage value for the next step
	 */
	public void setValue(final int pos)
	{
		// Move if only the next step is greater than the current one
		if (pos > mProgressBar.getValue()) 
		{
			SwingUtilities.invokeLater(new Runnable()
			{
				@Override
				public void run() 
				{
					mProgressBar.setValue(pos);			
				}
			});
		}
	}
	
	
	/**
	 * Get the current state - returns the percentage value. If the progress bar hasn't started
	 * moving yet, return 0.
	 * @return The current percentage value.
	 */
	public int getValue()
	{
		return mProgressBar.getValue(); 
	}
	
	@Override
	public void windowOpened(WindowEvent e) 
	{
		
	}


	@Override
	public void windowClosing(WindowEvent e) {
		// Closing the window counts the same as pressing Cancel.
		mIsCancel = true;
		abortThread();
		this.dispose();
	}


	@Override
	public void windowClosed(WindowEvent e) 
	{
		
	}



	@Override
	public void windowIconified(WindowEvent e) 
	{
		
	}



	@Override
	public void windowDeiconified(WindowEvent e) 
	{
		
	}



	@Override
	public void windowActivated(WindowEvent e) 
	{
		
	}



	@Override
	public void windowDeactivated(WindowEvent e) 
	{
		
	}


	@Override
	public synchronized void actionPerformed(ActionEvent arg0) 
	{
		//cancelButton Pressed
		this.mIsCancel = true;		
		// The monitored thread is interrupted first, then the dialog goes away.
		abortThread();
		this.dispose();
	}
	
	
	/**
	 * When doing work on a different thread, this can be used to signal the caller to 
	 * stop the thread. Pattern is to pass the progress dialog to the new thread and have the
	 * thread keep calling this method to see if it should abort. 
	 * @return Returns true if the abort button has previously been pressed. Otherwise false.
	 */
	public synchronized boolean abort()
	{
		// mIsCancel is read here under the lock, but setCancel and isCancel use no lock.
		return mIsCancel;
	}
	
	
	/*
	 * This is used to set the thread that this progress dialog is blocking and is used to send
	 * and interrupt to it in case it's blocked.
	 */
	public void setInterruptThread(Thread t)
	{
		mInterruptThread = t;
	}
	

	public void setCancel(boolean status) 
	{
		mIsCancel = status;		
	}


	public boolean isCancel()
	{
	    return mIsCancel;
	}
	
	
	/*
	 * Set the flag to signal that the work has completed successfully.
	 */
	public void setWorkDone(boolean flag)
	{
		mWorkDoneFlag = flag;
	}
	
	
	/*
	 * Returns the completion state of the work being monitored. If work completed successfully,
	 * this returns true.
	 */
	public boolean isWorkDone()
	{
		return mWorkDoneFlag;
	}
	
	
	/**
	 * Interrupts the monitored thread, if it is still running.
	 */
	private void abortThread()
	{		
		if ((mInterruptThread != null) && (mInterruptThread.isAlive()))
		{
			try
			{
				mInterruptThread.interrupt();
			}
	    	catch(Exception e)
	    	{	    		
	    		e.printStackTrace();
	    	}
			// The reference is cleared so the thread is interrupted at most once.
			mInterruptThread = null;
		}
	}


	/**
	 * @param panel
	 * @param comp
	 * @param gbc
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 * @param anchor
	 * @param insets
	 */
	private static void addUsingGBL(JPanel panel, JComponent comp, GridBagConstraints gbc, int x, int y, int w, int h, int anchor, Insets insets)
	{   	
    	gbc.gridx = x;
    	gbc.gridy = y;
    	gbc.gridwidth = w;
    	gbc.gridheight = h;
    	gbc.anchor = anchor;
    	
    	// A null insets value means no padding; gbc is shared and changed by each call.
    	if (insets == null)
    	{	    	    	
    		gbc.insets = new Insets(0, 0, 0, 0);
    	}
    	else
    	{	    		
    		gbc.insets = insets;
    	}        
        
        panel.add(comp, gbc);        
    } 	
}
