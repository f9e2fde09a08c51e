/*
 * Wraps a variable name so that equals ignores case and hashCode upper-cases with Locale.ROOT,
 * which lets hash sets and vectors treat "age" and "AGE" as one name.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.common;

import java.util.Locale;

final class VariableName {

	private String mString = "";

	public VariableName(String string) {
		mString = string;
	}

	@Override
	public final boolean equals(Object obj) {
		if( !(obj instanceof VariableName) ) {
			return false;
		}
		VariableName rhs = (VariableName) obj;
		return mString.equalsIgnoreCase(rhs.toString());
	}

	@Override
	public final int hashCode() {
		return mString.toUpperCase(Locale.ROOT).hashCode();
	}

	@Override
	public final String toString() {
		return mString;
	}
}
