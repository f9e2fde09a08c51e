package com.qualara.ae.gtthelpers;

import com.qualara.datamodel.ValidValue;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The statistics of one field merged over several data models: the range (min and max) and value
 * labels of a continuous field, the valid values of a categorical one. Values are kept in the
 * order first seen; a value seen again keeps its first label.
 */
public class FieldRangeValues {

    /**
     * Null means no lower bound is known; hasRange counts a range as present when either bound
     * alone is set.
     */
    private Number min;

    private Number max;

    /**
     * Insertion-ordered maps keep values in the order first seen across the merged models.
     */
    private final Map<String, String> valueLabels = new LinkedHashMap<String, String>();

    private final Map<String, ValidValue> validValues = new LinkedHashMap<String, ValidValue>();

    /** The smallest value, or null when not known. */
    public Number getMin() {
        return min;
    }

    public void setMin(Number min) {
        this.min = min;
    }

    /** The largest value, or null when not known. */
    public Number getMax() {
        return max;
    }

    public void setMax(Number max) {
        this.max = max;
    }

    /** Adds the label of a value, unless the value has one already. */
    public void addValueLabel(String value, String displayLabel) {
        // Null values are dropped, and the first label wins, so merging models in order keeps the
        // earliest model's label.
        if (value != null && !valueLabels.containsKey(value)) {
            valueLabels.put(value, displayLabel);
        }
    }

    /** Adds a valid value, unless a valid value with the same value is there already. */
    public void addValidValue(String value, ValidValue validValue) {
        // A repeated value keeps the ValidValue first added; later ones with the same value are
        // ignored.
        if (value != null && !validValues.containsKey(value)) {
            validValues.put(value, validValue);
        }
    }

    /** The value labels: value to label. */
    public Map<String, String> getValueLabels() {
        // A read-only view, so labels added later still show through it.
        return Collections.unmodifiableMap(valueLabels);
    }

    /** The valid values, in the order first seen. */
    public Collection<ValidValue> getValidValues() {
        return Collections.unmodifiableCollection(validValues.values());
    }

    public boolean hasRange() {
        return min != null || max != null;
    }

    @Override
    public String toString() {
        // Only the keys are listed, not the labels or ValidValue objects.
        return "FieldRangeValues[min=" + min + ", max=" + max + ", valueLabels=" + valueLabels.keySet()
                + ", validValues=" + validValues.keySet() + "]";
    }
}
