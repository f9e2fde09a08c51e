/*
 * Declares the script view of a header item whose children are SpssOutputItem objects: counting,
 * fetching, inserting and removing them by index, and reading and setting whether it is expanded.
 */
package com.qualara.java_client.core.script.cps.spssclient.viewer;

import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.script.cps.CPSException;

/**
 * Script interface of SpssHeaderItemImpl (the methods a script calls on it).
 */
public interface SpssHeaderItem extends IScriptObject
{
	public int GetChildCount() throws CPSException;

	public SpssOutputItem GetChildItem(int index) throws CPSException;

	/**
	 * When called through MethodCallRequestProcessor, the item arrives as a reference and is
	 * resolved to the session's object before invocation.
	 */
	public void InsertChildItem(SpssOutputItem spssOutputItem, int index) throws CPSException;

	public void RemoveChildItem(int index) throws CPSException;

	public boolean IsExpanded() throws CPSException;

	public void SetExpanded(boolean expand) throws CPSException;
}
