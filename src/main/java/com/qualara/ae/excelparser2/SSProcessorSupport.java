package com.qualara.ae.excelparser2;

import com.qualara.utilities.strings.StringUtils;

/**
 * Some anciliary functionality to help with writing processors
 */
public abstract class SSProcessorSupport implements SSProcessor {

	/**
	 * Configuration
	 */
	private ExcelConfiguration excelConfiguration = null;

	/**
	 * Initialise this processor
	 * 
	 * @param excelConfiguration The Excel configuration to use
	 */
	public void init(ExcelConfiguration excelConfiguration) {

		// Stores the configuration for subclasses. It stays null until init is called.
		this.excelConfiguration = excelConfiguration;
	}

	/** 
	 * @return The Excel configuration for this processor
	 */
	@SuppressWarnings("unused")
	protected ExcelConfiguration getExcelConfiguration() {
		return excelConfiguration;
	}

	/**
	 * Remove any control chars (0x00 to 0x1F)
	 * 
	 * @param s The string to clean
	 * 
	 * @return The cleaned string. Return null if null supplied.
	 */
	protected String removeCtrlChars(String s) {

		// A null input is passed through unchanged rather than handed to the utility, so callers
		// may pass cell text that is absent.
		return ( s == null ? null : StringUtils.removeCtrlChars(s) );
	}
	
	/**
	 * Calculate the length of the overlap between two ranges
	 * @param minRangeStart The start position of the first range
	 * @param minRangeEnd The end position of the first range
	 * @param maxRangeStart The start position of the second range
	 * @param maxRangeEnd The end position of the second range
	 * @return The length of the overlap, or 0 if the ranges do not overlap
	 */
	protected long intersection(long minRangeStart, long minRangeEnd, long maxRangeStart, long maxRangeEnd) {

		// The overlap runs from the later start to the earlier end. For example, ranges 2..10 and
		// 5..20 give 5..10, a length of 5.
		long start = Math.max(minRangeStart, maxRangeStart);
		long end = Math.min(minRangeEnd, maxRangeEnd);

		// Disjoint or merely touching ranges give end <= start and so 0, never a negative length.
		return ( end > start ? end - start : 0 );
	}
}
