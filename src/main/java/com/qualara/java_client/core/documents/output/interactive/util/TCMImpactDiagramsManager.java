package com.qualara.java_client.core.documents.output.interactive.util;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * 
 * This class manages and stores all impact diagrams which are defined in a
 * single impact diagrams JSON object
 * 
 * 
 */
public class TCMImpactDiagramsManager {

	private JSONObject mDataModelJSON = null;
	/*
	 * for causes impact diagrams, outer key is the series name, inner key is
	 * the level
	 */
	private HashMap<String, Hashtable<Integer, TCMCausesImpactDiagram>> mCausesImpactDiagrams = null;
	/* for effects impact diagrams, same as the causes impact diagrams */
	private HashMap<String, Hashtable<Integer, TCMEffectsImpactDiagram>> mEffectsImpactDiagrams = null;
	private JSONObject mDefaultCausesImpactDiagramsJSON = null;
	private JSONObject mDefaultCausesForecastLinesJSON = null;
	private JSONObject mDefaultEffectsImpactDiagramsJSON = null;
	private JSONObject mDefaultEffectsForecastLinesJSON = null;
	private TCMCausesImpactDiagram mDefaultCausesImpactDiagram = null;
	private TCMEffectsImpactDiagram mDefaultEffectsImpactDiagram = null;
	private TCMCausesImpactDiagram mCurrentCausesImpactDiagram = null;
	private TCMEffectsImpactDiagram mCurrentEffectsImpactDiagram = null;
	private int mCurrentDisplayedCausesLevel = -1;
	private int mCurrentDisplayedEffectsLevel = -1;
	private String mCurrentDisplayedCausesSeriesOfInterest = null;
	private String mCurrentDisplayedEffectsSeriesOfInterest = null;

	/**
	 * Constructor
	 * 
	 * @param impactDiagramsJSON
	 *            a JSON object that (potentially) defines one or more impact
	 *            diagrams
	 */
	public TCMImpactDiagramsManager(JSONObject impactDiagramsJSON) {
		extractImpactDiagramInformation(impactDiagramsJSON);
	}

