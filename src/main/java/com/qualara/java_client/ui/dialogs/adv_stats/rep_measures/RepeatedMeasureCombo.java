/*
 * Builds labels for every cell of a repeated-measures design. addLevel appends one factor as the
 * levels "1" to "n", getLevelCombinations takes their cross product as comma-joined strings, and
 * getCombinations appends each measure name. setMeasureList and at least one addLevel must come
 * before getCombinations.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.rep_measures;

import java.util.Vector;

public class RepeatedMeasureCombo
{
	private Vector<String> mMeasureList;
	private Vector<Vector<String>> mLevelsList = new Vector<Vector<String>>();

	RepeatedMeasureCombo()
	{	
	}
	
	public void setMeasureList(Vector<String> measureList)
	{
		mMeasureList = measureList;
	}
	
	public void addLevel( int nLevels )
	{		
		mLevelsList.add( createLevelList( nLevels ));
	}
	
	private Vector<String> createLevelList(int nSize)
	{
		Vector<String> levels = new Vector<String>();
		
		int i = 1;
		for (; i <= nSize; ++i)
			levels.add(Integer.toString(i));
		
		return levels;
	}
        
    public Vector<String> getCombinations()
    {
    	return getLevelFactorCombinations(getLevelCombinations());
    }
	
	private Vector<String> getLevelFactorCombinations( Vector<String> levelCombinations )
	{
		Vector<String> vec = new Vector<String>();
		
		if(mMeasureList.size() == 0)
		{
			for (int i = 0; i < levelCombinations.size(); ++i)
				vec.add(levelCombinations.get(i));			
		}
		else
		{
			// Measures form the outer loop, so every level combination for the first measure comes
			// before the second. Measures A and B with combinations 1 and 2 give 1,A 2,A 1,B 2,B.
			for(int j = 0; j < mMeasureList.size(); ++j)
			{
				for( int i = 0; i < levelCombinations.size(); ++i )
					vec.add(levelCombinations.get(i) + "," + mMeasureList.get(j));
			}
		}
		
		return vec;
	}
	
        public Vector<String> getLevelCombinations()
        {
        	Vector<String> vec = new Vector<String>();
        	Vector<String> intermediate_vec;

        	// Earlier factors vary slowest: factors of 2 and 3 levels give 1,1 1,2 1,3 2,1 2,2
        	// 2,3.
        	vec.addAll(mLevelsList.get(0));   	
        	
        	for( int listIndex = 1; listIndex < mLevelsList.size(); ++listIndex )
        	{
        		Vector<String> levelList = mLevelsList.get(listIndex);
        		intermediate_vec = new Vector<String>();
    			for( int i = 0; i < vec.size(); ++i )
    			{
    				for( int j = 0; j < levelList.size(); ++j )
    				{    					
    					intermediate_vec.add(vec.get(i) + "," + levelList.get(j));
    				}
    			}
				vec.clear();
				vec.addAll(intermediate_vec);
        	}
        	
        	return vec;
        }
}
