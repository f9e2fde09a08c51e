/*
 * A pipeline output component that gathers an input record channel and a set of input containers.
 * On the first request for its output channel, it runs a model-output handler over them and
 * exposes the containers that handler wrote. init must come first, because it builds the writer,
 * message service and settings and moves the state from Loaded to Initialized. The two setInput
 * methods then store the data model, the record iterator and the container list, which are shared
 * with handleProcess. Progress rises in fixed steps of 0.1, 0.2, 0.3 and 1 as these stages
 * complete.
 */
package com.qualara.ac.output.tcm;

import com.qualara.ac.acbase.ACConstants;
import com.qualara.ac.accode.ACMessageService;
import com.qualara.ac.output.common.OutputContainerWriter;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.i18n.gen.OutputMessages;
import com.qualara.ac.output.tcm.handlers.TCMModelOutputHandler;
import com.qualara.ac.output.tcm.settings.TCMOutputSettingParser;
import com.qualara.ac.output.tcm.settings.TCMOutputSettings;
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

import org.apache.log4j.Logger;

public class TCMOutputComponent implements AnalyticComponent, ContainerProducer, Progressable {

	private Logger log = Logger.getLogger(TCMOutputComponent.class);
	
	private OutputContainerWriter writer;
	private ACMessageService acMsgService;
	private TCMOutputSettings tcm_settings;
        private DataModel model;
        /**
         * Record iterator from the first input record channel; it stays null when setInputData
         * finds no channel.
         */
        private RecordIterator iter;
        /**
         * Read and written only through the synchronized accessors, so a caller polling from
         * another thread sees the updates made during processing.
         */
        private float progress;
        private List<ReadableContainer> con_li;

	/**
	 * Lifecycle marker: Loaded until init, Initialized after it, Running once processing starts,
	 * or Canceled.
	 */
	private ACConstants.State state = ACConstants.State.Loaded;

	/**
	 * One descriptor instance is shared by every component of this class.
	 */
	static private ComponentDescriptor tcmComponentDescriptor = new TCMComponentDescriptor();

	public TCMOutputComponent() {
	}

	@Override
	public void cancel() {
		// Only flips the state, so it prevents processing only if it happens before
		// getContainerChannel checks for Initialized; a run already in handleProcess is not
		// interrupted.
		state = ACConstants.State.Canceled;
	}

	@Override
	public synchronized float getProgress() {
		return progress;
	}

	public synchronized void setProgress(float value) {
		progress = value;
	}

	@Override
	public ContainerChannel getContainerChannel() {
		// Processing runs only on the first call after init. Later calls, or calls in the Loaded
		// or Canceled state, skip it and just wrap the current writer, which is null if init never
		// ran.
		if (state == ACConstants.State.Initialized) {
			state = ACConstants.State.Running;
			handleProcess();
		}
		return new TCMContainerChannel(writer);
	}

	@Override
	public ComponentDescriptor getDescriptor() {
		return tcmComponentDescriptor;
	}

	@Override
	public void init(ComponentContext context, Parameters parameters) {
		writer = new OutputContainerWriter(context.getContainerService());
		acMsgService = new ACMessageService(context.getMessageService());
		// Settings are parsed eagerly, so any error from the parser surfaces from init before the
		// state becomes Initialized.
		tcm_settings = new TCMOutputSettingParser(parameters).parse();
		state = ACConstants.State.Initialized;
                setProgress(0.1f);
	}

	@Override
	public void release() {
	}

	@Override
	public void setInputData(TraversableBuilder<RecordChannel> builder) {
            log.debug("Start handling the input data");
            Traversable<RecordChannel> traversChannel = builder.build();
            // Only the first record channel is used; any further channels offered by the builder
            // are ignored.
            if(traversChannel != null && traversChannel.hasNext()) {
                    RecordChannel dataChannel = traversChannel.next();
                    model = dataChannel.getDataModel();
                    iter = dataChannel.getRecordIterator();
            }
            log.debug("End handling the input data");
	}

	@Override
	public void setInputContainers(TraversableBuilder<ContainerChannel> builder) {
		log.debug("Start handling input containers");
		Traversable<ContainerChannel> traver_con = builder.build();
		// An empty container input fails at once with Container_Missing instead of reaching the
		// handler.
		if(!traver_con.hasNext()) {
			throw new OutputMessageException(OutputMessages.Container_Missing);
		}
		ContainerIterator con_iter = traver_con.next().getContainerIterator();
		con_li = new ArrayList<ReadableContainer>();
		// All containers of the first channel are pulled into a list now, so the handler can walk
		// them later independently of the input iterator.
		while(con_iter.hasNext()) {
			con_li.add(con_iter.next());
		}
		setProgress(0.2f);
		
		log.debug("End handling input containers");
	}

	private void handleProcess() {
		
		TCMModelOutputHandler  handler = new TCMModelOutputHandler(con_li, tcm_settings,model,iter, acMsgService);
		// handle must finish before writeOutput, because the writer is filled synchronously from
		// the handler's results before the channel is returned.
		handler.handle();
                setProgress(0.3f);
		handler.writeOutput(writer);
                setProgress(1f);

	}

	static public class TCMContainerChannel implements ContainerChannel {

            private OutputContainerWriter writer;

            public TCMContainerChannel(OutputContainerWriter outputWriter) {
                    this.writer = outputWriter;
            }

            @Override
            public ContainerIterator getContainerIterator() {
                // A channel built over a null writer yields no iterator at all rather than an
                // empty one.
                if (writer == null)
                    return null;
                final Iterator<ReadableContainer> containersIter = writer.getContainers()
                                .iterator();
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

                        @Override
                        public float getProgress() {
                                // Reports the position of the last returned container in the
                                // writer's list, not a fraction: before any next() it is -1, and
                                // after the second of three containers it is 1.
                                return writer.getContainers().indexOf(current);
                        }
                };
            }

            @Override
            public String getName() {
                    return "TCMOutputContainerChannel";
            }
        }

}
