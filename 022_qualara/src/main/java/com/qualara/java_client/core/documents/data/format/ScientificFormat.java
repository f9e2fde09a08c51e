/*
 * Formats doubles in scientific notation with half-up rounding and an explicit "+" on non-negative
 * exponents. When any prefix or suffix is set, it adds those around the mantissa-exponent text.
 * Parsing accepts that same output by normalising "e" and dropping "+" before DecimalFormat reads
 * it.
 */
package com.qualara.java_client.core.documents.data.format;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.ParseException;
import java.util.Locale;

class ScientificFormat extends DecimalFormat {
    ScientificFormat(Locale locale) {
        super();
        this.setDecimalFormatSymbols(new DecimalFormatSymbols(locale));
        this.setRoundingMode(RoundingMode.HALF_UP);
        StringBuffer pattern = new StringBuffer("0."); //$NON-NLS-1$
        // The digit count comes from the pattern super() built for the default locale, before the
        // new pattern is applied. For example, 3 maximum fraction digits yield "0.000E0".
        for (int i = 0; i < this.getMaximumFractionDigits(); i++)
            pattern.append("0"); //$NON-NLS-1$
        pattern.append("E0"); //$NON-NLS-1$
        this.applyPattern(pattern.toString());
    }

    @Override
    public StringBuffer format(double num, StringBuffer buff, FieldPosition field) {

        StringBuffer result = super.format(num, buff, field);
        int i = result.indexOf("E"); //$NON-NLS-1$
        int j = result.indexOf("E-"); //$NON-NLS-1$

        // For example, 1234.5 under "0.000E0" formats as "1.235E3" and becomes "1.235E+3".
        // "1.235E-3" has no "+" added.
        if (i > -1 && j < 0) {
            result.insert(i + 1, "+"); //$NON-NLS-1$
        }

        // Affixes are added only when at least one of them is non-empty.
        if (this.getPositivePrefix().length() > 0 || this.getPositiveSuffix().length() > 0 || this.getNegativePrefix().length() > 0
                || this.getNegativeSuffix().length() > 0) {

            if (num >= 0.0) {
                result.insert(0, this.getPositivePrefix());
                result.append(this.getPositiveSuffix());
            } else {
                if (this.getNegativePrefix().length() > 0) {
                    // The first character, the leading minus sign, is replaced by the negative
                    // prefix.
                    result.replace(0, 1, this.getNegativePrefix());
                }
                result.append(this.getNegativeSuffix());
            }
        }
        return result;
    }

    @Override
    public Number parse(String number) throws ParseException {

        // "1.5e+3" becomes "1.5E3", which the superclass parses as 1500.
        return super.parse(number.replace("e".subSequence(0, 1), "E".subSequence(0, 1)).replace("E+".subSequence(0, 2), //$NON-NLS-1$ //$NON-NLS-2$
                "E".subSequence(0, 1))); //$NON-NLS-1$
    }

    @Override
    public Object parseObject(String number) throws ParseException {

        return super.parseObject(number.replace("e".subSequence(0, 1), "E".subSequence(0, 1)).replace("E+".subSequence(0, 2), //$NON-NLS-1$ //$NON-NLS-2$
                "E".subSequence(0, 1))); //$NON-NLS-1$
    }
}
