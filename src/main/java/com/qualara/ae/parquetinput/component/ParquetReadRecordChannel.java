/*
 * Wraps a Parquet location and data model as a named record channel. Each getRecordIterator call
 * creates a new parser, which computes its splits immediately, and adapts it to the framework
 * iterator, reporting progress as the fraction of splits consumed.
 */
package com.qualara.ae.parquetinput.component;

import com.qualara.ae.parquetinput.ParquetFileLocInfo;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;

public class ParquetReadRecordChannel implements RecordChannel {

	final ParquetFileLocInfo path;
	final DataModel dataModel;

	public ParquetReadRecordChannel(ParquetFileLocInfo path, DataModel dataModel) {
		this.path = path;
		this.dataModel = dataModel;
	}

	@Override
	public String getName() {
		return "ParquetRead"; //$NON-NLS-1$
	}

	@Override
	public RecordIterator getRecordIterator() {
		final ParquetFileParser parser = new ParquetFileParser(path, dataModel);
		return new RecordIterator() {
			@Override
			public boolean hasNext() {
				return parser.hasNext();
			}

			@Override
			public Record next() {
				return parser.next();
			}

			@Override
			public float getProgress() {
				int total = parser.getTotalSplit();
				// No splits counts as complete progress instead of dividing by zero; with four
				// splits and index 1, progress is 1 / 4 = 0.25.
				if (total == 0) {
					return 1;
				}
				return (float) parser.getCurrentSplit() / parser.getTotalSplit();
			}
		};
	}

	@Override
	public DataModel getDataModel() {
		return dataModel;
	}

}
