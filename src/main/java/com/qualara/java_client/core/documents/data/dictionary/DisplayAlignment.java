/*
 * Maps each display alignment to an integer code (left 0, right 1, center 2), and fromShort turns
 * such a code back into its constant.
 */
package com.qualara.java_client.core.documents.data.dictionary;

public enum DisplayAlignment {
	/** left alignment */
	left(0),
	/** right alignment */
	right(1),
	/** center alignment */
	center(2);
	
	private int mValue;
	
	DisplayAlignment(int value) 
	{
		mValue = value;
	}
	DisplayAlignment(String str) 
	{
		mValue = DisplayAlignment.valueOf(str).value();
	}
	public int value() {return mValue;}
	
	/**
	 * Returns Enumeration converted from short
	 */
	public static DisplayAlignment fromShort(short alignment)
	{
		DisplayAlignment ret = DisplayAlignment.right;
		switch(alignment)
		{
		case 0:
			ret = DisplayAlignment.left;
			break;
		case 1:
			ret = DisplayAlignment.right;
			break;
		case 2:
			ret = DisplayAlignment.center;
			break;
		// Any code outside 0 to 2, such as 5 or -1, yields right rather than an error.
		default:
			ret = DisplayAlignment.right;
			break;
		}
		return ret;
	}
}
