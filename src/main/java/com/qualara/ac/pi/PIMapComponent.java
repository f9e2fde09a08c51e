/*
 * Runs the mapper step of a predictor importance job inside the analytic framework. The framework
 * calls init first, which keeps the context and parameters and starts a timer. It then calls
 * setInputData, which sorts the non-custom input channels: the shared-data channel supplies a
 * serialized PISharedPMML, and any other channel becomes the sample data with a VarList built from
 * its data model. When both inputs are present, a PIMapper is fed the PMML, run, and its result is
 * kept in mapResult. getRecordChannels exposes that result as one custom record channel, and
 * release logs the elapsed time when debug logging is on.
 */
package com.qualara.ac.pi;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.RecordChannelHelper;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.ACMessageService;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.pi.base.PIConstants;
import com.qualara.ac.pi.facets.PIMapper;
import com.qualara.ac.pi.i18n.Messages;
import com.qualara.ac.pi.pmml.PISharedPMML;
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

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 *
 * This component is responsible for building mapper task of predictor importance
 * engine
 *
 *
 */
public class PIMapComponent implements AnalyticComponent,RecordProducer
{
	public String copyright() {return "Copyright Northwind Analytics 2011";}

    private static final Logger log = Logger.getLogger(PIMapComponent.class);

    /**
     * Kept from init because setInputData needs it for warning messages and for constructing
     * PIMapper.
     */
    ComponentContext context = null;

    /**
     * Kept from init and passed to VarListHelper when the sample channel's VarList is built.
     */
    Parameters parameters = null;

    // data record set
    private RecordChannel recordChannel = null;

    // varList for the input data set
    private VarList varList = null;

    /**
     * Created fresh inside setInputData once both the shared PMML and the sample channel have been
     * found.
     */
    PIMapper mapper = null;

    /**
     * Stays null unless a shared-data channel whose first field is opaque was read, and a null
     * value stops mapping with a warning.
     */
    PISharedPMML sharedPMML = null;

    /**
     * Stays null when either input is missing, and getRecordChannels then returns null instead of
     * a channel.
     */
    ACSerializable mapResult = null;

    /**
     * Timing variables
     */
    private long startTime = 0;
    /**
     * Set only in release and only when debug logging is enabled, so it stays 0 otherwise.
     */
    private long endTime   = 0;



    /**
     * Cancel implementation.
     *
     *
     */
    @Override
    public void cancel(){}

    /**
     * The component is registered under the module id plus the mapper id, and it advertises the
     * same supported parameter set as the reducer.
     */
    @Override
    public ComponentDescriptor getDescriptor()
    {
        return new ACComponentDescriptor(
                PIConstants.DESCRIPTOR_MODULEID,
                PIConstants.DESCRIPTOR_COMPONENTID_PIMAPPER,
                PIConstants.DESCRIPTOR_DESCRIPTION_PIMAPPER,
                PISupportedParameters.getSupportedParameters());
    }

