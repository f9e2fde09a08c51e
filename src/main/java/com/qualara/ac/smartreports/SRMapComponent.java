/*
 * Runs the mapper side of the smart reports engine. It takes a record iterator and data model from
 * its input data channels, plus an optional byte stream from the channel named
 * mapSharedDataChannel, and hands them to a MultiKeyMapper. setInputData runs the mapper at once,
 * so the expected order is init, setInputData, then getRecordChannels, which exposes the mapper
 * results as a single record channel. state moves from Loaded to Initialized, Running and
 * Finished, or to Failed or Canceled.
 */
package com.qualara.ac.smartreports;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.acbase.ACConstants;
import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.CancelInfo;
import com.qualara.ac.acbase.RecordChannelHelper;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.smartreports.base.ProgressListener;
import com.qualara.ac.smartreports.mr.MultiKeyMapper;
import com.qualara.ac.smartreports.settings.SRSupportedparameters;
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
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.OpaqueVal;
import com.qualara.datarecord.Record;
import com.qualara.utilities.control.Progressable;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.nio.ByteBuffer;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Mapper component for data reduction, deliver processing of records to MultiKeyMapper class
 * 
 */
public class SRMapComponent implements AnalyticComponent, Progressable, RecordProducer {
    /**
     * Logger
     */
    private static final Logger log = Logger.getLogger(SRMapComponent.class);

    /**
     * Parameter set indicating execution options.
     */
    private Parameters parameters = null;

    /**
     * Receives data model from hadoop
     */
    private DataModel dataModel = null;

    /**
     * VarList created from the data model of the input channel
     */
    private VarList varList = null;

    /**
     * Mapper results
     */
    private Map<String, ACSerializable> mapperResult = null;

    /**
     * Lifecycle flag; setInputData runs the mapper only when this is Initialized.
     */
    private ACConstants.State state = ACConstants.State.Loaded;

    /**
     * Cancel information
     */
    private CancelInfo cancelInfo = new CancelInfo();

    /**
     * Progress listener
     */
    ProgressListener progressListener = null;
    
    /**
     * Keep iterator of row data
     */
    private RecordIterator recIter = null;
    
    /**
     * Keep binary vector of drilldown input varList
     */
    private DataInput dataInput = null;

    /**
     * Constructor
     */
    public SRMapComponent() {
        if (log.isEnabledFor(Level.DEBUG)){
            log.debug("Smart reports engine mapper component is loaded");
        }
    }

    /**
     * Overridden method, cancel execution
     */
    public void cancel() {
        if (log.isEnabledFor(Level.DEBUG)){
            log.debug("Cancel smart reports engine mapper component's execution");
        }
        // If cancel comes before setInputData and no data channel follows, the state check in
        // setInputData skips the mapper.
        cancelInfo.setCancel();
        state = ACConstants.State.Canceled;
    }

    /**
     * return a single channel to hadoop holding the mapper results
     */
    public Traversable<? extends RecordChannel> getRecordChannels() {
        if (log.isEnabledFor(Level.DEBUG)){
            log.debug("Enter getRecordChannels");
        }
        return new Traversable<RecordChannel>() {
            // One-shot traversal: hasNext turns false after the first next().
            boolean hasNext = true;
            public boolean hasNext() {
                return hasNext;
            }

            public RecordChannel next() {
                hasNext = false;
                // The channel is built from mapperResult when next() is called, so it has to
                // follow setInputData; if the mapper never ran, mapperResult is still null.
                return RecordChannelHelper.generateCustomRecordChannel("mapResultsChannel", mapperResult);
            }
        };
    }

    /**
     * Overridden method.
     */
    public float getProgress() {
        // progressListener is created in init, so calling this earlier throws a
        // NullPointerException.
        return progressListener.getProgress();
    }

    /**
     * Overridden method.
     * Provides meta information about mapper
     */
    public ComponentDescriptor getDescriptor() {
        return new ACComponentDescriptor("smartreports", "smartreports_mapper",
                "mapper component of smart reports engine",
                SRSupportedparameters.getSupportedParameters());
    }

    /**
     * Overridden method.
     * Initialize mapper
     */
    public void init(ComponentContext context, Parameters parameters) {
        if (log.isEnabledFor(Level.DEBUG)){
            log.debug("Enter init");
        }
        // Setting Initialized here means setInputData runs the mapper even if no data channel
        // arrives.
        state = ACConstants.State.Initialized;
        this.parameters = new Parameters(parameters);
        progressListener = new ProgressListener();
        if (log.isEnabledFor(Level.DEBUG)){
            log.debug("init end");
        }
    }

