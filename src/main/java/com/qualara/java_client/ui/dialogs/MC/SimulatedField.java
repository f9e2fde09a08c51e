/*
 * Holds the simulation settings for one field, on top of the SPSS variable it extends: the plan's
 * distribution type, parameter lists and fit values for each distribution type, fit statistics,
 * range, category and empirical probabilities, output format, and lock and exclusion flags. Most
 * members are plain accessors, and the getters hand out the live internal collections. The add-one
 * methods replace a matching entry at its old position and append anything new, so insertion order
 * is kept. Categories from a saved plan are copied by copyCatsAndProbs and can later be turned
 * back into multinomial parameters by reploadFromSavedPlan.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.shared.core_tools.utils.Pair;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

public class SimulatedField extends SpssVariable
{
	/**
	 * setNegBinType matches these two strings to pick the NEGBIN or NEGBIN_TRIAL plan type.
	 */
	private static final String NEGBIN_FAILURE = "failures";
	private static final String NEGBIN_TRIAL = "trials";
	private ArrayList<String> mRelatedModelNames;
	private boolean mLock;
	private String  mOutputFormat = "";
	private int		mFormatIndex = 0;
	private int		mDecimalDigits = 2;

	private SimulationHelper.DistributionType mPlanDistrType;  //Type from plan.
	/**
	 * Each distribution type holds one parameter list, and a later addParameter for the same type
	 * replaces it.
	 */
	private Hashtable<SimulationHelper.DistributionType, ArrayList<Pair<String, String>>> mDistTpeAndParameters;
	/**
	 * A type with no stored value reads back as Double.MAX_VALUE through getFitValueOf.
	 */
	private Hashtable<SimulationHelper.DistributionType, Double> mDistTypeAndFitValue;
	private ArrayList<FitStatistics> mFittingStats = null;
	/**
	 * Kept apart from mFittingStats, so clearing or replacing one list leaves the other alone.
	 */
	private ArrayList<FitStatistics> mFittingStatsForFitDetails = null;
	private String mMappedName;

	/**
	 * The min and max start at negative and positive infinity, so the field is unbounded until
	 * they are set.
	 */
	private double mMin;
	private double mMax;
	private MonteCarloSimulationDlg.FitToState mAutoFit;
	private boolean mExcludeFromOutput;
	private ArrayList<String> mAutofilDistNames;

	//multiple range
	private Vector<Pair<Double, Double>> mRangeMinMax;
	/**
	 * This vector runs parallel to mRangeMinMax: element i holds the probabilities for range i,
	 * and addOnePairRangeMinMax writes both at the same index to keep them aligned.
	 */
	private Vector<Vector<Double>> mRangeProbs;

	//Category
	private ArrayList<Pair<String, Vector<Double>>> mCatAndProbs;

	//Empirical
	private double mEmpricalMin;
	private double mEmpricalMax;
	private Vector<Double> mEmpricalProbs;

	//Negative binomial
	private String mNegBinType;
	
	/**
	 * The array is stored and returned as given, without a copy.
	 */
	private Object[] mSelectedParameters;  //Last selected parameters

	//Categorical fields
	private Vector<String> 	mCatsFromModel = null;
	/**
	 * The count is stored as passed to setCatsFromModel and is not taken from the size of
	 * mCatsFromModel.
	 */
	private int				mCatsCountFromModel = 0;
	private Vector<String> 	mMismatchCats = null;
	private boolean		   	mIsTotalZero = false;
	private boolean		    mIsInCtgtTable = false;
	/**
	 * Filled only by copyCatsAndProbs, and reploadFromSavedPlan does nothing while it is null.
	 */
	private ArrayList<Pair<String, String>> mCatsAndProbFromPlan;
	/**
	 * Created on the first addCatValueLableFromModel call and null until then.
	 */
	private Hashtable<String, String> mCatValueAndLabels = null; //used for display cat label


	/**
	 * The constructor creates the model-name, parameter, fit, range, empirical and category
	 * collections empty. mCatsFromModel, mMismatchCats, mCatsAndProbFromPlan, mCatValueAndLabels
	 * and mSelectedParameters stay null until their setters run.
	 */
	public SimulatedField(String name)
	{
		setName(name);
		mRelatedModelNames = new ArrayList<String>();
		mDistTpeAndParameters = new Hashtable<SimulationHelper.DistributionType, ArrayList<Pair<String, String>>>();
		mDistTypeAndFitValue = new Hashtable<SimulationHelper.DistributionType, Double>();
		mMappedName = "";
		mMin = Double.NEGATIVE_INFINITY;
		mMax = Double.POSITIVE_INFINITY;
		mAutoFit = MonteCarloSimulationDlg.FitToState.DistributionNotSet;   //Keeps track of the status of the distribution
		mPlanDistrType = SimulationHelper.DistributionType.NONE;
		mExcludeFromOutput = false;
		mLock = false;
		mAutofilDistNames = new ArrayList<String>();
		mFittingStats = new ArrayList<FitStatistics>();
		mFittingStatsForFitDetails = new ArrayList<FitStatistics>();
		mRangeMinMax = new Vector<Pair<Double, Double>>();
		mRangeProbs = new Vector<Vector<Double>>();
		mEmpricalMin = Double.NEGATIVE_INFINITY;
		mEmpricalMax = Double.POSITIVE_INFINITY;
		mEmpricalProbs = new Vector<Double>();
		mNegBinType = "";
		mCatAndProbs = new ArrayList<Pair<String, Vector<Double>>>();
		mOutputFormat = "";
	}

	public void addRelatedModelName(String modelName)
	{
		// Duplicates are found with equals, so adding "m1" twice leaves a single "m1".
		if (mRelatedModelNames.contains(modelName) == false)
			mRelatedModelNames.add(modelName);
	}

	public void setRelatedModelNames(ArrayList<String> names)
	{
		// Stores the caller's list itself, so later changes the caller makes to it show up here.
		mRelatedModelNames = names;
	}

	public ArrayList<String> getRelatedModelNames()
	{
		return mRelatedModelNames;
	}

	public void setDistributionType(SimulationHelper.DistributionType distType)
	{
		mPlanDistrType = distType;
	}

	public SimulationHelper.DistributionType getDistributionType()
	{
		return mPlanDistrType;
	}

	public void addParameter(SimulationHelper.DistributionType type, ArrayList<? extends Pair> parameters)
	{
		addParameter(type, parameters, true);
	}

	public void addParameter(SimulationHelper.DistributionType type, ArrayList<? extends Pair> parameters, boolean removeItems)
	{
		try
		{
			
			// A null list is ignored and leaves any existing parameters for the type in place.
			if(parameters == null)
				return;
			// The raw cast does not check element types; entries are read back as String pairs.
			// For example, storing a NORMAL list and then a second NORMAL list keeps only the
			// second.
			mDistTpeAndParameters.put(type, (ArrayList<Pair<String, String>>) (ArrayList) parameters);   //Replace the old parameters if the distribution type is the
															//same.
		}
		catch(NumberFormatException e) {}
	}

	@SuppressWarnings("unchecked")
	public <T extends Pair> ArrayList<T> getParametersFor(SimulationHelper.DistributionType type)
	{
		// Returns null when no list is stored for the type, and the element type comes from the
		// caller's T without being checked.
		return (ArrayList<T>) (ArrayList) mDistTpeAndParameters.get(type);
	}


	public void removeAllParameters()
	{
		if (mDistTpeAndParameters != null)
			mDistTpeAndParameters.clear();
	}

	/***************
	 * Fit value for each distribution type.
	 */

	public void addOneFitValue(SimulationHelper.DistributionType distType, double value)
	{
		// Hashtable rejects null keys and values, so distType must not be null.
		mDistTypeAndFitValue.put(distType, value);  //update the value if the key exists
	}

	public double getFitValueOf(SimulationHelper.DistributionType key)
	{
		Double value = mDistTypeAndFitValue.get(key);

		if (value != null)
			return value.doubleValue();
		else
			return Double.MAX_VALUE;
	}
	
	//Add or replace fit stats used for fit details
	public void addOneFitStatsForFitDetails(FitStatistics stats)
	{
		// The entry is looked up with FitStatistics.equals; a match is swapped in at the same
		// index so the list order does not change.
		int index = mFittingStatsForFitDetails.indexOf(stats);

		if (index >= 0)
		{
			mFittingStatsForFitDetails.remove(index);
			mFittingStatsForFitDetails.add(index, stats);
		}
		else
			mFittingStatsForFitDetails.add(mFittingStatsForFitDetails.size(), stats);
	}

	public ArrayList<FitStatistics> getAllFitStatsForFitDetails()
	{
		return mFittingStatsForFitDetails;
	}
	
	public void removeAllFitStatsForFitDetails()
	{
		// A new list is assigned instead of clearing the old one, so a list fetched earlier
		// through getAllFitStatsForFitDetails keeps its old entries.
		mFittingStatsForFitDetails = null;
		mFittingStatsForFitDetails = new ArrayList<FitStatistics>();
	}

	public void addOneFitStats(FitStatistics stats)
	{
		// Uses the same replace-at-index-or-append rule as addOneFitStatsForFitDetails, applied to
		// the main list.
		int index = mFittingStats.indexOf(stats);

		if (index >= 0)
		{
			mFittingStats.remove(index);
			mFittingStats.add(index, stats);
		}
		else
			mFittingStats.add(mFittingStats.size(), stats);
	}

	public void removeOneFitStats(SimulationHelper.DistributionType distType)
	{
		FitStatistics stats;

		// Only the first entry whose type matches is removed, because the loop breaks there.
		for (int i = 0; i < mFittingStats.size(); i++)
		{
			stats = mFittingStats.get(i);
			if (stats.getDistType() == distType)
			{
				mFittingStats.remove(i);
				break;
			}
		}
	}

	//Replace the fit stats; null resets them to an empty list
	public void setFitStats(ArrayList<FitStatistics> stats)
	{
		mFittingStats = stats;

		if (mFittingStats == null)
			mFittingStats = new ArrayList<FitStatistics>();
	}

	public ArrayList<FitStatistics> getAllFitStats()
	{
		return mFittingStats;
	}

	public void removeAllFitStats()
	{
		// Clears the list in place, so callers holding the list from getAllFitStats see it empty.
		mFittingStats.clear();
	}

	// true:   lock this field
	// false:  unlock this field.
	public void setLock(boolean lock)
	{
		mLock = lock;
	}

	public boolean isLocked()
	{
		return mLock;
	}

	public void setMappedName(String mappedName)
	{
		mMappedName = mappedName;
	}

	public String getMappedName()
	{
		return mMappedName;
	}

	public void setMinValue(double min)
	{
		mMin = min;
	}

	public void setMaxValue(double max)
	{
		mMax = max;
	}

	public double getMinValue()
	{
		return mMin;
	}

	public double getMaxValue()
	{
		return mMax;
	}

	
	public MonteCarloSimulationDlg.FitToState getAutoFitState()
	{
		return mAutoFit;
	}
	
	public void setAutoFit(MonteCarloSimulationDlg.FitToState newState)
	{
		mAutoFit = newState;
	}
	
	
	/**
	 * This package-private overload maps a successful fit to DistributionFittedBefore and a failed
	 * one to ManualDefined.
	 */
	void setAutoFit(boolean fitSuccess)
	{
		if (fitSuccess)
			mAutoFit =MonteCarloSimulationDlg.FitToState.DistributionFittedBefore;
		else
			mAutoFit = MonteCarloSimulationDlg.FitToState.ManualDefined;
	}

	public boolean isExcludeFromOutput()
	{
		return mExcludeFromOutput;
	}

	public void setExcludeFromOutput(boolean exclude)
	{
		mExcludeFromOutput = exclude;
	}

	public ArrayList<String> getAutofilDistNames()
	{
		return mAutofilDistNames;
	}

	public void addAutofilDistName(String name)
	{
		// Appends without checking, so the same name can appear more than once.
		mAutofilDistNames.add(mAutofilDistNames.size(), name);
	}

	
	public void addOnePairRangeMinMax(Pair<Double, Double> pair, Vector<Double> probs)
	{
		// A range matches only when both ends are exactly equal. For example, adding (0.0, 10.0)
		// when it is already at index 1 replaces the pair and its probabilities at index 1, while
		// (0.0, 10.5) is appended to both vectors.
		int index = getMinMaxIndex(pair);

		if (index >= 0) //update
		{
			mRangeMinMax.remove(index);
			mRangeMinMax.add(index, pair);
			mRangeProbs.removeElementAt(index);
			mRangeProbs.add(index, probs);
		}
		else
		{
			mRangeMinMax.add(mRangeMinMax.size(), pair);
			mRangeProbs.add(mRangeProbs.size(), probs);
		}
	}

	public Vector<Pair<Double, Double>> getAllRangeMinMax()
	{
		return mRangeMinMax;
	}

	public Vector<Vector<Double>> getAllRangeProbs()
	{
		return mRangeProbs;
	}

	public double getEmpricalMin()
	{
		return mEmpricalMin;
	}

	public void setEmpricalMinMax(double min, double max)
	{
		// No check is made that min is at most max.
		mEmpricalMin = min;
		mEmpricalMax = max;
	}

	public double getEmpricalMax()
	{
		return mEmpricalMax;
	}

	public Vector<Double> getEmpricalProbs()
	{
		return mEmpricalProbs;
	}

	public void setEmpricalProbs(Vector<Double> probs)
	{
		mEmpricalProbs = probs;
	}

	public String getNegBinType()
	{
		return mNegBinType;
	}
	
	public void setNegBinType(String type)
	{
		mNegBinType = type;
		
		// "failures" selects NEGBIN and "trials" selects NEGBIN_TRIAL, and any other string leaves
		// mPlanDistrType unchanged. The type must be non-null because equals is called on it.
		if (mNegBinType.equals(NEGBIN_FAILURE))
			mPlanDistrType = SimulationHelper.DistributionType.NEGBIN;
		else if (mNegBinType.equals(NEGBIN_TRIAL))
			mPlanDistrType = SimulationHelper.DistributionType.NEGBIN_TRIAL;
	}
	
	public void addOneCatAndProbs(String cat, Vector<Double> probs)
	{
		Pair<String, Vector<Double>> catProb;
		int index = -1;

		// Linear search by category name; cat must be non-null because equals is called on it.
		for (int i = 0; i < mCatAndProbs.size(); i++)
		{
			catProb = mCatAndProbs.get(i);
			if (cat.equals(catProb.getFirst()))
			{
				index = i;
				break;
			}
		}

		// The new pair goes in at the old index, so the categories keep their first-seen order.
		if (index >= 0)  //update
		{
			mCatAndProbs.remove(index);
			catProb = new Pair<String, Vector<Double>>(cat, probs);
			mCatAndProbs.add(index, catProb);  //Add to the same index
		}
		else
		{
			catProb = new Pair<String, Vector<Double>>(cat, probs);
			mCatAndProbs.add(mCatAndProbs.size(), catProb);
		}
	}

	public ArrayList<Pair<String, Vector<Double>>> getAllCatsAndProbs()
	{
		return mCatAndProbs;
	}

	/*************************************************************************
	 * Return the probabilities for the given category.
	 * @param  cat	The category name requested
	 * @return the probabilities on success and null if category `cat` cannot be found.
	 *************************************************************************/
	public Vector<Double> getProbsForCategory(String cat)
	{
		if (mCatAndProbs == null)
			return null;

		Vector<Double> probs;
		Pair<String, Vector<Double>> catProb;

		// Returns the first pair whose name equals cat, and null when no pair matches.
		for (int i = 0; i < mCatAndProbs.size(); i++)
		{
			catProb = mCatAndProbs.get(i);
			if (cat.equals(catProb.getFirst()))
			{
				probs = catProb.getSecond();
				return probs;
			}
		}

		return null;
	}
	
	
	/*********************************************************************************
	 * Sets the SPSS variable output format
	 * @param newFormat
	 *********************************************************************************/
	public void setOutputFormat(String newFormat)
	{
		mOutputFormat = newFormat;
	}
	
	/*********************************************************************************
	 * Returns the SPSS variable output format
	 *********************************************************************************/
	public String getOutputFormat()
	{
		return mOutputFormat;
	}

	/*************************************************************************
	 * Sets the SPSS variable format.
	 * @param index	The index of the format selected.
	 * @param number The number of decimals.
	 *************************************************************************/
	public void setFormatIndex(int index, int number)
	{
		// Both values are stored without any range check.
		mFormatIndex = index;
		mDecimalDigits = number;
	}

	/**********************************************************************************************
	 * Returns the index of the selected format.
	 **********************************************************************************************/
	public int getFormatIndex()
	{
		return mFormatIndex;
	}

	/*************************************************************************
	 * The number of decimal places.
	 *************************************************************************/
	public int getNumDecimals()
	{
		return mDecimalDigits;
	}

	public void setSelectedParameters(Object[] selectedParameters)
	{
		mSelectedParameters = selectedParameters;
	}

	public Object[] getSelectedParameters()
	{
		return mSelectedParameters;
	}

	private int getMinMaxIndex(Pair<Double, Double> minMax)
	{
		int index = -1;
		Pair<Double, Double> minMax2;

		// Returns -1 when no ranges are stored.
		if (mRangeMinMax == null || mRangeMinMax.size() <= 0)
			return index;

		for (int i = 0; i < mRangeMinMax.size(); i++)
		{
			minMax2 = mRangeMinMax.get(i);
			// The boxed values are unboxed before comparing, so equal values match even in
			// different Double objects. A NaN end never matches.
			if (minMax.getFirst().doubleValue() == minMax2.getFirst().doubleValue() &&
					minMax.getSecond().doubleValue() == minMax2.getSecond().doubleValue())
			{
				index = i;
				break;
			}
		}

		return index;
	}


	public Vector<String> getCatsFromModel()
	{
		return mCatsFromModel;
	}

	/*************************************************************************
	 * Sets the categories and the category count from the model.
	 * @param catValues  All categories
	 *************************************************************************/
	public void setCatsFromModel(Vector<String> catValues, int count)
	{
		mCatsFromModel = catValues;
		mCatsCountFromModel = count;
	}

	public int getCatsCount()
	{
		return mCatsCountFromModel;
	}

	public void setMisMatchCats(Vector<String> mismatches)
	{
		mMismatchCats = mismatches;
	}

	public Vector<String> getMisMatchCats()
	{
		return mMismatchCats;
	}

	public boolean isTotalZero()
	{
		return mIsTotalZero;
	}

	public void setTotalZero(boolean ture)
	{
		mIsTotalZero = ture;
	}

	void removeMismaches()
	{
		// Clears the vector in place, and does nothing if no mismatches were ever set.
		if (mMismatchCats != null)
			mMismatchCats.clear();
	}

	void setInContingencyTable(boolean bln)
	{
		mIsInCtgtTable = bln;
	}

	boolean isInContingencyTable()
	{
		return mIsInCtgtTable;
	}



	void copyCatsAndProbs(ArrayList<Pair<String, String>> catsProbs)
	{
		// Each pair is copied into a new Pair, so later changes to the caller's list do not reach
		// the stored plan copy. catsProbs must be non-null.
		mCatsAndProbFromPlan = new ArrayList<Pair<String, String>>();

		for (Pair<String, String> item : catsProbs)
		{
			mCatsAndProbFromPlan.add(new Pair<String, String>(item.getFirst(), item.getSecond()));
		}
	}

	/**
	 * Only acts after copyCatsAndProbs has run. It sets the type to MULTINOMIAL, removes the
	 * parameters of every type, and stores a fresh copy of the plan categories, so the saved copy
	 * stays intact for a later reload.
	 */
	void reploadFromSavedPlan()
	{
		if ( mCatsAndProbFromPlan != null)
		{
			mPlanDistrType = SimulationHelper.DistributionType.MULTINOMIAL;
			removeAllParameters(); //Clear the old
			ArrayList<Pair<String, String>> catsNprob = new ArrayList<Pair<String, String>>();

			for (Pair<String, String> cat : mCatsAndProbFromPlan)
			{
				catsNprob.add(new Pair<String, String>(cat.getFirst(), cat.getSecond()));
			}
			addParameter(mPlanDistrType, catsNprob);
		}
	}

	void addCatValueLableFromModel(String value, String label)
	{
		if (mCatValueAndLabels == null)
			mCatValueAndLabels = new Hashtable<String, String>();

		mCatValueAndLabels.put(value, label);
	}

	String getCatLabelForValue(String value)
	{
		// Returns null both when no labels were ever added and when the value has no label.
		String label = null;

		if (mCatValueAndLabels != null)
			label = mCatValueAndLabels.get(value);

		return label;
	}
}
