package com.qualara.java_client.core.documents.workbook;

import com.qualara.java_client.core.documents.ICoreDocumentUIAgent;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgSyntaxError;

public interface IWorkbookDocumentUIAgent extends ICoreDocumentUIAgent {

	public void designateWorkbookFrame();

	// The following methods allow us to track what is going on inside the
	// Workbook Document.

	public void addSyntaxError(SpsswMsgSyntaxError aMsg);

	public long getSyntaxWindowID();

}
