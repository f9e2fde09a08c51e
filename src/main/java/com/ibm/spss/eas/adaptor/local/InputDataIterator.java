/*
 * Base for iterators backed by a native iterator: name and data model are fetched through native
 * methods using the stored pointer, while subclasses supply hasNext, next and dispose. The static
 * block loads the native library before any native call is made.
 */
package com.ibm.spss.eas.adaptor.local;

import com.ibm.spss.eas.adaptor.data.spi.DataIterator;
import com.ibm.spss.eas.adaptor.data.spi.DataRecord;

public abstract class InputDataIterator implements DataIterator {

    static {
        System.loadLibrary("embedded_as_native");
    }

    protected InputDataIterator(long itPtr) {
        this.itPtr = itPtr;
    }

    public String getName() {
        return getName(this.itPtr);
    }

    public String getDataModel() {
        return getDataModel(this.itPtr);
    }

    public abstract boolean hasNext();
    public abstract DataRecord next();
    public abstract void dispose();

    /**
     * Lets subclasses pass the same native pointer to their own native calls.
     */
    protected long getIteratorPointer() {
        return this.itPtr;
    }

    private native String getName(long itPTr);
    private native String getDataModel(long itPtr);

    private final long itPtr;
}
