/*
 * Reads the chi-square test of homogeneity of variances from a StatXML result and renders it into
 * a .vm template. Extract fills chi_square, sig and df only under the VARIOGRAM_BASED covariance
 * method, and only when the testHomogeneityOfVariances diagnostics entry exists. Other cases set
 * extract_failed in the status object. Unlike the decay test, an exception during extraction is
 * recorded and then rethrown as an OutputMessageException. Generator consults Validate and emits
 * either the three values or noParameters=true.
 */
package com.qualara.ac.output.stp.output;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.Extractor2;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.ModelTestStats;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright
public class TestOfHomogeneityOfVariances implements Extractor2 {

    static private final Logger log = Logger.getLogger(TestOfHomogeneityOfVariances.class);

    // table data
    private double chi_square, df, sig;

    /**
     * Builds the template name the same way as TestOfDecayOverSpace, so json_type "homogeneity"
     * with path "tpl/stp.vm" gives "tpl/stpHomogeneity.vm".
     */
    public String Generator(TableGenerator tablegenerator, String path, List<ParameterTuple> parameters) {
        // put paraParameters
        Map<ParameterTuple.ParameterKey, Object> para = null;

        para = ParameterTuple.parse(parameters);

        String parajsonvalue = (String) para.get(ParameterTuple.ParameterKey.json_type);
        String firstCharString = parajsonvalue.toString().substring(0, 1);

        String outputName = parajsonvalue.toString().replaceFirst(firstCharString, firstCharString.toUpperCase());

        String pathTemp = path.substring(0, path.lastIndexOf(".vm"));

        String ret = "";
        // The fields are primitive doubles, so after a failed extraction they hold 0.0 rather than
        // null; the status check in Validate is what keeps those zeros out of the table.
        if (Validate()) {

           
            Map<String, Object> output = new HashMap<String, Object>();
            output.put("noParameters", false);
            output.put("sig", sig);
            output.put("chi_square", chi_square);
            // df was truncated to an int during extraction and is stored back as a double, so a DF
            // of 3 is passed as 3.0.
            output.put("df", df);

            ret = tablegenerator.Generator(pathTemp + outputName + ".vm", output);

        } else {
            // An invalid state still renders the template, with only noParameters set to true.
            Map<String, Object> output = new HashMap<String, Object>();
            output.put("noParameters", true);
            ret = tablegenerator.Generator(pathTemp + outputName + ".vm", output);
        }

        if (log.isDebugEnabled()) {
            log.debug(ret);
        }
        return ret;
    }

    public boolean Validate() {
        boolean result = true;
        try {
            // A failure already recorded by Extract ends validation without overwriting its
            // status.
            if (this.Status() != ProcessStatus.process_status.success) {
                return false;
            }

            // A NullPointerException from this check is turned into validate_failed instead of
            // reaching Generator.
            ProcessStatus.validatenull4class(this);
        } catch (NullPointerException e) {
            StatusReset(ProcessStatus.process_status.validate_failed, e);
            result = false;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void Extract(Map<ParametersType, Object> parameters) {// Output exceptions should be specified in the program and should be handed over to the caller
        try {
            StatXML statXML = (StatXML) parameters.get(ParametersType.STATXML);
            // A null parameter falls through to the "Empty table" branch below.
            String method = statXML.getParameterValue("spatialCovarianceMaxtrixMethod");

            if (method != null && method.equals(TestOfDecayOverSpace.MatrixMethod.VARIOGRAM_BASED.toString())) {
                ModelTestStats stats = statXML.getPMMLModelByID("0").getModelDiagnostics().getModelTestStatsTyDescription("testHomogeneityOfVariances");

                // A missing diagnostics entry is reported as an empty table instead of causing a
                // NullPointerException on the getters.
                if (stats != null) {
                    chi_square = stats.getChiTestChiSquare();
                    sig = stats.getChiTestSig();
                    // intValue drops any fractional part of the DF before the value is widened
                    // back to double.
                    df = stats.getChiTestDF().intValue();
                } else {
                    this.StatusReset(ProcessStatus.process_status.extract_failed, "Empty table");
                }
            } else {
                this.StatusReset(ProcessStatus.process_status.extract_failed, "Empty table");
            }
        } catch (Exception e) {
            // The status is recorded before rethrowing, so the object reports extract_failed even
            // if the caller catches the exception.
            this.StatusReset(ProcessStatus.process_status.extract_failed, e);
            log.error("[STP OutputComponent] illegal required: " + e);
            // The original exception and the "[STP]" tag are handed over as the message arguments.
            throw new OutputMessageException(OutputMessages.Illegal_Required, new Object[]{e, "[STP]"});
        }
    }

    // Status
    private ProcessStatus status = new ProcessStatus();

    public ProcessStatus.process_status Status() {
        return this.status.getstatus();
    }

    public void StatusReset(ProcessStatus.process_status status, Exception e) {
        this.status.setstatus(status, e);
    }

    public void StatusReset(ProcessStatus.process_status status, String message) {
        this.status.setstatus(status, message);
    }
}
