/*
 * Maps the algorithm_class value of a model JSON object onto one of six constants, matching the
 * exact spelling each constant stores, which toString also returns.
 */
package com.qualara.ac.outputcommon.data.json;

import com.ibm.json.java.JSONObject;

import java.util.HashMap;
import java.util.Map;

public enum AlgorithmClass 
{
	CLUSTERING("Clustering"),
	GENERALREGRESSION("GeneralRegression"),
	ONECLASSSVM("One-Class_SVM"),
	RANDOMFOREST("RandomForest"),
	TREE("Tree"),
	//TODO: What name should the enum have for this?
	TREEENSEMBLE("TreeEnsemble");
	
	private final String algorithm;
	private static final Map<String, AlgorithmClass> lookup = new HashMap<String, AlgorithmClass>();
    static 
    {
        for (AlgorithmClass algo : values()) 
        {
             lookup.put(algo.algorithm, algo);
        }
    }	
	private AlgorithmClass(String algo)
	{		
		this.algorithm = algo;				
	}				
	private AlgorithmClass(JSONObject jo)
	{
		String algo = JsonUtilities.getValidString(jo, AlgorithmClassConstants.ALGORITHM_CLASS);
		this.algorithm = algo;
	}
	public String toString()
	{
		return this.algorithm;
	}	
	
	/**
	 * Matching is exact and case-sensitive, so "tree" or a missing key gives null; a numeric value
	 * is first turned into its text.
	 */
	public static AlgorithmClass get(JSONObject jo) 
	{
		String algo = JsonUtilities.getValidString(jo, AlgorithmClassConstants.ALGORITHM_CLASS);
		return lookup.get(algo);
    }
}
