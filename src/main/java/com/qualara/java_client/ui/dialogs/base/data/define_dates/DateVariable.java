/*
 * Describes one date component by its label, name, default text and periodicity, and derives from
 * these an inclusive range that isValidValue checks values against. The range is computed once in
 * the constructor from the parsed default, so the default must be an integer string, and later
 * periodicity changes leave the range as it was. Equality compares only the label and periodicity.
 */
package com.qualara.java_client.ui.dialogs.base.data.define_dates;

public abstract class DateVariable {
    private String mUserLabel;
    private String mUserName;
    private String mDefaultValue;
    private String mVariableName;
    private int mPeriodicity;
    private int mMinValue;
    private int mMaxValue;

    /*
     * Public Constructors.
     */
    public DateVariable(String userLabel, String userName, String defaultValue, String variableName, int periodicity) {
        mUserLabel = userLabel;
        mUserName = userName;
        mDefaultValue = defaultValue;
        mVariableName = variableName;
        mPeriodicity = periodicity;

        // Determine the variable's valid value range
        mMinValue = Integer.parseInt(defaultValue);
        // Periodicity 0 leaves the value unbounded; otherwise the default picks the base: default
        // "0" with periodicity 60 gives 0 to 59, and default "1" with periodicity 12 gives 1 to
        // 12.
        if (periodicity == 0) {
            mMinValue = Integer.MIN_VALUE;
            mMaxValue = Integer.MAX_VALUE;
        } else if (mMinValue == 0) {
            mMaxValue = periodicity - 1;
        } else if (mMinValue == 1) {
            mMaxValue = periodicity;
        } else {
            assert false;
        }
    }

    /*
     * Public methods.
     */
    public String getUserName() {
        return mUserName;
    }

    public String getUserLabel() {
        return mUserLabel;
    }

    public int getPeriodicity() {
        return mPeriodicity;
    }

    public void setPeriodicity(int periodicity) {
        mPeriodicity = periodicity;
    }

    public String getDefaultValue() {
        return mDefaultValue;
    }

    public String getVariableName() {
        return mVariableName;
    }

    /**
     * Both bounds are inclusive, so with the range 1 to 12, both 1 and 12 pass and 0 and 13 fail.
     */
    public boolean isValidValue(int newValue) {
        return (newValue >= mMinValue && newValue <= mMaxValue);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof DateVariable) {
            if (((DateVariable) other).getUserLabel().equals(getUserLabel())
                    && ((DateVariable) other).getPeriodicity() == getPeriodicity()) {
                return true;
            }
        }
        return false;
    }

}
