/*
 * Holds one target category's count and its percentage within a node. The count is fixed at
 * construction, while the percent stays null until setPercent fills it in.
 */
package com.qualara.tree.treemodel.imp;

import com.qualara.tree.copyright.Copyright;
import com.qualara.tree.treemodel.exceptions.TMInvalidInputException;

@Copyright
public class CategoryData {
	private Double mPercent = null;
	private Double mCount = null;

	// ***********************************************************************  
	// *** CONSTRUCTORS
	// ***********************************************************************

	public CategoryData(Double count) {
		// A null or negative count is rejected with TMInvalidInputException, which carries the
		// method name as its message.
		if ((count == null) || (count.doubleValue() < 0.0)) {
			throw new TMInvalidInputException("CategoryData()", null);
		}
		mCount = count;
	}

	// ***********************************************************************  
	// *** PUBLIC ACCESSORS
	// ***********************************************************************

	public Double getPercent() {
		return mPercent;
	}

	public void setPercent(Double percent) {
		// The negated comparison rejects NaN as well as null and negative values, so a stored
		// percent is always a non-negative number.
		if ((percent == null) || !(percent.doubleValue() >= 0.0)) {
			throw new TMInvalidInputException("setPercent()", null);
		}
		mPercent = percent;
	}

	public Double getCount() {
		return mCount;
	}

	// ***********************************************************************

	// toString()
	public String toString() {
		String str = "";
		str = str + "\n\tCount: " + mCount.toString();
		str = str + "\n\tPercent: " + mPercent;

		return str;
	}
}
