/*
 * Accepts any feature that is not null and rejects null.
 */
package com.ibm.nlp.commons.annotation;

import java.util.function.Predicate;

public class FeatureValidator implements Predicate<Feature> {

	@Override
	public boolean test(Feature f) {
		if (f == null) { 
			return false;
		}
		return true;
	}
	
}
