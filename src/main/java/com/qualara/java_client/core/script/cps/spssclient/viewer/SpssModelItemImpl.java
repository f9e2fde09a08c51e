package com.qualara.java_client.core.script.cps.spssclient.viewer;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.script.ScriptObject;

/**
 * Viewer model item script object in the CPS (SpssOutputItemImpl.GetSpecificType); the
 * item-level operations are those of SpssOutputItem.
 */
public class SpssModelItemImpl extends ScriptObject
{
	// Model viewer item being scripted
	private final IOutputItem mModelItem;

	public SpssModelItemImpl(IOutputItem modelItem)
	{
		// The item is set only here and never changes.
		mModelItem = modelItem;
	}
}
