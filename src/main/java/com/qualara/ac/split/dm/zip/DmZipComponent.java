/*
 * Produces a channel that yields no records and carries a merged data model. setInputData takes
 * the non-custom input channels, treats each one named dmOnly as a source of extra fields and the
 * last other channel as the data channel. It extends that channel's model with the extra fields,
 * merging in channel order, and passes it to ZipEmptyRecordChannel. The data channel's records are
 * never read. The lifecycle methods init, setInputContainers, release and cancel do nothing.
 */
package com.qualara.ac.split.dm.zip;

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
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datarecord.Record;

import java.util.ArrayList;
import java.util.List;

public class DmZipComponent implements AnalyticComponent, RecordProducer {

	private static final ComponentDescriptor DESCRIPTOR = new DmZipDescriptor();

	/**
	 * Every channel with this name contributes its data model; their records are ignored.
	 */
	private static final String DM_ONLY_CHANNE_NAME = "dmOnly";

	private RecordChannel outputDataChannel = null;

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
		List<DataModel> listMergedDm = new ArrayList<DataModel>();

		while (it.hasNext()) {
			RecordChannel rc = it.next();
			if (DM_ONLY_CHANNE_NAME.equals(rc.getName())) {
				listMergedDm.add(rc.getDataModel());
			} else {
				// With several non-dmOnly channels the last one iterated is kept.
				dataChannel = rc;
			}
		}
		
		// Without a data channel the merge starts from EmptyRecordChannel's default-built model,
		// so the result carries the dmOnly fields on top of that.
		if (dataChannel == null) {
			dataChannel = new EmptyRecordChannel();
		}
		
		DataModel initialDm = dataChannel.getDataModel();

		DataModel mergedOutDm = initialDm;

		// Merging runs left to right, and a name already present keeps its first definition.
		// Example: data (a, b) with dmOnly models (b, c) then (c, d) gives (a, b, c, d).
		for (DataModel decDm : listMergedDm) {
			mergedOutDm = mergeDm(mergedOutDm, decDm);
		}
				
		// Only the merged model goes on; ZipEmptyRecordChannel yields no records.
		outputDataChannel = new ZipEmptyRecordChannel(mergedOutDm);
	}

	/**
	 * Matching is by name alone, so a decorator field sharing a name with an existing one is
	 * skipped whatever its type.
	 */
	private static DataModel mergeDm(DataModel initialDm, DataModel decoratorDm) {
		Fields initialFields = initialDm.getFields();
		Fields.Builder fBuilder = new Fields.Builder(initialFields);
		Fields newFields = decoratorDm.getFields();
		for (Field field : newFields) {
			if (initialFields.getField(field.getName()) == null) {
				fBuilder.addField(field);
			}
		}
		return new DataModel.Builder(initialDm).setFields(fBuilder.build())
				.build();
	}

	@Override
	public void release() {
	}

	@Override
	public void cancel() {
	}

	@Override
	public ComponentDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	/**
	 * Stands in for a missing data channel; each getDataModel call builds a new model.
	 */
	private static class EmptyRecordChannel implements RecordChannel {

		@Override
		public DataModel getDataModel() {
			return new DataModel.Builder().build();
		}

		@Override
		public String getName() {
			return "emptyRecordChannel";
		}

		@Override
		public RecordIterator getRecordIterator() {
			return new RecordIterator() {
				
				@Override
				public Record next() {
					return null;
				}
				
				@Override
				public boolean hasNext() {
					return false;
				}
				
				@Override
				public float getProgress() {
					return 1f;
				}
			};
		}
		
	}
	
	/**
	 * Carries only the merged model; every iterator it returns is already exhausted.
	 */
	private static class ZipEmptyRecordChannel implements RecordChannel {

		private DataModel outputDataModel;

		public ZipEmptyRecordChannel(DataModel mergedDm) {
			this.outputDataModel = mergedDm;
		}
		
		@Override
		public DataModel getDataModel() {
			return outputDataModel;
		}

		@Override
		public String getName() {
			return "zipEmptyRecordChannel";
		}

		@Override
		public RecordIterator getRecordIterator() {
			return new ZipEmptyRecordIterator();
		}
		
	}

	/**
	 * hasNext is always false and next returns null, while progress reports 1 to signal
	 * completion.
	 */
	private static class ZipEmptyRecordIterator implements RecordIterator {

		public ZipEmptyRecordIterator() {
		}
		
		@Override
		public boolean hasNext() {
			return false;
		}

		@Override
		public Record next() {
			return null;
		}

		@Override
		public float getProgress() {
			return 1f;
		}
	}
}
