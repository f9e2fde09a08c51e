package com.qualara.utilities.format;

/** Writes an object's state to a format (an XML stream writer, a DataOutput, ...). */
public interface FormatWriter<F> {

    /**
     * Puts this object's state into the format.
     */
    void write(F format);
}
