// Stand-in for the Brunel visualization library's automatic field typing (org.brunel.data.auto.Auto),
// which Maven Central does not serve: converts a column whose values all read as numbers into a
// numeric column; and the simple linear scale of a span of numbers (its range widened to whole
// steps of 1, 2 or 5 times a power of ten).
package org.brunel.data.auto;

import org.brunel.data.Field;
import org.brunel.data.util.Range;

public class Auto {

    /** The field with its values as numbers where every value reads as one; else the field as it is. */
    public static Field convert(Field field) {
        if (field.isNumeric()) {
            return field;
        }
        int n = field.rowCount();
        Object[] numbers = new Object[n];
        for (int i = 0; i < n; i++) {
            Object v = field.value(i);
            if (v == null) {
                continue;
            }
            try {
                // Only numbers are read here. Brunel's automatic typing also recognizes date
                // columns.
                numbers[i] = Double.valueOf(v.toString().trim());
            } catch (NumberFormatException e) {
                return field;
            }
        }
        return new Field(field.name, field.label, numbers);
    }

    /** The range from min to max widened to whole steps, with about five steps in it. */
    public static Range makeSimpleLinearScale(double min, double max) {
        double step = niceStep(max - min, 5);
        return new Range(Math.floor(min / step) * step, Math.ceil(max / step) * step);
    }

    /** The step of 1, 2 or 5 times a power of ten that divides span into about the given number of parts. */
    public static double niceStep(double span, int parts) {
        if (!(span > 0)) {
            return 1;
        }
        double raw = span / parts;
        double power = Math.pow(10, Math.floor(Math.log10(raw)));
        double f = raw / power;
        return (f < 1.5 ? 1 : f < 3.5 ? 2 : f < 7.5 ? 5 : 10) * power;
    }
}
