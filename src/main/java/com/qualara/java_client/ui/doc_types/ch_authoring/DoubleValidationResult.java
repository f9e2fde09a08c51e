/*
 * Immutable pair of a validity flag and a display string for a number. toString shows both fields
 * and quotes the string, for logging.
 */
package com.qualara.java_client.ui.doc_types.ch_authoring;

public class DoubleValidationResult {
    private final boolean isValid;
    private final String formattedDouble;

    /**
     * Neither argument is checked, so a result can be invalid and still carry a string, or hold
     * null.
     */
    public DoubleValidationResult(boolean isValid, String formattedDouble) {
        this.isValid = isValid;
        this.formattedDouble = formattedDouble;
    }

    public boolean isValid() {
        return isValid;
    }

    public String getFormattedDouble() {
        return formattedDouble;
    }

	@Override
	public String toString() {
		return "DoubleValidationResult{" +
				"isValid=" + isValid +
				", formattedDouble='" + formattedDouble + '\'' +
				'}';
	}
    
}
