package com.qualara.pev.driver.odbc.ui;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.configuration.J_Configuration;
import com.qualara.pev.driver.configuration.J_ConfigurationManager;
import com.qualara.pev.driver.configuration.J_ConfigurationType;
import com.qualara.pev.driver.odbc.sql.SQL_Constants;
import com.qualara.pev.driver.odbc.types.api.J_SQLUSMALLINT_PTR;
import com.qualara.pev.driver.odbc.ui.types.J_HWND;
import com.qualara.pev.driver.odbc.ui.types.J_LPCWSTR;
import com.qualara.pev.driver.odbc.ui.types.J_LPWSTR;
import com.qualara.pev.driver.odbc.ui.types.J_WORD;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

@Copyright("Copyright Example Corp.")
public class J_OdbcSetup {

   /********************************************************************
   *
   * Constants.
   *
   ********************************************************************/

   private static final Logger LOGGER = Logger.getLogger(J_OdbcSetup.class);

   private static final String SQL_EXCEPTION_KEY = "SQLException:"; //$NON-NLS-1$
   private static final String URL_KEY = ": url"; //$NON-NLS-1$

   /********************************************************************
   *
   * Data members.
   *
   ********************************************************************/

   private MainFrame m_mainFrame;

   /********************************************************************
   *
   * Methods.
   *
   ********************************************************************/

   /*******************************************************************
   * getMainFrame
   * Description: Gets the main program frame. 
   * return: MainFrame instance.
   * Throws:
   *******************************************************************/
   protected MainFrame getMainFrame() {
      return getMainFrame(null);
   }

   /*******************************************************************
   * getMainFrame
   * Description: Gets the main program frame, creating and preparing
   * it with the given font name on first use.
   * return: MainFrame instance.
   *******************************************************************/
   protected MainFrame getMainFrame(
     String nlsFont)

   {
      // The frame is created and prepared once and reused afterwards, so a font name passed on any
      // later call is ignored.
      if (m_mainFrame == null) {
         m_mainFrame = new MainFrame();
         m_mainFrame.prepareFrame(nlsFont);
         // The frame itself stays hidden; it only serves as the owner of the modal dialogs.
         m_mainFrame.setVisible(false);
      }

      return m_mainFrame;
   }

   /*******************************************************************
   * getMissingConnectionInfo
   * Description:
   * Implementation of corresponding ODBC function.
   *
   * Parameters:
   *
   * attributes        in: the connection attributes (to display
   * in the dialog box)
   *
   * driverCompletion  in: driver completion mode; 0 (no prompt)
   * never opens the dialog.
   *
   * return:
   * 0                   = info ok
   * 100                 = user cancelled the dialog to collect info
   *
   * Throws: none
   *******************************************************************/
   public short getMissingConnectionInfo(
      J_Configuration attributes,
      short driverCompletion)

   {
      LOGGER.debug("getMissingConnectionInfo"); //$NON-NLS-1$

      short retcode = SQL_Constants.SQL_SUCCESS;

      try
      {
         // useResult[0] is both an input, not null passed in and output, to
         // indicate whether OK or Cancel was actioned by user.

         boolean[] useResult = new boolean[1];
         useResult[0] = true;

         // Open the login frame(with attributes missing as parameter).

         if (driverCompletion != SQL_Constants.SQL_DRIVER_NOPROMPT &&
            needsMoreInfo(attributes) == true)
         {
            getMainFrame().openLoginDialog(attributes, useResult);
         }

         // The dialog clears this flag on Cancel; if the dialog is skipped or fails to open, the
         // flag stays true and the result is 0.
         if (useResult[0] != true)
         {
            retcode = SQL_Constants.SQL_NO_DATA;  // Cancel requested. Odbc will cancel any further
            // connection attempts.
         }
      }
      catch(Throwable t) 
      {
         LOGGER.debug(t);
      }

      return(retcode);
   }   

