/*
 * Bin statistic element. The method, grid type and location are enum attributes. Bin counts and
 * dimensions are int arrays stored as space-separated text, and ints and join convert that text in
 * each direction.
 */
package com.qualara.vis.specification.statistic;

/** Bins values. */
public class BinStatisticSpecification extends StatisticSpecification {
    public BinStatisticSpecification() {
        super("binStatistic");
    }

    public BinMethodType getMethod() {
        return getEnum("method", BinMethodType.class);
    }

    /** The number of bins on each dimension. */
    public int[] getBinCount() {
        return ints("binCount");
    }

    public void setBinCount(int[] counts) {
        setAttribute("binCount", join(counts));
    }

    public void setDimensions(int[] dimensions) {
        setAttribute("dimensions", join(dimensions));
    }

    public void setGridType(GridType type) {
        setAttribute("gridType", type);
    }

    public void setLocation(BinLocationType location) {
        setAttribute("location", location);
    }

    /**
     * Trims the text, splits it on whitespace and parses each token, so "10 20" gives {10, 20}.
     * Missing or blank text gives null, and a token that is not an integer throws
     * NumberFormatException.
     */
    private int[] ints(String name) {
        String v = getAttributeValue(name);
        if (v == null || v.trim().isEmpty()) {
            return null;
        }
        String[] p = v.trim().split("\\s+");
        int[] r = new int[p.length];
        for (int i = 0; i < p.length; i++) {
            r[i] = Integer.parseInt(p[i]);
        }
        return r;
    }

    /**
     * Does the reverse of ints: {10, 20} becomes "10 20", an empty array becomes "" (which ints
     * reads back as null), and null stays null.
     */
    private static String join(int[] values) {
        if (values == null) {
            return null;
        }
        StringBuilder b = new StringBuilder();
        for (int v : values) {
            b.append(b.length() == 0 ? "" : " ").append(v);
        }
        return b.toString();
    }

    public void setMethod(BinMethodType method) {
        setAttribute("method", method);
    }
}
