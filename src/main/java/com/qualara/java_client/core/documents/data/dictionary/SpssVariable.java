package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.SpssVLMapRegistry;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.ValueLabelMap;
import com.qualara.java_client.core.documents.data.format.CellValueFormatter;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.uitools.util.CharacterUtil;

import java.io.UnsupportedEncodingException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;
import java.util.Vector;

import javax.swing.Icon;

/**
 * A dataset variable
 */
public class SpssVariable implements ISpssVariable {
    /**
     * Internal ValueLabelMap buffer
     */
    protected ValueLabelMap mValueLabelMap;
    /**
     * Format being used for writing the values
     */
    protected int mWriteFormat = 0;
    /**
     * Variable name
     */
    protected String mName;
    /**
     * Variable label
     */
    protected String mLabel;
    /**
     * Variable type (0 for numeric, else string)
     */
    protected short mType;
    /**
     * Indicates the format being used to display the values
     */
    protected int mFormat = 0;
    /**
     * Number of characters to display
     */
    protected short mDisplayWidth;
    /**
     * Preferred alignment (right, left or center)
     */
    protected DisplayAlignment mAlign;
    /**
     * Measurement level (unknown, nominal, ordinal, scale)
     */
    protected MeasurementLevel mMeasurementLevel;
    /**
     * Last preferred measurement level that variable was displayed in
     */
    protected MeasurementLevel mDisplayMeasurement;
    /**
     * List of specified missing values
     */
    protected OBS[] mMissingValues;
    /**
     * Missing values rule
     */
    protected ISpssVariable.Rule mMissingCode;
    /**
     * User defined role of this variable
     */
    protected Role mRole;
    protected LocallyUniqueId mId;
    protected IDatasourceAttributes mAttributes;
    protected int mDatasetIndex;
    protected long mTimeStamp;
    /**
     * Custom icon for this variable; null unless set explicitly with the setter.
     */
    protected Icon mCustomIcon;

    /**
     * Default class constructor
     */
    public SpssVariable() {
        mLabel = "";
        mAlign = DisplayAlignment.right;
        mMeasurementLevel = MeasurementLevel.unknown;
        mDisplayMeasurement = MeasurementLevel.unknown;
        mRole = Role.input;
        // Always three slots, matching the maximum number of discrete missing values.
        mMissingValues = new OBS[3];
        mMissingCode = ISpssVariable.Rule.none;
        mType = 0; //numeric by default
        mName = "";
        // The creation time is in milliseconds since the epoch and is not part of the serialized
        // form.
        mTimeStamp = Calendar.getInstance().getTimeInMillis();
        mId = new LocallyUniqueId();
        mAttributes = new DatasourceAttributes();
        mValueLabelMap = new ValueLabelMap();
        mDisplayWidth = 0;
        mCustomIcon = null;
    }

    /**
     * Clones a SpssVariable object
     *
     * @return the new SpssVariable object
     */
    @Override
    public ISpssVariable clone() throws CloneNotSupportedException {
        //missing values and attributes are deep copied; the id and
        //the value label map are shared with the original.
        SpssVariable v = (SpssVariable)super.clone();
        // A new three-slot array is made so the copies do not share missing-value objects with the
        // original.
        v.mMissingValues = new OBS[3];
        for (int i = 0; i < mMissingValues.length; i++) {
            if (mMissingValues[i] == null)
                v.mMissingValues[i] = null;
            else
                v.mMissingValues[i] = (OBS)mMissingValues[i].clone();
        }
        // Sharing the id means the clone and the original report the same LocallyUniqueId.
        v.mId          = mId;
        v.mAttributes  = (mAttributes != null) ? (DatasourceAttributes)mAttributes.clone() : null;
        // The label map is shared, not copied, so edits through either variable affect both.
        v.mValueLabelMap = mValueLabelMap;
        return v;
    }

