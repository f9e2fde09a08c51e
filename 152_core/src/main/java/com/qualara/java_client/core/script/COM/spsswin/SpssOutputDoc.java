package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputDocumentUIAgent;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.output.export.ExportOutputMgr;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.java_client.core.documents.output.text.ITextItemUIAgent;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.resources.ComponentResBundle;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

public class SpssOutputDoc extends ScriptObject implements ISpssOutputDoc {

	private IOutputDocument mOutputDoc = null;

	/**
	 * These names are the keys the UI agent uses to find the toolbars. They must match the toolbar
	 * names registered in the viewer.
	 */
	private final static String VIEWER_STANDARD_TOOLBAR = "Viewer Standard";
	private final static String VIEWER_OUTLINING_TOOLBAR = "Viewer Outlining";

	private File mFile;
	private FileOutputStream mtextStreamFileStream;
	private RootItem mRoot;

	/**
	 * 
	 * SpssOutputDoc - class constructor
	 * 
	 */
	public SpssOutputDoc(IOutputDocument outdoc) {
		// The assert is checked only when assertions are enabled. Without them, a null document is
		// accepted here and fails on its first use.
		assert (outdoc != null);
		mOutputDoc = outdoc;
		// Every new wrapper resets the document's export options to the defaults in
		// initDefaultExportOpt. A second SpssOutputDoc built over the same document therefore
		// overwrites any options set through an earlier wrapper.
		initDefaultExportOpt();
	}

	// / <summary>
	// / Get a value indicating the specific type of this object.
	// / </summary>
	public SpssDocTypes getType() {
		return SpssDocTypes.SpssOutputDoc;
	}

