/*
 * Describes one model parameter as an intercept flag plus the factor and covariate terms whose
 * product it is, filled from the Factor and Covariate children.
 */
package com.qualara.ac.output.xmldata.statxml.common;

import com.qualara.ac.output.xmlhelper.annotation.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * A StatXML RegressionParameter: an intercept, or the product of its covariate and factor terms.
 */
public class RegressionParameter {
	private boolean isIntercept;
	/**
	 * Term lists start empty, so an intercept or a parameter lacking one kind of term gives an
	 * empty list, not null, until a setter replaces it.
	 */
	private List<Factor> factors = new ArrayList<Factor>();
	private List<Covariate> covariates = new ArrayList<Covariate>();

	public boolean getIsIntercept() {
		return isIntercept;
	}

	public void setIsIntercept(boolean isIntercept) {
		this.isIntercept = isIntercept;
	}

	public List<Factor> getFactors() {
		return factors;
	}

	@Path(xpath = "Factor")
	public void setFactors(List<Factor> factors) {
		this.factors = factors;
	}

	public List<Covariate> getCovariates() {
		return covariates;
	}

	@Path(xpath = "Covariate")
	public void setCovariates(List<Covariate> covariates) {
		this.covariates = covariates;
	}
}
