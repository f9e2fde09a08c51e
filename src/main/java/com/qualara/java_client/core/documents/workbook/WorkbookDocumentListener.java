/*
 * Marker interface that adds nothing to the hierarchy document listener.
 */
package com.qualara.java_client.core.documents.workbook;

import com.qualara.java_client.core.documents.IHierarchyDocumentListener;

public interface WorkbookDocumentListener extends IHierarchyDocumentListener
{
}
