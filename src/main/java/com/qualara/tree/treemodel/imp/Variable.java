package com.qualara.tree.treemodel.imp;

import com.qualara.tree.copyright.Copyright;
import com.qualara.tree.debug.Debug;
import com.qualara.tree.treemodel.IValue;
import com.qualara.tree.treemodel.IValueSet;
import com.qualara.tree.treemodel.IVariable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * The {@code Variable} class implements the {@code IVariable} interface to represent a single variable in a decision tree.
 * <p>
 * This class encapsulates all the metadata and properties associated with a variable,
 * including its name, label, measurement level, storage type, missing values, and valid value names.
 * It provides methods for managing variable values, missing values, and sorting value names based on
 * different criteria (e.g., by value or label, ascending or descending).
 *
 * @see IVariable
 * @see IValueSet
 * @see IValue
 */
@Copyright

public class Variable implements IVariable {

    private String mName;
    private String mLabel = "";
    private List mCategories = new ArrayList<>();
    private IValueSet mMissingValues;
    private short mMeasurementLevel;
    private short mOutLierTreatment;
    private short mState;
    private short mStorageType;
    private String[] mValidValueNames;
    private String[] mValidValueNames_ValueAsc;
    private String[] mValidValueNames_ValueDesc;
    private String[] mValidValueNames_LabelAsc;
    private String[] mValidValueNames_LabelDesc;

    /**
     * Constructs a new Variable with the specified name.
     * <p>
     * Initializes the variable with default values:
     * - Measurement level: 0
     * - Outlier treatment: 0
     * - State: 1
     * - Storage type: 1 (string)
     *
     * @param name The name of the variable
     */
    public Variable(String name) {
        mName = name;
        mMeasurementLevel = NOMINAL;
        mOutLierTreatment = OUTLIER_ASIS;
        mState = SUPPLEMENTARY;
        mStorageType = STRING;
        mValidValueNames = null;
        mValidValueNames_ValueAsc = null;
        mValidValueNames_ValueDesc = null;
        mValidValueNames_LabelAsc = null;
        mValidValueNames_LabelDesc = null;
    }

    /**
     * Returns the name of this variable.
     * <p>
     * Overrides method from interface {@link IVariable}.
     *
     * @return The name of this variable as a string
     */
    @Override
    public String getName() {
        return mName;
    }

    /**
     * Sets the name of this variable.
     *
     * @param name The new name for this variable
     */
    public void setName(String name) {
        mName = name;
    }

    /**
     * Returns the label of this variable.
     * <p>
     * Overrides method from interface {@link IVariable}.
     *
     * @return The label of this variable, or an empty string if no label is set
     */
    @Override
    public String getLabel() {
        return mLabel;
    }

    /**
     * Returns either the name or the label of this variable, depending on the specified flag.
     * <p>
     * Overrides method from interface {@link IVariable}.
     *
     * @param useLabel If true, returns the label (or the name if no label is set);
     * if false, always returns the name
     * @return Either the label or the name of this variable, based on the useLabel flag
     */
    @Override
    public String getLabel(boolean useLabel) {
        if (useLabel)
            return((mLabel == null || mLabel.equals("")) ? mName : mLabel);
        else
            return mName;
    }

    /**
     * Sets the label of this variable.
     *
     * @param label The new label for this variable
     */

    public void setLabel(String label) {
        mLabel = label;
    }

    /**
     * Returns the categories (values) of this variable.
     * <p>
     * Overrides method from interface {@link IVariable}.
     *
     * @return A list of {@link IValue} objects representing the categories of this variable
     */
    @Override
    public List getCategories() {
        // The live list is returned; categories added through it do not clear the cached name
        // arrays the way addValue does.
        return mCategories;
    }

    /**
     * Returns the set of missing values for this variable.
     * <p>
     * Overrides method from interface {@link IVariable}.
     *
     * @return The {@link IValueSet} containing the missing values for this variable
     */
    @Override
    public IValueSet getMissingValues() {
        return mMissingValues;
    }

