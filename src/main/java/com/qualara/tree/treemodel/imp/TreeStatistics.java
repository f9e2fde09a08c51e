package com.qualara.tree.treemodel.imp;

import com.qualara.tree.copyright.Copyright;
import com.qualara.tree.debug.Debug;
import com.qualara.tree.treemodel.IClsInfo;
import com.qualara.tree.treemodel.ITreeNode;
import com.qualara.tree.treemodel.ITreeStatistics;
import com.qualara.tree.treemodel.IVariable;

import java.util.ArrayList;
import java.util.HashMap;

@Copyright
public class TreeStatistics implements ITreeStatistics
{
	private ITreeNode mRoot;
	private IVariable mTarget;
	private Double	  mRisk;
	private Double	  mSEofRisk;
	private boolean  mIsClassification;

	private ArrayList mBinIds;
	
	private HashMap mPredictorImportance;
	private HashMap mPriorValue;

	/**
	 * Outer key is the predicted category, inner key is the actual category. The empty string
	 * serves as the "Total" row or column.
	 */
	private HashMap mMisClsMatrix; //mapping -> HashMap(string, HashMap (string, Double))




    /**
    * Constructor for TreeStatistics 
    *
    */
	public TreeStatistics( final IVariable target ) 
	{
		mRoot = null;
		mTarget = target;
		mRisk = null;
		mSEofRisk  = null;
		mIsClassification = true; //default to classification
		mPredictorImportance = null;
		mPriorValue = null;
		mBinIds = null;
	}


    /**
    * Set the Root node of the tree
    *
    * @param root the root ITreeNode ITree 
    */
    void setRoot( final ITreeNode root )
    {
		mRoot = root;
    }


    /**
    * Returns the RISK value of the tree
    */
	public Double getRisk()
	{
		return mRisk;
	}

	public void setRisk(final Double risk)
	{
		mRisk = risk;
	}

	/**
    * Returns the SEofRISK value of the tree
    */
	public Double getSEofRisk()
	{
		return mSEofRisk;
	}

	public void setSEofRisk(final Double sEofRisk)
	{
		mSEofRisk = sEofRisk;
	}

	/**
    * Get the PredictorImportance value to a requesting predictor
    *
    * @param name the name of the predictor
    * @return the PredictorImportance of specified predictor
    */
	public Double getPredictorImportance(final String name)
	{
		Double retVal = null;
		if (mPredictorImportance != null)
		{
			retVal = (Double) mPredictorImportance.get(name);
		}
		
		return retVal;
	}

	/**
    * Returns the predictor importance map 
    * @return the predictor importance map
    */
	public HashMap getPredictorImportanceMap()
	{
		return mPredictorImportance;
	}

	/**
	* Gets the names of the predictors listed in the predictor importance map 
	*
	* @return an array of Strings
	*/
	public String[] getPredictorImportanceNames()
	{
		String[] retVal = null;
		if (mPredictorImportance != null)
		{
			// Key order follows the hash map and is not insertion order.
			Object[] keys = mPredictorImportance.keySet().toArray();
			retVal = new String[keys.length];
			for (int i = 0; i < keys.length; i++)
			{
				retVal[i] = (String) keys[i];
			}
		}
		return retVal;
	}

	/**
	* Set the Predictor / Statistic pairs
	*
	* @param name the name of the predictor
	* @param value the statistic the predictor indicates
	* Precondition: name != null,"", 
	*/
	public void setPredictorImportance(final String name, final Double value)
	{
		// Null or empty names are ignored without notice, which keeps "" out of the key set.
		if ((name != null) && !(name.equals("")))
		{
			if (mPredictorImportance == null)
				mPredictorImportance = new HashMap();
			mPredictorImportance.put(name, value);
		}
	}

	/**
    * Get the PriorValue of the predictor in the specified category
    *
    * @param category a string representing the category
    * @return the prior value of the specified category
    * Precondition: category != null, "", 
    */
	public Double getPriorValue(final String category)
	{
		Double retVal = null;
		if (mPriorValue != null)
		{
			retVal = (Double) mPriorValue.get(category);
		}
		return retVal;
	}

	/**
    * Sets the PriorValue
    * @param category the category value
    * @param priorValue the prior value related to the category
    * Precondition: category != null, "", 
    */
	public void setPriorValue(final String category, final Double priorValue)
	{
		if ((category != null) && !(category.equals("")))
		{
			if (mPriorValue == null)
				mPriorValue = new HashMap();
			mPriorValue.put(category, priorValue);
		}
	}

