/*
 * Exposes one syntax document to scripting callers by forwarding each ISpssSyntaxDoc call to the
 * wrapped ISyntaxDocument, its UI agent, the shared SyntaxMgr or SpssApplication. Geometry,
 * visibility, toolbar, menu and dialog calls fetch the UI agent afresh on each call and report a
 * missing agent through COMExceptionUtil.handleUIAgentError, while most UI setters simply do
 * nothing without an agent. Every method after the constructor wraps its work in a catch of
 * Throwable that passes failures to COMExceptionUtil.handleGenericSpsswinError, except that Close
 * swallows NullPointerException; getters then return a neutral value such as 0, false, "" or null.
 * Specific library failures are turned into COMException values built from a localized message and
 * a COMwCodes or COMErrorCodes number.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Paragraph;
import com.lowagie.text.rtf.RtfWriter2;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocumentUIAgent;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.COMExceptionUtil;
import com.qualara.java_client.core.script.COM.res.COMErrorCodes;
import com.qualara.java_client.core.script.COM.res.COMResBundle;
import com.qualara.java_client.core.script.COM.res.COMwCodes;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.base.SpssApplication;
import com.qualara.java_client.core.script.base.exception.InvalidMenuPathException;
import com.qualara.java_client.core.script.base.exception.NonInvokableActionException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.prefs.BackingStoreException;

import javax.swing.text.BadLocationException;
import javax.swing.text.rtf.RTFEditorKit;

public class SpssSyntaxDoc extends ScriptObject implements ISpssSyntaxDoc
{
	/**
	 * The wrapped document, set only by the constructor and never reassigned, so every method acts
	 * on the same document; a null here shows up as NullPointerException inside each method's try.
	 */
	private ISyntaxDocument mSyntaxDoc = null;
	/**
	 * Toolbar name passed to the UI agent by both getToolbarVisible and setToolbarVisible, so both
	 * read and write the same toolbar.
	 */
	private static final String SYNTAX_EDITOR_TOOLBAR = "Syntax Editor";

	public SpssSyntaxDoc(ISyntaxDocument doc)
	{
		mSyntaxDoc = doc;
	}	
	
	public void Close() throws COMException
	{
		try
		{
			// A NullPointerException from a null document or agent call ends Close quietly through
			// the catch below, while any other failure goes to the generic handler.
			ISyntaxDocumentUIAgent uiAgent = (ISyntaxDocumentUIAgent)mSyntaxDoc.getUIAgent();
			if (uiAgent != null)
			{
				// The prompt-to-save flag is cleared before closeDocument is requested and is not
				// restored if the close then fails.
				mSyntaxDoc.setPromptToSaveFlag(false);
				uiAgent.closeDocument();
			}
			else
				COMExceptionUtil.handleUIAgentError();
		}
		catch (Throwable e)
		{
			// a NullPointerException is silently ignored; anything else is reported
			if (e instanceof java.lang.NullPointerException)
				return;
			else
				COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}
	
	public SpssDocTypes getType() throws COMException
	{
		try
		{
			// The result is fixed; the catch only keeps the same shape as the other getters.
			return SpssDocTypes.SpssSyntaxDoc;
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
			return null;
		}
	}

	public boolean getVisible() throws COMException
	{
		try
		{
			ISyntaxDocumentUIAgent uiAgent = (ISyntaxDocumentUIAgent)mSyntaxDoc.getUIAgent();
			// Reports the missing agent, then answers false so callers still get a boolean if the
			// handler returns.
			if (uiAgent == null)
			{
				COMExceptionUtil.handleUIAgentError();
				return false;
			}
			else
				return uiAgent.getUIVisible();
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
			return false;
		}
	}

	public void setVisible(boolean spssVisible)  throws COMException
	{
		try
		{
			ISyntaxDocumentUIAgent uiAgent = (ISyntaxDocumentUIAgent)mSyntaxDoc.getUIAgent();
			// With no UI agent the requested visibility is dropped without an error, unlike
			// getVisible, which reports the missing agent.
			if (uiAgent != null)
				uiAgent.setUIVisible(spssVisible);
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	public long getHeight() throws COMException
	{
		try
		{
			ISyntaxDocumentUIAgent uiAgent = (ISyntaxDocumentUIAgent)mSyntaxDoc.getUIAgent();
			if (uiAgent == null)
			{
				COMExceptionUtil.handleUIAgentError();
				return 0;
			}
			else
				return uiAgent.getHeight();
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
			return 0;
		}
	}

	public void setHeight(long iHeight) throws COMException
	{
		try
		{
			ISyntaxDocumentUIAgent uiAgent = (ISyntaxDocumentUIAgent)mSyntaxDoc.getUIAgent();
			// The long is narrowed to int, keeping only the low 32 bits: 4294967396 becomes 100.
			if (uiAgent != null)
				uiAgent.setHeight((int)iHeight);
		}
		catch (IllegalArgumentException e)
		{
			// An IllegalArgumentException from the agent becomes a COMException with the
			// invalid-height message and the unknown-error code; being thrown from a catch clause,
			// it is not caught by the sibling Throwable catch and reaches the caller directly.
			ResourceBundle rb = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int wCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String wMessage = CoreResUtil.getString(rb, COMErrorCodes.ERR_COM_InvalidHeightValue.toString());
			throw new COMException(wCode, wMessage);
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	public long getWidth()  throws COMException
	{
		try
		{
			ISyntaxDocumentUIAgent uiAgent = (ISyntaxDocumentUIAgent)mSyntaxDoc.getUIAgent();
			if (uiAgent == null)
			{
				COMExceptionUtil.handleUIAgentError();
				return 0;
			}
			else
				return uiAgent.getWidth();
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
			return 0;
		}
	}

	public void setWidth(long iWidth)  throws COMException
	{
		try
		{
			ISyntaxDocumentUIAgent uiAgent = (ISyntaxDocumentUIAgent)mSyntaxDoc.getUIAgent();
			// Same int narrowing as setHeight, so 4294967396 is applied as a width of 100.
			if (uiAgent != null)
				uiAgent.setWidth((int)iWidth);
		}
		catch (IllegalArgumentException e)
		{
			// Same mapping as setHeight but with the invalid-width message; the COMException goes
			// straight to the caller.
			ResourceBundle rb = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int wCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String wMessage = CoreResUtil.getString(rb, COMErrorCodes.ERR_COM_InvalidWidthValue.toString());
			throw new COMException(wCode, wMessage);
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	public long getLeft()  throws COMException
	{
		try
		{
			ISyntaxDocumentUIAgent uiAgent = (ISyntaxDocumentUIAgent)mSyntaxDoc.getUIAgent();
			if (uiAgent == null)
			{
				COMExceptionUtil.handleUIAgentError();
				return 0;
			}
			else
				return uiAgent.getLeft();
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
			return 0;
		}
	}

	public void setLeft(long iLeft)  throws COMException
	{
		try
		{
			ISyntaxDocumentUIAgent uiAgent = (ISyntaxDocumentUIAgent)mSyntaxDoc.getUIAgent();
			// Same int narrowing as setHeight; negative values pass through unchanged for the
			// agent to accept or reject.
			if (uiAgent != null)
				uiAgent.setLeft((int)iLeft);
		}
		catch (IllegalArgumentException e)
		{
			// Invalid-left message, thrown directly to the caller like the other geometry setters.
			ResourceBundle rb = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int wCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String wMessage = CoreResUtil.getString(rb, COMErrorCodes.ERR_COM_InvalidLeftValue.toString());	
			throw new COMException(wCode, wMessage);
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	public long getTop()  throws COMException
	{
		try
		{
			ISyntaxDocumentUIAgent uiAgent = (ISyntaxDocumentUIAgent)mSyntaxDoc.getUIAgent();
			if (uiAgent == null)
			{
				COMExceptionUtil.handleUIAgentError();
				return 0;
			}
			else
				return uiAgent.getTop();
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
			return 0;
		}
	}

	public void setTop(long iTop)  throws COMException
	{
		try
		{
			ISyntaxDocumentUIAgent uiAgent = (ISyntaxDocumentUIAgent)mSyntaxDoc.getUIAgent();
			// Same int narrowing as setHeight.
			if (uiAgent != null)
				uiAgent.setTop((int)iTop);
		}
		catch (IllegalArgumentException e)
		{
			// Invalid-top message, thrown directly to the caller like the other geometry setters.
			ResourceBundle rb = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int wCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String wMessage = CoreResUtil.getString(rb, COMErrorCodes.ERR_COM_InvalidTopValue.toString());
			throw new COMException(wCode, wMessage);
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	public SpssWindowStates getWindowState()  throws COMException
	{
		try
		{
			ISyntaxDocumentUIAgent uiAgent = (ISyntaxDocumentUIAgent)mSyntaxDoc.getUIAgent();
			// The agent's core window state is mapped by its int value through getState, so any
			// value other than 0 or 1 comes back as SpssNormal.
			if (uiAgent == null)
			{
				COMExceptionUtil.handleUIAgentError();
				return null;
			}
			else
				return SpssWindowStates.getState(uiAgent.getWindowState().getIntValue());
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
			return null;
		}
	}
		

	public void setWindowState(SpssWindowStates spssWindowState)  throws COMException
	{
		try
		{
			ISyntaxDocumentUIAgent uiAgent = (ISyntaxDocumentUIAgent)mSyntaxDoc.getUIAgent();
			// After reporting a missing agent the method goes on; the range test below then
			// rejects the call as well, since a null agent is one of its conditions.
			if (uiAgent == null)
				COMExceptionUtil.handleUIAgentError();
			
			// Accepts only int values above INVALID (-1) and below SpssNormal + 1 (3), that is 0,
			// 1 and 2: SpssMaximized (1) passes, INVALID (-1) fails. A null argument raises
			// NullPointerException here. The COMException for a rejected state is thrown inside
			// the try, so it passes through handleGenericSpsswinError instead of going straight to
			// the caller.
			if ((uiAgent == null) || spssWindowState.getIntValue() <= SpssWindowStates.INVALID.getIntValue() || spssWindowState.getIntValue() >= SpssWindowStates.SpssNormal.getIntValue() + 1)
			{
				ResourceBundle rb = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				int wCode = COMErrorCodes.ERR_COM_InvalidWindowState.getIntValue();
				String wMessage = CoreResUtil.getString(rb, COMErrorCodes.ERR_COM_InvalidWindowState.toString());
				throw new  COMException(wCode, wMessage);
			}
			// Converts to the core SpssWindowStates by int value, relying on that enum resolving
			// the same numbers 0, 1 and 2.
			uiAgent.setWindowState(com.qualara.java_client.core.common.SpssWindowStates.getState(spssWindowState.getIntValue()));
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	public boolean getToolbarVisible()  throws COMException
	{
		try
		{
			ISyntaxDocumentUIAgent uiAgent = (ISyntaxDocumentUIAgent)mSyntaxDoc.getUIAgent();
			if (uiAgent == null)
			{
				COMExceptionUtil.handleUIAgentError();
				return false;
			}
			else
				return uiAgent.getToolbarVisible(SYNTAX_EDITOR_TOOLBAR);
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
			return false;
		}
	}

	public void setToolbarVisible(boolean bVisible)  throws COMException
	{
		try
		{
			ISyntaxDocumentUIAgent uiAgent = (ISyntaxDocumentUIAgent)mSyntaxDoc.getUIAgent();
			// A missing agent leaves the toolbar unchanged without an error.
			if (uiAgent != null)
				uiAgent.setToolbarVisible(SYNTAX_EDITOR_TOOLBAR, bVisible);
		}
		catch (BackingStoreException e)
		{
			// A BackingStoreException from storing the toolbar state becomes the
			// toolbar-state-failed COMException, which escapes the sibling Throwable catch and
			// reaches the caller directly.
			ResourceBundle rb = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int wCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String wMessage = CoreResUtil.getString(rb, COMErrorCodes.ERR_COM_ToolBarStateSetFailed.toString());	
			throw new COMException(wCode, wMessage);
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	public boolean getDesignated()  throws COMException
	{
		try
		{
			// True only when this document equals the one SyntaxMgr currently designates; if none
			// is designated, equals receives null and yields false.
			ISyntaxDocument designatedDoc = SyntaxMgr.getSyntaxMgr().getDesignatedDocument();
			return mSyntaxDoc.equals(designatedDoc);
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
			return false;
		}
	}

	public void setDesignated(boolean bDesignated)  throws COMException
	{
		// only designating is supported; false is ignored
		try
		{
			if (bDesignated)
				SyntaxMgr.getSyntaxMgr().designateDocument(mSyntaxDoc);
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	public String getText()  throws COMException
	{
		try
		{
			// Returns the syntax text as the document holds it; after a handled failure the caller
			// gets an empty string.
			String s = mSyntaxDoc.getSyntax();
			return s;
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
			return "";
		}
	}

	public void setText(String s)  throws COMException
	{
		try
		{
			// Replaces the whole syntax text in one call.
			mSyntaxDoc.setSyntax(s);
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	public String getRTFText() throws COMException
	{
		try
		{
			// step 1: creation of a document
			Document document = new Document();

			// step 2: creation of a RtfWriter
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			// The writer sends its output into os, which is read only after document.close(), once
			// the writer has finished the document.
			RtfWriter2.getInstance(document, os);

			// step 3: we open the document
			document.open();

			// step 4: we add a paragraph to the document
			try
			{
				// The entire syntax text goes into a single paragraph. A DocumentException becomes
				// an RTF-conversion COMException; because it is thrown inside the outer try, it is
				// then passed to handleGenericSpsswinError.
				document.add(new Paragraph(mSyntaxDoc.getSyntax()));				
			}
			catch (DocumentException e)
			{
				ResourceBundle rb = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				int wCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				String wMessage = CoreResUtil.getString(rb, COMErrorCodes.ERR_COM_RTFConversionError.toString());
				throw new COMException(wCode, wMessage);
			}
			
	         // step 5: we close the document
			document.close();
			
			// toString decodes the RTF bytes with the platform default charset.
			return os.toString();
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
			return "";
		}		
	}

	public void setRTFText(String s) throws COMException
	{
		try
		{
			// parse the RTF and keep only its plain text
			ByteArrayInputStream fis = new ByteArrayInputStream(s.getBytes());
		     // s.getBytes() above encodes with the platform default charset, matching the decoding
		     // in getRTFText on the same machine; a null s fails there with NullPointerException.
		     RTFEditorKit rtfParser = new RTFEditorKit();
		     javax.swing.text.Document doc = null;
		     doc = rtfParser.createDefaultDocument();

		     try 
		     {
			      // RTFEditorKit parses into its default document starting at offset 0; getText
			      // then takes everything from 0 to getLength(), dropping all formatting, and that
			      // plain text replaces s.
			      rtfParser.read(fis, doc, 0);
			      s = doc.getText(0, doc.getLength());
		     }
		     catch (IOException e)
		     {
		         // IOException and BadLocationException both map to the RTF-conversion
		         // COMException, which the outer catch routes to handleGenericSpsswinError; either
		         // way setSyntax is never reached and the text stays unchanged.
		         ResourceBundle rb = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
		    	 int wCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		    	 String wMessage = CoreResUtil.getString(rb, COMErrorCodes.ERR_COM_RTFConversionError.toString());
		    	 throw new COMException(wCode, wMessage);
		     }
		     catch (BadLocationException e)
		     {
		         ResourceBundle rb = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
		    	 int wCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		    	 String wMessage = CoreResUtil.getString(rb, COMErrorCodes.ERR_COM_RTFConversionError.toString());
		    	 throw new COMException(wCode, wMessage);
		     }
			
			// Reached only after a successful parse, so the document never receives raw RTF.
			mSyntaxDoc.setSyntax(s);
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	/**
	 * returns the menu table of the syntax document's UI, wrapped in a vector
	 */
	public Vector<Object> GetMenuTable()  throws COMException
	{
		try
		{
			// The menu table is returned as the single element of a vector; with no agent the
			// result is null, not an empty vector.
			Vector<Object> outArgVec = new Vector<Object>();
			ISyntaxDocumentUIAgent uiAgent = (ISyntaxDocumentUIAgent)mSyntaxDoc.getUIAgent();
			if (uiAgent == null)
			{
				COMExceptionUtil.handleUIAgentError();
				return null;
			}
			outArgVec.add(uiAgent.getMenuTable());
			return outArgVec;
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
			return null;
		}
	}

	public void DeleteMenuItem(String menuPath) throws COMException
	{
		try
		{
			ISyntaxDocumentUIAgent uiAgent = (ISyntaxDocumentUIAgent)mSyntaxDoc.getUIAgent();
			if (uiAgent == null)
				COMExceptionUtil.handleUIAgentError();
			else
				try
				{
					// Passes false where DeleteMenuItemFromAll passes true; that flag is the only
					// difference between the two methods.
					uiAgent.deleteMenuItem(menuPath, false);
				}
				catch (InvalidMenuPathException e)
				{
					// An invalid menu path becomes a COMException with the invalid-menu-path
					// message, thrown inside the outer try and so passed to
					// handleGenericSpsswinError.
					ResourceBundle rb = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					int wCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
					String wMessage = CoreResUtil.getString(rb, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());
					throw new COMException(wCode, wMessage);
				}
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	public void SaveAs(String strPathName) throws COMException
	{
		try
		{
			// Saves to the given path with false as the second flag; a null path makes new File
			// throw NullPointerException, which goes to the generic handler.
			mSyntaxDoc.saveDocument(new File(strPathName), false);
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	public void InvokeDialogAndExecuteSyntax(String menuPath, SpssDialogParents dialogParent, boolean blocking)  throws COMException
	{
		try
		{
			ISyntaxDocumentUIAgent uiAgent = (ISyntaxDocumentUIAgent)mSyntaxDoc.getUIAgent();
			// If handleUIAgentError returns, execution goes on and the null agent raises
			// NullPointerException at invokeDialog, which the outer catch hands to the generic
			// handler.
			if (uiAgent == null)
				COMExceptionUtil.handleUIAgentError();
			
			// Only SpssDesktopParent sets the parent flag; any other value, including null, gives
			// false.
			boolean parentActiveWnd = dialogParent == SpssDialogParents.SpssDesktopParent;
			
			try
			{
				// Passes true as the third argument and the caller's blocking choice as the
				// fourth, where InvokeDialogAndReturnSyntax passes false and true.
				uiAgent.invokeDialog(menuPath, parentActiveWnd, true, blocking);
			}
			catch (InvalidMenuPathException e)
			{
				ResourceBundle rb = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				int wCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				String wMessage = CoreResUtil.getString(rb, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());
				throw new COMException(wCode, wMessage);
			}
			catch (NonInvokableActionException  e)
			{
				ResourceBundle rb = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				int wCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				String wMessage = CoreResUtil.getString(rb, COMErrorCodes.ERR_COM_UnableToInvokeDialog.toString());	
				throw new COMException(wCode, wMessage);
			}
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	public String InvokeDialogAndReturnSyntax(String menuPath, SpssDialogParents dialogParent)  throws COMException
	{
		try
		{
			ISyntaxDocumentUIAgent uiAgent = (ISyntaxDocumentUIAgent)mSyntaxDoc.getUIAgent();
			if (uiAgent == null)
				COMExceptionUtil.handleUIAgentError();
			
			boolean parentActiveWnd = dialogParent == SpssDialogParents.SpssDesktopParent;
			
			try
			{
				// Always blocking, with the third flag false; the agent's string is returned
				// directly, and "" comes back after any handled failure.
				return uiAgent.invokeDialog(menuPath, parentActiveWnd, false, true);
			}
			catch (InvalidMenuPathException e)
			{
				ResourceBundle rb = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				int wCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				String wMessage = CoreResUtil.getString(rb, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());
				throw new COMException(wCode, wMessage);
			}	
			catch (NonInvokableActionException  e)
			{
				ResourceBundle rb = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				int wCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				String wMessage = CoreResUtil.getString(rb, COMErrorCodes.ERR_COM_UnableToInvokeDialog.toString());
				throw new COMException(wCode, wMessage);
			}
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
			return "";
		}
	}
	
	public void Run()  throws COMException
	{
		try
		{
			// Submits the whole current syntax text to the shared SpssApplication instance, with
			// true as the second flag.
			SpssApplication.getInstance().executeCommands(mSyntaxDoc.getSyntax(), true);
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}
	
	public String GetBannerText() throws COMException
	{
		try
		{	// if there's no UI, then something's wrong
			ISyntaxDocumentUIAgent uiAgent = (ISyntaxDocumentUIAgent)mSyntaxDoc.getUIAgent();
			if (uiAgent == null)
			{
				COMExceptionUtil.handleUIAgentError();
				return "";
			}
			else
				return uiAgent.getTitleText();
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
			return "";
		}
	}
	
	public String GetDocumentPath()  throws COMException
	{
		try
		{
			// Empty string when getFileSpec returns null; otherwise the absolute path, resolved
			// against the current working directory if the stored file is relative.
			File f = mSyntaxDoc.getFileSpec();
			String s = "";
			if (f != null)
				s = f.getAbsolutePath();
			return s;
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
			return "";
		}
	}

	/**
	 * deletes the menu item at the specified menu path from all windows that have that menu
	 */
	public void DeleteMenuItemFromAll(String menuPath) throws COMException
	{
		try
		{	// if there's no UI, then something's wrong
			ISyntaxDocumentUIAgent uiAgent = (ISyntaxDocumentUIAgent)mSyntaxDoc.getUIAgent();
			if (uiAgent == null)
			{
				COMExceptionUtil.handleUIAgentError();
			}
			else
				try
				{
					// Same error mapping as DeleteMenuItem; only the true flag differs.
					uiAgent.deleteMenuItem(menuPath, true);
				}
				catch (InvalidMenuPathException e)
				{
					ResourceBundle rb = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					int wCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
					String wMessage = CoreResUtil.getString(rb, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString());
					throw new COMException(wCode, wMessage);
				} // catch
		} // try
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}
	
	public boolean getModified()  throws COMException
	{
		try
		{
			// Read straight from the document; false after a handled failure.
			return mSyntaxDoc.getModifiedFlag();
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
			return false;
		}
	}

	public void setModified(boolean b)  throws COMException
	{
		try
		{
			// Forwards the flag unchanged to the document.
			mSyntaxDoc.setModifiedFlag(b);
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}
	
	public boolean getPromptToSave()  throws COMException
	{
		try
		{
			return mSyntaxDoc.getPromptToSaveFlag();
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
			return false;
		}
	}
	
	public void setPromptToSave(boolean b)  throws COMException
	{
		try
		{
			// Close clears this same flag before closing, so a value set here does not outlast a
			// Close call.
			mSyntaxDoc.setPromptToSaveFlag(b);
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}
}
