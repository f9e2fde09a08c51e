/*
 * Serves as the base for writers that append an output document as HTML into a StringBuilder,
 * keeping the CloudClientOption given at construction for subclasses. Subclasses supply export,
 * and isExcluded lets them skip note, log, warning and text items as that option's
 * DocumentExportOptions asks.
 */
package com.qualara.java_client.core.documents.output.export.cloudclient;

import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.shared.export.DocumentExportOptions;

abstract public class AbstractCloudClientWriter implements ICloudClientWriter {
	protected CloudClientOption mCloudClientOptions;

	public AbstractCloudClientWriter(CloudClientOption cloudClientOptions) {
		mCloudClientOptions = cloudClientOptions;
	}

	@Override
	abstract public void export(StringBuilder html, IOutputDocument document);

	/**
	 * Checks if item should be excluded from output based on current options
	 */
	protected boolean isExcluded(IOutputItem item) {
		boolean exclude = false;
		DocumentExportOptions docExportOption = mCloudClientOptions.getDocExportOption();

		// Only these four types are checked, so items of any other type get false and are always
		// kept.
		if (item.getType() == OutputItemType.NOTE) {
			exclude = docExportOption.isNotesExcluded();
		} else if (item.getType() == OutputItemType.LOG) {
			exclude = docExportOption.isLogsExcluded();
		} else if (item.getType() == OutputItemType.WARNING) {
			exclude = docExportOption.isWarningsExcluded();
		} else if (item.getType() == OutputItemType.TEXT) {
			exclude = docExportOption.isTextExcluded();
		}

		return exclude;
	}

}
