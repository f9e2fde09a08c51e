/*
 * Receives Mac OS application-menu events through the com.apple.eawt listener interface and routes
 * them into the client's own actions. About and Preferences pick a command name by
 * VersionInfo.isSmartReader, look the action up in ActionCatalog and fire it with a synthetic
 * event whose source is the last active frame. Open-file requests go to DynamicDataExchange, and
 * Quit prefers ExitAction.doExit. registerMacOSXApplication is the entry point that creates the
 * shared Application, attaches the single adapter and enables the Preferences item.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.apple.eawt.Application;
import com.apple.eawt.ApplicationEvent;
import com.apple.eawt.ApplicationListener;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.DynamicDataExchange;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;

import java.awt.event.ActionEvent;

/**
 * Adapts JVM method calls to known Mac OSX actions.
 */
public class MacApplicationMenuAdaptor implements ApplicationListener {
	/**
	 * Shared by the static methods and created lazily on first use, so enablePrefs works even
	 * before registration has run.
	 */
	private static MacApplicationMenuAdaptor theAdapter;
	private static Application theApplication;

	public void handleAbout(ApplicationEvent e) {
		// Marking the event handled tells the platform that the client shows its own About window
		// instead of the default one.
		e.setHandled(true);
		String commandName = VersionInfo.isSmartReader() ? "help_about_smartreader" : "help_about";
		SpssAction action = ActionCatalog.getActionCatalog().getSpssAction(commandName);
		ActionEvent tempEvent = new ActionEvent(SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame(), 1, "");
		action.actionPerformed(tempEvent);
	}

	public void handleOpenApplication(ApplicationEvent e) {
	}

	public void handlePreferences(ApplicationEvent e) {
		String commandName = VersionInfo.isSmartReader() ? "edit_smartreader_options" : "edit_options";
		SpssAction action = ActionCatalog.getActionCatalog().getSpssAction(commandName);
		ActionEvent tempEvent = new ActionEvent(SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame(), 1, "");
		action.actionPerformed(tempEvent);
	}

	public void handleOpenFile(ApplicationEvent e) {
		String theFileName = e.getFilename();
		// With no designated DE_DOC window, the welcome dialog flag is cleared before the file
		// opens; an interrupted sleep is ignored and the open still runs.
		boolean dialog = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC) == null;
		if (dialog)
			CommandLine.setShowWelcomeDialog(false);
		int delay = 1000;
		try {
			Thread.sleep(delay); // give up the cpu for 1 second
		} catch (InterruptedException e1) {
		}
		DynamicDataExchange.open(theFileName);
	}

	public void handlePrintFile(ApplicationEvent e) {
	}

	public void handleQuit(ApplicationEvent e) {
		SpssAction action = ActionCatalog.getActionCatalog().getSpssAction("file_exit");
		// An ExitAction is driven through doExit directly; any other action registered as
		// file_exit gets a synthetic event like the other handlers.
		if (action instanceof ExitAction)
			((ExitAction)action).doExit();
		else {
			ActionEvent tempEvent = new ActionEvent(SpssFrameMgr.getSpssFrameMgr()
					.getLastActiveFrame(), 1, "");
			action.actionPerformed(tempEvent);
		}
	}

	public void handleReOpenApplication(ApplicationEvent e) {
	}

	/**
	 * Register the application for dynamic menu item integration of Preferences
	 */
	public static void registerMacOSXApplication() {

		if (theApplication == null) {
			theApplication = new Application();
		}

		if (theAdapter == null) {
			theAdapter = new MacApplicationMenuAdaptor();
		}
		theApplication.addApplicationListener(theAdapter);

		enablePrefs(true);
	}

	public static void enablePrefs(boolean enabled) {
		if (theApplication == null) {
			theApplication = new Application();
		}
		theApplication.setEnabledPreferencesMenu(enabled);
		return;
	}

}
