package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis;

/** 
 * Encapsualtes all the static min, max options.
 * Two methods get the parameter "margins" (sample and effect size) for a range panel given a plot type. 
 * A third returns the default rotation degree for 3D graphs.
 * ANOVA takes a GroupTables Data Model
 * 
 *
 */
public class PowerAnalysisPlotRangeMaster {

	/**
	 * Lower Upper Bounds ** SAMPLE
	 */
	public static PowerAnalysisPlotRangeMaster.MinMaxInfo  
			getSampleLowerUpperBounds(PlotTypeEnum plotType, GroupTableInfo groupTableInfo) { 
		MinMaxInfo result  = null;
		
		// Returns null for any plot type not listed, so callers must handle a null result.
		switch(plotType) { 
		case ANOVA:
			// min is the larger of 2x number of groups and the size that gives the
			// smallest proportion at least 2 members
			double minFor2Members = 2.0/groupTableInfo.getSmallestProportion();
			
			// Adding 0.5 and casting to int rounds to the nearest whole size. Example: 3 groups
			// and smallest proportion 0.25 give max(6, 8.0) = 8.
			Double min6 =  (double) (int)
				(Double.valueOf(Math.max(groupTableInfo.getNumGoups()*2, minFor2Members)) + 0.5);
			// max is (5000 / largest proportion), capped at Integer.MAX_VALUE
			Double maxLimit = (double)Math.min(Integer.MAX_VALUE, (int)(5000.0/groupTableInfo.getLargestProportion() + 0.5));
			
			 result = new MinMaxInfo(min6, true, maxLimit, true);
			break;
		case ONE_TTEST:
		case RELATED_TTEST:
			// 1 to 5000
			result = new MinMaxInfo(1.0, false, 5000.0, true);
			break;
		case INDEPENDENT_TTEST:
			// .01 to 100
			result = new MinMaxInfo(0.01, true, 100.0, true);
			break;
		default:
			break;
		}
		
		return result;
	}

	
	/**
	 * Lower Upper Bounds ** EFFECT SIZE
	 */
	public static PowerAnalysisPlotRangeMaster.MinMaxInfo  
		getEffectsLowerUpperBounds(PlotTypeEnum plotType, boolean mean2IsLoweWhereEffectSmaller, boolean isExceptForPositiveOnly) { 
		MinMaxInfo result = null;
		
		switch(plotType) { 
		case ANOVA:
			// anova 0 to MAX_VALUE
			result = new MinMaxInfo(0.0, false, Double.MAX_VALUE, true);
			break;
		case ONE_TTEST:
		case RELATED_TTEST:
			// 0 to 5, or -5 to 5
			double min = mean2IsLoweWhereEffectSmaller ? -5.0 :  0.0;
			result = new MinMaxInfo(min,  true, 5.0, true);
			break;
		case INDEPENDENT_TTEST: 
			// 0 to 5000, or 0 (or -5) to 5 condiationaly
			min =  isExceptForPositiveOnly && mean2IsLoweWhereEffectSmaller ? -5.0 : 0.0;
			double max = isExceptForPositiveOnly ?  5.0 : 5000.0;
			result = new MinMaxInfo(min, true, max , true);
			break;
		default:
			break;
		}
		
		return result;
	}

	
	
	/**
	 * Both axes allow 0 to 359 inclusive and differ only in the default: 10 for vertical, 325 for
	 * horizontal.
	 */
	public static MinMaxInfo get3DVerticalHorizontalRotationDegrees(boolean isVertical) { 
		return isVertical ? 
				new MinMaxInfo(0.0, true, 359.0, true, new Double(10.0)) : 
					new MinMaxInfo(0.0, true, 359.0, true, new Double(325.0));
	}
	
	
	
	
	
	
	
	/**
	 * A null mDefaultValue means no default; the two-argument constructor makes both bounds
	 * exclusive.
	 */
	static class MinMaxInfo { 
		public double mMinValue;		
		boolean mMinInclusive = false;
		public double mMaxValue;
		boolean mMaxInclusive = false;
		Double mDefaultValue;
		
		MinMaxInfo(double minValue, double maxValue) { 
			this(minValue, false, maxValue, false, null);
		}
		
		MinMaxInfo(double minValue, boolean isMinInclusive, double maxValue, boolean isMaxInclusive) { 
			this(minValue, isMinInclusive, maxValue, isMaxInclusive, null);
		}
		
		MinMaxInfo(double minValue, boolean isMinInclusive, 
				double maxValue,  boolean isMaxInclusive, Double defValue) { 
			mMinValue = minValue;
			mMinInclusive = isMinInclusive;
			mMaxValue = maxValue;
			mMaxInclusive = isMaxInclusive;
			mDefaultValue = defValue;
		}
	}
	
	
}
