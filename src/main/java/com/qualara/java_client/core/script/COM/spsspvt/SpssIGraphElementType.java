/*
 * Enumerates graph element types with their script integer values, read through getIntValue and
 * mapped back by getIGraphElementType.
 */
package com.qualara.java_client.core.script.COM.spsspvt;

import com.qualara.java_client.core.script.IScriptEnum;

public enum SpssIGraphElementType implements IScriptEnum
{
	INVALID(-1),
	SpssIGraphDotLine( 0 ),
	SpssIGraphBar( 1 ),
	SpssIGraphCloud( 2 ),
	SpssIGraphSmoother( 3 ),
	/**
	 * The script values are not contiguous: 4, 6 and 11 to 13 have no constant.
	 */
	SpssIGraphPie( 5 ),
	SpssIGraphBoxPlot( 7 ),
	SpssIGraphAreaEl( 8 ),
	SpssIGraphRefLine( 9 ),
	SpssIGraphSpikeEl( 10 ),
	SpssIGraphHistogram( 14),
	SpssIGraphErrorBar( 15 ),
	SpssIGraphMean( 16 ),
	SpssIGraphRegression( 17 ),
	/**
	 * The lookup does not round-trip for this constant: its value 18 maps to SpssIGraphMean, whose
	 * value is 16.
	 */
	SpssIGraphUnknown( 18 ),
	;
	
	private SpssIGraphElementType( int scriptValue )
	{
		mValue = scriptValue;
	}
	
	/**
	 * Gets the enum value from the scripting value.
	 */
	public static SpssIGraphElementType getIGraphElementType( int scriptValue )
	{
		switch ( scriptValue )
		{
			case 0:
				return SpssIGraphDotLine;
			case 1:
				return SpssIGraphBar;
			case 2:
				return SpssIGraphCloud;
			case 3:
				return SpssIGraphSmoother;
			case 5:
				return SpssIGraphPie;
			case 7:
				return SpssIGraphBoxPlot;
			case 8:
				return SpssIGraphAreaEl;
			case 9:
				return SpssIGraphRefLine;
			case 10:
				return SpssIGraphSpikeEl;
			case 14:
				return SpssIGraphHistogram;
			case 15:
				return SpssIGraphErrorBar;
			case 16:
				return SpssIGraphMean;
			case 17:
				return SpssIGraphRegression;
			case 18:
				// the unknown value is reported as the mean element
				return SpssIGraphMean;
			// Unlisted values, for example 4 or -1, fall back to SpssIGraphDotLine, so INVALID and
			// SpssIGraphUnknown are never returned.
			default:
				return SpssIGraphDotLine;
		}
	}
	
	private int mValue;

	@Override
	public int getIntValue() 
	{
		return mValue;
	}
}
