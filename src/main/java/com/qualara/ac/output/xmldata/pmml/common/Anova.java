/*
 * Holds an analysis-of-variance table as its list of AnovaRow entries, stored and returned by
 * reference.
 */
package com.qualara.ac.output.xmldata.pmml.common;

import java.util.List;

/**
 * The PMML Anova element.
 */
public class Anova {
	private List<AnovaRow> anovaRowList;

	public List<AnovaRow> getAnovaRowList() {
		return anovaRowList;
	}

	public void setAnovaRowList(List<AnovaRow> anovaRowList) {
		this.anovaRowList = anovaRowList;
	}
}
