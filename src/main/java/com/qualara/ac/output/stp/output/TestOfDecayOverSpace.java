/*
 * Pulls the test-of-decay-over-space statistics out of a StatXML result and renders them into a
 * .vm template. Extract runs first and fills the four table fields only when the
 * spatialCovarianceMaxtrixMethod parameter equals VARIOGRAM_BASED. In any other case, or on any
 * exception, it records extract_failed in the ProcessStatus object instead. Generator then calls
 * Validate, which requires a success status, and passes the TableGenerator either the four values
 * or only noParameters=true.
 */
package com.qualara.ac.output.stp.output;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.Extractor2;
import com.qualara.ac.output.common.data.GetValueHelper;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.ModelTestStats;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright
public class TestOfDecayOverSpace implements Extractor2 {

    static private final Logger log = Logger.getLogger(TestOfDecayOverSpace.class);

    /**
     * Compared by name against the spatialCovarianceMaxtrixMethod parameter; only VARIOGRAM_BASED
     * leads to extraction, here and in TestOfHomogeneityOfVariances.
     */
    public enum MatrixMethod {
        VARIOGRAM_BASED,
        EOF_BASED
    }

    // table data
    private Double decay_Statistic, std_Error, z, sig;

    // component
    public String Generator(TableGenerator tablegenerator, String path, List<ParameterTuple> parameters) {
        // put paraParameters
        Map<ParameterTuple.ParameterKey, Object> para = null;

        para = ParameterTuple.parse(parameters);

        String parajsonvalue = (String) para.get(ParameterTuple.ParameterKey.json_type);
        String firstCharString = parajsonvalue.toString().substring(0, 1);
        // Capitalises the first character of json_type to form the template suffix, so json_type
        // "decayTable" gives "DecayTable"; json_type must be non-empty for substring(0, 1) to
        // succeed.
        String outputName = parajsonvalue.toString().replaceFirst(firstCharString, firstCharString.toUpperCase());

        // Cuts the path at its last ".vm", so path "tpl/stp.vm" with suffix "DecayTable" yields
        // the template "tpl/stpDecayTable.vm"; a path without ".vm" makes lastIndexOf return -1
        // and substring throw.
        String pathTemp = path.substring(0, path.lastIndexOf(".vm"));

        String ret = "";
        if (Validate()) {
            Map<String, Object> output = new HashMap<String, Object>();
            // The noParameters flag tells the shared template whether the statistic cells are
            // filled; both branches render the same template.
            output.put("noParameters", false);
            output.put("sig", sig);
            output.put("decay_Statistic", decay_Statistic);
            output.put("std_Error", std_Error);
            output.put("z", z);

            ret = tablegenerator.Generator(pathTemp + outputName + ".vm", output);

        } else {
            // A failed extraction or validation still produces output, with only the noParameters
            // flag set.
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
            // A failure already recorded by Extract ends validation early and leaves that status
            // untouched.
            if (this.Status() != ProcessStatus.process_status.success) {
                return false;
            }

            // A NullPointerException raised by this check becomes validate_failed, so Generator
            // falls back to the noParameters output.
            ProcessStatus.validatenull4class(this);
        } catch (NullPointerException e) {
            StatusReset(ProcessStatus.process_status.validate_failed, e);
            result = false;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void Extract(Map<ParametersType, Object> parameters) {
        try {
            StatXML statXML = (StatXML) parameters.get(ParametersType.STATXML);

            // A missing parameter yields null and is handled like any method other than
            // VARIOGRAM_BASED.
            String method = statXML.getParameterValue("spatialCovarianceMaxtrixMethod");

            if (method != null && method.equals(TestOfDecayOverSpace.MatrixMethod.VARIOGRAM_BASED.toString())) {
                // The statistics come from model "0" and its diagnostics entry described as
                // testOfDecayOverSpace.
                ModelTestStats stats = statXML.getPMMLModelByID("0").getModelDiagnostics().getModelTestStatsTyDescription("testOfDecayOverSpace");
                decay_Statistic = GetValueHelper.getStatisticValue(stats.getStat(StatisticName.DecayStatistic.toString()));
                std_Error = GetValueHelper.getStatisticValue(stats.getStat(StatisticName.StdError.toString()));
                z = stats.getZTestZStatistic();
                sig = stats.getZTestSig();
            } else {
                this.StatusReset(ProcessStatus.process_status.extract_failed, "Empty table");
            }
        } catch (Exception e) {
            // Any exception is logged and recorded rather than rethrown, so fields assigned before
            // the failure keep their values.
            this.StatusReset(ProcessStatus.process_status.extract_failed, e);
            log.error("[STP OutputComponent] illegal required: " + e);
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
