/*
 * Runs the reducer step of a predictor importance job. setInputData deserializes PIMapResult
 * objects from the opaque first field of incoming records, collects them in mapResults, passes the
 * list to a PIReducer, runs it, and keeps reduceResult. getRecordChannels exposes that result as
 * one custom record channel. init only starts the timer, and the context and parameters are not
 * kept. Log output goes to the logger named after PIMapComponent, so both components share one
 * logger category.
 */
package com.qualara.ac.pi;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.RecordChannelHelper;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.pi.base.PIConstants;
import com.qualara.ac.pi.facets.PIReducer;
import com.qualara.ac.pi.serialize.PIMapResult;
import com.qualara.ac.pi.settings.PISupportedParameters;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.OpaqueVal;
import com.qualara.datarecord.Record;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 *
 * this component is responsible for building reducer task of predictor importance
 * engine
 *
 *
 */
public class PIReduceComponent implements AnalyticComponent,RecordProducer
{
    public String copyright() {return "Copyright Northwind Analytics 2011";}

    private static final Logger log = Logger.getLogger(PIMapComponent.class);

    /**
     * This list is never cleared, so a second setInputData call would add to the results already
     * collected.
     */
    ArrayList<ACSerializable> mapResults = new ArrayList<ACSerializable>();

    PIReducer reducer = null;

    /**
     * getRecordChannels wraps this value without checking it for null.
     */
    ACSerializable reduceResult = null;

    /**
     * Timing variables
     */
    private long startTime = 0;
    private long endTime   = 0;

    /**
     * Cancel implementation.
     *
     *
     */
    @Override
    public void cancel(){}

    @Override
    public ComponentDescriptor getDescriptor()
    {
        return new ACComponentDescriptor(
                PIConstants.DESCRIPTOR_MODULEID,
                PIConstants.DESCRIPTOR_COMPONENTID_PIREDUCER,
                PIConstants.DESCRIPTOR_DESCRIPTION_PIREDUCER,
                PISupportedParameters.getSupportedParameters());
    }

    /**
     * Only the start time is recorded here; context and parameters are not used by this component.
     */
    @Override
    public void init(ComponentContext context, Parameters parameters)
    {
        startTime = System.currentTimeMillis();
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi reducer] init()");
        }
    }

    /**
     * Input containers are not used by this component.
     *
     *
     */
    @Override
    public void setInputContainers(TraversableBuilder<ContainerChannel> inputContainers)
    {
        // Return immediately. No-op
        return;
    }

    /**
     * Reads map results, runs the reducer over all of them, and stores the reduced result.
     */
    @SuppressWarnings("resource")
    @Override
    public void setInputData(TraversableBuilder<RecordChannel> inputData)
    {
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi reducer] setInputData() Enter");
        }
        try
        {
            // This flag becomes true once any opaque record is read, and that stops the scan of
            // further channels.
            boolean found = false;

            Traversable<RecordChannel> it = AFUtils.filterOutCustomRecordChannels(inputData);

            // The flag is checked only between channels.
            while (!found && it.hasNext())
            {
                RecordChannel recChannel = it.next() ;

                RecordIterator recIter = recChannel.getRecordIterator();

                // Every record in the current channel is read even after found becomes true; for
                // example, with channel A holding 3 opaque records and channel B holding 2, only
                // A's 3 are collected.
                while (recIter.hasNext())
                {
                    // read map result
                    Record inRec = recIter.next();

                    DataVal val = inRec.getField(0);

                    // Records whose first field is not opaque are skipped without any message.
                    if (DataVal.DataType.OPAQUE == val.getDataType())
                    {
                        ByteBuffer byteBuff = ((OpaqueVal)val).getVal();

	                    if (log.isDebugEnabled())
	                    {
	                        if (log.isEnabledFor(Level.DEBUG))
	                        {
	                            log.debug("Buffer size of mapper result in reducer: " + byteBuff.array().length);
	                        }
	                    }

                        // deserialize map result
                        ByteArrayInputStream inStream = new ByteArrayInputStream(byteBuff.array());
                        DataInput dataInput = new DataInputStream(inStream);

                        PIMapResult mpResult = new PIMapResult();

                        // Each record is deserialized into its own PIMapResult before being added
                        // to the list.
                        mpResult.readObject(dataInput);

                        mapResults.add(mpResult);

                        found =true;
                    }
                }
            }

                // The reducer runs even when mapResults is empty, because no check precedes it.
                reducer = new PIReducer();
                reducer.setInput(mapResults);

                // call reducer
                reducer.run();

                reduceResult = reducer.getResult();
        } catch(IOException e) {
            // Unlike in the mapper, the IOException is kept as the cause.
            throw new ACException(e, ACMessages.SERIALIZATION_ERROR);
        } catch (ACException e) {
            // The exception is logged at error level and then rethrown unchanged.
            if (log.isEnabledFor(Level.ERROR))
            {
                log.error("Error occurred:" + e + "Error message:" + e.getMessage(), e);
            }
            throw e;
        } catch (Exception e) {
            throw new ACException(e, ACMessages.UNKNOWN_ERROR);
        }

        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi reducer] setInputData() Exit");
        }
    }

    @Override
    public void release()
    {
        // Timing is computed and logged only when debug logging is enabled.
        if (log.isDebugEnabled())
        {
            if (log.isEnabledFor(Level.DEBUG))
            {
                log.debug("[pi reducer] release()");
            }
	
	        endTime = System.currentTimeMillis();
	        long executionTime = endTime - startTime;
	
	        if (log.isEnabledFor(Level.DEBUG))
	        {
	            log.debug("[pi reducer] execution time: " + executionTime + " ms");
	        }
	
	        if (log.isEnabledFor(Level.DEBUG))
	        {
	            log.debug("[pi reducer] reducer task finished");
	        }
        }
    }

    /**
     * A single-pass traversal is always returned, even if reduceResult is null.
     */
    @Override
    public Traversable<? extends RecordChannel> getRecordChannels()
    {
        return new Traversable<RecordChannel>(){

            boolean hasNext = true;

            @Override
            public boolean hasNext()
            {
                return hasNext;
            }

            @Override
            public RecordChannel next()
            {
                // Clearing the flag after the first call limits a hasNext-driven caller to one
                // channel.
                hasNext = false;

                // Return a custom record channel carrying the reduce result
                return RecordChannelHelper.generateCustomRecordChannel(
                        "redResultsChannel",
                        "piRedResult",
                        reduceResult);
            }
        };
    }
}
