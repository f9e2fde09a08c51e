package com.qualara.ac.output.tse.input;

import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.util.List;

/**
 * The exploration results of one series, as an entry of the TSEMAP container holds them (JSON, the
 * entry named by the series):
 * {"unitRootTest":{"urtTestStatistics":..,"urtPValue":..,"urtConclusion":..},
 *  "automaticExploration":{"irregularDetail":{"variationAnalysis":{"groupAnalysis":
 *  {"interval":[[start,end],..],"variance":[..],"largeVaiance":[0|1,..],"grandVaiance":..}}}}}.
 * The intervals are inclusive time point indexes; largeVaiance flags (1) the intervals whose variance
 * is larger than the grand variance (the average of the interval variances).
 */
@Persistence(props = { "unitRootTest", "automaticExploration" })
public class TSEUnivariateContent {
	// Each level of the nesting may be null until set, so a reader must check every step down to
	// groupAnalysis.
	private UnitRootTestResult unitRootTest;
	private AutomaticExploration automaticExploration;

	public UnitRootTestResult getUnitRootTest() {
		return unitRootTest;
	}

	public void setUnitRootTest(UnitRootTestResult unitRootTest) {
		this.unitRootTest = unitRootTest;
	}

	public AutomaticExploration getAutomaticExploration() {
		return automaticExploration;
	}

	public void setAutomaticExploration(AutomaticExploration automaticExploration) {
		this.automaticExploration = automaticExploration;
	}

	/** The unit root test: its statistic, p-value and conclusion (1: the series has a unit root). */
	@Persistence(props = { "urtTestStatistics", "urtPValue", "urtConclusion" })
	public static class UnitRootTestResult {
		private Double urtTestStatistics;
		private Double urtPValue;
		// 1 when the series has a unit root. Null until set.
		private Integer urtConclusion;

		public Double getUrtTestStatistics() {
			return urtTestStatistics;
		}

		public void setUrtTestStatistics(Double urtTestStatistics) {
			this.urtTestStatistics = urtTestStatistics;
		}

		public Double getUrtPValue() {
			return urtPValue;
		}

		public void setUrtPValue(Double urtPValue) {
			this.urtPValue = urtPValue;
		}

		public Integer getUrtConclusion() {
			return urtConclusion;
		}

		public void setUrtConclusion(Integer urtConclusion) {
			this.urtConclusion = urtConclusion;
		}
	}

	// Lists only irregularDetail, the one part of automaticExploration that this class maps.
	@Persistence(props = { "irregularDetail" })
	public static class AutomaticExploration {
		private IrregularDetail irregularDetail;

		public IrregularDetail getIrregularDetail() {
			return irregularDetail;
		}

		public void setIrregularDetail(IrregularDetail irregularDetail) {
			this.irregularDetail = irregularDetail;
		}
	}

	// Lists only variationAnalysis, the one key of irregularDetail mapped here.
	@Persistence(props = { "variationAnalysis" })
	public static class IrregularDetail {
		private VariationAnalysis variationAnalysis;

		public VariationAnalysis getVariationAnalysis() {
			return variationAnalysis;
		}

		public void setVariationAnalysis(VariationAnalysis variationAnalysis) {
			this.variationAnalysis = variationAnalysis;
		}
	}

	// Lists only groupAnalysis, the one key of variationAnalysis mapped here.
	@Persistence(props = { "groupAnalysis" })
	public static class VariationAnalysis {
		private GroupAnalysis groupAnalysis;

		public GroupAnalysis getGroupAnalysis() {
			return groupAnalysis;
		}

		public void setGroupAnalysis(GroupAnalysis groupAnalysis) {
			this.groupAnalysis = groupAnalysis;
		}
	}

	/** The intervals of the irregular part between its variance change points, with their variances. */
	@Persistence(props = { "interval", "variance", "largeVaiance", "grandVaiance" })
	public static class GroupAnalysis {
		// Each inner list is [start, end], both inclusive time point indexes. For example, [0, 11]
		// covers 12 points.
		private List<List<Integer>> interval;
		// Runs parallel to interval: entry i belongs to interval i. largeVaiance is parallel in
		// the same way.
		private List<Double> variance;
		// Spelled as the JSON keys listed in @Persistence.
		private List<Integer> largeVaiance;
		// The average of the interval variances. For example, variances [1.0, 3.0] give 2.0, so
		// only the second interval (3.0 > 2.0) is flagged 1.
		private Double grandVaiance;

		public List<List<Integer>> getInterval() {
			return interval;
		}

		public void setInterval(List<List<Integer>> interval) {
			this.interval = interval;
		}

		public List<Double> getVariance() {
			return variance;
		}

		public void setVariance(List<Double> variance) {
			this.variance = variance;
		}

		public List<Integer> getLargeVaiance() {
			return largeVaiance;
		}

		public void setLargeVaiance(List<Integer> largeVaiance) {
			this.largeVaiance = largeVaiance;
		}

		public Double getGrandVaiance() {
			return grandVaiance;
		}

		public void setGrandVaiance(Double grandVaiance) {
			this.grandVaiance = grandVaiance;
		}
	}
}
