package com.qualara.java_client.ui.doc_types.ch_authoring;

import java.math.BigDecimal;

/**
 * Checks whether decimal text survives conversion to double without losing value.
 */
public class ValidateIEEE754DoubleUtil {

   
    public static boolean isIEEE754ValidDouble(String input) {
        try {
            // Throws NumberFormatException for null? No: null throws NullPointerException, which
            // is not caught here.
            double originalDouble = Double.valueOf(input);
            // Format the Double without exponent; rejects NaN and infinite values
            formatDoubleWithoutExponential(originalDouble);

            // Accepts inputs Double.valueOf also takes only if BigDecimal parses them; for example
            // "1d" or hex text ends up false.
            BigDecimal originalInput = new BigDecimal(input);
            BigDecimal roundedValue = BigDecimal.valueOf(originalDouble);

            // Compared with compareTo so "1.0" and "1" count as equal despite different scale.
            // E.g. "0.1" passes because valueOf uses the shortest decimal for the double.
            return originalInput.compareTo(roundedValue) == 0; // Returns true if numerically equal
        } catch (NumberFormatException e) {
            return false; // Not a valid input
        }
    }

    /**
     * Same check as above, but also returns the plain-format value; on bad input the value is
     * null.
     */
    public static DoubleValidationResult canRepresentAsDouble(String input) {
        try {
            // Parse input string to Double
            double originalDouble = Double.valueOf(input);

            // Format the Double without exponent
            String doubleWithoutExponent = formatDoubleWithoutExponential(originalDouble);

            BigDecimal originalInput = new BigDecimal(input);
            BigDecimal roundedValue = BigDecimal.valueOf(originalDouble);
            // Check if the parsed value is numerically equal to the input
            boolean checkIEEE754Conversion = originalInput.compareTo(roundedValue) == 0;
            // Return the validation result with the formatted value
            return new DoubleValidationResult(checkIEEE754Conversion, doubleWithoutExponent);
        } catch (NumberFormatException e) {
            return new DoubleValidationResult(false, null); // Not a valid number input
        }
    }

    /**
     * Formats a Double value as a string without exponential notation.
     * 
     * @param value The Double value to format.
     * @return The string representation in plain decimal format.
     */
    public static String formatDoubleWithoutExponential(double value) {
        // For 1.0E10 this gives "10000000000" rather than scientific notation.
        return BigDecimal.valueOf(value).toPlainString();
    }

    public static String formatDoubleWithoutExponential(String input) {

        // Unlike the double overload this throws on unparsable text instead of returning a result.
        double dVlaue = Double.parseDouble(input);
        return BigDecimal.valueOf(dVlaue).toPlainString();
    }

}
