package com.qualara.java_client.core.script.cps.spssclient.viewer;

import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.text.ITextItemUIAgent;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.CPSExceptionUtil;

public class SpssTextItemImpl extends ScriptObject implements SpssTextItem
{
	private TextItem mTextItem;

	public SpssTextItemImpl(TextItem textItem, IOutputDocument outputDoc)
	{
		super();
		mTextItem = textItem;
	}

	public String GetTextContents() throws CPSException
	{
		String targetString = "";
		try
		{
			targetString = ((ITextItemUIAgent)mTextItem.getUIAgent()).getText();
			if (targetString == null)
			{
				targetString = "";
			}
			else
			{
				//Replace the delimiter character with a plain space.
				targetString = targetString.replaceAll("\u000f", " ");
				//Replace non-breaking spaces with plain spaces.
				targetString = targetString.replaceAll("\u00A0", " ");
			}
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericViewerError(t);
		}
		
		return targetString;
	}

	public void SetTextContents(String i_sTextContents) throws CPSException
	{
		try
		{
			if (i_sTextContents == null)
			{
				i_sTextContents = "";
			}
			ITextItemUIAgent textAgent = (ITextItemUIAgent)mTextItem.getUIAgent();
			textAgent.setText(i_sTextContents);
			mTextItem.setContents(textAgent.getText());
			
			//Wait for the UI before deactivating the text.
			ScriptingUtil.waitForUI();
			
			textAgent.deactivateText();
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericViewerError(t);
		}
	}
}
