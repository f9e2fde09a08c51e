/*
 * Exposes Parquet reading as a record-producing analytic component. init stores the parameters,
 * and setInputData must run after it, because it reads them to choose a data model and a data
 * location. It then builds the single record channel that getRecordChannels hands out. The data
 * model comes from the first input channel when one exists, otherwise from inline XML, otherwise
 * from an XML file read through the file system service. It stays null if none of these is given.
 */
package com.qualara.ae.parquetinput.component;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.ae.parquetinput.ParquetFileLocInfo;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;
import com.qualara.datamodel.DataModel;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

public class ParquetReadComponent implements AnalyticComponent, RecordProducer {

	private Parameters parameters;
	/**
	 * Set by setInputData; before that, getRecordChannels yields null as its only element.
	 */
	private ParquetReadRecordChannel recordChannel;

	@Override
	public ComponentDescriptor getDescriptor() {
		return new ParquetReadComponentDescriptor();
	}

	@Override
	public void init(ComponentContext context, Parameters parameters) {
		this.parameters = parameters;
	}

	@Override
	public void setInputContainers(TraversableBuilder<ContainerChannel> inputContainers) {
		// nothing to do here
	}

	@Override
	public void setInputData(TraversableBuilder<RecordChannel> inputData) {
		Traversable<RecordChannel> it = inputData.build();
		DataModel dataModel = null;

		// Only the first input channel is consulted; any others are ignored.
		if (it.hasNext()) {
			dataModel = it.next().getDataModel();
		} else {
			String dataModelXML = null;
			// The inline dataModel parameter takes precedence over dataModelLocation when both are
			// present.
			Parameter dataModelParam = parameters.getParameter(ParquetReadComponentDescriptor.DATA_MODEL);
			if (dataModelParam != null) {
				dataModelXML = (String) dataModelParam.getValue().getRawValue();
			} else {
				Parameter dataModelLocationParam = parameters.getParameter(ParquetReadComponentDescriptor.DATA_MODEL_LOCATION);
				if (dataModelLocationParam != null) {
					FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
					dataModelXML = PropertyUtils.readFileProperty(new Path((String) dataModelLocationParam.getValue().getRawValue()), fs);
				}
			}
			if (dataModelXML != null) {
				dataModel = new DataModel();
				dataModel.fromXMLString(dataModelXML);
			}
		}
		Parameter dataLocationParam = parameters.getParameter(ParquetReadComponentDescriptor.DATA_LOCATION);
		// dataLocation is read without a null check, unlike the two data model parameters.
		String location = (String) dataLocationParam.getValue().getRawValue();
		// The channel only stores the location and model; parsing starts when a record iterator is
		// requested.
		recordChannel = new ParquetReadRecordChannel(new ParquetFileLocInfo(new Path(location)), dataModel);
	}

	@Override
	public Traversable<? extends RecordChannel> getRecordChannels() {
		// Captures the channel at call time, so a later setInputData does not change a traversal
		// already returned.
		final ParquetReadRecordChannel channel = recordChannel;
		return new Traversable<RecordChannel>() {
			// Each traversal yields the channel exactly once.
			private boolean more = true;
			@Override
			public boolean hasNext() {
				return more;
			}

			@Override
			public RecordChannel next() {
				more = false;
				return channel;
			}
		};
	}

	@Override
	public void cancel() {
		// not applicable
	}

	@Override
	public void release() {
		// not applicable
	}

}
