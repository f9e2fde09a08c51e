package com.qualara.java_client.core.script.cps.spssclient.viewer;

import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.text.LogItem;

/**
 * Viewer log item script object in the CPS. A log item is a text item holding the echoed
 * command syntax, so its contents are read and written like those of any text item.
 */
public class SpssLogItemImpl extends SpssTextItemImpl
{
	/**
	 * @param logItem reference to the log item object
	 * @param outputDoc reference to the containing document window
	 */
	public SpssLogItemImpl(LogItem logItem, IOutputDocument outputDoc)
	{
		// All text behaviour comes from SpssTextItemImpl; the document is handed on to it.
		super(logItem, outputDoc);
	}
}
