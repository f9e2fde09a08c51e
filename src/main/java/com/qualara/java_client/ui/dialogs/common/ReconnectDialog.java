/*
 * A modal dialog counts down a reconnect timeout and lets the user give it up. The constructor
 * fixes an end time and a total in seconds, and builds the panel. start() runs a polling thread
 * that turns the remaining seconds into a progress value and an hh:mm:ss message, stopping once
 * time runs out or the cancel flag is set. The Cancel button (after a yes/no confirmation), the
 * window close and reconnected() all set that flag, interrupt the registered thread and dispose
 * the dialog. The nested MessagePanel shows wrapping text with an optional icon and draws its own
 * focus rectangle.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IReconnectListener;
import com.qualara.java_client.core.server.ReconnectReadThread;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.IProgressUIAgent;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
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
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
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
import javax.swing.WindowConstants;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 * The Reconnect dialog has the content added to a
 * resizable JDialog datamember.
 * 
 */
public class ReconnectDialog extends JDialog implements WindowListener,
      ActionListener, IProgressUIAgent, IReconnectListener
{

   /**
    * Only reads of mIsCancel through abort() and the button handler are synchronized; the
    * countdown thread polls the flag through abort().
    */
   private javax.swing.JButton mCancelButton;
   private JTextArea mStatusTextArea;
   private JProgressBar mProgressBar;
   protected MessagePanel mStatusMessage;
   protected JPanel mMessagePanel;
   private boolean mIsCancel = false;
   private Thread mInterruptThread;
   /**
    * The deadline is fixed once at construction, so the countdown is measured against wall-clock
    * time and not by counting loop passes.
    */
   private Calendar mEndTime;
   /**
    * This is the denominator for getPercentage; for a timeout of 5 minutes it is 300.
    */
   private int totalTimeoutSeconds; 

   /**
    * Creates the Reconnect Dialog Widget.
    * 
    */
   public ReconnectDialog(JFrame owner, String title, int timeout)
   {
      super(owner, title);
      // The dialog is modal, so showing it blocks the caller's input to the owner frame until it
      // is disposed.
      setModal(true);
      mInterruptThread = null;

      Container contentPane = getContentPane();
      JPanel messagePanel = new JPanel();
      messagePanel.setBorder(
            BorderFactory.createEmptyBorder(10, 5, 10, 5));
      messagePanel.setLayout(new GridBagLayout());
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.fill = GridBagConstraints.HORIZONTAL;

      // Set frame icon image
      URL imageURL = ResUtil.getImageURL("IDI_DE_WINDOW_ACTIVE");
      ImageIcon ii = new ImageIcon(imageURL);
      Image im = ii.getImage();
      setIconImage(im);

      mStatusTextArea = new JTextArea();
      // prevent text input
      mStatusTextArea.setEditable(false);
      mStatusTextArea.setWrapStyleWord(true);
      mStatusTextArea.setLineWrap(true);

      Dimension dModalDialog = new Dimension(100, 100);
      mStatusTextArea.setPreferredSize(dModalDialog);
      mStatusTextArea.setMinimumSize(dModalDialog);
      
      // Set the content of the text area
      mStatusTextArea.setText(
            ResUtil.getString("IDS_RECONNECT_ATTEMPT_TEXT"));
      // The end time is the construction time plus the timeout in minutes, so the countdown starts
      // here and not when the dialog is shown.
      mEndTime=Calendar.getInstance();
      mEndTime.add(Calendar.MINUTE, timeout);
      totalTimeoutSeconds = timeout * 60; 
      // This must run before contentPane.add, because creatPanel is what assigns mMessagePanel.
      creatPanel();
      
      contentPane.add(mMessagePanel);

      addWindowListener(this);

      // This centers on the screen before pack() sizes the dialog, so the position is computed
      // from the unpacked size.
      setLocationRelativeTo(null);
      pack();

   }
   
   /**
    * Constructor for testing
    */
   public ReconnectDialog(){
      // The no-argument form uses a fixed one-minute countdown and no owner, icon or listener, and
      // main() embeds its panel in a plain frame.
      mEndTime=Calendar.getInstance();
      mEndTime.add(Calendar.MINUTE, 1);
      totalTimeoutSeconds = 60;
      creatPanel();
   }
   
   public JPanel getMessagePanel(){
     return mMessagePanel;
   }
   
   /**
    * Converts a second count into hh:mm:ss and places it in the localized progress string. Hours
    * are not wrapped at 24, so 3725 gives 01:02:05. A negative count yields negative fields.
    */
   public String getRemainingValues(long remaining){
      int hours = ((int) remaining)/3600;
      String time = String.format("%02d:%02d:%02d", hours, (remaining / 60) % 60, remaining % 60);
      return String.format(ComponentState.getSPSSLocale(),  ResUtil.getString("IDS_RECONNECT_PROGRESS_TEXT"), time);
      
   }
   
   public void setDeterminateMode() {
      mProgressBar.setIndeterminate(false);
      mProgressBar.setStringPainted(false);
      mProgressBar.setMinimum(0);
      mProgressBar.setMaximum(100);
      mProgressBar.setValue(0);
   }
   
   public void setMessage(String message) {
      mStatusMessage.updateInfoText(message);
   }
   
   public void setValue(int value) {
      mProgressBar.setIndeterminate(false);
      mProgressBar.setValue(value);
   }
   
   /**
    * Gives the elapsed share of the timeout as a percentage. With a total of 300 and 75 seconds
    * left, the result is 100 - 25 = 75. Once the deadline has passed, remaining goes negative and
    * the result exceeds 100, which is why callers clamp with Math.min.
    */
   public int getPercentage(long remaining){
     return 100-(int) (remaining*100/totalTimeoutSeconds);
   }
   
   /**
    * This uses whole seconds truncated toward zero, and the value becomes zero or negative once
    * the end time is reached.
    */
   public long getRemainingSecond(){
      Calendar nowDate=Calendar.getInstance(); 
      long remaining=(mEndTime.getTimeInMillis()-nowDate.getTimeInMillis())/1000;
      return remaining;
   }
   
   public int getValue() {
      return mProgressBar.getValue();
   }

   /**
    * Invoked when a window has been opened.
    */
   public void windowOpened(WindowEvent wE)
   {
   }

   /**
    * Invoked when a window is in the process of being closed. The close operation can be
    * overridden at this point.
    */
   public void windowClosing(WindowEvent wE)
   {
      mIsCancel = true;
      abortThread();
      dispose();
   }

   /**
    * Invoked when a window has been closed.
    */
   public void windowClosed(WindowEvent wE)
   {
   }

   /**
    * Invoked when a window is iconified.
    */
   public void windowIconified(WindowEvent wE)
   {
   }

   /**
    * Invoked when a window is de-iconified.
    */
   public void windowDeiconified(WindowEvent wE)
   {
   }

   /**
    * Invoked when a window is activated.
    */
   public void windowActivated(WindowEvent wE)
   {
   }
   
   
   /**
    * Invoked when a window is de-activated.
    */
   public void windowDeactivated(WindowEvent wE)
   {
   }
   
   /**
    * Nothing happens unless the user confirms with Yes. On Yes, the reconnect state is set to
    * shutting down and the processor is marked unavailable before the data server is disconnected
    * and a failure error is dispatched. After that the flag is set, the thread is interrupted and
    * the dialog is closed.
    */
   public synchronized void actionPerformed(ActionEvent ae)
   {
      
      // First show are you sure dialog
      int result = 
            SpssAlertOptionPane.showConfirmDialog(
                  this,
                  ResUtil.getString("IDS_CANCEL_RECONNECT_TEXT"),
                  getTitle(),SpssAlertOptionPane.OptionType.YES_NO_OPTION);
      if (result == SpssAlertOptionPane.YES_OPTION) {
         ComponentState.SetReconnectState(ReconnectReadThread.ReconnectStateEnum.SHUTTINGDOWN);
         Calendar now = Calendar.getInstance();
         TraceSettings.trace1("Reconnect TimeOut expired at "+ String.format("%tc", now), 3840);
         ComponentState.setProcessorAvailable(false);
         DataServerProxy.getDataProxy().disconnect(false);
         ErrorDispatcher.getErrorDispatcher().dispatchError(CoreResUtil.getString("SRS_ReconnectFailed"), "");       
         // Then cancel
         mIsCancel = true;
         abortThread();
         this.dispose();
      }

   }

   
   
   /**
    * The countdown loop in start() and the demo loop in main() both test this flag to decide
    * whether to keep running.
    */
   public synchronized boolean abort()
   {

      return mIsCancel;
   }

   /**
    * The thread given here is interrupted when the dialog is cancelled, closed or told it has
    * reconnected.
    */
   public void setInterruptThread(Thread th)
   {
      mInterruptThread = th;
   }
   
   public void setCancel(boolean value)
   {
      mIsCancel = value;
   }
   
   /**
    * On a successful reconnect, the cancel flag is reused to stop the countdown loop, so the
    * dialog closes without any error being dispatched.
    */
   public void reconnected(){
      mIsCancel = true;
      abortThread();

      this.dispose();
   }
   
   /**
    * The reference is cleared after interrupting, so a later close or cancel does not interrupt
    * the same thread a second time.
    */
   private void abortThread(){
      // Interrupt the thread only if it is active
      if (mInterruptThread != null && mInterruptThread.isAlive())  
      {
         try
         {
            mInterruptThread.interrupt();
         }
         catch (Exception e)
         {
            e.printStackTrace();
         }
         mInterruptThread = null;
      }
   }
// -------- GBL -------//
   private static void addUsingGBL(JPanel pnl, JComponent cmp,
         GridBagConstraints gbc, int x, int y, int nCols, int nRows, int align, Insets p)
   {
      gbc.gridx      = x;
      gbc.gridy      = y;
      gbc.gridwidth  = nCols;
      gbc.gridheight = nRows;
      gbc.anchor     = align;

      if (p == null)
      {
         gbc.insets = new Insets(0, 0, 0, 0);
      }
      else
      {
         gbc.insets = p;
      }

      pnl.add(cmp, gbc);
   }
   
   /**
    * The layout trace runs as follows. The info panel takes row 0 across both columns. The
    * progress bar and the status message share row 1. The separator goes on row 3 and the button
    * on row 4, because ++space skips row 2. The shared c and p objects are changed between adds,
    * which works because the layout keeps its own copy of the constraints for each component
    * added.
    */
   private void creatPanel(){
      // Create the main panel
      mMessagePanel = PanelFactory.getEmptyPanel("");
      GridBagConstraints c = new GridBagConstraints();
      c.fill = GridBagConstraints.HORIZONTAL;
      int align = GridBagConstraints.FIRST_LINE_START;
      Insets p = new Insets(5, 10, 5, 10);
      Icon icon =  UIManager.getDefaults().getIcon(
            "OptionPane.errorIcon", ResUtil.getLocale());
      
      JTextArea ta = new JTextArea();
      Font textFont = ta.getFont();
      MessagePanel infoPanel = new MessagePanel(textFont, true);
      infoPanel.setFocusable(false);
      infoPanel.setTextAndIcon(ResUtil.getString("IDS_RECONNECT_ATTEMPT_TEXT"), icon, 4);
      infoPanel.setPreferredSize(new Dimension(400, 80));
      infoPanel.setMinimumSize(new Dimension(400, 80));
      // Create progress bar
      mProgressBar = new JProgressBar (0, 100);
      
      mProgressBar.setPreferredSize(new Dimension(350,30));
      mProgressBar.setMinimumSize(new Dimension(350,30));
      mProgressBar.setIndeterminate(false);
      mProgressBar.setStringPainted(false);
      mProgressBar.setValue(0);

      mStatusMessage = new MessagePanel(textFont, false);
      // The status starts from zero remaining, which shows 00:00:00 until the countdown posts its
      // first value.
      String status = getRemainingValues(0);
      mStatusMessage.setTextAndIcon(
            status, null, 1);
      mStatusMessage.setFocusable(false);
      mStatusMessage.setPreferredSize(new Dimension(120, 30));
      mStatusMessage.setMinimumSize(new Dimension(120, 30));
      
      mCancelButton = new JButton(ResUtil.getString(
            "IDS_RECONNECT_ATTEMPT_CLOSE"));
            mCancelButton.setMnemonic(
            ResUtil.getAccessKey("IDK_RECONNECT_ATTEMPT_CLOSE")
                  .intValue());
      mCancelButton.addActionListener(this);

      int space = 0;
      c.weightx = 1.0;
      c.weighty = 0.0;
      
      DialogUtil.addUsingGBL(mMessagePanel, infoPanel, c, 0, space++, 2, 1, align, p);
      
      p.set(5, 10, 5, 2);
      DialogUtil.addUsingGBL(mMessagePanel, mProgressBar, c, 0, space, 1, 1, align, p);
      
      p.set(8, 2, 5, 10);
      DialogUtil.addUsingGBL(mMessagePanel, mStatusMessage,
            c, 1, space++, 1, 1, align, p);
  
      JSeparator js = new JSeparator();
      p.set(15, 10, 5, 10);
      addUsingGBL(mMessagePanel, js, c, 0, ++space, 2, 1, align, p);
     
      // The button row takes all the extra height (weighty 1). With fill NONE and CENTER
      // anchoring, the button keeps its natural size in the middle of the row.
      c.weightx = 0;
      c.weighty = 1.0;
      p.set(10, 10, 5, 10);
      c.fill = GridBagConstraints.NONE;
      DialogUtil.addUsingGBL(mMessagePanel, mCancelButton, c, 0, ++space, 2, 1,
            GridBagConstraints.CENTER, p);
      
      // Set up the focus traversal order
      Vector<Component> focusComps = new Vector<Component>();
      focusComps.add(infoPanel);
      focusComps.add(mStatusMessage);
      focusComps.add(mCancelButton);
      // Focus moves from the info panel to the status message to the button. This lets the two
      // non-editable message panels be reached, and read out, by keyboard.
      setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusComps, false));
   }
   
   /**
    * Each call starts a new polling thread, and nothing prevents starting more than one.
    */
   public void start(){
      Thread newThread = new Thread(){
         public void run(){
            // The loop stops once lastRemaining is zero or below. That can only happen after a
            // changed second count has been observed, so the loop runs until the deadline passes
            // or abort() reports true.
            long lastRemaining=totalTimeoutSeconds;
            
            while (lastRemaining>0 && !abort()){ 
               try
               {
                  // An interrupt only wakes the sleep early. The exception is swallowed, and the
                  // loop then exits only when abort() is true or time has run out.
                  Thread.sleep(250);
               }
               catch (InterruptedException e)
               {
               }
               long remaining = getRemainingSecond();
               int percentage = getPercentage(remaining);
               // The bar only ever moves forward and is clamped at 100 after the deadline passes.
               if (percentage > getValue()) {
                 setValue(Math.min(percentage, 100));
               } 
               // The message is redrawn only when the whole-second count changes, not on every 250
               // ms pass.
               if (remaining != lastRemaining) {
                  setMessage(getRemainingValues(remaining));
                  lastRemaining = remaining;
               }
            }
            // The dialog is disposed on every exit path from the loop, including after it was
            // already disposed by a cancel.
            dispose();
         };  
      };
      newThread.start();
   }
   
