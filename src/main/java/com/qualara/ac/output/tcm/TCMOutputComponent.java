/*
 * Turns the TCM model containers and the input data channel into a stats JSON output container.
 * The framework must call init first, which builds the writer and settings and moves the state to
 * Initialized. setInputContainers and setInputData then store the containers, data model and
 * record iterator. The first getContainerChannel call after init hands all of these to
 * TCMModelOutputHandler, which parses the containers and writes the output through the shared
 * writer. Each call returns a channel over the writer's containers. Progress moves through 0.1,
 * 0.2, 0.3 and 1.0 as these steps finish.
 */
package com.qualara.ac.output.tcm;

import com.qualara.ac.acbase.ACConstants;
import com.qualara.ac.accode.ACMessageService;
import com.qualara.ac.output.tcm.handlers.TCMModelOutputHandler;
import com.qualara.ac.output.tcm.settings.TCMOutputSettingParser;
import com.qualara.ac.output.tcm.settings.TCMOutputSettings;
import com.qualara.ac.output.common.OutputContainerWriter;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.ContainerProducer;
import com.qualara.datamodel.DataModel;
import com.qualara.utilities.control.Progressable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TCMOutputComponent implements AnalyticComponent, ContainerProducer,
		Progressable {
	private Logger log = LogManager.getLogger(TCMOutputComponent.class);
	private OutputContainerWriter writer;
	private ACMessageService acMsgService;
	private TCMOutputSettings tcm_settings;
	private DataModel model;
	private RecordIterator iter;
	/**
	 * Read and written only through the synchronized getProgress and setProgress, so a reader sees
	 * the latest milestone set by processing.
	 */
	private float progress;
	private List<ReadableContainer> con_li;
	/**
	 * Lifecycle: Loaded at construction, Initialized after init, Running once processing starts,
	 * or Canceled after cancel.
	 */
	private ACConstants.State state = ACConstants.State.Loaded;
	private static ComponentDescriptor tcmComponentDescriptor;
	static {
		// Built once when the class loads and shared by every instance.
		tcmComponentDescriptor = new TCMComponentDescriptor();
	}

	@Override
	public void cancel() {
		// Only changes the state and does not interrupt a handleProcess call already in progress.
		// If it runs before getContainerChannel, that call skips processing and returns a channel
		// over an unwritten writer.
		this.state = ACConstants.State.Canceled;
	}
	
	@Override
	public synchronized float getProgress() {
		return this.progress;
	}

	public synchronized void setProgress(float value) {
		this.progress = value;
	}

	@Override
	public ContainerChannel getContainerChannel() {
		// Processing runs only on the first call after init. Later calls find the state Running
		// and return a new channel over the same writer without reprocessing.
		if (this.state == ACConstants.State.Initialized) {
			this.state = ACConstants.State.Running;
			handleProcess();
		}
		// If init never ran, writer is null and the channel's getContainerIterator returns null.
		return new TCMContainerChannel(writer);
	}

	@Override
	public ComponentDescriptor getDescriptor() {
		return tcmComponentDescriptor;
	}

	@Override
	public void init(ComponentContext context, Parameters parameters) {
		// The handler later writes its output container into this writer, and the returned channel
		// reads from it.
		this.writer = new OutputContainerWriter(context.getContainerService());
		this.acMsgService = new ACMessageService(context.getMessageService());
		// The parsed settings must be a TCMOutputSettings, because the handler casts them to that
		// type.
		tcm_settings = new TCMOutputSettingParser(parameters).parse();
		this.state = ACConstants.State.Initialized;
		setProgress(0.1f);
	}

	@Override
	public void release() {
	}

	@Override
	public void setInputContainers(
			TraversableBuilder<ContainerChannel> containers) {
		log.debug("Start handling input containers");
		Traversable<ContainerChannel> traver_con = containers.build();
		// A missing container channel is fatal. Only the first channel is read; any further
		// channels are ignored.
		if (!traver_con.hasNext()) {
			throw new OutputMessageException(OutputMessages.Container_Missing);
		}
		ContainerIterator con_iter = traver_con.next().getContainerIterator();
		this.con_li = new ArrayList<ReadableContainer>();
		// The handler looks containers up by name, so they are drained into a list first.
		while (con_iter.hasNext()) {
			this.con_li.add(con_iter.next());
		}
		setProgress(0.2f);
		log.debug("End handling input containers");
	}

	@Override
	public void setInputData(TraversableBuilder<RecordChannel> dataChannels) {
		log.debug("Start handling the input data");
		Traversable<RecordChannel> traversChannel = dataChannels.build();
		// A missing data channel is tolerated: model and iter stay null and reach the handler as
		// null.
		if (traversChannel != null && traversChannel.hasNext()) {
			RecordChannel dataChannel = traversChannel.next();
			this.model = dataChannel.getDataModel();
			this.iter = dataChannel.getRecordIterator();
		}
		log.debug("End handling the input data");
	}

	private void handleProcess() {
		// handle must run before writeOutput, because writeOutput reads the handler's output
		// object through getOutputObject.
		TCMModelOutputHandler handler = new TCMModelOutputHandler(
				this.con_li, tcm_settings, model, iter, acMsgService);
		handler.handle();
		setProgress(0.3f);
		handler.writeOutput(this.writer);
		setProgress(1.0f);
	}

	public static class TCMContainerChannel implements ContainerChannel {
		private OutputContainerWriter writer;
		public TCMContainerChannel(OutputContainerWriter writer) {
			this.writer = writer;
		}
		@Override
		public ContainerIterator getContainerIterator() {
			// An uninitialised component has no writer, so there is nothing to iterate.
			if (writer == null)
				return null;
			final Iterator<ReadableContainer> containersIter = writer
					.getContainers().iterator();
			return new ContainerIterator() {
				private ReadableContainer current = null;
				@Override
				public boolean hasNext() {
					return containersIter.hasNext();
				}
				@Override
				public ReadableContainer next() {
					current = containersIter.next();
					return current;
				}
				// progress is reported as the index of the current container
				public float getProgress() {
					// For example, after the third call to next this returns 2 when the containers
					// are distinct.
					return writer.getContainers().indexOf(current);
				}
			};
		}
		
		public String getName() {
			return "TCMOutputContainerChannel";
		}
	}

}
