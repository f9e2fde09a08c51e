/*
 * Holds an array of date variables; the constructor and setter store the given array reference as
 * is, and the getter returns that same array.
 */
package com.qualara.java_client.ui.dialogs.base.data.define_dates;

public class DateType {
    private DateVariable[] mVariables;

    public DateType(DateVariable[] variables) {
        mVariables = variables;
    }

    public DateVariable[] getVariables() {
        return mVariables;
    }

    public void setVariables(DateVariable[] variables) {
        mVariables = variables;
    }

}
