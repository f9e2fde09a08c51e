/*
 * Exposes a viewer title text item to scripts. Reading goes through the item's text UI agent.
 * Writing sets the agent's text, copies it back into the item's contents, lets pending UI events
 * run, then deactivates the text. Any throwable goes to CPSExceptionUtil.handleGenericViewerError.
 */
package com.qualara.java_client.core.script.cps.spssclient.viewer;

import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.text.ITextItemUIAgent;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.CPSExceptionUtil;

public class SpssTitleItemImpl extends ScriptObject implements SpssTitleItem {
	
	private TextItem mTitleItem;
	
	public SpssTitleItemImpl(TextItem titleItem, IOutputDocument outputDoc)
	{
		mTitleItem = titleItem;
	}

	@Override
	public String GetTextContents() throws CPSException {
		try
		{
			// The cast needs the item's UI agent to be an ITextItemUIAgent; any other agent type
			// throws and lands in the catch below.
			ITextItemUIAgent textItemUiAgent = (ITextItemUIAgent)(mTitleItem.getUIAgent());
			String text = textItemUiAgent.getText();
			// A null from the agent becomes "", so this path never returns null.
			return text == null ? "" : text;
		}
	    catch (Throwable ex)
	    {
	       CPSExceptionUtil.handleGenericViewerError(ex);
	       return "";
	    }
	}

	@Override
	public void SetTextContents(String value) throws CPSException {
		try
		{
			if (value == null)
				value = "";

			ITextItemUIAgent textItemUiAgent = (ITextItemUIAgent)(mTitleItem.getUIAgent());
			textItemUiAgent.setText(value);
			// Contents are read back from the agent after setText, so the item stores the text the
			// agent ended up holding rather than the raw argument.
			mTitleItem.setContents(textItemUiAgent.getText());

			// Let pending UI events get processed
			ScriptingUtil.waitForUI();

			textItemUiAgent.deactivateText();
		}
		catch (Throwable ex)
		{
			CPSExceptionUtil.handleGenericViewerError(ex);
		}
	}

}
