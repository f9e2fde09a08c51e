/*
 * Declares the methods a script may call on a syntax document's window: visibility, size, position
 * and window state, printing, its title, and opening a dialog. As an IScriptObject, an instance
 * returned from a call reaches the script as a reference that later calls name as their target.
 */
package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.common.SpssWindowStates;
import com.qualara.java_client.core.script.cps.CPSException;

/**
 * Script interface of SpssSyntaxUIImpl (the methods a script calls on it).
 */
public interface SpssSyntaxUI extends IScriptObject
{
	public void SetVisible(boolean flag) throws CPSException;

	public void SetHeight(int height) throws CPSException;

	public void SetWidth(int width) throws CPSException;

	public void SetTop(int position) throws CPSException;

	public void SetLeft(int position) throws CPSException;

	/**
	 * The window state argument must be an SpssWindowStates value, matched by isInstance when the
	 * call is resolved.
	 */
	public void SetWindowState(SpssWindowStates state) throws CPSException;

	public void PrintSyntaxDoc() throws CPSException;

	public boolean GetVisible() throws CPSException;

	public int GetHeight() throws CPSException;

	public int GetWidth() throws CPSException;

	public int GetTop() throws CPSException;

	public int GetLeft() throws CPSException;

	public SpssWindowStates GetWindowState() throws CPSException;

	public String GetTitleText() throws CPSException;

	public String InvokeDialog(String strDialogID, boolean bCloseAfter, boolean bModal) throws CPSException;
}
