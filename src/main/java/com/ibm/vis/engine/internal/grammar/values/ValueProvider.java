package com.ibm.vis.engine.internal.grammar.values;

import com.ibm.vis.engine.internal.data.Field;
import com.ibm.vis.engine.internal.data.Range;
import com.ibm.vis.engine.internal.format.RAVEFormatter;
import com.ibm.vis.engine.internal.grammar.units.Unit;

/**
 * Where an element (or an aesthetic) takes values from: a field of the data. It says what the
 * scales showing those values must cover: their unit, range or categories, granularity and
 * formatting.
 */
public class ValueProvider {
    public final String id;
    private final Field field;

    public ValueProvider(Field field) {
        this.field = field;
        // Without a field the id is null, values are NaN and the unit is ratio.
        this.id = field == null ? null : field.id;
    }

    public Field getBaseField() {
        return field;
    }

    public boolean isCategorical() {
        // Categorical whenever the field lists categories, whatever its unit.
        return field != null && field.categories != null;
    }

    public String[] getCategories() {
        return field == null ? null : field.categories;
    }

    public Unit getUnit() {
        if (field == null)
            return Unit.RATIO;
        // An explicit field unit wins over the categories.
        return field.unit != null ? field.unit : isCategorical() ? Unit.CATEGORICAL : Unit.RATIO;
    }

    public Range getRange() {
        return field == null ? Range.EMPTY : field.getDataRange();
    }

    public Double getGranularity() {
        return field == null ? null : field.granularity;
    }

    public Double getMinimalDataDiff() {
        return field == null ? null : field.getMinimalDataDiff();
    }

    public RAVEFormatter getFormatter() {
        return field == null ? null : field.getSpecifiedFormatter();
    }

    /** The value of the field in a row of its data (NaN for a missing value). */
    public double getValue(int row) {
        return field == null ? Double.NaN : field.getRowValue(row);
    }
}
