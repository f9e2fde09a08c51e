package com.qualara.vis.modelviewer.datamodel.statxml.cf.datamodel;

import java.util.LinkedHashMap;
import java.util.Map;

/** A field of a StatXML data model: its name, the labels of its values and how its values are shown. */
public class Field {
    private final String mName;
    /**
     * Insertion order is kept because the numeric match in getDisplayLabelForValue returns the
     * first key that matches.
     */
    private final Map<String, String> mValueLabels = new LinkedHashMap<String, String>();
    private final BaseFieldContent mContent;

    public Field(String name, Map<String, String> valueLabels, OutputValueFormat format) {
        mName = name;
        mValueLabels.putAll(valueLabels);
        // The content object is never null. Only its format is null when no format is given.
        mContent = new BaseFieldContent(format == null ? null : new FieldFormat(format));
    }

    public String getName() {
        return mName;
    }

    /** The label of the value (matched as given, else as a number), or null when it has none. */
    public String getDisplayLabelForValue(String value) {
        if (value == null) {
            return null;
        }
        // An exact string match is tried first. A numeric match is tried only when it fails.
        String label = mValueLabels.get(value);
        if (label == null) {
            try {
                // Compares as numbers, so "1" finds the label of key "1.0" or " 1 ". NaN never
                // matches, since NaN == NaN is false.
                double d = Double.parseDouble(value.trim());
                for (Map.Entry<String, String> e : mValueLabels.entrySet()) {
                    try {
                        if (Double.parseDouble(e.getKey().trim()) == d) {
                            return e.getValue();
                        }
                    } catch (NumberFormatException ex) {
                        // not a number: no match
                    }
                }
            } catch (NumberFormatException ex) {
                // A value that matches no key exactly and is not a number has no label.
                return null;
            }
        }
        return label;
    }

    /** What the field holds besides its labels: its format. */
    public BaseFieldContent getBaseFieldContent() {
        return mContent;
    }
}