    /**
     * Compares the current variable with another.
     *
     * @param v  the ISpssVariable to compare with
     * @return    true if variables are equal, false otherwise
     */
    public boolean equals(ISpssVariable v) {
        if (v == null)
            return false;

        //compare missing values
        boolean miss_eq = false;
        // Fresh OBS objects are needed because getMissingValues writes into its arguments rather
        // than returning new ones.
        OBS[] miss =
            new OBS[]{null, null, null}; //fill with the missing values of the passed variable
        for (int i = 0; i < miss.length; i++)
            miss[i] = new OBS();
        ISpssVariable.Rule new_code = v.getMissingValues(miss[0], miss[1], miss[2]);
        if (mMissingCode == new_code) {
            // Disregard the slots that the missing value rule leaves unused.
            OBS[] own = mMissingValues.clone();
            if (mMissingCode == ISpssVariable.Rule.two || mMissingCode == ISpssVariable.Rule.range ||
                mMissingCode == ISpssVariable.Rule.one || mMissingCode == ISpssVariable.Rule.none) {
                // The unused slots are nulled in both arrays so that Arrays.equals ignores
                // whatever those slots hold.
                miss[2] = null;
                own[2] = null;
            }
            if (mMissingCode == ISpssVariable.Rule.one || mMissingCode == ISpssVariable.Rule.none) {
                miss[1] = null;
                own[1] = null;
            }
            if (mMissingCode == ISpssVariable.Rule.none) {
                miss[0] = null;
                own[0] = null;
            }

            miss_eq = Arrays.equals(own, miss);
        }
        // The display and write formats are compared as packed ints. Role, display width, id and
        // timestamp are not part of equality.
        return (mType == v.getType() && mFormat == v.getFormat().asInt() &&
                mWriteFormat == v.getWriteFormat().asInt() &&
                mLabel.equals(v.getLabel()) &&
                mAlign.equals(v.getDisplayAlignment()) &&
                mMeasurementLevel.equals(v.getMeasurementLevel()) &&
                miss_eq && mName.equals(v.getName()) &&
                mAttributes.equals(v.getAttributes()) &&
                equalValueLabels(v));
    }

    public boolean equalValueLabels(ISpssVariable v) {
        //compare value labels
        SpssVariable sv = (SpssVariable)v;
        return (sv != null && mValueLabelMap.equals(sv.mValueLabelMap));
    }

    /**
     * Returns the name of the variable
     *
     * @return the name of the variable
     */
    public String getName() {
        return mName;
    }

    /**
     * Sets the value for name for the current variable
     *
     * @param name the value to set for the variable's name
     */
    public void setName(String name) {
        mName = name;
    }

    /**
     * Gets the zero-based index of this variable in the dataset
     *
     * @return the variable index
     */
    public int getDatasetIndex() {
        return mDatasetIndex;
    }

    /**
     * Sets the zero-based dataset index for this variable.
     *
     * @param datasetIndex  zero-based index in the dataset
     */
    public void setDatasetIndex(int datasetIndex) {
        mDatasetIndex = datasetIndex;
    }

    /**
     * Returns the type of the variable (0 for numeric, greater than 0 for
     * string)
     *
     * @return the type of the variable (0 for numeric, greater than 0 for
     *         string)
     */
    public short getType() {
        return mType;
    }

    /**
     * Sets the value for type for the current variable
     *
     * @param type the value to set for the variable's type
     */
    public void setType(short type) {
        // The upper bound can never be exceeded because a short cannot exceed 32767. Only negative
        // types are actually rejected.
        if (type < 0 ||
            type > 32767)
            throw new IllegalArgumentException();
        mType = type;
    }

    /**
     * Returns the display format object for variable.
     *
     * @return the format object.
     */
    public final SPSS_Format getFormat() {
        return new SPSS_Format(mFormat);
    }

    /**
     * Returns the write format object for variable.
     *
     * @return the format object.
     */
    public SPSS_Format getWriteFormat() {
        return new SPSS_Format(mWriteFormat);
    }

    /**
     * Sets the new display format for the variable.
     *
     * @param fmt  the new format specification to set.
     */
    public void setFormat(SPSS_Format fmt) {
        mFormat = fmt.asInt();
    }

