package com.qualara.ac.outputcommon.timeseries.data;

import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

/**
 * The data quality of one prepared series (an entry of the TSDP container, by series id).
 */
@Persistence(props = { "dataQualityInfo" })
public class TSDPDataQuality {
	private TSDPDataQualityInfo dataQualityInfo;

	// Null until set, so callers check before reading the score.
	public TSDPDataQualityInfo getDataQualityInfo() {
		return dataQualityInfo;
	}

	public void setDataQualityInfo(TSDPDataQualityInfo dataQualityInfo) {
		this.dataQualityInfo = dataQualityInfo;
	}
}
