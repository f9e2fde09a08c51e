/*
 * Describes a model's variables: the full variable list, which of its variables act as target,
 * predictors, frequency weight and case weight, and two separately kept lists of predictor names.
 * Variables must be added with addVariable before they take any role, since the role setters and
 * addPredictor check membership through Debug._assert. checkConsistency repeats those membership
 * checks in one pass. The target is either set explicitly or found on the first getTarget call.
 */
package com.qualara.tree.treemodel.imp;

import com.qualara.tree.copyright.Copyright;
import com.qualara.tree.debug.Debug;
import com.qualara.tree.treemodel.IMetadata;
import com.qualara.tree.treemodel.IVariable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Copyright
public class Metadata implements IMetadata
{
	/**
	 * The variable and predictor lists start empty. Both name lists stay null until their first
	 * name is added.
	 */
	private ArrayList mVariables = new ArrayList();
	private ArrayList mPredictors = new ArrayList();
	private IVariable mTarget = null;
	private IVariable mFrequencyWeight = null;
	private IVariable mCaseWeight = null;
	private ArrayList mAllPredictorsNames;
	private ArrayList mActivePredictorsNames;

	// ***********************************************************************
	// *** CONSTRUCTORS
	// ***********************************************************************/
	public Metadata() {
		mTarget = null;
		mFrequencyWeight = null;
		mCaseWeight = null;
		mAllPredictorsNames = null; 
		mActivePredictorsNames = null;
	}
	
	// ***********************************************************************  
	// *** PUBLIC ACCESSORS
	// ***********************************************************************/
	
	public List getVariables() {
		// Returns the internal list itself, so a caller's changes to it affect this Metadata
		// directly.
		return mVariables;
	}
		
	public IVariable getTarget() {
		// The first variable in list order whose state is PREDICTED becomes the target and is
		// cached, so later list changes do not move it. If none matches, null is returned and
		// nothing is cached.
		if (mTarget == null) {
			Iterator itVariables = mVariables.iterator();
			while (itVariables.hasNext()) {
				IVariable var = (IVariable) itVariables.next();
				// state 2 marks the target variable
				if (var.getState() == IVariable.PREDICTED) {
					mTarget = var;
					break;
				}
			}
		}
		return mTarget;
	}
	
	public void setTarget( IVariable target ) {
		// Because getTarget caches its lookup, calling setTarget after getTarget has found a
		// target trips this assertion.
		Debug._assert( mTarget == null, "Warning: trying to modify the target" );
		Debug._assert( mVariables.contains(target), "Unknown target variable: " + target );
			
		mTarget = target;
	}
	
	public List getPredictors() {
		Debug._assert( !mPredictors.isEmpty(), "Empty predictors list" );
		
		return mPredictors;
	}
		
	public void addPredictor( IVariable predictor ) {
		Debug._assert( mVariables.contains(predictor), "Unknown predictor variable: " + predictor );
		
		mPredictors.add(predictor);
	}

	public IVariable getFrequencyWeight() {
		return mFrequencyWeight;
	}
	
	public void setFrequencyWeight( IVariable frequencyWeight ) {
		Debug._assert( mVariables.contains(frequencyWeight), "Unknown FW variable: " + frequencyWeight );
		
		mFrequencyWeight = frequencyWeight;
	}
	
	public IVariable getCaseWeight() {
		return mCaseWeight;
	}
	
	public void setCaseWeight( IVariable caseWeight ) {
		Debug._assert( mVariables.contains(caseWeight), "Unknown CW variable: " + caseWeight );
		
		mCaseWeight = caseWeight;
	}
	
	public IVariable getVariableByName( String name )
	{
		Debug._assert(name != null, "getVariableByName called with null argument");
		for (Iterator i = mVariables.iterator(); i.hasNext();)
		{
			Variable v = (Variable) i.next();
			// Both names pass through TreeModelFactory.rtrim before comparing, and the first match
			// wins. Each element is cast to Variable, so the list must hold only Variable
			// instances.
			if (TreeModelFactory.rtrim(v.getName()).equals(TreeModelFactory.rtrim(name)))
				return v;
		}
		// When no name matches, the assertion is raised with the requested name, and if execution
		// continues, null is returned.
		Debug._assert(false, "getVariableByName didn't find variable: [" + name + "]");
		return null;
	}
	
