/*
 * Gives scripts the open documents of four kinds: data, draft, output and syntax. For each kind
 * there is a count getter and a getter that takes a long item argument. Every method may throw
 * COMException.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.script.COM.COMException;

/**
 * Script interface of SpssDocuments (the methods a script calls on it).
 */
public interface ISpssDocuments extends IScriptObject
{
	public ISpssDataDoc GetDataDoc(long item) throws COMException;

	public ISpssDraftDoc GetDraftDoc(long item) throws COMException;

	public ISpssOutputDoc GetOutputDoc(long item) throws COMException;

	public ISpssSyntaxDoc GetSyntaxDoc(long item) throws COMException;

	public long getDataDocCount() throws COMException;

	public long getDraftDocCount() throws COMException;

	public long getOutputDocCount() throws COMException;

	public long getSyntaxDocCount() throws COMException;
}
