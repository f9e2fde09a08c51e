package com.qualara.ae.iodatadef.writer;

/**
 * A Writer that can also add to existing data; initAppendMode(false) must behave like a fresh
 * init.
 */
public interface AppendableWriter extends Writer
{
    /**
     * Initialize the data so that it is possible to append to it. The false parameter should produce the same
     * behavior as the init method for non-append writers.
     *
     * @param append
     */
    void initAppendMode(boolean append);
}