/**
    * Simple test for the reconnect dialog
    * 
    */
   public static void main(String[] args)
   {
      // Set up the main application window
      JFrame frame = new JFrame("Reconnect Progress Bar Demo");
      ReconnectDialog dlg = new ReconnectDialog();
      dlg.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
      frame.setContentPane(dlg.getMessagePanel());
      frame.pack();
      frame.setVisible(true);
      
      // The demo loop updates the message only when the percentage rises, so some seconds can be
      // skipped. The loop ends at 100 percent or when the flag is set, but the frame is disposed
      // only in the second case.
      int percentage = 0;
      Random r = new Random();
      while (percentage < 100 && !dlg.abort())
      {
         try
         {
            Thread.sleep(r.nextInt(100));
         }
         catch (InterruptedException e)
         {
         }
         long remaining = dlg.getRemainingSecond();
         percentage = dlg.getPercentage(remaining);
         if (percentage > dlg.getValue()) {
            dlg.setValue(Math.min(percentage, 100));
            dlg.setMessage(dlg.getRemainingValues(remaining));
         }
      }

      if (dlg.abort())
      {
         frame.dispose();
      }
       
   }
   
   /**
    * A wrapping, non-editable text area with an optional icon label to its left. The panel itself
    * takes focus in place of the text.
    */
   public static class MessagePanel extends JPanel {
      private JTextArea mInfoDesc; // Text description for info panel
      private JLabel mIconLabel;
      private boolean mHasIcon;

      /**
       * Creates a message panel widget with an optional icon.
       * 
       * @param textFont
       *            The font of the description text
       * @param hasIcon
       *            Whether an icon label is shown
       */
      public MessagePanel(Font textFont,boolean hasIcon) {
         super();
         mHasIcon = hasIcon;
         setLayout(new GridBagLayout()); // For alignment of the text label
         initLayout(textFont);

         // Detect when we receive/gain focus and draw textbox accordingly
         this.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent event) {
               repaint();
               // Update accessibility active description
               getAccessibleContext().setAccessibleName("");
               getAccessibleContext().setAccessibleDescription(
                     mInfoDesc.getText());
            }

            public void focusLost(FocusEvent event) {
               repaint();
               // Clear the accessibility description
               getAccessibleContext().setAccessibleName("");
               getAccessibleContext().setAccessibleDescription("");
            }
         });
         
      }
      
      protected void initLayout(Font textFont) {
         mInfoDesc = new JTextArea();
         mInfoDesc.setOpaque(false);
         mInfoDesc.setFont(textFont);
         mInfoDesc.setLineWrap(true);
         mInfoDesc.setWrapStyleWord(true);
         mInfoDesc.setText("");
         mInfoDesc.setFocusable(false);
         if (mHasIcon) {
            mIconLabel = new JLabel();
         }
         GridBagConstraints c = new GridBagConstraints();
         int align = GridBagConstraints.FIRST_LINE_START;
         int x = 0;
         int y = 0;
         Insets p = new Insets(6, 4, 2, 2);

         // Only when an icon is present do the insets go on the icon. The text area is then added
         // with null insets in the second column.
         if (mHasIcon) {
            // Add icon label if supported
            c.weightx = 0.0;
            c.weighty = 0.0;
            c.fill = GridBagConstraints.NONE;
            DialogUtil.addUsingGBL(this, mIconLabel, c, x++, y, 1, 1, align, p);
            p = null;
         }

         c.weightx = 1.0;
         c.weighty = 1.0;
         // Allow description text area to adjust up and down 
         c.fill = GridBagConstraints.BOTH;
         // Add description text Area
         DialogUtil.addUsingGBL(this, mInfoDesc, c, x++, y++, 1,
               1, align, p);
               
      }
      

      /**
       * expRows sets the text area's row count, which drives its preferred height. The icon is
       * applied only if this panel was built with an icon label and a non-null icon is passed.
       */
      public void setTextAndIcon(String text, Icon icon, int expRows) {
         mInfoDesc.setText(text);
         mInfoDesc.setRows(expRows);
         mInfoDesc.setEnabled(true);

         if (mHasIcon && icon != null) {
            mIconLabel.setIcon(icon);
            mIconLabel.setEnabled(true);
         }

      }
      
      public void updateInfoText(String text) {
         mInfoDesc.setText(text);
      }
   
      // Override method to draw focus
      public void paintComponent(Graphics graphics) {
         super.paintComponent(graphics);
         if (hasFocus()) {
            paintFocus(graphics);
         }
      }

      // Actual method to draw focus
      public void paintFocus(Graphics graphics) {
         graphics.setColor(UIManager.getColor("ToggleButton.focus"));
         // The rectangle is shrunk by one pixel on each side so it lies inside the bounds; a
         // 400x80 panel gets a rectangle at (1,1) sized 398x78.
         Rectangle rect = new Rectangle(0, 0, getBounds().width, getBounds().height);
         // Use one pixel padding to calculate the outer limits of the rect
         rect.grow(-1, -1);
         BasicGraphicsUtils.drawDashedRect(graphics, rect.x, rect.y, rect.width,
               rect.height);
      }
   }
  
}
