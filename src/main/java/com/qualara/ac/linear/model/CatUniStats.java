package com.qualara.ac.linear.model;

import java.util.ArrayList;
import java.util.List;

/** The category frequencies of the categorical fields active in the model */
public class CatUniStats {

	private final List<CatUniStat> catUniStats = new ArrayList<CatUniStat>();

	public void addCatUniStat(CatUniStat stat) {
		// Null stats are skipped so the list never holds a null entry.
		if (stat != null) {
			catUniStats.add(stat);
		}
	}

	public List<CatUniStat> getCatUniStats() {
		return catUniStats;
	}
}
