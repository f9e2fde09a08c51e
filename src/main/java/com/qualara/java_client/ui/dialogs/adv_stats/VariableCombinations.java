package com.qualara.java_client.ui.dialogs.adv_stats;

import java.util.Vector;

/**
 * The class is to generate and keep the variable combinations
 */
public class VariableCombinations {
	private int mLength;
	
	/**
	 * Slots 1..mLength hold the bits, and slot 0 is never used.
	 */
	private int[] mBitwise = new int[50];
	
	private Vector<String> mData; // the user choosen variables
	private Vector<String> mResult; // the result is to keep the combinations base on mData
	
	/**
	 * The constructor
	 * @param data
	 * @param minX parameter for variable combinations
	 * @param maxX parameter for variable combinations
	 */
	public VariableCombinations(Vector<String> data, int minX, int maxX) {
		mData = data;
		mLength = mData.size();
		
		mResult = new Vector<String>();
		// The whole enumeration runs in the constructor, so getCombinations is complete once
		// construction returns.
		setBitPattern(mLength, minX, maxX);
	}
	
	/**
	 * Get the result of this class, the combinations of the mData
	 */	
	public Vector<String> getCombinations() {
		return mResult;
	}
	
	/**
	 * Execute with a bit pattern to get a combination and add to mResult 
	 * Loop till all bit patterns have been executed
	 */	
	public void createResult(int minX, int maxX) {
		StringBuffer sb;
		boolean first = true;
		int cnt = 0;
		
		// clamp the user bounds to the range 0..total length
		int max = Math.min(maxX, mLength);
		// min is clamped into 0..mLength, but max is only capped above. A negative max therefore
		// adds nothing.
		int min = Math.max(Math.min(minX, mLength), 0);
				
		// build string with on position in the bit pattern = 1
		sb = new StringBuffer(""); //$NON-NLS-1$
		for (int i = 1; i <= mLength; i++) {
			if (mBitwise[i] == 1) {
				if (!first) {
					sb.append("*"); //$NON-NLS-1$
				}
				first = false;
				sb.append(mData.get(i - 1));
				cnt++;
			}
		}
		
		// add string to mResult if min. one bit is set to 1 and
		// range min <= cnt <= max
		if (sb.length() > 0 && cnt <= max && cnt >= min) {
			mResult.add(sb.toString()); 
		}
	}
	
	/**
	 * Set the bit pattern recursive
	 */	
	public void setBitPattern(int pos, int minX, int maxX) {
		if(pos == 0) { // check to the end of the bit pattern
			createResult(minX, maxX);
		} else {
			// Bit 1 changes fastest. For data A, B with bounds 1..2, the result is A, B, A*B.
			mBitwise[pos] = 0;
			setBitPattern(pos - 1, minX, maxX);
			mBitwise[pos] = 1;
			setBitPattern(pos - 1, minX, maxX);
		}	
	}
}