	/**
	 * Extracts all the impact diagrams information (both causes and effects)
	 * from the appropriate section of the json chart
	 * 
	 * Note: this method assumes, without verification, that either causes and
	 * effects impact diagrams information is either all there or else is
	 * completely absent
	 * 
	 * @param impactDiagramsJSON
	 *            a JSON object that (potentially) defines one or more impact
	 *            diagrams
	 */
	private void extractImpactDiagramInformation(JSONObject impactDiagramsJSON) {
		Set keys = null;

		mDefaultCausesImpactDiagramsJSON = null;
		mDefaultCausesForecastLinesJSON = null;
		// Item "0" holds the data model, "1" the causes section and "2" the effects section; each
		// of "1" and "2" supplies a "visualization" object and a "subJson" object for forecast
		// lines.
		try {
			mDataModelJSON = (JSONObject) BasicFactory.getItem(
					impactDiagramsJSON, "0");
			mDefaultCausesImpactDiagramsJSON = (JSONObject) ((JSONObject) BasicFactory
					.getItem(impactDiagramsJSON, "1")).get("visualization");
			mDefaultCausesForecastLinesJSON = (JSONObject) ((JSONObject) BasicFactory
					.getItem(impactDiagramsJSON, "1")).get("subJson");
			if (mDefaultCausesImpactDiagramsJSON != null) {
				// An existing map is kept on reload, so diagrams from an earlier JSON stay and
				// entries with the same label and level are overwritten.
				if (mCausesImpactDiagrams == null)
					mCausesImpactDiagrams = new HashMap<String, Hashtable<Integer, TCMCausesImpactDiagram>>();
			} else
				mCausesImpactDiagrams = null;
		} catch (ClassCastException e) {
			mCausesImpactDiagrams = null;
		}

		// Reset here so a JSON without an effects section does not keep the previous forecast
		// lines.
		mDefaultEffectsImpactDiagramsJSON = null;
		mDefaultEffectsForecastLinesJSON = null;
		try {
			mDefaultEffectsImpactDiagramsJSON = (JSONObject) ((JSONObject) BasicFactory
					.getItem(impactDiagramsJSON, "2")).get("visualization");
			mDefaultEffectsForecastLinesJSON = (JSONObject) ((JSONObject) BasicFactory
					.getItem(impactDiagramsJSON, "2")).get("subJson");
			if (mDefaultEffectsImpactDiagramsJSON != null) {
				if (mEffectsImpactDiagrams == null)
					mEffectsImpactDiagrams = new HashMap<String, Hashtable<Integer, TCMEffectsImpactDiagram>>();
			} else
				mEffectsImpactDiagrams = null;
		} catch (ClassCastException e) {
			mEffectsImpactDiagrams = null;
		}

		// Keys come from the causes section when present, else from the effects section; the same
		// key is then used to look up both sections, so both are assumed to share their entry
		// keys.
		if (hasCausesImpactDiagrams())
			keys = mDefaultCausesImpactDiagramsJSON.keySet();
		else if (hasEffectsImpactDiagrams())
			keys = mDefaultEffectsImpactDiagramsJSON.keySet();

		/* no impact diagrams at all: nothing to extract */
		if (keys == null)
			return;

		Iterator it = keys.iterator();
		while (it.hasNext()) {
			String s = (String) it.next();

			JSONObject causesJsonToProcess = null;
			JSONObject effectsJsonToProcess = null;
			JSONObject causesForecastLinesJsonToProcess = null;
			JSONObject effectsForecastLinesJsonToProcess = null;
			HashMap<String, String> allSeriesKeysWithLabels = null;
			int causesLevel = -1;
			int effectsLevel = -1;
			String causesSeriesKey = null;
			String effectsSeriesKey = null;
			String causesSeriesName = null;
			String effectsSeriesName = null;
			Vector allSeriesNamesWithLabels = new Vector();
			TCMCausesImpactDiagram causesImpactDiagram = null;
			TCMEffectsImpactDiagram effectsImpactDiagram = null;

			/* get causes impact diagram information from json */
			if (hasCausesImpactDiagrams()) {

				// The "order" entry is skipped here and in the effects branch; it is not a diagram
				// entry.
				if (s.compareTo("order") == 0)
					continue;
				causesJsonToProcess = (JSONObject) mDefaultCausesImpactDiagramsJSON
						.get(s);
				causesSeriesKey = TCMUtils.extractSeriesKeyFromImpactDiagram(causesJsonToProcess);
				causesLevel = TCMUtils.extractSeriesLevelFromImpactDiagram(
						causesJsonToProcess).intValue();
				allSeriesKeysWithLabels = TCMUtils.extractAllSeriesKeysFromImpactDiagram(
						causesJsonToProcess, mDataModelJSON, true);
				/* construct list of all series with label of the impact diagram */
				Set set = allSeriesKeysWithLabels.entrySet();
				Iterator i = set.iterator();
				while (i.hasNext()) {
					Map.Entry me = (Map.Entry) i.next();
					// Each label is replaced in the map itself, so the later get(causesSeriesKey)
					// returns the expanded label used as the outer map key.
					me.setValue(TCMUtils.expandValueLabelsForSeries(mDataModelJSON,
							(String) me.getValue()));
					allSeriesNamesWithLabels.add(me.getValue());
				}
				// May be null when the forecast lines object has no entry under this key.
				causesForecastLinesJsonToProcess = (JSONObject) mDefaultCausesForecastLinesJSON
						.get(s);
				causesImpactDiagram = new TCMCausesImpactDiagram(
						allSeriesKeysWithLabels.get(causesSeriesKey),
						causesLevel, causesSeriesKey,
						allSeriesNamesWithLabels, causesJsonToProcess,
						causesForecastLinesJsonToProcess);
				// The outer key is the expanded label of the series of interest, not its raw key;
				// lookups by name must use that label.
				addCausesImpactDiagramToMap(allSeriesKeysWithLabels
						.get(causesSeriesKey), causesLevel,
						causesImpactDiagram);
				/* init the current and default causes impact diagram */
				if (mDefaultCausesImpactDiagram == null) {
					mCurrentCausesImpactDiagram = causesImpactDiagram;
					mDefaultCausesImpactDiagram = causesImpactDiagram;
					mCurrentDisplayedCausesLevel = causesImpactDiagram
							.getLevel();
					mCurrentDisplayedCausesSeriesOfInterest = causesImpactDiagram
							.getSeriesName();
				}
			}
			/* do the same for the effects impact diagram */
			if (hasEffectsImpactDiagrams()) {

				if (s.compareTo("order") == 0)
					continue;
				effectsJsonToProcess = (JSONObject) mDefaultEffectsImpactDiagramsJSON
						.get(s);
				effectsSeriesKey = TCMUtils.extractSeriesKeyFromImpactDiagram(effectsJsonToProcess);
				effectsLevel = TCMUtils.extractSeriesLevelFromImpactDiagram(
						effectsJsonToProcess).intValue();
				/*
				 * if there's no causes impact diagram, get the series names from
				 * the effects impact diagrams
				 */
				if (!hasCausesImpactDiagrams()) {
					allSeriesKeysWithLabels = TCMUtils.extractAllSeriesKeysFromImpactDiagram(
							effectsJsonToProcess, mDataModelJSON, true);
					/* construct list of all series with label of the impact diagram */
					Set set = allSeriesKeysWithLabels.entrySet();
					Iterator i = set.iterator();
					while (i.hasNext()) {
						Map.Entry me = (Map.Entry) i.next();
						me.setValue(TCMUtils.expandValueLabelsForSeries(mDataModelJSON,
								(String) me.getValue()));
						allSeriesNamesWithLabels.add(me.getValue());
					}
				} else
					allSeriesNamesWithLabels = (Vector) allSeriesNamesWithLabels
							.clone();
				effectsForecastLinesJsonToProcess = (JSONObject) mDefaultEffectsForecastLinesJSON
						.get(s);
				effectsImpactDiagram = new TCMEffectsImpactDiagram(
						allSeriesKeysWithLabels.get(effectsSeriesKey),
						effectsLevel, effectsSeriesKey,
						allSeriesNamesWithLabels, effectsJsonToProcess,
						effectsForecastLinesJsonToProcess);
				addEffectsImpactDiagramToMap(allSeriesKeysWithLabels
						.get(effectsSeriesKey), effectsLevel,
						effectsImpactDiagram);
				/* init the current and default effects impact diagram */
				if (mDefaultEffectsImpactDiagram == null) {
					mCurrentEffectsImpactDiagram = effectsImpactDiagram;
					mDefaultEffectsImpactDiagram = effectsImpactDiagram;
					mCurrentDisplayedEffectsLevel = effectsImpactDiagram
							.getLevel();
					mCurrentDisplayedEffectsSeriesOfInterest = effectsImpactDiagram
							.getSeriesName();
				}
			}
		}
	}

