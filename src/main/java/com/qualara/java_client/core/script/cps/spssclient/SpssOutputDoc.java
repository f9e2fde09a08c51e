package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.script.base.PrintOptions;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.SpssList;
import com.qualara.java_client.core.script.cps.spssclient.viewer.SpssMenuItem;
import com.qualara.java_client.core.script.cps.spssclient.viewer.SpssOutputItem;

/**
 * This interface represents the program operations with an output document (.spo file).
 *  It can be used to manipulate the content of the open editor, including selecting, 
 *  promoting, demoting, closing and printing items.
 * */

public interface SpssOutputDoc extends IScriptObject{

	/**
	 * The function returns a list of all the items in the document as the iterator object. 
	 * The resulting list can be manipulated by the functions of SpssList.
     * @return An SpssList containing  SpssOutputItem objects.
	 * */
	public abstract SpssList<SpssOutputItem> GetOutputItems() throws CPSException;
	
	/**
	 * This function returns the SpssOutputUI object associated with the document, 
	 * which represents the UI associated with the output document.
     * @return The SpssOutputUI object associated with the document.
	 * */

	public abstract SpssOutputUI GetOutputUI()  throws CPSException;
	
	
	/**
	 * The function sets the current document as the default document for the additional output items, 
	 * even if the user switches the focus to a non output document while the script executes.
	 * */

	  
	public abstract void SetAsDesignatedOutputDoc() throws CPSException;

	
	/**
	 * The function closes the output document.
	 * */

	   

	public abstract void  CloseDocument()  throws CPSException ;
	
	
	/**
	 * The function returns the full path of the document.
     * @return The full path of the document.
	 * */
	

	public abstract String GetDocumentPath()  throws CPSException ;
	
	
	/**
	 * This function saves the output document under the given path.
	 * It is equivalent to the User choosing File -> Save As and entering the desired name.
     * @param newOutputDocPath Output document path
	 * */

       

	public abstract void SaveAs(String newOutputDocPath)   throws CPSException ;
	
	
	/**
	 * The function returns TRUE if the document has been modified (even if it has been saved),
	 *  and FALSE if no modifications have been made. 
	 * */

	           
	
	public abstract boolean IsModified()  throws CPSException ;
	
	
	/**
	 * The function accepts a Boolean value. TRUE means that the document is modified, 
	 * and FALSE means that it is not modified.
     * @param newModifiedState New modified state
	 * */

	
	public abstract void SetModified(boolean newModifiedState)  throws CPSException ;
	
    
	/**
	 * The function returns TRUE if this is the current output file to receive new additions to the output.
	 * */

	

	public abstract boolean IsDesignatedOutputDoc()  throws CPSException ;
	
	
	/**
	 * The function returns the current item selected in the output window.
	 * */

    

	public abstract SpssOutputItem GetCurrentItem()  throws CPSException ;
	
	
	/**
	 * The function sets a Boolean value: either TRUE or FALSE. This controls whether or not 
	 * the user should be prompted to save when the document is changed.
     * @param newPromptToSaveState Prompt-to-save state
	 * */

	            

	public abstract void SetPromptToSave(boolean newPromptToSaveState)  throws CPSException ;
	
	
	/**
	 * The function returns a Boolean value: TRUE or FALSE. TRUE means that the user will be prompted to 
	 * save the document when the document is changed. 
	 * */

	
	
	public abstract boolean IsPromptToSave()  throws CPSException ;
	
	
	/**
	 * The function returns a Boolean value which can be TRUE, 
	 * or FALSE. It will be TRUE if the current Output Document is the same object.
	 * @param varSpssOutputDocObj1 SpssOutputDoc object.
     * @return TRUE if the current Output Document is the same object.
	 * */

	           
	
	public abstract boolean IsEqualTo(SpssOutputDoc varSpssOutputDocObj1)  throws CPSException ;

	
    /**
	 * This function adds an output item containing a heading at the end of the current output document.
	 * @param text Specified text
     * @return SpssOutputItem object with specified text 
	 * */

	public abstract SpssOutputItem CreateHeaderItem(String text) throws CPSException ;
	
	
	/**
	 * The function adds an output item containing simple text at the end of the current output document.
	 * @param text Specified text
     * @return SpssOutputItem object with specified text
	 * */

    

	public abstract SpssOutputItem CreateTextItem(String text) throws CPSException ;
	
	
	/**
	 * The function adds an output item containing an image file at the end of the current output document.
	 * @param path Specified image path
	 * @param type Image type
     * @return SpssOutputItem object at the specified path
	 * */

    

	public abstract SpssOutputItem CreateImageChartItem(String path, String type) throws CPSException ;
	
	
	/**
	 * The function adds an output item containing title at the end of the current output document. There is also an option to begin a new page.
	 * @param text Specified text
	 * @param pageBreak True if page breaks
     * @return SpssOutputItem object with specified text or page break state
	 * */

	
	public abstract SpssOutputItem CreateTitleItem(String text, boolean pageBreak) throws CPSException ;
	
	
	/**
	 * This function exports from current output document or from specified items
	 * @param exportSubset Items to export
	 * @param filePath File path 
	 * @param docExportFormat Export format
	 * */

	          
	public abstract void ExportDocument(SpssExportSubset exportSubset, String filePath, DocExportFormat docExportFormat) throws CPSException ;

