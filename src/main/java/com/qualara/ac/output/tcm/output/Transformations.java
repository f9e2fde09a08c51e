/*
 * Works out how a time-series run changed its data and exposes the result through getters. Extract
 * takes the TCMOutput from the parameter map and passes its output, data-quality map and helper to
 * extract_internal, which sets every field. Extraction must run before the getters, and the branch
 * it took decides which fields are filled. A non-standard time run fills the cyclic field lists,
 * while a standard run fills the two Interval fields that Interval ranks from finest to coarsest.
 * getTransformationString follows the same branch, so it reads only the fields that branch set.
 */
package com.qualara.ac.output.tcm.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.acbase.collections.ACUtils;
import com.qualara.ac.output.tcm.util.Utility;
import com.qualara.ac.outputcommon.timeseries.data.TSDPDataQuality;
import com.qualara.ac.outputcommon.timeseries.data.TSDPNonStdTimeInnerOutput;
import com.qualara.ac.outputcommon.timeseries.data.TSDPOutput;
import com.qualara.ac.output.aobase.LocalizationProcessor;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.data.DPTimeHelper;
import com.qualara.ac.output.common.data.TSHelper;
import com.qualara.ac.output.common.data.vm.VMText;
import com.qualara.ac.output.common.data.vm.VMTextList;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reports how the data was transformed: aggregation or distribution between intervals, and inputs
 * with missing values.
 */
public class Transformations extends TCMExtractorBase {

	private List<String> missingValuesInputs;
	private boolean isDistributed;
	private boolean isAggregated;
	private Interval inputInterval;
	private Interval outputInterval;
	private VMTextList inputCycFields;
	private VMTextList outputCycFields;
	private boolean isNonStdTime;
	private String locale;

	@SuppressWarnings("unchecked")
	protected void extract_internal(TSDPOutput tsdpOutput, Map<String, TSDPDataQuality> tsdpDataQualityMap, TSHelper tsHelper) {
		// The mode and locale are stored because getTransformationString needs them after
		// extraction has finished.
		this.isNonStdTime = tsHelper.isNonStdTime();
		this.locale = tsHelper.getLocale();
		if (isNonStdTime) {
			isDistributed = false;
			// A null aggregation level counts as not aggregated, the same as zero or a negative
			// level.
			Integer aggLevel = tsdpOutput.getOutput().getDateTimeConvertor().getOutputConvertorSettings().getAggreLevel();
			// For non-standard time, only a positive aggregation level counts as aggregated, and
			// distribution never applies.
			isAggregated = aggLevel != null && aggLevel > 0;
			List<String> orgCycFields = tsdpOutput.getSettings().getCyclicFieldList();
			inputCycFields = DPTimeHelper.generateRepresents(orgCycFields);
			List<String> aggregatedFields = new ArrayList<String>();
			// The (Object) step lets the cast compile however the two types are related, but a
			// different runtime type still throws ClassCastException.
			JSONObject timeVariable = ((TSDPNonStdTimeInnerOutput) (Object) tsdpOutput.getOutput()).getTimeVariable();
			// The output cyclic fields are the input ones still present in the time variable, in
			// their input order.
			for (String field : orgCycFields) {
				// Only the keys of the time variable are checked, so a cyclic field that is
				// present with a null value still counts as kept.
				if (timeVariable.containsKey(field)) {
					aggregatedFields.add(field);
				}
			}
			outputCycFields = DPTimeHelper.generateRepresents(aggregatedFields);
		} else {
			// Either interval is null for an unknown name, and then compareTo below throws.
			inputInterval = Interval.buildInterval(tsdpOutput.getSettings().getInputInterval().toLowerCase());
			outputInterval = Interval.buildInterval(tsdpOutput.getSettings().getOutputInterval().toLowerCase());
			// A coarser input than output means the data was distributed; a finer one means it was
			// aggregated.
			int comp = inputInterval.compareTo(outputInterval);
			if (comp > 0) {
				isDistributed = true;
				isAggregated = false;
			} else if (comp < 0) {
				isDistributed = false;
				isAggregated = true;
			} else {
				isDistributed = false;
				isAggregated = false;
			}
		}
		// The list is rebuilt on each call, so it is never null after extraction, even when no
		// quality map is given.
		missingValuesInputs = new ArrayList<String>();
		if (tsdpDataQualityMap != null && !tsdpDataQualityMap.isEmpty()) {
			Set<String> seriesIDs = tsdpDataQualityMap.keySet();
			for (String seriesID : seriesIDs) {
				TSDPDataQuality tsdpDataQuality = tsdpDataQualityMap.get(seriesID);
				// Every map value is expected to carry quality info, because getQualityScore is
				// called on it without a null check.
				Double dataQuality = tsdpDataQuality.getDataQualityInfo().getQualityScore();
				// A quality score below 1.0 marks a series with missing values; a null score is
				// skipped.
				if (dataQuality != null && dataQuality < 1.0) {
					// The display label is stored rather than the series ID, so the sort below
					// orders labels.
					missingValuesInputs.add(tsHelper.getFullLabel(seriesID));
				}
			}
			if (!missingValuesInputs.isEmpty()) {
				// Labels are sorted in natural String order for a stable listing.
				String[] missingInputs = Utility.sort(missingValuesInputs.toArray(new String[] {}), new Comparator<String>() {
					@Override
					public int compare(String object1, String object2) {
						return object1.compareTo(object2);
					}
				});
				// The sorted array is turned back into a list, which replaces the unsorted one.
				missingValuesInputs = ACUtils.toList(missingInputs);
			}
		}

		// With nothing to report, the section is marked invalid.
		if (missingValuesInputs.isEmpty() && !isDistributed && !isAggregated) {
			// This is the only validity change in this file, and nothing here sets the section
			// back to valid.
			setValid(false);
		}
	}

