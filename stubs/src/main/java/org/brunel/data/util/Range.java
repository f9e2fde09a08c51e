// Stand-in for the Brunel visualization library's value range (org.brunel.data.util.Range), which
// Maven Central does not serve: a bin of numbers from low to high, named as it is shown.
package org.brunel.data.util;

public class Range implements Comparable<Range> {
    public final Object low;
    public final Object high;
    private final String name;

    /** A range from low to high; its name is "low…high" with the numbers as short as they go. */
    public Range(Double low, Double high) {
        this.low = low;
        this.high = high;
        this.name = format(low) + "\u2026" + format(high);
    }

    private static String format(double v) {
        return v == Math.rint(v) && Math.abs(v) < 1e15 ? Long.toString((long) v) : Double.toString(v);
    }

    public int compareTo(Range o) {
        int c = Double.compare((Double) low, (Double) o.low);
        return c != 0 ? c : Double.compare((Double) high, (Double) o.high);
    }

    public boolean equals(Object o) {
        return o instanceof Range && compareTo((Range) o) == 0;
    }

    public int hashCode() {
        return low.hashCode() * 31 + high.hashCode();
    }

    public String toString() {
        return name;
    }
}
