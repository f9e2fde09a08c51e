package com.qualara.ac.output.timeseries.output.data;

import java.util.ArrayList;
import java.util.List;

/**
 * One model term of a field's parameters (as "AR", "MA", "Constant"): its key, its text in the
 * client's language and, for ARIMA, the lags of its parameters (none otherwise).
 */
public class ModelParameterTermsInfo {
	private String termKey;
	/**
	 * termName is display text in the client's language. Compare on termKey.
	 */
	private String termName;
	/**
	 * Starts empty, but setLags keeps null as given, so after setLags(null) getLags returns null.
	 */
	private List<String> lags = new ArrayList<String>();

	public String getTermKey() {
		return termKey;
	}

	public void setTermKey(String termKey) {
		this.termKey = termKey;
	}

	public String getTermName() {
		return termName;
	}

	public void setTermName(String termName) {
		this.termName = termName;
	}

	public List<String> getLags() {
		return lags;
	}

	public void setLags(List<String> lags) {
		this.lags = lags;
	}
}
