package com.qualara.ac.outputcommon.timeseries.data;

import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

/**
 * A series' quality score: the share of its time points that hold a valid value (1 when none is
 * missing).
 */
@Persistence(props = { "qualityScore" })
public class TSDPDataQualityInfo {
	// A share, so it lies from 0 to 1; null means no score was set.
	private Double qualityScore;

	public Double getQualityScore() {
		return qualityScore;
	}

	public void setQualityScore(Double qualityScore) {
		this.qualityScore = qualityScore;
	}
}
