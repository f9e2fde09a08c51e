/*
 * Lists ways to set the scale parameter; fromString maps an exact, case-sensitive constant name
 * back to its value.
 */
package com.qualara.ac.generalizedlinear.settings;

public enum ScaleParaEstType {
	MLE, FIXED, DEVIANCE, PEARSON_CHISQUARE;
	
	public static ScaleParaEstType fromString(String value){
		for (ScaleParaEstType p : ScaleParaEstType.values()){
			if (p.name().equals(value)) return p;
		}
		
		// Null or unmatched input gives null, not an exception.
		return null;
	}
}
