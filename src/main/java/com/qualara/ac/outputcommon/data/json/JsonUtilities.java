package com.qualara.ac.outputcommon.data.json;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.ArrayList;

public class JsonUtilities 
{
	// Create a string array with all the strings in the passed JSONArray
	public static ArrayList<String> parseStringArray(JSONArray jo)
	{
		// Null entries are skipped, so the result can be shorter than the array; a non-string
		// entry fails the cast.
		ArrayList<String> retval = new ArrayList<String>();
		
		if(null != jo &&
		   jo.size()>0)
		{
			for(int index = 0;index<jo.size();index++)
			{
				String s = (String)jo.get(index);
				
				if(isStringValid(s))
					retval.add(s);			
			}
		}
		
		return retval;		
	}
	// Create a double array with all the doubles in the passed JSONArray
	public static ArrayList<Double> parseDoubleArray(JSONArray jo)
	{
		ArrayList<Double> retval = new ArrayList<Double>();
		
		if(null != jo &&
		   jo.size()>0)
		{
			for(int index = 0;index<jo.size();index++)
			{
				// Entries that are neither Double nor Long become null elements, keeping positions
				// aligned with the array.
				Double d = getDoubleValue(jo.get(index));
				
				retval.add(d);				
			}

		}
		
		return retval;		
	}
	// Returns a double for the passed object or null if the object is not of type double or long
	public static Double getDoubleValue(Object o)
	{
		if(null != o)
		{
			if(o instanceof Double)
			{
				return ((Double)o);
			}
			else if(o instanceof Long)
			{
				Long l = (Long)o;
				return l.doubleValue();
			}
		}
		
		return null;
	}

	// Returns an integer for the passed object or null if the object is not of type int or long
	public static Integer getIntegerValue(Object o)
	{
		if(null != o)
		{
			if(o instanceof Integer)
			{
				return ((Integer)o);
			}
			else if(o instanceof Long)
			{
				Long l = (Long)o;
				// A Long past the int range wraps when converted with intValue.
				return l.intValue();
			}
		}
		
		return null;
	}
	
	// Function to check if a string is valid
	public static boolean isStringValid(String s)
	{
		if(null != s)
		{	
			return true;
		}
		return false;		
	}

	// Returns the string corresponding to the passed name or null if the name is not present
	public static String getValidString(JSONObject jo, String name)
	{
		if(null != jo &&
		   null != name)
		{
			Object val = jo.get(name);
			if(val instanceof String)
			{
				String retval = (String)val;					
				if(isStringValid(retval))
					return retval;
			}else if(val instanceof Number){
				Number num = (Number)val;
				return num.toString();
			}
		}	
		return null;
	}
	public static Integer getIntegerValue(JSONObject jo, String name)
	{
		if(null != jo &&
		   null != name)
		{
			Object val = jo.get(name);
			if(val instanceof Long)
			{
				return ((Long)val).intValue();
			}
			else if(val instanceof Integer)
			{
				return ((Integer)val);
			}
		}
		return null;
	}	
	// Checks if the first string is present in the other passed strings
	public static boolean stringPresent(String... strings)
	{
		boolean retval = false;
		int count = strings.length;
		if(count>1)
		{			
			for(int index = 1;index < count;index++)
			{
				if(strings[0].equalsIgnoreCase(strings[index]))
				{
					retval = true;
					break;
				}							
			}
		}		
		return retval;
	}
}