    /**
     * Sets the set of missing values for this variable.
     *
     * @param values The {@link IValueSet} containing the missing values for this variable
     */

    public void setMissingValues(IValueSet values) {
        mMissingValues = values;
    }

    /**
     * Returns the measurement level of this variable.
     * <p>
     * Overrides method from interface {@link IVariable}.
     *
     * @return The measurement level, one of 0, 1 or 2 (2 meaning continuous data)
     */
    @Override
    public short getMeasurementLevel() {
        return mMeasurementLevel;
    }

    /**
     * Sets the measurement level of this variable.
     *
     * @param level The new measurement level, must be one of 0, 1 or 2
     */

    public void setMeasurementLevel(short level) {
        // The assertion reports a level outside 0 to 2, but the value is still stored afterwards.
        Debug._assert((level == NOMINAL || level == ORDINAL ||
                level == CONTINUOUS), "Invalid measurement level specified");

        mMeasurementLevel = level;
    }

    /**
     * Returns the outlier treatment setting for this variable.
     * <p>
     * Overrides method from interface {@link IVariable}.
     *
     * @return The outlier treatment setting, one of 0, 1 or 2
     */
    @Override
    public short getOutlierTreatment() {
        return mOutLierTreatment;
    }

    /**
     * Sets the outlier treatment for this variable.
     *
     * @param treatment The new outlier treatment, one of 0, 1 or 2
     */

    public void setOutlierTreatment(short treatment) {
        Debug._assert((mOutLierTreatment == OUTLIER_ASIS ||
                mOutLierTreatment == OUTLIER_ASMISSING ||
                mOutLierTreatment == OUTLIER_ASEXTREME), "Invalid outlier treatment specified");

        mOutLierTreatment = treatment;
    }

    /**
     * Returns the state of this variable.
     * <p>
     * Overrides method from interface {@link IVariable}.
     *
     * @return The state of this variable, one of 0, 1 or 2
     */
    @Override
    public short getState() {
        return mState;
    }

    /**
     * Sets the state of this variable.
     *
     * @param state The new state, must be one of 0, 1 or 2
     */

    public void setState(short state) {
        Debug._assert((state == ACTIVE ||
                state == SUPPLEMENTARY ||
                state == PREDICTED), "Invalid state specified");

        mState = state;
    }

    /**
     * Returns the storage type of this variable.
     * <p>
     * Overrides method from interface {@link IVariable}.
     *
     * @return The storage type, 0 (numeric) or 1 (string)
     */
    @Override
    public short getStorageType() {
        return mStorageType;
    }

    /**
     * Sets the storage type of this variable.
     *
     * @param type The new storage type, must be 0 (numeric) or 1 (string)
     */

    public void setStorageType(short type) {
        // Only 0 (numeric) and 1 (string) are accepted; getValidValueNames_Value picks its text or
        // numeric path from this field.
        Debug._assert((type == NUMERIC ||
                type == STRING), "Invalid storage type specified");

        mStorageType = type;
    }

    /**
     * Adds a value to the categories of this variable.
     * Clears all cached valid value names so they will be regenerated when needed.
     *
     * @param value The value to add
     */

    public void addValue(IValue value) {
        mCategories.add(value);

        // Reset value name arrays to null so they don't contain outdated info.
        mValidValueNames = null;
        mValidValueNames_ValueAsc = null;
        mValidValueNames_ValueDesc = null;
        mValidValueNames_LabelAsc = null;
        mValidValueNames_LabelDesc = null;
    }

    /**
     * Returns the value of this variable for the specified double value.
     * Only works for variables with numeric values.
     *
     * @param dblValue The double value to look for
     * @return The corresponding IValue, or null if not found
     */

