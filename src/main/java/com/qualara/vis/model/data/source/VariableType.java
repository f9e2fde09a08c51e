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

    public boolean isCategorical() {
        return measurement != MeasurementType.SCALE;
    }

    @Override
    public String toString() {
        return intrinsic + "/" + measurement;
    }
}
