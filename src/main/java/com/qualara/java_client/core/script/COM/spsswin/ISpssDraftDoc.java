/*
 * Declares what a script can do with a draft document. It can read and set the window's
 * visibility, size, position and window state, the standard toolbar, and the designated, modified
 * and prompt-to-save flags. It can open, save, export, print and close the document, and edit it
 * through copy, cut, paste, delete, undo and selection calls. It can also change menus and invoke
 * dialogs. Unlike the other script interfaces shown, no method here declares COMException. An
 * implementation can therefore report failure only through unchecked exceptions or return values.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.IScriptObject;

/**
 * Script interface of SpssDraftDoc (the methods a script calls on it).
 */
public interface ISpssDraftDoc extends IScriptObject
{
	public int getType();

	public boolean getVisible();

	public void setVisible(boolean newValue);

	public int getHeight();

	public void setHeight(int newValue);

	public int getWidth();

	public void setWidth(int newValue);

	public int getLeft();

	public void setLeft(int newValue);

	public int getTop();

	public void setTop(int newValue);

	public int getWindowState();

	public void setWindowState(int newValue);

	public boolean getStandardToolbarVisible();

	public void setStandardToolbarVisible(boolean newValue);

	public boolean getDesignated();

	public void setDesignated(boolean newValue);

	public ISpssDraftDoc Open(String Filename);

	public void DumpDocument(String DocName, boolean Options);

	public void Close();

	public void PrintDoc();

	public void Copy();

	public void Cut();

	public void Delete();

	public void Paste();

	public void Undo();

	public boolean PrintRange(int from);

	public void SelectAll();

	public String [] GetMenuTable();

	public void DeleteMenuItem(String Path);

	public void InvokeDialogAndExecuteSyntax(String dialogName, int theParent, boolean menuPosition);

	public String InvokeDialogAndReturnSyntax(String DialogName, int DialogParent);

	public void DummyData();

	public void ClearSelection();

	public void ExportDocument(int nPathIndex, String Path, int Subset, boolean bBatchMode);

	public void SaveAs(String Filename);

	public String GetBannerText();

	public String GetDocumentPath();

	public void DeleteMenuItemFromAll(String MenuItem);

	public boolean getModified();

	public void setModified(boolean rhs);

	public boolean getPromptToSave();

	public void setPromptToSave(boolean newValue);
}
