package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputDocumentUIAgent;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.output.export.ExportOutputMgr;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.java_client.core.documents.output.text.ITextItemUIAgent;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.COMExceptionUtil;
import com.qualara.java_client.core.script.COM.res.COMErrorCodes;
import com.qualara.java_client.core.script.COM.res.COMResBundle;
import com.qualara.java_client.core.script.COM.res.COMwCodes;
import com.qualara.java_client.core.script.COM.spssrtf.Spssrtf;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.base.Exporter;
import com.qualara.java_client.core.script.base.exception.InvalidMenuPathException;
import com.qualara.java_client.core.script.base.exception.NonInvokableActionException;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.IExportOptions.ExcelLocationOptions;
import com.qualara.shared.export.IExportOptions.ExcelOperationOptions;
import com.qualara.shared.export.IExportOptions.MeasurementUnits;
import com.qualara.shared.export.IExportOptions.WideTablesOptions;
import com.qualara.uitools.util.PASWFileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

public class SpssOutputDoc extends ScriptObject implements ISpssOutputDoc {

	private IOutputDocument mOutputDoc = null;
	final static private String VIEWER_STANDARD_TOOLBAR = "Viewer Standard";
	final static private String VIEWER_OUTLINING_TOOLBAR = "Viewer Outlining";
	private FileOutputStream mtextStreamFileStream;

	public SpssOutputDoc(IOutputDocument odoc) {
		super();
		assert (odoc != null);
		mOutputDoc = odoc;
		initDefaultExportOpt();
	}

	/**
	 * get the type of the object.
	 */
	public SpssDocTypes getType() {
		return SpssDocTypes.SpssOutputDoc;
	}

