package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ElementStat;
import com.qualara.uitools.res.IResourceAccessor;

import java.util.Locale;

/** Statistic values */
public enum Statistics {
	/** Statistic to display the data values */
	Value(0),
	/** Statistic to display the total number of cases */
	Count(1),
	/** Statistic to display the total number of cases as a cumulative sum */
	CumCount(2),
	/** Statistic to display the mean of values */
	Mean(3),
	/** Statistic to display the median of values */
	Median(4),
	/** Statistic to display the mode of values */
	Mode(5),
	/** Statistic to display the standard deviation of values */
	StdDev(6),
	/** Statistic to display the variance */
	Variance(7),
	/** Statistic to display the minimum value */
	Minimum(8),
	/** Statistic to display the maximum value */
	Maximum(9),
	/** Statistic to display the sum of values */
	Sum(10),
	/** Statistic to display the cumulative sum of values */
	CumSum(11),
	/** Statistic to display the grouped median */
	GMedian(12),
	/** Statistic to display the total number of valid values */
	ValidN(13),
	/** Statistic to display the responses */
	Responses(14),
	/** Statistic to display the cumulative responses */
	CumResponses(15),
	/** Statistic to display the percentage of total cases */
	PctOfCases(16),
	/** Statistic to display the cumulative percentage of total cases */
	CumPct(17),
	/** Statistic to display the percentile */
	PTile(18),
	/** Statistic to display the group percentile */
	GPTile(19),
	/** Statistic to display the number of cases above a threshold */
	NumAbove(20),
	/** Statistic to display the number of cases below a threshold */
	NumBelow(21),
	/** Statistic to display the percentage of responses */
	ResponsePct(22),
	/** Statistic to display the cumulative percentage of responses */
	CumResponsePct(23),
	/** Statistic to display the percentage of cases above a threshold */
	PctAbove(24),
	/** Statistic to display the percentage of cases below a threshold */
	PctBelow(25),
	/** Statistic to display the number of cases with a range of values */
	NumInside(26),
	/** Statistic to display the percentage of cases with a range of values */
	PctInside(27),
	/** Statistic to display a histogram */
	Histogram(28),
	/** Statistic to display a histogram of percentage counts */
	HistogramPct(29),
	/** Statistic to display a boxplot */
	Boxplot(30),
	/** Statistic to display a dotplot */
	Dotplot(31);

	/**
	 * The integer code used by value() and fromInt. It matches the constant's declaration order
	 * but is stored explicitly, so reordering the constants does not change it.
	 */
	private int mValue;
	/**
	 * Lazily filled caches for the display string, label and output-language string. They are
	 * shared by all users of the constant and cleared only by resetNames.
	 */
	private String mName = null;
	private String mLabel = null;
	private String mOLName = null;

	Statistics(int value) {
		mValue = value;
	}

	/**
	 * @return the value of the enum
	 */
	public int value() {
		return mValue;
	}

	/** Get the enum value from an int
	 * 
	 * @param value the value to look for
	 * @return the enum instance that matches the value passed in
	 * The default is Value
	 */
	public static Statistics fromInt(int value) {
		// Constant values are matched explicitly, so this mapping must be kept in step with the
		// constructor arguments whenever a constant is added or renumbered.
		switch(value) {
			case 1:
				return Statistics.Count;
			case 2:
				return Statistics.CumCount;
			case 3:
				return Statistics.Mean;
			case 4:
				return Statistics.Median;
			case 5:
				return Statistics.Mode;
			case 6:
				return Statistics.StdDev;
			case 7:
				return Statistics.Variance;
			case 8:
				return Statistics.Minimum;
			case 9:
				return Statistics.Maximum;
			case 10:
				return Statistics.Sum;
			case 11:
				return Statistics.CumSum;
			case 12:
				return Statistics.GMedian;
			case 13:
				return Statistics.ValidN;
			case 14:
				return Statistics.Responses;
			case 15:
				return Statistics.CumResponses;
			case 16:
				return Statistics.PctOfCases;
			case 17:
				return Statistics.CumPct;
			case 18:
				return Statistics.PTile;
			case 19:
				return Statistics.GPTile;
			case 20:
				return Statistics.NumAbove;
			case 21:
				return Statistics.NumBelow;
			case 22:
				return Statistics.ResponsePct;
			case 23:
				return Statistics.CumResponsePct;
			case 24:
				return Statistics.PctAbove;
			case 25:
				return Statistics.PctBelow;
			case 26:
				return Statistics.NumInside;
			case 27:
				return Statistics.PctInside;
			case 28:
				return Statistics.Histogram;
			case 29:
				return Statistics.HistogramPct;
			case 30:
				return Statistics.Boxplot;
			case 31:
				return Statistics.Dotplot;
				
			// Any unknown value, including negative and out-of-range ones, falls back to Value
			// rather than raising an error.
			default:
				return Statistics.Value;
		}
	}
	