    /**
     * Not necessary method
     */
    public void setInputContainers(TraversableBuilder<ContainerChannel> containers) {
        if (log.isEnabledFor(Level.DEBUG)){
            log.debug("Enter setInputContainers");
        }
    }

    /**
     * overridden method, get data from hadoop and run mapper
     */
    public void setInputData(TraversableBuilder<RecordChannel> channels) {
        if (log.isEnabledFor(Level.DEBUG)){
            log.debug("setInputData");
        }
        // catch unknown exceptions
        try {
            // get channels package as a traversable
            Traversable<RecordChannel> iter = AFUtils.filterOutCustomRecordChannels(channels);
            // loop for all channels
            while (iter.hasNext()) {
                RecordChannel recordChannel = iter.next();
                String name = recordChannel.getName();
                if (log.isDebugEnabled()){
                    if (log.isEnabledFor(Level.DEBUG)){
                        log.debug("Current channel name: " + name);
                    }
                }
                
                // The shared channel is not treated as row data; only its first record is read.
                if (name.equals("mapSharedDataChannel")){
                    // get iterator of inputvarlist (Vector)
                    RecordIterator it = recordChannel.getRecordIterator();
                    Record inRec = it.next();
                    // Only field 0 of that first record is used.
                    DataVal val = inRec.getField(0);
                    if (log.isDebugEnabled()){
                        if (log.isEnabledFor(Level.DEBUG)){
                            log.debug("val toString: " + val);
                        }
                    }
                    // For any other data type, dataInput stays null and the mapper is initialised
                    // with null.
                    if (DataVal.DataType.OPAQUE == val.getDataType()) {
                        ByteBuffer byteBuff = ((OpaqueVal)val).getVal();
                        if (log.isDebugEnabled()){
                            if (log.isEnabledFor(Level.DEBUG)){
                                log.debug("Buffer size of input varList in reducer: "+byteBuff.array().length);
                            }
                        }
                        // convert byte array to inputStream
                        ByteArrayInputStream inStream = new ByteArrayInputStream(byteBuff.array());
                        // get datainput stream
                        dataInput = new DataInputStream(inStream);
                    } 
                    // Skipping the rest of the loop keeps the shared channel from replacing the
                    // data model and record iterator.
                    continue;
                }
                
                // Each data channel overwrites the model, iterator and varList, so with several
                // data channels the last one is processed.
                dataModel = recordChannel.getDataModel();
                recIter = recordChannel.getRecordIterator();
                // create varlist from datamodel
                varList = VarListHelper.createVarList(dataModel, parameters);
                // A data channel resets the state to Initialized, which also replaces an earlier
                // Canceled.
                state = ACConstants.State.Initialized;
            }
            // run mapper
            if (state == ACConstants.State.Initialized) {
                state = ACConstants.State.Running;
                // run mapper task
                runMapper();
                state = ACConstants.State.Finished;
            }
        } catch (ACException e) {
            // Only ACExceptions mark the state Failed; other exceptions are wrapped as
            // UNKNOWN_ERROR and leave the state unchanged.
            state = ACConstants.State.Failed;
            if (log.isDebugEnabled()){
                if (log.isEnabledFor(Level.DEBUG)){
                    log.debug("Error occurred:" + e);
                }
            }
            throw e;
        } catch (Exception e) {
            throw new ACException(e,ACMessages.UNKNOWN_ERROR);
        }
        if (log.isEnabledFor(Level.DEBUG)){
            log.debug("setInputData end");
        }
    }        
    
    /**
     * Run MultiKeyMapper object to process mapper task
     */
    private void runMapper(){
        MultiKeyMapper mapper = new MultiKeyMapper();
        // The mapper must be initialised with the varList and shared input before it consumes the
        // records.
        mapper.initMapper(parameters, varList,dataInput);
        mapper.processRecords(recIter);
        // Results are kept so that getRecordChannels can publish them afterwards.
        mapperResult = mapper.getMapperResults();
    }
    
    /**
     * Placeholder
     */
    public void release() {
        if (log.isEnabledFor(Level.DEBUG)){
            log.debug("Enter release");
        }
    }
    
}
