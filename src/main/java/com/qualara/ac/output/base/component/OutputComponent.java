/*
 * Runs an output analytic component through its lifecycle. init creates the container writer,
 * message pool, parameters and settings, and marks the component Initialized. setInputContainers
 * collects the input containers and setInputData keeps the first record channel. The first
 * getContainerChannel call after that runs handle, which turns these inputs into a stats JSON
 * through subclass hooks and writes it to an export container. Subclasses supply the generator,
 * container handler, localization, resources, settings and names.
 */
package com.qualara.ac.output.base.component;

import com.qualara.ac.acbase.ACConstants;
import com.qualara.ac.accode.ACMessageService;
import com.qualara.ac.output.base.MessagePool;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.StatsJsonGenerator;
import com.qualara.ac.output.base.impl.MessagePoolImpl;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputContainerWriter;
import com.qualara.ac.output.common.ResourceLoaderBase;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.componenttype.ContainerProducer;
import com.qualara.utilities.control.Progressable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public abstract class OutputComponent implements AnalyticComponent, ContainerProducer, Progressable  {
	private Logger log = Logger.getLogger(OutputComponent.class);
	
	/**
	 * Created in init; handle writes the export container through it and getContainerChannel hands
	 * out its containers, so init must run before either.
	 */
	private OutputContainerWriter containerWriter;
	
	/**
	 * Filled by setInputContainers with every container of the first channel and passed to the
	 * input container handler in handle; null until setInputContainers runs.
	 */
	protected List<ReadableContainer> containerList;

	protected MessagePool messagePool;

	/**
	 * First record channel from setInputData, or null when the builder yields none; given as is to
	 * the stats JSON generator.
	 */
	protected RecordChannel recordChannel;
	protected Parameters parameters;

	protected OutputSettingBase settings;
	
	/**
	 * Set to 0.1 after init, 0.2 after the input containers, 0.3 and 0.5 during handle, and 1.0
	 * once the export is written.
	 */
	protected float progress = 0.0f;
	/**
	 * Moves Loaded to Initialized in init, then to Running on the first getContainerChannel;
	 * cancel sets Canceled.
	 */
	private ACConstants.State state = ACConstants.State.Loaded;

	@Override
	public void cancel() {
		this.state = ACConstants.State.Canceled;
	}

	@Override
	public float getProgress() {
		return progress;
	}

	@Override
	public ContainerChannel getContainerChannel() {
		log.debug("[OutputComponent] getContainerChannel() start");
		// Only the Initialized state runs handle, so a repeat call (Running) or a call after
		// cancel returns the containers already in the writer without generating again.
		if (state == ACConstants.State.Initialized) {
			state = ACConstants.State.Running;
			handle();
		}
		// The iterator is made once here, so every ContainerIterator from this channel shares it;
		// a container consumed through one is not seen through another.
		final List<ReadableContainer> outputContainers = containerWriter.getContainers();
		final Iterator<ReadableContainer> iter = outputContainers.iterator();
		return new ContainerChannel() {
			public String getName() {
				return OutputComponent.this.getContainerChannelName();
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

					public float getProgress() {
						return 0.0f;
					}
				};				
			}
		};

	}

	@Override
	public void init(ComponentContext context, Parameters parameters) {
		log.debug("Start init TSE Output Component");
		this.containerWriter = new OutputContainerWriter(context.getContainerService());
		this.messagePool = new MessagePoolImpl(new ACMessageService(context.getMessageService()));
		this.parameters = new Parameters(parameters);
		this.settings = parseParameters(this.parameters);
		this.progress = 0.1f;
		this.state = ACConstants.State.Initialized;		
	}

	@Override
	public void release() {};

	@Override
	public void setInputContainers(TraversableBuilder<ContainerChannel> containerChannelBuilder) {
		log.debug("Start handling input containers");
		Traversable<ContainerChannel> containerTraversable = containerChannelBuilder.build();

		// Only the first container channel is read; a builder with no channel raises
		// Container_Missing.
		if (!containerTraversable.hasNext()) {
			throw new OutputMessageException(OutputMessages.Container_Missing);
		}
		ContainerIterator containerIterator = containerTraversable.next().getContainerIterator();
		containerList = new ArrayList<ReadableContainer>();
		while (containerIterator.hasNext())
		{
			containerList.add(containerIterator.next());
		}
		progress = 0.2f;
		log.debug("End handling input containers");
	}

	@Override
	public void setInputData(TraversableBuilder<RecordChannel> recordChannelBuilder) {
		log.debug("Start handling the input data");
		Traversable<RecordChannel> recordTraversable = recordChannelBuilder.build();
		// Missing or empty record input is accepted; recordChannel then keeps its previous value.
		if(recordTraversable != null) {
			if (recordTraversable.hasNext()) {
				recordChannel = recordTraversable.next();
			}
		}		
		log.debug("End handling the input data");
	}
	
	/**
	 * Subclass hooks; handle uses the generator, handler, localization, resources and export name,
	 * genSetting supplies the object parse fills, and getContainerChannelName names the returned
	 * channel.
	 */
	protected abstract StatsJsonGenerator getStatsJsonGenerator();
	
	protected abstract InputContainerHandler getInputContainerHandler();
	protected abstract LocalizationProcessorBase getLocalizationProcessor();
	protected abstract OutputSettingBase genSetting();
	protected abstract ResourceLoaderBase getResourceLoader();
	protected abstract String getExportContainerName();
	protected abstract String getContainerChannelName();

	private void handle() {		
		
		// Order matters: the input containers become an InputContainer before the JSON is
		// generated, and the JSON is written only after generation finishes.
		TableGenerator tableGenerator = new TableGenerator(getLocalizationProcessor(), getResourceLoader());
		this.progress = 0.3f;
		String statsJson = getStatsJsonGenerator().getStatsJson(tableGenerator, this.getInputContainerHandler().handle(this.containerList), this.recordChannel);
		this.progress = 0.5f;
		ExportContainerWriter.write(this.containerWriter, statsJson, this.getExportContainerName());		
		this.progress = 1.0f;
	}
	
	/**
	 * Creates settings with genSetting and fills them from the parameters only when none exist;
	 * otherwise the existing settings are returned without parsing again.
	 */
	private OutputSettingBase parseParameters (Parameters parameters) {
		if(settings == null) {
			settings = genSetting();
			settings.parse(parameters);
		}
		return settings;		
	}

}
