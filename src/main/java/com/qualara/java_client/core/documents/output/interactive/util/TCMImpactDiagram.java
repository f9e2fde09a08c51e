package com.qualara.java_client.core.documents.output.interactive.util;

import com.ibm.json.java.JSONObject;

import java.util.Vector;

/**
 * One impact diagram of a temporal causal model: the diagram of a series of interest at one
 * level, as the "impactDiagramCauses"/"impactDiagramEffects" entries of the model output hold
 * it, with the matching forecast lines. TCMImpactDiagramsManager builds and indexes them by
 * series name and level.
 */
public abstract class TCMImpactDiagram
{
	private final String mSeriesName;
	/**
	 * Not final, unlike the other fields, because setLevel may change the level after
	 * construction.
	 */
	private int mLevel;
	private final String mSeriesKey;
	private final Vector<?> mSeriesNames;
	private final JSONObject mImpactDiagramJSON;
	private final JSONObject mForecastLineJSON;

	/**
	 * @param seriesName label of the series of interest (value labels expanded)
	 * @param level number of levels of the diagram
	 * @param seriesKey key of the series of interest in the diagram JSON
	 * @param seriesNames labels of all the series that the diagram shows
	 * @param impactDiagramJSON the diagram itself
	 * @param forecastLineJSON the forecast lines of the series; may be null
	 */
	protected TCMImpactDiagram(String seriesName, int level, String seriesKey, Vector<?> seriesNames,
			JSONObject impactDiagramJSON, JSONObject forecastLineJSON)
	{
		// The vector and both JSON objects are stored as given, not copied, so later changes the
		// caller makes to them show through the getters.
		mSeriesName = seriesName;
		mLevel = level;
		mSeriesKey = seriesKey;
		mSeriesNames = seriesNames;
		mImpactDiagramJSON = impactDiagramJSON;
		mForecastLineJSON = forecastLineJSON;
	}

	public String getSeriesName() { return mSeriesName; }
	public int getLevel() { return mLevel; }
	public void setLevel(int level) { mLevel = level; }
	public String getSeriesKey() { return mSeriesKey; }
	public JSONObject getImpactDiagramJSON() { return mImpactDiagramJSON; }
	public JSONObject getForecastLineJSON() { return mForecastLineJSON; }

	/** Labels of all the series in the diagram; empty when there are none. */
	public String[] getSeriesNames()
	{
		// A null vector gives an empty array. Each call builds a new array, so callers may change
		// the result freely.
		String[] names = new String[mSeriesNames == null ? 0 : mSeriesNames.size()];
		for (int i = 0; i < names.length; i++) {
			// String.valueOf turns a null element into the text "null" rather than failing.
			names[i] = String.valueOf(mSeriesNames.get(i));
		}
		return names;
	}

	@Override
	public String toString()
	{
		// For a series "Sales" at level 2 this gives "Sales (2)".
		return mSeriesName + " (" + mLevel + ")";
	}
}
