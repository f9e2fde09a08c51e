package com.ibm.statistics.lighttable.util;

/**
 * Formats the light table's cell values by their SPSS formats: the client's LtCellFormatter under
 * the name the model output layer uses.
 */
public class LtCellFormatter extends com.qualara.java_client.core.documents.data.format.LtCellFormatter {
	public LtCellFormatter(LtFormatSettings formatSettings) {
		super(formatSettings);
	}
}
