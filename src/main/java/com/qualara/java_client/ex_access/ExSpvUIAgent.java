/*
 * Gives the client a user-interface agent that shows nothing, so the client can run without a
 * visible interface. Every void method does nothing, every yes/no query answers false, and every
 * method that returns an object returns null.
 */
package com.qualara.java_client.ex_access;

import com.qualara.java_client.core.documents.ISpssUIAgent;
import com.qualara.java_client.core.documents.production.ProductionSymbol;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.core.server.messages.adminmsg.P2PEventMsg;

import java.io.File;
import java.util.LinkedHashMap;

import javax.swing.JDialog;
import javax.swing.JWindow;
import javax.swing.LookAndFeel;

public class ExSpvUIAgent implements ISpssUIAgent {
	public void startUI() {

	}

	public void stopUI() {

	}

	@Override
	public void setLookAndFeel() {

	}

	@Override
	public void setLookAndFeel(LookAndFeel lookAndFeel) {
		
	}
	
	public void showStartupScreen() {
		
	}
	
	public void showChooseLicenseTypeDlg() {

	}

	public void showNoLicenseDlg() {

	}
	
	public void destroyStartupScreen() {
		
	}
	
	public void showLogonDlg() {

	}
	
	public void showReconnectDlg(int period) {

	}
	
	public void putDefaultStatusMessage() {
		
	}
	
	public void registerAlertHandler() {
		
	}
		
	public void registerAsErrorListener(boolean flag) {
		
	}
	
	public void handleLogonError(ErrorEventMsg errMsg, ServerObject serverObj, JDialog splashScreen) {
		
	}
	
	/**
	 * Always reports false and ignores createBlank.
	 */
	public boolean closeAllFrames(boolean createBlank) {

		return false;
	}
	
	/**
	 * Returns null instead of a symbol map, so no symbol values are supplied to the caller.
	 */
	public LinkedHashMap<String, ProductionSymbol> promptForSymbols(String fileDesc, LinkedHashMap<String, ProductionSymbol> symbols) {
		
		return null;
	}

	public void openOutputDocument(String documentName) {

	}

	public void openSyntaxDocument(String documentName, boolean makeReadOnly) {
		
	}

	public void openDialogBuilderDocument(File builderFile) {

	}
	
	public void showP2PEventMessage(P2PEventMsg eventMsg) {
		// Not handled; drop it
	}
	
	/**
	 * Reports no data document as open, for any path.
	 */
	public boolean checkForOpenDataDocument(String filePath) {
		return false;
	}
	
	public boolean openDataFromUI(File dataFile) {
		return false;
	}

	public boolean openDataFromUI(String dataPath) {
		return false;
	}
		
	/**
	 * Answering false tells the caller that this agent needs no licensing initialization.
	 */
	public boolean licensingInitializationRequired() {
		return false;
	}
	
	public void activateKeyboardMonitor(File pcc) {
		
	}
	
	public void writeToKeyboardMonitor(String cmdLine) {
		// Not handled; drop it
	}
	
	public void refreshWithNewLicense() {
		// Ignore
	}
	
	public void scanCustomDialogs() {
		// Ignore
	}

	/**
	 * showStartupScreen creates nothing here, so callers receive null instead of a splash window.
	 */
	public JWindow getSplashWindow() {
		return null;
	}

	public void showTextScaleWarning() {
		
	}

}