    /**
     * Must run before setInputData, which reads context and parameters.
     */
    @Override
    public void init(ComponentContext context, Parameters parameters)
    {
        startTime = System.currentTimeMillis();

        this.context = context;
        this.parameters = parameters;

        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi mapper] init()");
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
     * Routes each channel by name, deserializes the shared PMML, runs the mapper, and stores its
     * result for getRecordChannels.
     */
    @SuppressWarnings("resource")
	@Override
    public void setInputData(TraversableBuilder<RecordChannel> inputData)
    {
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi mapper] setInputData() Enter");
        }
        try
        {
            // Custom channels, such as those produced by getRecordChannels, are removed before
            // routing.
            Traversable<RecordChannel> it = AFUtils.filterOutCustomRecordChannels(inputData);

            // If there is no input record channel.
            if(!it.hasNext())
                throw new ACException(ACMessages.RECORD_CHANNEL_ERROR);

            // Iterate through record channels
            while (it.hasNext())
            {
                RecordChannel recChannel = it.next();

                String name = recChannel.getName();
                // The match is exact and case-sensitive, and every channel with any other name is
                // treated as sample data.
                if (name.equals(PIConstants.NAME_MAPPERSHAREDDATA))
                {
                    RecordIterator recIter = recChannel.getRecordIterator();
                    // Only the first record of the shared-data channel is read, and any further
                    // records are ignored.
                    Record rec = recIter.next();

                    DataVal val = rec.getField(0);

                    // If the field is not opaque, the channel is skipped, sharedPMML stays null,
                    // and the warning below fires.
                    if (DataVal.DataType.OPAQUE == val.getDataType())
                    {
                        // array() returns the buffer's whole backing array, and that whole array
                        // is what gets deserialized.
                        ByteBuffer byteBuff = ((OpaqueVal)val).getVal();

                        if (log.isDebugEnabled())
                        {
                            if (log.isEnabledFor(Level.DEBUG))
                            {
                                log.debug("[pi mapper] Size of shared data: " + byteBuff.array().length);
                            }
                        }

                        // read shared data
                        ByteArrayInputStream inStream = new ByteArrayInputStream(byteBuff.array());
                        DataInput dataInput = new DataInputStream(inStream);

                        sharedPMML = new PISharedPMML();

                        // Any IOException thrown while reading is reported below as
                        // SERIALIZATION_ERROR.
                        sharedPMML.readObject(dataInput);

                    }
                }
                else
                {
                    // With several sample channels, the last one seen wins, and varList is rebuilt
                    // for it each time.
                    this.recordChannel = recChannel;

                    this.varList = VarListHelper.createVarList(recordChannel.getDataModel(), parameters);
                }
            }

            // Missing shared data ends the call with a warning rather than an exception, so no
            // output channel is produced.
            if(sharedPMML == null)
            {
                // send warning message if needed
                ACMessageService messageService = new ACMessageService( context.getMessageService() );
                messageService.sendWarningMessage( Messages.NoAvailableMapperSharedData );
                return;
            }

            if(recordChannel == null)
            {
                // send warning message if needed
                ACMessageService messageService = new ACMessageService( context.getMessageService() );
                messageService.sendWarningMessage( Messages.NoAvailableSampleDataSet );
                return;
            }

            // The order matters: the PMML is set before run, and getResult is read only after run
            // completes.
            mapper = new PIMapper(context, recordChannel, varList);
            mapper.setInput(sharedPMML);

            // call mapper
            mapper.run();

            mapResult = mapper.getResult();

        } catch(IOException e) {
            // The original IOException is not attached as the cause here.
            throw new ACException(ACMessages.SERIALIZATION_ERROR);
        } catch (ACException e) {
            // This also covers the RECORD_CHANNEL_ERROR raised when no channel remains after
            // filtering; it is logged and rethrown unchanged.
            if (log.isEnabledFor(Level.ERROR))
            {
                log.error("Error occurred:" + e + "Error message:" + e.getMessage(), e);
            }
            throw e;
        } catch (Exception e) {
            // Any other failure is wrapped with UNKNOWN_ERROR and keeps its cause.
            throw new ACException(e, ACMessages.UNKNOWN_ERROR);
        }

        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi mapper] setInputData() Exit");
        }
    }

    @Override
    public void release()
    {
        // Timing is measured only under debug logging; for example, init at 1000 ms and release at
        // 1250 ms logs 250 ms.
        if (log.isDebugEnabled())
       {
	        if (log.isEnabledFor(Level.DEBUG))
	        {
	            log.debug("[pi mapper] release()");
	        }
	
	        endTime = System.currentTimeMillis();
	        long executionTime = endTime - startTime;
	
	        if (log.isEnabledFor(Level.DEBUG))
	        {
	            log.debug("[pi mapper] execution time: " + executionTime + " ms");
	        }
	
	        if (log.isEnabledFor(Level.DEBUG))
	        {
	            log.debug("[pi mapper] mapper task finished");
	        }
       }
    }

    /**
     * Returns null when no map result exists; otherwise it returns a single-pass traversal.
     */
    @Override
	public Traversable<? extends RecordChannel> getRecordChannels()
    {
        if (mapResult == null)
            return null;
        else
        {
            return new Traversable<RecordChannel>(){

                // The first next() clears this flag, so a caller that follows hasNext receives
                // exactly one channel.
                boolean hasNext = true;

                @Override
                public boolean hasNext()
                {
                    return hasNext;
                }

                @Override
                public RecordChannel next()
                {
                    hasNext = false;

                    // Return a custom record channel carrying the map result
                    return RecordChannelHelper.generateCustomRecordChannel(
                            "mapResultsChannel",
                            "piMapResult",
                            mapResult);
                }
            };
        }
    }
}
