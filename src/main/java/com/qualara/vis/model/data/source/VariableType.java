package com.qualara.vis.model.data.source;

/** The type of a column of a data source: its intrinsic (storage) type and its measurement level. */
public class VariableType {
    public enum IntrinsicType { STRING, NUMBER, DATE, TIME, DATETIME, BOOLEAN }

    public enum MeasurementType { NOMINAL, ORDINAL, SCALE }

    private final IntrinsicType intrinsic;
    private final MeasurementType measurement;

    public VariableType(IntrinsicType intrinsic, MeasurementType measurement) {
        this.intrinsic = intrinsic;
        this.measurement = measurement;
    }

    public IntrinsicType getIntrinsic() {
        return intrinsic;
    }

    public MeasurementType getMeasurement() {
        return measurement;
    }

    /**
     * A null (unknown) measurement level counts as categorical too.
     */
    public boolean isCategorical() {
        return measurement != MeasurementType.SCALE;
    }

    /** The measurement level as written in specifications (scale counts as ratio); null when unknown. */
    public com.qualara.vis.specification.data.MeasurementLevel getMeasurementLevel() {
        if (measurement == null) {
            return null;
        }
        switch (measurement) {
            case NOMINAL:
                return com.qualara.vis.specification.data.MeasurementLevel.nominal;
            case ORDINAL:
                return com.qualara.vis.specification.data.MeasurementLevel.ordinal;
            // Only SCALE reaches here, since null returns above.
            default:
                return com.qualara.vis.specification.data.MeasurementLevel.ratio;
        }
    }

    /** The type of its text (toString), as "NUMBER/SCALE"; "null" parts stay unknown. */
    public static VariableType valueOf(String text) {
        if (text == null) {
            throw new IllegalArgumentException("No variable type");
        }
        // Without a slash the measurement is unknown: "NUMBER" gives NUMBER/null.
        int slash = text.indexOf('/');
        String i = slash < 0 ? text : text.substring(0, slash);
        String m = slash < 0 ? "null" : text.substring(slash + 1);
        // A part that names no constant makes the enum valueOf throw IllegalArgumentException.
        return new VariableType("null".equals(i) ? null : IntrinsicType.valueOf(i),
                "null".equals(m) ? null : MeasurementType.valueOf(m));
    }

    /**
     * Null parts print as "null", which valueOf reads back as unknown, so the text round-trips.
     */
    @Override
    public String toString() {
        return intrinsic + "/" + measurement;
    }
}
