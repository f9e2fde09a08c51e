/*
 * Reuses the output-opening behaviour unchanged under its own action key.
 */
package com.qualara.java_client.ui.doc_types.actions;

public class OpenSmartReaderAction extends OpenOutputAction
{
	public OpenSmartReaderAction()
	{
		this("file_open_smartreader");
	}

	public OpenSmartReaderAction(String pKey)
	{
		super(pKey);
	}
}