	/**
    * Indicates if the stats are for a classification tree, or
    * a regression tree
    *
    * @return true if it is a classification tree, false otherwise
    */
	public boolean isClassification()
	{
		return mIsClassification;
	}

	
	/**
    * Sets the classification flag
    *
    * @param isIt true if the tree is a classification tree,false otherwise
    */
	public void setClassification(final boolean isIt)
	{
		mIsClassification = isIt;
	}


	/**
    * Adds a bin name to the mBinIds array
    *
    * @param id the name of the bin
    */
	public void addBinId(final String id)
	{
		boolean addIt = true;
		if ((id != null) && !(id.equals("")))
		{
			if (mBinIds == null)
				mBinIds = new ArrayList();
			
			for (int i = 0; i < mBinIds.size(); i++) 
			{
				if (id.equals((String) mBinIds.get(i)))
				{
					addIt = false;
					break; //duplicate
				}
			}

			if (addIt)
			mBinIds.add(id);
		}
	}

	/**
    * Returns all bin ids, or null if none were added
    *
    * @return an array of strings of the bin names or null
    */
	public String[] getBinIds()
	{
		String[] retVal = null;
		if (mBinIds != null)
		{
			retVal = new String[mBinIds.size()];
			for (int i = 0; i < mBinIds.size(); i++) 
			{
				retVal[i] = (String) mBinIds.get(i);
			}
		}
		return retVal;
	}


	/** 
	* Returns the number of misclassifications of a target category that
	* were determined as predicted.  For a classification tree the
	* misclassification information is generated on first use.
	* @param actual the actual target category that was misclassified 
	* @param predicted the category that the target was classified as (which is wrong)
     */
	public Double getMisclassificationCount(final String actual, final String predicted)
	{
		// Built only once and only for classification trees. Later changes to the tree are not
		// reflected. For a regression tree the matrix stays null and the assert below fires.
		if (mIsClassification && mMisClsMatrix == null)
		{
			//Preconditions: root node correctly set, tree is a classification tree
			this.generateMisclassificationInfo(mRoot);

		}
		Debug._assert(mMisClsMatrix != null,
					  "generateMisclassificationInfo() - mMisClsMatrix = null");
		return getCount(actual, predicted);
	}

	/**
	 * Looks up predicted then actual, despite the parameter order at the call site. A missing row
	 * or cell gives null, not zero.
	 */
	private Double getCount(final String actual, final String predicted)
	{
		//mMisCount mapping // predicted maps a map of actual to count
		// only look up if it exists, Do not create if it does not exist.
		if (mMisClsMatrix == null)
		{
			return null;
		}
		HashMap actualMap = (HashMap) mMisClsMatrix.get(predicted);
		if (actualMap == null)
		{
			return null;
		}

		return (Double) actualMap.get(actual);
	}



