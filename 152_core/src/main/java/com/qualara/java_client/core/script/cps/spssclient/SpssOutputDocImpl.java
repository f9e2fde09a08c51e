/*
 * Wraps one IOutputDocument so scripts can query and drive it: list its items, create header,
 * text, image and title items, save, close, export, print, edit the page header and footer HTML,
 * and run selection and clipboard commands through the document's UI agent. Most public methods do
 * their work inside a try block and pass any Throwable to
 * CPSExceptionUtil.handleGenericSpssClientError, so the null, false or empty value after a catch
 * is returned only if that handler returns. Several calls wait on ScriptingUtil.waitForUI before
 * or after acting, so that asynchronously loaded or changed items are in place. The constructor
 * seeds the document's export options, which GetOutputOptions and SetOutputOptions then read and
 * change by an integer key. Three nested read-only list classes expose document items, menu
 * entries and the open documents.
 */
package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.documents.output.GenericItem;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputDocumentUIAgent;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.IPageSetupInfo;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.output.PageSetupInfo;
import com.qualara.java_client.core.documents.output.export.ExportOutputMgr;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.documents.output.text.TitleItem;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.base.Exporter;
import com.qualara.java_client.core.script.base.PrintOptions;
import com.qualara.java_client.core.script.base.PrintOptionsUtil;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.CPSExceptionUtil;
import com.qualara.java_client.core.script.cps.SpssList;
import com.qualara.java_client.core.script.cps.res.CPSErrorCodes;
import com.qualara.java_client.core.script.cps.res.CPSResBundle;
import com.qualara.java_client.core.script.cps.spssclient.viewer.SpssMenuItem;
import com.qualara.java_client.core.script.cps.spssclient.viewer.SpssMenuItemImpl;
import com.qualara.java_client.core.script.cps.spssclient.viewer.SpssOutputItem;
import com.qualara.java_client.core.script.cps.spssclient.viewer.SpssOutputItemImpl;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.table_export.common.ParseHtml;
import com.qualara.shared.export.table_export.common.SpssExportTextItemInfo;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Image;
import java.io.File;
import java.text.ParseException;
import java.util.LinkedList;
import java.util.ResourceBundle;
import java.util.prefs.BackingStoreException;

import javax.swing.ImageIcon;

/**
 * The only instance state is the wrapped document, so two wrappers built over the same
 * IOutputDocument see each other's changes. Several methods act on OutputManager's designated
 * document instead of this one.
 */
public class SpssOutputDocImpl extends ScriptObject implements SpssOutputDoc
{
	/**
	 * Set only in the constructor. The null tests in GetOutputUI and GetCurrentItem can only
	 * succeed if the constructor was given null while assertions were off.
	 */
	private IOutputDocument mOutputDocument = null;	
	/**
	 * Message bundle for the CPS error codes, loaded once for the locale in effect when the class
	 * loads. The nested list classes use it for their unsupported-operation messages.
	 */
	private static ResourceBundle sResBundle = CoreResUtil.getBundle (CPSResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());	
	/**
	 * Component bundle that supplies the default descriptions of newly created header, text and
	 * title items.
	 */
	private static ResourceBundle sCompResBundle = CoreResUtil.getBundle (ComponentResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());

