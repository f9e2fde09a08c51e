package com.qualara.java_client.core.webapp;

/**
 * Output formats offered by the web client.
 */
public enum ExportType
{
	/**
	 * See {@link ExportOptionDefaults} to get the export options
	 */
	XLS, 
	/**
	 * See {@link ExportOptionDefaults} to get the export options
	 */
	PDF, 
	/**
	 * See {@link ExportOptionDefaults} to get the export options
	 */
	RTF
}
