package com.qualara.utilities.format;

/** Reads an object's state from a format (an XML stream reader, a DataInput, ...). */
public interface FormatReader<F> {

    /**
     * Sets this object's state from what the format holds.
     */
    void read(F format);
}
