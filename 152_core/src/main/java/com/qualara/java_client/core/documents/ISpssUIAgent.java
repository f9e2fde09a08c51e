package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.documents.production.ProductionSymbol;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.core.server.messages.adminmsg.P2PEventMsg;

import java.io.File;
import java.util.LinkedHashMap;

import javax.swing.JDialog;
import javax.swing.LookAndFeel;

/**
 * UI agent interface, to be implemented in a UI agent class for initial communication with the UI, plus a small amount
 * of document adapter information.
 */
public interface ISpssUIAgent
{

    /**
     * Starts the UI.
     */
    public void startUI();

    /**
     * Stops the UI.
     */
    public void stopUI();
    
    /**
     * Initializes the JVM's LookAndFeel to the UI's default LookAndFeel.
     */
    public void setLookAndFeel();
    
    /**
     * Initializes the JVM's LookAndFeel to the provided LookAndFeel.
     * @param lf LookAndFeel
     */
    public void setLookAndFeel(LookAndFeel lf);
    
    /**
     * Show the initial UI screen; typically a login screen 
     */
    public void showStartupScreen();
    
    /**
     * Call to dispose of any visual components for the startup screen
     */
    public void destroyStartupScreen();
    
    /**
     * Display the Logon dialog
     */
    public void showLogonDlg();

    /**
     * Display the Default status message
     */
    public void putDefaultStatusMessage();
    
    /**
     * Registers the alert handler
     */
    public void registerAlertHandler();
    
    /**
     * Registers/Unregisters UI as a listener for Core error events
     * @param flag
     */
    public void registerAsErrorListener(boolean flag);
    
    /**
     * Provide a custom UI error message in response to Core logon error
     * @param errorEventMsg
     * @param serverObject
     */
    public void handleLogonError(ErrorEventMsg errorEventMsg, ServerObject serverObject, JDialog dlg);

    /**
     * Closes all windows, prompting for save if necessary
     * 
     * @return whether closing should continue or not
     */
    public boolean closeAllFrames(boolean promptForSave);
    
    /**
     * Prompt for symbols to expand values for previously declared DEFINE command.
     * @param promptText The text to display to the user
     * @param symbols A HashMap containing the symbol names and ProductionSymbols of the symbols needing values
     * @return A HashMAp containing the newly provide Symbols and its values
     */
    public LinkedHashMap<String, ProductionSymbol> promptForSymbols(String promptText, LinkedHashMap<String, ProductionSymbol> symbols);
    
    /**
     * Provide a custom UI error message in response to scripting services failing to initialize
     * @param errorEventMsg
     */
    public void handleScriptingInitError(ErrorEventMsg errorEventMsg);
    
    /**
     * Displays event message
     * @param msg
     */
    public void showP2PEventMessage(P2PEventMsg msg);
        
    /**
     * open an Output Document with specified URL path
     * @param filePath - pathname of document to open
     */
    public void openOutputDocument(File filePath);
    /**
     * Open the specified file or check for open copy of specified file
     * @param filePath - pathname of document to open
     * @param isSynchronous whether the document is opened synchronously
     */
    public void openSyntaxDocument(File filePath, boolean isSynchronous);
    /**
     * Open a Dialog Builder document
     * 
     * @param aFilePath
     */
    public void openDialogBuilderDocument(final File aFilePath);

    /**
     * Opens the given file through the UI.
     */
    public void openSpoFile(File filePath);

    /**
     * Reports whether a data document with this name is already open.
     */
    public boolean checkForOpenDataDocument(String dataName);

    /**
     * Opens a data set through the UI and returns whether it succeeded.
     */
    public boolean openDataFromUI(File dataSetPath);

    /**
     * Checked by ExAppMgr.startCore to decide whether LicenseManager must be initialized before
     * the core starts.
     */
    public boolean licensingInitializationRequired();
}
