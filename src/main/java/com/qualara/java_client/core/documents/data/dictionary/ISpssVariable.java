package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.core.server.IDataStream;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.Icon;

/**
 * definition for variables
 */

public interface ISpssVariable extends IVariable, Cloneable, Serializable
{
    /**
     * This interface boolean equals(ISpssVariable) is being used rather than a
     * less strongly typed equals(Object) from subclasses of Object simply to
     * ensure that only other variables can be compared with this one rather
     * than any random object. If this was simply a Object the code would
     * compile and run, but it would always return false.
     *
     * @param var The variable to compare this variable to. Requires that other
     * variable have the same: name, handle, type, missing values, value labels,
     * measurement level, width, and decimal places.
     * @return true if all fields in this variable are within tolerance of other
     *         variable
     */
    boolean equals(ISpssVariable var);

    /**
     * Compares the value labels of this variable with those of another one
     *
     * @param other A variable to compare this one to
     * @return whether or not the two have the same value labels
     */
    boolean equalValueLabels(ISpssVariable other);

    /**
     * Missing-value rules: 1 to 3 mean that many discrete values, range means low to high, and
     * range_plus means a range plus one discrete value.
     */
    public enum Rule
    {
        range_plus(-3), range(-2), none(0), one(1), two(2), three(3);
        Rule(int value)
        {
            mValue = value;
        }

        public int value()
        {
            return mValue;
        }

        /**
         * Any short not listed maps to none, so unrecognised codes are read as no missing values
         * and never raise an error.
         */
        public static Rule fromShort(short value)
        {
            switch (value)
            {
            case -3:
                return Rule.range_plus;
            case -2:
                return Rule.range;
            case 0:
                return Rule.none;
            case 1:
                return Rule.one;
            case 2:
                return Rule.two;
            case 3:
                return Rule.three;
            default:
                return Rule.none;
            }
        }
        private int mValue = 0;
    };

    ISpssVariable clone() throws CloneNotSupportedException;

    // format
    SPSS_Format getFormat();

    SPSS_Format getWriteFormat();

    void setFormat(SPSS_Format fmt);

    void setWriteFormat(SPSS_Format fmt);

    // variable label
    String getLabel();

    void setLabel(String label);

    // cell alignment relative to column for data views
    DisplayAlignment getDisplayAlignment();

    void setDisplayAlignment(DisplayAlignment alignment);

    MeasurementLevel getMeasurementLevel();

    void setMeasurementLevel(MeasurementLevel mlev);

    MeasurementLevel getDisplayMeasurementLevel();

    void setDisplayMeasurementLevel(MeasurementLevel m);

    /**
     * Limits on formats and sizes; the *_MAXBYTES limits count bytes rather than characters.
     */
    static final int MAXNUMFMTDEC = 16; // columns, in decimal places
    static final int MAXNUMFMTWID = 40;
    static final int MAX_DFLT_DISPWID = 50;
    static final int VARSIZEMAX = 32767;
    static final int SPSSNAME_MAXBYTES = 64;
    /**
     * A string missing value is limited to 8 bytes.
     */
    static final short MISSVAL_MAXBYTES = 8;
    static final int SPSSVARLABEL_MAXBYTES = 255;
    /**
     * Result codes from checking a value format: 0 means valid, 1 to 3 name the field that failed.
     */
    static final int VALFMT_OK = 0;
    static final int VALFMT_BADTYPE = 1;
    static final int VALFMT_BADWIDTH = 2;
    static final int VALFMT_BADDEC = 3;

    Role getRole();

    void setRole(Role role);

    short getDisplayWidth();

    void setDisplayWidth(short nCols);

    /**
     * Writes the low, high and discrete values into l, h and v, and returns the rule that says
     * which of them apply.
     */
    Rule getMissingValues(OBS l, OBS h, OBS v);

    void setMissingValues(Rule r, OBS lff, OBS hff, OBS vff);

    /**
     * Numeric and string overloads; the missing-value rule is set from which of the arguments are
     * supplied.
     */
    void setMissingValues(Double l, Double h, Double v);

    void setMissingValues(String l, String h, String v);

    boolean isMissing(OBS o);

    boolean isMissing(double d);

    boolean isMissing(String s);

    LocallyUniqueId getId();

    void setId(LocallyUniqueId newId);

    IDatasourceAttributes getAttributes();

    Vector<String> getAttributeValues(String aName);

    int getAttributeIndex(String aName);

    // TODO: add filter and replace methods to control attributes
    void setAttributes(IDatasourceAttributes val);

    IValueLabelMap getValueLabels();

    void setValueLabels(IValueLabelMap vlMap);

    boolean serialize(IDataStream buffer);

    void removeValueLabelMap();

    /**
     * Records when the variable was last changed.
     */
    long getTimeStamp();

    void setTimeStamp(long ts);

    public ArrayList<String> getSortedValueLabels();

    public ArrayList<String> getSortedValueLabels(boolean withFormattedValues);

    // custom variable display icon (use accessors as a cache to avoid repetitive
    // builds)
    void setCustomIcon(Icon customIcon);

    Icon getCustomIcon();

    void setFilterIcon(Icon ic);

    Icon getFilterIcon();

    ArrayList<Object> getDimensionValues() ;
    
    void setDimensionValues(ArrayList<Object> dimensionValues) ;
    
    boolean isDimensionVariable() ;
    
    void setDimensionVariable(boolean aBool);
}
