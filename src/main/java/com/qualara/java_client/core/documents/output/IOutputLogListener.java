package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.documents.output.text.LogItem;

/**
 * Told when log text goes into the output: the log item, its text, whether a line break is
 * appended, the item it follows, and whether the document is being rebuilt from a file.
 */
public interface IOutputLogListener {

    public void notifyOutputLog(LogItem logItem, String text, boolean isCarraigeReturn, IOutputItem prevItem,
            boolean rebuildingDoc);
}
