package com.qualara.vis.specification;

/** A length with optional lower and upper limits (a percentage value is relative to its container). */
public class BoundedLength {
    public static final BoundedLength PERCENT_100 = new BoundedLength(new Length(100f, UnitType.PERCENT), null, null);

    private final Length value;
    private final Length min;
    private final Length max;

    public BoundedLength(Length value, Length min, Length max) {
        this.value = value;
        this.min = min;
        this.max = max;
    }

    public Length getValue() {
        return value;
    }

    public Length getMin() {
        return min;
    }

    public Length getMax() {
        return max;
    }

    public boolean isPercentage() {
        return value != null && value.getUnit() == UnitType.PERCENT;
    }

    /** Written as "value", "value;min;max" (empty parts for missing limits). */
    @Override
    public String toString() {
        if (min == null && max == null) {
            return String.valueOf(value);
        }
        return (value == null ? "" : value) + ";" + (min == null ? "" : min) + ";" + (max == null ? "" : max);
    }

    public static BoundedLength parse(String s) {
        if (s == null) {
            return null;
        }
        String[] p = s.split(";", -1);
        return new BoundedLength(len(p[0]), p.length > 1 ? len(p[1]) : null, p.length > 2 ? len(p[2]) : null);
    }

    private static Length len(String s) {
        return s.trim().isEmpty() ? null : new Length(s);
    }
}
