package com.qualara.java_client.ui.dialogs.TCM.controls_models;

import com.qualara.datamodel.Storage;

/**
 * One date/time observation bound of an estimation period: its storage type, the earliest and
 * latest times the data holds and the chosen time, all in seconds (-1 when unset). Its name is
 * the storage type's name, as the observations property writes it.
 */
public class DateTimeValue {
    private final Storage mType;
    private final Long mStart;
    private final Long mEnd;
    private Long mValue;

    public DateTimeValue(Storage type, Long start, Long end, Long value) {
        mType = type;
        mStart = start;
        mEnd = end;
        mValue = value;
    }

    public String getName() {
        return mType.toString();
    }

    public Storage getType() {
        return mType;
    }

    public Long getStart() {
        return mStart;
    }

    public Long getEnd() {
        return mEnd;
    }

    public Long getValue() {
        return mValue;
    }

    public void setValue(Long value) {
        mValue = value;
    }
}