    /**
     * Sets the new write format for variable.
     *
     * @param fmt  the new format to set.
     */
    public void setWriteFormat(SPSS_Format fmt) {
        mWriteFormat = fmt.asInt();
    }

    /**
     * Returns the label of the variable
     *
     * @return the label of the variable
     */
    public String getLabel() {
        return mLabel;
    }

    /**
     * Sets the value for label for the current variable
     *
     * @param label the value to set for the variable's label
     */
    public void setLabel(String label) {
        mLabel = label;
    }

    /**
     * Returns the value for preferred alignment of the variable
     *
     * @return the value for preferred alignment of the variable
     */
    public final DisplayAlignment getDisplayAlignment() {
        return mAlign;
    }

    /**
     * Sets the value for preferred alignment for the current variable
     *
     * @param align the value to set for the variable's preferred alignment
     */
    public void setDisplayAlignment(DisplayAlignment align) {
        mAlign = align;
    }

    /**
     * Returns the variable's measurement level
     *
     * @return the variable's measurement level
     */
    public final MeasurementLevel getMeasurementLevel() {
        return mMeasurementLevel;
    }

    /**
     * Sets the value for measurement level for the current variable. Also
     * resets the display measurement level to the same value.
     *
     * @param measurementLevel the value to set for the variable's measurement
     *                         level
     */
    public void setMeasurementLevel(MeasurementLevel measurementLevel) {
        // Setting the measurement level also overwrites any earlier display measurement level.
        mMeasurementLevel = measurementLevel;
        mDisplayMeasurement = measurementLevel;
    }

    /**
     * Returns the last display measurement level of the variable.
     *
     * @return the last display measurement level of the variable.
     */
    public MeasurementLevel getDisplayMeasurementLevel() {
        return mDisplayMeasurement;
    }

    /**
     * Sets the last display measurement level of the variable.
     *
     * @param dml  the measurement level of the last display measurement level
     */
    public void setDisplayMeasurementLevel(MeasurementLevel dml) {
        mDisplayMeasurement = dml;
    }

    /**
     * Returns the role fulfilled by the variable
     *
     * @return the role fulfilled by the variable
     */
    public Role getRole() {
        return mRole;
    }

    /**
     * Sets the variable's new role
     *
     * @param role the enum corresponding to the new role
     */
    public void setRole(Role role) {
        mRole = role;
    }

    /**
     * Gets the number of characters that should be displayed.
     *
     * @return the display width.
     */
    public short getDisplayWidth() {
        return mDisplayWidth;
    }

    /**
     * Sets the number of characters that should be displayed.
     *
     * @param displayWidth a new value for width
     */
    public void setDisplayWidth(short displayWidth) {
        mDisplayWidth = displayWidth;
    }

    /**
     * Returns the set of missing values associated with this variable.
     *
     * @param m1 receives missing value #1. If there is no such missing
     *           value, then it will be set to the empty obs ( isEmpty() == true ).
     * @param m2 receives missing value #2, or is set empty if there is none
     * @param m3 receives missing value #3, or is set empty if there is none
     *
     * @return the missing value rule for these missing values
     */
    public final ISpssVariable.Rule getMissingValues(OBS m1, OBS m2, OBS m3) {
        // The absolute value of the rule's code decides how many slots are filled. Rules sharing a
        // magnitude, like range against two values, copy the same slots.
        int c = Math.abs(mMissingCode.value());
        // fill in missing values for the first three
        if (c > 0)
            m1.set(mMissingValues[0]);
        else
            m1.setEmpty(true);
        if (c > 1)
            m2.set(mMissingValues[1]);
        else
            m2.setEmpty(true);
        if (c > 2)
            m3.set(mMissingValues[2]);
        else
            m3.setEmpty(true);
        return mMissingCode;
    }

