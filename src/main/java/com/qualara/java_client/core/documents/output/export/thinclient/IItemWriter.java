package com.qualara.java_client.core.documents.output.export.thinclient;

import com.qualara.java_client.core.documents.output.IOutputItem;

/** Writes the HTML of one kind of viewer item for the thin client export. */
public interface IItemWriter {

    /**
     * Appends the HTML of the item to result rather than returning it.
     */
    public void exportItem(ThinClientOption option, StringBuilder result, IOutputItem item);
}