	/**
	 * This function exports charts from current output document or from specified items
	 * @param exportSubset Items to export
	 * @param filePath File path 
	 * @param chartExportFormat Chart export format
	 * */

	                    
	public abstract void ExportCharts(SpssExportSubset exportSubset, String filePath, ChartExportFormat chartExportFormat) throws CPSException ;
	
	
	
	/**
	 * This function gets the value of a printer option
	 * @param printOptionId printer option 
     * @return Value of the printer option
	 * */

	            
	
	public abstract String GetPrintOptions(PrintOptions printOptionId)  throws CPSException ;
	
	
	/**
	 * The function sets the value of a printer option
	 * @param printOptionId printer option 
	 * @param newOption value of printer option 
	 * */

	            
	
	public abstract void SetPrintOptions(PrintOptions printOptionId, String newOption)  throws CPSException ;
	
	/**
	 * This function prints given range to default printer
	 * @param printRange Range to be printed
     * @return  result of the print request
	 * */

	                
	public abstract boolean PrintRange(long printRange)  throws CPSException ;
	
	/**
	 * This function returns the text that is used for printing in the footer.
     * @return Footer text
	 * */

	
	public abstract String GetFooterText()  throws CPSException ;
	
	
	/**
	 * The function returns the text that is used for printing in the header.
     * @return Header text
	 * */

	          

	public abstract String GetHeaderText()  throws CPSException ;
	
	/**
	 * This function sets a text to be used for printing in the header.
	 * @param newHeaderText Header text to set 
	 * */
       	

	public abstract void SetHeaderText(String newHeaderText)  throws CPSException ;
	
	
	/**
	 * This function sets a text to be used for printing in the footer.
	 * @param newFooterText Footer text to set 
	 * */

     	

	public abstract void SetFooterText(String newFooterText)  throws CPSException ;
	
	
	
	/**
	 * The function creates a list of menu items where each item contains a key string in English text along 
	 * with the appropriate language string for the menu.
     * @return List of SpssMenuItem objects
	 * */
          
        

	public abstract SpssList<SpssMenuItem> GetMenuTable() throws CPSException ;
	
	
	/**
	 * The function Selects all items in the output document editor.
	 * */

        	
	public abstract void SelectAll()   throws CPSException ;

	
	/**
	 * This function selects all items of type table in the output document.
	 * */

	
	public abstract void SelectAllTables()   throws CPSException ;
	
	
	/**
	 * The function selects all items of type title in the output document.
	 * */

	
	public abstract void SelectAllTitles()   throws CPSException ;
	
	
	/**
	 *  This function selects all items of type chart in the output document.
	 * */

	
	public abstract void SelectAllCharts()   throws CPSException ;
	
	
	/**
	 * The function selects all items of type text in the output document.
	 * */

	
	public abstract void SelectAllText()   throws CPSException ;
	
	
	/**
	 * This function selects all items of type notes in the output document.
	 * */

	
	public abstract void SelectAllNotes()   throws CPSException ;
	
	
	/**
	 * The function selects all items of type log in the output document
	 * */

	
	public abstract void SelectAllLogs()   throws CPSException ;
	
	
	/**
	 * This function selects all items of type Warning in the output document.
	 * */

	
	public abstract void SelectAllWarnings()  throws CPSException ;
	
	
	/**
	 * The function selects all items of type Other in the output document.
	 * */

	
	public abstract void SelectAllOther()  throws CPSException ;
	
	
	/**
	 * This function selects the last output in the output document editor.
	 * */

	
	public abstract void SelectLastOutput()   throws CPSException ;
	
	
	/**
	 * The function clears the current selected items.
	 * */

	
	public abstract void ClearSelection() throws CPSException ;
	
	
	/**
	 * The function promotes the selected item(s).
	 * */

	
	public abstract void Promote() throws CPSException ;
	
	
	/**
	 * The function demotes the selected item(s).
	 * */

	
	public abstract void Demote()  throws CPSException ;
	
	
	/**
	 * The function copies the selected item(s).
	 * */

	
	public abstract void Copy() throws CPSException ;
	
	
	/**
	 * The function cuts the selected item(s).
	 * */

	
	public abstract void Cut() throws CPSException ;
	
	
	/**
	 * The function deletes the selected item(s)
	 * */

	
	public abstract void Delete() throws CPSException ;
	
	
	/**
	 * The function pastes the copied item(s).
	 * */

	
	public abstract void Paste()  throws CPSException ;
	
	
	/**
	 * The function pastes the copied item(s) before the current item.
	 * */

	
	public abstract void PasteBefore()  throws CPSException ;
	
	
	/**
	 * The function selects all models in the output document editor.
	 * */

	
	public abstract void SelectAllModels() throws CPSException ;
	
	
	/**
	 * This function gets the specified export option for output content.
	 * @param exportOption Export option
	 * @return The value of the specified export option string
	 * */

	
	public abstract String GetOutputOptions(DocExportOption exportOption) throws CPSException ;
	
	
	/**
	 * This function sets the specified export option for output content.
	 * @param exportOption Export option
	 * @param newValue value of option
	 * */

	
	public abstract void SetOutputOptions(DocExportOption exportOption, String newValue)  throws CPSException ;
	
}
