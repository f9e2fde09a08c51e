/*
 * Shared base for the STEM output generators. extract() packs the output settings, the input
 * containers and, when both are given, the input data as a record channel into one map keyed by
 * ParametersType, and hands that map to the subclass's Extract. Progress is kept in a
 * ProcessStatus: subclasses update it through the StatusReset overloads and callers read it with
 * Status. A failed extraction can be recorded, logged and turned into an OutputMessageException in
 * a single call.
 */
package com.qualara.ac.output.acstem.output;

import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.InputContainer.Container_Type;
import com.qualara.ac.output.base.OutputBase;
import com.qualara.ac.output.common.ExtractorAdapter;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.ProcessStatus.process_status;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public abstract class StemOutputGenerateBase implements GeneratorBase,
		ExtractorAdapter {

	public static final String COMMOND_VM_PATH = "/com/qualara/ac/output/acstem/vm/";
	protected Map<String, Object> output;
	public abstract String getModelName();
	protected ProcessStatus status;
	protected ParamParser paramParser;

	
	/**
	 * getModelName is called while this constructor runs, so a subclass implementation executes
	 * before the subclass's own field initializers, and its result is stored under "modelName".
	 */
	public StemOutputGenerateBase() {
		status = new ProcessStatus();
		output = new HashMap<String, Object>();
		output.put("modelName", getModelName()); 
		
	}

	public String getVMPath() {
		return COMMOND_VM_PATH;
	}

	/**
	 * Keeps the parser for subclasses, then runs Extract on the assembled parameter map. The
	 * result is always true, so callers learn of failure only through Status or through an
	 * exception thrown from Extract.
	 */
	public Boolean extract(OutputBase outputBase, ParamParser parser,
			InputContainer container, DataModel inputDataModel,
			RecordIterator inputRecordIter) {
		paramParser = parser;
		Extract(toParameters(outputBase,container,inputDataModel,inputRecordIter));
		return true;
	}
	
	
	/**
	 * INPUTDATA is added only when both the data model and the iterator are non-null. Each
	 * container key is mapped by name through ParametersType.valueOf, so every Container_Type
	 * present needs a ParametersType constant of the same name or valueOf throws
	 * IllegalArgumentException.
	 */
	protected Map<ParametersType,Object> toParameters(OutputBase outputBase, InputContainer container,DataModel inputDataModel,RecordIterator inputRecordIter){
		Map<ParametersType,Object> parameters = new HashMap<ParametersType, Object>();
		parameters.put(ParametersType.SETTINGS, outputBase.getSetting());
		if(inputDataModel != null && inputRecordIter != null){
			parameters.put(ParametersType.INPUTDATA, genRecrodChannel(inputDataModel , inputRecordIter));
		}
		for(Container_Type key : container.keySet())
			parameters.put(ParametersType.valueOf(key.toString()), container.getContainerWithoutException(key));
		return parameters;
	}
	
	/**
	 * Wraps the given model and iterator unchanged in a RecordChannel whose name is the empty
	 * string.
	 */
	protected RecordChannel genRecrodChannel(final DataModel inputDataModel,final RecordIterator inputRecordIter){
		return new RecordChannel(){

			@Override
			public DataModel getDataModel() {
				return inputDataModel;
			}

			public String getName() {
				return "";
			}

			@Override
			public RecordIterator getRecordIterator() {
				return inputRecordIter;
			}
		};
	}
	
	public process_status Status() {

		return status.getstatus();
	}

	public void StatusReset(process_status status, Exception e) {
		this.status.setstatus(status, e);
	}

    public void StatusReset(process_status status, String message) {
        this.status.setstatus(status, message);
    }

    /**
     * Records extract_failed with the message and logs it at error level. It then always throws an
     * OutputMessageException carrying the message and the "[STP]" tag, so it never returns
     * normally.
     */
    public void StatusReset_Extract_Failed(String message,
            OutputMessages outputMessage, Logger log){
        this.StatusReset(process_status.extract_failed, message);
        if(log.isEnabledFor(Level.ERROR)){
            log.error("[STP OutputComponent] missing parameter: " +message);
        }
        throw new OutputMessageException(outputMessage,
                new Object[] {message, "[STP]"});
    }
    
	/**
	 * Performs no checks and always reports success.
	 */
	public Boolean validate() {
		
		return true;
	}

}
