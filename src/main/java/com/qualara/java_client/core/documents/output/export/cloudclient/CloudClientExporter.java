/*
 * Renders an output document as one HTML string. Each doHtmlExport call starts a new buffer and
 * lets a CloudItemsExporter built from the stored options write into it. Tabs and newlines are
 * then turned into spaces, so the result comes back on a single line.
 */
package com.qualara.java_client.core.documents.output.export.cloudclient;

import com.qualara.java_client.core.documents.output.IOutputDocument;

import java.io.File;


public class CloudClientExporter {

	private CloudClientOption mExportOption;
	private File mPageName;
	private IOutputDocument mDocument;

	private StringBuilder mHtml;


	public CloudClientExporter(CloudClientOption exportOption, IOutputDocument document, File pageName) {

		this.mExportOption = exportOption;
		this.mPageName = pageName;
		this.mDocument = document;
		
	}

	public String doHtmlExport() {
		String json = "";
		mHtml = new StringBuilder();
		
		new CloudItemsExporter(mExportOption).export(mHtml, mDocument);
		
		// clean the returned single-line html
		json = mHtml.toString().replaceAll("[\\t\\n]", " ");
		
		return json; 
	}
	
	
}
