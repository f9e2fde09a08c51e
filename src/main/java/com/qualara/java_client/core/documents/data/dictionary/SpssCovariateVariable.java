/*
 * A model variable of the covariate kind, which can be built by copying an existing SpssVariable.
 */
package com.qualara.java_client.core.documents.data.dictionary;

public class SpssCovariateVariable extends SpssModelVariable {
	
	public SpssCovariateVariable() {
		super();
	}
	
	/**
	 *  Copy Constructor
	 */
	public SpssCovariateVariable(SpssVariable user) {
		// If copy throws, the trace is printed and the object keeps whatever was copied before the
		// failure.
		try {
			copy(user);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
	}

}
