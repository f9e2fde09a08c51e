/*
 * Base for providers that cache a native data source so that many DataIterators can read it in
 * separate passes. Subclasses fill the cache, set the record count, and build iterators in
 * createIterator. getIterator records every iterator it hands out so that dispose can dispose each
 * one. CachedDataIterator supplies the shared reading logic: hasNext asks the subclass for a
 * buffer with bytes left, and next decodes one record through BufferHelper. BufferHelper uses the
 * iterator itself as its ByteBufferProvider.
 */
package com.ibm.spss.eas.adaptor.local.provider;

import com.ibm.spss.eas.adaptor.common.DataModelHelper;
import com.ibm.spss.eas.adaptor.data.spi.DataIterator;
import com.ibm.spss.eas.adaptor.data.spi.DataIteratorProvider;
import com.ibm.spss.eas.adaptor.data.spi.DataRecord;
import com.ibm.spss.eas.adaptor.local.utils.BufferHelper;
import com.qualara.datamodel.DataModel;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Vector;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class MultiPassDataIteratorProvider implements
		DataIteratorProvider {
	
	private static Logger logger = LogManager.getLogger(MultiPassDataIteratorProvider.class);
	public MultiPassDataIteratorProvider(String iteratorName, String dataModel,long providerPtr)
	{
		this.providerPtr = providerPtr;
		this.iteratorName = iteratorName;
		this.dataModel = dataModel;
		this.iterators = new Vector<DataIterator>();
		// A record count of -1 means it is unknown until a subclass calls setRecordCount during
		// initialization.
		this.recordCount = -1;
        this.initialized = false;
        logger.debug("Provider ID = "+providerPtr);
        logger.debug("Data model of provider "+providerPtr+" is "+dataModel);
	}
	public DataIterator getIterator() {
		// Each call creates a new iterator that starts from the beginning of the cache. Each one
		// is kept so that dispose reaches it.
		DataIterator it= this.createIterator();
		this.iterators.add(it);
		return it;
	}

	public String getDataModel() {
		// The stored model is converted with DataModelHelper on every call, and the stored string
		// is left unchanged.
		return DataModelHelper.toASDataModel(dataModel);
	}

	public long getRecordCount() {
		return this.recordCount;
	}
	public String getIteratorName() {
		return this.iteratorName;
	}

	public void cancel() {
        // Once initialization has finished there is nothing left to cancel, so the native cancel
        // is skipped.
        if(initialized)
            return;
		this.cancelInitLocal(providerPtr);
	}

    public void dispose()
	{
        // initialized is reset to false, and then every iterator handed out so far is disposed.
        this.initialized = false;
		for(DataIterator it : iterators)
		{
			it.dispose();
		}
	}

	protected long getProviderPtr()
	{
		return this.providerPtr;
	}
	
	protected void setRecordCount(int count)
	{
		this.recordCount = count;
	}

	protected DataModel getDataModelObject()
	{
		// A new DataModel is parsed from the XML on every call.
		DataModel dm = new DataModel();
		dm.fromXMLString(this.dataModel);
		return dm;
	}

	protected abstract DataIterator createIterator();
	
	protected abstract class CachedDataIterator implements
			DataIterator, ByteBufferProvider {
		CachedDataIterator(String name,String dataModel){
			this.name = name;
			this.dataModel = dataModel;
			DataModel dm = new DataModel();
			dm.fromXMLString(dataModel);
			this.helper = new BufferHelper(dm, this);
            // The buffer is not initialized here; it is fetched only when a record is needed.
		}
		@Override
		public String getName() {
			return this.name;
		}

		@Override
		public String getDataModel() {
			return this.dataModel;
		}

		@Override
		public boolean hasNext() {
            // getByteBuffer can move to the next block or buffer, so hasNext is also the step that
            // advances across buffer boundaries.
            if(this.getByteBuffer()==null)
            {
                return false;
            }
			return this.getByteBuffer().hasRemaining();
		}

		@Override
		public DataRecord next() {
            // Decoding pulls bytes through this iterator's getBuffer, so callers are expected to
            // check hasNext before each call.
            return this.helper.deserialize();
		}

        protected abstract ByteBuffer getByteBuffer();
        protected abstract boolean hasMoreBuffer();
		private String name;
		private String dataModel;
		private BufferHelper helper;
	}

	protected abstract void cancelInitLocal(long providerPtr);
	private List<DataIterator> iterators;
	private long providerPtr;
	private String iteratorName;
	private long recordCount;
    /**
     * Subclasses synchronize their initialize methods on this Boolean object.
     */
    protected Boolean initialized;
	protected String dataModel;
}
