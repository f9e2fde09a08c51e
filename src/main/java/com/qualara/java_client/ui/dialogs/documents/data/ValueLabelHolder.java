package com.qualara.java_client.ui.dialogs.documents.data;

import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.shared.core_tools.format.CellValueFormatter;

/**
 * One row of the Value Labels dialog: a value of the variable (kept as an OBS, shown in the
 * variable's format) and its label. The holder sits in the value column, so the table sorts by
 * the values themselves (numbers as numbers) and not by their display text.
 */
public class ValueLabelHolder implements Comparable<ValueLabelHolder> {

    private final SPSS_Format mFormat;
    private OBS mValue;
    private String mLabel;

    public ValueLabelHolder(SPSS_Format format, OBS value, String label) {
        mFormat = format;
        setValue(value);
        // A null label is stored as an empty string, so getLabel never returns null.
        mLabel = label == null ? "" : label;
    }

    public OBS getValue() {
        return mValue;
    }

    /** Keeps a copy: the dialog reuses its OBS for the next edit. */
    public void setValue(OBS value) {
        // A null value becomes an empty OBS, so mValue is never null and compareTo and toString
        // need no null check.
        OBS copy = new OBS();
        if (value != null) {
            copy.set(value);
        }
        mValue = copy;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        mLabel = label == null ? "" : label;
    }

    @Override
    public int compareTo(ValueLabelHolder other) {
        return mValue.compareTo(other.mValue);
    }

    /** The value as the variable's format shows it. */
    @Override
    public String toString() {
        String text = mFormat == null ? null : CellValueFormatter.obsToString(mValue, mFormat);
        // With no format, or when the formatter gives no text, the raw string or number is shown
        // instead.
        if (text == null) {
            text = mValue.isString() ? mValue.getString() : String.valueOf(mValue.getNum());
        }
        return text.trim();
    }
}
