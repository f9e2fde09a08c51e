package com.qualara.java_client.core.documents.output.export.cloudclient;

import com.qualara.java_client.core.documents.output.IOutputDocument;

/**
 * A CloudClient writer must implement ICloudClientWriter.
 * 
 */
public interface ICloudClientWriter
{
	/**
	 * Appends the export of the whole document to sb.
	 */
	public void export(StringBuilder sb, IOutputDocument oResultDocument);
}
