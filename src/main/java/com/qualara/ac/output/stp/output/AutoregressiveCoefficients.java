/*
 * Pulls the autoregressive coefficient table out of a parsed statistics document and renders it
 * through a template. Extract finds the parameter-estimate group whose source is "ARCoefficients"
 * in model "0". It copies each row's statistics into six parallel lists and fixes the confidence
 * level. Generator then hands those lists to the given TableGenerator. Both methods share one
 * ProcessStatus: a NullPointerException during extraction marks it extract_failed, after which
 * Generator returns null and Validate returns false.
 */
package com.qualara.ac.output.stp.output;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.Extractor2;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.ProcessStatus.process_status;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.ParameterEstimate;
import com.qualara.ac.output.xmldata.statxml.common.ParameterStats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright
public class AutoregressiveCoefficients implements Extractor2 {
    private static final Logger log = Logger
            .getLogger(AutoregressiveCoefficients.class);
    /**
     * Six parallel lists in which position i of each holds one column of the i-th ParameterStats
     * row, so they grow together and stay the same length for the template.
     */
    private List<Double> cofficient = new ArrayList<Double>();
    private List<Double> stdError = new ArrayList<Double>();
    private List<Double> t = new ArrayList<Double>();
    private List<Double> sig = new ArrayList<Double>();
    private List<Double> lowerBound = new ArrayList<Double>();
    private List<Double> upperBound = new ArrayList<Double>();
    private List<ParameterEstimate> parameterEstimates;
    /**
     * A whole-number percentage, set in Extract from the confidenceLevel parameter or defaulted to
     * 95.
     */
    private Integer confidenceLevel;

    public String Generator(TableGenerator tablegenerator, String path,
            List<ParameterTuple> parameters) {
        // Any status other than success yields null instead of rendering partly filled lists;
        // Validate is not consulted here.
        if (this.Status() != process_status.success) {
            return null;
        }
        // Keys are the variable names the template reads; the lists themselves go into the map,
        // not copies of them.
        Map<String, Object> output = new HashMap<String, Object>();
        output.put("cofficient", cofficient);
        output.put("stdError", stdError);
        output.put("t", t);
        output.put("sig", sig);
        output.put("lowerBound", lowerBound);
        output.put("upperBound", upperBound);
        output.put("confidenceLevel", confidenceLevel);
        
        String ret = tablegenerator.Generator(path, output);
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
            // Any NullPointerException raised while checking the fields is turned into
            // validate_failed below instead of propagating.
            ProcessStatus.validatenull4class(this);
        } catch (NullPointerException e) {
            this.StatusReset(process_status.validate_failed, e);
            result = false;
        }
        return result;
    }

    @Override
    public void Extract(Map<ParametersType, Object> parameters) {
        try {
            StatXML statXml = (StatXML) parameters
                    .get(ParametersType.STATXML);
            // Only the model with ID "0" is read; a missing model, summary or estimate list throws
            // NullPointerException and lands in the catch.
            parameterEstimates = statXml.getPMMLModelByID("0").getTrainingSummary().getParameterEstimates();
            List<ParameterStats> parameterStatsList = null;
            // The first group whose source is "ARCoefficients" wins; if none matches,
            // parameterStatsList stays null, the loop below throws, and extraction is marked
            // failed.
            for(ParameterEstimate parameterEstimate :parameterEstimates){
                if(parameterEstimate.getParameterSource().equals("ARCoefficients")){
                    parameterStatsList = parameterEstimate.getParameterStatsList();
                    break;
                }
            }
            // Rows are appended, so calling Extract twice on one instance duplicates every
            // coefficient.
            for (ParameterStats para : parameterStatsList) {
                cofficient.add(para.getEstimate());
                stdError.add(para.getStdError());
                t.add(para.getTTest());
                sig.add(para.getSig());
                lowerBound.add(para.getConfIntervalLower());
                upperBound.add(para.getConfIntervalUpper());
            }
            // The value is parsed as a float and rounded, e.g. "94.6" gives 95 and "90" gives 90;
            // an absent parameter falls back to 95.
            if(statXml.getParameterValue("confidenceLevel")!=null){
                confidenceLevel = Math.round(Float.parseFloat(statXml.getParameterValue("confidenceLevel")));
            }else{
                confidenceLevel = 95;
            }
        } catch (NullPointerException e) {
            this.StatusReset(process_status.extract_failed, e);
        }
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

    /**
     * Unlike the other status setters, this one also logs and throws OutputMessageException with
     * the message and "[STP]" as arguments, so its caller never continues past it.
     */
    public void StatusReset_Extract_Failed(String message,
            OutputMessages outputMessage) {
        this.StatusReset(process_status.extract_failed, message);
        log.error("[STP OutputComponent] illegal required: " + message);
        throw new OutputMessageException(outputMessage, new Object[] { message,
                "[STP]" });
    }
}
