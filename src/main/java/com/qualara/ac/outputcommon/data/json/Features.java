/*
 * Holds the features section of a model JSON object: names, types and importances parsed by
 * setJSON, plus an optional fairness object and a separately passed additional-information object.
 * getNormalizedImportances scales the importances to shares of their sum when needed. It can also
 * round them to the largest decimal count seen, which countDecimals and getFormatStr supply.
 */
package com.qualara.ac.outputcommon.data.json;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class Features 
{
	private JSONObject mJson;
	/**
	 * Largest decimal count found across getNormalizedImportances calls; it only grows and stays
	 * -1 until a non-empty list is scanned.
	 */
	private int mMaxDecimals = -1;
	

	private JSONArray mNames;
	private ArrayList<String> mTypes;
	private ArrayList<Double> mImportances;	
	private JSONObject mAdditionalInformation;
	private JSONObject mFairness;
	
	// Assigns the instance variables from the corresponding values of the JSONObject.
	// Values missing from the JSONObject are set to null.
	public Features setJSON(JSONObject jo, JSONObject featureJo)
	{
		this.mJson = jo;
		if(null != mJson)
		{			
			this.mNames = (JSONArray)mJson.get("names");
			this.mTypes = JsonUtilities.parseStringArray((JSONArray)mJson.get("types"));	
			this.mImportances = JsonUtilities.parseDoubleArray((JSONArray)mJson.get("importances"));
			this.mFairness = (JSONObject)mJson.get("fairness");
			this.mAdditionalInformation = featureJo;
		}		
		return this;
	}

	public JSONArray getNames() {
		return mNames;
	}

	public ArrayList<String> getTypes() {
		return mTypes;
	}

	public ArrayList<Double> getImportances() {
		return mImportances;
	}

	public ArrayList<Double> getNormalizedImportances()
	{
		return getNormalizedImportances(false);
	}
	public ArrayList<Double> getNormalizedImportances(boolean bFixDecimals)
	{
		if(null == mImportances)
			return mImportances;
		
		ArrayList<Double> retval = new ArrayList<Double>();
		
		Double dSum = 0d; 
		int nDec = 0;		
		boolean isNormalized = false;
		for(int i=0;i<mImportances.size();i++)			
		{
			Double dImp = mImportances.get(i);
			dSum = dSum+dImp;
			nDec = countDecimals(dImp);
			if(mMaxDecimals < nDec)
				mMaxDecimals = nDec;	
			
			// Any magnitude above 1 marks the list as raw weights to be divided by their sum:
			// [2.0, 3.0] becomes [0.4, 0.6], while [0.25, 0.5] is kept as is.
			if(Math.abs(dImp)>1D)
				isNormalized = true;
		}
		
		// A zero sum, including an empty list, returns an empty list.
		if(0.0d != dSum)
		{
			// Locale.ROOT keeps a dot as the separator so Double.parseDouble can read the text
			// back; with 2 decimals the pattern is "#.###".
			DecimalFormat df = new DecimalFormat(getFormatStr(mMaxDecimals), DecimalFormatSymbols.getInstance(Locale.ROOT));
			for(int i=0;i<mImportances.size();i++)			
			{
				Double dImp = mImportances.get(i);
				double dTemp = dImp;
				
				if(isNormalized)
					dTemp = dImp/dSum;
				if(bFixDecimals)
				{
					String sValue = null;
					sValue = df.format(dTemp);
					retval.add(Double.parseDouble(sValue));
				}
				else
					retval.add(dTemp);				
			}
		}
		
		return retval;	
	}

	public JSONObject getJSON() {
		return mJson;
	}	
		
	public JSONObject getAdditionalInformation()
	{
		return mAdditionalInformation;
	}
	
	public int getMaxDecimals()
	{
		return this.mMaxDecimals;
	}
	public static String getFormatStr(int maxDecimal)
	{
		String formatStr = "#.";
		int max = maxDecimal + 1;
		if(maxDecimal > 15)
			max = maxDecimal;
		for(int i=0;i<max;i++)
			formatStr += "#";
		
		return formatStr;	
	}
	/**
	 * Counts characters after the dot in Double.toString, so 0.25 gives 2 and 3.0 gives 1.
	 */
	public static int countDecimals(Double d)
	{
		int nDec = 0;
		String strD = d.toString();
		
		int decIndx = strD.indexOf(".");
		
		if(decIndx>=0 && decIndx < strD.length())
			nDec = (strD.length()-decIndx-1);

		return nDec;
	}
	public JSONObject getFairness(){
		return mFairness;
	}
}
