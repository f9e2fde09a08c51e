package com.qualara.vis.specification;

/** A length with optional lower and upper limits (a percentage value is relative to its container). */
public class BoundedLength extends Length {
    public static final BoundedLength PERCENT_100 = new BoundedLength(new Length(100f, UnitType.PERCENT), null, null);

    private final Length min;
    private final Length max;

    public BoundedLength(Length value, Length min, Length max) {
        super(value.getValue(), value.getUnit());
        this.min = min;
        this.max = max;
    }

    public Length getMin() {
        return min;
    }

    public Length getMax() {
        return max;
    }

    /** The value kept within the limits (limits in other units are compared in pixels). */
    public float getValueInPixels(float reference) {
        // The minimum is applied before the maximum, so the maximum wins when they overlap. For
        // example, 50% of 200 is 100px; a 120px minimum raises it to 120, and a 110px maximum then
        // lowers it to 110.
        float v = super.getValueInPixels(reference);
        if (min != null) {
            v = Math.max(v, min.getValueInPixels(reference));
        }
        if (max != null) {
            v = Math.min(v, max.getValueInPixels(reference));
        }
        return v;
    }

    /** Written as "value;min;max" (empty parts for missing limits). */
    @Override
    public String toString() {
        return super.toString() + ";" + (min == null ? "" : min) + ";" + (max == null ? "" : max);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoundedLength && super.equals(o) && java.util.Objects.equals(min, ((BoundedLength) o).min)
                && java.util.Objects.equals(max, ((BoundedLength) o).max);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + java.util.Objects.hash(min, max);
    }

    /** Reads "value" (a plain length) or "value;min;max". */
    public static Length parse(String s) {
        if (s == null) {
            return null;
        }
        // The limit -1 keeps trailing empty parts, so "10;;" splits into three parts. "10;5px" has
        // two parts, and its maximum is null.
        String[] p = s.split(";", -1);
        if (p.length == 1) {
            // Text with no ';' gives a plain Length, not a BoundedLength.
            return new Length(s);
        }
        return new BoundedLength(new Length(p[0]), len(p[1]), p.length > 2 ? len(p[2]) : null);
    }

    private static Length len(String s) {
        // Blank text stands for a missing limit.
        return s.trim().isEmpty() ? null : new Length(s);
    }
}