   /*******************************************************************
   * postLogonDialog
   * Description: Opens the login dialog box.
   *
   * Parameters:
   * attributes The connection attributes shown in the dialog.
   * return:
   * 0                    = info ok
   * 100                  = user cancelled the dialog to collect info
   *
   * Throws: none
   *******************************************************************/
   public short postLogonDialog(
      J_Configuration attributes)

   {
      LOGGER.debug("postLogonDialog"); //$NON-NLS-1$

	  short retcode = SQL_Constants.SQL_SUCCESS;

      MainFrame loginFrame = null; 
      try {
         // useResult is both an input, not null passed in and output, to
         // indicate whether OK or Cancel was actioned by user.

         boolean[] useResultArray = new boolean[1];
         useResultArray[0] = true;

         // The frame is disposed in the finally block but m_mainFrame still holds it, so a later
         // call reuses the disposed frame rather than building a new one.
         loginFrame = getMainFrame("MS Sans Serif"); //$NON-NLS-1$
		 loginFrame.openLoginDialog(attributes, useResultArray);
         LOGGER.debug("useResultArray: " + useResultArray[0]); //$NON-NLS-1$

         if (useResultArray[0] != true){
            retcode = SQL_Constants.SQL_NO_DATA;  // Cancel requested. Odbc will cancel any further
            // connection attempts.
         }
      } 
      catch(Throwable t) {
         LOGGER.debug(t);
	  }
      finally {
         if (loginFrame != null) {
            loginFrame.dispose();
         }
      }

      return(retcode);
   }

   /*******************************************************************
   * postErrorDialog
   * Description: Opens an error dialog..
   *
   * Parameters:
   *
   * return:
   * 0                    = ok
   *
   * Throws: none
   *******************************************************************/
   public short postErrorDialog(
      String title,
      String msg)

   {
      LOGGER.debug("postErrorDialog"); //$NON-NLS-1$

	  short retcode = 0;

      try {

         String displayedMessage = msg;

         StringBuffer displayedTitle = new StringBuffer("Example Data Access Driver"); //$NON-NLS-1$
         // A null title or msg throws here or below, and the catch then returns 0 without showing
         // any dialog.
         if (title.length() > 0) {
            displayedTitle.append(" - "); //$NON-NLS-1$
            displayedTitle.append(title);
         }

         int sqlExc = msg.indexOf(SQL_EXCEPTION_KEY);
         // Both keys must be present before the message is cut; if either is missing the full
         // message is shown unchanged.
         int url = msg.indexOf(URL_KEY);
         if ((sqlExc >= 0) && (url >= 0)) {
            // The cut starts one character past "SQLException:" to skip the space after it and
            // ends just before ": url". For "x SQLException: Bad login: url=..." the result is
            // "Bad login". If ": url" comes before the key, substring throws and the catch means
            // no dialog is shown.
            displayedMessage = msg.substring(
               sqlExc + SQL_EXCEPTION_KEY.length() + 1, url);
         }

         JOptionPane.showMessageDialog(
            getMainFrame(),
            displayedMessage,
            displayedTitle.toString(),
            JOptionPane.WARNING_MESSAGE);
      } 
      catch(Throwable t) {
         LOGGER.debug(t);
      }

      return(retcode);
   }

