/*
 * Splits the framework's input channels into a score-fields channel, which supplies only its data
 * model, and a data channel, whose records are streamed on. setInputData does this split and wraps
 * the data channel in a MultiplexRecordChannel, which getRecordChannels then exposes. The init,
 * release and cancel methods are empty. MultiplexorInfo holds the position map that channel
 * computes. MultiplexRecordIterator applies that map to each input record as it passes through,
 * with no buffering.
 */
package com.qualara.ac.split.dm.multiplexer;

import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;

import org.apache.log4j.Logger;

public class DmMultiplexerComponent implements AnalyticComponent, RecordProducer {

	static final Logger log = Logger
			.getLogger(DmMultiplexerComponent.class);
	
	private static final ComponentDescriptor DESCRIPTOR = new DmMultiplexerDescriptor();

	/**
	 * A channel with this name contributes only its data model; its records are never read here.
	 */
	private static final String SCORE_FIELDS_CHANNE_NAME = "scoreFieldsDmOnly";

	/**
	 * Stays null until setInputData runs; getRecordChannels wraps whatever it holds at call time.
	 */
	RecordChannel outputDataChannel = null;

	@Override
	public ComponentDescriptor getDescriptor() {
		return DESCRIPTOR;
	}
	
	@Override
	public void init(ComponentContext context, Parameters parameters) {
	}

	@Override
	public void setInputContainers(TraversableBuilder<ContainerChannel> inputContainers) {
	}

	@Override
	public Traversable<? extends RecordChannel> getRecordChannels() {
		return AFUtils.toTraversable(outputDataChannel);
	}
	@Override
	public void setInputData(TraversableBuilder<RecordChannel> inputData) {


		Traversable<RecordChannel> it = AFUtils.filterOutCustomRecordChannels(inputData);

		RecordChannel dataChannel = null;
		DataModel scoreFieldsDm = null;

		// Any channel not named for score fields becomes the data channel, so with several such
		// channels the last one iterated wins.
		while (it.hasNext()) {
			RecordChannel rc = it.next();
			if (SCORE_FIELDS_CHANNE_NAME.equals(rc.getName())) {
				scoreFieldsDm = rc.getDataModel();
			} else {
				dataChannel = rc;
			}
		}

		// The whole output layout is computed once, here, inside the MultiplexRecordChannel
		// constructor.
		outputDataChannel = new MultiplexRecordChannel(dataChannel, scoreFieldsDm);
	}

	@Override
	public void release() {
	}

	@Override
	public void cancel() {
	}

	
	/**
	 * Layout shared by every record: positions below nonPredictedFieldsNo are read from the input
	 * positions in nonPredictedPosArray, and the rest index the three arrays by pos minus
	 * nonPredictedFieldsNo.
	 */
	static class MultiplexorInfo {
		DataVal[] defaultDummyDataVals;
		boolean[] isOriginalField;
		int[] originalPosArray;
		int[] nonPredictedPosArray;
		int nonPredictedFieldsNo = 0;
		int predictedFieldsNo = 0;
	}
	
	/**
	 * Advances in step with the input iterator, so end of stream and progress follow the input
	 * exactly.
	 */
	static class MultiplexRecordIterator implements RecordIterator {

		private RecordIterator initialRecordIterator;
		private MultiplexorInfo mi;

		public MultiplexRecordIterator(RecordIterator initialRecordIterator, MultiplexorInfo mi) {
			this.initialRecordIterator = initialRecordIterator;
			this.mi = mi;
		}

		@Override
		public boolean hasNext() {
			return initialRecordIterator.hasNext();
		}

		@Override
		public Record next() {
			final Record initialRec = initialRecordIterator.next();

			// The record is a view: each getField call looks the value up in the input record
			// instead of copying values up front.
			return new Record() {

				@Override
				public DataVal getField(int pos) {

					// Example: with nonPredictedFieldsNo 2 and nonPredictedPosArray {0, 2}, output
					// position 1 reads input field 2, and output position 3 becomes multiplexPos
					// 1.
					if (pos < mi.nonPredictedFieldsNo) {
						return initialRec.getField(mi.nonPredictedPosArray[pos]);
					} else {
						int multiplexPos = pos - mi.nonPredictedFieldsNo;
						if (mi.isOriginalField[multiplexPos]) {
							return initialRec.getField(mi.originalPosArray[multiplexPos]);
						} else {
							// A score field absent from the input gets this same shared
							// placeholder in every record.
							return mi.defaultDummyDataVals[multiplexPos]; 
						}
					}
				}

				@Override
				public int getNumFields() {
					return mi.nonPredictedFieldsNo + mi.predictedFieldsNo;
				}

			};

		}

		@Override
		public float getProgress() {
			return initialRecordIterator.getProgress();
		}

	}

}
