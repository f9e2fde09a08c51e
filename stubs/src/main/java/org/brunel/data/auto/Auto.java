// Stand-in for the Brunel visualization library's automatic field typing (org.brunel.data.auto.Auto),
// which Maven Central does not serve: converts a column whose values all read as numbers into a
// numeric column.
package org.brunel.data.auto;

import org.brunel.data.Field;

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
                numbers[i] = Double.valueOf(v.toString().trim());
            } catch (NumberFormatException e) {
                return field;
            }
        }
        return new Field(field.name, field.label, numbers);
    }
}