	/**
	 * Returns true if there are impact diagrams to consider for effects
	 * 
	 * @return see explanation above
	 */
	public boolean hasEffectsImpactDiagrams() {
		return mEffectsImpactDiagrams != null;
	}

	/**
	 * Gets a specific effects impact diagram defined in TCMEffectsImpactDiagram
	 * format, given input series of interest name and level
	 * 
	 * @param seriesOfInterest
	 *            the series of interest name
	 * @param level
	 *            the effects level
	 * @return the corresponding effects impact diagram
	 */
	public TCMEffectsImpactDiagram getEffectsImpactDiagram(
			String seriesOfInterest, int level) {
		TCMEffectsImpactDiagram effectsImpactDiagram = null;

		if ((mEffectsImpactDiagrams != null)
				&& (mEffectsImpactDiagrams.get(seriesOfInterest) != null))
			effectsImpactDiagram = mEffectsImpactDiagrams
					.get(seriesOfInterest).get(level);

		return effectsImpactDiagram;
	}

	/**
	 * Returns true if there are impact diagrams to consider for causes
	 * 
	 * @return see explanation above
	 */
	public boolean hasCausesImpactDiagrams() {
		return mCausesImpactDiagrams != null;
	}

	/**
	 * Gets a specific causes impact diagram defined in TCMCausesImpactDiagram
	 * format, given input series of interest name and level
	 * 
	 * @param seriesOfInterest
	 *            the series of interest name
	 * @param level
	 *            the causes level
	 * @return the corresponding causes impact diagram
	 */
	public TCMCausesImpactDiagram getCausesImpactDiagram(
			String seriesOfInterest, int level) {
		TCMCausesImpactDiagram causesImpactDiagram = null;

		if ((mCausesImpactDiagrams != null)
				&& (mCausesImpactDiagrams.get(seriesOfInterest) != null))
			causesImpactDiagram = mCausesImpactDiagrams
					.get(seriesOfInterest).get(level);

		return causesImpactDiagram;
	}

