package com.qualara.java_client.core.documents.output.text;

import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.documents.output.IOutputItemUIAgent;

/**
 * This interface is used to integrate text editor functionality with text output items.
 */
public interface ITextItemUIAgent extends IOutputItemUIAgent
{

	/**
	 *  activateTextEditor activate the text editor in an approriate mode
	 */
	public boolean activateText();

	/**
	 *  deactivatteTextEditor, deactivate the text editor from the Output Item
	 */
	public void deactivateText();
	
	/**
	 *  Set the text of the editor
	 */
	public void setText(String text);	

	/**
	 *  Set the text of the editor in plain text (not in HTML format)
	 */
	public void setPlainText(String text);
	
	/**
	 *  Return the current TextBox text
	 */
	public String getText();

	/**
	 *  Append text to the current contents
	 */
	public void AppendText(String newVersion);

	/**
	 * Sets the horizontal alignment the editor applies to its text.
	 */
	public void setAlignment(OutputItemAlignment alignment);
}
