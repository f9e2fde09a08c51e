package com.qualara.ac.acmetadata.encoder;

import java.util.List;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acmetadata.Interval;
import com.qualara.datarecord.DataVal;

/**
 * Turns the values of a variable into numbers for the algorithms and back: a category index
 * for a categorical variable, the value itself for a continuous one. Null values, user-missing
 * values and values that are not valid encode to the missing value, unless the encoder is told to
 * include them.
 */
public interface Encoder extends ACSerializable, Cloneable {

    /**
     * ListEncoder writes this type's name so that EncoderFactory.newEncoder can make the right
     * encoder when reading.
     */
    EncoderType getEncoderType();

    /** The code of the value; a categorical encoder adds a value it has not seen. */
    double encode(DataVal val);

    /** The code of the value without learning it (missing for an unknown category). */
    double encodeConst(DataVal val);

    /** The value of a category index. */
    DataVal decode(int index);

    DataVal decode(Integer index);

    /**
     * 0 for the continuous, rounding and unknown encoders. A binning encoder gives its cut point
     * count plus 1.
     */
    int getNumOfCategories();

    String getLabelOfValue(int index);

    void setLabelOfValue(int index, String label);

    void setValueLabels(List<String> labels);

    /**
     * With the tag set, a CategoricalEncoder treats values outside its categories as invalid.
     */
    void setHasValueListTag(boolean hasTag);

    void addMissingValue(DataVal val, String label);

    void addMissingInterval(Interval interval);

    List<DataVal> getMissingValues();

    List<String> getMissingValueLabels();

    List<Interval> getMissingIntervals();

    void setValidInterval(Interval interval);

    /** Whether the value is not a valid value (outside the valid interval or the declared categories). */
    boolean isInvalidValue(DataVal val);

    /** With true, user-missing values are encoded as ordinary values. */
    void setIncludeUMissing(Boolean include);

    /** With true, values that are not valid are encoded instead of being treated as missing. */
    void setIncludeNotValid(Boolean include);

    void setTrueValue(DataVal val);

    DataVal getTrueValue();

    /**
     * Public so that copies can be made through the interface. CategoricalEncoder and ListEncoder
     * copy their mutable parts.
     */
    Object clone() throws CloneNotSupportedException;
}
