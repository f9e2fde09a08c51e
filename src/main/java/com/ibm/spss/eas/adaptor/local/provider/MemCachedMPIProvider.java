/*
 * Caches a native data source as a list of in-memory byte buffers so that several iterators can
 * read it. initialize drops any earlier cache, makes an empty list and runs the native fillCache,
 * which returns the record count; buffers enter the list through addBuffer, which sets native byte
 * order on each. Each MemCacheIterator holds duplicates of those buffers, so it has its own
 * position over the shared bytes. dispose closes the iterators and then releases the buffers on
 * both the Java and native sides.
 */
package com.ibm.spss.eas.adaptor.local.provider;

import com.ibm.spss.eas.adaptor.common.ASAdaptorException;
import com.ibm.spss.eas.adaptor.data.spi.DataIterator;
import com.ibm.spss.eas.adaptor.local.utils.BufferHelper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class MemCachedMPIProvider extends MultiPassDataIteratorProvider{

	static{
		System.loadLibrary("embedded_as_native");
	}
	public MemCachedMPIProvider(String iteratorName, String dataModel, long providerPtr) {
		super(iteratorName, dataModel, providerPtr);
	}
	private native int fillCache(long providerPtr,int[] fieldType);
    public void initialize() throws ASAdaptorException {
        synchronized (initialized) {
            try
            {
				// Calling initialize again first releases the earlier buffers, including their
				// native side, so a fresh fill starts from an empty list.
				if(buffers != null) {
                    disposeBuffer();
				}
                buffers = new ArrayList<ByteBuffer>();
                setRecordCount(fillCache(this.getProviderPtr(),BufferHelper.getFieldsTypes(getDataModelObject())));
            } catch (Throwable t) {
                t.printStackTrace();
                throw new ASAdaptorException(t.toString());
            }
        }
	}

    /**
     * This works only after initialize has created the list. The buffer is switched to native byte
     * order before it is stored.
     */
    public void addBuffer(ByteBuffer buffer){
        buffer.order(ByteOrder.nativeOrder());
        buffers.add(buffer);
    }

    @Override
	public void dispose() {
		super.dispose();
        if(buffers != null) {
            disposeBuffer();
        }
	}

    private void disposeBuffer()
	{
		// The Java references are cleared before the native side is told to release the memory
		// behind them.
		buffers.clear();
        buffers = null;
        disposeBuffers(this.getProviderPtr());
	}

    private native void disposeBuffers(long providerPtr);
	@Override
	protected DataIterator createIterator() {
		// The iterator copies the list as it stands now, so this must be called after initialize
		// has filled it.
		return new MemCacheIterator(this.getIteratorName(),this.dataModel,this.buffers);
	}
	
	private List<ByteBuffer> buffers;

	private class MemCacheIterator extends CachedDataIterator {
		MemCacheIterator(String name,String dataModel,List<ByteBuffer> buffers)
		{
			super(name,dataModel);
            for(ByteBuffer buffer : buffers){
                // duplicate shares the bytes but gives this iterator its own position, so several
                // passes can read at once without disturbing each other. The byte order is set
                // again on each duplicate.
                ByteBuffer clone = buffer.duplicate();
                clone.order(ByteOrder.nativeOrder());
                this.buffers.add(clone);
            }
		}

		@Override
		public ByteBuffer getBuffer(int minReaminingSize) {
			// The iterator moves to the next buffer when the current one holds fewer than
			// minReaminingSize bytes. For example, with 3 bytes left and a request for 8, pos
			// steps from 0 to 1.
			if(buffers.get(pos).remaining() < minReaminingSize && pos< buffers.size())
			{
				pos++;
			}
			return buffers.get(pos);
		}

		@Override
		public void dispose() {
			buffers = null;
		}

		private int pos = 0;
		private List<ByteBuffer> buffers = new ArrayList<ByteBuffer>();

        @Override
        protected ByteBuffer getByteBuffer() {
            // Returns the current buffer while it has bytes left; otherwise it steps once to the
            // next buffer. With two buffers, once buffer 1 is used up pos becomes 2 and the method
            // returns null.
            if(this.hasMoreBuffer())
            {
                if(buffers.get(pos).hasRemaining())
                {
                    return buffers.get(pos);
                }
                else
                {
                    pos++;
                    if(this.hasMoreBuffer())
                    {
                        return buffers.get(pos);
                    }
                    else
                    {
                        return null;
                    }
                }
            }
            return null;
        }

        @Override
        protected boolean hasMoreBuffer() {
            // Is true while pos still indexes a buffer in the list.
            return buffers.size()>pos;
        }
	}
	@Override
	protected void cancelInitLocal(long providerPtr) {
		cancelInit(providerPtr);

	}
	private native void cancelInit(long providerPtr);
}
