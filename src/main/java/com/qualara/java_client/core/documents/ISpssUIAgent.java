package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.documents.production.ProductionSymbol;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.core.server.messages.adminmsg.P2PEventMsg;

import java.io.File;
import java.util.LinkedHashMap;

import javax.swing.JDialog;
import javax.swing.JWindow;
import javax.swing.LookAndFeel;

/**
 * Defines the interface which must be exposed by the User Interface. This
 * interface provides method of managing the UI as well as operating with
 * UI elements.
 */
public interface ISpssUIAgent
{

    /**
     * Starts the user interface. Performs any startup operations which must be
     * performed prior to the main window being shown on the screen.
     */
    public void startUI();

    /**
     * Ends the operation of the user interface
     */
    public void stopUI();

    public void setLookAndFeel();

    public void setLookAndFeel(LookAndFeel lookAndFeel);

    /**
     * Display the SPSS splash screen.
     */
    public void showStartupScreen();

    public void showChooseLicenseTypeDlg();

    public void showNoLicenseDlg();

    /**
     * Destroys the startup screen.
     */
    public void destroyStartupScreen();

    /**
     * Displays the logon dialog if one exists.  User interfaces that do not
     * need or no longer use a logon dialog can return.
     */
    public void showLogonDlg();

    /**
     * Displays the reconnect dialog after a server has died.
     */
    public void showReconnectDlg(int reason);

    /**
     * Sets the user interface default status message.
     */
    public void putDefaultStatusMessage();

    /**
     * Registers the alert handler for notification of events used in the UI
     */
    public void registerAlertHandler();

    /**
     * Registers the UI as an error listener.
     */
    public void registerAsErrorListener(boolean register);

    /**
     * Notifies the UI that a connect error has occurred.
     *
     * @param errorMsg The error event descriptor
     * @param server The server node
     * @param parent The parent dialog
     */
    public void handleLogonError(ErrorEventMsg errorMsg, ServerObject server, JDialog parent);

    /**
     * Closes all frames within the UI.
     *
     * @param force Flag indicating if frames should be forced to close
     * @return If true is returned, all frames were closed
     */
    public boolean closeAllFrames(boolean force);

    /**
     * Called to prompt the user to choose a symbol(s) for use during server
     * production mode.
     *
     * @param title The dialog's title text
     * @param symbols The symbols to choose from
     * @return A collection of symbols that have been selected.  A null collection
     *	implies that the user cancelled and a empty collection implies that
     *  the user did not select any symbols.
     */
    public LinkedHashMap<String, ProductionSymbol> promptForSymbols(String title, LinkedHashMap<String, ProductionSymbol> symbols);

    /**
     * Notifies the UI that an admin p2p event has occurred on the server that
     * should be displayed.
     *
     * @param eventMsg The admin keyed message descriptor
     */
    public void showP2PEventMessage(P2PEventMsg eventMsg);

    /**
     * Opens a dialog builder document
     *
     * @param file The document file to open
     */
    public void openDialogBuilderDocument(File file);

    /**
     * Opens an output document
     *
     * @param fileName name of the document to open
     */
    public void openOutputDocument(String fileName);

    /**
     * Opens a syntax document by file name; the meaning of the flag is left to the implementation.
     */
    public void openSyntaxDocument(String fileName, boolean flag);

    /**
     * Returns whether a data document with the given file name is already open.
     */
    public boolean checkForOpenDataDocument(String fileName);

    /**
     * Opens a data file by name through the UI; the result reports whether the open went ahead.
     */
    public boolean openDataFromUI(String fileName);

    /**
     * Same as the file-name overload but takes a File.
     */
    public boolean openDataFromUI(File file);

    public void scanCustomDialogs();

    /**
     * Tells the caller whether licensing must be set up before the UI can proceed.
     */
    public boolean licensingInitializationRequired();

    /**
     * Empty by default, so user interfaces without workbook support need not override it.
     */
    public default void openWorkbookDocument(String fileName)
    {

    }

    /**
     * Empty by default; only user interfaces that show workbooks need to override it.
     */
    public default void showWorkbookAlertDialog(String message)
    {

    }

    public void activateKeyboardMonitor(File file);

    public void writeToKeyboardMonitor(String text);

    public void refreshWithNewLicense();

    /**
     * Returns the splash window so callers can position dialogs against it or close it.
     */
    public JWindow getSplashWindow();

    public void showTextScaleWarning();
}
