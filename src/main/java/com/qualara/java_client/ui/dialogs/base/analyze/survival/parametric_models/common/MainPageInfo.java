/*
 * Carries one set of dialog choices: the dialog, the model type, two flags, variable lists, single
 * variables and a shared CategoryManager, for code that takes it as a parameter, such as the
 * help-ID lookups. The constructor fills every field. The dialog, type and flags are public and
 * can be reassigned, while the variable fields are package-private. The getters return the stored
 * objects themselves, not copies. Several predicates return fixed values and never look at the
 * stored state.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.uitools.dialogs.BaseDialog;

import java.util.ArrayList;

public class MainPageInfo
{
	/**
	 * Only ATF and SharedFrailty are compared against mType in this class.
	 */
	public enum SurvivalParametricType
	{
		ATF,
		SharedFrailty,
		ContinuousOutcomesRaw, 
		ContinuousOutcomesEffectSize,  
		BinaryRaw, 
		BinaryEffectSize,
		Regression
	}
	
	public BaseDialog mBaseDialog;
	public SurvivalParametricType mType;
	public boolean mIsStatusStringVar = false;
	public boolean mIsStartEndTimeSelected = false;
	
	/**
	 * The getters hand out these same list objects, so a change made by one holder of this info is
	 * seen by all of them.
	 */
	ArrayList<ISpssVariable> mCovariateVariables;
	ArrayList<ISpssVariable> mFactorVariables;
	ArrayList<ISpssVariable> mSurvivalOrStartTimeVariables;
	ArrayList<ISpssVariable> mEndTimeVariables;
	ISpssVariable mTruncateVariable; 
	ISpssVariable mSubjectVariable; 
	ISpssVariable mItervalVariable;
	/**
	 * Sharing one manager lets its per-variable cache be reused by every page that receives this
	 * info.
	 */
	CategoryManager mCategoryManager;
	
	/**
	 * No argument is checked, so nulls are stored as given and come back from the getters.
	 */
	public MainPageInfo(BaseDialog aBaseDialog, 
			SurvivalParametricType aType,
			boolean aIsStatusStringVar,
			boolean IsStartEndTimeSelected,
			ArrayList<ISpssVariable> aCovariateVariables,
			ArrayList<ISpssVariable> aFactorVariables,
			ArrayList<ISpssVariable> aSurvivalOrStartTimeVariables,
			ArrayList<ISpssVariable> aEndTimeVariables,
			ISpssVariable aTruncateVariable, 
			ISpssVariable aSubjectVariable, 
			ISpssVariable aItervalVariable,
			CategoryManager aCategoryManager
			)
	{
		mBaseDialog = aBaseDialog;
		mType= aType;
		mIsStatusStringVar= aIsStatusStringVar;
		mIsStartEndTimeSelected = IsStartEndTimeSelected;
		mCovariateVariables = aCovariateVariables;
		mFactorVariables = aFactorVariables;
		mSurvivalOrStartTimeVariables = aSurvivalOrStartTimeVariables;
		mEndTimeVariables = aEndTimeVariables;
		mTruncateVariable = aTruncateVariable; 
		mSubjectVariable = aSubjectVariable; 
		mItervalVariable = aItervalVariable;
		mCategoryManager = aCategoryManager;
	}
	
	public BaseDialog getBaseDialog()
	{
		return mBaseDialog;
	}
	
	public CategoryManager getCategoryManager()
	{
		return mCategoryManager;
	}

	public ArrayList<ISpssVariable> getCovariateVariables()
	{
		return mCovariateVariables;
	}

	public ArrayList<ISpssVariable> getFactorVariables()
	{
		return mFactorVariables;
	}

	public ArrayList<ISpssVariable> getSurvivalOrStartTimeVariables()
	{
		return mSurvivalOrStartTimeVariables;
	}
	
	public ArrayList<ISpssVariable> getEndTimeVariables()
	{
		return mEndTimeVariables;
	}
	
	public ISpssVariable getTruncateVariable()
	{
		return mTruncateVariable;
	}
	
	public ISpssVariable getSubjectVariable()
	{
		return mSubjectVariable;
	}
	
	/**
	 * Returns the field filled from aItervalVariable.
	 */
	public ISpssVariable getIntervalVariable()
	{
		return mItervalVariable;
	}

	public boolean isATF()
	{
		return mType == SurvivalParametricType.ATF;
	}
	
	public boolean isSharedFrailty()
	{
		return mType == SurvivalParametricType.SharedFrailty;
	}
	
	/**
	 * Always false; mType is not consulted, so a BinaryRaw type does not change the result.
	 */
	public boolean isBinaryRaw()
	{
		return false;
	}
	
	/**
	 * Always true, whatever mType holds.
	 */
	public boolean isBinaryEffectSize()
	{
		return true;
	}
	
	public boolean isStatusStringVar()
	{
		return mIsStatusStringVar;
	}
	
	public boolean isStartEndTimeSelected()
	{
		return mIsStartEndTimeSelected;
	}
	
	/**
	 * Always true, independent of any stored variable.
	 */
	public boolean hasHasCumulativeVarSet()
	{
		return true;
	}
	
	/**
	 * Returns a fixed literal that is not derived from any selected variable; getStudyLabelName
	 * does the same.
	 */
	public String getStudyIDName()
	{
		return "mStudyIDName";
	}
	
	public String getStudyLabelName()
	{
		return "mStudyLabelName";
	}

	/**
	 * Always true, regardless of state; the same holds for the trim-and-fill check below.
	 */
	public boolean isFixedEffectsSelected()
	{
		return true;
	}

	public boolean isTrimAndFillEstimateNumMissingStudiesSelected()
	{
		return true;
	}

	/**
	 * Always false, regardless of state.
	 */
	public boolean isNoAdjustmentSelected()
	{
		return false;
	}
}