	/** Reset the cached names */
	public static void resetNames() {
		// Clears all three caches on every constant. It must be called after the display or output
		// language changes, or the cached strings from the old language keep being returned.
		for(Statistics stat : Statistics.values()) {
			stat.mName = null;
			stat.mLabel = null;
			stat.mOLName = null;
		}
	}
	
	/**
	 * @param resAcc the resource accessor for the display language.
	 * @return the string to use for the user string for the enum instance
	 */
	public String getUserString(IResourceAccessor resAcc) {
		// The first result is cached for the life of the constant, so later calls return it even
		// if a different resAcc is passed, until resetNames runs.
		if(mName != null) {
			return mName;
		}
		
		// Every constant has a case below, so the empty default is replaced. A constant added
		// without a case here would cache and return "".
		String retVal = "";
        switch(this) {
        case Value:
        	retVal = resAcc.getResString("IDS_VALUE_STAT");
        	break;
        case Count:
        	retVal = resAcc.getResString("IDS_NUM_OF_CASES_STAT");
        	break;
        case CumCount:
        	retVal = resAcc.getResString("IDS_CUM_NUM_CASES_STAT");
        	break;
        case Mean:
        	retVal = resAcc.getResString("IDS_MEAN_OF_VALS_STAT");
        	break;
        case Median:
        	retVal = resAcc.getResString("IDS_MEDIAN_OF_VALS_STAT");
        	break;
        case Mode:
        	retVal = resAcc.getResString("IDS_MODE_OF_VALS_STAT");
        	break;
        case StdDev:
        	retVal = resAcc.getResString("IDS_STD_DEVIATION_STAT");
        	break;
        case Variance:
        	retVal = resAcc.getResString("IDS_VARIANCE_STAT");
        	break;
        case Minimum:
        	retVal = resAcc.getResString("IDS_MIN_VALUE_STAT");
        	break;
        case Maximum:
        	retVal = resAcc.getResString("IDS_MAX_VALUE_STAT");
        	break;
        case Sum:
        	retVal = resAcc.getResString("IDS_SUM_OF_VALS_STAT");
        	break;
        case CumSum:
        	retVal = resAcc.getResString("IDS_CUM_SUM_STAT");
        	break;
        case GMedian:
        	retVal = resAcc.getResString("IDS_GROUP_MEDIAN_STAT");
        	break;
        case ValidN:
        	retVal = resAcc.getResString("IDS_VALID_N_STAT");
        	break;
        case Responses:
        	retVal = resAcc.getResString("IDS_RESPONSES_STAT");
        	break;
        case CumResponses:
        	retVal = resAcc.getResString("IDS_CUM_RESPONSES_STAT");
        	break;
        case PctOfCases:
        	retVal = resAcc.getResString("IDS_PCT_OF_CASES_STAT");
        	break;
        case CumPct:
        	retVal = resAcc.getResString("IDS_CUM_PCT_CASES_STAT");
        	break;
        case PTile:
        	retVal = resAcc.getResString("IDS_PCTILE_STAT");
        	break;
        case GPTile:
        	retVal = resAcc.getResString("IDS_GPCTILE_STAT");
        	break;
        case NumAbove:
        	retVal = resAcc.getResString("IDS_NUM_ABOVE_STAT");
        	break;
        case NumBelow:
        	retVal = resAcc.getResString("IDS_NUM_BELOW_STAT");
        	break;
        case ResponsePct:
        	retVal = resAcc.getResString("IDS_RESPONSE_PCT_STAT");
        	break;
        case CumResponsePct:
        	retVal = resAcc.getResString("IDS_CUM_RESPONSE_PCT_STAT");
        	break;
        case PctAbove:
        	retVal = resAcc.getResString("IDS_PCT_ABOVE_STAT");
        	break;
        case PctBelow:
        	retVal = resAcc.getResString("IDS_PCT_BELOW_STAT");
        	break;
        case NumInside:
        	retVal = resAcc.getResString("IDS_NUM_IN_RANGE_STAT");
        	break;
        case PctInside:
        	retVal = resAcc.getResString("IDS_PCT_IN_RANGE_STAT");
        	break;
        case Histogram:
        	retVal = resAcc.getResString("IDS_HISTOGRAM_STAT");
        	break;
        case HistogramPct:
        	retVal = resAcc.getResString("IDS_HISTOGRAM_PCT_STAT");
        	break;
        case Boxplot:
        	retVal = resAcc.getResString("IDS_SCHEMA_STAT");
        	break;
        case Dotplot:
        	retVal = resAcc.getResString("IDS_DOTPLOT_STAT");
        	break;
        }
        
        // A null result from the resource accessor is not cached, so the lookup is repeated on the
        // next call.
        mName = retVal;
		return retVal;
	}
	
