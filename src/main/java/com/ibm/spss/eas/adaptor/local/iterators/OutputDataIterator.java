/*
 * Wraps a DataIterator for output. It forwards the name, hasNext, next and dispose calls to that
 * iterator and keeps the native iterator pointer for subclasses. The data model XML is parsed once
 * in the constructor to answer field count and field lookups.
 */
package com.ibm.spss.eas.adaptor.local.iterators;

import com.ibm.spss.eas.adaptor.common.DataModelHelper;
import com.ibm.spss.eas.adaptor.data.spi.DataIterator;
import com.ibm.spss.eas.adaptor.data.spi.DataRecord;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;

public abstract class OutputDataIterator {
	protected OutputDataIterator(DataIterator iterator,long itPtr)
	{
		this.itPtr = itPtr;
		this.iterator = iterator;
        dm = new DataModel();
        dm.fromXMLString(iterator.getDataModel());
	}

	public String getName() {
		return iterator.getName();
	}

	public String getDataModel() {
		// Converts the wrapped iterator's data model with DataModelHelper on every call. Unlike
		// getFieldCount, it does not use the parsed copy.
		return DataModelHelper.toCFDataModel(iterator.getDataModel());
	}

	public int getFieldCount() {
		return dm.getFields().getNumberOfFields();
	}

	public Field getField(int index) {
		return dm.getFields().getField(index);
	}

	public void dispose() {
		iterator.dispose();
	}

	protected boolean hasNext() {
		return iterator.hasNext();
	}

	protected DataRecord getNextRecord() {
		return iterator.next();
	}

	protected long getIteratorPointer(){
        return itPtr;
    }

	final private DataIterator iterator;

	private final long itPtr;

    private DataModel dm;
}
