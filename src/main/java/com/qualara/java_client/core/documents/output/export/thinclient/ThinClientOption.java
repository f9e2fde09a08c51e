package com.qualara.java_client.core.documents.output.export.thinclient;

import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.IExportOptions;

/**
 * thin client options data object
 */
public class ThinClientOption {
	/**
	 * Document-level settings, such as the custom report title and web-report flags.
	 */
	private DocumentExportOptions mDocExportOption;
	
	private IExportOptions.ObjectToExport mExportObjType;	// which objects to export
	/**
	 * Always true; no setter exists.
	 */
	private boolean mAccessible = true;

	public ThinClientOption(DocumentExportOptions aDocExportOption, IExportOptions.ObjectToExport aExportObjType) {
		mDocExportOption = aDocExportOption;
		mExportObjType = aExportObjType;
	}

	public DocumentExportOptions getDocExportOption() {
		return mDocExportOption;
	}

	public IExportOptions.ObjectToExport getExportObjType() {
		return mExportObjType;
	}

	/**
	 * the flag to generate accessible html 
	 * @return true for accessible output
	 */
	public boolean isAccessible() {
		return mAccessible;
	}
	
}
