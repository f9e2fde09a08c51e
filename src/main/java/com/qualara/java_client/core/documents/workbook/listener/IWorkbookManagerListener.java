/*
 * Declares an empty class with no fields or methods.
 */
package com.qualara.java_client.core.documents.workbook.listener;

public class IWorkbookManagerListener {
}
