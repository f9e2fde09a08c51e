/*
 * Collects the input fields that the run reported as excluded and renders them, or a flag saying
 * none were excluded, through a template. Extract scans the shared Notification for the two
 * warning keys in MessageKeyList. It pulls the quoted field name out of each message with
 * findField and records the field with the index of the key that reported it. Generator reads
 * those lists and the hasExcluded flag. A NullPointerException during extraction becomes a failed
 * status plus an OutputMessageException.
 */
package com.qualara.ac.output.stp.output;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.Extractor2;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.ProcessStatus.process_status;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright
public class ExcludedInputs implements Extractor2 {

	private static final Logger log = Logger.getLogger(ExcludedInputs.class);

	public String Generator(TableGenerator tablegenerator, String path,
			List<ParameterTuple> parameters) {
	    Map<String, Object> output = new HashMap<String, Object>();
	    String ret = null;
		// Excluded inputs are rendered only after a successful extraction that found at least one
		// field; otherwise the template receives just noExcludedInputs set to true.
		if (this.Status() == process_status.success && hasExcluded == true) {
			output.put("noExcludedInputs", false);
			output.put("inputs", inputs);
			// The template gets the whole key array, and each entry of inputsLabelIndex points
			// into it, so inputs and inputsLabelIndex must stay the same length.
			output.put("reasons", MessageKeyList);
			output.put("inputsLabelIndex", inputsLabelIndex);
			ret = tablegenerator.Generator(path, output);
		} else {
			output.put("noExcludedInputs", true);
			ret = tablegenerator.Generator(path, output);
		}
		if (log.isDebugEnabled())
			log.debug(ret);
		
		return ret;
	}

	public boolean Validate() {
		boolean result = true;
		try {
			if (!this.Status().equals(process_status.success)) {
				return false;
			}
			ProcessStatus.validatenull4class(this);
		} catch (NullPointerException e) {
			this.StatusReset(process_status.validate_failed, e);
			result = false;
		}
		return result;
	}
	
	private Notification notification;
	private List<String> inputs;

	private String[] MessageKeyList = { "AEQSP0001W", "AEQSP0002W" };

	/**
	 * Set to true once any field is found and never reset to false, even by a later Extract that
	 * finds none.
	 */
	boolean hasExcluded = false;

	private List<Integer> inputsLabelIndex;
	
	@Override
	public void Extract(Map<ParametersType, Object> parameters) {
		try {
			// Fresh lists on each call, so a repeated Extract does not append to earlier results.
			inputs = new ArrayList<String>();
			inputsLabelIndex = new ArrayList<Integer>();
			notification = (Notification) parameters
					.get(ParametersType.NOTIFICATE);

			// A null notification throws here and is reported as a missing PMML element; a
			// notification that fails its own validation leaves both lists empty.
			if (notification.Validate()) {
				for (int i = 0; i < MessageKeyList.length; i++) {
					List<String> messages = notification
							.getValueByKey(MessageKeyList[i]);
					for (String message : messages) {
						
						String field = findField(message);
						if(field == null || field.isEmpty())
						    continue;							
						inputs.add(field);
						// Records which key reported the field: 0 for the first key, 1 for the
						// second.
						inputsLabelIndex.add(i);
					}
				}
			}
			if (inputs.size() > 0)
				hasExcluded = true;
		} catch (NullPointerException e) {
			this.StatusReset_Extract_Failed(e.getMessage(),
					OutputMessages.PMML_Element_Missing);
		}
	}

    /**
     * Returns the text between the first and last double quote, e.g. 'Input "Age" excluded' gives
     * Age. A single quote makes begin equal end and yields null, and two adjacent quotes yield an
     * empty string; the caller skips both.
     */
    private String findField(String message) {
        int begin = message.indexOf("\"");
        int end = message.lastIndexOf("\"");
        if (begin >= 0 && end >= begin + 1 && end < message.length())
            return message.substring(begin + 1, end);
        return null;
    }

	// below is used to manage process status
	private ProcessStatus status = new ProcessStatus();

	public process_status Status() {
		return status.getstatus();
	}

	public void StatusReset(process_status status, Exception e) {
		this.status.setstatus(status, e);
	}

	public void StatusReset(process_status status, String message) {
		this.status.setstatus(status, message);
	}

	public void StatusReset_Extract_Failed(String message,
			OutputMessages outputMessage) {
		this.StatusReset(process_status.extract_failed, message);
		log.error("[STP OutputComponent] illegal required: " + message);
		throw new OutputMessageException(outputMessage, new Object[] { message,
				"[STP]" });
	}

}
