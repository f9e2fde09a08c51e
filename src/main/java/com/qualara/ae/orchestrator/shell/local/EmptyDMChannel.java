package com.qualara.ae.orchestrator.shell.local;

import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.Record;

import java.util.NoSuchElementException;

import com.qualara.datamodel.DataModel;

/**
 * A channel that carries only a data model: it has no records. Streams get it where a component
 * needs the shape of the data but not the data (scoring set-up, model merging, ...).
 */
public class EmptyDMChannel implements RecordChannel {

	private final DataModel dataModel;

	public EmptyDMChannel(DataModel dataModel) {
		this.dataModel = dataModel;
	}

	@Override
	public String getName() {
		return "emptyDM";
	}

	@Override
	public DataModel getDataModel() {
		return dataModel;
	}

	@Override
	public RecordIterator getRecordIterator() {
		// Every call returns a new iterator that is already at its end. A progress of 1 marks it
		// as complete.
		return new RecordIterator() {
			@Override
			public boolean hasNext() {
				return false;
			}

			@Override
			public Record next() {
				throw new NoSuchElementException();
			}

			@Override
			public float getProgress() {
				return 1;
			}
		};
	}
}
