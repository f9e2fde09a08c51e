/*
 * Constant property keys for the POS and feature properties of tokens.
 */
package com.ibm.nlp.izumo.function.ja.syntactic;

interface TakmiPropertyName {
	interface TokenPropertyName {
		String TAKMI_POS = "takmi:pos";
		String TAKMI_FEATURES = "takmi:features";
	}
}
