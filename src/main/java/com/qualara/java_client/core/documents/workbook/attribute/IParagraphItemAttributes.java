package com.qualara.java_client.core.documents.workbook.attribute;

import com.qualara.java_client.core.documents.output.text.LogItem;

/*
Consumers should use the interfaces and pass object of this interface to UI agents
 */
public interface IParagraphItemAttributes extends IWorkbookItemAttributes {
    public LogItem getLogItem();
}
