package com.qualara.vis.specification;

/** A length with a unit, e.g. "12pt" or "0.5in"; conversion to pixels uses the shared DPI. */
public class Length {
    /**
     * Shared by every Length. Changing it changes the pixel value of every length in pt, in, cm or
     * mm.
     */
    private static float dpi = 96f;

    private final float value;
    private final UnitType unit;

    public Length(float value, UnitType unit) {
        this.value = value;
        this.unit = unit == null ? UnitType.PX : unit;
    }

    /** Parses a length such as "10px", "7.5pt" or "2"; a bare number is in pixels. */
    public Length(String text) {
        String s = text == null ? "" : text.trim();
        int i = s.length();
        // Scans back over the unit suffix. For "7.5pt" the scan stops after the '5', leaving "7.5"
        // and "pt".
        while (i > 0 && !Character.isDigit(s.charAt(i - 1)) && s.charAt(i - 1) != '.') {
            i--;
        }
        UnitType u = UnitType.fromSuffix(s.substring(i).trim());
        // An unknown suffix is rejected. No suffix means pixels.
        if (i < s.length() && u == null) {
            throw new IllegalArgumentException("Bad length: " + text);
        }
        // Text with no digits at all, such as "" or "px", gives 0.
        this.value = i == 0 ? 0f : Float.parseFloat(s.substring(0, i));
        this.unit = u == null ? UnitType.PX : u;
    }

    public static float getDPI() {
        return dpi;
    }

    public static void setDPI(float newDpi) {
        dpi = newDpi;
    }

    public float getValue() {
        return value;
    }

    public UnitType getUnit() {
        return unit;
    }

    public float getValueInPixels() {
        // A percentage gives 0 here, since PERCENT spans 0 pixels. Use the overload that takes a
        // reference size.
        return value * unit.toPixels(dpi);
    }

    /** Pixels; a percentage is taken of the given reference size. */
    public float getValueInPixels(float reference) {
        return unit == UnitType.PERCENT ? value * reference / 100f : getValueInPixels();
    }

    public float getValueIn(UnitType target) {
        if (target == unit) {
            return value;
        }
        // At 96 dpi, 12pt is 16px, which in inches is 16 / 96 ≈ 0.167.
        return getValueInPixels() / target.toPixels(dpi);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Length && ((Length) o).value == value && ((Length) o).unit == unit;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value) * 31 + unit.hashCode();
    }

    @Override
    public String toString() {
        // Whole numbers are written without ".0", so 12.0pt becomes "12pt".
        String v = value == (int) value ? Integer.toString((int) value) : Float.toString(value);
        return v + unit.getSuffix();
    }

    public boolean isPercentage() {
        return unit == UnitType.PERCENT;
    }

    /** The length in the given unit; a percentage is taken of the reference size (pixels). */
    public float getValueInUnits(UnitType target, float reference) {
        float px = getValueInPixels(reference);
        return target == UnitType.PX ? px : px / target.toPixels(dpi);
    }

    /** This length less the other, in this length's unit. */
    public Length subtract(Length other) {
        // The other length is converted into this length's unit first. At 96 dpi, 1in minus 36pt
        // (48px = 0.5in) gives 0.5in.
        return new Length(value - other.getValueIn(unit), unit);
    }
}
