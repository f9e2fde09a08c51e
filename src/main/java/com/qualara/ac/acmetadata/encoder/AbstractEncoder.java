/*
 * Holds the missing-value, validity and label settings that every encoder kind shares, and gives
 * subclasses the tests they run before coding a value. number turns a DataVal into a double.
 * isUserMissing and isInvalidValue check that double, or the value itself, against the listed
 * values, the missing intervals and the valid interval. isMissing combines these checks with the
 * two include flags. Subclasses supply encode, encodeConst, decode and getNumOfCategories, and
 * extend writeObject and readObject by calling super first, so the shared fields always lead the
 * stream.
 */
package com.qualara.ac.acmetadata.encoder;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acmetadata.Interval;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.RealVal;
import com.qualara.math.MissingValue;

/** What all encoders share: missing values and intervals, the valid interval, value labels and the flag's true value. */
public abstract class AbstractEncoder implements Encoder {

    private static final long serialVersionUID = 1L;

    /**
     * Parallel to missingValueLabels: addMissingValue appends to both, and writeObject walks them
     * by the same index, so the two lists must stay the same length.
     */
    protected List<DataVal> missingValues = new ArrayList<DataVal>();
    protected List<String> missingValueLabels = new ArrayList<String>();
    protected List<Interval> missingIntervals = new ArrayList<Interval>();
    /**
     * Null means no range check, so isInvalidValue then reports no value as invalid.
     */
    protected Interval validInterval;
    protected List<String> valueLabels = new ArrayList<String>();
    protected boolean hasValueListTag;
    protected DataVal trueValue;
    /**
     * Both flags start false, so user-missing and invalid values encode as missing until a setter
     * turns them on.
     */
    protected boolean includeUMissing;
    protected boolean includeNotValid;

    /** The number of a numeric value (NaN for null and non-numeric values). */
    protected static double number(DataVal v) {
        if (v == null || v.isNull()) {
            return MissingValue.getMissing();
        }
        if (v instanceof RealVal) {
            return ((RealVal) v).getVal();
        }
        if (v instanceof IntVal) {
            return ((IntVal) v).getVal();
        }
        // Strings and other non-numeric values give NaN, so they can be user-missing only through
        // missingValues and are never caught by an interval or the valid interval.
        return MissingValue.getMissing();
    }

    /** Whether the value is a user-missing value (a listed value or within a missing interval). */
    protected boolean isUserMissing(DataVal v) {
        // Matching relies on equals, so a listed value works for any value type.
        if (missingValues.contains(v)) {
            return true;
        }
        double d = number(v);
        if (!Double.isNaN(d)) {
            for (Interval i : missingIntervals) {
                if (i.contains(d)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the value encodes as missing: null, user-missing or not valid (unless these are included). */
    protected boolean isMissing(DataVal v) {
        // Example: with valid interval [0, 10] and includeNotValid false, the value 12 is missing;
        // once includeNotValid is true, it is encoded.
        return v == null || v.isNull() || (!includeUMissing && isUserMissing(v)) || (!includeNotValid && isInvalidValue(v));
    }

    @Override
    public boolean isInvalidValue(DataVal v) {
        double d = number(v);
        // A non-numeric value is never invalid here; subclasses can add their own conditions.
        return validInterval != null && !Double.isNaN(d) && !validInterval.contains(d);
    }

    @Override
    public void setIncludeUMissing(Boolean include) {
        // Boolean.TRUE.equals treats null as false.
        includeUMissing = Boolean.TRUE.equals(include);
    }

    @Override
    public void setIncludeNotValid(Boolean include) {
        includeNotValid = Boolean.TRUE.equals(include);
    }

    @Override
    public DataVal decode(Integer index) {
        // A null index gives null instead of failing when it is unboxed.
        return index == null ? null : decode(index.intValue());
    }

    @Override
    public String getLabelOfValue(int index) {
        return index >= 0 && index < valueLabels.size() ? valueLabels.get(index) : null;
    }

    @Override
    public void setLabelOfValue(int index, String label) {
        // Pads with nulls up to the index, so setLabelOfValue(3, "x") on an empty list gives
        // [null, null, null, "x"].
        while (valueLabels.size() <= index) {
            valueLabels.add(null);
        }
        valueLabels.set(index, label);
    }

    @Override
    public void setValueLabels(List<String> labels) {
        valueLabels = new ArrayList<String>(labels);
    }

    @Override
    public void setHasValueListTag(boolean hasTag) {
        hasValueListTag = hasTag;
    }

    public boolean hasValueListTag() {
        return hasValueListTag;
    }

    @Override
    public void addMissingValue(DataVal val, String label) {
        missingValues.add(val);
        // A null label is stored as "" so that writeObject has a label for every missing value.
        missingValueLabels.add(label == null ? "" : label);
    }

    @Override
    public void addMissingInterval(Interval interval) {
        missingIntervals.add(interval);
    }

    @Override
    public List<DataVal> getMissingValues() {
        // Returns the live list, so a caller that adds to it must add a matching label too.
        return missingValues;
    }

    @Override
    public List<String> getMissingValueLabels() {
        return missingValueLabels;
    }

    @Override
    public List<Interval> getMissingIntervals() {
        return missingIntervals;
    }

    @Override
    public void setValidInterval(Interval interval) {
        validInterval = interval;
    }

    public Interval getValidInterval() {
        return validInterval;
    }

    @Override
    public void setTrueValue(DataVal val) {
        trueValue = val;
    }

    @Override
    public DataVal getTrueValue() {
        return trueValue;
    }

    @Override
    public void writeObject(DataOutput out) throws IOException {
        // The field order here must match readObject exactly; subclasses append their own fields
        // after it.
        out.writeInt(missingValues.size());
        for (int i = 0; i < missingValues.size(); i++) {
            ACSerializationUtils.writeDataVal(missingValues.get(i), out);
            ACSerializationUtils.writeString(missingValueLabels.get(i), out);
        }
        ACSerializationUtils.writeObjectList(missingIntervals, out);
        ACSerializationUtils.writeObject(Interval.class, validInterval, out);
        ACSerializationUtils.writeStringList(valueLabels, out);
        out.writeBoolean(hasValueListTag);
        ACSerializationUtils.writeDataVal(trueValue, out);
        out.writeBoolean(includeUMissing);
        out.writeBoolean(includeNotValid);
    }

    @Override
    public Object readObject(DataInput in) throws IOException {
        missingValues = new ArrayList<DataVal>();
        missingValueLabels = new ArrayList<String>();
        for (int i = 0, n = in.readInt(); i < n; i++) {
            missingValues.add(ACSerializationUtils.readDataVal(in));
            missingValueLabels.add(ACSerializationUtils.readString(in));
        }
        missingIntervals = ACSerializationUtils.readObjectArrayList(Interval.class, in);
        validInterval = ACSerializationUtils.readObject(Interval.class, in);
        valueLabels = ACSerializationUtils.readStringArrayList(in);
        hasValueListTag = in.readBoolean();
        trueValue = ACSerializationUtils.readDataVal(in);
        includeUMissing = in.readBoolean();
        includeNotValid = in.readBoolean();
        return this;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone shares validInterval and trueValue; the lists are copied so that adding to a
        // clone leaves the original unchanged, but their elements are shared.
        AbstractEncoder c = (AbstractEncoder) super.clone();
        c.missingValues = new ArrayList<DataVal>(missingValues);
        c.missingValueLabels = new ArrayList<String>(missingValueLabels);
        c.missingIntervals = new ArrayList<Interval>(missingIntervals);
        c.valueLabels = new ArrayList<String>(valueLabels);
        return c;
    }
}
