package com.qualara.ac.complexSampling.stratified;

/**
 * A stratum sampled to a fixed number of records. The records of such a stratum pass the map
 * stage unsampled; the draw needs the size of the stratum, which is either given with the
 * settings (the record count) or counted by the mappers and sent on as summary records.
 */
public class StratumCountSettings extends StratumSettings {

	private final long sampleCount;

	private final Long recordCount;

	/**
	 * @param sampleCount the number of records drawn from the stratum
	 * @param recordCount the number of records in the stratum, or null when it must be counted
	 */
	public StratumCountSettings(long sampleCount, Long recordCount) {
		// Negative counts are rejected. A null record count is allowed and means the mappers must
		// count the stratum.
		if (sampleCount < 0 || (recordCount != null && recordCount < 0)) {
			throw new IllegalArgumentException("sampleCount=" + sampleCount + ", recordCount=" + recordCount);
		}
		this.sampleCount = sampleCount;
		this.recordCount = recordCount;
	}

	public long getSampleCount() {
		return sampleCount;
	}

	/** The size of the stratum, or null when it is not known before the data is read. */
	public Long getRecordCount() {
		return recordCount;
	}

	public boolean hasRecordCount() {
		return recordCount != null;
	}

	@Override
	public String getDisplayable() {
		// The record count is shown only when it was given, e.g. "count=5, recordCount=100" or
		// just "count=5".
		return "count=" + sampleCount + (recordCount != null ? ", recordCount=" + recordCount : "");
	}
}
