/*
 * Shared holder for the Sort Cases page's list of sort entries, created on first request.
 * setSortData stores the list and raises isExisting. clear, which the constructor also calls,
 * installs a new empty list and lowers the flag.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss;

import com.qualara.java_client.ui.dialogs.base.file.openquery.sort_cases.SortDataClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Same idea as Selected but with the SortCases page's information
 */
public class SortCasesPageInfo {
	private static SortCasesPageInfo instance = null;
	private List<SortDataClass> sortData = null;


	private boolean isExisting = false;

	private SortCasesPageInfo() {
		clear();
	}

	public static SortCasesPageInfo getSortCasesPageInfo() {
		if (instance == null)
			instance = new SortCasesPageInfo();

		return instance;
	}

	public void clear() {
		sortData = new ArrayList<SortDataClass>();
		isExisting = false;
	}

	public List<SortDataClass> getSortData() {
		return sortData;
	}

	/**
	 * The list is kept by reference, so later changes the caller makes to it show up here.
	 */
	public void setSortData(List<SortDataClass> data) {
		sortData = data;
		isExisting = true;
	}

	public boolean isExisting() {
		return isExisting;
	}



}
