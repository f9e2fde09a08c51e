/*
 * Gives each distinct value a code equal to its place in the order it first reached encode. The
 * categories list maps a code to its value and the index map maps a value to its code, and every
 * method keeps the two in step. encode learns values, while encodeConst only looks them up.
 * isInvalidValue also rejects unknown values once a value list is declared. reorder rebuilds both
 * structures and the labels; readObject rebuilds the map from the stored list.
 */
package com.qualara.ac.acmetadata.encoder;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.datarecord.DataVal;
import com.qualara.math.MissingValue;

/**
 * Encodes the categories of a categorical variable as 0, 1, 2, ... in the order they are known.
 * When the valid values are declared (a value list, possibly empty), other values are not valid.
 */
public class CategoricalEncoder extends AbstractEncoder {

    private static final long serialVersionUID = 1L;

    /**
     * Invariant: index.get(categories.get(i)) == i for every i.
     */
    private List<DataVal> categories = new ArrayList<DataVal>();
    private Map<DataVal, Integer> index = new HashMap<DataVal, Integer>();
    private boolean validValuesEmpty;

    public CategoricalEncoder() {
    }

    /** An encoder knowing the given categories, in this order. */
    public CategoricalEncoder(List<DataVal> values) {
        // Goes through encode, so null values get no code and duplicates get one code each: [a, b,
        // a] gives a=0, b=1.
        for (DataVal v : values) {
            encode(v);
        }
    }

    @Override
    public EncoderType getEncoderType() {
        return EncoderType.Categorical;
    }

    /** Declares that the variable has no valid values at all (an empty value list). */
    public void setValidValuesEmpty(boolean empty) {
        validValuesEmpty = empty;
    }

    private boolean declared() {
        return hasValueListTag || validValuesEmpty;
    }

    @Override
    public boolean isInvalidValue(DataVal v) {
        // With a declared list, a non-null value that has no code is invalid. Because isMissing
        // checks validity, encode then learns no new values unless includeNotValid is set.
        return super.isInvalidValue(v) || (declared() && v != null && !v.isNull() && !index.containsKey(v));
    }

    @Override
    public double encode(DataVal val) {
        if (isMissing(val)) {
            return MissingValue.getMissing();
        }
        Integer i = index.get(val);
        if (i == null) {
            // The new code is the current size, so the third distinct value gets 2.
            i = categories.size();
            categories.add(val);
            index.put(val, i);
        }
        return i;
    }

    @Override
    public double encodeConst(DataVal val) {
        // Never adds a value, so an unseen category gives the missing value.
        Integer i = isMissing(val) ? null : index.get(val);
        return i == null ? MissingValue.getMissing() : i;
    }

    @Override
    public DataVal decode(int i) {
        return i >= 0 && i < categories.size() ? categories.get(i) : null;
    }

    /**
     * Puts the categories in the given order; categories not listed follow in their old order
     * and values not known are added. Value labels move with their values.
     */
    public void reorder(List<DataVal> order) {
        List<DataVal> old = categories;
        List<DataVal> cats = new ArrayList<DataVal>();
        for (DataVal v : order) {
            // Duplicates in the given order are kept only once.
            if (!cats.contains(v)) {
                cats.add(v);
            }
        }
        for (DataVal v : old) {
            if (!cats.contains(v)) {
                cats.add(v);
            }
        }
        List<String> labels = new ArrayList<String>();
        for (DataVal v : cats) {
            Integer i = index.get(v);
            // Labels are read by old code before the map is replaced; a value that was not known
            // gets a null label. For example, with [a, b, c] and order [c, x], the result is [c,
            // x, a, b] with labels [Lc, null, La, Lb].
            labels.add(i == null ? null : getLabelOfValue(i));
        }
        categories = new ArrayList<DataVal>();
        index = new HashMap<DataVal, Integer>();
        for (DataVal v : cats) {
            index.put(v, categories.size());
            categories.add(v);
        }
        valueLabels = labels;
    }

    @Override
    public int getNumOfCategories() {
        return categories.size();
    }

    @Override
    public void writeObject(DataOutput out) throws IOException {
        super.writeObject(out);
        // Written after the shared fields, in the same order that readObject reads them.
        out.writeBoolean(validValuesEmpty);
        out.writeInt(categories.size());
        for (DataVal v : categories) {
            ACSerializationUtils.writeDataVal(v, out);
        }
    }

    @Override
    public Object readObject(DataInput in) throws IOException {
        super.readObject(in);
        validValuesEmpty = in.readBoolean();
        categories = new ArrayList<DataVal>();
        index = new HashMap<DataVal, Integer>();
        for (int i = 0, n = in.readInt(); i < n; i++) {
            DataVal v = ACSerializationUtils.readDataVal(in);
            // Codes are rebuilt from list order, so each value keeps the code it was written with.
            index.put(v, categories.size());
            categories.add(v);
        }
        return this;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        CategoricalEncoder c = (CategoricalEncoder) super.clone();
        // The clone gets its own list and map, so it can learn categories without changing the
        // original.
        c.categories = new ArrayList<DataVal>(categories);
        c.index = new HashMap<DataVal, Integer>(index);
        return c;
    }

    @Override
    public String toString() {
        return "CategoricalEncoder" + categories;
    }
}
