package com.qualara.java_client.core.documents.workbook.attribute;

import com.qualara.java_client.core.documents.output.table.TableItem;

/*
Consumers should use the interfaces and pass object of this interface to UI agents
 */
public interface IProcedureItemAttributes extends IWorkbookItemAttributes {
    public TableItem getTableItem();
}