    public IValue getValue(double dblValue)
    // Only works for numeric values.
    {
        Iterator iter = mCategories.iterator();
        while (iter.hasNext()) {
            IValue value = (IValue) iter.next();
            // This lookup compares doubles with ==, so a NaN value never matches and the method
            // returns null for it.
            Debug._assert(value.getType() == IValue.NUMERIC, "expected numeric Value");
            // The type check is repeated because the assertion may not stop execution; non-numeric
            // categories are skipped rather than compared.
            if (value.getType() == IValue.NUMERIC &&
                    value.getDoubleValue() == dblValue)
                return value;
        }

        return null;
    }

    /**
     * Returns the value of this variable for the specified string value.
     *
     * @param strValue The string value to look for
     * @return The corresponding IValue, or null if not found
     */

    public IValue getValue(String strValue)
    // Works for string and numeric storage.
    {
        Iterator iter = mCategories.iterator();
        while (iter.hasNext()) {
            IValue value = (IValue) iter.next();
            // The first category whose string value matches is returned, so a duplicate string
            // value later in the list is never found.
            if (value.getStringValue().equals(strValue))
                return value;
        }

        return null;
    }

    /**
     * Returns the label for a value given its double representation.
     * <p>
     * Overrides method from interface {@link IVariable}.
     *
     * @param dblValue The double value to get the label for
     * @param ensureArabic passed on to {@link IValue#getLabel(boolean)}
     * @return The label of the value, or the string representation of the value if no label is found
     */
    @Override
    public String getValueLabel(double dblValue, boolean ensureArabic) {
        IValue value = getValue(dblValue);

        if (value != null)
            return value.getLabel(ensureArabic);
        else
            return String.valueOf(dblValue);
    }

    /**
     * Returns the label for a value given its string representation.
     * <p>
     * Overrides method from interface {@link IVariable}.
     *
     * @param strValue The string value to get the label for
     * @param ensureArabic passed on to {@link IValue#getLabel(boolean)}
     * @return The label of the value, or the string value itself if no label is found
     */
    @Override
    public String getValueLabel(String strValue, boolean ensureArabic) {
        IValue value = getValue(strValue);

        if (value != null)

            return value.getLabel(ensureArabic);
        else
            return strValue;
    }

    /**
     * Checks if the variable has a label for a value given its double representation.
     * <p>
     * Overrides method from interface {@link IVariable}.
     *
     * @param dblValue The double value to check
     * @return true if the value has a label, false otherwise
     */
    @Override
    public boolean hasValueLabel(double dblValue) {
        return (getValue(dblValue) != null);
    }

    /**
     * Checks if the variable has a label for a value given its string representation.
     * <p>
     * Overrides method from interface {@link IVariable}.
     *
     * @param strValue The string value to check
     * @return true if the value has a label, false otherwise
     */
    @Override
    public boolean hasValueLabel(String strValue) {
        return (getValue(strValue) != null);
    }

    /**
     * Returns an array of valid value names for this variable.
     * The values are returned in their original order.
     * <p>
     * Overrides method from interface {@link IVariable}.
     *
     * @return An array of strings containing the valid value names, or the cached array
     * (null if none) when the data is continuous
     */
    @Override
    public String[] getValidValueNames()
    // Returns an array with the names of the valid values.
    // For continuous data (measurement level 2) no new array is built.
    {
        // For continuous data nothing is built; the cached field is returned as is, which is null
        // unless it was filled while the level was different.
        if (mMeasurementLevel == CONTINUOUS) {
            // Data is continuous, no valid values are collected.
            return mValidValueNames;
        }

        // Check whether array has already been created.
        if (mValidValueNames != null)
            return mValidValueNames;

        // Create array of valid value names.
        ArrayList list = null;
        for (int idx = 0; idx < mCategories.size(); idx++) {
            IValue value = (IValue) mCategories.get(idx);
            // Only categories whose property is 0 count as valid values; all others are left out
            // of every ordering.
            if (value.getProperty() == IValue.PROPERTY_VALID) {
                if (list == null)
                    list = new ArrayList();
                list.add(value.getStringValue());
            }
        }

        // The cache is set only when at least one category has property 0, so a variable with no
        // valid values returns null and rescans on every call.
        if (list != null) {
            mValidValueNames = (String[]) list.toArray(new String[0]);
        }

        return mValidValueNames;
    }

