/*
 * Presents an output document to scripts through the draft document interface, but none of its
 * members reads the wrapped document. Getters return fixed values of 0, false or null, while
 * setters and actions accept their arguments and do nothing. No state is kept, so a setter never
 * changes what its getter reports: setVisible(true) followed by getVisible still gives false.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.script.ScriptObject;

public class SpssDraftDoc extends ScriptObject implements ISpssDraftDoc
{
	/**
	 * Stored by the constructor only; no method here reads it.
	 */
	private IOutputDocument mOutputDoc = null;
	
	public SpssDraftDoc(IOutputDocument doc)
	{
		mOutputDoc = doc;
	}

	/**
	 * Reports type 0 for every instance, whatever document is wrapped.
	 */
	public int getType()
	{
		return 0;
	}

	public boolean getVisible()
	{
		return false;
	}

	public void setVisible(boolean newValue)
	{
	}

	public int getHeight()
	{
		return 0;
	}

	public void setHeight(int newValue)
	{
	}

	public int getWidth()
	{
		return 0;
	}

	public void setWidth(int newValue)
	{
	}

	public int getLeft()
	{
		return 0;
	}

	public void setLeft(int newValue)
	{
	}

	public int getTop()
	{
		return 0;
	}

	public void setTop(int newValue)
	{
	}

	public int getWindowState()
	{
		return 0;
	}

	public void setWindowState(int newValue)
	{
	}

	public boolean getStandardToolbarVisible()
	{
		return false;
	}

	public void setStandardToolbarVisible(boolean newValue)
	{
	}

	public boolean getDesignated()
	{
		return false;
	}

	public void setDesignated(boolean newValue)
	{
	}

	/**
	 * Returns null rather than a draft document, so callers must check the result before using it.
	 */
	public ISpssDraftDoc Open(String Filename)
	{
		return null;
	}

	public void DumpDocument(String DocName, boolean Options)
	{
	}

	public void Close()
	{
	}

	public void PrintDoc()
	{
	}

	public void Copy()
	{
	}

	public void Cut()
	{
	}

	public void Delete()
	{
	}

	public void Paste()
	{
	}

	public void Undo()
	{
	}

	public boolean PrintRange(int from)
	{
		return false;
	}

	public void SelectAll()
	{
	}

	/**
	 * Returns null rather than an empty array, so code that iterates over the menu table must test
	 * for null first.
	 */
	public String [] GetMenuTable()
	{
		return null;
	}

	public void DeleteMenuItem(String Path)
	{
	}

	public void InvokeDialogAndExecuteSyntax(String dialogName, int theParent, boolean menuPosition)
	{
	}

	public String InvokeDialogAndReturnSyntax(String DialogName, int DialogParent)
	{
		return null;
	}

	public void DummyData()
	{
	}

	public void ClearSelection()
	{
	}

	public void ExportDocument(int nPathIndex, String Path, int Subset, boolean bBatchMode)
	{
	}

	public void SaveAs(String Filename)
	{
	}

	public String GetBannerText()
	{
		return null;
	}

	public String GetDocumentPath()
	{
		return null;
	}

	public void DeleteMenuItemFromAll(String MenuItem)
	{
	}

	public boolean getModified()
	{
		return false;
	}

	public void setModified(boolean rhs)
	{
	}

	public boolean getPromptToSave()
	{
		return false;
	}

	public void setPromptToSave(boolean newValue)
	{
	}

}
