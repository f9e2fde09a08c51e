package com.qualara.ac.output.common.data.vm;

import com.qualara.ac.outputcommon.util.LegendColorUtil;

import java.util.List;

/**
 * The colours the rows and columns of a multiple-select table filter cycle through (a table
 * filter colours its i-th entry with colour i of the cycle, repeating every getCount entries).
 */
public class MultipleSelectColorCycle {
	private static final int COUNT = 5;

	private final List<String> colors = LegendColorUtil.getColorArray(COUNT, "carbon");

	public int getCount() {
		return COUNT;
	}

	public List<String> getColors() {
		return colors;
	}

	/** The colour of the i-th entry. */
	public String getColor(int i) {
		// Repeats every colors.size() entries; with five colours, entry 7 takes colour 2. A
		// negative i is out of range.
		return colors.get(i % colors.size());
	}
}
