/*
 * Names the map-reduce jobs of linear regression and maps each to and from a fixed string.
 * toString and fromString use the same six strings, so a string written by one reads back to the
 * same constant.
 */
package com.qualara.ac.linear.base;

/**
 * Map reduce job in linear regression.
 * 
 */
public enum MapReduceJob {
	Unknown,
	SelectSignMainEffects,
	InteractionDetection,
	CrossProductCompute,
	BestSubset,
	ScoringDataPass, 
	PostModelEffectsTest;

	@Override
	public String toString() {
		String result = "Unknown";
		switch (this) {
		case SelectSignMainEffects:
			result = "selectSignMainEffects";
			break;
		case InteractionDetection:
			result = "detectInteraction";
			break;
		case CrossProductCompute:
			result = "computeCorrelation";
			break;
		case BestSubset:
			result = "bestSubset";
			break;
		case ScoringDataPass:
			result = "scoringDataPass";
			break;
		case PostModelEffectsTest:
			result  = "postModelEffectsTest";
			break;
		}
		return result;
	}

	/**
	 * Any string outside those six, including a case variant or "Unknown", gives Unknown; a null
	 * value throws from equals.
	 */
	public static MapReduceJob fromString(String value) {
		MapReduceJob result = Unknown;
		if (value.equals("selectSignMainEffects"))
			result = SelectSignMainEffects;
		else if (value.equals("detectInteraction"))
			result = InteractionDetection;
		else if (value.equals("computeCorrelation"))
			result = CrossProductCompute;
		else if (value.equals("bestSubset"))
			result = BestSubset;
		else if (value.equals("scoringDataPass"))
			result = ScoringDataPass;
		else if (value.equals("postModelEffectsTest"))
			result = PostModelEffectsTest;
		
		return result;
	}
}
