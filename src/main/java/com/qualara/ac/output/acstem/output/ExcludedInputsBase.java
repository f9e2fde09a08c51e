/*
 * Lists the inputs that a notification reports as excluded under two warning keys and renders them
 * through the path + ".vm" template. Extract reads every message for each key, takes the quoted
 * field name from it and records which key produced it. Generator sends those lists with the key
 * array as reasons. When extraction failed or found nothing, it sends only a noExcludedInputs
 * flag.
 */
package com.qualara.ac.output.acstem.output;

import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.exception.OutputMessages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public abstract class ExcludedInputsBase extends StemOutputGenerateBase {
    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }

    private static final Logger log = Logger.getLogger(ExcludedInputsBase.class);
    protected Notification notification;
    private List<String> inputs;

    /**
     * A key's position in this array is the reason index stored in inputsLabelIndex, so reordering
     * the keys changes which reason each excluded input shows.
     */
    private String[] MessageKeyList = { "AEQSP0001W", "AEQSP0002W" };
    protected boolean hasExcluded = false;

    /**
     * Parallel to inputs: a field taken from a message under "AEQSP0002W" stores 1 at the same
     * position.
     */
    private List<Integer> inputsLabelIndex;

    public String Generator(TableGenerator tablegenerator, String path) {

        Map<String, Object> output = new HashMap<String, Object>();
        String ret = null;
        // Both conditions are needed; a failed extraction falls through to the no-exclusions
        // branch.
        if (Status() == ProcessStatus.process_status.success && hasExcluded) {

            output.put("noExcludedInputs", false);
            output.put("inputs", inputs);
            output.put("reasons", MessageKeyList);
            output.put("inputsLabelIndex", inputsLabelIndex);
            ret = tablegenerator.Generator(path + ".vm", output);
        } else {
            output.put("noExcludedInputs", true);
            ret = tablegenerator.Generator(path + ".vm", output);
        }
        if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
            log.debug(ret);
        }
        return ret;
    }

    public boolean valid() {

        boolean result = true;

        try {
            if (!Status().equals(ProcessStatus.process_status.success)) {
                return false;
            }

            ProcessStatus.validatenull4class(this);
        } catch (NullPointerException e) {
            StatusReset(ProcessStatus.process_status.validate_failed, e);

            result = false;
        }

        return result;
    }

    @Override
    public void Extract(Map<ParametersType, Object> parameters) {
        try {

            inputs = new ArrayList<String>();
            inputsLabelIndex = new ArrayList<Integer>();
            notification = (Notification) parameters.get(ParametersType.NOTIFICATE);

            // Without a notification, or when Validate is false, the lists stay empty and
            // hasExcluded is not set.
            if (notification != null && notification.Validate()) {

                for (int i = 0; i < MessageKeyList.length; i++) {
                    List<String> messages = notification.getValueByKey(MessageKeyList[i]);
                    // If getValueByKey returns null, this loop throws, and the catch records the
                    // extract-failed status.
                    for (String message : messages) {
                        String field = findField(message);
                        // A null or empty field name is dropped, so only messages with quoted text
                        // count.
                        if (field != null && !field.isEmpty()) {
                            inputs.add(field);
                            inputsLabelIndex.add(i);
                        }
                    }
                }
            }
            if (inputs.size() > 0) {
                hasExcluded = true;
            }

        } catch (NullPointerException e) {
            StatusReset_Extract_Failed(e.getMessage(), OutputMessages.PMML_Element_Missing, log);
        }

    }

    // returns the text between the first and the last double quote of the message
    private String findField(String message) {

        // For 'Field "Age" was excluded', begin and end give "Age". With a single quote, begin
        // equals end and null is returned; with '""' the result is empty.
        int begin = message.indexOf("\"");
        int end = message.lastIndexOf("\"");

        if (begin >= 0 && end >= (begin + 1) && end < message.length()) {
            return message.substring(begin + 1, end);
        }

        return null;
    }

}
