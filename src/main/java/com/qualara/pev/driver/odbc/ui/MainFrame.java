/*
 * Provides a frame that owns the driver's dialogs: prepareFrame applies the system look and feel,
 * a single desktop-derived font for several component types and centers the frame, and the open
 * methods then build either a configuration wizard or one of two login dialogs over it. Each open
 * method hands the caller's one-element boolean array straight to the dialog without reading it,
 * reports any failure in an error box, and disposes any dialog it managed to build. The fonts set
 * by prepareFrame only reach components created after it runs.
 */
package com.qualara.pev.driver.odbc.ui;

import com.qualara.pev.driver.J_Messages;
import com.qualara.pev.driver.configuration.J_Configuration;
import com.qualara.pev.driver.odbc.ui.dialogs.login.LoginDialogDSN;
import com.qualara.pev.driver.odbc.ui.dialogs.login.LoginDialogDriver;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.ConfigWizardDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

import org.apache.log4j.Logger;

/**
 * As an action listener it reacts to a single command, disposing itself on "Exit".
 */
class MainFrame extends JFrame implements ActionListener {

   /*******************************************************************
   *
   * Constants.
   *
   ******************************************************************/

   private static final Logger LOGGER = Logger.getLogger(MainFrame.class);

   private static final long serialVersionUID = 1L;

   /*******************************************************************
   *
   * Data Members.
   *
   ******************************************************************/

   private WindowAdapter      m_windowClosingAdapter = null;
   private ComponentAdapter   m_onShowAdapter        = null;

   /*******************************************************************
   * MainFrame
   * Description: Constructor
   * Throws:
   *******************************************************************/
   public MainFrame() {
      LOGGER.debug("MainFrame"); //$NON-NLS-1$
      // Setup failures are printed rather than thrown, so the constructor always returns a frame,
      // possibly only partly configured.
      try {    
         // set the frame's layout margins
         getContentPane().setLayout(new BorderLayout());

         // set an initial size
         setSize(new java.awt.Dimension(100, 10));

         // set the frame's caption
         setTitle("Frame Title"); //$NON-NLS-1$

         // Create a listener for the window so it will close properly
         // when the user clicks the close button and add it to the frame
         m_windowClosingAdapter = new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
               LOGGER.debug("windowClosing: " + e); //$NON-NLS-1$
               // Disposing releases the frame's native resources instead of leaving a hidden
               // window behind.
               dispose();
            }
         };
         addWindowListener(m_windowClosingAdapter);

