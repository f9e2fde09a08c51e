package com.ibm.vis.engine.internal;

import com.ibm.vis.engine.internal.data.Range;
import com.ibm.vis.engine.internal.format.RAVEFormatter;
import com.ibm.vis.engine.internal.grammar.units.Unit;

/**
 * The value behind a formatted label and how to format it again (for example shorter, when the
 * label does not fit): the data value, the field, row, range, unit and formatter.
 */
public class FormatInfo implements Cloneable {

    private Object dataValue;
    private RAVEFormatter specifiedFormatter;
    /**
     * Defaults to 0, so an unset row cannot be told from the first row.
     */
    private int rowIx;
    private String id;
    private Range range;
    private Unit unit;
    /**
     * Defaults to false until setNumeric is called.
     */
    private boolean numeric;

    public Object getDataValue() {
        return dataValue;
    }

    public void setDataValue(Object dataValue) {
        this.dataValue = dataValue;
    }

    public RAVEFormatter getSpecifiedFormatter() {
        return specifiedFormatter;
    }

    public void setSpecifiedFormatter(RAVEFormatter specifiedFormatter) {
        this.specifiedFormatter = specifiedFormatter;
    }

    public int getRowIx() {
        return rowIx;
    }

    public void setRowIx(int rowIx) {
        this.rowIx = rowIx;
    }

    /** The id of the field the value comes from. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Range getRange() {
        return range;
    }

    public void setRange(Range range) {
        this.range = range;
    }

    public Unit getUnit() {
        return unit;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    public boolean isNumeric() {
        return numeric;
    }

    public void setNumeric(boolean numeric) {
        this.numeric = numeric;
    }

    @Override
    public FormatInfo clone() {
        try {
            return (FormatInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, because this class implements Cloneable.
            throw new IllegalStateException(e);
        }
    }
}
