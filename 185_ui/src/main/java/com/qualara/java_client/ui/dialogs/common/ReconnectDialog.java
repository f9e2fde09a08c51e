/*
 * Shows a modal countdown while the client tries to reconnect to the data server, and tears the
 * connection down if the user gives up. The constructor fixes a deadline from the timeout and
 * builds the panel. start() runs a background thread that every 250 ms turns the seconds left into
 * an elapsed percentage for the progress bar and an hh:mm:ss label, until the deadline passes or
 * the dialog is cancelled. The cancel button, closing the window and reconnected() all set the
 * shared cancel flag, interrupt the thread registered through setInterruptThread and dispose the
 * dialog; only the button also disconnects and reports a failure. MessagePanel is the focusable
 * icon-and-text header.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IReconnectListener;
import com.qualara.java_client.core.server.ReconnectReadThread;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.resources.ClientResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.IProgressUIAgent;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;
import java.util.Calendar;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicGraphicsUtils;

public class ReconnectDialog
        extends JDialog
        implements WindowListener, ActionListener, IProgressUIAgent, IReconnectListener
{
    private JButton mCancelButton;
    private JTextArea mStatusTextArea;
    private JProgressBar mProgressBar;
    protected JLabel mMessage;
    protected JPanel mMessagePanel;
    /**
     * Set by every closing path and read through abort(); once true the timer loop stops at its
     * next check.
     */
    private boolean mIsCancel = false;
    /**
     * Thread that closing the dialog interrupts, supplied by setInterruptThread; null when none is
     * registered or once it has been interrupted.
     */
    private Thread mInterruptThread;
    
    /**
     * Absolute deadline fixed when the dialog is built, so time that passes before start() already
     * counts against the countdown.
     */
    private Calendar mEndTime;
    /**
     * Whole timeout in seconds; getPercentage divides by it and the timer thread starts its loop
     * from it.
     */
    private int totalTimeoutSeconds;
    
    public ReconnectDialog(JFrame owner, String title, int timeoutInMinutes)
    {
        super(owner, title);

        // Being modal, showing the dialog blocks the calling thread until it is disposed, so
        // start() must run before setVisible(true) on that thread, or be called from another
        // thread.
        setModal(true);
        
        // Initialize the Interrupt Thread so you know whether you should try and kill it later
        mInterruptThread = null;
        
        // Get the content pane to use
        Container defaultPane = getContentPane();

        // Create outer panel
        JPanel outerPanel = new JPanel();
        outerPanel.setBorder(BorderFactory.createEmptyBorder(10, 5, 10, 5));
        outerPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;

        // Create status text area
        mStatusTextArea = new JTextArea();
        mStatusTextArea.setEditable(false);
        mStatusTextArea.setWrapStyleWord(true);
        mStatusTextArea.setLineWrap(true);

        // Set preferred and minimum size constraints
        Dimension origControlSize = new Dimension(100, 100);
        mStatusTextArea.setPreferredSize(origControlSize);
        mStatusTextArea.setMinimumSize(origControlSize);
        mStatusTextArea.setText(ResUtil.getString("IDS_RECONNECT_ATTEMPT_TEXT"));
        
        mEndTime = Calendar.getInstance();
        mEndTime.add(Calendar.MINUTE, timeoutInMinutes);
        
        // For example a timeout of 5 gives a deadline five minutes from now and 300 total seconds.
        totalTimeoutSeconds = timeoutInMinutes *60;
        
        creatPanel();
        defaultPane.add(mMessagePanel);
    	// The dialog handles its own close box, so closing it cancels and interrupts like the
    	// button does, but without disconnecting.
    	this.addWindowListener(this);
    	
    	setLocationRelativeTo(null);
    	this.pack();
    }
    
    
   /**
    * Builds only the panel, with a one-minute countdown, for use inside another window as in main;
    * no owner, modality or window listener is set.
    */
   public ReconnectDialog(){
    	
    	mEndTime = Calendar.getInstance();
        mEndTime.add(Calendar.MINUTE, 1);
        totalTimeoutSeconds = 60 ;
    	creatPanel();
    }

    
    public JPanel getMessagePanel() {
        return mMessagePanel;
    }
    
    /**
     * Splits a second count into hours, minutes and seconds and inserts them as hh:mm:ss into the
     * localized progress text: 3725 gives 01:02:05, and 0 gives 00:00:00.
     */
    public String getRemainingValues(long remaining)
    {
    	int hour = (int)remaining/3600;
        long minute = remaining/60 % 60;
        long seconds = remaining % 60;
        
        String remainingTimeFormated = String.format("%02d:%02d:%02d", hour, minute, seconds);
        return String.format(ComponentState.getSPSSLocale(), ResUtil.getString("IDS_RECONNECT_PROGRESS_TEXT"), remainingTimeFormated);
    }

    /**
     * Resets the bar to a 0 to 100 range at zero, with no percentage text painted.
     */
    public  void setDeterminateMode() {
        this.mProgressBar.setIndeterminate(false);
        this.mProgressBar.setStringPainted(false);
        this.mProgressBar.setMinimum(0);
        this.mProgressBar.setMaximum(100);
        this.mProgressBar.setValue(0);
    }

    public  void setMessage(String message) {
        this.mMessage.setText(message);
    }

    /**
     * Also leaves indeterminate mode, so the bar shows the given value.
     */
    public  void setValue(int value) {
        this.mProgressBar.setIndeterminate(false);
        this.mProgressBar.setValue(value);
    }

    /**
     * Returns the elapsed share of the timeout, not the remaining one: with 300 total seconds and
     * 240 left, 240*100/300 is 80, giving 20. Past the deadline remaining is negative and the
     * result exceeds 100, which callers cap with Math.min.
     */
    public int getPercentage(long remaining) {
    	return 100 - (int)(remaining*100/totalTimeoutSeconds);
    }
    
    /**
     * Milliseconds to the deadline divided by 1000 and truncated toward zero, so 1999 ms left
     * reads as 1 and the value turns negative after the deadline.
     */
    public  long getRemainingSecond() {
    	Calendar now = Calendar.getInstance();
    	return  (mEndTime.getTimeInMillis()-now.getTimeInMillis())/1000;
    }

    public  int getValue() {
        return this.mProgressBar.getValue();
    }
    
    ////////////////////////////////////////////////////////////////////////////////////
    // Implements the WindowListener interface
    ////////////////////////////////////////////////////////////////////////////////////
    
    public void windowOpened(WindowEvent event) {}
    
    /**
     * Closing the window cancels and stops the registered thread but leaves the connection alone,
     * unlike the cancel button.
     */
    public void windowClosing(WindowEvent event) {
    	this.mIsCancel =true;
    	abortThread();
    	this.dispose();
    }
    
    public void windowClosed(WindowEvent event) {}
    
    public void windowIconified(WindowEvent event) {}
    
    public void windowDeiconified(WindowEvent event) {}
    
    public void windowActivated(WindowEvent event) {}
    
    public void windowDeactivated(WindowEvent event) {}
    
    ////////////////////////////////////////////////////////////////////////////////////
    // Implements the ActionListener interface
    ////////////////////////////////////////////////////////////////////////////////////
    
    public synchronized void actionPerformed(ActionEvent event) {		
    	// Only the cancel button is registered with this listener. It marks the reconnect as
    	// shutting down, traces the current time, marks the processor unavailable, disconnects
    	// from the data server and reports the failure, then closes the dialog like the other
    	// paths.
    	ComponentState.SetReconnectState(ReconnectReadThread.ReconnectStateEnum.SHUTTINGDOWN);
    	Calendar now = Calendar.getInstance();
    	
    	TraceSettings.trace1 ("Reconnect TimeOut expired at " + String.format("%tc",now), 3840 );
    	
    	ComponentState.setProcessorAvailable(false);
		DataServerProxy.getDataProxy().disconnect(false);
		ErrorDispatcher.getErrorDispatcher().dispatchError(CoreResUtil.getString("SRS_ReconnectFailed"), "");
		this.mIsCancel =true;
    	abortThread();
    	this.dispose();
    }

    /**
     * Synchronized read of the cancel flag, polled by the timer thread and by main's loop.
     */
    public synchronized boolean abort() {
        return mIsCancel;
    }
    
    public  void setInterruptThread(Thread threadToInterrupt)
    {
      mInterruptThread = threadToInterrupt;  
    }
    
    /**
     * Sets the flag that abort() reports; true makes the timer loop stop at its next check.
     */
    public void setCancel(boolean cancel){
    	this.mIsCancel = cancel;
    }
    
    	
    /**
     * Ends the dialog the same way as closing the window: the countdown stops and the registered
     * thread is interrupted, with no disconnect or error report.
     */
    public void reconnected(){
    	this.mIsCancel =true;
    	abortThread();
    	this.dispose();
    }
    
    /**
     * Interrupts the registered thread only while it is still alive, then drops the reference so a
     * later close path does nothing; a reference to a finished thread is left in place.
     */
    private void abortThread(){
    	
    	if ( mInterruptThread != null && mInterruptThread.isAlive())
             {
                 try
                 {
                	 mInterruptThread.interrupt();
                 }
                 catch ( Exception ex )
                 {
                      ex.printStackTrace();
                 }
                 
                 mInterruptThread = null;
             }
    }
    
    /**
     * Places one component in the given cell and span with the given anchor; null insets mean zero
     * margins. The shared constraints object keeps whatever fill and weights the caller set, and
     * each call overwrites its position fields.
     */
    private static void addUsingGBL(JPanel panel,
	    JComponent component,
	    GridBagConstraints constraints,
	    int x, int y, int w, int h,
            int anchor, Insets insets) {
        constraints.gridx = x;
        constraints.gridy = y;
        constraints.gridwidth = w;
        constraints.gridheight = h;
        constraints.anchor = anchor;
        
     // Override insets if supplied
        if (insets == null) {
        	constraints.insets = new Insets(0, 0, 0, 0);		
        } else {
        	constraints.insets = insets;		        	
        }
        
        panel.add(component, constraints);	        
     }
    
    private void creatPanel(){
    	
    	mMessagePanel = PanelFactory.getEmptyPanel("");  
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL; 
        Insets insets = new Insets(5, 10, 5, 10); 
               
       int anchorVal = GridBagConstraints.FIRST_LINE_START; 
       
       // Looks up the icon's resource name in the default client bundle for the current locale,
       // then resolves it to a resource URL for the header icon.
       URL url = ResUtil.getImageResourceFullPath(ResUtil.getString(ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), "file_stop_processor_LARGEIMAGE"));
       
       // Borrows a plain text area's default font so the header text matches other text areas.
       Font f = (new JTextArea()).getFont();
       MessagePanel ip = new MessagePanel(f);       
       ip.setFocusable(true);
       // The header reserves four text rows beside the icon.
       ip.setTextAndIcon(ResUtil.getString("IDS_RECONNECT_ATTEMPT_TEXT") ,  new ImageIcon(url), 4);
       ip.setPreferredSize(new Dimension(400, 80));
       ip.setMinimumSize(new Dimension(400, 80));
       mProgressBar = new JProgressBar(0,100);
       mProgressBar.setPreferredSize(new Dimension(350, 30));
       mProgressBar.setMinimumSize(new Dimension(350, 30));
       mProgressBar.setIndeterminate(false);
       mProgressBar.setStringPainted(false);             	
       mProgressBar.setValue(0);
       
       mMessage = new JLabel("");  
       // Zero seconds shows 00:00:00 until the timer thread writes the first real value.
       String remainingTime = getRemainingValues(0);
       mMessage.setText(remainingTime);
       
       mCancelButton = new JButton(ResUtil.getString("IDS_RECONNECT_ATTEMPT_CLOSE"));
       mCancelButton.setMnemonic(ResUtil.getAccessKey("IDK_RECONNECT_ATTEMPT_CLOSE").intValue());
       // The dialog itself handles the click in actionPerformed.
       mCancelButton.addActionListener(this);

       // Rows: header across both columns at row 0, progress bar and time label side by side at
       // row 1, separator across both at row 3, button centered at row 4; row 2 stays empty.
       gbc.weightx = 1.0;
       gbc.weighty = 0;
       
     // add image icon and text
     	DialogUtil.addUsingGBL(mMessagePanel, ip, gbc,
                                 0, 0, 2, 1, anchorVal, insets);
     	
        // The same Insets object is changed between adds, which relies on each add copying the
        // constraints, as GridBagLayout does.
        insets.set(5, 10, 5, 2);
        // add progress bar
     	DialogUtil.addUsingGBL(mMessagePanel, mProgressBar, gbc,
                                 0, 1, 1, 1, anchorVal, insets);
     	// add message
        insets.set(8, 2, 5, 10);
     	DialogUtil.addUsingGBL(mMessagePanel, mMessage, gbc,
                                 1, 1, 1, 1, anchorVal, insets);
        // add separator
        JSeparator separatorComponent = new JSeparator();
        insets.set(15, 10, 5, 10);
        addUsingGBL(mMessagePanel, separatorComponent,
                            gbc, 0, 3, 2, 1, anchorVal, insets);
        // Weights switch for the button row only: weighty 1 gives it any extra height, and fill
        // NONE keeps the button at its preferred size.
        gbc.weightx = 0.0;
        gbc.weighty = 1.0;
        
        // add cancel button
        insets.set(10,10, 5, 10);
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mMessagePanel, mCancelButton, gbc,
                                0, 4, 2, 1, GridBagConstraints.CENTER, insets);
    
    }
   
    /**
     * Starts a new countdown thread on each call; calling it twice runs two loops updating the
     * same bar and label.
     */
    public void start(){
		 
		 Thread timerThread = new Thread(){
		      public void run(){
		      	int mLastValue = 0;
		      	// mTime holds the last remaining-seconds value shown; starting at the total means
		      	// the label updates on the first pass.
		      	long mTime = totalTimeoutSeconds;
				while ( mTime > 0 && abort() == false)
		        {
						try {
							// An interrupt only cuts the sleep short; it is swallowed and the loop
							// goes on until abort() or the deadline stops it.
							Thread.sleep(250);
						} catch (InterruptedException e) {
						}
		        		long remainingSeconds = getRemainingSecond();
		                
		        		int newValue = getPercentage(remainingSeconds);
		                // The bar only moves forward, and is capped at 100 once the deadline has
		                // passed.
		                if ( newValue > getValue() )
		                {
		                    setValue(Math.min(newValue, 100));
	                    }
	                    
		                // The label is rewritten only when the whole-second count changes, about
		                // every fourth pass; a count of zero or below then ends the loop.
		                if ( remainingSeconds != mTime )
		                {
		                	String remainingTime = getRemainingValues(remainingSeconds);
		                	setMessage(remainingTime);   
		                    mTime = remainingSeconds;
		                }
		        }

		        // The dialog closes itself when time runs out, without disconnecting or reporting
		        // an error.
		        dispose();
		      	}	
		  };
		  timerThread.start();	 
	 }
    
    /**
     * Demo driver: shows the panel of a one-minute dialog in a frame and advances it from the main
     * thread at random 0 to 99 ms intervals.
     */
    public static void main(String[] args) {
        //Create and set up the window.
        JFrame frame = new JFrame("Reconnect Progress Bar Demo");
        
        ReconnectDialog test = new ReconnectDialog();
        test.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        //Add content to the window.
        frame.setContentPane(test.getMessagePanel());
      
        //Display the window.
        frame.pack();
        frame.setVisible(true);
        
        int mLastValue = 0;
        Random generator = new Random();
        while ( mLastValue < 100 && test.abort() == false)
              {
                  try
                  {
                	  int sleeptime = generator.nextInt(100);
                      Thread.sleep(sleeptime);
                  }
                  catch ( InterruptedException ex)
                  {
                                            
                  }

                  long remainingSeconds = test.getRemainingSecond();
                  
                  mLastValue = test.getPercentage(remainingSeconds);
                  // Unlike the timer thread, the label here changes only when the bar advances.
                  if ( mLastValue > test.getValue() )
                  {
                     test.setValue(Math.min(mLastValue, 100));
                     test.setMessage(test.getRemainingValues(remainingSeconds));
                  }
              }
              
        // The loop ends at 100 percent or on cancel; the frame is disposed only in the cancel
        // case, so after a full countdown it stays open until closed.
        if ( test.abort() )
        {
        	// close the window
        	frame.dispose();
        }
               
    }
    
    /**
     * Header panel with the icon on the left and wrapped text filling the rest; the panel itself
     * takes focus and draws a dashed focus rectangle.
     */
    public static class MessagePanel extends JPanel
    {
        private JTextArea  mInfoDesc;
        private JLabel mIconLabel;
        public MessagePanel(Font font)
        {
          
            this.setLayout( new GridBagLayout());
            initLayout( font );
            this.addFocusListener(new FocusAdapter()
            {
            	// Repainting on each focus change adds or removes the rectangle drawn by
            	// paintComponent; the text goes into the accessible description only while the
            	// panel has focus.
            	public void focusGained(FocusEvent event)
            	{
            		repaint();
            		MessagePanel.this.getAccessibleContext().setAccessibleName("");
    				MessagePanel.this.getAccessibleContext().setAccessibleDescription(mInfoDesc.getText());
            	}
            	
            	public void focusLost(FocusEvent event)
            	{
            		repaint();
            		MessagePanel.this.getAccessibleContext().setAccessibleName("");
            		MessagePanel.this.getAccessibleContext().setAccessibleDescription("");
            	}
            });
        }
        
        /**
         * The icon cell keeps its natural size with weight 0; the text cell at column 1 takes all
         * extra space with weight 1 and fill BOTH, with zero insets.
         */
        protected void initLayout( Font f  )
        {
            
            
            mInfoDesc = new JTextArea();
            // Transparent so the panel background shows through; not focusable so keyboard focus
            // lands on the panel, whose focus handler reads this text.
            mInfoDesc.setOpaque(false);
            mInfoDesc.setFont(f);
            mInfoDesc.setLineWrap(true);
            mInfoDesc.setWrapStyleWord(true);

            mInfoDesc.setText("");
            mInfoDesc.setFocusable(false);
            
            mIconLabel = new JLabel();

            GridBagConstraints constraints = new GridBagConstraints();
            int x = 0;
            int y = 0;
            int w = 1;
            int h = 1;
            int anchor = GridBagConstraints.FIRST_LINE_START;
            Insets insets = null;

            constraints.weightx = 0.00;
            constraints.weighty = 0.00;
            constraints.fill = GridBagConstraints.NONE;
            
            y = 0;
            insets = new Insets(6, 4, 2, 2);
            DialogUtil.addUsingGBL(this, mIconLabel,
                                    constraints, x, y,
                                    w, h,
                                    anchor, insets);
            
            constraints.weightx = 1.00;
            constraints.weighty = 1.00;
            constraints.fill = GridBagConstraints.BOTH;
           
            x = 1;
            y = 0;
            w = 1;
            h = 1;
            insets = null;
            DialogUtil.addUsingGBL(this, mInfoDesc,
                                    constraints, x, y,
                                    w, h,
                                    anchor, insets);

        } 
        
        /**
         * rows sets the text area's row count, which drives its preferred height; both parts are
         * re-enabled on each call.
         */
        public void setTextAndIcon( String descTxt, ImageIcon imageIcon, int rows)
        {
            this.mInfoDesc.setText( descTxt );
            this.mInfoDesc.setRows( rows );            
            this.mIconLabel.setIcon( imageIcon );
            
            this.mInfoDesc.setEnabled(true);
            this.mIconLabel.setEnabled(true);
        }
        
        ////////////////////////////////////////////////////////////////////////////////
        public void paintComponent( Graphics g)
        {
            super.paintComponent(g);

            if ( this.hasFocus() )
            {
                paintFocus( g );
            }
        }
        
        public void paintFocus(Graphics g)
        {
            g.setColor(UIManager.getColor("ToggleButton.focus"));
            
            // Shrinking by one pixel on each side keeps the dashed border inside the panel: a 400
            // by 80 panel gives a rectangle at 1,1 of 398 by 78.
            Rectangle r = new Rectangle(0, 0, getBounds().width, getBounds().height);
            r.grow(-1, -1);

            BasicGraphicsUtils.drawDashedRect(g, r.x, r.y, r.width, r.height);
        }
    }
	
}
