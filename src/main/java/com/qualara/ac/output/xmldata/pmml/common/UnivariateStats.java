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
}