	// / Determines whether the window is visible
	public boolean getVisible() throws COMException {
		boolean retVisible = false;
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}
			retVisible = uiAgent.getUIVisible();
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
		return retVisible;
	}

	// / Determines whether the window is visible
	public void setVisible(boolean bNewVisible) throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent != null) {
				uiAgent.setUIVisible(bNewVisible);
			} else {
				COMExceptionUtil.handleUIAgentError();
			}
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / Height of the window
	public long getHeight() throws COMException {
		int ret = 0;
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}
			ret = uiAgent.getHeight();
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
		return ret;
	}

	// / Height of the window
	public void setHeight(long newVal) throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent != null) {
				// The long is narrowed to int, which keeps only the low 32 bits. For example,
				// 4294967396 becomes 100 and 2147483648 becomes -2147483648.
				uiAgent.setHeight((int) newVal);
			} else {
				COMExceptionUtil.handleUIAgentError();
			}
		} catch (IllegalArgumentException iae) {
			ResourceBundle resBundle = CoreResUtil.getBundle(
					COMResBundle.getDefaultResourceBundleName(), 
					CoreResUtil.getLocale());

			int value = COMwCodes.
				COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String message = CoreResUtil.getString(resBundle,
					COMErrorCodes.ERR_COM_InvalidHeightValue.toString());

			throw new COMException(value, message);
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / <summary>
	// / Width of the window.
	// / </summary>
	public long getWidth() throws COMException {
		int ret = 0;
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}
			ret = uiAgent.getWidth();
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
		return ret;
	}

	// / <summary>
	// / Width of the window.
	// / </summary>
	public void setWidth(long newVal) throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent != null) {
				// Narrowed to int in the same way as the height. Values outside the int range wrap
				// instead of raising IllegalArgumentException here.
				uiAgent.setWidth((int) newVal);
			} else {
				COMExceptionUtil.handleUIAgentError();
			}
		} catch (IllegalArgumentException iae) {
			ResourceBundle resBundle = CoreResUtil.getBundle(
					COMResBundle.getDefaultResourceBundleName(), 
					CoreResUtil.getLocale());

			int value = COMwCodes.
				COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String message = CoreResUtil.getString(resBundle,
					COMErrorCodes.ERR_COM_InvalidWidthValue.toString());

			throw new COMException(value, message);
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / <summary>
	// / Left position of the window.
	// / </summary>
	public long getLeft() throws COMException {
		int ret = 0;
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}
			ret = uiAgent.getLeft();
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
		return ret;
	}

	// / <summary>
	// / Left position of the window.
	// / </summary>
	public void setLeft(long newVal) throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent != null) {
				// Narrowed to int, so only values within the int range arrive unchanged.
				uiAgent.setLeft((int) newVal);
			} else {
				COMExceptionUtil.handleUIAgentError();
			}
		} catch (IllegalArgumentException iae) {
			ResourceBundle resBundle = CoreResUtil.getBundle(
					COMResBundle.getDefaultResourceBundleName(), 
					CoreResUtil.getLocale());

			int value = COMwCodes.
				COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String message = CoreResUtil.getString(resBundle,
					COMErrorCodes.ERR_COM_InvalidLeftValue.toString());

			throw new COMException(value, message);
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / <summary>
	// / Top of the window.
	// / </summary>
	public long getTop() throws COMException {
		int ret = 0;
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}
			ret = uiAgent.getTop();
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
		return ret;
	}

	// / <summary>
	// / Top of the window.
	// / </summary>
	public void setTop(long newVal) throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent != null) {
				// Narrowed to int, so only values within the int range arrive unchanged.
				uiAgent.setTop((int) newVal);
			} else {
				COMExceptionUtil.handleUIAgentError();
			}
		} catch (IllegalArgumentException iae) {
			ResourceBundle resBundle = CoreResUtil.getBundle(
					COMResBundle.getDefaultResourceBundleName(), 
					CoreResUtil.getLocale());

			int value = COMwCodes.
				COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String message = CoreResUtil.getString(resBundle,
					COMErrorCodes.ERR_COM_InvalidTopValue.toString());

			throw new COMException(value, message);
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / <summary>
	// / Window State of the window.
	// / </summary>
	public SpssWindowStates getWindowState() throws COMException {
		SpssWindowStates ret = SpssWindowStates.INVALID;
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}
			int retVal = uiAgent.getWindowState().getIntValue();
			ret = SpssWindowStates.getState(retVal);
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
		return ret;
	}

	// / <summary>
	// / Window State of the window.
	// / </summary>
	public void setWindowState(SpssWindowStates newVal) throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}

			// Valid window states are the integer values 0, 1 and 2. Anything at or below -1, or
			// at or above 3, is rejected.
			if (uiAgent == null || newVal.getIntValue() <= -1 || 
					newVal.getIntValue() >= 3) {
				ResourceBundle resBundle = CoreResUtil.getBundle(
						COMResBundle.getDefaultResourceBundleName(), 
						CoreResUtil.getLocale());

				int value = COMErrorCodes.ERR_COM_InvalidWindowState.getIntValue();
				String message = CoreResUtil.getString(resBundle,
					COMErrorCodes.ERR_COM_InvalidWindowState.toString());

				// This COMException is thrown inside the try block. It is therefore caught by the
				// Throwable clause below and goes through handleGenericSpsswinError.
				throw new COMException(value, message);
			}

			// Maps the scripting enum to the core enum by integer value. getWindowState does the
			// reverse, so both enums must keep the same numbering.
			com.qualara.java_client.core.common.SpssWindowStates enumValue = 
				com.qualara.java_client.core.common.SpssWindowStates.
					getState(newVal.getIntValue());
			uiAgent.setWindowState(enumValue);
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// /// <summary>
	// /// Visibility state of the Standard toolbar.
	// /// </summary>
	public boolean getStandardToolbarVisible() throws COMException {
		boolean ret = false;
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent != null) {
				ret = uiAgent.getToolbarVisible(VIEWER_STANDARD_TOOLBAR);
			} else {
				COMExceptionUtil.handleUIAgentError();
			}
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
		return ret;
	}

	// /// <summary>
	// /// Visibility state of the Standard toolbar.
	// /// </summary>
	public void setStandardToolbarVisible(boolean newVal) throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent != null) {
				uiAgent.setToolbarVisible(VIEWER_STANDARD_TOOLBAR, newVal);
			} else {
				COMExceptionUtil.handleUIAgentError();
			}
		} catch (BackingStoreException bse) {
			ResourceBundle resBundle = CoreResUtil.getBundle(
					COMResBundle.getDefaultResourceBundleName(), 
					CoreResUtil.getLocale());

			int value = COMwCodes.
				COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String message = CoreResUtil.getString(resBundle,
					COMErrorCodes.ERR_COM_ToolBarStateSetFailed.toString());

			throw new COMException(value, message);
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// /// <summary>
	// /// Visibility state of the Outlining toolbar.

	// /// </summary>
	public boolean getOutliningToolbarVisible() throws COMException {
		boolean ret = false;
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent != null) {
				ret = uiAgent.getToolbarVisible(VIEWER_OUTLINING_TOOLBAR);
			} else {
				COMExceptionUtil.handleUIAgentError();
			}
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
		return ret;
	}

	// /// <summary>
	// /// Visibility state of the Outlining toolbar.
	// /// </summary>
	public void setOutliningToolbarVisible(boolean newVal) throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent != null) {
				uiAgent.setToolbarVisible(VIEWER_OUTLINING_TOOLBAR, newVal);
			} else {
				COMExceptionUtil.handleUIAgentError();
			}
		} catch (BackingStoreException bse) {
			ResourceBundle resBundle = CoreResUtil.getBundle(
					COMResBundle.getDefaultResourceBundleName(), 
					CoreResUtil.getLocale());

			int value = COMwCodes.
				COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String message = CoreResUtil.getString(
					resBundle, COMErrorCodes.ERR_COM_ToolBarStateSetFailed.toString());

			throw new COMException(value, message);
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// /// <summary>
	// /// Interface for items in the output document.

	// /// </summary>
	public ISpssItems getItems() throws COMException {
		ISpssItems ret = null;
		try {
			// Runs a synchronous "_SYNC." command and waits for the UI before building SpssItems.
			// This lets output from pending syntax reach the document before the item list is
			// taken.
			SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax("_SYNC.");
			ScriptingUtil.waitForUI();
			ret = new SpssItems(mOutputDoc);
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
		return ret;
	}

	// /// <summary>
	// /// The print options for this OutputDoc.
	// /// </summary>
	public ISpssPrintOptions getPrintOptions() throws COMException {
		ISpssPrintOptions ret = null;
		try {
			ret = new SpssPrintOptions(mOutputDoc);
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
		return ret;
	}

	// / <summary>

	// / gets a value indicating whether or not this output document is the
	// designated

	// / output doc

	// / </summary>
	public boolean getDesignated() throws COMException {

		boolean ret = false;

		try {

			IOutputDocument designatedOutputDoc = OutputManager
					.getOutputManager().getDesignatedDocument();

			// defensive

			if (designatedOutputDoc == null) {

				ResourceBundle resBundle = CoreResUtil.getBundle(
						COMResBundle.getDefaultResourceBundleName(), 
						CoreResUtil.getLocale());

				int value = COMErrorCodes.ERR_COM_InvalidWindowState.getIntValue();

				String message = CoreResUtil.getString(resBundle,
						COMErrorCodes.ERR_COM_InvalidWindowState.toString());

				throw new COMException(value, message);
			}

			// Compared with equals against the manager's designated document. The result depends
			// on IOutputDocument's equality, not on the wrapper.
			ret = this.mOutputDoc.equals(designatedOutputDoc);

		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}

		return ret;
	}

	// / <summary>

	// / makes this output document the designated output doc when newVal is
	// true

	// / </summary>
	public void setDesignated(boolean newVal) throws COMException {

		try {

			// Passing false does nothing. A document stops being designated only when another one
			// is designated.
			if (newVal) {

				OutputManager.getOutputManager().designateDocument(
						this.mOutputDoc);

			}

		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / <summary>

	// / Get or set the position of the splitter between the outline pane
	// / (navigation area) and the document view.

	// / </summary>
	public long getSplitterPosition() throws COMException {
		long splitPos = 0;
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent != null) {
				splitPos = uiAgent.getSplitterPosition();
			} else {
				COMExceptionUtil.handleUIAgentError();
			}
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
		return splitPos;
	}

	// / <summary>

	// / Get or set the position of the splitter between the outline pane
	// / (navigation area) and the document view.

	// / </summary>
	public void setSplitterPosition(long newVal) throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent != null) {
				// When there is no UI agent, the call does nothing and no error is reported. The
				// other setters call handleUIAgentError in that case.
				uiAgent.setSplitterPosition(newVal);
			}
		} catch (IllegalArgumentException iae) {
			ResourceBundle resBundle = CoreResUtil.getBundle(
					COMResBundle.getDefaultResourceBundleName(), 
					CoreResUtil.getLocale());

			int value = COMwCodes.
				COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String message = CoreResUtil.getString(resBundle,
					COMErrorCodes.ERR_COM_InvalidSplitterPositionValue.toString());

			throw new COMException(value, message);
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// /// <summary>
	// /// Open a document

	// /// <param name="PathToDoc">the full path to the document</param>

	// /// <returns>The entry point to an open document</returns>
	public ISpssOutputDoc Open(String pathToDoc) throws COMException {
		ISpssOutputDoc spssOutputDoc = null;
		File spoFile = null;

		try {
			try {
				// The File constructor throws NullPointerException on a null path. That case is
				// mapped to the same opening-failed error as an unreadable path.
				spoFile = new File(pathToDoc);
			} catch (java.lang.NullPointerException npe) {
				ResourceBundle resBundle = CoreResUtil.getBundle(
						COMResBundle.getDefaultResourceBundleName(), 
						CoreResUtil.getLocale());

				int value = COMwCodes.
					COM_wCodes_WinOpsException_kUnknownError.getIntValue();

				String message = CoreResUtil.getString(resBundle,
					COMErrorCodes.ERR_COM_DocumentOpeningFailed.toString());

				throw new COMException(value, message);
			}

			// A directory, a missing file and an unreadable file all produce the same error.
			// isFile already implies exists.
			if (spoFile == null || !spoFile.isFile() || 
					!spoFile.exists() || !spoFile.canRead()) {
				ResourceBundle resBundle = CoreResUtil.getBundle(
						COMResBundle.getDefaultResourceBundleName(), 
						CoreResUtil.getLocale());

				int value = COMwCodes.
					COM_wCodes_WinOpsException_kUnknownError.getIntValue();

				String message = CoreResUtil.getString(resBundle, COMErrorCodes.
						ERR_COM_DocumentOpeningFailed.toString());

				throw new COMException(value, message);
			}

			IOutputDocument outputDoc = OutputManager.getOutputManager().openDocument(spoFile, false);

			// Wait for Opening of output document.
			ScriptingUtil.waitForUI();

			// A null document from the manager is returned as null without an error.
			if (outputDoc == null) {
				return null;
			}
			// Wrapping the opened document also resets its export options through the constructor.
			spssOutputDoc = new SpssOutputDoc(outputDoc);
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
		return spssOutputDoc;
	}

	// Dumps a document to a xml file
	public void DumpDocument(String pathToDoc, boolean bTagOnly) throws COMException {
		try {
			IOutputItem item = null;
			// mRoot is replaced even when the path is empty and the method returns straight away.
			mRoot = new RootItem();
			if (pathToDoc == null || pathToDoc.equals("")) {
				return;
			}

			mFile = new File(pathToDoc);

			// File doesn't exists then create to the specified path
			mtextStreamFileStream = new FileOutputStream(mFile);
			//create the root node <Vis>
			StringBuffer head = null;
			String headerString = "<Vis>";
			head = new StringBuffer(headerString);
			// getBytes uses the platform default charset for the wrapper tags. Item dumps are
			// written as the raw bytes each item returns.
			byte[] byteBuff = head.toString().getBytes();

			mtextStreamFileStream.write(byteBuff);

			// Retrieve the container document of items from Output doc
			mRoot = (RootItem) mOutputDoc.getItemAtIndex(0);

			int count = mRoot.getChildCount();

			Element e = mRoot.createHeading();

			for (int x = 0; x < count; x++) {
				// Check for local page setup info of output document 
				// Which is stored by RootItem
				if (x == 0) {
					if (mRoot.getPageSetupInfo() != null) {
						mRoot.createPagesetupElement(e);
					}
				}

				item = mRoot.getChildItem(x);

				// Heading items are walked recursively so that their children are written in
				// document order. Other items write their own dump bytes directly.
				if (item instanceof HeaderItem) {
					processDumpDocumentHeading((HeaderItem) item, e, mtextStreamFileStream);
				} else {
					// Get the XML string for each item from output item and write down to file
					byteBuff = null;
					byteBuff = item.dumpDocument();
					mtextStreamFileStream.write(byteBuff);
				}
				
			}
			//add the closing root node to file
			StringBuffer tail = null;
			headerString = "</Vis>";
			tail = new StringBuffer(headerString);
			byteBuff = tail.toString().getBytes();

			mtextStreamFileStream.write(byteBuff);

			mtextStreamFileStream.close();
		} catch (IOException ex) {
			ComponentState.trace1("I/O Error occured while dumping document", 
					32768);
			ComponentState.trace1("Exception message : " + ex.getMessage(), 
					32768);
			ComponentState.trace1("Stack trace : " + ex.getStackTrace(), 
					32768);
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / Closes this document.
	public void Close() throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			// The save prompt is turned off before closing. Otherwise a modified document would
			// ask the user whether to save, which would block a script.
			if (uiAgent != null) {
				//need to set this to false because it will query user 
				//to save doc if it is dirty  and this is not expected
				mOutputDoc.setPromptToSaveFlag(false);
				uiAgent.closeDocument();
			} else {
				COMExceptionUtil.handleUIAgentError();
			}

		} catch (Throwable ex) {
			// A NullPointerException during closing is ignored and the method returns quietly.
			if (ex instanceof java.lang.NullPointerException) {
				return;
			}
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / Prints this document without showing the Print dialog.
	public void PrintDoc() throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent != null) {
				uiAgent.printDocNoDialog();
			} else {
				COMExceptionUtil.handleUIAgentError();
			}
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / Places a copy of any selection onto the clipboard.
	public void Copy() throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}

			uiAgent.copy();

		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / Moves any selection onto the clipboard.
	public void Cut() throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}

			// After any call that changes the outline, the method waits for the UI so the next
			// script call sees the new state.
			uiAgent.cut();

			// Wait for UI to update properly
			ScriptingUtil.waitForUI();
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / Deletes any selection without saving it to the clipboard.
	public void Delete() throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}

			uiAgent.delete();

			// Wait for UI to update properly
			ScriptingUtil.waitForUI();
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / Removes any selection without saving it to the clipboard.
	public void Remove() throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}

			uiAgent.remove();

			// Wait for UI to update properly
			ScriptingUtil.waitForUI();
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / Places a copy of the clipboard onto the outline area.
	public void Paste() throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}

			// This is actually paste after
			uiAgent.pasteAfter();

			// Wait for UI to update properly
			ScriptingUtil.waitForUI();
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / Undoes, if possible, the last action performed on the object.
	public void Undo() throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}

			uiAgent.undo();

			// Wait for UI to update properly
			ScriptingUtil.waitForUI();
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / Places a copy of the clipboard onto the output outline before the
	// selection.
	public void PasteBefore() throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}

			uiAgent.pasteBefore();

			// Wait for UI to update properly
			ScriptingUtil.waitForUI();
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / Places a copy of the clipboard onto the output document outline after
	// the
	// selection.
	public void PasteAfter() throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}

			uiAgent.pasteAfter();

			// Wait for UI to update properly
			ScriptingUtil.waitForUI();
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / Sets the print range, given a mask with a 1 for range types to include.
	public boolean PrintRange(long lPrintRangesMask) throws COMException {
		boolean retVal = false;
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent != null) {
				// The mask is passed through unchanged, and the agent's result reports whether the
				// range was accepted.
				retVal = uiAgent.setPrintRange(lPrintRangesMask);
			} else {
				COMExceptionUtil.handleUIAgentError();
			}
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
		return retVal;
	}

	// / Selects all objects or text in the document.
	public void SelectAll() throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}

			uiAgent.selectAll();

		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / Selects all tables in the document.
	public void SelectAllTables() throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}

			uiAgent.selectAllTables();

		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / Selects all titles in the document.
	public void SelectAllTitles() throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}

			uiAgent.selectAllTitles();

		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / Selects all charts in the document.
	public void SelectAllCharts() throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}

			uiAgent.selectAllCharts();

		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / Selects all plain text in the document.
	public void SelectAllText() throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}

			uiAgent.selectAllText();

		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / Selects all notes in the document.
	public void SelectAllNotes() throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}

			uiAgent.selectAllNotes();

		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / Selects all logs in the document.
	public void SelectAllLogs() throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}

			uiAgent.selectAllLogs();

		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / Selects all warnings in the document.
	public void SelectAllWarnings() throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}

			uiAgent.selectAllWarnings();

		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / Selects all models in the document.
	public void SelectAllModels() throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}

			uiAgent.selectAllModels();

		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / Selects all other types of items in the document.
	public void SelectAllOther() throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}

			uiAgent.selectAllOther();

		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / Selects statistical results of the last analytic procedure run.
	public void SelectLastOutput() throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}

			uiAgent.selectLastOutput();

		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / Inserts a heading as a newly added item in the document.

	// / <param name="rtf">the heading text as RTF</param>

	// / <return>the insertion index</param>
	public long InsertHeading(String rtf) throws COMException {
		long ret = 0;
		try {
			// The RTF heading is converted to HTML before insertion because the agent's insert
			// methods take HTML.
			String html = ScriptingUtil.rtf2Html(rtf);

			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}

			IOutputItem item = uiAgent.InsertHeading(html);
			// Wait for UI to update properly
			ScriptingUtil.waitForUI();

			// The return value is the item's preorder index in the document, the index a script
			// can use to find it again.
			ret = mOutputDoc.getPreorderItemIndex(item);

		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}

		return ret;
	}

	// / Inserts a title as a newly added item in the document.

	// / <param name="Caption">the title caption</param>

	// / <param name="Contents">the title contents</param>

	// / <return>the insertion index</param>
	public long InsertTitle(String rtfCaption, String rtfContents) throws COMException {
		long ret = 0;
		try {
			String html = ScriptingUtil.rtf2Html(rtfCaption);

			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}

			// The title is inserted with empty contents first. The contents are filled in
			// afterwards through Spssrtf, once the item exists in the UI.
			IOutputItem item = uiAgent.InsertTitle(html, "");
			// Wait for UI to update properly
			ScriptingUtil.waitForUI();

			Spssrtf spssRTF = new Spssrtf(item);
			spssRTF.setText(rtfContents);

			ITextItemUIAgent txtui = (ITextItemUIAgent) item.getUIAgent();
			// deactivate the text now that we are done with it
			txtui.deactivateText();

			// The tree description is the HTML caption, not the contents.
			item
					.setDescription(html);

			// The tree pane is refreshed only after the description changes, so the outline shows
			// the new caption.
			uiAgent.updateTreePaneForItem(item);

			ret = mOutputDoc.getPreorderItemIndex(item);

		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}

		return ret;
	}

	// /Export Charts of output doc to files
	// /<param name="eSubSet"> export out put options
	// /<param name="FullPathbase"> Full path including file name without extn
	// /<param name="Format"> export format
	public void ExportCharts(SpssExportSubset eSubSet, String FullPathbase,
			String format) throws COMException {
		try {
			// The bundle loaded here is not used. The error message below comes from the COM
			// bundle.
			CoreResUtil.getBundle(ComponentResBundle.getDefaultResourceBundleName(), 
				CoreResUtil.getLocale());

			// can't do without a format ;-)
			if (!format.equals(Exporter.IDS_EXPORTOUTPUT_EMF_OPTION)
					&& !format.equals(Exporter.IDS_EXPORTOUTPUT_PNG_OPTION)
					&& !format.equals(Exporter.IDS_EXPORTOUTPUT_TIFF_OPTION)
					&& !format.equals(Exporter.IDS_EXPORTOUTPUT_BMP_OPTION)
					&& !format.equals(Exporter.IDS_EXPORTOUTPUT_EPS_OPTION)
					&& !format.equals(Exporter.IDS_EXPORTOUTPUT_JPEG_OPTION)) {
				ResourceBundle resBundle1 = CoreResUtil.getBundle(
						COMResBundle.getDefaultResourceBundleName(), 
						CoreResUtil.getLocale());

				int value = COMErrorCodes.IDS_OAE_BAD_CHART_EXPORT_FORMAT.getIntValue();
				String message = CoreResUtil.getString(resBundle1,
					COMErrorCodes.IDS_OAE_BAD_CHART_EXPORT_FORMAT.toString());

				throw new COMException(value, message);
			}

			// A null base path skips the export silently once the format has passed the check.
			if (FullPathbase != null) {
				int exportOutputCharts = eSubSet.getIntValue();

				// export!
				Exporter exporter = new Exporter();
				exporter.exportDocumentToCharts(exportOutputCharts,
							FullPathbase, format, mOutputDoc );
			}

		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// / <summary>
	// / retrieves the Menu Table set from the UI agent. The menu table set is a
	// table used to distinguish
	// / menu names and menu paths. The current set of mappings is added to the
	// end of a list of mappings.
	// / The mappings simply tie menu names to menu paths.
	// / </summary>
	// / <returns>The menu table set</returns>
	public Vector<Object> GetMenuTable() throws COMException {
		Vector<Object> v = new Vector<>();
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}
			// The vector always holds a single element, the agent's current menu table.
			v.add(uiAgent.getMenuTable());
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}

		return v;
	}

	// / <summary>
	// / remove a menu item given it's menu path.
	// / </summary>
	// / <param name="MenuPath">The menu path that identifies the menu item
	// / </param>
	// 
	public void DeleteMenuItem(String menuPath) throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			} else {
				// With false, the menu item is removed only from this document's menus.
				// DeleteMenuItemFromAll passes true.
				final boolean GLOBAL = false;
				try {
					uiAgent.deleteMenuItem(menuPath, GLOBAL);
				} catch (InvalidMenuPathException ex) {
					ResourceBundle resBundle = CoreResUtil.getBundle(
							COMResBundle.getDefaultResourceBundleName(), 
							CoreResUtil.getLocale());

					int value = COMwCodes.
						COM_wCodes_WinOpsException_kUnknownError.getIntValue();
					String message = CoreResUtil.getString(resBundle,
						COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());

					// This COMException is thrown inside the outer try, so it is caught there and
					// passed to the generic handler.
					throw new COMException(value, message);
				}
			}
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	/**
	 * Invoke a dialog given its menu path. This also passes the resulting
	 * syntax to the execution manager, which is the same as using the 'Paste'
	 * button in the dialog.
	 * 
	 * @param menuPath
	 *            The menu path that identifies the menu item for the dialog to
	 *            be invoked
	 * @param spssDialogParent
	 *            The parent window for the dialog
	 * @exception COMException
	 *                exception
	 */
	public void InvokeDialogAndExecuteSyntax(String menuPath,
			SpssDialogParents spssDialogParent, boolean bWait) throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}

			// Only SpssDesktopParent selects the desktop as parent. Every other value, including
			// null, uses this document's window.
			boolean spssDesktop = SpssDialogParents.SpssDesktopParent == spssDialogParent;

			try {
				// The third argument, true, executes the syntax produced by the dialog. bWait
				// decides whether the call waits for that execution.
				uiAgent.invokeDialog(menuPath, spssDesktop, true, bWait);
			} catch (InvalidMenuPathException ex) {
				ResourceBundle resBundle = CoreResUtil.getBundle(
						COMResBundle.getDefaultResourceBundleName(), 
						CoreResUtil.getLocale());

				int value = COMwCodes.
					COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				String message = CoreResUtil.getString(resBundle,
					COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());

				throw new COMException(value, message);
			} catch (NonInvokableActionException nia) {
				ResourceBundle resBundle = CoreResUtil.getBundle(
						COMResBundle.getDefaultResourceBundleName(), 
						CoreResUtil.getLocale());

				int value = COMwCodes.
					COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				String message = CoreResUtil.getString(resBundle,
						COMErrorCodes.ERR_COM_UnableToInvokeDialog.toString());

				throw new COMException(value, message);
			}

		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	/**
	 * Invoke a dialog given its menu path. This returns the resulting syntax
	 * but does not execute the syntax.
	 * 
	 * @param menuPath
	 *            The menu path that identifies the menu item for the dialog to
	 *            be invoked
	 * @param spssDialogParent
	 *            The parent window for the dialog
	 * @exception COMException
	 *                exception
	 */
	public String InvokeDialogAndReturnSyntax(String menuPath,
			SpssDialogParents spssDialogParent) throws COMException {
		String value = "";

		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}

			boolean spssDesktop = 
				SpssDialogParents.SpssDesktopParent == spssDialogParent;

			try {
				// In this case we don't execute syntax and hence no use of
				// passing bWait to get execution of syntax in sync manner.
				value = uiAgent.invokeDialog(menuPath, spssDesktop, 
						false, true);
			} catch (InvalidMenuPathException ex) {
				ResourceBundle resBundle = CoreResUtil.getBundle(
						COMResBundle.getDefaultResourceBundleName(), 
						CoreResUtil.getLocale());

				int exValue = COMwCodes.
					COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				String exMessage = CoreResUtil.getString(resBundle,
					COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());

				throw new COMException(exValue, exMessage);
			} catch (NonInvokableActionException nia) {
				ResourceBundle resBundle = CoreResUtil.getBundle(
						COMResBundle.getDefaultResourceBundleName(), 
						CoreResUtil.getLocale());

				int exValue = COMwCodes.
					COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				String exMessage = CoreResUtil.getString(resBundle, 
						COMErrorCodes.ERR_COM_UnableToInvokeDialog.toString());

				throw new COMException(exValue, exMessage);
			}

		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}

		return value;
	}

	// / <summary>
	// / Stub function. This function does nothing.
	// / </summary>
	public void DummyData() {
		return;
	}

	/**
	 * Always returns null, and no item is added.
	 */
	public ISpssItem Add(String ofType) {
		ISpssItem ret = null;
		return ret;
	}

	public ISpssItem AddFromFile(String fromFile) {
		ISpssItem ret = null;
		return ret;
	}

	public void Promote() throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent) mOutputDoc
					.getUIAgent();
			if (uiAgent != null) {
				uiAgent.Promote();
			} else {
				COMExceptionUtil.handleUIAgentError();
			}
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}

	}

	public void Demote() throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent) mOutputDoc
					.getUIAgent();
			if (uiAgent != null) {
				uiAgent.Demote();
			} else {
				COMExceptionUtil.handleUIAgentError();
			}
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	// Clears any selected item
	public void ClearSelection() throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}
			uiAgent.clearSelection();
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	/**
	 * Export the described subdocument and format its output to a file.
	 * 
	 * @param exportOutputDoc
	 *            Which subdocument
	 * @param targetFilePath
	 *            The path to the target file
	 * @param format
	 *            the format for the exported documents
	 * @param openInViewer
	 *            True to have the viewer open, using the target file, after the
	 *            export is complete.
	 */
	public void ExportDocument(SpssExportSubset exportOutputDoc, String targetFilePath,
			SpssExportFormat format, boolean openInViewer) throws COMException {
		try {
			// PowerPoint is checked before the range test, so that format fails with its own error
			// when it is not installed.
			if ((SpssExportFormat.SpssFormatPpt == format) && 
					!ExportOutputMgr.isPowerPointInstalled()) {
				int exValue = COMErrorCodes.ERR_COM_PowerPointNotInstalled
					.getIntValue();
				String exMessage = CoreResUtil.getString(
					CoreResUtil.getBundle(
					COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale()), 
					COMErrorCodes.ERR_COM_PowerPointNotInstalled.toString());

				throw new COMException(exValue, exMessage);
			}

			// Only format values 0 to 5 with a non-empty path are exported. Anything else returns
			// without exporting and without an error.
			if (format.getIntValue() > -1 && format.getIntValue() < 6
					&& (targetFilePath != null)
					&& !targetFilePath.equals("")) {
				int formatVal = format.getIntValue();
				int subSetVal = exportOutputDoc.getIntValue();
				Exporter exporter = new Exporter();
				//set page export options before export
				mOutputDoc.mergeExportPageOptions();
				exporter.exportDocument(subSetVal, targetFilePath, 
						formatVal, openInViewer, mOutputDoc);
			}
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	/**
	 * Saves the specified document.
	 * 
	 * @param saveAsFile
	 *            the file to save the specified document to. If saveAsFile is
	 *            empty, the exception to be thrown during saving is thrown to
	 *            the COM script.
	 */
	public void SaveAs(String saveAsFile) throws COMException {
		try {
			// A null or empty path is rejected before saving is attempted.
			if (saveAsFile == null || saveAsFile.equals("")) {
				ResourceBundle resBundle = CoreResUtil.getBundle(
						COMResBundle.getDefaultResourceBundleName(), 
						CoreResUtil.getLocale());

				int value = COMErrorCodes.ERR_COM_FailedToSave.getIntValue();
				String message = CoreResUtil.getString(resBundle,
						COMErrorCodes.ERR_COM_FailedToSave.toString());

				throw new COMException(value, message);
			}
			// The second argument is always false.
			if (!mOutputDoc.saveDocument(new File(saveAsFile), false)) {
				ResourceBundle resBundle = CoreResUtil.getBundle(
						COMResBundle.getDefaultResourceBundleName(), 
						CoreResUtil.getLocale());

				int value = COMErrorCodes.ERR_COM_FailedToSave.getIntValue();
				String message = CoreResUtil.getString(resBundle,
						COMErrorCodes.ERR_COM_FailedToSave.toString());

				throw new COMException(value, message);
			}
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	/**
	 * returns the content of the banner (top-left of document) that describes
	 * the output document.
	 * 
	 * @return the banner text
	 */
	public String GetBannerText() throws COMException {
		String bannertxt = "";

		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}

			bannertxt = uiAgent.getTitleText();

		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}

		return bannertxt;
	}

	/**
	 * returns the path of document.
	 */
	public String GetDocumentPath() throws COMException {
		String path = "";
		try {
			File fileName = mOutputDoc.getFileSpec();
			// if absent return null, the path remains ""
			if (fileName == null) {
				return path;
			}
			path = fileName.getAbsolutePath();
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
		return path;
	}

	public ISpssOutputDoc OpenPublished(String pathToDoc,
			String password) throws COMException {
		// This method always throws a not-supported COMException.
		ResourceBundle resBundle = CoreResUtil.getBundle(
					COMResBundle.getDefaultResourceBundleName(), 
					CoreResUtil.getLocale());
		int value = COMwCodes.
			COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String message = 
			CoreResUtil.getString(resBundle, 
				COMErrorCodes.ERR_COM_MethodNotSupported.toString());
		throw new COMException(value, message);
	}

	public void Publish(String sourcePath, String destPath) throws COMException 
	{
		ResourceBundle resBundle = CoreResUtil.getBundle(
					COMResBundle.getDefaultResourceBundleName(), 
					CoreResUtil.getLocale());
		int value = COMwCodes.
			COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String message = 
			CoreResUtil.getString(resBundle, 
				COMErrorCodes.ERR_COM_MethodNotSupported.toString());
		throw new COMException(value, message);
	}

	public void SavePublished(String pathToPubDoc, String viewerPath, double version) throws COMException 
	{
		ResourceBundle resBundle = CoreResUtil.getBundle(
					COMResBundle.getDefaultResourceBundleName(), 
					CoreResUtil.getLocale());
		int value = COMwCodes.
			COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String message = 
			CoreResUtil.getString(resBundle, 
				COMErrorCodes.ERR_COM_MethodNotSupported.toString());
		throw new COMException(value, message);
	}

	/**
	 * Remove a menu item given it's menu path, from ALL registered instances of the dialog.
	 * 
	 * @param menuPath
	 *            The menu path that identifies the menu item
	 */
	public void DeleteMenuItemFromAll(String menuPath) throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			} else {
				// With true, the menu item is removed from every registered instance, not only
				// from this document.
				final boolean GLOBAL = true;
				try {
					uiAgent.deleteMenuItem(menuPath, GLOBAL);
				} catch (InvalidMenuPathException ex) {
					ResourceBundle resBundle = CoreResUtil.getBundle(
							COMResBundle.getDefaultResourceBundleName(), 
							CoreResUtil.getLocale());

					int value = COMwCodes.
						COM_wCodes_WinOpsException_kUnknownError.getIntValue();
					String message = CoreResUtil.getString(resBundle,
						COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());

					throw new COMException(value, message);
				}
			}
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	/**
	 * Inserts a table as a newly added item in the document.
	 *
	 * @param title the table title
	 * @param nRows the number of rows in the new table
	 * @param nCols the number of columns in the new table
	 * @param precision the numeric precision for the new table
	 * @return the preorder index of the inserted item
	 */
	public long InsertTable(String title, long nRows, long nCols, long precision)
			throws COMException {
		long ret = 0;
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}
			// Rows, columns and precision are narrowed to int, so values outside the int range
			// wrap.
			IOutputItem item = uiAgent.InsertTable(title, (int) nRows, 
					(int) nCols, (int) precision);
			// Wait for UI to update properly
			ScriptingUtil.waitForUI();
			ret = mOutputDoc.getPreorderItemIndex(item);
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
		return ret;
	}

	public boolean getModified() throws COMException {
		boolean modified = false;
		try {
			modified = mOutputDoc.getModifiedFlag();
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
		return modified;
	}

	public void setModified(boolean modified) throws COMException {
		try {
			mOutputDoc.setModifiedFlag(modified);
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	public boolean getExportHTMLHeaders() throws COMException {
		boolean exportHeadings = false;
		try {
			exportHeadings = mOutputDoc.getExportHTMLHeaders();
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
		return exportHeadings;
	}

	public void setExportHTMLHeaders(boolean exportHTMLHeaders) throws COMException {
		try {
			mOutputDoc.setExportHTMLHeaders(exportHTMLHeaders);
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	public boolean getHasPassword() throws COMException {
		// Password features are not supported, so this always throws.
		ResourceBundle resBundle = CoreResUtil.getBundle(
				COMResBundle.getDefaultResourceBundleName(), 
				CoreResUtil.getLocale());
		int value = COMwCodes.
			COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String message = CoreResUtil.getString(resBundle, 
				COMErrorCodes.ERR_COM_MethodNotSupported.toString());
		throw new COMException(value, message);
	}

	public boolean IsValidPassword(String guess) throws COMException {
		ResourceBundle resBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), 
				CoreResUtil.getLocale());
		int value = COMwCodes.
			COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String message = CoreResUtil.getString(resBundle, 
				COMErrorCodes.ERR_COM_MethodNotSupported.toString());
		throw new COMException(value, message);
	}

	/**
	 * @return Returns the promptToSave.
	 */
	public boolean getPromptToSave() throws COMException {
		boolean promptSave = false;
		try {
			promptSave = mOutputDoc.getPromptToSaveFlag();
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
		return promptSave;
	}

	/**
	 * @param promptToSave The promptToSave to set.
	 */
	public void setPromptToSave(boolean promptToSave) throws COMException {
		try {
			mOutputDoc.setPromptToSaveFlag(promptToSave);
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	/**
	 * Inserts a page-title as a newly added item in the document.
	 *
	 * @param rtfCaption the title caption
	 * @param rtfContents the title contents
	 * @return the preorder index of the inserted item
	 */
	public long InsertPageTitle(String rtfCaption, String rtfContents) throws COMException {
		long ret = 0;
		try {
			String html = ScriptingUtil.rtf2Html(rtfCaption);
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}
			// Page titles follow the same order as InsertTitle: insert empty, wait, set the RTF
			// contents, deactivate, set the description, refresh the tree.
			IOutputItem item = uiAgent.InsertPageTitle(html, "");
			// Wait for UI to update properly
			ScriptingUtil.waitForUI();
			Spssrtf spssRTF = new Spssrtf(item);
			spssRTF.setText(rtfContents);
			ITextItemUIAgent txtui = (ITextItemUIAgent) item.getUIAgent();
			// deactivate the text now that we are done with it
			txtui.deactivateText();
			item.setDescription(html);
			uiAgent.updateTreePaneForItem(item);
			ret = mOutputDoc.getPreorderItemIndex(item);
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
		return ret;
	}

	/**
	 * Selects all page titles in the document.
	 */
	public void SelectAllPageTitles() throws COMException {
		try {
			IOutputDocumentUIAgent uiAgent = 
				(IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
			if (uiAgent == null) {
				COMExceptionUtil.handleUIAgentError();
			}
			uiAgent.selectAllPageTitles();
		} catch (Throwable ex) {
			COMExceptionUtil.handleGenericSpsswinError(ex);
		}
	}

	/**
	 * The mode flag is accepted and ignored.
	 */
	public void setOpenInNonExclusiveMode(boolean openInNonExclusiveMode) {
		//Ignore this call
		return;
	}

	/**
	 * Returns without selecting anything.
	 */
	public void SelectAllMaps() throws COMException {
		return;
	}

	/**
	 * Always returns "" whatever the arguments.
	 */
	public String PublishToWeb(int SourceType, short UseItemsInDoc, short IncludeBorders, String BackgroundImage, String BackgroundColor, String DocumentTitle, short PublishType) {
		return "";
	}

	public String Encrypt(String InputString, String iSpssDocOp) {
		return "";
	}

	public String Encode(String InputString) {
		return "";
	}

	public String GetOutputOptions(SpssDocExportOption eDocExpOp) throws COMException {
		String retStr = null;
		// There is no case 5, so that option and any value not listed leave the result null.
		switch (SpssDocExportOption.getIntFormatValue(eDocExpOp)) {
			case 0: // SpssFmtExcel_SheetName
				retStr = mOutputDoc.getExportExcelSheetname();
				break;
			case 1: // SpssFmtExcel_StartCellRef
				retStr = mOutputDoc.getExportExcelStartingCellRef();
				break;
			case 2: // SpssFmtExcel_OpOpts  
				if (mOutputDoc.getExportExcelOperationOptions() == IExportOptions.ExcelOperationOptions.CreateWorkbook)
					retStr = "CreateWorkbook";
				if (mOutputDoc.getExportExcelOperationOptions() == IExportOptions.ExcelOperationOptions.CreateWorksheet)
					retStr = "CreateWorksheet";
				if (mOutputDoc.getExportExcelOperationOptions() == IExportOptions.ExcelOperationOptions.ModifyWorksheet)
					retStr = "ModifyWorksheet";
				break;
			case 3: // SpssFmtExcel_LocOpts
				if (mOutputDoc.getExportExcelLocationOption() == IExportOptions.ExcelLocationOptions.AddColumns)
					retStr = "AddColumns";
				if (mOutputDoc.getExportExcelLocationOption() == IExportOptions.ExcelLocationOptions.AddRows)
					retStr = "AddRows";
				if (mOutputDoc.getExportExcelLocationOption() == IExportOptions.ExcelLocationOptions.OverwriteAtCellRef)
					retStr = "OverwriteAtCellRef";
				break;
			case 4: // SpssExport_WideTableOpts
                if(mOutputDoc.getExportWideTablesOption() == IExportOptions.WideTablesOptions.WT_Wrap)
                    retStr = "WT_Wrap";
                if(mOutputDoc.getExportWideTablesOption() == IExportOptions.WideTablesOptions.WT_Shrink)
                    retStr = "WT_Shrink";
                if(mOutputDoc.getExportWideTablesOption() == IExportOptions.WideTablesOptions.WT_Extend)
                    retStr = "WT_Extend";
				break;
			case 6: // SpssExport_Height
				retStr = String.valueOf(mOutputDoc.getExportHeight());
				break;
			case 7: // SpssExport_Width
				retStr = String.valueOf(mOutputDoc.getExportWidth());
				break;
			case 8: // SpssExport_TopMargin
				retStr = String.valueOf(mOutputDoc.getExportTopMargin());
				break;
			case 9: // SpssExport_BottomMargin
				retStr = String.valueOf(mOutputDoc.getExportBottomMargin());
				break;
			case 10: // SpssExport_RightMargin
				retStr = String.valueOf(mOutputDoc.getExportRightMargin());
				break;
			case 11: // SpssExport_LeftMargin
				retStr = String.valueOf(mOutputDoc.getExportLeftMargin());
				break;
			case 12: // SpssExport_Units
				IExportOptions.MeasurementUnits eMu;
				eMu = mOutputDoc.getExportUnits();
				// The units are returned with the full enum prefix, for example
				// "IExportOptions.MeasurementUnits.Inches". SetOutputOptions accepts only the bare
				// name, such as "Inches".
				if (eMu == IExportOptions.MeasurementUnits.Inches)
					retStr = "IExportOptions.MeasurementUnits.Inches";
				else if (eMu == IExportOptions.MeasurementUnits.Millimeters)
					retStr = "IExportOptions.MeasurementUnits.Millimeters";
				else if (eMu == IExportOptions.MeasurementUnits.Centimeters)
					retStr = "IExportOptions.MeasurementUnits.Centimeters";
				else if (eMu == IExportOptions.MeasurementUnits.PrintPoints)
					retStr = "IExportOptions.MeasurementUnits.PrintPoints";
				break;
		}
		return retStr;
	}

	public void SetOutputOptions(SpssDocExportOption eDocExpOp, String iSpssDocOp) throws COMException {
		// No try/catch here, unlike the other methods. A NumberFormatException from parsing, or a
		// NullPointerException from a null option string, reaches the caller unchanged.
		switch (SpssDocExportOption.getIntFormatValue(eDocExpOp)) {
			case 0: // SpssFmtExcel_SheetName
				mOutputDoc.setExportExcelSheetname(iSpssDocOp);
				break;
			case 1: // SpssFmtExcel_StartCellRef
				mOutputDoc.setExportExcelStartingCellRef(iSpssDocOp);
				break;
			case 2: // SpssFmtExcel_OpOpts  
				// A string that matches none of the names leaves the stored option as it was, and
				// no error is raised.
				if (iSpssDocOp.equals("CreateWorkbook"))
					mOutputDoc.setExportExcelOperationOptions(IExportOptions.ExcelOperationOptions.CreateWorkbook);
				else if (iSpssDocOp.equals("CreateWorksheet"))
					mOutputDoc.setExportExcelOperationOptions(IExportOptions.ExcelOperationOptions.CreateWorksheet);
				else if (iSpssDocOp.equals("ModifyWorksheet"))
					mOutputDoc.setExportExcelOperationOptions(IExportOptions.ExcelOperationOptions.ModifyWorksheet);
				break;
			case 3: // SpssFmtExcel_LocOpts
				if (iSpssDocOp.equals("AddColumns"))
					mOutputDoc.setExportExcelLocationOption(IExportOptions.ExcelLocationOptions.AddColumns);
				else if (iSpssDocOp.equals("AddRows"))
					mOutputDoc.setExportExcelLocationOption(IExportOptions.ExcelLocationOptions.AddRows);
				else if (iSpssDocOp.equals("OverwriteAtCellRef"))
					mOutputDoc.setExportExcelLocationOption(IExportOptions.ExcelLocationOptions.OverwriteAtCellRef);
				break;
			case 4: // SpssExport_WideTableOpts
				if(iSpssDocOp.equals("WT_Wrap"))
                    mOutputDoc.setExportWideTablesOption(IExportOptions.WideTablesOptions.WT_Wrap); 
                else  if(iSpssDocOp.equals("WT_Shrink"))
                    mOutputDoc.setExportWideTablesOption(IExportOptions.WideTablesOptions.WT_Shrink); 
                else if(iSpssDocOp.equals("WT_Extend"))
                    mOutputDoc.setExportWideTablesOption(IExportOptions.WideTablesOptions.WT_Extend); 
                // This runs whenever the wide-table option is set, even if the string matched none
                // of the three names. In that case the current, unchanged option is pushed to
                // every item again.
                refreshWTOptions(); //apply the wide table option to all items
				break;
			case 6: // SpssExport_Height
				// The value is parsed as a double in the current units. For example, "8.5" stores
				// 8.5, while "8,5" throws NumberFormatException.
				mOutputDoc.setExportHeight(Double.parseDouble(iSpssDocOp));
				break;
			case 7: // SpssExport_Width
				mOutputDoc.setExportWidth(Double.parseDouble(iSpssDocOp));
				break;
			case 8: // SpssExport_TopMargin
				mOutputDoc.setExportTopMargin(Double.parseDouble(iSpssDocOp));
				break;
			case 9: // SpssExport_BottomMargin
				mOutputDoc.setExportBottomMargin(Double.parseDouble(iSpssDocOp));
				break;
			case 10: // SpssExport_RightMargin
				mOutputDoc.setExportRightMargin(Double.parseDouble(iSpssDocOp));
				break;
			case 11: // SpssExport_LeftMargin
				mOutputDoc.setExportLeftMargin(Double.parseDouble(iSpssDocOp));
				break;
			case 12: // SpssExport_Units
				// These names are compared case-sensitively, so "inches" is ignored.
				if (iSpssDocOp.equals("Inches"))
					mOutputDoc.setExportUnits(IExportOptions.MeasurementUnits.Inches);
				else if (iSpssDocOp.equals("Millimeters"))
					mOutputDoc.setExportUnits(IExportOptions.MeasurementUnits.Millimeters);
				else if (iSpssDocOp.equals("Centimeters"))
					mOutputDoc.setExportUnits(IExportOptions.MeasurementUnits.Centimeters);
				else if (iSpssDocOp.equals("PrintPoints"))
					mOutputDoc.setExportUnits(IExportOptions.MeasurementUnits.PrintPoints);
				break;
		}
	}

	/**
	 * Default export page is 8.5 by 11 inches, with 1 inch top and bottom margins and 1.25 inch
	 * side margins. All these numbers are read as inches because units are set to Inches in the
	 * same block.
	 */
	private void initDefaultExportOpt() {
		//Initialize the default export options of the document
		mOutputDoc.setExportExcelSheetname("Sheet1");
		mOutputDoc.setExportExcelStartingCellRef("A1");
		mOutputDoc.setExportExcelOperationOptions(IExportOptions.ExcelOperationOptions.CreateWorkbook);
		mOutputDoc.setExportExcelLocationOption(IExportOptions.ExcelLocationOptions.AddColumns);
		mOutputDoc.setExportWideTablesOption(IExportOptions.WideTablesOptions.WT_Wrap);
		mOutputDoc.setExportUnits(IExportOptions.MeasurementUnits.Inches);
		mOutputDoc.setExportHeight(11);
		mOutputDoc.setExportWidth(8.5);
		mOutputDoc.setExportTopMargin(1);
		mOutputDoc.setExportBottomMargin(1);
		mOutputDoc.setExportRightMargin(1.25);
		mOutputDoc.setExportLeftMargin(1.25);
	}
	
	private void refreshWTOptions() {
        //Make sure the option is applied to all items
        IExportOptions.WideTablesOptions opt = mOutputDoc.getExportWideTablesOption();
        // Each item is cast to OutputItem. Any item of another implementation of IOutputItem
        // raises ClassCastException, and nothing in this method catches it.
        int total = (int) mOutputDoc.getItemCount();
        for (int i = 0; i < total; i++) { 
           OutputItem item = (OutputItem) mOutputDoc.getItemAtIndex(i);
            item.setWideTableOption(opt);
        }
    }

	/**
	 * Descends through nested headings depth-first, building XML elements under the parent
	 * element. The return value is true on every path.
	 */
	private boolean processDumpDocumentHeading(HeaderItem parentHeadingItem, Element e, FileOutputStream mtextStreamFileStream) throws COMException {
		boolean _ret = true;
		// Collect the heading item info as a XML node
 
			//To create a element node <Heading>
		Element element = parentHeadingItem.createXMLElement(e);

			// Get all items under parent header item
		int itemCount = parentHeadingItem.getChildCount();

		for (int i = 0; i < itemCount; i++) {
			IOutputItem item = parentHeadingItem.getChildItem(i);
			if (item instanceof HeaderItem) {
				// Process child header items with their corresponding items (recursive)
				_ret = processDumpDocumentHeading((HeaderItem) item, element, mtextStreamFileStream);
			} else {
				// Dump the document of child items of heading 
				byte[] byteBuff = null;
				byteBuff = item.dumpDocument();
			
				try {
					mtextStreamFileStream.write(byteBuff);
				} catch (IOException ioe) {
					ComponentState.trace1("I/O Error occured while dumping document", 
							32768);
					ComponentState.trace1("Exception message : "+ioe.getMessage(), 
							32768);
					ComponentState.trace1("Stack trace : "+ioe.getStackTrace(), 
							32768);
				}
			}
		}
		return _ret;
	}
}