	/**
	 * returns the visible state of the api window.
	 * @exception	throws if the document or the UIAgent is null
	 */
	public boolean getVisible() throws COMException {
		boolean ret = false;
		try{
			// Every UI operation needs the document's UI agent; a null agent is reported through
			// handleUIAgentError, and any other failure through the generic handler.
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null){
				COMExceptionUtil.handleUIAgentError();
			}
			else{
				ret = agent.getUIVisible();
			}
		}catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		// The false default is returned only if the error handlers return without throwing.
		return ret;
	}

	/**
	 * sets the visible state of the api window.
	 * @param value		"true" if the window is to be visible, false otherwise
	 * @exception	throws if the document or the UIAgent is null
	 */
	public void setVisible(boolean value) throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent != null){
				agent.setUIVisible(value);
			}
			else{
				COMExceptionUtil.handleUIAgentError();
			}
		}catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * return height of the api window.
	 * @exception	throws if the document or the Uiagent is null
	 */
	public long getHeight() throws COMException {
		long ret = 0;
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null){
				COMExceptionUtil.handleUIAgentError();
			}
			else{
				ret = (long) agent.getHeight();
			}
		}catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return ret;
	}

	/**
	 * sets height of the api window.
	 * @exception	throws if the document or the Uiagent is null
	 */
	public void setHeight(long value) throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent != null){
				// The long is narrowed to int, so values outside the int range wrap before the
				// agent checks them; an IllegalArgumentException from the agent becomes an
				// invalid-height COMException.
				agent.setHeight((int) value);
			}
			else{
				COMExceptionUtil.handleUIAgentError();
			}
		}catch(IllegalArgumentException ie){
			ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.ERR_COM_InvalidHeightValue.toString());
			throw new COMException(errCode, errMsg);
		} catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}

	}

	/**
	 * gets width of the api window.
	 * @exception	throws if the document or the Uiagent is null
	 */
	public long getWidth() throws COMException {
		long ret = 0;
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null){
				COMExceptionUtil.handleUIAgentError();
			}
			else{
				ret = (long) agent.getWidth();
			}
		}catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return ret;
	}

	/**
	 * sets width of the api window.
	 * @exception	throws if the document or the Uiagent is null or the width is rejected
	 */
	public void setWidth(long value) throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent != null){
				// Narrowed to int as in setHeight; a rejected value becomes an invalid-width
				// COMException.
				agent.setWidth((int) value);
			}
			else{
				COMExceptionUtil.handleUIAgentError();
			}
		}catch(IllegalArgumentException ie){
			ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.ERR_COM_InvalidWidthValue.toString());
			throw new COMException(errCode, errMsg);
		} catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * gets the left of the window.
	 * @return	the left of the window.
	 * @exception 	throws if the ui agent for the document is null
	 */
	public long getLeft() throws COMException {
		long ret = 0;
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null){
				COMExceptionUtil.handleUIAgentError();
			}
			else{
				ret = (long) agent.getLeft();
			}
		}catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return ret;
	}

	/**
	 * sets the left of the window.
	 * @exception	throws if the document or the Uiagent is null or the left value is rejected
	 * @param value		the left of the window
	 */
	public void setLeft(long value) throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent != null){
				// Narrowed to int as in setHeight; a rejected value becomes an invalid-left
				// COMException.
				agent.setLeft((int) value);
			}
			else{
				COMExceptionUtil.handleUIAgentError();
			}
		}catch(IllegalArgumentException ie){
			ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.ERR_COM_InvalidLeftValue.toString());
			throw new COMException(errCode, errMsg);
		} catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * gets the top of the window.
	 * @return		the top of the window
	 * @exception	throws if the document or the Uiagent is null
	 */
	public long getTop() throws COMException {
		long ret = 0;
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null){
				COMExceptionUtil.handleUIAgentError();
			}
			else{
				ret = (long) agent.getTop();
			}
		}catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return ret;
	}

	/**
	 * sets top of the window.
	 * @exception  throws if the document or the Uiagent is null or the top value is rejected
	 * @param value		the top of the window
	 */
	public void setTop(long value) throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent != null){
				// Narrowed to int as in setHeight; a rejected value becomes an invalid-top
				// COMException.
				agent.setTop((int) value);
			}
			else{
				COMExceptionUtil.handleUIAgentError();
			}
		}catch(IllegalArgumentException ie){
			ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.ERR_COM_InvalidTopValue.toString());
			throw new COMException(errCode, errMsg);
		} catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * gets the window state.
	 * @return		the window state
	 * @exception	throw if the UI agent is null
	 * @see			SpssWindowStates
	 */
	public SpssWindowStates getWindowState() throws COMException {
		// INVALID is returned only if the error handlers return without throwing.
		SpssWindowStates ret = SpssWindowStates.INVALID;
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent != null)
				ret = SpssWindowStates.getState(agent.getWindowState().getIntValue());
			else
				COMExceptionUtil.handleUIAgentError();
		}catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return ret;
	}

	/**
	 * sets the window state.
	 * @param	state		the window state to be set
	 * @exception	throw if the UI agent is null or the state specified is invalid like anything >2
	 * @see			SpssWindowStates
	 */
	public void setWindowState(SpssWindowStates state) throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			// A null agent has already been reported above; if that report returns, the same test
			// stops the conversion below, and only state codes 0, 1 and 2 are passed on.
			if(agent == null || state.getIntValue() <= -1 || state.getIntValue() >= 3){
				ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				int errCode = COMErrorCodes.ERR_COM_InvalidWindowState.getIntValue();
				String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.ERR_COM_InvalidWindowState.toString());
				throw new COMException(errCode, errMsg);
			}
			// The scripting enum and the core enum are matched by integer value, so both must keep
			// the same numbering for codes 0 to 2.
			com.qualara.java_client.core.common.SpssWindowStates covertedState = com.qualara.java_client.core.common.SpssWindowStates.getState(state.getIntValue());
			agent.setWindowState(covertedState);

		}catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * gets the state of the standard toolbar
	 * @return		state of the standard toolbar
	 * @exception	throw if the UI agent is null
	 */
	public boolean getStandardToolbarVisible() throws COMException {
		boolean ret = false;
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent != null)
				ret = agent.getToolbarVisible(VIEWER_STANDARD_TOOLBAR);
			else
				COMExceptionUtil.handleUIAgentError();
		}catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return ret;
	}

	/**
	 * sets the state of the standard toolbar
	 * @exception	throw if the UI agent is null or the BackingStoreException is reached while setting the toolbar state to java preferences
	 */
	public void setStandardToolbarVisible(boolean value) throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent != null)
				agent.setToolbarVisible(VIEWER_STANDARD_TOOLBAR, value);
			else
				COMExceptionUtil.handleUIAgentError();
		}
		catch(BackingStoreException ie)
		{
			ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.ERR_COM_ToolBarStateSetFailed.toString());
			throw new COMException(errCode, errMsg);
		}catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * gets the state of the outline toolbar
	 * @return		state of the outline toolbar
	 * @exception	throw if the UI agent is null
	 */
	public boolean getOutliningToolbarVisible() throws COMException {
		boolean ret = false;
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent != null)
				ret = agent.getToolbarVisible(VIEWER_OUTLINING_TOOLBAR);
			else
				COMExceptionUtil.handleUIAgentError();
		}catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return ret;

	}


	/**
	 * sets the state of the outline toolbar
	 * @exception	throw if the UI agent is null or the BackingStoreException is reached while setting the toolbar state to java preferences
	 */
	public void setOutliningToolbarVisible(boolean value) throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent != null)
				agent.setToolbarVisible(VIEWER_OUTLINING_TOOLBAR, value);
			else
				COMExceptionUtil.handleUIAgentError();
		}
		catch(BackingStoreException ie)
		{
			ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.ERR_COM_ToolBarStateSetFailed.toString());
			throw new COMException(errCode, errMsg);
		}catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * returns the output items of this output document in COM representation {@link SpssItems}.
	 * Waits until the document has finished opening and adding items.
	 *
	 * @return ISpssItems
	 * @exception		throw upon a generic Java -COM exception
	 * @see				ISpssItems
	 */
	public ISpssItems getItems() throws COMException {
		SpssItems items = null;
		try{
			// Waiting before building the collection keeps the count from being taken while the
			// document is still opening or adding items.
			waitForDocReady();
			ScriptingUtil.waitForUI();
			items = new SpssItems(mOutputDoc);
			// getCount is called for its side effect of loading the collection now, and the wait
			// is repeated so that any items added meanwhile are settled before the caller sees the
			// collection.
			items.getCount();
			waitForDocReady();
			ScriptingUtil.waitForUI();
		}catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return items;
	}

	private void waitForDocReady() {
		// This polls every 200 ms with no time limit, so it returns only once the document is
		// neither opening nor adding items; an interrupt is swallowed and the loop keeps waiting.
		while(mOutputDoc.isInDocumentOpen() || mOutputDoc.isAddingItems()){
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
			}
		}
	}

	/**
	 * This method returns a new SpssPrintOptions object for this output document.
	 * SpssPrintOptions object contains the attributes used for printing the output document.
	 *
	 * @return     ISpssPrintOptions
	 * @exception COMException     thrown upon a generic Java COM or core exception
	 * @see        ISpssOutputDoc
	 */
	public ISpssPrintOptions getPrintOptions() throws COMException {
		SpssPrintOptions printOptions = null;
		try {
			printOptions = new SpssPrintOptions(mOutputDoc);
		}catch(Throwable t) {
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return printOptions;
	}

	/**
	 * The property gets/sets whether this is the designated Output Document.
	 * Setting it to false has no effect.
	 */

	public boolean getDesignated() throws COMException {
		boolean ret = false;
		try{
			IOutputDocument designatedDoc = OutputManager.getOutputManager().getDesignatedDocument();
			// Having no designated document is reported as an error instead of returning false,
			// reusing the window-state error code and message.
			if(designatedDoc == null) {
				ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				int errCode = COMErrorCodes.ERR_COM_InvalidWindowState.getIntValue();
				String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.ERR_COM_InvalidWindowState.toString());
				throw new COMException(errCode, errMsg);
			}
			ret = mOutputDoc.equals(designatedDoc);
		}
		catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return ret;
	}

	public void setDesignated(boolean value) throws COMException {
		try{
			// Only true is acted on; passing false never removes the designation.
			if(value){
				OutputManager.getOutputManager().designateDocument(mOutputDoc);
			}
		}
		catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Gets the position of the splitter in the Output Document window.
	 *
	 * @exception COMException
	 */
	public long getSplitterPosition() throws COMException{
		long lret = 0;
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent != null)
				lret = agent.getSplitterPosition();
			else
				COMExceptionUtil.handleUIAgentError();
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return lret;
	}

	/**
	 * Sets the position of the splitter; a rejected value raises a COMException.
	 */
	public void setSplitterPosition(long value) throws COMException{
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			// A null agent is ignored here without any error, unlike the getter and the other
			// setters.
			if(agent != null)
				agent.setSplitterPosition(value);
		}catch(IllegalArgumentException ie){
			ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.ERR_COM_InvalidSplitterPositionValue.toString());
			throw new COMException(errCode, errMsg);
		}catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Opens an output document from a file and returns the handle to the document,
	 * or null if the document could not be opened.
	 */
	public ISpssOutputDoc Open(final String fileName) throws COMException {
		SpssOutputDoc out = null;
		try {
			File doc = null;
			try{
				 // new File throws NullPointerException for a null name, and that is turned into
				 // the same document-opening error as a missing or unreadable file.
				 doc = new File(fileName);
				}
			catch(NullPointerException ne){
				final ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				final int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				final String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.ERR_COM_DocumentOpeningFailed.toString());
				throw new COMException(errCode, errMsg);
			}

			// Directories, missing files and unreadable files are all rejected before the manager
			// is asked to open anything.
			if(doc == null || !doc.isFile() || !doc.exists() || !doc.canRead()){
				final ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				final int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				final String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.ERR_COM_DocumentOpeningFailed.toString());
				throw new COMException(errCode, errMsg);
			}
			// A null result from the manager is not an error here; the method then returns null.
			IOutputDocument spssI = OutputManager.getOutputManager().openDocument(doc, false);
			ScriptingUtil.waitForUI();
			if(spssI != null){
				 out = new SpssOutputDoc(spssI);
			}
		} catch(Throwable t) {
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return out;
	}


	/**
	 * The file is written as "<Vis>", then each top-level item's dump, then "</Vis>"; a null or
	 * empty name writes nothing.
	 */
	public void DumpDocument(final String vizFileName, boolean compress) throws COMException {
		final int ROOT_INDEX = 0;
		try {
			if (null != vizFileName){
				if(!vizFileName.equals("")){
					File mtextStreamFile = new File(vizFileName) ;
					// The stream is kept in a field so that processDumpDocumentHeading can write
					// nested items to the same file; it is closed only when all items are written.
					mtextStreamFileStream = new FileOutputStream(mtextStreamFile);
					StringBuffer strBuf = new StringBuffer("<Vis>");
					byte[] rootBlock = strBuf.toString().getBytes();
					mtextStreamFileStream.write(rootBlock);
					// Index 0 is taken to be the root item, and the cast fails if another item
					// type is there.
					final RootItem rItm = (RootItem) mOutputDoc.getItemAtIndex(ROOT_INDEX);
					final int childCount = rItm.getChildCount();
					final Element rootElement = rItm.createHeading();
					/**
					 * Header Pagesetup changes
					 * depending on the availability of the pagesetup information for the document seralize the same
					 */
					for (int i =0 ; i < childCount ; i ++) {
						// Page setup is written once, before the first child, and only when the
						// root has page setup information.
						if(i == 0 && rItm.getPageSetupInfo() != null){
							rItm.createPagesetupElement(rootElement);
						}
						IOutputItem tempItem  = rItm.getChildItem(i);
						// Headings are turned into XML elements under the root element and their
						// leaf children are dumped; other items write their bytes straight to the
						// file.
						if(tempItem instanceof HeaderItem){
							final HeaderItem headerItem = (HeaderItem) tempItem ;
							processDumpDocumentHeading(headerItem,rootElement);
						}else{
							final byte[] buffer = tempItem.dumpDocument();
							mtextStreamFileStream.write(buffer);
						}
					}
					StringBuffer strRootCls = new StringBuffer("</Vis>");
					byte[] rootCloseBlock = strRootCls.toString().getBytes();
					mtextStreamFileStream.write(rootCloseBlock);
					mtextStreamFileStream.close();
				}
			}
		} catch (IOException e) {
			ComponentState.trace1("I/O Error occured while dumping document", ComponentState.TRACE_EXCEPTIONS);
			ComponentState.trace1("Exception message : " + e.getMessage(), ComponentState.TRACE_EXCEPTIONS);
			ComponentState.trace1("Stack trace : " + Arrays.toString(e.getStackTrace()), ComponentState.TRACE_EXCEPTIONS);
		} catch(Throwable t) { COMExceptionUtil.handleGenericSpsswinError(t);} 		
	}

	/**
	 * Closes the document window without prompting to save.
	 * @exception COMException
	 */
	public void Close() throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent != null){
				// The prompt flag is cleared first so that closing never stops to ask about
				// saving.
				mOutputDoc.setPromptToSaveFlag(false);
				agent.closeDocument();
			}
			else
				COMExceptionUtil.handleUIAgentError();
		}catch(Throwable t)
		{
			// A NullPointerException during close is ignored, so the call returns as if it had
			// succeeded.
			if(t instanceof NullPointerException)
				return;
			else
				COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Prints the whole Output Document without showing a print dialog.
	 * @exception 	throws when ui agent is null
	 */
	public void PrintDoc() throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent != null)
				agent.printDocNoDialog();
			else
				COMExceptionUtil.handleUIAgentError();
		}catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Copies the selected items in the outline pane to clipboard and waits until the copy is done
	 * @exception COMException
	 */
	public void Copy() throws COMException {
		try{
			ScriptingUtil.waitForUI();
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			else{
				agent.copy();
				// Polls every 100 ms with no time limit until the agent reports the copy finished.
				while (!agent.isCopyDone()) {
					Thread.sleep(100);
				}
			}
		} catch(Throwable t) {
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Copies the selected items in the outline pane to clipboard in specified clipboard formats
	 * @exception COMException
	 */
	public void CopySpecial(final String formats) throws COMException {
		try {
			ScriptingUtil.waitForUI();
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent)mOutputDoc.getUIAgent();

			if (agent == null)
				COMExceptionUtil.handleUIAgentError();
			else {
				// Bit 0x01 is always set; each listed format adds its own bit, for example
				// "text|rtf" gives 0x01 | 0x02 | 0x04 = 0x07.
				int finalFormat = 0x00000001;
				// Formats may be separated by '|', backslash or space, and matching ignores case;
				// an empty string copies with only the base bit.
				StringTokenizer tokens = new StringTokenizer(formats,"|\\ ");

				while (tokens.hasMoreTokens()) {
					String oneOfFormats = tokens.nextToken();
					if (oneOfFormats.equalsIgnoreCase("text"))
						finalFormat |= 0x00000002;
					else if (oneOfFormats.equalsIgnoreCase("rtf"))
						finalFormat |= 0x00000004;
					else if (oneOfFormats.equalsIgnoreCase("image"))
						finalFormat |= 0x00000008;
					else if (oneOfFormats.equalsIgnoreCase("biff"))
						finalFormat |= 0x00000010;
					else if (oneOfFormats.equalsIgnoreCase("emf"))
						finalFormat |= 0x00000020;
					else {
						ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
						int errCode = COMwCodes.COM_wCodes_WinOpsException_kExecuteFailed.getIntValue();
						String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.IDS_OAE_BAD_COPY_SPECIAL_FORMAT.toString());
						throw new COMException(errCode, errMsg);
					}
				}
			    // The agent's own copy formats are saved and restored around the copy so that
			    // later plain Copy calls keep the user's setting.
			    int _formatSaved = agent.getCopyFormats();
			    agent.setCopyFormats (finalFormat);
				agent.copy();
			    agent.setCopyFormats(_formatSaved);
				ScriptingUtil.waitForUI();
			}
		} catch (Throwable t) {
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Cuts the selected items in the outline pane to clipboard
	 *
	 * @exception COMException
	 */
	public void Cut() throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			else{
				agent.cut();
				// Cut waits the same way as Copy, then also waits for the UI to settle.
				while (!agent.isCopyDone()){
					Thread.sleep(100);
				}
				ScriptingUtil.waitForUI();
			}
		} catch(Throwable t) {
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Deletes the selected items in the outline pane from the Output document
	 * @exception COMException
	 */
	public void Delete() throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			else{
				agent.delete();
				ScriptingUtil.waitForUI();
			}
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Removes the selected items in the outline pane from the Output document.
	 * @exception COMException
	 */
	public void Remove() throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			else{
				agent.remove();
				ScriptingUtil.waitForUI();
			}
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Pastes the items last copied, after the current selection
	 * @exception COMException
	 */
	public void Paste() throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			else{
				agent.pasteAfter();
				ScriptingUtil.waitForUI();
			}
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Undoes the recent operations performed on the document
	 * @exception 	throws when ui agent is null
	 */
	public void Undo() throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			else{
				agent.undo();
				ScriptingUtil.waitForUI();
			}
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Pastes the items last copied just before the item currently selected in the document
	 * @exception 	throws when ui agent is null
	 */
	public void PasteBefore() throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			else{
				agent.pasteBefore();
				ScriptingUtil.waitForUI();
			}
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Pastes the items last copied just after the item currently selected in the document
	 * @exception 	throws when ui agent is null
	 */
	public void PasteAfter() throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			else{
				agent.pasteAfter();
				ScriptingUtil.waitForUI();
			}
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Sets the items to be printed as determined by the range parameter
	 * @return 	the result reported by the ui agent
	 * @exception 	throws when ui agent is null
	 */
	public boolean PrintRange(long range) throws COMException {
		boolean ret = false;
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent!=null)
				ret = agent.setPrintRange(range);
			else
				COMExceptionUtil.handleUIAgentError();
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return ret;
	}

	/**
	 * Selects all of the outline pane in the document
	 * @exception 	throws when ui agent is null
	 */
	public void SelectAll() throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			else
				agent.selectAll();
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Select all of the outline pane tree entries for all Pivot Tables in the document
	 * @exception 	throws when ui agent is null
	 */
	public void SelectAllTables() throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			else
				agent.selectAllTables();
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Select all of the outline pane tree entries for all tables in the document
	 * @exception 	throws when ui agent is null
	 */
	public void SelectAllTablesEx() throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			else
				agent.selectAllTablesEx();
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Select all of the outline pane tree entries for all Titles in the document
	 * @exception 	throws when ui agent is null
	 */
	public void SelectAllTitles() throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			else
				agent.selectAllTitles();
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Select all of the outline pane tree entries for all Charts in the document
	 * @exception 	throws when ui agent is null
	 */
	public void SelectAllCharts() throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			else
				agent.selectAllCharts();
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Select all of the outline pane tree entries for all text items in the document
	 * @exception 	throws when ui agent is null
	 */
	public void SelectAllText() throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			else
				agent.selectAllText();
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Select all of the outline pane tree entries for all Notes in the document
	 * @exception 	throws when ui agent is null
	 */
	public void SelectAllNotes() throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			else
				agent.selectAllNotes();
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Select all of the outline pane tree entries for all Notes in the document
	 * @exception 	throws when ui agent is null
	 */
	public void SelectAllNotesEx() throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			else
				agent.selectAllNotesEx();
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Selects all of the outline pane tree entries for all Logs in the document
	 * @exception 	throws when ui agent is null
	 */
	public void SelectAllLogs() throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			else
				agent.selectAllLogs();
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Select all of the outline pane tree entries for all Warnings in the document
	 * @exception 	throws when ui agent is null
	 */
	public void SelectAllWarnings() throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			else
				agent.selectAllWarnings();
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Select all of the outline pane tree entries for all Warnings in the document
	 * @exception 	throws when ui agent is null
	 */
	public void SelectAllWarningsEx() throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			else
				agent.selectAllWarningsEx();
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Select all of the outline pane tree entries for all Models in the document
	 * @exception 	throws when ui agent is null
	 */
	public void SelectAllModels() throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			else
				agent.selectAllModels();
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Select all of the remaining outline pane tree entries in the document
	 * @exception 	throws when ui agent is null
	 */
	public void SelectAllOther() throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			else
				agent.selectAllOther();
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Select the last output item generated in the Output document
	 * @exception 	throws when ui agent is null
	 */
	public void SelectLastOutput() throws COMException {
		// This wait runs outside the try block, so anything it throws is not converted by the
		// generic handler.
		ScriptingUtil.waitForUI();
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			else
				agent.selectLastOutput();
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Inserts a heading in the Output Document
	 * @param  text			the heading text in RTF, converted to HTML
	 * @return long			Index of item in output document
	 * @exception			throw upon a generic Java-COM exception
	 */
	public long InsertHeading(String text) throws COMException{
		long ret = 0;
		try{
			// The heading text is converted from RTF to HTML before it reaches the agent.
			text = ScriptingUtil.rtf2Html(text);
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null){
				COMExceptionUtil.handleUIAgentError();
			}
			else{
				IOutputItem insertedItem = agent.InsertHeading(text);
				ScriptingUtil.waitForUI();
				// The return value is the item's position in a preorder walk of the document,
				// taken after the UI has settled.
				ret = mOutputDoc.getPreorderItemIndex(insertedItem);
			}
		}catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return ret;
	}

	/**
	 * Inserts a title in the output document
	 * @param 	topic			the topic text.
	 * @param	text			the text of the title item
	 * @return long				index of the item as in output document in preorder form
	 * @exception				throws upon the conditions of a java-COM exception
	 */
	public long InsertTitle(String topic, String text) throws COMException
	{
		try{
			// Only the topic is converted to HTML; the body is set afterwards through Spssrtf.
			topic = ScriptingUtil.rtf2Html(topic);
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null){
				COMExceptionUtil.handleUIAgentError();
				return 0;
			}
			else{
				// The title is created with empty text so the body can be set through the RTF
				// wrapper, then editing is ended and the tree label updated.
				IOutputItem insertedItem = agent.InsertTitle(topic, "");

				ScriptingUtil.waitForUI();
				Spssrtf textObject = new Spssrtf(insertedItem);
				textObject.setText(text);
				((ITextItemUIAgent) insertedItem.getUIAgent()).deactivateText();
				insertedItem.setDescription(topic);
				agent.updateTreePaneForItem(insertedItem);
				return mOutputDoc.getPreorderItemIndex(insertedItem);
			}
		}catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return 0;
	}

	/**
	 * Exports the charts of the document in the given image format.
	 * An unsupported format raises a COMException.
	 */
	public void ExportCharts(SpssExportSubset selectionOpt, String fileName, String format) throws COMException {
		try {

			// Only the six listed image formats are accepted, compared by exact string; a null
			// format throws NullPointerException, which goes to the generic handler.
			if (!(format.equals(Exporter.IDS_EXPORTOUTPUT_EMF_OPTION)) &&
				!(format.equals(Exporter.IDS_EXPORTOUTPUT_PNG_OPTION)) &&
				!(format.equals(Exporter.IDS_EXPORTOUTPUT_TIFF_OPTION)) &&
				!(format.equals(Exporter.IDS_EXPORTOUTPUT_BMP_OPTION)) &&
				!(format.equals(Exporter.IDS_EXPORTOUTPUT_EPS_OPTION)) &&
				!(format.equals(Exporter.IDS_EXPORTOUTPUT_JPEG_OPTION))){

			   ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			   int errCode = COMErrorCodes.IDS_OAE_BAD_CHART_EXPORT_FORMAT.getIntValue();
			   String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.IDS_OAE_BAD_CHART_EXPORT_FORMAT.toString());
			   throw new COMException(errCode, errMsg);
			}
			// A null file name skips the export without an error.
			if (fileName != null) {
				int selectOption = selectionOpt.getIntValue();
				Exporter exp = new Exporter();
				exp.exportDocumentToCharts(selectOption, fileName, format, mOutputDoc);
			}
		} catch(Throwable t) {
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Get the menu table of the document window.
	 *
	 * @return Vector holding the menu table, or an empty Vector
	 */
	public Vector<Object> GetMenuTable() throws COMException {
		Vector<Object> result;
		try{
			result = new Vector<Object> ();
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent != null)
				result.add(agent.getMenuTable());
			else{
				result = new Vector<Object> ();
				COMExceptionUtil.handleUIAgentError();
			}
		}catch(Throwable t)
		{
			result = new Vector<Object> ();
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return result;
	}

	/**
	 * Delete the menu with the path specified from this document's menu structure.
	 * Throws COMException when the path is invalid.
	 *
	 * @param menuPath - path to the menu item to delete
	 * @exception COMException
	 */
	public void DeleteMenuItem(final String menuPath) throws COMException {
		try{
			final IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			else{
				try{
					// false restricts the deletion to this document's menus; DeleteMenuItemFromAll
					// passes true.
					agent.deleteMenuItem(menuPath,false);
				}
				catch(InvalidMenuPathException ipe){
					final ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					final int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
					final String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());
					throw new COMException(errCode, errMsg);
				}
			}
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Invokes the dialog for the specified menu path and executes the resulting syntax.
	 * @param syntax				menu path of the dialog
	 * @param spssParent 			Desktop or application
	 * @param fActiveDocument		whether the dialog is locked to the active document
	 * @exception					throws COMException if there is an exception in dialog invocation
	 */
	public void InvokeDialogAndExecuteSyntax(String syntax, SpssDialogParents spssParent, boolean fActiveDocument) throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			boolean windowFlag = true;
			// Only the desktop parent sets the window flag; any other value, including null,
			// clears it.
			if(spssParent == SpssDialogParents.SpssDesktopParent)
				windowFlag = true;
			else
				windowFlag = false;
			try{
				if(agent != null)
					agent.invokeDialog(syntax, windowFlag, true, fActiveDocument);
			}
			catch(InvalidMenuPathException ipe){
				final ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				final int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				final String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());
				throw new COMException(errCode, errMsg);
			}
			catch(NonInvokableActionException nie){
				final ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				final int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				final String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.ERR_COM_UnableToInvokeDialog.toString());
				throw new COMException(errCode, errMsg);
			}
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Invokes the dialog for the specified menu path and returns the syntax
	 * produced by the dialog instead of executing it.
	 *
	 * @param syntax				menu path of the dialog
	 * @param spssParent 			Desktop or application
	 * @exception					throws COMException if there is an exception in dialog invocation
	 */
	public String InvokeDialogAndReturnSyntax(String syntax, SpssDialogParents spssParent) throws COMException {
		String result = "";
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			boolean windowFlag = true;
			if(spssParent == SpssDialogParents.SpssDesktopParent)
				windowFlag = true;
			else
				windowFlag = false;
			try{
				if(agent != null)
					result = agent.invokeDialog(syntax, windowFlag, false, true);
			}
			catch(InvalidMenuPathException ipe){
				final ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				final int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				final String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());
				throw new COMException(errCode, errMsg);
			}
			catch(NonInvokableActionException nie){
				final ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				final int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				final String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.ERR_COM_UnableToInvokeDialog.toString());
				throw new COMException(errCode, errMsg);
			}
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return result;
	}

	public void DummyData() {
	}

	/**
	 * Returns null without adding anything.
	 */
	public ISpssItem Add(String procName) {
		return null;
	}

	/**
	 * Returns null without adding anything.
	 */
	public ISpssItem AddFromFile(String fileName) {
		return null;
	}

	/**
	 * Promote the selected items in the outline pane in the document
	 * @exception 	throws when ui agent is null
	 */
	public void Promote() throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent != null)
				agent.Promote();
			else
				COMExceptionUtil.handleUIAgentError();
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}


	/**
	 * Demotes the selected items in the outline pane in the document
	 * @exception 	throws when ui agent is null
	 */
	public void Demote() throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent != null)
				agent.Demote();
			else
				COMExceptionUtil.handleUIAgentError();
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}


	/**
	 * Clears all selections in the output document.
	 * @exception 	throws when ui agent is null
	 */
	public void ClearSelection() throws COMException{
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			else
				agent.clearSelection();
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Exports the current document to specified format with given file name and selection format
	 * if the format is power point and it is not installed then an exception is thrown
	 * @param selectOpt is the selection subset to be taken for export
	 * @param fileName is the name of the file
	 * @param format is the format to be exported to
	 * @param dispObj is passed on to the exporter
	 */
	public void ExportDocument(SpssExportSubset selectOpt, String fileName, SpssExportFormat format, boolean dispObj ) throws COMException{
		try{
			// PowerPoint export is refused up front when PowerPoint is not installed.
			if(format == SpssExportFormat.SpssFormatPpt && ! ExportOutputMgr.isPowerPointInstalled()){
				int errCode = COMErrorCodes.ERR_COM_PowerPointNotInstalled.getIntValue();
				String errMsg = CoreResUtil.getString(CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale()), COMErrorCodes.ERR_COM_PowerPointNotInstalled.toString());
				throw new COMException(errCode, errMsg);
			}
			// Only format codes 0 to 5 are exported; other codes and a null or empty file name
			// return without an error.
			if(format.getIntValue() > -1 && format.getIntValue() < 6){
				if(fileName != null && !fileName.equals("")){
					int forMatInt = format.getIntValue();
					int selectOption = selectOpt.getIntValue();
					Exporter exp = new Exporter();
					// Page options are merged into the document before exporting so the exporter
					// uses the current page settings.
					mOutputDoc.mergeExportPageOptions();
					exp.exportDocument(selectOption, fileName, forMatInt, dispObj, mOutputDoc);
				}
			}
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Saves the current document to the fileName as specified
	 * @param fileName the filename which has to be used to save the current document
	 * @exception is thrown when the method is not able to save the current document
	 */
	public void SaveAs(String fileName) throws COMException {
		try {
			if(fileName == null || fileName.equals("")) {
				ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				int errCode = COMErrorCodes.ERR_COM_FailedToSave.getIntValue();
				String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.ERR_COM_FailedToSave.toString());
				throw new COMException(errCode, errMsg);
			}
			if(!mOutputDoc.saveDocument(new File(fileName), false)) {
				ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				int errCode = COMErrorCodes.ERR_COM_FailedToSave.getIntValue();
				String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.ERR_COM_FailedToSave.toString());
				throw new COMException(errCode, errMsg);
			}
		}catch(Throwable t) {
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Saves the document with the passsword specified in the method
	 * @param fileName filename of the current document to be saved
	 * @param password password of the file to be saved as a secret
	 * @exception throws exception in case the method cannot save the file in encrypted format
	 */
	public void SaveAsWithPassword(String fileName,String password) throws COMException {
		try {
			// A null password throws NullPointerException here, which goes to the generic handler;
			// an empty one gets the invalid-password error.
			if(password.length() == 0){
				ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				int errCode = COMErrorCodes.ERR_COM_InvalidPassword.getIntValue();
				String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.ERR_COM_InvalidPassword.toString());
				throw new COMException(errCode, errMsg);
			}
			if(fileName == null || fileName.equals("")){
				ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				int errCode = COMErrorCodes.ERR_COM_FailedToSave.getIntValue();
				String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.ERR_COM_FailedToSave.toString());
				throw new COMException(errCode, errMsg);
			}
			// The password is set on the document before saving the temporary copy.
			mOutputDoc.setPassword(password, false);
			PrefsMgr prefs =PrefsMgr.getPrefsMgr();
			String tempPath = prefs.getTempPath();
			// The plain document is saved to a temporary file in the preferences temp path, which
			// encryptDocument reads to write the encrypted target.
			File tempFile = PASWFileUtil.createTempFile("encrypt",".sps", new File(tempPath));
			// deleteOnExit also removes the temporary file at exit; the explicit delete below runs
			// whether saving and encrypting succeed or fail.
			tempFile.deleteOnExit();
			try {
				boolean savedTemp = mOutputDoc.saveDocument(tempFile, false);
				if (!savedTemp) {
					ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					int errCode = COMErrorCodes.ERR_COM_FailedToSave.getIntValue();
					String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.ERR_COM_FailedToSave.toString());
					throw new COMException(errCode, errMsg);
				}
				mOutputDoc.encryptDocument(new File(fileName), tempFile);
			} finally {
				tempFile.delete();
			}
		}catch(Throwable t) {
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Gets the banner text of the current document
	 * @return the title text of the document window
	 */
	public String GetBannerText() throws COMException {
		String retStr = "";
		try {
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (agent == null)
				COMExceptionUtil.handleUIAgentError();
			else
				retStr = agent.getTitleText();
		} catch(Throwable t) {
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return retStr;
	}

	/**
	 * Get the path and file name of the current document
	 * @return The absolute path of the current document, or an empty string
	 */
	public String GetDocumentPath() throws COMException {
		String name = "";
		try {
			File docFile = mOutputDoc.getFileSpec();
			// A document that has never been saved has no file, and an empty string is returned.
			if (docFile == null)
				return name;
			name = docFile.getAbsolutePath();
		} catch(Throwable t) {
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return name;
	}

	/**
	 * Not supported; always throws a COMException.
	 */
	public ISpssOutputDoc OpenPublished(String filePath, String htmlName) throws COMException {
		ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
		int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString());
		throw new COMException(errCode, errMsg);
	}

	/**
	 * Not supported; always throws a COMException.
	 */
	public void Publish(String fileName, String htmlName) throws COMException {
		ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
		int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString());
		throw new COMException(errCode, errMsg);
	}

	/**
	 * Not supported; always throws a COMException.
	 */
	public void SavePublished(String filePath, String htmlName, double maxResolution) throws COMException {
		ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
		int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString());
		throw new COMException(errCode, errMsg);
	}


	/**
	 * Deletes menu item specified with the path from all menu structures
	 * @param menuPath of the menu item to be deleted
	 * @exception can be thrown in cases where the path is invalid
	 */
	public void DeleteMenuItemFromAll(String menuPath) throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			else{
				try{
					agent.deleteMenuItem(menuPath,true);
				}
				catch(InvalidMenuPathException ipe){
					ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
					String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());
					throw new COMException(errCode, errMsg);
				}
			}
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Inserts a table item into the Output document
	 * @param tableName - name of the table
	 * @param rows - number of rows of the table
	 * @param columns - number of columns of the table
	 * @param displayLabels - passed on to the ui agent
	 * @return index of the inserted item in preorder form
	 */
	public long InsertTable(String tableName, long rows, long columns, long displayLabels) throws COMException {
		long retVal = 0;
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null){
				COMExceptionUtil.handleUIAgentError();
				return 0;
			}
			else{
				// The long sizes are narrowed to int before the agent sees them.
				IOutputItem insertedItem = agent.InsertTable(tableName,(int)rows, (int)columns, (int) displayLabels);
				ScriptingUtil.waitForUI();
				retVal = mOutputDoc.getPreorderItemIndex(insertedItem);
			}
		}catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return retVal;
	}

	/**
	 * returns the current value of the modified flag
	 * @return true indicates that the output document has been modified
	 */
	public boolean getModified() throws COMException {
		boolean retVal = false;
		try{
			retVal = mOutputDoc.getModifiedFlag();
		}catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return retVal;
	}

	/**
	 * sets the output document's modified status flag
	 * @param modifiedBit the new value of the flag
	 */
	public void setModified(boolean modifiedBit) throws COMException {
		try{
			mOutputDoc.setModifiedFlag(modifiedBit);
		}catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * returns the export html headers flag
	 * @return the current export html headers status
	 */
	public boolean getExportHTMLHeaders() throws COMException {
		boolean retVal = false;
		try{
			retVal = mOutputDoc.getExportHTMLHeaders();
		}catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return retVal;
	}

	/**
	 * sets export html headers
	 * @param ehtmlh the new value of the export html headers flag
	 */
	public void setExportHTMLHeaders(boolean ehtmlh) throws COMException {
		try{
			mOutputDoc.setExportHTMLHeaders(ehtmlh);
		}catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Not supported; always throws a COMException.
	 */
	public boolean getHasPassword() throws COMException {
		ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
		int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString());
		throw new COMException(errCode, errMsg);
	}

	/**
	 * Not supported; always throws a COMException.
	 */
	public boolean IsValidPassword(String password) throws COMException {
		ResourceBundle rbundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
		int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String errMsg = CoreResUtil.getString(rbundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString());
		throw new COMException(errCode, errMsg);
	}


	/**
	 * Has no effect.
	 */
	public void setOpenInNonExclusiveMode(boolean exclusive)
	{

	}

	/**
	 * Returns the value of the prompttosave flag of the document
	 * @return result the value of the prompttosave
	 */
	public boolean getPromptToSave() throws COMException {
		boolean result = false;
		try{
			result = mOutputDoc.getPromptToSaveFlag();
		}catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return result;
	}

	/**
	 * The prompttosave property determines whether or not the user is asked whether to
	 * save changes to an output document when the document is closed.
	 * @param promptToSaveFlag indicates the value of the flag to be set for the document
	 */
	public void setPromptToSave(boolean promptToSaveFlag) throws COMException {
		try{
			mOutputDoc.setPromptToSaveFlag(promptToSaveFlag);
		}catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Inserts a PageTitle in the output document
	 * @param topic - is the topic of the PageTitle
	 * @param text - is the text of the PageTitle
	 * @return is the index of the pagetitle item in preorder form
	 */
	public long InsertPageTitle(String topic, String text) throws COMException {
		try{
			// Same sequence as InsertTitle: HTML topic, empty item, body set through Spssrtf,
			// editing ended, tree label updated.
			topic = ScriptingUtil.rtf2Html(topic);
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null){
				COMExceptionUtil.handleUIAgentError();
				return 0;
			}
			else{
				IOutputItem insertedItem = agent.InsertPageTitle(topic, "");

				ScriptingUtil.waitForUI();
				Spssrtf textObject = new Spssrtf(insertedItem);
				textObject.setText(text);
				((ITextItemUIAgent) insertedItem.getUIAgent()).deactivateText();
				insertedItem.setDescription(topic);
				agent.updateTreePaneForItem(insertedItem);
				return mOutputDoc.getPreorderItemIndex(insertedItem);
			}
		}catch(Throwable t)
		{
		COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return 0;
	}

	/**
	 * Select the pagetitle items in the output document
	 * @exception throws COMException when there is no handle to ui agent
	 */
	public void SelectAllPageTitles() throws COMException {
		try{
			IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if(agent == null)
				COMExceptionUtil.handleUIAgentError();
			else
				agent.selectAllPageTitles();
		}catch(Throwable t){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
	 * Has no effect.
	 */
	public void SelectAllMaps() throws COMException {
	}

	/**
	 * Not implemented; always returns an empty string.
	 */
	public String PublishToWeb(int targetDir,short targetFormat, short dummy,String fileName, String title, String author , short options) {
		return "";
	}

	/**
	 * Not implemented; always returns an empty string.
	 */
	public String Encrypt(String plainText , String key) {
		return "";
	}

	/**
	 * Not implemented; always returns an empty string.
	 */
	public String Encode(String text) {
		return "";
	}

	/**
	 * This method gets the output options for SpssExportOptions
	 * @param optionName options identifier
	 * @return string value for the option
	 */
	public String GetOutputOptions(SpssDocExportOption optionName) throws COMException {
		String retValue = null;
		// Both option methods switch on the integer code of the option; code 5 has no case here,
		// so GetOutputOptions returns null for it and SetOutputOptions ignores it, as for any
		// other unlisted code.
		switch(SpssDocExportOption.getIntFormatValue(optionName)) {
			case 0: {
				retValue =  mOutputDoc.getExportExcelSheetname();
				break;
			}
			case 1: {
				retValue = mOutputDoc.getExportExcelStartingCellRef();
				break;
			}
			case 2: {
				if (mOutputDoc.getExportExcelOperationOptions() == ExcelOperationOptions.CreateWorkbook)
					retValue = "CreateWorkbook";
				if (mOutputDoc.getExportExcelOperationOptions() == ExcelOperationOptions.CreateWorksheet)
					retValue = "CreateWorksheet";
				if (mOutputDoc.getExportExcelOperationOptions() == ExcelOperationOptions.ModifyWorksheet)
					retValue = "ModifyWorksheet";
				break;
			}
			case 3: {
				if(mOutputDoc.getExportExcelLocationOption() == ExcelLocationOptions.AddColumns)
					retValue = "AddColumns";
				if(mOutputDoc.getExportExcelLocationOption() == ExcelLocationOptions.AddRows)
					retValue = "AddRows";
				if(mOutputDoc.getExportExcelLocationOption() == ExcelLocationOptions.OverwriteAtCellRef)
					retValue = "OverwriteAtCellRef";
				break;
			}
			case 4: {
				if(mOutputDoc.getExportWideTablesOption() == WideTablesOptions.WT_Wrap)
					retValue = "WT_Wrap";
				if(mOutputDoc.getExportWideTablesOption() == WideTablesOptions.WT_Shrink)
					retValue = "WT_Shrink";
				if(mOutputDoc.getExportWideTablesOption() == WideTablesOptions.WT_Extend)
					retValue = "WT_Extend";
				break;
			}
			case 6: {
				retValue = String.valueOf(mOutputDoc.getExportHeight());
				break;
			}
			case 7: {
				retValue = String.valueOf(mOutputDoc.getExportWidth());
				break;
			}
			case 8: {
				retValue = String.valueOf(mOutputDoc.getExportTopMargin());
				break;
			}
			case 9: {
				retValue = String.valueOf(mOutputDoc.getExportBottomMargin());
				break;
			}
			case 10: {
				retValue =  String.valueOf(mOutputDoc.getExportRightMargin());
				break;
			}
			case 11: {
				retValue = String.valueOf(mOutputDoc.getExportLeftMargin());
				break;
			}
			case 12: {
				MeasurementUnits munits = mOutputDoc.getExportUnits();

				// The returned unit string carries the "IExportOptions.MeasurementUnits." prefix,
				// while SetOutputOptions case 12 accepts only the bare name such as "Inches", so a
				// read value cannot be passed back unchanged.
				if (munits == MeasurementUnits.Inches)
					retValue = "IExportOptions.MeasurementUnits.Inches";
				else if (munits == MeasurementUnits.Millimeters)
					retValue = "IExportOptions.MeasurementUnits.Millimeters";
				else if (munits == MeasurementUnits.Centimeters)
					retValue = "IExportOptions.MeasurementUnits.Centimeters";
				else if (munits == MeasurementUnits.PrintPoints)
					retValue = "IExportOptions.MeasurementUnits.PrintPoints";
				break;
			}
			default:
				//Nothing to be done
		}
		return retValue;
	}

	/**
	 * This method does the setting up of the output options in the java core
	 * @param optionName the name option
	 * @param valueSet the value to be set up for the option
	 */
	public void SetOutputOptions(SpssDocExportOption optionName, String valueSet) throws COMException {
		switch(SpssDocExportOption.getIntFormatValue(optionName)) {
			case 0: {
				mOutputDoc.setExportExcelSheetname(valueSet);
				break;
			}
			case 1: {
				mOutputDoc.setExportExcelStartingCellRef(valueSet);
				break;
			}
			case 2: {
				// The comparison is case-sensitive, and a value that matches none of the names
				// leaves the current setting unchanged without raising an error.
				if (valueSet.equals("CreateWorkbook"))
					mOutputDoc.setExportExcelOperationOptions(ExcelOperationOptions.CreateWorkbook);
				else if (valueSet.equals("CreateWorksheet"))
					mOutputDoc.setExportExcelOperationOptions(ExcelOperationOptions.CreateWorksheet);
				else if (valueSet.equals("ModifyWorksheet"))
					mOutputDoc.setExportExcelOperationOptions(ExcelOperationOptions.ModifyWorksheet);
				break;
			}
			case 3: {
				if(valueSet.equals("AddColumns"))
					mOutputDoc.setExportExcelLocationOption(ExcelLocationOptions.AddColumns);
				else if	(valueSet.equals("AddRows"))
					mOutputDoc.setExportExcelLocationOption(ExcelLocationOptions.AddRows);
				else if	(valueSet.equals("OverwriteAtCellRef"))
					mOutputDoc.setExportExcelLocationOption(ExcelLocationOptions.OverwriteAtCellRef);
				break;
			}
			case 4: {
				if(valueSet.equals("WT_Wrap"))
					mOutputDoc.setExportWideTablesOption(WideTablesOptions.WT_Wrap);
				else if (valueSet.equals("WT_Shrink"))
					mOutputDoc.setExportWideTablesOption(WideTablesOptions.WT_Shrink);
				else if(valueSet.equals("WT_Extend"))
					mOutputDoc.setExportWideTablesOption(WideTablesOptions.WT_Extend);
				// The new wide-table option is copied onto every item in the document, so existing
				// items follow the setting as well as later exports.
				refreshWTOptions();
				break;
			}
			case 6: {
				// Double.parseDouble throws NumberFormatException for text that is not a number
				// and NullPointerException for null; this method has no try block, so either
				// reaches the caller directly.
				mOutputDoc.setExportHeight(Double.parseDouble(valueSet));
				break;
			}
			case 7: {
				mOutputDoc.setExportWidth(Double.parseDouble(valueSet));
				break;
			}
			case 8: {
				mOutputDoc.setExportTopMargin(Double.parseDouble(valueSet));
				break;
			}
			case 9: {
				mOutputDoc.setExportBottomMargin(Double.parseDouble(valueSet));
				break;
			}
			case 10: {
				mOutputDoc.setExportRightMargin(Double.parseDouble(valueSet));
				break;
			}
			case 11: {
				mOutputDoc.setExportLeftMargin(Double.parseDouble(valueSet));
				break;
			}
			case 12: {
				if (valueSet.equals("Inches"))
					mOutputDoc.setExportUnits(IExportOptions.MeasurementUnits.Inches);
				else if (valueSet.equals("Millimeters"))
					mOutputDoc.setExportUnits(IExportOptions.MeasurementUnits.Millimeters);
				else if (valueSet.equals("Centimeters"))
					mOutputDoc.setExportUnits(IExportOptions.MeasurementUnits.Centimeters);
				else if (valueSet.equals("PrintPoints"))
					mOutputDoc.setExportUnits(IExportOptions.MeasurementUnits.PrintPoints);
				break;
			}
			default:
				//Nothing to be done
		}
	}

	/**
	 * This method initializes default export values
	 */
	private void initDefaultExportOpt() {
		// These are the defaults every new wrapper writes to the document: sheet "Sheet1" at cell
		// "A1", a new workbook, wrapped wide tables, and an 11 by 8.5 inch page with 1 inch top
		// and bottom margins and 1.25 inch side margins.
		mOutputDoc.setExportExcelSheetname("Sheet1");
		mOutputDoc.setExportExcelStartingCellRef("A1");
		mOutputDoc.setExportExcelOperationOptions(ExcelOperationOptions.CreateWorkbook);
		mOutputDoc.setExportExcelLocationOption(ExcelLocationOptions.AddColumns);
		mOutputDoc.setExportWideTablesOption(WideTablesOptions.WT_Wrap);
		mOutputDoc.setExportUnits(MeasurementUnits.Inches);
		mOutputDoc.setExportHeight(11d);
		mOutputDoc.setExportWidth(8.5d);
		mOutputDoc.setExportTopMargin(1d);
		mOutputDoc.setExportBottomMargin(1d);
		mOutputDoc.setExportRightMargin(1.25d);
		mOutputDoc.setExportLeftMargin(1.25d);
	}

	private void refreshWTOptions()
	{
		// Read the option back from the document so items get the stored value, not the raw string
		// passed in.
		WideTablesOptions option = mOutputDoc.getExportWideTablesOption();
		// getItemCount is narrowed to int, and items are visited by flat index from 0 to count -
		// 1, so nested items are included if the document indexes them that way.
		int itemC = (int) mOutputDoc.getItemCount();
		for(int i = 0; i < itemC; i++){
			IOutputItem oItem = mOutputDoc.getItemAtIndex(i);
			oItem.setWideTableOption(option);
		}
	}
	private boolean processDumpDocumentHeading(HeaderItem obj,Element parent) throws COMException{
		/*
		 * Writes the content of a heading; nested headings are
		 * processed recursively.
		 */

		boolean retValue = true;

		// Each heading gets an XML element under its parent, and nested headings are handled
		// recursively under that element.
		Element currentElement = obj.createXMLElement(parent);
		 final int childCount = obj.getChildCount();
		 for(int j =0 ; j < childCount ; j++){
			 IOutputItem currItem  = obj.getChildItem(j);
			 if(currItem instanceof HeaderItem)
				 retValue = processDumpDocumentHeading((HeaderItem)currItem,currentElement);
			 else{
				 final byte[] buffer = currItem.dumpDocument();
				 try {
					mtextStreamFileStream.write(buffer);
				} catch (IOException e) {
					ComponentState.trace1("I/O Error occured while dumping document", ComponentState.TRACE_EXCEPTIONS);
					ComponentState.trace1("Exception message : " + e.getMessage(), ComponentState.TRACE_EXCEPTIONS);
					ComponentState.trace1("Stack trace : " + Arrays.toString(e.getStackTrace()), ComponentState.TRACE_EXCEPTIONS);
				}
			 }
		 }
		return retValue;
	}
}
