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
 * Base behavior/methods needed by an object interested in having knowledge
 * about the UI/Graphical Environment of SPSS
 * <p>
 */
public interface ISpssUIAgent
{
    /**
     * startUI instantiates a new UI.
     */
    void startUI();

    /**
     * stopUI tells the UI to go away if it exists
     */
    void stopUI();

    /**
     * Applies the default look and feel, as opposed to the overload that takes an explicit one.
     */
    void setLookAndFeel();
    
    /** sets the look and feel for the GUI to the given one */
    void setLookAndFeel(LookAndFeel lookAndFeel);

    /**
     * bring up the splash screen along with other graphics
     */
    void showStartupScreen();

    /**
     * drop the splash screen
     */
    void destroyStartupScreen();

    /** this comes up immediately on launch of the app and takes parameters. */
    void showLogonDlg();

    /** this fires a statusbar message if they have a uiagent interface */
    void putDefaultStatusMessage();

    /** this handles the alertholder error handling */
    void registerAlertHandler();

    /**
     * this gets the error handling thing in GUI land
     * @param reg if true, registers it, else unregisters it
     */
    void registerAsErrorListener(boolean reg);

    /**
     * when there is a logon error, this is contacted
     * @param errEvent event
     * @param serverObj who
     * @param theDlg in what window
     */
    void handleLogonError(ErrorEventMsg errEvent, 
    		              ServerObject serverObj, 
    		              JDialog theDlg);
    /**
     * The user select a child frame close and this lets all knwo
     * that close all the child frames.
     */
    boolean closeAllFrames(boolean bClosing);

	/**
	 * Returns the desired selection of global symbols to use during
     * the production job.
	 *
	 * @param jobName the production job.
	 * @param symTab A list of global symbols for the user to select/deselect.
	 */
	LinkedHashMap<String, ProductionSymbol> promptForSymbols(String jobName, 
										       LinkedHashMap<String, ProductionSymbol> symTab);

	/**
	 *
     * This method is called whenever there is a failure during 
     * connection initialization on the authscripting channel.
	 *
	 */
	void handleScriptingInitError(ErrorEventMsg err);

	/**
	 * Shows a peer-to-peer event message from the server to the user.
	 */
	public abstract void showP2PEventMessage(P2PEventMsg msg);

	/**
	 * Each of these open methods asks the UI to open the given file in the matching document
	 * window.
	 */
	public abstract void openDialogBuilderDocument(File file);

	public abstract void openOutputDocument(File file);

	/**
	 * syntaxOnly limits opening to the syntax window without further processing of the file.
	 */
	public abstract void openSyntaxDocument(File file, boolean syntaxOnly);

	/**
	 * 
	 * @param aFileOrName - file name of data file or window name of open dataset
	 * @return - true if dataset is open on user's UI
	 */
	public boolean checkForOpenDataDocument(String aFileOrName);

	/**
	 * Both overloads return true only when the UI opened the data file.
	 */
	public abstract boolean openDataFromUI(String aFileName);
	
	public abstract boolean openDataFromUI(File aFile);
    
	/**
	 * See if a start-up phase licensing transaction is required.
	 * 
	 * @return
	 * 			true if a licensing transaction should be performed at start-up, otherwise
	 *                              false
	 */
	public abstract boolean licensingInitializationRequired();

}
