/*
 * Answers every DacMgr import prompt without showing any UI: browsing, the import dialog and
 * replacing the dataset are all accepted, so a UI import goes straight on to paste or run.
 */
package com.qualara.java_client.core.documents.data.data_access;

public class DacMgrCoreCallback implements IDataAccessCallback 
{
	public boolean browseForFile (DataAccessContainer container)
	{
		return true;
	}

	public boolean showImportUI (DataAccessContainer container)
	{
		return true;
	} 
	
	public void displayDacError (String error)
	{
	}
	
	public boolean proceedWithNewDataset()
	{
		return true;
	}
	
	public boolean canProcessPasteSyntax()
	{
		// Returning false makes DacMgr paste the generated syntax through SyntaxMgr rather than
		// through this callback.
		return false;
	}
	
	public void pasteSyntax(String syntax)
	{}
	
	public void setPasteOperationSelected(boolean selected)
	{}

	public boolean wasPasteOperationSelected()
	{
		return false;
	}
}