    /**
     * Defines a new missing value specification for the variable.
     *
     * @param missCode  the missing code rule. If null is passed, then an error
     *                  will arise.
     * @param m1  value of missing value #1
     * @param m2  value of missing value #2
     * @param m3  value of missing value #3
     */
    public void setMissingValues(ISpssVariable.Rule missCode, OBS m1, OBS m2, OBS m3) {
        if (missCode == null)
            throw new InvalidParameterException("Invalid code passed to setMissingValues()");

        mMissingCode = missCode;
        mMissingValues[0] = m1;
        mMissingValues[1] = m2;
        mMissingValues[2] = m3;
    }

    /**
     * Defines missing values for a numeric variable.
     *
     * @param v1  missing value #1
     * @param v2  missing value #2
     * @param v3  missing value #3
     *
     * @throw InvalidParameterException if the variable's type is not numeric
     */
    public void setMissingValues(Double v1, Double v2, Double v3) {
        if (getType() != 0) //if the variable is not numerical
            throw new InvalidParameterException("Wrong type for setMissingValues()");

        // The rule is inferred from the first null argument. Any values after a null are still
        // stored, but are not counted by the rule.
        if (v1 == null)
            mMissingCode = ISpssVariable.Rule.none;
        else if (v2 == null)
            mMissingCode = ISpssVariable.Rule.one;
        else if (v3 == null)
            mMissingCode = ISpssVariable.Rule.two;
        else
            mMissingCode = ISpssVariable.Rule.three;

        // Null arguments become empty OBS values, so slots are never null after this call.
        mMissingValues[0] = (v1 != null) ? new OBS(v1.doubleValue()) : new OBS();
        mMissingValues[1] = (v2 != null) ? new OBS(v2.doubleValue()) : new OBS();
        mMissingValues[2] = (v3 != null) ? new OBS(v3.doubleValue()) : new OBS();
    }

    /**
     * Defines missing values for a string variable, with up to three missing
     * values.
     *
     * @param v1  missing value #1
     * @param v2  missing value #2
     * @param v3  missing value #3
     *
     * @throw InvalidParameterException if the variable's type is numeric
     */
    public void setMissingValues(String v1, String v2, String v3) {
        if (getType() == 0) //if the variable is not a string
            throw new InvalidParameterException("Wrong type for setMissingValues()");

        if (v1 == null)
            mMissingCode = ISpssVariable.Rule.none;
        else if (v2 == null)
            mMissingCode = ISpssVariable.Rule.one;
        else if (v3 == null)
            mMissingCode = ISpssVariable.Rule.two;
        else
            mMissingCode = ISpssVariable.Rule.three;

        // Unlike the numeric overload, null strings are passed straight to the OBS constructor.
        mMissingValues[0] = new OBS(v1);
        mMissingValues[1] = new OBS(v2);
        mMissingValues[2] = new OBS(v3);
    }

    /**
     * Determine if the passed value should be regarded as missing.
     *
     * @param value  value to inspect to see if missing or not.
     *
     * @return true if the value is a missing value and false otherwise
     */
    public boolean isMissing(OBS value) {
        if (value == null)
            return false;
        else if ((getType() == 0 && value.isString()) ||
                 (getType() != 0 && !value.isString()))
            return false;
        else {
            // first determine whether value is equal to any of the missing
            // value specifications. If it is, then it is obviously one.
            for (OBS mMissingValue : mMissingValues) {
                // Slots can be null, either after construction or when setMissingValues was given
                // null OBS arguments.
                if (mMissingValue != null) {
                    if (mMissingValue.equals(value))
                        return true;
                }
            }
            // For a range rule, slots 0 and 1 are the bounds. Values strictly between them count
            // as missing, and the bounds themselves are matched by the equality loop above.
            if ((mMissingCode == ISpssVariable.Rule.range || mMissingCode == ISpssVariable.Rule.range_plus) &&
                mMissingValues[0] != null &&
                mMissingValues[1] != null)
                return (value.compareTo(mMissingValues[0]) > 0 &&
                        value.compareTo(mMissingValues[1]) < 0);
        }
        return false;
    }

