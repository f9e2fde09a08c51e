package com.qualara.java_client.core.documents.output.export.thinclient;

import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;

/**
 * A part of the thin client (web report) page: the head, the tool bars, the navigation pane, the
 * viewer items or the help. Each writes its HTML for the document with the export options.
 */
public abstract class AbstractThinClientWriter {

	protected ThinClientOption mThinClientOption;

	public AbstractThinClientWriter(ThinClientOption option) {
		mThinClientOption = option;
	}

	/** Appends this part's HTML for the document to the page. */
	public abstract void export(StringBuilder out, IOutputDocument document);

	/**
	 * Items the web report can't show, left out of both the navigation tree and the item frames:
	 * items of unknown or invalid type and legacy interactive graphs.
	 */
	protected boolean isExcluded(IOutputItem item) {
		OutputItemType type = item.getType();
		// An item with no type at all is excluded as well.
		return type == null || type == OutputItemType.INVALID || type == OutputItemType.UNKNOWN || type == OutputItemType.IGRAPH;
	}
}
