package com.qualara.ac.generalizedlinear.optimizer;

import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.math.statistics.CCBitSet;

import java.util.List;

/**
 * Creates the accumulator of one estimation pass.
 */
public class OptAccumStatsFactory {

	/**
	 * @param estParams the candidate sets of estimates: the current ones, or one per step halving
	 *            (indicator 3)
	 * @param redun the parameters that are not redundant (set bits)
	 * @param accumStatsIndicator 1 Fisher scoring, 2 Newton-Raphson, 3 step halving
	 * @param rangeJ per candidate, the range of the Tweedie series
	 */
	public static GLEOptAccumStats createOptAccumStats(List<double[]> estParams, CCBitSet redun, GLESettings settings,
			DesignMatrix designMatrix, int accumStatsIndicator, List<Tuple2<Integer, Integer>> rangeJ) {
		// Every indicator yields the same class; the indicator only chooses which Hessian, or the
		// step-halving log-likelihoods, the pass accumulates.
		return new GLEOptAccumStats(estParams, redun, settings, designMatrix, accumStatsIndicator, rangeJ);
	}
}