    /**
     * Determine if the passed value should be regarded as missing.
     *
     * @param value  value to inspect to see if missing or not.
     *
     * @return true if the value is a missing value and false otherwise
     */
    public boolean isMissing(double value) {
        return isMissing(new OBS(value));
    }

    /**
     * Determine if the passed value should be regarded as missing.
     *
     * @param value  value to inspect to see if missing or not.
     *
     * @return true if the value is a missing value and false otherwise
     */
    public boolean isMissing(String value) {
        return isMissing(new OBS(value));
    }

    /**
     * Gets the locally-unique identifier associated with this class.
     *
     * @return the unique id
     */
    public final LocallyUniqueId getId() {
        return mId;
    }

    /**
     * Sets the ID to a copy of the given value.
     *
     * @param id  the new ID value
     */
    public void setId(LocallyUniqueId id) {
        // A copy is stored, so later changes to the caller's id object do not reach this variable.
        mId = new LocallyUniqueId(id.getOriginator(), id.getSequence());
    }

    /**
     * Gets the datasource attributes directly assigned to this object.
     *
     * @return the datasource attributes
     */
    public IDatasourceAttributes getAttributes() {
        return mAttributes;
    }

    /**
     * Gets the index of the named attributed, or -1 if no such attribute exists.
     *
     * @param attrName  name of attribute of interest
     * @return the index of the named attribute
     */
    public int getAttributeIndex(String attrName) {
        return mAttributes.index(attrName);
    }

    /**
     * Gets the values of the named attribute. If there is no such attribute,
     * then null is returned.
     *
     * @param attrName  name of attribute of interest
     * @return the values for the specified attribute
     */
    public Vector<String> getAttributeValues(String attrName) {
        // Returns null, not an empty vector, when the attribute is absent.
        Vector result = null;
        int k = getAttributeIndex(attrName);
        if (k != -1)
            result = getAttributes().values(k);
        return result;
    }

    /**
     * Gets all of the attribute names.
     *
     * @param src  DatasourceAttributes of interest
     * @return the vector of attribute names
     */
    public static Vector<String> getAttributeNames(IDatasourceAttributes src) {
        Vector<String> names = new Vector<String>();
        if (src != null) {
            int n = src.size();
            for (int i = 0; i < n; i++)
                names.add(src.name(i));
        }
        return names;
    }

    /**
     * Sets the attributes for this SpssVariable to a copy of the given ones
     *
     * @param attrs    the attributes to set
     */
    public void setAttributes(IDatasourceAttributes attrs) {
        // When cloning fails, the trace is printed and the previous attributes are kept unchanged.
        try {
            if (attrs != null) {
                mAttributes = (IDatasourceAttributes)attrs.clone();
            } else
                mAttributes = null;
        } catch (CloneNotSupportedException ce) {
            ce.printStackTrace();
        }
    }

    /**
     * Sets the valuelabel map for the current IValueLabelsMap
     */
    public void setValueLabels(IValueLabelMap valueLabelMap) {
        // The argument must be a ValueLabelMap, otherwise ClassCastException is thrown.
        mValueLabelMap = (ValueLabelMap)valueLabelMap;
    }

    /**
     * Unregisters any old value label map and replaces it with a new empty one.
     */
    public void removeValueLabelMap() {
        if (mValueLabelMap != null)
            SpssVLMapRegistry.getRegistry().remove(mValueLabelMap.getId(), getType());
        mValueLabelMap = new ValueLabelMap();
    }


    /**
     * Gets the time stamp associated with this variable. This is the number of
     * milliseconds since January 1, 1970 when the variable was created.
     *
     * @return the time stamp of object creation
     */
    public long getTimeStamp() {
        return mTimeStamp;
    }

    /**
     * Sets the time stamp when this variable was created.
     *
     * @param ms  the new time stamp
     */
    public void setTimeStamp(long ms) {
        mTimeStamp = ms;
    }


