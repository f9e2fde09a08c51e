package com.qualara.java_client.ui.controls;

import java.util.StringTokenizer;
import java.util.Vector;

public class VariableCombinations
{
	
	//array of index values used to make combinations of variables
	private int [] mBitwise;
	
	//vector of variable names
	private Vector<String> mData;
	private Vector<String> mResult;
	private int mLength;
	
	/**
	 * All 2^size subsets are listed at construction time. mBitwise uses slots 1..size, so at most
	 * 49 variables fit; in practice the time taken limits the size far sooner.
	 */
	public VariableCombinations(Vector<String> data, int min, int max)
	{
		mBitwise = new int[50];
		mData = data;
		mLength = data.size();
		mResult = new Vector<String>();
		
		setBitPattern(mLength, min, max);
	}
	
	
	public Vector<String> getCombinations()
	{
		return mResult;
	}
	
/*
 * The function builds the combination of variables currently marked in mBitwise and adds it to the mResult vector.
 * Only combinations whose number of variables lies in the [min, max] range are added.
 *
 * MinNumber and MaxNumber are the minimum and maximum number of variables that will be 
 * combined in this call to the generating method.
 */
	public void createResult(int MinNumber, int MaxNumber)
	{
		String comb = "";
		
		///Initialize flag.
		boolean first = true;
		int numVariables = 0;
		
		// Min is clamped to [0, size] and max to at most size. For example, with 3 variables, min
		// 2 and max 5, the subsets of size 2 or 3 are kept.
		MinNumber = Math.max(Math.min(MinNumber, mLength), 0);
		MaxNumber = Math.min(MaxNumber, mLength);
		
		// mBitwise is 1-based while mData is 0-based, so bit i picks the variable at index i-1.
		// The joined names are in list order, e.g. "a*c".
		for(int i = 1; i <= mLength; i++)
		{
			if (mBitwise[i] == 1)
			{
				if (!first)
				{
					comb += "*";
				}
				
				first = false;
				
				comb += mData.get(i-1);
				numVariables++;
			}//end if  mBitWise[i] = 1
		}//end for((int i = 1; i<= mLength; i++)
		
		//Check if there is something to add to the table. (don't allow for empty string)
		if (comb.length() > 0 && numVariables <= MaxNumber && numVariables >= MinNumber)
		{
			mResult.add(comb);
		}
	}
	
	
	
	// Recursively sets every 0/1 pattern for bits 1..bit and creates a result for each complete pattern
	public void setBitPattern(int bit, int MinNumber, int MaxNumber)
	{
		// Bit `bit` is set to 0 first and then to 1, and lower bits change fastest. For a,b this
		// gives the order "" (dropped), "a", "b", "a*b".
		if (bit == 0)
		{
			createResult(MinNumber, MaxNumber);	
		}
		
		else
		{
			mBitwise[bit] = 0;
			setBitPattern(bit - 1, MinNumber, MaxNumber);
			
			mBitwise[bit] = 1;
			setBitPattern(bit - 1, MinNumber, MaxNumber);
		}
		
	}
	
	 
	
