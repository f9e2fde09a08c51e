package com.qualara.vis.modelviewer.datamodel.statxml;

/** One field of a split: the split variable's name and the value the split group has for it. */
public class SplitField {
    private final String mName;
    /**
     * Empty, not null, when the splitField element has no value attribute, since DOM getAttribute
     * returns "" for a missing attribute.
     */
    private final String mValue;

    public SplitField(String name, String value) {
        mName = name;
        mValue = value;
    }

    public String getName() {
        return mName;
    }

    /** The (unformatted) value of the split variable. */
    public String getValue() {
        return mValue;
    }
}