	/**
	 * Depth-first walk that adds each leaf's category counts into the matrix. Internal nodes
	 * contribute only through their leaves.
	 */
	private void generateMisclassificationInfo( final ITreeNode pNode )
	{
		//generate the misclassification info of the tree.

		if (pNode == null)
		{
			Debug._assert(true,"generateMisclassificationInfo() - pNode = null");
		}
		else
		{
			int nChildren = pNode.getNumChildren();
			if (nChildren == 0)
			{
				//we are a leaf node, add our misclassification count
				// to our accumlated totals
				IClsInfo clsInfo = pNode.getClsInfo();

				// A leaf without class info adds nothing to the matrix.
				if (clsInfo == null)
				{
					Debug._assert(true,
								  "generateMisclassificationInfo() - clsInfo = null");
					return;
				}

				String prediction = pNode.getDominantCategory();
				Debug._assert(prediction != null,
							 "generateMisclassificationInfo() - prediction = null");

				String[] targetValues = this.mTarget.getValidValueNames();

				// Enter the related misclassification data into the matrix

				for (int i=0; i<targetValues.length; i++)
				{
					String actual = targetValues[i];

					Double count = clsInfo.getCategoryCount(actual);
					if (count == null)
					{
						// A missing category count is treated as zero. That still creates the
						// cell, so every valid target value gets an entry under each leaf's
						// prediction.
						count = new Double(0); //not null to avoid extra checks below
					}

					//populate misclassification matrix
					if (mMisClsMatrix == null)
					{
						//allocate
						mMisClsMatrix = new HashMap();
					}

					// Each count goes into four cells: prediction×actual, the actual-column total,
					// the prediction-row total, and the grand total. For example, a leaf
					// predicting "a" with counts a=3, b=1 gives a_a=3, a_b=1, a_Total=4,
					// Total_a=3, Total_b=1, Total_Total=4.
					addToMatrix(prediction, actual, count);
				
					addToMatrix("", actual, count);
					addToMatrix(prediction,  "", count);
					addToMatrix("", "", count);
				
				} // for targetValues
			}

			else 
			{
				// recursively check our children's Misclassification info data
				for (int i=0; i<nChildren; i++)
				{
					generateMisclassificationInfo(pNode.getChild(i));
				}
			}

		} //else (pNode != null)

	}

/**
 * Adds count to cell [predicted][actual], creating the row or cell on first use.
 */
private void addToMatrix( final String predicted, final String actual, final Double count )
	{
		HashMap actualMap;

		//see if this predicted value has been seen yet
		actualMap = (HashMap) mMisClsMatrix.get(predicted);
		if (actualMap == null)
		{
			//not seen yet
			actualMap = new HashMap();
		}

		Double oldCount = (Double) actualMap.get(actual);
		if (oldCount == null)
		{
			//first time this target value has been seen
			// so add to map
			actualMap.put(actual, count);
		}
		else
		{
           Double sum = new Double(oldCount.doubleValue() + count.doubleValue());
			actualMap.put(actual,sum);
		}

        // Put again so a newly created row is stored; this is harmless for an existing row.
        mMisClsMatrix.put(predicted, actualMap);
	} //AddToMatrix()




	/**
    * Returns a description of the tree statistics: tree type, bins,
    * target, risk, priors, predictor importance and the
    * misclassification matrix.
    * 
    * @return the statistics as a string
    */
	public String toString()
	{
		String str = "";


		if (mIsClassification)
		{
			str +="\nThis is a Classification Tree";
		}
		else
		{
			str +="\nThis is a Regression Tree";

			if (mBinIds != null)
			{
				str += "\nThe number of bins is " + mBinIds.size();
				str += "\nThe following are the bin ids:";
				
				for (int i=0; i<mBinIds.size(); i++)
				{
					str += "\n\t" + mBinIds.get(i);
				}
			}
		}

		str += "\nTarget: " + mTarget.getName();

		str += "\nRisk estimate: " + mRisk;
		str += "\nStandard error of risk estimate: " + mSEofRisk;

		str += "\nPriors: ";
        
        if (mPriorValue != null)
        {
			//make a copy, so we don't modify original
			Object[] keys = mPriorValue.keySet().toArray();
			for (int i=0; i<keys.length; i++)
			{ 
				str += "\n\t" + (String) keys[i] + "--->" + mPriorValue.get(keys[i]);
			}
		}
		else
			str += "\n\t----- none";


		str += "\nPredictor importance: ";

		if (mPredictorImportance != null)
        {
			//make a copy, so we don't modify original
			Object[] keys = mPredictorImportance.keySet().toArray();
			for (int i=0; i<keys.length; i++)
			{ 
				str += "\n\t" + (String) keys[i] + "--->" + mPredictorImportance.get(keys[i]);
			}
		}
		else
			str += "\n\t----- none";

		
		str += "\nMisclassification Matrix: ";

		// Printing can trigger lazy matrix generation, so toString may have side effects.
		if (mIsClassification && (mMisClsMatrix == null))
		{
			//first time, populate
			getMisclassificationCount("","");
		}

		if (mMisClsMatrix != null)
		{
			Object[] keys = mMisClsMatrix.keySet().toArray();
			for (int i = 0; i < keys.length; i++) 
			{
				//predicted
				HashMap actualMap = (HashMap) mMisClsMatrix.get(keys[i]);
				
				Object[] keys2 = actualMap.keySet().toArray();
				for (int j = 0; j < keys2.length; j++) {
					//actual
					String key1 = (String) keys[i];
					if (key1 != null)
						key1 = key1.equals("") ? "Total" : key1;
					else
						key1 = "null";
					String key2 = (String) keys2[j]; 
					key2 = key2.equals("") ? "Total" : key2;

					str += "\n\t" + key1 + "_" + key2 + " ---> " + actualMap.get(keys2[j]); 
				}
				 
				
			}
			
		}
		else
			str += "\n\t----- none";


		return str;
	} //ToString()


}
