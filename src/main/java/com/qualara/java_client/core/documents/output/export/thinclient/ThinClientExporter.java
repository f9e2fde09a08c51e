/*
 * Builds the whole web-report page as one XHTML string by running the section exporters over a
 * shared buffer: the head, then, inside the body, the main toolbar, navigation pane, edit toolbar,
 * viewer items and help. Each exporter only appends, so the call order is the page order. When
 * isWebReport is true and isSpssFormat is false, the finished string is also passed to MHTExporter
 * along with the page file. The HTML string is returned in every case.
 */
package com.qualara.java_client.core.documents.output.export.thinclient;

import com.qualara.java_client.core.documents.output.IOutputDocument;

import java.io.File;
import java.util.UUID;

/**
 * the exporter class for the thin client web report
 */
public class ThinClientExporter {
	private ThinClientOption mExportOption;
	private File mPageName;
	private IOutputDocument mDocument;
	private StringBuilder mHtml;
	
	public ThinClientExporter(ThinClientOption aOption, IOutputDocument aDocument, File aPageName) {
		this.mExportOption = aOption;
		this.mPageName = aPageName;
		this.mDocument = aDocument;
	}

	public String doHtmlExport() {
		mHtml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		mHtml.append("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n");
		mHtml.append("<html xmlns=\"http://www.w3.org/1999/xhtml\">");
		new HeadExporter(mPageName, mExportOption).export(mHtml, mDocument);
		// A fresh random UUID marks the body on each call, so two exports of the same document
		// differ here.
		mHtml.append("<body data-uuid=\"").append(UUID.randomUUID().toString()).append("\">\n");
		MainToolBarExporter editbar = new MainToolBarExporter(mExportOption);
		// Required because MainToolBarExporter.export reads the options from the field this setter
		// fills, not from the constructor argument.
		editbar.setThinClientOptions(mExportOption);
		editbar.export(mHtml, mDocument);
		new NavigatePaneExporter(mExportOption).export(mHtml, mDocument);
		new EditToolBarExporter(mExportOption).export(mHtml, mDocument);
		new ViewerItemsExporter(mExportOption).export(mHtml, mDocument);
		new HelpExporter(mExportOption).export(mHtml, mDocument);
		
		mHtml.append("\n\n").append("</body>\n").append("</html>\n");
		//export WebReport format
		boolean bWebReport = mExportOption.getDocExportOption().isWebReport() && !mExportOption.getDocExportOption().isSpssFormat();
		if (bWebReport) {
			// A failure here is only printed; the HTML is still returned.
			try {
				new MHTExporter(mPageName).export(mHtml.toString());				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return mHtml.toString();
	}

}
