/*
 * Abstract DataIterator that keeps a native iterator pointer and answers getName and getDataModel
 * by native calls keyed on that pointer. Subclasses supply hasNext, next and dispose, and read the
 * pointer through getIteratorPointer.
 */
package com.ibm.spss.eas.adaptor.local.iterators;

import com.ibm.spss.eas.adaptor.data.spi.DataIterator;
import com.ibm.spss.eas.adaptor.data.spi.DataRecord;

public abstract class InputDataIterator implements DataIterator {
	static{
		System.loadLibrary("embedded_as_native");
	}
	protected InputDataIterator(long itPtr) {
		this.itPtr = itPtr;
	}
	@Override
	public String getName() {
		return getName(itPtr);
	}

	@Override
	public String getDataModel() {
		return getDataModel(itPtr);
	}

	@Override
	public abstract boolean hasNext();

	@Override
	public abstract DataRecord next();

	@Override
	public abstract void dispose();

	protected long getIteratorPointer(){
		return itPtr;
	}

	private native String getName(long iteratorPtr);
	private native String getDataModel(long iteratorPtr);

	/**
	 * Set once by the constructor and passed to every native call.
	 */
	private final long itPtr;

}
