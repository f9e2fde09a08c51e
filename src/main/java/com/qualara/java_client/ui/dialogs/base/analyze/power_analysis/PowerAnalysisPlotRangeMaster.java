package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis;

/**
 * This class is used to consolidate logic for the range limitations on the
 * plotting values for all plot types.
 * 
 * Some of the ranges are dependent upon prior dialog selections and are set
 * accordingly.
 * 
 * Ranges are passed back as a specialized MinMax object.
 */
public class PowerAnalysisPlotRangeMaster
{
	/**
	 * Get Min/Max bounds for the sample sizes.
	 */
	public static MinMaxInfo getSampleLowerUpperBounds(PlotTypeEnum plotType, GroupTableInfo groupTableInfo)
	{
		MinMaxInfo maxInfo = null;

		// A null plotType throws NullPointerException at this switch.
		switch (plotType)
		{
			case ANOVA:
			{
				// Minimum: MAX(2 * number of groups, 2 / smallest population
				// proportion), rounded.
				// Maximum: 5,000 / largest population proportion, rounded and
				// capped at Integer.MAX_VALUE.
				double smallestGroup = 2 / groupTableInfo.getSmallestProportion().doubleValue();

				// Adding 0.5 before the int cast rounds positive values half up, e.g. 20.5 becomes
				// 21.
				Double minSampleSize = (double) (int) (Math.max(groupTableInfo.getNumGoups() * 2, smallestGroup) + 0.5);

				Double max = (double) 5000;
				Double maxSampleSize = max / groupTableInfo.getLargestProportion();
				// A double cast to int saturates at Integer.MAX_VALUE, so very small proportions
				// still give a finite cap. Example: 5000 / 0.5 = 10000.
				maxSampleSize = (double)Math.min(Integer.MAX_VALUE, (int)(maxSampleSize+0.5));

				maxInfo = new MinMaxInfo(minSampleSize, true, maxSampleSize, true);
				break;
			}
			case ONE_TTEST:
			case RELATED_TTEST:
			{
				// Both bounds 1 and 5000 are exclusive here.
				maxInfo = new MinMaxInfo(1, false, 5000, false);
				break;
			}
			case INDEPENDENT_TTEST:
			{
				maxInfo = new MinMaxInfo(0.2, true, (Double) 5.0, true);
				break;
			}
		}

		return maxInfo;
	}

	/**
	 * Get Min/Max bounds for the effect-size ranges.
	 */
	public static MinMaxInfo getEffectsLowerUpperBounds(PlotTypeEnum plotType, boolean hasLeastDifference, boolean hasSampleSize )
	{
		MinMaxInfo minMaxInfo = null;

		switch (plotType)
		{
			case ANOVA:
			{
				/*
				 * Effect size min is 0 (exclusive); max is Double.MAX_VALUE.
				 */
				minMaxInfo = new MinMaxInfo(0, false, Double.MAX_VALUE, true);
				break;
			}
			case ONE_TTEST:
			case RELATED_TTEST:
			{
				/*
				 * Negative effect sizes are allowed only for a less-than test
				 * difference.
				 */
				double min = hasLeastDifference ? -5 : 0;
				minMaxInfo = new MinMaxInfo(min, true, (double) 5, true);
				break;
			}
			case INDEPENDENT_TTEST:
			{
				// Negative effect sizes are allowed only when both flags are set.
				double min = (!hasSampleSize || !hasLeastDifference) ? 0 : -5;
				// The upper bound is 5 with a sample size and 5000 without one.
				double max = hasSampleSize ? 5 : 5000;
				minMaxInfo = new MinMaxInfo(min, true, (Double) max, true);
				break;
			}
		}

		return minMaxInfo;
	}

	/**
	 * Rotation range of 0 to 359 degrees, with a default of 10 for vertical
	 * rotation and 325 otherwise.
	 */
	public static MinMaxInfo get3DVerticalHorizontalRotationDegrees(boolean isVertical)
	{
		return isVertical?
				new MinMaxInfo(0, true, 359, true, new Double(10)):
				new MinMaxInfo(0, true, 359, true, new Double(325));
	}

	/**
	 * Describes a Min/Max Value range. Includes Default Value, and Minimum and
	 * Maximum Inclusion controls.
	 */
	static class MinMaxInfo
	{
		/**
		 * Both inclusive flags default to false. mDefaultValue stays null unless the five-argument
		 * constructor gets one.
		 */
		public double mMinValue;
		boolean mMinInclusive = false;
		public double mMaxValue;
		boolean mMaxInclusive = false;
		Double mDefaultValue;

		MinMaxInfo(double min, double max)
		{
			this(min, false, max, false, null);
		}

		MinMaxInfo(double min, boolean minInc, double max, boolean maxInc)
		{
			this(min, minInc, max, maxInc, null);
		}

		MinMaxInfo(double minValue, boolean minInclusive, double maxValue, boolean maxInclusive, Double defaultValue)
		{
			this.mMinValue = minValue;
			this.mMinInclusive = minInclusive;
			this.mMaxValue = maxValue;
			this.mMaxInclusive = maxInclusive;
			this.mDefaultValue = defaultValue;
		}
	}

}
