/*
 * Output item UI agent that also gives styled HTML, appends syntax and marks modification.
 */
package com.qualara.java_client.core.documents.workbook.item;

import com.qualara.java_client.core.documents.output.IOutputItemUIAgent;

public interface ISyntaxItemUIAgent extends IOutputItemUIAgent
{

	String getStyledHtml();

	void appendSyntax(String string);

	void setModified(boolean modified);
}
