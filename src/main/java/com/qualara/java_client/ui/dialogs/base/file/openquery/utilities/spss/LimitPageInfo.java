/*
 * Shared holder for the Limit page's where-condition entries and optional case sampling.
 * useSampling and dontUseSampling set the flag and the stored SampleCases together, so sampleCases
 * is null whenever sampling has been switched off through them.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss;

import java.util.ArrayList;
import java.util.List;

/*
 * Information for the Limit page
 */
public class LimitPageInfo {
	private static LimitPageInfo instance = null;
	private List<WhereLimitEntry> whereLimitList = null;
	private boolean useSampling = false;
	private SampleCases sampleCases = null;
	private boolean isExisting = false;

	private LimitPageInfo() {
		clear();
	}

	public static LimitPageInfo getLimitPageInfo() {
		if (instance == null)
			instance = new LimitPageInfo();

		return instance;
	}

	public void clear() {
		whereLimitList = new ArrayList<WhereLimitEntry>();
		// dontUseSampling sets isExisting to true as a side effect.
		dontUseSampling();

		// Must come after dontUseSampling. Placed earlier, a freshly cleared page would report
		// isExisting as true.
		isExisting=false;
	}
	public void setWhereLimitList(List<WhereLimitEntry> whereLimitList) {
		this.whereLimitList = whereLimitList;
		isExisting=true;
	}
	public List<WhereLimitEntry> getWhereLimitList() {
		return whereLimitList;
	}
	public void dontUseSampling() {
		useSampling = false;
		this.sampleCases = null;
		isExisting=true;
	}
	public void useSampling(SampleCases sampleCases) {
		useSampling = true;
		this.sampleCases = sampleCases;
		isExisting=true;
	}
	public boolean isUseSampling() {
		return useSampling;
	}
	public SampleCases getSampleCases() {
		return sampleCases;
	}

	public boolean isExisting() {
		return isExisting;
	}
}
