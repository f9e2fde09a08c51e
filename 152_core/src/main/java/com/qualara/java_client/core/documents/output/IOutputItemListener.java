/*
 * Callbacks for changes in an output item tree: an item added after another, an item removed, a
 * header collapsed, or the modified flag changed.
 */
package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.documents.output.header.HeaderItem;

public interface IOutputItemListener
{	
	public void notifyNewOutputItem(IOutputItem forNewItem,
		IOutputItem forAfterItem, boolean forRecurse, boolean forForceScroll);
	
	public void notifyRemoveItem(IOutputItem forRemoveItem);
	
	public void notifyChangedModifiedFlag();
	
	public void notifyHeaderCollapsed(HeaderItem forHeader);
}
