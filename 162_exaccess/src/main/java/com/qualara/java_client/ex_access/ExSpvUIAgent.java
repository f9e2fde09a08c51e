/*
 * Implements ISpssUIAgent with no user interface at all, so code that drives the agent interface
 * can run without windows, dialogs or prompts. Each void method has an empty body, every boolean
 * query returns false, and promptForSymbols returns null. No state is held, so the methods can be
 * called in any order and any number of times with the same result.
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
import javax.swing.LookAndFeel;

public class ExSpvUIAgent implements ISpssUIAgent
{

    public void startUI() { }

    public void stopUI() { }

    @Override
    public void setLookAndFeel() { }

    @Override
    public void setLookAndFeel(LookAndFeel defaultLAF) { }

    public void showStartupScreen() { }

    public void destroyStartupScreen() { }

    public void showLogonDlg() { }

    public void showReconnectDlg(int retriesLeft) { }

    public void putDefaultStatusMessage() { }

    public void registerAlertHandler() { }

    public void registerAsErrorListener(boolean connectInteractive) { }

    public void handleLogonError(ErrorEventMsg errMsg, ServerObject activeServer, JDialog startupDlg) { }

    /**
     * Returns false whatever the value of forceClose, and closes nothing.
     */
    public boolean closeAllFrames(boolean forceClose) { return false; }

    /**
     * Returns null rather than an empty map or the requested symbols, so callers get no symbol
     * values back.
     */
    public LinkedHashMap<String, ProductionSymbol> promptForSymbols(String symbolTitle, LinkedHashMap<String, ProductionSymbol> requestedSymbols)
    {
        return null;
    }

    public void openOutputDocument(String outpuWorkFileName) { }

    public void openSyntaxDocument(String id, boolean useScript) { }

    public void openDialogBuilderDocument(File builderFile) { }

    public void showP2PEventMessage(P2PEventMsg peerEventMsg) { }

    public boolean checkForOpenDataDocument(String dataSet) { return false; }

    /**
     * Both openDataFromUI overloads report false, the same as checkForOpenDataDocument.
     */
    public boolean openDataFromUI(File dataFile) { return false; }

    public boolean openDataFromUI(String theFileLocation) { return false; }

    /**
     * Always reports that licensing initialization is not required.
     */
    public boolean licensingInitializationRequired() { return false; }
}
