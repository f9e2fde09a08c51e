/*
 * A list value whose elements are copied into an unmodifiable list when it is built. Its element
 * type and innermost type are held apart from the elements, and RecordBinary writes both.
 * compareTo orders two non-null lists element by element.
 */
package com.qualara.datarecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A list value. The sub data type is the type of the elements (LIST for nested lists); the
 * primitive type is the type of the innermost elements.
 */
public class ListVal extends BaseVal<List<DataVal>> implements Iterable<DataVal> {

    /**
     * The shared null list has neither a sub type nor a primitive type.
     */
    private static final ListVal NULL = new ListVal(null, null, null);

    private final DataType subDataType;
    private final DataType primitiveType;

    public ListVal(DataType subDataType, List<? extends DataVal> elements) {
        // For a flat list, the element type is also the innermost type.
        this(subDataType, subDataType, elements);
    }

    public ListVal(DataType subDataType, DataType primitiveType, List<? extends DataVal> elements) {
        // The copy keeps the value from seeing later changes to the caller's list; a null list
        // gives a null value.
        super(elements == null ? null : Collections.unmodifiableList(new ArrayList<DataVal>(elements)));
        this.subDataType = subDataType;
        this.primitiveType = primitiveType;
    }

    public static ListVal makeNull() {
        return NULL;
    }

    /** The value, or null for a null value. */
    public List<DataVal> getVal() {
        return val;
    }

    public DataType getSubDataType() {
        return subDataType;
    }

    public DataType getPrimitiveDataType() {
        return primitiveType;
    }

    /**
     * A null value acts as empty for size and iteration, but getElement on it throws
     * NullPointerException.
     */
    public int size() {
        return val == null ? 0 : val.size();
    }

    public DataVal getElement(int i) {
        return val.get(i);
    }

    @Override
    public Iterator<DataVal> iterator() {
        return val == null ? Collections.<DataVal>emptyIterator() : val.iterator();
    }

    @Override
    public int compareTo(DataVal o) {
        // Falls back to BaseVal when the other value isn't a list or either list is null: nulls
        // sort first, and otherwise the types decide.
        if (!(o instanceof ListVal) || val == null || ((ListVal) o).val == null) {
            return super.compareTo(o);
        }
        ListVal l = (ListVal) o;
        // Lexicographic: the first differing element decides, so [1,3] against [1,2,9] is
        // positive; when one list is a prefix of the other, the shorter sorts first, so [1,2]
        // against [1,2,3] is negative.
        for (int i = 0; i < Math.min(size(), l.size()); i++) {
            int c = getElement(i).compareTo(l.getElement(i));
            if (c != 0) {
                return c;
            }
        }
        return Integer.compare(size(), l.size());
    }

    @Override
    protected DataType getValueType() {
        return DataType.LIST;
    }
}