   /*******************************************************************
   * configDSN
   * Description: opens one of the config dialogs. can be 
   * used to add, modify or delete a DSN.
   *
   * Parameters:
   * hwndParent     in: handle of the calling window
   * fRequest       in: 1 = add DSN, 2 = configure DSN, 3 = remove DSN;
   * other requests are ignored.
   * lpszDriver     in: name of driver whose DSN is to change
   * lpszAttributes in/out: Attribute string.
   * return:
   * 1                    = DSN stored or removed
   * 0                    = otherwise
   *
   * Throws: none
   *******************************************************************/
   public int configDSN(
      J_HWND hwndParent,
      J_WORD fRequest,
      J_LPCWSTR lpszDriver,
      J_LPCWSTR lpszAttributes,
      J_ConfigurationType dsnType)
   {
      LOGGER.debug("configDSN"); //$NON-NLS-1$

	  int useResult = 0; 
      boolean useResultArray[];
      MainFrame dsnFrame = null;

      try {

         // build a configuration from the input string
         J_Configuration myConfig = new J_Configuration(dsnType
            ,lpszAttributes.toString());

         // The stored settings are loaded into the configuration parsed from the attribute string
         // before the dialog sees them; remove also works on this loaded configuration.
         J_ConfigurationManager.load(myConfig);

         // test the request code
         switch(fRequest.valueOf())
         {
            case SQL_Constants.SQL_ADD_DSN:
            case SQL_Constants.SQL_CONFIG_DSN:
               useResultArray = new boolean[1];
               // Unlike the login path, this starts as false, so the DSN is stored only when the
               // wizard explicitly sets it to true.
               useResultArray[0] = false;
               LOGGER.debug("Call MainFrame: openDSNDialog"); //$NON-NLS-1$
               dsnFrame = getMainFrame("MS Sans Serif"); //$NON-NLS-1$
               // We always use the wizard.
               dsnFrame.openDSNDialog(myConfig, useResultArray, false);
               LOGGER.debug("useResultArray: " + useResultArray[0]); //$NON-NLS-1$
               if (useResultArray[0])
               {
                  // ODBC expects us to make the registry changes for a DSN
                  J_ConfigurationManager.store(myConfig);

                  // ODBC expects the return parm to contain the updated configuration.
                  // We reproduce the OLD configuration with any modifications.
                  lpszAttributes.set(myConfig.toString());

                  useResult = 1;
               }
               break;
            case SQL_Constants.SQL_REMOVE_DSN:
               if ( J_ConfigurationManager.remove(myConfig))
               {
                  useResult = 1;
               }
               break;
            default:
               break;
         }
      }
      catch(Throwable t)
      {
         LOGGER.debug(t);
      }
      finally {
         if ( dsnFrame != null) {
            dsnFrame.dispose();
         }
      }

      return(useResult);
   }


   /*******************************************************************
   * configDriver
   * Description: Driver setup; does nothing.
   * Parameters:
   * hwndParent     in: handle of the calling window
   * fRequest       in: request code
   * lpszDriver     in: driver description
   * lpszArgs       in: user arguments
   * lpszMsg        out: message buffer
   * cbMsgMax       in: size of the message buffer
   * ppcbMsgOut     out: length of the returned message
   * return:
   * 0                    = always
   *
   * Throws: none
   *******************************************************************/
   public int configDriver(
      J_HWND hwndParent,
      J_WORD fRequest,
      J_LPCWSTR lpszDriver,
      J_LPCWSTR lpszArgs,
      J_LPWSTR lpszMsg,
      J_WORD cbMsgMax,
      J_SQLUSMALLINT_PTR ppcbMsgOut)
   {
      LOGGER.debug("configDriver"); //$NON-NLS-1$

      int useResult = 0;

      return(useResult);
   }

   /********************************************************************
   *
   * needsMoreInfo
   *
   * Determine whether J_Configuration 
   * attributes object contains sufficient info to continue processing.
   *
   * @param - J_Configuration attributes.
   * 
   * @return:
   * true    = need more info (eg prompt for userId and
   * password)
   * false   = no more info needed
   *
   ********************************************************************/

   private boolean needsMoreInfo(
      J_Configuration attributes)

   {
      LOGGER.debug("needsMoreInfo"); //$NON-NLS-1$

      boolean needsMore = true;
      String username = null;
      String password = null;

      username = attributes.getUserID();
      password = attributes.getPassword();

      // Both user ID and password must be non-null and non-empty; a missing or empty one of either
      // means the prompt is needed.
      if ( (username != null && (username.length() > 0) )
         && (password != null && (password.length() > 0) ) )
      {
         needsMore = false;
      }

      return(needsMore);
   }
}
