package com.qualara.analyticframework.api.pull;

import com.qualara.datamodel.DataModel;

/**
 * Marks an existing {@link RecordChannel} as cacheable by delegating all calls to it.
 */
public class CacheableRecordChannelWrapper implements CacheableRecordChannel {
	/**
	 * Only reference to the wrapped channel; it is set once and every call is forwarded without
	 * caching or copying.
	 */
	private RecordChannel channel;

	public CacheableRecordChannelWrapper(RecordChannel channel) {
		this.channel = channel;
	}

	public String getName() {
		return channel.getName();
	}

	@Override
	public RecordIterator getRecordIterator() {
		return channel.getRecordIterator();
	}

	@Override
	public DataModel getDataModel() {
		return channel.getDataModel();
	}
}
