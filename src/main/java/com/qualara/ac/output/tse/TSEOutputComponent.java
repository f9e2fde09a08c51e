/*
 * Runs the output step as a component that the framework drives through a fixed sequence of calls.
 * init must come first, because it creates the container writer and message service, parses the
 * settings and sets the state to Initialized. setInputContainers copies every container from the
 * first input channel, and setInputData takes the first record channel if one exists.
 * getContainerChannel then runs TSEModelOutputHandler once and exposes the containers the writer
 * built. Progress moves through 0.1, 0.2, 0.3 and 1 as these steps finish.
 */
package com.qualara.ac.output.tse;

import com.qualara.ac.acbase.ACConstants;
import com.qualara.ac.accode.ACMessageService;
import com.qualara.ac.output.common.OutputContainerWriter;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.tse.settings.TSEOutputSettingParser;
import com.qualara.ac.output.tse.settings.TSEOutputSettings;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.ContainerProducer;
import com.qualara.utilities.control.Progressable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * IBM SPSS Forecasting output component, an Analytical Component that produces containers and reports its progress.
 */
public class TSEOutputComponent implements AnalyticComponent, ContainerProducer, Progressable {
	
	private Logger log = Logger.getLogger(TSEOutputComponent.class);
	/**
	 * Static, so every instance returns the same descriptor.
	 */
	private static ComponentDescriptor DESCRIPTOR = new TSEComponentDescriptor();

	/**
	 * Writer of the output containers
	 */
	private OutputContainerWriter containerWriter;

	/**
	 * Services which can be used in the Component
	 */
	private ACMessageService acMsgService;

	/**
	 * The holder of all the setting pair names and values
	 */
	private TSEOutputSettings tseOutputSettings;

	/**
	 * The containers which comes from the upstream component
	 */
	private List<ReadableContainer> con_li; 
	
	/**
	 * The recordChannel is get from the system during the process
	 */
	private RecordChannel recordChannel;
	
	/**
	 * The progress of Output Component
	 */
	private float progress = 0.0f;
	
	/**
	 * The state of Output Component
	 */
	private ACConstants.State state = ACConstants.State.Loaded;

	/**
	 * Only changes the state. It prevents processing only if called before the first
	 * getContainerChannel, and it does not stop processing that is already running.
	 */
	public void cancel() {
		state = ACConstants.State.Canceled;
	}

	public float getProgress() {
		return progress;
	}

	public ContainerChannel getContainerChannel() {
		log.debug("[TSE OutputComponent] getContainerChannel() start");
		// Processing runs only from Initialized, and the state switches to Running first, so later
		// calls skip it. If init was never called, containerWriter is null and the next line
		// fails.
		if(state == ACConstants.State.Initialized){
			state = ACConstants.State.Running;
			handleProcess();
		}
		List<ReadableContainer> outputContainers = containerWriter.getContainers();
		// A single iterator is shared by every ContainerIterator of this channel. A second
		// getContainerIterator call therefore continues where the first one stopped.
		final Iterator<ReadableContainer> iter = outputContainers.iterator();
	
		return new ContainerChannel() {
			
			@Override
			public String getName() {
				return "TSEOutputContainerChannel";
			}
			
			@Override
			public ContainerIterator getContainerIterator() {
				return new ContainerIterator() {

					@Override
					public boolean hasNext() {
						return iter.hasNext();
					}

					@Override
					public ReadableContainer next() {
						return iter.next();
					}

					@Override
					public float getProgress() {
						// Always reports 0; the component's own progress comes from getProgress.
						return 0;
					}
				};
			}
		};
	}

	public ComponentDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	public void init(ComponentContext context, Parameters parameters) {
		log.debug("Start init TSE Output Component");
		containerWriter = new OutputContainerWriter(context.getContainerService());
		acMsgService = new ACMessageService(context.getMessageService());

		TSEOutputSettingParser tseOutputSettingParser = new TSEOutputSettingParser(parameters);
		tseOutputSettings = tseOutputSettingParser.parse();

		// 0.1 marks finished initialisation. Setting the state to Initialized is what allows
		// getContainerChannel to run processing.
		progress = 0.1f;
		state = ACConstants.State.Initialized;
	}

	public void release() {
	}

	public void setInputContainers(TraversableBuilder<ContainerChannel> builder) {
		log.debug("Start handling input containers");
		Traversable<ContainerChannel> traver_con = builder.build();
		// A missing channel raises Container_Missing. Only the first channel is read, and any
		// others are ignored.
		if (!traver_con.hasNext())
			throw new OutputMessageException(OutputMessages.Container_Missing);

		ContainerChannel contain_channel = traver_con.next();
		ContainerIterator con_iter = contain_channel.getContainerIterator();

		con_li = new ArrayList<ReadableContainer>();

		while (con_iter.hasNext()) {
			con_li.add(con_iter.next());
		}

		progress = 0.2f;
		log.debug("End handling input containers");
	}

	public void setInputData(TraversableBuilder<RecordChannel> builder) {
		log.debug("Start handling the input data");
		Traversable<RecordChannel> traversChannel = builder.build();
		// If no record channel is available, recordChannel stays null; the handler passes a null
		// data model and iterator in that case.
		if (traversChannel != null) {
			if (traversChannel.hasNext()) {
				this.recordChannel = traversChannel.next();
			}
		}
		log.debug("End handling the input data");
	}

	private void handleProcess() {
		// Needs setInputContainers to have run, otherwise con_li is null. The handler runs first,
		// then its output is written to the shared containerWriter.
		TSEModelOutputHandler modelHandler = new TSEModelOutputHandler(con_li, recordChannel,
				acMsgService, tseOutputSettings);
		modelHandler.handle();
		progress = 0.3f;
		modelHandler.writeOutput(containerWriter);
		progress = 1f;
	}
}
