/*
 * Coordinates the distributed predictor importance job. It creates a PMML handler over the single
 * input container, reads the model through it, and hands the shared model and settings to a
 * map/reduce plan. It then turns the reducer's serialized output into importance values that it
 * gives back to the handler. setContainers must run before init, because init builds the handler
 * from the inputContainer field as it is at that moment, and getExecutionPlan in turn needs the
 * shared PMML and settings that init produces. postAnalyze rejects runs with fewer than two record
 * pairs and warns when records were filtered. Progress moves from 0 to 0.5 after deserialization
 * and to 1 once the PMML is written or the output channel is requested.
 */
package com.qualara.ac.pi;

import com.qualara.ac.acbase.ACDirectorDescriptor;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.ACMessageService;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.pi.evaluation.PIAnalysisSummary;
import com.qualara.ac.pi.evaluation.PIValues;
import com.qualara.ac.pi.i18n.Messages;
import com.qualara.ac.pi.pmml.PIPMMLHandler;
import com.qualara.ac.pi.pmml.PISharedPMML;
import com.qualara.ac.pi.serialize.PIReduceResult;
import com.qualara.ac.pi.settings.PISettings;
import com.qualara.ac.pi.settings.PISupportedParameters;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.directorapi.ContainerConsumerDirector;
import com.qualara.analyticframework.directorapi.ContainerProducerDirector;
import com.qualara.analyticframework.directorapi.DirectorContext;
import com.qualara.analyticframework.directorapi.DirectorDescriptor;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults;
import com.qualara.analyticframework.directorapi.ExecutionDirector;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.OpaqueVal;
import com.qualara.datarecord.Record;
import com.qualara.utilities.control.Progressable;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class PIMRDirector implements ExecutionDirector, ContainerConsumerDirector, ContainerProducerDirector, Progressable
{
    private static final Logger log = Logger.getLogger(PIMRDirector.class);

    /**
     * Director context.
     */
    private DirectorContext context = null;

    /**
     * Reported by getProgress and by the iterators of the output channel; it stays 0 until
     * postAnalyze or getContainerChannel changes it.
     */
    private float progress = 0.0f;

    /**
     * The input container
     */
    ReadableContainer inputContainer = null;

    /**
     * The handler of PMML
     */
    PIPMMLHandler pmmlHandler = null;

    /**
     * The shared PMML information
     */
    PISharedPMML sharedPMML = null;

    /**
     * The Map/Reduce plan
     */
    PIMRPlan piMRPlan = null;

    /**
     * Result object of reducer
     */
    PIReduceResult reduceResult = null;

    /**
     * The results of PI computation
     */
    PIValues piValues = null;

    /**
     * The summary of analysis execution
     */
    PIAnalysisSummary summary = null;

    /**
     * Output writable container
     */
    private List<ReadableContainer> outputContainers = new ArrayList<ReadableContainer>();

    private ContainerChannel outputContainerChannel;

    /**
     * Input Settings
     */
    private PISettings settings = null;

    /**
     * compute time start time
     */
    private long startTime = 0l;

    /**
     * compute time end time
     */
    private long endTime = 0l;

    public PIMRDirector()
    {
        super();
    }

    @Override
    public DirectorDescriptor getDescriptor()
    {
        return new ACDirectorDescriptor(
                "predictorimportance",
                "predictorimportance",
                "pi execution director",
                PISupportedParameters.getSupportedParameters());
    }

    @Override
    public ExecutionPlan getExecutionPlan()
    {
        // A new plan is built on each call, carrying the shared PMML and settings that init
        // produced; before init, both are null.
        piMRPlan = new PIMRPlan();
        piMRPlan.setMapperSharedData(sharedPMML);
        piMRPlan.setInputSettings(settings);
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi director] getExecutionPlan()");
        }
        return piMRPlan;
    }

    @Override
    public void init(Parameters params, DirectorContext context)
    {
        // The start time is taken here so that the execution time logged at debug level in
        // postAnalyze covers init through result processing.
        startTime = System.currentTimeMillis();
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi director] init() Enter");
        }
        // ACException is caught before Exception so that framework errors are logged and rethrown
        // unchanged, while anything else is wrapped as an unknown error.
        try
        {
            this.settings = new PISettings();
            this.settings.parseParameters(params);
            this.context = context;
            // The handler captures inputContainer as it is now, so setContainers has to have
            // supplied it already; outputContainers is passed as the same list that
            // getContainerChannel iterates.
            pmmlHandler = new PIPMMLHandler(this.context, this.inputContainer, this.outputContainers);
            pmmlHandler.readPMML();
            // This shared PMML is what getExecutionPlan hands to the plan, which serializes it for
            // the mappers.
            sharedPMML = pmmlHandler.getPMML();
            if (log.isEnabledFor(Level.DEBUG))
            {
                log.debug("[pi director] init() Exit");
            }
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
            throw new ACException(e, ACMessages.UNKNOWN_ERROR);
        }
    }

    @Override
    public DirectorExecutionResults postAnalyze(DirectorExecutionResults result)
    {
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi director] postAnalyze() Enter");
        }
        // A null result is only logged; no values are computed and null is returned.
        if (null == result)
        {
            // The job result is not available.
            if (log.isEnabledFor(Level.DEBUG))
            {
                log.debug("[pi director] The job result is not available!");
            }
        }
        else
        {
            if (log.isEnabledFor(Level.DEBUG))
            {
                log.debug("[pi director] Got MapReduce job result.");
            }
            try
            {
                Iterator<DirectorExecutionResults.Result> resultIt = result.iterator();

                // Assume that only one reducer has exactly one output
                DirectorExecutionResults.Result jobResult = resultIt.next();

                // Get the only record in the iterator
                Record inRec = jobResult.asRecordChannel().getRecordIterator().next();
                // The reduce result is expected in field 0 as an opaque value holding serialized
                // bytes.
                DataVal val = inRec.getField(0);
                if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG))
                {
                    log.debug("[pi director] The data value info of job result: " + val);
                }
                if (DataVal.DataType.OPAQUE == val.getDataType())
                {
                    ByteBuffer byteBuff = ((OpaqueVal) val).getVal();
                    if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG))
                    {
                        log.debug("[pi director] The buffer size of reduce result is: " + byteBuff.array().length);
                    }
                    // The stream wraps the buffer's whole backing array, so the serialized result
                    // is read from index 0 of that array regardless of the buffer's position.
                    ByteArrayInputStream inStream = new ByteArrayInputStream(byteBuff.array());
                    DataInput dataInput = new DataInputStream(inStream);
                    reduceResult = new PIReduceResult();
                    // The deserialized result is then queried by class for the analysis summary
                    // and the importance values.
                    reduceResult.readObject(dataInput);
                }
                else
                {
                    // A non-opaque field is only logged, and reduceResult keeps whatever value it
                    // already had.
                    if (log.isEnabledFor(Level.DEBUG))
                    {
                        log.debug("[pi director] No data in iterator!");
                    }
                }
                // Half of the progress is credited once the reducer output has been read.
                progress = 0.5f;

                // One double holds both counts in turn; each is cast to long before being compared
                // and logged.
                double numValue;

                summary = (PIAnalysisSummary) reduceResult.getSerializableData(PIAnalysisSummary.class);

                numValue = summary.getNumOfRecordPairs();
                if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG))
                {
                    log.debug("[pi director] Number of record pairs: "+Long.toString((long)numValue));
                }

                // At least two record pairs are required: for example, 1 pair throws
                // NoEnoughValidRecords, while 2 lets the analysis continue.
                if ((long) numValue < 2)
                {
                    throw new ACException(Messages.NoEnoughValidRecords);
                }

                numValue = summary.getNumOfFilteredRecords();
                if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG))
                {
                    log.debug("[pi director] Total number of filtered records: " + Long.toString((long) numValue));
                }

                // check the missing data rule
                if (numValue > 0)
                {
                    // Filtered records only produce a warning through the director's message
                    // service, and the analysis still completes; for example, 3 filtered records
                    // send one warning and processing continues.
                    ACMessageService messageService = new ACMessageService(context.getMessageService());

                    /* send warning message */
                    messageService.sendWarningMessage(Messages.IgnoreMissingValueRecord);
                }

                /* computation of PI */
                piValues = (PIValues) reduceResult.getSerializableData(PIValues.class);
                // The handler receives the values before writePMML, so the written model includes
                // them.
                pmmlHandler.setPIValues(piValues);
                /* update the PMML */
                pmmlHandler.writePMML();

                progress = 1.0f;

                // The end time and execution time are only computed when debug logging is on, so
                // endTime stays 0 otherwise.
                if (log.isDebugEnabled())
                {
                    endTime = System.currentTimeMillis();
                    if (log.isEnabledFor(Level.DEBUG))
                    {
                        log.debug("[pi director] postAnalyze() Exit");
                    }
                    // For example, a start at 1000 ms and an end at 4500 ms logs an execution time
                    // of 3500 ms.
                    long executionTime = endTime - startTime;
                    if (log.isEnabledFor(Level.DEBUG))
                    {
                        log.debug("[pi] execution time: " + executionTime + " ms");
                    }
                    if (log.isEnabledFor(Level.DEBUG))
                    {
                        log.debug("[pi] PI analysis finished!");
                    }
                }
                // Null is returned on success too; results leave this director through the PMML
                // handler and the output channel, not through the return value.
                return null;
            }
            catch (IOException e)
            {
                // Deserialization failures are reported as serialization errors rather than
                // unknown ones, with the IOException kept as the cause.
                throw new ACException(e, ACMessages.SERIALIZATION_ERROR);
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
                throw new ACException(e, ACMessages.UNKNOWN_ERROR);
            }
        }
        return null;
    }

    @Override
    public void setContainers(ContainerChannel containerChannel)
    {
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi director] setContainers() Enter");
        }
        ContainerIterator containerIter = containerChannel.getContainerIterator();
        // Only the first container is taken; any further containers in the channel are ignored.
        if (containerIter.hasNext())
        {
            inputContainer = containerIter.next();
        }
        // The check also passes when the channel is empty but an earlier call already set
        // inputContainer.
        if(null == inputContainer)
        {
            throw new ACException(Messages.NoAvailablePMML);
        }
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi director] setContainers() Exit");
        }
    }

    @Override
    public ContainerChannel getContainerChannel()
    {
        // Unlike the local component, this builds a fresh channel on every call without checking
        // any state, and all iterators of one channel share itc.
        final Iterator<ReadableContainer> itc = outputContainers.iterator();
        // Requesting the output channel marks progress complete even if postAnalyze has not run.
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
        return outputContainerChannel;
    }

    @Override
    public float getProgress()
    {
        return progress;
    }
}