	public void addVariable(IVariable v) {
		mVariables.add(v);
	}

	public String[] getActivePredictorsNames()
	{
		// The active name list exists only after addActivePredictorName has stored at least one
		// name. It is returned as a new array in insertion order.
		String[] aryPredictorsNames = (String[]) mActivePredictorsNames.toArray(new String[mActivePredictorsNames.size()]);
		return aryPredictorsNames;
	}

	void addActivePredictorName(String strPredictorName)
	{
		// Null and empty names are skipped, while duplicates are kept.
		if (strPredictorName != null && !strPredictorName.equals("")) {
			if (mActivePredictorsNames == null) {
				mActivePredictorsNames = new ArrayList();
			}			
			mActivePredictorsNames.add(strPredictorName);		
		}
	}

	public String[] getAllPredictorsNames()
	{
		// Same precondition as the active names: at least one addPredictorName call must come
		// first.
		String[] aryPredictorsNames = (String[]) mAllPredictorsNames.toArray(new String[mAllPredictorsNames.size()]);					
		return aryPredictorsNames;
	}

	void addPredictorName(String strPredictorName)
	{
		if (strPredictorName != null && !strPredictorName.equals("")) {
			if (mAllPredictorsNames == null) {
				mAllPredictorsNames = new ArrayList();
			}			
			mAllPredictorsNames.add(strPredictorName);		
		}
	}

	// ***********************************************************************  
	// ***  Methods 
	// ***********************************************************************  

	// Checks internal consistency of the Metadata object
	public boolean checkConsistency() {	
		// Reads the field directly rather than calling getTarget, so a target that was never set
		// or found fails the check. The weights are optional and are checked only when present.
		if (!mVariables.contains(mTarget)) {
			return false;
		}

		if (mFrequencyWeight != null && !mVariables.contains(mFrequencyWeight)) {
			return false;
		}

		if (mCaseWeight != null && !mVariables.contains(mCaseWeight)) {
			return false;
		}

		Iterator itPredictors = mPredictors.iterator();
		while (itPredictors.hasNext()) {
			if (!mVariables.contains(itPredictors.next())) {
				return false;
			}
		}

		return true;
	}

	// ***********************************************************************  
	// ***  Testing & Debugging 
	// ***********************************************************************  	
	public String toString()
	{
		StringBuffer sb = new StringBuffer("Metadata:");

		sb.append("\nVariables:");

		for (int i = 0 ; i < mVariables.size() ; i++)
			sb.append(mVariables.get(i));

	    if (mTarget != null) {
			sb.append("\nTarget: " + mTarget.getName());
	    } else {
			sb.append("\nTarget variable not specified in Mining Schema.");
		}

		sb.append("\nPredictors: ");
		for (int i = 0 ; i < mPredictors.size() ; i++) {
			IVariable var = (IVariable) mPredictors.get(i);
			sb.append("\n\t" + var.getName());
		}
		
		sb.append("\nAllPredictorsNames: ");
		if ( mAllPredictorsNames != null && mAllPredictorsNames.size() > 0 ) {
			for (int i = 0 ; i < mAllPredictorsNames.size() ; i++) {
				if (i != 0) {
					sb.append(", ");
				}
			sb.append("\n\t" + mAllPredictorsNames.get(i) );
			}
		} else {
			sb.append("None");
		}
		
		sb.append("\nActivePredictorsNames: ");
		if ( mActivePredictorsNames != null && mActivePredictorsNames.size() > 0 ) {
			for (int i = 0 ; i < mActivePredictorsNames.size() ; i++) {
				if (i != 0) {
					sb.append(", ");
				}
			sb.append("\n\t" + mActivePredictorsNames.get(i) );
			}
		} else {
			sb.append("None");
		}
		
		if (mFrequencyWeight != null)
			sb.append("\nFrequencyWeight: " + mFrequencyWeight.getName());
		else
			sb.append("\nNO FrequencyWeight");

		if (mCaseWeight != null)
			sb.append("\nCaseWeight: " + mCaseWeight.getName());
		else
			sb.append("\nNO CaseWeight");

		return sb.toString();
	}
	
}
