package com.qualara.uitools.res;

/**
 * The summary statistics of custom tables, by their ids: the syntax keyword of each (the index is
 * the id; "" for ids not in use) and the resource key of its display name ("IDS_" + id). Ids
 * 0-22 are counts and percentages of counts, 32-56 statistics of scale variables (and their sum
 * percentages), 64-85 responses and response percentages of multiple response sets.
 */
public interface ITableStats {

	/**
	 * Ids index STAT_SYNTAX and must keep their positions: STAT_MEAN 33 holds "MEAN", and its name
	 * key is "IDS_33".
	 */
	int STAT_COUNT = 0;
	int STAT_UCOUNT = 1;
	int STAT_MAXIMUM = 32;
	int STAT_MEAN = 33;
	int STAT_MEDIAN = 34;
	int STAT_MINIMUM = 35;
	int STAT_MISSING = 36;
	int STAT_MODE = 37;
	/**
	 * Ids 38-42, between MODE and RANGE, are the percentiles PTILE 5 to PTILE 99 and have no
	 * constants.
	 */
	int STAT_RANGE = 43;
	int STAT_SEMEAN = 44;
	int STAT_STDDEV = 45;
	int STAT_SUM = 46;
	int STAT_TOTALN = 47;
	int STAT_VALIDN = 48;
	int STAT_VARIANCE = 49;
	/**
	 * Ids 23-31 and 57-63 are unused and hold empty keywords; 50-56 are the sum percentages.
	 */
	int STAT_RESPONSES = 64;

	/** The prefix of the resource keys of the statistics' names. */
	String STAT_LABEL_PREFIX = "IDS_";

	/** The syntax keyword of each statistic, by id. */
	String[] STAT_SYNTAX = {
			"COUNT", "UCOUNT", "ROWPCT.COUNT", "COLPCT.COUNT", "TABLEPCT.COUNT", "SUBTABLEPCT.COUNT",
			"LAYERPCT.COUNT", "LAYERROWPCT.COUNT", "LAYERCOLPCT.COUNT", "ROWPCT.VALIDN", "COLPCT.VALIDN",
			"TABLEPCT.VALIDN", "SUBTABLEPCT.VALIDN", "LAYERPCT.VALIDN", "LAYERROWPCT.VALIDN", "LAYERCOLPCT.VALIDN",
			"ROWPCT.TOTALN", "COLPCT.TOTALN", "TABLEPCT.TOTALN", "SUBTABLEPCT.TOTALN", "LAYERPCT.TOTALN",
			"LAYERROWPCT.TOTALN", "LAYERCOLPCT.TOTALN", "", "", "", "", "", "", "", "", "",
			"MAXIMUM", "MEAN", "MEDIAN", "MINIMUM", "MISSING", "MODE", "PTILE 5", "PTILE 25", "PTILE 75", "PTILE 95",
			"PTILE 99", "RANGE", "SEMEAN", "STDDEV", "SUM", "TOTALN", "VALIDN", "VARIANCE", "ROWPCT.SUM", "COLPCT.SUM",
			"TABLEPCT.SUM", "SUBTABLEPCT.SUM", "LAYERPCT.SUM", "LAYERROWPCT.SUM", "LAYERCOLPCT.SUM", "", "", "", "", "",
			"", "", "RESPONSES", "ROWPCT.RESPONSES", "COLPCT.RESPONSES", "TABLEPCT.RESPONSES", "SUBTABLEPCT.RESPONSES",
			"LAYERPCT.RESPONSES", "LAYERROWPCT.RESPONSES", "LAYERCOLPCT.RESPONSES", "ROWPCT.RESPONSES.COUNT",
			"COLPCT.RESPONSES.COUNT", "TABLEPCT.RESPONSES.COUNT", "SUBTABLEPCT.RESPONSES.COUNT",
			"LAYERPCT.RESPONSES.COUNT", "LAYERROWPCT.RESPONSES.COUNT", "LAYERCOLPCT.RESPONSES.COUNT",
			"ROWPCT.COUNT.RESPONSES", "COLPCT.COUNT.RESPONSES", "TABLEPCT.COUNT.RESPONSES",
			"SUBTABLEPCT.COUNT.RESPONSES", "LAYERPCT.COUNT.RESPONSES", "LAYERROWPCT.COUNT.RESPONSES",
			"LAYERCOLPCT.COUNT.RESPONSES" };
}
