package com.qualara.java_client.ex_access;

import com.qualara.java_client.core.documents.ISpssUIAgent;
import com.qualara.java_client.core.documents.production.ProductionSymbol;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.core.server.messages.adminmsg.P2PEventMsg;

import java.io.File;
import java.util.LinkedHashMap;

import javax.swing.JDialog;
import javax.swing.LookAndFeel;

/**
 * ExSpvUIAgent implements the ISpssUIAgent UI interfaces for the SPV adapter
 * with empty (no-op) methods.
 */

public class ExSpvUIAgent implements ISpssUIAgent 
{
	/**
	 * Calls to startUI and stopUI are a no-op.
	 */
	public void startUI() {
		
	}
	
	/**
	 * Calls to startUI and stopUI are a no-op.
	 */
	public void stopUI() {
		
	}

	/**
	 * Calls to look and feel methods are a no-op.
	 */
	public void setLookAndFeel() {
		
	}
	
	/**
	 * Calls to look and feel methods are a no-op.
	 */
	public void setLookAndFeel(LookAndFeel lookAndFeel) {
		
	}

	/**
	 * No startup screen is shown because this agent has no visible UI.
	 */
	public void showStartupScreen() {}
	public void destroyStartupScreen() {}
	
	public void showLogonDlg() {
		return;
	}

	public void putDefaultStatusMessage() {
	}

	public void registerAlertHandler() {
		// this UA does not use standard error handling
	}
	
    public void registerAsErrorListener(boolean bIgnore) {
    	
    }

	public void handleLogonError(ErrorEventMsg eventMsg, ServerObject irs, JDialog dlg) {

	}

	/**
	 * Returns false even though there is nothing to close; callers get the same answer as when
	 * closing did not happen.
	 */
	public boolean closeAllFrames(boolean ignore) {
		// nothing to close
		return false;
	}

	public LinkedHashMap<String, ProductionSymbol> promptForSymbols(
			String ignore1, LinkedHashMap<String, ProductionSymbol> ignore2) {
		// Returning null means no symbols are supplied, since this agent cannot prompt the user.
		return null;
	}
	
	public void handleScriptingInitError(ErrorEventMsg msg) {
		// error ignored
	}

	public void openOutputDocument(File ignore) {
		// no-op
	}

	public void openSyntaxDocument(File ignore, boolean ignore2) {
		// no-op
	}

	public void openDialogBuilderDocument(File ignore) {
		//	no-op
	}

	public void showP2PEventMessage(P2PEventMsg p2pEventMsgJav) {
		//	no-op
	}

    /**
     * Always false, so no data document is ever reported as open through this agent.
     */
    public boolean checkForOpenDataDocument(String dspePathName) {
    	return false;
    }

    public boolean openDataFromUI(File ignore) {
    	return false;
    }

    public void openSpoFile(File docFile) {
    	// no-op
    }

	/**
	 * Always false, so the client skips licensing initialization when this agent is used.
	 */
	public boolean licensingInitializationRequired() {
		return false;
	}
}