	/* This function orders the combinations by the number of nesting levels and, within a level, by the order
	 * of their first variable in sortedVar.  The elements of sortedVar are placed at the front of the result.
	 */
	public Vector<String> sortByDependentElements(Vector<String> sortedVar, Vector<String> combinationList)
	{
		Object [] combArray = combinationList.toArray(); 
		
		Vector<String> resultVec = new Vector<String>();
		
		// temp is the asterisk count wanted in the current pass, starting at 1, i.e. two-variable
		// terms. A single variable has no asterisk and is never matched here. The outer loop runs
		// sortedVar.size() times, so terms of up to size+1 variables are covered.
		int temp = 1;
		int temp2 = 1;
		
		String tempStr = "";
		
		//starting index for the asterisk search in the current combination
		int strIndex = 0;
		
		int count = 0;

		
	
		//This first loop is controlling the number of asterisks involved for each level of embedding.
		for(int i =0; i < sortedVar.size(); i++)
		{
			
			//inner loop over the variables that act as the first element of a combination
			for(int m = 0; m < sortedVar.size(); m++)
			{
				
				for(int k = 0; k < combArray.length; k++)
				{
					/*Count the asterisks in string to determine the number of nesting levels of the combination
					 * that is being examined.*/
					while (combArray[k].toString().indexOf("*", strIndex) != -1)
					{
						//This locates the position in the string of the asterisk.
						strIndex = combArray[k].toString().indexOf("*", strIndex);
						strIndex++;
						count++;
					}
					
					//string has the appropriate number of asterisks.  Now examine the string to see if variable in there.
					if (count == temp)
					{
						String str = combArray[k].toString();
						String tmp = "";

						// Take the first variable of the combination
						StringTokenizer st = new StringTokenizer(str, "*");
						
						// The loop uses up every token but keeps only the first one, which is the
						// combination's first variable.
						while (st.hasMoreTokens())
						{
							if (temp2 == 1)
							{
								tmp = st.nextToken();
							}
							
							else
							{
								st.nextToken();
							}
							
							temp2++;
						}
						
						temp2 = 1;
						
						// Add the combination if its first variable is the current variable of sortedVar
						if (tmp.equals(sortedVar.get(m)))
						{
							resultVec.add(combArray[k].toString());
						}	
					}//end if (count == temp)
					
					count = 0;
					strIndex = 0;
				}
				
			}
			
			temp++;
		}
		
		// The sortedVar entries are inserted at index 0 from last to first, so they end up at the
		// front in their own order.
		for (int j = sortedVar.size()-1; j >=0; j--)
		{
			resultVec.add(0, sortedVar.get(j));
		}
		
		return resultVec;

	}
	
	
	
	/* This function simply takes two arrays as parameters and combines their elements into one,
	 *  putting elements of one array in each cell of the other.  The result will be:
	 *  
	 *  {sortedArray2[0], sortedArray2[1], ..., sortedArray2[0]*sortedArray1[0], sortedArray2[1]*sortedArray1[0], ...}
	 */
	public Vector<Object> getCombinationsOfTwoArrays(Object [] sortedArray1, Object [] sortedArray2)
	{
		
		// Returns null, not an empty vector, when either array is null or empty, so callers have
		// to check for null.
		if (sortedArray1 == null || sortedArray1.length <= 0 || sortedArray2 == null || sortedArray2.length <= 0)  
		{
			return null;
		}
		
		Vector<Object> resultVector = new Vector<Object>();
		
		
		for (int i = 0; i < sortedArray1.length; i++)
		{
			for (int j = 0; j < sortedArray2.length; j++)
			{
				resultVector.add(sortedArray2[j] + "*" + sortedArray1[i]);
			}	
		}
		
		
		// Inserting at index k puts the plain sortedArray2 items in front, in order, before the
		// products. For example, [x] and [a,b] give a, b, a*x, b*x.
		for (int k = 0; k < sortedArray2.length; k++)
		{
			resultVector.add(k, sortedArray2[k]);
		}
		
		return resultVector;
		
	}
	
	
	/* The method removes from vec every element of combinationList, iterating combinationList from the end.
	 * It returns null if combinationList is null or empty, otherwise the modified vec.
	 */
	
	public Vector<Object> removeFirstListCombination(Vector<Object> vec, Vector<String> combinationList)
	{
		// Returns null for a null or empty list even when vec is not null. Vector.remove(Object)
		// removes only the first equal element, so duplicates in vec can remain.
		if (combinationList == null || combinationList.size() <= 0)
		{
			return null;
		}
		
		for (int k = combinationList.size()-1; k >= 0; k--)
		{
			vec.remove(combinationList.get(k));
		}
		
		return vec;
	}


}
