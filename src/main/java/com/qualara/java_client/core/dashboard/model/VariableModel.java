/*
 * Plain bean carrying one variable's settings, from its id, name and label through type, role,
 * measurement level, width, alignment and format to missing values, value labels and a value label
 * map id. It has no logic and copies nothing: each getter returns the held object itself.
 */
package com.qualara.java_client.core.dashboard.model;

import com.qualara.java_client.core.documents.data.dictionary.OBS;

import java.util.TreeMap;

/** The definition of a variable to create or change, as the dashboard sends it. */
public class VariableModel {

    private VariableLocallyUniqueIdModel id;
    private String name;
    private String label;
    /**
     * Numeric settings use wrapper types, so each is null when not sent, and a reader can tell
     * that apart from 0.
     */
    private Short type;
    private String role;
    private String measurementLevel;
    private Short columnWidth;
    private Integer alignment;
    private VariableFormatModel format;
    /**
     * An Object array, so entries of any type may be held; the array itself is returned, not
     * copied.
     */
    private Object[] missingValues;
    /**
     * Labels are iterated in the key order of whatever TreeMap is set.
     */
    private TreeMap<OBS, String> valueLabels;
    private ValueLabelMapIdModel vLMapId;

    public VariableLocallyUniqueIdModel getId() { return id; }
    public void setId(VariableLocallyUniqueIdModel id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public Short getType() { return type; }
    public void setType(Short type) { this.type = type; }
    public String getRole() { return role; }
    public void setRole(String role) { this.role = role; }
    public String getMeasurementLevel() { return measurementLevel; }
    public void setMeasurementLevel(String measurementLevel) { this.measurementLevel = measurementLevel; }
    public Short getColumnWidth() { return columnWidth; }
    public void setColumnWidth(Short columnWidth) { this.columnWidth = columnWidth; }
    public Integer getAlignment() { return alignment; }
    public void setAlignment(Integer alignment) { this.alignment = alignment; }
    public VariableFormatModel getFormat() { return format; }
    public void setFormat(VariableFormatModel format) { this.format = format; }
    public Object[] getMissingValues() { return missingValues; }
    public void setMissingValues(Object[] missingValues) { this.missingValues = missingValues; }
    public TreeMap<OBS, String> getValueLabels() { return valueLabels; }
    public void setValueLabels(TreeMap<OBS, String> valueLabels) { this.valueLabels = valueLabels; }
    /**
     * Under the JavaBeans naming rule this pair names the property VLMapId, not the field name
     * vLMapId, since the text after get starts with two capitals.
     */
    public ValueLabelMapIdModel getVLMapId() { return vLMapId; }
    public void setVLMapId(ValueLabelMapIdModel id) { this.vLMapId = id; }
}
