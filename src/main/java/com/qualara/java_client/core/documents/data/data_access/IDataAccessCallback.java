package com.qualara.java_client.core.documents.data.data_access;

/**
 * This interface is designed for the client to provide a 
 * callback during some data access operations.
 */
public interface IDataAccessCallback 
{
	/**
	 * Report to the user that an error has occured when
	 * trying to create syntax for one of the underlying 
	 * data access components.
	 * 
	 * @param message message to display
	 */
	public void displayDacError(String message);
	
	/**
	 * This method queries the user whether a new dataset should be
	 * created or not.
	 * 
	 * @return user choice, true = yes, false = no
	 */
	public boolean proceedWithNewDataset();
	
	/**
	 * Shows the import UI for the given container.
	 *
	 * @param para parameters container for the import.
	 * @return success or not.
	 */
	public boolean showImportUI(DataAccessContainer para);
	
	/**
	 * Lets the user browse for a file.
	 * 
	 * @param para parameters container for the browse for file.
	 * @return success or not.
	 */
	public boolean browseForFile(DataAccessContainer para);

	/** Tells the UI whether the user chose to paste the open's syntax instead of running it. */
	public void setPasteOperationSelected(boolean selected);

	/** Whether a syntax window can take pasted syntax now. */
	public boolean canProcessPasteSyntax();

	/** Pastes the syntax of the open into the syntax window. */
	public void pasteSyntax(String syntax);
}