    /**
     * Returns an array of valid value names for this variable,
     * sorted according to the specified sort order.
     * <p>
     * Overrides method from interface {@link IVariable}.
     *
     * @param sortOrder The sort order: 0 input order, 1 value ascending, 2 value descending,
     * 3 label ascending, 4 label descending
     * @return An array of strings containing the sorted valid value names, or null
     */
    @Override
    public String[] getValidValueNames(short sortOrder)
    // Returns an array with the names of the valid values,
    // in the order that is indicated.
    {
        String[] names = null;

        // Any sortOrder outside 0 to 4 matches no case and returns null.
        switch (sortOrder) {
            case SORT_NONE:
                names = getValidValueNames();
                break;
            case SORT_CATEGORY_VALUE_ASC:
                // Each ordering is built once and kept until addValue clears it.
                if (mValidValueNames_ValueAsc == null)
                    mValidValueNames_ValueAsc = getValidValueNames_Value(true);
                names = mValidValueNames_ValueAsc;
                break;
            case SORT_CATEGORY_VALUE_DESC:
                if (mValidValueNames_ValueDesc == null)
                    mValidValueNames_ValueDesc = getValidValueNames_Value(false);
                names = mValidValueNames_ValueDesc;
                break;
            case SORT_CATEGORY_LABEL_ASC:
                if (mValidValueNames_LabelAsc == null)
                    mValidValueNames_LabelAsc = getValidValueNames_Label(true);
                names = mValidValueNames_LabelAsc;
                break;
            case SORT_CATEGORY_LABEL_DESC:
                if (mValidValueNames_LabelDesc == null)
                    mValidValueNames_LabelDesc = getValidValueNames_Label(false);
                names = mValidValueNames_LabelDesc;
                break;
        }

        return names;
    }

    private Map getValidValue_ValueName_Map()
    // Returns a HashMap that maps the numeric value of a value
    // to the name of the value.
    // For example, value 1 may be named 'yes',
    // 2 may be named 'no' and 3 may be named 'don't know'.
    {
        Map map = null;

        if (mMeasurementLevel != CONTINUOUS) {
            for (int idx = 0; idx < mCategories.size(); idx++) {
                IValue value = (IValue) mCategories.get(idx);
                if (value.getProperty() == IValue.PROPERTY_VALID) {
                    if (map == null)
                        map = new HashMap();
                    // Keys are the numeric values, so two valid categories with the same double
                    // value leave one entry (the later one wins), and the sorted array can be
                    // shorter than the input-order array.
                    map.put(new Double(value.getDoubleValue()), value.getStringValue());
                }
            }
        }

        return map;
    }

    private String[] getValidValueNames_Value(boolean ascending) {
        String[] names = null;

        if (mStorageType == STRING) {
            // Data is text.
            String[] unsorted = getValidValueNames();
            if (unsorted != null) {
                int len = unsorted.length;
                // The cached input-order array is copied before sorting so that the array returned
                // by getValidValueNames keeps its original order.
                names = new String[len];
                System.arraycopy(unsorted, 0, names, 0, len);
                // Text values are ordered ignoring case, so "b" and "B" sort next to each other
                // and their relative order follows the input order.
                Arrays.sort(names, String.CASE_INSENSITIVE_ORDER);
                if (!ascending) // Reverse sort.
                    Collections.reverse(Arrays.asList(names));
            }
        } else {
            // Data is numeric.
            Map map = getValidValue_ValueName_Map();
            if (map != null) {
                // Sort the values.
                TreeSet sorted = new TreeSet(map.keySet());

                // Copy sorted values to array of names.
                Iterator iter = sorted.iterator();
                names = new String[map.size()];
                int idx = 0;
                while (iter.hasNext()) {
                    Double value = (Double) iter.next();
                    String name = (String) map.get(value);
                    if (ascending)
                        names[idx++] = name;
                    else
                        names[names.length - (++idx)] = name;
                }
            }
        }

        return names;
    }

