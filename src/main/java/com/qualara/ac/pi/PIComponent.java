/*
 * Runs predictor importance locally by handing one record channel, its variable list, one input
 * container and the parsed settings to PILocalExecutor, together with the output container list
 * that getContainerChannel later exposes. init stores the context and parameters. setInputData
 * picks the record channel and builds the variable list. setInputContainers picks the container
 * and starts the computation at once. Because run reads the fields set by init and setInputData,
 * those must be called before setInputContainers, or the executor receives nulls. A shared state
 * field becomes Finished on success and Failed when either input is missing.
 */
package com.qualara.ac.pi;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.acbase.ACConstants;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.pi.facets.PILocalExecutor;
import com.qualara.ac.pi.i18n.Messages;
import com.qualara.ac.pi.settings.PISettings;
import com.qualara.ac.pi.settings.PISupportedParameters;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.ContainerProducer;
import com.qualara.utilities.control.Progressable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * PI component entry class.
 * This class implements analytical computation
 * activities defined in this component.
 *
 */
public class PIComponent implements AnalyticComponent, ContainerProducer, Progressable
{
    private static final Logger log = Logger.getLogger(PIComponent.class);
    /**
     * the component context
     */
    private ComponentContext context = null;

    /**
     * the component parameters
     */
    private Parameters parameters = null;

    /**
     * The entrance of data
     */
    private RecordChannel recordChannel = null;

    /**
     * The manager of variables
     */
    private VarList varList = null;

    /**
     * The state of local mode
     */
    private ACConstants.State state = ACConstants.State.Loaded;

    /**
     * Progress of component
     */
    private float progress = 0;

    /**
     * The input container
     */
    ReadableContainer inputContainer = null;

    /**
     * Output writable container
     */
    private List<ReadableContainer> outputContainers = new ArrayList<ReadableContainer>();

    @Override
    public void cancel()
    {
        return;
    }

    @Override
    public float getProgress()
    {
        // Always reports zero; the progress field is only reported through the iterators handed
        // out by getContainerChannel.
        return 0.0f;
    }

    private ContainerChannel outputContainerChannel;

    @Override
    public ContainerChannel getContainerChannel()
    {
        // Only a Finished state builds a new channel; in any other state the last channel built is
        // returned, or null if none was.
        if (ACConstants.State.Finished == state)
        {
            // The iterator is created once here and shared by every ContainerIterator this channel
            // returns, so containers taken through one iterator are not seen again through
            // another.
            final Iterator<ReadableContainer> itc = outputContainers.iterator();
            progress = 1;
            outputContainerChannel = new ContainerChannel() {

                @Override
                public ContainerIterator getContainerIterator() {
                    return new ContainerIterator() {

                        public float getProgress() {
                            return progress;
                        }

                        @Override
                        public ReadableContainer next() {
                            return itc.next();
                        }

                        @Override
                        public boolean hasNext() {
                            return itc.hasNext();
                        }

                    };
                }

                public String getName() {
                    return "PI_OutputContainerChannel";
                }
            };
        }
        return outputContainerChannel;
    }

    @Override
    public ComponentDescriptor getDescriptor()
    {
        // Registers this component under the same module name that the execution plan uses for its
        // map and reduce components, with the parameter list shared with the director.
        return new ACComponentDescriptor(
                "predictorimportance",
                "predictorimportance_",
                "predictorimportance engine",
                PISupportedParameters.getSupportedParameters());
    }

    @Override
    public void init(ComponentContext context, Parameters parameters)
    {
        this.context = context;
        this.parameters = parameters;
    }

    @Override
    public void release()
    {
        return;
    }

    @Override
    public void setInputContainers(TraversableBuilder<ContainerChannel> inputContainers)
    {
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi component] setInputContainers() Enter");
        }
        // Only the first container channel is used; any further channels are ignored.
        Traversable<ContainerChannel> iter = inputContainers.build();
        if(iter.hasNext())
        {
            ContainerChannel inputContainerChannel = iter.next();
            ContainerIterator containerIter = inputContainerChannel.getContainerIterator();
            // Drains the whole iterator, so when several containers arrive only the last is kept;
            // for example, three containers leave the third in inputContainer.
            while(containerIter.hasNext())
            {
                inputContainer = containerIter.next();
            }
            // ACException is caught before Exception so that framework errors are logged and
            // rethrown unchanged instead of being wrapped as an unknown error.
            try
            {
                // The computation runs inside this call, so this method returns only after the
                // executor has finished.
                run();
            }
            catch (ACException e)
            {
                if (log.isEnabledFor(Level.ERROR))
                {
                    log.error("Error occurred:" + e + "Error message:" + e.getMessage(), e);
                }
                throw e;
            }
            catch (Exception e)
            {
                // Any other failure is wrapped with the generic unknown-error message, and the
                // original exception is kept as the cause.
                throw new ACException(e, ACMessages.UNKNOWN_ERROR);
            }
            if (log.isEnabledFor(Level.DEBUG))
            {
                log.debug("[pi component] setInputContainers() Exit");
            }
        }
        else
        {
            // With no container channel at all, the component is marked Failed and reports that no
            // PMML is available.
            state = ACConstants.State.Failed;
            throw new ACException(Messages.NoAvailablePMML);
        }
    }

    @Override
    public void setInputData(TraversableBuilder<RecordChannel> inputData)
    {
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi component] setInputData() Enter");
        }
        // Custom record channels are filtered out first, so only ordinary data channels are
        // candidates, and the first remaining one is used.
        Traversable<RecordChannel> it = AFUtils.filterOutCustomRecordChannels(inputData);
        if(it.hasNext())
        {
            recordChannel = it.next();
            // The variable list is derived from the channel's data model together with the
            // component parameters, so init must have supplied the parameters beforehand.
            varList = VarListHelper.createVarList(recordChannel.getDataModel(), this.parameters);

            /* change state to finished state */
            state = ACConstants.State.Finished;
            if (log.isEnabledFor(Level.DEBUG))
            {
                log.debug("[pi component] setInputData() Exit");
            }
        }
        else
        {
            // A missing record channel marks the component Failed before the record-channel error
            // is thrown.
            state = ACConstants.State.Failed;
            throw new ACException(ACMessages.RECORD_CHANNEL_ERROR);
        }
    }

    private void run()
    {
        // Settings are parsed afresh from the stored parameters on each run.
        PISettings theSettings = new PISettings();
        theSettings.parseParameters(parameters);
        // The executor is handed the outputContainers list itself, the same list that
        // getContainerChannel later iterates.
        PILocalExecutor localExecutor = new PILocalExecutor(this.context, this.recordChannel, this.varList, this.inputContainer, this.outputContainers, theSettings);
        localExecutor.run();
        state = ACConstants.State.Finished;
    }

}