	/**
	 * Useful when a change on impact diagrams has happened and the impact
	 * diagrams JSON must be refreshed with a new one
	 * 
	 * @param impactDiagramsJSON
	 *            the new impact diagrams JSON
	 * 
	 * @param seriesName
	 *            not used
	 * @param impactLevel
	 *            not used
	 */

	public void addImpactDiagram(JSONObject impactDiagramsJSON,
			String seriesName, int impactLevel) {

		// Re-extracts into the existing maps, adding or replacing diagrams; the series name and
		// level arguments play no part.
		extractImpactDiagramInformation(impactDiagramsJSON);
	}

	public JSONObject getDataModelJSON() {
		return mDataModelJSON;
	}

	/**
	 * Effects take priority over causes when both defaults exist.
	 */
	public JSONObject getDefaultImpactDiagramJSON() {
		if (mDefaultEffectsImpactDiagram != null)
			return mDefaultEffectsImpactDiagram.getImpactDiagramJSON();
		else if (mDefaultCausesImpactDiagram != null)
			return mDefaultCausesImpactDiagram.getImpactDiagramJSON();
		else
			return null;
	}

	/**
	 * Returns all the series names for which there are associated impact
	 * diagrams
	 * 
	 * @return the end series names
	 */
	public String[] getSeriesNamesForImpactDiagrams() {
		String[] seriesNames = null;

		// The result may hold the same name twice, once from each map, and is null when there are
		// no diagrams of either kind.
		if (hasCausesImpactDiagrams() && hasEffectsImpactDiagrams()) {

			String[] causesSeriesNames = mCausesImpactDiagrams
					.keySet().toArray(new String[0]);
			String[] effectsSeriesNames = mEffectsImpactDiagrams
					.keySet().toArray(new String[0]);
			seriesNames = new String[causesSeriesNames.length
					+ effectsSeriesNames.length];
			System.arraycopy(causesSeriesNames, 0, (Object) seriesNames, 0,
					causesSeriesNames.length);
			System.arraycopy(effectsSeriesNames, 0, (Object) seriesNames,
					causesSeriesNames.length, effectsSeriesNames.length);

		} else if (hasCausesImpactDiagrams() && !hasEffectsImpactDiagrams())
			seriesNames = mCausesImpactDiagrams.keySet().toArray(
					new String[0]);
		else if (!hasCausesImpactDiagrams() && hasEffectsImpactDiagrams())
			seriesNames = mEffectsImpactDiagrams.keySet().toArray(
					new String[0]);

		return seriesNames;
	}

	public String[] getSeriesNamesForEffectsImpactDiagrams() {
		// Relies on a current effects diagram having been set whenever the effects map exists.
		return (hasEffectsImpactDiagrams() ? mCurrentEffectsImpactDiagram
				.getSeriesNames() : null);
	}

	public String[] getSeriesNamesForCausesImpactDiagrams() {
		return (hasCausesImpactDiagrams() ? mCurrentCausesImpactDiagram
				.getSeriesNames() : null);
	}

	private void addCausesImpactDiagramToMap(String seriesName, int level,
			TCMCausesImpactDiagram causesImpactDiagram) {
		// Creates the per-series level table on first use; a repeated level replaces the earlier
		// diagram.
		if (mCausesImpactDiagrams.get(seriesName) == null) {
			Hashtable tmp = new Hashtable();
			tmp.put(level, causesImpactDiagram);
			mCausesImpactDiagrams.put(seriesName, tmp);
		} else {
			mCausesImpactDiagrams.get(seriesName).put(level,
					causesImpactDiagram);
		}
	}