    private String[] getValidValueNames_Label(boolean ascending) {
        String[] names = null;

        // The null checks on the cached fields make a rebuild skip work only when the caller has
        // not already cached that ordering; with no categories or continuous data the result is
        // null.
        if (mMeasurementLevel != CONTINUOUS &&
                mCategories.size() > 0 &&
                ((ascending && mValidValueNames_LabelAsc == null) ||
                        (!ascending && mValidValueNames_LabelDesc == null))
        ) {
            // Variable may have valid values (data is not continuous)
            // and they have not yet been sorted by label.

            // Create mapping between value names and labels.
            Map map = null;
            for (int idx = 0; idx < mCategories.size(); idx++) {
                IValue value = (IValue) mCategories.get(idx);
                if (value.getProperty() == IValue.PROPERTY_VALID) {
                    if (map == null)
                        map = new HashMap();
                    // Keyed by the string value, so duplicate string values keep only the last
                    // label; getLabel(true) is the label used for ordering.
                    map.put(value.getStringValue(), value.getLabel(true));
                }
            }

            if (map != null) {
                // Sort the mappings on their labels.
                List list = new ArrayList(map.entrySet());
                // Collections.sort is stable, but the entries come from a HashMap, so categories
                // with equal labels end up in no defined order. Labels are compared through
                // Comparable, so a null label here would fail with an exception.
                Collections.sort(list, new Comparator() {

                    @Override
                    public int compare(Object obj1, Object obj2) {
                        return ((Comparable) ((Map.Entry) obj1).getValue()).
                                compareTo(((Map.Entry) obj2).getValue());
                    }
                }
                );

                // Copy the sorted names to the names array.
                Iterator iter = list.iterator();
                names = new String[map.size()];
                int idx = 0;
                while (iter.hasNext()) {
                    Map.Entry ent = (Map.Entry) iter.next();
                    String name = (String) ent.getKey();
                    if (ascending)
                        names[idx++] = name;
                    else
                        names[names.length - (++idx)] = name;
                }
            }
        }

        return names;
    }

    /**
     * Returns a string representation of the specified storage type.
     * <p>
     * Overrides method from interface {@link IVariable}.
     *
     * @param storageType The storage type, 0 (numeric) or 1 (string)
     * @return A string representation of the storage type: "STRING", "NUMERIC", or "UNKNOWN"
     */
    @Override
    public String toStringStorageType(short storageType) {
        String res;

        if (storageType == STRING)
            res = "STRING";
        else if (storageType == NUMERIC)
            res = "NUMERIC";
        else
            res = "UNKNOWN";

        return res;
    }

