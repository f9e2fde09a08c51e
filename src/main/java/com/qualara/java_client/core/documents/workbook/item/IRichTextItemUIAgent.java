/*
 * UI callbacks a rich-text cell uses to append text and flag modification.
 */
package com.qualara.java_client.core.documents.workbook.item;

public interface IRichTextItemUIAgent
{
	void appendText(String text);
	void setModified(boolean modified);
}
