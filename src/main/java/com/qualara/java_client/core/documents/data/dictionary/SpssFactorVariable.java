/*
 * A model variable of the factor kind, which can be built by copying an existing SpssVariable.
 */
package com.qualara.java_client.core.documents.data.dictionary;

public class SpssFactorVariable extends SpssModelVariable {
	
	public SpssFactorVariable() {
		super();
	}

	/**
	 * Copy Constructor
	 */
	public SpssFactorVariable(SpssVariable user) {
		// A failed copy is printed and swallowed, so construction never fails.
		try {
			copy(user);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	

}