    /**
     * Returns a string representation of this Variable object.
     * Includes all properties and values of the variable.
     *
     * @return A detailed string representation of this variable
     */
    @Override
    public String toString() {
        // Each getValidValueNames call below fills its cache field as a side effect, so the fields
        // read right after it hold the built arrays; calling toString therefore builds and keeps
        // every cached ordering.
        StringBuffer b = new StringBuffer();
        b.append("\n\tVariable name: " + mName);
        b.append("\n\tLabel: " + mLabel);
        b.append("\n\tMeasurementLevel: " + mMeasurementLevel);
        b.append("\n\tOutLierTreatment: " + mOutLierTreatment);
        b.append("\n\tState: " + mState);
        b.append("\n\tStorageType: " + mStorageType);
        b.append("\n\tCategories: ");
        Iterator iter = mCategories.iterator();
        while (iter.hasNext())
            b.append("\n\t\t" + (IValue) iter.next());

        b.append("\n\tValid value names: ");
        getValidValueNames(SORT_NONE);
        if (mValidValueNames != null) {
            for (int idx = 0; idx < mValidValueNames.length; idx++)
                b.append("\n\t\t" + mValidValueNames[idx]);
        } else {
            b.append("null");
        }
        b.append("\n\tValid value names ASCENDING: ");
        getValidValueNames(SORT_CATEGORY_VALUE_ASC);
        if (mValidValueNames_ValueAsc != null) {
            for (int idx = 0; idx < mValidValueNames_ValueAsc.length; idx++)
                b.append("\n\t\t" + mValidValueNames_ValueAsc[idx]);
        } else {
            b.append("null");
        }
        b.append("\n\tValid value names DESCENDING: ");
        getValidValueNames(SORT_CATEGORY_VALUE_DESC);
        if (mValidValueNames_ValueDesc != null) {
            for (int idx = 0; idx < mValidValueNames_ValueDesc.length; idx++)
                b.append("\n\t\t" + mValidValueNames_ValueDesc[idx]);
        } else {
            b.append("null");
        }
        b.append("\n\tValid value names ASCENDING label order: ");
        getValidValueNames(SORT_CATEGORY_LABEL_ASC);
        if (mValidValueNames_LabelAsc != null) {
            for (int idx = 0; idx < mValidValueNames_LabelAsc.length; idx++)
                b.append("\n\t\t" + mValidValueNames_LabelAsc[idx]);
        } else {
            b.append("null");
        }
        b.append("\n\tValid value names DESCENDING label order: ");
        getValidValueNames(SORT_CATEGORY_LABEL_DESC);
        if (mValidValueNames_LabelDesc != null) {
            for (int idx = 0; idx < mValidValueNames_LabelDesc.length; idx++)
                b.append("\n\t\t" + mValidValueNames_LabelDesc[idx]);
        } else {
            b.append("null");
        }

        b.append("\n\tMissing values: ");
        b.append("\n\t\t" + mMissingValues);
        b.append("\n");

        return b.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;

        // Equality depends only on the name, so two variables with different categories but the
        // same name are equal. The argument is cast to IVariable, so an object of another type
        // throws ClassCastException instead of returning false.
        return mName.equals(((IVariable) obj).getName());
    }

    @Override
    public int hashCode() {
        return (mName == null) ? 0 : mName.hashCode();
    }

    /**
     * Performs basic tests on the Variable class implementation.
     *
     * @return true if all tests pass, false otherwise
     */
    public static boolean test() {
        Variable var1 = new Variable("a");
        Variable var2 = new Variable("a");
        Variable var3 = new Variable("aa");

        // Variables named "a" and "a" must be equal and "a" and "aa" must not, since equality
        // follows the name alone.
        if (!var1.equals(var1)) {
            System.err.println("!var1.equals(var1)");
            return false;
        }
        if (!var1.equals(var2)) {
            System.err.println("!var1.equals(var2)");
            System.err.println("var1 = " + var1.getName());
            System.err.println("var2 = " + var2.getName());
            System.err.println("comparing them gives: " +
                    var1.getName().equals(var2.getName()));
            return false;
        }
        if (var1.equals(var3)) {
            System.err.println("var1.equals(var3)");
            return false;
        }

        Value value1 = new Value(1.0);
        value1.setLabel("one");
        Value value2 = new Value(2.0);
        value2.setLabel("two");
        var1.addValue(value1);
        var1.addValue(value2);

        // Values 1.0 and 2.0 were added with labels "one" and "two", so each lookup must return
        // that label rather than the "1.0" fallback.
        if (!var1.getValueLabel(1.0, true).equals("one")) {
            System.err.println("For variable " + var1 + " expected one, got: " +
                    var1.getValueLabel(1.0, true));
            return false;
        }
        if (!var1.getValueLabel(2.0, true).equals("two")) {
            System.err.println("For variable " + var1 + " expected two, got: " +
                    var1.getValueLabel(2.0, true));
            return false;
        }

        return true;
    }
}
