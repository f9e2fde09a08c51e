package com.qualara.datamodel;

/**
 * Optional content of a field: its format, valid values or value labels, missing values, range,
 * statistics for model output fields, the model field description and, for
 * geospatial list fields, the geometry description. Absent parts are null.
 */
public class BaseFieldContent {
    protected FieldFormat fieldFormat;
    /**
     * The field is named values but holds ValidValues; valueLabels is the labelled alternative.
     */
    protected ValidValues values;
    protected ValueLabels valueLabels;
    protected MissingValues missingValues;
    protected Range range;
    /**
     * Discrete and continuous statistics are kept apart; each is null when absent.
     */
    protected DiscreteStatistics discreteStatistics;
    protected ContinuousStatistics continuousStatistics;
    protected ModelField modelField;
    /**
     * Only geospatial list fields carry a geometry description.
     */
    protected GeoElement geoElement;

    public FieldFormat getFieldFormat() { return fieldFormat; }
    public ValidValues getValues() { return values; }
    public ValueLabels getValueLabels() { return valueLabels; }
    public MissingValues getMissingValues() { return missingValues; }
    public Range getRange() { return range; }
    public DiscreteStatistics getDiscreteStatistics() { return discreteStatistics; }
    public ContinuousStatistics getContinuousStatistics() { return continuousStatistics; }
    public ModelField getModelField() { return modelField; }
    public GeoElement getGeoElement() { return geoElement; }
}