    /**
     * Serializes an OBS
     *
     * @param stream    the IDataStream specifying the input or output stream
     * @param obs        the OBS to be serialized
     * @param max_size    the variable type; greater than 0 for strings
     * @param isStreamed  true to write a fixed 8-byte string value
     */
    public static void serializeOBS(IDataStream stream, OBS obs, int max_size, boolean isStreamed) {
        // Fixed slot for string values in the stream: 8 bytes when isStreamed, otherwise whole
        // 8-byte blocks from obsCount. For example, max_size 20 gives obsCount 3, so 24 bytes.
        boolean store = stream.isStoring();
        long streamSize = isStreamed ? 8 : obsCount(max_size) * 8;

        if (store) {
            OutputDataStream os = (OutputDataStream)stream;
            if (max_size > 0) {
                byte bytes[];
                try {
                    bytes = obs.getString().getBytes(ComponentState.getCurrentCharsetName());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    // When the charset is unsupported, eight blanks are written in place of the
                    // value, so the record keeps its size.
                    bytes = new byte[8];
                    Arrays.fill(bytes, (byte)32);
                }
                // pad the value with blanks
                byte[] outedBytes = new byte[(int)streamSize];
                Arrays.fill(outedBytes, (byte)32);
                System.arraycopy(bytes, 0, outedBytes, 0, bytes.length);

                // The length prefix is written before the bytes. The load path reads it back with
                // retrieveLong and uses it as the byte count.
                os.process(streamSize);
                os.process(outedBytes);
            } else
                os.process(obs.getNum());
        } else {
            InputDataStream is = (InputDataStream)stream;
            if (max_size > 0) {
                String tmp = "";
                try {
                    // The length is checked before any allocation. A null, negative or overly
                    // large length (above Integer.MAX_VALUE - 8) only traces, leaves tmp as "",
                    // and reads no bytes from the stream.
                    Long strLen = is.retrieveLong();
                    if (strLen == null)
                        ComponentState.trace1("Number of bytes requested is missing.",
                                              256);
                    else if (strLen > Integer.MAX_VALUE - 8)
                        ComponentState.trace1("Number of bytes requested exceeds maximum.",
                                              256);
                    else if (strLen < 0)
                        ComponentState.trace1("Number of bytes requested is negative.",
                                              256);
                    else {
                        byte[] bytes = is.retrieveBytes(strLen.intValue());
                        tmp = new String(bytes, ComponentState.getCurrentCharsetName());
                        // Right-trimming removes the blank padding added on store. Trailing blanks
                        // that belonged to the value are lost as well.
                        tmp = CharacterUtil.rightTrim(tmp);
                    }

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // The OBS is always set, to "" when the length was rejected or the charset was
                // unsupported.
                obs.setString(tmp);
            } else
                obs.setNum(is.retrieveDouble());
        }
    }

    /**
     * Returns the count of OBS values needed for a value of the passed length.
     *
     * @param len  length of the value, in bytes.
     *
     * @return the number of OBS spaces needed.
     */
    public static int obsCount(int len) {
        int count = 1; // for numerics
        if (len > 0)
            count = (len + 8 - 1) / 8;
        return count;
    }

    /**
     * Gets a list of value labels sorted by their values, including missing
     * values. This handles formatting.
     *
     * @return the ArrayList of sorted value labels
     */
    public ArrayList<String> getSortedValueLabels() {
        return getSortedValueLabels(true);
    }

    /**
     * Gets a list of value labels sorted by their values. This handles formatting.
     *
     * @param addMiss  true if missing values should be included
     * @return the ArrayList of sorted value labels
     */
    public ArrayList<String> getSortedValueLabels(boolean addMiss) {
        IValueLabelMap lmap = getValueLabels();
        ArrayList<String> labels = new ArrayList<String>(lmap.size());

        SPSS_Format fmt = getFormat();
        // String versus numeric handling is decided by the display format, not by mType.
        boolean isStr = fmt.getFormatType().isStringFormat();

        int k = 0;
        String[] strLabels = new String[lmap.size()];
        Double[] numLabels = new Double[lmap.size()];
        for (Map.Entry<OBS, String> entry : lmap.getValueLabelEntries()) {
            OBS key = entry.getKey();
            String valLabel = entry.getValue();

            // Skip empty values, and missing values unless requested
            if ((!addMiss && isMissing(key)) || key.isEmpty())
                continue;

            if (isStr) {
                String valStr = CharacterUtil.rightTrim(key.getString());
                // Three blanks separate the value from its label. String entries sort as whole
                // text, so value order is lexical.
                strLabels[k] = valStr + "   " + valLabel;
                k++;
            } else {
                numLabels[k] = key.getNum();
                String valStr = CellValueFormatter.obsToString(key, fmt);
                strLabels[k] = valStr + "   " + valLabel;
                k++;
            }
        }

        if (isStr) {
            // Trim the array
            if (k != strLabels.length) {
                String[] newLabels = new String[k];

                k = 0;
                for (String label : strLabels) {
                    if (label != null)
                        newLabels[k++] = label;
                }
                strLabels = newLabels;
            }
            Arrays.sort(strLabels);
            for (String label : strLabels) {
                if (label != null)
                    labels.add(label);
            }
        } else {
            // Trim the array
            int length = numLabels.length;
            Double[] newNumLabels;

            if (k != numLabels.length) {
                length = k;
                k = 0;
                newNumLabels = new Double[length];

                for (Double label : numLabels) {
                    if (label != null)
                        newNumLabels[k++] = label;
                }
            } else {
                // Numeric values are sorted and then matched back to their labels. Equal keys make
                // the last matching label win for each copy.
                newNumLabels = numLabels.clone();
            }

            String[] ordLabels = new String[length];
            Arrays.sort(newNumLabels);

            for (int i = 0; i < newNumLabels.length; i++) {
                // This pairing is quadratic in the number of labels.
                for (int j = 0; j < numLabels.length; j++) {
                    if (numLabels[j] != null && newNumLabels[i].equals(numLabels[j])) {
                        ordLabels[i] = strLabels[j];
                    }
                }
            }
            labels.addAll(Arrays.asList(ordLabels));
        }
        return labels;
    }

    /**
     * Serializes the SpssVariable. Only stream version 5 can be loaded.
     *
     * @param stream    the IDataStream specifying the input or output stream
     *
     * @return true on success, false if the load or store failed
     */
    public boolean serialize(IDataStream stream) {
        boolean load_failure = false;

        try {
            int version = 5;
            if (stream.isStoring()) {

                OutputDataStream os = (OutputDataStream)stream;
                // The version short must come first. The load branch reads it before anything else
                // and rejects any value other than 5.
                os.process((short)version); // Always do this first!

                // Basic values
                os.process(mName);
                os.process(mType);
                os.process(mFormat);
                os.process(mDisplayWidth);
                os.process((short)mMeasurementLevel.value());
                os.process((short)mAlign.value());
                os.process((short)mRole.value());

                // The id is stored as originator value then sequence. The load branch rebuilds a
                // new LocallyUniqueId from those two ints in the same order.
                os.process(mId.getOriginator().value());
                os.process(mId.getSequence());

                // Label
                short hasLabel = (short)((mLabel != null && mLabel.length() > 0) ? 1 : 0);
                os.process(hasLabel);
                if (hasLabel != 0)
                    os.process(mLabel);

                // Missing values
                os.process((short)mMissingCode.value());
                // Only as many missing-value slots as the absolute rule value are written. The
                // load loop uses the same count, so a rule and its values must stay in step.
                short mc = (short)Math.abs(mMissingCode.value());
                for (short i = 0; i < mc; i++) {
                    // Missing values are written with isStreamed true, so string missing values
                    // take exactly 8 bytes each.
                    serializeOBS(stream, mMissingValues[i], mType, true);
                }

                // Valuelabels
                ValueLabelMap.serialize(mValueLabelMap, stream, mType);

                // The write format comes after the value labels rather than next to the display
                // format. Moving it breaks reading of existing streams.
                os.process(mWriteFormat);

                // Attributes
                mAttributes.serialize(stream);

            } else // Handle the load operation
            {
                InputDataStream is = (InputDataStream)stream;
                // Load order mirrors the store order field by field. Any change must be made in
                // both branches.
                short data = is.retrieveShort();

                // Only version 5 of the stream format is supported
                if (data != 5) {
                    String err = "Bad stream version. Load of this SpssVariable is aborted.";
                    ComponentState.trace1(err, 256);
                    // A bad version reports an error and returns false before any field is read.
                    // The object keeps its prior state.
                    ErrorDispatcher.getErrorDispatcher().dispatchError((short) -5);
                    return false; //this should exit entire routine
                }
                // Basic values
                mName = is.retrieveString();
                mType = is.retrieveShort();
                mFormat = is.retrieveInt();
                mDisplayWidth = is.retrieveShort();
                mMeasurementLevel = MeasurementLevel.fromShort(is.retrieveShort());
                // The display measurement level is not stored, so it is reset to the loaded
                // measurement level.
                mDisplayMeasurement = mMeasurementLevel;
                mAlign = DisplayAlignment.fromShort(is.retrieveShort());
                mRole = Role.fromShort(is.retrieveShort());

                int originator = is.retrieveInt();
                int sequence = is.retrieveInt();
                mId = new LocallyUniqueId(originator, sequence);

                // Label
                short hasLabel = is.retrieveShort();
                if (hasLabel != 0)
                    mLabel = is.retrieveString();
                else
                    mLabel = "";

                // Missing values
                mMissingCode = ISpssVariable.Rule.fromShort(is.retrieveShort());
                short mc = (short)Math.abs(mMissingCode.value());
                for (short i = 0; i < mc; i++) {
                    // A slot may still be null after a numeric-only or cleared setup. An OBS is
                    // created so serializeOBS has a target.
                    if (mMissingValues[i] == null)
                        mMissingValues[i] = new OBS();
                    serializeOBS(stream, mMissingValues[i], mType, true);
                }

                // Value labels
                mValueLabelMap = ValueLabelMap.serialize(mValueLabelMap, stream, mType);
                // Load stops when no map comes back. Fields read before this point remain
                // overwritten.
                if (mValueLabelMap == null) {
                    String err = "Empty Value Label Map. Load of this SpssVariable is aborted.";
                    ComponentState.trace1(err, 256);
                    return false;
                }

                mWriteFormat = is.retrieveInt();

                // Datasource attributes
                mAttributes.serialize(stream);
            }

        } //end try block
        catch (Exception e) {
            // Any exception during load or store is caught here. The stream position is then
            // undefined and the variable may be partly updated.
            e.printStackTrace();
            load_failure = true;
        }

        // fails only if an exception was caught above
        return !load_failure;

    } // end of SpssVariable.serialize()

    public IValueLabelMap getValueLabels() {
        return mValueLabelMap;
    }

    public void setCustomIcon(Icon customIcon) {
        mCustomIcon = customIcon;
    }

    public Icon getCustomIcon() {
        return mCustomIcon;
    }

    /** The icon that marks the variable as the filter variable in variable lists; null if none. */
    private Icon mFilterIcon = null;

    public void setFilterIcon(Icon filterIcon) {
        mFilterIcon = filterIcon;
    }

    public Icon getFilterIcon() {
        return mFilterIcon;
    }

    /** The values of a dimension variable (analytic containers); null when it has none. */
    private ArrayList<Object> mDimensionValues = null;
    private boolean mIsDimensionVariable = false;

    public ArrayList<Object> getDimensionValues() {
        return mDimensionValues;
    }

    public void setDimensionValues(ArrayList<Object> dimensionValues) {
        mDimensionValues = dimensionValues;
    }

    public boolean isDimensionVariable() {
        return mIsDimensionVariable;
    }

    public void setDimensionVariable(boolean isDimension) {
        mIsDimensionVariable = isDimension;
    }
} // end of SpssVariable
