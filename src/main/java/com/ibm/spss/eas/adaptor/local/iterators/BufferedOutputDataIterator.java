/*
 * Streams records from a wrapped DataIterator into native-provided byte buffers, one buffer's
 * worth per fetchData call. The constructor parses the data model, derives the field type codes
 * and registers them with the native side under the iterator pointer. fetchData then serializes
 * records through BufferHelper, which pulls space from getBuffer. When a buffer fills, getBuffer
 * asks the native side for a fresh one and passes it the old position. fetchData spots that swap
 * and returns at once.
 */
package com.ibm.spss.eas.adaptor.local.iterators;

import com.ibm.spss.eas.adaptor.data.spi.DataIterator;
import com.ibm.spss.eas.adaptor.data.spi.DataRecord;
import com.ibm.spss.eas.adaptor.local.provider.ByteBufferProvider;
import com.ibm.spss.eas.adaptor.local.utils.BufferHelper;
import com.qualara.datamodel.DataModel;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BufferedOutputDataIterator extends OutputDataIterator implements ByteBufferProvider{
	private int batchSize;
    private DataModel dm;
    private ByteBuffer buffer;

    static{
		System.loadLibrary("embedded_as_native");
	}
	/**
	 * The field type codes must be passed to addFieldTypes here, because the native side needs
	 * them before any buffer is fetched.
	 */
	public BufferedOutputDataIterator(DataIterator iterator, long itPtr, int batchSize){
		super(iterator,itPtr);
		this.batchSize = batchSize;
		String dm = iterator.getDataModel();
		this.dm = new DataModel();
		this.dm.fromXMLString(dm);
		int[] types = BufferHelper.getFieldsTypes(this.dm);
		addFieldTypes(itPtr,types);
	}

	public void dispose()
	{
		super.dispose();
		buffer = null;
	}

    public int fetchData()
	{
        // BufferHelper writes into whatever buffer getBuffer currently hands back, so this object
        // acts as its own buffer provider.
        BufferHelper helper = new BufferHelper(dm,(ByteBufferProvider)this);
        ByteBuffer first = this.getBuffer(0);
        // A size of 0 can never be larger than remaining(), so getBuffer(0) only fetches a buffer
        // on the very first call and never forces a swap.
        int orign = first.position();
        while(this.hasNext())
        {
            DataRecord r = getNextRecord();
            helper.serialize(r);
			
            // means a new buffer is ready, commit it.
            if(first!=getBuffer(0))
            {
                // The buffer has just been replaced, so this returns the position of the new
                // buffer that getLocalBuffer handed back.
                return getBuffer(0).position();
            }
        }
        // Returns 0 when the source had no records left and nothing was written past the starting
        // position. Otherwise it returns how far the current buffer has been filled.
        if(orign<getBuffer(0).position())
            return getBuffer(0).position();
        else 
            return 0; // no data left
	}

    // Fetches a new native buffer when the current one has fewer than size bytes remaining
    public ByteBuffer getBuffer(int size)
	{
		// The first buffer is requested at position 0. Later requests pass the position reached in
		// the old buffer, so the native side knows how many bytes were filled.
		if(this.buffer==null)
		{
			buffer = getLocalBuffer(getIteratorPointer(),0);
            buffer.order(ByteOrder.nativeOrder());
		}
		else if(this.buffer.remaining()<size)
		{
			buffer = this.getLocalBuffer(getIteratorPointer(),this.buffer.position());
            buffer.order(ByteOrder.nativeOrder());
		}
		return buffer;
	}

    public native ByteBuffer getLocalBuffer(long iteratorPointer,long pos);
    public native void addFieldTypes(long iteratorPointer,int[] types);
}