	@Override
	public void Extract(Map<ParametersType, Object> parameters) {
		// The map must hold a TCMOutput under TCMOUTPUT, because the next line dereferences it
		// without a check.
		TCMOutput tcmOut = (TCMOutput) parameters.get(ParametersType.TCMOUTPUT);
		TSDPOutput tsdpOutput = tcmOut.getTSDPOutput();
		Map<String, TSDPDataQuality> tsdpDataQualityMap = tcmOut.getTsdpDataQualityMap();
		TSHelper tsHelper = tcmOut.getTsHelper();
		extract_internal(tsdpOutput, tsdpDataQualityMap, tsHelper);
	}

	@Override
	protected String getVM() {
		return "Transformations.vm";
	}

	public List<String> getMissingValuesInputs() {
		return missingValuesInputs;
	}

	public boolean isNonStdTime() {
		return isNonStdTime;
	}

	public boolean isDistributed() {
		return isDistributed;
	}

	public boolean isAggregated() {
		return isAggregated;
	}

	/**
	 * The aggregated key is used whenever the data is not distributed, including when neither flag
	 * is set.
	 */
	public Object getTransformationString() {
		String pKey = null;
		if (isDistributed()) {
			pKey = "TSE_0_Distributed_Into_1";
		} else {
			pKey = "TSE_0_Aggregated_As_1";
		}
		if (isNonStdTime) {
			// The cyclic field lists are set only by the non-standard branch, so this call depends
			// on that extraction path.
			return new LocalizationProcessor(this.locale).process(pKey, new VMText[] { inputCycFields, outputCycFields });
		} else {
			// For a standard run from day to month, the arguments are {"day", "month"}.
			return new LocalizationProcessor(this.locale).process(pKey,
					new String[] { inputInterval.getIntervalType(), outputInterval.getIntervalType() });
		}
	}

	public String getMissingValuesInputsString() {
		StringBuilder builder = new StringBuilder();
		// The size is read again on each pass, and the separator is skipped after the last index.
		for (int i = 0; i < getMissingValuesInputs().size(); ++i) {
			// Appends the positions 0..n-1 joined by commas, not the labels, so three inputs give
			// "0,1,2".
			builder.append(i);
			if (i != getMissingValuesInputs().size() - 1) {
				builder.append(",");
			}
		}
		return builder.toString();
	}

	/**
	 * Orders interval names from finest to coarsest. Year sorts above all others. Two
	 * cyclic_period values compare equal, but a cyclic_period against any other type falls through
	 * to 0 except where the other side decides.
	 */
	private static class Interval implements Comparable<Interval> {
		private String intervalType;
		/**
		 * buildInterval returns these shared instances, so the same name always yields the same
		 * object.
		 */
		public static final Interval SecondInterval = new Interval("second");
		public static final Interval MinuteInterval = new Interval("minute");
		public static final Interval HourInterval = new Interval("hour");

