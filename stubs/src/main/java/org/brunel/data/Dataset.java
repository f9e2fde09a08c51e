// Stand-in for the Brunel visualization library's data set (org.brunel.data.Dataset), which Maven
// Central does not serve: the columns (fields) a visualization is built from. Of Brunel's data
// transforms it knows binning ("x=bin" or "x=bin:12", several joined by ";").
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

    /**
     * The data set with the named numeric fields binned: each value becomes the Range of equal
     * width (whole steps, about the given number of bins, 7 when none is given) it falls in.
     */
    public Dataset transform(String command) {
        Field[] result = fields.clone();
        for (String part : command.split(";")) {
            if (part.trim().isEmpty()) {
                continue;
            }
            String[] nameAndOp = part.split("=", 2);
            String[] op = nameAndOp.length < 2 ? new String[] {""} : nameAndOp[1].trim().split(":");
            if (!op[0].trim().equals("bin")) {
                throw new IllegalArgumentException("Unsupported transform: " + part);
            }
            int bins = op.length > 1 ? Integer.parseInt(op[1].trim()) : 7;
            String name = nameAndOp[0].trim();
            for (int i = 0; i < result.length; i++) {
                if (result[i].name.equals(name)) {
                    result[i] = bin(result[i], bins);
                }
            }
        }
        return new Dataset(result);
    }

    private static Field bin(Field field, int bins) {
        Object[] ranges = new Object[field.rowCount()];
        Double min = field.min();
        Double max = field.max();
        if (min != null) {
            double step = org.brunel.data.auto.Auto.niceStep(max - min, bins);
            double start = Math.floor(min / step) * step;
            double end = Math.max(Math.ceil(max / step) * step, start + step);
            for (int i = 0; i < ranges.length; i++) {
                Object v = field.value(i);
                if (v instanceof Number && !Double.isNaN(((Number) v).doubleValue())) {
                    double k = Math.floor((((Number) v).doubleValue() - start) / step);
                    // the top of the last bin belongs to it
                    if (start + k * step >= end) {
                        k--;
                    }
                    ranges[i] = new org.brunel.data.util.Range(start + k * step, start + (k + 1) * step);
                }
            }
        }
        return new Field(field.name, field.label, ranges);
    }
}