         // Attach a listener that executes whenever the frame is shown
         // the listener brings the frame to front, compensating for the 
         //  heavyweight application's tendency to go behind other windows
         // when it gets focus
         m_onShowAdapter = new ComponentAdapter() {
            public void componentShown(ComponentEvent e) {
               LOGGER.debug("componentShown: " + e); //$NON-NLS-1$
               // Runs on every show, not just the first, so each time the frame becomes visible it
               // is raised again.
               toFront();
            }
         };
         addComponentListener(m_onShowAdapter);
      }
      catch (Exception ex) {
         ex.printStackTrace();
      }
   }

   /*******************************************************************
   * actionPerformed
   * Description: Implementation of interface method.
   * Parameters:
   * Throws:
   *******************************************************************/
   public void actionPerformed(
      ActionEvent e) {
      LOGGER.debug("actionPerformed: " + e.getActionCommand()); //$NON-NLS-1$
      if (e.getActionCommand().equals("Exit")) { //$NON-NLS-1$
         // Any other command is ignored.
         dispose();
      }
   }

   /*******************************************************************
   * openDSNDialog
   *******************************************************************/
   public void openDSNDialog(
      J_Configuration configuration,
      boolean [] useResult,
      boolean justGetMissingInfo) {
      LOGGER.debug("openDSNDialog"); //$NON-NLS-1$
      ConfigWizardDialog dialog = null;

      try {
         // The dialog gets the caller's configuration and result array directly, so changes the
         // wizard makes to them are seen by the caller after this method returns.
         dialog = new ConfigWizardDialog( 
            this, 
            "Example Data Access Driver", 
            configuration, 
            useResult);
         dialog.showModalDialog();
      }
      catch(Throwable thrown) {
         //tell the user
         String base = J_Messages.getString("param.dialog.open.failure"); //$NON-NLS-1$
         // The throwable itself is the single format argument, so its string form is what ends up
         // in the message shown.
         String msg = J_Messages.format(
            base,
            new Object[] {thrown});

         showError(
            J_Messages.getString("dialog.title.error"), //$NON-NLS-1$
            msg);
         // tell the logs
         for (StackTraceElement element : thrown.getStackTrace()) { 
            // One fatal log entry per stack frame, written before the full trace goes to standard
            // error.
            LOGGER.fatal(element);
         }
         // and do nothing more 
         thrown.printStackTrace(System.err);
      }
      finally {
         if (dialog != null) {
            // Disposal goes through getDialog() on the wizard object; it is skipped when
            // construction threw and dialog is still null.
            dialog.getDialog().dispose();
         }
      }
      LOGGER.debug("openDSNDialog closing"); //$NON-NLS-1$
   }

   /*******************************************************************
   * openLoginDialog
   *******************************************************************/
   public void openLoginDialog(
      J_Configuration attributes,
      boolean[] useResult) {
      LOGGER.debug("openLoginDialog"); //$NON-NLS-1$

      JDialog dialog = null;

      try {
         // A non-empty DSN selects the DSN login dialog, an empty one the driver login dialog; for
         // example "Sales" gives LoginDialogDSN and "" gives LoginDialogDriver. A null DSN throws
         // a NullPointerException here, which the catch below turns into an error box.
         if (attributes.getDSN().length() > 0) {
            dialog = new LoginDialogDSN( 
               this,
               "Example Data Access Driver",
               true,
               attributes,
               useResult);
         }
         else {
            dialog = new LoginDialogDriver( 
               this,
               "Example Data Access Driver",
               true,
               attributes,
               useResult);
         }
         // Reached only after a constructor succeeds; if one throws, nothing is shown and the
         // finally block has nothing to dispose.
         dialog.setVisible(true);
      }
      catch(Throwable thrown) {
         //tell the user
         String base = J_Messages.getString("param.dialog.open.failure"); //$NON-NLS-1$
         String msg = J_Messages
            .format(base, new Object[] {thrown});

         showError(
            J_Messages.getString("dialog.title.error"), //$NON-NLS-1$
            msg);
         // and do nothing more 
         thrown.printStackTrace();
      }
      finally {
         if (dialog != null) {
            dialog.dispose();
         }
      }
   }

   /*******************************************************************
   * showError
   *******************************************************************/
   private void showError(
      String title,
      String text) {
      LOGGER.debug("showError: " + text); //$NON-NLS-1$
      // The error box is parented to this frame, so it appears centered over it.
      JOptionPane.showMessageDialog(this, text, title, JOptionPane.ERROR_MESSAGE);
   }

   /*******************************************************************
   * prepareFrame
   * Description: Sets the system look and feel and default fonts,
   * and centers the frame on the screen.
   *******************************************************************/
   public boolean prepareFrame(String nlsFont) {
      LOGGER.debug("prepareFrame"); //$NON-NLS-1$

      boolean returnCode = false;

      try {
         // Sets the look and feel for the whole Swing UI in this process, not just this frame.
         UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

         // Null when the desktop does not supply this property, in which case no font defaults are
         // changed; a value of another type throws ClassCastException, caught below so the method
         // returns false.
         Font defaultFont = (FontUIResource)LookAndFeel.
            getDesktopPropertyValue("win.defaultGUI.font", null); //$NON-NLS-1$

         if(defaultFont != null) {
            if (nlsFont != null) {
               // Only the family is replaced: style and size come from the desktop font, so a
               // plain 11-point desktop font with nlsFont "MS Sans Serif" gives a plain 11-point
               // font in that family.
               defaultFont = new Font(nlsFont,
                  defaultFont.getStyle(),
                  defaultFont.getSize());
            }
            // The same Font object is installed for all ten keys; component types not listed keep
            // their look-and-feel defaults.
            UIManager.put("TextField.font", defaultFont); //$NON-NLS-1$
            UIManager.put("Button.font", defaultFont); //$NON-NLS-1$
            UIManager.put("CheckBox.font", defaultFont); //$NON-NLS-1$
            UIManager.put("ComboBox.font", defaultFont); //$NON-NLS-1$
            UIManager.put("OptionPane.font", defaultFont); //$NON-NLS-1$
            UIManager.put("Panel.font", defaultFont); //$NON-NLS-1$
            UIManager.put("Table.font", defaultFont); //$NON-NLS-1$
            UIManager.put("TableHeader.font", defaultFont); //$NON-NLS-1$
            UIManager.put("EditorPane.font", defaultFont); //$NON-NLS-1$
            UIManager.put("TitledBorder.font", defaultFont); //$NON-NLS-1$
         }

         validate();
         // Closing the frame disposes it rather than hiding it or ending the process.
         setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
     
         //Center the window
         Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
         // Unless resized since construction, this is the 100 by 10 size set in the constructor.
         Dimension frameSize = getSize();
         // Clamping to the screen keeps the computed offsets from going negative.
         if (frameSize.height > screenSize.height ) {
            frameSize.height = screenSize.height;
         }
         if (frameSize.width > screenSize.width ) {
            frameSize.width = screenSize.width;
         }
         // For example a 1920 by 1080 screen and a 100 by 10 frame put the top-left corner at
         // (910, 535).
         setLocation( (screenSize.width - frameSize.width ) / 2, ((screenSize.height - frameSize.height) / 2));

         // True only when every step above completed; any exception leaves it false and is logged
         // at debug level only.
         returnCode = true;
      } 
      catch(Exception ex) {
         LOGGER.debug("Error in prepareFrame: " + ex.getLocalizedMessage()); //$NON-NLS-1$
      }
      return(returnCode);
   }
}
