/*
 * Builds a record channel whose model is the input fields minus any whose name appears in the
 * score-fields model, followed by all score fields in that model's order. The constructor computes
 * the model and the position map in MultiplexorInfo once. Every iterator from getRecordIterator
 * shares that map over a fresh input iterator. Score fields found in the input are read from their
 * input position. Missing ones get a typed null value.
 */
package com.qualara.ac.split.dm.multiplexer;

import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Structure;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.DateVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.ListVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.StringVal;
import com.qualara.datarecord.TimeVal;
import com.qualara.datarecord.TimestampVal;
import com.qualara.utilities.functional.Function1;

import java.util.Arrays;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

class MultiplexRecordChannel implements RecordChannel {

	/**
	 * Logs under the component's class name rather than this class.
	 */
	static final Logger log = Logger
			.getLogger(DmMultiplexerComponent.class);
	
	private DataModel outputDataModel;
	/**
	 * Filled by init and afterwards only read; every iterator returned by getRecordIterator shares
	 * this instance.
	 */
	private DmMultiplexerComponent.MultiplexorInfo mi = new DmMultiplexerComponent.MultiplexorInfo();
	private RecordChannel initialRecordChannel;

	public MultiplexRecordChannel(RecordChannel initialRecordChannel, DataModel scoreFieldsDm) {
		this.initialRecordChannel = initialRecordChannel;

		init(scoreFieldsDm);
	}

	private void init(DataModel scoreFieldsDm) {

		DataModel initialDataModel = initialRecordChannel.getDataModel();

		// scoreFieldsDm must be non-null here, as its fields are read directly.
		Fields predictedFields = scoreFieldsDm.getFields();

		mi.predictedFieldsNo = predictedFields.getNumberOfFields();

		mi.isOriginalField = new boolean[mi.predictedFieldsNo];
		mi.originalPosArray = new int[mi.predictedFieldsNo];
		mi.defaultDummyDataVals = new DataVal[mi.predictedFieldsNo];

		Arrays.fill(mi.isOriginalField, false);

		Fields initialFields = initialDataModel.getFields();
		
		DataModel filteredNonPredDm = filterDataModelFields(initialDataModel, scoreFieldsDm);

		outputDataModel = concatFieldsDataModel(filteredNonPredDm, predictedFields);

		// Must come after the filter; the loop below scans every input field for score-field
		// names.
		mi.nonPredictedFieldsNo = filteredNonPredDm.getFields().getNumberOfFields();
		mi.nonPredictedPosArray = new int[mi.nonPredictedFieldsNo];
		int nonPredictedPos = 0;

		//Original predicted fields
		for (int i = 0; i < initialFields.getNumberOfFields(); i++) {
			Field initialPredictedField = initialFields.getField(i);
			// Example: input fields (a, s2, b) and score fields (s1, s2) give nonPredictedPosArray
			// {0, 2} and set isOriginalField[1] with originalPosArray[1] = 1, leaving s1 for a
			// placeholder. The output order is (a, b, s1, s2).
			Integer fieldPreListPos = predictedFields.getFieldPos(initialPredictedField.getName());
			if (fieldPreListPos == null) {
				// An ordinary field keeps its input position for the output slot it fills.
				mi.nonPredictedPosArray[nonPredictedPos++] = i;
				continue;
			}
			mi.isOriginalField[fieldPreListPos.intValue()] = true;
			mi.originalPosArray[fieldPreListPos.intValue()] = i;
		}

		// Only score fields missing from the input get a placeholder; other slots stay null but
		// are never read, because isOriginalField routes them to the input record.
		for (int i = 0; i < mi.predictedFieldsNo; i++) {
			if (!mi.isOriginalField[i]) {
				mi.defaultDummyDataVals[i] = getDummyDataVal(predictedFields.getField(i));
			}
		}

	}
	
	/**
	 * List structure is checked before storage, so a list of ints yields a list null. An unknown
	 * storage is logged and yields null, which getField then returns for that column.
	 */
	private static DataVal getDummyDataVal(Field field) {

		if (field.getStructure() == Structure.LIST) {
			return ListVal.makeNull();
		}
		switch (field.getStorage()) {
		case INT:
			return IntVal.makeNull();
		case DATE:
			return DateVal.makeNull();
		case TIME:
			return TimeVal.makeNull();
		case TIMESTAMP:
			return TimestampVal.makeNull();
		case REAL:
			return RealVal.makeNull();
		case STRING:
			return StringVal.makeNull();
		default:
			if (log.isEnabledFor(Level.WARN)) {
				log.warn("Unknown storage type : " + field.getStorage());
			}
			return null;
		}
	}

	@Override
	public DataModel getDataModel() {
		return outputDataModel;
	}

	@Override
	public String getName() {
		return "multiplexorRecordChannel";
	}

	@Override
	public RecordIterator getRecordIterator() {
		// Each call opens a new input iterator; the position map is reused, not rebuilt.
		return new DmMultiplexerComponent.MultiplexRecordIterator(initialRecordChannel.getRecordIterator(), mi);
	}

	/**
	 * Keeps an input field only when the score model has no field of the same name.
	 */
	private DataModel filterDataModelFields(DataModel inputDm, final DataModel scoreFieldsDm) {
		return inputDm.filterFields(new Function1<Field, Boolean>() {
			@Override
			public Boolean apply(Field field) {
				return scoreFieldsDm.getFields().getField(field.getName()) == null;
			}

		});
	}

	/**
	 * The result lists inputDm's fields in order, then the given fields in iteration order; it is
	 * built from inputDm's builder with only the field list replaced.
	 */
	private DataModel concatFieldsDataModel(DataModel inputDm, Fields fields) {
		Fields.Builder fb = new Fields.Builder(inputDm.getFields());

		for (Field f : fields) {
			fb.addField(f);
		}
		return new DataModel.Builder(inputDm).setFields(fb.build()).build();
	}	
}