	/*-----------------------------------------------------------------------------*/
	public SpssOutputDocImpl (IOutputDocument outputDoc)
	{
		// This check runs only when assertions are enabled. With assertions off, a null argument
		// reaches initDefaultExportOpt, whose first setter call then throws NullPointerException
		// out of the constructor.
		assert (outputDoc != null);
		
		mOutputDocument = outputDoc;	
		// Overwrites any export options the document already had. Each new wrapper therefore
		// resets them, including the wrappers that OutputDocsList.GetItemAt creates for documents
		// that are already open.
		initDefaultExportOpt();
	}
	/*----------------------------------------------------------------------------------*/
	//get list of all output items in the underlying document
	public SpssList<SpssOutputItem> GetOutputItems()throws CPSException
	{
		try
		{
			final String syncCommand = "_SYNC.";
			// executeSynchronousSyntax returns only after the command has been processed. The UI
			// wait that follows then gives the viewer time to finish adding items before the list
			// is returned.
			SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax( syncCommand);
			
			ScriptingUtil.waitForUI(); // wait for the items to load
			
			// The list keeps the document, not a snapshot. Its Size and GetItemAt query the
			// document on each call, so items added later show up through the same list object.
			return new OutputItemList (mOutputDocument);
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError (e);
		}
		
		// Reached only when handleGenericSpssClientError returns instead of throwing.
		return null;
	}
	/*------------------------------------------------------------------------------------------*/
	//get the UI interface for this document
	public SpssOutputUI GetOutputUI()throws CPSException
	{
		try
		{
			if (mOutputDocument == null)
				return null;
			
			// Builds a new wrapper on each call around the UI agent, cast to
			// IOutputDocumentUIAgent. A UI agent of any other type raises ClassCastException,
			// which goes to the generic handler like every other failure here.
			return new SpssOutputUIImpl ((IOutputDocumentUIAgent)mOutputDocument.getUIAgent());
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError (e);
		}
		
		return null;
	}
	/*-----------------------------------------------------------------------------------------------*/
	//designate this as the output document
	public void SetAsDesignatedOutputDoc() throws CPSException
	{
		try
		{
			// After this call, OutputManager reports this document as designated.
			// IsDesignatedOutputDoc, IsPromptToSave and SetPromptToSave all read that designation.
			OutputManager.getOutputManager().designateDocument (mOutputDocument);
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError (e);
		}
	}
	/*-----------------------------------------------------------------------------------------------*/
	//close the document
	public void CloseDocument() throws CPSException
	{
		try
		{
			// Must come before closeDocument. Any unsaved changes in the document are dropped.
			mOutputDocument.setPromptToSaveFlag (false); // set prompt to save flag so that it closes document without asking for saving.
			OutputManager.getOutputManager().closeDocument (mOutputDocument);
			
			// Lets the UI finish the close before control returns to the script. Calls through
			// this wrapper after the close still refer to the closed document object.
			ScriptingUtil.waitForUI();
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError (e);
		}
	}
	/*------------------------------------------------------------------------------------------*/
	//get the location of the underlying document
	public String GetDocumentPath() throws CPSException
	{
		try
		{
			File tempFile = mOutputDocument.getFileSpec();
			
			if (tempFile == null)   //null when doc is unsaved and unnamed
				return "";
			else
				return tempFile.getAbsolutePath();
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError (e);
		}
		
		// Reached only when the error handler returns. Callers then see the same empty string as
		// for an unsaved document, so the two cases look the same.
		return "";
	}
	/*------------------------------------------------------------------------------------------*/
	//saves this document as the given name
	public void SaveAs (String docPath)throws CPSException
	{
		try
		{
			// The wait before saving covers items that are still loading. The wait after saving
			// covers the save itself, so that when SaveAs returns, the file on disk reflects the
			// document.
			ScriptingUtil.waitForUI();  //wait for all output items to load
			
			// docPath is wrapped in a File exactly as given. A null path makes the File
			// constructor throw NullPointerException, which is routed to the generic handler.
			mOutputDocument.saveDocument (new File (docPath), false);
			
			ScriptingUtil.waitForUI();  //wait for the document to save
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError (e);
		}	
	}
	/*-----------------------------------------------------------------------------------------------*/
	//check if this document has to be saved
	public boolean IsModified () throws CPSException
	{
		try
		{
			// Reports the flag that SetModified sets, and that saving presumably clears. It does
			// not compare contents.
			return mOutputDocument.getModifiedFlag();
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError (e);
		}
		
		return false; // to keep compilers happy
	}
	/*-----------------------------------------------------------------------------------------------*/
	//set the modification flag for an output document
	public void SetModified (boolean isModified) throws CPSException
	{
		try
		{
			// Setting false does not save anything. It only changes what IsModified reports.
			mOutputDocument.setModifiedFlag (isModified);
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError (e);
		}
	}
	/*-----------------------------------------------------------------------------------------------*/
	//check if this document object points to a designated document
	public boolean IsDesignatedOutputDoc() throws CPSException
	{
		try
		{
			// A wrapper over any document can ask this. The answer depends on global OutputManager
			// state, not on this wrapper.
			IOutputDocument designatedDoc = OutputManager.getOutputManager().getDesignatedDocument();
			
			// Compares document objects with equals, so a separate wrapper over the designated
			// document also answers true. When nothing is designated, equals(null) yields false
			// under the usual equals contract.
			return mOutputDocument.equals (designatedDoc);
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError (e);
		}
		
		return true; // to keep compilers happy		
	}
	/*-----------------------------------------------------------------------------------------------*/
	//get the current selected output item within the scrollpane
	public SpssOutputItem GetCurrentItem() throws CPSException
	{
		try
		{
			if (mOutputDocument == null)
				return null;
			
			// Asks the UI agent, not the document model, for the focused item. A document without
			// a UI agent fails here with NullPointerException and goes to the handler.
			IOutputItem currentItem = ((IOutputDocumentUIAgent)mOutputDocument.getUIAgent()).getCurrentItem();
			
			if (currentItem == null)
				return null;
			
			// The item is wrapped together with this document, so later operations on the returned
			// item know which document contains it.
			return new SpssOutputItemImpl (currentItem, mOutputDocument);			
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError (e);
		}
		
		return null;
	}
	/*------------------------------------------------------------------------------------------*/
	//check if prompt to save is set for the designated document
	public boolean IsPromptToSave () throws CPSException
	{
		try
		{
			// Reads the designated document, which can differ from the document this wrapper
			// holds. If nothing is designated, the call on null throws and goes to the handler.
			IOutputDocument designatedDoc = OutputManager.getOutputManager().getDesignatedDocument();
			
			return designatedDoc.getPromptToSaveFlag();			
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError (e);
		}
		
		return false; // to keep compilers happy
	}
	// -------------------------------------------------------------------------
	//set the prompt to save flag for the designated document
	public void SetPromptToSave (boolean promptToSave) throws CPSException
	{
		try
		{
			// Changes the flag on the designated document, not on this wrapper's document.
			// CloseDocument clears the flag on its own document independently.
			IOutputDocument designatedDoc = OutputManager.getOutputManager().getDesignatedDocument();
			designatedDoc.setPromptToSaveFlag (promptToSave);			
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError (e);
		}
	}
	/*-----------------------------------------------------------------------------------------------*/
	//check the equality (instance) of given SpssOutputDoc object
	public boolean IsEqualTo (SpssOutputDoc outDoc)throws CPSException
	{
		try
		{
			if (outDoc == null)
				return false;
			
			// The cast assumes the argument is this class. Any other SpssOutputDoc implementation
			// throws ClassCastException into the generic handler.
			SpssOutputDocImpl outDocImpl = (SpssOutputDocImpl)outDoc;
			
			// Compares the wrapped documents, not the wrappers. Two wrappers obtained separately
			// for one document are therefore equal.
			return mOutputDocument.equals (outDocImpl.mOutputDocument);
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError (e);
		}
		
		return false;		
	}
	// -------------------------------------------------------------------------
	//create an header item
	public SpssOutputItem CreateHeaderItem (String content)throws CPSException
	{
		// The new item is only wrapped and is not added to this document. Placing it is left to
		// the caller.
		try
		{
			//convert the unicode string to html
			String contentsInHTML = ScriptingUtil.rtf2Html (content);
			
			// create the new header item
			HeaderItem headerItem = new HeaderItem ();
			
			//set the item's desctiption and contents
			if (content != null)
			{
				// The converted HTML, not the raw string, becomes the description. The header
				// content is carried entirely in the description.
				headerItem.setDescription(contentsInHTML);
			}
			else
			{
				// With null input, the localized default description is used, so the item's
				// description is never left unset by this method.
				headerItem.setDescription(sCompResBundle.getString ("IDS_SCRIPTING_CPS_HEADER_ITEM_DESC"));
			}	
			
			// return the new item so that it can be moved around and inserted into a doc later.
			return new SpssOutputItemImpl (headerItem, mOutputDocument);
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError (e);
		}
		
		return null; // to keep compilers happy
	}
	// -------------------------------------------------------------------------
	//create a text item
	public SpssOutputItem CreateTextItem (String content)throws CPSException
	{
		try
		{
			// create the new text item
			TextItem textItem = new TextItem ();			
			// Unlike a header, the description is always the fixed resource text, and the caller's
			// string goes unconverted into the contents.
			textItem.setDescription (sCompResBundle.getString ("IDS_SCRIPTING_CPS_TEXT_ITEM_DESC"));
			// Null and empty input both end up as empty contents, so downstream code never
			// receives null from this path.
			if(content != null && !content.equals(""))
			{
				textItem.setContents(content);
			}
			else
			{
				textItem.setContents("");
			}
			
			
			// return the new item so that it can be moved around and inserted into a doc later.
			return new SpssOutputItemImpl (textItem, mOutputDocument);
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError (e);
		}
		
		return null; // to keep compilers happy
	}
	
