/*
 * Produces cluster model output containers from the containers of a single input channel. init
 * must run first: it builds the container writer, the message service and the settings parsed from
 * the parameters. setInputContainers then copies the first channel's containers into a list. The
 * first getContainerChannel call after init runs the cluster handler once, moving the state from
 * Initialized to Running, and returns the containers the writer then holds. Progress is stored as
 * a percentage behind synchronized accessors and reported as a 0–1 fraction; cancel only changes
 * the state.
 */
package com.qualara.ac.output.cluster;

import com.qualara.ac.acbase.ACConstants;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.accode.ACMessageService;
import com.qualara.ac.output.cluster.handlers.ClusterModelOutputHandler;
import com.qualara.ac.output.cluster.settings.ClusterOutputSettingParser;
import com.qualara.ac.output.cluster.settings.ClusterOutputSettings;
import com.qualara.ac.output.common.Copyright;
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
 * Innovation of Cluster ModelOutputComponent.
 */
@Copyright
public class ClusterOutputComponent implements AnalyticComponent, ContainerProducer, Progressable {

    private static final Logger log = Logger.getLogger(ClusterOutputComponent.class);

    /**
     * Name returned by getName on every output channel this component hands out.
     */
    protected static final String ConChannelId = "ClusterOutputContainerChannel";

    /**
     * Percentage from 0 to 100, written by handleProcess and read by getProgress as a fraction.
     */
    protected double progress = 0;

    /**
     * Shared by all instances; getDescriptor returns this same object every time.
     */
    private static ComponentDescriptor DESCRIPTOR = new ClusterDescriptor();

    /**
     * Created in init from the context's container service; the handler writes into it, and
     * getContainerChannel reads its containers back.
     */
    private OutputContainerWriter resourceWriter;

    private MutableParameters parameters;

    ClusterOutputSettings settings;

    /**
     * Starts as Loaded; init sets Initialized, the first getContainerChannel sets Running and
     * cancel sets Canceled. Only Initialized triggers processing.
     */
    private ACConstants.State state = ACConstants.State.Loaded;

    private ACMessageService acMsgService;

    /**
     * List of input containers in container channel.
     */
    private List<ReadableContainer> containerList;

    /**
     * Set the progress of component output.
     * 
     * @param progress
     *            progress between 0 and 100
     */
    synchronized void setOutputProgress(double progress) {
        this.progress = progress;
    }

    /**
     * Get the progress of component output, between 0 and 1.
     * 
     * @return the progress of component output, between 0 and 1.
     */
    synchronized float getOutputProgress() {
        // Scales the stored percentage to a fraction, so a stored 80 is returned as 0.8f.
        return new Double(progress / 100).floatValue();
    }

    @Override
    public ContainerChannel getContainerChannel() {
        // Processing runs only on the first call after init. The state is switched to Running
        // before the work starts, so later calls, and calls after cancel, go straight to returning
        // the writer's containers.
        if (state == ACConstants.State.Initialized) {
            state = ACConstants.State.Running;
            handleProcess();
        }
        final List<ReadableContainer> outputContainers = resourceWriter.getContainers();
        // One iterator is taken here and shared by every ContainerIterator this channel hands out,
        // so they all advance the same cursor and the containers can be walked only once in total.
        final Iterator<ReadableContainer> iter = outputContainers.iterator();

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

                    public float getProgress() {
                        // Per-iterator progress is always 0; the component's own progress comes
                        // from getProgress.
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

    @Override
    public void init(ComponentContext ctx, Parameters params) {
        resourceWriter = new OutputContainerWriter(ctx.getContainerService());
        acMsgService = new ACMessageService(ctx.getMessageService());
        parameters = new MutableParameters(params);
        settings = new ClusterOutputSettingParser(parameters).parse();
        // Set last, so if building the writer or parsing the settings throws, the state stays
        // Loaded and getContainerChannel never runs the handler.
        state = ACConstants.State.Initialized;
    }

    @Override
    public void release() {
    }

    public void setInputContainers(TraversableBuilder<ContainerChannel> inputContainers) {
        Traversable<ContainerChannel> iterator = inputContainers.build();
        // An empty set of channels is logged and reported with the Container_Missing message.
        if (!iterator.hasNext()) {
            log.error("Container is required for STP");
            throw new OutputMessageException(OutputMessages.Container_Missing);
        }
        // Only the first channel is read; any further channels are left untouched.
        ContainerChannel inputCont = iterator.next();
        containerList = toContainerList(inputCont.getContainerIterator());
    }

    /**
     * Record input is not read; this component works from containers only.
     */
    public void setInputData(TraversableBuilder<RecordChannel> inputData) {
    }

    @Override
    public void cancel() {
        // This blocks processing only when called before the first getContainerChannel; it does
        // not stop a handleProcess that is already running.
        state = ACConstants.State.Canceled;
    }

    public float getProgress() {
        return getOutputProgress();
    }

    /**
     * Convert container channel to list of container.
     * 
     * @param contItr
     *            ContainerIterator, the container channel
     * @return the list of containers that read from container channel
     */
    private List<ReadableContainer> toContainerList(ContainerIterator contItr) {
        // Drains the iterator fully into a new list in iteration order; an empty channel gives an
        // empty list, which setInputContainers accepts.
        List<ReadableContainer> list = new ArrayList<ReadableContainer>();
        while (contItr.hasNext()) {
            ReadableContainer item = contItr.next();
            list.add(item);
        }
        return list;
    }

    /**
     * Runs the cluster output handler on the input containers and writes its output, updating progress.
     */
    private void handleProcess() {
        // Needs containerList from setInputContainers and settings from init, so both must be set
        // before the first getContainerChannel.
        ClusterModelOutputHandler handler = new ClusterModelOutputHandler(containerList, settings, acMsgService);
        handler.handle();
        // Progress stays 0 until handling finishes, then reads 80 percent, and reaches 100 only
        // after the output has been written.
        setOutputProgress(80);
        handler.writeOutput(resourceWriter);
        setOutputProgress(100);
    }

}
