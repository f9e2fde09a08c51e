package com.qualara.ae.embedded.specs;

import com.qualara.ae.client.meta.DataSourceInfo;
import com.qualara.ae.client.meta.records.RecordChannelSpec;

/**
 * A data source of the embedded server whose records the client (the statistics backend) feeds
 * through a record channel.
 */
public class RecordChannelDataSourceInfo extends DataSourceInfo {
	private final RecordChannelSpec recordChannel;

	/**
	 * EmbeddedClient.createDataSource keeps the channel itself instead of passing it to the
	 * engine. The name must be a single folder name.
	 */
	public RecordChannelDataSourceInfo(String name, RecordChannelSpec recordChannel) {
		super(name);
		this.recordChannel = recordChannel;
	}

	public RecordChannelSpec getRecordChannel() {
		return recordChannel;
	}
}
