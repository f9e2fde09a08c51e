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
 * The SPSS UI Agent (Creator) interface
 * 
 * <p>
 * Defines the interface to any actual implementation of the SPSS UI
 * 
 */
public interface ISpssUIAgent {

	/**
	 * Starts the UI (bring up the initial interface framework)
	 */
	public void startUI();

	/**
	 * Stops the UI
	 */
	void stopUI();

	/**
	 * Sets the UI look and feel
	 */
	public void setLookAndFeel();

	/**
	 * Sets the given UI look and feel
	 * 
	 * @param laf
	 *            - the look and feel to use
	 */
	public void setLookAndFeel(LookAndFeel laf);	
	
	/**
	 * Bring up the startup screen
	 */
	public void showStartupScreen();

	/**
	 * Destroys the startup screen
	 */
	public void destroyStartupScreen();

	/**
	 * Show the logon dialog
	 */
	public void showLogonDlg();

	/**
	 * Show the reconnect dialog
	 */
	public void showReconnectDlg(int countDownValueInSeconds);

	/**
	 * Puts the default status message(s)
	 */
	public void putDefaultStatusMessage();

	/**
	 * Registers the UI to receive MLL alerts; IAppMgr.registerAlertHandler decides whether this is
	 * called.
	 */
	public void registerAlertHandler();

	/**
	 * Method to register/unregister UI as an error listener
	 * 
	 * @param listenerOn
	 *            - true to register; false to unregister
	 * 
	 */
	public void registerAsErrorListener(boolean listenerOn);

	/**
	 * Handles logon errors
	 * 
	 * @param statusEvent -
	 *            The error message object received on a failed logon attempt.
	 * @param serverObject -
	 *            The server object used to attempt to logon.
	 * @param parentLogonDialog -
	 *            The parent logon dialog
	 */
	public void handleLogonError(ErrorEventMsg statusEvent,
			ServerObject serverObject, JDialog parentLogonDialog);

	/**
	 * Prompt/save/close all frames in UI 
	 * @param bCancelButton true if we should show a Cancel button; false if not
	 * @return true if anything was cancelled, false if not
	 */
	public boolean closeAllFrames(boolean bCancelButton);

	/**
	 * Shows the prompt symbols dialog and gets the values for the symbols
	 * 
	 * @param languageId Identifies the scripting language (e.g. "SPSS")
	 * @param symbolMap A list of symbols for which to prompt 
	 */
	public LinkedHashMap<String, ProductionSymbol> promptForSymbols(
			String languageId, LinkedHashMap<String, ProductionSymbol> symbolMap);
	
	/**
	 * Displays a peer-to-peer event message received from the server.
	 */
	public void showP2PEventMessage(P2PEventMsg evtMsg);

	/**
	 * Opens a new dialog builder document
	 * 
	 * @param dialogBuilderXML
	 */
	public void openDialogBuilderDocument(File dialogBuilderXML);
	
    /**
     * Opens a new output document
     * 
     * @param docURL - output file to open
     */
    public void openOutputDocument(String docURL);

	/**
	 * Opens a new syntax document
	 * 
	 * @param docURL
	 *            The input document name
	 * @param promptFlag
	 *            - the flag value indicating the type of prompting to do; <true> to prompt the user
	 */
    public void openSyntaxDocument(String docURL, boolean promptFlag);

	/**
	 * Checks to see if the given data document (file pathname) is already open
	 * 
	 * @param docURL
	 *            The fully-qualified name/pathname of the document to open
	 */
    public boolean checkForOpenDataDocument(String docURL);

	/**
	 * Opens a new data document
	 * 
	 * @param docURL
	 *            The fully-qualified name/pathname of the document to open
	 */
    public boolean openDataFromUI(String docURL);

	/**
	 * Opens a new data document
	 * 
	 * @param docFile
	 *            The input document file
	 */
    public boolean openDataFromUI(File docFile);

	/**
	 * Tells the UI whether or not to initialize licensing
	 */
    public boolean licensingInitializationRequired();
}
