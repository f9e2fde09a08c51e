/*
 * Lets a script read and change the text of one output item. DumpText sends text to the item,
 * while getText and setText go through the item's ITextItemUIAgent. getRTFText wraps the current
 * text in a one-paragraph RTF document built in memory with iText, and setRTFText just calls
 * setText. Each method catches any Throwable and passes it to
 * COMExceptionUtil.handleGenericRtfError, except for the DocumentException case in getRTFText.
 */
package com.qualara.java_client.core.script.COM.spssrtf;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Paragraph;
import com.lowagie.text.rtf.RtfWriter2;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.text.ITextItemUIAgent;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.COMExceptionUtil;
import com.qualara.java_client.core.script.COM.res.COMErrorCodes;
import com.qualara.java_client.core.script.COM.res.COMResBundle;
import com.qualara.java_client.core.script.COM.res.COMwCodes;
import com.qualara.java_client.core.script.ScriptObject;

import java.io.ByteArrayOutputStream;
import java.util.ResourceBundle;

public class Spssrtf extends ScriptObject implements ISpssrtf 
{
	private IOutputItem mOutputItem = null;
	
	public Spssrtf( IOutputItem outputItem ) 
	{
		// The assert is only checked with assertions enabled; otherwise a null item fails later,
		// inside each method's Throwable catch.
		assert outputItem != null;
		mOutputItem = outputItem;
	}
		
	public void DumpText( String text, String mode ) throws COMException 
	{
		try
		{
			// Null or empty text is ignored.
			if ( text != null && !text.equals("") )
			{
				mOutputItem.DumpItem( text, true );
			}
		}
		catch ( Throwable t )
		{
			COMExceptionUtil.handleGenericRtfError( t );
		}
	}
	
	public String getText() throws COMException 
	{
		try
		{
			// If the agent is not an ITextItemUIAgent, the cast throws ClassCastException, which
			// the catch below handles.
			ITextItemUIAgent uiAgent = (ITextItemUIAgent)mOutputItem.getUIAgent();
			
			if ( uiAgent == null )
			{
				COMExceptionUtil.handleUIAgentError();
				return "";
			}
			
			String cleansedText = null;
			//
			// Replace any non-breaking spaces with standard breaking spaces.
			String text = uiAgent.getText();
			if ( text != null )
			{
				cleansedText = text.replace( "\u00A0", " " );
			}
			else
			{
				cleansedText = "";
			}
			return cleansedText;
		}
		catch ( Throwable t )
		{
			COMExceptionUtil.handleGenericRtfError( t );
		}
		
		return "";
	}
	
	public void setText( String text ) throws COMException 
	{
		try
		{
			ITextItemUIAgent uiAgent = (ITextItemUIAgent)mOutputItem.getUIAgent();
			
			if ( uiAgent == null )
			{
				COMExceptionUtil.handleUIAgentError();
				return;
			}
		
			// The text is replaced between deactivateText and activateText; if setText throws,
			// activateText is skipped and the error goes to the catch.
			uiAgent.deactivateText();
			uiAgent.setText( text );
			uiAgent.activateText();
			
		}
		catch ( Throwable t )
		{
			COMExceptionUtil.handleGenericRtfError( t );
		}
	}
	
	public String getRTFText() throws COMException 
	{
		try
		{
			Document document = new Document();			
			ByteArrayOutputStream outStream = new ByteArrayOutputStream();
			// The writer is bound before open so that everything added goes into outStream; close
			// then writes the RTF out.
			RtfWriter2.getInstance( document, outStream );
			
			document.open();
			
			ITextItemUIAgent uiAgent = (ITextItemUIAgent)mOutputItem.getUIAgent();
			// A null agent still lets the document close, so an RTF body with no paragraph is
			// returned if the handler returns.
			if ( uiAgent == null )
			{
				COMExceptionUtil.handleUIAgentError();
			}
			else
			{
				String text = uiAgent.getText();
				if ( text == null )
				{
					text = "";
				}
				Paragraph p = new Paragraph( text );
				document.add( p );
			}
			document.close();
			
			return outStream.toString();
		}
		catch ( DocumentException e )
		{
			ResourceBundle coreBundle = CoreResUtil.getBundle( 
					COMResBundle.getDefaultResourceBundleName(), 
					CoreResUtil.getLocale() );
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString( coreBundle, 
					COMErrorCodes.ERR_COM_RTFConversionError.toString() );
			// Because it is thrown from a catch clause, this exception escapes the Throwable catch
			// below and reaches the caller with the unknown-error code and the localized RTF
			// conversion message.
			throw new COMException( errorCode, errorMessage );
		}
		catch ( Throwable t )
		{
			COMExceptionUtil.handleGenericRtfError( t );
		}
		
		return "";
	}
	
	public void setRTFText( String rtfText ) throws COMException 
	{
		try
		{
			// The RTF markup is stored unconverted as the item's text, and anything setText throws
			// is caught again here.
			setText( rtfText );
		}
		catch ( Throwable t )
		{
			COMExceptionUtil.handleGenericRtfError( t );
		}
	}

}
