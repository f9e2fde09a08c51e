package com.qualara.ac.output.xmldata.pmml.common;

/**
 * The PMML UnivariateStats element: the statistics of one field.
 */
public class UnivariateStats {
	private String field;
	private Anova anova;

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public Anova getAnova() {
		return anova;
	}

	public void setAnova(Anova anova) {
		this.anova = anova;
	}

	/** The row of the field's ANOVA of the given type ("Model", "Error", "Total"), null when there is none. */
	public AnovaRow getAnovaRowByType(String type) {
		if (anova != null && anova.getAnovaRowList() != null) {
			for (AnovaRow row : anova.getAnovaRowList()) {
				// type must be non-null; the match ignores case, and the first row of the type
				// wins.
				if (type.equalsIgnoreCase(row.getType())) {
					return row;
				}
			}
		}
		return null;
	}

	private Counts counts;
	private ContStats contStats;
	private DiscrStats discrStats;

	public Counts getCounts() {
		return counts;
	}

	public void setCounts(Counts counts) {
		this.counts = counts;
	}

	public ContStats getContStats() {
		return contStats;
	}

	public void setContStats(ContStats contStats) {
		this.contStats = contStats;
	}

	public DiscrStats getDiscrStats() {
		return discrStats;
	}

	public void setDiscrStats(DiscrStats discrStats) {
		this.discrStats = discrStats;
	}

	/**
	 * false until setWeighted is called.
	 */
	private boolean weighted;
	private NumericInfo numericInfo;

	/** Whether the statistics are of weighted records (the weighted attribute, "1" or "true"). */
	public boolean isWeighted() {
		return weighted;
	}

	public void setWeighted(String weighted) {
		// Only "1" and "true" in any case count; null, "0" or any other text gives false.
		this.weighted = "1".equals(weighted) || "true".equalsIgnoreCase(weighted);
	}

	public NumericInfo getNumbericInfo() {
		return numericInfo;
	}

	public void setNumericInfo(NumericInfo numericInfo) {
		this.numericInfo = numericInfo;
	}
}
