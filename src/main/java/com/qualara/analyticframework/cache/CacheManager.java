package com.qualara.analyticframework.cache;

import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.exceptions.AFException;
import com.qualara.analyticframework.api.pull.RecordChannel;

/**
 * A Cache Manager is in charge to handle the storage an retrieval of RecordChannels.
 *
 * A cache manager must cache a whole RecordChannel onto persistent storage organized using a
 * simple key to identify it.
 *
 * When obtaining the RecordChannel again (by key), the RecordChannel must be able to be iterated from
 * its beggining over and over again.
 *
 */
public interface CacheManager {

	/**
	 * Configuration key for the cache size setting.
	 */
	public static final String AF_IO_CACHE_SIZE = "af.io.cache.size";

	/**
	 * Stores every channel under the key; getChannels with the same key must replay them from the
	 * start each time.
	 */
	public void writeChannels(String name, Traversable<RecordChannel> recordChannels)
			throws AFException;

	public Traversable<RecordChannel> getChannels(String name)
			throws AFException;

	public void release();
}
