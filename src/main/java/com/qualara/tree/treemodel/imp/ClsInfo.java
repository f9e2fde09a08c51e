/*
 * Maps target category names to CategoryData for one classification node. Entries are added with
 * addCategoryData and read back by name, and the count and percent getters return null when the
 * category is absent. The map is created on the first add, so an empty ClsInfo has no map at all.
 */
package com.qualara.tree.treemodel.imp;

import com.qualara.tree.copyright.Copyright;
import com.qualara.tree.treemodel.IClsInfo;

import java.util.HashMap;

@Copyright
public class ClsInfo implements IClsInfo {
	private HashMap mCategoryNameData = null;

	// ***********************************************************************  
	// *** ACCESSORS
	// ***********************************************************************

	HashMap getCategoryNameData() {
		return mCategoryNameData;
	}

	/**
	 * Package-private so CumulativeNode can reach the CategoryData itself and set its percent.
	 * Returns null when no map exists yet or the name is not a key.
	 */
	CategoryData getCategoryData(String categoryName) {
		CategoryData categoryData = null;
		if (mCategoryNameData != null) {
			categoryData = (CategoryData) mCategoryNameData.get(categoryName);
		}
		return categoryData;
	}

	public Double getCategoryCount(String categoryName) {
		Double count = null;
		CategoryData categoryData = getCategoryData(categoryName);
		if (categoryData != null) {
			count = categoryData.getCount();
		}
		return count;
	}

	public Double getCategoryPercent(String categoryName) {
		Double percent = null;
		CategoryData categoryData = getCategoryData(categoryName);
		if (categoryData != null) {
			percent = categoryData.getPercent();
		}
		return percent;
	}

	public void addCategoryData(String categoryName, CategoryData categoryData) {
		if ((categoryName != null) && (categoryData != null)) {

			if (mCategoryNameData == null) {
				mCategoryNameData = new HashMap();
			}

			// A second add under the same name replaces the earlier CategoryData. A null name or
			// null data is ignored silently.
			mCategoryNameData.put(categoryName, categoryData);
		}
	}

	// ***********************************************************************  

	// toString()
	public String toString() {
		String str = "";
		if (mCategoryNameData != null) {
			str = str + "\n\tScore Distribution:";
			int i;
			// Keys come out in hash order, so categories do not print in insertion order.
			Object[] objArr = mCategoryNameData.keySet().toArray();
			for (i=0; i < objArr.length; i++) {
				str = str + "\n\t\t" + objArr[i].toString();
				str = str + "\n\t\t\t" + ((CategoryData) mCategoryNameData.get(objArr[i])).getCount();
				str = str + ", " + ((CategoryData) mCategoryNameData.get(objArr[i])).getPercent() + "%";
			}
		}

		return str;
	}
}
