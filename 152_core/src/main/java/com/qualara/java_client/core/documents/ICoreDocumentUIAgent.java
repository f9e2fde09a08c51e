package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.script.base.exception.InvalidMenuPathException;
import com.qualara.java_client.core.script.base.exception.NonInvokableActionException;

import java.util.Vector;
import java.util.prefs.BackingStoreException;

/**
 * Window-level operations a document exposes through its UI: geometry, visibility, printing, menus
 * and toolbars.
 */
public interface ICoreDocumentUIAgent
{
    /**
     * Make the document (data, syntax, output, etc.) visible or not (ultimately, this may be implemented by the UI
     * agent)
     * 
     * @param flag
     *            is visible flag
     */
    public abstract void setUIVisible(boolean flag);

    /**
     * Set the height of the document window
     * 
     * @param height
     *            height of the document window
     * @throws IllegalArgumentException
     */
    public abstract void setHeight(int height) throws IllegalArgumentException;

    /**
     * Set the width of the document window
     * 
     * @param width
     *            width of the document window
     * @throws IllegalArgumentException
     */
    public abstract void setWidth(int width) throws IllegalArgumentException;

    /**
     * Set the top coordinate of the document window
     * 
     * @param x
     *            top coordinate of the document window
     * @throws IllegalArgumentException
     */
    public abstract void setTop(int x) throws IllegalArgumentException;

    /**
     * Set the left coordinate of the document window
     * 
     * @param y
     *            left coordinate of the document window
     * @throws IllegalArgumentException
     */
    public abstract void setLeft(int y) throws IllegalArgumentException;

    /**
     * Set the window state of the document window: maximized, minimized, or restored
     * 
     * @param windowState
     *            window state of the document window
     */
    public abstract void setWindowState(com.qualara.java_client.core.common.SpssWindowStates windowState);

    /**
     * Print the document (raise the Print dialog)
     */
    public abstract void printDoc();

    /**
     * Print the document, without raising the Print dialog
     */
    public abstract void printDocNoDialog();

    /**
     * Query the UI agent's visibility
     * 
     * @return true if visible; false otherwise
     */
    public abstract boolean getUIVisible();

    /**
     * Query the height of the UI agent (window height)
     * 
     * @return height of document window (height)
     */
    public abstract int getHeight();

    /**
     * Query the width of the UI agent (window width)
     * 
     * @return width of document window
     */
    public abstract int getWidth();

    /**
     * Query the top (e.g. y coordinate) of the UI agent
     * 
     * @return top (y coordinate) of document window
     */
    public abstract int getTop();

    /**
     * Query the left (e.g. x coordinate) of the UI agent
     * 
     * @return left (x coordinate) of the document window
     */
    public abstract int getLeft();

    /**
     * Query the window state ofthe UI agent window
     * 
     * @return window state (maximized, minimized, restored)
     */
    public abstract com.qualara.java_client.core.common.SpssWindowStates getWindowState();

    /**
     * Query the current title text of the document window
     * 
     * @return title text
     */
    public abstract String getTitleText();

    /**
     * Invoke the specified menu path dialog.
     * 
     * @param dialogPath
     *            dialog to invoke
     * @param makeValid
     *            make-valid flag
     * @param makeVisible
     *            make-visible flag
     * @param assumeMenuTable
     *            assume-menu-table flag
     * @return dialog command
     * @throws NonInvokableActionException
     * @throws com.qualara.java_client.core.script.base.exception.InvalidMenuPathException
     */
    public abstract String invokeDialog(String dialogPath, boolean makeValid, boolean makeVisible,
            boolean assumeMenuTable)
            throws InvalidMenuPathException,
            NonInvokableActionException;

    /**
     * Get the "menu table" for this UI agent. The table is returned as a vector of strings. Each string is a specific
     * menu path, where the individual menu levels are separated by periods. The strings represent the lowest-leve
     * menu items; submenu items are not included.
     * 
     * @return menu table, as a Vector of strings.
     */
    public Vector<String> getMenuTable();

    /**
     * Delete the specified menu path item.
     * 
     * @param menuPath
     *            menu path item to delete
     * @throws com.qualara.java_client.core.script.base.exception.InvalidMenuPathException
     */
    public void deleteMenuItem(String menuPath, boolean deleteEmpty) throws InvalidMenuPathException;

    /**
     * set the state of a UI toolbar
     * 
     * @param toolbarName
     *            toolbar name
     * @param flag
     *            toolbar state (visible or hidden)
     * @throws BackingStoreException 
     */
    public void setToolbarVisible(String toolbarName, boolean flag) throws BackingStoreException;

    /**
     * Query the visibility state of a UI toolbar
     * 
     * @param toolbarName
     *            toolbar name
     * @return visibility state (true or false)
     */
    public boolean getToolbarVisible(String toolbarName);
}