	/** Format the title as needed for a given statistic and statistic args
	 * 
	 * @param original the original string to be formatted
	 * @param stat the ElementStat that is being formatted
	 * @return the formatted string
	 */
	public String formatTitleAsNeeded(String original, ElementStat stat) {
		String retVal = original;
		switch(this) {
			case PctOfCases:
				// Assumes the resource text contains "(", since indexOf returns -1 without one and
				// substring(0, -1) throws StringIndexOutOfBoundsException. Everything from the
				// first "(" on is dropped and the rest trimmed, so "Percent (of cases)" becomes
				// "Percent".
				retVal = retVal.substring(0, retVal.indexOf("(")).trim();
				break;
			case PctAbove:
			case NumAbove:
			case PctBelow:
			case NumBelow:			
			case PTile:
			case GPTile:
				if(stat != null) {
					// The resource text acts as a printf-style pattern with one placeholder filled
					// from the first parameter. A null stat leaves the pattern unformatted, and a
					// pattern with no placeholder comes back unchanged.
					retVal = String.format(retVal, stat.getStrParm1());
				}
				break;
			case NumInside:
			case PctInside:
				if(stat != null) {
					// The range statistics fill two placeholders, first the lower parameter and
					// then the upper one, in that order.
					retVal = String.format(retVal, stat.getStrParm1(), stat.getStrParm2());
				}
				break;
		}
		return retVal;
	}
	
