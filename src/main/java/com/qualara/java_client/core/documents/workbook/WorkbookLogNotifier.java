/*
 * Runs on its own thread, first attaching the paragraph's stored log item at index 1 and then
 * notifying each registered log listener. Each listener gets that log, its visibility, the
 * paragraph's syntax cell, the message and the open flag. The listener vector is the caller's own
 * instance, held by reference.
 */
package com.qualara.java_client.core.documents.workbook;

import com.qualara.java_client.core.documents.output.IOutputLogListener;
import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;

import java.util.Vector;

public class WorkbookLogNotifier extends Thread
{
	private final Vector<IOutputLogListener> mLogListeners;
	private final ParagraphItem mParagraphItem;
	private final String mMsg;
	private final boolean mIsFromOpen;

	public WorkbookLogNotifier(Vector<IOutputLogListener> logListener, ParagraphItem paragraphItem, String msg, boolean isFromOpen)
	{
		mLogListeners = logListener;
		mParagraphItem = paragraphItem;
		mMsg = msg;
		mIsFromOpen = isFromOpen;
	}

	public void run()
	{
		mParagraphItem.insertLogItem();
		for(IOutputLogListener logListener : mLogListeners)
		{
			logListener.notifyOutputLog(mParagraphItem.getLogItem(), mMsg, mParagraphItem.getLogItem().getVisible(), mParagraphItem.getSyntaxItem(), mIsFromOpen);
		}
	}
}
