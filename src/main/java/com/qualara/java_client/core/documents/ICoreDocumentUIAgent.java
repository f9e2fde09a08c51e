package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.common.SpssWindowStates;
import com.qualara.java_client.core.script.base.exception.InvalidMenuPathException;
import com.qualara.java_client.core.script.base.exception.NonInvokableActionException;

import java.util.Vector;
import java.util.prefs.BackingStoreException;

/**
 * UI control API needed by code that is either part of a document or is acting on a document's behalf.
 */
public interface ICoreDocumentUIAgent {
	void setUIVisible(boolean visible);
	/**
	 * The setters may throw IllegalArgumentException for values the window cannot take.
	 */
	void setHeight(int height) throws IllegalArgumentException;
	void setWidth(int width) throws IllegalArgumentException;
	void setTop(int top) throws IllegalArgumentException;
	void setLeft(int left) throws IllegalArgumentException;
	void setWindowState(SpssWindowStates state);

	/**
	 * Print action from the menu.
	 */
	void printDoc();
	/**
	 * Print without a print dialog.
	 */
	void printDocNoDialog();
	
	boolean getUIVisible();
	int getHeight();
	int getWidth();
	int getTop();
	int getLeft();
	SpssWindowStates getWindowState();
	/**
	 * Get the window title.
	 * @return
	 */
	String getTitleText();

	/**
	 * Invokes the dialog for the given menu path.
	 * @param menuPath
	 * @param wait_flag
	 * @param modal_dialog
	 * @param flag_ignoreErrors
	 * @return
	 * @throws InvalidMenuPathException
	 * @throws NonInvokableActionException
	 */
	String invokeDialog(String menuPath, boolean wait_flag, boolean modal_dialog, boolean flag_ignoreErrors) throws InvalidMenuPathException, NonInvokableActionException;

	/**
	 * Retrieves a table of the menu entries.
	 * @return the menu table.
	 */
	Vector<String> getMenuTable();

	/**
	 * Deletes a menu item.
	 * @param menuPath string used to match a menu with a path
	 * @param immediate
	 * @throws InvalidMenuPathException
	 */
	void deleteMenuItem(String menuPath, boolean immediate) throws InvalidMenuPathException;
	
	/**
	 * Shows or hides a toolbar.
	 * @param visible true for toolbar visible
	 */
	void setToolbarVisible(String what_string, boolean visible) throws java.util.prefs.BackingStoreException;
	
	/**
	 * @return true if toolbar is visible
	 */
	boolean getToolbarVisible(String what_string);

	/**
	 * Notifies the agent that its window was minimized or restored.
	 */
	void minimized(boolean isMinimized);
}
