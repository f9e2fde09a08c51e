/*
 * Declares the script-facing controls for a data document's window: visibility, size and position,
 * window state, printing, the title, opening dialogs, and the grid-line and value-label display
 * toggles. Each setter has a matching getter, and every method may throw CPSException.
 * SpssDataDocImpl.GetDataUI returns an SpssDataUIImpl built around the document's UI agent, and
 * fails if no agent becomes available.
 */
package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.common.SpssWindowStates;
import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.script.cps.CPSException;

public interface SpssDataUI extends IScriptObject {

	public void SetVisible(boolean value) throws CPSException;

	public void SetHeight(int value) throws CPSException;

	public void SetWidth(int value) throws CPSException;

	public void SetTop(int value) throws CPSException;

	public void SetLeft(int value) throws CPSException;

	public void SetWindowState(SpssWindowStates value) throws CPSException;

	public void PrintDataDoc() throws CPSException;

	public boolean GetVisible() throws CPSException;

	public int GetHeight() throws CPSException;

	public int GetWidth() throws CPSException;

	public int GetTop() throws CPSException;

	public int GetLeft() throws CPSException;

	public SpssWindowStates GetWindowState() throws CPSException;

	public String GetTitleText() throws CPSException;

	// Opens the named dialog and returns its result
	public String InvokeDialog(String name, boolean PristineSpecFormat, boolean backSlashFormat)
			throws CPSException;

	public void SetShowGridLines(boolean showGridLines) throws CPSException;

	public void SetShowValueLabels(boolean showValueLabels) throws CPSException;

	public boolean GetShowGridLines() throws CPSException;

	public boolean GetShowValueLabels() throws CPSException;

}
