/*
 * Runs the reduce step of the smart reports engine as an analytic component. init wraps the
 * parameters and creates a progress listener. setInputData is accepted only in the Initialized
 * state; it drops custom channels and hands the rest to runReduer. runReduer rebuilds a VarList
 * from the shared-data channel, takes the other channel as mapper results, and lets a
 * MultiKeyReducer merge them into reducerResult. getRecordChannels exposes that map as one custom
 * output channel, so it should be read after setInputData returns, and the static
 * generateRecordChannel wraps one serializable value as a one-record keyed channel.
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
import com.qualara.ac.smartreports.base.ProgressListener;
import com.qualara.ac.smartreports.base.SRConstants;
import com.qualara.ac.smartreports.mr.MultiKeyReducer;
import com.qualara.ac.smartreports.settings.SRSupportedparameters;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.KeyedRecord;
import com.qualara.analyticframework.api.pull.KeyedRecordIterator;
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
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Reducer component of the smart reports engine
 */
public class SRReduceComponent implements AnalyticComponent, Progressable, RecordProducer
{
	private static final Logger      log                 = Logger.getLogger(SRReduceComponent.class);
	/**
	 * Reduced values by key; stays null until runReduer finishes, and is the map the output
	 * channel publishes.
	 */
	private Map<String, ACSerializable>  reducerResult = null;			//output
	
    // component status
    private Parameters               parameters   = null;
    /**
     * Deserialized from the shared-data channel; stays null when that channel is absent or its
     * first field is not opaque, and is passed to the reducer either way.
     */
    private VarList                  varList      = null;		//shared data
    /**
     * Moves from Loaded to Initialized in init, then to Running and on to Finished or Failed in
     * setInputData, or to Canceled from cancel.
     */
    private  ACConstants.State          state     = ACConstants.State.Loaded;
    private CancelInfo                  cancelInfo   = new CancelInfo();
    /**
     * Created in init, so getProgress depends on init having run first.
     */
    ProgressListener progressListener = null;
    
    public SRReduceComponent()
    {
    	if(log.isEnabledFor(Level.DEBUG)){
    		log.debug("Load smart reports engine reducer component");
    	}
    }

    @Override
    public void cancel()
    {
    	if(log.isEnabledFor(Level.DEBUG)){
    		log.debug("Cancel smart reports engine reducer component's execution");
    	}
        // Besides recording the request in cancelInfo, moving state to Canceled makes a later
        // setInputData return without doing any work.
        cancelInfo.setCancel();
        state = ACConstants.State.Canceled;

    }

    @Override
    public Traversable<? extends RecordChannel> getRecordChannels() 
    {
    	if(log.isEnabledFor(Level.DEBUG)){
    		log.debug("Enter getRecordChannels");
    	}
	    return new Traversable<RecordChannel>(){
	
	        // Flips to false after the first next(), so exactly one channel is produced.
	        boolean hasNext = true;
	      
	        //only 1 record channel
	        @Override
	        public boolean hasNext(){
	            return hasNext;
	        }
	        @Override
	        public RecordChannel next(){
	            hasNext = false;
	            // reducerResult is read when next() runs, not when the Traversable is built, so
	            // the channel carries whatever setInputData has produced by then.
	            return RecordChannelHelper.generateCustomRecordChannel(SRConstants.REDUCER_OUTPUT_RECORDCHANNEL_NAME, reducerResult);
	        }
	    };
    }

    @Override
    public float getProgress() 
    {
        return this.progressListener.getProgress();
    }

    @Override
    public ComponentDescriptor getDescriptor()
    {
        // Advertises the reducer component ID together with the engine's supported parameter set.
        return new ACComponentDescriptor(SRConstants.MODULE_ID,  SRConstants.SR_REDUCER_COMPONENT_ID, 
										 SRConstants.SR_REDUCER_COMPONENT_DESCRIPTION, SRSupportedparameters.getSupportedParameters());
    }

    @Override
    public void init(ComponentContext context, Parameters parameters) 
    {
    	if(log.isEnabledFor(Level.DEBUG)){
    		log.debug("Enter init");
    	}
        this.state	  = ACConstants.State.Initialized;
        // Wraps the incoming parameters in a new Parameters object, which runReduer later hands to
        // the reducer.
        this.parameters   = new Parameters(parameters);
        this.progressListener = new ProgressListener();
        
        if(log.isEnabledFor(Level.DEBUG)){
        	   log.debug("init end");
        }
    }

    //don't care
    @Override
    public void setInputContainers(TraversableBuilder<ContainerChannel> containers) 
    {
    	if(log.isEnabledFor(Level.DEBUG)){
    		log.debug("Enter setInputContainers");
    	}
    }