	/**
	 * @param resAcc the resource accessor for the display language.
	 * @param locale the output language locale
	 * @return the string to use for the user string for the enum instance
	 */
	public String getOLUserString(IResourceAccessor resAcc, Locale locale) {
		// Cached like getUserString. The locale passed in is ignored once mOLName is set, so
		// resetNames must run before asking for a different locale.
		if(mOLName != null) {
			return mOLName;
		}
		
		String retVal = "";
        switch(this) {
        case Value:
        	retVal = resAcc.getOLResString("IDS_VALUE_STAT", locale);
        	break;
        case Count:
        	retVal = resAcc.getOLResString("IDS_NUM_OF_CASES_STAT", locale);
        	break;
        case CumCount:
        	retVal = resAcc.getOLResString("IDS_CUM_NUM_CASES_STAT", locale);
        	break;
        case Mean:
        	retVal = resAcc.getOLResString("IDS_MEAN_OF_VALS_STAT", locale);
        	break;
        case Median:
        	retVal = resAcc.getOLResString("IDS_MEDIAN_OF_VALS_STAT", locale);
        	break;
        case Mode:
        	retVal = resAcc.getOLResString("IDS_MODE_OF_VALS_STAT", locale);
        	break;
        case StdDev:
        	retVal = resAcc.getOLResString("IDS_STD_DEVIATION_STAT", locale);
        	break;
        case Variance:
        	retVal = resAcc.getOLResString("IDS_VARIANCE_STAT", locale);
        	break;
        case Minimum:
        	retVal = resAcc.getOLResString("IDS_MIN_VALUE_STAT", locale);
        	break;
        case Maximum:
        	retVal = resAcc.getOLResString("IDS_MAX_VALUE_STAT", locale);
        	break;
        case Sum:
        	retVal = resAcc.getOLResString("IDS_SUM_OF_VALS_STAT", locale);
        	break;
        case CumSum:
        	retVal = resAcc.getOLResString("IDS_CUM_SUM_STAT", locale);
        	break;
        case GMedian:
        	retVal = resAcc.getOLResString("IDS_GROUP_MEDIAN_STAT", locale);
        	break;
        case ValidN:
        	retVal = resAcc.getOLResString("IDS_VALID_N_STAT", locale);
        	break;
        case Responses:
        	retVal = resAcc.getOLResString("IDS_RESPONSES_STAT", locale);
        	break;
        case CumResponses:
        	retVal = resAcc.getOLResString("IDS_CUM_RESPONSES_STAT", locale);
        	break;
        case PctOfCases:
        	retVal = resAcc.getOLResString("IDS_PCT_OF_CASES_STAT", locale);
        	break;
        case CumPct:
        	retVal = resAcc.getOLResString("IDS_CUM_PCT_CASES_STAT", locale);
        	break;
        case PTile:
        	retVal = resAcc.getOLResString("IDS_PCTILE_STAT", locale);
        	break;
        case GPTile:
        	retVal = resAcc.getOLResString("IDS_GPCTILE_STAT", locale);
        	break;
        case NumAbove:
        	retVal = resAcc.getOLResString("IDS_NUM_ABOVE_STAT", locale);
        	break;
        case NumBelow:
        	retVal = resAcc.getOLResString("IDS_NUM_BELOW_STAT", locale);
        	break;
        case ResponsePct:
        	retVal = resAcc.getOLResString("IDS_RESPONSE_PCT_STAT", locale);
        	break;
        case CumResponsePct:
        	retVal = resAcc.getOLResString("IDS_CUM_RESPONSE_PCT_STAT", locale);
        	break;
        case PctAbove:
        	retVal = resAcc.getOLResString("IDS_PCT_ABOVE_STAT", locale);
        	break;
        case PctBelow:
        	retVal = resAcc.getOLResString("IDS_PCT_BELOW_STAT", locale);
        	break;
        case NumInside:
        	retVal = resAcc.getOLResString("IDS_NUM_IN_RANGE_STAT", locale);
        	break;
        case PctInside:
        	retVal = resAcc.getOLResString("IDS_PCT_IN_RANGE_STAT", locale);
        	break;
        case Histogram:
        	retVal = resAcc.getOLResString("IDS_HISTOGRAM_STAT", locale);
        	break;
        case HistogramPct:
        	retVal = resAcc.getOLResString("IDS_HISTOGRAM_PCT_STAT", locale);
        	break;
        case Boxplot:
        	retVal = resAcc.getOLResString("IDS_SCHEMA_STAT", locale);
        	break;
        case Dotplot:
        	retVal = resAcc.getOLResString("IDS_DOTPLOT_STAT", locale);
        	break;
        }
        
        // This cache is separate from mName, so the display-language and output-language strings
        // for the same constant are held side by side.
        mOLName = retVal;
		return retVal;
	}
	