	// -------------------------------------------------------------------------	
	// create an image item
	public SpssOutputItem CreateImageChartItem (String filePath, String description)throws CPSException
	{
		try
		{
			Image image = null;
			// replace all occurrences of \ with /
			String tempFilePath = filePath.replaceAll("\\\\","/");
			
			// check if the image is of the supported format
			int dotPos = tempFilePath.lastIndexOf (".");
			// The extension is the text after the last dot. If there is no dot, or the only dot is
			// at index 0, the whole path is compared and so fails the check. Example:
			// "C:\charts\a.PNG" becomes "C:/charts/a.PNG", dotPos is 11, and "PNG" passes
			// case-insensitively.
			String extension = tempFilePath.substring (dotPos > 0 ? dotPos + 1 : 0);
			
			// Only jpg, png and gif names pass. The test looks at the name only, not at the file
			// contents.
			if (!extension.equalsIgnoreCase ("jpg") && 
					!extension.equalsIgnoreCase ("png") &&
					!extension.equalsIgnoreCase ("gif"))
				throw new CPSException (CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue(), "Unsupported file type of " + extension + "!");
			
			// see if file exists
			File f = new File (tempFilePath);
			// Checked before loading, so a missing path yields the FileNotFound code instead of
			// whatever ImageIcon would do with a bad path.
			if (!f.exists())
				throw new CPSException (CPSErrorCodes.ERR_CPS_FileNotFound.getIntValue(), "File not Found!");
			else
			{		
				image = null;
				
				// ImageIcon loads the file synchronously through its MediaTracker, so the image is
				// ready before the item is built from it.
				Image img = (new ImageIcon (f.getPath())).getImage();
				
				if ( null == img )
					throw new CPSException( CPSErrorCodes.ERR_CPS_ViewerError.getIntValue() );
				
				image = img;
				// The item wraps the loaded image and takes the caller's description unchanged,
				// including null.
				IOutputItem theItem = new GenericItem(image);
				theItem.setDescription(description);
				
				return new SpssOutputItemImpl(theItem, mOutputDocument);				
			}
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError (e);
		}
		
		return null; // to keep compilers happy
	}
	//create a title item
	public SpssOutputItem CreateTitleItem (String content, boolean isPageTitle)throws CPSException
	{
		try
		{
			// create the new title item
			TitleItem titleItem = new TitleItem ();
			
			//set the item's contents
			if (content != null)
			{
				// With null content, the title keeps whatever contents TitleItem starts with. Only
				// the description and the page-break flag are always set.
				titleItem.setContents(content);
			}
			
			if (isPageTitle)
				titleItem.setDescription(sCompResBundle.getString ("IDS_SCRIPTING_CPS_PAGE_TITLE_ITEM_DESC"));
			else
				titleItem.setDescription(sCompResBundle.getString ("IDS_SCRIPTING_CPS_TITLE_ITEM_DESC"));
			
			// The same flag that picks the page-title description also sets the page break, so a
			// page title always starts a new page.
			titleItem.setPageBreak (isPageTitle);
			
			// return the new item so that it can be moved around and inserted into a doc later.
			return new SpssOutputItemImpl (titleItem, mOutputDocument);
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError (e);
		}
		
		return null; // to keep compilers happy	
	}
	/*----------------------------------------------------------------------------------*/
	//export the output doc to the given path with other export settings base by default on the output document page setup main in the doc object
	public void ExportDocument(SpssExportSubset pageRange, String filePath, DocExportFormat format) throws CPSException
	{
		try
		{
			// The PowerPoint checks run first: the OS must be Windows and PowerPoint must be
			// installed. An unusable format is therefore reported before the path is examined.
			if(format==DocExportFormat.SpssFormatPpt)//do this for PPT
			{
				if(OSInfo.getOSType() != OSInfo.OSType.WIN)
				{
					int iErrorCode = CPSErrorCodes.ERR_CPS_InvalidExportFormatException.getIntValue();
					String strErrorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
					throw new CPSException (iErrorCode, strErrorMsg);
				}
				else
				{
					if(!ExportOutputMgr.isPowerPointInstalled())
					{
						int iErrorCode = CPSErrorCodes.ERR_CPS_PowerPointNotInstalled.getIntValue();
						String strErrorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PowerPointNotInstalled.toString());
						
						throw new CPSException (iErrorCode, strErrorMsg); 
					}
				}
			}
			
			// A null or empty path is rejected with InvalidArgument. Like the errors above, it is
			// thrown inside the try and passes through the generic handler.
			if (filePath == null || filePath.equals("") )
			{
				int iErrorCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String strErrorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
				throw new CPSException (iErrorCode, strErrorMsg);				
			}
			
			Exporter exporter = new Exporter();
			// Runs immediately before exportDocument, so the export sees the document's merged
			// page options, including any that SetOutputOptions changed.
			mOutputDocument.mergeExportPageOptions();
			// The enum arguments are turned into the int codes that Exporter takes. The document
			// itself is passed last, so the exporter reads items and options directly from it.
			exporter.exportDocument(SpssExportSubset.getIntSubsetValue(pageRange),
					filePath,
					DocExportFormat.getIntFormatValue(format),
					true, mOutputDocument);		
		}
		catch(Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError (e);
		}
	}
	/*----------------------------------------------------------------------------------*/
	//export the charts in the output doc to the given path with other export settings base by default on the output document page setup main in the doc object
	public void ExportCharts(SpssExportSubset pageRange, String folderPath, ChartExportFormat format) throws CPSException	
	{
		try
		{			
			Exporter exporter = new Exporter();
			// folderPath goes to the exporter without the null or empty test that ExportDocument
			// makes. The format is passed as the string from ChartExportFormat.ToString, not as an
			// int code.
			exporter.exportDocumentToCharts(SpssExportSubset.getIntSubsetValue(pageRange),
					folderPath,
					ChartExportFormat.ToString(format), mOutputDocument);
		}
		catch(Throwable ex)
		{
			CPSExceptionUtil.handleGenericSpssClientError(ex);
		}		
	}
	/*----------------------------------------------------------------------------------*/
	//get the print option of the given key
	public String GetPrintOptions(PrintOptions key) throws CPSException	
	{
		// Remains empty only if the final Throwable catch's handler returns.
		String val = "";
		
		try
		{
			val = PrintOptionsUtil.getPrintOption(mOutputDocument, key);
		}
		catch(BackingStoreException ex)
		{
			// The message is traced first and the failure is then rethrown as OptionGetFailed with
			// the cause attached. The 32768 argument is passed to TraceSettings as is.
			TraceSettings.trace1(ex.getMessage(), 32768);
			int iErrorCode = CPSErrorCodes.ERR_CPS_OptionGetFailed.getIntValue();
			String strErrorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OptionGetFailed.toString());
			throw new CPSException (iErrorCode, strErrorMsg, ex);
		}
		catch(ParseException ex)
		{
			TraceSettings.trace1(ex.getMessage(), 32768);
			int iErrorCode = CPSErrorCodes.ERR_CPS_OptionGetFailed.getIntValue();
			String strErrorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OptionGetFailed.toString());
			throw new CPSException (iErrorCode, strErrorMsg, ex);
		}
		catch(Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), 32768);
			
			int iErrorCode = CPSErrorCodes.ERR_CPS_OptionGetFailed.getIntValue();
			String strErrorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OptionGetFailed.toString());
			throw new CPSException (iErrorCode, strErrorMsg, ex);
		}
		catch(Throwable ex)
		{
			CPSExceptionUtil.handleGenericSpssClientError(ex);
		}		
		
		return val;
	}
	// -------------------------------------------------------------------------
	// set the print option of the given key
	public void SetPrintOptions(PrintOptions key, String value) throws CPSException
	{
		try
		{
			// Writes the option for this document. Each kind of failure maps to its own CPS error
			// code in the catches that follow.
			PrintOptionsUtil.setPrintOption(mOutputDocument, key, value);
		}
		catch(BackingStoreException ex)
		{
			TraceSettings.trace1(ex.getMessage(), 32768);
			int iErrorCode = CPSErrorCodes.ERR_CPS_OptionSetFailed.getIntValue();
			String strErrorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OptionSetFailed.toString());
			throw new CPSException (iErrorCode, strErrorMsg, ex);
		}
		catch(IllegalArgumentException ex)
		{
			// IllegalArgumentException and NullPointerException become InvalidArgument without
			// being traced. They must stay ahead of the Exception catch, which would otherwise
			// take them first; the compiler enforces that order.
			int iErrorCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
			String strErrorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
			
			throw new CPSException (iErrorCode, strErrorMsg, ex);
		}
		catch(NullPointerException ex)
		{
			int iErrorCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
			String strErrorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
			
			throw new CPSException (iErrorCode, strErrorMsg, ex);
		}
		catch(Exception ex)
		{
			// Any other Exception is traced and reported as OptionSetFailed, so a caller can tell
			// a bad value apart from a storage failure.
			TraceSettings.trace1(ex.getMessage(), 32768);
			
			int iErrorCode = CPSErrorCodes.ERR_CPS_OptionSetFailed.getIntValue();
			String strErrorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OptionSetFailed.toString());
			throw new CPSException (iErrorCode, strErrorMsg, ex);
		}
		catch(Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
	}
	/*----------------------------------------------------------------------------------*/	
	//print the range as described by the pageNumbers
	public boolean PrintRange(long pageNumbers) throws CPSException
	{
		try
		{
			// Returns the agent's boolean. With no UI agent, handleUIAgentError runs, and false is
			// returned if it comes back.
			IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
			
			if (uiAgent != null)
				return uiAgent.setPrintRange (pageNumbers);
			else
				CPSExceptionUtil.handleUIAgentError();
		}
		catch ( Throwable e )
		{
			CPSExceptionUtil.handleGenericSpssClientError( e );
		}
		
		return false;
	}
	// -------------------------------------------------------------------------	
	//get the footer text
	public String GetFooterText()throws CPSException
	{
		String footerText = "";
		
		try
		{
			// If the document has no page setup info, this call throws NullPointerException, which
			// is routed to the handler. SetFooterText creates that info when it is missing.
			String footerHTML = mOutputDocument.getPageSetupInfo().getFootnoteHTML();
			
			// Empty HTML skips parsing and yields an empty string.
			if (!footerHTML.equals (""))
			{
				ParseHtml html = ParseHtml.parse (footerHTML);
				
				// A raw LinkedList is used, so each element is cast to SpssExportTextItemInfo as
				// it is read.
				LinkedList textItemList = html.getTextList();
				
				// Joins the text runs with a newline between each pair and none at the end.
				// Example: runs "Page" and "Total" give "Page\nTotal".
				for (int i = 0; i < textItemList.size(); i++)
				{
					SpssExportTextItemInfo textInfo = (SpssExportTextItemInfo)textItemList.get (i);
					
					footerText += textInfo.getText();
					
					if (i + 1 != textItemList.size())
						footerText += "\n";
				}
			}
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError (e);
		}
		
		return footerText;
	}
	/*-----------------------------------------------------------------------------------------------*/
	//get the header text
	public String GetHeaderText()throws CPSException
	{
		String headerText = "";
		
		try
		{
			// Same extraction as GetFooterText, but from the header HTML. The same newline joining
			// and the same empty and null-setup behaviour apply.
			String headerHTML = mOutputDocument.getPageSetupInfo().getHeaderHTML();
			
			if (!headerHTML.equals (""))
			{
				ParseHtml html = ParseHtml.parse (headerHTML);
				
				LinkedList textItemList = html.getTextList();
				
				for (int i = 0; i < textItemList.size(); i++)
				{
					SpssExportTextItemInfo textInfo = (SpssExportTextItemInfo)textItemList.get (i);
					
					headerText += textInfo.getText();
					
					if (i + 1 != textItemList.size())
						headerText += "\n";
				}
			}
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError (e);
		}
		
		return headerText;
	}
	/*-----------------------------------------------------------------------------------------------*/
	//set the footer text
	public void SetFooterText (String footerText) throws CPSException
	{
		try
		{
			// get the pagesetup info
			IPageSetupInfo pageSetupInfo = mOutputDocument.getPageSetupInfo();
			
			// if there is no page setup info, then create one
			if (null == pageSetupInfo)
			{
				// The new PageSetupInfo is stored right away, so even a call with null text leaves
				// the document with page setup info.
				pageSetupInfo = new PageSetupInfo();
				
				mOutputDocument.setPageSetupInfo (pageSetupInfo);
			}
			
			// Null leaves the existing footer untouched, while an empty string is converted and
			// stored.
			if (footerText != null)
			{
				// setting the value to an empty string implies that the footer is empty
				
				// convert the the contents from unicode to html
				String contentsInHTML = ScriptingUtil.rtf2Html (footerText);
						
				// make it a real html string before setting the value for an existing data handler
				if (!contentsInHTML.startsWith ("<html>"))
				{
					// Example: if rtf2Html returns "Draft", the stored value is "<html> <head>
					// </head> <body> Draft </body>    </html>". Output that already starts with
					// "<html>" is stored unchanged.
					contentsInHTML = "<html>" + " <head> " + "   </head>" + " <body>" + " " + contentsInHTML + " </body>" + "    </html>";
				}
				
				// set the footer html value
				pageSetupInfo.setFootnoteHTML (contentsInHTML);
			
				// persist the change and send the event
				mOutputDocument.setPageSetupInfo(pageSetupInfo);	
			}
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError (e);
		}		
	}
	/*-----------------------------------------------------------------------------------------------*/
	//set the header text
	public void SetHeaderText (String headerText) throws CPSException
	{
		// Mirrors SetFooterText but writes the header HTML. It has the same null and empty
		// handling and the same HTML wrapping.
		try
		{
			// get the pagesetup info
			IPageSetupInfo pageSetupInfo = mOutputDocument.getPageSetupInfo();
			
			// if there is no page setup info, then create one
			if (null == pageSetupInfo)
			{
				pageSetupInfo = new PageSetupInfo();
				
				mOutputDocument.setPageSetupInfo (pageSetupInfo);
			}
			
			if (headerText != null)
			{
				// setting the value to an empty string implies that the header is empty
				
				// convert the the contents from unicode to html
				String contentsInHTML = ScriptingUtil.rtf2Html (headerText);
				
				// make it a real html string before setting the value for an existing data handler
				if (!contentsInHTML.startsWith ("<html>"))
				{
					contentsInHTML = "<html>" + " <head> " + "   </head>" + " <body>" + " " + contentsInHTML + " </body>" + "    </html>";
				}
				
				// set the header html value
				pageSetupInfo.setHeaderHTML (contentsInHTML);
								
				// persist the change and send the event
				mOutputDocument.setPageSetupInfo(pageSetupInfo);
			}
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError (e);
		}
	}
	
	/*----------------------------------------------------------------------------------*/
	//get the menu table object associated with this document
	public MenuTableList GetMenuTable () throws CPSException
	{			
		try
		{
			IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();

			if ( uiAgent == null )
				CPSExceptionUtil.handleUIAgentError();
			
			// The array is sized from one getMenuTable call and filled from a second one. toArray
			// copies the entries, so later changes to the agent's table do not affect the returned
			// list.
			String [] menuTable = new String[uiAgent.getMenuTable().size()];
			
			uiAgent.getMenuTable().toArray (menuTable);
			
			return new MenuTableList (menuTable);
		}
		catch ( Throwable e )
		{
			CPSExceptionUtil.handleGenericSpssClientError( e );
		}
		
		return null;
	}
	
	// -------------------------------------------------------------------------	
	//select all
	public void SelectAll() throws CPSException
	{
		try
		{
			// Each selection, clipboard and outline method below fetches the UI agent, reports a
			// missing agent through handleUIAgentError, and then calls one agent method.
			IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
			
			if ( uiAgent == null )
				CPSExceptionUtil.handleUIAgentError();
			
			uiAgent.selectAll();
		}
		catch ( Throwable e )
		{
			CPSExceptionUtil.handleGenericSpssClientError( e );
		}	
	}
	// -------------------------------------------------------------------------	
	//select all tables
	public void SelectAllTables() throws CPSException
	{
		try
		{
			// Only the viewer's selection changes; the document's items are not modified.
			IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
			
			if ( uiAgent == null )
				CPSExceptionUtil.handleUIAgentError();
			
			uiAgent.selectAllTables();
		}
		catch ( Throwable e )
		{
			CPSExceptionUtil.handleGenericSpssClientError( e );
		}	
	}
	// -------------------------------------------------------------------------	
	//select all titles
	public void SelectAllTitles() throws CPSException
	{
		try
		{
			IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
			
			if ( uiAgent == null )
				CPSExceptionUtil.handleUIAgentError();
			
			uiAgent.selectAllTitles();
		}
		catch ( Throwable e )
		{
			CPSExceptionUtil.handleGenericSpssClientError( e );
		}
	}
	// -------------------------------------------------------------------------	
	//select all charts
	public void SelectAllCharts() throws CPSException
	{
		try
		{
			IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
			
			if ( uiAgent == null )
				CPSExceptionUtil.handleUIAgentError();
			
			uiAgent.selectAllCharts();
		}
		catch ( Throwable e )
		{
			CPSExceptionUtil.handleGenericSpssClientError( e );
		}
	}
	// -------------------------------------------------------------------------	
	//select all text output
	public void SelectAllText() throws CPSException
	{
		try
		{
			IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
			
			if ( uiAgent == null )
				CPSExceptionUtil.handleUIAgentError();
			
			uiAgent.selectAllText();
		}
		catch ( Throwable e )
		{
			CPSExceptionUtil.handleGenericSpssClientError( e );
		}	
	}
	// -------------------------------------------------------------------------	
	//select all text notes
	public void SelectAllNotes() throws CPSException
	{
		try
		{
			IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
			
			if ( uiAgent == null )
				CPSExceptionUtil.handleUIAgentError();
			
			uiAgent.selectAllNotes();
		}
		catch ( Throwable e )
		{
			CPSExceptionUtil.handleGenericSpssClientError( e );
		}	
	}
	// -------------------------------------------------------------------------	
	//select all log outputs
	public void SelectAllLogs() throws CPSException
	{
		try
		{
			IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
			
			if ( uiAgent == null )
				CPSExceptionUtil.handleUIAgentError();
			
			uiAgent.selectAllLogs();
		}
		catch ( Throwable e )
		{
			CPSExceptionUtil.handleGenericSpssClientError( e );
		}	
	}
	// -------------------------------------------------------------------------	
	//select all warnings
	public void SelectAllWarnings() throws CPSException
	{
		try
		{
			IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
			
			if ( uiAgent == null )
				CPSExceptionUtil.handleUIAgentError();
			
			uiAgent.selectAllWarnings();
		}
		catch ( Throwable e )
		{
			CPSExceptionUtil.handleGenericSpssClientError( e );
		}
	}		
	// -------------------------------------------------------------------------	
	//select all other output items
	public void SelectAllOther() throws CPSException
	{
		try
		{
			IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
			
			if ( uiAgent == null )
				CPSExceptionUtil.handleUIAgentError();
			
			uiAgent.selectAllOther();
		}
		catch ( Throwable e )
		{
			CPSExceptionUtil.handleGenericSpssClientError( e );
		}	
	}
	// -------------------------------------------------------------------------	
	//select all items in the last output
	public void SelectLastOutput() throws CPSException
	{		
		// The starting count of 5 gives up to five retries after a first failed attempt, six tries
		// in all.
		SelectLastOutputEx (5);	
	}
	//-----------------------------------------------------------------------------------------------
	//select all items in the last output : trialmode
	private void SelectLastOutputEx (int trialCount) throws CPSException
	{
		try
		{
			// Each attempt, retries included, waits for the UI first, so a retry also gives
			// pending UI work time to finish.
			ScriptingUtil.waitForUI();
			
			IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
			
			if ( uiAgent == null )
				CPSExceptionUtil.handleUIAgentError();
			else
				uiAgent.selectLastOutput();
		}
		catch (Throwable e)
		{
			// The test uses up one decrement, and the argument is passed before the second
			// decrement takes effect, so each retry receives the count minus one. Starting from 5,
			// retries run with 4, 3, 2, 1 and 0, and a failure at 0 goes to the handler.
			if (trialCount-- > 0)
				SelectLastOutputEx (trialCount-- );
			else
				CPSExceptionUtil.handleGenericSpssClientError (e);			
		}
	}
	// -------------------------------------------------------------------------	
	//clear selection
	public void ClearSelection() throws CPSException
	{
		try
		{
			// Empties the selection that the Select methods build up. Copy, Cut, Delete and the
			// paste calls work on that selection.
			IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
			
			if ( uiAgent == null )
				CPSExceptionUtil.handleUIAgentError();
			
			uiAgent.clearSelection();
		}
		catch ( Throwable e )
		{
			CPSExceptionUtil.handleGenericSpssClientError( e );
		}	
	}
	// -------------------------------------------------------------------------	
	//promote the selected iems
	public void Promote() throws CPSException
	{
		try
		{
			IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
			
			if ( uiAgent != null )
			{
				// Acts on the items currently selected in the UI agent. Selecting first, for
				// example with SelectLastOutput, decides what gets promoted.
				uiAgent.Promote();
			}
			else
			{
				CPSExceptionUtil.handleUIAgentError();
			}
		}
		catch ( Throwable e )
		{
			CPSExceptionUtil.handleGenericSpssClientError( e );
		}	
	}
	// -------------------------------------------------------------------------	
	//demote the selected items
	public void Demote() throws CPSException
	{
		try
		{
			IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
			
			if ( uiAgent != null )
			{
				// Acts on the current selection, like Promote.
				uiAgent.Demote();
			}
			else
			{
				CPSExceptionUtil.handleUIAgentError();
			}
		}
		catch ( Throwable e )
		{
			CPSExceptionUtil.handleGenericSpssClientError( e );
		}	
	}
	// -------------------------------------------------------------------------	
		//copy the selected items to document clipboard
		public void Copy() throws CPSException
		{
			try
			{
				// Copy waits before acting, so the selection reflects finished UI work. Cut,
				// Delete and the paste methods wait afterwards instead, so the document already
				// shows their change when they return.
				ScriptingUtil.waitForUI();
				
				IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
				
				if ( uiAgent == null )
					CPSExceptionUtil.handleUIAgentError();
				else
					uiAgent.copy();
			}
			catch ( Throwable e )
			{
				CPSExceptionUtil.handleGenericSpssClientError( e );
			}
		}
	// -------------------------------------------------------------------------	
	//cut  the selected items to document clipboard
	public void Cut() throws CPSException
	{
		try
		{
			IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
			
			if ( uiAgent == null )
				CPSExceptionUtil.handleUIAgentError();
			
			// Removes the selected items and places them on the document clipboard, where Paste
			// and PasteBefore read them.
			uiAgent.cut();
			
			ScriptingUtil.waitForUI();
		}
		catch ( Throwable e )
		{
			CPSExceptionUtil.handleGenericSpssClientError( e );
		}
	}
	// -------------------------------------------------------------------------	
	//delete the selected items
	public void Delete() throws CPSException
	{
		try
		{
			IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
			
			if ( uiAgent == null )
				CPSExceptionUtil.handleUIAgentError();
			
			uiAgent.delete();
			
			ScriptingUtil.waitForUI();
		}
		catch ( Throwable e )
		{
			CPSExceptionUtil.handleGenericSpssClientError( e );
		}	
	}
	//-----------------------------------------------------------------------------------------------
	//paste after the currently selected items
	public void Paste() throws CPSException
	{
		try
		{
			IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
			
			if ( uiAgent == null )
				CPSExceptionUtil.handleUIAgentError();
			
			// Inserts the clipboard contents after the current selection. With nothing on the
			// clipboard, the outcome depends on the agent.
			uiAgent.pasteAfter();
			
			ScriptingUtil.waitForUI();
		}
		catch ( Throwable e )
		{
			CPSExceptionUtil.handleGenericSpssClientError( e );
		}
	}
	//-----------------------------------------------------------------------------------------------
	//paste before the currently selected items
	public void PasteBefore() throws CPSException
	{
		try
		{
			IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
			
			if ( uiAgent == null )
				CPSExceptionUtil.handleUIAgentError();
			
			uiAgent.pasteBefore();
			
			ScriptingUtil.waitForUI();
		}
		catch ( Throwable e )
		{
			CPSExceptionUtil.handleGenericSpssClientError( e );
		}
	}
	// -------------------------------------------------------------------------	
	//select all models
	public void SelectAllModels() throws CPSException
	{
		try
		{
			IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
			
			if ( uiAgent == null )
				CPSExceptionUtil.handleUIAgentError();
			
			// Selection by type, like the other Select methods.
			uiAgent.selectAllModels();
		}
		catch ( Throwable e )
		{
			CPSExceptionUtil.handleGenericSpssClientError( e );
		}	
	}

	/**
	 * Converts the key to its int code and reads the matching export option. Enum options come
	 * back as the constant names that SetOutputOptions accepts, and numbers come back through
	 * String.valueOf, so a height of 11.0 reads "11.0". A code with no case returns null. Nothing
	 * here catches exceptions, so failures reach the caller directly.
	 */
	public String GetOutputOptions(DocExportOption key) throws CPSException
	{
		int intValue = 0;
		String value = null;
		
		intValue = DocExportOption.getIntFormatValue(key);
		switch(intValue)
		{
		case 0:
			value = mOutputDocument.getExportExcelSheetname();
			break;
		case 1:
			value = mOutputDocument.getExportExcelStartingCellRef();
			break;
		case 2:
			// Three independent ifs. An operation option that matches none of the three leaves the
			// value null.
			if(mOutputDocument.getExportExcelOperationOptions() == IExportOptions.ExcelOperationOptions.CreateWorkbook)
			 value = "CreateWorkbook";
			if(mOutputDocument.getExportExcelOperationOptions() == IExportOptions.ExcelOperationOptions.CreateWorksheet)
			 value = "CreateWorksheet";
			if(mOutputDocument.getExportExcelOperationOptions() == IExportOptions.ExcelOperationOptions.ModifyWorksheet)
			 value = "ModifyWorksheet";
			break;
		case 3:
			if(mOutputDocument.getExportExcelLocationOption() == IExportOptions.ExcelLocationOptions.AddColumns)
				 value = "AddColumns";
			if(mOutputDocument.getExportExcelLocationOption() == IExportOptions.ExcelLocationOptions.AddRows)
				 value = "AddRows";
			if(mOutputDocument.getExportExcelLocationOption() == IExportOptions.ExcelLocationOptions.OverwriteAtCellRef)
				 value = "OverwriteAtCellRef";
			break;			
		case 4:			
			if(mOutputDocument.getExportWideTablesOption() == IExportOptions.WideTablesOptions.WT_Wrap)
				 value = "WT_Wrap";
			if(mOutputDocument.getExportWideTablesOption() == IExportOptions.WideTablesOptions.WT_Shrink)
				 value = "WT_Shrink";
			if(mOutputDocument.getExportWideTablesOption() == IExportOptions.WideTablesOptions.WT_Extend)
				 value = "WT_Extend";
			break;	
		case 6:			
			value = String.valueOf(mOutputDocument.getExportHeight());
			break;	
		case 7:			
			value = String.valueOf(mOutputDocument.getExportWidth());
			break;	
		case 8:			
			value = String.valueOf(mOutputDocument.getExportTopMargin());
			break;	
		case 9:			
			value = String.valueOf(mOutputDocument.getExportBottomMargin());
			break;	
		case 10:			
			value = String.valueOf(mOutputDocument.getExportRightMargin());
			break;	
		case 11:			
			value = String.valueOf(mOutputDocument.getExportLeftMargin());
			break;
		case 12:			
			// Unit names carry the full "IExportOptions.MeasurementUnits." prefix, unlike the
			// other enum options. SetOutputOptions expects the same prefixed form.
			com.qualara.shared.export.IExportOptions.MeasurementUnits unit = mOutputDocument.getExportUnits();
			if(unit ==  com.qualara.shared.export.IExportOptions.MeasurementUnits.Inches)
				value = "IExportOptions.MeasurementUnits.Inches";
			else if(unit ==  com.qualara.shared.export.IExportOptions.MeasurementUnits.Millimeters)
			{
				value = "IExportOptions.MeasurementUnits.Millimeters"	;
			}
			else if(unit ==  com.qualara.shared.export.IExportOptions.MeasurementUnits.Centimeters)
				value = "IExportOptions.MeasurementUnits.Centimeters";
			else if(unit ==  com.qualara.shared.export.IExportOptions.MeasurementUnits.PrintPoints)
				value = "IExportOptions.MeasurementUnits.PrintPoints";
			break;
		}				
		return value;
	}

	/**
	 * Inverse of GetOutputOptions. Strings are matched case-sensitively with equals, and a string
	 * that matches nothing leaves the option unchanged. Numeric codes are parsed with
	 * Double.parseDouble, so "8.5" sets 8.5, while a non-numeric value throws
	 * NumberFormatException straight to the caller. A null value throws NullPointerException for
	 * every code except the first two.
	 */
	public void SetOutputOptions(DocExportOption key, String value) throws CPSException
	{		
		int intValue = DocExportOption.getIntFormatValue(key);
		double doubleValue = 0;
		
		switch(intValue)
		{
		case 0:
			mOutputDocument.setExportExcelSheetname(value);
			break;
		case 1:
			mOutputDocument.setExportExcelStartingCellRef(value);
			break;
		case 2:
			if(value.equals("CreateWorkbook"))
			{
				mOutputDocument.setExportExcelOperationOptions(IExportOptions.ExcelOperationOptions.CreateWorkbook);
			}
			else if(value.equals("CreateWorksheet"))
			{
				mOutputDocument.setExportExcelOperationOptions(IExportOptions.ExcelOperationOptions.CreateWorksheet);
			}
			else if(value.equals("ModifyWorksheet"))
			{
				mOutputDocument.setExportExcelOperationOptions(IExportOptions.ExcelOperationOptions.ModifyWorksheet);
			}							
			break;
		case 3:
			if(value.equals("AddColumns"))
			{
				mOutputDocument.setExportExcelLocationOption(IExportOptions.ExcelLocationOptions.AddColumns);
			}
			else if(value.equals("AddRows"))
			{
				mOutputDocument.setExportExcelLocationOption(IExportOptions.ExcelLocationOptions.AddRows);
			}
			else if(value.equals("OverwriteAtCellRef"))
			{
				mOutputDocument.setExportExcelLocationOption(IExportOptions.ExcelLocationOptions.OverwriteAtCellRef);
			}
			break;			
		case 4:			
			if(value.equals("WT_Wrap"))
			{
				mOutputDocument.setExportWideTablesOption(IExportOptions.WideTablesOptions.WT_Wrap);
			}
			else if(value.equals("WT_Shrink"))
			{
				mOutputDocument.setExportWideTablesOption(IExportOptions.WideTablesOptions.WT_Shrink);
			}
			else if(value.equals("WT_Extend"))
			{
				mOutputDocument.setExportWideTablesOption(IExportOptions.WideTablesOptions.WT_Extend);
			}
			// Runs even when the value matched none of the three names, in which case the current
			// option is copied to the items again.
			refreshWTOptions();//wide option not applied to the items yet
			break;	
		case 6:		
			// The number is stored as given. It is read back in whatever units the unit option
			// holds.
			doubleValue = Double.parseDouble(value);
			mOutputDocument.setExportHeight(doubleValue);	
			break;	
		case 7:			
			doubleValue = Double.parseDouble(value);
			mOutputDocument.setExportWidth(doubleValue);			
			break;	
		case 8:			
			doubleValue = Double.parseDouble(value);
			mOutputDocument.setExportTopMargin(doubleValue);	
			break;	
		case 9:			
			doubleValue = Double.parseDouble(value);
			mOutputDocument.setExportBottomMargin(doubleValue);	
			break;	
		case 10:			
			doubleValue = Double.parseDouble(value);
			mOutputDocument.setExportRightMargin(doubleValue);
			break;	
		case 11:			
			doubleValue = Double.parseDouble(value);
			mOutputDocument.setExportLeftMargin(doubleValue);
			break;
		case 12:
			if(value.equals("IExportOptions.MeasurementUnits.Inches"))
			{
				mOutputDocument.setExportUnits(com.qualara.shared.export.IExportOptions.MeasurementUnits.Inches);	
			}
			else if(value.equals("IExportOptions.MeasurementUnits.Millimeters"))
			{
				mOutputDocument.setExportUnits(com.qualara.shared.export.IExportOptions.MeasurementUnits.Millimeters);	
			}
			else if(value.equals("IExportOptions.MeasurementUnits.Centimeters"))
			{
				mOutputDocument.setExportUnits(com.qualara.shared.export.IExportOptions.MeasurementUnits.Centimeters);	
			}
			
			else if(value.equals("IExportOptions.MeasurementUnits.PrintPoints"))
			{
				mOutputDocument.setExportUnits(com.qualara.shared.export.IExportOptions.MeasurementUnits.PrintPoints);					
			}
			break;
		}
	}
	
	/**
	 * Called from the constructor. These twelve setter calls define what a script reads before it
	 * sets anything; for example, GetOutputOptions for the right-margin key then returns "1.25".
	 */
	private void initDefaultExportOpt()
	{
		mOutputDocument.setExportExcelSheetname("Sheet1");		
		mOutputDocument.setExportExcelStartingCellRef("A1");		
		mOutputDocument.setExportExcelOperationOptions(com.qualara.shared.export.IExportOptions.ExcelOperationOptions.CreateWorkbook);		
		mOutputDocument.setExportExcelLocationOption(com.qualara.shared.export.IExportOptions.ExcelLocationOptions.AddColumns);		
		mOutputDocument.setExportWideTablesOption(com.qualara.shared.export.IExportOptions.WideTablesOptions.WT_Wrap);
		mOutputDocument.setExportUnits(com.qualara.shared.export.IExportOptions.MeasurementUnits.Inches);
		mOutputDocument.setExportHeight(11.0);		
		mOutputDocument.setExportWidth(8.5);		
		mOutputDocument.setExportTopMargin(1.0);		
		mOutputDocument.setExportBottomMargin(1.0);		
		mOutputDocument.setExportRightMargin(1.25);
		mOutputDocument.setExportLeftMargin(1.25);
		
		return;
	}
	
	private void refreshWTOptions()
	{
		// Copies the document-level wide-table option onto each item by index. Each item is cast
		// to OutputItem, and a failed cast propagates out of SetOutputOptions, since nothing there
		// catches it.
		com.qualara.shared.export.IExportOptions.WideTablesOptions wo = mOutputDocument.getExportWideTablesOption();	
		// The long item count is narrowed to int for the loop.
		int itemCount = (int)mOutputDocument.getItemCount();
		for(int idx=0; idx<itemCount; idx++)
		{
			((OutputItem)mOutputDocument.getItemAtIndex(idx)).setWideTableOption(wo);
		}
	}
	
	//inner helper class for anything that returns a list of SpssOutputItem objects
	public static class OutputItemList extends ScriptObject implements SpssList<SpssOutputItem>
	{
		/**
		 * The document whose items are listed. No copy is kept, so each Size and GetItemAt call
		 * reflects the document's current content.
		 */
		private IOutputDocument mItemsContainerDocument = null; 
		
		public OutputItemList (IOutputDocument itemsContainer)
		{
			mItemsContainerDocument = itemsContainer;
		}
		// this class can be considered read_only for the document
		public void Add (SpssOutputItem docToAdd) throws CPSException
		{
			// Add, Clear, Contains, RemoveItemAt and Remove each throw OperationNotSupported, so
			// this list is read-only: only GetItemAt and Size do work.
			int iErrorCode = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String strErrorMsg = CoreResUtil.getString (sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			
			throw new CPSException (iErrorCode, strErrorMsg);	
		}
		//-----------------------------------------------------------------------------------------------
		public void Clear() throws CPSException
		{
			int iErrorCode = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String strErrorMsg = CoreResUtil.getString (sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			
			throw new CPSException (iErrorCode, strErrorMsg);
		}
		//-----------------------------------------------------------------------------------------------
		public boolean Contains (SpssOutputItem docToLookFor) throws CPSException
		{
			int iErrorCode = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String strErrorMsg = CoreResUtil.getString (sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			throw new CPSException (iErrorCode, strErrorMsg);						
		}
		//-----------------------------------------------------------------------------------------------
		//get the itesm in this list
		public SpssOutputItem GetItemAt (int index) throws CPSException
		{
			try
			{
				// Bounds are left to getItemAtIndex. A null item maps to null, and any exception
				// goes to the generic handler.
				IOutputItem item = mItemsContainerDocument.getItemAtIndex (index);
				
				if (item == null)
					return null;
				else
					return new SpssOutputItemImpl (item, mItemsContainerDocument);
			}
			catch (Throwable e)
			{
				CPSExceptionUtil.handleGenericSpssClientError (e);			
			}
			
			return null;
		}
		//-----------------------------------------------------------------------------------------------
		public void RemoveItemAt (int index) throws CPSException
		{
			int iErrorCode = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String strErrorMsg = CoreResUtil.getString (sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			
			throw new CPSException (iErrorCode, strErrorMsg);	
		}
		//-----------------------------------------------------------------------------------------------
		//get the size of this list
		public int Size() throws CPSException
		{
			try
			{
				// The document's long count is narrowed to int.
				return (int)mItemsContainerDocument.getItemCount();
			}
			catch ( Throwable e )
			{
				CPSExceptionUtil.handleGenericSpssClientError( e );
			}
			
			return 0;
		}	
		//-----------------------------------------------------------------------------------------------
		public void Remove (SpssOutputItem docToRemove) throws CPSException
		{
			int iErrorCode = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String strErrorMsg = CoreResUtil.getString (sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			
			throw new CPSException (iErrorCode, strErrorMsg);	
		}
		//-----------------------------------------------------------------------------------------------
	}	
	//-----------------------------------------------------------------------------------------------
	//inner helper class for anything that returns a list of SpssMenuItem objects
	public static class MenuTableList extends ScriptObject implements SpssList<SpssMenuItem>
	{
		/**
		 * Holds the array it is given without copying it. GetMenuTable passes a freshly filled
		 * array for each list.
		 */
		private String[] mMenuTable = null;
		
		public MenuTableList (String [] table)
		{
			mMenuTable = table;
		}
		// this class can be considered read_only for the document
		public void Add (SpssMenuItem docToAdd) throws CPSException
		{
			// As in OutputItemList, every method except GetItemAt and Size throws
			// OperationNotSupported.
			int iErrorCode = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String strErrorMsg = CoreResUtil.getString (sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			
			throw new CPSException (iErrorCode, strErrorMsg);	
		}
		//-----------------------------------------------------------------------------------------------
		public void Clear() throws CPSException
		{
			int iErrorCode = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String strErrorMsg = CoreResUtil.getString (sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			
			throw new CPSException (iErrorCode, strErrorMsg);
		}
		//-----------------------------------------------------------------------------------------------
		public boolean Contains (SpssMenuItem docToLookFor) throws CPSException
		{
			int iErrorCode = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String strErrorMsg = CoreResUtil.getString (sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			throw new CPSException (iErrorCode, strErrorMsg);						
		}
		//-----------------------------------------------------------------------------------------------
		//get the itesm in this list
		public SpssMenuItem GetItemAt (int index) throws CPSException,  ArrayIndexOutOfBoundsException
		{
			try
			{
				// Only the upper bound is tested here. A negative index makes the array access
				// itself throw ArrayIndexOutOfBoundsException. Either way the exception is caught
				// below and passed to the generic handler, not thrown to the caller directly.
				if (index >= mMenuTable.length)
				{
					throw new ArrayIndexOutOfBoundsException ("com.qualara.java_client.core.script.cps.OutputDocImpl.MenuTableList.GetItemAt():ArrayIndexOutOfBoundsException");
				}
				else
					return new SpssMenuItemImpl (mMenuTable[index]);
			}
			catch (Throwable e)
			{
				CPSExceptionUtil.handleGenericSpssClientError (e);			
			}
			
			return null;
		}
		//-----------------------------------------------------------------------------------------------
		public void RemoveItemAt (int index) throws CPSException
		{
			int iErrorCode = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String strErrorMsg = CoreResUtil.getString (sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			
			throw new CPSException (iErrorCode, strErrorMsg);	
		}
		//-----------------------------------------------------------------------------------------------
		//get the size of this list
		public int Size() throws CPSException
		{
			try
			{
				// The length of the array fixed at construction. If the array is null, the
				// exception goes to the handler.
				return mMenuTable.length;	
			}
			catch ( Throwable e )
			{
				CPSExceptionUtil.handleGenericSpssClientError( e );
			}
			
			return 0;
		}	
		//-----------------------------------------------------------------------------------------------
		public void Remove (SpssMenuItem docToRemove) throws CPSException
		{
			int iErrorCode = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String strErrorMsg = CoreResUtil.getString (sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			
			throw new CPSException (iErrorCode, strErrorMsg);	
		}
		//-----------------------------------------------------------------------------------------------
	}	
	//-----------------------------------------------------------------------------------------------	
	//inner helper class for anything that returns a list of SpssOutputDoc objects
	public static class OutputDocsList extends ScriptObject implements SpssList<SpssOutputDoc>
	{
		// this class can be considered read_only for the document
		public void Add (SpssOutputDoc docToAdd) throws CPSException
		{
			// Read-only like the other two lists: only GetItemAt and Size do work, and every other
			// method throws OperationNotSupported.
			int iErrorCode = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String strErrorMsg = CoreResUtil.getString (sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			
			throw new CPSException (iErrorCode, strErrorMsg);	
		}
		//-----------------------------------------------------------------------------------------------
		public void Clear() throws CPSException
		{
			int iErrorCode = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String strErrorMsg = CoreResUtil.getString (sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			
			throw new CPSException (iErrorCode, strErrorMsg);
		}
		//-----------------------------------------------------------------------------------------------
		public boolean Contains (SpssOutputDoc docToLookfor) throws CPSException
		{
			int iErrorCode = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String strErrorMsg = CoreResUtil.getString (sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			
			throw new CPSException (iErrorCode, strErrorMsg);	
		}
		//-----------------------------------------------------------------------------------------------
		//get the itesm in this list
		public SpssOutputDoc GetItemAt (int index) throws CPSException
		{
			try
			{
				// Reads OutputManager's global list, so this list has no state of its own and
				// reflects the documents open at each call.
				IOutputDocument item = (IOutputDocument)OutputManager.getOutputManager().getOutputDocument (index);
				
				if (item == null)
					return null;
				else
					return new SpssOutputDocImpl (item);
			}
			catch (IndexOutOfBoundsException e)
			{
				// An out-of-range index is reported as IndexOutOfBounds. Because this catch comes
				// before the Throwable catch, that case skips the generic handler.
				int iErrorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				String strErrorMsg = CoreResUtil.getString (sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException (iErrorCode, strErrorMsg);					
			}
			catch (Throwable e)
			{
				CPSExceptionUtil.handleGenericSpssClientError (e);
			}
			
			return null; // to keep compilers happy
		}
		// -------------------------------------------------------------------------
		//remove the item at the index
		public void RemoveItemAt (int index) throws CPSException
		{
			int iErrorCode = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String strErrorMsg = CoreResUtil.getString (sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			
			throw new CPSException (iErrorCode, strErrorMsg);	
		}
		//-----------------------------------------------------------------------------------------------
		//get the size of this list
		public int Size() throws CPSException
		{
			try
			{
				// The number of open documents at call time. Documents opened or closed between
				// Size and GetItemAt calls shift the indexes.
				return OutputManager.getOutputManager().getOutputDocumentCount();
			}
			catch ( Throwable e )
			{
				CPSExceptionUtil.handleGenericSpssClientError( e );
			}
			
			return 0; // to keep compilers happy
		}	
		//-----------------------------------------------------------------------------------------------
		public void Remove (SpssOutputDoc docToRemove) throws CPSException
		{
			int iErrorCode = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String strErrorMsg = CoreResUtil.getString (sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			
			throw new CPSException (iErrorCode, strErrorMsg);	
		}
		//-----------------------------------------------------------------------------------------------
	}	
	//-----------------------------------------------------------------------------------------------
}
