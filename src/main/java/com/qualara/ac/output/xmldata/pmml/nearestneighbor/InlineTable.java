package com.qualara.ac.output.xmldata.pmml.nearestneighbor;

import com.qualara.ac.output.xmlhelper.annotation.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * The PMML InlineTable element of a nearest neighbour model's TrainingInstances: its row elements,
 * one a training record.
 */
public class InlineTable {
	private List<InlineTableRow> row;

	/** The rows in document order (an empty list where the table has none). */
	public List<InlineTableRow> getRow() {
		// With no rows read, a new empty list comes back on each call, so additions to it never
		// reach the table.
		return row == null ? new ArrayList<InlineTableRow>() : row;
	}

	@Path(xpath = "row")
	public void setRow(List<InlineTableRow> row) {
		this.row = row;
	}
}