	/**
	 * Builds the label for this statistic in the output language taken from ComponentState. For
	 * PTile, GPTile, NumAbove, NumBelow, PctAbove, PctBelow, NumInside and PctInside, elemStat
	 * must be non-null, because its parameters are read with no check. All other statistics ignore
	 * it.
	 */
	public String getStatLabel(IResourceAccessor resRd, ElementStat elemStat) {
		// A cached label is returned before elemStat is looked at. This is correct only because
		// statistics that take parameters never store mLabel, so each call with different
		// arguments gets a fresh label.
		if(mLabel != null) {
			return mLabel;
		}
		
		// cache the label only when it doesn't depend on the statistic arguments
		boolean storeVal = true;
		String retVal = "";
		
		// The output-language locale is read on every uncached call, not passed in, so this label
		// follows the global setting at the time of the first cached call.
		Locale locale = ComponentState.getOLangLocale();
		switch(this) {
		// Value, Boxplot and Dotplot have no label text, and their empty string is cached like any
		// other label.
		case Value:
			retVal = "";
			break;
		case Count:
			retVal = resRd.getOLResString("IDS_LABEL_COUNT", locale);
			break;
		case CumCount:
			retVal = resRd.getOLResString("IDS_LABEL_CUM_COUNT", locale);
			break;
		case Mean:
			retVal = resRd.getOLResString("IDS_LABEL_MEAN", locale);
			break;
		case Median:
			retVal = resRd.getOLResString("IDS_LABEL_MEDIAN", locale);
			break;
		case Mode:
			retVal = resRd.getOLResString("IDS_LABEL_MODE", locale);
			break;
		case StdDev:
			retVal = resRd.getOLResString("IDS_LABEL_STDDEV", locale);
			break;
		case Variance:
			retVal = resRd.getOLResString("IDS_LABEL_VARIANCE", locale);
			break;
		case Minimum:
			retVal = resRd.getOLResString("IDS_LABEL_MINIMUM", locale);
			break;
		case Maximum:
			retVal = resRd.getOLResString("IDS_LABEL_MAXIMUM", locale);
			break;
		case Sum:
			retVal = resRd.getOLResString("IDS_LABEL_SUM", locale);
			break;
		case CumSum:
			retVal = resRd.getOLResString("IDS_LABEL_CUM_SUM", locale);
			break;
		case GMedian:
			retVal = resRd.getOLResString("IDS_LABEL_GMEDIAN", locale);
			break;
		case ValidN:
			retVal = resRd.getOLResString("IDS_LABEL_VALIDN", locale);
			break;
		case Responses:
			retVal = resRd.getOLResString("IDS_LABEL_RESPONSES", locale);
			break;
		case CumResponses:
			retVal = resRd.getOLResString("IDS_LABEL_CUM_RESPONSES", locale);
			break;
		case PctOfCases:
			retVal = resRd.getOLResString("IDS_LABEL_PCT", locale);
			break;
		case CumPct:
			retVal = resRd.getOLResString("IDS_LABEL_CUM_PCT", locale);
			break;
		case PTile: {
				String format = resRd.getOLResString("IDS_LABEL_PTILE", locale);
				// Single-parameter statistics append a space and the first parameter, so a
				// parameter of "90" gives the resource text followed by " 90".
				retVal = format + " " + elemStat.getStrParm1();
				
				storeVal = false;
			}
			break;
		case GPTile: {
				String format = resRd.getOLResString("IDS_LABEL_GPTILE", locale);
				retVal = format + " " + elemStat.getStrParm1();
				
				storeVal = false;
			}
			break;
		case NumAbove: {
				String format = resRd.getOLResString("IDS_LABEL_NGT", locale);
				retVal = format + " " + elemStat.getStrParm1();
				
				storeVal = false;
			}
			break;
		case NumBelow: {
				String format = resRd.getOLResString("IDS_LABEL_NLT", locale);
				retVal = format + " " + elemStat.getStrParm1();
				
				storeVal = false;
			}
			break;
		case ResponsePct:
			retVal = resRd.getOLResString("IDS_LABEL_RESPONSE_PCT", locale);
			break;
		case CumResponsePct:
			retVal = resRd.getOLResString("IDS_LABEL_CUM_RESPONSE_PCT", locale);
			break;
		case PctAbove: {
				String format = resRd.getOLResString("IDS_LABEL_PGT", locale);
				retVal = format + " " + elemStat.getStrParm1();
				
				storeVal = false;
			}
			break;
		case PctBelow: {
				String format = resRd.getOLResString("IDS_LABEL_PLT", locale);
				retVal = format + " " + elemStat.getStrParm1();
				
				storeVal = false;
			}
			break;
		case NumInside: {
				String format = resRd.getOLResString("IDS_LABEL_NIN", locale);
				// Range statistics add both bounds in parentheses, so a parameter pair of 10 and
				// 20 gives the resource text followed by " (10,20)".
				retVal = format + " (" + elemStat.getStrParm1() + "," + elemStat.getStrParm2() + ")";
				
				storeVal = false;
			}
			break;
		case PctInside: {
				String format = resRd.getOLResString("IDS_LABEL_PIN", locale);
				retVal = format + " (" + elemStat.getStrParm1() + "," + elemStat.getStrParm2() + ")";
				
				storeVal = false;
			}
			break;
		case Histogram:
			retVal = resRd.getOLResString("IDS_FREQUENCY", locale);
			break;
		case HistogramPct:
			retVal = resRd.getOLResString("IDS_HISTOGRAM_PCT_LABEL", locale);
			break;
		case Boxplot:
			retVal = "";
			break;
		case Dotplot:
			retVal = "";
			break;
		}
		
		// Labels built from statistic arguments are kept out of the cache. Caching one would show
		// its parameters on every later call.
		if(storeVal) {
			mLabel = retVal;
		}
		
		return retVal;
	}
	
