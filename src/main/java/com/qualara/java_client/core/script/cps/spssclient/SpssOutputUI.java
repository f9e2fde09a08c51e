/*
 * Declares the methods a script may call on an output document's window: visibility, size,
 * position, window state and splitter position, printing, its title, and opening a dialog by menu
 * path. MethodCallRequestProcessor finds them by exact name among public methods, so renaming one
 * breaks the scripts that call it.
 */
package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.common.SpssWindowStates;
import com.qualara.java_client.core.script.cps.CPSException;

/**
 * Script interface of SpssOutputUIImpl (the methods a script calls on it).
 */
public interface SpssOutputUI extends IScriptObject
{
	public void SetVisible(boolean isVisible) throws CPSException;

	public void SetHeight(int Height) throws CPSException;

	public void SetWidth(int Width) throws CPSException;

	public void SetTop(int Top) throws CPSException;

	public void SetLeft(int Left) throws CPSException;

	public void SetWindowState(SpssWindowStates nWindowState) throws CPSException;

	/**
	 * A long parameter takes only a Long argument, since no widening from Integer is done when a
	 * call is matched.
	 */
	public void SetSplitterPosition(long nPosition) throws CPSException;

	public void PrintOutputDoc() throws CPSException;

	public boolean GetVisible() throws CPSException;

	public int GetHeight() throws CPSException;

	public int GetWidth() throws CPSException;

	public int GetTop() throws CPSException;

	public int GetLeft() throws CPSException;

	public SpssWindowStates GetWindowState() throws CPSException;

	public String GetTitleText() throws CPSException;

	public long GetSplitterPosition() throws CPSException;

	public String InvokeDialog(String menuPath, boolean parentIsOutputEditorWin, boolean bringToFront) throws CPSException;
}
