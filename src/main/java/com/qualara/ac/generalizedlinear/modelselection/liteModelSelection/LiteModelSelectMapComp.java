/*
 * Map-side component that gathers its inputs in setInputData and then computes one result.
 * Incoming channels are sorted by name: shared data bytes, job instructions, and any other name as
 * the record data. runMapper parses settings, adjusts encoders, builds a result object chosen by
 * job type, and feeds the data channel through it. It stores that result under key "1", and
 * getRecordChannels later emits the map once as a record channel. State moves Loaded to
 * Initialized in init, then Running to Finished around runMapper, or to Failed on ACException.
 */
package com.qualara.ac.generalizedlinear.modelselection.liteModelSelection;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.acbase.ACConstants.State;
import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.acbase.RecordChannelHelper;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.generalizedlinear.base.GLEDataModelHelper;
import com.qualara.ac.generalizedlinear.base.MapReduceJob;
import com.qualara.ac.generalizedlinear.modelselection.DistLinkFuncList;
import com.qualara.ac.generalizedlinear.modelselection.DistLinkFuncMRResult;
import com.qualara.ac.generalizedlinear.modelselection.ModelSelectMRResult;
import com.qualara.ac.generalizedlinear.modelselection.sample.PreSampleMRResult;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.GLESupportedParameters;
import com.qualara.ac.generalizedlinear.settings.SettingParser;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.MultiDataPass;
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
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class LiteModelSelectMapComp implements AnalyticComponent, Progressable, RecordProducer, MultiDataPass {

	private static final Logger log = Logger.getLogger(LiteModelSelectMapComp.class);
	
	/**
	 * Holds the single result under key "1"; stays null if runMapper returns early.
	 */
	private Map<String, ACSerializable> mapperResult = null;
	private float progress = 0f;
	private State state = State.Loaded;
	private Parameters parameters  = null;
	private DataModel dataModel = null;
	private VarList varList = null;
	GLESettings settings = null;
	RecordChannel recordChannel = null;
	/**
	 * Set only from "mapSharedDataChannel"; while it is null, runMapper does nothing.
	 */
	private DataInput dataInput = null;
	/**
	 * Filled only for MODELSELECTION_INITBUILD jobs and handed to DistLinkFuncMRResult.
	 */
	private DistLinkFuncList distLinkFuncList = null;
	

	@Override
	public void cancel() {
	}

	/**
	 * Gets the record channels containing mapper output. Returned result is a Traversable object with
	 * one RecordChannel entry.
	 * @see RecordChannel
	 * @see Traversable
	 * @return - a Traversable containing a RecordChannel containing the mapper output.
	 */
	public Traversable<? extends RecordChannel> getRecordChannels(){
		if(log.isEnabledFor(Level.DEBUG)){
			log.debug("Enter getRecordChannels");
		}

		return new Traversable<RecordChannel>(){

    	  // Single-shot: the first next() clears this flag, and the channel is built from whatever
    	  // mapperResult holds at that moment, which may be null.
    	  boolean hasNext = true;

    	   @Override
			public boolean hasNext(){
    	      return hasNext; 
    	   }

    	   @Override
			public RecordChannel next(){
    	      hasNext = false;
    	      return RecordChannelHelper.generateCustomRecordChannelMultiChunks("mapResultsChannel", mapperResult);
    	   } 
		};

	}

	@Override
	public float getProgress() {
		return progress;
	}

	@Override
	public ComponentDescriptor getDescriptor() {
		return new ACComponentDescriptor(
				"generalizedLinear",
				"generalizedLinear_lite_mapper",
				"mapper component of generalized linear engine",
				GLESupportedParameters.getSupportedParameters());
	}

	@Override
	public void init(ComponentContext context, Parameters parameters) {
		if(log.isEnabledFor(Level.DEBUG)){
			log.debug("Enter init");
		}
		state = State.Initialized;
		// A copy, so later changes to the caller's Parameters do not reach this component.
		this.parameters = new Parameters(parameters);
	}

	@Override
	public void setInputContainers(
			TraversableBuilder<ContainerChannel> inputContainers) {

	}

	@Override
	public void setInputData(TraversableBuilder<RecordChannel> inputData) {
		if(log.isEnabledFor(Level.DEBUG)){
			log.debug("setInputData");
		}
		try{
			Traversable<RecordChannel> iter = AFUtils.filterOutCustomRecordChannels(inputData);
			Parameter param = null;
			while(iter.hasNext()) {
				RecordChannel recordChannel = iter.next();
				String name = recordChannel.getName();
				if(log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)){
					log.debug("Current channel name: " + name);
				}
				if(name.equals("mapSharedDataChannel")){
					RecordIterator it = recordChannel.getRecordIterator();
					// Only the first record and its field 0 are read; if that field is not OPAQUE,
					// dataInput stays null and no result is produced.
					Record inRec = it.next();
					DataVal val = inRec.getField(0);
					if(DataVal.DataType.OPAQUE == val.getDataType()){
						ByteBuffer byteBuff = ((OpaqueVal)val).getVal();
						if(log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)){
							log.debug("Buffer size of input varList in reducer: " + byteBuff.array().length);
						}
						// The stream covers the buffer's whole backing array, regardless of its
						// position or limit.
						ByteArrayInputStream inStream = new ByteArrayInputStream(byteBuff.array());
						dataInput = new DataInputStream(inStream);
					}
				}
				else if(name.equals("mapInstructions")){
					param = parameters.getParameter("jobType");
					// Defaults to empty, so a missing jobType matches no job and the instruction
					// channel is skipped.
					String jobName = "";
					if(param != null && param.getValue() != null){
						jobName = ((StringParamValue) param.getValue()).getValue();
					}

					if(jobName.equals(MapReduceJob.MODELSELECTION_INITBUILD.toString())){
						distLinkFuncList = ComponentUtils.readObject(DistLinkFuncList.class, recordChannel);
					}
				}
				else{ 					
					// Any other name is taken as the data channel; if several arrive, the last one
					// wins for dataModel, varList and recordChannel.
					dataModel = recordChannel.getDataModel();
					varList = VarListHelper.createVarList(dataModel, parameters);

					this.recordChannel = recordChannel;
				}
				state = State.Initialized;
			} // while

			// init already sets Initialized, so runMapper runs whenever init was called or any
			// channel arrived, even if no data channel came.
			if(state == State.Initialized){
				state = State.Running;
				runMapper();
				state = State.Finished;
			}

		} catch (ACException e) {
			state = State.Failed;
			if(log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)){
				log.debug("Error occurred:" + e);
			}
			throw e;
		} catch (Exception e) {
			throw new ACException(e, ACMessages.UNKNOWN_ERROR);
		}
	}

	@Override
	public void release() {

	}

	private void runMapper(){
		if (dataInput == null)
			return;
		// varList and dataModel come from the data channel handled in setInputData, so that
		// channel must arrive before this runs.
		SettingParser parser = new SettingParser(varList, parameters, dataModel);
		settings = parser.parse();

		GLEDataModelHelper dataModelHelper = new GLEDataModelHelper(settings);
		// Encoders are adjusted before any record is processed by the result below.
		dataModelHelper.adjustEncodersForVarList(varList);
		mapperResult = new HashMap<String, ACSerializable>();
		ModelSelectMRResult result = createMapResult();
		// If createMapResult matched no job type, result is null and this throws, and setInputData
		// wraps the error as UNKNOWN_ERROR.
		result.processRecordChannel(recordChannel);
		mapperResult.put("1", result);
	}

	private ModelSelectMRResult createMapResult() {
		ModelSelectMRResult result = null;
		MapReduceJob jobType = settings.getJobType();
		// PRESAMPLE, LITEMODELSELECTION and INITBUILD each get their own result class; only
		// INITBUILD uses distLinkFuncList and the shared-data input.
		switch (jobType) {
		case MODELSELECTION_PRESAMPLE:
			result = new PreSampleMRResult(settings, varList);
			break;
		case LITEMODELSELECTION:
			result = new LiteModelSelectMRResult(settings, varList);
			break;
		case MODELSELECTION_INITBUILD:
			result = new DistLinkFuncMRResult(settings, distLinkFuncList, varList, dataInput);
			break;
		default:
			break;
		}
		return result;
	}
	
}
