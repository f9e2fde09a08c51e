/*
 * Forwards records from one upstream channel unchanged, while the data model reported downstream
 * is replaced by one rebuilt from XML. init keeps the "datamodel" parameter. setInputData takes
 * the first non-custom input channel and parses that parameter's XML into a new DataModel.
 * getRecordChannels then wraps the channel and the model into one channel, so calls must come in
 * the order init, setInputData, getRecordChannels, or the wrapper holds nulls.
 */
package com.qualara.ac.typefield;

import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;
import com.qualara.datamodel.DataModel;

/**
 * This class implements a component that passes through the record stream
 * changing (re-creating) the output DataModel from the 'datamodel' parameter.
 * 
 */
public class PassThroughDMComponent implements AnalyticComponent, RecordProducer {

	private ComponentContext context = null;
	private RecordChannel inputRecordChannel = null;
	private DataModel outDataModel = null;
	/**
	 * Holds the "datamodel" parameter captured by init; setInputData reads it as a string value.
	 */
	private Parameter allParameter = null;
	
	public PassThroughDMComponent() {
	}

	@Override
	public Traversable<? extends RecordChannel> getRecordChannels() {

		// A new wrapper is built on each call, around whichever channel and model setInputData
		// last stored.
		return AFUtils.toTraversable(new FieldsRecordChannel(inputRecordChannel,
				outDataModel));
	}

	
	@Override
	public void setInputContainers(
			TraversableBuilder<ContainerChannel> inputContainers) {
		// NO-OP
	}

	/**
	 * 
	 * Takes the first non-custom input record channel and builds the output DataModel
	 * from the XML held in the "datamodel" parameter.
	 * 
	 * @param inputData the record channel that contains the incoming data
	 */
	@Override
	public void setInputData(TraversableBuilder<RecordChannel> inputData) 
	{
		// get the first non-custom input record channel.
		Traversable<RecordChannel> it = AFUtils.filterOutCustomRecordChannels(inputData);
		// When every input is custom, or there is none, nothing is set and both fields keep their
		// previous values.
		if (it.hasNext()) {
			inputRecordChannel = it.next();	
	
			// The cast assumes the parameter carries a string value; any other value type would
			// throw ClassCastException here.
			StringParamValue xmlDataModel = (StringParamValue) allParameter.getValue();
			
			// build a new data model:
			DataModel dm = new DataModel();
			
			// The model comes entirely from the XML text, not from the input channel's own model,
			// which is what gives downstream components the new schema.
			dm.fromXMLString(xmlDataModel.getValue());
			
			outDataModel = dm;
			
			}
	}


	@Override
	public ComponentDescriptor getDescriptor() {
		
		ComponentDescriptor componentDescriptor = new ComponentDescriptor() {

			@Override
			public String getCopyright() {
				return null;
			}

			@Override
			public String getDescription() {
				return null;
			}

			@Override
			public Parameters getSupportedParameters() {
				return null;
			}

			@Override
			public String getVendor() {
				return null;
			}

			@Override
			public String getVersion() {
				return null;
			}

			@Override
			public String getComponentId() {
				// These ids match the component and module ids the type field director puts in its
				// map stream, which is how that stream refers to this component.
				return "localpassthrough";
			}

			@Override
			public String getModuleId() {
				return "localpassthrough";
			}
		};
		
		return componentDescriptor;
	}

	/*
	 * @see com.qualara.analyticframework.componentapi.AnalyticComponent#init(com.qualara.analyticframework.componentApi.ComponentContext,
	 *      com.qualara.analyticframework.api.parameters.Parameters)
	 */
	@Override
	public void init(ComponentContext context, Parameters parameters) {
		this.context = context;
		// Only the "datamodel" parameter is kept; any other parameters passed in are ignored.
		this.allParameter = parameters.getParameter("datamodel");
	}


	@Override
	public void release() {
		// Nothing to do here.
	}

	@Override
	public void cancel() {
	}

	/**
	 * Channel adapter that shares the input's records but reports a different data model.
	 */
	protected class FieldsRecordChannel implements RecordChannel {

		private RecordChannel inputData = null;
		private DataModel dataModel = null;

		public FieldsRecordChannel(RecordChannel inputData, DataModel dataModel) {
			this.inputData = inputData;
			this.dataModel = dataModel;
		}

		@Override
		public RecordIterator getRecordIterator() {
			// Records come straight from the input channel's iterator; nothing here converts them
			// to the new data model.
			return inputData.getRecordIterator();
		}

		@Override
		public String getName() {
			return "fieldsRecordChannel";
		}

		@Override
		public DataModel getDataModel() {
			return dataModel;
		}
	}
}
