package com.qualara.ac.output.cluster.output;

import com.qualara.ac.output.cluster.helper.ClusterModelHelper;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.xmldata.statxml.PredictiveSummary;

import java.util.Map;

/**
 * The records summary table: the records the clusters were built from (included), those left
 * out (excluded) and the total, each with its percentage of the total, from the predictive
 * summary of the StatXML's clustering model.
 */
public class RecordsSummary extends ClusterExtractorBase {
	private Integer included;
	private Integer excluded;

	@Override
	public void Extract(Map<ParametersType, Object> parameters) {
		super.Extract(parameters);
		try {
			// When the predictive summary or its counts are missing, these calls throw
			// NullPointerException; the catch marks the item failed with Bad_XML_File and leaves
			// both counts null.
			PredictiveSummary summary = ClusterModelHelper.getPredictiveSummary(this.statXML);
			this.included = summary.getTotalCount();
			this.excluded = summary.getDroppedCount();
		} catch (NullPointerException e) {
			StatusReset_Extract_Failed("PredictiveSummary", OutputMessages.Bad_XML_File);
		}
	}

	/** For VM use. */
	public Integer getIncluded() {
		return included;
	}

	/** For VM use. */
	public Integer getExcluded() {
		return excluded;
	}

	/** For VM use. */
	public Integer getTotal() {
		return included + excluded;
	}

	/** For VM use: the percentage of included records, 0 with no records. */
	public Double getIncludedPercent() {
		// The zero check keeps 0/0 from giving NaN; for example, 90 included and 10 excluded give
		// 90.0 here and 10.0 below.
		return getTotal() == 0 ? 0.0 : included * 100.0 / getTotal();
	}

	/** For VM use: the percentage of excluded records, 0 with no records. */
	public Double getExcludedPercent() {
		return getTotal() == 0 ? 0.0 : excluded * 100.0 / getTotal();
	}
}
