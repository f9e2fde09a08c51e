package com.qualara.ac.upds;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.upds.base.SupportedParameters;
import com.qualara.ac.upds.base.UPDSSettings;
import com.qualara.ac.upds.update.DataSetSummariesUpdater;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;
import com.qualara.datamodel.DataModel;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * @ingroup ACARC_UPDS
 *
 * +++++++++++++++++++++++++
 * + Name
 * +++++++++++++++++++++++++
 * Update Dataset Summaries Component.
 */

public class UpdateDatasetSummariesComponent implements AnalyticComponent, RecordProducer {
    /**
     * Shared by every instance; each log call is guarded by a DEBUG check so the message string is
     * only built when debug logging is on.
     */
    private static final Logger log = Logger.getLogger(UpdateDatasetSummariesComponent.class);

	/**
	 * Set only by setInputData; the channel returned by getRecordChannels reads records from it,
	 * so setInputData must have run before those records are pulled.
	 */
	private RecordChannel inputRecordChannel = null;
	private DataModel dataModel = null;
	private DataModel outputDataModel = null;
	/**
	 * Package-private, unlike the other fields; stays null if the channel yields only null
	 * containers, and is then passed on to the summaries updater as is.
	 */
	ReadableContainer inputContainer = null;
	private ComponentContext context = null;
	private Parameters parameters = null;

	/* (non-Javadoc)
	 * @see com.qualara.analyticframework.componentapi.AnalyticComponent#getRecordChannels()
	 */
	@Override
	public Traversable<? extends RecordChannel> getRecordChannels() {
        if (log.isEnabledFor(Level.DEBUG))
            log.debug("[upds component] getRecordChannels()");
		// The output channel passes the input records through unchanged and only swaps in the
		// updated data model.
		return AFUtils.toTraversable(new RecordChannel(){
			@Override
			public String getName() {return "uppdateDataModelRecordChannel";}

			@Override
			public RecordIterator getRecordIterator() {
				// Throws a NullPointerException if setInputData has not run, because the channel
				// is resolved lazily on each call.
				return inputRecordChannel.getRecordIterator();
			}

			@Override
			public DataModel getDataModel() {
				// Null until run() has completed, which happens inside setInputContainers.
				return outputDataModel;
			}});
	}

	/* (non-Javadoc)
	 * @see com.qualara.analyticframework.componentapi.AnalyticComponent#getDescriptor()
	 */
	@Override
	public ComponentDescriptor getDescriptor() {
		// The descriptor's parameter set comes from SupportedParameters, so a parameter read in
		// UPDSSettings must also be declared there.
		return new ACComponentDescriptor("updateDatasetSummaries", "updateDatasetSummaries",
				"UpdateDatasetSummaries Component",SupportedParameters.getSupportedParameters());
	}

	/* (non-Javadoc)
	 * @see com.qualara.analyticframework.componentapi.AnalyticComponent#init(com.qualara.analyticframework.componentapi.ComponentContext, com.qualara.analyticframework.api.parameters.Parameters)
	 */
	@Override
	public void init(ComponentContext context, Parameters parameters) {
		//Save the component context and the parameters instance for use during run time.
		this.context = context;
		// Only stored here; the parameters are parsed later, in run().
		this.parameters = parameters;
	}

	/**
	 * Does the component's work: run() reads dataModel, so setInputData has to be called before
	 * this method or the updater gets a null model.
	 */
	@Override
	public void setInputContainers(TraversableBuilder<ContainerChannel> inputContainers) {
        if (log.isEnabledFor(Level.DEBUG))
            log.debug("[upds component] setInputContainers() Enter");
		//Get the container channel to read the data from.
		Traversable<ContainerChannel> iter = inputContainers.build();
		// Only the first container channel is used; any further channels are ignored.
		if (iter.hasNext()) {
			ContainerChannel containerChannel = iter.next();
			//Get an iterator over the container contents...
			ContainerIterator containerIter = containerChannel.getContainerIterator();
			//Take the first non-null container from the container channel.
			boolean found = false;
			// Stops at the first non-null container; if every container is null, the loop ends
			// with inputContainer left null.
			while(!found && containerIter.hasNext()) {
				inputContainer = containerIter.next();
				if (inputContainer != null) {
					found = true;
				}
			}
			//Update the dataset summaries from the input container:
			this.run();
	        if (log.isEnabledFor(Level.DEBUG))
	            log.debug("[upds component] setInputContainers() Exit");
			// The explicit return keeps the debug exit message on the success path only.
			return;
		} else {
			// An input with no container channel at all fails here instead of producing a model
			// without summaries.
			throw new ACException(ACMessages.RECORD_CHANNEL_ERROR);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.analyticframework.componentapi.AnalyticComponent#setInputData(com.qualara.analyticframework.api.TraversableBuilder)
	 */
	@Override
	public void setInputData(TraversableBuilder<RecordChannel> inputData) {
        if (log.isEnabledFor(Level.DEBUG))
            log.debug("[upds component] setInputData() Enter");

		//Retrieve the input channel that the component consume records from.
		Traversable<RecordChannel> it = inputData.build();
		// Only the first record channel is used; any further channels are ignored.
		if (it.hasNext()) {

			//Keep the input record channel; its records are passed through unchanged.
			inputRecordChannel = it.next();

			//Get the data model from the input record channel.
			dataModel = inputRecordChannel.getDataModel();
	        if (log.isEnabledFor(Level.DEBUG))
	            log.debug("[upds component] setInputData() Exit");

		} else {
			// Uses the same error as a missing container channel, so the two cases cannot be told
			// apart from the message alone.
			throw new ACException(ACMessages.RECORD_CHANNEL_ERROR);
		}

	}

	@Override
	public void release() {
        if (log.isEnabledFor(Level.DEBUG))
            log.debug("[upds component] release()");
	}

	@Override
	public void cancel() {
        if (log.isEnabledFor(Level.DEBUG))
            log.debug("[upds component] cancel()");
	}

	/**
	 * Parses the settings and builds outputDataModel; a parse failure or a container read failure
	 * propagates as an ACException.
	 */
	private void run() {
        if (log.isEnabledFor(Level.DEBUG))
            log.debug("[upds component] run() Enter");

        //Parse all parameters of the analytic component.
		UPDSSettings settings = new UPDSSettings();
		// Throws if IfUpdateAllSummaries cannot be read from the parameters.
		settings.parseParameters(this.parameters);

        //Get the dataset summaries from input container
        //Return the newly data model including dataset summaries
		//updater will only update the dataset summaries
        DataSetSummariesUpdater summariesUpdater = new DataSetSummariesUpdater(context,
        		dataModel, inputContainer, settings.getUpdateFlag());
		// Returns either a new model carrying the read summaries or the input dataModel itself,
		// depending on the flag and on whether summaries were found.
		outputDataModel = summariesUpdater.updateDataSetSummaries();

        if (log.isEnabledFor(Level.DEBUG))
            log.debug("[upds component] run() Exit");
	}
}
