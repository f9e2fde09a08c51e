// Stand-in for the Brunel visualization library's data set (org.brunel.data.Dataset), which Maven
// Central does not serve: the columns (fields) a visualization is built from.
package org.brunel.data;

public class Dataset {
    public final Field[] fields;

    private Dataset(Field[] fields) {
        this.fields = fields.clone();
    }

    /** A data set of the given columns. */
    public static Dataset make(Field[] fields) {
        return new Dataset(fields);
    }

    /** A data set of the given columns, each first given its automatic type (numbers where all values read as numbers) when autoConvert is set. */
    public static Dataset make(Field[] fields, boolean autoConvert) {
        if (!autoConvert) {
            return new Dataset(fields);
        }
        Field[] converted = new Field[fields.length];
        for (int i = 0; i < fields.length; i++) {
            converted[i] = org.brunel.data.auto.Auto.convert(fields[i]);
        }
        return new Dataset(converted);
    }

    /** The field of this name, or null. */
    public Field field(String name) {
        for (Field f : fields) {
            if (f.name.equals(name)) {
                return f;
            }
        }
        return null;
    }

    /** The number of rows: that of the longest column. */
    public int rowCount() {
        int n = 0;
        for (Field f : fields) {
            n = Math.max(n, f.rowCount());
        }
        return n;
    }
}
