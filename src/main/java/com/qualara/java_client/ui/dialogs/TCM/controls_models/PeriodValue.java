package com.qualara.java_client.ui.dialogs.TCM.controls_models;

/**
 * One cyclic period of an estimation period bound: the period's field name, its length, its first
 * value and the chosen value.
 */
public class PeriodValue {
    private final String mName;
    private final int mLength;
    private final int mStart;
    private int mValue;

    public PeriodValue(String name, int length, int start, int value) {
        mName = name;
        mLength = length;
        mStart = start;
        mValue = value;
    }

    public String getName() {
        return mName;
    }

    public int getLength() {
        return mLength;
    }

    public int getStart() {
        return mStart;
    }

    public int getValue() {
        return mValue;
    }

    public void setValue(int value) {
        mValue = value;
    }
}