	private void addEffectsImpactDiagramToMap(String seriesName, int level,
			TCMEffectsImpactDiagram effectsImpactDiagram) {
		if (mEffectsImpactDiagrams.get(seriesName) == null) {
			Hashtable tmp = new Hashtable();
			tmp.put(level, effectsImpactDiagram);
			mEffectsImpactDiagrams.put(seriesName, tmp);
		} else {
			mEffectsImpactDiagrams.get(seriesName).put(level,
					effectsImpactDiagram);
		}
	}

	public void setCurrentEffectsImpactDiagram(
			String currentDisplayedEffectsSeriesOfInterest,
			int currentDisplayedEffectsLevel) {
		// Assumes effects diagrams exist; the map is null otherwise. An unknown series leaves the
		// selection unchanged, but a known series with an unknown level sets the current diagram
		// to null while still recording the requested name and level.
		if (mEffectsImpactDiagrams
				.get(currentDisplayedEffectsSeriesOfInterest) != null) {
			mCurrentEffectsImpactDiagram = mEffectsImpactDiagrams
					.get(currentDisplayedEffectsSeriesOfInterest).get(
							currentDisplayedEffectsLevel);
			mCurrentDisplayedEffectsSeriesOfInterest = currentDisplayedEffectsSeriesOfInterest;
			mCurrentDisplayedEffectsLevel = currentDisplayedEffectsLevel;
		}
	}

	public void setCurrentCausesImpactDiagram(
			String currentDisplayedCausesSeriesOfInterest,
			int currentDisplayedCausesLevel) {

		// Same rules as for effects: requires causes diagrams, ignores unknown series, and yields
		// a null current diagram for an unknown level.
		if (mCausesImpactDiagrams
				.get(currentDisplayedCausesSeriesOfInterest) != null) {
			mCurrentCausesImpactDiagram = mCausesImpactDiagrams.get(
					currentDisplayedCausesSeriesOfInterest).get(
					currentDisplayedCausesLevel);
			mCurrentDisplayedCausesSeriesOfInterest = currentDisplayedCausesSeriesOfInterest;
			mCurrentDisplayedCausesLevel = currentDisplayedCausesLevel;
		}
	}

	public TCMCausesImpactDiagram getDefaultCausesImpactDiagram() {
		return mDefaultCausesImpactDiagram;
	}

	public TCMEffectsImpactDiagram getDefaultEffectsImpactDiagram() {
		return mDefaultEffectsImpactDiagram;
	}

	public TCMCausesImpactDiagram getCurrentCausesImpactDiagram() {
		return mCurrentCausesImpactDiagram;
	}

	public TCMEffectsImpactDiagram getCurrentEffectsImpactDiagram() {
		return mCurrentEffectsImpactDiagram;
	}

	public int getCurrentDisplayedCausesLevel() {
		return mCurrentDisplayedCausesLevel;
	}

	public int getCurrentDisplayedEffectsLevel() {
		return mCurrentDisplayedEffectsLevel;
	}

	/**
	 * Changes only the recorded level; the current diagram itself is not switched.
	 */
	public void setCurrentDisplayedCausesLevel(
			int currentDisplayedCausesLevel) {
		mCurrentDisplayedCausesLevel = currentDisplayedCausesLevel;
	}

	public void setCurrentDisplayedEffectsLevel(
			int currentDisplayedEffectsLevel) {
		mCurrentDisplayedEffectsLevel = currentDisplayedEffectsLevel;
	}

	public String getCurrentDisplayedCausesSeriesOfInterest() {
		return mCurrentDisplayedCausesSeriesOfInterest;
	}

	public void setCurrentDisplayedCausesSeriesOfInterest(
			String currentDisplayedCausesSeriesOfInterest) {
		mCurrentDisplayedCausesSeriesOfInterest = currentDisplayedCausesSeriesOfInterest;
	}

	public String getCurrentDisplayedEffectsSeriesOfInterest() {
		return mCurrentDisplayedEffectsSeriesOfInterest;
	}

	public void setCurrentDisplayedEffectsSeriesOfInterest(
			String currentDisplayedEffectsSeriesOfInterest) {
		mCurrentDisplayedEffectsSeriesOfInterest = currentDisplayedEffectsSeriesOfInterest;
	}
}
