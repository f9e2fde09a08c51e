package com.qualara.ac.output.cluster.output;

import com.qualara.ac.output.common.Extractor2;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.StatXML;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * <h1>ClusterExtractorBase</h1>
 * <br>
 * <h4>Description:</h4>
 * <p>
 * the extractor base for all cluster object.
 * </p>
 * <br>
 * 1. judge whether the extractor is valid ,base on all field validate and all
 * data extractor successful <br>
 * 2. map the output type to a VM template name
 * 
 */
public abstract class ClusterExtractorBase implements Extractor2 {
    protected Logger log = Logger.getLogger(ClusterExtractorBase.class);
    private Notification notification;
    protected String[] MessageKeyList;
    protected PMML pmml;
    protected StatXML statXML;

    public void initMessageKeyList() {
        this.MessageKeyList = null;
    }

    /**
     * implement the template generator in Extractor
     * 
     * @param tablegenerator
     * @param path
     * @param parameters
     * @return
     */
    public String Generator(TableGenerator tablegenerator, String path,
            List<ParameterTuple> parameters) {

        initMessageKeyList();
        // No template is rendered unless extraction left the status at success; null means no
        // output.
        if (Status() != ProcessStatus.process_status.success) {
            return null;
        }
        // A table type keeps the item's template; any other json_type takes "<item>_<type>.vm".
        String vmName = getVMName(parameters);
        if (!vmName.isEmpty()) {
            path = path.substring(0, path.length() - ".vm".length()) + vmName;
        }

        String ret = tablegenerator.Generator(path, this);
        return ret;
    }

    /**
     * method to extract data for single output object; fails when the
     * parameters or the PMML are missing
     */
    @Override
    public void Extract(Map<ParametersType, Object> parameters) {
        // Needs at least two entries, one of them PMML. The failure call throws, so the try below
        // runs only after this check passes.
        if (null == parameters || parameters.size() < 2
                || !parameters.containsKey(ParametersType.PMML)) {
            StatusReset_Extract_Failed("PMML", OutputMessages.Container_Missing);
        }
        try {
            this.pmml = (PMML) parameters.get(ParametersType.PMML);
            this.statXML = (StatXML) parameters.get(ParametersType.STATXML);
            this.notification = (Notification) parameters
                    .get(ParametersType.NOTIFICATE);
        } catch (Exception e) {
            StatusReset_Extract_Failed(e.getLocalizedMessage(),
                    OutputMessages.Bad_XML_File);
        }
    }

    /**
     * validate function
     * 
     * @return
     */
    public boolean Validate() {
        return this.isValid();
    }

    /**
     * implement for interface
     */
    public boolean isValid() {
        boolean result = true;
        try {
            // A status that is not success fails validation without running the null check on the
            // fields.
            if (!Status().equals(ProcessStatus.process_status.success)) {
                return false;
            }
            // A NullPointerException from this check becomes validate_failed.
            ProcessStatus.validatenull4class((Object) this);
        } catch (NullPointerException e) {
            StatusReset(ProcessStatus.process_status.validate_failed, e);
            result = false;// Exception
        }
        return result;
    }

    /**
     * return VM template name mapping output type.
     * 
     * @param parameters
     * @return
     */
    public String getVMName(List<ParameterTuple> parameters) {
        Map<ParameterTuple.ParameterKey, Object> para = null;
        para = ParameterTuple.parse(parameters);
        String parajsonvalue = (String) para
                .get(ParameterTuple.ParameterKey.json_type);
        // Throws NullPointerException if the parsed parameters contain no json_type.
        if (parajsonvalue.equals(ParameterTuple.ParameterValue.table
                .toString())) {
            return "";
        } else {
            return "_" + parajsonvalue + ".vm";
        }
    }

    public List<String> Notification() {

        // Returns null when there is no notification or no message keys; initMessageKeyList here
        // always sets the keys to null.
        if (this.notification != null && MessageKeyList != null) {
            return this.notification.getKeyList(MessageKeyList);
        }
        return null;
    }

    /**
     * status
     */
    private ProcessStatus status = new ProcessStatus();

    /** GET the process_status of the class */
    public ProcessStatus.process_status Status() {
        return status.getstatus();
    }

    /** RESET the process_status of the class with a exception */
    public void StatusReset(ProcessStatus.process_status status, Exception e) {
        this.status.setstatus(status, e);
    }

    /** RESET the process_status of the class with a message */
    public void StatusReset(ProcessStatus.process_status status, String message) {
        this.status.setstatus(status, message);
    }

    /**
     * For parameter missing. The extract failed as super
     * 
     * @param message
     */
    public void StatusReset_Extract_Failed(String message,
            OutputMessages outputMessage) {
        // The status is set to extract_failed before the throw, so Generator and isValid report
        // failure even when the exception is caught higher up.
        StatusReset(ProcessStatus.process_status.extract_failed, message);
        log
                .error("[Cluster OutputComponent] missing parameter: "
                        + message);
        // Always throws, so callers never continue past a failed extraction.
        throw new OutputMessageException(outputMessage, new Object[] { message,
                "[Cluster]" });
    }

}
