/*
 * Exposes a projected view of an input record channel. Each iterator pulls records from a fresh
 * input iterator and wraps each one so that output position i reads input position
 * fieldsMapping[i]. No field values are copied.
 */
package com.qualara.ac.filterFields;

import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;

public class FilterFieldsRecordChannel implements RecordChannel
{
	private RecordChannel inputData;
	private RecordIterator inputRecordIterator;
	private DataModel dataModel;
	private Integer[] fieldsMapping;
	
	/**
	 * The mapping must match dataModel's fields, one entry per output field, as
	 * FilterFieldsComponent builds them.
	 */
	public FilterFieldsRecordChannel(RecordChannel chan,DataModel dataModel, Integer[] fieldsMapping) {
		
		this.inputData = chan;
		this.dataModel = dataModel;
		this.fieldsMapping = fieldsMapping;
		
	}

	@Override
	public String getName() {
		return "filterFieldsRecordChannel";
	}

	@Override
	public RecordIterator getRecordIterator() {
		// Each returned iterator keeps its own input iterator; the field holds the newest one.
		final RecordIterator inputIter = inputData.getRecordIterator();
		inputRecordIterator = inputIter;
		return new RecordIterator() {

			@Override
			public boolean hasNext() {
				return inputIter.hasNext();
			}

			@Override
			public Record next() {
				// Captured by the view below, which reads fields lazily from this record whenever
				// they are asked for.
				final Record originalRedc = inputIter.next();
				//prepare new filtered record
				Record newRecord = new Record() {
					@Override
					public DataVal getField(int pos) {
						// Example: with mapping [2, 0], getField(0) returns input field 2 and
						// getField(1) returns input field 0; a position outside the mapping throws
						// ArrayIndexOutOfBoundsException.
						return originalRedc.getField(fieldsMapping[pos]);
					}

					@Override
					public int getNumFields() {
						return fieldsMapping.length;
					}					
				};
				// Callers receive AFUtils.toKeyedRecord's result built from both the original
				// record and the projected view, not the bare view.
				return AFUtils.toKeyedRecord(originalRedc, newRecord);
			}
		
			@Override
			public float getProgress() {
				// Progress is the input's, because records map one to one.
				return inputIter.getProgress();
			}

		};
	}

	@Override
	public DataModel getDataModel() {
		return dataModel;
	}

}
