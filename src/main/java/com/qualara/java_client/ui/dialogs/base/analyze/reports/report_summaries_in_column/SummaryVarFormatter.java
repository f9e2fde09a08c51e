package com.qualara.java_client.ui.dialogs.base.analyze.reports.report_summaries_in_column;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;

/**
 * applies the formatted string representation for list.
 */
class SummaryVarFormatter extends SpssVarFormatter {

	/**
	 * Constructor/Public interface
	 * 
	 * @param list
	 *            - is the parent
	 */
	public SummaryVarFormatter(TargetVariableList list) {
		super(list);
	}

	/**
	 * @return the text of a data column variable, or an empty string for
	 *         any other variable
	 */
	public String getDisplayText(ISpssVariable inVar) {

		String pageStr = "";
		// Only data column variables get text; for any other variable an empty string is returned,
		// so they show blank in the list.
		if (inVar instanceof ReportSummariesInColumnsDlg.DataColsListVariable)
			pageStr = inVar.toString();
		return pageStr;
	}
}