	/** Get the string for the statistic used in syntax */
	public String getSyntaxString() {
		String retVal = "";
		switch(this) {
		case Count:
		case CumCount:
		case PctOfCases:
		case CumPct:
			retVal = "COUNT";
			break;
		case Mean:
			retVal = "MEAN";
			break;
		case Median:
			retVal = "MEDIAN";
			break;
		case Mode:
			retVal = "MODE";
			break;
		case StdDev:
			retVal = "STDDEV";
			break;
		case Variance:
			retVal = "VARIANCE";
			break;
		case Minimum:
			retVal = "MINIMUM";
			break;
		case Maximum:
			retVal = "MAXIMUM";
			break;
		case Sum:
		case CumSum:
			retVal = "SUM";
			break;
		case GMedian:
			retVal = "GMEDIAN";
			break;
		case ValidN:
			retVal = "VALIDN";
			break;
		case Responses:
		case CumResponses:
		case ResponsePct:
		case CumResponsePct:
			retVal = "RESPONSES";
			break;
		case PTile:
			retVal = "PTILE";
			break;
		case GPTile:
			retVal = "GPTILE";
			break;
		case NumAbove:
			retVal = "NGT";
			break;
		case NumBelow:
			retVal = "NLT";
			break;
		case PctAbove:
			retVal = "PGT";
			break;
		case PctBelow:
			retVal = "PLT";
			break;
		case NumInside:
			retVal = "NIN";
			break;
		case PctInside:
			retVal = "PIN";
			break;
		case Boxplot:
		case Dotplot:
		case Histogram:
		case HistogramPct:
		case Value:
			retVal = "";
			break;
		}
		
		return retVal;
	}
}
