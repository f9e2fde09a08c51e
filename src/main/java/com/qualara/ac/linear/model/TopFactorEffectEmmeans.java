package com.qualara.ac.linear.model;

import com.qualara.ac.acregres.emmeans.EmmeansSpec;
import com.qualara.ac.acregres.emmeans.EmmeansStats;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseRectMatrix;

import java.util.ArrayList;
import java.util.List;

/**
 * The estimated marginal means of one of the top significant factor effects: the effect, the
 * request, the L matrix and the mean of each cell; with category grouping also the group of each
 * cell ("high", "middle", "low" or "."), its unusual flag ("UH", "UL" or "None"), and the median,
 * median absolute deviation and range bounds of the means.
 */
public class TopFactorEffectEmmeans {

	private final int effectIndex;
	private final EmmeansSpec emmeansSpec;
	private final DenseRectMatrix lMatrix;
	private final List<EmmeansStats> emmeansStats;
	private final List<String> subsets;
	private final List<String> unusuals;
	private final double median;
	private final double mad;
	private final double rangeLower;
	private final double rangeUpper;

	public TopFactorEffectEmmeans(int effectIndex, EmmeansSpec emmeansSpec, DenseRectMatrix lMatrix,
			List<EmmeansStats> emmeansStats) {
		// With no grouping the subsets stay null, so hasCategGroups is false and the median,
		// deviation and range bounds are missing.
		this(effectIndex, emmeansSpec, lMatrix, emmeansStats, null, null, MissingValue.getMissing(),
				MissingValue.getMissing(), MissingValue.getMissing(), MissingValue.getMissing());
	}

	public TopFactorEffectEmmeans(int effectIndex, EmmeansSpec emmeansSpec, DenseRectMatrix lMatrix,
			List<EmmeansStats> emmeansStats, List<String> subsets, List<String> unusuals, double median, double mad,
			double rangeLower, double rangeUpper) {
		this.effectIndex = effectIndex;
		this.emmeansSpec = emmeansSpec;
		this.lMatrix = lMatrix;
		// A null list of means becomes empty; the subsets and unusual flags are kept as given,
		// null included.
		this.emmeansStats = emmeansStats == null ? new ArrayList<EmmeansStats>() : emmeansStats;
		// Lists and matrix are stored as passed, not copied.
		this.subsets = subsets;
		this.unusuals = unusuals;
		this.median = median;
		this.mad = mad;
		this.rangeLower = rangeLower;
		this.rangeUpper = rangeUpper;
	}

	public int getEffectIndex() { return effectIndex; }
	public EmmeansSpec getEmmeansSpec() { return emmeansSpec; }
	public DenseRectMatrix getLMatrix() { return lMatrix; }
	public List<EmmeansStats> getEmmeansStats() { return emmeansStats; }
	/** @return whether the cells were grouped (subsets and unusual flags present) */
	public boolean hasCategGroups() { return subsets != null; }
	public List<String> getSubsets() { return subsets; }
	public List<String> getUnusuals() { return unusuals; }
	public double getMedian() { return median; }
	public double getMad() { return mad; }
	public double getRangeLower() { return rangeLower; }
	public double getRangeUpper() { return rangeUpper; }
}
