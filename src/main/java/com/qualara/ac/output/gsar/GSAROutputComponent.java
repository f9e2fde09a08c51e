/*
 * Analytic component that turns the first input channel's containers into GSAR output containers.
 * init must run first: it creates the container writer from the context's container service and
 * parses GSAR settings from the parameters. setInputContainers then passes the input containers
 * and those settings to GSARModelOutputHandler, which processes them and writes its output through
 * the writer. getContainerChannel afterwards exposes the writer's containers as the component's
 * output channel. Progress is kept as a percentage under synchronization and reported as a
 * fraction.
 */
package com.qualara.ac.output.gsar;

import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.Messages;
import com.qualara.ac.output.common.OutputContainerWriter;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.common.settings.GSAROutputSettingParser;
import com.qualara.ac.output.common.settings.GSAROutputSettings;
import com.qualara.ac.output.gsar.handlers.GSARModelOutputHandler;
import com.qualara.ac.output.log.Logger;
import com.qualara.ac.output.log.LoggerFactory;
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

/**
 * implementation of GSAR output component
 * 
 *
 */
@Copyright
public class GSAROutputComponent implements AnalyticComponent, ContainerProducer, Progressable {
	private static final Logger log = LoggerFactory.getLogger(GSAROutputComponent.class);

	/**
	 * Name reported by the output channel.
	 */
	protected static final String ConChannelId = "GSAROutputContainerChannel";
	/**
	 * Percentage from 0 to 100; getOutputProgress divides it by 100.
	 */
	protected double progress = 0;
	/**
	 * Shared by all instances, since the descriptor holds no per-instance state.
	 */
	private static ComponentDescriptor DESCRIPTOR = new GSARDescriptor();

	private OutputContainerWriter resourceWriter;

	private MutableParameters parameters;
	GSAROutputSettings settings;

	/**
	 * Synchronized with the getter so a progress read from another thread sees a fully written
	 * value.
	 */
	synchronized void setOutputProgress(double progress) {
		this.progress = progress;
	}

	/**
	 * Example: a stored 50 is returned as 0.5f, and 100 as 1.0f.
	 */
	synchronized float getOutputProgress() {
		return new Double(progress / 100).floatValue();
	}

	@Override
	public ContainerChannel getContainerChannel() {
		// now we can retrieve the container object:
		List<ReadableContainer> outputContainers = resourceWriter.getContainers();
		// The iterator is created once per channel, so every ContainerIterator from this channel
		// advances the same position and a second traversal sees only what the first left.
		final Iterator<ReadableContainer> iter = outputContainers.iterator();
		// return a ContainerChannel, and provide the actual container (named
		// outputContainer) with it:
		return new ContainerChannel() {
			public String getName() {
				return ConChannelId;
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
						// Per-container progress is fixed at 0; overall progress comes from the
						// component's getProgress.
						return 0;
					}
				};
			}
		};
	}

	@Override
	public ComponentDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	/**
	 * Performs initialization of this Analytic Component.
	 * 
	 * @param ctx
	 *            {@link ComponentContext} offers access to other engine
	 *            facilities.
	 * @param params
	 *            the parameters of this component
	 */
	@Override
	public void init(ComponentContext ctx, Parameters params) {
		this.resourceWriter = new OutputContainerWriter(ctx.getContainerService());
		this.parameters = new MutableParameters(params);
		GSAROutputSettingParser parser = new GSAROutputSettingParser(this.parameters);
		this.settings = parser.parse();
		// 1.0 is one percent, reported as 0.01.
		setOutputProgress(1.0);
	}

	@Override
	public void release() {

	}

	@Override
	public void setInputContainers(TraversableBuilder<ContainerChannel> inputContainers) {
		log.userInfo(Messages.O_CAOUTPUT_PROCESSING_START);
		Traversable<ContainerChannel> iterator = inputContainers.build();
		// With no input channel at all, processing stops with Container_Missing.
		if (!iterator.hasNext()) {
			throw new OutputMessageException(OutputMessages.Container_Missing);
		}
		// Only the first channel is read; any further channels are ignored.
		final ContainerChannel inputCont = iterator.next();
		// All input containers are drained into a list before the handler starts.
		List<ReadableContainer> containerList = toContainerList(inputCont.getContainerIterator());
		GSARModelOutputHandler handler = new GSARModelOutputHandler(containerList, settings);
		handler.handle();
		setOutputProgress(50);

		// mock: assume output is complete
		setOutputProgress(80);

		// Fills the writer that getContainerChannel later reads.
		handler.writeOutput(this.resourceWriter);
		setOutputProgress(100);
	}

	@Override
	public void setInputData(TraversableBuilder<RecordChannel> inputData) {
	}

	@Override
	public void cancel() {
	}

	@Override
	public float getProgress() {
		return getOutputProgress();
	}

	/**
	 * Reads the iterator to its end, logging each container name at trace level, and returns the
	 * containers in iteration order.
	 */
	private List<ReadableContainer> toContainerList(ContainerIterator contItr) {

		List<ReadableContainer> list = new ArrayList<>();
		while (contItr.hasNext()) {
			ReadableContainer item = contItr.next();
			log.trace("contItr=:" + item.getName());
			list.add(item);
		}

		return list;
	}
}