    @Override
    public void setInputData(TraversableBuilder<RecordChannel> channels) 
    {
    	if(log.isEnabledFor(Level.DEBUG)){
    		log.debug("Enter setInputData");
    	}
        // A second call, or a call after cancel, finds a different state and returns without doing
        // anything.
        if(this.state != ACConstants.State.Initialized)
        {
            return;
        }
        
        this.state = ACConstants.State.Running;

        // handle input record channel
        // init reader and varlist
        try {
        	// filter out custom record channels
        	Traversable<RecordChannel>  iter = AFUtils.filterOutCustomRecordChannels(channels);
        	// Only the non-custom channels left after filtering reach the reducer.
        	runReduer(iter);
        	
        } catch (ACException recEx) {
	    	// Reducer errors mark the component Failed and are rethrown unchanged; any other
	    	// exception is wrapped as an unknown error in the next catch.
	    	this.state = ACConstants.State.Failed;
	    	if (log.isEnabledFor(Level.ERROR))
	    	{
	            log.error("Error occurred:" + recEx);
	        }
	    	throw recEx;
	    } catch (Exception e){
	    	throw new ACException(e, ACMessages.UNKNOWN_ERROR);
	    }
        // Reached only when runReduer returns normally.
        this.state = ACConstants.State.Finished;
    }
  
    //valid channels: shared data, mapper results
    private void runReduer(Traversable<RecordChannel> iter)
    {
    	if(log.isEnabledFor(Level.DEBUG)){
    		log.debug("Enter runReduer");
    	}
	    	//should just have one map results channel
	    	RecordIterator mapperResultsIter = null;
		    // Each channel is either the shared-data channel, matched by exact name, or is taken
		    // as mapper results; if several other channels arrive, the last one seen is used.
		    while(iter.hasNext())
		    {
		    		RecordChannel ch = iter.next();
		    		String name = ch.getName();
		    		if(log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)){
		    			log.debug("Current channel name: "+name);
		    		}
		    		RecordIterator it = ch.getRecordIterator();
		    		
		    		if(name.equals(SRConstants.REDUCER_SHAREDDATE_NAME))
		    		{
		    			// Only the first record of the shared-data channel is read, and only its
		    			// field 0.
		    			Record inRec = it.next();
		    			DataVal val = inRec.getField(0);
		    			if(log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)){
		    				log.debug("val toString: "+val);
		    			}
		    			// A value that is not opaque is skipped without error, leaving varList as
		    			// it was.
		    			if(DataVal.DataType.OPAQUE == val.getDataType())
		    			{
		    				ByteBuffer byteBuff = ((OpaqueVal)val).getVal();
		    				if(log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)){
		    					log.debug("Buffer size of input varList in reducer: "+byteBuff.array().length);
		    				}
		    				// The whole backing array of the buffer is read as the serialized
		    				// VarList.
		    				ByteArrayInputStream inStream = new ByteArrayInputStream(byteBuff.array());
		    				DataInput dataInput = new DataInputStream(inStream);
		    				
		    				try {
		    					varList = new VarList();
		    					varList.readObject(dataInput);
		    				} catch (IOException e) {
		    					// An I/O failure during deserialization surfaces as a
		    					// serialization error.
		    					throw new ACException(ACMessages.SERIALIZATION_ERROR);
		    				}
		    			}
		    		}else{
		    			mapperResultsIter = it;
		    		}
		    }
		    MultiKeyReducer keyReducer = new MultiKeyReducer();
		    
		    // The reducer gets the component parameters and the shared VarList; mergeMapperResults
		    // runs after initReducer, and results are read only after the merge.
		    keyReducer.initReducer(parameters, varList, null);
		    keyReducer.mergeMapperResults(mapperResultsIter);
		    reducerResult = keyReducer.getReduceResults();
    }

    public void release() {

        // nothing to do
    }

    /**
     * Builds a channel with no data model that yields exactly one keyed record, keyed by keyName,
     * whose only field holds val in serialized form.
     */
    public static RecordChannel generateRecordChannel(final String channelName, final String keyName, final ACSerializable val)
    {
        return new RecordChannel()
        {

        	@Override
            public DataModel getDataModel() {

                // no underlying data model
                return null;
            }

            @Override
            public String getName() {

                return channelName;
            }

            @Override
            public KeyedRecordIterator getRecordIterator()
            {
                return new KeyedRecordIterator()
                {
                    private boolean hasMore = true;

                    @Override
                    public boolean hasNext() {

                        return hasMore;
                    }

                    @Override
                    public KeyedRecord next() {
                        // Cleared on the first call, so the iterator ends after one record.
                        hasMore = false;
                   
                        Record inRec = new Record() {

                            // serializes the value into a single opaque field
                            @Override
                            public DataVal getField(int pos) {

                                
                                // val is serialized afresh on every getField call and pos is
                                // ignored, so any index returns the same opaque bytes.
                                ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                                DataOutput dataOutput = new DataOutputStream(outStream);
                                
                                try {
        							val.writeObject(dataOutput);
        						} catch (IOException e) {
        							throw new ACException(e, ACMessages.SERIALIZATION_ERROR);
        						}
                                
                                ByteBuffer buffer = ByteBuffer.wrap(outStream.toByteArray());
                                return new OpaqueVal(buffer);
                            }


        					public int getNumFields() {
        						return 1;
        					}
                        };

                        return new KeyedRecord(keyName,inRec)
                        {

                        };
                    }

                    @Override
                    public float getProgress() {

                        // Always reports 0 for this one-record iterator.
                        return 0;
                    }

                };
            }

        };
    }
}