		public static final Interval DayInterval = new Interval("day");
		public static final Interval WeekInterval = new Interval("week");
		public static final Interval MonthInterval = new Interval("month");
		public static final Interval QuarterInterval = new Interval("quarter");
		public static final Interval YearInterval = new Interval("year");
		public static final Interval CyclicInterval = new Interval("cyclic_period");

		/**
		 * Only exact lower-case names match; anything else gives null.
		 */
		public static Interval buildInterval(String intervalType) {
			// A null name gives null, just like an unknown name.
			if (intervalType == null) {
				return null;
			}
			if (intervalType.equals("second")) {
				return SecondInterval;
			}
			if (intervalType.equals("minute")) {
				return MinuteInterval;
			}
			if (intervalType.equals("hour")) {
				return HourInterval;
			}
			if (intervalType.equals("day")) {
				return DayInterval;
			}
			if (intervalType.equals("week")) {
				return WeekInterval;
			}
			if (intervalType.equals("month")) {
				return MonthInterval;
			}
			if (intervalType.equals("quarter")) {
				return QuarterInterval;
			}
			if (intervalType.equals("year")) {
				return YearInterval;
			}
			if (intervalType.equals("cyclic_period")) {
				return CyclicInterval;
			}
			return null;
		}

		private Interval(String intervalType) {
			this.intervalType = intervalType;
		}

		public String getIntervalType() {
			return intervalType;
		}

		@Override
		public int compareTo(Interval o) {
			// A null argument ranks below any interval, so the result is 1.
			if (o == null) {
				return 1;
			}
			// A single null type on either side is not handled here and would throw.
			if (this.getIntervalType() == null && o.getIntervalType() == null) {
				return 0;
			}
			if (this.getIntervalType().equals("cyclic_period") && o.getIntervalType().equals("cyclic_period")) {
				return 0;
			}
			// Each later branch follows one pattern: any finer type gives 1, the same type gives
			// 0, and anything else gives -1, so hour against cyclic_period gives -1.
			if (this.getIntervalType().equals("second")) {
				if (o.getIntervalType().equals("second")) {
					return 0;
				} else {
					return -1;
				}
			}
			if (this.getIntervalType().equals("minute")) {
				if (o.getIntervalType().equals("second")) {
					return 1;
				} else if (o.getIntervalType().equals("minute")) {
					return 0;
				} else {
					return -1;
				}
			}
			if (this.getIntervalType().equals("hour")) {
				if (o.getIntervalType().equals("second") || o.getIntervalType().equals("minute")) {
					return 1;
				} else if (o.getIntervalType().equals("hour")) {
					return 0;
				} else {
					return -1;
				}
			}
			if (this.getIntervalType().equals("day")) {
				if (o.getIntervalType().equals("second") || o.getIntervalType().equals("minute") || o.getIntervalType().equals("hour")) {
					return 1;
				} else if (o.getIntervalType().equals("day")) {
					return 0;
				} else {
					return -1;
				}
			}
			if (this.getIntervalType().equals("week")) {
				if (o.getIntervalType().equals("second") || o.getIntervalType().equals("minute") || o.getIntervalType().equals("hour")
						|| o.getIntervalType().equals("day")) {
					return 1;
				} else if (o.getIntervalType().equals("week")) {
					return 0;
				} else {
					return -1;
				}
			}
			if (this.getIntervalType().equals("month")) {
				if (o.getIntervalType().equals("second") || o.getIntervalType().equals("minute") || o.getIntervalType().equals("hour")
						|| o.getIntervalType().equals("day") || o.getIntervalType().equals("week")) {
					return 1;
				} else if (o.getIntervalType().equals("month")) {
					return 0;
				} else {
					return -1;
				}
			}
			if (this.getIntervalType().equals("quarter")) {
				if (o.getIntervalType().equals("second") || o.getIntervalType().equals("minute") || o.getIntervalType().equals("hour")
						|| o.getIntervalType().equals("day") || o.getIntervalType().equals("week") || o.getIntervalType().equals("month")) {
					return 1;
				} else if (o.getIntervalType().equals("quarter")) {
					return 0;
				} else {
					return -1;
				}
			}
			// Year is greater than every other name, cyclic_period included.
			if (this.getIntervalType().equals("year")) {
				if (o.getIntervalType().equals("year")) {
					return 0;
				} else {
					return 1;
				}
			}
			// This is reached only when this is cyclic_period and o is a different type. For
			// example, cyclic_period against day gives 0, so extract_internal marks that pair as
			// neither aggregated nor distributed.
			return 0;
		}
	}
}
