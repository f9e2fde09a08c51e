package com.qualara.java_client.ui.doc_types.output.undo;

import com.qualara.java_client.core.documents.output.IOutputItem;

/**
 * Stores info for the undo map.
 * <p>
 * Allows the re-location of ViewerItems during an undo drag and drop (or paste)
 * operation.
 * </p>
 */
public class UndoItemInfo
{
	private IOutputItem	mParent;
	private IOutputItem	mInsertAfter;

	/**
	 * Constructor. Stores info on parent and location.
	 * @param parent parent of item
	 * @param insertAfter item to insert next to
	 */
	public UndoItemInfo(IOutputItem parent, IOutputItem insertAfter)
	{
		mParent = parent;
		mInsertAfter = insertAfter;
	}

	/**
	 * Get parent.
	 * @return parent
	 */
	public IOutputItem getParent()
	{
		return mParent;
	}

	/**
	 * Get insert after item.
	 * @return insert after item
	 */
	public IOutputItem getInsertAfter()
	{
		return mInsertAfter;
	}
}
