/*
 * Wraps a Java DataIterator so that native code can pull its name, records and field metadata.
 * Record calls go straight to the wrapped iterator. The data model is parsed once at construction
 * to answer field count and field lookups, while getDataModel converts the wrapped iterator's
 * model with DataModelHelper.toCFDataModel. dispose disposes the wrapped iterator.
 */
package com.ibm.spss.eas.adaptor.local;

import com.ibm.spss.eas.adaptor.common.DataModelHelper;
import com.ibm.spss.eas.adaptor.data.spi.DataIterator;
import com.ibm.spss.eas.adaptor.data.spi.DataRecord;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;

public abstract class OutputDataIterator {

    protected OutputDataIterator(DataIterator iterator, long itPtr) {
        this.iterator = iterator;
        this.itPtr = itPtr;

        dm = new DataModel();
        dm.fromXMLString(this.iterator.getDataModel());
	}

    public String getName() {
        return this.iterator.getName();
    }

    public String getDataModel() {
        return DataModelHelper.toCFDataModel(this.iterator.getDataModel());
    }

    public int getFieldCount() {
        return dm.getFields().getNumberOfFields();
    }

    public Field getField(int pos) {
        return dm.getFields().getField(pos);
    }

    public void dispose() {
        this.iterator.dispose();
    }

    protected boolean hasNext() {
        return this.iterator.hasNext();
    }

    protected DataRecord getNextRecord() {
        return this.iterator.next();
    }

    protected long getIteratorPointer() {
        return this.itPtr;
    }

	private final DataIterator iterator;
    /**
     * Kept only so that subclasses can hand the native pointer back to native code.
     */
    private final long itPtr;
    private DataModel dm;
}
